/*
 * Binds a text-only news row with the publisher header, the title with search highlights, and the
 * formatted publish time. It follows the same rules as the large-image holder, without the cover
 * and play overlay. Tapping the header opens the publisher detail screen with the publisher uuid.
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

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.utils.DateUtil;

import org.kymjs.aframe.utils.StringUtils;

public class BjhNoImageHolder extends BjhBaseListHolder {


    private TextView tv_item_title;
    private TextView tv_unit;
    private TextView tv_time;
    private RelativeLayout bjh_user_attention_layout;
    private CircleImageView civ_head;
    private TextView tv_name;
    private RelativeLayout rl_attention;
    private ImageView iv_attention;
    private TextView tv_attention;

    /**
     * Row views use ids ending in 1, while the header views are looked up inside the included
     * header layout so its shared ids resolve within that block.
     */
    public BjhNoImageHolder(View itemView) {
        super(itemView);
        tv_item_title = itemView.findViewById(R.id.tv_item_title1);
        tv_unit = itemView.findViewById(R.id.tv_unit1);
        tv_time = itemView.findViewById(R.id.tv_time1);


        bjh_user_attention_layout = itemView.findViewById(R.id.bjh_user_attention_layout);
        civ_head = bjh_user_attention_layout.findViewById(R.id.civ_head);
        tv_name = bjh_user_attention_layout.findViewById(R.id.tv_name);
        rl_attention = bjh_user_attention_layout.findViewById(R.id.rl_attention);
        iv_attention = bjh_user_attention_layout.findViewById(R.id.iv_attention);
        tv_attention = bjh_user_attention_layout.findViewById(R.id.tv_attention);
    }

    @Override
    public void setData(BjhNewsBean entity, int position, Context aty) {
        // The header is shown only when the publisher exists and both its name and avatar url are
        // non-empty; any missing piece hides the whole header.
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
            // The listener captures this item's publisher bean and passes its uuid under the key
            // "uuid".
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

        // Assumes getProperties() is non-null. Highlight <em> tags are rewritten as font tags with
        // the color '#e22417' before HTML rendering; otherwise the plain title or "" is shown.
        if(!StringUtils.isEmpty(entity.getProperties().getFulltext_highLight_title())){

            String f = entity.getProperties().getFulltext_highLight_title();
            String t = f.replace("<em>", "<font>").replace("</em>", "</font>");
            String ti = t.replace("<font>","<font color='#e22417'>");
            tv_item_title.setText(Html.fromHtml(ti));
        }else {
            if(!StringUtils.isEmpty(entity.getTitle())){
                tv_item_title.setText(entity.getTitle());
            }else {
                tv_item_title.setText("");
            }
        }

        // The publish time is converted by DateUtil and formatted from epoch milliseconds; an
        // empty value writes "" so recycled text is cleared.
        if(!StringUtils.isEmpty(entity.getPublishTime())){
            tv_time.setText(DateUtil.getTimeFormatText(DateUtil.localDateTimeToDate(entity.getPublishTime()).getTime()));
        }else {
            tv_time.setText("");
        }

    }
}
