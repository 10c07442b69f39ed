/*
 * Renders the header of a weekly popularity leaderboard: a title chosen by account type, a
 * time-range label, and the top three entries with avatar, name and heat. updateView resets the
 * three slots to blanks and placeholder avatars, then fills the slots that have data. It wires the
 * time selector, rule icon and avatars to post events on BJHEventBus carrying the type, so
 * whatever handles those events decides what happens next. updateTimeSelectView can be called on
 * its own to change only the range label.
 */
package hk.zalnora.news.bjh.Holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.common.BJHEventBus;
import hk.zalnora.news.bjh.common.holder.BJHViewHolder;
import hk.zalnora.news.bjh.common.utils.BJHOnClickListener;
import hk.zalnora.news.bjh.event.ChangePopularityTimeSelectEvent;
import hk.zalnora.news.bjh.event.ClickHeadJumpEvent;
import hk.zalnora.news.bjh.event.OpenRuleDialogFragmentEvent;
import hk.zalnora.news.bjh.network.bjhv1api.mode.Popularity;

import java.util.List;

public final class BJHBillboardHeadViewHolder extends BJHViewHolder {

    private final CircleImageView imageViewHead1;
    private final CircleImageView imageViewHead2;
    private final CircleImageView imageViewHead3;

    /**
     * Leaderboard title, set from the type on each updateView call.
     */
    private final TextView textViewPopularity;
    private final TextView textViewRankName1;
    private final TextView textViewRankName2;
    private final TextView textViewRankName3;
    private final TextView textViewRankHot1;
    private final TextView textViewRankHot2;
    private final TextView textViewRankHot3;

    /**
     * The time-range label and its background image both post the same time-select event when
     * tapped.
     */
    private final TextView textViewTimeSelect;
    private final ImageView imageViewTimeSelect;

    private final ImageView imageViewRule;

    /**
     * Looks up all views once by id. The layout must include every id, because these final fields
     * are used without checks in updateView.
     */
    public BJHBillboardHeadViewHolder(View itemView) {
        super(itemView);
        imageViewHead1 = itemView.findViewById(R.id.image_view_head_1);
        imageViewHead2 = itemView.findViewById(R.id.image_view_head_2);
        imageViewHead3 = itemView.findViewById(R.id.image_view_head_3);
        textViewPopularity = itemView.findViewById(R.id.text_view_popularity);
        textViewRankName1 = itemView.findViewById(R.id.text_view_rank_name_1);
        textViewRankName2 = itemView.findViewById(R.id.text_view_rank_name_2);
        textViewRankName3 = itemView.findViewById(R.id.text_view_rank_name_3);
        textViewRankHot1 = itemView.findViewById(R.id.text_view_rank_hot_1);
        textViewRankHot2 = itemView.findViewById(R.id.text_view_rank_hot_2);
        textViewRankHot3 = itemView.findViewById(R.id.text_view_rank_hot_3);
        textViewTimeSelect = itemView.findViewById(R.id.text_view_time_select);
        imageViewTimeSelect = itemView.findViewById(R.id.image_view_time_background);
        imageViewRule = itemView.findViewById(R.id.image_view_rule);
    }

    /**
     * A type of "2" selects the institutional-account title, and any other value, null included,
     * selects the personal-account title, since TextUtils.equals accepts null. popularities may be
     * null, shorter than three or hold null entries; those slots stay blank.
     */
    public void updateView(final List<Popularity> popularities, String timeSelect, final String type) {
        if (TextUtils.equals("2", type)) {
            textViewPopularity.setText("机构号每周人气榜");
        } else {
            textViewPopularity.setText("个人号每周人气榜");
        }
        updateTimeSelectView(timeSelect);
        // Ranks fill only for entries that exist and are non-null and have user info; the three slots
        // are reset first, so a slot left unfilled keeps nothing from an earlier bind.
        textViewRankName1.setText("");
        textViewRankName2.setText("");
        textViewRankName3.setText("");
        textViewRankHot1.setText("");
        textViewRankHot2.setText("");
        textViewRankHot3.setText("");
        imageViewHead1.setImageResource(R.drawable.placeholder_avatar);
        imageViewHead2.setImageResource(R.drawable.placeholder_avatar);
        imageViewHead3.setImageResource(R.drawable.placeholder_avatar);
        // Each index is checked against the size before get. A two-item list fills slots 1 and 2
        // and leaves slot 3 at its reset state, and a null first entry skips slot 1 but still
        // fills the others.
        if (popularities != null && popularities.size() > 0) {
            if (popularities.get(0) != null) {
                updateRank1(popularities.get(0), type);
            }
            if (popularities.size() > 1 && popularities.get(1) != null) {
                updateRank2(popularities.get(1), type);
            }
            if (popularities.size() > 2 && popularities.get(2) != null) {
                updateRank3(popularities.get(2), type);
            }
        }
        // Listeners are replaced on each call, so the posted events carry the type from the latest
        // bind.
        imageViewTimeSelect.setOnClickListener(new BJHOnClickListener() {
            @Override
            protected void onClick(int viewId, View view) {
                BJHEventBus.post(new ChangePopularityTimeSelectEvent(type));
            }
        });
        textViewTimeSelect.setOnClickListener(new BJHOnClickListener() {
            @Override
            protected void onClick(int viewId, View view) {
                BJHEventBus.post(new ChangePopularityTimeSelectEvent(type));
            }
        });
        // The rule icon posts an OpenRuleDialogFragmentEvent with the current type and 0 as its
        // second value.
        imageViewRule.setOnClickListener(new BJHOnClickListener() {
            @Override
            protected void onClick(int viewId, View view) {
                BJHEventBus.post(new OpenRuleDialogFragmentEvent(type,0));
            }
        });
    }

    /**
     * Only swaps the label text and leaves the ranks and listeners untouched; updateView calls it
     * too, before resetting the slots.
     */
    public void updateTimeSelectView(String timeSelect) {
        textViewTimeSelect.setText(timeSelect);
    }

    /**
     * Fills slot 1 only when the entry has bjh info; that info's avatar must then be non-null,
     * since its URL is read directly. Heat shows as "热度：" followed by getHeat(), so a heat of 1200
     * reads "热度：1200".
     */
    private void updateRank1(final Popularity popularity, final String type) {
        if (popularity.getBjhInfo() != null) {
            Glide.with(itemView.getContext())
                    .load(popularity.getBjhInfo().getAvatar().getUrl())
                    .into(imageViewHead1);
            textViewRankName1.setText(popularity.getBjhInfo().getName());
            textViewRankHot1.setText("热度：" + popularity.getHeat());
            imageViewHead1.setOnClickListener(new BJHOnClickListener() {
                @Override
                protected void onClick(int viewId, View view) {
                    // The event carries the slot number 1, the string "popularity" and the type,
                    // which tells the receiver which head was tapped.
                    BJHEventBus.post(new ClickHeadJumpEvent(1,"popularity",type));
                }
            });
        }
    }

    /**
     * Works like updateRank1 but fills slot 2, and a head tap posts rank 2.
     */
    private void updateRank2(final Popularity popularity, final String type) {
        if (popularity.getBjhInfo() != null) {
            Glide.with(itemView.getContext())
                    .load(popularity.getBjhInfo().getAvatar().getUrl())
                    .into(imageViewHead2);
            textViewRankName2.setText(popularity.getBjhInfo().getName());
            textViewRankHot2.setText("热度：" + popularity.getHeat());
            imageViewHead2.setOnClickListener(new BJHOnClickListener() {
                @Override
                protected void onClick(int viewId, View view) {
                    BJHEventBus.post(new ClickHeadJumpEvent(2,"popularity",type));
                }
            });
        }
    }

    /**
     * Works like updateRank1 but fills slot 3, and a head tap posts rank 3.
     */
    private void updateRank3(final Popularity popularity, final String type) {
        if (popularity.getBjhInfo() != null) {
            Glide.with(itemView.getContext())
                    .load(popularity.getBjhInfo().getAvatar().getUrl())
                    .into(imageViewHead3);
            textViewRankName3.setText(popularity.getBjhInfo().getName());
            textViewRankHot3.setText("热度：" + popularity.getHeat());
            imageViewHead3.setOnClickListener(new BJHOnClickListener() {
                @Override
                protected void onClick(int viewId, View view) {
                    BJHEventBus.post(new ClickHeadJumpEvent(3,"popularity",type));
                }
            });
        }

    }

}
