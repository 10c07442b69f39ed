/*
 * Shows news from the reporters the user follows, built from three requests chained through
 * callbacks: all reporters, then the user's subscription list, then the news for those reporter
 * uuids, paged by mPageNo. For each news item, the uuids in reporter_persons are matched against
 * allReporters to attach reporter entities, and items with no match are dropped. The content type
 * and the "transverse" property choose a thumbnail style. Pull-to-refresh restarts at the
 * subscription step with page zero, while load-more asks for the next page using the cached
 * reporters array. A scroll listener and the lifecycle hooks release inline video when its row
 * scrolls away or the screen pauses, and a broadcast switches the status bar between a dark and a
 * light look.
 */
package hk.zalnora.news.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.CommonListAdapter;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ReporterEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ReporterLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;
import org.kymjs.aframe.ui.widget.KJListViewFooter;
import org.kymjs.aframe.ui.widget.KJListViewHeader;

/**
 * 记者中心-记者追踪列表
 */
public class ReporterSubscribeActivity extends AppBaseActivity implements
        NewsLogic.NewsLogicHandler, CommonListAdapter.GetPosHandler, ReporterLogic.ReporterLogicHandler {

    private static String TAG = ReporterSubscribeActivity.class.getName();
    @BindView(id = R.id.news_listview)
    private KJListView mNewsListView;
    @BindView(id = R.id.img_back, click = true)
    private ImageView img_back;
    @BindView(id = R.id.title)
    private TextView title;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;
    @BindView(id = R.id.fail_textView)
    private TextView fail_textView;
    @BindView(id = R.id.reporter_center_layout, click = true)
    private LinearLayout reporter_center_layout;
    @BindView(id = R.id.my_subscribe_layout, click = true)
    private LinearLayout my_subscribe_layout;
    @BindView(id = R.id.subscribe_btn, click = true)
    private TextView subscribe_btn;
    @BindView(id = R.id.subscribe_none_layout)
    private LinearLayout subscribe_none_layout;

    /**
     * Zero-based page of the news request. It is incremented before a load-more request and
     * decremented again if that request fails.
     */
    private int mPageNo = 0;

    /**
     * Set in initWidget; serves as the context for both logic objects, the toasts and
     * startDestActivity.
     */
    private Activity aty;

    private NewsLogic mLogic;

    private CommonListAdapter listAdapter;

    /**
     * The same list instance the adapter was built with; it is cleared when a refresh result
     * arrives and appended to otherwise.
     */
    private List<NewsEntity> mNewsList = null;

    /**
     * Stays null until a non-empty subscription list arrives; the retry in widgetClick uses this
     * to decide which step to restart from.
     */
    private List<ReporterEntity> mReporterList = null;

    /**
     * Uuids of subscribed reporters sent with every news request; load-more reuses it until the
     * next refresh rebuilds it.
     */
    private String[] reporters = {};

    /**
     * Time of the last accepted item tap, used to drop taps that come too close together.
     */
    private long mDoubleClickTime = 0;

    /**
     * Row position reported by the adapter through getPos; the scroll listener compares it with
     * the visible range.
     */
    private int mVideoPos = 0;

    /**
     * True between onPause and onResume, so the scroll listener does not release videos while the
     * screen is paused.
     */
    private boolean mIsPause = false;

    /**
     * True for the first load and for pull-to-refresh, false for load-more. It decides whether
     * results replace or extend the list and how a failure is shown.
     */
    private boolean mIsRefresh = true;

    private BroadcastReceiver setStatusBarReceiver;

    private Map<String, List<NewsEntity>> mTransverseNewsList = new HashMap<>();

    /**
     * Empty until StatusAllReporterInfo delivers data. News items are matched against it, and
     * subscriptions not found in it are left out of reporters.
     */
    private List<ReporterEntity> allReporters = new ArrayList<>();

    private ReporterLogic reporterLogic;

    private String mUid;


    @Override
    protected void setContent() {
        setContentView(R.layout.activity_reporter_subscribe);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        aty = this;
    }

    @Override
    protected void initData() {
        super.initData();
        mLogic = new NewsLogic(aty);
        mLogic.setmLogicHandler(this);
        reporterLogic = new ReporterLogic(aty);
        reporterLogic.setReporterLogicHandler(this);

        mNewsList = new ArrayList<>();
        listAdapter = new CommonListAdapter(ReporterSubscribeActivity.this, mNewsList);
        listAdapter.setGetPosHandler(this);
        listAdapter.setReporterNewsType(1);

        mNewsListView.setKJListViewListener(new NewsLoadDataListener());
        mNewsListView.setPullRefreshEnable(true);
        // Load-more starts enabled and is switched off once a page comes back short.
        mNewsListView.setPullLoadEnable(true);
        mNewsListView.setOnItemClickListener(new DetailListItemClickListener());

        mNewsListView.setAdapter(listAdapter);
        mNewsListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view,
                                            int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Releases all videos when the tracked row lies outside the visible range,
                // allowing one row of slack. For example, with firstVisibleItem 5 and
                // visibleItemCount 4, positions 4 to 7 are kept, while position 3 (below 4) or 8
                // (at or above 8) triggers a release. Nothing is released while the screen is
                // paused or while JCVideoPlayerManager reports a second floor.
                if ( ((mVideoPos < firstVisibleItem - 1) || (mVideoPos >= firstVisibleItem + visibleItemCount - 1))
                        && visibleItemCount > 0 && !mIsPause
                        && JCVideoPlayerManager.getSecondFloor() == null) {
                    JCVideoPlayer.releaseAllVideos();
                }
            }
        });

        if (UserLogic.isLogin(aty)) {
            mUid = UserLogic.getLoginUserInfo(aty).getUuid();
        } else {
            mUid = "";
        }

        // Starts the chain: the all-reporters result triggers the subscription request, whose
        // result triggers the news request.
        reporterLogic.getAllReporterList();
    }

    @Override
    public void getPos(int pos) {
        // Called by the adapter to report the row it is playing.
        mVideoPos = pos;
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus loadStatus, Object data, int pos, String message, String nextDirection) {
        List<NewsEntity> list;
        switch (loadStatus) {
            case StatusReporterNewsList:
                if (loadingLayout.getVisibility() != View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                }

                // A refresh replaces the list; load-more keeps the earlier pages.
                if (mIsRefresh) {
                    mNewsList.clear();
                }

                if (data == null) {
                    list = new ArrayList<>();
                } else {
                    list = (List<NewsEntity>) data;
                }
                // A page with fewer than 10 items is taken as the last one. For example, 7 items
                // turn load-more off, while 10 items keep it on.
                if (list.size() < 10) {
                    mNewsListView.setPullLoadEnable(false);
                } else {
                    mNewsListView.setPullLoadEnable(true);
                }
                // Content types 3, 9, 10 and 11 change thumbnail style 1 to 9, and styles 2 or 3
                // to 0. Type 1 chooses style 11, 13 or 14 from a "transverse" value of "1", "2" or
                // "3". Any other item keeps its style.
                for (NewsEntity entity : list) {
                    if (entity.getContentType() == 3 ||
                            entity.getContentType() == 10 ||
                            entity.getContentType() == 9 ||
                            entity.getContentType() == 11) {
                        if (entity.getThumbnailStyle() == 1) {
                            entity.setThumbnailStyle(9);
                        } else if (entity.getThumbnailStyle() == 2 || entity.getThumbnailStyle() == 3) {
                            entity.setThumbnailStyle(0);
                        }
                    } else if (entity.getContentType() == 1) {
                        if (entity.getMapProperties() != null && "1".equals(entity.getMapProperties().get("transverse"))) {
                            entity.setThumbnailStyle(11);
                        }else if (entity.getMapProperties() != null && "2".equals(entity.getMapProperties().get("transverse"))) {
                            entity.setThumbnailStyle(13);
                        }else if (entity.getMapProperties() != null && "3".equals(entity.getMapProperties().get("transverse"))) {
                            entity.setThumbnailStyle(14);
                        }
                    }

                    // Every uuid in reporter_persons is looked up in allReporters. Matching
                    // reporter objects are marked subscribed and get their count and name fields
                    // copied over. These are shared objects, so the same reporter instance can be
                    // attached to several news items.
                    if (entity.getMapProperties() != null && entity.getMapProperties().get("reporter_persons") != null) {
                        List<Map<String, Object>> persons = (List<Map<String, Object>>) entity.getMapProperties().get("reporter_persons");

                        List<ReporterEntity> reporterPersons = new ArrayList<>();
                        for (Map<String, Object> map : persons) {
                            for (ReporterEntity r : allReporters) {
                                if (r.getUuid().equals((String) map.get("uuid"))) {
                                    r.setIsSubscribed("1");
                                    r.setSubscribedCount(r.getSubscribedAmount());
                                    r.setStoryCount(r.getPublishedStoryAmount());
                                    r.setPersonName(r.getName());
                                    reporterPersons.add(r);
                                }
                            }
                        }
                        entity.setReporterEntityList(reporterPersons);
                        // An item whose reporter_persons match no known reporter is hidden; an
                        // item without reporter_persons keeps whatever show flag it already had.
                        if (reporterPersons.size() == 0) {
                            entity.setmShow(false);
                        }
                    }
                }
                // Hidden items are removed from the page before it is added to the list, so the
                // adapter only ever sees visible items.
                Iterator iterReport = list.iterator();
                while (iterReport.hasNext()) {
                    NewsEntity entity = (NewsEntity) iterReport.next();
                    if (!entity.ismShow()) {
                        iterReport.remove();
                    }
                }
                mNewsList.addAll(list);
                listAdapter.notifyDataSetChanged();

                // The "no subscriptions" view follows the whole list, not just this page.
                if (mNewsList.size() > 0) {
                    subscribe_none_layout.setVisibility(View.GONE);
                } else {
                    subscribe_none_layout.setVisibility(View.VISIBLE);
                }

                // Ends whichever pull gesture triggered this load.
                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();
                if (pos != 0)
                    Toast.makeText(aty, message, Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus loadStatus, int pos, String message) {
        switch (loadStatus) {
            case StatusReporterNewsList:
                // A failed refresh shows the failure panel. A failed load-more instead rolls the
                // page back, so the next load-more asks for the same page again; the guard keeps
                // the page from going below zero.
                if (mIsRefresh) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.VISIBLE);
                } else if (mPageNo > 0) {
                    mPageNo--;
                }
                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();
                Toast.makeText(aty, message, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public <T> void onReporterLoadDataFinish(ReporterLogic.LoadStatus loadStatus, List<T> data, int pos, String message, String nextDirection) {
        switch (loadStatus) {
            case StatusReporterSubscribeList:
                // ReporterEntity equality decides which subscriptions are kept. A null or empty
                // list empties the reporters array.
                if (data != null && data.size() > 0) {
                    mReporterList = (List<ReporterEntity>) data;
                    List<String> reportersStr = new ArrayList<>();
                    for (ReporterEntity en : mReporterList) {
                        if (allReporters.contains(en)) {
                            reportersStr.add(en.getUuid());
                        }
                    }
                    reporters = reportersStr.toArray(new String[reportersStr.size()]);
                    mLogic.getReporterNewsList(reporters, mPageNo);
                } else {
                    // The news request is still sent with the empty array, so the news callback
                    // decides what the list and the empty-state view show.
                    reporters = new String[0];
                    mLogic.getReporterNewsList(reporters, mPageNo);
                }
                break;
            case StatusAllReporterInfo:
                // The chain moves on to the subscription list only when at least one reporter came
                // back.
                if (data != null && data.size() > 0) {
                    allReporters = (List<ReporterEntity>) data;
                    reporterLogic.getReporterSubscribeList();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onReporterObjectFinish(ReporterLogic.LoadStatus loadStatus, Object data, int pos, String message, String nextDirection) {

    }

    @Override
    public void onReporterLoadDataError(ReporterLogic.LoadStatus loadStatus, int pos, String message) {
        switch (loadStatus) {
            // A failure at either reporter step shows the same failure panel; the retry in
            // widgetClick restarts from the step that has no data yet.
            case StatusReporterSubscribeList:
            case StatusAllReporterInfo:
                loadingLayout.setVisibility(View.GONE);
                loadFail.setVisibility(View.VISIBLE);
                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();
                Toast.makeText(aty, message, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.load_fail:
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                // Retry refetches news using the current reporters and page, or restarts the
                // chain at the reporter list when it never loaded, or at the subscription list
                // while no subscribed reporter has arrived.
                if (allReporters.isEmpty()) {
                    reporterLogic.getAllReporterList();
                } else if (mReporterList == null) {
                    reporterLogic.getReporterSubscribeList();
                } else {
                    mLogic.getReporterNewsList(reporters, mPageNo);
                }
                break;
            case R.id.reporter_center_layout:
            case R.id.subscribe_btn:
                Intent reporterList = new Intent(ReporterSubscribeActivity.this, ReporterListActivity.class);
                ActivityUtils.skipActivity(ReporterSubscribeActivity.this, reporterList);
                break;
            case R.id.my_subscribe_layout:
                Intent myReporterSubscribe = new Intent(ReporterSubscribeActivity.this, MyReporterSubscribeActivity.class);
                ActivityUtils.skipActivity(ReporterSubscribeActivity.this, myReporterSubscribe);
                break;
            default:
                break;
        }
    }

    private class DetailListItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            // Taps on the pull-refresh header or the load-more footer are ignored.
            if (v instanceof KJListViewHeader) {
                return;
            }
            if (v instanceof KJListViewFooter) {
                return;
            }

            // Taps within 1000 ms of the last accepted tap are dropped, and dropped taps do not
            // reset the timer. For example, taps at 0, 600 and 1200 ms open an item at 0 and at
            // 1200 only.
            long currentTime = System.currentTimeMillis();
            if (currentTime - mDoubleClickTime < 1 * 1000) {
                return;
            }
            mDoubleClickTime = currentTime;

            // list positions are offset by one for the pull-refresh header
            if ((mNewsList.size() > 0) && (position - 1 < mNewsList.size())){
                NewsEntity news = mNewsList.get(position-1);
                CommonUtil.startDestActivity(aty, news);
            }
        }
    }

    private class NewsLoadDataListener implements
            KJListView.KJListViewListener {

        @Override
        public void onRefresh() {
            // A refresh fetches the subscription list again, so changes to who is followed are
            // picked up before page 0 of the news is requested.
            mPageNo = 0;
            mIsRefresh = true;
            reporterLogic.getReporterSubscribeList();
        }

        @Override
        public void onLoadMore() {
            // Moves to the next page using the reporters array from the last subscription result;
            // onLoadDataError rolls the page back if the request fails.
            mIsRefresh = false;
            mPageNo++;
            mLogic.getReporterNewsList(reporters, mPageNo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows on return, in case items changed while the screen was hidden.
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        mIsPause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the screen leaves, and sets the pause flag so the scroll listener
        // leaves videos alone.
        JCVideoPlayer.releaseAllVideos();
        mIsPause = true;
    }

    @Override
    public void onBackPressed() {
        // When JCVideoPlayer.backPress() returns true, the player has handled the back press and
        // the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void registerBroadcast() {
        super.registerBroadcast();

        IntentFilter setStatusBar = new IntentFilter();
        setStatusBar.addAction("setStatusBar");
        setStatusBarReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 如果接收到观察目标的调用通知
                if (intent.getAction().equals("setStatusBar")) {
                    // 获取观察目标传递过来的数据
                    if (intent.getIntExtra("type", 0) == 0) {
                        StatusBarUtil.setColorNoTranslucent(ReporterSubscribeActivity.this, getResources().getColor(R.color.black));
                        CommonUtil.setDarkMode(ReporterSubscribeActivity.this);
                    } else if (intent.getIntExtra("type", 0) == 1) {
                        StatusBarUtil.setColorNoTranslucent(ReporterSubscribeActivity.this, getResources().getColor(R.color.common_background_color));
                        CommonUtil.setLightMode(ReporterSubscribeActivity.this);
                    }
                }
            }
        };
        this.registerReceiver(setStatusBarReceiver, setStatusBar);
    }

    @Override
    public void unRegisterBroadcast() {
        // Guards against unregistering when registerBroadcast never created the receiver.
        if (setStatusBarReceiver != null) {
            this.unregisterReceiver(setStatusBarReceiver);
        }
        super.unRegisterBroadcast();
    }

}
