/*
 * Shows a news article or an arbitrary web page in a WebView, with sharing, favorites, photo and
 * file upload, QR-code detection on long-pressed images, and a JavaScript bridge exposed as
 * appcall. initData builds the article entity from a deep-link key, a serialized extra or loose
 * bundle fields. Some of these paths first ask NewsLogic whether the article exists, or for its
 * full detail, and the async result re-enters initData with mIsFirstIn cleared before the WebView
 * is configured. Page-load callbacks keep mShareEntity and mPageUrl in step with the page on
 * screen, and the share dialog and bridge methods read them. Permission and activity results are
 * routed by request code back into the camera, album, image save and image share paths.
 * Full-screen video and window-flag changes go out as a "setStatusBar" broadcast, which this
 * activity also receives to recolor its status bar.
 */
package hk.zalnora.news.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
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
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.jaeger.library.StatusBarUtil;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.zhy.http.okhttp.utils.SharedPreferencesHelper;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.DateAnalyse.DataAnalyseUtil;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.helper.DownloadWebImgTask;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.AESUtil;
import hk.zalnora.news.utils.ActionMenu;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.LocalCacheUtil;
import hk.zalnora.news.utils.PreferencesHelper;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.utils.SaveUtils;
import hk.zalnora.news.zxing.android.CaptureActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 描述：新闻类文章的详情界面
 */
public class NewsDetailH5Activity extends AppBaseActivity implements ServiceLogic.ServiceLogicHandler, IListLaunch, NewsLogic.NewsLogicHandler, ActionMenu.OnActionMenuSelected, DialogInterface.OnCancelListener, DownloadWebImgTask.IDownloadWebImgTask {
	/**
	 * Bound from the layout by annotation. onDestroy destroys the view and then sets this field to
	 * null, so any work posted to the UI thread afterwards has to check for null.
	 */
	@BindView(id = R.id.service_webview)
	private WebView mNewsWebView;	 
	/**
	 * The article being shown. It is replaced when a detail request returns, and it is set to null
	 * before initData re-runs, so initData can rebuild it from the intent.
	 */
	private NewsEntity mNewsEntity;
    /**
     * When not null, sharing uses this instead of mNewsEntity. onPageFinished rebuilds it for
     * every loaded page (content type 4, share URL set to the page URL), and bridge callbacks then
     * fill in its title and thumbnail. Setting it to null makes sharing fall back to the article.
     */
    private NewsEntity mShareEntity;

	/**
	 * Whether the logged-in user has favorited this article. Store check, commit and cancel
	 * results update it, and close and back report it as result code 0 when stored and 1
	 * otherwise.
	 */
	private Boolean mStoredFlag = false;

	@BindView(id = R.id.title)
	private TextView title;
	@BindView(click = true, id = R.id.btn_return)
	private ImageView mBtnReturn;
    /**
     * Favorite icon inside the share dialog. It is assigned only when show2 inflates the article
     * layout (story id present), and the store callbacks change its image.
     */
    private ImageView mBtnStore;
	@BindView(click = true, id = R.id.btn_close)
	private ImageView btn_close;	
	@BindView(click = true, id = R.id.layout_btn_share)
	private ImageView mBtnShare;
	/**
	 * Made visible in initData only for pages that may be shared. Nothing here hides it again.
	 */
	@BindView(id = R.id.btn_more)
	private RelativeLayout mBtnMore;
    /**
     * Share-dialog rows. Each one is looked up again every time show2 builds a new dialog, so they
     * always refer to the latest dialog.
     */
    private LinearLayout linearLayoutWeibo;

    private LinearLayout linearLayoutWeixin;

    private LinearLayout linearLayoutWeixinCircle;

    private LinearLayout linearLayoutQQ;

    private LinearLayout linearLayoutShoucang;

    private LinearLayout linearLatoutcopyUrl;

    private LinearLayout haibao_LinearLayout;

	/**
	 * Used in initData to record an article view when the entity has an originId property.
	 */
	private CommentLogicNew mCommentLogicNew;

	private ServiceLogic mServiceLogic;

	/**
	 * A single reusable toast, so messages that arrive quickly replace each other instead of
	 * queueing.
	 */
	private ToastShow toast;

	/**
	 * Receives every touch from dispatchTouchEvent before normal dispatch.
	 */
	private GestureDetector mGesture;
	
	private UserLogic userLogic = null;

	private NewsLogic mNewsLogic = null;

    /**
     * Pending page file-chooser callback in the single-URI form. It must be answered once with a
     * URI or null and then cleared.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending file-chooser callback in the array form. When both are set, this one takes
     * precedence in every answering path.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Activity request codes. They are compared only in onActivityResult and are separate from the
     * permission request codes 0 to 5 handled in onRequestPermissionsResult.
     */
    private final static int TAKE_PHOTO_RESULT_CODE = 10000;
    private final static int FILE_CHOOSER_RESULT_CODE = 10001;
    private final static int SCAN_RESULT_CODE = 10002;
    private Uri mUri = null;

    /**
     * Starts when a long-pressed image is neither saved nor cached. Its completion comes back
     * through downloadFinish.
     */
    private DownloadWebImgTask downloadTask = null;
    /**
     * URL of the last long-pressed image, taken from the hit test. It may be a data:image URI, and
     * the save paths derive their file names from it.
     */
    private String mImageUrl;
    /**
     * Reused across long presses. showQRCodeMenu is called a second time by GetQRCodeResult when a
     * code is found, and that call only re-populates this dialog.
     */
    private Dialog qrCodeDialog = null;

    /**
     * True until the first existence or detail response arrives. It stops initData from repeating
     * the existence check when it re-runs.
     */
    private boolean mIsFirstIn = true;

    /**
     * Last FLAG_FULLSCREEN state seen by the decor layout listener, so a broadcast goes out only
     * when the flag actually changes.
     */
    private boolean isFullScreen = false;

    /**
     * Both receivers are created and registered in registerBroadcast and unregistered in
     * unRegisterBroadcast.
     */
    private BroadcastReceiver setStatusBarReceiver;

    private BroadcastReceiver loginReceiver;

    /**
     * Set when a refresh broadcast reloads the page. The next onPageFinished clears the WebView
     * history and resets this flag.
     */
    private boolean mIsClearHistory = false;

    /**
     * True while a full-screen video view is shown. The status-bar receiver also clears
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS while this is set.
     */
    private boolean mIsFullScreen = false;

    /**
     * Chooses what a StatusLoadDetail result does. When true, the returned article opens in a new
     * screen; when false, it replaces the entity of this screen.
     */
    private boolean mIsExternalOpenNewsDetail = false;

    private DataAnalyseUtil dataAnalyseUtil;

    /**
     * Entry time in milliseconds. onDestroy turns it into seconds spent, and it is reset each time
     * initData runs.
     */
    private long mEnterTime;

    /**
     * Raw JSON from the page, kept here so that shareImage or downloadImage can read it once a
     * storage-permission grant arrives.
     */
    private String mShareJson;

    private String mDownloadJson;

    // 当前页面地址（页面开始加载时记下），供桥接方法判断页面是否为本应用站点
    private volatile String mPageUrl;

	/**
	 * Share outcome callbacks. On success, PointDao is called with 6 and the article's story id;
	 * on failure a toast is shown; cancel and start do nothing.
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onResult(hk.zalnora.news.utils.SHARE_MEDIA share_media) {
			PointDao pointDao = new PointDao(NewsDetailH5Activity.this);
			pointDao.modifyPoint2(6,mNewsEntity.getStoryId());
		}

		@Override
		public void onError(hk.zalnora.news.utils.SHARE_MEDIA share_media, Throwable throwable) {
			toast.toastShow(getString(R.string.share_fail));
		}

		@Override
		public void onCancel(hk.zalnora.news.utils.SHARE_MEDIA share_media) {
		}

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };



    @Override
    protected void setContent() {
        // Starts with a white status bar. The setStatusBar receiver later switches between this
        // look and a black one.
        setContentView(R.layout.service_detail_layout3);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
	protected void initData() {
		// initData runs again from the NewsLogic callbacks, so every object below is either
		// guarded by a null check or safe to rebuild.
		super.initData();

        mEnterTime = System.currentTimeMillis();

        if(mNewsLogic == null){
			mNewsLogic = new NewsLogic(this);
			mNewsLogic.setmLogicHandler(this);
		}

        if(toast == null){
            toast = new ToastShow(this);
		}
		
		if(mGesture == null){
			mGesture = new GestureDetector(this, new GestureListener());
		}

        Intent i = getIntent();
        if(i != null){
            Uri uri = i.getData();
            if(uri != null){
                // A deep link with a non-empty key query parameter wins. It yields an entity that
                // has only a story URL, so the existence check below is skipped because there is
                // no story id.
                if(!TextUtils.isEmpty(uri.getQueryParameter("key"))){
                    this.mNewsEntity = new NewsEntity();
                    this.mNewsEntity.setStoryUrl(uri.getQueryParameter("key"));
                }
            }
        }

        if(this.mNewsEntity == null){
            // Second source: a full entity serialized under "ServiceEntity".
            this.mNewsEntity = (NewsEntity) getIntent().getSerializableExtra("ServiceEntity");
        }

        // Last source: loose bundle fields. The entity built here is incomplete, so the method
        // requests the full detail and returns. The WebView is set up only when StatusLoadDetail
        // delivers the entity and calls initData again.
        if(this.mNewsEntity == null){

            this.mNewsEntity = new NewsEntity();
            Bundle bundle = getIntent().getExtras(); 

            if(bundle != null){
                this.mNewsEntity.setStoryId(bundle.getString("storyId"));
                this.mNewsEntity.setTitle(bundle.getString("title"));
                this.mNewsEntity.setDescription(bundle.getString("description"));
                this.mNewsEntity.setStoryUrl(bundle.getString("storyUrl"));
                this.mNewsEntity.setShareUrl(bundle.getString("shareUrl"));
                ArrayList<ThumbnailEntity> listEntity = new ArrayList<ThumbnailEntity>();
                ThumbnailEntity entity = new ThumbnailEntity();
                entity.setThumbnailUrl(bundle.getString("thumbnails")); 
                listEntity.add(entity);
                this.mNewsEntity.setThumbnails(listEntity);
                this.mNewsEntity.setChannelId(bundle.getString("channelId"));
                this.mNewsEntity.setColumnId(bundle.getString("columnId"));
                // The content type arrives as a string in the bundle and is parsed with
                // Integer.valueOf.
                this.mNewsEntity.setContentType(Integer.valueOf(bundle.getString("contentType")));

                this.mIsExternalOpenNewsDetail = false;
                mNewsLogic.getNewsDetail(this.mNewsEntity.getChannelId(),this.mNewsEntity.getStoryId());
            }
            return;
        }

        // Created only once, so the reading-start record is written only once even though initData
        // re-runs. onDestroy writes the matching record with false.
        if(dataAnalyseUtil == null){
            dataAnalyseUtil = new DataAnalyseUtil();
            dataAnalyseUtil.readArticial(aty,mNewsEntity,true);
        }

        // First pass for an article with a story id and without the fixed address: check that it
        // still exists and stop here. Both the success and error callbacks clear mIsFirstIn, set
        // mNewsEntity to null and call initData again, which rebuilds the entity and continues
        // past this point.
        if(mIsFirstIn && !"http://jhsjk.people.cn".equals(this.mNewsEntity.getStoryUrl()) && !TextUtils.isEmpty(this.mNewsEntity.getStoryId())){
            mNewsLogic.isNewsExist(this.mNewsEntity.getChannelId(),this.mNewsEntity.getStoryId());
            return;
        }else if(!"http://jhsjk.people.cn".equals(this.mNewsEntity.getStoryUrl()) && TextUtils.isEmpty(this.mNewsEntity.getStoryId())){
            mShareEntity = new NewsEntity();
            mShareEntity.setContentType(4);
            mShareEntity.setShareUrl(this.mNewsEntity.getShareUrl());
        }

        // Reached only once the existence check has been passed or skipped. These logic objects
        // are recreated on each pass that gets this far.
        mServiceLogic = new ServiceLogic(this);
        mServiceLogic.setmLogicHandler(this);
        userLogic = new UserLogic();
        userLogic.setDelegate(this);
        mCommentLogicNew = new CommentLogicNew(this);


        // Favorite state is checked only for an article with a story id and a logged-in user. The
        // answer sets mStoredFlag in onLoadDataFinish.
        if(!"http://jhsjk.people.cn".equals(this.mNewsEntity.getStoryUrl()) && !TextUtils.isEmpty(this.mNewsEntity.getStoryId()) &&
                UserLogic.isLogin(aty)){
            User user = UserLogic.getLoginUserInfo(aty);
            mServiceLogic.checkStoreInfo(mNewsEntity,user);
        }

        // The More button is shown unless this is the fixed address, or the article has a story id
        // and its allowShare property is "0".
        if(!"http://jhsjk.people.cn".equals(this.mNewsEntity.getStoryUrl()) && (TextUtils.isEmpty(this.mNewsEntity.getStoryId()) || !"0".equals(mNewsEntity.getMapProperties().get("allowShare")))){
            mBtnMore.setVisibility(View.VISIBLE);
        }

        // Watches every layout pass for the window's FLAG_FULLSCREEN bit. Entering full screen
        // broadcasts type 0 and leaving it broadcasts type 1, and isFullScreen makes sure each
        // transition is broadcast once.
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int flag = getWindow().getAttributes().flags; // 获取 flag
                if ((flag & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
                    if(!isFullScreen){
                        isFullScreen = true;
                        Intent i = new Intent("setStatusBar");
                        i.putExtra("type", 0);
                        NewsDetailH5Activity.this.sendBroadcast(i);
                    }
                } else {
                    if(isFullScreen){
                        isFullScreen = false;
                        Intent i = new Intent("setStatusBar");
                        i.putExtra("type", 1);
                        NewsDetailH5Activity.this.sendBroadcast(i);
                    }
                }
            }
        });

        // Articles with customerFlag "1" need a login, so a logged-out user is sent to the login
        // screen. The refreshData receiver reloads the page on type 1 and closes this screen on
        // type -1.
        if(mNewsEntity.getMapProperties() != null && "1".equals(mNewsEntity.getMapProperties().get("customerFlag"))){
            if(!UserLogic.isLogin(this)){
                ActivityUtils.skipActivity(aty, MyLoginActivity.class);
            }
        }

        // Must come after the entity is final, because setupWebView reads its properties and loads
        // getUrl().
        setupWebView();

        title.setText(mNewsEntity.getTitle());

        if (CommonUtil.getPhoneAndroidSDK() >= 14) {
            //开启窗口硬件加速
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }

        // Records a view through the comment service only for entities that carry an originId
        // property.
        if(mNewsEntity.getMapProperties().get("originId") != null){
            mCommentLogicNew.browseArticle(mNewsEntity);
        }
	}

    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
        IntentFilter filter = new IntentFilter("setStatusBar");
        setStatusBarReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent1) {
                if (intent1.getAction().equals("setStatusBar")) {
                    // getIntExtra defaults to 0, so a setStatusBar broadcast without a type is
                    // treated as entering full screen, which means a black bar and dark mode.
                    if (intent1.getIntExtra("type", 0) == 0) {
                        StatusBarUtil.setColorNoTranslucent(NewsDetailH5Activity.this, getResources().getColor(R.color.black));
                        CommonUtil.setDarkMode(NewsDetailH5Activity.this);
                        if(mIsFullScreen){
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        }
                    } else if (intent1.getIntExtra("type", 0) == 1) {
                        StatusBarUtil.setColorNoTranslucent(NewsDetailH5Activity.this, getResources().getColor(R.color.white));
                        CommonUtil.setLightMode(NewsDetailH5Activity.this);
                    }
                }
            }
        };
        registerReceiver(setStatusBarReceiver, filter);

        IntentFilter filter1 = new IntentFilter("refreshData");
        loginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent1) {
                if (intent1.getAction().equals("refreshData")) {
                    if (intent1.getIntExtra("type", 0) == 1) {
                        // The reload goes through getUrl again, so user parameters are added if a
                        // login now exists. Share data is dropped until the reloaded page
                        // finishes, and the history is cleared then so back cannot return to the
                        // page as it was before.
                        mIsClearHistory = true;
                        mShareEntity = null;
                        String url = getUrl();
                        mNewsWebView.loadUrl(url);
                    } else if (intent1.getIntExtra("type", 0) == -1 ) {
                        if(mNewsEntity.getMapProperties() != null && "1".equals(mNewsEntity.getMapProperties().get("customerFlag"))){
                            finish();
                        }
                    }
                }
            }
        };
        registerReceiver(loginReceiver,filter1);

    }

    @Override
    public void unRegisterBroadcast() {
	    // The null checks let this run even if registerBroadcast never created the receivers.
	    if(setStatusBarReceiver != null){
	        unregisterReceiver(setStatusBarReceiver);
        }
	    if(loginReceiver != null){
	        unregisterReceiver(loginReceiver);
        }
	    super.unRegisterBroadcast();
    }

    @Override
	protected void changeFragment(BaseFragment targetFragment) {		

	}

	@Override
	protected void onResume() {
		super.onResume();
        // Forwards the lifecycle so that the WebView pauses and resumes its timers and media
        // together with the activity.
        mNewsWebView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
        mNewsWebView.onPause();
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();

        // Whole seconds spent on the screen, using integer division. For example, 95,400 ms gives
        // 95.
        long time = (System.currentTimeMillis() - mEnterTime)/1000;

        if(mNewsEntity != null){

            // Scroll depth percentage. The content height (CSS pixels times scale) is compared
            // with the bottom edge of the viewport. For example, content 2000 at scale 1.5 is
            // 3000, and view height 1200 plus scroll 600 is 1800, so 1800/3000*100 gives 60.
            float contentHeight = mNewsWebView.getContentHeight() * mNewsWebView.getScale(); //网页的高度
            float currentHeight = mNewsWebView.getHeight() + mNewsWebView.getScrollY();  //当前页面最底部的位置

            ByteDanceUtil.setByteDance_Click_Exit((int)time,(int)(currentHeight / contentHeight * 100),mNewsEntity);
            ByteDanceUtil.setByteDance_exit_content(NewsDetailH5Activity.this,(int)time,mNewsEntity);
        }

        // Runs after the scroll metrics above are read, because they need the live view. The field
        // is then set to null, and later bridge work checks for that.
        mNewsWebView.destroy();
        mNewsWebView = null;

        if(dataAnalyseUtil != null){
            dataAnalyseUtil.readArticial(aty,mNewsEntity,false);
        }
	}

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebSettings webSettings = mNewsWebView.getSettings();

        webSettings.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setJavaScriptEnabled(true); //支持js
        webSettings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        webSettings.setSupportZoom(true); //设置可以支持缩放
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //允许JS自动打开新窗口
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //关闭webview中缓存
        webSettings.setMediaPlaybackRequiresUserGesture(false); //设置在WebView中初始化媒体时不需要用户手势触发
        webSettings.setGeolocationEnabled(true); //是否使用定位功能
        webSettings.setDomStorageEnabled(true); //是否启用或禁用DOM存储API的WebView
        webSettings.setDatabaseEnabled(true); //是否启用或禁用WebView数据库API

        webSettings.setBlockNetworkImage(false); //是否禁止加载网络图片

        // File access is disabled, and https pages are not allowed to load any http subresources.
        webSettings.setAllowFileAccess(false); //是否允许访问文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW); //https页面中不加载任何http内容

        //完成搜索表单的数据存储
        webSettings.setSaveFormData(true);

        // Pages call window.appcall.*. The javascript: URLs injected by onPageFinished, show2 and
        // getTitle also call back through this bridge.
        mNewsWebView.addJavascriptInterface(new Js2JavaInterface(), "appcall");

        // The user agent becomes "<base>;VOTEAPP;ZALNORA;appVersion:<versionName>" when operInApp
        // is "1", and "<base>;ZALNORA;appVersion:<versionName>" otherwise, because the second
        // suffix is always appended after the first.
        if(mNewsEntity.getMapProperties() != null && "1".equals(mNewsEntity.getMapProperties().get("operInApp"))){
            String userAgentString = webSettings.getUserAgentString();
            webSettings.setUserAgentString(userAgentString + ";VOTEAPP");
        }

        String userAgentString = webSettings.getUserAgentString();
        webSettings.setUserAgentString(userAgentString + ";ZALNORA;appVersion:" + CommonUtil.getVerName(this));

        mNewsWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.toLowerCase().contains("a.app.qq.com") || url.toLowerCase().contains("android_schema=bjrbschemes") || url.toLowerCase().startsWith("baidumap:")) {
                    return true;
                } else if(url.toLowerCase().startsWith("bjdailyscan:")){
                    Intent intent = new Intent(NewsDetailH5Activity.this, CaptureActivity.class);
                    // The scan result comes back in onActivityResult under SCAN_RESULT_CODE and is
                    // passed to the page's getNewsCode.
                    startActivityForResult(intent, SCAN_RESULT_CODE);
                    return true;
                } else if(url.toLowerCase().startsWith("upwallet:")){
                    try{
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                        aty.startActivity(intent);
                    }catch (Exception e){
                        Toast.makeText(aty,getString(R.string.uninstall_yunshanfu),Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }else if(url.toLowerCase().startsWith("https://bf.zrinfo.com.cn/app/ribao/details")
                        || url.toLowerCase().startsWith("https://bjyh.unionpay.com/app/ribao/details")){
                    // Both location permissions are required. If either is missing, a request with
                    // code 100 is made and this navigation is dropped by returning true.
                    int permission = ActivityCompat.checkSelfPermission(aty, Manifest.permission.ACCESS_FINE_LOCATION);
                    if (permission != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(aty, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(aty,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION},100);
                        return true;
                    }else{
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }else if(url.toLowerCase().startsWith("http") && !url.toLowerCase().contains(".apk")){
                    //如果页面中链接，如果希望点击链接继续在当前browser中响应，而不是新开Android的系统browser中响应,够成嵌套
                    return super.shouldOverrideUrlLoading(view, url);

                }else{
                    // Returning false when no activity accepts the intent lets the WebView try the
                    // URL itself.
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Records the URL of each page as it begins loading. getToken checks this value
                // before it returns the token.
                mPageUrl = url;
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Clears history once the refreshed page is done, so back cannot return to pages
                // that were loaded before the refresh.
                if(mIsClearHistory){
                    mNewsWebView.clearHistory();
                    mIsClearHistory = false;
                }
                // Every finished page replaces the share entity, which also undoes a null set by
                // show2. Its title is filled asynchronously by getTitle through the injected
                // script.
                mShareEntity = new NewsEntity();
                mShareEntity.setContentType(4);
                mShareEntity.setShareUrl(url);
                if (url.startsWith("http:") || url.startsWith("https:") ) {
                    view.loadUrl("javascript:window.appcall.getTitle(document.getElementsByTagName(\"title\")[0].innerHTML);");
                }
            }


        });

        mNewsWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public View getVideoLoadingProgressView() {

                // An empty full-size frame that the WebView shows while a video is loading.
                FrameLayout frameLayout = new FrameLayout(NewsDetailH5Activity.this);

                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));

                return frameLayout;

            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only logs when loading reaches 100; it does not drive any UI.
                if (newProgress == 100) {
                    Log.i(getString(R.string.log_tag_app), getString(R.string.log_msg_load_complete));
                }
            }

            // 视频播放相关的方法

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Full-screen video. mIsFullScreen is set first so the status-bar receiver knows
                // to clear the bar-background flag, and the orientation follows the sensor while
                // the video is up.
                mIsFullScreen = true;
                showCustomView(view, callback);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }

            @Override
            public void onHideCustomView() {
                // Leaving video full screen locks the screen to portrait.
                mIsFullScreen = false;
                hideCustomView();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            // State of the one custom view currently shown. All three are set together in
            // showCustomView and cleared in hideCustomView.
            private View mCustomView;

            private FrameLayout mFullscreenContainer;

            private CustomViewCallback mCustomViewCallback;

            // 全屏播放配置

            private FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Only one custom view can be shown at a time. A second request is refused at once
            // through its own callback.
            private void showCustomView(View view, CustomViewCallback callback) {
                if (mCustomView != null) { callback.onCustomViewHidden(); return; }
                FrameLayout decor = (FrameLayout) getWindow().getDecorView();
                mFullscreenContainer = new FullscreenHolder(NewsDetailH5Activity.this);
                mFullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
                decor.addView(mFullscreenContainer, COVER_SCREEN_PARAMS);
                mCustomView = view;
                // Immersive sticky flags hide both the status bar and the navigation bar, which
                // reappear only briefly after a swipe.
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                mCustomViewCallback = callback;
            }


            private void hideCustomView() {
                // Calling this without a shown view does nothing. Otherwise the status bar is
                // restored, which broadcasts type 1, and the WebView is told the view is gone.
                if (mCustomView == null) { return; }
                setStatusBarVisibility(true);
                FrameLayout decor = (FrameLayout) getWindow().getDecorView();
                decor.removeView(mFullscreenContainer);
                mFullscreenContainer = null;
                mCustomView = null;
                mCustomViewCallback.onCustomViewHidden();
                mNewsWebView.setVisibility(View.VISIBLE);
            }


            private void setStatusBarVisibility(boolean visible) {
                // A flag value of 0 with the FLAG_FULLSCREEN mask clears the bit, and
                // FLAG_FULLSCREEN sets it. The broadcast type mirrors this: 1 for visible, 0 for
                // hidden.
                int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
                getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                Intent i= new Intent("setStatusBar");
                if(visible){
                    i.putExtra("type",1);
                }else{
                    i.putExtra("type",0);
                }
                sendBroadcast(i);
            }

            // A black backdrop behind the video. Its onTouchEvent returns true, so touches that no
            // child handles stop here instead of reaching views underneath.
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



            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true commits this activity to answer the callback later. The menu's
                // choice arrives in onActionClick, and the camera, album or cancel path then
                // answers it.
                uploadMessageAboveL = filePathCallback;

                ActionMenu.showMenu(NewsDetailH5Activity.this, NewsDetailH5Activity.this, NewsDetailH5Activity.this, 0);

                return true;
            }


            // These are older, non-override chooser signatures that fill the single-URI callback.
            // They behave the same as onShowFileChooser.
            public void openFileChooser( ValueCallback<Uri> uploadMsg ) {
                uploadMessage = uploadMsg;
                ActionMenu.showMenu(NewsDetailH5Activity.this, NewsDetailH5Activity.this, NewsDetailH5Activity.this, 0);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {

                uploadMessage = uploadMsg;

                ActionMenu.showMenu(NewsDetailH5Activity.this, NewsDetailH5Activity.this, NewsDetailH5Activity.this, 0);

            }



            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

                uploadMessage = uploadMsg;

                ActionMenu.showMenu(NewsDetailH5Activity.this, NewsDetailH5Activity.this, NewsDetailH5Activity.this, 0);

            }

        });

        mNewsWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only image hits (plain images, or images inside links) open the menu. Anything
                // else returns false so the default long press still applies.
                final WebView.HitTestResult hitTestResult = mNewsWebView.getHitTestResult();
                // 如果是图片类型或者是带有图片链接的类型
                if (hitTestResult == null){
                    return false;
                }
                int type = hitTestResult.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE ||
                        type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) { // 弹窗

                    // For an image the hit extra is its source URL, which may be a data:image URI.
                    mImageUrl = hitTestResult.getExtra();

                    // The menu opens at once with the scan entry hidden. The background decode
                    // reopens it with the scan entry only if the image contains a readable code.
                    showQRCodeMenu(null);

                    GetQRCodeResult getQRCodeResult = new GetQRCodeResult();
                    getQRCodeResult.execute(hitTestResult.getExtra());
                    return true;
                }

                return false;
            }
        });

        mNewsWebView.loadUrl(getUrl());
    }

    /** Answers the page's file chooser with nothing, so its file input works again. */
    private void cancelFileChooser() {
        // Only one pending callback is answered, and the array form takes precedence. Any photo
        // URI is also dropped.
        if(uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        } else if(uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }

        mUri = null;
    }

    private void takePhotoActivity(){
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = CommonUtil.makePicFilePath(NewsDetailH5Activity.this);
        if (file != null) {
            mUri = Uri.fromFile(file);
            if (mUri != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                } else {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
                }
            }
        }

        // If no file could be made, the camera is started without an output target and mUri keeps
        // its previous value.
        startActivityForResult(takePictureIntent, TAKE_PHOTO_RESULT_CODE);
    }

    private void openImageChooserActivity() {
        // A pick intent for any MIME type. The result is handled under FILE_CHOOSER_RESULT_CODE.
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("*/*");
        startActivityForResult(i, FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 0) {
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                takePhotoActivity();
            }else{
                Toast.makeText(this,R.string.app_camera_write_permission,Toast.LENGTH_SHORT).show();
                // A refused camera permission answers the chooser with null, so the page is not
                // left waiting.
                cancelFileChooser();
            }
        } else if (requestCode == 1 ) {
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED && (grantResults.length == 1 || grantResults[1] == PackageManager.PERMISSION_GRANTED)){
                downloadImage();
            }else{
                Toast.makeText(this,R.string.app_write_permission,Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 2) {
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED && (grantResults.length == 1 || grantResults[1] == PackageManager.PERMISSION_GRANTED)){
                shareImage();
            }else{
                Toast.makeText(this,R.string.app_write_permission,Toast.LENGTH_SHORT).show();
            }
        }else if (requestCode == 3) {
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED && (grantResults.length == 1 || grantResults[1] == PackageManager.PERMISSION_GRANTED)){
                openImageChooserActivity();
            }else{
                Toast.makeText(this,R.string.app_write_permission,Toast.LENGTH_SHORT).show();
            }
        }else if (requestCode == 4) {
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                // A grant for step counting is announced with a "stepSensor" broadcast.
                sendBroadcast(new Intent("stepSensor"));
            }
        }else if (requestCode == 5) {
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED){
                // Once both location permissions are granted the page reloads so it can read the
                // location.
                mNewsWebView.reload();
            }else{
                Toast.makeText(this,R.string.app_location_permission,Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == TAKE_PHOTO_RESULT_CODE) {
            // A photo result with no pending callback is ignored.
            if (null == uploadMessage && null == uploadMessageAboveL) return;

            // A cancelled or failed capture delivers null. A successful one has its file rotated
            // in place through CommonUtil before it is delivered.
            if (resultCode != RESULT_OK) {
                mUri = null;
            } else {
                if(mUri != null){
                    CommonUtil.rotatePicture(mUri.getPath());
                }
            }
            if (uploadMessageAboveL != null) {
                if(mUri == null){
                    uploadMessageAboveL.onReceiveValue(null);
                }else{
                    uploadMessageAboveL.onReceiveValue(new Uri[]{mUri});
                }
                uploadMessageAboveL = null;
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(mUri);
                uploadMessage = null;
            }
            mUri = null;
        } else if(requestCode == FILE_CHOOSER_RESULT_CODE){

            if (null == uploadMessage && null == uploadMessageAboveL) return;

            // Used only for the single-URI callback. The array callback rebuilds its own result
            // from the intent in onActivityResultAboveL.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();

            if (uploadMessageAboveL != null) {

                onActivityResultAboveL(requestCode, resultCode, intent);

            } else if (uploadMessage != null) {

                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }else if(requestCode == SCAN_RESULT_CODE){
            if (resultCode == RESULT_OK) {
                if(intent != null){
                    // 扫码内容作为JS字符串字面量传入，避免注入
                    mNewsWebView.loadUrl("javascript:getNewsCode("+JSONObject.quote(String.valueOf(intent.getStringExtra("codedContent")))+")");
                }
            }
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {

        // Guards against a late or unrelated result when no array callback is pending.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;

        Uri[] results = null;

        if (resultCode == RESULT_OK) {

            if (data != null) {

                String dataString = data.getDataString();

                ClipData clipData = data.getClipData();

                // A multi-select returns every item through ClipData. For example, three picked
                // files give three URIs.
                if (clipData != null) {

                    results = new Uri[clipData.getItemCount()];

                    for (int i = 0; i < clipData.getItemCount(); i++) {

                        ClipData.Item item = clipData.getItemAt(i);

                        results[i] = item.getUri();

                    }
                }

                // When the intent also has a data string, a single URI made from it replaces the
                // ClipData list.
                if (dataString != null)

                    results = new Uri[]{Uri.parse(dataString)};

            }

        }

        // A cancel, or an OK result without data, delivers null, which ends the page's chooser
        // request without files.
        uploadMessageAboveL.onReceiveValue(results);

        uploadMessageAboveL = null;

    }

    private void showQRCodeMenu(final String result) {
        // The dialog is created once and reused. Its content is inflated again and its listeners
        // are rebound on every call, so the listeners see the latest result.
        if(qrCodeDialog == null){
            qrCodeDialog = new Dialog(this, R.style.CommentDialog);
        }

        View qrCode = LayoutInflater.from(this).inflate(R.layout.qrcode_menu, null);
        qrCodeDialog.setContentView(qrCode);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) qrCode.getLayoutParams();
        // The dialog is 150 dp narrower than the screen width.
        params.width = getResources().getDisplayMetrics().widthPixels- CommonUtil.Dp2Px(this,150);
        //将属性设置给窗体
        qrCode.setLayoutParams(params);

        final Window dialogWindow = qrCodeDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        LinearLayout saveLinearLayout = qrCodeDialog.findViewById(R.id.save_ly);
        saveLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Name rule: the MD5 of the image URL. The saved copy adds ".jpg" in the images
                // directory, and the cached copy has no extension in the cache image directory.
                Md5FileNameGenerator md5FileNameGenerator = new Md5FileNameGenerator();
                String md5Name = md5FileNameGenerator.generate(mImageUrl);

                String fileName = md5Name + ".jpg";
                File destPath = new File(LocalCacheUtil.getImagesDir(aty),fileName);

                // Saving tries three sources in order: an existing saved file, a copy of the
                // cached file, or decoding a data:image URI. Any other URL is downloaded, and the
                // dialog closes right away.
                if(!destPath.exists()){
                    File srcPath = new File(LocalCacheUtil.getCacheImgDir(aty),md5Name);
                    if(srcPath.exists()){
                        try {
                            FileUtils.copyFile(srcPath,destPath);
                        } catch (IOException e) {
                            Toast.makeText(aty,getResources().getString(R.string.image_download_error),Toast.LENGTH_SHORT).show();
                            qrCodeDialog.dismiss();
                            return;
                        }
                    }else{
                        if(mImageUrl.startsWith("data:image")){
                            // Only the Base64 part after the first comma of the data URI is
                            // decoded.
                            Bitmap myBitmap = CommonUtil.convertStringToIcon(mImageUrl.split(",")[1]);
                            CommonUtil.saveBitmap(destPath.getAbsolutePath(),myBitmap);
                        }else{
                            downloadTask = new DownloadWebImgTask(aty,null);
                            downloadTask.setmLogicHandler(NewsDetailH5Activity.this);
                            downloadTask.execute(mImageUrl);
                            qrCodeDialog.dismiss();
                            return ;
                        }
                    }
                }
                // 最后通知图库更新
                if(destPath.exists()){
                    SaveUtils.saveImgFileToAlbum(NewsDetailH5Activity.this,destPath.getAbsolutePath());
                }

                Toast.makeText(aty,getResources().getString(R.string.image_download_succ),Toast.LENGTH_SHORT).show();
                qrCodeDialog.dismiss();
            }
        });

        LinearLayout scanLinearLayout = (LinearLayout) qrCodeDialog.findViewById(R.id.qr_code_ly);
        scanLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // App article links open through NewsLogic or CommonUtil. Any other decoded text
                // opens as a plain link entity of type 4.
                if(!isStartLinkDetail(result)){
                    NewsEntity entity = new NewsEntity();
                    entity.setContentType(4);
                    entity.setShareUrl(result);
                    CommonUtil.startDestActivity(aty,entity);
                }
                qrCodeDialog.dismiss();
            }
        });
        // The scan entry appears only when a decoded result is present, so the first, immediate
        // call hides it.
        if(TextUtils.isEmpty(result)){
            scanLinearLayout.setVisibility(View.GONE);
        }else{
            scanLinearLayout.setVisibility(View.VISIBLE);
        }

        LinearLayout cancelLinearLayout = (LinearLayout) qrCodeDialog.findViewById(R.id.comment_cancel_ly);
        cancelLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qrCodeDialog.dismiss();
            }
        });

        // When the dialog is already up, the second call only swaps its content.
        if(!qrCodeDialog.isShowing()){
            qrCodeDialog.show();
        }
    }

    /**
     * Returns true when the URL is an in-app article link. For a link without a query, the path
     * segments are split on "/". For example, "a/b/c/d/987.html?from=x" loses its query, splits
     * into five parts, and requests story "987" with "c" as the first argument.
     */
    private boolean isStartLinkDetail(String url){
        boolean ret = false;

        if(CommonUtil.isCommonDetail(url)){
            url = url.split("\\?")[0];
            String[] strings = url.split("/");
            if(strings != null && strings.length >= 5){
                String storyId = strings[4];
                if(storyId.contains(".")){
                    storyId = storyId.split("\\.")[0];
                }
                // With this flag set, StatusLoadDetail opens the returned article in a new screen
                // instead of replacing this one.
                this.mIsExternalOpenNewsDetail = true;
                mNewsLogic.getNewsDetail2(strings[2],storyId);
            }
            // Returns true even when there are too few segments to request anything.
            ret = true;
        }else if(CommonUtil.isOldCommonDetail(url)){
            url = url.split("\\?")[0];
            String[] strings = url.split("/");
            if(strings != null && strings.length >= 7){
                String storyId = strings[6];
                if(storyId.contains(".")){
                    storyId = storyId.split("\\.")[0];
                }
                this.mIsExternalOpenNewsDetail = true;
                mNewsLogic.getNewsDetail(strings[3],storyId);
            }
            ret = true;
        }else {
            // Links of neither shape are passed to CommonUtil, which decides whether it can open
            // them.
            ret = CommonUtil.isStartLinkDetail(aty,url);
        }

        return ret;

    }

	private String getUrl(){
	    String url;
        // The fixed address is loaded as is. Any other entity loads its share URL, with
        // "?detail=true" added when the transverse property is "23".
        if("http://jhsjk.people.cn".equals(mNewsEntity.getStoryUrl())){
            url = mNewsEntity.getStoryUrl();
        }else{
            if("23".equals(mNewsEntity.getMapProperties().get("transverse"))){
                url = mNewsEntity.getShareUrl() + "?detail=true";
            }else{
                url = mNewsEntity.getShareUrl();
            }
        }

		if(mNewsEntity.getMapProperties() != null && "1".equals(mNewsEntity.getMapProperties().get("customerFlag")) &&
                UserLogic.isLogin(this)){
            User user = UserLogic.getLoginUserInfo(this);
		    // Logged-in users on customer pages get their id and encoded account added with & or
		    // ?. For example, "p?a=1" becomes "p?a=1&userid=U&username=x%20y" for account "x y".
		    if(url.contains("?")){
                url = url + "&userid="+ user.getUuid() +"&username=" + Uri.encode(user.getAccount());
            }else{
                url = url + "?userid="+ user.getUuid() +"&username=" + Uri.encode(user.getAccount());
            }
        }

		return url;
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.btn_close:
				// Closing sets result code 0 when the article is favorited and 1 when it is not,
				// and skips the WebView's back history.
				if(mStoredFlag){
					setResult(0);
				}else{
					setResult(1);
				}
				finish();
				overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
				break;
			case R.id.btn_return:
				// Back steps through the web history first and leaves only at its start.
				onBackPressed();
				break;			
			case R.id.layout_btn_share:
				btnShareClick();
				break;
			case R.id.load_fail:
				mNewsWebView.loadUrl(getUrl());
				break;
			default:
				break;
		}
	}

    private void btnShareClick() {
        show2();
    }

    private void show2() {
        // On the article's own first page (no back history, story id present) the article is
        // shared. Otherwise the page is asked for a #title element and an .appshare_img image,
        // which fill mShareEntity through the bridge after the dialog may already be showing.
        if(!mNewsWebView.canGoBack() && !TextUtils.isEmpty(mNewsEntity.getStoryId())){
            mShareEntity = null;
        }else{
            mNewsWebView.loadUrl("javascript:window.appcall.getH5Title(document.querySelector(\"#title\"));");
            mNewsWebView.loadUrl("javascript:window.appcall.getH5Img(document.querySelector(\".appshare_img\").querySelector(\"img\").src);");
		}

        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);

        View contentView;
        // Only articles with a story id get the layout that has favorite, copy-link and poster
        // entries.
        if(!TextUtils.isEmpty(mNewsEntity.getStoryId())){
            contentView = LayoutInflater.from(this).inflate(R.layout.share_list_item, null);
        }else{
            contentView = LayoutInflater.from(this).inflate(R.layout.share_list_item2, null);
        }

        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // The dialog spans the full screen width and sits 5 px above the bottom at 0.8 opacity.
        params.width = getResources().getDisplayMetrics().widthPixels;
        //将属性设置给窗体
        contentView.setLayoutParams(params);

        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//显示在底部
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 5;//设置Dialog距离底部的距离
        lp.alpha = 0.8f; // 透明度
        dialogWindow.setAttributes(lp);

        linearLayoutQQ = (LinearLayout) bottomDialog.findViewById(R.id.qq_LinearLayout);
        linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Each share target uses mShareEntity when it is set and the article otherwise,
                // and then records the share in analytics under that target's label.
                CommonUtil.shareSingle(NewsDetailH5Activity.this,mShareEntity == null?mNewsEntity:mShareEntity,"",umShareListener,SHARE_MEDIA.QQ);
                bottomDialog.dismiss();
                dataAnalyseUtil.shareArticial(aty,mNewsEntity,"QQ分享");
            }
        });

        linearLayoutWeixin = (LinearLayout) bottomDialog.findViewById(R.id.weixin_LinearLayout);
        linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                CommonUtil.shareSingle(NewsDetailH5Activity.this,mShareEntity == null?mNewsEntity:mShareEntity,"",umShareListener,SHARE_MEDIA.WEIXIN);
                bottomDialog.dismiss();
                dataAnalyseUtil.shareArticial(aty,mNewsEntity,"微信分享");
            }
        });

        linearLayoutWeixinCircle = (LinearLayout) bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
        linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                CommonUtil.shareSingle(NewsDetailH5Activity.this,mShareEntity == null?mNewsEntity:mShareEntity,"",umShareListener,SHARE_MEDIA.WEIXIN_CIRCLE);
                bottomDialog.dismiss();
                dataAnalyseUtil.shareArticial(aty,mNewsEntity,"微信朋友圈分享");
            }
        });

        linearLayoutWeibo = (LinearLayout) bottomDialog.findViewById(R.id.weibo_LinearLayout);
        linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                CommonUtil.shareSingle(NewsDetailH5Activity.this,mShareEntity == null?mNewsEntity:mShareEntity,"",umShareListener, SHARE_MEDIA.SINA);
                bottomDialog.dismiss();
                dataAnalyseUtil.shareArticial(aty,mNewsEntity,"微博分享");
            }
        });

        if(!TextUtils.isEmpty(mNewsEntity.getStoryId())){
            linearLayoutShoucang = (LinearLayout) bottomDialog.findViewById(R.id.shoucang_LinearLayout);
            mBtnStore = (ImageView) bottomDialog.findViewById(R.id.shoucang_image);
            // The icon reflects the stored state at the moment the dialog opens. Store callbacks
            // update it afterwards.
            if (mStoredFlag) {
                mBtnStore.setImageResource(R.drawable.icon_collection_selected);
            } else {
                mBtnStore.setImageResource(R.drawable.icon_collection);
            }
            linearLayoutShoucang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    btnStoreClick();
                    bottomDialog.dismiss();
                }
            });

            linearLatoutcopyUrl = (LinearLayout) bottomDialog.findViewById(R.id.copy_url_LinearLayout);
            linearLatoutcopyUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                    //获取剪贴板管理器
                    ClipData mClipData= ClipData.newPlainText("text",mNewsEntity.getShareUrl());
                    cm.setPrimaryClip(mClipData);
                    bottomDialog.dismiss();
                    toast.toastShow(getString(R.string.copy_to_clipboard_success));

                    ByteDanceUtil.setByteDance_TransmitType(mNewsEntity,getString(R.string.share_action_copy_link));

                    dataAnalyseUtil.shareArticial(aty,mNewsEntity,getString(R.string.share_action_copy_link));
                }
            });

            haibao_LinearLayout = (LinearLayout) bottomDialog.findViewById(R.id.haibao_LinearLayout);
            haibao_LinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent(aty,HaibaoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ServiceEntity",mNewsEntity);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    bottomDialog.dismiss();
                    dataAnalyseUtil.shareArticial(aty,mNewsEntity,getString(R.string.share_action_share_poster));
                }
            });
            // The poster entry is shown only when the posterFlag property is "1".
            if(mNewsEntity.getMapProperties() != null && "1".equals(mNewsEntity.getMapProperties().get("posterFlag"))){
                haibao_LinearLayout.setVisibility(View.VISIBLE);
            }else {
                haibao_LinearLayout.setVisibility(View.GONE);
            }
        }

        bottomDialog.show();

        // Gray mode is applied to the dialog after it is shown.
        CommonUtil.setGrayMode(bottomDialog);

        // Counts that the share dialog was opened, whatever the user picks.
        ByteDanceUtil.setByteDance_Transmit(mNewsEntity);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    private void btnStoreClick() {
        // Logged-out users are sent to the login screen. Otherwise favorite is toggled: removing
        // it reports to launchData or launchDataError, and adding it reports to onLoadDataFinish
        // with StatusCommitStore.
        if(UserLogic.isLogin(aty)){
        	
        	User user = UserLogic.getLoginUserInfo(aty);

            if(mStoredFlag){
                Map<String, String> params = new HashMap<>();
                params.put(Constant.KEY_UDID,CommonUtil.getMachineId(this));
                params.put("storyId", mNewsEntity.getStoryId());
                // One specific channel id is replaced by another before the removal request. All
                // other ids are sent unchanged.
                params.put("channelId","5b165687a010550e5ddc0e6b".equals(mNewsEntity.getChannelId())?"6a06cd19e4b05731cf1d1b70":mNewsEntity.getChannelId());
                params.put("articleIds", mNewsEntity.getStoryId());
                userLogic.cancelUserStore(this,params, "https://interact.example/uis/api/v1/private/favorite-articles");
            }else{
                mServiceLogic.commitStoreInfo(mNewsEntity,user);
            }
        }else{
        	 ActivityUtils.skipActivity(aty, MyLoginActivity.class);
        }
    }

	/**
	 * onFling returns false, so the gesture detector never consumes a fling and touches go on to
	 * normal dispatch.
	 */
	class GestureListener extends GestureDetector.SimpleOnGestureListener {
	
	    int min = CommonUtil.Dp2Px(aty,60);
	
	    @Override
	    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
	                           float velocityY) {
	
	
	        return false;
	
	    }
	
	}

	@Override
	public void launchData(Object data1, Object data2, Object data3) {
		toast.toastShow(getResources().getString(R.string.store_cancel));
        mBtnStore.setImageResource(R.drawable.icon_collection);
        mStoredFlag = false;

		dataAnalyseUtil.storeArtical(aty,mNewsEntity,mStoredFlag);
    }

	@Override
	public void launchDataError(ErrorInfo errorinfo) {
		toast.toastShow(errorinfo.getErrorMsg());
	}
	
	@Override
	public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object data, int statusCode, String error, Map<String, Object> extraInfo) {
		switch (status) {
		case StatusCommitStore:
			mBtnStore.setImageResource(R.drawable.icon_collection_selected);
			toast.toastShow(getResources().getString(R.string.store_success));
            mStoredFlag = true;

			dataAnalyseUtil.storeArtical(aty,mNewsEntity,mStoredFlag);
			break;
		case StatusCheckStore:
			if(statusCode == 0){
				mStoredFlag = false;
			}else{
				mStoredFlag = true;
				}				
			break;
		}
	}

	@Override
	public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int statusCode, String error) {

		switch (status) {

		case StatusCommitStore:

			toast.toastShow(error);

			break;

		case StatusCheckStore:

			mStoredFlag = false;

			break;

		}

	}
	
	@Override
	public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int statusCode, String error, String extraInfo) {
		switch (status) {
		case StatusNewsExist:
            mIsFirstIn = false;
			if(statusCode == 1001){
                Intent intent = new Intent(this, NewWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("storyUrl", (String) data);
                intent.putExtras(bundle);
                startActivity(intent);
                // The WebView has not loaded anything at this point, so back closes this screen.
                onBackPressed();
			}else{
                // The article exists, or the answer was something else. The entity is rebuilt from
                // the intent, and with mIsFirstIn now false initData goes on to load the page.
                mNewsEntity = null;
                initData();
            }
			break;
            case StatusLoadDetail:
                if(statusCode == 1001){
                    Intent intent = new Intent(this, NewWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("storyUrl", (String) data);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // This screen is left only when the request was its own first load. Requests
                    // started later from a link or the bridge keep it open.
                    if(mIsFirstIn){
                        onBackPressed();
                    }
                } else{
                    // A null detail opens nothing. A non-null one opens in its own screen through
                    // CommonUtil.
                    if(mIsExternalOpenNewsDetail){
                        NewsEntity newsEntity = (NewsEntity)data;
                        if(newsEntity == null){
                            return;
                        }
                        CommonUtil.startDestActivity(aty,newsEntity);
                    }else{
                        mIsFirstIn = false;
                        // The fetched detail becomes this screen's article, and initData runs
                        // again to show it.
                        mNewsEntity = (NewsEntity) data;
                        if(mNewsEntity != null){
                            initData();
                        }
                    }
                }
        }
	}

	@Override
	public void onLoadDataError(NewsLogic.NewsLoadStatus status, int statusCode, String error) {
		switch (status) {
		// If the existence check fails, the screen goes on as if the article exists. Errors for
		// other statuses are ignored.
		case StatusNewsExist:
            mIsFirstIn = false;
            mNewsEntity = null;
            initData();
			break;
		}
	}

    @Override
    public void onActionClick(int action) {
        switch (action) {
            case R.id.takephoto:
                int CAMERA_write = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

                if(CAMERA_write != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
                }else{
                    takePhotoActivity();
                }
                break;
            case R.id.album:
                // The 3 here is the request code that onRequestPermissionsResult maps to opening
                // the album once permission is granted.
                if(CommonUtil.isStoragePermitted(this,3)){
                    openImageChooserActivity();
                }
                break;
            case R.id.cancel:
                // Cancel must answer the pending chooser with null, or the page's request stays
                // open.
                cancelFileChooser();
                break;
            default:
                break;
        }
    }

    @Override
    public void downloadFinish() {

        Md5FileNameGenerator md5FileNameGenerator = new Md5FileNameGenerator();
        String md5Name = md5FileNameGenerator.generate(mImageUrl);
        String fileName = md5Name + ".jpg";
        File destPath = new File(LocalCacheUtil.getImagesDir(aty),fileName);


        if(!destPath.exists()){
            File srcPath = new File(LocalCacheUtil.getCacheImgDir(aty),md5Name);
            if(srcPath.exists()){
                try {
                    FileUtils.copyFile(srcPath,destPath);
                } catch (IOException e) {
                    Toast.makeText(aty,getResources().getString(R.string.image_download_error),Toast.LENGTH_SHORT).show();
                    return;
                }
            }else{
                // A file missing from both the images and cache directories means the download
                // produced nothing.
                Toast.makeText(aty,getResources().getString(R.string.image_download_fail),Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // 最后通知图库更新
        if(destPath.exists()){
            SaveUtils.saveImgFileToAlbum(this,destPath.getAbsolutePath());
        }

        Toast.makeText(aty,getResources().getString(R.string.image_download_succ),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The detector's return value is ignored, so every event still goes through normal
        // dispatch.
        mGesture.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Web history is used first. When there is none, the favorite state is reported (0 stored,
        // 1 not) before the screen closes.
        if(mNewsWebView.canGoBack()) {
            mNewsWebView.goBack();
        }else{
            if(mStoredFlag){
                setResult(0);
            }else{
                setResult(1);
            }
            super.onBackPressed();
        }
    }

    /**
     * 后台识别长按图片中的二维码
     */
    private class GetQRCodeResult extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            // Decodes any QR content from the image at this URL on a worker thread, away from the
            // main thread.
            return CommonUtil.decodeImage(params[0]);
        }

        @Override
        protected void onPostExecute(final String result) {
            // An empty result leaves the already-open menu without a scan entry.
            if(!TextUtils.isEmpty(result)){
                showQRCodeMenu(result);
            }
        }
    }

    /**
     * Keeps one Toast and changes its text, so a new message replaces the one on screen.
     */
    class ToastShow{
        private Toast toast = null;
        private Context context;

        public ToastShow(Context context){
            this.context = context;
        }

        public void toastShow(String str){
            if(toast == null){
                toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
            }else{
                toast.setText(str);
            }
            toast.show();
        }
    }

    /**
     * Methods called by page script as window.appcall.*. They run on a WebView background thread,
     * not the main thread.
     */
    class Js2JavaInterface {

        @JavascriptInterface
        public String getVersion() {
            // Returns the app version name.
            return CommonUtil.getVerName(NewsDetailH5Activity.this);
        }

        // 只有本应用站点的页面能取到登录令牌，链接打开的其他站点得到空串
        @JavascriptInterface
        public String getToken() {
            return CommonUtil.isOwnHost(mPageUrl) ? (String)SharedPreferencesHelper.getInstance().getSharedPreference("token","") : "";
        }

        @JavascriptInterface
        public void downloadPics(String imgs) {
            mDownloadJson = imgs;
            if(CommonUtil.isStoragePermitted(NewsDetailH5Activity.this,1)){
                downloadImage();
            }
        }

        @JavascriptInterface
        public void shareH5Image(String shareData){
            mShareJson = shareData;
            if(CommonUtil.isStoragePermitted(NewsDetailH5Activity.this,2)){
                shareImage();
            }
        }

        @JavascriptInterface
        public void getTitle(String title){
            if(!TextUtils.isEmpty(title)){
                mShareEntity.setTitle(title);
            }else{
                mShareEntity.setTitle(getString(R.string.app_name));
                // 桥接方法运行在WebView的后台线程，WebView须在主线程调用
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mNewsWebView != null) {
                            mNewsWebView.loadUrl("javascript:window.appcall.getTitle2(document.getElementById(\"main-title\").getElementsByTagName(\"b\")[0].innerHTML);");
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void getTitle2(String title){
            // Replaces the app-name fallback only when the second selector finds text.
            if(!TextUtils.isEmpty(title)){
                mShareEntity.setTitle(title);
            }
        }

        @JavascriptInterface
        public void getH5Title(String title){
            // Fills the share title from the page element requested by show2. Empty values leave
            // the current title in place.
            if(!TextUtils.isEmpty(title)){
                mShareEntity.setTitle(title);
            }
        }

        @JavascriptInterface
        public void getH5Img(String strUrl){
            // Replaces all share thumbnails with this one image, as a type-4 thumbnail.
            if(!TextUtils.isEmpty(strUrl)){
                List<ThumbnailEntity> listEntity = new ArrayList<>();
                ThumbnailEntity entity = new ThumbnailEntity();
                entity.setType(4);
                entity.setThumbnailUrl(strUrl);
                listEntity.add(entity);
                mShareEntity.setThumbnails(listEntity);
            }
        }

        @JavascriptInterface
        public void getUpwallet(String callPamker,String installUrl){

            try{
                Uri uri = Uri.parse(callPamker);
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                aty.startActivity(intent);
            }catch (Exception e){
                if(TextUtils.isEmpty(installUrl)){
                    Toast.makeText(aty,getString(R.string.uninstall_yunshanfu),Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(installUrl));
                    aty.startActivity(intent);
                }
            }
        }

        @JavascriptInterface
        public void externalOpenNewsDetail(String storyId){

            // Fetches the detail by story id. The flag makes the result open in a new screen
            // instead of replacing this article.
            if(!TextUtils.isEmpty(storyId)){
                mIsExternalOpenNewsDetail = true;
                mNewsLogic.getNewsDetail(storyId);
            }
        }

        @JavascriptInterface
        public String externalGetSteps(){

            if(!UserLogic.isLogin(aty)){
                ActivityUtils.skipActivity(aty, MyLoginActivity.class);
            }
            if (ActivityCompat.checkSelfPermission(aty, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(aty, new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, 4);
            }

            long stepNum = PreferencesHelper.getCurrentUploadStepNum(aty);
            if(stepNum <= 0){
                stepNum = 0;
            }

            return stepNum + "";
        }

        @JavascriptInterface
        public void openOtherApp(String encryptUrl,String appNane){
            try{
                // Decryption failures and a missing target app both end in the catch. The toast
                // names the app when a name is given.
                Uri uri = Uri.parse(AESUtil.decrypt(encryptUrl,"YOUR_AES_KEY","YOUR_AES_IV"));
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }catch (Exception e){
                if(!TextUtils.isEmpty(appNane)){
                    Toast.makeText(aty,getString(R.string.app_not_installed_with_name,appNane),Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(aty, getString(R.string.app_not_installed),Toast.LENGTH_SHORT).show();
                }
            }

        }

        @JavascriptInterface
        public void copyTextToClipboard(String shareUrl){
            // Empty text copies nothing and shows no toast.
            if(!TextUtils.isEmpty(shareUrl)){
                ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                //获取剪贴板管理器
                ClipData mClipData= ClipData.newPlainText("text",shareUrl);
                cm.setPrimaryClip(mClipData);
                toast.toastShow(getString(R.string.copy_to_clipboard_success));
            }
        }

        @JavascriptInterface
        public void getLocation(){

            int permission = ActivityCompat.checkSelfPermission(aty, Manifest.permission.ACCESS_FINE_LOCATION);
            if (permission != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(aty, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(aty,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION},5);
            }
        }
    }

    private void downloadImage(){

        try {
            JSONObject jsonObject = new JSONObject(mDownloadJson);
            JSONArray jsonArray = jsonObject.getJSONArray("images");
            for(int i = 0; i < jsonArray.length(); i++){
                String imgUrl = jsonArray.getString(i);
                Md5FileNameGenerator generator = new Md5FileNameGenerator();
                String imageName = generator.generate(imgUrl) + "_" +System.currentTimeMillis()+".jpg";
                final String filePath = LocalCacheUtil.getImagesDir(NewsDetailH5Activity.this) + "/" + imageName;
                CommonUtil.decoderBase64File(imgUrl,filePath);
                // 最后通知图库更新
                SaveUtils.saveImgFileToAlbum(NewsDetailH5Activity.this,filePath);
            }
            Toast.makeText(NewsDetailH5Activity.this,getResources().getString(R.string.image_download_succ),Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void shareImage(){
        // The image is written the same way as in downloadImage. Type "0" shares to SINA, "1" to
        // WEIXIN, "2" to WEIXIN_CIRCLE and "4" to QQ. Any other type writes the file but shares
        // nothing.
        try {
            JSONObject jsonObject = new JSONObject(mShareJson);
            String imgUrl = jsonObject.getString("image");
            String type = jsonObject.getString("type");
            Md5FileNameGenerator generator = new Md5FileNameGenerator();
            String imageName = generator.generate(imgUrl) + "_" +System.currentTimeMillis()+".jpg";
            final String filePath = LocalCacheUtil.getImagesDir(NewsDetailH5Activity.this) + "/" + imageName;
            CommonUtil.decoderBase64File(imgUrl,filePath);
            if("0".equals(type)){
                CommonUtil.shareComment(aty,filePath,umShareListener,SHARE_MEDIA.SINA);
            }else if("1".equals(type)){
                CommonUtil.shareComment(aty,filePath,umShareListener,SHARE_MEDIA.WEIXIN);
            }else if("2".equals(type)){
                CommonUtil.shareComment(aty,filePath,umShareListener,SHARE_MEDIA.WEIXIN_CIRCLE);
            }else if("4".equals(type)){
                CommonUtil.shareComment(aty,filePath,umShareListener,SHARE_MEDIA.QQ);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
