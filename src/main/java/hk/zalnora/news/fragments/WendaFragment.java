/*
 * Shows a web page in a WebView with JavaScript on and no cache, a thin progress bar drawn inside
 * the view, and a loading overlay that is hidden once a page finishes. initWidget reads the
 * logged-in user once, configures the view and starts the first load. If a load fails, the WebView
 * goes to a fallback page carrying the user's uuid and isRefresh is set, so the next touch on the
 * view reloads the home page.
 */
package hk.zalnora.news.fragments;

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

public class WendaFragment extends BaseFragment {

    private static String TAG = "hk.zalnora.news.fragments.WendaFragment";

    @BindView(id = R.id.offer_webView)
    private WebView webView;

    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;

    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFailLayout;

    private Activity aty;

    /**
     * Set after a load error; the next touch reloads the home page and clears it.
     */
    private boolean isRefresh = false;

    /**
     * Read once in initWidget, so a later login is not seen until the view is rebuilt.
     */
    private User user = null;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wenda_main_layout, null);
        aty = getActivity();
        return view;
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        aty = getActivity();
        // Read before initWebView, because the error handler uses it to build the fallback
        // address.
        user = UserLogic.getLoginUserInfo(aty);
        initWebView();
        loadingLayout();
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        //缩放开关
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        //不使用缓存，只从网络服务器获取数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置网页加载的事件监听
        webView.setWebViewClient(webViewClient);
        //设置进度ChromeClient
        webView.setWebChromeClient(chromeClient);
        //加载问答首页
        loadUrl();

        // Returning false lets the WebView still handle the touch normally after any reload.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isRefresh) {
                    loadUrl();
                    isRefresh = false;
                }
                return false;
            }
        });
        // Horizontal bar as wide as DensityUtils.getScreenW reports and 8 pixels tall; it is added
        // as the WebView's first child, which is where chromeClient looks for it.
        ProgressBar progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.getScreenW(aty), 8));
        progressBar.setProgress(0);
        //把进度条添加到WebView里面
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
            case R.id.load_fail:
                loadingLayout();
                break;
        }
    }

    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Depends on the progress bar being the WebView's child at index 0, as added in
            // initWebView.
            ProgressBar progressBar = (ProgressBar) view.getChildAt(0);
            // Below 100 the bar is shown and advanced; at 100 it is hidden and reset to 0 for the
            // next load.
            if (newProgress != 100) {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
                progressBar.postInvalidate();//用户刷新视图
            } else {
                progressBar.setVisibility(View.GONE);
                progressBar.setProgress(0);
            }
        }
    };

    private WebViewClient webViewClient = new WebViewClient() {
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same WebView instead of being handed to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Any finished page, including the fallback, hides both overlays.
            loadingLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The fallback is loaded only when the failing address is not the fallback page
            // itself, so an error on the fallback does not trigger it again; the uuid part is
            // empty when nobody is logged in.
            if (failingUrl == null || !failingUrl.startsWith("https://www.newsportal.example/hk/widget/price/view/input")) {
                view.loadUrl("https://www.newsportal.example/hk/widget/price/view/input?userId={userId}"
                        .replace("{userId}", user != null ? user.getUuid() : ""));
            }
            // Arms the touch listener to reload the home page.
            isRefresh = true;
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    };

    private void loadingLayout() {
        // Shows the loading overlay and hides the failure one; tapping the failure layout only
        // switches these overlays.
        loadFailLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    private void loadUrl() {
        String uuid = "";
        if (user != null) {
            uuid = user.getUuid();
        }
        // The home page address is fixed and does not depend on the user.
        webView.loadUrl("https://www.newsportal.example/hk/answer/home/displays");
    }
}
