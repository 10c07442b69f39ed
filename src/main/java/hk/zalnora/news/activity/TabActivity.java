/*
 * Runs the app's main screen: a bottom tab bar over fragments, a left sliding menu for seven
 * layout editions (mNewsType 0 to 6), and routing of links, shortcuts and notifications that
 * arrive by intent. initWidget clears the shared Constant state, makes this activity the callback
 * target of the logic objects, registers the step sensor and builds the menu. initData then routes
 * the launch intent through onNewIntent, adds the fragments, selects the first tab and fires the
 * config, version, statistics and column requests. Their results return through launchData and
 * onLoadDataFinish. mNewsType is read once, so the edition changes made here save the "newsType"
 * setting and relaunch the activity.
 */
package hk.zalnora.news.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jaeger.library.StatusBarUtil;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.qw.curtain.lib.Curtain;
import com.qw.curtain.lib.IGuide;
import com.qw.curtain.lib.OnViewInTopClickListener;
import com.qw.curtain.lib.shape.RoundShape;
import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.gesture.Sgesture;
import com.zhy.http.okhttp.utils.SharedPreferencesHelper;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity.BjhSpecialListActivity;
import hk.zalnora.news.bjh.DateAnalyse.DataAnalyseUtil;
import hk.zalnora.news.bjh.Fragment.BjhHomeFragment;
import hk.zalnora.news.bjh.UserDaoUtil;
import hk.zalnora.news.callback.IDataLaunch;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.dao.ReporterDao;
import hk.zalnora.news.dto.ConfigDto;
import hk.zalnora.news.dto.SportCountDto;
import hk.zalnora.news.dto.VersionResDto;
import hk.zalnora.news.dxx.model.ExpertModel;
import hk.zalnora.news.dxx.utils.StudyWindowUtils;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.ExpertEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.StepEntity;
import hk.zalnora.news.entity.ThemeEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.fragments.NewsFragment;
import hk.zalnora.news.fragments.ServiceModeMainFragment;
import hk.zalnora.news.fragments.UserSettingFragment;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ReporterLogic;
import hk.zalnora.news.logic.SplashLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.AudioService;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.service.VoiceReadService;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;
import hk.zalnora.news.utils.HarmonyUtils;
import hk.zalnora.news.utils.NetworkUtils;
import hk.zalnora.news.utils.PreferencesHelper;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.utils.SettingsState;
import hk.zalnora.news.view.CommomDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * The four interfaces are the channels the logic objects report back on. launchData takes the
 * SplashLogic and UserLogic results, onLoadDataFinish the NewsLogic ones, and
 * onReporterLoadDataFinish the ReporterLogic ones. Every logic object built in initWidget is
 * pointed at this instance.
 */
public class TabActivity extends AppBaseActivity implements IDataLaunch, IListLaunch, NewsLogic.NewsLogicHandler, ReporterLogic.ReporterLogicHandler {
    private String TAG = TabActivity.class.getName();
    private UserLogic userLogic = null;
    private TabActivity self;
    /**
     * The channel id passed here appears again as Constant.CURRENT_CHANNEL_ID in changeTab, in the
     * column requests of initData and in the topic route of onNewIntent, so changing it means
     * changing every copy.
     */
    private NewsFragment content1 = NewsFragment.newInstance("6a06cd19e4b05731cf1d1b70");
    //北京号
    private BaseFragment content2 = BjhHomeFragment.getInstance();
    //服务
    private ServiceModeMainFragment content3 = ServiceModeMainFragment.newInstance(false);
    //我的
    private BaseFragment content4 = new UserSettingFragment();
    /**
     * Created with a second channel id; changeFragment gives it its own tab_background_color
     * status bar when it is the target.
     */
    private BaseFragment content5 = NewsFragment.newInstance("5b165687a010550e5ddc0e6b");
    /**
     * Shown on the first tab when the edition is 6; content3, built with false, is the page behind
     * tab_layout_fuwu. Both restyle themselves through setPatternStyle once Constant.mPatterns
     * holds entries.
     */
    private ServiceModeMainFragment content6 = ServiceModeMainFragment.newInstance(true);
    /**
     * Filled in initData only after the launch intent has been routed, which is why onNewIntent
     * checks it for null before calling changeTab. setTabSelectStyle toggles the selected state of
     * the five tabs it holds and no others.
     */
    private FrameLayout[] tabList = null;
    /**
     * widgetClick hands the clicked view's id to changeTab, and the ids bound in this block are
     * the cases that changeTab switches on.
     */
    @BindView(click = true, id = R.id.tab_layout_xinwen)
    public FrameLayout tab1;
    @BindView(click = true, id = R.id.tab_layout_news)
    private FrameLayout tab6;
    @BindView(click = true, id = R.id.tab_layout_live)
    private FrameLayout tab5;
    @BindView(click = true, id = R.id.tab_layout_wenzheng)
    private FrameLayout tab2;
    @BindView(click = true, id = R.id.tab_layout_fuwu)
    private FrameLayout tab3;
    @BindView(click = true, id = R.id.tab_layout_topic)
    private FrameLayout tab7;
    @BindView(click = true, id = R.id.tab_layout_personal)
    private FrameLayout tab4;
    @BindView(id = R.id.image_xinwen)
    public ImageView img1;
    @BindView(id = R.id.image_wenzheng)
    private ImageView img2;
    @BindView(id = R.id.image_fuwu)
    private ImageView img3;
    @BindView(id = R.id.image_personal)
    private ImageView img4;
    @BindView(id = R.id.image_live)
    private ImageView img5;
    @BindView(id = R.id.tab_layout)
    public LinearLayout tab_layout;
    @BindView(id = R.id.bottombar_layout)
    public LinearLayout bottombar_layout;
    private SplashLogic splashLogic;
    private NewsLogic newsLogic;
    private ReporterLogic reporterLogic;

    /**
     * Tab indexes set by changeTab: 1 first tab, 2 tab_layout_wenzheng, 3 live, 4 fuwu, 5
     * personal, 6 news, 7 topic. preIndex starts at 0, so the first changeTab always performs its
     * switch, and after that a repeated tap on the same tab skips the fragment change. The
     * setStatusBar receiver also reads nowIndex.
     */
    private int preIndex = 0;
    private int nowIndex = 1;
    private SlidingMenu mSlidingMenu;
    //版式：0 daily 1 evening 2 mine 3 default 4 dstudy 5 bjsb 6 service
    private int mNewsType = 0;

    /**
     * Public so fragments can read it. It is true while the current gesture counts as vertical,
     * and false once dispatchTouchEvent has locked the gesture to horizontal.
     */
    public boolean isCanVerticalSlide = true;
    /**
     * Coordinates of the down event; the move threshold and the horizontal lock are both measured
     * from this point.
     */
    private float X;
    private float Y;
    /**
     * Move threshold in pixels, 30 dp converted in initData; it stays 0 until that runs.
     */
    private int minDistance;
    /**
     * Set on ACTION_DOWN and cleared by the first move past minDistance, so the axis is decided
     * only once per gesture.
     */
    private boolean isFirstKeyDown = false;


    private VersionResDto mVersion = null;
    //是否正在下载中
    private boolean isDownLoading = false;
    private ProgressBar progressbar;
    private TextView progress_tv;
    //下载的编号
    public static long downloadId = -1;
    private BroadcastReceiver updateReceiver;
    private BroadcastReceiver setStatusBarReceiver;
    private BroadcastReceiver pointTaskReceiver;
    private BroadcastReceiver unLoginReceiver;
    private BroadcastReceiver videoStatisticsReceiver;

    private BroadcastReceiver loginSuccessReceiver;
    private BaseFragment mCurrentShowFragment;
    private UserDaoUtil userDaoUtil;
    //退出时的时间
    private long mExitTime = 0;
    String columnIdlist = "";


    private TextView update_btn;
    private TextView update_btn2;
    private TextView not_update_btn;
    /**
     * Static. The clipboard offer in onResume runs only while this is false. It turns true on the
     * first resume and returns to false only on the double-back exit.
     */
    public static boolean isActive = false;
    private String msg;
    /**
     * Set in initData: 0 for Wi-Fi and 1 for mobile. It stays -1 when neither check passes.
     */
    public static int mNetworkType = -1;

    private SensorManager mSensorManager;
    private MySensorEventListener mListener;
    private BroadcastReceiver stepSensorReceiver;
    /**
     * Raw value of the step counter sensor. It counts steps since the device booted, not steps for
     * the day.
     */
    private long mStepCounter = 0;
    /**
     * The sensor total saved by the previous setStepData call; it is read back there, together
     * with mCurrentRecordTime, to split steps across midnight.
     */
    private long mCurrentStepCounter = 0;
    private long mCurrentRecordTime = 0;
    /**
     * The sensor total at which today's count began. Today's steps are mStepCounter minus this
     * value.
     */
    private long mLastStepCounter = 0;

    private long mLastRecordTime = 0;
    /**
     * Today's local midnight in milliseconds, recomputed on each local setStepData pass.
     */
    private long mCurrentDay0dian = 0;
    /**
     * The first config pattern whose code is "default", picked by setDefaultPattern. It is a
     * separate field from Constant.mDefaultPattern.
     */
    private ConfigDto.PatternsDTO mDefaultPattern;
    /**
     * Today's step count as last saved to preferences; commitStep sends this value.
     */
    private long mCurrentUploadStepNum = 0;

    private final long STEP_UPLOAD_TIME_INTERVAL = 1000 * 30;
    /**
     * commitStep posts only when the count to send differs by at least this many steps from the
     * last acknowledged upload.
     */
    private final long STEP_UPLOAD_COUNTER_INTERVAL = 10;
    /**
     * Becomes 1 when isReset sees a reboot or a missing baseline. While it is 1, sensor events ask
     * the server for today's count. setStepData returns it to 0 once it has written a new
     * baseline.
     */
    private int mPhoneStatus = 0;
    /**
     * Stays false until setStepData has written a baseline, so commitStep never posts before one
     * exists.
     */
    private boolean isStepUpload = false;
    private Sgesture mGesture;

    private String mUserAgent = "";
    /**
     * Share callbacks: success and error each show a toast through aty, while start and cancel do
     * nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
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

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };
    @Override
    protected void setContent() {
        setContentView(R.layout.tab_main);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        self = this;
        DateUtil.init(this);

        // These statics are shared across the app, and this activity relaunches itself when the
        // edition changes, so they are cleared at the start of each instance. The pattern fields
        // stay null until other code fills them, which is why the menu's shortcut and share taps
        // check them for null.
        Constant.CURRENT_CHANNEL_ID = "";
        Constant.CURRENT_NEWS_COLUMN_ID = "";
        Constant.CURRENT_BJH_COLUMN_ID = "";
        Constant.CURRENT_LIVE_COLUMN_ID = "";
        Constant.mCurrentPattern = null;
        Constant.mPatterns = null;
        Constant.mBjrbPattern = null;
        Constant.mBjwbPattern = null;
        Constant.mMyPattern = null;
        Constant.mDefaultPattern = null;
        Constant.mDxxPattern = null;
        Constant.mBjsbPattern = null;
        Constant.mServicePattern = null;
        // Read once here, defaulting to 3 when nothing is stored, and never assigned again. Every
        // branch in this class that depends on the edition therefore sees the one this instance
        // was started with.
        mNewsType = SettingsState.getIntValueByKeyDefault(aty, "newsType", 3);
        // The results of the requests made in initData and elsewhere arrive in launchData,
        // onLoadDataFinish and onReporterLoadDataFinish on this instance.
        splashLogic = new SplashLogic();
        splashLogic.setDelegate(self);
        userLogic = new UserLogic();
        userLogic.setDelegate(self);
        newsLogic = new NewsLogic(self);
        newsLogic.setmLogicHandler(self);
        reporterLogic = new ReporterLogic(self);
        reporterLogic.setReporterLogicHandler(self);

        //向sensor注册listener，第二个参数是sensor类型，第三个参数是更新速率
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mListener = new MySensorEventListener();
        // The listener stays registered until the double-back exit or onDestroy removes it; a
        // "stepSensor" broadcast registers it again.
        mSensorManager.registerListener(mListener, mSensorManager.getDefaultSensor(
                Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_NORMAL);
        // Sets up the Sgesture library. initSgesture catches both kinds of setup failure and only
        // prints them.
        initSgesture();
        initSlidingMenu();
        // A back press first goes to the video player and stops there if the player consumes it.
        // Otherwise two presses within 2000 ms close the app. With mExitTime at 10000, a press at
        // 11500 comes 1500 ms later and exits, while one at 12500 only shows the toast again and
        // restarts the window. mExitTime starts at 0, so the first press always shows the toast.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // 处理返回事件
                if (JCVideoPlayer.backPress()) {
                    return;
                }
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    mExitTime = System.currentTimeMillis();
                    Toast.makeText(aty, getResources().getString(R.string.exit_app), Toast.LENGTH_SHORT).show();
                } else {
                    // The exit clears isActive so the next launch repeats the clipboard check. It
                    // then stops the sensor listener and both audio services, removes the audio
                    // notification, records the exit and finishes.
                    isActive = false;
                    mSensorManager.unregisterListener(mListener);
                    Intent intent = new Intent(aty, AudioService.class);
                    stopService(intent);

                    Intent intent2 = new Intent(aty, VoiceReadService.class);
                    stopService(intent2);

                    NotificationManager manager = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE));
                    manager.cancel(AudioService.NotificationAudiID);
                    // Created here as well, in case initData has not created it yet.
                    if(dataAnalyseUtil==null){
                        dataAnalyseUtil = new DataAnalyseUtil();
                    }
                    dataAnalyseUtil.ExitApp(aty);
                    finish();
                }
            }
        });
    }
    /**
     * Created in initData together with the start event. The menu rows, the back handler and
     * onNewIntent all use it.
     */
    private DataAnalyseUtil dataAnalyseUtil;
    @Override
    protected void initData() {
        super.initData();
        // This must stay ahead of the onNewIntent call below, because onNewIntent uses
        // dataAnalyseUtil when the intent is null.
        if(dataAnalyseUtil==null){
            dataAnalyseUtil = new DataAnalyseUtil();
            dataAnalyseUtil.startApp(this);
        }
        // Runs first so that, when the refresh token is missing, the login state is already
        // cleared before the statistics and subscription requests below read UserLogic.isLogin.
        checkToken();
        // Routes the launch intent through the same code as any later intent. tabList is still
        // null at this point, so the column branch of onNewIntent skips its tab change.
        onNewIntent(getIntent());
        if (NetworkUtils.isWifiType(this)) {
            mNetworkType = 0;
        } else if (NetworkUtils.isMobileType(this)) {
            mNetworkType = 1;
        }

        tabList = new FrameLayout[]{tab1,tab5,tab6,  tab7, tab4};
        // Edition 6 adds all five of its pages at once and shows content6, and the first-tab case
        // of changeTab then shows content6 instead of content1. Every other edition adds only
        // content1 and content4 here.
        if (mNewsType == 6) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, content6).add(R.id.content, content2).
                    add(R.id.content, content5).add(R.id.content, content3).add(R.id.content, content4).show(content6).
                    hide(content2).
                    hide(content5).hide(content3).hide(content4).commit();
            // Its bar shows the tabs of those pages: 首页 (content6), 北京号 (tab2, content2) and 我的.
            tab2.setVisibility(View.VISIBLE);
            tab5.setVisibility(View.GONE);
            tab6.setVisibility(View.GONE);
            tab7.setVisibility(View.GONE);
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.content, content1).add(R.id.content, content4).show(content1).hide(content4).commit();
        }
        // On this first call mCurrentShowFragment is still null. The overridden changeFragment
        // therefore skips its hide and show and only sets the status bar; the visible page is
        // whichever one the transaction above showed.
        changeTab(R.id.tab_layout_xinwen);

        // The device id is sent only on the first start ever, and the flag is cleared before
        // sending.
        if (SettingsState.getStateByKeyDefault(this, "firstStart", true)) {
            SettingsState.setStateByKey(this, "firstStart", false);
            splashLogic.updateDeviceId(this, "update", CommonUtil.getMachineId(this));
        }

        // Gray mode is applied now from the stored setting. launchData applies it again once the
        // config has stored its own grayMode value.
        CommonUtil.setGrayMode_Hot(tab_layout);
        CommonUtil.setGrayMode_Hot(tab2);
        CommonUtil.setGrayMode_News(tab_layout);
        CommonUtil.setGrayMode_News(tab2);
        CommonUtil.setGrayMode(this);
        CommonUtil.setGrayMode_AllTab(this);


        // The threshold that dispatchTouchEvent compares each move against on both axes.
        minDistance = CommonUtil.Dp2Px(this, 30);

        // initBjh empties the UserDaoUtil store on every start. checkConfig and checkVersion
        // answer through launchData, and the column requests through onLoadDataFinish.
        initBjh();
        splashLogic.checkConfig(this);
        splashLogic.checkVersion(this);
        postStatistics();
        initStatisticsWebView();
        postStartType();
        userLogic.getAnonymToken(this);

        newsLogic.getChannelList();
        newsLogic.getNewsColumnList2("6a06cd19e4b05731cf1d1b70", 2);
        // When the full column list arrives, onLoadDataFinish asks for the logged-in user's
        // subscriptions.
        newsLogic.getAllColumnList("6a06cd19e4b05731cf1d1b70");

        // Seeds the "layouttype" preference with "基础版" only when it is empty, so an existing
        // choice survives. commit writes the value synchronously.
        SharedPreferences sharedPreferences0 = aty.getSharedPreferences("appLayout", MODE_PRIVATE);
        String layouttype = sharedPreferences0.getString("layouttype", "");
        if (StringUtils.isEmpty(layouttype)) {
            SharedPreferences.Editor editor = sharedPreferences0.edit();
            editor.putString("layouttype", "基础版");
            editor.commit();
        }


        requestNotificationPermission();
        // 获取 FCM Token
        getFcmToken();
    }
    /**
     * Requests the Firebase messaging token and only logs whether one was obtained; the token
     * itself is neither stored nor logged here.
     */
    private void getFcmToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null) {
                // 不把Token本身写入日志
                Log.e("FCM_Token：", "FCM_Token：获取成功");
            } else {
                Log.e("FCM_Token：", "获取Token失败");
            }
        });
    }

    /**
     * On Android 13 and later, notification permission is requested when it has not been granted
     * yet. Earlier versions skip the request.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        100);
            }
        }
    }

    /**
     * Opens a link the user confirmed from the clipboard. The two detail formats are cut at '?'
     * and split on '/'. The newer format sends elements 2 and 4 to getNewsDetail2, and the older
     * one sends elements 3 and 6 to getNewsDetail. In both cases anything from the first dot of
     * the last element is dropped, so "12345.html" becomes "12345". A path with too few elements
     * opens nothing, and detail results come back through onLoadDataFinish.
     */
    private void startLinkDetail(Activity aty, String text) {
        if (CommonUtil.isCommonDetail(text)) {
            text = text.split("\\?")[0];
            String[] split = text.split("/");
            if (split != null && split.length >= 5) {
                if (split[4].contains(".")) {
                    split[4] = split[4].split("\\.")[0];
                }
                newsLogic.getNewsDetail2(split[2], split[4]);
            }
        } else if (CommonUtil.isOldCommonDetail(text)) {
            text = text.split("\\?")[0];
            String[] split = text.split("/");
            if (split != null && split.length >= 7) {
                if (split[6].contains(".")) {
                    split[6] = split[6].split("\\.")[0];
                }
                newsLogic.getNewsDetail(split[3], split[6]);
            }
        } else if (CommonUtil.isStartLinkDetail(aty, text)) {
            // 链接已由CommonUtil打开
        } else {
            // Fallback: the first CHANNELID_VALUE_MAP value found anywhere in the text opens the
            // link as a content type 4 entity with the link as its share URL. If no value matches,
            // nothing opens.
            for (String value : Constant.CHANNELID_VALUE_MAP.values()) {
                if (text.contains(value)) {
                    NewsEntity curColumn = new NewsEntity();
                    curColumn.setContentType(4);
                    // On the app's own hosts the placeholder "b_passUserId=1" is swapped for the
                    // logged-in user's uuid.
                    // Without a login the login screen opens, and the early return leaves the
                    // clipboard as it was.
                    if (text.contains("b_passUserId=1") && CommonUtil.isOwnHost(text)) {
                        if (!UserLogic.isLogin(aty)) {
                            ActivityUtils.skipActivity(aty, MyLoginActivity.class);
                            return;
                        }
                        text = text.replace("b_passUserId=1", "userId=" + UserLogic.getLoginUserInfo(aty).getUuid());
                    }
                    curColumn.setShareUrl(text);
                    CommonUtil.startDestActivity(aty, curColumn);
                    break;
                }
            }
        }
        // The clipboard is cleared on every path except the login detour, so the same link is not
        // offered again on the next check.
        CommonUtil.clearClipboardText(aty);
    }

    /**
     * Builds the left menu with one row per edition. Tapping a row's name toggles the menu when
     * that edition is already current; otherwise it passes the edition code to
     * CommonUtil.setNewsPattern and logs the switch. The shortcut and share buttons act only once
     * the matching Constant pattern is filled.
     */
    private void initSlidingMenu() {
        mSlidingMenu = new SlidingMenu(this);
        // 设置滑动方向，SlidingMenu.LEFT为仅左面包含侧面菜单,SlidingMenu.RIGHT仅包含右面菜单，SlidingMenu.LEFT_RIGHT表示左面或右面都可以包含侧面菜单
        mSlidingMenu.setMode(SlidingMenu.LEFT);
        // Margin touch mode lets the menu be dragged open only from the screen edge, so horizontal
        // swipes inside the pages still reach them.
        mSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
        mSlidingMenu.setBehindWidth(CommonUtil.Dp2Px(this, 150));
        mSlidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT, true);
        View inflate = LayoutInflater.from(aty).inflate(R.layout.left_menu, null);
        LinearLayout menu_layout = inflate.findViewById(R.id.menu_layout);
        RelativeLayout normal_layout = inflate.findViewById(R.id.normal_layout);
        RelativeLayout bjrb_layout = inflate.findViewById(R.id.bjrb_layout);
        RelativeLayout bjwb_layout = inflate.findViewById(R.id.bjwb_layout);
        RelativeLayout my_layout = inflate.findViewById(R.id.my_layout);
        RelativeLayout dxx_layout = inflate.findViewById(R.id.dxx_layout);
        RelativeLayout bjsb_layout = inflate.findViewById(R.id.bjsb_layout);
        RelativeLayout service_layout = inflate.findViewById(R.id.service_layout);
        TextView normal_tv = inflate.findViewById(R.id.normal_tv);
        TextView bjrb_tv = inflate.findViewById(R.id.bjrb_tv);
        TextView bjwb_tv = inflate.findViewById(R.id.bjwb_tv);
        TextView my_tv = inflate.findViewById(R.id.my_tv);
        TextView dxx_tv = inflate.findViewById(R.id.dxx_tv);
        TextView bjsb_tv = inflate.findViewById(R.id.bjsb_tv);
        TextView service_tv = inflate.findViewById(R.id.service_tv);
        LinearLayout normal_fun_layout = inflate.findViewById(R.id.normal_fun_layout);
        LinearLayout bjrb_fun_layout = inflate.findViewById(R.id.bjrb_fun_layout);
        LinearLayout bjwb_fun_layout = inflate.findViewById(R.id.bjwb_fun_layout);
        LinearLayout bjsb_fun_layout = inflate.findViewById(R.id.bjsb_fun_layout);
        LinearLayout dxx_fun_layout = inflate.findViewById(R.id.dxx_fun_layout);
        LinearLayout my_fun_layout = inflate.findViewById(R.id.my_fun_layout);
        LinearLayout service_fun_layout = inflate.findViewById(R.id.service_fun_layout);
        TextView normal_share_tv = inflate.findViewById(R.id.normal_share_tv);
        TextView normal_short_cut_tv = inflate.findViewById(R.id.normal_short_cut_tv);
        TextView bjrb_share_tv = inflate.findViewById(R.id.bjrb_share_tv);
        TextView bjrb_short_cut_tv = inflate.findViewById(R.id.bjrb_short_cut_tv);
        TextView bjwb_share_tv = inflate.findViewById(R.id.bjwb_share_tv);
        TextView bjwb_short_cut_tv = inflate.findViewById(R.id.bjwb_short_cut_tv);
        TextView my_short_cut_tv = inflate.findViewById(R.id.my_short_cut_tv);
        TextView dxx_share_tv = inflate.findViewById(R.id.dxx_share_tv);
        TextView dxx_short_cut_tv = inflate.findViewById(R.id.dxx_short_cut_tv);
        TextView bjsb_share_tv = inflate.findViewById(R.id.bjsb_share_tv);
        TextView bjsb_short_cut_tv = inflate.findViewById(R.id.bjsb_short_cut_tv);
        TextView service_short_cut_tv = inflate.findViewById(R.id.service_short_cut_tv);
        // The codes given to setNewsPattern follow the edition list on mNewsType: 0 bjrb, 1 bjwb,
        // 2 my, 3 normal, 4 dxx, 5 bjsb, 6 service. The string is the label sent with the switch
        // event.
        bjrb_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNewsType == 0) {
                    mSlidingMenu.toggle();
                } else {
                    CommonUtil.setNewsPattern(0, aty);
                    dataAnalyseUtil.switchLayout(aty, "香港中通社版");
                }
            }
        });
        bjwb_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNewsType == 1) {
                    mSlidingMenu.toggle();
                } else {
                    CommonUtil.setNewsPattern(1, aty);
                    dataAnalyseUtil.switchLayout(aty, "北京晚报版");
                }
            }
        });
        my_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNewsType == 2) {
                    mSlidingMenu.toggle();
                } else {
                    CommonUtil.setNewsPattern(2, aty);
                    dataAnalyseUtil.switchLayout(aty, "我的客户端");
                }
            }
        });
        normal_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNewsType == 3) {
                    mSlidingMenu.toggle();
                } else {
                    CommonUtil.setNewsPattern(3, aty);
                    dataAnalyseUtil.switchLayout(aty, "基础版");
                }
            }
        });
        dxx_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNewsType == 4) {
                    mSlidingMenu.toggle();
                } else {
                    CommonUtil.setNewsPattern(4, aty);
                    dataAnalyseUtil.switchLayout(aty, "学习版");
                }
            }
        });
        bjsb_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNewsType == 5) {
                    mSlidingMenu.toggle();
                } else {
                    CommonUtil.setNewsPattern(5, aty);
                    dataAnalyseUtil.switchLayout(aty, "北京商报版");
                }
            }
        });
        service_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNewsType == 6) {
                    mSlidingMenu.toggle();
                } else {
                    CommonUtil.setNewsPattern(6, aty);
                    dataAnalyseUtil.switchLayout(aty, "服务版");
                }
            }
        });
        // A shortcut carries the key "newsType" with the edition code as a string. That is the
        // same extra the last branch of onNewIntent reads to switch edition.
        bjrb_short_cut_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.mBjrbPattern != null) {
                    CommonUtil.createShortCut(aty, "newsType", "0", Constant.mBjrbPattern.getIcon(), Constant.mBjrbPattern.getName());
                }
            }
        });
        bjwb_short_cut_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.mBjwbPattern != null) {
                    CommonUtil.createShortCut(aty, "newsType", "1", Constant.mBjwbPattern.getIcon(), Constant.mBjwbPattern.getName());
                }
            }
        });
        my_short_cut_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.mMyPattern != null) {
                    CommonUtil.createShortCut(aty, "newsType", "2", Constant.mMyPattern.getIcon(), Constant.mMyPattern.getName());
                }
            }
        });
        normal_short_cut_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.mDefaultPattern != null) {
                    CommonUtil.createShortCut(aty, "newsType", "3", Constant.mDefaultPattern.getIcon(), Constant.mDefaultPattern.getName());
                }
            }
        });
        dxx_short_cut_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.mDxxPattern != null) {
                    CommonUtil.createShortCut(aty, "newsType", "4", Constant.mDxxPattern.getIcon(), Constant.mDxxPattern.getName());
                }
            }
        });
        bjsb_short_cut_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.mBjsbPattern != null) {
                    CommonUtil.createShortCut(aty, "newsType", "5", Constant.mBjsbPattern.getIcon(), Constant.mBjsbPattern.getName());
                }
            }
        });
        service_short_cut_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.mServicePattern != null) {
                    CommonUtil.createShortCut(aty, "newsType", "6", Constant.mServicePattern.getIcon(), Constant.mServicePattern.getName());
                }
            }
        });
        // The share type strings do not follow the edition codes: default is "1", bjrb "2", bjwb
        // "3", dxx "5" and bjsb "6". The my and service rows have no share button wired here.
        normal_share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.mDefaultPattern != null) {
                    showShareDialog(Constant.mDefaultPattern, "1");
                }
            }
        });
        bjrb_share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.mBjrbPattern != null) {
                    showShareDialog(Constant.mBjrbPattern, "2");
                }
            }
        });
        bjwb_share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.mBjwbPattern != null) {
                    showShareDialog(Constant.mBjwbPattern, "3");
                }
            }
        });
        dxx_share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.mDxxPattern != null) {
                    showShareDialog(Constant.mDxxPattern, "5");
                }
            }
        });
        bjsb_share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.mBjsbPattern != null) {
                    showShareDialog(Constant.mBjsbPattern, "6");
                }
            }
        });
        // Only the current edition's row is highlighted: a gray background, a red 18 sp title, and
        // its shortcut and share row made visible. The other rows keep their layout defaults.
        RelativeLayout.LayoutParams menuParams = (RelativeLayout.LayoutParams) menu_layout.getLayoutParams();
        if (mNewsType == 0) {
            bjrb_layout.setBackgroundColor(getResources().getColor(R.color.light_light_light_gray));
            bjrb_tv.setTextColor(getResources().getColor(R.color.column_background_red));
            bjrb_tv.setTextSize(18);
            bjrb_fun_layout.setVisibility(View.VISIBLE);
        } else if (mNewsType == 1) {
            bjwb_layout.setBackgroundColor(getResources().getColor(R.color.light_light_light_gray));
            bjwb_tv.setTextColor(getResources().getColor(R.color.column_background_red));
            bjwb_tv.setTextSize(18);
            bjwb_fun_layout.setVisibility(View.VISIBLE);
        } else if (mNewsType == 2) {
            my_layout.setBackgroundColor(getResources().getColor(R.color.light_light_light_gray));
            my_tv.setTextColor(getResources().getColor(R.color.column_background_red));
            my_tv.setTextSize(18);
            my_fun_layout.setVisibility(View.VISIBLE);
        } else if (mNewsType == 3) {
            normal_layout.setBackgroundColor(getResources().getColor(R.color.light_light_light_gray));
            normal_tv.setTextColor(getResources().getColor(R.color.column_background_red));
            normal_tv.setTextSize(18);
            normal_fun_layout.setVisibility(View.VISIBLE);
        } else if (mNewsType == 4) {
            dxx_layout.setBackgroundColor(getResources().getColor(R.color.light_light_light_gray));
            dxx_tv.setTextColor(getResources().getColor(R.color.column_background_red));
            dxx_tv.setTextSize(18);
            dxx_fun_layout.setVisibility(View.VISIBLE);
        } else if (mNewsType == 5) {
            bjsb_layout.setBackgroundColor(getResources().getColor(R.color.light_light_light_gray));
            bjsb_tv.setTextColor(getResources().getColor(R.color.column_background_red));
            bjsb_tv.setTextSize(18);
            bjsb_fun_layout.setVisibility(View.VISIBLE);
        } else if (mNewsType == 6) {
            service_layout.setBackgroundColor(getResources().getColor(R.color.light_light_light_gray));
            service_tv.setTextColor(getResources().getColor(R.color.column_background_red));
            service_tv.setTextSize(18);
            service_fun_layout.setVisibility(View.VISIBLE);
        }
        // Moves the list 40 dp down from the top of the menu.
        menuParams.topMargin = CommonUtil.Dp2Px(this, 40);
        menu_layout.setLayoutParams(menuParams);
        mSlidingMenu.setMenu(inflate);
    }

    /**
     * Public so fragments can open or close the menu.
     */
    public void showSlideMenu() {
        mSlidingMenu.toggle();
    }

    /**
     * Shows a full-width share sheet anchored to the bottom of the window, 5 px above the edge and
     * at 0.8 alpha. Tapping any of the four targets dismisses it.
     */
    private void showShareDialog(ConfigDto.PatternsDTO bean, String type) {
        final Dialog dialog = new Dialog(aty, R.style.BottomDialog);
        View inflate = LayoutInflater.from(aty).inflate(R.layout.share_list_item2, null);
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        // These params exist only because setContentView above has already attached the view; a
        // view inflated with no parent has none, so this read must stay after that call.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) inflate.getLayoutParams();
        lp.width = getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(lp);
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp2 = dialogWindow.getAttributes();
        lp2.y = 5;//设置Dialog距离底部的距离
        lp2.alpha = 0.8f;// 设置透明度
        //将属性设置给窗体
        dialogWindow.setAttributes(lp2);

        LinearLayout qq_LinearLayout = (LinearLayout) dialog.findViewById(R.id.qq_LinearLayout);
        LinearLayout weixin_LinearLayout = (LinearLayout) dialog.findViewById(R.id.weixin_LinearLayout);
        LinearLayout weixin_circle_LinearLayout = (LinearLayout) dialog.findViewById(R.id.weixin_circle_LinearLayout);
        LinearLayout weibo_LinearLayout = (LinearLayout) dialog.findViewById(R.id.weibo_LinearLayout);

        qq_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        weixin_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        weixin_circle_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        weibo_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        CommonUtil.setGrayMode(dialog);
        CommonUtil.setGrayMode_Hot(dialog);
        CommonUtil.setGrayMode_News(dialog);
        CommonUtil.setGrayMode_AllTab(dialog);
    }


    /**
     * Posts today's count only when a baseline exists, a user is logged in, and the count has
     * moved at least STEP_UPLOAD_COUNTER_INTERVAL from the last acknowledged upload. With 1235
     * last sent, 1240 is skipped (a change of 5) and 1250 is posted (15). The STEP_COUNTER
     * acknowledgement in launchData then stores mCurrentUploadStepNum as the new last value.
     */
    private void commitStep() {
        mCurrentUploadStepNum = PreferencesHelper.getCurrentUploadStepNum(aty);
        long lastUploadStepNum = PreferencesHelper.getLastUploadStepNum(aty);
        if (isStepUpload) {
            if (UserLogic.isLogin(this)) {
                if (Math.abs(mCurrentUploadStepNum - lastUploadStepNum) >= STEP_UPLOAD_COUNTER_INTERVAL) {
                    User user = UserLogic.getLoginUserInfo(aty);
                    Map<String, Object> params = new HashMap<>();
                    params.put("customerId", user.getUuid());
                    params.put("stepCount", mCurrentUploadStepNum);
                    params.put("date", String.valueOf(System.currentTimeMillis()));
                    userLogic.postStepCounter(params);
                }
            }
        }
    }

    /**
     * Asks the server for the logged-in user's count for today's date. The answer arrives in
     * launchData as STEP_SEARCH and goes on to setStepData. Without a login, nothing is requested.
     */
    private void getTodayStep() {
        if (UserLogic.isLogin(this)) {
            User user = UserLogic.getLoginUserInfo(aty);
            userLogic.getTodayStep(user.getUuid(), DateUtil.getStringCurrentDate());
        }
    }

    /**
     * Deletes every row held by UserDaoUtil at each start.
     */
    private void initBjh() {
        ArrayList<String> imgStrings = new ArrayList<>();
        userDaoUtil = new UserDaoUtil(this);
        userDaoUtil.deleteAllDate();
    }
    /**
     * Sends a device profile with the machine id as both oaid and deviceId. Carrier and access
     * type are added only when READ_PHONE_STATE is granted, and uid only for a logged-in user.
     */
    private void postStatistics(){
        Map<String,String> params = new HashMap<>();
        params.put("ua","bei jing ri bao JSB");
        params.put("oaid",CommonUtil.getMachineId(this));
        params.put("deviceId",CommonUtil.getMachineId(this));
        params.put("brand",CommonUtil.getPhoneBrand());
        if(UserLogic.isLogin(this)){
            params.put("uid",UserLogic.getLoginUserInfo(aty).getUuid());
        }
        // The OS name and version come from HarmonyUtils when isHarmonyOs() is true; otherwise the
        // Android SDK version is used.
        if(HarmonyUtils.isHarmonyOs()){
            params.put("os","Harmony");
            params.put("osVersion", HarmonyUtils.getHarmonyVersion());
        }else {
            params.put("os","Android");
            params.put("osVersion",CommonUtil.getVersionSDK());
        }
        params.put("deviceModel",CommonUtil.getPhoneModel());
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            params.put("carrier",CommonUtil.getNetworkOperatorName(this));
            params.put("access",CommonUtil.getNetworkState(this));
        }
        params.put("ip",CommonUtil.getIP(this));
        splashLogic.postStatistics(params);
    }
    /**
     * Reached from the page script through Js2JavaInterface with the visitor id. mUserAgent was
     * captured from the WebView settings before that page loaded.
     */
    private void postH5Statistics(String visitorId){
        Map<String,String> params = new HashMap<>();
        params.put("ua",mUserAgent);
        params.put("cookieId",visitorId);
        params.put("source","app-h5");
        splashLogic.postH5Statistics(params);
    }
    /**
     * Reports how the app was started. patternCode maps the edition, 0 "daily" through 6
     * "service", and any other value becomes "". enterType is the intent's int extra, 0 when
     * absent; the column relaunch in onNewIntent passes 1. systemType is "2" when
     * HarmonyUtils.isHarmonyOs() is true and "1" otherwise.
     */
    private void postStartType(){
        Map<String, Object> params = new HashMap<>();
        params.put("patternCode",mNewsType==0?"daily":mNewsType==1?"evening":mNewsType==2?"mine":mNewsType==3?"default":
                mNewsType==4?"dstudy":mNewsType==5?"bjsb":mNewsType==6?"service":"");
        params.put("enterType",getIntent()==null?"0":getIntent().getIntExtra("enterType",0)+"");
        params.put("systemType",HarmonyUtils.isHarmonyOs()?"2":"1");
        params.put("versionId",CommonUtil.getVerName(this));
        if(UserLogic.isLogin(this)){
            User user = UserLogic.getLoginUserInfo(aty);
            params.put("loginStatus","1");
            params.put("uid",user.getUuid());
        }else{
            params.put("loginStatus","0");
            params.put("uid","");
        }
        params.put("deviceId",CommonUtil.getMachineId(this));
        splashLogic.postStartType(params);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //监听系统主题变化
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Routes an incoming intent in two stages. First, a URI on the app scheme is either handled
     * outright or has its query parameters copied into extras. Then the extras are tested in the
     * order storyId with channelId, categoryId, topicId, columnId, newsType, and only the first
     * match acts. Shortcuts and other callers that set extras directly skip the first stage.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                // The bare scheme only reports the start and returns. With an appId, the start is
                // reported and routing continues with the copied parameters, because that branch
                // has no return.
                if ("bjrbschemes://".equals(uri.toString())) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("versionId",CommonUtil.getVerName(this));
                    userLogic.postOtherAppStart(params);
                    return;
                } else if (uri.toString().startsWith("bjrbschemes://") && !TextUtils.isEmpty(uri.getQueryParameter("appId"))) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("appId",uri.getQueryParameter("appId"));
                    params.put("versionId",CommonUtil.getVerName(this));
                    userLogic.postOtherAppStart(params);
                } else if (uri.toString().startsWith("bjrbschemes://") && !TextUtils.isEmpty(uri.getQueryParameter("reporterId"))) {
                    if (UserLogic.isLogin(this)) {
                        Intent intent2 = new Intent(this, ReporterCenterActivity.class);
                        intent2.putExtra("uuid", uri.getQueryParameter("reporterId"));
                        ActivityUtils.skipActivity(this, intent2);
                    } else {
                        ActivityUtils.skipActivity(this, MyLoginActivity.class);
                    }
                    return;
                } else if (uri.toString().startsWith("bjrbschemes://") && uri.toString().contains("expertList")) {
                    ActivityUtils.skipActivity(this, StudyWindowUtils.getITEM().getArticleListWin());
                    return;
                } else if (uri.toString().startsWith("bjrbschemes://") && !TextUtils.isEmpty(uri.getQueryParameter("expertId"))) {
                    List<ExpertEntity> expertEntities = new NewsDao(this).getExpert(uri.getQueryParameter("expertId"));
                    if (expertEntities != null && expertEntities.size() > 0) {
                        ExpertEntity expertEntity = expertEntities.get(0);
                        ExpertModel expertModel = new ExpertModel();
                        expertModel.setUuid(expertEntity.getUuid());
                        expertModel.setTitle(expertEntity.getTitle());
                        expertModel.setAvatar(expertEntity.getAvatar());
                        expertModel.setDegree(expertEntity.getDegree());
                        expertModel.setName(expertEntity.getName());
                        expertModel.setProfile(expertEntity.getProfile());
                        ActivityUtils.skipActivity(this, StudyWindowUtils.getITEM().getArticleDefaultWin(expertModel));
                    }
                    return;
                }
                // Every parameter except storyId is copied even when it is absent, as "". storyId
                // is put only when present, so for scheme links the story branch below runs only
                // when the URI carried a storyId. The blank values fail the TextUtils.isEmpty
                // checks that follow.
                String storyId = uri.getQueryParameter("storyId");
                String channelId = uri.getQueryParameter("channelId");
                String columnId = uri.getQueryParameter("columnId");
                String contentType = uri.getQueryParameter("contentType");
                String isBjh = uri.getQueryParameter("isBjh");
                String isHuati = uri.getQueryParameter("isHuati");
                String storyUrl = uri.getQueryParameter("storyUrl");
                String isSpecial = uri.getQueryParameter("isSpecial");
                String contentShowType = uri.getQueryParameter("contentShowType");
                String appStoryId = uri.getQueryParameter("appStoryId");
                String categoryId = uri.getQueryParameter("categoryId");
                String newsType = uri.getQueryParameter("newsType");
                String topicId = uri.getQueryParameter("topicId");
                if (!TextUtils.isEmpty(storyId)) {
                    intent.putExtra("storyId", storyId);
                }
                if (!TextUtils.isEmpty(channelId)) {
                    intent.putExtra("channelId", channelId);
                } else {
                    intent.putExtra("channelId", "");
                }
                if (!TextUtils.isEmpty(columnId)) {
                    intent.putExtra("columnId", columnId);
                } else {
                    intent.putExtra("columnId", "");
                }
                if (!TextUtils.isEmpty(contentType)) {
                    intent.putExtra("contentType", contentType);
                } else {
                    intent.putExtra("contentType", "");
                }
                if (!TextUtils.isEmpty(isBjh)) {
                    intent.putExtra("isBjh", isBjh);
                } else {
                    intent.putExtra("isBjh", "");
                }
                if (!TextUtils.isEmpty(isHuati)) {
                    intent.putExtra("isHuati", isHuati);
                } else {
                    intent.putExtra("isHuati", "");
                }
                if (!TextUtils.isEmpty(storyUrl)) {
                    intent.putExtra("storyUrl", storyUrl);
                } else {
                    intent.putExtra("storyUrl", "");
                }
                if (!TextUtils.isEmpty(isSpecial)) {
                    intent.putExtra("isSpecial", isSpecial);
                } else {
                    intent.putExtra("isSpecial", "");
                }
                if (!TextUtils.isEmpty(contentShowType)) {
                    intent.putExtra("contentShowType", contentShowType);
                } else {
                    intent.putExtra("contentShowType", "");
                }
                if (!TextUtils.isEmpty(appStoryId)) {
                    intent.putExtra("appStoryId", appStoryId);
                } else {
                    intent.putExtra("appStoryId", "");
                }
                if (!TextUtils.isEmpty(categoryId)) {
                    intent.putExtra("categoryId", categoryId);
                } else {
                    intent.putExtra("categoryId", "");
                }
                if (!TextUtils.isEmpty(newsType)) {
                    intent.putExtra("newsType", newsType);
                } else {
                    intent.putExtra("newsType", "");
                }
                if (!TextUtils.isEmpty(topicId)) {
                    intent.putExtra("topicId", topicId);
                } else {
                    intent.putExtra("topicId", "");
                }
            }

        }
        // Special stories: the channel id that changeTab uses for tab_layout_wenzheng opens
        // BjhSpecialListActivity. Without an appStoryId, TopicActivity receives storyId as its
        // uuid. A contentShowType of "101" opens HuatiActivity. Anything else opens TopicActivity
        // with appStoryId and isHref "1", and forwards contentShowType only when it is "103".
        if (intent != null && intent.hasExtra("storyId") && intent.hasExtra("channelId")) {
            if ("1".equals(intent.getStringExtra("isSpecial"))) {
                if ("6a07d9dbe4b0b84cc6b78c22".equals(intent.getStringExtra("channelId"))) {
                    Intent intent2 = new Intent(aty, BjhSpecialListActivity.class);
                    intent2.putExtra("channelId", intent.getStringExtra("channelId"));
                    intent2.putExtra("specialId", intent.getStringExtra("storyId"));
                    ActivityUtils.skipActivity(aty, intent2);
                    return;
                }
                if (TextUtils.isEmpty(intent.getStringExtra("appStoryId"))) {
                    Intent intent2 = new Intent(aty, TopicActivity.class);
                    intent2.putExtra("channelId", intent.getStringExtra("channelId"));
                    intent2.putExtra("uuid", intent.getStringExtra("storyId"));
                    ActivityUtils.skipActivity(aty, intent2);
                    return;
                }
                if ("101".equals(intent.getStringExtra("contentShowType"))) {
                    Intent intent2 = new Intent(aty, HuatiActivity.class);
                    intent2.putExtra("channelId", intent.getStringExtra("channelId"));
                    intent2.putExtra("storyId", intent.getStringExtra("appStoryId"));
                    ActivityUtils.skipActivity(aty, intent2);
                    return;
                }
                Intent intent2 = new Intent(aty, TopicActivity.class);
                intent2.putExtra("channelId", intent.getStringExtra("channelId"));
                intent2.putExtra("storyId", intent.getStringExtra("appStoryId"));
                intent2.putExtra("isHref", "1");
                if ("103".equals(intent.getStringExtra("contentShowType"))) {
                    intent2.putExtra("contentShowType", intent.getStringExtra("contentShowType"));
                }
                ActivityUtils.skipActivity(aty, intent2);
                return;
            }
            // An ordinary story is fetched. onLoadDataFinish opens the result, or opens a web page
            // when the count is 1001.
            newsLogic.getNewsDetail(intent.getStringExtra("channelId"), intent.getStringExtra("storyId"));
        } else if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("categoryId"))) {
            Intent intent2 = new Intent(aty, ColumnDetailActivity.class);
            intent2.putExtra("uuid", intent.getStringExtra("categoryId"));
            ActivityUtils.skipActivity(aty, intent2);
        } else if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("topicId"))) {
            Intent intent2 = new Intent(aty, TopicActivity.class);
            intent2.putExtra("channelId", "6a06cd19e4b05731cf1d1b70");
            intent2.putExtra("uuid", intent.getStringExtra("topicId"));
            ActivityUtils.skipActivity(aty, intent2);
        } else if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("columnId"))) {
            // A column stays in this instance when its edition fits the current one: edition 2
            // with type 0, 3 with 1, 5 with 4, 6 with 5, and 0 or 1 with 3. Otherwise the matching
            // type and its font are saved and the task is relaunched with the column id. For
            // example, with type 3 and a column of edition 2, type 0 is saved with the
            // fontType_bjrb font and the new instance matches.
            List<ColumnEntity2> columnEntity2s = new NewsDao(this).getColumnByUuid(intent.getStringExtra("columnId"));
            if (columnEntity2s != null && columnEntity2s.size() > 0) {
                if ((mNewsType == 0 && columnEntity2s.get(0).getEdition() == 2) || (mNewsType == 1 && columnEntity2s.get(0).getEdition() == 3)
                        || (mNewsType == 4 && columnEntity2s.get(0).getEdition() == 5) || (mNewsType == 5 && columnEntity2s.get(0).getEdition() == 6)
                        || (mNewsType == 3 && (columnEntity2s.get(0).getEdition() == 1 || columnEntity2s.get(0).getEdition() == 0))) {
                    // The column id goes to content1 in every case. The tab change and the
                    // refreshColumn broadcast wait until tabList exists, which is only after
                    // initData has routed the launch intent.
                    content1.setShortCutColumnId(intent.getStringExtra("columnId"));
                    if (tabList != null && tabList.length > 0) {
                        changeTab(R.id.tab_layout_xinwen);
                        Intent intent3 = new Intent("refreshColumn");
                        intent3.putExtra("columnId", intent.getStringExtra("columnId"));
                        sendBroadcast(intent3);
                    }
                } else {
                    if (columnEntity2s.get(0).getEdition() == 1) {
                        SettingsState.setValueByKey(aty, "newsType", 3);
                        CommonUtil.setFont(self, SettingsState.getValueByKeyDefault(self, "fontType_default", "FZBIAOYSK_BJRB.TTF"));
                    } else if (columnEntity2s.get(0).getEdition() == 2) {
                        SettingsState.setValueByKey(aty, "newsType", 0);
                        CommonUtil.setFont(self, SettingsState.getValueByKeyDefault(self, "fontType_bjrb", "FZBIAOYSK_BJRB.TTF"));
                    } else if (columnEntity2s.get(0).getEdition() == 3) {
                        SettingsState.setValueByKey(aty, "newsType", 1);
                        CommonUtil.setFont(self, SettingsState.getValueByKeyDefault(self, "fontType_bjwb", "FZBIAOYSK_BJRB.TTF"));
                    } else if (columnEntity2s.get(0).getEdition() == 5) {
                        SettingsState.setValueByKey(aty, "newsType", 4);
                        CommonUtil.setFont(self, SettingsState.getValueByKeyDefault(self, "fontType_dxx", "FZBIAOYSK_BJRB.TTF"));
                    } else if (columnEntity2s.get(0).getEdition() == 6) {
                        SettingsState.setValueByKey(aty, "newsType", 5);
                        CommonUtil.setFont(self, SettingsState.getValueByKeyDefault(self, "fontType_bjsb", "FZBIAOYSK_BJRB.TTF"));
                    } else {
                        SettingsState.setValueByKey(aty, "newsType", 3);
                        CommonUtil.setFont(self, SettingsState.getValueByKeyDefault(self, "fontType_default", "FZBIAOYSK_BJRB.TTF"));
                    }
                    // NEW_TASK together with CLEAR_TASK replaces the whole task, so this instance
                    // does not stay underneath the relaunched one.
                    Intent intent2 = new Intent(self, TabActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent2.putExtra("columnId", intent.getStringExtra("columnId"));
                    intent2.putExtra("enterType", 1);
                    ActivityUtils.skipActivity(self, intent2);
                }
            } else {
                content1.setShortCutColumnId(intent.getStringExtra("columnId"));
                if (tabList != null && tabList.length > 0) {
                    changeTab(R.id.tab_layout_xinwen);
                    Intent intent3 = new Intent("refreshColumn");
                    intent3.putExtra("columnId", intent.getStringExtra("columnId"));
                    sendBroadcast(intent3);
                }
            }
        } else if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("newsType"))) {
            String newsType = intent.getStringExtra("newsType");
            if (("" + mNewsType).equals(newsType)) {
                return;
            }
            if ("3".equals(newsType)) {
                SettingsState.setValueByKey(aty, "newsType", 3);
                CommonUtil.setFont(self, SettingsState.getValueByKeyDefault(self, "fontType_default", "FZBIAOYSK_BJRB.TTF"));
            } else if ("0".equals(newsType)) {
                SettingsState.setValueByKey(aty, "newsType", 0);
                CommonUtil.setFont(self, SettingsState.getValueByKeyDefault(self, "fontType_bjrb", "FZBIAOYSK_BJRB.TTF"));
            } else if ("1".equals(newsType)) {
                SettingsState.setValueByKey(aty, "newsType", 1);
                CommonUtil.setFont(self, SettingsState.getValueByKeyDefault(self, "fontType_bjwb", "FZBIAOYSK_BJRB.TTF"));
            } else if ("2".equals(newsType)) {
                if (!UserLogic.isLogin(aty)) {
                    Intent intent2 = new Intent(aty, MyLoginActivity.class);
                    startActivityForResult(intent2, 1);
                    aty.overridePendingTransition(R.anim.in_from_right,
                            R.anim.out_to_left);
                    return;
                }
                SettingsState.setValueByKey(aty, "newsType", 2);
                CommonUtil.setFont(self, SettingsState.getValueByKeyDefault(self, "fontType_my", "FZBIAOYSK_BJRB.TTF"));
            } else if ("4".equals(newsType)) {
                SettingsState.setValueByKey(aty, "newsType", 4);
                CommonUtil.setFont(self, SettingsState.getValueByKeyDefault(self, "fontType_dxx", "FZBIAOYSK_BJRB.TTF"));
            } else if ("5".equals(newsType)) {
                SettingsState.setValueByKey(aty, "newsType", 5);
                CommonUtil.setFont(self, SettingsState.getValueByKeyDefault(self, "fontType_bjsb", "FZBIAOYSK_BJRB.TTF"));
            } else if ("6".equals(newsType)) {
                SettingsState.setValueByKey(aty, "newsType", 6);
                CommonUtil.setFont(self, SettingsState.getValueByKeyDefault(self, "fontType_service", "FZBIAOYSK_BJRB.TTF"));
            } else {
                SettingsState.setValueByKey(aty, "newsType", 3);
                CommonUtil.setFont(self, SettingsState.getValueByKeyDefault(self, "fontType_default", "FZBIAOYSK_BJRB.TTF"));
            }
            CommonUtil.restartTabActivity(aty, 1);
        }
        // The "opened with nothing" event is recorded only for a null intent.
        if (intent == null) {
            dataAnalyseUtil.OpenAppWithNothing(this);
        }
    }

    /**
     * Request 1 comes only from the edition-2 login in onNewIntent. It checks the login state
     * rather than resultCode, and when logged in it completes the switch to edition 2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (UserLogic.isLogin(aty)) {
                SettingsState.setValueByKey(aty, "newsType", 2);
                CommonUtil.setFont(self, SettingsState.getValueByKeyDefault(self, "fontType_my", "FZBIAOYSK_BJRB.TTF"));
                CommonUtil.restartTabActivity(aty, 1);
            }
        }

    }

    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
        // After a login, a broadcast carrying a "newsid" opens EnrollActivity with that id;
        // without one, nothing happens.
        IntentFilter intentFilter6 = new IntentFilter(Constant.ACTION_LOGIN_SUCCESS);
        loginSuccessReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (StringUtils.isNotEmpty(intent.getStringExtra("newsid"))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("newsid", intent.getStringExtra("newsid"));
                    ActivityUtils.skipActivity(aty, EnrollActivity.class, bundle);
                }
            }
        };
        registerReceiver(loginSuccessReceiver, intentFilter6);

        // Handles a finished download. downloadId is static and starts at -1, while a missing
        // extra reads as 0, so nothing matches until downloadAPK stores an id. The dialog's
        // negative button, labelled install_yes, starts the installer; the positive one has no
        // listener and only closes the dialog.
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        updateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //接收 已完成 的下载
                long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                if (downloadId == downloadApkId) {
                    isDownLoading = false;
                    restoreUpdateButtons();

                    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppTheme));
                    builder.setTitle(R.string.install_yes);
                    builder.setMessage(R.string.install_title);
                    builder.setNegativeButton(R.string.install_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            DownloadManager.Query query = new DownloadManager.Query();
                            query.setFilterById(downloadId);
                            DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                            Cursor c = dm.query(query);
                            int columnCount = c.getColumnCount();
                            String path = "";
                            // Every row and column is scanned for "local_uri", and the last value
                            // found wins. An empty path shows the update_error toast instead.
                            while (c.moveToNext()) {
                                for (int j = 0; j < columnCount; j++) {
                                    String columnName = c.getColumnName(j);
                                    if (columnName.equals("local_uri")) {
                                        path = c.getString(j);
                                    }
                                }
                            }
                            c.close();
                            if (StringUtils.isNotEmpty(path)) {
                                Intent intent1 = new Intent();
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent1.setAction(Intent.ACTION_VIEW);
                                // From API 24 a file URI cannot be handed to another app, so the
                                // path is turned into a content URI through the app's FileProvider
                                // with a read grant. Older versions pass the path or URI
                                // unchanged.
                                if (Build.VERSION.SDK_INT >= 24) {
                                    intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    File file = new File((path.replace("file://", "")));
                                    Uri uri = FileProvider.getUriForFile(TabActivity.this, "hk.zalnora.news.fileprovider", file);
                                    intent1.setDataAndType(uri, "application/vnd.android.package-archive");
                                } else {
                                    if (path.startsWith("file:") || path.startsWith("content:")) {
                                        intent1.setDataAndType(Uri.parse(path.toString()), "application/vnd.android.package-archive");
                                    } else {
                                        intent1.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
                                    }
                                }
                                startActivity(intent1);
                            } else {
                                String update_error = getResources().getString(R.string.update_error);
                                Toast.makeText(aty, update_error, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    builder.setPositiveButton(R.string.update_cancel, null);
                    builder.setCancelable(false);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    CommonUtil.setGrayMode(dialog);
                }
            }
        };
        registerReceiver(updateReceiver, intentFilter);

        // Restyles the status bar. Type 0 forces black with dark mode. Type 1 recomputes it from
        // nowIndex and the "columnStyle" setting (default "3"). On tab 1, style "1" is red, "3" is
        // white or the pattern style, and "4" is a transparent full-screen bar. Tab 4 uses
        // content3's pattern, tab 3 uses tab_background_color, and any other tab is white.
        IntentFilter intentFilter2 = new IntentFilter("setStatusBar");
        setStatusBarReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("setStatusBar")) {
                    if (intent.getIntExtra("type", 0) == 0) {
                        StatusBarUtil.setColorNoTranslucent(TabActivity.this, getResources().getColor(R.color.black));
                        CommonUtil.setDarkMode(TabActivity.this);
                    } else if (intent.getIntExtra("type", 0) == 1) {
                        if (nowIndex == 1 && "1".equals(SettingsState.getValueByKeyDefault(aty, "columnStyle", "3"))) {
                            StatusBarUtil.setColorNoTranslucent(TabActivity.this, getResources().getColor(R.color.column_background_red));
                            CommonUtil.setDarkMode(TabActivity.this);
                        } else if (nowIndex == 1 && "3".equals(SettingsState.getValueByKeyDefault(aty, "columnStyle", "3"))) {
                            if (Constant.mPatterns == null || Constant.mPatterns.size() <= 0) {
                                StatusBarUtil.setColorNoTranslucent(TabActivity.this, getResources().getColor(R.color.white));
                                CommonUtil.setLightMode(TabActivity.this);
                            } else {
                                // In edition 6 the first tab shows content6, so content6's pattern
                                // style is applied instead of content1's.
                                if (mNewsType == 6) {
                                    content6.setPatternStyle();
                                } else {
                                    content1.setPatternStyle();
                                }
                            }
                        } else if (nowIndex == 1 && "4".equals(SettingsState.getValueByKeyDefault(aty, "columnStyle", "3"))) {
                            StatusBarUtil.setTransparentForImageView(TabActivity.this, null);
                            // 布局顶进状态栏
                            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            );
                        } else if (nowIndex == 4) {
                            if (Constant.mPatterns == null || Constant.mPatterns.size() <= 0) {
                                StatusBarUtil.setColorNoTranslucent(TabActivity.this, getResources().getColor(R.color.white));
                                CommonUtil.setLightMode(TabActivity.this);
                            } else {
                                content3.setPatternStyle();
                            }
                        } else if (nowIndex == 3) {
                            StatusBarUtil.setColorNoTranslucent(TabActivity.this, getResources().getColor(R.color.tab_background_color));
                            CommonUtil.setLightMode(TabActivity.this);
                        } else {
                            StatusBarUtil.setColorNoTranslucent(TabActivity.this, getResources().getColor(R.color.white));
                            CommonUtil.setLightMode(TabActivity.this);
                        }
                    }
                }
            }
        };
        registerReceiver(setStatusBarReceiver, intentFilter2);

        // A "pointTask" broadcast jumps to the live tab, or to tab_layout_wenzheng when only "bjh"
        // is set. "live" wins when both are set.
        IntentFilter intentFilter3 = new IntentFilter("pointTask");
        pointTaskReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && intent.getBooleanExtra("live", false)) {
                    changeTab(R.id.tab_layout_live);
                } else if (intent != null && intent.getBooleanExtra("bjh", false)) {
                    changeTab(R.id.tab_layout_wenzheng);
                }
            }
        };
        registerReceiver(pointTaskReceiver, intentFilter3);

        // Edition 2 requires a login (see onNewIntent). On logout the stored type therefore falls
        // back to 3 with the default font and the activity restarts. Other editions are left
        // alone.
        IntentFilter intentFilter4 = new IntentFilter("unLogin");
        unLoginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (SettingsState.getIntValueByKeyDefault(aty, "newsType", 3) == 2) {
                    SettingsState.setValueByKey(aty, "newsType", 3);
                    CommonUtil.setFont(aty, SettingsState.getValueByKeyDefault(aty, "fontType_default", "FZBIAOYSK_BJRB.TTF"));
                    CommonUtil.restartTabActivity(aty, 1);
                }
            }
        };
        registerReceiver(unLoginReceiver, intentFilter4);
        // Registers the step listener again whenever a "stepSensor" broadcast arrives.
        IntentFilter intentFilter7 = new IntentFilter("stepSensor");
        stepSensorReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mSensorManager.registerListener(mListener, mSensorManager.getDefaultSensor(
                        Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_NORMAL);
            }
        };
        registerReceiver(stepSensorReceiver, intentFilter7);
        // Acts only while CrashApplication counts no activities. mCallType alternates, so type 0
        // acts only after a type 1 and the reverse. Type 0 resets the start time and posts 0. Type
        // 1 posts the elapsed span: a start of 1000 and a current time of 61000 post 60000.
        // Repeated broadcasts of the same type are ignored.
        IntentFilter intentFilter8 = new IntentFilter("videoStatistics");
        videoStatisticsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && intent.getIntExtra("type", 0) == 0) {
                    if (CrashApplication.mActivityNum == 0 && CrashApplication.mCallType == 1) {
                        CrashApplication.mCallType = 0;
                        CrashApplication.mActiveStartTime = CrashApplication.mActiveCurrentTime;
                        CommonUtil.postStatisticsDuration(CrashApplication.getInstance(), 0, 0);
                    }
                } else if (intent != null && intent.getIntExtra("type", 0) == 1) {
                    if (CrashApplication.mActivityNum == 0 && CrashApplication.mCallType == 0) {
                        CrashApplication.mCallType = 1;
                        CommonUtil.postStatisticsDuration(CrashApplication.getInstance(), 1, (CrashApplication.mActiveCurrentTime - CrashApplication.mActiveStartTime));
                    }
                }
            }
        };
        registerReceiver(videoStatisticsReceiver, intentFilter8);
    }

    /**
     * Each receiver is removed only if it was created, so calling this without a full
     * registerBroadcast does not throw.
     */
    @Override
    public void unRegisterBroadcast() {
        if (loginSuccessReceiver != null) {
            unregisterReceiver(loginSuccessReceiver);
        }
        if (updateReceiver != null) {
            unregisterReceiver(updateReceiver);
        }
        if (setStatusBarReceiver != null) {
            unregisterReceiver(setStatusBarReceiver);
        }
        if (pointTaskReceiver != null) {
            unregisterReceiver(pointTaskReceiver);
        }
        if (unLoginReceiver != null) {
            unregisterReceiver(unLoginReceiver);
        }
        if (stepSensorReceiver != null) {
            unregisterReceiver(stepSensorReceiver);
        }
        if (videoStatisticsReceiver != null) {
            unregisterReceiver(videoStatisticsReceiver);
        }
        super.unRegisterBroadcast();
    }

    /**
     * Tab clicks arrive here with the view id. For an id with no case in changeTab, only the
     * selected states are updated.
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        changeTab(v.getId());
    }

    /**
     * Hides the old page and shows the new one through the base two-argument changeFragment, but
     * only when a page is already showing. The first call, from initData, relies on the initial
     * transaction instead. Every switch stops all videos and broadcasts pauseMedia and
     * refreshImportantNews, then picks the status bar for the target page.
     */
    @Override
    protected void changeFragment(BaseFragment targetFragment) {
        if (mCurrentShowFragment != null) {
            changeFragment(mCurrentShowFragment, targetFragment);
        }
        JCVideoPlayer.releaseAllVideos();
        sendBroadcast(new Intent("pauseMedia"));
        sendBroadcast(new Intent("refreshImportantNews"));
        // content1 follows the same columnStyle rules as the setStatusBar receiver. content6,
        // content3 and content4 draw under a transparent bar with dark icons.
        if (targetFragment == content1 && "1".equals(SettingsState.getValueByKeyDefault(aty, "columnStyle", "3"))) {
            StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.column_background_red));
            CommonUtil.setDarkMode(this);
        } else if (targetFragment == content1 && "3".equals(SettingsState.getValueByKeyDefault(aty, "columnStyle", "3"))) {
            if (Constant.mPatterns == null || Constant.mPatterns.size() <= 0) {
                StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
                CommonUtil.setLightMode(this);
            } else {
                content1.setPatternStyle();
            }
        } else if (targetFragment == content1 && "4".equals(SettingsState.getValueByKeyDefault(aty, "columnStyle", "3"))) {
            StatusBarUtil.setTransparentForImageView(this, null);
            // 布局顶进状态栏
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
        } else if (targetFragment == content6) {
            StatusBarUtil.setTransparentForImageView(this, null);
            // 布局顶进状态栏
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
            // content6 and content3 restyle themselves only once patterns exist; until then the
            // transparent bar set above stays.
            if (Constant.mPatterns != null && Constant.mPatterns.size() > 0) {
                content6.setPatternStyle();
            }
        } else if (targetFragment == content3) {
            StatusBarUtil.setTransparentForImageView(this, null);
            // 布局顶进状态栏
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
            if (Constant.mPatterns != null && Constant.mPatterns.size() > 0) {
                content3.setPatternStyle();
            }
        } else if (targetFragment == content4) {
            StatusBarUtil.setTransparentForImageView(this, null);
            // 布局顶进状态栏
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
        } else if (targetFragment == content5) {
            StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.tab_background_color));
            CommonUtil.setLightMode(this);
        } else {
            StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
            CommonUtil.setLightMode(this);
        }
    }

    /**
     * On the first resume after a launch or a double-back exit, the clipboard is read 500 ms
     * later, and an http or https link is offered in a dialog. Confirming opens it through
     * startLinkDetail, and cancelling clears the clipboard.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isActive) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String s = CommonUtil.getClipboardText(self);
                    if (!TextUtils.isEmpty(s) && (s.startsWith("http://") || s.startsWith("https://"))) {
                        CommomDialog commomDialog = new CommomDialog(self, R.style.dialog, getString(R.string.copy_link_msg), (dialog, confirm) -> {
                            if (confirm) {
                                startLinkDetail(self, s);
                            } else {
                                CommonUtil.clearClipboardText(self);
                            }
                            dialog.dismiss();
                        }).setTitle(getString(R.string.tip)).setPositiveButton(getString(R.string.confirm)).setNegativeButton(getString(R.string.cancel));
                        commomDialog.show();
                    }
                }
            }, 500);
        }
        isActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Removes the step listener if the sensor manager was obtained; the back exit may already have
     * removed it.
     */
    @Override
    public void onDestroy() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mListener);
        }
        super.onDestroy();
    }

    /**
     * 切换tab并显示对应的fragment
     */
    private void changeTab(int id) {
        // Tabs 1, 3, 6 and 7 share content1 and differ only in the column passed to changeColumn:
        // "" for the first tab and a fixed column id for live, news and topic. Moving between
        // these tabs keeps the fragment and only changes its column. Tabs 2, 4 and 5 switch to
        // their own pages and set CURRENT_CHANNEL_ID.
        switch (id) {
            case R.id.tab_layout_xinwen:
                nowIndex = 1;
                if (nowIndex != preIndex) {
                    if (mCurrentShowFragment != content1) {
                        // In edition 6 the first tab shows content6, yet changeColumn("") below is
                        // still sent to content1.
                        if (mNewsType == 6) {
                            clearTab();
                            tab1.setBackgroundResource(R.color.transparent);
                            changeFragment(content6);
                            mCurrentShowFragment = content6;
                        } else {
                            Constant.CURRENT_CHANNEL_ID = "6a06cd19e4b05731cf1d1b70";
                            changeFragment(content1);
                            mCurrentShowFragment = content1;
                        }
                    }
                }
                // Runs on every tap, including a repeat, so tapping the first tab again returns
                // content1 to its default column.
                content1.changeColumn("");
                preIndex = nowIndex;
                break;
            case R.id.tab_layout_wenzheng:
                nowIndex = 2;
                if (nowIndex != preIndex) {
                    Constant.CURRENT_CHANNEL_ID = "6a07d9dbe4b0b84cc6b78c22";
                    clearTab();
                    tab2.setBackgroundResource(R.color.transparent);
                    changeFragment(content2);
                    preIndex = nowIndex;
                    mCurrentShowFragment = content2;
                    ByteDanceUtil.setByteDance_Art_Button_Tab("北京号");

                }
                break;
            case R.id.tab_layout_live:
                nowIndex = 3;
                if (nowIndex != preIndex) {
                    if (mCurrentShowFragment != content1) {
                        Constant.CURRENT_CHANNEL_ID = "6a06cd19e4b05731cf1d1b70";
                        changeFragment(content1);
                        mCurrentShowFragment = content1;
                    }
                }
                content1.changeColumn("69ae34f3e4b08072d0078bee");
                preIndex = nowIndex;
                break;
            case R.id.tab_layout_personal:
                nowIndex = 5;
                if (nowIndex != preIndex) {
                    Constant.CURRENT_CHANNEL_ID = "";
                    clearTab();
                    tab4.setBackgroundResource(R.color.transparent);
                    changeFragment(content4);
                    preIndex = nowIndex;
                    mCurrentShowFragment = content4;
                    ByteDanceUtil.setByteDance_Art_Button_Tab("艺综");
                }

                break;
            case R.id.tab_layout_fuwu:
                nowIndex = 4;
                if (nowIndex != preIndex) {
                    Constant.CURRENT_CHANNEL_ID = "";
                    clearTab();
                    tab3.setBackgroundResource(R.color.transparent);
                    changeFragment(content3);
                    preIndex = nowIndex;
                    mCurrentShowFragment = content3;
                    ByteDanceUtil.setByteDance_Art_Button_Tab("服务");
                }
                break;
            case R.id.tab_layout_news:
                nowIndex = 6;
                if (nowIndex != preIndex) {
                    if (mCurrentShowFragment != content1) {
                        Constant.CURRENT_CHANNEL_ID = "6a06cd19e4b05731cf1d1b70";
                        changeFragment(content1);
                        mCurrentShowFragment = content1;
                    }
                }
                content1.changeColumn("69ae340de4b08072d0078be8");
                preIndex = nowIndex;
                break;
            case R.id.tab_layout_topic:
                nowIndex = 7;
                if (nowIndex != preIndex) {
                    if (mCurrentShowFragment != content1) {
                        Constant.CURRENT_CHANNEL_ID = "6a06cd19e4b05731cf1d1b70";
                        changeFragment(content1);
                        mCurrentShowFragment = content1;
                    }
                }
                content1.changeColumn("69ae359be4b08072d0078bf3");
                preIndex = nowIndex;
                break;
        }
        // Runs for every id, so the tabs in tabList reflect the tapped tab even when no switch was
        // needed.
        setTabSelectStyle(id);
    }

    /**
     * 清除tab选中状态
     */
    private void clearTab() {
        // Resets four tab backgrounds; the caller then sets the background of the chosen tab.
        tab1.setBackgroundResource(R.color.transparent);
        tab2.setBackgroundResource(R.color.transparent);
        tab4.setBackgroundResource(R.color.transparent);
        tab5.setBackgroundResource(R.color.transparent);
    }

    /**
     * 设置tab选中状态
     */
    private void setTabSelectStyle(int id) {
        // Needs tabList, which initData fills; null slots are skipped.
        for (FrameLayout tabView : tabList) {
            if (tabView != null) {
                if (tabView.getId() == id) {
                    tabView.setSelected(true);
                } else {
                    tabView.setSelected(false);
                }
            }
        }
    }

    /**
     * 判断当前应用程序版本是否须要更新
     *
     */
    private void needUpdate() {
        // Offers an update when the "version_code" stored in the default preferences (0 when
        // absent) is below the server's versionCode. With nothing stored, any positive server code
        // shows the dialog.
        if (mVersion == null) {
            return;
        }
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
        int versionCode = p.getInt("version_code", 0);
        if (versionCode < mVersion.getVersionCode()) {
            updateVersion();
        }
    }

    /**
     * Builds a non-cancelable update dialog. The button views go into fields because downloadAPK
     * and restoreUpdateButtons change them after this method returns. A forced update ("1") shows
     * only update_btn2; otherwise both the skip and the update button are offered.
     */
    private void updateVersion() {
        final Dialog dialog = new Dialog(this, R.style.CommentDialog);
        LayoutInflater factory = LayoutInflater.from(this);
        View layout = factory.inflate(R.layout.update_dialog, null);
        dialog.setContentView(layout);
        dialog.setCancelable(false);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        not_update_btn = dialog.findViewById(R.id.not_update_btn);
        update_btn = dialog.findViewById(R.id.update_btn);
        update_btn2 = dialog.findViewById(R.id.update_btn2);
        TextView version_name = dialog.findViewById(R.id.version_name);
        TextView update_content = dialog.findViewById(R.id.update_content);
        progressbar = dialog.findViewById(R.id.progressbar);
        progress_tv = dialog.findViewById(R.id.progress_tv);

        version_name.setText("V" + mVersion.getVersionName());
        update_content.setText(mVersion.getSummary());

        if ("1".equals(mVersion.getForceUpdate())) {
            not_update_btn.setVisibility(View.GONE);
            update_btn.setVisibility(View.GONE);
            update_btn2.setVisibility(View.VISIBLE);
        } else {
            not_update_btn.setVisibility(View.VISIBLE);
            update_btn.setVisibility(View.VISIBLE);
            update_btn2.setVisibility(View.GONE);
        }
        not_update_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        update_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDownLoading is set when downloadAPK queues the file and cleared by the
                // completion receiver. While it is set, both update buttons only show this toast
                // instead of queueing a second download.
                if (isDownLoading) {
                    Toast.makeText(TabActivity.this, R.string.downloading, Toast.LENGTH_SHORT).show();
                } else {
                    downloadAPK();
                }
            }
        });
        update_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDownLoading) {
                    Toast.makeText(TabActivity.this, R.string.downloading, Toast.LENGTH_SHORT).show();
                } else {
                    downloadAPK();
                }

            }
        });
        dialog.show();

        CommonUtil.setGrayMode(dialog);
    }

    /**
     * Queues the APK from mVersion.getPath() when external storage is mounted. The file goes into
     * this app's external files directory under a fixed prefix, today's date and ".apk", is hidden
     * from the downloads UI, and may download over Wi-Fi or mobile. The buttons are then hidden
     * and one-second progress polling starts.
     */
    private void downloadAPK() {
        String state = Environment.getExternalStorageState();
        if (StringUtils.equals(state, Environment.MEDIA_MOUNTED)) {
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(mVersion.getPath());
            //创建请求
            DownloadManager.Request request = new DownloadManager.Request(uri);

            //允许在wifi和移动网络下下载
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setVisibleInDownloadsUi(false);
            StringBuffer buffer = new StringBuffer();
            buffer.append("CapitalNews_");
            buffer.append(CommonUtil.getTodayDate());
            buffer.append(".apk");
            request.setDestinationInExternalFilesDir(self,null,buffer.toString());

            //加入下载队列
            downloadId = downloadManager.enqueue(request);

            // From here the completion receiver compares against the static downloadId set just
            // above. All update buttons are hidden while the download runs.
            isDownLoading = true;
            not_update_btn.setVisibility(View.GONE);
            update_btn.setVisibility(View.GONE);
            update_btn2.setVisibility(View.GONE);
            progressbar.setVisibility(View.VISIBLE);
            progress_tv.setVisibility(View.VISIBLE);
            scheduleWatcher();
        } else {
            String sd_not_exist = getResources().getString(R.string.sd_not_exist);
            Toast.makeText(aty, sd_not_exist, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the status and byte counts of downloadId and shows the percentage: 3,500,000 of
     * 14,000,000 bytes gives 350,000,000 / 14,000,000 = 25. Polling stops on any other status,
     * such as success or failure, or when the row is gone. The cursor is closed in every case.
     */
    private void watchDownload() {
        DownloadManager.Query query = new DownloadManager.Query();
        DownloadManager dm = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
        query.setFilterById(downloadId);
        Cursor cursor = null;
        try {
            //获取下载管理器中的一条下载任务,id指定了下载的任务（一条数据）
            cursor = dm.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                long downloadStatus = cursor.getLong(statusIndex);
                int downloadSoFarIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                long downloadSoFar = cursor.getLong(downloadSoFarIndex);
                int totalSizeIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                long totalSize = cursor.getLong(totalSizeIndex);
                progressbar.setProgress((int) (downloadSoFar * 100 / totalSize));
                progress_tv.setText((int) (downloadSoFar * 100 / totalSize) + "%");
                // Polling every 1000 ms continues while the status is running, pending or paused.
                if (downloadStatus == DownloadManager.STATUS_RUNNING
                        || downloadStatus == DownloadManager.STATUS_PENDING
                        || downloadStatus == DownloadManager.STATUS_PAUSED) {
                    //仍在下载中则继续计时
                    scheduleWatcher();
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * The Handler uses the calling thread's looper. Both callers run on the main thread, so each
     * poll also runs there and may touch the dialog views.
     */
    private void scheduleWatcher() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                watchDownload();
            }
        }, 1000);
    }

    /**
     * Puts the dialog buttons back after the completion receiver fires, using the same
     * forced-or-optional rule as updateVersion. It returns quietly when no update dialog was
     * built.
     */
    private void restoreUpdateButtons() {
        if (update_btn2 == null || mVersion == null) {
            return;
        }
        boolean force = "1".equals(mVersion.getForceUpdate());
        not_update_btn.setVisibility(force ? View.GONE : View.VISIBLE);
        update_btn.setVisibility(force ? View.GONE : View.VISIBLE);
        update_btn2.setVisibility(force ? View.VISIBLE : View.GONE);
    }

    /**
     * CHECK_VERSION stores the result and runs needUpdate. CHECK_CONFIG picks the default pattern,
     * hands all patterns to CommonUtil.setPatterns for the current edition and restyles the home
     * page. It then stores grayMode (0 when the config has no gobal block), redoes gray mode, and
     * broadcasts "serviceTemplate" only if that value changed.
     */
    @Override
    public void launchData(Object data, Object obj) {
        if (obj == SplashLogic.FLASH_LOGIC_ACTION.CHECK_VERSION) {
            mVersion = (VersionResDto) data;
            needUpdate();
        } else if (obj == SplashLogic.FLASH_LOGIC_ACTION.CHECK_CONFIG) {
            ConfigDto configDto = (ConfigDto) data;
            ThemeEntity themeEntity = new ThemeEntity();
            if (configDto.getTheme() != null) {
                themeEntity.setForce(configDto.getTheme().getForce());
                themeEntity.setServiceTemplate(configDto.getTheme().getServiceTemplate());
            }
            themeEntity.setTheme("3");
            //设置默认模版样式
            setDefaultPattern(configDto.getPatterns());
            CommonUtil.setPatterns(configDto.getPatterns(), this, mNewsType);
            if (mNewsType == 6) {
                content6.setPatternStyle();
            } else {
                content1.setPatternStyle();
            }
            if (configDto.getGobal() != null) {
                SettingsState.setValueByKey(this, "grayMode", configDto.getGobal().getGrayMode());
            } else {
                SettingsState.setValueByKey(this, "grayMode", 0);
            }
            // Gray mode is removed and then applied again, so a grayMode change in either
            // direction reaches the views already on screen.
            CommonUtil.clearGrayMode(tab_layout);
            CommonUtil.clearGrayMode(tab2);
            CommonUtil.clearGrayMode(tab_layout);
            CommonUtil.clearGrayMode(tab2);
            content1.clearGrayMode();
            CommonUtil.clearGrayMode(this);
            CommonUtil.clearGrayMode(this);

            CommonUtil.setGrayMode_Hot(tab_layout);
            CommonUtil.setGrayMode_Hot(tab2);
            CommonUtil.setGrayMode_News(tab_layout);
            CommonUtil.setGrayMode_News(tab2);
            content1.setGrayMode();
            CommonUtil.setGrayMode(this);
            CommonUtil.setGrayMode_AllTab(this);

            // Compared with the stored value (0 when absent), so listeners are notified only on a
            // real change.
            if (themeEntity.getServiceTemplate() != SettingsState.getIntValueByKeyDefault(this, "serviceTemplate", 0)) {
                SettingsState.setValueByKey(this, "serviceTemplate", themeEntity.getServiceTemplate());
                sendBroadcast(new Intent("serviceTemplate"));
            }
        }
    }

    /**
     * Keeps the first pattern whose code is "default". A null or empty list, or no match, leaves
     * the field as it was.
     */
    private void setDefaultPattern(List<ConfigDto.PatternsDTO> patternsDTOS) {
        if (patternsDTOS != null && patternsDTOS.size() > 0) {
            for (ConfigDto.PatternsDTO mPattern : patternsDTOS) {
                if ("default".equals(mPattern.getCode())) {
                    mDefaultPattern = mPattern;
                    break;
                }
            }
        }

    }

    /**
     * STEP_COUNTER is the upload acknowledgement: the count just sent becomes the last uploaded
     * value that commitStep compares against. STEP_SEARCH turns the server's answer into a
     * StepEntity, or into null when there was none, and passes it to setStepData.
     */
    @Override
    public void launchData(Object data, Object obj, Object params) {
        if (obj == UserLogic.STEP_COUNTER_ACTION.STEP_COUNTER) {
            PreferencesHelper.setLastUploadStepNum(aty, mCurrentUploadStepNum);
        } else if (obj == UserLogic.STEP_COUNTER_ACTION.STEP_SEARCH) {
            if (data != null) {
                SportCountDto sportCountDto = (SportCountDto) data;
                StepEntity stepEntity = new StepEntity();
                stepEntity.setStepCount(sportCountDto.getTodayStepCount());
                stepEntity.setCustomerId(sportCountDto.getCustomerId());
                setStepData(stepEntity);
            } else {
                setStepData(null);
            }
        }
    }

    @Override
    public void launchDataError(ErrorInfo errorInfo) {

    }

    /**
     * Public so pattern code elsewhere can restyle the bar. A tab bar image wins over a colour;
     * with neither, or with a null pattern, the bar is left as it is.
     */
    public void setBottomBarStyle(ConfigDto.PatternsDTO mCurrentPattern) {
        String backgroundImg = "";
        String backgroundColor = "";
        if (mCurrentPattern != null) {
            if (mCurrentPattern.getTabbar() != null && !TextUtils.isEmpty(mCurrentPattern.getTabbar().getBackgroundImg())) {
                backgroundImg = mCurrentPattern.getTabbar().getBackgroundImg();
            } else if (mCurrentPattern.getTabbar() != null && !TextUtils.isEmpty(mCurrentPattern.getTabbar().getBackgroundColor())) {
                backgroundColor = mCurrentPattern.getTabbar().getBackgroundColor();
            }
        }
        if (!TextUtils.isEmpty(backgroundImg)) {
            Glide.with(this).load(backgroundImg).asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(null, resource);
                            bottombar_layout.setBackgroundColor(getResources().getColor(R.color.transparent));
                            bottombar_layout.setBackground(bitmapDrawable);
                        }
                    });
        } else if (!TextUtils.isEmpty(backgroundColor)) {
            // #RRGGBBAA 转为 #AARRGGBB
            if (backgroundColor.length() == 9) {
                // For example "#11223380" becomes "#80112233". Seven-character values are passed
                // through unchanged.
                backgroundColor = backgroundColor.substring(0, 1) + backgroundColor.substring(7, 9) + backgroundColor.substring(1, 7);
            }
            bottombar_layout.setBackground(null);
            bottombar_layout.setBackgroundColor(Color.parseColor(backgroundColor));
        }
    }

    /**
     * Public guide overlay that highlights tab4 with 5 dp rounded corners. Tapping guide_layout
     * inside the overlay dismisses it.
     */
    public void showCurtain() {
        new Curtain(this)
                .withShape(tab4, new RoundShape(CommonUtil.Dp2Px(aty, 5)))
                .setCancelBackPressed(false)
                .setTopView(R.layout.view_guide_2)
                .addOnTopViewClickListener(R.id.guide_layout, new OnViewInTopClickListener<IGuide>() {
                    @Override
                    public void onClick(View view, IGuide curtain) {
                        curtain.dismissGuide();
                    }
                })
                .show();
    }


    /**
     * Locks a drag to one axis. The first move that passes minDistance on either axis decides:
     * vertical when the y distance is larger, otherwise horizontal. After a horizontal lock, every
     * later move past the threshold has its y reset to the down point. With minDistance 90, a down
     * at (100, 500) and a move to (220, 540) is 120 across and 40 down, so the gesture locks and
     * the move is delivered as (220, 500).
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            X = ev.getX();
            Y = ev.getY();
            isFirstKeyDown = true;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            //滑动超过阈值后，按首次滑动方向决定是否锁定为左右滑动
            if ((Math.abs(Y - ev.getY()) > minDistance) || (Math.abs(X - ev.getX()) > minDistance)) {
                if (isFirstKeyDown) {
                    isFirstKeyDown = false;
                    if (Math.abs(Y - ev.getY()) > Math.abs(X - ev.getX())) {
                        isCanVerticalSlide = true;
                    } else {
                        isCanVerticalSlide = false;
                        ev.setLocation(ev.getX(), Y);  //重点 只处理左右滑动
                    }
                } else {
                    if (!isCanVerticalSlide) {
                        ev.setLocation(ev.getX(), Y);  //重点 只处理左右滑动
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns false when the library rejects the context or reports the device as unsupported.
     */
    private boolean initSgesture() {
        boolean retval = true;
        mGesture = new Sgesture();
        try {
            mGesture.initialize(this);
        } catch (IllegalArgumentException e) {
            retval = false;
            e.printStackTrace();
        } catch (SsdkUnsupportedException e) {
            retval = false;
            e.printStackTrace();
        }
        return retval;
    }

    /**
     * StatusAllColumn and StatusAllExpert each fetch the logged-in user's subscriptions, with type
     * "2" and "7" respectively. For StatusLoadDetail, a count of 1001 means obj is a URL string,
     * which opens in NewWebActivity. Otherwise obj is the NewsEntity to open, and a null entity
     * opens nothing.
     */
    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus loadStatus, Object obj, int count, String lastId, String body) {
        if (loadStatus == NewsLogic.NewsLoadStatus.StatusAllColumn) {
            if (UserLogic.isLogin(this)) {
                User loginUserInfo = UserLogic.getLoginUserInfo(aty);
                newsLogic.getSubscribedList(loginUserInfo.getUuid(), "2");
            }
        } else if (loadStatus == NewsLogic.NewsLoadStatus.StatusAllExpert) {
            if (UserLogic.isLogin(this)) {
                User loginUserInfo = UserLogic.getLoginUserInfo(aty);
                newsLogic.getSubscribedList(loginUserInfo.getUuid(), "7");
            }
        } else if (loadStatus == NewsLogic.NewsLoadStatus.StatusLoadDetail) {
            if (count == 1001) {
                Intent intent = new Intent(this, NewWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("storyUrl", (String) obj);
                intent.putExtras(bundle);
                startActivity(intent);
                return;
            }
            NewsEntity newsEntity = (NewsEntity) obj;
            if (newsEntity == null) return;
            CommonUtil.startDestActivity(this, newsEntity);
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus loadStatus, int code, String msg) {

    }

    @Override
    public void onReporterLoadDataError(ReporterLogic.LoadStatus loadStatus, int code, String msg) {

    }

    @Override
    public void onReporterObjectFinish(ReporterLogic.LoadStatus loadStatus, Object obj, int code, String lastId, String body) {

    }

    /**
     * Stores a non-empty reporter list through ReporterDao; an empty or null list is dropped.
     */
    @Override
    public <T> void onReporterLoadDataFinish(ReporterLogic.LoadStatus loadStatus, List<T> list, int count, String lastId, String body) {
        if (loadStatus == ReporterLogic.LoadStatus.StatusAllReporterInfo) {
            if (list != null && list.size() > 0) {
                new ReporterDao(this).saveReporterList((List) list);
            }
        }
    }

    public static void displayData(long time, String text) {
    }

    /**
     * Each step counter event carries the total since boot. After a reboot or on first use
     * (isReset), and while the server's answer is pending, today's count is requested from the
     * server. Otherwise setStepData(null) recalculates today's count locally.
     */
    class MySensorEventListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                //此处获取系统从开机到现在行走的总步数，而并不能获取 到当天或指定日走的步数
                mStepCounter = (long) event.values[0];
                if (isReset() || mPhoneStatus == 1) {
                    //首次开启应用或系统时刻改变增长步数不变或系统重启，重置数据
                    mPhoneStatus = 1;
                    getTodayStep();
                } else {
                    setStepData(null);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    /**
     * Returns true when no baseline is stored (-1), or when the sensor total has fallen below the
     * stored one, as after a reboot (stored 8000, sensor now 300). It also returns true when
     * elapsedRealtime is below the stored value, which happens only after a reboot.
     */
    private boolean isReset() {
        if (PreferencesHelper.getCurrentStepNum(this) == -1 ||
                mStepCounter < PreferencesHelper.getCurrentStepNum(this) ||
                SystemClock.elapsedRealtime() < PreferencesHelper.getElapsedRealtime(this)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Keeps the step baseline in preferences. With no server answer after a reset, the current
     * total becomes the baseline, so today starts at 0. On a normal event, today's count is the
     * total minus the baseline, after the baseline has been moved at midnight. A server answer
     * after a reset shifts the baseline so the local count continues from the server's figure. A
     * server answer with no reset pending changes nothing.
     */
    private void setStepData(StepEntity entity) {
        long now = System.currentTimeMillis();
        if (entity == null) {
            if (mPhoneStatus == 1) {
                //手机重启等原因重置了步数
                //step为系统上次关机时的步数，currentRecordTime为其对应的时间戳
                //系统重启了，step被重置为正在使用期间的步数
                PreferencesHelper.setLastStepNum(this, mStepCounter);
                PreferencesHelper.setLastUploadStepNum(this, 0);
                PreferencesHelper.setLastRecordTime(this, now - (1000 * 60 * 60 * 24));
                PreferencesHelper.setCurrentStepNum(this, mStepCounter);
                PreferencesHelper.setCurrentUploadStepNum(this, 0);
                PreferencesHelper.setCurrentRecordTime(this, now);
                PreferencesHelper.setElapsedRealtime(this, SystemClock.elapsedRealtime());
                mPhoneStatus = 0;
                isStepUpload = true;
            } else {
                // These are the values saved by the previous call; a record time before midnight
                // shows that this call crossed into a new day.
                mCurrentStepCounter = PreferencesHelper.getCurrentStepNum(this);
                mCurrentRecordTime = PreferencesHelper.getCurrentRecordTime(this);
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                mCurrentDay0dian = calendar.getTimeInMillis();
                // Steps since the previous save are split in proportion to time, assuming an even
                // pace. Saved 10000 at 22:00 and now 10400 at 02:00 gives 400 steps over 4 h, 2 h
                // of them after midnight. 10400 - 400 × 2/4 = 10200 becomes the baseline, so today
                // starts at 200.
                if (mCurrentRecordTime < mCurrentDay0dian) {
                    //获取上次存储的步数中属于昨天的部分
                    long lastStep = mStepCounter - (mStepCounter - mCurrentStepCounter) *
                            (now - mCurrentDay0dian) / (now - mCurrentRecordTime);
                    PreferencesHelper.setLastStepNum(this, lastStep);
                    PreferencesHelper.setLastRecordTime(this, mCurrentRecordTime);
                    PreferencesHelper.setLastUploadStepNum(this, 0);
                }
                mLastStepCounter = PreferencesHelper.getLastStepNum(this);
                //将当前步数存储下来，以便为今天减去这个数
                PreferencesHelper.setCurrentStepNum(this, mStepCounter);
                // Today's count to upload is the total minus the baseline, for example 10450 -
                // 10200 = 250.
                PreferencesHelper.setCurrentUploadStepNum(this, mStepCounter - mLastStepCounter);
                PreferencesHelper.setCurrentRecordTime(this, now);
                PreferencesHelper.setElapsedRealtime(this, SystemClock.elapsedRealtime());
                isStepUpload = true;
                commitStep();
            }

        } else {
            if (mPhoneStatus == 1) {
                //手机重启等原因重置了步数
                //step为系统上次关机时的步数，currentRecordTime为其对应的时间戳
                //系统重启了，step被重置为正在使用期间的步数
                PreferencesHelper.setLastStepNum(this, mStepCounter - entity.getStepCount());
                PreferencesHelper.setLastUploadStepNum(this, entity.getStepCount());
                PreferencesHelper.setLastRecordTime(this, now - (1000 * 60 * 60 * 24));
                PreferencesHelper.setCurrentStepNum(this, mStepCounter);
                PreferencesHelper.setCurrentUploadStepNum(this, entity.getStepCount());
                PreferencesHelper.setCurrentRecordTime(this, now);
                PreferencesHelper.setElapsedRealtime(this, SystemClock.elapsedRealtime());
                mPhoneStatus = 0;
                isStepUpload = true;
            }
        }
    }

    /**
     * Public; logs out a logged-in user whose stored profile has no mobile number.
     */
    public void checkMobile() {
        if (UserLogic.isLogin(this)) {
            User user = UserLogic.getLoginUserInfo(aty);
            if (TextUtils.isEmpty(user.getMobile())) {
                UserLogic.removeUserLoginStatus(this);
            }
        }
    }
    /**
     * Without a login or a stored refresh token, the login state is cleared. Otherwise the token
     * is refreshed when the stored "effective" time is less than a day away or already past. With
     * effective 3 h ahead, 10,800,000 ms is below 86,400,000 ms, so it refreshes. A stored 0 skips
     * the check. The refresh runs on a new UserLogic pointed at this activity.
     */
    public void checkToken() {
        String refresh_token = (String) SharedPreferencesHelper.getInstance().getSharedPreference("refresh_token", "");
        if (!UserLogic.isLogin(this) || TextUtils.isEmpty(refresh_token)) {
            UserLogic.removeUserLoginStatus(this);
            return;
        }
        long effective = (long) SharedPreferencesHelper.getInstance().getSharedPreference("effective", 0l);
        if (effective != 0l) {
            long now = System.currentTimeMillis();
            if (effective - now < (1000l * 24 * 60 * 60)) {
                userLogic = new UserLogic();
                userLogic.setDelegate(this);
                userLogic.refreshToken();
            }
        }

    }

    /**
     * Runs a hidden WebView only to collect a visitor id for statistics. JavaScript is on and file
     * access is off. The user agent is kept for postH5Statistics. After the blank page finishes
     * loading, the asset script is evaluated and then called, and it passes its visitorId back
     * through the "appcall" interface.
     */
    private void initStatisticsWebView(){
        final WebView webView = new WebView(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //增加js接口
        webView.addJavascriptInterface(new Js2JavaInterface(), "appcall");
        // Read before any page loads, so the statistics carry the WebView's default user agent.
        mUserAgent = webSettings.getUserAgentString();
        webView.loadUrl("about:blank");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载本地js文件
                String js = getAssetsFileContent(CrashApplication.getInstance(),"fingerprint.v3.js");
                // The follow-up snippet calls into what the asset script defines, so it is loaded
                // only in this callback, after evaluation has finished.
                webView.evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        //此处调用js中的方法
                        String js1 = "javascript:(function(){let fpPromise = FingerprintJS.load();fpPromise.then(fp => {    fp.get().then(result => {        let visitorId = result.visitorId;        window.appcall.getVisitorId(visitorId);    });});})()";
                        webView.loadUrl(js1);
                    }
                });
            }
        });
    }
    //js和java交互
    class Js2JavaInterface {
        /**
         * Exposed to the page as "appcall". Only methods annotated this way can be called from
         * script, and they run on a WebView background thread rather than the main thread.
         */
        @JavascriptInterface
        public void getVisitorId(String visitorId) {
            postH5Statistics(visitorId);
        }
    }
    /**
     * Reads a text asset as UTF-8 one line at a time, ending each line with "\n". On an
     * IOException it returns whatever was read before the failure.
     */
    private String getAssetsFileContent(Context mContext, String fileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager assetManager = mContext.getAssets();
        try {
            InputStream inputStream = assetManager.open(fileName);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            String line = null;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line).append("\n");
            }
            bufferedReader.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

}
