/*
 * Shows a four-column grid of categories read from NewsDao under a fixed parent id, with a keyword
 * search, and lets the user subscribe to or unsubscribe from each category. A subscribe tap
 * records the item in mPendingItems by uuid and calls NewsLogic. The reply in onLoadDataFinish
 * looks the item up by that uuid, updates it, saves it locally and broadcasts the new state. The
 * activity also listens for "categorySubscribeStatus" broadcasts, its own included, to keep
 * matching rows in sync. The status-bar style follows "setStatusBar" broadcasts.
 */
package hk.zalnora.news.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.SubscribeListAdapter;
import hk.zalnora.news.bjh.common.utils.KeyboardUtils;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.AllCategoryEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class ColumnListActivity extends AppBaseActivity implements NewsLogic.NewsLogicHandler{

    @BindView(id = R.id.btn_return, click = true)
    private ImageView backBtn;
    @BindView(id = R.id.top_search, click = true)
    private ImageView top_search;
    @BindView(id = R.id.search_layout)
    private RelativeLayout search_layout;
    @BindView(id = R.id.column_list)
    private RecyclerView column_list;
    @BindView(id = R.id.search_keyword)
    private EditText keywordText;
    @BindView(id = R.id.delete_icon,click = true)
    private ImageView delete_icon;
    @BindView(id = R.id.cancel_tv,click = true)
    private TextView cancel_tv;

    private SubscribeListAdapter subscribeListAdapter;
    /**
     * getCategoryData clears and refills this same list, which was given to the adapter, and then
     * notifies the adapter.
     */
    private List<AllCategoryEntity> mDataList = new ArrayList<>();
    private BroadcastReceiver setStatusBarReceiver;
    private BroadcastReceiver subscribeStatusReceiver;
    private NewsLogic newsLogic;
    /**
     * The logged-in user's uuid, or the machine id when nobody is logged in; it is sent with every
     * subscribe request and focus-list change.
     */
    private String mUid;
    private NewsDao mNewsDao;
    /**
     * Items whose subscribe request is pending, by uuid. The subscribe reply, which carries the
     * uuid, is applied to its item.
     */
    private Map<String, AllCategoryEntity> mPendingItems = new HashMap<>();

    @Override
    protected void setContent() {
        setContentView(R.layout.column_list_layout);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void initWidget() {
        newsLogic = new NewsLogic(aty);
        // NewsLogic delivers subscribe results to onLoadDataFinish and onLoadDataError on this
        // activity.
        newsLogic.setmLogicHandler(this);
        mNewsDao = new NewsDao(this);
    }

    @Override
    protected void initData() {
        if (UserLogic.isLogin(this)) {
            User user = UserLogic.getLoginUserInfo(this);
            mUid = user.getUuid();
        } else {
            mUid = CommonUtil.getMachineId(aty);
        }

        subscribeListAdapter = new SubscribeListAdapter(this, mDataList, true);
        column_list.setLayoutManager(new GridLayoutManager(this, 4));
        column_list.setAdapter(subscribeListAdapter);
        subscribeListAdapter.setListener(new SubscribeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, int pos) {
                // A tap on the subscribe label toggles the subscription; a tap anywhere else on
                // the item opens its detail screen with the category uuid.
                if (id == R.id.subscribe_tv) {
                    // The pending entry must be set before the request, because onLoadDataFinish
                    // reads it to find which item changed.
                    mPendingItems.put(mDataList.get(pos).getUuid(), mDataList.get(pos));
                    // Only "1" counts as subscribed; any other value, null included, leads to a
                    // subscribe request.
                    if ("1".equals(mDataList.get(pos).getIsSubscribed()))
                        newsLogic.unSubscribe(mUid, mDataList.get(pos).getUuid(), "2");
                    else
                        newsLogic.subscribe(mUid, mDataList.get(pos).getUuid(), "2");
                } else {
                    Intent intent = new Intent(ColumnListActivity.this, ColumnDetailActivity.class);
                    intent.putExtra("uuid", mDataList.get(pos).getUuid());
                    ActivityUtils.skipActivity(aty,intent);
                }
            }
        });

        keywordText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action runs a query: it hides the keyboard, filters by the typed
                // text and returns true to consume the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(ColumnListActivity.this);
                    getCategoryData(keywordText.getText().toString());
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
                // The clear icon is shown only while the search box has text.
                if (s.length() > 0) {
                    delete_icon.setVisibility(View.VISIBLE);
                } else {
                    delete_icon.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The screen opens with the full list, the same as a search with an empty keyword.
        getCategoryData("");
    }

    /**
     * An empty or null keyword loads every enabled category under the fixed parent id; any other
     * keyword loads the DAO's keyword matches under the same id. The list is cleared first, so the
     * old results never mix with the new ones.
     */
    private void getCategoryData(String keyword) {
        mDataList.clear();
        if (TextUtils.isEmpty(keyword)) {
            mDataList.addAll(mNewsDao.getAllEnableCategory("6a06cd19e4b05731cf1d1b70"));
        } else {
            mDataList.addAll(mNewsDao.getCategoryByKeyword("6a06cd19e4b05731cf1d1b70", keyword));
        }
        subscribeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
        //状态栏颜色变化
        IntentFilter intentFilter = new IntentFilter("setStatusBar");
        setStatusBarReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("setStatusBar")) {
                    int type = intent.getIntExtra("type", 0);
                    // Type 0, which is also the default when the extra is missing, sets a black
                    // bar with dark mode; type 1 sets the channel background colour with light
                    // mode; any other value changes nothing.
                    if (type == 0) {
                        StatusBarUtil.setColorNoTranslucent(ColumnListActivity.this, getResources().getColor(R.color.black));
                        CommonUtil.setDarkMode(ColumnListActivity.this);
                    } else if (type == 1) {
                        StatusBarUtil.setColorNoTranslucent(ColumnListActivity.this, getResources().getColor(R.color.channel_background_color));
                        CommonUtil.setLightMode(ColumnListActivity.this);
                    }
                }
            }
        };
        registerReceiver(setStatusBarReceiver, intentFilter);

        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("categorySubscribeStatus");
        subscribeStatusReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("categorySubscribeStatus")) {
                    String uuid = intent.getStringExtra("uuid");
                    String isSubscribed = intent.getStringExtra("isSubscribed");
                    // Only the first item with a matching uuid is updated. The adapter is notified
                    // even when nothing matched.
                    for (AllCategoryEntity allCategoryEntity : mDataList) {
                        if (uuid.equals(allCategoryEntity.getUuid())) {
                            allCategoryEntity.setIsSubscribed(isSubscribed);
                            break;
                        }
                    }
                    subscribeListAdapter.notifyDataSetChanged();
                }
            }
        };
        registerReceiver(subscribeStatusReceiver, intentFilter1);
    }

    @Override
    public void unRegisterBroadcast() {
        // The null checks allow this to run even if registerBroadcast never created the receivers.
        if (setStatusBarReceiver != null) {
            unregisterReceiver(setStatusBarReceiver);
        }
        if (subscribeStatusReceiver != null) {
            unregisterReceiver(subscribeStatusReceiver);
        }
        super.unRegisterBroadcast();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btn_return:
                onBackPressed();
                break;
            case R.id.top_search:
                // The search icon and the search bar replace each other; cancel_tv reverses this.
                top_search.setVisibility(View.GONE);
                search_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.delete_icon:
                keywordText.setText("");
                delete_icon.setVisibility(View.GONE);
                break;
            case R.id.cancel_tv:
                KeyboardUtils.hideSoftInput(this);
                // Cancelling clears the text and reloads the full list, so the grid never keeps a
                // filtered result after the search bar closes.
                keywordText.setText("");
                delete_icon.setVisibility(View.GONE);
                top_search.setVisibility(View.VISIBLE);
                search_layout.setVisibility(View.GONE);
                getCategoryData("");
                break;
            default:
                break;
        }
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int pageNum, String msg, String msgInfo) {
        switch (status) {
            case StatusSubscribe:
            case StatusUnsubscribe:
                // data is expected to be the uuid of the request. remove returns null for a uuid
                // that is not pending, and that reply is ignored. A double tap stores the same
                // uuid twice under one key, so only the first reply is applied. The new value
                // depends on the reply's status, not on the item's previous value.
                AllCategoryEntity item = mPendingItems.remove((String) data);
                if (item == null)
                    break;
                if (status == NewsLogic.NewsLoadStatus.StatusSubscribe) {
                    item.setIsSubscribed("1");
                } else {
                    item.setIsSubscribed("0");
                }
                // The updated category is stored locally, then saved again as a recently
                // subscribed category.
                mNewsDao.saveCategory(item);
                mNewsDao.saveRecentSubscribedCategory(item);
                subscribeListAdapter.notifyDataSetChanged();
                // Other screens learn the new state from this broadcast; this activity's own
                // receiver also gets it and re-applies the same value.
                Intent intent = new Intent("categorySubscribeStatus");
                intent.putExtra("uuid", item.getUuid());
                intent.putExtra("isSubscribed", item.getIsSubscribed());
                sendBroadcast(intent);
                CommonUtil.changeMyFocusList(aty, mUid, item.getUuid(), 3, item.getCategory(), item.getCategoryThumbnail1(), "1".equals(item.getIsSubscribed()));
                Intent intent3 = new Intent("refreshData");
                intent3.putExtra("name", "ColumnListActivity");
                intent3.putExtra("type", 2);//订阅栏目
                intent3.putExtra("uuid", item.getUuid());
                // isSubscribed is always "1" or "0" at this point, so Integer.valueOf sends 1 or
                // 0.
                intent3.putExtra("isSubscribed", Integer.valueOf(item.getIsSubscribed()));
                sendBroadcast(intent3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int pageNum, String msg) {
        switch (status) {
            case StatusSubscribe:
            case StatusUnsubscribe:
                // On a failed subscribe or unsubscribe, the server message is shown and the item's
                // state is left unchanged.
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }
}
