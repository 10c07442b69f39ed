/*
 * Shows one article in a WebView and wires the reader's actions around it. getNews fetches the
 * story JSON and turns it into newsEntity, mNewsEntity and mnewsdetailentity. It resolves the
 * publisher into userDateBean from the local store or through getPublisherDate, and then
 * setupWebView either fills the asset template or loads the share URL. Both loaders can reach
 * setupWebView, so bjhNewsBean and newsEntity must be set before it runs, and userDateBean decides
 * whether the author block shows. Once the page finishes, follow state, comments and related news
 * are pushed into page functions through javascript: URLs, while custom URL schemes and two
 * JavaScript interfaces carry clicks back into native screens. Likes, favorites, comments, shares
 * and follows go through direct HTTP calls or the logic classes, whose results come back in the
 * onLoadDataFinish overloads.
 */
package hk.zalnora.news.bjh.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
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
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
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
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AdDetailActivity;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.activity.ImageShowActivity;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.activity.NewsCommentActivity;
import hk.zalnora.news.activity.SubscribeActivity;
import hk.zalnora.news.activity.VoiceReadActivity;
import hk.zalnora.news.adapter.NewsCommentShotAdapter;
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.bjh.BjhFollowUtil;
import hk.zalnora.news.bjh.BjhLogic.BjhServiceLogic;
import hk.zalnora.news.bjh.BjhNewsEntityChangeUtil;
import hk.zalnora.news.bjh.BjhPublishersDaoUtil;
import hk.zalnora.news.bjh.DateAnalyse.DataAnalyseUtil;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhAllDataBean;
import hk.zalnora.news.bjh.Entity.BjhArticleCommentCount;
import hk.zalnora.news.bjh.Entity.BjhCommentEntity;
import hk.zalnora.news.bjh.Entity.BjhEventmsg;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.bjh.Entity2.BjhPublishersNewsEntity;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;
import hk.zalnora.news.bjh.UserDaoUtil;
import hk.zalnora.news.bjh.Wiget.NormalItemDecoration;
import hk.zalnora.news.bjh.Wiget.RaeSeekBar;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.dto.CommentNewDto;
import hk.zalnora.news.dto.SupportDto;
import hk.zalnora.news.entity.AdEntity;
import hk.zalnora.news.entity.CommentEntity;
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
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.utils.SettingsState;
import hk.zalnora.news.wenzheng.View.NoTouchLinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

/**
 * Acts as the result handler for four logic classes at once, so each of them reports back through
 * its own onLoadDataFinish / onLoadDataError overload below. The overload is chosen by the status
 * enum type, and each one switches on that status.
 */
public class BjhWebViewActivity extends AppBaseActivity implements View.OnClickListener, CommentLogicNew.CommentLogicHandler, NewsLogic.NewsLogicHandler, ServiceLogic.ServiceLogicHandler , BjhServiceLogic.ServiceLogicHandler{

    /**
     * Loads hot and new comments, commits comment likes and fetches the comment chain for a shared
     * screenshot; its results arrive in onLoadDataFinish(CommentLogicStatus, ...).
     */
    private CommentLogicNew mCommentLogic;

    /**
     * Like icon inside the share dialog; it is only assigned when show2 builds that dialog, so it
     * is null before the first open.
     */
    ImageView img_like;
    /**
     * Set to true when the input bar is tapped and false after a failed send; passed straight to
     * onFocusChange to show or hide the comment panel.
     */
    private boolean showeditinput = false;
    private boolean showinput = false;
    private boolean showtextsize = false;
    private ImageView btn_return;
    /**
     * Set to null in onDestroy, which is why the comment loaders check it before injecting script.
     */
    private WebView webView;
    /**
     * Assigned in setupWebView and reused by the text-size dialog to change the zoom live.
     */
    private WebSettings settings;


    /**
     * JSON endpoint chosen by getNews: jsonUrl when given, otherwise the content URL built from
     * storyId.
     */
    private String url;
    /**
     * Login uuid for signed-in users, otherwise the machine id; appended to the QR share link as
     * the app parameter and passed to getParentCommentList.
     */
    private String uid;//在“与评论进行交互”的评论模块会用的上
    private User user;
    /**
     * NewsEntity copy of newsEntity made by a Gson round trip in getNews, with voiceUrl added to
     * its property map and origin set from the source. The comment calls read originId and
     * selectedCommentId from that map, so they need this copy in place.
     */
    private NewsEntity mNewsEntity;
    /**
     * Detail form of the article handed to DataAnalyseUtil for every read, comment, share, store
     * and like event.
     */
    private NewsDetailEntity mnewsdetailentity;
    private ImageView iv_fontsetting;
    private RaeSeekBar seekbar;
    /**
     * Zoom is 80 + 10 * size percent, so 0 gives 80, 2 gives 100 and 4 gives 120. setupWebView
     * uses this field as it stands. The saved BJHwordSize value is only read when showTextset
     * opens.
     */
    private int size = 2;//字体大小，总共有0（非常小），1（小），2（中），3（大），4（非常大）
    /**
     * Article as BJHNewsEntity, converted from bjhNewsBean. Most network calls take their story
     * id, channel id and originId from it.
     */
    private BJHNewsEntity newsEntity;
    /**
     * 打开文章页面一瞬间保存的点赞文字
     */
    private String likeText;
    /**
     * 打开文章页面一瞬间保存的点赞数量
     */
    private int likeCount;
    /**
     * Chooses the like icon in the share dialog: 0 shows the unliked icon and any other value the
     * liked one.
     */
    private int likeflag;
    private RelativeLayout comment_layout;
    private ImageView img_store;
    private ImageView img_share;
    private ImageView img_comment;
    /**
     * Raw article bean from the content JSON. onPageFinished and LoadLocalUrl read its properties
     * for the relation and TTS flags.
     */
    private BjhNewsBean bjhNewsBean;

    /**
     * Whether the article is in the user's favorites. StatusCheckStore, StatusCommitStore and
     * DeleteStoreArticle keep it current, and onBackPressed reports it as the result code.
     */
    private boolean hasStore;
    @BindView(click = true, id = R.id.tv_write)
    private  TextView tv_write;
    private TextView tv_comment;
    /**
     * 打开文章页面一瞬间保存的评论数量
     */
    private int commentcount;

    /**
     * Bound by the annotation and found again in initview; its text becomes the comment body on
     * send.
     */
    @BindView(id = R.id.edit_comment)
    private EditText edit_comment;
    private LinearLayout ll_input;
    private Button btn_cancle;
    private Button btn_sent;
    /**
     * Text captured when Send is pressed and used by sentNewsContent as the JSON content field.
     */
    private String content;
    @BindView(id = R.id.rl_input)
    private RelativeLayout rl_input;
    /**
     * Login uuid, or the ANDROID_ID setting for anonymous readers.
     */
    private String userid;
    /**
     * Panel holding the comment editor; its resize callback and onFocusChange toggle its
     * visibility.
     */
    private NoTouchLinearLayout edit_vg_lyt;
    private LinearLayout Linearlayout_textsize;
    private String username;
    /**
     * Retry screen shown when the article request fails; tapping it reruns initdata.
     */
    private RelativeLayout load_fail;
    private RelativeLayout loading_Layout;

    private ImageView img_more;

    /**
     * Same object as this, set in initdata. The GestureListener field initializer reads it, so it
     * must be set before mGesture is created.
     */
    private Activity aty;
    /**
     * Recreated in initdata and again after a like. onDestroy records the end of reading through
     * it.
     */
    private DataAnalyseUtil dataAnalyseUtil;
    private TextView txt_zan;
    private TextView tv_name;
    private TextView author_name;
    private TextView author_address;
    private TextView title_shot;
    private TextView content_shot;
    private RelativeLayout rl_attention;
    private TextView tv_attention;
    private ProgressBar pb_attention;
    private ImageView img_zan;

    private CircleImageView civ_head;
    private   TextView tv_title;
    /**
     * Follows and unfollows publishers; results arrive in
     * onLoadDataFinish(BjhServiceLogic.ServiceLogicStatus, ...).
     */
    private BjhServiceLogic serviceLogic;
    /**
     * Publisher shown in the author bar and template. Its followed flag holds "1" or "0", and
     * initUserView and the follow callbacks rewrite it.
     */
    private BjhUserDateBean userDateBean;
    /**
     * Percentage of the page scrolled past. Example: scroll view height 1000 and scrollY 500 over
     * a WebView 3000 tall gives (1500 / 3000) * 100 = 50.
     */
    private int read_percent;
    private ScrollView scrollView;

    /**
     * Taken from the publishUUID extra, or from the article's publisher when the extra is empty.
     * initUserView overwrites it with the bean's uuid.
     */
    private String publisherUUID;
    /**
     * Local table of followed publisher uuids; initUserView treats membership in it as the follow
     * state.
     */
    private BjhPublishersDaoUtil publishersDaoutil;



    /**
     * Header shown when there is no publisher: a plain title bar. rl_withuser shows avatar and
     * name instead, and only one of the two is visible.
     */
    private RelativeLayout rl_nouser;
    private RelativeLayout rl_withuser;
    /**
     * Story id from the intent; used to build the content URL when jsonUrl is absent.
     */
    private String storyId;

    /**
     * Records points for actions through numeric codes (4 read, 6 share, 9 comment, 10, 11 follow,
     * 21 like). onDestroy calls removeRunnable on it.
     */
    private PointDao mPointDao;
    private String fromtype;


    private NormalItemDecoration decoration;
    private View view;
    /**
     * Views of the share dialog; reassigned each time show2 builds a new dialog.
     */
    private LinearLayout qrcode_LinearLayout;
    private LinearLayout linearLayoutQQ;
    private LinearLayout linearLayoutWeixin;
    private LinearLayout linearLayoutWeixinCircle;
    private LinearLayout linearLayoutWeibo;
    private LinearLayout linearLayoutShoucang;


    private LinearLayout linearLatoutcopyUrl;
    private LinearLayout linearLayout_like;


    /**
     * App version name from the package manager, "1.0" when it cannot be read; sent with the
     * parent comment request.
     */
    private String mVersion;
    /**
     * "1" when a user was logged in at initdata time, "0" otherwise.
     */
    private String mLogin;
    /**
     * Audit flag taken from a comment: URL; "1" lets the comment menu show reply and share.
     */
    private String mAuditFlag;
    /**
     * Created once and reused across retries; handles relationid and innerid links, with results
     * in onLoadDataFinish(NewsLoadStatus, ...).
     */
    private NewsLogic mNewsLogic = null;
    private ServiceLogic mServiceLogic;
    /**
     * Decoded comment text from the last comment: URL, copied to the clipboard by the menu.
     */
    private String mComment;
    private TextView txt_comment;
    /**
     * Parent ids from the comment: URL, passed to the reply screen.
     */
    private String mParentIds;
    /**
     * Off-screen layout of title, comment and QR code that the share dialog renders to a bitmap.
     */
    private ScrollView comment_shot_ly;
    private LinearLayout ll_content;
    private ImageView img_qrcode;
    /**
     * Latest comments from the last load; searched by commentid: links and by like results.
     */
    private List<CommentEntity> mCommentNewList;
    private NewsCommentShotAdapter mCommentShotAdapter;
    private ListView lv_comment_shot;
    /**
     * Hot comments from the last load; searched before mCommentNewList when a commentid: link is
     * followed.
     */
    private List<CommentEntity> mCommentHotList;

    /**
     * Comment id from the last comment: URL; the menu uses it for reply and for the screenshot
     * chain request.
     */
    private String mCommentId;

    /**
     * File in the external cache where the comment screenshot is written before sharing; each
     * share overwrites it.
     */
    private String mCommentShotPath;
    /**
     * Fed every touch in dispatchTouchEvent; created once in initdata.
     */
    private GestureDetector mGesture = null;
    /**
     * Tracks whether mLoginReceiver is registered, so onResume registers it once and onStop
     * unregisters only what was registered.
     */
    private boolean mReceiverTag = false;   //广播接受者标识
    private IntentFilter filter;

    /**
     * Receiver for Constant.ACTION_LOGIN_SUCCESS; live between onResume and onStop.
     */
    private LoginReceiver mLoginReceiver;

    private ImageView voice_btn;
    /**
     * Released and nulled on focus loss and in onDestroy; the focus listener checks it for null
     * before releasing.
     */
    private MediaPlayer mediaPlayer = null; //MediaPlayer对象
    private AudioManager mAudioManager = null;
    /**
     * isPlaying and isFirstPlay are reset together when focus is lost. The focus listener acts
     * only once isFirstPlay is false, that is, after playback has started.
     */
    private boolean isPlaying = false;
    private boolean isFirstPlay = true;
    private ImageView voice_btn2 ;
    /**
     * True while a page video is in fullscreen, set by the chrome client.
     */
    private boolean mIsFullScreen = false;

    /**
     * While true, a detail result with code 1001 backs out of this screen after opening the web
     * page.
     */
    private boolean mIsFirstIn = true;

    /**
     * Favorite icon inside the share dialog. DeleteStoreArticle resets it when the delete request
     * fails, so it is null-checked there.
     */
    private ImageView mBtnStore;//对话框分享的收藏按钮
    private int mClickType = 0;
    /**
     * Entry time in seconds, from currentTimeMillis / 1000.
     */
    private long enterTime;
    private long mDoubleClickTime = 0;
    /**
     * Time of the last detail navigation. A second result within 1000 ms is ignored, so double
     * taps open one screen.
     */
    private long mDoubleClickTime2 = 0;
    /**
     * Optional full JSON URL from the intent; it takes priority over storyId in getNews.
     */
    private String jsonUrl;
    /**
     * While false, addImageClickListener injects the image and font script after every page load.
     */
    private Boolean mIsDigitalNews = false;
    /**
     * Login state for the favorite button. initdata sets it, and LoginReceiver sets it to true.
     */
    private boolean hasLogin;

  /**
   * Before and after drawables for the article like button, picked from the article's
   * dianzanSelect property in getNews. They stay 0 until then.
   */
  private   int mZanImageBeforeResId;
  private     int mZanImageAfterResId;
  /**
   * Loaded in getNews and played when a like request returns.
   */
  private     Animation mZanAnimation;

  /**
   * Machine id sent as the IMEI header on private requests.
   */
  private  String  IMEI;
  /**
   * Page index for the first comment request; the page size is fixed at 10.
   */
  private int mCommentPageNo = 0;
    private boolean isshowCustomView =false;
    private View view1;

    /**
     * On a transient or permanent loss of audio focus after playback has begun, this gives up
     * focus, releases the player, resets both flags and restores the idle voice icon.
     */
    AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            //失去焦点时停止朗读
            if ((focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) && !isFirstPlay) {
                if (mAudioManager != null) {
                    mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
                }
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                isPlaying = false;
                isFirstPlay = true;
                voice_btn.setImageResource(R.drawable.voice_normal);
            }
        }
    };

    /**
     * Minute-precision pattern used by formatTime to fill the publishTime placeholder.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Shared by every share call: success and error show a toast, while cancel and start do
     * nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(BjhWebViewActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(BjhWebViewActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
    };

    /**
     * Handles HTML5 fullscreen video. The player view is placed in a black holder over the whole
     * decor view and the orientation follows the sensor; hiding removes the holder and locks
     * portrait again.
     */
    private class MyWebChromeClient extends WebChromeClient {
        private FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        private View mCustomView;
        private FrameLayout mFullscreenContainer;
        private CustomViewCallback mCustomViewCallback;



        /**
         * Returns an empty full-size frame, so a blank area shows while the video buffers.
         */
        @Override
        public View getVideoLoadingProgressView() {
            FrameLayout frameLayout = new FrameLayout(BjhWebViewActivity.this);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        /**
         * Orientation is released to the sensor only after the custom view is in place, so
         * fullscreen video can rotate.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            mIsFullScreen = true;
            showCustomView(view, callback);
            BjhWebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            isshowCustomView =true;
        }

        /**
         * Locking back to portrait follows removal of the holder.
         */
        @Override
        public void onHideCustomView() {
            mIsFullScreen = false;
            hideCustomView();
            BjhWebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isshowCustomView =false;
        }

        /**
         * Only one custom view at a time: a second request is refused at once through its
         * callback.
         */
        private void showCustomView(View view, CustomViewCallback callback) {
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            BjhWebViewActivity.this.getWindow().getDecorView();
            // The decor view is cast to FrameLayout, so the holder can sit above all activity
            // content.
            FrameLayout decor = (FrameLayout) BjhWebViewActivity.this.getWindow().getDecorView() ;
            mFullscreenContainer = new FullscreenHolder(BjhWebViewActivity.this);

            mFullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
            decor.addView(mFullscreenContainer, COVER_SCREEN_PARAMS);

            mCustomView = view;
            // Hides the status bar after the view is attached; the callback is kept so
            // hideCustomView can notify the WebView later.
            setStatusBarVisibility(false);
            mCustomViewCallback = callback;
        }

        private void hideCustomView() {
            // Nothing is shown, so there is nothing to remove.
            if (mCustomView == null)
                return;

            setStatusBarVisibility(true);
            FrameLayout decor = (FrameLayout) BjhWebViewActivity.this.getWindow().getDecorView();
            decor.removeView(mFullscreenContainer);
            mFullscreenContainer = null;
            mCustomView = null;
            // The WebView is told the view is gone only after the container is removed from the
            // decor.
            mCustomViewCallback.onCustomViewHidden();

            webView.setVisibility(View.VISIBLE);
        }

        /**
         * 设置隐藏状态栏。
         *
         * @param enable 如果为true则显示，否则不显示
         */
        private void setStatusBarVisibility(boolean enable) {
            // The mask is always FLAG_FULLSCREEN: enable true writes 0 and clears it, false sets
            // it. The broadcast then reports type 1 for shown and 0 for hidden.
            int flag = enable ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
            BjhWebViewActivity.this.getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            Intent intent = new Intent("setStatusBar");
            if (enable) {
                intent.putExtra("type", 1);
            } else {
                intent.putExtra("type", 0);
            }
            sendBroadcast(intent);
        }

        /**
         * Black backdrop that consumes every touch, so taps do not reach the article underneath.
         */
        class FullscreenHolder extends FrameLayout {
            public FullscreenHolder(Context ctx) {
                super(ctx);
                setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
            }

            @Override
            public boolean onTouchEvent(MotionEvent evt) {
                return true;
            }
        }

    }

    /**
     * Sizes the buffer from available() and fills it with one read, then decodes with the platform
     * default charset. It expects the asset stream to report its full length up front.
     */
    private String readStream(InputStream is) throws IOException {
        byte[] buffer = new byte[is.available()];
        is.read(buffer);
        return new String(buffer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            //切换黑白模式
        CommonUtil.setGrayMode(this);

        setContentView(R.layout.activity_bjh_web_view);
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.webview_top_background_color));
        CommonUtil.setLightMode(this);
        filter = new IntentFilter(Constant.ACTION_LOGIN_SUCCESS);
        mLoginReceiver = new LoginReceiver();
        initview();
        initdata();

    }

    /**
     * Reads the intent extras, creates the logic helpers and starts loading. A cached publisher
     * goes to initUserView; an unknown one goes to getPublisherDate, whose callback calls getNews
     * or setupWebView. getNews also runs here whenever storyId or jsonUrl is set. The load_fail
     * retry calls this again, which is why the gesture detector, NewsLogic and BjhServiceLogic are
     * only created when null.
     */
    private void initdata() {
        dataAnalyseUtil = new DataAnalyseUtil();
        aty = this;
        IMEI = CommonUtil.getMachineId(this);
        mPointDao = new PointDao(this);
        publisherUUID = getIntent().getStringExtra("publishUUID");
        storyId = getIntent().getStringExtra("storyId");
        jsonUrl=getIntent().getStringExtra("jsonUrl");

        publishersDaoutil = new BjhPublishersDaoUtil(aty);
        // Created after aty is set, because GestureListener computes its 60 dp threshold from aty
        // when constructed.
        if (mGesture == null) {
            mGesture = new GestureDetector(this, new GestureListener());
        }
        if (mNewsLogic == null) {
            mNewsLogic = new NewsLogic(this);
            mNewsLogic.setmLogicHandler(this);
        }
        // ServiceLogic and CommentLogicNew are rebuilt on every call, unlike the null-guarded
        // helpers.
        mServiceLogic = new ServiceLogic(this);
        mServiceLogic.setmLogicHandler(this);
        mCommentLogic = new CommentLogicNew(this);
        mCommentLogic.setmLogicHandler(this);
        mCommentShotPath = this.getExternalCacheDir() + "/comment_shot.jpg";
        // Seconds since the epoch.
        enterTime = System.currentTimeMillis() / 1000;

        if (serviceLogic==null){
            serviceLogic=new BjhServiceLogic(this);
            serviceLogic.setmLogicHandler(this);
        }

        //所有信息相关打开网页都放在两个数据加载完才可以。
        if (!StringUtils.isEmpty(publisherUUID)){
            //先查找数据库中是否已经存了有相关发布者信息。
            userDateBean= BjhNewsEntityChangeUtil.getBjhPublisher(publisherUUID,aty);
            if (userDateBean!=null){//如果数据库相关用户信息不为空。去当前用户信息与缓存的用户信息比较是否已经关注。
                initUserView();

            }else {
                // No cached publisher, so fetch it; the response handler continues with getNews or
                // setupWebView depending on whether the article has arrived.
                getPublisherDate();

            }
        }
        // Either identifier is enough; getNews prefers jsonUrl.
        if (!StringUtils.isEmpty(storyId)||!StringUtils.isEmpty(jsonUrl)) {
             getNews();
        }
        fromtype = getIntent().getStringExtra("fromtype");
        // Logged-in readers use their uuid for both ids. Anonymous readers get ANDROID_ID as
        // userid and the machine id as uid.
        if (UserLogic.isLogin(this)) {
            user = UserLogic.getLoginUserInfo(this);
            userid = user.getUuid();
            uid = user.getUuid();
            username = user.getAccount();
            hasLogin=true;
            mLogin = "1";
        } else {
            userid = Settings.System.getString(this.getContentResolver(), Settings.System.ANDROID_ID);
            username = "匿名用户";
            hasLogin=false;
            uid = CommonUtil.getMachineId(this);
            mLogin = "0";
        }


        PackageManager pm = getPackageManager();

        // Falls back to "1.0" when the package lookup fails.
        try {
            PackageInfo pi = pm.getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
            mVersion = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            mVersion = "1.0";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();//注意顺序，webView.onResume()要在super.onResume()后面执行

        // Resumes page timers and media paused in onPause.
        webView.onResume();
        // onStop nulls img_qrcode, so it is looked up again on every resume before the share
        // dialog can draw into it.
        img_qrcode = ((ImageView) findViewById(R.id.img_qrcode));
        // Registers the login receiver only when not already registered.
        if (!mReceiverTag) {
            registerReceiver(mLoginReceiver, filter);
            mReceiverTag = true;  //标识值
        }
        // Re-runs initUserView, which rereads the local follow table, so a follow change made on
        // another screen shows when returning.
        if (userDateBean!=null){
            initUserView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses the WebView together with the activity.
        webView.onPause();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters only when onResume registered, which keeps the register and unregister calls
        // paired.
        if (mReceiverTag) {   //处于监听状态才移除
            if (mLoginReceiver != null) {
                unregisterReceiver(mLoginReceiver);   //移除监听
                mReceiverTag = false;
            }

        }
        if(img_qrcode !=null){
         img_qrcode=null;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        webView.destroy();
        webView = null;
        mPointDao.removeRunnable();
        if (dataAnalyseUtil!=null){
            dataAnalyseUtil.readArticial(aty, mnewsdetailentity,false);
        }
    }

    /**
     * Shows the plain title header instead of the author bar. It reads the title from newsEntity,
     * so the article must already be loaded.
     */
    private void nouser() {
        rl_nouser.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(newsEntity.getTitle());
        rl_withuser.setVisibility(View.GONE);
    }


    /**
     * Finds every view and attaches listeners; it must run before initdata, whose callbacks write
     * into these views.
     */
    private void initview() {
        btn_return = ((ImageView) findViewById(R.id.btn_return));
        webView = ((WebView) findViewById(R.id.webView));

        comment_layout = ((RelativeLayout) findViewById(R.id.comment_layout));
        ll_input = comment_layout.findViewById(R.id.ll_input);

        img_comment = comment_layout.findViewById(R.id.img_comment);
        img_store = comment_layout.findViewById(R.id.img_store);
        img_share = comment_layout.findViewById(R.id.img_share);

        tv_comment = comment_layout.findViewById(R.id.tv_comment);


        comment_shot_ly = ((ScrollView) findViewById(R.id.comment_shot_ly));

        title_shot = ((TextView) findViewById(R.id.title_shot));
        author_name = ((TextView) findViewById(R.id.author_name));
        author_address = ((TextView) findViewById(R.id.author_address));

        lv_comment_shot = ((ListView) findViewById(R.id.lv_comment_shot));
        content_shot = ((TextView) findViewById(R.id.content_shot));
        img_qrcode = ((ImageView) findViewById(R.id.img_qrcode));

        rl_attention = ((RelativeLayout) findViewById(R.id.rl_attention));
        tv_attention = ((TextView) findViewById(R.id.tv_attention));
        pb_attention = ((ProgressBar) findViewById(R.id.pb_attention));
        // Follows when the publisher's flag is "0" and unfollows otherwise; the result arrives in
        // the BjhServiceLogic callback, which flips the flag. It needs userDateBean to be loaded.
        rl_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(userDateBean.getFollowed())) {
                    serviceLogic.subscribeBjh(userDateBean);
                } else {
                    serviceLogic.unsubscribeBjh(userDateBean);
                }
            }
        });
        txt_zan = ((TextView) findViewById(R.id.txt_zan));
        img_zan = ((ImageView) findViewById(R.id.img_zan));
        img_zan.setOnClickListener(this);

        tv_name = ((TextView) findViewById(R.id.tv_name));
        civ_head = ((CircleImageView) findViewById(R.id.civ_head));
        civ_head.setOnClickListener(this);
        img_more = ((ImageView) findViewById(R.id.img_more));
        img_more.setOnClickListener(this);

        // Tapping the fake input bar opens the real editor panel via onFocusChange(true).
        ll_input.setOnClickListener(this);
        /**
         * 评论  收藏 分享 返回
         */

        img_comment.setOnClickListener(this);
        img_store.setOnClickListener(this);
        img_share.setOnClickListener(this);
        btn_return.setOnClickListener(this);

        btn_cancle = (Button) findViewById(R.id.btn_cancle);
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFocusChange(false);
            }
        });
        btn_sent = (Button) findViewById(R.id.btn_sent);
        edit_vg_lyt = (NoTouchLinearLayout) findViewById(R.id.edit_vg_lyt);
        // Any resize of the panel, such as the keyboard closing, hides the editor.
        edit_vg_lyt.setOnResizeListener(new NoTouchLinearLayout.OnResizeListener() {
            @Override
            public void OnResize() {
                onFocusChange(false);
            }
        });
        edit_comment = (EditText) findViewById(R.id.edit_comment);

        // Empty text only shows a prompt toast; anything else is posted by sentNewsContent.
        btn_sent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content = edit_comment.getText().toString();
                if (content.isEmpty()) {
                    Toast.makeText(BjhWebViewActivity.this, getString(R.string.comment_input_content), Toast.LENGTH_SHORT).show();
                } else {
                    sentNewsContent();
                }
            }
        });
        tv_title = ((TextView) findViewById(R.id.tv_title));
        loading_Layout = ((RelativeLayout) findViewById(R.id.loading_Layout));
        load_fail = ((RelativeLayout) findViewById(R.id.load_fail));

        // Shows the spinner again and restarts the whole load through initdata.
        load_fail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading_Layout.setVisibility(View.VISIBLE);
                load_fail.setVisibility(View.GONE);
                initdata();
            }
        });

        voice_btn = ((ImageView) findViewById(R.id.voice_btn));
        voice_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }

        });
        voice_btn2 = ((ImageView) findViewById(R.id.voice_btn2));
        voice_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        rl_nouser = ((RelativeLayout) findViewById(R.id.rl_nouser));
        rl_withuser = ((RelativeLayout) findViewById(R.id.rl_withuser));

        // Lets the default behavior handle unknown, phone and email targets by returning false.
        // Image targets are consumed and their URL is decoded for a QR code in the background.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                WebView.HitTestResult result = webView.getHitTestResult();
                if (null == result) {
                    return false;
                }
                int type = result.getType();
                if (type == WebView.HitTestResult.UNKNOWN_TYPE) {
                    return false;
                }
                if (type == WebView.HitTestResult.PHONE_TYPE || type == WebView.HitTestResult.EMAIL_TYPE) { // 这是拨打手机号和发送邮件链接
                    return false;
                }
                //二维码识别
                if (type == WebView.HitTestResult.IMAGE_TYPE ||
                        type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    new GetQRCodeResult().execute(result.getExtra());
                    return true;
                }
                return false;
            }
        });

        scrollView = findViewById(R.id.webView_scrollView);
        // Keeps read_percent current as the outer scroll view moves; the value is the bottom edge
        // of the visible area divided by the WebView height.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                float readViewBottom = scrollView.getHeight() + scrollView.getScrollY();
                float readPercent = readViewBottom / webView.getHeight();
                read_percent = (int) (readPercent * 100);
            }
        });

        view = findViewById(R.id.view);
    }

    /**
     * Decodes the long-pressed image off the main thread; the menu appears only when a non-empty
     * QR text comes back.
     */
    private class GetQRCodeResult extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            return CommonUtil.decodeImage(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            if (!TextUtils.isEmpty(result)) {
                showQRCodeMenu(result);
            }
        }
    }

    /**
     * Dialog 150 dp narrower than the screen. Its open action sends the decoded text as a VIEW
     * intent of type text/html in the BROWSABLE category.
     */
    private void showQRCodeMenu(final String result) {
        final Dialog dialog = new Dialog(this, R.style.CommentDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.qrcode_menu, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = screenWidth - CommonUtil.Dp2Px(this, 150);
        view.setLayoutParams(layoutParams);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        LinearLayout qr_code_ly = (LinearLayout) dialog.findViewById(R.id.qr_code_ly);
        qr_code_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(result);
                intent.setDataAndType(content_url, "text/html");
                intent.addCategory("android.intent.category.BROWSABLE");
                startActivity(intent);
                dialog.dismiss();
            }
        });

        LinearLayout comment_cancel_ly = (LinearLayout) dialog.findViewById(R.id.comment_cancel_ly);
        comment_cancel_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        CommonUtil.setGrayMode(dialog);
    }





    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_return:
                onBackPressed();
                break;
            case R.id.ll_input:
                showeditinput = true;
                onFocusChange(showeditinput);
                break;
            case R.id.img_comment:

                Intent intent = new Intent(BjhWebViewActivity.this,  NewsCommentActivity.class);
                Bundle bundle = new Bundle();
                Gson gson = new Gson();
                // NewsCommentActivity expects a NewsEntity, so the BJHNewsEntity is serialized to
                // JSON and parsed back into that type; only fields whose names match survive.
                NewsEntity newsEntity1 = gson.fromJson(gson.toJson(newsEntity), NewsEntity.class);

                bundle.putSerializable("ServiceEntity",newsEntity1);

                // false opens the comment list without raising the keyboard, unlike the reply
                // paths.
                bundle.putBoolean("showIME", false);
                intent.putExtras(bundle);
                startActivity(intent);
                //上划入场
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                dataAnalyseUtil.commentArticial(aty,mnewsdetailentity);

                break;
            case R.id.img_store:
                // Favorites need a login: a logged-in reader toggles by hasStore, anyone else is
                // sent to the login screen.
                if (hasLogin){//已经登录
                    if (hasStore) {
                        DeleteStoreArticle(BjhWebViewActivity.this, newsEntity);
                    } else {
                        StoreArticle(BjhWebViewActivity.this, newsEntity);
                    }
                }else{
                    ActivityUtils.skipActivity(BjhWebViewActivity.this, MyLoginActivity.class);
                }
                break;
            case R.id.img_share:
                // Share and more open the same dialog, and opening it already posts a share count.
                show2(newsEntity);
                break;
            case R.id.img_more:
                show2(newsEntity);
                break;
            case R.id.img_zan:
                supportArtical2();
                break;
            case R.id.civ_head:
                // Opens the publisher page for userDateBean, so a publisher must be loaded.
                Intent intent2 = new Intent();
                intent2.setClass(BjhWebViewActivity.this, BjhPublisherDetailActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("uuid", userDateBean.getUuid());
                intent2.putExtras(bundle2);

                startActivity(intent2);
                break;
        }
    }


    /**
     * Configures the WebView and starts the article. With content type 0 it renders the asset
     * template; otherwise it loads the share URL, and without one the screen closes. It then
     * installs the chrome and view clients that handle fullscreen video, custom URL schemes and
     * post-load injection. It reads newsEntity and bjhNewsBean, so getNews must have filled them.
     */
    private void setupWebView() {

        if (webView == null) {
            finish();
        } else {

        webView.setBackgroundColor(getResources().getColor(R.color.white));
        newsEntity.getShareUrl();
        settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//支持缓存
        // The template, the injected click script and both JavaScript interfaces all depend on
        // script.
        settings.setJavaScriptEnabled(true);//支持Js   不能关
        settings.setPluginState(WebSettings.PluginState.ON);//支持插件
        settings.setBlockNetworkImage(false);//解决图片不显示
        // File and file-URL access are turned off because the content is either network pages or
        // an in-memory template.
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, http resources inside https pages are allowed.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setDomStorageEnabled(false);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);//保存表单数据
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadsImagesAutomatically(true);//自动加载图片
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);//运用默认布局算法
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        // Applies the current step as zoom: 0→80, 1→90, 2→100, 3→110, 4→120.
        switch (size) {
            case 0:
                settings.setTextZoom(80);
                break;
            case 1:
                settings.setTextZoom(90);
                break;
            case 2:
                settings.setTextZoom(100);
                break;
            case 3:
                settings.setTextZoom(110);
                break;
            case 4:
                settings.setTextZoom(120);
                break;
        }

        // The names must match the page script: appcall receives image taps from
        // addImageClickListener, and local_obj receives the author head and follow taps.
        webView.addJavascriptInterface(new Js2JavaInterface(), "appcall");
        //用js绑定对象方法
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");
        // Content type 0 renders the template in place; any other type loads the article's own
        // URL.
        if (newsEntity.getContentType()==0){
            LoadLocalUrl();
        }else if (!StringUtils.isEmpty(newsEntity.getShareUrl())) {
            webView.loadUrl(newsEntity.getShareUrl());
        } else {
            finish();
        }
        webView.getSettings().setDefaultTextEncodingName("utf-8");

            webView.setWebChromeClient(new MyWebChromeClient());

        // Routes every link the page opens by scheme. Each branch ends by returning true, so the
        // WebView never navigates by itself. Unmatched URLs open through startDestActivity as
        // content type 4.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Format comment:<id>:<parentIds>:<auditFlag>:<text>. The text may contain colons,
                // so it is taken from after the fourth colon. Example "comment:c1::1:a:b": colons
                // sit at 7, 10, 11 and 13, so the text is "a:b", the parent ids are "" and the
                // audit flag is "1".
                if (url.toLowerCase().startsWith("comment:")) {
                    String[] arrInfo = url.split(":");
                    if (arrInfo != null && arrInfo.length >= 5) {
                        mCommentId = arrInfo[1];
                        if (arrInfo[2] == null) {
                            mParentIds = "";
                        } else {
                            mParentIds = arrInfo[2];
                        }
                        mAuditFlag = arrInfo[3];
                        int count = 0;
                        int p = 0;
                        Pattern pattern = Pattern.compile(":");
                        Matcher matcher = pattern.matcher(url);
                        while (matcher.find()) {
                            count++;
                            if (4 == count) {
                                p = matcher.start();
                            }
                        }
                        try {
                            mComment = URLDecoder.decode(url.substring(p + 1, url.length()), "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        //显示一个menu
                        showCommentMenu();
                    }
                } else if (url.toLowerCase().startsWith("backapp:")) {
                    finish();
                } else if (url.toLowerCase().startsWith("ad:")) {
                    AdEntity ad = new AdEntity();
                    ad.setNewsUrl(url.substring(3));
                    ad.setTitle("");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ServiceEntity", ad);
                    Intent intent = new Intent(aty, AdDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    //上划入场
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                } else if (url.toLowerCase().startsWith("relationid:")) {
                    String[] nid = url.split(":");
                    if (nid != null && nid.length == 3) {
                        mNewsLogic.getBjhNewsDetail(nid[1], nid[2]);
                    }
                } else if (url.toLowerCase().contains("innerid=1")) {
                    String[] nid = url.split("\\?")[0].split("/");
                    if (nid != null && nid.length >= 7) {
                        if (nid[6].contains(".")) {
                            nid[6] = nid[6].split("\\.")[0];
                        }
                        mNewsLogic.getNewsDetail("6a06cd19e4b05731cf1d1b70", nid[6]);
                    } else if (nid != null && nid.length >= 5) {
                        if (nid[4].contains(".")) {
                            nid[4] = nid[4].split("\\.")[0];
                        }
                        mNewsLogic.getNewsDetail("6a06cd19e4b05731cf1d1b70", nid[4]);
                    }
                } else if (url.toLowerCase().startsWith("category:")) {
                    String[] infoIds = url.split(":");
                    if (infoIds != null && infoIds.length == 3) {
                        Intent intent = new Intent(aty, SubscribeActivity.class);
                        intent.putExtra("channelId", mNewsEntity.getChannelId());
                        intent.putExtra("columnId", infoIds[2]);
                        intent.putExtra("uuid", infoIds[1]);
                        startActivity(intent);
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                } else if (url.toLowerCase().startsWith("subcriber:")) {//订阅
                    if (!UserLogic.isLogin(aty)) {
                        ActivityUtils.skipActivity(aty, MyLoginActivity.class);
                    }
                } else if (url.toLowerCase().startsWith("playvoice:")) {//语音朗读
                    String[] voiceId = url.split(":");
                    if (voiceId != null && voiceId.length == 3) {
                        Intent intent = new Intent(aty, VoiceReadActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ServiceEntity", mNewsEntity);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                else if (url.toLowerCase().startsWith("commentid:")) {//对评论回复
                    String[] commentids = url.split(":");
                    if (mCommentHotList != null && mCommentHotList.size() > 0) {
                        for (CommentEntity commentEntity : mCommentHotList) {
                            if (commentids[1].equals(commentEntity.getCommentid())) {
                                Intent intent = new Intent(aty, NewsCommentActivity.class);
                                Bundle bundle = new Bundle();
                                Gson gson = new Gson();

                                NewsEntity newsEntity1 = gson.fromJson(gson.toJson(newsEntity), NewsEntity.class);

                                bundle.putSerializable("ServiceEntity",newsEntity1);
                                bundle.putBoolean("showIME", true);
                                bundle.putSerializable("selectedCommentEntity",commentEntity);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                dataAnalyseUtil.commentArticial(aty,mnewsdetailentity);
                                return true;
                            }
                        }
                    }
                    if (mCommentNewList != null && mCommentNewList.size() > 0) {
                        for (CommentEntity commentEntity : mCommentNewList) {
                            if (commentids[1].equals(commentEntity.getCommentid())) {
                                Intent intent = new Intent(aty, NewsCommentActivity.class);
                                Bundle bundle = new Bundle();

                                Gson gson = new Gson();

                                NewsEntity newsEntity1 = gson.fromJson(gson.toJson(newsEntity), NewsEntity.class);

                                bundle.putSerializable("ServiceEntity",newsEntity1);
                                bundle.putBoolean("showIME", true);
                                bundle.putSerializable("selectedCommentEntity",commentEntity);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                dataAnalyseUtil.commentArticial(aty,mnewsdetailentity);
                                return true;
                            }
                        }
                    }
                } else if (url.toLowerCase().startsWith("hotcommentzan:") || url.toLowerCase().startsWith("newcommentzan:")) {
                    String[] commentids = url.split(":");
                        if ("///android_asset/img/feidianzan.png".equals(commentids[3])) {
                        mCommentLogic.commitSupport(mNewsEntity, commentids[1]);
                    }
                } else {
                    NewsEntity rootEntity = new NewsEntity();
                    rootEntity.setContentType(4);
                    rootEntity.setShareUrl(url);
                    CommonUtil.startDestActivity(aty, rootEntity);
                }
                // Consumes every URL, including ones handed to other screens.
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                 // null lets the WebView fetch every resource itself.
                 return null;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Image loading is explicitly allowed again once the page is done.
                view.getSettings().setBlockNetworkImage(false);

                // Writes the follow label into the page's #focusStatus element through a jQuery
                // call, so the template must provide jQuery.
                if (userDateBean!=null){
                    if ("1".equals(userDateBean.getFollowed())){
                        webView.loadUrl("javascript:$(\"#focusStatus\").text(\""+getString(R.string.followed)+"\")");
                    }else{
                        webView.loadUrl("javascript:$(\"#focusStatus\").text(\""+getString(R.string.follow)+"\")");
                    }
                }

                loading_Layout.setVisibility(View.GONE);
                load_fail.setVisibility(View.GONE);

                //判断网页高度是否小于屏幕高度
                if (webView.getHeight() < getWindowManager().getDefaultDisplay().getHeight()) {
                    read_percent = 100;
                } else {
                    read_percent = 0;
                }

                // Related news is requested only when the s_relation property is "1".
                if (!StringUtils.isEmpty(bjhNewsBean.getProperties().getS_relation())) {
                    if ("1".equals(bjhNewsBean.getProperties().getS_relation())) {
                        getRelatedNews();
                    }
                }
                getHotComment();
                getNewComment();

                //对图片添加点击监听
                addImageClickListener(view);

                if (newsEntity.getContentType()==0) {
                    webView.evaluateJavascript("javascript:window._initfocusAuthor()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            }
        });
    }

    }

    /**
     * Fills the asset template by replacing ${...} placeholders. Title, author, intro and avatar
     * are HTML-escaped and wrapped in quoteReplacement, so '$' and '\' in them stay literal. The
     * article content goes in as raw HTML. The result is loaded with a fixed https base URL, so
     * relative references resolve against it.
     */
    public void LoadLocalUrl() {
        try {
            InputStream is = getAssets().open("web/beijing.html");
            String html;
            try {
                html = readStream(is);
            } finally {
                is.close();
            }
            // The content keeps its markup, because it is the article body; only quoteReplacement
            // protects '$' and '\' in it.
            html = html.replaceAll("\\$\\{title\\}", Matcher.quoteReplacement(TextUtils.htmlEncode(newsEntity.getTitle())))
                    .replaceAll("\\$\\{origin\\}", getString(R.string.bjh_origin))
                    .replaceAll("\\$\\{content\\}", Matcher.quoteReplacement(newsEntity.getContent()))
                    .replaceAll("\\$\\{publishTime\\}", formatTime(newsEntity.getPublishTime()))
                    .replaceAll("\\$\\{declare\\}", getString(R.string.bjh_declare));
            if (userDateBean != null) {
                // Empty signature or avatar becomes "", which drops the placeholder text.
                String intro = !StringUtils.isEmpty(userDateBean.getProfile().getSignature()) ? userDateBean.getProfile().getSignature() : "";
                String headUrl = !StringUtils.isEmpty(userDateBean.getAvatar().getUrl()) ? userDateBean.getAvatar().getUrl() : "";
                html = html.replaceAll("\\$\\{author\\}", Matcher.quoteReplacement(TextUtils.htmlEncode(userDateBean.getName())))
                        .replaceAll("\\$\\{intro\\}", Matcher.quoteReplacement(TextUtils.htmlEncode(intro)))
                        .replaceAll("\\$\\{headUrl\\}", Matcher.quoteReplacement(TextUtils.htmlEncode(headUrl)))
                        .replaceAll("\\$\\{focusStatus\\}", getFocusStatus())
                        .replaceAll("\\$\\{" + getString(R.string.follow) + "\\}", getFocusStatusText());
            }
            Log.d("html---", html);
            // Hides the audio control when the article has no TTS flag.
            if (!bjhNewsBean.getProperties().isB_ttsFlag()) {
                html = html.replaceAll("\\$\\{audioDisplay\\}", "display:none");
            }
            if (userDateBean != null) {
                // A followed author gets a gray button with the followed label; otherwise the
                // style placeholder is blanked and the follow label used.
                if ("1".equals(userDateBean.getFollowed())) {
                    html = html.replaceAll("\\$\\{followStyle\\}", "border-color: darkgray !important;\n            color: darkgray !important;")
                            .replaceAll("\\$\\{followText\\}", getString(R.string.followed));
                } else {
                    html = html.replaceAll("\\$\\{followStyle\\}", "")
                            .replaceAll("\\$\\{followText\\}", getString(R.string.follow));
                }
            } else {
                //没有作者信息时隐藏作者栏
                html = html.replaceAll("\\$\\{bjh-author\\}", "display:none ")
                        .replaceAll("\\$\\{bjh-author-style\\}", "display:none ")
                        .replaceAll("\\$\\{infomationFooterContainer-style\\}", "display:none");
            }
            webView.loadDataWithBaseURL("https://www.newsportal.example/site", html, "text/html", "utf-8", null);
            // Loading screens are hidden here too, not only in onPageFinished.
            loading_Layout.setVisibility(View.GONE);
            load_fail.setVisibility(View.GONE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects epoch milliseconds and formats them with the shared minute-precision pattern.
     */
    private String formatTime(Long time) {
        return sdf.format(new Date(time));
    }

    /**
     * Sizes a ListView inside a ScrollView to its full content, so the screenshot shows every
     * parent comment. Each row is measured at most screen width with an unspecified height (spec
     * 0), and the heights are summed. Example: rows of 120, 80 and 100 px give 300.
     */
    private void setListViewHeightByItem() {
        if (lv_comment_shot == null) {
            return;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(getWindowManager().getDefaultDisplay().getWidth(), View.MeasureSpec.AT_MOST);
        int totalHeight = 0;
        for (int i = 0; i < mCommentShotAdapter.getCount(); i++) {
            View itemView = mCommentShotAdapter.getView(i, null, lv_comment_shot);
            itemView.measure(widthSpec, 0);
            totalHeight += itemView.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = lv_comment_shot.getLayoutParams();
        params.height = totalHeight;
        lv_comment_shot.setLayoutParams(params);
    }

    /**
     * Menu for a tapped comment: reply, copy, share as image, cancel. Reply and share are shown
     * only when mAuditFlag is "1". Share asks for the parent chain, and StatusLoadCommentShot then
     * builds the screenshot and opens showShareDialog.
     */
    private void showCommentMenu() {
        final Dialog dialog = new Dialog(this, R.style.CommentDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.comment_menu, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = screenWidth - CommonUtil.Dp2Px(this, 150);
        view.setLayoutParams(layoutParams);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        LinearLayout comment_reply_ly = (LinearLayout) dialog.findViewById(R.id.comment_reply_ly);
        comment_reply_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(aty, NewsCommentActivity.class);
                Bundle bundle = new Bundle();
                // Passes mNewsEntity with the comment and parent ids, and opens the keyboard for
                // replying.
                bundle.putSerializable("ServiceEntity", mNewsEntity);
                bundle.putBoolean("showIME", true);
                bundle.putString("commentid", mCommentId);
                bundle.putString("parentids", mParentIds);
                intent.putExtras(bundle);
                startActivity(intent);
                //上划入场
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

                dialog.dismiss();
                dataAnalyseUtil.commentArticial(aty, mnewsdetailentity);
            }
        });

        LinearLayout comment_copy_ly = (LinearLayout) dialog.findViewById(R.id.comment_copy_ly);
        comment_copy_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("simple text", mComment));

                dialog.dismiss();
            }
        });

        LinearLayout comment_share_ly = (LinearLayout) dialog.findViewById(R.id.comment_share_ly);
        comment_share_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result arrives as StatusLoadCommentShot, which fills the screenshot layout.
                mCommentLogic.getParentCommentList(uid, mNewsEntity.getStoryId(), mCommentId, mVersion);

                dialog.dismiss();
            }
        });

        LinearLayout comment_cancel_ly = (LinearLayout) dialog.findViewById(R.id.comment_cancel_ly);
        comment_cancel_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if ("1".equals(mAuditFlag)) {
            comment_reply_ly.setVisibility(View.VISIBLE);
            comment_share_ly.setVisibility(View.VISIBLE);
        } else {
            comment_reply_ly.setVisibility(View.GONE);
            comment_share_ly.setVisibility(View.GONE);
        }

        dialog.show();
        CommonUtil.setGrayMode(dialog);
    }



    /**
     * Bottom dialog that shares the comment screenshot. Each platform button first draws a 240 px
     * QR code of the share URL plus the app parameter into img_qrcode, then renders
     * comment_shot_ly to a bitmap, saves it and shares the file. The QR code must be set before
     * capture, or the image lacks it.
     */
    private void showShareDialog() {
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.share_list_item2, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 5;
        lp.alpha = 0.8F;
        dialogWindow.setAttributes(lp);

        LinearLayout qq_LinearLayout = (LinearLayout) dialog.findViewById(R.id.qq_LinearLayout);
        qq_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_qrcode.setImageBitmap(CommonUtil.createQRImage(mNewsEntity.getShareUrl() + "&app=" + uid, 240, 240));

                //保存评论截图到SD
                CommonUtil.saveBitmap(mCommentShotPath, CommonUtil.getScrollViewBitmap(comment_shot_ly));
                CommonUtil.shareComment(aty, mCommentShotPath, umShareListener, SHARE_MEDIA.QQ);

                dataAnalyseUtil.shareArticial(aty,mnewsdetailentity,"QQ分享");
            }
        });
        LinearLayout weixin_LinearLayout = (LinearLayout) dialog.findViewById(R.id.weixin_LinearLayout);
        weixin_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_qrcode.setImageBitmap(CommonUtil.createQRImage(mNewsEntity.getShareUrl() + "&app=" + uid, 240, 240));

                //保存评论截图到SD
                CommonUtil.saveBitmap(mCommentShotPath, CommonUtil.getScrollViewBitmap(comment_shot_ly));
                CommonUtil.shareComment(aty, mCommentShotPath, umShareListener, SHARE_MEDIA.WEIXIN);
                dataAnalyseUtil.shareArticial(aty,mnewsdetailentity,"微信分享");
            }
        });

        LinearLayout weixin_circle_LinearLayout = (LinearLayout) dialog.findViewById(R.id.weixin_circle_LinearLayout);
        weixin_circle_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_qrcode.setImageBitmap(CommonUtil.createQRImage(mNewsEntity.getShareUrl() + "&app=" + uid, 240, 240));

                //保存评论截图到SD
                CommonUtil.saveBitmap(mCommentShotPath, CommonUtil.getScrollViewBitmap(comment_shot_ly));
                CommonUtil.shareComment(aty, mCommentShotPath, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                dataAnalyseUtil.shareArticial(aty,mnewsdetailentity,"微信朋友圈分享");

            }
        });

        LinearLayout weibo_LinearLayout = (LinearLayout) dialog.findViewById(R.id.weibo_LinearLayout);
        weibo_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_qrcode.setImageBitmap(CommonUtil.createQRImage(mNewsEntity.getShareUrl() + "&app=" + uid, 240, 240));

                //保存评论截图到SD
                CommonUtil.saveBitmap(mCommentShotPath, CommonUtil.getScrollViewBitmap(comment_shot_ly));
                CommonUtil.shareComment(aty, mCommentShotPath, umShareListener, SHARE_MEDIA.SINA);
                dataAnalyseUtil.shareArticial(aty,mnewsdetailentity,"微博分享");
            }
        });

        dialog.show();
        CommonUtil.setGrayMode(dialog);
    }


    /**
     * Waits 100 ms before acting, which lets layout changes settle. true focuses the editor,
     * toggles the keyboard and shows the panel; false hides the keyboard and the panel.
     */
    private void onFocusChange(boolean focus) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) edit_comment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (focus) {

                    edit_comment.requestFocus();

                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    edit_vg_lyt.setVisibility(View.VISIBLE);
                } else {
                    imm.hideSoftInputFromWindow(edit_comment.getWindowToken(), 0);
                    edit_vg_lyt.setVisibility(View.GONE);
                }
            }
        }, 100);
    }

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

        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    /**
     * Keeps the editor open for touches inside a padded box around a focused EditText: 50 px left
     * and up, 70 px right and 250 px below. Example: a 600×80 box at (100, 1500) keeps touches
     * with x 50–770 and y 1450–1830; anything else returns true. Any other focused view returns
     * false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0] - 50;
            int top = leftTop[1] - 50;
            int bottom = top + v.getHeight() + 300;

            int right = left + v.getWidth() + 120;
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Fires four independent requests (like count, comment count, own like state, browse record),
     * all keyed by newsEntity, so it runs only after the article is parsed.
     */
    public void checkSupportComment() {
        getAtricleLikeCount();
        getAtricleCommentCount();
        checkLike();
        AddArticle();
    }


    /**
     * Bottom dialog whose seek bar starts at the saved BJHwordSize (default 2). Each change
     * applies the 80–120 zoom immediately and saves the step.
     */
    private void showTextset() {


        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.bjh_textsize_layout, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = screenWidth;
        view.setLayoutParams(layoutParams);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 5;
        lp.alpha = 1;
        dialogWindow.setAttributes(lp);

        seekbar = ((RaeSeekBar) dialog.findViewById(R.id.seekBar));
        seekbar.setTextSize(5);
        size = SettingsState.getIntValueByKeyDefault(this, "BJHwordSize", 2);
        seekbar.setProgress(size);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                //设置字号大小时就使用这个size 不能使用seekbar.getProgress()
                size = i;
                if (size == 0) {
                    settings.setTextZoom(80);
                } else if (size == 1) {
                    settings.setTextZoom(90);
                } else if (size == 2) {
                    settings.setTextZoom(100);
                } else if (size == 3) {
                    settings.setTextZoom(110);
                } else if (size == 4) {
                    settings.setTextZoom(120);
                }
                SettingsState.setValueByKey(BjhWebViewActivity.this, "BJHwordSize", size);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        dialog.show();
        CommonUtil.setGrayMode(dialog);
    }

    /**
     * Opening the dialog posts a share count before any platform is picked. The poster entry shows
     * only when posterFlag is "1". Each platform button shares the article, adds point code 6 and
     * logs the channel. The store and like icons reflect hasStore and likeflag when the dialog is
     * built.
     */
    private void show2(final BJHNewsEntity detailitem) {
        if (detailitem == null) {
            return;
        }

      shareArticle(detailitem);

        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.bjh_share_item_bottem_2, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 5;
        lp.alpha = 0.8F;
        dialogWindow.setAttributes(lp);

        qrcode_LinearLayout = (LinearLayout) dialog.findViewById(R.id.qrcode_LinearLayout);
        qrcode_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(aty, BjhHaiBaoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity",newsEntity);
                intent.putExtras(bundle);
                startActivity(intent);

                mPointDao.modifyPoint2(6, newsEntity.getStoryId());
                dataAnalyseUtil.shareArticial(aty,mnewsdetailentity,"海报分享");

            }
        });
        // A missing or empty poster flag hides the poster entry, like any value other than "1".
        if (!StringUtils.isEmpty(detailitem.getMapProperties().getPosterFlag())){
            if ("1".equals(detailitem.getMapProperties().getPosterFlag())){
                qrcode_LinearLayout.setVisibility(View.VISIBLE);
            }else{
                qrcode_LinearLayout.setVisibility(View.GONE);
            }
        }else{
            qrcode_LinearLayout.setVisibility(View.GONE);
        }
        linearLayoutQQ = (LinearLayout) dialog.findViewById(R.id.qq_LinearLayout);
        linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.sharebjhSingle(BjhWebViewActivity.this, newsEntity, "", umShareListener, SHARE_MEDIA.QQ);
                mPointDao.modifyPoint2(6, newsEntity.getStoryId());
                dataAnalyseUtil.shareArticial(aty,mnewsdetailentity,"QQ分享");
            }
        });
        linearLayoutWeixin = (LinearLayout) dialog.findViewById(R.id.weixin_LinearLayout);
        linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.sharebjhSingle(BjhWebViewActivity.this, newsEntity, "", umShareListener, SHARE_MEDIA.WEIXIN);
                mPointDao.modifyPoint2(6, newsEntity.getStoryId());
                dataAnalyseUtil.shareArticial(aty,mnewsdetailentity,"微信分享");
            }
        });
        linearLayoutWeixinCircle = (LinearLayout) dialog.findViewById(R.id.weixin_circle_LinearLayout);
        linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.sharebjhSingle(BjhWebViewActivity.this, newsEntity, "", umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                mPointDao.modifyPoint2(6, newsEntity.getStoryId());
                dataAnalyseUtil.shareArticial(aty,mnewsdetailentity,"微信朋友圈分享");
            }
        });
        linearLayoutWeibo = (LinearLayout) dialog.findViewById(R.id.weibo_LinearLayout);
        linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.sharebjhSingle(BjhWebViewActivity.this, newsEntity, "", umShareListener, SHARE_MEDIA.SINA);
                mPointDao.modifyPoint2(6, newsEntity.getStoryId());
                dataAnalyseUtil.shareArticial(aty,mnewsdetailentity,"微博分享");
            }
        });
        linearLayoutShoucang = (LinearLayout) dialog.findViewById(R.id.Linearlayout_store);
        mBtnStore = (ImageView) dialog.findViewById(R.id.btn_store);

        // When already stored, opening the dialog also records point code 10.
        if (hasStore) {
            mBtnStore.setImageResource(R.drawable.bjh_dialog_store_icon);
            mPointDao.modifyPoint2(10, newsEntity.getStoryId());
        } else {
            mBtnStore.setImageResource(R.drawable.bjh_dialog_unstore_icon);
        }
        linearLayoutShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is flipped before the request returns. A failed delete restores the
                // stored icon, and a successful one updates hasStore.
                if (UserLogic.isLogin(aty)) {
                    if (hasStore) {
                        mBtnStore.setImageResource(R.drawable.bjh_dialog_unstore_icon);
                        DeleteStoreArticle(BjhWebViewActivity.this, newsEntity);
                    } else {
                        mBtnStore.setImageResource(R.drawable.bjh_dialog_store_icon);
                        StoreArticle(BjhWebViewActivity.this, newsEntity);
                    }
                } else {
                    ActivityUtils.skipActivity(BjhWebViewActivity.this, MyLoginActivity.class);
                }
            }
        });

        linearLatoutcopyUrl = (LinearLayout) dialog.findViewById(R.id.Linearlayout_copylink);
        linearLatoutcopyUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("text", newsEntity.getShareUrl()));
                dialog.dismiss();
                Toast.makeText(BjhWebViewActivity.this, "已复制链接到剪贴板", Toast.LENGTH_SHORT).show();
                dataAnalyseUtil.shareArticial(aty,mnewsdetailentity,"复制链接");
            }
        });

        // Opens the text-size dialog on top of the share dialog.
        Linearlayout_textsize = (LinearLayout) dialog.findViewById(R.id.Linearlayout_textsize);
        Linearlayout_textsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTextset();
            }
        });

        linearLayout_like = (LinearLayout) dialog.findViewById(R.id.linearLayout_like);
        img_like = (ImageView) dialog.findViewById(R.id.img_like);
        if (likeflag == 0) {
            img_like.setBackgroundResource(R.drawable.bjh_dialog_unlike_icon);
        } else {
            img_like.setBackgroundResource(R.drawable.bjh_dialog_like_icon);
        }
        linearLayout_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supportArtical2();
            }
        });

        dialog.show();
        CommonUtil.setGrayMode(dialog);
    }


    @Override
    public void onBackPressed() {
        if (hasStore) {
            setResult(0);
        } else {
            setResult(1);
        }

        super.onBackPressed();
    }

    /**
     * isDestroyed exists from API 17, so older devices only check for null or finishing.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fetches publisher JSON for publisherUUID. A failure shows the plain title header. On success
     * the bean goes to initUserView, or the plain header when there is no data. Either way it
     * continues with getNews when the article is still missing, or with setupWebView when it has
     * arrived.
     */
    private void getPublisherDate() {
        String imgUrl = "https://mp.newsportal.example/mps-web/pub/v1/channels/default/publishers/{uuid}.json";
        imgUrl = imgUrl.replace("{uuid}", publisherUUID);

        OkHttpUtils
                .get()
                .url(imgUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        nouser();
                        if (bjhNewsBean==null){
                            getNews();
                        }else {
                            setupWebView();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!StringUtils.isEmpty(response)) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<BjhAllDataBean<BjhUserDateBean>>() {
                            }.getType();
                            BjhAllDataBean<BjhUserDateBean> bjhNewsEntity = gson.fromJson(response, type);
                            userDateBean = bjhNewsEntity.getData();
                            if (userDateBean != null) {
                                initUserView();

                            } else {
                                nouser();
                            }
                        } else {
                            nouser();
                        }
                        if (bjhNewsBean==null){
                            getNews();
                        }else {
                            setupWebView();
                        }

                    }
                });
    }

    /**
     * Shows the author bar and recomputes the follow flag from the local followed-uuid table,
     * overriding whatever the bean held. The page label is updated only once article content
     * exists. The avatar loads only while the activity is alive, and the native follow button
     * stays hidden because the page carries the follow control.
     */
    private void initUserView() {
        rl_nouser.setVisibility(View.GONE);
        rl_withuser.setVisibility(View.VISIBLE);

        List <String> list =new ArrayList<>();
        publishersDaoutil=new BjhPublishersDaoUtil(aty);
        list=  publishersDaoutil.selectBjhUserUuid();

        // Starts at "0" and becomes "1" only when the uuid is found in the table; the loop stops
        // at the first match.
        userDateBean.setFollowed("0");
        publisherUUID = userDateBean.getUuid();
        for (int i = 0; i < list.size(); i++) {
            if (publisherUUID.equals(list.get(i))) {
                userDateBean.setFollowed("1");
                break;
            }
        }

        if (bjhNewsBean != null && !StringUtils.isEmpty(bjhNewsBean.getContent())){
            if ("1".equals(userDateBean.getFollowed())){
                webView.loadUrl("javascript:$(\"#focusStatus\").text(\""+getString(R.string.followed)+"\")");
            }else{
                webView.loadUrl("javascript:$(\"#focusStatus\").text(\""+getString(R.string.follow)+"\")");
            }
        }


        if (!isDestroy(this)) {
            Glide
                    .with(this)
                    .load(userDateBean.getAvatar().getUrl())
                    .into(civ_head);
        }

        if (!StringUtils.isEmpty(userDateBean.getName())) {
            tv_name.setText(userDateBean.getName());
        } else {
            tv_name.setVisibility(View.GONE);
        }

        rl_attention.setVisibility(View.GONE);

    }


    /**
     * 获取新闻
     */

    private void getNews() {

        if (!StringUtils.isEmpty(jsonUrl)){
            url=jsonUrl;
        }else{
            url = "https://cth.newsportal.example/content/{storyId}.json";
            url = url.replace("{storyId}", storyId);
        }

        OkHttpUtils
                .get()
                .addHeader("client-type", "app")
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading_Layout.setVisibility(View.GONE);
                        load_fail.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        if (!StringUtils.isEmpty(response)) {

                            Gson gson = new Gson();
                            Type type = new TypeToken<BjhAllDataBean<BjhNewsBean>>() {
                            }.getType();
                            BjhAllDataBean<BjhNewsBean> bjhNewsEntity = gson.fromJson(response, type);
                            // Matches "404" anywhere in the code string, then opens the error page
                            // and backs out.
                            if (bjhNewsEntity.getCode().contains("404")) {

                                loading_Layout.setVisibility(View.GONE);
                                load_fail.setVisibility(View.GONE);
                                String boshi_title= "";
                                String boshi_URL="https://static.dailypaper.example/static/asset/unratify-error.html";
                                Intent intent = new Intent(BjhWebViewActivity.this, NewWebActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("title",boshi_title);
                                bundle.putString("storyUrl", boshi_URL);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                onBackPressed();
                                return;
                            } else {
                                bjhNewsBean = bjhNewsEntity.getData();
                                //新闻内容转NewsDetailEntity
                                mnewsdetailentity = BjhNewsEntityChangeUtil.getNewsDetailEntity(bjhNewsBean);
                                newsEntity = BjhNewsEntityChangeUtil.getNewsEntity(bjhNewsBean);
                                // mNewsEntity is a fresh empty entity until newsEntity exists. It
                                // is then replaced by a Gson copy carrying voiceUrl and origin.
                                mNewsEntity = new NewsEntity();
                                if (newsEntity != null) {
                                    Gson gson4 = new Gson();
                                    String json12 = gson4.toJson(newsEntity);
                                    mNewsEntity = gson4.fromJson(json12, NewsEntity.class);

                                    mNewsEntity.getMapProperties().put("voiceUrl", bjhNewsBean.getVoiceUrl());
                                    mNewsEntity.setOrigin(bjhNewsBean.getSource());
                                }

                                // Without a known publisher, it tries the article's own publisher.
                                // A cached one sets up both views at once, an uncached one goes to
                                // getPublisherDate (which later calls setupWebView), and no uuid
                                // shows the plain header.
                                if (userDateBean==null){
                                    if (bjhNewsBean.getMpsPublisher()!=null){
                                        publisherUUID=bjhNewsBean.getMpsPublisher().getUuid();
                                        if (!StringUtils.isEmpty(publisherUUID)){
                                            //先查找数据库中是否已经存了有相关发布者信息。
                                            userDateBean= BjhNewsEntityChangeUtil.getBjhPublisher(publisherUUID,aty);
                                            if (userDateBean!=null){//如果数据库相关用户信息不为空。去当前用户信息与缓存的用户信息比较是否已经关注。
                                                initUserView();
                                                setupWebView();

                                            }else {
                                                getPublisherDate();

                                            }
                                        }else {
                                            nouser();
                                            setupWebView();
                                        }
                                    }else{
                                        nouser();
                                        setupWebView();
                                    }
                                }else{
                                    setupWebView();
                                }

                                checkStoreArticle(aty, newsEntity);

                                checkSupportComment();
                                //阅读量数据增加
                                mPointDao.modifyPoint(4, newsEntity.getStoryId());
                                dataAnalyseUtil.readArticial(aty, mnewsdetailentity , true);

                                //点赞动画
                                mZanAnimation = AnimationUtils.loadAnimation(BjhWebViewActivity.this, R.anim.zan_animation);
                                //点赞图片值存取
                                if (newsEntity.getMapProperties() != null) {
                                    String dianzanSelect = newsEntity.getMapProperties().getDianzanSelect();
                                    if (!StringUtils.isEmpty(dianzanSelect)) {
                                        if ("1".equals(dianzanSelect)) {
                                            mZanImageBeforeResId = R.drawable.support_before;
                                            mZanImageAfterResId = R.drawable.support_after;
                                        } else if ("2".equals(dianzanSelect)) {
                                            mZanImageBeforeResId = R.drawable.support_live_candle_before;
                                            mZanImageAfterResId = R.drawable.support_live_candle_after;
                                        } else if ("3".equals(dianzanSelect)) {
                                            mZanImageBeforeResId = R.drawable.support_live_bless_before;
                                            mZanImageAfterResId = R.drawable.support_live_bless_after;
                                        } else if ("4".equals(dianzanSelect)) {
                                            mZanImageBeforeResId = R.drawable.support_finger_before;
                                            mZanImageAfterResId = R.drawable.support_finger_after;
                                        } else if ("9".equals(dianzanSelect)) {
                                            img_zan.setVisibility(View.GONE);
                                            txt_zan.setVisibility(View.GONE);
                                        }
                                        img_zan.setImageResource(mZanImageBeforeResId);
                                    } else {
                                        img_zan.setVisibility(View.GONE);
                                        txt_zan.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }

                    }
                });
    }

    private void getHotComment() {
        // Both comment loaders key on originId from mNewsEntity's property map and the channel id;
        // new comments ask for page 0 with 10 items.
        mCommentLogic.getHotComment(mNewsEntity.getMapProperties().get("originId").toString(), mNewsEntity.getChannelId());
    }

    private void getNewComment() {
        mCommentLogic.getCommentList(mNewsEntity.getMapProperties().get("originId").toString(), mNewsEntity.getChannelId(), mCommentPageNo, 10);
    }

    @Override
    public <T> void onLoadDataFinish(CommentLogicNew.CommentLogicStatus type, Object data, int code, String msg, int pageNo) {
        switch (type) {
            case StatusLoadCommentList:
                if (code == 0) {
                    CommentNewDto dto = (CommentNewDto) data;
                    if (null != dto) {
                        this.mCommentNewList = dto.getComments();
                        if (null != dto.getComments()) {
                            // A full page of 10 or more new comments requests hot comments again.
                            if(dto.getComments().size()>=10) {
                                mCommentLogic.getHotComment(mNewsEntity.getMapProperties().get("originId").toString(), mNewsEntity.getChannelId());
                            }
                            int i = 0;
                            int selectNum = 0;
                            List<Map<String, String>> list = new ArrayList<Map<String, String>>();
                            //设置 JsonArray
                            for (CommentEntity commentDto : dto.getComments()) {
                                Map<String, String> map = new HashMap<String, String>();

                                // "avatarUrl":"头像地址",
                                if (TextUtils.isEmpty(commentDto.getUser().getHeadPortraitUrl())) {
                                    map.put("avatarUrl", "file:///android_asset/img/userdefault.png");
                                }else{
                                    map.put("avatarUrl", commentDto.getUser().getHeadPortraitUrl());
                                }

                                //  "name":"用户名称",
                                if (TextUtils.isEmpty(commentDto.getUser().getNickname())) {
                                    map.put("name", "匿名网友");
                                }else{
                                    map.put("name", commentDto.getUser().getNickname());
                                }

                                // "zanUrl":"点赞图标地址",
                                if (commentDto.getLikesFlag() > 0) {
                                    map.put("zanUrl", "file:///android_asset/img/dianzan.png");
                                } else {
                                    map.put("zanUrl", "file:///android_asset/img/feidianzan.png");
                                }

                                // "zanNum":"点赞数",
                                if (commentDto.getLikesCnt() == 0) {
                                    map.put("zanNum", "");
                                } else {
                                    map.put("zanNum", String.valueOf(commentDto.getLikesCnt()));
                                }

                                // "content":"评论内容",
                                map.put("content", commentDto.getComment());

                                // "replyNum":"回复数",
                                if (commentDto.getReplyCount() == 0) {
                                    map.put("replyNum", "");
                                } else {
                                    map.put("replyNum", String.valueOf(commentDto.getReplyCount()));
                                }

                                // "time":"时间"
                                if (TextUtils.isEmpty(commentDto.getCreatetime())) {
                                    map.put("time", "");
                                } else {
                                    // createtime holds milliseconds as text and is parsed with
                                    // Long.valueOf.
                                    map.put("time", DateUtil.getTimeFormatText(Long.valueOf(commentDto.getCreatetime())));
                                }

                                //  "commentId":"评论ID",
                                map.put("commentId", commentDto.getCommentid());

                                // "auditFlag":"审核标识"
                                map.put("auditFlag", String.valueOf(commentDto.getAuditFlag()));

                                list.add(map);
                                //判断是否需要定位
                                if (null != mNewsEntity.getMapProperties().get("selectedCommentId") && !TextUtils.isEmpty((String) mNewsEntity.getMapProperties().get("selectedCommentId"))) {
                                    if (commentDto.getCommentid().equals((String) mNewsEntity.getMapProperties().get("selectedCommentId"))) {
                                        selectNum = i;
                                    }
                                }
                                i++;
                            }
                            if (null != webView) {
                                webView.loadUrl("javascript:setNewComments(" + new JSONArray(list) + ")");
                            }
                            // Distance from the end of the list. Example: 10 comments with the
                            // selection at index 7 give 3, so the page scrolls to its full scaled
                            // height minus 3 × 150 dp, treating each comment as 150 dp tall.
                            int finalSelectNum = i - selectNum;
                            if (null != mNewsEntity.getMapProperties().get("selectedCommentId") && !TextUtils.isEmpty((String) mNewsEntity.getMapProperties().get("selectedCommentId"))) {
                                // Waits 300 ms so the page can render the injected comments before
                                // scrolling.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (null != webView)
                                            webView.scrollTo(0, (int) (webView.getContentHeight() * webView.getScale() - finalSelectNum * CommonUtil.Dp2Px(aty, 150)));
                                    }
                                }, 300);
                            }
                        }
                    }
                }

                break;
            case StatusLoadHotCommentList:
                if (code == 0) {
                    CommentNewDto dto = (CommentNewDto) data;
                    if (null != dto) {
                        this.mCommentHotList = dto.getHots();
                        if (null != dto.getHots()) {

                            List<Map<String, String>> list = new ArrayList<Map<String, String>>();
                            //设置 JsonArray
                            for (CommentEntity commentDto : dto.getHots()) {
                                Map<String, String> map = new HashMap<String, String>();

                                // "avatarUrl":"头像地址",
                                if (TextUtils.isEmpty(commentDto.getUser().getHeadPortraitUrl())) {
                                    map.put("avatarUrl", "file:///android_asset/img/userdefault.png");
                                }else{
                                    map.put("avatarUrl", commentDto.getUser().getHeadPortraitUrl());
                                }

                                //  "name":"用户名称",
                                if (TextUtils.isEmpty(commentDto.getUser().getNickname())) {
                                    map.put("name", "匿名网友");
                                }else{
                                    map.put("name", commentDto.getUser().getNickname());
                                }

                                // "zanUrl":"点赞图标地址",
                                if (commentDto.getLikesFlag() > 0) {
                                    map.put("zanUrl", "file:///android_asset/img/dianzan.png");
                                } else {
                                    map.put("zanUrl", "file:///android_asset/img/feidianzan.png");
                                }

                                // "zanNum":"点赞数",
                                if (commentDto.getLikesCnt() == 0) {
                                    map.put("zanNum", "");
                                } else {
                                    map.put("zanNum", String.valueOf(commentDto.getLikesCnt()));
                                }

                                // "content":"评论内容",
                                map.put("content", commentDto.getComment());

                                // "replyNum":"回复数",
                                if (commentDto.getReplyCount() == 0) {
                                    map.put("replyNum", "");
                                } else {
                                    map.put("replyNum", String.valueOf(commentDto.getReplyCount()));
                                }

                                // "time":"时间"
                                if (TextUtils.isEmpty(commentDto.getCreatetime())) {
                                    map.put("time", "");
                                } else {
                                    map.put("time", DateUtil.getTimeFormatText(Long.valueOf(commentDto.getCreatetime())));
                                }

                                //  "commentId":"评论ID",
                                map.put("commentId", commentDto.getCommentid());

                                // "auditFlag":"审核标识"
                                map.put("auditFlag", String.valueOf(commentDto.getAuditFlag()));

                                list.add(map);
                            }
                            if (null != webView) {
                                webView.loadUrl("javascript:setHotComments(" + new JSONArray(list) + ")");
                            }
                        }
                    }
                }

                break;
            case StatusCommitCommentZan:
                // Searches new comments first, then hot ones, and shows the stored count plus one
                // in the matching page list; return exits after the first match.
                if (code == 0) {
                    SupportDto dto = (SupportDto) data;
                    if (null != dto) {
                        if (null != this.mCommentNewList && this.mCommentNewList.size() > 0) {
                            for (CommentEntity commentDto : this.mCommentNewList) {
                                if (commentDto.getCommentid().equals(dto.getCommentid())) {
                                    webView.loadUrl("javascript:setNewCommentZan('" + commentDto.getCommentid() + "','" + (commentDto.getLikesCnt() + 1) + "')");
                                    return;
                                }
                            }
                        }
                        if (null != this.mCommentHotList && this.mCommentHotList.size() > 0) {
                            for (CommentEntity commentDto : this.mCommentHotList) {
                                if (commentDto.getCommentid().equals(dto.getCommentid())) {
                                    webView.loadUrl("javascript:setHotCommentZan('" + commentDto.getCommentid() + "','" + (commentDto.getLikesCnt() + 1) + "')");
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                }
                break;
            case StatusLoadCommentShot:
                // Fills the screenshot layout with title, nickname and text. Parents are listed
                // and the list resized only when parentids is set and the parents list exists;
                // otherwise the list is hidden.
                if (code == 0) {
                    CommentNewDto dto = (CommentNewDto) data;
                    if (null != dto) {
                        CommentEntity mCommentNew = dto.getComment();
                        if (null != mCommentNew) {
                            title_shot.setText(mNewsEntity.getTitle());
                            author_name.setText(mCommentNew.getUser().getNickname());
                            content_shot.setText(mCommentNew.getComment());
                            if (!TextUtils.isEmpty(mCommentNew.getParentids())) {
                                lv_comment_shot.setVisibility(View.VISIBLE);
                                if (null != mCommentNew.getParents()) {
                                    mCommentShotAdapter = new NewsCommentShotAdapter(aty, mCommentNew.getParents());
                                    lv_comment_shot.setAdapter(mCommentShotAdapter);
                                    setListViewHeightByItem();
                                } else {
                                    lv_comment_shot.setVisibility(View.GONE);
                                }
                            } else {
                                lv_comment_shot.setVisibility(View.GONE);
                            }

                            showShareDialog();
                        }
                    }
                } else {
                    Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(CommentLogicNew.CommentLogicStatus type, int errorNo, String errorMsg) {
        // Every comment error is shown as a toast.
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus type, Object data, int code, String msg, String url) {
        switch (type) {
            case StatusLoadDetail:
                if (code == 1001) {
                    Intent intent = new Intent(this, NewWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("storyUrl", (String) data);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    if (mIsFirstIn) {
                        onBackPressed();
                    }
                } else {
                    if (System.currentTimeMillis() - mDoubleClickTime2 < 1000) return;//不允许快速点击
                    mDoubleClickTime2 = System.currentTimeMillis();
                    NewsEntity entity = (NewsEntity) data;
                    if (null == entity) return;
                    CommonUtil.startDestActivity(aty, entity);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus type, int errorNo, String errorMsg) {
        switch (type) {
            case StatusLoadDetail:
                break;
            default:
                break;
        }
    }

    @Override
    public <T> void onLoadDataFinish(BjhServiceLogic.ServiceLogicStatus type, Object data, String code, String title, String mess) {
        switch (type) {

            case StatusAttentionPublishers:
                userDateBean.setFollowed("1");
                webView.loadUrl("javascript:$(\"#focusStatus\").text(\""+getString(R.string.followed)+"\")");

                publishersDaoutil.addbjhUser(userDateBean);

                tv_attention.setText(getString(R.string.followed));
                tv_attention.setTextColor(Color.parseColor("#bfbfbf"));
                rl_attention.setBackgroundResource(R.drawable.attention_circle_line_gray);
                mPointDao.modifyPoint2(11, userDateBean.getUuid());
                BjhFollowUtil.followMineUser(userDateBean, aty);
                EventBus.getDefault().post(new BjhEventmsg());
                break;
            case StatusUnAttentionPublishers:
                userDateBean.setFollowed("0");
                webView.loadUrl("javascript:$(\"#focusStatus\").text(\""+getString(R.string.follow)+"\")");
                publishersDaoutil.deletebjhUser(userDateBean);
                tv_attention.setText(getString(R.string.follow));
                tv_attention.setTextColor(Color.RED);
                rl_attention.setBackgroundResource(R.drawable.attention_background_line_red);
                BjhFollowUtil.followMineUser(userDateBean, aty);
                EventBus.getDefault().post(new BjhEventmsg());
                break;

            default:
                break;
        }

    }

    @Override
    public void onLoadDataError(BjhServiceLogic.ServiceLogicStatus type, int errorNo, String errorMsg) {

    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    protected void setContent() {

    }

    /**
     * Flings count as horizontal swipes when they travel more than 60 dp, move more sideways than
     * vertically and exceed 200 px/s. Both directions use the same test, and dispatchTouchEvent
     * ignores the result.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        int min = CommonUtil.Dp2Px(aty, 60);

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            //判断左右滑动
            if (e1.getX() - e2.getX() > min && Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY()) && Math.abs(velocityX) > 200) {
                return true;
            }
            return e2.getX() - e1.getX() > min && Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY()) && Math.abs(velocityX) > 200;
        }
    }

    /**
     * Hides the editor and posts the comment as JSON with the IMEI header. Code "0" shows the
     * server message, refreshes the count, clears the editor and adds point code 9. Any other code
     * hides the editor and shows the error message. Analytics are logged whenever a response body
     * arrives.
     */
    private void sentNewsContent() {
        onFocusChange(false);
        Map<String, Object> params = new HashMap<>();
        params.put("columnId", newsEntity.getColumnId());
        params.put("columnName", newsEntity.getColumnName());
        params.put("content", content);
        params.put("platform", "Android");
        params.put("originalId", newsEntity.getMapProperties().getOriginId());
        params.put("title", newsEntity.getTitle());
        params.put("contentType",String.valueOf(newsEntity.getContentType()));

        JSONObject jsonObject = new JSONObject(params);
        String url = "https://interact.newsportal.example/uis/api/v1/private/{article_id}/comments?channelId={channelId}";
        url = url.replace("{article_id}", newsEntity.getStoryId());
        url = url.replace("{channelId}", newsEntity.getChannelId());

        OkHttpUtils.postString()
                .addHeader("client-type", "app")
                .url(url)
                .mediaType(MediaType.parse("application/json;charset=UTF-8"))
                .addHeader("IMEI", IMEI)
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(BjhWebViewActivity.this, getResources().getString(R.string.common_msg_network_fail), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!StringUtils.isEmpty(response)) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<BjhAllDataBean<BjhCommentEntity>>() {
                            }.getType();
                            BjhAllDataBean<BjhCommentEntity> bjhNewsEntity = gson.fromJson(response, type);


                            if ("0".equals(bjhNewsEntity.getCode())) {
                                BjhCommentEntity bjhCommentEntity = bjhNewsEntity.getData();
                                Toast.makeText(aty, bjhNewsEntity.getData().getResultMessage(), Toast.LENGTH_SHORT).show();
                                getAtricleCommentCount();

                             edit_comment.setText("");

                                //积分
                                mPointDao.modifyPoint2(9, newsEntity.getStoryId());

                            } else {
                                showeditinput = false;
                                onFocusChange(showeditinput);
                                Toast.makeText(aty, bjhNewsEntity.getMessage(), Toast.LENGTH_SHORT).show();

                            }
                            dataAnalyseUtil.commentArticial(aty,mnewsdetailentity);

                        }
                    }
                });
    }


    ////////////////////////////////////////////////////////getAtricleCount///////
    public void getAtricleCommentCount() {
        String imgUrl = "https://interact.newsportal.example/uis/api/v1/articles/{article_id}/comments/comment-count";
        imgUrl = imgUrl.replace("{article_id}", newsEntity.getMapProperties().getOriginId());
        OkHttpUtils
                .get()
                .addHeader("client-type", "app")
                .url(imgUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        if (!StringUtils.isEmpty(response)) {
                            Type type = new TypeToken<BjhAllDataBean<BjhArticleCommentCount>>() {
                            }.getType();
                            BjhAllDataBean<BjhArticleCommentCount> commentCountBean = gson.fromJson(response, type);
                            if (commentCountBean.getData() != null) {
                                BjhArticleCommentCount bjhArticleCommentCount = commentCountBean.getData();

                                commentcount = bjhArticleCommentCount.getCount();
                                if (commentcount>9999){
                                    tv_comment.setText(String.format("%.1f万", ((double) commentcount / 10000)));
                                }else{
                                    tv_comment.setText(String.valueOf(commentcount));
                                    if (commentcount==0){
                                        tv_comment.setText(getString(R.string.service_comment));
                                    }
                                }
                            } else {
                                tv_comment.setText(getString(R.string.service_comment));
                            }

                        }
                    }
                });

    }


    ////////////////////////////////////////////// GetAtricleLikeCount//////////

    public void getAtricleLikeCount() {
        String imgUrl = "https://interact.newsportal.example/uis/api/v1/articlelike/articles/{originalId}/likesCount?channelId={channelId}";
        imgUrl = imgUrl.replace("{originalId}", newsEntity.getMapProperties().getOriginId());
        imgUrl = imgUrl.replace("{channelId}", newsEntity.getChannelId());
        OkHttpUtils
                .get()
                .addHeader("client-type", "app")
                .url(imgUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        if (!StringUtils.isEmpty(response)) {
                            Type type = new TypeToken<BjhAllDataBean<String>>() {
                            }.getType();
                            BjhAllDataBean<String> likeReuslt = gson.fromJson(response, type);

                            likeText = likeReuslt.getData();
                            likeCount = Integer.valueOf(likeText);
                            if (likeCount>9999){
                                txt_zan.setText(String.format("%.1f万", ((double) likeCount / 10000)));
                            }else if (likeCount==0){
                                txt_zan.setText(getString(R.string.comment_like));
                            } else{
                                txt_zan.setText(String.valueOf(likeCount));
                            }
                        }
                    }
                });

    }

    //////////////////////////////////////////////checkLike///////////
    public void checkLike() {
        String imgUrl = "https://interact.newsportal.example/uis/api/v1/private/likes/checkoriginal/{originalId}?channelId={channelId}";

        imgUrl = imgUrl.replace("{originalId}", newsEntity.getMapProperties().getOriginId());
        imgUrl = imgUrl.replace("{channelId}", newsEntity.getChannelId());
        OkHttpUtils
                .get()
                .addHeader("client-type", "app")
                .addHeader("IMEI", IMEI)
                .url(imgUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!StringUtils.isEmpty(response)) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<BjhAllDataBean<String>>() {
                            }.getType();
                            BjhAllDataBean<String> allDataBean = gson.fromJson(response, type);

                            if (allDataBean.getData().equals("0")) {
                                img_zan.setImageResource(mZanImageBeforeResId);
                                img_zan.setEnabled(true);
                            } else {
                                img_zan.setImageResource(mZanImageAfterResId);
                                txt_zan.setTextColor(getResources().getColor(R.color.comment_red));
                                img_zan.setEnabled(false);
                            }
                        }
                    }
                });

    }

    /////////////addSupport/////////////////
    public void supportArtical2() {

        Map<String, Object> params = new HashMap<>();
        params.put("channelId", newsEntity.getChannelId());
        params.put("columnId", newsEntity.getColumnId());
        params.put("platform", "Android");
        params.put("originalId", newsEntity.getMapProperties().getOriginId());
        JSONObject jsonObject = new JSONObject(params);

        String url = "https://interact.newsportal.example/uis/api/v1/private/likes/articles/{article_id}";
        url = url.replace("{article_id}", newsEntity.getStoryId());
        OkHttpUtils
                .postString()
                .url(url)
                .addHeader("client-type", "app")
                .mediaType(MediaType.parse("application/json;charset=UTF-8"))
                .addHeader("IMEI", IMEI)
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(aty, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        img_zan.setImageResource(mZanImageAfterResId);
                        img_zan.startAnimation(mZanAnimation);
                        txt_zan.setTextColor(getResources().getColor(R.color.comment_red));
                        img_zan.setEnabled(false);
                        getAtricleLikeCount();

                        //积分
                        mPointDao.modifyPoint2(21, newsEntity.getStoryId());
                        dataAnalyseUtil=new DataAnalyseUtil();
                        dataAnalyseUtil.supportArticial(aty,mnewsdetailentity);
                    }
                });
    }

    /**
     * bjh_relatedRecomment
     */
    public void getRelatedNews() {
        if (bjhNewsBean.getEditorRecommends() != null && bjhNewsBean.getEditorRecommends().size() > 0) {
            StringBuffer idNot = new StringBuffer();
            idNot.append(bjhNewsBean.getId());
            for (int i = 0; i < bjhNewsBean.getEditorRecommends().size(); i++) {
                idNot.append(",").append(bjhNewsBean.getEditorRecommends().get(i).getId());
            }

            int size = 10 - bjhNewsBean.getEditorRecommends().size();

            if (size > 0) {
                String filterId = idNot.toString();
                String query = bjhNewsBean.getTitle();

                Map<String, String> params = new HashMap<>();
                params.put("idNot", filterId);
                params.put("size", String.valueOf(size));
                params.put("recommend", query);

                OkHttpUtils.get()
                        .addHeader("client-type", "app")
                        .params(params)
                        .url("https://search.newsportal.example/cass/search")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Log.i("safa", e.toString());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<BjhAllDataBean<BjhPublishersNewsEntity>>() {
                                }.getType();
                                BjhAllDataBean<BjhPublishersNewsEntity> allDataBean = gson.fromJson(response, type);

                                List<BjhNewsBean> dataList = new ArrayList<>();
                                List<BjhNewsBean> editorRecommends = bjhNewsBean.getEditorRecommends();

                                // Recommendations come first, then search hits, before each is
                                // converted for the page.
                                for (int j = 0; j < editorRecommends.size(); j++) {
                                    dataList.add(editorRecommends.get(j));
                                }
                                for (int j = 0; j < allDataBean.getData().getContent().size(); j++) {
                                    dataList.add(allDataBean.getData().getContent().get(j));
                                }

                                List<BJHNewsEntity> newsEntities = new ArrayList<>();
                                for (int in = 0; in < dataList.size(); in++) {
                                    newsEntities.add(BjhNewsEntityChangeUtil
                                            .getNewsEntity(dataList.get(in)));
                                }

                                setRelationNewsData(newsEntities);
                            }
                        });
            } else {
                List<BjhNewsBean> editorRecommends = bjhNewsBean.getEditorRecommends();
                List<BJHNewsEntity> dataList = new ArrayList<>();
                for (int j = 0; j < editorRecommends.size(); j++) {
                    dataList.add(BjhNewsEntityChangeUtil.getNewsEntity(editorRecommends.get(j)));
                }

                setRelationNewsData(dataList);
            }
        }
    }

    /**
     * Builds one map per related item and passes the array to the page's setRelationNews. The
     * image is the first thumbnail of type 1, and content type 1 adds a topic label.
     */
    private void setRelationNewsData(List<BJHNewsEntity> dataList) {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();

        //设置 JsonArray
        for (BJHNewsEntity relatedItem : dataList) {
            Map<String, String> map = new HashMap<String, String>();

            // "channelId":"频道ID",
            map.put("channelId", relatedItem.getChannelId());

            // "storyId":"稿件ID",
            map.put("storyId", relatedItem.getStoryId());

            // "title":"标题",
            map.put("title", relatedItem.getTitle());

            //"time":"时间",
            map.put("time", DateUtil.getTimeFormatText(relatedItem.getPublishTime()));

        if (!StringUtils.isEmpty(relatedItem.getCategorys())){
            map.put("categoryName", relatedItem.getCategorys());

        }

            List<ThumbnailEntity> thumbnail=relatedItem.getThumbnails();
            if (thumbnail!=null&&thumbnail.size()>0) {
              for (ThumbnailEntity entity : thumbnail) {
                  if (entity.getType()==1){
                      map.put("imgUrl",entity.getThumbnailUrl());
                      break;
                  }
              }
            }

            if (relatedItem.getContentType() == 1) {
                map.put("topicName", "专题");
            }

            list.add(map);
        }
        webView.loadUrl("javascript:setRelationNews(" + new JSONArray(list) + ")");
    }


    //////////////////////checkNews//////////////////////

    public void checkNews() {
        String imgUrl = "https://mp.newsportal.example/rest/site/api/{channelId}/story/{storyId}/content/check";
        imgUrl = imgUrl.replace("{channelId}", newsEntity.getChannelId());
        imgUrl = imgUrl.replace("{storyId}", newsEntity.getStoryId());

        OkHttpUtils
                .get()
                .addHeader("client-type", "app")
                .url(imgUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("BjhWebViewActivity", "北京号检查稿件是否存在成功" + response);
                    }
                });

    }

    /////////////////AddArticle/////////////////////
    public void AddArticle() {

        Map<String, Object> params = new HashMap<>();
        params.put("columnId", newsEntity.getColumnId());
        params.put("itemId", newsEntity.getStoryId());
        params.put("originalId", newsEntity.getMapProperties().getOriginId());

        JSONObject jsonObject = new JSONObject(params);

        String url = "https://interact.newsportal.example/uis/api/v1/private/browse/addArticle?channelId=" + newsEntity.getChannelId();

        OkHttpUtils
                .postString()
                .url(url)
                .addHeader("client-type", "app")
                .mediaType(MediaType.parse("application/json;charset=UTF-8"))
                .addHeader("IMEI", IMEI)
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!StringUtils.isEmpty(response)) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<BjhAllDataBean<String>>() {
                            }.getType();
                            BjhAllDataBean<String> aBoolean = gson.fromJson(response, type);
                            aBoolean.getMessage().equals("success");
                        }
                    }
                });
    }

    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus type, Object data, int code, String msg, Map<String, Object> result) {
        switch (type) {
            case StatusCommitStore:
                newsEntity.setHasStore("1");
                img_store.setBackgroundResource(R.drawable.news_store_icon);
                hasStore = true;
                Toast.makeText(aty, "收藏成功", Toast.LENGTH_SHORT).show();
                dataAnalyseUtil.storeArtical(aty,mnewsdetailentity,true);
                break;
            case StatusCheckStore:
                if (code == 0) {
                    hasStore = false;
                    newsEntity.setHasStore("0");
                    img_store.setBackgroundResource(R.drawable.news_unstore_icon);

                } else {
                    hasStore = true;
                    img_store.setBackgroundResource(R.drawable.news_store_icon);
                    newsEntity.setHasStore("1");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus type, int errorNo, String errorMsg) {
        switch (type) {
            case StatusCommitStore:
                break;
            case StatusCheckStore:
                break;
            default:
                break;
        }
    }

    /**
     * Checks favorite state only when the entity has no hasStore value and the reader is logged
     * in. The check needs a NewsEntity, so a Gson copy is sent; the input entity is returned as it
     * is.
     */
    public BJHNewsEntity checkStoreArticle(Context context, BJHNewsEntity newsEntity) {
        if (StringUtils.isEmpty(newsEntity.getHasStore())) {
            if (UserLogic.isLogin(context)) {

                Gson gson = new Gson();

                NewsEntity newsEntity2 = gson.fromJson(gson.toJson(newsEntity), NewsEntity.class);

                mServiceLogic.checkStoreInfo(newsEntity2, user);
            }
        }
        return newsEntity;
    }

    /**
     * Converts to NewsEntity and submits through ServiceLogic, whose result arrives as
     * StatusCommitStore; an anonymous reader goes to login instead.
     */
    public void StoreArticle(Context aty, BJHNewsEntity newsEntity) {
        if (UserLogic.isLogin(aty)) {
            User user = UserLogic.getLoginUserInfo(aty);
            Gson gson = new Gson();
            NewsEntity newsEntity2 = gson.fromJson(gson.toJson(newsEntity), NewsEntity.class);

            mServiceLogic.commitStoreInfo(newsEntity2, user);
        } else {

            ActivityUtils.skipActivity(BjhWebViewActivity.this, MyLoginActivity.class);
        }

    }

    /**
     * Sends a DELETE with an empty JSON body for this story. Any non-empty response marks the
     * article unstored and logs analytics; a failure restores the dialog icon and shows an error
     * toast.
     */
    public void DeleteStoreArticle(Context aty, BJHNewsEntity newsEntity) {
        if (UserLogic.isLogin(aty)) {
            User user = UserLogic.getLoginUserInfo(aty);
            String imgUrl = "https://interact.newsportal.example/uis/api/v1/private/favorite-articles?channelId={channelId}&articleIds={articleIds}";
            imgUrl = imgUrl.replace("{channelId}", newsEntity.getChannelId());
            imgUrl = imgUrl.replace("{articleIds}", newsEntity.getStoryId());

            OkHttpUtils
                    .delete()
                    .url(imgUrl)
                    .addHeader("IMEI", IMEI)
                    .requestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), ""))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (mBtnStore != null) {
                                mBtnStore.setImageResource(R.drawable.bjh_dialog_store_icon);
                            }
                            Toast.makeText(aty, "取消收藏失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (!StringUtils.isEmpty(response)) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<BjhAllDataBean<BJHNewsEntity>>() {
                                }.getType();
                                BjhAllDataBean<BJHNewsEntity> bjhNewsEntity = gson.fromJson(response, type);


                                img_store.setBackgroundResource(R.drawable.news_unstore_icon);
                                hasStore = false;
                                newsEntity.setHasStore("0");
                                Toast.makeText(aty, "取消收藏成功", Toast.LENGTH_SHORT).show();
                                dataAnalyseUtil.storeArtical(aty,mnewsdetailentity,false);

                            }
                        }
                    });
        }
    }

    /**
     * Posts a share record for the article; both success and failure are ignored.
     */
    public void shareArticle(BJHNewsEntity detailitem) {

        Map<String, Object> params = new HashMap<>();
        params.put("itemId", detailitem.getStoryId());
        params.put("columnId", detailitem.getColumnId());
        params.put("originalId", detailitem.getMapProperties().getOriginId());
        params.put("platform", "Android");


        JSONObject jsonObject = new JSONObject(params);

        String url = "https://interact.newsportal.example/uis/api/v1/private/shares/articles/{article_id}?channelId={channelId}";
        url = url.replace("{article_id}", detailitem.getStoryId());
        url = url.replace("{channelId}", detailitem.getChannelId());
        OkHttpUtils
                .postString()
                .url(url)
                .addHeader("client-type", "app")
                .mediaType(MediaType.parse("application/json;charset=UTF-8"))
                .addHeader("IMEI", IMEI)
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                    }

                });

    }


    /**
     * Maps the app-wide wordSize setting to the page scale in reverse: 0→3, 1→2, anything else→1.
     * The default 1 gives 2.
     */
    private int changeFontSize(int font_size) {
        switch (font_size) {
            case 0: // SMALL
                return 3;
            case 1: // NORMAL
                return 2;
            default: // BIG
                return 1;
        }
    }

    /**
     * Template flag: "true" when followed, otherwise "false".
     */
    private String getFocusStatus(){
        if (userDateBean.getFollowed().equals("1")){
            return "true";
        }else{
            return "false";
        }
    }

    private String getFocusStatusText(){
        if (userDateBean.getFollowed().equals("1")){
            return getString(R.string.followed);
        }else{
            return getString(R.string.follow);
        }
    }

    /**
     * On a login broadcast it marks the reader logged in, clears the UserDaoUtil table and reloads
     * the user. It only hears broadcasts while registered, between onResume and onStop.
     */
    class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            hasLogin=true;
            new UserDaoUtil(aty).deleteAllDate();
            user = UserLogic.getLoginUserInfo(aty);
        }
    }

    //监听接口
    final class InJavaScriptLocalObj {

        @JavascriptInterface
        public void onHeadClick(String string) {
            Intent intent2 = new Intent();
            intent2.setClass(BjhWebViewActivity.this, BjhPublisherDetailActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("uuid", userDateBean.getUuid());
            intent2.putExtras(bundle2);
            startActivity(intent2);
        }

        @JavascriptInterface
        public void onFollowClick(final String  status) {

            if ("0".equals(userDateBean.getFollowed())) {
                serviceLogic.subscribeBjh(userDateBean);
            } else {
                serviceLogic.unsubscribeBjh(userDateBean);
            }

                webView.post(new Runnable() {
                    @Override
                    public void run() {
                            if  (status=="false") {
                                webView.evaluateJavascript("javascript:window._focusAuthor()", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {

                                    }
                                });
                            }
                            else {
                                webView.evaluateJavascript("javascript:window._focusAuthor()", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {

                                    }
                                });
                            }
                    }
                });
        }

        @JavascriptInterface
        public void onImgLongClick(String string) {
        }

    }



    /**
     * Injects a script after each load. It collects data-src of normal images into a sparse array
     * indexed like the img elements. Ad images get their parent link prefixed with "ad:" so the
     * URL router catches them. Other clickable images call appcall.setImgSrc with the array and
     * their index, and the script ends by calling the page's change_font_size and changeIframe.
     */
    private void addImageClickListener(WebView view) {

        int changeFontSize = changeFontSize(SettingsState.getIntValueByKeyDefault(aty, "wordSize", 1));

            if (!mIsDigitalNews) {
                view.loadUrl(   "javascript:(function(){" +
                        "     var objs = document.getElementsByTagName(\"img\");" +
                        "     var img = getImgUrlArray();" +
                        "     function getImgUrlArray()" +
                        "     {" +
                        "           var img = new Array();" +
                        "           for(var i=0;i<objs.length;i++)" +
                        "           {" +
                            "               if(objs[i].getAttribute(\"data-flag\") == \"ad\") {" +
                            "                   objs[i].parentNode.setAttribute(\"href\", \"ad:\" + objs[i].parentNode.getAttribute(\"href\"));" +
                            "               } else if((objs[i].getAttribute(\"data-flag\") != \"comment\") && (objs[i].getAttribute(\"data-flag\") != \"bjh-author\")&& (objs[i].getAttribute(\"data-flag\") != \"relation\")){" +
                            "                   img[i] = objs[i].getAttribute(\"data-src\");" +
                            "               }" +
                        "           }" +
                        "           return img;" +
                        "     }" +
                        "     for(var i=0;i<objs.length;i++)"  +
                        "     {"  +
                        "           objs[i].index = i;"  +
                        "         if(objs[i].getAttribute(\"data-flag\") != \"ad\" && objs[i].getAttribute(\"data-flag\") != \"link\" && objs[i].getAttribute(\"data-flag\") != \"comment\"&&  objs[i].getAttribute(\"data-flag\") != \"bjh-author\"&&  objs[i].getAttribute(\"data-flag\") != \"relation\") {"  +
                        "           objs[i].onclick = function()" +
                        "             {" +
                        "                    window.appcall.setImgSrc(img,this.index);" +
                        "           }" +
                        "         }" +
                        "     }"  +
                        "     change_font_size("+changeFontSize+");" +
                        "      changeIframe();" +
                        "})()");
            }
    }

    // 注入js函数监听
    class Js2JavaInterface {
        private Context context;
        private String TAG = "JsUseJaveInterface";

        @JavascriptInterface
        public void setImgSrc(final String[] src, int position) {
            List<ImageEntity> imageEntities = new ArrayList<>();
            for (String a : src){
                if (!TextUtils.isEmpty(a)){
                    ImageEntity imageEntity = new ImageEntity();
                    imageEntity.setImageUrl(a);
                    imageEntities.add(imageEntity);
                }
            }
            if (imageEntities.size() == 0) return;
            int position1 = 0;
            if (position -1 != -1){
                position1 = position -1;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("imgUrls", (Serializable) imageEntities);
            bundle.putInt("imgPosition", position1);
            Intent intent = new Intent(BjhWebViewActivity.this, ImageShowActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            //上划入场
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }


}
