/*
 * Binds a list of news entities into full-screen small-video rows, each with a title, a looping
 * video player with a preview image, and like, comment and share buttons. The adapter is also the
 * callback target for three request helpers: NewsLogic replies to like submissions and
 * like/comment count searches, ServiceLogic replies to favourite checks and commits, and UserLogic
 * reports favourite cancels through IListLaunch. These replies name no row, so the adapter records
 * the target row in shared fields (mHolder, mNewsEntity, mZanHolder, mZanEntity, mStoredFlag,
 * mBtnStore) before or during each request, and the replies write into whatever those fields hold.
 * setIsRefreshVideo and setFirstIn change what the next binds do, so callers set them before
 * notifying the adapter.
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

public class SmallVideoAdapter extends RecyclerView.Adapter<SmallVideoAdapter.VH> implements NewsLogic.NewsLogicHandler, ServiceLogic.ServiceLogicHandler,IListLaunch {

    /**
     * Row views from smallvideo_item_layout, looked up once per inflated row so later binds reuse
     * them.
     */
    public class VH extends RecyclerView.ViewHolder {
        private TextView  title_txt;
        private JCSmallVideoPlayerStandard videoplayer;
        private RelativeLayout img_zan_layout;
        private ImageView img_zan;
        private TextView  img_zan_txt;
        private RelativeLayout img_comment_layout;
        private ImageView img_comment;
        private TextView img_comment_txt;
        private RelativeLayout img_share_layout;
        public VH(View itemView) {
            super(itemView);
            videoplayer = (JCSmallVideoPlayerStandard) itemView.findViewById(R.id.videoplayer);
            img_zan_layout = (RelativeLayout) itemView.findViewById(R.id.img_zan_layout);
            img_zan = (ImageView) itemView.findViewById(R.id.img_zan);
            img_zan_txt = (TextView) itemView.findViewById(R.id.img_zan_txt);
            img_comment_layout = (RelativeLayout) itemView.findViewById(R.id.img_comment_layout);
            img_comment = (ImageView) itemView.findViewById(R.id.img_comment);
            img_comment_txt = (TextView) itemView.findViewById(R.id.img_comment_txt);
            img_share_layout = (RelativeLayout) itemView.findViewById(R.id.img_share_layout);
            title_txt = (TextView) itemView.findViewById(R.id.title_txt);
        }
    }

    /**
     * Used as an Activity by the share sheet, the login jump and the finishing check, so it must
     * be an Activity context.
     */
    private Context                               mContext;
    private List<NewsEntity>                      mListNewsEntity;
    private NewsLogic                             mNewsLogic = null;
    /**
     * Row that NewsLogic count replies write into: the last row bound or clicked.
     */
    private VH                                    mHolder;
    private NewsEntity                            mNewsEntity;
    /**
     * Comment count passed to the comment screen while mFirstIn is true; the count search reply
     * and non-first binds overwrite it.
     */
    private int                                   mCommentNum = 0;
    private String                                mLogin;
    private String                                mUid;
    private String                                mVersion;
    private Animation mZanAnimation;
    /**
     * When false, the next bind skips thumbnail and video setup once and then turns the flag back
     * on.
     */
    private boolean                               mIsRefreshVideo = true;
    /**
     * While true, binds leave the count labels and like state to the count search reply.
     */
    private boolean                               mFirstIn = true;
    private ServiceLogic mServiceLogic;
    /**
     * Favourite state of the story last answered by a store check, commit or cancel; the share
     * sheet icon and btnStoreClick read it.
     */
    private Boolean                 mStoredFlag = false;
    /**
     * Favourite icon of the most recently opened share sheet; commit and cancel replies update it.
     */
    private ImageView mBtnStore;
    private UserLogic userLogic = null;
    /**
     * Like icons picked from the last bound entity's dianzanSelect; the count search reply reuses
     * them.
     */
    private int mZanImageBeforeResId;
    private int mZanImageAfterResId;
    /**
     * Row and entity of the last like click, kept apart from mHolder so later binds cannot
     * redirect the like reply.
     */
    private VH mZanHolder;
    private NewsEntity mZanEntity;


    /**
     * Wires this adapter as the handler of all three request helpers, so every reply comes back to
     * the methods below.
     */
    public SmallVideoAdapter(Context context, List<NewsEntity> listNewsEntity) {
        mContext = context;
        mListNewsEntity = listNewsEntity;
        mNewsLogic = new NewsLogic(mContext);
        mNewsLogic.setmLogicHandler(this);

        userLogic = new UserLogic();
        userLogic.setDelegate(this);

        mServiceLogic = new ServiceLogic(mContext);
        mServiceLogic.setmLogicHandler(this);

        // A logged-in user is identified by the account uuid, otherwise by the device's machine
        // id, with mLogin set to "1" or "0" to match.
        if (UserLogic.isLogin(mContext)) {
            User user = UserLogic.getLoginUserInfo(mContext);
            mLogin = "1";
            mUid = user.getUuid();
        } else {
            mLogin = "0";
            mUid = CommonUtil.getMachineId(mContext);
        }
        // 获取当前的版本号
        PackageManager packageManager = mContext.getPackageManager();
        // The version name falls back to "1.0" if the package cannot be looked up.
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            mVersion = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            mVersion = "1.0";
        }

        // Loaded once and replayed on the like icon after each successful like.
        mZanAnimation = AnimationUtils.loadAnimation(mContext, R.anim.zan_animation);

    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
     */
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.smallvideo_item_layout, parent, false);
        RecyclerView.ViewHolder rh = new VH(itemView);
        return (VH) rh;
    }


    /**
     * Fills one row and, as a side effect, makes it the target of the next count reply. It then
     * installs click handlers that capture this row's holder and entity.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

        // Final so the click handlers below keep this row's entity even after mNewsEntity moves on
        // to another row.
        final NewsEntity itemEntity = mListNewsEntity.get(position);

        mHolder = holder;
        mNewsEntity = itemEntity;

        // Stored state is checked on every bind when logged in. The result goes to the single
        // mStoredFlag, so it reflects the last reply to arrive; the share button checks its own
        // story again before the dialog opens.
        if (UserLogic.isLogin(mContext)) {
            User user = UserLogic.getLoginUserInfo(mContext);
            mServiceLogic.checkStoreInfo(mNewsEntity, user);
        }

        //设置title
        holder.title_txt.setText(itemEntity.getTitle());

        // Picks the like icons by dianzanSelect: "2", "3" and "4" get their own pairs, and any
        // other value gets the default pair. Without a property map, the icons and visibility keep
        // what the previous bind set.
        if (mNewsEntity.getMapProperties() != null) {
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

            // "9" hides the like icon and label but still takes the default icon pair above.
            if ("9".equals(dianzanSelect)) {
                mHolder.img_zan.setVisibility(View.GONE);
                mHolder.img_zan_txt.setVisibility(View.GONE);
            } else {
                mHolder.img_zan.setVisibility(View.VISIBLE);
                mHolder.img_zan_txt.setVisibility(View.VISIBLE);
            }

            mHolder.img_zan.setImageResource(mZanImageBeforeResId);
        }

        //加载视频图像
        if (mIsRefreshVideo) {
            String previewUrl = "";
            // Prefers the first thumbnail of type 3 and falls back to the first thumbnail in the
            // list. With no thumbnails the URL stays empty.
            if (itemEntity.getThumbnails() == null || itemEntity.getThumbnails().size() == 0) {
                previewUrl = "";
            } else {
                for (ThumbnailEntity thumbnailEntity : itemEntity.getThumbnails()) {
                    if (3 == thumbnailEntity.getType()) {
                        previewUrl = thumbnailEntity.getThumbnailUrl();
                        break;
                    }
                }

                if (TextUtils.isEmpty(previewUrl)) {
                    previewUrl = itemEntity.getThumbnails().get(0).getThumbnailUrl();
                }
            }

            Glide.with(mContext)
                    .load(previewUrl)
                    .placeholder(R.drawable.icondefault_2)
                    .dontAnimate()
                    .into(holder.videoplayer.thumbImageView);

            //加载视频
            if (itemEntity.getStoryResource() != null) {
                // Only a non-empty resource info sets up the player, looping and titled with the
                // story title.
                if (!TextUtils.isEmpty(itemEntity.getStoryResource().getInfo())) {
                    holder.videoplayer.loop = true;
                    holder.videoplayer.setUp(itemEntity.getStoryResource().getInfo(), 0, itemEntity.getTitle());
                }
            }

            // Playing takes priority over paused; with neither flag set the player is left as
            // setUp made it.
            if (itemEntity.isPlaying()) {
                holder.videoplayer.playVideo(true);
            } else if (itemEntity.isPause()) {
                holder.videoplayer.pauseVideo();
            }

        } else {

            mIsRefreshVideo = true;

        }

        // Counts above 9999 show in units of 10,000 with one decimal: 12345 becomes "1.2万". A
        // count of 0 shows the word "点赞" ("Like") instead of a number.
        if (!mFirstIn) {
            if (itemEntity.getZanNum() > 9999) {
                mHolder.img_zan_txt.setText(String.format("%.1f万", (double) itemEntity.getZanNum() / 10000));
            } else {
                mHolder.img_zan_txt.setText(String.valueOf(itemEntity.getZanNum()));
                if(itemEntity.getZanNum() == 0){
                    mHolder.img_zan_txt.setText("点赞");
                }
            }

            // Kept so the comment click below and the count search share the same field.
            mCommentNum = itemEntity.getCommentNum();

            // Same rule for comments: 25000 becomes "2.5万", and 0 shows "评论" ("Comment").
            if (itemEntity.getCommentNum() > 9999) {
                mHolder.img_comment_txt.setText(String.format("%.1f万", (double) itemEntity.getCommentNum() / 10000));
            } else {
                mHolder.img_comment_txt.setText(String.valueOf(itemEntity.getCommentNum()));
                if(itemEntity.getCommentNum() == 0){
                    mHolder.img_comment_txt.setText("评论");
                }
            }


            // A liked story shows the filled icon in red and disables the button, so it cannot be
            // liked twice.
            if(itemEntity.getLikeFlag() > 0){
                mHolder.img_zan.setImageResource(mZanImageAfterResId);
                mHolder.img_zan_layout.setEnabled(false);
                mHolder.img_zan_txt.setTextColor(mContext.getResources().getColor(R.color.comment_red));
            }else{
                mHolder.img_zan.setImageResource(mZanImageBeforeResId);
                mHolder.img_zan_layout.setEnabled(true);
                mHolder.img_zan_txt.setTextColor(mContext.getResources().getColor(R.color.white));
            }


        }



        // Records this row as the like target before submitting, because the reply only carries
        // the status. The button stays disabled until the reply either re-enables it or leaves it
        // liked.
        holder.img_zan_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHolder = holder;
                mNewsEntity = itemEntity;
                mZanHolder = holder;
                mZanEntity = itemEntity;
                if (!TextUtils.isEmpty(mHolder.img_zan_txt.getText().toString())) {
                    mHolder.img_zan_layout.setEnabled(false);
                    mNewsLogic.commitNewsSupport(itemEntity);

                }

            }
        });

        // Sets the comment screen's static open flag before starting it, and passes the story with
        // the keyboard hidden.
        holder.img_comment_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHolder = holder;
                mNewsEntity = itemEntity;
                SmallVideoCommentActivity.mIsOpen = true;
                Intent intent = new Intent(mContext, SmallVideoCommentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity", itemEntity);
                bundle.putBoolean("showIME", false);
                // While mFirstIn is true, mCommentNum holds the count from the search callback.
                // Otherwise the row's own count is used.
                bundle.putInt("commentnum", mFirstIn ? mCommentNum : itemEntity.getCommentNum());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });


        // Sharing is refused only when allowShare is exactly "0"; a missing map or any other value
        // allows it.
        holder.img_share_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHolder = holder;
                mNewsEntity = itemEntity;
                if (mNewsEntity.getMapProperties() == null || !"0".equals(mNewsEntity.getMapProperties().get("allowShare"))) {
                    if (UserLogic.isLogin(mContext)) {
                        // The sheet opens on this story's own store check. The checks of other
                        // bound rows also answer into mStoredFlag and do not say which story
                        // they were for.
                        ServiceLogic storeCheck = new ServiceLogic(mContext);
                        // One-off handler: it forwards the reply to the adapter's own handler to
                        // update mStoredFlag, then points mNewsEntity back at this row and opens
                        // the sheet. A reply and an error both open the sheet.
                        storeCheck.setmLogicHandler(new ServiceLogic.ServiceLogicHandler() {
                            @Override
                            public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object t, int errCode, String errMsg, Map<String, Object> propertyMap) {
                                SmallVideoAdapter.this.onLoadDataFinish(status, t, errCode, errMsg, propertyMap);
                                mNewsEntity = itemEntity;
                                showShareDialog();
                            }

                            @Override
                            public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int errCode, String errMsg) {
                                SmallVideoAdapter.this.onLoadDataError(status, errCode, errMsg);
                                mNewsEntity = itemEntity;
                                showShareDialog();
                            }
                        });
                        storeCheck.checkStoreInfo(itemEntity, UserLogic.getLoginUserInfo(mContext));
                    } else {
                        // Logged-out users get the sheet straight away with whatever mStoredFlag
                        // holds; tapping favourite then leads to login.
                        showShareDialog();
                    }
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.msg_cannot_share), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListNewsEntity.size();
    }

    /** The "liked" icon for the entity's like type, as the bind picks it. */
    static int zanAfterResId(NewsEntity entity) {
        String dianzanSelect = (String) entity.getMapProperties().get("dianzanSelect");
        if ("2".equals(dianzanSelect)) {
            return R.drawable.support_live_candle_after;
        } else if ("3".equals(dianzanSelect)) {
            return R.drawable.support_live_bless_after;
        } else if ("4".equals(dianzanSelect)) {
            return R.drawable.support_finger_after;
        }
        return R.drawable.smallvideo_zan_red;
    }



    /**
     * StatusNewsSupport updates the row from the last like click. StatusNewsSupportCommentSearch
     * fills counts into mHolder; other statuses are ignored.
     */
    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object t, int errCode, String errMsg, String lastKey) {
        switch (status) {
            case StatusNewsSupport:
                // Moves the shared target back to the liked row, so anything reading mHolder next
                // acts on it.
                mHolder = mZanHolder;
                mNewsEntity = mZanEntity;
                if (errCode == 0) {
                    mNewsEntity.setLikeFlag(1);
                    mHolder.img_zan.setImageResource(zanAfterResId(mNewsEntity));
                    mHolder.img_zan.startAnimation(mZanAnimation);
                    // Adds one to the shown label: "点赞" becomes "1", "41" becomes "42", and "9999"
                    // becomes 10000, shown as "1.0万".
                    if ("点赞".equals(mHolder.img_zan_txt.getText().toString())) {
                        mHolder.img_zan_txt.setText("1");
                    } else {
                        try {
                            if (Integer.valueOf(mHolder.img_zan_txt.getText().toString()) + 1 > 9999) {
                                mHolder.img_zan_txt.setText(String.format("%.1f万", (double) (Integer.valueOf(mHolder.img_zan_txt.getText().toString()) + 1) / 10000));
                            } else {
                                mHolder.img_zan_txt.setText(String.valueOf(Integer.valueOf(mHolder.img_zan_txt.getText().toString()) + 1));
                            }
                        } catch (NumberFormatException e) {
                            // 已是“万”为单位的缩写，保持原样
                        }
                    }

                    mHolder.img_zan_txt.setTextColor(mContext.getResources().getColor(R.color.comment_red));

                } else {
                    mHolder.img_zan_layout.setEnabled(true);
                    Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
                }
                break;
            // Applies the same label and like-state rules as a non-first bind, using the server's
            // counts and like flag, onto the row in mHolder.
            case StatusNewsSupportCommentSearch:
                if (errCode == 0) {
                    SupportCommentSearchDto supportCommentSearchDto = (SupportCommentSearchDto) t;
                    if (supportCommentSearchDto != null) {
                        if (supportCommentSearchDto.getLikesCnt() > 9999) {
                            mHolder.img_zan_txt.setText(String.format("%.1f万", (double) supportCommentSearchDto.getLikesCnt() / 10000));
                        } else {
                            mHolder.img_zan_txt.setText(String.valueOf(supportCommentSearchDto.getLikesCnt()));
                            if(supportCommentSearchDto.getLikesCnt() == 0){
                                mHolder.img_zan_txt.setText("点赞");
                            }
                        }

                        // This count is what the comment click passes along while mFirstIn is
                        // true.
                        mCommentNum = supportCommentSearchDto.getCommentsCnt();

                        if (supportCommentSearchDto.getCommentsCnt() > 9999) {
                            mHolder.img_comment_txt.setText(String.format("%.1f万", (double) supportCommentSearchDto.getCommentsCnt() / 10000));
                        } else {
                            mHolder.img_comment_txt.setText(String.valueOf(supportCommentSearchDto.getCommentsCnt()));
                            if(supportCommentSearchDto.getCommentsCnt() == 0){
                                mHolder.img_comment_txt.setText("评论");
                            }
                        }

                        if(supportCommentSearchDto.getLikeFlag() > 0){
                            mHolder.img_zan.setImageResource(mZanImageAfterResId);
                            mHolder.img_zan_layout.setEnabled(false);
                            mHolder.img_zan_txt.setTextColor(mContext.getResources().getColor(R.color.comment_red));
                        }else{
                            mHolder.img_zan.setImageResource(mZanImageBeforeResId);
                            mHolder.img_zan_layout.setEnabled(true);
                            mHolder.img_zan_txt.setTextColor(mContext.getResources().getColor(R.color.white));
                        }
                    }
                }
                break;
        }
    }

    /**
     * A failed like request re-enables the clicked row's button; other statuses need no cleanup.
     */
    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int errCode, String errMsg) {
        switch (status) {
            case StatusNewsSupport:
                mZanHolder.img_zan_layout.setEnabled(true);
                break;
        }
    }

    /**
     * Reports only success and failure to the user; start and cancel are silent.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };


    /**
     * Builds a bottom sheet each time it is opened. The share targets, copy link and poster read
     * mNewsEntity when tapped, not when the sheet opens.
     */
    private void showShareDialog() {
        // A logged-in user's sheet opens on a store-check reply, which can come after the screen
        // was left.
        if (((Activity) mContext).isFinishing()) {
            return;
        }
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.share_list_item, null);
        bottomDialog.setContentView(contentView);

        // Stretches the content to the full screen width so the sheet spans the bottom edge.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);


        Window dialogWindow = bottomDialog.getWindow();
        //显示在屏幕底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 5;//设置Dialog距离底部的距离
        lp.alpha = 0.8f; // 透明度
        dialogWindow.setAttributes(lp);

        // Each share target passes the current entity and the shared listener to
        // CommonUtil.shareSingle, then closes the sheet.
        LinearLayout qq_LinearLayout = (LinearLayout) bottomDialog.findViewById(R.id.qq_LinearLayout);
        qq_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle((Activity) mContext, mNewsEntity, "", umShareListener, SHARE_MEDIA.QQ);
                bottomDialog.dismiss();
            }
        });

        LinearLayout weixin_LinearLayout = (LinearLayout) bottomDialog.findViewById(R.id.weixin_LinearLayout);
        weixin_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle((Activity) mContext, mNewsEntity, "", umShareListener, SHARE_MEDIA.WEIXIN);
                bottomDialog.dismiss();
            }
        });

        LinearLayout weixin_circle_LinearLayout = (LinearLayout) bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
        weixin_circle_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle((Activity) mContext, mNewsEntity, "", umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                bottomDialog.dismiss();
            }
        });

        LinearLayout weibo_LinearLayout = (LinearLayout) bottomDialog.findViewById(R.id.weibo_LinearLayout);
        weibo_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle((Activity) mContext, mNewsEntity, "", umShareListener, SHARE_MEDIA.SINA);
                bottomDialog.dismiss();
            }
        });


        LinearLayout shoucang_LinearLayout = (LinearLayout) bottomDialog.findViewById(R.id.shoucang_LinearLayout);
        // Remembered so the commit or cancel reply can update this sheet's icon after it is
        // dismissed.
        mBtnStore = (ImageView) bottomDialog.findViewById(R.id.shoucang_image);
        // The icon reflects mStoredFlag as last set by a store check, commit or cancel.
        if (mStoredFlag) {
            mBtnStore.setImageResource(R.drawable.icon_collection_selected);
        } else {
            mBtnStore.setImageResource(R.drawable.icon_collection);
        }
        shoucang_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnStoreClick();
                bottomDialog.dismiss();
            }
        });


        // Copies the story's share URL as plain text and confirms with a toast.
        LinearLayout copy_url_LinearLayout = (LinearLayout) bottomDialog.findViewById(R.id.copy_url_LinearLayout);
        copy_url_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("text", mNewsEntity.getShareUrl());
                cm.setPrimaryClip(mClipData);
                bottomDialog.dismiss();
                Toast.makeText((Activity) mContext, "已复制链接到剪贴板", Toast.LENGTH_SHORT).show();
            }
        });

        LinearLayout haibao_LinearLayout = (LinearLayout) bottomDialog.findViewById(R.id.haibao_LinearLayout);
        haibao_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HaibaoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity", mNewsEntity);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        // The poster entry shows only when posterFlag is exactly "1".
        if (mNewsEntity.getMapProperties() != null && "1".equals(mNewsEntity.getMapProperties().get("posterFlag")))
            haibao_LinearLayout.setVisibility(View.VISIBLE);
        else
            haibao_LinearLayout.setVisibility(View.GONE);
        bottomDialog.show();
        // Applied after show, once the dialog's window exists.
        CommonUtil.setGrayMode(bottomDialog);
    }


    /**
     * Toggles the favourite for mNewsEntity based on mStoredFlag. A cancel answers through
     * launchData or launchDataError, a commit through StatusCommitStore, and logged-out users are
     * sent to login.
     */
    private void btnStoreClick() {
        if (UserLogic.isLogin(mContext)) {
            User user = UserLogic.getLoginUserInfo(mContext);
            if (mStoredFlag) {
                Map<String, String> paramsMap = new HashMap<String, String>();
                paramsMap.put(Constant.KEY_UDID, CommonUtil.getMachineId(mContext));
                paramsMap.put("storyId", mNewsEntity.getStoryId());
                // One fixed channel id is swapped for another before the cancel request; every
                // other channel id is sent unchanged.
                paramsMap.put("channelId", "5b165687a010550e5ddc0e6b".equals(mNewsEntity.getChannelId()) ? "6a06cd19e4b05731cf1d1b70" : mNewsEntity.getChannelId());
                paramsMap.put("articleIds", mNewsEntity.getStoryId());

                userLogic.cancelUserStore(mContext, paramsMap, "https://interact.example/uis/api/v1/private/favorite-articles");

            } else {
                mServiceLogic.commitStoreInfo(mNewsEntity, user);
            }

        } else {
            ActivityUtils.skipActivity((Activity) mContext, MyLoginActivity.class);
        }
    }


    /**
     * Set to false before a notify that should leave the playing video alone for one bind.
     */
    public void setIsRefreshVideo(boolean isRefreshVideo) {
        mIsRefreshVideo = isRefreshVideo;
    }

    /**
     * While true, binds skip the count labels and like state, which the count search fills in
     * instead.
     */
    public void setFirstIn(boolean firstIn) {
        mFirstIn = firstIn;
    }


    /**
     * Successful favourite cancel: resets the last sheet's icon and clears the flag, so the next
     * sheet offers to store again.
     */
    @Override
    public void launchData(Object prevCursor, Object nextCursor, Object data) {
        Toast.makeText(mContext, mContext.getResources().getString(R.string.store_cancel), Toast.LENGTH_SHORT).show();
        mBtnStore.setImageResource(R.drawable.icon_collection);
        mStoredFlag = false;
    }

    @Override
    public void launchDataError(ErrorInfo error) {
        Toast.makeText(mContext, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * A check with errCode 0 means not stored and any other code means stored. A successful commit
     * marks the last sheet's icon and the flag as stored.
     */
    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object t, int errCode, String errMsg, Map<String, Object> propertyMap) {
        switch (status) {
            case StatusCheckStore:
                if (errCode == 0) {
                    mStoredFlag = false;
                } else {
                    mStoredFlag = true;
                }
                break;
            case StatusCommitStore:
                mBtnStore.setImageResource(R.drawable.icon_collection_selected);
                Toast.makeText(mContext, mContext.getResources().getString(R.string.store_success), Toast.LENGTH_SHORT).show();
                mStoredFlag = true;
                break;
        }

    }

    /**
     * A failed check counts as not stored; a failed commit only shows the message and leaves the
     * flag unchanged.
     */
    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int errCode, String errMsg) {
        switch (status) {
            case StatusCheckStore:
                mStoredFlag = false;
                break;
            case StatusCommitStore:
                Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
                break;
        }

    }
}
