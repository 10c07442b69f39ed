/*
 * Binds a news entity into a row with a title, a publish time, an optional author strip and two
 * side-by-side thumbnails. The constructor resolves the child views once. setData fills the texts,
 * sets the strip's visibility, collects the first two type-1 thumbnails, sizes both image views to
 * half the usable screen width, and loads them with Glide using a placeholder drawable.
 */
package hk.zalnora.news.bjh.Holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.utils.StringUtils;

public class BJHSpecialTwoImageHolder extends BjhBaseHolder {
    private TextView tv_item_title;
    private TextView tv_unit;
    private TextView tv_time;
    private ImageView news_image_left;
    private ImageView news_image_right;
    /**
     * Per-image width in pixels, half of the screen width minus 50 dp, recomputed on each bind.
     */
    private int width;
    /**
     * Per-image height, three quarters of width with integer division.
     */
    private int height;
    private RelativeLayout bjh_user_attention_layout;
    private CircleImageView civ_head;
    private TextView tv_name;
    private RelativeLayout rl_attention;
    private ImageView iv_attention;
    private TextView tv_attention;

    public BJHSpecialTwoImageHolder(View itemView) {
        super(itemView);
        tv_item_title = itemView.findViewById(R.id.tv_item_title);
        tv_unit = itemView.findViewById(R.id.tv_unit);
        tv_time = itemView.findViewById(R.id.tv_time);
        news_image_left = itemView.findViewById(R.id.news_image_left);
        news_image_right = itemView.findViewById(R.id.news_image_right);
        bjh_user_attention_layout = (RelativeLayout) itemView.findViewById(R.id.bjh_user_attention_layout);
        civ_head = (CircleImageView) bjh_user_attention_layout.findViewById(R.id.civ_head);
        tv_name = (TextView) bjh_user_attention_layout.findViewById(R.id.tv_name);
        rl_attention = (RelativeLayout) bjh_user_attention_layout.findViewById(R.id.rl_attention);
        iv_attention = (ImageView) bjh_user_attention_layout.findViewById(R.id.iv_attention);
        tv_attention = (TextView) bjh_user_attention_layout.findViewById(R.id.tv_attention);
    }

    @Override
    public void setData(BJHNewsEntity bjhNewsEntity, int position, Context mContext) {
        tv_item_title.setText(bjhNewsEntity.getTitle());
        // The strip starts VISIBLE and is hidden when mapProperties or bjhUser is missing, the
        // name is null or the head URL is empty. Each path sets a visibility, so a reused row does
        // not carry over the previous strip state.
        if (bjhNewsEntity.getMapProperties() != null) {
            if (bjhNewsEntity.getMapProperties().getBjhUser() != null) {

                bjh_user_attention_layout.setVisibility(View.VISIBLE);
                if (bjhNewsEntity.getMapProperties().getBjhUser().getName() != null) {
                    tv_name.setText(bjhNewsEntity.getMapProperties().getBjhUser().getName());
                } else {

                    bjh_user_attention_layout.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(bjhNewsEntity.getMapProperties().getBjhUser().getHeadUrl())) {
                    Glide.with(mContext).load(bjhNewsEntity.getMapProperties().getBjhUser().getHeadUrl()).into(civ_head);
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
        List<ThumbnailEntity> thumbnailEntities = new ArrayList<>();
        int size = 0;
        // Collects type-1 thumbnails in order and stops after the second match. Example: types [1,
        // 3, 1, 1] keep indices 0 and 2 and break at index 2.
        for (int i = 0; i < bjhNewsEntity.getThumbnails().size(); i++) {
            if (bjhNewsEntity.getThumbnails().get(i).getType() == 1) {
                size = size + 1;
                thumbnailEntities.add(bjhNewsEntity.getThumbnails().get(i));
            }
            if (size == 2) {
                break;
            }
        }

        // Example: a usable width of 930 px gives 465 px per image and a height of 348 px (1395 /
        // 4 with integer division).
        int widths = CommonUtil.getScreenWidth(mContext) - CommonUtil.Dp2Px(mContext, 50);
        width = widths / 2;
        height = width * 3 / 4;

        // The casts assume both image views are direct children of a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) news_image_left
                .getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        news_image_left.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) news_image_right
                .getLayoutParams();
        layoutParams1.width = width;
        layoutParams1.height = height;
        news_image_right.setLayoutParams(layoutParams1);

        // Requires at least two type-1 thumbnails; with fewer, thumbnailEntities.get throws
        // IndexOutOfBoundsException. The serverdefaul drawable is shown while each image loads.
        Glide.with(mContext).load(thumbnailEntities.get(0).getThumbnailUrl()).placeholder(R.drawable.serverdefaul).into(news_image_left);
        Glide.with(mContext).load(thumbnailEntities.get(1).getThumbnailUrl()).placeholder(R.drawable.serverdefaul).into(news_image_right);
    }
}
