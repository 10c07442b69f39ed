/*
 * Shows one headline story in a WebView with comments and sharing. initData reads the story URL,
 * id, title and picture from the launching intent, configures the WebView, and starts HtmlParser
 * as an AsyncTask. It also fetches the comment count over HTTP and places a CommentFragment for
 * the same id. When the page finishes and the parser does not report isRefresh, DownloadWebImgTask
 * is started for the parser's image URLs; otherwise a retry panel appears. The newsParser field is
 * shared by the page-finished callback, the retry click, the script bridge and onDestroy. Share
 * buttons, inline and in a bottom dialog, all pass title, share link and optional picture to
 * CommonUtil.QuestionShare.
 */
package hk.zalnora.news.wenzheng;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.activity.ImageShowActivity;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.entity.ImageEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.helper.DownloadWebImgTask;
import hk.zalnora.news.helper.HtmlParser;
import hk.zalnora.news.logic.CommentLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.utils.SettingsState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

/**
 * 问政 头条详情
 *
 */
public class WenZhengHeadNewsActivity extends AppBaseActivity {
    /**
     * 加载页面父容器
     */
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    /**
     * news页面容器
     */
    @BindView(id = R.id.service_webview)
    private WebView mNewsWebView;
    /**
     * 返回
     */
    @BindView(id = R.id.btn_return, click = true)
    private ImageView mBtnReturn;
    /**
     * 显示加载失败父容器
     */
    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;
    /**
     * 正在加载是否刷新的flag
     */
    private boolean isRefresh = false;
    /**
     * 进度对话框
     */
    private Dialog progressDialog = null;
    /**
     * 评论
     */
    private String mCommentDetail = null;
    /**
     * 构造HTML解析效果对象
     */
    private HtmlParser newsParser = null;
    /**
     * 下载异步对象
     */
    private DownloadWebImgTask downloadTask = null;
    /**
     * 详情
     */
    private NewsEntity mNewsEntity;
    /**
     * 是否收藏标识
     */
    private Boolean mStoredFlag = false;
    private ServiceLogic mServiceLogic;
    private CommentLogic mCommentLogic;
    private UserLogic userLogic = null;
    /**
     * 是否数字新闻标识
     */
    private Boolean mIsDigitalNews = false;
    /**
     * Set in initData to the story URL with "?shared=1" appended, and used as the link in every
     * share call.
     */
    private String shareurl;
    /**
     * Made visible only after a page load that the parser does not flag with isRefresh.
     */
    @BindView(id = R.id.btn_more)
    private RelativeLayout mBtnMore;
    @BindView(id = R.id.layout_comment)
    private LinearLayout layoutComment;
    @BindView(id = R.id.layout_btn_comment, click = true)
    private ImageView mBtnComment;
    @BindView(id = R.id.layout_btn_share, click = true)
    private ImageView mBtnShare;
    @BindView(id = R.id.layout_btn_store, click = true)
    private ImageView mBtnStore;
    @BindView(id = R.id.detail_font_size, click = true)
    private ImageView detailFontSize;
    @BindView(id = R.id.img_share, click = true)
    private ImageView img_share;
    @BindView(id = R.id.detail_qq_LinearLayout, click = true)
    private LinearLayout detailQqLinearLayout;
    @BindView(id = R.id.detail_weixin_LinearLayout, click = true)
    private LinearLayout detailWeixinLinearLayout;
    @BindView(id = R.id.detail_weixin_circle_LinearLayout, click = true)
    private LinearLayout detailWeixinCircleLinearLayout;
    @BindView(id = R.id.detail_weibo_LinearLayout, click = true)
    private LinearLayout detailWeiboLinearLayout;
    /**
     * These five rows are not bound by annotation; btnShareClick fills the four share rows again
     * from each new dialog it builds.
     */
    private LinearLayout linearLayoutQQ;
    private LinearLayout linearLayoutWeixin;
    private LinearLayout linearLayoutWeixinCircle;
    private LinearLayout linearLayoutWeibo;
    private LinearLayout linearLayoutShoucang;
    @BindView(id = R.id.detail_comment_content, click = true)
    private EditText commentContent;
    @BindView(id = R.id.detail_comment, click = true)
    private TextView commentBtn;
    @BindView(id = R.id.ll_input, click = true)
    private LinearLayout ll_input;
    /**
     * Receives the text from getCommentCount: the raw response body on success, or "0" when the
     * request fails.
     */
    @BindView(id = R.id.tv_pinglunnum, click = true)
    private TextView tv_pinglunnum;
    @BindView(id = R.id.webView_scrollView, click = true)
    private ScrollView webViewScrollView;
    @BindView(id = R.id.ll_comment_count, click = true)
    private LinearLayout ll_comment_count;
    @BindView(id = R.id.framlayout, click = true)
    private FrameLayout framlayout;
    @BindView(id = R.id.comment_layout, click = true)
    private RelativeLayout comment_layout;
    @BindView(id = R.id.comment_count, click = true)
    private TextView commentCount;
    /**
     * The font setting read from SettingsState, default 1. setupWebView maps 2 to 100% text zoom,
     * 1 to 140%, and any other value to 160%.
     */
    private int wordSize;
    /**
     * Created with the activity. initData and changeFragment give it the story id, and initData
     * also sets the "wenzhenghead" comment type and title before it is placed.
     */
    private CommentFragment fragment = new CommentFragment();
    private String oldshareurl = "https://wenzheng.news.example:8400/wenzheng/news/detailShared/{newsId}";
    /**
     * These four values are copied from intent extras in initData, so any extra the caller left
     * out stays null here.
     */
    private String title;
    private String Imageurl;
    private String uuid;
    private String storyurl;

    /**
     * Passed to every share call. Only success and failure show a toast; start and cancel do
     * nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(WenZhengHeadNewsActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(WenZhengHeadNewsActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_wen_zheng_head_news);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // These lookups run after super.initWidget() has bound the annotated fields, and the count
        // row is searched within comment_layout.
        comment_layout = (RelativeLayout) findViewById(R.id.comment_layout);
        ll_comment_count = (LinearLayout) comment_layout.findViewById(R.id.ll_comment_count);
    }

    @Override
    protected void initData() {
        super.initData();
        // Every story value below comes from the launching intent.
        Intent intent = getIntent();
        storyurl = intent.getStringExtra("storyurl");
        uuid = intent.getStringExtra("uuid");
        // String concatenation turns a null storyurl into the text "null?shared=1", so shareurl
        // itself is never null.
        shareurl = storyurl + "?shared=1";
        title = intent.getStringExtra("title");
        Imageurl = intent.getStringExtra("picture");
        wordSize = SettingsState.getIntValueByKeyDefault(aty, "wordSize", 1);
        // Runs before the parser starts, so the zoom, the script bridge and the page-finished
        // handler are in place before any content is loaded.
        setupWebView();

        /**
         * 获取评论的个数
         */
        getCommentCount();

        // Hardware acceleration is requested only when CommonUtil.getPhoneAndroidSDK() reports API
        // level 14 or higher.
        if (CommonUtil.getPhoneAndroidSDK() >= 14)// 如果是4.0以上的android版本，作此判断
        {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        // onPageFinished, the retry click and the script bridge all read whichever parser this
        // field holds at the time they run.
        newsParser = new HtmlParser(mNewsWebView, storyurl, uuid, WenZhengHeadNewsActivity.this);
        // Runs with no parameters. The page-finished callback later asks this instance for
        // isRefresh and for its image URL list.
        newsParser.execute((Void) null);
        /**
         * 左右滑动手势监听
         */
        mGesture = new GestureDetector(this, new GestureListener());
        // The id is set here and again in changeFragment, so the fragment carries the current uuid
        // whenever it is swapped in.
        fragment.setId(uuid);
        fragment.setCommentType("wenzhenghead");
        fragment.setTitle(title);
        changeFragment(fragment);

    }

    private void setupWebView() {
        mNewsWebView.setBackgroundColor(getResources().getColor(R.color.webview_background_color));
        WebSettings settings = mNewsWebView.getSettings();
        settings.setLoadWithOverviewMode(true);
        // Cached copies are used when present, even if expired, and the network is used only when
        // no cache entry exists.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        // File access is disabled for the page itself and for scripts running from file URLs.
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Example: wordSize 2 gives 100%, the default 1 gives 140%, and 0, 3 or any other value
        // falls through to 160%.
        if (wordSize == 2) {
            settings.setTextZoom(100);
        } else if (wordSize == 1) {
            settings.setTextZoom(140);
        } else {
            settings.setTextZoom(160);
        }

        //解决混合内容问题
        settings.setMixedContentMode(0);

        //点击图片打开全屏查看
        Js2JavaInterface i2jInterface = new Js2JavaInterface();
        // Page scripts reach Js2JavaInterface under the name appcall; only its
        // @JavascriptInterface method setImgSrc is exposed.
        mNewsWebView.addJavascriptInterface(i2jInterface, "appcall");

        mNewsWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens inside this same WebView instead of being handed to another
                // app, and returning true marks the URL as handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The parser decides the outcome. When isRefresh is true, the retry panel is shown
                // instead of the page and no image download starts.
                isRefresh = newsParser.isRefresh();
                if (!isRefresh) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                    mBtnMore.setVisibility(View.VISIBLE);
                    List<String> imgUrls = newsParser.getImgUrls();
                    // With no image URLs no task is created, so downloadTask may stay null;
                    // onDestroy checks for that.
                    if (imgUrls != null && imgUrls.size() > 0) {
                        // Converts the list into the String array that DownloadWebImgTask.execute
                        // takes; for example, 3 URLs become a 3-element array.
                        String[] imgUrlArray = new String[imgUrls.size()];
                        imgUrls.toArray(imgUrlArray);
                        // A later page finish, such as after following a link, starts another task
                        // and replaces this field.
                        downloadTask = new DownloadWebImgTask(WenZhengHeadNewsActivity.this,
                                mNewsWebView);
                        downloadTask.execute(imgUrlArray);
                    }
                } else {
                    loadingLayout.setVisibility(View.GONE);
                    // Clicking this panel re-runs the parser, as handled in widgetClick.
                    loadFail.setVisibility(View.VISIBLE);
                }
            }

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
     * Re-sets the story id before every swap, then places the target in the framlayout container.
     * The boolean is passed to the base class unchanged.
     */
    @Override
    protected void changeFragment(BaseFragment targetFragment) {
        fragment.setId(uuid);
        changeFragment(R.id.framlayout, targetFragment, true);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // Receives clicks for every view bound with click = true; ids without a case are ignored.
        switch (v.getId()) {
            case R.id.btn_return:
                onBackPressed();
                break;
            // This button and img_share both open the bottom share dialog.
            case R.id.layout_btn_share:
                btnShareClick();
                break;
            case R.id.detail_qq_LinearLayout:
                // When StringUtils.isEmpty accepts Imageurl, the overload with the image URL is
                // used, otherwise the one without it. The four inline platform rows repeat this
                // rule and differ only in the platform constant.
                if (!StringUtils.isEmpty(Imageurl)) {
                    CommonUtil.QuestionShare(WenZhengHeadNewsActivity.this, title, shareurl, Imageurl, title, umShareListener, SHARE_MEDIA.QQ);
                } else {
                    CommonUtil.QuestionShare(WenZhengHeadNewsActivity.this, title, shareurl, title, umShareListener, SHARE_MEDIA.QQ);
                }
                break;
            case R.id.detail_weixin_LinearLayout:
                if (!StringUtils.isEmpty(Imageurl)) {
                    CommonUtil.QuestionShare(WenZhengHeadNewsActivity.this, title, shareurl, Imageurl, title, umShareListener, SHARE_MEDIA.WEIXIN);
                } else {

                    CommonUtil.QuestionShare(WenZhengHeadNewsActivity.this, title, shareurl, title, umShareListener, SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.detail_weibo_LinearLayout:
                if (!StringUtils.isEmpty(Imageurl)) {
                    CommonUtil.QuestionShare(WenZhengHeadNewsActivity.this, title, shareurl, Imageurl, title, umShareListener, SHARE_MEDIA.SINA);
                } else {

                    CommonUtil.QuestionShare(WenZhengHeadNewsActivity.this, title, shareurl, title, umShareListener, SHARE_MEDIA.SINA);
                }
                break;
            case R.id.detail_weixin_circle_LinearLayout:
                if (!StringUtils.isEmpty(Imageurl)) {
                    CommonUtil.QuestionShare(WenZhengHeadNewsActivity.this, title, shareurl, Imageurl, title, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {

                    CommonUtil.QuestionShare(WenZhengHeadNewsActivity.this, title, shareurl, title, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;
            case R.id.img_share:
                btnShareClick();
                break;
            // Retry: shows the loading panel again and replaces newsParser with a new task, since
            // an AsyncTask instance can be executed only once.
            case R.id.load_fail:
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                newsParser = null;
                newsParser = new HtmlParser(mNewsWebView, storyurl, uuid, WenZhengHeadNewsActivity.this);
                newsParser.execute((Void) null);
                break;
            case R.id.ll_input:
                // Both comment entries open NewsCommentActivity with the same id, title and
                // "wenzhenghead" type. The input row sends TYPE "0" and the count row sends TYPE
                // "1".
                Intent intent = new Intent();
                intent.putExtra("newsid", uuid);
                intent.setClass(WenZhengHeadNewsActivity.this, NewsCommentActivity.class);
                intent.putExtra("TYPE", "0");
                intent.putExtra("title", title);
                intent.putExtra("commenttype", "wenzhenghead");
                startActivity(intent);
                break;
            case R.id.ll_comment_count:
                Intent intent1 = new Intent();
                intent1.setClass(WenZhengHeadNewsActivity.this, NewsCommentActivity.class);
                intent1.putExtra("newsid", uuid);
                intent1.putExtra("TYPE", "1");
                intent1.putExtra("title", title);
                intent1.putExtra("commenttype", "wenzhenghead");
                startActivity(intent1);
                break;
        }
    }

    /**
     * Builds a new dialog on every call. Its content spans the full screen width, and its window
     * sits 5 px above the bottom edge at 80% opacity.
     */
    private void btnShareClick() {
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.question_share_item, null);
        dialog.setContentView(contentView);
        // The inflated view gets its layout params from setContentView, and only its width is
        // changed here.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.y = 5;
        attributes.alpha = 0.8f;
        window.setAttributes(attributes);

        // Each dialog row applies the same image-or-no-image rule as the inline buttons. No row
        // dismisses the dialog, so it stays open after a share starts.
        linearLayoutQQ = (LinearLayout) dialog.findViewById(R.id.qq_LinearLayout);
        linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isEmpty(Imageurl)) {
                    CommonUtil.QuestionShare(WenZhengHeadNewsActivity.this, title, shareurl, Imageurl, title, umShareListener, SHARE_MEDIA.QQ);
                } else {
                    CommonUtil.QuestionShare(WenZhengHeadNewsActivity.this, title, shareurl, title, umShareListener, SHARE_MEDIA.QQ);
                }
            }
        });

        linearLayoutWeixin = (LinearLayout) dialog.findViewById(R.id.weixin_LinearLayout);
        linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isEmpty(Imageurl)) {
                    CommonUtil.QuestionShare(WenZhengHeadNewsActivity.this, title, shareurl, Imageurl, title, umShareListener, SHARE_MEDIA.WEIXIN);
                } else {
                    CommonUtil.QuestionShare(WenZhengHeadNewsActivity.this, title, shareurl, title, umShareListener, SHARE_MEDIA.WEIXIN);
                }
            }
        });

        linearLayoutWeixinCircle = (LinearLayout) dialog.findViewById(R.id.weixin_circle_LinearLayout);
        linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isEmpty(Imageurl)) {
                    CommonUtil.QuestionShare(WenZhengHeadNewsActivity.this, title, shareurl, Imageurl, title, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    CommonUtil.QuestionShare(WenZhengHeadNewsActivity.this, title, shareurl, title, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                }
            }
        });

        linearLayoutWeibo = (LinearLayout) dialog.findViewById(R.id.weibo_LinearLayout);
        linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isEmpty(Imageurl)) {
                    CommonUtil.QuestionShare(WenZhengHeadNewsActivity.this, title, shareurl, Imageurl, title, umShareListener, SHARE_MEDIA.SINA);
                } else {
                    CommonUtil.QuestionShare(WenZhengHeadNewsActivity.this, title, shareurl, title, umShareListener, SHARE_MEDIA.SINA);
                }
            }
        });
        dialog.show();
    }

    /**
     * 启动进度对话框
     */
    private void startProgressDialog() {
        progressDialog.show();
    }

    /**
     * 停止进度对话框
     */
    private void stopProgressDialog() {
        progressDialog.dismiss();
    }

    /**
     * Cancels only tasks that are still running. cancel(true) also interrupts a worker thread that
     * is in the middle of its work.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (newsParser != null && newsParser.getStatus() == AsyncTask.Status.RUNNING) {
            newsParser.cancel(true);
        }
        if (downloadTask != null && downloadTask.getStatus() == AsyncTask.Status.RUNNING) {
            downloadTask.cancel(true);
        }
    }

    /**
     * 手势
     */
    private GestureDetector mGesture;

    /**
     * Every touch goes to the gesture detector first and is then dispatched as usual, so a swipe
     * over the WebView is still seen. The detector's return value is ignored.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        mGesture.onTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }

    /**
     * 手势类（当前仅实现滑屏回退）
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        // 最小滑动距离
        int minMove = CommonUtil.Dp2Px(WenZhengHeadNewsActivity.this, 60.0F);

        /**
         * On a screen with density 1.0, minMove is 60 px. A fling from x=100 to x=300 with 40 px
         * of vertical drift and velocityX 800 passes all three tests and goes back. The same fling
         * at velocityX 150 returns false.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            float beginX = e1.getX();
            float endX = e2.getX();
            float beginY = e1.getY();
            float endY = e2.getY();

            // A left swipe is consumed without any action; only the right swipe navigates.
            if (beginX - endX > minMove
                    && Math.abs(beginX - endX) > Math.abs(beginY - endY)
                    && Math.abs(velocityX) > 200.0F) {
                // 考虑为向左滑屏
                return true;
            }
            if (endX - beginX > minMove
                    && Math.abs(beginX - endX) > Math.abs(beginY - endY)
                    && Math.abs(velocityX) > 200.0F) {
                // 考虑为向右滑屏
                onBackPressed();
                return true;
            }

            return false;
        }
    }

    /**
     * The result is set before super finishes the activity, so the caller receives it: 0 when
     * mStoredFlag is true, 1 otherwise.
     */
    @Override
    public void onBackPressed() {
        if (mStoredFlag) {
            setResult(0);
        } else {
            setResult(1);
        }
        super.onBackPressed();

    }

    /**
     * Sends the story id as the newsid query parameter. A failed request shows 0, and an empty
     * body leaves the current text unchanged.
     */
    private void getCommentCount() {
        Map<String, String> map = new HashMap<>();
        map.put("newsid", uuid);
        OkHttpUtils.get().url("https://interact.news.example/comment/commentapi/commentnum").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                tv_pinglunnum.setText("0");
            }

            @Override
            public void onResponse(String response, int id) {
                if (!response.isEmpty()) {
                    // The response body is shown verbatim as the count text.
                    tv_pinglunnum.setText(response);
                }
            }
        });
    }

    /*
     * 供网页脚本调用的本地接口
     */
    class Js2JavaInterface {
        private Context context;

        private String TAG = "JsUseJaveInterface";

        /**
         * Called from page script with the clicked image's URL and index. It builds ImageEntity
         * items from all of the parser's image URLs in order, so position indexes that same list
         * in ImageShowActivity.
         */
        @JavascriptInterface
        public void setImgSrc(String nurl, int position) {

            List<ImageEntity> urls = new ArrayList<ImageEntity>();
            // Script bridge calls arrive on a WebView background thread, and this reads the list
            // from whichever parser the field currently holds.
            for (Object obj : newsParser.getImgUrls()) {
                ImageEntity imageEntity = new ImageEntity();
                imageEntity.setImageUrl((String) obj);
                urls.add(imageEntity);
            }

            Bundle bundle = new Bundle();
            // The cast to Serializable lets the whole ArrayList travel in the Bundle.
            bundle.putSerializable("imgUrls", (Serializable) urls);
            bundle.putInt("imgPosition", position);
            Intent intent = new Intent(WenZhengHeadNewsActivity.this, ImageShowActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            // The slide transition applies to the ImageShowActivity just started.
            WenZhengHeadNewsActivity.this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            // nurl is only logged; the image opened is chosen by position.
            Log.i(TAG, "setImgSrc : " + nurl);
        }
    }
}
