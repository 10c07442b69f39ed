/*
 * Binds a news entity into a list row that shows a title, a publish time, an optional author strip
 * with name and avatar, and up to three thumbnails. The constructor looks up every child view
 * once, including the children of the author strip. setData fills those views each time the row is
 * bound. It first sizes the image views to a third of the usable screen width, then sets the
 * author strip's visibility, then picks the thumbnails to load with Glide.
 */
package hk.zalnora.news.bjh.Holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Wiget.GlideRoundTransform;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.utils.StringUtils;

public class BJHSpecialThreeImageHolder extends BjhBaseHolder {
    private TextView tv_item_title;
    private TextView tv_unit;
    private TextView tv_time;
    private ImageView news_image_left;
    private ImageView news_image_right;
    private ImageView news_image_center;
    /**
     * Pixel width of each thumbnail, recomputed on every setData call from the current screen
     * width.
     */
    private int width;
    /**
     * Pixel height of each thumbnail, always three quarters of width after integer division.
     */
    private int height;
    private RelativeLayout bjh_user_attention_layout;
    private CircleImageView civ_head;
    private TextView tv_name;
    private RelativeLayout rl_attention;
    private ImageView iv_attention;
    private TextView tv_attention;

    /**
     * The author strip's children are looked up inside bjh_user_attention_layout, so the inflated
     * row must contain that strip or these lookups throw a NullPointerException.
     */
    public BJHSpecialThreeImageHolder(View itemView) {
        super(itemView);
        tv_item_title = itemView.findViewById(R.id.tv_item_title);
        tv_unit = itemView.findViewById(R.id.tv_unit);
        tv_time = itemView.findViewById(R.id.tv_time);
        news_image_left = itemView.findViewById(R.id.news_image_left);
        news_image_right = itemView.findViewById(R.id.news_image_right);
        news_image_center = itemView.findViewById(R.id.news_image_center);
        bjh_user_attention_layout = (RelativeLayout) itemView.findViewById(R.id.bjh_user_attention_layout);
        civ_head = (CircleImageView) bjh_user_attention_layout.findViewById(R.id.civ_head);
        tv_name = (TextView) bjh_user_attention_layout.findViewById(R.id.tv_name);
        rl_attention = (RelativeLayout) bjh_user_attention_layout.findViewById(R.id.rl_attention);
        iv_attention = (ImageView) bjh_user_attention_layout.findViewById(R.id.iv_attention);
        tv_attention = (TextView) bjh_user_attention_layout.findViewById(R.id.tv_attention);
    }

    @Override
    public void setData(BJHNewsEntity bjhNewsEntity, int position, Context aty) {
        tv_item_title.setText(bjhNewsEntity.getTitle());
        // Usable width is the screen width minus 50 dp converted to pixels. Example: a 1080 px
        // screen with 50 dp equal to 150 px gives 930, so each image is 310 px wide and 232 px
        // high (930 / 4 with integer division).
        int widths = CommonUtil.getScreenWidth(aty) - CommonUtil.Dp2Px(aty, 50);
        width = widths / 3;
        height = width * 3 / 4;

        // These casts assume each image view sits directly inside a LinearLayout; any other parent
        // type throws a ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) news_image_left
                .getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        news_image_left.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) news_image_left
                .getLayoutParams();
        layoutParams1.width = width;
        layoutParams1.height = height;
        news_image_right.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) news_image_left
                .getLayoutParams();
        layoutParams2.width = width;
        layoutParams2.height = height;
        news_image_center.setLayoutParams(layoutParams2);

        // The strip is shown only when mapProperties and bjhUser both exist, the name is non-null
        // and the head URL is non-empty. It is set VISIBLE first and any failing check hides it
        // again. Every path sets a visibility, so a reused row never keeps the previous item's
        // state.
        if (bjhNewsEntity.getMapProperties() != null) {
            if (bjhNewsEntity.getMapProperties().getBjhUser() != null) {

                bjh_user_attention_layout.setVisibility(View.VISIBLE);
                if (bjhNewsEntity.getMapProperties().getBjhUser().getName() != null) {
                    tv_name.setText(bjhNewsEntity.getMapProperties().getBjhUser().getName());
                } else {

                    bjh_user_attention_layout.setVisibility(View.GONE);
                }
                // An empty head URL hides the whole strip, even when a name was already written
                // just above.
                if (!StringUtils.isEmpty(bjhNewsEntity.getMapProperties().getBjhUser().getHeadUrl())) {
                    Glide.with(aty).load(bjhNewsEntity.getMapProperties().getBjhUser().getHeadUrl()).into(civ_head);
                } else {

                    bjh_user_attention_layout.setVisibility(View.GONE);
                }

            } else {
                bjh_user_attention_layout.setVisibility(View.GONE);
            }

        } else {
            bjh_user_attention_layout.setVisibility(View.GONE);
        }
        tv_time.setText(DateUtil.getTimeFormatText(bjhNewsEntity.getPublishTime()));
        // Only thumbnails of type 1 are kept, in list order, and the loop stops once three are
        // collected. Example: types [2, 1, 1, 1, 1] keep the entries at indices 1, 2 and 3, then
        // break at index 3.
        List<ThumbnailEntity> thumbnailEntities = new ArrayList<>();
        int size = 0;
        for (int i = 0; i < bjhNewsEntity.getThumbnails().size(); i++) {
            if (bjhNewsEntity.getThumbnails().get(i).getType() == 1) {
                size = size + 1;
                thumbnailEntities.add(bjhNewsEntity.getThumbnails().get(i));
            }
            if (size == 3) {
                break;
            }
        }
        // With no type-1 thumbnails this block is skipped, so no image is loaded and no image
        // visibility is changed.
        if (thumbnailEntities.size() > 0) {
            // The centre and right views are made visible before branching because a reused row
            // may have hidden them. Each branch then hides the slots it does not fill.
            news_image_center.setVisibility(View.VISIBLE);
            news_image_right.setVisibility(View.VISIBLE);
            if (thumbnailEntities.size() == 1) {
                // Each thumbnail is center-cropped and then passed through GlideRoundTransform
                // with 5 as its argument.
                Glide.with(aty).load(thumbnailEntities.get(0).getThumbnailUrl()).transform(new CenterCrop(aty),
                        new GlideRoundTransform(aty, 5
                        )).into(news_image_left);

                news_image_center.setVisibility(View.GONE);
                news_image_right.setVisibility(View.GONE);
            } else if (thumbnailEntities.size() == 2) {

                Glide.with(aty).load(thumbnailEntities.get(0).getThumbnailUrl()).transform(new CenterCrop(aty),
                        new GlideRoundTransform(aty, 5
                        )).into(news_image_left);
                Glide.with(aty).load(thumbnailEntities.get(1).getThumbnailUrl()).transform(new CenterCrop(aty),
                        new GlideRoundTransform(aty, 5
                        )).into(news_image_center);
                news_image_right.setVisibility(View.GONE);
            } else {

                // Three or more entries reach this branch, and since the loop capped the list at
                // three, all three slots are filled.
                Glide.with(aty).load(thumbnailEntities.get(0).getThumbnailUrl()).transform(new CenterCrop(aty),
                        new GlideRoundTransform(aty, 5
                        )).into(news_image_left);
                Glide.with(aty).load(thumbnailEntities.get(1).getThumbnailUrl()).transform(new CenterCrop(aty),
                        new GlideRoundTransform(aty, 5
                        )).into(news_image_center);
                Glide.with(aty).load(thumbnailEntities.get(2).getThumbnailUrl()).transform(new CenterCrop(aty),
                        new GlideRoundTransform(aty, 5
                        )).into(news_image_right);
            }
        }
    }
}
