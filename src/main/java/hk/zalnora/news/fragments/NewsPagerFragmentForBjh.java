/*
 * Shows one column's news feed in a nested list with pull-to-refresh and load-more, a set of
 * optional header views (image banner, live-notice flipper, important-news marquee, headlines
 * flipper, a study entry) and inline video autoplay. setNewsList and getNewsData choose a
 * NewsLogic request from the column's uuid or channel id. NewsLogic answers through
 * onLoadDataFinish or onLoadDataError, keyed by NewsLoadStatus, and some answers start the next
 * request in a chain. mIsRefresh decides whether an answer replaces mNewsList or is appended to
 * it, and CommonListAdapter renders that same list. The adapter reports the active video row back
 * through getPos, getStoryId and playNext, which the scroll listener, onPause and the connectivity
 * receiver use to start, pause or release playback. Two broadcast receivers are registered in
 * initWidget and unregistered in onDestroy.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;

import hk.zalnora.news.Holder.BannerImageTitleHolder;
import hk.zalnora.news.R;
import hk.zalnora.news.activity.ColumnDetailActivity;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.activity.NewsDetailH5Activity;
import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.adapter.BannerImageTitleAdapter;
import hk.zalnora.news.adapter.CommonListAdapter;
import hk.zalnora.news.adapter.RecentListAdapter;
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.dao.ReporterDao;
import hk.zalnora.news.dto.NewsDtoCollection;
import hk.zalnora.news.entity.AllCategoryEntity;
import hk.zalnora.news.entity.BjhEntity;
import hk.zalnora.news.entity.ColumnEntity2;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.HorizontalListView;
import org.kymjs.aframe.ui.widget.KJListViewFooter;
import org.kymjs.aframe.ui.widget.KJListViewHeader;

/**
 * Base fragment for one column page. It is the NewsLogic callback target, the adapter's
 * video-position, story-id and play-next handler, the refresh and load-more listener of the
 * SmartRefreshLayout, and a ViewSwitcher view factory.
 */
public  class NewsPagerFragmentForBjh extends BaseFragment implements ViewSwitcher.ViewFactory, NewsLogic.NewsLogicHandler, CommonListAdapter.GetPosHandler, CommonListAdapter.PlayNextVideoHandler, CommonListAdapter.GetStoryIdHandler, OnRefreshListener, OnLoadMoreListener {

    private static String TAG=NewsFragment.class.getName();
    /**
     * click = true on this and the other bound views hands their clicks to widgetClick; of these,
     * only load_fail is handled there.
     */
    @BindView( click=true, id=R.id.adLayout)
    private LinearLayout adLayout;
    /**
     * Source of both pull-to-refresh and load-more; each success and error path ends by calling
     * finishRefresh and finishLoadMore so the spinner stops whichever gesture started it.
     */
    @BindView(id = R.id.smartrefresh)
    private SmartRefreshLayout smartrefresh;
    /**
     * Header views are added to and removed from this list at run time, so a list position must be
     * reduced by getInitListViewPos before it is used as an index into mNewsList.
     */
    @BindView(id = R.id.news_listview)
    private ListViewNesting mNewsListView;
    @BindView(click = true, id = R.id.click_refresh_txt)
    private TextView click_refresh_txt;
    /**
     * Shown only when a refresh request fails; tapping it retries through widgetClick.
     */
    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFail;
    /**
     * Holds the animated busy indicator that showLoadingLayout adds and hideLoadingLayout removes.
     */
    @BindView(id=R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    /**
     * Shown for five seconds when StatusNewNewsNum reports a positive count, and hidden at once by
     * onPause.
     */
    @BindView(id = R.id.new_news_tip_layout)
    private RelativeLayout new_news_tip_layout;
    /**
     * Made visible in StatusLoadList only for one specific column uuid; its click opens
     * QuestionOneActivity or, when not logged in, the login screen.
     */
    @BindView(click = true, id = R.id.question_image)
    private ImageView question_image;
    /**
     * Header views built once by the init methods and attached to mNewsListView only when the
     * matching data arrives; a refresh removes them all again.
     */
    private View viewHeader;
    private View viewHeaderLive;
    private View viewHeaderStudy;
    private View viewHeaderImportantNews;
    private View viewHeaderRecent;
    private View viewHeaderHeadlines;
    /**
     * Not read or written anywhere else in this class.
     */
    private View mConvertView;
    private Activity aty;
    private NewsLogic mLogic;
    private ColumnEntity2 mCurrentColumn;
    /**
     * Paging cursor for getNewsList2: reset to "" before each first-page request and replaced by
     * the newRecord value that every StatusLoadList answer carries.
     */
    private String mCurrentRecord = "";
    private CommonListAdapter listAdapter;
    /**
     * Backing list of the main adapter, shared by reference, so every change here must be followed
     * by notifyDataSetChanged. After a regular refresh it holds stick items first, then the
     * synthetic sub-column row, then the body list.
     */
    private List<NewsEntity> mNewsList = null;
    /**
     * Stick items of the current page; its size is subtracted from mNewsList.size() to get the
     * body offset in onLoadMore.
     */
    private List<NewsEntity> mTopNewsList = new ArrayList<NewsEntity>();
    /**
     * Holds at most one synthetic row (style 6, content type 99) that carries the sub-column list.
     */
    private List<NewsEntity> mSubColumnNewsList = new ArrayList<NewsEntity>();
    /**
     * Horizontal-scroll item groups handed to the adapter; putAll merges each page in, so a key
     * repeated on a later page replaces the earlier group.
     */
    private Map<String, List<NewsEntity>> mTransverseNewsList = new HashMap<>();
    /**
     * Image carousel header, fed from mHotNewsList.
     */
    private Banner mImageBanner;
    private RelativeLayout studyLayout;
    private RelativeLayout subcolunm_divide_line_bottom;
    private LinearLayout important_news_layout;
    private ImportantNewsListViewAdapter importantNewsViewAdapter;
    private ListViewNesting important_news_listview;
    private ImageView studyImage;
    private List<NewsEntity> mHotNewsList;
    /**
     * Index of the banner page most recently bound; the exposure report uses it to pick the banner
     * item currently on screen.
     */
    private int currentPosition = 0;
    /**
     * Guards the lazy first load so that initWidget and setUserVisibleHint call setNewsList only
     * once between them.
     */
    private boolean mHasLoadedOnce = false;
    /**
     * Last visibility hint from the pager; initWidget reads it to decide whether to load at once
     * inside TabActivity.
     */
    private boolean isVisibleToUser = false;
    private List<NewsEntity> mImportantNewsList;
    private List<NewsEntity> mHeadlinesList;
    private ViewFlipper viewFlipperHeadlines;
    /**
     * Comma-joined story ids of banner, stick and sub-column items, sent with getNewsList2 so the
     * body list is requested without them. onLoadMore reuses the last value.
     */
    private String excludeStoryIds = "";
    private boolean freshSign = false;
    private int mStartIndexParam = 500;
    private RefreshDataReceiver mReceiver;
    /**
     * Time of the last accepted list click, in milliseconds, used for a one-second click debounce.
     */
    private long mDoubleClickTime = 0;
    /**
     * Index into mNewsList (not a list-view position) of the video row the adapter last reported
     * through getPos.
     */
    private int mVideoPos = 0;
    /**
     * Story id of that same video; the connectivity receiver checks that the row at mVideoPos
     * still carries this id before pausing it.
     */
    private String mVideoStoryId = "";
    /**
     * Starts at -1 so the first onScroll call always counts as a change of the first visible row.
     */
    private int mFirstVisibleItem = -1;
    /**
     * Set when the first visible row changes; the next idle scroll state clears it and rebinds the
     * visible video rows.
     */
    private boolean mIsDataChanged = false;
    /**
     * True between onPause and onResume; while it is set, scrolling does not release videos.
     */
    private boolean mIsPause = false;
    /**
     * Set by playNext just before it scrolls; the next change of first visible row consumes it and
     * turns adapter autoplay on.
     */
    private boolean isAutoPlay = false;
    /**
     * Subtracted in the load-more offset; this class never assigns it, so it stays 0.
     */
    private int mCurrentAdNum = 0;
    private ImageView mBusyIndicator = null;
    private ConnectionReceiver mConnectionReceiver;
    private NewsDao mNewsDao;
    private RecyclerView mRecentUsedRecyclerView;
    private RecyclerView mRecentSubscribedRecyclerView;
    private TextView mRecentUsed;
    private TextView mRecentSubscribed;
    private List<RecentUsedEntity> mRecentUsedEntityList;
    private List<RecentSubscribedEntity> mRecentSubscribedEntityList;
    private RecentListAdapter mRecentUsedListAdapter;
    private RecentListAdapter mRecentSubscribedListAdapter;
    /**
     * True for a first-page load (answers replace the list), false for load-more (answers are
     * appended).
     */
    private boolean mIsRefresh = true;
    private int mOldX = -1;
    private int mX = -1;
    private int mDis = 0;
    /**
     * Last scroll offset pushed to the adapter's horizontal lists; only the difference to the new
     * offset is applied.
     */
    private int mPreScrollX = 0;
    private int mScrollX = 0;
    /**
     * Index into mNewsList of the first visible row, computed from the first visible list position
     * minus the header count.
     */
    private int mRefreshPos = -1;
    /**
     * Pending task that hides the new-news tip; kept so onPause can cancel it.
     */
    private Runnable mRunnable;
    /**
     * Counter text of the live-notice header, set to the number of notices followed by a fixed
     * suffix.
     */
    private TextView yugao_num;
    private HorizontalListView mHorizontalListView;
    private List<NewsEntity> mLiveNoticeNewsList;
    //用于循环播放直播预告
    private ViewFlipper viewFlipper;
    private String mUid;
    /**
     * Page counter for the live and subscribed requests: reset to 0 on refresh, incremented by
     * onLoadMore and decremented again when that page fails.
     */
    private int mPageNum = 0;
    private int mNewsType = 0;
    private ReporterDao mReporterDao;
    /**
     * Flip interval of the live-notice and headlines flippers, in milliseconds.
     */
    private static final int NOTICE_SHOW_TIME = 3000;
    private NewsEntity mCurrentVideoEntity;


    /**
     * Inflates the page without a parent; BaseFragment then binds the annotated fields and calls
     * initWidget.
     */
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.news_page_layout_bjh, null);
    }

    /**
     * The column is stored as a Serializable under the key "column". initWidget,
     * setUserVisibleHint, the banner click, the exposure report and the item click all read it
     * back from the arguments.
     */
    public static NewsPagerFragmentForBjh newInstance(ColumnEntity2 column) {
        NewsPagerFragmentForBjh pager = new NewsPagerFragmentForBjh();
        Bundle bundle = new Bundle();
        bundle.putSerializable("column", column);
        pager.setArguments(bundle);
        return pager;
    }


    /**
     * Requests the next page with the same routing as getNewsData but past the rows already shown.
     * For getNewsList2 the offset counts only body rows: with 25 rows in mNewsList, 3 stick items,
     * 1 sub-column row and mCurrentAdNum 0, it is 25 - 3 - 1 - 0 = 21.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mCurrentColumn!=null){
            // Cleared before the request so that the answer is appended instead of replacing the
            // list.
            mIsRefresh = false;
            mPageNum++;
            int startIndexParam = mNewsList.size() - mTopNewsList.size() - mSubColumnNewsList.size()-mCurrentAdNum;
            if ("recommend_id".equals(mCurrentColumn.getUuid())){
                // The recommend request takes no page argument; its answer is appended, and
                // StatusLoadRecommendList only chains the hidden-recommend request on a refresh.
                mLogic.getRecommendNewsList(mCurrentColumn.getChannelId(), "null", "personal_scene", mUid);
            }else if ("my_subscribe_id2".equals(mCurrentColumn.getUuid())){
                getMySubscribedNewsList();
            }else if ("5b165687a010550e5ddc0e6b".equals(mCurrentColumn.getChannelId())){
                mLogic.getLiveNewsList(mCurrentColumn.getUuid(),mPageNum,10);
            }else {
                mLogic.getNewsList2(mCurrentColumn, mCurrentRecord, startIndexParam, 10, excludeStoryIds);
            }
        }
    }

    /**
     * Pull-to-refresh: hides the new-news tip, re-enables load-more (an empty page may have
     * disabled it), resets both paging cursors and marks the next answer as a replacement.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        if (mCurrentColumn!=null){
            new_news_tip_layout.setVisibility(View.GONE);
            smartrefresh.setEnableLoadMore(true);
            mCurrentRecord = "";
            mPageNum = 0;
            mIsRefresh = true;
            freshSign = true;
            getNewsData();


        }
    }

    @Override
    protected void initWidget(View parentView) {

        super.initWidget(parentView);
        // The assignment to aty happens inside the argument list, so aty is set before
        // SettingsState reads with it; later lines and the header initializers depend on it. A
        // missing "newsType" setting defaults to 3.
        this.mNewsType = SettingsState.getIntValueByKeyDefault(this.aty = getActivity(), "newsType", 3);
        this.mLogic = new NewsLogic(this.aty);
        // The handler must be set before any request, because every NewsLogic answer returns
        // through this fragment.
        this.mLogic.setmLogicHandler(this);
        this.mNewsDao = new NewsDao(this.aty);
        this.mReporterDao = new ReporterDao(this.aty);
        // Header views are only built here; the list gets them later from onLoadDataFinish, once
        // their data is known.
        initHeaderView();
        initLiveHeaderView();
        initRecentHeaderView();
        mNewsList = new ArrayList<NewsEntity>();
        // The adapter wraps mNewsList itself, so later clear and addAll calls reach the adapter
        // without handing it a new list.
        listAdapter = new CommonListAdapter(aty, mNewsList);
        listAdapter.setGetPosHandler(this);
        listAdapter.setGetStoryIdHandler(this);
        listAdapter.setPlayNextVideoHandler(this);
        smartrefresh.setOnRefreshListener(this);
        smartrefresh.setOnLoadMoreListener(this);
        mNewsListView.setOnItemClickListener(new DetailListItemClickListener());
        mNewsListView.setAdapter(listAdapter);
        //注册广播 刷新数据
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
        this.aty.registerReceiver(mReceiver, intentFilter);
        // 网络连接改变广播
        mConnectionReceiver = new ConnectionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.aty.registerReceiver(mConnectionReceiver, filter);
        // Logged-in users are identified by their account uuid, others by the device's machine id;
        // the value goes into the recommend request.
        if (UserLogic.isLogin(aty)) {
            mUid = UserLogic.getLoginUserInfo(aty).getUuid();
        } else {
            mUid = CommonUtil.getMachineId(aty);
        }
        ColumnEntity2 column = (ColumnEntity2) getArguments().getSerializable("column");
        //如果是热点则设为灰色
        if ("5b16573ae4b02a9fe2d558f9".equals(column.getUuid())){
            CommonUtil.setGrayMode_Hot(parentView);
        }
        // Outside TabActivity the page loads at once; inside it, it loads now only if already
        // visible, and otherwise setUserVisibleHint loads it on first display.
        if (!(this.aty instanceof TabActivity) || this.isVisibleToUser) {
            if (column != null) {

                // Each of these three channel ids has its own slot in Constant, so a column only
                // overwrites the slot of its own channel.
                if ("6a06cd19e4b05731cf1d1b70".equals(column.getChannelId())){
                    Constant.CURRENT_NEWS_COLUMN_ID = column.getUuid();
                }
                if ("6a07d9dbe4b0b84cc6b78c22".equals(column.getChannelId())){
                    Constant.CURRENT_BJH_COLUMN_ID = column.getUuid();
                }
                if ("5b165687a010550e5ddc0e6b".equals(column.getChannelId())){
                    Constant.CURRENT_LIVE_COLUMN_ID = column.getUuid();
                }
                setNewsList(column);


            }
            this.mHasLoadedOnce = true;
        }
        question_image.setOnClickListener(new View.OnClickListener() {//点击查看问政详情

            @Override
            public void onClick(View v) {

                if (UserLogic.isLogin(NewsPagerFragmentForBjh.this.getActivity())){
                    Intent intent = new Intent();
                    intent.setClass(NewsPagerFragmentForBjh.this.getActivity(), QuestionOneActivity.class);
                    startActivity(intent);
                }else {
                    ActivityUtils.skipActivity(NewsPagerFragmentForBjh.this.getActivity(),MyLoginActivity.class);
                }
            }
        });
        click_refresh_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps back to position 0, the first header if one is attached.
                mNewsListView.setSelection(0);
            }
        });
        // Drives three things while scrolling: releasing a video that left the screen, moving
        // autoplay to the next video row on Wi-Fi, and keeping the adapter's horizontal lists
        // offset in step with the vertical scroll.
        mNewsListView
                .setOnScrollListener(new AbsListView.OnScrollListener() {
                    //滚动时每一个item的位置、高、顶部位置的保存sparseArray，和当前第一个item的currentfirstVisibleItem;
                    private SparseArray recordSp = new SparseArray(0);

                    private int mCurrentfirstVisibleItem = 0;

                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        // Rebinding video rows waits for the idle state so views are not rebound
                        // mid-fling; posting it lets the list finish its current layout first.
                        if (scrollState == SCROLL_STATE_IDLE) {
                            if (mIsDataChanged) {
                                mIsDataChanged = false;
                                Handler mHandler = new Handler();
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        updataView();
                                    }
                                });
                            }
                            // 静止上报抖音暴光
                            setByteDanceExposure();
                        }
                    }



                    @Override
                    public void onScroll(AbsListView view,
                                         int firstVisibleItem, int visibleItemCount,
                                         int totalItemCount) {
                        // The video at mVideoPos is released once it leaves the visible data
                        // range. With 2 headers, first visible position 5 and 4 visible items, the
                        // visible data indices are 3 to 6, so mVideoPos 8 triggers a release.
                        // Nothing is released while paused or while
                        // JCVideoPlayerManager.getSecondFloor() is non-null.
                        int initPos = getInitListViewPos();
                        if ((mVideoPos < (firstVisibleItem - initPos) || mVideoPos >= (firstVisibleItem + visibleItemCount - initPos))
                                && visibleItemCount > 0 && !mIsPause) {
                            if (JCVideoPlayerManager.getSecondFloor()==null){
                                //释放视频
                                JCVideoPlayer.releaseAllVideos();
                            }

                        }
                        if (mFirstVisibleItem != firstVisibleItem) {
                            // Scrolling back up to position 1 restarts the important-news marquee
                            // by rebinding its adapter.
                            if (mFirstVisibleItem > firstVisibleItem && firstVisibleItem == 1) {
                                if (importantNewsViewAdapter != null && mImportantNewsList != null && mImportantNewsList.size() > 0) {
                                    importantNewsViewAdapter.notifyDataSetChanged();
                                }
                            }
                            mFirstVisibleItem = firstVisibleItem;
                            mIsDataChanged = true;
                            mRefreshPos = firstVisibleItem - initPos;
                            // On Wi-Fi, if the row after the first visible one is a video row
                            // (styles 7, 8 or 9, or style 1 with content type 14), that row is
                            // marked playing and the rows on both sides of it are cleared. The
                            // visible views are rebound later, on the next idle state.
                            int nextPos = mRefreshPos + 1;
                            if (nextPos < mNewsList.size() && nextPos >= 0) {
                                Integer contentStyle = mNewsList.get(nextPos).getThumbnailStyle();
                                Integer contentType = mNewsList.get(nextPos).getContentType();
                                if (TabActivity.mNetworkType == 0 && (
                                        (contentStyle != null && contentStyle == 7) || (contentStyle != null && contentStyle == 8) ||
                                        (contentStyle != null && contentStyle == 9) || (contentStyle != null && contentStyle == 1 && contentType == 14)
                                                )) {
                                    mNewsList.get(nextPos).setPlaying(true);
                                    listAdapter.setAutoPlay(true);
                                    if (mRefreshPos < mNewsList.size() && mRefreshPos >= 0) {
                                        mNewsList.get(mRefreshPos).setPlaying(false);
                                        mNewsList.get(mRefreshPos).setPause(false);
                                    }
                                    nextPos = nextPos + 1;
                                    if (nextPos < mNewsList.size() && nextPos >= 0) {
                                        mNewsList.get(nextPos).setPlaying(false);
                                        mNewsList.get(nextPos).setPause(false);
                                    }
                                }
                            }
                            // A scroll started by playNext always switches adapter autoplay on and
                            // rebinds at once, without waiting for the idle state.
                            if (isAutoPlay) {
                                isAutoPlay = false;
                                listAdapter.setAutoPlay(true);
                                updataView();
                            }
                        }
                        // At position 0 nothing is recorded, so the horizontal lists are not moved
                        // while the top of the list is showing.
                        if (firstVisibleItem == 0) {
                            return;
                        }
                        mCurrentfirstVisibleItem = firstVisibleItem;

                        View firstView = view.getChildAt(0);
                        if (null != firstView) {
                            ItemRecod itemRecod = (ItemRecod) recordSp
                                    .get(firstVisibleItem);
                            if (null == itemRecod) {
                                itemRecod = new ItemRecod();
                            }

                            itemRecod.height = firstView.getHeight();
                            itemRecod.top = firstView.getTop();
                            recordSp.append(firstVisibleItem, itemRecod);

                            int scrollY = getScrollY();
                            // The horizontal lists follow the vertical scroll only when the host
                            // is a TabActivity whose isCanVerticalSlide flag is set; each one is
                            // moved by the difference since the last call.
                            if (mPreScrollX != scrollY && aty instanceof TabActivity && ((TabActivity) aty).isCanVerticalSlide) {
                                for (HorizontalListView th : listAdapter.getmList_horizontalListView()) {
                                    th.smoothScrollOffset(scrollY - mPreScrollX);
                                }
                                mPreScrollX = scrollY;
                            }

                        }

                    }

                    // Estimates the vertical offset as the summed heights of recorded positions 1
                    // to current-1, minus the current row's top. With heights 300 and 200 recorded
                    // at positions 1 and 2, current 3 and its top at -50, the result is 500 + 50 =
                    // 550. Positions never recorded add nothing.
                    private int getScrollY() {
                        int height = 0;
                        for (int i = 1; i < mCurrentfirstVisibleItem; i++) {
                            ItemRecod itemRecod = (ItemRecod) recordSp
                                    .get(i);
                            if (null != itemRecod) {
                                height += itemRecod.height;
                            }
                        }

                        ItemRecod itemRecod = (ItemRecod) recordSp
                                .get(mCurrentfirstVisibleItem);
                        if (null == itemRecod) {
                            itemRecod = new ItemRecod();
                        }
                        return height - itemRecod.top;
                    }

                    // Height and top of one list position, as last measured when it was the first
                    // visible child.
                    class ItemRecod {
                        int height = 0;
                        int top = 0;
                    }

                    // Rebinds only the video rows now on screen: child i of the list view is
                    // matched to mNewsList index mRefreshPos + i, and its holder is passed to the
                    // adapter's live or live-normal binder. A "grayFlag" of "1" in the row's
                    // properties makes that binder get true.
                    private void updataView() {
                        int visiblePos = mNewsListView.getFirstVisiblePosition();
                        int offset = mNewsListView.getLastVisiblePosition()
                                - visiblePos;
                        // 遍历当前第一条可见条目包含的view
                        for (int i = 0; i <= offset; i++) {
                            CommonListAdapter.ViewHolder holder = (CommonListAdapter.ViewHolder) mNewsListView
                                    .getChildAt(i).getTag();
                            if (holder != null && mRefreshPos + i < mNewsList.size() && mRefreshPos + i >= 0) {
                                Integer contentStyle = mNewsList.get(mRefreshPos + i).getThumbnailStyle();
                                Integer contentType = mNewsList.get(mRefreshPos + i).getContentType();
                                if (contentStyle != null && contentStyle == 7) {
                                    listAdapter
                                            .setLiveConvertView(holder, mNewsList
                                                    .get(mRefreshPos + i), mRefreshPos + i);
                                } else if (contentStyle != null && contentStyle == 8) {
                                    listAdapter
                                            .setLiveConvertView(holder, mNewsList
                                                    .get(mRefreshPos + i), mRefreshPos + i);
                                } else if ((contentStyle != null && contentStyle == 9) ||
                                        (contentStyle != null && contentStyle == 1 && contentType == 14)) {
                                    if (mNewsList.get(mRefreshPos + i).getMapProperties() != null &&
                                            "1".equals(mNewsList.get(mRefreshPos + i).getMapProperties().get("grayFlag"))) {
                                        listAdapter
                                                .setLiveNormalConvertView(holder, mNewsList
                                                        .get(mRefreshPos + i), mRefreshPos + i, true);
                                    } else {
                                        listAdapter
                                                .setLiveNormalConvertView(holder, mNewsList
                                                        .get(mRefreshPos + i), mRefreshPos + i, false);
                                    }
                                }
                            }
                        }
                    }

                });

    }

    /**
     * Number of header views currently attached; list position minus this value gives the
     * mNewsList index.
     */
    private int getInitListViewPos() {
        return mNewsListView.getHeaderViewsCount();
    }

    /**
     * Runs the lazy first load when the page becomes visible after initWidget has set aty. Every
     * later display writes this column's uuid into the Constant slot of its channel again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && aty!=null) {
            if(isVisibleToUser && !this.mHasLoadedOnce) {
                ColumnEntity2 column = (ColumnEntity2) getArguments()
                        .getSerializable("column");
                if (column != null) {
                    setNewsList(column);
                }
                this.mHasLoadedOnce = true;
            }
            ColumnEntity2 column = (ColumnEntity2) getArguments()
                    .getSerializable("column");
            if (column != null){
                if ("6a06cd19e4b05731cf1d1b70".equals(column.getChannelId())){
                    Constant.CURRENT_NEWS_COLUMN_ID = column.getUuid();
                }
                if ("6a07d9dbe4b0b84cc6b78c22".equals(column.getChannelId())){
                    Constant.CURRENT_BJH_COLUMN_ID = column.getUuid();
                }
                if ("5b165687a010550e5ddc0e6b".equals(column.getChannelId())){
                    Constant.CURRENT_LIVE_COLUMN_ID = column.getUuid();
                }

            }

        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Tapping the live-notice header opens the notice list for the current column. It then reports
     * a click for the notice the flipper is showing, with a 1-based position (child index + 1).
     */
    private void initLiveHeaderView() {
        mLiveNoticeNewsList = new ArrayList<>();
        viewHeaderLive = LayoutInflater.from(aty).inflate(R.layout.news_text_switcher, null);
        yugao_num = viewHeaderLive.findViewById(R.id.yugao_num);
        viewFlipper = viewHeaderLive.findViewById(R.id.viewFlipper);
        viewHeaderLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newsIntent = new Intent();
                newsIntent.setClass(aty, IndustryNewsActivity.class);
                newsIntent.putExtra("title", "直播预告");
                newsIntent.putExtra("columnId", mCurrentColumn.getUuid());
                newsIntent.putExtra("channelId", mCurrentColumn.getChannelId());
                aty.startActivity(newsIntent);
                int viewFlipperIndex = viewFlipper.getDisplayedChild();
                ByteDanceUtil
                        .setByteDance_News_Click_Banner(mLiveNoticeNewsList
                                        .get(viewFlipperIndex).getTitleForList().toString(),
                                mLiveNoticeNewsList.get(viewFlipperIndex).getStoryId(),
                                mLiveNoticeNewsList.get(viewFlipperIndex).getColumnName(),
                                String.valueOf(viewFlipperIndex + 1));
            }
        });
    }

    /**
     * Rebuilds the flipper from mLiveNoticeNewsList: flipping stops before the children are
     * removed, one view is inflated per notice, and flipping restarts only if at least one notice
     * exists. A start time is shown only when the notice has a property map.
     */
    private void addLiveHeaderData() {
        viewFlipper.stopFlipping();
        viewFlipper.removeAllViews();
        for (int i = 0; i < mLiveNoticeNewsList.size(); i++) {//循环添加直播预告
            View view = View.inflate(aty, R.layout.yugao_content_view, null);
            TextView title_num = view.findViewById(R.id.content_text);
            TextView time = view.findViewById(R.id.time_text);
            title_num.setText(mLiveNoticeNewsList.get(i).getTitleForList());
            if (mLiveNoticeNewsList.get(i).getMapProperties()!=null){
                time.setText((String)mLiveNoticeNewsList.get(i).getMapProperties().get("liveStartDate"));
            }
            viewFlipper.addView(view);
        }
        if (mLiveNoticeNewsList.size() > 0) {
            viewFlipper.setInAnimation(aty, R.anim.new_in);
            viewFlipper.setOutAnimation(aty, R.anim.new_out);
            viewFlipper.startFlipping();
            viewFlipper.setFlipInterval(NOTICE_SHOW_TIME);
        }
    }

    /**
     * Builds the two five-column grids of recently used and recently subscribed entries. A tap on
     * type 0 opens ColumnDetailActivity and a tap on type 1 opens BjhPublisherDetailActivity, both
     * given the entry's uuid; any other type does nothing.
     */
    private void initRecentHeaderView() {
        viewHeaderRecent = LayoutInflater.from(
                aty).inflate(
                R.layout.recent_list_layout, null);
        mRecentUsedRecyclerView = viewHeaderRecent.findViewById(R.id.recent_used_list);
        mRecentSubscribedRecyclerView = viewHeaderRecent.findViewById(R.id.recent_subscribed_list);
        mRecentUsed = viewHeaderRecent.findViewById(R.id.recent_used_tv);
        mRecentSubscribed = viewHeaderRecent.findViewById(R.id.recent_subscribed_tv);
        mRecentUsedEntityList = new ArrayList<>();//最近使用栏目/作者/号外的数据
        mRecentUsedListAdapter = new RecentListAdapter(aty, mRecentUsedEntityList);
        GridLayoutManager recentUsedManager = new GridLayoutManager(aty,5);
        mRecentUsedRecyclerView.setLayoutManager(recentUsedManager);
        mRecentUsedRecyclerView.setAdapter(mRecentUsedListAdapter);
        mRecentUsedListAdapter.setListener(new RecentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (mRecentUsedEntityList.get(position).getType() == 0) {//栏目
                    Intent intent = new Intent(aty,
                            ColumnDetailActivity.class);
                    intent.putExtra("uuid", mRecentUsedEntityList.get(position).getUuid());
                    ActivityUtils.skipActivity(aty,intent);
                } else if (mRecentUsedEntityList.get(position).getType() == 1) {//号主
                    Intent intent = new Intent(aty,
                            BjhPublisherDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("uuid", mRecentUsedEntityList.get(position).getUuid());
                    intent.putExtras(bundle);
                    ActivityUtils.skipActivity(aty,intent);
                }
            }
        });
        mRecentSubscribedEntityList = new ArrayList<>();//最近订阅栏目/作者的数据
        mRecentSubscribedListAdapter = new RecentListAdapter(aty, mRecentSubscribedEntityList);
        GridLayoutManager subscribeManager = new GridLayoutManager(aty,5);
        mRecentSubscribedRecyclerView.setLayoutManager(subscribeManager);
        mRecentSubscribedRecyclerView.setAdapter(mRecentSubscribedListAdapter);
        mRecentSubscribedListAdapter.setListener(new RecentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (mRecentSubscribedEntityList.get(position).getType() == 0) {//栏目
                    Intent intent = new Intent(aty,
                            ColumnDetailActivity.class);
                    intent.putExtra("uuid", mRecentSubscribedEntityList.get(position).getUuid());
                    ActivityUtils.skipActivity(aty,intent);
                } else if (mRecentSubscribedEntityList.get(position).getType() == 1) {//号主
                    Intent intent = new Intent(aty,
                            BjhPublisherDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("uuid", mRecentSubscribedEntityList.get(position).getUuid());
                    intent.putExtras(bundle);
                    ActivityUtils.skipActivity(aty,intent);
                }
            }
        });
    }

    /**
     * Appends the stored recent entries to the existing lists without clearing them first, shows
     * or hides each grid and its title by emptiness, and returns true when at least one of the two
     * has entries.
     */
    private boolean addRecentHeaderData() {
          boolean state=false;
            mRecentUsedEntityList.addAll(mNewsDao.getRecentUsedData());//最近使用的栏目号主的数据
            mRecentSubscribedEntityList.addAll(mNewsDao.getRecentSubscribedData());//最近订阅的栏目号主的数据
            if (mRecentUsedEntityList != null && mRecentUsedEntityList.size() > 0) {
                mRecentUsedRecyclerView.setVisibility(View.VISIBLE);
                mRecentUsed.setVisibility(View.VISIBLE);
                state= true;
            } else {
                mRecentUsedRecyclerView.setVisibility(View.GONE);
                mRecentUsed.setVisibility(View.GONE);
            }
            if (mRecentSubscribedEntityList != null && mRecentSubscribedEntityList.size() > 0) {
                mRecentSubscribedRecyclerView.setVisibility(View.VISIBLE);
                mRecentSubscribed.setVisibility(View.VISIBLE);
                state= true;
            } else {
                mRecentSubscribedRecyclerView.setVisibility(View.GONE);
                mRecentSubscribed.setVisibility(View.GONE);
            }
        return state;
    }


    /**
     * Builds the banner, study, important-news and headlines headers. Banner height is 5/9 of the
     * screen width, less 40 dp when the slide style is 1: on a 1080 px screen at 3 px per dp that
     * is (1080 - 120) * 5 / 9 = 533 px, otherwise 1080 * 5 / 9 = 600 px.
     */
    private void initHeaderView() {
        viewHeader = LayoutInflater.from(aty).inflate(R.layout.news_image_banner, null);
        mImageBanner = viewHeader.findViewById(R.id.news_image_banner);
        mHotNewsList = new ArrayList<>();
        int height = ((Constant.mCurrentPattern != null && Constant.mCurrentPattern.getStory() != null &&
                Constant.mCurrentPattern.getStory().getSlideStyle() == 1) ?
                CommonUtil.getScreenWidth(aty) -
                        CommonUtil.Dp2Px(aty, 40) : CommonUtil.getScreenWidth(aty)) * 5 / 9;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mImageBanner.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = height;
        mImageBanner.setLayoutParams(lp);
        mImageBanner.setAdapter(new BannerImageTitleAdapter<NewsEntity>(mHotNewsList) {
            @Override
            public void onBindView(BannerImageTitleHolder holder, final NewsEntity data, int position, int size) {
                currentPosition = position;
                String imageUrl = "";
                if (data.getThumbnails() != null && data.getThumbnails().size() != 0) {
                    for (ThumbnailEntity enti : data.getThumbnails()) {
                        if (enti.getType() == 2) {
                            imageUrl = enti.getThumbnailUrl();
                            break;
                        }
                    }
                }
                Glide.with(aty).load(imageUrl).placeholder(R.drawable.icondefault_1xx).dontAnimate().into(holder.image_iv);
                holder.hot_news_title.setText(data.getTitleForList());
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
                if (TextUtils.isEmpty(data.getTitleForList())) {
                    // With no title the translucent caption background is dropped, so an
                    // image-only page has no dark strip.
                    holder.hot_news_bg.setBackground(null);
                } else {
                    holder.hot_news_bg.setBackgroundResource(R.drawable.touming);
                }
                //显示焦点布局
                holder.view_group.setMinimumHeight(20);
                // The indicator dots are rebuilt on every bind, one 6 dp dot per banner item with
                // a 6 dp left margin, and only the dot at the bound position gets the focused
                // drawable.
                ImageView imageViews[] = new ImageView[mHotNewsList.size()];
                holder.view_group.removeAllViews();
                int size2 = mHotNewsList.size();
                for (int i = 0; i < size2; i++) {
                    ImageView imageView = new ImageView(aty);
                    imageViews[i] = imageView;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                            CommonUtil.Dp2Px(aty, 6),
                            CommonUtil.Dp2Px(aty, 6)));
                    params.leftMargin = CommonUtil.Dp2Px(aty, 6);
                    if (i == position) {
                        imageView.setBackgroundResource(R.drawable.page_indicator_focused);
                    } else {
                        imageView.setBackgroundResource(R.drawable.page_indicator_unfocused);
                    }
                    holder.view_group.addView(imageView, params);
                }
            }
        });
        mImageBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Reports the banner click with its 1-based position, and for the two labelled
                // channels also a content click, before opening the item's destination screen.
                NewsEntity entity2 = mHotNewsList.get(position);
                ByteDanceUtil.setByteDance_News_Click_Banner(mHotNewsList.get(position).getTitleForList().toString(),
                        mHotNewsList.get(position).getStoryId(), mHotNewsList.get(position).getColumnName(), String.valueOf(position + 1));
                ColumnEntity2 column = (ColumnEntity2) getArguments()
                        .getSerializable("column");
                if (column != null) {
                    if ("6a06cd19e4b05731cf1d1b70".equals(column.getChannelId())) {
                        ByteDanceUtil.setByteDance_click_content(aty, true, position + 1,
                                "新闻_" + mCurrentColumn.getName(), "", entity2);
                    } else if ("5b165687a010550e5ddc0e6b".equals(column.getChannelId())) {
                        ByteDanceUtil.setByteDance_click_content(aty, true, position + 1,
                                "直播_" + mCurrentColumn.getName(), "", entity2);
                    }

                }
                CommonUtil.startDestActivity(aty, entity2);
            }
        });
        // Autoloop is on for all banners; the gallery effect with 10 px side margins and 0.9 scale
        // is used only with slide style 1.
        mImageBanner.isAutoLoop(true);
        if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getStory() != null &&
                Constant.mCurrentPattern.getStory().getSlideStyle() == 1) {
            mImageBanner.setBannerGalleryEffect(10, 10, 0.9f);
        }
        mImageBanner.start();

        viewHeaderStudy = LayoutInflater.from(
                aty).inflate(
                R.layout.service_list_item_study, null);
        studyLayout = (RelativeLayout) viewHeaderStudy.findViewById(R.id.service_item_layout);
        studyImage = (ImageView) viewHeaderStudy.findViewById(R.id.service_list_item_image);
        // Cover rounding 1 in the current pattern gives the study image 5 dp rounded corners.
        if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getStory() != null &&
                Constant.mCurrentPattern.getStory().getCoverRounded() == 1) {
            Glide.with(aty).load(R.drawable.study).bitmapTransform(new RoundedCornersTransformation(aty, CommonUtil.Dp2Px(aty, 5), 0))
                    .dontAnimate().into(studyImage);
        } else {
            Glide.with(aty).load(R.drawable.study).dontAnimate().into(studyImage);
        }
        subcolunm_divide_line_bottom = (RelativeLayout) viewHeaderStudy.findViewById(R.id.subcolunm_divide_line_bottom);
        // A tap opens NewsDetailH5Activity with a fresh NewsEntity that carries only a fixed story
        // URL under the "ServiceEntity" key.
        studyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsEntity mNewsEntity = new NewsEntity();
                mNewsEntity.setStoryUrl("http://jhsjk.people.cn");
                Intent intent = new Intent(aty, NewsDetailH5Activity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity", mNewsEntity);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Important-news and headlines headers are only inflated here; StatusLoadList fills them
        // and attaches them when their lists are non-empty.
        viewHeaderImportantNews = LayoutInflater.from(aty).inflate(R.layout.important_news_layout, null);
        important_news_layout = (LinearLayout) viewHeaderImportantNews.findViewById(R.id.important_news_layout);
        important_news_listview = (ListViewNesting) viewHeaderImportantNews.findViewById(R.id.important_news_listview);
        mImportantNewsList = new ArrayList<>();
        viewHeaderHeadlines = LayoutInflater.from(aty).inflate(R.layout.headlines_switcher, null);
        viewFlipperHeadlines = (ViewFlipper) viewHeaderHeadlines.findViewById(R.id.viewFlipperHeadlines);
        mHeadlinesList = new ArrayList<>();

    }

    /**
     * Clears the banner and body data before another column is loaded.
     */
    private void beforeHandNewsList() {
        mHotNewsList.clear();
        getHeaderView();
        mNewsList.clear();
    }

    /**
     * Loads a column from scratch: shows the busy indicator, tells the adapter the column name
     * and, for the two labelled channels, the channel name, then clears old data and requests page
     * one.
     */
    private void setNewsList(ColumnEntity2 column) {
        showLoadingLayout();
        mCurrentColumn = column;
        listAdapter.setColumnName(mCurrentColumn.getName());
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
     * First-page routing: the "recommend_id" and "my_subscribe_id2" uuids have their own requests,
     * the live channel pages by mPageNum, and every other column goes through getNewsList2 at
     * offset 0 with page size 10.
     */
    private void getNewsData() {
        if ("recommend_id".equals(mCurrentColumn.getUuid())){
            mLogic.getRecommendNewsList(mCurrentColumn.getChannelId(), "null", "personal_scene", mUid);
        }else if ("my_subscribe_id2".equals(mCurrentColumn.getUuid())){
            getMySubscribedNewsList();
        }else if ("5b165687a010550e5ddc0e6b".equals(mCurrentColumn.getChannelId())){
            mLogic.getLiveNewsList(mCurrentColumn.getUuid(),mPageNum,10);
        }else {
            mLogic.getNewsList2(mCurrentColumn, mCurrentRecord, 0, 10, excludeStoryIds);
        }
    }

    /**
     * Builds comma-terminated uuid lists from the local subscription tables (for example "a,b,"),
     * each left as "" when nothing is subscribed. Column and topic ids are joined into one
     * argument, brand categories are read for the news channel only, and the scene argument is
     * always empty.
     */
    private void getMySubscribedNewsList(){
        String columnUuids = "";
        String topicUuids = "";
        String categoryUuids = "";
        String reporterUuids = "";
        String bjhUuids = "";
        String newsScene = "";
        List<ColumnEntity2> columnList;//订阅的栏目列表
        List<SubscribedTopicEntity> recentSubscribedTopicList;//订阅的话题列表
        List<AllCategoryEntity> allSubscribedList;//订阅的品牌列表
        List<ReporterEntity> allSubscribedReporterList;//订阅的记者列表
        List<BjhEntity> allSubscribedBjhList;//订阅的本机会列表
        columnList = mNewsDao.getSubscribedColumnListByNewsType(2);
        if (columnList!=null && columnList.size()>0){
            for (ColumnEntity2 entity : columnList) {
                columnUuids += entity.getUuid() + ",";
            }
        }
        recentSubscribedTopicList = mNewsDao.getAllSubscribedTopic();
        if (recentSubscribedTopicList!=null && recentSubscribedTopicList.size()>0){
            for (SubscribedTopicEntity entity : recentSubscribedTopicList) {
                topicUuids += entity.getUuid() + ",";
            }
        }
        allSubscribedList = mNewsDao.getAllSubscribedCategory("6a06cd19e4b05731cf1d1b70");//品牌栏目取新闻频道
        if (allSubscribedList!=null && allSubscribedList.size()>0){
            for (AllCategoryEntity entity : allSubscribedList) {
                categoryUuids += entity.getUuid() + ",";
            }
        }
        allSubscribedReporterList = mReporterDao.getSubscribedReporterList();
        if (allSubscribedReporterList!=null && allSubscribedReporterList.size()>0){
            for (ReporterEntity entity : allSubscribedReporterList) {
                reporterUuids += entity.getUuid() + ",";
            }
        }
        allSubscribedBjhList = mNewsDao.getAllSubscribedBjh();
        if (allSubscribedBjhList!=null && allSubscribedBjhList.size()>0){
            for (BjhEntity entity : allSubscribedBjhList) {
                bjhUuids += entity.getUuid() + ",";
            }
        }
        mLogic.postMySubscribeNewsList(mPageNum,10,columnUuids + topicUuids,
                categoryUuids,reporterUuids,bjhUuids,newsScene);
    }

    /**
     * Adapter callback naming the row that holds the active video, as an mNewsList index.
     */
    @Override
    public void getPos(int pos) {
        mVideoPos = pos;
    }

    @Override
    public void getStoryId(String storyId) {
        mVideoStoryId = storyId;
    }

    /**
     * Called by the adapter when a video ends. It finds the next row after mVideoPos with style 7,
     * 8 or 9 and scrolls it to the top, or does nothing if there is none. With mVideoPos 4, a
     * style-8 row at 6 and 2 headers, the list selects position 8.
     */
    @Override
    public void playNext() {
        int addPos = -1;
        int initPos = getInitListViewPos();
        for (int i = mVideoPos + 1; i < mNewsList.size(); i++) {
            Integer contentStyle = mNewsList.get(i).getThumbnailStyle();
            if (contentStyle == null){
                continue;
            }else if (contentStyle == 7 || contentStyle == 8 || contentStyle == 9){
                addPos = i;
                break;
            }
        }
        // 后面没有可播放的视频
        if (addPos < 0) {
            return;
        }
        final int targetPos = addPos + initPos;
        // Posted so the selection runs after the current layout pass; isAutoPlay tells onScroll
        // that this scroll should start playback.
        mNewsListView.post(new Runnable() {
            @Override
            public void run() {
                isAutoPlay = true;
                mNewsListView.setSelection(targetPos);
            }
        });
    }

    /**
     * Central answer handler. The hot, top and sub-column answers form a chain that ends in
     * getNewsList2; list answers fill mNewsList, attach headers and set the load-more state;
     * StatusNewNewsNum only drives the tip.
     */
    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus newsLoadStatus, final Object data, int countNum, String message, String newRecord) {
        switch (newsLoadStatus) {
            case StatusLoadHotList:
                mHotNewsList.clear();
                // Two column uuids never get a banner. The banner header is added only while
                // exactly one header is attached, so a repeated answer does not add it twice.
                if (!"5bc555108ba5a444ac53dc8b".equals(mCurrentColumn.getUuid())&&
                        !"69ae34f3e4b08072d0078bee".equals(mCurrentColumn.getUuid())&&
                        data != null && ((List<NewsEntity>) data).size() > 0) {
                    mHotNewsList.addAll((List<NewsEntity>) data);
                    if (mNewsListView.getHeaderViewsCount() == 1) {
                        mNewsListView.addHeaderView(viewHeader, null, false);
                    }
                    getHeaderView();
                }
                if (mCurrentColumn != null) {
                    //请求置顶数据
                    mCurrentRecord = "";
                    // First step of the chain: hot list, then stick list, then sub-columns, then
                    // the body list.
                    mLogic.getTopNewsList2(mCurrentColumn, "", 3);
                }
                break;
            case StatusLoadTopList:
                mTopNewsList.clear();
                if (data != null && ((List<NewsEntity>) data).size() > 0) {
                    List<NewsEntity> list = (List<NewsEntity>) data;
                    for (NewsEntity entity : list) {
                        // Content types 3, 10 and 9 are given thumbnail style 9 among the stick
                        // items, the style the video code looks for.
                        if ((entity.getContentType() == 3 || entity.getContentType() == 10 || entity.getContentType() == 9)) {
                            entity.setThumbnailStyle(9);
                        }
                    }
                    mTopNewsList.addAll((List<NewsEntity>) data);
                }
                if (mCurrentColumn != null) {
                    mCurrentRecord = "";
                    mLogic.getSubColumnNewsList2(mCurrentColumn, "", 3);

                }
                break;
            case StatusLoadSubColumnList:
                mSubColumnNewsList.clear();
                if (data != null && ((List<NewsEntity>) data).size() > 0) {
                    // All sub-columns are wrapped into one synthetic row (style 6, content type
                    // 99) so the adapter shows them as a single item. The click listener skips
                    // analytics for type 99.
                    NewsEntity subColumnEntity = new NewsEntity();
                    subColumnEntity.setThumbnailStyle(6);
                    subColumnEntity.setContentType(99);
                    subColumnEntity.setSubColumnList((List<NewsEntity>) data);
                    mSubColumnNewsList.add(subColumnEntity);
                }
                if (mCurrentColumn != null) {
                    mCurrentRecord = "";
                    List<NewsEntity> temporaryList = new ArrayList<NewsEntity>();
                    temporaryList.addAll(mHotNewsList);
                    temporaryList.addAll(mTopNewsList);
                    if (data != null) temporaryList.addAll((List<NewsEntity>) data);
                    int indexParam = 0;
                    excludeStoryIds = "";
                    // Joins the story ids of banner, stick and sub-column items into
                    // excludeStoryIds: ids "a", "b" and "c" give "a,b,c", and an empty set gives
                    // "".
                    for (NewsEntity entityf : temporaryList) {

                        if (indexParam == 0) {
                            excludeStoryIds = entityf.getStoryId();

                        } else {
                            excludeStoryIds += "," + entityf.getStoryId();

                        }
                        indexParam++;
                    }
                    mLogic.getNewsList2(mCurrentColumn, mCurrentRecord, 0, 10, excludeStoryIds);
                }
                break;

            // Live notices are appended, and the header is added, only when the answer is
            // non-empty; the counter text shows the total notice count.
            case StatusLoadLiveNoticeList:
                List<NewsEntity> liveNotices = (List<NewsEntity>) data;
                if (liveNotices != null && liveNotices.size() > 0) {
                    mLiveNoticeNewsList.addAll(liveNotices);
                    mNewsListView.addHeaderView(viewHeaderLive, null, false);
                    yugao_num.setText(mLiveNoticeNewsList.size() + "场即将开始>");
                    addLiveHeaderData();
                }
                listAdapter.notifyDataSetChanged();
                break;
            case StatusLoadList:
                // Any list answer ends the initial busy state and hides the failure view.
                if (loadingLayout.getVisibility() != View.GONE) {
                    hideLoadingLayout();
                    loadFail.setVisibility(View.GONE);
                }
                List<NewsEntity> list2 = null;
                // On a refresh every list, header and the marquee container is reset, then headers
                // are re-added in this order: important news, headlines, banner, live notices; the
                // study header is added further down. addHeaderView places them in call order,
                // which is the on-screen order.
                if (mIsRefresh) {
                    mHotNewsList.clear();
                    mLiveNoticeNewsList.clear();
                    mTopNewsList.clear();
                    mSubColumnNewsList.clear();
                    mTransverseNewsList.clear();
                    mNewsList.clear();
                    mImportantNewsList.clear();
                    mHeadlinesList.clear();
                    mNewsListView.removeHeaderView(viewHeader);
                    mNewsListView.removeHeaderView(viewHeaderLive);
                    mNewsListView.removeHeaderView(viewHeaderStudy);
                    mNewsListView.removeHeaderView(viewHeaderImportantNews);
                    mNewsListView.removeHeaderView(viewHeaderHeadlines);
                    important_news_layout.removeAllViews();
                    // Stored so that onResume can ask how many items are newer than this refresh.
                    mCurrentColumn.setLastUpdateTime(String.valueOf(System.currentTimeMillis()));
                    List<NewsEntity> importantNews = ((NewsDtoCollection) data).getImportantNews();
                    if (importantNews != null && importantNews.size() > 0) {
                        // Each important-news item gets "rollingInterval" = its text length from
                        // calculateTextViewLen times 15, and all get "maxRollingInterval" = the
                        // longest length times 15 (at least 15). With lengths 20 and 30 these are
                        // 300, 450 and 450; the adapter then delays the shorter one by 450 - 300 +
                        // 1000 = 1150 so both restart together.
                        int maxRollingInterval = 1;
                        for (NewsEntity b : importantNews) {
                            int textLen = CommonUtil.calculateTextViewLen(aty, b.getTitleForList().toString());
                            if (textLen > maxRollingInterval) {
                                maxRollingInterval = textLen;
                            }
                        }
                        for (NewsEntity i : importantNews) {
                            i.getMapProperties().put("rollingInterval", CommonUtil.calculateTextViewLen(aty, i.getTitleForList().toString()) * 15);
                            i.getMapProperties().put("maxRollingInterval", maxRollingInterval * 15);
                        }
                        mImportantNewsList.addAll(importantNews);
                        importantNewsViewAdapter = new ImportantNewsListViewAdapter();
                        important_news_listview.setAdapter(importantNewsViewAdapter);
                        // The container was emptied earlier in this refresh, so the nested list is
                        // added to it exactly once per refresh.
                        important_news_layout.addView(important_news_listview);
                        mNewsListView.addHeaderView(viewHeaderImportantNews, null, false);
                    }
                    List<NewsEntity> headlines = ((NewsDtoCollection) data).getHeadlines();
                    if (headlines != null && headlines.size() > 0) {
                        mHeadlinesList.addAll(headlines);
                        setHeadlinesData();
                        mNewsListView.addHeaderView(viewHeaderHeadlines, null, false);
                    }
                    // Outside the live channel and one column uuid, the recommends fill the
                    // banner. setCurrentItem(1) moves it to its first page, and the adapter is
                    // notified because mHotNewsList changed under it.
                    if (!"5b165687a010550e5ddc0e6b".equals(mCurrentColumn.getChannelId()) &&
                            !"5bc555108ba5a444ac53dc8b".equals(mCurrentColumn.getUuid())){
                        List<NewsEntity> recommends = ((NewsDtoCollection) data).getRecommends();
                        if (recommends!=null && recommends.size()>0){
                            if (recommends != null && recommends.size() > 0) {
                                mHotNewsList.addAll(recommends);
                            }
                            mNewsListView.addHeaderView(viewHeader, null, false);
                            getHeaderView();
                            mImageBanner.setCurrentItem(1);
                            mImageBanner.getAdapter().notifyDataSetChanged();
                        }
                    }
                    if ("5b165687a010550e5ddc0e6b".equals(mCurrentColumn.getChannelId())){
                        List<NewsEntity> liveNotices2 = ((NewsDtoCollection) data).getLiveNotices();
                        if (liveNotices2!=null && liveNotices2.size()>0){
                            mLiveNoticeNewsList.addAll(liveNotices2);
                            mNewsListView.addHeaderView(viewHeaderLive, null, false);
                            yugao_num.setText(mLiveNoticeNewsList.size() + "场即将开始>");
                            addLiveHeaderData();
                        }
                    }
                    List<NewsEntity> temList = ((NewsDtoCollection) data).getSticks();
                    if (temList != null && temList.size() > 0) {
                        if (temList != null && temList.size()>0){
                            // Stick items are restyled: the live channel and one column uuid turn
                            // content types 3, 10 and 11 into style 7 and type 9 into style 8.
                            // Elsewhere video types map style 1 to 9 and styles 2 and 3 to 0, and
                            // content type 1 maps "transverse" 1, 2 or 3 to styles 11, 13 or 14.
                            if ("5b165687a010550e5ddc0e6b".equals(mCurrentColumn.getChannelId()) ||
                                    "5bc555108ba5a444ac53dc8b".equals(mCurrentColumn.getUuid())){//直播和本机会独立样式
                                for (NewsEntity entityt : temList) {
                                    if (entityt.getContentType() == 3 || entityt.getContentType() == 10 ||
                                            entityt.getContentType() == 11) {
                                        entityt.setThumbnailStyle(7);
                                    } else if (entityt.getContentType() == 9) {
                                        entityt.setThumbnailStyle(8);
                                    }
                                }
                            }else {
                                for (NewsEntity entityt : temList) {
                                    if (entityt.getContentType() == 3 || entityt.getContentType() == 10 || entityt.getContentType() == 9 ||
                                            entityt.getContentType() == 11) {
                                        if (entityt.getThumbnailStyle() == 1) {
                                            entityt.setThumbnailStyle(9);
                                        } else if (entityt.getThumbnailStyle() == 2 || entityt.getThumbnailStyle() == 3) {
                                            entityt.setThumbnailStyle(0);
                                        }
                                    } else if (entityt.getContentType() == 1) {
                                        if (entityt.getMapProperties() != null && "1".equals(entityt.getMapProperties().get("transverse"))) {
                                            entityt.setThumbnailStyle(11);
                                        } else if (entityt.getMapProperties() != null && "2".equals(entityt.getMapProperties().get("transverse"))) {
                                            entityt.setThumbnailStyle(13);
                                        } else if (entityt.getMapProperties() != null && "3".equals(entityt.getMapProperties().get("transverse"))) {
                                            entityt.setThumbnailStyle(14);
                                        }
                                    }
                                }
                            }
                            mTopNewsList.addAll(temList);
                        }
                    }
                    List<NewsEntity> subColumnIdList = ((NewsDtoCollection) data).getSubColumns();
                    if (subColumnIdList != null && subColumnIdList.size() > 0) {
                        NewsEntity subColumnEntity = new NewsEntity();
                        subColumnEntity.setThumbnailStyle(6);
                        subColumnEntity.setContentType(99);
                        subColumnEntity.setSubColumnList(subColumnIdList);
                        mSubColumnNewsList.add(subColumnEntity);
                    }
                    // Stick items and the sub-column row go before the body list, which is why
                    // onLoadMore subtracts their sizes from the offset.
                    mNewsList.addAll(mTopNewsList);
                    mNewsList.addAll(mSubColumnNewsList);
                }
                //横滑新闻数据
                Map<String, List<NewsEntity>> tableSpecialData = ((NewsDtoCollection) data).getTransverseSpecialData();
                if (tableSpecialData!=null){
                    mTransverseNewsList.putAll(tableSpecialData);
                }
                //记录当前列表数目
                int offset = mNewsList.size();
                //记录置顶数目
                int topCount = mTopNewsList.size();
                int subColumnCount = mSubColumnNewsList.size();

                list2 = ((NewsDtoCollection) data).getList();
                // Runs before the null check, with null left as it is; the body is first stripped
                // of stories matching the tail of the current list.
                deduplicationNewsList(list2);
                //list字段可能为null
                if (list2 == null) {
                    list2 = new ArrayList<NewsEntity>();
                }
                // Same style mapping as for the stick items, now applied to the body page.
                if ("5b165687a010550e5ddc0e6b".equals(mCurrentColumn.getChannelId()) ||
                        "5bc555108ba5a444ac53dc8b".equals(mCurrentColumn.getUuid())){
                    for (NewsEntity entityd : list2) {
                        if (entityd.getContentType() == 3 || entityd.getContentType() == 10 || entityd.getContentType() == 11) {
                            entityd.setThumbnailStyle(7);
                        } else if (entityd.getContentType() == 9) {
                            entityd.setThumbnailStyle(8);
                        }
                    }
                }else {
                    for (NewsEntity entityd : list2) {
                        if (entityd.getContentType() == 3 || entityd.getContentType() == 10 || entityd.getContentType() == 9 ||
                                entityd.getContentType() == 11) {
                            if (entityd.getThumbnailStyle() == 1) {
                                entityd.setThumbnailStyle(9);
                            } else if (entityd.getThumbnailStyle() == 2 || entityd.getThumbnailStyle() == 3) {
                                entityd.setThumbnailStyle(0);
                            }
                        } else if (entityd.getContentType() == 1) {
                            if (entityd.getMapProperties() != null && "1".equals(entityd.getMapProperties().get("transverse"))) {
                                entityd.setThumbnailStyle(11);
                            } else if (entityd.getMapProperties() != null && "2".equals(entityd.getMapProperties().get("transverse"))) {
                                entityd.setThumbnailStyle(13);
                            } else if (entityd.getMapProperties() != null && "3".equals(entityd.getMapProperties().get("transverse"))) {
                                entityd.setThumbnailStyle(14);
                            }
                        }
                    }
                }
                mNewsList.addAll(list2);
                // The exposure report waits 500 ms after a refresh so the list has laid out its
                // new rows.
                if (mIsRefresh) {
                    //延迟抖音数据上报
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setByteDanceExposure();
                        }
                    }, 500);

                }
                // After a refresh on Wi-Fi a first row of style 7, 8 or 9 starts playing at once.
                if (mIsRefresh && TabActivity.mNetworkType == 0 && mNewsList.size() > 0) {
                    Integer contentStyle = mNewsList.get(0).getThumbnailStyle();
                    if (contentStyle!=null){
                        if (contentStyle == 7) {
                            mNewsList.get(0).setPlaying(true);
                            listAdapter.setAutoPlay(true);
                        }else if (contentStyle == 8) {
                            mNewsList.get(0).setPlaying(true);
                            listAdapter.setAutoPlay(true);
                        }else if (contentStyle == 9) {
                            mNewsList.get(0).setPlaying(true);
                            listAdapter.setAutoPlay(true);
                        }
                    }
                }

                if("5b7f5d49e4b08630d8af46c5".equals(mCurrentColumn.getUuid())){//问政
                    question_image.setVisibility(View.VISIBLE);
                }else {
                    question_image.setVisibility(View.GONE);
                }
                // The study header is attached only on a refresh of one column uuid. Its bottom
                // divider follows the "subColumnFlag" of the first stick item, or shows whenever a
                // sub-column row exists, or else follows the flag of the first body item.
                if (mIsRefresh && "5b16573ae4b02a9fe2d558fc".equals(mCurrentColumn.getUuid())) {
                    mNewsListView.addHeaderView(viewHeaderStudy, null, false);
                    if (mTopNewsList != null && mTopNewsList.size() > 0) {
                        if (mTopNewsList.get(0).getMapProperties() != null) {
                            if ("1".equals(mTopNewsList.get(0).getMapProperties().get("subColumnFlag"))) {
                                subcolunm_divide_line_bottom.setVisibility(View.VISIBLE);
                            } else {
                                subcolunm_divide_line_bottom.setVisibility(View.GONE);
                            }
                        } else {
                            subcolunm_divide_line_bottom.setVisibility(View.GONE);
                        }
                    } else if (mSubColumnNewsList != null && mSubColumnNewsList.size() > 0) {
                        subcolunm_divide_line_bottom.setVisibility(View.VISIBLE);
                    } else if (list2 != null && list2.size() > 0) {
                        if (list2.get(0).getMapProperties() != null) {
                            if ("1".equals(list2.get(0).getMapProperties().get("subColumnFlag"))) {
                                subcolunm_divide_line_bottom.setVisibility(View.VISIBLE);
                            } else {
                                subcolunm_divide_line_bottom.setVisibility(View.GONE);
                            }
                        } else {
                            subcolunm_divide_line_bottom.setVisibility(View.GONE);
                        }
                    }
                }
                //将专题新闻数据传给适配器
                listAdapter.setmTransverseNewsList(mTransverseNewsList);
                listAdapter.notifyDataSetChanged();
                // The new cursor is stored only after the page is merged, so onLoadMore always
                // asks for the page after this one.
                mCurrentRecord = newRecord;
                    smartrefresh.finishRefresh(true);
                    smartrefresh.finishLoadMore(true);
                    // An empty page disables load-more until the next refresh re-enables it.
                    if (list2.size()==0){
                        smartrefresh.setEnableLoadMore(false);
                    }else {
                        smartrefresh.setEnableLoadMore(true);
                    }
                // A non-zero countNum makes the message from NewsLogic appear as a toast.
                if (countNum != 0) {
                    Toast.makeText(aty, message, Toast.LENGTH_SHORT).show();
                }
                break;
            case StatusLoadRecommendList:
                // Recommend answers are given the video style mapping and appended. A refresh then
                // also fetches the hidden-recommend data, and that answer finishes the refresh.
                if (mIsRefresh) {
                    mNewsList.clear();
                }
                List<NewsEntity> listh = null;
                if (data == null) {
                    listh = new ArrayList<NewsEntity>();
                } else {
                    listh = (List<NewsEntity>) data;
                }
                for (NewsEntity entityh : listh) {
                    if (entityh.getContentType() == 3 || entityh.getContentType() == 10 || entityh.getContentType() == 9 ||
                            entityh.getContentType() == 11) {
                        if (entityh.getThumbnailStyle() == 1) {
                            entityh.setThumbnailStyle(9);
                        } else if (entityh.getThumbnailStyle() == 2 || entityh.getThumbnailStyle() == 3) {//如果是2、3则设置成0样式
                            entityh.setThumbnailStyle(0);
                        }
                    }
                }

                mNewsList.addAll(listh);
                if (mIsRefresh) {
                    //刷新时再请求隐藏推荐数据
                    mLogic.getHideRecommendNewsList();
                } else {
                    listAdapter.notifyDataSetChanged();
                    smartrefresh.finishRefresh(true);
                    smartrefresh.finishLoadMore(true);
                }
                break;
            case StatusLoadHideRecommendList:
                if (loadingLayout.getVisibility() != View.GONE) {
                    hideLoadingLayout();
                    loadFail.setVisibility(View.GONE);
                }
                //列表中没有数据时使用返回的数据
                if (mNewsList.size() == 0) {
                    List<NewsEntity> list7 = ((NewsDtoCollection) data).getList();
                    if(list7!=null && list7.size()>0){
                        for (NewsEntity entityd : list7) {
                            if (entityd.getContentType() == 3 || entityd.getContentType() == 10 || entityd.getContentType() == 9 ||
                                    entityd.getContentType() == 11) {
                                if (entityd.getThumbnailStyle() == 1) {
                                    entityd.setThumbnailStyle(9);
                                } else if (entityd.getThumbnailStyle() == 2 || entityd.getThumbnailStyle() == 3) {
                                    entityd.setThumbnailStyle(0);
                                }
                            }
                        }
                        mNewsList.addAll(list7);
                    }
                }
                //添加Top数据
                List<NewsEntity> topNewsList = ((NewsDtoCollection) data).getSticks();
                if (topNewsList != null && topNewsList.size() > 0) {
                    for (NewsEntity topEntity : topNewsList) {
                        // Its stick items all get style 23 and are inserted at the front of the
                        // list.
                        topEntity.setThumbnailStyle(23);
                    }
                    //将Top数据添加到mNewsList第一个中
                    mNewsList.addAll(0, topNewsList);
                }
                //这里数据变化了，重新设置adapter
                listAdapter = new CommonListAdapter(aty, mNewsList);
                listAdapter.setGetPosHandler(NewsPagerFragmentForBjh.this);
                listAdapter.setGetStoryIdHandler(NewsPagerFragmentForBjh.this);
                listAdapter.setPlayNextVideoHandler(NewsPagerFragmentForBjh.this);
                //重新设置adapter后要重新setAdapter
                mNewsListView.setAdapter(listAdapter);
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                break;
            case StatusSearchNews:
            case StatusLoadLiveList:
                if (loadingLayout.getVisibility() != View.GONE) {
                    hideLoadingLayout();
                    loadFail.setVisibility(View.GONE);
                }
                // A refresh of search or live results clears the list and the notice header; for
                // live, the notice list (up to 1000 from index 0) is requested again and comes
                // back as StatusLoadLiveNoticeList.
                if (mIsRefresh){
                    mNewsList.clear();
                    mLiveNoticeNewsList.clear();
                    mNewsListView.removeHeaderView(viewHeaderLive);
                    if (newsLoadStatus == NewsLogic.NewsLoadStatus.StatusLoadLiveList){
                        mLogic.getLiveNoticeNewsList(mCurrentColumn.getUuid(),0,1000);
                    }

                }
                List<NewsEntity> list22 = null;
                if (data == null) {
                    list22 = new ArrayList<NewsEntity>();
                } else {
                    list22 = (List<NewsEntity>) data;
                }
                deduplicationNewsList(list22);
                if (list22!=null && list22.size()>0){
                    // Live results use the live style mapping (7 and 8); search results use the
                    // general video mapping.
                    if (newsLoadStatus == NewsLogic.NewsLoadStatus.StatusLoadLiveList){
                        for (NewsEntity entityd : list22) {
                            if (entityd.getContentType() == 3 || entityd.getContentType() == 10 || entityd.getContentType() == 11) {
                                entityd.setThumbnailStyle(7);
                            } else if (entityd.getContentType() == 9) {
                                entityd.setThumbnailStyle(8);
                            }
                        }
                    }else {
                        for (NewsEntity entityd : list22) {
                            if (entityd.getContentType() == 3 || entityd.getContentType() == 10 || entityd.getContentType() == 9 ||
                                    entityd.getContentType() == 11) {
                                if (entityd.getThumbnailStyle() == 1) {
                                    entityd.setThumbnailStyle(9);
                                } else if (entityd.getThumbnailStyle() == 2 || entityd.getThumbnailStyle() == 3) {
                                    entityd.setThumbnailStyle(0);
                                }
                            }
                        }
                    }
                    mNewsList.addAll(list22);
                }
                listAdapter.notifyDataSetChanged();
                if (list22.size()==0){
                    smartrefresh.setEnableLoadMore(false);
                }else {
                    smartrefresh.setEnableLoadMore(true);
                }
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);

                break;
            case StatusNewNewsNum:
                // Only countNum 0 counts as a usable answer; a positive count shows the tip, and
                // the stored runnable hides it after 5000 ms.
                if (countNum == 0) {
                    int num = ((Integer) data).intValue();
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
            default:
                break;
        }
    }

    /**
     * A failed hot, stick or sub-column step still moves the chain on, so the body list always
     * gets requested; after a failed sub-column step only banner and stick ids are excluded.
     */
    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus newsLoadStatus, int countNum, String message) {
        int indexParam = 0;
        switch (newsLoadStatus) {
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
                    List<NewsEntity> temporaryList = new ArrayList<NewsEntity>();
                    temporaryList.addAll(mHotNewsList);
                    temporaryList.addAll(mTopNewsList);
                    excludeStoryIds = "";
                    for (NewsEntity entityf : temporaryList) {

                        if (indexParam == 0) {
                            excludeStoryIds = entityf.getStoryId();

                        } else {
                            excludeStoryIds += "," + entityf.getStoryId();

                        }
                        indexParam++;
                    }
                    mLogic.getNewsList2(mCurrentColumn, mCurrentRecord, 0, 10, excludeStoryIds);
                }
                break;
            case StatusLoadList:
            case StatusLoadHideRecommendList:
            case StatusSearchNews:
            case StatusLoadLiveList:
                // A failed refresh shows the retry view; a failed page rolls mPageNum back so the
                // same page is asked for next time. Either way both spinners stop and the message
                // is shown.
                if (mIsRefresh) {
                    hideLoadingLayout();
                    loadFail.setVisibility(View.VISIBLE);
                } else if (mPageNum > 0) {
                    mPageNum--;
                }
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                Toast.makeText(aty, message, Toast.LENGTH_SHORT).show();
                break;
            case StatusLoadRecommendList:
                // A failed recommend refresh falls back to the hidden-recommend request, which
                // then ends the refresh.
                if (mIsRefresh) {
                    mLogic.getHideRecommendNewsList();
                } else {
                    smartrefresh.finishLoadMore(true);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Removes from the incoming page stories that match the last ten rows of mNewsList, by story
     * id; rows with an empty id are skipped. For each existing row only the first matching
     * incoming item is removed. With 25 rows, i runs from 24 down to 15; with 4 rows, from 3 down
     * to 0.
     */
    private void deduplicationNewsList(List<NewsEntity> list) {
        if (list != null && list.size() > 0) {
                for (int i = (mNewsList.size()-1); i >(mNewsList.size() - 11) && i >= 0; i--) {
                    for (int j = 0; j < list.size(); j++) {
                        if (!TextUtils.isEmpty(mNewsList.get(i).getStoryId()) && mNewsList.get(i).getStoryId().equals(list.get(j).getStoryId())) {
                            list.remove(j);
                            break;
                        }
                    }
                }

        }
    }

    /**
     * Rebuilds the headline flipper. A "leadHeadline" property replaces the title, and primer and
     * subtitle lines are hidden when empty. Every child opens its own item when tapped; flipping
     * starts only with two or more headlines.
     */
    private void setHeadlinesData() {
        viewFlipperHeadlines.stopFlipping();
        viewFlipperHeadlines.removeAllViews();
        for (int i = 0; i < mHeadlinesList.size(); i++) {//循环添加头条
            final NewsEntity newsEntity = mHeadlinesList.get(i);
            View view = View.inflate(aty, R.layout.headlines_layout, null);
            LinearLayout linearLayout = view.findViewById(R.id.hot_title_layout);
            TextView hot_primers_title_tv = view.findViewById(R.id.hot_primers_title_tv);
            TextView hot_title_tv = view.findViewById(R.id.hot_title_tv);
            TextView hot_sub_title_tv = view.findViewById(R.id.hot_sub_title_tv);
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

            linearLayout.setOnClickListener(new View.OnClickListener() {//点击查看详情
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
            viewFlipperHeadlines.setFlipInterval(NOTICE_SHOW_TIME);
        }
    }

    /**
     * Reports the rows now visible. A first position of 0 is treated as 1, and with banner data at
     * position 1 the shown banner item is put first. With 2 headers and visible positions 1 to 6,
     * the data indices reported are 0 to 4, plus the banner item.
     */
    private void setByteDanceExposure() {
        int listViewnum = 0;
        int start = mNewsListView.getFirstVisiblePosition();
        int end = mNewsListView.getLastVisiblePosition();
        if (start == 0) {
            start = 1;
        }
        boolean hasHotNews = false;
        if (mHotNewsList.size() > 0) {//若存在头条
            if (start == 1) {
                hasHotNews = true;
            }
        }
        ColumnEntity2 column = (ColumnEntity2) getArguments()
                .getSerializable("column");
        String columnId = "";
        if ("6a06cd19e4b05731cf1d1b70".equals(column.getChannelId())) {
            columnId = "新闻";
        } else if ("5b165687a010550e5ddc0e6b".equals(column.getChannelId())) {
            columnId = "直播";
        }
        List<NewsEntity> list = new ArrayList<NewsEntity>();
        if (hasHotNews) {
            list.add(mHotNewsList.get(currentPosition));
        }
        // While headers are still on screen the data range starts at index 0; indices past the end
        // of mNewsList are skipped by the check in the loop.
        if (start >= getInitListViewPos()) {
            listViewnum = start - getInitListViewPos();
        }
        for (int i = listViewnum; i <= end - getInitListViewPos(); i++) {
            if (i < mNewsList.size()) {
                list.add(mNewsList.get(i));
            }
        }
        // The starting position passed is listViewnum when the banner item leads the list, and one
        // higher otherwise, so positions count from 1.
        ByteDanceUtil.setByteDance_list_content(
                aty,
                hasHotNews,
                1,
                hasHotNews == true ? listViewnum :
                        (listViewnum + 1),
                columnId + "_" + mCurrentColumn.getName(), "", "",
                list);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);

        switch (v.getId()) {
            // Retry from the failure view: shows the busy indicator and reloads the first page
            // with both cursors reset.
            case R.id.load_fail:
                showLoadingLayout();
                loadFail.setVisibility(View.GONE);
                if (mCurrentColumn != null) {
                    mCurrentRecord = "";
                    mPageNum = 0;
                    getNewsData();
                }
                break;
        }
    }

    /**
     * Factory for a ViewSwitcher: returns a black, center-cropped image that fills its parent.
     */
    @Override
    public View makeView() {
        ImageView iv = new ImageView(aty);
        iv.setBackgroundColor(0xff000000);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
        return iv;
    }

    /**
     * Receivers are unregistered from the activity they were registered on, and nulled so a second
     * call does not unregister twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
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
        // Only a visible page returning from a pause asks for the count of newer items, and only
        // when its channel equals Constant.CURRENT_CHANNEL_ID and a refresh time was stored.
        if (this.getUserVisibleHint() && mIsPause) {//曾经离开过
            if (mCurrentColumn != null && Constant.CURRENT_CHANNEL_ID.equals(mCurrentColumn.getChannelId())
                    && !TextUtils.isEmpty(mCurrentColumn.getLastUpdateTime())) {
                mLogic.getNewNewsNum(mCurrentColumn.getChannelId(), mCurrentColumn.getUuid(), mCurrentColumn
                        .getLastUpdateTime());
            }
        }
        if (mImageBanner!=null){
            mImageBanner.start();
        }
        //刷新重要新闻
        if (importantNewsViewAdapter != null && mImportantNewsList != null && mImportantNewsList.size() > 0)
        {
            importantNewsViewAdapter.notifyDataSetChanged();
        }
        // Cleared last, so onScroll may release off-screen videos again.
        mIsPause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mNewsList != null) {
            // The active video row is switched from playing to paused and rebound, so it shows its
            // paused state on return. onResume does not restart it.
            if (mVideoPos < mNewsList.size() && mNewsList.get(mVideoPos).isPlaying()) {
                mNewsList.get(mVideoPos).setPlaying(false);
                mNewsList.get(mVideoPos).setPause(true);
                listAdapter.notifyDataSetChanged();
            }
        }
        mIsPause = true;
        if(mRunnable!=null){
            new_news_tip_layout.removeCallbacks(mRunnable);
            mRunnable=null;
            new_news_tip_layout.setVisibility(View.GONE);
        }
        if (mImageBanner!=null){
            mImageBanner.stop();
        }
    }


    /**
     * Reacts to app broadcasts by rebinding the adapter. "refreshData" does so only when its
     * "type" extra is 1, and "refreshImportantNews" rebinds only the marquee when it has items.
     */
    class RefreshDataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("refreshLiveNotice")) {//直播状态变化
                // For the live channel this only stops the refresh and load-more spinners and
                // clears the pause flag; no data is requested.
                if (mCurrentColumn!=null && "5b165687a010550e5ddc0e6b".equals(mCurrentColumn.getChannelId())){
                    mIsPause = false;
                    smartrefresh.finishRefresh(true);
                    smartrefresh.finishLoadMore(true);

                }

            } else if (intent.getAction().equals("refreshStyle")) {//刷新数据
                if(listAdapter!=null){
                    listAdapter.notifyDataSetChanged();
                }
            }else if (intent.getAction().equals("refreshData")) {//刷新数据
                int type = intent.getIntExtra("type",0);
                if(type == 1 && listAdapter!=null){
                    listAdapter.notifyDataSetChanged();
                }
            }else if (intent.getAction().equals("categorySubscribeStatus") ||
                    intent.getAction().equals("bjhSubscribeStatus")) {//栏目号主订阅状态变化
                if(listAdapter!=null){
                    listAdapter.notifyDataSetChanged();
                }
            }else if (intent.getAction().equals("categoryListStatus") ||
                    intent.getAction().equals("bjhListStatus")) {//栏目号主上下架状态变化
                if(listAdapter!=null){
                    listAdapter.notifyDataSetChanged();
                }
            } else if (intent.getAction().equals("refreshImportantNews")){
                if (importantNewsViewAdapter!=null && mImportantNewsList!=null && mImportantNewsList.size()>0){
                    importantNewsViewAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Maps the connection to TabActivity.mNetworkType: 0 for Wi-Fi, 1 for mobile, -1 otherwise. On
     * mobile, if the data-usage tip has not been shown yet and the tracked video is still playing
     * at mVideoPos, playback is paused.
     */
    class ConnectionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (NetworkUtils.isWifiType(aty)) {
                TabActivity.mNetworkType = 0;
            } else if (NetworkUtils.isMobileType(aty)) {
                TabActivity.mNetworkType = 1;
                if (!JCVideoPlayer.WIFI_TIP_DIALOG_SHOWED && mNewsList != null && mVideoPos < mNewsList.size() &&
                        mVideoStoryId.equals(mNewsList.get(mVideoPos).getStoryId()) && mNewsList.get(mVideoPos).isPlaying()) {
                    // 2为正在播放状态
                    if(JCVideoPlayerManager.getSecondFloor() != null && JCVideoPlayerManager.getSecondFloor().currentState == 2){
                        JCVideoPlayerManager.getSecondFloor().pauseVideo();
                        JCVideoPlayerManager.getSecondFloor().setVideoSize(mNewsList.get(mVideoPos).getStoryResource().getTotalsize());
                        JCVideoPlayerManager.getSecondFloor()
                                .showWifiDialog(0);
                    }

                    mNewsList.get(mVideoPos).setPlaying(false);
                    mNewsList.get(mVideoPos).setPause(true);
                    // The row is marked paused with status "netWorkChange" and rebound so the
                    // adapter can show that it stopped because of the network change.
                    mNewsList.get(mVideoPos).setStatus("netWorkChange");
                    listAdapter.notifyDataSetChanged();
                }

            } else {
                TabActivity.mNetworkType = -1;
            }
        }
    }

    /**
     * Inflates the progress layout only to take its indicator image, moves it into loadingLayout
     * and plays the animated drawable in it.
     */
    private void showLoadingLayout() {
        mBusyIndicator = null;
        RelativeLayout mBusyLayout= (RelativeLayout) LayoutInflater.from(aty).inflate(R.layout.loading_progressbar,null);
        mBusyIndicator=(ImageView)mBusyLayout.findViewById(R.id.load_progressBar);
        mBusyLayout.removeView(mBusyIndicator);
        loadingLayout.addView(mBusyIndicator);
        loadingLayout.setVisibility(View.VISIBLE);
        Glide.with(aty).load(R.drawable.launcher).asGif().into(mBusyIndicator);
    }

    /**
     * Detaches the indicator so the next showLoadingLayout adds a fresh one, then hides the
     * container.
     */
    private void hideLoadingLayout() {
        if (mBusyIndicator!=null){
            loadingLayout.removeView(mBusyIndicator);
            mBusyIndicator = null;
        }
        loadingLayout.setVisibility(View.GONE);
    }

    private View getHeaderView() {
        return null;
    }

    //重要新闻Adapter
    private class ImportantNewsListViewAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public ImportantNewsListViewAdapter() {
            this.mInflater = LayoutInflater.from(aty);
        }

        public int getCount() {
            return mImportantNewsList.size();
        }

        public Object getItem(int position) {
            return mImportantNewsList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the row view through its holder, sets the title and starts the marquee each time
         * it binds. A tap opens the item at this position.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.important_news_list_item, null);
                holder = new ViewHolder();
                holder.important_news_list_layout = convertView.findViewById(R.id.important_news_list_layout);
                holder.title = (MarqueeTextView) convertView.findViewById(R.id.title_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.title.setText(mImportantNewsList.get(position).getTitleForList());
            //文字滚动效果设置
            holder.title.setRndDuration((int) mImportantNewsList.get(position).getMapProperties().get("rollingInterval"));
            // The end delay is the gap to the longest item plus 1000, so shorter titles wait for
            // the longest before the next cycle.
            holder.title.setEndScrollDelay((int) mImportantNewsList.get(position).getMapProperties().get("maxRollingInterval") -
                    (int) mImportantNewsList.get(position).getMapProperties().get("rollingInterval") + 1000);
            holder.title.startScroll();


            holder.important_news_list_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

    // 点击条目监听
    private class DetailListItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            if (view instanceof KJListViewHeader) {
                return;
            }
            if (view instanceof KJListViewFooter) {
                return;
            }
            if (System.currentTimeMillis() - mDoubleClickTime < 1000) {
                return;
            }
            mDoubleClickTime = System.currentTimeMillis();
            int initPos = getInitListViewPos();
            // The list position is turned into an mNewsList index by subtracting the header count,
            // and positions past the list end are ignored.
            if (mNewsList.size() > 0 && ((position - initPos) < mNewsList.size())) {
                int newPos = position - initPos;
                NewsEntity entity = mNewsList.get(newPos);

                ColumnEntity2 column = (ColumnEntity2) getArguments()
                        .getSerializable("column");
                // Analytics use the 1-based index and are sent only for the two labelled channels
                // and never for the synthetic sub-column row (content type 99).
                if (column != null && entity.getContentType() != 99) {
                    if ("6a06cd19e4b05731cf1d1b70".equals(column.getChannelId())) {

                        int position2=newPos + 1;
                        ByteDanceUtil.setByteDance_Click_Enter("新闻",String.valueOf(position2),entity);
                        ByteDanceUtil.setByteDance_click_content(aty, false, position2,
                                "新闻_" + mCurrentColumn.getName(), "", entity);
                    } else if ("5b165687a010550e5ddc0e6b".equals(column.getChannelId())) {
                        int position2=newPos + 1;
                        ByteDanceUtil.setByteDance_Click_Enter("直播",String.valueOf(position2),entity);
                        ByteDanceUtil.setByteDance_click_content(aty, false, position2,
                                "直播_" + mCurrentColumn.getName(), "", entity);
                    }

                }
                CommonUtil.startDestActivity(aty, entity);
                // Rebinding after opening lets rows redraw any state the visit changed.
                listAdapter.notifyDataSetChanged();
            }

        }
    }
}
