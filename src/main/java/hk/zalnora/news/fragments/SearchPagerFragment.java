/*
 * Shows news search results for one keyword as a list that loads more on scroll. newInstance
 * stores the keyword in the arguments. initWidget reads it back, wires the list to the shared
 * mNewsList and asks NewsLogic for the first batch of 10. Replies come back through
 * onLoadDataFinish, which appends rows, or onLoadDataError, which shows the retry panel. Scrolling
 * to the end requests the next batch by advancing mCurrentRecord, and a failed request rolls it
 * back. Tapping a row opens a detail screen chosen by content type, and inline video players are
 * released when their row scrolls away or the fragment pauses.
 */
package hk.zalnora.news.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.ImagePagerActivity;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.activity.NewsDetailActivity;
import hk.zalnora.news.activity.NewsDetailH5Activity;
import hk.zalnora.news.activity.NewsDetailLiveActivity;
import hk.zalnora.news.activity.SearchActivity;
import hk.zalnora.news.activity.TopicActivity;
import hk.zalnora.news.adapter.CommonListAdapter;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.NetworkUtils;
import hk.zalnora.news.view.KJListViewExt;
import hk.zalnora.news.wenzheng.QuestionOneActivity;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;
import org.kymjs.aframe.ui.widget.KJListViewFooter;
import org.kymjs.aframe.ui.widget.KJListViewHeader;

/**
 * 新闻
 */
public class SearchPagerFragment extends BaseFragment implements NewsLogic.NewsLogicHandler, CommonListAdapter.GetPosHandler{
    private static String TAG = SearchPagerFragment.class.getName();

    /**
     * 文章列表
     */
    @BindView(id = R.id.news_listview)
    private KJListViewExt mNewsListView;

    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    /**
     * GIF view placed inside loadingLayout by showLoadingLayout; null while no indicator is
     * attached.
     */
    private ImageView mBusyIndicator = null;

    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFail;

    /**
     * Same list instance the adapter reads, so rows appended here appear after
     * notifyDataSetChanged.
     */
    private List<NewsEntity> mNewsList = null;

    private CommonListAdapter listAdapter;
    private NewsLogic mLogic;
    private String mKeyword;

    private SearchActivity aty;
    /**
     * Last position reported through getPos by the adapter; the scroll listener compares it with
     * the visible range.
     */
    private int mVideoPos = 0;
    /**
     * True between onPause and onResume, so scrolling while paused does not release players a
     * second time.
     */
    private boolean mIsPause = false;

    //当前加载的记录量
    private int mCurrentRecord = 0;

    @Override
    protected View inflaterView(LayoutInflater aInflater, ViewGroup aContainer,
                                Bundle aSavedInstanceState) {

        // Inflated without a parent; the base fragment attaches the returned view.
        return aInflater.inflate(R.layout.search_page_layout, null);
    }

    /**
     * Use this factory: initWidget reads the keyword from the arguments and would fail on null
     * arguments.
     */
    public static SearchPagerFragment newInstance(String aKeyword) {
        SearchPagerFragment fragment = new SearchPagerFragment();
        Bundle args = new Bundle();
        args.putString("keyword", aKeyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initWidget(View aParentView) {
        super.initWidget(aParentView);

        // Assumes the host is a SearchActivity; any other host throws ClassCastException here.
        aty = (SearchActivity)getActivity();

        mLogic = new NewsLogic(aty);
        mLogic.setmLogicHandler(this);
        mKeyword = getArguments().getString("keyword");

        mNewsList = new ArrayList<NewsEntity>();
        // The handler lets the adapter report the video row position back through getPos.
        listAdapter = new CommonListAdapter(aty, mNewsList);
        listAdapter.setGetPosHandler(this);

        mNewsListView.setKJListViewListener(new NewsLoadDataListener());
        // Only load-more is used; onRefresh is empty, so pull-to-refresh stays off.
        mNewsListView.setPullRefreshEnable(false);
        mNewsListView.setPullLoadEnable(true);
        mNewsListView.setOnItemClickListener(new DetailListItemClickListener());

        mNewsListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView arg0, int arg1) {
            }

            @Override
            public void onScroll(AbsListView view, int aFirstVisibleItem, int aVisibleItemCount, int aTotalItemCount) {

                // 正在播放的视频滚出可见区域时释放播放器
                if ((mVideoPos < aFirstVisibleItem - 1 || mVideoPos >= aFirstVisibleItem + aVisibleItemCount - 1) && aVisibleItemCount > 0 && mIsPause == false && JCVideoPlayerManager.getSecondFloor() == null) {
                    // Keeps players while mVideoPos lies in [first-1, first+visible-1). For
                    // example, with first=5 and visible=4, rows 4 to 7 are kept and any row below
                    // 4 or from 8 up triggers a release. It also does nothing while paused, with
                    // no visible rows, or while a second-floor player exists.
                    JCVideoPlayer.releaseAllVideos();
                }
            }
        });

        // Zero marks the first batch, which onLoadDataFinish and onLoadDataError treat differently
        // from later ones.
        mCurrentRecord = 0;
        mNewsList.clear();
        mLogic.getSearchNewsList(mKeyword, mCurrentRecord, 10, "6a06cd19e4b05731cf1d1b70");
        showLoadingLayout();
        loadFail.setVisibility(View.GONE);
    }

    private class NewsLoadDataListener implements KJListView.KJListViewListener {

        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadMore() {
            // Advanced before the request; onLoadDataError decrements it again, so a retry asks
            // for the same batch.
            mCurrentRecord++;
            mLogic.getSearchNewsList(mKeyword, mCurrentRecord, 10, "6a06cd19e4b05731cf1d1b70");
        }
    }

    /**
     * Time of the last accepted tap; it is updated only when a tap gets past the guard.
     */
    private long mDoubleClickTime = 0;

    private class DetailListItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Header and footer rows have no entity behind them.
            if (view instanceof KJListViewHeader || view instanceof KJListViewFooter) {
                return;
            }

            // Taps within 1000 ms of the last accepted tap are dropped, so a quick double tap
            // opens one screen.
            if ((System.currentTimeMillis() - mDoubleClickTime) < 1000) {
                return;
            }

            mDoubleClickTime = System.currentTimeMillis();

            // The list header occupies position 0, so position 1 maps to mNewsList index 0; the
            // bound check skips positions past the data.
            if(mNewsList.size()>0&&(position-1)<mNewsList.size()){
                NewsEntity entity = mNewsList.get(position - 1);
                Intent intent;

                // Type 1 opens a topic, 2 an image pager, 4 a web page, 11 a live page, and every
                // other type the native detail screen.
                int iType = entity.getContentType();
                switch (iType) {
                    case 1:
                        intent = new Intent(aty, TopicActivity.class);
                        break;
                    case 2:
                        intent = new Intent(aty, ImagePagerActivity.class);
                        break;
                    case 4:
                        // 文章链接为问政过渡页时,点击文章跳转至问政提问
                        if ("https://wenzheng.example:8400/wenzheng/question/guodu".equals(entity.getStoryUrl())){
                            // A type-4 row with this exact story URL goes to the question flow, or
                            // to login when no user is logged in. It returns before the read
                            // record is saved.
                            if (UserLogic.isLogin(aty)) {
                                Intent intentask = new Intent(aty, QuestionOneActivity.class);
                                startActivity(intentask);
                            } else {
                                ActivityUtils.skipActivity(aty, MyLoginActivity.class);
                            }
                            return;
                        }
                        intent = new Intent(aty, NewsDetailH5Activity.class);
                        break;
                    case 11:
                        intent = new Intent(aty, NewsDetailLiveActivity.class);
                        break;
                    default:
                        intent = new Intent(aty, NewsDetailActivity.class);
                        break;
                }
                Bundle bundle = new Bundle();
                // The detail screens receive the whole entity under the key "ServiceEntity".
                bundle.putSerializable("ServiceEntity", entity);
                intent.putExtras(bundle);

                startActivity(intent);
                // Must follow startActivity so the slide animation applies to that transition.
                aty.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);


                // The read record is sent only when a network is available; offline taps save
                // nothing.
                if (NetworkUtils.isNetworkAvailable(aty)) {
                    mLogic.saveReadRecord(entity);
                }

            }
        }
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus aStatus, Object aData, int iMsgcount, String aMessage, String aLabel) {
        switch (aStatus) {
            case StatusSearchNews:
                // Any reply, even an empty one, ends the first-load spinner.
                if (loadingLayout.getVisibility() != View.GONE)
                    loadingLayout.setVisibility(View.GONE);

                List<NewsEntity> newslist = (List<NewsEntity>)aData;

                if (newslist != null && newslist.size() > 0){
                    // Types 3, 9, 10 and 11 are forced to thumbnail style 9 before they reach the
                    // adapter.
                    for (NewsEntity nnews : newslist) {
                        if (nnews.getContentType() == 3 || nnews.getContentType() == 10
                                || nnews.getContentType() == 9 || nnews.getContentType() == 11){
                            //图片大小
                            nnews.setThumbnailStyle(9);
                        }
                    }

                    mNewsList.addAll(newslist);
                }

                // The adapter is attached only on the first batch; later batches just refresh it.
                if (mCurrentRecord == 0) {
                    mNewsListView.setAdapter(listAdapter);
                } else {
                    listAdapter.notifyDataSetChanged();
                }
                // Load-more stays on only after a full batch. For example, 10 rows keep it on,
                // while 7 rows or null turn it off.
                if (newslist != null && newslist.size() >= 10) {
                    mNewsListView.setPullLoadEnable(true);
                } else {
                    mNewsListView.setPullLoadEnable(false);
                }

                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();

                // A nonzero count marks a warning. On the first batch it shows the fail panel with
                // a toast once, because the visibility check blocks repeats; later batches toast
                // the server message.
                if (iMsgcount != 0) {
                    if (mCurrentRecord == 0) {

                        if (loadFail.getVisibility() == View.GONE) {
                            loadFail.setVisibility(View.VISIBLE);

                            String strSearchWarnResult = getResources().getString(R.string.search_warn_result);
                            Toast.makeText(aty, strSearchWarnResult, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(aty, aMessage, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus aStatus, int iMsgcount, String aMessage) {
        switch (aStatus) {
            case StatusSearchNews:
                // A first-batch failure leaves nothing to show, so the retry panel replaces the
                // spinner.
                if (mCurrentRecord == 0) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.VISIBLE);
                } else {
                    // Undoes the increment from onLoadMore so the next scroll retries the same
                    // batch.
                    mCurrentRecord--;
                }
                mNewsListView.stopLoadMore();

                Toast.makeText(aty, aMessage, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.load_fail:
                // Retry clears the rows and re-requests at the current mCurrentRecord, which is
                // still 0 after a first-batch failure.
                showLoadingLayout();
                loadFail.setVisibility(View.GONE);

                mNewsList.clear();
                mLogic.getSearchNewsList(mKeyword, mCurrentRecord, 10, "6a06cd19e4b05731cf1d1b70");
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
        // Lets the scroll listener release players again.
        mIsPause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
        // Releases players when the fragment leaves the screen and stops scroll-driven releases
        // until resume.
        mIsPause = true;
    }

    /**
     * Replaces any earlier indicator, so repeated calls leave only one GIF view in loadingLayout.
     */
    private void showLoadingLayout () {
        if (mBusyIndicator != null) {
            loadingLayout.removeView(mBusyIndicator);
        }
        mBusyIndicator = null;
        LayoutInflater mInflater = LayoutInflater.from(aty);
        RelativeLayout relativeLayout = (RelativeLayout) mInflater.inflate(R.layout.loading_progressbar, null);
        mBusyIndicator = (ImageView) relativeLayout.findViewById(R.id.load_progressBar);
        // The image must be detached from its inflated parent first, because addView throws if the
        // child already has a parent.
        relativeLayout.removeView(mBusyIndicator);
        loadingLayout.addView(mBusyIndicator);
        loadingLayout.setVisibility(View.VISIBLE);
        Glide.with(aty).load(R.drawable.launcher).asGif().into(mBusyIndicator);
    }

    /**
     * Mirrors showLoadingLayout: it detaches the GIF view, clears the field and hides the
     * container.
     */
    private void hideLoadingLayout () {
        if (mBusyIndicator != null) {
            loadingLayout.removeView(mBusyIndicator);
            mBusyIndicator = null;
        }
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Callback from CommonListAdapter through GetPosHandler; it only stores the value for the
     * scroll check.
     */
    public void getPos(int pos){
        mVideoPos = pos;
    }
}
