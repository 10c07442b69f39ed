/*
 * Shows an indexed list of reporters and keeps each reporter's subscription flag in step with
 * broadcasts sent from other screens. initData connects ReporterLogic with this activity as its
 * handler, binds the adapter to mReporterList and requests the list. onReporterLoadDataFinish then
 * appends the results and hides the loading overlay. onReporterLoadDataError instead shows the
 * failure panel, and tapping that panel retries. The list object is created once and changed in
 * place, and the adapter is then told to redraw.
 */
package hk.zalnora.news.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.ReporterAdapter;
import hk.zalnora.news.entity.ReporterEntity;
import hk.zalnora.news.logic.ReporterLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

/**
 * 记者中心-记者页
 */
public class ReporterListActivity extends AppBaseActivity implements ReporterLogic.ReporterLogicHandler {

    /**
     * Views marked click = true are the ones handled by the switch in widgetClick.
     */
    @BindView(id = R.id.indexableLayout)
    private IndexableLayout indexableLayout;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;
    @BindView(id = R.id.img_back, click = true)
    private ImageView img_back;
    @BindView(id = R.id.my_focus_tv, click = true)
    private TextView my_focus_tv;

    /**
     * Sends its results back through the onReporter... handler methods below, because initData
     * registers this activity as its handler.
     */
    private ReporterLogic reporterLogic;

    /**
     * Created once in initData; the adapter, the item click listener, the load callback and the
     * broadcast receiver all work on this same list instance.
     */
    private List<ReporterEntity> mReporterList;

    private ReporterAdapter mAdapter;
    private BroadcastReceiver setReporterSubscribeStatusReceiver;
    private String mUid;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_reporter_list);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // aty serves as the context for ReporterLogic, UserLogic and the toasts below, so it must
        // be set before initData runs.
        aty = this;
    }

    @Override
    protected void initData() {
        super.initData();
        reporterLogic = new ReporterLogic(aty);
        reporterLogic.setReporterLogicHandler(this);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));

        mReporterList = new ArrayList<>();
        mAdapter = new ReporterAdapter(ReporterListActivity.this, mReporterList);
        indexableLayout.setAdapter(mAdapter);
        mAdapter.setDatas(mReporterList);
        // set Overlay Style
        indexableLayout.setOverlayStyle_MaterialDesign(0xffff0000);
        indexableLayout.setCompareMode(1);
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<ReporterEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, ReporterEntity entity) {
                Intent reporterDetail = new Intent(ReporterListActivity.this, ReporterCenterActivity.class);
                // originalPosition is the index into the list as it was handed to the adapter, so
                // it looks up mReporterList rather than the sorted, indexed display order.
                reporterDetail.putExtra("uuid", mReporterList.get(originalPosition).getUuid());
                ActivityUtils.skipActivity(ReporterListActivity.this, reporterDetail);
            }
        });
        mAdapter.setOnItemTitleClickListener(new IndexableAdapter.OnItemTitleClickListener() {
            @Override
            public void onItemClick(View v, int currentPosition, String indexTitle) {

            }
        });

        // A logged-out user gets an empty uid instead of null.
        if (UserLogic.isLogin(aty)) {
            mUid = UserLogic.getLoginUserInfo(aty).getUuid();
        } else {
            mUid = "";
        }

        // First load; its result arrives in onReporterLoadDataFinish or onReporterLoadDataError.
        reporterLogic.getReporterList();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.my_focus_tv:
                Intent reporterSubscribe = new Intent(ReporterListActivity.this, MyReporterSubscribeActivity.class);
                ActivityUtils.skipActivity(ReporterListActivity.this, reporterSubscribe);
                break;
            // Retry: shows the loading overlay again, hides the failure panel and repeats the same
            // request.
            case R.id.load_fail:
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                reporterLogic.getReporterList();
                break;
            default:
                break;
        }
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {
    }

    @Override
    public void registerBroadcast() {
        super.registerBroadcast();

        IntentFilter setReporterSubscribeStatus = new IntentFilter();
        setReporterSubscribeStatus.addAction("reporterSubscribeStatus");
        setReporterSubscribeStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 如果接收到观察目标的调用通知
                if (intent.getAction().equals("reporterSubscribeStatus")) {
                    // 获取观察目标传递过来的数据
                    ReporterEntity reporterEntity = (ReporterEntity) intent.getSerializableExtra("reporter");
                    if (reporterEntity != null) {
                        for (ReporterEntity en : mReporterList) {
                            // A match needs both uuids to be non-empty and equal, and only the
                            // first matching entry is updated. If no entry matches, nothing
                            // changes, but the adapter is still refreshed.
                            if ((!StringUtils.isEmpty(en.getUuid())) && (!StringUtils.isEmpty(reporterEntity.getUuid())) && reporterEntity.getUuid().equals(en.getUuid())) {
                                en.setSubscribed(reporterEntity.isSubscribed());
                                break;
                            }
                        }
                        mAdapter.setDatas(mReporterList);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        this.registerReceiver(setReporterSubscribeStatusReceiver, setReporterSubscribeStatus);
    }

    @Override
    public void unRegisterBroadcast() {
        // Guards against unregistering when registerBroadcast never created the receiver.
        if (setReporterSubscribeStatusReceiver != null) {
            this.unregisterReceiver(setReporterSubscribeStatusReceiver);
        }
        super.unRegisterBroadcast();
    }

    @Override
    public <T> void onReporterLoadDataFinish(ReporterLogic.LoadStatus loadStatus, List<T> data, int pos, String message, String nextDirection) {
        List<ReporterEntity> reporterList;
        // Both panels are hidden on the first result; on later results the overlay is already gone
        // and this block is skipped.
        if (loadingLayout.getVisibility() != View.GONE) {
            loadingLayout.setVisibility(View.GONE);
            loadFail.setVisibility(View.GONE);
        }

        // A null result is treated as an empty page, so the list and the views are left as they
        // were.
        if (data != null) {
            reporterList = (List<ReporterEntity>) data;
        } else {
            reporterList = new ArrayList<>();
        }
        // Results are appended to what is already in the list rather than replacing it.
        mReporterList.addAll(reporterList);
        mAdapter.notifyDataSetChanged();

        // A non-zero pos means the logic layer attached a message to a successful load, so that
        // message is shown.
        if (pos != 0) {
            Toast.makeText(aty, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onReporterObjectFinish(ReporterLogic.LoadStatus loadStatus, Object data, int pos, String message, String nextDirection) {

    }

    @Override
    public void onReporterLoadDataError(ReporterLogic.LoadStatus loadStatus, int pos, String message) {
        // Swaps the overlay for the failure panel; the panel's click in widgetClick repeats the
        // load.
        loadingLayout.setVisibility(View.GONE);
        loadFail.setVisibility(View.VISIBLE);
        Toast.makeText(aty, message, Toast.LENGTH_SHORT).show();
    }

}
