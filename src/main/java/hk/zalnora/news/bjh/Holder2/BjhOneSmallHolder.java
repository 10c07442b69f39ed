/*
 * Binds one news item to a list row with a single small cover image, in the ViewHolder style: the
 * constructor looks up the row's views once and setData fills them for each bean the list shows.
 * Rows are reused for other items, so setData writes the title, time, icons and cover on both
 * sides of each check. That way a reused row keeps nothing from the item it showed before. The
 * publisher strip, title, publish time, the two icons and the cover are set in that order, each
 * one independently from the bean.
 */
package hk.zalnora.news.bjh.Holder2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.bjh.Wiget.GlideRoundTransform;
import hk.zalnora.news.utils.DateUtil;

import org.kymjs.aframe.utils.StringUtils;

/**
 * 1图 小图
 */
public class BjhOneSmallHolder extends BjhBaseListHolder {
    private TextView tv_item_title;
    private ImageView iv_item_image;
    private TextView tv_time;
    private TextView tv_unit;
    private int width;
    private int height;
    private RelativeLayout bjh_user_attention_layout;//关注布局
    private CircleImageView civ_head;//头像
    private TextView tv_name;//名称
    private RelativeLayout rl_attention;//关注按钮布局
    private ImageView iv_attention;//按钮图
    private TextView tv_attention;//按钮文字
    private RelativeLayout service_list_item_comment_count_relativeLayout;//评论布局
    private ImageView iv_topic_icon,play_image;


    /**
     * The attention sub-views are looked up inside bjh_user_attention_layout, so the item layout
     * must contain that view or these lookups fail on a null parent.
     */
    public BjhOneSmallHolder(View itemView) {
        super(itemView);
        tv_item_title = (TextView)itemView.findViewById(R.id.tv_item_title);
        tv_unit = (TextView)itemView.findViewById(R.id.tv_unit);
        tv_time = (TextView)itemView.findViewById(R.id.tv_time);
        iv_item_image = (ImageView)itemView.findViewById(R.id.iv_item_image);
        play_image = (ImageView)itemView.findViewById(R.id.play_image);
        bjh_user_attention_layout = itemView.findViewById(R.id.bjh_user_attention_layout);
        civ_head = (CircleImageView)bjh_user_attention_layout.findViewById(R.id.civ_head);
        tv_name = bjh_user_attention_layout.findViewById(R.id.tv_name);
        rl_attention = bjh_user_attention_layout.findViewById(R.id.rl_attention);
        iv_attention = bjh_user_attention_layout.findViewById(R.id.iv_attention);
        tv_attention = bjh_user_attention_layout.findViewById(R.id.tv_attention);
        service_list_item_comment_count_relativeLayout = (RelativeLayout) itemView.findViewById(R.id.service_list_item_comment_count_relativeLayout);
        iv_topic_icon = itemView.findViewById(R.id.iv_topic_icon);
    }

    @Override
    public void setData(BjhNewsBean bean, int position, final Context aty) {
        //关注状态判断及显示
            if(bean.getMpsPublisher() != null){
                // The strip is shown first and then hidden again if the name or avatar is empty.
                // The strip therefore stays visible only when both are present, and a reused row
                // has its visibility reset on every bind.
                bjh_user_attention_layout.setVisibility(View.VISIBLE);
                final BjhNewsBean.MpsPublisherBean publisherBean = bean.getMpsPublisher();
                if(!StringUtils.isEmpty(publisherBean.getName())){
                    tv_name.setText(publisherBean.getName());
                }else{
                    bjh_user_attention_layout.setVisibility(View.GONE);
                }
                if(!StringUtils.isEmpty(publisherBean.getAvatarUrl())){
                    Glide.with(aty).load(publisherBean.getAvatarUrl()).into(civ_head);
                }else{
                    bjh_user_attention_layout.setVisibility(View.GONE);
                }
                // The listener is replaced on every bind and captures this item's publisher, so a
                // reused row opens the publisher it now shows. The detail screen receives only the
                // publisher's uuid, under the key "uuid".
                bjh_user_attention_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(aty, BjhPublisherDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("uuid", publisherBean.getUuid());
                        intent.putExtras(bundle);
                        aty.startActivity(intent);
                    }
                });
            }else{
                bjh_user_attention_layout.setVisibility(View.GONE);
            }

        // The search-highlighted title wins over the plain title. An empty text is set when
        // neither exists, so a reused row does not keep an old title.
        if(!StringUtils.isEmpty(bean.getProperties().getFulltext_highLight_title())){
            //字符串转为html加载出来高亮显示,要先把标签中的em换成font才行。
            String s = bean.getProperties().getFulltext_highLight_title().replace("<em>","<font>").replace("</em>","</font>");
            // Example: "<em>Hong</em> Kong" becomes "<font><b>Hong</font> Kong" after the first
            // replace and then "<font color='#e22417'>Hong</font> Kong", so Html.fromHtml draws
            // the matched word in red.
            String s1 = s.replace("<font>", "<font color='#e22417'>");
            tv_item_title.setText(Html.fromHtml(s1));
        }else if(!StringUtils.isEmpty(bean.getTitle())){
            tv_item_title.setText(bean.getTitle());
        }else{
            tv_item_title.setText("");
        }
        if(!StringUtils.isEmpty(bean.getPublishTime())){
            // The publish time string is turned into a Date by DateUtil, then its epoch
            // milliseconds are passed to DateUtil again to get the display text.
            tv_time.setText(DateUtil.getTimeFormatText(DateUtil.localDateTimeToDate(bean.getPublishTime()).getTime()));
        }else{
            tv_time.setText("");
        }
        //topic标签是否显示
        if(bean.getContentType() == 2){
            iv_topic_icon.setVisibility(View.VISIBLE);
        }else{
            iv_topic_icon.setVisibility(View.GONE);
        }

        //播放标签是否显示
        if(bean.getContentType()==3 || bean.getContentType() ==5 || bean.getContentType() ==7){
            play_image.setVisibility(View.VISIBLE);
        }else{
            play_image.setVisibility(View.GONE);
        }
        // Only the first cover's URL is used. A null list, an empty list or an empty URL each load
        // the default drawable with the same centre-crop and corner-rounding (radius 5)
        // transforms. This keeps the image slot filled and avoids leaving the picture of a reused
        // row.
        if(bean.getCovers() != null){
            if(bean.getCovers().size() > 0){
                if(!StringUtils.isEmpty(bean.getCovers().get(0).getUrl())){
                    // The placeholder shows the default drawable while the remote cover is still
                    // loading.
                    Glide.with(aty).load(bean.getCovers().get(0).getUrl()).transform(new CenterCrop(aty), new GlideRoundTransform(aty, 5)).placeholder(R.drawable.icondefault_1).into(iv_item_image);
                }else{
                    Glide.with(aty).load(R.drawable.icondefault_1).transform(new CenterCrop(aty), new GlideRoundTransform(aty, 5)).into(iv_item_image);
                }
            }else{
                Glide.with(aty).load(R.drawable.icondefault_1).transform(new CenterCrop(aty), new GlideRoundTransform(aty, 5)).into(iv_item_image);
            }
        }else{
            Glide.with(aty).load(R.drawable.icondefault_1).transform(new CenterCrop(aty), new GlideRoundTransform(aty, 5)).into(iv_item_image);
        }
    }
}
