/*
 * Shows one BJH news item's story page in a WebView, using the BJHNewsEntity passed as the
 * "ServiceEntity" extra, with close, retry, share, comment, store and font-size controls around
 * it. initData reads the entity and the saved "wordSize" setting, configures the WebView, then
 * loads getUrl(), which adds the mapped font size to the story URL as a "size" parameter.
 * widgetClick dispatches clicks by view id. The font dialog and the comment screen's result act on
 * the open page by calling its JavaScript functions change_font_size and refresh_comment, so the
 * page is not reloaded. onDestroy cancels any running parser or download task and destroys the
 * WebView.
 */
package hk.zalnora.news.bjh.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.activity.ImageShowActivity;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.activity.NewsCommentActivity;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Wiget.BjhShareUtils;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.entity.ImageEntity;
import hk.zalnora.news.helper.DownloadWebImgTask;
import hk.zalnora.news.helper.HtmlParser;
import hk.zalnora.news.logic.CommentLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SettingsState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * Implements ServiceLogicHandler so that mServiceLogic, which is given this activity as its
 * handler in initData, reports back through onLoadDataFinish and onLoadDataError.
 */
public class BjhAdDetailActivity extends AppBaseActivity implements ServiceLogic.ServiceLogicHandler {

    private boolean isRefresh = false;
    private Dialog progressDialog = null;// loading动画

    @BindView(click = true, id = R.id.btn_close)
    private TextView mBtnClose;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;// 动画loading。
    @BindView(id = R.id.service_webview)
    private WebView mNewsWebView;// WebView

    @BindView(id = R.id.layout_comment)
    private LinearLayout layoutComment;// 底部评论布局
    @BindView(id = R.id.btn_more)
    private RelativeLayout mBtnMore;

    @BindView(click = true, id = R.id.ad_title)
    private TextView mAdTitle;// 标题
    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFail;// 加载失败

    @BindView(click = true, id = R.id.layout_btn_comment)
    private ImageView mBtnComment;// 底部评论按钮
    @BindView(click = true, id = R.id.layout_btn_share)
    private ImageView mBtnShare;// 底部分享按钮
    @BindView(click = true, id = R.id.layout_btn_store)
    private ImageView mBtnStore;// 底部收藏按钮
    @BindView(click = true, id = R.id.detail_font_size)
    private ImageView detailFontSize;// 字号设置

    @BindView(click = true, id = R.id.detail_comment)
    private TextView commentBtn;// 评论按钮
    @BindView(click = true, id = R.id.detail_comment_content)
    private EditText commentContent;// 评论编辑区

    private BroadcastReceiver mLoginReceiver;// 接收登录广播通知

    /**
     * Set once in initData from the intent extra and then read by the title, the URL, sharing and
     * the comment screen; the extra must be present, because getTitle() is called on it without a
     * null check.
     */
    private BJHNewsEntity newsEntity;
    private ServiceLogic mServiceLogic;// 加载数据的逻辑层
    private CommentLogic mCommentLogic;// 评论的逻辑层

    /**
     * Wraps one reusable Toast so that store results replace the previous message instead of
     * queueing behind it.
     */
    private ToastShow toast;// 提示toast

    private TextView tv_share;

    /**
     * Index of the choice in the font dialog: 0 large, 1 medium, 2 small, with 1 as the default.
     * It is converted by changeFontSize before it reaches the page.
     */
    private int wordSize;// 当前字体大小


    private HtmlParser newsParser = null;
    private DownloadWebImgTask downloadTask = null;// 后台线程任务

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_bjh_ad_detail);
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void initData() {
        // Order matters here: setupWebView must run before the first loadUrl so that the settings
        // and clients apply to that load, and the comment button starts unclickable until the text
        // watcher sees non-blank text.
        super.initData();
        // 获取intent传递的数据。
        Intent intent = getIntent();
        newsEntity = (BJHNewsEntity) intent.getSerializableExtra("ServiceEntity");
        toast = new ToastShow(this);// 初始化提示信息toast
        mServiceLogic = new ServiceLogic(this);// 实例化网络交互的实体类
        mServiceLogic.setmLogicHandler(this);
        /* 获取保存的字体大小 */
        wordSize = SettingsState.getIntValueByKeyDefault(aty, "wordSize", 1);
        progressDialog = new Dialog(aty, R.style.LodingDialog);
        progressDialog.setContentView(R.layout.loading_dialog);
        progressDialog.setCancelable(false);
        // 为评论输入文本框设置监听。
        commentContent.addTextChangedListener(new CommentTextWatcher());
        commentBtn.setClickable(false);// 初始化不可点击。
        setupWebView();
        // 开启硬件加速。
        if (CommonUtil.getPhoneAndroidSDK() >= 14) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }


        // 隐藏加载动画和加载失败提示。
        loadingLayout.setVisibility(View.GONE);
        loadFail.setVisibility(View.GONE);
        // Throws if the "ServiceEntity" extra was missing, since newsEntity would be null.
        mAdTitle.setText(newsEntity.getTitle());
        mNewsWebView.loadUrl(getUrl());
        // The share icon and the tv_share text both open the same share flow for newsEntity.
        mBtnShare = (ImageView) findViewById(R.id.layout_btn_share);
        mBtnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BjhShareUtils bjhShareUtils = new BjhShareUtils();
                bjhShareUtils.btnShareClick(BjhAdDetailActivity.this, newsEntity);

            }
        });
        tv_share = (TextView) findViewById(R.id.tv_share);
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BjhShareUtils bjhShareUtils = new BjhShareUtils();
                bjhShareUtils.btnShareClick(BjhAdDetailActivity.this, newsEntity);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mNewsWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mNewsWebView.onPause();

    }

    /**
     * 设置webview
     */
    private void setupWebView() {
        // Applies the background colour, the WebSettings and the two clients; it is called once
        // from initData before the first load.
        mNewsWebView.setBackgroundColor(getResources().getColor(R.color.webview_background_color));
        WebSettings webSettings = mNewsWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕大小
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置缓存模式
        webSettings.setJavaScriptEnabled(true);// 支持js
        webSettings.setPluginState(WebSettings.PluginState.ON);// 设置插件是否支持。
        webSettings.setBlockNetworkImage(false);// 不阻止加载网络图片
        // Access to local files is turned off, including file-URL pages reaching other file or
        // cross-origin content.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 允许混合内容，https中可以加载http资源。
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // 关闭DOM存储
        webSettings.setDomStorageEnabled(false);
        /* 启用WebView保存密码 */
        webSettings.setSavePassword(true);
        /* 启用WebView保存表单数据 */
        webSettings.setSaveFormData(true);
        // 支持viewport
        webSettings.setUseWideViewPort(true);

        mNewsWebView.setWebChromeClient(new WebChromeClient());
        mNewsWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns the default result, so every link loads inside this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the loading view when any page finishes. It also runs after a failed load, so
                // the failure view that onReceivedError showed is left as it is; a retry hides it.
                loadingLayout.setVisibility(View.GONE);// 加载动画消失
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Hides the loading view and shows the clickable failure panel; its click handler
                // in widgetClick brings the loading view back and retries.
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadingLayout.setVisibility(View.GONE);
                loadFail.setVisibility(View.VISIBLE);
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
     * Reads the saved setting afresh rather than the wordSize field, then maps it. Example: a
     * saved 1 gives size 2, so the URL becomes "<storyUrl>?size=2". The value is added after "?",
     * so the story URL is expected to carry no query string of its own.
     */
    private String getUrl() {
        /* 获取字体设置 */
        int wordSize = SettingsState.getIntValueByKeyDefault(aty, "wordSize", 1);
        wordSize = changeFontSize(wordSize);
        String url = newsEntity.getStoryUrl() + "?size=" + wordSize;
        return url;
    }



    /**
     * 收藏点击，未登录时跳转到登录界面
     */
    private void btnStoreClick() {
        // When the user is logged in, this only fetches the logged-in user info; otherwise it
        // opens the login screen.
        if (UserLogic.isLogin(aty)) {// 已经登录了
            UserLogic.getLoginUserInfo(aty);
        } else {// 没有登录过进行登录
            ActivityUtils.skipActivity(aty, MyLoginActivity.class);
        }
    }

    private void btnShareClick() {
    }

    /**
     * 跳转到评论界面，点击评论跳转
     */
    private void btnCommentClick() {
        // Passes the same entity under the same "ServiceEntity" key and uses request code 0;
        // onActivityResult reacts to what the comment screen returns.
        Intent intent = new Intent(this, NewsCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ServiceEntity", newsEntity);
        intent.putExtras(bundle);
        startActivityForResult(intent, 0);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * 回调获取返回的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on the result code, not the request code; 100 makes the open page run its
        // refresh_comment function instead of reloading.
        switch (resultCode) {
            case 100:
                mNewsWebView.loadUrl("javascript:refresh_comment()");// 刷新评论
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btn_close://点击返回
                onBackPressed();
                break;
            case R.id.load_fail: // 加载失败
                // Retry shows the loading view, hides the failure panel and rebuilds the URL, so
                // the current saved font setting applies.
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                mNewsWebView.loadUrl(getUrl());
                break;
            case R.id.layout_btn_comment: // 评论点击
                btnCommentClick();
                break;
            case R.id.layout_btn_share: // 分享
              new BjhShareUtils().btnShareClick(BjhAdDetailActivity.this,newsEntity);
                break;
            case R.id.layout_btn_store: // 收藏
                btnStoreClick();
                break;
            case R.id.detail_font_size: // 字体调节按钮
                // Items are in index order large, medium, small, matching the values stored in
                // wordSize.
                final String[] words = new String[] {
                        "大号字", "中号字", "小号字"
                };
                /* 弹出选择菜单设置字体大小 */
                AlertDialog dialog = new AlertDialog.Builder(aty).setTitle("字体大小")
                        .setSingleChoiceItems(words, wordSize,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The chosen index is kept for the next preselection, then
                                        // mapped for the page. Example: tapping "小号字" (index 2)
                                        // gives changeFontSize(2) = 1, which runs
                                        // javascript:change_font_size(1).
                                        wordSize = which;
                                        which = changeFontSize(which);
                                        mNewsWebView.loadUrl("javascript:change_font_size(" + which + ")");
                                        dialog.dismiss();
                                    }
                                })
                        .setNegativeButton("取消", null).create();
                dialog.show();
                CommonUtil.setGrayMode(dialog);
                break;

            default:
                break;
        }
    }

    /* 计算字体大小 */
    private int changeFontSize(int wordSize) {
        /* 切换大小 */
        wordSize = wordSize == 0 ? 3
                : wordSize == 1 ? 2
                : 1;
        return wordSize;
    }

    /**
     * Only the StatusCommitStore result is shown, as a toast of the server message; every other
     * status is ignored.
     */
    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object t, int pageCount, String message,
                                     Map<String, Object> extraInfo) {
        switch (status) {
            /* 提交收藏，得到返回结果 */
            case StatusCommitStore:
                toast.toastShow(message);
                break;

            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int errorCode, String message) {

        // Errors for StatusCommitStore are shown the same way; other statuses are dropped.
        switch (status) {
            case StatusCommitStore:
                toast.toastShow(message);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // finish() is called after super.onBackPressed().
        super.onBackPressed();
        finish();
    }

    /**
     * Needs a horizontal move larger than 60dp converted to pixels, more horizontal than vertical,
     * and faster than 200 px/s. Example: from x=100 to x=400 with a vertical drift of 50 and
     * velocityX 500 counts as a right fling if 300 is more than min. A right fling goes back; a
     * left fling is consumed and does nothing.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {

        int min = CommonUtil.Dp2Px(aty, 60);

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (e1.getX() - e2.getX() > min && Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY())
                    && Math.abs(velocityX) > 200) {// 左滑距离足够，并且左滑触发的模型足够准确，并且速度足够
                return true;
            } else if (e2.getX() - e1.getX() > min && Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY())
                    && Math.abs(velocityX) > 200) {// 右滑距离足够，并且右滑触发的模型足够准确，并且速度足够
                onBackPressed();//返回上一界面
                return true;
            }
            return false;
        }

    }


    /**
     * 评论输入框监听
     */
    class CommentTextWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The text is trimmed, so whitespace-only input counts as empty: the button is
            // disabled and drawn gray.
            String comment = commentContent.getText().toString().trim();// 获取评论文本框内容并去空格。
            // 根据内容修改发布按钮可点击状态
            if (comment == null || comment.equals("")) {
                commentBtn.setClickable(false);
                commentBtn.setTextColor(getResources().getColor(R.color.gray));
            } else {
                commentBtn.setClickable(true);
                commentBtn.setTextColor(getResources().getColor(R.color.guiyang_blue));
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * js调用Java
     *
     */
    class Js2JavaInterface {

        private Context context;
        private String TAG = "JsUseJaveInterface";

        /**
         * 打开图片浏览界面，显示网页中的全部图片，并定位到指定位置。
         */
        public void setImgSrc(String imgSrc, int psition) {
            List<ImageEntity> enitiyList = new ArrayList<ImageEntity>();
            for (String item : newsParser.getImgUrls()) {
                ImageEntity enity = new ImageEntity();
                enity.setImageUrl(item);
                enitiyList.add(enity);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("imgUrls", (Serializable) enitiyList);
            bundle.putInt("imgPosition", psition);
            Intent intent = new Intent(BjhAdDetailActivity.this, ImageShowActivity.class);
            intent.putExtras(bundle);
            BjhAdDetailActivity.this.startActivity(intent);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }

    }

    class ToastShow {
        private Toast toast = null;
        private Context context;

        public ToastShow(Context context) {
            this.context = context;
        }

        public void toastShow(String word) {
            // The Toast is created on first use and afterwards only has its text replaced before
            // show().
            if (this.toast == null) {
                this.toast = Toast.makeText(context, word, Toast.LENGTH_SHORT);
            } else {
                this.toast.setText(word);
            }
            this.toast.show();
        }
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {
    }

    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
        // 注册广播。
        IntentFilter intent = new IntentFilter(Constant.ACTION_LOGIN_SUCCESS);
        // After a successful login broadcast, the logged-in user's info is fetched again.
        mLoginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 登录成功后获取登录用户信息。
                UserLogic.getLoginUserInfo(aty);
            }
        };
        registerReceiver(mLoginReceiver, intent);
    }

    @Override
    public void unRegisterBroadcast() {
        // Unregisters only if registerBroadcast created the receiver.
        if (mLoginReceiver != null) {
            unregisterReceiver(mLoginReceiver);
        }
        super.unRegisterBroadcast();
    }

    private void startProgressDialog() {
        progressDialog.show();
    }

    private void stopProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /* 终止网页解析线程 */
        if (newsParser != null) {
            if (newsParser.getStatus() == AsyncTask.Status.RUNNING) {
                newsParser.cancel(true);
            }
        }

        /* 终止网页图片下载线程 */
        if (downloadTask != null) {
            if (downloadTask.getStatus() == AsyncTask.Status.RUNNING) {
                downloadTask.cancel(true);
            }
        }

        //释放资源
        mNewsWebView.destroy();
        mNewsWebView = null;
    }
}
