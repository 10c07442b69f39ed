/*
 * Runs a phone-verification screen that sends the user's phone number and SMS code through
 * UserLogic.doLogout and, on success, clears the local login state. The user enters a phone number
 * and a 5-character image captcha, and requests an SMS code. Results come back through launchData
 * or launchDataError. A successful code request starts a 60-second countdown, driven by handler
 * messages, on the send button. The shared timer field links the countdown and AllTextWatcher: the
 * watcher leaves the send button alone while timer is above zero. The logout button opens a
 * confirmation dialog, and only that dialog's confirm button sends the request.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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

/**
 * UserLogic reports back through the IListLaunch methods launchData and launchDataError once
 * initWidget has set this activity as its delegate.
 */
public class CheckPhoneActivity extends AppBaseActivity implements IListLaunch {
    @BindView(id = R.id.backBtn, click = true)
    private ImageView backBtn;
    @BindView(id = R.id.logout_Btn, click = true)
    private Button logout_Btn;
    @BindView(id = R.id.input_phone)
    private EditText inputPhone;
    @BindView(id = R.id.input_verification_code)
    private EditText inputVerificationCode;
    @BindView(id = R.id.send_verification_code, click = true)
    private Button sendVerificationCode;
    @BindView(id = R.id.refresh_image_verification_code, click = true)
    private ImageView refresh_image_verification_code;
    @BindView(id = R.id.input_image_verification_code)
    private EditText input_image_verification_code;

    private String TAG = CheckPhoneActivity.class.getName();
    private User mUser;
    private UserLogic userLogic = null;
    private CheckPhoneActivity self;
    private Dialog progressDialog = null;
    /**
     * Seconds left in the SMS-code countdown; 0 means no countdown is running, and AllTextWatcher
     * only changes the send button in that state.
     */
    private int timer = 0;

    /**
     * Each message with what 0 is one countdown tick: it decrements timer, shows the new value and
     * schedules the next tick 1000 ms later while timer is above 0. Starting from 60 in
     * launchData, the label reads 59 after one second and reaches 0 after sixty ticks. The last
     * tick restores the plain label and re-enables the button if the phone field is non-empty;
     * unlike AllTextWatcher, it does not check the captcha length.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                timer--;
                sendVerificationCode.setText(getString(R.string.login_get_verificationcode_timer, timer));
                if (timer > 0) {
                    Message m = handler.obtainMessage(0);
                    handler.sendMessageDelayed(m, 1000);
                } else {
                    if (!TextUtils.isEmpty(inputPhone.getText().toString())) {
                        sendVerificationCode.setEnabled(true);
                        sendVerificationCode.setBackgroundResource(R.drawable.round_button_logout_white);
                    } else {
                        sendVerificationCode.setEnabled(false);
                        sendVerificationCode.setBackgroundResource(R.drawable.round_button_logout_gray);
                    }
                    sendVerificationCode.setText(getString(R.string.register_verification_code_get_label));
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void setContent() {
        setContentView(R.layout.check_phone);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        self = this;
        // One non-cancelable loading dialog is built here and reused by startProgressDialog and
        // stopProgressDialog, so the back key cannot hide it while a request is in flight.
        progressDialog = new Dialog(self, R.style.LodingDialog);
        progressDialog.setContentView(R.layout.loading_dialog);
        progressDialog.setCancelable(false);
        userLogic = new UserLogic();
        // Routes UserLogic results to launchData and launchDataError on this activity.
        userLogic.setDelegate(self);
    }

    @Override
    protected void initData() {
        super.initData();
        // The same watcher logic sits on all three fields, so editing any of them re-evaluates
        // both buttons together.
        inputPhone.addTextChangedListener(new AllTextWatcher());
        inputVerificationCode.addTextChangedListener(new AllTextWatcher());
        input_image_verification_code.addTextChangedListener(new AllTextWatcher());
        // Both buttons start disabled; only AllTextWatcher or the end of a countdown enables them.
        sendVerificationCode.setEnabled(false);
        logout_Btn.setEnabled(false);
        mUser = UserLogic.getLoginUserInfo(this);
        // A captcha image is loaded at startup, because the send request needs its text.
        refreshImageVerificationCode();
    }

    /**
     * Builds a centred confirmation dialog that cannot be dismissed from outside, so only its two
     * buttons close it. Confirm sends platform "0", the phone number and the SMS code to doLogout,
     * then closes the dialog without waiting. The reply arrives in launchData under the LOGOUT
     * action.
     */
    private void showLogout() {
        Dialog mCommentDialog = new Dialog(this, R.style.CommentDialog);
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.logout_dialog, null);
        mCommentDialog.setContentView(contentView);
        mCommentDialog.setCancelable(false);
        Window dialogWindow = mCommentDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        TextView cancelBtn = mCommentDialog.findViewById(R.id.cancel_btn);
        TextView logoutBtn = mCommentDialog.findViewById(R.id.logout_btn);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommentDialog.dismiss();
            }
        });

        logoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startProgressDialog();
                Map<String, String> params = new HashMap<>();
                params.put("platform", "0");
                params.put("mobile", inputPhone.getText().toString());
                params.put("vcode", inputVerificationCode.getText().toString());
                userLogic.doLogout(params);
                mCommentDialog.dismiss();
            }
        });
        mCommentDialog.show();
        CommonUtil.setGrayMode(mCommentDialog);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.logout_Btn:
                // The phone number must pass CommonUtil.isMobile before the dialog opens;
                // otherwise a toast is shown and nothing is sent.
                if (!CommonUtil.isMobile(inputPhone.getText().toString())) {
                    Toast.makeText(this, R.string.login_tel_input_error, Toast.LENGTH_SHORT).show();
                    break;
                }
                showLogout();
                break;
            case R.id.send_verification_code:
                if (!CommonUtil.isMobile(inputPhone.getText().toString())) {
                    Toast.makeText(this, R.string.login_tel_input_error, Toast.LENGTH_SHORT).show();
                    break;
                }
                // The request carries the phone number, the typed captcha text and a fixed channel
                // id. Success arrives in launchData as SEND_VERIFICATIONCODE and starts the
                // countdown; failure arrives in launchDataError, which also reloads the captcha.
                Map<String, String> params = new HashMap();
                params.put("mobile", inputPhone.getText().toString());
                params.put("captcha", input_image_verification_code.getText().toString());
                params.put("channelId", "bjrbDaily");
                startProgressDialog();
                userLogic.postSendVerificationCode("https://ucenter.news.example/ucs/api/v1/user/cancleAccount-mobile", params);
                break;
            case R.id.refresh_image_verification_code:
                refreshImageVerificationCode();
                break;
            default:
                break;
        }
    }

    //刷新验证码图片
    private void refreshImageVerificationCode() {
        String url = "https://ucenter.news.example/ucs/api/v1/captchas";
        url = url.replace("{udid}", CommonUtil.getMachineId(self));
        // Memory and disk caching are both turned off, so every call downloads a new captcha image
        // instead of showing the previous one again.
        Glide.with(this).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().into(refresh_image_verification_code);
    }

    /**
     * Clears the session: it empties the stored token, deletes every local User row and reports
     * the device id with "del". It then reloads the list through NewsLogic, posts a BjhEventmsg
     * and sends the "refreshData" (type 1) and "unLogin" broadcasts so other screens can drop
     * their logged-in state.
     */
    public void unLogin() {
        SharedPreferencesHelper.getInstance().put("token", "");
        CommonUtil.getLocalDb(aty).deleteAll(User.class);
        SplashLogic splashLogic = new SplashLogic();
        splashLogic.updateDeviceId(this, "del","");
        NewsLogic newsLogic = new NewsLogic(this);
        newsLogic.getBjhList();
        EventBus.getDefault().post(new BjhEventmsg());
        Intent intent = new Intent("refreshData");
        intent.putExtra("type", 1);
        sendBroadcast(intent);

        Intent intent1 = new Intent("unLogin");
        sendBroadcast(intent1);
    }

    @Override
    public void launchData(Object data, Object action, Object perAction) {
        // The loading dialog is dismissed first, whatever action the reply belongs to.
        stopProgressDialog();
        if (action == UserLogic.USER_LOGIC_ACTION.LOGOUT) {
            // For LOGOUT, data is cast to Integer. Code 0 means success: a toast, session cleanup
            // and closing the screen. Code 7 shows the message passed in perAction and keeps the
            // screen open. Any other code shows the generic network-failure text.
            int errorCode = (Integer) data;
            if (errorCode == 0 || errorCode == 7) {
                if (errorCode == 7) {
                    Toast.makeText(this, (String) perAction, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, R.string.logout_success, Toast.LENGTH_SHORT).show();
                    unLogin();
                    finish();
                }
            } else {
                Toast.makeText(this, self.getResources().getString(R.string.common_msg_network_fail), Toast.LENGTH_SHORT).show();
            }
        } else if (action == UserLogic.USER_SEND_VERIFICATIONCODE_ACTION.SEND_VERIFICATIONCODE) {
            // The send button is disabled and greyed before the countdown starts at 60; the first
            // tick is posted 1000 ms later.
            Toast.makeText(this, R.string.login_send_verificationcode, Toast.LENGTH_SHORT).show();
            sendVerificationCode.setEnabled(false);
            sendVerificationCode.setBackgroundResource(R.drawable.round_button_logout_gray);
            timer = 60;
            sendVerificationCode.setText(getString(R.string.login_get_verificationcode_timer, timer));
            Message m = handler.obtainMessage(0);
            handler.sendMessageDelayed(m, 1000);
        }
    }

    @Override
    public void launchDataError(ErrorInfo errorInfo) {
        // Every error reloads the captcha image, so the user has to read a new one before
        // retrying.
        stopProgressDialog();
        refreshImageVerificationCode();
        String errorMessage;
        // The error code is converted through its string form; -1 shows the generic
        // network-failure text, and any other code shows the server's own message.
        int errorCode = Integer.parseInt(String.valueOf(errorInfo.getErrorCode()));
        if (errorCode == -1) {
            errorMessage = self.getResources().getString(R.string.common_msg_network_fail);
        } else {
            errorMessage = String.valueOf(errorInfo.getErrorMsg());
        }
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so the handler does not update views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * On every text change, recomputes which buttons are enabled. The send button needs a
     * non-empty phone and a captcha of exactly 5 characters, and is left alone during a countdown.
     * For example, with a phone entered and captcha "ab12" it stays grey, and typing a fifth
     * character enables it. The logout button needs only a non-empty phone and a non-empty SMS
     * code.
     */
    class AllTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String tel = inputPhone.getText().toString();
            String verificationCode = inputVerificationCode.getText().toString();
            String image_verification_code = input_image_verification_code.getText().toString();
            if (timer == 0) {
                if (!TextUtils.isEmpty(tel) && !TextUtils.isEmpty(image_verification_code) && image_verification_code.length() == 5) {
                    sendVerificationCode.setEnabled(true);
                    sendVerificationCode.setBackgroundResource(R.drawable.round_button_logout_white);
                } else {
                    sendVerificationCode.setEnabled(false);
                    sendVerificationCode.setBackgroundResource(R.drawable.round_button_logout_gray);
                }
            }
            if (!TextUtils.isEmpty(tel) && !TextUtils.isEmpty(verificationCode)) {
                logout_Btn.setEnabled(true);
                logout_Btn.setBackgroundResource(R.drawable.round_button_yes);
            } else {
                logout_Btn.setEnabled(false);
                logout_Btn.setBackgroundResource(R.drawable.round_button_logout_gray);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    private void startProgressDialog() {
        progressDialog.show();
    }

    private void stopProgressDialog() {
        progressDialog.dismiss();
    }
}
