/*
 * Lets a logged-in user attach a mobile number to their account (type 0) or replace it (any other
 * type), using a picture captcha, an SMS code and a 60-second resend countdown. Button clicks send
 * requests through UserLogic, and the results come back through launchData or launchDataError,
 * since this activity is the delegate. Binding can return a list of accounts; showMergeDialog then
 * lets the user pick one, and launchData finishes the merge. The countdown field timer is shared
 * by the handler and the text watcher, so the send button is only re-enabled by typing when no
 * countdown is running.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dto.BindAccountDto;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class BindPhoneActivity extends AppBaseActivity implements IListLaunch {
    private String TAG = BindPhoneActivity.class.getName();
    /**
     * Alias for this, used by the dialog setup and the anonymous listeners.
     */
    private BindPhoneActivity self;
    /**
     * Read in initData; the bind and merge paths read thirdId and platform from it, so a logged-in
     * user is expected.
     */
    private User mUser;
    private UserLogic userLogic = null;

    @BindView(click = true, id = R.id.backBtn)
    private ImageView backBtn;

    @BindView(id = R.id.title)
    private TextView title;

    @BindView(id = R.id.input_phone)
    private EditText inputPhone;

    @BindView(id = R.id.input_verification_code)
    private EditText inputVerificationCode;

    @BindView(id = R.id.input_image_verification_code)
    private EditText inputImageVerificationCode;

    @BindView(click = true, id = R.id.send_verification_code)
    private Button sendVerificationCode;

    @BindView(click = true, id = R.id.bind_phone)
    private Button bindPhone;

    @BindView(click = true, id = R.id.refresh_image_verification_code)
    private ImageView refreshImageButton;

    private Dialog progressDialog = null;

    /**
     * Intent extra "type": 0 means bind mode, anything else means change-phone mode. It decides
     * both the titles and which request the bind button sends.
     */
    private int type;
    /**
     * Seconds left before the SMS code can be requested again; 0 means no countdown is running.
     */
    private int timer = 0;
    /**
     * Which row of the merge dialog is selected: 0 is the entry with userStatus 0, 1 is the entry
     * with userStatus 1.
     */
    private int mBindType = 0;
    /**
     * Both ids are filled by showMergeDialog from the server's list. They start empty and keep
     * earlier values if a later list lacks that status.
     */
    private String mUserId = "";
    private String mBindUserId = "";

    /**
     * Each message 0 takes one second off the countdown and schedules the next tick. For example,
     * from 60 the label shows 59, 58, … once per second, and after the tick that reaches 0 the
     * default label comes back.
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
                    // Unlike the text watcher, this check only looks at the phone field. The send
                    // button is re-enabled without checking the captcha length.
                    if (TextUtils.isEmpty(inputPhone.getText().toString())) {
                        sendVerificationCode.setEnabled(false);
                        sendVerificationCode.setBackgroundResource(R.drawable.round_button_logout_gray);
                    } else {
                        sendVerificationCode.setEnabled(true);
                        sendVerificationCode.setBackgroundResource(R.drawable.round_button_logout_white);
                    }
                    sendVerificationCode.setText(getString(R.string.register_verification_code_get_label));
                }

            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void setContent() {
        setContentView(R.layout.bind_phone_main);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        self = this;

        // Not cancelable, so the user cannot dismiss the spinner while a request is running; each
        // result or error path closes it.
        progressDialog = new Dialog(self, R.style.LodingDialog);
        progressDialog.setContentView(R.layout.loading_dialog);
        progressDialog.setCancelable(false);

        userLogic = new UserLogic();
        // Results for every UserLogic request made here arrive in launchData or launchDataError.
        userLogic.setDelegate(self);

    }

    @Override
    protected void initData() {
        super.initData();
        inputPhone.addTextChangedListener(new AllTextWatcher());
        inputVerificationCode.addTextChangedListener(new AllTextWatcher());
        inputImageVerificationCode.addTextChangedListener(new AllTextWatcher());

        // Both buttons start disabled; only AllTextWatcher or the countdown's end turns them back
        // on.
        sendVerificationCode.setEnabled(false);
        bindPhone.setEnabled(false);

        mUser = UserLogic.getLoginUserInfo(this);

        // A missing extra defaults to 0, so the screen opens in bind mode.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            title.setText(R.string.bind_phone_title);
            bindPhone.setText(R.string.bind_phone_ok);
        } else {
            title.setText(R.string.change_phone_title);
            bindPhone.setText(R.string.change_phone_ok);
        }

        // Loads the first captcha image, which is needed before a send request can pass the
        // 5-character check.
        refreshImageVerificationCode();
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {
    }

    @Override
    protected void onDestroy() {
        // Drops any pending countdown tick so the handler does not update views after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.bind_phone:
                // 判断电话号码格式
                if (!CommonUtil.isMobile(inputPhone.getText().toString())) {
                    Toast.makeText(this, R.string.login_tel_input_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (type == 0) {
                    // Bind mode identifies the account by its third-party id and platform. Change
                    // mode sends only the number and code.
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", inputPhone.getText().toString());
                    params.put("vcode", inputVerificationCode.getText().toString());
                    params.put("thirdId", mUser.getThirdId());
                    params.put("platForm", mUser.getPlatform());
                    // 显示进度条
                    startProgressDialog();
                    userLogic.bindPhone(params);
                } else {

                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", inputPhone.getText().toString());
                    params.put("vcode", inputVerificationCode.getText().toString());
                    startProgressDialog();
                    userLogic.changePhone(params);
                }
                break;
            case R.id.refresh_image_verification_code:
                refreshImageVerificationCode();
                break;
            case R.id.send_verification_code:
                // 判断电话号码格式
                if (!CommonUtil.isMobile(inputPhone.getText().toString())) {
                    Toast.makeText(this, R.string.login_tel_input_error, Toast.LENGTH_SHORT).show();
                    return;
                }

                // The typed captcha goes along with the number, so a wrong image code fails on the
                // server and triggers launchDataError, which loads a new image.
                Map<String, String> params = new HashMap<>();
                params.put("mobile", inputPhone.getText().toString());
                params.put("verifyMobile", "1");
                params.put("captcha", inputImageVerificationCode.getText().toString());
                startProgressDialog();
                userLogic.sendVerificationCodeBindPhone(params);
                break;
        }
    }

    /**
     * Loads the captcha straight into the refresh button. Memory and disk caching are both skipped
     * so every call fetches a new image instead of showing the previous one.
     */
    private void refreshImageVerificationCode() {
        String verificationCodeURL = "https://ucenter.news.example/ucs/api/v1/captchas";
        String url = verificationCodeURL.replace("{udid}", CommonUtil.getMachineId(self));
        Glide.with(this)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不做硬盘缓存
                .dontAnimate()
                .into(refreshImageButton);
    }

    @Override
    public void launchData(Object dataO, Object actionO, Object tagO) {
        // Results are told apart by comparing the action object by identity. The countdown starts
        // only after the server confirms the SMS was sent: the button is locked and the first tick
        // is posted one second later.
        if (actionO == UserLogic.USER_PHONE_THIRD_BIND_ACTION.SEND_VERIFICATIONCODE_BIND_PHONE) {
            stopProgressDialog();
            Toast.makeText(this, R.string.login_send_verificationcode, Toast.LENGTH_SHORT).show();
            sendVerificationCode.setEnabled(false);
            sendVerificationCode.setBackgroundResource(R.drawable.round_button_logout_gray);
            timer = 60;
            sendVerificationCode.setText(getString(R.string.login_get_verificationcode_timer, timer));
            Message m = handler.obtainMessage(0);
            handler.sendMessageDelayed(m, 1000);
        } else if (actionO == UserLogic.USER_PHONE_THIRD_BIND_ACTION.BIND_PHONE) {
            stopProgressDialog();
            if (null != dataO) {
                BindAccountDto dto = (BindAccountDto) dataO;
                // Status 0 means the number is now bound. Status 1 means other accounts already
                // exist and the user must choose one. Any other status only closes the spinner.
                if (dto.getData().getStatus() == 0) {
                    Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show();
                    mUser.setMobile(inputPhone.getText().toString());
                    UserLogic.saveUserLoginStatus(this, mUser);
                    setResult(RESULT_OK, new Intent());
                    onBackPressed();
                } else if (dto.getData().getStatus() == 1) {
                    // 合并账号
                    showMergeDialog(dto.getData().getContent());
                }
            }
        } else if (actionO == UserLogic.USER_PHONE_THIRD_BIND_ACTION.CHANGE_PHONE) {
            stopProgressDialog();
            // The result is unboxed to an int. A non-zero result leaves the user on the page with
            // the spinner closed and no message.
            int result = (int) dataO;
            if (result == 0) {
                Toast.makeText(this, "更换成功", Toast.LENGTH_SHORT).show();
                mUser.setMobile(inputPhone.getText().toString());
                UserLogic.saveUserLoginStatus(this, mUser);
                setResult(RESULT_OK, new Intent());
                onBackPressed();
            }
        } else if (actionO == UserLogic.USER_PHONE_THIRD_BIND_ACTION.ACCOUNT_MERGE) {
            // The spinner stays up from the merge dialog's OK press until a branch here closes it.
            int result = (int) dataO;
            if (result == 0) {
                Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show();
                // Keeping the current account only needs the new number stored locally before the
                // screen closes.
                if (mBindType == 0) {
                    stopProgressDialog();
                    mUser.setMobile(inputPhone.getText().toString());
                    UserLogic.saveUserLoginStatus(this, mUser);
                    setResult(RESULT_OK, new Intent());
                    onBackPressed();
                } else if (mBindType == 1) {
                    // 做保存账号
                    Map<String, String> params = new HashMap<>();
                    params.put("uuid", mUser.getThirdId());
                    params.put("nickname", mUser.getAccount());
                    params.put("avatar", mUser.getAvatar());
                    params.put("source", mUser.getPlatform());
                    params.put("mobile", "");
                    params.put("username", "");
                    params.put("email", "");
                    params.put("blog", "");
                    params.put("company", "");
                    params.put("fullName", "");
                    params.put("location", "");
                    params.put("remark", "");
                    userLogic.doLoginBind(params);
                }
            } else {
                stopProgressDialog();
                Toast.makeText(this, "绑定失败", Toast.LENGTH_SHORT).show();
            }

        } else if (actionO == UserLogic.USER_LOGIC_ACTION.LOGIN) {
            stopProgressDialog();
            // A null user means the follow-up login failed, so nothing is saved and the screen
            // stays open.
            User user = (User) dataO;
            if (user == null) {
                showMsg(getResources().getString(R.string.login_msg_login_fail));
                return;
            }
            // Stores the returned user, which replaces the session held in mUser, then closes with
            // RESULT_OK.
            UserLogic.saveUserLoginStatus(this, user);
            setResult(RESULT_OK, new Intent());
            onBackPressed();
        }
    }

    @Override
    public void launchDataError(ErrorInfo error) {
        stopProgressDialog();
        // Every failed request loads a fresh captcha, so the user always retries with a new image.
        refreshImageVerificationCode();

        // Error code -1 shows the local network-failure text; any other code shows the server's
        // message.
        String msg = Integer.parseInt(String.valueOf(error.getErrorCode())) == -1 ? self.getResources().getString(R.string.common_msg_network_fail) : String.valueOf(error.getErrorMsg());
        showMsg(msg);
    }

    private void showMsg(String message) {
        Log.w(TAG, message);
        CommonUtil.showAppMsg(self, message, AppMsg.STYLE_ALERT);
    }

    // 开启进度条
    private void startProgressDialog() {
        progressDialog.show();
    }

    // 停止进度条
    private void stopProgressDialog() {
        progressDialog.dismiss();
    }

    class AllTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable arg0) {

        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // All three fields are re-read on each change, so one watcher instance per field gives
            // the same result whichever field changed.
            String phone = inputPhone.getText().toString();
            String verificationCode = inputVerificationCode.getText().toString();
            String imageVerificationCode = inputImageVerificationCode.getText().toString();

            // While a countdown runs, typing must not unlock the send button early, so it is only
            // updated when timer is 0.
            if (timer == 0) {
                // The captcha must be exactly 5 characters; for example, "ab12" keeps the send
                // button gray and disabled.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(imageVerificationCode) || imageVerificationCode.length() != 5) {
                    sendVerificationCode.setEnabled(false);
                    sendVerificationCode.setBackgroundResource(R.drawable.round_button_logout_gray);
                } else {
                    sendVerificationCode.setEnabled(true);
                    sendVerificationCode.setBackgroundResource(R.drawable.round_button_logout_white);
                }
            }

            // The bind button needs a phone number and an SMS code, whatever the countdown state.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(verificationCode)) {
                bindPhone.setEnabled(false);
                bindPhone.setBackgroundResource(R.drawable.round_button_logout_gray);
            } else {
                bindPhone.setEnabled(true);
                bindPhone.setBackgroundResource(R.drawable.round_button_yes);
            }

        }

    }

    /**
     * The selection is reset to the first row every time the dialog opens, matching the icons set
     * below. The dialog cannot be closed by back or an outside touch, only by its two buttons.
     */
    private void showMergeDialog(List<BindAccountDto.DataDTO.ContentDTO> contentDTOList) {
        mBindType = 0;
        final Dialog dialog = new Dialog(this, R.style.CommentDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.user_merge_dialog, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        Window anotherWindow = dialog.getWindow();
        anotherWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = anotherWindow.getAttributes();
        // 300 × 350 dp is converted to pixels for the current screen density.
        layoutParams.width = CommonUtil.Dp2Px(this, 300.0F);
        layoutParams.height = CommonUtil.Dp2Px(this, 350.0F);
        anotherWindow.setAttributes(layoutParams);

        RelativeLayout userLayout = (RelativeLayout) dialog.findViewById(R.id.user_layout);
        CircleImageView userIcon = (CircleImageView) dialog.findViewById(R.id.user_icon);
        TextView userName = (TextView) dialog.findViewById(R.id.user_name);
        TextView userPoint = (TextView) dialog.findViewById(R.id.user_point);
        ImageView userSelect = (ImageView) dialog.findViewById(R.id.user_select);

        RelativeLayout bindUserLayout = (RelativeLayout) dialog.findViewById(R.id.bind_user_layout);
        CircleImageView bindUserIcon = (CircleImageView) dialog.findViewById(R.id.bind_user_icon);
        TextView bindUserName = (TextView) dialog.findViewById(R.id.bind_user_name);
        TextView bindUserPoint = (TextView) dialog.findViewById(R.id.bind_user_point);
        ImageView bindUserSelect = (ImageView) dialog.findViewById(R.id.bind_user_select);

        TextView cancelButton = (TextView) dialog.findViewById(R.id.cancel);
        TextView okButton = (TextView) dialog.findViewById(R.id.ok);

        userSelect.setImageResource(R.drawable.user_merge_selected);
        bindUserSelect.setImageResource(R.drawable.user_merge_unselected);

        // Entries with userStatus 0 fill the top row and mUserId; entries with status 1 fill the
        // bottom row and mBindUserId. Other statuses are ignored, and if two entries share a
        // status, the later one wins.
        if (contentDTOList != null && contentDTOList.size() > 0) {
            for (BindAccountDto.DataDTO.ContentDTO contentDto : contentDTOList) {
                if (contentDto.getUserStatus() == 0) {
                    Glide.with(aty)
                            .load(contentDto.getHeadImgUrl())
                            .placeholder(R.drawable.default_avatar)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)//不做硬盘缓存
                            .dontAnimate()
                            .into(userIcon);
                    userName.setText(contentDto.getNickName());
                    userPoint.setText(contentDto.getPoint() + "积分");
                    mUserId = contentDto.getUserId();
                } else if (contentDto.getUserStatus() == 1) {
                    Glide.with(aty)
                            .load(contentDto.getHeadImgUrl())
                            .placeholder(R.drawable.default_avatar)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)//不做硬盘缓存
                            .dontAnimate()
                            .into(bindUserIcon);
                    bindUserName.setText(contentDto.getNickName());
                    bindUserPoint.setText(contentDto.getPoint() + "积分");
                    mBindUserId = contentDto.getUserId();
                }
            }
        }

        userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBindType = 0;
                userSelect.setImageResource(R.drawable.user_merge_selected);
                bindUserSelect.setImageResource(R.drawable.user_merge_unselected);
            }
        });

        bindUserLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBindType = 1;
                userSelect.setImageResource(R.drawable.user_merge_unselected);
                bindUserSelect.setImageResource(R.drawable.user_merge_selected);
            }
        });

        // Cancelling only closes the dialog; nothing is sent and the number stays unbound.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // targetUserId comes from whichever row is selected. mBindType stays set after the
                // dialog closes, so launchData can later choose the matching follow-up.
                Map<String, String> params = new HashMap<>();
                params.put("thirdId", mUser.getThirdId());
                if (mBindType == 0) {
                    params.put("targetUserId", mUserId);
                } else if (mBindType == 1) {
                    params.put("targetUserId", mBindUserId);
                }
                params.put("platForm", mUser.getPlatform());
                params.put("mobile", inputPhone.getText().toString());

                // The spinner is shown before the dialog closes, and it stays up until the
                // ACCOUNT_MERGE result or an error arrives.
                startProgressDialog();
                userLogic.mergeAccount(params, 1);
                dialog.dismiss();
            }
        });

        dialog.show();
        CommonUtil.setGrayMode(dialog);
    }
}
