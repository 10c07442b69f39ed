/*
 * Shows the signed-in user's subscribed news as a paged list, with pull-to-refresh, load-more and
 * inline video rows. The first load is lazy: initWidget and setUserVisibleHint each trigger
 * setNewsList only when the fragment is visible, has a host activity and has a non-empty user id,
 * and mHasLoadedOnce makes that happen once. Requests go out through NewsLogic, and the results
 * come back asynchronously to onLoadDataFinish or onLoadDataError. In those callbacks, mIsRefresh
 * decides whether the page replaces or extends mNewsList, and mPageNum tracks which page to ask
 * for next. A "refreshData" broadcast re-reads the login state, then either reloads or shows the
 * login prompt, while the scroll, pause and stop hooks release or pause the row video whose index
 * the adapter reports through getPos.
 */
package hk.zalnora.news.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.activity.NewsDetailH5Activity;
import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.adapter.CommonListAdapter;
import hk.zalnora.news.adapter.HotNewsPagerAdapter;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.AllCategoryEntity;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.view.ViewPagerRolling;
import hk.zalnora.news.wenzheng.QuestionOneActivity;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.HorizontalListView;
import org.kymjs.aframe.ui.widget.KJListView;
import org.kymjs.aframe.ui.widget.KJListViewFooter;
import org.kymjs.aframe.ui.widget.KJListViewHeader;

/**
 * Implements ViewFactory for makeView, NewsLogicHandler to receive load results, and GetPosHandler
 * so the list adapter can report which data row holds the active video.
 */
public class MySubscribePagerFragment extends BaseFragment implements ViewSwitcher.ViewFactory, NewsLogic.NewsLogicHandler, CommonListAdapter.GetPosHandler {
    private static String TAG = NewsFragment.class.getName();
    /**
     * Fields bound with click = true get their clicks delivered to widgetClick, which handles
     * load_fail and subscribe_login; question_image and click_refresh_txt get their own listeners
     * in initWidget.
     */
    @BindView(click = true, id = R.id.adLayout)
    private LinearLayout adLayout;
    @BindView(click = true, id = R.id.question_image)
    private ImageView question_image;
    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFail;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    private View viewHeader, viewHeaderStudy;
    private TabActivity aty;
    private String mUid;
    @BindView(id = R.id.news_listview)
    private KJListView mNewsListView;
    private NewsDao mNewsDao;
    private NewsLogic mLogic;
    private HotNewsPagerAdapter hotNewsPagerAdapter;
    private ViewPagerRolling mImageSwitcher;
    private TextView hotNewsTittle;
    private RelativeLayout hotNewsBg;
    private RelativeLayout studyLayout;
    private RelativeLayout subcolunm_divide_line_bottom;
    private ImageView hotNewsImage, playImage;
    private LinearLayout linearLayout;
    private ImageView[] tips;
    private HorizontalListView mHorizontalListView;
    private CommonListAdapter listAdapter;
    private ColumnEntity2 mCurrentColumn;
    @BindView(id = R.id.subscribe_Layout)
    private RelativeLayout subscribe_Layout;
    @BindView(id = R.id.new_news_tip_layout)
    private RelativeLayout new_news_tip_layout;
    @BindView(click = true, id = R.id.subscribe_login)
    private TextView subscribe_login;
    @BindView(id = R.id.subscribe_text)
    private TextView subscribe_text;
    @BindView(click = true, id = R.id.click_refresh_txt)
    private TextView click_refresh_txt;
    private String mCurrentRecord = "";
    /**
     * Zero-based page index sent with every request; reset to 0 on refresh or retry, raised by
     * load-more, and stepped back when a load-more fails.
     */
    private int mPageNum = 0;
    private List<NewsEntity> mNewsList = null;
    private List<NewsEntity> mTopNewsList = new ArrayList<NewsEntity>();
    private List<NewsEntity> mHotNewsList;
    private List<NewsEntity> mSubColumnNewsList = new ArrayList<>();
    private boolean viewHeaderStudyFlag = false;
    /**
     * Virtual pager position of the rolling header, -1 until getHeaderView sets it to mStartIndex;
     * tap handling maps it back to a hot-news index.
     */
    private int currentPosition = -1;
    private Runnable mRunnable;
    private static final int NOTICE_SHOW_TIME = 3 * 1000;
    private GestureDetector mAdDetector = null;
    /**
     * Set after the first lazy-load attempt, even if nothing was loaded because the user was
     * logged out, so becoming visible again does not retry; the login broadcast covers that case.
     */
    private boolean mHasLoadedOnce = false;
    private boolean isVisibleToUser = false;
    /**
     * Virtual pager position that stands for hot-news index 0, so the header can be swiped both
     * ways; with 3 items, position 500 maps to 0, 502 to 2 and 503 back to 0.
     */
    private int mStartIndex = 500;
    private String excludeStoryIds = "";
    private boolean freshSign = false;
    private int mStartIndexParam = 500;
    private RefreshDataReceiver mReceiver;
    /**
     * Static, so it can be set without a reference to this fragment; onResume consumes it by
     * hiding the prompt, clearing it and starting a pull refresh.
     */
    public static boolean refreshDataFlag = false;
    private long mDoubleClickTime = 0;
    /**
     * Data index (not list position) of the row with the active video, as reported by the adapter
     * through getPos.
     */
    private int mVideoPos = 0;
    private boolean mIsPause = false;
    private ImageView mBusyIndicator = null;
    /**
     * True while the pending request is a first-page load whose result must replace the list;
     * false for load-more, whose result is appended.
     */
    private boolean mIsRefresh = true;
    private int mOldX = -1;
    private int mX = -1;
    private int mDis = 0;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return inflater.inflate(R.layout.news_page_layout, null);
    }

    /**
     * The column goes into the arguments under "column", so it survives fragment recreation;
     * initWidget, setUserVisibleHint and the refresh receiver all read it back from there.
     */
    public static MySubscribePagerFragment newInstance(ColumnEntity2 column) {
        MySubscribePagerFragment fragment = new MySubscribePagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("column", column);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // The host must be a TabActivity, or this cast throws.
        aty = (TabActivity) getActivity();
        mAdDetector = new GestureDetector(aty, new AdGestureListener());
        mLogic = new NewsLogic(aty);
        mLogic.setmLogicHandler(this);
        mNewsDao = new NewsDao(aty);
        // A logged-out user gets an empty mUid, which blocks the lazy load below, and sees the
        // login prompt instead of the list.
        if (UserLogic.isLogin(aty)) {
            User u = UserLogic.getLoginUserInfo(aty);
            mUid = u.getUuid();
        } else {
            mUid = "";
            subscribe_Layout.setVisibility(View.VISIBLE);
            subscribe_login.setVisibility(View.VISIBLE);
            subscribe_text.setText(aty.getResources().getString(R.string.subscribe_not_login_text));
        }
        /********** 注册广播接收登录登出广播，刷新我的订阅中数据 **********/
        mReceiver = new RefreshDataReceiver();
        // This receiver is unregistered in onDestroy; the two calls must stay paired.
        IntentFilter filter = new IntentFilter();
        filter.addAction("refreshData");
        aty.registerReceiver(mReceiver, filter);
        // The adapter keeps this same list instance, so later clear and addAll calls on mNewsList
        // followed by a notify update the rows; assigning a new list to the field would detach it
        // from the adapter.
        mNewsList = new ArrayList<NewsEntity>();
        listAdapter = new CommonListAdapter(aty, mNewsList);
        listAdapter.setGetPosHandler(this);
        mNewsListView.setKJListViewListener(new NewsLoadDataListener());
        mNewsListView.setPullRefreshEnable(true);
        mNewsListView.setPullLoadEnable(true);
        mNewsListView.setOnItemClickListener(new DetailListItemClickListener());
        mNewsListView.setAdapter(listAdapter);

        // setUserVisibleHint can run before initWidget while aty is still null, so the visibility
        // it recorded is checked here to start the first load.
        if (isVisibleToUser) {
            ColumnEntity2 column = (ColumnEntity2) getArguments().getSerializable("column");
            if (column != null && !TextUtils.isEmpty(mUid)) {
                setNewsList(column);
            }
            mHasLoadedOnce = true;
        }
        // Opens the questionnaire for a logged-in user and sends everyone else to the login
        // screen.
        question_image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (UserLogic.isLogin(getActivity())) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), QuestionOneActivity.class
                    );
                    startActivity(intent);
                } else {
                    ActivityUtils.skipActivity(getActivity(), MyLoginActivity.class);
                }
            }
        });
        click_refresh_txt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Jumping to the top first makes the pull-refresh header visible for the refresh
                // that follows.
                mNewsListView.setSelection(0);
                mNewsListView.startPullRefresh();
            }
        });
        /**加载视频控制器***/
        mNewsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int rpos, int vcount, int tcount) {
                // rpos counts the list's leading row, so subtracting getInitListViewPos gives the
                // data index of the first visible row; if the video row falls outside the visible
                // data range, every video is released, unless the page is paused or
                // JCVideoPlayerManager reports a second-floor player. Example: rpos 6 and vcount 4
                // give the range 5 to 8, so a video at index 2 is released.
                int visibleNum = rpos - getInitListViewPos();
                if (mVideoPos < visibleNum || mVideoPos >= visibleNum + vcount) {
                    if (vcount > 0 && !mIsPause) {
                        if (JCVideoPlayerManager.getSecondFloor() == null) {
                            JCVideoPlayer.releaseAllVideos();
                        }
                    }
                }
            }

            // Estimates the scroll offset on the assumption that every row is as tall as the first
            // visible one; for example, first visible position 3, row height 200 and top -50 give
            // 650.
            public int getScrollY() {
                View c = mNewsListView.getChildAt(0);
                if (c == null) {
                    return 0;
                }
                int firstVisiblePosition = mNewsListView.getFirstVisiblePosition();
                int top = c.getTop();
                return -top + firstVisiblePosition * c.getHeight();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        // aty being non-null means initWidget has already run, so the views and mUid exist and the
        // load can start here rather than there.
        if (isVisibleToUser && aty != null && isVisibleToUser && !mHasLoadedOnce) {
            ColumnEntity2 column = (ColumnEntity2) getArguments().getSerializable("column");
            if (column != null && !TextUtils.isEmpty(mUid)) {
                setNewsList(column);
            }
            mHasLoadedOnce = true;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Builds the rolling hot-news header and the study entry row; the pager's height is 5/9 of the
     * screen width, for example 600 px on a 1080 px screen.
     */
    private void initHeaderView() {
        viewHeader = LayoutInflater.from(aty).inflate(R.layout.news_image_switcher, null);
        mImageSwitcher = (ViewPagerRolling) viewHeader.findViewById(R.id.news_image_switcher);
        mHotNewsList = new ArrayList<NewsEntity>();
        int sw = CommonUtil.getScreenWidth(aty);
        int viewHeight = sw * 5 / 9;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, viewHeight);
        mImageSwitcher.setLayoutParams(params);
        // The pager adapter shares mHotNewsList, so clearing or filling that list changes what the
        // pager shows once it is notified.
        hotNewsPagerAdapter = new HotNewsPagerAdapter(aty, mHotNewsList, getChildFragmentManager());

        mImageSwitcher.setAdapter(hotNewsPagerAdapter);
        // 设置监听器
        mImageSwitcher.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Guards the modulo arithmetic below against division by zero when no hot news is
                // loaded.
                if (mHotNewsList.size() == 0) {
                    return;
                }
                currentPosition = position;
                int tempSize = 0;
                // Maps the virtual position to a list index. Above the start it is the plain
                // remainder. Below the start the remainder is counted back from the end: with 3
                // items, position 498 leaves remainder 2 and maps to 1, while 497 leaves remainder
                // 0 and maps to 0.
                if (position >= mStartIndex) {
                    tempSize = (position - mStartIndex) % mHotNewsList.size();
                } else if ((mStartIndex - position) % mHotNewsList.size() == 0) {
                    tempSize = 0;
                } else {
                    tempSize = mHotNewsList.size() - (mStartIndex - position) % mHotNewsList.size();
                }
                NewsEntity newsEntity = mHotNewsList.get(tempSize);
                hotNewsTittle.setText(newsEntity.getTitle());
                if (newsEntity.getContentType() == 3 || newsEntity.getContentType() == 10 || newsEntity.getContentType() == 9) {//视频/母视频
                    playImage.setVisibility(View.VISIBLE);
                } else if (newsEntity.getContentType() == 11) {
                    if (newsEntity.getMapProperties() != null && "1".equals(newsEntity.getMapProperties().get("dtlive_mode"))) {
                        playImage.setVisibility(View.GONE);
                    } else {
                        playImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    playImage.setVisibility(View.GONE);
                }
                // An empty title drops the caption background so no empty strip is drawn.
                if (TextUtils.isEmpty(newsEntity.getTitle())) {
                    hotNewsBg.setBackground(null);
                } else {
                    hotNewsBg.setBackgroundResource(R.drawable.touming);
                }
                setImageBackground(tempSize);
            }
        });
        /**屏蔽焦点***/
        mImageSwitcher.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 当点击Gallery上的内容时，手指没有移动，这是我们上下滑动屏幕，则列表视图不执行手势操作
                mNewsListView.getParent().requestDisallowInterceptTouchEvent(true);
                // 返回手势检测器的处理结果
                return mAdDetector.onTouchEvent(event);
            }
        });
        hotNewsTittle = (TextView) viewHeader.findViewById(R.id.hot_news_tittle);
        hotNewsBg = (RelativeLayout) viewHeader.findViewById(R.id.hot_news_bg);
        hotNewsImage = (ImageView) viewHeader.findViewById(R.id.hot_news_image);
        playImage = (ImageView) viewHeader.findViewById(R.id.play_image);
        // 设置轮显点
        linearLayout = (LinearLayout) viewHeader.findViewById(R.id.view_group);
        // Keeps the dot row from collapsing to zero height when there are no dots.
        linearLayout.setMinimumHeight(20);

        viewHeaderStudy = LayoutInflater.from(aty).inflate(R.layout.service_list_item_study, null);
        studyLayout = (RelativeLayout) viewHeaderStudy.findViewById(R.id.service_item_layout);
        subcolunm_divide_line_bottom = (RelativeLayout) viewHeaderStudy.findViewById(R.id.subcolunm_divide_line_bottom);
        // Opens the H5 detail screen for a fixed story URL, passing it in a bare NewsEntity under
        // the key "ServiceEntity".
        studyLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                NewsEntity mEntity = new NewsEntity();
                mEntity.setStoryUrl("http://jhsjk.people.cn");
                Intent intent = new Intent(aty, NewsDetailH5Activity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity", mEntity);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Clears the hot list before calling getHeaderView, so the dots are rebuilt for zero items and
     * the caption is blanked, then empties the main list and invalidates the adapter.
     */
    private void beforeHandNewsList() {
        mHotNewsList.clear();
        getHeaderView();
        mNewsList.clear();
        listAdapter.notifyDataSetInvalidated();
    }

    /**
     * Stores the column, which onRefresh, onLoadMore and the retry button check before they
     * request anything, then starts a first-page load in replace mode behind the loading
     * animation.
     */
    private void setNewsList(ColumnEntity2 column) {
        showLoadingLayout();
        mCurrentColumn = column;
        if (column != null) {
            mIsRefresh = true;
            mCurrentRecord = "";
            mPageNum = 0;
            getMySubscribedNewsList();
        }
    }

    private void getMySubscribedNewsList() {
        String uid = "6a06cd19e4b05731cf1d1b70";
        // Builds the category list from subscriptions stored on the device, with a comma after
        // each id, so two subscriptions give "a,b," and none give an empty string.
        List<AllCategoryEntity> mList = mNewsDao.getAllSubscribedCategory(uid);
        String cids = "";
        if (mList != null && mList.size() > 0) {
            for (AllCategoryEntity mEntity : mList) {
                cids += mEntity.getUuid() + ",";
            }
        }
        // Asks for page mPageNum with 10 items per page; the answer arrives later in
        // onLoadDataFinish or onLoadDataError.
        mLogic.postMySubscribeNewsList(mPageNum, 10, "", cids, "", "", "");
    }

    @SuppressWarnings("deprecation")
    private View getHeaderView() {
        if (mHotNewsList.size() > 0) {
            NewsEntity newsEntity = mHotNewsList.get(0);
            hotNewsTittle.setText(newsEntity.getTitle());
            if (newsEntity.getContentType() == 3 || newsEntity.getContentType() == 10 || newsEntity.getContentType() == 9) {//视频/母视频
                playImage.setVisibility(View.VISIBLE);
            } else if (newsEntity.getContentType() == 11) {
                if (newsEntity.getMapProperties() != null && "1".equals(newsEntity.getMapProperties().get("dtlive_mode"))) {
                    playImage.setVisibility(View.GONE);
                } else {
                    playImage.setVisibility(View.VISIBLE);
                }
            } else {
                playImage.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(newsEntity.getTitle())) {
                hotNewsBg.setBackground(null);
            } else {
                hotNewsBg.setBackgroundResource(R.drawable.touming);
            }
        } else {
            hotNewsTittle.setText("");
            playImage.setVisibility(View.GONE);
        }
        // tips is sized to the current list, so setImageBackground must not be called with a
        // larger list until this runs again.
        tips = new ImageView[mHotNewsList.size()];
        linearLayout.removeAllViews();
        for (int i = 0; i < mHotNewsList.size(); i++) {
            ImageView mImageView = new ImageView(aty);
            tips[i] = mImageView;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(CommonUtil.Dp2Px(aty, 6), CommonUtil.Dp2Px(aty, 6)));
            lp.leftMargin = CommonUtil.Dp2Px(aty, 6);
            mImageView.setBackgroundResource(R.drawable.page_indicator_unfocused);
            linearLayout.addView(mImageView, lp);
        }
        // Resetting to mStartIndex keeps the virtual position and index 0 in step with the first
        // dot being focused.
        currentPosition = mStartIndex;
        setImageBackground(0);
        mImageSwitcher.setCurrentItem(currentPosition, true);
        return viewHeader;
    }

    @Override
    public void getPos(int pos) {
        mVideoPos = pos;
    }

    /**
     * 设置选中的tip的背景
     *
     * @param selectItems
     */
    private void setImageBackground(int selectItems) {
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                tips[i].setBackgroundResource(R.drawable.page_indicator_focused);
            } else {
                tips[i].setBackgroundResource(R.drawable.page_indicator_unfocused);
            }
        }
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int pageflag, String message, String total) {
        switch (status) {
            case StatusLoadMySubscribeList:
            case StatusSearchNews:
                // The loading and failure views are hidden only on the first result after they
                // were shown; later pages skip this.
                if (loadingLayout.getVisibility() != View.GONE) {
                    hideLoadingLayout();
                    loadFail.setVisibility(View.GONE);
                }
                if (mIsRefresh) {
                    mNewsList.clear();
                }
                List<NewsEntity> mList = new ArrayList<NewsEntity>();
                if (data == null) {
                    mList = new ArrayList<NewsEntity>();
                } else {
                    mList = (List<NewsEntity>) data;
                }
                /****修改视频类条目的缩略图样式***/
                for (NewsEntity item : mList) {
                    // Video-like items (types 3, 10, 9 and 11) have thumbnail style 1 rewritten to
                    // 9, and styles 2 and 3 rewritten to 0, before the adapter draws them.
                    if (item.getContentType() == 3 || item.getContentType() == 10 || item.getContentType() == 9 || item.getContentType() == 11) {
                        if (item.getThumbnailStyle() == 1) {
                            item.setThumbnailStyle(9);
                        } else if (item.getThumbnailStyle() == 2 || item.getThumbnailStyle() == 3) {
                            item.setThumbnailStyle(0);
                        }
                    }
                }
                mNewsList.addAll(mList);
                question_image.setVisibility(View.GONE);
                listAdapter.notifyDataSetChanged();
                // Any non-empty page keeps load-more enabled, even one shorter than 10 items, so
                // the end of the list is only detected by a later empty page.
                if (mList.size() == 0) {
                    mNewsListView.setPullLoadEnable(false);
                } else {
                    mNewsListView.setPullLoadEnable(true);
                }
                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();
                // The empty prompt is hidden again by onResume and by the login broadcast, not
                // here.
                if (mNewsList.size() == 0) {
                    subscribe_Layout.setVisibility(View.VISIBLE);
                    subscribe_login.setVisibility(View.GONE);
                    subscribe_text.setText(aty.getResources().getString(R.string.subscribe_none_text));
                }
                // A non-zero pageflag makes the server's message visible as a toast.
                if (pageflag != 0) {
                    Toast.makeText(aty, message, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int errorCode, String strMsg) {
        switch (status) {
            case StatusLoadMySubscribeList:
            case StatusSearchNews:
                if (mIsRefresh) {
                    hideLoadingLayout();
                    loadFail.setVisibility(View.VISIBLE);
                } else if (mPageNum > 0) {
                    mPageNum -= 1;
                }
                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();
                Toast.makeText(aty, strMsg, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            // The failure view only appears after a refresh error, so mIsRefresh is still true and
            // the retried first page replaces the list.
            case R.id.load_fail:
                showLoadingLayout();
                loadFail.setVisibility(View.GONE);
                if (mCurrentColumn != null) {
                    mCurrentRecord = "";
                    mPageNum = 0;
                    getMySubscribedNewsList();
                }
                break;
            case R.id.subscribe_login:
                ActivityUtils.skipActivity(aty, MyLoginActivity.class);
                break;
            default:
                break;
        }
    }


    @Override
    public View makeView() {
        ImageView i = new ImageView(aty);
        i.setBackgroundColor(0xff000000);
        i.setScaleType(ImageView.ScaleType.CENTER_CROP);
        i.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return i;
    }


    private class AdGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (mHotNewsList == null || mHotNewsList.size() == 0) {
                return true;
            }
            int tempCurrentPosition = 0;
            if (currentPosition >= mStartIndex) {
                tempCurrentPosition = (currentPosition - mStartIndex) % mHotNewsList.size();
            } else if ((mStartIndex - currentPosition) % mHotNewsList.size() == 0) {
                tempCurrentPosition = 0;
            } else {
                tempCurrentPosition = mHotNewsList.size() - (mStartIndex - currentPosition) % mHotNewsList.size();
            }
            if (mHotNewsList.size() > 0 && tempCurrentPosition < mHotNewsList.size()) {
                CommonUtil.startDestActivity(aty, mHotNewsList.get(tempCurrentPosition));
            }
            return true;
        }
    }

    @Override
    public void onDestroy() {
        // Nulling mReceiver after unregistering keeps a second onDestroy from unregistering it
        // twice.
        super.onDestroy();
        JCVideoPlayer.releaseAllVideos();
        if (mReceiver != null) {
            aty.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Consumes the static flag once, so a single request leads to a single refresh.
        if (refreshDataFlag) {
            subscribe_Layout.setVisibility(View.GONE);
            refreshDataFlag = false;
            mNewsListView.startPullRefresh();
        }
        mIsPause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsPause = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only when CrashApplication.mActivityNum is above zero and mVideoPos indexes a playing
        // entry is that entry marked paused, the rows redrawn and the adapter's current player
        // paused.
        if (CrashApplication.mActivityNum > 0 && mNewsList != null && mVideoPos < mNewsList.size()
                && mNewsList.get(mVideoPos).isPlaying()) {
            mNewsList.get(mVideoPos).setPlaying(false);
            mNewsList.get(mVideoPos).setPause(true);
            listAdapter.notifyDataSetChanged();
            if (listAdapter.getPlayingVideoPlayer() != null) {
                listAdapter.getPlayingVideoPlayer().pauseVideo();
            }
        }
    }

    /**
     * 显示加载动画
     */
    private void showLoadingLayout() {
        // A fresh indicator is inflated on each call and detached from its inflated parent,
        // because a view can only have one parent and addView would throw otherwise; the launcher
        // drawable is then played into it as a GIF through Glide.
        mBusyIndicator = null;
        LayoutInflater factory = LayoutInflater.from(aty);
        RelativeLayout unionLayout = (RelativeLayout) factory.inflate(R.layout.loading_progressbar, null);

        ImageView contentView = (ImageView) unionLayout.findViewById(R.id.load_progressBar);
        unionLayout.removeView(contentView);
        mBusyIndicator = contentView;
        loadingLayout.addView(mBusyIndicator);
        loadingLayout.setVisibility(View.VISIBLE);
        Glide.with(aty)
                .load(R.drawable.launcher)
                .asGif()
                .into(mBusyIndicator);
    }

    /**
     * 隐藏加载动画
     */
    private void hideLoadingLayout() {
        // Removes the indicator that showLoadingLayout stored and hides the container; calling it
        // when nothing is showing only hides the container.
        if (mBusyIndicator != null) {
            loadingLayout.removeView(mBusyIndicator);
            mBusyIndicator = null;
        }
        loadingLayout.setVisibility(View.GONE);
    }

    class RefreshDataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only type 1 is acted on, and a missing extra reads as 0 and is ignored. On login,
            // the user id is refreshed and the first page is reloaded; on logout, the login prompt
            // is shown again.
            if (action.equals("refreshData")) {
                int type = intent.getIntExtra("type", 0);
                if (type == 1) {
                    if (UserLogic.isLogin(aty)) {
                        User u = UserLogic.getLoginUserInfo(aty);
                        mUid = u.getUuid();
                        subscribe_Layout.setVisibility(View.GONE);
                        ColumnEntity2 column = (ColumnEntity2) getArguments().getSerializable("column");
                        if (column != null) {
                            setNewsList(column);
                        }
                    } else {
                        mUid = "";
                        subscribe_Layout.setVisibility(View.VISIBLE);
                        subscribe_login.setVisibility(View.VISIBLE);
                        subscribe_text.setText(aty.getResources().getString(R.string.subscribe_not_login_text));
                    }
                }
            }
        }
    }

    private class NewsLoadDataListener implements KJListView.KJListViewListener {

        @Override
        public void onRefresh() {
            Log.e("test", "onRefresh");
            if (mCurrentColumn != null) {
                new_news_tip_layout.setVisibility(View.GONE);
                mCurrentRecord = "";
                mPageNum = 0;
                mIsRefresh = true;
                getMySubscribedNewsList();
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("test", "onLoadMore");
            if (mCurrentColumn != null) {
                mIsRefresh = false;
                mPageNum += 1;
                getMySubscribedNewsList();
            }
        }
    }

    private class DetailListItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
            // Header and footer rows are ignored, and a second tap within one second of the last
            // accepted tap is dropped.
            if (view instanceof KJListViewHeader || view instanceof KJListViewFooter) return;
            // 忽略一秒内的重复点击
            if (System.currentTimeMillis() - mDoubleClickTime < 1000) {
                return;
            }
            mDoubleClickTime = System.currentTimeMillis();
            // Converts the list position to a data index, so a tap at position 3 opens mNewsList
            // entry 2; the bounds check skips positions past the data.
            int realPos = pos - getInitListViewPos();
            if (mNewsList.size() > 0 && realPos < mNewsList.size()) {
                NewsEntity entity = mNewsList.get(realPos);
                CommonUtil.startDestActivity(aty, entity);
            }
        }
    }

    /**
     * Offset between list positions and mNewsList indexes, used by both onScroll and item clicks;
     * changing it shifts both mappings together.
     */
    private int getInitListViewPos() {
        int initPos = 1;
        return initPos;
    }
}
