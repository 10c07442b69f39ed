/*
 * Binds a news entity into a row with a title that may carry HTML highlight markup, a publish
 * time, a tappable author strip and up to three thumbnails. The constructor resolves the child
 * views once. setData picks the title source, sets the strip's visibility and click handler, then
 * loads the type-1 thumbnails with Glide. Tapping the strip starts BjhUserDetaileActivity with the
 * author bean in the intent extras. Image sizes come from the layout, because setData does not
 * change them.
 */
package hk.zalnora.news.bjh.Holder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity.BjhUserDetaileActivity;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.bjh.Wiget.GlideRoundTransform;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.utils.StringUtils;

public class BJHThreeImageHolder extends BjhBaseHolder {
    private TextView tv_item_title;
    private TextView tv_unit;
    private TextView tv_time;
    private ImageView news_image_left;
    private ImageView news_image_right;
    private ImageView news_image_center;
    private int width;
    private int height;
    private RelativeLayout bjh_user_attention_layout;
    private CircleImageView civ_head;
    private TextView tv_name;
    private RelativeLayout rl_attention;
    private ImageView iv_attention;
    private TextView tv_attention;

    public BJHThreeImageHolder(View itemView) {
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

    /**
     * aty is final because the anonymous click listener below captures it to start the detail
     * activity.
     */
    @Override
    public void setData(BJHNewsEntity bjhNewsEntity, int position, final Context aty) {
        // A non-empty highlighted title takes priority and is rendered through Html.fromHtml so
        // its markup shows as styled text; otherwise the plain title is used. A null mapProperties
        // short-circuits before the highlight getter is called.
        if (bjhNewsEntity.getMapProperties() != null && !TextUtils.isEmpty(
                bjhNewsEntity.getMapProperties().getFulltext_highLight_title())) {
            tv_item_title.setText(Html.fromHtml(
                    bjhNewsEntity.getMapProperties().getFulltext_highLight_title()
            ));
        } else {
            tv_item_title.setText(bjhNewsEntity.getTitle());
        }
        if (bjhNewsEntity.getMapProperties() != null) {
            if (bjhNewsEntity.getMapProperties().getBjhUser() != null) {

                bjh_user_attention_layout.setVisibility(View.VISIBLE);
                // The user is captured in a final local so the listener uses this bind's bean.
                // Each bind replaces the previous listener, so a reused row opens the current
                // author.
                final BjhUserDtosBean user = bjhNewsEntity.getMapProperties().getBjhUser();
                bjh_user_attention_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(aty, BjhUserDetaileActivity.class);
                        Bundle bundle = new Bundle();
                        // The bean is stored as a Serializable extra under the key
                        // "BjhUserDtosBean", and the receiving activity must read that same key.
                        bundle.putSerializable("BjhUserDtosBean", user);
                        intent.putExtras(bundle);
                        aty.startActivity(intent);
                    }
                });
                // The strip is hidden when the name is null or the head URL is empty, even though
                // the click listener has already been attached.
                if (bjhNewsEntity.getMapProperties().getBjhUser().getName() != null) {
                    tv_name.setText(bjhNewsEntity.getMapProperties().getBjhUser().getName());
                } else {

                    bjh_user_attention_layout.setVisibility(View.GONE);
                }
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
        List<ThumbnailEntity> thumbnailEntities = new ArrayList<>();
        // Unlike the special three-image holder, every type-1 thumbnail is collected with no cap;
        // only the first three are displayed below.
        for (int i = 0; i < bjhNewsEntity.getThumbnails().size(); i++) {
            if (bjhNewsEntity.getThumbnails().get(i).getType() == 1) {
                thumbnailEntities.add(bjhNewsEntity.getThumbnails().get(i));
            }
        }
        // An empty list skips loading entirely. One entry fills the left view and hides the other
        // two. Two entries fill left and centre and hide right. Three or more fill all three
        // slots.
        if (thumbnailEntities.size() > 0) {
            if (thumbnailEntities.size() == 1) {
                // Center-crop runs first and GlideRoundTransform with argument 5 runs on its
                // result, since transforms are applied in the order given.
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
