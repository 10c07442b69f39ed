/*
 * Binds news items into RecyclerView rows that show title, author name and intro, publish time,
 * the first thumbnail and the author avatar. Each bind wires the row's taps. A row tap reports its
 * position to the listener set through setOnitemclickerListener, and the avatar opens the author
 * detail screen. Share hands the item to BjhShareUtils, and comment opens the comment screen with
 * a NewsEntity built from this item. Every bind also reads the app version name and resolves uid,
 * either from the logged-in user or from the machine id, and stores both in fields shared by all
 * rows.
 */
package hk.zalnora.news.bjh.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.NewsCommentActivity;
import hk.zalnora.news.bjh.Activity.BjhUserDetaileActivity;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.bjh.Wiget.BjhShareUtils;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;

import java.util.List;

import org.kymjs.aframe.utils.StringUtils;

public class BJHMyfocusListAdapter extends RecyclerView.Adapter<BJHMyfocusListAdapter.MyViewHolder> {

    /**
     * Used for inflation, Glide, starting activities and, in the share handler, cast to Activity,
     * so the adapter must be built with an Activity context.
     */
    private Context aty;
    private LayoutInflater mInflater;
    private List<BJHNewsEntity> entities;
    /**
     * Rewritten on every bind, so they hold the values from the most recent bind, not per-row
     * data.
     */
    private String mVersion,uid;
    private User user;

    public BJHMyfocusListAdapter(Context aty, List<BJHNewsEntity> entities) {
        this.aty = aty;
        this.entities = entities;
        mInflater = LayoutInflater.from(aty);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.beijinghao_myfocus_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The item is captured by the click handlers below, so each handler acts on the item this
        // row showed when it was bound.
        final BJHNewsEntity entity = entities.get(position);
        holder.tv_item_title.setText(entity.getTitle());
        // Author data lives under getMapProperties(); this local user shadows the user field,
        // which is why the login code below writes this.user.
        BjhUserDtosBean user = entity.getMapProperties().getBjhUser();
        holder.tv_unit.setText(user.getName());
        // Both branches set visibility, so a recycled row never keeps the intro state of the item
        // it showed before.
        if(!StringUtils.isEmpty(user.getIntro())){
            holder.tv_intreduce.setText(user.getIntro());
            holder.tv_intreduce.setVisibility(View.VISIBLE);
        }else{
            holder.tv_intreduce.setVisibility(View.GONE);
        }
        // Publish time is shown as text produced by DateUtil.getTimeFormatText, not as the raw
        // value.
        holder.tv_time.setText(DateUtil.getTimeFormatText(entity.getPublishTime()));
        // Only the first thumbnail is loaded. With no thumbnails, iv_item_image is cleared
        // here.
        if (entity.getThumbnails().size() > 0) {
            Glide.with(aty).load(entity.getThumbnails().get(0).getThumbnailUrl()).into(holder.iv_item_image);
        } else {
            Glide.clear(holder.iv_item_image);
            holder.iv_item_image.setImageDrawable(null);
        }
        // The avatar is loaded on every bind, so a recycled row gets the new author's image.
        Glide.with(aty).load(user.getHeadUrl()).into(holder.iv_head);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener directly, so setOnitemclickerListener has to be called before
                // any row can be tapped.
                mListener.onItemClick(position);
            }
        });
        holder.iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The author object goes in as a Serializable under key "BjhUserDtosBean"; the
                // detail activity has to read the same key.
                Intent it = new Intent();
                it.setClass(aty, BjhUserDetaileActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("BjhUserDtosBean",entity.getMapProperties().getBjhUser());
                it.putExtras(bundle);
                aty.startActivity(it);
            }
        });
        holder.ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BjhShareUtils bjhShareUtils = new BjhShareUtils();
                // The share helper takes an Activity, so this cast depends on the context passed
                // to the constructor.
                bjhShareUtils.btnShareClickCenter((Activity) aty, entity);
            }
        });
        holder.ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment screen gets a NewsEntity holding only the story id, title and story
                // URL (as share URL) under key "ServiceEntity". showIME false is passed with it.
                Intent it = new Intent(aty, NewsCommentActivity.class);
                Bundle bundle = new Bundle();
                NewsEntity entities = new NewsEntity();
                entities.setStoryId(entity.getStoryId());
                entities.setTitle(entity.getTitle());
                entities.setShareUrl(entity.getStoryUrl());
                bundle.putSerializable("ServiceEntity", entities);
                bundle.putBoolean("showIME", false);
                it.putExtras(bundle);
                aty.startActivity(it);
            }
        });
        //Contenttype9为视频
        if(entity.getContentType()==9){
            // Set in both branches, so the play overlay is reset when a row is reused.
            holder.play_image.setVisibility(View.VISIBLE);
        }else{
            holder.play_image.setVisibility(View.GONE);
        }
        holder.ll_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Looks up this app's own package info for its version name. If the package is not found,
        // the version falls back to "1.0".
        PackageManager packageManager = aty.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(aty.getPackageName(), 0x00004000);
            mVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            mVersion = "1.0";
        }
        // Logged-in users are identified by their uuid, and everyone else by the machine id from
        // CommonUtil.
        if (UserLogic.isLogin(aty)) {
            this.user = UserLogic.getLoginUserInfo(aty);
            uid = this.user.getUuid();
        } else {
            uid = CommonUtil.getMachineId(aty);
        }
    }

    public void supportArtical(){

    }


    /**
     * Stays null until setOnitemclickerListener is called.
     */
    private OnItemClickListener mListener = null;

    public void setOnitemclickerListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        // Reads the list given to the constructor, which is held by reference, so the caller's
        // changes show once the adapter is notified.
        return entities.size();
    }

    /**
     * Looks up every child view once per inflated row so binds reuse the references. tv_intreduce
     * is bound to R.id.tv_intro.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView iv_head;
        private ImageView iv_item_image,play_image;
        private TextView tv_unit,tv_intreduce,tv_item_title, tv_time,tv_likenum;
        private LinearLayout ll_share,ll_comment,ll_like;
        private ImageView iv_like;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_head = (CircleImageView) itemView.findViewById(R.id.iv_head);
            iv_item_image = (ImageView) itemView.findViewById(R.id.iv_item_image);
            tv_unit = (TextView) itemView.findViewById(R.id.tv_unit);
            tv_intreduce = (TextView) itemView.findViewById(R.id.tv_intro);
            tv_item_title = (TextView) itemView.findViewById(R.id.tv_item_title);
            ll_share = (LinearLayout) itemView.findViewById(R.id.ll_share);
            ll_comment = (LinearLayout) itemView.findViewById(R.id.ll_comment);
            ll_like = (LinearLayout) itemView.findViewById(R.id.ll_like);
            iv_like = (ImageView) itemView.findViewById(R.id.iv_like);
            tv_likenum = (TextView) itemView.findViewById(R.id.tv_likenum);
            play_image = (ImageView) itemView.findViewById(R.id.play_image);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
