/*
 * Shows the logged-in user's trajectory entries in a pull-to-refresh list. getTrajectoryList is
 * called from initData, from a pull-down and from the failure view's retry, and each call asks
 * UserLogic for the list and gets either data or an ErrorInfo through IListLaunch. On success it
 * replaces dataList, toggles the empty-state view, and turns off the date header of every entry
 * made on the same calendar day as the entry before it. Both outcomes hide the loader and end the
 * refresh animation.
 */
package hk.zalnora.news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.TrajectoryListAdapter;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dto.TrajectoryDto;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.kymjs.aframe.ui.fragment.BaseFragment;

public class TrajectoryListActivity extends AppBaseActivity {

    private RecyclerView recyclerView;
    private TrajectoryListAdapter trajectoryListAdapter;
    private RelativeLayout loadingLayout;
    private RelativeLayout loadFail;
    private UserLogic userLogic = new UserLogic();
    /**
     * Shared with the adapter, which is given this same list, so changes here show after
     * notifyDataSetChanged.
     */
    private List<TrajectoryDto> dataList = new ArrayList<TrajectoryDto>();
    private PullToRefreshScrollView service_scrollview;
    private ImageView img_back;
    private LinearLayout nodata;
    private User mUser;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_trajectory_list);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        loadingLayout = (RelativeLayout) this.findViewById(R.id.loading_Layout);
        loadFail = (RelativeLayout) this.findViewById(R.id.load_fail);
        service_scrollview = (PullToRefreshScrollView) this.findViewById(R.id.service_scrollview);

        recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
        img_back = (ImageView) this.findViewById(R.id.img_back);
        nodata = (LinearLayout) this.findViewById(R.id.nodata);


        // Both clicks go to widgetClick, where they are told apart by view id.
        img_back.setOnClickListener(this);
        loadFail.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        trajectoryListAdapter = new TrajectoryListAdapter(dataList, this);
        recyclerView.setAdapter(trajectoryListAdapter);
        trajectoryListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // This handler reads the tapped entry but does nothing else with it.
                dataList.get(position);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // getTrajectoryList reads mUser's uuid, so the user must be loaded before the first
        // request below.
        mUser = UserLogic.getLoginUserInfo(this);
        loadingLayout.setVisibility(View.VISIBLE);
        loadFail.setVisibility(View.GONE);
        // A pull-down repeats the same request; the refresh indicator is cleared in both
        // callbacks.
        service_scrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView
            ) {
                getTrajectoryList();
            }
        });
        getTrajectoryList();
    }


    private void getTrajectoryList() {
        userLogic.getTrajectoryList(mUser.getUuid(), new IListLaunch() {
            @Override
            public void launchData(Object data, Object obj1, Object obj2) {
                loadingLayout.setVisibility(View.GONE);
                loadFail.setVisibility(View.GONE);
                // onRefreshComplete is posted to the view's queue rather than called directly, on
                // success and on error alike.
                service_scrollview.post(new Runnable() {
                    @Override
                    public void run() {
                        service_scrollview.onRefreshComplete();
                    }
                });
                // The list is replaced, not appended to, so repeated refreshes do not duplicate
                // entries.
                dataList.clear();
                dataList.addAll((List<TrajectoryDto>) data);

                // An empty result shows a toast and the no-data view; any entries hide it again.
                if (dataList.size() == 0) {
                    Toast.makeText(aty, "暂无数据", Toast.LENGTH_SHORT).show();
                    nodata.setVisibility(View.VISIBLE);
                } else {
                    nodata.setVisibility(View.GONE);
                }

                // Each entry from index 1 on is compared with the one before it; the flag is only
                // ever cleared here, never set to true. Example: entries made at 18:00 and 09:00
                // on the same day keep the header on the first and hide it on the second, while an
                // entry from the previous day keeps its header.
                for (int i = 0; i < dataList.size(); i++) {
                    if (i > 0) {
                        TrajectoryDto one = dataList.get(i);
                        TrajectoryDto two = dataList.get(i - 1);

                        Calendar calendarOne = Calendar.getInstance();
                        calendarOne.setTimeInMillis(one.getCreated());

                        Calendar calendarTwo = Calendar.getInstance();
                        calendarTwo.setTimeInMillis(two.getCreated());
                        // same calendar day as the previous entry: hide the date header
                        if (calendarOne.get(Calendar.YEAR) == calendarTwo.get(Calendar.YEAR)
                                && calendarOne.get(Calendar.DAY_OF_YEAR) == calendarTwo.get(Calendar.DAY_OF_YEAR)) {
                            one.setIsshowDtae(false);
                        }
                    }


                }
                // One redraw after all header flags are set, so no row is drawn with a stale flag.
                trajectoryListAdapter.notifyDataSetChanged();
            }

            @Override
            public void launchDataError(ErrorInfo errorinfo) {
                loadingLayout.setVisibility(View.GONE);
                // On error the loading view is hidden and the failure view is shown; a click on it
                // retries the load.
                loadFail.setVisibility(View.VISIBLE);
                service_scrollview.post(new Runnable() {
                    @Override
                    public void run() {
                        service_scrollview.onRefreshComplete();
                    }
                });
                // The error text from ErrorInfo is shown as is.
                Toast.makeText(aty, errorinfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // The back button and the failure view are handled here. Other clicks go only to the superclass.
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.load_fail) {
            // Retry swaps the failure view for the loader before requesting again, as the first
            // load does.
            loadFail.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            getTrajectoryList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
