/*
 * Shows article search results in a paged list, with an optional header strip of matching
 * categories, publishers and reporters drawn from local databases, and a search-history tag header
 * for searchType 7. The setters for keyword, uuid, name and searchType are meant to run before
 * initWidget, which reads searchType and mName and builds the headers that the search methods
 * depend on. Each search method resets the page counter and list, then asks NewsLogic for page 0;
 * the results arrive in onLoadDataFinish or onLoadDataError, which append rows and enable or roll
 * back load-more. onLoadMore reissues the request that matches searchType for the next page, and
 * the scroll and stop handlers pause list videos and report exposure statistics.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.ColumnDetailActivity;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.activity.ReporterCenterActivity;
import hk.zalnora.news.activity.SearchServiceColumnActivity;
import hk.zalnora.news.adapter.CommonListAdapter;
import hk.zalnora.news.adapter.ImageNameListAdapter;
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.dao.ReporterDao;
import hk.zalnora.news.dao.ServiceSearchHistoryDao;
import hk.zalnora.news.entity.AllCategoryEntity;
import hk.zalnora.news.entity.BjhEntity;
import hk.zalnora.news.entity.ImageNameEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ReporterEntity;
import hk.zalnora.news.entity.ServiceSearchHistoryEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.view.KJListViewExt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;
import org.kymjs.aframe.ui.widget.KJListViewFooter;
import org.kymjs.aframe.ui.widget.KJListViewHeader;

/**
 * Implements NewsLogicHandler so that search responses come back to this fragment, and
 * GetPosHandler so that the adapter can report which row holds the playing video.
 */
public class SearchFragment extends BaseFragment implements NewsLogic.NewsLogicHandler, CommonListAdapter.GetPosHandler {
    private static String TAG = "hk.zalnora.news.fragments.SearchFragment";
    private Activity aty;
    @BindView(id = R.id.news_listview)
    private KJListViewExt mNewsListView; //文章内容显示区
    private CommonListAdapter listAdapter; //文章内容适配器
    private List<NewsEntity> mNewsList = new ArrayList<NewsEntity>(); //文章列表

    /**
     * Set after the first keyword search triggered by visibility, so that later visibility changes
     * do not reload and wipe the list.
     */
    private boolean mHasLoadedOnce = false;
    /**
     * Kept because setUserVisibleHint can run before initWidget; initWidget checks this flag to
     * start the deferred first load.
     */
    private boolean isVisibleToUser = false;

    /**
     * Zero-based page index sent with each request; the callbacks use it to tell the first page
     * (0) from a load-more page.
     */
    private int mCurrentRecord = 0;
    /**
     * Time of the last accepted item click; clicks within 1000 ms of it are ignored.
     */
    private long mDoubleClickTime = 0;   //双击屏幕
    private NewsLogic mLogic; //文章逻辑
    /**
     * Set through getPos by the adapter; onScroll compares it with the visible range, and onStop
     * uses it as an index into mNewsList.
     */
    private int mVideoPos = 0; //视频流列表播放视频位置
    private boolean mIsPause = false; //滑动List时列表或PlayingVideoPlayer是否被暂停
    private String keyword;
    /**
     * Selects the request: below 3 is a keyword search, 3 is accurate search, 4 passes mUuid in
     * the category slot, 5 in the reporter slot, and 6 and 7 in the column slot; 7 also keeps a
     * search history.
     */
    private int searchType = 0;
    private int selectType = 0;
    private String andOr = "and";
    private String story_type_id = "";
    private String column_id = "";
    private String topic_id = "";
    private String editorName = "";
    private String authorName = "";
    private String mSort = "";
    /**
     * mSort and mParams are stored by accurateSearchNewsList so that onLoadMore can repeat the
     * same query for later pages.
     */
    private Map<String, String> mParams;
    private String mUuid = "";
    private String mName = "";
    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFail;//加载失败布局
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;//正在刷新布局
    @BindView(id = R.id.fail_textView)
    private TextView fail_textView;//加载失败提示文字

    /**
     * Header holding the horizontal strip of matching categories, publishers and reporters; it is
     * attached only while that strip has entries.
     */
    private View mViewHeader;
    private View mServiceSearchViewHeader;
    private List<ImageNameEntity> mImageNameList = new ArrayList<ImageNameEntity>();
    private RecyclerView recycler_view;
    private ImageNameListAdapter mImageNameListAdapter;
    private List<ServiceSearchHistoryEntity> mSearchHistoryList;
    private ServiceSearchHistoryDao mSearchHistoryDao;//搜索历史数据库
    private TagAdapter mHistoryTitleAdapter;
    /**
     * Half of the screen width left after 40dp; at 1080px wide and density 3 that is (1080 - 120)
     * / 2 = 480px per history tag.
     */
    private int mHistoryTitleMaxWidth = 0;

    @Override
    protected View inflaterView(LayoutInflater arg0, ViewGroup arg1, Bundle arg2) {
        // Inflated with no parent, so the root's own layout params are not applied against a
        // container.
        return arg0.inflate(R.layout.search_layout, null);
    }

    @Override
    protected void initWidget(View v) {
        super.initWidget(v);

        aty = getActivity();

        mSearchHistoryList = new ArrayList<ServiceSearchHistoryEntity>();
        mSearchHistoryDao = new ServiceSearchHistoryDao(aty);
        mHistoryTitleMaxWidth = (CommonUtil.getScreenWidth(aty) - CommonUtil.Dp2Px(aty, 40)) / 2;

        mLogic = new NewsLogic(aty);
        // Registering the handler routes every NewsLogic response to onLoadDataFinish or
        // onLoadDataError.
        mLogic.setmLogicHandler(this);

        loadingLayout.setVisibility(View.GONE);
        loadFail.setVisibility(View.GONE);
        fail_textView.setText("");

        listAdapter = new CommonListAdapter(aty, mNewsList);
        listAdapter.setGetPosHandler(this);
        listAdapter.setSearch(true);
        // When searching inside one category (type 4), the category button on each row is
        // disabled.
        if (searchType == 4)
            listAdapter.setmCategoryBtnClickable(false);

        listAdapter.setChannelName("搜索");
        listAdapter.setColumnName("综合");

        mNewsListView.setAdapter(listAdapter);
        mNewsListView.setKJListViewListener(new NewsLoadDataListener());
        // Pull refresh stays off; load-more is off until a response with at least one item turns
        // it on.
        mNewsListView.setPullRefreshEnable(false);
        mNewsListView.setPullLoadEnable(false);
        mNewsListView.setOnItemClickListener(new DetailListItemClickListener());
        mNewsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView arg0, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //视频列表播放时，有两种情况导致List被暂停：1.按home键，2.滑动List。为了在滑动List后重新回到该VideoView时可以继续播放，需在此处调用pause()
                if ((mVideoPos < firstVisibleItem - 1 || mVideoPos >= firstVisibleItem + visibleItemCount - 1)) {//滑动list后，播放的视频位置不在可视区，则暂停该视频
                    if (visibleItemCount > 0 && !mIsPause) {//防止刚进入时多次暂停
                        if (JCVideoPlayerManager.getSecondFloor() == null) {//防止VideoView上播放视频时的暂停操作
                            JCVideoPlayer.releaseAllVideos();
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView arg0, int arg1) {
                // Exposure is reported only once scrolling settles, not for every intermediate
                // scroll frame.
                if (arg1 == SCROLL_STATE_IDLE) {//当滚动停止时
                    setByteDanceExposure();
                }
            }
        });

        // Must run before any search: searchOtherList uses mImageNameListAdapter and mViewHeader,
        // which are created here.
        initHeaderView();

        // Handles a visibility hint that arrived before the view existed; only keyword searches
        // (types below 3) load automatically, while the other types wait for their own search
        // call.
        if (!isVisible() && isVisibleToUser) {//Fragment已被加载，不可见到可见加载文章列表
            if (searchType < 3) {
                searchNewsList(searchType, selectType, andOr, story_type_id, column_id, topic_id, editorName, authorName);
                mHasLoadedOnce = true;
            }
        }

        // Types 4 to 6 show a prompt naming mName in the fail layout until the caller runs a
        // search; type 7 builds the history header and searches at once with the current keyword.
        if (searchType == 4) {
            loadingLayout.setVisibility(View.GONE);
            loadFail.setVisibility(View.VISIBLE);
            fail_textView.setText(getString(R.string.tip_input_column_article_title, mName));
        } else if (searchType == 5) {
            loadingLayout.setVisibility(View.GONE);
            loadFail.setVisibility(View.VISIBLE);
            fail_textView.setText(getString(R.string.tip_input_published_article_title, mName));
        } else if (searchType == 6) {
            loadingLayout.setVisibility(View.GONE);
            loadFail.setVisibility(View.VISIBLE);
            fail_textView.setText(getString(R.string.tip_input_topic_article_title, mName));
        } else if (searchType == 7) {
            loadingLayout.setVisibility(View.GONE);
            loadFail.setVisibility(View.GONE);
            // The history header has to exist first, because searchColumnNewsList calls
            // refreshHistoryData, which uses mHistoryTitleAdapter.
            initServiceSearchHeaderView();
            searchColumnNewsList();
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Stores the argument as mUuid, which the category, reporter and column searches place in
     * their request.
     */
    public void setUuid(String keyword) {
        this.mUuid = keyword;
    }

    public void setName(String keyword) {
        this.mName = keyword;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    /**
     * Does nothing until the view is built (loadingLayout non-null) or while keyword is empty; it
     * rebuilds the header strip, then saves the criteria so that onLoadMore and visibility reloads
     * reuse them.
     */
    public void searchNewsList(int searchType, int selectType, String andOr, String story_type_id
            , String column_id, String topic_id, String editorName, String authorName) {
        if (loadingLayout != null && !TextUtils.isEmpty(keyword)) {
            searchOtherList();

            this.searchType = searchType;
            this.selectType = selectType;
            this.andOr = andOr;
            this.story_type_id = story_type_id;
            this.column_id = column_id;
            this.topic_id = topic_id;
            this.editorName = editorName;
            this.authorName = authorName;

            loadingLayout.setVisibility(View.VISIBLE);
            loadFail.setVisibility(View.GONE);

            mCurrentRecord = 0;
            // The list is cleared without notifying the adapter; the redraw happens when the
            // response arrives in onLoadDataFinish.
            mNewsList.clear();
            mNewsListView.setPullLoadEnable(false);
            // Requests page 0 with 10 items per page, the same size onLoadMore uses.
            mLogic.getSearchNewsListNew(keyword, mCurrentRecord, 10, selectType, andOr, story_type_id
                    , column_id, topic_id, editorName, authorName);
        }
    }

    /**
     * Accurate search does not check the keyword; sort and params are kept for load-more.
     */
    public void accurateSearchNewsList(String sort, Map<String, String> params) {
        if (loadingLayout != null) {
            searchOtherList();

            mSort = sort;
            mParams = params;

            loadingLayout.setVisibility(View.VISIBLE);
            loadFail.setVisibility(View.GONE);

            mCurrentRecord = 0;
            mNewsList.clear();
            mNewsListView.setPullLoadEnable(false);
            String search_keyword;
            // The page is sent as a query string: an empty sort gives "page=0&size=10", and a sort
            // "x=y" gives "x=y&page=0&size=10".
            if (TextUtils.isEmpty(sort)) {
                search_keyword = "page=" + mCurrentRecord + "&size=10";
            } else {
                search_keyword = sort + "&page=" + mCurrentRecord + "&size=10";
            }
            mLogic.postAccurateSearchNewsList(search_keyword, params);
        }
    }

    /**
     * Passes mUuid in the category slot; it does not set searchType, so load-more only matches
     * this query when searchType is 4.
     */
    public void searchCategoryNewsList() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            loadFail.setVisibility(View.GONE);

            mCurrentRecord = 0;
            mNewsList.clear();
            mNewsListView.setPullLoadEnable(false);
            mLogic.postMySubscribeNewsList(mCurrentRecord, 10, "", mUuid, "", "", keyword);
        }
    }

    /**
     * Same request as the category search, but with mUuid in the reporter slot; load-more matches
     * it for searchType 5.
     */
    public void searchReporterNewsList() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            loadFail.setVisibility(View.GONE);

            mCurrentRecord = 0;
            mNewsList.clear();
            mNewsListView.setPullLoadEnable(false);
            mLogic.postMySubscribeNewsList(mCurrentRecord, 10, "", "", mUuid, "", keyword);
        }
    }

    /**
     * Passes mUuid in the column slot, which load-more repeats for types 6 and 7.
     */
    public void searchColumnNewsList() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            loadFail.setVisibility(View.GONE);

            mCurrentRecord = 0;
            mNewsList.clear();
            // For service search, the keyword is recorded in the history before the request; an
            // empty keyword is not recorded.
            if (searchType == 7 && !TextUtils.isEmpty(keyword)) //服务搜索
                refreshHistoryData(keyword);
            mNewsListView.setPullLoadEnable(false);
            mLogic.postMySubscribeNewsList(mCurrentRecord, 10, mUuid, "", "", "", keyword);
        }
    }

    /**
     * Resets paging and removes the match strip header; the service history header is left in
     * place.
     */
    public void clearNewsList() {
        if (mNewsListView != null) {
            mCurrentRecord = 0;
            mNewsList.clear();
            mNewsListView.removeHeaderView(mViewHeader);
            mNewsListView.setPullLoadEnable(false);
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the strip from three local sources in a fixed order: categories as type 0, publishers
     * as type 1, then reporters as type 2; the click handler in initHeaderView routes on that
     * type. An empty keyword leaves the previous strip untouched.
     */
    private void searchOtherList() {
        if (StringUtils.isNotEmpty(keyword)) {
            mImageNameList.clear();
            NewsDao dao = new NewsDao(aty);
            // Categories are looked up with a fixed identifier string as the first argument,
            // together with the keyword.
            List<AllCategoryEntity> list = dao.getCategoryByKeyword("6a06cd19e4b05731cf1d1b70", keyword);
            if (list != null && list.size() > 0) {
                for (AllCategoryEntity entity : list) {
                    ImageNameEntity mImageNameEntity = new ImageNameEntity();
                    mImageNameEntity.setUuid(entity.getUuid());
                    mImageNameEntity.setAvatar(entity.getCategoryThumbnail1());
                    mImageNameEntity.setName(entity.getCategory());
                    mImageNameEntity.setType(0);
                    mImageNameList.add(mImageNameEntity);
                }
            }

            List<BjhEntity> bjhList = dao.searchBjhList(keyword);
            if (bjhList != null && bjhList.size() > 0) {
                for (BjhEntity entity : bjhList) {
                    ImageNameEntity mImageNameEntity = new ImageNameEntity();
                    mImageNameEntity.setUuid(entity.getUuid());
                    mImageNameEntity.setAvatar(entity.getAvatarUrl());
                    mImageNameEntity.setName(entity.getName());
                    mImageNameEntity.setType(1);
                    mImageNameList.add(mImageNameEntity);
                }
            }

            ReporterDao reporterDao = new ReporterDao(aty);
            List<ReporterEntity> reporterList = reporterDao.getReporterByKeyword(keyword);
            if (reporterList != null && reporterList.size() > 0) {
                for (ReporterEntity entity : reporterList) {
                    ImageNameEntity mImageNameEntity = new ImageNameEntity();
                    mImageNameEntity.setUuid(entity.getUuid());
                    mImageNameEntity.setAvatar(entity.getAvatarUrl());
                    mImageNameEntity.setName(entity.getName());
                    mImageNameEntity.setType(2);
                    mImageNameList.add(mImageNameEntity);
                }
            }

            mImageNameListAdapter.setKeyword(keyword);
            mImageNameListAdapter.notifyDataSetChanged();
            // The header is removed before the conditional add so that repeated searches never
            // attach it twice, and an empty result drops it.
            mNewsListView.removeHeaderView(mViewHeader);
            if (mImageNameList.size() > 0) {
                mNewsListView.addHeaderView(mViewHeader, null, false);
            }
        }
    }

    /**
     * Creates the strip header once; searchOtherList later refills mImageNameList and toggles
     * whether the header is attached.
     */
    private void initHeaderView() {
        mViewHeader = LayoutInflater.from(aty).inflate(R.layout.category_reporter_bjh_search_header, null);
        recycler_view = (RecyclerView) mViewHeader.findViewById(R.id.recycler_view);
        mImageNameListAdapter = new ImageNameListAdapter(aty, mImageNameList);
        recycler_view.setLayoutManager(new LinearLayoutManager(aty, LinearLayoutManager.HORIZONTAL, false));
        recycler_view.setAdapter(mImageNameListAdapter);
        mImageNameListAdapter.setListener(new ImageNameListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ImageNameEntity entity = mImageNameList.get(position);
                if (entity.getType() == 0) {//栏目
                    Intent intent = new Intent(aty, ColumnDetailActivity.class);
                    intent.putExtra("uuid", entity.getUuid());
                    ActivityUtils.skipActivity(aty, intent);
                } else if (entity.getType() == 1) {
                    Intent intent = new Intent(aty, BjhPublisherDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("uuid", entity.getUuid());
                    intent.putExtras(bundle);
                    ActivityUtils.skipActivity(aty, intent);
                } else if (entity.getType() == 2) {//记者
                    // The reporter page opens only for a logged-in user; otherwise the login
                    // screen opens instead.
                    if (UserLogic.isLogin(aty)) {//登录状态
                        Intent intent = new Intent(aty, ReporterCenterActivity.class);
                        intent.putExtra("uuid", entity.getUuid());
                        ActivityUtils.skipActivity(aty, intent);
                    } else {
                        ActivityUtils.skipActivity(aty, MyLoginActivity.class);
                    }
                }
            }
        });
    }


    /**
     * Loads the saved history into tags; tapping a tag searches that title again, and the delete
     * icon clears the database and the in-memory list and detaches the header.
     */
    private void initServiceSearchHeaderView() {
        mServiceSearchViewHeader = LayoutInflater.from(aty).inflate(R.layout.service_search_header, null);
        ImageView history_delete_iv = (ImageView) mServiceSearchViewHeader.findViewById(R.id.history_delete_iv);
        final TagFlowLayout history_title_layout = (TagFlowLayout) mServiceSearchViewHeader.findViewById(R.id.history_title_layout);

        // mSearchHistoryList is reassigned here, so refreshHistoryData and the delete handler
        // change this same list object and then notify the adapter.
        mSearchHistoryList = mSearchHistoryDao.getSearchHistoryDataList();
        mHistoryTitleAdapter = new TagAdapter<ServiceSearchHistoryEntity>(mSearchHistoryList) {

            @Override
            public View getView(FlowLayout parent, int position, ServiceSearchHistoryEntity entity) {
                TextView mTitleView = (TextView) LayoutInflater.from(aty).inflate(R.layout.service_search_history_title,
                        history_title_layout, false);
                mTitleView.setMaxWidth(mHistoryTitleMaxWidth);
                mTitleView.setText(entity.getTitle());
                return mTitleView;
            }

        };
        history_title_layout.setAdapter(mHistoryTitleAdapter);
        history_title_layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Replaces the current keyword, so later load-more pages and the history entry use
                // the tapped title.
                keyword = mSearchHistoryList.get(position).getTitle();
                searchColumnNewsList();
                return true;
            }
        });
        history_delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchHistoryDao.deleteAllData();
                mSearchHistoryList.clear();
                mHistoryTitleAdapter.notifyDataChanged();
                mNewsListView.removeHeaderView(mServiceSearchViewHeader);
            }
        });

        // The header is attached only when some history exists; refreshHistoryData attaches it
        // later after the first saved search.
        if (mSearchHistoryList.size() > 0) {
            mNewsListView.addHeaderView(mServiceSearchViewHeader, null, false);
        }
    }

    /**
     * Saves the title with the current time, reloads the list from the database, and mirrors the
     * title into the host activity's search text when the host is SearchServiceColumnActivity.
     */
    private void refreshHistoryData(String title) {
        ServiceSearchHistoryEntity entity = new ServiceSearchHistoryEntity();
        entity.setTitle(title);
        entity.setUpdateTime(System.currentTimeMillis());
        mSearchHistoryDao.addSearchHistoryData(entity);

        mSearchHistoryList.clear();
        mSearchHistoryList.addAll(mSearchHistoryDao.getSearchHistoryDataList());
        mHistoryTitleAdapter.notifyDataChanged();
        if (aty instanceof SearchServiceColumnActivity)
            ((SearchServiceColumnActivity) aty).setKeywordText(title);

        // Attaches the history header only when history exists and the list reports exactly one
        // header, so a second search does not add it again, while a header removed by delete is
        // added back.
        if (mSearchHistoryList.size() > 0 && mNewsListView.getHeaderViewsCount() == 1) {
            mNewsListView.addHeaderView(mServiceSearchViewHeader, null, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JCVideoPlayer.releaseAllVideos(); //销毁时释放视频播放
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;

        if (this.isVisible() && isVisibleToUser && !mHasLoadedOnce) {//Fragment已被加载，可见时首次加载文章列表
            if (searchType < 3) {
                searchNewsList(searchType, selectType, andOr, story_type_id, column_id, topic_id, editorName, authorName);
                mHasLoadedOnce = true;
            }
        }

        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Opens the tapped article, skipping list header and footer rows and ignoring repeat taps
     * within one second.
     */
    private class DetailListItemClickListener implements
            AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            if (view instanceof KJListViewHeader
                    || view instanceof KJListViewFooter) {
                return;
            }

            if ((System.currentTimeMillis() - mDoubleClickTime) < 1000) {//防止双击屏幕
                return;
            }

            mDoubleClickTime = System.currentTimeMillis();

            // Positions include header rows: with one header, position 3 maps to mNewsList index
            // 2; positions past the data are ignored.
            if (mNewsList.size() > 0 && (position - mNewsListView.getHeaderViewsCount()) < mNewsList.size()) {//防止头部后数组越界
                NewsEntity vo = mNewsList.get(position - mNewsListView.getHeaderViewsCount());
                //字节跳动统计（搜索结果点击）
                ByteDanceUtil.setByteDance_Search_Click_Results("综合", String.valueOf(position), vo.getTitle(), vo.getStoryId());
                ByteDanceUtil.setByteDance_click_content(aty, false, position, "搜索_综合", keyword, vo);
                CommonUtil.startDestActivity(aty, vo);
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);

        switch (v.getId()) {
        }
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus newsLoadStatus, Object data, int page, String more, String errMsg) {
        switch (newsLoadStatus) {
            case StatusSearchNews:
                if (loadingLayout.getVisibility() != View.GONE)
                    loadingLayout.setVisibility(View.GONE);

                List<NewsEntity> list = (List<NewsEntity>) data;
                if (list != null && list.size() > 0) {
                    for (NewsEntity entity : list) {
                        // Every search result is forced to thumbnail style 5, whatever style the
                        // server returned.
                        entity.setThumbnailStyle(5);
                    }
                    mNewsList.addAll(list);

                    //字节跳动统计（搜索结果返回）
                    ByteDanceUtil.setByteDance_Search_Return_Results(keyword, "综合", searchType, list.size());
                }

                listAdapter.notifyDataSetChanged();

                // Load-more is enabled only when this batch had items, so one empty page stops
                // further paging.
                if (list == null || list.size() == 0) //无数据时禁止加载更多
                    mNewsListView.setPullLoadEnable(false);
                else
                    mNewsListView.setPullLoadEnable(true);

                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();

                // First-page exposure is delayed 500 ms so that the rows are laid out before the
                // visible range is read.
                if (mNewsList.size() > 0 && mCurrentRecord == 0) {//列表曝光
                    new Handler().postDelayed(new Runnable() { //防止未加载完就统计
                        public void run() {
                            setByteDanceExposure();
                        }

                    }, 500);
                }

                // A non-zero page on the first request shows the empty fail layout and a no-result
                // toast once; on later pages it shows the more text as a toast. With page 0, the
                // toast appears only when nothing has loaded at all.
                if (page != 0) {
                    if (mCurrentRecord == 0) {
                        if (loadFail.getVisibility() == View.GONE) {
                            loadFail.setVisibility(View.VISIBLE);
                            fail_textView.setText("");
                            Toast.makeText(aty, getResources().getString(R.string.search_warn_result), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(aty, more, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (mNewsList.size() == 0)
                        Toast.makeText(aty, getResources().getString(R.string.search_warn_result), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus newsLoadStatus, int page, String errMsg) {
        switch (newsLoadStatus) {
            case StatusSearchNews:
                if (mCurrentRecord == 0) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.VISIBLE);
                    fail_textView.setText("");
                } else {
                    mCurrentRecord--; //加载失败时回退页码，下次加载更多重新请求该页
                }
                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();
                break;
            default:
                break;
        }
    }

    @Override
    public void getPos(int videoPos) {
        mVideoPos = videoPos;
    }

    /**
     * 设置曝光接口
     */
    private void setByteDanceExposure() {
        // Visible positions include a header row: first 0 and last 5 becomes first 1 and collects
        // items 0 to 4, while first 4 and last 9 collects items 3 to 8, each bounded by the list
        // size.
        int first_item = mNewsListView.getFirstVisiblePosition();
        int last_item = mNewsListView.getLastVisiblePosition();
        if (first_item == 0)
            first_item = 1; //防止ListView头部
        List<NewsEntity> list = new ArrayList<NewsEntity>();
        for (int i = first_item - 1; i < last_item; i++)
            if (i < mNewsList.size())
                list.add(mNewsList.get(i));

        //字节跳动统计(搜索列表曝光)
        ByteDanceUtil.setByteDance_list_content(aty, false, 0, first_item, "搜索_综合", keyword, "", list);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (CrashApplication.mActivityNum > 0) {
            // Checks mVideoPos against the list size first, because a new search can shrink
            // mNewsList below the last reported position.
            if (mNewsList != null && mVideoPos < mNewsList.size() && mNewsList.get(mVideoPos).isPlaying()) {//暂停正在播放的视频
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
     * onRefresh is empty because pull refresh is disabled in initWidget.
     */
    private class NewsLoadDataListener implements
            KJListView.KJListViewListener {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadMore() {
            // The counter is advanced before the request; onLoadDataError rolls it back if that
            // page fails.
            mCurrentRecord++;

            // Repeats the request type that the matching search method started, using the stored
            // criteria; any type not listed, including 0 to 2, falls back to the keyword search.
            if (searchType == 3) {
                String search_keyword;
                if (TextUtils.isEmpty(mSort)) {
                    search_keyword = "page=" + mCurrentRecord + "&size=10";
                } else {
                    search_keyword = mSort + "&page=" + mCurrentRecord + "&size=10";
                }
                mLogic.postAccurateSearchNewsList(search_keyword, mParams);
            } else if (searchType == 4) {
                mLogic.postMySubscribeNewsList(mCurrentRecord, 10, "", mUuid, "", "", keyword);
            } else if (searchType == 5) {
                mLogic.postMySubscribeNewsList(mCurrentRecord, 10, "", "", mUuid, "", keyword);
            } else if (searchType == 6 || searchType == 7) {
                mLogic.postMySubscribeNewsList(mCurrentRecord, 10, mUuid, "", "", "", keyword);
            } else {
                mLogic.getSearchNewsListNew(keyword, mCurrentRecord, 10, selectType, andOr, story_type_id
                        , column_id, topic_id, editorName, authorName);
            }

            //字节跳动统计（搜索加载更多）
            ByteDanceUtil.setByteDance_Search_More_Results("综合");
        }
    }
}
