/*
 * Shows one news story in a WebView and lets the reader comment on it, favourite it and change its
 * font size. The story arrives as a NewsEntity in the launching Intent. Its URL gets a size
 * parameter derived from the saved wordSize. Favourite state is checked and committed through
 * ServiceLogic and cancelled through UserLogic, and their callbacks keep mStoredFlag and the store
 * icon in step. Comments go through a dialog and CommentLogic. A fling left opens the comment
 * screen and a fling right goes back. The page can call into Java through the "appcall" bridge to
 * open an image viewer.
 */
package hk.zalnora.news.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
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
import hk.zalnora.news.activity.NewsCommentActivity.CommentDialogHandler;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.entity.Comment2;
import hk.zalnora.news.entity.ImageEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.CommentLogic;
import hk.zalnora.news.logic.CommentLogic.CommentLogicHandler;
import hk.zalnora.news.logic.CommentLogic.CommentLogicStatus;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.ServiceLogic.ServiceLogicHandler;
import hk.zalnora.news.logic.ServiceLogic.ServiceLogicStatus;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SettingsState;
import hk.zalnora.news.view.ServiceCommentDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * Acts as the callback target for three sources: ServiceLogic reports store check and commit
 * results, CommentLogic reports comment submission, and IListLaunch receives the outcome of
 * cancelling a favourite through UserLogic.
 */
public class LiveActivity extends AppBaseActivity implements ServiceLogicHandler, CommentLogicHandler, IListLaunch {
	/**
	 * Turns horizontal flings into navigation. It only sees events because dispatchTouchEvent
	 * forwards every touch to mGesture before normal dispatch.
	 */
	class GestureListener extends SimpleOnGestureListener {
		/**
		 * A minimum horizontal travel of 60dp, converted to pixels for the current screen.
		 */
		int min_distance = CommonUtil.Dp2Px(aty, 60);

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

			// A left fling needs all three conditions: at least min_distance of leftward travel,
			// more horizontal than vertical movement, and more than 200 px/s of horizontal speed.
			// For example, a 150px left, 40px down swipe at 500 px/s qualifies on a screen where
			// min_distance is 120px.
			if (e1.getX() - e2.getX() > min_distance && Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY())
					&& Math.abs(velocityX) > 200) {
				// 向左滑动
				if (StringUtils.equals(mNewsEntity.getCanComment() + "", Constant.TYPE_CAN_COMMENT)) {
					btnCommentClick();
					overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				}
				// The fling is consumed even when the story cannot be commented on, so nothing
				// else reacts to it.
				return true;
			} else if (e2.getX() - e1.getX() > min_distance
					&& Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY())
					&& Math.abs(velocityX) > 200) {
				// 向右滑动
				onBackPressed();
				return true;
			}
			return false;
		}
	}

	/**
	 * Exposed to page JavaScript under the name "appcall" in setupWebView. Its annotated methods
	 * run when the page script calls them.
	 */
	class Js2JavaInterface {
		private String TAG = "JsUseJaveInterface";

		private Context context;

		@JavascriptInterface
		public void setLiveImgSrc(String imgSrc, int imgPosition) {

			// 传递参数
			List<ImageEntity> imgEntityDatas = new ArrayList<ImageEntity>();
			ImageEntity item = null;
			// Each comma-separated piece becomes one ImageEntity, in order. imgPosition is passed
			// through unchanged as the index of the image to show first.
			String imgSrcs[] = imgSrc.split(",");

			for (String j : imgSrcs) {
				item = new ImageEntity();
				item.setImageUrl(j);
				imgEntityDatas.add(item);
			}

			Bundle mbundle = new Bundle();
			// ArrayList is Serializable, so the cast lets the list travel in the Bundle.
			mbundle.putSerializable("imgUrls", (Serializable) imgEntityDatas);
			mbundle.putInt("imgPosition", imgPosition);

			Intent intent = new Intent(LiveActivity.this, ImageShowActivity.class);
			intent.putExtras(mbundle);
			startActivity(intent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			Log.i(TAG, "setImgSrc : " + imgSrc);
		}
	}

	/**
	 * toast 提示
	 * 
	 */
	class ToastShow {
		/**
		 * A single Toast is kept and reused, so a new message replaces the visible one instead of
		 * queueing behind it.
		 */
		private Toast toast = null;
		private Context context;

		public ToastShow(Context context) {
			this.context = context;
		}

		public void toastShow(String msg) {
			if (toast == null) {
				toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
				toast.show();
			} else {
				toast.setText(msg);
				toast.show();
			}
		}
	}

	/** 更多 */
	@BindView(id = R.id.btn_more, click = false)
	private RelativeLayout mBtnMore;

	/** 评论内容 */
	@BindView(id = R.id.detail_comment_content, click = true)
	private EditText commentContent;

	/** 文章评论数 */
	@BindView(id = R.id.comment_count, click = true)
	private TextView commentCount;

	@BindView(id = R.id.load_fail, click = true)
	private RelativeLayout loadFail;
	@BindView(id = R.id.loading_Layout, click = false)
	private RelativeLayout loadingLayout;

	@BindView(id = R.id.btn_return, click = true)
	private ImageView mBtnReturn;

	/** 评论 按钮 */
	@BindView(id = R.id.layout_btn_comment, click = true)
	private ImageView mBtnComment;

	/** 分享 按钮 */
	@BindView(id = R.id.layout_btn_share, click = true)
	private ImageView mBtnShare;

	/** 收藏 按钮 */
	@BindView(id = R.id.layout_btn_store, click = true)
	private ImageView mBtnStore;

	@BindView(id = R.id.detail_comment, click = true)
	private TextView commentBtn;

	@BindView(id = R.id.detail_font_size, click = true)
	private ImageView detailFontSize;

	/** 评论布局 */
	@BindView(id = R.id.layout_comment, click = false)
	private LinearLayout layoutComment;

	/** 网页内容显示 */
	@BindView(id = R.id.service_webview, click = false)
	private WebView mNewsWebView;

	private CommentLogic mCommentLogic;
	/** 监听滑动 */
	private GestureDetector mGesture;
	/** 账户登录广播接收器 */
	private BroadcastReceiver mLoginReceiver;
	private NewsEntity mNewsEntity;
	private ServiceLogic mServiceLogic;
	private ToastShow toast;
	/**
	 * Selected index in the font dialog (0 large, 1 medium, 2 small). It is read from settings
	 * with a default of 1 and mapped to a page size code by changeFontSize.
	 */
	private int wordSize;
	private boolean isRefresh = false;
	private Dialog progressDialog = null;
	/** 未提交的评论内容 */
	private String mCommentDetail = null;
	/**
	 * Mirrors the store icon. It is set by the check, commit and cancel callbacks, and read by
	 * btnStoreClick and onBackPressed.
	 */
	private Boolean mStoredFlag = false;
	/** 登录后是否需要提交收藏 */
	private boolean mStorePending = false;
	private UserLogic userLogic = null;

	/** webview加载是否成功 **/
	private Boolean mLoadSuccess = true;

	/**
	 * 评论
	 */
	private void btnCommentClick() {
		// 评论
		Intent mIntent = new Intent(LiveActivity.this, NewsCommentActivity.class);
		// Request code 0. When NewsCommentActivity returns result code 100, onActivityResult asks
		// the page to refresh its comments.
		Bundle mbundle = new Bundle();
		mbundle.putSerializable("ServiceEntity", mNewsEntity);
		mIntent.putExtras(mbundle);
		startActivityForResult(mIntent, 0);
		overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}

	/**
	 * 收藏
	 */
	private void btnStoreClick() {
		// A logged-in user toggles the favourite based on mStoredFlag. Otherwise the request is
		// remembered in mStorePending and the login screen opens.
		if (UserLogic.isLogin(aty)) {
			// 已登录
			User loginUserInfo = UserLogic.getLoginUserInfo(aty);
			if (mStoredFlag) {
				// 取消收藏
				Map<String, String> params = new HashMap<String, String>();
				params.put(Constant.KEY_UDID, CommonUtil.getMachineId(this));
				String simplifiedChineseType = "6a06cd19e4b05731cf1d1b70";
				// The channelId put here is replaced by the later put, because the map keeps the
				// last value per key. The value sent is therefore the story's channel, or the
				// fixed id when the story's channel equals the other fixed id.
				if (loginUserInfo != null) {
					params.put(Constant.KEY_USER_ID, loginUserInfo.getUuid());
					params.put("channelId", "6a06cd19e4b05731cf1d1b70");
				}
				params.put("storyId", mNewsEntity.getStoryId());
				params.put("channelId",
						"5b165687a010550e5ddc0e6b".equals(mNewsEntity.getChannelId()) ? simplifiedChineseType : mNewsEntity.getChannelId());
				params.put("articleIds", mNewsEntity.getStoryId());
				// The outcome comes back through launchData on success or launchDataError on
				// failure, since this activity is the UserLogic delegate.
				userLogic.cancelUserStore(this, params, "https://interact.newsapp.example/uis/api/v1/private/favorite-articles");
			} else {
				// 添加到收藏
				mServiceLogic.commitStoreInfo(mNewsEntity, loginUserInfo);
			}
		} else {
			// 未登录
			mStorePending = true;
			// When the login-success broadcast arrives, mLoginReceiver sees mStorePending and
			// commits the favourite.
			ActivityUtils.skipActivity(aty, MyLoginActivity.class);
		}
	}

	/**
	 * 显示评论弹窗
	 */
	private void showCommentDialog() {
		// The dialog is later stretched to the full screen width taken from these metrics.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		// Passes any text left unsent from a previous opening, so the draft reappears.
		ServiceCommentDialog commentDialog = new ServiceCommentDialog(LiveActivity.this, mCommentDetail);
		commentDialog.setCommentHandler(new CommentDialogHandler() {

			@Override
			public void onDialogDismissListener(boolean flag, String detail) {
				// The draft is saved on every dismissal, sent or not.
				mCommentDetail = detail;
				Comment2 mComment = new Comment2();
				mComment.setNewsID(mNewsEntity.getStoryId());
				mComment.setContent(detail);

				// flag is true only when the user chose to send. The progress dialog started below
				// is dismissed in both CommentLogic callbacks.
				if (flag) {
					// 提交评论
					if (StringUtils.equals(mNewsEntity.getCanComment() + "", Constant.TYPE_CAN_COMMENT)) {
						startProgressDialog();
						User loginUserInfo = UserLogic.getLoginUserInfo(aty);
						mCommentLogic.commitCommentInfo(mComment, loginUserInfo);
					} else {
						toast.toastShow(getResources().getString(R.string.comment_error));
					}
				}
			}
		});

		commentDialog.show();
		// The layout is set after show(), once the dialog window exists.
		commentDialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

	}

	/**
	 * 分享
	 */
	private void btnShareClick() {

	}

	/**
	 * 修改字体大小
	 */
	private int changeFontSize(int value) {
		// Maps the dialog index to the page's size code in reverse order: 0→3, 1→2, 2→1. Any other
		// value falls back to 1.
		int sizeCode = 0;
		switch (value) {
		case 0:
			sizeCode = 3;
			break;
		case 1:
			sizeCode = 2;
			break;
		case 2:
			sizeCode = 1;
			break;
		default:
			sizeCode = 1;
			break;
		}
		return sizeCode;
	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// The detector sees every touch before the WebView can consume it. The event is still
		// dispatched normally afterwards.
		mGesture.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void initData() {
		super.initData();
		// Without a serialized entity, a bare entity is built from columnId and newsType extras.
		// It has no story URL, so setupWebView loads nothing.
		mNewsEntity = (NewsEntity) getIntent().getSerializableExtra("ServiceEntity");
		if (mNewsEntity == null) {
			mNewsEntity = new NewsEntity();
			Bundle bundle = getIntent().getExtras();
			if (bundle != null) {
				mNewsEntity.setColumnId(bundle.getString("columnId"));
				mNewsEntity.setNewsType(bundle.getString("newsType"));
			}
		}
		mGesture = new GestureDetector(this, new GestureListener());
		toast = new ToastShow(this);
		mServiceLogic = new ServiceLogic(this);
		mServiceLogic.setmLogicHandler(this);

		userLogic = new UserLogic();
		userLogic.setDelegate(this);

		mCommentLogic = new CommentLogic(this);
		mCommentLogic.setmLogicHandler(this);

		// Must be set before setupWebView, because getUrl reads it to build the first URL.
		wordSize = SettingsState.getIntValueByKeyDefault(aty, "wordSize", 1);
		// 初始化progressdialog
		progressDialog = new Dialog(aty, R.style.LodingDialog);
		progressDialog.setContentView(R.layout.loading_dialog);
		// The loading dialog cannot be dismissed by the user. It closes only through
		// stopProgressDialog.
		progressDialog.setCancelable(false);

		// Store state is queried only for logged-in users. The answer arrives as StatusCheckStore
		// in onLoadDataFinish or onLoadDataError.
		if (UserLogic.isLogin(aty)) {
			User loginUserInfo = UserLogic.getLoginUserInfo(aty);
			mServiceLogic.checkStoreInfo(mNewsEntity, loginUserInfo);
		}

		// Runs after mNewsEntity, wordSize and the logic objects are ready, since the first load
		// and the callbacks depend on them.
		setupWebView();
		// android4.0及以上开启硬件加速
		if (CommonUtil.getPhoneAndroidSDK() >= 14) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
					WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Keeps the WebView's own pause and resume in step with the activity.
		mNewsWebView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mNewsWebView.onPause();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void setupWebView() {
		mNewsWebView.setBackgroundColor(getResources().getColor(R.color.webview_background_color));

		WebSettings wbSeting = mNewsWebView.getSettings();
		wbSeting.setLoadWithOverviewMode(true);
		// Pages are always fetched fresh instead of from the cache.
		wbSeting.setCacheMode(WebSettings.LOAD_NO_CACHE);
		wbSeting.setJavaScriptEnabled(true);
		wbSeting.setBlockNetworkImage(false);

		mNewsWebView.addJavascriptInterface(new Js2JavaInterface(), "appcall");

		// 加载url（只带栏目启动时没有稿件地址，不加载）
		if (StringUtils.isNotEmpty(mNewsEntity.getStoryUrl())) {
			// The initial URL carries the font size code, for example size=2 for the default
			// wordSize of 1.
			mNewsWebView.loadUrl(getUrl());
		}
		// 设置默认的WebViewClient监听，不用用户使用手机默认浏览加载网页
		mNewsWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every link stays inside this WebView instead of opening an external browser.
				view.loadUrl(url);// 使用当前WebView组件显示新页面
				return true;
			}

			public void onPageFinished(WebView view, String url) {
				// After onReceivedError, the error overlay is left visible. Only the retry click
				// on load_fail resets mLoadSuccess.
				if (mLoadSuccess) {
					loadingLayout.setVisibility(View.GONE);
					loadFail.setVisibility(View.GONE);
					// 评论
					if (!StringUtils.equals(mNewsEntity.getCanComment() + "", Constant.TYPE_CAN_COMMENT)) {
						layoutComment.setVisibility(View.GONE);
						mBtnComment.setVisibility(View.GONE);
					} else {
						layoutComment.setVisibility(View.VISIBLE);
						mBtnComment.setVisibility(View.VISIBLE);
					}
				}

				// The more button and hidden font control apply whether or not the load succeeded.
				mBtnMore.setVisibility(View.VISIBLE);
				detailFontSize.setVisibility(View.GONE);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				// Marks the load as failed so the onPageFinished that follows does not hide the
				// error overlay.
				mLoadSuccess = false;
				loadingLayout.setVisibility(View.GONE);
				loadFail.setVisibility(View.VISIBLE);
			}
		});
		// 设置辅助Chrome浏览器，用于监听网页的加载情况
		mNewsWebView.setWebChromeClient(new WebChromeClient() {
			// 监听网页加载情况
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
			}
		});
	}

	/***
	 * 获取带字体大小参数的页面地址
	 */
	private String getUrl() {
		// Appends the size parameter with the separator the URL needs. With wordSize 0, "a/b?id=7"
		// becomes "a/b?id=7&size=3" and "a/b" becomes "a/b?size=3".
		String url;
		int fontSize = changeFontSize(wordSize);
		String tempUrl = mNewsEntity.getStoryUrl();

		if (tempUrl.contains("?")) {
			url = tempUrl + "&size=" + fontSize;
		} else {
			url = tempUrl + "?size=" + fontSize;
		}

		return url;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 100 from the comment screen makes the page's own script reload its comment
		// list.
		if (100 == resultCode) {
			mNewsWebView.loadUrl("javascript:refresh_comment()");
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// Reports favourite state to the caller: 0 when stored, 1 when not.
		if (mStoredFlag) {
			setResult(0);
		} else {
			setResult(1);
		}
		super.onBackPressed();
	}

	@Override
	public void onLoadDataError(ServiceLogicStatus status, int errorCode, String errorMessage) {
		// ServiceLogic failures: a failed commit shows the message, and a check uses errorCode 0
		// to mean not stored and any other value to mean stored.
		switch (status) {
		case StatusCommitStore:
			toast.toastShow(errorMessage);
			break;
		case StatusCheckStore:
			// 未收藏
			if (errorCode == 0) {
				mBtnStore.setImageResource(R.drawable.detail_selector_store);
				mStoredFlag = false;
			} else {
				mBtnStore.setImageResource(R.drawable.detail_selector_stored);
				mStoredFlag = true;
			}
			break;

		default:
			break;
		}

	}

	@Override
	public void onLoadDataError(CommentLogicStatus status, int errorCode, String errorMessage) {
		// A failed comment submission closes the progress dialog and shows the returned message.
		switch (status) {
		case StatusCommitComment:
			// 隐藏
			stopProgressDialog();
			toast.toastShow(errorMessage);
			break;

		default:
			break;
		}

	}

	@Override
	public <T> void onLoadDataFinish(CommentLogicStatus status, Object data, int outData, String errorMessage,
			String warningMessage, int lastId) {
		// On success, the errorMessage argument is the text shown to the user.
		switch (status) {
		case StatusCommitComment:
			// 隐藏
			stopProgressDialog();
			toast.toastShow(errorMessage);
			break;

		default:
			break;
		}

	}

	@Override
	public <T> void onLoadDataFinish(ServiceLogicStatus status, Object data, int outData, String errorMessage,
			Map<String, Object> warningMessage) {

		switch (status) {
		// A successful commit marks the story stored. A check uses outData 0 for not stored and
		// any other value for stored.
		case StatusCommitStore:
			toast.toastShow(errorMessage);
			mBtnStore.setImageResource(R.drawable.detail_selector_stored);
			mStoredFlag = true;
			break;
		case StatusCheckStore:
			// 未收藏
			if (outData == 0) {
				mBtnStore.setImageResource(R.drawable.detail_selector_store);
				mStoredFlag = false;
			} else {
				mBtnStore.setImageResource(R.drawable.detail_selector_stored);
				mStoredFlag = true;
			}
			break;

		default:
			break;
		}

	}

	/**
	 * 注册广播
	 */
	@Override
	public void registerBroadcast() {
		super.registerBroadcast();
		IntentFilter intFilter = new IntentFilter(Constant.ACTION_LOGIN_SUCCESS);
		// Reacts only when a favourite was requested while logged out, then commits it for the new
		// user.
		mLoginReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				// 登录完成，提交储存
				if (!mStorePending) {
					return;
				}
				// The flag is cleared before committing, so later login broadcasts do not commit
				// again.
				mStorePending = false;
				User loginUserInfo = UserLogic.getLoginUserInfo(aty);
				mServiceLogic.commitStoreInfo(mNewsEntity, loginUserInfo);
			}
		};
		registerReceiver(mLoginReceiver, intFilter);
	}

	/**
	 * 取消广播
	 */
	@Override
	public void unRegisterBroadcast() {
		// The null check keeps unregistering from failing when registration never ran.
		if (mLoginReceiver != null) {
			unregisterReceiver(mLoginReceiver);
		}
		super.unRegisterBroadcast();
	}

	/**
	 * 开始进度条
	 */
	private void startProgressDialog() {
		progressDialog.show();
	}

	/**
	 * 停止进度条
	 */
	private void stopProgressDialog() {
		progressDialog.dismiss();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		// Dispatches the views bound with click = true.
		switch (v.getId()) {
		case R.id.btn_return:
			// 后退
			onBackPressed();
			break;
		case R.id.layout_btn_comment:
			btnCommentClick();
			break;
		case R.id.layout_btn_share:
			btnShareClick();
			break;
		case R.id.layout_btn_store:
			// 收藏
			btnStoreClick();
			break;
		case R.id.detail_comment_content:
			showCommentDialog();
			break;
		case R.id.detail_font_size:
			// The item order matches wordSize indices 0 to 2, so the current size is preselected.
			final String[] items = { "大号字", "中号字", "小号字" };
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(aty);
			alertBuilder.setTitle("字体大小").setSingleChoiceItems(items, wordSize, new OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					int fontSize;
					// The new index is kept in memory only, so a later reload through getUrl uses
					// it.
					wordSize = which;

					fontSize = changeFontSize(which);

					// Applies the size immediately through the page's script without reloading.
					mNewsWebView.loadUrl("javascript:change_font_size(" + fontSize + ")");
					dialog.dismiss();
				}
			}).setNegativeButton("取消", null).show();
			break;
		case R.id.load_fail:
			// Retry: clears the failure flag and shows the loading overlay before reloading, so
			// onPageFinished can hide both overlays on success.
			mLoadSuccess = true;
			loadingLayout.setVisibility(View.VISIBLE);
			loadFail.setVisibility(View.GONE);
			mNewsWebView.loadUrl(getUrl());
			break;
		}
	}

	@Override
	protected void setContent() {
		// Supplies the layout whose view ids the BindView annotations refer to.
		setContentView(R.layout.service_detail_layout);

	}

	/**
	 * Success callback for cancelUserStore. It shows a notice and resets the icon and mStoredFlag
	 * to not stored.
	 */
	@Override
	public void launchData(Object loadMore, Object groupPosition, Object childPosition) {
		// 取消收藏成功
		toast.toastShow(getResources().getString(R.string.store_cancel));
		// 更改图片
		mBtnStore.setImageResource(R.drawable.detail_selector_store);
		mStoredFlag = false;
	}

	@Override
	public void launchDataError(ErrorInfo errorInfo) {
		// A failed cancel only shows the message, leaving mStoredFlag and the icon unchanged.
		toast.toastShow(errorInfo.getErrorMsg());
	}

}
