/*
 * Binds a news item with two thumbnail images into a list row, with an optional author strip above
 * it. The constructor looks up each child view once, including the ones nested in
 * bjh_user_attention_layout. setData fills them on every bind: the title, the author name and
 * avatar, the formatted publish time, and then the first two type-1 thumbnails sized to share the
 * row width. Tapping the author strip opens BjhUserDetaileActivity with the author bean in its
 * extras.
 */
package hk.zalnora.news.bjh.Holder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity.BjhUserDetaileActivity;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.utils.StringUtils;

/**
 * 两张图holder
 */
public class BJHTwoImageHolder extends BjhBaseHolder {

    /**
     * Per-image width in pixels, recomputed in every setData from the current screen width; height
     * is derived from it at a 4:3 ratio.
     */
    private int width;
    private TextView tv_item_title;
    private TextView tv_unit;
    private TextView tv_time;
    private ImageView news_image_left;
    private ImageView news_image_right;
    private CircleImageView civ_head;
    private TextView tv_name;
    private RelativeLayout rl_attention;
    private ImageView iv_attention;
    private TextView tv_attention;
    private int height;
    private RelativeLayout bjh_user_attention_layout;

    public BJHTwoImageHolder(View convertView) {
        super(convertView);
        tv_item_title=(TextView) convertView.findViewById(R.id.tv_item_title);
        tv_unit=(TextView) convertView.findViewById(R.id.tv_unit);
        tv_time=(TextView) convertView.findViewById(R.id.tv_time);
        news_image_left=(ImageView) convertView.findViewById(R.id.news_image_left);
        news_image_right=(ImageView) convertView.findViewById(R.id.news_image_right);

        // The author widgets are looked up inside this sub-layout rather than the whole row, so
        // the sub-layout must exist in the row layout passed in.
        bjh_user_attention_layout = (RelativeLayout) convertView.findViewById(R.id.bjh_user_attention_layout);
        civ_head = (CircleImageView) bjh_user_attention_layout.findViewById(R.id.civ_head);
        tv_name = (TextView) bjh_user_attention_layout.findViewById(R.id.tv_name);
        rl_attention = (RelativeLayout) bjh_user_attention_layout.findViewById(R.id.rl_attention);
        iv_attention = (ImageView) bjh_user_attention_layout.findViewById(R.id.iv_attention);
        tv_attention = (TextView) bjh_user_attention_layout.findViewById(R.id.tv_attention);
    }

    /**
     * Every branch sets visibility explicitly because a holder is rebound with different items,
     * and a strip hidden for one item must be shown again for the next.
     */
    @Override
    public void setData(final BJHNewsEntity aDate, int postion, final Context aty) {//传递数据
        tv_item_title.setText(aDate.getTitle());
        if(aDate.getMapProperties()!=null){//判断bjhuser是否为空，若空则隐藏该布局
            if(aDate.getMapProperties().getBjhUser()!=null){
                bjh_user_attention_layout.setVisibility(View.VISIBLE);

                // Final so the anonymous listener can use it; the bean goes into the extras under
                // the key BjhUserDtosBean.
                final BjhUserDtosBean user = aDate.getMapProperties().getBjhUser();
                bjh_user_attention_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(aty, BjhUserDetaileActivity.class);
                        Bundle serializable = new Bundle();
                        serializable.putSerializable("BjhUserDtosBean",user);
                        intent.putExtras(serializable);
                        aty.startActivity(intent);                    }
                });

                // The strip stays visible only when the name is non-null and the head URL is
                // non-empty. A user with a name but an empty head URL passes this check, and then
                // the head URL check below hides the strip while tv_unit still shows the name.
                if(aDate.getMapProperties().getBjhUser().getName()!=null){
                    tv_name.setText(aDate.getMapProperties().getBjhUser().getName());
                    tv_unit.setText(aDate.getMapProperties().getBjhUser().getName());
                    tv_unit.setVisibility(View.VISIBLE);
                }else {
                    bjh_user_attention_layout.setVisibility(View.GONE);
                    tv_unit.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(aDate.getMapProperties().getBjhUser().getHeadUrl())){
                    Glide.with(aty).load(aDate.getMapProperties().getBjhUser().getHeadUrl()).into(civ_head);
                }else{
                    bjh_user_attention_layout.setVisibility(View.GONE);
                }
            }else {
                bjh_user_attention_layout.setVisibility(View.GONE);
                tv_unit.setVisibility(View.GONE);
            }
        }else {
            bjh_user_attention_layout.setVisibility(View.GONE);
            tv_unit.setVisibility(View.GONE);
        }
        tv_time.setText(DateUtil.getTimeFormatText(aDate.getPublishTime()));
        // Collects at most two thumbnails whose type is 1, in list order, and the count check
        // stops the scan once two are found. Example: types [2,1,2,1,1] give the entries at
        // positions 1 and 3.
        List<ThumbnailEntity>thumbnailList = new ArrayList<>();
        List<ThumbnailEntity> thumbnails = aDate.getThumbnails();
        int count = 0;
        for(int i = 0;i<thumbnails.size();i++){
            if(thumbnails.get(i).getType()==1){
                count++;
                thumbnailList.add(thumbnails.get(i));
            }
            if(count==2){
                break;
            }
        }
        // The two images share the screen width less 50dp, and each is three quarters as tall as
        // it is wide. Example: a 1080px screen at density 3 gives (1080 - 150) / 2 = 465px wide
        // and 465 * 3 / 4 = 348px tall under integer division.
        width=(CommonUtil.getScreenWidth(aty) - CommonUtil.Dp2Px(aty,50)) / 2;
        height=  width*3/4;

        // The cast holds only while these ImageViews sit directly inside a LinearLayout in the row
        // layout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) news_image_left.getLayoutParams();
        lp.width=width;
        lp.height=height;
        news_image_left.setLayoutParams(lp);
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) news_image_right.getLayoutParams();
        lp2.width=width;
        lp2.height=height;
        news_image_right.setLayoutParams(lp2);

        // Requires at least two type-1 thumbnails, because with fewer of them thumbnailList.get
        // throws IndexOutOfBoundsException; serverdefaul is shown while each image loads.
        Glide.with(aty).load(thumbnailList.get(0).getThumbnailUrl()).placeholder(R.drawable.serverdefaul).into(news_image_left);
        Glide.with(aty).load(thumbnailList.get(1).getThumbnailUrl()).placeholder(R.drawable.serverdefaul).into(news_image_right);

    }
}
