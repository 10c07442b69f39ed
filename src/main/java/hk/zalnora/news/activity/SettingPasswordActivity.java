/*
 * Lets the logged-in user either set a first password or change an existing one, choosing the mode
 * from the stored user's set-password flag. initData hides the old-password row when no password
 * is set, and one shared kind of text watcher enables the save button only when every field the
 * mode needs has text. On save, the new password is format-checked and compared with its
 * confirmation, then a map is sent through UserLogic to the set or modify request while a
 * non-cancelable loading dialog is shown. UserLogic answers through launchData or launchDataError,
 * and both dismiss the dialog first.
 */
package hk.zalnora.news.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
 * 描述：设置或修改密码
 */
public class SettingPasswordActivity extends AppBaseActivity implements IListLaunch {

	@BindView(id = R.id.title)
	private TextView title;
	@BindView(click = true, id = R.id.backBtn)
	private ImageView mBtnReturn;
	@BindView(id = R.id.input_oldpassword)
	private EditText mInputOldpassword;
	@BindView(id = R.id.input_newpassword)
	private EditText mInputNewpassword;
	@BindView(id = R.id.input_newpassword_confirm)
	private EditText mInputNewpasswordConfirm;
	@BindView(click = true, id = R.id.saveBtn)
	private Button mSaveBtn;
	@BindView(click = true, id = R.id.icon_visibility_view)
	private ImageView mIconVisibilityView;
	@BindView(click = true, id = R.id.icon_visibility_view2)
	private ImageView mIconVisibilityView2;
	@BindView(click = true, id = R.id.icon_visibility_view3)
	private ImageView mIconVisibilityView3;
	@BindView(id = R.id.oldpassword_layout)
	private RelativeLayout mOldpasswordLayout;

	/**
	 * Logged-in user read in initData. Its set-password flag decides the title, which fields are
	 * required, whether the old password is sent and which request is made.
	 */
	private User mUser;
	/**
	 * Visibility state for the three eye icons: no suffix for the old password, 2 for the new one,
	 * 3 for the confirmation. false means masked, which matches the masking applied in initData.
	 */
	private boolean mIsVisiblity = false;
	private boolean mIsVisiblity2 = false;
	private boolean mIsVisiblity3 = false;
	/**
	 * Created in initWidget. initWidget must therefore run before any save click or UserLogic
	 * callback, since both start and stop use this dialog without a null check.
	 */
	private Dialog progressDialog = null;
	private UserLogic userLogic = null;

	@Override
	protected void setContent() {
		setContentView(R.layout.setting_password);
		StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.common_top_background_color));
		CommonUtil.setLightMode(this);
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		progressDialog = new Dialog(this, R.style.LodingDialog);
		progressDialog.setContentView(R.layout.loading_dialog);
		// Not cancelable, so the spinner stays up while a request is pending and only the
		// UserLogic callbacks close it.
		progressDialog.setCancelable(false);

		userLogic = new UserLogic();
		// Registers this activity as the IListLaunch delegate, so results come back through
		// launchData and launchDataError.
		userLogic.setDelegate(this);
	}

	@Override
	protected void initData() {
		super.initData();
		mInputOldpassword.setTransformationMethod(new PasswordTransformationMethod()); //隐藏为密码型
		mInputNewpassword.setTransformationMethod(new PasswordTransformationMethod()); //隐藏为密码型
		mInputNewpasswordConfirm.setTransformationMethod(new PasswordTransformationMethod()); //隐藏为密码型
		mInputOldpassword.addTextChangedListener(new PasswordTextWatcher());
		mInputNewpassword.addTextChangedListener(new PasswordTextWatcher());
		mInputNewpasswordConfirm.addTextChangedListener(new PasswordTextWatcher());

		// Starts disabled. Only PasswordTextWatcher turns it on, once the required fields have
		// text.
		mSaveBtn.setEnabled(false);

		mUser = UserLogic.getLoginUserInfo(SettingPasswordActivity.this);

		// With no password yet there is nothing old to verify, so the old-password row is hidden
		// and the title switches to the set-password label.
		if (mUser.getIfSetPassword() == 0) {
			title.setText(getString(R.string.user_set_password_label));
			mOldpasswordLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Success callback from UserLogic, where id tells which action finished. Only a first-time set
	 * updates and saves the cached user and returns RESULT_OK to the caller; a change just shows a
	 * toast. In every case the screen closes afterwards.
	 */
	public void launchData(Object object, Object id, Object obj) {
		stopProgressDialog();
		if(id == UserLogic.MODIFY_ACTION.MODIFY_PASSWORD){
			Toast.makeText(SettingPasswordActivity.this, "更改密码成功", Toast.LENGTH_SHORT).show();
		}else if(id == UserLogic.MODIFY_ACTION.SET_PASSWORD){
			Toast.makeText(SettingPasswordActivity.this, "设置密码成功", Toast.LENGTH_SHORT).show();
			// 是否已设置密码（0:没设置; 1：已经设置。）
			mUser.setIfSetPassword(1);
			// Saves the updated user so the flag set above is stored with the login status.
			UserLogic.saveUserLoginStatus(SettingPasswordActivity.this, mUser);
			setResult(Activity.RESULT_OK, new Intent());
		}
		onBackPressed();
	}

	/**
	 * Error callback. The error code is turned into an int through its string form, so it must be
	 * numeric text. A code of -1 shows the generic network-failure text, and any other code shows
	 * the returned message as an alert.
	 */
	public void launchDataError(ErrorInfo errorInfo) {
		stopProgressDialog();
		int errorCode = Integer.parseInt(String.valueOf(errorInfo.getErrorCode()));
		String errorMsg = String.valueOf(errorInfo.getErrorMsg());
		if (errorCode == -1) {
			showMsg(getResources().getString(R.string.common_msg_network_fail));
		} else {
			showMsg(errorMsg);
		}
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.backBtn:
			onBackPressed();
			break;
		case R.id.saveBtn:
			// Checks run in a fixed order: first the new password's format via
			// CommonUtil.isCheckPwd, then its equality with the confirmation. The request is sent
			// only when both pass, and the old password is not checked locally.
			if(!CommonUtil.isCheckPwd(mInputNewpassword.getText().toString())){
				Toast.makeText(SettingPasswordActivity.this, R.string.user_msg_invalid_password, Toast.LENGTH_SHORT).show();
			} else if (!mInputNewpassword.getText().toString().equals(mInputNewpasswordConfirm.getText().toString())) {
				Toast.makeText(SettingPasswordActivity.this, R.string.user_msg_password_different, Toast.LENGTH_SHORT).show();
			} else {
				Map<String, String> map = new HashMap<String, String>();
				map.put(Constant.KEY_UDID, CommonUtil.getMachineId(this));
				map.put("password", mInputNewpassword.getText().toString());
				// The old password is added only in change mode, under the key oldPassword1. In
				// set mode its field is hidden and left out of the map.
				if (mUser.getIfSetPassword() == 1) {
					map.put("oldPassword1", mInputOldpassword.getText().toString());
				}
				// The dialog is shown before the request goes out, so it is already up when either
				// callback dismisses it.
				startProgressDialog();
				if(mUser.getIfSetPassword() ==0) {
					userLogic.doSetPassword(map);
				}else{
					userLogic.doModifyPassword(map);
				}
			}
			break;
		case R.id.icon_visibility_view:
			// Toggle: a visible field goes back to the masked transformation, a masked field
			// switches to plain text via HideReturnsTransformationMethod, and the icon follows the
			// new state.
			if(mIsVisiblity){
				mIconVisibilityView.setImageResource(R.drawable.icon_password_invisibility);
				mIsVisiblity = false;
				mInputOldpassword.setTransformationMethod(PasswordTransformationMethod.getInstance()); //显示为密码型
			} else {
				mIconVisibilityView.setImageResource(R.drawable.icon_password_visibility);
				mIsVisiblity = true;
				mInputOldpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); //显示为文本型
			}
			// Puts the cursor back at the end of the text after the display change.
			mInputOldpassword.setSelection(mInputOldpassword.getText().length());
			break;
		// Same toggle as above, for the new-password field and its flag.
		case R.id.icon_visibility_view2:
			if(mIsVisiblity2){
				mIconVisibilityView2.setImageResource(R.drawable.icon_password_invisibility);
				mIsVisiblity2 = false;
				mInputNewpassword.setTransformationMethod(PasswordTransformationMethod.getInstance()); //显示为密码型
			} else {
				mIconVisibilityView2.setImageResource(R.drawable.icon_password_visibility);
				mIsVisiblity2 = true;
				mInputNewpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); //显示为文本型
			}
			mInputNewpassword.setSelection(mInputNewpassword.getText().length());
			break;
		// Same toggle as above, for the confirmation field and its flag.
		case R.id.icon_visibility_view3:
			if(mIsVisiblity3){
				mIconVisibilityView3.setImageResource(R.drawable.icon_password_invisibility);
				mIsVisiblity3 = false;
				mInputNewpasswordConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance()); //显示为密码型
			} else {
				mIconVisibilityView3.setImageResource(R.drawable.icon_password_visibility);
				mIsVisiblity3 = true;
				mInputNewpasswordConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); //显示为文本型
			}
			mInputNewpasswordConfirm.setSelection(mInputNewpasswordConfirm.getText().length());
			break;
		default:
		}
	}

	/**
	 * Shows the message as an alert-styled AppMsg rather than a toast.
	 */
	private void showMsg(String msg) {
		CommonUtil.showAppMsg(SettingPasswordActivity.this, msg,
				AppMsg.STYLE_ALERT);
	}

	private void startProgressDialog() {
		progressDialog.show();
	}

	private void stopProgressDialog() {
		progressDialog.dismiss();
	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {
	}

	/**
	 * Each of the three fields gets its own instance, but each instance re-reads all three fields.
	 * An edit in any field therefore re-evaluates the save button.
	 */
	class PasswordTextWatcher implements TextWatcher {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String oldPwd = mInputOldpassword.getText().toString();
			String newPwd = mInputNewpassword.getText().toString();
			String confirmPwd = mInputNewpasswordConfirm.getText().toString();
			// Set mode needs only the new password and its confirmation, while change mode also
			// needs the old one. For example, in change mode with the old field empty and both new
			// fields filled, the button stays disabled and gray.
			if (mUser.getIfSetPassword() == 0) {
				if (!TextUtils.isEmpty(newPwd) && !TextUtils.isEmpty(confirmPwd)) {
					mSaveBtn.setEnabled(true);
					mSaveBtn.setBackgroundResource(R.drawable.round_button_red);
				} else {
					mSaveBtn.setEnabled(false);
					mSaveBtn.setBackgroundResource(R.drawable.round_button_gray);
				}
			} else {
				if (!TextUtils.isEmpty(oldPwd) && !TextUtils.isEmpty(newPwd) && !TextUtils.isEmpty(confirmPwd)) {
					mSaveBtn.setEnabled(true);
					mSaveBtn.setBackgroundResource(R.drawable.round_button_red);
				} else {
					mSaveBtn.setEnabled(false);
					mSaveBtn.setBackgroundResource(R.drawable.round_button_gray);
				}
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable editable) {
		}
	}

}
