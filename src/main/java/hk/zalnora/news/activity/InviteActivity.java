/*
 * Lets the logged-in user enter the code of whoever invited them, or shows that code if one is
 * already recorded. initData picks one of two layouts from the saved user. Confirming a code sends
 * it through UserLogic, which reports back to launchData or launchDataError because this activity
 * is its delegate. On success the code is stored on the user, the saved login state is rewritten
 * and the read-only layout is shown.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.devspark.appmsg.AppMsg;
import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class InviteActivity extends AppBaseActivity implements IListLaunch {

	@BindView(id = R.id.img_invitecode_ok, click = true)
	private ImageView img_invitecode_ok;
	@BindView(id = R.id.txt_invitecode)
	private TextView txt_invitecode;
	@BindView(id = R.id.edit_invitecode)
	private EditText edit_invitecode;

	@BindView(id = R.id.backBtn, click = true)
	private ImageView backBtn;

	/**
	 * Non-cancelable loading dialog shown while the invite-code request runs, so the user cannot
	 * send a second request meanwhile.
	 */
	private Dialog progressDialog = null;

	@BindView(id = R.id.no_invitecode_layout)
	private RelativeLayout no_invitecode_layout;
	@BindView(id = R.id.has_invitecode_layout)
	private RelativeLayout has_invitecode_layout;
	private User mUser;
	private UserLogic userLogic = null;

	@Override
	protected void changeFragment(BaseFragment targetFragment) {

	}

	@Override
	protected void setContent() {
		setContentView(R.layout.user_invite);
		StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
		CommonUtil.setLightMode(this);
	}

	/**
	 * 初始化组件
	 */
	protected void initWidget() {
		super.initWidget();

		progressDialog = new Dialog(this, R.style.LodingDialog);
		progressDialog.setContentView(R.layout.loading_dialog);
		progressDialog.setCancelable(false);

		// Registering this activity as delegate is how launchData and launchDataError receive the
		// outcome of doInviteCode.
		userLogic = new UserLogic();
		userLogic.setDelegate(this);
	}

	/**
	 * 初始化数据
	 */
	protected void initData() {
		super.initData();
		mUser = UserLogic.getLoginUserInfo(this);
		// TextUtils.isEmpty treats null and "" alike, so either one means no inviter is recorded
		// and the input layout is shown; otherwise the stored code is displayed read-only.
		if (TextUtils.isEmpty(mUser.getInviteCodeBy())) {
			no_invitecode_layout.setVisibility(View.VISIBLE);
			has_invitecode_layout.setVisibility(View.GONE);
		} else {
			no_invitecode_layout.setVisibility(View.GONE);
			has_invitecode_layout.setVisibility(View.VISIBLE);
			txt_invitecode.setText(mUser.getInviteCodeBy());
		}
	}

	/**
	 * 监听类
	 */
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.backBtn:
			onBackPressed();
			break;
		case R.id.img_invitecode_ok:
			// Only a minimum length is checked: a 5-character entry gets the invalid-code toast,
			// while any entry of 6 or more characters is sent as the invitationCode parameter.
			if (edit_invitecode.getText().length() < 6) {
				Toast.makeText(this, R.string.user_msg_invalid_invitecode, Toast.LENGTH_SHORT).show();
			} else {
				Map<String, String> invitecode = new HashMap<String, String>();
				invitecode.put("invitationCode", edit_invitecode.getText().toString());
				startProgressDialog();
				userLogic.doInviteCode(invitecode);
			}

			break;
		default:
			break;
		}
	}

	@Override
	public void launchData(Object info, Object action, Object extra) {
		// Identity comparison against the enum constant; other actions are ignored. The code saved
		// is whatever the field holds now, not a value read from the response.
		if (action == UserLogic.INVITECODE_ACTION.INVITECODE) {
			mUser.setInviteCodeBy(edit_invitecode.getText().toString());
			UserLogic.saveUserLoginStatus(InviteActivity.this, mUser);
			stopProgressDialog();
			no_invitecode_layout.setVisibility(View.GONE);
			has_invitecode_layout.setVisibility(View.VISIBLE);
			txt_invitecode.setText(edit_invitecode.getText().toString());
		}
	}

	@Override
	public void launchDataError(ErrorInfo error) {
		stopProgressDialog();
		// An error code of -1 shows the generic network-failure text; any other code shows the
		// message carried by the error.
		int errorCode = Integer.parseInt(String.valueOf(error.getErrorCode()));
		showMsg(errorCode == -1 ? getResources().getString(R.string.common_msg_network_fail) : String.valueOf(error.getErrorMsg()));
	}

	private void showMsg(String msg) {
		CommonUtil.showAppMsg(this, msg, AppMsg.STYLE_ALERT);
	}

	/**
	 * ( 开始进度框. )
	 */
	private void startProgressDialog() {
		progressDialog.show();
	}

	/**
	 * ( 结束进度框. )
	 */
	private void stopProgressDialog() {
		progressDialog.dismiss();
	}

}
