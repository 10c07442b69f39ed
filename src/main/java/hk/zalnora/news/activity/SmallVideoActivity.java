/*
 * Shows a paged list of short-video items for one topic, taken from the NewsEntity passed in the
 * ServiceEntity extra. initData builds a TopicEntity from that entry's special and channel ids and
 * sends the first request through ServiceLogic, which answers through onLoadDataFinish or
 * onLoadDataError. Pull-to-refresh starts again from an empty record marker and replaces the list;
 * load-more continues from the saved marker and appends. The item list is held in a static field
 * with public getter and setter, so other classes can read or replace the list this screen fills.
 */
package hk.zalnora.news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.SmallVideoListAdapter;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.TopicEntity;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;

public class SmallVideoActivity extends AppBaseActivity implements ServiceLogic.ServiceLogicHandler{
    private String TAG = SmallVideoActivity.class.getName();
    @BindView(click = true, id = R.id.img_back)
    private ImageView img_back;//返回键
    @BindView(id = R.id.title)
    private TextView title;
    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFail;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.news_listview)
    private KJListView mNewsListView;
    /**
     * Entry this screen was opened for. Its special id becomes the topic id, and after each load
     * it is passed to browseArticle if it has an originId property.
     */
    private NewsEntity mTopicEntity;
    private TopicEntity mCurrentTopic;
    /**
     * Paging marker taken from the last successful response under KEY_STARTRECORD. An empty value
     * means start from the beginning.
     */
    private String mCurrentRecord = "";
    /**
     * true for the first load and pull-to-refresh, false for load-more. It decides whether results
     * replace or extend the list, and whether a failure shows the full-screen retry view.
     */
    private boolean mIsRefresh = true;
    /**
     * Static, so getNewsList and setNewsList reach it without an instance. initData replaces it
     * with a new list each time the activity is set up.
     */
    private static List<NewsEntity> mNewsList;
    private SmallVideoListAdapter listAdapter;
    private ServiceLogic mServiceLogic;
    private CommentLogicNew mCommentLogicNew;

    public static List<NewsEntity> getNewsList() {
        return mNewsList;
    }

    public static void setNewsList(List<NewsEntity> newsList) {
        mNewsList = newsList;
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_small_video);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    /**
     * 数据初始化
     */
    @Override
    protected void initData() {
        super.initData();
        // The ServiceEntity extra is required: the lines below call methods on this entry without
        // a null check.
        mTopicEntity = (NewsEntity) getIntent().getSerializableExtra("ServiceEntity");
        mServiceLogic = new ServiceLogic(aty);
        mServiceLogic.setmLogicHandler(this);
        mCommentLogicNew = new CommentLogicNew(this);
        mNewsList = new ArrayList<>();
        // The adapter is given this same list object, so later clear and addAll calls on mNewsList
        // show up after notifyDataSetChanged.
        listAdapter = new SmallVideoListAdapter(aty, mNewsList,mTopicEntity.getSpecialId(),mTopicEntity.getChannelId());
        mNewsListView.setPullRefreshEnable(true);
        mNewsListView.setPullLoadEnable(true);
        mNewsListView.setKJListViewListener(new NewsLoadDataListener());
        mNewsListView.setAdapter(listAdapter);
        mCurrentTopic = new TopicEntity();
        mCurrentTopic.setTopicId(mTopicEntity.getSpecialId());
        mCurrentTopic.setChannelId(mTopicEntity.getChannelId());
        // First request, with an empty record marker and 0 in the position where load-more passes
        // the current list size.
        mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, 0,10);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.load_fail:
                // Retry after a failed load: shows the loading view again and restarts from an
                // empty record marker.
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                if (mCurrentTopic != null) {
                    mCurrentRecord = "";
                    mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, 0,10);
                }
                break;
        }
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {
    }

    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object obj, int errorCode, String errorMsg, Map<String, Object> params) {
        List<NewsEntity> topicList;
        switch (status) {
            case StatusTopic:
                String startRecord = params.get(Constant.KEY_STARTRECORD).toString();
                if (loadingLayout.getVisibility() != View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                }
                // A refresh replaces the list and resets the title, while load-more keeps the
                // existing items and appends to them.
                if (mIsRefresh) {
                    mNewsList.clear();
                    //顶部标题赋值
                    String topTitle = params.get(Constant.KEY_TOPIC_TITLE).toString();
                    title.setText(topTitle);
                }
                // 显示最新
                topicList = (List<NewsEntity>) obj;
                if (topicList != null && topicList.size() > 0) {
                    mNewsList.addAll(topicList);
                }
                listAdapter.notifyDataSetChanged();
                // Keeps this response's marker for the next load-more and shares it with the
                // adapter.
                mCurrentRecord = startRecord;
                listAdapter.setCurrentRecord(startRecord);
                // An empty or missing page turns off load-more. For example, a load-more that
                // returns 0 items disables it until a later refresh brings a non-empty page and
                // turns it back on.
                if (topicList == null || topicList.size() == 0) {
                    mNewsListView.setPullLoadEnable(false);
                } else {
                    mNewsListView.setPullLoadEnable(true);
                }
                // 停止刷新
                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();
                // A non-zero errorCode still shows the returned data and also toasts the message.
                if (errorCode != 0) {
                    Toast.makeText(aty, errorMsg, Toast.LENGTH_SHORT).show();
                }
                // Called after every successful topic load, whether refresh or load-more, as long
                // as the entry has an originId property.
                if (mTopicEntity.getMapProperties().get("originId") != null){
                    mCommentLogicNew.browseArticle(mTopicEntity);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int errorCode, String errorMsg) {
        switch (status) {
            case StatusTopic:
                // Only a refresh failure swaps in the full-screen retry view. A load-more failure
                // keeps the current list and only shows a toast.
                if (mIsRefresh) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.VISIBLE);
                }
                // 停止刷新
                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();
                Toast.makeText(aty, errorMsg, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * Handles pull gestures on the list. Both handlers set mIsRefresh before requesting, because
     * onLoadDataFinish reads it to choose between replacing and appending.
     */
    private class NewsLoadDataListener implements KJListView.KJListViewListener {

        @Override
        public void onRefresh() {
            mCurrentRecord = "";
            mIsRefresh = true;
            mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, 0,10);
        }

        @Override
        public void onLoadMore() {
            mIsRefresh = false;
            // Passes the current list size with the saved marker. For example, with 20 items shown
            // the request carries 20 and asks for 10 more.
            mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, mNewsList.size(),10);
        }

    }
}
