/*
 * Shows the detail page of an activity or service entry, passed in the launching intent under
 * "ServiceEntity", inside a WebView. initData reads the saved font-size choice, builds the page
 * URL with a size query, and runs an HtmlParser task on the WebView. When the page finishes, the
 * parser's refresh flag decides between the failure panel and the loaded state; in the loaded
 * state a DownloadWebImgTask fetches the parser's image URLs. Clicks go through widgetClick. Page
 * script calls back through the "appcall" interface, and the native side calls the page functions
 * change_font_size and refresh_comment. Both background tasks are cancelled in onDestroy while
 * running.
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
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import hk.zalnora.news.R;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.entity.ActionEntity;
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
 * 新闻活动、服务详情
 */

public class ActionDetailActivity extends AppBaseActivity implements ServiceLogic.ServiceLogicHandler, CommentLogic.CommentLogicHandler {

    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.service_webview)
    private WebView mNewsWebView;

    @BindView(click = true, id = R.id.detail_font_size)
    private ImageView detailFontSize;// 字体设置


    @BindView(click = true, id = R.id.layout_btn_store)
    private ImageView mBtnStore;// 收藏
    @BindView(click = true, id = R.id.layout_btn_share)
    private ImageView mBtnShare;// 分享
    @BindView(click = true, id = R.id.layout_btn_comment)
    private ImageView mBtnComment;// 评论

    @BindView(click = true, id = R.id.btn_return)
    private ImageView mBtnReturn;// 返回按钮

    @BindView(id = R.id.layout_comment)
    private LinearLayout layoutComment;//评论入口


    @BindView(id = R.id.btn_more)
    private RelativeLayout mBtnMore;//更多按钮

    @BindView(click = true, id = R.id.detail_comment_content)
    private EditText commentContent;// 评论内容
    @BindView(click = true, id = R.id.detail_comment)
    private TextView commentBtn;// 发表评论

    @BindView(click = true,id = R.id.EnrollBtn)
    private Button mBtnEnroll;//报名

    /**
     * Copied from the current newsParser in onPageFinished. True means the parser reported a
     * failed load, so the load_fail panel is shown instead of the content.
     */
    private boolean isRefresh = false;//判断图文是否加载失败
    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFail;//重新加载
    /**
     * Index of the font dialog item (0 large, 1 medium, 2 small), not the page value.
     * changeFontSize converts it before it reaches the page.
     */
    private int wordSize;// 字体大小

    private BroadcastReceiver mLoginReceiver;
    private GestureDetector mGesture;//捕获手势
    private ToastShow toast;//弹出toast提示

    /**
     * Assigned from the intent in initData and read by most methods, so the activity depends on
     * that extra being present.
     */
    private ActionEntity mActionEntity;// 项目实体类

    private Dialog progressDialog = null;

    private CommentLogic mCommentLogic;//评论
    private ServiceLogic mServiceLogic;

    /**
     * Replaced on every retry. onPageFinished and Js2JavaInterface read image URLs from whichever
     * parser is current.
     */
    private HtmlParser newsParser = null;
    /**
     * Created only after a successful load that yields at least one image URL, so it can still be
     * null in onDestroy.
     */
    private DownloadWebImgTask downloadTask = null;

    @Override
    protected void setContent() {
        setContentView(R.layout.action_detail_layout);
    }

    @Override
    protected void initData() {
        super.initData();

        // If the intent lacks this extra, mActionEntity is null and the getActivityState call
        // below throws.
        mActionEntity = (ActionEntity) getIntent().getSerializableExtra("ServiceEntity");

        mGesture = new GestureDetector(this, new GestureListener());
        toast = new ToastShow(this);

        mServiceLogic = new ServiceLogic(this);
        mServiceLogic.setmLogicHandler(this);

        mCommentLogic = new CommentLogic(this);
        mCommentLogic.setmLogicHandler(this);

        // The stored value is a dialog index. The default 1 becomes page size 2 through
        // changeFontSize.
        wordSize = SettingsState.getIntValueByKeyDefault(aty, "wordSize", 1);
        progressDialog = new Dialog(aty, R.style.LodingDialog);
        progressDialog.setContentView(R.layout.loading_dialog);
        // Not cancelable, so the back key cannot close it; only stopProgressDialog dismisses it.
        progressDialog.setCancelable(false);

        commentContent.addTextChangedListener(new CommentTextWatcher());
        // The comment button starts disabled; CommentTextWatcher enables it once the trimmed text
        // is non-empty.
        commentBtn.setClickable(false);

        // The enroll button shows only when the state is exactly the string "0". Putting the
        // literal first means a null state simply hides the button.
        if("0".equals(mActionEntity.getActivityState())){
            mBtnEnroll.setVisibility(View.VISIBLE);
        }else{
            mBtnEnroll.setVisibility(View.GONE);
        }

        // The settings, JavaScript interface and clients are installed before the parser starts
        // loading content into the WebView.
        setupWebView();

        // The hardware acceleration window flag is requested only when CommonUtil reports API
        // level 14 or higher.
        if (CommonUtil.getPhoneAndroidSDK() >= 14)
            this.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        newsParser = new HtmlParser(mNewsWebView, getUrl(), mActionEntity.getNewsId(),ActionDetailActivity.this);
        newsParser.execute((Void) null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the activity's resume and pause to the WebView so its own paused state follows
        // the activity.
        mNewsWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mNewsWebView.onPause();
    }

    private void setupWebView() {
        mNewsWebView
                .setBackgroundColor(getResources().getColor(R.color.webview_background_color));
        WebSettings webSettings = mNewsWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // Cached resources are used whenever they exist, even if expired; the network is used only
        // on a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 优先使用缓存
        // JavaScript must be on for the appcall bridge and for the javascript: URLs sent by the
        // font dialog and onActivityResult.
        webSettings.setJavaScriptEnabled(true);// 支持js交互

        mNewsWebView.getSettings().setBlockNetworkImage(false);

        // "appcall" is the object name the page script uses. Only methods annotated with
        // @JavascriptInterface are reachable from it.
        mNewsWebView.addJavascriptInterface(new Js2JavaInterface(), "appcall");

        mNewsWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links on the same host as the entry's news URL load inside this WebView;
                // anything else goes to an ACTION_VIEW intent. Returning true in both branches
                // means the WebView never loads a foreign host on its own.
                if (isNewsHost(url)) {
                    view.loadUrl(url);
                    return true;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    Log.w("ActionDetailActivity", "no activity for " + url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // A false flag from the parser means success: the loading and failure panels are
                // hidden, the more button is shown, and the comment entry, comment and store
                // buttons are hidden.
                isRefresh = newsParser.isRefresh();
                if(isRefresh == false){
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                    mBtnMore.setVisibility(View.VISIBLE);
                    layoutComment.setVisibility(View.GONE);
                    mBtnComment.setVisibility(View.GONE);
                    mBtnStore.setVisibility(View.GONE);

                    // 加载下载图片
                    List<String> imgUrls = newsParser.getImgUrls();
                    // All image URLs go to a single task as an array. An empty or null list skips
                    // the download.
                    if (imgUrls != null && imgUrls.size() > 0) {
                        String[] urlArray = new String[imgUrls.size()];
                        imgUrls.toArray(urlArray);
                        downloadTask =  new DownloadWebImgTask(aty, mNewsWebView);
                        downloadTask.execute(urlArray);
                    }
                }
                else{
                    loadingLayout.setVisibility(View.GONE);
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
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }
        });
    }

    /**
     * Compares hosts case-insensitively, so an http link and an https link to the same host both
     * match. It returns false when either URL is null or the link has no host, such as a
     * javascript: URL.
     */
    private boolean isNewsHost(String url) {
        String newsUrl = mActionEntity.getNewsUrl();
        if (url == null || newsUrl == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String newsHost = Uri.parse(newsUrl).getHost();
        return host != null && host.equalsIgnoreCase(newsHost);
    }

    /**
     * Reads the stored setting, not the wordSize field, so a dialog choice that was not saved does
     * not carry into a retry. Example: stored 0 becomes 3, giving newsUrl + "?size=3".
     */
    private String getUrl() {
        int wordSize = SettingsState.getIntValueByKeyDefault(aty, "wordSize", 1);
        wordSize = changeFontSize(wordSize);

        return mActionEntity.getNewsUrl() + "?size=" + wordSize;
    }

    /**
     * 控件绑定监听
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.detail_font_size: {
                // 字体大小
                final String[] wordSizeItem = new String[]{"大号字", "中号字", "小号字"};

                new AlertDialog.Builder(aty)
                        .setTitle("字体大小")
                        .setSingleChoiceItems(wordSizeItem, wordSize, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                // The field keeps the dialog index so the next opening preselects
                                // it; the local below shadows it with the page value.
                                wordSize = item;

                                int wordSize = changeFontSize(item);

                                // Example: picking the middle item (index 1) runs
                                // change_font_size(2) in the page without reloading it.
                                mNewsWebView.loadUrl("javascript:change_font_size(" + wordSize + ")");
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", null).show();

            }
            break;
            case R.id.layout_btn_store:
                btnStoreClick();
                break;
            case R.id.layout_btn_share:
                btnShareClick();
                break;
            case R.id.layout_btn_comment:
                btnCommentClick();
                break;
            case R.id.btn_return:
                onBackPressed();
                break;
            // Retry shows the loading panel and starts a fresh parser with the current stored
            // size. The previous parser reference is dropped without being cancelled.
            case R.id.load_fail:
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                newsParser = null;
                newsParser = new HtmlParser(mNewsWebView, getUrl(), mActionEntity.getNewsId(),ActionDetailActivity.this);
                newsParser.execute((Void) null);
                break;
            case R.id.EnrollBtn://报名
                // Both branches pass the same newsid bundle. A logged-in user goes to
                // EnrollActivity; otherwise the bundle goes to the login screen.
                boolean loginStatus = UserLogic.isLogin(aty);
                Bundle data = new Bundle();
                data.putString("newsid", mActionEntity.getNewsId());

                if (loginStatus) // 登录状态
                    ActivityUtils.skipActivity(aty,
                            EnrollActivity.class, data);
                else
                    ActivityUtils.skipActivity(aty,
                            MyLoginActivity.class, data);
                break;
        }
    }

    private void btnStoreClick() {
        // 先检查是否已登录
        boolean loginStatus = UserLogic.isLogin(aty);
        if (loginStatus) {
            UserLogic.getLoginUserInfo(aty);
            // TODO 提交收藏
        } else {
            // 跳转到登录界面
            ActivityUtils.skipActivity(aty, MyLoginActivity.class);
        }
    }

    private void btnShareClick() {
    }

    /**
     * 评论跳转
     */
    private void btnCommentClick() {
        // Passes the whole entity under the same key this activity reads. It is started for a
        // result so onActivityResult can refresh the page's comments.
        Intent intent = new Intent(ActionDetailActivity.this, NewsCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ServiceEntity", mActionEntity);
        intent.putExtras(bundle);
        startActivityForResult(intent, 0);
        this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);// 设置切换动画，从右边进入，左边退出
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on resultCode, not requestCode. Code 100 runs the page's refresh_comment()
        // script, and any other code is ignored.
        switch (resultCode) {
            case 100: // 提交成功，回调刷新评论列表
                mNewsWebView.loadUrl("javascript:refresh_comment()");
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 回调函数监听
     */

    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object data, int resultCode, String resultInfo, Map<String, Object> extraData) {
        // Only StatusCommitStore is handled, both here and in the error callback below; both show
        // resultInfo in the shared toast.
        switch (status) {
            case StatusCommitStore: // 提交收藏
                toast.toastShow(resultInfo);
                break;
        }
    }

    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int resultCode, String resultInfo) {
        switch (status) {
            case StatusCommitStore: // 提交收藏
                toast.toastShow(resultInfo);
                break;
        }
    }

    @Override
    public <T> void onLoadDataFinish(CommentLogic.CommentLogicStatus status, Object data, int resultCode, String resultInfo, String parameter, int index) {
        switch (status) {
            case StatusCommitComment:// 提交评论回调
                stopProgressDialog();
                // Clearing the text fires CommentTextWatcher, which disables and greys the comment
                // button again.
                commentContent.setText("");
                commentContent.clearFocus();// 编辑框取消焦点
                toast.toastShow(resultInfo);
                break;
        }

    }

    @Override
    public void onLoadDataError(CommentLogic.CommentLogicStatus status, int code, String message) {
        switch (status) {
            case StatusCommitComment:// 提交评论出错回调
                // On error the typed text is kept, so it can be sent again after the toast.
                stopProgressDialog();
                toast.toastShow(message);
                break;
        }
    }

    /**
     * 启动登录动态监听
     */
    @Override
    public void registerBroadcast() {
        // Listens for Constant.ACTION_LOGIN_SUCCESS. The receiver is kept in mLoginReceiver so
        // unRegisterBroadcast can remove it.
        super.registerBroadcast();
        IntentFilter loginFilter = new IntentFilter(Constant.ACTION_LOGIN_SUCCESS);
        mLoginReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
        registerReceiver(mLoginReceiver, loginFilter);
    }

    @Override
    public void unRegisterBroadcast() {
        // The null check covers the case where registerBroadcast never ran, because unregistering
        // an unknown receiver throws.
        if (mLoginReceiver != null)
            unregisterReceiver(mLoginReceiver);
        super.unRegisterBroadcast();
    }

    //启动滚动条
    private void startProgressDialog() {
        progressDialog.show();
    }

    /**
     * @描述: 关闭滚动条
     */
    private void stopProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel(true) may interrupt the task's background thread. Only tasks in the RUNNING state
        // are cancelled; pending or finished ones are left as they are.
        if (newsParser != null && newsParser.getStatus() == AsyncTask.Status.RUNNING) {
            newsParser.cancel(true);
        }
        if (downloadTask != null && downloadTask.getStatus() == AsyncTask.Status.RUNNING) {
            downloadTask.cancel(true);
        }
    }

    //捕获手势
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every touch first, and its result is ignored, so the WebView and other
        // views still receive every event.
        mGesture.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * @ClassName: ToastShow
     * @Description: 提示框类
     */
    class ToastShow {
        private Context context;
        private Toast toast = null;

        public ToastShow(Context context) {
            this.context = context;
        }

        public void toastShow(String content) {
            if (toast == null) {
                toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
            } else {
                toast.setText(content);
            }
            toast.show();
        }
    }

    /**
     * @ClassName: CommentTextWatcher
     * @Description: 设置评论
     */
    class CommentTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the whole field instead of s and trims it, so whitespace-only input counts as
            // empty and keeps the button disabled.
            String content = commentContent.getText().toString().trim();
            if (content == null || content.equals("")) {
                commentBtn.setClickable(false);
                commentBtn.setTextColor(getResources().getColor(R.color.gray));
            } else {
                commentBtn.setClickable(true);
                commentBtn.setTextColor(getResources().getColor(R.color.guiyang_blue));
            }
        }
    }

    /**
     * @ClassName: GestureListener
     * @Description: 手势监听
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * The 60dp swipe distance is converted to pixels once, when the listener is constructed.
         */
        int min = CommonUtil.Dp2Px(aty, 60);

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling counts as horizontal when its horizontal travel exceeds min and the vertical
            // travel, and its horizontal speed exceeds 200 px/s. Example: dx = +250px, dy = 40px,
            // vx = 900 → rightward, so the page closes. A leftward fling is consumed with no
            // action.
            if (e1.getX() - e2.getX() > min
                    && Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY())
                    && Math.abs(velocityX) > 200)// 向左滑动手势
            {
                return true;
            } else if (e2.getX() - e1.getX() > min
                    && Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY())
                    && Math.abs(velocityX) > 200)// 向右滑动手势 关闭页面
            {
                onBackPressed();
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * @ClassName: Js2JavaInterface
     * @Description: 供网页js调用的接口
     */
    class Js2JavaInterface {
        private Context context;
        private String TAG = "JsUseJaveInterface";

        @JavascriptInterface
        public void setImgSrc(final String imgUrls, final int position) {
            List<ImageEntity> ImgUrls = new ArrayList<ImageEntity>();
            for (String imgUrl : newsParser.getImgUrls()) {
                ImageEntity imgEntity = new ImageEntity();
                imgEntity.setImageUrl(imgUrl);
                ImgUrls.add(imgEntity);
            }
            Bundle bundle = new Bundle();
            // The cast works because ArrayList is Serializable.
            bundle.putSerializable("imgUrls", (Serializable) ImgUrls);
            bundle.putInt("imgPosition", position);
            Intent intent = new Intent(ActionDetailActivity.this, ImageShowActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            ActionDetailActivity.this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            Log.i(TAG, "setImgSrc : " + imgUrls);
        }
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {
    }

    @Override
    public void onBackPressed() {
        // Loading empty HTML clears the page before the activity finishes. The exit animation
        // mirrors the slide used when opening the comment screen.
        super.onBackPressed();
        mNewsWebView.loadData("", "text/html; charset=UTF-8", null);
        finish();
        this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    /**
     * 将字体大小转换成网页中body中font-size的值，共分为三档
     *
     * @param wordSize 字体大小
     * @return 返回改变后的字体大小
     */
    private int changeFontSize(int wordSize) {
        // Example: 0 (large) → 3, 1 (medium) → 2, and any other value, including 2, → 1.
        if (wordSize == 0) {
            wordSize = 3;
        } else if (wordSize == 1) {
            wordSize = 2;
        } else
            wordSize = 1;
        return wordSize;
    }
}
