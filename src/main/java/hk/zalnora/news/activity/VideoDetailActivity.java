/*
 * Shows a vertically paged feed of short videos that starts from one entity and appends further
 * pages of the same column as the user swipes toward the end. The entity comes from the
 * "ServiceEntity" extra, or is built as a stub from separate extras and filled by a detail request
 * that re-enters initData. MyLayoutManager's page-selected callback moves mPos and mNewsEntity,
 * flips playing flags, and starts a chain of like/comment count lookups. Those lookups, along with
 * the video list, store-state and detail requests, come back through the NewsLogic, ServiceLogic
 * and IListLaunch callbacks below, which share the list, position and flag fields. A bottom dialog
 * handles sharing, copying the link, the poster screen and store toggling.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;

import fm.jiecao.jcvideoplayer_lib.JCSmallVideoPlayerStandard;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.VideoAdapter;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.callback.OnViewPagerListener;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.dto.SupportCommentSearchDto;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.helper.MyLayoutManager;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.NetworkUtils;
import hk.zalnora.news.utils.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 新：小视频播放界面
 */
public class VideoDetailActivity extends AppBaseActivity implements NewsLogic.NewsLogicHandler, ServiceLogic.ServiceLogicHandler, IListLaunch {
    @BindView(id = R.id.view_need_offset)
    private RelativeLayout view_need_offset;
    @BindView(click = true, id = R.id.img_back)
    private ImageView img_back = null;
    @BindView(click = true, id = R.id.img_more)
    private ImageView img_more = null;
    @BindView(id = R.id.video_recyclerview)
    private RecyclerView video_recyclerview;
    /**
     * 点击图标，弹出分享列表
     */
    private LinearLayout linearLayoutWeixin;
    private LinearLayout linearLayoutQQ;
    private LinearLayout linearLayoutWeibo;
    private LinearLayout linearLayoutWeixinCircle;
    private LinearLayout linearLayoutShoucang;
    private LinearLayout linearLatoutcopyUrl;
    private ImageView mBtnStore;
    /**
     * Whether the current story is stored for the logged-in user; set by the store check, commit
     * and cancel callbacks and read when the share dialog picks its icon and when btnStoreClick
     * picks commit or cancel.
     */
    private Boolean mStoredFlag = false;
    private UserLogic userLogic = null;
    private LinearLayout haibao_LinearLayout;
    /**
     * 网络连接广播接收
     */
    private ConnectionReceiver mConnectionReceiver;

    /**
     * 暂停视频广播
     */
    private PauseVideoReceiver mPauseVideoReceiver;

    private CommentLogicNew mCommentLogic;
    private NewsLogic mLogic;
    private ServiceLogic mServiceLogic;

    /**
     * Backing list shared with mVideoAdapter; index 0 is the initial entity, and later pages are
     * appended without the original story id, so positions here equal adapter positions.
     */
    private List<NewsEntity> mNewsListEntity = null;
    /**
     * Index of the last selected page; the like/comment chain writes results into mPos + 1 and
     * mPos - 1, so it must not change meaning while a chain runs.
     */
    private int mPos = 0;
    /**
     * Page number for getVideoList: 0 for the request made in initData, incremented before each
     * prefetch and rolled back on error so the failed page is asked for again.
     */
    private int mPageNo = 0;
    /**
     * Guards against overlapping list requests; set before each getVideoList call and cleared in
     * both the finish and error callbacks.
     */
    private boolean mLoadingVideoList = false;
    /**
     * Set once a page comes back empty; after that no further prefetch is made.
     */
    private boolean mVideoListEnd = false;
    private NewsEntity mNewsEntity = null;
    /**
     * First entity shown; its story id is used to drop the same video from appended pages, so it
     * must be set before any list result arrives.
     */
    private NewsEntity mOriginalNewsEntity = null;
    private VideoAdapter mVideoAdapter = null;
    private MyLayoutManager myLayoutManager;

    private GestureDetector mGesture = null;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_video_detail);
        // Makes the status bar transparent and offsets view_need_offset so the header stays below
        // it.
        StatusBarUtil.setTransparentForImageView(this, view_need_offset);
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {}

    /**
     * Can run twice: if the intent carries only a "storyId" bundle, the first pass builds a stub,
     * requests the detail and returns; the detail result assigns mNewsEntity and calls this again,
     * which then skips straight to list setup.
     */
    @Override
    protected void initData() {
        super.initData();
        // The null checks keep the second pass from recreating the logic objects and their handler
        // registrations.
        if (mLogic == null) {
            mLogic = new NewsLogic(aty);
            mLogic.setmLogicHandler(this);
        }
        if (mServiceLogic == null) {
            mServiceLogic = new ServiceLogic(this);
            mServiceLogic.setmLogicHandler(this);
        }
        if (userLogic == null) {
            userLogic = new UserLogic();
            userLogic.setDelegate(this);
        }
        if (mCommentLogic == null) {
            mCommentLogic = new CommentLogicNew(this);
        }
        if (mGesture == null) {
            mGesture = new GestureDetector(this, new GestureListener());
        }

        if (mNewsEntity == null) {
            mNewsEntity = (NewsEntity) getIntent().getSerializableExtra("ServiceEntity");
            // The identity filter in the StatusLoadVideoList branch depends on this, so it is
            // captured only on the first assignment.
            mOriginalNewsEntity = mNewsEntity; // 保存原始数据，并根据原始数据ID过滤列表重复内容
        }
        if (mNewsEntity == null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null && bundle.containsKey("storyId")) {
                mNewsEntity = new NewsEntity();
                mNewsEntity.setStoryId(bundle.getString("storyId"));
                mNewsEntity.setTitle(bundle.getString("title"));
                mNewsEntity.setDescription(bundle.getString("description"));
                mNewsEntity.setStoryUrl(bundle.getString("storyUrl"));
                mNewsEntity.setShareUrl(bundle.getString("shareUrl"));
                ArrayList<ThumbnailEntity> thumbnails = new ArrayList<>();
                ThumbnailEntity thumbnail = new ThumbnailEntity();
                thumbnail.setThumbnailUrl(bundle.getString("thumbnails"));
                thumbnails.add(thumbnail);
                mNewsEntity.setThumbnails(thumbnails);
                mNewsEntity.setChannelId(bundle.getString("channelId"));
                mNewsEntity.setColumnId(bundle.getString("columnId"));
                // contentType arrives as a string extra and is parsed to an int here.
                mNewsEntity.setContentType(Integer.valueOf(bundle.getString("contentType")));
                // The result arrives in onLoadDataFinish as StatusLoadDetail.
                mLogic.getNewsDetail(mNewsEntity.getChannelId(), mNewsEntity.getStoryId());
                // Returning here leaves the receivers, list and adapter unset until the detail
                // arrives; meanwhile dispatchTouchEvent swallows touches because
                // mConnectionReceiver is still null.
                return;
            }
        }
        // Both receivers are removed in unregisterReceivers, reached from onDestroy or
        // onBackPressed.
        mConnectionReceiver = new ConnectionReceiver();
        IntentFilter connectionFilter = new IntentFilter();
        connectionFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mConnectionReceiver, connectionFilter);

        mPauseVideoReceiver = new PauseVideoReceiver();
        IntentFilter pauseVideoFilter = new IntentFilter();
        pauseVideoFilter.addAction("pauseVideo"); // 只有持有相同的action的接受者才能接收此广播
        registerReceiver(mPauseVideoReceiver, pauseVideoFilter);

        // The list starts with just the current entity, marked playing so the adapter starts it at
        // position 0.
        mNewsListEntity = new ArrayList<>();
        mNewsEntity.setPlaying(true);
        mNewsListEntity.add(mNewsEntity);
        mVideoAdapter = new VideoAdapter(this, mNewsListEntity);
        myLayoutManager = new MyLayoutManager(this, OrientationHelper.VERTICAL, false);
        video_recyclerview.setLayoutManager(myLayoutManager);
        video_recyclerview.setAdapter(mVideoAdapter);

        // First count lookup, made while mRequestNum is 0, so its result is written into
        // mNewsEntity and then chains to the neighbours.
        mLogic.newsSupportCommentSearch(mNewsEntity);

        //视频播放滑动监听
        myLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {}

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // mNewsEntity tracks the selected page, so sharing, storing and the pause paths
                // all act on the video now on screen.
                mPos = position;
                mNewsEntity = mNewsListEntity.get(position); // 当前播放视频
                if (position >= 0 && position < mNewsListEntity.size()) {
                    mNewsListEntity.get(position).setPlaying(true);
                }
                // Only the immediate neighbours are marked not playing; the selected item is the
                // one the adapter plays after the full redraw.
                int prevPos = position - 1;
                if (prevPos >= 0 && prevPos < mNewsListEntity.size()) {
                    mNewsListEntity.get(prevPos).setPlaying(false);
                }
                int nextPos = position + 1;
                if (nextPos >= 0 && nextPos < mNewsListEntity.size()) {
                    mNewsListEntity.get(nextPos).setPlaying(false);
                }
                mVideoAdapter.notifyDataSetChanged();

                // 滑动时刷新下一个或者上一个点赞信息
                if (nextPos < mNewsListEntity.size()) {
                    mRequestNum = 1;
                    mLogic.newsSupportCommentSearch(mNewsListEntity.get(nextPos));
                }else if (prevPos >= 0){
                    mRequestNum = 2;
                    mLogic.newsSupportCommentSearch(mNewsListEntity.get(prevPos));
                }


                // Store state is re-checked per page so the dialog icon matches the video on
                // screen.
                if (UserLogic.isLogin(aty)) {
                    User user = UserLogic.getLoginUserInfo(aty);
                    mServiceLogic.checkStoreInfo(mNewsEntity, user);
                }

                if (mNewsEntity.getMapProperties().get("originId") != null) {
                    // 统计浏览量
                    mCommentLogic.browseArticle(mNewsEntity);
                }


                // Prefetches when the selection is within the last two items. Example: 11 items
                // (initial plus 10), selecting index 9 meets 9 >= 9 and requests mPageNo 1.
                // Requiring more than one item leaves the first page to the request made below.
                if (mPos >= mNewsListEntity.size() - 2 && mNewsListEntity.size() > 1 && !mLoadingVideoList && !mVideoListEnd) {
                    mLoadingVideoList = true;
                    mPageNo++;
                    mLogic.getVideoList(mNewsEntity.getColumnId(), mPageNo, 10);
                }
            }
        });

        // Initial page 0 of 10 items for the column of the starting entity; the loading flag keeps
        // the pager from firing a second request before it returns.
        mLoadingVideoList = true;
        mLogic.getVideoList(mNewsEntity.getColumnId(), mPageNo, 10);

        if (UserLogic.isLogin(aty)) {
            User user = UserLogic.getLoginUserInfo(aty);
            mServiceLogic.checkStoreInfo(mNewsEntity, user);
        }

        if (mNewsEntity.getMapProperties().get("originId") != null) {
            // 统计浏览量
            mCommentLogic.browseArticle(mNewsEntity);
        }
    }


    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_more:
                btnShareClick();
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the current entity paused and redraws so the adapter stops playback, unless the
        // comment screen's static open flag is set, in which case the video keeps its state.
        if (CrashApplication.mActivityNum > 0) {// 按home键时暂停播放,左上角返回键的时候不会触发onStop()
            if (!SmallVideoCommentActivity.mIsOpen && mVideoAdapter != null){ // 打开评论暂停，返回不暂停
                mNewsEntity.setPlaying(false);
                mNewsEntity.setPause(true);
                mVideoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Calling unregisterReceivers here and on back is harmless twice, because it nulls each
        // field after unregistering.
        unregisterReceivers();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        unregisterReceivers();
        // Releases every player after leaving; the receivers are already null, so
        // dispatchTouchEvent swallows further touches while the activity finishes.
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * Each receiver is unregistered only if still set, then cleared, so later calls skip it.
     */
    private void unregisterReceivers() {
        if (mConnectionReceiver != null) {
            unregisterReceiver(mConnectionReceiver);
            mConnectionReceiver = null;
        }
        if (mPauseVideoReceiver != null) {
            unregisterReceiver(mPauseVideoReceiver);
            mPauseVideoReceiver = null;
        }
    }

    /**
     * 网络状态切换的广播
     */
    class ConnectionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Shows the non-Wi-Fi toast only on a mobile connection and only once, because the
            // flag is a static on the player class and nothing here resets it.
            if (NetworkUtils.isMobileType(aty)) {
                if (!JCSmallVideoPlayerStandard.WIFI_TIP_TOAST_SHOWED){
                    JCSmallVideoPlayerStandard.WIFI_TIP_TOAST_SHOWED = true;
                    Toast toast = Toast.makeText(VideoDetailActivity.this, R.string.tips_not_wifi2, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        }
    }

    /**
     * 暂停视频广播
     */
    class PauseVideoReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Same pause as onStop, applied to the current entity whenever a "pauseVideo"
            // broadcast arrives, without the comment-screen check.
            mNewsEntity.setPlaying(false);
            mNewsEntity.setPause(true);
            mVideoAdapter.notifyDataSetChanged();
        }
    }


    /**
     * A new dialog and click handlers are built on each tap; the handlers read mNewsEntity when
     * clicked, so they act on the video showing at that moment.
     */
    private void btnShareClick() {
        //底部弹出提示框
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_list_item, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Stretches the sheet to full screen width; the window then sits at the bottom with a 5 px
        // offset and 80% opacity.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.y = 5;
        attr.alpha = 0.8f;
        window.setAttributes(attr);
        linearLayoutQQ = (LinearLayout) bottomDialog.findViewById(R.id.qq_LinearLayout);
        linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.shareSingle(VideoDetailActivity.this, mNewsEntity, "", umShareListener, SHARE_MEDIA.QQ);
                bottomDialog.dismiss();
            }
        });
        linearLayoutWeixin = (LinearLayout) bottomDialog.findViewById(R.id.weixin_LinearLayout);
        linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.shareSingle(VideoDetailActivity.this, mNewsEntity, "", umShareListener, SHARE_MEDIA.WEIXIN);
                bottomDialog.dismiss();
            }
        });
        linearLayoutWeixinCircle = (LinearLayout) bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
        linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle(VideoDetailActivity.this, mNewsEntity, "", umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                bottomDialog.dismiss();
            }
        });
        linearLayoutWeibo = (LinearLayout) bottomDialog.findViewById(R.id.weibo_LinearLayout);
        linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.shareSingle(VideoDetailActivity.this, mNewsEntity, "", umShareListener, SHARE_MEDIA.SINA);
                bottomDialog.dismiss();
            }
        });
        linearLayoutShoucang = (LinearLayout) bottomDialog.findViewById(R.id.shoucang_LinearLayout);
        // mBtnStore is reassigned on each dialog; the commit and cancel callbacks later change its
        // image, so it points at the most recently opened dialog.
        mBtnStore = (ImageView) bottomDialog.findViewById(R.id.shoucang_image);
        // The icon shows mStoredFlag as it was when the dialog was built; a store check still in
        // flight does not update an open dialog.
        if (mStoredFlag) {
            mBtnStore.setImageResource(R.drawable.icon_collection_selected);
        } else {
            mBtnStore.setImageResource(R.drawable.icon_collection);
        }
        linearLayoutShoucang.setOnClickListener(new View.OnClickListener() { // 收藏链接地址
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
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("text", mNewsEntity.getShareUrl()));
                bottomDialog.dismiss();
                Toast.makeText(VideoDetailActivity.this, "已复制链接到剪贴板", Toast.LENGTH_SHORT).show();
            }
        });
        haibao_LinearLayout = (LinearLayout) bottomDialog.findViewById(R.id.haibao_LinearLayout);
        haibao_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(aty, HaibaoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity", mNewsEntity);
                intent.putExtras(bundle);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });

        // The poster entry appears only when the entity's properties carry posterFlag "1"; a null
        // map or any other value hides it.
        if (mNewsEntity.getMapProperties()!=null && "1".equals(mNewsEntity.getMapProperties().get("posterFlag"))){
            haibao_LinearLayout.setVisibility(View.VISIBLE);
        }else {
            haibao_LinearLayout.setVisibility(View.GONE);
        }

        bottomDialog.show();

        // 灰色模式
        CommonUtil.setGrayMode(bottomDialog);
    }


    /**
     * Callback shared by all four share targets; only a successful result adds points, and only
     * errors show a message.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            PointDao pointDao = new PointDao(VideoDetailActivity.this);
            // Points are recorded against the story id of the video current when the share
            // finishes.
            pointDao.modifyPoint2(6, mNewsEntity.getStoryId()); // 增加积分
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(VideoDetailActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }

    };


    /**
     * Stored stories are cancelled through userLogic, whose result comes back via launchData or
     * launchDataError. Unstored ones are committed through mServiceLogic, whose result comes back
     * as StatusCommitStore. Users who are not logged in go to the login screen instead.
     */
    private void btnStoreClick() { // 收藏点击后调到收藏接口
        if (UserLogic.isLogin(aty)) {
            User user = UserLogic.getLoginUserInfo(aty);
            if (mStoredFlag) {
                Map<String, String> map = new HashMap<>();
                map.put(Constant.KEY_UDID, CommonUtil.getMachineId(this));
                map.put("storyId", mNewsEntity.getStoryId());
                // One specific channel id is swapped for another before sending; every other
                // channel id is passed through unchanged.
                String chId = "5b165687a010550e5ddc0e6b".equals(mNewsEntity.getChannelId()) ? "6a06cd19e4b05731cf1d1b70" : mNewsEntity.getChannelId();
                map.put("channelId", chId);
                map.put("articleIds", mNewsEntity.getStoryId());
                userLogic.cancelUserStore(this, map, "https://interact.news.example/uis/api/v1/private/favorite-articles");
            } else {
                mServiceLogic.commitStoreInfo(mNewsEntity, user);
            }
        } else {
            ActivityUtils.skipActivity(aty, MyLoginActivity.class);
        }
    }

    /**
     * Step counter for the count-lookup chain: 0 writes into the current entity, 1 into mPos + 1,
     * 2 into mPos - 1, and 3 means the chain is done and the adapter is refreshed.
     */
    private int mRequestNum = 0; // 成功获取到点赞信息次数
    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int pageNo, String total, String endFlag) {
        switch (status) {
            case StatusLoadDetail:
                // A pageNo of 1001 means data is a URL string; it is opened in the web screen and
                // this screen is left.
                if (pageNo == 1001) {
                    Intent intent = new Intent(this, NewWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("storyUrl", (String) data);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    this.onBackPressed();
                } else {
                    // Otherwise the loaded detail replaces the stub and initData runs its second
                    // pass; a null result leaves the screen unset.
                    mNewsEntity = (NewsEntity) data;
                    if (mNewsEntity != null) {
                        if (mOriginalNewsEntity == null) {
                            mOriginalNewsEntity = mNewsEntity;
                        }
                        initData();
                    }
                }
                break;
            case StatusLoadVideoList:
                List<NewsEntity> list = (List<NewsEntity>) data;
                // Clearing the flag before the checks lets the next page selection prefetch again;
                // an empty page stops prefetching for good.
                mLoadingVideoList = false;
                if (list.isEmpty()) {
                    mVideoListEnd = true;
                }
                for (NewsEntity entity : list) {
                    // Items with the original story id are skipped, so the starting video does not
                    // appear twice; other duplicates across pages are kept.
                    if (!mOriginalNewsEntity.getStoryId().equals(entity.getStoryId())) {// 根据原始数据的ID过滤列表中重复的内容
                        mNewsListEntity.add(entity);
                    }
                }
                mVideoAdapter.notifyDataSetChanged();
                break;
            case StatusNewsSupportCommentSearch:
                // Only pageNo 0 results are used; other values are ignored and leave mRequestNum
                // unchanged.
                if (pageNo == 0) {
                    SupportCommentSearchDto dto = (SupportCommentSearchDto) data;
                    if (dto != null) {
                        if (mRequestNum == 0) {
                            mNewsEntity.setCommentNum(dto.getCommentsCnt());
                            mNewsEntity.setZanNum(dto.getLikesCnt());
                            mNewsEntity.setLikeFlag(dto.getLikeFlag());
                        } else if (mRequestNum == 1) {
                            mNewsListEntity.get(mPos + 1).setCommentNum(dto.getCommentsCnt());
                            mNewsListEntity.get(mPos + 1).setZanNum(dto.getLikesCnt());
                            mNewsListEntity.get(mPos + 1).setLikeFlag(dto.getLikeFlag());
                        }else if (mRequestNum == 2){
                            mNewsListEntity.get(mPos -1).setCommentNum(dto.getCommentsCnt());
                            mNewsListEntity.get(mPos -1).setZanNum(dto.getLikesCnt());
                            mNewsListEntity.get(mPos -1).setLikeFlag(dto.getLikeFlag());
                        }

                        // Advancing the counter picks the next lookup. A missing neighbour is
                        // skipped by an extra increment, so the counter still reaches 3. Example:
                        // at position 0 the chain writes the current entity, asks for index 1,
                        // then skips index -1 and finishes.
                        mRequestNum++;
                        if (mRequestNum == 1){
                            if (mPos + 1 < mNewsListEntity.size()) {
                                // 滑动时刷新下一个点赞信息
                                mLogic.newsSupportCommentSearch(mNewsListEntity.get(mPos + 1));
                            }else
                                mRequestNum ++;
                        }

                        if (mRequestNum == 2){
                            if ((mPos - 1) >= 0) {
                                // 滑动时刷新下上一个点赞信息
                                mLogic.newsSupportCommentSearch(mNewsListEntity.get(mPos - 1));
                            }else
                                mRequestNum ++;
                        }


                        // The first finished chain clears the adapter flags at once and ends
                        // mFirstIn; later chains wait 300 ms before doing the same.
                        if (mRequestNum == 3) { // 为了保证下一个视频点赞信息已经刷新
                            if (mFirstIn){
                                mFirstIn = false;
                                mVideoAdapter.setFirstIn(false);
                                mVideoAdapter.setIsRefreshVideo(false);
                                mVideoAdapter.notifyDataSetChanged();
                            }else
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mVideoAdapter.setFirstIn(false);
                                        mVideoAdapter.setIsRefreshVideo(false);
                                        mVideoAdapter.notifyDataSetChanged();
                                    }
                                }, 300);
                        }
                    }
                }
                break;
        }
    }

    /**
     * True until the first count chain completes; it selects the immediate refresh over the
     * delayed one.
     */
    private boolean mFirstIn = true;

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int pageNo, String total) {
        switch (status) {
            case StatusLoadDetail:
                // The total argument carries the error message that is shown.
                Toast.makeText(aty, total, Toast.LENGTH_SHORT).show();
                break;
            case StatusLoadVideoList:
                // Rolling back mPageNo makes the next prefetch ask for the failed page again; page
                // 0 is never decremented below zero.
                mLoadingVideoList = false;
                if (mPageNo > 0) {
                    mPageNo--;
                }
                Toast.makeText(aty, total, Toast.LENGTH_SHORT).show();
                break;
        }

    }

    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object data, int pageNo, String total, Map<String, Object> maps) {
        switch (status) {
            case StatusCheckStore:
                // For a store check, pageNo 0 means not stored and any other value means stored.
                if (pageNo == 0) {
                    mStoredFlag = false;
                } else {
                    mStoredFlag = true;
                }
                break;
            case StatusCommitStore:
                // Updates the icon of the last opened dialog and flips the flag, so the next store
                // tap cancels instead.
                mBtnStore.setImageResource(R.drawable.icon_collection_selected);
                Toast.makeText(aty, getResources().getString(R.string.store_success), Toast.LENGTH_SHORT).show();
                mStoredFlag = true;
                break;
        }
    }

    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int code, String msg) {
        switch (status) {
            case StatusCheckStore:
                // A failed check is treated as not stored, so the next tap tries to commit.
                mStoredFlag = false;
                break;
            case StatusCommitStore:
                Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    //取消收藏成功
    @Override
    public void launchData(Object arg0, Object arg1, Object arg2) {
        Toast.makeText(aty, getResources().getString(R.string.store_cancel), Toast.LENGTH_SHORT).show();
        mBtnStore.setImageResource(R.drawable.icon_collection);
        mStoredFlag = false;
    }

    @Override
    public void launchDataError(ErrorInfo error) {
        Toast.makeText(aty, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
    }

    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * 60 dp converted to pixels; a fling must move horizontally more than this.
         */
        int min = CommonUtil.Dp2Px(aty, 60.0F);

        // 用户手指滑动时的动作
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            // Returns true for a left or right fling only if horizontal travel exceeds min,
            // exceeds 5.67 times the vertical travel, and the horizontal speed is above 200 px/s.
            // Example: 300 px across and 50 px down passes, since 300 > 283.5.
            if ((e1.getX() - e2.getX() > min) && (Math.abs(e1.getX() - e2.getX()) > (Math.abs(e1.getY() - e2.getY()) * 5.67))
                    && Math.abs(velocityX) > 200)
                return true; // 表示监听了触屏事件
            else if ((e2.getX() - e1.getX() > min) && (Math.abs(e1.getX() - e2.getX()) > (Math.abs(e1.getY() - e2.getY()) * 5.67))
                    && Math.abs(velocityX) > 200)
                return true; // 表示监听了触屏事件
            else
                return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event is fed to the detector first; its return value is not used here.
        mGesture.onTouchEvent(ev);
        // While mConnectionReceiver is null (before setup finishes or after back), events are
        // consumed and never reach the views.
        if (mConnectionReceiver == null) return true;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
