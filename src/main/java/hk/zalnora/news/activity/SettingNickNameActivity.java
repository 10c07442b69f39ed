/*
 * Edits one profile field of the logged-in user, chosen by the "type" extra: nickname, full name
 * or work corp. The caller passes the old value, title, hint and type through intent extras;
 * initData fills the input, and NickNameTextWatcher keeps the clear icon and save button in step
 * with the text. Save sends the user's uuid plus the edited field through
 * UserLogic.doModifyUserInfo behind a blocking loading dialog. The result comes back through the
 * IListLaunch callbacks: on success the user is saved locally and the text is returned with
 * RESULT_OK, and on failure a message is shown.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.devspark.appmsg.AppMsg;
import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.FilterUtil;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class SettingNickNameActivity extends AppBaseActivity implements IListLaunch {

    //返回
    @BindView(id = R.id.backBtn, click = true)
    private ImageView mBtnReturn;

    /**
     * Built in initWidget and not cancelable, so it stays on screen until launchData or
     * launchDataError dismisses it.
     */
    private Dialog progressDialog = null;

    //标题
    @BindView(id = R.id.title_name)
    private TextView title_name;

    //保存按钮
    @BindView(id = R.id.saveBtn, click = true)
    private Button mSaveBtn;

    //清除按钮
    @BindView(id = R.id.icon_clear, click = true)
    private ImageView mClear;

    //个人信息
    private User mUser;

    //昵称
    @BindView(id = R.id.input_nickname)
    private EditText mInputNickName;
    /**
     * Initial value from the "nickname" extra; unless type is 1 or 2, save stays disabled while
     * the text equals it.
     */
    private String mOldNickName;

    /**
     * Created in initWidget with this activity as delegate, so request results arrive in
     * launchData and launchDataError.
     */
    private UserLogic userLogic = null;

    /**
     * Stays -1 when no "type" extra is given; save then sends only the uuid, and the button
     * follows the nickname rule.
     */
    private int type = -1; //设置字段类别  0：昵称，1：姓名，2：职业


    @Override
    protected void setContent() {
        setContentView(R.layout.setting_nickname);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.common_top_background_color));
        CommonUtil.setLightMode(this);

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        progressDialog = new Dialog(this, R.style.LodingDialog);
        progressDialog.setContentView(R.layout.loading_dialog);
        progressDialog.setCancelable(false);
        // 初始化逻辑
        userLogic = new UserLogic();
        userLogic.setDelegate(this);
    }

    @Override
    protected void initData() {
        super.initData();

        //昵称监听
        mInputNickName.addTextChangedListener(new NickNameTextWatcher());

        //获取传值
        if (getIntent() != null) {
            mOldNickName = getIntent().getExtras().getString("nickname");
            String titleName = getIntent().getExtras().getString("titleName");
            String hint = getIntent().getExtras().getString("hint");
            type = getIntent().getIntExtra("type", -1);
            mInputNickName.setHint(hint);
            title_name.setText(titleName);
            if (!TextUtils.isEmpty(mOldNickName)) {
                // The watcher is already attached, so this prefill runs onTextChanged and sets the
                // clear icon and button state.
                mInputNickName.setText(mOldNickName);
            }
            // Puts the cursor after the last character.
            mInputNickName.setSelection(mInputNickName.getText().length());
            // Types 1 and 2 get the emoji and special-character filters and start with save
            // enabled even if the text is unchanged; type 0 gets no filters here.
            if (type == 1) {
                mInputNickName.setFilters(filters);
                mSaveBtn.setEnabled(true);
                mSaveBtn.setBackgroundResource(R.drawable.round_button_red);
                mInputNickName.setMaxEms(20);
            } else if (type == 2) {
                mInputNickName.setFilters(filters);
                mSaveBtn.setEnabled(true);
                mSaveBtn.setBackgroundResource(R.drawable.round_button_red);
                mInputNickName.setMaxEms(50);
            }
        }

        // Read here and used on save for its uuid, so a logged-in user is expected.
        mUser = UserLogic.getLoginUserInfo(this);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;

            case R.id.icon_clear:
                // Clearing fires the watcher, which hides the icon and, outside types 1 and 2,
                // disables save.
                mInputNickName.setText("");
                break;

            case R.id.saveBtn:
                // Holds uuid plus exactly one field, whose key depends on type.
                Map<String, String> paramsMap = new HashMap<String, String>();
                paramsMap.put("uuid", mUser.getUuid());
                if (type == 0) {
                    paramsMap.put("nickname", mInputNickName.getText().toString());
                } else if (type == 1) {
                    paramsMap.put("fullName", mInputNickName.getText().toString());
                } else if (type == 2) {
                    paramsMap.put("workCorp", mInputNickName.getText().toString());
                }
                // Shown before the request; only the two launch callbacks dismiss it.
                startProgressDialog();
                userLogic.doModifyUserInfo(paramsMap);
                break;

        }
    }

    @Override
    public void launchData(Object data, Object action, Object extra) {
        // Compared by reference; callbacks for any other action are ignored.
        if (action == UserLogic.MODIFY_ACTION.MODIFY_USERINFO) {

            // For type 0 only PointDao.modifyPoint2 is called; types 1 and 2 copy the entered text
            // into mUser before it is saved.
            if (type == 0) {
                PointDao pointDao = new PointDao(this);
                pointDao.modifyPoint2(17, "");
            } else if (type == 1) {
                mUser.setFullName(mInputNickName.getText().toString());
            } else if (type == 2) {
                mUser.setWorkCorp(mInputNickName.getText().toString());
            }
            UserLogic.saveUserLoginStatus(this, mUser);
            stopProgressDialog();
            Intent intent = new Intent();
            // The result extra is always named "nickname", whatever the type, and holds the
            // entered text.
            intent.putExtra("nickname", mInputNickName.getText().toString());
            setResult(RESULT_OK, intent);
            onBackPressed();
        }
    }

    @Override
    public void launchDataError(ErrorInfo error) {
        stopProgressDialog();
        // The error code is parsed from its string form, so it must be numeric text; -1 selects
        // the network-failure message.
        int errorCode = Integer.parseInt(String.valueOf(error.getErrorCode()));
        String errorMsg = null;
        if (errorCode == -1) {
            errorMsg = getResources().getString(R.string.common_msg_network_fail);
        } else {
            errorMsg = String.valueOf(error.getErrorMsg());
        }
        showMsg(errorMsg);

    }

    private void showMsg(String msg) {
        CommonUtil.showAppMsg(this, msg, AppMsg.STYLE_ALERT);
    }

    // 禁止输入emoji表情
    InputFilter[] filters = {FilterUtil.getInputFilterProhibitEmoji(), FilterUtil.getSpecialCharFilter()};

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    class NickNameTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.e("beforeTextChanged", s.toString());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The clear icon is shown exactly when the input is non-empty.
            if (!TextUtils.isEmpty(mInputNickName.getText().toString())) {
                mClear.setVisibility(View.VISIBLE);
            } else {
                mClear.setVisibility(View.GONE);
            }
            Log.e("onTextChanged", s.toString());
            // Types 1 and 2 keep save enabled whatever the text; the rest need non-empty text that
            // differs from mOldNickName.
            if (type == 1 || type == 2) {
                mSaveBtn.setEnabled(true);
                mSaveBtn.setBackgroundResource(R.drawable.round_button_red);
            } else {
                if (!TextUtils.isEmpty(mInputNickName.getText().toString())
                        && !mInputNickName.getText().toString().equals(mOldNickName)) {
                    mSaveBtn.setEnabled(true);
                    mSaveBtn.setBackgroundResource(R.drawable.round_button_red);
                } else {
                    mSaveBtn.setEnabled(false);
                    mSaveBtn.setBackgroundResource(R.drawable.round_button_gray);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.e("afterTextChanged", s.toString());
        }

    }

    private void startProgressDialog() {
        progressDialog.show();
    }

    private void stopProgressDialog() {
        progressDialog.dismiss();
    }

}
