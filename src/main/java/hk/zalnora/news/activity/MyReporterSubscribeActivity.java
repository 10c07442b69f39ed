/*
 * Shows the user's subscribed reporters as a grid header above a pull-to-refresh list of reporter
 * news. Loading runs as a chain: initData asks ReporterLogic for every reporter, that callback
 * asks for the subscription list, and that callback marks subscriptions, rebuilds the headers and
 * asks NewsLogic for a page of news. onLoadDataFinish then filters and appends that page.
 * allReporters is shared between the callbacks, so the subscription and news steps depend on the
 * full load having filled it first. Video playback in the list is released or paused from scroll,
 * lifecycle and back-press hooks, using the position the adapter reports through getPos.
 */
package hk.zalnora.news.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.CommonListAdapter;
import hk.zalnora.news.adapter.ReporterGridAdapter;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ReporterEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ReporterLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;
import org.kymjs.aframe.ui.widget.KJListViewFooter;
import org.kymjs.aframe.ui.widget.KJListViewHeader;

public class MyReporterSubscribeActivity extends AppBaseActivity implements NewsLogic.NewsLogicHandler, CommonListAdapter.GetPosHandler, ReporterLogic.ReporterLogicHandler{
    private static String TAG = MyReporterSubscribeActivity.class.getName();

    @BindView(click = true, id = R.id.img_back)
    private ImageView img_back;
    @BindView(id = R.id.title)
    private TextView title;
    @BindView(id = R.id.news_listview)
    private KJListView mNewsListView;
    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFail;
    @BindView(id = R.id.fail_textView)
    private TextView fail_textView;

    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;

    private CommonListAdapter listAdapter;
    private NewsLogic mLogic;
    /**
     * Zero-based page requested from NewsLogic; refresh resets it to 0, load-more increments it,
     * and a failed load-more steps it back.
     */
    private int mPageNo = 0;
    private Activity aty;
    private List<NewsEntity> mNewsList = null;
    private List<ReporterEntity> mReporterList = null;
    /**
     * Uuids passed to postReporterNewsList; built in the subscription callback and reused
     * unchanged by load-more, so every page queries the same set.
     */
    private String[] reporters = new String[0];

    private View viewReporterGridHeader;
    private GridView mReporterGridView;
    private ReporterGridAdapter mReporterGridAdapter;

    private int currentPosition = -1;

    /**
     * Time of the last accepted news click, used to drop clicks that come within one second.
     */
    private long mDoubleClickTime = 0;
    /**
     * Adapter position of the video item last reported through getPos; the scroll listener and
     * onStop use it to decide what to release or pause.
     */
    private int mVideoPos = 0;
    /**
     * True between onPause and onResume; while set, scrolling does not release videos.
     */
    private boolean mIsPause = false;
    private BroadcastReceiver setStatusBarReceiver;
    private BroadcastReceiver setReporterSubscribeStatusReceiver;

    private View viewMoreHeader;
    private TextView more;

    private String mUid;

    /**
     * Decides whether an arriving page replaces the list (refresh) or is appended (load-more), and
     * how a failed load is reported.
     */
    private boolean mIsRefresh = true;

    private ReporterLogic reporterLogic;

    /**
     * Every reporter from the first load; news items look up their reporters here by uuid, and
     * each entry's subscribed flag is rewritten on every subscription load.
     */
    private List<ReporterEntity> allReporters = new ArrayList<>();

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_my_reporter_subscribe);
        // Starts with a white status bar in light mode; the setStatusBar broadcast can switch this
        // later.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(MyReporterSubscribeActivity.this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        aty = MyReporterSubscribeActivity.this;
    }

    @Override
    protected void initData() {
        super.initData();
        mLogic = new NewsLogic(aty);
        mLogic.setmLogicHandler(this);

        reporterLogic = new ReporterLogic(aty);
        reporterLogic.setReporterLogicHandler(this);

        mNewsList = new ArrayList<>();
        mReporterList = new ArrayList<>();
        listAdapter = new CommonListAdapter(aty, mNewsList);
        listAdapter.setGetPosHandler(this);
        listAdapter.setReporterNewsType(2);
        mNewsListView.setKJListViewListener(new NewsLoadDataListener());
        mNewsListView.setPullRefreshEnable(true);
        mNewsListView.setPullLoadEnable(false);
        mNewsListView.setOnItemClickListener(new DetailListItemClickListener());
        mNewsListView.setAdapter(listAdapter);
        mNewsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Releases videos once the tracked item leaves a window shifted three rows above
                // the visible range. Example: first visible 10 with 5 visible keeps positions 7 to
                // 11, so mVideoPos 5 or 12 triggers release. The visibleItemCount check skips
                // passes where nothing is laid out.
                if ((mVideoPos < firstVisibleItem - 3 || mVideoPos >= firstVisibleItem + visibleItemCount - 3) && visibleItemCount > 0) {
                    // Not while paused, and not while JCVideoPlayerManager reports a second-floor
                    // player.
                    if (!mIsPause && JCVideoPlayerManager.getSecondFloor() == null) {
                        JCVideoPlayer.releaseAllVideos();
                    }
                }
            }
        });

        if(UserLogic.isLogin(aty)){
            mUid = UserLogic.getLoginUserInfo(aty).getUuid();
        }else{
            mUid = "";
        }

        // Starts the load chain; nothing is shown until onReporterLoadDataFinish receives the full
        // reporter list.
        reporterLogic.getAllReporterList();
    }

    private void initHeaderView(){
        // Headers from an earlier load are removed first, because this runs on every subscription
        // load, including each refresh, and would otherwise stack duplicate headers.
        if (viewReporterGridHeader != null) {
            mNewsListView.removeHeaderView(viewReporterGridHeader);
        }
        if(viewMoreHeader != null){
            mNewsListView.removeHeaderView(viewMoreHeader);
        }

        viewReporterGridHeader = LayoutInflater.from(this)
                .inflate(R.layout.my_reporter_subscribe_person, null);
        mReporterGridView = (GridView) viewReporterGridHeader.findViewById(R.id.gridView);
        // The adapter takes mReporterList, whose last element is the blank placeholder appended
        // just before this method is called.
        mReporterGridAdapter = new ReporterGridAdapter(this, mReporterList);
        mReporterGridView.setAdapter(mReporterGridAdapter);

        mReporterGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last cell is that placeholder, so it opens the full reporter list; any other
                // cell opens that reporter's page by uuid.
                if (position == mReporterList.size() -1){
                    Intent intent = new Intent(MyReporterSubscribeActivity.this, ReporterListActivity.class);
                    ActivityUtils.skipActivity(MyReporterSubscribeActivity.this, intent);
                } else{
                    Intent intent = new Intent(MyReporterSubscribeActivity.this, ReporterCenterActivity.class);
                    intent.putExtra("uuid", mReporterList.get(position).getUuid());
                    ActivityUtils.skipActivity(MyReporterSubscribeActivity.this, intent);
                }
            }
        });

        viewMoreHeader = LayoutInflater.from(this).inflate(R.layout.my_reporter_subscribe_more, null);
        more = (TextView) viewMoreHeader.findViewById(R.id.more);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyReporterSubscribeActivity.this, ReporterListActivity.class);
                ActivityUtils.skipActivity(MyReporterSubscribeActivity.this, intent);
            }
        });
        // Both headers are added as non-selectable rows; the news click handler subtracts 3 from
        // positions, so the header count and that offset must change together.
        mNewsListView.addHeaderView(viewReporterGridHeader, null, false);
        mNewsListView.addHeaderView(viewMoreHeader, null, false);

    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {
    }

    @Override
    public void getPos(int pos) {
        mVideoPos = pos;
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object resultList, int pageNo, String msg, String uuid) {
        switch (status) {
            case StatusReporterNewsList:
                // The first page that arrives hides both the loading view and the failure view.
                if (loadingLayout.getVisibility() != View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                }

                List<NewsEntity> newsList = null;
                // A refresh discards the old items before appending; a load-more keeps them.
                if (mIsRefresh) {
                    mNewsList.clear();
                }

                // A null result is treated as an empty page so the rest still runs and the refresh
                // indicators are stopped.
                if (resultList == null) {
                    newsList = new ArrayList<>();
                } else {
                    newsList = (List<NewsEntity>) resultList;
                }

                for (NewsEntity newsEntityTemp : newsList) {
                    int contentType = newsEntityTemp.getContentType();
                    // Remaps thumbnailStyle by content type: for types 3, 9, 10 and 11, style 1
                    // becomes 9 and styles 2 or 3 become 0; for type 1, transverse "1", "2" or "3"
                    // selects 11, 13 or 14. Any other combination keeps its style.
                    if (contentType == 3 || contentType == 10 || contentType == 9 || contentType == 11) {
                        int thumbnailStyle = newsEntityTemp.getThumbnailStyle();
                        if (thumbnailStyle == 1) {
                            newsEntityTemp.setThumbnailStyle(9);
                        } else if (thumbnailStyle == 2 || thumbnailStyle == 3) {
                            newsEntityTemp.setThumbnailStyle(0);
                        }
                    } else if (contentType == 1) {
                        if (newsEntityTemp.getMapProperties() != null && "1".equals(newsEntityTemp.getMapProperties().get("transverse"))) {
                            newsEntityTemp.setThumbnailStyle(11);
                        } else if (newsEntityTemp.getMapProperties() != null && "2".equals(newsEntityTemp.getMapProperties().get("transverse"))) {
                            newsEntityTemp.setThumbnailStyle(13);
                        } else if (newsEntityTemp.getMapProperties() != null && "3".equals(newsEntityTemp.getMapProperties().get("transverse"))) {
                            newsEntityTemp.setThumbnailStyle(14);
                        }

                    }
                    // Resolves each uuid in reporter_persons against allReporters, so an item can
                    // only show reporters from the initial full load.
                    if(newsEntityTemp.getMapProperties() != null && newsEntityTemp.getMapProperties().get("reporter_persons") != null){
                        List<Map<String, Object>> reportersTemp = (List<Map<String, Object>>) newsEntityTemp.getMapProperties().get("reporter_persons");
                        List<ReporterEntity> reporterEntities = new ArrayList<>();
                        for(Map<String, Object> map : reportersTemp){
                            for(ReporterEntity reporter : allReporters){
                                if(reporter.getUuid().equals(((String) map.get("uuid")))){
                                    // Copies the amount fields into the fields the rows read; the
                                    // matched objects are the same instances held in allReporters,
                                    // so they change there too.
                                    reporter.setSubscribedCount(reporter.getSubscribedAmount());
                                    reporter.setStoryCount(reporter.getPublishedStoryAmount());
                                    reporter.setPersonName(reporter.getName());
                                    reporterEntities.add(reporter);
                                }
                            }
                        }
                        // An item none of whose listed reporters match is hidden, then dropped by
                        // the loop below.
                        if(reporterEntities.size() == 0){
                            newsEntityTemp.setmShow(false);
                        }

                        newsEntityTemp.setReporterEntityList(reporterEntities);
                    }
                }

                // Removal goes through the iterator because removing inside a for-each loop would
                // throw ConcurrentModificationException.
                Iterator<NewsEntity> iterator = newsList.iterator();
                while (iterator.hasNext()){
                    NewsEntity newsEntity = iterator.next();
                    if(!newsEntity.ismShow()){
                        iterator.remove();
                    }
                }

                mNewsList.addAll(newsList);
                listAdapter.notifyDataSetChanged();

                // Loading complete
                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();

                // Page 0 shows no toast; later pages show the message returned with them.
                if (pageNo != 0) {
                    Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int pageNo, String msg) {
        switch (status) {
            case StatusReporterNewsList:
                // A failed refresh shows the tap-to-retry failure view; a failed load-more keeps
                // the current list.
                if (mIsRefresh) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.VISIBLE);
                } else {
                    mPageNo--; //加载失败时回退页码，下次加载更多重新请求该页
                }
                // Loading complete
                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();

                Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        int id = v.getId();
        switch (id) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.load_fail:
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                // Retry restarts from the subscription step, reusing allReporters from the first
                // load rather than fetching it again.
                reporterLogic.getReporterSubscribeList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any player still held when the screen is destroyed.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listAdapter != null){
            // Rebinds the rows on return to the screen.
            listAdapter.notifyDataSetChanged();
        }
        mIsPause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsPause = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses rather than releases: the item at mVideoPos is marked not playing and paused, and
        // the adapter's current player is paused, but only while CrashApplication.mActivityNum is
        // positive and mVideoPos lies within the list.
        if(CrashApplication.mActivityNum > 0 && mNewsList != null && mVideoPos < mNewsList.size() && mNewsList.get(mVideoPos).isPlaying()){
            mNewsList.get(mVideoPos).setPlaying(false);
            mNewsList.get(mVideoPos).setPause(true);
            listAdapter.notifyDataSetChanged();
            if(listAdapter.getPlayingVideoPlayer() != null){
                listAdapter.getPlayingVideoPlayer().pauseVideo();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The video player gets the back press first; when it reports handling it, the activity
        // stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 注册一个广播
     */
    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
        IntentFilter intentFilter = new IntentFilter("setStatusBar");
        setStatusBarReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("setStatusBar")) {
                    // Type 0 switches to a black bar in dark mode, type 1 to the common background
                    // colour in light mode; any other type is ignored.
                    if (intent.getIntExtra("type", 0) == 0){
                        StatusBarUtil.setColorNoTranslucent(MyReporterSubscribeActivity.this, getResources().getColor(R.color.black));
                        CommonUtil.setDarkMode(MyReporterSubscribeActivity.this);
                    } else if (intent.getIntExtra("type", 0) == 1){
                        StatusBarUtil.setColorNoTranslucent(MyReporterSubscribeActivity.this, getResources().getColor(R.color.common_background_color));
                        CommonUtil.setLightMode(MyReporterSubscribeActivity.this);
                    }
                }
            }
        };
        registerReceiver(setStatusBarReceiver, intentFilter);

        IntentFilter intentFilter1 = new IntentFilter("reporterSubscribeStatus");
        setReporterSubscribeStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("reporterSubscribeStatus")) {
                    // Only rebinds rows so subscription state drawn by the adapter updates; no
                    // data is reloaded.
                    listAdapter.notifyDataSetChanged();
                }
            }
        };
        registerReceiver(setReporterSubscribeStatusReceiver, intentFilter1);
    }

    /**
     * 注销广播
     */
    @Override
    public void unRegisterBroadcast() {
        // The null checks cover the case where registerBroadcast never ran.
        if (setStatusBarReceiver != null) {
            unregisterReceiver(setStatusBarReceiver);
        }
        if (setReporterSubscribeStatusReceiver != null) {
            unregisterReceiver(setReporterSubscribeStatusReceiver);
        }
        super.unRegisterBroadcast();
    }

    @Override
    public <T> void onReporterLoadDataFinish(ReporterLogic.LoadStatus status, List<T> list, int code, String message, String statusFlag) {
        if(status == ReporterLogic.LoadStatus.StatusAllReporterInfo){
           // A null or empty full list ends the chain here: the subscription list is never
           // requested and the loading view stays.
           if(list != null && list.size() > 0){
               allReporters = (List<ReporterEntity>) list;
               reporterLogic.getReporterSubscribeList();
           }
        } else if(status == ReporterLogic.LoadStatus.StatusReporterSubscribeList){
            if(list != null && list.size() > 0){
                // A non-empty result replaces mReporterList; an empty one clears the current list,
                // so the grid reflects only the latest response.
                mReporterList = (List<ReporterEntity>) list;
            } else {
                mReporterList.clear();
            }

            List<String> reporterUuid = new ArrayList<>();
            // Resets every reporter's flag to "0", sets "1" where its uuid is in the subscription
            // list, and collects the uuids not found. Example: all reporters A, B, C with
            // subscription B gives flags 0, 1, 0 and reporters {A, C}.
            for(ReporterEntity reporterEntity : allReporters){
                reporterEntity.setIsSubscribed("0");
                boolean exist = false;
                for(ReporterEntity reporterEntityTemp : mReporterList){
                    if(reporterEntity.getUuid().equals(reporterEntityTemp.getUuid())) {
                        exist = true;
                        reporterEntity.setIsSubscribed("1");
                        break;
                    }
                }

                if(!exist) {
                    reporterUuid.add(reporterEntity.getUuid());
                }
            }

            reporters = reporterUuid.toArray(new String[reporterUuid.size()]);

            // A blank entity becomes the last grid cell, which the grid click handler treats as
            // the show-all-reporters entry.
            ReporterEntity reporterEntity = new ReporterEntity();
            mReporterList.add(reporterEntity);

            initHeaderView();
            // Requests with the current mPageNo, which onRefresh resets to 0.
            mLogic.postReporterNewsList(reporters, mPageNo);
        }
    }

    @Override
    public void onReporterLoadDataError(ReporterLogic.LoadStatus status, int code, String message) {

    }

    @Override
    public void onReporterObjectFinish(ReporterLogic.LoadStatus status, Object object, int code, String message, String statusFlag) {

    }

    private class NewsLoadDataListener implements KJListView.KJListViewListener {
        @Override
        public void onRefresh() {
            // Refresh restarts at page 0 and re-runs the subscription step, which then requests
            // news again.
            mPageNo = 0;
            mIsRefresh = true;
            reporterLogic.getReporterSubscribeList();
        }

        @Override
        public void onLoadMore() {
            mIsRefresh = false;
            // Load-more requests the next page with the same reporters array.
            mPageNo++;
            mLogic.postReporterNewsList(reporters, mPageNo);
        }
    }

    private class DetailListItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Clicks on the pull header and footer rows are ignored.
            if (view instanceof KJListViewHeader || view instanceof KJListViewFooter) {
                return;
            }
            if ((System.currentTimeMillis() - mDoubleClickTime) < 1000) {
                return;
            }
            mDoubleClickTime = System.currentTimeMillis();
            // Position minus 3 gives the news index; for example position 3 opens mNewsList item 0
            // and position 5 opens item 2.
            if (mNewsList.size() > 0 && position - 3 < mNewsList.size()) {
                NewsEntity newsEntity = mNewsList.get(position - 3);
                CommonUtil.startDestActivity(aty, newsEntity);
            }
        }
    }
}
