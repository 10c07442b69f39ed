/*
 * Runs the full-screen audio player for news stories and keeps its screen in step with
 * AudioService. The playlist (mNewsList), the index being played (mCurrentPos) and the audio type
 * live in static fields, so other screens fill them through the static setters and AudioService
 * reads them through the getters. initData and onNewIntent either accept a list prepared by the
 * caller (a "pos" extra) or build a one-story list, sometimes fetching the story through NewsLogic
 * first, and then start and bind AudioService. The service reports back through the AudioListener
 * callbacks, which drive the seek bar, play icon, timer text and automatic moves at the end of a
 * story. Each move to another story repeats one sequence: refresh the screen, play, check the
 * favourite state, set share visibility, request the comment count, record the browse and update
 * the point record.
 */
package hk.zalnora.news.activity;

import android.animation.ValueAnimator;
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
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.AudioService;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;
import hk.zalnora.news.utils.GlideCircleTransform;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.view.KJListViewExt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;
import org.kymjs.aframe.ui.widget.KJListViewFooter;
import org.kymjs.aframe.ui.widget.KJListViewHeader;

public class AudioDetailActivity extends AppBaseActivity implements ServiceLogic.ServiceLogicHandler, IListLaunch,
        AudioService.AudioListener, NewsLogic.NewsLogicHandler {

    /**
     * Static playlist shared by every instance and by AudioService through getNewsList.
     * setNewsList replaces its contents, the StatusTopic callback appends pages to it, and the
     * play-list dialog's adapter is built over this same list object.
     */
    private static List<NewsEntity> mNewsList = new ArrayList<>();
    private RefreshDataReceiver mReceiver;
    private NewsLogic mNewsLogic = null;
    private UserLogic userLogic = null;
    private ServiceLogic mServiceLogic = null;
    private PointDao mPointDao;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFail;
    @BindView(id = R.id.total_time_text)
    private TextView total_time_text;
    @BindView(id = R.id.current_time_text)
    private TextView current_time_text;
    @BindView(click = true, id = R.id.img_back)
    private ImageView img_back;
    @BindView(click = true, id = R.id.img_more)
    private ImageView img_more;
    @BindView(id = R.id.playSeekBar)
    private SeekBar playSeekBar;

    @BindView(id = R.id.audio_pic)
    private ImageView audio_pic;
    @BindView(id = R.id.audio_bg)
    private ImageView audio_bg;
    @BindView(id = R.id.view_need_offset)
    private RelativeLayout view_need_offset;
    @BindView(click = true, id = R.id.audio_detail)
    private ImageView audio_detail;
    @BindView(id = R.id.audio_title)
    private TextView audio_title;
    @BindView(click = true, id = R.id.audio_clock)
    private ImageView audio_clock;
    @BindView(click = true, id = R.id.audio_clock_text)
    private TextView audio_clock_text;
    @BindView(click = true, id = R.id.audio_download)
    private ImageView audio_download;
    @BindView(click = true, id = R.id.audio_favourite)
    private ImageView audio_favourite;
    @BindView(click = true, id = R.id.audio_share)
    private ImageView audio_share;
    @BindView(click = true, id = R.id.audio_comment)
    private ImageView audio_comment;
    @BindView(id = R.id.audio_comment_num)
    private TextView audio_comment_num;
    @BindView(click = true, id = R.id.audio_list)
    private ImageView audio_list;
    @BindView(click = true, id = R.id.audio_play_speed)
    private LinearLayout audio_play_speed;
    @BindView(id = R.id.audio_play_speed_tv)
    private TextView audio_play_speed_tv;
    @BindView(click = true, id = R.id.audio_play_type)
    private LinearLayout audio_play_type;
    @BindView(id = R.id.audio_play_type_tv)
    private TextView audio_play_type_tv;
    @BindView(click = true, id = R.id.audio_pre)
    private ImageView audio_pre;
    @BindView(click = true, id = R.id.audio_play)
    private ImageView audio_play;
    @BindView(click = true, id = R.id.audio_next)
    private ImageView audio_next;

    private TextView audio_timer_10_txt;
    private TextView audio_timer_20_txt;
    private TextView audio_timer_30_txt;
    private TextView audio_timer_60_txt;

    /**
     * Index into mNewsList of the story on screen. Each navigation method moves it before reading
     * mNewsList.get(mCurrentPos), so it must always be a valid index while the list is non-empty.
     */
    private static int mCurrentPos = 0;
    /**
     * Set to 2 whenever a single story is opened here. The previous value is copied into
     * mPreAudioType first, so the earlier type can still be read afterwards.
     */
    private static int mAudioType = 0;
    private static int mPreAudioType = 0;
    private String mVersion;
    /**
     * Whether the current story is in the user's favourites. btnStoreClick uses it to choose
     * between cancel and commit. It is set by the store check, commit and cancel callbacks and
     * reset to false when the check fails.
     */
    private Boolean mStoredFlag = false;
    /**
     * Set when a favourite tap happens while logged out. mLoginReceiver reads it so that only a
     * login that followed such a tap commits a favourite.
     */
    private boolean mPendingStore = false;
    /**
     * The user's uuid when logged in, otherwise the device's machine id. It is set in initData and
     * refreshed by RefreshDataReceiver.
     */
    private String mUid;
    private NewsEntity mNewsEntity = null;
    /**
     * "1" when logged in and "0" when not. It is set together with mUid.
     */
    private String mLogin;
    /**
     * The favourite icon inside the share sheet. It stays null until btnShareClick has run once,
     * which is why every store callback checks it before use.
     */
    private ImageView mBtnStore;
    private LinearLayout linearLayoutQQ;
    private LinearLayout linearLayoutWeixin;
    private LinearLayout linearLayoutWeixinCircle;
    private LinearLayout linearLayoutWeibo;
    private LinearLayout linearLayoutShoucang;
    private LinearLayout linearLatoutcopyUrl;
    private LinearLayout haibao_LinearLayout;
    /**
     * True until the first existence or detail result arrives. Only while it is true does initData
     * send a single story to isNewsExist before playing it.
     */
    private boolean mIsFirstIn = true;
    /**
     * Set by onNewIntent so that a later StatusLoadDetail result re-enters through
     * onNewIntent(null) rather than initData.
     */
    private boolean mIsNewIntent = false;
    /**
     * Shared by the comment and detail buttons. A tap on either one within 1000 ms of the last
     * accepted tap on either is ignored.
     */
    private long mDoubleClickTime = 0L;
    private CommentLogicNew mCommentLogicNew;
    private BroadcastReceiver mStopAudioServiceReceiver;
    private BroadcastReceiver mLoginReceiver;
    private BroadcastReceiver notificationControlReceiver;
    /**
     * Spins audio_pic. setImage rebuilds it for every story, and the play, pause and stop handlers
     * pause, resume or cancel it.
     */
    private ValueAnimator valueAnimator;
    private KJListViewExt audio_play_list;
    private CommonListAdapter playListAdapter;

    /**
     * Returns the live static list, not a copy, so callers that change it change what this screen
     * and the service see.
     */
    public static List<NewsEntity> getNewsList() {
        return mNewsList;
    }

    /**
     * clear() runs before the loop, so the argument must be a different list from mNewsList
     * itself. Each story is cloned and forced to thumbnail style 17, which leaves the caller's
     * entities untouched.
     */
    public static void setNewsList(List<NewsEntity> newsList) {
        AudioDetailActivity.mNewsList.clear();
        for (NewsEntity news : newsList) {
            NewsEntity mNews = (NewsEntity) news.clone();
            mNews.setThumbnailStyle(17);
            AudioDetailActivity.mNewsList.add(mNews);
        }
    }

    public static int getCurrentPos() {
        return mCurrentPos;
    }

    /**
     * There is no bounds check. A caller that passes a "pos" extra must set a valid index here
     * before the activity reads mNewsList.get(mCurrentPos).
     */
    public static void setCurrentPos(int currentPos) {
        AudioDetailActivity.mCurrentPos = currentPos;
    }

    public static int getAudioType() {
        return mAudioType;
    }

    public static void setAudioType(int audioType) {
        AudioDetailActivity.mAudioType = audioType;
    }

    public static int getPreAudioType() {
        return mPreAudioType;
    }

    public static void setPreAudioType(int preAudioType) {
        AudioDetailActivity.mPreAudioType = preAudioType;
    }

    /**
     * 关联広播地址
     */
    @Override
    public void registerBroadcast() {
        // The base registration runs first, then three receivers are added; unRegisterBroadcast
        // removes them again.
        super.registerBroadcast();

        // 关联用户登录广播地址
        IntentFilter intentFilter_login = new IntentFilter(Constant.ACTION_LOGIN_SUCCESS);
        // A favourite tap while logged out sends the user to MyLoginActivity. When login succeeds,
        // this receiver commits the favourite for the story now playing, only when such a tap is
        // pending.
        mLoginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!mPendingStore) {
                    return;
                }
                // The flag is cleared before the commit so that a second login broadcast cannot
                // commit a second time. The story used is the one at mCurrentPos when login
                // completes, which may differ from the one showing when the user tapped.
                mPendingStore = false;
                // 获取登陆成功的用户信息
                User user = UserLogic.getLoginUserInfo(aty);
                // 执行新闻收藏处理
                mServiceLogic.commitStoreInfo(mNewsList.get(mCurrentPos), user);
            }
        };
        registerReceiver(mLoginReceiver, intentFilter_login);

        IntentFilter intentFilter_audio_service = new IntentFilter("setFloatingViewStatus");
        mStopAudioServiceReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only type 4 stops the service from here. All other values of "type" on this
                // action are ignored by this screen.
                int type = intent.getIntExtra("type", 0);
                if (type == 4) {
                    stopAudioService();
                }
            }
        };
        registerReceiver(mStopAudioServiceReceiver, intentFilter_audio_service);

        IntentFilter filter = new IntentFilter("DetailPlayNext");
        notificationControlReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Assumes the sender has already moved mCurrentPos. The receiver only redraws for
                // that index: next is disabled at the last item, and previous is always re-enabled
                // because a forward move leaves at least one item behind.
                if (mCurrentPos == mNewsList.size() - 1) {
                    audio_next.setImageResource(R.drawable.audio_next_none);
                    audio_next.setEnabled(false);
                }
                audio_pre.setImageResource(R.drawable.audio_pre);
                audio_pre.setEnabled(true);

                current_time_text.setText("00:00");
                total_time_text.setText(mNewsList.get(mCurrentPos).getStoryResource().getDisDuration());
                playSeekBar.setMax(CommonUtil.getAudioDuration(mNewsList.get(mCurrentPos).getStoryResource().getDisDuration()));
                playSeekBar.setProgress(0);
                playSeekBar.setSecondaryProgress(0);
                audio_title.setText(mNewsList.get(mCurrentPos).getTitle());
                setImage();

                // With no binding yet, the mode labels are reset to the defaults "顺序" and "1 X",
                // and the service is started and bound at the current index. onServiceConnected
                // then syncs the rest of the screen.
                if (!mIsBind) {
                    audio_play_type_tv.setText("顺序");
                    audio_play_speed_tv.setText("1 X");

                    Intent mIntent = new Intent(AudioDetailActivity.this, AudioService.class);
                    mIntent.putExtra("pos", mCurrentPos);
                    startService(mIntent);
                    bindService(mIntent, mConnection, BIND_AUTO_CREATE);
                    mIsBind = true;
                }
            }
        };
        registerReceiver(notificationControlReceiver, filter);
    }

    @Override
    public void unRegisterBroadcast() {
        // Each receiver is checked for null because registerBroadcast may not have run before
        // teardown.
        if (mLoginReceiver != null) {
            unregisterReceiver(mLoginReceiver);
        }
        if (mStopAudioServiceReceiver != null) {
            unregisterReceiver(mStopAudioServiceReceiver);
        }
        if (notificationControlReceiver != null) {
            unregisterReceiver(notificationControlReceiver);
        }
        super.unRegisterBroadcast();
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_audio_detail);
        // Makes the status bar transparent over the background image, offset by view_need_offset.
        StatusBarUtil.setTransparentForImageView(this, view_need_offset);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void initData() {
        // Three entry paths follow. A "pos" extra skips straight to playback of the list the
        // caller prepared. A serialized ServiceEntity becomes a one-story list. Bare bundle
        // strings make a partial story whose detail is fetched first. This method runs again from
        // the NewsLogic callbacks, so every step before the playback block must tolerate a second
        // pass.
        super.initData();

        overridePendingTransition(R.anim.slide_in_from_bottom, 0);

        // Created only once because initData can run more than once on the same instance.
        if (mNewsLogic == null) {
            mNewsLogic = new NewsLogic(this);
            mNewsLogic.setmLogicHandler(this);
        }

        // No "pos" extra means one story was handed over instead of a prepared playlist.
        if (getIntent() != null && !getIntent().hasExtra("pos")) {
            // On a second pass mNewsEntity can already hold the detail loaded by StatusLoadDetail,
            // so the intent is read only when it is still null.
            if (mNewsEntity == null) {
                mNewsEntity = (NewsEntity) getIntent().getSerializableExtra("ServiceEntity");
            }

            // Without a serialized entity, the story is pieced together from bundle strings and
            // its full detail is requested. The method then returns; the StatusLoadDetail callback
            // stores the result in mNewsEntity and calls initData again.
            if (mNewsEntity == null) {
                mNewsEntity = new NewsEntity();
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    mNewsEntity.setStoryId(bundle.getString("storyId"));
                    mNewsEntity.setTitle(bundle.getString("title"));
                    mNewsEntity.setDescription(bundle.getString("description"));
                    mNewsEntity.setStoryUrl(bundle.getString("storyUrl"));
                    mNewsEntity.setShareUrl(bundle.getString("shareUrl"));

                    // 类型转换：string转ArrayList
                    ArrayList<ThumbnailEntity> thumbnails = new ArrayList<>();
                    // The bundle carries one thumbnail URL string, so it becomes a single-entry
                    // thumbnail list.
                    ThumbnailEntity thumbnailEntity = new ThumbnailEntity();
                    thumbnailEntity.setThumbnailUrl(bundle.getString("thumbnails"));
                    thumbnails.add(thumbnailEntity);
                    mNewsEntity.setThumbnails(thumbnails);

                    mNewsEntity.setChannelId(bundle.getString("channelId"));
                    mNewsEntity.setColumnId(bundle.getString("columnId"));
                    // Integer.valueOf throws if "contentType" is missing or not a number, so
                    // callers using this path must always supply it.
                    mNewsEntity.setContentType(Integer.valueOf(bundle.getString("contentType")));
                    mNewsLogic.getNewsDetail(mNewsEntity.getChannelId(), mNewsEntity.getStoryId());
                }
                return;
            }

            // The single story becomes a one-item playlist at index 0. The old audio type is saved
            // before the type is set to 2. TopicEntity is cleared so that setImage and load-more
            // do not use a topic from an earlier list.
            List<NewsEntity> newsList = new ArrayList<>();
            newsList.add(mNewsEntity);
            AudioDetailActivity.setNewsList(newsList);
            AudioDetailActivity.setCurrentPos(0);
            AudioDetailActivity.setPreAudioType(AudioDetailActivity.getAudioType());
            AudioDetailActivity.setAudioType(2);
            AudioService.TopicEntity = null;

            // On the first pass the story is checked first and playback waits. The StatusNewsExist
            // callback clears mIsFirstIn and mNewsEntity and calls initData again, which rebuilds
            // the list and continues past this point.
            if (mIsFirstIn) {
                mNewsLogic.isNewsExist(mNewsEntity.getChannelId(), mNewsEntity.getStoryId());
                return;
            }
        }

        // Reached only once the list is ready, so the loading and failure layers are hidden.
        loadingLayout.setVisibility(View.GONE);
        loadFail.setVisibility(View.GONE);

        // ServiceLogicクラスの生成
        mServiceLogic = new ServiceLogic(this);
        // コールバック関数呼び出しの先設定
        mServiceLogic.setmLogicHandler(this);
        // 用户ロジッククラス生成
        userLogic = new UserLogic();
        userLogic.setDelegate(this);
        // CommentLogicの生成
        mCommentLogicNew = new CommentLogicNew(this);
        // 打点
        mPointDao = new PointDao(this);

        // The binder and the listener registration arrive only here. The seek bar and the dialogs
        // call mAudioBinder directly, so they rely on this callback having run.
        mConnection = new ServiceConnection() {

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mAudioBinder = (AudioService.AudioBinder) service;
                mAudioBinder.setAudioBinderListener(AudioDetailActivity.this);
                initAudio();
            }
        };

        // Only drags by the user seek. Progress is passed straight to the service in the same
        // units that setMax and onAudioUpdate use, and it is shown with the same mm:ss helper.
        playSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mAudioBinder.setAudioPos(progress);
                    current_time_text.setText(DateUtil.getStringDateTimeFromLong(progress, "mm:ss"));
                }
            }

        });


        // This receiver is registered here, not in registerBroadcast, and is unregistered in
        // onDestroy.
        mReceiver = new RefreshDataReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("refreshData");
        registerReceiver(mReceiver, filter);

        // 判断是否登录
        if (UserLogic.isLogin(aty)) {
            User user = UserLogic.getLoginUserInfo(aty);
            mLogin = "1";
            mUid = user.getUuid();
        } else {
            // 用户没有登陆
            mLogin = "0";
            mUid = CommonUtil.getMachineId(aty);
        }

        //获取版本号
        PackageManager pm = aty.getPackageManager();
        // The version name is read from the package manager; if the package can't be found it
        // falls back to "1.0".
        try {
            PackageInfo packageInfo = pm.getPackageInfo(aty.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            mVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            mVersion = "1.0";
        }

        // Only a logged-in user has a favourite state to check. Otherwise mStoredFlag keeps its
        // current value.
        if (UserLogic.isLogin(aty)) {
            // 获取登陆成功的用户信息
            User user = UserLogic.getLoginUserInfo(aty);
            // 检查新闻收藏状态
            mServiceLogic.checkStoreInfo(mNewsList.get(mCurrentPos), user);
        }

        // Sharing is allowed unless allowShare is exactly "0", so a missing key still shows the
        // share button.
        if (!"0".equals(mNewsList.get(mCurrentPos).getMapProperties().get("allowShare"))) {
            // 允许分享
            img_more.setVisibility(View.VISIBLE);
        } else {
            // 不允许分享
            img_more.setVisibility(View.GONE);
        }

        // The comment count arrives later through StatusNewsSupportCommentSearch.
        mNewsLogic.newsSupportCommentSearch(mNewsList.get(mCurrentPos));

        // The service is started before it is bound, so it keeps running after onDestroy unbinds.
        // The binding supplies mAudioBinder through mConnection.
        Intent mIntent = new Intent(this, AudioService.class);
        mIntent.putExtra("pos", AudioDetailActivity.getCurrentPos());
        startService(mIntent);
        bindService(mIntent, mConnection, BIND_AUTO_CREATE);
        mIsBind = true;
        
        audio_title.setSelected(true);
        audio_title.setText(mNewsList.get(mCurrentPos).getTitle());
        setImage();
        // The browse record is sent only for stories that carry an originId.
        if (mNewsList.get(mCurrentPos).getMapProperties().get("originId") != null) {
            mCommentLogicNew.browseArticle(mNewsList.get(mCurrentPos));
        }

        // Any pending point runnable is removed before the point record is updated for the new
        // story. Every navigation method repeats this pair.
        mPointDao.removeRunnable();
        mPointDao.modifyPoint(8, mNewsList.get(mCurrentPos).getStoryId());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The same instance receives a new story. The flag makes a later StatusLoadDetail result
        // come back here as onNewIntent(null) instead of going through initData. setIntent is not
        // called, so getIntent() still returns the first intent.
        mIsNewIntent = true;
        if (intent != null) {
            if (!intent.hasExtra("pos")) {
                // Unlike initData, this path always takes the new intent's entity and drops the
                // previous one.
                mNewsEntity = (NewsEntity) intent.getSerializableExtra("ServiceEntity");

                if (mNewsEntity == null) {
                    mNewsEntity = new NewsEntity();
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        mNewsEntity.setStoryId(bundle.getString("storyId"));
                        mNewsEntity.setTitle(bundle.getString("title"));
                        mNewsEntity.setDescription(bundle.getString("description"));
                        mNewsEntity.setStoryUrl(bundle.getString("storyUrl"));
                        mNewsEntity.setShareUrl(bundle.getString("shareUrl"));

                        // 类型转换：string转ArrayList
                        ArrayList<ThumbnailEntity> thumbnails = new ArrayList<>();
                        ThumbnailEntity thumbnailEntity = new ThumbnailEntity();
                        thumbnailEntity.setThumbnailUrl(bundle.getString("thumbnails"));
                        thumbnails.add(thumbnailEntity);
                        mNewsEntity.setThumbnails(thumbnails);

                        mNewsEntity.setChannelId(bundle.getString("channelId"));
                        mNewsEntity.setColumnId(bundle.getString("columnId"));
                        mNewsEntity.setContentType(Integer.valueOf(bundle.getString("contentType")));
                        mNewsLogic.getNewsDetail(mNewsEntity.getChannelId(), mNewsEntity.getStoryId());
                    }
                    // Waits for the detail request; StatusLoadDetail stores the result and calls
                    // onNewIntent(null).
                    return;
                }

                List<NewsEntity> newsList = new ArrayList<>();
                newsList.add(mNewsEntity);
                AudioDetailActivity.setNewsList(newsList);
                AudioDetailActivity.setCurrentPos(0);
                AudioDetailActivity.setPreAudioType(AudioDetailActivity.getAudioType());
                AudioDetailActivity.setAudioType(2);
                AudioService.TopicEntity = null;
            }
        } else {
            // Reached only from StatusLoadDetail with mNewsEntity already set to the fetched
            // detail, which then becomes the one-item list.
            List<NewsEntity> newsList = new ArrayList<>();
            newsList.add(mNewsEntity);
            AudioDetailActivity.setNewsList(newsList);
            AudioDetailActivity.setCurrentPos(0);
            AudioDetailActivity.setPreAudioType(AudioDetailActivity.getAudioType());
            AudioDetailActivity.setAudioType(2);
            AudioService.TopicEntity = null;
        }

        // The new position reaches the service through startService. If a binding already exists
        // it is reused and only the screen is resynced, because onServiceConnected won't fire
        // again.
        Intent mIntent = new Intent(this, AudioService.class);
        mIntent.putExtra("pos", AudioDetailActivity.getCurrentPos());
        startService(mIntent);

        if (!mIsBind) {
            bindService(mIntent, mConnection, BIND_AUTO_CREATE);
            mIsBind = true;
        } else {
            initAudio();
        }

        if (UserLogic.isLogin(aty)) {
            // 获取登陆成功的用户信息
            User user = UserLogic.getLoginUserInfo(aty);
            // 检查新闻收藏状态
            mServiceLogic.checkStoreInfo(mNewsList.get(mCurrentPos), user);
        }

        if (!"0".equals(mNewsList.get(mCurrentPos).getMapProperties().get("allowShare"))) {
            img_more.setVisibility(View.VISIBLE);
        } else {
            img_more.setVisibility(View.GONE);
        }

        mNewsLogic.newsSupportCommentSearch(mNewsList.get(mCurrentPos));

        audio_title.setSelected(true);
        audio_title.setText(mNewsList.get(mCurrentPos).getTitle());
        setImage();
        if (mNewsList.get(mCurrentPos).getMapProperties().get("originId") != null) {
            mCommentLogicNew.browseArticle(mNewsList.get(mCurrentPos));
        }

        mPointDao.removeRunnable();
        mPointDao.modifyPoint(8, mNewsList.get(mCurrentPos).getStoryId());
    }

    /**
     * Picks two URLs from the thumbnails. The background is the first thumbnail of type 1,
     * otherwise the first ratified one, otherwise the topic picture. The foreground is the first
     * thumbnail with imageType "any", otherwise the first of type 1, otherwise the first ratified
     * one. For example, with thumbnails [type 1 "a.jpg"] and ["any" "b.jpg"], the background is
     * "a.jpg" and the foreground is "b.jpg". An empty foreground falls back to a default drawable.
     */
    private void setImage() {
        List<ThumbnailEntity> thumbnailList = mNewsList.get(mCurrentPos).getThumbnails();
        String bgUrl = "";
        String picUrl = "";
        //获取插图
        if (thumbnailList != null && thumbnailList.size() > 0) {
            for (ThumbnailEntity thumbnailEntity : thumbnailList) {
                if (thumbnailEntity.getType() == 1) {
                    bgUrl = thumbnailEntity.getThumbnailUrl();
                    break;
                }
            }

            if (bgUrl.isEmpty()) {
                for (ThumbnailEntity thumbnailEntity : thumbnailList) {
                    if (thumbnailEntity.isRatify()) {
                        bgUrl = thumbnailEntity.getThumbnailUrl();
                        break;
                    }
                }
            }

            for (ThumbnailEntity thumbnailEntity : thumbnailList) {
                if ("any".equals(thumbnailEntity.getImageType())) {
                    picUrl = thumbnailEntity.getThumbnailUrl();
                    break;
                }
            }

            if (picUrl.isEmpty()) {
                for (ThumbnailEntity thumbnailEntity : thumbnailList) {
                    if (thumbnailEntity.getType() == 1) {
                        picUrl = thumbnailEntity.getThumbnailUrl();
                        break;
                    }
                }
            }

            if (picUrl.isEmpty()) {
                for (ThumbnailEntity thumbnailEntity : thumbnailList) {
                    if (thumbnailEntity.isRatify()) {
                        picUrl = thumbnailEntity.getThumbnailUrl();
                        break;
                    }
                }
            }
        }

        // 没有插图时使用专题图片
        if (bgUrl.isEmpty() && AudioService.TopicEntity != null) {
            bgUrl = AudioService.TopicEntity.getTopicPicUrl();
        }

        // The part from the last "_" in the file name up to the last "." is removed. For example,
        // "pic_300x200.jpg" becomes "pic.jpg". Only the blurred background uses this; the
        // foreground keeps its URL.
        if (bgUrl.contains("_") && bgUrl.lastIndexOf("_") > bgUrl.lastIndexOf("/")
                && bgUrl.lastIndexOf("_") < bgUrl.lastIndexOf(".")) {
            // The "_" must come after the last "/" so that an underscore in a directory is never
            // cut, and before the last "." so that the extension stays. replace() removes every
            // occurrence of that text in the URL, not only the last.
            String size = bgUrl.substring(bgUrl.lastIndexOf("_"), bgUrl.lastIndexOf("."));
            bgUrl = bgUrl.replace(size, "");
        }

        // Once the activity is finishing, no image loads or animation start.
        if (!isFinishing()) {
            Glide.with(AudioDetailActivity.this)
                    .load(bgUrl)
                    .bitmapTransform(new BlurTransformation(AudioDetailActivity.this, 14, 2))
                    .into(audio_bg);

            // With no foreground URL, the default icon is drawn round with a trans_gray colour
            // argument instead of transparent.
            if (picUrl.isEmpty()) {
                Glide.with(AudioDetailActivity.this)
                        .load(R.drawable.icondefault_3)
                        .centerCrop()
                        .transform(new GlideCircleTransform(AudioDetailActivity.this, 0,
                                getResources().getColor(R.color.trans_gray)))
                        .into(audio_pic);
            } else {
                Glide.with(AudioDetailActivity.this)
                        .load(picUrl)
                        .centerCrop()
                        .transform(new GlideCircleTransform(AudioDetailActivity.this, 0,
                                getResources().getColor(R.color.transparent)))
                        .into(audio_pic);
            }

            // The old animator is stopped and detached so that two animators never write to the
            // same rotation.
            if (valueAnimator != null) {
                valueAnimator.cancel();
                valueAnimator.removeAllUpdateListeners();
            }

            // Rotates 0 to 360 degrees over 20,000 ms at a constant rate, forever. For example,
            // after 5 s the picture sits at 90 degrees.
            valueAnimator = ValueAnimator.ofFloat(0f, 360f);
            valueAnimator.setTarget(audio_pic);
            valueAnimator.setDuration(20 * 1000);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    audio_pic.setRotation((float) animation.getAnimatedValue());
                }
            });
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.start();
        }
    }

    /**
     * 根据播放服务的状态初始化画面
     */
    private void initAudio() {
        // The position and buffer come from the binder. The maximum comes from the story's
        // display-duration string via CommonUtil, so the seek bar and the service must use the
        // same units.
        current_time_text.setText(DateUtil.getStringDateTimeFromLong(mAudioBinder.getCurrentPlayingDuration(), "mm:ss"));
        total_time_text.setText(mNewsList.get(mCurrentPos).getStoryResource().getDisDuration());
        playSeekBar.setMax(CommonUtil.getAudioDuration(mNewsList.get(mCurrentPos).getStoryResource().getDisDuration()));
        playSeekBar.setProgress(mAudioBinder.getCurrentPlayingDuration());
        playSeekBar.setSecondaryProgress(mAudioBinder.getCurrentBufferDuration());

        if (AudioService.isPlaying()) {
            audio_play.setImageResource(R.drawable.audio_stop);
        } else {
            audio_play.setImageResource(R.drawable.audio_play);
            // While paused, the new rotation is held at its current angle.
            valueAnimator.pause();
        }

        // In a one-item list, index 0 is also the last index, so both previous and next end up
        // disabled.
        if (mCurrentPos == 0) {
            audio_pre.setImageResource(R.drawable.audio_pre_none);
            audio_pre.setEnabled(false);
        } else {
            audio_pre.setImageResource(R.drawable.audio_pre);
            audio_pre.setEnabled(true);
        }

        if (mCurrentPos == mNewsList.size() - 1) {
            audio_next.setImageResource(R.drawable.audio_next_none);
            audio_next.setEnabled(false);
        } else {
            audio_next.setImageResource(R.drawable.audio_next);
            audio_next.setEnabled(true);
        }

        // 定时关闭：显示剩余分钟数
        if (mAudioBinder.getPlayTimerType() != 0 && mAudioBinder.getPlayTimerType() != 1) {
            audio_clock.setVisibility(View.GONE);
            audio_clock_text.setVisibility(View.VISIBLE);
            String leftTime = DateUtil.getStringDateTimeFromLong(mAudioBinder.getLeftMillis(), "mm:ss");
            // The minute field plus one is shown. For example, 9:30 left formats as "09:30" and
            // shows "10'". With exactly 10:00 left this would read 11, so the checks below show
            // the chosen length at the very start.
            int countDownTime = Integer.valueOf(leftTime.split(":")[0]) + 1;
            audio_clock_text.setText(countDownTime + "'");

            if (mAudioBinder.getPlayTimerType() == 2 && mAudioBinder.getLeftMillis() == 10 * 60 * 1000) {
                audio_clock_text.setText("10'");
            } else if (mAudioBinder.getPlayTimerType() == 3 && mAudioBinder.getLeftMillis() == 20 * 60 * 1000) {
                audio_clock_text.setText("20'");
            } else if (mAudioBinder.getPlayTimerType() == 4 && mAudioBinder.getLeftMillis() == 30 * 60 * 1000) {
                audio_clock_text.setText("30'");
            } else if (mAudioBinder.getPlayTimerType() == 5 && mAudioBinder.getLeftMillis() == 60 * 60 * 1000) {
                audio_clock_text.setText("60'");
            }
        }

        // 0 is single, 1 is list and 2 is in order. Any other value leaves the label as it was.
        if (mAudioBinder.getPlayListType() == 0) {
            audio_play_type_tv.setText("单曲");
        } else if (mAudioBinder.getPlayListType() == 1) {
            audio_play_type_tv.setText("列表");
        } else if (mAudioBinder.getPlayListType() == 2) {
            audio_play_type_tv.setText("顺序");
        }

        // Speed types 0 to 6 map to 0.5x up to 2x. The speed dialog sets the same indices with the
        // matching player speeds.
        if (mAudioBinder.getPlaySpeedType() == 0) {
            audio_play_speed_tv.setText("0.5 X");
        } else if (mAudioBinder.getPlaySpeedType() == 1) {
            audio_play_speed_tv.setText("0.75 X");
        } else if (mAudioBinder.getPlaySpeedType() == 2) {
            audio_play_speed_tv.setText("1 X");
        } else if (mAudioBinder.getPlaySpeedType() == 3) {
            audio_play_speed_tv.setText("1.25 X");
        } else if (mAudioBinder.getPlaySpeedType() == 4) {
            audio_play_speed_tv.setText("1.5 X");
        } else if (mAudioBinder.getPlaySpeedType() == 5) {
            audio_play_speed_tv.setText("1.75 X");
        } else if (mAudioBinder.getPlaySpeedType() == 6) {
            audio_play_speed_tv.setText("2 X");
        }
    }

    @Override
    public void widgetClick(View v) {
        // Runs for views bound with click = true.
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.load_fail:
                // Retries with mNewsEntity's ids. The result comes back through StatusLoadDetail
                // or onLoadDataError again.
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                mNewsLogic.getNewsDetail(mNewsEntity.getChannelId(), mNewsEntity.getStoryId());
                break;
            case R.id.img_more:
            case R.id.audio_share:
                // Uses the same allowShare rule as the share-button visibility, so the rule still
                // holds even if the button is visible.
                if (!"0".equals(mNewsList.get(mCurrentPos).getMapProperties().get("allowShare"))) {
                    btnShareClick();
                } else {
                    Toast.makeText(AudioDetailActivity.this, AudioDetailActivity.this.getString(R.string.msg_cannot_share), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.audio_comment:
                // The 1000 ms guard stops a double tap from opening two comment screens.
                if ((System.currentTimeMillis() - mDoubleClickTime) < 1000L) {
                    return;
                }
                mDoubleClickTime = System.currentTimeMillis();

                Intent intent = new Intent(this, NewsCommentActivity.class);
                Bundle bundle = new Bundle();
                // Passes the story currently playing in the static list, not mNewsEntity.
                bundle.putSerializable("ServiceEntity", AudioDetailActivity.getNewsList().get(AudioDetailActivity.getCurrentPos()));
                bundle.putBoolean("showIME", false);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.audio_detail:
                if ((System.currentTimeMillis() - mDoubleClickTime) < 1000L) {
                    return;
                }
                mDoubleClickTime = System.currentTimeMillis();

                Intent intent2 = new Intent(aty, NewsDetailActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("ServiceEntity", AudioDetailActivity.getNewsList().get(AudioDetailActivity.getCurrentPos()));
                intent2.putExtras(bundle2);
                startActivity(intent2);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.audio_play_speed:
                showPlaySpeedDialog();
                break;
            case R.id.audio_play_type:
                showPlayTypeDialog();
                break;
            case R.id.audio_pre:
                playPre();
                break;
            case R.id.audio_next:
                playNext(true);
                break;
            case R.id.audio_play:
                // With no binding, playSelected starts and binds the service at the current index
                // instead of sending a status broadcast.
                if (!mIsBind) {
                    playSelected(mCurrentPos);
                    return;
                }
                // Sends type 1 while playing and type 0 while paused. The icon is flipped at once;
                // setAudioStart and setAudioPause set it again when the service answers.
                if (AudioService.isPlaying()) {
                    Intent intent3 = new Intent("setAudioStatus");
                    intent3.putExtra("type", 1);
                    sendBroadcast(intent3);
                    audio_play.setImageResource(R.drawable.audio_play);
                } else {
                    Intent intent3 = new Intent("setAudioStatus");
                    intent3.putExtra("type", 0);
                    sendBroadcast(intent3);
                    audio_play.setImageResource(R.drawable.audio_stop);
                }
                break;
            case R.id.audio_clock:
            case R.id.audio_clock_text:
                showPlayTimerDialog();
                break;
            case R.id.audio_favourite:
                // 收藏或取消收藏
                btnStoreClick();
                break;
            case R.id.audio_list:
                showPlayListDialog();
                break;
            default:
                break;
        }
    }

    private void btnShareClick() {
        // A full-width bottom sheet drawn 5 px above the bottom at 0.8 alpha. Each share row
        // passes the current story and umShareListener to CommonUtil.shareSingle and then closes
        // the sheet.
        final Dialog bottomDia = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.share_list_item, null);
        bottomDia.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView
                .getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window dialogWindow = bottomDia.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 5;
        lp.alpha = 0.8f;
        dialogWindow.setAttributes(lp);

        // QQ好友
        linearLayoutQQ = (LinearLayout) bottomDia.findViewById(R.id.qq_LinearLayout);
        linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 分享子目标
                CommonUtil.shareSingle(AudioDetailActivity.this, AudioDetailActivity.getNewsList().get(AudioDetailActivity.getCurrentPos()), "", umShareListener, SHARE_MEDIA.QQ);
                bottomDia.dismiss();
            }
        });
        // 微信好友
        linearLayoutWeixin = (LinearLayout) bottomDia.findViewById(R.id.weixin_LinearLayout);
        linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 分享子目标
                CommonUtil.shareSingle(AudioDetailActivity.this, AudioDetailActivity.getNewsList().get(AudioDetailActivity.getCurrentPos()), "", umShareListener, SHARE_MEDIA.WEIXIN);
                bottomDia.dismiss();
            }
        });
        // 微信朋友圈
        linearLayoutWeixinCircle = (LinearLayout) bottomDia.findViewById(R.id.weixin_circle_LinearLayout);
        linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 分享子目标
                CommonUtil.shareSingle(AudioDetailActivity.this, AudioDetailActivity.getNewsList().get(AudioDetailActivity.getCurrentPos()), "", umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                bottomDia.dismiss();
            }
        });
        // 微博
        linearLayoutWeibo = (LinearLayout) bottomDia.findViewById(R.id.weibo_LinearLayout);
        linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 分享子目标
                CommonUtil.shareSingle(AudioDetailActivity.this, AudioDetailActivity.getNewsList().get(AudioDetailActivity.getCurrentPos()), "", umShareListener, SHARE_MEDIA.SINA);
                bottomDia.dismiss();
            }
        });
        // 收藏
        linearLayoutShoucang = (LinearLayout) bottomDia.findViewById(R.id.shoucang_LinearLayout);
        //收藏イメージ
        mBtnStore = (ImageView) bottomDia.findViewById(R.id.shoucang_image);
        //收藏状态
        if (mStoredFlag == true) {
            // Opening the sheet also resyncs the main favourite icon with mStoredFlag.
            mBtnStore.setImageResource(R.drawable.icon_collection_selected);
            audio_favourite.setImageResource(R.drawable.audio_favourite_red);
        } else {
            mBtnStore.setImageResource(R.drawable.icon_collection);
            audio_favourite.setImageResource(R.drawable.audio_favourite);
        }
        linearLayoutShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnStoreClick();
                bottomDia.dismiss();
            }
        });
        // 复制链接
        linearLatoutcopyUrl = (LinearLayout) bottomDia.findViewById(R.id.copy_url_LinearLayout);
        linearLatoutcopyUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the current story's share URL and sends a typed transmit statistic for
                // the copy action.
                manager.setPrimaryClip(ClipData.newPlainText("text", AudioDetailActivity.getNewsList().get(AudioDetailActivity.getCurrentPos()).getShareUrl())); // 文本型数据
                bottomDia.dismiss();
                Toast.makeText(AudioDetailActivity.this, "已复制链接到剪贴板", Toast.LENGTH_SHORT).show();
                ByteDanceUtil.setByteDance_TransmitType(AudioDetailActivity.getNewsList().
                        get(AudioDetailActivity.getCurrentPos()), "复制链接");
            }
        });
        // 海报
        haibao_LinearLayout = (LinearLayout) bottomDia.findViewById(R.id.haibao_LinearLayout);
        haibao_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到海报页
                Intent intent2 = new Intent(aty, HaibaoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity", AudioDetailActivity.getNewsList().get(AudioDetailActivity.getCurrentPos()));
                intent2.putExtras(bundle);
                startActivity(intent2);
                bottomDia.dismiss();
            }
        });

        // Properties are checked for null here first, so the poster row hides when they are
        // absent.
        if (AudioDetailActivity.getNewsList().get(AudioDetailActivity.getCurrentPos()).getMapProperties() != null &&
                "1".equals(AudioDetailActivity.getNewsList().get(AudioDetailActivity.getCurrentPos()).getMapProperties().get("posterFlag"))) {
            // 显示海报分享
            haibao_LinearLayout.setVisibility(View.VISIBLE);
        } else {
            //不显示海报分享
            haibao_LinearLayout.setVisibility(View.GONE);
        }

        // The sheet is shown before grey mode is applied, then a transmit statistic is sent for
        // opening it.
        bottomDia.show();
        // 设置灰色模式
        CommonUtil.setGrayMode(bottomDia);
        // 字节跳动转发统计
        ByteDanceUtil.setByteDance_Transmit(AudioDetailActivity.getNewsList().get(AudioDetailActivity.getCurrentPos()));
    }

    /**
     * 分享回调
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            PointDao pointDao = new PointDao(AudioDetailActivity.this);
            pointDao.modifyPoint2(6, AudioDetailActivity.getNewsList().get(AudioDetailActivity.getCurrentPos()).getStoryId());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(AudioDetailActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class; no request codes are handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 收藏新闻
     */
    private void btnStoreClick() {
        // 判断当前用户是否登录
        if (UserLogic.isLogin(aty)) {
            // 获取当前用户
            User user = UserLogic.getLoginUserInfo(aty);
            if (mStoredFlag) {
                Map<String, String> params = new HashMap<>();
                // The device id is sent even when a user is logged in. articleIds carries the same
                // story id as storyId.
                params.put(Constant.KEY_UDID, CommonUtil.getMachineId(this));
                params.put("storyId", AudioDetailActivity.getNewsList().get(AudioDetailActivity.getCurrentPos()).getStoryId());
                params.put("channelId", AudioDetailActivity.getNewsList().get(AudioDetailActivity.getCurrentPos()).getChannelId());
                params.put("articleIds", AudioDetailActivity.getNewsList().get(AudioDetailActivity.getCurrentPos()).getStoryId());

                userLogic.cancelUserStore(this, params, "https://api.example/uis/api/v1/private/favorite-articles");
            } else {
                // 执行新闻收藏处理
                mServiceLogic.commitStoreInfo(AudioDetailActivity.getNewsList().
                        get(AudioDetailActivity.getCurrentPos()), user);
            }
        } else {
            // 跳转到登录画面
            mPendingStore = true;
            ActivityUtils.skipActivity(aty, MyLoginActivity.class);
        }
    }

    /**
     * Advances first and does not check the upper bound. Callers must make sure an item follows:
     * the next button is disabled at the last item, and onAudioCompletion calls this only before
     * the end.
     */
    private synchronized void playNext(boolean autoPlay) {
        mCurrentPos++;
        if (mCurrentPos == mNewsList.size() - 1) {
            audio_next.setImageResource(R.drawable.audio_next_none);
            audio_next.setEnabled(false);
        }

        // After a forward move at least one item lies behind, so previous is always enabled.
        audio_pre.setImageResource(R.drawable.audio_pre);
        audio_pre.setEnabled(true);
        current_time_text.setText("00:00");
        total_time_text.setText(mNewsList.get(mCurrentPos).getStoryResource().getDisDuration());
        playSeekBar.setMax(CommonUtil.getAudioDuration(mNewsList.get(mCurrentPos).getStoryResource().getDisDuration()));
        playSeekBar.setProgress(0);
        playSeekBar.setSecondaryProgress(0);
        audio_title.setText(mNewsList.get(mCurrentPos).getTitle());
        setImage();

        // When autoPlay is false, as on the completion path, no play call is made and only the
        // screen moves to the next story. The next button passes true and asks the bound service
        // to play the new index.
        if (mIsBind) {
            if (autoPlay) {
                mAudioBinder.play(mCurrentPos);
            }
        } else {
            // With no binding there is no binder state to read, so the labels show the defaults
            // while the service starts at the new index.
            audio_play_type_tv.setText("顺序");
            audio_play_speed_tv.setText("1 X");

            Intent mIntent = new Intent(this, AudioService.class);
            mIntent.putExtra("pos", mCurrentPos);
            startService(mIntent);
            bindService(mIntent, mConnection, BIND_AUTO_CREATE);
            mIsBind = true;
        }

        // The rest repeats the per-story sequence from initData for the new index.
        if (UserLogic.isLogin(aty)) {
            // 获取登陆成功的用户信息
            User user = UserLogic.getLoginUserInfo(aty);
            // 检查新闻收藏状态
            mServiceLogic.checkStoreInfo(mNewsList.get(mCurrentPos), user);
        }

        if (!"0".equals(mNewsList.get(mCurrentPos).getMapProperties().get("allowShare"))) {
            img_more.setVisibility(View.VISIBLE);
        } else {
            img_more.setVisibility(View.GONE);
        }

        mNewsLogic.newsSupportCommentSearch(mNewsList.get(mCurrentPos));
        if (mNewsList.get(mCurrentPos).getMapProperties().get("originId") != null) {
            mCommentLogicNew.browseArticle(mNewsList.get(mCurrentPos));
        }

        mPointDao.removeRunnable();
        mPointDao.modifyPoint(8, mNewsList.get(mCurrentPos).getStoryId());
    }

    private synchronized void playPre() {
        // Moves back without a lower-bound check. The previous button, the only caller, is
        // disabled at index 0.
        mCurrentPos--;
        if (mCurrentPos == 0) {
            audio_pre.setImageResource(R.drawable.audio_pre_none);
            audio_pre.setEnabled(false);
        }

        // After a backward move at least one item lies ahead, so next is always enabled.
        audio_next.setImageResource(R.drawable.audio_next);
        audio_next.setEnabled(true);
        current_time_text.setText("00:00");
        total_time_text.setText(mNewsList.get(mCurrentPos).getStoryResource().getDisDuration());
        playSeekBar.setMax(CommonUtil.getAudioDuration(mNewsList.get(mCurrentPos).getStoryResource().getDisDuration()));
        playSeekBar.setProgress(0);
        playSeekBar.setSecondaryProgress(0);
        audio_title.setText(mNewsList.get(mCurrentPos).getTitle());
        setImage();

        // Unlike playNext, a bound service is always told to play the new index.
        if (mIsBind) {
            mAudioBinder.play(mCurrentPos);
        } else {
            audio_play_type_tv.setText("顺序");
            audio_play_speed_tv.setText("1 X");

            Intent mIntent = new Intent(this, AudioService.class);
            mIntent.putExtra("pos", mCurrentPos);
            startService(mIntent);
            bindService(mIntent, mConnection, BIND_AUTO_CREATE);
            mIsBind = true;
        }

        if (UserLogic.isLogin(aty)) {
            // 获取登陆成功的用户信息
            User user = UserLogic.getLoginUserInfo(aty);
            // 检查新闻收藏状态
            mServiceLogic.checkStoreInfo(mNewsList.get(mCurrentPos), user);
        }

        if (!"0".equals(mNewsList.get(mCurrentPos).getMapProperties().get("allowShare"))) {
            img_more.setVisibility(View.VISIBLE);
        } else {
            img_more.setVisibility(View.GONE);
        }

        mNewsLogic.newsSupportCommentSearch(mNewsList.get(mCurrentPos));
        if (mNewsList.get(mCurrentPos).getMapProperties().get("originId") != null) {
            mCommentLogicNew.browseArticle(mNewsList.get(mCurrentPos));
        }

        mPointDao.removeRunnable();
        mPointDao.modifyPoint(8, mNewsList.get(mCurrentPos).getStoryId());
    }

    /**
     * Single-item loop: only the seek bar and time reset. No play call is made and the story stays
     * the same.
     */
    private void playCurrent() {
        playSeekBar.setProgress(0);
        current_time_text.setText("00:00");
    }

    /**
     * List-loop wrap from the last item back to index 0. The buttons are reset only when more than
     * one item exists, and there is no play call or service start here.
     */
    private void playFirst() {
        mCurrentPos = 0;
        if (mNewsList.size() > 1) {
            audio_pre.setImageResource(R.drawable.audio_pre_none);
            audio_pre.setEnabled(false);
            audio_next.setImageResource(R.drawable.audio_next);
            audio_next.setEnabled(true);
        }

        current_time_text.setText("00:00");
        total_time_text.setText(mNewsList.get(mCurrentPos).getStoryResource().getDisDuration());
        playSeekBar.setMax(CommonUtil.getAudioDuration(mNewsList.get(mCurrentPos).getStoryResource().getDisDuration()));
        playSeekBar.setProgress(0);
        playSeekBar.setSecondaryProgress(0);
        audio_title.setText(mNewsList.get(mCurrentPos).getTitle());
        setImage();

        if (UserLogic.isLogin(aty)) {
            // 获取登陆成功的用户信息
            User user = UserLogic.getLoginUserInfo(aty);
            // 检查新闻收藏状态
            mServiceLogic.checkStoreInfo(mNewsList.get(mCurrentPos), user);
        }

        if (!"0".equals(mNewsList.get(mCurrentPos).getMapProperties().get("allowShare"))) {
            img_more.setVisibility(View.VISIBLE);
        } else {
            img_more.setVisibility(View.GONE);
        }

        mNewsLogic.newsSupportCommentSearch(mNewsList.get(mCurrentPos));
        if (mNewsList.get(mCurrentPos).getMapProperties().get("originId") != null) {
            mCommentLogicNew.browseArticle(mNewsList.get(mCurrentPos));
        }

        mPointDao.removeRunnable();
        mPointDao.modifyPoint(8, mNewsList.get(mCurrentPos).getStoryId());
    }

    private void playSelected(int position) {
        // Handles any index: a one-item list disables both buttons, the last index disables only
        // next, and index 0 disables only previous.
        mCurrentPos = position;
        if (mNewsList.size() == 1) {
            audio_pre.setImageResource(R.drawable.audio_pre_none);
            audio_pre.setEnabled(false);
            audio_next.setImageResource(R.drawable.audio_next_none);
            audio_next.setEnabled(false);
        } else if (mNewsList.size() > 1) {
            if (mCurrentPos == mNewsList.size() - 1) {
                audio_next.setImageResource(R.drawable.audio_next_none);
                audio_next.setEnabled(false);

                audio_pre.setImageResource(R.drawable.audio_pre);
                audio_pre.setEnabled(true);
            } else if (mCurrentPos == 0) {
                audio_pre.setImageResource(R.drawable.audio_pre_none);
                audio_pre.setEnabled(false);

                audio_next.setImageResource(R.drawable.audio_next);
                audio_next.setEnabled(true);
            } else {
                audio_pre.setImageResource(R.drawable.audio_pre);
                audio_pre.setEnabled(true);

                audio_next.setImageResource(R.drawable.audio_next);
                audio_next.setEnabled(true);
            }
        }

        current_time_text.setText("00:00");
        total_time_text.setText(mNewsList.get(mCurrentPos).getStoryResource().getDisDuration());
        playSeekBar.setMax(CommonUtil.getAudioDuration(mNewsList.get(mCurrentPos).getStoryResource().getDisDuration()));
        playSeekBar.setProgress(0);
        playSeekBar.setSecondaryProgress(0);
        audio_title.setText(mNewsList.get(mCurrentPos).getTitle());
        setImage();

        // Bound: play the chosen index. Unbound: start and bind the service at that index with
        // default labels.
        if (mIsBind) {
            mAudioBinder.play(mCurrentPos);
        } else {
            audio_play_type_tv.setText("顺序");
            audio_play_speed_tv.setText("1 X");

            Intent mIntent = new Intent(this, AudioService.class);
            mIntent.putExtra("pos", mCurrentPos);
            startService(mIntent);
            bindService(mIntent, mConnection, BIND_AUTO_CREATE);
            mIsBind = true;
        }

        if (UserLogic.isLogin(aty)) {
            // 获取登陆成功的用户信息
            User user = UserLogic.getLoginUserInfo(aty);
            // 检查新闻收藏状态
            mServiceLogic.checkStoreInfo(mNewsList.get(mCurrentPos), user);
        }

        if (!"0".equals(mNewsList.get(mCurrentPos).getMapProperties().get("allowShare"))) {
            img_more.setVisibility(View.VISIBLE);
        } else {
            img_more.setVisibility(View.GONE);
        }

        mNewsLogic.newsSupportCommentSearch(mNewsList.get(mCurrentPos));
        if (mNewsList.get(mCurrentPos).getMapProperties().get("originId") != null) {
            mCommentLogicNew.browseArticle(mNewsList.get(mCurrentPos));
        }

        mPointDao.removeRunnable();
        mPointDao.modifyPoint(8, mNewsList.get(mCurrentPos).getStoryId());
    }

    @Override
    protected void stopAudioService() {
        // After the base class stops the service, the screen returns to its stopped state: play
        // icon, empty progress, plain clock icon.
        super.stopAudioService();

        audio_play.setImageResource(R.drawable.audio_play);
        playSeekBar.setProgress(0);
        playSeekBar.setSecondaryProgress(0);
        current_time_text.setText("00:00");
        audio_clock.setVisibility(View.VISIBLE);
        audio_clock_text.setVisibility(View.GONE);

        // Cancel leaves the picture at its last angle, so the rotation is set back to 0 by hand.
        // setImage builds a new animator for the next story.
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator.removeAllUpdateListeners();
            audio_pic.setRotation(0);
        }
    }

    @Override
    protected void onDestroy() {
        // The refresh receiver is dropped and the binding released. The service was also started,
        // so unbinding alone does not stop playback.
        super.onDestroy();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        if (mIsBind) {
            unbindService(mConnection);
            mIsBind = false;
        }

        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator.removeAllUpdateListeners();
        }

        // Removes any pending point runnable so that it cannot run after the screen is gone.
        if (mPointDao != null) {
            mPointDao.removeRunnable();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides the screen out to the bottom, matching the slide-in in initData.
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    public void setAudioStart() {
        // Called by the service when playback starts. The picture's rotation resumes only if its
        // animator reports that it is running.
        audio_play.setImageResource(R.drawable.audio_stop);

        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.resume();
        }
    }

    @Override
    public void setAudioPause() {
        // Called by the service on pause. The play icon returns and the rotation is held.
        audio_play.setImageResource(R.drawable.audio_play);

        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.pause();
        }
    }

    @Override
    public void onAudioCompletion() {
        // Timer type 1 is checked first, so that timer stops after the current story in any list
        // mode. After that, list type 0 resets the screen for a replay, type 1 wraps from the last
        // item to playFirst, and type 2 stops at the last item. For example, in a 3-story list at
        // index 2, type 1 goes back to index 0, while type 2 stays on index 2 with the play icon
        // shown.
        if (mAudioBinder.getPlayTimerType() == 1) {
            audio_play.setImageResource(R.drawable.audio_play);
            playSeekBar.setProgress(0);
            current_time_text.setText("00:00");
        } else if (mAudioBinder.getPlayListType() == 0) {
            playCurrent();
        } else if (mAudioBinder.getPlayListType() == 1) {
            if (mCurrentPos == mNewsList.size() - 1) {
                playFirst();
            } else {
                playNext(false);
            }
        } else if (mAudioBinder.getPlayListType() == 2) {
            if (mCurrentPos == mNewsList.size() - 1) {
                audio_play.setImageResource(R.drawable.audio_play);
                playSeekBar.setProgress(0);
                current_time_text.setText("00:00");
            } else {
                playNext(false);
            }
        }
    }

    @Override
    public void onAudioUpdate(int progress) {
        // The service's progress is applied directly; this does not fire the user-seek branch
        // because fromUser is false.
        playSeekBar.setProgress(progress);
        current_time_text.setText(DateUtil.getStringDateTimeFromLong(progress, "mm:ss"));
    }

    @Override
    public void onAudioBufferingUpdate(int percent) {
        // The buffer value is used as-is for the secondary bar.
        playSeekBar.setSecondaryProgress(percent);
    }

    @Override
    public void setCountDownTime(long leftMillis) {
        // Called on each tick of the countdown and uses the same minute-plus-one rule, so 4:05
        // left shows "5'". The exact time also goes to the matching row of the timer dialog if
        // that dialog has been opened.
        String leftTime = DateUtil.getStringDateTimeFromLong(leftMillis, "mm:ss");
        int countDownTime = Integer.valueOf(leftTime.split(":")[0]) + 1;
        audio_clock_text.setText(countDownTime + "'");

        if (mAudioBinder.getPlayTimerType() == 2 && audio_timer_10_txt != null) {
            audio_timer_10_txt.setText("倒计时 "+ leftTime);
        } else if (mAudioBinder.getPlayTimerType() == 3 && audio_timer_20_txt != null) {
            audio_timer_20_txt.setText("倒计时 "+ leftTime);
        } else if (mAudioBinder.getPlayTimerType() == 4 && audio_timer_30_txt != null) {
            audio_timer_30_txt.setText("倒计时 "+ leftTime);
        } else if (mAudioBinder.getPlayTimerType() == 5 && audio_timer_60_txt != null) {
            audio_timer_60_txt.setText("倒计时 "+ leftTime);
        }
    }

    /**
     * Each option writes the list type to the binder and updates the label on the main screen. The
     * current option is coloured red, and the binder must already be connected before this opens.
     */
    private void showPlayTypeDialog() {
        final Dialog bottomDia = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.audio_play_type, null);
        bottomDia.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView
                .getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window dialogWindow = bottomDia.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 5;
        lp.alpha = 0.8f;
        dialogWindow.setAttributes(lp);

        LinearLayout audio_single = (LinearLayout) contentView.findViewById(R.id.audio_single);
        audio_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioBinder.setPlayListType(0);
                audio_play_type_tv.setText("单曲");
                bottomDia.dismiss();
            }
        });

        LinearLayout audio_list = (LinearLayout) contentView.findViewById(R.id.audio_list);
        audio_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioBinder.setPlayListType(1);
                audio_play_type_tv.setText("列表");
                bottomDia.dismiss();
            }
        });

        LinearLayout audio_order = (LinearLayout) contentView.findViewById(R.id.audio_order);
        audio_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioBinder.setPlayListType(2);
                audio_play_type_tv.setText("顺序");
                bottomDia.dismiss();
            }
        });

        TextView audio_single_txt = (TextView) contentView.findViewById(R.id.audio_single_txt);
        TextView audio_list_txt = (TextView) contentView.findViewById(R.id.audio_list_txt);
        TextView audio_order_txt = (TextView) contentView.findViewById(R.id.audio_order_txt);

        if (mAudioBinder.getPlayListType() == 0) {
            audio_single_txt.setTextColor(getResources().getColor(R.color.red));
        } else if (mAudioBinder.getPlayListType() == 1) {
            audio_list_txt.setTextColor(getResources().getColor(R.color.red));
        } else if (mAudioBinder.getPlayListType() == 2) {
            audio_order_txt.setTextColor(getResources().getColor(R.color.red));
        }

        LinearLayout cancel = (LinearLayout) contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDia.dismiss();
            }
        });

        bottomDia.show();
        CommonUtil.setGrayMode(bottomDia);
    }

    private void showPlaySpeedDialog() {
        // Each option sets the type index and the real player speed together, so initAudio's
        // labels stay correct after a rebind.
        final Dialog bottomDia = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.audio_play_speed, null);
        bottomDia.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView
                .getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window dialogWindow = bottomDia.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 5;
        lp.alpha = 0.8f;
        dialogWindow.setAttributes(lp);

        LinearLayout audio_05 = (LinearLayout) contentView.findViewById(R.id.audio_05);
        audio_05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioBinder.setPlaySpeedType(0);
                mAudioBinder.setPlayerSpeed(0.5f);
                audio_play_speed_tv.setText("0.5 X");
                bottomDia.dismiss();
            }
        });

        LinearLayout audio_075 = (LinearLayout) contentView.findViewById(R.id.audio_075);
        audio_075.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioBinder.setPlaySpeedType(1);
                mAudioBinder.setPlayerSpeed(0.75f);
                audio_play_speed_tv.setText("0.75 X");
                bottomDia.dismiss();
            }
        });

        LinearLayout audio_1 = (LinearLayout) contentView.findViewById(R.id.audio_1);
        audio_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioBinder.setPlaySpeedType(2);
                mAudioBinder.setPlayerSpeed(1f);
                audio_play_speed_tv.setText("1 X");
                bottomDia.dismiss();
            }
        });

        LinearLayout audio_125 = (LinearLayout) contentView.findViewById(R.id.audio_125);
        audio_125.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioBinder.setPlaySpeedType(3);
                mAudioBinder.setPlayerSpeed(1.25f);
                audio_play_speed_tv.setText("1.25 X");
                bottomDia.dismiss();
            }
        });

        LinearLayout audio_15 = (LinearLayout) contentView.findViewById(R.id.audio_15);
        audio_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioBinder.setPlaySpeedType(4);
                mAudioBinder.setPlayerSpeed(1.5f);
                audio_play_speed_tv.setText("1.5 X");
                bottomDia.dismiss();
            }
        });

        LinearLayout audio_175 = (LinearLayout) contentView.findViewById(R.id.audio_175);
        audio_175.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioBinder.setPlaySpeedType(5);
                mAudioBinder.setPlayerSpeed(1.75f);
                audio_play_speed_tv.setText("1.75 X");
                bottomDia.dismiss();
            }
        });

        LinearLayout audio_2 = (LinearLayout) contentView.findViewById(R.id.audio_2);
        audio_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioBinder.setPlaySpeedType(6);
                mAudioBinder.setPlayerSpeed(2f);
                audio_play_speed_tv.setText("2 X");
                bottomDia.dismiss();
            }
        });

        TextView audio_05_txt = (TextView) contentView.findViewById(R.id.audio_05_txt);
        TextView audio_075_txt = (TextView) contentView.findViewById(R.id.audio_075_txt);
        TextView audio_1_txt = (TextView) contentView.findViewById(R.id.audio_1_txt);
        TextView audio_125_txt = (TextView) contentView.findViewById(R.id.audio_125_txt);
        TextView audio_15_txt = (TextView) contentView.findViewById(R.id.audio_15_txt);
        TextView audio_175_txt = (TextView) contentView.findViewById(R.id.audio_175_txt);
        TextView audio_2_txt = (TextView) contentView.findViewById(R.id.audio_2_txt);

        if (mAudioBinder.getPlaySpeedType() == 0) {
            audio_05_txt.setTextColor(getResources().getColor(R.color.red));
        } else if (mAudioBinder.getPlaySpeedType() == 1) {
            audio_075_txt.setTextColor(getResources().getColor(R.color.red));
        } else if (mAudioBinder.getPlaySpeedType() == 2) {
            audio_1_txt.setTextColor(getResources().getColor(R.color.red));
        } else if (mAudioBinder.getPlaySpeedType() == 3) {
            audio_125_txt.setTextColor(getResources().getColor(R.color.red));
        } else if (mAudioBinder.getPlaySpeedType() == 4) {
            audio_15_txt.setTextColor(getResources().getColor(R.color.red));
        } else if (mAudioBinder.getPlaySpeedType() == 5) {
            audio_175_txt.setTextColor(getResources().getColor(R.color.red));
        } else if (mAudioBinder.getPlaySpeedType() == 6) {
            audio_2_txt.setTextColor(getResources().getColor(R.color.red));
        }

        LinearLayout cancel = (LinearLayout) contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDia.dismiss();
            }
        });

        bottomDia.show();
        CommonUtil.setGrayMode(bottomDia);
    }

    /**
     * Options 0 and 1 stop any countdown and bring back the clock icon. Options 2 to 5 start a
     * 10-, 20-, 30- or 60-minute countdown (for example 10*60*1000 = 600,000 ms) and show the
     * chosen minutes.
     */
    private void showPlayTimerDialog() {
        final Dialog bottomDia = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.audio_play_clock, null);
        bottomDia.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView
                .getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window dialogWindow = bottomDia.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 5;
        lp.alpha = 0.8f;
        dialogWindow.setAttributes(lp);

        RelativeLayout audio_none = (RelativeLayout) contentView.findViewById(R.id.audio_none);
        audio_none.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioBinder.setPlayTimerType(0);
                mAudioBinder.shutdownTimer();
                audio_clock.setVisibility(View.VISIBLE);
                audio_clock_text.setVisibility(View.GONE);
                bottomDia.dismiss();
            }
        });

        RelativeLayout audio_play_current = (RelativeLayout) contentView.findViewById(R.id.audio_play_current);
        audio_play_current.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioBinder.setPlayTimerType(1);
                mAudioBinder.shutdownTimer();
                audio_clock.setVisibility(View.VISIBLE);
                audio_clock_text.setVisibility(View.GONE);
                bottomDia.dismiss();
            }
        });

        RelativeLayout audio_play_10 = (RelativeLayout) contentView.findViewById(R.id.audio_play_10);
        audio_play_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioBinder.setPlayTimerType(2);
                mAudioBinder.initCountDownTimer(10*60*1000);
                audio_clock.setVisibility(View.GONE);
                audio_clock_text.setVisibility(View.VISIBLE);
                audio_clock_text.setText("10'");
                bottomDia.dismiss();
            }
        });

        RelativeLayout audio_play_20 = (RelativeLayout) contentView.findViewById(R.id.audio_play_20);
        audio_play_20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioBinder.setPlayTimerType(3);
                mAudioBinder.initCountDownTimer(20*60*1000);
                audio_clock.setVisibility(View.GONE);
                audio_clock_text.setVisibility(View.VISIBLE);
                audio_clock_text.setText("20'");
                bottomDia.dismiss();
            }
        });

        RelativeLayout audio_play_30 = (RelativeLayout) contentView.findViewById(R.id.audio_play_30);
        audio_play_30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioBinder.setPlayTimerType(4);
                mAudioBinder.initCountDownTimer(30*60*1000);
                audio_clock.setVisibility(View.GONE);
                audio_clock_text.setVisibility(View.VISIBLE);
                audio_clock_text.setText("30'");
                bottomDia.dismiss();
            }
        });

        RelativeLayout audio_play_60 = (RelativeLayout) contentView.findViewById(R.id.audio_play_60);
        audio_play_60.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioBinder.setPlayTimerType(5);
                mAudioBinder.initCountDownTimer(60*60*1000);
                audio_clock.setVisibility(View.GONE);
                audio_clock_text.setVisibility(View.VISIBLE);
                audio_clock_text.setText("60'");
                bottomDia.dismiss();
            }
        });

        TextView audio_none_txt = (TextView) contentView.findViewById(R.id.audio_none_txt);

        TextView audio_play_current_txt = (TextView) contentView.findViewById(R.id.audio_play_current_txt);

        TextView audio_play_10_txt = (TextView) contentView.findViewById(R.id.audio_play_10_txt);
        // These rows are kept in fields so that setCountDownTime can update the remaining time
        // while the dialog is open.
        audio_timer_10_txt = (TextView) contentView.findViewById(R.id.audio_timer_10_txt);

        TextView audio_play_20_txt = (TextView) contentView.findViewById(R.id.audio_play_20_txt);
        audio_timer_20_txt = (TextView) contentView.findViewById(R.id.audio_timer_20_txt);

        TextView audio_play_30_txt = (TextView) contentView.findViewById(R.id.audio_play_30_txt);
        audio_timer_30_txt = (TextView) contentView.findViewById(R.id.audio_timer_30_txt);

        TextView audio_play_60_txt = (TextView) contentView.findViewById(R.id.audio_play_60_txt);
        audio_timer_60_txt = (TextView) contentView.findViewById(R.id.audio_timer_60_txt);

        // Remaining time is shown only when a countdown is running, for the row whose type is
        // active.
        String countDownText = "";
        if (mAudioBinder.getLeftMillis() != 0) {
            String leftTime = DateUtil.getStringDateTimeFromLong(mAudioBinder.getLeftMillis(), "mm:ss");
            countDownText = "倒计时 " + leftTime;
        }
        if (mAudioBinder.getPlayTimerType() == 0) {
            audio_none_txt.setTextColor(getResources().getColor(R.color.red));
        } else if (mAudioBinder.getPlayTimerType() == 1) {
            audio_play_current_txt.setTextColor(getResources().getColor(R.color.red));
        } else if (mAudioBinder.getPlayTimerType() == 2) {
            audio_play_10_txt.setTextColor(getResources().getColor(R.color.red));
            audio_timer_10_txt.setTextColor(getResources().getColor(R.color.red));
            if (mAudioBinder.getLeftMillis() != 0) {
                audio_timer_10_txt.setText(countDownText);
            }
        } else if (mAudioBinder.getPlayTimerType() == 3) {
            audio_play_20_txt.setTextColor(getResources().getColor(R.color.red));
            audio_timer_20_txt.setTextColor(getResources().getColor(R.color.red));
            if (mAudioBinder.getLeftMillis() != 0) {
                audio_timer_20_txt.setText(countDownText);
            }
        } else if (mAudioBinder.getPlayTimerType() == 4) {
            audio_play_30_txt.setTextColor(getResources().getColor(R.color.red));
            audio_timer_30_txt.setTextColor(getResources().getColor(R.color.red));
            if (mAudioBinder.getLeftMillis() != 0) {
                audio_timer_30_txt.setText(countDownText);
            }
        } else if (mAudioBinder.getPlayTimerType() == 5) {
            audio_play_60_txt.setTextColor(getResources().getColor(R.color.red));
            audio_timer_60_txt.setTextColor(getResources().getColor(R.color.red));
            if (mAudioBinder.getLeftMillis() != 0) {
                audio_timer_60_txt.setText(countDownText);
            }
        }

        LinearLayout cancel = (LinearLayout) contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDia.dismiss();
            }
        });

        bottomDia.show();
        CommonUtil.setGrayMode(bottomDia);
    }

    private void showPlayListDialog() {
        // The icon and its text cycle the list type 0→1→2→0 with the same steps, updating both the
        // dialog and the main-screen label. The list shows the live mNewsList, and the playing row
        // comes from mCurrentPos.
        final Dialog bottomDia = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.audio_play_list, null);
        bottomDia.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView
                .getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window dialogWindow = bottomDia.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 5;
        lp.alpha = 0.8f;
        dialogWindow.setAttributes(lp);

        final ImageView audio_play_type_view = (ImageView) contentView.findViewById(R.id.audio_play_type_view);
        final TextView audio_play_type_txt = (TextView) contentView.findViewById(R.id.audio_play_type_txt);
        audio_play_type_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAudioBinder.getPlayListType() == 0) {
                    mAudioBinder.setPlayListType(1);
                    audio_play_type_view.setImageResource(R.drawable.audio_list_list);
                    audio_play_type_txt.setText("列表循环");
                    audio_play_type_tv.setText("列表");
                } else if (mAudioBinder.getPlayListType() == 1) {
                    mAudioBinder.setPlayListType(2);
                    audio_play_type_view.setImageResource(R.drawable.audio_list_order);
                    audio_play_type_txt.setText("顺序播放");
                    audio_play_type_tv.setText("顺序");
                } else if (mAudioBinder.getPlayListType() == 2) {
                    mAudioBinder.setPlayListType(0);
                    audio_play_type_view.setImageResource(R.drawable.audio_list_single);
                    audio_play_type_txt.setText("单曲循环");
                    audio_play_type_tv.setText("单曲");
                }
            }
        });

        audio_play_type_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAudioBinder.getPlayListType() == 0) {
                    mAudioBinder.setPlayListType(1);
                    audio_play_type_view.setImageResource(R.drawable.audio_list_list);
                    audio_play_type_txt.setText("列表循环");
                    audio_play_type_tv.setText("列表");
                } else if (mAudioBinder.getPlayListType() == 1) {
                    mAudioBinder.setPlayListType(2);
                    audio_play_type_view.setImageResource(R.drawable.audio_list_order);
                    audio_play_type_txt.setText("顺序播放");
                    audio_play_type_tv.setText("顺序");
                } else if (mAudioBinder.getPlayListType() == 2) {
                    mAudioBinder.setPlayListType(0);
                    audio_play_type_view.setImageResource(R.drawable.audio_list_single);
                    audio_play_type_txt.setText("单曲循环");
                    audio_play_type_tv.setText("单曲");
                }
            }
        });

        if (mAudioBinder.getPlayListType() == 0) {
            audio_play_type_view.setImageResource(R.drawable.audio_list_single);
            audio_play_type_txt.setText("单曲循环");
        } else if (mAudioBinder.getPlayListType() == 1) {
            audio_play_type_view.setImageResource(R.drawable.audio_list_list);
            audio_play_type_txt.setText("列表循环");
        } else if (mAudioBinder.getPlayListType() == 2) {
            audio_play_type_view.setImageResource(R.drawable.audio_list_order);
            audio_play_type_txt.setText("顺序播放");
        }

        audio_play_list = (KJListViewExt)contentView.findViewById(R.id.audio_play_list);
        playListAdapter = new CommonListAdapter(aty, mNewsList);
        playListAdapter.setPlayingAudioPos(mCurrentPos);
        playListAdapter.setIsPlayingAudio(AudioService.isPlaying());

        audio_play_list.setPullRefreshEnable(false);
        audio_play_list.setPullLoadEnable(true);
        audio_play_list.setKJListViewListener(new KJListView.KJListViewListener() {

            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // More items load only for a topic list. The request is for the next 10 stories
                // after the last loaded id, at offset equal to the current size; for example, with
                // 20 loaded it asks from item 19's id at offset 20.
                if (AudioService.TopicEntity != null && !mNewsList.isEmpty()) {
                    mServiceLogic.getTopicInfo(AudioService.TopicEntity, mNewsList.get(mNewsList.size() - 1).getStoryId(), mNewsList.size(), 10);
                } else {
                    audio_play_list.stopLoadMore();
                    audio_play_list.setPullLoadEnable(false);
                }
            }

        });
        audio_play_list.setAdapter(playListAdapter);
        audio_play_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Header and footer rows are skipped, and the row id is used as the story index.
                if (!(view instanceof KJListViewHeader) && !(view instanceof KJListViewFooter)) {
                    int current_pos = (int) id;
                    if (mIsBind) {
                        // 获取当前下标
                        int playing_pos = playListAdapter.getPlayingAudioPos();
                        // Tapping the row that is already playing only resumes it if paused. Any
                        // other row plays that index.
                        if (current_pos == playing_pos) {
                            if (!AudioService.isPlaying()) {
                                Intent intent3 = new Intent("setAudioStatus");
                                intent3.putExtra("type", 0);
                                sendBroadcast(intent3);
                            }
                        } else {
                            playSelected(current_pos);
                        }
                    } else {
                        playSelected(current_pos);
                    }

                    // The adapter marks the tapped row as playing right away, without waiting for
                    // the service.
                    playListAdapter.setPlayingAudioPos(current_pos);
                    playListAdapter.setIsPlayingAudio(true);
                    playListAdapter.notifyDataSetChanged();
                }
            }
        });

        RelativeLayout cancel = (RelativeLayout) contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDia.dismiss();
            }
        });

        bottomDia.show();
        CommonUtil.setGrayMode(bottomDia);
    }

    /**
     * 刷新登录状态的广播接收者
     */
    class RefreshDataReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only type 1 while logged in updates mLogin and mUid. Every other case leaves them as
            // they were.
            if (intent.getAction().equals("refreshData")) {
                int type = intent.getIntExtra("type", 0);
                if (type == 1) {
                    if (UserLogic.isLogin(aty)) {
                        User user = UserLogic.getLoginUserInfo(aty);
                        mLogin = "1";
                        mUid = user.getUuid();
                    }
                }
            }
        }
    }

    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object data, int resultCode,
                                 String message, Map<String, Object> extras) {
        // Handles the results of ServiceLogic requests for storing, checking and topic pages.
        switch (status) {
            // 新闻收藏服务成功
            case StatusCommitStore:
                // 获取新闻收藏标示
                if (mBtnStore != null) {
                    mBtnStore.setImageResource(R.drawable.icon_collection_selected);
                }
                audio_favourite.setImageResource(R.drawable.audio_favourite_red);

                Toast.makeText(this, getResources().getString(R.string.store_success), Toast.LENGTH_SHORT).show();
                mStoredFlag = true;
                break;
            // 检查新闻收藏服务成功
            case StatusCheckStore:
                // resultCode 0 means the story is not stored. Any other code counts as stored.
                if (resultCode == 0) {
                    mStoredFlag = false;
                    // 获取新闻收藏标示
                    if (mBtnStore != null) {
                        mBtnStore.setImageResource(R.drawable.icon_collection);
                    }
                    audio_favourite.setImageResource(R.drawable.audio_favourite);
                } else {
                    mStoredFlag = true;
                    // 获取新闻收藏标示
                    if (mBtnStore != null) {
                        mBtnStore.setImageResource(R.drawable.icon_collection_selected);
                    }
                    audio_favourite.setImageResource(R.drawable.audio_favourite_red);
                }
                break;
            // 获取专题详细信息成功
            case StatusTopic:
                // The topic's picture, description and name are updated on the shared TopicEntity,
                // which setImage falls back to.
                String topic_pic_url = extras.get(Constant.KEY_TOPIC_PIC_URL).toString();
                String topic_desc = extras.get(Constant.KEY_TOPIC_DESC).toString();
                AudioService.TopicEntity.setTopicPicUrl(topic_pic_url);
                AudioService.TopicEntity.setTopicDesc(topic_desc);
                AudioService.TopicEntity.setTopicName(extras.get(Constant.KEY_TOPIC_TITLE).toString());

                List<NewsEntity> newsList = (List<NewsEntity>) data;
                if (newsList != null && newsList.size() > 0) {
                    for (NewsEntity newsEntity : newsList) {
                        // New stories get thumbnail style 17 like those added through setNewsList,
                        // then are appended to the shared list the adapter shows.
                        newsEntity.setThumbnailStyle(17);
                    }
                    mNewsList.addAll(newsList);
                }

                audio_play_list.stopLoadMore();
                playListAdapter.notifyDataSetChanged();

                // Each request asks for 10, so a short page means the topic is exhausted and
                // load-more is turned off.
                if (newsList.size() < 10) {
                    audio_play_list.setPullLoadEnable(false);
                }

                break;
            // 默认无操作
            default:
                break;
        }

    }

    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int resultCode, String message) {
        switch (status) {
            // 新闻收藏服务失败
            case StatusCommitStore:
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                break;
            // 检查新闻收藏服务失败
            case StatusCheckStore:
                // A failed check clears the flag, so the next favourite tap tries a commit.
                mStoredFlag = false;
                break;
            // 默认无操作
            default:
                break;
        }
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int resultCode, String message, String originalData) {
        Intent intent;
        Bundle bundle;
        switch (status) {
            case StatusNewsExist:
                mIsFirstIn = false;
                // resultCode 1001 opens the story in NewWebActivity with data as its URL and
                // leaves this screen. Otherwise mNewsEntity is cleared and initData runs again
                // with mIsFirstIn false, which reads the intent again and continues to playback.
                if (resultCode == 1001) {
                    intent = new Intent(this, NewWebActivity.class);
                    bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("storyUrl", (String) data);
                    intent.putExtras(bundle);
                    startActivity(intent);

                    onBackPressed();
                } else {
                    mNewsEntity = null;
                    initData();
                }
                break;
            case StatusLoadDetail:
                mIsFirstIn = false;
                if (resultCode == 1001) {
                    intent = new Intent(this, NewWebActivity.class);
                    bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("storyUrl", (String) data);
                    intent.putExtras(bundle);
                    startActivity(intent);

                    onBackPressed();
                } else {
                    // The fetched story returns to whichever entry path started the request, based
                    // on mIsNewIntent.
                    mNewsEntity = (NewsEntity) data;
                    if (mNewsEntity != null) {
                        if (mIsNewIntent) {
                            onNewIntent(null);
                        } else {
                            initData();
                        }
                    }
                }
                break;
            case StatusNewsSupportCommentSearch:// 新闻评论和支持数查询成功
                // 如果是成功状态
                if (resultCode == 0) {
                    SupportCommentSearchDto dto = (SupportCommentSearchDto) data;
                    if (dto != null) {
                        // Counts above 9999 are shown in units of 10,000 with one decimal; for
                        // example, 12345 gives "1.2万". A count of 0 keeps its text but hides the
                        // view.
                        if (dto.getCommentsCnt() > 9999) {
                            audio_comment_num.setVisibility(View.VISIBLE);
                            audio_comment_num.setText(String.format("%.1f万", dto.getCommentsCnt() / 10000.0));
                        } else {
                            audio_comment_num.setVisibility(View.VISIBLE);
                            audio_comment_num.setText(String.valueOf(dto.getCommentsCnt()));
                            // 评论数为0时不显示评论数
                            if (dto.getCommentsCnt() == 0) {
                                audio_comment_num.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
        
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int resultCode, String message) {
        // Either failure shows the retry layer, whose click requests the detail again.
        switch (status) {
            case StatusNewsExist:
            case StatusLoadDetail:
                loadingLayout.setVisibility(View.GONE);
                loadFail.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void launchData(Object userDatas, Object loadDatas, Object loadMoreDatas) {
        // UserLogic reports here when a favourite is cancelled, so the icons and mStoredFlag
        // return to not stored.
        Toast.makeText(AudioDetailActivity.this, getResources().getString(R.string.store_cancel), Toast.LENGTH_SHORT).show();
        // 获取新闻收藏标示
        if (mBtnStore != null) {
            mBtnStore.setImageResource(R.drawable.icon_collection);
        }
        audio_favourite.setImageResource(R.drawable.audio_favourite);
        mStoredFlag = false;
    }

    @Override
    public void launchDataError(ErrorInfo errorInfo) {
        // A failed cancel only shows the message, and mStoredFlag stays true.
        Toast.makeText(AudioDetailActivity.this, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
    }
}
