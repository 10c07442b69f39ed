/*
 * Runs the login screen. Users can sign in by email with a one-time code, by email with a password
 * plus an image captcha, or through Facebook, Google, Twitter, WeChat, Weibo or QQ. Clicks arrive
 * in widgetClick. Email logins and the WeChat and Weibo binds go through UserLogic, which reports
 * back through launchData or launchDataError; Facebook, Google and Twitter go to FirebaseAuth and
 * only show a toast. A successful UserLogic login runs loginSuccess, which starts follow-up data
 * loads, sends broadcasts and leaves the screen. The text watchers, the agreement checkbox and the
 * resend countdown all decide when the login and send-code buttons are enabled.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.devspark.appmsg.AppMsg;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.OAuthProvider;
import com.jaeger.library.StatusBarUtil;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BjhEventmsg;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ReporterLogic;
import hk.zalnora.news.logic.SplashLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.WechatLoginHelper;
import hk.zalnora.news.utils.WeiboLoginHelper;
import hk.zalnora.news.wxapi.WXEntryActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * Also implements IListLaunch so UserLogic can deliver results, and NewsLogic.NewsLogicHandler so
 * NewsLogic can; the NewsLogic callbacks at the end of the class are left empty.
 */
public class MyLoginActivity extends AppBaseActivity implements
		IListLaunch, NewsLogic.NewsLogicHandler {

	@BindView(id = R.id.loading_Layout)
	private RelativeLayout loadingLayout;
	@BindView(id = R.id.line_image_verification_code)
	private ImageView line_image_verification_code;
	@BindView(id = R.id.loginBtn, click = true)
	private Button loginBtn;
	@BindView(id = R.id.backBtn, click = true)
	private ImageView backBtn;
	@BindView(id = R.id.phone_login_type, click = true)
	private TextView phoneLoginType;

	@BindView(id = R.id.register_btn, click = true)
	private TextView registerBtn;

	@BindView(id = R.id.forget_password_btn, click = true)
	private TextView forgetPasswordBtn;

	@BindView(id = R.id.input_phone, click = true)
	private EditText inputPhone;
	@BindView(id = R.id.input_password, click = true)
	private EditText inputPassword;
	@BindView(id = R.id.input_verification_code, click = true)
	private EditText inputVerificationCode;
	@BindView(id = R.id.send_verification_code, click = true)
	private Button sendVerificationCode;
	@BindView(id = R.id.line_password)
	private ImageView linePassword;
	@BindView(id = R.id.line_verification_code)
	private ImageView lineVerificationCode;
	@BindView(id = R.id.about_policy, click = true)
	private TextView aboutPolicy;
	@BindView(id = R.id.about_privacy, click = true)
	private TextView aboutPrivacy;
	@BindView(id = R.id.select_status, click = true)
	private ImageView selectStatus;

	@BindView(id = R.id.imageView_facebook, click = true)
	private ImageView imageViewFacebook;
	@BindView(id = R.id.imageView_google, click = true)
	private ImageView imageViewGoogle;
	@BindView(id = R.id.imageView_wx, click = true)
	private ImageView imageViewWX;
	@BindView(id = R.id.imageView_qq, click = true)
	private ImageView imageViewQQ;
	@BindView(id = R.id.imageView_wb, click = true)
	private ImageView imageViewWB;
	@BindView(id = R.id.image_verification_code_layout)
	private RelativeLayout image_verification_code_layout;
	@BindView(id = R.id.input_image_verification_code)
	private EditText input_image_verification_code;
	@BindView(id = R.id.refresh_image_verification_code, click = true)
	private ImageView refresh_image_verification_code;
	@BindView(id = R.id.imageView_twitter, click = true)
	private ImageView imageViewTwitter;

	private TwitterLoginButton mTwitterLoginButton;
	/**
	 * Counts down on the send-code button. Each what==0 message takes one off timer, shows the
	 * remaining seconds and posts the next message one second later. launchData sets timer to 60,
	 * so the button re-enables after 60 ticks, about 60 seconds.
	 */
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				timer--;
				sendVerificationCode.setText(getString(
						R.string.login_get_verificationcode_timer, timer));
				// Once timer reaches 0, the button is enabled only if the email field has text.
				// This matches the rule in refreshView, which skips the button while the countdown
				// runs.
				if (timer > 0) {
					Message messageNew = handler.obtainMessage(0);
					handler.sendMessageDelayed(messageNew, 1 * 1000);
				} else {
					if (!TextUtils.isEmpty(inputPhone.getText().toString())) {
						sendVerificationCode.setEnabled(true);
						sendVerificationCode
								.setBackgroundResource(R.drawable.round_button_logout_white);
					} else {
						sendVerificationCode.setEnabled(false);
						sendVerificationCode
								.setBackgroundResource(R.drawable.round_button_logout_gray);
					}
					sendVerificationCode
							.setText(getString(R.string.register_verification_code_get_label));
				}
			}
			super.handleMessage(msg);
		}
	};
	/**
	 * Built in initWidget with setCancelable(false), so the user cannot dismiss it. Every request
	 * that shows it must reach stopProgressDialog through launchData or launchDataError.
	 */
	private Dialog progressDialog = null;
	/**
	 * Request code checked in onActivityResult; an OK result with this code loads the stored user
	 * and runs loginSuccess.
	 */
	private final static int LOGIN_TYPE = 2;
	private String TAG = MyLoginActivity.class.getName();
	private UserLogic userLogic = null;
	private WeiboLoginHelper mWeiboLogin;
	private MyLoginActivity self;
	/**
	 * Label for the chosen login route, set on each button click and passed to
	 * ByteDanceUtil.setByteDance_Login on success and failure.
	 */
	private String mLoginType = "";
	/**
	 * 0 means the email plus one-time code form; 1 means the email plus password plus image
	 * captcha form. The phone_login_type click toggles it, and both refreshView and the login
	 * request depend on it.
	 */
	private int mPhoneLoginType = 0;
	/**
	 * The agreement checkbox state. Every login button and every social icon does nothing but show
	 * a toast while this is false.
	 */
	private boolean mIsAgree = false;
	/**
	 * Seconds left before a code can be requested again; 0 means no countdown is running.
	 */
	private int timer = 0;
	private boolean mIsClosed = true;
	private NewsLogic newsLogic;
	private ReporterLogic reporterLogic;
	private CallbackManager mFacebookCallbackManager;

	private FirebaseAuth mAuth;
	private GoogleSignInClient mGoogleSignInClient;
	/**
	 * Registered as a field initializer because androidx requires registerForActivityResult to be
	 * called before the activity reaches STARTED. The Google result therefore arrives here, not in
	 * onActivityResult.
	 */
	private final ActivityResultLauncher<Intent> googleSignInLauncher =
			registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
				Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
				try {
					// getResult throws ApiException on failure or cancellation, so those cases end
					// in the catch block's toast.
					GoogleSignInAccount account = task.getResult(ApiException.class);
					if (account == null || account.getIdToken() == null) {
						Toast.makeText(this, "Google 登录失败：IdToken 为空", Toast.LENGTH_SHORT).show();
						return;
					}
					firebaseAuthWithGoogle(account.getIdToken());
				} catch (ApiException e) {
					Log.e(TAG, "Google sign-in failed", e);
					Toast.makeText(this,
							"Google 登录失败：" + e.getMessage(),
							Toast.LENGTH_SHORT).show();
				}
			});

	/**
	 * Applies the layout and paints the status bar white before the annotated fields are bound.
	 */
	@Override
	protected void setContent() {
		setContentView(R.layout.login_main2);
		StatusBarUtil.setColorNoTranslucent(this,
				getResources().getColor(R.color.white));
		CommonUtil.setLightMode(this);
	}

	/**
	 * Creates the loading dialog and the logic objects, and registers this activity as the
	 * UserLogic delegate and the NewsLogic handler so their results come back here.
	 */
	@Override
	protected void initWidget() {
		super.initWidget();
		self = MyLoginActivity.this;
		progressDialog = new Dialog(self, R.style.LodingDialog);
		progressDialog.setContentView(R.layout.loading_dialog);
		progressDialog.setCancelable(false);
		userLogic = new UserLogic();
		userLogic.setDelegate(self);
		newsLogic = new NewsLogic(self);
		newsLogic.setmLogicHandler(self);
		reporterLogic = new ReporterLogic(self);
	}

	/**
	 * Both buttons start disabled; the watchers enable them once refreshView's conditions hold.
	 * mAuth is assigned here, so Google, Facebook and Twitter clicks only work after this runs.
	 */
	@Override
	protected void initData() {
		super.initData();
		inputPassword.setTransformationMethod(new PasswordTransformationMethod());
		// Each of the four inputs gets its own watcher. Any edit re-runs refreshView, so button
		// states always follow the current field contents.
		inputPhone.addTextChangedListener(new AllTextWatcher());
		inputPassword.addTextChangedListener(new AllTextWatcher());
		inputVerificationCode.addTextChangedListener(new AllTextWatcher());
		input_image_verification_code.addTextChangedListener(new AllTextWatcher());
		sendVerificationCode.setEnabled(false);
		loginBtn.setEnabled(false);
		// Loads the first captcha image. The password form sends it, and the send-code request
		// sends it too.
		refreshImageVerificationCode();
		mAuth = FirebaseAuth.getInstance();
		setupGoogle();
		setupFacebook();
	}
	/**
	 * Asks for an ID token with the web client id from resources; firebaseAuthWithGoogle needs
	 * that token to build a Firebase credential.
	 */
	private void setupGoogle() {
		GoogleSignInOptions gso =
				new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
						.requestIdToken(getString(R.string.default_web_client_id))
						.requestEmail()
						.build();
		mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
	}

	private void googleSignIn() {
		Intent signInIntent = mGoogleSignInClient.getSignInIntent();
		googleSignInLauncher.launch(signInIntent);
	}

	/**
	 * Turns the Google ID token into a Firebase credential. The result is only reported by a
	 * toast; this path does not call userLogic or loginSuccess.
	 */
	private void firebaseAuthWithGoogle(String idToken) {
		AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
		mAuth.signInWithCredential(credential)
				.addOnCompleteListener(this, task -> {
					if (task.isSuccessful()) {
						Toast.makeText(this, "Google 登录成功", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(this, "Google 登录失败", Toast.LENGTH_SHORT).show();
					}
				});
	}
	/**
	 * The callback is registered once here, but the SDK calls it only when onActivityResult passes
	 * results to mFacebookCallbackManager.
	 */
	private void setupFacebook() {
		mFacebookCallbackManager = CallbackManager.Factory.create();
		LoginManager.getInstance().registerCallback(mFacebookCallbackManager, new FacebookCallback<LoginResult>() {
			@Override
			public void onSuccess(LoginResult loginResult) {
				if (loginResult != null && loginResult.getAccessToken() != null) {
					handleFacebookAccessToken(loginResult.getAccessToken());
				} else {
					Toast.makeText(MyLoginActivity.this, "Facebook 登录失败：token 为空", Toast.LENGTH_SHORT).show();
				}
			}
			@Override
			public void onCancel() {
				Toast.makeText(MyLoginActivity.this, "Facebook 登录已取消", Toast.LENGTH_SHORT).show();
			}
			@Override
			public void onError(FacebookException error) {
				Log.e(TAG, "Facebook login error", error);
				Toast.makeText(MyLoginActivity.this, "Facebook 登录失败：" + error.getMessage(), Toast.LENGTH_SHORT).show();
			}
		});
	}
	/**
	 * Starts the SDK login asking for email and public_profile; the outcome reaches the callback
	 * registered in setupFacebook.
	 */
	private void facebookSignIn() {
		LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
	}
	/**
	 * Exchanges the Facebook access token for a Firebase credential; as with Google, success or
	 * failure is only shown as a toast.
	 */
	private void handleFacebookAccessToken(AccessToken token) {
		AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
		mAuth.signInWithCredential(credential)
				.addOnCompleteListener(this, task -> {
					if (task.isSuccessful()) {
						Toast.makeText(this, "Facebook 登录成功", Toast.LENGTH_SHORT).show();
					} else {
						Log.w(TAG, "signInWithCredential(facebook) failure", task.getException());
						Toast.makeText(this, "Facebook 登录失败", Toast.LENGTH_SHORT).show();
					}
				});
	}
	private void loginQQ() {
	}

	/**
	 * Firebase runs the whole Twitter OAuth flow on its own through
	 * startActivityForSignInWithProvider, so no result goes through onActivityResult.
	 */
	private void twitterSignIn() {
		OAuthProvider.Builder provider = OAuthProvider.newBuilder("twitter.com");
		mAuth
				.startActivityForSignInWithProvider(this, provider.build())
				.addOnSuccessListener(
						authResult -> {
							Toast.makeText(this,
									"Twitter 登录成功: " +
											authResult.getUser().getDisplayName(),
									Toast.LENGTH_SHORT).show();
						})
				.addOnFailureListener(
						e -> {
							Log.e(TAG, "Twitter 登录失败", e);
							Toast.makeText(this,
									"Twitter 登录失败: " + e.getMessage(),
									Toast.LENGTH_SHORT).show();
						});
	}

	/*
	 * 新浪微博登录
	 */
	private void loginSina() {
		// Kept in a field because onActivityResult must pass the authorization result to this
		// helper's WBAPI.
		mWeiboLogin = new WeiboLoginHelper(this);
		mWeiboLogin.startLogin(new WeiboLoginHelper.OnLoginListener() {
			@Override
			public void onSuccess(String uid, String accessToken) {
				// 成功先拿到 uid 和 access_token，然后再去获取用户信息
				mWeiboLogin.getUserInfo(
						accessToken,
						uid,
						new WeiboLoginHelper.OnUserInfoListener() {
							@Override
							public void onSuccess(String nickname, String avatarUrl, int gender) {
								startProgressDialog();
								Map<String, String> param2 = new HashMap<String, String>();
								// The Weibo uid is the account key. Fields the bind request
								// expects but Weibo does not supply are sent as empty strings.
								param2.put("uuid", uid);
								param2.put("nickname", nickname);
								param2.put("avatar", avatarUrl);
								param2.put("source", "3"); // 3 表示微博
								param2.put("mobile", "");
								param2.put("username", "");
								param2.put("email", "");
								param2.put("blog", "");
								param2.put("company", "");
								param2.put("fullName", "");
								param2.put("location", "");
								param2.put("remark", "");
								// The progress dialog was shown just before this call; it closes
								// when UserLogic answers through launchData or launchDataError.
								userLogic.doLoginBind(param2);
							}

							@Override
							public void onError(String error) {
								Toast.makeText(MyLoginActivity.this, error, Toast.LENGTH_SHORT)
										.show();
							}
						});
			}

			@Override
			public void onError(String error) {
				Toast.makeText(MyLoginActivity.this, error, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/*
	 * 微信登录
	 */
	private void loginWx() {
		// Registered with WXEntryActivity through a static setter before startLogin, so that entry
		// activity can reach this helper when the WeChat result comes back.
		WechatLoginHelper mWechatLogin = new WechatLoginHelper(this);
		WXEntryActivity.setLoginHelper(mWechatLogin); // 注册 helper
		mWechatLogin.startLogin(
				new WechatLoginHelper.OnLoginListener() {
					@Override
					public void onSuccess(String openId, String unionId, String accessToken) {
						// 成功先拿到 openId 和 access_token，然后再去获取用户信息
						mWechatLogin.getUserInfo(
								accessToken,
								openId,
								new WechatLoginHelper.OnUserInfoListener() {
									@Override
									public void onSuccess(String nickname, String avatarUrl, int gender) {
										startProgressDialog();
										Map<String, String> param2 = new HashMap<String, String>();
										// The unionId, not the openId, is sent as uuid. Source "2"
										// marks the WeChat route, as "3" marks Weibo.
										param2.put("uuid", unionId);
										param2.put("nickname", nickname);
										param2.put("avatar", avatarUrl);
										param2.put("source", "2");
										param2.put("mobile", "");
										param2.put("username", "");
										param2.put("email", "");
										param2.put("blog", "");
										param2.put("company", "");
										param2.put("fullName", "");
										param2.put("location", "");
										param2.put("remark", "");
										userLogic.doLoginBind(param2);
									}

									@Override
									public void onError(String error) {
										Toast.makeText(
												MyLoginActivity.this,
												"获取用户信息失败：" + error,
												Toast.LENGTH_SHORT)
												.show();
									}
								});
					}

					@Override
					public void onError(String error) {
						Toast.makeText(MyLoginActivity.this, error, Toast.LENGTH_SHORT).show();
					}
				});
	}

	/**
	 * Only onTextChanged does anything: every keystroke in any of the four inputs re-evaluates the
	 * button states.
	 */
	class AllTextWatcher implements TextWatcher {

		@Override
		public void afterTextChanged(Editable edit) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			refreshView();
		}

	}

	/**
	 * Sets button states from the current fields. In form 0 the login button needs the checkbox,
	 * an email and a code; in form 1 it needs the checkbox, an email, a password and the captcha.
	 * For example, form 1 with everything filled in except the captcha stays disabled.
	 */
	private void refreshView() {
		String mPhone = inputPhone.getText().toString();
		String mPassword = inputPassword.getText().toString();
		String mVerificationCode = inputVerificationCode.getText().toString();
		String imageVerificationCode = input_image_verification_code.getText().toString();
		if (mPhoneLoginType == 0) {
			if (mIsAgree == true
					&& !TextUtils.isEmpty(mPhone)
					&& !TextUtils.isEmpty(mVerificationCode)) {
				loginBtn.setEnabled(true);
				loginBtn.setBackgroundResource(R.drawable.round_button_login);
			} else {
				loginBtn.setEnabled(false);
				loginBtn.setBackgroundResource(R.drawable.round_button_login2);
			}
		} else if (mPhoneLoginType == 1) {
			if (mIsAgree == true
					&& !TextUtils.isEmpty(mPhone)
					&& !TextUtils.isEmpty(mPassword) && !TextUtils.isEmpty(imageVerificationCode)) {
				loginBtn.setEnabled(true);
				loginBtn.setBackgroundResource(R.drawable.round_button_login);
			} else {
				loginBtn.setEnabled(false);
				loginBtn.setBackgroundResource(R.drawable.round_button_login2);
			}
		}
		// Skipped while a countdown runs, so typing does not re-enable the send-code button early;
		// the handler applies the same rule when the countdown ends.
		if(timer==0)
		{
			if (!TextUtils.isEmpty(mPhone)) {
				sendVerificationCode.setEnabled(true);
				sendVerificationCode.setBackgroundResource(R.drawable.round_button_logout_white);
			} else {
				sendVerificationCode.setEnabled(false);
				sendVerificationCode.setBackgroundResource(R.drawable.round_button_logout_gray);
			}
		}
	}

	/**
	 * Shows a warning toast whenever the screen is paused, including when it only goes to the
	 * background.
	 */
	@Override
	protected void onPause() {
		Toast.makeText(getApplicationContext(),
				"您的登陆界面被覆盖，请确认登录环境是否安全",
				Toast.LENGTH_SHORT).show();
		super.onPause();
	}

	/**
	 * Drops any pending countdown message so the handler does not touch views after the activity
	 * is destroyed.
	 */
	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			// Each social branch records mLoginType before checking the agreement, so a blocked
			// click still changes the label.
			case R.id.imageView_facebook:
				mLoginType = "facebook";
				if (mIsAgree == true) {
					facebookSignIn();
				} else {
					Toast.makeText(this, R.string.user_agree_service,
							Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.imageView_wx:
				mLoginType = "微信";
				if (mIsAgree == true) {
					loginWx();
				} else {
					Toast.makeText(this, R.string.user_agree_service,
							Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.imageView_google:
				mLoginType = "google";
				if (mIsAgree == true) {
					googleSignIn();
				} else {
					Toast.makeText(this, R.string.user_agree_service, Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.imageView_qq:
				mLoginType = "QQ";
				if (mIsAgree == true) {
					loginQQ();
				} else {
					Toast.makeText(this, R.string.user_agree_service,
							Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.imageView_wb:
				mLoginType = "微博";
				if (mIsAgree == true) {
					loginSina();
				} else {
					Toast.makeText(this, R.string.user_agree_service,
							Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.imageView_twitter:
				mLoginType = "twitter";
				if (mIsAgree == true) {
					twitterSignIn();
				} else {
					Toast.makeText(this, R.string.user_agree_service,
							Toast.LENGTH_SHORT).show();
				}
				break;
			// Flips the agreement flag and its icon, then calls refreshView because the login
			// button depends on the flag.
			case R.id.select_status:
				if (mIsAgree == true) {
					mIsAgree = false;
					selectStatus.setImageResource(R.drawable.icon_unselected);
				} else {
					mIsAgree = true;
					selectStatus.setImageResource(R.drawable.icon_selected);
				}
				refreshView();
				break;
			// The send-code request goes out only if the field holds a valid email. It sends the
			// current captcha text, and a reply lands in launchData, where the 60-second countdown
			// starts.
			case R.id.send_verification_code:
				String mPhone1 = inputPhone.getText().toString();
				if (CommonUtil.isValidEmail(inputPhone.getText().toString())) {
					Map<String, String> param1 = new HashMap<String, String>();
					param1.put("email", mPhone1);
					param1.put("captcha", input_image_verification_code.getText().toString());
					param1.put("channelType", "site");
					startProgressDialog();
					userLogic.postSendVerificationCode("https://ucenter.newsportal.example/ucs/api/v1/user-token/login-email", param1);
				} else {
					Toast.makeText(this, R.string.login_email_input_error,
							Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.loginBtn:
				mLoginType = "手机号";
				// Despite the field's name, the input must pass CommonUtil.isValidEmail for any
				// login request to go out.
				if (CommonUtil.isValidEmail(inputPhone.getText().toString())) {

					Map<String, String> param = new HashMap<String, String>();
					param.put("username", inputPhone.getText().toString());
					// In form 0 the emailed code travels under the password key, tagged authType
					// "email". Form 1 sends the real password plus the captcha. doLogin receives
					// the form number as well.
					if (mPhoneLoginType == 0) {
						param.put(Constant.KEY_PASSWORD, inputVerificationCode.getText().toString());
						param.put("authType", "email");
					} else {
						param.put("captcha", input_image_verification_code.getText().toString());
						param.put(Constant.KEY_PASSWORD, inputPassword.getText().toString());
					}
					startProgressDialog();
					userLogic.doLogin(param, mPhoneLoginType);
				} else {
					Toast.makeText(this, R.string.login_email_input_error, Toast.LENGTH_SHORT).show();
				}
				break;
			// Forgot-password and register both open MyRegisterActivity with request code 0, using
			// type 1 and 0 respectively. An OK result from either closes this screen in
			// onActivityResult.
			case R.id.forget_password_btn:
				Bundle bun = new Bundle();
				bun.putInt("type", 1);
				ActivityUtils.skipActivityForResult(aty, MyRegisterActivity.class, 0, bun);
				break;
			case R.id.backBtn:
				onBackPressed();
				break;
			case R.id.register_btn:
				Bundle bund = new Bundle();
				bund.putInt("type", 0);
				ActivityUtils.skipActivityForResult(aty, MyRegisterActivity.class, 0, bund);
				break;
			case R.id.about_privacy:
				Intent storyIn = new Intent(MyLoginActivity.this, WebActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("title", getString(R.string.user_privacy));
				// Fills the channel and app-version placeholders of the page address and passes it
				// to WebActivity under "storyUrl".
				bundle.putString("storyUrl", "https://static.newsportal.example/nams-res/resource/text/html/{channelId}/privacyAgreement/{version}.html"
						.replace("{channelId}", "6a06cd19e4b05731cf1d1b70")
						.replace("{version}", CommonUtil.getVerName(aty)));
				storyIn.putExtras(bundle);
				startActivity(storyIn);
				break;
			case R.id.about_policy:
				Intent storyInPolicy = new Intent(MyLoginActivity.this,
						WebActivity.class);
				Bundle bundlePolicy = new Bundle();
				bundlePolicy.putString("title", getString(R.string.user_policy));
				bundlePolicy.putString("storyUrl", "https://static.newsportal.example/nams-res/resource/text/html/{channelId}/userAgreement/{version}.html"
						.replace("{channelId}", "6a06cd19e4b05731cf1d1b70")
						.replace("{version}", CommonUtil.getVerName(aty)));
				storyInPolicy.putExtras(bundlePolicy);
				startActivity(storyInPolicy);
				break;
			// Switches between the two forms by toggling field visibility; the captcha row stays
			// visible in both.
			case R.id.phone_login_type:
				if (mPhoneLoginType == 0) {
					mPhoneLoginType = 1;
					phoneLoginType.setText(getResources().getString(
							R.string.login_verificationcode_label));
					inputPassword.setVisibility(View.VISIBLE);
					sendVerificationCode.setVisibility(View.GONE);
					inputVerificationCode.setVisibility(View.GONE);
					image_verification_code_layout.setVisibility(View.VISIBLE);
					linePassword.setVisibility(View.VISIBLE);
					lineVerificationCode.setVisibility(View.GONE);
					line_image_verification_code.setVisibility(View.VISIBLE);
					forgetPasswordBtn.setVisibility(View.VISIBLE);
				} else {
					mPhoneLoginType = 0;
					phoneLoginType
							.setText(getResources().getString(R.string.login_account_password_label));
					inputPassword.setVisibility(View.GONE);
					sendVerificationCode.setVisibility(View.VISIBLE);
					inputVerificationCode.setVisibility(View.VISIBLE);
					image_verification_code_layout.setVisibility(View.VISIBLE);
					linePassword.setVisibility(View.GONE);
					lineVerificationCode.setVisibility(View.VISIBLE);
					line_image_verification_code.setVisibility(View.VISIBLE);
					forgetPasswordBtn.setVisibility(View.INVISIBLE);
				}
				// Loads a fresh captcha and re-checks the buttons, because each form needs
				// different fields.
				refreshImageVerificationCode();
				refreshView();
				break;
			case R.id.refresh_image_verification_code:
				refreshImageVerificationCode();
				break;
			default:
				break;
		}
	}

	/**
	 * Memory and disk caching are both off, so each call fetches a new captcha image instead of
	 * showing the last one. The image goes into the same view that refreshes it when clicked.
	 */
	private void refreshImageVerificationCode() {
		String url = "https://ucenter.newsportal.example/ucs/api/v1/captchas".replace("{udid}",
				CommonUtil.getMachineId(self));
		Glide.with(this)
				.load(url)
				.skipMemoryCache(true)
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.dontAnimate()
				.into(refresh_image_verification_code);
	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {

	}

	/**
	 * The Weibo and Facebook SDKs receive every result first, because their login flows finish
	 * through this method. The request-code checks below then run independently, so more than one
	 * can match.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (mWeiboLogin != null) {
			mWeiboLogin.getWBAPI().authorizeCallback(this, requestCode, resultCode, data);
		}
		if (mFacebookCallbackManager != null) {
			mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data);
		}

		// Request code 0 is the one used for the register and forgot-password screens; an OK
		// result there closes this screen.
		if (requestCode == 0 && resultCode == RESULT_OK) {
			finish();
		}
		// A cancel on request 1 leaves the screen while mIsClosed is true; otherwise it only
		// resets the flag to true.
		if (requestCode == 1 && resultCode == RESULT_CANCELED) {
			if (mIsClosed) {
				onBackPressed();
			} else {
				mIsClosed = true;
			}
		}
		// On a non-OK result for this code, the stored login status is removed so no half-finished
		// login stays behind.
		if (requestCode == LOGIN_TYPE) {
			if (resultCode == RESULT_OK) {
				User mUser = UserLogic
						.getLoginUserInfo(this);
				loginSuccess(mUser);
			} else {
				UserLogic.removeUserLoginStatus(this);
			}
		}
		// Requests 3 and 4 expect the caller to return a "nonceStr" extra, sent as imageToken.
		// Request 3 logs in with the password; request 4 asks for a code.
		if (requestCode == 3 && resultCode == RESULT_OK) {
			Map<String, String> param = new HashMap<String, String>();
			param.put("username", inputPhone.getText().toString());
			param.put(Constant.KEY_PASSWORD, inputPassword.getText().toString());
			param.put("imageToken", data.getStringExtra("nonceStr"));
			startProgressDialog();
			userLogic.doLoginSlider(param);
		}
		if (requestCode == 4 && resultCode == RESULT_OK) {
			Map<String, String> param1 = new HashMap<String, String>();
			param1.put("mobile", inputPhone.getText().toString());
			param1.put("imageToken", data.getStringExtra("nonceStr"));
			startProgressDialog();
			userLogic.postSendVerificationCode("https://ucenter.newsportal.example/ucs/api/v1/user-token/login-email", param1);
		}
	}

	/**
	 * Picks the branch by comparing the action to enum constants with ==. Each branch that ends a
	 * request closes the progress dialog first.
	 */
	@Override
	public void launchData(Object data, Object action, Object extra) {

		if (action == UserLogic.USER_LOGIC_ACTION.LOGIN) {
			stopProgressDialog();
			// A null user means the login failed: an error message is shown and the failure is
			// recorded with the current mLoginType.
			if (data == null) {
				String hot = self.getResources()
						.getString(R.string.login_msg_login_fail);
				showMsg(hot);
				ByteDanceUtil.setByteDance_Login(mLoginType, false, hot);
			} else {
				User mUser = (User) data;
				UserLogic.saveUserLoginStatus(self, mUser);
				loginSuccess(mUser);
			}
		} else if (action == UserLogic.USER_LOGIC_ACTION.GET_USER_INFO) {
			if (data == null) {
				stopProgressDialog();
				String hot = self.getResources()
						.getString(R.string.login_msg_userinfo_fail);
				showMsg(hot);
			} else {
				User mUser = (User) data;
				// The user is saved before the dialog closes and the screen is left, so later
				// screens can read the stored login.
				UserLogic.saveUserLoginStatus(self, mUser);
				stopProgressDialog();
				onBackPressed();
			}
		} else if (action == UserLogic.USER_SEND_VERIFICATIONCODE_ACTION.SEND_VERIFICATIONCODE) {
			stopProgressDialog();
			Toast.makeText(this,
					R.string.login_send_verificationcode,
					Toast.LENGTH_SHORT).show();
			sendVerificationCode.setEnabled(false);
			sendVerificationCode.setBackgroundResource(R.drawable.round_button_logout_gray);
			// Starts the countdown at 60 seconds and posts the first tick one second later; the
			// handler re-posts until timer is 0.
			timer = 60;
			sendVerificationCode.setText(getString(R.string.login_get_verificationcode_timer,
					timer));
			Message messageNew = handler.obtainMessage(0);
			handler.sendMessageDelayed(messageNew, 1 * 1000);
		}
	}

	/**
	 * 登录成功刷新
	 */
	private void loginSuccess(User mUser) {
		// 用户登陆后更新device_id
		new SplashLogic().updateDeviceId(self, "update", mUser.getUuid());
		// 1、刷新用户积分
		userLogic.getPointTaskList(this);
		// 2、获取 Bjh 列表
		newsLogic.getBjhList();
		// 3、获取我的订阅用户
		userLogic.requestMyAttentionUser(this);
		// 4、获取各类订阅频道
		newsLogic.getSubscribedList(mUser.getUuid(), "1");
		// Asks for subscribed lists of types 1, 2, 3 and 7 for this user, each in a separate call.
		newsLogic.getSubscribedList(mUser.getUuid(), "2");
		newsLogic.getSubscribedList(mUser.getUuid(), "3");
		newsLogic.getSubscribedList(mUser.getUuid(), "7");
		// 5、获取我的订阅记者
		reporterLogic.getReporterList();
		// 6、获取我的关注数量
		newsLogic.getMyFocusShowNum();
		// 7、清除首页关注的新资讯
		NewsDao newsDao = new NewsDao(this);
		newsDao.deleteAllMyFocusList();
		// Tells EventBus subscribers to reload their lists after the focus cache has been cleared.
		EventBus.getDefault().post(new BjhEventmsg());
		ByteDanceUtil.setByteDance_Login(mLoginType, true, "");

		// Sends type 1 on refreshData; onBackPressed sends type -1 on the same action when no user
		// is logged in.
		Intent intent = new Intent("refreshData");
		intent.putExtra("type", 1);
		sendBroadcast(intent);
		// The screens listening for ACTION_LOGIN_SUCCESS go on with what they sent here (an event's
		// sign-up passes its "newsid", which TabActivity's receiver opens EnrollActivity with).
		sendBroadcast(new Intent(Constant.ACTION_LOGIN_SUCCESS).putExtras(getIntent()));
		// Leaves the screen through onBackPressed, so that override's login check also runs here.
		onBackPressed();
	}

	/**
	 * Runs the normal back navigation first, then checks the stored login; when UserLogic.isLogin
	 * is false, listeners get a refreshData broadcast with type -1.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (!UserLogic.isLogin(this)) {//未登录
			Intent intent = new Intent("refreshData");
			intent.putExtra("type", -1);
			sendBroadcast(intent);
		}
	}

	/**
	 * In code form the captcha image is reloaded after a failure. Error code -1 shows the generic
	 * network failure string; any other code shows the server message. Either way, the failure is
	 * recorded with the current mLoginType.
	 */
	@Override
	public void launchDataError(ErrorInfo error) {
		stopProgressDialog();
		if (mPhoneLoginType == 0) {
			refreshImageVerificationCode();
		}

		showMsg(Integer.parseInt(String.valueOf(error.getErrorCode())) == -1 ? self
				.getResources().getString(R.string.common_msg_network_fail)
				: String.valueOf(error.getErrorMsg()));
		ByteDanceUtil.setByteDance_Login(mLoginType, false, error.getErrorMsg());
	}

	/**
	 * Every message is also logged at warning level before it appears as an alert-style AppMsg.
	 */
	private void showMsg(String text) {
		Log.w(TAG, text);
		CommonUtil.showAppMsg(self, text, AppMsg.STYLE_ALERT);
	}

	private void startProgressDialog() {
		progressDialog.show();
	}

	private void stopProgressDialog() {
		progressDialog.dismiss();
	}

	/**
	 * 切换提示视图
	 *
	 * @param marginTop
	 * @return 可显示的TextView
	 */
	@SuppressWarnings("deprecation")
	protected View initSwitchView(int marginTop) {
		// Builds a gray 15sp hint, 50dp tall, centered horizontally, with marginTop converted from
		// dp and used as its top margin.
		TextView txt = new TextView(aty);
		RelativeLayout.LayoutParams paramsLinear = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				CommonUtil.Dp2Px(aty, 50));
		paramsLinear.setMargins(0, CommonUtil.Dp2Px(aty, marginTop), 0, 0);
		paramsLinear.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		txt.setText(R.string.switch_msg);
		txt.setTextColor(Color.GRAY);
		txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		txt.setLayoutParams(paramsLinear);
		return txt;
	}
	/**
	 * Empty: this screen starts NewsLogic loads in loginSuccess but does not react to their
	 * results.
	 */
	@Override
	public void onLoadDataError(NewsLogic.NewsLoadStatus status, int errorNum, String errorMessage) {

	}

	@Override
	public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object newsObj, int totalNum, String key, String value) {

	}
}
