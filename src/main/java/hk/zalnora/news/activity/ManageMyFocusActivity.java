/*
 * Builds a screen where the user picks which of their subscriptions are shown, in four sections:
 * bjh, reporters, topics and categories. On each resume getDataList rebuilds the four lists.
 * Stored focus entries come first, then subscriptions not yet stored are appended as hidden. Taps
 * toggle an entry's isShow flag: shown entries move to the front and hidden ones to the back, and
 * changeShowStatus caps the shown entries at mMaxShowNum. Every change is persisted through
 * CommonUtil.changeMyFocusList, keyed by mUid and a type code (0 bjh, 1 reporter, 2 topic, 3
 * category) that getDataList uses to split the stored list.
 */
package hk.zalnora.news.activity;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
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
import hk.zalnora.news.adapter.SubscribeListAdapter;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.dao.ReporterDao;
import hk.zalnora.news.entity.AllCategoryEntity;
import hk.zalnora.news.entity.BjhEntity;
import hk.zalnora.news.entity.MyFoucsNewsEntity;
import hk.zalnora.news.entity.ReporterEntity;
import hk.zalnora.news.entity.SubscribedTopicEntity;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SettingsState;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class ManageMyFocusActivity extends AppBaseActivity {

    @BindView(id = R.id.reporter_list)
    private RecyclerView reporter_list;
    @BindView(id = R.id.column_list)
    private RecyclerView column_list;
    @BindView(id = R.id.bjh_list)
    private RecyclerView bjh_list;
    @BindView(id = R.id.topic_list)
    private TagFlowLayout topic_list;
    @BindView(id = R.id.reporter_more, click = true)
    private TextView reporter_more;
    @BindView(id = R.id.column_more, click = true)
    private TextView column_more;
    @BindView(id = R.id.bjh_more, click = true)
    private TextView bjh_more;
    @BindView(id = R.id.topic_more, click = true)
    private TextView topic_more;
    @BindView(id = R.id.btn_return, click = true)
    private ImageView backBtn;
    @BindView(id = R.id.manage_my_focus_layout, click = true)
    private LinearLayout manage_my_focus_layout;

    /**
     * One list per section. getDataList and the click handlers change each list in place and then
     * notify the adapter that initData built with that same list.
     */
    private List<MyFoucsNewsEntity> mReporterList;
    private List<MyFoucsNewsEntity> mCategoryList;
    private List<MyFoucsNewsEntity> mTopicList;
    private List<MyFoucsNewsEntity> mBjhList;
    private SubscribeListAdapter mReporterListAdapter;
    private SubscribeListAdapter mCategoryListAdapter;
    private SubscribeListAdapter mBjhListAdapter;
    private TagAdapter mTopicTitleAdapter;
    /**
     * Owner key for every persisted focus change. It is set in initData, so it is null until then.
     */
    private String mUid;
    private ReporterDao mReporterDao;
    private NewsDao mNewsDao;
    /**
     * Caps the width of topic tag text. It stays 0 until initData computes it, and the tag views
     * are only built after that.
     */
    private int mTitleMaxWidth = 0;
    /**
     * The most entries a section may have shown at once. The default is 5, and initData replaces
     * it with the stored setting.
     */
    private int mMaxShowNum = 5;

    @Override
    protected void setContent() {
        setContentView(R.layout.manage_my_focus_layout);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.channel_background_color));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void initWidget() {
        // getDataList reads through both DAOs, so they must exist before the first onResume
        // reload.
        mNewsDao = new NewsDao(this);
        mReporterDao = new ReporterDao(this);
    }

    @Override
    protected void initData() {
        // Logged-in users are keyed by account uuid and others by device id, so each identity
        // keeps its own focus choices.
        if (UserLogic.isLogin(aty)) {
            mUid = UserLogic.getLoginUserInfo(aty).getUuid();
        }else {
            mUid = CommonUtil.getMachineId(aty);
        }
        // Falls back to 5 when the setting is absent.
        mMaxShowNum = SettingsState.getIntValueByKeyDefault(aty, "myFocusShowNum",5);
        mReporterList = new ArrayList<>();
        mCategoryList = new ArrayList<>();
        mTopicList = new ArrayList<>();
        mBjhList = new ArrayList<>();
        mReporterListAdapter = new SubscribeListAdapter(ManageMyFocusActivity.this, mReporterList);
        mCategoryListAdapter = new SubscribeListAdapter(ManageMyFocusActivity.this, mCategoryList);
        mBjhListAdapter = new SubscribeListAdapter(ManageMyFocusActivity.this, mBjhList);
        // All three lists scroll sideways. Topics use a wrapping TagFlowLayout instead.
        reporter_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        column_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bjh_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        reporter_list.setAdapter(mReporterListAdapter);
        mReporterListAdapter.setListener(new SubscribeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, int position) {
                if (id == R.id.subscribe_tv) {
                    MyFoucsNewsEntity temp = mReporterList.get(position);
                    // A tap on a shown entry hides it and sends it to the end. A tap on a hidden
                    // entry shows it at index 0 and then trims the surplus. Example with a limit
                    // of 5: A–E shown and F hidden, tap F, the list becomes F,A,B,C,D,E, and
                    // changeShowStatus clears E in place.
                    if (temp.getIsShow() == 1) {
                        temp.setIsShow(0);
                        mReporterList.remove(temp);
                        mReporterList.add(temp);
                    } else {
                        temp.setIsShow(1);
                        mReporterList.remove(temp);
                        mReporterList.add(0, temp);
                        changeShowStatus(mReporterList);
                    }
                    mReporterListAdapter.notifyDataSetChanged();
                    // Reads getIsShow() after changeShowStatus, so the stored state matches the
                    // entry's final flag. Type 1 must match the reporter branch in getDataList.
                    // Entries that changeShowStatus cleared are persisted there.
                    CommonUtil.changeMyFocusList(aty, mUid, temp.getSubscribeId(), 1, temp.getTitle(), temp.getIconUrl(), temp.getIsShow() == 1);
                }
            }
        });
        column_list.setAdapter(mCategoryListAdapter);
        mCategoryListAdapter.setListener(new SubscribeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, int position) {
                if (id == R.id.subscribe_tv) {
                    MyFoucsNewsEntity temp = mCategoryList.get(position);
                    if (temp.getIsShow() == 1) {
                        temp.setIsShow(0);
                        mCategoryList.remove(temp);
                        mCategoryList.add(temp);
                    } else {
                        temp.setIsShow(1);
                        mCategoryList.remove(temp);
                        mCategoryList.add(0, temp);
                        changeShowStatus(mCategoryList);
                    }
                    mCategoryListAdapter.notifyDataSetChanged();
                    // Type 3 must match the category branch in getDataList.
                    CommonUtil.changeMyFocusList(aty, mUid, temp.getSubscribeId(), 3, temp.getTitle(), temp.getIconUrl(), temp.getIsShow() == 1);
                }
            }
        });
        bjh_list.setAdapter(mBjhListAdapter);
        mBjhListAdapter.setListener(new SubscribeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, int position) {
                if (id == R.id.subscribe_tv) {
                    MyFoucsNewsEntity temp = mBjhList.get(position);
                    if (temp.getIsShow() == 1) {
                        temp.setIsShow(0);
                        mBjhList.remove(temp);
                        mBjhList.add(temp);
                    } else {
                        temp.setIsShow(1);
                        mBjhList.remove(temp);
                        mBjhList.add(0, temp);
                        changeShowStatus(mBjhList);
                    }
                    mBjhListAdapter.notifyDataSetChanged();
                    // Type 0 must match the bjh branch in getDataList.
                    CommonUtil.changeMyFocusList(aty, mUid, temp.getSubscribeId(), 0, temp.getTitle(), temp.getIconUrl(), temp.getIsShow() == 1);
                }
            }
        });
        // Half of the screen width after 50dp of margins. Example: a 1080px screen with Dp2Px
        // returning 150 gives (1080−150)/2 = 465px per tag, so at most two tags fit per row.
        mTitleMaxWidth = (CommonUtil.getScreenWidth(aty) - CommonUtil.Dp2Px(aty, 50))/2;
        mTopicTitleAdapter = new TagAdapter<MyFoucsNewsEntity>(mTopicList) {
            @Override
            public View getView(FlowLayout parent, int position, MyFoucsNewsEntity bean) {
                // No parent is passed, so the layout's own root layout params are not applied.
                // TagFlowLayout wraps the returned view itself.
                final View view = LayoutInflater.from(ManageMyFocusActivity.this).inflate(R.layout.channel_topic_item, null);
                TextView textView = (TextView) view.findViewById(R.id.text_item);
                textView.setMaxWidth(mTitleMaxWidth);
                // Both branches set the same title, 15dp icon and 5dp padding. Only the icon and
                // text colour show whether the topic is shown (black) or hidden (light gray).
                if (bean.getIsShow() == 1) {
                    textView.setText(bean.getTitle());
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_topic_subscribed);
                    drawable.setBounds(0, 0, CommonUtil.Dp2Px(ManageMyFocusActivity.this, 15), CommonUtil.Dp2Px(ManageMyFocusActivity.this, 15));//设置边界
                    textView.setCompoundDrawables(drawable, null,null, null);//画在左边
                    textView.setCompoundDrawablePadding(CommonUtil.Dp2Px(ManageMyFocusActivity.this,5));
                    textView.setTextColor(getResources().getColor(R.color.black));
                } else {
                    textView.setText(bean.getTitle());
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_topic_unsubscribed);
                    drawable.setBounds(0, 0, CommonUtil.Dp2Px(ManageMyFocusActivity.this, 15), CommonUtil.Dp2Px(ManageMyFocusActivity.this, 15));//设置边界
                    textView.setCompoundDrawables(drawable, null,null, null);//画在左边
                    textView.setCompoundDrawablePadding(CommonUtil.Dp2Px(ManageMyFocusActivity.this,5));
                    textView.setTextColor(getResources().getColor(R.color.light_gray));
                }
                return view;
            }
        };
        topic_list.setAdapter(mTopicTitleAdapter);
        topic_list.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same toggle and trim rule as the three RecyclerView sections, applied to topics.
                MyFoucsNewsEntity temp = mTopicList.get(position);
                if (temp.getIsShow() == 1) {
                    temp.setIsShow(0);
                    mTopicList.remove(temp);
                    mTopicList.add(temp);
                }else {
                    temp.setIsShow(1);
                    mTopicList.remove(temp);
                    mTopicList.add(0,temp);
                    changeShowStatus(mTopicList);
                }
                // TagAdapter uses notifyDataChanged, not the RecyclerView method, to redraw the
                // tags.
                mTopicTitleAdapter.notifyDataChanged();
                // Type 2 must match the topic branch in getDataList.
                CommonUtil.changeMyFocusList(aty, mUid, temp.getSubscribeId(), 2, temp.getTitle(), temp.getIconUrl(), temp.getIsShow() == 1);
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lists are rebuilt on every resume, so subscriptions changed elsewhere while this
        // screen was hidden appear when it returns. It relies on initData having created the
        // lists, adapters and DAOs.
        getDataList();
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // The *_more TextViews are bound as clickable but have no case here. Their clicks only
        // reach super.widgetClick.
        switch (v.getId()) {
            case R.id.btn_return:
                onBackPressed();
                break;
            case R.id.manage_my_focus_layout:
                ActivityUtils.skipActivity(aty, ManageSubscribeActivity.class);
                break;
        }
    }

    /**
     * Rebuilds all four sections from storage. Each section is cleared, refilled with its stored
     * focus entries, then extended with current subscriptions that have no stored entry, and
     * finally its adapter is notified. Stored entries keep their place ahead of new ones whether
     * or not they still appear among the subscriptions.
     */
    private void getDataList() {
        mBjhList.clear();
        mReporterList.clear();
        mTopicList.clear();
        mCategoryList.clear();
        // One query returns stored entries of every type. They are split by type code, and entries
        // with any other code are dropped.
        List<MyFoucsNewsEntity> mMyFocusList = mNewsDao.getMyFocusList();
        List<MyFoucsNewsEntity> bjhFocusList = new ArrayList<>();
        List<MyFoucsNewsEntity> reporterFocusList = new ArrayList<>();
        List<MyFoucsNewsEntity> topicFocusList = new ArrayList<>();
        List<MyFoucsNewsEntity> categoryFocusList = new ArrayList<>();
        // A null or empty result leaves all four stored lists empty, so every section is made only
        // of subscriptions.
        if (mMyFocusList != null && mMyFocusList.size() > 0) {
            for (MyFoucsNewsEntity entity : mMyFocusList) {
                if (entity.getType() == 0) {
                    bjhFocusList.add(entity);
                } else if (entity.getType() == 1) {
                    reporterFocusList.add(entity);
                } else if (entity.getType() == 2) {
                    topicFocusList.add(entity);
                } else if (entity.getType() == 3) {
                    categoryFocusList.add(entity);
                }
            }
        }
        // Stored entries are added first, keeping the query's order and their saved isShow flags.
        mBjhList.addAll(bjhFocusList);
        mReporterList.addAll(reporterFocusList);
        mTopicList.addAll(topicFocusList);
        mCategoryList.addAll(categoryFocusList);
        List<BjhEntity> mSubscribedBjh = mNewsDao.getAllSubscribedBjh();
        if (mSubscribedBjh != null && mSubscribedBjh.size()>0) {
            for (BjhEntity entity : mSubscribedBjh) {
                boolean isExist = false;
                for (MyFoucsNewsEntity entity_foucs : bjhFocusList) {
                    // A duplicate is found only by uuid against stored entries of the same type.
                    // Example: a subscribed bjh whose uuid is already stored as type 0 is skipped,
                    // so it is not listed twice.
                    if (entity.getUuid().equals(entity_foucs.getSubscribeId())) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    MyFoucsNewsEntity myEntity = new MyFoucsNewsEntity();
                    myEntity.setSubscribeId(entity.getUuid());
                    myEntity.setType(0);
                    myEntity.setTitle(entity.getName());
                    myEntity.setIconUrl(entity.getAvatarUrl());
                    // New subscriptions start hidden and are not persisted until the user taps
                    // them.
                    myEntity.setIsShow(0);
                    mBjhList.add(myEntity);
                }
            }
        }
        // Notifies whether or not there are subscriptions, since the list was cleared and
        // refilled above.
        mBjhListAdapter.notifyDataSetChanged();
        List<ReporterEntity> subscribedReporterList = mReporterDao.getSubscribedReporterList();
        if (subscribedReporterList != null && subscribedReporterList.size()>0) {
            for (ReporterEntity entity : subscribedReporterList) {
                boolean isExist = false;
                for (MyFoucsNewsEntity entity_foucs : reporterFocusList) {
                    if (entity.getUuid().equals(entity_foucs.getSubscribeId())) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    MyFoucsNewsEntity myEntity = new MyFoucsNewsEntity();
                    myEntity.setSubscribeId(entity.getUuid());
                    myEntity.setType(1);
                    myEntity.setTitle(entity.getName());
                    myEntity.setIconUrl(entity.getAvatarUrl());
                    myEntity.setIsShow(0);
                    mReporterList.add(myEntity);
                }
            }
        }
        mReporterListAdapter.notifyDataSetChanged();
        // Topics carry no icon, so their entries leave iconUrl unset.
        List<SubscribedTopicEntity> mTopicArray = mNewsDao.getAllSubscribedTopic();
        if (mTopicArray != null && mTopicArray.size()>0) {
            for (SubscribedTopicEntity entity : mTopicArray) {
                boolean isExist = false;
                for (MyFoucsNewsEntity entity_foucs : topicFocusList) {
                    if (entity.getUuid().equals(entity_foucs.getSubscribeId())) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    MyFoucsNewsEntity myEntity = new MyFoucsNewsEntity();
                    myEntity.setSubscribeId(entity.getUuid());
                    myEntity.setType(2);
                    myEntity.setTitle(entity.getName());
                    myEntity.setIsShow(0);
                    mTopicList.add(myEntity);
                }
            }
        }
        mTopicTitleAdapter.notifyDataChanged();
        // The category query is given a fixed id string rather than a user value.
        List<AllCategoryEntity> mCategoryArray = mNewsDao.getAllSubscribedCategory("6a06cd19e4b05731cf1d1b70");
        if (mCategoryArray != null && mCategoryArray.size() > 0) {
            for (AllCategoryEntity entity : mCategoryArray) {
                boolean isExist = false;
                for (MyFoucsNewsEntity entity_foucs : categoryFocusList) {
                    if (entity.getUuid().equals(entity_foucs.getSubscribeId())) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    MyFoucsNewsEntity myEntity = new MyFoucsNewsEntity();
                    myEntity.setSubscribeId(entity.getUuid());
                    myEntity.setType(3);
                    myEntity.setTitle(entity.getCategory());
                    myEntity.setIconUrl(entity.getCategoryThumbnail1());
                    myEntity.setIsShow(0);
                    mCategoryList.add(myEntity);
                }
            }
        }
        mCategoryListAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps at most mMaxShowNum shown entries at the front of the list. It clears and stores the
     * flag on surplus entries and does not move them. The caller still has to notify the adapter. With a
     * limit of 5 and six shown entries at the front, the sixth stays where it is with isShow set
     * to 0.
     */
    private void changeShowStatus(List<MyFoucsNewsEntity> list) {
        // Counts the shown entries from the front. Only entries past mMaxShowNum are changed.
        int index = 0;
        for (MyFoucsNewsEntity entity : list) {
            // The scan stops at the first hidden entry, relying on shown entries being grouped at
            // the front by the toggle handlers. Shown entries after a hidden one are neither
            // counted nor trimmed.
            if (entity.getIsShow() != 1) return;
            index++;
            if (index > mMaxShowNum) {
                entity.setIsShow(0);
                // Passes the entry's own type, so one helper serves all four sections.
                CommonUtil.changeMyFocusList(aty, mUid, entity.getSubscribeId(), entity.getType(), entity.getTitle(), entity.getIconUrl(), false);
            }
        }
    }

}
