/*
 * Runs the detail screen for a live news story, with a header video or image, two paged web views
 * (the live stream and the opinion page), a batched like counter, comments, sharing and
 * favouriting. initData runs in two passes: the first asks NewsLogic whether the story exists, and
 * the StatusNewsExist or StatusLoadDetail callback sets mIsFirstIn to false, replaces mNewsEntity
 * and calls initData again to build every view and logic object. Replies from NewsLogic,
 * ServiceLogic, CommentLogicNew and UserLogic all come back through the
 * onLoadDataFinish/onLoadDataError overloads and launchData. Those replies change shared fields
 * such as mStoredFlag, the like counters and the reload flags, which later clicks, page changes
 * and onBackPressed read.
 */
package hk.zalnora.news.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jaeger.library.StatusBarUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.DigitalViewPager2Adapter;
import hk.zalnora.news.bjh.DateAnalyse.DataAnalyseUtil;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.dto.SupportCommentSearchDto;
import hk.zalnora.news.entity.AdEntity;
import hk.zalnora.news.entity.ImageEntity;
import hk.zalnora.news.entity.NewsDetailEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;
import hk.zalnora.news.utils.NetworkUtils;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.utils.SettingsState;
import hk.zalnora.news.view.FlowLikeView;
import hk.zalnora.news.view.MyScrollView;
import hk.zalnora.news.view.NoScrollWebView;
import hk.zalnora.news.view.ViewPagerForScrollView;
import hk.zalnora.news.view.h5.JSInterface;
import hk.zalnora.news.wenzheng.View.NoTouchLinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.apache.commons.io.FilenameUtils;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 直播详情页
 */
public class NewsDetailLiveActivity extends AppBaseActivity implements ServiceLogic.ServiceLogicHandler
        , IListLaunch, CommentLogicNew.CommentLogicHandler, NewsLogic.NewsLogicHandler, JCVideoPlayerStandard.BackPressHandler {

    @BindView(id = R.id.image_back,click = true)
    private ImageView image_back;//返回
    @BindView(id = R.id.down_image,click = true)
    private ImageView down_image;//展开文字
    @BindView(id = R.id.sort_image,click = true)
    private ImageView sort_image;//排序
    @BindView(id = R.id.live_type_layout)
    private LinearLayout live_type_layout;//直播类型标签
    @BindView(id = R.id.live,click = true)
    private TextView live;//直播
    @BindView(id = R.id.live_comment,click = true)
    private TextView live_comment;//观点
    @BindView(id = R.id.live_line)
    private RelativeLayout live_line;//直播底部横线
    @BindView(id = R.id.live_comment_line)
    private RelativeLayout live_comment_line;//观点底部横线
    @BindView(id = R.id.qq_image,click = true)
    private ImageView qq_image;//QQ
    @BindView(id = R.id.weixin_image,click = true)
    private ImageView weixin_image;//微信
    @BindView(id = R.id.weixin_circle_image,click = true)
    private ImageView weixin_circle_image;//微信朋友圈
    @BindView(id = R.id.weibo_image,click = true)
    private ImageView weibo_image;//微博
    @BindView(click = true, id = R.id.btn_cancle)
    private Button btn_cancle;//取消
    @BindView(click = true, id = R.id.btn_sent)
    private Button btn_sent;//发送评论按钮
    @BindView(id = R.id.edit_comment)
    private EditText edit_comment;//编辑评论输入框
    @BindView(id = R.id.edit_vg_lyt)
    private NoTouchLinearLayout edit_vg_lyt;//编辑评论输入框外部布局
    @BindView(id = R.id.story_time)
    private TextView story_time;//时间
    @BindView(id = R.id.story_desc)
    private TextView story_desc;//描述
    @BindView(id = R.id.story_head_layout)
    private RelativeLayout story_head_layout;//头布局
    @BindView(id = R.id.story_scrollview)
    private MyScrollView story_scrollview;//scrollview,用于计算上下滑动
    @BindView(id = R.id.flVideoContainer)
    private FrameLayout flVideoContainer;
    private RelativeLayout comment_layout;//评论底部布局
    private LinearLayout ll_input, ll_comment_count, haibao_LinearLayout;
    private TextView tv_pinglunnum, tv_writeinput, txt_zan, txt_comment;

    private ImageView img_zan, img_comment, img_share, img_voiceinput, imageView2, mBtnStore;
    @BindView(id = R.id.image)
    private ImageView image;//直播图片
    @BindView(id = R.id.image_title)
    private TextView image_title;//直播图片标题
    @BindView(id = R.id.story_title)
    private TextView story_title;//详情标题
    @BindView(id = R.id.story_original)
    private TextView story_original;//详情原创
    @BindView(id = R.id.live_pager)
    private ViewPagerForScrollView live_pager;
    @BindView(id = R.id.layout_image_top)
    private LinearLayout layout_image_top;
    @BindView(id = R.id.videoplayer)
    private JCVideoPlayerStandard videoplayer;
    @BindView(id = R.id.flowLikeView)
    private FlowLikeView flowLikeView;

    /**
     * Set only when a comment: link from the live page is parsed, and cleared by
     * onFocusChange(false) (except mComment), so they describe the comment last tapped until the
     * input box closes.
     */
    private String mAuditFlag, mComment, mParentIds, mCommentId;//评论输入的内容,审核标志,评论Id父数组id,评论id
    private ToastShow toast = null;
    private NewsLogic mNewsLogic = null;
    private boolean isRefresh = false;


    /**
     * Created only in the second initData pass, so they stay null on the first pass; onResume,
     * onPause, onDestroy and onBackPressed all check for null before using them.
     */
    private NoScrollWebView mLiveView,mLiveCommentView;//直播
    private ServiceLogic mServiceLogic;
    private GestureDetector mGesture = null;
    private int mDeviceWidth;//设备宽度
    private LinearLayout linearLayoutWeixin, linearLayoutWeixinCircle, linearLayoutQQ, linearLayoutWeibo, linearLayoutShoucang;//分享
    private LinearLayout linearLatoutcopyUrl;//复制
    private NewsEntity mNewsEntity = null;
    private NewsDetailEntity mNewsDetailEntity = null;
    /**
     * Holds exactly the two web views, live first and opinion second, so pager position 0 is
     * always the live page and 1 the opinion page.
     */
    private List<View> mViews = new ArrayList<View>();
    private DigitalViewPager2Adapter pagerAdapter;
    /**
     * Starts false and is set by the StatusCheckStore and StatusCommitStore replies and by
     * launchData; onBackPressed turns it into the activity result code.
     */
    private Boolean mStoredFlag = false;//是否收藏
    /**
     * Set when the favourite button is pressed while logged out; the login-success receiver reads
     * it so that only a login started from here submits the favourite.
     */
    private boolean mPendingStore = false;//登录后是否提交收藏
    private UserLogic userLogic = null;
    /**
     * True while mNewsEntity is one built from separate intent extras and waiting for the full
     * entity from getNewsDetail; StatusLoadDetail uses it to tell that reply apart from a
     * relationid: link.
     */
    private Boolean mTuisongFlag = false;
    /**
     * Time of the last relationid: navigation, used to drop a second StatusLoadDetail reply that
     * arrives within one second.
     */
    private long mDoubleClickTime = 0;
    @BindView(id = R.id.live_line2)
    private RelativeLayout live_line2;
    @BindView(id = R.id.live_type_layout2)
    private LinearLayout live_type_layout2;
    @BindView(id = R.id.live_type_divider_line2)
    private RelativeLayout live_type_divider_line2;
    @BindView(id = R.id.live_comment_line2)
    private RelativeLayout live_comment_line2;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loading_Layout;
    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout load_fail;
    @BindView(id = R.id.live2, click = true)
    private TextView live2;
    @BindView(id = R.id.live_comment2, click = true)
    private TextView live_comment2;
    @BindView(id = R.id.sort_image2, click = true)
    private ImageView sort_image2;
    /**
     * Current pager page (0 live, 1 opinion), updated in onPageSelected and read by the scroll
     * listener, onResume and the tab buttons.
     */
    private int curPosition = 0;
    /**
     * mY0 and mY1 hold the last scroll offset of story_scrollview for page 0 and page 1, so
     * switching pages restores each page's own position.
     */
    private int mY0 = 0, mY1 = 0, mTempY0 = 0, mTempY1 = 0;
    /**
     * misScrolled tracks whether the last pager drag moved on to settling; misBack lets a right
     * fling close the screen only if no pager scroll state change happened since the last fling.
     */
    private boolean misScrolled, misBack = true;
    /**
     * True while the live web view shows a full-screen custom view; onBackPressed then leaves full
     * screen instead of closing, and the status-bar receiver uses it too.
     */
    private boolean mIsFullScreen = false;
    @BindView(id = R.id.all_layout)
    private RelativeLayout all_layout;
    private DisplayImageOptions options;//头图参数
    private LinearLayout comment_bottom_layout;
    private DataAnalyseUtil dataAnalyseUtil;
    private CommentLogicNew mCommentLogicNew = null;
    private BroadcastReceiver mLoginReceiver;
    private PointDao mPointDao = null;
    private String mUid;
    private String mVersion;
    /**
     * Header video size in pixels, set once in initData to the screen width by a 5:9 height.
     */
    private int height_video, width_video;
    private MyWebChromeClient mWebChromeClient;
    /**
     * Time initData started, used in onDestroy to work out how many seconds the screen was open.
     */
    private long mEnterTime;
    @BindView(id = R.id.zan_image)
    private ImageView mZanImage;
    private RelativeLayout zan_layout;
    private Animation mZanAnimation;
    private int mClickCnt = 0;//点击个数, 待提交的. 一次性提交
    private int mSendCnt = 0;//发送数
    private int mShowCnt = 0;//页面显示点赞数值
    private int mZanImageResId, mZanBigImageResId;
    private int mRefreshTime = 2000;//发包频率, 2秒一次
    /**
     * 0 shows the live page in its default order and 1 in ascending order; the sort buttons flip
     * it.
     */
    private int mSort = 0;//排序

    /**
     * Set before a reload or re-sort of the live page so that onPageFinished clears that web
     * view's history instead of scrolling to the top; this keeps goBack in onBackPressed from
     * stepping into the earlier copy.
     */
    private boolean mIsRefreshHistory = false;
    /**
     * True until the first NewsLogic reply arrives; it picks which initData branch runs and
     * whether onResume reloads the live page.
     */
    private boolean mIsFirstIn = true;
    /**
     * Page index whose web view must reload the next time it is selected, or -1 for none; onResume
     * sets 0 when the live page is off screen.
     */
    private int mReloadPos = -1;

    /**
     * Font-size choice index (0 large, 1 medium, 2 small per the dialog), read from settings with
     * default 1 and passed through changeFontSize before it reaches the page script.
     */
    private int wordSize;

    /**
     * Set only in the extras path when pushIdFlag is "2"; the second initData pass then reports
     * the open through postLiveOrderOpen.
     */
    private boolean mIsOrdered = false;

    /*分享结果回调*/
    private UMShareListener umShareListener = new UMShareListener() {
        // Records a finished share with PointDao code 6 for the story; it builds a new PointDao
        // each time, so it does not depend on mPointDao being created yet.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            new PointDao(NewsDetailLiveActivity.this).modifyPoint2(6, mNewsEntity.getStoryId());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            toast.toastShow("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };


    /**
     * Loads the live layout and gives the screen a white status bar with dark icons; the
     * setStatusBar receiver later switches between this and a black one.
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.service_detail_layout_live);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    /**
     * Looks up the bottom comment bar views inside comment_layout and sends their clicks to this
     * activity, where widgetClick handles them; it must run before any ServiceLogic reply, since
     * onLoadDataFinish returns early while imageView2 is null.
     */
    private void initview() {
        comment_bottom_layout = (LinearLayout) findViewById(R.id.comment_bottom_layout);
        comment_layout = (RelativeLayout) findViewById(R.id.comment_layout);

        ll_input = (LinearLayout) comment_layout.findViewById(R.id.ll_input);
        ll_comment_count = (LinearLayout) comment_layout.findViewById(R.id.ll_comment_count);
        tv_pinglunnum = (TextView) comment_layout.findViewById(R.id.tv_pinglunnum);
        img_share = (ImageView) comment_layout.findViewById(R.id.img_share);
        tv_writeinput = (TextView) comment_layout.findViewById(R.id.tv_writeinput);

        img_voiceinput = (ImageView) comment_layout.findViewById(R.id.img_voiceinput);
        imageView2 = (ImageView) comment_layout.findViewById(R.id.imageView2);
        img_zan = (ImageView) comment_layout.findViewById(R.id.img_zan);
        img_comment = (ImageView) comment_layout.findViewById(R.id.img_comment);
        txt_zan = (TextView) comment_layout.findViewById(R.id.txt_zan);
        txt_comment = (TextView) comment_layout.findViewById(R.id.txt_comment);
        zan_layout = (RelativeLayout) comment_layout.findViewById(R.id.zan_layout);//点赞布局
        ll_comment_count.setOnClickListener(this);
        tv_writeinput.setOnClickListener(this);
        img_voiceinput.setOnClickListener(this);
        img_share.setOnClickListener(this);
        img_comment.setOnClickListener(this);
        imageView2.setOnClickListener(this);
        zan_layout.setOnClickListener(this);

        // The comment icon and count in the bottom bar are always hidden on this screen.
        img_comment.setVisibility(View.GONE);
        txt_comment.setVisibility(View.GONE);
    }

    /**
     * Called twice: once from the framework, and again from the StatusNewsExist or
     * StatusLoadDetail callbacks once the real entity is known, so each helper object is created
     * only if it is still null.
     */
    @Override
    protected void initData() {
        super.initData();

        // Sets the loading overlay; onPageFinished of the live page or a null map of properties
        // hides it again.
        mEnterTime = System.currentTimeMillis();

        loading_Layout.setVisibility(View.VISIBLE);
        load_fail.setVisibility(View.GONE);

        if (mNewsLogic == null) {
            mNewsLogic = new NewsLogic(this);
            mNewsLogic.setmLogicHandler(this);
        }

        if (toast == null) {
            toast = new ToastShow(this);
        }

        if (mGesture == null) {
            mGesture = new GestureDetector(this, new GestureListener());
        }

        // On the second pass mNewsEntity already holds the server entity, so the intent extra is
        // read only when it is still null, for example after StatusNewsExist fails and sets it to
        // null.
        if (mNewsEntity == null) {
            mNewsEntity = (NewsEntity) getIntent().getSerializableExtra("ServiceEntity");
        }

        if (mNewsEntity == null) {
            mTuisongFlag = true;
            mNewsEntity = new NewsEntity();
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                return;
            }
            mNewsEntity.setStoryId(bundle.getString("storyId"));
            mNewsEntity.setTitle(bundle.getString("title"));
            mNewsEntity.setDescription(bundle.getString("description"));
            mNewsEntity.setStoryUrl(bundle.getString("storyUrl"));
            mNewsEntity.setShareUrl(bundle.getString("shareUrl"));
            ArrayList<ThumbnailEntity> thumbnails = new ArrayList<>();
            ThumbnailEntity thumbnail = new ThumbnailEntity();
            thumbnail.setThumbnailUrl(bundle.getString("thumbnails"));
            thumbnails.add(thumbnail);
            mNewsEntity.setThumbnails(thumbnails);
            mNewsEntity.setChannelId(bundle.getString("channelId"));
            mNewsEntity.setColumnId(bundle.getString("columnId"));
            mNewsEntity.setContentType(Integer.valueOf(bundle.getString("contentType")));
            // pushIdFlag "2" marks this open for the postLiveOrderOpen report in the second pass.
            if ("2".equals(bundle.getString("pushIdFlag"))) {
                mIsOrdered = true;
            }
            mNewsLogic.getNewsDetail(mNewsEntity.getChannelId(), mNewsEntity.getStoryId());
            return;
        }

        // Reached with a real entity, either from the intent or from a server reply.
        mTuisongFlag = false;

        if (dataAnalyseUtil == null) {
            dataAnalyseUtil = new DataAnalyseUtil();
        }

        // First pass only checks that the story still exists; StatusNewsExist sets mIsFirstIn to
        // false and calls back into this method, which then takes the else branch.
        if (mIsFirstIn) {
            mNewsLogic.isNewsExist(mNewsEntity.getChannelId(), mNewsEntity.getStoryId());
        } else {
            options = new DisplayImageOptions.Builder().cacheInMemory(true).showImageOnFail(R.drawable.icondefault_1xx).showImageOnLoading(R.drawable.icondefault_1xx).showImageForEmptyUri(R.drawable.icondefault_1xx).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).build();// 设置下载的图片是否缓存在内存中
            mServiceLogic = new ServiceLogic(NewsDetailLiveActivity.this);
            mServiceLogic.setmLogicHandler(this);
            userLogic = new UserLogic();
            userLogic.setDelegate(this);
            mCommentLogicNew = new CommentLogicNew(NewsDetailLiveActivity.this);
            mCommentLogicNew.setmLogicHandler(this);
            mPointDao = new PointDao(this);
            mLiveView = new NoScrollWebView(this);
            mLiveCommentView = new NoScrollWebView(this);

            // The user id sent to the vote page and postLiveOrderOpen is the account uuid when
            // logged in, else the machine id.
            if (UserLogic.isLogin(NewsDetailLiveActivity.this.aty)) {
                mUid = UserLogic.getLoginUserInfo(NewsDetailLiveActivity.this.aty).getUuid();
            } else {
                mUid = CommonUtil.getMachineId(NewsDetailLiveActivity.this.aty);
            }

            // Falls back to "1.0" when the package can't be found.
            PackageManager packageManager = NewsDetailLiveActivity.this.aty.getPackageManager();
            PackageInfo packageInfo = null;
            try {
                packageInfo = packageManager.getPackageInfo(NewsDetailLiveActivity.this.aty.getPackageName(), PackageManager.GET_CONFIGURATIONS);
                mVersion = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                mVersion = "1.0";
            }

            wordSize = SettingsState.getIntValueByKeyDefault(NewsDetailLiveActivity.this.aty, "wordSize", 1);
            // Starts with the comment input box hidden and the keyboard closed; dataAnalyseUtil
            // must already exist because onFocusChange reports a comment event on every call.
            onFocusChange(false);

            // Asks the server whether this story is already a favourite; the StatusCheckStore
            // reply sets mStoredFlag and the bar icon.
            if (UserLogic.isLogin(NewsDetailLiveActivity.this.aty)) {
                User user = UserLogic.getLoginUserInfo(NewsDetailLiveActivity.this.aty);
                mServiceLogic.checkStoreInfo(mNewsEntity, user);
            }
            // Type 1 (live) gets the full-screen-capable chrome client, type 2 (opinion) a plain
            // one; only the opinion page also gets the JSInterface bridge.
            setupWebView(mLiveView, 1);
            setupWebView(mLiveCommentView, 2);
            WebSettings webSettings = mLiveCommentView.getSettings();
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setJavaScriptEnabled(true);
            mLiveCommentView.addJavascriptInterface(new JSInterface(this), "deviceJsInterface");
            // Hardware acceleration is turned on only when CommonUtil reports SDK 14 or higher.
            if (CommonUtil.getPhoneAndroidSDK() >= 14) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
            initview();
            // For example a 1080 px wide screen gives 1080 * 5 / 9 = 600 px of video height.
            width_video = CommonUtil.getScreenWidth(aty);
            height_video = width_video * 5 / 9;

            // Every property-based step below needs getMapProperties(); without it the loading
            // overlay is hidden, the like icon is cleared and FlowLikeView gets "-1".
            if (mNewsEntity.getMapProperties() != null) {
                if (mNewsEntity.getMapProperties().get("originId") != null) {
                    // The live page is loaded only when the story has an originId property; it
                    // uses the default-order page, which matches mSort 0.
                    String url = "https://app.newsagency.example/live/contents/{articleId}_standalone.html".replace("{articleId}", NewsDetailLiveActivity.this.mNewsEntity.getStoryId());
                    mLiveView.loadUrl(url);
                }

                // dtlive_mode "1" shows a still header image and title, "2" or "3" shows the video
                // player; any other value leaves both as the layout has them.
                if ("1".equals(mNewsEntity.getMapProperties().get("dtlive_mode"))) {
                    videoplayer.setVisibility(View.GONE);
                    image.setVisibility(View.VISIBLE);
                    layout_image_top.setVisibility(View.VISIBLE);
                    if (mNewsEntity.getStoryResource() != null && !TextUtils.isEmpty(mNewsEntity.getStoryResource().getInfo())) {
                        Glide.with(NewsDetailLiveActivity.this.aty).load(mNewsEntity.getStoryResource().getInfo()).placeholder(R.drawable.icondefault_1xx).dontAnimate().into(image);
                    }
                    image_title.setText(mNewsEntity.getTitle());
                } else if ("2".equals(mNewsEntity.getMapProperties().get("dtlive_mode")) || "3".equals(mNewsEntity.getMapProperties().get("dtlive_mode"))) {
                    // The player sends back presses to backPress, so a back in its own full screen
                    // goes through onBackPressed.
                    videoplayer.setVisibility(View.VISIBLE);
                    videoplayer.setBackPressHandler(this);
                    image.setVisibility(View.GONE);
                    layout_image_top.setVisibility(View.GONE);
                    if (mNewsEntity.getStoryResource() != null && !TextUtils.isEmpty(mNewsEntity.getStoryResource().getInfo())) {
                        videoplayer.setUp(mNewsEntity.getStoryResource().getInfo(), 0, mNewsEntity.getTitle());
                        videoplayer.setVideoSize(mNewsEntity.getStoryResource().getTotalsize());
                        // Content types 3 and 11 are set up as live streams; every other type
                        // plays as a normal video.
                        if (mNewsEntity.getContentType() == 3 || mNewsEntity.getContentType() == 11) {
                            videoplayer.setVideoLive(true);
                        } else {
                            videoplayer.setVideoLive(false);
                        }
                        videoplayer.playVideo(false);
                        // The cast button opens DLNACastActivity with the same stream URL the
                        // player uses.
                        videoplayer.cast.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(aty, DLNACastActivity.class);
                                intent.putExtra("videoUrl", mNewsEntity.getStoryResource().getInfo());
                                ActivityUtils.skipActivity(aty, intent);
                            }
                        });
                    }

                    // Uses the first thumbnail of type 2 as the video poster; if none has that
                    // type the URL stays empty and Glide just shows the placeholder.
                    if (mNewsEntity.getThumbnails() != null && mNewsEntity.getThumbnails().size() != 0) {
                        String url = "";
                        for (ThumbnailEntity thumbnail : mNewsEntity.getThumbnails()) {
                            if (thumbnail.getType() == 2) {
                                url = thumbnail.getThumbnailUrl();
                                break;
                            }
                        }
                        Glide.with(NewsDetailLiveActivity.this.aty).load(url).placeholder(R.drawable.icondefault_1xx).dontAnimate().into(videoplayer.thumbImageView);
                        // The same poster is blurred with jp.wasabeef BlurTransformation (radius
                        // 14, sampling 2) and set as the player's background drawable, so the area
                        // around the video shows a blurred copy.
                        Glide.with(NewsDetailLiveActivity.this.aty).load(url).asBitmap().transform(new BlurTransformation(this, 14, 2)).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                BitmapDrawable drawable = new BitmapDrawable(null, resource);
                                videoplayer.getVideoBg().setBackground(drawable);
                            }
                        });
                    }
                    videoplayer.setLayoutParams(new RelativeLayout.LayoutParams(width_video, height_video));
                }

                // The opinion page URL is filled from channelId, storyId and originId; like the
                // live page it loads only when originId exists.
                if (mNewsEntity.getMapProperties().get("originId") != null) {
                    String url = "https://static.newsagency.example/static/live/live-comment.html?channelId={channelId}&storyId={storyId}&originalId={originalId}"
                            .replace("{channelId}", NewsDetailLiveActivity.this.mNewsEntity.getChannelId())
                            .replace("{storyId}", NewsDetailLiveActivity.this.mNewsEntity.getStoryId())
                            .replace("{originalId}", (String) mNewsEntity.getMapProperties().get("originId"));
                    mLiveCommentView.loadUrl(url);
                }

                // Sort buttons show only when status_flag is "2"; onPageSelected repeats this
                // check each time page 0 is selected.
                if ("2".equals(mNewsEntity.getMapProperties().get("status_flag"))) {
                    sort_image.setVisibility(View.VISIBLE);
                    sort_image2.setVisibility(View.VISIBLE);
                } else {
                    sort_image.setVisibility(View.GONE);
                    sort_image2.setVisibility(View.GONE);
                }

                // Picks the like icon pair; any value other than "2", "3" or "4" (including null)
                // falls back to the default thumbs-up icons.
                String dianzanSelect = (String) mNewsEntity.getMapProperties().get("dianzanSelect");
                if ("2".equals(dianzanSelect)) {
                    // 蜡烛
                    mZanImageResId = R.drawable.support_live_candle;
                    // 蜡烛被点中后, 变成一个比较大的图标
                    mZanBigImageResId = R.drawable.support_live_candle_big;
                } else if ("3".equals(dianzanSelect)) {
                    // 祝福
                    mZanImageResId = R.drawable.support_live_bless;
                    // 祝福被点中后, 变成一个比较大的图标
                    mZanBigImageResId = R.drawable.support_live_bless_big;
                } else if ("4".equals(dianzanSelect)) {
                    // 大拇指
                    mZanImageResId = R.drawable.support_live_finger;
                    // 大拇指被点中后, 变成一个比较大的图标
                    mZanBigImageResId = R.drawable.support_live_finger_big;
                } else {
                    // 点赞
                    mZanImageResId = R.drawable.support_live;
                    // 点赞被点中后, 变成一个比较大的图标
                    mZanBigImageResId = R.drawable.support_live_big;
                    // "9" uses the default icons but hides the whole like button.
                    if ("9".equals(dianzanSelect)) {
                        zan_layout.setVisibility(View.GONE);
                    }
                }
                img_zan.setImageResource(mZanImageResId);
                flowLikeView.initParams(dianzanSelect);
            } else {
                loading_Layout.setVisibility(View.GONE);
                load_fail.setVisibility(View.GONE);
                img_zan.setImageResource(0);
                flowLikeView.initParams("-1");
            }

            // Loads the article body for story_desc, then the current like count; that reply
            // updates mShowCnt and txt_zan.
            mNewsLogic.getNewsDetailContent(mNewsEntity.getJsonUrl());
            mNewsLogic.newsSupportCommentSearch(mNewsEntity);

            // Must run after the web views exist and after initview, since it puts mLiveView and
            // mLiveCommentView into the pager.
            initValue();

            if (mNewsEntity.getMapProperties() != null && mNewsEntity.getMapProperties().get("originId") != null) {
                mCommentLogicNew.browseArticle(mNewsEntity);
            }
            // Records the visit with PointDao code 7 for this story.
            mPointDao.modifyPoint(7, NewsDetailLiveActivity.this.mNewsEntity.getStoryId());
            if (mIsOrdered) {
                if (UserLogic.isLogin(aty)) {
                    mNewsLogic.postLiveOrderOpen(mNewsEntity.getStoryId(), CommonUtil.getMachineId(this), mUid);
                } else {
                    mNewsLogic.postLiveOrderOpen(mNewsEntity.getStoryId(), CommonUtil.getMachineId(this), "");
                }
            }
        }
    }

    /**
     * Fills the header and wires the pager, scroll and input listeners; it is called once, from
     * the second initData pass.
     */
    private void initValue() {
        story_title.setText(mNewsEntity.getTitle());
        // status_flag "0" shows the publish time; other flags show liveStartDate when present,
        // else the publish time; without a map of properties the time stays as laid out.
        if (mNewsEntity.getMapProperties() != null && "0".equals(mNewsEntity.getMapProperties().get("status_flag"))) {
            story_time.setText(DateUtil.getStringDateTimeFromLong(mNewsEntity.getPublishTime(), "yyyy-MM-dd HH:mm"));
        } else if (mNewsEntity.getMapProperties() != null) {
            if (TextUtils.isEmpty((String) mNewsEntity.getMapProperties().get("liveStartDate"))) {
                story_time.setText(DateUtil.getStringDateTimeFromLong(mNewsEntity.getPublishTime(), "yyyy-MM-dd HH:mm"));
            } else {
                story_time.setText((String) mNewsEntity.getMapProperties().get("liveStartDate"));
            }
        }

        if (!TextUtils.isEmpty(mNewsEntity.getOrigin())) {
            story_original.setText(mNewsEntity.getOrigin());
        }

        mViews.add(mLiveView);
        mViews.add(mLiveCommentView);
        pagerAdapter = new DigitalViewPager2Adapter(mViews);
        // A limit of 2 keeps both web views attached, so switching pages never reloads or loses
        // their content.
        live_pager.setOffscreenPageLimit(2);
        live_pager.setAdapter(pagerAdapter);
        live_pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps both tab bars (the header one and the pinned copy with suffix 2) in step,
            // restores the saved scroll offset of the chosen page, and runs any reload that
            // onResume put off.
            @Override
            public void onPageSelected(int position) {
                curPosition = position;
                // updateHeight resizes the pager for the chosen page, since the two web views have
                // different heights inside the outer scroll view.
                live_pager.updateHeight(curPosition);
                switch (position) {
                    case 0:
                        live.setTextColor(getResources().getColor(R.color.red));
                        live_line.setVisibility(View.VISIBLE);
                        live_comment.setTextColor(getResources().getColor(R.color.light_gray));
                        live_comment_line.setVisibility(View.GONE);

                        live2.setTextColor(getResources().getColor(R.color.red));
                        live_line2.setVisibility(View.VISIBLE);
                        live_comment2.setTextColor(getResources().getColor(R.color.light_gray));
                        live_comment_line2.setVisibility(View.GONE);

                        if (mNewsEntity.getMapProperties() != null && "2".equals(mNewsEntity.getMapProperties().get("status_flag"))) {
                            sort_image.setVisibility(View.VISIBLE);
                            sort_image2.setVisibility(View.VISIBLE);
                        } else {
                            sort_image.setVisibility(View.GONE);
                            sort_image2.setVisibility(View.GONE);
                        }
                        story_scrollview.scrollTo(0, mY0);
                        break;
                    case 1:
                        live.setTextColor(getResources().getColor(R.color.light_gray));
                        live_line.setVisibility(View.GONE);
                        live_comment.setTextColor(getResources().getColor(R.color.red));
                        live_comment_line.setVisibility(View.VISIBLE);

                        live2.setTextColor(getResources().getColor(R.color.light_gray));
                        live_line2.setVisibility(View.GONE);
                        live_comment2.setTextColor(getResources().getColor(R.color.red));
                        live_comment_line2.setVisibility(View.VISIBLE);

                        sort_image.setVisibility(View.GONE);
                        sort_image2.setVisibility(View.GONE);
                        story_scrollview.scrollTo(0, mY1);
                        break;
                }

                // 刷新界面
                if (mReloadPos == 0) {
                    // setMeasure(false) comes before reload; onPageFinished sets it back to true
                    // when the page finishes.
                    mLiveView.setMeasure(false);
                    mLiveView.reload();
                } else if (mReloadPos == 1) {
                    mLiveCommentView.setMeasure(false);
                    mLiveCommentView.reload();
                }
                mReloadPos = -1;
            }

            // A drag on page 0 that ends idle without ever settling means the user pulled past the
            // first page, and that closes the screen. Any state change also clears misBack, so the
            // same gesture can't also fire the fling-back in GestureListener.
            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager2.SCROLL_STATE_DRAGGING:
                        misScrolled = false;
                        break;
                    case ViewPager2.SCROLL_STATE_SETTLING:
                        misScrolled = true;
                        break;
                    case ViewPager2.SCROLL_STATE_IDLE:
                        if (live_pager.getCurrentItem() == 0 && !misScrolled) {
                            onBackPressed();
                        }
                        misScrolled = true;
                        break;
                }

                misBack = false;
            }
        });

        /*head layout 的滚动位置*/
        story_scrollview.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            // Stores the offset under the page that is showing; onPageSelected scrolls back to it
            // later.
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (curPosition == 0) {
                    mY0 = y;
                } else if (curPosition == 1) {
                    mY1 = y;
                }
            }
        });

		/*编辑评论输入框*/
        edit_vg_lyt.setOnResizeListener(new NoTouchLinearLayout.OnResizeListener() {
            // A resize of the input layout (the keyboard going away) closes the comment input.
            @Override
            public void OnResize() {
                onFocusChange(false);
            }
        });
    }

    /**
     * Landscape hides the whole normal layout so only the full-screen video shows; back in
     * portrait the input is closed and the layout comes back after 500 ms, letting the rotation
     * finish first.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            onFocusChange(false);
            all_layout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    all_layout.setVisibility(View.VISIBLE);
                }
            }, 500);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            all_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Registered in onResume and unregistered in onPause, so it only listens while the screen is
     * in front.
     */
    private ConnectionReceiver mConnectionReceiver;

    /**
     * Each time the screen comes back (not the first time) the live page is reloaded with its
     * history marked for clearing; if the opinion page is showing, the reload waits in mReloadPos
     * until page 0 is selected.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mConnectionReceiver == null) {
            mConnectionReceiver = new ConnectionReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(mConnectionReceiver, filter);
        }

        if (mLiveView != null) {
            mLiveView.onResume();
            if (!mIsFirstIn) {
                mIsRefreshHistory = true;
                if (curPosition == 0) {
                    mLiveView.setMeasure(false);
                    mLiveView.reload();
                } else {
                    mReloadPos = 0;
                }
            }
        }
    }

    /**
     * Pauses both web views so their pages stop running while hidden, and drops the connectivity
     * receiver; the null check makes it safe against the unregister in onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mLiveView != null) {
            mLiveView.onPause();
        }

        if (mLiveCommentView != null) {
            mLiveCommentView.onPause();
        }
        
        if (mConnectionReceiver != null) {
            unregisterReceiver(mConnectionReceiver);
            mConnectionReceiver = null;
        }
    }

    /**
     * Pauses the header video on stop only while CrashApplication.mActivityNum is above zero.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (CrashApplication.mActivityNum > 0) {
            videoplayer.pauseVideo();
        }
    }

    /**
     * Gives both web views the same settings, the appcall bridge and the same WebViewClient; type
     * picks the chrome client and whether onPageFinished touches the loading overlay.
     */
    private void setupWebView(WebView webView, final int type) {
        webView.setBackgroundColor(getResources().getColor(R.color.white));
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 启用JS
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        // 控制是否显示图片
        webSettings.setBlockNetworkImage(false);
        // 控制是否加载其他协议或其本地文件系统的本地文件
        /*如果设置为false，则WebView无法从file URL加载资源*/
        webSettings.setAllowFileAccess(false);

        // 启动DOM存储
        webSettings.setDomStorageEnabled(true);
        // 可以保存密码
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setUseWideViewPort(true);

        // File-scheme access is off here and in setAllowFileAccess above; local scripts, styles
        // and the font come through shouldInterceptRequest instead.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Exposes Js2JavaInterface as window.appcall; the script from addImageClickListener calls
        // appcall.setImgSrc when an image is tapped.
        webView.addJavascriptInterface(new Js2JavaInterface(), "appcall");

        // 设置WebChromeClient，渲染全屏view
        if (type == 1) {
            // Only the live view's client is kept in mWebChromeClient, so onBackPressed can leave
            // its full-screen view.
            mWebChromeClient = new MyWebChromeClient(webView);
            webView.setWebChromeClient(mWebChromeClient);
        } else {
            webView.setWebChromeClient(new WebChromeClient());
        }

        // 设置WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            // Custom link schemes from the pages are handled here and return true so the web view
            // does not try to load them; http and other links go to the default handling.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Opens the vote page in the same view, with voteId, mUid and the URI-encoded
                // account name, or a fixed anonymous label when logged out.
                if (url.toLowerCase().startsWith("voteid:")) {
                    if (UserLogic.isLogin(aty)) {
                        User user = UserLogic.getLoginUserInfo(aty);
                        view.loadUrl("https://vote.dailypaper.example:8403/voting/voteVoteH/"
                                + mNewsEntity.getVoteId() + "/" + mUid + "/" + Uri.encode(user.getAccount()));
                    } else {
                        view.loadUrl("https://vote.dailypaper.example:8403/voting/voteVoteH/"
                                + mNewsEntity.getVoteId() + "/" + mUid + "/匿名用户");
                    }
                    return true;
                } else if (url.toLowerCase().startsWith("relationid:")) {
                    // Expects exactly relationid:<channelId>:<storyId>; any other part count is
                    // ignored. The StatusLoadDetail reply then opens the related story.
                    String[] temp = url.split(":");
                    if (temp != null && temp.length == 3) {
                        mNewsLogic.getNewsDetail(temp[1], temp[2]);
                    }
                    return true;

                } else if (url.toLowerCase().startsWith("ad:")) {
                    // The link after the three-character prefix is opened in AdDetailActivity; the
                    // prefix is added by the image script to the parent link of images flagged ad.
                    AdEntity ad = new AdEntity();
                    ad.setNewsUrl(url.substring(3));
                    ad.setTitle("");
                    Bundle data = new Bundle();
                    data.putSerializable("ServiceEntity", ad);
                    Intent intent = new Intent(aty, AdDetailActivity.class);
                    intent.putExtras(data);
                    startActivity(intent);
                    aty.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    return true;

                } else if (url.toLowerCase().startsWith("comment:")) {
                    // Format is comment:<commentId>:<parentId>:<auditFlag>:<url-encoded text>;
                    // fewer than five parts is ignored. For example comment:c1::1:a%3Ab gives
                    // mCommentId "c1", mParentIds "", mAuditFlag "1" and mComment "a:b".
                    String[] temp = url.split(":");
                    if (temp != null && temp.length >= 5) {
                        mCommentId = temp[1];
                        String parentId = temp[2];
                        if (parentId == null) {
                            mParentIds = "";
                        } else {
                            mParentIds = parentId;
                        }
                        mAuditFlag = temp[3];

                        // 第4个冒号之后为评论内容
                        Pattern p = Pattern.compile(":");
                        // The text starts after the fourth colon rather than at split part 4, so
                        // colons inside the comment survive; the length check above guarantees
                        // four colons exist, so m.start() is valid after the loop.
                        Matcher m = p.matcher(url);
                        int i = 0;
                        while (m.find()) {
                            i++;
                            if (i == 4) {
                                break;
                            }
                        }
                        try {
                            mComment = URLDecoder.decode(url.substring(m.start() + 1, url.length()), "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // The menu shows reply, copy and cancel, with reply only when the audit
                        // flag is "1".
                        showCommentMenu();
                    }
                    return true;
                } else if (url.toLowerCase().startsWith("dtlive:")) {
                    // dtlive: links are swallowed with no action.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Always re-enables measuring on mLiveView, whichever view finished; the reload
                // and sort paths turn it off first.
                mLiveView.setMeasure(true);
                // 改变页面底部空白，防止有些界面底部有空白
                view.loadUrl("javascript:document.body.style.marginTop=\"10px\"; void 0");

                // Only the live page hides the loading overlay. After a reload or re-sort it
                // clears history so back leaves the screen; otherwise it scrolls the outer view to
                // the top.
                if (type == 1) {
                    loading_Layout.setVisibility(View.GONE);//加载动画
                    load_fail.setVisibility(View.GONE);

                    if (mIsRefreshHistory) {
                        mIsRefreshHistory = false;
                        mLiveView.clearHistory();
                    } else {
                        story_scrollview.scrollTo(0, 0);
                    }
                }

                // Runs for both pages; the injected script only acts once the page's showPush
                // element is clicked.
                addImageClickListener(view);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load.
                handler.cancel();
            }

            // Serves jquery.min.js and bootstrap.min.css from the app assets and the font file
            // from assets/fonts, matched on file name only, whatever host asks for them. A missing
            // asset or any other file returns null, and the web view then fetches it from the
            // network as usual.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                String fileName = FilenameUtils.getName(url);
                WebResourceResponse response = null;
                InputStream inputStream = null;
                if (fileName.equals("jquery.min.js") || fileName.equals("bootstrap.min.css")) {
                    try {
                        String mineType = "text/javascript";
                        if (fileName.endsWith("css"))
                            mineType = "text/css";

                        inputStream = getResources().getAssets().open(fileName);
                        response = new WebResourceResponse(mineType, "UTF-8", inputStream);
                        return response;
                    } catch (IOException e) {
                        return null;
                    }
                } else if (fileName.equals("FZBiaoYS_GBK_YS.ttf")) {
                    try {
                        String mineType = "text/javascript";
                        inputStream = getResources().getAssets().open("fonts/" + fileName);
                        response = new WebResourceResponse(mineType, "UTF-8", inputStream);
                        return response;
                    } catch (IOException e) {
                        return null;
                    }
                }
                return null;
            }
        });
    }

    /*弹出评论对话框*/
    private void showCommentMenu() {
        // Builds a centred dialog whose width is the screen width less 150 dp; its actions use the
        // mComment and mAuditFlag fields just parsed from the comment: link.
        final Dialog dialog = new Dialog(this, R.style.CommentDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.comment_menu, null);
        dialog.setContentView(view);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels - CommonUtil.Dp2Px(this, 150);
        view.setLayoutParams(params);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        LinearLayout replyLayout = (LinearLayout) dialog.findViewById(R.id.comment_reply_ly);
        replyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reply opens the input box; mCommentId and mParentIds stay set only until the
                // next onFocusChange(false).
                onFocusChange(true);
                dialog.dismiss();
            }
        });

        LinearLayout copyLayout = (LinearLayout) dialog.findViewById(R.id.comment_copy_ly);
        copyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) NewsDetailLiveActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("simple text", mComment);
                clipboard.setPrimaryClip(clip);
                dialog.dismiss();
            }
        });

        LinearLayout shareLayout = (LinearLayout) dialog.findViewById(R.id.comment_share_ly);
        LinearLayout cancelLayout = (LinearLayout) dialog.findViewById(R.id.comment_cancel_ly);
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if ("1".equals(mAuditFlag)) {
            replyLayout.setVisibility(View.VISIBLE);
        } else {
            replyLayout.setVisibility(View.GONE);
        }

        // The share row is always hidden in this menu.
        shareLayout.setVisibility(View.GONE);

        dialog.show();
        CommonUtil.setGrayMode(dialog);
    }

    /*添加图片点击事件*/
    private void addImageClickListener(WebView webView) { // 这段js函数的功能就是，遍历所有的img节点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        // Adds a capture-phase click listener to the page's showPush element. When it fires, it
        // drops images flagged head-img, collects data-src URLs into an array at each image's
        // index (leaving gaps for ad and comment images), prefixes ad image links with ad:, and
        // gives every plain image an onclick that passes the array and its index to
        // appcall.setImgSrc. It then calls the page's change_font_size with the current setting
        // mapped by changeFontSize, and changeIframe. A page without showPush makes the script
        // stop with an error.
        webView.loadUrl("javascript:(function(){"
                + "     var showPush = document.getElementById(\"showPush\");"
                + "     showPush.addEventListener(\"click\", function() {"
                + "     var objs = document.getElementsByTagName(\"img\");"
                + "     objs = filterImg();"
                + "    	  function filterImg() {"
                + "	   	var newObjs = [];"
                + "	   	var j = 0;"
                + "	   	for(var i=0;i<objs.length;i++) {"
                + "		   if(objs[i].getAttribute(\"data-flag\") != \"head-img\") {"
                + "			   newObjs[j] = objs[i];"
                + "			   j++;"
                + "    		   }"
                + "  	    }"
                + "   	    return newObjs;"
                + "       }"
                + "       var img = getImgUrlArray();"
                + "     function getImgUrlArray()"
                + "     {"
                + "           var img = new Array();"
                + "           for(var i=0;i<objs.length;i++)"
                + "           {"
                + "               if(objs[i].getAttribute(\"data-flag\") == \"ad\") {"
                + "                   objs[i].parentNode.setAttribute(\"href\", \"ad:\" + objs[i].parentNode.getAttribute(\"href\"));"
                + "               } else if(objs[i].getAttribute(\"data-flag\") != \"comment\" && objs[i].getAttribute(\"data-flag\") != \"head-img\"){"
                + "                   img[i] = objs[i].getAttribute(\"data-src\");"
                + "               }"
                + "           }"
                + "           return img;"
                + "     }"
                + "     for(var i=0;i<objs.length;i++)"
                + "     {"
                + "           objs[i].index = i;"
                + "         if(objs[i].getAttribute(\"data-flag\") != \"ad\" && objs[i].getAttribute(\"data-flag\") != \"link\" && objs[i].getAttribute(\"data-flag\") != \"comment\" && objs[i].getAttribute(\"data-flag\") != \"head-img\") {"
                + "           objs[i].onclick = function()"
                + "             {"
                + "                    window.appcall.setImgSrc(img,this.index);"
                + "           }"
                + "         }"
                + "     }"
                + "      change_font_size(" + changeFontSize(SettingsState.getIntValueByKeyDefault(aty, "wordSize", 1)) + ");"
                + "      changeIframe();"
                + "     }, true);"
                + "})()");
    }

    private String getUrl() {
        return mNewsEntity.getStoryUrl();
    }

    /**
     * Handles clicks for every view bound with click = true and the bottom bar views wired in
     * initview.
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);

        switch (v.getId()) {
            case R.id.image_back:// 返回
                onBackPressed();
                break;
            case R.id.down_image:// 展开文字
                if (story_desc.getVisibility() == View.GONE) {
                    story_desc.setVisibility(View.VISIBLE);
                    down_image.setImageResource(R.drawable.up);
                } else {
                    story_desc.setVisibility(View.GONE);
                    down_image.setImageResource(R.drawable.down);
                }
                break;
            case R.id.sort_image:// 排序
            case R.id.sort_image2:
                // Switching order loads a different page URL, so measuring is turned off first;
                // mIsRefreshHistory makes onPageFinished clear history so back does not return to
                // the other order.
                mLiveView.setMeasure(false);
                if(mSort == 0) {
                    mSort = 1;
                    sort_image.setImageResource(R.drawable.icon_live_asc);
                    sort_image2.setImageResource(R.drawable.icon_live_asc);
                    if (mNewsEntity.getMapProperties() != null && mNewsEntity.getMapProperties().get("originId") != null) {
                        mIsRefreshHistory = true;
                        String url = "https://app.newsagency.example/live/contents/{articleId}_asc.html".replace("{articleId}", NewsDetailLiveActivity.this.mNewsEntity.getStoryId());
                        mLiveView.loadUrl(url);
                    }
                } else {
                    mSort = 0;
                    sort_image.setImageResource(R.drawable.icon_live_desc);
                    sort_image2.setImageResource(R.drawable.icon_live_desc);
                    if(mNewsEntity.getMapProperties() != null && mNewsEntity.getMapProperties().get("originId") != null) {
                        mIsRefreshHistory = true;
                        String url = "https://app.newsagency.example/live/contents/{articleId}_standalone.html".replace("{articleId}", NewsDetailLiveActivity.this.mNewsEntity.getStoryId());
                        mLiveView.loadUrl(url);
                    }
                }
                break;
            case R.id.live://直播
            case R.id.live2:
                if (curPosition != 0) {
                    live_pager.setCurrentItem(0);
                }
                break;
            case R.id.live_comment://观点
            case R.id.live_comment2:
                if (curPosition != 1) {
                    live_pager.setCurrentItem(1);
                }
                break;
            case R.id.qq_image://QQ
                CommonUtil.shareSingle(NewsDetailLiveActivity.this, mNewsEntity, "", umShareListener, SHARE_MEDIA.QQ/*QQ*/);
                break;
            case R.id.weixin_image://微信
                CommonUtil.shareSingle(NewsDetailLiveActivity.this, mNewsEntity, "", umShareListener, SHARE_MEDIA.WEIXIN/*微信*/);
                break;
            case R.id.weixin_circle_image://微信朋友圈
                CommonUtil.shareSingle(NewsDetailLiveActivity.this, mNewsEntity, "", umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE/*微信朋友圈*/);
                break;
            case R.id.weibo_image://微博
                CommonUtil.shareSingle(NewsDetailLiveActivity.this, mNewsEntity, "", umShareListener, SHARE_MEDIA.SINA/*新浪微博*/);
                break;
            case R.id.btn_cancle://取消评论按钮
                onFocusChange(false);
                edit_comment.setText("");
                break;
            case R.id.btn_sent://发送评论按钮
                // An empty input only shows a hint toast and keeps the box open; otherwise the
                // text is sent, then the box is closed and cleared.
                if (edit_comment.getText().toString().isEmpty()) {
                    Toast.makeText(this, getString(R.string.comment_input_content), Toast.LENGTH_SHORT).show();
                    return;
                }
                sendComment();
                onFocusChange(false);
                edit_comment.setText("");
                break;
            // Retry shows the loading overlay again and reloads both pages with the same URLs
            // initData uses, when originId is present.
            case R.id.load_fail:
                loading_Layout.setVisibility(View.VISIBLE);
                load_fail.setVisibility(View.GONE);
                if (mNewsEntity.getMapProperties() != null && mNewsEntity.getMapProperties().get("originId") != null) {
                    String url = "https://app.newsagency.example/live/contents/{articleId}_standalone.html".replace("{articleId}", NewsDetailLiveActivity.this.mNewsEntity.getStoryId());
                    mLiveView.loadUrl(url);
                    String url2 = "https://static.newsagency.example/static/live/live-comment.html?channelId={channelId}&storyId={storyId}&originalId={originalId}"
                            .replace("{channelId}", NewsDetailLiveActivity.this.mNewsEntity.getChannelId())
                            .replace("{storyId}", NewsDetailLiveActivity.this.mNewsEntity.getStoryId())
                            .replace("{originalId}", (String) mNewsEntity.getMapProperties().get("originId"));
                    mLiveCommentView.loadUrl(url2);
                }
                break;
            case R.id.detail_font_size:// 字体大小
                String[] itmes = {"大号字", "中号字", "小号字"};
                // The dialog marks wordSize as selected; the choice goes to both pages through
                // their change_font_size script, is kept only in this field and is not saved to
                // settings.
                new AlertDialog.Builder(aty).setTitle("字体大小").setSingleChoiceItems(itmes, wordSize, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        wordSize = which;
                        int type = changeFontSize(wordSize);
                        mLiveView.loadUrl("javascript:change_font_size(" + type + ")");
                        mLiveCommentView.loadUrl("javascript:change_font_size(" + type + ")");
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", null).show();
                break;
            case R.id.tv_writeinput:
                onFocusChange(true);
                break;
            case R.id.img_share:
                btnShareClick();
                break;
            case R.id.layout_btn_share:
                btnShareClick();
                break;
            // The bottom-bar favourite icon and the store button share one handler.
            case R.id.imageView2:
            case R.id.layout_btn_store:

                btnStoreClick();

                break;
            case R.id.zan_layout:
                // Each tap adds one pending like (mClickCnt) and bumps the shown count at once, so
                // the number moves without waiting for the server; the DIAN_ZAN message then
                // batches pending taps into one request.
                mClickCnt++;
                ++mShowCnt;
                showZanNum();

                showZanAnimation(true);

                mHandler.sendEmptyMessage(DIAN_ZAN);
                break;
        }
    }

    /**
     * isBig swaps in the large icon for 200 ms before restoring the normal one; the floating like
     * view is added in both cases, so server-side growth in the count animates too.
     */
    private void showZanAnimation(boolean isBig) {
        if (isBig) {
            img_zan.setImageResource(mZanBigImageResId);

            img_zan.postDelayed(new Runnable() {
                @Override
                public void run() {
                    img_zan.setImageResource(mZanImageResId);
                }
            }, 200);
        }
        flowLikeView.addLikeView();
    }

    /**
     * Zero leaves the text unchanged; above 9999 the count shows in units of 万 with one decimal,
     * e.g. 12345 gives "1.2万" and 10000 gives "1.0万"; 9999 shows as "9999".
     */
    private void showZanNum() {
        if (mShowCnt == 0) {
            return;
        } else if (mShowCnt > 9999) {
            double num = mShowCnt / 10000.0;
            txt_zan.setText(String.format("%.1f万", num));
        } else {
            txt_zan.setText(String.valueOf(mShowCnt));
        }
    }

    /*发送评论*/
    private void sendComment() {
        // Sends only the story and the input text; the comment and parent ids from the comment
        // menu are not passed.
        mCommentLogicNew.commitCommentInfo(mNewsEntity, edit_comment.getText().toString());
    }

    /*手动赞*/
    private final int DIAN_ZAN = 4097;
    private boolean firstClick = true;

    /*消息处理*/
    Handler mHandler = new Handler() {
        // DIAN_ZAN drives the like batching: it drops any queued copies and does nothing while a
        // request is in flight (mSendCnt non-zero). Otherwise it sends all pending taps as one
        // commit, or just refreshes the count when there are none. Only the StatusNewsSupport
        // reply and error schedule the next DIAN_ZAN 2 s later.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DIAN_ZAN:
                    mHandler.removeMessages(DIAN_ZAN);
                    if (mSendCnt != 0) {
                        break;// 上次提交未返回, 返回后再提交
                    }
                    // Snapshots the pending taps; taps made while this request is in flight keep
                    // adding to mClickCnt and are sent in the next round.
                    mSendCnt = mClickCnt;
                    if (mNewsLogic != null) {
                        if (mClickCnt != 0) {
                            mNewsLogic.commitNewsSupportLive(mNewsEntity, mSendCnt);
                        } else {
                            mNewsLogic.newsSupportCommentSearch(mNewsEntity);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * 分享按钮点击事件
     */
    private void btnShareClick() {
        show2();
    }

    /*显示操作框*/
    private void show2() {
        // A bottom sheet at full screen width, raised 5 px and drawn at 0.8 alpha; each share
        // target shares the entity through CommonUtil.shareSingle with umShareListener, then logs
        // the share with dataAnalyseUtil.
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.share_list_item, null);
        dialog.setContentView(view);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.y = 5;
        lp.alpha = 0.8f;
        window.setAttributes(lp);

        linearLayoutQQ = (LinearLayout) dialog.findViewById(R.id.qq_LinearLayout);
        linearLayoutQQ.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //QQ分享操作统计
                CommonUtil.shareSingle(NewsDetailLiveActivity.this, mNewsEntity, "", umShareListener, SHARE_MEDIA.QQ/*QQ*/);
                dialog.dismiss();
                dataAnalyseUtil.shareArticial(NewsDetailLiveActivity.this.aty, mNewsDetailEntity, "QQ分享");
            }

        });

        linearLayoutWeixin = (LinearLayout) dialog.findViewById(R.id.weixin_LinearLayout);
        linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //微信分享操作统计
                CommonUtil.shareSingle(NewsDetailLiveActivity.this, mNewsEntity, "", umShareListener, SHARE_MEDIA.WEIXIN/*微信*/);
                dialog.dismiss();
                dataAnalyseUtil.shareArticial(NewsDetailLiveActivity.this.aty, mNewsDetailEntity, "微信分享");
            }
        });

        linearLayoutWeixinCircle = (LinearLayout) dialog.findViewById(R.id.weixin_circle_LinearLayout);
        linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //微信朋友圈分享操作统计
                CommonUtil.shareSingle(NewsDetailLiveActivity.this, mNewsEntity, "", umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE/*微信朋友圈*/);
                dialog.dismiss();
                dataAnalyseUtil.shareArticial(NewsDetailLiveActivity.this.aty, mNewsDetailEntity, "微信朋友圈分享");
            }
        });

        linearLayoutWeibo = (LinearLayout) dialog.findViewById(R.id.weibo_LinearLayout);
        linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //微博操作统计
                CommonUtil.shareSingle(NewsDetailLiveActivity.this, mNewsEntity, "", umShareListener, SHARE_MEDIA.SINA/*新浪微博*/);
                dialog.dismiss();
                dataAnalyseUtil.shareArticial(NewsDetailLiveActivity.this.aty, mNewsDetailEntity, "微博分享");
            }
        });

        linearLayoutShoucang = (LinearLayout) dialog.findViewById(R.id.shoucang_LinearLayout);
        mBtnStore = (ImageView) dialog.findViewById(R.id.shoucang_image);
        // The sheet's favourite icon and the bottom-bar icon are both set from mStoredFlag each
        // time the sheet opens; mBtnStore stays set afterwards so the store callbacks can update
        // it.
        if (mStoredFlag) {
            mBtnStore.setImageResource(R.drawable.icon_collection_selected);
            imageView2.setImageResource(R.drawable.news_store_icon);
        } else {
            mBtnStore.setImageResource(R.drawable.icon_collection);
            imageView2.setImageResource(R.drawable.news_unstore_icon);
        }

        linearLayoutShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收藏
                btnStoreClick();
                dialog.dismiss();
            }
        });

        linearLatoutcopyUrl = (LinearLayout) dialog.findViewById(R.id.copy_url_LinearLayout);
        linearLatoutcopyUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复制链接操作统计
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the share URL, not the story URL, to the clipboard.
                cmb.setPrimaryClip(ClipData.newPlainText("text", mNewsEntity.getShareUrl()));
                dialog.dismiss();

                toast.toastShow("已复制链接到剪贴板");//复制链接的提醒
                ByteDanceUtil.setByteDance_TransmitType(mNewsEntity, "复制链接");
                dataAnalyseUtil.shareArticial(NewsDetailLiveActivity.this.aty, mNewsDetailEntity, "复制链接");
            }
        });

        haibao_LinearLayout = (LinearLayout) dialog.findViewById(R.id.haibao_LinearLayout);
        haibao_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(aty, HaibaoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity", mNewsEntity);
                intent.putExtras(bundle);
                startActivity(intent);
                dialog.dismiss();

                dataAnalyseUtil.shareArticial(NewsDetailLiveActivity.this.aty, mNewsDetailEntity, "海报分享");
            }
        });

        // The poster entry shows only when posterFlag is "1".
        if (mNewsEntity.getMapProperties() != null && "1".equals(mNewsEntity.getMapProperties().get("posterFlag"))) {
            haibao_LinearLayout.setVisibility(View.VISIBLE);
        } else {
            haibao_LinearLayout.setVisibility(View.GONE);
        }

        dialog.show();
        CommonUtil.setGrayMode(dialog);
        ByteDanceUtil.setByteDance_Transmit(mNewsEntity);
    }

    /**
     * 收藏按钮点击事件
     */
    private void btnStoreClick() {
        // Logged in: a stored story is removed with UserLogic, whose result arrives in launchData
        // or launchDataError, and an unstored one is added with ServiceLogic, answered by
        // StatusCommitStore. Logged out: the login screen opens and the login-success receiver
        // submits the favourite.
        if (UserLogic.isLogin(aty)) {
            User user = UserLogic.getLoginUserInfo(aty);
            if (mStoredFlag) {
                // 向服务器取消收藏
                String ArticleIds = mNewsEntity.getStoryId();
                Map<String, String> maps = new HashMap<String, String>();
                maps.put(Constant.KEY_UDID, CommonUtil.getMachineId(this));
                maps.put("storyId", mNewsEntity.getStoryId());
                // One specific channel id is sent as a different fixed id when removing a
                // favourite; every other channel id is sent unchanged.
                maps.put("channelId", "5b165687a010550e5ddc0e6b".equals(mNewsEntity.getChannelId()) ? "6a06cd19e4b05731cf1d1b70" : mNewsEntity.getChannelId());
                maps.put("articleIds", ArticleIds);
                userLogic.cancelUserStore(this, maps, "https://interact.newsagency.example/uis/api/v1/private/favorite-articles");
            } else {
                mServiceLogic.commitStoreInfo(mNewsEntity, user);
            }
        } else {
            // 跳转到登录页去收藏
            mPendingStore = true;
            ActivityUtils.skipActivity(aty, MyLoginActivity.class);
        }
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Description: 加载数据完成
     */
    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object data, int errorCode, String errorMsg, Map<String, Object> extraData) {
        // A reply that arrives before initview has run is ignored.
        if (imageView2 == null) {
            return;
        }

        switch (status) {
            case StatusCommitStore:// 收藏文章
                imageView2.setImageResource(R.drawable.news_store_icon);
                if (mBtnStore != null) {// 分享框打开过才有, 再打开时按 mStoredFlag 设置
                    mBtnStore.setImageResource(R.drawable.icon_collection_selected);
                }
                toast.toastShow(getResources().getString(R.string.store_success));
                mStoredFlag = true;
                dataAnalyseUtil.storeArtical(NewsDetailLiveActivity.this.aty, mNewsDetailEntity, mStoredFlag);
                break;

            case StatusCheckStore:
                // errorCode 0 is treated as not stored and any other code as stored; a failed
                // check (onLoadDataError) also sets not stored.
                if (errorCode == 0) {
                    mStoredFlag = false;
                    imageView2.setImageResource(R.drawable.news_unstore_icon);
                    dataAnalyseUtil.storeArtical(NewsDetailLiveActivity.this.aty, mNewsDetailEntity, mStoredFlag);
                } else {
                    mStoredFlag = true;
                    imageView2.setImageResource(R.drawable.news_store_icon);
                }
                break;
        }
    }

    /**
     * Load Data Error*
     */
    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int errorCode, String errorMsg) {
        switch (status) {
            case StatusCommitStore:// 收藏文章
                toast.toastShow(errorMsg);
                break;
            case StatusCheckStore:// 检查当前文章是否被收藏
                mStoredFlag = false;
                break;

        }
    }

    private BroadcastReceiver setStatusBarReceiver;

    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
        /** 注册登录广播 */
        IntentFilter intentFilter = new IntentFilter(Constant.ACTION_LOGIN_SUCCESS);
        // Submits the favourite right after login only when mPendingStore was set by
        // btnStoreClick, and clears the flag so a later login does nothing.
        mLoginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!mPendingStore) {
                    return;
                }
                mPendingStore = false;
                User user = UserLogic.getLoginUserInfo(aty);
                mServiceLogic.commitStoreInfo(mNewsEntity, user);
            }
        };
        registerReceiver(mLoginReceiver, intentFilter);


        // setStatusBar is sent by MyWebChromeClient.setStatusBarVisibility: type 0 switches to a
        // black status bar with light icons, clearing system-bar background drawing while in full
        // screen, and type 1 goes back to the white bar with dark icons.
        IntentFilter intentFilter1 = new IntentFilter("setStatusBar");
        setStatusBarReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("setStatusBar")) {
                    if (intent.getIntExtra("type", 0) == 0) {
                        StatusBarUtil.setColorNoTranslucent(NewsDetailLiveActivity.this, getResources().getColor(R.color.black));
                        CommonUtil.setDarkMode(NewsDetailLiveActivity.this);
                        if (mIsFullScreen) {
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        }
                    } else if (intent.getIntExtra("type", 0) == 1) {
                        StatusBarUtil.setColorNoTranslucent(NewsDetailLiveActivity.this, getResources().getColor(R.color.white));
                        CommonUtil.setLightMode(NewsDetailLiveActivity.this);
                    }
                }
            }
        };
        registerReceiver(setStatusBarReceiver, intentFilter1);
    }

    @Override
    public void unRegisterBroadcast() {
        if (mLoginReceiver != null) {
            unregisterReceiver(mLoginReceiver);
        }

        if (setStatusBarReceiver != null) {
            unregisterReceiver(setStatusBarReceiver);
        }
        super.unRegisterBroadcast();

    }

    /**
     * Handles NewsLogic replies; the first-pass ones (StatusNewsExist and StatusLoadDetail in the
     * extras path) call initData again, so the order of these checks matters.
     */
    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int errorCode, String errorMsg, String extraData) {
        switch (status) {
            case StatusLoadDetail:// 取得新闻详情数据完成
                // Code 1001 means the story must be shown as a plain web page: data is the URL and
                // it opens in NewWebActivity. While still in the first pass this screen then
                // closes; from a relationid: link it stays open.
                if (errorCode == 1001) {
                    Intent intent = new Intent(this, NewWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("storyUrl", (String) data);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    if (mIsFirstIn) {
                        onBackPressed();
                    }
                    return;
                }

                // In the extras path this reply is the full entity this screen was waiting for; it
                // ends the first pass and builds the screen. A null entity leaves the loading
                // overlay in place.
                if (mTuisongFlag) {
                    mIsFirstIn = false;
                    mNewsEntity = (NewsEntity) data;
                    if (mNewsEntity != null) {
                        initData();
                    }
                    return;
                }

                // Otherwise the reply comes from a relationid: link; replies less than one second
                // apart are dropped so one tap opens one screen.
                if (System.currentTimeMillis() - mDoubleClickTime < 1000 * 1) {
                    // 不做处理
                    return;
                }
                mDoubleClickTime = System.currentTimeMillis();
                NewsEntity entity = (NewsEntity) data;
                if (entity == null) {
                    // 进入对应的详情页失败
                    return;
                }
                CommonUtil.startDestActivity(aty, entity);
                break;

            case StatusNewsSupport:
                if (errorCode == 0) {
                    // Removes the taps the server has now counted. Example: 5 sent, 2 more tapped
                    // meanwhile so mClickCnt is 7 and 107 is shown; the server returns 105,
                    // mClickCnt becomes 2, and 105 + 2 = 107 keeps the shown value.
                    mClickCnt -= mSendCnt;
                    // 同步服务器返回的数值
                    int count = (Integer) data;
                    // With nothing sent, a floating like plays only when other users raised the
                    // count above a non-zero shown value; when taps were sent it always plays.
                    if (mSendCnt <= 0) {
                        if (count > mShowCnt && mShowCnt > 0) {
                            showZanAnimation(false);
                        }
                    } else {
                        showZanAnimation(false);
                    }

                    // The shown count only ever grows, to the server count plus taps not yet sent,
                    // so a late or lower reply never makes the number go backwards.
                    if (mShowCnt < count + mClickCnt) {
                        mShowCnt = count + mClickCnt;
                    }
                    showZanNum();
                } else {
                    Toast.makeText(aty, errorMsg, Toast.LENGTH_SHORT).show();
                }

                // Clearing mSendCnt before rescheduling lets the next DIAN_ZAN send again; error
                // replies do the same in onLoadDataError.
                mSendCnt = 0;
                mHandler.sendEmptyMessageDelayed(DIAN_ZAN, mRefreshTime);
                break;

            case StatusNewsSupportCommentSearch:
                if (errorCode == 0) {
                    SupportCommentSearchDto dto = (SupportCommentSearchDto) data;
                    if (dto != null) {
                        int count = dto.getLikesCnt();
                        // Same never-go-down rule as the like reply, using likesCnt from the
                        // search result.
                        if (mShowCnt < count + mClickCnt) {
                            mShowCnt = count + mClickCnt;
                        }
                        showZanNum();
                    }
                    /*数据分析: 计数统计-文章点赞*/
                    dataAnalyseUtil.supportArticial(this.aty, mNewsDetailEntity);
                }
                break;
            case StatusNewsExist:// 取得新闻详情数据完成
                mIsFirstIn = false;
                // Unlike StatusLoadDetail, a 1001 here always closes this screen after opening the
                // web page.
                if (errorCode == 1001) {
                    Intent intent = new Intent(this, NewWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("storyUrl", (String) data);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    onBackPressed();
                    return;
                }

                mNewsEntity = (NewsEntity) data;
                if (mNewsEntity != null) {
                    initData();
                }
                break;

            case StatusLoadDetailContent:// 取得新闻详情正文数据完成
                mNewsDetailEntity = (NewsDetailEntity) data;
                // Shows the HTML body in story_desc, falling back to the entity's description when
                // the body is empty; the read is reported as started here and as ended in
                // onDestroy.
                if(TextUtils.isEmpty(mNewsDetailEntity.getContent())){
                    story_desc.setText(mNewsEntity.getDescription());
                }else {
                    story_desc.setText(Html.fromHtml(mNewsDetailEntity.getContent()));
                }
                dataAnalyseUtil.readArticial(NewsDetailLiveActivity.this.aty, mNewsDetailEntity, true);
                break;

            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int errorCode, String errorMsg) {
        switch (status) {
            case StatusNewsSupport:
                mSendCnt = 0;
                mHandler.sendEmptyMessageDelayed(DIAN_ZAN, mRefreshTime);
                break;

            case StatusNewsExist:// 取得新闻详情数据失败
                // A failed existence check still ends the first pass; clearing mNewsEntity makes
                // initData read the entity from the intent again and build the screen from it.
                mIsFirstIn = false;
                mNewsEntity = null;
                initData();
                break;

            case StatusLoadDetailContent:
                // Without the body, the header falls back to the entity's description.
                story_desc.setText(mNewsEntity.getDescription());
                break;
            default:
                break;
        }
    }

    class Js2JavaInterface {

        private Context context;
        private String TAG = "JsUseJaveInterface";

        /**
         * 与js交互时用到的方法，在js里直接调用的
         *
         * @param data
         */
        @JavascriptInterface
        public void setImgSrc(String[] data, int index) {
            // Empty slots from the script's array (ad and comment images) are dropped, while index
            // is passed on as the script gave it; if no URL is left, nothing opens.
            List<ImageEntity> imgUrls = new ArrayList<ImageEntity>();

            ImageEntity entity = null;
            for (String urls : data) {
                if (!TextUtils.isEmpty(urls)) {
                    entity = new ImageEntity();
                    entity.setImageUrl(urls);
                    imgUrls.add(entity);
                }
            }

            if (imgUrls.size() == 0) {
                return;
            }

            Bundle data1 = new Bundle();
            data1.putSerializable("imgUrls", (Serializable) imgUrls);
            data1.putInt("imgPosition", index);

            Intent intent = new Intent(NewsDetailLiveActivity.this, ImageShowActivity.class);
            intent.putExtras(data1);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            Log.i(TAG, "setImgSrc : " + data);
        }


    }

    @Override
    public void backPress() {
        onBackPressed();
    }

    /**
     * A failed comment submit shows the server message; success shows nothing here.
     */
    @Override
    public <T> void onLoadDataFinish(CommentLogicNew.CommentLogicStatus status, Object data, int errorCode, String errorMsg, int title) {
        switch (status) {
            case StatusCommitComment:// 提交评论结果
                if (errorCode != 0) {
                    Toast.makeText(aty, errorMsg, Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(CommentLogicNew.CommentLogicStatus status, int errorCode, String errorMsg) {
        switch (status) {
            case StatusCommitComment:// 提交评论结果
                Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
        }
    }

    /**
     * Fed every touch by dispatchTouchEvent; only right flings can close the screen, while left
     * flings are consumed with no action.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Minimum horizontal travel of 60 dp, converted to pixels once when the listener is
         * created.
         */
        int min = CommonUtil.Dp2Px(aty, 60);

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling counts as horizontal when it travels more than min along X, more along X
            // than along Y, and faster than 200 px/s along X.
            if (e1.getX() - e2.getX() > min && Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY()) && Math.abs(velocityX) > 200) {
                // 向左滑动
                return true;
            } else if (e2.getX() - e1.getX() > min && Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY()) && Math.abs(velocityX) > 200) {
                // 向右滑动
                if (misBack) {
                    // Closes only if misBack is still set; when a pager scroll state change has
                    // cleared it, this fling only sets it again, so the next qualifying fling
                    // closes.
                    onBackPressed();
                } else {
                    misBack = true;
                }

                return true;
            }
            return false;
        }
    }

    /**
     * Shows or hides the comment input and keyboard after a 100 ms delay, so it runs after the
     * current touch or layout pass; hiding also clears the reply target ids. Every call, opening
     * or closing, reports a comment event to dataAnalyseUtil.
     */
    private void onFocusChange(final boolean hasFoucs) {
        // 显示或隐藏键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) edit_comment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (hasFoucs) {
                    edit_comment.requestFocus();
                    imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                    edit_vg_lyt.setVisibility(View.VISIBLE);
                } else {
                    imm.hideSoftInputFromWindow(edit_comment.getWindowToken(), 0);
                    mCommentId = "";
                    mParentIds = "";
                    edit_vg_lyt.setVisibility(View.GONE);
                }

            }
        }, 100);
        dataAnalyseUtil.commentArticial(aty, mNewsDetailEntity);

    }

    /**
     * Every touch first goes to the gesture detector for the fling-back check. A down event
     * outside the focused input's zone closes the input and then dispatches as usual; other events
     * go to the window and then to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGesture.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                onFocusChange(false);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /*监听软键盘和主题的距离*/
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText with focus can trigger hiding; with no focus or another view focused
        // the input stays as it is.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            // The keep zone is the field grown 50 px left and up, 120 px wider and 300 px taller.
            // Example: a 400 x 60 field at (100, 800) keeps touches with x in (50, 570) and y in
            // (750, 1110), which covers the send and cancel buttons near it.
            int left = leftTop[0] - 50;
            int top = leftTop[1] - 50;
            // 需要移动的话增加偏移量
            int bottom = top + v.getHeight() + 300;
            int right = left + v.getWidth() + 120;
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Tears down the web views and the video player and reports how long the screen was open.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLiveView != null) {
            mLiveView.destroy();
        }
        mLiveView = null;
        if (mLiveCommentView != null) {
            mLiveCommentView.destroy();
        }
        mLiveCommentView = null;
        // Nulling mNewsLogic makes any later DIAN_ZAN message do nothing, since the handler checks
        // it for null.
        mNewsLogic = null;
        if (mPointDao != null) {
            mPointDao.removeRunnable();
        }
        // Whole seconds since initData, e.g. 95500 ms gives 95.
        long enterSecond = (System.currentTimeMillis() - mEnterTime) / 1000;

        if (mNewsEntity != null) {
            CommonUtil.setByteDance_Video_Exit(mNewsEntity, (int) enterSecond);
            ByteDanceUtil.setByteDance_exit_content(this, (int) enterSecond, mNewsEntity);
        }

        JCVideoPlayer.releaseAllVideos();
        // The receiver may still be registered if onPause did not run first; the null check keeps
        // it from being unregistered twice.
        if (mConnectionReceiver != null) {
            unregisterReceiver(mConnectionReceiver);
            mConnectionReceiver = null;
        }

        if (dataAnalyseUtil != null) {
            dataAnalyseUtil.readArticial(this, mNewsDetailEntity, false);
        }
    }

    /**
     * Back steps are taken in order: leave web full screen, let the video player handle its own
     * full screen, go back in the live page's history, and only then close.
     */
    @Override
    public void onBackPressed() {
        /*恢复窗口状态*/
        if (mIsFullScreen) {
            if(mWebChromeClient!=null) {
                mWebChromeClient.onHideCustomView();
            }
            return;
        }

        if (JCVideoPlayer.backPress()) {
            return;
        }

        if (mLiveView != null && mLiveView.canGoBack()) {
            mLiveView.goBack();
            return;
        }

        // The result code tells the caller whether the story ended up as a favourite:
        // RESULT_CANCELED when stored, RESULT_FIRST_USER when not.
        if (mStoredFlag) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_FIRST_USER);
        }
        super.onBackPressed();
    }

    /**
     * Success callback for cancelUserStore: resets both favourite icons and the flag and reports
     * the change.
     */
    @Override
    public void launchData(Object o, Object o1, Object o2) {
        // 取消收藏成功

        toast.toastShow(getResources().getString(R.string.store_cancel));
        if (mBtnStore != null) {// 分享框打开过才有, 再打开时按 mStoredFlag 设置
            mBtnStore.setImageResource(R.drawable.icon_collection);
        }
        imageView2.setImageResource(R.drawable.news_unstore_icon);
        mStoredFlag = false;
        dataAnalyseUtil.storeArtical(NewsDetailLiveActivity.this.aty, mNewsDetailEntity, mStoredFlag);
    }

    @Override
    public void launchDataError(ErrorInfo errorInfo) {
        // 取消收藏失败
        toast.toastShow(errorInfo.getErrorMsg());
    }

    /**
     * Reuses one Toast and only replaces its text, so quick messages replace each other instead of
     * queueing.
     */
    class ToastShow {
        private Toast toast = null;
        private Context context;

        public ToastShow(Context context) {
            this.context = context;
        }

        /*Toast显示*/
        public void toastShow(String str) {
            if (toast == null) {
                toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
            } else {
                toast.setText(str);
            }
            toast.show();
        }
    }

    /**
     * Handles HTML5 full-screen video for the live page by putting the custom view in a black
     * holder on top of the decor view and unlocking rotation; leaving puts it back and locks to
     * portrait.
     */
    private class MyWebChromeClient extends WebChromeClient {

        private FrameLayout mFullscreenContainer;
        private CustomViewCallback mCustomViewCallback;
        private View mCustomView;
        private FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        private WebView mWebView;

        public MyWebChromeClient(WebView webView) {
            mWebView = webView;
        }

        /**
         * An empty full-size frame replaces the default loading indicator shown while video
         * buffers.
         */
        @Override
        public View getVideoLoadingProgressView() {
            FrameLayout frameLayout = new FrameLayout(NewsDetailLiveActivity.this);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }


        /**
         * Sets mIsFullScreen before attaching the view so onBackPressed routes the next back to
         * onHideCustomView.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            mIsFullScreen = true;
            showCustomView(view, callback);
            NewsDetailLiveActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }

        @Override
        public void onHideCustomView() {
            mIsFullScreen = false;
            hideCustomView();
            NewsDetailLiveActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        /**
         * If a custom view is already showing, the new one is refused by calling its callback at
         * once, and only the first stays on screen.
         */
        private void showCustomView(View view, CustomViewCallback callback) {
            // if a view already exists then immediately terminate the new one
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            // The decor view of an activity window is a FrameLayout, so the holder can be added
            // over the whole window.
            FrameLayout decor = (FrameLayout) NewsDetailLiveActivity.this.getWindow().getDecorView();
            mFullscreenContainer = new FullscreenHolder(NewsDetailLiveActivity.this);
            mFullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
            decor.addView(mFullscreenContainer, COVER_SCREEN_PARAMS);
            mCustomView = view;
            decor.setSystemUiVisibility(5894);
            mCustomViewCallback = callback;
        }

        /**
         * Does nothing if no custom view is shown, so onBackPressed calling it while full screen
         * needs no extra check.
         */
        private void hideCustomView() {
            if (mCustomView == null) {
                return;
            }
            // Clears the full-screen flag and broadcasts type 1 so this activity's own receiver
            // restores the white status bar.
            setStatusBarVisibility(true);
            FrameLayout decor = (FrameLayout) NewsDetailLiveActivity.this.getWindow().getDecorView();
            decor.removeView(mFullscreenContainer);
            mFullscreenContainer = null;
            mCustomView = null;
            // Tells the web view the custom view is gone so the page leaves its full-screen state.
            mCustomViewCallback.onCustomViewHidden();
            mWebView.setVisibility(View.VISIBLE);
        }

        class FullscreenHolder extends FrameLayout {

            public FullscreenHolder(Context ctx) {
                super(ctx);
                setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
            }

            /**
             * Consumes every touch so nothing reaches the page under the full-screen video.
             */
            @Override
            public boolean onTouchEvent(MotionEvent evt) {
                return true;
            }

        }

        private void setStatusBarVisibility(boolean visible) {
            int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
            NewsDetailLiveActivity.this.getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            Intent intent = new Intent("setStatusBar");
            if (visible) {
                intent.putExtra("type", 1);
            } else {
                intent.putExtra("type", 0);
            }
            NewsDetailLiveActivity.this.sendBroadcast(intent);
        }
    }


    /**
     * Keeps TabActivity.mNetworkType set (0 Wi-Fi, 1 mobile, -1 other) and, on the first switch to
     * mobile data while the header video is playing, pauses it and asks for confirmation; a
     * second-floor player that is playing is paused the same way.
     */
    class ConnectionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (NetworkUtils.isWifiType(aty)) {
                TabActivity.mNetworkType = 0;
            } else if (NetworkUtils.isMobileType(aty)) {
                TabActivity.mNetworkType = 1;
                // 2: 正在播放
                if (!JCVideoPlayer.WIFI_TIP_DIALOG_SHOWED && videoplayer.currentState == 2) {
                    videoplayer.pauseVideo();
                    videoplayer.showWifiDialog(0);
                    if (JCVideoPlayerManager.getSecondFloor() != null && JCVideoPlayerManager.getSecondFloor().currentState == 2) {
                        JCVideoPlayerManager.getSecondFloor().pauseVideo();
                        JCVideoPlayerManager.getSecondFloor().setVideoSize(mNewsEntity.getStoryResource().getTotalsize());
                        JCVideoPlayerManager.getSecondFloor().showWifiDialog(0);
                    }
                }
            } else {
                TabActivity.mNetworkType = -1;
            }
        }
    }

    /**
     * Maps the dialog index to the page script's size value: 0 gives 3, 1 gives 2, and anything
     * else gives 1.
     */
    private int changeFontSize(int id) {
        return id == 0 ? 3 : (id == 1 ? 2 : 1);
    }

}
