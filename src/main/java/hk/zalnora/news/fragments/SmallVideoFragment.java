/*
 * Shows a paged list of short-video news items for one column, loading pages through NewsLogic and
 * showing them with SmallVideoListAdapter inside a pull-to-refresh KJListView. The first page is
 * requested once, when the fragment is both set up and shown to the user; initWidget or
 * setUserVisibleHint starts it, whichever sees that state first. Refresh and load-more go through
 * NewsLoadDataListener, which sets mIsRefresh so onLoadDataFinish knows whether to replace
 * mItemList or append to it. The same list object is also exposed through the static mNewsList, so
 * getNewsList returns the items of the most recently set-up instance.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.SmallVideoListAdapter;
import hk.zalnora.news.dto.NewsDtoCollection;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.NewsLogic;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;

public class SmallVideoFragment extends BaseFragment implements NewsLogic.NewsLogicHandler {
    private static String TAG = SmallVideoFragment.class.getName();
    /**
     * Static, so one value is shared by all instances; initWidget points it at the newest
     * instance's mItemList, and setNewsList can replace it.
     */
    private static List<NewsEntity> mNewsList;
    private List<NewsEntity> mItemList;
    @BindView(id = R.id.news_listview)
    private KJListView mNewsListView;
    private SmallVideoListAdapter listAdapter;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;
    private NewsLogic mLogic;
    private Activity aty;
    private ColumnEntity2 mCurrentColumn;
    private boolean mHasLoadedOnce = false;
    private boolean isVisibleToUser = false;
    /**
     * Paging cursor returned with each result; it is reset to empty on refresh and passed back on
     * load-more.
     */
    private String mCurrentRecord = "";
    /**
     * True for the first load and for pull-to-refresh, false during load-more; decides whether
     * results replace the list and whether an error shows the failure layout.
     */
    private boolean mIsRefresh = true;
    private ImageView mBusyIndicator = null;

    public static List<NewsEntity> getNewsList() {
        return mNewsList;
    }

    public static void setNewsList(List<NewsEntity> mNewsList) {
        SmallVideoFragment.mNewsList = mNewsList;
    }

    public static SmallVideoFragment newInstance(ColumnEntity2 data) {
        SmallVideoFragment f = new SmallVideoFragment();
        Bundle args = new Bundle();
        args.putSerializable("column", data);
        f.setArguments(args);
        return f;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        return inflater.inflate(R.layout.smallvideo_list_layout, null);
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        aty = getActivity();
        mLogic = new NewsLogic(aty);
        mLogic.setmLogicHandler(this);
        mItemList = new ArrayList<>();
        // Shares the list object itself, so later adds and clears made here are visible through
        // getNewsList.
        mNewsList = mItemList;
        listAdapter = new SmallVideoListAdapter(aty, mItemList);
        mNewsListView.setPullRefreshEnable(true);
        mNewsListView.setPullLoadEnable(true);
        mNewsListView.setKJListViewListener(new NewsLoadDataListener());
        mNewsListView.setAdapter(listAdapter);
        // isVisible() is still false while the view is being set up, so this covers a page that
        // was marked visible to the user before its view existed; otherwise setUserVisibleHint
        // starts the load later.
        if (!isVisible() && isVisibleToUser) {
            ColumnEntity2 column = (ColumnEntity2) getArguments()
                    .getSerializable("column");
            mCurrentColumn = column;
            mLogic.getNewsList2(column, "", 0, 10, "");
            mHasLoadedOnce = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        // Loads only once the view is showing, and mHasLoadedOnce stops a repeat fetch each time
        // the user swipes back to this page.
        if (isVisible() && isVisibleToUser) {
            if (!mHasLoadedOnce) {
                ColumnEntity2 column = (ColumnEntity2) getArguments()
                        .getSerializable("column");
                mCurrentColumn = column;
                mLogic.getNewsList2(column, "", 0, 10, "");
                mHasLoadedOnce = true;
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.load_fail:
                // Retry after a failure: shows the spinner and requests the first page again with
                // an empty cursor and offset 0.
                showLoadingLayout();
                mLogic.getNewsList2(mCurrentColumn, "", 0, 10, "");
                break;
        }
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object object,
                                     int resultFlag, String msg, String currentRecord) {

        if (loadingLayout.getVisibility() != View.GONE) {
            hideLoadingLayout();
            loadFail.setVisibility(View.GONE);
        }

        // A refresh replaces the items; a load-more keeps them and appends the new page.
        if (mIsRefresh) {
            mItemList.clear();
        }

        List<NewsEntity> list = ((NewsDtoCollection) object).getList();
        if (list != null) {
            mItemList.addAll(list);
        }
        listAdapter.notifyDataSetChanged();
        mCurrentRecord = currentRecord;
        listAdapter.setCurrentRecord(currentRecord);
        mNewsListView.stopPullRefresh();
        mNewsListView.stopLoadMore();

        // An empty or missing page turns off load-more so the user stops pulling for pages that
        // return nothing; a non-empty page turns it back on.
        if(list == null || list.size()==0){
            mNewsListView.setPullLoadEnable(false);
        }else{
            mNewsListView.setPullLoadEnable(true);
        }
        // A nonzero flag still applies any returned items; it only adds a toast with msg.
        if (resultFlag != 0) {
            Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int resultFlag, String msg) {
        // The failure layout replaces the list only when a refresh fails; a failed load-more keeps
        // the items already shown.
        if (mIsRefresh) {
            hideLoadingLayout();
            loadFail.setVisibility(View.VISIBLE);
        }
        mNewsListView.stopPullRefresh();
        mNewsListView.stopLoadMore();
        Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();

    }

    private void showLoadingLayout() {
        if (mBusyIndicator != null) {
            loadingLayout.removeView(mBusyIndicator);
        }
        mBusyIndicator = null;
        // The indicator is inflated inside a wrapper and then detached from it, because Android
        // refuses to add a view that still has a parent; any earlier indicator is removed first so
        // repeated calls don't stack spinners.
        RelativeLayout progressView = (RelativeLayout) LayoutInflater.from(aty).inflate(R.layout.loading_progressbar, null);
        mBusyIndicator = (ImageView) progressView.findViewById(R.id.load_progressBar);
        progressView.removeView(mBusyIndicator);
        loadingLayout.addView(mBusyIndicator);
        loadingLayout.setVisibility(View.VISIBLE);
        Glide.with(aty)
                .load(R.drawable.launcher)
                .asGif()
                .into(mBusyIndicator);

    }

    private void hideLoadingLayout() {
        if (mBusyIndicator != null) {
            loadingLayout.removeView(mBusyIndicator);
            mBusyIndicator = null;
        }
        loadingLayout.setVisibility(View.GONE);
    }

    private class NewsLoadDataListener implements KJListView.KJListViewListener {
        @Override
        public void onRefresh() {
            mCurrentRecord = "";
            mIsRefresh = true;
            mLogic.getNewsList2(mCurrentColumn, "", 0, 10, "");
        }

        @Override
        public void onLoadMore() {
            mIsRefresh = false;
            // The current item count is the next offset: after two pages of 10 it passes 20, along
            // with the cursor from the last result.
            mLogic.getNewsList2(mCurrentColumn, mCurrentRecord, mItemList.size(), 10, "");
        }
    }
}
