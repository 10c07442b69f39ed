/*
 * Shows and edits the logged-in user's profile: avatar, nickname, sex, real name, company, phone,
 * password and linked QQ, Weixin and Weibo accounts. Taps reach widgetClick, which either opens an
 * editing screen for a result or stores the tapped row in mItemSelected and shows an ActionMenu
 * whose choice comes back through onActionClick. Network work goes through a UserLogic whose
 * replies arrive in launchData and launchDataError; these read mItemSelected and mBindType to tell
 * what a reply was for, update mUser and persist it with saveUserLoginStatus. A new avatar passes
 * through camera or gallery, CropHelper and onPhotoCropped before upload, and a bind reply with
 * status 1 opens a merge dialog that picks the account to keep.
 */
package hk.zalnora.news.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.devspark.appmsg.AppMsg;
import com.jaeger.library.StatusBarUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.zhy.http.okhttp.utils.SharedPreferencesHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BjhEventmsg;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.dto.BindAccountDto;
import hk.zalnora.news.dto.ExamineStatusDto;
import hk.zalnora.news.dto.ThirdDto;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.SplashLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.ActionMenu;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.view.imagecrop.CropHandler;
import hk.zalnora.news.view.imagecrop.CropHelper;
import hk.zalnora.news.view.imagecrop.CropParams;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 详细设置页面
 */
public class MyDetailActivity extends AppBaseActivity implements ActionMenu.OnActionMenuSelected, DialogInterface.OnCancelListener, CropHandler, IListLaunch {

	private String TAG = MyDetailActivity.class.getName();

	@BindView(click = true, id = R.id.backBtn)
	private ImageView backBtn;

	@BindView(click = true, id = R.id.unLogin_Btn)
	private ImageView unLoginBtn;

	@BindView(click = true, id = R.id.user_sex)
	private RelativeLayout userSex;
	@BindView(click = true, id = R.id.user_bind_phone)
	private RelativeLayout userBindPhone;
	@BindView(click = true, id = R.id.user_change_phone)
	private RelativeLayout userChangePhone;
	@BindView(click = true, id = R.id.user_bind_wx)
	private RelativeLayout userBindWX;
	@BindView(click = true, id = R.id.user_bind_qq)
	private RelativeLayout userBindQQ;
	@BindView(click = true, id = R.id.user_bind_wb)
	private RelativeLayout userBindWB;
	@BindView(click = true, id = R.id.user_avatar)
	private RelativeLayout userAvatar;
	@BindView(click = true, id = R.id.user_nickname)
	private RelativeLayout userNickname;
	@BindView(click = true, id = R.id.user_modify_password)
	private RelativeLayout userModifyPassword;
	@BindView(id = R.id.bind_phone)
	private TextView bindPhone;
	@BindView(id = R.id.change_phone)
	private TextView changePhone;
	@BindView(id = R.id.bind_wx)
	private TextView bindWX;
	@BindView(id = R.id.bind_qq)
	private TextView bindQQ;
	@BindView(id = R.id.user_modify_password_label)
	private TextView userModifyPasswordLabel;
	@BindView(id = R.id.bind_wb)
	private TextView bindWB;
	@BindView(id = R.id.user_icon)
	private CircleImageView userIcon;
	@BindView(id = R.id.nickname)
	private TextView nickName;
	@BindView(id = R.id.sex)
	private TextView sex;
	@BindView(click = true, id = R.id.logout)
	private TextView logout;
	@BindView(click = true, id = R.id.user_real_name)
	private RelativeLayout user_real_name;
	@BindView(click = true, id = R.id.real_name)
	private TextView real_name;
	@BindView(click = true, id = R.id.user_examine_avatar_tip)
	private ImageView user_examine_avatar_tip;
	@BindView(click = true, id = R.id.user_examine_user_name_tip)
	private ImageView user_examine_user_name_tip;
	@BindView(click = true, id = R.id.company)
	private TextView company;
	@BindView(click = true, id = R.id.company_name)
	private RelativeLayout company_name;

	/**
	 * Copy of the logged-in user read by refreshUserInfo; launchData changes its fields after
	 * successful requests and saves it back, so the screen and the stored user stay in step.
	 */
	private User mUser;
	/**
	 * Row the user last acted on: 0 avatar, 1 sex, 2 QQ, 3 Weixin, 4 Weibo, 5 bind phone. It is
	 * set before a menu or request starts and read later in onActionClick, onPhotoCropped,
	 * launchData and the merge dialog to know which row a result belongs to.
	 */
	private int mItemSelected;
	/**
	 * Sex code chosen in the menu: 0 secret, 1 male, 2 female, the same codes refreshUserInfo maps
	 * back to labels.
	 */
	private int mSexSelected;
	private DisplayImageOptions options;
	/**
	 * Modal loading dialog shown while a profile change is in flight; launchData and
	 * launchDataError dismiss it.
	 */
	private Dialog progressDialog = null;
	private UserLogic userLogic = null;
	private CropParams mCropParams;// 获取剪切照片的参数
	private Bitmap mCropImage;

	/**
	 * Merge target picked in the merge dialog: 0 keeps the local account, 1 keeps the third-party
	 * account; the ACCOUNT_MERGE reply uses it to decide how to refresh.
	 */
	private int mBindType = 0;

	/**
	 * Third-party id and nickname of a pending bind; on success they are copied into mUser and the
	 * label, and the merge dialog sends the id as thirdId.
	 */
	private String mQQId = "";
	private String mWeixinId = "";
	private String mWeiboId = "";
	private String mNickname = "";
	private String mPlatForm = "0";// 0本地，1QQ，2微信，3微博

	/**
	 * Both ids are filled from the bind reply's account list in showMergeDialog and one of them is
	 * sent as targetUserId, depending on mBindType.
	 */
	private String mUserId = "";//本地账号
	private String mBindUserId = "";//第三方登录账号

	@Override
	protected void setContent() {
		setContentView(R.layout.user_detail);
		// Status bar takes the page background colour with no translucency; setLightMode then
		// applies the light mode through CommonUtil.
		StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.common_background_color));
		CommonUtil.setLightMode(this);
	}

	@Override
	protected void initWidget() {
		super.initWidget();

		// RGB_565 stores 2 bytes per pixel instead of 4, halving memory for decoded images at the
		// cost of alpha.
		options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).build();
		progressDialog = new Dialog(this, R.style.LodingDialog);
		progressDialog.setContentView(R.layout.loading_dialog);
		// Not cancelable, so the user cannot dismiss it mid-request; only stopProgressDialog
		// closes it.
		progressDialog.setCancelable(false);

		userLogic = new UserLogic();
		// Registers this activity as the IListLaunch delegate so UserLogic replies land in
		// launchData and launchDataError.
		userLogic.setDelegate(this);
		mCropParams = new CropParams(this);
	}

	@Override
	protected void initData() {
		super.initData();

		// Crop output is fixed at 400 x 400 pixels; this relies on mCropParams having been created
		// in initWidget.
		mCropParams.outputX = 400;
		mCropParams.outputY = 400;

		refreshUserInfo();
	}

	private void refreshUserInfo() {
		// Re-reads the stored user rather than trusting mUser, so changes saved by other screens
		// show up here.
		mUser = UserLogic.getLoginUserInfo(this);
		if (TextUtils.isEmpty(mUser.getAvatar())) {
			userIcon.setImageResource(R.drawable.default_avatar);
		} else {
			// An avatar starting with "http" is a remote URL; anything else is treated as an
			// encoded image string and turned into a bitmap by CommonUtil.
			if (mUser.getAvatar().startsWith("http")) {
				// Memory and disk caches are both skipped so a new avatar uploaded under the same
				// URL is fetched again instead of showing the old picture.
				Glide.with(aty)
						.load(mUser.getAvatar())
						.placeholder(R.drawable.default_avatar)
						.skipMemoryCache(true)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.dontAnimate()
						.into(userIcon);
			} else {
				userIcon.setImageBitmap(CommonUtil.convertStringToIcon(mUser.getAvatar()));
			}
		}

		nickName.setText(mUser.getAccount());
		// Empty or "0" shows secret, "1" male, "2" female; any other value leaves the sex label as
		// it was.
		if (TextUtils.isEmpty(mUser.getSex()) || "0".equals(mUser.getSex())) {
			sex.setText(getResources().getString(R.string.user_sex_secret_label));
		} else if ("1".equals(mUser.getSex())) {
			sex.setText(getResources().getString(R.string.user_sex_male_label));
		} else if ("2".equals(mUser.getSex())) {
			sex.setText(getResources().getString(R.string.user_sex_female_label));
		}

		// The password row is shown only for platform "0" (a local account); ifSetPassword 0 means
		// no password yet, so the label offers to set one instead of changing it.
		if ("0".equals(mUser.getPlatform())) {
			userModifyPassword.setVisibility(View.VISIBLE);
			if (mUser.getIfSetPassword() == 0) {
				userModifyPasswordLabel.setText(getString(R.string.user_set_password_label));
			} else {
				userModifyPasswordLabel.setText(getString(R.string.user_modify_password_label));
			}
		}

		if(!TextUtils.isEmpty(mUser.getName())){
			real_name.setText(mUser.getName());
		}

		if(!TextUtils.isEmpty(mUser.getCompany())){
			company.setText(mUser.getCompany());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// A user who logged out elsewhere is sent straight back; otherwise the review status is
		// fetched on every resume so the tip icons stay current.
		if (!UserLogic.isLogin(aty)) {
			onBackPressed();
		} else {
			//考核状态
			userLogic.getExamineStatus();

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request codes: 1 real name and 2 company (new text returned in the "nickname" extra),
		// the two CropHelper codes for avatar capture and crop, 3 phone or password changes, which
		// reload the whole profile. A null data leaves the labels unchanged.
		if (requestCode == 1) {
			if (data != null) {
				// 返回成功，修改真实姓名
				real_name.setText(data.getStringExtra("nickname"));
			}
		}else if(requestCode == 2){
			if (data != null) {
				// 返回成功
				company.setText(data.getStringExtra("nickname"));
			}
		} else if (requestCode == CropHelper.REQUEST_CAMERA || requestCode == CropHelper.REQUEST_CROP) {
			// Camera and crop results go to CropHelper along with this activity, which implements
			// CropHandler and supplies mCropParams through getCropParams.
			CropHelper.handleResult(this, requestCode, resultCode, data);
		} else if (requestCode == 3) {
			if (data != null) {
				refreshUserInfo();
			}
		}
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			//返回
		case R.id.backBtn:
			onBackPressed();
			break;
		case R.id.user_change_phone:
			// Type 1 opens BindPhoneActivity to change an existing number; the bind row below uses
			// type 0. Both use request code 3, so a returned result reloads the profile.
			Bundle bundle4 = new Bundle();
			bundle4.putInt("type", 1);
			ActivityUtils.skipActivityForResult(aty, BindPhoneActivity.class, 3, bundle4);
			break;
		case R.id.user_bind_phone:
			mItemSelected = 5;

			// The bind screen opens only when no mobile is stored; once a number exists this tap
			// does nothing.
			if (TextUtils.isEmpty(mUser.getMobile())) {
				Bundle bundle2 = new Bundle();
				bundle2.putInt("type", 0);
				ActivityUtils.skipActivityForResult(aty, BindPhoneActivity.class, 3, bundle2);
			}
			break;
		case R.id.user_modify_password:
			// 修改密码
			ActivityUtils.skipActivityForResult(aty, SettingPasswordActivity.class, 3);
			break;
		case R.id.user_nickname:
			// 修改昵称
			Bundle bundle = new Bundle();
			bundle.putString("nickname", nickName.getText().toString());
			bundle.putString("titleName", getString(R.string.my_detail_title_nickname));
			bundle.putString("hint", getString(R.string.my_detail_hint_input_nickname));
			bundle.putInt("type", 0);
			ActivityUtils.skipActivityForResult(aty, SettingNickNameActivity.class, 0, bundle);
			break;
		case R.id.user_avatar:
			// mItemSelected must be set before the menu is shown because onActionClick and the
			// later upload reply read it.
			mItemSelected = 0;
			ActionMenu.showMenu(this, this, this, mItemSelected);
			break;
		case R.id.user_sex:
			// 修改性别
			mItemSelected = 1;
			ActionMenu.showMenu(this, this, this, mItemSelected);
			break;
		case R.id.user_bind_wx:
			// 已绑定微信时显示解绑菜单
			mItemSelected = 3;
			// The menu, which offers unbinding, appears only when a Weixin id is stored; tapping
			// an unbound row does nothing here.
			if (!TextUtils.isEmpty(mUser.getWeixinId())) {
				ActionMenu.showMenu(this, this, this, mItemSelected);
			}
			break;
		case R.id.user_bind_wb:
			// 已绑定微博时显示解绑菜单
			mItemSelected = 4;
			if (!TextUtils.isEmpty(mUser.getWeiboId())) {
				ActionMenu.showMenu(this, this, this, mItemSelected);
			}
			break;
		case R.id.user_bind_qq:
			// 已绑定QQ时显示解绑菜单
			mItemSelected = 2;
			if (!TextUtils.isEmpty(mUser.getQqId())) {
				ActionMenu.showMenu(this, this, this, mItemSelected);
			}
			break;
		case R.id.user_examine_avatar_tip:
			Toast.makeText(aty, R.string.msg_avatar_examine, Toast.LENGTH_SHORT).show();
			break;
		case R.id.user_examine_user_name_tip:
			Toast.makeText(aty, R.string.msg_nickname_examine, Toast.LENGTH_SHORT).show();
			break;
		case R.id.logout:
			ActivityUtils.skipActivity(aty, LogoutNoticeActivity.class);
			break;
		case R.id.user_real_name:
		case R.id.real_name:
			Bundle bundle1 = new Bundle();
			bundle1.putString("titleName", getString(R.string.my_detail_title_real_name));
			bundle1.putString("hint", getString(R.string.my_detail_hint_input_real_name));
			bundle1.putInt("type", 1);
			bundle1.putString("nickname", real_name.getText().toString());
			ActivityUtils.skipActivityForResult(aty, SettingNickNameActivity.class, 1, bundle1);
			break;
		case R.id.unLogin_Btn:
			// 退出登录
			unLogin();
			onBackPressed();
			break;
		case R.id.company:
		case R.id.company_name:
			Bundle bundle3 = new Bundle();
			bundle3.putString("titleName", getString(R.string.my_detail_title_company));
			bundle3.putString("hint", getString(R.string.my_detail_hint_input_company));
			bundle3.putInt("type", 2);
			bundle3.putString("nickname", company.getText().toString());
			ActivityUtils.skipActivityForResult(aty, SettingNickNameActivity.class, 2, bundle3);
			break;
		default:
			break;
		}
	}

	/**
	 * Logs out locally: empties the stored token, deletes all stored User rows, tells the server
	 * to drop this device id, reloads the list through NewsLogic and posts a BjhEventmsg. It then
	 * sends a "refreshData" broadcast with type 1 and an "unLogin" broadcast so listening screens
	 * can reset.
	 */
	public void unLogin() {
		// 清除登录信息
		SharedPreferencesHelper.getInstance().put("token", "");
		CommonUtil.getLocalDb(aty).deleteAll(User.class);
		new SplashLogic().updateDeviceId(this, "del", "");
		NewsLogic newsLogic=new NewsLogic(this);
		newsLogic.getBjhList();
		//发通知
		EventBus.getDefault().post(new BjhEventmsg());

		//通知刷新
		Intent intent = new Intent("refreshData");
		intent.putExtra("type", 1);
		sendBroadcast(intent);
		sendBroadcast(new Intent("unLogin"));
	}


	@Override
	public void onActionClick(int actionId) {

		switch (actionId) {
		case R.id.sex_male:
			mSexSelected = 1;
			sex.setText(getResources().getString(R.string.user_sex_male_label));
			break;
		case R.id.sex_female:
			mSexSelected = 2;
			sex.setText(getResources().getString(R.string.user_sex_female_label));
			break;
		case R.id.sex_secret:
			mSexSelected = 0;
			sex.setText(getResources().getString(R.string.user_sex_secret_label));
			break;
		case R.id.takephoto:
			// Without camera permission an explanation dialog asks for it under request code 0;
			// the break leaves the switch and onRequestPermissionsResult starts the camera once it
			// is granted.
			if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
				CommonUtil.setGrayMode(new AlertDialog.Builder(new ContextThemeWrapper(aty, R.style.AppTheme))
						.setTitle(getString(R.string.permission_request_title))
						.setMessage(getString(R.string.permission_request_camera_message))
						.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										ActivityCompat.requestPermissions(aty, new String[]{Manifest.permission.CAMERA}, 0);
									}
								}
						).setNegativeButton(getString(R.string.cancel), null)
						.show());
				break;
			}
			Intent caperaIntent;
			// From API 24 a plain file URI cannot be handed to another app, so the crop file is
			// wrapped in a content URI from this app's FileProvider, whose authority is the
			// package name plus ".fileprovider".
			if (Build.VERSION.SDK_INT >= 24) {
				//大于等于24时相机，使用
				caperaIntent = CropHelper.buildCaptureIntent(FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", new File(mCropParams.uri.getPath())));
			} else {
				caperaIntent = CropHelper.buildCaptureIntent(mCropParams.uri);

			}
			startActivityForResult(caperaIntent, CropHelper.REQUEST_CAMERA);
			break;
		case R.id.album:
			// API 33 and above need only READ_MEDIA_IMAGES; older versions need both read and
			// write external storage. Both ask under request code 1, which
			// onRequestPermissionsResult checks.
			if (Build.VERSION.SDK_INT >= 33) {
				if (ActivityCompat.checkSelfPermission(this,
						Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
					CommonUtil.setGrayMode(new AlertDialog.Builder(new ContextThemeWrapper(aty, R.style.AppTheme))
							.setTitle(getString(R.string.permission_request_title))
							.setMessage(getString(R.string.permission_request_storage_message))
							.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											ActivityCompat.requestPermissions(aty, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
										}
									}
							).setNegativeButton(getString(R.string.cancel), null)
							.show());
					break;
				}
			} else {
				if (ActivityCompat.checkSelfPermission(this,
						Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
						ActivityCompat.checkSelfPermission(this,
								Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

					CommonUtil.setGrayMode(new AlertDialog.Builder(new ContextThemeWrapper(aty, R.style.AppTheme))
							.setTitle(getString(R.string.permission_request_title))
							.setMessage(getString(R.string.permission_request_storage_message))
							.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											ActivityCompat.requestPermissions(aty, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
										}
									}
							).setNegativeButton(getString(R.string.cancel), null)
							.show());
					break;
				}
			}

			// clear the cached file
			CropHelper.clearCachedCropFile(mCropParams.uri);
			// create the chooser
			final Intent chooserIntent = CropHelper.buildCropFromGalleryIntent(mCropParams);
			startActivityForResult(chooserIntent, CropHelper.REQUEST_CROP);
			break;
		case R.id.cancel_bind:
			// The third-party id and platform code (1 QQ, 2 Weixin, 3 Weibo) come from the row
			// stored in mItemSelected; for any other row the map stays empty.
			Map<String, String> unbindMap = new HashMap<>();
			if (mItemSelected == 2) {
				unbindMap.put("thirdId", mUser.getQqId());
				unbindMap.put("platForm", "1");
			} else if (mItemSelected == 3) {
				unbindMap.put("thirdId", mUser.getWeixinId());
				unbindMap.put("platForm", "2");
			} else if (mItemSelected == 4) {
				unbindMap.put("thirdId", mUser.getWeiboId());
				unbindMap.put("platForm", "3");
			}

			// 解绑第三方
			userLogic.unbindThird(unbindMap);
			break;

		}

		// Runs after the switch for every action while the sex row is active, except cancel.
		// Example: choosing female sets mSexSelected to 2, so "sex" is sent as "2" with the device
		// id and the user's uuid.
		if (mItemSelected == 1 && actionId != R.id.cancel) {
			Map<String, String> map = new HashMap<>();
			map.put(Constant.KEY_UDID, CommonUtil.getMachineId(this));
			map.put("uuid", mUser.getUuid());
			map.put("sex", String.valueOf(mSexSelected));
			startProgressDialog();
			userLogic.doModifyUserInfo(map);
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {

	}

	@Override
	public void onCropCancel() {

	}

	@Override
	public void onCropFailed(String message) {

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Code 0 is the camera request from onActionClick; a grant repeats the same capture
		// intent, with the same API 24 FileProvider split.
		if (requestCode == 0) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				Intent caperaIntent;
				if (Build.VERSION.SDK_INT >= 24) {
					//大于等于24时相机，使用
					caperaIntent = CropHelper.buildCaptureIntent(FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", new File(mCropParams.uri.getPath())));
				} else {
					caperaIntent = CropHelper.buildCaptureIntent(mCropParams.uri);
				}
				startActivityForResult(caperaIntent, CropHelper.REQUEST_CAMERA);
			} else {
				Toast.makeText(this, getString(R.string.app_camera_write_permission),
						Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == 1) {
			// Code 1 carries one result on API 33+ (READ_MEDIA_IMAGES) and two on older versions;
			// the second is checked only when present.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && (grantResults.length == 1 || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
				// clear the cached file
				CropHelper.clearCachedCropFile(mCropParams.uri);
				// create the chooser
				final Intent chooserIntent = CropHelper.buildCropFromGalleryIntent(mCropParams);
				startActivityForResult(chooserIntent, CropHelper.REQUEST_CROP);
			} else {
				Toast.makeText(this, getString(R.string.app_write_permission),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onPhotoCropped(Uri uri) {
		// 裁切图片后上传头像
		mCropImage = CropHelper.decodeUriAsBitmap(this, mCropParams.uri);
		if (mItemSelected == 0) {
			Map<String, File> map = new HashMap<>();
			// The upload map uses the file path both as key and as the File to send.
			map.put(mCropParams.uri.getPath(), new File(mCropParams.uri.getPath()));
			startProgressDialog();
			userLogic.doModifyUserAvatar(map);
		}
	}

	@Override
	public CropParams getCropParams() {
		return mCropParams;
	}

	@Override
	protected void onDestroy() {
		// 清理裁剪缓存文件
		if (getCropParams() != null) {
			CropHelper.clearCachedCropFile(getCropParams().uri);
		}
		super.onDestroy();
	}

	@Override
	public void launchData(Object data, Object action, Object extra) {
		stopProgressDialog();
		if (action == UserLogic.MODIFY_ACTION.MODIFY_USERINFO) {
			//头像考核积分计算
			if (mItemSelected == 0) {
				PointDao pointDao = new PointDao(this);
				pointDao.modifyPoint2(16, "");

				userLogic.getExamineStatus();
			} else if (mItemSelected == 1) {
				// 修改性别
				mUser.setSex(String.valueOf(mSexSelected));
			}
			// Saved for both avatar and sex changes; for an avatar, mUser itself is unchanged
			// here.
			UserLogic.saveUserLoginStatus(this, mUser);
		} else if (action == UserLogic.USER_PHONE_THIRD_BIND_ACTION.THIRD_BIND) {
			if (data != null) {
				//判断绑定状态
				BindAccountDto dto = (BindAccountDto) data;
				// Status 0 means the third-party account was linked directly; status 1 means it
				// already belongs to another account, and the returned list feeds the merge
				// dialog.
				if (dto.getData().getStatus() == 0) {
					Toast.makeText(this, getString(R.string.bind_success), Toast.LENGTH_SHORT).show();
					if (mItemSelected == 2) {
						bindQQ.setText(mNickname);
						mUser.setQqId(mQQId);
						mUser.setQqName(mNickname);
					} else if (mItemSelected == 3) {
						bindWX.setText(mNickname);
						mUser.setWeixinId(mWeixinId);
						mUser.setWeixinName(mNickname);
					} else if (mItemSelected == 4) {
						bindWB.setText(mNickname);
						mUser.setWeiboId(mWeiboId);
						mUser.setWeiboName(mNickname);
					}

					UserLogic.saveUserLoginStatus(this, mUser);
				} else if (dto.getData().getStatus() == 1) {
					showMergeDialog(dto.getData().getContent());//合并弹窗
				}
			}
		} else if (action == UserLogic.USER_PHONE_THIRD_BIND_ACTION.ACCOUNT_MERGE) {
			//账号合并
			if ((Integer) data == 0) {
				Toast.makeText(this, getString(R.string.bind_success), Toast.LENGTH_SHORT).show();
				if (mBindType == 0) {
					if (mItemSelected == 2) {
						bindQQ.setText(mNickname);
						mUser.setQqId(mQQId);
						mUser.setQqName(mNickname);
					} else if (mItemSelected == 3) {
						bindWX.setText(mNickname);
						mUser.setWeixinId(mWeixinId);
						mUser.setWeixinName(mNickname);
					} else if (mItemSelected == 4) {
						bindWB.setText(mNickname);
						mUser.setWeiboId(mWeiboId);
						mUser.setWeiboName(mNickname);
					}

					UserLogic.saveUserLoginStatus(this, mUser);

				} else if (mBindType == 1) {
					//选择第三方帐号时，重新获取用户信息
					userLogic.doLoginOneKey(mUser.getMobile());

				}
			} else {
				Toast.makeText(this, getString(R.string.bind_fail), Toast.LENGTH_SHORT).show();
			}

		} else if (action == UserLogic.USER_PHONE_THIRD_BIND_ACTION.THIRD_UNBIND) {
			// A result of 0 means the unbind succeeded: the row label goes back to the bind prompt
			// and the stored id and name are cleared before saving.
			if ((Integer) data == 0) {
				Toast.makeText(this, getString(R.string.unbind_success), Toast.LENGTH_SHORT).show();
				if (mItemSelected == 2) {
					bindQQ.setText(getResources().getString(R.string.user_bind_label));
					mUser.setQqId("");
					mUser.setQqName("");
				} else if (mItemSelected == 3) {
					bindWX.setText(getResources().getString(R.string.user_bind_label));
					mUser.setWeixinId("");
					mUser.setWeixinName("");
				} else if (mItemSelected == 4) {
					bindWB.setText(getResources().getString(R.string.user_bind_label));
					mUser.setWeiboId("");
					mUser.setWeiboName("");
				}

				UserLogic.saveUserLoginStatus(this, mUser);
			} else {
				Toast.makeText(this, getString(R.string.unbind_fail), Toast.LENGTH_SHORT).show();
			}
		} else if (action == UserLogic.USER_LOGIC_ACTION.LOGIN) {
			// Reached after the one-key login started by a merge: a null user means it failed,
			// otherwise the new user is saved and the screen reloaded from storage.
			if (data == null) {
				showMsg(getResources().getString(R.string.login_msg_login_fail));
			} else {
				// 保存登陆状态
				UserLogic.saveUserLoginStatus(this, (User) data);
				refreshUserInfo();
			}

		} else if (action == UserLogic.USER_PHONE_THIRD_BIND_ACTION.THIRD_LIST) {
			// Each entry's type picks the platform (1 QQ, 2 Weixin, 3 Weibo); mUser gets the ids
			// and names, and a label changes only when that platform's id ended up non-empty.
			if (data != null) {
				ThirdDto dto = (ThirdDto) data;
				if (dto.getData() != null && dto.getData().size() > 0) {
					for (ThirdDto.DataDTO item : dto.getData()) {
						//							1  qq，2 微信，3 微博
						if ("1".equals(item.getType())) {
							mUser.setQqId(item.getThirdId());
							mUser.setQqName(item.getName());
						} else if ("2".equals(item.getType())) {
							mUser.setWeixinId(item.getThirdId());
							mUser.setWeixinName(item.getName());
						} else if ("3".equals(item.getType())) {
							mUser.setWeiboId(item.getThirdId());
							mUser.setWeiboName(item.getName());
						}
					}

					if (!TextUtils.isEmpty(mUser.getQqId())) {
						bindQQ.setText(mUser.getQqName());
					}

					if (!TextUtils.isEmpty(mUser.getWeixinId())) {
						bindWX.setText(mUser.getWeixinName());
					}

					if (!TextUtils.isEmpty(mUser.getWeiboId())) {
						bindWB.setText(mUser.getWeiboName());
					}

				}
			}
		} else if (action == UserLogic.USER_EXAMINE_STATUS_ACTION.EXAMINE_STATUS) {
			//考核状态
			ExamineStatusDto.DataDTO dto = (ExamineStatusDto.DataDTO) data;

			if (dto != null) {
				// Flag 0 shows the matching tip icon, any other value hides it. Flag 1 or 999 on
				// either field triggers a fetch of the user details so the stored profile catches
				// up.
				if (dto.getAvatarExamineFlag() == 0) {
					user_examine_avatar_tip.setVisibility(View.VISIBLE);
				} else {
					user_examine_avatar_tip.setVisibility(View.GONE);
				}

				if (dto.getNicknameExamineFlag() == 0) {
					user_examine_user_name_tip.setVisibility(View.VISIBLE);
				} else {
					user_examine_user_name_tip.setVisibility(View.GONE);
				}

				if (dto.getAvatarExamineFlag() == 1 || dto.getNicknameExamineFlag() == 1 || dto.getAvatarExamineFlag() == 999 || dto.getNicknameExamineFlag() == 999) {
					//更新用户信息
					User user = UserLogic.getLoginUserInfo(aty);
					userLogic.getCustomerDetail(user.getPlatform(), user.getThirdId());

				}
			}

		}

	}

	@Override
	public void launchDataError(ErrorInfo info) {
		stopProgressDialog();
		// 通过自定义枚举里的errorcode来进行自定义的错误处理
		int errorCode = Integer.parseInt(String.valueOf(info.getErrorCode()));
		switch (errorCode) {
		case -1:
			showMsg(getResources().getString(R.string.common_msg_network_fail));
			break;
		default:
			showMsg(String.valueOf(info.getErrorMsg()));
			break;
		}

	}


	/**
	 * 信息显示
	 *
	 * @param msg
	 */
	private void showMsg(String msg) {
		CommonUtil.showAppMsg(this, msg, AppMsg.STYLE_ALERT);
	}

	private void startProgressDialog() {
		progressDialog.show();
	}

	private void stopProgressDialog() {
		progressDialog.dismiss();
	}

	//第三方绑定，需要判断弹窗，选择合并帐号
	private void showMergeDialog(List<BindAccountDto.DataDTO.ContentDTO> items) {
		// Resets the choice to the local account to match the icons set below, since the dialog
		// opens with that account selected.
		mBindType = 0;
		final Dialog dialog = new Dialog(this, R.style.CommentDialog);
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.user_merge_dialog, null);
		dialog.setContentView(view);
		dialog.setCancelable(false);
		//通过window设置属性
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams lp = window.getAttributes();
		// The dialog is 300 dp wide and 350 dp tall, converted to pixels for the window
		// attributes.
		lp.width = CommonUtil.Dp2Px(this, 300.0F);// dp转换为px
		lp.height = CommonUtil.Dp2Px(this, 350.0F);// dp转换为px
		window.setAttributes(lp);
		//控件初始化
		RelativeLayout userLayout = (RelativeLayout) dialog.findViewById(R.id.user_layout);
		CircleImageView userAvatarView = (CircleImageView) dialog.findViewById(R.id.user_icon);
		TextView userNameView = (TextView) dialog.findViewById(R.id.user_name);
		TextView userPointView = (TextView) dialog.findViewById(R.id.user_point);
		ImageView user_select = (ImageView) dialog.findViewById(R.id.user_select);

		RelativeLayout bindUserLayout = (RelativeLayout) dialog.findViewById(R.id.bind_user_layout);
		CircleImageView bindUserAvatarView = (CircleImageView) dialog.findViewById(R.id.bind_user_icon);
		TextView bindUserNameView = (TextView) dialog.findViewById(R.id.bind_user_name);
		TextView bindUserPointView = (TextView) dialog.findViewById(R.id.bind_user_point);
		ImageView bind_user_select = (ImageView) dialog.findViewById(R.id.bind_user_select);

		TextView cancelView = (TextView) dialog.findViewById(R.id.cancel);
		TextView okView = (TextView) dialog.findViewById(R.id.ok);

		user_select.setImageResource(R.drawable.user_merge_selected);
		bind_user_select.setImageResource(R.drawable.user_merge_unselected);

		// Entries with userStatus 0 fill the local side and mUserId, entries with 1 fill the
		// third-party side and mBindUserId; if several share a status, the last one is shown.
		if (items != null && items.size() > 0) {
			for (BindAccountDto.DataDTO.ContentDTO item : items) {
				//					status	0：本地帐号，1：第三方帐号
				if (item.getUserStatus() == 0) {
					//本地帐号
					Glide.with(aty)
							.load(item.getHeadImgUrl())
							.placeholder(R.drawable.default_avatar)
							.skipMemoryCache(true)
							.diskCacheStrategy(DiskCacheStrategy.NONE)
							.dontAnimate()
							.into(userAvatarView);
					userNameView.setText(item.getNickName());
					userPointView.setText(getString(R.string.user_point_with_unit, "" + item.getPoint()));

					mUserId = item.getUserId();
				} else if (item.getUserStatus() == 1) {
					//第三方帐号
					Glide.with(aty)
							.load(item.getHeadImgUrl())
							.placeholder(R.drawable.default_avatar)
							.skipMemoryCache(true)
							.diskCacheStrategy(DiskCacheStrategy.NONE)
							.dontAnimate()
							.into(bindUserAvatarView);
					bindUserNameView.setText(item.getNickName());
					bindUserPointView.setText(getString(R.string.user_point_with_unit, "" + item.getPoint()));

					mBindUserId = item.getUserId();
				}

			}
		}

		// The two rows act as a radio pair: each click sets mBindType and swaps the selected and
		// unselected icons.
		userLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// 选择本地帐号
				mBindType = 0;
				user_select.setImageResource(R.drawable.user_merge_selected);
				bind_user_select.setImageResource(R.drawable.user_merge_unselected);
			}
		});

		bindUserLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mBindType = 1;
				user_select.setImageResource(R.drawable.user_merge_unselected);
				bind_user_select.setImageResource(R.drawable.user_merge_selected);
			}
		});

		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		//下达指令，进行合并账号
		okView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The merge request carries the pending thirdId for the active row, plus
				// oldThirdId when the user already has an id on that platform, so the server knows
				// which link is replaced.
				Map<String, String> map = new HashMap<>();

				if (mItemSelected == 2) {
					map.put("thirdId", mQQId);

					if (!TextUtils.isEmpty(mUser.getQqId())) {
						map.put("oldThirdId", mUser.getQqId());
					}
				} else if (mItemSelected == 3) {
					map.put("thirdId", mWeixinId);

					if (!TextUtils.isEmpty(mUser.getWeixinId())) {
						map.put("oldThirdId", mUser.getWeixinId());
					}
				} else if (mItemSelected == 4) {
					map.put("thirdId", mWeiboId);

					if (!TextUtils.isEmpty(mUser.getWeiboId())) {
						map.put("oldThirdId", mUser.getWeiboId());
					}
				}
				//				targetUserId	目标帐号
				if (mBindType == 0) {
					map.put("targetUserId", mUserId);
				} else if (mBindType == 1) {
					map.put("targetUserId", mBindUserId);
				}

				//				platForm	0本地，1QQ，2微信，3微博
				map.put("platForm", mPlatForm);
				//开始合并
				userLogic.mergeAccount(map, 0);

				// The dialog closes at once; the outcome comes back to launchData as the
				// ACCOUNT_MERGE action.
				dialog.dismiss();
			}
		});
		//显示弹窗
		dialog.show();
		// The gray mode is applied to the dialog after show.
		CommonUtil.setGrayMode(dialog);
	}

	@Override
	public Activity getContext() {
		return this;
	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {

	}
}
