/*
 * Shows one column's news as a pull-to-refresh list whose extra header is an auto-looping image
 * banner with title, play icon and indicator dots. initWidget builds that header, and initData
 * creates NewsLogic with this activity as its callback handler, then asks for the first page
 * through setNewsList. Results come back through onLoadDataFinish and onLoadDataError, keyed by
 * load status. The hot, top and sub-column stages each start the next stage on success or failure,
 * and the last stage requests the main list. mNewsList feeds the list adapter, mHotNewsList feeds
 * the banner and dots, mCurrentRecord carries the next-page cursor and mIsRefresh decides whether
 * a result replaces or appends. A fixed channel id switches the first-page, refresh, load-more and
 * retry requests to a page-numbered live-notice list.
 */
package hk.zalnora.news.service;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.adapter.CommonListAdapter;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.dto.ChannelTopicDto;
import hk.zalnora.news.dto.NewsDtoCollection;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;
import org.kymjs.aframe.ui.widget.KJListViewFooter;
import org.kymjs.aframe.ui.widget.KJListViewHeader;

public class IndustryNewsActivity extends AppBaseActivity implements ViewSwitcher.ViewFactory,
        NewsLogic.NewsLogicHandler, CommonListAdapter.GetPosHandler {
    private static String TAG = IndustryNewsActivity.class.getName();
    private Activity aty;
    private NewsLogic mLogic;
    /**
     * Cursor for the next regular page, taken from the nextPage argument of a successful
     * StatusLoadList result; every first-page request resets it to "" first.
     */
    private String mCurrentRecord = ""; //当前位置
    /**
     * Set only by setNewsList; every request path below is skipped while it is null.
     */
    private ColumnEntity2 mCurrentColumn; //当前栏目
    private CommonListAdapter listAdapter;
    /**
     * Banner header view, inflated once; it is added to the list only when the list holds exactly
     * one header, so repeated loads never add it twice.
     */
    private View viewHeader;
    private Banner mImageBanner;
    private TextView hotNewsTittle;
    private RelativeLayout hotNewsBg;
    private ImageView playImage;

    private LinearLayout linearLayout;//点线指示器
    /**
     * One dot view per hot news entry, rebuilt by getHeaderView each time the hot list changes.
     */
    private ImageView[] tips;

    /**
     * Rows in display order after a refresh: stick items, then at most one synthetic sub-column
     * entry, then regular items, with load-more pages appended after them.
     */
    private List<NewsEntity> mNewsList = null; //新闻列表
    /**
     * Handed to the banner adapter in initHeaderView; its size also decides whether two list
     * headers or one sit above the data rows.
     */
    private List<NewsEntity> mHotNewsList;  // 头条列表
    /**
     * Stick items, counted with mSubColumnNewsList in onLoadMore to find how many regular items
     * are already shown.
     */
    private List<NewsEntity> mTopNewsList = new ArrayList<>();
    private List<NewsEntity> mSubColumnNewsList = new ArrayList<>();

    /**
     * Page number used only by live-notice requests: reset to 0 for a first page, raised on
     * load-more, lowered again when a live load-more fails.
     */
    private int mPageNum = 0; //第几页
    private int mStartIndex = 500; // 起始位置
    /**
     * Comma-joined story ids of the hot, top and sub-column items, passed with regular list
     * requests.
     */
    private String excludeStoryIds = "";
    /**
     * Time of the last accepted list click, used to drop clicks less than a second apart.
     */
    private long mDoubleClickTime = 0; //双击最后时间
    /**
     * Row index reported by the adapter through getPos; scrolling and onStop use it to find the
     * playing video.
     */
    private int mVideoPos = 0;
    private boolean mIsPause = false;
    /**
     * True means the next StatusLoadList or live-notice result replaces the list; false means it
     * appends. It starts true so the first load replaces.
     */
    private boolean mIsRefresh = true;//是否是刷新数据
    private String mChannelId = null;

    /**
     * Horizontal lists keyed by string, merged from every page with putAll, cleared on refresh and
     * handed to the adapter.
     */
    private Map<String, List<NewsEntity>> mTransverseNewsList = new HashMap<>();

    /**
     * Failure view; click = true routes taps to widgetClick, which retries the first page.
     */
    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.fail_textView)
    private TextView fail_textView;
    @BindView(id = R.id.news_listview)
    private KJListView mNewsListView;
    @BindView(id = R.id.img_back, click = true)
    private ImageView img_back;
    @BindView(id = R.id.title)
    private TextView title;


    @Override
    protected void setContent() {
        // Sets the layout and paints the status bar in the top background colour with light mode.
        setContentView(R.layout.activity_industry_newslist);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.common_top_background_color));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // aty must be set before initHeaderView, which inflates and sizes views with it.
        aty = this;
        initHeaderView();
    }

    @Override
    protected void initData() {
        super.initData();
        //新闻内容管理类
        mLogic = new NewsLogic(aty);
        // Every load result of this logic object arrives at onLoadDataFinish or onLoadDataError
        // below.
        mLogic.setmLogicHandler(this);

        mNewsList = new ArrayList<NewsEntity>();
        listAdapter = new CommonListAdapter(aty, mNewsList);
        // The adapter reports the row of the video it plays through getPos.
        listAdapter.setGetPosHandler(this);

        // 下拉刷新和上拉加载
        mNewsListView.setKJListViewListener(new NewsLoadDataListener());
        mNewsListView.setPullRefreshEnable(true);
        mNewsListView.setPullLoadEnable(true);

        // 新闻点击监听
        mNewsListView.setOnItemClickListener(new DetailListItemClickListener());
        mNewsListView.setAdapter(listAdapter);

        // Releases all videos once the playing row leaves the screen.
        mNewsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView arg0, int arg1) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // List positions count headers too: the list has one header of its own, and the
                // banner header adds a second when hot news exist.
                int headerCount = 2;
                if (mHotNewsList.size() == 0) {
                    headerCount = 1;
                }
                // Example with the banner: firstVisibleItem 5, visibleItemCount 4, headerCount 2
                // shows data rows 3 to 6; mVideoPos 8 is at least 5 + 4 - 2 = 7, so videos are
                // released. Nothing is released while paused, with no visible rows, or while
                // JCVideoPlayerManager reports a second-floor player.
                if ((mVideoPos < firstVisibleItem - headerCount || mVideoPos >= firstVisibleItem + visibleItemCount - headerCount)
                        && visibleItemCount > 0 && !mIsPause && JCVideoPlayerManager.getSecondFloor() == null) {
                    JCVideoPlayer.releaseAllVideos();
                }
            }
        });

        String columnId = getIntent().getStringExtra("columnId");
        String columnTitle = getIntent().getStringExtra("title");
        // Kept in a field because the first-page, refresh, load-more, retry and back handlers all
        // compare it with the fixed live-notice channel id.
        mChannelId = getIntent().getStringExtra("channelId");
        if (!TextUtils.isEmpty(columnTitle)) {
            title.setText(columnTitle);
        }

        // This fixed channel id puts both the logic and the adapter into live-notice mode.
        if ("5b165687a010550e5ddc0e6b".equals(mChannelId)) {
            mLogic.setmIsLiveNotice(true);
            listAdapter.setLiveNotice(true);
        }

        // The column takes its uuid from the intent but a fixed channel id literal; setNewsList
        // then starts the first request.
        ColumnEntity2 column = new ColumnEntity2();
        column.setChannelId("6a06cd19e4b05731cf1d1b70");
        column.setUuid(columnId);
        setNewsList(column);
    }

    /**
     * Builds the banner header once; its adapter reads mHotNewsList, so later changes to that list
     * are what the banner shows.
     */
    private void initHeaderView() {
        //初始化轮播图
        viewHeader = LayoutInflater.from(aty).inflate(R.layout.news_image_switcher, null);
        mImageBanner = viewHeader.findViewById(R.id.news_image_banner);
        mHotNewsList = new ArrayList<NewsEntity>();

        // Banner height is width * 5 / 9: a 1080 px screen gives 600 px; with slide style 1, if
        // Dp2Px(40) returns 120, the width is 960 and the height 533 after integer division.
        int imageBannerWidth = CommonUtil.getScreenWidth(aty);
        if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getStory() != null) {
            if (Constant.mCurrentPattern.getStory().getSlideStyle() == 1) {
                imageBannerWidth = imageBannerWidth - CommonUtil.Dp2Px(aty, 40);
            }
        }
        int imageBannerHeight = imageBannerWidth * 5 / 9;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, imageBannerHeight);
        mImageBanner.setLayoutParams(layoutParams);

        mImageBanner.setAdapter(new BannerImageAdapter<NewsEntity>(mHotNewsList) {
            @Override
            public void onBindView(BannerImageHolder holder, NewsEntity data, int position, int size) {
                //图标设置
                String strImageUrl = "";
                // Uses the first thumbnail of type 2; if there is none, the load runs with the
                // empty URL and the placeholder drawable.
                if (data.getThumbnails() != null && data.getThumbnails().size() != 0) {
                    for (ThumbnailEntity tb : data.getThumbnails()) {
                        if (tb.getType() == 2) {
                            strImageUrl = tb.getThumbnailUrl();
                            holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            Glide.with(aty).load(strImageUrl).placeholder(R.drawable.icondefault_1xx).dontAnimate().into(holder.imageView);
                            // Returns so the fallback load below does not replace the image just
                            // requested.
                            return;
                        }
                    }
                }
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(aty).load(strImageUrl).placeholder(R.drawable.icondefault_1xx).dontAnimate().into(holder.imageView);
            }

        });
        mImageBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position indexes mHotNewsList directly.
                NewsEntity item = mHotNewsList.get(position);
                hotNewsTittle.setText(item.getTitleForList());
                // Play icon rule: content types 3, 10 and 9 show it; type 11 shows it unless the
                // property dtlive_mode is "1"; every other type hides it. getHeaderView repeats
                // this rule, so both must change together.
                if (item.getContentType() == 3 || item.getContentType() == 10
                        || item.getContentType() == 9) {
                    playImage.setVisibility(View.VISIBLE);
                } else {
                    if (item.getContentType() == 11) {
                        if (item.getMapProperties() != null
                                && "1".equals(item.getMapProperties().get("dtlive_mode"))) {
                            playImage.setVisibility(View.GONE);
                        } else {
                            playImage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        playImage.setVisibility(View.GONE);
                    }
                }
                // Moves the highlighted dot to the shown page.
                setImageBackground(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        mImageBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                NewsEntity item = mHotNewsList.get(position);
                // Opens the tapped banner item through the same helper the list clicks use.
                CommonUtil.startDestActivity(aty, item);
            }
        });
        mImageBanner.isAutoLoop(true);

        if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getStory() != null) {
            if (Constant.mCurrentPattern.getStory().getSlideStyle() == 1) {
                // Gallery effect only for slide style 1, matching the narrower banner width set
                // above.
                mImageBanner.setBannerGalleryEffect(10, 10, 0.9f);
            }
        }
        //开始轮播
        mImageBanner.start();

        //初始化热点
        hotNewsTittle = viewHeader.findViewById(R.id.hot_news_tittle);
        hotNewsBg = viewHeader.findViewById(R.id.hot_news_bg);
        playImage = viewHeader.findViewById(R.id.play_image);

        linearLayout = viewHeader.findViewById(R.id.view_group);
        // A minimum height keeps the dot row's space when it holds no dots.
        linearLayout.setMinimumHeight(20);

        // With slide style 1 the title bar and play icon are inset to line up with the narrower
        // banner.
        if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getStory() != null) {
            if (Constant.mCurrentPattern.getStory().getSlideStyle() == 1) {
                //调整标题栏和播放图标的边距
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) hotNewsBg.getLayoutParams();
                layoutParams2.leftMargin = CommonUtil.Dp2Px(aty, 20);
                layoutParams2.rightMargin = CommonUtil.Dp2Px(aty, 20);
                hotNewsBg.setLayoutParams(layoutParams2);

                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) playImage.getLayoutParams();
                layoutParams3.leftMargin = CommonUtil.Dp2Px(aty, 25);
                playImage.setLayoutParams(layoutParams3);
            }
        }
    }

    /**
     * Clears the hot list before getHeaderView so the header shows an empty title, no play icon
     * and no dots, then empties the rows and invalidates the adapter.
     */
    private void beforeHandNewsList() {
        mHotNewsList.clear();
        getHeaderView();
        mNewsList.clear();
        listAdapter.notifyDataSetInvalidated();
    }

    // 设置新闻列表
    private void setNewsList(ColumnEntity2 column) {
        // Starts a fresh load of the column: resets cursor and page, clears the shown data, then
        // asks for the first page.
        mCurrentColumn = column;
        beforeHandNewsList();// 处理之前
        if (mCurrentColumn != null) {
            mCurrentRecord = "";
            mPageNum = 0;
            if ("5b165687a010550e5ddc0e6b".equals(mChannelId)) {
                // Live-notice mode asks for page 0 with 10 items; otherwise the regular list is
                // asked from start 0 with 10 items, the empty cursor and the current exclusion
                // ids.
                mLogic.getLiveNoticeNewsList(mCurrentColumn.getUuid(), mPageNum, 10);
            } else {
                mLogic.getNewsList2(mCurrentColumn, mCurrentRecord, 0, 10, excludeStoryIds);//排除一些位置id
            }
        }
    }

    /**
     * Syncs the header with the first hot item and rebuilds the dots, one per hot item, with dot 0
     * highlighted.
     */
    private View getHeaderView() {
        if (mHotNewsList.size() > 0) {
            NewsEntity item = mHotNewsList.get(0);
            hotNewsTittle.setText(item.getTitleForList());
            if (item.getContentType() == 3 || item.getContentType() == 10
                    || item.getContentType() == 9) {
                playImage.setVisibility(View.VISIBLE);
            } else {
                if (item.getContentType() == 11) {
                    if (item.getMapProperties() != null
                            && "1".equals(item.getMapProperties().get("dtlive_mode"))) {
                        playImage.setVisibility(View.GONE);
                    } else {
                        playImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    playImage.setVisibility(View.GONE);
                }
            }
        } else {
            hotNewsTittle.setText("");
            playImage.setVisibility(View.GONE);
        }

        // An empty hot list gives a zero-length array, so setImageBackground(0) below changes
        // nothing.
        tips = new ImageView[mHotNewsList.size()];
        linearLayout.removeAllViews();

        for (int i = 0; i < mHotNewsList.size(); i++) {
            ImageView imageView = new ImageView(aty);
            tips[i] = imageView;
            //间距
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(CommonUtil.Dp2Px(aty, 6), CommonUtil.Dp2Px(aty, 6)));
            layoutParams.leftMargin = CommonUtil.Dp2Px(aty, 6);

            //没有选中时的背景
            imageView.setBackgroundResource(R.drawable.page_indicator_unfocused);
            //添加到下方的布局上
            linearLayout.addView(imageView, layoutParams);
        }
        setImageBackground(0);

        return viewHeader;
    }

    @Override
    public void getPos(int pos) {
        // Stores the adapter's playing row for the scroll check and onStop.
        mVideoPos = pos;
    }

    // 设置指示
    private void setImageBackground(int selectItems) {
        // Highlights dot selectItems and clears the rest; an index outside the array leaves every
        // dot unfocused.
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                //选中的背景
                tips[i].setBackgroundResource(R.drawable.page_indicator_focused);
            } else {
                ///没有选中时的背景
                tips[i].setBackgroundResource(R.drawable.page_indicator_unfocused);
            }
        }
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int addNum, String toast, String nextPage) {
        switch (status) {
            // 热点新闻列表
            case StatusLoadHotList:
                // The hot list is cleared even on an empty result; the header is only added and
                // rebuilt when items arrive.
                mHotNewsList.clear();
                List<NewsEntity> newsItems = (List<NewsEntity>) data;
                if (newsItems != null && newsItems.size() > 0) {
                    mHotNewsList.addAll(newsItems);
                    // 设置header
                    if (mNewsListView.getHeaderViewsCount() == 1) {
                        mNewsListView.addHeaderView(viewHeader, null, false);
                    }
                    getHeaderView();
                }
                if (mCurrentColumn != null) {
                    mCurrentRecord = "";
                    // Next stage: up to 3 top items from the empty cursor.
                    mLogic.getTopNewsList2(mCurrentColumn, mCurrentRecord, 3);
                }
                break;
            case StatusLoadTopList:
                mTopNewsList.clear();
                List<NewsEntity> topNewItems = (List<NewsEntity>) data;
                if (topNewItems != null && topNewItems.size() > 0) {
                    mTopNewsList.addAll(topNewItems);
                }
                if (mCurrentColumn != null) {
                    mCurrentRecord = "";
                    // Next stage: up to 3 sub-column items.
                    mLogic.getSubColumnNewsList2(mCurrentColumn, mCurrentRecord, 3);
                }
                break;
            //下方子栏目列表
            case StatusLoadSubColumnList:
                mSubColumnNewsList.clear();
                List<NewsEntity> subColumnNews = (List<NewsEntity>) data;
                if (subColumnNews != null && subColumnNews.size() > 0) {
                    // All sub-column items are wrapped in one synthetic entry with thumbnail style
                    // 6 and content type 99, so they take a single list row.
                    NewsEntity subColumnNewsItem = new NewsEntity();
                    subColumnNewsItem.setThumbnailStyle(6);
                    subColumnNewsItem.setContentType(99);
                    subColumnNewsItem.setSubColumnList(subColumnNews);
                    mSubColumnNewsList.add(subColumnNewsItem);
                }
                if (mCurrentColumn != null) {
                    // Builds the exclusion ids from hot, top and sub-column items in that order;
                    // story ids a, b and c give "a,b,c", and no items give "".
                    int i = 0;
                    mCurrentRecord = "";
                    List<NewsEntity> tempList = new ArrayList<>();
                    tempList.addAll(mHotNewsList);
                    tempList.addAll(mTopNewsList);
                    if (subColumnNews != null) {
                        tempList.addAll(subColumnNews);
                    }
                    excludeStoryIds = "";
                    for (NewsEntity item : tempList) {
                        if (i == 0) {
                            excludeStoryIds = item.getStoryId();
                        } else {
                            excludeStoryIds = excludeStoryIds + "," + item.getStoryId();
                        }
                        i++;
                    }

                    mLogic.getNewsList2(mCurrentColumn, mCurrentRecord, 0, 10, excludeStoryIds);
                }
                break;
            // 新闻列表
            case StatusLoadList:
                // Hides the loading and failure views once the first regular result arrives.
                if (loadingLayout.getVisibility() != View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                }
                if (mIsRefresh) {
                    // A refresh rebuilds every section from the returned collection rather than
                    // from the earlier stage results.
                    mHotNewsList.clear();
                    mTopNewsList.clear();
                    mSubColumnNewsList.clear();
                    mTransverseNewsList.clear();
                    mNewsList.clear();

                    NewsDtoCollection newsDtoCollection = (NewsDtoCollection) data;
                    List<NewsEntity> newsItems1 = newsDtoCollection.getRecommends();

                    if (newsItems1 != null && newsItems1.size() > 0) {
                        mHotNewsList.addAll(newsItems1);
                        // 设置header
                        if (mNewsListView.getHeaderViewsCount() == 1) {
                            mNewsListView.addHeaderView(viewHeader, null, false);
                        }
                        getHeaderView();
                        // Points the banner at item 1 and tells its adapter that the hot list
                        // changed.
                        mImageBanner.setCurrentItem(1);
                        mImageBanner.getAdapter().notifyDataSetChanged();
                    } else {
                        // The banner header is removed only when no recommends came back, the
                        // cursor is still empty and the header is present.
                        if (mCurrentRecord.isEmpty() && mNewsListView.getHeaderViewsCount() == 2) {
                            mNewsListView.removeHeaderView(viewHeader);
                        }
                    }

                    List<NewsEntity> topNewItems1 = newsDtoCollection.getSticks();
                    if (topNewItems1 != null && topNewItems1.size() > 0) {
                        // Style remapping: content types 3, 10, 9 and 11 turn style 1 into 9 and
                        // styles 2 or 3 into 0; type 1 with transverse "1", "2" or "3" gets 11, 13
                        // or 14; all other items keep their style. Regular items below get the
                        // same mapping.
                        for (NewsEntity news : topNewItems1) {
                            if (news.getContentType() == 3 || news.getContentType() == 10
                                    || news.getContentType() == 9 || news.getContentType() == 11) {
                                if (news.getThumbnailStyle() == 1) {
                                    news.setThumbnailStyle(9);
                                } else if (news.getThumbnailStyle() == 2 || news.getThumbnailStyle() == 3) {
                                    news.setThumbnailStyle(0);
                                }
                            } else if (news.getContentType() == 1) {
                                if (news.getMapProperties() != null && "1".equals(news.getMapProperties().get("transverse"))) {
                                    news.setThumbnailStyle(11);
                                } else if (news.getMapProperties() != null && "2".equals(news.getMapProperties().get("transverse"))) {
                                    news.setThumbnailStyle(13);
                                } else if (news.getMapProperties() != null && "3".equals(news.getMapProperties().get("transverse"))) {
                                    news.setThumbnailStyle(14);
                                }
                            }
                        }
                        mTopNewsList.addAll(topNewItems1);
                    }

                    List<NewsEntity> subColumnNews1 = newsDtoCollection.getSubColumns();
                    if (subColumnNews1 != null && subColumnNews1.size() > 0) {
                        NewsEntity subColumnNewsItem = new NewsEntity();
                        subColumnNewsItem.setThumbnailStyle(6);
                        subColumnNewsItem.setContentType(99);
                        subColumnNewsItem.setSubColumnList(subColumnNews1);
                        mSubColumnNewsList.add(subColumnNewsItem);
                    }
                    // Sticks first, then the sub-column row; regular items follow below.
                    mNewsList.addAll(mTopNewsList);
                    mNewsList.addAll(mSubColumnNewsList);
                }

                // Runs for both refresh and load-more, so regular items and horizontal lists are
                // appended either way.
                NewsDtoCollection newsDtoCollection = (NewsDtoCollection) data;
                Map<String, List<NewsEntity>> transverseNewsList = newsDtoCollection.getTransverseSpecialData();
                if (transverseNewsList != null) {
                    // A key repeated on a later page replaces the earlier list for that key.
                    mTransverseNewsList.putAll(transverseNewsList);
                }

                List<NewsEntity> newsItems2 = newsDtoCollection.getList();
                if (newsItems2 != null && newsItems2.size() > 0) {
                    for (NewsEntity news : newsItems2) {
                        if (news.getContentType() == 3 || news.getContentType() == 10
                                || news.getContentType() == 9 || news.getContentType() == 11) {
                            if (news.getThumbnailStyle() == 1) {
                                news.setThumbnailStyle(9);
                            } else if (news.getThumbnailStyle() == 2 || news.getThumbnailStyle() == 3) {
                                news.setThumbnailStyle(0);
                            }
                        } else if (news.getContentType() == 1) {
                            if (news.getMapProperties() != null && "1".equals(news.getMapProperties().get("transverse"))) {
                                news.setThumbnailStyle(11);
                            } else if (news.getMapProperties() != null && "2".equals(news.getMapProperties().get("transverse"))) {
                                news.setThumbnailStyle(13);
                            } else if (news.getMapProperties() != null && "3".equals(news.getMapProperties().get("transverse"))) {
                                news.setThumbnailStyle(14);
                            }
                        }
                    }
                    mNewsList.addAll(newsItems2);
                }

                listAdapter.setmTransverseNewsList(mTransverseNewsList);
                listAdapter.notifyDataSetChanged();
                // The next load-more continues from this cursor.
                mCurrentRecord = nextPage;
                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();

                // A page with no regular items turns load-more off; any items turn it back on.
                if (newsItems2 == null || newsItems2.size() == 0) {
                    mNewsListView.setPullLoadEnable(false);
                } else {
                    mNewsListView.setPullLoadEnable(true);
                }
                // A non-zero addNum shows the toast text supplied with the result.
                if (addNum != 0) {
                    Toast.makeText(aty, toast, Toast.LENGTH_SHORT).show();
                }
                break;
            case StatusLoadLiveNoticeList:
                if (loadingLayout.getVisibility() != View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                }
                // Re-enabled here because an empty live list disables the failure view below.
                loadFail.setVisibility(View.GONE);
                loadFail.setEnabled(true);
                if (mIsRefresh) {
                    mNewsList.clear();
                }
                List<NewsEntity> newsItems3 = (List<NewsEntity>) data;
                if (newsItems3 != null && newsItems3.size() > 0) {
                    for (NewsEntity news : newsItems3) {
                        // Live items take style 7 for content types 3, 10 and 11 and style 8 for
                        // type 9.
                        if (news.getContentType() == 3 || news.getContentType() == 10 || news.getContentType() == 11) {
                            news.setThumbnailStyle(7);
                        } else if (news.getContentType() == 9) {
                            news.setThumbnailStyle(8);
                        }
                    }
                    mNewsList.addAll(newsItems3);
                    // One subscription check per item of this page, with type "6"; each answer
                    // comes back as StatusSubscribeCheck.
                    if (UserLogic.isLogin(aty)) {
                        User mCurrentUser = UserLogic.getLoginUserInfo(aty);
                        //检查预约状态
                        for (NewsEntity item : newsItems3) {
                            mLogic.getSubscribeStatus(mCurrentUser.getUuid(), item.getStoryId(), "6");
                        }
                    }
                }

                listAdapter.notifyDataSetChanged();
                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();

                if (newsItems3 == null || newsItems3.size() == 0) {
                    mNewsListView.setPullLoadEnable(false);
                } else {
                    mNewsListView.setPullLoadEnable(true);
                }

                // With no rows at all, the failure view shows the live message and is disabled so
                // tapping it does not retry.
                if (mNewsList.size() == 0) {
                    fail_textView.setText(R.string.msg_live_start);
                    loadFail.setVisibility(View.VISIBLE);
                    loadFail.setEnabled(false);
                }

                if (addNum != 0) {
                    Toast.makeText(aty, toast, Toast.LENGTH_SHORT).show();
                }
                break;
            // Marks each row whose story id matches a subscribed id with liveOrder "1", stopping
            // at the first match per row.
            case StatusLiveOrderInfo:
                if (data != null) {
                    List<ChannelTopicDto.DataDTO> channelSubList = (List<ChannelTopicDto.DataDTO>) data;
                    if (channelSubList != null && channelSubList.size() > 0) {
                        for (NewsEntity item : mNewsList) {
                            for (ChannelTopicDto.DataDTO user : channelSubList) {
                                if (user.getSubcribedId().equals(item.getStoryId())) {
                                    item.getMapProperties().put("liveOrder", "1");
                                    break;
                                }
                            }
                        }
                    }

                    listAdapter.notifyDataSetChanged();
                }
                break;
            case StatusSubscribeCheck:
                // Only a true answer marks a row; a false answer leaves every row as it was.
                boolean hasSubscribe = (boolean) data;
                for (NewsEntity item : mNewsList) {
                    if (hasSubscribe) {
                        // 此时最后一个参数为被检查的新闻id
                        if (nextPage.equals(item.getStoryId())) {
                            item.getMapProperties().put("liveOrder", "1");
                            break;
                        }
                    }
                }
                listAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int LoadType, String error) {
        int i = 0;
        switch (status) {
            case StatusLoadHotList:
                if (mCurrentColumn != null) {
                    mCurrentRecord = "";
                    mLogic.getTopNewsList2(mCurrentColumn, mCurrentRecord, 3);
                }
                break;
            case StatusLoadTopList:
                if (mCurrentColumn != null) {
                    mCurrentRecord = "";
                    mLogic.getSubColumnNewsList2(mCurrentColumn, mCurrentRecord, 3);
                }
                break;
            case StatusLoadSubColumnList:
                // After a sub-column failure, exclusion ids come only from hot and top items.
                if (mCurrentColumn != null) {
                    mCurrentRecord = "";
                    i = 0;
                    List<NewsEntity> tempList = new ArrayList<>();
                    tempList.addAll(mHotNewsList);
                    tempList.addAll(mTopNewsList);
                    excludeStoryIds = "";
                    for (NewsEntity item : tempList) {
                        if (i == 0) {
                            excludeStoryIds = item.getStoryId();
                        } else {
                            excludeStoryIds = excludeStoryIds + "," + item.getStoryId();
                        }
                        i++;
                    }
                    mLogic.getNewsList2(mCurrentColumn, mCurrentRecord, 0, 10, excludeStoryIds);
                }
                break;
            case StatusLoadList:
            case StatusLoadLiveNoticeList:
                // A failed first page shows the failure view; a failed live load-more lowers
                // mPageNum so the next attempt asks for the same page. mCurrentRecord only changes
                // on success, so a regular load-more retries the same cursor.
                if (mIsRefresh) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.VISIBLE);
                } else if (status == NewsLogic.NewsLoadStatus.StatusLoadLiveNoticeList && mPageNum > 0) {
                    mPageNum--;
                }
                mNewsListView.stopPullRefresh();
                mNewsListView.stopLoadMore();
                Toast.makeText(aty, error, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void widgetClick(View view) {
        super.widgetClick(view);
        int id = view.getId();
        if (id == R.id.img_back) {
            onBackPressed();
        } else if (id == R.id.load_fail) {
            loadingLayout.setVisibility(View.VISIBLE);
            loadFail.setVisibility(View.GONE);
            if (mCurrentColumn != null) {
                mCurrentRecord = "";
                mPageNum = 0;
                if ("5b165687a010550e5ddc0e6b".equals(mChannelId)) {
                    mLogic.getLiveNoticeNewsList(mCurrentColumn.getUuid(), mPageNum, 10);
                } else {
                    mLogic.getNewsList2(mCurrentColumn, mCurrentRecord, 0, 10, excludeStoryIds);//排除一些位置id
                }
            }
        }
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {
    }

    @Override
    public View makeView() {
        ImageView i = new ImageView(aty);
        i.setBackgroundColor(0xff000000);
        i.setScaleType(ImageView.ScaleType.CENTER_CROP);
        i.setLayoutParams(new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,
                android.view.ViewGroup.LayoutParams.FILL_PARENT));
        return i;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        mIsPause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsPause = true;
    }

    @Override
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()) {
            return;
        }
        if ("5b165687a010550e5ddc0e6b".equals(mChannelId)) {
            sendBroadcast(new Intent("refreshLiveNotice"));
        }

        super.onBackPressed();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only when CrashApplication.mActivityNum is above zero and the row at mVideoPos is in
        // range and playing does it mark that row paused and pause the adapter's player.
        if (CrashApplication.mActivityNum > 0) {
            // 暂停正在播放的视频
            if (mNewsList != null && mVideoPos < mNewsList.size() && mNewsList.get(mVideoPos).isPlaying()) {
                mNewsList.get(mVideoPos).setPlaying(false);
                mNewsList.get(mVideoPos).setPause(true);
                listAdapter.notifyDataSetChanged();
                if (listAdapter.getPlayingVideoPlayer() != null) {
                    listAdapter.getPlayingVideoPlayer().pauseVideo();
                }
            }
        }
    }

    // 下拉刷新和上拉加载
    private class NewsLoadDataListener implements KJListView.KJListViewListener {
        @Override
        public void onRefresh() {
            Log.e("test", "onRefresh");
            if (mCurrentColumn != null) {
                mCurrentRecord = "";
                mPageNum = 0;
                mIsRefresh = true;
                if ("5b165687a010550e5ddc0e6b".equals(mChannelId)) {
                    mLogic.getLiveNoticeNewsList(mCurrentColumn.getUuid(), mPageNum, 10);
                } else {
                    mLogic.getNewsList2(mCurrentColumn, mCurrentRecord, 0, 10, excludeStoryIds);//排除一些位置id
                }
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("test", "onLoadMore");
            if (mCurrentColumn != null) {
                // Raised in both modes, though only live-notice requests read it.
                mPageNum++;
                mIsRefresh = false;
                // Regular items already shown: with 3 sticks, one sub-column row and 20 regular
                // items the list holds 24, so the next request starts at 24 - 3 - 1 = 20.
                int startIndex = mNewsList.size() - mTopNewsList.size() - mSubColumnNewsList.size();
                if ("5b165687a010550e5ddc0e6b".equals(mChannelId)) {
                    mLogic.getLiveNoticeNewsList(mCurrentColumn.getUuid(), mPageNum, 10);
                } else {
                    mLogic.getNewsList2(mCurrentColumn, mCurrentRecord, startIndex, 10, excludeStoryIds);//排除一些位置id
                }
            }
        }
    }

    // 新闻点击监听
    private class DetailListItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Taps on the list's own header or footer views are ignored.
            if (view instanceof KJListViewHeader || view instanceof KJListViewFooter) {
                return;
            }
            // A click under 1000 ms after the last accepted one is dropped: taps at t and t + 400
            // ms open only the first. Only accepted clicks update the timestamp.
            if (System.currentTimeMillis() - mDoubleClickTime < 1000L) {
                return;
            } else {
                mDoubleClickTime = System.currentTimeMillis();
            }
            int headerCount = 2;
            if (mHotNewsList.size() == 0) {
                headerCount = 1;
            }
            if (mNewsList.size() > 0) {
                // Header rows are subtracted: with the banner, list position 4 maps to row 2 of
                // mNewsList.
                int pos = position - headerCount;
                if (pos < mNewsList.size()) {
                    NewsEntity item = mNewsList.get(pos);
                    CommonUtil.startDestActivity(aty, item);
                }
            }
        }
    }

    /**
     * Both receivers are created in registerBroadcast and released in unRegisterBroadcast.
     */
    private BroadcastReceiver setStatusBarReceiver;
    private BroadcastReceiver refreshDataReceiver;

    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
        IntentFilter filter = new IntentFilter("setStatusBar");
        //创建一个广播接收器的对象
        setStatusBarReceiver = new BroadcastReceiver() {
            //重写onReceive方法
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("setStatusBar")) {
                    // Type 0, also the default when the extra is missing, gives a black bar with
                    // dark mode; type 1 gives the common background colour with light mode; other
                    // types do nothing.
                    if (intent.getIntExtra("type", 0) == 0) {
                        StatusBarUtil.setColorNoTranslucent(IndustryNewsActivity.this, getResources().getColor(R.color.black));
                        CommonUtil.setDarkMode(IndustryNewsActivity.this);
                    } else if (intent.getIntExtra("type", 0) == 1) {
                        //设置状态栏的颜色
                        StatusBarUtil.setColorNoTranslucent(IndustryNewsActivity.this, getResources().getColor(R.color.common_background_color));
                        CommonUtil.setLightMode(IndustryNewsActivity.this);
                    }
                }
            }
        };
        //注册接收器
        registerReceiver(setStatusBarReceiver, filter);

        IntentFilter filter2 = new IntentFilter("refreshData");
        //创建一个广播接收器的对象
        refreshDataReceiver = new BroadcastReceiver() {
            //重写onReceive方法
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("refreshData")) {
                    // Only type 1 with a logged-in user requests the subscribed list, with type
                    // "6".
                    if (intent.getIntExtra("type", 0) == 1) {
                        if (UserLogic.isLogin(aty)) {
                            User mCurrentUser = UserLogic.getLoginUserInfo(aty);
                            mLogic.getSubscribedList(mCurrentUser.getUuid(), "6");
                        }
                    }
                }
            }
        };
        //注册接收器
        registerReceiver(refreshDataReceiver, filter2);
    }

    @Override
    public void unRegisterBroadcast() {
        // Null checks skip receivers that were never created.
        if (setStatusBarReceiver != null) {
            unregisterReceiver(setStatusBarReceiver);
        }
        if (refreshDataReceiver != null) {
            unregisterReceiver(refreshDataReceiver);
        }
        super.unRegisterBroadcast();
    }
}
