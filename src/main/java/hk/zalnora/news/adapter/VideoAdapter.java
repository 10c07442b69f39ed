/*
 * Binds a vertical list of short videos, one story per row. Each row shows a thumbnail and player,
 * a title and description, support and comment counts, and buttons for comments, details and
 * sharing. onBindViewHolder fills a row from its NewsEntity and wires listeners that point the
 * shared row fields at that row before they start a request through NewsLogic, ServiceLogic or
 * UserLogic. The replies come back through this adapter's callbacks, which update a row, the store
 * flag or the share sheet. showShareDialog builds the sheet for mNewsEntity, and setIsRefreshVideo
 * and setFirstIn change what later binds write.
 */
package hk.zalnora.news.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import fm.jiecao.jcvideoplayer_lib.JCSmallVideoPlayerStandard;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.HaibaoActivity;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.activity.SmallVideoCommentActivity;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dto.SupportCommentSearchDto;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.ActivityUtils;

/**
 * Async results from NewsLogic, ServiceLogic and UserLogic all arrive here and act on mHolder,
 * mNewsEntity and mBtnStore, except support results, which act on the row whose support was
 * tapped. Every bind and click sets those fields to its own row before it starts a request.
 */
public class VideoAdapter  extends RecyclerView.Adapter<VideoAdapter.VH> implements NewsLogic.NewsLogicHandler, ServiceLogic.ServiceLogicHandler, IListLaunch {
    /**
     * showShareDialog, btnStoreClick and the copy toast cast this to Activity, so the adapter must
     * be built with an Activity context.
     */
    private Context mContext;
    /**
     * The caller's list is kept by reference. getItemCount and every bind read it as it is at that
     * moment.
     */
    private List<NewsEntity> mListNewsEntity;
    /**
     * Each bind and each row click rewrites these two fields. Comment-search replies write to
     * mHolder, and the share sheet shares, copies and stores mNewsEntity.
     */
    private VideoAdapter.VH mHolder;
    private NewsEntity mNewsEntity;
    /**
     * Only a support tap sets these fields. The support reply therefore lands on the tapped row
     * even if other rows were bound while the request ran.
     */
    private VideoAdapter.VH mZanHolder;
    private NewsEntity mZanEntity;
    private NewsLogic mNewsLogic = null;
    private Animation mZanAnimation;
    /**
     * Each bind sets these from the row's dianzanSelect, but only when the row has map properties.
     * A comment-search reply uses whatever values the most recently bound such row left here.
     */
    private int mZanImageBeforeResId;
    private int mZanImageAfterResId;
    /**
     * The count and the entity it belongs to are kept as a pair. Comment clicks use mCommentNum
     * only when their entity is this same object.
     */
    private int mCommentNum=0;
    private NewsEntity mCommentNumEntity;
    /**
     * When this is false, the next bind skips the thumbnail and player setup and sets it back to
     * true, so only one bind is affected.
     */
    private boolean mIsRefreshVideo = true;
    /**
     * While this is true, binds do not write counts or support state, and the row keeps whatever
     * its views already show.
     */
    private boolean mFirstIn = true;
    /**
     * The store icon of the most recently built share sheet. It is null until a sheet has been
     * opened, and the store replies set its image.
     */
    private ImageView mBtnStore;
    private ServiceLogic mServiceLogic;
    /**
     * A single flag for the whole adapter. Store checks, commits and cancels all write it, and the
     * share sheet reads it to choose the store icon.
     */
    private Boolean mStoredFlag = false;
    /**
     * Used here only to cancel a store. Its replies arrive at launchData and launchDataError.
     */
    private UserLogic userLogic = null;
    private String mLogin;
    private String mUid;
    private String mVersion;
    /**
     * Looks up each row's views once so that binds can reuse them without searching the layout
     * again.
     */
    public class VH extends RecyclerView.ViewHolder {
        private JCSmallVideoPlayerStandard videoplayer;
        private RelativeLayout img_zan_layout;
        private ImageView img_zan;
        private TextView img_zan_txt;
        private RelativeLayout img_comment_layout;
        private ImageView img_comment;
        private TextView img_comment_txt;
        private RelativeLayout img_share_layout;
        private TextView title_txt;
        private TextView description_txt;
        private TextView detail_txt;
        private TextView comment_txt;

        public VH(View itemView) {
            super(itemView);
            videoplayer = (JCSmallVideoPlayerStandard)itemView.findViewById(R.id.videoplayer);
            img_zan_layout = (RelativeLayout)itemView.findViewById(R.id.img_zan_layout);
            img_zan = (ImageView)itemView.findViewById(R.id.img_zan);
            img_zan_txt = (TextView)itemView.findViewById(R.id.img_zan_txt);
            img_comment_layout = (RelativeLayout)itemView.findViewById(R.id.img_comment_layout);
            img_comment = (ImageView)itemView.findViewById(R.id.img_comment);
            img_comment_txt = (TextView)itemView.findViewById(R.id.img_comment_txt);
            img_share_layout = (RelativeLayout)itemView.findViewById(R.id.img_share_layout);
            title_txt = (TextView)itemView.findViewById(R.id.title_txt);
            description_txt = (TextView)itemView.findViewById(R.id.description_txt);
            detail_txt = (TextView)itemView.findViewById(R.id.detail_txt);
            comment_txt = (TextView)itemView.findViewById(R.id.comment_txt);
        }
    }

    /**
     * Wires this adapter as the reply handler of its NewsLogic, UserLogic and ServiceLogic. It
     * also captures the login state, a user or machine identifier and the app version at
     * construction.
     */
    public VideoAdapter(Context context, List<NewsEntity> list){
        this.mContext = context;
        this.mListNewsEntity = list;
        mNewsLogic =  new NewsLogic(mContext);
        mNewsLogic.setmLogicHandler(this);

        userLogic = new UserLogic();
        userLogic.setDelegate(this);

        this.mServiceLogic = new ServiceLogic(mContext);
        mServiceLogic.setmLogicHandler(this);

        // A logged-in user is identified by the account uuid, and anyone else by CommonUtil's
        // machine id. Logging in or out later does not change these fields.
        if(UserLogic.isLogin(mContext)){
            User newUser = UserLogic.getLoginUserInfo(mContext);
            mLogin = "1";
            mUid = newUser.getUuid();
        }else{
           mLogin = "0";
           mUid =  CommonUtil.getMachineId(mContext);
        }

        PackageManager manager = mContext.getPackageManager();
        try {
            // Reads the installed versionName of this package. If the package lookup fails, "1.0"
            // is used instead.
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            mVersion = info.versionName;
        }catch (PackageManager.NameNotFoundException ex) {
            mVersion = "1.0";
        }

        // Loaded once and restarted on the support icon after each successful support.
        mZanAnimation = AnimationUtils.loadAnimation(mContext, R.anim.zan_animation);
    }
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with its parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.video_item_layout, viewGroup, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoAdapter.VH holder, int i) {
        final NewsEntity newsEntity = mListNewsEntity.get(i);
        mHolder = holder;
        mNewsEntity = newsEntity;

        // For a logged-in user, each bind starts a store check. Its result sets the single
        // mStoredFlag; the share button checks its own story again before the dialog opens.
        if(UserLogic.isLogin(mContext)) {
            User newUser = UserLogic.getLoginUserInfo(mContext);
            mServiceLogic.checkStoreInfo(mNewsEntity, newUser);
        }

        holder.title_txt.setText(newsEntity.getTitle());
        holder.description_txt.setText(newsEntity.getDescription());

        if (mNewsEntity.getMapProperties() != null) {
            // Picks the support icon pair from dianzanSelect. For example, "3" selects the bless
            // drawables, while "9" or any other unlisted value falls to the default pair. Only "9"
            // hides the icon and its label.
            String dianzanSelect = (String) mNewsEntity.getMapProperties().get("dianzanSelect");
            if ("2".equals(dianzanSelect)) {
                mZanImageBeforeResId = R.drawable.support_live_candle_before_white;
                mZanImageAfterResId = R.drawable.support_live_candle_after;
            } else if ("3".equals(dianzanSelect)) {
                mZanImageBeforeResId = R.drawable.support_live_bless_before_white;
                mZanImageAfterResId = R.drawable.support_live_bless_after;
            } else if ("4".equals(dianzanSelect)) {
                mZanImageBeforeResId = R.drawable.support_finger_before_white;
                mZanImageAfterResId = R.drawable.support_finger_after;
            } else {
                mZanImageBeforeResId = R.drawable.smallvideo_zan;
                mZanImageAfterResId = R.drawable.smallvideo_zan_red;
            }
            if("9".equals(dianzanSelect)){
                mHolder.img_zan.setVisibility(View.GONE);
                mHolder.img_zan_txt.setVisibility(View.GONE);
            }else{
                mHolder.img_zan.setVisibility(View.VISIBLE);
                mHolder.img_zan_txt.setVisibility(View.VISIBLE);
            }
            mHolder.img_zan.setImageResource(mZanImageBeforeResId);
        }

        if(mIsRefreshVideo) {
            List<ThumbnailEntity> thumbnailEntityList =  newsEntity.getThumbnails();
            String imageUrl = "";
            // Uses the first thumbnail of type 3 and otherwise the first thumbnail in the list.
            // For example, thumbnails of types 1, 3, 3 give the second entry's URL. With no
            // thumbnails, imageUrl stays empty.
            if(thumbnailEntityList != null && newsEntity.getThumbnails().size() != 0) {
                for (ThumbnailEntity thumbnailEntity : newsEntity.getThumbnails()) {
                    if (thumbnailEntity.getType() == 3) {
                        imageUrl = thumbnailEntity.getThumbnailUrl();
                        break;
                    }
                }
                if(TextUtils.isEmpty(imageUrl)) {
                    imageUrl = newsEntity.getThumbnails().get(0).getThumbnailUrl();
                }
            }

            Glide.with(mContext).load(imageUrl)
                    .placeholder(R.drawable.icondefault_2)
                    .dontAnimate()
                    .into(holder.videoplayer.thumbImageView);
            // The player is set up only when the story has a non-empty resource info string. That
            // string is passed as the source, and playback loops.
            if(newsEntity.getStoryResource()!= null && !TextUtils.isEmpty(newsEntity.getStoryResource().getInfo())){
                holder.videoplayer.loop = true;
                holder.videoplayer.setUp(newsEntity.getStoryResource().getInfo(), 0, newsEntity.getTitle());
            }

            // The entity's own playing or paused state is reapplied to the recycled player. If
            // neither is set, the player is left as setUp left it.
            if (newsEntity.isPlaying()) {
                holder.videoplayer.playVideo(true);
            } else if (newsEntity.isPause()) {
                holder.videoplayer.pauseVideo();
            }
        }else{
            mIsRefreshVideo = true;
        }

        if(mFirstIn == false) {
            if (newsEntity.getZanNum() > 9999) {
                // Counts above 9999 are shown in units of 10,000 with one decimal, so 12345 shows
                // as "1.2万". A count of 0 shows the "点赞" label instead of a number.
                mHolder.img_zan_txt.setText(String.format("%.1f万", (double) newsEntity.getZanNum() / 10000));
            } else {
                mHolder.img_zan_txt.setText(String.valueOf(newsEntity.getZanNum()));
                if(newsEntity.getZanNum() == 0){
                    mHolder.img_zan_txt.setText("点赞");
                }
            }

            // Records this row as the owner of mCommentNum, so its comment clicks send this count.
            mCommentNum = newsEntity.getCommentNum();
            mCommentNumEntity = newsEntity;
            if (newsEntity.getCommentNum() > 9999) {
                mHolder.img_comment_txt.setText(String.format("%.1f万", (double) newsEntity.getCommentNum() / 10000));
            } else {
                mHolder.img_comment_txt.setText(String.valueOf(newsEntity.getCommentNum()));
                if(newsEntity.getCommentNum() == 0){
                    mHolder.img_comment_txt.setText("评论");
                }
            }

            int likeFlag = newsEntity.getLikeFlag();    // 已赞
            // A row already supported shows the after icon in red and disables the support tap, so
            // it cannot be submitted twice.
            if (likeFlag > 0) {
                mHolder.img_zan.setImageResource(mZanImageAfterResId);
                mHolder.img_zan_layout.setEnabled(false);
                mHolder.img_zan_txt.setTextColor(mContext.getResources().getColor(R.color.comment_red));
            } else {
                mHolder.img_zan.setImageResource(mZanImageBeforeResId);
                mHolder.img_zan_layout.setEnabled(true);
                mHolder.img_zan_txt.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        }

        holder.img_zan_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click re-points the shared fields because other rows may have been bound
                // since this one. The support reply reads mZanHolder and mZanEntity.
                mHolder = holder;
                mNewsEntity = newsEntity;
                mZanHolder = holder;
                mZanEntity = newsEntity;
                // The label is empty only before any count was written, for example while mFirstIn
                // kept the counts unset. In that case nothing is sent.
                if (!TextUtils.isEmpty(mHolder.img_zan_txt.getText().toString())) {
                    // The button stays disabled until the reply arrives. A failure re-enables it
                    // in either onLoadDataFinish or onLoadDataError.
                    mHolder.img_zan_layout.setEnabled(false);
                    mNewsLogic.commitNewsSupport(newsEntity);
                }
            }
        });

        // Opens the comment screen with the keyboard hidden. The comment_txt listener below opens
        // the same screen with showIME true.
        holder.img_comment_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHolder = holder;
                mNewsEntity = newsEntity;
                SmallVideoCommentActivity.mIsOpen = true;
                Intent intent = new Intent(mContext, SmallVideoCommentActivity.class ) ;
                Bundle bundle = new Bundle() ;
                bundle.putSerializable("ServiceEntity", newsEntity);
                bundle.putBoolean("showIME", false);
                // mCommentNum is used when a bind or a comment-search result last wrote it for this
                // row; otherwise the row's own count is sent.
                bundle.putInt("commentnum", newsEntity == mCommentNumEntity ? mCommentNum : newsEntity.getCommentNum());
                intent.putExtras(bundle);
                mContext.startActivity(intent) ;
            }
        });
        holder.img_share_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHolder = holder;
                mNewsEntity = newsEntity;
                // Sharing is blocked only when allowShare is exactly "0". A missing value allows
                // it.
                if (!"0".equals(mNewsEntity.getMapProperties().get("allowShare"))) {
                    if (UserLogic.isLogin(mContext)) {
                        // The sheet opens on this story's own store check. The checks of other
                        // bound rows also answer into mStoredFlag and do not say which story
                        // they were for.
                        ServiceLogic storeCheck = new ServiceLogic(mContext);
                        storeCheck.setmLogicHandler(new ServiceLogic.ServiceLogicHandler() {
                            @Override
                            public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object response, int count, String type, Map<String, Object> params) {
                                // The reply is forwarded first so that mStoredFlag is set before
                                // the sheet reads it.
                                VideoAdapter.this.onLoadDataFinish(status, response, count, type, params);
                                // mNewsEntity is restored here because binds that ran during the
                                // check may have moved it to another row.
                                mNewsEntity = newsEntity;
                                showShareDialog();
                            }

                            @Override
                            public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int responseCode, String errorInfo) {
                                // A failed check leaves mStoredFlag false, and the sheet still
                                // opens.
                                VideoAdapter.this.onLoadDataError(status, responseCode, errorInfo);
                                mNewsEntity = newsEntity;
                                showShareDialog();
                            }
                        });
                        storeCheck.checkStoreInfo(newsEntity, UserLogic.getLoginUserInfo(mContext));
                    } else {
                        // Without a login, the sheet opens straight away with the current flag.
                        // Its store button then leads to the login screen through btnStoreClick.
                        showShareDialog();
                    }
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.msg_cannot_share), Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.detail_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHolder = holder;
                mNewsEntity = newsEntity;
                CommonUtil.startDestVideoActivity(mContext, newsEntity);
            }
        });

        holder.comment_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHolder = holder;
                mNewsEntity = newsEntity;
                SmallVideoCommentActivity.mIsOpen = true;
                Intent intent = new Intent(mContext, SmallVideoCommentActivity.class ) ;
                Bundle bundle = new Bundle() ;
                bundle.putSerializable("ServiceEntity", newsEntity);
                bundle.putBoolean("showIME", true);
                bundle.putInt("commentnum", newsEntity == mCommentNumEntity ? mCommentNum : newsEntity.getCommentNum());
                intent.putExtras(bundle);
                mContext.startActivity(intent) ;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListNewsEntity.size();
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object response, int count, String type, String updateInfo) {
        switch(status) {
            case StatusNewsSupport:
                if(count == 0) {
                    // Marks the entity as supported so that a later bind of this row shows the
                    // supported state.
                    mZanEntity.setLikeFlag(1);
                    // 已赞
                    mZanHolder.img_zan.setImageResource(SmallVideoAdapter.zanAfterResId(mZanEntity));
                    mZanHolder.img_zan.startAnimation(mZanAnimation);
                    // The "点赞" label stands for zero, so the first support shows "1". A plain
                    // number grows by one, and 9999 becomes "1.0万"; an abbreviated count stays.
                    if("点赞".equals(mZanHolder.img_zan_txt.getText().toString())) {
                        mZanHolder.img_zan_txt.setText("1");
                    }else if(!mZanHolder.img_zan_txt.getText().toString().endsWith("万")){
                        // The shown number is incremented, not re-read from the server. For
                        // example, "42" becomes "43" and "9999" becomes "1.0万".
                        if(Integer.valueOf(mZanHolder.img_zan_txt.getText().toString())+1 > 9999){
                            mZanHolder.img_zan_txt.setText(String.format("%.1f万",(double)(Integer.valueOf(mZanHolder.img_zan_txt.getText().toString())+1)/10000));
                        }else {
                            mZanHolder.img_zan_txt.setText(String.valueOf(Integer.valueOf(mZanHolder.img_zan_txt.getText().toString()) + 1));
                        }
                    }
                    mZanHolder.img_zan_txt.setTextColor(mContext.getResources().getColor(R.color.comment_red));
                }else{
                    // On failure the button is enabled again so the user can retry, and the server
                    // message is shown.
                    mZanHolder.img_zan_layout.setEnabled(true);
                    Toast.makeText(mContext, type, Toast.LENGTH_SHORT).show();
                }
                break;
            case StatusNewsSupportCommentSearch:
                // The count and support state are written to mHolder, the row last bound or
                // clicked, with that row's formatting rules.
                if(count == 0) {
                    SupportCommentSearchDto supportCommentSearchDto = (SupportCommentSearchDto)response;
                    if (supportCommentSearchDto != null) {
                        if (supportCommentSearchDto.getLikesCnt() > 9999) {
                            mHolder.img_zan_txt.setText(String.format("%.1f万", (double) supportCommentSearchDto.getLikesCnt() / 10000));
                        } else {
                            mHolder.img_zan_txt.setText(String.valueOf(supportCommentSearchDto.getLikesCnt()));
                            if(supportCommentSearchDto.getLikesCnt() == 0) {
                                mHolder.img_zan_txt.setText("点赞");
                            }
                        }

                        mCommentNum = supportCommentSearchDto.getCommentsCnt();
                        // The comment count is tied to mNewsEntity, so only that row's comment
                        // clicks send it.
                        mCommentNumEntity = mNewsEntity;
                        if (supportCommentSearchDto.getCommentsCnt() > 9999) {
                            mHolder.img_comment_txt.setText(String.format("%.1f万", (double) supportCommentSearchDto.getCommentsCnt() / 10000));
                        } else {
                            mHolder.img_comment_txt.setText(String.valueOf(supportCommentSearchDto.getCommentsCnt()));
                            if(supportCommentSearchDto.getCommentsCnt() == 0) {
                                mHolder.img_comment_txt.setText("评论");
                            }
                        }

                        int likeFlag = supportCommentSearchDto.getLikeFlag();    // 已赞
                        if (likeFlag > 0) {
                            // These icons come from the last bind's dianzanSelect, not from this
                            // reply's story.
                            mHolder.img_zan.setImageResource(mZanImageAfterResId);
                            mHolder.img_zan_layout.setEnabled(false);
                            mHolder.img_zan_txt.setTextColor(mContext.getResources().getColor(R.color.comment_red));
                        } else {
                            mHolder.img_zan.setImageResource(mZanImageBeforeResId);
                            mHolder.img_zan_layout.setEnabled(true);
                            mHolder.img_zan_txt.setTextColor(mContext.getResources().getColor(R.color.white));
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int responseCode, String error) {
        switch(status) {
            case StatusNewsSupport:
                mZanHolder.img_zan_layout.setEnabled(true);
                break;
            default:
                break;
        }
    }

    private void showShareDialog(){
        // A logged-in user's sheet opens on a store-check reply, which can come after the screen
        // was left.
        if (((Activity) mContext).isFinishing()) {
            return;
        }
        // A translucent sheet at the bottom of the screen, stretched to the full display width,
        // offset 5 pixels up with alpha 0.8.
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.share_list_item, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params =  window.getAttributes();
        params.y = 5;
        params.alpha = 0.8f;
        window.setAttributes(params);

        // Each platform button shares mNewsEntity to the SHARE_MEDIA value it passes and then
        // closes the sheet. umShareListener reports success or failure with a toast.
        LinearLayout sina = (LinearLayout)bottomDialog.findViewById(R.id.qq_LinearLayout);
        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle((Activity) mContext, mNewsEntity, "", umShareListener, SHARE_MEDIA.QQ);
                bottomDialog.dismiss();
            }
        }) ;

        LinearLayout tencent= (LinearLayout)bottomDialog.findViewById(R.id.weixin_LinearLayout);
        tencent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle((Activity) mContext, mNewsEntity,  "", umShareListener,  SHARE_MEDIA.WEIXIN);
                bottomDialog.dismiss();
            }
        }) ;

        LinearLayout weixin_circle= (LinearLayout)bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
        weixin_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle((Activity) mContext, mNewsEntity,  "", umShareListener,  SHARE_MEDIA.WEIXIN_CIRCLE);
                bottomDialog.dismiss();
            }
        }) ;

        LinearLayout qqzone = (LinearLayout)bottomDialog.findViewById(R.id.weibo_LinearLayout);
        qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle((Activity) mContext, mNewsEntity,  "", umShareListener,  SHARE_MEDIA.SINA);
                bottomDialog.dismiss();
            }
        }) ;

        LinearLayout btnStore= (LinearLayout)bottomDialog.findViewById(R.id.shoucang_LinearLayout);
        // Kept in a field so that the store replies, which arrive after the sheet closes, can
        // update this icon.
        mBtnStore = (ImageView) bottomDialog.findViewById(R.id.shoucang_image);

        // The icon reflects mStoredFlag at the moment the sheet is built. It is not re-read from
        // later check replies.
        if (mStoredFlag) {
            mBtnStore.setImageResource(R.drawable.icon_collection_selected);
        } else {
            mBtnStore.setImageResource(R.drawable.icon_collection);
        }

        // The sheet is dismissed right after the request starts, and the reply arrives later.
        btnStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收藏点击---方法内区分是否登录
                btnStoreClick();

                bottomDialog.dismiss();
            }
        }) ;

        LinearLayout copyurl = (LinearLayout) bottomDialog.findViewById(R.id.copy_url_LinearLayout);
        copyurl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager manager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the story's share URL as plain text, replacing the current clipboard
                // content.
                ClipData cd = ClipData.newPlainText("text", mNewsEntity.getShareUrl());
                manager.setPrimaryClip(cd);
                bottomDialog.dismiss();
                Toast.makeText((Activity) mContext, "已复制链接到剪贴板", Toast.LENGTH_SHORT).show();
            }
        });

        LinearLayout haibao = (LinearLayout)bottomDialog.findViewById(R.id.haibao_LinearLayout);
        haibao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HaibaoActivity.class ) ;
                Bundle bundle = new Bundle() ;
                bundle.putSerializable("ServiceEntity", mNewsEntity);
                intent.putExtras(bundle);
                mContext.startActivity(intent) ;
                bottomDialog.dismiss();
            }
        }) ;
        // The poster button is shown only when posterFlag is exactly "1".
        if(mNewsEntity.getMapProperties() != null && "1".equals(mNewsEntity.getMapProperties().get("posterFlag"))) {
            haibao.setVisibility(View.VISIBLE);
        }else{
            haibao.setVisibility(View.GONE);
        }

        bottomDialog.show();
        CommonUtil.setGrayMode(bottomDialog);
    }

    /**
     * Toggles the store state of mNewsEntity based on mStoredFlag. A stored story is cancelled
     * through userLogic, and an unstored one is committed through mServiceLogic.
     */
    private void btnStoreClick(){
        if(UserLogic.isLogin(mContext)) {
            User newUser = UserLogic.getLoginUserInfo(mContext);
            if (mStoredFlag) {
                Map<String, String> params = new HashMap<String, String>();
                params.put(Constant.KEY_UDID, CommonUtil.getMachineId(mContext));
                params.put("storyId", mNewsEntity.getStoryId());
                // One fixed channel id is sent as a different fixed id. Any other channel id is
                // sent unchanged.
                params.put("channelId", "5b165687a010550e5ddc0e6b".equals(mNewsEntity.getChannelId()) ? "6a06cd19e4b05731cf1d1b70" : mNewsEntity.getChannelId());
                params.put("articleIds", mNewsEntity.getStoryId());
                // The reply arrives at launchData or launchDataError. Success clears the flag and
                // resets the icon.
                userLogic.cancelUserStore(mContext, params, "https://interact.news.example/uis/api/v1/private/favorite-articles");
            } else {
                // The reply arrives at onLoadDataFinish or onLoadDataError with StatusCommitStore.
                mServiceLogic.commitStoreInfo(mNewsEntity, newUser);
            }
        } else {
            // Users who are not logged in are sent to the login screen, and nothing is stored.
            ActivityUtils.skipActivity((Activity) mContext, MyLoginActivity.class);
        }
    }

    /**
     * Only success and failure are reported to the user. Start and cancel do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Passing false makes only the next bind skip the thumbnail and player setup, for example so
     * that a refresh leaves a playing video alone.
     */
    public void setIsRefreshVideo(boolean isRefreshVideo) {
        mIsRefreshVideo = isRefreshVideo;
    }

    /**
     * Passing false lets binds write counts and support state from each entity.
     */
    public void setFirstIn(boolean firstIn) {
        mFirstIn = firstIn;
    }

    @Override
    public void launchData(Object o, Object o2, Object o3) {
        Toast.makeText(mContext, mContext.getResources().getString(R.string.store_cancel), Toast.LENGTH_SHORT).show();
        mBtnStore.setImageResource(R.drawable.icon_collection);
        mStoredFlag = false;
    }

    @Override
    public void launchDataError(ErrorInfo errorInfo) {
        Toast.makeText(mContext, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object response, int count, String type, Map<String, Object> params) {
        switch (status) {
            case StatusCommitStore:
                mBtnStore.setImageResource(R.drawable.icon_collection_selected);
                Toast.makeText(mContext, mContext.getResources().getString(R.string.store_success), Toast.LENGTH_SHORT).show();
                mStoredFlag = true;
                break;
            case StatusCheckStore:
                if (count == 0) {
                    mStoredFlag = false;
                } else {
                    mStoredFlag = true;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int responseCode, String errorInfo) {
        switch (status) {
            case StatusCommitStore:
                Toast.makeText(mContext, errorInfo, Toast.LENGTH_SHORT).show();
                break;
            case StatusCheckStore:
                mStoredFlag = false;
                break;
            default:
                break;
        }
    }

}
