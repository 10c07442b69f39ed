/*
 * Shows a paged list of ActionEntity rows fetched through ActionLogic and opens a detail screen
 * for a tapped row. initWidget builds the logic object, registers this fragment as its handler,
 * binds the adapter to mActionList and asks for a first page of 10 with an empty cursor.
 * ActionLogic answers through onLoadDataFinish or onLoadDataError, which update the list, the
 * paging cursor mCurrentRecord and the loading, failure and pull states. Pull-to-refresh,
 * load-more and the retry view all call getActionList again: refresh with an empty cursor, the
 * others with mCurrentRecord.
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

import hk.zalnora.news.R;
import hk.zalnora.news.activity.ActionDetailActivity;
import hk.zalnora.news.adapter.ActionListAdapter;
import hk.zalnora.news.entity.ActionEntity;
import hk.zalnora.news.entity.ColumnEntity;
import hk.zalnora.news.logic.ActionLogic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;

public class ActionListFragment extends BaseFragment implements ActionLogic.ActionLogicHandler {
    private static String TAG = "hk.zalnora.news.fragments.ActionListFragment";

    @BindView(id = R.id.fail_textView)
    private TextView fail_textView;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.news_listview)
    private KJListView mActionListView;

    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;
    // 当前数据分页标记
    private String mCurrentRecord = "";
    // 下拉刷新请求第一页时为true
    private boolean mRefreshing = false;
    /**
     * The same list object is handed to ActionListAdapter and is only changed in place with clear
     * and addAll, each followed by notifyDataSetChanged.
     */
    private List<ActionEntity> mActionList = null;
    private Activity aty;
    private ActionListAdapter actionListAdapter;

    private ActionLogic mLogic;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.action_page_layout, null);
    }

    public static ActionListFragment newInstance(ColumnEntity data) {
        ActionListFragment frag = new ActionListFragment();
        return frag;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        aty = this.getActivity();
        mLogic = new ActionLogic(aty);
        mLogic.setLogicHandler(this);
        mActionList = new ArrayList<ActionEntity>();
        actionListAdapter = new ActionListAdapter(aty, mActionList);
        mActionListView.setKJListViewListener(new NewsLoadDataListener());
        mActionListView.setPullRefreshEnable(true);
        mActionListView.setPullLoadEnable(true);
        mActionListView.setOnItemClickListener(new DetailListItemClickListener());
        mActionListView.setAdapter(actionListAdapter);
        // The cursor is still empty here, so the reply is handled as the first page and an empty
        // reply shows the retry view.
        mLogic.getActionList(mCurrentRecord, 10);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws rows when the fragment returns; the null check covers a resume before initWidget
        // has created the adapter.
        if (actionListAdapter != null) {
            actionListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // Retry repeats the last request with the current cursor, showing the loading view while
        // it runs.
        if (v.getId() == R.id.load_fail) {
            loadingLayout.setVisibility(android.view.View.VISIBLE);
            loadFail.setVisibility(android.view.View.GONE);
            mLogic.getActionList(mCurrentRecord, 10);
        }
    }

    @Override
    public <T> void onLoadDataFinish(ActionLogic.ActionLogicStatus status, List<T> listData, int total, String result, String mCurrentRecord) {
        switch (status) {
            case GET_ACTION_LIST:
                if (loadingLayout.getVisibility() != android.view.View.GONE) {
                    loadingLayout.setVisibility(android.view.View.GONE);
                    loadFail.setVisibility(android.view.View.GONE);
                }
                if (listData != null && listData.size() > 0) {
                    // Refresh or an empty cursor means this is the first page, so old rows are
                    // cleared; otherwise rows are appended, e.g. a load-more of 10 onto 20 rows
                    // gives 30.
                    if (mRefreshing || StringUtils.equals(this.mCurrentRecord, "")) {
                        mActionList.clear();
                    }
                    // Unchecked cast: for GET_ACTION_LIST the list delivered by ActionLogic must
                    // hold ActionEntity items.
                    List<ActionEntity> tmpActionList = (List<ActionEntity>) listData;
                    mActionList.addAll(tmpActionList);
                    actionListAdapter.notifyDataSetChanged();
                    this.mCurrentRecord = mCurrentRecord;
                } else {
                    // An empty reply with no cursor means nothing has loaded yet, so the retry
                    // view is shown; an empty later page leaves existing rows visible.
                    if (StringUtils.equals(this.mCurrentRecord, "")) {
                        loadFail.setVisibility(android.view.View.VISIBLE);
                    }
                }
                // Cleared here so a later load-more appends instead of clearing.
                mRefreshing = false;
                mActionListView.stopPullRefresh();
                mActionListView.stopLoadMore();
                // A page shorter than the request size of 10 is taken as the last: 7 rows disables
                // load-more, while exactly 10 keeps it on even if nothing follows.
                if (listData == null || listData.size() < 10) {
                    mActionListView.setPullLoadEnable(false);
                } else {
                    mActionListView.setPullLoadEnable(true);
                }
                // The result text is shown only when total is non-zero.
                if (total != 0) {
                    Toast.makeText(this.aty, result, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onLoadDataError(ActionLogic.ActionLogicStatus status, int statusCode, String result) {
        switch (status) {
            case GET_ACTION_LIST:
                // With a cursor set, rows are already on screen, so only the loading view is
                // hidden; with no cursor the retry view takes its place.
                if (!StringUtils.equals(this.mCurrentRecord, "")) {
                    loadingLayout.setVisibility(android.view.View.GONE);
                    loadFail.setVisibility(android.view.View.GONE);
                } else {
                    loadingLayout.setVisibility(android.view.View.GONE);
                    loadFail.setVisibility(android.view.View.VISIBLE);
                }
                mRefreshing = false;
                mActionListView.stopPullRefresh();
                mActionListView.stopLoadMore();
                Toast.makeText(this.aty, result, Toast.LENGTH_SHORT).show();
                break;
        }
    }


    private class NewsLoadDataListener implements KJListView.KJListViewListener {

        @Override
        public void onRefresh() {
            Log.e(TAG, "onRefresh");
            // A refresh asks for the first page, and its reply clears the list before the new rows
            // are added.
            mRefreshing = true;
            mLogic.getActionList("", 10);
        }

        @Override
        public void onLoadMore() {
            Log.e(TAG, "onLoadMore");
            // Uses the cursor from the last page that returned rows; if none has, it is empty and
            // the reply is handled as a first page.
            mLogic.getActionList(mCurrentRecord, 10);
        }
    }

    private class DetailListItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent actionDetaiIntent = new Intent(aty, ActionDetailActivity.class);
            Bundle bundle = new Bundle();

            // 这里的 -1 是因为 listview 加了head
            ActionEntity thisServiceEntity = mActionList.get(position - 1);
            // The cast needs ActionEntity to be Serializable at runtime; the entity is stored
            // under the key ServiceEntity.
            bundle.putSerializable("ServiceEntity", (Serializable) thisServiceEntity);
            actionDetaiIntent.putExtras(bundle);
            startActivity(actionDetaiIntent);
            // Called after startActivity so the slide-in and slide-out animations apply to this
            // transition.
            aty.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

        }
    }

}
