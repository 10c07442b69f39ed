/*
 * Shows a web page in a WebView, with a loading overlay, a failure overlay and a thin horizontal
 * progress bar placed inside the WebView. initWidget loads the logged-in user, sets up the WebView
 * and shows the loading overlay, which onPageFinished hides. The chrome client drives the progress
 * bar. The view client keeps links inside the WebView and, on a load error, sets isRefresh so that
 * the next touch reloads the start page.
 */
package hk.zalnora.news.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.DensityUtils;

/**
 * 投报价
 */
@SuppressLint("SetJavaScriptEnabled")
public class OfferFragment extends BaseFragment {
	private static String TAG = OfferFragment.class.getName();
	@BindView(id = R.id.offer_webView)
	private WebView webView;
	@BindView(id = R.id.loading_Layout)
	private RelativeLayout loadingLayout;
	@BindView(id = R.id.load_fail, click = true)
	private RelativeLayout loadFailLayout;
	private Activity aty;
	/**
	 * Set by onReceivedError and read by the touch listener, so only the first touch after an
	 * error reloads the start page.
	 */
	private boolean isRefresh = false;
	/**
	 * Read once in initWidget; stays null when no user is logged in, which onReceivedError turns
	 * into an empty id.
	 */
	private User user = null;
	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.offer_main_layout, null);
		aty = getActivity();
		return view;
	}

	@Override
	protected void initWidget(View parentView) {
		super.initWidget(parentView);
		aty = getActivity();
		// Must run before initWebView, because the error handler that initWebView installs reads
		// user.
		user = UserLogic.getLoginUserInfo(aty);
		initWebView();
		loadingLayout();
	}



    /**
     * Finds the progress bar with getChildAt(0), so it relies on initWebView adding the bar to the
     * WebView.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            ProgressBar progressBar = (ProgressBar)view.getChildAt(0);
            // At 100 the bar is hidden and reset to 0, so the next load starts from an empty bar.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
                progressBar.setProgress(0);
            } else {
                // Shows the bar again when a new load begins after an earlier one finished.
                if (progressBar.getVisibility() == View.GONE){
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
                progressBar.postInvalidate();
            }
        }
    };

	private WebViewClient webViewClient = new WebViewClient() {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Opens every link in this same WebView; returning true tells the WebView the load is
			// already handled.
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			loadingLayout.setVisibility(View.GONE);
			loadFailLayout.setVisibility(View.GONE);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
									String description, String failingUrl) {
			// On a load error of any other page, the price input page is shown instead. It carries
			// the logged-in user's uuid, or nothing when no user is logged in.
			String baseUrl = "https://www.newsagency.example/hk/widget/price/view/input?userId={userId}";
			// Compares only the part of the URL before '?', so a failure of the input page itself
			// (any userId) does not reload it again and loop; a null failingUrl also redirects.
			if (failingUrl == null || !failingUrl.startsWith(baseUrl.substring(0, baseUrl.indexOf('?')))) {
				view.loadUrl(baseUrl.replace("{userId}", user != null ? user.getUuid() : ""));
			}
			isRefresh = true;
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

	};

	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		WebSettings webSettings = webView.getSettings();
		webSettings.setUseWideViewPort(true);
		webSettings.setSupportZoom(true);
		webSettings.setJavaScriptEnabled(true);
		// With LOAD_NO_CACHE, every load goes to the network.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.setWebViewClient(webViewClient);

		webView.setWebChromeClient(chromeClient);
		loadUrl();
		webView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event){
				if(isRefresh){
					loadUrl();
					isRefresh = false;
				}
				// Returning false lets the WebView still handle the touch, so scrolling and taps
				// work normally.
				return false;
			}
		});
		ProgressBar progressBar = new ProgressBar(this.getActivity(), null, android.R.attr.progressBarStyleHorizontal);
		// Width comes from DensityUtils.getScreenW; the height of 8 is in pixels, since
		// LayoutParams take pixel values.
		progressBar.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.getScreenW(aty), 8));
		progressBar.setProgress(0);
		// This is the child that the chrome client reads back with getChildAt(0).
		webView.addView(progressBar);

	}

	@Override
	protected void initData() {
		super.initData();
	}


	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		// Puts the overlays back into the loading state; onPageFinished hides them again.
		case R.id.load_fail: {// 重新加载
			loadingLayout();
		}
			break;
		default:
			break;
		}
	}

	private void loadingLayout() {
		loadFailLayout.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Loads the fixed start page, both at setup and on the first touch after an error.
	 */
	private void loadUrl() {
		String userId = null;
		if (user != null) {
			userId = user.getUuid();
		}
		webView.loadUrl("https://www.newsagency.example/hk/answer/home/displays");
	}

}
