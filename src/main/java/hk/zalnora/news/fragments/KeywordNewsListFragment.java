/*
 * Lists news that matches a list of keywords, fetched page by page through NewsLogic and shown
 * with CommonListAdapter. initWidget wires the list, adapter and callbacks, then requests the
 * first page. Pull-to-refresh resets the counter to 0, load-more advances it, and the load_fail
 * view retries the current counter. Results arrive in onLoadDataFinish or onLoadDataError, which
 * replace or extend mNewsList and stop the list's indicators. The adapter reports the active
 * video's row through getPos, and scrolling that row out of view releases all video players.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.CommonListAdapter;
import hk.zalnora.news.entity.KeywordEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.view.KJListViewExt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;
import org.kymjs.aframe.ui.widget.KJListViewFooter;
import org.kymjs.aframe.ui.widget.KJListViewHeader;

public class KeywordNewsListFragment extends BaseFragment implements NewsLogic.NewsLogicHandler, CommonListAdapter.GetPosHandler {
    private static String TAG = KeywordNewsListFragment.class.getName();

    private Activity aty;
    @BindView(id = R.id.news_listview)
    private KJListViewExt mNewsListView;
    private NewsLogic mLogic;
    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFail;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;

    private CommonListAdapter listAdapter;
    private List<NewsEntity> mNewsList = new ArrayList<>();
    /**
     * Passed to postKeywordNewsList as the start value, with a size of 10. It is 0 for a first or
     * refreshed load, and each load-more adds one.
     */
    private int mCurrentRecord = 0;
    /**
     * Time of the last accepted item click, used for a 1000 ms debounce.
     */
    private long mDoubleClickTime = 0;

    /**
     * Data position of the row holding a video, as reported by the adapter.
     */
    private int mVideoPos = 0;

    private boolean mIsPause = false;
    private List<KeywordEntity> mKeywordList;

    public KeywordNewsListFragment() {
    }

    /**
     * The keywords go into the arguments Bundle, which the platform restores when it recreates the
     * fragment through the no-argument constructor.
     */
    public KeywordNewsListFragment(List<KeywordEntity> mKeywordList){
        Bundle bundle = new Bundle();
        bundle.putSerializable("keywordList", (Serializable) mKeywordList);
        setArguments(bundle);
    }

    @Override
    protected View inflaterView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.search_layout, null);
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        aty = getActivity();
        // Needs the arguments set by the one-argument constructor; the empty constructor sets
        // none.
        mKeywordList = (List<KeywordEntity>) getArguments().getSerializable("keywordList");

        mLogic = new NewsLogic(aty);
        mLogic.setmLogicHandler(this);

        listAdapter = new CommonListAdapter(aty, mNewsList);
        listAdapter.setGetPosHandler(this);
        mNewsListView.setAdapter(listAdapter);
        mNewsListView.setKJListViewListener(new NewsLoadDataListener());
        mNewsListView.setPullRefreshEnable(true);
        mNewsListView.setPullLoadEnable(true);
        mNewsListView.setOnItemClickListener(new DetailListItemClickListener());
        mNewsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // Here i is the first visible list row and i1 the number of visible rows; row 0 is
                // the header, so data position p sits at row p + 1. With rows 5 to 8 visible, a
                // video at data positions 4 to 7 is kept and any other is released. Nothing is
                // released while no rows are visible, while paused, or while the player manager
                // reports a second-floor player.
                if ((mVideoPos < i - 1 || mVideoPos >= i + i1 - 1) && i1 > 0 && !mIsPause && JCVideoPlayerManager.getSecondFloor() == null) {
                    JCVideoPlayer.releaseAllVideos();
                }
            }
        });

        mLogic.postKeywordNewsList("", mKeywordList, mCurrentRecord, 10);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        int id = v.getId();
        switch (id){
            case R.id.load_fail:
                // Retries with the current counter, which was 0 when the retry view was shown.
                mLogic.postKeywordNewsList("", mKeywordList, mCurrentRecord, 10);
                break;
            default:
                break;
        }
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus loadStatus, Object data, int start, String payload, String channelIndex) {
        switch (loadStatus){
            case StatusSearchKeywordNews:
                // Only the first successful response finds the loading view still shown.
                if (loadingLayout.getVisibility() != View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                }

                // A first or refreshed page replaces the list; later pages are appended.
                if(mCurrentRecord==0)
                    mNewsList.clear();

                List<NewsEntity> list = (List<NewsEntity>)data;
                if(list != null && list.size() > 0) {
                    for (NewsEntity news : list) {
                        // For content types 3, 9, 10 and 11, thumbnail style 1 becomes 9, and 2 or
                        // 3 become 0; other styles are kept.
                        if(news.getContentType() == 3 || news.getContentType() == 10
                                || news.getContentType() == 9 || news.getContentType() == 11){
                            // 新聞類
                            if(news.getThumbnailStyle() == 1){
                                news.setThumbnailStyle(9);
                            }else if(news.getThumbnailStyle() == 2 || news.getThumbnailStyle() == 3){
                                news.setThumbnailStyle(0);
                            }
                        }
                    }
                    mNewsList.addAll(list);
                }

                listAdapter.notifyDataSetChanged();
                // An empty or null page turns load-more off, and any non-empty page turns it back
                // on.
                if(list == null || list.size() == 0) {
                    mNewsListView.setPullLoadEnable(false);
                } else {
                    mNewsListView.setPullLoadEnable(true);
                }

                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus loadStatus, int start, String channelIndex) {
        switch (loadStatus) {
            case StatusSearchKeywordNews:
                // A failed first page shows the retry view. A failed later page rolls the counter
                // back: after page 2 fails it is 1 again, and the next load-more asks for 2.
                if(mCurrentRecord == 0){
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.VISIBLE);
                } else {
                    mCurrentRecord--;
                }
                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();
                break;
            default:
                break;
        }
    }

    @Override
    public void getPos(int position) {
        mVideoPos = position;
    }

    private class NewsLoadDataListener implements KJListView.KJListViewListener{
        @Override
        public void onRefresh() {
            mCurrentRecord = 0;
            mLogic.postKeywordNewsList("", mKeywordList, mCurrentRecord, 10);
        }

        @Override
        public void onLoadMore() {
            mCurrentRecord++;
            mLogic.postKeywordNewsList("", mKeywordList, mCurrentRecord, 10);
        }
    }

    private class DetailListItemClickListener implements AdapterView.OnItemClickListener{
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Header and footer rows carry no news item.
            if ((view instanceof KJListViewHeader) || (view instanceof KJListViewFooter))  //this have Header..so the position is starting from Header. Max: old position + HeaderSize
                return;

            // Clicks within 1000 ms of the last accepted one are ignored.
            if (System.currentTimeMillis()-mDoubleClickTime < 1000) {
                return;
            }else{
                mDoubleClickTime = System.currentTimeMillis();
            }

            if(mNewsList.size() > 0){
                // List rows are shifted by the header, so row 1 maps to mNewsList index 0.
                int pos = position - 1;
                if(pos < mNewsList.size()) {
                    NewsEntity news = mNewsList.get(pos);
                    CommonUtil.startDestActivity(aty, news);

                    listAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
