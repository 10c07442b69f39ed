/*
 * Hosts a pull-to-refresh web page whose address comes from the fragment arguments, and lets that
 * page call back into the app. initData reads the address, wires the refresh listener and calls
 * setupWebView. setupWebView configures the WebView, registers the appcall bridge, records the
 * current page in mPageUrl and loads the page. Bridge calls either request a news detail through
 * NewsLogic, answered in onLoadDataFinish, or open a share dialog on the main thread. A broadcast
 * receiver, registered in initWidget and removed in onDestroy, pauses page video when the
 * pauseMedia action arrives.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.view.ExtendedWebView;

import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class MatrixDetailFragment extends BaseFragment implements NewsLogic.NewsLogicHandler {
    private static String TAG = MatrixDetailFragment.class.getName();

    private Activity aty;
    @BindView(id = R.id.smartRefreshLayout)
    private SmartRefreshLayout smartRefreshLayout;
    @BindView(id = R.id.matrix_webview)
    private ExtendedWebView matrix_webview;
    /**
     * Registered on aty in initWidget and unregistered in onDestroy. It is set to null afterwards
     * so the unregister runs only once.
     */
    private PauseMediaReceiver mPauseMediaReceiver;

    /**
     * Created in initData before setupWebView loads the page, so a bridge call from the page
     * always finds it set.
     */
    private NewsLogic mNewsLogic = null;
    /**
     * Copied from the "matrixUrl" argument in initData. loadUrl and refresh do nothing while it is
     * null or empty.
     */
    private String mMatrixUrl;
    // 当前页面地址（页面开始加载时记下），供桥接方法判断页面是否为本应用站点
    private volatile String mPageUrl;
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.matrix_detail_layout, null);
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        aty = this.getActivity();
        // The receiver is registered on the activity, so onDestroy has to unregister it through
        // the same aty.
        mPauseMediaReceiver = new PauseMediaReceiver();
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("pauseMedia");
        aty.registerReceiver(mPauseMediaReceiver, mFilter);
    }

    /**
     * Create this fragment through this factory. initData reads the "matrixUrl" argument from
     * getArguments(), which is null for an instance created without setArguments.
     */
    public static MatrixDetailFragment newInstance(String matrixUrl) {
        MatrixDetailFragment fragment = new MatrixDetailFragment();
        Bundle args = new Bundle();
        args.putString("matrixUrl", matrixUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        mNewsLogic = new NewsLogic(aty);
        mNewsLogic.setmLogicHandler(this);
        // Must be set before setupWebView, whose last step loads this address.
        mMatrixUrl = getArguments().getString("matrixUrl");
        smartRefreshLayout.setEnableRefresh(true);//启用刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the refresh animation at once rather than when the page finishes. reload()
                // then reloads whatever page is showing, which may be one the user navigated to
                // rather than mMatrixUrl.
                smartRefreshLayout.finishRefresh();//传入false表示刷新失败
                if (matrix_webview != null && !TextUtils.isEmpty(mMatrixUrl)) {
                    matrix_webview.clearHistory();
                    matrix_webview.clearCache(true);
                    // Made visible again because a main-frame HTTP error hides the WebView in
                    // onReceivedHttpError.
                    matrix_webview.setVisibility(View.VISIBLE);
                    matrix_webview.reload();
                }
            }
        });
        setupWebView();
    }

    class PauseMediaReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (matrix_webview != null) {
                // Runs script in the current page. If the page defines no window.videoContext, the
                // call fails only inside the page's script.
                matrix_webview.loadUrl("javascript:window.videoContext.pause()");
            }
        }
    }

    private void setupWebView() {
        WebSettings webSettings = matrix_webview.getSettings();
        // Overview mode together with setUseWideViewPort below zooms wide pages out to fit the
        // screen width.
        webSettings.setLoadWithOverviewMode(true);
        // Loads bypass the cache, and loadUrl and refresh also clear it, so each load fetches
        // fresh content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setBlockNetworkImage(false);
        // The WebView cannot load file: URLs, and file-based pages get no access to other files or
        // origins.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // https页面中不加载任何http内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Lets page scripts keep data in DOM storage such as localStorage.
        webSettings.setDomStorageEnabled(true);
        webSettings.setSaveFormData(true);
        webSettings.setUseWideViewPort(true);
        // Every page loaded in this WebView, including pages reached by navigation, sees the
        // Js2JavaInterface methods as window.appcall; they act only for the app's own sites.
        matrix_webview.addJavascriptInterface(new Js2JavaInterface(), "appcall");
        // 注入Android标志位给JS
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";ZALNORA;appVersion:" + CommonUtil.getVerName(aty));
        matrix_webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning the default (false) makes the WebView follow links itself, so
                // navigation stays inside this view.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Read by the bridge methods on the WebView's bridge thread while this callback
                // runs on the main thread. That is why the field is volatile.
                mPageUrl = url;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // Only a failing main document hides the view. Errors on images or other
                // subresources leave it shown.
                if (request.isForMainFrame()) {
                    view.setVisibility(View.GONE);
                }
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            /** 证书校验失败时不继续加载 */
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });
        // The page loads only after the settings, bridge and client are in place, so the first
        // page already has them.
        loadUrl();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {

        }
    }

    //加载页面地址
    public void loadUrl() {
        // Clears history and cache before each load, so back navigation cannot return to pages
        // from an earlier load.
        if (matrix_webview != null && !TextUtils.isEmpty(mMatrixUrl)) {
            matrix_webview.clearHistory();
            matrix_webview.clearCache(true);
            matrix_webview.setVisibility(View.VISIBLE);
            matrix_webview.loadUrl(mMatrixUrl);
        }
    }

    /**
     * params must be a JSON object string. Missing keys leave those fields unset and the image URL
     * empty. Malformed JSON throws a RuntimeException. Call it on the main thread; the bridge
     * posts it there.
     */
    private void showShareDialog(String params) {//显示分享弹窗
        // The entity carries only the share URL, title and description. The image URL travels
        // separately to shareSingle.
        final NewsEntity shareEntity = new NewsEntity();

        // Stays empty unless the JSON has imageUrl. It is copied to the final shareImageUrl below
        // so the click listeners can capture it.
        String imageUrl = "";
        try {
            JSONObject jObj = new JSONObject(params);
            // For {"title":"A","shareUrl":"u"} the entity gets the title and share URL, the
            // description stays unset and imageUrl stays empty.
            if (jObj.has("shareUrl")) {
                shareEntity.setShareUrl(jObj.getString("shareUrl"));
            }
            if (jObj.has("title")) {
                shareEntity.setTitle(jObj.getString("title"));
            }
            if (jObj.has("imageUrl")) {
                imageUrl = jObj.getString("imageUrl");
            }
            if (jObj.has("desc")) {
                shareEntity.setDescription(jObj.getString("desc"));
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        final Dialog bottomDialog = new Dialog(aty, R.style.BottomDialog);
        LayoutInflater inflater = LayoutInflater.from(aty);
        View contentView = inflater.inflate(R.layout.share_list_item2, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Stretches the dialog's content to the full screen width in pixels.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window window = bottomDialog.getWindow();
        // Anchors the window to the bottom edge, offset 5 pixels, at 80% opacity.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.y = 5;
        attributes.alpha = 0.8f;
        window.setAttributes(attributes);
        final String shareImageUrl = imageUrl;
        LinearLayout qqLinearLayout = (LinearLayout) bottomDialog.findViewById(R.id.qq_LinearLayout);
        // Each of the four rows shares the same entity and image URL to its own SHARE_MEDIA target
        // and then dismisses the dialog. Outcomes are reported to umShareListener.
        qqLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle(aty, shareEntity, shareImageUrl, umShareListener, SHARE_MEDIA.QQ);
                bottomDialog.dismiss();
            }
        });
        LinearLayout weixinLinearLayout = (LinearLayout) bottomDialog.findViewById(R.id.weixin_LinearLayout);
        weixinLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle(aty, shareEntity, shareImageUrl, umShareListener, SHARE_MEDIA.WEIXIN);
                bottomDialog.dismiss();
            }
        });
        LinearLayout friendCircleLinearLayout = (LinearLayout) bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
        friendCircleLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle(aty, shareEntity, shareImageUrl, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                bottomDialog.dismiss();
            }
        });
        LinearLayout weiboLinearLayout = (LinearLayout) bottomDialog.findViewById(R.id.weibo_LinearLayout);
        weiboLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle(aty, shareEntity, shareImageUrl, umShareListener, SHARE_MEDIA.SINA);
                bottomDialog.dismiss();
            }
        });
        bottomDialog.show();
        CommonUtil.setGrayMode(bottomDialog);
    }

    /**
     * Page script calls these as appcall.externalOpenNewsDetail(...) and
     * appcall.externalOpenSharePage(...). Null or empty params are ignored, as are calls from
     * pages on other sites than the app's own.
     */
    class Js2JavaInterface {
        @JavascriptInterface
        public void externalOpenNewsDetail(String params) {
            if (!TextUtils.isEmpty(params) && CommonUtil.isOwnHost(mPageUrl)) {
                // The answer comes back through onLoadDataFinish with status StatusLoadDetail.
                mNewsLogic.getNewsDetail(params);//加载新闻
            }
        }

        @JavascriptInterface
        public void externalOpenSharePage(final String params) {
            if (!TextUtils.isEmpty(params) && CommonUtil.isOwnHost(mPageUrl)) {
                // 桥接方法运行在WebView的后台线程，弹窗须在主线程创建和显示
                aty.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showShareDialog(params);
                    }
                });
            }
        }
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object result, int code, String message, String flag) {
        // Only detail results are handled. With code 1001 the result is cast to a String and
        // opened in NewWebActivity under "storyUrl" with an empty title. Any other code casts the
        // result to a NewsEntity, ignores null and hands the entity to
        // CommonUtil.startDestActivity.
        if (status == NewsLogic.NewsLoadStatus.StatusLoadDetail) {
            if (code == 1001) {
                Intent mIntent = new Intent(aty, NewWebActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("title", "");
                mBundle.putString("storyUrl", (String) result);
                mIntent.putExtras(mBundle);
                startActivity(mIntent);
            } else {
                NewsEntity newsEntity = (NewsEntity) result;
                if (newsEntity == null) {
                    return;
                }
                CommonUtil.startDestActivity(aty, newsEntity);//启动activity
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPauseMediaReceiver != null) {
            aty.unregisterReceiver(mPauseMediaReceiver);
            mPauseMediaReceiver = null;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int code, String msg) {

    }

    /**
     * Only final outcomes show a toast: success in onResult and failure in onError. Start and
     * cancel stay silent.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(aty, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(aty, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
