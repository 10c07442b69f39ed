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

public class CommonListAdapter extends BaseAdapter implements
		ServiceLogic.ServiceLogicHandler, IListLaunch, NewsLogic.NewsLogicHandler {
	private Context aty;
	private List<NewsEntity> mNewsList = null;
	private SparseArray<CountDownTimer> mCountDownCounters;// 单个新闻的计时器
	/**
	 * This stays -1 until setReporterNewsType() is called.
	 */
	private int mReporterNewsType = -1;// 记者新闻类型

	private NewsLogic mLogic;
	private NewsDao mNewsDao;
	private ServiceLogic mServiceLogic = null;
	private UserLogic mUserLogic = null;

	public interface GetPosHandler {
		public void getPos(int position);
	}

	public interface GetStoryIdHandler {
		public void getStoryId(String storyId);
	}

	public interface PlayNextVideoHandler {
		public void playNext();
	}

	private GetPosHandler mGetPosHandler;
	private GetStoryIdHandler mGetStoryIdHandler;
	private PlayNextVideoHandler mPlayNextVideoHandler;

	private LayoutInflater mInflater;
	private NewsEntity mSelectedEntity;
	private int width; // 暫時所有圖都改成一樣大設為 90*70
	private int height;
	private int width2; // 類型2的圖大小設為寬度為螢幕寬度減去30，高度為寬度/3
	private int height2;
	private int width3; // 類型3的圖大小設為寬度為(螢幕寬度減去50)/3，高度為寬度*3/4
	private int height3;
	private int height4; // 大圖高度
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
	private int twoLinesHeight;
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
	private int keywordTitleMaxWidth;

	private DisplayImageOptions options;
	private DisplayImageOptions options2;
	private DisplayImageOptions roundOptions;
	private ColorMatrixColorFilter mGrayFilter;

	private String mColumnName;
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

	private boolean mIsStoredFlag; // 收藏

	private boolean isLinkNews = false;

	private boolean mIsSubTopicFlag = false;
	private boolean mIs24Flag = false;
	private boolean mIsSubList = false; // 栏目下的子列表

	private boolean mCategoryBtnClickable = true;

	private boolean mIsTransverse = false;
	private String mTransverseType = null;

	private ImageView mBtnStore;

	private NewsEntity mByteDanceEntity;

	public NewsEntity getByteDanceEntity() {
		return mByteDanceEntity;
	}

	public void setByteDanceEntity(NewsEntity mByteDanceEntity) {
		this.mByteDanceEntity = mByteDanceEntity;
	}

	/**
	 * This stays -1 until setPlayingAudioPos() is called.
	 */
	private int mPlayingAudioPos = -1; // 正在播放音频的位置

	private boolean mIsPlayingAudio = false; // 是否正在播放音频

	private boolean mIsAudio = true; // 语音还是听全文

	private Map<String, List<NewsEntity>> mTransverseNewsList;// 不同橫幅列表數據

	private boolean isVideoClicked = false; // 视频是否点击过

	private boolean isAutoPlay = false; // 是否是自动播放

	private JCVideoPlayerStandard mPlayingVideoPlayer; // 正在播放的视频

	private boolean isShizheng = false; // 是否是时政频道

	private boolean isSearch = false; // 是否是搜索进入的列表

	private Map<String, List<KeywordEntity>> mKeywordList;

	private int wordSize = 1; // 标题字体大小

	private boolean isLiveNotice = false;

	private boolean isStartByteDancePoint = false; //是否开始头条打点

	// 分享结果提示
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onResult(SHARE_MEDIA media) {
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

	public void setmTransverseNewsList(
			Map<String, List<NewsEntity>> transverseNewsList) {
		this.mTransverseNewsList = transverseNewsList;
	}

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

	public void setPlayingAudioPos(int playingAudioPos) {
		this.mPlayingAudioPos = playingAudioPos;
	}

	public int getPlayingAudioPos() {
		return mPlayingAudioPos;
	}

	public void setIsPlayingAudio(boolean isPlayingAudio) {
		this.mIsPlayingAudio = isPlayingAudio;
	}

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

	public CommonListAdapter(Context context, List<NewsEntity> list) {
		aty = context;
		// This keeps the caller's list, not a copy. Changes to it show up after
		// notifyDataSetChanged(). The list must be non-null, because getCount() and
		// getItemViewType() read it directly.
		mNewsList = list;
		mInflater = LayoutInflater.from(context);
		mCountDownCounters = new SparseArray<CountDownTimer>();
		// The logic objects report back to this adapter, which implements their handler
		// interfaces.
		mLogic = new NewsLogic(aty);
		mLogic.setmLogicHandler(this);
		mNewsDao = new NewsDao(aty);
		// All sizes are whole pixels, and the integer divisions truncate. As an example, take a
		// 1080 px wide screen where Dp2Px(context, 30) returns 90: width2 = 990, height2 = 330,
		// height4 = 550 and height6 = 360.
		width = CommonUtil.Dp2Px(context, 90);
		height = CommonUtil.Dp2Px(context, 70);
		width2 = CommonUtil.getScreenWidth(context)
				- CommonUtil.Dp2Px(context, 30);
		height2 = width2 / 3;
		// With the same screen, where 50 dp is 150 px: width3 = 310, and height3 = 310 * 3 / 4 =
		// 232, because the 0.5 is dropped.
		width3 = (CommonUtil.getScreenWidth(context) - CommonUtil.Dp2Px(
				context, 50)) / 3;
		height3 = width3 * 3 / 4;
		height4 = width2 * 5 / 9;
		height6 = width2 * 4 / 11;
		width5 = (CommonUtil.getScreenWidth(context) - CommonUtil.Dp2Px(
				context, 40)) / 2;
		height5 = width5 * 3 / 4;
		// These are derived from width2 and height4, so they must be computed after them. The
		// example gives width_transverse = 660 and height_transverse = 366.
		width_transverse = width2 * 2 / 3;
		height_transverse = height4 * 2 / 3;
		width_transverse2 = width3 * 23 / 36;
		height_transverse2 = height3 * 23 / 36;
		width_transverse3 = (width2 - CommonUtil.Dp2Px(context, 15)) * 2 / 5;
		height_transverse3 = width_transverse3 * 5 / 3;
		// Dividing by the double 1.5 and then casting drops the fraction: 990 / 1.5 = 660, and
		// height_transverse4 = 366.
		width_transverse4 = (int) ((CommonUtil.getScreenWidth(context) - CommonUtil
				.Dp2Px(context, 30)) / 1.5);
		height_transverse4 = width_transverse4 * 5 / 9;
		width_transverse5 = (CommonUtil.getScreenWidth(context) - CommonUtil
				.Dp2Px(context, 60)) / 3;
		height_transverse5 = width_transverse5 * 5 / 9;
		width3_subColumn = (CommonUtil.getScreenWidth(context) - CommonUtil
				.Dp2Px(context, 25) * 2) / 3;
		height3_subColumn = width3_subColumn * 3 / 4;
		// The video is as wide as the screen with a 5:9 height ratio. For 1080 px that gives a
		// height of 600.
		width_video = CommonUtil.getScreenWidth(context);
		height_video = width_video * 5 / 9;
		// This is the height of two 16 sp text lines, plus 2 dp and 8 sp. The transverse block
		// heights add it to the image height.
		twoLinesHeight = DensityUtils.sp2px(context, 16) * 2
				+ CommonUtil.Dp2Px(context, 2) + DensityUtils.sp2px(context, 8);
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
		width_24_time = CommonUtil.getScreenWidth(context)
				- CommonUtil.Dp2Px(context, 63);
		height_24_time = width_24_time * 5 / 9;
		width_24_time_2 = (CommonUtil.getScreenWidth(context) - CommonUtil
				.Dp2Px(context, 73)) / 2;
		height_24_time_2 = width_24_time_2 * 3 / 4;
		width_24_time_3 = (CommonUtil.getScreenWidth(context) - CommonUtil
				.Dp2Px(context, 83)) / 3;
		height_24_time_3 = width_24_time_3 * 3 / 4;
		width_sub_list = CommonUtil.getScreenWidth(context)
				- CommonUtil.Dp2Px(context, 60);
		keywordTitleMaxWidth = (CommonUtil.getScreenWidth(context) - CommonUtil
				.Dp2Px(context, 50)) / 2;
		mServiceLogic = new ServiceLogic(context);
		mServiceLogic.setmLogicHandler(this);
		mUserLogic = new UserLogic();
		mUserLogic.setDelegate(this);

		// RGB_565 has no alpha channel and uses half the memory of ARGB_8888.
		// resetViewBeforeLoading clears the image a recycled row still shows. This set shows no
		// placeholder.
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
				.resetViewBeforeLoading(true).build();

		// Same as options, but the default drawable is shown while loading, on failure, and for an
		// empty URI.
		options2 = new DisplayImageOptions.Builder().cacheInMemory(true)
				.showImageOnFail(R.drawable.icondefault_1xx)
				.showImageOnLoading(R.drawable.icondefault_1xx)
				.showImageForEmptyUri(R.drawable.icondefault_1xx)
				.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
				.resetViewBeforeLoading(true).build();

		// The library applies a corner radius of 20 in pixels, not dp.
		roundOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new RoundedBitmapDisplayer(20))
				.resetViewBeforeLoading(true).build();

		// Saturation 0 turns the images drawn with mGrayFilter into grayscale.
		ColorMatrix mColorMatrix = new ColorMatrix();
		mColorMatrix.setSaturation(0);
		mGrayFilter = new ColorMatrixColorFilter(mColorMatrix);
	}

	/**
	 * 保存水平滑动列表
	 */
	private List<HorizontalListView> mList_horizontalListView = new ArrayList<HorizontalListView>();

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
		NewsEntity newsEntity = mNewsList.get(position);
		Integer thumbnailStyle = newsEntity.getThumbnailStyle();

		// Content type 14 with style 1 is drawn as type 9, the same as style 9 itself.
		if (thumbnailStyle != null && newsEntity.getContentType() == 14
				&& thumbnailStyle == 1) {
			// This writes "coverRatio" into the entity's own map on every call, so the row is
			// changed just by asking for its type. The value is about 5/9, the same ratio used for
			// height4 and height_video.
			newsEntity.getMapProperties().put("coverRatio",
					"0.5555556");
			return 9;
		} else if (thumbnailStyle != null
				&& thumbnailStyle == 9) {
			newsEntity.getMapProperties().put("coverRatio",
					"0.5555556");
			return 9;
		}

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
			return 19;
		}
		// A "morningOrEvening" of "1" is checked between transverse "6" and "7". A row carrying
		// both "transverse"="6" and this flag gets type 19.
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
		// Styles 20 and 23 come after the transverse checks, so a "transverse" property overrides
		// these two styles.
		if (thumbnailStyle != null
				&& thumbnailStyle == 20) {
			return thumbnailStyle;
		}
		if (thumbnailStyle != null
				&& thumbnailStyle == 23) {
			return thumbnailStyle;
		}
		// A row with a null or empty thumbnail list becomes type 5, whatever its style, unless an
		// earlier check already matched.
		if (newsEntity.getThumbnails() == null
				|| newsEntity.getThumbnails().size() == 0) {
			return 5;
		}

		// Falls back to the thumbnail style itself, or 0 when it is null. For example, style 2
		// with at least one thumbnail gives type 2, and a null style gives 0.
		return thumbnailStyle != null ? (thumbnailStyle != 0 ? thumbnailStyle
				: 0) : 0;
	}
}
