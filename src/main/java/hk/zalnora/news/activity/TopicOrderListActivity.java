/*
 * Shows one list of topics in two switchable views: a plain RecyclerView and an IndexableLayout
 * that groups the same topics under letter index headings. A single ServiceLogic request, started
 * in initData and repeated from the failure view, answers through onLoadDataFinish or
 * onLoadDataError, and each successful result is appended to both backing lists before both
 * adapters are refreshed. Tapping a topic in either view opens TopicActivity with a fixed channel
 * id and that topic's uuid. A "topicSubscribeStatus" broadcast, received between registerBroadcast
 * and unRegisterBroadcast, makes both views redraw.
 */
package hk.zalnora.news.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.TopicListAdapter;
import hk.zalnora.news.adapter.TopicTimeOrderAdapter;
import hk.zalnora.news.callback.OnItemClickListener;
import hk.zalnora.news.entity.TopicTempEntity;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class TopicOrderListActivity extends AppBaseActivity implements ServiceLogic.ServiceLogicHandler {

    /**
     * Views bound with click = true are the ones whose clicks widgetClick handles by id.
     */
    @BindView(id = R.id.img_back, click = true)
    private ImageView img_back;
    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.recycle_view)
    private RecyclerView recycle_view;
    @BindView(id = R.id.order_letter_tv, click = true)
    private TextView order_letter_tv;
    @BindView(id = R.id.order_time_tv, click = true)
    private TextView order_time_tv;
    @BindView(id = R.id.indexableLayout)
    private IndexableLayout indexableLayout;

    @BindView(id = R.id.divide_line)
    private RelativeLayout divide_line;

    private TopicListAdapter mAdapter;
    private ServiceLogic mServiceLogic;
    /**
     * Backing list of the time-order view; the adapter is given this same list instance, so
     * appending to it and notifying the adapter is enough to show new rows.
     */
    private List<TopicTempEntity> mTopicTimeOrderList;
    private TopicTimeOrderAdapter mTopicTimeOrderAdapter;
    /**
     * Backing list of the letter view, filled with the same entity objects as mTopicTimeOrderList.
     */
    private List<TopicTempEntity> mTopicList;
    private BroadcastReceiver subscribeStatusReceiver;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_topic_order_list);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // initData passes aty to ServiceLogic and to every Intent built in the click handlers, so
        // it is assigned here.
        aty = this;
    }

    @Override
    protected void initData() {
        super.initData();
        mServiceLogic = new ServiceLogic(aty);
        // The handler is set before getTopicList is called so that the result is delivered to
        // onLoadDataFinish or onLoadDataError of this activity.
        mServiceLogic.setmLogicHandler(this);
        mTopicTimeOrderList = new ArrayList<>();
        mTopicTimeOrderAdapter = new TopicTimeOrderAdapter(this, mTopicTimeOrderList);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(mTopicTimeOrderAdapter);
        mTopicTimeOrderAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(aty, TopicActivity.class);
                intent.putExtra("channelId", "6a06cd19e4b05731cf1d1b70");
                // The position indexes mTopicTimeOrderList directly, so this relies on the adapter
                // showing that list in the same order.
                intent.putExtra("uuid", mTopicTimeOrderList.get(position).getUuid());
                ActivityUtils.skipActivity(aty, intent);
            }
        });

        //letter sort
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));

        mTopicList = new ArrayList<>();
        mAdapter = new TopicListAdapter(this, mTopicList);
        indexableLayout.setAdapter(mAdapter);
        // The adapter starts with the empty list; rows appear once onLoadDataFinish appends to it
        // and notifies.
        mAdapter.setDatas(mTopicList);
        // 设置Overlay效果
        indexableLayout.setOverlayStyle_MaterialDesign(Color.RED);
        // 设置比较模式
        indexableLayout.setCompareMode(1);
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<TopicTempEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, TopicTempEntity entity) {
                Intent intent = new Intent(aty, TopicActivity.class);
                intent.putExtra("channelId", "6a06cd19e4b05731cf1d1b70");
                // The letter view regroups rows, so the clicked entity is taken from the callback
                // rather than looked up by position.
                intent.putExtra("uuid", entity.getUuid());
                ActivityUtils.skipActivity(aty, intent);
            }
        });
        mAdapter.setOnItemTitleClickListener(new IndexableAdapter.OnItemTitleClickListener() {
            @Override
            public void onItemClick(View v, int currentPosition, String indexTitle) {
            }
        });
        // The only initial request; its result fills both views at once.
        mServiceLogic.getTopicList();
    }


    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                this.onBackPressed();
                break;
            // The letter tab highlights itself, restores the time tab's plain style, and shows
            // only indexableLayout; the time tab below does the exact mirror.
            case R.id.order_letter_tv:
                order_letter_tv.setBackgroundResource(R.drawable.rect_button_red2);
                order_letter_tv.setTextColor(getResources().getColor(R.color.white));
                order_time_tv.setBackgroundResource(R.drawable.rect_button_red);
                order_time_tv.setTextColor(getResources().getColor(R.color.column_background_red));
                divide_line.setVisibility(View.GONE);
                recycle_view.setVisibility(View.GONE);
                indexableLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.order_time_tv:
                order_time_tv.setBackgroundResource(R.drawable.rect_button_red2);
                order_time_tv.setTextColor(getResources().getColor(R.color.white));
                order_letter_tv.setBackgroundResource(R.drawable.rect_button_red);
                order_letter_tv.setTextColor(getResources().getColor(R.color.column_background_red));
                divide_line.setVisibility(View.VISIBLE);
                recycle_view.setVisibility(View.VISIBLE);
                indexableLayout.setVisibility(View.GONE);
                break;
            // Retry shows the loader again and repeats the request; the outcome arrives through
            // the same callbacks as the first load.
            case R.id.load_fail:
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                mServiceLogic.getTopicList();
                break;
        }
    }


    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
        IntentFilter subscribeStatusFilter = new IntentFilter();
        subscribeStatusFilter.addAction("topicSubscribeStatus");
        subscribeStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("topicSubscribeStatus")) {

                    // Both views are only redrawn from their current lists; nothing is requested
                    // again.
                    mTopicTimeOrderAdapter.notifyDataSetChanged();
                    mAdapter.notifyDataSetChanged();
                }
            }
        };

        registerReceiver(subscribeStatusReceiver, subscribeStatusFilter);
    }

    @Override
    public void unRegisterBroadcast() {
        super.unRegisterBroadcast();
        // The receiver is null if registerBroadcast never ran, and unregistering a receiver that
        // was never registered would throw.
        if (subscribeStatusReceiver != null) {
            unregisterReceiver(subscribeStatusReceiver);
        }
    }

    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object data, int code, String msg, Map<String, Object> extraData) {
        switch (status) {
            case StatusTopicList:
                // The loader and failure view are hidden on a successful result, including one
                // that arrives after a retry.
                if (loadingLayout.getVisibility() != View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                }
                // A null result is treated as an empty list so the two addAll calls below still
                // work; otherwise the data is cast to a list of TopicTempEntity without a check.
                List<TopicTempEntity> list = data == null ? new ArrayList<TopicTempEntity>() : (List<TopicTempEntity>) data;
                mTopicTimeOrderList.addAll(list);
                mTopicTimeOrderAdapter.notifyDataSetChanged();

                mTopicList.addAll(list);
                mAdapter.notifyDataSetChanged();
                // A non-zero code does not stop the data from being shown; it only adds a toast
                // with msg.
                if (code != 0) {
                    Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int code, String msg) {
        // Only the topic list request is handled; errors for other statuses are ignored.
        switch (status) {
            case StatusTopicList:
                loadingLayout.setVisibility(View.GONE);
                loadFail.setVisibility(View.VISIBLE);
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
