/*
 * An Android activity that shows one news topic: a header with picture, title, description and a
 * subscribe button, a pull-to-refresh list of stories, and, when the topic has child tags, a tab
 * strip that follows the scroll position. initData works out which entity to show from intent
 * extras. It may first ask NewsLogic to check or load the story, and then run again from that
 * callback before requesting the topic detail from ServiceLogic. The detail result picks one of
 * two modes. In the paged mode, StatusTopic pages append to newsList. In the tag mode, one request
 * goes out per child and the results are merged into newsList once mCurrentNum reaches mTotalNum.
 * NewsLogic callbacks also drive subscription state and a chain of keyword requests per story. A
 * bottom share dialog, favouriting (finished by a login broadcast when needed), status-bar
 * broadcasts and video pausing on stop complete the screen.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.CommonListAdapter;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.dto.NewsTempDtoCollection;
import hk.zalnora.news.entity.KeywordEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.SpecialEntity;
import hk.zalnora.news.entity.SubscribedTopicEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.entity.TopicEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.view.KJListViewExt;
import hk.zalnora.news.view.SubColumnGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.HorizontalListView;
import org.kymjs.aframe.ui.widget.KJListView;
import org.kymjs.aframe.ui.widget.KJListViewFooter;
import org.kymjs.aframe.ui.widget.KJListViewHeader;

/**
 * Acts as the callback target for both logic classes, for the favourite-cancel result (launchData)
 * and for the adapter's playing-position report (getPos). All of these callbacks mutate the shared
 * fields below, which the list adapter reads.
 */
public class TopicActivity extends AppBaseActivity implements ServiceLogic.ServiceLogicHandler, IListLaunch,
        CommonListAdapter.GetPosHandler, NewsLogic.NewsLogicHandler {

    /**
     * The story or topic entity being shown. The isNewsExist and getNewsDetail callbacks replace
     * it before initData runs again. Its map properties (transverse, isHref, posterFlag,
     * specialChannelId, specialId, originId, alias) steer layout, sharing and favouriting.
     */
    private NewsEntity mTopicEntity;
    /**
     * Optional topicId extra; when empty, the entity's specialId becomes the topic id.
     */
    private String mTopicId;
    /**
     * The logged-in user's uuid, or the machine id when nobody is logged in; it is passed to the
     * subscribe calls.
     */
    private String mUid;
    /**
     * Paging cursor taken from each StatusTopic result (KEY_STARTRECORD) and sent with the next
     * load-more request. Refresh and retry reset it to "" so the first page is asked for again.
     */
    private String mCurrentRecord = "";
    private ServiceLogic mServiceLogic;
    private CommentLogicNew mCommentLogicNew;
    private NewsLogic mLogic;
    private NewsDao mNewsDao;
    /**
     * Backing list of topicAdapter. List-view positions are this list's indexes plus
     * topicListView.getHeaderViewsCount().
     */
    private List<NewsEntity> newsList;
    private CommonListAdapter topicAdapter;
    /**
     * Built in initData from the topic id, share url and channel id. The detail and topic
     * callbacks later fill in name, picture and description.
     */
    private TopicEntity mCurrentTopic;
    @BindView(id = R.id.topic_title, click = false)
    private TextView topicTitle;
    private DisplayImageOptions options;
    private ToastShow toast;
    @BindView(id = R.id.topic_listview, click = false)
    private KJListViewExt topicListView;
    @BindView(id = R.id.sub_column_listview, click = false)
    private HorizontalListView mSubColumnListView;
    @BindView(id = R.id.loading_Layout, click = false)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;
    private Dialog progressDialog = null;
    private ColumnListviewAdapter columnAdapter;
    private SubColumnListAdapter subColumnListAdapter;
    private SubColumnGridView column_gridview;
    /**
     * Index into mSubSpecials of the highlighted tag. Both tag adapters colour or act on it, and
     * onScroll and tag clicks move it.
     */
    private int curPosition = 0;
    /**
     * Favourite state of mTopicEntity. It selects the store icon in the share dialog and the
     * result code set on back (0 when stored, 1 otherwise).
     */
    private Boolean mStoredFlag = false;
    /**
     * Set when the favourite button is used while logged out, so the login-success receiver
     * commits the favourite once and then clears it.
     */
    private boolean mStoreAfterLogin = false;

    private UserLogic mUserLogic = null;
    /**
     * Time of the last accepted list-item click, used for the 1000 ms debounce.
     */
    private long mDoubleClickTime = 0;

    @BindView(id = R.id.view_24_time_top, click = false)
    private RelativeLayout view_24_time_top;
    @BindView(id = R.id.view_top, click = false)
    private LinearLayout view_top;
    @BindView(id = R.id.view_need_offset, click = false)
    private RelativeLayout view_need_offset;

    @BindView(id = R.id.time_24, click = false)
    private TextView time_24;
    @BindView(id = R.id.btn_more, click = false)
    private RelativeLayout mBtnMore;
    @BindView(id = R.id.img_more, click = true)
    private ImageView img_more;
    @BindView(click = true, id = R.id.btn_return)
    private Button mBtnReturn;
    @BindView(click = true, id = R.id.layout_btn_share)
    private LinearLayout mBtnShare;

    @BindView(click = true, id = R.id.search_icon)
    private ImageView search_icon;

    @BindView(click = true, id = R.id.short_cut)
    private ImageView short_cut;
    @BindView(click = true, id = R.id.img_back)
    private ImageView img_back;


    private LinearLayout linearLayoutShoucang;
    private LinearLayout linearLayoutQQ;
    private LinearLayout linearLayoutWeixin;
    private LinearLayout linearLayoutWeibo;
    private LinearLayout linearLayoutWeixinCircle;
    private LinearLayout linearLatoutcopyUrl;
    private LinearLayout haibao_LinearLayout;
    private ImageView mBtnStore;

    private int mVideoPos = 0; //记录正在播放的视频位置
    private boolean mIsPause = false; //记录Activity是否pause
    /**
     * True when the next StatusTopic result replaces the list rather than appending to it. It also
     * decides whether a load error shows the full fail layout. onRefresh sets it to true and
     * onLoadMore sets it to false.
     */
    private boolean mIsRefresh = true;
    private boolean mShareShow = true; //是否显示分享
    private boolean mShizheng = false; // 是否是时政
    private boolean m24Time = false; //是否是24小时大事
    private boolean mSubTopicClick = false; //当点击了标签时，不触发onScroll事件（接当前点击的标签）

    /**
     * Pixel offset used both when a tag tap positions the list (setSelectionFromTop) and when
     * onScroll decides which row counts as the current one. Keeping the two equal makes a tapped
     * tag agree with what onScroll would pick.
     */
    private final int TOP_DISTANCE = 110;

    private BroadcastReceiver mLoginReceiver; //注册登录广播接受者
    private BroadcastReceiver setStatusBarReceiver;
    private BroadcastReceiver refreshDataReceiver;

    private Boolean mTuisongFlag = false; //是否是推送
    /**
     * Cleared by the first isNewsExist or detail callback, so that the re-run of initData does not
     * repeat the outbound-link check.
     */
    private boolean mIsFirstIn = true; //第一次进入该Activity

    // 是否已经订阅
    private boolean mIsSubscribed = false;
    /**
     * Lives inside topicHeaderView, not the activity layout; it is looked up once per initData
     * pass.
     */
    private TextView subscribe_tv;

    // 子节点信息
    private List<SpecialEntity> mSubSpecials;
    // 子节点新闻信息
    private Map<String, List<NewsEntity>> mSubSpecialsStories;
    // 标签情况下，记录一共请求的条数和已请求的条数
    private int mTotalNum = 0;
    /**
     * Tag mode counts the child requests sent (mTotalNum) and the replies received, success or
     * error (mCurrentNum). The merge into newsList runs only when the two are equal.
     */
    private int mCurrentNum = 0;
    /**
     * Inflated in initData and attached by setHeaderView, which removes and re-adds it on later
     * detail or refresh results.
     */
    private View topicHeaderView;

    /**
     * Share picture url from the topic detail; the share dialog and the home-screen shortcut both
     * use it.
     */
    private String mSharePicUrl = "";
    /**
     * When the header has a topic picture, the header title is shown only if the detail result set
     * this flag.
     */
    private boolean appShowTitle = false;
    /**
     * Set from the "isHref" and "contentShowType" extras only when the entity is built from the
     * channelId extras.
     */
    private boolean isHref = false;
    private boolean is24Time = false;

    /**
     * Pixel text size of a tag label, recorded by ColumnListviewAdapter.getView. getScrollX uses
     * it, so offsets are 0 until a tag has been drawn.
     */
    private int textSize;

    /**
     * Per-key story lists handed to the adapter. They are filled from the "transverseMap" of each
     * result and from keyword news results.
     */
    private Map<String, List<NewsEntity>> mTransverseNewsList = new HashMap<>();
    /**
     * Keyword chain state, all keyed by story id. mKeywordList gathers the fetched keywords and
     * mKeywordTempList holds the keyword entities still to walk. mKeywordTotalNum holds how many
     * there are, and mKeywordCurrentNum holds how many have answered.
     */
    private Map<String, List<KeywordEntity>> mKeywordList = new HashMap<>();
    private Map<String, List<KeywordEntity>> mKeywordTempList = new HashMap<>();
    private Map<String, Integer> mKeywordTotalNum = new HashMap<>();
    private Map<String, Integer> mKeywordCurrentNum = new HashMap<>();

    @Override
    protected void setContent() {
        this.setContentView(R.layout.topic_main_layout);
    }

    @Override
    protected void initData() {
        // initData can run more than once: StatusNewsExist, StatusLoadDetail and the NewsExist
        // error path all call it again after changing mTopicEntity.
        super.initData();
        // The NewsLogic instance is created only once, so a re-run keeps the same object that its
        // pending callback will come back through.
        if (mLogic == null) {
            mLogic = new NewsLogic(this);
            mLogic.setmLogicHandler(this);
        }
        // Extras are read only when there is no entity yet, so an entity set by a callback before
        // a re-run takes precedence.
        if (mTopicEntity == null) {
            mTopicEntity = (NewsEntity) this.getIntent().getSerializableExtra("ServiceEntity");
            mTopicId = this.getIntent().getStringExtra("topicId");
        }
        mShareShow = this.getIntent().getBooleanExtra("shareShow", true);
        mShizheng = this.getIntent().getBooleanExtra("shizheng", false);

        // Second source: build the entity from a channelId extra plus a uuid or storyId extra. An
        // isHref of "1" or a contentShowType of "103" sets the matching flags used later.
        if (mTopicEntity == null && getIntent().hasExtra("channelId") && (getIntent().hasExtra("uuid") || getIntent().hasExtra("storyId"))) {
            mTopicEntity = new NewsEntity();
            mTopicEntity.setChannelId(getIntent().getStringExtra("channelId"));
            mTopicEntity.setSpecialId(getIntent().getStringExtra("uuid"));
            mTopicEntity.setStoryId(getIntent().getStringExtra("storyId"));
            mTopicEntity.setShareUrl(getIntent().getStringExtra("shareUrl"));
            if ("1".equals(getIntent().getStringExtra("isHref"))) {
                isHref = true;
            }
            if ("103".equals(getIntent().getStringExtra("contentShowType"))) {
                is24Time = true;
            }
        }

        if (mTopicEntity == null) {
            //推送信息过来
            mTuisongFlag = true;
            // Third source: build the entity from the extras bundle and wrap the single thumbnails
            // string in a one-element list. The news detail is then requested. The early return
            // below leaves all further setup to StatusLoadDetail, which calls initData again with
            // mTuisongFlag still true.
            mTopicEntity = new NewsEntity();

            Bundle b = this.getIntent().getExtras();
            if (b != null) {
                mTopicEntity.setStoryId(b.getString("storyId"));
                mTopicEntity.setTitle(b.getString("title"));
                mTopicEntity.setDescription(b.getString("description"));
                mTopicEntity.setStoryUrl(b.getString("storyUrl"));
                mTopicEntity.setShareUrl(b.getString("shareUrl"));
                mTopicEntity.setSpecialId(b.getString("specialId"));
                mTopicEntity.setChannelId(b.getString("channelId"));

                ArrayList<ThumbnailEntity> thumbnailEntities = new ArrayList<ThumbnailEntity>();
                ThumbnailEntity thumbnailEntity = new ThumbnailEntity();
                thumbnailEntity.setThumbnailUrl(b.getString("thumbnails"));
                thumbnailEntities.add(thumbnailEntity);
                mTopicEntity.setThumbnails(thumbnailEntities);

                mTopicEntity.setColumnId(b.getString("columnId"));
                mTopicEntity.setContentType(Integer.valueOf(b.getString("contentType")));

                mLogic.getNewsDetail(mTopicEntity.getChannelId(), mTopicEntity.getStoryId());
            }
            // Returns before any views, lists or ServiceLogic exist. Nothing below may be assumed
            // initialised until a callback re-runs initData.
            return;
        } else {
            mTuisongFlag = false;

            // 如果是外链类型则要判断是否可以跳转，可以跳转则不发获取专题的请求
            if (mIsFirstIn && !TextUtils.isEmpty(mTopicEntity.getStoryId()) &&
                    ("1".equals(mTopicEntity.getMapProperties().get("isHref")) || isHref)) {
                // For an outbound-link story on the first pass, only existence is checked here.
                // StatusNewsExist then either opens the url in a web page or re-runs initData with
                // the returned entity; an error re-runs it with the entity cleared.
                mLogic.isNewsExist(mTopicEntity.getChannelId(), mTopicEntity.getStoryId());
                return;
            }

            // A transverse property of "10", or is24Time, selects the alternate top bar with a
            // transparent status bar and the publish date formatted yyyy-MM-dd. Any other value
            // gets a white status bar in light mode and the normal top bar.
            if (mTopicEntity != null && ("10".equals(mTopicEntity.getMapProperties().get("transverse")) || is24Time)) {
                m24Time = true;
                StatusBarUtil.setTransparentForImageView(TopicActivity.this, null);
                view_24_time_top.setVisibility(View.VISIBLE);
                view_top.setVisibility(View.GONE);
                time_24.setText(DateUtil.getStringDateTimeFromLong(mTopicEntity.getPublishTime(), "yyyy-MM-dd"));
            } else {
                StatusBarUtil.setColorNoTranslucent(TopicActivity.this, getResources().getColor(R.color.white));
                CommonUtil.setLightMode(this);

                view_24_time_top.setVisibility(View.GONE);
                view_top.setVisibility(View.VISIBLE);
            }

        }
        toast = new ToastShow(this);
        // Shared image options: one placeholder drawable for loading, failure and empty url,
        // memory and disk caching, RGB_565 (2 bytes per pixel instead of 4), and reset before
        // loading so recycled views do not show a stale picture.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).showImageOnFail(R.drawable.icondefault_1xx)
                .showImageOnLoading(R.drawable.icondefault_1xx)
                .showImageForEmptyUri(R.drawable.icondefault_1xx).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).build();

        // Logic objects and the dao are created each time a pass gets this far, with this activity
        // as their handler.
        mServiceLogic = new ServiceLogic(this);
        mServiceLogic.setmLogicHandler(this);
        mUserLogic = new UserLogic();
        mUserLogic.setDelegate(this);
        mCommentLogicNew = new CommentLogicNew(this);
        mNewsDao = new NewsDao(this);


        LayoutInflater inflater = LayoutInflater.from(aty);
        topicHeaderView = inflater.inflate(R.layout.topic_header_layout, null);
        subscribe_tv = (TextView) topicHeaderView.findViewById(R.id.subscribe_tv);
        // The more button shows only when sharing is allowed and mShizheng is false;
        // StatusTopicDetail can still hide it when the topic is unshared.
        if (mShareShow && !mShizheng) {
            mBtnMore.setVisibility(View.VISIBLE);
        } else {
            mBtnMore.setVisibility(View.INVISIBLE);
        }


        // The adapter is bound to this exact list instance below. Later code must mutate it with
        // clear and addAll rather than assigning a new list.
        newsList = new ArrayList<>();
        mSubSpecials = new ArrayList<>();
        mSubSpecialsStories = new HashMap<>();

        topicListView.setOnItemClickListener(new TopicListItemClickListener());
        topicListView.setKJListViewListener(new TopicLoadDataListener());
        // Load-more starts enabled. StatusTopic turns it off when a page is short, and tag mode
        // turns it off entirely.
        topicListView.setPullRefreshEnable(true);
        topicListView.setPullLoadEnable(true);
        topicAdapter = new CommonListAdapter(aty, newsList);
        topicAdapter.setGetPosHandler(this);
        topicAdapter.setChannelName(getString(R.string.topic_channel_name));
        topicListView.setAdapter(topicAdapter);
        topicListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    setByteDanceExposure();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // mVideoPos is a data index, so the visible range is shifted by the header count.
                // With 2 headers, firstVisibleItem 5 and 4 visible rows, data indexes 3 to 6 are
                // on screen, and a video at 2 or 7 is released.
                if (mVideoPos < firstVisibleItem - topicListView.getHeaderViewsCount() || mVideoPos >= firstVisibleItem + visibleItemCount - topicListView.getHeaderViewsCount()) {
                    //判断是否会侵入全屏页面和小窗口页面，如果没有就释放播放器
                    if (visibleItemCount > 0 && !mIsPause && JCVideoPlayerManager.getSecondFloor() == null) {
                        JCVideoPlayer.releaseAllVideos();
                    }
                }

                // 处理滚动逻辑
                View firstView = view.getChildAt(1);
                // The second visible child is the row whose top is compared with TOP_DISTANCE.
                // With fewer than two children there is nothing to track.
                if (null == firstView) {
                    return;
                }
                int topDx = firstView.getTop();

                // When the second row's top is within TOP_DISTANCE, that row is treated as
                // current, so its data index is firstVisibleItem minus headers plus 1. For
                // example, with 2 headers, firstVisibleItem 4 and topDx 80, newsList index 3
                // decides the tag.
                if (firstVisibleItem > 0 && topDx <= TOP_DISTANCE && mSubSpecials != null && mSubSpecials.size() > 0 && !newsList.isEmpty()) {
                    // A tag tap sets mSubTopicClick before moving the list. The first scroll event
                    // that follows is skipped, so the tapped tag stays highlighted even if a row
                    // of another tag lands under the threshold.
                    if (mSubTopicClick) {
                        mSubTopicClick = false;
                    } else {
                        // The tags are searched only when the current row's column differs from
                        // the highlighted tag; the strip is then scrolled to the match and
                        // redrawn.
                        if (!mSubSpecials.get(curPosition).getColumnId().equals(newsList.get(firstVisibleItem - topicListView.getHeaderViewsCount() + 1).getColumnId())) {
                            for (int i = 0; i < mSubSpecials.size(); i++) {
                                if (mSubSpecials.get(i).getColumnId().equals(newsList.get(firstVisibleItem - topicListView.getHeaderViewsCount() + 1).getColumnId())) {
                                    curPosition = i;
                                    mSubColumnListView.scrollTo(getScrollX(curPosition));
                                    if (columnAdapter != null) {
                                        columnAdapter.notifyDataSetChanged();
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    mSubColumnListView.setVisibility(View.VISIBLE);
                } else if (firstVisibleItem > 1 && topDx > TOP_DISTANCE && mSubSpecials != null && mSubSpecials.size() > 0 && !newsList.isEmpty()) {
                    if (mSubTopicClick) {
                        mSubTopicClick = false;
                    } else {
                        if (!mSubSpecials.get(curPosition).getColumnId().equals(newsList.get(firstVisibleItem - topicListView.getHeaderViewsCount()).getColumnId())) {
                            for (int i = 0; i < mSubSpecials.size(); i++) {
                                if (mSubSpecials.get(i).getColumnId().equals(newsList.get(firstVisibleItem - topicListView.getHeaderViewsCount()).getColumnId())) {
                                    curPosition = i;
                                    mSubColumnListView.scrollTo(getScrollX(curPosition));
                                    if (columnAdapter != null) {
                                        columnAdapter.notifyDataSetChanged();
                                    }
                                    break;
                                }
                            }
                        }
                    }

                    mSubColumnListView.setVisibility(View.VISIBLE);
                } else {
                    // Near the top of the list, or with no tags or stories, the floating strip is
                    // hidden, leaving only the grid inside the header.
                    mSubColumnListView.setVisibility(View.INVISIBLE);
                }
            }
        });

        mSubColumnListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Jumps the list to the first story whose columnId matches the tapped tag, placed
                // TOP_DISTANCE from the top. The flag is set first because the jump itself fires
                // onScroll.
                curPosition = position;
                mSubTopicClick = true;
                if (newsList != null && newsList.size() > 0) {
                    for (int i = 0; i < newsList.size(); i++) {
                        if (mSubSpecials.get(curPosition).getColumnId().equals(newsList.get(i).getColumnId())) {
                            topicListView.setSelectionFromTop(i + topicListView.getHeaderViewsCount(), TOP_DISTANCE);
                            break;
                        }
                    }
                }
                // The strip's own scroll offset comes from getScrollX; redrawing the adapter moves
                // the red highlight to curPosition.
                mSubColumnListView.scrollTo(getScrollX(curPosition));
                columnAdapter.notifyDataSetChanged();
            }
        });

        // The specialChannelId and specialId map properties, when present, override the entity's
        // channel and special ids before the topic is built from them.
        if (mTopicEntity.getMapProperties().get("specialChannelId") != null) {
            mTopicEntity.setChannelId((String)mTopicEntity.getMapProperties().get("specialChannelId"));
        }
        if (mTopicEntity.getMapProperties().get("specialId") != null) {
            mTopicEntity.setSpecialId((String)mTopicEntity.getMapProperties().get("specialId"));
        }

        mCurrentTopic = new TopicEntity();

        // The topic id is the explicit topicId extra when present, otherwise the entity's special
        // id.
        if (TextUtils.isEmpty(mTopicId)) {
            mCurrentTopic.setTopicId(mTopicEntity.getSpecialId());
        } else {
            mCurrentTopic.setTopicId(mTopicId);
        }
        mCurrentTopic.setTopicUrl(mTopicEntity.getShareUrl());
        mCurrentTopic.setChannelId(mTopicEntity.getChannelId());

        //判断是否登录
        if (UserLogic.isLogin(aty)) {
            // When logged in, mUid is the user's uuid. The favourite state is checked only for
            // outbound-link items, which are the only ones offering the favourite button in the
            // share dialog, and the subscription status of the topic is requested with type "3".
            User user = UserLogic.getLoginUserInfo(aty);
            mUid = user.getUuid();

            // 如果是外链类型则判断是否收藏
            if (!TextUtils.isEmpty(mTopicEntity.getStoryId()) &&
                    ("1".equals(mTopicEntity.getMapProperties().get("isHref")) || isHref)) {
                mServiceLogic.checkStoreInfo(mTopicEntity, user);
            }

            // 判断是否订阅该专题
            mLogic.getSubscribeStatus(mUid, mCurrentTopic.getTopicId(), "3");
        } else {
            // When logged out, the machine id stands in as uid; the subscribe button sends the
            // user to login instead of using it.
            mUid = CommonUtil.getMachineId(aty);
        }

        // Always requested. StatusTopicDetail then decides between tag mode and the paged list.
        mServiceLogic.getTopicDetail(mCurrentTopic.getTopicId());

        // 有originId时调用浏览量接口
        if (mTopicEntity.getMapProperties().get("originId") != null) {
            // The browse count call is made only for entities carrying an originId property.
            mCommentLogicNew.browseArticle(mTopicEntity);
        }
    }


    @Override
    public void onResume() {
        // Redraws the list so that play and pause flags changed in onStop are shown, and clears
        // mIsPause so onScroll may release off-screen videos again.
        super.onResume();
        if (topicAdapter != null) {
            topicAdapter.notifyDataSetChanged();
        }
        mIsPause = false;
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {
        // 暂不进行任何操作

    }

    /**
     * Keeps one Toast and only swaps its text, so quick successive messages replace each other
     * instead of queueing.
     */
    class ToastShow {
        private Toast toast = null;
        private Context context;

        public ToastShow(Context context) {
            this.context = context;
        }

        public void toastShow(String msg) {
            if (toast == null) {
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            } else {
                toast.setText(msg);
            }
            toast.show();
        }
    }

    private class TopicListItemClickListener implements
            AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Header and footer rows of the list are not stories and are ignored.
            if (view instanceof KJListViewHeader || view instanceof KJListViewFooter) {
                return;
            }

            // 防止多次点击
            if (System.currentTimeMillis() - mDoubleClickTime < 1000) {
                return;
            }
            mDoubleClickTime = System.currentTimeMillis();

            // The position is converted to a data index by subtracting the header count. For
            // example, with 2 headers, position 2 maps to index 0, reported to the tracking calls
            // as rank "1", and the destination screen for that entity is opened.
            if (newsList.size() > 0 && position
                    - topicListView.getHeaderViewsCount() < newsList.size()) {
                NewsEntity currnetEntity = newsList.get(position
                        - topicListView.getHeaderViewsCount());
                ByteDanceUtil.setByteDance_Click_Enter(mTopicEntity.getTitle(), (position
                        - topicListView.getHeaderViewsCount() + 1) + "", currnetEntity);
                ByteDanceUtil
                        .setByteDance_click_content(aty, false, position
                                - topicListView.getHeaderViewsCount() + 1, getString(R.string.topic_bytedance_event_prefix, mCurrentTopic.getTopicName()), "", currnetEntity);

                CommonUtil.startDestActivity(aty, currnetEntity);
            }
        }
    }

    private class TopicLoadDataListener implements
            KJListView.KJListViewListener {

        @Override
        public void onRefresh() {
            Log.e("test", "onRefresh");
            if (mCurrentTopic != null) {
                mCurrentRecord = "";
                mIsRefresh = true;
                mServiceLogic.getTopicDetail(mCurrentTopic.getTopicId());
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("test", "onLoadMore");
            if (mCurrentTopic != null) {
                mIsRefresh = false;
                mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord,
                        newsList.size(), 10);
            }
        }

    }

    /**
     * Fills the header from detail data. With no picture, the title is always shown. With a
     * picture, the title is shown only when appShowTitle is set. The description is hidden when
     * empty, and the tag grid or the plain divider is chosen by whether tags exist. The header is
     * then attached to the list.
     */
    private void setHeaderView(String topicPicUrl, String topicTitle, String topicDesc) {
        TextView topic_title2 = (TextView) topicHeaderView.findViewById(R.id.topic_title);
        TextView topic_desc = (TextView) topicHeaderView.findViewById(R.id.topic_desc);
        column_gridview = (SubColumnGridView) topicHeaderView.findViewById(R.id.column_gridview);
        RelativeLayout topic_divider = (RelativeLayout) topicHeaderView.findViewById(R.id.topic_divider);
        RelativeLayout subtopic_divider = (RelativeLayout) topicHeaderView.findViewById(R.id.subtopic_divider);
        ImageView topic_image = (ImageView) topicHeaderView.findViewById(R.id.topic_image);
        //===========设置topic的头部view===============
        if (TextUtils.isEmpty(topicPicUrl)) {
            topic_image.setVisibility(View.GONE);
            topic_title2.setText(topicTitle);
        } else {
            topic_image.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(topicPicUrl, topic_image,
                    options);
            if (appShowTitle) {
                topic_title2.setText(topicTitle);
            } else {
                topic_title2.setText("");
            }
        }

        if (TextUtils.isEmpty(topicDesc)) {
            topic_desc.setVisibility(View.GONE);
        } else {
            topic_desc.setVisibility(View.VISIBLE);
            topic_desc.setText(topicDesc);
        }

        if (mSubSpecials != null && mSubSpecials.size() > 0) {
            subtopic_divider.setVisibility(View.GONE);
            column_gridview.setVisibility(View.VISIBLE);
            topic_divider.setVisibility(View.GONE);
        } else {
            subtopic_divider.setVisibility(View.GONE);
            column_gridview.setVisibility(View.GONE);
            topic_divider.setVisibility(View.VISIBLE);
        }
        // Logged-in users toggle subscription according to mIsSubscribed, and the result arrives
        // as StatusTopicSubscribe or StatusTopicUnsubscribe. Logged-out users go to the login
        // screen.
        subscribe_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserLogic.isLogin(aty)) {
                    if (mIsSubscribed) {
                        mLogic.unSubscribe(mUid, mCurrentTopic.getTopicId(), "3");
                    } else {
                        mLogic.subscribe(mUid, mCurrentTopic.getTopicId(), "3");
                    }
                } else {
                    // 跳转到登录页面
                    ActivityUtils.skipActivity(aty, MyLoginActivity.class);
                }
            }
        });
        // A header count of 2 is taken to mean this header is already attached. It is removed
        // first so repeated detail or refresh results do not stack copies.
        if (topicListView.getHeaderViewsCount() == 2) {
            topicListView.removeHeaderView(topicHeaderView);
        }

        topicListView.addHeaderView(topicHeaderView, null, false);
    }

    @Override
    public void launchData(Object obj, Object obj1, Object obj2) {
        toast.toastShow(getResources().getString(R.string.store_cancel));
        mBtnStore.setImageResource(R.drawable.icon_collection);
        mStoredFlag = false;
    }

    @Override
    public void launchDataError(ErrorInfo error) {
        toast.toastShow(error.getErrorMsg());
    }

    /**
     * Rows of the floating horizontal tag strip, one per entry of mSubSpecials. Only the row at
     * curPosition is drawn red, and each getView call records the label text size for getScrollX.
     */
    private class ColumnListviewAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public ColumnListviewAdapter() {
            mInflater = LayoutInflater.from(aty);
        }

        @Override
        public int getCount() {
            return mSubSpecials.size();
        }

        @Override
        public Object getItem(int position) {
            return mSubSpecials.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.news_column_item_subtopic, null);

                viewHolder = new ViewHolder();
                viewHolder.columnName = (TextView) convertView.findViewById(R.id.news_column_textview);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            if (position == curPosition) {
                viewHolder.columnName.setTextColor(getResources().getColor(R.color.subtopic_font_red));
            } else {
                viewHolder.columnName.setTextColor(getResources().getColor(R.color.subtopic_font_gray2));
            }

            textSize = (int) viewHolder.columnName.getTextSize();
            viewHolder.columnName.setText(mSubSpecials.get(position).getName());
            return convertView;
        }

        private class ViewHolder {
            TextView columnName;
        }
    }

    /**
     * Cells of the tag grid inside the header. A tap does the same jump as a tap on the floating
     * strip and then redraws the strip adapter.
     */
    private class SubColumnListAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public SubColumnListAdapter() {
            mInflater = LayoutInflater.from(aty);
        }

        @Override
        public int getCount() {
            return mSubSpecials.size();
        }

        @Override
        public Object getItem(int position) {
            return mSubSpecials.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.topic_column_gridview_item, null);

                viewHolder = new ViewHolder();
                viewHolder.name = (TextView) convertView.findViewById(R.id.name);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.name.setText(mSubSpecials.get(position).getName());
            // The listener captures this position, so a recycled cell gets a fresh listener on
            // each bind.
            viewHolder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    curPosition = position;
                    mSubTopicClick = true;
                    if (newsList != null && newsList.size() > 0) {
                        for (int i = 0; i < newsList.size(); i++) {
                            if (mSubSpecials.get(curPosition).getColumnId().equals(newsList.get(i).getColumnId())) {
                                topicListView.setSelectionFromTop(i + topicListView.getHeaderViewsCount(), TOP_DISTANCE);
                                break;
                            }
                        }
                    }
                    mSubColumnListView.scrollTo(getScrollX(curPosition));
                    columnAdapter.notifyDataSetChanged();
                }
            });
            return convertView;
        }

        private class ViewHolder {
            TextView name;
        }
    }

    @Override
    public void getPos(int pos) {
        // The adapter reports the data index of the playing video here; onScroll and onStop read
        // it.
        mVideoPos = pos;
    }

    //=======================开始数据部分===========================
    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus type, Object obj1, int start_index, String key_record, String specialId) {
        switch (type) {
            // The subscription check only updates mIsSubscribed and the button style. The
            // subscribe and unsubscribe results below also persist and broadcast the change.
            case StatusSubscribeCheck: {
                boolean isFollow = (Boolean) obj1;
                if (isFollow) {
                    // 已经关注了
                    mIsSubscribed = true;
                    subscribe_tv.setText(R.string.subscribe_done);
                    subscribe_tv.setBackgroundResource(R.drawable.round_button_red11);
                    subscribe_tv.setTextColor(getResources().getColor(R.color.white));
                } else {
                    // 未关注
                    mIsSubscribed = false;
                    subscribe_tv.setText(R.string.subscribe_undo);
                    subscribe_tv.setBackgroundResource(R.drawable.round_button_red10);
                    subscribe_tv.setTextColor(getResources().getColor(R.color.column_background_red));
                }
            }
            break;

            case StatusTopicSubscribe:
            case StatusTopicUnsubscribe: {
                if (type == NewsLogic.NewsLoadStatus.StatusTopicSubscribe) {
                    // 已经关注了
                    mIsSubscribed = true;
                    subscribe_tv.setText(R.string.subscribe_done);
                    subscribe_tv.setBackgroundResource(R.drawable.round_button_red11);
                    subscribe_tv.setTextColor(getResources().getColor(R.color.white));
                } else {
                    // 未关注
                    mIsSubscribed = false;
                    subscribe_tv.setText(R.string.subscribe_undo);
                    subscribe_tv.setBackgroundResource(R.drawable.round_button_red10);
                    subscribe_tv.setTextColor(getResources().getColor(R.color.column_background_red));
                }

                // 更新本地记录
                SubscribedTopicEntity entity = new SubscribedTopicEntity();
                // The local record is saved with followed 1 or 0 according to the new state, so
                // other screens reading the dao see it.
                entity.setUuid(mCurrentTopic.getTopicId());
                entity.setName(mCurrentTopic.getTopicName());
                entity.setFollowed(mIsSubscribed ? 1 : 0);
                mNewsDao.saveSubscribedTopic(entity);

                // Other screens listening for "topicSubscribeStatus" receive the topic id and the
                // new subscription state.
                Intent intent = new Intent("topicSubscribeStatus");
                intent.putExtra("specialId", mCurrentTopic.getTopicId());
                intent.putExtra("isSubscribed", mIsSubscribed);
                sendBroadcast(intent);

                CommonUtil.changeMyFocusList(aty, mUid, entity.getUuid(), 2, entity.getName(), "", mIsSubscribed);
            }
            break;

            case StatusKeywordList: {
                // The reply's id is a comma list whose first part is the story id used as key. A
                // key with no counter was cleared by a later refresh, so the stale reply is
                // dropped.
                String[] temp = specialId.split(",");
                if (mKeywordCurrentNum.get(temp[0]) == null) {
                    break;
                }

                // Keywords from each reply are appended to the story's accumulated list, or become
                // it when there is none yet.
                KeywordEntity keywordEntity = (KeywordEntity) obj1;
                if (mKeywordList.get(temp[0]) != null && mKeywordList.get(temp[0]).size() > 0) {
                    mKeywordList.get(temp[0]).addAll(keywordEntity.getKeywords());
                } else {
                    mKeywordList.put(temp[0], keywordEntity.getKeywords());
                }

                Integer num = mKeywordCurrentNum.get(temp[0]);
                num++;
                mKeywordCurrentNum.put(temp[0], num);

                // 逐个请求关键字列表，全部取完后再请求关键字新闻
                if (mKeywordCurrentNum.get(temp[0]) < mKeywordTotalNum.get(temp[0])) {
                    // The keywords are fetched one at a time in order. For a story with 3
                    // keywords, StatusTopic sends index 0. Replies raise the counter to 1 and then
                    // 2, each time asking for that index. The third reply brings it to 3, equal to
                    // the total, and the first 10 keyword news items are then requested.
                    mLogic.getKeywordList(temp[0], mKeywordTempList.get(temp[0]).get(mKeywordCurrentNum.get(temp[0])).getUuid());
                } else {
                    mLogic.postKeywordNewsList(temp[0], mKeywordList.get(temp[0]), 0, 10);
                    topicAdapter.notifyDataSetChanged();
                }
                break;
            }

            case StatusSearchKeywordNews: {
                List<NewsEntity> keywordNewsList = (List<NewsEntity>) obj1;
                if (keywordNewsList != null && keywordNewsList.size() > 0) {
                    // An empty or null keyword news result leaves any earlier list for that key in
                    // place; the adapter is redrawn either way.
                    mTransverseNewsList.put(specialId, keywordNewsList);
                }
                topicAdapter.notifyDataSetChanged();
                break;
            }

            case StatusNewsExist: {
                mIsFirstIn = false;
                // A start_index of 1001 means obj1 is a url string. It is opened in the web
                // activity and this screen closes. Otherwise obj1 is the entity to show, and
                // initData runs again with mIsFirstIn already false.
                if (start_index == 1001) {
                    Intent intent = new Intent(this, NewWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("storyUrl", (String) obj1);
                    intent.putExtras(bundle);
                    startActivity(intent);

                    onBackPressed();
                } else {
                    mTopicEntity = (NewsEntity) obj1;
                    if (mTopicEntity != null) {
                        initData();
                    }
                }
            }
            break;

            case StatusLoadDetail: {
                // Same url handling for the detail request. The screen closes only on the first
                // pass. A push entry (mTuisongFlag) otherwise re-runs initData with the loaded
                // entity.
                if (start_index == 1001) {
                    Intent intent = new Intent(this, NewWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("storyUrl", (String) obj1);
                    intent.putExtras(bundle);
                    startActivity(intent);

                    if (mIsFirstIn) {
                        onBackPressed();
                    }
                } else if (mTuisongFlag) {
                    mIsFirstIn = false;
                    mTopicEntity = (NewsEntity) obj1;
                    if (mTopicEntity != null) {
                        initData();
                    }
                }
            }
            break;

            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus type, int start_index, String key_record) {
        switch (type) {
            // On an existence-check error the entity is dropped and initData runs again. It
            // re-reads the extras and, with mIsFirstIn false, goes straight to loading the topic.
            case StatusNewsExist:
                mIsFirstIn = false;
                mTopicEntity = null;
                initData();
                break;

            default:
                break;
        }
    }

    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus type, Object obj1, int start_index, String key_record, Map<String, Object> obj2) {
        switch (type) {
            case StatusCheckStore: {
                // A start_index of 0 means not stored; any other value means stored.
                if (start_index == 0) {
                    // 表示文章没有被收藏
                    mStoredFlag = false;
                } else {
                    // 表示文章已经被收藏
                    mStoredFlag = true;
                }
            }
            break;

            case StatusCommitStore: {
                toast.toastShow(this.getResources().getString(R.string.store_success));
                mBtnStore.setImageResource(R.drawable.icon_collection_selected);
                mStoredFlag = true;
            }
            break;

            case StatusTopicDetail: {
                // Clears the list and copies the topic's picture, title, description, share url,
                // share picture and alias from obj2 into both mCurrentTopic and mTopicEntity. The
                // share dialog and header use these values.
                NewsTempDtoCollection dto = (NewsTempDtoCollection) obj1;
                if (dto != null) {
                    newsList.clear();
                    topicAdapter.notifyDataSetChanged();
                    appShowTitle = dto.isAppShowTitle();
                    String picUrl = obj2.get(Constant.KEY_TOPIC_PIC_URL).toString();
                    String title = obj2.get(Constant.KEY_TOPIC_TITLE).toString();
                    String desc = obj2.get(Constant.KEY_TOPIC_DESC).toString();
                    String shareUrl = obj2.get("shareUrl").toString();
                    mSharePicUrl = obj2.get("sharePicUrl").toString();
                    mCurrentTopic.setTopicPicUrl(picUrl);
                    mCurrentTopic.setTopicDesc(desc);
                    mCurrentTopic.setTopicName(title);
                    mTopicEntity.setDescription(desc);
                    mTopicEntity.setTitle(title);
                    mTopicEntity.setShareUrl(shareUrl);
                    mTopicEntity.getMapProperties().put("alias", obj2.get("alias").toString());

                    if (mCurrentTopic.getTopicName() != null) {
                        topicTitle.setText(mCurrentTopic.getTopicName());
                    }
                    topicAdapter.setColumnName(mCurrentTopic.getTopicName());

                    // 不可分享时隐藏更多按钮
                    if (dto.isUnshared()) {
                        // An unshared topic hides the more button even if the extras allowed
                        // sharing.
                        mBtnMore.setVisibility(View.GONE);
                    }

                    // 标签
                    List<NewsTempDtoCollection> children = dto.getChildren();
                    // Tag mode resets every per-tag and keyword structure, expects one reply per
                    // child, and sends one request per child for displayCount plus one items.
                    if (children != null && children.size() > 0) {
                        mSubSpecials.clear();
                        mSubSpecialsStories.clear();
                        mTransverseNewsList.clear();
                        mKeywordList.clear();
                        mKeywordTempList.clear();
                        mKeywordTotalNum.clear();
                        mKeywordCurrentNum.clear();
                        mTotalNum = children.size();
                        mCurrentNum = 0;
                        for (NewsTempDtoCollection tempDto : children) {
                            SpecialEntity entity = new SpecialEntity();
                            entity.setColumnId(tempDto.getUuid());
                            entity.setName(tempDto.getName());
                            entity.setDisNum(tempDto.getDisplayCount());
                            // The extra item lets StatusSubTopic tell whether more exist. With
                            // displayCount 5, 6 are requested. A reply of 6 is cut to 5 items, all
                            // marked isShowLoadMore "1", and a reply of 5 or fewer gets "0".
                            mSubSpecials.add(entity);

                            // 多请求一个
                            mServiceLogic.getSubTopicInfo2(tempDto.getUuid(), (tempDto.getDisplayCount() + 1) + "");
                        }
                        // In tag mode the header is built here, since StatusSubTopic never builds
                        // it. mShizheng and m24Time screens get no header at all.
                        if (!(mShizheng || m24Time)) {
                            setHeaderView(picUrl, title, desc);
                        }
                    } else {
                        // Without children, the first page of 10 is requested; mCurrentRecord is
                        // "" here on the initial load, refresh and retry paths.
                        mServiceLogic.getTopicInfo(mCurrentTopic,
                                mCurrentRecord, 0, 10);
                    }
                }
                break;
            }

            case StatusTopic: {
                // The cursor is read before processing and stored only after the list is updated.
                String record = obj2.get(Constant.KEY_STARTRECORD).toString();
                if (loadingLayout.getVisibility() != View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                }

                // A refresh drops all keyword and transverse state and the old stories, then
                // rebuilds the header from the new metadata.
                if (mIsRefresh) {
                    mTransverseNewsList.clear();
                    mKeywordList.clear();
                    mKeywordTempList.clear();
                    mKeywordTotalNum.clear();
                    mKeywordCurrentNum.clear();

                    newsList.clear();
                    String picUrl = obj2.get(Constant.KEY_TOPIC_PIC_URL).toString();
                    String title = obj2.get(Constant.KEY_TOPIC_TITLE).toString();
                    String desc = obj2.get(Constant.KEY_TOPIC_DESC).toString();
                    mCurrentTopic.setTopicPicUrl(picUrl);
                    mCurrentTopic.setTopicDesc(desc);
                    mCurrentTopic.setTopicName(title);
                    mTopicEntity.setDescription(desc);

                    if (mCurrentTopic.getTopicName() != null) {
                        topicTitle.setText(mCurrentTopic.getTopicName());
                    }
                    topicAdapter.setColumnName(mCurrentTopic.getTopicName());

                    // 标签
                    if (!(mShizheng || m24Time)) {
                        setHeaderView(picUrl, title, desc);
                    }
                }

                // 横屏大图新闻列表
                Map<String, List<NewsEntity>> tempNewsList = (Map<String, List<NewsEntity>>) (obj2.get("transverseMap"));
                // Each page's transverse and keyword maps are merged into the shared maps, so
                // entries from earlier pages stay available to the adapter.
                Map<String, List<KeywordEntity>> tempKeywordList = (Map<String, List<KeywordEntity>>) (obj2.get("keywordMap"));
                mTransverseNewsList.putAll(tempNewsList);
                mKeywordList.putAll(tempKeywordList);

                List<NewsEntity> dtoArrayList = (List<NewsEntity>) obj1;
                // Duplicates are removed before the size check at the end of this case. A page of
                // 10 with 1 duplicate leaves 9, which then disables load-more.
                deduplicationNewsList(dtoArrayList);
                if (dtoArrayList != null && dtoArrayList.size() > 0) {
                    for (NewsEntity tempDto : dtoArrayList) {
                        // 根据不同的类型
                        if ((tempDto.getContentType() == 3) || (tempDto.getContentType() == 10) || (tempDto.getContentType() == 9) || (tempDto.getContentType() == 11)) {
                            // For content types 3, 9, 10 and 11, thumbnail style 1 becomes 9 and
                            // styles 2 and 3 become 0; the adapter chooses item layouts from these
                            // values.
                            if (tempDto.getThumbnailStyle() == 1) {
                                tempDto.setThumbnailStyle(9);
                            } else if (tempDto.getThumbnailStyle() == 2 || tempDto.getThumbnailStyle() == 3) {
                                tempDto.setThumbnailStyle(0);
                            }
                        } else if ((tempDto.getContentType() == 1) && (tempDto.getMapProperties() != null)) {
                            // 根据transverse属性重新设置thumbnailStyle，以判别item类型
                            if ("1".equals(tempDto.getMapProperties().get("transverse"))) {
                                // For content type 1, a transverse property of "1", "2" or "3"
                                // maps to styles 11, 13 and 14. A transverse of "22" starts the
                                // keyword chain instead.
                                tempDto.setThumbnailStyle(11);
                            } else if ("2".equals(tempDto.getMapProperties().get("transverse"))) {
                                tempDto.setThumbnailStyle(13);
                            } else if ("3".equals(tempDto.getMapProperties().get("transverse"))) {
                                tempDto.setThumbnailStyle(14);
                            } else if ("22".equals(tempDto.getMapProperties().get("transverse"))) {
                                if (tempKeywordList != null) {
                                    List<KeywordEntity> tempKeyword = tempKeywordList.get(tempDto.getStoryId());
                                    if (tempKeyword != null && tempKeyword.size() > 0) {
                                        mKeywordTempList.put(tempDto.getStoryId(), tempKeyword);
                                        mKeywordTotalNum.put(tempDto.getStoryId(), tempKeyword.size());
                                        mKeywordCurrentNum.put(tempDto.getStoryId(), 0);

                                        // Only the first keyword is requested here. The
                                        // StatusKeywordList case asks for the rest one by one.
                                        mLogic.getKeywordList(tempDto.getStoryId(), tempKeyword.get(0).getUuid());
                                    }
                                }
                            }
                        }
                    }
                    newsList.addAll(dtoArrayList);
                }
                // Paged mode turns the adapter's tag flag off and sets the 24-hour flag when the
                // entity qualifies. The flag is never turned back off in this case.
                topicAdapter.setmIsSubTopicFlag(false);
                if (mTopicEntity != null && ("10".equals(mTopicEntity.getMapProperties().get("transverse")) || is24Time)) {
                    topicAdapter.setmIs24Flag(true);
                }
                topicAdapter.setmTransverseNewsList(mTransverseNewsList);
                topicAdapter.setKeywordList(mKeywordList);
                topicAdapter.notifyDataSetChanged();
                mCurrentRecord = record;

                // A page shorter than 10 means no more data, so pull-to-load is disabled.
                topicListView.setPullLoadEnable(!(dtoArrayList == null || dtoArrayList.size() < 10));
                topicListView.stopPullRefresh();
                topicListView.stopLoadMore();

                // A non-zero start_index makes key_record appear as a toast message.
                if (start_index != 0) {
                    toast.toastShow(key_record);
                }
            }

            break;
            case StatusSubTopic: {
                String specialName = "";
                // Each child reply carries its own topicId, which matches the columnId of one
                // entry in mSubSpecials.
                String specialId2 = obj2.get("topicId").toString();
                Map<String, List<NewsEntity>> tempNewsList = (Map<String, List<NewsEntity>>) (obj2.get("transverseMap"));
                Map<String, List<KeywordEntity>> tempKeywordList = (Map<String, List<KeywordEntity>>) (obj2.get("keywordMap"));
                mTransverseNewsList.putAll(tempNewsList);
                mKeywordList.putAll(tempKeywordList);

                List<NewsEntity> dtoArrayList = (List<NewsEntity>) obj1;
                if (dtoArrayList != null && dtoArrayList.size() > 0) {
                    int showNum = 0;
                    List<NewsEntity> storyList = new ArrayList<>();

                    // The child's tag name and display count are looked up. A display count of 0
                    // means no cap is applied below.
                    for (SpecialEntity tempSpecial : mSubSpecials) {
                        if (tempSpecial.getColumnId().equals(specialId2)) {
                            specialName = tempSpecial.getName();
                            showNum = tempSpecial.getDisNum();
                            break;
                        }
                    }

                    for (int i = 0; i < dtoArrayList.size(); i++) {
                        if (showNum > 0 && i >= showNum) {
                            break;
                        }
                        // 根据不同的类型
                        NewsEntity tempDto = dtoArrayList.get(i);
                        if ((tempDto.getContentType() == 3) || (tempDto.getContentType() == 10) || (tempDto.getContentType() == 9) || (tempDto.getContentType() == 11)) {
                            if (tempDto.getThumbnailStyle() == 1) {
                                tempDto.setThumbnailStyle(9);
                            } else if (tempDto.getThumbnailStyle() == 2 || tempDto.getThumbnailStyle() == 3) {
                                tempDto.setThumbnailStyle(0);
                            }
                        } else if ((tempDto.getContentType() == 1) && (tempDto.getMapProperties() != null)) {
                            // 根据transverse属性重新设置thumbnailStyle，以判别item类型
                            if ("1".equals(tempDto.getMapProperties().get("transverse"))) {
                                tempDto.setThumbnailStyle(11);
                            } else if ("2".equals(tempDto.getMapProperties().get("transverse"))) {
                                tempDto.setThumbnailStyle(13);
                            } else if ("3".equals(tempDto.getMapProperties().get("transverse"))) {
                                tempDto.setThumbnailStyle(14);
                            } else if ("22".equals(tempDto.getMapProperties().get("transverse"))) {
                                if (tempKeywordList != null) {
                                    List<KeywordEntity> tempKeyword = tempKeywordList.get(tempDto.getStoryId());
                                    if (tempKeyword != null && tempKeyword.size() > 0) {
                                        mKeywordTempList.put(tempDto.getStoryId(), tempKeyword);
                                        mKeywordTotalNum.put(tempDto.getStoryId(), tempKeyword.size());
                                        mKeywordCurrentNum.put(tempDto.getStoryId(), 0);
                                        mLogic.getKeywordList(tempDto.getStoryId(), tempKeyword.get(0).getUuid());
                                    }
                                }
                            }
                        }

                        // Stories are tagged with the child's id and name. onScroll and tag taps
                        // find a tag's first story by this columnId.
                        tempDto.setColumnId(specialId2);
                        tempDto.setSubTopicName(specialName);
                        // This compares the full reply size with showNum, so the one extra item
                        // requested in StatusTopicDetail decides the flag.
                        if (dtoArrayList.size() <= showNum) {
                            tempDto.getMapProperties().put("isShowLoadMore", "0");
                        } else {
                            tempDto.getMapProperties().put("isShowLoadMore", "1");
                        }
                        storyList.add(tempDto);
                    }

                    // Stories are held per child until all replies are in, because replies can
                    // arrive in any order.
                    mSubSpecialsStories.put(specialId2, storyList);
                } else {
                    // 应该不存在这个情况，如果存在删除这个子节点
                    for (SpecialEntity tempSpecial : mSubSpecials) {
                        // A child that returns nothing loses its tag. Only the first match is
                        // removed, and the loop breaks immediately after the removal.
                        if (tempSpecial.getColumnId().equals(specialId2)) {
                            mSubSpecials.remove(tempSpecial);
                            break;
                        }
                    }
                }

                // 所有子节点都返回后再显示
                mCurrentNum++;
                // Only the last reply to arrive triggers the merge. Stories are appended in
                // mSubSpecials order, not reply order, so tags and list sections line up.
                if (mCurrentNum == mTotalNum) {
                    if (loadingLayout.getVisibility() != View.GONE) {
                        loadingLayout.setVisibility(View.GONE);
                        loadFail.setVisibility(View.GONE);
                    }

                    // 设置标签滚动效果
                    if (!(mShizheng || m24Time)) {
                        // The tag adapters are created here, after mSubSpecials is final; before
                        // this, columnAdapter is null.
                        columnAdapter = new ColumnListviewAdapter();
                        mSubColumnListView.setAdapter(columnAdapter);
                        subColumnListAdapter = new SubColumnListAdapter();
                        column_gridview.setAdapter(subColumnListAdapter);
                    }

                    // 汇总保存的标签下的新闻，显示
                    for (SpecialEntity specialEntity : mSubSpecials) {
                        if (mSubSpecialsStories.containsKey(specialEntity.getColumnId())) {
                            newsList.addAll(mSubSpecialsStories.get(specialEntity.getColumnId()));
                        }
                    }

                    // Tag mode sets the adapter flag, hands over the merged maps and disables
                    // load-more.
                    topicAdapter.setmIsSubTopicFlag(true);
                    topicAdapter.setmTransverseNewsList(mTransverseNewsList);
                    topicAdapter.setKeywordList(mKeywordList);
                    topicAdapter.notifyDataSetChanged();
                    topicListView.stopPullRefresh();
                    // 标签下暂不提供加载更多
                    topicListView.setPullLoadEnable(false);
                }
            }

            break;

            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus type, int start_index, String key_record) {
        switch (type) {
            // A failed favourite commit only shows the server message; mStoredFlag is unchanged.
            case StatusCommitStore:
                toast.toastShow(key_record);
                break;

            case StatusTopicDetail:
            case StatusTopic:
                // The full fail layout, whose click retries from the detail, appears only for
                // refresh loads. A failed load-more keeps the list and just stops the footer.
                if (mIsRefresh) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.VISIBLE);
                }

                topicListView.stopPullRefresh();
                topicListView.stopLoadMore();

                toast.toastShow(key_record);
                break;

            case StatusSubTopic: {
                // 所有子节点都返回后再显示
                mCurrentNum++;
                // A failed child still counts toward mTotalNum, so the merge runs once every child
                // has answered. The failed child keeps its tag, but no stories are listed under
                // it.
                if (mCurrentNum == mTotalNum) {
                    if (loadingLayout.getVisibility() != View.GONE) {
                        loadingLayout.setVisibility(View.GONE);
                        loadFail.setVisibility(View.GONE);
                    }

                    // 设置标签滚动效果
                    if (!(mShizheng || m24Time)) {
                        columnAdapter = new ColumnListviewAdapter();
                        mSubColumnListView.setAdapter(columnAdapter);
                        subColumnListAdapter = new SubColumnListAdapter();
                        column_gridview.setAdapter(subColumnListAdapter);
                    }

                    // 汇总保存的标签下的新闻，显示
                    for (SpecialEntity specialEntity : mSubSpecials) {
                        if (mSubSpecialsStories.containsKey(specialEntity.getColumnId())) {
                            newsList.addAll(mSubSpecialsStories.get(specialEntity.getColumnId()));
                        }
                    }

                    topicAdapter.setmIsSubTopicFlag(true);
                    topicAdapter.notifyDataSetChanged();
                    topicListView.stopPullRefresh();
                    // 标签下暂不提供加载更多
                    topicListView.setPullLoadEnable(false);
                }
            }

            break;

            default:
                break;
        }
    }

    /**
     * Compares up to the last 10 stories already listed against the incoming page. For each
     * existing story with a non-empty storyId, the first incoming item with the same id is
     * removed. With 25 listed stories, indexes 24 down to 15 are checked.
     */
    private void deduplicationNewsList(List<NewsEntity> dtoArrayList) {
        if (dtoArrayList != null && dtoArrayList.size() > 0) {
            // 取存在的最后10个，看看是否有重复的，去掉
            for (int i = newsList.size() - 1; i > newsList.size() - 11 && i >= 0; i--) {
                for (int j = 0; j < dtoArrayList.size(); j++) {
                    if (!TextUtils.isEmpty(newsList.get(i).getStoryId()) && newsList.get(i).getStoryId().equals(dtoArrayList.get(j).getStoryId())) {
                        dtoArrayList.remove(j);
                        break;
                    }
                }
            }
        }
    }

    //========================ActionBar中的部分，点击事件部分===================
    @Override
    public void widgetClick(View v) {
        // Routes the clicks of views bound with click = true, plus the share and comment ids
        // handled below.
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btn_return:
            case R.id.img_back:
                this.onBackPressed();
                break;
            // These targets share with an empty picture url, unlike the dialog buttons, which pass
            // mSharePicUrl.
            case R.id.detail_qq_LinearLayout:
                CommonUtil.shareSingle(this, mTopicEntity, "", umShareListener, SHARE_MEDIA.QQ);
                break;
            case R.id.detail_weibo_LinearLayout:
                CommonUtil.shareSingle(this, mTopicEntity, "", umShareListener, SHARE_MEDIA.SINA);
                break;
            case R.id.detail_weixin_LinearLayout:
                CommonUtil.shareSingle(this, mTopicEntity, "", umShareListener, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.detail_weixin_circle_LinearLayout:
                CommonUtil.shareSingle(this, mTopicEntity, "", umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.img_more:
            case R.id.layout_btn_share:
                btnShareClick();
                break;
            case R.id.layout_btn_comment:
                btnCommentClick();
                break;
            case R.id.layout_btn_store:
                btnStoreClick();
                break;

            case R.id.load_fail:
                // 失败，刷新
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                if (mCurrentTopic != null) {
                    mCurrentRecord = "";
                    mServiceLogic.getTopicDetail(mCurrentTopic.getTopicId());
                }

                break;

            case R.id.search_icon:
                Intent intent = new Intent(this, SearchOtherActivity.class);
                intent.putExtra("type", 2);
                String uuid = mCurrentTopic.getTopicId();
                // The search scope is the topic id followed by every child id, comma separated.
                // For topic a with tags b and c, the value is "a,b,c".
                if (mSubSpecials != null && mSubSpecials.size() > 0) {
                    for (SpecialEntity specialEntity : mSubSpecials) {
                        uuid = uuid + "," + specialEntity.getColumnId();
                    }
                }
                intent.putExtra("uuid", uuid);
                intent.putExtra("name", mCurrentTopic.getTopicName());
                ActivityUtils.skipActivity(aty, intent);
                break;

            case R.id.short_cut:
                // The shortcut is keyed by "topicId" and uses the topic's share picture and name.
                CommonUtil.createShortCut(aty,"topicId",mCurrentTopic.getTopicId(),mSharePicUrl, mCurrentTopic.getTopicName());
                break;


            default:
                break;
        }
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // On a successful share, the point record is updated with code 6 and the story id.
            new PointDao(TopicActivity.this).modifyPoint2(6, mTopicEntity.getStoryId());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            toast.toastShow(getString(R.string.share_fail));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    private void show2() {

        // Builds the bottom share sheet each time it is opened. It is stretched to the screen
        // width, placed at the bottom with y 5, and drawn at 0.8 alpha.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_list_item, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window bottomdialogWindow = bottomDialog.getWindow();
        bottomdialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = bottomdialogWindow.getAttributes();
        lp.y = 5;
        lp.alpha = 0.8f;
        bottomdialogWindow.setAttributes(lp);

        // 设置按钮
        linearLayoutQQ = (LinearLayout) bottomDialog.findViewById(R.id.qq_LinearLayout);
        linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each share target passes mSharePicUrl, reports through umShareListener and
                // closes the sheet.
                CommonUtil.shareSingle(TopicActivity.this, mTopicEntity, mSharePicUrl, umShareListener, SHARE_MEDIA.QQ);
                bottomDialog.dismiss();
            }
        });
        linearLayoutWeixin = (LinearLayout) bottomDialog.findViewById(R.id.weixin_LinearLayout);
        linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle(TopicActivity.this, mTopicEntity, mSharePicUrl, umShareListener, SHARE_MEDIA.WEIXIN);
                bottomDialog.dismiss();
            }
        });
        linearLayoutWeixinCircle = (LinearLayout) bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
        linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle(TopicActivity.this, mTopicEntity, mSharePicUrl, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                bottomDialog.dismiss();
            }
        });

        linearLayoutWeibo = (LinearLayout) bottomDialog.findViewById(R.id.weibo_LinearLayout);
        linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle(TopicActivity.this, mTopicEntity, mSharePicUrl, umShareListener, SHARE_MEDIA.SINA);
                bottomDialog.dismiss();
            }
        });

        linearLayoutShoucang = (LinearLayout) bottomDialog.findViewById(R.id.shoucang_LinearLayout);
        // mBtnStore is assigned only here, so the store-result callbacks update the icon of the
        // last sheet opened.
        mBtnStore = (ImageView) bottomDialog.findViewById(R.id.shoucang_image);
        if (mStoredFlag) {
            mBtnStore.setImageResource(R.drawable.icon_collection_selected);
        } else {
            mBtnStore.setImageResource(R.drawable.icon_collection);
        }
        linearLayoutShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnStoreClick();
                bottomDialog.dismiss();
            }
        });

        linearLatoutcopyUrl = (LinearLayout) bottomDialog.findViewById(R.id.copy_url_LinearLayout);
        linearLatoutcopyUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 得到剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The topic's share url is copied as plain text, and the copy is reported to the
                // tracking calls.
                ClipData mClipData = ClipData.newPlainText("text", mTopicEntity.getShareUrl());
                // 将ClipData内容放到系统剪贴板里。
                cmb.setPrimaryClip(mClipData);
                bottomDialog.dismiss();
                toast.toastShow(getString(R.string.share_copy_link_success));
                ByteDanceUtil.setByteDance_TransmitType(mTopicEntity,getString(R.string.share_action_copy_link));
            }
        });

        haibao_LinearLayout = (LinearLayout) bottomDialog.findViewById(R.id.haibao_LinearLayout);
        haibao_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(aty, HaibaoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity", mTopicEntity);
                intent.putExtras(bundle);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });

        // The poster entry appears only when the posterFlag property is "1".
        if (mTopicEntity.getMapProperties() != null && "1".equals(mTopicEntity.getMapProperties().get("posterFlag"))) {
            haibao_LinearLayout.setVisibility(View.VISIBLE);
        } else {
            haibao_LinearLayout.setVisibility(View.GONE);
        }

        // The favourite entry appears only for outbound-link items, from the isHref property or
        // extra. These are the only items whose stored state initData checks.
        if (!"1".equals(mTopicEntity.getMapProperties().get("isHref")) && !isHref) {
            linearLayoutShoucang.setVisibility(View.GONE);
        } else {
            linearLayoutShoucang.setVisibility(View.VISIBLE);
        }

        // 显示
        bottomDialog.show();
        CommonUtil.setGrayMode(bottomDialog);

        // Opening the sheet is reported to the tracking calls, whether or not anything is then
        // shared.
        ByteDanceUtil.setByteDance_Transmit(mTopicEntity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //分享按钮的响应事件
    private void btnShareClick() {
        show2();
    }

    private void btnStoreClick() {
        //判断是否登录
        if (UserLogic.isLogin(aty)) {
            User user = UserLogic.getLoginUserInfo(aty);
            // A stored item is cancelled through UserLogic, and the result arrives in launchData.
            // The map carries the machine id, the user id when present, the story id as both
            // storyId and articleIds, and the entity's channel id unless it equals one fixed id,
            // in which case another fixed id is sent. An unstored item is committed through
            // ServiceLogic.
            if (mStoredFlag) {
                //收藏，执行取消收藏
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(Constant.KEY_UDID, CommonUtil.getMachineId(this));
                if (user != null) {
                    map.put(Constant.KEY_USER_ID, user.getUuid());
                    map.put("channelId", "6a06cd19e4b05731cf1d1b70");
                }
                map.put("storyId", mTopicEntity.getStoryId());
                map.put("channelId", !"5b165687a010550e5ddc0e6b".equals(mTopicEntity.getChannelId()) ? mTopicEntity.getChannelId()
                        : "6a06cd19e4b05731cf1d1b70");
                map.put("articleIds", mTopicEntity.getStoryId());
                String url = "https://interact.news.example/uis/api/v1/private/favorite-articles";
                mUserLogic.cancelUserStore(this, map, url);
            } else {
                //没收藏，执行收藏
                mServiceLogic.commitStoreInfo(mTopicEntity, user);
            }
        } else {
            //未登录，跳转到登录页面
            mStoreAfterLogin = true;
            // Logged-out users are sent to login with mStoreAfterLogin set; the login receiver
            // then commits the favourite.
            ActivityUtils.skipActivity(aty, MyLoginActivity.class);
        }
    }

    private void btnCommentClick() {
        // The comment screen receives the whole entity and slides in from the right.
        Intent intent = new Intent(this, NewsCommentActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ServiceEntity", mTopicEntity);
        intent.putExtras(bundle);
        startActivity(intent);
        aty.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
        /**注册登录广播接受者*/
        IntentFilter intentFilter = new IntentFilter(Constant.ACTION_LOGIN_SUCCESS);
        // Receivers are created and registered together here, and unRegisterBroadcast removes
        // them.
        mLoginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent destIntent) {
                // A login success received here stores mTopicEntity as a favourite when the login
                // was started from the favourite button.
                if (!mStoreAfterLogin) {
                    return;
                }
                mStoreAfterLogin = false;
                User user = UserLogic.getLoginUserInfo(aty);
                //收藏新闻
                mServiceLogic.commitStoreInfo(mTopicEntity, user);
            }
        };
        registerReceiver(mLoginReceiver, intentFilter);

        IntentFilter setOptionsFilter = new IntentFilter("setStatusBar");
        setStatusBarReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("setStatusBar")) {
                    int type = intent.getIntExtra("type", 0);
                    // Type 0 switches to a black status bar in dark mode. Type 1 restores the
                    // style chosen in initData: transparent for m24Time, white in light mode
                    // otherwise.
                    if (type == 0) {
                        StatusBarUtil.setColorNoTranslucent(TopicActivity.this, getResources().getColor(R.color.black));
                        CommonUtil.setDarkMode(TopicActivity.this);
                    } else if (type == 1) {
                        if (m24Time) {
                            StatusBarUtil.setTransparentForImageView(aty, null);
                        } else {
                            StatusBarUtil.setColorNoTranslucent(TopicActivity.this, getResources().getColor(R.color.white));
                            CommonUtil.setLightMode(TopicActivity.this);
                        }
                    }
                }
            }
        };
        registerReceiver(setStatusBarReceiver, setOptionsFilter);

        IntentFilter refreshDataFilter = new IntentFilter("refreshData");
        refreshDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("refreshData")) {
                    // Type 1 follows a login: the uid is switched to the user's uuid and the
                    // subscription status is fetched again.
                    int flag = intent.getIntExtra("type", 0);
                    if (flag == 1) {
                        // 登录
                        if (UserLogic.isLogin(aty)) {
                            User user = UserLogic.getLoginUserInfo(aty);
                            mUid = user.getUuid();
                            mLogic.getSubscribeStatus(mUid, mCurrentTopic.getTopicId(), "3");
                        }
                    }
                }
            }
        };
        registerReceiver(refreshDataReceiver, refreshDataFilter);

    }

    /**
     * 取消注册广播
     */
    @Override
    public void unRegisterBroadcast() {
        // Receivers that were never created are skipped before the superclass cleanup runs.
        if (mLoginReceiver != null) {
            unregisterReceiver(mLoginReceiver);
        }
        if (setStatusBarReceiver != null) {
            unregisterReceiver(setStatusBarReceiver);
        }
        if (refreshDataReceiver != null) {
            unregisterReceiver(refreshDataReceiver);
        }
        super.unRegisterBroadcast();
    }

    /**
     * 启动播放Loading
     */
    private void startProgressDialog() {
        progressDialog.show();
    }

    /**
     * 停止播放loading
     */
    private void stopProgressDialog() {
        progressDialog.dismiss();
    }

    /**
     * 处理屏幕点击事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }
    //处理Back事件
    @Override
    public void onBackPressed() {
        // The video player handles back first, for example to leave full screen; only when it
        // declines does the activity finish.
        if (JCVideoPlayer.backPress()) {
            return;
        }

        // The caller can read the final favourite state from the result code: 0 when stored, 1
        // otherwise.
        if (mStoredFlag) {
            setResult(0);
        } else {
            setResult(1);
        }
        super.onBackPressed();
        JCVideoPlayer.releaseAllVideos();
    }
    @Override
    public void onPause() {
        super.onPause();
        // While paused, onScroll does not release videos.
        mIsPause = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only with a positive activity count is the video at mVideoPos, if playing, marked paused
        // and its player paused. The adapter is redrawn so the list shows the paused state on
        // return.
        if (CrashApplication.mActivityNum > 0) {
            if (newsList != null && mVideoPos < newsList.size()
                    && newsList.get(mVideoPos).isPlaying()) {
                newsList.get(mVideoPos).setPlaying(false);
                newsList.get(mVideoPos).setPause(true);
                topicAdapter.notifyDataSetChanged();
                if (topicAdapter.getPlayingVideoPlayer() != null) {
                    topicAdapter.getPlayingVideoPlayer().pauseVideo();
                }
            }
        }
    }

    /**
     * Estimates the strip's scroll offset from label lengths. Each tag before index position minus
     * 1 adds its name length plus one, times textSize. For position 3 with names of lengths 2 and
     * 4 and textSize 40, the offset is 3×40 + 5×40 = 320. Positions 0 and 1 give 0.
     */
    private int getScrollX(int position) {
        int result = 0;
        if (position <= 0) {
            return result;
        }

        for (int i = 0; i < position - 1; i++) {
            result = result + (mSubSpecials.get(i).getName().length() + 1) * textSize;
        }

        return result;
    }

    private void setByteDanceExposure() {
    }


}
