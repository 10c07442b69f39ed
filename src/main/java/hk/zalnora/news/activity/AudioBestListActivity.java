/*
 * Shows one audio topic as a header with blurred cover art, a paged list of its stories, and
 * buttons for favourites, comments, sharing and playing the whole list. initData runs in two
 * passes: the first resolves the story, either from a serialized extra or from loose push-bundle
 * fields, and asks NewsLogic about it, and the NewsLogic callback calls initData again with
 * mIsFirstIn cleared to build the screen. For logged-in users the favourite check runs before the
 * first page request, and later pages of 10 are appended as the scroll view reaches its bottom.
 * Playback state is shared with AudioDetailActivity's static list, position and audio type, and
 * kept in sync through "setAudioStatus" broadcasts.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.CommonListAdapter;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.dto.SupportCommentSearchDto;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.entity.TopicEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.AudioService;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.view.AudioScrollView;
import hk.zalnora.news.view.ListViewNesting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListViewFooter;
import org.kymjs.aframe.ui.widget.KJListViewHeader;

/**
 * Acts as the callback target for three async sources: NewsLogic (story existence, detail, comment
 * count), ServiceLogic (topic pages and the favourite check and commit) and, through IListLaunch,
 * UserLogic's favourite cancel.
 */
public class AudioBestListActivity extends AppBaseActivity implements NewsLogic.NewsLogicHandler, ServiceLogic.ServiceLogicHandler, IListLaunch {

    @BindView(id = R.id.story_scrollview)
    private AudioScrollView story_scrollview;
    @BindView(click = true, id = R.id.comment_btn)
    private ImageView comment_btn;
    @BindView(click = true, id = R.id.img_back)
    private ImageView img_back;
    @BindView(click = true, id = R.id.layout_btn_share)
    private ImageView layout_btn_share;
    @BindView(click = true, id = R.id.store_btn)
    private ImageView store_btn;
    @BindView(click = true, id = R.id.download_btn)
    private ImageView download_btn;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFail;

    @BindView(id = R.id.news_listview)
    private ListViewNesting news_listview;

    /**
     * Created only in the second initData pass; its result arrives in launchData or
     * launchDataError.
     */
    private UserLogic mUserLogic = null;
    private NewsLogic mLogic;
    private ServiceLogic mServiceLogic;
    /**
     * The story this screen is about. Comments, sharing, favourites and the topic key in
     * mCurrentTopic are all derived from it.
     */
    private NewsEntity mTopicEntity;
    /**
     * True until NewsLogic answers the first existence or detail query. While it is true, initData
     * only sends that query and builds no views.
     */
    private boolean mIsFirstIn = true;
    /**
     * When false, a failed page load keeps the current list instead of swapping to the load-fail
     * layout. It is cleared by the first bottom over-scroll and is not set back to true anywhere
     * here.
     */
    private boolean mIsRefresh = true;
    private List<NewsEntity> mNewsList = null;
    private CommonListAdapter listAdapter;
    private KJListViewFooter mFooterView;
    /**
     * Paging cursor returned with each topic page and sent with the next request. It is reset to
     * empty before reloading from offset 0.
     */
    private String mCurrentRecord = "";
    private TopicEntity mCurrentTopic;
    /**
     * Timestamp of the last accepted tap. The comment button and the list items share it, so a tap
     * on either within 1000 ms of the other is dropped.
     */
    private long mDoubleClickTime = 0;
    /**
     * Guards against duplicate page requests while one is in flight. It is cleared by both the
     * success and error callbacks for StatusTopic.
     */
    private boolean mPullLoading = false;
    private RefreshDataReceiver mReceiver;

    @BindView(id = R.id.audio_bg)
    private ImageView audio_bg;
    @BindView(id = R.id.audio_pic)
    private ImageView audio_pic;
    @BindView(id = R.id.news_title)
    private TextView news_title;
    @BindView(id = R.id.total_txt)
    private TextView total_txt;
    /**
     * Mirrors the server's favourite state. It decides whether a store tap cancels or commits, and
     * which icon the share dialog shows.
     */
    private Boolean mStoredFlag = false;
    /**
     * Set when a store tap happens while logged out, so that the login-success broadcast can
     * finish the favourite afterwards.
     */
    private boolean mPendingStore = false;
    private BroadcastReceiver mLoginReceiver;
    private ToastShow toast;
    /**
     * Icon inside the most recently opened share dialog. It is kept so that commit and cancel
     * results can update it too; it stays null until the dialog is first opened.
     */
    private ImageView mBtnStore;
    @BindView(id = R.id.audio_comment_num)
    private TextView audio_comment_num;
    /**
     * Index in mNewsList of the story treated as current for playback. It is used by play-all and
     * by the adapter's playing marker.
     */
    private int mCurrentPos = 0;

    private BroadcastReceiver mAudioReceiver;
    private String mLogin;
    private String mUid;
    private String mVersion;

    @BindView(id = R.id.audio_bg_layout)
    private RelativeLayout audio_bg_layout;

    @BindView(click = true, id = R.id.audio_play_all_layout)
    private RelativeLayout audio_play_all_layout;

    /**
     * True when the story was rebuilt from loose bundle fields instead of a serialized entity.
     * Only then does a StatusLoadDetail result replace mTopicEntity and rerun initData.
     */
    private Boolean mTuisongFlag = false;
    @BindView(id = R.id.view_need_offset)
    private RelativeLayout view_need_offset;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_audio_best_list);
        // Makes the status bar transparent over the header image. view_need_offset is the bar
        // whose background alpha is later driven by scrolling.
        StatusBarUtil.setTransparentForImageView(this, view_need_offset);
    }

    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
        IntentFilter intentFilter = new IntentFilter(Constant.ACTION_LOGIN_SUCCESS);
        mLoginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A login-success broadcast received while this activity is registered commits
                // the favourite only when a store tap made while logged out, which first
                // redirects to the login screen, is pending.
                if (!mPendingStore)
                    return;
                // Clear the flag before committing, so a second login broadcast cannot commit
                // twice.
                mPendingStore = false;
                User user = UserLogic.getLoginUserInfo(aty);
                mServiceLogic.commitStoreInfo(mTopicEntity, user);
            }
        };
        registerReceiver(mLoginReceiver, intentFilter);

        IntentFilter intentFilter1 = new IntentFilter("setAudioStatus");
        mAudioReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (listAdapter == null)
                    return;
                // "type" defaults to 0 when it is absent. Types 0 and 2 mark a story as playing
                // only when AudioDetailActivity's audio type is 1, the value this screen sets
                // before starting list playback. Any other audio type, and types 1 and 3, clear
                // the marker.
                if (intent.getAction().equals("setAudioStatus")) {
                    if(intent.getIntExtra("type",0)==0)
                    {
                        if(AudioDetailActivity.getAudioType()==1)
                        {
                            listAdapter.setIsPlayingAudio(true);
                            listAdapter.notifyDataSetChanged();
                        }
                        else
                        {
                            listAdapter.setIsPlayingAudio(false);
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                    else if(intent.getIntExtra("type",0)==1) {
                        listAdapter.setIsPlayingAudio(false);
                        listAdapter.notifyDataSetChanged();
                    }
                    else if(intent.getIntExtra("type",0)==2) {
                        if(AudioDetailActivity.getAudioType()==1)
                        {
                            // Type 2 carries the index of the playing story and whether it is
                            // playing. A missing "pos" becomes -1 and a missing "isPlaying"
                            // becomes false.
                            listAdapter.setPlayingAudioPos(intent.getIntExtra("pos",-1));
                            listAdapter.setIsPlayingAudio(intent.getBooleanExtra("isPlaying",false));
                            listAdapter.notifyDataSetChanged();
                        }
                        else
                        {
                            listAdapter.setIsPlayingAudio(false);
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                    else if(intent.getIntExtra("type",0)==3) {
                        listAdapter.setIsPlayingAudio(false);
                        listAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        registerReceiver(mAudioReceiver, intentFilter1);
    }

    @Override
    public void unRegisterBroadcast() {
        // The null checks cover the case where registerBroadcast never ran, so unregistering
        // cannot throw for a receiver that was never registered.
        if (mLoginReceiver != null) unregisterReceiver(mLoginReceiver);
        if (mAudioReceiver != null) unregisterReceiver(mAudioReceiver);
        super.unRegisterBroadcast();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void initData() {
        super.initData();
        // initData runs more than once (once per NewsLogic callback), so the logic object is
        // created only on the first call.
        if (mLogic == null) {
            mLogic = new NewsLogic(this);
            mLogic.setmLogicHandler(this);
        }
        // On the re-entry from StatusNewsExist, mTopicEntity has been set to null on purpose, so
        // the entity is read again from the original intent here.
        if (mTopicEntity == null) {
            Intent intent = getIntent();
            mTopicEntity = (NewsEntity) intent.getSerializableExtra("ServiceEntity");
        }
        // No serialized entity means the screen was opened from a push bundle. A fresh entity is
        // filled from its string fields and the full detail is requested. If the bundle is null,
        // nothing is requested and the screen stays in its loading state.
        if (mTopicEntity == null) {
            mTuisongFlag = true;
            mTopicEntity = new NewsEntity();
            Intent intent = getIntent();
            Bundle b = intent.getExtras();
            if (b != null) {
                mTopicEntity.setStoryId(b.getString("storyId"));
                mTopicEntity.setTitle(b.getString("title"));
                mTopicEntity.setDescription(b.getString("description"));
                mTopicEntity.setStoryUrl(b.getString("storyUrl"));
                mTopicEntity.setShareUrl(b.getString("shareUrl"));
                mTopicEntity.setSpecialId(b.getString("specialId"));
                mTopicEntity.setChannelId(b.getString("channelId"));
                // The push bundle holds a single thumbnail URL, so it is wrapped in a one-element
                // list to fit the entity's thumbnail shape.
                List<ThumbnailEntity> thumnail = new ArrayList<ThumbnailEntity>();
                ThumbnailEntity thumb = new ThumbnailEntity();
                thumb.setThumbnailUrl(b.getString("thumbnails"));
                thumnail.add(thumb);
                mTopicEntity.setThumbnails(thumnail);
                mTopicEntity.setColumnId(b.getString("columnId"));
                mTopicEntity.setContentType(Integer.valueOf(b.getString("contentType")));
                mLogic.getNewsDetail(mTopicEntity.getChannelId(), mTopicEntity.getStoryId());
            }
        } else {
            mTuisongFlag = false;
            // The first pass only checks whether the story exists. The StatusNewsExist success or
            // error callback clears mIsFirstIn and calls initData again, which reaches the setup
            // below.
            if (mIsFirstIn) {
                mLogic.isNewsExist(mTopicEntity.getChannelId(), mTopicEntity.getStoryId());
                return;
            }
            // Binding keeps mAudioBinder for the service that play-all starts; onDestroy unbinds
            // it when mIsBind is set.
            mConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder service) {
                    mAudioBinder = (AudioService.AudioBinder) service;
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            };
            story_scrollview.setScrollViewListener(new AudioScrollView.ScrollViewListener() {

                @Override
                public void onScrollChanged(int x, int y, int oldX, int oldY) {
                    // The header fade distance is 200 dp. For example, at a density of 3 this is
                    // 600 px, so a scroll to y = 300 gives topAlphaChange an alpha of 127.
                    int top_y = CommonUtil.Dp2Px(AudioBestListActivity.this, 200);
                    // Scrolling down inside the header band fades the white bar in. Past the band
                    // the bar is fully opaque and the status bar switches to light mode. Scrolling
                    // back up inside the band fades it out and restores dark mode. Upward scrolls
                    // above the band leave the bar as it is.
                    if (oldY < y && y <= top_y) {
                        view_need_offset.setBackgroundColor(getResources().getColor(R.color.white));
                        topAlphaChange(y, top_y);
                    } else if (oldY < y && y > top_y) {
                        topAlphaChange(1, 1);
                        StatusBarUtil.setLightMode(AudioBestListActivity.this);
                    } else if (oldY > y && y <= top_y) {
                        view_need_offset.setBackgroundColor(getResources().getColor(R.color.white));
                        topAlphaChange(y, top_y);
                        StatusBarUtil.setDarkMode(AudioBestListActivity.this);
                    }
                }

                //ScrollView滑动到最底部时触发该方法
                @Override
                public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
                    // A clamped vertical over-scroll with a positive offset means the bottom was
                    // reached. The next page starts at the current list size, so with 20 stories
                    // loaded the request asks for 10 from offset 20.
                    if (scrollY > 0 && clampedY) {
                        mIsRefresh = false;
                        mFooterView.setState(KJListViewFooter.LoadMoreState.STATE_LOADING);
                        // The footer count is the end-of-data signal. The StatusTopic handler
                        // removes the footer when a page returns fewer than 10 items, and after
                        // that this branch sends no more requests.
                        if (news_listview.getFooterViewsCount() > 0 && mCurrentTopic != null && !mPullLoading) {
                            mPullLoading = true;
                            mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, mNewsList.size(), 10);
                        }
                    }
                }
            });
            toast = new ToastShow(this);
            mServiceLogic = new ServiceLogic(this);
            mServiceLogic.setmLogicHandler(this);
            mUserLogic = new UserLogic();
            mUserLogic.setDelegate(this);
            mNewsList = new ArrayList<NewsEntity>();
            // The adapter shares mNewsList, so appending to the list and then calling
            // notifyDataSetChanged is enough to show new pages.
            listAdapter = new CommonListAdapter(aty, mNewsList);
            news_listview.setAdapter(listAdapter);

            mFooterView = new KJListViewFooter(this);
            mFooterView.setState(KJListViewFooter.LoadMoreState.STATE_NORMAL);
            // Added as a non-selectable footer so that its row cannot be picked as a list item.
            news_listview.addFooterView(mFooterView, null, false);
            news_listview.setOnItemClickListener(new DetailListItemClickListener());
            // The topic key for paging comes from the story's special id, share URL and channel.
            // Its name, picture and description are filled in later from each StatusTopic
            // response.
            mCurrentTopic = new TopicEntity();
            mCurrentTopic.setTopicId(mTopicEntity.getSpecialId());
            mCurrentTopic.setTopicUrl(mTopicEntity.getShareUrl());
            mCurrentTopic.setChannelId(mTopicEntity.getChannelId());

            news_title.setSelected(true);
            setTopImage();

            mReceiver = new RefreshDataReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("refreshData");
            // This receiver is registered only in the second pass, which is why onDestroy checks
            // it for null before unregistering.
            registerReceiver(mReceiver, intentFilter);

            // Identity values: a logged-in user is identified by uuid with login flag "1",
            // otherwise by the machine id with login flag "0".
            if (UserLogic.isLogin(aty)) {
                User loginInfo = UserLogic.getLoginUserInfo(aty);
                mLogin = "1";
                mUid = loginInfo.getUuid();
            } else {
                mLogin = "0";
                mUid = CommonUtil.getMachineId(aty);
            }
            PackageManager manager = aty.getPackageManager();
            try {
                // If the package lookup fails, the version falls back to "1.0".
                PackageInfo info = manager.getPackageInfo(aty.getPackageName(), PackageManager.GET_CONFIGURATIONS);
                mVersion = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                mVersion = "1.0";
            }
            // A logged-in user gets the favourite check first, and its callbacks (success or
            // error) then request page one. A guest asks for page one directly, so the first page
            // is requested exactly once either way.
            if (UserLogic.isLogin(aty)) {
                User loginInfo = UserLogic.getLoginUserInfo(aty);
                mServiceLogic.checkStoreInfo(mTopicEntity, loginInfo);
            } else
                mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, 0, 10);
        }
    }

    /*透明度变化*/
    private void topAlphaChange(int cy, float maxY) {
        int textAlpha;
        // The int cy is divided by a float, so this is float division before the cast. A cy of 0
        // gives alpha 0 and cy equal to maxY gives 255; the call topAlphaChange(1, 1) uses this to
        // make the bar fully opaque.
        textAlpha = (int) ((Math.abs(cy) / Math.abs(maxY)) * 255);
        // This is the background just set to white, so its alpha alone controls how visible the
        // bar is.
        Drawable  background_Drawable = view_need_offset.getBackground();
        background_Drawable.setAlpha(textAlpha);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        Intent intent;
        Bundle b;
        switch (v.getId()) {
            case R.id.audio_play_all_layout:
                // Play-all is ignored until at least one page has loaded.
                if(mNewsList!=null && mNewsList.size() != 0)
                {
                    if (AudioService.isRunning()) {
                        if (AudioService.isPlaying()) {
                            // If the story at mCurrentPos is the one AudioDetailActivity currently
                            // points at, the list is only handed over and a status broadcast is
                            // sent. Otherwise the service is started again from position 0 of this
                            // list.
                            if (mNewsList.get(mCurrentPos).getStoryId().equals(
                                    AudioDetailActivity.getNewsList().get(AudioDetailActivity.getCurrentPos()).getStoryId())) {
                                AudioDetailActivity.setNewsList(mNewsList);
                                AudioDetailActivity.setCurrentPos(mCurrentPos);
                                AudioDetailActivity.setPreAudioType(AudioDetailActivity.getAudioType());
                                AudioDetailActivity.setAudioType(1);
                                // Type 1 while audio is playing; this activity's own receiver
                                // reacts to type 1 by clearing the adapter's playing marker.
                                intent = new Intent("setAudioStatus");
                                intent.putExtra("type",1);
                                sendBroadcast(intent);
                            }
                            else
                            {
                                mCurrentPos = 0;
                                AudioDetailActivity.setNewsList(mNewsList);
                                AudioDetailActivity.setCurrentPos(mCurrentPos);
                                AudioDetailActivity.setPreAudioType(AudioDetailActivity.getAudioType());
                                AudioDetailActivity.setAudioType(1);
                                intent = new Intent(this,AudioService.class);
                                intent.putExtra("pos", 0);
                                startService(intent);
                            }
                        }
                        else
                        {
                            if (mNewsList.get(mCurrentPos).getStoryId().equals(
                                    AudioDetailActivity.getNewsList().get(AudioDetailActivity.getCurrentPos()).getStoryId())) {
                                AudioDetailActivity.setNewsList(mNewsList);
                                AudioDetailActivity.setCurrentPos(mCurrentPos);
                                AudioDetailActivity.setPreAudioType(AudioDetailActivity.getAudioType());
                                AudioDetailActivity.setAudioType(1);
                                intent = new Intent("setAudioStatus");
                                // Type 0 while paused; since the audio type has just been set to
                                // 1, this activity's receiver then marks the story as playing.
                                intent.putExtra("type",0);
                                sendBroadcast(intent);
                            }
                            else
                            {
                                mCurrentPos = 0;
                                AudioDetailActivity.setNewsList(mNewsList);
                                AudioDetailActivity.setCurrentPos(mCurrentPos);
                                AudioDetailActivity.setPreAudioType(AudioDetailActivity.getAudioType());
                                AudioDetailActivity.setAudioType(1);
                                intent = new Intent(this,AudioService.class);
                                intent.putExtra("pos", 0);
                                startService(intent);
                            }
                        }
                    }
                    else
                    {
                        // When the service is not running, it is started at position 0 and also
                        // bound. mIsBind records the binding so that onDestroy unbinds exactly
                        // once.
                        mCurrentPos = 0;
                        AudioDetailActivity.setNewsList(mNewsList);
                        AudioDetailActivity.setCurrentPos(mCurrentPos);
                        AudioDetailActivity.setPreAudioType(AudioDetailActivity.getAudioType());
                        AudioDetailActivity.setAudioType(1);
                        intent = new Intent(this,AudioService.class);
                        intent.putExtra("pos", 0);
                        startService(intent);
                        bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
                        mIsBind = true;
                    }
                }
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.comment_btn:
                // Example: taps at t and t + 600 ms open the comment screen only once, because the
                // second tap is inside the 1000 ms window.
                if (System.currentTimeMillis() - mDoubleClickTime < 1000L) {
                    return;
                }
                mDoubleClickTime = System.currentTimeMillis();
                intent = new Intent(this, NewsCommentActivity.class);
                b = new Bundle();
                b.putSerializable("ServiceEntity", mTopicEntity);
                // Opens the comment list without raising the keyboard.
                b.putBoolean("showIME", false);
                intent.putExtras(b);
                startActivity(intent);
                break;
            case R.id.layout_btn_share:
                btnShareClick();
                break;
            case R.id.store_btn:
                btnStoreClick();
                break;
            case R.id.load_fail:
                // Retry shows the loading layout again and reloads from the start with an empty
                // cursor. The list built so far is not cleared here.
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                if (mCurrentTopic != null) {
                    mCurrentRecord = "";
                    mServiceLogic.getTopicInfo(mCurrentTopic, "", 0, 10);
                }
                break;
            default:
                break;
        }
    }

    private LinearLayout linearLayoutQQ;
    private LinearLayout linearLayoutWeixin;
    private LinearLayout linearLayoutWeixinCircle;
    private LinearLayout linearLayoutWeibo;
    private LinearLayout linearLayoutShoucang;
    private LinearLayout linearLatoutcopyUrl;
    private LinearLayout haibao_LinearLayout;

    private void btnShareClick() {
        // Builds a fresh bottom sheet on each tap. It is stretched to the screen width, lifted 5
        // px off the bottom, and drawn at 0.8 opacity as a whole.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_list_item, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        //设置dialog显示位置
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 5;
        lp.alpha = 0.8f; // 设置透明度 (整个对话框的透明度)
        dialogWindow.setAttributes(lp);
        linearLayoutQQ = (LinearLayout) bottomDialog.findViewById(R.id.qq_LinearLayout);
        linearLayoutQQ.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Every share target goes through CommonUtil.shareSingle with umShareListener,
                // which handles the result callbacks, and then closes the sheet.
                CommonUtil.shareSingle(AudioBestListActivity.this, mTopicEntity, "", umShareListener, SHARE_MEDIA.QQ);
                bottomDialog.dismiss();
            }
        });
        linearLayoutWeixin = (LinearLayout) bottomDialog.findViewById(R.id.weixin_LinearLayout);
        linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle(AudioBestListActivity.this, mTopicEntity, "", umShareListener, SHARE_MEDIA.WEIXIN);
                bottomDialog.dismiss();
            }
        });
        linearLayoutWeixinCircle = (LinearLayout) bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
        linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle(AudioBestListActivity.this, mTopicEntity, "", umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                bottomDialog.dismiss();
            }
        });
        linearLayoutWeibo = (LinearLayout) bottomDialog.findViewById(R.id.weibo_LinearLayout);
        linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle(AudioBestListActivity.this, mTopicEntity, "", umShareListener, SHARE_MEDIA.SINA);
                bottomDialog.dismiss();
            }
        });
        linearLayoutShoucang = (LinearLayout) bottomDialog.findViewById(R.id.shoucang_LinearLayout);
        mBtnStore = (ImageView) bottomDialog.findViewById(R.id.shoucang_image);
        // The dialog icon starts from mStoredFlag and is kept in mBtnStore, so a commit or cancel
        // that finishes after the sheet opens can update it.
        if (mStoredFlag) {
            mBtnStore.setImageResource(R.drawable.icon_collection_selected);
        } else
            mBtnStore.setImageResource(R.drawable.icon_collection);
        linearLayoutShoucang.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The favourite row runs the same path as the toolbar store button, including the
                // redirect to login when the user is logged out.
                AudioBestListActivity.this.btnStoreClick();
                bottomDialog.dismiss();
            }
        });
        linearLatoutcopyUrl = (LinearLayout) bottomDialog.findViewById(R.id.copy_url_LinearLayout);
        linearLatoutcopyUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the share URL goes to the clipboard. A confirmation toast follows, and the
                // action is reported to the analytics helper as a link copy.
                ClipData clipData = ClipData.newPlainText("text", mTopicEntity.getShareUrl());
                clipboardManager.setPrimaryClip(clipData);
                bottomDialog.dismiss();
                toast.toastShow("已复制链接到剪贴板");
                ByteDanceUtil.setByteDance_TransmitType(mTopicEntity, "复制链接");
            }
        });
        haibao_LinearLayout = (LinearLayout) bottomDialog.findViewById(R.id.haibao_LinearLayout);
        haibao_LinearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(aty, HaibaoActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("ServiceEntity", mTopicEntity);
                intent.putExtras(b);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        // The poster row is shown only when the story's property map has posterFlag equal to "1".
        // A missing map or key hides it, and the constant-first equals avoids a null dereference.
        if (mTopicEntity.getMapProperties() != null) {
            if ("1".equals(mTopicEntity.getMapProperties().get("posterFlag")))
                haibao_LinearLayout.setVisibility(View.VISIBLE);
            else
                haibao_LinearLayout.setVisibility(View.GONE);
        } else {
            haibao_LinearLayout.setVisibility(View.GONE);
        }
        bottomDialog.show();
        CommonUtil.setGrayMode(bottomDialog);
        // Reports that the share sheet was opened, separately from the per-target share results.
        ByteDanceUtil.setByteDance_Transmit(mTopicEntity);
    }

    private void btnStoreClick() {
        if (UserLogic.isLogin(aty)) {
            User loginInfo = UserLogic.getLoginUserInfo(aty);
            // A stored story is removed through UserLogic, which answers through launchData or
            // launchDataError. An unstored story is committed through ServiceLogic, which answers
            // with StatusCommitStore.
            if (mStoredFlag) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("channelId", mTopicEntity.getChannelId());
                map.put("articleIds", mTopicEntity.getStoryId());
                mUserLogic.cancelUserStore(this, map, "https://api.example/uis/api/v1/private/favorite-articles");
            } else
                mServiceLogic.commitStoreInfo(mTopicEntity, loginInfo);
        } else {
            // Remember the intent to store before leaving for login. mLoginReceiver completes it
            // when the login-success broadcast arrives.
            mPendingStore = true;
            ActivityUtils.skipActivity(aty, MyLoginActivity.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The refresh receiver and the service binding exist only after the second initData pass,
        // so each one is released only if it was set up.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        if (mIsBind) {
            unbindService(mConnection);
            mIsBind = false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus state, Object result,
                                     int errorCode, String errorStr, String category) {
        Bundle b;
        Intent intent;
        switch (state) {
            case StatusLoadDetail:
                // Error code 1001 means the result is a URL string to show in the web screen
                // instead. On first entry this screen then closes itself.
                if (errorCode == 1001) {
                    intent = new Intent(this, NewWebActivity.class);
                    b = new Bundle();
                    b.putString("title", "");
                    b.putString("storyUrl", (String) result);
                    intent.putExtras(b);
                    startActivity(intent);
                    if (mIsFirstIn)
                        onBackPressed();
                } else {
                    // Only the push path replaces the entity with the loaded detail. Clearing
                    // mIsFirstIn first makes the recursive initData build the screen instead of
                    // querying again.
                    if (mTuisongFlag) {
                        mIsFirstIn = false;
                        mTopicEntity = (NewsEntity) result;
                        if (mTopicEntity != null)
                            initData();
                    }
                }

                break;
            case StatusNewsExist:
                mIsFirstIn = false;
                // As for the detail query, 1001 redirects to the web screen, but here this screen
                // always closes.
                if (errorCode == 1001) {
                    intent = new Intent(this, NewWebActivity.class);
                    b = new Bundle();
                    b.putString("title", "");
                    b.putString("storyUrl", (String) result);
                    intent.putExtras(b);
                    startActivity(intent);
                    onBackPressed();
                } else {
                    // Nulling the entity makes initData read the serialized extra again, then
                    // build the screen now that mIsFirstIn is false.
                    mTopicEntity = null;
                    initData();
                }
                break;
            case StatusNewsSupportCommentSearch:
                if (errorCode == 0) {
                    SupportCommentSearchDto dto = (SupportCommentSearchDto) result;
                    if (dto == null)
                        return;
                    // Counts above 9999 are shown in units of ten thousand with one decimal; for
                    // example, 12345 shows as "1.2万". Smaller counts are shown as they are, and a
                    // count of 0 hides the label but keeps its space.
                    if (dto.getCommentsCnt() > 9999) {
                        audio_comment_num.setVisibility(View.VISIBLE);
                        audio_comment_num.setText(String.format("%.1f万", dto.getCommentsCnt() / 10000.0));
                    } else {
                        audio_comment_num.setVisibility(View.VISIBLE);
                        audio_comment_num.setText(String.valueOf(dto.getCommentsCnt()));
                        if (dto.getCommentsCnt() == 0)
                            audio_comment_num.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus state, int errorCode,
                                String errorStr) {
        switch (state) {
            // A failed existence check is handled like a success without a redirect, so the screen
            // is still built.
            case StatusNewsExist:
                mIsFirstIn = false;
                mTopicEntity = null;
                initData();
                break;
            default:
                break;
        }
    }


    /**
     * Reuses one Toast instance and only changes its text, so quick successive messages replace
     * each other instead of queueing.
     */
    class ToastShow {

        private Toast toast = null;
        private Context context;

        public ToastShow(Context c) {
            context = c;
        }

        public void toastShow(String str) {
            if (toast == null) {
                toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
            } else {
                toast.setText(str);
            }
            toast.show();
        }
    }

    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus state, Object result, int errorCode, String errorStr, Map<String, Object> extraData) {
        switch (state) {
            case StatusTopic:
                // The cursor is read from extraData before anything else but is stored into
                // mCurrentRecord only after the list has been updated.
                String record = extraData.get(Constant.KEY_STARTRECORD).toString();
                if (loadingLayout.getVisibility() != View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                }
                String topicPicUrl = extraData.get(Constant.KEY_TOPIC_PIC_URL).toString();
                String topicDesc = extraData.get(Constant.KEY_TOPIC_DESC).toString();
                mCurrentTopic.setTopicPicUrl(topicPicUrl);
                mCurrentTopic.setTopicDesc(topicDesc);
                // Each page response refreshes the topic title and description on both the topic
                // key and the story entity, so sharing uses the latest values.
                mCurrentTopic.setTopicName(extraData.get(Constant.KEY_TOPIC_TITLE).toString());
                mTopicEntity.setDescription(topicDesc);
                mTopicEntity.setTitle(extraData.get(Constant.KEY_TOPIC_TITLE).toString());
                news_title.setText(mTopicEntity.getTitle());
                List<NewsEntity> list = (List<NewsEntity>) result;
                if (list != null && list.size() > 0) {
                    for (NewsEntity entity : list) {
                        // Thumbnail style 18 is applied to every incoming item before it is
                        // appended, so the adapter renders all of them the same way.
                        entity.setThumbnailStyle(18);
                    }

                    mNewsList.addAll(list);
                }
                // The playing marker is reset, then set again only if the service is playing list
                // audio (type 1). In that case it goes on the first story whose id matches the
                // story AudioDetailActivity points at, and mCurrentPos moves to that index.
                listAdapter.setIsPlayingAudio(false);
                if(AudioService.isRunning() && AudioService.isPlaying())
                {
                    if(AudioDetailActivity.getAudioType()==1)
                    {
                        for(int i=0;i<mNewsList.size();i++)
                        {
                            if(mNewsList.get(i).getStoryId().equals(AudioDetailActivity.getNewsList().get(AudioDetailActivity.getCurrentPos()).getStoryId()))
                            {
                                mCurrentPos = i;
                                listAdapter.setIsPlayingAudio(true);
                                break;
                            }
                        }
                    }
                }
                listAdapter.setPlayingAudioPos(mCurrentPos);
                listAdapter.notifyDataSetChanged();
                mCurrentRecord = record;
                mPullLoading = false;
                mFooterView.setState(KJListViewFooter.LoadMoreState.STATE_NORMAL);
                // A short page marks the end of the topic. For example, 7 items is fewer than 10,
                // so the footer is removed and bottom over-scrolls stop requesting.
                if(list.size()<10)
                    news_listview.removeFooterView(mFooterView);
                // A page can arrive with a non-zero error code and still be applied; the message
                // is then only shown as a toast.
                if (errorCode != 0) {
                    toast.toastShow(errorStr);
                }
                break;
            case StatusCheckStore:
                // Error code 0 from the check means not stored (white icon); any other code means
                // stored (red icon). Either way, the first page is requested next.
                if (errorCode == 0) {
                    mStoredFlag = false;
                    store_btn.setImageResource(R.drawable.audio_favourite_white);
                } else {
                    mStoredFlag = true;
                    store_btn.setImageResource(R.drawable.audio_favourite_red);
                }
                mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, 0, 10);
                break;
            case StatusCommitStore:
                // A successful commit updates both the toolbar icon and, if a share dialog has
                // been opened, its icon too.
                toast.toastShow(getResources().getString(R.string.store_success));
                store_btn.setImageResource(R.drawable.audio_favourite_red);
                if (mBtnStore != null)
                    mBtnStore.setImageResource(R.drawable.icon_collection_selected);
                mStoredFlag = true;
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus state, int errorCode, String errorStr) {
        switch (state) {
            case StatusTopic:
                // The full-screen failure layout is used only while mIsRefresh is still true.
                // After a load-more failure the list stays and only the footer resets.
                if (mIsRefresh) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.VISIBLE);
                }
                mPullLoading = false;
                mFooterView.setState(KJListViewFooter.LoadMoreState.STATE_NORMAL);
                toast.toastShow(errorStr);
                break;
            case StatusCommitStore:
                toast.toastShow(errorStr);
                break;
            case StatusCheckStore:
                // A failed favourite check still has to start the first page load, because only
                // the check's callbacks request it for logged-in users.
                mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, 0, 10);
                break;
            default:
                break;
        }
    }

    /* 取类型为1的缩略图，作为顶部模糊背景和圆角封面 */
    private void setTopImage() {
        // Uses the first thumbnail with type 1. If there is none, the URL stays empty and both
        // image loads are given that empty string.
        List<ThumbnailEntity> thumbnails = mTopicEntity.getThumbnails();
        String thumbnailUrl = "";
        if (thumbnails != null && thumbnails.size() > 0) {
            for (ThumbnailEntity thumbnail : thumbnails) {
                if (thumbnail.getType() == 1) {
                    thumbnailUrl = thumbnail.getThumbnailUrl();
                    break;
                }
            }
        }
        int screenWidth = CommonUtil.getScreenWidth(aty);
        // The header height is 9/20 of the screen width; for example, a width of 1080 px gives a
        // height of 486 px, with integer division.
        int height = screenWidth * 9 / 20;
        audio_bg.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, height));
        audio_bg_layout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, height));
        // The same image is loaded twice: blurred with radius 14 and sampling 1 for the
        // background, and with 5-px rounded corners and no margin for the cover.
        Glide.with(this).load(thumbnailUrl).bitmapTransform(new BlurTransformation(this, 14, 1)).into(audio_bg);
        Glide.with(this).load(thumbnailUrl).bitmapTransform(new RoundedCornersTransformation(this, 5, 0)).into(audio_pic);
    }

    private class DetailListItemClickListener implements AdapterView.OnItemClickListener {

        public DetailListItemClickListener() {
            super();
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Header and footer rows are skipped. With no header added, position indexes mNewsList
            // directly.
            if (view instanceof KJListViewHeader || view instanceof KJListViewFooter) {
                return;
            } else {


                if (System.currentTimeMillis() - mDoubleClickTime < 1000L) {
                    return;
                }
                mDoubleClickTime = System.currentTimeMillis();
                // Content type 13 opens the audio player on this list at the tapped position. It
                // also publishes the topic to AudioService and sets the audio type to 1, which the
                // broadcast handling above relies on. Other types go to
                // CommonUtil.startDestActivity.
                if (mNewsList.get(position).getContentType() == 13) {
                    AudioService.TopicEntity = mCurrentTopic;
                    mCurrentPos = position;
                    AudioDetailActivity.setNewsList(mNewsList);
                    AudioDetailActivity.setCurrentPos(mCurrentPos);
                    AudioDetailActivity.setPreAudioType(AudioDetailActivity.getAudioType());
                    AudioDetailActivity.setAudioType(1);
                    Intent intent = new Intent(aty, AudioDetailActivity.class);
                    intent.putExtra("pos", position);
                    startActivity(intent);
                } else {
                    CommonUtil.startDestActivity(AudioBestListActivity.this, mNewsList.get(position));
                }
            }
        }

    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    class RefreshDataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only type 1 refresh broadcasts update the identity, and only while logged in. After
            // a logout the previous values stay.
            if (intent.getAction().equals("refreshData") && intent.getIntExtra("type", 0) == 1) {
                if (UserLogic.isLogin(aty)) {
                    User loginInfo = UserLogic.getLoginUserInfo(aty);
                    mLogin = "1";
                    mUid = loginInfo.getUuid();
                }
            }
        }
    }

    @Override
    public void launchData(Object oTotal, Object oRight, Object other) {
        // Success callback for the favourite cancel: it resets both icons and the flag, the
        // reverse of StatusCommitStore.
        toast.toastShow(getResources().getString(R.string.store_cancel));
        store_btn.setImageResource(R.drawable.audio_favourite_white);
        if (mBtnStore != null)
            mBtnStore.setImageResource(R.drawable.icon_collection);
        mStoredFlag = false;
    }

    @Override
    public void launchDataError(ErrorInfo mErrorInfo) {
        toast.toastShow(mErrorInfo.getErrorMsg());
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            PointDao pd = new PointDao(AudioBestListActivity.this);
            // A successful share credits points through PointDao with code 6 for this story. A
            // cancelled or just-started share does nothing.
            pd.modifyPoint2(6, mTopicEntity.getStoryId());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            toast.toastShow("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };
}
