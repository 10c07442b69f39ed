/*
 * Shows one web page inside a WebView and connects that page to native features of the app. The
 * launching Intent's extras give the URL, the title, whether sharing is offered and whether login
 * parameters must be added. The page reaches native code in three ways: methods of
 * Js2JavaInterface registered as "appcall", special URLs caught in shouldOverrideUrlLoading, and
 * the WebChromeClient hooks for file upload and fullscreen video. A pending upload callback is
 * kept in uploadMessage or uploadMessageAboveL while the action menu, camera or picker runs, and
 * onActivityResult, cancelFileChooser or a denied permission answers and clears it. Status-bar
 * colour follows a "setStatusBar" broadcast that this activity both sends and receives.
 */
package hk.zalnora.news.service;

import android.Manifest;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.jaeger.library.StatusBarUtil;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.zhy.http.okhttp.utils.SharedPreferencesHelper;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.helper.DownloadWebImgTask;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.AESUtil;
import hk.zalnora.news.utils.ActionMenu;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.LocalCacheUtil;
import hk.zalnora.news.utils.PreferencesHelper;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.utils.SaveUtils;
import hk.zalnora.news.zxing.android.CaptureActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * Also acts as the listener for the upload action menu, for background image downloads and for
 * news-detail lookups, so each of those helpers calls back into this instance.
 */
public class NewWebActivity extends AppBaseActivity
		implements ActionMenu.OnActionMenuSelected, DialogInterface.OnCancelListener, DownloadWebImgTask.IDownloadWebImgTask, NewsLogic.NewsLogicHandler {
	private ImageView imageview_return;
	private ImageView imageview_close;
	private ImageView layout_btn_share;
	private TextView details_textview_title;

	private FrameLayout frameLayout_title;

	/**
	 * Set from the "storyUrl" extra. It is reused to rebuild the URL after login and, through
	 * isOwnHost, as the host that counts as the app's own.
	 */
	private String storyUrl = "";
	private String title = "";
	private WebView webView;
	/**
	 * Upload callback stored by the legacy openFileChooser overloads; it takes a single Uri.
	 */
	private ValueCallback<Uri> uploadMessage;
	/**
	 * Upload callback from onShowFileChooser; it takes an array so several picked files can be
	 * returned. When both callbacks are set, this one is answered first.
	 */
	private ValueCallback<Uri[]> uploadMessageAboveL;
	/**
	 * The three request codes keep the results of the camera, the picker and the scanner apart
	 * inside onActivityResult.
	 */
	private static final int TAKE_PHOTO_RESULT_CODE = 10000;
	private static final int FILE_CHOOSER_RESULT_CODE = 10001;
	private static final int SCAN_RESULT_CODE = 10002;
	private Uri mUri = null;
	private NewsEntity mNewsEntity;
	/**
	 * One-shot override for the back button, set by the page through setBackUrl. onBackPressed
	 * loads it once and then clears it.
	 */
	private String backUrl = "";
	/**
	 * Source URL of the image that was last long-pressed. Both the save handler and downloadFinish
	 * derive the same file name from it.
	 */
	private String mImageUrl;
	private DownloadWebImgTask downloadTask = null;
	/**
	 * Holds the JSON from the page while a storage permission request is pending, so
	 * onRequestPermissionsResult can go on with it.
	 */
	private String mDownloadJson;
	private String mShareJson;
	/**
	 * Created once and reused, so the second showQRCodeMenu call after a long press updates the
	 * dialog already on screen instead of opening another one.
	 */
	private Dialog qrCodeDialog = null;

	/**
	 * True while a video custom view is shown. The setStatusBar receiver reads it.
	 */
	private boolean mIsFullScreen = false;

	private BroadcastReceiver setStatusBarReceiver;
	private BroadcastReceiver loginReceiver;
	/**
	 * Last seen state of the window's FLAG_FULLSCREEN bit. The layout listener uses it to
	 * broadcast only when that state changes.
	 */
	private boolean isFullScreen = false;

	private NewsLogic mNewsLogic = null;

	// 当前页面地址（页面开始加载时记下），供桥接方法判断页面是否为本应用的页面
	private volatile String mPageUrl;

	/**
	 * Sets a white status bar with light mode. This is the same state that a "setStatusBar"
	 * broadcast with type 1 later restores.
	 */
	@Override
	protected void setContent() {
		setContentView(R.layout.activity_new_web);

		StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
		CommonUtil.setLightMode(this);
	}

	@Override
	public void registerBroadcast() {
		super.registerBroadcast();

		//切换状态栏白色或黑色图标
		IntentFilter filter = new IntentFilter("setStatusBar");
		setStatusBarReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent.getAction().equals("setStatusBar")) {
					// A missing "type" extra defaults to 0 and so turns the bar black. A value
					// that is neither 0 nor 1 changes nothing.
					if (intent.getIntExtra("type", 0) == 0) {
						//黑色图标
						StatusBarUtil.setColorNoTranslucent(NewWebActivity.this, getResources().getColor(R.color.black));
						CommonUtil.setDarkMode(NewWebActivity.this);

						// Only while a video is fullscreen does the window stop drawing the system
						// bar background.
						if (mIsFullScreen) {
							getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
						}
					} else if (intent.getIntExtra("type", 0) == 1) {
						//恢复状态栏
						StatusBarUtil.setColorNoTranslucent(NewWebActivity.this, getResources().getColor(R.color.white));
						CommonUtil.setLightMode(NewWebActivity.this);
					}

				}
			}

		};
		registerReceiver(setStatusBarReceiver, filter);

		//H5登录成功过后回调刷新接口
		IntentFilter intentFilter = new IntentFilter("refreshData");
		loginReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				// Acts only in an instance launched with urlType "5", the one that waits for
				// login; other open instances ignore the broadcast.
				if (intent.getAction().equals("refreshData") && getIntent().getExtras() != null && "5".equals(getIntent().getExtras().getString("urlType"))) {
					// Type 1 means login succeeded, so the page is loaded with the user
					// parameters. Type -1 means login was abandoned, so the activity closes.
					if (intent.getIntExtra("type", 0) == 1) {
						User user = UserLogic.getLoginUserInfo(aty);
						String userid = user.getUuid();
						// Encoding the account name keeps characters such as '&' or spaces from
						// breaking the query string.
						String username = Uri.encode(user.getAccount());
						// Chooses the separator. "page?a=1" becomes
						// "page?a=1&userid=U&username=N", and "page" becomes
						// "page?userid=U&username=N".
						if (storyUrl.contains("?")) {
							webView.loadUrl(storyUrl + "&userid=" + userid + "&username=" + username);
						} else {
							webView.loadUrl(storyUrl + "?userid=" + userid + "&username=" + username);
						}
					} else if (intent.getIntExtra("type", 0) == -1) {
						finish();
					}
				}
			}
		};
		registerReceiver(loginReceiver, intentFilter);


	}

	@Override
	public void unRegisterBroadcast() {
		// The null checks let this run even when registerBroadcast never created the receivers.
		if (setStatusBarReceiver != null) {
			unregisterReceiver(setStatusBarReceiver);
		}
		if (loginReceiver != null) {
			unregisterReceiver(loginReceiver);
		}
		super.unRegisterBroadcast();

	}

	@Override
	protected void initData() {
		super.initData();

		// The handler must be set before any getNewsDetail call, so that results reach
		// onLoadDataFinish.
		mNewsLogic = new NewsLogic(this);
		mNewsLogic.setmLogicHandler(this);

		// initview must run first, because initdata writes to the title view and loads into
		// webView.
		initview();
		initdata();

		CommonUtil.setGrayMode(this);
	}

	private void initdata() {
		// With no extras, nothing is loaded and the WebView stays blank.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			storyUrl = bundle.getString("storyUrl");
			title = bundle.getString("title");
			details_textview_title.setText(title);
			// A title equal to the point-market label hides the native title bar, so the page
			// supplies its own header.
			if (getString(R.string.point_market_label).equals(title)) {
				frameLayout_title.setVisibility(View.GONE);
			}
			// The share button and the entity it shares exist only when "shared" is the string
			// "true". Otherwise mNewsEntity stays null.
			if ("true".equals(bundle.getString("shared"))) {
				layout_btn_share.setVisibility(View.VISIBLE);
				mNewsEntity = new NewsEntity();
				List<ThumbnailEntity> thumbnails = new ArrayList<>();
				ThumbnailEntity thumbnailEntity = new ThumbnailEntity();
				thumbnailEntity.setType(4);
				thumbnailEntity.setThumbnailUrl(bundle.getString("iconUrl"));
				thumbnails.add(thumbnailEntity);
				mNewsEntity.setThumbnails(thumbnails);
				mNewsEntity.setShareUrl(storyUrl);
				mNewsEntity.setTitle(title);
				mNewsEntity.setDescription(getString(R.string.app_share_default_description));
			}

			// urlType "5" pages need the logged-in user's id and account name in the query. If no
			// user is logged in, the login screen is opened and nothing loads here; loginReceiver
			// then loads the page or finishes the activity.
			if ("5".equals(bundle.getString("urlType"))) {
				if (!UserLogic.isLogin(this)) {
					ActivityUtils.skipActivity(this, MyLoginActivity.class);
				} else {
					User user = UserLogic.getLoginUserInfo(aty);
					String userid = user.getUuid();
					String username = Uri.encode(user.getAccount());
					if (storyUrl.contains("?")) {
						webView.loadUrl(storyUrl + "&userid=" + userid + "&username=" + username);
					} else {
						webView.loadUrl(storyUrl + "?userid=" + userid + "&username=" + username);
					}
				}
			} else {
				webView.loadUrl(storyUrl);
			}
		}
	}

	private void initview() {
		webView = (WebView) findViewById(R.id.webview);
		imageview_return = findViewById(R.id.imageview_return);
		imageview_close = findViewById(R.id.imageview_close);
		layout_btn_share = findViewById(R.id.layout_btn_share);
		details_textview_title = findViewById(R.id.details_textview_title);
		frameLayout_title = findViewById(R.id.frameLayout_title);
		imageview_return.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		imageview_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		layout_btn_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnShareClick();
			}
		});

		WebSettings webSettings = webView.getSettings();
		webSettings.setLoadWithOverviewMode(true);
		//改用使用无缓存保证最新
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setJavaScriptEnabled(true);

		// 设置可以支持缩放
		webSettings.setBuiltInZoomControls(true);
		webSettings.setSupportZoom(true);
		// All three file-access switches are off, so the page cannot read local files through file
		// URLs.
		webSettings.setAllowFileAccess(false);
		webSettings.setAllowFileAccessFromFileURLs(false);
		webSettings.setAllowUniversalAccessFromFileURLs(false);
		// Lets scripts open windows without a user gesture.
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		// https页面不加载http的脚本和框架；外部服务页面中的http图片照常显示
		webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		webSettings.setGeolocationEnabled(true);
		webSettings.setDatabaseEnabled(true);
		webSettings.setDomStorageEnabled(true);
		// 自动保存表单
		webSettings.setSavePassword(true);
		webSettings.setSaveFormData(true);

		//扩大比例的缩放
		webSettings.setUseWideViewPort(true);


		webSettings.setBlockNetworkImage(false);


		// This is need to support auto play for HTML5 videos.
		webSettings.setMediaPlaybackRequiresUserGesture(false);


		// Page scripts reach the Js2JavaInterface methods as appcall.methodName(...).
		webView.addJavascriptInterface(new Js2JavaInterface(), "appcall");

		// UA
		webSettings.setUserAgentString(webSettings.getUserAgentString()+";ZALNORA;appVersion:" + CommonUtil.getVerName(this));

		webView.setWebViewClient(new WebViewClient() {
			//重写是否重定向链接
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				try {
					// Lower-casing makes scheme checks case-insensitive. These three schemes go to
					// an outside app through ACTION_VIEW; if no app handles them, startActivity
					// throws, false is returned and the WebView tries the URL itself.
					if (url.toLowerCase().startsWith("weixin://") || url.toLowerCase().startsWith("alipays://") || url.toLowerCase().startsWith("tel:")) {
						Intent intent = new Intent();
						intent.setAction(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(url));
						startActivity(intent);
						return true;
					}
				} catch (Exception e) {
					return false;
				}
				// A "backapp:" URL behaves like the back button, so backUrl and history are
				// honoured first.
				if (url.toLowerCase().startsWith("backapp:")) {
					onBackPressed();
					return true;
				} else if (url.toLowerCase().startsWith("bjdailyscan:")) {
					Intent intent = new Intent(NewWebActivity.this, CaptureActivity.class);
					startActivityForResult(intent, SCAN_RESULT_CODE);
					return true;
				} else if (url.toLowerCase().contains("a.app.qq.com") || url.toLowerCase().contains("android_schema=bjrbschemes") || url.toLowerCase().startsWith("baidumap:")) {
					return true;
				} else if (url.toLowerCase().startsWith("http") && !url.toLowerCase().contains(".apk")) {
					return super.shouldOverrideUrlLoading(view, url);
				}

				// Everything else, including .apk links and other schemes, is offered to the
				// system. If no activity matches, false is returned.
				try {
					Uri uri = Uri.parse(url);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
					return true;
				} catch (Exception e) {
					return false;
				}
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// Records every page start, including redirects, so getToken judges the page that
				// is current now.
				mPageUrl = url;
			}

		});
		webView.setWebChromeClient(new WebChromeClient() {
			private View mCustomView;
			private CustomViewCallback mCustomViewCallback;
			private FrameLayout mFullscreenContainer;
			private FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

			@Override
			public View getVideoLoadingProgressView() {
				FrameLayout frameLayout = new FrameLayout(NewWebActivity.this);
				frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				return frameLayout;
			}

			//页面加载进度
			public void onProgressChanged(WebView view, int progress) {
				if (progress == 100) {
					Log.i(getString(R.string.log_tag_app),getString(R.string.log_msg_load_complete));
				}
			}

			// For Android < 3.0
			public void openFileChooser(ValueCallback<Uri> uploadMsg) {
				// The openFileChooser overloads have no @Override because they are not public
				// WebChromeClient API; older WebViews look them up by signature. Each one stores
				// the callback and shows the same action menu.
				uploadMessage = uploadMsg;
				// ActionMenu 弹出上传文件选择框
				ActionMenu.showMenu(NewWebActivity.this, NewWebActivity.this, NewWebActivity.this, Menu.NONE);


			}

			// For Android  >= 3.0
			public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
				uploadMessage = uploadMsg;

				ActionMenu.showMenu(NewWebActivity.this, NewWebActivity.this, NewWebActivity.this, Menu.NONE);

			}

			//For Android  >= 4.1
			public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
				uploadMessage = uploadMsg;

				ActionMenu.showMenu(NewWebActivity.this, NewWebActivity.this, NewWebActivity.this, Menu.NONE);

			}

			// For Android >= 5.0
			@Override
			public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
											 FileChooserParams fileChooserParams) {
				// Returning true means this activity takes on answering filePathCallback. If it
				// were never answered, the page's file input would stop responding.
				uploadMessageAboveL = filePathCallback;
				ActionMenu.showMenu(NewWebActivity.this, NewWebActivity.this, NewWebActivity.this, Menu.NONE);
				return true;
			}

			@Override
			public void onShowCustomView(View view, CustomViewCallback callback) {
				// The flag is set before the view is shown, so a status-bar broadcast caused by
				// showing it already sees fullscreen mode.
				mIsFullScreen = true;
				showCustomView(view, callback);
				// Lets the video rotate with the device. Hiding it locks the activity back to
				// portrait.
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			}

			@Override
			public void onHideCustomView() {
				mIsFullScreen = false;
				hideCustomView();
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}

			private void showCustomView(View view, CustomViewCallback callback) {
				// if a view already exists then immediately terminate the new one
				if (mCustomView != null) {
					callback.onCustomViewHidden();
					return;
				}
				// The custom view is attached to the decor view, so it covers the whole window,
				// title bar included.
				FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
				mFullscreenContainer = new FullscreenHolder(NewWebActivity.this);
				mFullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
				decorView.addView(mFullscreenContainer, COVER_SCREEN_PARAMS);
				mCustomView = view;
				// Hides the status and navigation bars. Sticky immersive mode brings them back
				// only briefly on a swipe.
				decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
				mCustomViewCallback = callback;
			}

			private void hideCustomView() {
				// A hide without a matching show is ignored.
				if (mCustomView == null) {
					return;
				}
				// Clears FLAG_FULLSCREEN and broadcasts type 1, so the white status bar comes
				// back.
				setStatusBarVisibility(true);
				FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
				decorView.removeView(mFullscreenContainer);
				mFullscreenContainer = null;
				mCustomView = null;
				// Tells the WebView that the fullscreen view is gone, so it can go back to inline
				// playback.
				mCustomViewCallback.onCustomViewHidden();
				webView.setVisibility(View.VISIBLE);
			}

			/**
			 * 设置是否需要状态栏
			 */
			private void setStatusBarVisibility(boolean visible) {
				// setFlags with FLAG_FULLSCREEN as the mask. visible=true clears the bit and
				// visible=false sets it.
				int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
				getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);

				// The same activity's setStatusBarReceiver handles this broadcast.
				Intent intent = new Intent("setStatusBar");
				if (visible) {
					intent.putExtra("type", 1);
				} else {
					intent.putExtra("type", 0);
				}
				sendBroadcast(intent);


			}

			// Black backing for fullscreen video. onTouchEvent returning true consumes touches
			// that the video view leaves unhandled, so they never reach the page underneath.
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


		});

		//长按识别二维码
		webView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// The hit test tells whether the pressed point is an image. getExtra then gives
				// its source URL, which may be a data: URI.
				WebView.HitTestResult result = webView.getHitTestResult();
				if (null == result)
					return false;
				int type = result.getType();
				if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {    //如果是图片类型或者是带有图片链接的类型
					mImageUrl = result.getExtra();
					// The dialog opens at once with a null result, which hides the QR row.
					// GetQRCodeResult decodes the image in the background and, if it finds a code,
					// calls showQRCodeMenu again to show that row.
					showQRCodeMenu(null);
					new GetQRCodeResult().execute(result.getExtra());
					//弹出保存图片对话框
					return true;
				}
				return false;
			}
		});


		/**  H5全屏播放视频需要修改状态栏颜色，此处通过监听屏幕方式 */
        /*得到是否全屏的状态*/
		getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
				// Example: the bit turns on while isFullScreen is false, so type 0 (black) is sent
				// once. When it later turns off, type 1 is sent. Layouts without a change send
				// nothing.
				int newFullScreeFlag = getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN;
				if (newFullScreeFlag == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
					if (!isFullScreen) {
						isFullScreen = true;
						Intent intent = new Intent("setStatusBar");
						intent.putExtra("type", 0);
						sendBroadcast(intent);

					}
				} else if (isFullScreen) {
					isFullScreen = false;
					Intent intent = new Intent("setStatusBar");
					intent.putExtra("type", 1);
					sendBroadcast(intent);

				}
			}
		});

	}

	@Override
	public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int extraCode, String returnStr, String requestCode) {
		if (status == NewsLogic.NewsLoadStatus.StatusLoadDetail) {//详情页面加载完成
			// With extraCode 1001, data is a URL string, which opens in a new instance with an
			// empty title and no urlType. Otherwise data is a NewsEntity, and a null entity is
			// ignored.
			if (extraCode == 1001) {
				//跳转到h5页面浏览
				Intent intent = new Intent(aty, NewWebActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("title", "");
				bundle.putString("storyUrl", (String) data);
				intent.putExtras(bundle);
				startActivity(intent);
			} else {
				NewsEntity entity = (NewsEntity) data;
				if (entity == null) {
					return;
				}
				CommonUtil.startDestActivity(aty, entity);
			}
		}
	}

	@Override
	public void onLoadDataError(NewsLogic.NewsLoadStatus status, int errorCode, String msg) {

	}

	/**
	 * Called twice per long press: first with null, then with the decoded QR text. The content
	 * view is inflated again on each call, so the listeners bind to the new views.
	 */
	private void showQRCodeMenu(final String result) {
		if (qrCodeDialog == null) {
			qrCodeDialog = new Dialog(this, R.style.CommentDialog);
		}
		View view = LayoutInflater.from(this).inflate(R.layout.qrcode_menu, null);
		qrCodeDialog.setContentView(view);

		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

		// The dialog is the screen width minus 150dp.
		lp.width = getResources().getDisplayMetrics().widthPixels - CommonUtil.Dp2Px(this, 150);

		view.setLayoutParams(lp);
		Window dialogWindow = qrCodeDialog.getWindow();
		dialogWindow.setGravity(Gravity.CENTER);

		LinearLayout save_ly = qrCodeDialog.findViewById(R.id.save_ly);
		save_ly.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The saved name is the MD5 of the image URL plus ".jpg". The same URL without the
				// suffix is looked up in the image cache directory, so an image the page already
				// loaded can be copied instead of fetched again.
				Md5FileNameGenerator nameGenerator = new Md5FileNameGenerator();
				String pureFileName = nameGenerator.generate(mImageUrl);
				String fileName = pureFileName + ".jpg";
				//获取到主存储的路径
				String path = LocalCacheUtil.getImagesDir(NewWebActivity.this);
				File file = new File(path, fileName);
				if (!file.exists()) {//图片不在保存目录 则从缓存获取
					String dir = LocalCacheUtil.getCacheImgDir(NewWebActivity.this);
					File file2 = new File(dir, pureFileName);
					if (file2.exists()) {
						try {
							FileUtils.copyFile(file2, file);
						} catch (IOException e) {
							Toast.makeText(NewWebActivity.this, getResources().getString(R.string.image_download_error), Toast.LENGTH_SHORT).show();
							qrCodeDialog.dismiss();
							return;
						}
					} else {
						//保存到本地
						if (!mImageUrl.startsWith("data:image")) {
							downloadTask = new DownloadWebImgTask(NewWebActivity.this, null);
							downloadTask.setmLogicHandler(NewWebActivity.this);
							downloadTask.execute(mImageUrl);

							qrCodeDialog.dismiss();
							return;
						} else {
							// A data URI has the form "data:image/...;base64,PAYLOAD". Splitting
							// on the comma puts the base64 payload at index 1.
							String base64Result[] = mImageUrl.split(",");
							CommonUtil.saveBitmap(file.getAbsolutePath(), CommonUtil.convertStringToIcon(base64Result[1]));
						}
					}
				}
				// The album is refreshed only when a file really exists at the target path.
				if (file.exists()) {
					//成功后 刷新相册
					SaveUtils.saveImgFileToAlbum(NewWebActivity.this, file.getAbsolutePath());
				}
				Toast.makeText(NewWebActivity.this, getResources().getString(R.string.image_download_succ), Toast.LENGTH_SHORT).show();
				qrCodeDialog.dismiss();
			}
		});

		LinearLayout qr_code_ly = qrCodeDialog.findViewById(R.id.qr_code_ly);
		qr_code_ly.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Links the app recognises open as native details. Any other QR text opens as an
				// external web page.
				boolean isStart = isStartLinkDetail(result);
				if (!isStart) {//不显示评论在外部h5页面打开
					NewsEntity newsEntity = new NewsEntity();
					newsEntity.setContentType(4);
					newsEntity.setShareUrl(result);
					CommonUtil.startDestActivity(aty, newsEntity);
				}
				qrCodeDialog.dismiss();
			}
		});
		// An empty or null result, as on the first call, hides the QR row.
		if (TextUtils.isEmpty(result)) {
			qr_code_ly.setVisibility(View.GONE);
		} else {
			qr_code_ly.setVisibility(View.VISIBLE);
		}
		LinearLayout layout = qrCodeDialog.findViewById(R.id.comment_cancel_ly);
		layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				qrCodeDialog.dismiss();
			}
		});
		// Skipping show() when the dialog is already open lets the second call refresh it in
		// place.
		if (!qrCodeDialog.isShowing()) {
			qrCodeDialog.show();
		}
	}

	@Override
	public void downloadFinish() {
		Md5FileNameGenerator nameGenerator = new Md5FileNameGenerator();
		String pureFileName = nameGenerator.generate(mImageUrl);
		String fileName = pureFileName + ".jpg";
		//获取到主存储的路径
		String path = LocalCacheUtil.getImagesDir(this);
		File file = new File(path, fileName);
		if (!file.exists()) {//图片不在保存目录 则从缓存获取
			String dir = LocalCacheUtil.getCacheImgDir(this);
			File file2 = new File(dir, pureFileName);
			if (file2.exists()) {
				try {
					FileUtils.copyFile(file2, file);
				} catch (IOException e) {
					Toast.makeText(this, getResources().getString(R.string.image_download_error), Toast.LENGTH_SHORT).show();
					return;
				}
			} else {
				Toast.makeText(this, getResources().getString(R.string.image_download_fail), Toast.LENGTH_SHORT).show();
				return;
			}
		}
		if (file.exists()) {
			//成功后 刷新相册
			SaveUtils.saveImgFileToAlbum(this, file.getAbsolutePath());
		}
		Toast.makeText(this, getResources().getString(R.string.image_download_succ), Toast.LENGTH_SHORT).show();
	}

	/**
	 * @param code
	 * @return 是否由内部app启动详情
	 */
	private boolean isStartLinkDetail(String code) {
		boolean isStart = false;
		if (CommonUtil.isCommonDetail(code)) {
			String[] urlStr = code.split("\\?");
			String[] array = urlStr[0].split("/");
			if (array != null && array.length >= 5) {
				if (array[4].contains(".")) {
					String[] storyId = array[4].split("\\.");
					array[4] = storyId[0];
				}
				mNewsLogic.getNewsDetail2(array[2], array[4]);
			}
			// The result is true whenever the pattern matches, even when the path is too short and
			// no lookup is sent.
			isStart = true;
		} else if (CommonUtil.isOldCommonDetail(code)) {
			String[] urlStr = code.split("\\?");
			String[] array = urlStr[0].split("/");
			if (array != null && array.length >= 7) {
				if (array[6].contains(".")) {
					String[] storyId = array[6].split("\\.");
					array[6] = storyId[0];
				}
				mNewsLogic.getNewsDetail(array[3], array[6]);
			}
			isStart = true;
		} else if (CommonUtil.isStartLinkDetail(aty, code)) {
			isStart = true;
		}
		return isStart;
	}

	private void btnShareClick() {
		// A bottom sheet as wide as the screen, raised by 5 pixels and 80% opaque. Each row shares
		// mNewsEntity to one SHARE_MEDIA target and then closes the sheet.
		final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
		View contentView = LayoutInflater.from(this).inflate(R.layout.share_list_item2, null);
		bottomDialog.setContentView(contentView);
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
		layoutParams.width = getResources().getDisplayMetrics().widthPixels;
		contentView.setLayoutParams(layoutParams);
		Window dialogWindow = bottomDialog.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.y = 5;
		lp.alpha = 0.8f;
		dialogWindow.setAttributes(lp);

		LinearLayout qq_LinearLayout = bottomDialog.findViewById(R.id.qq_LinearLayout);
		qq_LinearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// mNewsEntity is set only when "shared" was "true", which is also the only case
				// where this button is visible.
				CommonUtil.shareSingle(NewWebActivity.this, mNewsEntity, "", umShareListener, SHARE_MEDIA.QQ);
				bottomDialog.dismiss();
			}
		});

		LinearLayout weixin_LinearLayout = bottomDialog.findViewById(R.id.weixin_LinearLayout);
		weixin_LinearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CommonUtil.shareSingle(NewWebActivity.this, mNewsEntity, "", umShareListener, SHARE_MEDIA.WEIXIN);
				bottomDialog.dismiss();
			}
		});

		LinearLayout weixin_circle_LinearLayout = bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
		weixin_circle_LinearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CommonUtil.shareSingle(NewWebActivity.this, mNewsEntity, "", umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
				bottomDialog.dismiss();
			}
		});

		LinearLayout weibo_LinearLayout = bottomDialog.findViewById(R.id.weibo_LinearLayout);
		weibo_LinearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CommonUtil.shareSingle(NewWebActivity.this, mNewsEntity, "", umShareListener, SHARE_MEDIA.SINA);
				bottomDialog.dismiss();
			}
		});

		bottomDialog.show();

		// The gray filter is applied after show().
		CommonUtil.setGrayMode(bottomDialog);
	}

	/**
	 * 直接返回
	 */
	@Override
	public void onBackPressed() {
		// Back follows a fixed order: a one-shot backUrl from the page, then WebView history, then
		// closing the activity.
		if (!TextUtils.isEmpty(backUrl)) {
			webView.loadUrl(backUrl);
			backUrl = "";
			return;
		}
		if (webView.canGoBack()) {//加载h5历史记录
			webView.goBack();
			return;
		}
		super.onBackPressed();
	}

	/**
	 * 如果是5.0以上版本调用onActivityResultAboveL
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == TAKE_PHOTO_RESULT_CODE) {
			// Results that arrive when no upload is pending are ignored.
			if (uploadMessage == null && uploadMessageAboveL == null) {
				return;
			}
			// A cancelled or failed capture sends null, so the page learns that no file was
			// chosen.
			if (resultCode != RESULT_OK) {
				mUri = null;
			} else {
				if (mUri != null) {
					//更新图片 防止多次拍照方向错误
					CommonUtil.rotatePicture(mUri.getPath());
				}
			}
			// The newer array callback wins when both are set. Each callback is cleared after use,
			// so it is answered only once.
			if (uploadMessageAboveL != null) {
				if (mUri == null) {
					uploadMessageAboveL.onReceiveValue(null);
				} else {
					uploadMessageAboveL.onReceiveValue(new Uri[]{mUri});
				}
				uploadMessageAboveL = null;
			} else if (uploadMessage != null) {
				uploadMessage.onReceiveValue(mUri);
				uploadMessage = null;
			}
			// mUri is cleared, so a later capture cannot reuse this path.
			mUri = null;
		} else if (requestCode == FILE_CHOOSER_RESULT_CODE) {
			if (uploadMessage == null && uploadMessageAboveL == null) return;

			Uri result = null;

			if (data != null && resultCode == RESULT_OK) {
				result = data.getData();
			}

			if (uploadMessageAboveL != null) {
				// The array callback goes to onActivityResultAboveL, which can return several
				// picked files.
				onActivityResultAboveL(requestCode, resultCode, data);
			} else if (uploadMessage != null) {
				uploadMessage.onReceiveValue(result);
				uploadMessage = null;
			}
		} else if (requestCode == SCAN_RESULT_CODE) {
			if (resultCode == RESULT_OK && data != null) {
				String result = data.getStringExtra("codedContent");
				// 扫码内容作为JS字符串字面量传入
				webView.loadUrl("javascript:getNewsCode(" + JSONObject.quote(String.valueOf(result)) + ")");
			}
		}

	}

	/**
	 * Answers the array callback in every case. It passes null when the pick was cancelled or
	 * returned nothing.
	 */
	private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
		if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
			return;

		Uri[] results = null;

		if (resultCode == RESULT_OK) {
			if (data != null) {
				String dataString = data.getDataString();
				ClipData clipData = data.getClipData();

				// Several selected items arrive as ClipData, one Uri each.
				if (clipData != null) {
					results = new Uri[clipData.getItemCount()];
					for (int i = 0; i < clipData.getItemCount(); i++) {
						ClipData.Item item = clipData.getItemAt(i);
						results[i] = item.getUri();
					}
				}

				// A single data string replaces any ClipData results, so when both are present
				// only that one Uri is returned.
				if (dataString != null) {
					results = new Uri[]{Uri.parse(dataString)};
				}


			}
		}

		uploadMessageAboveL.onReceiveValue(results);
		uploadMessageAboveL = null;
	}

	@Override
	public void onActionClick(int id) {
		switch (id) {
			case R.id.takephoto:
				// Camera permission is requested with code 0. onRequestPermissionsResult then
				// starts the camera or cancels the chooser.
				if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
					return;
				} else {
					takePhotoActivity();
				}
				break;
			case R.id.album:
				// Storage is checked with code 3. If a request is made, onRequestPermissionsResult
				// opens the picker under that code once it is granted.
				if (CommonUtil.isStoragePermitted(this, 3)) {
					openImageChooserActivity();
				}
				break;
			case R.id.cancel:
				cancelFileChooser();
				break;

		}
	}

	/** Answers the page's file chooser with nothing, so its file input works again. */
	private void cancelFileChooser() {
		if (uploadMessageAboveL != null) {
			uploadMessageAboveL.onReceiveValue(null);
			uploadMessageAboveL = null;
		} else if (uploadMessage != null) {
			uploadMessage.onReceiveValue(null);
			uploadMessage = null;
		}
		// The photo target is dropped too, so a later capture starts clean.
		mUri = null;
	}

	private void takePhotoActivity() {
		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// If no file path can be made, the camera starts without EXTRA_OUTPUT, mUri stays null and
		// the page receives null.
		File file = CommonUtil.makePicFilePath(this);
		if (file != null) {
			mUri = Uri.fromFile(file);
			if (mUri != null) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					Uri contentUri = FileProvider.getUriForFile(this.getApplicationContext(),
							this.getPackageName() + ".fileprovider", file);
					takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
				} else {
					takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
				}
			}
		}
		startActivityForResult(takePictureIntent, TAKE_PHOTO_RESULT_CODE);
	}

	private void openImageChooserActivity() {
		Intent i = new Intent(Intent.ACTION_PICK);
		i.setType("*/*");
		startActivityForResult(i, FILE_CHOOSER_RESULT_CODE);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 0) {
			if (grantResults[0] == 0) {
				takePhotoActivity();
			} else {
				Toast.makeText(this, R.string.app_camera_write_permission, Toast.LENGTH_SHORT).show();
				// A denied camera must still answer the upload callback, otherwise the page's file
				// input stays blocked.
				cancelFileChooser();
			}
		} else if (requestCode == 1) {
			// Accepts one or two results. [0] or [0,0] passes, while [0,-1] fails.
			if (grantResults[0] == 0 && (grantResults.length == 1 || grantResults[1] == 0)) {
				downloadImage();
			} else {
				Toast.makeText(this, R.string.app_write_permission, Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == 2) {
			if (grantResults[0] == 0 && (grantResults.length == 1 || grantResults[1] == 0)) {
				shareImage();
			} else {
				Toast.makeText(this, R.string.app_write_permission, Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == 3) {
			if (grantResults[0] == 0 && (grantResults.length == 1 || grantResults[1] == 0)) {
				openImageChooserActivity();
			} else {
				Toast.makeText(this, R.string.app_write_permission, Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == 4) {
			if (grantResults[0] == 0) {
				// Granting activity recognition sends a "stepSensor" broadcast.
				Intent intent = new Intent("stepSensor");
				sendBroadcast(intent);
			}
		} else if (requestCode == 5) {
			if (grantResults[0] == 0 && grantResults[1] == 0) {
				// After location is granted the page reloads, so it can ask for the position
				// again.
				webView.reload();
			} else {
				Toast.makeText(this, R.string.app_location_permission, Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onCancel(DialogInterface dialogInterface) {

	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {

	}

	/**
	 * onResult awards points through PointDao only when mNewsEntity exists. Shares of page images
	 * from this screen made without it award nothing.
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
			//分享开始的回调
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			PointDao pointDao = new PointDao(NewWebActivity.this);
			if (mNewsEntity != null) {
				pointDao.modifyPoint2(6, mNewsEntity.getStoryId());
			}
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			Toast.makeText(NewWebActivity.this, getString(R.string.share_fail), Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {

		}
	};

	/**
	 * 是否为本应用的页面：本界面打开的页面所在站点（如积分商城、邀请页），
	 * 或 CommonUtil.isOwnHost 认定的本应用站点
	 */
	private boolean isOwnHost(String url) {
		String host = url == null ? null : Uri.parse(url).getHost();
		if (host == null) {
			return false;
		}
		return host.equalsIgnoreCase(Uri.parse(storyUrl).getHost()) || CommonUtil.isOwnHost(url);
	}

	class Js2JavaInterface {
		@JavascriptInterface
		public String getVersion() {
			return CommonUtil.getVerName(NewWebActivity.this);
		}

		// 只有本应用的页面能取到登录令牌，跳转到的其他站点页面得到空串
		@JavascriptInterface
		public String getToken() {
			return isOwnHost(mPageUrl) ? (String) SharedPreferencesHelper.getInstance().getSharedPreference("token", "") : "";
		}

		@JavascriptInterface
		public void closeH5() {
			NewWebActivity.this.finish();
		}

		@JavascriptInterface
		public void setBackUrl(String url) {
			// The URL is used once: the next back press loads it and then clears it.
			backUrl = url;
		}

		@JavascriptInterface
		public void downloadPics(String array) {
			// The JSON is stored before the permission check, so the code-1 permission callback
			// can go on with it.
			mDownloadJson = array;
			if (CommonUtil.isStoragePermitted(NewWebActivity.this, 1)) {
				downloadImage();
			}
		}

		@JavascriptInterface
		public void shareH5Image(String param) {
			mShareJson = param;
			if (CommonUtil.isStoragePermitted(NewWebActivity.this, 2)) {
				shareImage();
			}
		}

		@JavascriptInterface
		public void externalOpenNewsDetail(String storyId) {
			if (!TextUtils.isEmpty(storyId)) {
				// The detail arrives asynchronously in onLoadDataFinish, which opens it.
				mNewsLogic.getNewsDetail(storyId);
			}
		}

		@JavascriptInterface
		public String externalGetSteps() {
			// Opening the login screen does not stop the call; the stored step count is still
			// returned.
			if (!UserLogic.isLogin(aty)) {
				ActivityUtils.skipActivity(aty, MyLoginActivity.class);
			}
			// Code 4; when granted, a "stepSensor" broadcast is sent.
			if (ActivityCompat.checkSelfPermission(aty, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(aty, new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, 4);
			}
			long step = PreferencesHelper.getCurrentUploadStepNum(aty);
			// Negative counts become 0, so -3 returns "0".
			if (step <= 0) {
				step = 0;
			}
			return "" + step;
		}

		@JavascriptInterface
		public void openOtherApp(String encode, String appName) {
			try {
				// The page sends an encrypted URI, which AESUtil decrypts with the key and IV
				// arguments given here before it is opened with ACTION_VIEW. A decrypt failure and
				// a missing app both end in the "not installed" toast.
				Uri uri = Uri.parse(AESUtil.decrypt(encode, "YOUR_AES_KEY_16B", "YOUR_AES_IV_16BY"));
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			} catch (Exception e) {
				if (!TextUtils.isEmpty(appName)) {
					Toast.makeText(aty, getString(R.string.app_not_installed_with_name, appName), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(aty, getString(R.string.app_not_installed), Toast.LENGTH_SHORT).show();
				}
			}
		}

		@JavascriptInterface
		public void copyTextToClipboard(String text) {
			// Empty text is ignored with no toast.
			if (!TextUtils.isEmpty(text)) {
				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("text", text);
				clipboard.setPrimaryClip(clip);
				Toast.makeText(aty, getString(R.string.copy_to_clipboard_success), Toast.LENGTH_SHORT).show();
			}
		}

		@JavascriptInterface
		public void getLocation() {
			// If either location permission is missing, both are requested under code 5, and
			// granting them reloads the page. When both are already held, nothing happens.
			if (ActivityCompat.checkSelfPermission(aty, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
					|| ActivityCompat.checkSelfPermission(aty, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(aty, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 5);
			}
		}
	}

	/**
	 * Expects {"images":[base64,...]}. Each entry is decoded into the images directory and added
	 * to the album. The timestamp in the name keeps repeated saves of the same image from
	 * overwriting each other.
	 */
	private void downloadImage() {
		try {
			JSONArray jsonArray = new JSONObject(mDownloadJson).getJSONArray("images");
			for (int i = 0; i < jsonArray.length(); i++) {
				String code = jsonArray.getString(i);
				String name = new Md5FileNameGenerator().generate(code) + "_" + System.currentTimeMillis() + ".jpg";
				String path = LocalCacheUtil.getImagesDir(this) + "/" + name;
				CommonUtil.decoderBase64File(code, path);
				SaveUtils.saveImgFileToAlbum(this, path);
			}
			Toast.makeText(this, getResources().getString(R.string.image_download_succ), Toast.LENGTH_SHORT).show();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Expects {"image": base64, "type": "..."}. Types "0", "1", "2" and "4" each pick one
	 * SHARE_MEDIA target. Any other type, such as "3", still writes the file but shares nothing.
	 */
	private void shareImage() {
		try {
			JSONObject jsonObject = new JSONObject(mShareJson);
			String code = jsonObject.getString("image");
			String type = jsonObject.getString("type");
			String name = new Md5FileNameGenerator().generate(code) + "_" + System.currentTimeMillis() + ".jpg";
			String path = LocalCacheUtil.getImagesDir(this) + "/" + name;
			CommonUtil.decoderBase64File(code, path);
			if ("0".equals(type)) {
				CommonUtil.shareComment(this, path, umShareListener, SHARE_MEDIA.SINA);
			} else if ("1".equals(type)) {
				CommonUtil.shareComment(this, path, umShareListener, SHARE_MEDIA.WEIXIN);
			} else if ("2".equals(type)) {
				CommonUtil.shareComment(this, path, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
			} else if ("4".equals(type)) {
				CommonUtil.shareComment(this, path, umShareListener, SHARE_MEDIA.QQ);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	//获取二维码内容
	private class GetQRCodeResult extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... strings) {
			String result = CommonUtil.decodeImage(strings[0]);
			return result;
		}

		@Override
		protected void onPostExecute(final String result) {
			if (!TextUtils.isEmpty(result)) {
				showQRCodeMenu(result);
			}
		}
	}
}
