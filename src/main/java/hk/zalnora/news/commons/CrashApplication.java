/*
 * Application that applies the language, font, cache version and notification-listener state at
 * startup. Once the stored privacy flag is true, it also sets up HTTP, image loading and the news
 * logic. It measures foreground time: a random-interval timer keeps adding milliseconds to
 * mActiveCurrentTime, and activity start and stop callbacks count visible activities to detect
 * moves between foreground and background. Each move posts a start event or a duration event. A
 * duration still open when the last activity is destroyed is saved to settings and reported by
 * initSDK on a later run. Copied http(s) links are offered as news details, which come back
 * through onLoadDataFinish.
 */
package hk.zalnora.news.commons;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.kingja.loadsir.core.LoadSir;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.log.Level;
import com.zhy.http.okhttp.log.LoggingInterceptor;
import com.zhy.http.okhttp.utils.SharedPreferencesHelper;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.dxx.callback.ErrorCallback;
import hk.zalnora.news.dxx.callback.LoadingCallback;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.interceptor.AnonymTokenHeaderInterceptor;
import hk.zalnora.news.interceptor.JFUrlInterceptor;
import hk.zalnora.news.interceptor.TokenHeaderInterceptor;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.AudioService;
import hk.zalnora.news.service.MyNotificationListenerService;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.service.VoiceReadService;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.LanguageConfig;
import hk.zalnora.news.utils.LocalCacheUtil;
import hk.zalnora.news.utils.RandomIntervalTimer;
import hk.zalnora.news.utils.SettingsState;
import hk.zalnora.news.view.CommomDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.kymjs.aframe.ui.ActivityUtils;

public class CrashApplication extends MultiDexApplication implements NewsLogic.NewsLogicHandler {

    /**
     * Set by the constructor, so it points to the instance the framework creates.
     */
    private static CrashApplication instance;

    /**
     * Milliseconds added by the random-interval timer since the process started. The shown code
     * only ever increases it and reads it as a difference against mActiveStartTime.
     */
    public static long mActiveCurrentTime = 0; //活跃时长
    /**
     * The counter's value when the current foreground session began. A session's length is current
     * minus start, e.g. 65000 - 5000 = 60000 ms.
     */
    public static long mActiveStartTime = 0;

    /**
     * Stays null until initSDK runs. The foreground and background statistics and the clipboard
     * prompt both require it to be non-null, so none of them act before then.
     */
    private NewsLogic mNewsLogic = null;
    /**
     * Number of activities that have started and not yet stopped, where 0 means nothing is
     * visible.
     */
    public static int mActivityNum = 0;
    /**
     * Holds 0 while the app counts as in the foreground and 1 after it moved to the background.
     * This keeps the same move from being posted twice.
     */
    public static int mCallType = 0;

    /* 随机时间计数器 */
    public static RandomIntervalTimer mRandomIntervalTimer;

    public static CrashApplication getInstance() {
        if (instance == null) {
            instance = new CrashApplication();
        }
        return instance;
    }

    public CrashApplication() {
        instance = this;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before super.attachBaseContext, the point at which this application takes base as
        // its context.
        LanguageConfig.applyLanguage(base);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Falls back to the built-in default font name when no fontType is stored.
        String typeValue = SettingsState.getValueByKeyDefault(this, "fontType", "FZBIAOYSK_BJRB.TTF");
        CommonUtil.setFont(this, typeValue);

        // On API 24 and above, installs a VM policy built with no detect options.
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        //版本变化时清除本地缓存
        checkVersion();

        //修改服务的开关状态
        toggleNotificationListenerService(this);

        SharedPreferencesHelper.init(this, "preferences_data.xml");

        //随机时间统计计数
        startRandomIntervalTimer();

        //监听Activity的生命周期变化
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Incremented before the checks below, so a count of 1 means this activity just
                // made the app visible.
                mActivityNum++;
                //从后台回到前台
                if (mActivityNum == 1 && mCallType == 1 && mNewsLogic != null) {
                    // Reached only on the 0-to-1 move after a background stop, so starting a
                    // second activity never restarts the session. The start point is realigned so
                    // the next stop measures from here.
                    mCallType = 0;
                    mActiveStartTime = mActiveCurrentTime;
                    //发送统计数据
                    CommonUtil.postStatisticsDuration(CrashApplication.this, 0, 0);
                }
                //app被压后台返回时，或者从通知点击进入时
                if (mActivityNum == 1 && mNewsLogic != null && TabActivity.isActive) {
                    new Handler().postDelayed((new Runnable() {
                        public void run() {
                            String copyLink = CommonUtil.getClipboardText(activity);
                            //判断合法的链接
                            if (!TextUtils.isEmpty(copyLink) && (copyLink.startsWith("http://") || copyLink.startsWith("https://"))) {
                                // Confirm hands the link to startLinkDetail, which clears the
                                // clipboard on most paths. Cancel clears it here, so the same link
                                // is not offered again on the next return.
                                CommomDialog dialog = new CommomDialog(activity, R.style.dialog, getString(R.string.copy_link_msg), (dialog12, confirm) -> {
                                    if (confirm) {
                                        startLinkDetail(activity, copyLink);
                                    } else {
                                        CommonUtil.clearClipboardText(activity);
                                    }
                                    dialog12.dismiss();
                                }).setTitle(getString(R.string.tip)).setPositiveButton(getString(R.string.confirm)).setNegativeButton(getString(R.string.cancel));
                                dialog.show();
                            }
                        }
                    }), 500);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Reaching 0 while mCallType is 0 means the last visible activity stopped, so the
                // app is treated as backgrounded.
                mActivityNum--;
                //app退到后台/切换到后台/置灰
                if (mActivityNum == 0 && mCallType == 0 && mNewsLogic != null) {
                    // Posts the session length as type 1, e.g. start 12000 and current 42000 post
                    // 30000 ms.
                    mCallType = 1;
                    //发送统计数据
                    CommonUtil.postStatisticsDuration(CrashApplication.this, 1, mActiveCurrentTime - mActiveStartTime);

                    // If audio, voice reading or the current video player (state 2) is still
                    // playing, the app still counts as active. It flips back to foreground and at
                    // once posts a new start event, so play time builds up in a fresh session.
                    if (AudioService.isPlaying() || VoiceReadService.isPlaying()
                            || (JCVideoPlayerManager.getCurrentJcvd() != null && JCVideoPlayerManager.getCurrentJcvd().currentState == 2)) {
                        mCallType = 0;
                        mActiveStartTime = mActiveCurrentTime;
                        CommonUtil.postStatisticsDuration(CrashApplication.this, 0, 0);
                    }

                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Saves the open session's length when the last activity is destroyed while the
                // app still counts as foreground. This happens after the playback check above, or
                // while mNewsLogic is null. initSDK reports the saved value on a later run and
                // resets it.
                if (mActivityNum == 0 && mCallType == 0) {
                    SettingsState.setValueByKey(CrashApplication.getInstance(), "statisticsDuration", mActiveCurrentTime - mActiveStartTime + "");
                }
            }
        });

        //初始化第三方
        if (SettingsState.getStateByKeyDefault(this, "privacy", false)) {
            // Third-party setup, and with it mNewsLogic and all statistics posting, waits until
            // the stored privacy flag is true.
            initSDK();
        }

    }

    // 统计时间计数
    private void initStatisticsTimer() {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mActiveCurrentTime = mActiveCurrentTime + 1000L; //统计时间 ms
            }
        }, 0, 1000L);
    }

    /* 随机间隔数字生成计数*/
    private void startRandomIntervalTimer() {
        mRandomIntervalTimer = new RandomIntervalTimer(800, 1200); //每隔800到1200毫秒计数执行一次统计时间
        // Each tick adds the timer's own getDelay() value, so the counter advances by the interval
        // the timer reports, not by a fixed amount.
        mRandomIntervalTimer.setTask(() -> {
            mActiveCurrentTime = mActiveCurrentTime + mRandomIntervalTimer.getDelay(); //统计时间 ms
        });
        mRandomIntervalTimer.start();
    }

    /**
     * 初始化第三方等
     */
    public void initSDK() {
        // Registers the error and loading callbacks and makes loading the default state.
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new LoadingCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();

        // Application interceptors run in the order they are added, so both token interceptors and
        // the URL interceptor act before the logging interceptor records the request. Each timeout
        // multiplies Constant.TIMEOUT by 1000 and passes milliseconds, so the constant is in
        // seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new TokenHeaderInterceptor())
                .addInterceptor(new AnonymTokenHeaderInterceptor())
                .addInterceptor(new JFUrlInterceptor())
                .addInterceptor(new LoggingInterceptor.Builder()
                        .loggable(true) //改成false则不显示日志
                        .setLevel(Level.BASIC) //basic打印请求链接
                        .log(5)
                        .request("Request")
                        .response("Response")
                        .addHeader("log-header", "I am the log request header.")
                        .build())
                .connectTimeout(Constant.TIMEOUT * 1000, TimeUnit.MILLISECONDS) //连接超时
                .readTimeout(Constant.TIMEOUT * 1000, TimeUnit.MILLISECONDS)  //读取超时
                .writeTimeout(Constant.TIMEOUT * 1000, TimeUnit.MILLISECONDS).build();  //写入超时
        // Makes this client the one OkHttpUtils uses for its requests.
        OkHttpUtils.initClient(okHttpClient);

        initImageLoaderConfiguration();
        // Once mNewsLogic is non-null, the lifecycle statistics and the clipboard handling become
        // active, and this application receives the logic's load callbacks.
        mNewsLogic = new NewsLogic(this);
        mNewsLogic.setmLogicHandler(this);
        //上报上次未发送的活跃时长
        String duration = SettingsState.getValueByKeyDefault(this, "statisticsDuration", "0");
        // A non-zero duration saved by an earlier run is posted as a type 1 event, then reset to
        // "0" so it is sent once. Long.valueOf throws on non-numeric text, and this class only
        // ever writes numbers under this key.
        if (Long.valueOf(duration) != 0) {
            CommonUtil.postStatisticsDuration(this, 1, Long.valueOf(duration));
            SettingsState.setValueByKey(this, "statisticsDuration", "0");
        }
        // Opens a new session at the current counter before posting its start event.
        mCallType = 0;
        mActiveStartTime = mActiveCurrentTime;
        //发送统计数据,开启新启动
        CommonUtil.postStatisticsDuration(this, 0, 0);
    }

    /**
     * 是否荣耀新设备，即 Magic 设备
     *
     * @return
     */
    private boolean isHonorNewDevice() {
        // True only when the manufacturer check passes and the older-device property check fails.
        return isHonorDevice() && !isHonorOldDevice();
    }

    /**
     * 是否荣耀手机
     *
     * @return
     */
    private boolean isHonorDevice() {
        String manufacturer = android.os.Build.MANUFACTURER;
        return manufacturer.equalsIgnoreCase("HONOR");
    }

    /**
     * 是否荣耀老设备，存在 ro.build.version.emui 视为老设备
     *
     * @return
     */
    private boolean isHonorOldDevice() {
        // A non-empty value for this property marks the older device line. A failed lookup yields
        // an empty string and so counts as not older.
        String versionMagic = getBuildVersion("ro.build.version.emui");
        return isHonorDevice() && !TextUtils.isEmpty(versionMagic);
    }

    /**
     * Calls the hidden static android.os.SystemProperties.get(String) by reflection, which is why
     * the receiver passed to invoke does not matter. Any exception is logged, and the empty string
     * is returned. The result is logged in either case.
     */
    public static String getBuildVersion(String property) {
        String version = "";
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getDeclaredMethod("get", new Class[]{String.class});
            version = (String) get.invoke(c, new Object[]{property});
        } catch (ClassNotFoundException e) {
            Log.e("HONOR", "getBuildVersion ClassNotFoundException" + e.getMessage());
        } catch (NoSuchMethodException e) {
            Log.e("HONOR", "getBuildVersion NoSuchMethodException" + e.getMessage());
        } catch (IllegalAccessException e) {
            Log.e("HONOR", "getBuildVersion IllegalAccessException" + e.getMessage());
        } catch (InvocationTargetException e) {
            Log.e("HONOR", "getBuildVersion InvocationTargetException" + e.getMessage());
        } catch (Exception e) {
            Log.e("HONOR", "getBuildVersion Exception" + e.getMessage());
        }
        Log.i("HONOR", "getBuildVersion: " + version);
        return version;
    }

    /**
     * 更改服务可用状态，先禁用再启用通知监听服务
     *
     * @param context
     */
    private void toggleNotificationListenerService(Context context) {
        // Disables and then re-enables the listener component with DONT_KILL_APP, so the system
        // sees the state change while the process keeps running.
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(new ComponentName(context, MyNotificationListenerService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        //立即执行生效
        pm.setComponentEnabledSetting(new ComponentName(context, MyNotificationListenerService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 检查版本如果为更新版本，则删除本地缓存
     */
    private void checkVersion() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The stored code defaults to 0, and the installed code falls back to 1 if the package
        // lookup fails. For example, stored 41 and installed 42 deletes the home cache directory
        // and stores 42, while equal codes leave both alone.
        int versionCode = sharedPreferences.getInt("version_code", 0);

        int newVersionCode = 1;
        try {
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            newVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (newVersionCode != versionCode) {
            //清除无效文件
            CommonUtil.deleteFile(LocalCacheUtil.getHomeDir(getApplicationContext()));
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("version_code", newVersionCode);
            // commit writes synchronously, so the new code is saved before startup continues.
            editor.commit();
        }
    }

    /**
     * 初始化图片加载器
     */
    private void initImageLoaderConfiguration() {
        // Sets a 2 MB LRU memory cache and a disk cache in the app's own image cache directory,
        // with files named by the MD5 of the image URI. Downloads use a 5 s connect timeout and a
        // 30 s read timeout. ImageLoader has to be initialized with this before it displays
        // anything.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .memoryCacheExtraOptions(480, 800) // default = device screen dimensions
                .threadPoolSize(3)// default
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LRULimitedMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)// 2M
                .memoryCacheSizePercentage(13) // default
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCacheFileCount(100)
                .diskCache(new UnlimitedDiscCache(StorageUtils.getOwnCacheDirectory(this, LocalCacheUtil.getCacheImgPath(this)), null, new Md5FileNameGenerator()))
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .imageDownloader(new BaseImageDownloader(this, 5 * 1000, 30 * 1000))
                .writeDebugLogs()
                .build();
        ImageLoader.getInstance().init(config);
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object obj, int count, String str, String date) {
        NewsEntity newsEntity = null;
        // Only StatusLoadDetail results lead to any action. Every other status is ignored, and so
        // are all errors below.
        switch (status) {
            case StatusLoadDetail:
                /**
                 * 返回 1001 表示 obj 为网页地址
                 */
                if (count == 1001) {
                    Intent intent = new Intent(this, NewWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("storyUrl", (String) obj);
                    intent.putExtras(bundle);
                    // Needed because startActivity is called on the application context, not on an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return;
                }
                // Any other count means obj is a NewsEntity, and a null one opens nothing.
                newsEntity = (NewsEntity) obj;
                if (newsEntity == null) {
                    return;
                }
                CommonUtil.startDestActivity(this, newsEntity);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus mode, int errorCode, String msg) {

    }

    /**
     * 获取本地是否有对应链接进入详情
     */
    private void startLinkDetail(Activity activity, String copyLink) {
        // Tries three link shapes in turn: the current detail format, the older detail format, and
        // then a link that isStartLinkDetail does not handle but that contains a known channel id.
        if (CommonUtil.isCommonDetail(copyLink)) {
            String[] attr = copyLink.split("\\?");
            if (attr != null && attr[0] != null) {
                attr = attr[0].split("/");
                if (attr != null && attr.length >= 5) {
                    if (attr[4].contains(".")) {
                        attr[4] = attr[4].split("\\.")[0];
                    }
                    mNewsLogic.getNewsDetail2(attr[2], attr[4]);
                }
            }
        } else if (CommonUtil.isOldCommonDetail(copyLink)) {
            String[] attr = copyLink.split("\\?");
            if (attr != null && attr[0] != null) {
                attr = attr[0].split("/");
                if (attr != null && attr.length >= 7) {
                    if (attr[6].contains(".")) {
                        attr[6] = attr[6].split("\\.")[0];
                    }
                    mNewsLogic.getNewsDetail(attr[3], attr[6]);
                }
            }
        } else if (!CommonUtil.isStartLinkDetail(activity, copyLink)) {
            for (String channelIdItem : Constant.CHANNELID_VALUE_MAP.values()) {
                if (copyLink.contains(channelIdItem)) {
                    NewsEntity newsEntity = new NewsEntity();
                    newsEntity.setContentType(4);
                    // For a link carrying b_passUserId=1 where isOwnHost is true, that parameter
                    // is replaced with the logged-in user's uuid. Without a login the user is sent
                    // to login, and the method returns before clearing the clipboard, so the link
                    // can be offered again.
                    if (copyLink.contains("b_passUserId=1") && CommonUtil.isOwnHost(copyLink)) {
                        //判断登录，已经登录改成传已登录的ID
                        if (!UserLogic.isLogin(activity)) {
                            ActivityUtils.skipActivity(activity, MyLoginActivity.class);
                            return;
                        }
                        copyLink = copyLink.replace("b_passUserId=1", "userId=" + UserLogic.getLoginUserInfo(activity).getUuid());
                    }
                    newsEntity.setShareUrl(copyLink);
                    CommonUtil.startDestActivity(activity, newsEntity);
                    break;
                }
            }
        }
        // Reached on every path except the login redirect, including links that matched no format.
        CommonUtil.clearClipboardText(activity);
    }

}
