/*
 * Shows a slider check page from the app assets in a WebView and returns its result to the caller.
 * After each page load, a script is injected that listens for a sliderSuccess event and passes the
 * event's nonceStr to the appcall bridge object. The bridge sets RESULT_OK with that value as the
 * nonceStr extra and finishes. Tapping the parent layout backs out with no result set and no
 * transition animation.
 */
package hk.zalnora.news.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.utils.CommonUtil;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 滑块验证
 */
public class SliderVerifyActivity extends AppBaseActivity {
    @BindView(click = true, id = R.id.parent_layout)
    private RelativeLayout parent_layout;
    @BindView(id = R.id.webview)
    private WebView mWebView;

    @Override
    protected void setContent() {
        setContentView(R.layout.slider_verify_layout);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.digital_transparent_bg));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void initData() {
        super.initData();
        setWebView();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
        // A tap that reaches the clickable parent layout closes the screen.
        case R.id.parent_layout:
            onBackPressed();
            break;
        default:
            break;
        }
    }

    /**
     * Configures the settings, registers the bridge and the client, and only then loads the page.
     * This order means the appcall object and the page-finished hook already exist when the page
     * loads.
     */
    private void setWebView() {
        WebSettings webSettings = mWebView.getSettings();

        //启用支持javascript
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //设置地理位置
        webSettings.setGeolocationEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setUseWideViewPort(true);

        // Exposes Js2JavaInterface to page scripts as window.appcall. Only its methods marked
        // JavascriptInterface can be called from the page.
        mWebView.addJavascriptInterface(new Js2JavaInterface(), "appcall");

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after each finished page load, adding a document listener that forwards the
                // nonce from the event detail to appcall.getNonceStr.
                view.loadUrl("javascript:" + "document.addEventListener('sliderSuccess', function(e) {" +
                        "            console.log('滑块验证成功:', e.detail.nonceStr);" +
                        "            window.appcall.getNonceStr(e.detail.nonceStr);" +
                        "            });"
                );
            }
        });
        //加载滑动验证文件
        mWebView.loadUrl("file:///android_asset/slider-verify.html");
    }

    @Override
    public void onBackPressed() {
        //onBackPressed 物理键返回
        super.onBackPressed();
        // Zero enter and exit animations, so the screen closes without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {
    }

    /**
     * Receives the nonce from the page, hands it back unchanged as the nonceStr extra and closes
     * the screen.
     */
    class Js2JavaInterface {
        @JavascriptInterface
        public void getNonceStr(String nonceStr) {
            Intent intent = new Intent();
            //Bundle数据
            intent.putExtra("nonceStr", nonceStr);
            setResult(Activity.RESULT_OK, intent);//封装好数据携带的意图对象
            finish();
        }
    }

}
