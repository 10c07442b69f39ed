/*
 * Shows the account-cancellation notice in a WebView and lets a logged-in user confirm logging
 * out. The page URL is built from a channel id and the app's version name. The next button opens a
 * confirmation dialog whose logout button shows a blocking progress dialog and asks UserLogic to
 * log out. UserLogic reports back through launchData or launchDataError, and both hide the
 * progress dialog first. On a zero status, launchData clears local login state through unLogin and
 * closes the screen, and onResume also leaves once no user is logged in.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;
import com.zhy.http.okhttp.utils.SharedPreferencesHelper;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BjhEventmsg;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.SplashLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class LogoutNoticeActivity extends AppBaseActivity implements IListLaunch {
    @Override
    protected void setContent() {
        setContentView(R.layout.activity_logout_notice);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // initview dereferences webView, so the bound views must already be in place when initData
        // runs; the page starts loading before the dialogs and UserLogic are set up.
        initview();
        // Created once and reused for every logout request; startProgressDialog and
        // stopProgressDialog assume it is non-null, and setCancelable(false) keeps the user from
        // dismissing it while a request is pending.
        progressDialog = new Dialog(this, R.style.LodingDialog);//进度条
        progressDialog.setContentView(R.layout.loading_dialog);
        progressDialog.setCancelable(false);
        userLogic = new UserLogic();
        // Registering this activity as delegate is what routes the doLogout result back into
        // launchData or launchDataError.
        userLogic.setDelegate(this);
        mUser = UserLogic.getLoginUserInfo(this);
    }

    private void initview(){
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);//按概览模式加载页面
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 默认缓存模式
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setBlockNetworkImage(false); //解决图片不显示
        //禁用WebView的文件访问
        webSettings.setAllowFileAccess(false);
        //禁止通过file url加载的Javascript访问其他file url
        webSettings.setAllowFileAccessFromFileURLs(false);
        //禁止通过file url加载的Javascript访问任意来源
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //允许混合内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setDomStorageEnabled(true);//启用DOM存储
        webSettings.setSavePassword(true);//保存密码
        webSettings.setSaveFormData(true);//保存表单数据
        // Together with setLoadWithOverviewMode, the page's own viewport is used and the page is
        // zoomed out to fit the screen width.
        webSettings.setUseWideViewPort(true);// 自适应屏幕

        // Setting a WebViewClient keeps followed links inside this WebView; the override only
        // defers to the default, so no URL is intercepted.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Fills the {channelId} and {version} placeholders; for a version name of 2.3.1 the path
        // ends in /showCancellation/2.3.1.html, so each app version loads its own notice page.
        webView.loadUrl("https://static.news.example/nams-res/resource/text/html/{channelId}/showCancellation/{version}.html"
                .replace("{channelId}", "6a06cd19e4b05731cf1d1b70")
                .replace("{version}", CommonUtil.getVerName(aty)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once the session is gone, for example after a logout elsewhere, the screen leaves by
        // itself through the same back handling as the return icon.
        if (!UserLogic.isLogin(aty)) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web view's history, so a link followed inside the notice is undone
        // before the screen closes.
        if(webView.canGoBack()){
            webView.goBack();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Runs only after the server has confirmed the logout: it blanks the stored token, deletes
     * every stored User row, unregisters the device id, refreshes the Bjh list, then tells other
     * screens through EventBus and the refreshData (type 1) and unLogin broadcasts.
     */
    public void unLogin(){
        SharedPreferencesHelper.getInstance().put("token", "");
        CommonUtil.getLocalDb(aty).deleteAll(User.class);
        new SplashLogic().updateDeviceId(this, "del", "");
        NewsLogic newsLogic = new NewsLogic(this);
        newsLogic.getBjhList();
        EventBus.getDefault().post(new BjhEventmsg());
        Intent intent = new Intent("refreshData");
        intent.putExtra("type", 1);
        sendBroadcast(intent);
        sendBroadcast(new Intent("unLogin"));
    }

    /**
     * click = true on these bindings sends taps on the views to widgetClick, which switches on
     * their ids.
     */
    @BindView(id = R.id.webview)
    private WebView webView;
    @BindView(id = R.id.imageview_close, click = true)
    private ImageView imageview_close;
    @BindView(id = R.id.imageview_return, click = true)
    private ImageView imageview_return;
    @BindView(id = R.id.next_btn, click = true)
    private TextView next_btn;
    @BindView(id = R.id.cancel_btn, click = true)
    private TextView cancel_btn;
    private UserLogic userLogic = null;
    private User mUser;
    private Dialog progressDialog = null;//进度条
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.imageview_close:
            case R.id.cancel_btn:
                finish();
                break;
            case R.id.imageview_return:
                onBackPressed();
                break;
            case R.id.next_btn:
                showLogout();
                break;
            default:
                break;
        }
    }

    private void showLogout(){
        // Non-cancelable, so only its own two buttons close it.
        Dialog cmDialog = new Dialog(this,R.style.CommentDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.logout_dialog, null);
        cmDialog.setContentView(view);// 设置布局
        cmDialog.setCancelable(false);
        Window window = cmDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // This local cancel_btn comes from the dialog's layout and shadows the activity field of
        // the same name, so it only dismisses the dialog.
        TextView cancel_btn = (TextView)cmDialog.findViewById(R.id.cancel_btn);
        TextView logout_btn = cmDialog.findViewById(R.id.logout_btn);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cmDialog.dismiss();
            }
        });
        logout_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startProgressDialog();
                Map<String, String> map = new HashMap<>();
                // The request carries an empty parameter map; the progress dialog stays up until
                // launchData or launchDataError hides it.
                userLogic.doLogout(map);
                cmDialog.dismiss();
            }
        });
        cmDialog.show();
        CommonUtil.setGrayMode(cmDialog);//设为灰色
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    public void launchData(Object status, Object object, Object extraData) {
        stopProgressDialog();
        // Only the LOGOUT action is handled; any other result from the same UserLogic just hides
        // the progress dialog.
        if (object == UserLogic.USER_LOGIC_ACTION.LOGOUT) {
            // status must be an Integer here: 0 is success, 7 means extraData holds a message to
            // show, and any other value is reported as a network failure.
            int state = (Integer) status;
            if (state != 0) {
                if (state == 7) {
                    Toast.makeText(LogoutNoticeActivity.this, (String) extraData, Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(LogoutNoticeActivity.this, getResources().getString(R.string.common_msg_network_fail), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(LogoutNoticeActivity.this, R.string.logout_success, Toast.LENGTH_SHORT).show();
                // Local state is cleared only after success, then the screen closes.
                unLogin();
                finish();
            }
        }
    }

    @Override
    public void launchDataError(ErrorInfo error) {
        stopProgressDialog();
        // Converts the error code through its string form, so an error code whose string is not an
        // integer would throw here; -1 shows the generic network message, anything else the
        // error's own message.
        Toast.makeText(LogoutNoticeActivity.this,
                Integer.parseInt(String.valueOf(error.getErrorCode())) == -1 ? getResources().getString(R.string.common_msg_network_fail)
                        : String.valueOf(error.getErrorMsg()), Toast.LENGTH_SHORT).show();
    }

    //显示进度条对话框
    private void startProgressDialog() {
        progressDialog.show();
    }

    //隐藏进度条对话框
    private void stopProgressDialog() {
        progressDialog.dismiss();
    }

}
