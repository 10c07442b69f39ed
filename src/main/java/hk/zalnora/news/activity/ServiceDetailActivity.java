/*
 * Shows one service's web page in a WebView, with controls for going back, font size, favourites
 * and comments, plus a swipe-right gesture that also goes back. initData reads the ServiceEntity
 * from the intent extra "ServiceEntity" and registers this activity as the callback handler for
 * both ServiceLogic and CommentLogic. setupWebView then loads the service URL with a size
 * parameter. A load error sets mLoadSuccess to false, so onPageFinished leaves the failure panel
 * showing until the user taps it. The font choice index (0 to 2) is shared by the dialog, the
 * stored "wordSize" setting and changeFontSize, which turns it into the page's 3-to-1 scale.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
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
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.entity.ImageEntity;
import hk.zalnora.news.entity.ServiceEntity;
import hk.zalnora.news.helper.DownloadWebImgTask;
import hk.zalnora.news.helper.HtmlParser;
import hk.zalnora.news.logic.CommentLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SettingsState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class ServiceDetailActivity extends AppBaseActivity implements
		ServiceLogic.ServiceLogicHandler, CommentLogic.CommentLogicHandler {

	@BindView(id = R.id.service_webview)
	private WebView mNewsWebView;

	@BindView(id = R.id.loading_Layout)
	private RelativeLayout loadingLayout;

	@BindView(click = true, id = R.id.btn_return)
	private ImageView mBtnReturn;

	@BindView(click = true, id = R.id.detail_font_size)
	private ImageView detailFontSize;

	@BindView(click = true, id = R.id.detail_comment)
	private TextView commentBtn;

	@BindView(click = true, id = R.id.detail_comment_content)
	private EditText commentContent;

	@BindView(click = true, id = R.id.layout_btn_share)
	private ImageView mBtnShare;

	@BindView(click = true, id = R.id.layout_btn_comment)
	private ImageView mBtnComment;

	@BindView(click = true, id = R.id.layout_btn_store)
	private ImageView mBtnStore;

	@BindView(click = true, id = R.id.service_title)
	private TextView mServiceTitle;

	@BindView(id = R.id.layout_comment)
	private LinearLayout layoutComment;

	@BindView(id = R.id.btn_more)
	private RelativeLayout mBtnMore;

	@BindView(click = true, id = R.id.load_fail)
	private RelativeLayout loadFail;

	private ServiceEntity mServiceEntity;

	private boolean isRefresh = false;

	// 手势检测
	private GestureDetector mGesture;

	private BroadcastReceiver mLoginReceiver;

	private ToastShow toast;

	private int wordSize;

	private Dialog progressDialog = null;

	private HtmlParser newsParser = null;
	private DownloadWebImgTask downloadTask = null;
	private ServiceLogic mServiceLogic;

	private CommentLogic mCommentLogic;

	@Override
	protected void setContent() {
		setContentView(R.layout.service_detail_layout2);
	}

	@Override
	protected void initData() {
		super.initData();
		// The entity must be present: the title line below and getUrl both dereference it, so an
		// intent without this extra fails during initData.
		mServiceEntity = (ServiceEntity) getIntent().getSerializableExtra(
				"ServiceEntity");

		mGesture = new GestureDetector(this, new GestureListener());
		toast = new ToastShow(this);
		mServiceLogic = new ServiceLogic(this);
		mServiceLogic.setmLogicHandler(this);

		mCommentLogic = new CommentLogic(this);
		mCommentLogic.setmLogicHandler(this);

		// The default of 1 is the middle item. It also preselects the item in the font-size
		// dialog, whose items are indexed 0 to 2.
		wordSize = SettingsState.getIntValueByKeyDefault(aty,
				"wordSize", 1);

		this.progressDialog = new Dialog(aty, R.style.LodingDialog);
		progressDialog.setContentView(R.layout.loading_dialog);
		progressDialog.setCancelable(false);

		commentContent.addTextChangedListener(new CommentTextWatcher());

		// The button starts unclickable because the input is empty; CommentTextWatcher re-enables
		// it once non-blank text is typed.
		commentBtn.setClickable(false);

		mServiceTitle.setText(mServiceEntity.getServiceTitle());

		setupWebView(); // 初始化webview

		// The hardware-acceleration window flag is requested only on API level 14 and above.
		if (CommonUtil.getPhoneAndroidSDK() >= 14) {
			getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
					android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		}

	}

	protected void onResume() {
		super.onResume();
		mNewsWebView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mNewsWebView.onPause();
	}

	private void setupWebView() {
		mNewsWebView.setBackgroundColor(getResources().getColor(
				R.color.webview_background_color));
		WebSettings settings = mNewsWebView.getSettings();
		settings.setLoadWithOverviewMode(true);
		// Caching is disabled, so every load and reload fetches the page from the network.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setJavaScriptEnabled(true);
		settings.setBlockNetworkImage(false);

		mNewsWebView.loadUrl(getUrl());

		mNewsWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every link opens inside this same WebView rather than an external browser;
				// returning true tells the WebView the app has handled the navigation.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// onPageFinished also runs after a failed load, so this guard keeps the failure
				// panel visible in that case. The more button is shown either way.
				if (mLoadSuccess) {
					loadingLayout.setVisibility(View.GONE);
					loadFail.setVisibility(View.GONE);
				}
				mBtnMore.setVisibility(View.VISIBLE);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				mLoadSuccess = false;
				loadingLayout.setVisibility(View.GONE);
				loadFail.setVisibility(View.VISIBLE);
			}

		});

		mNewsWebView.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
			}
		});
	}

	private String getUrl() {
		// The size comes from the saved setting, not from the wordSize field. For example, a saved
		// 0 gives changeFontSize(0)=3 and a URL ending in "?size=3".
		int fontSize = changeFontSize(SettingsState.getIntValueByKeyDefault(aty,
				"wordSize", 1));
		String url = mServiceEntity.getServiceUrl() + "?size=" + fontSize;
		return url;
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.btn_return:
			this.onBackPressed();
			break;

		case R.id.detail_font_size: {
			// Item order (large, medium, small) matches which = 0, 1, 2. For example, choosing the
			// small item gives which = 2, changeFontSize(2) = 1, and a call to
			// change_font_size(1). Only the field and the page change here; getUrl still reads the
			// saved setting on a reload.
			final String[] items = { "大号字", "中号字", "小号字" };
			new AlertDialog.Builder(aty)
					.setTitle("字体大小")
					.setSingleChoiceItems(items, wordSize,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									wordSize = which;

									int index = changeFontSize(which);

									// This calls a JavaScript function defined by the page. It
									// only works because setupWebView enables JavaScript.
									mNewsWebView
											.loadUrl("javascript:change_font_size("
													+ index + ")");
									dialog.dismiss();
								}
							}).setNegativeButton("取消", null).show();

		}
			break;
		case R.id.layout_btn_store:
			btnStoreClick();
			break;

		case R.id.layout_btn_share:
			btnShareClick();
			break;

		case R.id.layout_btn_comment:
			btnCommentClick();
			break;

		case R.id.EnrollBtn:
			// Enrolling opens EnrollActivity for a logged-in user; otherwise the login screen
			// opens instead.
			if (UserLogic.isLogin(aty)) {
				ActivityUtils.skipActivity(aty, EnrollActivity.class);
			} else {
				ActivityUtils.skipActivity(aty, MyLoginActivity.class);
			}
			break;

		case R.id.load_fail:
			// The flag is reset before reloading, so that if no error arrives this time,
			// onPageFinished hides both the loading and failure panels.
			mLoadSuccess = true;
			loadingLayout.setVisibility(View.VISIBLE);
			loadFail.setVisibility(View.GONE);
			mNewsWebView.loadUrl(getUrl());
			break;
		}
	}

	private void btnStoreClick() {
		// When logged in, this only requests the login user's info; when not, the user is sent to
		// the login screen.
		if (UserLogic.isLogin(aty)) {
			UserLogic.getLoginUserInfo(aty);
		} else {
			ActivityUtils.skipActivity(aty, MyLoginActivity.class);
		}
	}

	private void btnCommentClick() {
		Intent intent = new Intent(this, NewsCommentActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("ServiceEntity", mServiceEntity);
		intent.putExtras(bundle);
		// Request code 0 is not checked on return. Only the result code matters: onActivityResult
		// reacts to 100.
		startActivityForResult(intent, 0);
		overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (100 == resultCode) {
			// Result code 100 from the comment screen makes the page's own refresh_comment()
			// function update its comment section.
			mNewsWebView.loadUrl("javascript:refresh_comment()");
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object data,
			int requestType, String msg, Map<String, Object> extra) {
		// Only the store-commit status is handled, by showing the server message. Every other
		// status is ignored.
		switch (status) {
		case StatusCommitStore:
			toast.toastShow(msg);
			break;

		default:
			break;
		}
	}

	@Override
	public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int errorCode,
			String msg) {
		switch (status) {
		case StatusCommitStore:
			toast.toastShow(msg);
			break;

		default:
			break;
		}
	}

	@Override
	public <T> void onLoadDataFinish(CommentLogic.CommentLogicStatus status,
			Object resultObj, int requesType, String msg, String newsId,
			int authorId) {
		switch (status) {
		case StatusCommitComment:
			// On a successful comment commit, the loading dialog is dismissed and the input is
			// cleared. Clearing the input fires CommentTextWatcher, which disables the button
			// again.
			stopProgressDialog();
			commentContent.setText("");
			commentContent.clearFocus();
			toast.toastShow(msg);
			break;
		default:
			break;
		}
	}

	@Override
	public void onLoadDataError(CommentLogic.CommentLogicStatus status, int errorCode,
			String msg) {
		switch (status) {
		case StatusCommitComment:
			stopProgressDialog();
			toast.toastShow(msg);
			break;
		default:
			break;
		}
	}

	/**
	 * 监听登录成功的广播，收到后获取登录用户信息
	 */
	@Override
	public void registerBroadcast() {
		super.registerBroadcast();
		// 注册登录广播事件
		IntentFilter loginFilter = new IntentFilter(
				Constant.ACTION_LOGIN_SUCCESS);
		// After a login-success broadcast, the user info is fetched again. The receiver is kept in
		// a field so unRegisterBroadcast can release it; its null check covers the case where
		// registration never ran.
		mLoginReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				UserLogic.getLoginUserInfo(aty);
			}
		};
		registerReceiver(mLoginReceiver, loginFilter);
	}

	/**
	 * 注销广播接收器
	 */
	@Override
	public void unRegisterBroadcast() {
		if (mLoginReceiver != null) {
			unregisterReceiver(mLoginReceiver);
		}
		super.unRegisterBroadcast();
	}

	private void btnShareClick() {
	}

	/**
	 * 手势监听
	 */
	class GestureListener extends GestureDetector.SimpleOnGestureListener {
		// 最小滑动距离
		int min = CommonUtil.Dp2Px(aty, 60);

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2,
				float velocityX, float velocityY) {
			// A fling counts only if it travels more than min pixels horizontally, is more
			// horizontal than vertical, and exceeds 200 px/s. Right-to-left flings are consumed
			// with no action; left-to-right ones go back. Example: x from 100 to 400, y change 50,
			// velocity 800, min 180 gives 300 > 180, 300 > 50 and 800 > 200, so the activity goes
			// back.
			if (e1.getX() - e2.getX() > min
					&& Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY()
							- e2.getY()) && Math.abs(velocityX) > 200) {

				return true;
			} else if (e2.getX() - e1.getX() > min
					&& Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY()
							- e2.getY()) && Math.abs(velocityX) > 200) {
				onBackPressed();
				return true;
			}
			return false;
		}
	}

	/**
	 * Maps 0 to 3, 1 to 2, and any other value to 1, so an out-of-range index falls back to the
	 * smallest page size.
	 */
	private int changeFontSize(int index) {
		switch (index) {
		case 0:
			index = 3;
			break;
		case 1:
			index = 2;
			break;
		default:
			index = 1;
			break;
		}
		return index;
	}

	class ToastShow {
		private Context context;
		private Toast toast = null;

		public ToastShow(Context context) {
			this.context = context;
		}

		/**
		 * A single Toast is reused, so rapid messages replace the visible text instead of queueing
		 * one after another.
		 */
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
	 * 评论内容为空时评论按钮不可点击
	 */
	class CommentTextWatcher implements TextWatcher {

		@Override
		public void afterTextChanged(Editable s) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// This reads the EditText itself rather than the callback's text. Trimming means
			// whitespace-only input counts as empty and keeps the button disabled and grey.
			String content = commentContent.getText().toString().trim();
			// 内容为空时评论按钮不可点击
			if (content != null && !content.equals("")) {
				commentBtn.setClickable(true);
				commentBtn.setTextColor(getResources().getColor(
						R.color.guiyang_blue));
			} else {
				commentBtn.setClickable(false);
				commentBtn.setTextColor(getResources().getColor(
						R.color.gray));
			}
		}
	}

	private void startProgressDialog() {
		// The dialog was built non-cancelable in initData, so it stays up until stopProgressDialog
		// is called.
		this.progressDialog.show();
	}

	private void stopProgressDialog() {
		this.progressDialog.dismiss();
	}

	/**
	 * JS提供与Java互相传递数据接口
	 */
	class Js2JavaInterface {
		private Context context;
		private String TAG = "JsUseJaveInterface";

		/**
		 * 点击了图片（图片的URL地址）
		 */
		public void setImgSrc(String mSrc, int position) {
			// The parser's image URLs are wrapped as ImageEntity objects and passed with the
			// tapped position, so ImageShowActivity can open the gallery at that image.
			List<ImageEntity> list = new ArrayList<ImageEntity>();
			for (String url : newsParser.getImgUrls()) {
				ImageEntity image = new ImageEntity();
				image.setImageUrl(url);
				list.add(image);
			}

			Bundle mBundle = new Bundle();
			mBundle.putSerializable("imgUrls", (Serializable) list);
			mBundle.putInt("imgPosition", position);
			Intent intent = new Intent(ServiceDetailActivity.this,
					ImageShowActivity.class);
			intent.putExtras(mBundle);
			startActivity(intent);
			overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);

			Log.i(TAG, "setImgSrc : " + mSrc);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only tasks still running are cancelled; cancel(true) also allows their worker threads to
		// be interrupted.
		if (newsParser != null
				&& newsParser.getStatus() == AsyncTask.Status.RUNNING) {
			newsParser.cancel(true);
		}
		if (downloadTask != null
				&& downloadTask.getStatus() == AsyncTask.Status.RUNNING) {
			downloadTask.cancel(true);
		}
	}

	/**
	 * 在监听中设置Touch检测事件 执行手势操作
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The detector sees every touch before the views do, but its result is ignored, so the
		// WebView still receives scrolls and taps.
		mGesture.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * This flag starts true. It is cleared by onReceivedError and set again by a tap on the
	 * failure panel.
	 */
	private Boolean mLoadSuccess = true;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Loading empty HTML clears the WebView's content as the screen closes. The transition
		// then plays the reverse of the slide used when detail screens open.
		mNewsWebView.loadData("", "text/html; charset=UTF-8", null);
		this.finish();
		overridePendingTransition(R.anim.in_from_left,
				R.anim.out_to_right);
	}

}
