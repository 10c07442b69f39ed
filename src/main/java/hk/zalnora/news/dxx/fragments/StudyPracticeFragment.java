/*
 * Lists study-practice topics, each built from a list item plus the child news items grouped under
 * it, with pull-to-refresh and load-more. This fragment is NewsLogic's handler: it asks NewsLogic
 * for pages of 10, and the replies come back through onLoadDataFinish or onLoadDataError. The
 * first load waits until the page exists and is shown to the user, and runs once. Later loads come
 * from the refresh layout or from tapping the failure view. Each reply has the thumbnail styles of
 * its grouped children rewritten. Only sticky and list items whose transverse property is "18" are
 * kept, each turned into a StudyPracticeNewsEntity.
 */
package hk.zalnora.news.dxx.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import hk.zalnora.news.R;
import hk.zalnora.news.dto.NewsDtoCollection;
import hk.zalnora.news.dxx.adapter.StudyPracticeAdapter;
import hk.zalnora.news.dxx.entity.StudyPracticeNewsEntity;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.NewsLogic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 学习实践
 */
public class StudyPracticeFragment extends BaseFragment implements NewsLogic.NewsLogicHandler {

    private static String TAG = StudyPracticeFragment.class.getName();

    @BindView(id = R.id.smartRefreshLayout)
    private SmartRefreshLayout smartRefreshLayout;
    @BindView(id = R.id.study_practice_recyclerview)
    private RecyclerView study_practice_recyclerview;
    /**
     * Set after the first getDataList from either initWidget or setUserVisibleHint, so showing the
     * page again later does not reload it.
     */
    private boolean mHasLoadedOnce = false;
    /**
     * Last value passed to setUserVisibleHint, read by initWidget when the hint arrived before the
     * views existed.
     */
    private boolean isVisibleToUser = false;
    private List<StudyPracticeNewsEntity> mNewsList = new ArrayList<>();
    private StudyPracticeAdapter mNewsAdapter;
    private ColumnEntity2 mCurrentColumn;
    private NewsLogic mLogic;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;//加载失败界面
    private ImageView mBusyIndicator = null;
    /**
     * Not sent to NewsLogic; it only tells the result and error handlers whether a reply is for
     * the first page (0) or a later one.
     */
    private int mPageNum = 0;
    /**
     * Count of plain list items received since the last first-page reply, used as the offset of
     * the next load-more; sticky items are not counted.
     */
    private int mLoadedCount = 0;
    private Activity aty;

    public static StudyPracticeFragment newInstance(ColumnEntity2 mCurrentColumn) {
        StudyPracticeFragment fragment = new StudyPracticeFragment();
        Bundle args = new Bundle();
        args.putSerializable("column", mCurrentColumn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_practice_list_layout, null);
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        aty = getActivity();
        // The column read here is passed unchanged to each getNewsList2 call; the deferred first
        // load is skipped when it is null.
        mCurrentColumn = (ColumnEntity2) getArguments().getSerializable("column");
        mLogic = new NewsLogic(aty);
        mLogic.setmLogicHandler(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getDataList();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore();
            }
        });
        mNewsAdapter = new StudyPracticeAdapter(aty, mNewsList);
        study_practice_recyclerview.setLayoutManager(new LinearLayoutManager(aty, RecyclerView.VERTICAL, false));
        study_practice_recyclerview.setAdapter(mNewsAdapter);

        // Covers a hint of true that arrived before the views were ready: setUserVisibleHint only
        // stored it and made no load, so the load is made here.
        if (!this.isVisible() && this.isVisibleToUser && mCurrentColumn != null) {
            getDataList();
            mHasLoadedOnce = true;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        // Loads only when the fragment's view is already shown; if the views are not ready yet,
        // initWidget acts on the stored hint instead.
        if (this.isVisible() && this.isVisibleToUser && !mHasLoadedOnce) {
            getDataList();
            mHasLoadedOnce = true;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * The list is cleared at once, so the adapter shows nothing until the response arrives. This
     * passes 0 where loadMore passes the number of items received, and asks for 10.
     */
    private void getDataList() {
        // mLoadedCount is not reset here; the result handler resets it together with the list when
        // mPageNum is 0.
        mNewsList.clear();
        mNewsAdapter.notifyDataSetChanged();
        mPageNum = 0;
        mLogic.getNewsList2(mCurrentColumn, "", 0, 10, "");
    }

    private void loadMore() {
        // Marks the coming reply as a later page, so onLoadDataFinish appends instead of clearing.
        mPageNum++;
        // mNewsList only gets entries built from items whose transverse property is "18", so the
        // next page starts at the number of items received, not at the list size.
        mLogic.getNewsList2(mCurrentColumn, "", mLoadedCount, 10, "");
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.load_fail:
                // Tapping the failure view brings up the animated indicator and then reloads from
                // the first page.
                showLoadingLayout();
                getDataList();
                break;
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus loadStatus, Object object, int tag1, String string1, String degree) {
        switch (loadStatus) {
            case StatusLoadList: {//获取列表
                if (loadingLayout.getVisibility() != View.GONE) {
                    hideLoadingLayout();
                }
                loadFail.setVisibility(View.GONE);
                // Along with the list, the offset restarts at 0, so the next load-more begins
                // after this reply's items.
                if (mPageNum == 0) {
                    mNewsList.clear();
                    mLoadedCount = 0;
                }
                NewsDtoCollection newsDtoCollection = (NewsDtoCollection) object;
                // Maps a parent item's storyId to its child news items; these same lists are
                // attached to the entities built below, so the style changes made here reach the
                // adapter.
                Map<String, List<NewsEntity>> map = newsDtoCollection.getTransverseSpecialData();
                if (map != null) {
                    Iterator<String> it = map.keySet().iterator();
                    while (it.hasNext()) {
                        String key0 = it.next();
                        List<NewsEntity> list0 = map.get(key0);
                        // Styles are rewritten in place. Content types 3, 9, 10 and 11 turn style
                        // 1 into 9 and styles 2 or 3 into 0. Content type 1 takes style 11, 13 or
                        // 14 when its transverse property is "1", "2" or "3". Other items are left
                        // as they are.
                        for (NewsEntity newsEntity : list0) {
                            if (newsEntity.getContentType() == 3 || newsEntity.getContentType() == 10 || newsEntity.getContentType() == 9 || newsEntity.getContentType() == 11) {
                                if (newsEntity.getThumbnailStyle() == 1) {
                                    newsEntity.setThumbnailStyle(9);
                                } else if (newsEntity.getThumbnailStyle() == 2 || newsEntity.getThumbnailStyle() == 3) {
                                    newsEntity.setThumbnailStyle(0);
                                }
                            } else if (newsEntity.getContentType() == 1) {
                                if (newsEntity.getMapProperties() != null && "1".equals(newsEntity.getMapProperties().get("transverse"))) {
                                    newsEntity.setThumbnailStyle(11);
                                } else if (newsEntity.getMapProperties() != null && "2".equals(newsEntity.getMapProperties().get("transverse"))) {
                                    newsEntity.setThumbnailStyle(13);
                                } else if (newsEntity.getMapProperties() != null && "3".equals(newsEntity.getMapProperties().get("transverse"))) {
                                    newsEntity.setThumbnailStyle(14);
                                }
                            }
                        }
                    }
                }
                List<NewsEntity> sticks = newsDtoCollection.getSticks();
                if (sticks == null) {
                    sticks = new ArrayList<>();
                }
                // Sticky items are added before list items, and on every page, not only the first.
                for (NewsEntity item : sticks) {
                    if (item.getContentType() == 1 && item.getMapProperties() != null && "18".equals(item.getMapProperties().get("transverse"))) {
                        StudyPracticeNewsEntity tv3Entity = new StudyPracticeNewsEntity();
                        tv3Entity.setSpecialId(item.getSpecialId());
                        tv3Entity.setTitle(item.getTitle());
                        tv3Entity.setCoverUrl((String) item.getMapProperties().get("coverImageUrl"));
                        // A parent with no entry under its storyId, or a reply without the map,
                        // gets a null child list.
                        tv3Entity.setNewsList(map != null ? map.get(item.getStoryId()) : null);
                        mNewsList.add(tv3Entity);
                    }
                }
                List<NewsEntity> list = newsDtoCollection.getList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                for (NewsEntity item : list) {
                    if (item.getContentType() == 1 && item.getMapProperties() != null && "18".equals(item.getMapProperties().get("transverse"))) {
                        StudyPracticeNewsEntity tv3Entity = new StudyPracticeNewsEntity();
                        tv3Entity.setSpecialId(item.getSpecialId());
                        tv3Entity.setTitle(item.getTitle());
                        tv3Entity.setCoverUrl((String) item.getMapProperties().get("coverImageUrl"));
                        tv3Entity.setNewsList(map != null ? map.get(item.getStoryId()) : null);
                        mNewsList.add(tv3Entity);
                    }

                }

                // Example: a reply with 10 list items, 2 of them with transverse "18", adds 2 rows
                // but moves the offset up by 10, so the next request starts at 10.
                mLoadedCount += list.size();
                mNewsAdapter.notifyDataSetChanged();

                // Load-more is turned off once a page brings no list items, even if it had sticky
                // items, and is turned back on by any later reply that has some.
                if (list.size() == 0) {
                    smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    smartRefreshLayout.setEnableLoadMore(true);
                }
                // Both spinners are finished whichever action started the request.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                break;
            }
            default:
                break;
        }
    }


    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus loadStatus, int tag1, String string1) {
        switch (loadStatus) {
            case StatusLoadList: {//获取列表
                // Only a failed first page replaces the screen with the failure view. A failed
                // later page keeps the rows already shown, and mLoadedCount is unchanged, so the
                // next load-more asks for the same offset again.
                if (mPageNum == 0) {
                    hideLoadingLayout();
                    loadFail.setVisibility(View.VISIBLE);
                }
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                // The message passed in by NewsLogic is shown as is.
                Toast.makeText(aty, string1, Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }

    private void showLoadingLayout() {
        // Any previous indicator is removed first, so repeated calls leave only one in
        // loadingLayout.
        if (mBusyIndicator != null) {
            loadingLayout.removeView(mBusyIndicator);
        }
        mBusyIndicator = null;
        RelativeLayout layout_progressbar = (RelativeLayout) LayoutInflater.from(aty).inflate(R.layout.loading_progressbar, null);
        mBusyIndicator = (ImageView) layout_progressbar.findViewById(R.id.load_progressBar);
        // The ImageView is detached from its inflated parent because a view that still has a
        // parent cannot be added to another one; addView would throw.
        layout_progressbar.removeView(mBusyIndicator);
        loadingLayout.addView(mBusyIndicator);
        loadingLayout.setVisibility(View.VISIBLE);
        // Glide plays the launcher drawable as an animated GIF in the indicator.
        Glide.with(aty).load(R.drawable.launcher).asGif().into(mBusyIndicator);
    }

    private void hideLoadingLayout() {
        // Dropping the indicator view as well as hiding the container lets showLoadingLayout start
        // with a fresh one.
        if (mBusyIndicator != null) {
            loadingLayout.removeView(mBusyIndicator);
            mBusyIndicator = null;
        }
        loadingLayout.setVisibility(View.GONE);
    }
}
