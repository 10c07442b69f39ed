/*
 * Shows and edits one user's subscriptions: a draggable grid of subscribed columns above a grid of
 * unsubscribed ones, horizontal lists of categories, reporters and BJH publishers, and a tag cloud
 * of topics, with each section topped up by recommended items not yet subscribed. With dragType 0
 * it loads columns through NewsLogic, and several load callbacks start the next request, ending in
 * a recommendation request for their section. Any other dragType only reorders the column list
 * read from NewsDao. Subscribe taps send requests whose callbacks update the in-memory lists,
 * persist them through the DAOs and broadcast the new state, and a receiver applies the same
 * broadcasts coming from other screens. On back, a changed column order is saved and a
 * "refreshColumn" broadcast is sent.
 */
package hk.zalnora.news.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.DragAdapter2;
import hk.zalnora.news.adapter.OtherAdapter2;
import hk.zalnora.news.adapter.SubscribeListAdapter;
import hk.zalnora.news.bjh.Activity.BjhHomeActivity;
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.dao.ReporterDao;
import hk.zalnora.news.dto.ChannelTopicDto;
import hk.zalnora.news.dto.RecommendDto;
import hk.zalnora.news.entity.AllCategoryEntity;
import hk.zalnora.news.entity.BjhEntity;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.ReporterEntity;
import hk.zalnora.news.entity.SubscribedTopicEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ReporterLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SettingsState;
import hk.zalnora.news.view.DragGridView2;
import hk.zalnora.news.view.OtherGridView2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * Description：管理订阅页面
 */
public class ManageSubscribeActivity extends AppBaseActivity implements
        AdapterView.OnItemClickListener, NewsLogic.NewsLogicHandler, ReporterLogic.ReporterLogicHandler, ServiceLogic.ServiceLogicHandler {

    @BindView(id = R.id.reporter_list)
    private RecyclerView reporter_list;

    @BindView(id = R.id.column_list)
    private RecyclerView column_list;

    @BindView(id = R.id.bjh_list)
    private RecyclerView bjh_list;

    /**
     * Tag cloud of topics drawn by mTopicTitleAdapter; tapping a tag toggles that topic's
     * subscription.
     */
    @BindView(id = R.id.topic_list)
    private TagFlowLayout topic_list;

    @BindView(click = true, id = R.id.btn_return)
    private ImageView backBtn;

    @BindView(click = true, id = R.id.edit_text)
    private TextView edit_text;

    @BindView(click = true, id = R.id.reporter_more)
    private TextView reporter_more;

    @BindView(click = true, id = R.id.column_more)
    private TextView column_more;

    @BindView(click = true, id = R.id.bjh_more)
    private TextView bjh_more;

    @BindView(click = true, id = R.id.topic_more)
    private TextView topic_more;

    /**
     * Subscribed columns, shown through userAdapter; items moved out of it slide into
     * otherGridView and the reverse.
     */
    @BindView(id = R.id.userGridView)
    private DragGridView2 userGridView;

    @BindView(id = R.id.otherGridView)
    private OtherGridView2 otherGridView;

    private DragAdapter2 userAdapter;//用户栏目对应的适配器，可以拖动
    private OtherAdapter2 otherAdapter;//其它栏目对应的适配器
    private List<ColumnEntity2> userChannelList;//用户栏目列表
    private List<ColumnEntity2> otherChannelList;//其它栏目列表
    /**
     * Column last tapped in either grid, or null before any tap; saveSubscribeStatus reads its
     * uuid when a channel subscribe reply arrives, and onBackPressed puts it in the refresh
     * broadcast.
     */
    private ColumnEntity2 mCurrentColumn;
    /**
     * Read from settings with default 3; picks the column set loaded and deleted in reorder mode,
     * and is the extra sent back in full mode.
     */
    private int mNewsType = 0;
    /**
     * Pixel limit for a topic tag's text width, computed once in initData.
     */
    private int mTitleMaxWidth = 0;
    /**
     * Index into mCategoryList of the category whose subscribe button was tapped last; the
     * StatusSubscribe/StatusUnsubscribe callback updates whichever entry sits at this index when
     * the reply arrives.
     */
    private int mCurrentCategoryPos = 0;
    private int mCurrentColumnPos = 0;
    /**
     * Read by the StatusTopicSubscribe/StatusTopicUnsubscribe callback in the same way
     * mCurrentCategoryPos is read for categories.
     */
    private int mCurrentTopicPos = 0;//当前点击的话题位置


    /**
     * 是否在移动，动画结束前点击无效
     */
    private boolean isMove = false;
    /**
     * 判断当前是否处于编辑状态
     */
    private boolean isChannelEdit = false;

    private NewsLogic newsLogic;
    private List<ReporterEntity> mReporterList;
    private ReporterDao mReporterDao;
    private NewsDao mNewsDao;
    private ReporterLogic reporterLogic;
    private List<AllCategoryEntity> mCategoryList;
    private List<ChannelTopicDto.DataDTO> mTopicList;
    private List<BjhEntity> mBjhList;
    private TagAdapter mTopicTitleAdapter;
    private SubscribeListAdapter mCategoryListAdapter;
    private SubscribeListAdapter mReporterListAdapter;
    private SubscribeListAdapter mBjhListAdapter;
    private ServiceLogic mServiceLogic;

    /**
     * Along with mUid, filled in initData: the account uuid and name when logged in, otherwise the
     * machine id and an anonymous display name; mUid goes into every subscribe request.
     */
    private String mUserName;
    private String mUid;

    /**
     * Both receivers are created in registerBroadcast and only unregistered when not null.
     */
    private BroadcastReceiver setStatusBarReceiver;
    private BroadcastReceiver subscribeStatusReceiver;

    /**
     * From the "dragType" extra: 0 opens the full manager loaded from the network, any other value
     * a reorder-only view of local columns.
     */
    private int mDragType = 0;
    /**
     * Count of leading fixed columns in reorder mode, handed to both userAdapter and userGridView.
     */
    private int mStaticNumber = 0;


    @Override
    protected void setContent() {
        setContentView(R.layout.manage_subscribe_layout);
        // Same colour and light mode that the setStatusBar receiver restores for type 1.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.channel_background_color));
        CommonUtil.setLightMode(this);

    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // Falls back to 3 when the setting has never been stored.
        mNewsType = SettingsState.getIntValueByKeyDefault(aty, "newsType", 3);

        // All three logic objects report back through the handler interfaces this class
        // implements, so their handlers are set here, before any request is made.
        this.newsLogic = new NewsLogic(aty);
        this.newsLogic.setmLogicHandler(this);
        this.mNewsDao = new NewsDao(this);
        this.mReporterDao = new ReporterDao(this);
        this.reporterLogic = new ReporterLogic(aty);
        this.reporterLogic.setReporterLogicHandler(this);
        mServiceLogic = new ServiceLogic(aty);
        mServiceLogic.setmLogicHandler(this);
    }

    @Override
    protected void initData() {

        // The chosen mUid identifies the subscriber in every subscribe, unsubscribe and focus-list
        // call below.
        if (UserLogic.isLogin(aty)) {
            User loginUserInfo = UserLogic.getLoginUserInfo(aty);
            mUid = loginUserInfo.getUuid();
            mUserName = loginUserInfo.getAccount();
        } else {
            mUid = CommonUtil.getMachineId(aty);
            mUserName = "匿名用户";
        }

        Intent intent = getIntent();
        // A missing extra gives 0, so callers that pass nothing get the full subscription manager.
        mDragType = intent.getIntExtra("dragType", 0);

        userChannelList = new ArrayList<>();
        otherChannelList = new ArrayList<>();
        mReporterList = new ArrayList<>();
        mCategoryList = new ArrayList<>();
        mTopicList = new ArrayList<>();
        mBjhList = new ArrayList<>();
        // The adapters wrap these exact list objects; later code clears and refills them in place
        // rather than reassigning, otherwise notifyDataSetChanged would show stale lists.
        mReporterListAdapter = new SubscribeListAdapter(this, mReporterList);
        mCategoryListAdapter = new SubscribeListAdapter(this, mCategoryList, true);
        mBjhListAdapter = new SubscribeListAdapter(this, mBjhList, true);
        reporter_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        column_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        bjh_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        reporter_list.setAdapter(mReporterListAdapter);
        // A tap on subscribe_tv toggles the reporter's subscription; any other id opens the
        // reporter page. The reply comes to onReporterObjectFinish, which finds the entry by
        // person id, not by position.
        mReporterListAdapter.setListener(new SubscribeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, int pos) {
                if (id == R.id.subscribe_tv) {
                    if (mReporterList.get(pos).isSubscribed()) {
                        reporterLogic.delReporterSubscribe(mReporterList.get(pos).getUuid());
                    } else {
                        reporterLogic.addReporterSubscribe(mReporterList.get(pos).getUuid());
                    }
                } else {
                    Intent intent = new Intent(ManageSubscribeActivity.this, ReporterCenterActivity.class);
                    intent.putExtra("uuid", mReporterList.get(pos).getUuid());
                    ActivityUtils.skipActivity(aty, intent);
                }
            }
        });
        column_list.setAdapter(mCategoryListAdapter);
        // The position is stored before the request because the reply carries nothing to find the
        // category by; "1" in isSubscribed means subscribed, and "2" is the subscription kind used
        // for categories.
        mCategoryListAdapter.setListener(new SubscribeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, int pos) {
                if (id == R.id.subscribe_tv) {
                    mCurrentCategoryPos = pos;
                    if ("1".equals(mCategoryList.get(pos).getIsSubscribed())) {
                        //取消订阅
                        newsLogic.unSubscribe(mUid, mCategoryList.get(pos).getUuid(), "2");
                    } else {
                        //订阅
                        newsLogic.subscribe(mUid, mCategoryList.get(pos).getUuid(), "2");
                    }
                } else {
                    Intent intent = new Intent(ManageSubscribeActivity.this, ColumnDetailActivity.class);
                    intent.putExtra("uuid", mCategoryList.get(pos).getUuid());
                    ActivityUtils.skipActivity(aty, intent);
                }
            }
        });
        bjh_list.setAdapter(mBjhListAdapter);
        // followed == 1 means already followed; the entity itself is handed to the request, and
        // the reply in StatusSubscribeBjh/StatusUnSubscribeBjh carries an entity back.
        mBjhListAdapter.setListener(new SubscribeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, int pos) {
                if (id == R.id.subscribe_tv) {
                    if (mBjhList.get(pos).getFollowed() == 1) {
                        newsLogic.unSubscribeBjh(mBjhList.get(pos));
                    } else {
                        newsLogic.subscribeBjh(mBjhList.get(pos));
                    }
                } else {
                    Intent intent = new Intent(aty, BjhPublisherDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("uuid", mBjhList.get(pos).getUuid());
                    intent.putExtras(bundle);
                    ActivityUtils.skipActivity(aty, intent);
                }
            }
        });

        // Each topic tag may use at most half of the screen width left after subtracting Dp2Px of
        // 50; with a 1080 px screen and Dp2Px returning 150, (1080 - 150) / 2 = 465 px.
        mTitleMaxWidth = (CommonUtil.getScreenWidth(aty) - CommonUtil.Dp2Px(aty, 50)) / 2;

        userAdapter = new DragAdapter2(this, userChannelList);
        userGridView.setAdapter(userAdapter);

        otherAdapter = new OtherAdapter2(this, otherChannelList);
        otherGridView.setAdapter(otherAdapter);

        //设置GRIDVIEW的ITEM的点击监听
        otherGridView.setOnItemClickListener(this);
        userGridView.setOnItemClickListener(this);

        // Inflates a new tag view on every call; subscribed topics get the subscribed icon and
        // black text, the rest the unsubscribed icon and light gray text.
        mTopicTitleAdapter = new TagAdapter<ChannelTopicDto.DataDTO>(mTopicList) {
            @Override
            public View getView(FlowLayout parent, int position, ChannelTopicDto.DataDTO dataDTO) {
                TextView textView = null;
                LayoutInflater inflater = LayoutInflater.from(ManageSubscribeActivity.this);
                View view = inflater.inflate(R.layout.channel_topic_item, null);
                textView = (TextView) view.findViewById(R.id.text_item);
                textView.setMaxWidth(mTitleMaxWidth);
                if (dataDTO.isSubscribed()) {
                    textView.setText(dataDTO.getName());
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_topic_subscribed);
                    // setCompoundDrawables draws with the bounds already set on the drawable, so
                    // setBounds must come first or the icon would have no size.
                    drawable.setBounds(0, 0, CommonUtil.Dp2Px(ManageSubscribeActivity.this, 15), CommonUtil.Dp2Px(ManageSubscribeActivity.this, 15));
                    textView.setCompoundDrawables(drawable, null, null, null);
                    textView.setCompoundDrawablePadding(CommonUtil.Dp2Px(ManageSubscribeActivity.this, 5));
                    textView.setTextColor(getResources().getColor(R.color.black));
                } else {
                    textView.setText(dataDTO.getName());
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_topic_unsubscribed);
                    drawable.setBounds(0, 0, CommonUtil.Dp2Px(ManageSubscribeActivity.this, 15), CommonUtil.Dp2Px(ManageSubscribeActivity.this, 15));
                    textView.setCompoundDrawables(drawable, null, null, null);
                    textView.setCompoundDrawablePadding(CommonUtil.Dp2Px(ManageSubscribeActivity.this, 5));
                    textView.setTextColor(getResources().getColor(R.color.light_gray));
                }
                return view;
            }
        };
        topic_list.setAdapter(mTopicTitleAdapter);
        // Toggles the tapped topic with subscription kind "3" using its getSubcribedId, after
        // saving the index for the reply callback.
        topic_list.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                mCurrentTopicPos = i;
                ChannelTopicDto.DataDTO dto = mTopicList.get(i);
                if (dto.isSubscribed()) {
                    newsLogic.unSubscribe(mUid, dto.getSubcribedId(), "3");
                } else {
                    newsLogic.subscribe(mUid, dto.getSubcribedId(), "3");
                }
                return true;
            }
        });

        // Full mode fetches columns for the same fixed id string used by refreshCategoryList and
        // refreshRecommendList; the 2 matches the news type that refreshColumnList reads and
        // saveChannel deletes.
        if (mDragType == 0) {
            //加载数据
            newsLogic.getNewsColumnList2("6a06cd19e4b05731cf1d1b70", 2);
        } else {
            // Reorder mode hides the edit toggle and the unsubscribed grid, so taps can only pick
            // a column or drag within the subscribed grid.
            edit_text.setVisibility(View.GONE);
            otherGridView.setVisibility(View.GONE);
            userChannelList.addAll(mNewsDao.getAllColumnListByNewsType(mNewsType));
            userAdapter.notifyDataSetChanged();
            // Counts fixed columns until the first non-fixed one; flags 1, 1, 0, 1 set
            // mStaticNumber to 1, then 2, then break, giving 2 even though a later column is
            // fixed.
            for (int i = 0; i < userChannelList.size(); i++) {
                if (userChannelList.get(i).getFixed() == 1) {
                    mStaticNumber = i + 1;
                } else {
                    break;
                }
            }
            userAdapter.setmStaticNumber(mStaticNumber);
            userGridView.setmStaticNumber(mStaticNumber);
        }

        // Runs in both modes; the BJH callback then chains the type "4" recommendation request.
        newsLogic.getBjhSubscribeList();
    }

    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
        //状态栏
        setStatusBarReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Type 0 switches to a black bar with dark mode, type 1 restores the page colours,
                // any other type is ignored; a missing extra counts as 0.
                if (intent.getAction().equals("setStatusBar")) {
                    if (intent.getIntExtra("type", 0) == 0) {
                        StatusBarUtil.setColorNoTranslucent(ManageSubscribeActivity.this, getResources().getColor(R.color.black));
                        CommonUtil.setDarkMode(ManageSubscribeActivity.this);
                    } else if (intent.getIntExtra("type", 0) == 1) {
                        StatusBarUtil.setColorNoTranslucent(ManageSubscribeActivity.this, getResources().getColor(R.color.channel_background_color));
                        CommonUtil.setLightMode(ManageSubscribeActivity.this);
                    }
                }
            }
        };
        IntentFilter setStatusBarFilter = new IntentFilter("setStatusBar");
        registerReceiver(setStatusBarReceiver, setStatusBarFilter);

        // Each of the four actions updates the matching in-memory item and redraws its section;
        // when nothing matches, the whole section is requested again. This activity's own category
        // and BJH broadcasts come back here too and just reassign the value the item already
        // holds.
        subscribeStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("reporterSubscribeStatus")) {
                    ReporterEntity reporterEntity = (ReporterEntity) intent.getSerializableExtra("reporter");
                    boolean findPos = false;
                    // A broadcast without a reporter leaves findPos false, so the full reporter
                    // list is reloaded.
                    if (reporterEntity != null) {
                        for (ReporterEntity entity : mReporterList) {
                            if (reporterEntity.getUuid().equals(entity.getUuid())) {
                                entity.setSubscribed(reporterEntity.isSubscribed());
                                findPos = true;
                                break;
                            }
                        }
                        mReporterListAdapter.notifyDataSetChanged();
                    }
                    if (!findPos) {
                        reporterLogic.getReporterList();
                    }
                } else if (intent.getAction().equals("categorySubscribeStatus")) {
                    String cid = intent.getStringExtra("uuid");
                    String isSubscribed = intent.getStringExtra("isSubscribed");
                    boolean findPos = false;
                    for (AllCategoryEntity entity : mCategoryList) {
                        if (cid.equals(entity.getUuid())) {
                            entity.setIsSubscribed(isSubscribed);
                            findPos = true;
                            break;
                        }
                    }
                    mCategoryListAdapter.notifyDataSetChanged();
                    if (!findPos) {
                        newsLogic.getSubscribedList(mUid, "2");
                    }
                } else if (intent.getAction().equals("topicSubscribeStatus")) {
                    String topicId = intent.getStringExtra("specialId");
                    boolean isSubscribed = intent.getBooleanExtra("isSubscribed", false);
                    boolean findPos = false;
                    for (ChannelTopicDto.DataDTO entity : mTopicList) {
                        if (topicId.equals(entity.getSubcribedId())) {
                            entity.setSubscribed(isSubscribed);
                            findPos = true;
                            break;
                        }
                    }
                    mTopicTitleAdapter.notifyDataChanged();
                    if (!findPos) {
                        newsLogic.getSubscribedList(mUid, "3");
                    }
                } else if (intent.getAction().equals("bjhSubscribeStatus")) {
                    String uuid = intent.getStringExtra("uuid");
                    int isSubscribed = intent.getIntExtra("isSubscribed", 0);
                    boolean findPos = false;
                    for (BjhEntity entity : mBjhList) {
                        if (uuid.equals(entity.getUuid())) {
                            entity.setFollowed(isSubscribed);
                            findPos = true;
                            break;
                        }
                    }
                    mBjhListAdapter.notifyDataSetChanged();
                    if (!findPos) {
                        newsLogic.getBjhSubscribeList();
                    }
                }
            }
        };
        // One receiver serves all four subscription actions; the branches above tell them apart by
        // action string.
        IntentFilter filter = new IntentFilter();
        filter.addAction("reporterSubscribeStatus");
        filter.addAction("categorySubscribeStatus");
        filter.addAction("topicSubscribeStatus");
        filter.addAction("bjhSubscribeStatus");
        registerReceiver(subscribeStatusReceiver, filter);

    }

    @Override
    public void unRegisterBroadcast() {
        // The null checks cover the case where registerBroadcast never created the receivers.
        if (setStatusBarReceiver != null) {
            unregisterReceiver(setStatusBarReceiver);
        }
        if (subscribeStatusReceiver != null) {
            unregisterReceiver(subscribeStatusReceiver);
        }
        super.unRegisterBroadcast();
    }

    @Override
    public void onBackPressed() {
        // Saving only happens when the adapter reports a changed list; full mode writes through
        // saveChannel and sends newsType, reorder mode writes through saveChannel2 and sends the
        // tapped column's uuid if there is one.
        if (userAdapter.isListChanged()) {
            if (mDragType == 0)
                saveChannel();
            else
                saveChannel2();

            Intent broadcast = new Intent("refreshColumn");
            if (mDragType == 0)
                broadcast.putExtra("newsType", mNewsType);
            else {
                if (mCurrentColumn != null) {
                    broadcast.putExtra("uuid", mCurrentColumn.getUuid());
                }
            }
            sendBroadcast(broadcast);
        } else {
            // With no change, only reorder mode broadcasts, and only after a column was tapped;
            // that broadcast uses the "columnId" key instead of "uuid".
            if (mDragType != 0) {
                if (mCurrentColumn != null) {
                    Intent broadcast = new Intent("refreshColumn");
                    broadcast.putExtra("columnId", mCurrentColumn.getUuid());
                    sendBroadcast(broadcast);
                }
            }

        }
        super.onBackPressed();
    }

    /**
     * Deletes the news-type 2 columns first, then the DAO writes follow; the unsubscribed list is
     * written after the subscribed one and also receives the subscribed list's size.
     */
    private void saveChannel() {
        newsLogic.deleteColumnByNewsType(2);
        mNewsDao.saveMySubscribeColumn();
        mNewsDao.saveMySubscribeColumn2();
        mNewsDao.saveSubscribedColumnList(userAdapter.getColumnLst());
        mNewsDao.saveUnSubscribedColumnList(otherAdapter.getColumnLst(), userAdapter.getColumnLst().size());
    }

    /**
     * Reorder mode keeps only the user's ordered list, replacing all columns of the current news
     * type.
     */
    private void saveChannel2() {
        newsLogic.deleteColumnByNewsType(mNewsType);
        newsLogic.saveUserColumn2(userAdapter.getColumnLst());
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btn_return:
                onBackPressed();
                break;
            case R.id.edit_text:
                // Toggles edit mode; the unsubscribed grid is visible only while editing, and the
                // button text switches between edit and finish.
                if (isChannelEdit) {
                    isChannelEdit = false;
                    edit_text.setText(getResources().getString(R.string.edit));
                    otherGridView.setVisibility(View.GONE);
                } else {
                    isChannelEdit = true;
                    edit_text.setText(getResources().getString(R.string.subscribe_finish));
                    otherGridView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.reporter_more:
                ActivityUtils.skipActivity(aty, ReporterListActivity.class);
                break;
            case R.id.column_more:
                ActivityUtils.skipActivity(aty, ColumnListActivity.class);
                break;
            case R.id.bjh_more:
                Intent intent = new Intent();
                intent.setClass(aty, BjhHomeActivity.class);
                intent.putExtra("flag", "1");
                ActivityUtils.skipActivity(aty, intent);
                break;
            case R.id.topic_more:
                ActivityUtils.skipActivity(this, new Intent(aty,TopicOrderListActivity.class));
                break;
            default:
                break;
        }

    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object object, int code, String message, String result) {
        switch (status) {
            case StatusLoadColumn: // what getNewsColumnList2 above answers with
            case StatusAllColumn:
                // Once columns are loaded, the subscription list of kind "2" is requested next.
                newsLogic.getSubscribedList(mUid, "2");
                break;
            case StatusSubscribedChannelList:
                // Column grids are rebuilt from the DAO rather than from the reply object, then
                // both adapters redraw.
                refreshColumnList();
                userAdapter.notifyDataSetChanged();
                otherAdapter.notifyDataSetChanged();
                break;
            case StatusSubscribeCategory:
                // Subscribed categories come from the local store, then recommendations of type
                // "1" are appended by refreshRecommendList.
                refreshCategoryList();
                mCategoryListAdapter.notifyDataSetChanged();
                newsLogic.getRecommendList("1");
                break;
            case StatusSubscribe:
            case StatusUnsubscribe:
                // The category at mCurrentCategoryPos is marked "1" for subscribe or "0" for
                // unsubscribe, saved, redrawn and announced by broadcast, added to or removed from
                // the focus list, and reported in "refreshData".
                if (status == NewsLogic.NewsLoadStatus.StatusSubscribe) {
                    mCategoryList.get(mCurrentCategoryPos).setIsSubscribed("1");
                } else {
                    mCategoryList.get(mCurrentCategoryPos).setIsSubscribed("0");
                }
                mNewsDao.saveCategory(mCategoryList.get(mCurrentCategoryPos));
                mNewsDao.saveRecentSubscribedCategory(mCategoryList.get(mCurrentCategoryPos));
                mCategoryListAdapter.notifyDataSetChanged();
                Intent intent = new Intent("categorySubscribeStatus");
                intent.putExtra("uuid", mCategoryList.get(mCurrentCategoryPos).getUuid());
                intent.putExtra("isSubscribed", mCategoryList.get(mCurrentCategoryPos).getIsSubscribed());
                sendBroadcast(intent);
                CommonUtil.changeMyFocusList(aty, mUid, mCategoryList.get(mCurrentCategoryPos).getUuid(),
                        3, mCategoryList.get(mCurrentCategoryPos).getCategory(), mCategoryList.get(mCurrentCategoryPos).getCategoryThumbnail1(),
                        "1".equals(mCategoryList.get(mCurrentCategoryPos).getIsSubscribed()));
                Intent intent1 = new Intent("refreshData");
                intent1.putExtra("name", "ManageSubscribeActivity");
                intent1.putExtra("type", 2);
                intent1.putExtra("uuid", mCategoryList.get(mCurrentCategoryPos).getUuid());
                // isSubscribed holds "1" or "0" at this point, so Integer.valueOf gives 1 or 0 for
                // the int extra.
                intent1.putExtra("isSubscribed", Integer.valueOf(mCategoryList.get(mCurrentCategoryPos).getIsSubscribed()));
                sendBroadcast(intent1);
                break;
            case StatusSubscribedTopicList:
                // The topic list is replaced wholesale; an empty or null reply leaves it empty but
                // still requests recommendations below.
                mTopicList.clear();
                List<ChannelTopicDto.DataDTO> topicList = (List<ChannelTopicDto.DataDTO>) object;
                if (topicList != null && topicList.size() > 0) {
                    mTopicList.addAll(topicList);

                    for (ChannelTopicDto.DataDTO dto : mTopicList) {
                        // Names come from the local topic cache; when no entry exists or its name
                        // is empty, ServiceLogic fetches the detail and StatusTopicDetail fills
                        // the name in later.
                        List<SubscribedTopicEntity> topicEntities = mNewsDao.getSubscribedTopic(dto.getSubcribedId());
                        if (topicEntities != null && topicEntities.size() > 0) {
                            if (!TextUtils.isEmpty(topicEntities.get(0).getName())) {
                                dto.setName(topicEntities.get(0).getName());
                            } else {
                                mServiceLogic.getTopicDetail(dto.getSubcribedId());
                            }
                        } else {
                            mServiceLogic.getTopicDetail(dto.getSubcribedId());
                        }
                    }
                    mTopicTitleAdapter.notifyDataChanged();
                }
                // Requested whether or not any subscribed topics came back, so recommendations
                // still appear for a user with none.
                newsLogic.getRecommendList("2");
                break;
            case StatusRecommendList:
                // The reply's type field decides which section refreshRecommendList extends.
                RecommendDto.DataDTO dto = (RecommendDto.DataDTO) object;
                if (dto != null) {
                    refreshRecommendList(dto);
                }
                break;
            case StatusBjhSubscribeList:
                // The BJH list is read from the DAO, not from the reply object; when it is empty
                // the adapter is not notified here.
                mBjhList.clear();
                List<BjhEntity> bjhEntities = mNewsDao.getAllSubscribedBjh();
                if (bjhEntities != null && bjhEntities.size() > 0) {
                    mBjhList.addAll(bjhEntities);
                    mBjhListAdapter.notifyDataSetChanged();
                }
                newsLogic.getRecommendList("4");
                break;
            case StatusSubscribeBjh:
            case StatusUnSubscribeBjh:
                // A null entity skips the broadcast and focus-list update; otherwise its followed
                // value, 1 or not, is sent as the new state.
                BjhEntity mSubscribeBjhEntity = (BjhEntity) object;
                if (mSubscribeBjhEntity != null) {
                    mBjhListAdapter.notifyDataSetChanged();
                    Intent bjhIntent = new Intent("bjhSubscribeStatus");
                    bjhIntent.putExtra("uuid", mSubscribeBjhEntity.getUuid());
                    bjhIntent.putExtra("isSubscribed", mSubscribeBjhEntity.getFollowed());
                    sendBroadcast(bjhIntent);
                    CommonUtil.changeMyFocusList(aty, mUid, mSubscribeBjhEntity.getUuid(), 0, mSubscribeBjhEntity.getName(),
                            mSubscribeBjhEntity.getAvatarUrl(), mSubscribeBjhEntity.getFollowed() == 1);
                }
                break;
            case StatusChannelSubscribe:
            case StatusChannelUnsubscribe:
                // 1 for subscribe, 0 for unsubscribe, applied to mCurrentColumn under news types
                // 0, 1 and 3 to 6 (type 2 is not among them).
                int subscribe = 0;
                if (status == NewsLogic.NewsLoadStatus.StatusChannelSubscribe) {
                    subscribe = 1;
                } else {
                    subscribe = 0;
                }
                saveSubscribeStatus(0, subscribe);
                saveSubscribeStatus(1, subscribe);
                saveSubscribeStatus(3, subscribe);
                saveSubscribeStatus(4, subscribe);
                saveSubscribeStatus(5, subscribe);
                saveSubscribeStatus(6, subscribe);
                break;
            case StatusTopicSubscribe:
            case StatusTopicUnsubscribe:
                // Flips the topic at mCurrentTopicPos, then stores it in the topic cache with
                // followed 1 or 0 so the name lookup above finds it next time.
                if (status == NewsLogic.NewsLoadStatus.StatusTopicSubscribe) {
                    mTopicList.get(mCurrentTopicPos).setSubscribed(true);
                } else {
                    mTopicList.get(mCurrentTopicPos).setSubscribed(false);
                }
                SubscribedTopicEntity entity = new SubscribedTopicEntity();
                entity.setUuid(mTopicList.get(mCurrentTopicPos).getSubcribedId());
                entity.setName(mTopicList.get(mCurrentTopicPos).getName());
                entity.setFollowed(mTopicList.get(mCurrentTopicPos).isSubscribed() ? 1 : 0);
                mNewsDao.saveSubscribedTopic(entity);
                mTopicTitleAdapter.notifyDataChanged();
                CommonUtil.changeMyFocusList(aty, mUid, entity.getUuid(), 2, entity.getName(), "",
                        mTopicList.get(mCurrentTopicPos).isSubscribed());
                break;
            default:
                break;
        }
    }

    private void saveSubscribeStatus(int newsType, int subscribe) {
        // Needs mCurrentColumn set, which onItemClick does before sending the channel request;
        // only the first matching row is updated, and no row means nothing is saved.
        List<ColumnEntity2> columnEntityList = mNewsDao.getColumnByNewsTypeAndUuid(newsType, mCurrentColumn.getUuid());
        if (columnEntityList != null && columnEntityList.size() > 0) {
            columnEntityList.get(0).setSubscribed(subscribe);
            mNewsDao.saveColumn(columnEntityList.get(0), newsType);
        }
    }

    private void refreshColumnList() {
        // The local lists declared next shadow the fields; the "this." prefixes refill the field
        // lists in place so the adapters keep their references.
        userChannelList.clear();
        otherChannelList.clear();
        List<ColumnEntity2> userChannelList = mNewsDao.getSubscribedColumnListByNewsType(2);
        List<ColumnEntity2> otherChannelList = mNewsDao.getUnsubscribedColumnListByNewsType(2);
        this.userChannelList.addAll(userChannelList);
        this.otherChannelList.addAll(otherChannelList);
        // The first two subscribed columns are dropped, so they never appear in the draggable
        // grid.
        this.userChannelList.remove(0);
        this.userChannelList.remove(0);
    }

    private void refreshReporterList() {
        // Subscribed reporters come from the local DAO; recommendations of type "3" are appended
        // afterwards.
        mReporterList.clear();
        List<ReporterEntity> list = mReporterDao.getSubscribedReporterList();
        mReporterList.addAll(list);
    }

    private void refreshCategoryList() {
        // Only the subscribed categories under the fixed id string are loaded; unsubscribed
        // recommendations are added later by refreshRecommendList.
        mCategoryList.clear();
        List<AllCategoryEntity> list1 = mNewsDao.getAllSubscribedCategory("6a06cd19e4b05731cf1d1b70");
        mCategoryList.addAll(list1);
    }

    private void refreshRecommendList(RecommendDto.DataDTO dto) {
        // Nothing happens for empty content; type "1" adds categories, "2" topics, "3" reporters
        // and "4" BJH publishers.
        if (dto.getContent() != null && dto.getContent().size() > 0) {
            if ("1".equals(dto.getType())) {
                for (RecommendDto.DataDTO.ContentDTO dto1 : dto.getContent()) {
                    // A recommended category is shown only if a local record exists and is not
                    // subscribed; ids without a local record are skipped.
                    List<AllCategoryEntity> list = mNewsDao.getCategory("6a06cd19e4b05731cf1d1b70", dto1.getUuid());
                    if (list != null && list.size() > 0) {
                        if (!"1".equals(list.get(0).getIsSubscribed())) {
                            mCategoryList.add(list.get(0));
                        }
                    }
                }
                mCategoryListAdapter.notifyDataSetChanged();
            } else if ("2".equals(dto.getType())) {
                // Topics are skipped when already present by id; with A and B listed and B, C
                // recommended, only C is appended, as unsubscribed.
                for (RecommendDto.DataDTO.ContentDTO dto1 : dto.getContent()) {
                    boolean findPos = false;
                    for (ChannelTopicDto.DataDTO dataDTO : mTopicList) {
                        if (dto1.getUuid().equals(dataDTO.getSubcribedId())) {
                            findPos = true;
                            break;
                        }
                    }
                    if (!findPos) {
                        ChannelTopicDto.DataDTO dataDTO = new ChannelTopicDto.DataDTO();
                        dataDTO.setSubcribedId(dto1.getUuid());
                        dataDTO.setName(dto1.getName());
                        dataDTO.setSubscribed(false);
                        mTopicList.add(dataDTO);
                    }
                }
                mTopicTitleAdapter.notifyDataChanged();
            } else if ("3".equals(dto.getType())) {
                for (RecommendDto.DataDTO.ContentDTO dto1 : dto.getContent()) {
                    // Same rule as categories: only a local, unsubscribed record is appended.
                    List<ReporterEntity> reporterList = mReporterDao.getReporter(dto1.getUuid());
                    if (reporterList != null && reporterList.size() > 0) {
                        if (!reporterList.get(0).isSubscribed()) {
                            mReporterList.add(reporterList.get(0));
                        }
                    }
                }
                mReporterListAdapter.notifyDataSetChanged();
            } else if ("4".equals(dto.getType())) {
                for (RecommendDto.DataDTO.ContentDTO dto1 : dto.getContent()) {
                    // Only a local record whose followed value is not 1 is appended.
                    List<BjhEntity> bjhEntityList = mNewsDao.getBjh(dto1.getUuid());
                    if (bjhEntityList != null && bjhEntityList.size() > 0) {
                        if (bjhEntityList.get(0).getFollowed() != 1) {
                            mBjhList.add(bjhEntityList.get(0));
                        }
                    }
                }
                mBjhListAdapter.notifyDataSetChanged();
            }
        }
    }

    private <T> void subList(List<T> list, int pos) {
        if (list == null || pos <= 0 || pos >= list.size()) {
            return;
        }
        for (int i = list.size() - 1; i >= pos; i--) {
            list.remove(i);
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus loadStatus, int code, String message) {
        // On a failed load the section's recommendation request still runs, so columns fall back
        // to type "1", topics to "2" and BJH to "4".
        switch (loadStatus) {
            case StatusLoadColumn:
            case StatusAllColumn:
                newsLogic.getRecommendList("1");
                break;
            case StatusSubscribedTopicList:
                newsLogic.getRecommendList("2");
                break;
            case StatusBjhSubscribeList:
                newsLogic.getRecommendList("4");
                break;
            default:
                break;
        }
    }

    @Override
    public <T> void onReporterLoadDataFinish(ReporterLogic.LoadStatus loadStatus, List<T> list, int code, String message, String result) {
        // Rebuilds the reporter list from the DAO, then asks for reporter recommendations of type
        // "3".
        if (loadStatus == ReporterLogic.LoadStatus.StatusLoadReporterList) {
            refreshReporterList();
            mReporterListAdapter.notifyDataSetChanged();
            newsLogic.getRecommendList("3");
        }
    }

    @Override
    public void onReporterLoadDataError(ReporterLogic.LoadStatus loadStatus, int code, String message) {
        // A failed reporter load still requests the type "3" recommendations.
        if (loadStatus == ReporterLogic.LoadStatus.StatusLoadReporterList) {
            newsLogic.getRecommendList("3");
        }
    }

    @Override
    public void onReporterObjectFinish(ReporterLogic.LoadStatus loadStatus, Object object, int code, String message, String result) {
        // Only code 0 with a non-null entity counts; the reply's person id is matched against each
        // listed reporter's uuid, and the first match is flipped and mirrored into the focus list.
        if (loadStatus == ReporterLogic.LoadStatus.StatusReporterSubscribeAdd) {
            if (code == 0 && object != null) {
                ReporterEntity entity = (ReporterEntity) object;
                for (ReporterEntity reporterEntity : mReporterList) {
                    if (entity.getPersonId().equals(reporterEntity.getUuid())) {
                        reporterEntity.setSubscribed(true);
                        CommonUtil.changeMyFocusList(aty, mUid, reporterEntity.getUuid(), 1, reporterEntity.getName(),
                                reporterEntity.getAvatarUrl(), true);
                        break;
                    }
                }
                mReporterListAdapter.notifyDataSetChanged();
            }
        } else if (loadStatus == ReporterLogic.LoadStatus.StatusReporterSubscribeDel) {
            // Same matching as the add branch, setting the reporter unsubscribed instead.
            if (code == 0 && object != null) {
                ReporterEntity entity = (ReporterEntity) object;
                for (ReporterEntity reporterEntity : mReporterList) {
                    if (entity.getPersonId().equals(reporterEntity.getUuid())) {
                        reporterEntity.setSubscribed(false);
                        CommonUtil.changeMyFocusList(aty, mUid, reporterEntity.getUuid(), 1, reporterEntity.getName(),
                                reporterEntity.getAvatarUrl(), false);
                        break;
                    }
                }
                mReporterListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * GRIDVIEW对应的ITEM点击监听接口
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        //如果点击的时候，之前动画还没结束，那么就让点击事件无效
        if (isMove) {
            return;
        }
        // Taps during a running animation were already ignored above; the grid's id decides the
        // move direction.
        switch (adapterView.getId()) {
            case R.id.userGridView:
                // Moving out of the subscribed grid is allowed only while editing in full mode;
                // other taps open or pick the column instead.
                if (isChannelEdit && mDragType == 0) {
                    //获取正在点击的item的view视图
                    final ImageView moveImageView = getView(view);
                    if (moveImageView != null) {
                        TextView newTextView = (TextView) view.findViewById(R.id.text_item);
                        final int[] startLocation = new int[2];
                        //获取item在屏幕上的位置
                        newTextView.getLocationInWindow(startLocation);
                        //把用户频道的集合中，点击的那个数据添加到“其他频道”集合中
                        final ColumnEntity2 channel = ((DragAdapter2) adapterView.getAdapter()).getItem(position);
                        // Stored so the channel unsubscribe reply can update this column in
                        // saveSubscribeStatus.
                        mCurrentColumn = channel;
                        // The target adapter is told setVisible(false) before the item is
                        // appended; onAnimationEnd sets it back to true once the snapshot lands.
                        otherAdapter.setVisible(false);
                        otherAdapter.addItem(channel);

                        // The 50 ms delay gives the grid time to lay out the appended item before
                        // its last visible child is measured as the end point; if anything in the
                        // block throws, the animation and setRemove are both skipped.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    int[] endLocation = new int[2];
                                    //获取终点的坐标
                                    otherGridView.getChildAt(otherGridView.getLastVisiblePosition()).getLocationInWindow(endLocation);
                                    MoveAnim(moveImageView, startLocation, endLocation, channel, userGridView);
                                    userAdapter.setRemove(position);
                                } catch (Exception localException) {

                                }
                            }
                        }, 50L);
                        // Sent immediately with subscription kind "1", independent of whether the
                        // animation runs.
                        newsLogic.unSubscribe(mUid, channel.getUuid(), "1");
                    }
                } else {
                    // In full mode a tap opens the column's topic list; in reorder mode it records
                    // the column and leaves, so onBackPressed broadcasts it.
                    if (mDragType == 0) {
                        Intent intent = new Intent(aty, TopicListActivity.class);
                        intent.putExtra("uuid", userChannelList.get(position).getUuid());
                        intent.putExtra("title", userChannelList.get(position).getName());
                        ActivityUtils.skipActivity(this, intent);
                    } else {
                        mCurrentColumn = ((DragAdapter2) adapterView.getAdapter()).getItem(position);
                        onBackPressed();
                    }
                }
                break;
            case R.id.otherGridView:
                // The mirror of the user-grid move: the column is appended to the subscribed grid
                // and a subscribe request of kind "1" is sent.
                final ImageView moveImageView = getView(view);
                if (moveImageView != null) {
                    TextView newTextView = (TextView) view.findViewById(R.id.text_item);
                    final int[] startLocation = new int[2];
                    newTextView.getLocationInWindow(startLocation);
                    final ColumnEntity2 channel = ((OtherAdapter2) adapterView.getAdapter()).getItem(position);
                    mCurrentColumn = channel;
                    userAdapter.setVisible(false);
                    //添加到最后一个
                    userAdapter.addItem(channel);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                int[] endLocation = new int[2];
                                userGridView.getChildAt(userGridView.getLastVisiblePosition()).getLocationInWindow(endLocation);

                                MoveAnim(moveImageView, startLocation, endLocation, channel, otherGridView);
                                otherAdapter.setRemove(position);
                            } catch (Exception localException) {
                            }
                        }
                    }, 50L);
                    newsLogic.subscribe(mUid, channel.getUuid(), "1");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 点击ITEM移动动画
     *
     * @param clickGridView 是当前点击的GRIDVIEW
     */
    private void MoveAnim(View moveView, int[] startLocation, int[] endLocation, final ColumnEntity2 channel,
                          final GridView clickGridView) {
        // Builds a snapshot layer over the window, slides the snapshot from the tapped item to the
        // target grid's last child in 300 ms, then removes the layer and finishes the move in the
        // adapters.
        int[] initLocation = new int[2];
        //获取传递过来的VIEW的坐标
        moveView.getLocationInWindow(initLocation);
        //得到要移动的VIEW,并放入对应的容器中
        final ViewGroup moveViewGroup = getMoveViewGroup();
        final View mMoveView = getMoveView(moveViewGroup, moveView, initLocation);
        //创建移动动画
        TranslateAnimation moveAnimation = new TranslateAnimation(startLocation[0], endLocation[0], startLocation[1],
                endLocation[1]);
        //动画时间
        moveAnimation.setDuration(300L);
        //动画配置
        AnimationSet moveAnimationSet = new AnimationSet(true);
        // The set does not keep its final transform, so the snapshot does not stay drawn at the
        // end point once the animation stops.
        moveAnimationSet.setFillAfter(false);
        //动画效果执行
        moveAnimationSet.addAnimation(moveAnimation);
        mMoveView.startAnimation(moveAnimationSet);
        // The listener is attached after startAnimation but still receives onAnimationStart,
        // because the animation begins on a later drawn frame.
        moveAnimationSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // From here until onAnimationEnd, onItemClick ignores taps.
                isMove = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The snapshot is removed, and its layer is taken off the window right after. The
                // grids then swap visibility and drop the moved item from whichever grid was clicked.
                moveViewGroup.removeView(mMoveView);
                // Removing the layer is posted so the decor view changes after this callback
                // returns rather than while the animation end is being dispatched.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        ((ViewGroup) getWindow().getDecorView()).removeView(moveViewGroup);
                    }
                });
                // instanceof 方法判断2边实例是不是一样，判断点击的是DragGrid还是OtherGridView
                if (clickGridView instanceof DragGridView2) {
                    otherAdapter.setVisible(true);
                    otherAdapter.notifyDataSetChanged();
                    userAdapter.remove();
                } else {
                    userAdapter.setVisible(true);
                    userAdapter.notifyDataSetChanged();
                    otherAdapter.remove();
                }
                // Cleared last, after both adapters are updated, so a new tap cannot start while
                // the lists are changing.
                isMove = false;
            }
        });
    }


    /**
     * 获取移动的VIEW，放入对应ViewGroup布局容器
     */
    private View getMoveView(ViewGroup viewGroup, View view, int[] initLocation) {
        // The snapshot is added to the full-size layer and placed by margins at initLocation, so
        // the translation runs relative to that spot.
        int x = initLocation[0];
        int y = initLocation[1];
        viewGroup.addView(view);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.leftMargin = x;
        mLayoutParams.topMargin = y;
        view.setLayoutParams(mLayoutParams);
        return view;
    }

    /**
     * 创建移动的ITEM对应的ViewGroup布局容器
     */
    private ViewGroup getMoveViewGroup() {
        //window中最顶层的view
        ViewGroup moveViewGroup = (ViewGroup) getWindow().getDecorView();
        // Each call adds a new full-size layer to the decor view; onAnimationEnd removes it again.
        LinearLayout moveLinearLayout = new LinearLayout(this);
        moveLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        moveViewGroup.addView(moveLinearLayout);
        return moveLinearLayout;
    }

    /**
     * 获取点击的Item的对应View
     */
    private ImageView getView(View view) {
        // The drawing cache is rebuilt and copied with createBitmap before caching is turned off,
        // since turning it off releases the cached bitmap; the copy lives on in an ImageView
        // detached from the grid.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        Bitmap cache = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(cache);
        return iv;
    }

    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object object, int code, String message, Map<String, Object> mRequestParams) {
        switch (status) {
            case StatusTopicDetail:
                // The title and id come from the request parameters, not the reply object; the
                // matching topic is renamed and cached as followed, and only the first match is
                // changed.
                String topicTitle = mRequestParams.get(Constant.KEY_TOPIC_TITLE).toString();
                String topicId = mRequestParams.get("topicId").toString();
                for (ChannelTopicDto.DataDTO dto : mTopicList) {
                    if (dto.getSubcribedId().equals(topicId)) {
                        dto.setName(topicTitle);
                        SubscribedTopicEntity entity = new SubscribedTopicEntity();
                        entity.setUuid(topicId);
                        entity.setName(topicTitle);
                        entity.setFollowed(1);
                        mNewsDao.saveSubscribedTopic(entity);
                        break;
                    }
                }
                mTopicTitleAdapter.notifyDataChanged();
                break;
            default:
                break;
        }
    }

    /**
     * A failed topic-detail request leaves the tag with whatever name it already had.
     */
    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int code, String message) {

    }
}
