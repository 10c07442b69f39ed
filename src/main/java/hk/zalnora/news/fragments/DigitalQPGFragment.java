/*
 * Hosts a WebView that shows the page passed to newInstance. In-page links whose query starts with
 * a "digital:" marker launch NewsDetailDigitalActivity instead of navigating. When an http or
 * https page finishes, it records that address as the share URL. Half a second later it runs
 * script that passes the current slider image's address back through the "appcall" bridge, where
 * it becomes the picture URL. loadUrl resets the picture URL and the view's visibility before each
 * load, and the three getters expose the page, share and picture addresses to the host.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.NewsDetailDigitalActivity;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class DigitalQPGFragment extends BaseFragment {
    private static String TAG = DigitalQPGFragment.class.getName();

    @BindView(id = R.id.digital_webview)
    private WebView digital_webview;

    private Activity aty;

    private String mDigitalUrl;
    /**
     * Image address reported by the page script; "" after each load or finished page until a
     * non-GIF image is reported, and null before the first load.
     */
    private String mPicUrl;
    /**
     * Address of the last http or https page that finished loading.
     */
    private String mShareUrl;

    /**
     * Time in ms when a story screen was last started; the initial 0 lets the first link through.
     */
    private long mDoubleClickTime = 0;

    @Override
    protected View inflaterView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.digital_qpg_layout, null);
    }

    public static DigitalQPGFragment newInstance(String digitalUrl) {
        DigitalQPGFragment digitalQPGFragment = new DigitalQPGFragment();
        Bundle bundle = new Bundle();
        bundle.putString("digitalUrl", digitalUrl);
        digitalQPGFragment.setArguments(bundle);
        return digitalQPGFragment;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        aty = getActivity();
    }

    @Override
    protected void initData() {
        super.initData();
        // Read from the argument written by newInstance, so the fragment has to be built there or
        // getArguments() is null.
        mDigitalUrl = getArguments().getString("digitalUrl");
        setupWebView();
    }

    private void setupWebView() {
        WebSettings webSettings = digital_webview.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        // With clearCache in loadUrl, this makes every load fetch the page from the network
        // instead of a stored copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript is needed for the delayed getPicUrl script and the appcall bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webSettings.setDomStorageEnabled(true);
        webSettings.setSaveFormData(true);
        webSettings.setUseWideViewPort(true);


//      main set start
        digital_webview.addJavascriptInterface(new Js2JavaInterface(), "appcall");  // 調用getPicUrl方法
        digital_webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {

                // A "digital:" link loaded within 1000 ms of the last opened story is swallowed, so
                // a double tap opens only one screen.
                if (str.contains("digital:") && System.currentTimeMillis() - mDoubleClickTime < 1000) {
                    return true;
                } else {
                    String[] splitString = str.split("\\?");
                    if (splitString != null && splitString.length > 1 && splitString[1].contains("digital:")) {
                        // Stamped before launching, so a second tap within a second hits the early
                        // return above.
                        mDoubleClickTime = System.currentTimeMillis();
                        // Splitting "digital:12:345" on ":" gives ["digital", "12", "345"], so
                        // index 1 is the channel and index 2 the story; the query must have at
                        // least three such fields.
                        String[] splitArray = splitString[1].split(":");
                        Intent intent = new Intent(aty, NewsDetailDigitalActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("channelId", splitArray[1]);
                        bundle.putString("storyId", splitArray[2]);
                        bundle.putString("storyUrl", splitString[0]);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        // Returning true keeps the WebView on the current page; the link only
                        // opens the detail screen.
                        return true;
                    }
                    // Other links load in the WebView as usual.
                    return super.shouldOverrideUrlLoading(webView, str);
                }
            }

            @Override
            public void onPageFinished(final WebView webView, String str) {
                // Only web pages update the share URL; other schemes leave both fields as they
                // were.
                if (str.startsWith("http:") || str.startsWith("https:") ) {
                    // Cleared so getPicUrl reports nothing until the delayed script answers.
                    mPicUrl = "";
                    mShareUrl = str;

                    //延遲讀取當前圖片地址
                    Handler handler = new Handler();
                    // Posted to the thread that called onPageFinished and run 500 ms later. If the
                    // page has no ".flex-active-slide img", the script fails before reaching the
                    // bridge and mPicUrl stays "".
                    Runnable r = new Runnable() {
                        public void run() {
                            webView.loadUrl("javascript:window.appcall.getPicUrl(document.querySelector(\".flex-active-slide img\").src);");
                        }
                    };
                    handler.postDelayed(r, 500);

                }
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse errorResponse) {
                // Only a failed main document hides the view; failed sub-resources such as images
                // leave it shown, and loadUrl makes it visible again.
                if(webResourceRequest.isForMainFrame()){
                    webView.setVisibility(View.GONE);
                }
                super.onReceivedHttpError(webView, webResourceRequest, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling stops the load on any certificate error instead of proceeding.
                sslErrorHandler.cancel();
            }
        });


        //觸摸時不讓父控件攔截事件
        digital_webview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Requested on every event because a ViewGroup clears this flag when a new gesture
                // starts; returning false still lets the WebView handle the touch itself.
                digital_webview.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
//        main set end

        loadUrl();
    }

    class Js2JavaInterface {
        @JavascriptInterface
        public void getPicUrl(final String ret) {
            // The check is case-insensitive, so "a.GIF" is skipped too and the earlier value,
            // usually "", stays.
            if (!ret.toLowerCase().contains(".gif")) {  // 避免拿到gif作為圖片
                mPicUrl = ret;
            }
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        int id = v.getId();
    }

    public void loadUrl() {
        // Does nothing when the view is not bound yet or no URL was given.
        if(digital_webview != null && !TextUtils.isEmpty(mDigitalUrl)){
            mPicUrl = "";
            // Passing true also drops cached disk files, so nothing from an earlier load is
            // reused.
            digital_webview.clearCache(true);
            // Undoes the hide done in onReceivedHttpError, so a retry can show the page.
            digital_webview.setVisibility(View.VISIBLE);
            digital_webview.loadUrl(mDigitalUrl);
        }
    }

    public  String getDigitalUrl() {
        return mDigitalUrl;
    }

    public  String getPicUrl() {
        return mPicUrl;
    }

    public  String getShareUrl() {
        return mShareUrl;
    }
}
