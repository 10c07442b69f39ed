/*
 * Drives one screen that either registers a new account or resets a forgotten password, depending
 * on the integer "type" intent extra (0 for registration, any other value for reset). Text
 * watchers on the inputs re-evaluate which buttons are enabled. Clicks on the send-code and submit
 * buttons validate the input, show a blocking progress dialog and pass a parameter map to
 * UserLogic. UserLogic reports back through launchData or launchDataError, which close the dialog
 * and then finish the screen, show an alert, or start a 60-second countdown run by a
 * self-reposting Handler. The shared timer field links that countdown to the watchers, which leave
 * the send-code button alone while it is nonzero.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.devspark.appmsg.AppMsg;
import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 注册
 */
public class MyRegisterActivity extends AppBaseActivity implements IListLaunch{
    @BindView(id = R.id.layout_user)
    private RelativeLayout layoutUser;
    @BindView(id = R.id.layout_user_line)
    private ImageView layoutUserLine;
    @BindView(id = R.id.input_user)
    private EditText inputUser;

    @BindView(id = R.id.layout_nickname)
    private RelativeLayout layoutNickname;
    @BindView(id = R.id.layout_nickname_line)
    private ImageView layoutNicknameLine;
    @BindView(id = R.id.input_nickname)
    private EditText inputNickname;

    @BindView(id = R.id.input_phone)
    private EditText inputPhone;
    @BindView(id = R.id.input_verification_code)
    private EditText inputVerificationCode;
    @BindView(click = true, id = R.id.send_verification_code)
    private Button sendVerificationCode;

    @BindView(click = true, id = R.id.refresh_image_verification_code)
    private ImageView refresh_image_verification_code;
    @BindView(id = R.id.input_image_verification_code)
    private EditText input_image_verification_code;

    @BindView(click = true, id = R.id.backBtn)
    private ImageView backBtn;
    @BindView(id = R.id.title)
    private TextView title;

    @BindView(id = R.id.input_password)
    private EditText inputPassword;
    @BindView(id = R.id.input_password_again)
    private EditText inputPasswordAgain;

    @BindView(click = true, id = R.id.register_Btn)
    private Button registerBtn;

    /**
     * Set to this in initWidget; refreshImageVerificationCode, showMsg and the result callbacks
     * use it as their Context, so it must be assigned before any of them run.
     */
    private MyRegisterActivity self;
    /**
     * 0 selects registration and any other value selects password reset; it is read once in
     * initData and checked again by the watcher and the click handler to pick the required fields,
     * parameters and endpoints.
     */
    private int type;

    @Override
    protected void setContent() {
        setContentView(R.layout.register_main2);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void changeFragment(BaseFragment targeFragment) {
    }

    @Override
    protected void onDestroy() {
        // Drops any pending countdown message so that handleMessage cannot update views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        self = this;
        // The dialog cannot be cancelled, so it stays up until stopProgressDialog runs from
        // launchData or launchDataError; every request that shows it relies on one of those
        // callbacks arriving.
        progressDialog = new Dialog(self, R.style.LodingDialog);
        progressDialog.setContentView(R.layout.loading_dialog);
        progressDialog.setCancelable(false);
        userLogic = new UserLogic();
        // Registering this activity as the delegate is what routes request results into launchData
        // and launchDataError.
        userLogic.setDelegate(self);
    }

    @Override
    protected void initData() {
        super.initData();
        //设置密码形式
        inputPassword.setTransformationMethod(new PasswordTransformationMethod());
        inputPasswordAgain.setTransformationMethod(new PasswordTransformationMethod());
        //监听输入框变化
        inputUser.addTextChangedListener(new AllTextWatcher());
        inputNickname.addTextChangedListener(new AllTextWatcher());
        inputPassword.addTextChangedListener(new AllTextWatcher());
        inputPasswordAgain.addTextChangedListener(new AllTextWatcher());
        inputPhone.addTextChangedListener(new AllTextWatcher());
        inputVerificationCode.addTextChangedListener(new AllTextWatcher());
        input_image_verification_code.addTextChangedListener(new AllTextWatcher());
        // Both buttons start disabled; only AllTextWatcher or the end of the countdown enables
        // them, so nothing can be sent before the user types.
        sendVerificationCode.setEnabled(false);
        registerBtn.setEnabled(false);
        // A missing extra defaults to 0, which means registration.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0){
            title.setText(R.string.register_title);
            registerBtn.setText(R.string.register_btn_register_label);
            inputPassword.setHint(R.string.register_password_label);
            inputPasswordAgain.setHint(R.string.register_password_second_label);
            layoutUser.setVisibility(View.VISIBLE);
            layoutUserLine.setVisibility(View.VISIBLE);
            layoutNickname.setVisibility(View.VISIBLE);
            layoutNicknameLine.setVisibility(View.VISIBLE);
        } else {
            // In reset mode the username and nickname rows and their divider lines are hidden, and
            // neither value is required by the watcher or sent with the request.
            title.setText(R.string.register_forget_password_label);
            registerBtn.setText(R.string.register_commit_label);
            inputPassword.setHint(R.string.register_newpassword_label);
            inputPasswordAgain.setHint(R.string.register_newpassword_second_label);
            layoutUser.setVisibility(View.GONE);
            layoutUserLine.setVisibility(View.GONE);
            layoutNickname.setVisibility(View.GONE);
            layoutNicknameLine.setVisibility(View.GONE);
        }
        //刷新验证码
        this.refreshImageVerificationCode();
    }

    /**
     * One instance is attached to each field, but every instance reads all the fields, so any edit
     * re-evaluates both buttons from the whole form rather than only the changed field.
     */
    class AllTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String user = inputUser.getText().toString();
            String nickname = inputNickname.getText().toString();
            String password = inputPassword.getText().toString();
            String passwordAgain = inputPasswordAgain.getText().toString();
            String phone = inputPhone.getText().toString();
            String verification = inputVerificationCode.getText().toString();

            String icode = input_image_verification_code.getText().toString();
            // While the countdown runs (timer > 0) the send-code button keeps the state the
            // countdown gave it, so typing cannot enable it early. For example, a non-empty email
            // with image code "ab12X" (5 characters) enables it, while a 4-character code disables
            // it.
            if (timer == 0){
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(icode) && icode.length() == 5){
                    sendVerificationCode.setEnabled(true);
                    sendVerificationCode.setBackgroundResource(R.drawable.round_button_red);
                } else {
                    sendVerificationCode.setEnabled(false);
                    sendVerificationCode.setBackgroundResource(R.drawable.round_button_gray);
                }
            }
            // Registration requires the username, both passwords, the email and the emailed code;
            // the nickname and the image code are not checked here. Reset mode drops the username
            // requirement.
            if (type == 0){
                if ((!TextUtils.isEmpty(user))
                        && (!TextUtils.isEmpty(password))
                        && (!TextUtils.isEmpty(passwordAgain))
                        && (!TextUtils.isEmpty(phone))
                        && (!TextUtils.isEmpty(verification))
                        ){
                    registerBtn.setEnabled(true);
                    registerBtn.setBackgroundResource(R.drawable.round_button_red);
                } else {
                    registerBtn.setEnabled(false);
                    registerBtn.setBackgroundResource(R.drawable.round_button_gray);
                }
            } else {
                if ((!TextUtils.isEmpty(password))
                        && (!TextUtils.isEmpty(passwordAgain))
                        && (!TextUtils.isEmpty(phone))
                        && (!TextUtils.isEmpty(verification))
                        ){
                    registerBtn.setEnabled(true);
                    registerBtn.setBackgroundResource(R.drawable.round_button_red);
                } else {
                    registerBtn.setEnabled(false);
                    registerBtn.setBackgroundResource(R.drawable.round_button_gray);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.backBtn:
                Log.d(getLocalClassName(), "backBtn click");
                onBackPressed();
                break;
            case R.id.send_verification_code:
                 {
                    // inputPhone holds an email address here: it is validated as an email and sent
                    // under the "email" key.
                    if (!CommonUtil.isValidEmail(inputPhone.getText().toString())) {
                        //显示消息
                        Toast.makeText(this, R.string.login_email_input_error, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Map<String, String> params = new HashMap<>();
                    params.put("email", inputPhone.getText().toString());
                    params.put("captcha", input_image_verification_code.getText().toString());
                    params.put("channelType", "site");
                    // The dialog is closed by launchData on success or by launchDataError on
                    // failure; only success starts the resend countdown.
                    this.startProgressDialog();
                    // Registration and reset send the code through different endpoints but with
                    // the same parameters.
                    if (type == 0){
                        userLogic.postSendVerificationCode("https://ucenter.portal.example/ucs/api/v1/user-token/register-email", params);
                    } else {
                        userLogic.postSendVerificationCode("https://ucenter.portal.example/ucs/api/v1/user-token/forget-email", params);
                    }
                }
                break;
            case R.id.refresh_image_verification_code:
                refreshImageVerificationCode();
                break;
            case R.id.register_Btn:
                {
                    // The checks run in order: email format, password strength, then password
                    // match. The first failure shows a toast and returns without a request, so
                    // only one message appears at a time.
                    if (type == 0){
                        if (!CommonUtil.isValidEmail(inputPhone.getText().toString())) {
                            //显示消息
                            Toast.makeText(this, R.string.login_email_input_error, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!CommonUtil.isCheckPwd(inputPassword.getText().toString())) {
                            Toast.makeText(this, R.string.user_msg_invalid_password, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!inputPassword.getText().toString().equals(inputPasswordAgain.getText().toString())) {
                            Toast.makeText(this, R.string.user_msg_password_different, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Map<String, String> params = new HashMap<>();
                        params.put("email", inputPhone.getText().toString());
                        params.put("username", inputUser.getText().toString());
                        params.put("nickname", inputNickname.getText().toString());
                        params.put(Constant.KEY_PASSWORD, inputPassword.getText().toString());
                        // The emailed code is sent as "vcode" here but as "token" in reset mode,
                        // where the email goes under "account" instead of "email".
                        params.put("vcode", inputVerificationCode.getText().toString());
                        //开始进度条
                        this.startProgressDialog();
                        this.userLogic.doRegister(params);
                    } else {
                        if (!CommonUtil.isValidEmail(inputPhone.getText().toString())) {
                            //显示消息
                            Toast.makeText(this, R.string.login_email_input_error, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!CommonUtil.isCheckPwd(inputPassword.getText().toString())) {
                            Toast.makeText(this, R.string.user_msg_invalid_password, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!inputPassword.getText().toString().equals(inputPasswordAgain.getText().toString())) {
                            Toast.makeText(this, R.string.user_msg_password_different, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Map<String, String> params = new HashMap<>();
                        params.put("password", inputPassword.getText().toString());
                        params.put("account", inputPhone.getText().toString());
                        params.put("token", inputVerificationCode.getText().toString());
                        //开始进度条
                        this.startProgressDialog();
                        this.userLogic.doFindPassword(params);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads the captcha into the same ImageView that acts as its refresh button. Memory and disk
     * caching are both off, so each call fetches a new image from the server instead of showing
     * the previous one again.
     */
    private void refreshImageVerificationCode(){
        Glide
                .with(this)
                .load("https://ucenter.portal.example/ucs/api/v1/captchas".replace("{udid}", CommonUtil.getMachineId(self)))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(refresh_image_verification_code);
    }

    /**
     * Created in initWidget and null before that.
     */
    private UserLogic userLogic = null;
    private String TAG = MyRegisterActivity.class.getName();

    /**
     * 当网络获取数据成功时,获取返回数据
     */
    @Override
    public void launchData(Object data, Object action, Object extra) {
        // Actions are compared by reference, so they must be the same constant objects that
        // UserLogic passes back. A successful registration only closes the screen; it does not log
        // the user in.
        if (action == UserLogic.USER_REGISTER_ACTION.REGISTER) {
            if (data == null){
                this.stopProgressDialog();
                //显示消息
                this.showMsg(self.getResources().getString(R.string.login_msg_login_fail));
            } else {
                this.stopProgressDialog();
                this.onBackPressed();
            }
        } else if (action == UserLogic.USER_LOGIC_ACTION.LOGIN) {
            if (data == null){
                this.stopProgressDialog();
                //显示消息
                this.showMsg(self.getResources().getString(R.string.login_msg_userinfo_fail));
            } else {
                // On login success the user is saved, the point task list is requested, and the
                // screen finishes with RESULT_OK so the calling screen receives a success result.
                User user = (User) data;
                UserLogic.saveUserLoginStatus(self, user);
                this.stopProgressDialog();
                userLogic.getPointTaskList(this);
                setResult(RESULT_OK);
                finish();
            }
        } else if (action == UserLogic.USER_SEND_VERIFICATIONCODE_ACTION.SEND_VERIFICATIONCODE) {
            // A code was sent. The button is disabled, greyed and labelled with the seconds left,
            // and the first tick is posted one second later.
            this.stopProgressDialog();
            Toast.makeText(this, R.string.login_send_verificationcode, Toast.LENGTH_SHORT).show();
            sendVerificationCode.setEnabled(false);
            sendVerificationCode.setBackgroundResource(R.drawable.round_button_gray);
            // A timer above 0 also stops AllTextWatcher from changing the send-code button until
            // the countdown ends.
            timer = 60;
            sendVerificationCode.setText(getString(R.string.login_get_verificationcode_timer, timer));
            Message message = handler.obtainMessage(0);
            handler.sendMessageDelayed(message, 1000);
        } else if (action == UserLogic.USER_FIND_PASSWORD_ACTION.FIND_PASSWORD) {
            this.stopProgressDialog();
            Toast.makeText(this, R.string.login_setting_password_success, Toast.LENGTH_SHORT).show();
            this.onBackPressed();
        }
    }

    /**
     * 当网络获取数据失败时,返回错误信息
     */
    @Override
    public void launchDataError(ErrorInfo error) {
        this.stopProgressDialog();
        // When a code request fails, the captcha shown is reloaded so the user must enter a fresh
        // one; the action is again compared by reference.
        if (error.getUserInfo() != null && UserLogic.USER_SEND_VERIFICATIONCODE_ACTION.SEND_VERIFICATIONCODE == error.getUserInfo().get(Constant.KEY_FLAG)){
            refreshImageVerificationCode();
        }
        // The code is read through its text form, so a value whose text is not an integer would
        // throw NumberFormatException.
        int code = Integer.parseInt(String.valueOf(error.getErrorCode()));
        // -1 means the request failed at the network level
        if (code == -1) {
            String msg = self.getResources().getString(R.string.common_msg_network_fail);
            this.showMsg(msg);
        } else {
            this.showMsg(String.valueOf(error.getErrorMsg()));
        }
    }

    /**
     * Logs the message as a warning and shows it as an alert-style AppMsg on this activity.
     */
    private void showMsg(String msg) {
        Log.w(TAG, msg);
        CommonUtil.showAppMsg(self, msg, AppMsg.STYLE_ALERT);
    }

    private Dialog progressDialog = null;

    private void startProgressDialog() {
        this.progressDialog.show();
    }

    private void stopProgressDialog() {
        this.progressDialog.dismiss();
    }

    /**
     * Seconds left before another code can be requested; 0 means no countdown is running.
     * launchData sets it, the handler counts it down, and AllTextWatcher reads it.
     */
    private int timer = 0;
    /**
     * Created with the no-argument constructor during activity construction, so it uses the main
     * thread's looper and its ticks can safely update views.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Example: after timer = 60 the first tick shows 59, and the tick that reaches 0
                // posts nothing more, so there are 60 ticks about one second apart.
                timer--;
                sendVerificationCode.setText(getString(R.string.login_get_verificationcode_timer, timer));
                if (timer > 0) {
                    Message message = handler.obtainMessage(0);
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    // At the end only the email field being non-empty decides the button state,
                    // not the image-code length; the next keystroke makes AllTextWatcher apply its
                    // full rule again.
                    if (!TextUtils.isEmpty(inputPhone.getText().toString())) {
                        sendVerificationCode.setEnabled(true);
                        sendVerificationCode.setBackgroundResource(R.drawable.round_button_red);
                    } else {
                        sendVerificationCode.setEnabled(false);
                        sendVerificationCode.setBackgroundResource(R.drawable.round_button_gray);
                    }
                    // Restores the normal label, replacing the seconds shown during the countdown.
                    sendVerificationCode.setText(getString(R.string.register_verification_code_get_label));
                }
            }
            super.handleMessage(msg);
        }
    };
}
