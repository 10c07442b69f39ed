/*
 * Lets the user pick one item from a list and returns its id and name to the calling screen as the
 * activity result. The intent extra "type" chooses the source. "1" gives a fixed set of story
 * types, "2" reads columns from the local NewsDao, and "3" asks ServiceLogic for topics and fills
 * the list later in onLoadDataFinish. Every source writes into dataList, which is the list the
 * adapter renders, so refresh clears it and each path ends in notifyDataSetChanged. The loading
 * and failure views are only driven by the asynchronous topic path.
 */
package hk.zalnora.news.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.SearchItemListAdapter;
import hk.zalnora.news.callback.OnItemClickListener;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.SearchItemEntity;
import hk.zalnora.news.entity.TopicTempEntity;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class SearchItemActivity extends AppBaseActivity implements ServiceLogic.ServiceLogicHandler {

    /**
     * Holds this activity so the error callback can use it as the Toast context.
     */
    private SearchItemActivity self;
    /**
     * Created in initWidget with this activity as its handler. The "3" path of refresh needs it in
     * place before it calls getTopicList.
     */
    private ServiceLogic mServiceLogic;
    /**
     * Raw "type" extra. Any value other than "1", "2" or "3" leaves the list empty and the title
     * unset.
     */
    private String mType;

    private SearchItemListAdapter adapter;
    /**
     * Backing list shared with the adapter; click positions index straight into it.
     */
    private List<SearchItemEntity> dataList;

    @BindView(id = R.id.smartRefreshLayout)
    private SmartRefreshLayout smartRefreshLayout;

    @BindView(id = R.id.search_list)
    private RecyclerView search_list;

    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;

    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;



    @BindView(id = R.id.backBtn, click = true)
    private ImageView backBtn;

    @BindView(id = R.id.title)
    private TextView title;

    private String TAG = SearchItemActivity.class.getName();
    @Override
    protected void setContent() {
        setContentView(R.layout.search_item_list);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        self = this;
        mServiceLogic = new ServiceLogic(aty);
        mServiceLogic.setmLogicHandler(this);


    }

    @Override
    protected void initData() {
        super.initData();

        mType = getIntent().getStringExtra("type");
        // Both pull gestures are switched off, so refresh only runs from initData and from tapping
        // the failure view. The listeners below stay attached, but pulling does not trigger them.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                refresh();
            }
        });



        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });


        dataList = new ArrayList<>();
        adapter = new SearchItemListAdapter(SearchItemActivity.this, dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        search_list.setLayoutManager(layoutManager);
        search_list.setAdapter(adapter);

        // A tap returns the chosen entry as RESULT_OK with "itemId" and "itemName" and closes the
        // picker. The position refers to dataList as last notified.
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("itemId", dataList.get(position).getItemId());
                intent.putExtra("itemName", dataList.get(position).getItemName());
                setResult(RESULT_OK, intent);

                finish();


            }
        });


        refresh();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
            // Retry after a failed topic load: show the loading view again, hide the failure view
            // and re-run the request.
            case R.id.load_fail:
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                refresh();
                break;
        }
    }

    private void refresh() {

        // Cleared before every source so a retry does not append to the previous contents. For
        // type "3" the list stays empty until the callback arrives.
        dataList.clear();

        if ("1".equals(mType)) {
            title.setText(getString(R.string.story_type_text));
            loadingLayout.setVisibility(View.GONE);
            loadFail.setVisibility(View.GONE);
            // In each fixed entry, the first argument is the code returned as itemId and the
            // second is the localized label, which is shown and returned as itemName.
            dataList.add(new SearchItemEntity("COMPO", getString(R.string.business_menu_multifile)));
            dataList.add(new SearchItemEntity("TEXT", getString(R.string.business_menu_textfile)));
            dataList.add(new SearchItemEntity("GALLERY", getString(R.string.business_menu_picgalleryfile)));
            dataList.add(new SearchItemEntity("PHOTO", getString(R.string.business_menu_picfile)));
            dataList.add(new SearchItemEntity("VIDEO", getString(R.string.business_menu_videofile)));
            dataList.add(new SearchItemEntity("LIVE", getString(R.string.business_menu_liveradiofile)));
            dataList.add(new SearchItemEntity("HREF", getString(R.string.business_menu_linkfile)));

            adapter.notifyDataSetChanged();
        } else if ("2".equals(mType)) {
            title.setText(getString(R.string.column_text));
            loadingLayout.setVisibility(View.GONE);
            loadFail.setVisibility(View.GONE);
            NewsDao newsDao = new NewsDao(this);
            // Only columns with news type 3 are offered; each column's uuid becomes the returned
            // itemId.
            List<ColumnEntity2> columnEntityList = newsDao.getAllColumnListByNewsType(3);

            for (ColumnEntity2 columnEntity : columnEntityList) {
                dataList.add(new SearchItemEntity(columnEntity.getUuid(), columnEntity.getName()));
            }

            adapter.notifyDataSetChanged();
        } else if ("3".equals(mType)) {
            title.setText(getString(R.string.topic_text));
            // Asynchronous, and the loading view is left as it is here. onLoadDataFinish hides it,
            // or onLoadDataError swaps it for the failure view.
            mServiceLogic.getTopicList();
        }
    }



    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object data, int statusCode, String msg, Map<String, Object> params) {
        switch (status) {

            case StatusTopicList:
                // Hides the loading and failure views only when the loading view is not already
                // gone.
                if (loadingLayout.getVisibility() != View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                }

                // A null payload is treated as an empty list. Otherwise the data is cast unchecked
                // to topic entities, and each uuid and name is appended.
                List<TopicTempEntity> topicTempEntityList = data == null ? new ArrayList<>() : (List<TopicTempEntity>) data;
                for (TopicTempEntity topicTempEntity : topicTempEntityList) {
                    dataList.add(new SearchItemEntity(topicTempEntity.getUuid(), topicTempEntity.getName()));
                }

                adapter.notifyDataSetChanged();


                // A nonzero status code still keeps any rows just added and only shows the message
                // as a toast; zero shows nothing.
                if (statusCode != 0)
                    Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();

                break;

        }
    }

    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int statusCode, String msg) {

        switch (status) {

            case StatusTopicList:
                // On error the loading view is replaced by the failure view, and a click on that
                // view runs refresh again.
                loadingLayout.setVisibility(View.GONE);
                loadFail.setVisibility(View.VISIBLE);
                Toast.makeText(self, msg, Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
