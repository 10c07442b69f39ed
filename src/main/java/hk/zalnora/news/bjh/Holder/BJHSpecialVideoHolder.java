/*
 * Binds a news entity into a row with a title, a publish time, an optional author strip and a
 * single cover image. The constructor resolves the child views once. setData fills the texts,
 * shows or hides the author strip, and loads the first thumbnail with Glide.
 */
package hk.zalnora.news.bjh.Holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.utils.DateUtil;

import org.kymjs.aframe.utils.StringUtils;

public class BJHSpecialVideoHolder extends BjhBaseHolder {
    private TextView tv_item_title;
    private TextView tv_unit;
    private TextView tv_time;
    /**
     * Cover image view, filled from the first thumbnail whatever its type.
     */
    private ImageView iv_item_image;
    private RelativeLayout bjh_user_attention_layout;
    private CircleImageView civ_head;
    private TextView tv_name;
    private RelativeLayout rl_attention;
    private ImageView iv_attention;
    private TextView tv_attention;

    public BJHSpecialVideoHolder(View itemView) {
        super(itemView);
        tv_item_title = (TextView) itemView.findViewById(R.id.tv_item_title);
        tv_unit = itemView.findViewById(R.id.tv_unit);
        tv_time = itemView.findViewById(R.id.tv_time);
        iv_item_image = (ImageView) itemView.findViewById(R.id.iv_item_image);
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
        // Strip visibility follows the same rule as the image rows. It is shown only with a user,
        // a non-null name and a non-empty head URL, and hidden on every other path.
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
        // The publish time is formatted by DateUtil.getTimeFormatText before display.
        tv_time.setText(DateUtil.getTimeFormatText(bjhNewsEntity.getPublishTime()));
        // Thumbnails are not filtered by type here. The list must be non-null and non-empty, or
        // this call fails before any image is requested.
        Glide.with(mContext).load(bjhNewsEntity.getThumbnails().get(0).getThumbnailUrl()).into(iv_item_image);
    }
}
