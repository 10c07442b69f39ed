/*
 * Binds a video news item into a list row: the title, the author strip, the formatted publish time
 * and one cover image. The constructor caches the child views, and setData refills all of them on
 * each bind. It hides the author strip and the tv_unit label when the item carries no author data.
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

public class BJHVideoHolder extends BjhBaseHolder {
    private TextView tv_item_title;
    private TextView tv_unit;
    private TextView tv_time;
    private ImageView iv_item_image;
    private RelativeLayout bjh_user_attention_layout;
    private CircleImageView civ_head;
    private TextView tv_name;
    private RelativeLayout rl_attention;
    private ImageView iv_attention;
    private TextView tv_attention;

    /**
     * The author widgets are found inside bjh_user_attention_layout, so that sub-layout must exist
     * in the row layout passed here.
     */
    public BJHVideoHolder(View convertView) {
        super(convertView);
        tv_item_title=(TextView) convertView.findViewById(R.id.tv_item_title);
        tv_unit=(TextView) convertView.findViewById(R.id.tv_unit);
        tv_time=(TextView) convertView.findViewById(R.id.tv_time);
        iv_item_image=(ImageView) convertView.findViewById(R.id.iv_item_image);

        bjh_user_attention_layout = (RelativeLayout) convertView.findViewById(R.id.bjh_user_attention_layout);
        civ_head = (CircleImageView) bjh_user_attention_layout.findViewById(R.id.civ_head);
        tv_name = (TextView) bjh_user_attention_layout.findViewById(R.id.tv_name);
        rl_attention = (RelativeLayout) bjh_user_attention_layout.findViewById(R.id.rl_attention);
        iv_attention = (ImageView) bjh_user_attention_layout.findViewById(R.id.iv_attention);
        tv_attention = (TextView) bjh_user_attention_layout.findViewById(R.id.tv_attention);
    }

    /**
     * The author strip stays visible only when the author, the name and a non-empty head URL are
     * all present. Any missing piece hides it, and a missing author or name also hides tv_unit.
     */
    @Override
    public void setData(BJHNewsEntity aDate, int postion, Context aty) {//传递数据
        tv_item_title.setText(aDate.getTitle());
        if(aDate.getMapProperties()!=null){//判断bjhuser是否为空，若空则隐藏该布局
            if(aDate.getMapProperties().getBjhUser()!=null){
                bjh_user_attention_layout.setVisibility(View.VISIBLE);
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
        // The cover is always the first thumbnail, whatever its type, so the item needs a
        // non-empty thumbnail list; an empty one makes get(0) throw IndexOutOfBoundsException.
        Glide.with(aty).load(aDate.getThumbnails().get(0).getThumbnailUrl()).into(iv_item_image);


    }
}
