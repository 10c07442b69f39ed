/*
 * Binds a text-only followed-feed item to a RecyclerView row: title, author name, formatted
 * publish time, and click handlers for sharing and commenting. setData fills the views each time
 * the row is bound. It reads the author name through a nested chain of the entity and hides the
 * label when any link in that chain is null. It also reads the app's version name and resolves an
 * id for the current user into fields: the account uuid when logged in, the device machine id
 * otherwise.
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
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.NewsCommentActivity;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Wiget.BjhShareUtils;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;

public class BjhAttentionNoImageHolder extends BjhBaseHolder {


    private TextView tv_item_title;
    private TextView tv_unit;
    private TextView tv_time;
    private LinearLayout ll_share;
    private LinearLayout ll_comment;
    private LinearLayout ll_like;
    private ImageView iv_like;
    private TextView tv_likenum;

    private TextView tv_comment;
    private User user;
    private String mVersion;
    private String uid;

    public BjhAttentionNoImageHolder(View itemView) {
        super(itemView);
        tv_item_title = itemView.findViewById(R.id.tv_item_title1);
        tv_unit = itemView.findViewById(R.id.tv_unit1);
        tv_time = itemView.findViewById(R.id.tv_time1);
        ll_share = itemView.findViewById(R.id.ll_share);
        ll_comment = itemView.findViewById(R.id.ll_comment);
        ll_like = itemView.findViewById(R.id.ll_like);
        iv_like = itemView.findViewById(R.id.iv_like);
        tv_likenum = itemView.findViewById(R.id.tv_likenum);
        tv_comment = itemView.findViewById(R.id.tv_comment);

    }

    @Override
    public void setData(BJHNewsEntity entity, int position, Context aty) {
        tv_item_title.setText(entity.getTitle());
        // The author label is shown only when the map properties, their user and that user's name
        // are all non-null. Each of the three else branches hides it, so a recycled row never
        // keeps an earlier item's name.
        if (entity.getMapProperties() != null) {
            if (entity.getMapProperties().getBjhUser() != null) {
                if (entity.getMapProperties().getBjhUser().getName() != null) {
                    tv_unit.setText(entity.getMapProperties().getBjhUser().getName());
                    tv_unit.setVisibility(View.VISIBLE);
                } else {
                    tv_unit.setVisibility(View.GONE);
                }
            } else {
                tv_unit.setVisibility(View.GONE);
            }
        } else {
            tv_unit.setVisibility(View.GONE);
        }
        tv_time.setText(DateUtil.getTimeFormatText(entity.getPublishTime()));

        // Listeners are replaced on every bind, so they always capture the current item's entity
        // and context. Sharing casts the context to Activity, so setData must be given an
        // Activity.
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BjhShareUtils bjhshare = new BjhShareUtils();
                bjhshare.btnShareClickCenter((Activity) aty, entity);
            }
        });

        ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent commentIntent = new Intent(aty,
                        NewsCommentActivity.class);
                Bundle bundle = new Bundle();
                // Only story id, title and story URL are copied into a fresh NewsEntity. That is
                // all the comment screen receives under "ServiceEntity", along with showIME set to
                // false.
                NewsEntity news = new NewsEntity();
                news.setStoryId(entity.getStoryId());
                news.setTitle(entity.getTitle());
                news.setShareUrl(entity.getStoryUrl());
                bundle.putSerializable("ServiceEntity", news);
                bundle.putBoolean("showIME", false);
                commentIntent.putExtras(bundle);
                aty.startActivity(commentIntent);
            }
        });

        // If the package lookup fails, the version name falls back to "1.0".
        PackageManager mPackageManager = aty.getPackageManager();
        try {
            mVersion = mPackageManager.getPackageInfo(aty.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            mVersion = "1.0";
        }

        // A logged-in user is identified by account uuid, anyone else by the device machine id.
        if (UserLogic.isLogin(aty)) {
            user = UserLogic.getLoginUserInfo(aty);
            uid = user.getUuid();
        } else {
            uid = CommonUtil.getMachineId(aty);
        }
    }


}
