/*
 * Binds a large-image news row. It fills the publisher header, the title with search highlights in
 * color, the formatted publish time, a 16:9 cover sized to the screen width, and a play overlay
 * for some content types. setData first resets the image to a default drawable and then starts a
 * load for the cover tagged "big", so a recycled row never keeps the previous cover. Tapping the
 * header opens the publisher detail screen with the publisher uuid.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.bjh.Wiget.GlideRoundTransform;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;

import org.kymjs.aframe.utils.StringUtils;

/**
 * 主页第一中布局的holder
 */

public class BjhBigOneHolder extends BjhBaseListHolder{

    private TextView tv_item_title;
    private TextView tv_unit;
    private TextView tv_time;
    private ImageView iv_item_image;
    /**
     * Pixel size of the cover, recomputed from the screen width on every bind.
     */
    private int width;
    private int height;
    private ImageView play_image;
    private RelativeLayout bjh_user_attention_layout;
    private CircleImageView civ_head;
    private TextView tv_name;
    private RelativeLayout rl_attention;
    private ImageView iv_attention;
    private TextView tv_attention;

    public BjhBigOneHolder(View itemView) {
        super(itemView);
        tv_item_title = itemView.findViewById(R.id.tv_item_title);
        tv_unit = itemView.findViewById(R.id.tv_unit);
        tv_time = itemView.findViewById(R.id.tv_time);
        iv_item_image = itemView.findViewById(R.id.iv_item_image);
        play_image = itemView.findViewById(R.id.play_image);


        // The header views are looked up inside the included header layout, which scopes ids such
        // as civ_head to that block.
        bjh_user_attention_layout = itemView.findViewById(R.id.bjh_user_attention_layout);
        civ_head = bjh_user_attention_layout.findViewById(R.id.civ_head);
        tv_name = bjh_user_attention_layout.findViewById(R.id.tv_name);
        rl_attention = bjh_user_attention_layout.findViewById(R.id.rl_attention);
        iv_attention = bjh_user_attention_layout.findViewById(R.id.iv_attention);
        tv_attention = bjh_user_attention_layout.findViewById(R.id.tv_attention);

    }

    @Override
    public void setData(BjhNewsBean entity, int position, Context aty) {

        // The header is shown first and then hidden if either the name or the avatar url is empty,
        // so it only stays visible when both are present.
        if (entity.getMpsPublisher() != null) {
            bjh_user_attention_layout.setVisibility(View.VISIBLE);
            BjhNewsBean.MpsPublisherBean publisherBean = entity.getMpsPublisher();
            if(!StringUtils.isEmpty(publisherBean.getName())){
                tv_name.setText(publisherBean.getName());
            }else{
                bjh_user_attention_layout.setVisibility(View.GONE);
            }
            if(!StringUtils.isEmpty(publisherBean.getAvatarUrl())){
                Glide.with(aty).load(publisherBean.getAvatarUrl()).into(civ_head);
            }else {
                bjh_user_attention_layout.setVisibility(View.GONE);
            }
            // The listener captures the publisher bean bound here, so a tap uses that item's uuid
            // under the key "uuid".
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
        // Assumes getProperties() is non-null. The <em> tags become font tags with the color
        // '#e22417' before HTML rendering, e.g. "a <em>b</em>" becomes "a <font
        // color='#e22417'>b</font>".
        if(!StringUtils.isEmpty(entity.getProperties().getFulltext_highLight_title())){
            String f = entity.getProperties().getFulltext_highLight_title();
            String t = f.replace("<em>", "<font>").replace("</em>", "</font>");
            String ti = t.replace("<font>","<font color='#e22417'>");
            tv_item_title.setText(Html.fromHtml(ti));
        }else {
            // Without a highlighted title the plain title is shown, and "" overwrites recycled
            // text when both are empty.
            if(!StringUtils.isEmpty(entity.getTitle())){
                tv_item_title.setText(entity.getTitle());
            }else {
                tv_item_title.setText("");
            }
        }

        // The publish time is converted by DateUtil to a Date and its epoch milliseconds are
        // formatted by getTimeFormatText; empty input clears the text.
        if(!StringUtils.isEmpty(entity.getPublishTime())){
            tv_time.setText(DateUtil.getTimeFormatText(DateUtil.localDateTimeToDate(entity.getPublishTime()).getTime()));
        }else{
            tv_time.setText("");
        }


        // Width is the screen width minus 30 dp and height is 9/16 of it with integer division,
        // e.g. 1080 px at density 3 gives 990 by 556.
        width = CommonUtil.getScreenWidth(aty)-CommonUtil.Dp2Px(aty,30);
        height = 9*width/16;
        RelativeLayout.LayoutParams Params = (RelativeLayout.LayoutParams) iv_item_image.getLayoutParams();
        Params.width = width;
        Params.height = height;
        iv_item_image.setLayoutParams(Params);
        // Cancels any pending load on the view and shows the default drawable until a matching
        // cover arrives.
        Glide.clear(iv_item_image);
        iv_item_image.setImageResource(R.drawable.serverdefaul);

        // Covers with a null or empty tag list are skipped. Each cover whose first tag is "big"
        // starts a load into the same view, so when several match, the last one started replaces
        // the earlier ones.
        if(entity.getCovers() !=null){
            if(entity.getCovers().size()>0){
                for (int i = 0;i<entity.getCovers().size();i++){
                    if(entity.getCovers().get(i).getTags() == null
                            || entity.getCovers().get(i).getTags().isEmpty()){
                        continue;
                    }
                    String cover = entity.getCovers().get(i).getTags().get(0);
                    if("big".equals(cover)){
                        Glide.with(aty)
                                .load(entity.getCovers().get(i).getUrl())
                                .transform(new CenterCrop(aty),new GlideRoundTransform(aty,5))
                                .placeholder(R.drawable.serverdefaul)
                                .into(iv_item_image);
                    }
                }
            }
        }
        //提示视频/(图集)
        if(entity.getContentType()==3 || entity.getContentType()==5 ||entity.getContentType()==7){
            play_image.setVisibility(View.VISIBLE);
        }else{
            play_image.setVisibility(View.GONE);
        }

    }


}
