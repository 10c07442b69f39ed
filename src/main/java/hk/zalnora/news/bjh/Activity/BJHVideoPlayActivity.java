/*
 * Shows one short-video story and the actions around it. The story JSON is fetched either from a
 * passed URL or from a story id; the response fills the title, duration and intro text, loads a
 * WebView template, sets up the JCVideoPlayer and starts playback when the last connectivity
 * broadcast reported Wi-Fi. The publisher header comes from a local cache or from a separate
 * request, and its follow state is always rebuilt from the locally stored list of followed
 * publisher ids. Once the story has loaded, checkSupportComment starts the store, like and comment
 * lookups, and their replies update the bottom bar. The NewsLogic, ServiceLogic and
 * BjhServiceLogic helpers report back through the matching onLoadDataFinish overloads. newsEntity,
 * mPointDao, mnewsdetailentity and dataAnalyseUtil are assigned only on the story request's
 * success path.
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
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.activity.ImageShowActivity;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.activity.NewsCommentActivity;
import hk.zalnora.news.activity.TabActivity;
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
import hk.zalnora.news.bjh.Wiget.BjhShareUtils;
import hk.zalnora.news.bjh.Wiget.VolumeChangeObserver;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.dto.SupportCommentSearchDto;
import hk.zalnora.news.entity.ImageEntity;
import hk.zalnora.news.entity.NewsDetailEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.PVCountLogic;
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
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

/**
 * Acts as the callback target for four sources: volume changes, NewsLogic detail loads,
 * ServiceLogic store checks and commits, and BjhServiceLogic follow and unfollow results. Each
 * source calls the overload that matches its status enum.
 */
public class BJHVideoPlayActivity extends AppBaseActivity implements VolumeChangeObserver.VolumeChangeListener, NewsLogic.NewsLogicHandler, ServiceLogic.ServiceLogicHandler,BjhServiceLogic.ServiceLogicHandler {

    /**
     * Created in onCreate before initview, because initview reads the current music volume through
     * it. Its receiver is registered in onResume and unregistered in onPause.
     */
    private VolumeChangeObserver mVolumeChangeObserver;
    /**
     * Set to true by both input strips and passed to onFocusChange to open the comment editor.
     * sentNewsContent resets it to false when the server rejects a comment.
     */
    private boolean showeditinput=false;
     /**
      * Assigned as the first step of initdate. GestureListener reads it in a field initializer, so
      * it must be set before mGesture is built. Every network callback also uses it as its
      * Context.
      */
     private Activity aty;
    private LoginReceiver mLoginReceiver;
    /**
     * Filter for the login-success broadcast. onResume declares a local variable with the same
     * name for the connectivity filter; that local does not replace this field.
     */
    private IntentFilter filter;

    private TextView tv_comment;
    private RelativeLayout comment_layout;
    private ImageView img_comment;
    private ImageView img_store;



    private ImageView mBtnShare;


    private ImageView img_more;
    private AudioManager myAudioManager = null;
    private ImageView layout_btn_voice;

    private GestureDetector mGesture = null;

    /**
     * Null means the receiver is not registered. onPause and onDestroy unregister it and set it
     * back to null, which lets onResume register a fresh instance.
     */
    private ConnectionReceiver mConnectionReceiver ;
    /**
     * Volume sampled once in initview, only to pick the speaker icon shown first. Later changes
     * arrive through onVolumeChanged.
     */
    private int initVolume;
    private NewsLogic mNewsLogic = null;
    private ServiceLogic mServiceLogic = null;
    /**
     * True while mLoginReceiver is registered. onResume checks it so the receiver is not
     * registered twice, and onStop checks it so an unregistered receiver is never unregistered.
     */
    private boolean mReceiverTag = false;
    /**
     * When true, addImageClickListener injects no script. Nothing in this class sets it to true,
     * so it keeps its initial value of false.
     */
    private Boolean mIsDigitalNews = false;
    /**
     * Time in milliseconds of the last detail navigation in the NewsLogic callback. A second
     * result that arrives within 1000 ms of it is dropped.
     */
    private long mDoubleClickTime2 = 0L;
    /**
     * Entry time in whole seconds since the epoch, recorded when initdate runs.
     */
    private long enterTime;
    /**
     * Raw story data from the response. initwebview reads its relation flag, and getRelatedNews
     * reads its editor recommendations and id from it.
     */
    private BjhNewsBean bjhNewsBean;
    /**
     * The converted story. It stays null until getNews succeeds. Click handlers that depend on it
     * return early when it is null.
     */
    private BJHNewsEntity newsEntity;
    /**
     * Written by ConnectionReceiver. getNews reads it once, when the story arrives, to decide
     * whether to start playback automatically.
     */
    private boolean iswifi=false;
    private TextView tv_duration;
    private RelativeLayout video_bottom_layout;
    private JCVideoPlayerStandard videoplay;
    private TextView tv_title;
    private RelativeLayout rl_auth;
    private TextView tv_auth_name;
    private TextView tv_time;
    private CircleImageView civ_head;
    private TextView tv_indroduce;
    private RelativeLayout rl_attention;
    private TextView tv_attention;
    private ProgressBar pb_attention;
    private String url;
    private String storyId;
    /**
     * Publisher shown in the header. It comes from the local cache, from a separate request, or
     * from the publisher named in the story. Its followed value is "1" or "0", and the attention
     * button decides between subscribe and unsubscribe from that value.
     */
    private BjhUserDateBean userDateBean;
    private ScrollView scroll_introduce;
    private TextView tv_content;
    private String title;
    private ImageView btn_return;
    private WebView webview;
    /**
     * Publisher id taken from the intent extra. getNews fills it from the story's publisher when
     * no publisher was loaded beforehand.
     */
    private String publisherUUID;
    private String videourl;
    private String duration;
    /**
     * Local store of followed publishers. initUserView reads its id list, and the follow and
     * unfollow results add or delete the publisher here.
     */
    private BjhPublishersDaoUtil publishersDaoutil;
    private String channeluuid;
    private RelativeLayout rl_comment;
    private RelativeLayout rl_support;
    private ImageView iv_great;
    private RelativeLayout rl_share;
    private Button btn_cancle;
    private Button btn_sent;
    private EditText edit_comment;
    private LinearLayout ll_input;
    private LinearLayout ll_input2;
    private RelativeLayout rl_more;
    private NoTouchLinearLayout edit_vg_lyt;
    /**
     * This view and mBtnStore belong to the most recent share dialog; show2 reassigns them each
     * time it builds one. The error path of DeleteStoreArticle uses mBtnStore to put back the
     * stored icon.
     */
    ImageView img_like;
    private LinearLayout linearLayout_like;
    private ImageView mBtnStore;
    private LinearLayout linearLayoutShoucang;
    /**
     * Created only inside the success path of getNews. Share, store, follow, comment and like
     * actions all record points through it.
     */
    private PointDao mPointDao;
    private LinearLayout qrcode_LinearLayout;
    private LinearLayout linearLayoutWeixinCircle;
    private LinearLayout linearLayoutWeixin;
    private LinearLayout linearLayoutQQ;
    private LinearLayout linearLayoutWeibo;
    /**
     * For a logged-in user this holds the account uuid. For anonymous use it holds the device's
     * ANDROID_ID, and uid then holds the machine id instead.
     */
    private String userid;
    private String username;
    private User user;
    private String mVersion;
    private boolean hasLogin;
    private DataAnalyseUtil dataAnalyseUtil;
    private NewsDetailEntity mnewsdetailentity;
    /**
     * This field and the read_duration, read_percent and stopplaytime fields below are computed
     * together in onDestroy from the play start time and the story length.
     */
    private int durtiontime;
    private int read_duration;
    private int read_percent;
    /**
     * Set only when getNews starts playback automatically. It keeps its default of 0 otherwise.
     */
    private long startplaytime;
    private long stopplaytime;
    private TextView tv_likecnt;
    private int likeCount;
    private String likeText;
    private int commentcount;
    private TextView tv_comment_cnt;
    private String uid;
    private LinearLayout linearLatoutcopyUrl;
    /**
     * Tracks whether the story is in the user's favorites. The store check, commit and delete
     * results update it. It decides between storing and deleting, and onBackPressed turns it into
     * the activity result.
     */
    private boolean hasStore;
    /**
     * Machine id sent in the IMEI header on the private comment, like, browse, share and favorite
     * requests.
     */
    private String IMEI;
    private String commentText;
    private String content;
    private String fromtype;
    /**
     * Optional story URL from the intent. When present, getNews uses it in place of the story-id
     * template.
     */
    private String jsonUrl;
    private boolean is_auto;
    /**
     * Like icons chosen in getNews from the story's dianzanSelect property. For a value outside
     * "1" to "4" both ids stay 0.
     */
    private int mZanImageBeforeResId;
    private int mZanImageAfterResId;
    private Animation mZanAnimation;
    private  String headimgurl;
    private BjhServiceLogic serviceLogic;
    /**
     * Set to true only when the story response code does not contain "404". onDestroy does its
     * teardown and play-time accounting only when this is true.
     */
    private boolean isExist;
    /**
     * show2 reads this to pick the like icon in the dialog; 0 selects the unliked icon.
     */
    private int likeflag;
    private SupportCommentSearchDto searchDto;


    /**
     * The view and window setup must run before initview, which binds the views. initview must run
     * before initdate, because initdate may call initUserView on the header views right away. The
     * login receiver is only created here; onResume registers it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.setGrayMode(this);
        setContentView(R.layout.activity_bjhvideo_play);
        StatusBarUtil.setColorNoTranslucent(BJHVideoPlayActivity.this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
        mVolumeChangeObserver = new VolumeChangeObserver(this);
        mVolumeChangeObserver.setVolumeChangeListener(this);
        filter = new IntentFilter(Constant.ACTION_LOGIN_SUCCESS);
        mLoginReceiver = new LoginReceiver();
        initview();
        initdate();
    }

    /**
     * Reads the intent extras, builds the three logic helpers and the gesture detector, and starts
     * loading the publisher and the story. It also resolves the user identity and the app version.
     * The network loads finish later in their callbacks.
     */
    private void initdate() {
        aty=BJHVideoPlayActivity.this;
        IMEI = CommonUtil.getMachineId(this);
        publisherUUID = getIntent().getStringExtra("publishUUID");
        storyId=getIntent().getStringExtra("storyId");
        publishersDaoutil = new BjhPublishersDaoUtil(aty);
        jsonUrl = getIntent().getStringExtra("jsonUrl");
        // Built after aty is set, because GestureListener computes its minimum swipe distance from
        // aty when it is constructed.
        if (mGesture == null ) {
            mGesture = new GestureDetector(this,new GestureListener());
        }


        if (mNewsLogic == null) {
            mNewsLogic = new NewsLogic(this);
            mNewsLogic.setmLogicHandler(this);
        }

        if(mServiceLogic==null){
            mServiceLogic=new ServiceLogic(this);
            mServiceLogic.setmLogicHandler(this);
        }

        Intent intent=getIntent();
        enterTime =System.currentTimeMillis()/1000;


        if (serviceLogic == null) {
            serviceLogic = new BjhServiceLogic(this);
            serviceLogic.setmLogicHandler(this);
        }
        // Tries the cached publisher first and goes to the network only on a cache miss. An empty
        // publisher id skips this step; getNews may then supply an id from the story itself.
        if (!StringUtils.isEmpty(publisherUUID)) {
            userDateBean=BjhNewsEntityChangeUtil.getBjhPublisher(publisherUUID, aty);
            if (userDateBean != null) {
                initUserView();
            } else {
                getPublisherDate();
            }
        }

        // Either identifier is enough to load the story. When both are empty no request is made,
        // and the screen keeps its empty layout.
        if (!StringUtils.isEmpty(storyId) || !StringUtils.isEmpty(jsonUrl)) {
            getNews();
        }

        // A logged-in user supplies the uuid and account name. Otherwise the device's ANDROID_ID,
        // an anonymous display name and the machine id are used, and hasLogin stays false.
        hasLogin = UserLogic.isLogin(BJHVideoPlayActivity.this);
        if (hasLogin) {
            user = UserLogic.getLoginUserInfo(this);
            userid =user.getUuid();
            uid=userid;
            username = user.getAccount();
            hasLogin = true;

        } else {
            userid= Settings.System.getString(this.getContentResolver(),Settings.System.ANDROID_ID);
            username = "匿名用户";
             uid= CommonUtil.getMachineId(this);
            hasLogin=false;
        }
        // The installed version name is looked up at runtime. If the package lookup fails, the
        // version falls back to "1.0".
        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
            mVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            mVersion = "1.0";
        }

        // Page-view counting runs only if newsEntity already holds a story with a non-empty story
        // URL at this point.
        if (newsEntity != null && !TextUtils.isEmpty(newsEntity.getStoryUrl())) {
            new PVCountLogic(getApplicationContext()).getUdid(newsEntity.getStoryUrl());
        }
    }
    /**
     * Returns true for a null activity, one that is finishing, or one that is already destroyed.
     * initUserView checks it before calling Glide.with, because Glide refuses to start a load for
     * a destroyed activity.
     */
    public static boolean isDestroy(Activity mActivity) {
        boolean isDestroy = false;
        if (mActivity == null) {
            isDestroy = true;
        } else if (mActivity.isFinishing()) {
            isDestroy = true;
        } else {
            isDestroy = mActivity.isDestroyed();
        }
        return isDestroy;
    }

    /**
     * Binds every view and wires the click listeners. No network work starts here. Each listener
     * reads fields such as newsEntity and userDateBean at click time, so they see whatever the
     * async loads have filled in by then.
     */
    private void initview() {
        tv_content = (TextView) findViewById(R.id.tv_content);
        scroll_introduce = (ScrollView) findViewById(R.id.scroll_introduce);
        videoplay = (JCVideoPlayerStandard) findViewById(R.id.videoplayer);
        tv_duration = (TextView) findViewById(R.id.tv_duration);
        video_bottom_layout = (RelativeLayout) findViewById(R.id.video_bottom_layout);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_auth_name = (TextView) findViewById(R.id.tv_auth_name);
        tv_time = (TextView) findViewById(R.id.tv_time);
        civ_head = (CircleImageView) findViewById(R.id.civ_head);
        tv_indroduce = (TextView) findViewById(R.id.tv_indroduce);
        rl_attention = (RelativeLayout) findViewById(R.id.rl_attention);
        tv_attention = (TextView) findViewById(R.id.tv_attention);
        pb_attention = (ProgressBar) findViewById(R.id.pb_attention);
        // Toggles the follow state. A followed value of "0" sends a subscribe request and anything
        // else sends an unsubscribe. The visible text and the local store change only in the
        // BjhServiceLogic callback, but the EventBus message is posted immediately, before any
        // reply arrives.
        rl_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(userDateBean.getFollowed())) {
                    serviceLogic.subscribeBjh(userDateBean);
                } else {
                    serviceLogic.unsubscribeBjh(userDateBean);
                }
                EventBus.getDefault().post(new BjhEventmsg());
            }
        });
        //评论框
        comment_layout = (RelativeLayout) findViewById(R.id.comment_layout);

        // Tapping the input strip opens the comment editor through onFocusChange, which waits 100
        // ms before showing it.
        ll_input = (LinearLayout) comment_layout.findViewById(R.id.ll_input);
        ll_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showeditinput = true;
                onFocusChange(showeditinput);
            }
        });
        img_comment = (ImageView) comment_layout.findViewById(R.id.img_comment);
        // Converts the story by serialising it to JSON with Gson and parsing that JSON into
        // NewsEntity. Only fields whose JSON names match carry over. The comment screen opens
        // without the soft keyboard and with a slide-in transition.
        img_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (newsEntity == null) {
                    return;
                }
                Intent intent = new Intent(BJHVideoPlayActivity.this, NewsCommentActivity.class);
                Bundle bundle = new Bundle();
                Gson gson = new Gson();
                NewsEntity ne = gson.fromJson(gson.toJson(newsEntity), NewsEntity.class);
                bundle.putSerializable("ServiceEntity", ne);
                bundle.putBoolean("showIME", false);
                intent.putExtras(bundle);
                startActivity(intent);
                BJHVideoPlayActivity.this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                //添加数据统计
                dataAnalyseUtil.commentArticial(aty, mnewsdetailentity);
            }
        });

        // Cancel closes the editor and hides the keyboard without sending anything.
        btn_cancle = (Button) findViewById(R.id.btn_cancle);
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFocusChange(false);
            }
        });
        btn_sent = (Button) findViewById(R.id.btn_sent);
        edit_vg_lyt = (NoTouchLinearLayout) findViewById(R.id.edit_vg_lyt);
        // Any resize reported by the editor container also closes the editor.
        edit_vg_lyt.setOnResizeListener(new NoTouchLinearLayout.OnResizeListener() {
            @Override
            public void OnResize() {
                onFocusChange(false);
            }
        });
        edit_comment = (EditText) findViewById(R.id.edit_comment);
        // An empty field shows a prompt and nothing is sent. isEmpty checks only the length, so
        // whitespace-only text is still sent. The text is kept in content, which sentNewsContent
        // reads.
        btn_sent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                content = edit_comment.getText().toString();
                if (content.isEmpty()) {
                    Toast.makeText(BJHVideoPlayActivity.this, getString(R.string.comment_input_content), Toast.LENGTH_SHORT).show();
                } else {
                    sentNewsContent();
                }
            }
        });
        tv_comment = (TextView) comment_layout.findViewById(R.id.tv_comment);
        tv_comment_cnt = (TextView) findViewById(R.id.tv_comment_cnt);
        img_store = (ImageView) comment_layout.findViewById(R.id.img_store);
        // Guests are sent to the login screen. Logged-in users store or delete the story depending
        // on hasStore.
        img_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(hasLogin){
                    if(hasStore){
                        DeleteStoreArticle(BJHVideoPlayActivity.this,newsEntity);
                    }else{
                        StoreArticle(BJHVideoPlayActivity.this,newsEntity);
                    }
                }else{
                    ActivityUtils.skipActivity(aty, MyLoginActivity.class);
                }
            }
        });
        mBtnShare = (ImageView) comment_layout.findViewById(R.id.img_share);
        // Hands the story to BjhShareUtils and then also opens this screen's own share dialog.
        mBtnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BjhShareUtils cu=new BjhShareUtils();
                cu.btnShareClick(BJHVideoPlayActivity.this, newsEntity);
                show2(newsEntity);
            }
        });
        rl_more = (RelativeLayout) findViewById(R.id.rl_more);
        rl_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show2(newsEntity);
            }
        });
        // The like button posts a like request. checkLike and supportArtical2 disable it once the
        // story counts as liked.
        rl_support = (RelativeLayout) findViewById(R.id.rl_support);
        iv_great = (ImageView) findViewById(R.id.iv_great);
        rl_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                supportArtical2();
            }
        });
        // Does the same as img_comment but starts the comment screen through aty and without the
        // slide transition.
        rl_comment = (RelativeLayout) findViewById(R.id.rl_comment);
        rl_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (newsEntity == null) {
                    return;
                }
                Intent intent = new Intent(aty, NewsCommentActivity.class);
                Bundle bundle = new Bundle();
                Gson gson = new Gson();
                NewsEntity ne = gson.fromJson(gson.toJson(newsEntity), NewsEntity.class);
                bundle.putSerializable("ServiceEntity", ne);
                bundle.putBoolean("showIME", false);
                intent.putExtras(bundle);
                aty.startActivity(intent);
                //添加数据统计
                dataAnalyseUtil.commentArticial(aty, mnewsdetailentity);
            }
        });
        rl_share = (RelativeLayout) findViewById(R.id.rl_share);
        rl_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show2(newsEntity);
            }
        });
         // The starting icon reflects the volume read through the observer: above zero shows the
         // speaker icon, zero shows the muted icon.
         layout_btn_voice = (ImageView) findViewById(R.id.layout_btn_voice);
        initVolume = mVolumeChangeObserver.getCurrentMusicVolume();
        if (initVolume > 0) {
            layout_btn_voice.setBackgroundResource(R.drawable.bjh_voice_icon);
        } else {
            layout_btn_voice.setBackgroundResource(R.drawable.bjh_novoice_icon);
        }
        // Switches the music stream between index 0 and index 50. The icon is not changed here; it
        // follows through onVolumeChanged when the observer reports the new volume.
        layout_btn_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                int current = mVolumeChangeObserver.getCurrentMusicVolume();
                if (current > 0) {
                    myAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
                } else {
                    myAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 50, AudioManager.FLAG_PLAY_SOUND);
                }
            }
        });
        rl_auth = (RelativeLayout) findViewById(R.id.rl_auth);
        ll_input2 = (LinearLayout) findViewById(R.id.ll_input2);
        ll_input2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showeditinput = true;
                onFocusChange(showeditinput);
            }
        });
        btn_return = (ImageView) findViewById(R.id.btn_return);
        btn_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tv_likecnt = (TextView) findViewById(R.id.tv_likecnt);
        webview = (WebView) findViewById(R.id.web);
    }
    /**
     * Called by VolumeChangeObserver with the new music volume. Any value above zero shows the
     * speaker icon and zero shows the muted icon.
     */
    @Override
    public void onVolumeChanged(int currentVolume) {
        if(currentVolume>0){
            layout_btn_voice.setBackgroundResource(R.drawable.bjh_voice_icon);
        }else{
            layout_btn_voice.setBackgroundResource(R.drawable.bjh_novoice_icon);
        }
    }

    /**
     * Returns true whenever the ringer is in silent or vibrate mode. Only RINGER_MODE_NORMAL
     * counts as not silent.
     */
    public boolean isSilentMode() {
        AudioManager audiomanage = (AudioManager) this.getSystemService(AUDIO_SERVICE);
        if (audiomanage.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stops login broadcasts while the screen is hidden. onResume registers the receiver again and
     * sets mReceiverTag.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mReceiverTag && mLoginReceiver != null) {
            unregisterReceiver(mLoginReceiver);
            mReceiverTag = false;
        }

    }


    /**
     * The player consumes the back press first, for example to leave full screen, and in that case
     * nothing else happens. Otherwise the result code tells the caller the story's store state: 0
     * when stored, 1 when not stored.
     */
    @Override
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()) {
            return;
        }
        if(hasStore){
            setResult(0);
        }else{
            setResult(1);
        }
        super.onBackPressed();
    }

    /**
     * Pauses playback and stops both the volume and the connectivity receivers. The connectivity
     * receiver is set to null so onResume knows to register a new one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        videoplay.pauseVideo();
        mVolumeChangeObserver.unregisterReceiver();
        if (mConnectionReceiver != null) {
            this.unregisterReceiver(mConnectionReceiver);
            mConnectionReceiver = null;
        }
    }

    /**
     * Registers the volume, login and connectivity receivers again. It also re-runs initUserView
     * so the follow state is rebuilt from the local store, which picks up follows changed on other
     * screens.
     */
    @Override
    protected void onResume() {
        mVolumeChangeObserver.registerReceiver();
        if (!mReceiverTag) {
            registerReceiver(mLoginReceiver, filter);
            mReceiverTag = true;
        }
        if (mConnectionReceiver == null) {
            mConnectionReceiver = new ConnectionReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(mConnectionReceiver, filter);
        }
        super.onResume();
        if(userDateBean!=null){
            initUserView();
        }
    }


    /**
     * Requires a loaded newsEntity; getNews calls it once on success. It fires the store check,
     * like count, comment count, like state and browse-record calls in that order. The network
     * replies can arrive in any order.
     */
    public void checkSupportComment() {
        checkStoreArticle(BJHVideoPlayActivity.this, newsEntity);
        getAtricleLikeCount();
        getAtricleCommentCount();
        checkLike();
        AddArticle();
    }

    /**
     * Every call first records a share with the server, before any platform is chosen, and then
     * builds a fresh bottom dialog. The dialog's view fields are reassigned each time, so they
     * always point at the latest dialog.
     */
    private void show2( final BJHNewsEntity newsEntity) {
        if (newsEntity == null) {
            return;
        }
        shareArticle(newsEntity);
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bjh_share_item_bottem_3, null);
        dialog.setContentView(contentView);
        // Stretches the dialog content to the full screen width and places the window 5 pixels up
        // from the bottom edge.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.y = 5;
        wl.alpha = 1.0f;
        window.setAttributes(wl);
        // Opens the poster screen with the original BJHNewsEntity. Then it records point 6 and an
        // analytics share labelled as a poster share.
        qrcode_LinearLayout = (LinearLayout) dialog.findViewById(R.id.qrcode_LinearLayout);
        qrcode_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(aty, BjhHaiBaoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity", newsEntity);
                intent.putExtras(bundle);
                startActivity(intent);

                mPointDao.modifyPoint2(6, newsEntity.getStoryId());
                dataAnalyseUtil.shareArticial(aty, mnewsdetailentity, "海报分享");
            }
        });

        // The poster entry is shown only when the posterFlag property is exactly "1"; an empty or
        // any other value hides it. This check requires getMapProperties to be non-null.
        if(!StringUtils.isEmpty(newsEntity.getMapProperties().getPosterFlag())){
            if("1".equals(newsEntity.getMapProperties().getPosterFlag())) {
                qrcode_LinearLayout.setVisibility(View.VISIBLE);
            }else{
                qrcode_LinearLayout.setVisibility(View.GONE);
            }

        }else{
            qrcode_LinearLayout.setVisibility(View.GONE);
        }

        // Each of the four platform buttons follows the same steps with a different SHARE_MEDIA
        // target and analytics label: share through CommonUtil, record point 6 for the story, then
        // log the share. Share results go to umShareListener.
        linearLayoutQQ = (LinearLayout) dialog.findViewById(R.id.qq_LinearLayout);
        linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.sharebjhSingle(BJHVideoPlayActivity.this, newsEntity, "", umShareListener, SHARE_MEDIA.QQ);
                mPointDao.modifyPoint2(6, newsEntity.getStoryId());
                dataAnalyseUtil.shareArticial(aty, mnewsdetailentity, "QQ分享");
            }
        });
        linearLayoutWeixin = (LinearLayout) dialog.findViewById(R.id.weixin_LinearLayout);
        linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.sharebjhSingle(BJHVideoPlayActivity.this, newsEntity, "", umShareListener, SHARE_MEDIA.WEIXIN);
                mPointDao.modifyPoint2(6, newsEntity.getStoryId());
                dataAnalyseUtil.shareArticial(aty, mnewsdetailentity, "微信分享");
            }
        });
        linearLayoutWeixinCircle = (LinearLayout) dialog.findViewById(R.id.weixin_circle_LinearLayout);
        linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.sharebjhSingle(BJHVideoPlayActivity.this, newsEntity, "", umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                mPointDao.modifyPoint2(6, newsEntity.getStoryId());
                dataAnalyseUtil.shareArticial(aty, mnewsdetailentity, "微信朋友圈分享");
            }
        });
        linearLayoutWeibo = (LinearLayout) dialog.findViewById(R.id.weibo_LinearLayout);
        linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.sharebjhSingle(BJHVideoPlayActivity.this, newsEntity, "", umShareListener, SHARE_MEDIA.SINA);
                mPointDao.modifyPoint2(6, newsEntity.getStoryId());
                dataAnalyseUtil.shareArticial(aty, mnewsdetailentity, "微博分享");
            }
        });

        linearLayoutShoucang = (LinearLayout) dialog.findViewById(R.id.Linearlayout_store);
        mBtnStore = (ImageView) dialog.findViewById(R.id.btn_store);
        // The store icon reflects hasStore when the dialog opens. Opening the dialog for a stored
        // story also records point 10.
        if(hasStore){
            mBtnStore.setImageResource(R.drawable.bjh_dialog_store_icon);
            mPointDao.modifyPoint2(10, newsEntity.getStoryId());
        }else{
            mBtnStore.setImageResource(R.drawable.bjh_dialog_unstore_icon);
        }
        // The icon is flipped before the request is sent. If deleting fails, DeleteStoreArticle
        // puts back the stored icon. A failed store request is reported through the ServiceLogic
        // error callback, which leaves the icon unchanged.
        linearLayoutShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UserLogic.isLogin(aty)){
                    if(hasStore){
                        mBtnStore.setImageResource(R.drawable.bjh_dialog_unstore_icon);
                        DeleteStoreArticle(BJHVideoPlayActivity.this,newsEntity);
                    }else{
                        mBtnStore.setImageResource(R.drawable.bjh_dialog_store_icon);
                        StoreArticle(BJHVideoPlayActivity.this,newsEntity);
                    }
                }else{
                    ActivityUtils.skipActivity(aty, MyLoginActivity.class);
                }

            }
        });

        // Copies the story's share URL to the clipboard as plain text, closes the dialog and then
        // logs a copy-link share.
        linearLatoutcopyUrl = (LinearLayout) dialog.findViewById(R.id.Linearlayout_copylink);
        linearLatoutcopyUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClipboardManager cmb=(ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData data = ClipData.newPlainText("text", newsEntity.getShareUrl());
                cmb.setPrimaryClip(data);
               dialog.dismiss();
                Toast.makeText(BJHVideoPlayActivity.this,"已复制链接到剪贴板",Toast.LENGTH_SHORT).show();
                dataAnalyseUtil.shareArticial(aty, mnewsdetailentity, "复制链接");
            }

        });
        // The like entry runs the same request as rl_support. Its icon comes from the likeflag
        // field when the dialog is built.
        linearLayout_like = (LinearLayout) dialog.findViewById(R.id.linearLayout_like);
        img_like = (ImageView) dialog.findViewById(R.id.img_like);
        if(likeflag==0){
            img_like.setBackgroundResource(R.drawable.bjh_dialog_unlike_icon);
        }else{
            img_like.setBackgroundResource(R.drawable.bjh_dialog_like_icon);
        }

        linearLayout_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supportArtical2();
            }
        });
        // The dialog must be shown before gray mode is applied to it.
        dialog.show();
        CommonUtil.setGrayMode(dialog);
    }
    /**
     * Waits 100 ms before acting so focus and layout changes can settle. When opening, it focuses
     * the field, toggles the soft input with SHOW_FORCED and shows the editor container. When
     * closing, it hides the keyboard using the field's window token and removes the container.
     * toggleSoftInput flips the keyboard's state, so opening while the keyboard is already up
     * hides it.
     */
    private void onFocusChange(final boolean hasFoucus) {
        final boolean isFoucus = hasFoucus;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) edit_comment
                        .getContext()
                        .getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                if (isFoucus) {
                    edit_comment.requestFocus();
                    imm.toggleSoftInput(0,
                            InputMethodManager.SHOW_FORCED);
                    edit_vg_lyt.setVisibility(View.VISIBLE);
                } else {
                    imm.hideSoftInputFromWindow(
                            edit_comment.getWindowToken(), 0); //强制隐藏键盘
                    edit_vg_lyt.setVisibility(View.GONE);
                }

            }
        },100);

    }

    /**
     * Reports a horizontal fling when three conditions hold: the x travel exceeds 60 dp, the x
     * travel is larger than the y travel, and the horizontal speed is above 200 px/s. For example,
     * at density 3 the minimum is 180 px; a fling from x 600 to x 300 with 40 px of vertical drift
     * at -1500 px/s returns true.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        int min = CommonUtil.Dp2Px(aty,60);//滑动的最小距离

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            if ((e1.getX()-e2.getX()) > min &&  Math.abs(e1.getX()-e2.getX()) > Math.abs(e1.getY()-e2.getY()) && Math.abs(velocityX) > 200) {//从右向左滑

                return true;

            } else if ((e2.getX() - e1.getX()) > min && Math.abs(e1.getX()-e2.getX()) > Math.abs(e1.getY()-e2.getY()) && Math.abs(velocityX) > 200) {//从左向右滑

                return true;
            }
            return false;
        }


    }

    /**
     * Feeds every event to the gesture detector. On ACTION_DOWN it first closes the comment editor
     * when the touch lands outside the focused field's enlarged box, then dispatches normally.
     * Other actions go straight to the window and fall back to onTouchEvent when the window does
     * not consume them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean touch_finish=mGesture.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                onFocusChange(false);
            }
            return super.dispatchTouchEvent(event);
        }

        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Builds a box around the focused EditText in window coordinates. The box reaches 50 px past
     * the field on the left and top, 70 px on the right and 250 px below it. For example, a 400x60
     * field at (100, 800) gives x from 50 to 570 and y from 750 to 1110; a touch inside returns
     * false. A focus that is not an EditText also returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0]-50;
            int top = leftTop[1]-50;
            int bottom = top + v.getHeight()+300;
            int right = left + v.getWidth()+120;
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
     * Shows a toast when a share succeeds or fails. A cancelled or started share does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(BJHVideoPlayActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(BJHVideoPlayActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }

        @Override
        public void onStart(SHARE_MEDIA shareMedia) {

        }
    };
    /**
     * Handles detail loads started from relation links in the WebView. Result code 1001 means the
     * result is an external URL: it opens NewWebActivity and then backs out of this screen. Any
     * other code treats the result as a NewsEntity and opens it through CommonUtil, dropping
     * repeats within one second and null results.
     */
    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object result, int resultCode, String message, String storyId) {
        switch (status) {
            case StatusLoadDetail:
                if (resultCode == 1001) {//外链
                    Intent intent = new Intent(this, NewWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("storyUrl", (String) result);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    this.onBackPressed();
                } else {
                    if (System.currentTimeMillis() - mDoubleClickTime2 < 1000) {
                        break;
                    }
                    mDoubleClickTime2 = System.currentTimeMillis();
                    NewsEntity newsEntity = (NewsEntity) result;
                    if (newsEntity == null) {
                        return;
                    }
                    CommonUtil.startDestActivity(aty,newsEntity);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int resultCode, String str) {

    }

    /**
     * Reached only after subscribeBjh or unsubscribeBjh succeeds. Following sets the flag to "1",
     * adds the publisher to the local store and records point 11. Unfollowing sets "0" and deletes
     * it from the store. Both cases sync through BjhFollowUtil.
     */
    @Override
    public <T> void onLoadDataFinish(BjhServiceLogic.ServiceLogicStatus status, Object result, String params, String str, String storyId) {

        switch (status){
            case StatusAttentionPublishers:
                tv_attention.setText("已关注");
                userDateBean.setFollowed("1");
                publishersDaoutil.addbjhUser(userDateBean);
                mPointDao.modifyPoint2(11, userDateBean.getUuid());
                BjhFollowUtil.followMineUser(userDateBean, aty);
                break;
            case StatusUnAttentionPublishers:
                tv_attention.setText("关注");
                userDateBean.setFollowed("0");
                publishersDaoutil.deletebjhUser(userDateBean);
                BjhFollowUtil.followMineUser(userDateBean, aty);
                break;
            default:break;
        }

    }

    @Override
    public void onLoadDataError(BjhServiceLogic.ServiceLogicStatus status, int resultCode, String str) {

    }

    /**
     * Runs while registered between onResume and onStop. It marks the user as logged in and
     * reloads the user object.
     */
    class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            hasLogin = true;
            user = UserLogic.getLoginUserInfo(aty);
        }
    }


    /**
     * Runs its teardown only when the story loaded successfully. It unregisters the connectivity
     * receiver if onPause has not already done so, works out the play time, releases the players
     * and closes the read session.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(isExist) {
            mPointDao.removeRunnable();
            if (mConnectionReceiver != null) {
                this.unregisterReceiver(mConnectionReceiver);
                mConnectionReceiver = null;
            }
            stopplaytime = System.currentTimeMillis();
            int duration = newsEntity.getStoryResource().getLength();
            this.durtiontime = duration;
            // Whole seconds between start and stop. For example, for a 120-second video, 30
            // seconds watched gives read_duration 30 and read_percent 25. A value above the
            // length, such as 150, caps read_duration at 120 and sets read_percent to 100.
            int realDuration = (int) (stopplaytime / 1000 - startplaytime / 1000);
            if (realDuration > duration) {
                read_duration = duration;
                read_percent = 100;
                long c = videoplay.getCurrentPositionWhenPlaying();
                long s = videoplay.getDuration();
            } else {
                read_duration = realDuration;
                float percent = (float) realDuration / duration;
                String p = new DecimalFormat("0.00").format(percent);
                read_percent = (int) (percent * 100);
                long c = videoplay.getCurrentPositionWhenPlaying();
                long s = videoplay.getDuration();
            }
            // The activity's own player is released first, and then every player the library still
            // holds.
            videoplay.release();
            JCVideoPlayer.releaseAllVideos();
            // The false flag closes the read session that getNews opened with true.
            if (dataAnalyseUtil != null) {
                dataAnalyseUtil.readArticial(aty, mnewsdetailentity, false);
            }
        }

    }

    //获取号主
    private void getPublisherDate() {
        // Fills the publisher id into the publisher-detail endpoint template and requests it with
        // the app client-type header.
        String urlPublisher="https://mp.zalnora.hk/mps-web/pub/v1/channels/default/publishers/{uuid}.json";
        urlPublisher = urlPublisher.replace("{uuid}", publisherUUID);
        OkHttpUtils
                .get()
                .addHeader("client-type","app")
                .url(urlPublisher)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    // On failure the header is hidden unless some publisher has already been set.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if(userDateBean ==null){
                            rl_auth.setVisibility(View.GONE);
                        }else {
                            rl_auth.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (!StringUtils.isEmpty(response)) {
                            Gson mGson = new Gson();
                            BjhAllDataBean result = mGson.fromJson(response, new TypeToken<BjhAllDataBean<BjhUserDateBean>>() {
                            }.getType());
                            // The generic response data is cast to the publisher bean. A null
                            // publisher hides the header, and so does an empty body.
                            userDateBean =(BjhUserDateBean)result.getData();
                            if(userDateBean !=null){
                                initUserView();
                            }else {
                                rl_auth.setVisibility(View.GONE);
                            }

                        }else{
                            rl_auth.setVisibility(View.GONE);
                            return;
                        }
                    }
                });
    }

    /**
     * Requires a non-null userDateBean, because it reads the profile, avatar and name without
     * checks. The signature is set only when non-empty, so any earlier text stays otherwise. The
     * followed flag is reset to "0" and raised to "1" only when the publisher's uuid is in the
     * stored id list. For example, stored ids ["a", "b"] with uuid "b" show the followed label.
     */
    private void initUserView() {
        rl_auth.setVisibility(View.VISIBLE);
        if(!StringUtils.isEmpty(userDateBean.getProfile().getSignature())){
            tv_indroduce.setText(userDateBean.getProfile().getSignature());
        }
        tv_auth_name.setText(userDateBean.getName());
        civ_head.setVisibility(View.VISIBLE);
        civ_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.setClass(BJHVideoPlayActivity.this, BjhPublisherDetailActivity.class);
                Bundle bundle=new Bundle();
                bundle.putSerializable("BjhUserDateBean",userDateBean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        rl_attention.setVisibility(View.VISIBLE);
        if(!isDestroy(this)) {
            Glide.with(this).load(userDateBean.getAvatar().getUrl()).into(civ_head);
        }
        //关注按钮状态实现
        channeluuid =userDateBean.getUuid();
        List<String> channeluuidList = new ArrayList<>();
        publishersDaoutil= new BjhPublishersDaoUtil(this);
        channeluuidList = publishersDaoutil.selectBjhUserUuid();
        userDateBean.setFollowed("0");
        for (int i = 0; i < channeluuidList.size() ; i++) {
            if (channeluuid.equals(channeluuidList.get(i))) {
                userDateBean.setFollowed("1");
                break;
            }
        }
        if (userDateBean.getFollowed().equals("1")) {
            tv_attention.setText("已关注");
        } else {
            tv_attention.setText("关注");
        }
    }

    /**
     * jsonUrl takes precedence. Otherwise the story id is put into the content endpoint template.
     */
    private void getNews() {
        if (!StringUtils.isEmpty(jsonUrl)) {
            url = jsonUrl;
        } else {
            url = "https://cth.zalnora.hk/content/{storyId}.json";
            url = url.replace("{storyId}", storyId);
        }
        OkHttpUtils
                .get()
                .addHeader("client-type","app")
                .url(url)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Without the story the screen has nothing to show or act on.
                        finish();
                        // finish only marks the activity for closing, so this toast still appears.
                        Toast.makeText(aty, getString(R.string.bjh_network_error), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!StringUtils.isEmpty(response)) {
                            Gson mGson = new Gson();
                            BjhAllDataBean result = mGson.fromJson(response, new TypeToken<BjhAllDataBean<BjhNewsBean>>() {
                            }.getType());
                            // A response code containing "404" sends the user to a fallback web
                            // page and closes this screen. Every other code is treated as a valid
                            // story. The code must be non-null for this check to run.
                            if(!result.getCode().contains("404")) {
                                isExist=true;
                                bjhNewsBean = (BjhNewsBean)result.getData();
                                newsEntity = BjhNewsEntityChangeUtil.getNewsEntity(bjhNewsBean);
                                title = newsEntity.getTitle();
                                tv_title.setText(title);
                                videourl = newsEntity.getStoryResource().getInfo();
                                duration = newsEntity.getStoryResource().getDisDuration();
                                tv_duration.setText(duration);
                                if(!StringUtils.isEmpty(newsEntity.getContent())){
                                    scroll_introduce.setVisibility(View.VISIBLE);
                                    tv_content.setText(Html.fromHtml(newsEntity.getContent()));
                                    initwebview(newsEntity);
                                }else{
                                    scroll_introduce.setVisibility(View.GONE);
                                }
                                // Uses the list-screen layout and the story title. The video URL
                                // comes from the story resource's info field.
                                videoplay.setUp(videourl, JCVideoPlayerStandard.SCREEN_LAYOUT_LIST, title);
                                // Uses the first thumbnail of type 2 as the player cover. With no
                                // such thumbnail, Glide is given an empty string.
                                String thumb="";
                                if(newsEntity.getThumbnails() != null && newsEntity.getThumbnails().size() != 0){
                                    for(ThumbnailEntity te: newsEntity.getThumbnails()){
                                        if(te.getType() == 2){
                                            thumb = te.getThumbnailUrl();
                                            break;
                                        }
                                    }
                                }

                                Glide.with(BJHVideoPlayActivity.this).load(thumb).into(videoplay.thumbImageView);
                                // Starts playback automatically only on Wi-Fi and records the
                                // start time that onDestroy uses for its play-time accounting.
                                if(iswifi){
                                    videoplay.startVideo();
                                    startplaytime = System.currentTimeMillis();
                                    is_auto=true;
                                }

                                tv_time.setText("发布于"+DateUtil.getTimeFormatText(newsEntity.getPublishTime()));



                                mPointDao= new PointDao(BJHVideoPlayActivity.this);
                                mPointDao.modifyPoint(5, newsEntity.getStoryId());
                                mZanAnimation = AnimationUtils.loadAnimation(BJHVideoPlayActivity.this, R.anim.zan_animation);
                                // Maps dianzanSelect to a before/after pair of like icons: "1" to
                                // "4" choose a pair, while "9" or an empty value hide the like
                                // icon and count. Any other value leaves both ids at 0. The
                                // story's properties must be non-null for this block to run.
                                if(newsEntity.getMapProperties()!=null){
                                    String selection1 = newsEntity.getMapProperties().getDianzanSelect();
                                    if(!StringUtils.isEmpty(selection1)){
                                        if("1".equals(selection1)){
                                            mZanImageBeforeResId = R.drawable.support_before;
                                            mZanImageAfterResId = R.drawable.support_after;
                                        }else if("2".equals(selection1)){
                                            mZanImageBeforeResId = R.drawable.support_live_candle_before;
                                            mZanImageAfterResId = R.drawable.support_live_candle_after;
                                        }else if("3".equals(selection1)){
                                            mZanImageBeforeResId = R.drawable.support_live_bless_before;
                                            mZanImageAfterResId = R.drawable.support_live_bless_after;
                                        }else if("4".equals(selection1)){
                                            mZanImageBeforeResId = R.drawable.support_finger_before;
                                            mZanImageAfterResId = R.drawable.support_finger_after;
                                        }else if("9".equals(selection1)){
                                            iv_great.setVisibility(View.GONE);
                                            tv_likecnt.setVisibility(View.GONE);
                                        }
                                        iv_great.setImageResource(mZanImageBeforeResId);

                                    }else{
                                        iv_great.setVisibility(View.GONE);
                                        tv_likecnt.setVisibility(View.GONE);
                                    }
                                }
                                // When no publisher was loaded from the intent, the story's own
                                // publisher is used: cache first, then the network. An empty
                                // publisher id hides the header.
                                if(userDateBean ==null) {
                                    if(bjhNewsBean.getMpsPublisher() != null){
                                        publisherUUID = bjhNewsBean.getMpsPublisher().getUuid();
                                        if (!StringUtils.isEmpty(publisherUUID)) {
                                            userDateBean = BjhNewsEntityChangeUtil.getBjhPublisher(publisherUUID, aty);
                                            if (userDateBean != null) {
                                                initUserView();
                                            } else {
                                                getPublisherDate();
                                            }
                                        } else {
                                            rl_auth.setVisibility(View.GONE);
                                        }
                                    }

                                }

                                mPointDao.modifyPoint(5, newsEntity.getStoryId());
                                // Runs after newsEntity and mPointDao are set, because the lookups
                                // it starts need both. The detail entity and the analytics object
                                // are created after it and opened with a read event.
                                checkSupportComment();
                                mnewsdetailentity = BjhNewsEntityChangeUtil.getNewsDetailEntity(bjhNewsBean);
                                //数据统计开启
                                dataAnalyseUtil = new DataAnalyseUtil();
                                dataAnalyseUtil.readArticial(aty, mnewsdetailentity, true);
                            }else{
                                isExist=false;
                                Intent intent = new Intent(BJHVideoPlayActivity.this, NewWebActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "");
                                bundle.putString("storyUrl", "https://static.bjd.com.cn/static/asset/unratify-error.html");
                                intent.putExtras(bundle);
                                startActivity(intent);
                                onBackPressed();
                            }

                        }
                    }
                });
    }

    /**
     * Configures the WebView and exposes Js2JavaInterface as "appcall" for the injected image
     * script. It fills the asset template's ${content} placeholder with the story HTML and loads
     * it under an https base URL. Matcher.quoteReplacement is needed because replaceAll would
     * otherwise treat any $ or backslash in the content as group references. A failure to read the
     * asset is rethrown as a RuntimeException.
     */
    private void initwebview(BJHNewsEntity newsEntity) {

        WebSettings settings = webview.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存模式
        //开启JavaScript支持
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON); // 支持插件
        settings.setBlockNetworkImage(false);// 不阻止加载网络图片
        settings.setAllowFileAccess(false);// 禁止访问文件
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        /**
         * 非https调用https资源，网页加载失败，所以设置允许加载http和https
         * WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
         */
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        settings.setDomStorageEnabled(false);// 关闭DOM存储
        settings.setSavePassword(true); // 保存密码
        settings.setSaveFormData(true);// 保存表单数据
        settings.setUseWideViewPort(true);// 启用对HTML很好的支持
        settings.setLoadsImagesAutomatically(true); //设置自动加载图片
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webview.setHorizontalScrollBarEnabled(false);//水平不显示
        webview.setVerticalScrollBarEnabled(false); //垂直不显示
        webview.addJavascriptInterface(new Js2JavaInterface(), "appcall");
        //set text
        String html = null;
        try {
            InputStream is = getAssets().open("web/BjhVideo.html");
            try {
                html = readStream(is).replaceAll("\\$\\{content\\}", Matcher.quoteReplacement(newsEntity.getContent()));
            } finally {
                is.close();
            }
            webview.loadDataWithBaseURL("https://www.zalnora.hk/hk", html, "text/html", "utf-8", null);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        // Every link is handled here and true is always returned, so the WebView never navigates
        // on its own. Links with the case-insensitive "relationid:" prefix must split into exactly
        // three parts; for example "relationid:12:34" requests detail with "12" and "34". Any
        // other URL opens as content type 4, with the URL as the share URL.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url1) {

                if (url1.toLowerCase().startsWith("relationid:")) {
                    String params[] = url1.split(":");
                    if (params != null && params.length == 3) {
                        mNewsLogic.getBjhNewsDetail(params[1], params[2]);
                    }
                } else {
                    NewsEntity data = new NewsEntity();
                    data.setContentType(4);
                    data.setShareUrl(url1);
                    CommonUtil.startDestActivity(aty, data);
                }
                return true;

            }

            // The image click script is injected after each page finishes loading, because it
            // needs the img elements to be in the DOM.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                addImageClickListener(view);
            }
        });
        // Related stories are requested only when the s_relation property is exactly "1". The
        // s_relation check requires bjhNewsBean and its properties to be non-null.
        if(!StringUtils.isEmpty(bjhNewsBean.getProperties().getS_relation())){
            if("1".equals(bjhNewsBean.getProperties().getS_relation())) {
                getRelatedNews();
            }
        }
    }
    /**
     * Reads the font size setting, which defaults to 1, and injects a script. The script adds an
     * "ad:" prefix to the links around ad images, collects data-src from images not flagged as
     * comment, author or relation, and gives the remaining images a click handler that calls
     * appcall.setImgSrc. It then calls change_font_size and changeIframe, which the loaded page
     * must define.
     */
    private void addImageClickListener(WebView view) {
        int wordSize = SettingsState.getIntValueByKeyDefault(
                aty, "wordSize", 1);
        // 富媒体不添加图片点击事件
        if (!mIsDigitalNews) {
            view.loadUrl("javascript:(function(){"
                    + "     var objs = document.getElementsByTagName(\"img\"); "
                    + "     var img = getImgUrlArray();"
                    + "     function getImgUrlArray()"
                    + "     {"
                    + "           var img = new Array();"
                    + "           for(var i=0;i<objs.length;i++)"
                    + "           {              "
                    + "               if(objs[i].getAttribute(\"data-flag\") == \"ad\") {"
                    + "                   objs[i].parentNode.setAttribute(\"href\", \"ad:\" + objs[i].parentNode.getAttribute(\"href\"));"
                    + "               } else if((objs[i].getAttribute(\"data-flag\") != \"comment\") && (objs[i].getAttribute(\"data-flag\") != \"bjh-author\")&& (objs[i].getAttribute(\"data-flag\") != \"relation\")){"
                    + "                   img[i] = objs[i].getAttribute(\"data-src\");"
                    + "               }"
                    + "           }"
                    + "           return img;"
                    + "     }"
                    + "     for(var i=0;i<objs.length;i++)  "
                    + "     {"
                    + "           objs[i].index = i;         if(objs[i].getAttribute(\"data-flag\") != \"ad\" && objs[i].getAttribute(\"data-flag\") != \"link\" && objs[i].getAttribute(\"data-flag\") != \"comment\"&&  objs[i].getAttribute(\"data-flag\") != \"bjh-author\"&&  objs[i].getAttribute(\"data-flag\") != \"relation\") {"
                    + "           objs[i].onclick = function()  "
                    + "             {  "
                    + "                    window.appcall.setImgSrc(img,this.index);"
                    + "           }     }"
                    + "     }   " + "      change_font_size(" + wordSize + ");"
                    + "      changeIframe();" + "})()");
        }
    }
    /**
     * 根据输入流读取文件
     *
     * @param is
     * @return
     * @throws IOException
     */
    private String readStream(InputStream is) throws IOException {
        // Sizes the buffer from available() and fills it with a single read. The bytes are decoded
        // with the platform default charset.
        int numberAvailableBytes = is.available();
        byte[] array = new byte[numberAvailableBytes];
        is.read(array);
        return new String(array);
    }

    /**
     * Needs at least one editor recommendation; with none, nothing happens. It excludes the
     * current story and the recommended ids, then asks search to fill up to ten items in total.
     * For example, 3 recommendations give idNot "story,r1,r2,r3" and size 7, with the story title
     * as the recommend query. With 10 or more recommendations no search is sent.
     */
    public void getRelatedNews() {
        if (bjhNewsBean.getEditorRecommends() != null && bjhNewsBean.getEditorRecommends().size() > 0) {
            StringBuffer idNot = new StringBuffer();
            idNot.append(bjhNewsBean.getId());
            for (int i = 0; i < bjhNewsBean.getEditorRecommends().size(); i++) {
                idNot.append(",").append(bjhNewsBean.getEditorRecommends().get(i).getId());
            }

            int size = 10 - bjhNewsBean.getEditorRecommends().size();
            String recommend = "";
            if (size > 0) {
                recommend = bjhNewsBean.getTitle();
                String idNot1 = idNot.toString();
                Map<String, String> maps = new HashMap<>();
                maps.put("idNot", idNot1);
                maps.put("size", String.valueOf(size));
                maps.put("recommend", recommend);

                OkHttpUtils
                        .get()
                        .addHeader("client-type","app")
                        .params(maps)
                        .url("https://search.zalnora.hk/cass/search")
                        .build()
                        .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                            // When the search fails, no related block is rendered at all, not even
                            // the editor picks.
                            @Override
                            public void onError(Call call, Exception e, int id) {
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // The editor picks come first, followed by the search results in
                                // the order the server returned them. Each item is converted
                                // before being handed to the page.
                                Gson mGson = new Gson();
                                BjhAllDataBean<BjhPublishersNewsEntity> result = mGson.fromJson(response, new TypeToken<BjhAllDataBean<BjhPublishersNewsEntity>>() {
                                }.getType());
                                List<BjhNewsBean> mList1 = new ArrayList<>();
                                List<BjhNewsBean> mList2 = bjhNewsBean.getEditorRecommends();
                                for (int i = 0; i < mList2.size(); i++) {
                                    mList1.add(mList2.get(i));
                                }
                                for (int i = 0; i < result.getData().getContent().size(); i++) {
                                    mList1.add(result.getData().getContent().get(i));
                                }

                                List<BJHNewsEntity> mnewsEntity = new ArrayList<>();
                                for (int i = 0; i < mList1.size(); i++) {
                                    BJHNewsEntity newsEntity = BjhNewsEntityChangeUtil.getNewsEntity(mList1.get(i));
                                    mnewsEntity.add(newsEntity);
                                }

                                setRelationNewsData(mnewsEntity);

                            }

                        });
            } else {
                // Ten or more recommendations are rendered as they are, without any search
                // request.
                List<BjhNewsBean> mList1 = new ArrayList<>();
                List<BjhNewsBean> mList2 = bjhNewsBean.getEditorRecommends();
                for (int i = 0; i < mList2.size(); i++) {
                    mList1.add(mList2.get(i));
                }

                List<BJHNewsEntity> mnewsEntity = new ArrayList<>();
                for (int i = 0; i < mList1.size(); i++) {
                    BJHNewsEntity newsEntity = BjhNewsEntityChangeUtil.getNewsEntity(mList1.get(i));
                    mnewsEntity.add(newsEntity);
                }
                setRelationNewsData(mnewsEntity);
            }
        }
    }


    /**
     * Builds one map per related story with its ids, title and formatted time. The category is
     * added when non-empty, the first type-1 thumbnail becomes imgUrl, and content type 1 adds a
     * topic label. posterFlag and coverRounded are 1 only when the current pattern's story layout
     * or cover setting is 1. The list goes to the page's setRelationNews as a JSON array.
     */
    private void setRelationNewsData(List<BJHNewsEntity> relationNewsEntityArray) {
        List<HashMap<String, String>> relations = new ArrayList<HashMap<String, String>>();
        for (BJHNewsEntity relationEntity : relationNewsEntityArray) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("channelId", relationEntity.getChannelId());
            map.put("storyId", relationEntity.getStoryId());
            map.put("title", relationEntity.getTitle());
            map.put("time", DateUtil.getTimeFormatText(relationEntity.getPublishTime()));
            if (!StringUtils.isEmpty(relationEntity.getCategorys())) {
                map.put("categoryName", relationEntity.getCategorys());
            }

            // Set imgUrl
            List<ThumbnailEntity> thumbnails = relationEntity.getThumbnails();
            if (thumbnails != null && thumbnails.size() > 0) {
                for (ThumbnailEntity thumbnailEntity : thumbnails) {
                    if (thumbnailEntity.getType() == 1) {
                        map.put("imgUrl", thumbnailEntity.getThumbnailUrl());
                        break;
                    }
                }
            }

            if (relationEntity.getContentType() == 1) {
                map.put("topicName", "专题");
            }
            relations.add(map);
        }

        int posterFlag = 0;
        if (Constant.mCurrentPattern != null) {
            if (Constant.mCurrentPattern.getStory() != null) {
                if (Constant.mCurrentPattern.getStory().getLayoutStyle() == 1) {
                    posterFlag = 1;
                }
            }
        }
        int coverRounded = 0;
        if (Constant.mCurrentPattern != null) {
            if (Constant.mCurrentPattern.getStory() != null) {
                if (Constant.mCurrentPattern.getStory().getCoverRounded() == 1) {
                    coverRounded = 1;
                }
            }
        }
        webview.loadUrl("javascript:setRelationNews(" + new JSONArray(relations) + "," + posterFlag + "," + coverRounded + ")");
    }
    /**
     * Wraps an HTML fragment in a full document that declares UTF-8 and caps image width at 100%,
     * then loads it with no base URL.
     */
    private void initHtml(String t) {
        StringBuffer sb = new StringBuffer();
        sb.append("<html><head>");
        sb.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>");
        sb.append("<style>img{max-width:100%;width:auto;height;auto;}</style>");
        sb.append("</head><body>");
        sb.append(t);
        sb.append("</body></html>");
        webview.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
    }

    /**
     * Closes the editor before sending and does nothing without a story. The post carries column,
     * title, content type and origin id, with the channel and story id in the URL and the IMEI
     * header. A reply code of "0" shows the server message, clears the field, refreshes the
     * comment count and records point 9. Any other code closes the editor again and shows the
     * server's message.
     */
    private void sentNewsContent() {
        onFocusChange(false);
        if (newsEntity == null) {
            return;
        }

        Map<String, Object> maps = new HashMap<>();
        maps.put("columnId", newsEntity.getColumnId());
        maps.put("columnName", newsEntity.getColumnName());

        maps.put("content", content);
        maps.put("platform","Android");
        maps.put("originalId",newsEntity.getMapProperties().getOriginId());
        maps.put("title",newsEntity.getTitle());
        maps.put("contentType",String.valueOf(newsEntity.getContentType()));


        JSONObject param = new JSONObject(maps);

        String requstURL = "https://interact.zalnora.hk/uis/api/v1/private/{article_id}/comments?channelId={channelId}";
        requstURL = requstURL.replace("{article_id}", newsEntity.getStoryId());
        requstURL = requstURL.replace("{channelId}", newsEntity.getChannelId());

        OkHttpUtils
                .postString()
                .url(requstURL)
                .mediaType(MediaType.parse("application/json;charset=UTF-8"))
                .addHeader("IMEI",IMEI)
                .content(param.toString())
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(BJHVideoPlayActivity.this,getResources().getString(R.string.common_msg_network_fail),Toast.LENGTH_SHORT).show();}

                    @Override
                    public void onResponse(String response, int id) {
                        if (!StringUtils.isEmpty(response)) {
                            Gson mGson = new Gson();
                            BjhAllDataBean<BjhCommentEntity> result = mGson.fromJson(response, new TypeToken<BjhAllDataBean<BjhCommentEntity>>() {
                            }.getType());
                            if ("0".equals(result.getCode())) {
                                BjhCommentEntity bjhCommentEntity = result.getData();
                                Toast.makeText(aty, result.getData().getResultMessage(), Toast.LENGTH_SHORT).show();
                                edit_comment. setText("");

                                getAtricleCommentCount();
                                mPointDao.modifyPoint2(9,newsEntity.getStoryId());
                                dataAnalyseUtil.commentArticial(aty, mnewsdetailentity);
                            }else{
                                showeditinput = false;
                                onFocusChange(showeditinput);
                                Toast.makeText(aty, result.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * The count is looked up by origin id, not by story id. Counts above 9999 show in units of ten
     * thousand with one decimal, so 12345 becomes "1.2万". 0, or a reply without data, shows the
     * plain comment label; other counts show as digits. Network errors leave the label unchanged.
     */
    public void getAtricleCommentCount() {
        String requstURL = "https://interact.zalnora.hk/uis/api/v1/articles/{article_id}/comments/comment-count";

        requstURL = requstURL.replace("{article_id}", newsEntity.getMapProperties().getOriginId());

        OkHttpUtils
                .get()
                .addHeader("client-type", "app")
                .url(requstURL)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson mGson = new Gson();
                        if (!StringUtils.isEmpty(response)) {
                            BjhAllDataBean<BjhArticleCommentCount> result = mGson.fromJson(response, new TypeToken<BjhAllDataBean<BjhArticleCommentCount>>() {
                            }.getType());
                            if (result.getData() != null) {
                                BjhArticleCommentCount commentCount = result.getData();
                                commentcount=commentCount.getCount();
                                if (commentcount> 9999) {
                                   double s = commentcount/ 10000.0;
                                    tv_comment_cnt.setText(String.format("%.1f万",s));
                                } else {
                                    tv_comment_cnt.setText(String.valueOf(commentcount));
                                    if(commentcount==0){
                                        tv_comment_cnt.setText("评论");
                                    }
                                }
                            }else{
                                tv_comment_cnt.setText("评论");
                            }
                        }
                    }
                });
    }

    /**
     * The reply data is the count as a string, and an empty string counts as 0. For example, 25000
     * shows as "2.5万", 9999 shows as "9999", and 0 shows the plain like label.
     */
    public void getAtricleLikeCount() {
        String requstURL = "https://interact.zalnora.hk/uis/api/v1/articlelike/articles/{originalId}/likesCount?channelId={channelId}";

        requstURL = requstURL.replace("{originalId}", newsEntity.getMapProperties().getOriginId());
        requstURL = requstURL.replace("{channelId}", newsEntity.getChannelId());
        OkHttpUtils
                .get()
                .addHeader("client-type", "app")
                .url(requstURL)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson mGson = new Gson();
                        if (!StringUtils.isEmpty(response)) {
                            BjhAllDataBean<String> result = mGson.fromJson(response, new TypeToken<BjhAllDataBean<String>>() {
                            }.getType());
                            likeText=result.getData();
                            likeCount =StringUtils.isEmpty(likeText) ? 0 : Integer.valueOf(likeText);
                            if (likeCount> 9999) {
                                double s = likeCount / 10000.0;
                                tv_likecnt.setText(String.format("%.1f万",s));
                            } else {
                                if (likeCount == 0) {
                                    tv_likecnt.setText("赞");
                                } else {
                                    tv_likecnt.setText(String.valueOf(likeCount));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Checks per device, keyed by origin id and channel. Null or "0" means not liked: it shows the
     * before icon and keeps the button enabled. Any other value shows the after icon, turns the
     * count red and disables the button so the story cannot be liked again.
     */
    public void checkLike() {
        String requstURL = "https://interact.zalnora.hk/uis/api/v1/private/likes/checkoriginal/{originalId}?channelId={channelId}";

        requstURL = requstURL.replace("{originalId}", newsEntity.getMapProperties().getOriginId());
        requstURL = requstURL.replace("{channelId}", newsEntity.getChannelId());
        OkHttpUtils
                .get()
                .addHeader("client-type", "app")
                .addHeader("IMEI",IMEI)
                .url(requstURL)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson mGson = new Gson();
                        if (!StringUtils.isEmpty(response)) {
                            BjhAllDataBean<String> result = mGson.fromJson(response, new TypeToken<BjhAllDataBean<String>>() {
                            }.getType());
                            String likeflag= result.getData();
                            if(likeflag == null || likeflag.equals("0")){
                                 iv_great.setImageResource(mZanImageBeforeResId);
                                rl_support.setEnabled(true);
                            }else {
                                 iv_great.setImageResource(mZanImageAfterResId);
                                 tv_likecnt.setTextColor(getResources().getColor(R.color.comment_red));
                                rl_support.setEnabled(false);
                            }
                        }
                    }
                });
    }

    /**
     * Posts a like for the story id, with channel, column and origin id in the body. Any HTTP
     * response counts as success without its body being read: it shows the liked state, disables
     * the buttons, reloads the count, records point 21 and logs the like. A network failure only
     * shows a toast.
     */
    public void supportArtical2() {
        if (newsEntity == null) {
            return;
        }
        Map<String, Object> maps = new HashMap<>();
        maps.put("channelId", newsEntity.getChannelId());
        maps.put("columnId", newsEntity.getColumnId());
        maps.put("platform","Android");
        maps.put("originalId",newsEntity.getMapProperties().getOriginId());

        JSONObject param = new JSONObject(maps);

        String requstURL = "https://interact.zalnora.hk/uis/api/v1/private/likes/articles/{article_id}";
        requstURL = requstURL.replace("{article_id}", newsEntity.getStoryId());
        OkHttpUtils
                .postString()
                .url(requstURL)
                .addHeader("client-type", "app")
                .mediaType(MediaType.parse("application/json;charset=UTF-8"))
                .addHeader("IMEI",IMEI)
                .content(param.toString())
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(aty,"网络异常，请稍后再试",Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        iv_great.setImageResource(mZanImageAfterResId);
                        tv_likecnt.setTextColor(getResources().getColor(R.color.comment_red));
                        iv_great.setEnabled(false);
                        rl_support.setEnabled(false);
                        getAtricleLikeCount();
                        mPointDao.modifyPoint2(21, newsEntity.getStoryId());
                        dataAnalyseUtil.supportArticial(aty, mnewsdetailentity);
                    }
                });
    }


    /**
     * Records the story in the device's browse history, using the column, story id and origin id.
     * Failures are ignored.
     */
    public void AddArticle() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("columnId", newsEntity.getColumnId());
        maps.put("itemId", newsEntity.getStoryId());
        maps.put("originalId",newsEntity.getMapProperties().getOriginId());


        JSONObject param = new JSONObject(maps);
        String requstURL = "https://interact.zalnora.hk/uis/api/v1/private/browse/addArticle?channelId=" + newsEntity.getChannelId();

        OkHttpUtils
                .postString()
                .url(requstURL)
                .addHeader("client-type", "app")
                .mediaType(MediaType.parse("application/json;charset=UTF-8"))
                .addHeader("IMEI",IMEI)
                .content(param.toString())
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!StringUtils.isEmpty(response)) {
                            Gson mGson = new Gson();
                            BjhAllDataBean<String> result = mGson.fromJson(response, new TypeToken<BjhAllDataBean<String>>() {
                            }.getType());
                            String resultCode= result.getMessage();
                            resultCode.equals("success");
                        }
                    }
                });
    }


    /**
     * A store check with result code 1 marks the story as stored; any other code marks it as not
     * stored. A successful commit always marks it as stored, shows a toast and logs the store.
     * Deletions never arrive here, because DeleteStoreArticle calls the server directly.
     */
    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object result, int resultCode, String str, Map<String, Object> params) {
        switch (status) {
            case StatusCheckStore:
                if (1 == resultCode) {
                    hasStore = true;
                    img_store.setBackgroundResource(R.drawable.news_store_icon);
                    newsEntity.setHasStore("1");
                } else {
                    hasStore = false;
                    newsEntity.setHasStore("0");
                    img_store.setBackgroundResource(R.drawable.news_unstore_icon);
                }
                break;
            case StatusCommitStore:
                newsEntity.setHasStore("1");
                img_store.setBackgroundResource(R.drawable.news_store_icon);
                hasStore = true;
                Toast.makeText(aty,"收藏成功",Toast.LENGTH_SHORT).show();
                dataAnalyseUtil.storeArtical(aty,mnewsdetailentity,true);
                break;
            default:
                break;
        }

    }

    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int resultCode, String str) {

    }
    /**
     * Queries the server only when the entity has no store flag yet and the user is logged in. The
     * Gson round trip turns the entity into the NewsEntity that ServiceLogic expects. The same
     * entity is returned unchanged.
     */
    public BJHNewsEntity  checkStoreArticle(Context mContext,BJHNewsEntity bjhnewsEntity) {
        String hasStore = bjhnewsEntity.getHasStore();
        if(StringUtils.isEmpty(hasStore) && UserLogic.isLogin(mContext)){
            Gson mGson = new Gson();
            NewsEntity newsEntity = mGson.fromJson( mGson.toJson(bjhnewsEntity), NewsEntity.class);
            mServiceLogic.checkStoreInfo(newsEntity,user);
        }
        return bjhnewsEntity;
    }
    //实现收藏功能，将新闻添加到收藏列表中
    public void StoreArticle(Context mContext,BJHNewsEntity bjhnewsEntity) {
        // A missing story is ignored. Guests are redirected to login instead of sending a request.
        if (bjhnewsEntity == null) {
            return;
        }
        if(UserLogic.isLogin(mContext)){
            User loginUser = UserLogic.getLoginUserInfo(mContext);
            Gson mGson = new Gson();
            NewsEntity newsEntity = mGson.fromJson(mGson.toJson(bjhnewsEntity), NewsEntity.class);
            mServiceLogic.commitStoreInfo(newsEntity, loginUser);
        }else{
            ActivityUtils.skipActivity(this, MyLoginActivity.class);
        }
    }

    /**
     * Sends a DELETE with the channel and story id in the query string, an empty JSON body and the
     * IMEI header. Guests get no request and no feedback. Any non-empty reply is treated as
     * success: the store icon, hasStore and the entity's flag all change to not stored.
     */
    public void DeleteStoreArticle(final Context mContext,final BJHNewsEntity bjhnewsEntity) {
        if(UserLogic.isLogin(mContext)){
            UserLogic.getLoginUserInfo(mContext);
            String requstURL = "https://interact.zalnora.hk/uis/api/v1/private/favorite-articles?channelId={channelId}&articleIds={articleIds}";
            requstURL = requstURL.replace("{channelId}", bjhnewsEntity.getChannelId());
            requstURL = requstURL.replace("{articleIds}", bjhnewsEntity.getStoryId());
            OkHttpUtils
                    .delete()
                    .url(requstURL)
                    .addHeader("IMEI",IMEI)
                    .requestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),""))
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (mBtnStore != null) {
                                mBtnStore.setImageResource(R.drawable.bjh_dialog_store_icon);
                            }
                            Toast.makeText(mContext, "取消收藏失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (!StringUtils.isEmpty(response)) {
                                Gson mGson = new Gson();
                                BjhAllDataBean result = mGson.fromJson(response, new TypeToken<BjhAllDataBean<BJHNewsEntity>>() {
                                }.getType());
                                img_store.setBackgroundResource(R.drawable.news_unstore_icon);
                                hasStore = false;
                                bjhnewsEntity.setHasStore("0");

                               Toast.makeText(mContext,"取消收藏成功",Toast.LENGTH_SHORT).show();
                                dataAnalyseUtil.storeArtical(mContext,mnewsdetailentity,false);
                            }
                        }
                    });


        }
    }


    /**
     * Reports a share for the story with its column and origin id. The reply and any error are
     * ignored.
     */
    public void shareArticle(BJHNewsEntity newsEntity) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("itemId", newsEntity.getStoryId());
        maps.put("columnId", newsEntity.getColumnId());

        maps.put("originalId",newsEntity.getMapProperties().getOriginId());
        maps.put("platform","Android");

        JSONObject param = new JSONObject(maps);

        String requstURL = "https://interact.zalnora.hk/uis/api/v1/private/shares/articles/{article_id}?channelId={channelId}";
        requstURL = requstURL.replace("{article_id}", newsEntity.getStoryId());
        requstURL = requstURL.replace("{channelId}", newsEntity.getChannelId());
        OkHttpUtils
                .postString()
                .url(requstURL)
                .mediaType(MediaType.parse("application/json;charset=UTF-8"))
                .addHeader("IMEI",IMEI)
                .content(param.toString())
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                    }
                });
    }

    /**
     * This hook and changeFragment below are empty implementations of base-class hooks. This
     * screen builds its layout in onCreate and uses no fragments.
     */
    @Override
    protected void setContent() {

    }

    @Override
    protected void changeFragment(BaseFragment fragment) {

    }

    class Js2JavaInterface {
        private Context context;

        private String TAG = "JsUseJaveInterface";


        @JavascriptInterface
        public void setImgSrc(String[] imgs, int num) {
            // Keeps only the non-empty URLs and opens them in ImageShowActivity at the clicked
            // position. An index of -1 is treated as 0. When no usable URL remains, nothing opens.
            int id=-1;
            List<ImageEntity> ie = new ArrayList<ImageEntity>();
            ImageEntity mIe = null;
            for (String img : imgs) {
                if (!TextUtils.isEmpty(img)) {
                    mIe = new ImageEntity();
                    mIe.setImageUrl(img);
                    ie.add(mIe);
                }
            }
            int pos = 0;
            if(num==id){
                pos = 0;
            }else {
                pos=num;
            }
            if (ie.size() == 0) {
                return;
            }
            // 将 url到ImageShowActivity展示
            Bundle b = new Bundle();
            b.putSerializable("imgUrls", (Serializable) ie);
            b.putInt("imgPosition", pos);
            Intent intent = new Intent(BJHVideoPlayActivity.this, ImageShowActivity.class);
            intent.putExtras(b);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }
    /**
     * 监听网络连接状态的Receiver
     *
     */
    class ConnectionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Asks the ConnectivityManager for network types 0 (mobile) and 1 (Wi-Fi) on every
            // connectivity broadcast.
            ConnectivityManager cm = (ConnectivityManager) aty
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobileNetInfo = cm.getNetworkInfo(0);
            NetworkInfo wifiNetInfo = cm.getNetworkInfo(1);
            // Wi-Fi is checked first and only sets the flag. On mobile data, if the video is
            // playing and the Wi-Fi tip has not been shown yet, playback pauses and the tip dialog
            // appears; the same happens for a playing second-floor player, which also gets the
            // video size. With neither network, the shared network type is set to -1.
            if (wifiNetInfo.isConnected()) {
                iswifi=true;
            } else if (mobileNetInfo != null && mobileNetInfo.isConnected()) {
                iswifi=false;
                if (!JCVideoPlayer.WIFI_TIP_DIALOG_SHOWED&&videoplay.currentState==JCVideoPlayer.CURRENT_STATE_PLAYING) {
                    videoplay.pauseVideo();
                    videoplay.showWifiDialog(0);
                    if (JCVideoPlayerManager.getSecondFloor() != null && JCVideoPlayerManager.getSecondFloor().currentState == JCVideoPlayer.CURRENT_STATE_PLAYING) {
                        JCVideoPlayerManager.getSecondFloor().pauseVideo();
                        JCVideoPlayerManager.getSecondFloor().setVideoSize(newsEntity.getStoryResource().getTotalsize());
                        JCVideoPlayerManager.getSecondFloor().showWifiDialog(0);
                    }
                }
            } else {
                TabActivity.mNetworkType = -1;
            }
        }
    }

}
