/*
 * Shows one advertisement's web page in a WebView, with a title bar, font-size control, favorite
 * and comment buttons, and a comment entry box. The AdEntity passed in the intent under
 * "ServiceEntity" supplies the title and the URL, and is passed on unchanged to the comment page.
 * The WebView's load callbacks switch between the loading and failure overlays, and tapping the
 * failure view reloads the same URL. Font-size choices and comment refreshes reach the page by
 * loading javascript: URLs that call functions in the page. ServiceLogic results and login-success
 * broadcasts come back through callbacks registered in initData and registerBroadcast.
 */
package hk.zalnora.news.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.entity.AdEntity;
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
 * Registers itself as the ServiceLogic handler in initData, so ServiceLogic results arrive in
 * onLoadDataFinish and onLoadDataError.
 */
public class AdDetailActivity extends AppBaseActivity implements
        ServiceLogic.ServiceLogicHandler {

    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;

    @BindView(id = R.id.service_webview)
    private WebView mNewsWebView;
    private CommentLogic mCommentLogic;
    private ServiceLogic mServiceLogic;
    @BindView(id = R.id.btn_more)
    private RelativeLayout mBtnMore;
    private boolean isRefresh = false;
    /**
     * Built once in initData with a custom loading layout and made non-cancelable, so only
     * stopProgressDialog can close it once it is shown.
     */
    private Dialog progressDialog = null;
    private HtmlParser newsParser = null;
    @BindView(click = true, id = R.id.layout_btn_store)
    private ImageView mBtnStore;// 收藏按钮
    @BindView(click = true, id = R.id.layout_btn_comment)
    private ImageView mBtnComment;// 评论按钮
    @BindView(click = true, id = R.id.layout_btn_share)
    private ImageView mBtnShare;// 分享按钮

    @BindView(click = true, id = R.id.detail_font_size)
    private ImageView detailFontSize;
    @BindView(click = true, id = R.id.ad_title)
    private TextView mAdTitle;

    private AdEntity mAdEntity;// 广告实体对象
    /**
     * A single ToastShow for the whole screen, so a newer message replaces the text of the one
     * already showing.
     */
    private ToastShow toast;
    private DownloadWebImgTask downloadTask = null;// 下载服务中图片的异步任务
    private BroadcastReceiver mLoginReceiver;
    @BindView(click = true, id = R.id.btn_close)
    private TextView mBtnClose;
    @BindView(click = true, id = R.id.detail_comment_content)
    private EditText commentContent;

    @BindView(click = true, id = R.id.detail_comment)
    private TextView commentBtn;
    @BindView(id = R.id.layout_comment)
    private LinearLayout layoutComment;
    /**
     * Index into the font dialog's three items (0 large, 1 medium, 2 small). It is read from
     * settings with a default of 1, and it is the item pre-checked when the dialog opens.
     */
    private int wordSize = 0;//字体大小

    @Override
    protected void setContent() {
        setContentView(R.layout.ad_detail_layout);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(
                R.color.white));
        CommonUtil.setLightMode(this);
    }

    /**
     * The order matters: the entity must be read before the title and URL are used, and
     * setupWebView must run before loadUrl so that the first load already goes through the custom
     * clients. A missing "ServiceEntity" extra leaves mAdEntity null, and getTitle then throws.
     */
    @Override
    protected void initData() {
        super.initData();
        mAdEntity = (AdEntity) getIntent().getSerializableExtra(
                "ServiceEntity");
        toast = new ToastShow(this);
        mServiceLogic = new ServiceLogic(this);
        mServiceLogic.setmLogicHandler(this);
        //获取存储的字体大小设置
        wordSize = SettingsState.getIntValueByKeyDefault(aty, "wordSize", 1);

        progressDialog = new Dialog(aty, R.style.LodingDialog);
        progressDialog.setContentView(R.layout.loading_dialog);
        progressDialog.setCancelable(false);
        commentContent.addTextChangedListener(new CommentTextWatcher());
        // The comment button starts disabled and only CommentTextWatcher enables it, once the box
        // holds non-blank text.
        commentBtn.setClickable(false);//进入按钮评论按钮不能点击
        setupWebView();
        // 开启硬件加速
        if (CommonUtil.getPhoneAndroidSDK() >= 14) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        // Both overlays are hidden before the first load; onPageFinished hides the loading overlay
        // again after a retry from the failure view.
        loadingLayout.setVisibility(View.GONE);
        loadFail.setVisibility(View.GONE);
        mAdTitle.setText(mAdEntity.getTitle());
        mNewsWebView.loadUrl(getUrl());
    }

    /**
     * Forwards the activity's resume and pause to the WebView so the page's own processing stops
     * and restarts with the screen.
     */
    protected void onResume() {
        super.onResume();
        mNewsWebView.onResume();
    }

    public void onPause() {
        super.onPause();
        mNewsWebView.onPause();
    }

    /**
     * Configures the settings and clients, so it must run before any URL is loaded.
     */
    private void setupWebView() {

        mNewsWebView.setBackgroundColor(getResources().getColor(
                R.color.webview_background_color));
        WebSettings webSettings = mNewsWebView.getSettings();
        // 便WebView适应移动屏幕
        webSettings.setLoadWithOverviewMode(true);
        // setCacheMode 设置缓存模式 LOAD_DEFAULT,LOAD_NORMAL, LOAD_CACHE_ELSE_NETWORK,
        // LOAD_NO_CACHE,LOAD_CACHE_ONLY
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 启用JavaScript
        webSettings.setJavaScriptEnabled(true);

        // 启用插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // 允许加载网络图片
        webSettings.setBlockNetworkImage(false);
        // 禁止WebView使用File协议进行文件访问
        webSettings.setAllowFileAccess(false);
        // 禁止运行在file URL中的JavaScript代码访问其他文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 禁止运行在file URL中的JavaScript代码访问任何来源的内容
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // MIXED_CONTENT_ALWAYS_ALLOW：允许加载任何内容，包括从https页面加载http资源
        webSettings.setMixedContentMode(0);

        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // 自动保存表单中的用户名和密码数据，并自动提供下次使用
        webSettings.setSavePassword(true);
        // 自动保存表单数据
        webSettings.setSaveFormData(true);
        // Together with setLoadWithOverviewMode, the page is laid out at its viewport width and
        // then zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);

        mNewsWebView.setWebChromeClient(new WebChromeClient());
        mNewsWebView.setWebViewClient(new WebViewClient() {
            /**
             * 编写方法操作WebView引荐网页跳转，小标题广告可能跳转
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http")) {
                    if (url.contains(".apk")) {
                        // Returning true stops the WebView from loading the link; the tapped link
                        // is handed to the system viewer instead.
                        Uri uri = Uri.parse(url); // 声明Uri对象，页面
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        return true;
                    } else {
                        // The default WebViewClient returns false here, so the WebView loads the
                        // link itself.
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                } else {
                    // Non-http schemes also go to the system viewer with the tapped link and are
                    // not loaded in the WebView. When no installed app opens them, the tap does nothing.
                    Uri uri = Uri.parse(url); // 声明Uri对象，页面
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                    return true;
                }
            }

            public void onPageFinished(WebView view, String url) {
                // 页面加载完成. It also runs after a failed load, so the failure view that
                // onReceivedError showed is left as it is.
                loadingLayout.setVisibility(View.GONE);
            }

            // Hides the loading overlay and shows the failure view. The failure view is bound with
            // click=true, so tapping it reaches the load_fail case in widgetClick and retries.
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadingLayout.setVisibility(View.GONE);
                loadFail.setVisibility(View.VISIBLE);
            }

        });
        // This replaces the client set a few lines above, because a WebView keeps only the last
        // WebChromeClient it is given; progress events just go to the default handling.
        mNewsWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * 获取URL
     */
    private String getUrl() {
        return mAdEntity.getNewsUrl();
    }

    /**
     * Only views bound with click=true reach this method; the view id selects the action.
     */
    @Override
    public void widgetClick(View view) {
        super.widgetClick(view);
        switch (view.getId()) {
            case R.id.btn_close:
                onBackPressed();
                break;
            case R.id.layout_btn_share:
                btnShareClick();
                break;
            case R.id.layout_btn_store:
                btnStoreClick();
                break;
            case R.id.layout_btn_comment:
                btnCommentClick();
                break;
            // The overlays are swapped before the reload, then onPageFinished or onReceivedError
            // sets the final state.
            case R.id.load_fail:
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                mNewsWebView.loadUrl(getUrl());
                break;
            // For example, choosing "小号字" gives which = 2. changeFontSize maps that to 1, and the
            // page receives "javascript:change_font_size(1)". The new index is kept in wordSize
            // for the next time the dialog opens.
            case R.id.detail_font_size:
                final String items[] = new String[]{"大号字", "中号字", "小号字"};
                new AlertDialog.Builder(aty).setTitle("字体大小").setSingleChoiceItems(items, wordSize, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        wordSize = which;
                        int fontSize = changeFontSize(which);
                        mNewsWebView.loadUrl("javascript:change_font_size(" + fontSize + ")");
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", null).show();
                break;
        }
    }

    private void btnShareClick() {

    }

    /**
     * 收藏按钮点击事件，未登录时跳转到登录页
     */
    private void btnStoreClick() {
        if (UserLogic.isLogin(aty)) {
            UserLogic.getLoginUserInfo(aty);
        } else {
            ActivityUtils.skipActivity(aty, MyLoginActivity.class);
        }
    }

    /**
     * 评论按钮点击事件
     */
    private void btnCommentClick() {
        // 跳转到评论也
        Intent intent = new Intent(this, NewsCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ServiceEntity", mAdEntity);
        intent.putExtras(bundle);
        startActivityForResult(intent, 0);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * Only result code 100 from the comment page triggers the page's refresh_comment script; the
     * request code is not checked.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 评论页返回后刷新评论
        if (100 == resultCode)
            mNewsWebView.loadUrl("javascript:refresh_comment()");

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Of the ServiceLogic results, only StatusCommitStore is shown to the user, as a toast of the
     * returned message; every other status is ignored.
     */
    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus type, Object entity,
                                     int currenPager, String message, Map<String, Object> map) {
        switch (type) {
            case StatusCommitStore:
                toast.toastShow(message);
                break;

            default:
                break;
        }
    }

    /**
     * Failures are handled the same way as successes: only StatusCommitStore shows its message.
     */
    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus type, int currenPage,
                                String message) {
        switch (type) {
            case StatusCommitStore:
                toast.toastShow(message);
                break;
            default:
                break;
        }
    }

    /**
     * 将选择的字体大小选项转换为页面脚本使用的字体大小
     */
    private int changeFontSize(int fontsize) {

        switch (fontsize) {
            case 0:// -2
                fontsize = 3;
                break;
            case 1:// -1
                fontsize = 2;
                break;
            default:// 0正常
                fontsize = 1;
                break;
        }
        return fontsize;
    }

    /**
     * Each login-success broadcast re-requests the logged-in user's info. This covers a login that
     * started from btnStoreClick.
     */
    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
        IntentFilter mFilter = new IntentFilter(Constant.ACTION_LOGIN_SUCCESS);
        this.mLoginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                UserLogic.getLoginUserInfo(aty);
            }
        };
        registerReceiver(mLoginReceiver, mFilter);
    }

    /**
     * The null check avoids calling unregisterReceiver when registerBroadcast never ran, since
     * that call throws for a receiver that was never registered.
     */
    @Override
    public void unRegisterBroadcast() {
        if (this.mLoginReceiver != null) {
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

    /**
     * Keeps one Toast and reuses it. When messages arrive quickly, the text already on screen is
     * replaced instead of new toasts queuing behind it.
     */
    class ToastShow {
        private Toast toast = null;
        private Context context;

        public ToastShow(Context context) {
            this.context = context;
        }

        /**
         * 封装的Toast显示
         *
         * @param message
         */
        public void toastShow(String message) {
            // The first call creates the Toast; later calls only swap its text before showing it
            // again.
            if (toast == null)
                toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            else
                toast.setText(message);
            toast.show();
        }
    }

    class Js2JavaInterface {

        private Context context;
        private String TAG = "JsUseJaveInterface";

        /**
         * 点击图片事件源 该方法在javascript中进行调用
         *
         * @param imgsrc
         */
        public void setImgSrc(String imgsrc, int index) {


            // Builds one ImageEntity per image URL, in order, so the index passed to the viewer
            // points at the tapped image in that list.
            List<ImageEntity> serviceImageList = new ArrayList<ImageEntity>();

            for (String urlStr : newsParser.getImgUrls()) {
                ImageEntity entity = new ImageEntity();
                entity.setImageUrl(urlStr);
                serviceImageList.add(entity);
            }


            // 通过Bundle传递需要展示的相关数据
            Bundle bundle = new Bundle();
            // 传递图片列表
            bundle.putSerializable("imgUrls", (Serializable) serviceImageList);
            // 传递点击的图片位置
            bundle.putInt("imgPosition", index);
            // 跳转到查看图片界面的activity
            Intent intent_2 = new Intent(AdDetailActivity.this, ImageShowActivity.class);
            intent_2.putExtras(bundle);
            startActivity(intent_2);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            Log.i(TAG, "setImgSrc : " + imgsrc);
        }
    }

    /**
     * Only tasks in the RUNNING state are cancelled, with interruption; pending or finished tasks
     * are left alone. The WebView is destroyed after the tasks so that none of them still refers
     * to a live page.
     */
    public void onDestroy() {
        super.onDestroy();
        if (newsParser != null
                && newsParser.getStatus() == AsyncTask.Status.RUNNING) {
            newsParser.cancel(true);
        }
        if (downloadTask != null
                && downloadTask.getStatus() == AsyncTask.Status.RUNNING) {
            downloadTask.cancel(true);
        }
        mNewsWebView.destroy();
        mNewsWebView = null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The text is trimmed before it is checked, so "   " counts as empty and leaves the button
     * unclickable and gray, while "ok " enables it and turns it blue.
     */
    class CommentTextWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //当评论文字内容不为空是，可以点击评论按钮
            String comment = commentContent.getText().toString().trim();
            if (null != comment && !comment.equals("")) {
                commentBtn.setClickable(true);
                commentBtn.setTextColor(getResources().getColor(R.color.guiyang_blue));
            } else {
                commentBtn.setClickable(false);
                commentBtn.setTextColor(getResources().getColor(R.color.gray));
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }
}
