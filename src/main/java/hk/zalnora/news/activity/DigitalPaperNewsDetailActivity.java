/*
 * Shows one news story in a WebView and handles the reader's actions around it. initData reads the
 * NewsEntity from the launching Intent, builds the logic helpers and progress dialog, configures
 * the WebView, and then starts an HtmlParser task on the story URL with a terminalType parameter
 * added. When the page finishes, the parser's refresh flag decides what happens next: either the
 * loading layer is hidden and the page's images are fetched with DownloadWebImgTask, or the
 * failure layer is shown, and clicking it reruns a fresh parser. ServiceLogic, CommentLogic and
 * IListLaunch callbacks update the store icon, mStoredFlag and toasts, and onBackPressed turns
 * mStoredFlag into the result code. Page script calls Java through the "appcall" bridge, and Java
 * calls the page through javascript: URLs.
 */
package hk.zalnora.news.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.ErrorInfo;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 资讯详情下Activity
 */
public class DigitalPaperNewsDetailActivity extends AppBaseActivity implements ServiceLogic.ServiceLogicHandler,CommentLogic.CommentLogicHandler, IListLaunch
{

	@BindView(id = R.id.service_webview)
	private WebView mNewsWebView; // WebView内容

	@BindView(click = true, id = R.id.comment_count)
	private TextView commentCount;

	@BindView(id = R.id.btn_more)
	private RelativeLayout mBtnMore;

	@BindView(click = true, id = R.id.layout_btn_comment)
	private ImageView mBtnComment;

	@BindView(click = true, id = R.id.layout_btn_store)
	private ImageView mBtnStore;

	@BindView(click = true, id = R.id.layout_btn_share)
	private ImageView mBtnShare;

	@BindView(click = true, id = R.id.detail_comment_content)
	private EditText commentContent;


	@BindView(click = true, id = R.id.btn_return)
	private ImageView mBtnReturn;
	/**
	 * Copied from the current parser in onPageFinished; true means the load-failure layer is shown
	 * instead of the article.
	 */
	private boolean isRefresh = false;

	/** 手势 **/
	private GestureDetector mGesture;

	/**
	 * Taken from the Intent extra "NewsEntity"; its story URL and id feed every HtmlParser run and
	 * the comment screen.
	 */
	private NewsEntity mNewsEntity;

	@BindView(id = R.id.layout_comment)
	private LinearLayout layoutComment;

	private ServiceLogic mServiceLogic;
	private CommentLogic mCommentLogic;
	private BroadcastReceiver mLoginReceiver;

	/**
	 * Wrapper that reuses a single Toast, so a new message replaces the visible one instead of
	 * queueing behind it.
	 */
	private ToastShow toast;

	/** 保存字号 **/
	private int wordSize;

	@BindView(click = true, id = R.id.detail_comment)
	private TextView commentBtn;

	@BindView(click = true, id = R.id.detail_font_size)
	private ImageView detailFontSize;

	/**
	 * Non-cancelable loading dialog built in initData; the comment-commit callbacks dismiss it
	 * whether the commit succeeds or fails.
	 */
	private Dialog progressDialog = null;

	// 评论的内容
	private String mCommentDetail = null;

	@BindView(id = R.id.loading_Layout)
	private RelativeLayout loadingLayout;

	@BindView(click = true, id = R.id.load_fail)
	private RelativeLayout loadFail;

	/**
	 * Replaced on each retry from the failure layer; onPageFinished and the JS bridge always read
	 * whichever instance is current.
	 */
	private HtmlParser newsParser = null;
	/**
	 * Created only after a successful page load that found image URLs; stays null otherwise, which
	 * onDestroy checks before cancelling.
	 */
	private DownloadWebImgTask downloadTask = null;
	/** 收藏标识 **/
	private Boolean mStoredFlag = false;
	private UserLogic userLogic = null;

	@Override
	protected void setContent()
	{
		setContentView(R.layout.service_detail_layout);
	}

	@Override
	protected void initData()
	{
		super.initData();
		// 信息赋值
		Intent intent = getIntent();
		mNewsEntity = (NewsEntity) intent.getSerializableExtra("NewsEntity");
		
		mGesture = new GestureDetector(this, new GestureListener());
		toast = new ToastShow(this);
		mServiceLogic = new ServiceLogic(this);
		mServiceLogic.setmLogicHandler(this);

		userLogic = new UserLogic();
		userLogic.setDelegate(this);

		mCommentLogic = new CommentLogic(this);
		mCommentLogic.setmLogicHandler(this);

		// 初始化字体大小
		wordSize = SettingsState.getIntValueByKeyDefault(aty, "wordSize",1); // 获取上一次用户选择的字号状态，没有获取到设置中号字(1)

		// Setting it non-cancelable keeps back presses from dismissing it; only stopProgressDialog
		// closes it.
		progressDialog = new Dialog(aty, R.style.LodingDialog);
		progressDialog.setContentView(R.layout.loading_dialog);
		progressDialog.setCancelable(false);

		// The WebView's clients and the "appcall" bridge are attached here, before the parser is
		// started and handed the WebView.
		setupWebView();
		// 设置硬件加速
		if (CommonUtil.getPhoneAndroidSDK() >= 14)
		{
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		}
		
		// For example, a story URL of "news/1" becomes "news/1?terminalType=Iphone", and
		// "news/1?id=3" becomes "news/1?id=3&terminalType=Iphone".
		newsParser = new HtmlParser(mNewsWebView,addTerminalType("terminalType=Iphone",mNewsEntity.getStoryUrl()),mNewsEntity.getStoryId(),this);
		newsParser.execute((Void) null);
	}


	@Override
	protected void changeFragment(BaseFragment targetFragment)
	{
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Pairs the WebView's own pause and resume with the activity lifecycle, so its extra
		// processing stops while the screen is hidden.
		mNewsWebView.onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();

		mNewsWebView.onPause();
	}

	private void setupWebView()
	{
		mNewsWebView.setBackgroundColor(getResources().getColor(R.color.webview_background_color));
		WebSettings settings = mNewsWebView.getSettings();
		// Combined with the cache mode below, a page that is already cached is served without
		// network access.
		settings.setLoadWithOverviewMode(true); // 充满全屏
		
		// 优先使用缓存
		settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		// 支持javascript
		settings.setJavaScriptEnabled(true);
		settings.setBlockNetworkImage(false);
		// Lets an https page load http resources such as images; this call exists from API 21 on.
		settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		// Exposes Js2JavaInterface to page script as the global object "appcall", so the page can
		// call appcall.setImgSrc(...).
		mNewsWebView.addJavascriptInterface(new Js2JavaInterface(), "appcall");
		mNewsWebView.setWebViewClient(new WebViewClient()
		{
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				// Loads every link inside this same WebView, and returning true stops the system
				// from handing the URL to an external browser.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url)
			{

				// The parser's flag decides the branch below; a failed parse shows loadFail, whose
				// click handler retries.
				isRefresh = newsParser.isRefresh();
				
				if(!isRefresh){
					loadingLayout.setVisibility(View.GONE);
					loadFail.setVisibility(View.GONE);

					// 页面加载完成后下载网页中的图片
					List<String> imgUrls = newsParser.getImgUrls();
					// A null or empty list skips the download, so downloadTask is left unchanged.
					if (imgUrls != null && imgUrls.size() > 0) {
						String[] imgUrlAry = new String[imgUrls.size()];
						imgUrls.toArray(imgUrlAry);
							
						downloadTask = new DownloadWebImgTask(aty, mNewsWebView);
						downloadTask.execute(imgUrlAry);
					}
				}else{
					loadingLayout.setVisibility(View.GONE);
					loadFail.setVisibility(View.VISIBLE);
				}
			}
			
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}
		});
		mNewsWebView.setWebChromeClient(new WebChromeClient()
		{
			@Override
			public void onProgressChanged(WebView view, int progress)
			{
				super.onProgressChanged(view, progress);
			}
		});
	}

	@Override
	public void widgetClick(View v)
	{
		super.widgetClick(v);

		switch (v.getId())
		{

		case R.id.detail_font_size:
		{
			// The item order matches wordSize: 0 is large, 1 is medium and 2 is small; the stored
			// default of 1 preselects medium.
			String[] singleChoiceItems = new String[] { "大号字", "中号字", "小号字" };
			new AlertDialog.Builder(aty).setTitle("字体大小").setSingleChoiceItems(singleChoiceItems, wordSize, new DialogInterface.OnClickListener()
			{

				@Override
				public void onClick(DialogInterface dialog, int which)
				{

					// 保存字体大小
					wordSize = which;
					// The chosen index goes straight into the page function; for example, choosing
					// "小号字" gives which = 2 and runs change_font_size(2).
					mNewsWebView.loadUrl("javascript:change_font_size(" + which + ")");

					dialog.dismiss();

				}
			}).setNegativeButton("取消", null).show();
		}
			break;

		case R.id.detail_comment_content:
		{
			showCommentDialog();
		}
			break;
		case R.id.layout_btn_share:
		{
			btnShareClick();
		}
			break;
		case R.id.layout_btn_store:
		{
			btnStoreClick();
		}
			break;
		case R.id.layout_btn_comment:
		{
			btnCommentClick();
		}
			break;
		case R.id.btn_return:
		{
			onBackPressed();
		}
			break;
		case R.id.load_fail:
		{
			// The loading layer is shown again, and a new parser is needed because an AsyncTask
			// instance can only be executed once.
			loadingLayout.setVisibility(View.VISIBLE);
			loadFail.setVisibility(View.GONE);
			newsParser = null;
			newsParser = new HtmlParser(mNewsWebView,addTerminalType("terminalType=Iphone",mNewsEntity.getStoryUrl()),mNewsEntity.getStoryId(),this);
			newsParser.execute((Void) null);
		}
			break;

		}
	}

	/**
	 * 点击评论按钮跳转评论页面
	 */
	private void btnCommentClick()
	{
		// Opens the comment screen with request code 0; onActivityResult reacts to its result
		// code.
		Intent intent = new Intent(this, NewsCommentActivity2.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("ServiceEntity", mNewsEntity);
		intent.putExtras(bundle);
		startActivityForResult(intent, 0);
		this.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
	}

	/**
	 * 有评论信息时，刷新评论
	 *
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The comment screen returns 100 when the page's comment section should be reloaded
		// through its refresh_comment function; any other code leaves the page as it is.
		if(100 == resultCode){
			mNewsWebView.loadUrl("javascript:refresh_comment()");
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object data, int code, String message, Map<String, Object> returnData)
	{
		switch (status)
		{
		// Successful store: the icon switches to the stored drawable and mStoredFlag becomes true,
		// which onBackPressed later reports.
		case StatusCommitStore:
			toast.toastShow(getResources().getString(R.string.store_success));
			mBtnStore.setImageResource(R.drawable.detail_selector_stored);
			mStoredFlag = true;
			break;
		case StatusCheckStore: 
			//判断是否已收藏
			if (0 == code)
			{
				mBtnStore.setImageResource(R.drawable.detail_selector_store);
				mStoredFlag = false;
			}
			else
			{
				mBtnStore.setImageResource(R.drawable.detail_selector_stored);
				mStoredFlag = true;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int code, String messages)
	{
		switch (status)
		{
		case StatusCommitStore:
			toast.toastShow(messages);
			break;
		// Failure callbacks for the store check use the same code rule as the success path, so the
		// icon still follows the returned code.
		case StatusCheckStore: 
			//判断是否已收藏
			if (0 == code)
			{
				mBtnStore.setImageResource(R.drawable.detail_selector_store);
				mStoredFlag = false;
			}
			else
			{
				mBtnStore.setImageResource(R.drawable.detail_selector_stored);
				mStoredFlag = true;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public <T> void onLoadDataFinish(CommentLogic.CommentLogicStatus status, Object data, int code, String message, String response, int feedCommentCount)
	{
		switch (status)
		{
		case StatusCommitComment:
			// The dialog is dismissed first so it closes on both the success and the error toast;
			// code 0 is the only success value.
			stopProgressDialog();
			if (code == 0)
			{
				toast.toastShow(getResources().getString(R.string.comment_success));
			} else
			{
				toast.toastShow(message);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onLoadDataError(CommentLogic.CommentLogicStatus status, int code, String messages)
	{
		switch (status)
		{
		case StatusCommitComment:
			stopProgressDialog();
			toast.toastShow(messages);
			break;
		default:
			break;
		}
	}

	@Override
	public void registerBroadcast()
	{
        // 广播注册
        super.registerBroadcast();
        // After a login-success broadcast, the receiver reloads the logged-in user's info.
        IntentFilter filter = new IntentFilter(Constant.ACTION_LOGIN_SUCCESS);
        mLoginReceiver = new BroadcastReceiver()
        {

			@Override
			public void onReceive(Context context, Intent intent)
			{
				UserLogic.getLoginUserInfo(aty);
			}
        };
        registerReceiver(mLoginReceiver, filter);
	}

	@Override
	public void unRegisterBroadcast()
	{
        // 注销广播
        if (mLoginReceiver != null)
        {
        	unregisterReceiver(mLoginReceiver);
        }
		super.unRegisterBroadcast();
	}

	/**
	 * 内部类，手势
	 * 
	 */
	class GestureListener extends GestureDetector.SimpleOnGestureListener
	{

		/**
		 * Sixty dp converted to pixels for this device; onFling returns false, so flings are never
		 * consumed here.
		 */
		int min = CommonUtil.Dp2Px(aty, 60);
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
		{
			return false;
		}
	}
	/**
	 * 开启进度圈
	 */
	private void startProgressDialog()
	{
		progressDialog.show();
	}

	/**
	 * 关闭进度圈
	 */
	private void stopProgressDialog()
	{
		progressDialog.dismiss();
	}

	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Only tasks in the RUNNING state are cancelled; PENDING and FINISHED tasks are left
		// alone.
		if(null!=newsParser&&AsyncTask.Status.RUNNING==newsParser.getStatus()){
			newsParser.cancel(true);
		}
		if(null!=downloadTask&&AsyncTask.Status.RUNNING==downloadTask.getStatus()){
			downloadTask.cancel(true);
		}
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		// Every touch event goes to the gesture detector first and then continues through the
		// normal dispatch, so views still receive it.
		mGesture.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onBackPressed()
	{
		//判断下是否收藏过这个文档，并将结果返回给前面界面，用户改变收藏的图表问题
		if (mStoredFlag)
		{
			this.setResult(0);
		}
		else
		{
			this.setResult(1);
		}
		super.onBackPressed();


	}

	class ToastShow
	{

		private Toast toast = null;
		private Context context;

		public ToastShow(Context context)
		{
			this.context = context;
		}

		public void toastShow(String message)
		{
			// The first call creates the Toast; later calls only swap its text and show it again.
			if (toast == null)
			{
				toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
			} else
			{
				toast.setText(message);
			}

			toast.show();
		}
	}

	/**
	 * 取消收藏
	 */
	@Override
	public void launchData(Object requester, Object data, Object extraData)
	{
		toast.toastShow(getResources().getString(R.string.store_cancel));
		mBtnStore.setImageResource(R.drawable.detail_selector_store);
		mStoredFlag = false;
	}

	/**
	 * 取消收藏，失败
	 */
	@Override
	public void launchDataError(ErrorInfo error)
	{
		toast.toastShow(error.getErrorMsg());
	}

	//为地址添加指定的参数
	public static String addTerminalType(String type, String url)
    {
        // Adds type only if it is not already a substring of url, joining with "?" when url has no
        // query and "&" otherwise; url must not be null.
        StringBuffer sb = new StringBuffer();
        sb.append(url);
        if (!url.contains(type))
        {
            String connectType = "&";
            if(!url.contains("?"))
            {
                connectType = "?";
            }
            sb.append(connectType).append(type);
        }
        return sb.toString();
    } 

	
	/**
	 * 用于处理javascrip和android互调
	 * js调用java的方法
	 *
	 */
	class Js2JavaInterface {

		private String TAG = "JsUseJaveInterface";

		private Context context;

		@JavascriptInterface
		public void setImgSrc(String imgSrc, int imgPosition) {
			// Builds the viewer list from the current parser's URLs in page order, so imgPosition
			// indexes into that same order; imgSrc is only logged.
			List<ImageEntity> imgList = new ArrayList<ImageEntity>();
			for(String imgUrl:newsParser.getImgUrls()){
				ImageEntity image = new ImageEntity();
				image.setImageUrl(imgUrl);
				imgList.add(image);
			}
			Bundle bundle = new Bundle();
			bundle.putSerializable("imgUrls",(Serializable)imgList);
			bundle.putInt("imgPosition", imgPosition);
			// Bridge methods are called off the UI thread, and startActivity is the only UI-facing
			// work done here.
			Intent intent = new Intent(DigitalPaperNewsDetailActivity.this,ImageShowActivity.class);
			intent.putExtras(bundle);
			startActivity(intent);
			DigitalPaperNewsDetailActivity.this.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			Log.i(TAG, "setImgSrc : " + imgSrc);
		}
	}
	
	private void btnShareClick(){}
	private void btnStoreClick(){}
	private void showCommentDialog(){};

	private UMShareListener umShareListener = new UMShareListener() {

		@Override
		public void onStart(SHARE_MEDIA platform) {
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
		
		}
	};

}
