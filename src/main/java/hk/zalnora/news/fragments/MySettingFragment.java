/*
 * Runs a settings and account screen. It reads stored preferences to set switches, labels and
 * which rows are visible, and sends taps on bound rows to other screens; rows that need an account
 * send logged-out users to login instead. It also clears and measures the cache folders. On each
 * resume it redraws the user area from the stored login and requests sign-in, review-status and
 * reply/like data. The answers return through the launchData, launchDataError and onLoadDataFinish
 * callbacks registered in initWidget. A version check goes through the splash logic, and a higher
 * server version code leads to a dialog that queues the package download.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.devspark.appmsg.AppMsg;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AboutActivity;
import hk.zalnora.news.activity.InfoActivity;
import hk.zalnora.news.activity.InviteActivity;
import hk.zalnora.news.activity.ManageSubscribeActivity;
import hk.zalnora.news.activity.MyDetailActivity;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.activity.NewsCommentActivity;
import hk.zalnora.news.activity.PointTaskActivity;
import hk.zalnora.news.activity.SuggestActivity;
import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.activity.UserHistoryActivity;
import hk.zalnora.news.activity.UserLikeActivity;
import hk.zalnora.news.bjh.Activity.BaoLiaoMainActivity;
import hk.zalnora.news.bjh.Activity.MyBaoLiaoListActivity;
import hk.zalnora.news.callback.IDataLaunch;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.dto.ExamineStatusDto;
import hk.zalnora.news.dto.ReplyZanMyCommentDto;
import hk.zalnora.news.dto.VersionResDto;
import hk.zalnora.news.entity.ColumnEntity;
import hk.zalnora.news.entity.Comment;
import hk.zalnora.news.entity.FlashImageInfo;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ReadRecordEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.SplashLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SettingsState;
import hk.zalnora.news.wenzheng.MyQuestionsListActivity;
import hk.zalnora.news.zxing.android.CaptureActivity;

import java.io.File;

import net.tsz.afinal.FinalDb;

import org.apache.commons.lang.StringUtils;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * Acts as delegate for four logic objects at once; the splash and user logic share the IDataLaunch
 * callbacks, so launchData and launchDataError tell the sources apart by argument count and by the
 * action flag in the result.
 */
public class MySettingFragment extends BaseFragment implements IDataLaunch, IListLaunch,CommentLogicNew.CommentLogicHandler, NewsLogic.NewsLogicHandler{
	/**
	 * Views bound with click=true have their taps handled in widgetClick, which switches on the
	 * view id; views without it are bound only for display or visibility changes.
	 */
	@BindView(click=true, id=R.id.user_invite)
	private RelativeLayout userInvite;
	@BindView(click=true, id=R.id.user_main_like)
	private RelativeLayout likeView;
	@BindView(click=true, id=R.id.user_main_comment)
	private RelativeLayout commentView;
	@BindView(click=true, id=R.id.setting_update)
	private RelativeLayout versionUpdate;
	@BindView(click=true, id=R.id.setting_about)
	private RelativeLayout about;
	@BindView(click=true, id=R.id.user_search)
	private RelativeLayout newsSearch;
	@BindView(click=true, id=R.id.login_view)
	private TextView loginView;
	@BindView(click=true, id=R.id.login_layout)
	private RelativeLayout loginLayout;
	
	@BindView(click=true, id=R.id.user_word)
	private RelativeLayout wordView;
	
	@BindView(click=true, id=R.id.login_detail_layout)
	private RelativeLayout login_detail_layout;
	@BindView(id=R.id.user_recommend)
	private RelativeLayout user_recommend;
    @BindView(id=R.id.user_push_line)
    private RelativeLayout user_push_line;
	@BindView(id=R.id.login_view_layout)
	private RelativeLayout login_view_layout;
	@BindView(click=true, id=R.id.user_history)
	private RelativeLayout user_history;
	@BindView(click=true, id=R.id.user_detail)
	private TextView user_detail;
	@BindView(click=true, id=R.id.user_wenzheng)
	private RelativeLayout userWenzheng;
	@BindView(click=true, id=R.id.user_ar)
	private RelativeLayout userAr;
	
	@BindView(id=R.id.user_name)
	private TextView nameView;
	@BindView(id=R.id.select_size)
	private TextView selectWordSize;
	@BindView(id=R.id.invite_code)
	private TextView inviteCode;
	@BindView(id=R.id.version_info)
	private TextView versionInfo;
	@BindView(id=R.id.update_text)
	private TextView versionName;
	@BindView(id=R.id.user_icon)
	private CircleImageView iconView;
	@BindView(id=R.id.user_signin)
	private TextView user_signin;
	@BindView(id=R.id.user_invite_line)
	private RelativeLayout user_invite_line;

    @BindView(click=true, id=R.id.point_market_layout)
    private RelativeLayout point_market_layout;

    @BindView(id=R.id.point_market_line)
    private RelativeLayout point_market_line;

    @BindView(click=true, id=R.id.user_push_record)
    private RelativeLayout user_push_record;
    @BindView(click=true, id=R.id.user_examine_avatar_tip)
    private ImageView user_examine_avatar_tip;
    @BindView(click=true, id=R.id.user_examine_user_name_tip)
    private ImageView user_examine_user_name_tip;
    /**
     * The switches are marked clickable but have no case in widgetClick; their state changes are
     * saved by the OnCheckedChangeListeners attached in initWidget.
     */
    @BindView(click=true, id=R.id.wifi_switch)
	private ToggleButton wifiSwitch;
    @BindView(click=true, id=R.id.push_switch)
    private ToggleButton pushSwitch;
	@BindView(click=true, id = R.id.recommend_switch)
	private ToggleButton recommend_switch;
    @BindView(click=true, id = R.id.user_signin_layout)
    private LinearLayout user_signin_layout;

	@BindView(click=true, id=R.id.user_scan)
	private RelativeLayout user_scan;
	@BindView(click=true, id=R.id.rl_baoliao)
	private RelativeLayout rl_baoliao;
	@BindView(click=true, id=R.id.user_suggest)
	private RelativeLayout user_suggest;

    @BindView(click=true, id=R.id.user_main_reporter)
    private RelativeLayout user_main_reporter;

    /**
     * Request code for the scanner; onActivityResult acts only on results that carry this code
     * together with RESULT_OK.
     */
    private static final int SCAN_RESULT_CODE = 10002;

	@BindView(click=true, id=R.id.user_clean)
	private RelativeLayout cleanView;
	
	@BindView(id=R.id.clean_size)
	private TextView cleanSize;

	@BindView(id=R.id.unread_view)
	private ImageView unread_view;
	
	private String TAG = MySettingFragment.class.getName();
	private Activity aty = null;
	private ProgressDialog mypDialog;
	
	/**
	 * Set by the two-argument launchData from the version check and cleared by launchDataError for
	 * errors that are not user actions; needUpdate and the download dialog read it.
	 */
	private VersionResDto mVersion = null;
	private UserLogic userLogic = null;
	private NewsLogic newsLogic = null;
	private CommentLogicNew mCommentLogicNew = null;

    private SplashLogic splashLogic;

	/**
	 * Counts of unread replies and likes passed on to InfoActivity; setUserArea zeros both before
	 * each fetch, because onLoadDataFinish only adds to them.
	 */
	private int mReplyUnreadNum = 0;
	private int mZanUnreadNum = 0;
	
	/**
	 * One wrapper per fragment, so repeated cache and version messages reuse a single Toast.
	 */
	private ToastShow toast;
	private DisplayImageOptions options;
	
	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup group,
			Bundle bundle) {
		// Inflated with no parent view, so the root layout is not attached to or measured against
		// any container here.
		return inflater.inflate(R.layout.user_main3, null);
	}

	@Override
	protected void initWidget(final View parentView) {
		super.initWidget(parentView);
		// Every later handler, logic object and listener uses aty, so it has to be set before any
		// of them.
		aty = getActivity();
		options = new DisplayImageOptions.Builder()
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.resetViewBeforeLoading(true)
		.build();
		
		// Each logic object reports back to this fragment: splash and user logic through
		// IDataLaunch, and news and comment logic through their handler interfaces.
		splashLogic = new SplashLogic();
		splashLogic.setDelegate(this);

		userLogic = new UserLogic();
		userLogic.setDelegate(this);
		
		newsLogic = new NewsLogic(aty);
		newsLogic.setmLogicHandler(this);

		mCommentLogicNew = new CommentLogicNew(aty);
		mCommentLogicNew.setmLogicHandler(this);

		toast = new ToastShow(aty);
		
		//显示字体大小
		int wordSize = SettingsState.getIntValueByKeyDefault(aty, "wordSize", 1);
		// wordSize holds the index from the font dialog: 0 big, 1 middle (the default) and 2
		// small. Any other stored value leaves the label empty.
		String text = "";
		if (wordSize == 0){
			text = aty.getResources().getString(R.string.user_word_size_big);
		} else if (wordSize == 1){
			text = aty.getResources().getString(R.string.user_word_size_middle);
		} else if (wordSize == 2){
			text = aty.getResources().getString(R.string.user_word_size_small);
		}
		selectWordSize.setText(text);

		//在WIFI下强制下载广告微图
		boolean wifi = SettingsState.getStateByKeyDefault(aty, "wifioadimage", false);
		// The switch is set from the stored value before its listener is attached, so restoring
		// the state does not write the preference back.
		wifiSwitch.setChecked(wifi);
		wifiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				SettingsState.setStateByKey(aty, "wifioadimage", isChecked);
			}
		});

		//显示推送
		boolean newPush = SettingsState.getStateByKeyDefault(aty, "newsPush", true);
		pushSwitch.setChecked(newPush);
		pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				SettingsState.setStateByKey(aty, "newsPush", isChecked);
			}
		});

		//显示版本信息
		PackageManager pm = aty.getPackageManager();
		try {
			// versionName is read from the installed package; if the lookup throws
			// NameNotFoundException, the label is blanked.
			PackageInfo packageInfo = pm.getPackageInfo(aty.getPackageName(), PackageManager.GET_CONFIGURATIONS);
			versionInfo.setText(packageInfo.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			versionInfo.setText("");
		}

        // These rows stay hidden unless the stored int is exactly 1, and a missing key counts as
        // 0.
        if (SettingsState.getIntValueByKeyDefault(aty, "integral_mall", 0) == 1){
			point_market_layout.setVisibility(View.VISIBLE);
            point_market_line.setVisibility(View.VISIBLE);
        } else {
			point_market_layout.setVisibility(View.GONE);
            point_market_line.setVisibility(View.GONE);
        }
		//是否显示扫一扫
		if (SettingsState.getIntValueByKeyDefault(aty, "scan", 0) == 1){
			userAr.setVisibility(View.VISIBLE);
			user_invite_line.setVisibility(View.VISIBLE);
		} else {
			userAr.setVisibility(View.GONE);
			user_invite_line.setVisibility(View.GONE);
		}

		//智能推荐栏目是否显示
		if (SettingsState.getIntValueByKeyDefault(
				aty,
				"intelligent_recommend_column",
				0) == 1) {
			// The recommend listener is attached only when the row is shown; while the row is
			// hidden the switch has no listener and its preference is never written.
			user_recommend.setVisibility(View.VISIBLE);
            user_push_line.setVisibility(View.VISIBLE);
			//智能推荐开关
			boolean mNewsRecommendFlag = SettingsState.getStateByKeyDefault(
					aty,"recommendSwitch",true);
			recommend_switch.setChecked(mNewsRecommendFlag);
			recommend_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
					SettingsState.setStateByKey(aty, "recommendSwitch", isChecked);
				}
			});
		}else {
			user_recommend.setVisibility(View.GONE);
            user_push_line.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void widgetClick(View v) {
		super.widgetClick(v);
		// Login is read once per tap; each gated row below sends a logged-out user to
		// MyLoginActivity instead of its target.
		boolean isLogin = UserLogic.isLogin(aty);
		switch (v.getId()) {
		case R.id.user_clean:
			// A confirm dialog; on OK a spinner shows and the delete runs one second later through
			// a Handler on the current (UI) thread. Afterwards the size label is set to 0B rather
			// than measured again.
			CommonUtil.setGrayMode(new AlertDialog.Builder(new ContextThemeWrapper(
					aty, R.style.AppTheme)).setTitle("清理缓存")
					.setMessage("您确定要清理缓存？")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							showProcessBar();
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									// The internal cache is cleared in full. On mounted external
									// storage only the img and scrapSpace folders are cleared,
									// which are the same two folders getMemorySize measures.
									deleteFilesByDirectory(aty.getCacheDir());
									if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
										deleteFilesByDirectory(new File(aty.getExternalCacheDir() + "/img"));
										deleteFilesByDirectory(new File(aty.getExternalCacheDir() + "/scrapSpace"));
									}
									cleanSize.setText("0B");
									dismissProcessBar();
									toast.toastShow("清理完成");
								}
							}, 1000);
						}
					}).setNegativeButton("取消", null).show()
			);
			break;
		case R.id.login_view:
			ActivityUtils.skipActivity(aty, MyLoginActivity.class);
			break;
		case R.id.user_invite:
			if(isLogin){
				ActivityUtils.skipActivity(aty, InviteActivity.class);
			}else{
				ActivityUtils.skipActivity(aty, MyLoginActivity.class);
			}
			break;
		case R.id.user_wenzheng:
			if(isLogin){
				ActivityUtils.skipActivity(aty, MyQuestionsListActivity.class);
			}else{
				ActivityUtils.skipActivity(aty, MyLoginActivity.class);
			}
			break;
		case R.id.rl_baoliao:
			if(isLogin){
				ActivityUtils.skipActivity(aty, BaoLiaoMainActivity.class);
				ByteDanceUtil.setByteDance_Tips_Page_View("我的页面");

			}else{
				ActivityUtils.skipActivity(aty, MyLoginActivity.class);
			}
			break;
		case R.id.user_search:
			if(isLogin){
				ActivityUtils.skipActivity(aty, MyBaoLiaoListActivity.class);
			}else{
				ActivityUtils.skipActivity(aty, MyLoginActivity.class);
			}
			break;
		case R.id.user_word:
			// The option order matches the stored wordSize values, so the stored value preselects
			// an item and the chosen index is saved as it is.
			final String[] wordOptionsValue = {"大号字","中号字","小号字"};
			int wordSize11 = SettingsState.getIntValueByKeyDefault(aty, "wordSize", 1);
			CommonUtil.setGrayMode(new AlertDialog.Builder(
					new ContextThemeWrapper(aty, R.style.AppTheme)).setTitle("字体大小")
					.setSingleChoiceItems(wordOptionsValue, wordSize11,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,int which) {
									SettingsState.setValueByKey(aty,"wordSize", which);
									String wordSize = "";
									if (which == 0){
										wordSize = aty.getResources().getString(R.string.user_word_size_big);
									} else if (which == 1){
										wordSize = aty.getResources().getString(R.string.user_word_size_middle);
									} else if (which == 2){
										wordSize = aty.getResources().getString(R.string.user_word_size_small);
									}
									selectWordSize.setText(wordSize);
									dialog.dismiss();
								}
							}).setNegativeButton("取消", null).show()
			);
			break;
		case R.id.user_history:
			ActivityUtils.skipActivity(aty, UserHistoryActivity.class);
			break;
		case R.id.user_detail:
			ActivityUtils.skipActivity(aty, MyDetailActivity.class);
			break;
		case R.id.setting_about:
			ActivityUtils.skipActivity(aty, AboutActivity.class);
			break;
		case R.id.setting_update:
			// The reply arrives later in the two-argument launchData on success, or in
			// launchDataError on failure.
			splashLogic.checkVersion(aty);
			break;
		case R.id.user_main_like:
			if(isLogin){
				ActivityUtils.skipActivity(aty, UserLikeActivity.class);
			}else{
				ActivityUtils.skipActivity(aty, MyLoginActivity.class);
			}
			break;
		case R.id.user_main_comment:
			// Opens the comment screen with showCommentBar set to false, with no login check.
			Intent intent = new Intent(aty, NewsCommentActivity.class);
			Bundle bundle0 = new Bundle();
			bundle0.putBoolean("showCommentBar", false);
			intent.putExtras(bundle0);
			startActivity(intent);
			aty.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;

		case R.id.user_main_reporter:
			if (isLogin) {
				ActivityUtils.skipActivity(aty, ManageSubscribeActivity.class);
			} else {
				ActivityUtils.skipActivity(aty, MyLoginActivity.class);
			}
			break;

		case R.id.user_push_record:
			// Passes the counts as last computed by onLoadDataFinish; if that reply has not yet
			// arrived they are still 0 from setUserArea.
			Bundle bundle = new Bundle();
			bundle.putInt("replyUnreadNum", mReplyUnreadNum);
			bundle.putInt("zanUnreadNum", mZanUnreadNum);
			ActivityUtils.skipActivity(aty, InfoActivity.class,bundle);
			break;
		case R.id.user_scan:
			//用户扫描快速链接详情
			Intent intent11 = new Intent(aty, CaptureActivity.class);
			startActivityForResult(intent11, SCAN_RESULT_CODE);

			break;
		case R.id.user_suggest:
			ActivityUtils.skipActivity(aty, SuggestActivity.class);
			break;
        case R.id.user_signin_layout:
            ActivityUtils.skipActivity(aty, PointTaskActivity.class);
            break;
        case R.id.point_market_layout:
            if (isLogin) {
                // Opens the points mall in the in-app web view, with the title taken from
                // resources.
                Intent intent1 = new Intent(aty, NewWebActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", getString(R.string.point_market_label));
                bundle1.putString("storyUrl", "https://mall.example/mall-md/#/");
                intent1.putExtras(bundle1);
                startActivity(intent1);
                aty.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            } else {
                ActivityUtils.skipActivity(aty, MyLoginActivity.class);
            }
            break;
		case R.id.user_examine_avatar_tip:
        	Toast.makeText(aty, R.string.msg_avatar_examine, Toast.LENGTH_SHORT).show();
        	break;
		case R.id.user_examine_user_name_tip:
        	Toast.makeText(aty, R.string.msg_nickname_examine, Toast.LENGTH_SHORT).show();
        	break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == SCAN_RESULT_CODE && resultCode == Activity.RESULT_OK) {
			String scanResult = data.getStringExtra("codedContent");
			if (!TextUtils.isEmpty(scanResult) && (scanResult.startsWith("http://") || scanResult.startsWith("https://"))) {
				startLinkDetail(scanResult);
			} else {
				Toast.makeText(aty, "二维码地址无效", Toast.LENGTH_SHORT).show();
			}
		}
	}

	private void startLinkDetail(String link){
		// Links are tried in order: current detail format, old detail format, then any link that
		// CommonUtil.isStartLinkDetail handles itself. Only links none of these claim fall to the
		// web-entry branch.
		if (CommonUtil.isCommonDetail(link)) {
			String[] params = link.split("\\?")[0].split("/");
			if (params != null && params.length >= 5) {
				String nid = params[4];
				if (nid.contains(".")) {
					nid = nid.split("\\.")[0];
				}
				newsLogic.getNewsDetail2(params[2], nid);
			}
		} else if (CommonUtil.isOldCommonDetail(link)) {
			// Same split, but the id sits at index 6 and index 3 is passed on, so the path needs
			// two more segments before the id.
			String[] params = link.split("\\?")[0].split("/");
			if (params != null && params.length >= 7) {
				String nid = params[6];
				if (nid.contains(".")) {
					nid = nid.split("\\.")[0];
				}
				newsLogic.getNewsDetail(params[3], nid);
			}
		} else if (!CommonUtil.isStartLinkDetail(aty, link)) {
			// Any link left over opens as a content type 4 entity whose share URL is the link.
			NewsEntity entity = new NewsEntity();
			entity.setContentType(4);
			// 链接要求传入当前登录用户的 uuid
			if (link.contains("b_passUserId=1") && CommonUtil.isOwnHost(link)) {
				// Without a login the user is sent to the login screen and the return stops
				// anything from opening, so an own-host link carrying the marker is never opened
				// without the uuid in it.
				if (UserLogic.isLogin(aty)) {
					link = link.replace(
							"b_passUserId=1",
							"userId=" + UserLogic
									.getLoginUserInfo(aty).getUuid());
				} else {
					ActivityUtils.skipActivity(aty, MyLoginActivity.class);
					return;
				}
			}
			entity.setShareUrl(link);
			CommonUtil.startDestActivity(aty, entity);
		}
	}

	@Override
	public void onResume() {
		// Runs on every return to the screen, so a login, logout or cache change made elsewhere
		// shows up here.
		super.onResume();
		//获取登陆状态
		setUserArea();
		//获取缓存数据
		getMemorySize();
	}
	
	private void setUserArea(){
		// In the logged-in branch the detail block shows, and sign-in and review-status requests
		// go out; both are answered in the three-argument launchData.
		if (UserLogic.isLogin(aty) ) {
			login_detail_layout.setVisibility(View.VISIBLE);
			login_view_layout.setVisibility(View.GONE);
			User user = UserLogic.getLoginUserInfo(aty);
			nameView.setText(user.getAccount());
			if (user.getAvatar() != null && !user.getAvatar().isEmpty()) {
				// Avatars starting with http are loaded by Glide against the application context
				// with both caches off, so each resume fetches the image again. Other non-empty
				// values are decoded by CommonUtil.convertStringToIcon.
				if(user.getAvatar().startsWith("http")){
					Glide.with(CrashApplication.getInstance())
							.load(user.getAvatar())
							.placeholder(R.drawable.default_avatar)
							.skipMemoryCache(true) // 不使用内存缓存
							.diskCacheStrategy(DiskCacheStrategy.NONE) // 不使用磁盘缓存
							.dontAnimate()
							.into(iconView);
				}else {
					iconView.setImageBitmap(CommonUtil.convertStringToIcon(user.getAvatar()));
				}
			}else{
				iconView.setImageResource(R.drawable.default_avatar);
			}
			if((TextUtils.isEmpty(user.getInviteCode()))) {
				inviteCode.setText("");
			} else {
				inviteCode.setText(user.getInviteCode());
			}
			userLogic.checkSignin();
			// Runs on each resume while the push preference is on.
			if (SettingsState.getStateByKeyDefault(aty, "newsPush", true)) {
				// 开启推送的每日积分任务
				PointDao pointDao = new PointDao(aty);
				pointDao.modifyPoint2(18, "");
			}
            if (SettingsState.getIntValueByKeyDefault(aty, "integral_task", 0) == 1){
                user_signin_layout.setVisibility(View.VISIBLE);
            } else {
                user_signin_layout.setVisibility(View.GONE);
            }
			userLogic.getExamineStatus();
		}else{
			login_detail_layout.setVisibility(View.GONE);
			login_view_layout.setVisibility(View.VISIBLE);
			inviteCode.setText("");
		}
		// The counts are zeroed before the fetch because onLoadDataFinish increments them; without
		// this, every resume would add to the previous totals.
		mReplyUnreadNum = 0;
		mZanUnreadNum = 0;
		mCommentLogicNew.getReplyZanMyCommentList();
	}

	private static void deleteFilesByDirectory(File directory) {
		// Recurses into subfolders and deletes only files, so the folders themselves remain. A
		// null, missing or non-directory path is ignored.
		if (directory != null && directory.exists() && directory.isDirectory()) {
			for (File item : directory.listFiles()) {
				if(item.isDirectory()) {
					deleteFilesByDirectory(item);
				} else {
					item.delete();
				}
			}
		}
	}

	@Override
	public <T> void onLoadDataFinish(
			CommentLogicNew.CommentLogicStatus requestStatus,
			Object returnObject,
			int currentPage,
			String message,
			int flag
	) {
		switch (requestStatus) {
			case StatusReplyZanMyComment:
				// Only a currentPage of 0 is read as data; any other value shows the message as a
				// toast and leaves the marker unchanged.
				if (currentPage == 0) {
					ReplyZanMyCommentDto replyZanMyCommentDto = (ReplyZanMyCommentDto) returnObject;
					// Data index 0 holds replies and index 1 holds likes, and a readed value of 0
					// counts as unread. Example: replies readed 0, 1, 0 and one like readed 0 give
					// 2 and 1, a total of 3, so the marker shows.
					if (replyZanMyCommentDto.getData() != null && replyZanMyCommentDto.getData().size() > 0) {
						for (ReplyZanMyCommentDto.DataDTO.ReplyMeDTO replyMeDTO : replyZanMyCommentDto.getData().get(0).getReplyMe()) {
							if (replyMeDTO.getReaded() == 0) mReplyUnreadNum++;
						}
						if (replyZanMyCommentDto.getData().size() > 1) {
							for (ReplyZanMyCommentDto.DataDTO.LikeMeDTO likeMeDTO : replyZanMyCommentDto.getData().get(1).getLikeMe()) {
								if (likeMeDTO.getReaded() == 0) mZanUnreadNum++;
							}
						}
					}
					if(mReplyUnreadNum + mZanUnreadNum > 0) {
						unread_view.setVisibility(View.VISIBLE);
					} else {
						unread_view.setVisibility(View.GONE);
					}
				} else {
					Toast.makeText(aty, message, Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}

	@Override
	public void onLoadDataError(CommentLogicNew.CommentLogicStatus requestStatus, int errorNo, String message) {
		// Errors are ignored, so the counts stay at 0 from setUserArea and the marker keeps its
		// earlier visibility.
		switch (requestStatus) {
			case StatusReplyZanMyComment:
				break;
		}
	}

	@Override
	public <T> void onLoadDataFinish(
			NewsLogic.NewsLoadStatus requestStatus,
			Object returnObject,
			int currentPage,
			String message,
			String redirectUrl
	) {
		switch (requestStatus) {
			case StatusLoadDetail:
				// A currentPage of 1001 means returnObject is a URL string, which opens in the web
				// view with an empty title. Otherwise it is a NewsEntity, and a null one stops
				// here.
				if (currentPage == 1001){
					Intent intent = new Intent(aty, NewWebActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("title", "");
					bundle.putString("storyUrl", (String)returnObject);
					intent.putExtras(bundle);
					startActivity(intent);
					break;
				}
				NewsEntity news = (NewsEntity)returnObject;
				if (news == null) return;
				CommonUtil.startDestActivity(aty, news);
				break;
		}
	}

	@Override
	public void onLoadDataError(NewsLogic.NewsLoadStatus requestStatus, int errorNo, String message) {
	}

	/**
	 * Deletes every row of five cached entity tables inside a single transaction on the local
	 * database.
	 */
	public void cleanDB(){
		FinalDb finalDb = CommonUtil.getLocalDb(aty);
		finalDb.beginTransaction();
		finalDb.deleteAll(Comment.class);
		finalDb.deleteAll(ReadRecordEntity.class);
		finalDb.deleteAll(FlashImageInfo.class);
		finalDb.deleteAll(ColumnEntity.class);
		finalDb.deleteAll(NewsEntity.class);
		finalDb.setTransactionSuccessful();
		finalDb.endTransaction();
	}
	
	private void showProcessBar() {
		// Creates a new dialog on each call and keeps it in mypDialog for dismissProcessBar. It is
		// cancelable, so the back key can close it before the delayed clean finishes.
		mypDialog = new ProgressDialog(aty);
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setMessage("正在清理缓存,请稍候...");
		mypDialog.setIndeterminate(false);
		mypDialog.setCancelable(true);
		mypDialog.show();
	}
	private void dismissProcessBar() {
		// Must be called after showProcessBar, since it dismisses the stored dialog.
		mypDialog.dismiss();
	}

	@Override
	public void launchData(Object val, Object extra) {
		// The two-argument form receives the version check result; it is stored, and needUpdate
		// decides what to show.
		mVersion = (VersionResDto) val;
		needUpdate();
	}

	@Override
	protected void initData() {
	}
	
	@Override
	public void launchData(Object result, Object action, Object flag) {
		// Actions are compared by reference with UserLogic's constants. For sign-in, a result of 0
		// shows the sign-in label and any other value shows the signed-in label.
		if (action == UserLogic.USER_POINT_TASK_ACTION.CHECK_SIGNIN) {
			if ((Integer)result == 0){
				user_signin.setText("签到");
			} else {
				user_signin.setText("已签到");
			}
		} else if(action == UserLogic.USER_EXAMINE_STATUS_ACTION.EXAMINE_STATUS) {
			ExamineStatusDto.DataDTO dto = (ExamineStatusDto.DataDTO) result;
			if(dto != null) {
				// For each review flag, 0 shows the tip icon and any other value hides it.
				if(dto.getAvatarExamineFlag() == 0) {
					user_examine_avatar_tip.setVisibility(View.VISIBLE);
				} else {
					user_examine_avatar_tip.setVisibility(View.GONE);
				}
				if(dto.getNicknameExamineFlag() == 0) {
					user_examine_user_name_tip.setVisibility(View.VISIBLE);
				} else {
					user_examine_user_name_tip.setVisibility(View.GONE);
				}
				// If either flag is 1 or 999, customer details are requested again using the
				// stored user's platform and third id.
				if(dto.getAvatarExamineFlag() == 1 || dto.getNicknameExamineFlag() == 1 || dto.getAvatarExamineFlag() == 999 || dto.getNicknameExamineFlag() == 999) {
					User user = UserLogic.getLoginUserInfo(aty);
					userLogic.getCustomerDetail(user.getPlatform(), user.getThirdId());
				}
			}
		} else if (action == UserLogic.USER_LOGIC_ACTION.LOGIN) {
			// A LOGIN result is saved as the login status, then name and avatar are redrawn by the
			// same rules setUserArea uses.
			User user = (User) result;
			UserLogic.saveUserLoginStatus(aty, user);
			nameView.setText(user.getAccount());
			if (user.getAvatar() != null && !user.getAvatar().isEmpty()) {
				if(user.getAvatar().startsWith("http")) {
					Glide.with(CrashApplication.getInstance())
							.load(user.getAvatar())
							.placeholder(R.drawable.default_avatar)
							.skipMemoryCache(true) // 不使用内存缓存
							.diskCacheStrategy(DiskCacheStrategy.NONE) // 不使用磁盘缓存
							.dontAnimate()
							.into(iconView);
				} else {
					iconView.setImageBitmap(CommonUtil.convertStringToIcon(user.getAvatar()));
				}
			} else {
				iconView.setImageResource(R.drawable.default_avatar);
			}
		}
	}
	
	@Override
	public void launchDataError(ErrorInfo error) {
		// Errors whose flag matches one of the three user actions are ignored. Every other error
		// is treated as a failed version check, which clears mVersion and shows a network failure
		// message.
		if(UserLogic.USER_POINT_TASK_ACTION.CHECK_SIGNIN == error.getUserInfo().get(Constant.KEY_FLAG) || UserLogic.USER_EXAMINE_STATUS_ACTION.EXAMINE_STATUS == error.getUserInfo().get(Constant.KEY_FLAG) || UserLogic.USER_LOGIC_ACTION.LOGIN == error.getUserInfo().get(Constant.KEY_FLAG)) {
		} else {
			mVersion = null;
			showMsg(aty.getResources().getString(R.string.common_msg_network_fail));
			Log.w(TAG, StringUtils.trimToEmpty(error.getErrorMsg()));
		}
	}

	private void needUpdate() {
		// A null version shows the no-update toast.
		if (mVersion == null) {
			toast.toastShow(aty.getResources().getString(R.string.version_no_update));
			return;
		}
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(aty);
		// The stored version_code defaults to 0. Example: local 12 and server 13 opens the update
		// dialog, while 13 and 13 shows no-update.
		int localCode = preference.getInt("version_code", 0);
		int serverCode = mVersion.getVersionCode();
		if(localCode < serverCode){
			updateVersion();
		} else {
			toast.toastShow(aty.getResources().getString(R.string.version_no_update));
		}
	}
	
	/**
	 * 更新版本
	 */
	private void updateVersion(){
		AlertDialog.Builder builder = new AlertDialog.Builder(aty);
		builder.setTitle(R.string.update_title);
		builder.setMessage(mVersion.getSummary());
		builder.setPositiveButton(R.string.update_download, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The download needs mounted external storage because the file goes into the app's
				// external files folder, named with today's date and .apk. It is allowed on mobile
				// or Wi-Fi and hidden from the downloads UI, and its id is kept in
				// TabActivity.downloadId.
				if (StringUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
					DownloadManager downloadManager = (DownloadManager) aty.getSystemService(Context.DOWNLOAD_SERVICE);
					Uri uri = Uri.parse(mVersion.getPath());
					DownloadManager.Request request = new DownloadManager.Request(uri);
					request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
					request.setVisibleInDownloadsUi(false);
					StringBuffer sb = new StringBuffer("CapitalNews_").append(CommonUtil.getTodayDate()).append(".apk");
					request.setDestinationInExternalFilesDir(aty, null, sb.toString());
					TabActivity.downloadId = downloadManager.enqueue(request);
				} else {
					String noSDCard = getResources().getString(R.string.sd_not_exist);
					Toast.makeText(aty, noSDCard, Toast.LENGTH_SHORT).show();
				}
			}

		});
		builder.setNegativeButton(R.string.update_cancel, null);
		// Not cancelable, so only the download or cancel button closes it.
		builder.setCancelable(false);
		builder.create().show();
	}

	/**
	 * Logs the message, then shows it as an alert-style app message.
	 */
	private void showMsg(String msg){
		Log.w(TAG, msg);
		CommonUtil.showAppMsg(aty, msg, AppMsg.STYLE_ALERT);
	}
	
	public void getMemorySize(){
		// One second after the call, adds up the sizes of the two external cache folders that the
		// clean action empties. If storage is not mounted, or measuring throws, the label keeps
		// its old text.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
					try {
						long fileSize = CommonUtil.getFileSizes(new File(aty.getExternalCacheDir() + "/img")) +
								CommonUtil.getFileSizes(new File(aty.getExternalCacheDir() + "/scrapSpace"));
						cleanSize.setText(CommonUtil.FormatFileSize(fileSize));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}, 1000);	
	}

	/**
	 * Keeps one Toast per instance; later calls change its text and show it again, so messages
	 * replace each other rather than queue.
	 */
	class ToastShow{
		private Context context = null;
		private Toast toast = null;
		public ToastShow(Context context){
			this.context = context;
		}

		public void toastShow(String text){
			if (toast == null) {
				toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
			} else {
				toast.setText(text);
			}
			toast.show();
		}
	}
}
