/*
 * Binds one news item into a list row with a publisher strip, a title, a relative publish time and
 * two equal cover images. The constructor caches the row's views, and setData rewrites each of
 * them on every bind so nothing from a recycled item remains. The images are sized from the screen
 * width and reset to a default drawable. Glide then fills them from the covers whose first tag
 * names the left or right slot. Tapping the publisher strip opens the publisher detail screen with
 * the publisher's uuid.
 */
package hk.zalnora.news.bjh.Holder2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class BjhTwoSmallHolder extends BjhBaseListHolder {

    private TextView tv_item_title;
    private TextView tv_unit;
    private TextView tv_time;
    private ImageView news_image_left;
    private ImageView news_image_right;
    private int width;
    private int height;

    private RelativeLayout bjh_user_attention_layout;
    private CircleImageView civ_head;
    private TextView tv_name;
    private RelativeLayout rl_attention;
    private ImageView iv_attention;
    private TextView tv_attention;

    public BjhTwoSmallHolder(View itemView) {
        super(itemView);
        tv_item_title=(TextView)itemView.findViewById(R.id.tv_item_title);
        tv_unit=(TextView)itemView.findViewById(R.id.tv_unit);
        tv_time=(TextView)itemView.findViewById(R.id.tv_time);
        news_image_left=(ImageView)itemView.findViewById(R.id.news_image_left);
        news_image_right=(ImageView)itemView.findViewById(R.id.news_image_right);

        // Its child views are looked up through it, so the item layout must contain this id.
        bjh_user_attention_layout=(RelativeLayout)itemView.findViewById(R.id.bjh_user_attention_layout);
        civ_head=(CircleImageView)bjh_user_attention_layout.findViewById(R.id.civ_head);
        tv_name=(TextView)bjh_user_attention_layout.findViewById(R.id.tv_name);
        rl_attention=(RelativeLayout)bjh_user_attention_layout.findViewById(R.id.rl_attention);
        iv_attention=(ImageView)bjh_user_attention_layout.findViewById(R.id.iv_attention);
        tv_attention=(TextView)bjh_user_attention_layout.findViewById(R.id.tv_attention);
    }

    @Override
    public void setData(BjhNewsBean newsBean, int position, Context aty) {

        if (newsBean.getMpsPublisher() != null){
            // Shown first so a recycled row regains the strip. An empty name or avatar URL below
            // hides it again, though the click listener is still set.
            bjh_user_attention_layout.setVisibility(View.VISIBLE);
            final BjhNewsBean.MpsPublisherBean publisherBean = newsBean.getMpsPublisher();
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

        // getProperties() must be non-null. A highlighted search title is preferred, then the
        // plain title, then empty text, which clears a recycled row's title.
        if(!StringUtils.isEmpty(newsBean.getProperties().getFulltext_highLight_title())){
            // turn the search highlight <em> tags into red <font> tags
            String s=newsBean.getProperties().getFulltext_highLight_title()
                    .replace("<em>", "<font>")
                    .replace("</em>", "</font>")
                    .replace("<font>", "<font color='#e22417'>");
            // '<em>A</em>' becomes '<font>A</font>' and then '<font color='#e22417'>A</font>', so
            // the colour replace must run after the tag swap.
            tv_item_title.setText(Html.fromHtml(s));
        }else if(!StringUtils.isEmpty(newsBean.getTitle())){
            tv_item_title.setText(newsBean.getTitle());
        }else{
            tv_item_title.setText("");
        }
        if(!StringUtils.isEmpty(newsBean.getPublishTime())){
            // The publish string is turned into a Date, and its epoch milliseconds go to DateUtil
            // for the shown text.
            tv_time.setText(DateUtil.getTimeFormatText(DateUtil.localDateTimeToDate(newsBean.getPublishTime()).getTime()));
        }else{
            tv_time.setText("");
        }

        // The two images split the screen width less 50dp, with height at 3/4 of width and integer
        // division. For example, with a 1080 px screen and 150 px for 50dp, width is 930/2 = 465
        // and height is 1395/4 = 348.
        width=(CommonUtil.getScreenWidth(aty)- CommonUtil.Dp2Px(aty,50))/2;
        height=width*3/4;
        // Both casts require a LinearLayout parent, or a ClassCastException is thrown.
        LinearLayout.LayoutParams p1 = (LinearLayout.LayoutParams) news_image_left.getLayoutParams();
        p1.width=width;
        p1.height=height;
        news_image_left.setLayoutParams(p1);
        LinearLayout.LayoutParams p2 = (LinearLayout.LayoutParams) news_image_right.getLayoutParams();
        p2.width=width;
        p2.height=height;
        news_image_right.setLayoutParams(p2);
        // Cancels any load still pending from this row's previous item, so a late image cannot
        // appear here. The default drawable then shows until a cover matches.
        Glide.clear(news_image_left);
        news_image_left.setImageResource(R.drawable.serverdefaul);
        Glide.clear(news_image_right);
        news_image_right.setImageResource(R.drawable.serverdefaul);
        // getCovers() must be non-null here. Any non-empty list is scanned, and a slot whose tag
        // is missing shows the default image.
        if(newsBean.getCovers().size()>0) {
            // Only the first tag of each cover is checked, and a cover with no tags is skipped.
            // The last cover with a given tag is the one requested last.
            for(int i=0;i<newsBean.getCovers().size();i++){
                // Each cover needs a non-null tag list. The isEmpty check guards get(0).
                if(!newsBean.getCovers().get(i).getTags().isEmpty()&&"double-1".equals(newsBean.getCovers().get(i).getTags().get(0))){
                    Glide.with(aty).load(newsBean.getCovers().get(i).getUrl())
                            .transform(new CenterCrop(aty), new GlideRoundTransform(aty, 5))
                            .placeholder(R.drawable.serverdefaul)
                            .into(news_image_left);
                }
            }
            for(int i=0;i<newsBean.getCovers().size();i++){
                if(!newsBean.getCovers().get(i).getTags().isEmpty()&&"double-2".equals(newsBean.getCovers().get(i).getTags().get(0))){
                    Glide.with(aty).load(newsBean.getCovers().get(i).getUrl())
                            .transform(new CenterCrop(aty), new GlideRoundTransform(aty, 5))
                            .placeholder(R.drawable.serverdefaul)
                            .into(news_image_right);
                }
            }
        }

    }
}
