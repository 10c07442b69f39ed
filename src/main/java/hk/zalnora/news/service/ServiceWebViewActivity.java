/*
 * Shows a story page from the launching intent in a full-screen web view, optionally with a second
 * web view that loads a vote page, and lets the user share the story through a bottom dialog or
 * four inline share buttons. onCreate copies the intent extras into fields (page url, title, share
 * url, image url), and the share handlers read those fields later. Both web views register the
 * same JavaScript bridge under the name "appcall", whose image callback opens the image viewer
 * activity. Every touch passes through a gesture detector first, so a rightward swipe acts as
 * back. Pause, resume and destroy are forwarded to both web views.
 */
package hk.zalnora.news.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.ImageShowActivity;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.entity.ImageEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.helper.HtmlParser;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.utils.SettingsState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.kymjs.aframe.utils.StringUtils;

public class ServiceWebViewActivity extends Activity implements View.OnClickListener{

	public Activity aty;
	private WebView webView,service_webview_vote;
	/**
	 * Font size choice read from settings: 2 small, 1 medium (the default), anything else large;
	 * setupWebView maps it to a text zoom.
	 */
	private int wordSize;
	/**
	 * 是否已经刷新
	 */
	private boolean isRefresh = false;
	private ImageView imageview_gohome;
	private ImageView layout_btn_share;

	private HtmlParser newsParser = null;
	private String url = "";
	private String storyId;
	private String title = "";
	private String Imageurl;
	/**
	 * Link passed to every share call; onCreate and btnShareClick both leave it ending in
	 * "&come=bjrb".
	 */
	private String shareurl;
	private String description;
	private TextView details_textview_title;
	private LinearLayout detailQqLinearLayout;
	private LinearLayout detailWeiboLinearLayout;
	private LinearLayout detailWeixinLinearLayout;
	private LinearLayout detailWeixinCircleLinearLayout;
	private LinearLayout linearLayoutQQ;
	private LinearLayout linearLayoutWeixin;
	private LinearLayout linearLayoutWeibo;
	private LinearLayout linearLayoutWeixinCircle;
    private boolean isvoteSuccess  = false;
    /**
     * Set by the vote view's error callback and read then cleared in its onPageFinished, so a
     * failed load hides the vote view only for that one load.
     */
    private boolean isvoteError = false;
    private String type;
    private ScrollView scrollview;
    /**
     * Counts main-page finishes: 1 until the first onPageFinished, 2 afterwards, which turns on
     * the delayed resize.
     */
    private int loadtime=1;
    private String voteId;
    private String deviceid;
    /**
     * Created in onCreate after aty is set, because GestureListener's field initializer converts
     * its threshold through aty.
     */
    private GestureDetector mGesture;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		aty = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_service_web_view);
		mGesture = new GestureDetector(ServiceWebViewActivity.this,new GestureListener());
		webView = (WebView) findViewById(R.id.servicer_webview);
		service_webview_vote = (WebView) findViewById(R.id.service_webview_vote);
		details_textview_title = (TextView) findViewById(R.id.details_textview_title);
		imageview_gohome = (ImageView) findViewById(R.id.imageview_gohome);
		layout_btn_share = (ImageView) findViewById(R.id.layout_btn_share);
		layout_btn_share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				btnShareClick();
			}
		});
		imageview_gohome.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				backPressed();
			}
		});
		detailQqLinearLayout = (LinearLayout) findViewById(R.id.detail_qq_LinearLayout);
		detailQqLinearLayout.setOnClickListener(this);
		detailWeixinLinearLayout = (LinearLayout) findViewById(R.id.detail_weixin_LinearLayout);
		detailWeixinLinearLayout.setOnClickListener(this);
		detailWeixinCircleLinearLayout = (LinearLayout) findViewById(R.id.detail_weixin_circle_LinearLayout);
		detailWeixinCircleLinearLayout.setOnClickListener(this);
		detailWeiboLinearLayout = (LinearLayout) findViewById(R.id.detail_weibo_LinearLayout);
		detailWeiboLinearLayout.setOnClickListener(this);
		scrollview = (ScrollView) findViewById(R.id.scrollview);
		wordSize = SettingsState.getIntValueByKeyDefault(this,"wordSize",1);
		// Both web views are set up only inside this block, so an intent with no extras leaves the
		// main view empty and the vote view unloaded.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			url = extras.getString("storyUrl");
			title = extras.getString("title");
            description = extras.getString("description");
            shareurl = extras.getString("shareUrl");
            storyId = extras.getString("storyId");
            type = extras.getString("type");
            // A type of "1" is the only case that puts the passed title into the header; otherwise
            // the layout's own text stays.
            if(!StringUtils.isEmpty(type) && type.equals("1")){//通过话题详情跳转过来的
            	details_textview_title.setText(title);
            }
            voteId = extras.getString("voteId");//投票标记
            // A non-empty voteId shows and loads the vote view; a null or empty one removes it
            // from the layout with GONE.
            if(!StringUtils.isEmpty(voteId)){//有投票
            	service_webview_vote.setVisibility(View.VISIBLE);
            	setupVoteWebView(voteId);
            }else{
            	service_webview_vote.setVisibility(View.GONE);
            }
	        Imageurl = extras.getString("imageurl");
	        // Adds the tracking suffix once here; btnShareClick checks endsWith before adding it,
	        // so the suffix is not doubled. With no shareUrl extra, the story url is used instead.
	        if(StringUtils.isEmpty(shareurl)){//没有分享地址时使用当前页面地址
	        	shareurl = url+"&come=bjrb";
	        }else{
	        	shareurl = shareurl+"&come=bjrb";
	        }
	        initWebView();
		}
        // Runs after setContentView, because it needs the window's decor view.
        hideBottomUIMenu();
	}
	
	
	/**
	 * 设置投票的webview
	 * @param voteId
	 */
    private void setupVoteWebView(String voteId) {
    	// Loads the vote page for voteId into the second web view and keeps every link it opens
    	// inside that view.
    	service_webview_vote.setBackgroundColor(getResources().getColor(R.color.webview_background_color));
        WebSettings pluginWebSettings = service_webview_vote.getSettings();
        // 加载缩放后的界面
		pluginWebSettings.setLoadWithOverviewMode(true);
		pluginWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		pluginWebSettings.setJavaScriptEnabled(true);
		pluginWebSettings.setBlockNetworkImage(false); // 解决图片不显示
		pluginWebSettings.setAllowFileAccess(false);
		pluginWebSettings.setAllowFileAccessFromFileURLs(false);
		pluginWebSettings.setAllowUniversalAccessFromFileURLs(false);
		service_webview_vote.addJavascriptInterface(new Js2JavaInterface(),
				"appcall");
		// A logged-in user's account and user name are each Uri-encoded as their own path
		// segments; a guest is sent as the device's machine id plus a fixed anonymous-user label.
		if(UserLogic.isLogin(aty)){//用户已经登陆了
			User loginInfo = UserLogic.getLoginUserInfo(aty);
			service_webview_vote.loadUrl("https://vote.example:8403/voting/voteVoteH/"+voteId+"/"+Uri.encode(loginInfo.getAccount())+"/"+Uri.encode(loginInfo.getUserName()));
		}else{
			 deviceid = CommonUtil.getMachineId(this);
			 service_webview_vote.loadUrl("https://vote.example:8403/voting/voteVoteH/"+voteId+"/"+deviceid+"/匿名用户");
		}
		service_webview_vote.setWebViewClient(new WebViewClient() {
			// 防止加载网页时调起系统浏览器
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the link here and returning true keeps navigation inside the vote view.
				view.loadUrl(url);
				return true;
			}
 
			@Override
			public void onPageFinished(WebView view, String url) {
				// If no error arrived during this load, the view is shown; otherwise it is hidden.
				// The flag is then reset for the next load.
				if(!isvoteError){
					isvoteSuccess = true;
					service_webview_vote.setVisibility(View.VISIBLE);
				}else{
					service_webview_vote.setVisibility(View.GONE);
				}
				isvoteError = false;
			}
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				isvoteError = true;
				isvoteSuccess = false;
			}
		});
		
		service_webview_vote.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
			}
		});
	}


	/**
     * 分享
     */
    private void btnShareClick() {
        // The suffix is added only when the current value does not already end with it.
        if(StringUtils.isEmpty(shareurl)){//没有分享地址时使用当前页面地址
        	// With no share url at all, the address the main web view is showing right now is
        	// used.
        	shareurl = webView.getUrl()+"&come=bjrb";
        }else if(!shareurl.endsWith("&come=bjrb")){
        	shareurl = shareurl+"&come=bjrb";
        }
        final Dialog dialog = new Dialog(this,R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.question_share_item, null);
        dialog.setContentView(contentView);
        // Stretches the inflated content to the full screen width, so the bottom dialog spans edge
        // to edge.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Places the dialog 5 pixels above the bottom edge and makes it 80% opaque.
        lp.y = 5;
        lp.alpha = 0.8f;
        window.setAttributes(lp);
        linearLayoutQQ = (LinearLayout) dialog.findViewById(R.id.
        		qq_LinearLayout);
        linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
        	
            @Override
            public void onClick(View v) {
                // Each option in the dialog sends the title as both the heading and the body text,
                // with no image.
                CommonUtil.QuestionShare(aty,title,shareurl,title ,
                		umShareListener,SHARE_MEDIA.QQ);
            }
        });
        linearLayoutWeixin = (LinearLayout) dialog.findViewById(R.id.weixin_LinearLayout);
        linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	CommonUtil.QuestionShare(aty,title,shareurl,title ,
                		umShareListener,SHARE_MEDIA.WEIXIN);
            }
        });
        linearLayoutWeixinCircle = (LinearLayout) dialog.findViewById(R.id.weixin_circle_LinearLayout);
        linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	CommonUtil.QuestionShare(aty,title,shareurl,title ,
                		umShareListener,SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        linearLayoutWeibo = (LinearLayout) dialog.findViewById(R.id.weibo_LinearLayout);
        linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	CommonUtil.QuestionShare(aty,title,shareurl,title ,
                		umShareListener,SHARE_MEDIA.SINA);
            }
        });
        dialog.show();
    }
    /**
     * UMeng分享回调接口
     */
    private UMShareListener umShareListener = new UMShareListener() {
        // Shared by the dialog buttons and the inline buttons. Only success and error show a
        // toast; cancel and start do nothing.
        @Override
        public void onResult(SHARE_MEDIA shareMedia) {
            Toast.makeText(ServiceWebViewActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            Toast.makeText(ServiceWebViewActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {
        }

        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
        }
    };
	private void backPressed() {
		// The transition override comes after finish so that it applies to this activity's exit
		// animation.
		this.finish();
		overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
	}

	private void initWebView() {
		setupWebView();
	}
	
	
	
	
	/**
	 * 初始化WebView
	 * */
	@SuppressLint("SetJavaScriptEnabled")
	private void setupWebView() {
		WebSettings settings = webView.getSettings();
		settings.setLoadWithOverviewMode(true);
		settings.setBuiltInZoomControls(true);
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setSupportZoom(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		// The pages need JavaScript, DOM storage and geolocation turned on.
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		// 地理定位是否可用。默认值 false。 ps：如果设置为true，必须要提供一个网址源到地理位置 API 应用权限。
		// 这将影响任何Web内容js的使用，地理位置API
		settings.setGeolocationEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setDatabaseEnabled(true);
		// Later setSupportZoom(false) calls override the earlier setSupportZoom(true), so zoom
		// stays off.
		settings.setSupportZoom(false);// 支持缩放,默认为true。是下面那个的前提。
		// true 值，实现双击变大变小功能
		// （1）置true值后，双击WebView,基于page，加载后的比例加大，并居中显示。
		// （2）置false，双击加载的自适应宽度。
		settings.setLoadWithOverviewMode(true);
		// 不支持缩放，便藏缩放按钮
		settings.setSupportZoom(false);
		
		//设置WebView内容字体大小
		int wordSize = this.wordSize;
		// Example: the default wordSize of 1 gives a text zoom of 130; a value of 3 or 0 falls
		// through to 160.
		if(wordSize == 2){
			settings.setTextZoom(100);//小字号
		}else if(wordSize == 1){
			settings.setTextZoom(130);//中字号
		}else{
			settings.setTextZoom(160);//大字号
		}
		webView.addJavascriptInterface(new Js2JavaInterface(), "appcall");
		// Re-reads the setting after the zoom has been applied, so a changed value takes effect
		// only the next time this method runs.
		this.wordSize = SettingsState.getIntValueByKeyDefault(this, "wordSize", 1);

		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				// Stops the page on any load error instead of letting it continue.
				view.stopLoading();
			}
			
			 @Override
			 public void onReceivedSslError(WebView view,
			 SslErrorHandler handler, SslError error) {
			 // Cancels any page load that hits a certificate error rather than proceeding with it.
			 handler.cancel();
			 }

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Defers to the default WebViewClient behavior, so links are loaded inside this
				// web view.
				return super.shouldOverrideUrlLoading(view, url);
			}

			@Override
			public void doUpdateVisitedHistory(WebView view, String url,
					boolean isReload) {
				super.doUpdateVisitedHistory(view, url, isReload);
			}

			@Override
			public void onPageFinished(final WebView view, String url) {
				// The first finished page only sets loadtime to 2. From the second finish on, the
				// view is resized to the screen height and the scroll view returns to the top
				// after 500 ms.
				if(loadtime == 2){
					new Handler().postDelayed(new Runnable() {
						public void run() {
							WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
							Display display = wm.getDefaultDisplay();
							int screenHeight = display.getHeight();
							// Fixes the web view's height to the full display height so that it
							// fills the screen inside the scroll view.
							android.widget.LinearLayout.LayoutParams params=new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight);
							view.setLayoutParams(params);
							view.requestFocus();
							scrollview.scrollTo(0,0); 
						}
					}, 500);
				}else{
					loadtime=2;
				}
				
				super.onPageFinished(view, url);
			}
		});
		webView.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int newProgress) {
				if (newProgress == 100) {
					Log.i("打印日志", "加载完成");
					
				}
			}

		});
		

		// Starts the load only after both clients are set, so the callbacks above see this first
		// page.
		webView.loadUrl(url);
	}
    protected void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        View v = this.getWindow().getDecorView();
        // Hides the navigation and status bars; the sticky immersive flag lets a swipe show them
        // briefly before they hide again.
        v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
	
	
	/**
	 * 
	 * Js2JavaInterface 监听js的事件交互
	 * */
	class Js2JavaInterface {
		private Context context;
		private String TAG = "JsUseJaveInterface";

		@JavascriptInterface
		public void setImgSrc(String imgsrc ,int position){
			List<ImageEntity> imgUrls = new ArrayList<ImageEntity>();
			// 本界面直接加载页面、不经解析器时，只浏览点击的这张图片
			for (String str : newsParser != null ? newsParser.getImgUrls() : Collections.singletonList(imgsrc)) {
				ImageEntity entity = new ImageEntity();
				entity.setImageUrl(str);
				imgUrls.add(entity);
			}
			Bundle bundle = new Bundle();
			// The list is an ArrayList, which is Serializable, so the cast holds for the bundle
			// extra.
			bundle.putSerializable("imgUrls", (Serializable) imgUrls);
			bundle.putInt("imgPosition", position);
			Intent intentDetail = new Intent(ServiceWebViewActivity.this,ImageShowActivity.class);
			intentDetail.putExtras(bundle);
			startActivity(intentDetail);
			overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			Log.i(TAG, "setImgSrc : " + imgsrc);
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Pauses both web views along with the activity and resumes them in onResume.
		webView.onPause();
		service_webview_vote.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();
		webView.onResume();
		service_webview_vote.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Resumes the web view timers before both views are destroyed.
		webView.resumeTimers();
		webView.destroy();
		service_webview_vote.destroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.detail_qq_LinearLayout:
			// A non-empty image url selects the CommonUtil.QuestionShare overload that takes an
			// image; an empty or null one selects the overload without it.
			if(!StringUtils.isEmpty(Imageurl)){
				CommonUtil.QuestionShare(aty,title,shareurl,Imageurl ,
						title, umShareListener,SHARE_MEDIA.QQ);
			}else{
				CommonUtil.QuestionShare(aty,title,shareurl, 
						title, umShareListener,SHARE_MEDIA.QQ);
			}
			break;
		case R.id.detail_weibo_LinearLayout:
			if(!StringUtils.isEmpty(Imageurl)){
				CommonUtil.QuestionShare(aty,title,shareurl, Imageurl,
						title, umShareListener,SHARE_MEDIA.SINA);
			}else{
				CommonUtil.QuestionShare(aty,title,shareurl, 
						title, umShareListener,SHARE_MEDIA.SINA);
			}
			break;
		case R.id.detail_weixin_LinearLayout:
			if(!StringUtils.isEmpty(Imageurl)){
				CommonUtil.QuestionShare(aty,title,shareurl,Imageurl,
						title, umShareListener,SHARE_MEDIA.WEIXIN);
			}else{
				CommonUtil.QuestionShare(aty,title,shareurl,
						title, umShareListener,SHARE_MEDIA.WEIXIN);
			}
			break;
		case R.id.detail_weixin_circle_LinearLayout:
			if(!StringUtils.isEmpty(Imageurl)){
				CommonUtil.QuestionShare(aty,title,shareurl,Imageurl ,
						title, umShareListener,SHARE_MEDIA.WEIXIN_CIRCLE);
			}else{
				CommonUtil.QuestionShare(aty,title,shareurl,
						title, umShareListener,SHARE_MEDIA.WEIXIN_CIRCLE);
			}
			break;
		}
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
    	// Every touch goes to the gesture detector before normal dispatch. Its result is ignored,
    	// so web views and buttons still receive each event.
    	mGesture.onTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }
	class GestureListener extends GestureDetector.SimpleOnGestureListener {
		/**
		 * Minimum horizontal travel for a fling: 60 dp converted to pixels through
		 * CommonUtil.Dp2Px.
		 */
		int min = CommonUtil.Dp2Px(aty, 60);
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
			// A fling counts only when it moves farther across than up or down, goes past min, and
			// moves faster than 200 px/s. Example: x from 500 to 300, y change 40, velocityX -800
			// gives a leftward match.
			if ((e1.getX() - e2.getX() > min && Math.abs(e1.getX() - e2.getX()) > Math
					.abs(e1.getY() - e2.getY()))
					&& Math.abs(velocityX) > 200) {
				overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
				return true;
			} else if ((e2.getX() - e1.getX() > min && Math.abs(e1.getX() - e2.getX()) > Math
					.abs(e1.getY() - e2.getY())) && Math.abs(velocityX) > 200) {
				// A rightward fling, for example x from 100 to 400 with a y change of 50 and
				// velocityX 900, goes back through the activity's onBackPressed.
				aty.onBackPressed();
				return true;
			} else {
				return false;
			}
		}
	}

}
