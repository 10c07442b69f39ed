/*
 * Shows the news feed for one subscribed column, which is passed in through the fragment arguments
 * and loaded only once, the first time the page is both built and visible. A load goes to
 * NewsLogic in one of two ways: columns whose category equals the tab_text_4 string fetch a
 * category list, and the rest fetch paged subscribe lists. NewsLogic calls back into
 * onLoadDataFinish or onLoadDataError. Those callbacks rely on the shared mPageNo, mIsRefresh and
 * mExcludeStoryIds fields, which the pull-refresh and load-more handlers set just before each
 * request. The fragment also tracks the list position of the current video through getPos and
 * stops playback when that row scrolls away or the page stops.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.content.Intent;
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
import hk.zalnora.news.adapter.CommonListAdapter;
import hk.zalnora.news.adapter.HotNewsPagerAdapter;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.SubscribeCategoryEntity;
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
 * desc:订阅页
 */

public class SubscribePagerFragment extends BaseFragment implements ViewSwitcher.ViewFactory, NewsLogic.NewsLogicHandler, CommonListAdapter.GetPosHandler {
    private static final int NOTICE_SHOW_TIME = 3000;

    private static String TAG = NewsFragment.class.getName();
    private Activity aty;// 上下文
    @BindView(id = R.id.news_listview)
    private KJListView mNewsListView;
    /**
     * Page index for subscribe requests. Refresh resets it to 0, and load-more pre-increments it.
     * After a refreshed category load it is set to -1, so the first load-more asks for page 0.
     */
    private int mPageNo = 0;

    @BindView(click = true, id = R.id.adLayout)
    private LinearLayout adLayout;

    @BindView(id = R.id.fail_textView)
    private TextView fail_textView;

    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;

    @BindView(id = R.id.new_news_tip_layout)
    private RelativeLayout new_news_tip_layout;

    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;

    @BindView(click = true, id = R.id.question_image)
    private ImageView question_image;

    @BindView(click = true, id = R.id.click_refresh_txt)
    private TextView click_refresh_txt;

    private View mConvertView;

    private SubscribeCategoryEntity mCurrentColumn;

    private List<NewsEntity> mNewsList = null;
    private List<NewsEntity> mTopNewsList = new ArrayList<NewsEntity>();
    private List<NewsEntity> mSubColumnNewsList = new ArrayList<NewsEntity>();
    private CommonListAdapter listAdapter;
    private ViewPagerRolling mImageSwitcher;
    private TextView hotNewsTittle;
    private RelativeLayout hotNewsBg;
    private ImageView hotNewsImage;
    private ImageView playImage;
    private ImageView[] tips;
    private LinearLayout linearLayout;
    private HotNewsPagerAdapter hotNewsPagerAdapter;
    private View viewHeader;

    private View viewHeaderStudy;
    private RelativeLayout studyLayout;
    private RelativeLayout subcolunm_divide_line_bottom;

    private boolean viewHeaderStudyFlag = false;

    /**
     * Last pager page selected or set. It is read by the tap handler to work out which hot item
     * was tapped.
     */
    private int currentPosition = -1;

    private Runnable mRunnable;

    private GestureDetector mAdDetector = null;

    private HorizontalListView mHorizontalListView;

    /**
     * Set once the first load has been started, from either initWidget or setUserVisibleHint, so
     * later visibility changes do not reload.
     */
    private boolean mHasLoadedOnce = false;

    private boolean isVisibleToUser = false;

    /**
     * Virtual pager page that maps to hot item 0. Pages on either side wrap modulo the hot list
     * size, so the pager can be swiped both ways from here.
     */
    private int mStartIndex = 500;

    private List<NewsEntity> mHotNewsList;

    private String excludeStoryIds = "";
    private boolean freshSign = false;

    private int mStartIndexParam = 500;
    /**
     * Time of the last accepted list-item click, used for the one-second debounce in
     * DetailListItemClickListener.
     */
    private long mDoubleClickTime = 0;

    /**
     * List position of the video row, reported by the adapter through getPos. It is compared
     * against the visible range in onScroll and read in onStop.
     */
    private int mVideoPos = 0;
    /**
     * True between onPause and onResume. While it is set, scrolling does not release videos.
     */
    private boolean mIsPause = false;

    private List<NewsEntity> mAdFocusListEntity = new ArrayList<NewsEntity>();
    private List<NewsEntity> mAdTopListEntity = new ArrayList<NewsEntity>();
    private List<NewsEntity> mAdNormalListEntity = new ArrayList<NewsEntity>();

    private ImageView mBusyIndicator = null;
    /**
     * Tells the load callbacks whether the pending request replaces the list (refresh) or appends
     * to it (load-more).
     */
    private boolean mIsRefresh = true;
    /**
     * Comma-terminated story ids gathered from category loads and sent with every subscribe
     * request. It is cleared only when a refreshed category load arrives.
     */
    private String mExcludeStoryIds = "";

    private static final int DIS = 0;
    private int mOldX = -1;
    private int mX = -1;
    private int mDis = DIS;

    private NewsLogic mLogic;

    /**
     * Stores the column as a Serializable under the "column" key. Both initWidget and
     * setUserVisibleHint read it back from there before the first load.
     */
    public static SubscribePagerFragment newInstance(SubscribeCategoryEntity column) {
        SubscribePagerFragment newFragment = new SubscribePagerFragment();

        Bundle args = new Bundle();
        args.putSerializable("column", column);
        newFragment.setArguments(args);
        return newFragment;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        // Inflated with no parent, so the root layout's own layout params are not applied here.
        return inflater.inflate(R.layout.news_page_layout, null);
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        aty = getActivity();
        mAdDetector = new GestureDetector(aty, new AdGestureListener());
        mLogic = new hk.zalnora.news.logic.NewsLogic(aty);
        mLogic.setmLogicHandler(this);
        mNewsList = new ArrayList<NewsEntity>();
        listAdapter = new CommonListAdapter(aty, mNewsList);
        listAdapter.setGetPosHandler(this);
        listAdapter.setmCategoryBtnClickable(false);
        mNewsListView.setKJListViewListener(new NewsLoadDataListener());
        mNewsListView.setPullRefreshEnable(true);
        mNewsListView.setPullLoadEnable(true);
        mNewsListView.setOnItemClickListener(new DetailListItemClickListener());
        mNewsListView.setAdapter(listAdapter);
        // setUserVisibleHint may run before the view exists. In that case it only records the
        // flag, and the first load happens here instead.
        if (isVisibleToUser) {
            SubscribeCategoryEntity column = (SubscribeCategoryEntity) getArguments()
                    .getSerializable("column");

            if (column != null) {
                setNewsList(column);
            }
            mHasLoadedOnce = true;
        }
        question_image.setOnClickListener(new View.OnClickListener() {//我要问政

            @Override
            public void onClick(View v) {
                if (UserLogic.isLogin(getActivity())) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), QuestionOneActivity.class);
                    startActivity(intent);
                } else {
                    ActivityUtils.skipActivity(getActivity(), MyLoginActivity.class);
                }
            }

        });
        click_refresh_txt.setOnClickListener(new View.OnClickListener() {//点击新闻更新提示条

            @Override
            public void onClick(View v) {
                // Jumps back to the top and starts a pull refresh, which ends up in
                // NewsLoadDataListener.onRefresh.
                mNewsListView.setSelection(0);
                mNewsListView.startPullRefresh();
            }

        });
        mNewsListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Releases all videos when mVideoPos lies outside the visible data rows. The
                // header offset is taken into account. For example, with firstVisibleItem 5, 4
                // visible items and an offset of 1, the data rows 4 to 7 are visible, so mVideoPos
                // 2 triggers a release. The release is skipped while paused, while the video
                // player manager has a second-floor player, or when no item is visible.
                int mInitPos = getInitListViewPos();
                if (mVideoPos < firstVisibleItem - mInitPos
                        || mVideoPos >= firstVisibleItem + visibleItemCount
                        - mInitPos) {
                    if (visibleItemCount > 0) {
                        if (!mIsPause) {
                            if (JCVideoPlayerManager.getSecondFloor() == null) {
                                JCVideoPlayer.releaseAllVideos();
                            }
                        }
                    }
                }
            }

            // Estimates the scroll offset by assuming every row is as tall as the first visible
            // one. For example, with first visible position 2, a row height of 300 and top -50,
            // the result is 50 + 600 = 650.
            public int getScrollY() {
                View c = mNewsListView.getChildAt(0);
                if (c == null) {
                    return 0;
                }
                int firstVisiblePosition = mNewsListView
                        .getFirstVisiblePosition();
                int top = c.getTop();

                return -top + firstVisiblePosition * c.getHeight();
            }
        });

    }

    /***
     * 根据是否当前显示控制是否请求网络数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The flag is stored before any checks so that initWidget can see it if the view has not
        // been built yet. A null aty means initWidget has not run.
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            if (aty != null) {
                if (isVisibleToUser) {
                    if (!mHasLoadedOnce) {
                        SubscribeCategoryEntity column = (SubscribeCategoryEntity) getArguments()
                                .getSerializable("column");

                        if (column != null) {
                            setNewsList(column);
                        }
                        mHasLoadedOnce = true;
                    }
                }
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Builds the hot-news pager header and the study header. It must run before getHeaderView,
     * setImageBackground or beforeHandNewsList, because those read mHotNewsList, tips and the
     * header views it creates.
     */
    private void initHeaderView() {
        viewHeader = LayoutInflater.from(aty).inflate(
                R.layout.news_image_switcher, null);
        mImageSwitcher = (ViewPagerRolling) viewHeader
                .findViewById(R.id.news_image_switcher);
        mHotNewsList = new ArrayList<NewsEntity>();

        int width = CommonUtil.getScreenWidth(aty);
        // Keeps the pager at a 9:5 aspect ratio. For example, a 1080-pixel-wide screen gives a
        // height of 600.
        int height = width * 5 / 9;
        android.widget.RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);
        mImageSwitcher.setLayoutParams(param);

        hotNewsPagerAdapter = new HotNewsPagerAdapter(aty, mHotNewsList,
                getChildFragmentManager());
        mImageSwitcher.setAdapter(hotNewsPagerAdapter);
        mImageSwitcher
                .addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        super.onPageScrollStateChanged(state);
                    }

                    @Override
                    public void onPageScrolled(int position,
                                               float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset,
                                positionOffsetPixels);

                    }

                    @Override
                    public void onPageSelected(final int position) {
                        if (mHotNewsList.size() == 0) {
                            return;
                        }
                        currentPosition = position;
                        // Maps the virtual page to a hot-list index. With mStartIndex 500 and 3
                        // items: page 502 gives (2 % 3) = 2; page 498 gives 3 - (2 % 3) = 1; page
                        // 497 gives 0, because 3 % 3 is 0. The early return above prevents a
                        // modulo by zero.
                        int newsIndex = 0;
                        if (position >= mStartIndex) {
                            newsIndex = (position - mStartIndex)
                                    % mHotNewsList.size();
                        } else {
                            if ((mStartIndex - position) % mHotNewsList.size() == 0) {
                                newsIndex = 0;
                            } else {
                                newsIndex = mHotNewsList.size()
                                        - (mStartIndex - position)
                                        % mHotNewsList.size();
                            }
                        }

                        NewsEntity entity = mHotNewsList.get(newsIndex);
                        hotNewsTittle.setText(entity.getTitle());
                        // Content types 3, 10 and 9 always show the play badge. Type 11 shows it
                        // unless dtlive_mode is "1". All other types hide it.
                        if (entity.getContentType() == 3
                                || entity.getContentType() == 10
                                || entity.getContentType() == 9) {
                            playImage.setVisibility(View.VISIBLE);
                        } else if (entity.getContentType() == 11) {
                            if (entity.getMapProperties() != null
                                    && "1".equals(entity.getMapProperties()
                                    .get("dtlive_mode"))) {
                                playImage.setVisibility(View.GONE);
                            } else {
                                playImage.setVisibility(View.VISIBLE);
                            }
                        } else {
                            playImage.setVisibility(View.GONE);
                        }
                        // An empty title drops the title bar background, so no empty strip is
                        // drawn over the image.
                        if (TextUtils.isEmpty(entity.getTitle())) {
                            hotNewsBg.setBackground(null);
                        } else {
                            hotNewsBg.setBackgroundResource(R.drawable.touming);
                        }
                        setImageBackground(newsIndex);
                    }
                });
        mImageSwitcher.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Stops the list and its parents from taking over horizontal swipes on the pager.
                // The detector's result decides whether the touch is consumed, and a single tap
                // opens the current hot item.
                mNewsListView.getParent()
                        .requestDisallowInterceptTouchEvent(true);

                return mAdDetector.onTouchEvent(event);
            }
        });

        hotNewsTittle = (TextView) viewHeader
                .findViewById(R.id.hot_news_tittle);
        hotNewsBg = (RelativeLayout) viewHeader.findViewById(R.id.hot_news_bg);
        hotNewsImage = (ImageView) viewHeader.findViewById(R.id.hot_news_image);
        playImage = (ImageView) viewHeader.findViewById(R.id.play_image);
        linearLayout = (LinearLayout) viewHeader.findViewById(R.id.view_group);
        linearLayout.setMinimumHeight(20);
        viewHeaderStudy = LayoutInflater.from(aty).inflate(
                R.layout.service_list_item_study, null);
        studyLayout = (RelativeLayout) viewHeaderStudy
                .findViewById(R.id.service_item_layout);

        subcolunm_divide_line_bottom = (RelativeLayout) viewHeaderStudy
                .findViewById(R.id.subcolunm_divide_line_bottom);
        // Opens the H5 detail screen for a fixed story URL. The URL is wrapped in a new NewsEntity
        // and passed under the "ServiceEntity" key.
        studyLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NewsEntity bean = new NewsEntity();
                bean.setStoryUrl("http://jhsjk.people.cn");
                Intent intent = new Intent(aty, NewsDetailH5Activity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity", bean);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        });
    }

    /**
     * Resets both lists. The header is rebuilt with an empty hot list, leaving a blank title, no
     * indicator dots and the pager reset to mStartIndex, and the main adapter is invalidated.
     */
    private void beforeHandNewsList() {
        mHotNewsList.clear();
        getHeaderView();
        mNewsList.clear();
        listAdapter.notifyDataSetInvalidated();

    }

    private void setNewsList(SubscribeCategoryEntity column) {
        showLoadingLayout();
        mCurrentColumn = column;
        if (mCurrentColumn != null) {
            mPageNo = 0;
            // The category comparison uses the column's category text against the tab_text_4
            // string resource. Only matching columns use getCategoryNewsList, which takes the
            // column id and uuid rather than a page number.
            if (aty.getString(R.string.tab_text_4).equals(
                    mCurrentColumn.getCategory())) {
                mLogic.getCategoryNewsList(mCurrentColumn.getColumnId(), mCurrentColumn.getUuid());
            } else {
                mLogic.getSubscribeNewsList(mCurrentColumn, mPageNo, mExcludeStoryIds);
            }
        }
    }

    private View getHeaderView() {

        // Shows the title and play badge for hot item 0, since the pager is reset to that item
        // below.
        if (mHotNewsList.size() > 0) {
            NewsEntity entity = mHotNewsList.get(0);
            hotNewsTittle.setText(entity.getTitle());
            if (entity.getContentType() == 3
                    || entity.getContentType() == 10
                    || entity.getContentType() == 9) {
                playImage.setVisibility(View.VISIBLE);
            } else if (entity.getContentType() == 11) {
                if (entity.getMapProperties() != null
                        && "1".equals(entity.getMapProperties()
                        .get("dtlive_mode"))) {
                    playImage.setVisibility(View.GONE);
                } else {
                    playImage.setVisibility(View.VISIBLE);
                }
            } else {
                playImage.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(entity.getTitle())) {
                hotNewsBg.setBackground(null);
            } else {
                hotNewsBg.setBackgroundResource(R.drawable.touming);
            }
        } else {
            hotNewsTittle.setText("");
            playImage.setVisibility(View.GONE);
        }
        // Rebuilds one 6dp indicator dot per hot item, each with a 6dp left margin. The tips array
        // is replaced, so its length always matches the list size at this point.
        tips = new ImageView[mHotNewsList.size()];
        linearLayout.removeAllViews();
        for (int i = 0; i < mHotNewsList.size(); i++) {
            ImageView imageView = new ImageView(aty);
            tips[i] = imageView;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(CommonUtil.Dp2Px(aty, 6),
                            CommonUtil.Dp2Px(aty, 6)));
            lp.leftMargin = CommonUtil.Dp2Px(aty, 6);

            imageView.setBackgroundResource(R.drawable.page_indicator_unfocused);
            linearLayout.addView(imageView, lp);
        }
        // Returns to the virtual start page so that, by the index mapping, page mStartIndex shows
        // item 0 and dot 0 is the highlighted one.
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
     * Highlights only the dot at the given index. An index outside 0..tips.length-1 leaves every
     * dot unfocused.
     */
    private void setImageBackground(int position) {
        for (int i = 0; i < tips.length; i++) {
            if (i == position) {
                tips[i].setBackgroundResource(R.drawable.page_indicator_focused);
            } else {
                tips[i]
                        .setBackgroundResource(R.drawable.page_indicator_unfocused);
            }
        }
    }


    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data,
                                     int errorCode, String strMsg, String strMetaData) {
        switch (status) {
            case StatusLoadSubscribeList:
            case StatusLoadCategoryList:
                // The first result after a loading screen hides the spinner and any earlier fail
                // panel.
                if (loadingLayout.getVisibility() != View.GONE) {
                    hideLoadingLayout();
                    loadFail.setVisibility(View.GONE);
                }

                // On refresh the list is cleared before the new rows are added. A refreshed
                // category load also restarts paging at -1 and clears the collected ids, so the
                // ids added below belong only to this load.
                if (mIsRefresh) {
                    mNewsList.clear();
                    if (status == NewsLogic.NewsLoadStatus.StatusLoadCategoryList) {
                        mPageNo = -1;
                        mExcludeStoryIds = "";
                    }
                }
                // A null payload is treated as an empty page, so the flow below still stops the
                // refresh and load-more indicators.
                List<NewsEntity> newList = data == null ? new ArrayList<NewsEntity>()
                        : (List<NewsEntity>) data;
                for (NewsEntity entity : newList) {

                    // Rewrites the thumbnail style in place before the adapter sees the rows. For
                    // content types 3, 10, 9 and 11, style 1 becomes 9 and styles 2 and 3 become
                    // 0. For type 1, a "transverse" value of "1", "2" or "3" sets style 11, 13 or
                    // 14. Other combinations keep their style.
                    if (entity.getContentType() == 3
                            || entity.getContentType() == 10
                            || entity.getContentType() == 9
                            || entity.getContentType() == 11) {
                        if (entity.getThumbnailStyle() == 1) {
                            entity.setThumbnailStyle(9);
                        } else if (entity.getThumbnailStyle() == 2
                                || entity.getThumbnailStyle() == 3) {
                            entity.setThumbnailStyle(0);
                        }
                    } else if (entity.getContentType() == 1) {
                        if (entity.getMapProperties() != null
                                && "1".equals(entity.getMapProperties().get("transverse"))) {
                            entity.setThumbnailStyle(11);
                        } else if (entity.getMapProperties() != null
                                && "2".equals(entity.getMapProperties().get("transverse"))) {
                            entity.setThumbnailStyle(13);
                        } else if (entity.getMapProperties() != null
                                && "3".equals(entity.getMapProperties().get("transverse"))) {
                            entity.setThumbnailStyle(14);
                        }
                    }

                    if (status == NewsLogic.NewsLoadStatus.StatusLoadCategoryList) {
                        // 记录已加载的文章id，后续请求时排除
                        mExcludeStoryIds += entity.getStoryId() + ",";
                    }
                }

                mNewsList.addAll(newList);
                question_image.setVisibility(View.GONE);//隐藏我要提问图标

                listAdapter.notifyDataSetChanged();
                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();
                // An empty page turns off load-more. Any non-empty page turns it back on.
                if (newList.size() == 0 ) {
                    mNewsListView.setPullLoadEnable(false);
                } else {
                    mNewsListView.setPullLoadEnable(true);
                }
                // An empty category result does not show "no news". Instead it switches to
                // load-more mode and asks for subscribe page 0, because mPageNo is -1 here,
                // excluding the collected ids. An empty subscribe result shows the "no news"
                // panel.
                if (mNewsList.size() == 0) {
                    if (status == NewsLogic.NewsLoadStatus.StatusLoadCategoryList) {
                        if(mCurrentColumn != null){
                            mIsRefresh = false;
                            mLogic.getSubscribeNewsList(mCurrentColumn, ++mPageNo, mExcludeStoryIds);
                        }
                    } else {
                        fail_textView.setText(aty.getResources().getString(R.string.subscribe_none_news));
                        loadFail.setVisibility(View.VISIBLE);
                    }

                }
                // A success callback can still carry a nonzero error code. Its message is toasted
                // without discarding the rows that were added.
                if (errorCode != 0) {
                    Toast.makeText(aty, strMsg, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int errorCode,
                                String strMsg) {
        switch (status) {
            case StatusLoadSubscribeList:
            case StatusLoadCategoryList:
                // A failed refresh or category load replaces the list with the fail panel, while a
                // failed load-more keeps what is shown, toasts and asks for the same page next
                // time. Only subscribe-list and category-list errors are handled; other statuses
                // change nothing.
                if (mIsRefresh || status == NewsLogic.NewsLoadStatus.StatusLoadCategoryList) {
                    hideLoadingLayout();
                    fail_textView.setText(aty.getResources().getString(R.string.loading_fail));
                    loadFail.setVisibility(View.VISIBLE);
                } else {
                    mPageNo--; //加载失败时回退页码，下次加载更多重新请求该页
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
            case R.id.load_fail: {

                // Retries the first page in the same way as setNewsList. The loading view is shown
                // again and the fail panel hidden before the request.
                showLoadingLayout();
                loadFail.setVisibility(View.GONE);
                if (mCurrentColumn != null) {
                    mPageNo = 0;
                    if (aty.getString(R.string.tab_text_4).equals(
                            mCurrentColumn.getCategory())) {
                        mLogic.getCategoryNewsList(
                                mCurrentColumn.getColumnId(),
                                mCurrentColumn.getUuid());
                    } else {
                        mLogic.getSubscribeNewsList(mCurrentColumn, mPageNo,
                                mExcludeStoryIds);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public View makeView() {
        // Each view supplied to a ViewSwitcher is a black, center-cropped ImageView that fills its
        // frame.
        ImageView i = new ImageView(aty);
        i.setBackgroundColor(0xff000000);
        i.setScaleType(ImageView.ScaleType.CENTER_CROP);
        i.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return i;
    }

    private class AdGestureListener extends
            GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            int newsIndex = 0;
            if (mHotNewsList == null || mHotNewsList.size() == 0) {
                return true;
            }
            // Uses the same page-to-index wrap as onPageSelected, applied to currentPosition. For
            // example, with mStartIndex 500, 4 items and currentPosition 495, 5 % 4 = 1 gives
            // index 3. The tap is always consumed, even when the hot list is empty.
            if (currentPosition >= mStartIndex) {
                newsIndex = (currentPosition - mStartIndex) % mHotNewsList.size();
            } else {
                if ((mStartIndex - currentPosition) % mHotNewsList.size() == 0) {
                    newsIndex = 0;
                } else {

                    newsIndex = mHotNewsList.size() - (mStartIndex - currentPosition) % mHotNewsList.size();
                }
            }
            if (mHotNewsList.size() > 0 && newsIndex < mHotNewsList.size()) {
                CommonUtil.startDestActivity(aty, mHotNewsList.get(newsIndex));
            }
            return true;
        }
    }

    private class NewsLoadDataListener implements KJListView.KJListViewListener {

        @Override
        public void onRefresh() {
            Log.e("test", "onRefresh");
            if (mCurrentColumn != null) {
                new_news_tip_layout.setVisibility(View.GONE);
                mPageNo = 0;
                mIsRefresh = true;
                // A refresh resets the page to 0 and sets refresh mode before choosing the same
                // category-or-subscribe request as the first load.
                if (aty.getString(R.string.tab_text_4).equals(mCurrentColumn.getCategory())) {
                    mLogic.getCategoryNewsList(mCurrentColumn.getColumnId(), mCurrentColumn.getUuid());
                } else {
                    mLogic.getSubscribeNewsList(mCurrentColumn, mPageNo, mExcludeStoryIds);
                }
            }
        }

        @Override
        public void onLoadMore() {

            Log.e("test", "onLoadMore");
            if (mCurrentColumn != null) {
                mIsRefresh = false;
                // Pre-increments the page before the request. onLoadDataError decrements it again
                // when the request fails.
                mLogic.getSubscribeNewsList(mCurrentColumn, ++mPageNo, mExcludeStoryIds);
            }
        }
    }

    private class DetailListItemClickListener implements
            AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapter, View view, int position,
                                long id) {
            // Taps on the pull header or load-more footer are ignored.
            if (view instanceof KJListViewHeader
                    || view instanceof KJListViewFooter) {
                return;
            }
            // Drops taps that come within 1000 ms of the last accepted one, so a double tap cannot
            // open two detail screens.
            if (System.currentTimeMillis() - mDoubleClickTime < 1000) {
                return;
            }
            mDoubleClickTime = System.currentTimeMillis();
            int mInitPos = getInitListViewPos();
            if (mNewsList.size() > 0) {
                // Subtracts the one header row to get the data index. For example, list position 3
                // maps to mNewsList index 2.
                int j = position - mInitPos;
                if (j < mNewsList.size()) {
                    NewsEntity item = mNewsList.get(j);
                    CommonUtil.startDestActivity(aty, item);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback is stopped when the fragment is destroyed, so no video keeps playing for a page
        // that no longer exists.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // Acts only while the app's activity count is positive. It marks the tracked video row as
        // paused, not playing, then refreshes the adapter and pauses the adapter's active player
        // if there is one.
        if (CrashApplication.mActivityNum > 0) {
            if (mNewsList != null && mVideoPos < mNewsList.size()) {
                if (mNewsList.get(mVideoPos).isPlaying()) {
                    mNewsList.get(mVideoPos).setPlaying(false);
                    mNewsList.get(mVideoPos).setPause(true);
                    listAdapter.notifyDataSetChanged();
                    if (listAdapter.getPlayingVideoPlayer() != null)
                        listAdapter.getPlayingVideoPlayer().pauseVideo();
                }
            }
        }
    }

    private void showLoadingLayout() {
        mBusyIndicator = null;
        // The indicator is detached from its inflated parent before being added, because a view
        // can have only one parent. A fresh indicator is created on every call, and the launcher
        // GIF is loaded into it with Glide.
        RelativeLayout busyLayout = (RelativeLayout) LayoutInflater.from(aty).inflate(R.layout.loading_progressbar, null);
        mBusyIndicator = (ImageView) busyLayout.findViewById(R.id.load_progressBar);
        busyLayout.removeView(mBusyIndicator);
        loadingLayout.addView(mBusyIndicator);
        loadingLayout.setVisibility(View.VISIBLE);
        Glide.with(aty).load(R.drawable.launcher).asGif().into(mBusyIndicator);
    }

    private void hideLoadingLayout() {
        // Removes only the indicator referenced by mBusyIndicator, then hides the container.
        if (mBusyIndicator != null) {
            loadingLayout.removeView(mBusyIndicator);
            mBusyIndicator = null;
        }
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Number of list rows that come before the first news row. The scroll and click handlers
     * subtract it to turn list positions into mNewsList indexes.
     */
    private int getInitListViewPos() {
        return 1;
    }
}
