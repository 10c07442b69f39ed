/*
 * Shows one news story in a WebView and bridges the page to native features: image saving and
 * viewing, QR recognition, comment menus, uploads, fullscreen video, favourites, likes and
 * sharing. Loading takes two passes: initData, finding no entity, asks NewsLogic for the story,
 * and the StatusLoadDetail callback stores it and calls initData again to build the page URL,
 * logic objects and receivers. The page calls back by navigating to custom schemes caught in
 * shouldOverrideUrlLoading and through the appcall JavaScript interface. Async results arrive in
 * the onLoadDataFinish, onLoadDataError and launchData callbacks, which update shared state such
 * as mStoredFlag and the bottom-bar views.
 */
package hk.zalnora.news.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.NewsCommentShotAdapter;
import hk.zalnora.news.bjh.DateAnalyse.DataAnalyseUtil;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.dto.CommentNewDto;
import hk.zalnora.news.dto.SupportCommentSearchDto;
import hk.zalnora.news.entity.AdEntity;
import hk.zalnora.news.entity.CommentEntity;
import hk.zalnora.news.entity.ImageEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.fragments.MySubscribePagerFragment;
import hk.zalnora.news.helper.DownloadWebImgTask;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.ActionMenu;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.LocalCacheUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.utils.SaveUtils;
import hk.zalnora.news.utils.SettingsState;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * Implements several logic-handler and dialog callback interfaces so each async helper created in
 * initData reports back to this one instance; the three onLoadDataFinish overloads are told apart
 * by the type of their status enum.
 */
public class NewsDetailDigitalActivity extends AppBaseActivity implements ServiceLogic.ServiceLogicHandler, CommentLogicNew.CommentLogicHandler,ActionMenu.OnActionMenuSelected, DialogInterface.OnCancelListener, IListLaunch,NewsLogic.NewsLogicHandler,
		JCVideoPlayerStandard.BackPressHandler, DownloadWebImgTask.IDownloadWebImgTask {


	/**
	 * Empty body, so a fragment switch requested through the base class has no effect on this
	 * screen.
	 */
	@Override
	protected void changeFragment(BaseFragment targetFragment) {

	}

	/**
	 * Request codes for the camera and picker activities; onActivityResult tells the two upload
	 * flows apart by them.
	 */
	private static final int TAKE_PHOTO_RESULT_CODE = 10000;
	private static final int FILE_CHOOSER_RESULT_CODE = 10001;

	/**
	 * Ids bound with click = true, such as this one, are the ones switched on in widgetClick.
	 */
	@BindView(id = R.id.layout_btn_comment, click = true)
	private ImageView mBtnComment;

	@BindView(id = R.id.layout_btn_share, click = true)
	private ImageView mBtnShare;

	@BindView(id = R.id.btn_return, click = true)
	private ImageView mBtnReturn;

	@BindView(id = R.id.service_webview)
	private WebView mNewsWebView;

	@BindView(id = R.id.service_webview_vote)
	private WebView service_webview_vote;

	@BindView(id = R.id.loading_Layout)
	private RelativeLayout loadingLayout;

	@BindView(id = R.id.load_fail, click = true)
	private RelativeLayout loadFail;

	@BindView(id = R.id.load_progressBar)
	private ImageView load_progressBar;

	@BindView(id = R.id.load_progressBar_bjxc)
	private ProgressBar load_progressBar_bjxc;

	@BindView(id = R.id.load_progressBar_bjyq)
	private ProgressBar load_progressBar_bjyq;

	@BindView(id = R.id.layout_btn_store, click = true)
	private ImageView mBtnStore;

	@BindView(id = R.id.btn_more)
	private RelativeLayout mBtnMore;

	@BindView(id = R.id.framlayout, click = true)
	private FrameLayout framlayout;

	@BindView(id = R.id.detail_comment, click = true)
	private TextView commentBtn;

	@BindView(id = R.id.detail_comment_content, click = true)
	private EditText commentContent;

	@BindView(id = R.id.comment_count, click = true)
	private TextView commentCount;

	@BindView(id = R.id.detail_font_size, click = true)
	private ImageView detailFontSize;

	@BindView(id = R.id.detail_qq_LinearLayout, click = true)
	private LinearLayout detailQqLinearLayout;

	@BindView(id = R.id.detail_weibo_LinearLayout, click = true)
	private LinearLayout detailWeiboLinearLayout;

	@BindView(id = R.id.detail_weixin_circle_LinearLayout, click = true)
	private LinearLayout detailWeixinCircleLinearLayout;

	@BindView(id = R.id.detail_weixin_LinearLayout, click = true)
	private LinearLayout detailWeixinLinearLayout;

	@BindView(id = R.id.detail_share_LinearLayout)
	private LinearLayout detail_share_LinearLayout;

	//视频内容
	@BindView(id = R.id.videoplayer)
	private JCVideoPlayerStandard videoplayer;

	private String newsid;
	private String userid;
	private int type;
	@BindView(id = R.id.title)
	private TextView title;
	/**
	 * Rows of the share sheet; show2 looks them up again and reassigns them every time the sheet
	 * opens.
	 */
	private LinearLayout linearLayoutWeibo,linearLayoutWeixin,linearLayoutQQ,linearLayoutWeixinCircle,linearLayoutShoucang,linearLatoutcopyUrl,haibao_LinearLayout;
	private NewsLogic mNewsLogic = null;
	private NewsEntity mNewsEntity = null;
	private ToastShow toast = null;
	private boolean isRefresh = false;
	private GestureDetector mGesture = null;
	private Dialog progressDialog = null;
	private String mCommentDetail = null;
	private Dialog bottomDialog;
	private DownloadWebImgTask downloadTask = null;
	/**
	 * Whether the story is in the user's favourites. Set by the check and commit callbacks and by
	 * launchData after a removal, read by btnStoreClick to choose between adding and removing, and
	 * by onBackPressed to pick the result code.
	 */
	private Boolean mStoredFlag = false;
	/**
	 * Set when a favourite tap happens while logged out. The login-success receiver commits the
	 * favourite only while this is true and clears it first, so one such tap yields at most one
	 * commit.
	 */
	private boolean mPendingStore = false;
	private BroadcastReceiver mLoginReceiver;
	private UserLogic userLogic = null;
	private int WRITEPUT=0;
	private int VOICEPUT=1;
	private int LOOK=2;
	private boolean isvoteSuccess=false;
	private boolean isvoteError=false;
	/**
	 * True when the favourite was toggled from the bottom-bar icon imageView2, so the result
	 * callbacks update only that icon. The share sheet's own favourite row resets it to false
	 * right after calling btnStoreClick, before the async result arrives, so that path updates
	 * both icons.
	 */
	private boolean storeisfromcomment=false;//标识收藏是否为评论跳转过来


	private ServiceLogic mServiceLogic;
	private Animation mZanAnimation;

	@BindView(id = R.id.zan_image)
	private ImageView mZanImage;

	@BindView(id = R.id.story_title)
	private TextView story_title;

	@BindView(id = R.id.story_time)
	private TextView story_time;

	@BindView(id = R.id.author_name)
	private TextView author_name;

	@BindView(id = R.id.author_address)
	private TextView author_address;

	@BindView(id = R.id.title_shot)
	private TextView title_shot;

	@BindView(id = R.id.content_shot)
	private TextView content_shot;

	@BindView(id = R.id.comment_shot_ly)
	private ScrollView comment_shot_ly;

	@BindView(id = R.id.lv_comment_shot)
	private ListView lv_comment_shot;

	@BindView(id = R.id.img_qrcode)
	private ImageView img_qrcode;

	private LinearLayout comment_bottom_layout;
	private RelativeLayout comment_layout;

	private CommentLogicNew mCommentLogic;

	private NewsDao mNewsDao;
	private RefreshDataReceiver mReceiver;

	/**
	 * mUid and mLogin are appended to every page load as userID=<uid>,<login> and also feed the
	 * share URL and the parent-comment request.
	 */
	private String mUid;
	private String mLogin;
	private String mVersion;
	private String mCommentShotPath;

	private NewsCommentShotAdapter mCommentShotAdapter;

	@BindView(id = R.id.head_layout)
	private LinearLayout head_layout;
	private LinearLayout ll_input,ll_comment_count;
	private ImageView img_share,img_voiceinput,imageView2,img_zan,img_comment;
	private TextView tv_writeinput,tv_pinglunnum,txt_zan,txt_comment;


	/**
	 * Drawable pair for the like button, chosen from the story's dianzanSelect property in
	 * initData: the first is the unliked icon, the second the liked one.
	 */
	private int mZanImageBeforeResId;
	private int mZanImageAfterResId;

	/**
	 * State of the comment last tapped in the page, filled when a comment: link is intercepted and
	 * read by the actions of showCommentMenu.
	 */
	private String mAuditFlag;
	private String mCommentId;
	private String mParentIds;
	private String mComment;
	@BindView(id = R.id.layout_comment)
	private LinearLayout layoutComment;


	private BroadcastReceiver setStatusBarReceiver;
	private Dialog qrCodeDialog = null;
	/**
	 * True while the page's fullscreen video view is shown; the status-bar receiver reads it to
	 * clear the system-bar background flag when switching to the dark bar.
	 */
	private boolean mIsFullScreen = false;

	/**
	 * Image address from the last long press or saveimage: link. downloadFinish and the save row
	 * rebuild the cached file names from it, so it has to stay the same between starting a
	 * download and its callback.
	 */
	private String mImageUrl;

	//app端点击音频控制
	private MediaPlayer mediaPlayer = null;
	/**
	 * isPlaying tracks the native audio player; isFirstPlay stays true until the player has
	 * started once, and the focus listener ignores focus loss until then.
	 */
	private AudioManager mAudioManager = null;
	private boolean isPlaying = false;
	private boolean isFirstPlay = true;
	/**
	 * Separates the first detail load, which fills this screen, from later relationid: or link
	 * lookups, whose results open another screen.
	 */
	private boolean mIsFirstIn = true;

	@BindView(id = R.id.voice_btn,click = true)
	private ImageView voice_btn;

	//用户埋点
	private DataAnalyseUtil dataAnalyseUtil;
	private int width_video;
	private int height_video;

	/**
	 * Index of the choice in the font-size dialog: 0 large, 1 medium, 2 small. changeFontSize
	 * turns it into the page's scale.
	 */
	private int wordSize = 0;

	@BindView(id = R.id.beyound_webview)
	private LinearLayout beyoundWebview;

	/**
	 * File URI of the photo the camera is asked to write; kept across the camera activity, handed
	 * to the page's upload callback and then cleared.
	 */
	private Uri mUri = null;


	/**
	 * On transient or permanent focus loss after playback has started, the player is released
	 * rather than paused and mediaPlayer becomes null, so another play needs initMediaPlayer
	 * again; audioPause() keeps the page's audio control in step.
	 */
	AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
		@Override
		public void onAudioFocusChange(int i) {
			if ((i == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
					|| i == AudioManager.AUDIOFOCUS_LOSS)
					&& !isFirstPlay) {
				//失去焦点时释放媒体资源
				if (mAudioManager != null) {
					mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
				}
				if (mediaPlayer != null) {
					mediaPlayer.release();
					mediaPlayer = null;
				}
				isPlaying = false;
				isFirstPlay = true;
				mNewsWebView.loadUrl("javascript:audioPause()");
			}
		}
	};


	/**
	 * Pending upload callbacks from the page: this one from the single-Uri openFileChooser
	 * overloads, the next from onShowFileChooser. Each is answered once and then set to null.
	 */
	private ValueCallback<Uri> uploadMessage;

	private ValueCallback<Uri[]> uploadMessageAboveL;

	private long mDoubleClickTime = 0;
	/**
	 * Set just before a reload caused by a refresh broadcast; onPageFinished clears the WebView
	 * history once the reloaded page is current and resets the flag, so Back does not return to
	 * the page as it was before the reload.
	 */
	private boolean mIsClearHistory = false;


	/**
	 * Passed to every share call: a successful share records points for the story through
	 * PointDao, a failed one shows a toast.
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA share_media) {}

		@Override
		public void onResult(SHARE_MEDIA share_media) {
			new PointDao(NewsDetailDigitalActivity.this).modifyPoint2(6, mNewsEntity.getStoryId());
		}

		@Override
		public void onError(SHARE_MEDIA share_media, Throwable throwable) {
			toast.toastShow("分享失败");
		}

		@Override
		public void onCancel(SHARE_MEDIA share_media) {}
	};

	/**
	 * Sets the layout and a white, light-mode status bar; the setStatusBar receiver switches
	 * between this look and a dark one around fullscreen video.
	 */
	@Override
	protected void setContent() {
		setContentView(R.layout.service_detail_layout);
		StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
		CommonUtil.setLightMode(this);
	}


	/**
	 * Looks up the bottom comment bar's views inside comment_layout and routes their clicks to
	 * this activity, where widgetClick handles them by id. It reads the title from mNewsEntity, so
	 * it can only run once the entity is set.
	 */
	private void initview() {
		comment_bottom_layout = findViewById(R.id.comment_bottom_layout);
		comment_layout = findViewById(R.id.comment_layout);
		ll_input = comment_layout.findViewById(R.id.ll_input);
		ll_comment_count = comment_layout.findViewById(R.id.ll_comment_count);
		tv_pinglunnum = comment_layout.findViewById(R.id.tv_pinglunnum);
		img_share =  comment_layout.findViewById(R.id.img_share);
		tv_writeinput =  comment_layout.findViewById(R.id.tv_writeinput);
		img_voiceinput =  comment_layout.findViewById(R.id.img_voiceinput);
		imageView2 =  comment_layout.findViewById(R.id.imageView2);
		img_zan =  comment_layout.findViewById(R.id.img_zan);
		img_comment = comment_layout.findViewById(R.id.img_comment);
		txt_zan = comment_layout.findViewById(R.id.txt_zan);
		txt_comment = comment_layout.findViewById(R.id.txt_comment);

		ll_comment_count.setOnClickListener(this);
		tv_writeinput.setOnClickListener(this);
		img_voiceinput.setOnClickListener(this);
		img_share.setOnClickListener(this);
		txt_zan.setOnClickListener(this);
		img_zan.setOnClickListener(this);
		img_comment.setOnClickListener(this);
		imageView2.setOnClickListener(this);

		title.setText(mNewsEntity.getTitle());
	}

	/**
	 * Runs twice in the normal flow. With no entity yet it only requests the story and returns;
	 * the StatusLoadDetail callback or its error callback then sets mNewsEntity and calls this
	 * again, and the second pass sets up everything else. Helpers created only when null keep the
	 * repeated first steps harmless.
	 */
	@Override
	protected void initData() {
		super.initData();
		loadFail.setVisibility(View.GONE);
		if (mNewsLogic == null) {
			mNewsLogic = new NewsLogic(this);
			mNewsLogic.setmLogicHandler(this);
		}

		if (toast == null) {
			toast = new ToastShow(this);
		}

		if (mGesture == null) {
			//noinspection deprecation
			mGesture = new GestureDetector(this, new GestureListener());
		}
		// The launching intent supplies channelId and storyId for the first pass and storyUrl as
		// the fallback page address on the second.
		Bundle mBundle = getIntent().getExtras();
		if(mNewsEntity==null) {
			//根据新稿件id获取新稿件内容。
			if (mBundle!=null){
				mNewsLogic.getNewsDetail(mBundle.getString("channelId"),mBundle.getString("storyId"));
			}
			return;
		}

		// A non-empty newsUrl property overrides the intent's storyUrl as the page to load.
		if (mNewsEntity.getMapProperties() != null && !TextUtils.isEmpty((String)mNewsEntity.getMapProperties().get("newsUrl"))) {
			mNewsEntity.setStoryUrl((String)mNewsEntity.getMapProperties().get("newsUrl"));
		} else {
			mNewsEntity.setStoryUrl(mBundle.getString("storyUrl"));
		}

		mNewsEntity.setContentType(12);

		// Reading statistics open here with true and close in onDestroy with false.
		dataAnalyseUtil = new DataAnalyseUtil();
		dataAnalyseUtil.readArticial(aty,mNewsEntity, true);

		loadingLayout.setVisibility(View.GONE);
		loadFail.setVisibility(View.GONE);

		// The loading indicator depends on the channel: two specific channel ids each have their
		// own progress bar, and every other channel shows the launcher drawable as a GIF through
		// Glide.
		if ("5b165687a010550e5ddc0e75".equals(mNewsEntity.getChannelId())) {
			load_progressBar.setVisibility(View.GONE);
			load_progressBar_bjxc.setVisibility(View.VISIBLE);
			load_progressBar_bjyq.setVisibility(View.GONE);
		} else if ("5b165687a010550e5ddc0e77".equals(mNewsEntity.getChannelId())){
			load_progressBar.setVisibility(View.GONE);
			load_progressBar_bjxc.setVisibility(View.GONE);
			load_progressBar_bjyq.setVisibility(View.VISIBLE);
		}else {
			load_progressBar.setVisibility(View.VISIBLE);
			load_progressBar_bjxc.setVisibility(View.GONE);
			load_progressBar_bjyq.setVisibility(View.GONE);
			Glide.with(aty).load(R.drawable.launcher).asGif().into(load_progressBar);
		}
		mStoryId = mNewsEntity.getStoryId();
		mServiceLogic = new ServiceLogic(this);
		mServiceLogic.setmLogicHandler(this);

		userLogic=new UserLogic();
		userLogic.setDelegate(this);

		mCommentLogic = new CommentLogicNew(this);
		mCommentLogic.setmLogicHandler(this);

		mNewsDao = new NewsDao(this);
		// Registered as not exported, so only broadcasts from this app reach it; onDestroy
		// unregisters it.
		mReceiver = new RefreshDataReceiver();

		IntentFilter filter = new IntentFilter();
		filter.addAction("refreshData");
		ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

		// Screenshot file for comment sharing, overwritten each time a share target is tapped in
		// showShareDialog.
		mCommentShotPath = getExternalCacheDir() + "/comment_shot.jpg";
		mZanAnimation = AnimationUtils.loadAnimation(this, R.anim.zan_animation);

		// Chooses the identity sent to the page: a logged-in user with uuid u9 gives userID=u9,1,
		// while a guest gets the machine id followed by ,0.
		if (UserLogic.isLogin(aty)) {
			User user = UserLogic.getLoginUserInfo(aty);
			mLogin = "1";
			mUid = user.getUuid();
		} else {
			mLogin = "0";
			mUid = CommonUtil.getMachineId(aty);
		}

		//稿件链接设置渠道参数
		String shareUrl = mNewsEntity.getStoryUrl() + "?storyId=" + mNewsEntity.getStoryId() + "&userID=" + mUid + "," + mLogin + "&isshare=1&channelId="+mNewsEntity.getChannelId()+"&columnId="+mNewsEntity.getColumnId()+ "&originalId=" + mNewsEntity.getMapProperties().get("originId");
		// The share URL extends the page URL with isshare=1 and the channel, column and originId
		// values; for storyId s1 and a guest it reads
		// <storyUrl>?storyId=s1&userID=<machineId>,0&isshare=1&channelId=…&columnId=…&originalId=….
		mNewsEntity.setShareUrl(shareUrl);
		//获取版本号
		PackageManager pm = aty.getPackageManager();
		// The version name goes with the parent-comment request; if the package cannot be found it
		// falls back to "1.0".
		try {
			mVersion = pm.getPackageInfo(aty.getPackageName(),PackageManager.GET_CONFIGURATIONS).versionName;
		} catch(PackageManager.NameNotFoundException e1) {
			mVersion="1.0";
		}

		// Stored font choice, defaulting to 1, the medium size.
		wordSize = SettingsState.getIntValueByKeyDefault(aty, "wordSize", 1);

		progressDialog = new Dialog(aty, R.style.LodingDialog);
		progressDialog.setContentView(R.layout.loading_dialog);
		progressDialog.setCancelable(false);
		// For logged-in users the favourite state is fetched now and the StatusCheckStore callback
		// sets mStoredFlag and the bottom-bar icon; guests keep mStoredFlag false.
		if (UserLogic.isLogin(aty)) {
			User user = UserLogic.getLoginUserInfo(aty);
			mServiceLogic.checkStoreInfo(mNewsEntity, user);
		}
		setupWebView();

		// Hardware acceleration is requested for the window on API 14 and above.
		if(CommonUtil.getPhoneAndroidSDK() >= 14) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		}
		// initview has to come before the like-icon setup below, which uses img_zan and txt_zan
		// found there.
		initview();
		//url传参加入客户id和登入状态。
		mNewsWebView.loadUrl(mNewsEntity.getStoryUrl() + "?storyId=" + mNewsEntity.getStoryId() + "&userID=" + mUid + "," + mLogin);

		// dianzanSelect picks the like icons: "2", "3" and "4" each have their own pair, anything
		// else uses the default pair, and "9" also hides both like controls.
		if (mNewsEntity.getMapProperties() != null) {

			String mDianzanSelect = (String) mNewsEntity.getMapProperties().get("dianzanSelect");
			if ("2".equals(mDianzanSelect)) {
				mZanImageBeforeResId = R.drawable.support_live_candle_before;
				mZanImageAfterResId = R.drawable.support_live_candle_after;
			} else if ("3".equals(mDianzanSelect)) {
				mZanImageBeforeResId = R.drawable.support_live_bless_before;
				mZanImageAfterResId = R.drawable.support_live_bless_after;
			} else if ("4".equals(mDianzanSelect)) {
				mZanImageBeforeResId = R.drawable.support_finger_before;
				mZanImageAfterResId = R.drawable.support_finger_after;
			} else {
				mZanImageBeforeResId = R.drawable.support_before;
				mZanImageAfterResId = R.drawable.support_after;
				if ("9".equals(mDianzanSelect)) {
					img_zan.setVisibility(View.GONE);
					txt_zan.setVisibility(View.GONE);
				}
			}

			img_zan.setImageResource(mZanImageBeforeResId);
		}


		detail_share_LinearLayout.setVisibility(View.GONE);

		// An empty storyId, as on the fallback entities built after a failed detail lookup, hides
		// the comment bar and share button; otherwise the more button appears unless allowShare is
		// "0".
		if (TextUtils.isEmpty(mNewsEntity.getStoryId())) {//稿件id为空隐藏评论按钮
			comment_bottom_layout.setVisibility(View.GONE);
			mBtnShare.setVisibility(View.GONE);
		} else {
			if (!"0".equals(mNewsEntity.getMapProperties().get("allowShare"))) {
				mBtnMore.setVisibility(View.VISIBLE);
			}
		}

		title.setGravity(Gravity.CENTER);

		//屏蔽录音按钮
		voice_btn.setVisibility(View.GONE);

		// Fetches the like and comment counts and this user's like flag; the result lands in the
		// StatusNewsSupportCommentSearch branch.
		mNewsLogic.newsSupportCommentSearch(mNewsEntity);

		// A browse record is sent only for stories that carry an originId.
		if (mNewsEntity.getMapProperties().get("originId") != null) {
			mCommentLogic.browseArticle(mNewsEntity);
		}
	}



	/**
	 * Creates a player for the story's voiceUrl, takes music-stream audio focus and prepares
	 * asynchronously; playback starts in onPrepared, which also clears isFirstPlay so the focus
	 * listener begins to react. On completion the player rewinds to 0 and the page shows its
	 * paused state. A failure while setting the source is only logged.
	 */
	public void initMediaPlayer() {
		mediaPlayer = new MediaPlayer();
		mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				mediaPlayer.start();
				isPlaying = true;
				isFirstPlay = false;
			}
		});
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mediaPlayer.seekTo(0);
				isPlaying = false;
				mNewsWebView.loadUrl("javascript:audioPause()");
			}
		});
		try {
			mediaPlayer.setDataSource((String) mNewsEntity.getMapProperties().get("voiceUrl"));
			mediaPlayer.prepareAsync();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handles the upload menu shown by the chrome client. Album goes through
	 * CommonUtil.isStoragePermitted with request code 1; camera asks for CAMERA with request code
	 * 0 and continues in onRequestPermissionsResult if not yet granted; cancel answers the page
	 * with null at once.
	 */
	@Override
	public void onActionClick(int id) {
		switch (id) {
			case R.id.album:
				if (CommonUtil.isStoragePermitted(this, 1)) {
					openImageChooserActivity();
				}
				break;
			case R.id.takephoto:
				if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA},0);
				} else {
					takePhotoActivity();
				}
				break;
			case R.id.cancel:
				cancelFileChooser();
				break;
		}
	}

	/** Answers the page's file chooser with nothing, so its file input works again. */
	private void cancelFileChooser() {
		if (uploadMessageAboveL != null) {
			uploadMessageAboveL.onReceiveValue(null);
			uploadMessageAboveL = null;
		} else {
			if (uploadMessage != null) {
				uploadMessage.onReceiveValue(null);
				uploadMessage = null;
			}
		}
		mUri = null;
	}

	/**
	 * Asks the camera to write into a new file from CommonUtil.makePicFilePath. On API 24 and
	 * above the camera gets a FileProvider content URI, as plain file URIs may not be passed to
	 * other apps there, while mUri keeps the file URI that onActivityResult rotates and hands to
	 * the page. If no file is made, the camera starts without an output target.
	 */
	private void takePhotoActivity() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		File imageFile = CommonUtil.makePicFilePath(this);
		if (imageFile != null) {
			mUri = Uri.fromFile(imageFile);
			if (mUri != null) {
				if (Build.VERSION.SDK_INT >= 24) {
					intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getApplicationContext(), getPackageName()+".fileprovider", imageFile));
				} else {
					intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
				}
			}
		}
		startActivityForResult(intent, TAKE_PHOTO_RESULT_CODE);
	}

	/**
	 * Opens a picker for any content type; the choice returns to onActivityResult under
	 * FILE_CHOOSER_RESULT_CODE.
	 */
	private void openImageChooserActivity() {
		Intent i = new Intent(Intent.ACTION_PICK);
		i.setType("*/*");
		startActivityForResult(i, FILE_CHOOSER_RESULT_CODE);
	}

	/**
	 * Request code 0 is the camera request from onActionClick: a grant opens the camera, a denial
	 * shows a toast and answers the page with null so its file input is not left waiting. Request
	 * code 1 is the storage request; it passes when the first permission is granted and, if a
	 * second one was asked for, that one too.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (requestCode == 0) {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				takePhotoActivity();
			} else {
				Toast.makeText(this, R.string.app_camera_write_permission, Toast.LENGTH_SHORT).show();
				cancelFileChooser();
			}
		} else if (requestCode == 1) {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
					(grantResults.length == 1 || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
				openImageChooserActivity();
			} else {
				Toast.makeText(this, R.string.app_write_permission, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Called when DownloadWebImgTask completes. The saved copy is named md5(mImageUrl).jpg in the
	 * images dir; if it does not exist yet, the download cache file with the same md5 name and no
	 * extension is copied there, and a missing cache file or failed copy ends with an error toast.
	 * The file is then added to the album and a success toast shown.
	 */
	@Override
	public void downloadFinish() {
		String imgName = new Md5FileNameGenerator().generate(mImageUrl);
		String imgTarget  = imgName + ".jpg";
		File targetFile = new File(LocalCacheUtil.getImagesDir(aty), imgTarget);
		if (!targetFile.exists()) {
			File destFile = new File(LocalCacheUtil.getCacheImgDir(aty), imgName);
			if (!destFile.exists()) {
				Toast.makeText(aty,getResources().getString(R.string.image_download_fail),Toast.LENGTH_SHORT).show();
				return;
			}
			try {
				FileUtils.copyFile(destFile, targetFile);
			} catch (IOException e) {
				Toast.makeText(aty, getResources().getString(R.string.image_download_error), Toast.LENGTH_SHORT).show();
				return;
			}

		}
		if (targetFile.exists()) {
			SaveUtils.saveImgFileToAlbum(this, targetFile.getAbsolutePath());
		}
		Toast.makeText(aty, getResources().getString(R.string.image_download_succ), Toast.LENGTH_SHORT).show();
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onResume() {
		super.onResume();

		mNewsWebView.onResume();
	}

	/**
	 * The WebView pauses and resumes with the activity, and pausing also releases every JC video
	 * player.
	 */
	@Override
	public void onPause() {
		super.onPause();
		mNewsWebView.onPause();
		JCVideoPlayer.releaseAllVideos();
	}


	/**
	 * Configures the WebView once, before the first loadUrl in initData. Scroll bars start
	 * disabled and onPageFinished enables them a second after each load. The appcall bridge
	 * exposes Js2JavaInterface to page script, and the WebViewClient turns custom-scheme
	 * navigations into native actions.
	 */
	@SuppressLint("JavascriptInterface")
	@SuppressWarnings("deprecation")
	private void setupWebView() {
		mNewsWebView.setBackgroundColor(getResources().getColor(R.color.white));
		WebSettings settings = mNewsWebView.getSettings();

		// 将图片调整到适合webview的大小
		settings.setLoadWithOverviewMode(true);

		// 缓存模式
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);

		// 设置可运行脚本
		settings.setJavaScriptEnabled(true);
		settings.setPluginState(WebSettings.PluginState.ON);


		settings.setBlockNetworkImage(false);
		settings.setAllowFileAccess(false);
		settings.setAllowFileAccessFromFileURLs(false);
		settings.setAllowUniversalAccessFromFileURLs(false);
		settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

		//开启dom local storage
		settings.setDomStorageEnabled(true);
		settings.setSavePassword(true);
		settings.setSaveFormData(true);

		settings.setUseWideViewPort(true);
		mNewsWebView.setHorizontalScrollBarEnabled(false);
		mNewsWebView.setVerticalScrollBarEnabled(false);

		mNewsWebView.addJavascriptInterface(new Js2JavaInterface(), "appcall");

		mNewsWebView.setWebChromeClient(new MyWebChromeClient());

		mNewsWebView.setWebViewClient(new WebViewClient() {
			// Every navigation is consumed by returning true: prefixes matched case-insensitively
			// trigger native actions and any other URL goes to startLinkDetail, so the WebView
			// never follows a tapped link itself. Pages loaded below with view.loadUrl do not come
			// back through this method.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// "saveimage:" is 10 characters, so substring(10) is the image address;
				// DownloadWebImgTask fetches it and then calls downloadFinish.
				if (url.toLowerCase().startsWith("saveimage:")) {
					mImageUrl = url.substring(10);
					downloadTask = new DownloadWebImgTask(aty, null);
					downloadTask.setmLogicHandler(NewsDetailDigitalActivity.this);
					downloadTask.execute(mImageUrl);
					return true;
				} else if (url.toLowerCase().startsWith("voteid:")) {
					// The vote page loads in this WebView with the story's vote id, mUid and
					// either the URL-encoded account name or a fixed anonymous label.
					if (UserLogic.isLogin(aty)) {
						User user = UserLogic.getLoginUserInfo(aty);
						view.loadUrl("https://vote.example:8403/voting/voteVoteH/" + mNewsEntity.getVoteId()  +"/" + mUid +"/" + Uri.encode(user.getAccount()));
					} else {
						view.loadUrl("https://vote.example:8403/voting/voteVoteH/" + mNewsEntity.getVoteId() + "/" + mUid +"/匿名用户");
					}
					return true;
				} else if (url.toLowerCase().startsWith("relationid:")) {
					// Needs exactly relationid:<channelId>:<storyId>; since mIsFirstIn is false by
					// now, the StatusLoadDetail result opens the related story in another screen.
					String[] parts = url.split(":");
					if (parts != null && parts.length == 3) {
						mNewsLogic.getNewsDetail(parts[1], parts[2]);
					}
					return true;
				} else if (url.toLowerCase().startsWith("ad:")) {
					// Everything after ad: is opened in AdDetailActivity with an empty title; the
					// image script in addImageClickListener prefixes ad image links with ad: so
					// they end up here.
					AdEntity adEntity = new AdEntity();
					adEntity.setNewsUrl(url.substring(3));
					adEntity.setTitle("");
					Bundle bundle = new Bundle();
					bundle.putSerializable("ServiceEntity", adEntity);
					Intent intent = new Intent(aty, AdDetailActivity.class);
					intent.putExtras(bundle);
					startActivity(intent);
					overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
					return true;
				} else if (url.toLowerCase().startsWith("comment:")) {
					//回复列表
					String[] parts = url.split(":");
					// Expected form is comment:<id>:<parentIds>:<auditFlag>:<encoded text>. For
					// comment:c1::1:hi:there, the id is c1, parentIds is empty, auditFlag is "1"
					// and the text is "hi:there", because the text is cut after the fourth colon
					// rather than taken from parts[4].
					if (parts != null && parts.length >= 5) {
						mCommentId = parts[1];
						String pIds = parts[2];
						if (pIds == null) {
							mParentIds = "";
						} else {
							mParentIds = pIds;
						}
						mAuditFlag = parts[3];
						// Counts colons until the fourth, leaving matcher.start() at that colon;
						// the length check above guarantees at least four colons exist.
						Pattern pattern = Pattern.compile(":");
						Matcher matcher = pattern.matcher(url);
						int index = 0;
						while(matcher.find()) {
							index += 1;
							if (index == 4) {
								break;
							}
						}
						try {
							// Decoded as UTF-8; if decoding fails mComment keeps its previous
							// value.
							mComment = URLDecoder.decode(url.substring(matcher.start() + 1, url.length()), "utf-8");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
						showCommentMenu();
					}
					return true;
				} else if (url.toLowerCase().startsWith("category:")) {
					// Only category:<uuid>:<x> with exactly three parts opens
					// ColumnDetailActivity, for parts[1].
					String[] parts = url.split(":");
					if (parts != null && parts.length == 3) {
						Intent intent = new Intent(aty, ColumnDetailActivity.class);
						intent.putExtra("uuid", parts[1]);
						startActivity(intent);
						overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
					}
					return true;
				} else if (url.toLowerCase().startsWith("subcriber:")) {
					// Sends guests to the login screen and does nothing for logged-in users.
					if (!UserLogic.isLogin(aty)) {
						ActivityUtils.skipActivity(aty, MyLoginActivity.class);
					}
					return true;
				} else if (url.toLowerCase().startsWith("backapp:")) {
					finish();
					return true;
				} else if (url.toLowerCase().startsWith("htmlaudio:")) {
					// Opens VoiceReadActivity with this story and isDigital set to true.
					Intent intent = new Intent(aty, VoiceReadActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("ServiceEntity", mNewsEntity);
					intent.putExtras(bundle);
					intent.putExtra("isDigital", true);
					 startActivity(intent);
					 return true;

				} else {
					startLinkDetail(url);		//根据不同的链接格式识别详情跳转链接
					return true;
				}
			}

			@Override
			public void onPageFinished(WebView webView, String s) {
				// After a refresh reload, history is cleared once the reloaded page is current,
				// leaving only it in the back list.
				if (mIsClearHistory) {
					mNewsWebView.clearHistory();
					mIsClearHistory = false;
				}
				loadingLayout.setVisibility(View.GONE);
				loadFail.setVisibility(View.GONE);

				//音频显示控制
				if (!TextUtils.isEmpty((String) mNewsEntity.getMapProperties().get("voiceUrl"))) {
					if ("1".equals(mNewsEntity.getMapProperties().get("ttsFlag"))) {
						webView.loadUrl("javascript:audioShow()");
					}
				}

				// Scroll bars come back one second after load; the null check covers a WebView
				// already destroyed in onDestroy.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (mNewsWebView != null) {
							mNewsWebView.setHorizontalScrollBarEnabled(true);
							mNewsWebView.setVerticalScrollBarEnabled(true);
						}
					}
				}, 1000);
			}

			@Override
			public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
				super.onReceivedError(webView, webResourceRequest, webResourceError);

			}

			@Override
			public void onReceivedError(WebView view, int errCode, String description, String failingUrl) {
				super.onReceivedError(view, errCode, description, failingUrl);
			}

			@Override
			public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
				// An HTTP error on the main document hides the whole WebView; errors on
				// sub-resources change nothing.
				if (request.isForMainFrame()) {
					view.setVisibility(View.GONE);
				}
				super.onReceivedHttpError(view, request, errorResponse);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Any SSL error cancels the load.
				handler.cancel();

			}
		});

		// Long-pressing an image stores its address and opens the save menu at once without the QR
		// option; GetQRCodeResult then tries to read a QR code from the image in the background
		// and, if it finds text, reopens the menu with the identify row. Other targets return
		// false and keep the WebView's own long-press handling.
		mNewsWebView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				WebView.HitTestResult result = mNewsWebView.getHitTestResult();
				if (result == null) {
					return false;
				}

				int type = result.getType();
				if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
					mImageUrl = result.getExtra();
					showQRCodeMenu(null);
				new GetQRCodeResult().execute(result.getExtra());
					return true;
				}
				return false;
			}
		});
	}


	/**
	 * Builds the image menu into one reused dialog; a second call, such as the one from
	 * GetQRCodeResult, replaces the content and listeners of the dialog already on screen, and the
	 * isShowing check avoids showing it twice. The identify row appears only for a non-empty url
	 * and routes the decoded text through startLinkDetail.
	 */
	private void showQRCodeMenu(final String url) {
		if (qrCodeDialog == null) {
			qrCodeDialog = new Dialog(this, R.style.CommentDialog);
		}
		View rootview = LayoutInflater.from(this).inflate(R.layout.qrcode_menu, null);
		qrCodeDialog.setContentView(rootview);
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)rootview.getLayoutParams();
		params.width = getResources().getDisplayMetrics().widthPixels - CommonUtil.Dp2Px(this, 150);
		rootview.setLayoutParams(params);
		Window dialogWindow = qrCodeDialog.getWindow();
		dialogWindow.setGravity(Gravity.CENTER);


		LinearLayout saveLayout = (LinearLayout)qrCodeDialog.findViewById(R.id.save_ly);
		saveLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Save order: an existing .jpg in the images dir is used as is; otherwise the
				// download cache file is copied; otherwise a normal URL starts DownloadWebImgTask
				// and downloadFinish completes the save; a data: URI instead has the base64 part
				// after its comma decoded to a bitmap and written, so data:image/png;base64,AAAA
				// gives AAAA.
				String appendName = new Md5FileNameGenerator().generate(mImageUrl);
				String fileName = appendName + ".jpg";
				File targetFile = new File(LocalCacheUtil.getImagesDir(aty), fileName);
				if (!targetFile.exists()) {
					File sourceFile = new File(LocalCacheUtil.getCacheImgDir(aty), appendName);
					if (sourceFile.exists()) {
						try {
							FileUtils.copyFile(sourceFile, targetFile);
						} catch (IOException e) {
							Toast.makeText(aty, getResources().getString(R.string.image_download_error), Toast.LENGTH_SHORT).show();
							qrCodeDialog.dismiss();
							return;
						}
					} else {
						if (!mImageUrl.startsWith("data:image")) {
							downloadTask = new DownloadWebImgTask(aty, null);
							downloadTask.setmLogicHandler(NewsDetailDigitalActivity.this);
							downloadTask.execute(mImageUrl);
							qrCodeDialog.dismiss();
							return;
						}
						String base64Data = mImageUrl.split(",")[1];
						Bitmap bitmap = CommonUtil.convertStringToIcon(base64Data);
						CommonUtil.saveBitmap(targetFile.getAbsolutePath(), bitmap);
					}
				}
				if (targetFile.exists()) {
					SaveUtils.saveImgFileToAlbum(NewsDetailDigitalActivity.this, targetFile.getAbsolutePath());
				}
				Toast.makeText(aty, getResources().getString(R.string.image_download_succ), Toast.LENGTH_SHORT).show();

				qrCodeDialog.dismiss();
			}
		});

		LinearLayout identifyLayout = (LinearLayout)qrCodeDialog.findViewById(R.id.qr_code_ly);
		identifyLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startLinkDetail(url);
				qrCodeDialog.dismiss();
			}
		});
		if (TextUtils.isEmpty(url)) {
			identifyLayout.setVisibility(View.GONE);
		} else {
			identifyLayout.setVisibility(View.VISIBLE);
		}

		LinearLayout cancelLayout = (LinearLayout)qrCodeDialog.findViewById(R.id.comment_cancel_ly);
		cancelLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				qrCodeDialog.dismiss();
			}
		});
		if (!qrCodeDialog.isShowing()) {
			qrCodeDialog.show();
		}
	}



	/**
	 * Routes a link from the page or a decoded QR code. Current-format story links call
	 * getNewsDetail2 and old-format ones getNewsDetail, and the detail result opens the story
	 * because mIsFirstIn is already false. Links that CommonUtil.isStartLinkDetail does not handle
	 * open through CommonUtil.startDestActivity with the URL as share URL.
	 */
	private void startLinkDetail(String url) {
		//标识为内容页
		if (CommonUtil.isCommonDetail(url)) {
			String urlPaths = url.split("\\?")[0];
			String[] urlParsers = urlPaths.split("/");
			if (urlParsers != null && urlParsers.length >= 5) {
				if (urlParsers[4].contains(".")) {
					String[] paths = urlParsers[4].split("\\.");
					urlParsers[4] = paths[0];
				}

				mNewsLogic.getNewsDetail2(urlParsers[2], urlParsers[4]);
			}
		} else if (CommonUtil.isOldCommonDetail(url)) {
			String urlPaths = url.split("\\?")[0];
			String[] urlParsers = urlPaths.split("/");
			// Old-format links need at least seven pieces; index 3 and index 6, with its extension
			// cut, are passed on.
			if (urlParsers != null && urlParsers.length >= 7) {
				if (urlParsers[6].contains(".")) {
					String[] paths = urlParsers[6].split("\\.");
					urlParsers[6] = paths[0];
				}

				mNewsLogic.getNewsDetail(urlParsers[3], urlParsers[6]);
			}
		} else if (!CommonUtil.isStartLinkDetail(aty, url)) {
			// 短链未处理时按普通链接打开
			NewsEntity newsEntity = new NewsEntity();
			newsEntity.setContentType(4);
			// b_passUserId=1 asks for the user id: guests are sent to login and the link is
			// dropped, while for logged-in users it is replaced by userId=<mUid>.
			if (url.contains("b_passUserId=1")) {
				if (!UserLogic.isLogin(aty)) {
					ActivityUtils.skipActivity(aty, MyLoginActivity.class);
					return;
				} else {
					url = url.replace("b_passUserId=1", "userId=" + mUid);
				}
			}
			newsEntity.setShareUrl(url);
			CommonUtil.startDestActivity(aty, newsEntity);
		}
	}

	/**
	 * Gives the ListView inside the screenshot ScrollView the full height of its rows so every row
	 * appears in the captured bitmap. Each row is measured with at most the screen width and an
	 * unspecified height (a spec of 0), and the heights are summed: rows of 120, 80 and 100 px
	 * give 300 px. mCommentShotAdapter has to be set first.
	 */
	private void setListViewHeightByItem() {
		if(lv_comment_shot == null) {
			return;
		}

		int totalHeight = 0;
		int width = View.MeasureSpec.makeMeasureSpec(getWindowManager().getDefaultDisplay().getWidth(), View.MeasureSpec.AT_MOST);

		for (int i = 0; i < mCommentShotAdapter.getCount(); i++) {
			View item = mCommentShotAdapter.getView(i, null, lv_comment_shot);
			item.measure(width, 0);
			totalHeight += item.getMeasuredHeight();
		}

		ViewGroup.LayoutParams layoutParams = lv_comment_shot.getLayoutParams();
		layoutParams.height = totalHeight;
		lv_comment_shot.setLayoutParams(layoutParams);
	}

	/**
	 * Menu for the comment last tapped in the page: reply opens the editor aimed at mCommentId and
	 * mParentIds, copy puts mComment on the clipboard, and share fetches the parent chain that the
	 * screenshot is built from. Reply and share are shown only when mAuditFlag is "1".
	 */
	private void showCommentMenu() {
		final Dialog commentDialog = new Dialog(this, R.style.CommentDialog);
		View view = LayoutInflater.from(this).inflate(R.layout.comment_menu, null);
		commentDialog.setContentView(view);
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
		params.width = getResources().getDisplayMetrics().widthPixels - CommonUtil.Dp2Px(this, 150);
		view.setLayoutParams(params);
		Window dialogWindow = commentDialog.getWindow();
		dialogWindow.setGravity(Gravity.CENTER);


        LinearLayout replyLayout = commentDialog.findViewById(R.id.comment_reply_ly);
		replyLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(aty, NewsCommentActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("ServiceEntity", mNewsEntity);
				bundle.putBoolean("showIME", true);
				bundle.putString("commentid", mCommentId);
				bundle.putString("parentids", mParentIds);
				intent.putExtras(bundle);
				startActivity(intent);
				overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				commentDialog.dismiss();

				dataAnalyseUtil.commentArticial(aty, mNewsEntity);
			}
		});

        LinearLayout copyLayout = commentDialog.findViewById(R.id.comment_copy_ly);
		copyLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("simple text", mComment);
				cmb.setPrimaryClip(clip);
				commentDialog.dismiss();
			}
		});

		LinearLayout shareLayout = commentDialog.findViewById(R.id.comment_share_ly);
		shareLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The result arrives in the StatusLoadParentComment branch, which fills the
				// screenshot views and then opens showShareDialog.
				mCommentLogic.getParentCommentList(mUid, mNewsEntity.getStoryId(), mCommentId, mVersion);
				commentDialog.dismiss();
			}
		});

		LinearLayout cancelLayout = commentDialog.findViewById(R.id.comment_cancel_ly);
		cancelLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				commentDialog.dismiss();
			}
		});

		if ("1".equals(mAuditFlag)) {
			replyLayout.setVisibility(View.VISIBLE);
			shareLayout.setVisibility(View.VISIBLE);
		} else {
			replyLayout.setVisibility(View.GONE);
			shareLayout.setVisibility(View.GONE);
		}
		
		commentDialog.show();
		CommonUtil.setGrayMode(commentDialog);
	}

	/**
	 * Share sheet for a comment screenshot. Each target first draws a QR code of the story's share
	 * URL into img_qrcode and only then captures comment_shot_ly, so the code is part of the
	 * image; the bitmap is saved to mCommentShotPath and that file is shared. The sheet sits 5 px
	 * above the bottom at 0.8 alpha.
	 */
	private void showShareDialog() {
		final Dialog shareDialog = new Dialog(this, R.style.BottomDialog);
		View contentView = LayoutInflater.from(this).inflate(R.layout.share_list_item2, null);
		shareDialog.setContentView(contentView);
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)contentView.getLayoutParams();
		layoutParams.width = getResources().getDisplayMetrics().widthPixels;
		contentView.setLayoutParams(layoutParams);
		Window dialogWindow = shareDialog.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.y = 5;//设置Dialog距离底部的距离
		//将属性设置给窗体
		lp.alpha= 0.8f; //设置透明度
		dialogWindow.setAttributes(lp);

        LinearLayout layoutQQ = (LinearLayout)shareDialog.findViewById(R.id.qq_LinearLayout);
		layoutQQ.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				img_qrcode.setImageBitmap(CommonUtil.createQRImage(mNewsEntity.getShareUrl(), 240, 240));
				//保存截图
				CommonUtil.saveBitmap(mCommentShotPath, CommonUtil.getScrollViewBitmap(comment_shot_ly));
				CommonUtil.shareComment(aty, mCommentShotPath, umShareListener, SHARE_MEDIA.QQ);
			}
		});

        LinearLayout layoutWeixin = (LinearLayout)shareDialog.findViewById(R.id.weixin_LinearLayout);
		layoutWeixin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				img_qrcode.setImageBitmap(CommonUtil.createQRImage(mNewsEntity.getShareUrl(), 240, 240));
				//保存截图
				CommonUtil.saveBitmap(mCommentShotPath, CommonUtil.getScrollViewBitmap(comment_shot_ly));
				CommonUtil.shareComment(aty, mCommentShotPath, umShareListener, SHARE_MEDIA.WEIXIN);
			}
		});

        LinearLayout layoutWeixinCircle = (LinearLayout)shareDialog.findViewById(R.id.weixin_circle_LinearLayout);
		layoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				img_qrcode.setImageBitmap(CommonUtil.createQRImage(mNewsEntity.getShareUrl(), 240, 240));
				//保存截图
				CommonUtil.saveBitmap(mCommentShotPath, CommonUtil.getScrollViewBitmap(comment_shot_ly));
				CommonUtil.shareComment(aty, mCommentShotPath, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
			}
		});

        LinearLayout layoutShare = (LinearLayout)shareDialog.findViewById(R.id.weibo_LinearLayout);
		layoutShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				img_qrcode.setImageBitmap(CommonUtil.createQRImage(mNewsEntity.getShareUrl(), 240, 240));
				//保存截图
				CommonUtil.saveBitmap(mCommentShotPath, CommonUtil.getScrollViewBitmap(comment_shot_ly));
				CommonUtil.shareComment(aty, mCommentShotPath, umShareListener, SHARE_MEDIA.SINA);
			}
		});
		shareDialog.show();
		CommonUtil.setGrayMode(shareDialog);
	}

	/**
	 * Injects script that depends on the page defining change_font_size and changeIframe. Images
	 * flagged ad get their parent link prefixed with ad:; other images not flagged comment put
	 * their data-src into an array at their own index, leaving gaps; images not flagged ad, link
	 * or comment open the viewer through appcall.setImgSrc. It ends by applying the stored font
	 * size mapped by changeFontSize.
	 */
	private void addImageClickListener(WebView webView ) {
		webView.loadUrl("javascript:(function(){" +
				"     var objs = document.getElementsByTagName(\"img\");" +
				"     var img = getImgUrlArray();" +
				"     function getImgUrlArray()" +
				"     {" +
				"           var img = new Array();" +
				"           for(var i=0;i<objs.length;i++)" +
				"           {" +
				"               if(objs[i].getAttribute(\"data-flag\") == \"ad\") {" +
				"                   objs[i].parentNode.setAttribute(\"href\", \"ad:\" + objs[i].parentNode.getAttribute(\"href\"));" +
				"               } else if(objs[i].getAttribute(\"data-flag\") != \"comment\"){" +
				"                   img[i] = objs[i].getAttribute(\"data-src\");" +
				"               }" +
				"           }" +
				"           return img;" +
				"     }" +
				"     for(var i=0;i<objs.length;i++)" +
				"     {" +
				"           objs[i].index = i;" +
				"         if(objs[i].getAttribute(\"data-flag\") != \"ad\" && objs[i].getAttribute(\"data-flag\") != \"link\" && objs[i].getAttribute(\"data-flag\") != \"comment\") {" +
				"           objs[i].onclick = function()" +
				"             {" +
				"                    window.appcall.setImgSrc(img,this.index);" +
				"           }" +
				"         }" +
				"     }" +
				"     change_font_size(" + changeFontSize(SettingsState.getIntValueByKeyDefault(aty, "wordSize", 1)) + ");" +
				"      changeIframe();" +
				"})()");
	}

	/**
	 * Exposed to page script as window.appcall. Its methods run on the WebView's JavaScript thread
	 * rather than the UI thread, which is why setAudio hands its WebView call to runOnUiThread.
	 */
	class Js2JavaInterface {
		private Context context;
		private String TAG="JsUseJaveInterface";

		@JavascriptInterface
		public void setImgSrc(String[] imgs, int curPosition) {
			List<ImageEntity> imageList = new ArrayList<ImageEntity>();
			for (String url : imgs) {
				if (!TextUtils.isEmpty(url)) {
					ImageEntity img = new ImageEntity();
					img.setImageUrl(url);
					imageList.add(img);
				}
			}
			if (imageList.size() == 0) {
				return;
			}
			Bundle data = new Bundle();
			data.putSerializable("imgUrls", (Serializable) imageList);
			data.putInt("imgPosition", curPosition);
			Intent intent = new Intent(NewsDetailDigitalActivity.this, ImageShowActivity.class);
			intent.putExtras(data);
			startActivity(intent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}

		/**
		 * 订阅栏目回调
		 */
		@JavascriptInterface
		public void subcribered(String columnId) {
			// Marks MySubscribePagerFragment for refresh and broadcasts refreshData type 2; the
			// name extra lets this activity's own RefreshDataReceiver skip the broadcast instead
			// of reloading the page that sent it.
			MySubscribePagerFragment.refreshDataFlag = true;
			Intent it = new Intent("refreshData");
			it.putExtra("name", "NewsDetailDigitalActivity");
			it.putExtra("type", 2);
			it.putExtra("uuid", columnId);
			it.putExtra("isSubscribed", 1);
			sendBroadcast(it);
		}

		@JavascriptInterface
		public void unsubcribered(String columnId) {
			// Same broadcast as for a subscription, with isSubscribed 0.
			MySubscribePagerFragment.refreshDataFlag = true;
			Intent it = new Intent("refreshData");
			it.putExtra("name", "NewsDetailDigitalActivity");
			it.putExtra("type", 2);
			it.putExtra("uuid", columnId);
			it.putExtra("isSubscribed", 0);
			sendBroadcast(it);
		}

		@JavascriptInterface
		public void setAudio(){
			NewsDetailDigitalActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (mNewsWebView != null) {
						mNewsWebView.loadUrl("javascript:document.getElementById('htmlaAudio').style =\'display: block\'");
					}
				}
			});
		}

	}

	/**
	 * Click hub for bound views and the bottom bar. A like tap only sends commitNewsSupport; the
	 * StatusNewsSupport result updates the icon and count. The bottom-bar share respects
	 * allowShare "0" by showing a message instead of the sheet.
	 */
	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.btn_return:
				onBackPressed();
				break;
			case R.id.detail_font_size:
				// The dialog preselects wordSize and, on a choice, pushes the mapped scale to the
				// page's change_font_size.
				String[] items = new String[]{"大号字", "中号字", "小号字"};
				new AlertDialog.Builder(aty).setTitle("字体大小")
						.setSingleChoiceItems(items,wordSize, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int item) {
								wordSize = item;
								int mFontSize = changeFontSize(item);
								mNewsWebView.loadUrl("javascript:change_font_size(" + mFontSize +")");
								dialog.dismiss();
							}
						})
						.setNegativeButton("取消", null)
						.show();
				break;
			case R.id.detail_qq_LinearLayout:
				CommonUtil.shareSingle(this,mNewsEntity,"",umShareListener,SHARE_MEDIA.QQ);
				break;
			case R.id.detail_weibo_LinearLayout:
				CommonUtil.shareSingle(this,mNewsEntity,"",umShareListener,SHARE_MEDIA.SINA);
				break;
			case R.id.detail_weixin_LinearLayout:
				CommonUtil.shareSingle(this,mNewsEntity,"",umShareListener,SHARE_MEDIA.WEIXIN);
				break;
			case R.id.detail_weixin_circle_LinearLayout:
				CommonUtil.shareSingle(this,mNewsEntity,"",umShareListener,SHARE_MEDIA.WEIXIN_CIRCLE);
				break;

			case R.id.imageView2:
				// Marks the favourite as coming from the bottom-bar icon so the result callbacks
				// update only imageView2.
				storeisfromcomment=true;
				btnStoreClick();
				break;


			case R.id.img_comment:
				Intent intent = new Intent(this, NewsCommentActivity.class);
				Bundle mBundle = new Bundle();
				mBundle.putSerializable("ServiceEntity", mNewsEntity);
				mBundle.putBoolean("showIME", false);
				intent.putExtras(mBundle);
				startActivity(intent);
				overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

				dataAnalyseUtil.commentArticial(aty, mNewsEntity);
				break;

			case R.id.img_share:
				if (!"0".equals(mNewsEntity.getMapProperties().get("allowShare"))) {
					btnShareClick();
				} else {
					//check if can share
					toast.toastShow(getString(R.string.msg_cannot_share));
				}
				break;

			case R.id.img_zan: //点赞
			case R.id.txt_zan:
				mNewsLogic.commitNewsSupport(mNewsEntity);
				ByteDanceUtil.setByteDance_Like(mNewsEntity);
				ByteDanceUtil.setByteDance_operation(this, "praise", "", mNewsEntity);
				break;

			case R.id.layout_btn_comment:
				btnCommentClick();
				break;
			case R.id.layout_btn_share:
				btnShareClick();
				break;
			case R.id.layout_btn_store:
				btnStoreClick();
				break;
			case R.id.load_fail:
				// Retry shows the loading layout and reloads the page URL with the current
				// identity.
				loadingLayout.setVisibility(View.VISIBLE);
				loadFail.setVisibility(View.GONE);
				mNewsWebView.loadUrl(mNewsEntity.getStoryUrl() + "?storyId=" + mNewsEntity.getStoryId() + "&userID=" + mUid + "," + mLogin);
				break;

			case R.id.tv_writeinput:


				//多行评论界面
				Intent intents = new Intent(this, NewsCommentActivity.class);
				Bundle mBundles = new Bundle();
				mBundles.putSerializable("ServiceEntity", mNewsEntity);
				mBundles.putBoolean("showIME",true);
				intents.putExtras(mBundles);
				startActivity(intents);
				overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

				dataAnalyseUtil.commentArticial(aty, mNewsEntity);
				break;

		}

	}

	private void btnShareClick() {
		show2();
	}

	/**
	 * Main share sheet, rebuilt on each call. Social rows share through CommonUtil.shareSingle and
	 * log the channel; the favourite row reuses btnStoreClick; copy puts the share URL on the
	 * clipboard; the poster row opens HaibaoActivity and is shown only when posterFlag is "1".
	 * mBtnStore is reassigned to this sheet's favourite icon, so later favourite callbacks update
	 * that icon.
	 */
	private void show2() {
		final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
		View contentView = LayoutInflater.from(this).inflate(R.layout.share_list_item, null);
		bottomDialog.setContentView(contentView);
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)contentView.getLayoutParams();
		layoutParams.width = getResources().getDisplayMetrics().widthPixels;
		contentView.setLayoutParams(layoutParams);
		Window dialogWindow = bottomDialog.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.y = 5;//设置Dialog距离底部的距离
		//将属性设置给窗体
		lp.alpha= 0.8f; //设置透明度
		dialogWindow.setAttributes(lp);
        linearLayoutQQ = (LinearLayout)bottomDialog.findViewById(R.id.qq_LinearLayout);
		linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CommonUtil.shareSingle(NewsDetailDigitalActivity.this,mNewsEntity,"",umShareListener,SHARE_MEDIA.QQ);
				bottomDialog.dismiss();

				dataAnalyseUtil.shareArticial(aty, mNewsEntity, "QQ分享");
			}
		});
		linearLayoutWeixin = (LinearLayout)bottomDialog.findViewById(R.id.weixin_LinearLayout);
		linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CommonUtil.shareSingle(NewsDetailDigitalActivity.this,mNewsEntity,"",umShareListener,SHARE_MEDIA.WEIXIN);
				bottomDialog.dismiss();

				dataAnalyseUtil.shareArticial(aty, mNewsEntity, "微信分享");
			}
		});
		linearLayoutWeixinCircle = (LinearLayout)bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
		linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CommonUtil.shareSingle(NewsDetailDigitalActivity.this,mNewsEntity,"",umShareListener,SHARE_MEDIA.WEIXIN_CIRCLE);
				bottomDialog.dismiss();

				dataAnalyseUtil.shareArticial(aty, mNewsEntity, "微信朋友圈分享");
			}
		});
		linearLayoutWeibo = (LinearLayout)bottomDialog.findViewById(R.id.weibo_LinearLayout);
		linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CommonUtil.shareSingle(NewsDetailDigitalActivity.this,mNewsEntity,"",umShareListener,SHARE_MEDIA.SINA);
				bottomDialog.dismiss();

				dataAnalyseUtil.shareArticial(aty, mNewsEntity, "微博分享");
			}
		});
		linearLayoutShoucang = (LinearLayout)bottomDialog.findViewById(R.id.shoucang_LinearLayout);
		mBtnStore = (ImageView)bottomDialog.findViewById(R.id.shoucang_image);

		if (mStoredFlag) {
			mBtnStore.setImageResource(R.drawable.icon_collection_selected);
			imageView2.setImageResource(R.drawable.news_store_icon);
		} else {
			mBtnStore.setImageResource(R.drawable.icon_collection);
			imageView2.setImageResource(R.drawable.news_unstore_icon);
		}
		linearLayoutShoucang.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnStoreClick();
				storeisfromcomment=false;//重置评论跳转收藏为false

				bottomDialog.dismiss();
			}
		});
		linearLatoutcopyUrl = (LinearLayout)bottomDialog.findViewById(R.id.copy_url_LinearLayout);
		linearLatoutcopyUrl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("text",mNewsEntity.getShareUrl());
				cmb.setPrimaryClip(clip);
				bottomDialog.dismiss();
				toast.toastShow("已复制链接到剪贴板");

				ByteDanceUtil.setByteDance_TransmitType(mNewsEntity, "复制链接");

				dataAnalyseUtil.shareArticial(aty, mNewsEntity, "复制链接");
			}
		});
		haibao_LinearLayout = (LinearLayout) bottomDialog.findViewById(R.id.haibao_LinearLayout);
		haibao_LinearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(aty, HaibaoActivity.class);
				Bundle mBundle = new Bundle();
				mBundle.putSerializable("ServiceEntity", mNewsEntity);
				intent.putExtras(mBundle);
				startActivity(intent);
				bottomDialog.dismiss();

				dataAnalyseUtil.shareArticial(aty, mNewsEntity, "海报分享");
			}
		});
		if (mNewsEntity.getMapProperties() != null) {
			if ("1".equals(mNewsEntity.getMapProperties().get("posterFlag"))) {
				haibao_LinearLayout.setVisibility(View.VISIBLE);
			} else {
				haibao_LinearLayout.setVisibility(View.GONE);
			}
		} else {
			haibao_LinearLayout.setVisibility(View.GONE);
		}

		bottomDialog.show();
		CommonUtil.setGrayMode(bottomDialog);

		ByteDanceUtil.setByteDance_Transmit(mNewsEntity);
	}

	/**
	 * Toggles the favourite. Removal goes through UserLogic.cancelUserStore and reports to
	 * launchData or launchDataError; adding goes through ServiceLogic.commitStoreInfo and reports
	 * to the StatusCommitStore branch. Guests set mPendingStore and go to login, after which the
	 * login receiver adds the favourite.
	 */
	private void btnStoreClick() {
		if (UserLogic.isLogin(aty)) {
			User user = UserLogic.getLoginUserInfo(aty);
			if (mStoredFlag) {
				//send cancel operation delete store data
				Map<String, String> params = new HashMap<String, String>();
				params.put(Constant.KEY_UDID, CommonUtil.getMachineId(this));
				params.put("storyId",mNewsEntity.getStoryId());
				// One specific channel id is swapped for another in the removal request; every
				// other channel id is sent as it is.
				params.put("channelId","5b165687a010550e5ddc0e6b".equals(mNewsEntity.getChannelId())?"6a06cd19e4b05731cf1d1b70":mNewsEntity.getChannelId());
				params.put("articleIds",mNewsEntity.getStoryId());

				userLogic.cancelUserStore(this,params,"https://api.example/uis/api/v1/private/favorite-articles");
			} else {
				//send store url to service
				mServiceLogic.commitStoreInfo(mNewsEntity, user);
			}
		} else {
			// login first
			mPendingStore = true;
			ActivityUtils.skipActivity(aty,MyLoginActivity.class);
		}
	}

	/**
	 * Opens the comment list for a result; onActivityResult treats result code 100 from any
	 * request as a comment change and calls the page's refresh_comment().
	 */
	private void btnCommentClick() {
		Intent intent = new Intent(this, NewsCommentActivity2.class);
		Bundle mBundle = new Bundle();
		mBundle.putSerializable("ServiceEntity", mNewsEntity);
		intent.putExtras(mBundle);
		startActivityForResult(intent,0);
		overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

		dataAnalyseUtil.commentArticial(aty, mNewsEntity);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Result code 100 is checked before the request code, so it takes precedence for every
		// request.
		if (100 == resultCode) {
			mNewsWebView.loadUrl("javascript:refresh_comment()");
		} else if (requestCode == TAKE_PHOTO_RESULT_CODE) {
			// Photo result: returns when no page callback is waiting; a cancelled capture answers
			// null, a successful one rotates the file at mUri and hands that URI over.
			if (uploadMessage == null && uploadMessageAboveL == null) {
				return;
			}
			if (resultCode != RESULT_OK) {
				mUri = null;
			} else {
				if (mUri != null) {
					CommonUtil.rotatePicture(mUri.getPath());
				}
			}
			if (uploadMessageAboveL != null) {
				if (mUri == null) {
					uploadMessageAboveL.onReceiveValue(null);
				} else {
					uploadMessageAboveL.onReceiveValue(new Uri[]{mUri});
				}
				uploadMessageAboveL = null;
			} else {
				if (uploadMessage != null) {
					uploadMessage.onReceiveValue(mUri);
					uploadMessage = null;
				}
			}
			mUri = null;
		} else if (requestCode == FILE_CHOOSER_RESULT_CODE) {
			// Picker result: array callbacks are answered by onActivityResultAboveL, the single
			// callback gets intent.getData(), or null on cancel or no intent.
			if (uploadMessage == null && uploadMessageAboveL == null) {
				return;
			}
			Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
			if (uploadMessageAboveL != null) {
				onActivityResultAboveL(requestCode, resultCode, intent);
			} else if (uploadMessage != null) {
				uploadMessage.onReceiveValue(result);
				uploadMessage = null;
			}
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}

	/**
	 * Builds the Uri array for the onShowFileChooser callback: clip data items come first, and if
	 * the intent also has a data string, that single Uri replaces them. A multi-select of three
	 * items with no data string yields three Uris, a plain pick yields one, and cancel or no
	 * intent answers null.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
		if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
			return;

		Uri[] results = null;

		if (resultCode == Activity.RESULT_OK) {
			if (intent != null) {
				String dataString = intent.getDataString();
				ClipData clipData = intent.getClipData();
				if (clipData != null) {
					results = new Uri[clipData.getItemCount()];
					for (int i = 0; i < clipData.getItemCount(); i++) {
						ClipData.Item item = clipData.getItemAt(i);
						results[i] = item.getUri();
					}
				}
				if (dataString != null)
					results = new Uri[]{Uri.parse(dataString)};
			}
		}

		uploadMessageAboveL.onReceiveValue(results);
		uploadMessageAboveL = null;
	}


	@Override
	public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus logicStatus, Object entity, int extra, String errorMsg, Map<String, Object> addtion) {
		// Favourite results from ServiceLogic, ignored until initview has found imageView2.
		// StatusCommitStore marks the story stored and updates the icons; StatusCheckStore sets
		// mStoredFlag from extra, where 0 means not stored.
		if (imageView2==null){
			return;//imageView2为空则跳过
		}
		switch (logicStatus) {
			case StatusCommitStore:
				if (storeisfromcomment==true){
					//评论链接过来的收藏。

					imageView2.setImageResource(R.drawable.news_store_icon);
				}else
				{
					imageView2.setImageResource(R.drawable.news_store_icon);
					mBtnStore.setImageResource(R.drawable.icon_collection_selected);
				}

				toast.toastShow(getResources().getString(R.string.store_success));
				mStoredFlag = true;
				dataAnalyseUtil.storeArtical(aty, mNewsEntity, true);
				break;
			case StatusCheckStore:
				if (extra == 0) { // not store, reset store data
					mStoredFlag = false;
					imageView2.setImageResource(R.drawable.news_unstore_icon);
				} else {
					mStoredFlag = true;
					imageView2.setImageResource(R.drawable.news_store_icon);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onLoadDataError(ServiceLogic.ServiceLogicStatus logicStatus, int errorCode, String errorMsg) {
		// A failed commit shows the server message; a failed check treats the story as not stored.
		switch (logicStatus) {
			case StatusCommitStore:
				toast.toastShow(errorMsg);
				break;

			case StatusCheckStore:
				mStoredFlag = false;
				break;

			default:
				break;
		}
	}


	/**
	 * 注册广播
	 */
	@Override
	public void registerBroadcast(){
		// Registers the login-success receiver, which completes a favourite tap made while logged
		// out, and the setStatusBar receiver, which switches status-bar colour and mode;
		// unRegisterBroadcast removes both.
		super.registerBroadcast();
		/**
		 * 登录成功后收藏当前稿件, only when a store tap made while logged out is pending
		 */
		IntentFilter intent = new IntentFilter(Constant.ACTION_LOGIN_SUCCESS);
		mLoginReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (!mPendingStore) {
					return;
				}
				mPendingStore = false;
				User user = UserLogic.getLoginUserInfo(aty);
				mServiceLogic.commitStoreInfo(mNewsEntity, user);// add current news to store list
			}
		};
		ContextCompat.registerReceiver(this, mLoginReceiver, intent, ContextCompat.RECEIVER_NOT_EXPORTED);

		//切换状态栏文字颜色处理。
		IntentFilter intentFilter = new IntentFilter("setStatusBar");
		setStatusBarReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Type 0 gives a black bar in dark mode and, during fullscreen video, clears the
				// system-bar background flag; type 1, sent by hideCustomView through
				// setStatusBarVisibility(true), restores the white light bar.
				if(intent.getAction().equals("setStatusBar")){
					if(intent.getIntExtra("type",0) == 0){
						StatusBarUtil.setColorNoTranslucent(NewsDetailDigitalActivity.this, getResources().getColor(R.color.black));
						CommonUtil.setDarkMode(NewsDetailDigitalActivity.this);
						//视频全屏切换全屏恢复判断
						if (mIsFullScreen) {
							getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
						}

					}else if (intent.getIntExtra("type",0) == 1){
						StatusBarUtil.setColorNoTranslucent(NewsDetailDigitalActivity.this, getResources().getColor(R.color.white));
						CommonUtil.setLightMode(NewsDetailDigitalActivity.this);
					}
				}
			}
		};
		ContextCompat.registerReceiver(this, setStatusBarReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

	}


	/**
	 * 注销广播
	 */
	@Override
	public void unRegisterBroadcast() {
		// Each receiver is unregistered only if it was created.
		if(mLoginReceiver != null)
			unregisterReceiver(mLoginReceiver);
		if(setStatusBarReceiver != null)
			unregisterReceiver(setStatusBarReceiver);
		super.unRegisterBroadcast();
	}

	/**
	 * Keeps one Toast and replaces its text, so quick successive messages update the visible toast
	 * instead of queuing behind it.
	 */
	class ToastShow {
		private Context mContext = null;

		public ToastShow(Context context) {
			mContext = context;
		}

		private Toast toast = null;

		public void toastShow(String s) {
			if (toast == null) {
				toast = Toast.makeText(mContext, s, Toast.LENGTH_SHORT);
			} else {
				toast.setText(s);
			}
			toast.show();
		}
	}

	/**
	 * Type 1 reloads the page with the logged-in uuid and "1" if a user is logged in; type 2
	 * reloads unless this activity sent it, as Js2JavaInterface names itself in the name extra.
	 * Both set mIsClearHistory so Back skips the old page.
	 */
	class RefreshDataReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("refreshData")) {
				if (intent.getIntExtra("type", 0) == 1) {
					if (UserLogic.isLogin(aty)) {
						User user = UserLogic.getLoginUserInfo(aty);
						mLogin = "1";
						mUid = user.getUuid();
						mIsClearHistory = true;
						mNewsWebView.loadUrl(mNewsEntity.getStoryUrl() + "?storyId=" + mNewsEntity.getStoryId() + "&userID=" + mUid + "," + mLogin);
					}
				} else if (intent.getIntExtra("type", 0) == 2) {
					String name = intent.getStringExtra("name");
					if (!"NewsDetailDigitalActivity".equals(name)) {
						mIsClearHistory = true;
						mNewsWebView.loadUrl(mNewsEntity.getStoryUrl() + "?storyId=" + mNewsEntity.getStoryId() + "&userID=" + mUid + "," + mLogin);
					}
				}
			}
		}
	}

	@Override
	public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus newsLoadStatus,
									 Object obj, int errorCode, String errorMsg, String newsExtra) {

		// The first detail result fills this screen: error code 1001, a null object or an empty
		// storyId produce an empty-id fallback entity, so initData hides comments and sharing.
		// Later detail results, from relationid: or links, open the story in another screen.
		switch (newsLoadStatus) {
			case StatusLoadDetail:
				//聚合稿件点击自动跳转触发
				if (mIsFirstIn) {
					mIsFirstIn = false;
					if (errorCode == 1001 || obj == null || TextUtils.isEmpty(((NewsEntity) obj).getStoryId())) {
						mNewsEntity = new NewsEntity();
						mNewsEntity.setChannelId("");
						mNewsEntity.setStoryId("");
					} else {
						mNewsEntity = (NewsEntity) obj;
					}
					initData();
				} else {
					NewsEntity newsEntity = (NewsEntity) obj;
					if (newsEntity == null) {
						return;
					}
					CommonUtil.startDestActivity(aty, newsEntity);
				}
				break;
			case StatusNewsSupportCommentSearch:
				if (errorCode == 0) {
					SupportCommentSearchDto result = (SupportCommentSearchDto)obj;
					if(result != null){
						//点赞
						if(result.getLikesCnt() > 9999){
							txt_zan.setText(String.format("%.1f万",(double)result.getLikesCnt() / 10000));
						}else{
							txt_zan.setText(String.valueOf(result.getLikesCnt()));
							if (result.getLikesCnt() == 0 ) {
								txt_zan.setText("");
							}
						}

						//评论数
						if(result.getCommentsCnt() > 9999) {
							txt_comment.setText(String.format("%.1f万",(double)result.getCommentsCnt() / 10000));
						}else{
							txt_comment.setText(String.valueOf(result.getCommentsCnt()));
							if (result.getCommentsCnt() == 0) {
								txt_comment.setVisibility(View.INVISIBLE);
							}
						}

						//判断是否点赞
						if(result.getLikeFlag() > 0){
							img_zan.setImageResource(mZanImageAfterResId);
							img_zan.setEnabled(false);
							txt_zan.setEnabled(false);
							txt_zan.setTextColor(getResources().getColor(R.color.comment_red));
						}else{
							img_zan.setImageResource(mZanImageBeforeResId);
						}
					}
				}
				break;
			case StatusNewsSupport:
				// On success the count is bumped locally: empty text becomes "1", 9999 becomes
				// "1.0万", and text already ending in 万 is left alone since it cannot be parsed
				// back to an int.
				if(errorCode == 0){
					img_zan.setImageResource(mZanImageAfterResId);
					img_zan.startAnimation(mZanAnimation);

					img_zan.setEnabled(false);
					txt_zan.setEnabled(false);
					if(TextUtils.isEmpty(txt_zan.getText().toString())){
						txt_zan.setText("1");
					}else if(!txt_zan.getText().toString().endsWith("万")){
						if(Integer.valueOf(txt_zan.getText().toString()) + 1 > 9999){
							txt_zan.setText(String.format("%.1f万",(double)(Integer.valueOf(txt_zan.getText().toString()) + 1) / 10000));
						}else{
							txt_zan.setText(String.valueOf(Integer.valueOf(txt_zan.getText()
                                    .toString()) + 1));
						}
					}
					txt_zan.setTextColor(getResources().getColor(R.color.comment_red));
					dataAnalyseUtil.supportArticial(aty,mNewsEntity);

				}else{
					Toast.makeText(aty, errorMsg, Toast.LENGTH_SHORT).show();
				}

				break;
			default:
				break;
		}
	}

	@Override
	public void onLoadDataError(NewsLogic.NewsLoadStatus newsLoadStatus, int errorCode,
								String errorMsg) {
		// A failed first detail load falls back to an empty-id entity and runs initData, as in the
		// 1001 case; later failures are ignored.
		switch (newsLoadStatus){
			case StatusLoadDetail:
				if (mIsFirstIn) {
					mIsFirstIn = false;
					mNewsEntity = new NewsEntity();
					mNewsEntity.setStoryId("");
					initData();
				}
				break;
			default:
				break;
		}
	}


	@Override
	public void backPress() {
		// Back requests from the video player follow the same path as the system Back key.
		onBackPressed();
	}

	@Override
	public <T> void onLoadDataFinish(CommentLogicNew.CommentLogicStatus status, Object obj, int errorCode, String errorMsg, int userType) {
		// Fills the screenshot layout from the parent-comment result: story title, author nickname
		// and comment text, plus the parent list sized to fit when parentids is non-empty and
		// parents exist. showShareDialog then captures it.
		switch (status) {
			case StatusLoadParentComment:
				if (errorCode == 0) {
					CommentNewDto result = (CommentNewDto)obj;
					if(result != null && result.getComment() != null){
						CommentEntity comment = result.getComment();

						title_shot.setText(mNewsEntity.getTitle());
						author_name.setText(comment.getUser().getNickname());
						content_shot.setText(comment.getComment());

                        if (!TextUtils.isEmpty(comment.getParentids())) {
							lv_comment_shot.setVisibility(View.VISIBLE);
                            if (comment.getParents() != null) {
								mCommentShotAdapter = new NewsCommentShotAdapter(aty, comment.getParents());
								lv_comment_shot.setAdapter(mCommentShotAdapter);
								setListViewHeightByItem();

                            } else {
                                lv_comment_shot.setVisibility(View.GONE);
                            }
						}else{
							lv_comment_shot.setVisibility(View.GONE);
						}
						showShareDialog();
					}
				}else{
					Toast.makeText(aty, errorMsg, Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onLoadDataError(CommentLogicNew.CommentLogicStatus status, int errorCode, String errorMsg) {
		// Any comment request failure is shown as a toast with its message.
		Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
	}


	private void startProgressDialog() {
		progressDialog.show();
	}

	private void stopProgressDialog() {
		progressDialog.dismiss();
	}

	@Override
	public void onCancel(DialogInterface dialog) {

	}

	@Override
	public void onDestroy() {
		// Cancels a running image download, unregisters the refresh receiver, destroys the WebView
		// and nulls it for the delayed runnable's check, gives up audio focus, releases the player
		// and closes the reading record opened in initData.
		super.onDestroy();
		if (downloadTask != null && downloadTask.getStatus() == AsyncTask.Status.RUNNING) {
			downloadTask.cancel(true);
		}
		if (mReceiver != null) {
			unregisterReceiver(mReceiver);
			mReceiver = null;
		}
		mNewsWebView.destroy();
		mNewsWebView=null;
		if (mAudioManager != null) {
			mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
		}
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		if (dataAnalyseUtil != null) {
			dataAnalyseUtil.readArticial(aty,mNewsEntity, false);
		}

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch goes to the gesture detector, but its answer is ignored and the event always
		// continues to normal dispatch, so the page still receives it.
		mGesture.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onBackPressed() {
		// The JC video player gets the first chance to handle Back, then the WebView history; only
		// then does the screen close with result 0 if the story is a favourite and 1 if not.
		if (JCVideoPlayer.backPress()) {
			return;
		}

		if(mNewsWebView.canGoBack()) {
			mNewsWebView.goBack();
			return;
		}

		if (mStoredFlag) {
			setResult(0);
		} else {
			setResult(1);
		}

		super.onBackPressed();
	}

	/**
	 * Recognises horizontal flings: distance over min (CommonUtil.Dp2Px of 60), more horizontal
	 * than vertical, and horizontal speed over 200 pixels per second. Both directions only return
	 * true.
	 */
	class GestureListener extends GestureDetector.SimpleOnGestureListener {

		int min = 0;

		public GestureListener() {
			min = CommonUtil.Dp2Px(aty, 60);
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			if (e1.getX() - e2.getX() > min  && Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY()) && Math.abs(velocityX) > 200) {
				return true;
			} else if (e2.getX() - e1.getX() > min && Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY()) && Math.abs(velocityX) > 200) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * 取消收藏成功回调
	 */
	@Override
	public void launchData(Object type, Object url, Object result) {
		// Favourite removal succeeded: resets mStoredFlag and the icons, touching only imageView2
		// when the tap came from it, and logs the removal.
		toast.toastShow(getResources().getString(R.string.store_cancel));
		if (storeisfromcomment==true){
			//评论链接过来的收藏。
			imageView2.setImageResource(R.drawable.news_unstore_icon);
		}
		else{
			mBtnStore.setImageResource(R.drawable.icon_collection);
			imageView2.setImageResource(R.drawable.news_unstore_icon);
		}
		dataAnalyseUtil.storeArtical(aty, mNewsEntity, false);
		mStoredFlag = false;
	}

	/**
	 * Report back store error
	 * @param info error info
	 */
	@Override
	public void launchDataError(ErrorInfo info) {
		toast.toastShow(info.getErrorMsg());
	}

	/**
	 * Maps a dialog index to the page's scale, which runs from 1 for small to 3 for large: 0 gives
	 * 3, 1 gives 2, anything else 1.
	 */
	private int changeFontSize(int oldSize) {
		// 3 (小 ~ 大)
		int fontSize = 1;
		if (oldSize == 0) {
			fontSize = 3;
		} else if (oldSize == 1) {
			fontSize = 2;
		} else {
			fontSize = 1;
		}

		return fontSize;
	}

	/**
	 * Handles fullscreen video and file choosing for the page. Fullscreen puts the video view in a
	 * black FullscreenHolder on the decor view and lets the sensor rotate the screen; leaving it
	 * removes the holder, restores the status bar and locks portrait.
	 */
	private class MyWebChromeClient extends WebChromeClient {
		private FrameLayout.LayoutParams COVER_SCREEN_PARAMS =
				new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		private View mCustomView;
		private FullscreenHolder mFullscreenContainer;
		private CustomViewCallback mCustomViewCallback;

		/**
		 * Supplies an empty full-size frame as the view shown while video buffers.
		 */
		@Override
		public View getVideoLoadingProgressView() {
			FrameLayout frameLayout = new FrameLayout(NewsDetailDigitalActivity.this);
			frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			return frameLayout;
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			mIsFullScreen = true;
			showCustomView(view, callback);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		}
		/**
		 * 全屏退出调用
		 */
		@Override
		public void onHideCustomView() {
			mIsFullScreen = false;
			hideCustomView();
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		/**
		 * These untyped openFileChooser overloads are not overrides; older WebView versions look
		 * them up by name to request one file. All three store the callback and show the same
		 * upload menu, which onActionClick answers.
		 */
		public void openFileChooser(ValueCallback<Uri> valueCallback) {
			uploadMessage = valueCallback;
			ActionMenu.showMenu(NewsDetailDigitalActivity.this, NewsDetailDigitalActivity.this, NewsDetailDigitalActivity.this,0);
		}

		public void openFileChooser(ValueCallback valueCallback, String acceptType) {
			uploadMessage = valueCallback;
			ActionMenu.showMenu(NewsDetailDigitalActivity.this, NewsDetailDigitalActivity.this, NewsDetailDigitalActivity.this,0);
		}

		public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
			uploadMessage = valueCallback;
			ActionMenu.showMenu(NewsDetailDigitalActivity.this, NewsDetailDigitalActivity.this, NewsDetailDigitalActivity.this,0);
		}

		/**
		 * Returning true tells the WebView that valueCallback will be answered, which
		 * onActivityResult or cancelFileChooser does.
		 */
		@SuppressLint("NewApi")
		@Override
		public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
			uploadMessageAboveL = valueCallback;
			ActionMenu.showMenu(NewsDetailDigitalActivity.this, NewsDetailDigitalActivity.this, NewsDetailDigitalActivity.this,0);
			return true;
		}

		private void showCustomView(View view, CustomViewCallback callback) {
			// if a view already exists then immediately terminate the new one
			if (mCustomView != null) {
				callback.onCustomViewHidden();
				return;
			}
			FrameLayout decor = (FrameLayout)getWindow().getDecorView();
			mFullscreenContainer = new FullscreenHolder(NewsDetailDigitalActivity.this);
			mFullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
			decor.addView(mFullscreenContainer, COVER_SCREEN_PARAMS);
			mCustomView = view;
			decor.setSystemUiVisibility(5894);
			mCustomViewCallback = callback;
		}

		private void hideCustomView() {
			// Undoes showCustomView in order: status bar back, holder removed, state cleared, then
			// the WebView told the custom view is gone and made visible.
			if (mCustomView == null) {
				return;
			}
			setStatusBarVisibility(true);
			FrameLayout decor = (FrameLayout)getWindow().getDecorView();
			decor.removeView(mFullscreenContainer);
			mFullscreenContainer = null;
			mCustomView = null;
			mCustomViewCallback.onCustomViewHidden();
			mNewsWebView.setVisibility(View.VISIBLE);
		}

		private void setStatusBarVisibility(boolean visible) {
			// FLAG_FULLSCREEN is set or cleared through its mask, and setStatusBar is broadcast
			// with type 1 for visible or 0 for hidden to the receiver in registerBroadcast.
			int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
			getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			Intent intent = new Intent("setStatusBar");
			if (visible == true) {
				intent.putExtra("type", 1);
			} else {
				intent.putExtra("type", 0);
			}
			sendBroadcast(intent);
		}

		class FullscreenHolder extends FrameLayout {

			public FullscreenHolder(Context ctx) {
				super(ctx);
				this.setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
			}

			/**
			 * Returning true consumes touches that reach the holder, so views beneath the
			 * fullscreen video do not get them.
			 */
			@Override
			public boolean onTouchEvent(MotionEvent evt) {
				return true;
			}
		}
	}

	/** 长按图片后识别二维码 */
	private class GetQRCodeResult extends AsyncTask<String, Void, String> {
		/**
		 * Runs CommonUtil.decodeImage on the image address off the UI thread; an empty result
		 * leaves the menu as it is, a non-empty one reopens it with the identify row.
		 */
		@Override
		protected String doInBackground(String... params) {
			return CommonUtil.decodeImage(params[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			if (!TextUtils.isEmpty(result)) {
				showQRCodeMenu(result);
			}
		}
	}

}
