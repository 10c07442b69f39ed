/*
 * Shows the saved service search history and starts a service search from either a typed keyword
 * or a history row. Each search opens SearchServiceResultActivity with the keyword and the service
 * list received in the "serviceList" extra. It then records the keyword through
 * SearchServiceHistoryDao and reloads mListEntity from it. The adapter renders mListEntity
 * directly, so every change clears and refills that list and then notifies the adapter. The
 * history section is hidden when the DAO returns nothing and shown again after a search is
 * recorded.
 */
package hk.zalnora.news.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.ServiceHistoryListAdapter;
import hk.zalnora.news.bjh.common.utils.KeyboardUtils;
import hk.zalnora.news.dao.SearchServiceHistoryDao;
import hk.zalnora.news.dto.ServiceCategoryDto;
import hk.zalnora.news.entity.SearchServiceHistoryEntity;
import hk.zalnora.news.utils.CommonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 服务-搜索记录
 */
public class SearchServiceHistoryActivity extends AppBaseActivity {
    private String TAG = SearchServiceHistoryActivity.class.getName();

    private ServiceHistoryListAdapter mAdapter;
    /**
     * Backing list owned by this activity and shared with the adapter; positions from adapter
     * callbacks index into it.
     */
    private List<SearchServiceHistoryEntity> mListEntity = new ArrayList<>();
    private SearchServiceHistoryDao mSearchServiceHistoryDao;
    /**
     * Passed through unchanged to the result screen; initData replaces the initial empty list.
     */
    private List<ServiceCategoryDto.DataDTO.ChildrenDTO.ChildrenDTO2> mServiceList = new ArrayList<>();

    @BindView(id = R.id.search_keyword)
    private EditText keywordText;
    @BindView(id = R.id.search_history_layout)
    private LinearLayout search_history_layout;
    @BindView(click = true, id = R.id.delete_icon)
    private ImageView delete_icon;
    @BindView(id = R.id.search_history_recyclerView)
    private RecyclerView search_history_recyclerView;
    @BindView(id = R.id.cancel_tv, click = true)
    private TextView cancel_tv;

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    protected void setContent() {
        setContentView(R.layout.search_service_history_layout);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void initData() {
        super.initData();

        // Unchecked cast of the serializable extra. If the extra is absent this becomes null, and
        // null is what gets forwarded.
        mServiceList = (List<ServiceCategoryDto.DataDTO.ChildrenDTO.ChildrenDTO2>) getIntent().getSerializableExtra("serviceList");

        mSearchServiceHistoryDao = new SearchServiceHistoryDao(this);
        List<SearchServiceHistoryEntity> listEntity = mSearchServiceHistoryDao.getServiceSearchHistoryDataList();

        // A null or empty history hides the whole history section. The adapter is still attached,
        // so later additions can appear.
        if(null != listEntity && listEntity.size() > 0){
            mListEntity.addAll(listEntity);
        } else {
            search_history_layout.setVisibility(View.GONE);
        }

        mAdapter = new ServiceHistoryListAdapter(SearchServiceHistoryActivity.this, mListEntity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        search_history_recyclerView.setLayoutManager(linearLayoutManager);
        search_history_recyclerView.setAdapter(mAdapter);

        mAdapter.setListener(new ServiceHistoryListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                KeyboardUtils.hideSoftInput(SearchServiceHistoryActivity.this);
                // The title is read twice from mListEntity, once for the intent and once as the
                // argument to refreshHistoryData. Both reads happen before that method clears the
                // list, so they see the same row.
                ActivityUtils.skipActivity(SearchServiceHistoryActivity.this, new Intent(SearchServiceHistoryActivity.this, SearchServiceResultActivity.class)
                        .putExtra("keywords", mListEntity.get(position).getTitle()).putExtra("serviceList", (Serializable) mServiceList));
                // Re-records the tapped title with the current time and puts it back into the
                // search field.
                refreshHistoryData(mListEntity.get(position).getTitle());
            }

            @Override
            public void onItemDelete(int position) {
                KeyboardUtils.hideSoftInput(SearchServiceHistoryActivity.this);
                // Deletion is keyed by the row's title, not by its position.
                deleteHistoryData(mListEntity.get(position).getTitle());
            }
        });

        keywordText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled. An empty keyword shows a toast and neither opens
                // results nor records history.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    KeyboardUtils.hideSoftInput(SearchServiceHistoryActivity.this);
                    String keyword = keywordText.getText().toString();
                    if(TextUtils.isEmpty(keyword)){
                        Toast.makeText(SearchServiceHistoryActivity.this, "请输入您要查询的服务", Toast.LENGTH_SHORT).show();
                    } else {
                        // The same field text is used for the intent and the history record, so
                        // both see one keyword.
                        ActivityUtils.skipActivity(SearchServiceHistoryActivity.this, new Intent(SearchServiceHistoryActivity.this, SearchServiceResultActivity.class).putExtra("keywords", keywordText.getText().toString()).putExtra("serviceList", (Serializable) mServiceList));
                        refreshHistoryData(keywordText.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

        keywordText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() > 0){
                    delete_icon.setVisibility(View.VISIBLE);
                } else {
                    delete_icon.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.cancel_tv:
                onBackPressed();
                break;
            case R.id.delete_icon:
                // Clearing the field does not touch the stored history.
                keywordText.setText("");
                delete_icon.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 刷新新的搜索数据
     * @param title
     */
    private void refreshHistoryData(String title){
        // Null or empty titles are ignored, so no blank entries are saved.
        if(!TextUtils.isEmpty(title)){
            SearchServiceHistoryEntity searchServiceHistoryEntity = new SearchServiceHistoryEntity();
            searchServiceHistoryEntity.setTitle(title);
            // Time in milliseconds since the epoch, as returned by System.currentTimeMillis.
            searchServiceHistoryEntity.setUpdateTime(System.currentTimeMillis());
            mSearchServiceHistoryDao.addServiceSearchHistoryData(searchServiceHistoryEntity);
            mListEntity.clear();
            // Reloads from the DAO instead of inserting locally, so the list contents and order
            // match storage.
            mListEntity.addAll(mSearchServiceHistoryDao.getServiceSearchHistoryDataList());
            mAdapter.notifyDataSetChanged();

            // Echoes the searched title into the field. The watcher then shows the clear icon, and
            // the next line sets it visible again.
            keywordText.setText(title);
            delete_icon.setVisibility(View.VISIBLE);
            // Re-shows the section in case it was hidden because the history started empty.
            search_history_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 删除数据
     * @param title
     */
    private void deleteHistoryData(String title){
        if(!TextUtils.isEmpty(title)){
            mSearchServiceHistoryDao.deleteServiceSearchHistoryData(title);
            // The list is reread after deleting. If nothing remains the section is hidden, but the
            // cleared list is still notified so the rows disappear.
            List<SearchServiceHistoryEntity> listEntity = mSearchServiceHistoryDao.getServiceSearchHistoryDataList();
            mListEntity.clear();
            if(null != listEntity && listEntity.size() > 0){
                mListEntity.addAll(listEntity);
            } else {
                search_history_layout.setVisibility(View.GONE);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

}
