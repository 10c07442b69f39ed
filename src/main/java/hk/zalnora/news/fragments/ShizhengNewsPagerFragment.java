/*
 * Shows one page of the pager: the NewsEntity argument becomes a TopicEntity, and
 * ServiceLogic.getTopicInfo loads that topic's content. When the title equals the fixed literal,
 * the page shows a flat news list through CommonListAdapter; otherwise it shows sub-specials
 * grouped with their stories through ShizhengListAdapter. Loading starts once when the page is
 * both initialised and visible, and pull-to-refresh, load-more and the retry button all request
 * the same topic again. mIsRefresh decides whether a response replaces or extends the lists, and
 * mCurrentRecord carries the start record returned by the server into the next request.
 */
package hk.zalnora.news.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.adapter.CommonListAdapter;
import hk.zalnora.news.adapter.ShizhengListAdapter;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.SpecialEntity;
import hk.zalnora.news.entity.TopicEntity;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;

public class ShizhengNewsPagerFragment extends BaseFragment implements
        ServiceLogic.ServiceLogicHandler, CommonListAdapter.GetPosHandler{

    @BindView(id = R.id.news_listview)
    private KJListView mNewsListView;

    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;

    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;

    private ShizhengListAdapter listAdapter;
    private CommonListAdapter commonlistAdapter;

    // 新闻列表类
    private List<NewsEntity> mNewsList = new ArrayList<NewsEntity>();
    private List<SpecialEntity> mSubSpecials = new ArrayList<SpecialEntity>();
    /**
     * Stories keyed by a sub-special's column id; the grouped adapter reads this map together with
     * mSubSpecials.
     */
    private Map<String, List<NewsEntity>> mSubSpecialsStories = new HashMap<String, List<NewsEntity>>();

    private List<NewsEntity> mTopNewsList = new ArrayList<NewsEntity>();
    private List<NewsEntity> mSubColumnNewsList = new ArrayList<NewsEntity>();
    private Map<String, List<NewsEntity>> mTransverseNewsList = new HashMap<String, List<NewsEntity>>();
    private ColumnEntity2 mCurrentColumn;
    /**
     * Start record returned by the last response and sent back in the next request; it is empty
     * for a load from the beginning.
     */
    private String mCurrentRecord = "";

    // 网络数据请求类
    private ServiceLogic mServiceLogic;

    // 添加后第一次显示将会加载数据,以后不在加载
    private boolean mHasLoadedOnce = false;
    // fragment可见状态
    private boolean isVisibleToUser = false;

    private TabActivity aty;
    /**
     * This tag holds NewsFragment's class name, not this class's.
     */
    private static String TAG = NewsFragment.class.getName();

    private String excludeStoryIds = "";

    // 控制双击时间处理
    private long mDoubleClickTime = 0;

    private TopicEntity mCurrentTopic;

    private int mVideoPos = 0;

    private boolean mIsPause = false;
    private ProgressBar mBusyIndicator = null;

    /**
     * True for a first load or a pull-to-refresh, so the next response replaces the lists;
     * onLoadMore sets it to false so that the next response is appended.
     */
    private boolean mIsRefresh = true;

    private int mPreScrollX = 0;
    private int mPos = 0;

    /**
     * Selects flat-list mode and is set only from the column title in initWidget.
     */
    private boolean isShizheng = false;

    /**
     * The position is kept so that the first page (position 0) can show longer story groups in
     * grouped mode.
     */
    public static ShizhengNewsPagerFragment newInstance(NewsEntity column, int pos) {
        ShizhengNewsPagerFragment f = new ShizhengNewsPagerFragment();
        Bundle args = new Bundle();
        args.putSerializable("column", column);
        args.putInt("position", pos);
        f.setArguments(args);
        return f;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
         return inflater.inflate(R.layout.shizheng_news_page_layout,
                                 null);
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);

        aty = (TabActivity) getActivity();
        mServiceLogic = new ServiceLogic(aty);
        mServiceLogic.setmLogicHandler(this);
        NewsEntity column =  (NewsEntity) getArguments().getSerializable("column");
        mPos =  getArguments().getInt("position");
        if(column != null){
            mCurrentTopic = new TopicEntity();
            mCurrentTopic.setTopicId(column.getSpecialId());
            mCurrentTopic.setTopicUrl(column.getShareUrl());
            mCurrentTopic.setChannelId(column.getChannelId());
            mCurrentTopic.setTopicName(column.getTitle());
        }

        // The title decides the mode before the adapters are attached, and that choice is final
        // for the fragment's lifetime.
        if("识政".equals(column.getTitle())){
            isShizheng = true;
        }
        listAdapter = new ShizhengListAdapter(aty, mSubSpecials, mSubSpecialsStories);
        commonlistAdapter = new CommonListAdapter(aty, mNewsList);
        mNewsListView.setKJListViewListener(new NewsLoadDataListener());
        mNewsListView.setPullRefreshEnable(true);
        mNewsListView.setPullLoadEnable(true);
        if(isShizheng){
            mNewsListView.setAdapter(commonlistAdapter);
            mNewsListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                        int position, long id) {
                    // Subtracts one to map the clicked list row to an mNewsList index, then opens
                    // the item through CommonUtil.
                    NewsEntity entity = mNewsList.get(position - 1);
                    CommonUtil.startDestActivity(aty, entity);
                }

            });
            // The flat list has no divider, while the grouped list uses 10 px gaps between groups.
            mNewsListView.setDividerHeight(0);
        }else{
            mNewsListView.setAdapter(listAdapter);
            mNewsListView.setDividerHeight(10);
        }
        // Covers the case where the visibility hint arrived before the view existed, when
        // setUserVisibleHint could not load yet.
        if (isVisibleToUser && mCurrentTopic != null) {
            mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, 0, 10);
            mHasLoadedOnce = true;
        }

    }

    /**
     * 设置Fragment是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        // 因为这个方法有可能在onActivityCreated方法前被调用，所以需要这样处理一下
        boolean needLoad = false;
        // A null activity means initWidget has not run, so mServiceLogic does not exist yet;
        // initWidget loads later instead.
        if (aty == null) {
            needLoad = false;
        } else {
            needLoad = true;
        }

        if (isVisibleToUser && needLoad && !mHasLoadedOnce) {
            if (mCurrentTopic != null) {
                mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, 0, 10);
                mHasLoadedOnce = true;
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void getPos(int pos) {
        mVideoPos = pos;
    }

    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object object,
            int code, String msg, Map<String, Object> map) {
        switch (status) {
        case StatusTopic:
            // The next start record is read before any branch, and it is saved into mCurrentRecord
            // after the lists are updated.
            String nextStartRecord = map.get(Constant.KEY_STARTRECORD).toString();
            if (loadingLayout.getVisibility() != View.GONE) {
                loadingLayout.setVisibility(View.GONE);
                loadFail.setVisibility(View.GONE);
            }
            List<NewsEntity> newsList = null;
            if (isShizheng) {
                newsList = (List<NewsEntity>) object;
                if (newsList == null) {
                    newsList = new ArrayList<NewsEntity>();
                }
                for (NewsEntity entity : newsList) {
                    // Only content types 3, 9, 10 and 11 are restyled: thumbnail style 1 becomes
                    // 9, styles 2 and 3 become 0, and any other style stays as it is.
                    if (entity.getContentType() == 3 || entity.getContentType() == 10 || entity.getContentType() == 9 ||entity.getContentType() == 11) {
                        if (entity.getThumbnailStyle() == 1) {
                            entity.setThumbnailStyle(9);
                        }else if(entity.getThumbnailStyle() == 2 || entity.getThumbnailStyle() == 3 ){
                            entity.setThumbnailStyle(0);
                        }
                    }
                }   
                // A refresh clears the old rows first, while a load-more appends the batch after
                // the existing ones.
                if (mIsRefresh) {
                    mNewsList.clear();
                }
                mNewsList.addAll(newsList);
                commonlistAdapter.notifyDataSetChanged();
           
            } else {
                List<SpecialEntity> subSpecials = (List<SpecialEntity>)map.get("subSpecials");
                Map<String, List<NewsEntity>> subSpecialsStories = (Map<String, List<NewsEntity>>)map.get("subSpecialsStories");

                if (subSpecials == null) {
                    subSpecials = new ArrayList<SpecialEntity>();
                }
                if (subSpecialsStories == null) {
                    subSpecialsStories = new HashMap<String, List<NewsEntity>>();
                }
                // Every story belonging to a sub-special in this response is forced to thumbnail
                // style 5; a sub-special with no entry in the map is skipped.
                for (SpecialEntity special : subSpecials) {
                    String id = special.getColumnId();
                    if (subSpecialsStories.containsKey(id)) {
                        List<NewsEntity> stories = subSpecialsStories.get(id);
                        for (NewsEntity store : stories) {
                            store.setThumbnailStyle(5);
                        }
                    }
                }

                if (mIsRefresh) {
                    mSubSpecials.clear();
                    mSubSpecialsStories.clear();
                }
                mSubSpecials.addAll(subSpecials);
                // putAll shares the response's story lists, so the trimming below shortens the
                // lists inside the map itself.
                mSubSpecialsStories.putAll(subSpecialsStories);

                // Story lists are cut from the end: on the first pager page the first two
                // sub-specials keep up to 4 stories and all others keep 2. For example, on page 0
                // three sub-specials with 6 stories each end up with 4, 4 and 2.
                for (int i = 0; i < mSubSpecials.size(); i++) {
                    SpecialEntity special = mSubSpecials.get(i);
                    List<NewsEntity> stories = mSubSpecialsStories.get(special.getColumnId());
                    if (stories != null && stories.size() > 0) {
                        if (mPos == 0 && i < 2) {
                            while (stories.size() > 4) {
                                stories.remove(stories.size() - 1);
                            }
                        } else {
                            while (stories.size() > 2) {
                                stories.remove(stories.size() - 1);
                            }
                        }
                    }
                }
                listAdapter.notifyDataSetChanged();
            }

           mCurrentRecord = nextStartRecord;
           // Load-more stays on only in flat mode, when the batch is a full page of 10 or more;
           // because of the short-circuit, newsList, which is null in grouped mode, is read only
           // in flat mode.
           if (isShizheng && newsList.size() >= 10) {
                mNewsListView.setPullLoadEnable(true);
           } else {
                mNewsListView.setPullLoadEnable(false);
           }

            mNewsListView.stopPullRefresh();
            mNewsListView.stopLoadMore();
            // A non-zero code still shows its message, even though the data above has already been
            // applied.
            if (code != 0) {
                Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
            }
            break;
        default:
            break;
        }

    }

    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int code, String msg) {
        switch (status) {
        case StatusTopic:
            // The failure layout appears only for a refresh or first load; a failed load-more
            // keeps the rows already shown and only stops the indicators.
            if (mIsRefresh) {
                loadingLayout.setVisibility(View.GONE);
                loadFail.setVisibility(View.VISIBLE);
            }
            mNewsListView.stopPullRefresh();
            mNewsListView.stopLoadMore();
            Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
            break;
        default:
            break;
        }
    }

    /**
     * ListView的刷新和加载事件监听类
     */
    private class NewsLoadDataListener implements KJListView.KJListViewListener {

        @Override
        public void onRefresh() {
            Log.e("test", "onRefresh");
            if(mCurrentTopic != null){
                // Resets the cursor so that the topic reloads from the start, and the response
                // then replaces the lists.
                mCurrentRecord = "";
                mIsRefresh = true;
                mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, 0, 10);
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("test", "onLoadMore");
            if(mCurrentTopic != null){
                mIsRefresh = false;
                // Sends the saved start record, with the current number of flat rows as the
                // offset; e.g. after two pages of 10 the offset is 20.
                mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, mNewsList.size(), 10);
            }
        }

    }

    /**
     * widget click event
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {

        case R.id.load_fail:
            // Swaps the failure view for the loading view and then reloads the topic from the
            // beginning with an empty start record.
            loadingLayout.setVisibility(View.VISIBLE);
            loadFail.setVisibility(View.GONE);
            if (mCurrentTopic != null) {
                mCurrentRecord = "";
                mServiceLogic.getTopicInfo(mCurrentTopic, "", 0, 10);
            }
            break;
        default:
            break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records that the page has been paused; this fragment never resets the flag to false.
        mIsPause = true;
    }

}
