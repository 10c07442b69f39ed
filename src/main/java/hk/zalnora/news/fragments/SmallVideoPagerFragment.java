/*
 * Plays a single short-video news item as one page and shows its like and comment counts, with
 * buttons to like it, open its comments and share it. initData reads the NewsEntity from the
 * arguments, sets up the player, cover image and title, registers a connectivity receiver and asks
 * NewsLogic for the item's counts. Results come back through onLoadDataFinish, told apart by
 * NewsLoadStatus. Playback starts when the page is visible to the user and pauses in onPause.
 * Counts over 9999 are shown divided by 10000 with one decimal and a suffix, and zero counts show
 * a text label instead of a number.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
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

import com.bumptech.glide.Glide;

import fm.jiecao.jcvideoplayer_lib.JCSmallVideoPlayerStandard;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.SmallVideoCommentActivity;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.dto.SupportCommentSearchDto;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.NetworkUtils;
import hk.zalnora.news.utils.SHARE_MEDIA;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class SmallVideoPagerFragment extends BaseFragment implements NewsLogic.NewsLogicHandler {
    private static String TAG = SmallVideoPagerFragment.class.getName();
    /**
     * Static, so it is shared by every page; set true whenever the comments screen is opened, and
     * nothing in this class clears it.
     */
    public static boolean mIsCommentPop=false;
    @BindView(id = R.id.videoplayer)
    private JCSmallVideoPlayerStandard videoplayer;

    @BindView(id = R.id.img_zan_layout,click = true)
    private RelativeLayout img_zan_layout;

    @BindView(id = R.id.img_comment_layout,click = true)
    private RelativeLayout img_comment_layout;

    @BindView(id = R.id.img_share_layout,click = true)
    private RelativeLayout img_share_layout;

    @BindView(id = R.id.img_zan)
    private ImageView img_zan;

    @BindView(id = R.id.img_zan_txt)
    private TextView img_zan_txt;

    @BindView(id = R.id.img_comment)
    private ImageView img_comment;

    @BindView(id = R.id.img_comment_txt)
    private TextView img_comment_txt;

    @BindView(id = R.id.title_txt)
    private TextView title_txt;

    private Animation mZanAnimation;

    private NewsEntity mNewsEntity;
    private Activity aty;
    private boolean isVisibleToUser = false;
    private NewsLogic mNewsLogic=null;
    private String mVersion;
    private String mLogin;
    private String mUid;
    /**
     * Counts from the last search result: mCommentNum is passed to the comments screen, and
     * mLikeNum is the base for the number shown after a successful like.
     */
    private int mCommentNum=0;
    private int mLikeNum=0;
    private ConnectionReceiver mConnectionReceiver;
    /**
     * Share callbacks only show a toast on success or error; start and cancel do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(aty, "分享成功", Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(aty, "分享失败", Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    public static SmallVideoPagerFragment newInstance(NewsEntity data) {
        SmallVideoPagerFragment f = new SmallVideoPagerFragment();
        Bundle args = new Bundle();
        args.putSerializable("smallVideoNews", data);
        f.setArguments(args);
        return f;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        return inflater.inflate(R.layout.smallvideo_item_layout, null);
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        aty = getActivity();
    }

    @Override
    protected void initData() {
        super.initData();
        mNewsLogic=new NewsLogic(aty);
        mNewsLogic.setmLogicHandler(this);
        mConnectionReceiver = new ConnectionReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the activity, so onDestroy must unregister it from that same activity.
        aty.registerReceiver(mConnectionReceiver, intentFilter);
        // Logged-in users are identified by their account id, others by the device id from
        // CommonUtil.
        if(UserLogic.isLogin(aty)){
            User user=UserLogic.getLoginUserInfo(aty);
            mLogin="1";
            mUid=user.getUuid();
        }else{
            mLogin="0";
            mUid= CommonUtil.getMachineId(aty);
        }
        PackageManager manager=aty.getPackageManager();
        try {
            // A failed lookup of this app's own package leaves a fixed fallback version instead of
            // null.
            PackageInfo info=manager.getPackageInfo(aty.getPackageName(),PackageManager.GET_CONFIGURATIONS);
            mVersion=info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            mVersion="1.0";
        }
        mZanAnimation = AnimationUtils.loadAnimation(aty, R.anim.zan_animation);

        mNewsEntity = (NewsEntity)getArguments().getSerializable("smallVideoNews");
        // Without a non-empty video source the player is not set up at all; when it is, loop makes
        // the video repeat.
        if(mNewsEntity.getStoryResource()!=null&&!TextUtils.isEmpty(mNewsEntity.getStoryResource().getInfo())){
            videoplayer.loop=true;
            videoplayer.setUp(mNewsEntity.getStoryResource().getInfo(), 0,mNewsEntity.getTitle());
        }
        // Cover image: first thumbnail of type 2, if any
        String thumbUrl="";
        if(mNewsEntity.getThumbnails()!=null&&mNewsEntity.getThumbnails().size()!=0){
            for(ThumbnailEntity thumbnailEntity:mNewsEntity.getThumbnails()){
                if(thumbnailEntity.getType()==2){
                    thumbUrl=thumbnailEntity.getThumbnailUrl();
                    break;
                }
            }
        }
        // thumbUrl stays empty when no type-2 thumbnail exists; the placeholder shows until an
        // image loads.
        Glide.with(aty)
                .load(thumbUrl)
                .placeholder(R.drawable.icondefault_2)
                .dontAnimate()
                .into(videoplayer.thumbImageView);
        title_txt.setText(mNewsEntity.getTitle());
        // If the page was already marked user-visible before its view showed, playback starts
        // here, since setUserVisibleHint starts it only while the view is visible.
        if (!isVisible() && isVisibleToUser) {
            videoplayer.startVideo();
        }
      // Fetches the like and comment counts and whether this user already liked the item; the
      // answer arrives as StatusNewsSupportCommentSearch.
      mNewsLogic.newsSupportCommentSearch(mNewsEntity);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        if (isVisible() && isVisibleToUser) {
            videoplayer.startVideo();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume does not restart playback; in this class only initData and setUserVisibleHint
        // start it.
        videoplayer.pauseVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset stop a second call from unregistering twice, which Android
        // rejects with an exception.
        if (mConnectionReceiver != null) {
            aty.unregisterReceiver(mConnectionReceiver);
            mConnectionReceiver = null;
        }
    }

    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.img_zan_layout:
                // The result arrives in onLoadDataFinish as StatusNewsSupport.
                mNewsLogic.commitNewsSupport(mNewsEntity);
                break;
            case R.id.img_comment_layout:
                mIsCommentPop=true;
                Intent commentIntent=new Intent(aty, SmallVideoCommentActivity.class);
                Bundle b=new Bundle();
                // The comments screen gets the item, a false showIME flag and the current comment
                // count.
                b.putSerializable("ServiceEntity",mNewsEntity);
                b.putBoolean("showIME",false);
                b.putInt("commentnum",mCommentNum);
                commentIntent.putExtras(b);
                startActivity(commentIntent);
                break;
            case R.id.img_share_layout:;
                showShareDialog();
                break;
        }
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object object, int resultFlag, String msg, String currentRecord) {
        switch (status) {
            case StatusNewsSupport:
                // On success the icon turns red and animates, and the button is disabled so the
                // item can't be liked again from this page.
                if (resultFlag == 0) {
                    img_zan.setImageResource(R.drawable.smallvideo_zan_red);
                    img_zan.startAnimation(mZanAnimation);
                    img_zan_layout.setEnabled(false);
                    // The count is updated locally rather than fetched again: the zero-count label
                    // becomes 1, an abbreviated value is left alone, and otherwise mLikeNum + 1 is
                    // shown.
                    if ("点赞".equals(img_zan_txt.getText().toString())) {
                        img_zan_txt.setText("1");
                    } else if (!TextUtils.isDigitsOnly(img_zan_txt.getText())) {
                        // An abbreviated count is left as shown.
                    } else if (mLikeNum + 1 > 9999) {
                        // For example, mLikeNum 12344 gives 12345 / 10000 = 1.2345, shown as 1.2
                        // with the suffix; mLikeNum itself is not incremented.
                        img_zan_txt.setText(String.format("%.1f万", ((double) (mLikeNum + 1)) / 10000));
                    } else {
                        img_zan_txt.setText(String.valueOf(mLikeNum + 1));
                    }
                    img_zan_txt.setTextColor(getResources().getColor(R.color.comment_red));

                } else {
                    Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                }
                break;
            case StatusNewsSupportCommentSearch:
                if (resultFlag == 0) {
                    SupportCommentSearchDto dto = ((SupportCommentSearchDto)object);
                    if(dto!=null){
                        mLikeNum=dto.getLikesCnt();
                        // Same format as after a like: 25000 shows as 2.5 with the suffix, and 0
                        // shows the text label instead of a number.
                        if (dto.getLikesCnt() > 9999) {
                            img_zan_txt.setText(String.format("%.1f万", ((double) dto.getLikesCnt()) / 10000));
                        } else {
                            img_zan_txt.setText(String.valueOf(dto.getLikesCnt()));
                            if (dto.getLikesCnt() == 0)
                                img_zan_txt.setText("点赞");
                        }
                        mCommentNum=dto.getCommentsCnt();
                        if (dto.getCommentsCnt() > 9999) {
                            img_comment_txt.setText(String.format("%.1f万", ((double) dto.getCommentsCnt()) / 10000));
                        } else {
                            img_comment_txt.setText(String.valueOf(dto.getCommentsCnt()));
                            if (dto.getCommentsCnt() == 0)
                                img_comment_txt.setText("评论");
                        }
                        // A positive flag means this user already liked the item, so the button
                        // starts red and disabled.
                        if(dto.getLikeFlag()>0){
                            img_zan.setImageResource(R.drawable.smallvideo_zan_red);
                            img_zan_layout.setEnabled(false);
                            img_zan_txt.setTextColor(getResources().getColor(R.color.comment_red));
                        }else{
                            img_zan.setImageResource(R.drawable.smallvideo_zan);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int resultFlag, String msg) {

    }

    private void showShareDialog() {
        final Dialog bottomDialog = new Dialog(aty, R.style.BottomDialog);
        View contentView = LayoutInflater.from(aty).inflate(R.layout.share_list_item2, null);
        bottomDialog.setContentView(contentView);
        // Stretches the dialog content to the full screen width.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window dialogWindow = bottomDialog.getWindow();
        // Anchors the dialog to the bottom, lifts it 5 pixels, and draws the window at 0.8 alpha.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 5;
        lp.alpha = 0.8f;
        dialogWindow.setAttributes(lp);
        // Each platform row shares the item through CommonUtil with the same callback and then
        // closes the dialog.
        LinearLayout qqLayout = (LinearLayout) bottomDialog.findViewById(R.id.qq_LinearLayout);
        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.shareSingle(aty,mNewsEntity, "",umShareListener, SHARE_MEDIA.QQ);
                bottomDialog.dismiss();
            }
        });
        LinearLayout wc  = (LinearLayout) bottomDialog.findViewById(R.id.weixin_LinearLayout);
        wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.shareSingle(aty,mNewsEntity, "", umShareListener,SHARE_MEDIA.WEIXIN);
                bottomDialog.dismiss();
            }
        });
        LinearLayout wcc  = (LinearLayout) bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
        wcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.shareSingle(aty,mNewsEntity, "",umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                bottomDialog.dismiss();
            }
        });
        LinearLayout wb  = (LinearLayout) bottomDialog.findViewById(R.id.weibo_LinearLayout);
        wb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.shareSingle(aty,mNewsEntity, "",umShareListener, SHARE_MEDIA.SINA);
                bottomDialog.dismiss();
            }
        });
        bottomDialog.show();
        CommonUtil.setGrayMode(bottomDialog);
    }



    /**
     * Runs on every connectivity change; on a mobile connection it shows the player's data warning
     * only while the static flag on the player class is false, and that flag is shared by all
     * pages.
     */
    class ConnectionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (NetworkUtils.isMobileType(aty)) {
                if(!JCSmallVideoPlayerStandard.WIFI_TIP_TOAST_SHOWED){
                    JCSmallVideoPlayerStandard.WIFI_TIP_TOAST_SHOWED=true;
                    videoplayer.showWifiDialog2();
                }
            }
        }
    }
}
