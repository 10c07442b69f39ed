/*
 * Shows a full-screen web page for the logged-in user in a WebView, with a loading view, a failure
 * view and a thin progress bar drawn over the page. initData builds the gesture detector, reads
 * the user, sets up the WebView and starts loading. On a load error isRefresh is set, the failure
 * view stays up, and the next touch on the page or a tap on the failure view loads it again. File
 * inputs in the page open a system chooser whose result comes back through onActivityResult, and a
 * right fling closes the screen.
 */
package hk.zalnora.news.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.DensityUtils;

/**
 * h5页面
 */
public class OfferActivity extends AppBaseActivity {

	@BindView(id = R.id.loading_Layout)
	private RelativeLayout loadingLayout;
	@BindView(id = R.id.load_fail, click = true)
	private RelativeLayout loadFailLayout;// 加载失败界面

	@BindView(id = R.id.backBtn, click = true)
	private ImageView mBtnBack;
	@BindView(id = R.id.offer_webView)
	private WebView webView;

	/**
	 * True after a load error: it keeps onPageFinished from hiding the failure view and makes the
	 * next touch on the page reload it.
	 */
	private boolean isRefresh = false;

	private Activity aty;
	private GestureDetector mGesture;

	private User user = null;

	/**
	 * Request code matched in onActivityResult to recognise the file chooser's result.
	 */
	private static final int FILECHOOSER_RESULTCODE = 1;
	/**
	 * Pending callback from the page's file input; it is held until the chooser returns and is
	 * then cleared.
	 */
	private ValueCallback<Uri> mUploadMessage;

	private WebChromeClient chromeClient = new WebChromeClient() {
		@Override
		public void onProgressChanged(WebView webView, int progress) {
			super.onProgressChanged(webView, progress);
			// Relies on the horizontal bar added at the end of initWebView being the WebView's
			// first child; it shows progress until 100, then is hidden and reset to 0.
			ProgressBar progressBar = (ProgressBar) webView.getChildAt(0);
			if (progress != 100) {
				if (progressBar.getVisibility() == View.GONE)
					progressBar.setVisibility(View.VISIBLE);
				progressBar.setProgress(progress);
				progressBar.postInvalidate();
			} else {
				progressBar.setVisibility(View.GONE);
				progressBar.setProgress(0);
			}
		}
		// Each overload stores the page's callback and opens a system chooser for any openable
		// file type; the chosen file arrives in onActivityResult.
		public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult( Intent.createChooser( i, "File Chooser" ), FILECHOOSER_RESULTCODE );

        }

		 // For Android  > 3.0
        public void openFileChooser( ValueCallback<Uri> uploadMsg, String acceptType )
        {
            mUploadMessage = uploadMsg;
            Intent i = new Intent( Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);

        }

        //For Android  > 4.1
        public void openFileChooser( ValueCallback<Uri> uploadMsg, String acceptType, String capture)
        {

            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult( Intent.createChooser( i, "File Chooser" ), FILECHOOSER_RESULTCODE );

        }
	};

	private WebViewClient webViewClient = new WebViewClient() {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loads every link inside this WebView instead of handing it to another app.
			view.loadUrl(url);
			return true;
		}

		@Override
        public void onPageFinished(WebView view, String url) {
			loadingLayout.setVisibility(View.GONE);
			// onPageFinished also runs after a failed load, so the failure view is hidden only
			// when no error was recorded.
			if (!isRefresh)
				loadFailLayout.setVisibility(View.GONE);
		}
        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                String failingUrl) {

        	// 显示加载失败界面
			loadingLayout.setVisibility(View.GONE);
			loadFailLayout.setVisibility(View.VISIBLE);
            isRefresh = true ;

    		super.onReceivedError(view, errorCode, description, failingUrl);

        }
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == FILECHOOSER_RESULTCODE) {
			if (mUploadMessage == null)
				return;
			// A cancelled pick or missing data passes null, which still answers the page's pending
			// file request.
			Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
			mUploadMessage.onReceiveValue(result);
			// Cleared so a later result cannot be delivered to a callback that has already been
			// answered.
			mUploadMessage = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void setContent() {
		setContentView(R.layout.offer_main_layout);
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void initData() {
		super.initData();
		aty = this;
		mGesture = new GestureDetector(this, new GestureListener());
		user = UserLogic.getLoginUserInfo(aty);
		initWebView();
		loadingLayout();
	}

	/**
	 * 初始化加载webView
	 */
	@SuppressLint("SetJavaScriptEnabled")

	private void initWebView()
	{
		WebSettings webSettings = webView.getSettings();

		/** * 设置 1.自适应屏幕 2.支持放大缩小 */
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		// 是否可以与JavaScript祥
		webSettings.setJavaScriptEnabled(true);

		// Caching is off, so each load and reload fetches the page again.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		webView.setWebViewClient(webViewClient);

		// 设置加载进度条
		webView.setWebChromeClient(chromeClient);

		//加载url
		loadUrl();

		//实现重新访问
		webView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Retries after an error on the first touch; returning false lets the page still
				// receive that touch.
				if(isRefresh)
				{
					loadUrl();
					isRefresh = false ;

				}
				return false;
			}
		});
		// Drawn as a horizontal bar over the top of the page, as wide as the screen and 8 pixels
		// high.
		ProgressBar progressBar = new ProgressBar(aty, null,
				android.R.attr.progressBarStyleHorizontal);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
				DensityUtils.getScreenW(aty), 8);
		progressBar.setLayoutParams(layoutParams);
		progressBar.setProgress(0);
		webView.addView(progressBar);

    }

	private void loadUrl(){
		// Puts the user's uuid into the userId query parameter, or an empty value when no user is
		// logged in.
		String userId = user != null ? user.getUuid() : "";
		String targetUrl = "https://www.news.example/hk/widget/price/view/input?userId={userId}".replace("{userId}",userId);
		webView.loadUrl(targetUrl);
	}

	private void loadingLayout() {
		loadFailLayout.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.backBtn:
			this.onBackPressed();
			break;
		case R.id.load_fail:
			// The failure view retries directly, so the pending touch retry is cleared first.
			isRefresh = false;
			loadingLayout();
			loadUrl();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		mGesture.onTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	/**
	 * A right fling of more than 60dp, more horizontal than vertical and faster than 200 px/s,
	 * goes back and consumes the fling.
	 */
	class GestureListener extends GestureDetector.SimpleOnGestureListener {

		int min = CommonUtil.Dp2Px(aty, 60);

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2,
				float velocityX, float velocityY) {

			if (e2.getX() - e1.getX() > min
					&& Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY()
							- e2.getY()) && Math.abs(velocityX) > 200) {
				onBackPressed();
				return true;
			}
			return false;
		}
	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {

	}


}
