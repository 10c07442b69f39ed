/*
 * Shows a product-detail page in a WebView, with a buy button and sharing to four platforms.
 * initData reads the title, story URL, story id, share URL, picture URL and buy URL from the
 * launching intent. It then configures the WebView and starts an HtmlParser built around that
 * WebView, the story URL and the id. onPageFinished later asks the same parser whether to show the
 * page or the retry panel, and which image URLs to download in the background. Taps go through
 * widgetClick to sharing, reloading or opening the buy link. A gesture detector fed from
 * dispatchTouchEvent turns a rightward fling into back navigation, and page scripts call setImgSrc
 * to open an image viewer.
 */
package hk.zalnora.news.service;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.activity.ImageShowActivity;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.entity.ImageEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.helper.DownloadWebImgTask;
import hk.zalnora.news.helper.HtmlParser;
import hk.zalnora.news.logic.CommentLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.utils.SettingsState;
import hk.zalnora.news.wenzheng.CommentFragment;
import hk.zalnora.news.wenzheng.NewsCommentActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

public class BeiWanYouPinActivity extends AppBaseActivity{

    @BindView(id = R.id.service_webview)
    private WebView mNewsWebView;
    @BindView(click = true, id = R.id.bt_gotobuy)
    private Button bt_gotobuy;
    @BindView(id = R.id.loading_Layout)
	private RelativeLayout loadingLayout;
    @BindView(id = R.id.btn_more)
	private RelativeLayout mBtnMore;
    /**
     * Retry panel. onPageFinished makes it visible when the parser reports a refresh, and tapping
     * it starts a new parse.
     */
    @BindView(click = true, id = R.id.load_fail)
	private RelativeLayout loadFail;
    @BindView(click = true, id = R.id.img_share)
	private ImageView img_share;
    @BindView(click = true, id = R.id.detail_qq_LinearLayout)
    private LinearLayout detailQqLinearLayout;
    @BindView(click = true, id = R.id.detail_weibo_LinearLayout)
    private LinearLayout detailWeiboLinearLayout;
    @BindView(click = true, id = R.id.detail_weixin_LinearLayout)
    private LinearLayout detailWeixinLinearLayout;
    @BindView(click = true, id = R.id.detail_weixin_circle_LinearLayout)
    private LinearLayout detailWeixinCircleLinearLayout;
    @BindView(click = true, id = R.id.webView_scrollView)    
    private ScrollView    webViewScrollView;
    @BindView(click = true, id = R.id.detail_font_size)
    private ImageView    detailFontSize;
    @BindView(click = true, id = R.id.layout_btn_share)
	private ImageView   mBtnShare;
    @BindView(click = true, id = R.id.btn_return)
	private ImageView mBtnReturn;
    private NewsEntity mNewsEntity;

    private ServiceLogic mServiceLogic;
    private LinearLayout linearLayoutQQ, linearLayoutShoucang,
    linearLayoutWeixinCircle, linearLayoutWeixin, linearLayoutWeibo;
    private BroadcastReceiver mLoginReceiver;
    private CommentLogic mCommentLogic;
    private GestureDetector mGesture;
    private boolean isRefresh = false;
    /**
     * Font-size setting, default 1. setupWebView maps it to a text zoom: 2 gives 100%, 1 gives
     * 130%, and any other value gives 160%.
     */
    private int wordSize;
    /**
     * All five strings come from intent extras in initData. shareurl is derived there, not passed
     * through as is.
     */
    private String storyurl,uuid,shareurl,title,Imageurl;
    private Dialog progressDialog = null;
    private String mCommentDetail = null;
    private HtmlParser newsParser = null;
    private DownloadWebImgTask downloadTask = null;
    private UserLogic userLogic = null;
    /**
     * mStoredFlag and mIsDigitalNews are Boolean objects, so comparing them with == would compare
     * references rather than values.
     */
    private Boolean mStoredFlag = false;

    private Boolean mIsDigitalNews = false;
    private CommentFragment fragment = new CommentFragment();

    /**
     * Buy link, taken from the "detailurl" extra and handed to qqWebView when the buy button is
     * tapped.
     */
    private String buyurl;
    @Override
    protected void setContent() {
        setContentView(R.layout.activity_bei_wan_you_pin);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = this.getIntent();
        title = intent.getStringExtra("title");
        storyurl =intent.getStringExtra("storyUrl"); 
        uuid =intent.getStringExtra("storyId");
        // The share link always ends with the same tracking query. With a shareUrl extra s it
        // becomes s?come=bjrb&from=bjrb. Without one it becomes
        // storyUrl?shared=1&come=bjrb&from=bjrb, because the line after the branch appends
        // &from=bjrb in both cases.
        if(!StringUtils.isEmpty(intent.getStringExtra("shareUrl"))){
        	shareurl =intent.getStringExtra("shareUrl")+"?come=bjrb";
        }else{
        	shareurl = storyurl+"?shared=1&come=bjrb";
        }
        shareurl +="&from=bjrb";
        buyurl = intent.getStringExtra("detailurl");
        Imageurl = intent.getStringExtra("picture");
        // wordSize must be read before setupWebView, because setupWebView picks the text zoom from
        // it.
        wordSize = SettingsState.getIntValueByKeyDefault(this.aty, "wordSize",1);
        setupWebView();
        // The hardware-acceleration window flag is requested only when the SDK level is 14 or
        // higher.
        if (CommonUtil.getPhoneAndroidSDK() >= 14) {
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
					WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		}
		// newsParser has to be assigned before any page finishes loading, because onPageFinished
		// and setImgSrc both dereference it.
		newsParser = new HtmlParser(mNewsWebView, storyurl, uuid, this);
		newsParser.execute(new Void[] { null });
		// mGesture is used by dispatchTouchEvent for every touch, so it must exist before the user
		// can touch the screen.
		mGesture = new GestureDetector(this, new GestureListener());

	}

    @Override
    public void widgetClick(View v) {
    	super.widgetClick(v);
    	 switch (v.getId()) {
    	case R.id.bt_gotobuy:
    		qqWebView(buyurl);
    		break;
            case R.id.btn_return:
            	onBackPressed();
            	break;
           // Retry puts the loading panel back, hides the failure panel and builds a fresh
           // HtmlParser instead of re-running the old one. onPageFinished then reads its refresh
           // flag again.
           case R.id.load_fail:
        	loadingLayout.setVisibility(View.VISIBLE);
            loadFail.setVisibility(View.GONE);
            newsParser = null;
            newsParser = new HtmlParser(mNewsWebView, storyurl, uuid, this);
            newsParser.execute(new Void[] { null });
            break;
    	      case R.id.img_share:
    	     	   btnShareClick();
    		   break;
              case R.id.layout_btn_share:	
            	  btnShareClick();
            	  break;
              // Each of the four share rows works the same way: it uses the overload that takes
              // the picture URL when one was supplied, and the shorter overload otherwise. The
              // title is passed both as title and as text.
              case R.id.detail_qq_LinearLayout:
                  if(!StringUtils.isEmpty(Imageurl)){
                 	 CommonUtil.QuestionShare(BeiWanYouPinActivity.this, title, shareurl,Imageurl,title, umShareListener, SHARE_MEDIA.QQ);
                  }else{
                 	 CommonUtil.QuestionShare(BeiWanYouPinActivity.this, title, shareurl,title, umShareListener, SHARE_MEDIA.QQ); 
                  }
      			break;
      		case R.id.detail_weixin_LinearLayout:
      			if(!StringUtils.isEmpty(Imageurl)){
                 	 CommonUtil.QuestionShare(BeiWanYouPinActivity.this, title, shareurl,Imageurl,title, umShareListener, SHARE_MEDIA.WEIXIN);
                  }else{
                 	 CommonUtil.QuestionShare(BeiWanYouPinActivity.this, title, shareurl,title, umShareListener, SHARE_MEDIA.WEIXIN); 
                  }
      			break;
      		case R.id.detail_weixin_circle_LinearLayout:
      			if(!StringUtils.isEmpty(Imageurl)){
                   	 CommonUtil.QuestionShare(BeiWanYouPinActivity.this, title, shareurl,Imageurl,title, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                    }else{
                   	 CommonUtil.QuestionShare(BeiWanYouPinActivity.this, title, shareurl,title, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE); 
                    }
      			break;
      		case R.id.detail_weibo_LinearLayout:
      			if(!StringUtils.isEmpty(Imageurl)){
                 	 CommonUtil.QuestionShare(BeiWanYouPinActivity.this, title, shareurl,Imageurl,title, umShareListener, SHARE_MEDIA.SINA);
                  }else{
                 	 CommonUtil.QuestionShare(BeiWanYouPinActivity.this, title, shareurl,title, umShareListener, SHARE_MEDIA.SINA); 
                  }
      			break;
    	 // These two cases open the same comment activity with the same extras, except that TYPE
    	 // is "0" for writing a comment and "1" for viewing the list.
    	 case R.id.ll_input:
    		 Intent intent1 = new Intent();
    		 intent1.putExtra("newsid", uuid);
    		 intent1.setClass(this,NewsCommentActivity.class);
    		 intent1.putExtra("TYPE", "0");
    		 intent1.putExtra("title", title);
    		 intent1.putExtra("commenttype", "wenzhenghead");
    		 startActivity(intent1);
    		 break;
    	 case R.id.ll_comment_count:
    		 Intent intent2 = new Intent();
    		 intent2.setClass(this,NewsCommentActivity.class);
    		 intent2.putExtra("newsid", uuid);
    		 intent2.putExtra("TYPE", "1");
    		 intent2.putExtra("title", title);
    		 intent2.putExtra("commenttype", "wenzhenghead");
    		 startActivity(intent2);
    		 break;
        }

    }
    /**
     * Shared by the share rows and the share dialog. Only a result or an error produces a toast;
     * start and cancel are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			Toast.makeText(BeiWanYouPinActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			Toast.makeText(BeiWanYouPinActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
		}
	};

	/**
	 * Builds a new bottom-anchored dialog on each call. The rows' click handlers repeat the same
	 * picture-or-no-picture choice as widgetClick. The four row fields are reassigned to the
	 * newest dialog's views each time.
	 */
	private void btnShareClick() {
		 Dialog dialog = new Dialog(this, R.style.BottomDialog);
			View contentView = LayoutInflater.from(this).inflate(R.layout.question_share_item, null);
			dialog.setContentView(contentView);
			// The view gets layout params only once setContentView has attached it to the dialog,
			// so the width can only be forced to the full screen width after that call.
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
			layoutParams.width = getResources().getDisplayMetrics().widthPixels;

			contentView.setLayoutParams(layoutParams);
			Window window = dialog.getWindow();
			window.setGravity(Gravity.BOTTOM);
			WindowManager.LayoutParams attributes = window.getAttributes();
			// The window sits 5 px above the bottom edge and is drawn at 80% opacity.
			attributes.y = 5;
			attributes.alpha = 0.8f;
			window.setAttributes(attributes);

			linearLayoutQQ = (LinearLayout) dialog.findViewById(R.id.qq_LinearLayout);
			linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
		                if(!StringUtils.isEmpty(Imageurl)){
		                	 CommonUtil.QuestionShare(BeiWanYouPinActivity.this, title, shareurl,Imageurl,title, umShareListener, SHARE_MEDIA.QQ);
		                }else{
		                	 CommonUtil.QuestionShare(BeiWanYouPinActivity.this, title, shareurl,title, umShareListener, SHARE_MEDIA.QQ); 
		                }
				}
			});
			linearLayoutWeixin = (LinearLayout) dialog.findViewById(R.id.weixin_LinearLayout);
			linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					  if(!StringUtils.isEmpty(Imageurl)){
			                	 CommonUtil.QuestionShare(BeiWanYouPinActivity.this, title, shareurl,Imageurl,title, umShareListener, SHARE_MEDIA.WEIXIN);
			                }else{
			                	 CommonUtil.QuestionShare(BeiWanYouPinActivity.this, title, shareurl,title, umShareListener, SHARE_MEDIA.WEIXIN); 
			                }
				}
			});
			linearLayoutWeixinCircle = (LinearLayout) dialog.findViewById(R.id.weixin_circle_LinearLayout);
			linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(!StringUtils.isEmpty(Imageurl)){
	                	 CommonUtil.QuestionShare(BeiWanYouPinActivity.this, title, shareurl,Imageurl,title, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
	                }else{
	                	 CommonUtil.QuestionShare(BeiWanYouPinActivity.this, title, shareurl,title, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE); 
	                }

				}
			});

			linearLayoutWeibo = (LinearLayout) dialog.findViewById(R.id.weibo_LinearLayout);
			linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(!StringUtils.isEmpty(Imageurl)){
	                	 CommonUtil.QuestionShare(BeiWanYouPinActivity.this, title, shareurl,Imageurl,title, umShareListener, SHARE_MEDIA.SINA);
	                }else{
	                	 CommonUtil.QuestionShare(BeiWanYouPinActivity.this, title, shareurl,title, umShareListener, SHARE_MEDIA.SINA); 
	                }
				}
			});

			dialog.show();
	}
	
    private void setupWebView() {
    	mNewsWebView.setBackgroundColor(this.getResources().getColor(R.color.webview_background_color));
        WebSettings settings = mNewsWebView.getSettings();
        settings.setLoadWithOverviewMode(true);
        // The WebView serves a cached copy whenever one exists, even an expired one, and goes to
        // the network only on a miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        /* 支持对Javascript的操作 */
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);

		// File URLs are refused, and scripts from file pages get neither file access nor
		// cross-origin access.
		settings.setAllowFileAccess(false);
		settings.setAllowFileAccessFromFileURLs(false);
		settings.setAllowUniversalAccessFromFileURLs(false);

	    // 设置webview字体大小
        if (wordSize  == 2) {
        	settings.setTextZoom(100);
        } else if (wordSize  == 1) {
        	settings.setTextZoom(130);
        } else {
        	settings.setTextZoom(160);
        }
        // 允许加载http和https混合的页面
		settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        /* Js2JavaInterface类对象映射到js的对象 */
        mNewsWebView.addJavascriptInterface(new Js2JavaInterface(), "appcall");
        mNewsWebView.setWebViewClient(new WebViewClient() {
            // 重载shouldOverrideUrlLoading方法，实现点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
        	@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true after loading the URL here keeps the navigation inside the
				// WebView and stops the default handling.
				view.loadUrl(url);

				return true;
			}

            @Override
            public void onPageFinished(WebView view, String url) {
            	// The parser's refresh flag decides the outcome. When it is false, the page is
            	// shown and the more button appears. If the parser has image URLs, a
            	// DownloadWebImgTask is started with them copied into an array. When it is true,
            	// the failure panel replaces the loading panel. The callback also fires for pages
            	// reached by in-page navigation, so this logic runs again for each of them.
            	isRefresh = newsParser.isRefresh();
    			if (!isRefresh) {
    				loadingLayout.setVisibility(View.GONE);
    			    loadFail.setVisibility(View.GONE);
    			    mBtnMore.setVisibility(View.VISIBLE);
    			    List<String> imgUrls = newsParser.getImgUrls();
					if(imgUrls !=null && imgUrls.size()>0){
						String[] urls = new String[imgUrls.size()];
						imgUrls.toArray(urls);
						downloadTask = new DownloadWebImgTask(
								BeiWanYouPinActivity.this, mNewsWebView);
						downloadTask.execute(urls);
					}
    			} else {
    				loadingLayout.setVisibility(View.GONE);
    			    loadFail.setVisibility(View.VISIBLE);
    			}

            }

            // Both client overrides only call super. Load errors therefore do not switch to the
            // failure panel by themselves.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        mNewsWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }
        });
    }
    

    /**
     * Every touch reaches the gesture detector before normal dispatch, so flings are seen even
     * when the WebView or scroll view consumes them. The detector's return value does not affect
     * dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGesture.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

	/**
	 * A fling counts only when its horizontal distance is greater than min (60 dp in pixels) and
	 * greater than its vertical distance, and its horizontal speed is above 200 px/s. Suppose 60
	 * dp converts to 120 px. A fling from x=100 to x=300 with 50 px of vertical travel at 900 px/s
	 * passes all three tests and goes back. A leftward fling that passes them is consumed with no
	 * action.
	 */
	class GestureListener extends GestureDetector.SimpleOnGestureListener {
        int min = CommonUtil.Dp2Px(BeiWanYouPinActivity.this, 60.0f);
		@Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            if (e1.getX() - e2.getX() > min
            		&& Math.abs(e1.getX()-e2.getX()) > Math.abs(e1.getY()-e2.getY())
                    && Math.abs(velocityX) > 200){
                   return true;
            }else if (e2.getX() - e1.getX() > min
            		&& Math.abs(e1.getX()-e2.getX()) > Math.abs(e1.getY()-e2.getY())
                    && Math.abs(velocityX) > 200){
                    // 向右滑动返回
                    BeiWanYouPinActivity.this.onBackPressed();
                    return true;
                }
             return false;
            }
        }
	
    /**
     * Opens the given URL in ServiceWebViewActivity under the "storyUrl" key, with a
     * slide-in-from-right transition.
     */
    private void qqWebView(String url){
    	Intent intent = new Intent(aty, ServiceWebViewActivity.class);
    	Bundle bundle = new Bundle();
        bundle.putString("storyUrl", url);
        intent.putExtras(bundle);
        startActivity(intent);
        aty.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

	/**
	 * Empty override; this activity never swaps fragments.
	 */
	@Override
	protected void changeFragment(BaseFragment targetFragment) {

	}
    
	/**
	 * JavaScript调用Java的接口类
	 */
	class Js2JavaInterface {
		private Context context;
		private String TAG = "JsUseJaveInterface";


		/**
		 * 使Js调用Java方法之一
		 */
		@JavascriptInterface
		public void setImgSrc(String exitParam,int position) {
			List<ImageEntity> listImg = new ArrayList<ImageEntity>();
			List<String> listImgUrl = newsParser.getImgUrls();
			 for(String imgUrl : listImgUrl ){
				 ImageEntity nu = new ImageEntity();
				 nu.setImageUrl(imgUrl);
				 listImg.add(nu);
				 }
		        Bundle bundle = new Bundle();
		        // The list is an ArrayList, which is what lets the Serializable cast succeed.
		        bundle.putSerializable("imgUrls", (Serializable) listImg);
		        bundle.putInt("imgPosition", position);
		        Intent intent = new Intent(BeiWanYouPinActivity.this, ImageShowActivity.class);
		        intent.putExtras(bundle);
		        startActivity(intent);
		        BeiWanYouPinActivity.this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			Log.i(TAG, "setImgSrc : " + exitParam);
		}
	}

}
