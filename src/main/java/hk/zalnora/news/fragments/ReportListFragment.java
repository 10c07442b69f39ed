/*
 * Lists report items for one column in a KJListView with pull-to-refresh and load-more, paging
 * through ReportLogic with a cursor. The column arrives as a serialized argument from newInstance,
 * and initWidget requests its first page. mCurrentRecord is the cursor: empty means no page has
 * arrived yet, and each non-empty page replaces it with the record the callback supplies. Both
 * callbacks clear mRefreshing and stop the list's refresh and load-more indicators. Tapping a row
 * opens NewsDetailActivity and, when the network is available, saves a read record through
 * NewsLogic.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.NewsDetailActivity;
import hk.zalnora.news.adapter.CommonListAdapter;
import hk.zalnora.news.entity.ColumnEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ReportLogic;
import hk.zalnora.news.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;
import org.kymjs.aframe.ui.widget.KJListViewFooter;
import org.kymjs.aframe.ui.widget.KJListViewHeader;

public class ReportListFragment extends BaseFragment implements ReportLogic.ReportLogicHandler {

    private static String TAG = ReportListFragment.class.getName();

    private Activity aty;
    private ColumnEntity mCurrentColumn;
    private ReportLogic mLogic;
    private NewsLogic mNewsLogic;

    @BindView(id = R.id.news_listview)
    private KJListView mNewsListView;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;
    @BindView(id = R.id.fail_textView)
    private TextView fail_textView;

    private List<NewsEntity> mNewsList = null;
    /**
     * An empty string requests the first page. Load-more and retry send the current value, and it
     * changes only when a non-empty page arrives.
     */
    private String mCurrentRecord = "";
    /**
     * True while a pull-to-refresh request for the first page is pending.
     */
    private boolean mRefreshing = false;
    private CommonListAdapter listAdapter;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_page_layout, null);
        return view;
    }

    /**
     * Stores the column under "column", the key initWidget reads back.
     */
    public static ReportListFragment newInstance(ColumnEntity column) {
        ReportListFragment mFragment = new ReportListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("column", column);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        aty = getActivity();
        // The cast requires the host activity to be a FragmentActivity.
        mLogic = new ReportLogic((FragmentActivity) aty);
        mLogic.setLogicHandler(this);
        mNewsLogic = new NewsLogic(aty);
        mNewsList = new ArrayList<NewsEntity>();
        listAdapter = new CommonListAdapter(aty, mNewsList);
        mNewsListView.setKJListViewListener(new NewsLoadDataListener());
        mNewsListView.setPullRefreshEnable(true);
        mNewsListView.setPullLoadEnable(true);
        mNewsListView.setOnItemClickListener(new DetailListItemClickListener());
        mNewsListView.setAdapter(listAdapter);

        // getArguments is null unless the fragment was built with arguments, so it has to be
        // created through newInstance.
        ColumnEntity column = (ColumnEntity)getArguments().getSerializable("column");
        if (column != null) {
            setReportList(column);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    private void setReportList(ColumnEntity column) {
        mCurrentColumn = column;
        // Requests a page of 10 items starting at the current cursor, which is empty on the first
        // call.
        mLogic.getReportList(mCurrentColumn, mCurrentRecord, 10);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.load_fail:
                // The retry shows the loading view and repeats the request at the current cursor.
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                if (mCurrentColumn != null) {
                    mLogic.getReportList(mCurrentColumn, mCurrentRecord, 10);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public <T> void onLoadDataFinish(ReportLogic.ReportLogicStatus status, List<T> tList, int statusCode, String msg, String record) {
        switch (status) {
            case GET_REPORT_LIST:
                // Any page result hides the loading view, whether or not it holds items.
                if (loadingLayout.getVisibility() != View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                }
                if (tList != null && tList.size() > 0) {
                    // An empty cursor marks an initial load and mRefreshing a pull-to-refresh, so
                    // old rows are dropped before appending. Later pages append.
                    if (mRefreshing || StringUtils.equals(mCurrentRecord, "")) {
                        mNewsList.clear();
                    }
                    mNewsList.addAll((Collection<? extends NewsEntity>) tList);
                    listAdapter.notifyDataSetChanged();
                    mCurrentRecord = record;
                } else {
                    // An empty result before any page has arrived shows the failure view with a
                    // prompt inviting reports. An empty later page leaves the shown list
                    // unchanged.
                    if (StringUtils.equals(mCurrentRecord, "")) {
                        fail_textView.setText("CapitalNews等待你的爆料！");
                        loadFail.setVisibility(View.VISIBLE);
                    }
                }
                mRefreshing = false;
                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();
                // A non-zero status code is toasted even when items were delivered.
                if (statusCode != 0) {
                    Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(ReportLogic.ReportLogicStatus status, int errorCode, String message) {
        switch (status) {
            case GET_REPORT_LIST:
                // If pages are already shown, they stay visible and no failure view appears. With
                // no data yet, the failure view is shown so that it can be tapped to retry.
                if (!StringUtils.equals(mCurrentRecord, "")) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                } else {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.VISIBLE);
                }
                mRefreshing = false;
                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();
                Toast.makeText(aty, message, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    private class NewsLoadDataListener implements KJListView.KJListViewListener {

        @Override
        public void onRefresh() {
            Log.e(TAG, "onRefresh");
            if (mCurrentColumn != null) {
                // A refresh requests the first page, and its result replaces the list instead of
                // appending to it.
                mRefreshing = true;
                // The cursor sent here is empty, but mCurrentRecord keeps its value until the
                // result arrives and replaces it.
                mLogic.getReportList(mCurrentColumn, "", 10);
            }
        }

        @Override
        public void onLoadMore() {
            Log.e(TAG, "onLoadMore");
            if (mCurrentColumn != null) {
                mLogic.getReportList(mCurrentColumn, mCurrentRecord, 10);
            }
        }
    }

    //新闻列表项目点击监听器
    private class DetailListItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Taps on the pull header or load-more footer are ignored.
            if ((view instanceof KJListViewHeader) || (view instanceof KJListViewFooter)) {
                return;
            }
            if (mNewsList.size() <= 0 || position > mNewsList.size()) {
                return;
            }
            // The list header takes position 0, so item rows are shifted by one: position 1 maps
            // to mNewsList.get(0), and position equal to the list size maps to the last item.
            NewsEntity newsItem = mNewsList.get(position - 1);
            Intent intent = new Intent(aty, NewsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ServiceEntity", newsItem);
            intent.putExtras(bundle);
            startActivity(intent);
            aty.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            // The read record is saved only when NetworkUtils reports an available network. The
            // detail screen opens either way.
            boolean networkAvalible = NetworkUtils.isNetworkAvailable(aty);
            if (networkAvalible) {
                mNewsLogic.saveReadRecord(newsItem);
            }
        }
    }
}
