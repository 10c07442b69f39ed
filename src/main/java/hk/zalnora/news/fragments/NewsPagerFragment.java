/*
 * Shows one news column as a pull-to-refresh list, with optional header views above it: image
 * banners, a marquee list of important news, a live-notice flipper and a headline flipper.
 * setNewsList records the column and resets paging, then getNewsData picks the NewsLogic request
 * to send based on the topic flag, the column uuid and the channel id. NewsLogic answers through
 * onLoadDataFinish or onLoadDataError. For list replies, each reply is first stored in its own
 * mTempNewsList slot. Once both the block flag and the list flag are set, the slots are merged in
 * order into mNewsList, which the adapter renders. mIsRefresh decides whether a reply replaces the
 * list (refresh) or is appended to it (load more). A scroll listener marks video rows for autoplay
 * on Wi-Fi and releases players whose row has left the screen, and two broadcast receivers refresh
 * the adapter or pause video when the network changes.
 */
package hk.zalnora.news.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;

import hk.zalnora.news.Holder.BannerImageTitleHolder;
import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.activity.ColumnDetailActivity;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.activity.NewsDetailH5Activity;
import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.adapter.BannerImageTitleAdapter;
import hk.zalnora.news.adapter.CommonListAdapter;
import hk.zalnora.news.adapter.RecentListAdapter;
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.dao.ReporterDao;
import hk.zalnora.news.dto.NewsDtoCollection;
import hk.zalnora.news.entity.AllCategoryEntity;
import hk.zalnora.news.entity.BjhEntity;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.KeywordEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.RecentSubscribedEntity;
import hk.zalnora.news.entity.RecentUsedEntity;
import hk.zalnora.news.entity.ReporterEntity;
import hk.zalnora.news.entity.SubscribedTopicEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.IndustryNewsActivity;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.NetworkUtils;
import hk.zalnora.news.utils.SettingsState;
import hk.zalnora.news.view.ListViewNesting;
import hk.zalnora.news.view.MarqueeTextView;
import hk.zalnora.news.wenzheng.QuestionOneActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.HorizontalListView;
import org.kymjs.aframe.ui.widget.KJListView;
import org.kymjs.aframe.ui.widget.KJListViewFooter;
import org.kymjs.aframe.ui.widget.KJListViewHeader;

/**
 * A fragment for one column, passed in through newInstance. It implements NewsLogicHandler so that
 * NewsLogic can deliver results back to it. It implements the CommonListAdapter callbacks so the
 * adapter can report the playing video's index and story id and ask for the next video. It
 * implements ViewFactory only to supply makeView.
 */
public class NewsPagerFragment extends BaseFragment implements ViewSwitcher.ViewFactory, NewsLogic.NewsLogicHandler,
        CommonListAdapter.GetPosHandler, CommonListAdapter.PlayNextVideoHandler, CommonListAdapter.GetStoryIdHandler {

    private static String TAG = NewsFragment.class.getName();

    /**
     * The host activity, cast in initWidget and used as the Context for inflation, requests and
     * receivers. It stays null until initWidget runs, which is why setUserVisibleHint checks it
     * before loading.
     */
    private AppBaseActivity aty;
    /**
     * Marked click = true, so a tap reaches widgetClick, which hides this view and reissues the
     * current column's requests.
     */
    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFail;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.news_listview)
    private KJListView mNewsListView;
    @BindView(id = R.id.new_news_tip_layout)
    private RelativeLayout new_news_tip_layout;   //新闻数量提示
    @BindView(click = true, id = R.id.click_refresh_txt)
    private TextView click_refresh_txt;

    private View mConvertView;

    //广告部分
    @BindView(click = true, id = R.id.adLayout)
    private LinearLayout adLayout;
    /**
     * Ad items taken from a block reply. During a refresh merge, each list becomes a horizontal
     * row appended to the end of one specific sub-column.
     */
    private List<NewsEntity> mAd1List;
    private List<NewsEntity> mAd2List;

    private NewsLogic mLogic;
    /**
     * Passed as the record argument to every list request. In the shown code it is reset to ""
     * before each request.
     */
    private String mCurrentRecord = "";
    /**
     * Set by setNewsList. Until then it is null, which is why most handlers and listeners check it
     * first.
     */
    private ColumnEntity2 mCurrentColumn;
    /**
     * The list the adapter renders, shared by reference with listAdapter. A list-view position
     * maps to an index here by subtracting the header view count.
     */
    private List<NewsEntity> mNewsList = null;
    /**
     * Holds one slot per sub-column, or one slot for a single column. getNewsList fills the slot
     * whose index arrives in the reply's "other" string. Slots stay null until their reply
     * arrives, and the refresh merge concatenates them in slot order.
     */
    private List<List<NewsEntity>> mTempNewsList = null;               //多栏目临时数据
    /**
     * Subtracted, together with mSubColumnNewsList, from the mNewsList size to get the item offset
     * for load-more requests.
     */
    private List<NewsEntity> mTopNewsList = new ArrayList<NewsEntity>();
    private List<NewsEntity> mHeadlinesList;              //头条切换数据
    private List<NewsEntity> mSubColumnNewsList = new ArrayList<NewsEntity>();
    /**
     * Shared with listAdapter through setmTransverseNewsList. Keys are "ad1", "ad2", keys from
     * reply transverse data, or keyword keys, each mapped to the items of one horizontal row.
     */
    private Map<String, List<NewsEntity>> mTransverseNewsList = new HashMap<String, List<NewsEntity>>();      //横向拖动列表数据
    private Map<String, List<KeywordEntity>> mKeywordList = new HashMap<String, List<KeywordEntity>>();       //关键字话题数据
    private Map<String, List<KeywordEntity>> mKeywordTempList = new HashMap<String, List<KeywordEntity>>();   //关键字话题临时数据
    /**
     * mKeywordTotalNum and mKeywordCurrentNum drive the StatusKeywordList loop. Both must already
     * hold an entry for a key before its first reply arrives, because their values are unboxed
     * there.
     */
    private Map<String, Integer> mKeywordTotalNum = new HashMap<String, Integer>();                         //关键字话题总数
    private Map<String, Integer> mKeywordCurrentNum = new HashMap<String, Integer>();                        //关键字话题当前加载数量

    private ViewFlipper viewFlipper;      //直播预告切换条
    private ViewFlipper viewFlipperHeadlines;
    private TextView yugao_num;           //直播预告场次数
    private List<NewsEntity> mLiveNoticeNewsList;
    private List<NewsEntity> mHotNewsList;
    private List<NewsEntity> mBigHeadList;
    private View viewHeader;
    private View viewHeaderBigHead;
    private View viewHeaderLive;
    private View viewHeaderRecent;
    private View viewHeaderStudy;
    private View viewHeaderImportantNews;
    private View viewHeaderHeadlines;
    //学习入口
    private RelativeLayout studyLayout;
    private ImageView studyImage;
    private RelativeLayout subcolunm_divide_line_bottom;
    //重大新闻
    private LinearLayout important_news_layout;
    private ListViewNesting important_news_listview;
    //近期使用和近期订阅
    private RecyclerView mRecentUsedRecyclerView;
    private TextView mRecentUsed;
    private List<RecentUsedEntity> mRecentUsedEntityList;
    private RecentListAdapter mRecentUsedListAdapter;
    private RecyclerView mRecentSubscribedRecyclerView;
    private TextView mRecentSubscribed;
    private List<RecentSubscribedEntity> mRecentSubscribedEntityList;
    private RecentListAdapter mRecentSubscribedListAdapter;

    //问政入口
    @BindView(click = true, id = R.id.question_image)
    private ImageView question_image;

    private NewsDao mNewsDao;
    private ReporterDao mReporterDao;
    /**
     * The position most recently bound by the image banner adapter. setByteDanceExposure uses it
     * to pick which banner item to report.
     */
    private int currentPosition = 0;
    private CommonListAdapter listAdapter;
    private HorizontalListView mHorizontalListView;

    private Banner mImageBanner;
    private List<NewsEntity> mImportantNewsList;
    private ImportantNewsListViewAdapter importantNewsViewAdapter;
    private Banner mBigHeadBanner;

    private RefreshDataReceiver mReceiver;
    private ConnectionReceiver mConnectionReceiver;
    /**
     * Ensures the first load for this column runs once: either in initWidget, or the first time
     * setUserVisibleHint reports the page as visible.
     */
    private boolean mHasLoadedOnce = false;
    /**
     * While false, the scroll listener ignores every event, so pages that are not showing neither
     * release players nor mark autoplay rows.
     */
    private boolean isVisibleToUser = false; // 是否对用户可见
    private String mUid;
    /**
     * The story ids of items already shown in the banner, top and sub-column lists, joined with
     * commas and sent so the news list request leaves them out.
     */
    private String excludeStoryIds = "";
    /**
     * Time of the last accepted item click. Taps that come within 1000 ms of it are dropped.
     */
    private long mDoubleClickTime = 0;
    private NewsEntity mCurrentVideoEntity;
    /**
     * The mNewsList index of the playing video, reported by the adapter through getPos. It is an
     * index into mNewsList, not a list-view position.
     */
    private int mVideoPos = 0;
    private String mVideoStoryId = "";
    /**
     * Starts at -1, so the first onScroll call always counts as a change of first visible item.
     */
    private int mFirstVisibleItem = -1;
    /**
     * Set whenever the first visible item changes. When scrolling becomes idle, it is cleared and
     * the visible live and video rows are rebound once.
     */
    private boolean mIsDataChanged = false; // 数据是否更改完毕

    /**
     * True between onPause and onResume. While true, onScroll does not release players, and
     * onResume uses it to decide whether to ask for the new-news count.
     */
    private boolean mIsPause = false;

    /**
     * Set by playNext before it jumps to the next video row. The next first-visible change
     * consumes it, turning on autoplay and rebinding the rows.
     */
    private boolean isAutoPlay = false;
    private ImageView mBusyIndicator = null;
    /**
     * True for the initial load and for pull refresh; false for load more. It decides whether
     * replies fill mTempNewsList slots or are appended straight to mNewsList.
     */
    private boolean mIsRefresh = true;
    /**
     * The block flag and the list flag must both be true before the loading view hides and the
     * refresh merge runs. Each request path sets the flags it will not wait for up front.
     */
    private boolean mIsLoadBlockFinished = false;
    private boolean mIsLoadListFinished = false;
    /**
     * Counts list replies from sub-columns. The list flag is set only when the count reaches the
     * number of children, and it is reset to 0 before each refresh or retry.
     */
    private AtomicInteger mFinishCount = new AtomicInteger(0);    //子栏目加载完成计数
    private Runnable mRunnable;

    /**
     * Of these, only mPreScrollX is used in the shown code: it holds the last vertical offset that
     * was forwarded to the horizontal lists, so only the change since then is applied.
     */
    private int mOldX = -1, mX = -1, mDis = 0, mPreScrollX = 0, mScrollX = 0;
    /**
     * The mNewsList index of the first visible list row (first visible position minus header
     * count). It is negative while header views occupy the top.
     */
    private int mRefreshPos = -1;     //动态更新列表项的第一项索引
    /**
     * The page number for the live and subscription requests. It starts at 0 on refresh, goes up
     * by one per load more, and goes back down by one when a load-more request fails.
     */
    private int mPageNum = 0;
    /**
     * The user's list style, read from settings with a default of 3.
     */
    private int mNewsType = 0;      //新闻样式
    /**
     * Read by getNewsData. When it is false, the block request is skipped and the block flag is
     * set at once, so only the list reply is awaited.
     */
    private boolean mShowBlock = true;       //是否显示区块接口数据

    public boolean isTopic() {
        return isTopic;
    }

    public void setTopic(boolean topic) {
        isTopic = topic;
    }

    /**
     * Read by getNewsData and onLoadMore. When it is true, both use the topic request, and the
     * initial load marks the block part as done.
     */
    private boolean isTopic = false;

    public boolean isShowBlock() {
        return mShowBlock;
    }

    /**
     * Affects only requests issued after the call, because getNewsData reads the field each time
     * it runs.
     */
    public void setShowBlock(boolean mShowBlock) {
        this.mShowBlock = mShowBlock;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        // Inflates with no parent, so the root view's layout_ attributes are not resolved against
        // the container.
        return inflater.inflate(R.layout.news_page_layout, null);
    }

    /**
     * 获取NewsPagerFragment的实例
     */
    public static NewsPagerFragment newInstance(ColumnEntity2 column) {
        // Stores the column as a Serializable under "column". Every later getArguments lookup in
        // this class reads that key.
        NewsPagerFragment fragment = new NewsPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("column", column);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initWidget(View parentView) {
        // Builds the header views, the adapter and the receivers, then starts the first load if
        // the page should load now. It must run before any NewsLogic result arrives, because the
        // handlers use the views and lists created here.
        super.initWidget(parentView);

        //获取用户设置的新闻展示模式
        mNewsType = SettingsState.getIntValueByKeyDefault(getActivity(), "newsType", 3);
        // The host must be an AppBaseActivity; any other host fails this cast.
        aty= (AppBaseActivity) this.getActivity();
        mLogic = new NewsLogic(aty);
        // Registering the handler routes every NewsLogic result to onLoadDataFinish or
        // onLoadDataError.
        mLogic.setmLogicHandler(this);

        mNewsDao = new NewsDao(aty);
        mReporterDao = new ReporterDao(aty);
        // The header views are only built here. They are attached to the list later, with
        // addHeaderView, when a reply brings data for them.
        initHeaderView();
        initLiveHeaderView();
        initRecentHeaderView();
        mNewsList = new ArrayList<NewsEntity>();
        // The adapter holds mNewsList itself, so later changes to that list appear after
        // notifyDataSetChanged.
        listAdapter = new CommonListAdapter(aty, mNewsList);
        listAdapter.setGetPosHandler(this);
        listAdapter.setGetStoryIdHandler(this);
        listAdapter.setPlayNextVideoHandler(this);
        mNewsListView.setKJListViewListener(new NewsLoadDataListener());
        mNewsListView.setPullRefreshEnable(true);
        // Load more stays off until a reply shows there is a page to continue from.
        // onLoadDataFinish turns it on per status.
        mNewsListView.setPullLoadEnable(false);
        mNewsListView.setOnItemClickListener(new DetailListItemClickListener());
        mNewsListView.setAdapter(listAdapter);

        // If initWidget runs again, the earlier receiver is unregistered first, so the same
        // receiver type is never registered twice.
        if (mReceiver != null) {
            aty.unregisterReceiver(mReceiver);
        }
        mReceiver = new RefreshDataReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refreshLiveNotice");
        intentFilter.addAction("refreshStyle");
        intentFilter.addAction("refreshData");
        intentFilter.addAction("categorySubscribeStatus");
        intentFilter.addAction("bjhSubscribeStatus");
        intentFilter.addAction("categoryListStatus");
        intentFilter.addAction("bjhListStatus");
        intentFilter.addAction("refreshImportantNews");
        aty.registerReceiver(mReceiver, intentFilter);
        if (mConnectionReceiver != null) {
            aty.unregisterReceiver(mConnectionReceiver);
        }
        mConnectionReceiver = new ConnectionReceiver();
        IntentFilter intentFilter2 = new IntentFilter();
        // Connectivity broadcasts keep TabActivity.mNetworkType current. The Wi-Fi autoplay checks
        // read that value.
        intentFilter2.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        aty.registerReceiver(mConnectionReceiver, intentFilter2);

        // A logged-in user's uuid, or otherwise the machine id. It is sent only with the recommend
        // request.
        if (UserLogic.isLogin(aty)) {
            mUid = UserLogic.getLoginUserInfo(aty).getUuid();
        } else {
            mUid = CommonUtil.getMachineId(aty);
        }

        ColumnEntity2 column = (ColumnEntity2) getArguments().getSerializable("column");
        if ("5b16573ae4b02a9fe2d558f9".equals(column.getUuid())) {
            // 热点置灰
            CommonUtil.setGrayMode_Hot(parentView);
        }

        // Under TabActivity, the page loads here only if it is already visible; otherwise
        // setUserVisibleHint loads it later. Other hosts load at once. In both cases, the Constant
        // column ids are recorded for the channel id that matches.
        if (aty instanceof TabActivity) {
            if (isVisibleToUser) {
                if (column != null) {
                    if ("6a06cd19e4b05731cf1d1b70".equals(column.getChannelId())) {
                        Constant.CURRENT_NEWS_COLUMN_ID = column.getUuid();
                    }
                    if ("6a07d9dbe4b0b84cc6b78c22".equals(column.getChannelId())) {
                        Constant.CURRENT_BJH_COLUMN_ID = column.getUuid();
                    }
                    if ("5b165687a010550e5ddc0e6b".equals(column.getChannelId())) {
                        Constant.CURRENT_LIVE_COLUMN_ID = column.getUuid();
                    }
                    setNewsList(column);
                }
                mHasLoadedOnce = true;
            }
        } else {
            if (column != null) {
                if ("6a06cd19e4b05731cf1d1b70".equals(column.getChannelId())) {
                    Constant.CURRENT_NEWS_COLUMN_ID = column.getUuid();
                }
                if ("6a07d9dbe4b0b84cc6b78c22".equals(column.getChannelId())) {
                    Constant.CURRENT_BJH_COLUMN_ID = column.getUuid();
                }
                if ("5b165687a010550e5ddc0e6b".equals(column.getChannelId())) {
                    Constant.CURRENT_LIVE_COLUMN_ID = column.getUuid();
                }
                setNewsList(column);
            }
            mHasLoadedOnce = true;
        }
        question_image.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opening the question screen requires a login; otherwise the user is sent to the
                // login screen.
                if (UserLogic.isLogin(getActivity())) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), QuestionOneActivity.class);
                    startActivity(intent);
                } else {
                    ActivityUtils.skipActivity(getActivity(), MyLoginActivity.class);
                }
            }
        });

        click_refresh_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the top before starting the pull refresh, so the refresh header is in
                // view. startPullRefresh ends up in NewsLoadDataListener.onRefresh.
                mNewsListView.setSelection(0);
                mNewsListView.startPullRefresh();
            }
        });

        mNewsListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Maps a list position to the last height and top measured for the first visible child
            // at that position. getScrollY sums these to estimate the vertical scroll distance.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (!isVisibleToUser) {
                    return;
                }
                // Rebinding is deferred until the list is idle, and is done at most once per burst
                // of scrolling. The Handler post runs it after this callback returns.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (mIsDataChanged) {
                        mIsDataChanged = false;
                        new Handler().post(new Runnable() {
                            public void run() {
                                updataView();
                            }
                        });
                    }
                }
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (!isVisibleToUser) {
                    return;
                }
                // The count of all header views; subtracting it turns a list position into an
                // mNewsList index.
                int headerViewsCount = getInitListViewPos();
                // With 3 headers, first visible position 5 and 4 visible rows, indices 2 to 5 are
                // on screen. If mVideoPos is 7, all players are released, unless the page is
                // paused or JCVideoPlayerManager holds a second-floor player.
                if (mVideoPos >= (firstVisibleItem - headerViewsCount) && mVideoPos < ((firstVisibleItem + visibleItemCount - headerViewsCount))) {
                } else {
                    //正在播放的视频项滑出可见区域后，停止播放
                    if (visibleItemCount > 0 && !mIsPause && JCVideoPlayerManager.getSecondFloor() == null) {
                        JCVideoPlayer.releaseAllVideos();
                    }
                }

                if (mFirstVisibleItem != firstVisibleItem) {
                    // Scrolling back up to position 1 refreshes the important news adapter.
                    // getView restarts each marquee.
                    if (mFirstVisibleItem > firstVisibleItem && firstVisibleItem == 1 && importantNewsViewAdapter != null && mImportantNewsList != null && mImportantNewsList.size() > 0) {
                        importantNewsViewAdapter.notifyDataSetChanged();
                    }
                    mFirstVisibleItem = firstVisibleItem;
                    mIsDataChanged = true;
                    // On Wi-Fi (mNetworkType 0), the row just below the first visible one is
                    // marked as playing if its style is 7, 8 or 9, or style 1 with content type
                    // 14. Its two neighbours are cleared. Example: with 2 headers and first
                    // visible position 4, mRefreshPos is 2, index 3 is marked, and indices 2 and 4
                    // are reset.
                    mRefreshPos = firstVisibleItem - headerViewsCount;
                    if ((mRefreshPos + 1) < mNewsList.size() && (mRefreshPos + 1) >= 0) {
                        Integer imgStyle = mNewsList.get(mRefreshPos + 1).getThumbnailStyle();
                        int contentType = mNewsList.get(mRefreshPos + 1).getContentType();
                        if (TabActivity.mNetworkType == 0 && (imgStyle != null && (imgStyle == 7 || imgStyle == 8 || imgStyle == 9 || (imgStyle == 1 && contentType == 14))) ) {   //WIFI环境下自动播放
                            mNewsList.get(mRefreshPos + 1).setPlaying(true);
                            listAdapter.setAutoPlay(true);

                            if (mRefreshPos < mNewsList.size() && mRefreshPos >= 0) {
                                mNewsList.get(mRefreshPos).setPlaying(false);
                                mNewsList.get(mRefreshPos).setPause(false);
                            }
                            if ((mRefreshPos + 2) < mNewsList.size() && (mRefreshPos + 2) >= 0) {
                                mNewsList.get(mRefreshPos + 2).setPlaying(false);
                                mNewsList.get(mRefreshPos + 2).setPause(false);
                            }
                        }
                    }
                    // Set by playNext. Consuming it here turns adapter autoplay on and rebinds the
                    // visible rows right after the jump.
                    if (isAutoPlay) {
                        isAutoPlay = false;
                        listAdapter.setAutoPlay(true);
                        updataView();
                    }
                }
                // Position 0 is never recorded, so getScrollY starts summing from position 1.
                if (firstVisibleItem == 0) {
                    return;
                }
                this.mCurrentfirstVisibleItem = firstVisibleItem;
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecod) {
                        itemRecod = new ItemRecod();
                    }
                    itemRecod.height = firstView.getHeight();
                    itemRecod.top = firstView.getTop();
                    // Stores the first visible child's height and top under its position. For that
                    // position, getScrollY uses the top as the offset within the row.
                    recordSp.append(firstVisibleItem, itemRecod);
                    int h = getScrollY();//滚动距离
                    if (mPreScrollX != h) {
                        // The scroll change is forwarded only while TabActivity allows vertical
                        // sliding. Each horizontal list is moved by the difference since the last
                        // forwarded offset, so offsets are not applied twice.
                        if (aty instanceof TabActivity && ((TabActivity) aty).isCanVerticalSlide) {
                            for (HorizontalListView hlv : listAdapter.getmList_horizontalListView()) {
                                hlv.smoothScrollOffset(h - mPreScrollX);
                            }
                            mPreScrollX = h;
                        }
                    }
                }
            }

            // Rebinds only the visible live and video rows through the adapter's setters, not with
            // a full notifyDataSetChanged. Child i is treated as mNewsList index mRefreshPos + i.
            // Example: with mRefreshPos 2, child 0 is index 2 and child 3 is index 5. Rows without
            // a holder, and indices outside the list, are skipped.
            private void updataView() {
                int visibleFirstPosi = mNewsListView.getFirstVisiblePosition();
                int visibleLastPosi = mNewsListView.getLastVisiblePosition();
                for (int i = 0; i <= visibleLastPosi - visibleFirstPosi; i++) {
                    View view = mNewsListView.getChildAt(i);
                    CommonListAdapter.ViewHolder holder = (CommonListAdapter.ViewHolder) view.getTag();
                    if (holder != null) {
                        if (mRefreshPos + i < mNewsList.size() && mRefreshPos + i >= 0) {
                            Integer imgStyle = mNewsList.get(mRefreshPos + i).getThumbnailStyle();
                            int contentType = mNewsList.get(mRefreshPos + i).getContentType();
                            //显示直播部分
                            if ((imgStyle != null) && imgStyle == 7) {
                                listAdapter.setLiveConvertView(holder, mNewsList.get(mRefreshPos + i), mRefreshPos + i);
                            } else if ((imgStyle != null) && imgStyle == 8) {
                                listAdapter.setLiveConvertView(holder, mNewsList.get(mRefreshPos + i), mRefreshPos + i);
                            } else if ((imgStyle != null) && imgStyle == 9 || (imgStyle != null) && imgStyle == 1 && contentType == 14) {
                                //显示快讯部分
                                if (mNewsList.get(mRefreshPos + i).getMapProperties() != null && "1".equals(mNewsList.get(mRefreshPos + i).getMapProperties().get("grayFlag"))) {
                                    //控制列表项状态置灰
                                    listAdapter.setLiveNormalConvertView(holder, mNewsList.get(mRefreshPos + i), mRefreshPos + i, true);
                                } else {
                                    listAdapter.setLiveNormalConvertView(holder, mNewsList.get(mRefreshPos + i), mRefreshPos + i, false);
                                }
                            }
                        }
                    }
                }
            }

            // Adds the recorded heights of positions 1 up to the current first visible position
            // minus 1, then subtracts the current first child's top. Example: heights 100 and 200
            // at positions 1 and 2, and top -30 at position 3, give 330. Positions never recorded
            // add 0.
            private int getScrollY() {
                int h = 0;
                for (int j = 1; j < mCurrentfirstVisibleItem; j++) {
                    ItemRecod itemrecod = (ItemRecod) recordSp.get(j);
                    if (null != itemrecod) {
                        h += itemrecod.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if (null == itemRecod) {
                    itemRecod = new ItemRecod();
                }
                return h - itemRecod.top;
            }

            class ItemRecod {
                int height = 0;
                int top = 0;
            }

        });
    }

    /**
     * Returns every header view in the list, including those added by result handlers, so the
     * value changes as headers are added or removed.
     */
    private int getInitListViewPos() {
        int viewsCount = mNewsListView.getHeaderViewsCount();
        return viewsCount;
    }

    /**
     * May be called before initWidget. In that case aty is null and only the flag is stored;
     * initWidget then sees it and loads. Once attached, the first visible call loads the column,
     * and every visible call records the Constant column id for the matching channel.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && aty != null) {
            if (isVisibleToUser && !mHasLoadedOnce) {
                ColumnEntity2 column = (ColumnEntity2) getArguments().getSerializable("column");
                if (column != null) {
                    setNewsList(column);
                }
                mHasLoadedOnce = true;
            }
            ColumnEntity2 column = (ColumnEntity2) getArguments().getSerializable("column");
            if (column != null) {
                if ("6a06cd19e4b05731cf1d1b70".equals(column.getChannelId())) {
                    Constant.CURRENT_NEWS_COLUMN_ID = column.getUuid();
                }
                if ("6a07d9dbe4b0b84cc6b78c22".equals(column.getChannelId())) {
                    Constant.CURRENT_BJH_COLUMN_ID = column.getUuid();
                }
                if ("5b165687a010550e5ddc0e6b".equals(column.getChannelId())) {
                    Constant.CURRENT_LIVE_COLUMN_ID = column.getUuid();
                }
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Clicking the header opens the full notice list for the current column, then reports the
     * entry the flipper is showing. The flipper's child index matches the notice list index,
     * because addLiveHeaderData adds one child per entry in order.
     */
    private void initLiveHeaderView() {
        mLiveNoticeNewsList = new ArrayList<NewsEntity>();
        viewHeaderLive = LayoutInflater.from(aty).inflate(R.layout.news_text_switcher, null);
        yugao_num = (TextView) viewHeaderLive.findViewById(R.id.yugao_num);
        viewFlipper = (ViewFlipper) viewHeaderLive.findViewById(R.id.viewFlipper);

        viewHeaderLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(aty, IndustryNewsActivity.class);
                intent.putExtra("title", "直播预告");
                intent.putExtra("columnId", mCurrentColumn.getUuid());
                intent.putExtra("channelId", mCurrentColumn.getChannelId());
                aty.startActivity(intent);
                //字节跳动用户行为点击事件
                int posi = viewFlipper.getDisplayedChild();
                ByteDanceUtil.setByteDance_News_Click_Banner(mLiveNoticeNewsList.get(posi).getTitleForList().toString(), mLiveNoticeNewsList.get(posi).getStoryId(), mLiveNoticeNewsList.get(posi).getColumnName(), String.valueOf(posi + 1));
            }
        });
    }

    //直播预告数据添加
    private void addLiveHeaderData() {
        // Stops and empties the flipper before rebuilding it, so repeated calls do not stack old
        // entries. Flipping starts, at 3000 ms, only when there is at least one notice.
        viewFlipper.stopFlipping();
        viewFlipper.removeAllViews();
        for (int i = 0; i < mLiveNoticeNewsList.size(); i++) {
            View view = View.inflate(aty, R.layout.yugao_content_view, null);
            TextView content_text = (TextView) view.findViewById(R.id.content_text);
            TextView time_text = (TextView) view.findViewById(R.id.time_text);
            content_text.setText(mLiveNoticeNewsList.get(i).getTitleForList());
            if (mLiveNoticeNewsList.get(i).getMapProperties() != null) {
                // The start time comes from the liveStartDate map property and is left unset when
                // the item has no property map.
                time_text.setText((String) mLiveNoticeNewsList.get(i).getMapProperties().get("liveStartDate"));
            }
            viewFlipper.addView(view);
        }
        if (mLiveNoticeNewsList.size() > 0) {
            viewFlipper.setInAnimation(aty, R.anim.new_in);
            viewFlipper.setOutAnimation(aty, R.anim.new_out);
            viewFlipper.startFlipping();
            viewFlipper.setFlipInterval(3000);
        }
    }

    /**
     * Two five-column grids for recently used and recently subscribed entries. In both, type 0
     * opens the column detail screen, type 1 opens the publisher detail screen, and other types do
     * nothing.
     */
    private void initRecentHeaderView() {
        viewHeaderRecent = LayoutInflater.from(aty).inflate(R.layout.recent_list_layout, null);
        mRecentUsedRecyclerView = (RecyclerView) viewHeaderRecent.findViewById(R.id.recent_used_list);
        mRecentSubscribedRecyclerView = (RecyclerView) viewHeaderRecent.findViewById(R.id.recent_subscribed_list);
        mRecentUsed = (TextView) viewHeaderRecent.findViewById(R.id.recent_used_tv);
        mRecentSubscribed = (TextView) viewHeaderRecent.findViewById(R.id.recent_subscribed_tv);

        //近期使用的频道项
        mRecentUsedEntityList = new ArrayList<RecentUsedEntity>();
        mRecentUsedListAdapter = new RecentListAdapter(aty, mRecentUsedEntityList);
        mRecentUsedRecyclerView.setLayoutManager(new GridLayoutManager(aty, 5));
        mRecentUsedRecyclerView.setAdapter(mRecentUsedListAdapter);
        mRecentUsedListAdapter.setListener(new RecentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (mRecentUsedEntityList.get(position).getType() == 0) {
                    Intent intent = new Intent(aty, ColumnDetailActivity.class);
                    intent.putExtra("uuid", mRecentUsedEntityList.get(position).getUuid());
                    ActivityUtils.skipActivity(aty, intent);
                } else if (mRecentUsedEntityList.get(position).getType() == 1) {
                    Intent intent = new Intent(aty, BjhPublisherDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("uuid", mRecentUsedEntityList.get(position).getUuid());
                    intent.putExtras(bundle);
                    ActivityUtils.skipActivity(aty, intent);
                }
            }
        });

        //近期订阅项
        mRecentSubscribedEntityList = new ArrayList<RecentSubscribedEntity>();
        mRecentSubscribedListAdapter = new RecentListAdapter(aty, mRecentSubscribedEntityList);
        mRecentSubscribedRecyclerView.setLayoutManager(new GridLayoutManager(aty, 5));
        mRecentSubscribedRecyclerView.setAdapter(mRecentSubscribedListAdapter);
        mRecentSubscribedListAdapter.setListener(new RecentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (mRecentSubscribedEntityList.get(position).getType() == 0) {
                    Intent intent = new Intent(aty, ColumnDetailActivity.class);
                    intent.putExtra("uuid", mRecentSubscribedEntityList.get(position).getUuid());
                    ActivityUtils.skipActivity(aty, intent);
                } else if (mRecentSubscribedEntityList.get(position).getType() == 1) {
                    Intent intent = new Intent(aty, BjhPublisherDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("uuid", mRecentSubscribedEntityList.get(position).getUuid());
                    intent.putExtras(bundle);
                    ActivityUtils.skipActivity(aty, intent);
                }
            }
        });
    }

    /**
     * Appends rows from the database to both lists without clearing them first, then shows or
     * hides each grid and its title. Returns true when either list has entries.
     */
    private boolean addRecentHeaderData() {
        //从数据库获取数据
        mRecentUsedEntityList.addAll(mNewsDao.getRecentUsedData());
        mRecentSubscribedEntityList.addAll(mNewsDao.getRecentSubscribedData());
        boolean flag = false;         //判断近期使用或近期订阅是否有数据
        if (mRecentUsedEntityList != null && mRecentUsedEntityList.size() > 0) {
            flag = true;
            mRecentUsedRecyclerView.setVisibility(View.VISIBLE);
            mRecentUsed.setVisibility(View.VISIBLE);
        } else {
            mRecentUsedRecyclerView.setVisibility(View.GONE);
            mRecentUsed.setVisibility(View.GONE);
        }

        if (mRecentSubscribedEntityList != null && mRecentSubscribedEntityList.size() > 0) {
            flag = true;
            mRecentSubscribedRecyclerView.setVisibility(View.VISIBLE);
            mRecentSubscribed.setVisibility(View.VISIBLE);
        } else {
            mRecentSubscribedRecyclerView.setVisibility(View.GONE);
            mRecentSubscribed.setVisibility(View.GONE);
        }
        return flag;
    }

    /**
     * Builds the standard banner, the study entry, the important news header and the headline
     * flipper. The banner height is 9/16 of the width. Example: a width of 1080 px gives 607. In
     * the gallery style, 40 dp is taken from the width first; at 3x density that is 960 px, giving
     * 540.
     */
    private void initHeaderView() {
        initHeaderBig();
        viewHeader = LayoutInflater.from(aty).inflate(R.layout.news_image_banner, null);
        mImageBanner = (Banner) viewHeader.findViewById(R.id.news_image_banner);

        mHotNewsList = new ArrayList<NewsEntity>();

        int width = CommonUtil.getScreenWidth(aty);
        if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getStory() != null && Constant.mCurrentPattern.getStory().getSlideStyle() == 1) {    //轮播图画廊样式时两边留间距
            width = CommonUtil.getScreenWidth(aty) - CommonUtil.Dp2Px(aty, 10 * 4);
        }
        int height = width * 9 / 16;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mImageBanner.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = height;
        mImageBanner.setLayoutParams(lp);
        mImageBanner.setAdapter(new BannerImageTitleAdapter<NewsEntity>(mHotNewsList) {
            @Override
            public void onBindView(BannerImageTitleHolder holder, NewsEntity data, int position, int size) {
                // Recorded on every bind, so it holds the last bound position, which the exposure
                // report uses.
                currentPosition = position;
                String thumbnailUrl = "";
                // Uses the first thumbnail of type 2, then falls back to the first of type 1. With
                // neither, the URL stays "" and Glide shows the placeholder.
                if (data.getThumbnails() != null && data.getThumbnails().size() != 0) {
                    for (ThumbnailEntity thumbnail : data.getThumbnails()) {
                        if (thumbnail.getType() == 2) {
                            thumbnailUrl = thumbnail.getThumbnailUrl();
                            break;
                        }
                    }

                    if (TextUtils.isEmpty(thumbnailUrl)) {
                        for (ThumbnailEntity thumbnail : data.getThumbnails()) {
                            if (thumbnail.getType() == 1) {
                                thumbnailUrl = thumbnail.getThumbnailUrl();
                                break;
                            }
                        }
                    }
                }
                CommonUtil.setBlurBackground(aty, thumbnailUrl, holder.image_bg);
                Glide.with(aty)
                        .load(thumbnailUrl)
                        .placeholder(R.drawable.icondefault_1xx)
                        .dontAnimate()
                        .into(holder.image_iv);

                holder.hot_news_title.setText(data.getTitleForList());
                // The play icon shows for content types 3, 9 and 10, and for type 11 unless
                // dtlive_mode is "1". The audio icon shows only for content type 13.
                if (data.getContentType() == 3 || data.getContentType() == 10 || data.getContentType() == 9) {
                    holder.play_image.setVisibility(View.VISIBLE);
                } else if (data.getContentType() == 11) {
                    if (data.getMapProperties() != null && "1".equals(data.getMapProperties().get("dtlive_mode"))) {
                        holder.play_image.setVisibility(View.GONE);
                    } else {
                        holder.play_image.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.play_image.setVisibility(View.GONE);
                }
                if (data.getContentType() == 13) {
                    holder.audio_image.setVisibility(View.VISIBLE);
                } else {
                    holder.audio_image.setVisibility(View.GONE);
                }
                // The title backdrop is applied only when there is a title, so an image without a
                // title has no overlay.
                if (TextUtils.isEmpty(data.getTitleForList())) {
                    holder.hot_news_bg.setBackground(null);
                } else {
                    holder.hot_news_bg.setBackgroundResource(R.drawable.touming);
                }
                // 添加小圆点轮播
                holder.view_group.setMinimumHeight(20);
                ImageView[] viewList = new ImageView[mHotNewsList.size()];
                holder.view_group.removeAllViews();
                for (int i = 0; i < mHotNewsList.size(); i++) {
                    ImageView imageView = new ImageView(aty);
                    viewList[i] = imageView;
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(CommonUtil.Dp2Px(aty, 6), CommonUtil.Dp2Px(aty, 6)));
                    linearParams.leftMargin = CommonUtil.Dp2Px(aty, 6);
                    if (i == position) {
                        viewList[i].setBackgroundResource(R.drawable.page_indicator_focused);
                    } else {
                        viewList[i].setBackgroundResource(R.drawable.page_indicator_unfocused);
                    }
                    holder.view_group.addView(viewList[i], linearParams);
                }
            }
        });
        mImageBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The click position indexes mHotNewsList. The click is reported first, tagged
                // with the channel label only for the 新闻 and 直播 channel ids, and then the
                // destination screen opens.
                NewsEntity entity = mHotNewsList.get(position);

                //字节跳动用户行为点击事件
                ByteDanceUtil.setByteDance_News_Click_Banner(entity.getTitleForList().toString(), entity.getStoryId(), entity.getColumnName(), String.valueOf(position+1));
                ColumnEntity2 column = (ColumnEntity2) getArguments().getSerializable("column");
                if (column != null) {
                    if ("6a06cd19e4b05731cf1d1b70".equals(column.getChannelId())) {
                        ByteDanceUtil.setByteDance_click_content(aty, true, position + 1, "新闻_" + mCurrentColumn.getName(), "", entity);    //上报头部列表点击事件
                    } else if ("5b165687a010550e5ddc0e6b".equals(column.getChannelId())) {
                        ByteDanceUtil.setByteDance_click_content(aty, true, position + 1, "直播_" + mCurrentColumn.getName(), "", entity);    //上报头部列表点击事件
                    }
                }
                CommonUtil.startDestActivity(aty, entity);
            }
        });
        mImageBanner.isAutoLoop(true);
        if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getStory() != null && Constant.mCurrentPattern.getStory().getSlideStyle() == 1) {    //轮播图画廊样式
            mImageBanner.setBannerGalleryEffect(10, 10, 0.9f);
        }
        // The banner starts empty here. Data arrives when a reply fills mHotNewsList and notifies
        // the banner adapter.
        mImageBanner.start();

        //学习入口
        viewHeaderStudy = LayoutInflater.from(aty).inflate(R.layout.service_list_item_study, null);
        studyLayout = (RelativeLayout) viewHeaderStudy.findViewById(R.id.service_item_layout);
        studyImage = (ImageView) viewHeaderStudy.findViewById(R.id.service_list_item_image);

        // The study image gets 5 dp rounded corners only when the current pattern asks for rounded
        // covers.
        if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getStory() != null && Constant.mCurrentPattern.getStory().getCoverRounded() == 1) {
            Glide.with(aty).load(R.drawable.study)
                    .bitmapTransform(new RoundedCornersTransformation(aty, CommonUtil.Dp2Px(aty, 5), 0))
                    .dontAnimate()
                    .into(studyImage);
        } else {
            Glide.with(aty).load(R.drawable.study)
                    .dontAnimate()
                    .into(studyImage);
        }

        subcolunm_divide_line_bottom = (RelativeLayout) viewHeaderStudy.findViewById(R.id.subcolunm_divide_line_bottom);

        studyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives a new entity that carries only a story URL.
                NewsEntity serviceEntity = new NewsEntity();
                serviceEntity.setStoryUrl("http://jhsjk.people.cn");
                Intent intent = new Intent(aty, NewsDetailH5Activity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity", serviceEntity);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        //重大新闻部分
        viewHeaderImportantNews = LayoutInflater.from(aty).inflate(R.layout.important_news_layout, null);
        important_news_layout = (LinearLayout) viewHeaderImportantNews.findViewById(R.id.important_news_layout);
        important_news_listview = (ListViewNesting) viewHeaderImportantNews.findViewById(R.id.important_news_listview);

        mImportantNewsList = new ArrayList<NewsEntity>();
        //头条切换
        viewHeaderHeadlines = LayoutInflater.from(aty).inflate(R.layout.headlines_switcher, null);
        viewFlipperHeadlines = (ViewFlipper) viewHeaderHeadlines.findViewById(R.id.viewFlipperHeadlines);
        mHeadlinesList = new ArrayList<NewsEntity>();
    }

    /**
     * A second banner, inflated from the same layout as the first, with its bottom divider hidden.
     * It uses only type 2 thumbnails, loops every 2000 ms, and shows a rectangle indicator. Clicks
     * open the bound item directly.
     */
    private void initHeaderBig() {
        viewHeaderBigHead = LayoutInflater.from(aty).inflate(R.layout.news_image_banner, null);

        mBigHeadBanner = (Banner) viewHeaderBigHead.findViewById(R.id.news_image_banner);
        RelativeLayout subColumnDividersBottom = (RelativeLayout) viewHeaderBigHead.findViewById(R.id.subcolunm_divide_line_bottom);
        subColumnDividersBottom.setVisibility(View.GONE);

        mBigHeadList = new ArrayList<NewsEntity>();
        mBigHeadBanner.setAdapter(new BannerImageAdapter<NewsEntity>(mBigHeadList) {
            @Override
            public void onBindView(BannerImageHolder holder, NewsEntity data, int position, int size) {
                String thumbnailUrl = "";
                if (data.getThumbnails() != null && data.getThumbnails().size() != 0) {
                    for (ThumbnailEntity thumbnail : data.getThumbnails()) {
                        if (thumbnail.getType() == 2) {
                            thumbnailUrl = thumbnail.getThumbnailUrl();
                            break;
                        }
                    }
                }

                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                CommonUtil.setImageView(aty, thumbnailUrl, R.drawable.icondefault_1, holder.imageView);

            }
        });
        mBigHeadBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                CommonUtil.startDestActivity(aty, (NewsEntity) data);
            }
        });
        mBigHeadBanner.isAutoLoop(true);
        mBigHeadBanner.setLoopTime(2000);
        mBigHeadBanner.setBannerGalleryEffect(8, 7, 1.0f);
        mBigHeadBanner.setIndicator(new RectangleIndicator(aty));
        mBigHeadBanner.setIndicatorWidth(CommonUtil.Dp2Px(aty, 20), CommonUtil.Dp2Px(aty, 20));
        mBigHeadBanner.setIndicatorHeight(CommonUtil.Dp2Px(aty, 5));
        mBigHeadBanner.setIndicatorRadius(0);
        mBigHeadBanner.setIndicatorNormalColor(Color.parseColor("#CDCDCD"));
        mBigHeadBanner.setIndicatorSelectedColor(Color.parseColor("#F1484E"));

        mBigHeadBanner.start();
    }

    /**
     * Clears both banner data lists and the main list before a new column loads, so nothing from a
     * previous column survives.
     */
    private void beforeHandNewsList() {
        mHotNewsList.clear();
        mBigHeadList.clear();
        getHeaderView();
        mNewsList.clear();
    }

    /**
     * Does nothing while CrashApplication.mActivityNum is 0. Otherwise it shows the loading view
     * and decides whether this is a multi-column page: the 头条 column uuid, or any column with
     * children. It sizes mTempNewsList to one slot per child, or one slot in total. A multi-column
     * page with no children keeps its previous mTempNewsList.
     */
    private void setNewsList(ColumnEntity2 column) {
        if (CrashApplication.mActivityNum == 0) {
            return;
        }
        showLoadingLayout();
        mCurrentColumn = column;
        if ("698c1c78e4b0baa6f5b63474".equals(column.getUuid()) || (mCurrentColumn.getChildren() != null && mCurrentColumn.getChildren().size() > 0)) {
            mCurrentColumn.setShowChildren(true);
        }
        if (mCurrentColumn.isShowChildren()) {

            if (mCurrentColumn.getChildren() != null && mCurrentColumn.getChildren().size() > 0) {
                mTempNewsList = new ArrayList<List<NewsEntity>>(Collections.<List<NewsEntity>>nCopies(mCurrentColumn.getChildren().size(), null));
            }
        } else {
            mTempNewsList = new ArrayList<List<NewsEntity>>(Collections.<List<NewsEntity>>nCopies(1, null));
        }
        listAdapter.setColumnName(column.getName());
        listAdapter.setColumnEntity(column);

        // Only the 新闻 and 直播 channel ids get a channel label; other channels keep the adapter's
        // earlier label.
        if ("6a06cd19e4b05731cf1d1b70".equals(column.getChannelId())) {
            listAdapter.setChannelName("新闻");
        } else if ("5b165687a010550e5ddc0e6b".equals(column.getChannelId())) {
            listAdapter.setChannelName("直播");
        }

        beforeHandNewsList();
        if (mCurrentColumn != null) {
            mCurrentRecord = "";
            mPageNum = 0;
            getNewsData();
        }
    }

    /**
     * Picks a single request path, checked in this order: topic, the recommend_id column,
     * my_subscribe_id2, the 直播 channel, a fixed column uuid, and finally the general path. The
     * fixed uuid waits only for its block reply, so the list flag is set up front. The general
     * path sends a block request unless mShowBlock is false, plus one list request.
     */
    private void getNewsData() {
        if (isTopic) {
            //专题
            mIsLoadBlockFinished = true;
            mLogic.getTopicNewsList(mCurrentColumn.getChannelId(), mCurrentColumn.getUuid(), mCurrentRecord, 0, 0);
        } else if ("recommend_id".equals(mCurrentColumn.getUuid())) {
            // 推荐结合接口
            mLogic.getRecommendNewsList(mCurrentColumn.getChannelId(), "null", "personal_scene", mUid);
        } else if ("my_subscribe_id2".equals(mCurrentColumn.getUuid())) {
            // 我的订阅聚合接口
            getMySubscribedNewsList();
        } else if ("5b165687a010550e5ddc0e6b".equals(mCurrentColumn.getChannelId())) {
            // 直播
            mLogic.getLiveNewsList(mCurrentColumn.getUuid(), mPageNum, 10);
        } else if ("69ae359be4b08072d0078bf3".equals(mCurrentColumn.getUuid())) {
            mIsLoadListFinished = true;
            mLogic.getBlockNewsListNew(mCurrentColumn.getChannelId(), mCurrentColumn.getUuid());
        } else {
            if (mShowBlock) {   //若显示区块接口数据
                if ("698c1c78e4b0baa6f5b63474".equals(mCurrentColumn.getUuid())) {
                    mLogic.getBlockNewsListNew(mCurrentColumn.getChannelId(), mCurrentColumn.getUuid());
                } else {
                    mLogic.getBlockNewsList(mCurrentColumn.getChannelId(), mCurrentColumn.getUuid());
                }
            } else {
                mIsLoadBlockFinished = true;
            }

            // The list request depends on the column. The 头条 uuid gets the toutiao request. A
            // multi-column page sends one common request per child, passing the child index so
            // getNewsList can fill that slot. Any other column sends one request for slot 0. A
            // multi-column page with no children has nothing to wait for, so the list flag is set.
            if ("698c1c78e4b0baa6f5b63474".equals(mCurrentColumn.getUuid())) {
                // 头条列表
                mLogic.getToutiaoNewsList(mCurrentColumn.getChannelId(), mCurrentColumn.getUuid(), mCurrentRecord, 0);
            } else if (mCurrentColumn.isShowChildren()) {
                // 多栏目，逐个子栏目请求
                if (mCurrentColumn.getChildren() != null && mCurrentColumn.getChildren().size() > 0) {
                    for (int i = 0; i < mCurrentColumn.getChildren().size(); i++) {
                        mLogic.getCommonNewsList(mCurrentColumn.getChannelId(), mCurrentColumn.getChildren().get(i).getUuid(), mCurrentRecord, 0, i);
                    }
                } else {
                    mIsLoadListFinished = true;
                }
            } else {
                mLogic.getCommonNewsList(mCurrentColumn.getChannelId(), mCurrentColumn.getUuid(), mCurrentRecord, 0, 0);
            }
        }
    }

    /**
     * Builds comma-terminated id lists from the local subscriptions; for example, two columns give
     * "a,b,". Column ids and topic ids are joined into a single argument, and the column identify
     * id is sent empty.
     */
    private void getMySubscribedNewsList() {
        // 用户订阅列表
        String columnIds = "";
        List<ColumnEntity2> mSubscribedColumnList = mNewsDao.getSubscribedColumnListByNewsType(2);
        if (mSubscribedColumnList != null && mSubscribedColumnList.size() > 0) {
            for (ColumnEntity2 column : mSubscribedColumnList) {
                columnIds = columnIds + column.getUuid() + ",";
            }
        }
        String thematicIds = "";
        List<SubscribedTopicEntity> mSubscribedTopicList = mNewsDao.getAllSubscribedTopic();
        if (mSubscribedTopicList != null && mSubscribedTopicList.size() > 0) {
            for (SubscribedTopicEntity thematic : mSubscribedTopicList) {
                thematicIds = thematicIds + thematic.getUuid() + ",";
            }
        }
        String pElementIds = "";
        List<AllCategoryEntity> mSubscribedCategoryList = mNewsDao.getAllSubscribedCategory("6a06cd19e4b05731cf1d1b70");
        if (mSubscribedCategoryList != null && mSubscribedCategoryList.size() > 0) {
            for (AllCategoryEntity category : mSubscribedCategoryList) {
                pElementIds = pElementIds + category.getUuid() + ",";
            }
        }
        String creatorIds = "";
        List<ReporterEntity> mSubscribedReporterList = mReporterDao.getSubscribedReporterList();
        if (mSubscribedReporterList != null && mSubscribedReporterList.size() > 0) {
            for (ReporterEntity reporterEntity : mSubscribedReporterList) {
                creatorIds = creatorIds + reporterEntity.getUuid() + ",";
            }
        }
        String sourceIds = "";
        List<BjhEntity> mSubscribedBjhList = mNewsDao.getAllSubscribedBjh();
        if (mSubscribedBjhList != null && mSubscribedBjhList.size() > 0) {
            for (BjhEntity bjh : mSubscribedBjhList) {
                sourceIds = sourceIds + bjh.getUuid() + ",";
            }
        }
        String columnIdentifyId = "";
        mLogic.postMySubscribeNewsList(mPageNum, 10, columnIds + thematicIds, pElementIds, creatorIds, sourceIds, columnIdentifyId);
    }

    //播放下一条视频
    @Override
    public void playNext() {
        int headerViewsCount = getInitListViewPos();
        for (int i = mVideoPos + 1; i < mNewsList.size(); i++) {
            Integer imgStyle = mNewsList.get(i).getThumbnailStyle();
            if (imgStyle != null && (imgStyle == 7 || imgStyle == 8 || imgStyle == 9)) {
                final int pos = i + headerViewsCount;
                mNewsListView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Setting isAutoPlay before the jump lets the resulting onScroll turn
                        // autoplay on and rebind the new row.
                        isAutoPlay = true;
                        mNewsListView.setSelection(pos);
                    }
                });
                break;
            }
        }
    }

    @Override
    public void getPos(int pos) {
        mVideoPos = pos;
    }

    @Override
    public void getStoryId(String storyId) {
        mVideoStoryId = storyId;
    }

    /**
     * Handles every NewsLogic success. The statuses form separate request chains: hot, then top,
     * then sub-column, then the news list; block and list replies merged through mTempNewsList;
     * recommend, then hidden recommend; live, then live notices; and the keyword loop.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object result, int errorCode, String errorMsg, String other) {
        switch (status) {
            // Hot items are taken unless the column is one of two fixed uuids. The banner header
            // is added only when the list has exactly one header view, and the chain then moves on
            // to the top list.
            case StatusLoadHotList:
                mHotNewsList.clear();
                boolean isSubStudy = "69ae34f3e4b08072d0078bee".equals(mCurrentColumn.getUuid());
                if (!"5bc555108ba5a444ac53dc8b".equals(mCurrentColumn.getUuid()) && !isSubStudy) {
                    List<NewsEntity> result1 = (List<NewsEntity>) result;
                    if (result1 != null && result1.size() > 0) {
                        mHotNewsList.addAll(result1);
                        if (mNewsListView.getHeaderViewsCount() == 1) {
                            mNewsListView.addHeaderView(viewHeader, null, false);
                        }
                        getHeaderView();
                    }
                }

                if (mCurrentColumn != null) {
                    mCurrentRecord = "";
                    mLogic.getTopNewsList2(mCurrentColumn, "", 3);
                }
                break;
            case StatusLoadTopList:
                mTopNewsList.clear();
                List<NewsEntity> result2 = (List<NewsEntity>) result;
                if (result2 != null && result2.size() > 0) {
                    for (NewsEntity entity : result2) {
                        // Top items with content type 3, 9 or 10 are forced to style 9.
                        if (entity.getContentType() == 3 || entity.getContentType() == 10 || entity.getContentType() == 9) {
                            entity.setThumbnailStyle(9);
                        }
                    }
                    mTopNewsList.addAll(result2);
                }

                if (mCurrentColumn != null) {
                    mCurrentRecord = "";
                    mLogic.getSubColumnNewsList2(mCurrentColumn, "", 3);
                }
                break;
            case StatusLoadSubColumnList:
                mSubColumnNewsList.clear();
                List<NewsEntity> result3 = (List<NewsEntity>) result;
                if (result3 != null && result3.size() > 0) {
                    // All sub-column items are wrapped in one synthetic entry: style 6, content
                    // type 99. Content type 99 is left out of click reporting.
                    NewsEntity entity = new NewsEntity();
                    entity.setThumbnailStyle(6);     //专题推荐样式
                    entity.setContentType(99);
                    entity.setSubColumnList(result3);
                    mSubColumnNewsList.add(entity);
                }

                if (mCurrentColumn != null) {
                    mCurrentRecord = "";
                    // 排除已显示的新闻
                    List<NewsEntity> hotList = new ArrayList<NewsEntity>();
                    hotList.addAll(mHotNewsList);
                    hotList.addAll(mTopNewsList);
                    if (result3 != null) {
                        hotList.addAll(result3);
                    }
                    // Joins the story ids from the hot, top and sub-column lists with commas.
                    // Example: A, B and C give "A,B,C".
                    int i = 0;
                    excludeStoryIds = "";
                    for (NewsEntity entity : hotList) {
                        if (i == 0) {
                            excludeStoryIds = entity.getStoryId();
                        } else {
                            excludeStoryIds = excludeStoryIds + "," + entity.getStoryId();
                        }
                        i++;
                    }
                    mLogic.getNewsList2(mCurrentColumn, mCurrentRecord, 0, 10, excludeStoryIds);
                }
                break;
            case StatusLoadList:
            case StatusLoadBlockList:
            case StatusLoadToutiaoList:
                // A block reply sets the block flag and removes the old banner, big-head and
                // important news headers, so each refresh rebuilds them. A list reply on a
                // multi-column page counts toward the child total; example: with 3 children, only
                // the third reply sets the list flag. Any other list reply sets the flag directly.
                if (status == NewsLogic.NewsLoadStatus.StatusLoadBlockList) {
                    mIsLoadBlockFinished = true;
                    // 清空原来的头部数据
                    mHotNewsList.clear();
                    mBigHeadList.clear();
                    mImportantNewsList.clear();
                    mNewsListView.removeHeaderView(viewHeaderBigHead);
                    mNewsListView.removeHeaderView(viewHeader);
                    mNewsListView.removeHeaderView(viewHeaderImportantNews);
                    important_news_layout.removeAllViews();
                } else if (status == NewsLogic.NewsLoadStatus.StatusLoadList) {
                    // 多栏目
                    if (mCurrentColumn.isShowChildren()) {
                        if (mFinishCount.incrementAndGet() == mCurrentColumn.getChildren().size()) {
                            mIsLoadListFinished = true;
                        }
                    } else {
                        mIsLoadListFinished = true;
                    }
                } else {
                    mIsLoadListFinished = true;
                }
                if (mIsLoadBlockFinished && mIsLoadListFinished && loadingLayout.getVisibility() != View.GONE) {
                    // 轮播图和新闻全部加载完成才隐藏显示动画
                    hideLoadingLayout();
                    loadFail.setVisibility(View.GONE);
                }

                // The big-head banner height comes from the first item's properties. A coverRatio
                // such as "0.5" with a width of 1080 gives 540. A coverLargeRatio of "11:4" gives
                // 392, "9:5" gives 600, and any other value is parsed as a multiplier. A missing
                // or unparseable value falls back to 16:9, which gives 607.
                if (status == NewsLogic.NewsLoadStatus.StatusLoadBlockList) {
                    NewsDtoCollection collection = (NewsDtoCollection) result;
                    // 大图轮播
                    List<NewsEntity> bigHeads = collection.getBigHeads();
                    if (bigHeads != null && bigHeads.size() > 0) {
                        mBigHeadList.addAll(bigHeads);
                        NewsEntity firstEntity = mBigHeadList.get(0);
                        int width = CommonUtil.getScreenWidth(aty);
                        if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getStory() != null && Constant.mCurrentPattern.getStory().getSlideStyle() == 1) {
                            width = CommonUtil.getScreenWidth(aty) - CommonUtil.Dp2Px(aty, 10 * 4);
                        }
                        int height;
                        try {
                            // 按封面比例计算轮播图高度
                            if (!TextUtils.isEmpty((String) firstEntity.getMapProperties().get("coverRatio"))) {
                                height = (int) (width * Float.valueOf((String) firstEntity.getMapProperties().get("coverRatio")));
                            } else if ("11:4".equals((String) firstEntity.getMapProperties().get("coverLargeRatio"))) {
                                height = width * 4 / 11;
                            } else if ("9:5".equals((String) firstEntity.getMapProperties().get("coverLargeRatio"))) {
                                height = width * 5 / 9;
                            } else {
                                height = (int) (width * Float.valueOf((String) firstEntity.getMapProperties().get("coverLargeRatio")));
                            }
                        } catch (Exception e) {
                            height = width * 9 / 16;
                        }
                        RelativeLayout.LayoutParams bigHeadLp = (RelativeLayout.LayoutParams) mBigHeadBanner.getLayoutParams();
                        bigHeadLp.width = width;
                        bigHeadLp.height = height;
                        mBigHeadBanner.setLayoutParams(bigHeadLp);
                        mNewsListView.addHeaderView(viewHeaderBigHead, null, false);
                        mBigHeadBanner.setCurrentItem(1);
                        mBigHeadBanner.getAdapter().notifyDataSetChanged();
                    }
                    mAd1List = collection.getAd1s();
                    mAd2List = collection.getAd2s();
                    // 重大新闻
                    List<NewsEntity> importantNews = collection.getImportantNews();
                    // Each title scrolls for its text length times 15 ms, and the longest title
                    // sets the maximum. Example: lengths 20 and 40 give 300 and 600. getView adds
                    // an end delay of the maximum minus the title's own interval plus 1000, giving
                    // 1300 and 1000, so every title's cycle totals 1600 ms. maxLen starts at 1.
                    if (importantNews != null && importantNews.size() > 0) {
                        // 按最长标题计算统一的滚动间隔
                        int maxLen = 1;
                        for (NewsEntity entity : importantNews) {
                            int len = CommonUtil.calculateTextViewLen(aty, entity.getTitleForList().toString());
                            if (len > maxLen) {
                                maxLen = len;
                            }
                        }
                        for (NewsEntity entity : importantNews) {
                            entity.getMapProperties().put("rollingInterval", CommonUtil.calculateTextViewLen(aty, entity.getTitleForList().toString()) * 15);
                            entity.getMapProperties().put("maxRollingInterval", maxLen * 15);
                        }
                        mImportantNewsList.addAll(importantNews);
                        // A new adapter is created for each block reply. The list view is put back
                        // into the layout that the block branch emptied above, so it is never
                        // added twice.
                        importantNewsViewAdapter = new ImportantNewsListViewAdapter();
                        important_news_listview.setAdapter(importantNewsViewAdapter);
                        important_news_layout.addView(important_news_listview);
                        mNewsListView.addHeaderView(viewHeaderImportantNews, null, false);
                    }
                    // 推荐轮播
                    if (!"5b165687a010550e5ddc0e6b".equals(mCurrentColumn.getChannelId()) && !"5bc555108ba5a444ac53dc8b".equals(mCurrentColumn.getUuid())) {
                        List<NewsEntity> recommends = collection.getRecommends();
                        if (recommends != null && recommends.size() > 0) {
                            mHotNewsList.addAll(recommends);
                            mNewsListView.addHeaderView(viewHeader, null, false);
                            mImageBanner.setCurrentItem(1);
                            mImageBanner.getAdapter().notifyDataSetChanged();
                        }
                    }
                }

                // newsList is set only for StatusLoadList. A toutiao reply is a list of
                // collections: mTempNewsList is resized to its length, and each collection fills
                // the slot matching its own index.
                List<NewsEntity> newsList = null;
                if (status == NewsLogic.NewsLoadStatus.StatusLoadList) {
                    newsList = getNewsList((NewsDtoCollection) result, other);
                } else if (status == NewsLogic.NewsLoadStatus.StatusLoadToutiaoList) {
                    mTempNewsList = new ArrayList<List<NewsEntity>>(Collections.<List<NewsEntity>>nCopies(((List<NewsDtoCollection>) result).size(), null));
                    for (int i = 0; i < ((List<NewsDtoCollection>) result).size(); i++) {
                        getNewsList(((List<NewsDtoCollection>) result).get(i), i + "");
                    }
                }
                // On Wi-Fi, once a refresh is complete, the first item of the first slot is marked
                // to autoplay if its style is 7, 8 or 9.
                if (mIsRefresh && mIsLoadBlockFinished && mIsLoadListFinished && TabActivity.mNetworkType == 0 && mTempNewsList.size() > 0 && mTempNewsList.get(0) != null && mTempNewsList.get(0).size() > 0) {     //wifi环境首项自动播放
                    Integer imgStyle = mTempNewsList.get(0).get(0).getThumbnailStyle();
                    if (imgStyle == 7 || imgStyle == 8 || imgStyle == 9) {
                        mTempNewsList.get(0).get(0).setPlaying(true);
                        listAdapter.setAutoPlay(true);
                    }
                }
                // The refresh merge runs once both flags are set, whichever reply arrives last. It
                // records the update time that onResume uses for the new-news count. For the fixed
                // column uuid outside topic mode, only a block request was sent, so the result
                // here is that block collection and its topic list becomes the page.
                if (mIsRefresh && mIsLoadBlockFinished && mIsLoadListFinished) {
                    // 下拉刷新
                    mNewsList.clear();

                    mCurrentColumn.setLastUpdateTime(String.valueOf(System.currentTimeMillis()));
                    if ("69ae359be4b08072d0078bf3".equals(mCurrentColumn.getUuid()) && !isTopic) {
                        List<NewsEntity> topicList = ((NewsDtoCollection) result).getTopicListNews();
                        if (topicList != null && topicList.size() > 0) {
                            topicList.get(0).setShowColumnName(true);
                            mNewsList.addAll(topicList);
                        }
                    } else {
                        Map<String, List<NewsEntity>> transverseNewsList = new HashMap<String, List<NewsEntity>>();
                        // Slots are joined in child order, whatever order the replies came in. On
                        // a multi-column page, the first item of each slot shows the column name,
                        // two fixed column ids get their ad row appended, and the last item shows
                        // a load-more entry.
                        for (List<NewsEntity> entities : mTempNewsList) {
                            if (entities != null && entities.size() > 0) {
                                if (mCurrentColumn.isShowChildren()) {
                                    entities.get(0).setShowColumnName(true);
                                    // 在对应子栏目末尾插入横向广告项
                                    if ("69ae347fe4b08072d0078bea".equals(entities.get(0).getColumnId())) {
                                        if (mAd1List != null && mAd1List.size() > 0) {
                                            NewsEntity transverseEntity = new NewsEntity();
                                            transverseEntity.setStoryId("ad1");
                                            transverseEntity.getMapProperties().put("transverse", "9");
                                            transverseEntity.getMapProperties().put("coverRatio", mAd1List.get(0).getMapProperties().get("coverRatio"));
                                            transverseNewsList.put("ad1", mAd1List);
                                            entities.add(transverseEntity);
                                        }
                                    } else if ("69ae351ce4b08072d0078bf0".equals(entities.get(0).getColumnId())) {
                                        if (mAd2List != null && mAd2List.size() > 0) {
                                            NewsEntity transverseEntity = new NewsEntity();
                                            transverseEntity.setStoryId("ad2");
                                            transverseEntity.getMapProperties().put("transverse", "9");
                                            transverseEntity.getMapProperties().put("coverRatio", mAd2List.get(0).getMapProperties().get("coverRatio"));
                                            transverseNewsList.put("ad2", mAd2List);
                                            entities.add(transverseEntity);
                                        }
                                    }
                                    entities.get(entities.size() - 1).setShowLoadMore(true);
                                }
                                mNewsList.addAll(entities);
                            }
                        }
                        mTransverseNewsList.putAll(transverseNewsList);
                        listAdapter.setmTransverseNewsList(mTransverseNewsList);
                    }

                    listAdapter.notifyDataSetChanged();

                    mNewsListView.stopPullRefresh();
                }

                // For load more, getNewsList has already appended the page to mNewsList, so only a
                // redraw is needed.
                if (!mIsRefresh) {
                    // 加载更多
                    listAdapter.notifyDataSetChanged();
                }
                // Applies only to single-column pages, excluding the fixed uuid outside topic
                // mode. Load more is turned on only when the list reply had items and the block
                // reply has also arrived.
                if (!mCurrentColumn.isShowChildren() && (!"69ae359be4b08072d0078bf3".equals(mCurrentColumn.getUuid()) || isTopic)) {
                    // 单栏目
                    mNewsListView.stopLoadMore();
                    if (status == NewsLogic.NewsLoadStatus.StatusLoadList && newsList.size() == 0) {
                        mNewsListView.setPullLoadEnable(false);
                    } else if (!mIsLoadBlockFinished) {
                        mNewsListView.setPullLoadEnable(false);
                    } else {
                        mNewsListView.setPullLoadEnable(true);
                    }
                }

                // A non-zero error code shows its message, but the data above has still been
                // applied.
                if (errorCode != 0) {
                    Toast.makeText(aty, errorMsg, Toast.LENGTH_SHORT).show();
                }
                break;
            // Shows the new-news tip for 5000 ms. The runnable is kept so that onPause can cancel
            // it and hide the tip early.
            case StatusNewNewsNum:
                if (errorCode == 0) {
                    int num = (Integer) result;
                    if (num > 0) {
                        new_news_tip_layout.setVisibility(View.VISIBLE);
                        mRunnable = new Runnable() {
                            @Override
                            public void run() {
                                new_news_tip_layout.setVisibility(View.GONE);
                            }
                        };
                        new_news_tip_layout.postDelayed(mRunnable, 5000);
                    }
                }
                break;
            case StatusLoadRecommendList:
                if (mIsRefresh) {
                    mNewsList.clear();
                }
                List<NewsEntity> newsEntityList;
                if (result == null) {
                    newsEntityList = new ArrayList<NewsEntity>();
                } else {
                    newsEntityList = (List<NewsEntity>) result;
                }
                for (NewsEntity newsEntity : newsEntityList) {
                    // Video content types (3, 9, 10 and 11) are restyled: style 1 becomes 9, and
                    // styles 2 and 3 become 0. The same rule is used for hidden recommend, search
                    // and general list replies.
                    if (newsEntity.getContentType() == 3 || newsEntity.getContentType() == 10 || newsEntity.getContentType() == 9 || newsEntity.getContentType() == 11) {
                        if (newsEntity.getThumbnailStyle() == 1) {
                            newsEntity.setThumbnailStyle(9);
                        } else if (newsEntity.getThumbnailStyle() == 2 || newsEntity.getThumbnailStyle() == 3) {
                            newsEntity.setThumbnailStyle(0);
                        }
                    }
                }
                mNewsList.addAll(newsEntityList);
                // A refresh goes on to request the hidden recommend list, which finishes the
                // refresh. Load more stops here.
                if (mIsRefresh) {
                    // 加载隐藏推荐列表
                    mLogic.getHideRecommendNewsList();
                } else {
                    listAdapter.notifyDataSetChanged();
                    mNewsListView.stopPullRefresh();
                    mNewsListView.stopLoadMore();
                }
                break;
            // Ends the recommend chain. Hidden items are used only when the recommend reply left
            // the list empty. Stick items are restyled to 23 and put at the front. A new adapter
            // replaces listAdapter, so later calls go to the new instance.
            case StatusLoadHideRecommendList:
                if (loadingLayout.getVisibility() != View.GONE) {
                    hideLoadingLayout();
                    loadFail.setVisibility(View.GONE);
                }
                if (mNewsList.size() == 0) {
                    // 推荐列表为空时，才加入该列表数据
                    List<NewsEntity> hideNewsList = ((NewsDtoCollection) result).getList();
                    if (hideNewsList != null && hideNewsList.size() > 0) {
                        for (NewsEntity newsEntity : hideNewsList) {
                            if (newsEntity.getContentType() == 3 || newsEntity.getContentType() == 10 || newsEntity.getContentType() == 9 || newsEntity.getContentType() == 11) {
                                if (newsEntity.getThumbnailStyle() == 1) {
                                    newsEntity.setThumbnailStyle(9);
                                } else if (newsEntity.getThumbnailStyle() == 2 || newsEntity.getThumbnailStyle() == 3) {
                                    newsEntity.setThumbnailStyle(0);
                                }
                            }
                        }
                        mNewsList.addAll(hideNewsList);
                    }
                }
                // 显示置顶新闻
                List<NewsEntity> stickList = ((NewsDtoCollection) result).getSticks();
                if (stickList != null && stickList.size() > 0) {
                    for (NewsEntity entity : stickList) {
                        entity.setThumbnailStyle(23);
                    }
                    mNewsList.addAll(0, stickList);
                }

                listAdapter = new CommonListAdapter(aty, mNewsList);
                listAdapter.setmTransverseNewsList(mTransverseNewsList);
                listAdapter.setGetPosHandler(this);
                listAdapter.setGetStoryIdHandler(this);
                listAdapter.setPlayNextVideoHandler(this);
                mNewsListView.setAdapter(listAdapter);
                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();
                break;
            // A refresh clears the list and the notice header. For live replies, it also requests
            // up to 1000 notices, which re-add the header. Items repeating the last ten already
            // shown are removed. Load more is turned on only when items remain after that.
            case StatusSearchNews:
            case StatusLoadLiveList:
                if (loadingLayout.getVisibility() != View.GONE) {
                    hideLoadingLayout();
                    loadFail.setVisibility(View.GONE);
                }
                if (mIsRefresh) {
                    mNewsList.clear();
                    mLiveNoticeNewsList.clear();
                    mNewsListView.removeHeaderView(viewHeaderLive);
                    if (status == NewsLogic.NewsLoadStatus.StatusLoadLiveList) {
                        //获取直播预告数据
                        mLogic.getLiveNoticeNewsList(mCurrentColumn.getUuid(), 0, 1000);
                    }
                }

                List<NewsEntity> liveList;
                if (result == null) {
                    liveList = new ArrayList<NewsEntity>();
                } else {
                    liveList = (List<NewsEntity>) result;
                }
                deduplicationNewsList(liveList);
                if (liveList != null && liveList.size() > 0) {
                    if (status == NewsLogic.NewsLoadStatus.StatusLoadLiveList) {
                        // 直播
                        for (NewsEntity entity : liveList) {
                            // Live items not marked isHref "1" get live styles: content types 3,
                            // 10 and 11 become style 7, and type 9 becomes style 8.
                            if (!"1".equals(entity.getMapProperties().get("isHref"))) {
                                if (entity.getContentType() == 3 || entity.getContentType() == 10 || entity.getContentType() == 11) {
                                    entity.setThumbnailStyle(7);
                                } else if (entity.getContentType() == 9) {
                                    entity.setThumbnailStyle(8);
                                }
                            }
                        }
                    } else {
                        for (NewsEntity entity : liveList) {
                            if (entity.getContentType() == 3 || entity.getContentType() == 10 || entity.getContentType() == 9 || entity.getContentType() == 11) {
                                if (entity.getThumbnailStyle() == 1) {
                                    entity.setThumbnailStyle(9);
                                } else if (entity.getThumbnailStyle() == 2 || entity.getThumbnailStyle() == 3) {
                                    entity.setThumbnailStyle(0);
                                }
                            }
                        }
                    }
                    mNewsList.addAll(liveList);
                }
                listAdapter.notifyDataSetChanged();
                if (liveList.size() == 0) {
                    mNewsListView.setPullLoadEnable(false);
                } else {
                    mNewsListView.setPullLoadEnable(true);
                }
                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();
                break;
            case StatusLoadLiveNoticeList:
                List<NewsEntity> liveNoticeList = (List<NewsEntity>) result;
                // The notice header is added only when there are notices, which the header's click
                // handler relies on. The count label and the flipper are rebuilt from the full
                // notice list.
                if (liveNoticeList != null && liveNoticeList.size() > 0) {
                    mLiveNoticeNewsList.addAll(liveNoticeList);
                    mNewsListView.addHeaderView(viewHeaderLive, null, false);
                    //直播预告场次数
                    yugao_num.setText(mLiveNoticeNewsList.size() + "场即将开始>");
                    //添加直播预告切换内容
                    addLiveHeaderData();
                }
                listAdapter.notifyDataSetChanged();
                break;
            // The "other" string starts with the key, followed by a comma. Keywords from each
            // reply are appended under that key, and the next keyword is requested until the count
            // reaches the total; then news for all collected keywords is requested. Example: with
            // a total of 3, the first two replies fetch temp entries 1 and 2, and the third posts
            // the news request.
            case StatusKeywordList:
                String[] temp = other.split(",");
                KeywordEntity temp1 = (KeywordEntity) result;
                if (mKeywordList.get(temp[0]) != null && mKeywordList.get(temp[0]).size() > 0) {
                    mKeywordList.get(temp[0]).addAll(temp1.getKeywords());
                } else {
                    mKeywordList.put(temp[0], temp1.getKeywords());
                }

                // 循环获取关键字内容
                int currentNum = (mKeywordCurrentNum.get(temp[0]));
                currentNum++;
                mKeywordCurrentNum.put(temp[0], currentNum);

                if (mKeywordCurrentNum.get(temp[0]) < mKeywordTotalNum.get(temp[0])) {
                    mLogic.getKeywordList(temp[0], mKeywordTempList.get(temp[0]).get(mKeywordCurrentNum.get(temp[0])).getUuid());
                } else {
                    mLogic.postKeywordNewsList(temp[0], mKeywordList.get(temp[0]), 0, 10);

                    listAdapter.notifyDataSetChanged();
                }
                break;
            case StatusSearchKeywordNews:
                List<NewsEntity> temp3 = (List<NewsEntity>) result;
                if (temp3 != null && temp3.size() > 0) {
                    // Stores the keyword news under the key given in "other", for the adapter's
                    // horizontal row. Empty replies leave any earlier row in place.
                    mTransverseNewsList.put(other, temp3);
                }
                listAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Each failed step of the hot, top and sub-column chain still starts the next step, so the
     * news list is always requested. After a sub-column failure, only hot and top ids are
     * excluded.
     */
    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int errorCode, String errorMsg) {
        switch (status) {
            case StatusLoadHotList:
                if (mCurrentColumn != null) {
                    mCurrentRecord = "";
                    mLogic.getTopNewsList2(mCurrentColumn, "", 3);
                }
                break;
            case StatusLoadTopList:
                if (mCurrentColumn != null) {
                    mCurrentRecord = "";
                    mLogic.getSubColumnNewsList2(mCurrentColumn, "", 3);
                }
                break;
            case StatusLoadSubColumnList:
                if (mCurrentColumn != null) {
                    mCurrentRecord = "";
                    List<NewsEntity> hotList = new ArrayList<NewsEntity>();
                    hotList.addAll(mHotNewsList);
                    hotList.addAll(mTopNewsList);
                    int i = 0;
                    excludeStoryIds = "";
                    for (NewsEntity entity : hotList) {
                        if (i == 0) {
                            excludeStoryIds = entity.getStoryId();
                        } else {
                            excludeStoryIds = excludeStoryIds + "," + entity.getStoryId();
                        }
                        i++;
                    }
                    mLogic.getNewsList2(mCurrentColumn, mCurrentRecord, 0, 10, excludeStoryIds);
                }
                break;
            case StatusLoadList:
            case StatusLoadBlockList:
            case StatusLoadHideRecommendList:
            case StatusSearchNews:
            case StatusLoadLiveList:
                // A failed refresh shows the failure view. A failed load more rolls mPageNum back
                // by one so the same page is requested again.
                if (mIsRefresh) {
                    // 下拉刷新
                    hideLoadingLayout();
                    loadFail.setVisibility(View.VISIBLE);
                } else if (mPageNum > 0) {
                    mPageNum--;
                }
                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();
                Toast.makeText(aty, errorMsg, Toast.LENGTH_SHORT).show();
                break;
            case StatusLoadRecommendList:
                // 推荐数据请求失败时，刷新状态下仍请求隐藏推荐列表
                if (mIsRefresh) {
                    mLogic.getHideRecommendNewsList();
                } else {
                    mNewsListView.stopLoadMore();
                }
                break;
            default:
                break;
        }
    }

    //获取新闻列表
    private List<NewsEntity> getNewsList(NewsDtoCollection result, String other) {
        List<NewsEntity> entityList = result.getList();
        if (result.getTransverseSpecialData() != null) {
            mTransverseNewsList.putAll(result.getTransverseSpecialData());
        }

        if (!mIsRefresh) {
            deduplicationNewsList(entityList);
        }

        if (entityList == null) {
            entityList = new ArrayList<NewsEntity>();
        }
        //直播处理新闻样式
        if ("5b165687a010550e5ddc0e6b".equals(mCurrentColumn.getChannelId()) || "5bc555108ba5a444ac53dc8b".equals(mCurrentColumn.getUuid())) {
            for (NewsEntity entity : entityList) {
                if (entity.getContentType() == 3 || entity.getContentType() == 10 || entity.getContentType() == 11) {
                    entity.setThumbnailStyle(7);
                } else if (entity.getContentType() == 9) {
                    entity.setThumbnailStyle(8);
                }
            }
        } else {
            for (NewsEntity entity : entityList) {
                if (entity.getContentType() == 3 || entity.getContentType() == 10 || entity.getContentType() == 9 || entity.getContentType() == 11) {
                    if (entity.getThumbnailStyle() == 1) {
                        entity.setThumbnailStyle(9);
                    } else if (entity.getThumbnailStyle() == 2 || entity.getThumbnailStyle() == 3) {
                        entity.setThumbnailStyle(0);
                    }
                }
            }
        }

        if (mIsRefresh) {
            if (mCurrentColumn.isShowChildren()) {
                // 多栏目时记录栏目信息，空栏目补一个占位项
                if (entityList.size() > 0) {
                    for (NewsEntity entity : entityList) {
                        entity.setColumnName(result.getColumnName());
                        entity.setColumnId(result.getColumnId());
                    }
                } else {
                    NewsEntity entity = new NewsEntity();
                    entity.setColumnName(result.getColumnName());
                    entity.setColumnId(result.getColumnId());
                    entityList.add(entity);
                }
            }
            mTempNewsList.set(Integer.valueOf(other), entityList);
        } else {
            mNewsList.addAll(entityList);
        }
        return entityList;
    }

    /**
     * Compares up to the last ten entries of mNewsList against the incoming list. For each of
     * those entries, it removes only the first incoming item with the same story id. Entries with
     * an empty story id are skipped. Example: with 25 shown items, indices 24 down to 15 are
     * checked.
     */
    private void deduplicationNewsList(List<NewsEntity> entityList) {
        // 去掉与列表末尾10条重复的数据
        if (entityList != null && entityList.size() > 0) {
            for (int i = mNewsList.size() - 1; i > mNewsList.size() - 10 - 1 && i >= 0; i--) {
                for (int j = 0; j < entityList.size(); j++) {
                    if (!TextUtils.isEmpty(mNewsList.get(i).getStoryId()) && mNewsList.get(i).getStoryId().equals(entityList.get(j).getStoryId())) {
                        entityList.remove(j);
                        break;
                    }
                }
            }
        }
    }

    //头条切换数据添加
    private void setHeadlinesData() {
        viewFlipperHeadlines.stopFlipping();
        viewFlipperHeadlines.removeAllViews();
        for (int i = 0; i < mHeadlinesList.size(); i++) {
            final NewsEntity newsEntity = mHeadlinesList.get(i);
            View view = View.inflate(aty, R.layout.headlines_layout, null);
            LinearLayout hot_title_layout = (LinearLayout) view.findViewById(R.id.hot_title_layout);
            TextView hot_primers_title_tv = (TextView) view.findViewById(R.id.hot_primers_title_tv);
            TextView hot_title_tv = (TextView) view.findViewById(R.id.hot_title_tv);
            TextView hot_sub_title_tv = (TextView) view.findViewById(R.id.hot_sub_title_tv);
            if (!TextUtils.isEmpty(newsEntity.getPrimersTitle())) {
                hot_primers_title_tv.setVisibility(View.VISIBLE);
                hot_primers_title_tv.setText(newsEntity.getPrimersTitle());
            } else {
                hot_primers_title_tv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(newsEntity.getSubTitle())) {
                hot_sub_title_tv.setVisibility(View.VISIBLE);
                hot_sub_title_tv.setText(newsEntity.getSubTitle());
            } else {
                hot_sub_title_tv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty((String) newsEntity.getMapProperties().get("leadHeadline"))) {
                hot_title_tv.setText((String) newsEntity.getMapProperties().get("leadHeadline"));
            } else {
                hot_title_tv.setText(newsEntity.getTitle());
            }
            viewFlipperHeadlines.addView(view);
            hot_title_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.startDestActivity(aty, newsEntity);
                }
            });
        }
        if (mHeadlinesList.size() > 1) {
            viewFlipperHeadlines.setInAnimation(aty, R.anim.new_in);
            viewFlipperHeadlines.setOutAnimation(aty, R.anim.new_out);
            viewFlipperHeadlines.startFlipping();
            viewFlipperHeadlines.setFlipInterval(3000);
        }
    }

    //上报可见列表项的曝光事件
    private void setByteDanceExposure() {
        int firstVisiblePosition = mNewsListView.getFirstVisiblePosition();
        int lastVisiblePosition = mNewsListView.getLastVisiblePosition();
        if (firstVisiblePosition == 0) {
            firstVisiblePosition = 1;
        }
        boolean hasBanner = mHotNewsList.size() > 0 && firstVisiblePosition == 1;
        ColumnEntity2 column = (ColumnEntity2) getArguments().getSerializable("column");
        String channelName = "";
        if ("6a06cd19e4b05731cf1d1b70".equals(column.getChannelId())) {
            channelName = "新闻";
        } else if ("5b165687a010550e5ddc0e6b".equals(column.getChannelId())) {
            channelName = "直播";
        }
        List<NewsEntity> exposureList = new ArrayList<NewsEntity>();
        if (hasBanner) {
            exposureList.add(mHotNewsList.get(currentPosition));
        }
        int headerViewsCount = getInitListViewPos();
        int startPos = 0;
        if (firstVisiblePosition >= headerViewsCount) {
            startPos = firstVisiblePosition - headerViewsCount;
        }
        for (int i = startPos; i <= lastVisiblePosition - headerViewsCount; i++) {
            if (i < mNewsList.size()) {
                exposureList.add(mNewsList.get(i));
            }
        }
        ByteDanceUtil.setByteDance_list_content(aty, hasBanner, 1, hasBanner ? startPos : startPos + 1, channelName + "_" + mCurrentColumn.getName(), "", "", exposureList);
    }

    /**
     * Retries the current column after a failure. It resets paging, both flags, the slots and the
     * counter as onRefresh does, but leaves mIsRefresh as it was.
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        if (v.getId() == R.id.load_fail) {
            // 加载失败后点击重新加载
            showLoadingLayout();
            loadFail.setVisibility(View.GONE);
            if (mCurrentColumn != null) {
                mCurrentRecord = "";
                mPageNum = 0;
                mIsLoadBlockFinished = false;
                mIsLoadListFinished = false;
                if (mCurrentColumn.isShowChildren()) {
                    if (mCurrentColumn.getChildren() != null && mCurrentColumn.getChildren().size() > 0) {
                        mTempNewsList = new ArrayList<List<NewsEntity>>(Collections.<List<NewsEntity>>nCopies(mCurrentColumn.getChildren().size(), null));
                    }
                } else {
                    mTempNewsList = new ArrayList<List<NewsEntity>>(Collections.<List<NewsEntity>>nCopies(1, null));
                }
                mFinishCount.set(0);
                getNewsData();
            }
        }
    }

    /**
     * 重大新闻中的重要新闻列表适配器
     */
    private class ImportantNewsListViewAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public ImportantNewsListViewAdapter() {
            this.mInflater = LayoutInflater.from(aty);
        }

        @Override
        public int getCount() {
            return mImportantNewsList.size();
        }

        @Override
        public Object getItem(int position) {
            return mImportantNewsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.important_news_list_item, null);
                holder = new ViewHolder();
                holder.important_news_list_layout = (RelativeLayout) convertView.findViewById(R.id.important_news_list_layout);
                holder.title = (MarqueeTextView) convertView.findViewById(R.id.title_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.title.setText(mImportantNewsList.get(position).getTitleForList());
            holder.title.setRndDuration((Integer) mImportantNewsList.get(position).getMapProperties().get("rollingInterval"));
            // The end delay pads each title's scroll to the longest title's interval plus 1000 ms,
            // so all marquees share one cycle length.
            holder.title.setEndScrollDelay((Integer) mImportantNewsList.get(position).getMapProperties().get("maxRollingInterval") - ((Integer) mImportantNewsList.get(position).getMapProperties().get("rollingInterval")) + 1000);
            holder.title.startScroll();
            holder.important_news_list_layout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // 跳转到新闻详情界面
                    CommonUtil.startDestActivity(aty, mImportantNewsList.get(position));
                }
            });
            return convertView;
        }

        private class ViewHolder {
            RelativeLayout important_news_list_layout;
            MarqueeTextView title;
        }
    }

    //列表下拉刷新和加载更多
    private class NewsLoadDataListener implements KJListView.KJListViewListener {
        @Override
        public void onRefresh() {
            if (CrashApplication.mActivityNum == 0) {
                return;
            }
            Log.e("test", "onRefresh");
            if (mCurrentColumn != null) {
                new_news_tip_layout.setVisibility(View.GONE);
                mCurrentRecord = "";
                mPageNum = 0;
                mIsRefresh = true;
                mIsLoadBlockFinished = false;
                mIsLoadListFinished = false;
                if (mCurrentColumn.isShowChildren()) {
                    if (mCurrentColumn.getChildren() != null && mCurrentColumn.getChildren().size() > 0) {
                        mTempNewsList = new ArrayList<List<NewsEntity>>(Collections.<List<NewsEntity>>nCopies(mCurrentColumn.getChildren().size(), null));
                    }
                } else {
                    mTempNewsList = new ArrayList<List<NewsEntity>>(Collections.<List<NewsEntity>>nCopies(1, null));
                }
                mFinishCount.set(0);

                getNewsData();
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("test", "onLoadMore");
            if (mCurrentColumn != null) {
                mIsRefresh = false;
                mPageNum++;

                // The load-more offset counts only list items. Example: 30 items, 3 top and 1
                // sub-column entry give an offset of 26. An offset of 0 sends no request.
                int size = mNewsList.size() - mTopNewsList.size() - mSubColumnNewsList.size();
                if (size == 0) {
                    return;
                }

                if (isTopic) {
                    // 专题
                    mLogic.getTopicNewsList(mCurrentColumn.getChannelId(), mCurrentColumn.getUuid(), mCurrentRecord, size, 0);
                } else if ("recommend_id".equals(mCurrentColumn.getUuid())) {
                    // 推荐结合接口
                    mLogic.getRecommendNewsList(mCurrentColumn.getChannelId(), "null", "personal_scene", mUid);
                } else if ("my_subscribe_id2".equals(mCurrentColumn.getUuid())) {
                    // 我的订阅聚合接口
                    getMySubscribedNewsList();
                } else if ("5b165687a010550e5ddc0e6b".equals(mCurrentColumn.getChannelId())) {
                    // 直播
                    mLogic.getLiveNewsList(mCurrentColumn.getUuid(), mPageNum, 10);
                } else {
                    mLogic.getCommonNewsList(mCurrentColumn.getChannelId(), mCurrentColumn.getUuid(), mCurrentRecord, size, 0);
                }
            }
        }
    }

    /**
     * 主列表新闻列表项的点击事件
     */
    private class DetailListItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int posi, long id) {
            if (view instanceof KJListViewHeader || view instanceof KJListViewFooter) {
                return;
            }
            if (System.currentTimeMillis() - mDoubleClickTime < 1000) {
                return;
            }
            mDoubleClickTime = System.currentTimeMillis();
            int position = posi;
            int headerViewsCount = getInitListViewPos();    //头部视图数量
            if (mNewsList.size() > 0) {
                position = position - headerViewsCount;
                if (position < mNewsList.size()) {
                    NewsEntity entity = mNewsList.get(position);
                    // 点击某一项后，上报字节跳动事件
                    ColumnEntity2 column = (ColumnEntity2) getArguments().getSerializable("column");
                    if (column != null && entity.getContentType() != 99) {
                        if ("6a06cd19e4b05731cf1d1b70".equals(column.getChannelId())) {
                            ByteDanceUtil.setByteDance_Click_Enter("新闻", String.valueOf(position + 1), entity);
                            ByteDanceUtil.setByteDance_click_content(aty, false, position + 1, "新闻_" + mCurrentColumn.getName(), "", entity);
                        } else if ("5b165687a010550e5ddc0e6b".equals(column.getChannelId())) {
                            ByteDanceUtil.setByteDance_Click_Enter("直播", String.valueOf(position + 1), entity);
                            ByteDanceUtil.setByteDance_click_content(aty, false, position + 1, "直播_" + mCurrentColumn.getName(), "", entity);
                        }
                    }

                    CommonUtil.startDestActivity(aty, entity);
                    // Redraws the list after opening the item.
                    listAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 刷新列表数据的广播接收器
     */
    class RefreshDataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("refreshLiveNotice") && mCurrentColumn != null && "5b165687a010550e5ddc0e6b".equals(mCurrentColumn.getChannelId())) {
                mIsPause = false;
                mNewsListView.startPullRefresh();
            } else if (action.equals("refreshStyle")) {
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
            } else if (action.equals("refreshData")) {
                if (intent.getIntExtra("type", 0) == 1 && listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
            } else if (action.equals("categorySubscribeStatus") || action.equals("bjhSubscribeStatus")
                    || action.equals("categoryListStatus") || action.equals("bjhListStatus")) {
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
            } else if (action.equals("refreshImportantNews") && importantNewsViewAdapter != null && mImportantNewsList != null && mImportantNewsList.size() > 0) {
                importantNewsViewAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 网络状态变化的广播接收器
     */
    class ConnectionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (NetworkUtils.isWifiType(aty)) {
                TabActivity.mNetworkType = 0;
            } else if (NetworkUtils.isMobileType(aty)) {
                TabActivity.mNetworkType = 1;
                // 切到移动网络时暂停正在播放的视频
                if (!JCVideoPlayer.WIFI_TIP_DIALOG_SHOWED && mNewsList != null && mVideoPos < mNewsList.size()
                        && mVideoStoryId.equals(mNewsList.get(mVideoPos).getStoryId()) && mNewsList.get(mVideoPos).isPlaying()) {
                    if (JCVideoPlayerManager.getSecondFloor() != null && JCVideoPlayerManager.getSecondFloor().currentState == 2) {
                        JCVideoPlayerManager.getSecondFloor().pauseVideo();
                        JCVideoPlayerManager.getSecondFloor().setVideoSize(mNewsList.get(mVideoPos).getStoryResource().getTotalsize());
                        JCVideoPlayerManager.getSecondFloor().showWifiDialog(0);
                    }
                    mNewsList.get(mVideoPos).setPlaying(false);
                    mNewsList.get(mVideoPos).setPause(true);
                    mNewsList.get(mVideoPos).setStatus("netWorkChange");
                    listAdapter.notifyDataSetChanged();
                }
            } else {
                TabActivity.mNetworkType = -1;
            }
        }
    }

    @Override
    public View makeView() {
        ImageView i = new ImageView(aty);
        i.setBackgroundColor(0xff000000);
        i.setScaleType(ImageView.ScaleType.CENTER_CROP);
        i.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return i;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放所有视频资源
        JCVideoPlayer.releaseAllVideos();
        if (mReceiver != null) {
            aty.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        if (mConnectionReceiver != null) {
            aty.unregisterReceiver(mConnectionReceiver);
            mConnectionReceiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && mIsPause) {
            if (mCurrentColumn != null && Constant.CURRENT_CHANNEL_ID.equals(mCurrentColumn.getChannelId()) && !TextUtils.isEmpty(mCurrentColumn.getLastUpdateTime())) {
                // 获取新新闻数量
                mLogic.getNewNewsNum(mCurrentColumn.getChannelId(), mCurrentColumn.getUuid(), mCurrentColumn.getLastUpdateTime());
            }
        }
        if (mImageBanner != null) {
            mImageBanner.start();
        }

        // Redrawing the important news list restarts its marquees, because getView calls
        // startScroll.
        if (importantNewsViewAdapter != null && mImportantNewsList != null && mImportantNewsList.size() > 0) {
            importantNewsViewAdapter.notifyDataSetChanged();
        }

        mIsPause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsPause = true;
        if (mRunnable != null) {
            new_news_tip_layout.removeCallbacks(mRunnable);
            mRunnable = null;
            new_news_tip_layout.setVisibility(View.GONE);
        }
        if (mImageBanner != null) {
            mImageBanner.stop();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (CrashApplication.mActivityNum > 0) {
            if (mNewsList != null && mVideoPos < mNewsList.size() && mNewsList.get(mVideoPos).isPlaying()) {
                mNewsList.get(mVideoPos).setPlaying(false);
                mNewsList.get(mVideoPos).setPause(true);
                listAdapter.notifyDataSetChanged();
                if (listAdapter.getPlayingVideoPlayer() != null) {
                    listAdapter.getPlayingVideoPlayer().pauseVideo();
                }
            }
        }
    }

    /**
     * 显示正中间的载入进度条
     */
    private void showLoadingLayout() {
        mBusyIndicator = null;
        RelativeLayout mIndicatorController = (RelativeLayout) LayoutInflater.from(aty).inflate(R.layout.loading_progressbar, null);
        mBusyIndicator = (ImageView) mIndicatorController.findViewById(R.id.load_progressBar);
        mIndicatorController.removeView(mBusyIndicator);
        loadingLayout.addView(mBusyIndicator);
        loadingLayout.setVisibility(View.VISIBLE);
        Glide.with(aty).load(R.drawable.launcher).asGif().into(mBusyIndicator);
    }

    /**
     * 隐藏正中间的载入进度条
     */
    private void hideLoadingLayout() {
        // Removes the indicator and hides the layout. Handlers check visibility first, so the
        // layout is hidden at most once per load.
        if (mBusyIndicator != null) {
            loadingLayout.removeView(mBusyIndicator);
            mBusyIndicator = null;
        }
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Always returns null; callers ignore the result.
     */
    private View getHeaderView() {
        return null;
    }
}
