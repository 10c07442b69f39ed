/*
 * Binds one news item into a list row that shows a publisher strip, a title, a relative publish
 * time and three equal cover images side by side. The constructor looks up the row's views once.
 * setData refills every one of them on each bind, so every branch writes a value or hides a view
 * instead of leaving what the previous item showed. The images are sized from the screen width and
 * reset to a default drawable, then Glide requests each one by matching a cover's first tag to the
 * left, center or right slot.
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

public class BjhThreeSmallHolder extends BjhBaseListHolder {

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

    public BjhThreeSmallHolder(View itemView) {
        super(itemView);
        tv_item_title=(TextView)itemView.findViewById(R.id.tv_item_title);
        tv_unit=(TextView)itemView.findViewById(R.id.tv_unit);
        tv_time=(TextView)itemView.findViewById(R.id.tv_time);
        news_image_left=(ImageView)itemView.findViewById(R.id.news_image_left);
        news_image_right=(ImageView)itemView.findViewById(R.id.news_image_right);
        news_image_center=(ImageView)itemView.findViewById(R.id.news_image_center);

        // The publisher's avatar, name and follow views are found through this layout, so the item
        // layout must contain it or the lookups below throw NullPointerException.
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
            // Made visible first so a recycled row whose strip was hidden shows it again. An empty
            // name or avatar URL below hides it once more, while the click listener is still
            // attached.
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

        // getProperties() must be non-null. The search-highlighted title wins over the plain
        // title, and the empty-text fallback clears a title left from a recycled row.
        if(!StringUtils.isEmpty(newsBean.getProperties().getFulltext_highLight_title())){
            // turn the search highlight <em> tags into red <font> tags
            String s=newsBean.getProperties().getFulltext_highLight_title()
                    .replace("<em>", "<font>")
                    .replace("</em>", "</font>")
                    .replace("<font>", "<font color='#e22417'>");
            // The replace order matters: '<em>A</em>b' becomes '<font>A</font>b' and then '<font
            // color='#e22417'>A</font>b'. Any <font> tag already in the title also gets the
            // colour.
            tv_item_title.setText(Html.fromHtml(s));
        }else if(!StringUtils.isEmpty(newsBean.getTitle())){
            tv_item_title.setText(newsBean.getTitle());
        }else{
            tv_item_title.setText("");
        }
        if(!StringUtils.isEmpty(newsBean.getPublishTime())){
            // The publish string is parsed to a Date, and its epoch milliseconds are passed to
            // DateUtil for the shown text.
            tv_time.setText(DateUtil.getTimeFormatText(DateUtil.localDateTimeToDate(newsBean.getPublishTime()).getTime()));
        }else{
            tv_time.setText("");
        }
        // The three images share the screen width less 50dp, with height at 3/4 of width and
        // integer division. For example, with a 1080 px screen and Dp2Px returning 150, width is
        // 930/3 = 310 and height is 930/4 = 232.
        width=(CommonUtil.getScreenWidth(aty)- CommonUtil.Dp2Px(aty,50))/3;
        height=width*3/4;
        // These casts require each image's parent to be a RelativeLayout, or a ClassCastException
        // is thrown.
        RelativeLayout.LayoutParams p1 = (RelativeLayout.LayoutParams) news_image_left.getLayoutParams();
        p1.width=width;
        p1.height=height;
        news_image_left.setLayoutParams(p1);
        RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) news_image_right.getLayoutParams();
        p2.width=width;
        p2.height=height;
        news_image_right.setLayoutParams(p2);
        RelativeLayout.LayoutParams p4 = (RelativeLayout.LayoutParams) news_image_center.getLayoutParams();
        p4.width=width;
        p4.height=height;
        news_image_center.setLayoutParams(p4);
        // Clearing cancels any Glide load still pending from the item this recycled row showed
        // before, so it cannot land here. The default drawable then stays until a matching cover
        // loads.
        Glide.clear(news_image_left);
        news_image_left.setImageResource(R.drawable.serverdefaul);
        Glide.clear(news_image_center);
        news_image_center.setImageResource(R.drawable.serverdefaul);
        Glide.clear(news_image_right);
        news_image_right.setImageResource(R.drawable.serverdefaul);
        // Images are loaded only when there are at least three covers. With fewer, the views show
        // the default image.
        if(newsBean.getCovers() != null && 3 <=newsBean.getCovers().size()) {
            // Each cover is matched by its first tag, and a cover with no tags is skipped. If
            // two covers share a tag, the later one is requested last into the same view.
            for (int i=0;i<newsBean.getCovers().size();i++){
                // Each cover's getTags() must be non-null. The isEmpty check short-circuits before
                // get(0).
                if(!newsBean.getCovers().get(i).getTags().isEmpty()&&"treble-1".equals(newsBean.getCovers().get(i).getTags().get(0))){
                    Glide.with(aty).load(newsBean.getCovers().get(i).getUrl())
                            .transform(new CenterCrop(aty), new GlideRoundTransform(aty, 5))
                            .placeholder(R.drawable.serverdefaul)
                            .into(news_image_left);
                }
            }
            for (int i=0;i<newsBean.getCovers().size();i++){
                if(!newsBean.getCovers().get(i).getTags().isEmpty()&&"treble-2".equals(newsBean.getCovers().get(i).getTags().get(0))){
                    Glide.with(aty).load(newsBean.getCovers().get(i).getUrl())
                            .transform(new CenterCrop(aty), new GlideRoundTransform(aty, 5))
                            .placeholder(R.drawable.serverdefaul)
                            .into(news_image_center);
                }
            }
            for (int i=0;i<newsBean.getCovers().size();i++){
                if(!newsBean.getCovers().get(i).getTags().isEmpty()&&"treble-3".equals(newsBean.getCovers().get(i).getTags().get(0))){
                    Glide.with(aty).load(newsBean.getCovers().get(i).getUrl())
                            .transform(new CenterCrop(aty), new GlideRoundTransform(aty, 5))
                            .placeholder(R.drawable.serverdefaul)
                            .into(news_image_right);
                }
            }
        }

    }
}
