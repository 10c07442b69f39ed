/*
 * Shows the stories of one topic, or a recommendation list, under a header with the topic image,
 * description and sub-column grid. initData runs in up to two passes: the first resolves the story
 * (an existence check, or a detail fetch when only plain extras were given) and returns, and the
 * matching NewsLogic callback calls initData again to build the list and request the first page.
 * Topic pages arrive through ServiceLogic and fill newsList, which the adapter, the scroll
 * listener and the sub-column bar all read. A pinned horizontal bar follows the scroll position
 * when sub-columns exist, and a bottom dialog offers sharing, storing and link copying.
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
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.SpecialEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.entity.TopicEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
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
 * Receives topic, store-check and store-commit results through ServiceLogicHandler, detail and
 * existence results through NewsLogicHandler, cancel-store results from UserLogic through
 * IListLaunch, and the playing video's row from the adapter through GetPosHandler.
 */
public class AudioMoreListActivity extends AppBaseActivity implements ServiceLogic.ServiceLogicHandler, IListLaunch, CommonListAdapter.GetPosHandler, NewsLogic.NewsLogicHandler {

    /**
     * Paging cursor passed to getTopicInfo; the empty string asks for the first page, and after
     * each flat page it takes the server's start record value.
     */
    private String mCurrentRecord = "";

    /**
     * The story whose topic is listed; it supplies the ids for requests and is the object shared,
     * stored, copied and sent to the poster and comment screens.
     */
    private NewsEntity mTopicEntity;

    private UMShareListener umShareListener;

    @BindView(click = true, id = R.id.btn_return)
    private Button mBtnReturn;
    @BindView(id = R.id.btn_more)
    private RelativeLayout mBtnMore;
    @BindView(click = true, id = R.id.layout_btn_share)
    private LinearLayout mBtnShare;
    /**
     * Not bound from the layout; show2 points it at the store icon inside the share dialog, so it
     * is set only after that dialog has been opened once.
     */
    private ImageView mBtnStore;

    @BindView(id = R.id.topic_listview)
    private KJListViewExt topicListView;
    private CommonListAdapter topicAdapter;
    private ToastShow toast;

    private TopicEntity mCurrentTopic;

    /**
     * Rows shown by topicAdapter; it is also handed whole to AudioDetailActivity, and its column
     * ids drive the pinned-bar sync.
     */
    private List<NewsEntity> newsList;
    private ServiceLogic mServiceLogic;
    private DisplayImageOptions options;


    private View topicHeaderView;
    @BindView(id = R.id.topic_title)
    private TextView topicTitle;

    private LinearLayout linearLayoutQQ;
    private LinearLayout linearLayoutWeixin;
    private LinearLayout linearLayoutWeixinCircle;
    private LinearLayout linearLayoutWeibo;
    private LinearLayout linearLayoutShoucang;
    private LinearLayout linearLatoutcopyUrl;
    private LinearLayout haibao_LinearLayout;
    private android.content.BroadcastReceiver mLoginReceiver;
    private android.content.BroadcastReceiver setStatusBarReceiver;

    /**
     * True while the story was rebuilt from plain bundle extras, so the detail callback knows to
     * feed its result back into initData.
     */
    private Boolean mTuisongFlag = false;

    @Override
    protected void setContent() {
        // White status bar with light mode is the starting look; the setStatusBar broadcast can
        // switch it later.
        setContentView(R.layout.topic_main_layout);

        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    private Dialog progressDialog = null;

    /**
     * True until the first existence or detail callback; it makes initData stop after the lookup,
     * and decides whether a web fallback also closes this screen.
     */
    private boolean mIsFirstIn = true;

    /**
     * Index into mSubSpecials of the highlighted column, shared by the bar adapter, both click
     * handlers and the scroll listener.
     */
    private int curPosition = 0;
    private Boolean mStoredFlag = false;
    /**
     * Set when store is tapped while logged out; the login broadcast consumes it once and commits
     * the store.
     */
    private boolean mPendingStore = false;
    private UserLogic mUserLogic = null;

    /**
     * Time of the last accepted row tap, used for the one-second tap guard.
     */
    private long mDoubleClickTime = 0;
    /**
     * Data position (without headers) of the row reported by the adapter through getPos, compared
     * with the visible range to stop video that scrolls away.
     */
    private int mVideoPos = 0;
    /**
     * True between onPause and onResume so the scroll listener does not release videos while
     * paused.
     */
    private boolean mIsPause = false;


    private NewsLogic mLogic;

    @Override
    protected void initData() {
        super.initData();
        // initData can run two or three times, so the logic object is created only once and keeps
        // its handler.
        if (mLogic == null) {
            mLogic = new NewsLogic(this);
            mLogic.setmLogicHandler(this);
        }


        // On a re-entry after a callback the resolved entity is kept instead of being read again
        // from the intent.
        if (mTopicEntity == null) {
            mTopicEntity = (NewsEntity) getIntent().getSerializableExtra("ServiceEntity");
        }

        // No serialized entity: the story is rebuilt field by field from string extras and its
        // full detail is fetched before any UI is set up.
        if (mTopicEntity == null) {
            mTuisongFlag = true;
            mTopicEntity = new NewsEntity();
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                mTopicEntity.setStoryId(bundle.getString("storyId"));
                mTopicEntity.setTitle(bundle.getString("title"));
                mTopicEntity.setDescription(bundle.getString("description"));
                mTopicEntity.setStoryUrl(bundle.getString("storyUrl"));
                mTopicEntity.setShareUrl(bundle.getString("shareUrl"));
                mTopicEntity.setSpecialId(bundle.getString("specialId"));
                mTopicEntity.setChannelId(bundle.getString("channelId"));
                ArrayList<ThumbnailEntity> thumbnailUrls = new ArrayList<ThumbnailEntity>();
                ThumbnailEntity thumbnailEntity = new ThumbnailEntity();
                // Only a single thumbnail is built, from one thumbnails string.
                thumbnailEntity.setThumbnailUrl(bundle.getString("thumbnails"));
                thumbnailUrls.add(thumbnailEntity);
                mTopicEntity.setThumbnails(thumbnailUrls);
                mTopicEntity.setColumnId(bundle.getString("columnId"));
                // The contentType extra must be numeric text, since Integer.valueOf throws on null
                // or non-numeric input.
                mTopicEntity.setContentType(Integer.valueOf(bundle.getString("contentType")));

                // The StatusLoadDetail callback continues the flow; the existence check is skipped
                // on this path because mIsFirstIn is cleared there before initData runs again.
                mLogic.getNewsDetail(mTopicEntity.getChannelId(), mTopicEntity.getStoryId());
                return;
            }
            // With no extras at all, no request is made and no list or logic beyond NewsLogic is
            // set up.
            return;//ui초기화안됨
        } else {
            mTuisongFlag = false;
        }

        // First pass with a serialized entity: check that the story exists, and let
        // StatusNewsExist call initData again with mIsFirstIn cleared.
        if (mIsFirstIn) {
            mLogic.isNewsExist(mTopicEntity.getChannelId(), mTopicEntity.getStoryId());
            return;
        }


        // From here on the code runs only on the final pass, after the story has been resolved.
        toast = new ToastShow(this);

        // RGB_565 uses two bytes per pixel instead of four, and resetting before loading keeps a
        // recycled view from showing its previous image.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).build();

        mServiceLogic = new ServiceLogic(this);
        mServiceLogic.setmLogicHandler(this);

        mUserLogic = new UserLogic();
        mUserLogic.setDelegate(this);

        // Inflated once and reused; setHeaderView fills it and decides whether it is attached.
        topicHeaderView = LayoutInflater.from(aty).inflate(R.layout.topic_header_layout, null);

        mBtnMore.setVisibility(View.INVISIBLE);
        short_cut.setVisibility(View.GONE);


        // isTopicList picks the title text here and also decides whether a row tap opens the story
        // directly or the audio detail screen.
        mIsTopicList = getIntent().getBooleanExtra("isTopicList", false);
        if (mIsTopicList) {
            topicTitle.setText("相关报道");
        } else {
            topicTitle.setText("推荐列表");
        }

        newsList = new ArrayList<NewsEntity>();


        topicListView.setOnItemClickListener(new TopicListItemClickListener());
        // The listener's refresh and load-more handlers drive paging through mCurrentRecord and
        // mIsRefresh.
        topicListView.setKJListViewListener(new TopicLoadDataListener());
        topicListView.setPullRefreshEnable(true);
        topicListView.setPullLoadEnable(true);

        topicAdapter = new CommonListAdapter(aty, newsList);
        topicAdapter.setGetPosHandler(this);

        topicListView.setAdapter(topicAdapter);
        topicListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Stops all videos when the playing row lies outside the visible data rows. With 2
                // headers, firstVisibleItem 6 and 4 visible, rows 4 to 7 count as visible, so
                // mVideoPos 3 or 8 triggers a release. It is skipped while paused or while
                // JCVideoPlayerManager reports a second-floor player.
                if (((mVideoPos < (firstVisibleItem - topicListView.getHeaderViewsCount())) ||
                        (mVideoPos >= (firstVisibleItem + visibleItemCount - topicListView.getHeaderViewsCount()))) &&
                                visibleItemCount > 0) {
                    if (mIsPause == false && JCVideoPlayerManager.getSecondFloor() == null) {
                        JCVideoPlayer.releaseAllVideos();
                    }
                }

                // The second child on screen is measured; its top decides which story the pinned
                // bar should point at.
                View topView = view.getChildAt(1);
                if (topView == null) {
                    return;
                }
                int top = topView.getTop();
                // Second child within 110 px of the top means the next row is the current one.
                // With 2 headers, firstVisibleItem 5 and top 80, the column id of newsList index 4
                // picks the highlighted column.
                if (firstVisibleItem > 0 && top <= TOP_DISTANCE && mSubSpecials != null && mSubSpecials.size() > 0) {
                    //上滑到超过item1,列表名称条固定顶端
                    if (mSubTopicClick) {
                        mSubTopicClick = false;
                    } else if (!mSubSpecials.get(curPosition).getColumnId().equals(newsList.get(firstVisibleItem - topicListView.getHeaderViewsCount() + 1).getColumnId())) {
                        for (int i = 0; i < mSubSpecials.size(); i++) {
                            if (mSubSpecials.get(i).getColumnId().equals(newsList.get(firstVisibleItem - topicListView.getHeaderViewsCount() + 1).getColumnId())) {
                                curPosition = i;
                                mSubColumnListView.scrollTo(getScrollX(curPosition));
                                columnAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    mSubColumnListView.setVisibility(View.VISIBLE);

                } else if (firstVisibleItem > 1 && top > TOP_DISTANCE && mSubSpecials != null && mSubSpecials.size() > 0) {

                    //上滑时列表名称条显示在headview bottom,且超过item2，或下拉时展示列表名称条(大于1个item)
                    if (mSubTopicClick) {
                        mSubTopicClick = false;
                    } else if (!mSubSpecials.get(curPosition).getColumnId().equals(newsList.get(firstVisibleItem - topicListView.getHeaderViewsCount()).getColumnId())) {
                        for (int i = 0; i < mSubSpecials.size(); i++) {
                            if (mSubSpecials.get(i).getColumnId().equals(newsList.get(firstVisibleItem - topicListView.getHeaderViewsCount()).getColumnId())) {
                                curPosition = i;
                                mSubColumnListView.scrollTo(getScrollX(curPosition));
                                columnAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    mSubColumnListView.setVisibility(View.VISIBLE);

                } else {
                    //下拉时隐藏专题内容
                    mSubColumnListView.setVisibility(View.INVISIBLE);
                }
            }

        });

        // Tapping a bar column highlights it and scrolls the list to that column's first story,
        // placed TOP_DISTANCE px below the top.
        mSubColumnListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                curPosition = i;
                mSubTopicClick = true;

                // With no stories loaded only the bar itself moves and redraws.
                if (newsList == null || newsList.size() <= 0) {
                    mSubColumnListView.scrollTo(getScrollX(curPosition));
                    columnAdapter.notifyDataSetChanged();
                    return;
                }

                // The first story with a matching column id wins; the header count is added back
                // to turn the data index into a list position.
                for (int j = 0; j < newsList.size(); j++) {
                    if (mSubSpecials.get(curPosition).getColumnId().equals(newsList.get(j).getColumnId())) {
                        topicListView.setSelectionFromTop(j + topicListView.getHeaderViewsCount(), TOP_DISTANCE);
                        break;
                    }
                }
                mSubColumnListView.scrollTo(getScrollX(curPosition));
                columnAdapter.notifyDataSetChanged();

            }
        });
        // Built only now, so a non-null mCurrentTopic also tells widgetClick that the list UI
        // exists; the first page asks for 10 rows from offset 0.
        mCurrentTopic = new TopicEntity();
        mCurrentTopic.setTopicId(mTopicEntity.getSpecialId());
        mCurrentTopic.setTopicUrl(mTopicEntity.getShareUrl());
        mCurrentTopic.setChannelId(mTopicEntity.getChannelId());
        mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, 0, 10);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is null until initData finishes its final pass.
        if (topicAdapter != null) {
            topicAdapter.notifyDataSetChanged();
        }
        mIsPause = false;
    }

    private boolean mSubTopicClick = false;
    /**
     * Pixel offset shared by the pinned-bar threshold and by setSelectionFromTop when a column is
     * chosen.
     */
    private final int TOP_DISTANCE = 110;

    @Override
    public void getPos(int i) {
        // The adapter reports the data position of the video row here.
        mVideoPos = i;
    }

    private class TopicListItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Refresh header and load-more footer rows are ignored.
            if (!(view instanceof KJListViewHeader) && !(view instanceof KJListViewFooter)) {//header负责下啦刷新 footer负责上拉刷新
                // A second tap within one second of the last accepted tap is dropped; a tap 600 ms
                // later returns before the time is updated.
                if ((System.currentTimeMillis() - mDoubleClickTime) < 1000)
                    return;

                mDoubleClickTime = System.currentTimeMillis();

                // Position minus header count gives the newsList index; the check also keeps taps
                // beyond the loaded rows out.
                if (newsList.size() > 0 && (position - topicListView.getHeaderViewsCount()) < newsList.size()) {
                    if (mIsTopicList){
                        final NewsEntity entity = newsList.get(position - topicListView.getHeaderViewsCount());
                        CommonUtil.startDestActivity(aty, entity);
                    }else {
                        // The whole list, the tapped index and the audio type (saving the previous
                        // type first) are set as statics before AudioDetailActivity starts, so
                        // they must be set before startActivity.
                        AudioDetailActivity.setNewsList(newsList);
                        AudioDetailActivity.setCurrentPos(position - topicListView.getHeaderViewsCount());
                        AudioDetailActivity.setPreAudioType(AudioDetailActivity.getAudioType());
                        AudioDetailActivity.setAudioType(0);
                        Intent intent = new Intent(aty, AudioDetailActivity.class);
                        intent.putExtra("pos",position - topicListView.getHeaderViewsCount());
                        startActivity(intent);
                    }
                }
            }

        }
    }

    private class TopicLoadDataListener implements KJListView.KJListViewListener {

        @Override
        public void onRefresh() {
            Log.e("test", "onRefresh");

            // Clearing the cursor and setting mIsRefresh makes the result clear newsList and
            // rebuild the header.
            if (mCurrentTopic != null) {
                mCurrentRecord = "";
                mIsRefresh = true;
                mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, 0, 10);
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("test", "onLoadMore");

            if (mCurrentTopic != null) {
                mIsRefresh = false;
                // The next page starts at the number of rows already loaded, together with the
                // stored cursor.
                mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, newsList.size(), 10);
            }
        }

    }

    /**
     * Tells the topic callback whether to clear the list and redraw the header; it also decides
     * whether a load error shows the full-screen failure layout.
     */
    private boolean mIsRefresh = true;

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus newsLoadStatus, Object entity, int errorCode, String errorMsg, String storyId) {
        switch (newsLoadStatus) {
            case StatusLoadDetail:

                // Error code 1001 carries a URL string in entity; the story opens in the web
                // screen instead, and this screen closes if it is still on its first pass.
                if (errorCode == 1001) {

                    Intent intent = new Intent(this, NewWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("storyUrl", (String) entity);
                    intent.putExtras(bundle);
                    startActivity(intent);

                    if (mIsFirstIn) {
                        onBackPressed();
                    }
                    return;
                }

                // Only the extras path feeds the loaded detail back in; mIsFirstIn is cleared
                // first so the next initData builds the UI.
                if (mTuisongFlag) {
                    mIsFirstIn = false;
                    mTopicEntity = (NewsEntity) entity;
                    if (mTopicEntity != null) {
                        initData();
                    }
                }

                break;
            case StatusNewsExist:
                // Cleared before the branch so the re-entered initData goes straight to building
                // the UI.
                mIsFirstIn = false;
                if (errorCode == 1001) {


                    Intent intent = new Intent(this, NewWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("storyUrl", (String) entity);
                    intent.putExtras(bundle);
                    startActivity(intent);

                    onBackPressed();
                    return;
                }

                // Nulling the entity makes initData read the serialized entity from the intent
                // again and continue to the UI setup.
                mTopicEntity = null;

                initData();

                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus newsLoadStatus, int errorCode, String msgContent) {
        switch (newsLoadStatus) {
            case StatusLoadDetail:
                // No list exists on this path; the failure layout's click retries the detail
                // request.
                loadingLayout.setVisibility(View.GONE);
                loadFail.setVisibility(View.VISIBLE);
                break;
            case StatusNewsExist:

                // A failed existence check is treated like success, and the list is built anyway.
                mIsFirstIn = false;
                mTopicEntity = null;

                initData();

                break;
        }
    }

    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus serviceLogicStatus, Object object, int errorCode, String errorMsg, Map<String, Object> otherParams) {
        switch (serviceLogicStatus) {
            case StatusTopic:

                // Kept as the next cursor, but only stored on the flat, paginated branch.
                String startRecord = otherParams.get(Constant.KEY_STARTRECORD).toString();

                if (loadingLayout.getVisibility() != View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                }
                // Sub-specials and their per-column story map replace the flat list when present;
                // the scroll listener and both bar adapters read mSubSpecials.
                mSubSpecials = (List<SpecialEntity>) otherParams.get("subSpecials");
                Map<String, Object> subStories = (Map<String, Object>) otherParams.get("subSpecialsStories");
                // A refresh clears the rows and takes the topic image, description and title from
                // the response; setHeaderView then rebuilds the header.
                if (mIsRefresh) {
                    newsList.clear();

                    String topicPicUrl = otherParams.get(Constant.KEY_TOPIC_PIC_URL).toString();
                    String briefDesc = otherParams.get(Constant.KEY_TOPIC_DESC).toString();
                    mCurrentTopic.setTopicPicUrl(topicPicUrl);
                    mCurrentTopic.setTopicDesc(briefDesc);

                    mCurrentTopic.setTopicName(otherParams.get(Constant.KEY_TOPIC_TITLE).toString());
                    mTopicEntity.setDescription(briefDesc);
                    setHeaderView(topicPicUrl, briefDesc);
                }

                if (mSubSpecials != null && mSubSpecials.size() > 0) {


                    // Stories are appended in column order, and a column missing from the story
                    // map is skipped, so newsList keeps the sequence the pinned bar expects.
                    for (SpecialEntity subSpecials : mSubSpecials) {

                        String columnId = subSpecials.getColumnId();
                        String columnName = subSpecials.getName();

                        if (!subStories.containsKey(columnId)) {
                            continue;
                        }
                        List<NewsEntity> list = (List<NewsEntity>) subStories.get(columnId);

                        for (NewsEntity entity : list) {
                            // For content types 3, 9, 10 and 11, thumbnail style 1 becomes 9 and
                            // styles 2 or 3 become 0; other types keep their style.
                            if (entity.getContentType() == 3 || entity.getContentType() == 10
                                    || entity.getContentType() == 9 || entity.getContentType() == 11) {
                                if (entity.getThumbnailStyle() == 1) {
                                    entity.setThumbnailStyle(9);//1图变大图
                                } else if (entity.getThumbnailStyle() == 2 || entity.getThumbnailStyle() == 3) {
                                    entity.setThumbnailStyle(0);
                                }
                            }
                            // Each story is tagged with its column id and name, which the bar sync
                            // and the adapter's sub-topic mode rely on.
                            entity.setColumnId(columnId);
                            entity.setSubTopicName(columnName);

                        }
                        newsList.addAll(list);
                    }
                    topicAdapter.setmIsSubTopicFlag(true);
                    topicAdapter.notifyDataSetChanged();
                    topicListView.stopPullRefresh();
                    // All columns arrive in one response, so load-more is switched off.
                    topicListView.setPullLoadEnable(false);
                } else {

                    // Flat topic list: the response object itself is the page of stories.
                    List<NewsEntity> list = (List<NewsEntity>) object;

                    if (list != null && list.size() > 0) {
                        newsList.addAll(list);
                    }

                    topicAdapter.setmIsSubTopicFlag(false);
                    topicAdapter.setIsAudio(false);
                    topicAdapter.notifyDataSetChanged();
                    mCurrentRecord = startRecord;
                    // Ten rows was the request size, so a shorter page means the end: 7 rows
                    // disable load-more, 10 keep it on.
                    if (list.size() < 10) {
                        topicListView.setPullLoadEnable(false);
                    } else {
                        topicListView.setPullLoadEnable(true);
                    }
                    topicListView.stopPullRefresh();
                    topicListView.stopLoadMore();
                }

                // A non-zero code still lets any rows be shown, and the message is toasted.
                if (errorCode != 0) {
                    toast.toastShow(errorMsg);
                }
                break;
            case StatusCheckStore:
                // Code 0 means the story is not stored, any other code that it is; either way the
                // topic is loaded next, and the error callback does the same.
                if (errorCode == 0) {
                    mStoredFlag = false;
                } else {
                    mStoredFlag = true;
                }
                mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, 0, 10);
                break;
            case StatusCommitStore:
                // Committing succeeded: the dialog's icon and the flag both switch to stored.
                toast.toastShow(getResources().getString(R.string.store_success));
                mBtnStore.setImageResource(R.drawable.icon_collection_selected);
                mStoredFlag = true;
                break;
        }
    }

    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus serviceLogicStatus, int errorCode, String msgContent) {
        switch (serviceLogicStatus) {
            case StatusTopic:
                // The full-screen failure layout appears only when a refresh failed; a failed
                // load-more keeps the rows already shown.
                if (mIsRefresh) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.VISIBLE);
                }

                topicListView.stopPullRefresh();
                topicListView.stopLoadMore();

                toast.toastShow(msgContent);
                break;
            case StatusCommitStore:
                toast.toastShow(msgContent);
                break;
            case StatusCheckStore:
                if (errorCode == 0) {
                    mStoredFlag = false;
                } else {
                    mStoredFlag = true;
                }
                mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, 0, 10);
                break;
        }
    }

    private List<SpecialEntity> mSubSpecials;


    /**
     * Fills the header from the topic picture and description, shows the sub-column grid and
     * pinned bar adapter when sub-specials exist, and attaches the header only if it has something
     * to show.
     */
    private void setHeaderView(String briefPicUrl, String briefDesc) {
        TextView topic_desc = (TextView) topicHeaderView.findViewById(R.id.topic_desc);
        SubColumnGridView subColumnGridView = (SubColumnGridView) topicHeaderView.findViewById(R.id.column_gridview);
        RelativeLayout topic_divider = (RelativeLayout) topicHeaderView.findViewById(R.id.topic_divider);
        RelativeLayout subtopic_divider = (RelativeLayout) topicHeaderView.findViewById(R.id.subtopic_divider);

        ImageView topic_image = (ImageView) topicHeaderView.findViewById(R.id.topic_image);
        int topicImageWidth = CommonUtil.getScreenWidth(aty);
        // Height is 9/20 of the screen width: a 1080 px wide screen gives an image 1080 by 486.
        int topicImageHeight = 9 * topicImageWidth / 20;
        RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(topicImageWidth, topicImageHeight);
        topic_image.setLayoutParams(imageLayoutParams);
        if (TextUtils.isEmpty(briefPicUrl)) {
            topic_image.setVisibility(View.GONE);
        } else {
            topic_image.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(briefPicUrl, topic_image, options);
        }

        if (TextUtils.isEmpty(briefDesc)) {
            topic_desc.setVisibility(View.GONE);
            topic_divider.setVisibility(View.GONE);
        } else {
            topic_desc.setVisibility(View.VISIBLE);
            topic_divider.setVisibility(View.VISIBLE);
            topic_desc.setText(briefDesc);
        }

        // With sub-columns, the sub-topic divider replaces the topic divider, and fresh adapters
        // are attached to both the pinned bar and the grid.
        if (mSubSpecials != null && mSubSpecials.size() > 0) {
            subtopic_divider.setVisibility(View.VISIBLE);
            subColumnGridView.setVisibility(View.VISIBLE);
            topic_divider.setVisibility(View.GONE);

            columnAdapter = new AudioMoreListActivity.ColumnListviewAdapter();

            mSubColumnListView.setAdapter(columnAdapter);

            SubColumnListAdapter subColumnListAdapter = new AudioMoreListActivity.SubColumnListAdapter();
            subColumnGridView.setAdapter(subColumnListAdapter);
        } else {
            subtopic_divider.setVisibility(View.GONE);
            subColumnGridView.setVisibility(View.GONE);
            topic_divider.setVisibility(View.VISIBLE);
        }
        // Two headers means the refresh header plus this header view; it is removed first so a
        // refresh never adds it twice.
        if (topicListView.getHeaderViewsCount() == 2) {
            topicListView.removeHeaderView(topicHeaderView);
        }
        // No image, no description and no sub-columns leaves the header detached.
        if (TextUtils.isEmpty(briefPicUrl) && TextUtils.isEmpty(briefDesc)) {
            if (mSubSpecials == null || mSubSpecials.size() <= 0) {
                return;
            }
        }
        // Added as not selectable, so header taps do not count as row clicks.
        topicListView.addHeaderView(topicHeaderView, null, false);
    }

    @Override
    public void launchData(Object entity, Object entity2, Object entity3) {
        toast.toastShow(getResources().getString(R.string.store_cancel));
        mBtnStore.setImageResource(R.drawable.icon_collection);
        mStoredFlag = false;
    }


    @Override
    public void launchDataError(ErrorInfo error) {
        toast.toastShow(error.getErrorMsg());
    }

    /**
     * Keeps one Toast per activity and only swaps its text, so a fast series of messages replaces
     * the current toast instead of queuing many.
     */
    class ToastShow {
        private Context context;
        private Toast toast = null;

        public ToastShow(Context context) {
            this.context = context;
        }

        public void toastShow(String text) {
            if (toast == null) {
                toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            } else {
                toast.setText(text);
            }

            toast.show();
        }

    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btn_return:
                onBackPressed();
                break;
            case R.id.detail_qq_LinearLayout:
                CommonUtil.shareSingle(this, mTopicEntity, "", umShareListener, SHARE_MEDIA.QQ);
                break;
            case R.id.detail_weixin_LinearLayout:
                CommonUtil.shareSingle(this, mTopicEntity, "", umShareListener, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.detail_weixin_circle_LinearLayout:
                CommonUtil.shareSingle(this, mTopicEntity, "", umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.detail_weibo_LinearLayout:
                CommonUtil.shareSingle(this, mTopicEntity, "", umShareListener, SHARE_MEDIA.SINA);
                break;

            case R.id.layout_btn_comment:
                btnCommentClick();
                break;
            case R.id.layout_btn_share:
                btnShareClick();
                break;
            case R.id.layout_btn_store:
                btnStoreClick();
                break;
            // Retry: with the list built, the first page is fetched again from an empty cursor; on
            // the extras path before the list exists, the story detail is fetched again instead.
            case R.id.load_fail:
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                if (mCurrentTopic != null) {
                    mCurrentRecord = "";
                    mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, 0, 10);
                } else if (mTuisongFlag && mTopicEntity != null) {
                    mLogic.getNewsDetail(mTopicEntity.getChannelId(), mTopicEntity.getStoryId());
                }
                break;
        }
    }

    private boolean mIsTopicList = false;

    /**
     * Builds the bottom share dialog: one button per share target, store, copy link and poster.
     * Each action closes the dialog after it runs.
     */
    private void show2() {
        Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_list_item, null);

        dialog.setContentView(contentView);
        // The content view is stretched to the full screen width before the window is placed at
        // the bottom.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = window.getAttributes();
        // The window sits 5 px above the bottom edge at 80% opacity.
        wlp.y = 5;
        wlp.alpha = 0.8f;
        window.setAttributes(wlp);
        linearLayoutQQ = (LinearLayout) dialog.findViewById(R.id.qq_LinearLayout);
        linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle(AudioMoreListActivity.this, mTopicEntity, "", umShareListener, SHARE_MEDIA.QQ);
                dialog.dismiss();
            }
        });


        linearLayoutWeixin = (LinearLayout) dialog.findViewById(R.id.weixin_LinearLayout);
        linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle(AudioMoreListActivity.this, mTopicEntity, "", umShareListener, SHARE_MEDIA.WEIXIN);
                dialog.dismiss();
            }
        });

        linearLayoutWeixinCircle = (LinearLayout) dialog.findViewById(R.id.weixin_circle_LinearLayout);
        linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle(AudioMoreListActivity.this, mTopicEntity, "", umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                dialog.dismiss();
            }
        });
        linearLayoutWeibo = (LinearLayout) dialog.findViewById(R.id.weibo_LinearLayout);
        linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle(AudioMoreListActivity.this, mTopicEntity, "", umShareListener, SHARE_MEDIA.SINA);
                dialog.dismiss();
            }
        });
        linearLayoutShoucang = (LinearLayout) dialog.findViewById(R.id.shoucang_LinearLayout);

        // mBtnStore is pointed at this dialog's icon on each opening, so later store callbacks
        // update the icon the user sees.
        if (mStoredFlag) {
            mBtnStore = (ImageView) dialog.findViewById(R.id.shoucang_image);
            mBtnStore.setImageResource(R.drawable.icon_collection_selected);
        } else {
            mBtnStore = (ImageView) dialog.findViewById(R.id.shoucang_image);
            mBtnStore.setImageResource(R.drawable.icon_collection);
        }
        linearLayoutShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnStoreClick();
                dialog.dismiss();
            }
        });

        linearLatoutcopyUrl = (LinearLayout) dialog.findViewById(R.id.copy_url_LinearLayout);
        linearLatoutcopyUrl.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 将文本内容放到系统剪贴板里。
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // The share URL goes to the clipboard as plain text, and the copy is then
                        // reported as a transmit event.
                        cm.setPrimaryClip(ClipData.newPlainText("text", mTopicEntity.getShareUrl()));
                        dialog.dismiss();
                        toast.toastShow("已复制链接到剪贴板");

                        ByteDanceUtil.setByteDance_TransmitType(mTopicEntity, "复制链接");


                    }
                }
        );


        haibao_LinearLayout = (LinearLayout) dialog.findViewById(R.id.haibao_LinearLayout);
        haibao_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(aty, HaibaoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity", mTopicEntity);
                intent.putExtras(bundle);
                startActivity(intent);

                dialog.dismiss();
            }
        });

        // The poster option appears only when the story's map properties hold posterFlag equal to
        // "1"; a null map hides it.
        if (mTopicEntity.getMapProperties() != null && "1".equals(mTopicEntity.getMapProperties().get("posterFlag"))) {
            haibao_LinearLayout.setVisibility(View.VISIBLE);
        } else {
            haibao_LinearLayout.setVisibility(View.GONE);
        }


        dialog.show();
        CommonUtil.setGrayMode(dialog);


        // The opening of the share dialog is reported for the current story after it is shown.
        ByteDanceUtil.setByteDance_Transmit(mTopicEntity);

    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void btnShareClick() {
        show2();
    }

    /**
     * Logged in: toggles the store state by cancelling through UserLogic or committing through
     * ServiceLogic, with results arriving in launchData or StatusCommitStore. Logged out:
     * remembers the tap and opens the login screen.
     */
    private void btnStoreClick() {
        if (UserLogic.isLogin(this.aty)) {
            User user = UserLogic.getLoginUserInfo(this.aty);
            //已收藏 點選即為取消收藏
            if (mStoredFlag) {//取消收藏
                Map<String, String> requestParams = new HashMap<String, String>();

                String channelId = mTopicEntity.getChannelId();
                // One fixed channel id is sent as a different fixed id in the cancel request; any
                // other channel id is sent unchanged.
                requestParams.put("channelId", "5b165687a010550e5ddc0e6b".equals(channelId) ? "6a06cd19e4b05731cf1d1b70" : channelId);
                requestParams.put("articleIds", mTopicEntity.getStoryId());
                mUserLogic.cancelUserStore(this, requestParams, "https://interact.news.example/uis/api/v1/private/favorite-articles");
            } else {
                mServiceLogic.commitStoreInfo(mTopicEntity, user);

            }
        } else {
            // The login-success receiver commits the store once this flag is set.
            mPendingStore = true;
            ActivityUtils.skipActivity(this.aty, MyLoginActivity.class);
        }
    }

    private void btnCommentClick() {

        //调转新闻评论当前页面
        Intent intent = new Intent(this, NewsCommentActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ServiceEntity", mTopicEntity);
        intent.putExtras(bundle);
        startActivity(intent);


        // Slide animation for the comment screen, applied after it is started.
        aty.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }


    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
        // Registered here and removed in unRegisterBroadcast, so both receivers live only between
        // those two calls.
        IntentFilter loginfilter = new IntentFilter(Constant.ACTION_LOGIN_SUCCESS);
        // Fires on every login-success broadcast while registered and commits a store for the
        // current story when a store tap made while logged out is pending.
        mLoginReceiver = new android.content.BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (!mPendingStore) {
                    return;
                }
                mPendingStore = false;
                User user = UserLogic.getLoginUserInfo(aty);
                //未登入 登入後點選分享，提交收藏
                mServiceLogic.commitStoreInfo(mTopicEntity, user);
            }
        };
        registerReceiver(mLoginReceiver, loginfilter);


        //设置状态栏的统一接口的广播
        IntentFilter setStatusBars = new IntentFilter("setStatusBar");
        // Lets other screens switch this screen's status bar. Type 0, also the default when the
        // extra is missing, gives black with dark mode; type 1 gives white with light mode; any
        // other value changes nothing.
        setStatusBarReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("setStatusBar")) {
                    int type = intent.getIntExtra("type", 0);
                    if (type == 0) {
                        StatusBarUtil.setColorNoTranslucent(AudioMoreListActivity.this, getResources().getColor(R.color.black));
                        CommonUtil.setDarkMode(AudioMoreListActivity.this);
                    } else if (type == 1) {
                        StatusBarUtil.setColorNoTranslucent(AudioMoreListActivity.this, getResources().getColor(R.color.white));
                        CommonUtil.setLightMode(AudioMoreListActivity.this);
                    }
                }
            }
        };
        registerReceiver(setStatusBarReceiver, setStatusBars);
    }

    @Override
    public void unRegisterBroadcast() {
        // The receivers are created only in registerBroadcast, so the null checks cover a teardown
        // without registration.
        if (mLoginReceiver != null) {
            unregisterReceiver(mLoginReceiver);
        }
        if (setStatusBarReceiver != null) {
            unregisterReceiver(setStatusBarReceiver);
        }
        super.unRegisterBroadcast();
    }


    private void startProgressDialog() {
        progressDialog.show();
    }


    private void stopProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // A playing video consumes the back press first.
        if (JCVideoPlayer.backPress()) {
            return;
        }

        // The result code tells the caller the story's store state: 0 when stored, 1 when not.
        if (mStoredFlag) {
            setResult(0);
        } else {
            setResult(1);
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();


        // Videos stop whenever the screen pauses; mIsPause then keeps the scroll listener from
        // releasing them again.
        JCVideoPlayer.releaseAllVideos();
        mIsPause = true;
    }

    @BindView(id = R.id.sub_column_listview)
    private HorizontalListView mSubColumnListView;
    private ColumnListviewAdapter columnAdapter;
    @BindView(id = R.id.short_cut)
    private ImageView short_cut;
    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;

    /**
     * Adapter for the pinned horizontal column bar; it reads mSubSpecials, so it is created only
     * after sub-specials are known, and it highlights curPosition in red.
     */
    private class ColumnListviewAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public ColumnListviewAdapter() {
            this.mInflater = LayoutInflater.from(aty);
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
            ViewHolder holder;

            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.news_column_item_subtopic, null);
                holder = new ViewHolder();
                holder.columnName = (TextView) convertView.findViewById(R.id.news_column_textview);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (position == curPosition) {
                holder.columnName.setTextColor(getResources().getColor(R.color.subtopic_font_red));
            } else {
                holder.columnName.setTextColor(getResources().getColor(R.color.subtopic_font_gray2));
            }
            // The last drawn label's text size in pixels is kept for getScrollX; until a label has
            // been drawn it stays 0 and every scroll offset is 0.
            textSize = (int) holder.columnName.getTextSize();
            holder.columnName.setText(mSubSpecials.get(position).getName());


            return convertView;
        }

        private class ViewHolder {
            TextView columnName;
        }
    }

    private int textSize;

    /**
     * Estimates the bar's scroll offset from label lengths. Positions 0 and 1 both give 0; for
     * curPos 3 with names of length 2 and 4 and textSize 40, the loop adds (2+1)*40 and (4+1)*40
     * for 320.
     */
    private int getScrollX(int curPos) {
        if (curPos <= 0) {
            return 0;
        }

        int scrollX = 0;
        // Only the first curPos - 1 names are summed, each counted as its length plus one
        // text-size unit.
        for (int i = 0; i < curPos - 1; i++) {
            scrollX += (mSubSpecials.get(i).getName().length() + 1) * textSize;
        }
        return scrollX;
    }

    /**
     * Adapter for the header's sub-column grid; a name tap does the same as a tap on the pinned
     * bar.
     */
    private class SubColumnListAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        public SubColumnListAdapter() {
            this.mInflater = LayoutInflater.from(aty);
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
        public View getView(final int index, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.topic_column_gridview_item, null);
                holder = new ViewHolder();
                holder.name = (TextView) convertView.findViewById(R.id.name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.name.setText(mSubSpecials.get(index).getName());

            // index is captured per bind, so a recycled view always selects its current column.
            holder.name.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    curPosition = index;
                    mSubTopicClick = true;

                    if (newsList == null || newsList.size() <= 0) {
                        mSubColumnListView.scrollTo(getScrollX(curPosition));
                        columnAdapter.notifyDataSetChanged();
                        return;
                    }

                    for (int j = 0; j < newsList.size(); j++) {
                        if (mSubSpecials.get(curPosition).getColumnId().equals(newsList.get(j).getColumnId())) {
                            topicListView.setSelectionFromTop(j + topicListView.getHeaderViewsCount(), TOP_DISTANCE);
                            break;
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

    {
        // Created in the instance initializer, so the listener exists before any share button can
        // be tapped.
        umShareListener = new UMShareListener() {
            /**
             * @descrption 分享开始的回调
             * @param platform 平台类型
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            /**
             * @descrption 分享成功的回调
             * @param platform 平台类型
             */
            @Override
            public void onResult(SHARE_MEDIA platform) {
                // A successful share records points for the story through PointDao with type 6.
                new PointDao(AudioMoreListActivity.this).modifyPoint2(6, mTopicEntity.getStoryId());
            }

            /**
             * @descrption 分享失败的回调
             * @param platform 平台类型
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // Uses the activity's ToastShow, which exists only once the list UI has been
                // built.
                toast.toastShow("分享失败");
            }

            /**
             * @descrption 分享取消的回调
             * @param platform 平台类型
             */
            @Override
            public void onCancel(SHARE_MEDIA platform) {

            }
        };
    }
}
