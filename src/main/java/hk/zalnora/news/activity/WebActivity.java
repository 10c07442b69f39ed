/*
 * Displays a web page in a WebView, taking the address from the "storyUrl" extra and the heading
 * from "title". The back arrow and system back step through the page's history before leaving,
 * while the close icon finishes the screen at once.
 */
package hk.zalnora.news.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.utils.CommonUtil;

import org.kymjs.aframe.ui.fragment.BaseFragment;

public class WebActivity extends AppBaseActivity {
    private String url = "";
    private String title = "";

    private WebView  webView;

    private ImageView imageview_return;
    private ImageView imageview_close;
    private TextView details_textview_title;

    @Override
    protected void setContent() {
        setContentView(R.layout.web_main_layout);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    protected void initData() {
        // Views must be looked up before initdata, which calls loadUrl on webView.
        super.initData();
        initview();
        initdata();
    }

    private void initdata() {
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is loaded and the title view keeps its layout text.
        if (extras!=null){
             url = extras.getString("storyUrl");
            webView.loadUrl(url);
             title = extras.getString("title");
            details_textview_title.setText(title);
        }
    }

    private void initview() {
        webView = (WebView) findViewById(R.id.webview);
        imageview_return = (ImageView) findViewById(R.id.imageview_return);
        imageview_close = (ImageView) findViewById(R.id.imageview_close);
        details_textview_title = (TextView) findViewById(R.id.details_textview_title);
        imageview_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        imageview_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings settings = webView.getSettings();
        // Overview mode together with the wide viewport below fits the page width to the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // JavaScript and DOM storage are on for page scripts, while file-URL access is off; the
        // mixed content mode lets an HTTPS page load HTTP resources.
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setDomStorageEnabled(true);
        settings.setSaveFormData(true);

        settings.setUseWideViewPort(true);//设置webview推荐使用的窗口，一起使用
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app; the override returns the default.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String requestUrl) {
                return super.shouldOverrideUrlLoading(view, requestUrl);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Walks back through the page history first, leaving only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

}
