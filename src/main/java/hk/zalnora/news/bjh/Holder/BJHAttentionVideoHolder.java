/*
 * Binds a video news item into a feed row with a title, author name, publish time and a single
 * cover image, plus share, comment and like areas. The constructor caches the child views. setData
 * fills them on every bind, loads the first thumbnail into the cover with Glide and re-attaches
 * click handlers that capture the current entity. It also refreshes the version string and user id
 * fields each time.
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

public class BJHAttentionVideoHolder extends BjhBaseHolder {
    // 内容的标题
    private TextView tv_item_title;
    // 来源
    private TextView tv_unit;
    // 发布时间
    private TextView tv_time;
    // 图片1
    private ImageView iv_item_image;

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

    /**
     * Filled from the installed package's versionName in setData, or "1.0" if that lookup fails.
     */
    private String mVersion;     // 软件版本

    private User user;
    /**
     * Holds the logged-in user's uuid, or the machine id when no one is logged in; it is
     * reassigned on every bind.
     */
    private String uid;

    /**
     * Resolves the child views once by id; the layout must contain each id with the matching view
     * type.
     */
    public BJHAttentionVideoHolder(View itemView) {
        super(itemView);
        tv_item_title = (TextView) itemView.findViewById(R.id.tv_item_title);
        tv_unit = (TextView) itemView.findViewById(R.id.tv_unit);
        tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        iv_item_image = (ImageView) itemView.findViewById(R.id.iv_item_image);
        ll_share = (LinearLayout) itemView.findViewById(R.id.ll_share);
        ll_comment = (LinearLayout) itemView.findViewById(R.id.ll_comment);
        ll_like = (LinearLayout) itemView.findViewById(R.id.ll_like);
        iv_like = (ImageView) itemView.findViewById(R.id.iv_like);
        tv_likenum = (TextView) itemView.findViewById(R.id.tv_likenum);
        tv_comment = (TextView) itemView.findViewById(R.id.tv_comment);
    }

    /**
     * Runs for every bind, so visibility and listeners are set anew on each call. aty must be an
     * Activity because the share click casts it.
     */
    @Override
    public void setData(final BJHNewsEntity entity, int positon, final Context aty) {
        tv_item_title.setText(entity.getTitle());
        // Shows the author name only when map properties, the bjh user and its name are all
        // non-null. The view is hidden otherwise, so a reused row drops an older name.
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
        // Takes the first thumbnail whatever its type and sets no placeholder. The thumbnail list
        // must therefore be non-null and non-empty, or get(0) throws.
        Glide.with(aty).load(entity.getThumbnails().get(0).getThumbnailUrl()).into(iv_item_image);
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity captured here is the one from this bind, so sharing always targets
                // the item currently displayed.
                BjhShareUtils jhShareUtils=new BjhShareUtils();
                jhShareUtils.btnShareClickCenter((Activity) aty,entity);
            }
        });
        //评论
        ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the comment screen with a NewsEntity carrying the story id, the title and
                // the story URL as share URL under "ServiceEntity", with showIME set to false.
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
        // If the lookup of the app's own package fails, the version stays at "1.0".
        try {
            PackageInfo info = manager.getPackageInfo(aty.getPackageName(), 16384);
            mVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            mVersion = "1.0";
        }

        // A true isLogin requires getLoginUserInfo to return a user, as getUuid is called on it
        // without a check.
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
