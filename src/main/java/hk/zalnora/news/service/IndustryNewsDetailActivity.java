/*
 * Shows one industry news story in mNewsWebView, with an optional voting page in a second WebView,
 * share actions and a swipe-back gesture. initData reads the story's title, URLs, id, picture and
 * vote id from the launching Intent and configures both WebViews. It then starts an HtmlParser
 * that fills mNewsWebView. When that page finishes, the client asks the parser whether to treat
 * the load as failed. On success it reveals the content and starts a DownloadWebImgTask for the
 * story's images; on failure it shows the retry layout. Every share path calls
 * CommonUtil.QuestionShare with the same title, shareurl and optional Imageurl, and page scripts
 * can open a full-screen image viewer through the "appcall" bridge.
 */
package hk.zalnora.news.service;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.activity.ImageShowActivity;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.entity.ImageEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.helper.DownloadWebImgTask;
import hk.zalnora.news.helper.HtmlParser;
import hk.zalnora.news.logic.CommentLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.utils.SettingsState;
import hk.zalnora.news.wenzheng.CommentFragment;
import hk.zalnora.news.wenzheng.NewsCommentActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

public class IndustryNewsDetailActivity extends AppBaseActivity {

    private String title;
    @BindView(click = true, id = R.id.btn_return)
    private ImageView mBtnReturn;
    @BindView(click = true, id = R.id.layout_btn_share)
    private ImageView mBtnShare;
    private String storyurl;
    @BindView(id = R.id.service_webview)
    private WebView mNewsWebView;
    private String voteId;
    @BindView(id = R.id.service_webview_vote)
    private WebView service_webview_vote;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    private GestureDetector mGesture;
    /**
     * Copied from newsParser.isRefresh() each time the story page finishes; true means the load is
     * treated as failed and the retry layout is shown.
     */
    private boolean isRefresh = false;
    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFail;
    /**
     * Font-size setting read in initData with a default of 1; setupWebView maps 2 to 100% text
     * zoom, 1 to 130% and any other value to 160%.
     */
    private int wordSize;
    private NewsEntity mNewsEntity;
    private Dialog progressDialog = null;
    private String mCommentDetail = null;
    private ServiceLogic mServiceLogic;
    private HtmlParser newsParser = null;
    private DownloadWebImgTask downloadTask = null;
    @BindView(id = R.id.btn_more)
    private RelativeLayout mBtnMore;
    private String uuid;
    private Boolean mStoredFlag = false;
    private BroadcastReceiver mLoginReceiver;
    private CommentLogic mCommentLogic;
    @BindView(click = true, id = R.id.detail_font_size)
    private ImageView detailFontSize;
    private String shareurl;
    private String deviceid;
    private UserLogic userLogic = null;
    private Boolean mIsDigitalNews = false;
    private String Imageurl;
    private CommentFragment fragment = new CommentFragment();
    @BindView(click = true, id = R.id.detail_qq_LinearLayout)
    private LinearLayout detailQqLinearLayout;
    @BindView(click = true, id = R.id.detail_weibo_LinearLayout)
    private LinearLayout detailWeiboLinearLayout;
    @BindView(click = true, id = R.id.detail_weixin_LinearLayout)
    private LinearLayout detailWeixinLinearLayout;
    @BindView(click = true, id = R.id.detail_weixin_circle_LinearLayout)
    private LinearLayout detailWeixinCircleLinearLayout;
    @BindView(click = true, id = R.id.img_share)
    private ImageView img_share;
    /**
     * Reassigned every time btnShareClick builds a dialog, so these hold the rows of the most
     * recently created share dialog.
     */
    private LinearLayout linearLayoutQQ, linearLayoutWeibo, linearLayoutWeixinCircle, linearLayoutWeixin, linearLayoutShoucang;
    @BindView(click = true, id = R.id.webView_scrollView)
    private ScrollView webViewScrollView;
    /**
     * isvoteError is set by onReceivedError during a vote page load and read, then cleared, in
     * onPageFinished, so each load is judged on its own; isvoteSuccess records the outcome.
     */
    private boolean isvoteSuccess = false;
    private boolean isvoteError = false;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_industry_news_detail);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void initData() {
        super.initData();
        // Any extra may be absent, in which case getStringExtra gives null.
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        storyurl = intent.getStringExtra("storyUrl");
        uuid = intent.getStringExtra("storyId");
        // A non-empty shareUrl extra "s" becomes "s?come=bjrb"; when it is missing or empty the
        // story URL "u" is used as "u?shared=1&come=bjrb" instead.
        if (!StringUtils.isEmpty(intent.getStringExtra("shareUrl"))) {
            shareurl = intent.getStringExtra("shareUrl") + "?come=bjrb";
        } else {
            shareurl = storyurl + "?shared=1&come=bjrb";
        }
        Imageurl = intent.getStringExtra("picture");
        voteId = intent.getStringExtra("voteId");
        // The vote WebView is configured and loaded only when a non-empty voteId was passed;
        // otherwise it is hidden and never loads a page.
        if (!StringUtils.isEmpty(voteId)) {
            service_webview_vote.setVisibility(View.VISIBLE);
            setupVoteWebView(voteId);
        } else {
            service_webview_vote.setVisibility(View.GONE);
        }
        // Must be read before setupWebView, which turns wordSize into the text zoom of the story
        // view.
        wordSize = SettingsState.getIntValueByKeyDefault(aty, "wordSize", 1);
        setupWebView();
        // Hardware acceleration is requested only when the reported SDK level is 14 or higher.
        if (CommonUtil.getPhoneAndroidSDK() >= 14) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        // The parser loads the story into mNewsWebView; the WebViewClient and the JS bridge
        // already attached in setupWebView both read newsParser once a page finishes or a script
        // calls back.
        newsParser = new HtmlParser(mNewsWebView, storyurl, uuid, this);
        newsParser.execute((Void) null);
        // Fed every touch by dispatchTouchEvent, so it must exist before the first event reaches
        // the window.
        mGesture = new GestureDetector(this, new GestureListener());
    }


    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // Each share case uses the overload with an image when Imageurl is non-empty and the
        // text-only overload otherwise; the platform argument is the only other difference.
        switch (v.getId()) {
            case R.id.btn_return:
                onBackPressed();
                break;
            case R.id.detail_qq_LinearLayout:
                if (!StringUtils.isEmpty(Imageurl)) {
                    CommonUtil.QuestionShare(this, title, shareurl, Imageurl, title, umShareListener, SHARE_MEDIA.QQ);
                } else {
                    CommonUtil.QuestionShare(this, title, shareurl, title, umShareListener, SHARE_MEDIA.QQ);
                }
                break;
            case R.id.detail_weibo_LinearLayout:
                if (!StringUtils.isEmpty(Imageurl)) {
                    CommonUtil.QuestionShare(this, title, shareurl, Imageurl, title, umShareListener, SHARE_MEDIA.SINA);
                } else {
                    CommonUtil.QuestionShare(this, title, shareurl, title, umShareListener, SHARE_MEDIA.SINA);
                }
                break;
            case R.id.detail_weixin_LinearLayout:
                if (!StringUtils.isEmpty(Imageurl)) {
                    CommonUtil.QuestionShare(this, title, shareurl, Imageurl, title, umShareListener, SHARE_MEDIA.WEIXIN);
                } else {
                    CommonUtil.QuestionShare(this, title, shareurl, title, umShareListener, SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.detail_weixin_circle_LinearLayout:
                if (!StringUtils.isEmpty(Imageurl)) {
                    CommonUtil.QuestionShare(this, title, shareurl, Imageurl, title, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    CommonUtil.QuestionShare(this, title, shareurl, title, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;
            // Retry: shows the loading layout, hides the failure layout and builds a fresh
            // HtmlParser for the same URL and id instead of re-running the previous one.
            case R.id.load_fail:
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                newsParser = null;
                newsParser = new HtmlParser(mNewsWebView, storyurl, uuid, this);
                newsParser.execute((Void) null);
                break;
            case R.id.img_share:
                btnShareClick();
                break;
            case R.id.layout_btn_share:
                btnShareClick();
                break;
            // Both comment entries open NewsCommentActivity with the same extras; TYPE is "1" for
            // the comment-count entry and "0" for the input entry.
            case R.id.ll_comment_count:
                Intent intentcomment = new Intent();
                intentcomment.setClass(this, NewsCommentActivity.class);
                intentcomment.putExtra("newsid", uuid);
                intentcomment.putExtra("TYPE", "1");
                intentcomment.putExtra("title", title);
                intentcomment.putExtra("commenttype", "wenzhenghead");
                startActivity(intentcomment);
                break;
            case R.id.ll_input:
                Intent intentInput = new Intent();
                intentInput.putExtra("newsid", uuid);
                intentInput.setClass(this, NewsCommentActivity.class);
                intentInput.putExtra("TYPE", "0");
                intentInput.putExtra("title", title);
                intentInput.putExtra("commenttype", "wenzhenghead");
                startActivity(intentInput);
                break;
        }
    }

    /**
     * Configures the vote WebView like the story view, minus text zoom, then loads the vote page
     * for voteId with the user's identity in the path.
     */
    private void setupVoteWebView(String voteId) {
        service_webview_vote.setBackgroundColor(getResources().getColor(R.color.webview_background_color));
        WebSettings webSettings = service_webview_vote.getSettings();


        webSettings.setLoadWithOverviewMode(true);
        // 缓存模式如下：
        // LOAD_DEFAULT: 根据cache-control决定是否从网络上取数据。
        // LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        // LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        // LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        // Network images are allowed so the remote vote page can show its pictures.
        webSettings.setBlockNetworkImage(false);
        // 不允许使用file协议访问
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // Lets http resources load inside https pages.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Same bridge name as the story view, so a setImgSrc call from the vote page also opens
        // the viewer with the story parser's image list.
        service_webview_vote.addJavascriptInterface(new Js2JavaInterface(), "appcall");

        // Logged-in users are identified by URL-encoded account and user name as path segments;
        // otherwise the device's machine id and a fixed display name are used, neither of them
        // encoded.
        if (UserLogic.isLogin(aty)) {
            //已登录
            User user = UserLogic.getLoginUserInfo(aty);
            service_webview_vote.loadUrl("https://vote.news.example:8403/voting/voteVoteH/" + voteId + "/" + Uri.encode(user.getAccount()) + "/" + Uri.encode(user.getUserName()));
        } else {
            //未登录
            deviceid = CommonUtil.getMachineId(this);
            service_webview_vote.loadUrl("https://vote.news.example:8403/voting/voteVoteH/" + voteId + "/" + deviceid + "/" + "匿名用户");
        }

        // Every navigation is loaded inside this same WebView rather than handed to another app.
        service_webview_vote.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!isvoteError) {
                    isvoteSuccess = true;
                    service_webview_vote.setVisibility(View.VISIBLE);
                } else {
                    service_webview_vote.setVisibility(View.GONE);
                }
                isvoteError = false;
            }


            // Marks the current load as failed so the following onPageFinished hides the vote
            // view.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                isvoteError = true;
                isvoteSuccess = false;
            }
        });
        // The chrome client only defers to the default progress handling.
        service_webview_vote.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    // 分享
    private void btnShareClick() {
        // A new bottom dialog is built on every call; its rows get listeners that capture the
        // current title, shareurl and Imageurl fields.
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.question_share_item, null);
        dialog.setContentView(contentView);
        // The inflated root is stretched to the full screen width in pixels so the dialog spans
        // the bottom edge.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView
                .getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = dialog.getWindow()
                .getAttributes();
        // Offsets the window 5 pixels from the bottom and makes it 80% opaque.
        attributes.y = 5;
        attributes.alpha = 0.8f;
        dialog.getWindow().setAttributes(attributes);
        // Each row shares to one platform, using the image overload when Imageurl is non-empty,
        // the same rule widgetClick uses.
        linearLayoutQQ = (LinearLayout) dialog.findViewById(R.id.qq_LinearLayout);
        linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(Imageurl)) {
                    CommonUtil.QuestionShare(IndustryNewsDetailActivity.this, title, shareurl, Imageurl, IndustryNewsDetailActivity.this.title, umShareListener, SHARE_MEDIA.QQ);
                } else {
                    CommonUtil.QuestionShare(IndustryNewsDetailActivity.this, title, shareurl, IndustryNewsDetailActivity.this.title, umShareListener, SHARE_MEDIA.QQ);
                }
            }
        });
        linearLayoutWeixin = (LinearLayout) dialog.findViewById(R.id.weixin_LinearLayout);
        linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(Imageurl)) {
                    CommonUtil.QuestionShare(IndustryNewsDetailActivity.this, title, shareurl, Imageurl, IndustryNewsDetailActivity.this.title, umShareListener, SHARE_MEDIA.WEIXIN);
                } else {
                    CommonUtil.QuestionShare(IndustryNewsDetailActivity.this, title, shareurl, IndustryNewsDetailActivity.this.title, umShareListener, SHARE_MEDIA.WEIXIN);
                }
            }
        });
        linearLayoutWeixinCircle = (LinearLayout) dialog.findViewById(R.id.weixin_circle_LinearLayout);
        linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(Imageurl)) {
                    CommonUtil.QuestionShare(IndustryNewsDetailActivity.this, title, shareurl, Imageurl, IndustryNewsDetailActivity.this.title, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    CommonUtil.QuestionShare(IndustryNewsDetailActivity.this, title, shareurl, IndustryNewsDetailActivity.this.title, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                }
            }
        });
        linearLayoutWeibo = (LinearLayout) dialog.findViewById(R.id.weibo_LinearLayout);
        linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(Imageurl)) {
                    CommonUtil.QuestionShare(IndustryNewsDetailActivity.this, title, shareurl, Imageurl, IndustryNewsDetailActivity.this.title, umShareListener, SHARE_MEDIA.SINA);
                } else {
                    CommonUtil.QuestionShare(IndustryNewsDetailActivity.this, title, shareurl, IndustryNewsDetailActivity.this.title, umShareListener, SHARE_MEDIA.SINA);
                }
            }
        });
        // Shown after all four row listeners are attached.
        dialog.show();
    }


    /**
     * Sets up the story WebView; it must run before HtmlParser starts so the client below receives
     * the first onPageFinished.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        mNewsWebView.setBackgroundColor(getResources().getColor(R.color.webview_background_color));
        WebSettings webSettings = mNewsWebView.getSettings();


        webSettings.setLoadWithOverviewMode(true);
        // 缓存模式如下：
        // LOAD_DEFAULT: 根据cache-control决定是否从网络上取数据。
        // LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        // LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        // LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        // 不允许使用file协议访问
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // Example: the default wordSize of 1 gives setTextZoom(130); a value of 0 or 3 falls to
        // the last branch and gives 160.
        if (wordSize == 2) {
            webSettings.setTextZoom(100);
        } else if (wordSize == 1) {
            webSettings.setTextZoom(130);
        } else {
            webSettings.setTextZoom(160);
        }

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        mNewsWebView.addJavascriptInterface(new Js2JavaInterface(), "appcall");
        // Same navigation rule as the vote view: links open inside mNewsWebView.
        mNewsWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Relies on newsParser being set, which initData and the retry path ensure before
                // any page is loaded.
                isRefresh = newsParser.isRefresh();
                if (!isRefresh) {
                    // Success path: hides both status layouts and shows the more button before
                    // downloading images.
                    loadingLayout.setVisibility(RelativeLayout.GONE);
                    loadFail.setVisibility(View.GONE);
                    mBtnMore.setVisibility(View.VISIBLE);
                    List<String> imgUrls = newsParser.getImgUrls();
                    // With, say, three image URLs, the list is copied into a String[3] and handed
                    // to a new DownloadWebImgTask bound to this WebView; with none, no task
                    // starts.
                    if (imgUrls != null && imgUrls.size() > 0) {
                        int count = imgUrls.size();
                        String[] imageArray = new String[count];
                        imgUrls.toArray(imageArray);

                        downloadTask = new DownloadWebImgTask(IndustryNewsDetailActivity.this,
                                mNewsWebView);
                        downloadTask.execute(imageArray);
                    }
                } else {
                    // The parser asked for a refresh, so the failure layout is shown and its click
                    // handler in widgetClick retries.
                    loadingLayout.setVisibility(RelativeLayout.GONE);
                    loadFail.setVisibility(RelativeLayout.VISIBLE);
                }
            }

            // Only the default handling runs here; failure is decided by the parser in
            // onPageFinished.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        mNewsWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * Shared by every share call; success and error each show a short toast, while cancel and
     * start are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(IndustryNewsDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(IndustryNewsDetailActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Only the vote WebView is destroyed here; mNewsWebView is left to the base lifecycle.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        service_webview_vote.destroy();
    }

    /**
     * The detector sees each event before the children, but the result of super is returned, so
     * the WebViews and scroll view still receive every touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGesture.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 手势监听
     *
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * The minimum horizontal travel for a fling, 60dp in pixels; at a density of 3 that is 180
         * pixels.
         */
        int min = CommonUtil.Dp2Px(IndustryNewsDetailActivity.this, 60);

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            // A fling counts only if its horizontal travel exceeds min and its vertical travel and
            // its horizontal speed exceed 200 pixels per second. Example with min 180: x from 100
            // to 300, y change 50, velocityX 800 gives a right swipe and goes back. The mirror
            // left swipe is consumed without any action.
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
     * Js调用java Interface
     *
     */
    class Js2JavaInterface {

        /**
         * Log tag for this bridge.
         */
        private String TAG = "JsUseJaveInterface";
        private Context context;

        /**
         * Called from page script through the "appcall" bridge, on a thread other than the UI
         * thread. The viewer gets every image URL the parser found, wrapped as ImageEntity
         * objects, and opens at imgPosition; newImgSrc itself is only logged.
         */
        @JavascriptInterface
        public void setImgSrc(String newImgSrc, int imgPosition) {
            List<ImageEntity> imgUrls = new ArrayList<ImageEntity>();
            for (String s : newsParser.getImgUrls()) {
                ImageEntity entity = new ImageEntity();
                entity.setImageUrl(s);
                imgUrls.add(entity);
            }

            Bundle bundle = new Bundle();
            // Passes the list as Serializable, which ArrayList implements, so the viewer can read
            // it back under the "imgUrls" key.
            bundle.putSerializable("imgUrls", (Serializable) imgUrls);
            bundle.putInt("imgPosition", imgPosition);
            Intent intent = new Intent(IndustryNewsDetailActivity.this,
                    ImageShowActivity.class);
            intent.putExtras(bundle);
            IndustryNewsDetailActivity.this.startActivity(intent);
            // Plays the slide-in-from-right transition for the image viewer.
            IndustryNewsDetailActivity.this.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);

            Log.i(TAG, "setImgSrc : " + newImgSrc);
        }

    }


    /**
     * This screen does not switch fragments, so the base-class hook does nothing.
     */
    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

}
