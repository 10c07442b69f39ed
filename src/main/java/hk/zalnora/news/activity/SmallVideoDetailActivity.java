/*
 * Shows short videos one per full-screen page in a vertical RecyclerView. The pager is seeded from
 * one of three sources: a NewsEntity passed under "ServiceEntity", a story id whose detail is
 * fetched before setup runs again, or a cloned copy of SmallVideoActivity's list opened at a given
 * position. Each page change marks the new item as playing and its neighbours as stopped. It also
 * closes the previous play report and opens a new one, fetches comment and like counts for the
 * neighbouring items, checks whether the item is stored, and appends more items near the end of
 * the list. The share dialog, store/cancel actions and swipe-right-to-go-back gesture act on the
 * current item. Two broadcast receivers react to connectivity changes and pause requests while the
 * activity is running.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import hk.zalnora.news.adapter.SmallVideoAdapter;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.callback.OnViewPagerListener;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.dto.NewsDtoCollection;
import hk.zalnora.news.dto.SupportCommentSearchDto;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.entity.TopicEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.helper.MyLayoutManager;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.NetworkUtils;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.view.VerticalViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * Results of NewsLogic, ServiceLogic and UserLogic requests come back through the three callback
 * interfaces. Each callback switches on a status value to decide which field or view to update.
 */
public class SmallVideoDetailActivity extends AppBaseActivity implements NewsLogic.NewsLogicHandler, ServiceLogic.ServiceLogicHandler, IListLaunch {
    @BindView(click = true, id = R.id.img_back)
    private ImageView img_back = null;

    @BindView(click = true, id = R.id.img_more)
    private ImageView img_more = null;

    @BindView(id = R.id.news_pager)
    private VerticalViewPager news_pager;

    @BindView(id = R.id.smallvideo_recyclerview)
    private RecyclerView smallvideo_recyclerview;

    /**
     * Passed to StatusBarUtil in setContent so this layout is offset under the transparent status
     * bar.
     */
    @BindView(id = R.id.view_need_offset)
    private RelativeLayout view_need_offset;

    // 分享弹出窗底部
    private LinearLayout linearLayoutQQ;
    private LinearLayout linearLayoutWeixin;
    private LinearLayout linearLayoutWeixinCircle;
    private LinearLayout linearLayoutWeibo;
    private LinearLayout linearLayoutShoucang;
    private ImageView mBtnStore;
    private LinearLayout linearLatoutcopyUrl;
    private LinearLayout haibao_LinearLayout;

    //是否已经收藏
    private Boolean mStoredFlag = false;
    private UserLogic userLogic = null;

    private ConnectionReceiver mConnectionReceiver;
    private PauseVideoReceiver mPauseVideoReceiver;
    private MyLayoutManager myLayoutManager;
    /**
     * Backing list shared with SmallVideoAdapter. Items are appended in place by the load-more
     * callbacks, so the adapter sees them after notifyDataSetChanged.
     */
    private List<NewsEntity> mNewsListEntity = null;
    /**
     * Index into mNewsListEntity of the page on screen. The neighbour lookups in the comment-count
     * chain use mPos + 1 and mPos - 1 against it.
     */
    private int mPos = 0;
    /**
     * Paging cursor sent with each load-more request and replaced by the value returned with the
     * response.
     */
    private String mCurrentRecord = "";
    //当前视频
    private NewsEntity mNewsEntity = null;

    private NewsLogic mLogic;
    private SmallVideoAdapter mSmallVideoAdapter = null;

    //用户ID
    private String mUid;
    //用户是否已经登录
    private String mLogin;
    //应用版本号
    private String mVersion;
    /**
     * Non-null only when the intent carried "topicId"; load-more then asks ServiceLogic for topic
     * items instead of NewsLogic for column items.
     */
    private TopicEntity mCurrentTopic;

    private ServiceLogic mServiceLogic;

    /**
     * Fed every touch from dispatchTouchEvent so a right fling can close the screen.
     */
    private GestureDetector mGesture = null;

    /**
     * Step counter for the chained comment/like count requests: 0 updates the current item, 1 the
     * next item, 2 the previous item. Reaching 3 ends the chain and refreshes the adapter.
     */
    private int mRequestNum = 0;

    // 是否正在加载更多
    private boolean mLoadingMore = false;

    //是否是加载第一个视频
    private boolean mFirstIn = true;

    /**
     * True while a play report has been opened for an item and its matching exit report has not
     * yet been sent.
     */
    private boolean isStartByteDancePoint = false;
    /**
     * Item whose play report is open; its exit report is sent with the read duration when the page
     * changes or the screen is left.
     */
    private NewsEntity mByteDanceEntity;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_smallvideo_detail);
        // setContentView must run first so view_need_offset exists when the status bar offset is
        // applied.
        StatusBarUtil.setTransparentForImageView(this, view_need_offset);
    }

    @Override
    protected void initData() {
        // initData can run twice (again after a fetched detail arrives), so the helpers below are
        // only created when still null.
        super.initData();

        if (mLogic == null) {
            mLogic = new NewsLogic(aty);
            mLogic.setmLogicHandler(this);
        }

        if(mServiceLogic == null) {
            mServiceLogic = new ServiceLogic(this);
            mServiceLogic.setmLogicHandler(this);
        }

        if(userLogic == null) {
            userLogic = new UserLogic();
            userLogic.setDelegate(this);
        }

        //初始化手势控制器
        if (mGesture == null) {
            mGesture = new GestureDetector(this, new GestureListener());
        }

        if (mNewsEntity == null) {
            // A full entity passed by the caller skips both the detail fetch and the shared list.
            mNewsEntity = (NewsEntity) getIntent().getSerializableExtra("ServiceEntity");
        }
        // Without a passed entity, a "storyId" extra builds a partial entity from string extras.
        // Its detail is fetched, and the StatusLoadDetail callback calls initData again with the
        // full entity.
        if(mNewsEntity == null) {
            Bundle bundle = getIntent().getExtras();
            if(null != bundle && bundle.containsKey("storyId")) {
                mNewsEntity = new NewsEntity();
                mNewsEntity.setStoryId(bundle.getString("storyId"));
                mNewsEntity.setTitle(bundle.getString("title"));
                mNewsEntity.setDescription(bundle.getString("description"));
                mNewsEntity.setStoryUrl(bundle.getString("storyUrl"));
                mNewsEntity.setShareUrl(bundle.getString("shareUrl"));
                ArrayList<ThumbnailEntity> thumbnailEntities = new ArrayList<>();
                ThumbnailEntity thumbnailEntity  = new ThumbnailEntity();
                thumbnailEntity.setThumbnailUrl(bundle.getString("thumbnails"));
                thumbnailEntities.add(thumbnailEntity);
                mNewsEntity.setThumbnails(thumbnailEntities);
                mNewsEntity.setChannelId(bundle.getString("channelId"));
                mNewsEntity.setColumnId(bundle.getString("columnId"));
                // "contentType" must be a numeric string here, since Integer.valueOf throws for
                // anything else.
                mNewsEntity.setContentType(Integer.valueOf(bundle.getString("contentType")));
                // Returning here skips receiver registration, list setup and the adapter until the
                // detail response re-enters initData.
                mLogic.getNewsDetail(mNewsEntity.getChannelId(), mNewsEntity.getStoryId());
                return;
            }
        }

        //网络状态监听
        mConnectionReceiver = new ConnectionReceiver();
        // The receivers are registered only on the full setup path; unregisterReceivers
        // null-checks them for the early-return path.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(mConnectionReceiver, filter);

        mPauseVideoReceiver = new PauseVideoReceiver();
        IntentFilter pauseVideoFilter = new IntentFilter();
        pauseVideoFilter.addAction("pauseVideo");
        registerReceiver(mPauseVideoReceiver, pauseVideoFilter);

        // Logged-in users are identified by their account uuid, others by the machine id; mLogin
        // records which case applies as "1" or "0".
        if (UserLogic.isLogin(this)) {
            User info = UserLogic.getLoginUserInfo(this);
            mLogin = "1";
            mUid = info.getUuid();
        } else {
            mLogin = "0";
            mUid = CommonUtil.getMachineId(this);
        }

        // 获取版本信息
        PackageManager pm = getPackageManager();
        // If the package lookup fails, the version falls back to "1.0".
        try {
            PackageInfo pi = pm.getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
            mVersion = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            mVersion = "1.0";
        }

        // A fresh list is made on each full setup, so playing flags set here do not touch the
        // source list.
        mNewsListEntity = new ArrayList<>();

        // No entity from the intent means the screen opened from the list screen: its items are
        // cloned and paging starts at the "pos" extra.
        if (mNewsEntity == null) {
            //加载新闻列表
            for (NewsEntity news : SmallVideoActivity.getNewsList()) {
                // Clones keep playing/pause flags and counts set on this screen from changing the
                // entities held by SmallVideoActivity.
                NewsEntity newNewsEntity = (NewsEntity) news.clone();
                mNewsListEntity.add(newNewsEntity);
            }

            // recyclerView滚动到指定位置
            mPos = getIntent().getIntExtra("pos", 0);
            // The list screen's paging cursor lets load-more continue from where that list
            // stopped.
            mCurrentRecord = getIntent().getStringExtra("currentRecord");
            // "pos" must be a valid index into the cloned list, or get throws.
            mNewsEntity = mNewsListEntity.get(mPos);
            mNewsEntity.setPlaying(true);

            // A "topicId" extra switches load-more to topic paging for the rest of this screen's
            // life.
            if (getIntent().hasExtra("topicId")) {
                mCurrentTopic = new TopicEntity();
                mCurrentTopic.setTopicId(getIntent().getStringExtra("topicId"));
                mCurrentTopic.setChannelId(getIntent().getStringExtra("channelId"));
            }
        } else {
            // A single passed or fetched entity becomes a one-item list; with size 1, load-more
            // never starts.
            mNewsEntity.setPlaying(true);
            mNewsListEntity.add(mNewsEntity);
        }

        // Opens the play report for the first item shown; the page listener and onBackPressed
        // close it.
        isStartByteDancePoint = true;
        mByteDanceEntity = mNewsEntity;
        ByteDanceUtil.setByteDance_Video_Play(true, mNewsEntity);

        mSmallVideoAdapter = new SmallVideoAdapter(SmallVideoDetailActivity.this, mNewsListEntity);
        myLayoutManager = new MyLayoutManager(this, OrientationHelper.VERTICAL, false);
        smallvideo_recyclerview.setLayoutManager(myLayoutManager);
        smallvideo_recyclerview.setAdapter(mSmallVideoAdapter);
        // Puts the pager on the chosen item; mPos is 0 on the single-entity path.
        smallvideo_recyclerview.scrollToPosition(mPos);

        // Starts the count chain with mRequestNum still 0, so the first response updates the
        // current item, then the next and previous items.
        mLogic.newsSupportCommentSearch(mNewsEntity);

        // Fires when a page settles; position is the new index into mNewsListEntity.
        myLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            //滑动到下一页
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // mPos and mNewsEntity are updated before anything else, because the count
                // callbacks, receivers and share actions all read them.
                mPos = position;
                mNewsEntity = mNewsListEntity.get(mPos);

                // Reporting and the playing flag only run for an index inside the list.
                if (position >= 0 && position < mNewsListEntity.size()) {
                    // Sends the exit report for the item that was open, using the read duration,
                    // before opening one for the new item.
                    if (isStartByteDancePoint) {
                        isStartByteDancePoint = false;
                        CommonUtil.setByteDance_Video_Exit(mByteDanceEntity, CommonUtil.getReadDuration());
                    }

                    mNewsListEntity.get(position).setPlaying(true);

                    isStartByteDancePoint = true;
                    mByteDanceEntity = mNewsListEntity.get(position);
                    ByteDanceUtil.setByteDance_Video_Play(true, mNewsListEntity.get(position));
                }

                //释放上一个视频
                int prePos = mPos - 1;
                // Only direct neighbours are stopped, since a settled page change moves one
                // position. Bounds checks skip the ends of the list.
                if (prePos >= 0 && prePos < mNewsListEntity.size()) {
                    mNewsListEntity.get(prePos).setPlaying(false);
                }

                //释放下一个视频
                int nextPos = mPos + 1;
                if (nextPos >= 0 && nextPos < mNewsListEntity.size()) {
                    mNewsListEntity.get(nextPos).setPlaying(false);
                }

                // Pushes the changed playing flags to the adapter, which starts and stops its
                // players from them.
                mSmallVideoAdapter.notifyDataSetChanged();

                // Restarts the count chain at the next item (step 1), or at the previous item
                // (step 2) when on the last page. Example: size 5, position 4 gives nextPos 5, so
                // step 2 requests item 3.
                if (nextPos < mNewsListEntity.size()) {
                    mRequestNum = 1;
                    mLogic.newsSupportCommentSearch(mNewsListEntity.get(nextPos));
                } else if (prePos >= 0){
                    mRequestNum = 2;
                    mLogic.newsSupportCommentSearch(mNewsListEntity.get(prePos));
                }

                //加载用户是否收藏了该新闻
                if (UserLogic.isLogin(aty)) {
                    // Only logged-in users get a store check; otherwise mStoredFlag keeps its last
                    // value.
                    User loginEntity = UserLogic.getLoginUserInfo(aty);
                    mServiceLogic.checkStoreInfo(mNewsEntity, loginEntity);
                }

                // The more button hides only when allowShare is exactly "0"; a missing key leaves
                // it visible.
                if (!"0".equals(mNewsEntity.getMapProperties().get("allowShare"))) {
                    img_more.setVisibility(View.VISIBLE);
                } else {
                    img_more.setVisibility(View.GONE);
                }

                // Loads the next page of 10 when the user is on one of the last two items.
                // Example: size 10, mPos 8 requests offset 10. The mLoadingMore flag stops repeat
                // requests until a success or error callback clears it.
                if (!mLoadingMore && mPos >= (mNewsListEntity.size() - 2) && mNewsListEntity.size() > 1) {
                    mLoadingMore = true;
                    if (null == mCurrentTopic) {
                        ColumnEntity2 columnEntity = new ColumnEntity2();
                        columnEntity.setChannelId(mNewsEntity.getChannelId());
                        columnEntity.setUuid(mNewsEntity.getColumnId());
                        mLogic.getNewsList2(columnEntity, mCurrentRecord, mNewsListEntity.size(), 10, "");
                    } else {
                        mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, mNewsListEntity.size(), 10);
                    }
                }
            }
        });

        // Same load-more check at startup, for opening near the end of the list. Example: pos 9 of
        // 10 requests at once.
        if (!mLoadingMore && mPos >= (mNewsListEntity.size() - 2) && mNewsListEntity.size() > 1) {
            mLoadingMore = true;
            if (null == mCurrentTopic) {
                ColumnEntity2 columnEntity = new ColumnEntity2();
                columnEntity.setChannelId(mNewsEntity.getChannelId());
                columnEntity.setUuid(mNewsEntity.getColumnId());
                mLogic.getNewsList2(columnEntity, mCurrentRecord, mNewsListEntity.size(), 10, "");
            } else {
                mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, mNewsListEntity.size(), 10);
            }
        }

        //加载用户是否收藏了该新闻
        if (UserLogic.isLogin(aty)) {
            User loginEntity = UserLogic.getLoginUserInfo(aty);
            mServiceLogic.checkStoreInfo(mNewsEntity, loginEntity);
        }

        // Same share-button rule as in onPageSelected, applied to the first item.
        if (!"0".equals(mNewsEntity.getMapProperties().get("allowShare"))) {
            img_more.setVisibility(View.VISIBLE);
        } else {
            img_more.setVisibility(View.GONE);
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
    protected void changeFragment(BaseFragment targetFragment) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

        // The counter on CrashApplication must be positive and the comment screen must not be
        // open; only then is the current video flagged paused and the adapter refreshed.
        if (CrashApplication.mActivityNum > 0) {
            if (!SmallVideoCommentActivity.mIsOpen) {
                mNewsEntity.setPlaying(false);
                mNewsEntity.setPause(true);
                mSmallVideoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing happens first; cleanup then unregisters receivers, closes any open play report
        // and releases every player.
        super.onBackPressed();

        // Once the receivers are null, dispatchTouchEvent swallows touches, so the closing screen
        // ignores input.
        unregisterReceivers();

        // Sends the exit report only if a play report is still open, so it is sent once per item.
        if (isStartByteDancePoint) {
            isStartByteDancePoint = false;
            CommonUtil.setByteDance_Video_Exit(mByteDanceEntity, CommonUtil.getReadDuration());
        }
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        // Also reached after onBackPressed; the null checks inside keep the receivers from being
        // unregistered twice.
        unregisterReceivers();
        super.onDestroy();
    }

    /**
     * Each receiver field is cleared after unregistering, so later calls skip it.
     */
    private void unregisterReceivers() {
        if (mConnectionReceiver != null) {
            unregisterReceiver(mConnectionReceiver);
            mConnectionReceiver = null;
        }
        // 去除广播 mPauseVideoReceiver
        if (mPauseVideoReceiver != null) {
            unregisterReceiver(mPauseVideoReceiver);
            mPauseVideoReceiver = null;
        }
    }

    // 分享
    private void btnShareClick() {
        // A new bottom dialog is built on each tap. Its click handlers read mNewsEntity when
        // tapped, so they act on the item current at that time.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_list_item, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // The dialog content is stretched to the full screen width in pixels.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The window is placed 5 pixels above the bottom edge with 0.8 alpha.
        lp.y = 5; // 新位置Y坐标
        lp.alpha = 0.8f;
        dialogWindow.setAttributes(lp);

        linearLayoutQQ = (LinearLayout) bottomDialog.findViewById(R.id.qq_LinearLayout);
        linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each share row calls shareSingle with a different target, then closes the
                // dialog; success and failure come back through umShareListener.
                CommonUtil.shareSingle(SmallVideoDetailActivity.this, mNewsEntity, "", umShareListener, SHARE_MEDIA.QQ);
                bottomDialog.dismiss();
            }
        });

        linearLayoutWeixin = (LinearLayout) bottomDialog.findViewById(R.id.weixin_LinearLayout);
        linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle(SmallVideoDetailActivity.this, mNewsEntity, "", umShareListener, SHARE_MEDIA.WEIXIN);
                bottomDialog.dismiss();
            }
        });

        linearLayoutWeixinCircle = (LinearLayout) bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
        linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle(SmallVideoDetailActivity.this, mNewsEntity, "", umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                bottomDialog.dismiss();
            }
        });

        linearLayoutWeibo = (LinearLayout) bottomDialog.findViewById(R.id.weibo_LinearLayout);
        linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle(SmallVideoDetailActivity.this, mNewsEntity, "", umShareListener, SHARE_MEDIA.SINA);
                bottomDialog.dismiss();
            }
        });

        linearLayoutShoucang = (LinearLayout) bottomDialog.findViewById(R.id.shoucang_LinearLayout);
        mBtnStore = (ImageView) bottomDialog.findViewById(R.id.shoucang_image);

        // The store icon mirrors mStoredFlag as set by the last store check, commit or cancel.
        if(mStoredFlag) {
            mBtnStore.setImageResource(R.drawable.icon_collection_selected);
        } else {
            mBtnStore.setImageResource(R.drawable.icon_collection);
        }
        linearLayoutShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btnStoreClick's result callbacks update mBtnStore, which is the icon inside this
                // dialog.
                btnStoreClick();
                bottomDialog.dismiss();
            }
        });

        linearLatoutcopyUrl = (LinearLayout) bottomDialog.findViewById(R.id.copy_url_LinearLayout);
        linearLatoutcopyUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the share URL to the clipboard as plain text, confirms with a toast and
                // sends a copy-link share report.
                ClipboardManager cmb = (ClipboardManager) SmallVideoDetailActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cmb.setPrimaryClip(ClipData.newPlainText("text", mNewsEntity.getShareUrl()));
                bottomDialog.dismiss();
                Toast.makeText(SmallVideoDetailActivity.this, "已复制链接到剪贴板", Toast.LENGTH_SHORT).show();

                // The share type label passed to the report is the dialog's own copy-link text.
                ByteDanceUtil.setByteDance_TransmitType(mNewsEntity, "复制链接");
            }
        });

        haibao_LinearLayout = (LinearLayout) bottomDialog.findViewById(R.id.haibao_LinearLayout);
        haibao_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens HaibaoActivity with the current entity under the same "ServiceEntity" key
                // this screen reads.
                Intent i = new Intent(aty, HaibaoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity", mNewsEntity);
                i.putExtras(bundle);
                startActivity(i);
                bottomDialog.dismiss();
            }
        });

        // The poster row shows only when posterFlag is exactly "1"; a null property map hides it.
        if(mNewsEntity.getMapProperties() != null && "1".equals(mNewsEntity.getMapProperties().get("posterFlag"))){
            haibao_LinearLayout.setVisibility(View.VISIBLE);
        } else {
            haibao_LinearLayout.setVisibility(View.GONE);
        }

        bottomDialog.show();

        // setGrayMode runs after show, once the dialog's window and views exist.
        CommonUtil.setGrayMode(bottomDialog);

        // A share report is sent whenever the dialog opens, whether or not a target is picked.
        ByteDanceUtil.setByteDance_Transmit(mNewsEntity);
    }

    /**
     * Logged-out users go to the login screen. Otherwise mStoredFlag decides between cancelling
     * the store through UserLogic (answered by launchData) and committing it through ServiceLogic
     * (answered by StatusCommitStore).
     */
    private void btnStoreClick() {
        //没有登陆的情况跳转到登陆页面
        if (!UserLogic.isLogin(aty)) {
            ActivityUtils.skipActivity(aty, MyLoginActivity.class);
        } else{

            //取得登录信息
            User loginEntity = UserLogic.getLoginUserInfo(aty);
            // The cancel request is keyed by machine id rather than by the login user, with the
            // story id sent as both storyId and articleIds.
            if (mStoredFlag) {
                Map<String, String> map = new HashMap<>();
                map.put(Constant.KEY_UDID, CommonUtil.getMachineId(this));
                map.put("storyId", mNewsEntity.getStoryId());

                // One specific channel id is replaced by another before the cancel request; all
                // other items send their own channel id.
                if ("5b165687a010550e5ddc0e6b".equals(mNewsEntity.getChannelId())) {
                    map.put("channelId", "6a06cd19e4b05731cf1d1b70");
                } else {
                    map.put("channelId", mNewsEntity.getChannelId());
                }

                map.put("articleIds", mNewsEntity.getStoryId());
                // UserLogic posts the map to this endpoint and reports back through launchData or
                // launchDataError.
                userLogic.cancelUserStore(this, map, "https://interact.news.example/uis/api/v1/private/favorite-articles");
            } else {
                // The commit result comes back as StatusCommitStore in the ServiceLogic callback.
                mServiceLogic.commitStoreInfo(mNewsEntity, loginEntity);
            }
        }
    }

    /**
     * Handles NewsLogic results: appended list pages, a fetched story detail, and each step of the
     * comment/like count chain.
     */
    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object obj, int code, String msg, String currentRecord) {
        switch (status) {
            //加载新闻列表
            case StatusLoadList:
                // The load-more guard is cleared before the list is used, so the next page change
                // can request again.
                mLoadingMore = false;
                // Items from the response are appended after the ones already loaded, keeping
                // indices stable for mPos.
                List<NewsEntity> entities = ((NewsDtoCollection) obj).getList();
                if (entities != null) {
                    mNewsListEntity.addAll(entities);
                }
                mSmallVideoAdapter.notifyDataSetChanged();
                // Stores the cursor returned with this page for the next load-more request.
                mCurrentRecord = currentRecord;

                // A non-zero code still appends any items returned, but also shows the message.
                if (code != 0) {
                    Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                }
                break;
            // A code of 1001 means obj is a URL string: it is opened in NewWebActivity and this
            // screen closes instead of playing.
            case StatusLoadDetail:
                //执行callback网址的处理
                if(code == 1001) {
                    // 跳转到H5画面
                    Intent intent = new Intent(this, NewWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("storyUrl", (String) obj);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Closing runs onBackPressed's cleanup, although the receivers were never
                    // registered on this path.
                    onBackPressed();
                    return;
                }

                // A null detail leaves the screen without a list or adapter; a non-null one
                // re-enters initData, which now takes the single-entity path.
                mNewsEntity = (NewsEntity) obj;
                if (mNewsEntity != null) {
                    initData();
                }
                break;
            case StatusNewsSupportCommentSearch:
                // Only code 0 moves the chain; any other code leaves mRequestNum unchanged and no
                // further count requests are sent.
                if (code == 0) {
                    SupportCommentSearchDto res = (SupportCommentSearchDto) obj;
                    if(res == null) {return;}

                    // mRequestNum tells which item this response belongs to: 0 the current item, 1
                    // mPos + 1, 2 mPos - 1.
                    if (mRequestNum == 0) {
                        mNewsEntity.setCommentNum(res.getCommentsCnt());
                        mNewsEntity.setZanNum(res.getLikesCnt());
                        mNewsEntity.setLikeFlag(res.getLikeFlag());
                    } else if (mRequestNum == 1){
                        mNewsListEntity.get(mPos + 1).setCommentNum(res.getCommentsCnt());
                        mNewsListEntity.get(mPos + 1).setZanNum(res.getLikesCnt());
                        mNewsListEntity.get(mPos + 1).setLikeFlag(res.getLikeFlag());
                    } else if (mRequestNum == 2) {
                        mNewsListEntity.get(mPos - 1).setCommentNum(res.getCommentsCnt());
                        mNewsListEntity.get(mPos - 1).setZanNum(res.getLikesCnt());
                        mNewsListEntity.get(mPos - 1).setLikeFlag(res.getLikeFlag());
                    }

                    // Moves to the next step. The two checks below either request that neighbour
                    // or skip it when it is past a list end.
                    mRequestNum++;

                    // When there is no next item, the counter moves straight to 2, so the
                    // previous-item check below runs in this same call.
                    if (mRequestNum == 1) {
                        if (mPos + 1 < mNewsListEntity.size())  {
                            mLogic.newsSupportCommentSearch(mNewsListEntity.get(mPos + 1));
                        } else {
                            mRequestNum++;
                        }
                    }

                    // When there is no previous item (mPos 0), the counter reaches 3 and the
                    // refresh below runs in this same call. Example: a one-item list goes 0, 1, 2,
                    // 3 on a single response.
                    if (mRequestNum == 2) {
                        if (mPos - 1 >= 0)  {
                            mLogic.newsSupportCommentSearch(mNewsListEntity.get(mPos - 1));
                        } else {
                            mRequestNum++;
                        }
                    }

                    // The first finished chain refreshes at once and clears the first-entry flag.
                    // Later chains refresh after a 300 ms delay.
                    if (mRequestNum == 3) {
                        if (mFirstIn) {
                            mFirstIn = false;
                            mSmallVideoAdapter.setFirstIn(mFirstIn);
                            mSmallVideoAdapter.setIsRefreshVideo(false);
                            mSmallVideoAdapter.notifyDataSetChanged();
                        } else {
                            // The delayed refresh runs on a Handler created here, which binds to
                            // the calling thread's looper.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mSmallVideoAdapter.setFirstIn(mFirstIn);
                                    mSmallVideoAdapter.setIsRefreshVideo(false);
                                    mSmallVideoAdapter.notifyDataSetChanged();
                                }
                            }, 300);
                        }
                    }
                }

        }
    }

    /**
     * Handles NewsLogic errors: list failures clear the load-more guard and toast; detail failures
     * only toast and leave the screen unset.
     */
    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int code, String msg) {
        switch (status) {
            //加载新闻列表
            case StatusLoadList:
                // Clearing the guard lets the next page change retry the load.
                mLoadingMore = false;
                Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                break;
            case StatusLoadDetail:
                Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Handles ServiceLogic results for store commit, store check and topic paging.
     */
    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object obj, int code, String msg, Map<String, Object> req) {
        switch (status) {
            case StatusCommitStore:
                // mBtnStore is set by btnShareClick; a commit is only requested from a row in that
                // dialog.
                mBtnStore.setImageResource(R.drawable.icon_collection_selected);
                Toast.makeText(aty, getResources().getString(R.string.store_success), Toast.LENGTH_SHORT).show();
                mStoredFlag = true;
                break;
            case StatusCheckStore:
                // A store check code of 0 means the item is not stored; any other code marks it
                // stored.
                if (code == 0) {
                    mStoredFlag = false;
                } else {
                    mStoredFlag = true;
                }
                break;
            case StatusTopic:
                mLoadingMore = false;
                // The cursor for topic paging is read back from the request map's start-record
                // entry rather than from the response.
                String currentRecord = req.get(Constant.KEY_STARTRECORD).toString();
                List<NewsEntity> entities = (List<NewsEntity>) obj;
                if (entities != null) {
                    mNewsListEntity.addAll(entities);
                }

                mSmallVideoAdapter.notifyDataSetChanged();
                mCurrentRecord = currentRecord;

                if (code != 0) {
                    Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     * Handles ServiceLogic errors; a failed store check treats the item as not stored.
     */
    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int code, String msg) {
        switch (status) {
            case StatusCommitStore:
                Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                break;
            case StatusCheckStore:
                // The store icon and the next store click then follow the not-stored path.
                mStoredFlag = false;
                break;
            case StatusTopic:
                mLoadingMore = false;
                Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Receives share outcomes from CommonUtil.shareSingle; only success and error have effects.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            PointDao dao = new PointDao(SmallVideoDetailActivity.this);
            // A successful share records a point entry of type 6 for the current story in
            // PointDao.
            dao.modifyPoint2(6, mNewsEntity.getStoryId());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(SmallVideoDetailActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };

    /**
     * UserLogic's success callback for cancelUserStore: it toasts, resets the store icon and marks
     * the item not stored.
     */
    @Override
    public void launchData(Object o, Object o2, Object o3) {
        Toast.makeText(aty,getResources().getString(R.string.store_cancel),Toast.LENGTH_SHORT).show();
        mBtnStore.setImageResource(R.drawable.icon_collection);
        mStoredFlag = false;
    }

    /**
     * UserLogic's error callback; it only shows the message from the ErrorInfo.
     */
    @Override
    public void launchDataError(ErrorInfo info) {
        Toast.makeText(aty,info.getErrorMsg(),Toast.LENGTH_SHORT).show();
    }

    /**
     * 手势返回事件重写
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture detector sees every event, including those that are swallowed below.
        mGesture.onTouchEvent(ev);
        // Once the connection receiver is null, touches are consumed and not passed to views. This
        // happens before the detail-fetch setup finishes and after onBackPressed.
        if (mConnectionReceiver == null) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Detects horizontal flings; only a right fling has an effect.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Minimum horizontal travel for a fling, 60 dp converted to pixels for the current screen.
         */
        int min = CommonUtil.Dp2Px(aty, 60.0F);

        /**
         * 手势事件实现类
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            // A fling counts when horizontal travel exceeds min, exceeds 5.67 times the vertical
            // travel, and horizontal speed is over 200. Example: 200 px across and 30 px down
            // passes, since 30 × 5.67 = 170.1. A left fling is consumed with no action; a right
            // fling goes back.
            if (e1.getX() - e2.getX() > min
                    && (Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY()
                    - e2.getY()) * 5.67) && Math.abs(velocityX) > 200) {
                // 向左滑动

            } else if (e2.getX() - e1.getX() > min
                    && (Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY()
                    - e2.getY()) * 5.67) && Math.abs(velocityX) > 200) {
                // 向右滑动
                onBackPressed();
            } else {
                return false;
            }
            return true;
        }
    }

    /**
     * On each connectivity broadcast, a centred not-on-wifi toast is shown when the active network
     * is mobile.
     */
    class ConnectionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (NetworkUtils.isMobileType(aty)) {
                // The shown flag is a static field on the player class, so the toast appears once
                // until that flag is reset.
                if (!JCSmallVideoPlayerStandard.WIFI_TIP_TOAST_SHOWED) {
                    JCSmallVideoPlayerStandard.WIFI_TIP_TOAST_SHOWED = true;
                    Toast toast = Toast.makeText(SmallVideoDetailActivity.this, R.string.tips_not_wifi2, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        }
    }

    /**
     * Receives the "pauseVideo" broadcast and stops the current item the same way onStop does, but
     * without onStop's conditions.
     */
    class PauseVideoReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The flags are changed on the current entity and the adapter applies them on refresh.
            mNewsEntity.setPlaying(false);
            mNewsEntity.setPause(true);
            mSmallVideoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
