/*
 * Binds one story from a followed publisher into a list row. It sizes the thumbnail to a third of
 * the screen width and fills in the title, publisher name and formatted publish time. It loads the
 * first type-1 thumbnail with Glide and wires the share and comment actions. setData runs on every
 * bind of a recycled row, so each view state and listener is reset there from the current entity.
 * The passed Context is used for measuring, image loading and starting activities.
 */
package hk.zalnora.news.bjh.Holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.NewsCommentActivity;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Wiget.BjhShareUtils;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;

public class BJHAttentionNormalHolder extends BjhBaseHolder {
    private TextView tv_item_title,tv_unit,tv_time,tv_likenum,tv_comment;
    private ImageView iv_item_image;
    private LinearLayout ll_share,ll_comment,ll_like;
    /**
     * Recomputed on each bind: the app version name, and the user uuid or machine id.
     */
    private String mVersion,uid;
    private ImageView play_image;
    private int width,height;
    private User user;
    private ImageView iv_like;

    /**
     * Child views are looked up once per holder; setData reuses them on every rebind.
     */
    public BJHAttentionNormalHolder(final View itemView){
        super(itemView);
        tv_item_title = itemView.findViewById(R.id.tv_item_title);
        tv_unit = itemView.findViewById(R.id.tv_unit);
        tv_time = itemView.findViewById(R.id.tv_time);
        iv_item_image = itemView.findViewById(R.id.iv_item_image);
        play_image = itemView.findViewById(R.id.play_image);
        ll_share = itemView.findViewById(R.id.ll_share);
        ll_comment = itemView.findViewById(R.id.ll_comment);
        ll_like = itemView.findViewById(R.id.ll_like);
        iv_like = itemView.findViewById(R.id.iv_like);
        tv_likenum = itemView.findViewById(R.id.tv_likenum);
        tv_comment = itemView.findViewById(R.id.tv_comment);

    }

    @Override
    public void setData(final BJHNewsEntity entity, int position, final Context aty){

        // Three thumbnails fit across a row after 50dp of padding. For example, if 50dp is 150px
        // on a 1080px screen, the width is (1080-150)/3 = 310 and the height is 310*3/4 = 232,
        // since 232.5 truncates.
        width = (CommonUtil.getScreenWidth(aty) - CommonUtil.Dp2Px(aty, 50))/3;
        height = width*3/4;
        // The params object is changed in place, so the new size applies at the image's next
        // layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_item_image.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;

        tv_item_title.setText(entity.getTitle());
        // The publisher name shows only when map properties, publisher and name are all present.
        // Any missing level hides the label, so a recycled row never keeps an old name.
        if(entity.getMapProperties() != null){
            if(entity.getMapProperties().getBjhUser() != null){
                if(entity.getMapProperties().getBjhUser().getName() != null){
                    tv_unit.setText(entity.getMapProperties().getBjhUser().getName());
                    tv_unit.setVisibility(View.VISIBLE);
                }else{
                    tv_unit.setVisibility(View.GONE);
                }
            }else{
                tv_unit.setVisibility(View.GONE);
            }
        }else{
            tv_unit.setVisibility(View.GONE);
        }
        tv_time.setText(DateUtil.getTimeFormatText(entity.getPublishTime()));


        // Loads the first type-1 thumbnail. If there is none, the view is left empty.
        // getThumbnails() must not be null.
        Glide.clear(iv_item_image);
        for(int i=0;i<entity.getThumbnails().size();i++) {
            //先判断是显示图片还是全屏图片
            ThumbnailEntity temp = entity.getThumbnails().get(i);
            if (temp.getType() == 1) {
                Glide.with(aty).load(entity.getThumbnails().get(i).getThumbnailUrl()).into(iv_item_image);
                break;
            }
        }

        // Listeners are set again on each bind so a recycled row acts on its current entity. The
        // Context must be an Activity, or the cast throws ClassCastException on click.
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new BjhShareUtils().btnShareClickCenter((Activity)aty,entity);
            }
        });

        // The comment screen receives a NewsEntity carrying only the story id, the title and the
        // story URL as its share URL, under the key ServiceEntity, with showIME set to false.
        ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(aty, NewsCommentActivity.class);
                Bundle bundle = new Bundle();
                NewsEntity entity2 = new NewsEntity();
                entity2.setStoryId(entity.getStoryId());
                entity2.setTitle(entity.getTitle());
                entity2.setShareUrl(entity.getStoryUrl());
                bundle.putSerializable("ServiceEntity", entity2);
                bundle.putBoolean("showIME",false);
                intent.putExtras(bundle);
                aty.startActivity(intent);
            }
        });


        // 获取应用版本号
        PackageManager packageManager = aty.getPackageManager();
        // If the package name is not found, the version falls back to 1.0.
        try {
            mVersion = packageManager.getPackageInfo(aty.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            mVersion = "1.0";
        }

        // Signed-in users are identified by their uuid; otherwise the machine id from CommonUtil
        // is used.
        if(UserLogic.isLogin(aty)){
            user = UserLogic.getLoginUserInfo(aty);
            uid = user.getUuid();
        }else{
            uid = CommonUtil.getMachineId(aty);
        }

        //点赞
        ll_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Only content types 9 and 11 show the play overlay. Every other type hides it, which also
        // clears any state left from a previous row.
        if(entity.getContentType() == 9 ||  entity.getContentType() == 11){
            play_image.setVisibility(View.VISIBLE);
        }else{
            play_image.setVisibility(View.GONE);
        }


    }
}
