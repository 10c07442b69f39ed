/*
 * Turns a mixed news feed into rows for a ListView. getItemViewType maps each NewsEntity to one of
 * up to 43 view types, using its thumbnailStyle, its mapProperties flags and whether it has
 * thumbnails. getView inflates the layout for that type once per recycled view, caches the
 * children in a ViewHolder and hands the row to a binder for that type. Many row types show nested
 * children taken from mTransverseNewsList under the row's storyId, and several build a new
 * CommonListAdapter over those children with the transverse or sub-list flag set, so the same
 * binding code draws both feed rows and their nested cells. Favourite, subscribe, follow and
 * live-reservation requests go out through NewsLogic, ServiceLogic and UserLogic, and their
 * results come back to this object's callback methods, which update the share dialog, the cached
 * entity flags and the list.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import hk.zalnora.news.R;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.KeywordEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ReporterEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.kymjs.aframe.ui.widget.HorizontalListView;
import org.kymjs.aframe.utils.DensityUtils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;
import hk.zalnora.news.activity.ColumnDetailActivity;
import hk.zalnora.news.activity.TopicListActivity;
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.entity.BjhEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.utils.DateUtil;
import hk.zalnora.news.utils.NetworkUtils;
import hk.zalnora.news.utils.SettingsState;
import hk.zalnora.news.view.ListViewNesting;
import hk.zalnora.news.view.RecyclerViewNesting;
import hk.zalnora.news.view.RelativeLayoutNesting;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.widget.HorizontalListView2;
import android.widget.AdapterView;
import de.hdodenhof.circleimageview.CircleImageView;
import hk.zalnora.news.activity.ReporterCenterActivity;
import hk.zalnora.news.entity.AllCategoryEntity;
import hk.zalnora.news.utils.ByteDanceUtil;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import android.graphics.Color;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import hk.zalnora.news.activity.KeywordNewsListActivity;
import hk.zalnora.news.activity.SmallVideoActivity;
import hk.zalnora.news.activity.SmallVideoDetailActivity;
import java.io.Serializable;
import java.util.Objects;
import android.net.http.SslError;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.bjh.Activity.BjhHomeActivity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.service.NewWebActivity;
import java.util.HashMap;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import androidx.recyclerview.widget.GridLayoutManager;
import hk.zalnora.news.dxx.adapter.StudyModelItemAdapter;
import hk.zalnora.news.dxx.adapter.StudyTopItemAdapter;
import hk.zalnora.news.dxx.adapter.decoration.GridSpaceItemDecoration;
import hk.zalnora.news.dxx.adapter.StudyArticleItemAdapter;
import hk.zalnora.news.dxx.utils.StudyWindowUtils;
import org.apache.commons.lang.StringUtils;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import hk.zalnora.news.activity.DLNACastActivity;
import hk.zalnora.news.activity.NewsDetailActivity;
import hk.zalnora.news.activity.NewsDetailLiveActivity;
import hk.zalnora.news.activity.TabActivity;
import jp.wasabeef.glide.transformations.BlurTransformation;
import android.graphics.drawable.Drawable;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.Window;
import android.view.WindowManager;
import hk.zalnora.news.activity.HaibaoActivity;
import hk.zalnora.news.commons.ErrorInfo;

/**
 * Adapter for the news list: every row picks one of many layouts from getItemViewType, and getView
 * both inflates and binds. It also implements ServiceLogicHandler, IListLaunch and
 * NewsLogicHandler.
 * A list adapter for news rows. It is also used for the horizontal lists nested inside rows.
 * List adapter for news rows. It builds nested instances of itself for horizontal rows
 * (setmIsTransverse) and for keyword sub-lists (setmIsSubList).
 * List adapter binding several kinds of topic row. The child items of a row are looked up in
 * mTransverseNewsList by the row's storyId.
 * @description: 列表适配器
 * List adapter that binds news rows, study article and card rows, and sub-column grids into a
 * shared ViewHolder. Click targets are opened through CommonUtil.startDestActivity.
 * List adapter for news rows: binds live and video entries, countdowns for upcoming lives,
 * playback callbacks and share actions.
 * List adapter that also receives the favourite, live-order and subscription results it triggers,
 * and updates the share dialog and the list from them.
 */
public class CommonListAdapter extends BaseAdapter implements
		ServiceLogic.ServiceLogicHandler, IListLaunch, NewsLogic.NewsLogicHandler {
	/**
	 * Context passed to every inflater, image load and Intent. Many click handlers cast it to
	 * Activity for ActivityUtils.skipActivity and overridePendingTransition, so the adapter must
	 * be built with an Activity context or those clicks throw a ClassCastException.
	 */
	private Context aty;
	/**
	 * Rows this adapter renders. The constructor keeps the caller's list object rather than a
	 * copy, so a caller that changes it must call notifyDataSetChanged. The transverse binders
	 * compare an item's storyId with the last element here to decide which cell gets the trailing
	 * right margin.
	 */
	private List<NewsEntity> mNewsList = null;
	/**
	 * Running CountDownTimers keyed by the hashCode of the TextView they write into: time_day for
	 * the countdown row and start_time for live previews. When a recycled view is bound again, its
	 * old timer is found under the same key and cancelled before a new one starts, so two timers
	 * never write into the same labels.
	 */
	private SparseArray<CountDownTimer> mCountDownCounters;// 单个新闻的计时器
	/**
	 * Reporter strip mode: -1 (the default) and 0 both hide the strip in setNewsReporterInfo. Any
	 * other value shows it and is passed to NewsReporterListAdapter.
	 */
	private int mReporterNewsType = -1;// 记者新闻类型

	/**
	 * Created in the constructor with this adapter as its handler, so results of subscribe, follow
	 * and live-reservation requests reach onLoadDataFinish(NewsLoadStatus, ...). It is also asked
	 * for read records, which grey out visited titles, and it saves a read record when a live
	 * title is opened.
	 */
	private NewsLogic mLogic;
	/**
	 * Local store used to look up category and account records, for the category tag icons, the
	 * subscribe toggles and the account-follow toggles.
	 */
	private NewsDao mNewsDao;
	private ServiceLogic mServiceLogic = null;
	private UserLogic mUserLogic = null;

	/**
	 * Receives the index in mNewsList of the entity whose storyId the video player reported in an
	 * event, before that entity's play state changes.
	 */
	public interface GetPosHandler {
		public void getPos(int position);
	}

	/**
	 * Receives the storyId the video player reported, in the same event handlers as GetPosHandler.
	 */
	public interface GetStoryIdHandler {
		public void getStoryId(String storyId);
	}

	/**
	 * Asked to start the next video after a finished-video event, instead of refreshing the list,
	 * when TabActivity.mNetworkType is 0.
	 */
	public interface PlayNextVideoHandler {
		public void playNext();
	}

	private GetPosHandler mGetPosHandler;
	private GetStoryIdHandler mGetStoryIdHandler;
	private PlayNextVideoHandler mPlayNextVideoHandler;

	private LayoutInflater mInflater;
	/**
	 * Entity of the last subscribe, reservation or share action. The callbacks read it after the
	 * request comes back, so it must be set before each request goes out.
	 */
	private NewsEntity mSelectedEntity;
	private int width; // 暫時所有圖都改成一樣大設為 90*70
	private int height;
	private int width2; // 類型2的圖大小設為寬度為螢幕寬度減去30，高度為寬度/3
	private int height2;
	private int width3; // 類型3的圖大小設為寬度為(螢幕寬度減去50)/3，高度為寬度*3/4
	private int height3;
	private int height4; // 大圖高度
	/**
	 * Large-image height for an 11:4 cover: width2 * 4 / 11. With width2 = 990 px this is 360.
	 */
	private int height6;
	private int width5; // 兩列圖片大小
	private int height5;
	private int width_transverse; // 橫幅圖
	private int height_transverse;
	private int width_transverse2; // 橫幅圖2
	private int height_transverse2;
	private int width_transverse3; // 橫幅圖3
	private int height_transverse3;
	private int width_transverse4; // 橫幅圖4
	private int height_transverse4;
	private int width_transverse5; // 橫幅圖5
	private int height_transverse5;
	private int width3_subColumn; // 子频道的3小图
	private int height3_subColumn;
	private int width_video;
	private int height_video;
	/**
	 * Pixel height kept for a two-line title under a strip cell: two 16sp lines plus 2dp and 8sp
	 * of spacing.
	 */
	private int twoLinesHeight;
	/**
	 * Strip heights. Each one adds the cell image height, an 8dp gap, the title lines and a bottom
	 * margin, so the HorizontalListView is tall enough for its tallest cell and nothing is
	 * clipped.
	 */
	private int transverseHeight;
	private int transverseHeight2;
	private int transverseHeight3;
	private int oneLinesHeight;
	private int transverseHeight4;
	private int transverseHeight5;
	private int width_24_time; //24小时情形 头条
	private int height_24_time;
	private int width_24_time_2;//24小时情形 2小图
	private int height_24_time_2;
	private int width_24_time_3;//24小时情形 3小图
	private int height_24_time_3;
	private int width_sub_list; //子频道列表宽度
	/**
	 * Maximum width of one keyword tag: half of the screen width less 50dp, which is 465 px on a
	 * 1080 px screen at density 3.
	 */
	private int keywordTitleMaxWidth;

	/**
	 * Universal Image Loader options for the sub-column images. All of them cache in memory and on
	 * disk, decode as RGB_565, which halves bitmap memory, and reset the view before loading, so a
	 * recycled ImageView does not keep the previous row's picture while the new one loads.
	 */
	private DisplayImageOptions options;
	private DisplayImageOptions options2;
	/**
	 * Same caching as options, but RoundedBitmapDisplayer(20) rounds the corners. The sub-column
	 * grid uses it whenever it has more than one child.
	 */
	private DisplayImageOptions roundOptions;
	/**
	 * Colour filter with saturation 0. It is applied to a row's images when the entity's
	 * "grayFlag" property is "1" and cleared otherwise.
	 */
	private ColorMatrixColorFilter mGrayFilter;

	private String mColumnName;
	/**
	 * The channel and column names are joined as channel + "_" + column in the list-click and
	 * video-play logging calls.
	 */
	private String mChannelName;

	private ColumnEntity2 mColumnEntity;
	private List<ReporterEntity> reporterEntityList;

	public List<ReporterEntity> getReporterEntityList() {
		return reporterEntityList;
	}

	public void setReporterEntityList(List<ReporterEntity> reporterEntityList) {
		this.reporterEntityList = reporterEntityList;
	}

	public String getChannelName() {
		return mChannelName;
	}

	public void setChannelName(String mChannelName) {
		this.mChannelName = mChannelName;
	}

	// 标记是否收藏
	private boolean mIsStoredFlag; // 收藏

	private boolean isLinkNews = false;

	private boolean mIsSubTopicFlag = false;
	/**
	 * When true, rows use a timeline layout: an HH:mm label next to a vertical line, the narrower
	 * width_24_time image sizes, and no relative time.
	 */
	private boolean mIs24Flag = false;
	/**
	 * Set on nested adapters built for keyword and recommendation sub-lists. Type-9 rows then show
	 * a static cover of width_sub_list instead of an inline player and attach no player callbacks.
	 */
	private boolean mIsSubList = false; // 栏目下的子列表

	/**
	 * When false, no category tag is built and the row gets no category click handler, even if the
	 * entity carries a "listTag" map.
	 */
	private boolean mCategoryBtnClickable = true;

	/**
	 * True on adapters created for horizontal strips. Rows then use the strip cell sizes, a left
	 * margin, and a right margin on the last cell only.
	 */
	private boolean mIsTransverse = false;
	/**
	 * The parent row's "transverse" property string, such as "1", "2", "15" or "16". It chooses
	 * the cell size and title style in the type-1 and type-9 binders.
	 */
	private String mTransverseType = null;

	// 收藏布局中的图标
	private ImageView mBtnStore;

	/**
	 * Entity whose video start was last reported through ByteDanceUtil. The later stop event is
	 * reported against this entity, not against the row that sent the stop.
	 */
	private NewsEntity mByteDanceEntity;

	public NewsEntity getByteDanceEntity() {
		return mByteDanceEntity;
	}

	public void setByteDanceEntity(NewsEntity mByteDanceEntity) {
		this.mByteDanceEntity = mByteDanceEntity;
	}

	/**
	 * Row index that audio types 16 to 18 mark as the current one. The default -1 matches no row.
	 */
	private int mPlayingAudioPos = -1; // 正在播放音频的位置

	private boolean mIsPlayingAudio = false; // 是否正在播放音频

	/**
	 * When true, rows with content type 13 show the audio badge.
	 */
	private boolean mIsAudio = true; // 语音还是听全文

	/**
	 * Child items per row, keyed by storyId. Every topic binder reads them, and setTopicMulti
	 * writes selection flags into these entities.
	 */
	//水平滑动Adapter的数据
	private Map<String, List<NewsEntity>> mTransverseNewsList;// 不同橫幅列表數據

	private boolean isVideoClicked = false; // 视频是否点击过

	/**
	 * Read by the next play-start event to choose auto-play logging over manual logging, then
	 * reset to false by that same event.
	 */
	private boolean isAutoPlay = false; // 是否是自动播放

	/**
	 * Player of the last bound row whose entity was playing. The getter exposes it so the host can
	 * pause or release it.
	 */
	private JCVideoPlayerStandard mPlayingVideoPlayer; // 正在播放的视频

	/**
	 * When true, text-only rows (type 5) show the extra line image.
	 */
	private boolean isShizheng = false; // 是否是时政频道

	/**
	 * When true and the entity has a highlightTitle, the title is built from that HTML with
	 * Html.fromHtml instead of the plain list title.
	 */
	private boolean isSearch = false; // 是否是搜索进入的列表

	/**
	 * Keyword tags for type-38 rows, keyed by the row's storyId, the same keys as
	 * mTransverseNewsList.
	 */
	private Map<String, List<KeywordEntity>> mKeywordList;

	private int wordSize = 1; // 标题字体大小

	/**
	 * Turns on the reservation button and the start-time countdown on upcoming live rows, those
	 * whose status_flag is "0".
	 */
	private boolean isLiveNotice = false;

	/**
	 * True between a reported video start and its stop, so the stop is reported only once for each
	 * start.
	 */
	private boolean isStartByteDancePoint = false; //是否开始头条打点

	// 分享结果提示
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onResult(SHARE_MEDIA media) {
			// Share results only show a short toast for success or failure; cancel and start are
			// ignored.
			Toast.makeText(aty, "\u5206\u4eab\u6210\u529f", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onError(SHARE_MEDIA media, Throwable e) {
			Toast.makeText(aty, "\u5206\u4eab\u5931\u8d25", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onCancel(SHARE_MEDIA media) {
		}

		@Override
		public void onStart(SHARE_MEDIA media) {
		}
	};

	public void setKeywordList(Map<String, List<KeywordEntity>> keywordList) {
		this.mKeywordList = keywordList;
	}

	/**
	 * Children of nested rows, keyed by the parent's storyId; types 41 and 42 also read a second
	 * list under storyId + "storyList". The map and its lists are shared with nested adapters, and
	 * several binders write thumbnailStyle and selection flags straight into these child entities.
	 */
	public void setmTransverseNewsList(
			Map<String, List<NewsEntity>> transverseNewsList) {
		this.mTransverseNewsList = transverseNewsList;
	}

	/**
	 * Set on adapters that render a horizontal strip. Together with mTransverseType it changes how
	 * type 1, 9 and 12 rows are sized.
	 */
	public void setmIsTransverse(boolean isTransverse) {
		this.mIsTransverse = isTransverse;
	}

	public void setmTransverseType(String mTransverseType) {
		this.mTransverseType = mTransverseType;
	}

	public String getmTransverseType() {
		return mTransverseType;
	}

	public void setmIsSubTopicFlag(boolean mIsSubTopicFlag) {
		this.mIsSubTopicFlag = mIsSubTopicFlag;
	}

	public void setmIs24Flag(boolean mIs24Flag) {
		this.mIs24Flag = mIs24Flag;
	}

	public void setmIsSubList(boolean mIsSubList) {
		this.mIsSubList = mIsSubList;
	}

	public void setmCategoryBtnClickable(boolean mCategoryBtnClickable) {
		this.mCategoryBtnClickable = mCategoryBtnClickable;
	}

	/**
	 * The host moves the audio highlight by setting this index and then calling
	 * notifyDataSetChanged.
	 */
	public void setPlayingAudioPos(int playingAudioPos) {
		this.mPlayingAudioPos = playingAudioPos;
	}

	public int getPlayingAudioPos() {
		return mPlayingAudioPos;
	}

	public void setIsPlayingAudio(boolean isPlayingAudio) {
		this.mIsPlayingAudio = isPlayingAudio;
	}

	/**
	 * Switches the audio badge on content type 13 rows between shown (true) and hidden (false).
	 */
	public void setIsAudio(boolean isAudio) {
		this.mIsAudio = isAudio;
	}

	public boolean isVideoClicked() {
		return isVideoClicked;
	}

	public void setVideoClicked(boolean isVideoClicked) {
		this.isVideoClicked = isVideoClicked;
	}

	public boolean isAutoPlay() {
		return isAutoPlay;
	}

	/**
	 * Set before a video is started automatically, so the next play-start event is reported as an
	 * auto play.
	 */
	public void setAutoPlay(boolean isAutoPlay) {
		this.isAutoPlay = isAutoPlay;
	}

	public void setShizheng(boolean isShizheng) {
		this.isShizheng = isShizheng;
	}

	public boolean isShizheng() {
		return isShizheng;
	}

	public boolean isSearch() {
		return isSearch;
	}

	public void setSearch(boolean isSearch) {
		this.isSearch = isSearch;
	}

	public boolean isLiveNotice() {
		return isLiveNotice;
	}

	public void setLiveNotice(boolean isLiveNotice) {
		this.isLiveNotice = isLiveNotice;
	}

	/**
	 * Only -1 and 0 hide the reporter strip; any other value is passed to NewsReporterListAdapter.
	 */
	public void setReporterNewsType(int reporterNewsType) {
		this.mReporterNewsType = reporterNewsType;
	}

	public JCVideoPlayerStandard getPlayingVideoPlayer() {
		return mPlayingVideoPlayer;
	}

	public void setGetPosHandler(GetPosHandler handler) {
		mGetPosHandler = handler;
	}

	public void setGetStoryIdHandler(GetStoryIdHandler handler) {
		mGetStoryIdHandler = handler;
	}

	/**
	 * Called instead of notifyDataSetChanged when a video reports that it finished (event 6) and
	 * TabActivity.mNetworkType is 0.
	 */
	public void setPlayNextVideoHandler(PlayNextVideoHandler handler) {
		mPlayNextVideoHandler = handler;
	}

	public void setLinkNewsFlag(boolean isLinkNews) {
		this.isLinkNews = isLinkNews;
	}

	public boolean isStartByteDancePoint() {
		return isStartByteDancePoint;
	}

	public void setStartByteDancePoint(boolean startByteDancePoint) {
		isStartByteDancePoint = startByteDancePoint;
	}

	/**
	 * Works out every image and strip size once from the screen width, so binding only has to
	 * assign layout params. Taking a 1080 px screen with Dp2Px(30) = 90: width2 = 990, height2 =
	 * 330, width3 = 310, height3 = 232, height4 = 550. Integer maths multiplies before dividing,
	 * so 310 * 3 / 4 gives 232 rather than 0.
	 */
	public CommonListAdapter(Context context, List<NewsEntity> list) {
		aty = context;
		mNewsList = list;
		mInflater = LayoutInflater.from(context);
		mCountDownCounters = new SparseArray<CountDownTimer>();
		mLogic = new NewsLogic(aty);
		// The handler is registered right after creation so that requests sent from click handlers
		// report back to this adapter.
		mLogic.setmLogicHandler(this);
		mNewsDao = new NewsDao(aty);
		width = CommonUtil.Dp2Px(context, 90);
		height = CommonUtil.Dp2Px(context, 70);
		// Full-width image less 15dp on each side: 1080 - 90 = 990 px in the example.
		width2 = CommonUtil.getScreenWidth(context)
				- CommonUtil.Dp2Px(context, 30);
		height2 = width2 / 3;
		// Three images across with 50dp of gaps and margins: (1080 - 150) / 3 = 310 px, and 310 *
		// 3 / 4 = 232 px high.
		width3 = (CommonUtil.getScreenWidth(context) - CommonUtil.Dp2Px(
				context, 50)) / 3;
		height3 = width3 * 3 / 4;
		// Cover heights from width2: 5:9 gives 990 * 5 / 9 = 550 and 4:11 gives 360. Two-column
		// images are (1080 - 120) / 2 = 480 wide and 360 high.
		height4 = width2 * 5 / 9;
		height6 = width2 * 4 / 11;
		width5 = (CommonUtil.getScreenWidth(context) - CommonUtil.Dp2Px(
				context, 40)) / 2;
		height5 = width5 * 3 / 4;
		// Strip cells. Type "1" is two thirds of the large image (660 x 366). The small round cell
		// is width3 and height3 times 23/36 (198 x 148). The small-video cell is (990 - 45) * 2 /
		// 5 = 378 wide and 378 * 5 / 3 = 630 high.
		width_transverse = width2 * 2 / 3;
		height_transverse = height4 * 2 / 3;
		width_transverse2 = width3 * 23 / 36;
		height_transverse2 = height3 * 23 / 36;
		width_transverse3 = (width2 - CommonUtil.Dp2Px(context, 15)) * 2 / 5;
		height_transverse3 = width_transverse3 * 5 / 3;
		// Type "15" cell: (1080 - 90) / 1.5 = 660 px wide, cut to an int, and 660 * 5 / 9 = 366
		// high. Type "16" cell: (1080 - 180) / 3 = 300 wide and 166 high.
		width_transverse4 = (int) ((CommonUtil.getScreenWidth(context) - CommonUtil
				.Dp2Px(context, 30)) / 1.5);
		height_transverse4 = width_transverse4 * 5 / 9;
		width_transverse5 = (CommonUtil.getScreenWidth(context) - CommonUtil
				.Dp2Px(context, 60)) / 3;
		height_transverse5 = width_transverse5 * 5 / 9;
		// Sub-column grid cell: (1080 - 2 * 75) / 3 = 310 wide and 232 high. The inline video is
		// the full 1080 width and 600 high.
		width3_subColumn = (CommonUtil.getScreenWidth(context) - CommonUtil
				.Dp2Px(context, 25) * 2) / 3;
		height3_subColumn = width3_subColumn * 3 / 4;
		width_video = CommonUtil.getScreenWidth(context);
		height_video = width_video * 5 / 9;
		twoLinesHeight = DensityUtils.sp2px(context, 16) * 2
				+ CommonUtil.Dp2Px(context, 2) + DensityUtils.sp2px(context, 8);
		// Height of a type-11 strip: cell height 366, plus 8dp, plus two title lines, plus 15sp.
		// Types 22, 13, 29 and 30 follow the same pattern with their own cell height and title
		// allowance; type 29 adds another 30sp for its time line.
		transverseHeight = height_transverse
				+ CommonUtil.Dp2Px(context, 8)
				+ twoLinesHeight
				+ DensityUtils.sp2px(context, 15);
		transverseHeight3 = height_transverse3 + CommonUtil.Dp2Px(context, 8)
				+ DensityUtils.sp2px(context, 15);
		oneLinesHeight = DensityUtils.sp2px(context, 13)
				+ DensityUtils.sp2px(context, 8);
		transverseHeight2 = height_transverse2 + CommonUtil.Dp2Px(context, 8)
				+ oneLinesHeight + DensityUtils.sp2px(context, 10);
		transverseHeight4 = height_transverse4
				+ CommonUtil.Dp2Px(context, 8)
				+ twoLinesHeight
				+ DensityUtils.sp2px(context, 15)
				+ DensityUtils.sp2px(context, 30);
		transverseHeight5 = height_transverse5 + CommonUtil.Dp2Px(context, 8)
				+ twoLinesHeight + DensityUtils.sp2px(context, 15);
		// Timeline image sizes allow room for the time column: 1080 - 189 = 891 wide and 495 high;
		// two across (1080 - 219) / 2 = 430 x 322; three across (1080 - 249) / 3 = 277 x 207.
		width_24_time = CommonUtil.getScreenWidth(context)
				- CommonUtil.Dp2Px(context, 63);
		height_24_time = width_24_time * 5 / 9;
		width_24_time_2 = (CommonUtil.getScreenWidth(context) - CommonUtil
				.Dp2Px(context, 73)) / 2;
		height_24_time_2 = width_24_time_2 * 3 / 4;
		width_24_time_3 = (CommonUtil.getScreenWidth(context) - CommonUtil
				.Dp2Px(context, 83)) / 3;
		height_24_time_3 = width_24_time_3 * 3 / 4;
		// Cover width for type-9 rows inside a sub-list: 1080 - 180 = 900 px.
		width_sub_list = CommonUtil.getScreenWidth(context)
				- CommonUtil.Dp2Px(context, 60);
		keywordTitleMaxWidth = (CommonUtil.getScreenWidth(context) - CommonUtil
				.Dp2Px(context, 50)) / 2;
		// ServiceLogic reports favourite checks and commits to
		// onLoadDataFinish(ServiceLogicStatus, ...). UserLogic reports a cancelled favourite to
		// launchData or launchDataError.
		mServiceLogic = new ServiceLogic(context);
		mServiceLogic.setmLogicHandler(this);
		mUserLogic = new UserLogic();
		mUserLogic.setDelegate(this);

		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
				.resetViewBeforeLoading(true).build();

		// Same as options, but shows icondefault_1xx while loading, on failure and for an empty
		// URI.
		options2 = new DisplayImageOptions.Builder().cacheInMemory(true)
				.showImageOnFail(R.drawable.icondefault_1xx)
				.showImageOnLoading(R.drawable.icondefault_1xx)
				.showImageForEmptyUri(R.drawable.icondefault_1xx)
				.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
				.resetViewBeforeLoading(true).build();

		roundOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new RoundedBitmapDisplayer(20))
				.resetViewBeforeLoading(true).build();

		// Saturation 0 turns every colour into its grey value; the resulting filter is reused for
		// all grey rows.
		ColorMatrix mColorMatrix = new ColorMatrix();
		mColorMatrix.setSaturation(0);
		mGrayFilter = new ColorMatrixColorFilter(mColorMatrix);
	}

	/**
	 * 保存水平滑动列表
	 */
	private List<HorizontalListView> mList_horizontalListView = new ArrayList<HorizontalListView>();

	/**
	 * Horizontal strips registered when types 11, 22, 29 and 30 are inflated (type 13 is not).
	 * MoveEventReceiver scrolls all of them together.
	 */
	public List<HorizontalListView> getmList_horizontalListView() {
		return mList_horizontalListView;
	}

	public String getColumnName() {
		return mColumnName;
	}

	public void setColumnName(String mColumnName) {
		this.mColumnName = mColumnName;
	}

	@Override
	public int getCount() {
		// Reads the list on every call, so any change to its size must be followed by
		// notifyDataSetChanged before the ListView asks for rows.
		return mNewsList.size();
	}

	@Override
	public Object getItem(int pos) {
		return mNewsList.get(pos);
	}

	public ColumnEntity2 getColumnEntity() {
		return mColumnEntity;
	}

	public void setColumnEntity(ColumnEntity2 mColumnEntity) {
		this.mColumnEntity = mColumnEntity;
	}

	public int getWordSize() {
		return wordSize;
	}

	public void setWordSize(int wordSize) {
		this.wordSize = wordSize;
	}

	/**
	 * 获取数据类型
	 */
	@Override
	public int getItemViewType(int position) {
		// The order of the checks decides the type. The thumbnailStyle checks run first, then the
		// "transverse" and "morningOrEvening" properties, then styles 20 and 23, then the
		// no-thumbnail fallback. So style 20 with transverse "6" becomes 19, while style 9 with
		// transverse "6" stays 9.
		NewsEntity newsEntity = mNewsList.get(position);
		Integer thumbnailStyle = newsEntity.getThumbnailStyle();

		// Video covers: content type 14 with style 1, or any style 9, become type 9. Each call
		// overwrites "coverRatio" with "0.5555556", so getImageHeight later sizes the cover at
		// width x 0.5555556, for example 990 px wide gives 550 high.
		if (thumbnailStyle != null && newsEntity.getContentType() == 14
				&& thumbnailStyle == 1) {
			newsEntity.getMapProperties().put("coverRatio",
					"0.5555556");
			return 9;
		} else if (thumbnailStyle != null
				&& thumbnailStyle == 9) {
			newsEntity.getMapProperties().put("coverRatio",
					"0.5555556");
			return 9;
		}

		// Styles 10, 6, 11, 13, 14, 16, 17, 18 and 12 are passed through unchanged before any
		// transverse property is looked at, so a transverse flag cannot change them.
		if (thumbnailStyle != null
				&& thumbnailStyle == 10) {
			return 10;
		}

		if (thumbnailStyle != null
				&& thumbnailStyle == 6) {
			return thumbnailStyle;
		}

		if (thumbnailStyle != null && thumbnailStyle == 11) {
			return thumbnailStyle;
		}

		if (thumbnailStyle != null
				&& thumbnailStyle == 13) {
			return thumbnailStyle;
		}

		if (thumbnailStyle != null
				&& thumbnailStyle == 14) {
			return thumbnailStyle;
		}

		if (thumbnailStyle != null
				&& thumbnailStyle == 16) {
			return thumbnailStyle;
		}

		if (thumbnailStyle != null
				&& thumbnailStyle == 17) {
			return thumbnailStyle;
		}

		if (thumbnailStyle != null && thumbnailStyle == 18) {
			return 18;
		}
		if (thumbnailStyle != null && thumbnailStyle == 12) {
			return 12;
		}
		// 按 mapProperties 中的 transverse / morningOrEvening 取值决定视图类型
		if (newsEntity.getMapProperties() != null && "6".equals(newsEntity.getMapProperties().get("transverse"))) {
			// A "transverse" value of "6" means type 19, the countdown row.
			return 19;
		}
		// "morningOrEvening" is checked between transverse "6" and "7", so a row with both "1" and
		// transverse "7" renders as type 15.
		if (newsEntity.getMapProperties() != null && "1".equals(newsEntity.getMapProperties().get("morningOrEvening"))) {
			return 15;
		}
		if (newsEntity.getMapProperties() != null && "7".equals(newsEntity.getMapProperties().get("transverse"))) {
			return 21;
		}
		if (newsEntity.getMapProperties() != null && "8".equals(newsEntity.getMapProperties().get("transverse"))) {
			return 22;
		}
		if (newsEntity.getMapProperties() != null && "9".equals(newsEntity.getMapProperties().get("transverse"))) {
			return 24;
		}
		if (newsEntity.getMapProperties() != null && "13".equals(newsEntity.getMapProperties().get("transverse"))) {
			return 25;
		}
		if (newsEntity.getMapProperties() != null && "11".equals(newsEntity.getMapProperties().get("transverse"))) {
			return 26;
		}
		if (newsEntity.getMapProperties() != null && "12".equals(newsEntity.getMapProperties().get("transverse"))) {
			return 27;
		}
		if (newsEntity.getMapProperties() != null && "14".equals(newsEntity.getMapProperties().get("transverse"))) {
			return 28;
		}
		if (newsEntity.getMapProperties() != null && "15".equals(newsEntity.getMapProperties().get("transverse"))) {
			return 29;
		}
		if (newsEntity.getMapProperties() != null && "16".equals(newsEntity.getMapProperties().get("transverse"))) {
			return 30;
		}
		if (newsEntity.getMapProperties() != null && "17".equals(newsEntity.getMapProperties().get("transverse"))) {
			return 31;
		}
		// The transverse values do not map in order: "18" gives 35 while "19" to "21" give 32 to
		// 34. A new mapping has to be added by value.
		if (newsEntity.getMapProperties() != null && "18".equals(newsEntity.getMapProperties().get("transverse"))) {
			return 35;
		}
		if (newsEntity.getMapProperties() != null && "19".equals(newsEntity.getMapProperties().get("transverse"))) {
			return 32;
		}
		if (newsEntity.getMapProperties() != null && "20".equals(newsEntity.getMapProperties().get("transverse"))) {
			return 33;
		}
		if (newsEntity.getMapProperties() != null && "21".equals(newsEntity.getMapProperties().get("transverse"))) {
			return 34;
		}
		if (newsEntity.getMapProperties() != null && "22".equals(newsEntity.getMapProperties().get("transverse"))) {
			return 38;
		}
		if (newsEntity.getMapProperties() != null && "23".equals(newsEntity.getMapProperties().get("transverse"))) {
			return 39;
		}
		if (newsEntity.getMapProperties() != null && "24".equals(newsEntity.getMapProperties().get("transverse"))) {
			return 40;
		}
		if (newsEntity.getMapProperties() != null && "25".equals(newsEntity.getMapProperties().get("transverse"))) {
			return 41;
		}
		if (newsEntity.getMapProperties() != null && "26".equals(newsEntity.getMapProperties().get("transverse"))) {
			return 42;
		}
		// Styles 20 and 23 are checked only after all the transverse mappings, so a transverse
		// flag wins over them.
		if (thumbnailStyle != null
				&& thumbnailStyle == 20) {
			return thumbnailStyle;
		}
		if (thumbnailStyle != null
				&& thumbnailStyle == 23) {
			return thumbnailStyle;
		}
		// A row with no thumbnails falls back to the text-only layout 5 whatever its style; for
		// example style 2 with an empty list becomes 5.
		if (newsEntity.getThumbnails() == null
				|| newsEntity.getThumbnails().size() == 0) {
			return 5;
		}

		// Any other style is returned as it is (2, 3, 7, 8 and so on), and null or 0 give 0, the
		// default layout in getView. Every value returned must stay below getViewTypeCount, which
		// is 43.
		return thumbnailStyle != null ? (thumbnailStyle != 0 ? thumbnailStyle
				: 0) : 0;
	}
	
	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		int rowType = getItemViewType(position);
		View view;
		
		// Holder fields that a layout does not look up stay null. The binding switch below touches
		// only the fields its own case looked up.
		if(convertView == null){
			holder = new ViewHolder();
			switch(rowType){
				case 1:
				case 12:
					// Inflating with a null parent drops the XML root's layout params. The image
					// sizes set in these cases come from the fields worked out in the constructor.
					view = mInflater.inflate(R.layout.service_list_item2, null);
					holder.layout = (LinearLayout) view.findViewById(R.id.service_list_item2_layout);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.title2 = (TextView) view.findViewById(R.id.service_list_item_title2);
					holder.image = (ImageView) view.findViewById(R.id.service_list_item_image);
					holder.roundImage = (ImageView) view.findViewById(R.id.service_list_item_roundimage);
					// Starts at height4, the large-cover height. Binding then replaces it with a
					// strip cell size or a height from the entity's cover ratio.
					holder.image.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height4));
					holder.commentCount = (TextView) view.findViewById(R.id.service_list_item_comment_count);
					holder.commentImage = (ImageView) view.findViewById(R.id.service_list_item_comment_image);
					holder.styleImage = (ImageView) view.findViewById(R.id.news_style_image);
					holder.time = (TextView) view.findViewById(R.id.service_list_item_time);
					holder.time2 = (TextView) view.findViewById(R.id.service_list_item_time2);
					holder.play_image = (ImageView) view.findViewById(R.id.play_image);
					holder.audio_image = (ImageView) view.findViewById(R.id.audio_image);
					holder.imageCollectionIcon = (ImageView) view.findViewById(R.id.news_image_collection_icon);
					holder.imageCollectionText = (TextView) view.findViewById(R.id.news_image_collection_text);
					holder.service_list_item_title_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_title_layout);
					holder.service_list_item_title_layout2 = (RelativeLayout) view.findViewById(R.id.service_list_item_title_layout2);
					holder.service_list_item_comment_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_comment_layout);
					holder.divide_line_bottom = (RelativeLayout) view.findViewById(R.id.divide_line_bottom);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subcolunm_divide_line_bottom = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_bottom);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					holder.service_list_item_huati_image = (ImageView) view.findViewById(R.id.service_list_item_huati_image);
					holder.service_list_item_huati_txt = (TextView) view.findViewById(R.id.service_list_item_huati_txt);
					holder.category = (LinearLayout) view.findViewById(R.id.service_list_item_category);
					holder.service_list_item_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_layout);
					
					// The reporter strip, timeline widgets and column header are looked up in the
					// news layouts so that the shared helpers can use them.
					holder.concern_reporter_listview = (HorizontalListView2) view.findViewById(R.id.concern_reporter_listview);

					holder.time_24_line_layout = (RelativeLayout)view.findViewById(R.id.time_24_line_layout);
					holder.time_24_image = (ImageView)view.findViewById(R.id.time_24_image);
					holder.time_24 = (TextView)view.findViewById(R.id.time_24);
					holder.item_layout = (RelativeLayout)view.findViewById(R.id.item_layout);
					
					holder.column_header_layout = (LinearLayout) view.findViewById(R.id.column_header_layout);
					holder.column_name = (TextView) view.findViewById(R.id.column_name);
					
					break;
				case 2:
					view = mInflater.inflate(R.layout.service_list_item4, null);
					holder.layout = (LinearLayout) view.findViewById(R.id.service_list_item4_layout);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.image = (ImageView) view.findViewById(R.id.news_image_left);
					// Two images side by side, each width5 x height5 (480 x 360 in the example).
					// In timeline mode binding switches them to 430 x 322.
					holder.image.setLayoutParams(new RelativeLayout.LayoutParams(width5, height5));
					holder.image3 = (ImageView) view.findViewById(R.id.news_image_right);
					holder.image3.setLayoutParams(new RelativeLayout.LayoutParams(width5, height5));
					holder.service_list_item_comment_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_comment_layout);
					holder.commentCount = (TextView) view.findViewById(R.id.service_list_item_comment_count);
					holder.commentImage = (ImageView) view.findViewById(R.id.service_list_item_comment_image);
					holder.styleImage = (ImageView) view.findViewById(R.id.news_style_image);
					holder.time = (TextView) view.findViewById(R.id.service_list_item_time);
					holder.imageCollectionIcon = (ImageView) view.findViewById(R.id.news_image_collection_icon);
					holder.imageCollectionText = (TextView) view.findViewById(R.id.news_image_collection_text);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subcolunm_divide_line_bottom = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_bottom);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					holder.category = (LinearLayout) view.findViewById(R.id.service_list_item_category);
					
					holder.concern_reporter_listview = (HorizontalListView2) view.findViewById(R.id.concern_reporter_listview);

					holder.time_24_line_layout = (RelativeLayout)view.findViewById(R.id.time_24_line_layout);
					holder.time_24_image = (ImageView)view.findViewById(R.id.time_24_image);
					holder.time_24 = (TextView)view.findViewById(R.id.time_24);
					
					holder.column_header_layout = (LinearLayout) view.findViewById(R.id.column_header_layout);
					holder.column_name = (TextView) view.findViewById(R.id.column_name);
					
					break;
				case 3:
					view = mInflater.inflate(R.layout.service_list_item3, null);
					holder.layout = (LinearLayout) view.findViewById(R.id.service_list_item3_layout);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.image = (ImageView) view.findViewById(R.id.news_image_left);
					// Three images, each width3 x height3 (310 x 232 in the example). In timeline
					// mode binding switches them to 277 x 207.
					holder.image.setLayoutParams(new RelativeLayout.LayoutParams(width3, height3));
					holder.image2 = (ImageView) view.findViewById(R.id.news_image_center);
					holder.image2.setLayoutParams(new RelativeLayout.LayoutParams(width3, height3));
					holder.image3 = (ImageView) view.findViewById(R.id.news_image_right);
					holder.image3.setLayoutParams(new RelativeLayout.LayoutParams(width3, height3));
					holder.service_list_item_comment_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_comment_layout);
					holder.commentCount = (TextView) view.findViewById(R.id.service_list_item_comment_count);
					holder.commentImage = (ImageView) view.findViewById(R.id.service_list_item_comment_image);
					holder.styleImage = (ImageView) view.findViewById(R.id.news_style_image);
					holder.time = (TextView) view.findViewById(R.id.service_list_item_time);
					holder.imageCollectionIcon = (ImageView) view.findViewById(R.id.news_image_collection_icon);
					holder.imageCollectionText = (TextView) view.findViewById(R.id.news_image_collection_text);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subcolunm_divide_line_bottom = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_bottom);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					holder.category = (LinearLayout) view.findViewById(R.id.service_list_item_category);
					
					holder.concern_reporter_listview = (HorizontalListView2) view.findViewById(R.id.concern_reporter_listview);

					holder.time_24_line_layout = (RelativeLayout)view.findViewById(R.id.time_24_line_layout);
					holder.time_24_image = (ImageView)view.findViewById(R.id.time_24_image);
					holder.time_24 = (TextView)view.findViewById(R.id.time_24);
					
					holder.column_header_layout = (LinearLayout) view.findViewById(R.id.column_header_layout);
					holder.column_name = (TextView) view.findViewById(R.id.column_name);
					
					break;
				case 4:
					// Type 4 has only a title, and binding gives it a fixed caption.
					view = mInflater.inflate(R.layout.topic_subfield_item,null);
					holder.title = (TextView)view.findViewById(R.id.topic_subfield_title);
					break;
				case 5:
					// Text-only layout. Its image field holds the extra line image that isShizheng
					// shows.
					view = mInflater.inflate(R.layout.service_list_item5, null);
					holder.layout = (LinearLayout) view.findViewById(R.id.service_list_item5_layout);
					holder.image = (ImageView) view.findViewById(R.id.shizheng_line);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.service_list_item_comment_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_comment_layout);
					holder.commentCount = (TextView) view.findViewById(R.id.service_list_item_comment_count);
					holder.commentImage = (ImageView) view.findViewById(R.id.service_list_item_comment_image);
					holder.styleImage = (ImageView) view.findViewById(R.id.news_style_image);
					holder.time = (TextView) view.findViewById(R.id.service_list_item_time);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subcolunm_divide_line_bottom = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_bottom);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					holder.service_list_item_huati_image = (ImageView) view.findViewById(R.id.service_list_item_huati_image);
					holder.service_list_item_huati_txt = (TextView) view.findViewById(R.id.service_list_item_huati_txt);
					holder.category = (LinearLayout) view.findViewById(R.id.service_list_item_category);
					
					holder.concern_reporter_listview = (HorizontalListView2) view.findViewById(R.id.concern_reporter_listview);

					holder.time_24_line_layout = (RelativeLayout)view.findViewById(R.id.time_24_line_layout);
					holder.time_24_image = (ImageView)view.findViewById(R.id.time_24_image);
					holder.time_24 = (TextView)view.findViewById(R.id.time_24);
					
					holder.column_header_layout = (LinearLayout) view.findViewById(R.id.column_header_layout);
					holder.column_name = (TextView) view.findViewById(R.id.column_name);
					
					holder.item_layout = (RelativeLayout)view.findViewById(R.id.service_item_layout);
					break;
				case 6:
					view = mInflater.inflate(R.layout.service_list_item6, null);
					// builderSubColumnItem looks up the six image slots and their six text
					// fallbacks of the sub-column grid.
					holder = builderSubColumnItem(mInflater, view , holder);
					break;
				case 7:
				case 8:
					// Types 7 and 8 share the full-width video layout. The cover and the player
					// are both width_video x height_video (1080 x 600 in the example), and
					// setLiveConvertView decides which of them shows.
					view = mInflater.inflate(R.layout.service_list_video, null);
					holder.layout = (LinearLayout) view.findViewById(R.id.service_list_video_layout);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.image = (ImageView) view.findViewById(R.id.service_list_item_image);
					holder.image.setLayoutParams(new RelativeLayout.LayoutParams(width_video,height_video));
					holder.play_image = (ImageView) view.findViewById(R.id.play_image);
					holder.time = (TextView) view.findViewById(R.id.service_list_item_time);
					holder.duration = (TextView) view.findViewById(R.id.duration);
					holder.video_bottom_layout = (RelativeLayout) view.findViewById(R.id.video_bottom_layout);
					holder.service_list_item_summary_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_summary_layout);
					holder.service_list_item_summary = (TextView) view.findViewById(R.id.service_list_item_summary);
					holder.commentImage = (ImageView) view.findViewById(R.id.service_list_item_comment_image);
					holder.commentCount = (TextView) view.findViewById(R.id.service_list_item_comment_count);
					holder.service_list_item_share_image = (ImageView) view.findViewById(R.id.service_list_item_share_image);
					holder.service_list_item_down_image = (ImageView) view.findViewById(R.id.service_list_item_down_image);
					holder.videoplayer = (JCVideoPlayerStandard) view.findViewById(R.id.videoplayer);
					holder.videoplayer.setLayoutParams(new RelativeLayout.LayoutParams(width_video,height_video));
					holder.weibo_image = (ImageView) view.findViewById(R.id.weibo_image);
					holder.weixin_circle_image = (ImageView) view.findViewById(R.id.weixin_circle_image);
					holder.weixin_image = (ImageView) view.findViewById(R.id.weixin_image);
					holder.media_layout = (RelativeLayout) view.findViewById(R.id.media_layout);
					holder.status_image = (ImageView) view.findViewById(R.id.status_image);
					holder.order_iv = (ImageView) view.findViewById(R.id.order_iv);
					holder.start_time = (TextView) view.findViewById(R.id.start_time);
					holder.yugao_tv = (TextView) view.findViewById(R.id.yugao_tv);

					holder.category = (LinearLayout) view.findViewById(R.id.service_list_item_category);
					break;
				case 9:
					// The type-9 layout holds a cover image and an inline player of the same
					// height4 size; setLiveNormalConvertView resizes both from the entity's cover
					// ratio.
					view = mInflater.inflate(R.layout.service_list_item2_video, null);
					holder.layout = (LinearLayout) view.findViewById(R.id.service_list_item2_layout);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.title2 = (TextView) view.findViewById(R.id.service_list_item_title2);
					holder.image = (ImageView) view.findViewById(R.id.service_list_item_image);
					holder.image.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height4));
					holder.commentCount = (TextView) view.findViewById(R.id.service_list_item_comment_count);
					holder.commentImage = (ImageView) view.findViewById(R.id.service_list_item_comment_image);
					holder.styleImage = (ImageView) view.findViewById(R.id.news_style_image);
					holder.time = (TextView) view.findViewById(R.id.service_list_item_time);
					holder.time2 = (TextView) view.findViewById(R.id.service_list_item_time2);
					holder.service_list_item_title_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_title_layout);
					holder.service_list_item_title_layout2 = (RelativeLayout) view.findViewById(R.id.service_list_item_title_layout2);
					holder.service_list_item_comment_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_comment_layout);
					holder.divide_line_bottom = (RelativeLayout) view.findViewById(R.id.divide_line_bottom);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subcolunm_divide_line_bottom = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_bottom);

					holder.videoplayer = (JCVideoPlayerStandard) view.findViewById(R.id.videoplayer);
					holder.videoplayer.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height4));
					holder.play_image = (ImageView) view.findViewById(R.id.play_image);
					holder.duration = (TextView) view.findViewById(R.id.duration);
					holder.duration2 = (TextView) view.findViewById(R.id.duration2);
					holder.video_bottom_layout = (RelativeLayout) view.findViewById(R.id.video_bottom_layout);
					holder.video_bottom_bg = (ImageView) view.findViewById(R.id.video_bottom_bg);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);

					holder.media_layout = (RelativeLayout) view.findViewById(R.id.media_layout);
					holder.status_image = (ImageView) view.findViewById(R.id.status_image);
					
					holder.category = (LinearLayout) view.findViewById(R.id.service_list_item_category);
					
					holder.service_list_item_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_layout);
					holder.concern_reporter_listview = (HorizontalListView2) view.findViewById(R.id.concern_reporter_listview);

					holder.time_24_line_layout = (RelativeLayout)view.findViewById(R.id.time_24_line_layout);
					holder.time_24_image = (ImageView)view.findViewById(R.id.time_24_image);
					holder.time_24 = (TextView)view.findViewById(R.id.time_24);
					holder.item_layout = (RelativeLayout)view.findViewById(R.id.item_layout);
					
					holder.column_header_layout = (LinearLayout) view.findViewById(R.id.column_header_layout);
					holder.column_name = (TextView) view.findViewById(R.id.column_name);
					break;
				case 10:
					// Ad slot: only the container and bottom line are looked up, and type 10 is
					// not bound any further.
					view = mInflater.inflate(R.layout.ad_view_model, null);
					holder.listPosAd_View = (RelativeLayout) view.findViewById(R.id.listPosAd_View);
					holder.subcolunm_divide_line_bottom = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_bottom);
					break;
				case 11:
				case 13:
				case 22:
				case 29:
				case 30:
					// Five strip types share one layout and differ only in strip height. Types 11,
					// 22, 29 and 30 are also added to mList_horizontalListView so
					// MoveEventReceiver can scroll them together; type 13 is not added.
					view = mInflater.inflate(R.layout.service_list_horizontal, null);
					holder.news_horizontal_listview = (HorizontalListView) view.findViewById(R.id.news_horizontal_listview);
					holder.horizontal_top_layout = (RelativeLayout) view.findViewById(R.id.horizontal_top_layout);
					holder.horizontal_top_image = (ImageView) view.findViewById(R.id.horizontal_top_image);
					holder.service_list_item_title_layout= (RelativeLayout) view.findViewById(R.id.horizontal_top_title_layout);
					holder.title = (TextView) view.findViewById(R.id.title_tv);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					
					if(rowType == 11){
						mList_horizontalListView.add(holder.news_horizontal_listview);
						// Type 11 strip height is transverseHeight: cell 366 + 8dp + two title
						// lines + 15sp, so the cells are not clipped.
						holder.news_horizontal_listview.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, transverseHeight));
					} else if (rowType == 22){
						mList_horizontalListView.add(holder.news_horizontal_listview);
						holder.news_horizontal_listview.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, transverseHeight3));
					} else if (rowType == 13){
						// Type 13 uses transverseHeight2, which allows for one title line under
						// the small round cell.
						holder.news_horizontal_listview.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, transverseHeight2));
					} else if (rowType == 29){
						mList_horizontalListView.add(holder.news_horizontal_listview);
						holder.news_horizontal_listview.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, transverseHeight4));
					} else if (rowType == 30){
						mList_horizontalListView.add(holder.news_horizontal_listview);
						holder.news_horizontal_listview.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, transverseHeight5));
					}
					holder.subcolunm_divide_line_bottom = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_bottom);
					break;
				case 14:
					// Express row: one icon plus a ViewFlipper that setExpressNewsView fills with
					// child titles.
					view = mInflater.inflate(R.layout.news_express_switcher, null);
					holder.image = (ImageView) view.findViewById(R.id.service_list_item_image);
					holder.viewFlipper = (ViewFlipper) view.findViewById(R.id.viewFlipper);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 15:
					// Morning/evening row: a large and a small image, the date and weekday, and a
					// flipper of scrolling titles.
					view = mInflater.inflate(R.layout.news_zaowan_switcher, null);
					holder.image = (ImageView) view.findViewById(R.id.service_list_item_image);
					holder.image2 = (ImageView) view.findViewById(R.id.service_list_item_image2);
					holder.time = (TextView) view.findViewById(R.id.service_list_item_time);
					holder.week = (TextView) view.findViewById(R.id.service_list_item_week);
					holder.viewFlipper = (ViewFlipper) view.findViewById(R.id.viewFlipper);

					break;
				case 16:
					// Audio rows 16, 17 and 18 reuse image for the play or animated indicator;
					// type 18 also shows the time and duration.
					view = mInflater.inflate(R.layout.service_list_item7, null);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.image = (ImageView) view.findViewById(R.id.audio_play);
					break;
				case 17:
					view = mInflater.inflate(R.layout.service_list_item8, null);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.image = (ImageView) view.findViewById(R.id.audio_play);
					break;
					
				case 18:
					view = mInflater.inflate(R.layout.service_list_item9, null);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.time = (TextView) view.findViewById(R.id.service_list_item_time);
					holder.duration = (TextView) view.findViewById(R.id.duration);
					holder.image = (ImageView) view.findViewById(R.id.audio_play);
					break;
				case 19:
					// Countdown row: four number labels and four unit labels, which
					// setDongaoNewsView fills once per second.
					view = mInflater.inflate(R.layout.service_list_item_dongao, null);
					holder.image = (ImageView) view.findViewById(R.id.service_list_item_image);
					holder.time_day = (TextView) view.findViewById(R.id.time_day);
					holder.time_hour = (TextView) view.findViewById(R.id.time_hour);
					holder.time_minite = (TextView) view.findViewById(R.id.time_minite);
					holder.time_second = (TextView) view.findViewById(R.id.time_second);
					holder.time_day_txt = (TextView) view.findViewById(R.id.time_day_txt);
					holder.time_hour_txt = (TextView) view.findViewById(R.id.time_hour_txt);
					holder.time_minite_txt = (TextView) view.findViewById(R.id.time_minite_txt);
					holder.time_second_txt = (TextView) view.findViewById(R.id.time_second_txt);
					break;
				case 20:
					// One small-video cell; setSmallVideoView sizes it to width_transverse3 x
					// height_transverse3.
					view = mInflater.inflate(R.layout.service_list_item_smallvideo_item, null);
					holder.image = (ImageView) view.findViewById(R.id.video_image);
					holder.title = (TextView) view.findViewById(R.id.title_txt);
					holder.video_image_layout = (ConstraintLayout) view.findViewById(R.id.video_image_layout);
					break;
				case 21:
					// Two fixed small-video tiles in one row, filled from the first two children.
					view = mInflater.inflate(R.layout.service_list_item_smallvideo_fixed, null);
					holder.image = (ImageView) view.findViewById(R.id.video_image);
					holder.image2 = (ImageView) view.findViewById(R.id.video_image2);
					holder.title = (TextView) view.findViewById(R.id.title_txt);
					holder.title2 = (TextView) view.findViewById(R.id.title_txt2);
					holder.video_image_layout = (ConstraintLayout) view.findViewById(R.id.video_image_layout);
					holder.video_image2_layout = (ConstraintLayout) view.findViewById(R.id.video_image2_layout);
					break;
				case 23:
					view = mInflater.inflate(R.layout.service_list_item_top, null);
					holder.image = (ImageView) view.findViewById(R.id.service_list_item_top);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 24:
					// Image carousel, configured and started in setTopicTransverse.
					view = mInflater.inflate(R.layout.news_topic_switcher, null);
					holder.news_image_banner = (Banner) view.findViewById(R.id.news_image_banner);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 25:
					// Recommendation block with a nested non-scrolling ListView, a header image, a
					// title and a comment summary.
					view = mInflater.inflate(R.layout.service_best_topic_layout, null);
					holder.news_listview = (ListViewNesting) view.findViewById(R.id.news_listview);
					holder.image = (ImageView) view.findViewById(R.id.topic_image);
					holder.title = (TextView) view.findViewById(R.id.title_tv);
					holder.layout = (LinearLayout) view.findViewById(R.id.topic_layout);
					holder.service_list_item_summary = (TextView) view.findViewById(R.id.topic_desc);
					holder.subtopic_more3 = (TextView) view.findViewById(R.id.topic_more);
					holder.service_list_item_title_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_title_layout);
					holder.subtopic_more2 = (TextView) view.findViewById(R.id.more_tv);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 26:
					// Horizontal RecyclerView of accounts, a tappable background area and an apply
					// area.
					view = mInflater.inflate(R.layout.apply_bjh_list_layout, null);
					holder.recyclerView = (RecyclerView) view.findViewById(R.id.apply_bjh_list);
					holder.service_list_item_layout = (RelativeLayout) view.findViewById(R.id.bjh_all_layout);
					holder.layout = (LinearLayout) view.findViewById(R.id.bjh_apply_layout);
					holder.image = (ImageView) view.findViewById(R.id.bjh_all_bg);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 27:
					// Horizontal topic cards plus a CardView that shows up to two manuscript
					// titles of the selected card.
					view = mInflater.inflate(R.layout.multi_topic_list_layout, null);
					holder.recyclerView = (RecyclerView) view.findViewById(R.id.multi_topic_list);
					holder.title_layout = (CardView) view.findViewById(R.id.title_layout);
					holder.service_list_item_title_layout = (RelativeLayout) view.findViewById(R.id.title_circle_layout);
					holder.service_list_item_title_layout2 = (RelativeLayout) view.findViewById(R.id.title_circle_layout2);
					holder.title = (TextView) view.findViewById(R.id.title_tv);
					holder.title2 = (TextView) view.findViewById(R.id.title_tv2);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 28:
					// Horizontal recommendation RecyclerView; setTopicRecommend attaches the
					// subscribe handling.
					view = mInflater.inflate(R.layout.topic_recommend_list_layout, null);
					holder.recyclerView = (RecyclerView) view.findViewById(R.id.topic_recommend_list);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 31:
				case 40:
					// Types 31 and 40 share one layout; setTopicList and setTopicTimelineList fill
					// its LinearLayout with inflated child rows.
					view = mInflater.inflate(R.layout.service_topic_list_layout, null);
					holder.image = (ImageView) view.findViewById(R.id.topic_image);
					holder.service_list_item_title_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_title_layout);
					holder.layout = (LinearLayout) view.findViewById(R.id.topic_list_layout);
					holder.title = (TextView) view.findViewById(R.id.title_tv);
					holder.subtopic_more3 = (TextView) view.findViewById(R.id.more_tv);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 32:
					// Study layouts 32 to 34 each hold a title bar, a "more" link and a nested
					// RecyclerViewNesting; type 33 adds a top image.
					view = mInflater.inflate(R.layout.study_item_top_layout, null);
					holder.layout = (LinearLayout) view.findViewById(R.id.study_top_layout);
					holder.service_list_item_title_layout = (RelativeLayout) view.findViewById(R.id.title_layout);
					holder.title = (TextView) view.findViewById(R.id.list_title_tv);
					holder.subtopic_more = (TextView) view.findViewById(R.id.list_more_tv);
					holder.recyclerViewNesting = (RecyclerViewNesting) view.findViewById(R.id.list_rv);
					break;
				case 33:
					view = mInflater.inflate(R.layout.study_item_model_layout, null);
					holder.layout = (LinearLayout) view.findViewById(R.id.study_model_layout);
					holder.service_list_item_title_layout = (RelativeLayout) view.findViewById(R.id.title_layout);
					holder.title = (TextView) view.findViewById(R.id.list_title_tv);
					holder.subtopic_more = (TextView) view.findViewById(R.id.list_more_tv);
					holder.image = (ImageView) view.findViewById(R.id.top_image_iv);
					holder.recyclerViewNesting = (RecyclerViewNesting) view.findViewById(R.id.list_rv);
					break;
				case 34:
					view = mInflater.inflate(R.layout.study_item_article_layout, null);
					holder.layout = (LinearLayout) view.findViewById(R.id.study_article_layout);
					holder.service_list_item_title_layout = (RelativeLayout) view.findViewById(R.id.title_layout);
					holder.title = (TextView) view.findViewById(R.id.list_title_tv);
					holder.subtopic_more = (TextView) view.findViewById(R.id.list_more_tv);
					holder.recyclerViewNesting = (RecyclerViewNesting) view.findViewById(R.id.list_rv);
					break;
				case 35:
					// Study card: its list RecyclerView is looked up but setStudyCardList binds
					// only the title and "more".
					view = mInflater.inflate(R.layout.study_item_card_layout, null);
					holder.layout = (LinearLayout) view.findViewById(R.id.study_card_layout);
					holder.title = (TextView) view.findViewById(R.id.list_title_tv);
					holder.subtopic_more = (TextView) view.findViewById(R.id.list_more_tv);
					holder.recyclerView = (RecyclerView)view.findViewById(R.id.list_rv);
					break;
				case 38:
					// Keyword block: a height-capped container around a TagFlowLayout, a nested
					// news ListView and an expand/collapse icon.
					view = mInflater.inflate(R.layout.service_list_item_keyword,null);
					holder.title = (TextView)view.findViewById(R.id.list_title_tv);
					holder.subtopic_more3 = (TextView)view.findViewById(R.id.list_more_tv);
					holder.relativeLayoutNesting = (RelativeLayoutNesting)view.findViewById(R.id.service_list_item_layout);
					holder.tag_flow_layout = (TagFlowLayout) view.findViewById(R.id.tag_flow_layout);
					holder.news_listview = (ListViewNesting) view.findViewById(R.id.news_listview);
					holder.image = (ImageView) view.findViewById(R.id.icon_up_down);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 39:
					// Row that embeds a web page; setWebView loads it and controls whether it
					// shows.
					view = mInflater.inflate(R.layout.service_list_item_webview, null);
					holder.service_webview = (WebView) view.findViewById(R.id.service_webview);
					holder.divide_line_bottom = (RelativeLayout) view.findViewById(R.id.divide_line_bottom);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 41:
					// Types 41 and 42 share header and story-list views but use different layouts
					// for the grid above them.
					view = mInflater.inflate(R.layout.bjh_story_list_layout, null);
					holder.horizontal_top_image = (ImageView) view.findViewById(R.id.horizontal_top_image);
					holder.topLayout = (LinearLayout) view.findViewById(R.id.horizontal_top_text_layout);
					holder.recyclerView = (RecyclerView) view.findViewById(R.id.bjh_list);
					holder.layout = (LinearLayout) view.findViewById(R.id.title_list_layout);
					holder.title = (TextView) view.findViewById(R.id.title_tv);
					
					holder.service_list_item_layout = (RelativeLayout) view.findViewById(R.id.bjh_all_layout);
					holder.subtopic_more3 = (TextView) view.findViewById(R.id.topic_more);
					holder.image = (ImageView) view.findViewById(R.id.bjh_all_bg);
					holder.layoutBottom = (LinearLayout) view.findViewById(R.id.bjh_apply_layout);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 42:
					view = mInflater.inflate(R.layout.category_story_list_layout, null);
					holder.horizontal_top_image = (ImageView) view.findViewById(R.id.horizontal_top_image);
					holder.topLayout = (LinearLayout) view.findViewById(R.id.horizontal_top_text_layout);
					holder.recyclerView = (RecyclerView) view.findViewById(R.id.category_list);
					holder.layout = (LinearLayout) view.findViewById(R.id.title_list_layout);
					holder.title = (TextView) view.findViewById(R.id.title_tv);
					holder.subtopic_more3 = (TextView) view.findViewById(R.id.topic_more);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				default:
					// Covers type 0 and any type without its own case. The right-image variant
					// service_list_item_r is used when the current pattern's story layoutStyle is
					// 1. The choice is made only at inflation, so a recycled view keeps the
					// variant it was built with.
					if(Constant.mCurrentPattern != null && Constant.mCurrentPattern.getStory() != null && Constant.mCurrentPattern.getStory().getLayoutStyle() == 1){
						view =  mInflater.inflate(R.layout.service_list_item_r, null);
					} else {
						view =  mInflater.inflate(R.layout.service_list_item, null);
					}
					holder.layout = (LinearLayout) view.findViewById(R.id.service_list_item_layout);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.image = (ImageView) view.findViewById(R.id.service_list_item_image);
					holder.play_image = (ImageView) view.findViewById(R.id.play_image);
					holder.audio_image = (ImageView) view.findViewById(R.id.audio_image);
					holder.commentCount = (TextView) view.findViewById(R.id.service_list_item_comment_count);
					holder.commentImage = (ImageView) view.findViewById(R.id.service_list_item_comment_image);
					holder.service_list_item_comment_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_comment_layout);
					holder.styleImage = (ImageView) view.findViewById(R.id.news_style_image);
					holder.time = (TextView) view.findViewById(R.id.service_list_item_time);
					holder.imageCollectionIcon = (ImageView) view.findViewById(R.id.news_image_collection_icon);
					holder.imageCollectionText = (TextView) view.findViewById(R.id.news_image_collection_text);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subcolunm_divide_line_bottom = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_bottom);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					holder.service_list_item_huati_image = (ImageView) view.findViewById(R.id.service_list_item_huati_image);
					holder.service_list_item_huati_txt = (TextView) view.findViewById(R.id.service_list_item_huati_txt);
					holder.category = (LinearLayout) view.findViewById(R.id.service_list_item_category);
					
					holder.concern_reporter_listview = (HorizontalListView2) view.findViewById(R.id.concern_reporter_listview);

					holder.time_24_line_layout = (RelativeLayout)view.findViewById(R.id.time_24_line_layout);
					holder.time_24_image = (ImageView)view.findViewById(R.id.time_24_image);
					holder.time_24 = (TextView)view.findViewById(R.id.time_24);
					
					holder.column_header_layout = (LinearLayout) view.findViewById(R.id.column_header_layout);
					holder.column_name = (TextView) view.findViewById(R.id.column_name);
					break;
			}
			// The holder is kept as the view's tag so the recycling branch below can get it back
			// without looking the children up again.
			view.setTag(holder);
		}else{
			view = convertView;
			holder = (ViewHolder)view.getTag();
		}

		// The entity is read after the view is prepared, so the same position is used for both the
		// type and the data.
		final NewsEntity entity = mNewsList.get(position);

		// grayFlag "1" makes each case apply mGrayFilter to its images. In every other case each
		// case sets the filter to null, which clears any grey left from an earlier row on a
		// recycled view.
		boolean isGrayImage = false;
		if(entity.getMapProperties() != null && "1".equals(entity.getMapProperties().get("grayFlag"))){
			isGrayImage = true;
		}
		//栏目头部，若当前素材需显示所属栏目信息，显示栏目名
		if (holder.column_header_layout != null) {
			// Only layouts that look up column_header_layout get the header. It shows the entity's
			// column name and opens that column's list when tapped.
			if (entity.isShowColumnName()) {
				holder.column_header_layout.setVisibility(View.VISIBLE);
				holder.column_name.setText(entity.getColumnName());
				holder.column_header_layout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent(aty, TopicListActivity.class);
						intent.putExtra("uuid", entity.getColumnId());
						intent.putExtra("title", entity.getColumnName());
						// Looks up the full column entity in Constant.mAllColumnList by uuid and
						// passes it along. If none matches, only the uuid and title are sent.
						for (ColumnEntity2 colModle : Constant.mAllColumnList){
							if (colModle.getUuid().equals(entity.getColumnId())){
								intent.putExtra("columnEntity", colModle);
								break;
							}
						}
						ActivityUtils.skipActivity((Activity)aty, intent);
					}
				});
			} else {
				holder.column_header_layout.setVisibility(View.GONE);
			}
		}
		// Each case binds one layout. Shared helpers such as setCategoryItem and
		// setNewsReporterInfo use holder fields that only the news layouts look up, so they are
		// called only from those cases.
		switch (rowType) {
			case 1:
				// Filters are set or cleared in both branches because a recycled view may still
				// carry the grey filter of an earlier row.
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
					holder.roundImage.setColorFilter(this.mGrayFilter);
					holder.commentImage.setColorFilter(this.mGrayFilter);
					holder.styleImage.setColorFilter(this.mGrayFilter);
					holder.imageCollectionIcon.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
					holder.roundImage.setColorFilter(null);
					holder.commentImage.setColorFilter(null);
					holder.styleImage.setColorFilter(null);
					holder.imageCollectionIcon.setColorFilter(null);
				}


				// Timeline mode shows the line, dot and HH:mm publish time. Otherwise all three
				// are hidden, since the view may come from a timeline row.
				if(mIs24Flag){
					holder.time_24_line_layout.setVisibility(View.VISIBLE);
					holder.time_24_image.setVisibility(View.VISIBLE);
					holder.time_24.setVisibility(View.VISIBLE);
					holder.time_24.setText(DateUtil.getStringDateTimeFromLong(entity.getPublishTime(), "HH:mm"));
				} else {
					holder.time_24_line_layout.setVisibility(View.GONE);
					holder.time_24_image.setVisibility(View.GONE);
					holder.time_24.setVisibility(View.GONE);
				}

				//是否显示新闻记者头像
				setNewsReporterInfo(holder,entity);

				// Transverse "4" rows show the text label and a title indented by
				// getSpannableString; content type 1 does the same with its own label. In every
				// other case both label views are hidden and the title is plain. The label icon is
				// set but stays GONE in every branch.
				if (entity.getMapProperties() != null && "4".equals(entity.getMapProperties().get("transverse"))){
					holder.service_list_item_huati_image.setVisibility(View.GONE);
					holder.service_list_item_huati_image.setImageResource(R.drawable.icon_huati_list);
					holder.service_list_item_huati_txt.setVisibility(View.VISIBLE);
					holder.service_list_item_huati_txt.setText("话题");
					if (isSearch && !TextUtils.isEmpty(entity.getHighlightTitle())){
						holder.title.setText(getSpannableString(Html.fromHtml(entity.getHighlightTitle())));
					} else {
						holder.title.setText(getSpannableString(entity.getTitleForList()));
					}
				} else {
					if (entity.getContentType() == 1){
						//是专题
						holder.service_list_item_huati_image.setVisibility(View.GONE);
						holder.service_list_item_huati_image.setImageResource(R.drawable.icon_zhuanti);
						holder.service_list_item_huati_txt.setVisibility(View.VISIBLE);
						holder.service_list_item_huati_txt.setText("专题");
						if (isSearch && !TextUtils.isEmpty(entity.getHighlightTitle())){
							holder.title.setText(getSpannableString(Html.fromHtml(entity.getHighlightTitle())));
						} else{
							holder.title.setText(getSpannableString(entity.getTitleForList()));

						}
					} else {
						holder.service_list_item_huati_image.setVisibility(View.GONE);
						holder.service_list_item_huati_txt.setVisibility(View.GONE);
						if (isSearch && !TextUtils.isEmpty(entity.getHighlightTitle())){
							holder.title.setText(Html.fromHtml(entity.getHighlightTitle()));
						} else {
							holder.title.setText(entity.getTitleForList());
						}
					}
				}

				// title2 is the title under a strip cell and always uses the plain list title,
				// even in search.
				holder.title2.setText(entity.getTitleForList());
				holder.commentImage.setVisibility(View.GONE);
				// A comment count of zero shows nothing; any other count shows the number with a
				// suffix.
				if(entity.getCommentNum() == 0){
					holder.commentCount.setText("");
				}else{
					holder.commentCount.setText(entity.getCommentNum()+"评论");
				}

				holder.time.setText(DateUtil.getTimeFormatText(entity.getPublishTime()));
				holder.time2.setText(DateUtil.getTimeFormatText(entity.getPublishTime()));

				setCategoryItem(entity, holder);

				// Picks the cover: inside a transverse "2" strip the first type-1 thumbnail goes
				// to the round image, otherwise the first type-2 thumbnail. If none matches, pic
				// stays empty and the default drawable is shown in the view that would have held
				// it.
				if (entity.getThumbnails() != null && entity.getThumbnails().size() != 0) {
					String pic = "";
					for (ThumbnailEntity item : entity.getThumbnails()) {
						if(mIsTransverse && "2".equals(mTransverseType)){
							if(item.getType() == 1){
								pic = item.getThumbnailUrl();
								break;
							}
						} else if(item.getType() == 2){
							pic = item.getThumbnailUrl();
							break;
						}
					}

					if (!TextUtils.isEmpty(pic)) {
						// 仅 WiFi 加载图片且未缓存时，跳过本行其余绑定
						if(SettingsState.getStateByKeyDefault(aty, "wifioadimage", false) && NetworkUtils.isMobileType(aty) && !ImageLoader.getInstance().getDiskCache().get(pic).exists()){
							break;
						}
						// A transverse "2" cell loads into roundImage through Glide. Other strips
						// fit the cover inside the cell and paint a blurred copy of it on
						// service_list_item_layout behind it.
						if(mIsTransverse && "2".equals(mTransverseType)){
							Glide.with(aty).load(pic)
							.placeholder(R.drawable.icondefault_1xx)
							.dontAnimate()
							.into(holder.roundImage);
						} else {
							if(mIsTransverse){
								holder.image.setScaleType(ScaleType.FIT_CENTER);
								CommonUtil.setBlurBackground(aty, pic, holder.service_list_item_layout);
							}
							CommonUtil.setImageView(aty, pic, R.drawable.icondefault_1xx, holder.image);
						}
					} else if(mIsTransverse && "2".equals(mTransverseType)){
						holder.roundImage.setImageResource(R.drawable.icondefault_1xx);
					} else {
						holder.image.setImageResource(R.drawable.icondefault_1xx);
					}
				}
				
				// Content type 2 shows the picture count badge with getImageCount; all other
				// content hides it.
				if(entity.getContentType() == 2){
					holder.imageCollectionIcon.setVisibility(View.VISIBLE);
					holder.imageCollectionText.setVisibility(View.VISIBLE);
					holder.imageCollectionText.setText(entity.getImageCount()+"图");
				}else{
					holder.imageCollectionIcon.setVisibility(View.GONE);
					holder.imageCollectionText.setVisibility(View.GONE);
				}
				
				// subColumnFlag "1" hides the title and comment bars, so only the image shows.
				if(entity.getMapProperties() != null){
					if("1".equals(entity.getMapProperties().get("subColumnFlag"))){
						holder.service_list_item_title_layout.setVisibility(View.GONE);
						holder.service_list_item_comment_layout.setVisibility(View.GONE);
					} else {
						holder.service_list_item_title_layout.setVisibility(View.VISIBLE);
						holder.service_list_item_comment_layout.setVisibility(View.VISIBLE);
					}
				}

				//横排设置
				if(mIsTransverse){
					// Cell size and title style depend on the transverse type. "1" uses 660 x 366
					// in the example, "15" uses the type-15 size and "16" the type-16 size.
					// Anything else, such as "2", uses the small round cell of 198 x 148 scaled to
					// 0.8, with a one-line centred title and a 12dp side margin instead of 15dp.
					int transverseWidth;
					int transverseHeight;
					int transverseLeftPadding = 15;//默认左右边距15
					if("1".equals(mTransverseType)) {
						transverseWidth = width_transverse;
						transverseHeight = height_transverse;
						
						holder.image.setVisibility(View.VISIBLE);
						holder.roundImage.setVisibility(View.GONE);
						
						holder.image.setScaleX(1.0f);
						holder.image.setScaleY(1.0f);
						
						holder.title2.setGravity(Gravity.LEFT);
						holder.title2.setTextAppearance(aty, R.style.newsTitle2);
						holder.title2.setMaxLines(2);
						holder.title2.setEllipsize(TruncateAt.END);
						
						holder.time2.setVisibility(View.GONE);
					}else if("15".equals(mTransverseType)){
						transverseWidth = width_transverse4;
						transverseHeight = height_transverse4;
						
						holder.image.setVisibility(View.VISIBLE);
						holder.roundImage.setVisibility(View.GONE);
						
						holder.image.setScaleX(1.0f);
						holder.image.setScaleY(1.0f);
						
						holder.title2.setGravity(Gravity.LEFT);
						holder.title2.setTextAppearance(aty, R.style.newsTitle6);
						holder.title2.setMaxLines(2);
						holder.title2.setEllipsize(TruncateAt.END);
						
						holder.time2.setVisibility(View.VISIBLE);
					}else if("16".equals(mTransverseType)){
						transverseWidth = width_transverse5;
						transverseHeight = height_transverse5;
						
						holder.image.setVisibility(View.VISIBLE);
						holder.roundImage.setVisibility(View.GONE);
						
						holder.image.setScaleX(1.0f);
						holder.image.setScaleY(1.0f);
						
						holder.title2.setGravity(Gravity.LEFT);
						holder.title2.setTextAppearance(aty, R.style.newsTitle6);
						holder.title2.setMaxLines(2);
						holder.title2.setEllipsize(TruncateAt.END);
						
						holder.time2.setVisibility(View.GONE);
					}else{
						transverseWidth = width_transverse2;
						transverseHeight = height_transverse2;
						
						holder.image.setVisibility(View.GONE);
						holder.roundImage.setVisibility(View.VISIBLE);
						
						holder.roundImage.setScaleX(0.8f);
						holder.roundImage.setScaleY(0.8f);
						
						holder.title2.setGravity(Gravity.CENTER);
						holder.title2.setTextAppearance(aty, R.style.newsTitle4);
						holder.title2.setMaxLines(1);
						holder.title2.setEllipsize(TruncateAt.END);
						
						holder.time2.setVisibility(View.GONE);
						transverseLeftPadding = 12;
					}
					
					holder.service_list_item_title_layout.setVisibility(View.GONE);
					holder.service_list_item_comment_layout.setVisibility(View.GONE);
					holder.service_list_item_title_layout2.setVisibility(View.VISIBLE);
					
					
					holder.image.setLayoutParams(new RelativeLayout.LayoutParams(transverseWidth, transverseHeight));
					holder.roundImage.setLayoutParams(new RelativeLayout.LayoutParams(transverseWidth, transverseHeight));
					// The title container and title are held to the cell width, so long titles
					// wrap inside the cell instead of widening it.
					holder.service_list_item_title_layout2.getLayoutParams().width = transverseWidth;
					holder.service_list_item_title_layout2.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
					holder.title2.getLayoutParams().width = transverseWidth;
					holder.title2.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
					// item_layout gets new LinearLayout params first, so the cast to
					// LinearLayout.LayoutParams on the next line is valid.
					holder.item_layout.setLayoutParams(new LinearLayout.LayoutParams(transverseWidth, LayoutParams.WRAP_CONTENT));
					
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.item_layout.getLayoutParams();
					layoutParams.leftMargin = CommonUtil.Dp2Px(aty, (float) transverseLeftPadding);
					// Only the last cell in the strip gets a right margin equal to its left
					// margin. It is found by comparing storyIds with the last element, so an
					// earlier cell with the same storyId gets the margin too.
					if(entity.getStoryId().equals(mNewsList.get(mNewsList.size()-1).getStoryId())){
						layoutParams.rightMargin = CommonUtil.Dp2Px(aty, (float) transverseLeftPadding);
					}else{
						layoutParams.rightMargin = 0;
					}
					holder.item_layout.setLayoutParams(layoutParams);
					
					holder.divide_line_bottom.setVisibility(View.GONE);
					holder.service_list_item_layout.getLayoutParams().width = transverseWidth;
					holder.service_list_item_layout.getLayoutParams().height = transverseHeight;
				} else {
					holder.service_list_item_title_layout2.setVisibility(View.GONE);
					
					holder.image.setVisibility(View.VISIBLE);
					holder.roundImage.setVisibility(View.GONE);
					
					holder.image.setScaleX(1.0f);
					holder.image.setScaleY(1.0f);

					// Outside strips the width is fixed and the height comes from getImageHeight.
					// With width2 990, coverRatio 0.5555556 gives 550 and "11:4" gives 360.
					if(mIs24Flag){
						int h = getImageHeight(entity, width_24_time);
						holder.image.setLayoutParams(new RelativeLayout.LayoutParams(width_24_time, h));
					} else {
						int h = getImageHeight(entity, width2);
						holder.image.setLayoutParams(new RelativeLayout.LayoutParams(width2, h));
					}
				}

				if(entity.getContentType() == 3 || entity.getContentType() == 10 || entity.getContentType() == 9 || entity.getContentType() == 11){
					if("2".equals(mTransverseType)){
						holder.play_image.setVisibility(View.GONE);
					}else{
						holder.play_image.setVisibility(View.GONE);
					}
				}else{
					holder.play_image.setVisibility(View.GONE);
				}

				// The audio badge shows only for content type 13 while mIsAudio is true.
				if(entity.getContentType() == 13 && mIsAudio){
					holder.audio_image.setVisibility(View.VISIBLE);
				} else {
					holder.audio_image.setVisibility(View.GONE);
				}

				if(holder.subcolunm_divide_line_bottom.getVisibility() == View.GONE){
					setBottomLine(holder,entity, position);
				}

				setSubTopicTitle(holder, entity, position);
				break;
			case 2:

				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
					holder.image3.setColorFilter(this.mGrayFilter);
					holder.commentImage.setColorFilter(this.mGrayFilter);
					holder.styleImage.setColorFilter(this.mGrayFilter);
					holder.imageCollectionIcon.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
					holder.image3.setColorFilter(null);
					holder.commentImage.setColorFilter(null);
					holder.styleImage.setColorFilter(null);
					holder.imageCollectionIcon.setColorFilter(null);
				}

				// Timeline mode switches both images to 430 x 322 in the example; otherwise they
				// go back to 480 x 360, which undoes a recycled timeline size.
				if(mIs24Flag){
					holder.time_24_line_layout.setVisibility(View.VISIBLE);
					holder.time_24_image.setVisibility(View.VISIBLE);
					holder.time_24.setVisibility(View.VISIBLE);
					holder.image.setLayoutParams(new RelativeLayout.LayoutParams(width_24_time_2, height_24_time_2));
					holder.image3.setLayoutParams(new RelativeLayout.LayoutParams(width_24_time_2, height_24_time_2));
					holder.time_24.setText(DateUtil.getStringDateTimeFromLong(entity.getPublishTime(), "HH:mm"));
				} else {
					holder.time_24_line_layout.setVisibility(View.GONE);
					holder.time_24_image.setVisibility(View.GONE);
					holder.time_24.setVisibility(View.GONE);
					holder.image.setLayoutParams(new RelativeLayout.LayoutParams(width5, height5));
					holder.image3.setLayoutParams(new RelativeLayout.LayoutParams(width5, height5));
				}

				setNewsReporterInfo(holder,entity);
				if (isSearch && !TextUtils.isEmpty(entity.getHighlightTitle())){
					holder.title.setText(Html.fromHtml(entity.getHighlightTitle()));
				}else {
					holder.title.setText(entity.getTitleForList());
				}
				holder.commentImage.setVisibility(View.GONE);
				if(entity.getCommentNum() == 0){
					holder.commentCount.setText("");
				}else{
					holder.commentCount.setText(entity.getCommentNum()+"评论");
				}
				holder.time.setText(DateUtil.getTimeFormatText(entity.getPublishTime()));
				
				setCategoryItem(entity, holder);

				// The two-image row uses only type-1 thumbnails, in list order.
				List<ThumbnailEntity> thumbEntity = entity.getThumbnails();
				List<ThumbnailEntity> thumbList = new ArrayList<ThumbnailEntity>();
				for (ThumbnailEntity item : thumbEntity) {
					if (item.getType() == 1) {
						thumbList.add(item);
					}
				}

				ImageView[] views = new ImageView[2];
				views[0] = holder.image;
				views[1] = holder.image3;

				// Fills at most two slots. With Wi-Fi-only images on mobile data, an uncached URL
				// is skipped and that slot keeps whatever it showed before.
				if (thumbList.size() > 0) {
					for (int i = 0; i < thumbList.size(); i++) {
						if (i == 2) {
							break;
						}
						String url = thumbList.get(i).getThumbnailUrl();
						ImageView v = views[i];
						if(SettingsState.getStateByKeyDefault(aty, "wifioadimage", false) && NetworkUtils.isMobileType(aty) && !ImageLoader.getInstance().getDiskCache().get(url).exists()){
							continue;
						}else{
							CommonUtil.setImageView(aty, url, R.drawable.icondefault_2, v);
						}
					}

					// Puts the placeholder in the unfilled slots at the end. With one thumbnail
					// the loop runs for i = 1 only, so the right image gets icondefault_2.
					if (thumbList.size() < 2) {
						for (int i = 1; i > thumbList.size() - 1; i--) {
							views[i].setImageResource(R.drawable.icondefault_2);
						}
					}
				} else {
					// With no type-1 thumbnails at all, both slots show icondefault_2.
					for (int j = 0; j < 2; j++) {
						views[j].setImageResource(R.drawable.icondefault_2);
					}
				}
				if(entity.getContentType() == 2){
					holder.imageCollectionIcon.setVisibility(View.VISIBLE);
					holder.imageCollectionText.setVisibility(View.VISIBLE);
					holder.imageCollectionText.setText(entity.getImageCount()+"图");
				}else{
					holder.imageCollectionIcon.setVisibility(View.GONE);
					holder.imageCollectionText.setVisibility(View.GONE);
				}

				holder.service_list_item_comment_layout.setVisibility(View.VISIBLE);
				
				setBottomLine(holder, entity, position);
				
				setSubTopicTitle(holder, entity, position);
				break;
			case 3:
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
					holder.image2.setColorFilter(this.mGrayFilter);
					holder.image3.setColorFilter(this.mGrayFilter);
					holder.commentImage.setColorFilter(this.mGrayFilter);
					holder.styleImage.setColorFilter(this.mGrayFilter);
					holder.imageCollectionIcon.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
					holder.image2.setColorFilter(null);
					holder.image3.setColorFilter(null);
					holder.commentImage.setColorFilter(null);
					holder.styleImage.setColorFilter(null);
					holder.imageCollectionIcon.setColorFilter(null);
				}

				if(mIs24Flag){
					holder.time_24_line_layout.setVisibility(View.VISIBLE);
					holder.time_24_image.setVisibility(View.VISIBLE);
					holder.time_24.setVisibility(View.VISIBLE);
					holder.image.setLayoutParams(new RelativeLayout.LayoutParams(width_24_time_3, height_24_time_3));
					holder.image2.setLayoutParams(new RelativeLayout.LayoutParams(width_24_time_3, height_24_time_3));
					holder.image3.setLayoutParams(new RelativeLayout.LayoutParams(width_24_time_3, height_24_time_3));
					holder.time_24.setText(DateUtil.getStringDateTimeFromLong(entity.getPublishTime(), "HH:mm"));
				} else{
					holder.time_24_line_layout.setVisibility(View.GONE);
					holder.time_24_image.setVisibility(View.GONE);
					holder.time_24.setVisibility(View.GONE);
					holder.image.setLayoutParams(new RelativeLayout.LayoutParams(width3, height3));
					holder.image2.setLayoutParams(new RelativeLayout.LayoutParams(width3, height3));
					holder.image3.setLayoutParams(new RelativeLayout.LayoutParams(width3, height3));
				}

				setNewsReporterInfo(holder,entity);
				if (isSearch && !TextUtils.isEmpty(entity.getHighlightTitle())){
					holder.title.setText(Html.fromHtml(entity.getHighlightTitle()));
				}else {
					holder.title.setText(entity.getTitleForList());
				}
				holder.commentImage.setVisibility(View.GONE);
				if(entity.getCommentNum() == 0){
					holder.commentCount.setText("");
				}else{
					holder.commentCount.setText(entity.getCommentNum()+"评论");
				}
				holder.time.setText(DateUtil.getTimeFormatText(entity.getPublishTime()));
				
				setCategoryItem(entity, holder);
				

				// The three-image row also uses only type-1 thumbnails, and at most three of them.
				List<ThumbnailEntity> thumbEntity3 = entity.getThumbnails();
				List<ThumbnailEntity> thumbList3 = new ArrayList<ThumbnailEntity>();
				for (ThumbnailEntity item : thumbEntity3) {
					if (item.getType() == 1) {
						thumbList3.add(item);
					}
				}

				ImageView[] views3 = new ImageView[3];
				views3[0] = holder.image;
				views3[1] = holder.image2;
				views3[2] = holder.image3;

				if (thumbList3.size() > 0) {
					for (int i = 0; i < thumbList3.size(); i++) {
						if (i == 3) {
							break;
						}
						String url = thumbList3.get(i).getThumbnailUrl();
						ImageView v = views3[i];
						if(SettingsState.getStateByKeyDefault(aty, "wifioadimage", false) && NetworkUtils.isMobileType(aty) && !ImageLoader.getInstance().getDiskCache().get(url).exists()){
							continue;
						}else{
							CommonUtil.setImageView(aty, url, R.drawable.icondefault_3, v);
						}
					}

					// Placeholders go into the slots at the end: one thumbnail fills slots 2 and
					// 1, two thumbnails fill slot 2 only.
					if (thumbList3.size() < 3) {
						for (int i = 2; i > thumbList3.size() - 1; i--) {
							views3[i].setImageResource(R.drawable.icondefault_3);
						}
					}
				} else {
					for (int j = 0; j < 3; j++) {
						views3[j].setImageResource(R.drawable.icondefault_3);
					}
				}
				if(entity.getContentType() == 2){
					holder.imageCollectionIcon.setVisibility(View.VISIBLE);
					holder.imageCollectionText.setVisibility(View.VISIBLE);
					holder.imageCollectionText.setText(entity.getImageCount()+"图");
				}else{
					holder.imageCollectionIcon.setVisibility(View.GONE);
					holder.imageCollectionText.setVisibility(View.GONE);
				}

				holder.service_list_item_comment_layout.setVisibility(View.VISIBLE);
				
				setBottomLine(holder, entity, position);
				
				setSubTopicTitle(holder, entity, position);
				break;
			case 4:
				// Type 4 always shows the same fixed caption, whatever the entity holds.
				holder.title.setText("焦点新闻");
				break;
			case 5:
				if(isGrayImage){
					holder.commentImage.setColorFilter(this.mGrayFilter);
					holder.styleImage.setColorFilter(this.mGrayFilter);
					holder.service_list_item_huati_image.setColorFilter(this.mGrayFilter);
				} else {
					holder.commentImage.setColorFilter(null);
					holder.styleImage.setColorFilter(null);
					holder.service_list_item_huati_image.setColorFilter(null);
				}

				setNewsReporterInfo(holder,entity);
				// The line image of the text-only row shows only when the adapter was flagged with
				// setShizheng(true).
				if(isShizheng){
					holder.image.setVisibility(View.VISIBLE);
				}else{
					holder.image.setVisibility(View.GONE);
				}

				if (entity.getMapProperties() != null && "4".equals(entity.getMapProperties().get("transverse"))){
					holder.service_list_item_huati_image.setVisibility(View.GONE);
					holder.service_list_item_huati_image.setImageResource(R.drawable.icon_huati_list);
					holder.service_list_item_huati_txt.setVisibility(View.VISIBLE);
					holder.service_list_item_huati_txt.setText("话题");
					if (isSearch && !TextUtils.isEmpty(entity.getHighlightTitle())){
						holder.title.setText(getSpannableString(Html.fromHtml(entity.getHighlightTitle())));
					} else {
						holder.title.setText(getSpannableString(entity.getTitleForList()));
					}
				} else {
					if (entity.getContentType() == 1){
						//是专题
						holder.service_list_item_huati_image.setVisibility(View.GONE);
						holder.service_list_item_huati_image.setImageResource(R.drawable.icon_zhuanti);
						holder.service_list_item_huati_txt.setVisibility(View.VISIBLE);
						holder.service_list_item_huati_txt.setText("专题");
						if (isSearch && !TextUtils.isEmpty(entity.getHighlightTitle())){
							holder.title.setText(getSpannableString(Html.fromHtml(entity.getHighlightTitle())));
						} else {
							holder.title.setText(getSpannableString(entity.getTitleForList()));
						}
					} else {
						holder.service_list_item_huati_image.setVisibility(View.GONE);
						holder.service_list_item_huati_txt.setVisibility(View.GONE);
						if (isSearch && !TextUtils.isEmpty(entity.getHighlightTitle())){
							holder.title.setText(Html.fromHtml(entity.getHighlightTitle()));
						} else {
							holder.title.setText(entity.getTitleForList());
						}
					}
				}
				// An empty list title hides the whole item, leaving only the column header and
				// reporter strip if they show.
				if(TextUtils.isEmpty(entity.getTitleForList())){
					holder.item_layout.setVisibility(View.GONE);
				}else{
					holder.item_layout.setVisibility(View.VISIBLE);
				}
				if(entity.getCommentNum() == 0){
					holder.commentCount.setText("");
				}else{
					holder.commentCount.setText(entity.getCommentNum()+"评论");
				}
				holder.time.setText(DateUtil.getTimeFormatText(entity.getPublishTime()));
				
				setCategoryItem(entity, holder);

				if(mIs24Flag){
					holder.time_24_line_layout.setVisibility(View.VISIBLE);
					holder.time_24_image.setVisibility(View.VISIBLE);
					holder.time_24.setVisibility(View.VISIBLE);
					holder.time_24.setText(DateUtil.getStringDateTimeFromLong(entity.getPublishTime(), "HH:mm"));
				} else {
					holder.time_24_line_layout.setVisibility(View.GONE);
					holder.time_24_image.setVisibility(View.GONE);
					holder.time_24.setVisibility(View.GONE);
				}
				setBottomLine(holder,entity, position);
				
				setSubTopicTitle(holder, entity, position);
				break;
			case 6:
				// The sub-column grid has six image slots, and all of them get the grey or clear
				// filter before setSubColumnNewsView fills them.
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
					holder.image2.setColorFilter(this.mGrayFilter);
					holder.image3.setColorFilter(this.mGrayFilter);
					holder.imageColBottomLeft.setColorFilter(this.mGrayFilter);
					holder.imageColBottomCentor.setColorFilter(this.mGrayFilter);
					holder.imageColBottomRight.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
					holder.image2.setColorFilter(null);
					holder.image3.setColorFilter(null);
					holder.imageColBottomLeft.setColorFilter(null);
					holder.imageColBottomCentor.setColorFilter(null);
					holder.imageColBottomRight.setColorFilter(null);
				}

				setSubColumnNewsView(holder,entity);
				break;
			case 7:
			case 8:
				// Types 7 and 8 do all their binding in setLiveConvertView; they skip the shared
				// title styling block below.
				setLiveConvertView(holder, entity, position);
				break;
			case 9:
				// Type 9 binds reporters first, then the cover and player. Its title is styled by
				// the shared block after the switch.
				setNewsReporterInfo(holder,entity);
				setLiveNormalConvertView(holder, entity, position,isGrayImage);
				setBottomLine(holder,entity,position);
				setSubTopicTitle(holder, entity, position);
				break;
			case 10:
				// Ad rows are inflated but not bound here.
				break;
			case 11:
			case 13:
			case 29:
			case 30:
				// The grey filter applies only to the banner image above the strip; the cells get
				// their own filter in the nested adapter.
				if(isGrayImage){
					holder.horizontal_top_image.setColorFilter(this.mGrayFilter);
				} else {
					holder.horizontal_top_image.setColorFilter(null);
				}
				setHorizontalNewsView(holder,entity);
				setBottomLine(holder,entity, position);
				setSubTopicTitle(holder, entity, position);
				break;
			case 12:
			{
				// 横排末尾的“更多”项
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
					holder.roundImage.setColorFilter(this.mGrayFilter);
					holder.commentImage.setColorFilter(this.mGrayFilter);
					holder.styleImage.setColorFilter(this.mGrayFilter);
					holder.imageCollectionIcon.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
					holder.roundImage.setColorFilter(null);
					holder.commentImage.setColorFilter(null);
					holder.styleImage.setColorFilter(null);
					holder.imageCollectionIcon.setColorFilter(null);
				}
				// Hides every part of the normal item so only the centred "more" icon is left.
				holder.commentImage.setVisibility(View.GONE);
				holder.imageCollectionIcon.setVisibility(View.GONE);
				holder.imageCollectionText.setVisibility(View.GONE);
				holder.service_list_item_title_layout.setVisibility(View.GONE);
				holder.service_list_item_comment_layout.setVisibility(View.GONE);
				holder.subcolunm_divide_line_top.setVisibility(View.GONE);
				holder.subcolunm_divide_line_bottom.setVisibility(View.GONE);
				holder.play_image.setVisibility(View.GONE);
				holder.audio_image.setVisibility(View.GONE);
				holder.image.setVisibility(View.VISIBLE);
				holder.roundImage.setVisibility(View.GONE);
				holder.subtopic_name_layout.setVisibility(View.GONE);
				holder.subtopic_loadmore.setVisibility(View.GONE);
				holder.service_list_item_title_layout.setVisibility(View.GONE);
				holder.service_list_item_title_layout2.setVisibility(View.GONE);
				holder.divide_line_bottom.setVisibility(View.GONE);
				holder.time_24_line_layout.setVisibility(View.GONE);
				holder.time_24_image.setVisibility(View.GONE);
				holder.time_24.setVisibility(View.GONE);
				holder.image.setImageResource(R.drawable.icon_transverse_more);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				params.addRule(RelativeLayout.CENTER_VERTICAL);
				params.leftMargin = CommonUtil.Dp2Px(aty, 10.0f);
				params.rightMargin = CommonUtil.Dp2Px(aty, 10.0f);
				holder.image.setLayoutParams(params);
				// The cell height follows the strip that appended this entry. Clone newsType "22"
				// from setHorizontalNewsView2 uses height_transverse3, "30" uses
				// height_transverse5, and "11" or any other value uses height_transverse. The
				// width is always 70dp.
				if("22".equals(entity.getNewsType())){
					holder.service_list_item_layout.setLayoutParams(new LinearLayout.LayoutParams(CommonUtil.Dp2Px(aty, 70.0f), height_transverse3));
				} else if("30".equals(entity.getNewsType())){
					holder.service_list_item_layout.setLayoutParams(new LinearLayout.LayoutParams(CommonUtil.Dp2Px(aty, 70.0f), height_transverse5));
				} else {
					holder.service_list_item_layout.setLayoutParams(new LinearLayout.LayoutParams(CommonUtil.Dp2Px(aty, 70.0f), height_transverse));
				}
				// Margins: 15dp left, 8dp top, and 15dp right only when this is the strip's last
				// item, found by storyId.
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.item_layout.getLayoutParams();
				layoutParams.leftMargin = CommonUtil.Dp2Px(aty, 15.0f);
				layoutParams.topMargin = CommonUtil.Dp2Px(aty, 8.0f);
				if(entity.getStoryId().equals(mNewsList.get(mNewsList.size()-1).getStoryId())){
					layoutParams.rightMargin = CommonUtil.Dp2Px(aty, 15.0f);
				}else{
					layoutParams.rightMargin = 0;
				}
				holder.item_layout.setLayoutParams(layoutParams);
				break;
			}
			case 14:
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
				}
				// Express rows draw their flipper from mTransverseNewsList, so they need the map
				// set before binding.
				setExpressNewsView(holder,entity);
				setBottomLine(holder,entity, position);
				setSubTopicTitle(holder, entity, position);
				break;
			case 15:
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
					holder.image2.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
					holder.image2.setColorFilter(null);
				}
				// The morning/evening row has no sub-topic title step, unlike the express row.
				setZaowanNewsView(holder,entity);
				setBottomLine(holder,entity, position);
				break;
			case 16:
				holder.title.setText(entity.getTitleForList());
				// The row at mPlayingAudioPos shows the animated GIF while mIsPlayingAudio is
				// true. Every other row loads the static play icon through Glide, which also
				// replaces a GIF left on a recycled view.
				if (position == mPlayingAudioPos && mIsPlayingAudio){
					
					Glide.with(aty)
					.load(R.drawable.audio_floating_anim)
					.asGif()
					.into(holder.image);
				} else {
					Glide.with(aty)
					.load(R.drawable.audio_play_list)
					.dontAnimate()
					.into(holder.image);
				}
				setBottomLine(holder, entity, position);
				break;
			case 17:
				holder.title.setText(entity.getTitleForList());
				// The selected row's title is red whether it is playing or paused, and the
				// animation shows only while it plays. Every other row goes back to black with the
				// indicator invisible.
				if (position == mPlayingAudioPos){
					if (mIsPlayingAudio){
						holder.image.setVisibility(View.VISIBLE);
						Glide.with(aty)
						.load(R.drawable.audio_floating_anim)
						.asGif()
						.into(holder.image);
					} else {
						holder.image.setVisibility(View.INVISIBLE);
					}
					holder.title.setTextColor(aty.getResources().getColor(R.color.red));
				} else {
					holder.title.setTextColor(aty.getResources().getColor(R.color.black));
					holder.image.setVisibility(View.INVISIBLE);
				}
				setBottomLine(holder, entity, position);
				break;
			case 18:
				holder.title.setText(entity.getTitleForList());
				holder.time.setText(DateUtil.getTimeFormatText(entity.getPublishTime()));
				// When there is no display duration, the duration shows "00:00:00".
				if(entity.getStoryResource() != null && !TextUtils.isEmpty(entity.getStoryResource().getDisDuration())){
					holder.duration.setText(entity.getStoryResource().getDisDuration());
				}else{
					holder.duration.setText("00:00:00");
				}
				if (position == mPlayingAudioPos){
					if (mIsPlayingAudio){
						holder.image.setVisibility(View.VISIBLE);
						Glide.with(aty)
						.load(R.drawable.audio_floating_anim)
						.asGif()
						.into(holder.image);
					} else {
						holder.image.setVisibility(View.INVISIBLE);
					}
				} else {
					holder.image.setVisibility(View.INVISIBLE);
				}
				setBottomLine(holder, entity, position);
				break;
			case 19:
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
				}
				// Countdown row; its timer is managed through mCountDownCounters.
				setDongaoNewsView(holder, entity);
				setBottomLine(holder,entity, position);
				break;
			case 20:
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
				}
				// Single small-video cell, used by the strip adapter that setHorizontalNewsView2
				// creates.
				setSmallVideoView(holder, entity);
				setBottomLine(holder,entity, position);
				break;
			case 21:
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
					holder.image2.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
					holder.image2.setColorFilter(null);
				}
				// Two fixed small-video tiles read from mTransverseNewsList.
				setSmallVideoFixedView(holder, entity);
				setBottomLine(holder,entity, position);
				break;
			case 22:
				if(isGrayImage){
					holder.horizontal_top_image.setColorFilter(this.mGrayFilter);
				} else {
					holder.horizontal_top_image.setColorFilter(null);
				}
				// Small-video strip; the "more" tile it appends gets newsType "22".
				setHorizontalNewsView2(holder,entity);
				setBottomLine(holder,entity, position);
				setSubTopicTitle(holder, entity, position);
				break;
			case 23:
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
				}
				// Type 23 only sets its title and grey state; its image keeps whatever the layout
				// loads.
				holder.title.setText(entity.getTitleForList());
				setSubTopicTitle(holder, entity, position);
				break;
			case 24:
				// Carousel row; the banner is stopped and restarted on each bind.
				setTopicTransverse(holder, entity);
				setSubTopicTitle(holder,entity,position);
				break;
			case 25:
				// Recommendation block with a nested sub-list adapter.
				setTopicBest(holder, entity);
				setSubTopicTitle(holder,entity,position);
				break;
			case 26:
				// Account strip; only content type 45 items open when tapped.
				setTopicApplyBjh(holder, entity);
				setSubTopicTitle(holder,entity,position);
				break;
			case 27:
				// Topic cards; the selection flags are rewritten into the shared children on each
				// bind.
				setTopicMulti(holder,entity);
				setSubTopicTitle(holder,entity,position);
				break;
			case 28:
				// Category and account strip with subscribe buttons.
				setTopicRecommend(holder,entity);
				setSubTopicTitle(holder,entity,position);
				break;
			case 31:
				// Topic list block built from inflated child rows.
				setTopicList(holder,entity);
				setSubTopicTitle(holder,entity,position);
				break;
			case 32:
				// Study blocks 32 to 35 skip the sub-topic step, unlike the other topic rows.
				setStudyTopList(holder, entity);
				break;
			case 33:
				setStudyModelList(holder, entity);
				break;
			case 34:
				setStudyArticleList(holder, entity);
				break;
			case 35:
				setStudyCardList(holder, entity);
				break;
			case 38:
				// Keyword block: tags plus a nested sub-list.
				setKeywordList(holder,entity);
				setSubTopicTitle(holder,entity,position);
				break;
			case 39:
				// Embedded web page; whether it shows depends on the flag kept in the entity's
				// map.
				setWebView(holder, entity);
				setSubTopicTitle(holder,entity,position);
				break;
			case 40:
				// Timeline version of the topic list, with a publish time on each child.
				setTopicTimelineList(holder,entity);
				setSubTopicTitle(holder,entity,position);
				break;
			case 41:
			case 42:
				if(isGrayImage){
					holder.horizontal_top_image.setColorFilter(this.mGrayFilter);
				} else {
					holder.horizontal_top_image.setColorFilter(null);
				}
				// Types 41 and 42 share one binder, which picks the grid from uiType.
				setBjhOrCategoryStoryList(holder, entity, rowType);
				setSubTopicTitle(holder, entity, position);
				break;
			default:
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
					holder.commentImage.setColorFilter(this.mGrayFilter);
					holder.styleImage.setColorFilter(this.mGrayFilter);
					holder.imageCollectionIcon.setColorFilter(this.mGrayFilter);
					holder.service_list_item_huati_image.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
					holder.commentImage.setColorFilter(null);
					holder.styleImage.setColorFilter(null);
					holder.imageCollectionIcon.setColorFilter(null);
					holder.service_list_item_huati_image.setColorFilter(null);
				}
				
				// The default layout binds reporters, then all other fields through
				// setConvertView.
				setNewsReporterInfo(holder,entity);

				setConvertView(holder, entity);
				
				setBottomLine(holder,entity, position);
				
				setSubTopicTitle(holder, entity, position);
				break;
			}

			//分类按钮响应事件
			if(holder.category != null && mCategoryBtnClickable){
				// The click handler is attached after the switch on every bind, for any layout
				// that looked up a category container. The tag map decides: "category" opens
				// ColumnDetailActivity, "column" opens TopicListActivity with the tag name as
				// title, and "bjhColumn" opens BjhPublisherDetailActivity. Other tag types do
				// nothing.
				holder.category.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v) {

						@SuppressWarnings("unchecked")
						Map<String, String> listTag = (Map<String, String>)entity.getMapProperties().get("listTag");

						// A row without a "listTag" map ignores the tap, even though the handler
						// is attached.
						if(listTag != null){

							if("category".equals(listTag.get("tagType"))){

								Intent intent = new Intent(aty, ColumnDetailActivity.class);
								intent.putExtra("uuid", listTag.get("id"));
								ActivityUtils.skipActivity((Activity)aty, intent);

							}else if("column".equals(listTag.get("tagType"))){

								Intent intent = new Intent(aty, TopicListActivity.class);
								intent.putExtra("uuid", listTag.get("id"));
								intent.putExtra("title", listTag.get("name"));
								ActivityUtils.skipActivity((Activity)aty, intent);

							} else if("bjhColumn".equals(listTag.get("tagType"))){
								// An account not stored in the local NewsDao makes the tap do
								// nothing.
								List<BjhEntity> bjhlist = mNewsDao.getBjh(listTag.get("id"));
								if (bjhlist == null || bjhlist.size() <= 0){
									return;
								} else {
									Intent intent = new Intent(aty, BjhPublisherDetailActivity.class);
									Bundle bundle = new Bundle();
									bundle.putSerializable("uuid", listTag.get("id"));
									intent.putExtras(bundle);
									ActivityUtils.skipActivity((Activity)aty, intent);
								}
							}
						}
					}
				});
			}
		
		//标题样式与阅读状态
		if(rowType != 4 && 
				rowType != 6 && 
				rowType != 7 && 
				rowType != 8 && 
				rowType != 10 && 
				rowType != 11 && 
				rowType != 13 && 
				rowType != 29 &&
				rowType != 30 &&
				rowType != 31 &&
				rowType != 14 && 
				rowType != 15 && 
				rowType != 16 && 
				rowType != 17 &&
				rowType != 18 &&
				rowType != 19 &&
				rowType != 21 && 
				rowType != 22 && 
				rowType != 20 && 
				rowType != 23 &&
				rowType != 24 &&
				rowType != 25 &&
				rowType != 26 &&
				rowType != 28 &&
				rowType != 27 &&
				rowType != 38 &&
				rowType != 32 &&
				rowType != 33 &&
				rowType != 34 &&
				rowType != 35 &&
				rowType != 39 &&
				rowType != 40 &&
				rowType != 41 &&
				rowType != 42
				){
			
			// Only the classic news layouts reach this block (0, 1, 2, 3, 5, 9, 12 and any type
			// without its own case). These are the layouts that look up title, time, commentCount
			// and styleImage, which this block changes. Every other type styles its own title.
			CommonUtil.setLineSpace(aty, holder.title);
			CommonUtil.setLineHeight(aty, holder.title);
			CommonUtil.setFontSize(holder.title);
			
			// Content type 1 hides the comment count and time. The topic icon is chosen from the
			// "columnStyle" setting, which defaults to "3", when the style is not 1, 2 or 3.
			if (entity.getContentType() == 1){
				//是专题
				holder.commentCount.setVisibility(View.GONE);
				holder.time.setVisibility(View.GONE);
				if (entity.getThumbnailStyle() != 1 && entity.getThumbnailStyle() != 2 && entity.getThumbnailStyle() != 3){
					String columnStyle = SettingsState.getValueByKeyDefault(aty, "columnStyle", "3");
					if ("2".equals(columnStyle)){
						holder.styleImage.setImageDrawable(aty.getResources().getDrawable(R.drawable.icon_topic2));
					}else{
						holder.styleImage.setImageDrawable(aty.getResources().getDrawable(R.drawable.icon_topic));
					}
					if (mIsPlayingAudio){
						holder.styleImage.setVisibility(View.GONE);
					} else {
						holder.styleImage.setVisibility(View.GONE);
					}
				} else {
					holder.styleImage.setImageDrawable(null);
					holder.styleImage.setVisibility(View.GONE);
				}
				// A transverse "4" row shows the time again, which undoes the hide above.
				if (entity.getMapProperties() != null && "4".equals(entity.getMapProperties().get("transverse"))){
					holder.styleImage.setVisibility(View.GONE);
					holder.time.setVisibility(View.VISIBLE);
				}
			} else if (entity.getContentType() == 8){
				// Content type 8 hides the style icon, the comment count and the time.
				holder.styleImage.setImageDrawable(null);
				holder.styleImage.setVisibility(View.GONE);
				holder.commentCount.setVisibility(View.GONE);
				holder.time.setVisibility(View.GONE);
			} else {
				holder.styleImage.setImageDrawable(null);
				holder.styleImage.setVisibility(View.GONE);
				holder.commentCount.setVisibility(View.GONE);
				holder.time.setVisibility(View.VISIBLE);
			}
			
			// In timeline mode the relative time is hidden and the HH:mm label takes its place.
			// The first row gets a 15dp top margin on the time line, and later rows align it to
			// the parent top.
			if(mIs24Flag){
				holder.time.setVisibility(View.GONE);
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)holder.time_24_line_layout.getLayoutParams();
				if(position == 0){
					layoutParams.topMargin = CommonUtil.Dp2Px(aty, 15.0f);
				} else {
					layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				}
				holder.time_24_line_layout.setLayoutParams(layoutParams);
				// In timeline mode, a row with no category tag hides the comment bar altogether.
				if(holder.category.getVisibility() == View.GONE){
					holder.service_list_item_comment_layout.setVisibility(View.GONE);
				}
			}
			
			// Titles the user has already read are drawn grey, and unread ones dark, according to
			// NewsLogic's read record.
			if(mLogic.getReadRecord(entity)){
				holder.title.setTextColor(aty.getResources().getColor(R.color.color_7f7f7f));
			}else{
				holder.title.setTextColor(aty.getResources().getColor(R.color.color_2e2e2e));
			}
		}

		return view;
	}

    private void setNewsReporterInfo(ViewHolder holder, final NewsEntity entity) {
            // -1 and 0 hide the strip. Otherwise it shows only when the entity has a
            // "reporter_persons" property and a non-empty reporter list.
            if (mReporterNewsType == -1 || mReporterNewsType == 0) {
                holder.concern_reporter_listview.setVisibility(View.GONE);
            } else {
                if (entity.getMapProperties() != null && entity.getMapProperties().get("reporter_persons") != null && entity.getReporterEntityList() != null && entity.getReporterEntityList().size() > 0) {
                    holder.concern_reporter_listview.setVisibility(View.VISIBLE);
                    final List<ReporterEntity> reporterList = entity.getReporterEntityList();
                    // A new adapter is built on each bind, so a recycled strip never shows another
                    // entity's reporters.
                    NewsReporterListAdapter mAdapter = new NewsReporterListAdapter(aty, entity, reporterList, mReporterNewsType);
                    holder.concern_reporter_listview.setAdapter(mAdapter);
                    holder.concern_reporter_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // A tap opens ReporterCenterActivity with that reporter's uuid, unless
                            // the static NewsReporterListAdapter.mClicked flag is set.
                            if (!NewsReporterListAdapter.mClicked) {
                                Intent mIntent = new Intent(aty, ReporterCenterActivity.class);
                                mIntent.putExtra("uuid", reporterList.get(i).getUuid());
                                ActivityUtils.skipActivity((Activity) aty, mIntent);
                            }
                        }
                    });
                } else {
                    holder.concern_reporter_listview.setVisibility(View.GONE);
                }
            }
    }

    /**
     * 分类按钮
     *
     * @param entity
     * @param holder
     */
    private void setCategoryItem(NewsEntity entity, ViewHolder holder) {
        // Starts hidden, so a recycled row without a tag shows nothing. When a tag is present and
        // clicks are allowed, the old children are removed; only a known tagType then builds new
        // ones and shows the container, so an unknown type leaves it empty and hidden.
        holder.category.setVisibility(View.GONE);
        Map<String, Object> mapTag = (Map<String, Object>) entity.getMapProperties().get("listTag");
        // "category" gets an icon and a name, "column" gets the name only, and "bjhColumn" gets
        // the account avatar and name.
        if (mapTag != null && mCategoryBtnClickable) {
            holder.category.removeAllViews();
            if ("category".equals(mapTag.get("tagType"))) {
                createCategoryItem(holder.category, (String) mapTag.get("name"), (String) mapTag.get("id"));
                holder.category.setVisibility(View.VISIBLE);
            } else if ("column".equals(mapTag.get("tagType"))) {//专栏目按钮==没有图标
                createItem(holder.category, (String) mapTag.get("name"));
                holder.category.setVisibility(View.VISIBLE);
            } else if ("bjhColumn".equals(mapTag.get("tagType"))) {
                createBjhItem(holder.category, (String) mapTag.get("name"), (String) mapTag.get("id"));
                holder.category.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 生成分类Item ==生成的都就一个头像和一个标题
     *
     * @param category
     * @param name
     * @param id
     */
    private void createCategoryItem(LinearLayout category, String name, String id) {
        // Builds a 20dp circular icon and a text label, each with a 5dp right margin, and adds
        // both to the tag container.
        CircleImageView image = new CircleImageView(aty);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonUtil.Dp2Px(aty, 20), CommonUtil.Dp2Px(aty, 20));
        layoutParams.setMargins(0, 0, CommonUtil.Dp2Px(aty, 5), 0);//4个参数按顺序分别是左上右下
        image.setLayoutParams(layoutParams);
        // The icon URL comes from the local category record matching the tag id under a fixed
        // channel id. With no record the URL stays empty, and Glide shows category_default_icon
        // through its placeholder and error drawables.
        List<AllCategoryEntity> list = mNewsDao.getCategory("6a06cd19e4b05731cf1d1b70", id);
        String categoryIconUrl = "";
        if (list != null && list.size() > 0) {
            categoryIconUrl = list.get(0).getCategoryThumbnail1();
        }
        Glide.with(aty).load(categoryIconUrl).placeholder(R.drawable.category_default_icon).error(R.drawable.category_default_icon).dontAnimate().into(image);
        category.addView(image);

        TextView textview = new TextView(aty);
        LinearLayout.LayoutParams txtLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txtLayoutParams.setMargins(0, 0, CommonUtil.Dp2Px(aty, 5), 0);
        textview.setLayoutParams(txtLayoutParams);
        textview.setText(name);
        textview.setTextAppearance(aty, R.style.category2);
        category.addView(textview);
    }

    /**
     * Same shape as createCategoryItem, but the icon is the avatar of the local account record
     * matching the id, or the default icon when there is none.
     */
    private void createBjhItem(LinearLayout category, String name, String id) {
        //根據id 讀取数据库
        CircleImageView image = new CircleImageView(aty);
        LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(CommonUtil.Dp2Px(aty, 20), CommonUtil.Dp2Px(aty, 20));
        imageLayoutParams.setMargins(0, 0, CommonUtil.Dp2Px(aty, 5), 0);
        image.setLayoutParams(imageLayoutParams);
        List<BjhEntity> list = mNewsDao.getBjh(id);
        String categoryIconUrl = "";
        if (list != null && list.size() > 0) {
            categoryIconUrl = list.get(0).getAvatarUrl();
        }
        Glide.with(aty).load(categoryIconUrl).placeholder(R.drawable.category_default_icon).error(R.drawable.category_default_icon).dontAnimate().into(image);
        category.addView(image);

        TextView textview = new TextView(aty);
        LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvLayoutParams.setMargins(0, 0, CommonUtil.Dp2Px(aty, 5), 0);
        textview.setLayoutParams(tvLayoutParams);
        textview.setText(name);
        textview.setTextAppearance(aty, R.style.category2);
        category.addView(textview);
    }

    /**
     * Text-only tag for columns: the name with a 5dp right margin and the category2 style.
     */
    private void createItem(LinearLayout category, String name) {
        TextView itemTextView = new TextView(aty);
        LinearLayout.LayoutParams itemTextLayoutParmas = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemTextLayoutParmas.setMargins(0, 0, CommonUtil.Dp2Px(aty, 5), 0);
        itemTextView.setLayoutParams(itemTextLayoutParmas);
        itemTextView.setText(name);
        itemTextView.setTextAppearance(aty, R.style.category2);
        category.addView(itemTextView);
    }


    /**
     * Countdown row: shows the first type-2 thumbnail and ticks a day, hour, minute and second
     * display once per second until the "countdownEndTime" property, which is read as yyyy-MM-dd
     * HH:mm:ss.
     */
    private void setDongaoNewsView(CommonListAdapter.ViewHolder holder, final NewsEntity entity) {
        String lishi_cover_image = "";
        for (ThumbnailEntity thumbnail : entity.getThumbnails()) {
            if (thumbnail.getType() == 2) {
                lishi_cover_image = thumbnail.getThumbnailUrl();
                break;
            }
        }
        if (!TextUtils.isEmpty(lishi_cover_image)) {
            Glide.with(aty).load(lishi_cover_image).dontAnimate().into(holder.image);
        }
        //设置倒计时1s执行一次
        CountDownTimer mCountDownCounter = mCountDownCounters.get(holder.time_day.hashCode());//日
        if (mCountDownCounter != null) {
            mCountDownCounter.cancel();//停止timer
            mCountDownCounter = null;
        }
        Calendar endDate = Calendar.getInstance();
        // clear() zeroes the calendar. If parsing fails it stays at the epoch, timeLeft comes out
        // negative and the display shows zeros.
        endDate.clear();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            endDate.setTime(format.parse((String) entity.getMapProperties().get("countdownEndTime")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Remaining time is computed once per bind from the system clock, and the timer then
        // counts it down.
        long timeLeft = endDate.getTimeInMillis() - System.currentTimeMillis();
        if (timeLeft > 0) {
            mCountDownCounter = new CountDownTimer(timeLeft, 1000) {
                @Override
                public void onTick(long mMillisUntilFinished) {

                    // Splits the remaining time into parts. For 90,061,000 ms: 90,061 s, so days =
                    // 90061 / 86400 = 1, hours = 25 % 24 = 1, minutes = 1501 % 60 = 1, seconds =
                    // 90061 % 60 = 1, shown as 1, 01, 01, 01.
                    long mDay = (mMillisUntilFinished / 1000) / 60 / 60 / 24;
                    long mHour = (mMillisUntilFinished / 1000) / 60 / 60 % 24;
                    long mMinute = (mMillisUntilFinished / 1000) / 60 % 60;
                    long mSecond = (mMillisUntilFinished / 1000) % 60;
                    holder.time_day.setText(mDay + "");
                    holder.time_hour.setText(String.format("%02d", mHour));
                    holder.time_minite.setText(String.format("%02d", mMinute));
                    holder.time_second.setText(String.format("%02d", mSecond));
                }

                @Override
                public void onFinish() {
                    holder.time_day.setText("0");
                    holder.time_hour.setText("00");
                    holder.time_minite.setText("00");
                    holder.time_second.setText("00");
                }
            }.start();
            // The timer is stored under the same label key that the cancel step above looks up.
            mCountDownCounters.put(holder.time_day.hashCode(), mCountDownCounter);
        } else {
            holder.time_day.setText("0");
            holder.time_hour.setText("00");
            holder.time_minite.setText("00");
            holder.time_second.setText("00");
        }

        // Number labels use CommonUtil.adjustFontSize, and the unit labels half of it.
        holder.time_day.setTextSize(CommonUtil.adjustFontSize(aty));
        holder.time_hour.setTextSize(CommonUtil.adjustFontSize(aty));
        holder.time_minite.setTextSize(CommonUtil.adjustFontSize(aty));
        holder.time_second.setTextSize(CommonUtil.adjustFontSize(aty));
        holder.time_day_txt.setTextSize(CommonUtil.adjustFontSize(aty) / 2);
        holder.time_hour_txt.setTextSize(CommonUtil.adjustFontSize(aty) / 2);
        holder.time_minite_txt.setTextSize(CommonUtil.adjustFontSize(aty) / 2);
        holder.time_second_txt.setTextSize(CommonUtil.adjustFontSize(aty) / 2);
    }

    //早晚资讯布局设置
    private void setZaowanNewsView(CommonListAdapter.ViewHolder holder, NewsEntity entity) {
        // Takes the first type-2 thumbnail as the large image and the first type-1 as the small
        // one, and stops as soon as both are found. A missing URL stays an empty string and Glide
        // shows the placeholder.
        String bigImageUrl = "", smallImageUrl = "";
        if (entity.getThumbnails() != null && entity.getThumbnails().size() > 0) {
            for (ThumbnailEntity thumbnail : entity.getThumbnails()) {
                if (TextUtils.isEmpty(bigImageUrl) && thumbnail.getType() == 2) {
                    bigImageUrl = thumbnail.getThumbnailUrl();
                } else if (TextUtils.isEmpty(smallImageUrl) && thumbnail.getType() == 1) {
                    smallImageUrl = thumbnail.getThumbnailUrl();
                }
                if (!TextUtils.isEmpty(bigImageUrl) && !TextUtils.isEmpty(smallImageUrl)) {
                    break;
                }
            }
        }

        Glide.with(aty).load(bigImageUrl).placeholder(R.drawable.icondefault_zaowan).dontAnimate().into(holder.image);
        Glide.with(aty).load(smallImageUrl).placeholder(R.drawable.icondefault_1).dontAnimate().into(holder.image2);
        // The date is formatted from the publish time, and the weekday from the same time
        // formatted as yyyy-MM-dd.
        holder.time.setText(DateUtil.getStringDateTimeFromLong(entity.getPublishTime(), "yyyy年MM月dd日"));
        holder.week.setText(DateUtil.getStringChinaDayOfWeek(DateUtil.getStringDateTimeFromLong(entity.getPublishTime(), "yyyy-MM-dd")));

        // The flipper is stopped and emptied before refilling, because a recycled view still holds
        // the previous row's pages and would keep flipping them.
        holder.viewFlipper.stopFlipping();
        holder.viewFlipper.removeAllViews();
        if (entity.getMapProperties() != null && entity.getMapProperties().get("morningOrEveningScrollTitles") != null) {
            View zaoContentView;
            TextView contentTxt;
            // "morningOrEveningScrollTitles" is cast to a list of CharSequence, and each element
            // becomes one flipper page.
            List<CharSequence> morningTitleList = (List<CharSequence>) entity.getMapProperties().get("morningOrEveningScrollTitles");
            // 获取单条标题
            for (int i = 0; i < morningTitleList.size(); i++) {
                zaoContentView = View.inflate(aty, R.layout.zaowan_content_view, null);
                contentTxt = zaoContentView.findViewById(R.id.content_text);
                contentTxt.setText(morningTitleList.get(i));
                holder.viewFlipper.addView(zaoContentView);
            }

            // Flipping starts only when there is at least one page, using the new_in and new_out
            // animations and a 3000 ms interval.
            if (morningTitleList.size() > 0) {
                holder.viewFlipper.setInAnimation(aty,
                        R.anim.new_in); // 开始
                holder.viewFlipper.setOutAnimation(aty,
                        R.anim.new_out); // 关闭
                holder.viewFlipper.startFlipping();
                // 设置自动播放循环滚动
                holder.viewFlipper.setFlipInterval(3000);
            }
        }
    }

    /**
     * 快讯item
     *
     * @param holder
     * @param entity
     */
    private void setExpressNewsView(CommonListAdapter.ViewHolder holder, final NewsEntity entity) {
        // Express row: the icon is the first type-1 thumbnail, followed by a flipper of child
        // titles from mTransverseNewsList under the row's storyId.
        String thumbnailUrl = "";
        if (entity.getThumbnails() != null && entity.getThumbnails().size() > 0) {
            for (ThumbnailEntity thumbnail : entity.getThumbnails()) {
                if (thumbnail.getType() == 1) {
                    thumbnailUrl = thumbnail.getThumbnailUrl();
                    break;
                }
            }
        }
        Glide.with(aty).load(thumbnailUrl).placeholder(R.drawable.icondefault_1).dontAnimate().into(holder.image);
        holder.viewFlipper.stopFlipping();
        holder.viewFlipper.removeAllViews();
        // With no map or no entry for this row, the method returns after clearing the flipper, so
        // the row shows the icon only.
        if (mTransverseNewsList == null || mTransverseNewsList.size() == 0 || mTransverseNewsList.get(entity.getStoryId()) == null) {
            return;
        }
        final List<NewsEntity> kuaixunList = new ArrayList<>(mTransverseNewsList.get(entity.getStoryId())); //复制为新列表
        View contentView;
        TextView contentTxt;
        // 循环创建View并加入ViewFlipper，最多10条
        for (int i = 0; i < kuaixunList.size(); i++) {
            final NewsEntity newsEntity = kuaixunList.get(i);
            contentView = View.inflate(aty, R.layout.express_content_view, null);
            contentTxt = contentView.findViewById(R.id.content_text);
            contentTxt.setText(newsEntity.getTitleForList());//会滚动显示几条资讯
            holder.viewFlipper.addView(contentView);
            final int pos = i;
            contentTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a page reports a list click with the row title and the 1-based page
                    // position, then opens that child.
                    ByteDanceUtil.setByteDance_Click_Enter(entity.getTitleForList().toString(), String.valueOf(pos + 1), newsEntity);
                    ByteDanceUtil.setByteDance_list_content(aty, mChannelName + "_" + mColumnName, entity.getTitleForList() + "_快讯", pos + 1, newsEntity);
                    ByteDanceUtil.setByteDance_click_content(aty, mChannelName + "_" + mColumnName, entity.getTitleForList() + "_快讯", pos + 1, newsEntity);
                    CommonUtil.startDestActivity((Activity) aty, newsEntity);
                }
            });
            // The break comes after index 9 has been added, so there are at most 10 pages; 14
            // children give pages for indices 0 to 9.
            if (i == 9) {
                break;
            }
        }
        // Checks the full child count, so a list longer than ten still starts flipping its ten
        // pages.
        if (kuaixunList.size() > 0) {
            holder.viewFlipper.setInAnimation(aty,
                    R.anim.new_in); // 开始
            holder.viewFlipper.setOutAnimation(aty,
                    R.anim.new_out); // 关闭
            holder.viewFlipper.startFlipping();
            // 设置自动播放循环滚动
            holder.viewFlipper.setFlipInterval(3000);
        }
    }

    /**
     * 横滑view
     *
     * @param holder
     * @param entity
     */
    private void setHorizontalNewsView(CommonListAdapter.ViewHolder holder, final NewsEntity entity) {
        // With no map or no entry for this row, the strip is not rebuilt and only the banner step
        // below runs.
        if (mTransverseNewsList == null || mTransverseNewsList.size() == 0 || mTransverseNewsList.get(entity.getStoryId()) == null) {
            return;
        }
        // The list is copied so that the appended "more" entry and the trimming below leave the
        // shared list alone. The child entities themselves are shared, so the thumbnailStyle
        // written next stays on them.
        final List<NewsEntity> transverseNewsList = new ArrayList<>(mTransverseNewsList.get(entity.getStoryId()));
        if (transverseNewsList.size() > 0) {
            // 设置横滑Item的图片样式
            for (NewsEntity list : transverseNewsList) {
                // Child styles decide the child layout in the nested adapter. A parent of style 13
                // makes every child style 1, video content types 3, 9, 10 and 11 get 9 (cover with
                // player), and everything else gets 1.
                if (entity.getThumbnailStyle() == 13) {
                    list.setThumbnailStyle(1);
                } else if (list.getContentType() == 3 || list.getContentType() == 10
                        || list.getContentType() == 9 || list.getContentType() == 11) {
                    list.setThumbnailStyle(9);
                } else {
                    list.setThumbnailStyle(1);
                }
            }
            // Style 11 with showDetailLink appends a clone of the parent as style 12 with newsType
            // "11", which the nested adapter draws as the "more" cell at height_transverse.
            // showDetailLink is unboxed, so style 11 rows must carry it.
            if (entity.getThumbnailStyle() == 11) {
                if (((Boolean) entity.getMapProperties().get("showDetailLink"))) {
                    NewsEntity newsEntity = (NewsEntity) entity.clone();
                    newsEntity.setThumbnailStyle(12);
                    newsEntity.setNewsType("11");
                    transverseNewsList.add(newsEntity);
                }
            } else if ("15".equals(entity.getMapProperties().get("transverse")) ||
                    "16".equals(entity.getMapProperties().get("transverse"))) {
                // 匹配显示数目
                int displayCount = 0;
                // Trims from the end: 8 children with displayNum "5" give displayCount 3 and the
                // last three are removed. A displayNum of 10 gives -2 and nothing is removed.
                if (!TextUtils.isEmpty((String) entity.getMapProperties().get("displayNum"))) {
                    displayCount = transverseNewsList.size() - Integer.valueOf((String) entity.getMapProperties().get("displayNum"));
                }
                //删除多余项
                for (int i = 0; i < displayCount; i++) {
                    transverseNewsList.remove(transverseNewsList.size() - 1);
                }
                // Only transverse "16" appends the "more" clone, with newsType "30" so that it
                // uses height_transverse5.
                if ("16".equals(entity.getMapProperties().get("transverse")) && ((Boolean) entity.getMapProperties().get("showDetailLink"))) {
                    NewsEntity newsEntity = (NewsEntity) entity.clone();
                    newsEntity.setThumbnailStyle(12);
                    newsEntity.setNewsType("30");
                    transverseNewsList.add(newsEntity);
                }
            }
            CommonListAdapter adapter = new CommonListAdapter(aty, transverseNewsList);//item view中的listview也是复用listadapter
            // The nested adapter gets the transverse flag and the parent's "transverse" string,
            // which set the cell size and title style in its type-1 and type-9 binders.
            adapter.setmIsTransverse(true);
            adapter.setmTransverseType((String) entity.getMapProperties().get("transverse"));
            holder.news_horizontal_listview.setAdapter(adapter);
            // The click position indexes the copied list, "more" clone included. Tapping the clone
            // opens the parent through startDestActivity, and every tap is reported with the strip
            // title and a 1-based position.
            holder.news_horizontal_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    NewsEntity newsEntity = transverseNewsList.get(i);
                    ByteDanceUtil.setByteDance_Click_Enter(entity.getTitleForList().toString(), String.valueOf(i + 1), newsEntity);
                    ByteDanceUtil.setByteDance_list_content(aty, mChannelName + "_" + mColumnName, entity.getTitleForList() + "_横滑", i + 1, newsEntity);
                    ByteDanceUtil.setByteDance_click_content(aty, mChannelName + "_" + mColumnName, entity.getTitleForList() + "_横滑", i + 1, newsEntity);
                    CommonUtil.startDestActivity((Activity) aty, newsEntity);
                }
            });
        }

        // 设置图片或控件显示情况
        if (entity.getThumbnailStyle() == 11) {
            // Style 11 shows the parent's first type-2 thumbnail above the strip, or hides the
            // banner when there is none.
            String lishi_cover_image = "";
            for (ThumbnailEntity list : entity.getThumbnails()) {
                if (list.getType() == 2) {
                    lishi_cover_image = list.getThumbnailUrl();
                    break;
                }
            }
            if (TextUtils.isEmpty(lishi_cover_image)) {
                holder.horizontal_top_image.setVisibility(View.GONE);
            } else {
                holder.horizontal_top_image.setVisibility(View.VISIBLE);
                Glide.with(aty).load(lishi_cover_image).placeholder(R.drawable.icondefault_zaowan).dontAnimate().into(holder.horizontal_top_image);
            }
        } else if (entity.getThumbnailStyle() == 13) {
            // Style 13 never has a banner image.
            holder.horizontal_top_image.setVisibility(View.GONE);
        } else {
            // Transverse "15" hides the banner and shows the parent title bar above the strip
            // instead; "16" only hides the banner.
            if ("15".equals(entity.getMapProperties().get("transverse"))) {
                holder.horizontal_top_image.setVisibility(View.GONE);
                holder.service_list_item_title_layout.setVisibility(View.VISIBLE);
                holder.title.setText(entity.getTitleForList());
            }
            if ("16".equals(entity.getMapProperties().get("transverse"))) {
                holder.horizontal_top_image.setVisibility(View.GONE);
            }
        }
    }

	/**
	 * Small-video strip (type 22). The strip is built only when the map has an entry for this row,
	 * and it is copied so the appended clone stays out of the shared list.
	 */
	private void setHorizontalNewsView2(final ViewHolder holder, final NewsEntity entity) {
		if (mTransverseNewsList != null && mTransverseNewsList.size() != 0 && mTransverseNewsList.get(entity.getStoryId()) != null) {
			final List<NewsEntity> transverseNewsList = new ArrayList<>(mTransverseNewsList.get(entity.getStoryId()));
			if (transverseNewsList.size() > 0) {

                // Every child becomes style 20, which the nested adapter draws with
                // setSmallVideoView.
                for (NewsEntity newsEntity : transverseNewsList) {
                    newsEntity.setThumbnailStyle(20);
                }

                // showDetailLink is unboxed and must be present. When true, a clone of the parent
                // with style 12 and newsType "22" becomes the "more" cell.
                if ((boolean) entity.getMapProperties().get("showDetailLink")) {
                    NewsEntity loadDetailNews = (NewsEntity) entity.clone();
                    loadDetailNews.setThumbnailStyle(12);
                    loadDetailNews.setNewsType("22");
                    transverseNewsList.add(loadDetailNews);
                }

				CommonListAdapter commonListAdapter = new CommonListAdapter(aty, transverseNewsList);
				commonListAdapter.setmIsTransverse(true);
				commonListAdapter.setmTransverseType((String) entity.getMapProperties().get("transverse"));
				holder.news_horizontal_listview.setAdapter(commonListAdapter);
				holder.news_horizontal_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						NewsEntity newsentity = transverseNewsList.get(position);

						ByteDanceUtil.setByteDance_Click_Enter(entity.getTitleForList().toString(), String.valueOf(position + 1), newsentity);
						ByteDanceUtil.setByteDance_list_content(aty, mChannelName + "_" + mColumnName, entity.getTitleForList() + "_横滑", position + 1, newsentity);
						ByteDanceUtil.setByteDance_click_content(aty, mChannelName + "_" + mColumnName, entity.getTitleForList() + "_横滑", position + 1, newsentity);
						
						// The "more" cell opens the parent. Any other cell opens the small-video
						// detail screen at its own index.
						if (newsentity.getThumbnailStyle() == 12) { //点击了查看更多
							CommonUtil.startDestActivity((Activity) aty, newsentity);
						} else {
							// The list passed is the original from the map, not the copy, so the
							// "more" clone is left out. The indexes still match because the clone
							// was appended last.
							SmallVideoActivity.setNewsList(mTransverseNewsList.get(entity.getStoryId()));
							Intent intent = new Intent(aty, SmallVideoDetailActivity.class);
							intent.putExtra("pos", position);
							// currentRecord is the lastStoryId of the final child in the original
							// list.
							intent.putExtra("currentRecord", mTransverseNewsList.get(entity.getStoryId()).get(mTransverseNewsList.get(entity.getStoryId()).size() - 1).getLastStoryId());
							intent.putExtra("topicId", entity.getSpecialId());
							intent.putExtra("channelId", entity.getChannelId());
							aty.startActivity(intent);
							((Activity) aty).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
						}
					}
				});
			}
			// The banner is hidden whenever the map has an entry for this row, even an empty one.
			holder.horizontal_top_image.setVisibility(View.GONE);
		}
	}

	/**
	 * Cell of the small-video strip: 378 x 630 in the example, with the title held to the cell
	 * width.
	 */
	private void setSmallVideoView(ViewHolder holder, NewsEntity entity) {
		int videoWidth = width_transverse3;
		int videoHeight = height_transverse3;
		holder.image.getLayoutParams().width = videoWidth;
		holder.image.getLayoutParams().height = videoHeight;
		holder.title.getLayoutParams().width = videoWidth;
		holder.title.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		holder.title.setText(entity.getTitleForList());

		//缩略图
		String imageUrl = "";
		// The cover prefers the first type-3 thumbnail and falls back to the first thumbnail of
		// any type. With no thumbnails the URL stays empty and icondefault_2 shows.
		if (entity.getThumbnails() != null && entity.getThumbnails().size() != 0) {
			for (ThumbnailEntity thumb : entity.getThumbnails()) {
				if (thumb.getType() == 3) {
					imageUrl = thumb.getThumbnailUrl();
					break;
				}
			}
			if (TextUtils.isEmpty(imageUrl)) {
				imageUrl = entity.getThumbnails().get(0).getThumbnailUrl();
			}
		}
		CommonUtil.setImageView(aty, imageUrl, R.drawable.icondefault_2, holder.image);
		CommonUtil.setBlurBackground(aty, imageUrl, holder.video_image_layout);
		
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.video_image_layout.getLayoutParams();
		// Only the last cell, found by storyId, gets a 15dp right margin.
		if (entity.getStoryId().equals(mNewsList.get(mNewsList.size() - 1).getStoryId())) {
			params.rightMargin = CommonUtil.Dp2Px(aty, 15);
		} else {
			params.rightMargin = 0;
		}
		holder.video_image_layout.setLayoutParams(params);
	}

	private void setSmallVideoFixedView(final ViewHolder holder, final NewsEntity entity) {
		if (mTransverseNewsList != null && mTransverseNewsList.size() != 0 && mTransverseNewsList.get(entity.getStoryId()) != null) {
			final List<NewsEntity> transverseNewsList = new ArrayList<>(mTransverseNewsList.get(entity.getStoryId()));
			if (transverseNewsList.size() > 0) {
				//设置第一个
				final NewsEntity topentity = transverseNewsList.get(0);
				// The first tile always shows the first child's title and a cover picked the same
				// way as in setSmallVideoView.
				holder.title.setText(topentity.getTitleForList());
				String imageUrl = "";
				if (topentity.getThumbnails() != null && topentity.getThumbnails().size() != 0) {
					for (ThumbnailEntity thumb : topentity.getThumbnails()) {
						if (thumb.getType() == 3) {
							imageUrl = thumb.getThumbnailUrl();
							break;
						}
					}
					if (TextUtils.isEmpty(imageUrl)) {
						imageUrl = topentity.getThumbnails().get(0).getThumbnailUrl();
					}
				}
				CommonUtil.setImageView(aty, imageUrl, R.drawable.icondefault_2, holder.image);
				CommonUtil.setBlurBackground(aty, imageUrl, holder.video_image_layout);
				// A tap hands the full child list from the map to SmallVideoActivity and opens the
				// detail screen at index 0, with the last child's lastStoryId as currentRecord.
				holder.image.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SmallVideoActivity.setNewsList(mTransverseNewsList.get(entity.getStoryId()));
						Intent intent = new Intent(aty, SmallVideoDetailActivity.class);
						intent.putExtra("pos", 0);
						intent.putExtra("currentRecord", mTransverseNewsList.get(entity.getStoryId()).get(mTransverseNewsList.get(entity.getStoryId()).size() - 1).getLastStoryId());
						intent.putExtra("topicId", entity.getSpecialId());
						intent.putExtra("channelId", entity.getChannelId());
						aty.startActivity(intent);
						((Activity) aty).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
					}
				});
				
				//设置第二个
				if (transverseNewsList.size() > 1) {
					// The second tile is filled only when there are at least two children, and it
					// opens the detail screen at index 1.
					final NewsEntity topentity2 = transverseNewsList.get(1);
					holder.title2.setText(topentity2.getTitleForList());
					String imageUrl2 = "";
					if (topentity2.getThumbnails() != null && topentity2.getThumbnails().size() != 0) {
						for (ThumbnailEntity thumb : topentity2.getThumbnails()) {
							if (thumb.getType() == 3) {
								imageUrl2 = thumb.getThumbnailUrl();
								break;
							}
						}
						if (TextUtils.isEmpty(imageUrl2)) {
							imageUrl2 = topentity2.getThumbnails().get(0).getThumbnailUrl();
						}
					}
					CommonUtil.setImageView(aty, imageUrl2, R.drawable.icondefault_2, holder.image2);
					CommonUtil.setBlurBackground(aty, imageUrl2, holder.video_image2_layout);
					holder.image2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							SmallVideoActivity.setNewsList(mTransverseNewsList.get(entity.getStoryId()));
							Intent intent = new Intent(aty, SmallVideoDetailActivity.class);
							intent.putExtra("pos", 1);
							intent.putExtra("currentRecord", mTransverseNewsList.get(entity.getStoryId()).get(mTransverseNewsList.get(entity.getStoryId()).size() - 1).getLastStoryId());
							intent.putExtra("topicId", entity.getSpecialId());
							intent.putExtra("channelId", entity.getChannelId());
							aty.startActivity(intent);
							((Activity) aty).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
						}
					});
				}
			}
		}
	}
	
	/**
	 * Image carousel: full screen width, with a height from the cover ratio; children are capped
	 * by scrollBarNum and change every timeSpan seconds.
	 */
	private void setTopicTransverse(ViewHolder holder, final NewsEntity entityParent) {
		boolean isGray = entityParent.getMapProperties() != null && "1".equals(entityParent.getMapProperties().get("grayFlag"));

		int TopPadding = 15;
		int videoWidth = CommonUtil.getScreenWidth(aty);
		// The height is computed from the width less 30dp: with 1080 px, 990 px and coverRatio
		// 0.5555556 give 550.
		int videoHeight = getImageHeight(entityParent, videoWidth - CommonUtil.Dp2Px(aty, TopPadding * 2));

		// scrollBarNum defaults to 0 and timeSpan to 2 when empty; a non-numeric string throws
		// NumberFormatException.
		int scrollBarNum = !TextUtils.isEmpty((String) entityParent.getMapProperties().get("scrollBarNum")) ? Integer.valueOf((String) entityParent.getMapProperties().get("scrollBarNum")) : 0;
		int timeSpan = !TextUtils.isEmpty((String) entityParent.getMapProperties().get("timeSpan")) ? Integer.valueOf((String) entityParent.getMapProperties().get("timeSpan")) : 2;
		// The banner is stopped before being set up again and restarted at the end, so a recycled
		// banner does not keep looping the previous row's pages.
		holder.news_image_banner.stop();
		holder.news_image_banner.getLayoutParams().width = videoWidth;
		holder.news_image_banner.getLayoutParams().height = videoHeight;

		final List<NewsEntity> mSubEntities = new ArrayList<>();
		if(mTransverseNewsList != null && mTransverseNewsList.size() > 0 ) {
			List<NewsEntity> mList = mTransverseNewsList.get(entityParent.getStoryId());
			if (mList != null && mList.size() > 0) {
				for (int index = 0; index < mList.size(); index++) {
					NewsEntity newsEntity = mList.get(index);
					mSubEntities.add(newsEntity);
					// Stops after scrollBarNum items: "3" with 5 children keeps 3. With 0 the
					// index never equals -1, so all children are kept.
					if (index == scrollBarNum - 1) {
						break;
					}
				}
			}
		}
		
		// Each page shows the child's first type-2 thumbnail fitted inside the view. The grey
		// filter follows the parent row's grayFlag, not the child's.
		holder.news_image_banner.setAdapter(new BannerImageAdapter<NewsEntity>(mSubEntities) {
			@Override
			public void onBindView(BannerImageHolder holder, NewsEntity data, int position, int size) {
				String imageUrl = "";
				if (data.getThumbnails() != null && data.getThumbnails().size() != 0) {
					for (ThumbnailEntity thumb : data.getThumbnails()) {
						if (thumb.getType() == 2) {
							imageUrl = thumb.getThumbnailUrl();
							break;
						}
					}
				}
				holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				CommonUtil.setImageView(aty, imageUrl, R.drawable.icondefault_1, holder.imageView);
				if (isGray) {
					holder.imageView.setColorFilter(mGrayFilter);
				} else {
					holder.imageView.setColorFilter(null);
				}
			}
		});

		// A tap on a page opens that child.
		holder.news_image_banner.setOnBannerListener(new OnBannerListener() {
			@Override
			public void OnBannerClick(Object data, int position) {
				NewsEntity mConcerEntity = (NewsEntity) data;
				CommonUtil.startDestActivity((Activity) aty, mConcerEntity);
			}
		});
		
		holder.news_image_banner.isAutoLoop(true);
		// The loop time is timeSpan seconds in milliseconds, so the default is 2000 ms.
		holder.news_image_banner.setLoopTime(timeSpan * 1000);
		holder.news_image_banner.setBannerGalleryEffect(8, 7, 1.0f);
		holder.news_image_banner.setIndicator(new RectangleIndicator(aty));
		holder.news_image_banner.setIndicatorWidth(CommonUtil.Dp2Px(aty, 20), CommonUtil.Dp2Px(aty, 20)); //指示器圆点的大小
		holder.news_image_banner.setIndicatorHeight(CommonUtil.Dp2Px(aty, 5)); //指示器圆点的大小
		holder.news_image_banner.setIndicatorRadius(0); //指示器圆角

		//指示器圆点的选中颜色和未选中颜色
		holder.news_image_banner.setIndicatorNormalColor(Color.parseColor("#CDCDCD")); //未选中颜色
		holder.news_image_banner.setIndicatorSelectedColor(Color.parseColor("#1E468B")); //选中颜色
		holder.news_image_banner.start();
	}

	private void setKeywordList(final ViewHolder holder, final NewsEntity newsEntity) {
		boolean isGray = newsEntity.getMapProperties() != null && "1".equals(newsEntity.getMapProperties().get("grayFlag"));

		holder.title.setText(newsEntity.getTitleForList());
		holder.image.setVisibility(View.VISIBLE);
		holder.image.setImageResource(R.drawable.icon_keyword_down);
		
		//限制关键字区域的最大高度
		int nestingHeight = CommonUtil.Dp2Px(aty, 190);
		// The tag area starts capped at 190dp, and the toggle icon below can lift the cap.
		holder.relativeLayoutNesting.setMaxHeight(nestingHeight);
		
		//设置关键字
		if (mKeywordList != null && mKeywordList.size() > 0) {
			// Tags show only when the keyword map is non-empty, and then the map must hold an
			// entry for this row's storyId.
			holder.tag_flow_layout.setVisibility(View.VISIBLE);

			TagAdapter tagAdapter = new TagAdapter<KeywordEntity>(mKeywordList.get(newsEntity.getStoryId())) {
				@Override
				public View getView(FlowLayout parent, int position, KeywordEntity keywordEntity) {
					TextView tv = (TextView) LayoutInflater.from(aty).inflate(R.layout.keyword_title, holder.tag_flow_layout, false);
					// Each tag is at most keywordTitleMaxWidth wide (465 px in the example), so
					// two long tags still fit on one line.
					tv.setMaxWidth(keywordTitleMaxWidth);
					tv.setText(keywordEntity.getName());
					return tv;
				}
			};
			holder.tag_flow_layout.setAdapter(tagAdapter);
			holder.tag_flow_layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
				@Override
				public boolean onTagClick(View view, int position, FlowLayout parent) {
					List<KeywordEntity> serviceEntities = new ArrayList<>();
					serviceEntities.add(mKeywordList.get(newsEntity.getStoryId()).get(position));
					Intent intent = new Intent(aty, KeywordNewsListActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("title", mKeywordList.get(newsEntity.getStoryId()).get(position).getName());
					bundle.putSerializable("ServiceEntity", (Serializable) serviceEntities);
					intent.putExtras(bundle);
					ActivityUtils.skipActivity((Activity) aty, intent);
					return true;
				}
			});
		} else {
			holder.tag_flow_layout.setVisibility(View.GONE);
		}
		
		//设置文章列表
		if (mTransverseNewsList != null && mTransverseNewsList.size() > 0 && mTransverseNewsList.get(newsEntity.getStoryId()) != null) {
			holder.news_listview.setVisibility(View.VISIBLE);
			
			// Writes thumbnailStyle 0 into the shared child entities, so the nested adapter draws
			// each one with the default layout, or as text-only type 5 when it has no thumbnails,
			// unless a transverse property maps it to another type.
			for (NewsEntity news : Objects.requireNonNull(mTransverseNewsList.get(newsEntity.getStoryId()))) {
				news.setThumbnailStyle(0);
			}
			// The nested adapter is flagged as a sub-list, so its type-9 children show static
			// covers instead of players.
			CommonListAdapter commonListAdapter = new CommonListAdapter(aty, mTransverseNewsList.get(newsEntity.getStoryId()));
			commonListAdapter.setmIsSubList(true);
			holder.news_listview.setAdapter(commonListAdapter);
			
			holder.news_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// A nested tap opens the child at that position in the shared list.
					CommonUtil.startDestActivity((Activity) aty, mTransverseNewsList.get(newsEntity.getStoryId()).get(position));
				}
			});
		} else {
			holder.news_listview.setVisibility(View.GONE);
		}
		
		//更多
		holder.subtopic_more3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// "More" opens the keyword list screen with every keyword of this row and the row
				// title.
				Intent intent = new Intent(aty, KeywordNewsListActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("title", newsEntity.getTitleForList().toString());
				bundle.putSerializable("ServiceEntity", (Serializable) mKeywordList.get(newsEntity.getStoryId()));
				intent.putExtras(bundle);
				ActivityUtils.skipActivity((Activity) aty, intent);
			}
		});
		
		//展开与收起按钮
		holder.image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The toggle state is read from the current drawable. If it is icon_keyword_down
				// the area expands, otherwise it collapses back to 190dp.
				if (holder.image.getDrawable().getCurrent().getConstantState().equals(aty.getResources().getDrawable(R.drawable.icon_keyword_down).getConstantState())) { //需要展开了
					holder.image.setImageResource(R.drawable.icon_keyword_up); //设置收起
					if (holder.tag_flow_layout.getMeasuredHeight() < CommonUtil.Dp2Px(aty, 190)) { //说明不需要展开
						holder.image.setVisibility(View.GONE);
					}
					// A very large maximum height lifts the cap, and requestLayout makes the
					// container measure again.
					holder.relativeLayoutNesting.setMaxHeight(536870911);
					holder.relativeLayoutNesting.requestLayout();
				} else { //需要收起
					holder.image.setImageResource(R.drawable.icon_keyword_down); //设置展开
					holder.relativeLayoutNesting.setMaxHeight(CommonUtil.Dp2Px(aty, 190));
					holder.relativeLayoutNesting.requestLayout();
				}
			}
		});
	}

    /**
     * Embeds the entity's shareUrl in a WebView and keeps an "isMedalListSuccess" flag in the
     * entity's map, so a page that failed on an earlier bind starts hidden.
     */
    private void setWebView(final ViewHolder holder, final NewsEntity entity){
        // Null or "1" shows the view; "0", a failure recorded on an earlier bind, starts it
        // hidden.
        if(entity.getMapProperties().get("isMedalListSuccess")==null || "1".equals(entity.getMapProperties().get("isMedalListSuccess"))){
            holder.service_webview.setVisibility(View.VISIBLE);
            holder.divide_line_bottom.setVisibility(View.VISIBLE);
        }else{
            holder.service_webview.setVisibility(View.GONE);
            holder.divide_line_bottom.setVisibility(View.GONE);
        }
        // Set back to "1" so this load gets a new chance; the error callbacks turn it back to "0".
        entity.getMapProperties().put("isMedalListSuccess","1");

        // Settings are applied again on each bind. Wide viewport with overview mode fits the page
        // to the view width, and LOAD_NO_CACHE fetches the page again every time.
        WebSettings webSettings = holder.service_webview.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);	//将图片调整到适合webview的大小
        webSettings.setSupportZoom(true);	//支持缩放
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        webSettings.setDatabaseEnabled(true);   //开启 database storage API 功能

        //不阻止加载网络图片
        webSettings.setBlockNetworkImage(false);

        //关闭在WebView访问文件的访问权限
        webSettings.setAllowFileAccess(false);//启用或禁止WebView访问文件数据
        webSettings.setAllowFileAccessFromFileURLs(false);//是否允许通过file url加载的Javascript读取其他的本地文件
        webSettings.setAllowUniversalAccessFromFileURLs(false);//是否允许通过file url加载的Javascript 可以访问其他的源

        //加载HTTP和HTTPS混合的页面
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); //总是允许https与http混合加载
        webSettings.setSaveFormData(true);

        holder.service_webview.loadUrl(entity.getShareUrl());
        // onPageFinished shows the view only if no error has set the flag to "0" during this load.
        holder.service_webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                //当html页面加载完成回调此方法
                if("1".equals(entity.getMapProperties().get("isMedalListSuccess"))){
                    holder.service_webview.setVisibility(View.VISIBLE);
                    holder.divide_line_bottom.setVisibility(View.VISIBLE);
                }else{
                    holder.service_webview.setVisibility(View.GONE);
                    holder.divide_line_bottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a main-frame failure hides the page; failing images or scripts leave it
                // visible.
                if(request.isForMainFrame()){
                    view.setVisibility(View.GONE);
                    holder.divide_line_bottom.setVisibility(View.GONE);
                    entity.getMapProperties().put("isMedalListSuccess","0");
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The older error callback has no request object, so it compares the failing URL
                // with shareUrl instead.
                if(entity.getShareUrl().equals(failingUrl)){
                    view.setVisibility(View.GONE);
                    holder.divide_line_bottom.setVisibility(View.GONE);
                    entity.getMapProperties().put("isMedalListSuccess","0");
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // An HTTP error status on the main frame counts as a failure in the same way.
                if(request.isForMainFrame()){
                    view.setVisibility(View.GONE);
                    holder.divide_line_bottom.setVisibility(View.GONE);
                    entity.getMapProperties().put("isMedalListSuccess","0");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书无效时拒绝加载
                handler.cancel();
            }
        });
        holder.service_webview.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View v, MotionEvent event)
            {
                // Returning true for every event keeps the page from scrolling or handling taps
                // itself; only ACTION_UP opens the entity.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    CommonUtil.startDestActivity(aty, entity);
                }
                return true;
            }
        });
    }

    /**
     * Horizontal list of children in an ApplyBjhListAdapter, shown over a rounded background
     * image.
     */
    private void setTopicApplyBjh(final ViewHolder holder, final NewsEntity entity) {

        String isGray=null;
        if(entity.getMapProperties()!=null){
            isGray= (String) entity.getMapProperties().get("grayFlag");
            if("1".equals(isGray)){

            }else{

            }
        }

        // Empty displayNum leaves pageSize 0, and the cap below then never matches, so every child
        // is kept.
        int pageSize=0;
        String displayNum =(String) entity.getMapProperties().get("displayNum");
        if(!TextUtils.isEmpty(displayNum)){
            pageSize = Integer.valueOf(displayNum);
        }

        final List<NewsEntity> transverseNewsTempList=new ArrayList<>();
        if(mTransverseNewsList!=null&&mTransverseNewsList.size()>0){

            List<NewsEntity> transverseNewsStoryList = mTransverseNewsList.get(entity.getStoryId());
            if(transverseNewsStoryList!=null&&transverseNewsStoryList.size()>0){
                for (int i=0;i<transverseNewsStoryList.size();i++){
                    transverseNewsTempList.add(transverseNewsStoryList.get(i));
                    // The cap stops after index pageSize - 1: displayNum "4" keeps indices 0 to 3.
                    if(i==pageSize-1){
                        break;
                    }
                }
            }
        }

        // The background is centre-cropped and given 10dp rounded corners before display.
        Glide.with(aty).load(R.drawable.icon_all_bjh_bg)
                .bitmapTransform(new MultiTransformation<>(new CenterCrop(aty),new RoundedCornersTransformation(aty, CommonUtil.Dp2Px(aty,10f), 0)))
                .dontAnimate().into(holder.image);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(aty,LinearLayoutManager.HORIZONTAL,false));
        ApplyBjhListAdapter applyBjhListAdapter =new ApplyBjhListAdapter(aty, transverseNewsTempList);
        holder.recyclerView.setAdapter(applyBjhListAdapter);
        applyBjhListAdapter.setListener(new ApplyBjhListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only children with content type 45 open when tapped; others do nothing.
                if(transverseNewsTempList.get(position).getContentType()==45) {
                    CommonUtil.startDestActivity((Activity) aty, transverseNewsTempList.get(position));
                }
            }
        });

        // The background area opens BjhHomeActivity with flag "1".
        holder.service_list_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(aty, BjhHomeActivity.class);
                intent.putExtra("flag", "1");
                ActivityUtils.skipActivity((Activity) aty, intent);
            }
        });

        // The apply area opens a fixed page in NewWebActivity with an empty title.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(aty, NewWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("storyUrl", "https://static.news.example/apply.html");
                bundle.putString("title", "");
                intent.putExtras(bundle);
                aty.startActivity(intent);
            }
        });

    }

    /**
     * Recommendation strip of categories (content type 44) and accounts (content type 45), each
     * with a subscribe button. The list is capped by displayNum the same way as setTopicApplyBjh.
     */
    private void setTopicRecommend(final ViewHolder holder, final NewsEntity entity) {

        String isGray=null;
        if(entity.getMapProperties()!=null){
            isGray= (String) entity.getMapProperties().get("grayFlag");
            if("1".equals(isGray)){

            }else{

            }
        }

        int pageSize=0;
        String displayNum =(String) entity.getMapProperties().get("displayNum");
        if(!TextUtils.isEmpty(displayNum)){
            pageSize = Integer.valueOf(displayNum);
        }

        final List<NewsEntity> transverseNewsTempList=new ArrayList<>();
        if(mTransverseNewsList!=null&&mTransverseNewsList.size()>0){

            List<NewsEntity> transverseNewsStoryList = mTransverseNewsList.get(entity.getStoryId());
            if(transverseNewsStoryList!=null&&transverseNewsStoryList.size()>0){
                for (int i=0;i<transverseNewsStoryList.size();i++){
                    transverseNewsTempList.add(transverseNewsStoryList.get(i));
                    if(i==pageSize-1){
                        break;
                    }
                }
            }
        }

        holder.recyclerView.setLayoutManager(new LinearLayoutManager(aty,LinearLayoutManager.HORIZONTAL,false));
        final SubscribeListAdapter subscribeListAdapter =new SubscribeListAdapter(aty, transverseNewsTempList);
        holder.recyclerView.setAdapter(subscribeListAdapter);
        subscribeListAdapter.setListener(new SubscribeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, int position) {

                // The tapped entity is saved in mSelectedEntity so that onLoadDataFinish knows
                // which category to update.
                mSelectedEntity = transverseNewsTempList.get(position);

                // Categories need an "nrcRCategory" map with a "uuid"; without it the tap does
                // nothing.
                if(mSelectedEntity.getContentType()==44){//普通栏目跳转

                    Map<String, Object> nrcRCategory = (Map<String, Object>) mSelectedEntity.getMapProperties().get("nrcRCategory");
                    if(nrcRCategory!=null){
                        String uuid= (String) nrcRCategory.get("uuid");

                        // The subscription state comes from the local category record under a
                        // fixed channel id. A missing record counts as not subscribed, so the tap
                        // subscribes.
                        List<AllCategoryEntity> category = mNewsDao.getCategory("6a06cd19e4b05731cf1d1b70", uuid);

                        if(id==R.id.subscribe_tv){

                            // Logged-out users go to the login screen instead of subscribing.
                            if(UserLogic.isLogin(aty)){
                                User loginUserInfo = UserLogic.getLoginUserInfo(aty);

                                if(category!=null&&category.size()>0&&"1".equals(category.get(0).getIsSubscribed())) {

                                    // Type "2" is used for category subscriptions here, while live
                                    // reservations elsewhere in this class use "6".
                                    mLogic.unSubscribe(loginUserInfo.getUuid(), uuid, "2");

                                } else {
                                    mLogic.subscribe(loginUserInfo.getUuid(), uuid,"2");
                                }

                            }else{//跳转登录页
                                ActivityUtils.skipActivity((Activity) aty, MyLoginActivity.class);
                            }


                        }else{
                            CommonUtil.startDestActivity((Activity) aty, mSelectedEntity);
                        }
                    }

                }else if(mSelectedEntity.getContentType()==45){

                    // Accounts need a "bjhColumn" map. On the subscribe button, followed == 1
                    // unfollows and any other value follows. With no local record nothing happens,
                    // and taps elsewhere open the entity.
                    if(mSelectedEntity.getMapProperties().get("bjhColumn")!=null) {
                        Map<String, Object> mBjhColumn = (Map<String, Object>) mSelectedEntity.getMapProperties().get("bjhColumn");
                        if (id == R.id.subscribe_tv) {
                            List<BjhEntity> bjh = mNewsDao.getBjh((String) mBjhColumn.get("uuid"));
                            if (bjh != null&&bjh.size()>0) {
                                if(bjh.get(0).getFollowed()==1){
                                    mLogic.unSubscribeBjh(bjh.get(0));
                                }else{
                                    mLogic.subscribeBjh(bjh.get(0));
                                }


                            }
                        }else{
                            CommonUtil.startDestActivity((Activity) aty, mSelectedEntity);
                        }

                    }

                }
            }


        });
    }

    private void setTopicMulti(final ViewHolder holder, final NewsEntity entity) {

        String isGray=null;
        if(entity.getMapProperties()!=null){
            isGray= (String) entity.getMapProperties().get("grayFlag");
            if("1".equals(isGray)){

            }else{

            }
        }

        // A one-entry map holds the selected index so the anonymous listeners can change it; it
        // goes back to 0 on every bind.
        final Map<String, Object> currentPos=new HashMap<>();
        currentPos.put("pos",0);
        // Empty displayNum leaves pageSize 0, which keeps every child.
        int pageSize=0;
        String displayNum =(String) entity.getMapProperties().get("displayNum");
        if(!TextUtils.isEmpty(displayNum)){
            pageSize = Integer.valueOf(displayNum);
        }

        final List<NewsEntity> transverseNewsTempList=new ArrayList<>();
        if(mTransverseNewsList!=null&&mTransverseNewsList.size()>0){

            List<NewsEntity> transverseNewsStoryList = mTransverseNewsList.get(entity.getStoryId());
            if(transverseNewsStoryList!=null&&transverseNewsStoryList.size()>0){
                for (int i=0;i<transverseNewsStoryList.size();i++){
                    // topicMultiSelectedPos 1 marks the selected card for MultiTopicListAdapter
                    // and 0 marks the rest. These flags are written into the shared child
                    // entities, and the first card starts selected.
                    if(i==0){
                        transverseNewsStoryList.get(i).getMapProperties().put("topicMultiSelectedPos",1);
                    }else{
                        transverseNewsStoryList.get(i).getMapProperties().put("topicMultiSelectedPos",0);
                    }
                    transverseNewsTempList.add(transverseNewsStoryList.get(i));
                    if(i==pageSize-1){
                        break;
                    }
                }
            }
        }

        holder.recyclerView.setLayoutManager(new LinearLayoutManager(aty,LinearLayoutManager.HORIZONTAL,false));
        final MultiTopicListAdapter multiTopicListAdapter = new MultiTopicListAdapter(aty, transverseNewsTempList);
        holder.recyclerView.setAdapter(multiTopicListAdapter);
        multiTopicListAdapter.setListener(new MultiTopicListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping the selected card opens it. Tapping another card selects it and shows
                // its manuscript titles. Either way the flags are written again and the adapter
                // refreshed.
                if((int)currentPos.get("pos")==position){
                    CommonUtil.startDestActivity((Activity) aty, transverseNewsTempList.get((int)currentPos.get("pos")));
                }else{
                    currentPos.put("pos",position);
                    setTopicMultiTitle(holder,(List<Map<String, Object>>) transverseNewsTempList.get(position).getMapProperties().get("manuscriptList"));
                }

                for(int i=0;i<transverseNewsTempList.size();i++){
                    if(i==position){
                        transverseNewsTempList.get(i).getMapProperties().put("topicMultiSelectedPos",1);
                    }else{
                        transverseNewsTempList.get(i).getMapProperties().put("topicMultiSelectedPos",0);
                    }
                }
                multiTopicListAdapter.notifyDataSetChanged();

            }
        });

        // The title card opens whichever card is selected at the time of the tap.
        holder.title_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonUtil.startDestActivity((Activity) aty, transverseNewsTempList.get((int)currentPos.get("pos")));

            }
        });

        // With no cards the title card hides; otherwise it shows the first card's titles, matching
        // the starting selection.
        if(transverseNewsTempList.size()>0){
            holder.title_layout.setVisibility(View.VISIBLE);
            setTopicMultiTitle(holder,(List<Map<String, Object>>) transverseNewsTempList.get(0).getMapProperties().get("manuscriptList"));
        }else{
            holder.title_layout.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the "title" of the first and second manuscript maps in their two slots and hides each
     * slot that has no entry, so one manuscript shows only the first slot.
     */
    private void setTopicMultiTitle(ViewHolder holder,List<Map<String, Object>> mList) {
        if(mList!=null&&mList.size()>0){
            holder.service_list_item_title_layout.setVisibility(View.VISIBLE);
            holder.title.setText((String) mList.get(0).get("title"));
        }else{
            holder.service_list_item_title_layout.setVisibility(View.GONE);
        }

        if(mList!=null&&mList.size()>1){
            holder.service_list_item_title_layout2.setVisibility(View.VISIBLE);
            holder.title2.setText((String) mList.get(1).get("title"));
        }else{
            holder.service_list_item_title_layout2.setVisibility(View.GONE);
        }
    }


    /**
     * Topic block: when the "special" map has columnThumbnail1, the image replaces the text title;
     * otherwise the title bar shows. The image and "more" both open the parent.
     */
    private void setTopicList(ViewHolder holder, final NewsEntity entity) {

        holder.title.setText(entity.getTitleForList());
        // A missing "special" map is replaced with an empty one, so the row falls back to the text
        // title.
        Map<String, Object> special = (Map<String, Object>) entity.getMapProperties().get("special");
        if(special==null){
            special=new ArrayMap<>();
        }
        if(TextUtils.isEmpty((String)special.get("columnThumbnail1"))){
            holder.image.setVisibility(View.GONE);
            holder.service_list_item_title_layout.setVisibility(View.VISIBLE);
        }else{
            holder.image.setVisibility(View.VISIBLE);
            holder.service_list_item_title_layout.setVisibility(View.GONE);
            CommonUtil.setImageView(aty,(String)special.get("columnThumbnail1"), R.drawable.icondefault_1xx,holder.image);
        }
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.startDestActivity((Activity) aty, entity);
            }
        });

        holder.subtopic_more3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.startDestActivity((Activity) aty, entity);
            }
        });

        // Child rows are removed first because a recycled row would otherwise add a second set.
        holder.layout.removeAllViews();

        // Empty displayNum keeps every child; "3" keeps the first three.
        int pageSize=0;
        String displayNum =(String) entity.getMapProperties().get("displayNum");
        if(!TextUtils.isEmpty(displayNum)){
            pageSize = Integer.valueOf(displayNum);
        }

        if(mTransverseNewsList!=null&&mTransverseNewsList.size()>0){

            List<NewsEntity> transverseNewsStoryList = mTransverseNewsList.get(entity.getStoryId());
            if(transverseNewsStoryList!=null&&transverseNewsStoryList.size()>0){
                for (int i=0;i<transverseNewsStoryList.size();i++){
                    final NewsEntity newsEntity = transverseNewsStoryList.get(i);
                    // One row is inflated per child, and each row opens its own child when tapped.
                    View view = LayoutInflater.from(aty).inflate(R.layout.service_topic_list_item, null);
                    RelativeLayout topic_list_layout = (RelativeLayout) view.findViewById(R.id.topic_list_layout);
                    TextView title_tv = (TextView) view.findViewById(R.id.title_tv);
                    title_tv.setText(newsEntity.getTitleForList());

                    topic_list_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonUtil.startDestActivity((Activity) aty, newsEntity);
                        }
                    });

                    holder.layout.addView(view);

                    if(i==pageSize-1){
                        break;
                    }

                }
            }
        }
    }

    /**
     * Same as setTopicList, but each child row also shows its publish time using
     * getTimeFormatText3.
     */
    private void setTopicTimelineList(ViewHolder holder, final NewsEntity entity) {

        holder.title.setText(entity.getTitleForList());
        Map<String, Object> special = (Map<String, Object>) entity.getMapProperties().get("special");
        if(special==null){
            special=new ArrayMap<>();
        }
        if(TextUtils.isEmpty((String)special.get("columnThumbnail1"))){
            holder.image.setVisibility(View.GONE);
            holder.service_list_item_title_layout.setVisibility(View.VISIBLE);
        }else{
            holder.image.setVisibility(View.VISIBLE);
            holder.service_list_item_title_layout.setVisibility(View.GONE);
            CommonUtil.setImageView(aty,(String)special.get("columnThumbnail1"), R.drawable.icondefault_1xx,holder.image);
        }
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.startDestActivity((Activity) aty, entity);
            }
        });

        holder.subtopic_more3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.startDestActivity((Activity) aty, entity);
            }
        });

        holder.layout.removeAllViews();

        int pageSize=0;
        String displayNum =(String) entity.getMapProperties().get("displayNum");
        if(!TextUtils.isEmpty(displayNum)){
            pageSize = Integer.valueOf(displayNum);
        }

        if(mTransverseNewsList!=null&&mTransverseNewsList.size()>0){

            List<NewsEntity> transverseNewsStoryList = mTransverseNewsList.get(entity.getStoryId());
            if(transverseNewsStoryList!=null&&transverseNewsStoryList.size()>0){
                for (int i=0;i<transverseNewsStoryList.size();i++){
                    final NewsEntity newsEntity = transverseNewsStoryList.get(i);
                    View view = LayoutInflater.from(aty).inflate(R.layout.service_topic_timeline_item, null);
                    RelativeLayout topic_list_layout =  view.findViewById(R.id.topic_list_layout);
                    TextView title_tv =  view.findViewById(R.id.title_tv);
                    TextView time_tv =  view.findViewById(R.id.time_tv);
                    title_tv.setText(newsEntity.getTitleForList());
                    time_tv.setText(DateUtil.getTimeFormatText3(newsEntity.getPublishTime()));

                    topic_list_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonUtil.startDestActivity((Activity) aty, newsEntity);
                        }
                    });

                    holder.layout.addView(view);

                    if(i==pageSize-1){
                        break;
                    }
                }
            }

        }
    }

    /**
     * 设置关注布局
     *
     * @param holder
     * @param entity
     */
    private void setBjhOrCategoryStoryList(ViewHolder holder, final NewsEntity entity, int uiType) {

        //标头图
        String thumbnailUrl = "";
        // The header shows the first type-2 thumbnail; without one it hides the image and shows
        // the title text instead.
        for (ThumbnailEntity thumbnail : entity.getThumbnails()) {
            if (thumbnail.getType() == 2) {
                thumbnailUrl = thumbnail.getThumbnailUrl();
                break;
            }
        }
        if (TextUtils.isEmpty(thumbnailUrl)) {
            holder.horizontal_top_image.setVisibility(View.GONE);
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(entity.getTitleForList());
        } else {
            holder.horizontal_top_image.setVisibility(View.VISIBLE);
            holder.title.setVisibility(View.GONE);

            Glide.with(aty).load(thumbnailUrl)
                    .placeholder(R.drawable.icondefault_zaowan)
                    .dontAnimate()
                    .into(holder.horizontal_top_image);
        }

        // Type 41 is a five-column account grid. Anything else (42) is a four-column category grid
        // with subscribe buttons. Both show the first group of children and move on to the next
        // group when the header is tapped.
        if (uiType == 41) {
            //五格
            List<NewsEntity> transverseNewsTempList = new ArrayList<>();

            //获取对应转码的专题
            if (mTransverseNewsList != null && mTransverseNewsList.size() > 0) {
                List<NewsEntity> tempList = mTransverseNewsList.get(entity.getStoryId());
                if (tempList != null && tempList.size() > 0) {
                    for (int i = 0; i < tempList.size(); i++) {
                        transverseNewsTempList.add(tempList.get(i));
                        // Keeps the first five children (indices 0 to 4).
                        if (i == 4) {
                            break;
                        }
                    }
                }
            }

            holder.recyclerView.setLayoutManager(new GridLayoutManager(aty, 5));
            final ApplyBjhListAdapter applyBjhListAdapter = new ApplyBjhListAdapter(aty, transverseNewsTempList);
            holder.recyclerView.setAdapter(applyBjhListAdapter);

            applyBjhListAdapter.setListener(new ApplyBjhListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int tag) {
                    CommonUtil.startDestActivity(aty, transverseNewsTempList.get(tag));
                }
            });

            //顶部区域点击,切换显示下一组
            holder.topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The next group: find the last shown child's storyId in the full list, clear
                    // the shown list, then append the following children, wrapping to the start,
                    // until five are shown. With A to G showing A to E, a tap shows F, G, A, B, C,
                    // and the next tap shows D, E, F, G, A. Needs more than five children;
                    // otherwise nothing changes.
                    if (mTransverseNewsList != null && mTransverseNewsList.size() > 0) {
                        List<NewsEntity> tempList = mTransverseNewsList.get(entity.getStoryId());
                        if (tempList != null && tempList.size() > 5) {
                            boolean nextFlag = false;
                            for (int i = 0; i < tempList.size(); i++) {
                                if (nextFlag) {
                                    transverseNewsTempList.add(tempList.get(i));
                                    if (transverseNewsTempList.size() == 5) {
                                        break;
                                    }
                                } else {
                                    if (transverseNewsTempList.get(transverseNewsTempList.size() - 1).getStoryId().equals(tempList.get(i).getStoryId())) {
                                        transverseNewsTempList.clear();
                                        nextFlag = true;
                                    }
                                }
                                // Setting i to -1 makes the loop's i++ start again at index 0,
                                // which wraps the scan around the list.
                                if (i == tempList.size() - 1) {
                                    i = -1;
                                }
                            }
                            // The shown list is the same object the adapter was given and is
                            // refilled in place, so notifyDataSetChanged is enough to redraw it.
                            applyBjhListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

            Glide.with(aty).load(R.drawable.icon_all_bjh_bg).bitmapTransform(new MultiTransformation<>(new CenterCrop(aty), new RoundedCornersTransformation(aty, CommonUtil.Dp2Px(aty, 10f), 0))).dontAnimate().into(holder.image);
            // The background area opens BjhHomeActivity with flag "1", as in setTopicApplyBjh.
            holder.service_list_item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(aty, BjhHomeActivity.class);
                    intent.putExtra("flag", "1");
                    ActivityUtils.skipActivity(((Activity) aty), intent);
                }
            });

            // The bottom area opens a fixed invite page in NewWebActivity.
            holder.layoutBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(aty, NewWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("storyUrl", "https://invite.example/invite");
                    intent.putExtras(bundle);
                    aty.startActivity(intent);
                }
            });

        } else {

            List<NewsEntity> transverseNewsTempList = new ArrayList<>();
            //获取对应转码的专题
            if (mTransverseNewsList != null && mTransverseNewsList.size() > 0) {
                List<NewsEntity> tempList = mTransverseNewsList.get(entity.getStoryId());
                if (tempList != null && tempList.size() > 0) {
                    for (int i = 0; i < tempList.size(); i++) {
                        transverseNewsTempList.add(tempList.get(i));
                        // Keeps the first four children (indices 0 to 3) for the four-column grid.
                        if (i == 3) {
                            break;
                        }
                    }
                }
            }
            //四格
            holder.recyclerView.setLayoutManager(new GridLayoutManager(aty, 4));
            // The extra true argument selects the adapter's grid form.
            final SubscribeListAdapter subscribeListAdapter = new SubscribeListAdapter(aty, transverseNewsTempList, true);
            holder.recyclerView.setAdapter(subscribeListAdapter);

            subscribeListAdapter.setListener(new SubscribeListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int v, int tag) {
                    // The tapped item is saved so that onLoadDataFinish can update its category
                    // record once the subscribe result comes back.
                    mSelectedEntity = transverseNewsTempList.get(tag);
                    Map<String, ?> map = mSelectedEntity.getMapProperties();
                    Map<String, String> category = (Map<String, String>) map.get("nrcRCategory");
                    if (category != null) {
                        String uuid = category.get("uuid");
                        // The state comes from the local category record under a fixed channel id.
                        // A missing record counts as not subscribed, and logged-out users are sent
                        // to the login screen.
                        List<AllCategoryEntity> allCategoryEntityList = mNewsDao.getCategory("6a06cd19e4b05731cf1d1b70", uuid);
                        if (v == R.id.subscribe_tv) {
                            if (UserLogic.isLogin(aty)) {
                                User loginUserInfo = UserLogic.getLoginUserInfo(aty);
                                if (allCategoryEntityList != null && allCategoryEntityList.size() > 0 && "1".equals(allCategoryEntityList.get(0).getIsSubscribed())) {
                                    mLogic.unSubscribe(loginUserInfo.getUuid(), uuid, "2");
                                } else {
                                    mLogic.subscribe(loginUserInfo.getUuid(), uuid, "2");
                                }
                            } else {//登陆
                                ActivityUtils.skipActivity(((Activity) aty), MyLoginActivity.class);
                            }
                        } else {
                            CommonUtil.startDestActivity(aty, mSelectedEntity);
                        }
                    }
                }
            });

            //顶部区域点击,切换显示下一组
            holder.topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTransverseNewsList != null && mTransverseNewsList.size() > 0) {
                        List<NewsEntity> tempList = mTransverseNewsList.get(entity.getStoryId());
                        // Same group rotation as type 41, with groups of four; it needs more than
                        // four children.
                        if (tempList != null && tempList.size() > 4) {
                            boolean nextFlag = false;
                            for (int i = 0; i < tempList.size(); i++) {
                                if (nextFlag) {
                                    transverseNewsTempList.add(tempList.get(i));
                                    if (transverseNewsTempList.size() == 4) {
                                        break;
                                    }
                                } else {
                                    if (transverseNewsTempList.get(transverseNewsTempList.size() - 1).getStoryId().equals(tempList.get(i).getStoryId())) {
                                        transverseNewsTempList.clear();
                                        nextFlag = true;
                                    }
                                }
                                if (i == tempList.size() - 1) {
                                    i = -1;
                                }
                            }
                            subscribeListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });


        }

        // Story rows are removed first so a recycled row does not add them twice.
        holder.layout.removeAllViews();

        //数目
        String num = (String) entity.getMapProperties().get("displayNum");
        int number = 0;
        if (!TextUtils.isEmpty(num)) {
            number = Integer.valueOf((String) entity.getMapProperties().get("displayNum"));
        }

        //获取对应转码的专题
        if (mTransverseNewsList != null && mTransverseNewsList.size() > 0) {
            // Story rows come from a second map entry keyed by storyId + "storyList", capped at
            // displayNum, or all of them when displayNum is empty.
            List<NewsEntity> tempList = mTransverseNewsList.get(entity.getStoryId() + "storyList");
            if (tempList != null && tempList.size() > 0) {
                for (int i = 0; i < tempList.size(); i++) {
                    final NewsEntity newsEntity = tempList.get(i);

                    View contentView = LayoutInflater.from(aty).inflate(R.layout.service_topic_list_item, null);
                    RelativeLayout topicListLayout = (RelativeLayout) contentView.findViewById(R.id.topic_list_layout);
                    TextView title = (TextView) contentView.findViewById(R.id.title_tv);
                    title.setText(newsEntity.getTitleForList());

                    topicListLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonUtil.startDestActivity(((Activity) aty), newsEntity);
                        }
                    });
                    holder.layout.addView(contentView);
                    if (i == number - 1) {
                        break;
                    }
                }
            }
        }



        // "More" opens the parent entity.
        holder.subtopic_more3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.startDestActivity(((Activity) aty), entity);
            }
        });
    }


    /**
     * 设置推荐位布局
     *
     * @param holder
     * @param entity
     */
    private void setTopicBest(ViewHolder holder, final NewsEntity entity) {

        // Recommendation block: an optional header image from special.columnThumbnail1 (otherwise
        // the title bar), a summary from special.comment, and a nested sub-list adapter over up to
        // displayNum children.
        boolean colorFlag = false;

        if (entity.getMapProperties() != null) {
            Object grayFlag = entity.getMapProperties().get("grayFlag");
            if ("1".equals(grayFlag)) {
                colorFlag = true;
            }
        }
        // A missing "special" map is replaced with an empty one, so the row falls back to the text
        // title with no summary.
        Map<String, String> map = (Map<String, String>) entity.getMapProperties().get("special");

        if (map == null) {
            map = new ArrayMap<>();
        }

        //计算
        int screenWidth = CommonUtil.getScreenWidth(aty);
        getImageHeight(entity, screenWidth);
        holder.image.getLayoutParams().width = screenWidth;
        holder.image.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The header image is full screen width with a wrapped height; the title bar shows only
        // when there is no image.
        if (TextUtils.isEmpty(map.get("columnThumbnail1"))) {
            holder.image.setVisibility(View.GONE);
            holder.service_list_item_title_layout.setVisibility(View.VISIBLE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            holder.service_list_item_title_layout.setVisibility(View.GONE);
            CommonUtil.setImageView(aty, map.get("columnThumbnail1"), R.drawable.icondefault_1xx, holder.image);
        }

        // The grey filter applies only to the header image; nested rows use their own grayFlag.
        if (colorFlag) {
            holder.image.setColorFilter(mGrayFilter);
        } else {
            holder.image.setColorFilter(null);
        }

        holder.title.setText(entity.getTitleForList());
        // The summary layout hides when "comment" is empty.
        if (TextUtils.isEmpty(map.get("comment"))) {
            holder.layout.setVisibility(View.GONE);
        } else {
            holder.layout.setVisibility(View.VISIBLE);
            holder.service_list_item_summary.setText(map.get("comment"));
        }


        //数目
        String num = (String) entity.getMapProperties().get("displayNum");
        int number = 0;
        if (!TextUtils.isEmpty(num)) {
            number = Integer.valueOf((String) entity.getMapProperties().get("displayNum"));
        }


        //获取对应转码的专题
        final List<NewsEntity> transverseNewsTempList = new ArrayList<>();

        if (mTransverseNewsList != null && mTransverseNewsList.size() > 0) {
            List<NewsEntity> tempList = mTransverseNewsList.get(entity.getStoryId());
            if (tempList != null && tempList.size() > 0) {
                for (int i = 0; i < tempList.size(); i++) {
                    NewsEntity entity1 = tempList.get(i);
                    // Writes style 0 into the shared children, so the nested adapter uses the
                    // default layout for them.
                    entity1.setThumbnailStyle(0);
                    transverseNewsTempList.add(entity1);
                    if (i == number - 1) {
                        break;
                    }
                }
            }

            //是否显示更多
            Boolean showDetailLink = (Boolean) entity.getMapProperties().get("showDetailLink");
            // "More" shows only when the map holds children and showDetailLink is true. In that
            // case the flag is unboxed, so it must be present.
            if (showDetailLink) {
                holder.subtopic_more3.setVisibility(View.VISIBLE);
            } else {
                holder.subtopic_more3.setVisibility(View.GONE);
            }

        } else {
            holder.subtopic_more3.setVisibility(View.GONE);
        }

        holder.subtopic_more3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.startDestActivity(((Activity) aty), entity);
            }
        });

        holder.service_list_item_title_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.startDestActivity(((Activity) aty), entity);
            }
        });
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.startDestActivity(((Activity) aty), entity);
            }
        });


        // The nested adapter is flagged as a sub-list; tapping one of its rows opens that child.
        CommonListAdapter billboardAdapter = new CommonListAdapter(aty, transverseNewsTempList);
        billboardAdapter.setmIsSubList(true);
        holder.news_listview.setAdapter(billboardAdapter);
        holder.news_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommonUtil.startDestActivity(((Activity) aty), transverseNewsTempList.get(position));
            }
        });

    }

    /**
     * @description 设置学习专题列表布局
     */
    private void setStudyTopList(ViewHolder holder, NewsEntity entity) {
        // The empty click handler makes the outer layout clickable, so taps on it stop there
        // instead of reaching the list's item click.
        holder.layout.setOnClickListener(v -> {

        });

        holder.title.setText(entity.getTitleForList());
        holder.subtopic_more.setOnClickListener(v -> {
            CommonUtil.startDestActivity(((Activity) aty), entity);
        });

        //是否显示标题等
        Boolean showTitle = (Boolean) entity.getMapProperties().get("showTitle");
        // showTitle and showDetailLink are unboxed, so study rows must carry both properties.
        if (showTitle) {
            holder.service_list_item_title_layout.setVisibility(View.VISIBLE);
        } else {
            holder.service_list_item_title_layout.setVisibility(View.GONE);
        }

        //是否显示更多
        Boolean showDetailLink = (Boolean) entity.getMapProperties().get("showDetailLink");
        if (showDetailLink) {
            holder.subtopic_more.setVisibility(View.VISIBLE);
        } else {
            holder.subtopic_more.setVisibility(View.GONE);
        }

        //填充内容
        List<NewsEntity> tempList;

        //获取对应转码的专题
        if (mTransverseNewsList != null && mTransverseNewsList.size() > 0) {
            tempList = mTransverseNewsList.get(entity.getStoryId());
            if (tempList != null && tempList.size() > 0) {
                holder.recyclerViewNesting.setVisibility(View.VISIBLE);
                // The layout manager refuses to scroll, so the nested list lays out every item
                // inside the outer ListView row.
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(aty) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                holder.recyclerViewNesting.setLayoutManager(layoutManager);
                // Tapping a nested item opens that child.
                StudyTopItemAdapter adapter = new StudyTopItemAdapter(tempList);
                holder.recyclerViewNesting.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    CommonUtil.startDestActivity(((Activity) aty), tempList.get(position));
                });
            } else {
                holder.recyclerViewNesting.setVisibility(View.GONE);
            }
        } else {
            holder.recyclerViewNesting.setVisibility(View.GONE);
        }
    }

    /**
     * @description 设置学习模块列表布局
     */
    private void setStudyModelList(ViewHolder holder, NewsEntity entity) {
        holder.layout.setOnClickListener(v -> {

        });
        holder.title.setText(entity.getTitleForList());
        holder.subtopic_more.setOnClickListener(v -> {
            CommonUtil.startDestActivity(((Activity) aty), entity);
        });

        //是否显示标题等
        Boolean showTitle = (Boolean) entity.getMapProperties().get("showTitle");
        if (showTitle) {
            holder.service_list_item_title_layout.setVisibility(View.VISIBLE);
        } else {
            holder.service_list_item_title_layout.setVisibility(View.GONE);
        }

        // The "more" link of the module block is always hidden.
        holder.subtopic_more.setVisibility(View.GONE);

        //填充内容
        List<NewsEntity> tempList;

        //获取对应转码的专题
        if (mTransverseNewsList != null && mTransverseNewsList.size() > 0) {
            tempList = mTransverseNewsList.get(entity.getStoryId());
            if (tempList != null && tempList.size() > 0) {
                int size = tempList.size();
                List<NewsEntity> showList = new ArrayList<>();
                // An odd count puts the first child in the top image and the rest in a two-column
                // grid; an even count puts them all in the grid. Five children give one image and
                // four grid cells. One child shows only the image and the grid hides.
                if (size % 2 == 1) {
                    holder.image.setVisibility(View.VISIBLE);
                    if (tempList.get(0).getThumbnails() != null && !tempList.get(0).getThumbnails().isEmpty()) {
                        CommonUtil.setImageView(aty, tempList.get(0).getThumbnails().get(0).getThumbnailUrl(), R.drawable.icondefault_1, holder.image);
                    } else {
                        CommonUtil.setImageView(aty, "", R.drawable.icondefault_1, holder.image);
                    }
                    holder.image.setOnClickListener(v -> {
                        CommonUtil.startDestActivity(aty, tempList.get(0));
                    });
                    if (size > 1) {
                        showList.addAll(tempList.subList(1, size));
                    }
                } else {
                    holder.image.setVisibility(View.GONE);
                    showList.addAll(tempList);
                }
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(aty, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                holder.recyclerViewNesting.setLayoutManager(layoutManager);
                // A recycled RecyclerView keeps its decorations, so the spacing decoration is
                // added only once; adding it on every bind would pile up the gaps.
                if (holder.recyclerViewNesting.getItemDecorationCount() == 0) {
                    holder.recyclerViewNesting.addItemDecoration(new GridSpaceItemDecoration(2, DensityUtils.dip2px(aty, 15), DensityUtils.dip2px(aty, 15)));
                }
                // Grid taps open children from showList, whose indexes are off by one from the
                // full list when the first child went to the top image.
                StudyModelItemAdapter adapter = new StudyModelItemAdapter(showList);
                holder.recyclerViewNesting.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    CommonUtil.startDestActivity(aty, showList.get(position));
                });
                if (showList.size() > 0) {
                    holder.recyclerViewNesting.setVisibility(View.VISIBLE);
                } else {
                    holder.recyclerViewNesting.setVisibility(View.GONE);
                }
            } else {
                holder.image.setVisibility(View.GONE);
                holder.recyclerViewNesting.setVisibility(View.GONE);
            }
        }

    }

	private void setStudyArticleList(final ViewHolder holder, final NewsEntity newsEntity){
		holder.layout.setOnClickListener(v -> {
		});
		holder.title.setText(newsEntity.getTitleForList());
		holder.subtopic_more.setOnClickListener(v -> {
			// "More" opens the article list screen from StudyWindowUtils rather than the entity.
			aty.startActivity(StudyWindowUtils.getITEM().getArticleListWin());
		});
		//展示标题还是展示round
		if((Boolean)newsEntity.getMapProperties().get("showTitle")){
			// showTitle and showDetailLink must both be present, since they are unboxed.
			holder.service_list_item_title_layout.setVisibility(View.VISIBLE);
		}else{
			holder.service_list_item_title_layout.setVisibility(View.GONE);
		}
		//展示更多还是不展示更多
		if((Boolean)newsEntity.getMapProperties().get("showDetailLink")){
			holder.subtopic_more.setVisibility(View.VISIBLE);
		}else{
			holder.subtopic_more.setVisibility(View.GONE);
		}

		//嵌套荔枝文章列表
		if(mTransverseNewsList != null && mTransverseNewsList.size()>0){
			List<NewsEntity> list = mTransverseNewsList.get(newsEntity.getStoryId());
			if(list != null && list.size()>0){
				holder.recyclerViewNesting.setVisibility(View.VISIBLE);
				// A non-scrolling layout manager lets the article list grow to full height inside
				// the row; no item click handler is set here.
				holder.recyclerViewNesting.setLayoutManager(new LinearLayoutManager(aty){
					@Override
					public boolean canScrollVertically() {
						return false;
					}

					@Override
					public boolean canScrollHorizontally() {
						return false;
					}
				});
				StudyArticleItemAdapter adapter = new StudyArticleItemAdapter(list);
				holder.recyclerViewNesting.setAdapter(adapter);
			}else{
				holder.recyclerViewNesting.setVisibility(View.GONE);
			}
		}else{
			holder.recyclerViewNesting.setVisibility(View.GONE);
		}

	}

	/**
	 * 学习卡片列表项
	 * @param holder
	 * @param newsEntity
	 */
	private void setStudyCardList(final ViewHolder holder, final NewsEntity newsEntity){
		holder.layout.setOnClickListener(v -> {
		});
		holder.title.setText(newsEntity.getTitleForList());
		// "More" opens the card entity; the card list view in the layout is not filled here.
		holder.subtopic_more.setOnClickListener(v -> {
			CommonUtil.startDestActivity((Activity) aty, newsEntity);
		});
		//展示更多还是不展示更多
		if((Boolean)newsEntity.getMapProperties().get("showDetailLink")){
			holder.subtopic_more.setVisibility(View.VISIBLE);
		}else{
			holder.subtopic_more.setVisibility(View.GONE);
		}
	}



	//构建子栏目列表展示
	private void setSubColumnNewsView(ViewHolder holder,NewsEntity newsEntity){
		// Sub-column grid (type 6) of up to six children from getSubColumnList. The second row
		// shows only when there are more than three.
		List<NewsEntity> newsList = newsEntity.getSubColumnList();
		if(newsList != null && newsList.size()>0){
			holder.layout.setVisibility(View.VISIBLE);
			// The image size depends on the count. One child fills width2 at height6 for an "11:4"
			// cover or height4 otherwise (990 x 360 or 990 x 550 in the example). Two use width5 x
			// height5. Three to six use width3_subColumn x height3_subColumn.
			if(newsList.size()>3){
				holder.layoutBottom.setVisibility(View.VISIBLE);
			}else{
				holder.layoutBottom.setVisibility(View.GONE);
			}
			setSubColumnNewsContentView(holder, newsList);

			if(newsList.size() == 1){//只有一个
				if(newsList.get(0).getMapProperties() != null && "11:4".equals(newsList.get(0).getMapProperties().get("coverLargeRatio"))){
					holder.image.setLayoutParams(new LinearLayout.LayoutParams(width2, height6));
				}else{
					holder.image.setLayoutParams(new LinearLayout.LayoutParams(width2, height4));
				}
			}else if(newsList.size() == 2){//有两个显示
				holder.image.setLayoutParams(new LinearLayout.LayoutParams(width5, height5));
				holder.image2.setLayoutParams(new LinearLayout.LayoutParams(width5, height5));
			}else if(newsList.size() == 3){//三个
				holder.image.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.image2.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.image3.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
			}else if(newsList.size() == 4){//4个
				holder.image.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.image2.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.image3.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.imageColBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
			}else if(newsList.size() == 5){//5个
				holder.image.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.image2.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.image3.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.imageColBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.imageColBottomCentor.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
			}else if(newsList.size() == 6){//六个
				holder.image.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.image2.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.image3.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.imageColBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.imageColBottomCentor.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.imageColBottomRight.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
			}
		}else{
			holder.layout.setVisibility(View.GONE);
		}
	}

	//填充关联栏目内容
	private void setSubColumnNewsContentView(ViewHolder holder, List<NewsEntity> newsList){
		// Hides all six images first, then fills each slot with its image, or with the child's
		// title in the slot's matching TextView when the child has no usable thumbnail. Children
		// past the sixth have no slot and are ignored.
		setImageInvisiable(holder);
		for(int j=0;j<newsList.size();j++){
			final NewsEntity subNews = newsList.get(j);
			String thumbnailUrl = "";
			if(subNews.getThumbnails() != null && subNews.getThumbnails().size()>0){
				for(ThumbnailEntity thumbnail:subNews.getThumbnails()){
					// A single child uses its type-2 (large) thumbnail; several children use
					// type-1 thumbnails.
					if(newsList.size() == 1){
						if(thumbnail.getType() == 2){
							thumbnailUrl = thumbnail.getThumbnailUrl();
							break;
						}
					}else{
						if(thumbnail.getType() == 1){
							thumbnailUrl = thumbnail.getThumbnailUrl();
							break;
						}
					}
				}
			}
			//设置图片或者文本
			if(StringUtils.isNotEmpty(thumbnailUrl)){
				// Wi-Fi-only check: the first uncached URL on mobile data stops the filling of
				// that slot and every later one, and they stay hidden.
				if(SettingsState.getStateByKeyDefault(aty,"wifioadimage", false) && NetworkUtils.isMobileType(aty) && !ImageLoader.getInstance().getDiskCache().get(thumbnailUrl).exists()){
					break;
				}
				if(j == 0){
					if(newsList.size() == 1){
						// Only the single-child case uses square corners; every grid cell uses
						// roundOptions.
						ImageLoader.getInstance().displayImage(thumbnailUrl, holder.image, options);
					}else{
						ImageLoader.getInstance().displayImage(thumbnailUrl, holder.image, roundOptions);
					}
					holder.title.setVisibility(View.GONE);
					holder.image.setVisibility(View.VISIBLE);
					holder.image.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}else if(j == 1){
					ImageLoader.getInstance().displayImage(thumbnailUrl, holder.image2, roundOptions);
					// Slot 1's text fallback is commentCount, so it is hidden when the image
					// shows. Slots 2 to 5 do the same with time, imageCollectionText and the two
					// bottom texts.
					holder.commentCount.setVisibility(View.GONE);
					holder.image2.setVisibility(View.VISIBLE);
					holder.image2.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}else if(j == 2){
					ImageLoader.getInstance().displayImage(thumbnailUrl, holder.image3, roundOptions);
					holder.time.setVisibility(View.GONE);
					holder.image3.setVisibility(View.VISIBLE);
					holder.image3.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}else if(j == 3){
					ImageLoader.getInstance().displayImage(thumbnailUrl, holder.imageColBottomLeft, roundOptions);
					holder.imageCollectionText.setVisibility(View.GONE);
					holder.imageColBottomLeft.setVisibility(View.VISIBLE);
					holder.imageColBottomLeft.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}else if(j == 4){
					ImageLoader.getInstance().displayImage(thumbnailUrl, holder.imageColBottomCentor, roundOptions);
					holder.txtColBottomCentor.setVisibility(View.GONE);
					holder.imageColBottomCentor.setVisibility(View.VISIBLE);
					holder.imageColBottomCentor.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}else if(j == 5){
					ImageLoader.getInstance().displayImage(thumbnailUrl, holder.imageColBottomRight, roundOptions);
					holder.txtColBottomRight.setVisibility(View.GONE);
					holder.imageColBottomRight.setVisibility(View.VISIBLE);
					holder.imageColBottomRight.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}
			}else{//显示文本
				// With no thumbnail the slot's image hides and its TextView shows the child title
				// and opens the child when tapped.
				if(j == 0){
					holder.title.setText(subNews.getTitleForList());
					holder.image.setVisibility(View.GONE);
					holder.title.setVisibility(View.VISIBLE);
					holder.title.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}else if(j == 1){
					holder.commentCount.setText(subNews.getTitleForList());
					holder.image2.setVisibility(View.GONE);
					holder.commentCount.setVisibility(View.VISIBLE);
					holder.commentCount.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}else if(j == 2){
					holder.time.setText(subNews.getTitleForList());
					holder.image3.setVisibility(View.GONE);
					holder.time.setVisibility(View.VISIBLE);
					holder.time.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}else if(j == 3){
					holder.imageCollectionText.setText(subNews.getTitleForList());
					holder.imageColBottomLeft.setVisibility(View.GONE);
					holder.imageCollectionText.setVisibility(View.VISIBLE);
					holder.imageCollectionText.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}else if(j == 4){
					holder.txtColBottomCentor.setText(subNews.getTitleForList());
					holder.imageColBottomCentor.setVisibility(View.GONE);
					holder.txtColBottomCentor.setVisibility(View.VISIBLE);
					holder.txtColBottomCentor.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}else if(j == 5){
					holder.txtColBottomRight.setText(subNews.getTitleForList());
					holder.imageColBottomRight.setVisibility(View.GONE);
					holder.txtColBottomRight.setVisibility(View.VISIBLE);
					holder.txtColBottomRight.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}
			}
		}

	}
	/**
	 * Starting with every image hidden means only the slots filled for this row show, however many
	 * a recycled view showed before.
	 */
	private void setImageInvisiable(ViewHolder holder){
		holder.image.setVisibility(View.GONE);
		holder.image2.setVisibility(View.GONE);
		holder.image3.setVisibility(View.GONE);
		holder.imageColBottomLeft.setVisibility(View.GONE);
		holder.imageColBottomCentor.setVisibility(View.GONE);
		holder.imageColBottomRight.setVisibility(View.GONE);
	}

	/**
	 * Looks up the type-6 layout into the shared holder and reuses general field names:
	 * txt_top_left becomes title, txt_top_center commentCount, txt_top_right time, and
	 * txt_bottom_left imageCollectionText. All six images start at width3 x height3 and
	 * setSubColumnNewsView resizes them.
	 */
	private ViewHolder builderSubColumnItem(LayoutInflater inflater, View convertView, ViewHolder holder){
		holder.layout = (LinearLayout) convertView.findViewById(R.id.service_list_item6_layout);
		holder.layoutBottom = (LinearLayout) convertView.findViewById(R.id.service_list_item6_layout2);
		holder.image = (ImageView) convertView.findViewById(R.id.news_top_left);
		holder.image.setLayoutParams(new LinearLayout.LayoutParams(width3, height3));
		holder.image2 = (ImageView) convertView.findViewById(R.id.news_top_center);
		holder.image2.setLayoutParams(new LinearLayout.LayoutParams(width3, height3));
		holder.image3 = (ImageView) convertView.findViewById(R.id.news_top_right);
		holder.image3.setLayoutParams(new LinearLayout.LayoutParams(width3, height3));
		holder.imageColBottomLeft = (ImageView) convertView.findViewById(R.id.news_bottom_left);
		holder.imageColBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(width3, height3));
		holder.imageColBottomCentor = (ImageView) convertView.findViewById(R.id.news_bottom_center);
		holder.imageColBottomCentor.setLayoutParams(new LinearLayout.LayoutParams(width3, height3));
		holder.imageColBottomRight = (ImageView) convertView.findViewById(R.id.news_bottom_right);
		holder.imageColBottomRight.setLayoutParams(new LinearLayout.LayoutParams(width3, height3));
		holder.title = (TextView) convertView.findViewById(R.id.txt_top_left);
		holder.commentCount = (TextView) convertView.findViewById(R.id.txt_top_center);
		holder.time = (TextView) convertView.findViewById(R.id.txt_top_right);
		holder.imageCollectionText = (TextView) convertView.findViewById(R.id.txt_bottom_left);
		holder.txtColBottomCentor = (TextView) convertView.findViewById(R.id.txt_bottom_center);
		holder.txtColBottomRight = (TextView) convertView.findViewById(R.id.txt_bottom_right);
		holder.subcolunm_divide_line_top = (RelativeLayout) convertView.findViewById(R.id.subcolunm_divide_line_top);
		holder.subcolunm_divide_line_bottom = (RelativeLayout) convertView.findViewById(R.id.subcolunm_divide_line_bottom);
		return holder;
	}

	/**
	 * Every sub-column slot, image or text, opens its child through this one method.
	 */
	private void onSubColumnClick(NewsEntity entity) {
		CommonUtil.startDestActivity((Activity) aty, entity);
	}

	private void setConvertView(ViewHolder holder, NewsEntity newsEntity){

		// Transverse "4" and content type 1 show their text label and an indented title. In every
		// other case both labels are hidden and the title is plain or search-highlighted.
		if (newsEntity.getMapProperties() != null
				&& "4".equals(newsEntity.getMapProperties().get("transverse"))){
			holder.service_list_item_huati_image.setVisibility(View.GONE);
			holder.service_list_item_huati_image.setImageResource(R.drawable.icon_huati_list);
			holder.service_list_item_huati_txt.setVisibility(View.VISIBLE);
			holder.service_list_item_huati_txt.setText("话题");
			if (isSearch && !TextUtils.isEmpty(newsEntity.getHighlightTitle()))
				holder.title.setText(getSpannableString(Html.fromHtml(newsEntity.getHighlightTitle())));
			else
				holder.title.setText(getSpannableString(newsEntity.getTitleForList()));
		}
		else if (newsEntity.getContentType() == 1){
			holder.service_list_item_huati_image.setVisibility(View.GONE);
			holder.service_list_item_huati_image.setImageResource(R.drawable.icon_zhuanti);
			holder.service_list_item_huati_txt.setVisibility(View.VISIBLE);
			holder.service_list_item_huati_txt.setText("专题");
			if (isSearch && !TextUtils.isEmpty(newsEntity.getHighlightTitle()))
				holder.title.setText(getSpannableString(Html.fromHtml(newsEntity.getHighlightTitle())));
			else
				holder.title.setText(getSpannableString(newsEntity.getTitleForList()));

		}
		else {
			holder.service_list_item_huati_image.setVisibility(
					View.GONE);
			holder.service_list_item_huati_txt.setVisibility(View.GONE);
			if (isSearch && !TextUtils.isEmpty(newsEntity.getHighlightTitle()))
				holder.title.setText(Html.fromHtml(newsEntity.getHighlightTitle()));
			else
				holder.title.setText(newsEntity.getTitleForList());
		}

		// The comment icon always hides; a zero count shows nothing.
		holder.commentImage.setVisibility(View.GONE);
		if(newsEntity.getCommentNum() == 0){
			holder.commentCount.setText("");
		}else{
			holder.commentCount.setText(newsEntity.getCommentNum()+"评论");
		}
		holder.time.setText(DateUtil.getTimeFormatText(newsEntity.getPublishTime()));
		//栏目
		setCategoryItem(newsEntity, holder);

		// The default row shows the first type-1 thumbnail; with none, the image and play badge
		// hide.
		String thumbnailUrl = "";
		List<ThumbnailEntity> thumbnails = newsEntity.getThumbnails();
		if(thumbnails != null && thumbnails.size()>0){
			for(ThumbnailEntity thumbnail:thumbnails){
				if(thumbnail.getType() == 1){
					thumbnailUrl = thumbnail.getThumbnailUrl();
					break;
				}
			}
		}
		if(thumbnailUrl != null && !thumbnailUrl.equals("")){
			// With Wi-Fi-only images on mobile data and the picture not cached, the image hides
			// and the method returns before the badge and timeline steps.
			if(SettingsState.getStateByKeyDefault(aty,"wifioadimage", false) && NetworkUtils.isMobileType(aty) &&
					!ImageLoader.getInstance().getDiskCache().get(thumbnailUrl).exists()){
				holder.image.setVisibility(View.GONE);
				return;
			}else{
				holder.image.setVisibility(View.VISIBLE);
			}
			CommonUtil.setImageView(aty,
					thumbnailUrl,
					R.drawable.icondefault_1,
					holder.image);

			// The blurred copy is drawn on the image view itself, behind the loaded picture.
			CommonUtil.setBlurBackground(aty, thumbnailUrl, holder.image);

			//播放
			if(newsEntity.getContentType() == 3 || newsEntity.getContentType() == 10 || newsEntity.getContentType() == 9 || newsEntity.getContentType() == 11){
				// Video content types 3, 9, 10 and 11 show the play badge on the thumbnail.
				holder.play_image.setVisibility(View.VISIBLE);

			}else{
				holder.play_image.setVisibility(View.GONE);
			}
		}else{
			holder.image.setVisibility(View.GONE);
			holder.play_image.setVisibility(View.GONE);
		}
		//是否显示新闻音频
		if (newsEntity.getContentType() == 13 && mIsAudio)
			holder.audio_image.setVisibility(View.VISIBLE);
		else
			holder.audio_image.setVisibility(View.GONE);
		//是否是图集
		if(newsEntity.getContentType() == 2){
			holder.imageCollectionIcon.setVisibility(View.VISIBLE);
			holder.imageCollectionText.setVisibility(View.VISIBLE);
			holder.imageCollectionText.setText(newsEntity.getImageCount()+"图");
		}else{
			holder.imageCollectionIcon.setVisibility(View.GONE);
			holder.imageCollectionText.setVisibility(View.GONE);
		}

		// In timeline mode the HH:mm label shows; otherwise the line, dot and label are all
		// hidden.
		if (mIs24Flag){
			holder.time_24_line_layout.setVisibility(View.VISIBLE);
			holder.time_24_image.setVisibility(View.VISIBLE);
			holder.time_24.setVisibility(View.VISIBLE);
			holder.time_24.setText(DateUtil.getStringDateTimeFromLong(newsEntity.getPublishTime(), "HH:mm"));
		}else{
			holder.time_24_line_layout.setVisibility(View.GONE);
			holder.time_24_image.setVisibility(View.GONE);
			holder.time_24.setVisibility(View.GONE);
		}

	}


    /**
     * Indents the first line of a title by 2 x 16dp + 4 x 3dp = 44dp, which is 132 px at density
     * 3, and leaves later lines unindented. Callers use it only where a text label shows next to
     * the title.
     */
    private SpannableString getSpannableString(CharSequence sequence) {
        SpannableString spannableString = new SpannableString(sequence);
        LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(CommonUtil.Dp2Px(aty, 16.0F) * 2 +
                CommonUtil.Dp2Px(aty, 3.0F) * 4, 0);
        // The span covers the whole text, so the margin applies however long the title is.
        spannableString.setSpan(span, 0, sequence.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public void setLiveConvertView(ViewHolder holder, final NewsEntity entity, final  int position) {
        // Binds types 7 and 8. Every step is inside one try block with an empty catch, so a
        // failure at any step silently skips the rest of this row's binding.
        try{
            holder.title.setVisibility(View.VISIBLE);
            holder.time.setVisibility(View.VISIBLE);
            holder.duration.setVisibility(View.VISIBLE);
            holder.video_bottom_layout.setVisibility(View.VISIBLE);
            holder.play_image.setVisibility(View.VISIBLE);
            // dtlive_mode "1" shows a static cover with no player, bottom bar or play button.
            // Otherwise the player shows in place of the cover.
            if (entity.getMapProperties()!=null&&"1".equals(entity.getMapProperties().get("dtlive_mode"))) {
                holder.image.setVisibility(View.VISIBLE);
                holder.videoplayer.setVisibility(View.GONE);
                holder.video_bottom_layout.setVisibility(View.GONE);
                holder.play_image.setVisibility(View.GONE);
            }
            else {
                holder.image.setVisibility(View.GONE);
                holder.videoplayer.setVisibility(View.VISIBLE);
            }

            // Cancels any countdown still writing into this start_time view from an earlier bind;
            // a new one is stored under the same key.
            CountDownTimer counter = mCountDownCounters.get(holder.start_time.hashCode());
            if(counter!=null) {
                counter.cancel();
            }
            holder.start_time.setVisibility(View.GONE);
            holder.yugao_tv.setVisibility(View.GONE);
            holder.order_iv.setVisibility(View.GONE);
            // status_flag "0" is an upcoming live: the status badge hides and the preview label
            // shows. The reservation button and start time show only with isLiveNotice, and
            // liveOrder "1" uses the reserved icon.
            if (entity.getMapProperties()!=null&&"0".equals(entity.getMapProperties().get("status_flag"))) {
                holder.status_image.setVisibility(View.GONE);
                holder.status_image.setImageResource(R.drawable.icon_yugao);
                holder.yugao_tv.setVisibility(View.VISIBLE);
                if (isLiveNotice) {
                    if ("1".equals(entity.getMapProperties().get("liveOrder"))) {
                        holder.order_iv.setImageResource(R.drawable.icon_live_ordered);
                    }
                    else {
                        holder.order_iv.setImageResource(R.drawable.icon_live_order);
                    }


                    // With no start date the reservation button just shows. With a start date, the
                    // formatted start text shows and the button stays hidden if that text says the
                    // live has already started.
                    if (!TextUtils.isEmpty((String) entity.getMapProperties().get("liveStartDate"))) {
                        String liveTimeText = DateUtil.getLiveTimeFormatText(DateUtil.getLongDate((String) entity.getMapProperties().get("liveStartDate")));
                        if (!"已开播".equals(liveTimeText)) {
                            holder.order_iv.setVisibility(View.VISIBLE);
                        }
                        holder.start_time.setText(liveTimeText);
                        holder.start_time.setVisibility(View.VISIBLE);

                        // A live starting today gets a once-per-second countdown to liveStartDate.
                        if (liveTimeText.startsWith("今天")) {
                            long duration = DateUtil.getLongDate((String) entity.getMapProperties().get("liveStartDate")) - System.currentTimeMillis();
                            CountDownTimer timer = new CountDownTimer(duration, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // The variable named second holds hours. For 3,725,000 ms:
                                    // hours 3725000 / 3600000 = 1, minutes 62 % 60 = 2, seconds
                                    // 3725 % 60 = 5, shown as 01:02:05 after the prefix.
                                    long second = millisUntilFinished/60/60/1000 % 24;
                                    long miniute = millisUntilFinished/60/1000 % 60;
                                    long s = millisUntilFinished/1000 % 60;
                                    holder.start_time.setText("剩余"+ String.format("%02d",second)+":"+String.format("%02d",miniute)+":"+String.format("%02d",s));
                                }

                                @Override
                                public void onFinish() {
                                    holder.start_time.setText("已开播");
                                    holder.order_iv.setVisibility(View.GONE);
                                }
                            }.start();
                            // The new timer is stored under the start_time key so the next bind of
                            // this view can cancel it.
                            mCountDownCounters.put(holder.start_time.hashCode(), timer);


                        }
                    }
                    else {
                        holder.order_iv.setVisibility(View.VISIBLE);
                    }
                }
            }
            else if (entity.getMapProperties()!=null&&"2".equals(entity.getMapProperties().get("status_flag"))) {
                holder.status_image.setVisibility(View.VISIBLE);
                holder.status_image.setImageResource(R.drawable.icon_huikan);
            }
            else {
                holder.status_image.setVisibility(View.GONE);
            }
            // Content types 3, 10 and 11 hide the duration.
            if (entity.getContentType() == 3 || entity.getContentType() == 10 || entity.getContentType() == 11) {
                holder.duration.setVisibility(View.GONE);
            }
            else {
                holder.duration.setVisibility(View.VISIBLE);
            }

            // A playing row hides every overlay except the title. A paused row hides the same
            // overlays but keeps the bottom bar.
            if (entity.isPlaying()) {
                holder.title.setVisibility(View.VISIBLE);
                holder.duration.setVisibility(View.GONE);
                holder.video_bottom_layout.setVisibility(View.GONE);
                holder.status_image.setVisibility(View.GONE);
                holder.play_image.setVisibility(View.GONE);
                holder.start_time.setVisibility(View.GONE);
                holder.yugao_tv.setVisibility(View.GONE);
            }
            else if (entity.isPause()) {
                holder.title.setVisibility(View.VISIBLE);
                holder.duration.setVisibility(View.GONE);
                holder.video_bottom_layout.setVisibility(View.VISIBLE);
                holder.status_image.setVisibility(View.GONE);
                holder.play_image.setVisibility(View.GONE);
                holder.start_time.setVisibility(View.GONE);
                holder.yugao_tv.setVisibility(View.GONE);
            }
            holder.title.setText(entity.getTitleForList());

            holder.commentImage.setVisibility(View.GONE);
            if (entity.getCommentNum() == 0) {
                holder.commentCount.setText("");
            }
            else {
                holder.commentCount.setText(entity.getCommentNum()+"评论");
            }
            setCategoryItem(entity,holder);
            // The storyId passed to setUp comes back as objects[1] in player events, which is how
            // the handler below finds the entity.
            if (entity.getStoryResource() != null && !TextUtils.isEmpty(entity.getStoryResource().getInfo())) {
                holder.videoplayer.setUp(entity.getStoryResource().getInfo()
                        , 1, "", entity.getStoryId());
                holder.videoplayer.setVideoSize(entity.getStoryResource().getTotalsize());
                holder.videoplayer.cast.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(aty, DLNACastActivity.class);
                        intent.putExtra("videoUrl", entity.getStoryResource().getInfo());
                        ActivityUtils.skipActivity((Activity) aty,intent);
                    }
                });
            }
            // The cover, the player thumbnail and a blurred player background all use the first
            // type-2 thumbnail; when there is none the defaults show.
            if (entity.getThumbnails()!=null && entity.getThumbnails().size()!=0) {
                String s = "";
                for (ThumbnailEntity entity1 : entity.getThumbnails()) {
                    if (entity1.getType() == 2) {
                        s = entity1.getThumbnailUrl();
                        break;
                    }
                }
                if (!TextUtils.isEmpty(s)) {
                    // This return also skips the time, click handlers and player events for this
                    // row.
                    if (SettingsState.getStateByKeyDefault(aty, "wifioadimage", false) && NetworkUtils.isMobileType(aty) && !ImageLoader.getInstance()
                            .getDiskCache().get(s).exists()) {
                        return;
                    }

                    Glide.with(aty).load(s).placeholder(R.drawable.icondefault_1xx).dontAnimate().into(holder.image);
                    Glide.with(aty).load(s).placeholder(R.drawable.icondefault_1xx).dontAnimate().into(
                            holder.videoplayer.thumbImageView);
                    // A bitmap blurred with BlurTransformation becomes the player's background,
                    // filling the area around the video.
                    Glide.with(aty).load(s)
                            .asBitmap()
                            .transform(new BlurTransformation(aty, 14, 2))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    BitmapDrawable bitmapDrawable = new BitmapDrawable(null, resource);
                                    holder.videoplayer.getVideoBg().setBackground(bitmapDrawable);
                                }
                            });
                }
                else {
                    holder.image.setImageResource(R.drawable.icondefault_1xx);
                    holder.videoplayer.thumbImageView.setImageResource(R.drawable.icondefault_1xx);
                }

            }
            holder.time.setText(DateUtil.getTimeFormatText(entity.getPublishTime()));


            // Reservation tap: the entity is saved for the callback, then liveOrder "1" cancels
            // and anything else reserves, using the storyId and type "6". onLoadDataFinish updates
            // liveOrder and refreshes.
            holder.order_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSelectedEntity = entity;

                    if (UserLogic.isLogin(aty)) {
                        User user = UserLogic.getLoginUserInfo(aty);
                        if ("1".equals(entity.getMapProperties().get("liveOrder"))) {
                            mLogic.unSubscribe(user.getUuid(), entity.getStoryId(), "6");
                        }
                        else {
                            mLogic.subscribe(user.getUuid(), entity.getStoryId(), "6");
                        }
                    }
                    else {
                        ActivityUtils.skipActivity((Activity) aty, MyLoginActivity.class);
                    }
                }
            });


            holder.videoplayer.setJcUserAction(new JCUserAction() {
                @Override
                public void onEvent(int type, String url, int screen, Object... objects) {
                    boolean isNext = false;
                    // Events with fewer than two extras are ignored; objects[1] is the storyId
                    // given to setUp.
                    if (objects.length < 2) return;
                    int pos = 0;
                    // Walks the whole list. The matching entity gets the new state and every other
                    // entity is reset to neither playing nor paused. pos counts the entries before
                    // the match, so it ends up as the match's index.
                    for(NewsEntity entity_ : mNewsList) {
                        if (objects[1].equals(entity_.getStoryId())) {
                            if (mGetPosHandler!=null) {
                                mGetPosHandler.getPos(pos);
                            }
                            if (mGetStoryIdHandler!=null) {
                                mGetStoryIdHandler.getStoryId(entity_.getStoryId());
                            }
                            // Event mapping: 3 pauses; 13 stops and reports the stop; 7 only
                            // reports a click; 0, 2, 4 and 101 mark playing; 6 pauses, reports the
                            // stop and asks for the next video.
                            switch (type) {
                                case 3:
                                    entity_.setPlaying(false);
                                    entity_.setPause(true);
                                    break;
                                case 13:
                                    entity_.setPlaying(false);
                                    entity_.setPause(false);
                                    // The stop is reported only while a start is still open and
                                    // CommonUtil.setByteDance_Video_Exit accepts the duration for
                                    // mByteDanceEntity.
                                    if (isStartByteDancePoint && CommonUtil.setByteDance_Video_Exit(mByteDanceEntity,CommonUtil.getReadDuration())) {
                                        isStartByteDancePoint = false;
                                        ByteDanceUtil.setByteDance_video_stop(aty,mByteDanceEntity);
                                    }
                                    break;
                                case 7:
                                    ByteDanceUtil.setByteDance_click_content(aty,false,position+1,mChannelName + "_" + mColumnName, "",entity_);
                                    break;
                                case 4:
                                case 2:
                                case 101:
                                case 0:
                                    entity_.setPlaying(true);
                                    entity_.setPause(false);
                                    // Only event 0 reports a start. isAutoPlay picks auto-play or
                                    // manual reporting and is used up. The entity becomes
                                    // mByteDanceEntity and isStartByteDancePoint is set, so the
                                    // matching stop is reported once.
                                    if (type == 0) {
                                        ByteDanceUtil.setByteDance_Video_Play(isAutoPlay,entity_);
                                        if (!isAutoPlay) {
                                            ByteDanceUtil.setByteDance_click_content(aty,false,position+1,mChannelName + "_" + mColumnName, "",entity_);
                                            ByteDanceUtil.setByteDance_video_play(aty, mChannelName + "_" +mColumnName,position+1,entity_);
                                        }
                                        else {
                                            ByteDanceUtil.setByteDance_video_auto_play(aty,mChannelName + "_" + mColumnName,position+1, entity_);
                                            isAutoPlay = false;
                                        }
                                        mByteDanceEntity = entity_;
                                        isStartByteDancePoint = true;
                                    }
                                    break;
                                case 6:
                                    entity_.setPlaying(false);
                                    entity_.setPause(true);
                                    if (isStartByteDancePoint && CommonUtil.setByteDance_Video_Exit(mByteDanceEntity,CommonUtil.getReadDuration())) {
                                        isStartByteDancePoint = false;
                                        ByteDanceUtil.setByteDance_video_stop(aty,mByteDanceEntity);
                                    }
                                    isNext = true;
                                    break;
                            }
                        }
                        else {
                            entity_.setPlaying(false);
                            entity_.setPause(false);
                            pos ++;
                        }
                    }
                    // After a finished video (event 6) with TabActivity.mNetworkType 0 the host is
                    // asked for the next one; in every other case the list refreshes so each row
                    // redraws with its new flags.
                    if (isNext&&TabActivity.mNetworkType==0) {
                        if (mPlayNextVideoHandler!=null) {
                            mPlayNextVideoHandler.playNext();
                        }
                    }
                    else {
                        notifyDataSetChanged();
                    }

                }
            });
            // Title tap: content type 11 opens NewsDetailLiveActivity, anything else
            // NewsDetailActivity. A read record is saved only while a network is available.
            holder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent;
                    if (entity.getContentType() == 11) {
                        intent = new Intent(aty, NewsDetailLiveActivity.class);
                    }
                    else {
                        intent = new Intent(aty, NewsDetailActivity.class);
                    }
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable(
                            "ServiceEntity",
                            entity);
                    intent.putExtras(mBundle);
                    aty.startActivity(intent);
                    ((Activity) aty).overridePendingTransition(
                            R.anim.in_from_right, R.anim.out_to_left);
                    if (NetworkUtils.isNetworkAvailable(aty)) {
                        mLogic.saveReadRecord(entity);
                    }
                }
            });
            if (entity.getStoryResource()!=null&&!TextUtils.isEmpty(entity.getStoryResource().getDisDuration())) {
                holder.duration.setText(entity.getStoryResource().getDisDuration());
            }

            holder.service_list_item_summary.setText(entity.getDescription());
            // The arrow toggles the summary layout and swaps between the up and down icons.
            holder.service_list_item_down_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.service_list_item_summary_layout.getVisibility() == View.VISIBLE) {
                        holder.service_list_item_summary_layout.setVisibility(View.GONE);
                        holder.service_list_item_down_image.setImageResource(R.drawable.down);
                    }
                    else {
                        holder.service_list_item_summary_layout.setVisibility(View.VISIBLE);
                        holder.service_list_item_down_image.setImageResource(R.drawable.up);
                    }
                }
            });
            // The three share buttons call CommonUtil.shareSingle with fixed SHARE_MEDIA targets,
            // and results come back to umShareListener.
            holder.weixin_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.shareSingle((Activity)aty,entity,"",umShareListener, SHARE_MEDIA.WEIXIN);
                }
            });
            holder.weixin_circle_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.shareSingle((Activity)aty,entity,"",umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                }
            });
            holder.weibo_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.shareSingle((Activity)aty,entity,"",umShareListener, SHARE_MEDIA.SINA);
                }
            });
            // When logged in, the favourite state is checked first and the dialog opens from the
            // check result or its error. When logged out, it opens straight away as not
            // favourited.
            holder.service_list_item_share_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectedEntity = entity;

                    if (UserLogic.isLogin(aty)) {
                        User user = UserLogic.getLoginUserInfo(aty);
                        mServiceLogic.checkStoreInfo(entity, user);
                    }
                    else {
                        show(entity, false);
                    }

                }
            });
            // The play state is applied again on each bind: a playing entity plays and becomes
            // mPlayingVideoPlayer, and a paused one pauses. A "netWorkChange" status shows the
            // mobile-data dialog once and is then cleared.
            if (entity.isPlaying()) {
                holder.videoplayer.playVideo(false);
                mPlayingVideoPlayer = holder.videoplayer;
            }
            else if(entity.isPause()){
                holder.videoplayer.pauseVideo();
                if ("netWorkChange".equals(entity.getStatus())) {
                    entity.setStatus("");
                    holder.videoplayer.showWifiDialog(0);
                }
            }
            else {
                holder.videoplayer.closeWifiDialog();
            }
        }catch(Exception e){
        }

    }

	public void setLiveNormalConvertView(final ViewHolder holder,
			final NewsEntity entity, final int position, boolean isGray) {
		// Binds type 9. It uses the same empty catch as setLiveConvertView, so a failure skips the
		// rest of the row.
		try {
			// Grey also covers the player's own thumbnail view.
			if (isGray) {
				holder.image.setColorFilter(mGrayFilter);
				holder.commentImage.setColorFilter(mGrayFilter);
				holder.styleImage.setColorFilter(mGrayFilter);
				holder.videoplayer.thumbImageView.setColorFilter(mGrayFilter);
			} else {
				holder.image.setColorFilter(null);
				holder.commentImage.setColorFilter(null);
				holder.styleImage.setColorFilter(null);
				holder.videoplayer.thumbImageView.setColorFilter(null);
			}

			if (mIs24Flag) {
				// 24小时
				holder.time_24_line_layout.setVisibility(View.VISIBLE);
				holder.time_24_image.setVisibility(View.VISIBLE);
				holder.time_24.setVisibility(View.VISIBLE);

				// Timeline mode sizes the cover and player to width_24_time and a height from the
				// cover ratio: 891 x 495 with ratio 0.5555556.
				int height = getImageHeight(entity, width_24_time);
				holder.image
						.setLayoutParams(new RelativeLayout.LayoutParams(
								width_24_time, height));

				holder.videoplayer
						.setLayoutParams(new RelativeLayout.LayoutParams(
								width_24_time, height));

				holder.time_24.setText(DateUtil.getStringDateTimeFromLong(
						entity.getPublishTime(), "HH:mm"));
			} else {
				// 非24小时
				holder.time_24_line_layout.setVisibility(View.GONE);
				holder.time_24_image.setVisibility(View.GONE);
				holder.time_24.setVisibility(View.GONE);

				// Outside timeline mode both use width2 and the ratio height, for example 990 x
				// 550.
				int height = getImageHeight(entity, width2);
				holder.image.setLayoutParams(new RelativeLayout.LayoutParams(
						width2, height));
				holder.videoplayer
						.setLayoutParams(new RelativeLayout.LayoutParams(
								width2, height));
			}
			// Every overlay is reset to visible first, and the branches below hide what each case
			// does not need.
			holder.duration.setVisibility(View.VISIBLE);
			holder.video_bottom_layout.setVisibility(View.VISIBLE);
			holder.duration2.setVisibility(View.VISIBLE);
			holder.play_image.setVisibility(View.VISIBLE);
			holder.service_list_item_title_layout.setVisibility(View.VISIBLE);
			holder.service_list_item_comment_layout.setVisibility(View.VISIBLE);
			holder.service_list_item_title_layout2.setVisibility(View.GONE);
			int image_width = 0;
			int image_height = 0;
			// Strip cell size: "15" and "16" use their own sizes and title styles; anything else
			// uses width_transverse x height_transverse (660 x 366).
			if ("15".equals(mTransverseType)) {
				image_width = width_transverse4;
				image_height = height_transverse4;
				holder.title2.setGravity(Gravity.LEFT);
				holder.title2.setTextAppearance(aty,
						R.style.newsTitle6);
				holder.title2.setMaxLines(2);
				holder.title2.setEllipsize(TruncateAt.END);
				holder.time2.setVisibility(View.VISIBLE);
			} else if ("16".equals(mTransverseType)) {
				image_width = width_transverse5;
				image_height = height_transverse5;
				holder.title2.setGravity(Gravity.LEFT);
				holder.title2.setTextAppearance(aty,
						R.style.newsTitle6);
				holder.title2.setMaxLines(2);
				holder.title2.setEllipsize(TruncateAt.END);
				holder.time2.setVisibility(View.GONE);
			} else {
				image_width = width_transverse;
				image_height = height_transverse;
				holder.title2.setGravity(Gravity.LEFT);
				holder.title2.setTextAppearance(aty,
						R.style.newsTitle2);
				holder.title2.setMaxLines(2);
				holder.title2.setEllipsize(TruncateAt.END);
				holder.time2.setVisibility(View.GONE);
			}
			// 直播模式
			if (entity
					.getMapProperties() != null
					&& "1".equals(entity
							.getMapProperties().get("dtlive_mode"))) {
				// dtlive_mode "1" always shows the static cover, resized to the cell inside a
				// strip, and hides the player and its overlays.
				holder.image.setVisibility(View.VISIBLE);
				if (mIsTransverse) {
					holder.service_list_item_title_layout
							.setVisibility(View.GONE);
					holder.service_list_item_title_layout2
							.setVisibility(View.VISIBLE);
					
					holder.image
							.setLayoutParams(new RelativeLayout.LayoutParams(
									image_width, image_height));
					holder.title2
							.setLayoutParams(new RelativeLayout.LayoutParams(
									image_width, LayoutParams.WRAP_CONTENT));
					
					holder.divide_line_bottom
							.setVisibility(View.GONE);
				} 
				holder.videoplayer.setVisibility(View.GONE);
				holder.video_bottom_layout.setVisibility(View.GONE);
				holder.play_image.setVisibility(View.GONE);
			} else {
				// Without dtlive_mode, a row inside a strip shows only a static cover. Outside a
				// strip the inline player shows and the outer duration hides.
				if (mIsTransverse) {
					holder.service_list_item_title_layout
							.setVisibility(View.GONE);
					holder.service_list_item_title_layout2
							.setVisibility(View.VISIBLE);
					
					holder.image
							.setLayoutParams(new RelativeLayout.LayoutParams(
									image_width, image_height));
					holder.title2
							.setLayoutParams(new RelativeLayout.LayoutParams(
									image_width,  LayoutParams.WRAP_CONTENT));
					
					holder.divide_line_bottom
							.setVisibility(View.GONE);
					holder.image.setVisibility(View.VISIBLE);
					holder.videoplayer.setVisibility(View.GONE);
					holder.duration2.setVisibility(View.GONE);

				} else {
					// 直接播放
					holder.image.setVisibility(View.GONE);
					holder.videoplayer.setVisibility(View.VISIBLE);
					holder.duration.setVisibility(View.GONE);
				}
			}
			// Strip cells hide the comment bar, hold the title and item to the cell width, put
			// 15dp on the left and on the right of the last cell, and pin a 30dp bottom bar to the
			// bottom of media_layout.
			if (mIsTransverse) {
				holder.service_list_item_comment_layout.setVisibility(View.GONE);
				holder.service_list_item_title_layout2.getLayoutParams().width = image_width;
				holder.service_list_item_title_layout2.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
				holder.item_layout
				.setLayoutParams(new LinearLayout.LayoutParams(
								image_width, LayoutParams.WRAP_CONTENT));
				// 横向滚动
				LinearLayout.LayoutParams item_params = (LinearLayout.LayoutParams) holder.item_layout.getLayoutParams();
				item_params.leftMargin = CommonUtil.Dp2Px(aty, 15);
				if(entity.getStoryId().equals(mNewsList.get(mNewsList.size() - 1).getStoryId())){
					item_params.rightMargin = CommonUtil.Dp2Px(aty, 15);
				}else{
					item_params.rightMargin = 0;
				}	
				holder.item_layout.setLayoutParams(item_params);
				
				holder.service_list_item_layout
						.getLayoutParams().width = image_width;
				holder.service_list_item_layout
						.getLayoutParams().height = image_height;
				RelativeLayout.LayoutParams video_bottom_params = (RelativeLayout.LayoutParams) holder.video_bottom_layout
						.getLayoutParams();
				video_bottom_params.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.media_layout);
				video_bottom_params.width = image_width;
				video_bottom_params.height = CommonUtil.Dp2Px(aty, 30);
				holder.video_bottom_layout.setLayoutParams(video_bottom_params);
			}
			// 状态
			if (entity
					.getMapProperties() != null
					&& "0".equals(entity
							.getMapProperties().get("status_flag"))) {
				// status_flag "0" shows the preview badge and "2" the replay badge; any other
				// value hides it.
				holder.status_image.setVisibility(View.VISIBLE);
				holder.status_image.setImageResource(R.drawable.icon_yugao);
			} else if (entity
					.getMapProperties() != null
					&& "2".equals(entity
							.getMapProperties().get("status_flag"))) {
				holder.status_image.setVisibility(View.VISIBLE);
				holder.status_image.setImageResource(R.drawable.icon_huikan);
			} else {
				holder.status_image.setVisibility(View.GONE);
			}
			// Content types 3, 10 and 11 hide the duration and bottom bar.
			if (entity.getContentType() == 3
					|| entity.getContentType() == 10
					|| entity.getContentType() == 11) {
				holder.duration.setVisibility(View.GONE);
				holder.video_bottom_layout.setVisibility(View.GONE);
			}
			// Playing and paused rows hide all overlays, so only the player's own controls show.
			if (entity.isPlaying()) {
				holder.duration.setVisibility(View.GONE);
				holder.video_bottom_layout.setVisibility(View.GONE);
				holder.status_image.setVisibility(View.GONE);
				holder.play_image.setVisibility(View.GONE);
			} else if (entity.isPause()) {
				holder.duration.setVisibility(View.GONE);
				holder.video_bottom_layout.setVisibility(View.GONE);
				holder.status_image.setVisibility(View.GONE);
				holder.play_image.setVisibility(View.GONE);
			}
			// Search rows show the highlighted title in the main title; title2 in strips always
			// uses the plain title.
			if (isSearch
					&& !TextUtils.isEmpty(entity.getHighlightTitle())) {
				holder.title.setText(Html.fromHtml(entity.getHighlightTitle()));
			} else {
				holder.title.setText(entity.getTitleForList());
			}
			holder.title2.setText(entity.getTitleForList());

			holder.commentImage.setVisibility(View.GONE);
			if (entity.getCommentNum() == 0) {
				holder.commentCount.setText("");
			} else {
				holder.commentCount.setText(entity.getCommentNum() + "评论");
			}
			holder.time.setText(DateUtil.getTimeFormatText(entity
					.getPublishTime()));
			holder.time2.setText(DateUtil.getTimeFormatText(entity
					.getPublishTime()));

			// A player source is set only when the resource has info; its storyId comes back in
			// the player events.
			if (entity.getStoryResource() != null
					&& !TextUtils
							.isEmpty(entity.getStoryResource().getInfo())) {
				holder.videoplayer.setUp(entity.getStoryResource().getInfo(),
						1, "", entity.getStoryId()); // 设置播放链接和播放类型
				holder.videoplayer.setVideoSize(entity
						.getStoryResource().getTotalsize());
				holder.videoplayer.cast
						.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent = new Intent(aty,
										DLNACastActivity.class);
								intent.putExtra("videoUrl", entity.getStoryResource().getInfo());
								ActivityUtils.skipActivity(
										(Activity) aty, intent);
							}
						});
			}
			
			setCategoryItem(entity, holder);

			// Picks the first type-2 thumbnail for the cover, the player thumbnail and the blurred
			// player background.
			String imgUrl = "";
			if (entity.getThumbnails() != null
					&& entity.getThumbnails().size() != 0) {
				for (ThumbnailEntity o : entity.getThumbnails()) {
					if (o.getType() == 2) {
						imgUrl = o.getThumbnailUrl();
						break;
					}
				}
				if (!TextUtils.isEmpty(imgUrl)) {
					if (SettingsState.getStateByKeyDefault(aty,
							"wifioadimage", false)
							&& NetworkUtils.isMobileType(aty)
							&& !ImageLoader.getInstance()
									.getDiskCache().get(imgUrl).exists()) {
						// image not cached and only loaded over wifi
						return;
					} else {
						CommonUtil.setImageView(aty, imgUrl,
								R.drawable.icondefault_1xx,
								holder.image);
						CommonUtil.setImageView(aty, imgUrl,
								R.drawable.icondefault_1xx,
								holder.videoplayer.thumbImageView);
						Glide.with(aty).load(imgUrl).asBitmap().transform(	new BlurTransformation(aty, 14, 2)).into(new SimpleTarget<Bitmap>() {
							
							@Override
							public void onResourceReady(Bitmap bitmap,
									GlideAnimation<? super Bitmap> arg1) {
								Drawable d = new BitmapDrawable(null, bitmap);
								holder.videoplayer.getVideoBg().setBackground(d);
							}
						});
						
						// Strip cells also paint the blurred cover behind the whole cell.
						if (mIsTransverse) {
							CommonUtil.setBlurBackground(aty, imgUrl,
									holder.service_list_item_layout);
						}
					}
				} else {
					holder.image
							.setImageResource(R.drawable.icondefault_1xx); 
					holder.videoplayer.thumbImageView
							.setImageResource(R.drawable.icondefault_1xx); 
				}
			}
			// The video bottom background gets a 5dp rounded bottom only when the current
			// pattern's story has coverRounded 1; otherwise it keeps the drawable the layout set.
			if (Constant.mCurrentPattern != null) {
				if (Constant.mCurrentPattern.getStory() != null) {
					if (Constant.mCurrentPattern.getStory()
							.getCoverRounded() == 1) {
						// 0代表无图片圆角，1代表有图片圆角
						Glide.with(aty)
								.load(R.drawable.video_bottom_bg)
								.bitmapTransform(
										new MultiTransformation<Bitmap>(
												new CenterCrop(aty),
												new RoundedCornersTransformation(
														aty, CommonUtil
																.Dp2Px(
																		aty,
																		5),
														0, CornerType.BOTTOM)))
								.dontAnimate()
								.into(holder.video_bottom_bg);
					}
				}
			}
			// Sub-list rows force a static cover of width_sub_list x ratio height (900 x 500 with
			// ratio 0.5555556) and hide the player.
			if (mIsSubList) {
				holder.image.setVisibility(View.VISIBLE);
				holder.image
						.setLayoutParams(new RelativeLayout.LayoutParams(
								width_sub_list, 
								getImageHeight(entity, width_sub_list)));
				holder.videoplayer.setVisibility(View.GONE);
			}
			// Player callbacks and the restore of the play state are set only on top-level rows;
			// cells in strips and sub-lists never show a playing video.
			if (!mIsTransverse && !mIsSubList) {
				holder.videoplayer.setJcUserAction(new JCUserAction() {

					@Override
					public void onEvent(int type, String url, int screen,
							Object... objects) {
						boolean isAuto = false;
						if (objects.length >= 2) {
							int i = 0;
							// Same walk as in setLiveConvertView: the match skips i++ through
							// continue, so i is its index, and every other entity is reset.
							for (NewsEntity o : mNewsList) {
								if (objects[1].equals(o.getStoryId())) {
									if (mGetPosHandler != null) {
										mGetPosHandler.getPos(i);
									}
									if (mGetStoryIdHandler != null) {
										mGetStoryIdHandler.getStoryId(o
												.getStoryId());
									}
									// user action codes reported by the video player
									switch (type) {
									case 0:
									case 2:
									case 4:
									case 101:
										o.setPlaying(true);
										o.setPause(false);
										if (type == 0) {
											ByteDanceUtil.setByteDance_Video_Play(isAutoPlay, o);
											
											if (!isAutoPlay) {
												ByteDanceUtil.setByteDance_click_content(aty, false, position + 1, mChannelName + "_" + mColumnName, "", o);
												ByteDanceUtil.setByteDance_video_play(aty, mChannelName + "_" + mColumnName, position + 1, o);
											} else {
												ByteDanceUtil.setByteDance_video_auto_play(aty, mChannelName + "_" + mColumnName, position + 1, o);
												isAutoPlay = false;
											}
											
											mByteDanceEntity = o;
											isStartByteDancePoint = true;
										}
										break;
									case 3:
										o.setPlaying(false);
										o.setPause(true);
										break;
									case 6:
										o.setPlaying(false);
										o.setPause(true);
										if (isStartByteDancePoint && CommonUtil.setByteDance_Video_Exit(mByteDanceEntity, CommonUtil.getReadDuration())) {
											isStartByteDancePoint = false;
											ByteDanceUtil.setByteDance_video_stop(aty, mByteDanceEntity);
										}
										isAuto = true;
										break;
									case 7:
										ByteDanceUtil.setByteDance_click_content(aty, false, position + 1, mChannelName + "_" + mColumnName, "", o);
										break;
									case 13:
										o.setPlaying(false);
										o.setPause(false);
										if (isStartByteDancePoint && CommonUtil.setByteDance_Video_Exit(mByteDanceEntity, CommonUtil.getReadDuration())) {
											isStartByteDancePoint = false;
											ByteDanceUtil.setByteDance_video_stop(aty, mByteDanceEntity);
										}
										break;
									default:
										break;
									}
									continue;
								}
								o.setPlaying(false);
								o.setPause(false);
								i++;
							}
							// isAuto is set only by event 6. It asks the host for the next video
							// when TabActivity.mNetworkType is 0, and otherwise the list
							// refreshes.
							if (isAuto && TabActivity.mNetworkType == 0) {
								if (mPlayNextVideoHandler != null) {
									mPlayNextVideoHandler.playNext();
								}
							} else {
								notifyDataSetChanged();
							}
						}
					}
				});
				// Applies the play state again on this bind: play and remember the player, pause
				// and show the mobile-data dialog once for "netWorkChange", or close that dialog.
				if (entity.isPlaying()) {
					holder.videoplayer.playVideo(false);
					mPlayingVideoPlayer = holder.videoplayer;
				} else if (entity.isPause()) {
					holder.videoplayer.pauseVideo();
					if ("netWorkChange".equals(entity.getStatus())) {
						entity.setStatus("");
						holder.videoplayer
								.showWifiDialog(0);
					}
				} else {
					holder.videoplayer.closeWifiDialog();
				}
			}
			// The duration overlays show the resource's display duration when it has one;
			// otherwise they keep the layout's text.
			if (entity.getStoryResource() != null
					&& !TextUtils
							.isEmpty(entity.getStoryResource().getDisDuration())) {
				holder.duration.setText(entity.getStoryResource().getDisDuration());
				holder.duration2.setText(entity.getStoryResource().getDisDuration());
			}
			// subColumnFlag "1" hides the title and comment bars after everything else has been
			// set.
			if (entity
				.getMapProperties() != null
				&& "1".equals(entity
						.getMapProperties().get("subColumnFlag"))) {
				holder.service_list_item_title_layout.setVisibility(View.GONE);
				holder.service_list_item_comment_layout.setVisibility(View.GONE);
			}
		} catch (Exception e) {

		}
	}
	
	/**
	 * Height for a given width. A numeric "coverRatio" wins, then "coverLargeRatio" of "11:4" or
	 * "9:5", then "coverLargeRatio" parsed as a number. Any failure, including a missing property,
	 * falls back to 9/16. With width 990: coverRatio 0.5555556 gives 550, 11:4 gives 360, 9:5
	 * gives 550, nothing set gives 556.
	 */
	private int getImageHeight(NewsEntity o, int width_24_time) {
		int height = 0;
		try {
			float ratio = 0;
			if (!TextUtils.isEmpty((String) o.getMapProperties().get(
					"coverRatio"))) {
				ratio = Float.valueOf((String) o.getMapProperties().get(
						"coverRatio"));
			} else if ("11:4".equals((String) o.getMapProperties().get(
					"coverLargeRatio"))) {
				// Fixed ratios use integer maths: 990 * 4 / 11 = 360.
				return width_24_time * 4 / 11;
			} else if ("9:5".equals((String) o.getMapProperties().get(
					"coverLargeRatio"))) {
				return width_24_time * 5 / 9;
			} else {
				ratio = Float.valueOf((String) o.getMapProperties().get(
						"coverLargeRatio"));
			}
			// The cast cuts off the fraction: 990 x 0.5555556 = 550.00004 becomes 550.
			height = (int) (width_24_time * ratio);
		} catch (Exception e2) {
			// Float.valueOf throws on a null or non-numeric ratio, and so does a null map, and all
			// of them land here: 990 * 9 / 16 = 556.
			height = width_24_time * 9 / 16;
		}
		return height;
	}



    private void show(final NewsEntity entity, final boolean mIsStoredFlag ) {
        // The state is copied into the field so the callbacks can change it while the dialog is
        // open.
        this.mIsStoredFlag = mIsStoredFlag;

        // Bottom sheet with share targets, favourite, copy link and an optional poster entry.
        final Dialog bottomDialog = new Dialog(aty, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(aty).inflate(R.layout.share_list_item, null);

        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // The content is stretched to the full screen width.
        layoutParams.width = aty.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams_ = dialogWindow.getAttributes(); // 获取窗口属性

        // The window sits 5 px above the bottom at 0.8 alpha.
        layoutParams_.y = 5; // 对话框距离底部的距离
        layoutParams_.alpha = 0.8f; // 透明度
        dialogWindow.setAttributes(layoutParams_);


        // Each share target calls CommonUtil.shareSingle and then dismisses the dialog.
        LinearLayout qqLayout = bottomDialog.findViewById(R.id.qq_LinearLayout);
        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进行分享操作
                CommonUtil.shareSingle((Activity) aty, entity, "", umShareListener, SHARE_MEDIA.QQ);
                bottomDialog.dismiss();
            }
        });

        LinearLayout weixinLayout = bottomDialog.findViewById(R.id.weixin_LinearLayout);
        weixinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle((Activity) aty, entity, "", umShareListener, SHARE_MEDIA.WEIXIN);
                bottomDialog.dismiss();
            }
        });

        LinearLayout weixinCircleLayout = bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
        weixinCircleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle((Activity) aty, entity, "", umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                bottomDialog.dismiss();
            }
        });

        LinearLayout weiboLayout = bottomDialog.findViewById(R.id.weibo_LinearLayout);
        weiboLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle((Activity) aty, entity, "", umShareListener, SHARE_MEDIA.SINA);
                bottomDialog.dismiss();
            }
        });

        // mBtnStore keeps the favourite icon so launchData and onLoadDataFinish can swap it later.
        final LinearLayout btnStoreButton = bottomDialog.findViewById(R.id.shoucang_LinearLayout);
        mBtnStore = bottomDialog.findViewById(R.id.shoucang_image);
        if (mIsStoredFlag) {
            mBtnStore.setImageResource(R.drawable.icon_collection_selected);
        } else {
            mBtnStore.setImageResource(R.drawable.icon_collection);
        }
        // The click reads CommonListAdapter.this.mIsStoredFlag at tap time rather than the
        // parameter, so a state changed by a callback is used.
        btnStoreButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //进行收藏操作
                btnStoreClick(entity, CommonListAdapter.this.mIsStoredFlag, bottomDialog);
                bottomDialog.dismiss();
            }
        });

        // Copies the entity's shareUrl to the clipboard, dismisses the dialog, shows a toast and
        // reports the copy through ByteDanceUtil.
        LinearLayout copyLayout = bottomDialog.findViewById(R.id.copy_url_LinearLayout);
        copyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 复制回链到剪贴板
                ClipboardManager cmb = (ClipboardManager) aty.getSystemService(aty.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", entity.getShareUrl());
                cmb.setPrimaryClip(clipData);
                bottomDialog.dismiss();

                Toast.makeText(aty, "已复制链接到剪贴板", Toast.LENGTH_SHORT).show();
                // 头条数据统计
                ByteDanceUtil.setByteDance_TransmitType(entity, "复制链接");

            }
        });

        // The poster entry opens HaibaoActivity with the entity and shows only when "posterFlag"
        // is "1".
        final LinearLayout haibaoLayout = bottomDialog.findViewById(R.id.haibao_LinearLayout);
        haibaoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进行海报分享操作
                Intent intent = new Intent(aty, HaibaoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity", entity);
                intent.putExtras(bundle);
                aty.startActivity(intent);
                bottomDialog.dismiss();
            }
        });

        if (entity.getMapProperties()!=null && "1".equals(entity.getMapProperties().get("posterFlag"))){
            haibaoLayout.setVisibility(View.VISIBLE);
        }else {
            haibaoLayout.setVisibility(View.GONE);
        }


        // The grey-mode helpers run after show(), once the dialog window exists.
        bottomDialog.show();
        CommonUtil.setGrayMode(bottomDialog);
        CommonUtil.setGrayMode_AllTab(bottomDialog);
    }

    /**
     * When logged in, a favourited article is removed through UserLogic and the answer arrives in
     * launchData or launchDataError. Otherwise ServiceLogic.commitStoreInfo adds it and reports
     * through onLoadDataFinish(StatusCommitStore).
     */
    private void btnStoreClick(NewsEntity mServiceEntity, boolean mIsStoredFlag, Dialog dialog) {
        // 判断是否登录
        if (UserLogic.isLogin(aty)) {
            User currentUser = UserLogic.getLoginUserInfo(aty);

            // 进行收藏操作
            if (mIsStoredFlag) {
                // 已收藏,需要进行取消收藏操作

                Map<String, String> parems = new HashMap<String, String>();
                // The cancel request carries the device id, storyId, channel id and the storyId
                // again as articleIds.
                parems.put(Constant.KEY_UDID, CommonUtil.getMachineId(aty));
                parems.put("storyId", mServiceEntity.getStoryId());
                // One fixed channel id is swapped for another before sending; every other channel
                // id is sent as it is.
                parems.put("channelId", "5b165687a010550e5ddc0e6b".equals(mServiceEntity.getChannelId())?"6a06cd19e4b05731cf1d1b70": mServiceEntity.getChannelId());
                parems.put("articleIds", mServiceEntity.getStoryId());
                String url = "https://interact.news.example/uis/api/v1/private/favorite-articles";
                mUserLogic.cancelUserStore(mInflater.getContext(), parems,url);
            } else {
                // 未收藏，则调用收藏添加接口
                mServiceLogic.commitStoreInfo(mServiceEntity, currentUser);
            }

        } else {
            // 未登录，登录后再收藏
            ActivityUtils.skipActivity((Activity) aty, MyLoginActivity.class);
       // When logged out, the login screen opens and the dialog is dismissed.
       dialog.dismiss();


        }
    }

    // 取消收藏成功
    @Override
    public void launchData(Object o, Object o1, Object o2) {
        // Success of the favourite cancel: shows the cancelled toast, resets the icon and clears
        // the field, so the next store tap adds the favourite again.
        Toast.makeText(aty, aty.getResources().getString(R.string.store_cancel), Toast.LENGTH_SHORT).show();
        mBtnStore.setImageResource(R.drawable.icon_collection);
        mIsStoredFlag = false;
    }

    @Override
    public void launchDataError(ErrorInfo info) {
        // Any failure of the favourite cancel shows the server's message.
        Toast.makeText(aty, info.getErrorMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object o, int code, String msg,
            Map<String, Object> map) {
        // StatusCommitStore marks the favourite and shows the success toast. StatusCheckStore
        // opens the dialog, with code 0 meaning not favourited and any other code favourited.
        switch (status) {
            case StatusCommitStore:
                // 收藏成功
                mBtnStore.setImageResource(R.drawable.icon_collection_selected);
                mIsStoredFlag = true;
                Toast.makeText(aty, aty.getResources().getString(R.string.store_success), Toast.LENGTH_SHORT).show();
                break;
            case StatusCheckStore:
                // 0 表示未收藏
                if (code == 0) {
                    show(mSelectedEntity, false);
                } else {
                    show(mSelectedEntity, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int code, String msg) {
        // A failed commit only shows a toast. A failed check still opens the dialog, as not
        // favourited.
        switch (status) {
            case StatusCommitStore:
                Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                break;
            case StatusCheckStore:
                show(mSelectedEntity, false);
                break;
            default:
                break;
        }
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object o, int code, String msg, String msg2) {
        // Reservation results set liveOrder on mSelectedEntity only for code 0, but the list
        // refreshes either way so the button redraws.
        switch (status) {
            case StatusLiveOrder:
                if (code == 0) {
                    mSelectedEntity.getMapProperties().put("liveOrder", "1");
                }
                notifyDataSetChanged();
                break;
            case StatusLiveOrderCancel:
                if (code == 0) {
                    mSelectedEntity.getMapProperties().put("liveOrder", "0");
                }
                notifyDataSetChanged();
                break;
            // Follow results refresh the list, then update the user's follow list from the
            // returned account and its followed flag when someone is logged in.
            case StatusSubscribeBjh:
            case StatusUnSubscribeBjh:
                notifyDataSetChanged();
                if (o != null) {
                    BjhEntity bjhEntity = (BjhEntity) o;
                    if (UserLogic.isLogin(aty)) {
                        User currentUser = UserLogic.getLoginUserInfo(aty);
                        CommonUtil.changeMyFocusList(aty, currentUser.getUuid(), bjhEntity.getUuid(), 0,
                                bjhEntity.getName(), bjhEntity.getAvatarUrl(), bjhEntity.getFollowed() == 1);
                    }
                }
                break;
            case StatusSubscribe:
            case StatusUnsubscribe:
                {
                    // 更新本地保存的栏目订阅状态
                    Map categoryMap = (Map) mSelectedEntity.getMapProperties().get("nrcRCategory");
                    // Subscribe results update the selected entity's local category record, which
                    // needs an "nrcRCategory" map with a "uuid". With no record the list just
                    // refreshes.
                    List<AllCategoryEntity> category = mNewsDao.getCategory("6a06cd19e4b05731cf1d1b70",
                            (String) categoryMap.get("uuid"));
                    if (category == null || category.isEmpty()) {
                        notifyDataSetChanged();
                        break;
                    }
                    // The stored flag becomes "1" after a subscribe and "0" after an unsubscribe.
                    // It is then saved to the category and recently subscribed stores before the
                    // refresh.
                    if (status == NewsLogic.NewsLoadStatus.StatusSubscribe) {
                        category.get(0).setIsSubscribed("1");
                    } else {
                        category.get(0).setIsSubscribed("0");
                    }
                    mNewsDao.saveCategory(category.get(0));
                    mNewsDao.saveRecentSubscribedCategory(category.get(0));
                    notifyDataSetChanged();
                    // The follow list update uses type 3 and assumes a logged-in user, which the
                    // subscribe tap already made sure of.
                    User currentUser = UserLogic.getLoginUserInfo(aty);
                    CommonUtil.changeMyFocusList(aty, currentUser.getUuid(), category.get(0).getUuid(), 3,
                            category.get(0).getCategory(), category.get(0).getCategoryThumbnail1(),
                            "1".equals(category.get(0).getIsSubscribed()));
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int code, String msg) {
        // Every NewsLogic failure only shows the message as a toast.
        Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
    }

    private void setBottomLine(ViewHolder viewHolder, NewsEntity entity,int position){
    }

    private void setSubTopicTitle(final ViewHolder viewHolder, final NewsEntity entity,int pos){
    }

    /**
     * One holder type serves every layout. Each inflation case fills only the fields its layout
     * has and leaves the rest null, and some fields take other meanings: the type-6 grid keeps
     * slot texts in title, commentCount, time and imageCollectionText.
     */
    public class ViewHolder {
        LinearLayout column_header_layout;
        HorizontalListView news_horizontal_listview;
        HorizontalListView2 concern_reporter_listview;
        ListViewNesting news_listview;
        RelativeLayout item_layout;
        ImageView image,status_image;
        Banner news_image_banner;
        ConstraintLayout video_image_layout;
        ConstraintLayout video_image2_layout;
        ImageView image2;
        ImageView image3;
        ImageView weixin_image;
        ImageView weixin_circle_image;
        ImageView horizontal_top_image;
        RelativeLayout horizontal_top_layout;

        ImageView weibo_image;
        ImageView time_24_image;

        ImageView audio_image;
        ImageView play_image;
        ImageView order_iv;
        ImageView video_bottom_bg;

        TextView title;
        TextView title2;
        TextView time;
        TextView time2;
        TextView time_24;
        TextView start_time;
        TextView week;
        TextView yugao_tv;

        TextView time_day;
        TextView time_hour;
        TextView time_minite;
        TextView time_second;
        TextView time_day_txt;
        TextView time_hour_txt;
        TextView time_minite_txt;
        TextView time_second_txt;

        TextView commentCount;
        ImageView commentImage;
        TextView column_name;

        RelativeLayout service_list_item_layout;
        RelativeLayout service_list_item_title_layout;
        RelativeLayout service_list_item_title_layout2;

        RelativeLayout service_list_item_comment_layout;
        TextView service_list_item_huati_txt;
        ImageView service_list_item_share_image;
        ImageView service_list_item_down_image;
        ImageView service_list_item_huati_image;


        LinearLayout topLayout;
        WebView service_webview;
        RelativeLayout time_24_line_layout;
        RelativeLayout video_bottom_layout;
        RelativeLayout media_layout;
        RelativeLayout divide_line_bottom;
        RelativeLayout listPosAd_View;
        RelativeLayout subcolunm_divide_line_top;
        RelativeLayout subcolunm_divide_line_bottom;
        RelativeLayout subtopic_loadmore;
        RelativeLayout subtopic_name_layout;
        TextView subtopic_name_title;
        TextView subtopic_more;
        TextView subtopic_more2;
        TextView subtopic_more3;
        TagFlowLayout tag_flow_layout;
        RecyclerView recyclerView;
        RecyclerViewNesting recyclerViewNesting;
        CardView title_layout;
        RelativeLayoutNesting relativeLayoutNesting;
        ViewFlipper viewFlipper;
        LinearLayout category;
        LinearLayout layout;
        LinearLayout layoutBottom;
        JCVideoPlayerStandard videoplayer;
        RelativeLayout service_list_item_summary_layout;
        TextView service_list_item_summary;

        ImageView imageCollectionIcon;
        TextView imageCollectionText;
        ImageView imageColBottomLeft; // 图集底部左icon
        ImageView imageColBottomCentor; // 图集底部中间icon
        ImageView imageColBottomRight; // 图集底部右icon
        TextView txtColBottomCentor; // 图集底部中间文字
        TextView txtColBottomRight; // 图集底部右文字
        /**
         * duration is the overlay on the video and duration2 the second copy in the type-9 layout;
         * both get the same text.
         */
        TextView duration,duration2;

        ImageView styleImage;

        /**
         * Round cover used by transverse "2" strip cells in place of image.
         */
        ImageView roundImage;
    }
    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they are not stable when the list changes.
        return position;
    }
    /**
     * Must be larger than the largest type getItemViewType returns (42). ListView keeps a recycle
     * pool per type, which is what lets getView assume a recycled view's holder matches its type.
     */
    public int getViewTypeCount() {
        return 43;
    }

    /**
     * Keeps the registered horizontal strips scrolling together.
     */
    class MoveEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Handles only the "moveListView" action.
            if(intent.getAction().equals("moveListView")) {
                if (intent.hasExtra("scrollX")) {
                    // "scrollX" moves every strip by that amount and clamps to 0..mMaxX: with
                    // offset 100 and max 300, +250 gives 300 and -150 gives 0.
                    int scrollX = intent.getIntExtra("scrollX", 0);

                    for (HorizontalListView horizontalListView : mList_horizontalListView) {

                        horizontalListView.mOffsetX += scrollX;
                        if (horizontalListView.mOffsetX < 0) {
                            horizontalListView.mOffsetX = 0;
                        } else if (horizontalListView.mOffsetX > horizontalListView.mMaxX) {
                            horizontalListView.mOffsetX = horizontalListView.mMaxX;
                        }

                        horizontalListView.scrollTo(horizontalListView.mOffsetX);
                    }

                } else if (intent.hasExtra("moveX")) {

                    // "moveX" resets each strip's offset to its current position, ready for the
                    // next scrollX.
                    for (HorizontalListView horizontalListView : mList_horizontalListView) {

                        horizontalListView.mOffsetX = horizontalListView.mCurrentX;
                    }

                }
            }

        }
    }
}
