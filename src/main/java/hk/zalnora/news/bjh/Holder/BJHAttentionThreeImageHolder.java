/*
 * Binds one news item to a feed row with a title, author name, publish time and three equal
 * thumbnails, plus share, comment and like areas. The constructor looks up every child view once.
 * setData runs on each bind: it sizes the three images from the screen width, picks up to three
 * type-1 thumbnails and loads them with Glide. It then re-attaches click handlers that capture the
 * entity being shown, and refreshes the version string and user id fields.
 */
package hk.zalnora.news.bjh.Holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.ArrayList;
import java.util.List;

public class BJHAttentionThreeImageHolder extends BjhBaseHolder {
    // 内容的标题
    private TextView tv_item_title;
    // 来源
    private TextView tv_unit;
    // 发布时间
    private TextView tv_time;
    // 图片1
    private ImageView news_image_left;
    // 图片3
    private ImageView news_image_right;
    // 图片2
    private ImageView news_image_center;
    // 分享
    private LinearLayout ll_share;
    // 评论
    private LinearLayout ll_comment;
    // 点赞
    private LinearLayout ll_like;
    // 点赞
    private ImageView iv_like;
    // 点赞数
    private TextView tv_likenum;
    // 评论数
    private TextView tv_comment;

    // 图片尺寸
    private int width;
    /**
     * Both size fields are rewritten on every bind, so they hold only the size from the latest
     * setData call. Height is always three quarters of width, rounded down.
     */
    private int height;

    /**
     * Set in setData from the installed package's versionName, or "1.0" when the package lookup
     * fails.
     */
    private String mVersion;     // 软件版本

    private User user;
    /**
     * Holds the logged-in user's uuid when UserLogic reports a login, otherwise the device's
     * machine id from CommonUtil; it is reassigned on every bind.
     */
    private String uid;

    /**
     * Resolves each child view once by id so that binds reuse the references. The inflated layout
     * must contain all these ids with matching view types, or the casts or later calls fail.
     */
    public BJHAttentionThreeImageHolder(View itemView) {
        super(itemView);
        tv_item_title = (TextView) itemView.findViewById(R.id.tv_item_title);
        tv_unit = (TextView) itemView.findViewById(R.id.tv_unit);
        tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        news_image_left = (ImageView) itemView.findViewById(R.id.news_image_left);
        news_image_right = (ImageView) itemView.findViewById(R.id.news_image_right);
        news_image_center = (ImageView) itemView.findViewById(R.id.news_image_center);
        ll_share = (LinearLayout) itemView.findViewById(R.id.ll_share);
        ll_comment = (LinearLayout) itemView.findViewById(R.id.ll_comment);
        ll_like = (LinearLayout) itemView.findViewById(R.id.ll_like);
        iv_like = (ImageView) itemView.findViewById(R.id.iv_like);
        tv_likenum = (TextView) itemView.findViewById(R.id.tv_likenum);
        tv_comment = (TextView) itemView.findViewById(R.id.tv_comment);
    }


    /**
     * Called for every bind, including when a recycled row receives a new item, so every view
     * state and listener is set afresh here. aty must be an Activity because the share handler
     * casts it.
     */
    @Override
    public void setData(final BJHNewsEntity entity, int positon, final Context aty) {
        // Usable width is the screen minus 50dp of margin, split three ways. With a 1080px screen
        // and Dp2Px returning 150, w is 930, width is 310 and height is 310*3/4 = 232 after
        // integer division.
        int w= CommonUtil.getScreenWidth(aty)-CommonUtil.Dp2Px(aty,50);
        width=w/3;
        height= width*3/4;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) news_image_left.getLayoutParams();
        linearParams.width=width;
        linearParams.height=height;
        news_image_left.setLayoutParams(linearParams);

        // This reads the left image's params again, which is the same object just resized. The
        // right and center images are therefore given that one object, with the same width and
        // height.
        LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) news_image_left.getLayoutParams();
        linearParams1.width=width;
        linearParams1.height=height;

        news_image_right.setLayoutParams(linearParams1);

        LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams) news_image_left.getLayoutParams();
        linearParams2.width=width;
        linearParams2.height=height;
        news_image_center.setLayoutParams(linearParams2);


        tv_item_title.setText(entity.getTitle());
        // The source name shows only when map properties, the bjh user and its name are all
        // non-null. Every other case hides the view, so a reused row never keeps a previous item's
        // name.
        if(entity.getMapProperties()!=null){
            if(entity.getMapProperties().getBjhUser()!=null){
                if(entity.getMapProperties().getBjhUser().getName()!=null){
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
        List<ThumbnailEntity> temImage=new ArrayList<>();
        int image_size=0;

        // Collects at most three thumbnails of type 1 in list order and skips other types. For
        // example, types [1, 2, 1, 1, 1] keep indices 0, 2 and 3 and then stop. getThumbnails()
        // must not return null.
        for(int i=0;i<entity.getThumbnails().size();i++){
            if(entity.getThumbnails().get(i).getType()==1){
                image_size++;
                temImage.add(entity.getThumbnails().get(i));
            }
            if(image_size==3){
                break;
            }

        }

        // With fewer than three type-1 thumbnails, the missing cells load null and keep the
        // placeholder. The placeholder shows until each load finishes.
        Glide.with(aty).load(temImage.size() > 0 ? temImage.get(0).getThumbnailUrl() : null)
                .placeholder(R.drawable.serverdefaul)
                .into(news_image_left);
        Glide.with(aty).load(temImage.size() > 1 ? temImage.get(1).getThumbnailUrl() : null)
                .placeholder(R.drawable.serverdefaul)
                .into(news_image_center);
        Glide.with(aty).load(temImage.size() > 2 ? temImage.get(2).getThumbnailUrl() : null)
                .placeholder(R.drawable.serverdefaul)
                .into(news_image_right);

        // Listeners are replaced on each bind, and each one captures the entity passed to this
        // call, so a click always acts on the item currently shown.
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BjhShareUtils jhShareUtils=new BjhShareUtils();
                // The context is cast to Activity for the share helper, so a non-Activity context
                // throws ClassCastException on tap.
                jhShareUtils.btnShareClickCenter((Activity) aty,entity);
            }
        });
        //评论
        ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the comment screen with a NewsEntity that carries only the story id, the
                // title and the story URL as share URL, under the "ServiceEntity" key; showIME is
                // passed as false.
                Intent intent1 = new Intent(aty, NewsCommentActivity.class);
                Bundle b2 = new Bundle();
                NewsEntity NewsEntity=new NewsEntity();
                NewsEntity.setStoryId(entity.getStoryId());
                NewsEntity.setTitle(entity.getTitle());

                NewsEntity.setShareUrl(entity.getStoryUrl());
                b2.putSerializable("ServiceEntity", NewsEntity);
                b2.putBoolean("showIME", false);
                intent1.putExtras(b2);
                aty.startActivity(intent1);
            }
        });

//软件版本
        PackageManager manager = aty.getPackageManager();
        // A NameNotFoundException from looking up this app's own package falls back to "1.0".
        try {
            PackageInfo info = manager.getPackageInfo(aty.getPackageName(), 16384);
            mVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            mVersion = "1.0";
        }

        // When isLogin is true, getLoginUserInfo must return a non-null user, since getUuid is
        // called on it directly.
        if (UserLogic.isLogin(aty)) {
            user = UserLogic.getLoginUserInfo(aty);
            uid = user.getUuid();
        } else {
            uid = CommonUtil.getMachineId(aty);
        }

        ll_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
