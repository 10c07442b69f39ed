/*
 * Binds one ranked row of the hot-text billboard from a HotText record and routes its taps.
 * updateView picks a rank badge for the position and fills heat, publisher avatar and name, title,
 * a 4:3 cover and a play marker from the record's story info. When the story info is missing, each
 * of these is reset instead. Taps on the avatar or name post a ClickHeadJumpEvent on BJHEventBus
 * that carries only the position. A tap on the whole row starts an activity chosen by the story's
 * content type.
 */
package hk.zalnora.news.bjh.Holder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity.BJHVideoPlayActivity;
import hk.zalnora.news.bjh.Activity.BjhWebViewActivity;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.bjh.Wiget.GlideRoundTransform;
import hk.zalnora.news.bjh.common.BJHEventBus;
import hk.zalnora.news.bjh.common.holder.BJHViewHolder;
import hk.zalnora.news.bjh.common.utils.BJHOnClickListener;
import hk.zalnora.news.bjh.event.ClickHeadJumpEvent;
import hk.zalnora.news.bjh.network.bjhv1api.mode.HotText;

public final class BJHBillboardHotTextItemViewHolder extends BJHViewHolder {

    private final ConstraintLayout constraintLayoutHotTextItem;

    private final View viewLineBottom;

    /**
     * Rank badge image; its drawable comes from getNumberDrawableId for the row's position.
     */
    private final ImageView imageViewNumber;

    private final CircleImageView imageViewHead;

    private final TextView textViewName;

    private final TextView textViewTitle;

    private final ImageView imageView;

    //播放图标
    private final ImageView imageViewCover;

    private final TextView textViewHotNumber;

    public BJHBillboardHotTextItemViewHolder(View itemView) {
        super(itemView);

        constraintLayoutHotTextItem = itemView.findViewById(R.id.constraint_layout_hot_text_item);

        viewLineBottom = itemView.findViewById(R.id.view_line_bottom);

        imageViewNumber = itemView.findViewById(R.id.image_view_number);

        imageViewHead = itemView.findViewById(R.id.image_view_head);

        textViewName = itemView.findViewById(R.id.text_view_name);

        textViewTitle = itemView.findViewById(R.id.text_view_title);

        imageView = itemView.findViewById(R.id.image_view);

        textViewHotNumber = itemView.findViewById(R.id.text_view_hot_number);

        imageViewCover = itemView.findViewById(R.id.image_view_cover);
    }

    /**
     * Positions 1 to 10 select a badge. When dataBean is null, only the divider and the badge are
     * updated here.
     */
    public void updateView(final HotText dataBean, final int position) {

        // Position 10 hides the divider with INVISIBLE rather than GONE, so its space is kept and
        // the row height matches the rows above it.
        if (position == 10) {
            viewLineBottom.setVisibility(View.INVISIBLE);
        } else {
            viewLineBottom.setVisibility(View.VISIBLE);
        }

        // For a position outside 1 to 10, getNumberDrawableId returns 0, so the load receives
        // resource id 0 instead of a badge.
        Glide.with(itemView.getContext()).load(getNumberDrawableId(position)).into(imageViewNumber);

        if (dataBean != null) {

            if (dataBean.getStoryInfo() != null) {
                // Heat is shown with a suffix; for example, heat 1200 gives "1200 热度".
                textViewHotNumber.setText(dataBean.getHeat() + " 热度");

                BjhNewsBean storyInfo = dataBean.getStoryInfo();
                String headUrl = storyInfo.getMpsPublisher().getAvatarUrl();
                String name = storyInfo.getMpsPublisher().getName();
                Glide.with(itemView.getContext()).load(headUrl).into(imageViewHead);
                textViewName.setText(name);
            } else {
                // Without story info the heat, name and avatar are reset. Glide.clear cancels any
                // avatar load still pending for this view, so a late result cannot overwrite the
                // placeholder set next.
                textViewHotNumber.setText("");
                Glide.clear(imageViewHead);
                imageViewHead.setImageResource(R.drawable.placeholder_avatar);
                textViewName.setText("");
            }

            if (dataBean.getStoryInfo() != null) {
                textViewTitle.setText(dataBean.getStoryInfo().getTitle());
            } else {
                textViewTitle.setText("");
            }
            // getThumbsImageUrl returns "" when no 4:3 cover exists, and that string is still
            // passed to Glide. error() names icondefault_1 for a failed load, and
            // GlideRoundTransform is applied with argument 5.
            String imageUrl = getThumbsImageUrl(dataBean);


            Glide.with(itemView.getContext()).load(imageUrl).error(R.drawable.icondefault_1)
                    .transform(new GlideRoundTransform(itemView.getContext(), 5)).into(imageView);


            // Content types 9 and 11 show the play marker. The same two values send a tap to
            // BJHVideoPlayActivity in handleHotTextItemClickEvent, so the two checks have to
            // change together.
            if (dataBean.getStoryInfo() != null) {
                if (dataBean.getStoryInfo().getContentType() == 9 || dataBean.getStoryInfo().getContentType() == 11) {
                    imageViewCover.setVisibility(View.VISIBLE);
                } else {
                    imageViewCover.setVisibility(View.GONE);
                }
            } else {
                imageViewCover.setVisibility(View.GONE);
            }

            // The listeners capture position from this bind, and rebinding replaces them, so a tap
            // reports the row's latest position. Avatar and name post the same event with tag
            // "hotText", leaving the receiver to find the item by position.
            imageViewHead.setOnClickListener(new BJHOnClickListener() {
                @Override
                protected void onClick(int id, View v) {
                    BJHEventBus.post(new ClickHeadJumpEvent(position, "hotText"));
                }
            });

            textViewName.setOnClickListener(new BJHOnClickListener() {
                @Override
                protected void onClick(int id, View v) {
                    BJHEventBus.post(new ClickHeadJumpEvent(position, "hotText"));
                }
            });

            // Whole-row tap; dataBean is captured here and read again only when the tap happens.
            constraintLayoutHotTextItem.setOnClickListener(new BJHOnClickListener() {
                @Override
                protected void onClick(int id, View v) {
                    handleHotTextItemClickEvent(dataBean, position);
                }
            });

        }
    }

    /**
     * 热门话题item的点击事件
     */
    private void handleHotTextItemClickEvent(HotText dataBean, int position) {
        // A row without story info ignores taps, since there is no story id to open.
        if (dataBean.getStoryInfo() == null) {
            return;
        }
        Intent intent = new Intent();
        //内容类型为 9 或 11 时进入视频播放页，其余进入网页详情
        int contentType = dataBean.getStoryInfo().getContentType();
        if (contentType != 9 && contentType != 11) {
            intent.setClass(itemView.getContext(), BjhWebViewActivity.class);
        } else {
            intent.setClass(itemView.getContext(), BJHVideoPlayActivity.class);
        }
        // Only the story id reaches the started activity, under the key "storyId"; the columnId
        // and contentType set on newsEntity are not placed in the extras.
        BJHNewsEntity newsEntity = new BJHNewsEntity();
        newsEntity.setColumnId(dataBean.getStoryInfo().getColumnId());
        newsEntity.setStoryId(dataBean.getStoryInfo().getId());
        newsEntity.setContentType(dataBean.getStoryInfo().getContentType());
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("storyId", newsEntity.getStoryId());
        intent.putExtras(mBundle);
        itemView.getContext().startActivity(intent);
    }

    /**
     * Picks the first cover whose type is exactly "4:3". Example: covers of types "16:9" then
     * "4:3" with url U return U. A list of only "16:9" covers, an empty list, or missing story
     * info returns "".
     */
    private String getThumbsImageUrl(HotText dataBean) {
        if (dataBean.getStoryInfo() == null ||
                dataBean.getStoryInfo().getCovers() == null ||
                dataBean.getStoryInfo().getCovers().size() <= 0) {
            return "";
        }
        for (BjhNewsBean.CoverImagesEntity imageUrl :
                dataBean.getStoryInfo().getCovers()) {
            if (imageUrl.getType().equals("4:3")) {
                return imageUrl.getUrl();
            }
        }
        return "";
    }

    /**
     * Maps ranks 1 to 10 to their badge drawables. Any other value, such as 0 or 11, falls to
     * default and returns 0.
     */
    private int getNumberDrawableId(int number) {
        int niumberDrawableId = 0;
        switch (number) {
            case 1:
                niumberDrawableId = R.drawable.icon_number_1;
                break;
            case 2:
                niumberDrawableId = R.drawable.icon_number_2;
                break;
            case 3:
                niumberDrawableId = R.drawable.icon_number_3;
                break;
            case 4:
                niumberDrawableId = R.drawable.icon_number_4;
                break;
            case 5:
                niumberDrawableId = R.drawable.icon_number_5;
                break;
            case 6:
                niumberDrawableId = R.drawable.icon_number_6;
                break;
            case 7:
                niumberDrawableId = R.drawable.icon_number_7;
                break;
            case 8:
                niumberDrawableId = R.drawable.icon_number_8;
                break;
            case 9:
                niumberDrawableId = R.drawable.icon_number_9;
                break;
            case 10:
                niumberDrawableId = R.drawable.icon_number_10;
                break;
            default:
        }
        return niumberDrawableId;
    }

}
