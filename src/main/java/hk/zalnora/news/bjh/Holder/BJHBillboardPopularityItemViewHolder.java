/*
 * Binds one ranked row of the popularity billboard from a Popularity record. updateView shows the
 * position as the rank number and resets the heat, name and avatar. It then fills them from the
 * record and its BjhUserDateBean when those are present. A tap anywhere on the row posts a
 * ClickHeadJumpEvent with the position, the tag "popularity" and the caller's type.
 */
package hk.zalnora.news.bjh.Holder;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;
import hk.zalnora.news.bjh.common.BJHEventBus;
import hk.zalnora.news.bjh.common.holder.BJHViewHolder;
import hk.zalnora.news.bjh.common.utils.BJHOnClickListener;
import hk.zalnora.news.bjh.event.ClickHeadJumpEvent;
import hk.zalnora.news.bjh.network.bjhv1api.mode.Popularity;

public final class BJHBillboardPopularityItemViewHolder extends BJHViewHolder {

    private final TextView textViewNumber;

    private final CircleImageView ivHead;

    private final TextView textViewName;

    private final TextView textViewPopularityNumber;

    private final View viewLineBottom;

    public BJHBillboardPopularityItemViewHolder(View itemView) {
        super(itemView);

        textViewNumber = (TextView) itemView.findViewById(R.id.text_view_number);

        ivHead = (CircleImageView) itemView.findViewById(R.id.iv_head);

        textViewName = (TextView) itemView.findViewById(R.id.text_view_name);

        textViewPopularityNumber = (TextView) itemView.findViewById(R.id.text_view_popularity_number);

        viewLineBottom = itemView.findViewById(R.id.view_line_bottom);
    }

    public void updateView(final Popularity popularity, final int position, final String type) {


        // Position 10 hides the divider with INVISIBLE, so the row keeps the same height as the
        // rows above.
        if (position == 10) {
            viewLineBottom.setVisibility(View.INVISIBLE);
        } else {
            viewLineBottom.setVisibility(View.VISIBLE);
        }

        // The rank is the position as text; for example, position 3 gives "3".
        textViewNumber.setText(position + "");

        // Reset first so that a null popularity or a null bjhInfo leaves empty text and the
        // placeholder avatar rather than values from an earlier bind.
        textViewPopularityNumber.setText("");
        textViewName.setText("");
        ivHead.setImageResource(R.drawable.placeholder_avatar);

        if (popularity != null) {
            textViewPopularityNumber.setText(popularity.getHeat() + "");
            BjhUserDateBean bjhInfo = popularity.getBjhInfo();
            if (bjhInfo != null) {
                Glide.with(itemView.getContext()).load(bjhInfo.getAvatar().getUrl()).into(ivHead);
                textViewName.setText(bjhInfo.getName());
            }
        }


        // Set on every bind, even when popularity is null. type is passed through unchanged to the
        // event.
        itemView.setOnClickListener(new BJHOnClickListener() {
            @Override
            protected void onClick(int id, View v) {
                BJHEventBus.post(new ClickHeadJumpEvent(position, "popularity", type));
            }
        });
    }
}
