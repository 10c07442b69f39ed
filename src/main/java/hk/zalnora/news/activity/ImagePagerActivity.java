/*
 * Shows a news photo gallery as a swipeable pager, with a title, a page indicator and a caption
 * for each image, and a bottom bar for comments, likes, favorites, sharing and saving the current
 * image to the album. initData runs in passes. It first resolves the NewsEntity from the intent,
 * or builds one from separate extras and fetches its detail. It then asks NewsLogic whether the
 * story exists, and only on a later pass creates the logic objects and requests the image list.
 * Results arrive through the ServiceLogic, NewsLogic, CommentLogic, IListLaunch and download
 * callbacks, which all read and update shared fields such as mStoredFlag, mImageList and
 * imgPosition. Broadcast receivers handle login success and photo taps, and onDestroy reports how
 * long the screen stayed open and how far the user paged.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.ImagePagerAdapter;
import hk.zalnora.news.bjh.DateAnalyse.DataAnalyseUtil;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.dto.SupportCommentSearchDto;
import hk.zalnora.news.entity.Comment2;
import hk.zalnora.news.entity.ImageEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.helper.DownloadWebImgTask;
import hk.zalnora.news.logic.CommentLogic;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.LocalCacheUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.utils.SaveUtils;
import hk.zalnora.news.view.ServiceCommentDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * Serves as the handler for four logic callbacks, and as the IListLaunch listener that UserLogic
 * reports favorite cancellation results to through launchData and launchDataError.
 */
public class ImagePagerActivity extends AppBaseActivity implements ServiceLogic.ServiceLogicHandler, CommentLogic.CommentLogicHandler,IListLaunch , NewsLogic.NewsLogicHandler, DownloadWebImgTask.IDownloadWebImgTask {

	//---------------------------------View相关---------------------------------
	@BindView(id = R.id.btn_more)
	private RelativeLayout mBtnMore = null;
	@BindView(id = R.id.divide_line)
	private ImageView mDivideLine = null;
	@BindView(click = true, id = R.id.load_fail)
	private RelativeLayout loadFail = null ;
	@BindView(id = R.id.fail_textView)
	private TextView failText = null ;
	@BindView(id = R.id.loading_Layout)
	private RelativeLayout loadingLayout = null ;
	@BindView(id = R.id.image_pager)
	private ViewPager mImagePager = null;
	@BindView(id = R.id.image_title)
	private TextView mImageTitle = null;
	@BindView(id = R.id.image_page_num)
	private TextView mImagePageNum = null;
	@BindView(id = R.id.image_scrollview)
	private ScrollView mImageScrollview = null;
	@BindView(id = R.id.image_desc)
	private TextView mImageDesc = null;
	@BindView(id = R.id.sheying)
	private TextView mSheying = null;
	@BindView(id = R.id.jianzhi)
	private TextView mJianzhi = null;
	@BindView(id = R.id.bianji)
	private TextView mBianji = null;
	@BindView(id = R.id.image_info)
	private RelativeLayout image_info=null;
	@BindView(id = R.id.zan_image)
	private ImageView mZanImage = null;

	/**
	 * Loaded on the full initData pass and played on the like icon only after NewsLogic confirms a
	 * like.
	 */
	private Animation mZanAnimation;

	@BindView(click = true, id = R.id.btn_return)
	private ImageView mBackBtn = null;

	@BindView(click = true, id = R.id.layout_btn_download)
	private ImageView mBtnDownload = null;
	@BindView(click = true, id = R.id.layout_btn_share)
	private ImageView mBtnShare = null;
	/**
	 * Bound from the share dialog each time show2 runs, so it stays null until the dialog has been
	 * opened once.
	 */
	private ImageView mBtnStore = null;
	private LinearLayout linearLayoutWeibo=null;
	private LinearLayout linearLayoutQQ=null;
	private LinearLayout linearLayoutWeixin=null;
	private LinearLayout linearLayoutWeixinCircle=null;
	private LinearLayout linearLayoutShoucang=null;
	private LinearLayout linearLatoutcopyUrl=null;
	private LinearLayout haibao_LinearLayout=null;

	private RelativeLayout comment_layout=null;
	private LinearLayout ll_input =null;
	private LinearLayout ll_comment_count =null;
	private TextView tv_pinglunnum =null;
	private ImageView img_share =null;
	private TextView tv_writeinput =null;
	private ImageView img_voiceinput =null;
	private TextView txt_zan =null;
	private ImageView img_zan =null;
	/**
	 * Both icon ids are picked from the dianzanSelect property in initData. The "before" id is
	 * shown while the story is not liked, and the "after" id once a like is confirmed.
	 */
	private int mZanImageBeforeResId;
	private int mZanImageAfterResId;
	private TextView txt_comment=null;
	private ImageView imageView2=null;//收藏按钮
	private ImageView img_comment=null;
	//-----------------------------类对象、变量相关-------------------------------
	private NewsEntity mNewsEntity = null;
	private ServiceLogic serviceLogic = null;
	private DataAnalyseUtil dataAnalyseUtil; // 留存数据
	private ToastShow toast;

	private ImageEntity mImageEntity = null;
	private List<ImageEntity> mImageList = null;
	private ImagePagerAdapter mImageAdapter = null;

	private Dialog progressDialog = null;
	/**
	 * Cleared when a drag starts and set on settle or idle, so an IDLE state that arrives while it
	 * is still false means the drag never moved the pager.
	 */
	private boolean misScrolled; // 是否已经滚动
	/**
	 * Holds the last text from the comment dialog, cancelled or not, and is passed to the next
	 * dialog so the draft reappears.
	 */
	private String mCommentDetail = null;
	private static final int PERMISSION_REQUEST_CODE_READ_EXTERNAL_STORAGE = 0;
	/**
	 * Index of the selected page. downloadImage uses it to pick the image, and onDestroy uses it
	 * for the paging percentage.
	 */
	private int imgPosition =0;
	/**
	 * Saved before the download task starts, because downloadFinish takes no arguments and must
	 * recompute the same cache file names from this URL.
	 */
	private String mDownloadUrl;
	/**
	 * Favorite state. It decides whether a store tap cancels or commits, which icons are shown,
	 * and the result code set in onBackPressed.
	 */
	private Boolean mStoredFlag = false;
	/**
	 * Set when a store tap happens while logged out. The login receiver consumes it once to commit
	 * the favorite.
	 */
	private boolean mPendingStore = false;
	private UserLogic userLogic = null;  //用户逻辑变量
	private CommentLogic mCommentLogic ;  //评论逻辑变量
	private CommentLogicNew mCommentLogicNew ;  //评论逻辑变量
	/**
	 * Chooses which icons the store and unstore callbacks update. When true, only the bottom bar
	 * icon changes; when false, the share dialog icon changes too.
	 */
	private boolean storeisfromcomment = false;//判断收藏点击是否是底部的收藏按钮
	private NewsLogic mNewsLogic = null;
	// 下载图片
	private DownloadWebImgTask downloadTask = null;
	/**
	 * True when the entity was built from separate extras instead of a serialized one.
	 * StatusLoadDetail re-runs initData only in that case.
	 */
	private Boolean mTuisongFlag = false;
	private String mUid;
	private String mVersion;
	/**
	 * Cleared by either result of the existence check or by a loaded detail, so the next initData
	 * pass goes on to full setup.
	 */
	private boolean mIsFirstIn = true;  //是否还未查询文章是否存在
	/**
	 * Start time in milliseconds; onDestroy subtracts it to get whole seconds on screen.
	 */
	private long mEnterTime;



	@Override
	protected void setContent() {
		setContentView(R.layout.image_pager_main_layout);
	}




	@Override
	protected void initData() {
		super.initData();

		// Set on every pass, including the passes that callbacks trigger by calling initData
		// again, so the dwell time counts from the last pass.
		mEnterTime = System.currentTimeMillis( );

		//获取底部布局
		comment_layout = (RelativeLayout) findViewById(R.id.comment_layout);
		//底部布局下的子视图
		ll_input  = (LinearLayout) comment_layout.findViewById(R.id.ll_input);
		ll_comment_count  = (LinearLayout) comment_layout.findViewById(R.id.ll_comment_count);
		tv_pinglunnum  = (TextView) comment_layout.findViewById(R.id.tv_pinglunnum);
		img_share  = (ImageView) comment_layout.findViewById(R.id.img_share);
		tv_writeinput  = (TextView) comment_layout.findViewById(R.id.tv_writeinput);
		img_voiceinput  = (ImageView) comment_layout.findViewById(R.id.img_voiceinput);
		imageView2  = (ImageView) comment_layout.findViewById(R.id.imageView2);
		img_zan  = (ImageView) comment_layout.findViewById(R.id.img_zan);
		img_comment  = (ImageView) comment_layout.findViewById(R.id.img_comment);
		txt_zan  = (TextView) comment_layout.findViewById(R.id.txt_zan);
		txt_comment  = (TextView) comment_layout.findViewById(R.id.txt_comment);
		//底部布局设置监听事件
		imageView2.setOnClickListener(this);
		ll_comment_count.setOnClickListener(this);
		tv_writeinput.setOnClickListener(this);
		img_voiceinput.setOnClickListener(this);
		img_share.setOnClickListener(this);
		txt_zan.setOnClickListener(this);
		img_zan.setOnClickListener(this);
		img_comment.setOnClickListener(this);
		// Created once and kept across passes, because its callbacks are what call initData again.
		if (mNewsLogic == null){
			mNewsLogic = new NewsLogic(this);
			mNewsLogic.setmLogicHandler(this);
		}
		// The callbacks null mNewsEntity before calling initData again, so each pass re-reads the
		// serialized "ServiceEntity" extra.
		if (mNewsEntity == null){
			mNewsEntity = (NewsEntity)getIntent().getSerializableExtra("ServiceEntity"); //NewsEntity
		}

		/**
		 *  获取上个活动传递过来的 NewsEntity
		 *  如果 mNewsEntity 不为空，则正常初始化。<br>
		 *  否则，取整个 Intent 中的值，组装成 mNewsEntity，并查询详情后再初始化。
		 *
		 */
		if (mNewsEntity == null ){
			// No serialized entity: build one from the individual extras and let the detail
			// request supply the full entity later.
			mTuisongFlag = true;
			mNewsEntity = new NewsEntity();
			Bundle bundle = getIntent().getExtras();
			if (bundle != null){
				mNewsEntity.setStoryId(bundle.getString("storyId"));
				mNewsEntity.setTitle(bundle.getString("title"));
				mNewsEntity.setDescription(bundle.getString("description"));
				mNewsEntity.setStoryUrl(bundle.getString("storyUrl"));
				mNewsEntity.setShareUrl(bundle.getString("shareUrl"));
				ArrayList thumbnails = new ArrayList();
				ThumbnailEntity thumbnailEntity = new ThumbnailEntity();
				thumbnailEntity.setThumbnailUrl(bundle.getString("thumbnails")); // thumbnail
				thumbnails.add(thumbnailEntity);
				mNewsEntity.setThumbnails(thumbnails);
				mNewsEntity.setChannelId(bundle.getString("channelId"));
				mNewsEntity.setColumnId(bundle.getString("columnId"));
				// contentType must arrive as a numeric string; Integer.valueOf throws
				// NumberFormatException on null or non-numeric text.
				mNewsEntity.setContentType(Integer.valueOf(bundle.getString("contentType")));

				// The reply comes back as StatusLoadDetail. When mTuisongFlag is set, that handler
				// adopts the returned entity and calls initData again.
				mNewsLogic.getNewsDetail(mNewsEntity.getChannelId(), mNewsEntity.getStoryId());
			}
			// Stops here so no views or logic objects are set up until the detail arrives. If
			// there are no extras at all, nothing further happens.
			return ;
		} else {
			mTuisongFlag = false;
		}
		// Created once. readArticial(true) marks the story as opened, and onDestroy makes the
		// matching call with false.
		if (dataAnalyseUtil == null) {
			dataAnalyseUtil = new DataAnalyseUtil();
			dataAnalyseUtil.readArticial(aty, mNewsEntity, true);
		}
		// First pass ends here. Any result of isNewsExist clears mIsFirstIn, and then either opens
		// a web page for code 1001 or nulls mNewsEntity and calls initData again.
		if (mIsFirstIn) {
			mNewsLogic.isNewsExist(mNewsEntity.getChannelId(), mNewsEntity.getStoryId());
			return;
		}


		// Any value other than "0", including a missing key, shows the share button.
		if(!"0".equals(mNewsEntity.getMapProperties().get("allowShare"))){
			mBtnShare.setVisibility(View.VISIBLE);
		}
		// toast and the logic objects below are created only on a full pass, so the handlers that
		// use them depend on this pass having run.
		toast = new ToastShow(this);
		if(!StringUtils.isEmpty(String.valueOf(mNewsEntity.getCommentNum()))){
			tv_pinglunnum.setText(String.valueOf(mNewsEntity.getCommentNum()));
		}else{
			tv_pinglunnum.setText("0");
		}
		serviceLogic = new ServiceLogic(aty);
		serviceLogic.setmLogicHandler(this);
		userLogic = new UserLogic();
		userLogic.setDelegate(this);  //调用接口
		mCommentLogic = new CommentLogic(this);
		mCommentLogic.setmLogicHandler(this);
		mCommentLogicNew = new CommentLogicNew(this);
		mZanAnimation = AnimationUtils.loadAnimation(this, R.anim.zan_animation);

		loadingLayout.setBackgroundColor(getResources().getColor(R.color.black));
		loadFail.setBackgroundColor(getResources().getColor(R.color.black));
		failText.setTextColor(getResources().getColor(R.color.white));

		// Starts empty; the StatusImage result appends to it and notifies the adapter.
		mImageList = new ArrayList<ImageEntity>();
		mImageAdapter = new ImagePagerAdapter(aty, mImageList,getSupportFragmentManager());
		mImagePager.setAdapter(mImageAdapter);
		mImagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
			@Override
			public void onPageSelected(int position) {
				// Tracks the selection so a download or exit report refers to the image on screen.
				imgPosition = position;
				ImageEntity imgEntity = mImageList.get(position);
				mImageTitle.setText(imgEntity.getNewsTitle());
				// For position 2 of 10 the indicator is formatted with 3 and 10. The span covers
				// String.valueOf(3).length() = 1 character, and for page 10 it covers 2
				// characters.
				String pageIndicatorText = getString(R.string.viewpager_indicator,
						position + 1, mImageAdapter.getCount());
				SpannableString pageText = new SpannableString(pageIndicatorText);
				pageText.setSpan(new TextAppearanceSpan(ImagePagerActivity.this, R.style.image_page_num),
						0, String.valueOf(position + 1).length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				mImagePageNum.setText(pageText, TextView.BufferType.SPANNABLE);
				mImageDesc.setText(imgEntity.getDescription());
				// Posted so the scroll runs after the new caption has been laid out; otherwise the
				// old scroll offset could stay.
				mImageScrollview.post(new Runnable() {
					@Override
					public void run() {
						mImageScrollview.fullScroll(ScrollView.FOCUS_UP);
					}
				});



			}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
			@Override
			public void onPageScrollStateChanged(int arg0) {
				// Swipe-to-close: a drag on page 0 that reaches IDLE without passing through
				// SETTLING means the pager did not move, so the screen closes. A drag that turns
				// the page settles first, sets misScrolled, and does not close.
				switch (arg0) {
					case ViewPager.SCROLL_STATE_DRAGGING: {
						misScrolled = false;
					}
					break;
					case ViewPager.SCROLL_STATE_IDLE: {
						// 在第一页且未发生滚动时（继续向右拖动），关闭页面
						if (mImagePager.getCurrentItem() == 0 && !misScrolled) {
							onBackPressed();
						}
						// Set after every idle so a later IDLE with no new drag cannot trigger a
						// close.
						misScrolled = true;
					}
					break;
					case ViewPager.SCROLL_STATE_SETTLING: {
						misScrolled = true;
					}
					break;
					default:
						break;
				}
			}
		});

		// Not cancelable by the user; only the comment commit callbacks dismiss it through
		// stopProgressDialog.
		progressDialog = new Dialog(aty, R.style.LodingDialog);
		progressDialog.setContentView(R.layout.loading_dialog);
		progressDialog.setCancelable(false);

		// Query key for getImageInfo. The check-store callbacks and the retry button reuse it.
		mImageEntity = new ImageEntity();
		mImageEntity.setNewsId(mNewsEntity.getStoryId());
		mImageEntity.setNewsTitle(mNewsEntity.getTitle());
		mImageEntity.setChannelId(mNewsEntity.getChannelId());
		//打开新闻详情先判断用户是否登陆

		if (UserLogic.isLogin(aty)) {
			User user = UserLogic.getLoginUserInfo(aty);
			mUid = user.getUuid();
			serviceLogic.checkStoreInfo(mNewsEntity, user);
		} else {
			mUid = CommonUtil.getMachineId(aty);
			this.serviceLogic.getImageInfo(mImageEntity); // 获取图集列表
		}
		// Falls back to "1.0" when the package info lookup fails.
		PackageManager pm = aty.getPackageManager();
		try {
			mVersion = pm.getPackageInfo(aty.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			mVersion = "1.0";
		}
		// dianzanSelect "2", "3" or "4" selects alternate icon pairs. Any other value, including
		// null, uses the default pair, and "9" also hides the like controls. For example, "4"
		// gives the finger icons, and "9" gives default icons but hidden.
		if (mNewsEntity.getMapProperties() != null ){
			String dianzanSelect = (String) mNewsEntity.getMapProperties().get("dianzanSelect");
			if ("2".equals(dianzanSelect)){
				mZanImageBeforeResId = R.drawable.support_live_candle_before;
				mZanImageAfterResId = R.drawable.support_live_candle_after;
			}else 	if ("3".equals(dianzanSelect)){
				mZanImageBeforeResId = R.drawable.support_live_bless_before;
				mZanImageAfterResId = R.drawable.support_live_bless_after;
			}else if ("4".equals(dianzanSelect)){
				mZanImageBeforeResId = R.drawable.support_finger_before;
				mZanImageAfterResId = R.drawable.support_finger_after;
			}else {
				mZanImageBeforeResId = R.drawable.support_before;
				mZanImageAfterResId = R.drawable.support_after;
				// 当 dianzanSelect = 9 时，点赞为隐藏状态
				if ("9".equals(dianzanSelect) ){
					img_zan.setVisibility(View.GONE);
					txt_zan.setVisibility(View.GONE);
				}

			}
			img_zan.setImageResource(mZanImageBeforeResId);
		}
		// Fetches the like and comment counts and the user's like flag; the reply is
		// StatusNewsSupportCommentSearch.
		mNewsLogic.newsSupportCommentSearch(mNewsEntity);
	}




	@Override
	public <T>  void onLoadDataFinish(final ServiceLogic.ServiceLogicStatus status, Object data, final int responseCode, final String responseMessage, Map<String, Object> extra) {
		// imageView2 is assigned at the start of every initData pass, so this drops replies that
		// arrive before the first pass.
		if (imageView2 == null) {
			return;
		}
		switch (status) {
			case StatusImage:{
				// The loading overlay is hidden only the first time; later results leave the views
				// as they are.
				if (loadingLayout.getVisibility() != View.GONE){
					loadingLayout.setVisibility(View.GONE);
					loadFail.setVisibility(View.GONE);
					mBtnMore.setVisibility(View.VISIBLE);
				}
				List<ImageEntity> imageList = (List<ImageEntity>) data;
				// Appends instead of replacing. An empty or null list leaves the pager unchanged
				// but still hides the loading overlay.
				if (imageList != null && imageList.size() > 0)  {
					mImageList.addAll(imageList);
					mImageAdapter.notifyDataSetChanged();
					ImageEntity imageEntity = mImageList.get(0);
					mImageTitle.setText(imageEntity.getNewsTitle());
					// Indicator for the first page: formatted with 1 and the count, and the span
					// covers the single character "1".
					String pageIndicatorText = getString(R.string.viewpager_indicator, 1,
							mImageAdapter.getCount());
					SpannableString pageText = new SpannableString(pageIndicatorText);
					pageText.setSpan(new TextAppearanceSpan(this, R.style.image_page_num),
							0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					mImagePageNum.setText(pageText, TextView.BufferType.SPANNABLE);
					mImageDesc.setText(imageEntity.getDescription());

					// A captionStyle containing "left" or "right" aligns the caption that way. Any
					// other non-empty value centers it, and an empty value keeps the layout's
					// gravity.
					if (!TextUtils.isEmpty(imageEntity.getCaptionStyle())){
						if (imageEntity.getCaptionStyle().contains("left")){
							mImageDesc.setGravity(Gravity.LEFT | Gravity.TOP);
						}else if (imageEntity.getCaptionStyle().contains("right")){
							mImageDesc.setGravity(Gravity.RIGHT|Gravity.TOP);
						}else {
							mImageDesc.setGravity(Gravity.CENTER_HORIZONTAL| Gravity.TOP);
						}
					}
					mImageScrollview.post(new Runnable() {
						@Override
						public void run() {
							mImageScrollview.fullScroll(ScrollView.FOCUS_UP);
						}
					});


					// When the story has no description, the first non-empty image description is
					// used. If all are empty, the title is used instead.
					if (TextUtils.isEmpty(mNewsEntity.getDescription())){
						for (ImageEntity imageEntityTem : mImageList) {
							if (!TextUtils.isEmpty(imageEntityTem.getDescription())){
								mNewsEntity.setDescription(imageEntityTem.getDescription());
								break;
							}
						}
					}

					if (TextUtils.isEmpty(mNewsEntity.getDescription())){
						mNewsEntity.setDescription(mNewsEntity.getTitle());
					}
				}
				// Only stories with an originId property are reported through browseArticle.
				if( mNewsEntity.getMapProperties().get("originId") != null){
					mCommentLogicNew.browseArticle(mNewsEntity);
				}
			}
			break;
			case StatusCommitStore:
				toast.toastShow(getResources().getString(R.string.store_success));
				// mBtnStore is set only once the share dialog has been opened, so the else branch
				// runs only with mBtnStore set.
				if (storeisfromcomment == true || mBtnStore == null){
					imageView2.setImageResource(R.drawable.news_store_icon);
				}else{
					mBtnStore.setImageResource(R.drawable.icon_collection_selected);
					imageView2.setImageResource(R.drawable.news_store_icon);
				}
				mStoredFlag = true;
				dataAnalyseUtil.storeArtical(aty, mNewsEntity, true);
				break;
			case StatusCheckStore:
				// Code 0 means the story is not stored and any other code means it is stored.
				// Either way the image list is requested next.
				if (responseCode == 0){
					mStoredFlag = false;
					imageView2.setImageResource(R.drawable.news_unstore_icon);
				}else{
					mStoredFlag = true;
					imageView2.setImageResource(R.drawable.news_store_icon);
				}
				this.serviceLogic.getImageInfo(mImageEntity); // 获取图集列表
				break;
			default:
				break;
		}
	}

	@Override
	public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int responseCode, String responseMessage) {
		switch (status) {
			// The load-fail view is clickable and retries through widgetClick.
			case StatusImage:
				loadingLayout.setVisibility(View.GONE);
				loadFail.setVisibility(View.VISIBLE);
				mBtnMore.setVisibility(View.GONE);
				toast.toastShow(responseMessage);
				break;
			case StatusCheckStore:
				// A failed favorite check still loads the images, so the gallery does not depend
				// on that check.
				this.serviceLogic.getImageInfo(mImageEntity);
				break;
			case StatusCommitStore:
				toast.toastShow(responseMessage);
			default:
				break;
		}
	}
	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		// Views bound with click = true and the bottom bar views given listeners in initData all
		// arrive here.
		switch (v.getId()) {
			case R.id.btn_return:
				onBackPressed();
				break;
			case R.id.layout_btn_share:
				btnShareClick();
				break;
			case R.id.layout_btn_store:
				btnStoreClick();
				break;
			case R.id.layout_btn_download:
				// When storage is not yet permitted, nothing is downloaded here. The same request
				// code is handled in onRequestPermissionsResult, which calls downloadImage once
				// access is granted.
				if (CommonUtil.isStoragePermitted(this, PERMISSION_REQUEST_CODE_READ_EXTERNAL_STORAGE)) {
					downloadImage();
				}
				break;

			case R.id.tv_writeinput: //评论框
				// Request code 0; onActivityResult only delegates, so the result is not used here.
				Intent intent = new Intent(this, NewsCommentActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("ServiceEntity", mNewsEntity);
				bundle.putBoolean("showIME",true);
				intent.putExtras(bundle);
				startActivityForResult(intent, 0);
				overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				dataAnalyseUtil.commentArticial(aty, mNewsEntity);
				break;
			case R.id.img_share: //分享按钮
				if(!"0".equals(mNewsEntity.getMapProperties().get("allowShare"))){
					btnShareClick();
				}else{
					toast.toastShow(getString(R.string.msg_cannot_share));
				}
				break;
			case R.id.txt_zan:
			case R.id.img_zan:
				// The like result comes back as StatusNewsSupport, which updates the count and
				// disables the icon.
				mNewsLogic.commitNewsSupport(mNewsEntity); //点赞操作
				ByteDanceUtil.setByteDance_Like(mNewsEntity);
				ByteDanceUtil.setByteDance_operation(this,"praise","",mNewsEntity);
				break;
			case R.id.img_voiceinput://评论框的声音

				// Voice input opens the other comment screen with TYPE "1". The comment-count view
				// opens the same screen without TYPE.
				Intent commint = new Intent();
				commint.setClass(ImagePagerActivity.this, hk.zalnora.news.wenzheng.NewsCommentActivity.class);
				commint.putExtra("TYPE", "1");
				commint.putExtra("newsid", mNewsEntity.getStoryId());
				commint.putExtra("title", mNewsEntity.getTitle()); //新闻标题
				commint.putExtra("commenttype", "common");
				startActivity(commint);
				dataAnalyseUtil.commentArticial(aty , mNewsEntity );
				break;
			case R.id.ll_comment_count ://点击评论数量进入评论页面
				Intent comint = new Intent();
				comint.setClass(ImagePagerActivity.this, hk.zalnora.news.wenzheng.NewsCommentActivity.class);
				comint.putExtra("newsid", mNewsEntity.getStoryId()); //新闻ID
				comint.putExtra("title", mNewsEntity.getTitle()); //新闻标题
				comint.putExtra("commenttype", "common");
				startActivity(comint);
				dataAnalyseUtil.commentArticial(aty , mNewsEntity );
				break;
			case R.id.imageView2:
				// Marks the tap as coming from the bottom bar so the store callbacks leave the
				// share dialog icon alone.
				storeisfromcomment = true;//是底部评论栏点击收藏按钮
				btnStoreClick();
				break;
			case R.id.detail_qq_LinearLayout:    //分享按钮（QQ,微信，朋友圈，微博）
				CommonUtil.shareSingle(this,mNewsEntity,"",umShareListener, SHARE_MEDIA.QQ);
				break;
			case R.id.detail_weixin_LinearLayout:
				CommonUtil.shareSingle(this,mNewsEntity,"",umShareListener, SHARE_MEDIA.WEIXIN);
				break;
			case R.id.detail_weixin_circle_LinearLayout:
				CommonUtil.shareSingle(this,mNewsEntity,"",umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
				break;
			case R.id.detail_weibo_LinearLayout:
				CommonUtil.shareSingle(this,mNewsEntity,"",umShareListener, SHARE_MEDIA.SINA);
				break;
			case R.id.layout_btn_comment: //点击评论时的监听事件
				btnCommentClick();
				break;
			case R.id.detail_comment_content:
				showCommentDialog();
				break;
			case R.id.load_fail: // 点击重新加载
				// Retry repeats initData's loading chain: favorite check first when logged in,
				// otherwise the image list directly.
				loadingLayout.setVisibility(View.VISIBLE);
				loadFail.setVisibility(View.GONE);
				if (UserLogic.isLogin(aty)) { // 根据当前用户登录状态，去查询详情
					User user = UserLogic.getLoginUserInfo(aty);
					serviceLogic.checkStoreInfo(mNewsEntity, user);
				} else {
					serviceLogic.getImageInfo(mImageEntity); // 获取图集列表
				}
				break;
			case R.id.img_comment: //对文章进行评论
				Intent intentcomment = new Intent(this, NewsCommentActivity.class);
				Bundle bundlecomment = new Bundle();
				bundlecomment.putSerializable("ServiceEntity" , mNewsEntity);
				bundlecomment.putBoolean("showIME",false);
				intentcomment.putExtras(bundlecomment);
				startActivityForResult(intentcomment,0);
				overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				dataAnalyseUtil.commentArticial(aty , mNewsEntity );
				break;




		}
	}
	/**
	 * 下载图片
	 */
	private void downloadImage() {
		// Relies on mImageList holding an item at imgPosition, so the gallery must have loaded.
		ImageEntity imgEntity = mImageList.get(imgPosition);
		// The file name is the MD5-based name of the image URL. The album copy adds ".jpg", while
		// the image loader's cache entry has no suffix.
		FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();
		String cacheName = fileNameGenerator.generate(imgEntity.getImageUrl());
		String cacheName0 = cacheName + ".jpg";
		File folderFile = new File(LocalCacheUtil.getImagesDir(aty), cacheName0);
		//判断文件是否存在
		if (folderFile.exists()){
			if (folderFile.exists()) {
				SaveUtils.saveImgFileToAlbum(this, folderFile.getAbsolutePath());
			}
			Toast.makeText(aty, getResources().getString(R.string.image_download_succ), Toast.LENGTH_SHORT).show();
			return;
		}

		// 缓存目录中已有该图片时，直接拷贝
		File cacheImgDir = new File(LocalCacheUtil.getCacheImgDir(aty));
		// Otherwise, copy the image loader's cached file so the image is not downloaded again.
		File cacheFile = new File(cacheImgDir, cacheName);
		if (cacheFile.exists()){
			try {
				FileUtils.copyFile(cacheFile, folderFile);
			} catch (IOException e) {
				Toast.makeText(aty, getResources().getString(R.string.image_download_error), Toast.LENGTH_SHORT).show();
				return;
			}
			if (folderFile.exists()) {
				SaveUtils.saveImgFileToAlbum(this, folderFile.getAbsolutePath());
			}
			Toast.makeText(aty, getResources().getString(R.string.image_download_succ), Toast.LENGTH_SHORT).show();
			return;
		}

		//加载图片
		mDownloadUrl = imgEntity.getImageUrl();
		downloadTask = new DownloadWebImgTask(aty, null);
		downloadTask.setmLogicHandler(this);
		downloadTask.execute(mDownloadUrl);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case PERMISSION_REQUEST_CODE_READ_EXTERNAL_STORAGE:
				// Needs at least one result, and every result if there are two. For example,
				// [GRANTED] downloads, while [GRANTED, DENIED] shows the permission toast.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && (grantResults.length == 1 || grantResults[1] ==
						PackageManager.PERMISSION_GRANTED)) {
					downloadImage();
				} else {
					Toast.makeText(this, R.string.app_write_permission, Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}
	/*******点击评论框跳转到写评论的界面*************************************************************************************************/
	private void showCommentDialog() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		// The current draft is passed in so the dialog reopens with unsent text.
		ServiceCommentDialog commentDialog = new ServiceCommentDialog(this, mCommentDetail);
		commentDialog.setCommentHandler(new NewsCommentActivity.CommentDialogHandler() {
			@Override
			public void onDialogDismissListener(boolean isConfirm, String mCommentContent) {
				mCommentDetail = mCommentContent;
				Comment2 comment2 = new Comment2();
				comment2.setNewsID(mNewsEntity.getStoryId());
				comment2.setContent(mCommentContent);
				// 提交评论
				if (isConfirm) {
					// canComment is turned into a string with +"" and compared to the constant, so
					// only an exact textual match allows posting.
					if (StringUtils.equals(mNewsEntity.getCanComment()+"", Constant.TYPE_CAN_COMMENT)){
						// Stays up until a CommentLogic callback for StatusCommitComment dismisses
						// it.
						startProgressDialog();
						User user = UserLogic.getLoginUserInfo(aty);
						mCommentLogic.commitCommentInfo(comment2,user);
					}else{
						toast.toastShow(getResources().getString(R.string.comment_error));
					}
				}
			}
		});
		commentDialog.show();
		// Width is set after show, once the dialog's window exists; the dialog then spans the
		// screen width.
		commentDialog.getWindow().setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
	private void btnShareClick() {
		show2();
	}
	private void show2() {
		// Builds a new share sheet on every call, binding all listeners and the store icon each
		// time.
		final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
		View contentView = LayoutInflater.from(this).inflate(R.layout.share_list_item, null);
		bottomDialog.setContentView(contentView);
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
		// Stretches the content to the screen width, then pins the window to the bottom 5 pixels
		// up.
		layoutParams.width = getResources().getDisplayMetrics().widthPixels;
		contentView.setLayoutParams(layoutParams);
		Window window = bottomDialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams params = window.getAttributes();
		params.y = 5;

		//设置弹框窗口透明度
		params.alpha = 0.8f;
		window.setAttributes(params);

		//qq分享
		linearLayoutQQ = (LinearLayout) bottomDialog.findViewById(R.id.qq_LinearLayout);
		linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CommonUtil.shareSingle(ImagePagerActivity.this,mNewsEntity,"",umShareListener, SHARE_MEDIA.QQ);
				bottomDialog.dismiss();
				dataAnalyseUtil.shareArticial(aty , mNewsEntity , "QQ分享");
			}
		});

		//微信好友分享
		linearLayoutWeixin = (LinearLayout) bottomDialog.findViewById(R.id.weixin_LinearLayout);
		linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CommonUtil.shareSingle(ImagePagerActivity.this,mNewsEntity,"",umShareListener, SHARE_MEDIA.WEIXIN);
				bottomDialog.dismiss();
				dataAnalyseUtil.shareArticial(aty , mNewsEntity , "微信分享");
			}
		});

		//微信朋友圈分享
		linearLayoutWeixinCircle = (LinearLayout) bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
		linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CommonUtil.shareSingle(ImagePagerActivity.this,mNewsEntity,"",umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
				bottomDialog.dismiss();
				dataAnalyseUtil.shareArticial(aty , mNewsEntity , "微信朋友圈分享");
			}
		});

		//微博分享
		linearLayoutWeibo = (LinearLayout) bottomDialog.findViewById(R.id.weibo_LinearLayout);
		linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CommonUtil.shareSingle(ImagePagerActivity.this,mNewsEntity,"",umShareListener, SHARE_MEDIA.SINA);
				bottomDialog.dismiss();
				dataAnalyseUtil.shareArticial(aty , mNewsEntity , "微博分享");
			}
		});


		//收藏
		linearLayoutShoucang = (LinearLayout) bottomDialog.findViewById(R.id.shoucang_LinearLayout);
		// Synced with mStoredFlag each time the sheet opens, and the bottom bar icon is reset to
		// match.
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
			public void onClick(View view) {
				// Cleared so the store callbacks update this sheet's icon as well as the bottom
				// bar icon.
				storeisfromcomment = false;
				btnStoreClick();
				bottomDialog.dismiss();
			}
		});

		//复制链接
		linearLatoutcopyUrl = (LinearLayout) bottomDialog.findViewById(R.id.copy_url_LinearLayout);

		linearLatoutcopyUrl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//获取剪贴板管理器：
				ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); // 创建普通字符型ClipData
				// Copies the story's share URL as plain text.
				ClipData mClipData = ClipData.newPlainText("text", mNewsEntity.getShareUrl());
				cm.setPrimaryClip(mClipData);
				bottomDialog.dismiss();
				toast.toastShow("已复制链接到剪贴板");
				ByteDanceUtil.setByteDance_TransmitType(mNewsEntity,"复制链接");
				dataAnalyseUtil.shareArticial(aty , mNewsEntity , "复制链接");
			}
		});

		//海报
		haibao_LinearLayout = (LinearLayout) bottomDialog.findViewById(R.id.haibao_LinearLayout);
		haibao_LinearLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(aty,HaibaoActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("ServiceEntity", mNewsEntity);
				intent.putExtras(bundle);
				startActivity(intent);
				bottomDialog.dismiss();
				dataAnalyseUtil.shareArticial(aty , mNewsEntity , "海报分享");
			}
		});

		//开启条件(当 MapProperties 中 posterFlag = 1 时，显示)
		if (mNewsEntity.getMapProperties() != null && "1".equals(mNewsEntity.getMapProperties().get("posterFlag"))){
			haibao_LinearLayout.setVisibility(View.VISIBLE);
		}else{
			haibao_LinearLayout.setVisibility(View.GONE);
		}

		bottomDialog.show();

		// Applied after show, once the dialog window exists.
		CommonUtil.setGrayMode(bottomDialog);

		ByteDanceUtil.setByteDance_Transmit(mNewsEntity);
	}
	private void btnStoreClick() {
		if (UserLogic.isLogin(aty)) {
			// serviceLogic exists only after the full initData pass, so a store tap made before
			// that does nothing.
			if (serviceLogic == null) {
				return;
			}
			User user = UserLogic.getLoginUserInfo(aty);
			// A stored story is cancelled through UserLogic, which reports to launchData or
			// launchDataError. An unstored one is committed, and the reply is StatusCommitStore.
			if (mStoredFlag) {
				Map<String, String> param = new HashMap<String, String>();
				param.put(Constant.KEY_UDID, CommonUtil.getMachineId(this));
				String channelid = "6a06cd19e4b05731cf1d1b70";
				if (user != null) {  //如果用户已登录，发送userId。
					param.put(Constant.KEY_USER_ID, user.getUuid());
					param.put("channelId", channelid);
				}
				// channelId may be put more than once. The put after storyId is the last one, so
				// the value sent depends only on the story's channel id.
				param.put("storyId", mNewsEntity.getStoryId());
				if ("5b165687a010550e5ddc0e6b".equals(mNewsEntity.getChannelId())){
					param.put("channelId", channelid);
				}else{
					param.put("channelId", mNewsEntity.getChannelId());
				}
				param.put("articleIds", mNewsEntity.getStoryId());
				userLogic.cancelUserStore(this, param, "https://interact.news.example/uis/api/v1/private/favorite-articles");
			} else {
				this.serviceLogic.commitStoreInfo(mNewsEntity, user);
			}
		} else {
			// Logged out: remember the intent and open login. The login receiver then commits the
			// favorite.
			mPendingStore = true;
			ActivityUtils.skipActivity(aty, MyLoginActivity.class);
		}
	}
	private void btnCommentClick() {
		// Opens the second comment activity with the whole entity, unlike the count view, which
		// passes only id and title.
		Intent intent = new Intent(this, NewsCommentActivity2.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("ServiceEntity", mNewsEntity);
		intent.putExtras(bundle);
		startActivity(intent);
		aty.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		dataAnalyseUtil.commentArticial(aty, mNewsEntity);
	}

	@Override
	public void registerBroadcast(){
		super.registerBroadcast();
		IntentFilter intentFilter = new IntentFilter(Constant.ACTION_LOGIN_SUCCESS);
		// A login success while this screen is registered stores the current story only when it
		// completes a store tap made while logged out.
		mLoginReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (!mPendingStore) {
					return;
				}
				mPendingStore = false;
				User user = UserLogic.getLoginUserInfo(aty);
				serviceLogic.commitStoreInfo(mNewsEntity,user);
			}
		};
		registerReceiver(mLoginReceiver, intentFilter);

		//监听图集图片的点击，切换图集详情的显示状态
		intentFilter = new IntentFilter("photoTap");
		mPhotoTapReceiver = new BroadcastReceiver(){
			@Override
			public void onReceive(Context context, Intent intent) {
				// Each "photoTap" broadcast flips the title and caption panel between shown and
				// hidden.
				image_info.setVisibility(image_info.getVisibility() == View.VISIBLE  ? View.GONE : View.VISIBLE);
			}
		};
		registerReceiver(mPhotoTapReceiver , intentFilter);
	}
	@Override
	public void unRegisterBroadcast(){
		// Each receiver is unregistered only if it was created, which covers calls made before
		// registerBroadcast.
		if(mLoginReceiver != null){
			unregisterReceiver(mLoginReceiver);
		}
		if(mPhotoTapReceiver != null){
			unregisterReceiver(mPhotoTapReceiver);
		}
		super.unRegisterBroadcast();
	}

	private BroadcastReceiver mLoginReceiver;
	private BroadcastReceiver mPhotoTapReceiver;

	@Override
	public void onDestroy() {
		super.onDestroy();

		// 卸载时，发送停留时长
		long enterTime = (System.currentTimeMillis() - mEnterTime )/1000; // 页面停留时长（秒）

		// Percentage of the gallery reached, by integer arithmetic: imgPosition 2 of 8 images
		// gives 3 * 100 / 8 = 37. It is skipped when no images loaded, which also avoids dividing
		// by zero.
		if(mNewsEntity!=null&&mImageList!=null&&mImageList.size()>0){
			ByteDanceUtil.setByteDance_Click_Exit((int )enterTime,(imgPosition+1)*100/mImageList.size(),mNewsEntity);
			ByteDanceUtil.setByteDance_exit_content(this,(int )enterTime,mNewsEntity);
		}

		if (dataAnalyseUtil!=null){
			// Pairs with the readArticial(true) call made on the full initData pass.
			dataAnalyseUtil.readArticial(aty, mNewsEntity,false);

		}
	}

	/**
	 * 点过的点赞图标设为不可点击,不然会重复操作点赞接口,如果文字为空，点一下点赞，设为1，不然设为原来数字加一。
	 */
	@Override
	public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int responseCode, String responseMessage,
									 String extra) {
		switch (status){
			// Code 1001 means data is a URL string: open it in the web activity and close this
			// screen. Otherwise run initData again with the existence check done.
			case StatusNewsExist:
				mIsFirstIn = false;
				if (responseCode == 1001){
					Intent intent = new Intent(this, NewWebActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("title", "");
					bundle.putString("storyUrl",(String)data);
					intent.putExtras(bundle);
					startActivity(intent);
					onBackPressed();

				}else {
					// 重新初始化
					mNewsEntity = null;
					initData();
				}
				break;
			case StatusNewsSupport:
				if (responseCode == 0) {
					//点赞成功后，把 txt_zan 文字数量+1，然后更新图标，最后禁用图标。
					img_zan.setImageResource(mZanImageAfterResId);
					img_zan.startAnimation(mZanAnimation);
					img_zan.setEnabled(false);
					txt_zan.setEnabled(false);
					// Empty text becomes "1", text ending in "+" stays as it is, and other numbers
					// go up by one, capped at "9999+". For example, "41" becomes "42" and "9999"
					// becomes "9999+".
					if (TextUtils.isEmpty(txt_zan.getText().toString())){
						txt_zan.setText("1"); // 当文字为空时直接设为 1
					}else if (!txt_zan.getText().toString().endsWith("+")){
						int num = Integer.valueOf(txt_zan.getText().toString())+1;
						if (num > 9999){
							txt_zan.setText("9999+"); // 点赞数量极限值
						}else{
							txt_zan.setText(String.valueOf(Integer.valueOf(txt_zan.getText().toString()) + 1)); //文字直接+1
						}
					}
					txt_zan.setTextColor(getResources().getColor(R.color.comment_red)); // (点击后)设置文字颜色
					//点赞 留存数据插入
					dataAnalyseUtil.supportArticial(aty, mNewsEntity);
				} else {
					Toast.makeText(aty, responseMessage, Toast.LENGTH_SHORT).show();
				}
				break;
			case StatusNewsSupportCommentSearch:
				// Counts over 9999 show as "9999+". Zero likes show empty text, so a later like
				// starts at "1", and zero comments hide the label.
				if (responseCode == 0 ){
					SupportCommentSearchDto data1 = (SupportCommentSearchDto)data;
					if(data1!=null){
						if ( data1.getLikesCnt() > 9999){
							txt_zan.setText("9999+");
						}else{
							txt_zan.setText(String.valueOf(data1.getLikesCnt() ));
							if (data1.getLikesCnt() == 0){
								txt_zan.setText(""); // 当数字为 0 时，设置为空。
							}
						}
						if ( data1.getCommentsCnt() > 9999){
							txt_comment.setText("9999+");
						}else{
							txt_comment.setText(String.valueOf(data1.getCommentsCnt()));
							if(data1.getCommentsCnt() == 0){
								txt_comment.setVisibility(View.INVISIBLE);
							}
						}

						// 点过赞的图标不能重复点击
						if (data1.getLikeFlag()>0){
							img_zan.setImageResource(mZanImageAfterResId); // 点赞成功图标
							img_zan.setEnabled(false);
							txt_zan.setEnabled(false);
							txt_zan.setTextColor(getResources().getColor(R.color.comment_red)); // 设置文字颜色
                    	}else{
							img_zan.setImageResource(mZanImageBeforeResId); // 点赞前默认图标
						}
					}
				}
				break;
			case StatusLoadDetail:
				// Code 1001 opens the URL. The screen closes only while the existence check has
				// not run yet.
				if (responseCode == 1001){
					Intent intent = new Intent(this, NewWebActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("title", "");
					bundle.putString("storyUrl",(String)data);
					intent.putExtras(bundle);
					startActivity(intent);
					if (mIsFirstIn){
						onBackPressed();
					}
				}else{
					// Only an entity built from separate extras is replaced. With mIsFirstIn
					// cleared, the next initData pass skips the existence check and goes straight
					// to full setup.
					if (mTuisongFlag){
						mIsFirstIn = false;
						mNewsEntity = (NewsEntity)data;
						if (mNewsEntity != null){
							initData();
						}
					}
				}
				break;
			default:
				break;
		}
	}
	@Override
	public void onLoadDataError(NewsLogic.NewsLoadStatus status, int responseCode, String responseMessage) {
		switch (status){
			// A failed existence check is treated like a pass: the screen goes on to load
			// normally.
			case StatusNewsExist:
				mIsFirstIn = false;
				mNewsEntity = null;
				initData();
				break;
			default:
				break;
		}
	}


	//下载完毕
	@Override
	public void downloadFinish() {
		// Resolves the file from the URL downloadImage fetched and follows the same copy-then-save
		// steps as downloadImage. A missing cache file shows image_download_fail.
		FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();
		String cacheName = fileNameGenerator.generate(mDownloadUrl);
		String cacheName0 = cacheName + ".jpg";
		File folderFile = new File(LocalCacheUtil.getImagesDir(aty), cacheName0);
		//判断文件是否存在
		if (!folderFile.exists()){
			File cacheImgDir = new File(LocalCacheUtil.getCacheImgDir(aty));
			File mIcon_File = new File(cacheImgDir, cacheName);
			if (mIcon_File.exists()) {
				try {
					FileUtils.copyFile(mIcon_File, folderFile);
				} catch (IOException e) {
					Toast.makeText(aty, getResources().getString(R.string.image_download_error), Toast.LENGTH_SHORT).show();
					return;
				}
			} else {
				Toast.makeText(aty, getResources().getString(R.string.image_download_fail), Toast.LENGTH_SHORT).show();
				return;
			}
		}
		// The success toast appears even when the album step is skipped, because it is outside
		// this check.
		if (folderFile.exists()) {
			SaveUtils.saveImgFileToAlbum(this, folderFile.getAbsolutePath());
		}

		Toast.makeText(aty, getResources().getString(R.string.image_download_succ), Toast.LENGTH_SHORT).show();
	}

	@Override
	public <T> void onLoadDataFinish(CommentLogic.CommentLogicStatus status, Object data, int responseCode, String responseMessage, String verson,int types) {
		switch (status) {
			case StatusCommitComment: //点击评论提交，收到评论提交信息的回调
				// The progress dialog is closed and the server message shown whether or not the
				// commit succeeded.
				stopProgressDialog();
				toast.toastShow(responseMessage); //所有的状态都显示 responseMessage
				break;
		}
	}

	@Override
	public void onLoadDataError(CommentLogic.CommentLogicStatus status, int responseCode, String responseMessage) {
		switch (status) {
			case StatusCommitComment:
				stopProgressDialog();
				toast.toastShow(responseMessage);
				break;
		}
	}

	/**
	 * Shown only for a comment commit; the two commit callbacks are its only dismiss path.
	 */
	private void startProgressDialog() {
		progressDialog.show();
	}

	private void stopProgressDialog() {
		progressDialog.dismiss();
	}

	/**
	 * 取消收藏成功后修改收藏UI
	 */
	@Override
	public void launchData(Object data1, Object data2, Object data3) {
		// Runs after a cancel succeeds. The storeisfromcomment flag decides whether the share
		// sheet icon is reset too.
		toast.toastShow(getResources().getString(R.string.store_cancel));
		if (storeisfromcomment == true){
			imageView2.setImageResource(R.drawable.news_unstore_icon);
		}else{
			mBtnStore.setImageResource(R.drawable.icon_collection);
			imageView2.setImageResource(R.drawable.news_unstore_icon);
		}
		// Cleared before the analytics call so the next store tap commits again.
		mStoredFlag = false;
		dataAnalyseUtil.storeArtical(aty, mNewsEntity, false);
	}

	@Override
	public void launchDataError(ErrorInfo error) { //取消收藏时的提示
		// Only the message is shown; mStoredFlag stays true, so the next tap tries to cancel
		// again.
		toast.toastShow(error.getErrorMsg());
	}
	@Override
	public void onBackPressed(){
		// The caller gets 0 when the story is stored and 1 otherwise. The swipe-to-close and
		// redirect paths also pass through here.
		if (mStoredFlag){
			setResult(0); // 已收藏
		}else {
			setResult(1); // 未收藏
		}
		super.onBackPressed();
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {

	}

	/**
	 * Reuses one Toast so a quick series of messages replaces the text instead of queueing several
	 * toasts.
	 */
	class ToastShow {
		private Toast toast = null;
		private Context context;
		public ToastShow(Context context){
			this.context = context;
		}

		public void toastShow(String content) {
			if(toast == null) {
				toast = Toast.makeText(context, content,Toast.LENGTH_SHORT);
			}
			else {
				toast.setText(content);
			}
			toast.show();
		}
	}

	/**
	 * A finished share passes 6 and the story id to PointDao.modifyPoint2. A failure shows a
	 * toast, and cancel and start do nothing.
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onResult(SHARE_MEDIA platform) {
			new PointDao(ImagePagerActivity.this).modifyPoint2(6,mNewsEntity.getStoryId());
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) { //分享失败的回调
			toast.toastShow("分享失败");
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
		}

		@Override
		public void onStart(SHARE_MEDIA share_media) {
		}
	};
}
