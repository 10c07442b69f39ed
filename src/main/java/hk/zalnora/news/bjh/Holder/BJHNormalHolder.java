/*
 * Binds a news row with one thumbnail from a BJHNewsEntity: title, author block, relative publish
 * time, a play marker, a topic marker and the image. The title uses the entity's highlight title
 * with its em tags turned into red font tags, otherwise the plain title. The author block opens
 * BjhUserDetaileActivity with the author as a Serializable extra. It stays shown only when the
 * author, the name and the head URL are all present. The image is the first thumbnail of type 1,
 * or icondefault_1 when there is none.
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
import hk.zalnora.news.utils.DateUtil;

import java.util.ArrayList;

import org.kymjs.aframe.utils.StringUtils;

public class BJHNormalHolder extends BjhBaseHolder {
    private TextView tv_item_title;
    private TextView tv_unit;
    private TextView tv_time;
    private ImageView iv_item_image;
    private ImageView play_image;
    private TextView tv_name;
    private TextView tv_attention;
    private CircleImageView civ_head;
    private ImageView iv_attention;
    private RelativeLayout bjh_user_attention_layout;
    private RelativeLayout rl_attention;

    private int width;
    private int height;
    private RelativeLayout service_list_item_comment_count_relativeLayout;
    private ImageView iv_topic_icon;

    public BJHNormalHolder(View convertView) {
        super(convertView);
        tv_item_title = (TextView) convertView.findViewById(R.id.tv_item_title);
        tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
        tv_time = (TextView) convertView.findViewById(R.id.tv_time);
        iv_item_image = (ImageView) convertView.findViewById(R.id.iv_item_image);
        play_image = (ImageView) convertView.findViewById(R.id.play_image);
        bjh_user_attention_layout = (RelativeLayout) convertView.findViewById(R.id.bjh_user_attention_layout);
        civ_head = (CircleImageView) bjh_user_attention_layout.findViewById(R.id.civ_head);
        tv_name = (TextView) bjh_user_attention_layout.findViewById(R.id.tv_name);
        rl_attention = (RelativeLayout) bjh_user_attention_layout.findViewById(R.id.rl_attention);
        iv_attention = (ImageView) bjh_user_attention_layout.findViewById(R.id.iv_attention);
        tv_attention = (TextView) bjh_user_attention_layout.findViewById(R.id.tv_attention);
        service_list_item_comment_count_relativeLayout = (RelativeLayout) convertView.findViewById(R.id.service_list_item_comment_count_relativeLayout);
        iv_topic_icon = (ImageView) convertView.findViewById(R.id.iv_topic_icon);
    }


    /**
     * aty is the context used for image loading. It is also captured by the author listener to
     * start BjhUserDetaileActivity.
     */
    @Override
    public void setData(BJHNewsEntity aBean, int position, Context aty) {
        // Converts highlight tags into colored font tags, e.g. "<em>港</em>" becomes "<font
        // color='#e22417'>港</font>". Only the tags are replaced.
        if (!TextUtils.isEmpty(aBean.getHighlightTitle())) {
            String htmlText = aBean.getHighlightTitle().replace("<em>", "<font color='#e22417'>").replace("</em>", "</font>");
            tv_item_title.setText(Html.fromHtml(htmlText));
        } else {
            tv_item_title.setText(aBean.getTitle());
        }

        if (aBean.getMapProperties() != null) {
            if (aBean.getMapProperties().getBjhUser() != null) {
                // Made visible first; the name check and the head URL check below can hide it
                // again, so both must pass for the block to stay shown. The listener is set before
                // those checks and stays attached while the block is hidden.
                bjh_user_attention_layout.setVisibility(View.VISIBLE);
                final BjhUserDtosBean user = aBean.getMapProperties().getBjhUser();
                bjh_user_attention_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(aty, BjhUserDetaileActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("BjhUserDtosBean", user);
                        intent.putExtras(bundle);
                        aty.startActivity(intent);
                    }
                });
                if (aBean.getMapProperties().getBjhUser().getName() != null) {
                    tv_name.setText(aBean.getMapProperties().getBjhUser().getName());
                } else {
                    bjh_user_attention_layout.setVisibility(View.GONE);
                }

                if (!StringUtils.isEmpty(aBean.getMapProperties().getBjhUser().getHeadUrl())) {
                    Glide.with(aty).load(aBean.getMapProperties().getBjhUser().getHeadUrl()).into(civ_head);
                } else {
                    bjh_user_attention_layout.setVisibility(View.GONE);
                }
            } else {
                bjh_user_attention_layout.setVisibility(View.GONE);
            }
        } else {
            bjh_user_attention_layout.setVisibility(View.GONE);
        }
        //发布时间
        tv_time.setText(DateUtil.getTimeFormatText(aBean.getPublishTime()));
        //内容类型
        if (aBean.getContentType() == 9 || aBean.getContentType() == 11) {
            play_image.setVisibility(View.VISIBLE);
        } else {
            play_image.setVisibility(View.GONE);
        }
        // Only thumbnails of type 1 are collected, and only the first of them is shown. Example:
        // types 2, 1 with url A, and 1 with url B give imgList [A, B], and A is loaded.
        ArrayList<String> imgList = new ArrayList<String>();

        for (int i = 0; i < aBean.getThumbnails().size(); i++) {
            if (aBean.getThumbnails().get(i).getType() == 1) {
                imgList.add(aBean.getThumbnails().get(i).getThumbnailUrl());
            }
        }
        // Both branches apply CenterCrop and then GlideRoundTransform with argument 5, so the
        // default image gets the same transforms as a real thumbnail. The placeholder shows
        // icondefault_1 while the URL loads.
        if (imgList.size() > 0) {
            Glide.with(aty).load(imgList.get(0)).
                    transform(new CenterCrop(aty), new GlideRoundTransform(aty, 5)).placeholder(R.drawable.icondefault_1).into(iv_item_image);
        } else {
            Glide.with(aty).load(R.drawable.icondefault_1).
                    transform(new CenterCrop(aty), new GlideRoundTransform(aty, 5)).into(iv_item_image);
        }
        //内容类型
        if (aBean.getContentType() == 1) {
            iv_topic_icon.setVisibility(View.VISIBLE);
        } else {
            iv_topic_icon.setVisibility(View.GONE);
        }
    }
}
