/*
 * Plays a queue of audio news stories through a bound VoiceReadService and shows the current
 * story's title, image, progress, speed and a swipeable queue list. initData picks the current
 * story, which is held in a static field shared across instances, and either requests a fresh
 * queue through NewsLogic or reuses the static one; it then starts and binds the service.
 * onServiceConnected stores the binder that every control and initAudio call into. Service
 * callbacks move the seek bar and react to completion. Queue moves pick an entry with
 * setVoicePlaying and then play it through playSelected, which resets the UI and asks the binder
 * to play.
 */
package hk.zalnora.news.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.VoiceReadListAdapter;
import hk.zalnora.news.dao.VoiceReadDao;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.entity.VoiceReadEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.service.VoiceReadService;
import hk.zalnora.news.utils.AudioDurationUtils;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class VoiceReadActivity extends AppBaseActivity
        implements ServiceLogic.ServiceLogicHandler, NewsLogic.NewsLogicHandler, VoiceReadService.AudioListener,
                VoiceReadListAdapter.OnItemClickListener {

    @BindView(id = R.id.back_layout, click = true)
    private LinearLayout back_layout;
    @BindView(id = R.id.back_line, click = true)
    private RelativeLayout back_line;
    @BindView(id = R.id.audio_image, click = true)
    private ImageView audio_image;
    @BindView(id = R.id.audio_title)
    private TextView audio_title;
    @BindView(id = R.id.current_time_text)
    private TextView current_time_text;
    @BindView(id = R.id.playSeekBar)
    private SeekBar playSeekBar;
    @BindView(id = R.id.total_time_text)
    private TextView total_time_text;
    @BindView(id = R.id.audio_forward_btn, click = true)
    private ImageView audio_forward_btn;
    @BindView(id = R.id.audio_next_btn, click = true)
    private ImageView audio_next_btn;
    @BindView(id = R.id.audio_play_btn, click = true)
    private ImageView audio_play_btn;
    @BindView(id = R.id.audio_pre_btn, click = true)
    private ImageView audio_pre_btn;
    @BindView(id = R.id.audio_rewind_btn, click = true)
    private ImageView audio_rewind_btn;
    @BindView(id = R.id.audio_speed_btn, click = true)
    private TextView audio_speed_btn;
    @BindView(id = R.id.add_audio_list_iv)
    private ImageView add_audio_list_iv;
    @BindView(id = R.id.add_audio_list_tv)
    private TextView add_audio_list_tv;
    @BindView(click = true, id = R.id.add_audio_list_layout)
    private LinearLayout add_audio_list_layout;
    @BindView(id = R.id.audio_origin)
    private TextView audio_origin;
    @BindView(id = R.id.recyclerView)
    private SwipeRecyclerView recyclerView;
    @BindView(id = R.id.empty_layout)
    private RelativeLayout empty_layout;
    private VoiceReadDao mVoiceReadDao;
    /**
     * Static, so it outlives the activity: reopening the screen without an entity resumes this
     * story, and getVoiceReadEntity hands it to other code.
     */
    private static VoiceReadEntity mVoiceReadEntity;
    /**
     * Static queue, also the list the adapter displays, so every change here needs a
     * notifyDataSetChanged; it is cleared only when initData receives a new entity.
     */
    private static List<VoiceReadEntity> mVoiceReadList = new ArrayList<>();
    /**
     * Every story returned by the queue loads, kept so a title click can find the full NewsEntity
     * of the current story and open its page.
     */
    private static List<NewsEntity> mNewsList = new ArrayList<>();
    /**
     * Whether the current story is in the queue; it drives both the add-button label and which
     * branch the add button takes.
     */
    private boolean mIsInList = false;
    /**
     * True while the service is already on this story, so initAudio restores its position;
     * initData sets it to false once it picks a different story.
     */
    private boolean mIsSameStory = true;
    /**
     * Stays null until onServiceConnected assigns it, even though mIsBind2 is set to true as soon
     * as bindService is called.
     */
    private VoiceReadService.AudioBinder mVoiceReadBinder;
    private VoiceReadListAdapter mVoiceReadAdapter;
    private NewsLogic mNewsLogic;
    private ServiceLogic mServiceLogic;
    /**
     * Queue index last picked by setVoicePlaying, -1 until the first pick; playNext and playPre
     * pass it as both indices to the binder.
     */
    private int mCurrentPlayPosition = -1;

    //添加数据库
    private void addVoiceReadEntity(VoiceReadEntity voiceReadEntity) {
        // The entry is stored in the DAO and inserted at the head of the queue, so a newly added
        // story is listed first; the list now holds at least one row, so the empty view is hidden.
        voiceReadEntity.setPlaying(true);
        mVoiceReadDao.saveVoiceRead(voiceReadEntity);
        mVoiceReadList.add(0, voiceReadEntity);
        empty_layout.setVisibility(View.GONE);
    }

    //删除数据库
    private void deleteVoiceReadEntity(VoiceReadEntity voiceReadEntity) {
        // The queue entry is matched by storyId rather than by reference because the stored row
        // and the held entity can be different objects; the break removes only the first match.
        mVoiceReadDao.deleteVoiceRead(voiceReadEntity);

        for (int i = 0; i < mVoiceReadList.size(); i ++) {
            if (mVoiceReadList.get(i).getStoryId().equals(voiceReadEntity.getStoryId())) {
                mVoiceReadList.remove(i);
                break;
            }
        }
        // The empty view is re-evaluated because the removal may have emptied the queue.
        if (mVoiceReadList.size() == 0) {
            empty_layout.setVisibility(View.VISIBLE);
        } else {
            empty_layout.setVisibility(View.GONE);
        }
    }

    public static List<VoiceReadEntity> getVoiceReadList() {
        // Returns the static list itself, so callers see and affect the same queue the adapter
        // shows.
        return mVoiceReadList;
    }

    public static VoiceReadEntity getVoiceReadEntity() {
        return mVoiceReadEntity;
    }

    //侧滑选项
    private final SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // 添加右侧的删除菜单。
            {
                // Builds one delete item 50dp wide at full row height on the right side; there is
                // no left menu.
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext())
                        .setBackgroundColor(getResources().getColor(R.color.column_background_red))
                        .setText("删除")
                        .setTextSize(16)
                        .setTextColor(getResources().getColor(R.color.white))
                        .setWidth(CommonUtil.Dp2Px(aty, 50))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。
            }
        }
    };

    private final OnItemMenuClickListener menuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // 先关闭菜单
            menuBridge.closeMenu();

            // 菜单对应的entity
            VoiceReadEntity voiceReadEntity = mVoiceReadList.get(position);
            // 数据库删除
            deleteVoiceReadEntity(voiceReadEntity);
            mVoiceReadAdapter.notifyDataSetChanged();
            // Deleting the story that is currently playing turns the add button back to its
            // not-in-list state, so a later tap adds the story instead of deleting it again.
            if (mVoiceReadEntity.getStoryId().equals(voiceReadEntity.getStoryId())) {
                mIsInList = false;
                add_audio_list_iv.setImageResource(R.drawable.icon_audio_addlist);
                add_audio_list_tv.setText("加列表");
            }

        }
    };

    @Override
    protected void changeFragment(BaseFragment targetFragment) {
    }

    @Override
    protected void setContent() {
        // Sets the layout and colours the status bar with the transparent background, then
        // switches the status bar to light mode.
        setContentView(R.layout.activity_voice_reading);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.digital_transparent_bg));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void initData() {
        super.initData();
        // The entering animation slides up from the bottom, and onBackPressed pairs it with a
        // slide out to the bottom.
        overridePendingTransition(R.anim.slide_in_from_bottom, 0);
        mServiceLogic = new ServiceLogic(this);
        mServiceLogic.setmLogicHandler(this);
        mNewsLogic = new NewsLogic(this);
        mNewsLogic.setmLogicHandler(this);
        mVoiceReadDao = new VoiceReadDao(this);
        // A ServiceEntity extra means the screen was opened from a story; its queue is then
        // rebuilt from that story's channel or column, and its storyId replaces the storyId extra.
        NewsEntity serviceEntity = (NewsEntity) getIntent().getSerializableExtra("ServiceEntity");
        mStoryId = getIntent().getStringExtra("storyId");
        if (serviceEntity != null) {
            mVoiceReadList.clear();
            mNewsList.clear();
            mStoryId = serviceEntity.getStoryId();
        }
        // Opened without an entity (the player bubble passes only a storyId) while no story is
        // held, as in a fresh process, there is nothing to play, so the screen closes.
        if (serviceEntity == null && mVoiceReadEntity == null) {
            finish();
            return;
        }
        // A new current story is chosen when none is held or when the one passed in differs; a
        // stored DAO row is preferred so a saved duration is kept. resetAudio zeroes the controls,
        // and mIsSameStory = false stops initAudio from restoring the binder's position from the
        // old story.
        if (mVoiceReadEntity == null || (serviceEntity != null && !mVoiceReadEntity.getStoryId().equals(serviceEntity.getStoryId()))) {
            setVoiceReadEntity(serviceEntity);
            resetAudio();
            mIsSameStory = false;
        }

        // An empty queue is fetched again. The entity passed in supplies the channel for the
        // digital list or the column for the common list; opened without an entity there is
        // nothing to fetch it from, so the empty view shows.
        if (mVoiceReadList.size() == 0) {
            if (serviceEntity == null) {
                empty_layout.setVisibility(View.VISIBLE);
            } else if (getIntent().getBooleanExtra("isDigital", false)) {
                String startTime;
                String endTime;
                // Builds the digital list bounds from issueDate by stripping its dots and
                // appending 000000 for the start and 235959 for the end to the same day value.
                if (!TextUtils.isEmpty((String) serviceEntity.getMapProperties().get("issueDate"))) {
                    startTime = ((String) serviceEntity.getMapProperties().get("issueDate")).replace(".", "") + "000000";
                    endTime = ((String) serviceEntity.getMapProperties().get("issueDate")).replace(".", "") + "235959";
                } else {
                    // Without an issueDate, the current short date from DateUtil supplies the day
                    // for both bounds.
                    startTime = DateUtil.getStringFormatCurrentShortTime() + "000000";
                    endTime = DateUtil.getStringFormatCurrentShortTime() + "235959";
                }
                // The result arrives in onLoadDataFinish with a digital voice list status and
                // fills the queue there.
                mNewsLogic.getDigitalVoiceList(serviceEntity.getChannelId(), startTime, endTime);
            } else {
                mNewsLogic.getCommonVoiceList(serviceEntity.getColumnId());
            }
        } else {
            // A non-empty queue is reused, and refreshList only marks and scrolls to the current
            // story.
            refreshList();
        }

        mVoiceReadAdapter = new VoiceReadListAdapter(this, mVoiceReadList);
        mVoiceReadAdapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this)); // 内置布局管理器。
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(menuItemClickListener);
        recyclerView.setAdapter(mVoiceReadAdapter);
        mConnection2 = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName arg0, IBinder binder) {
                // Registering the listener before initAudio means that progress, buffering and
                // completion callbacks from the service reach this screen.
                mVoiceReadBinder = (VoiceReadService.AudioBinder) binder;
                mVoiceReadBinder.setAudioBinderListener(VoiceReadActivity.this);
                initAudio();
            }

            @Override
            public void onServiceDisconnected(ComponentName arg0) {
            }
        };

        playSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Only drags by the user seek the player; calls to setProgress from onAudioUpdate
                // also arrive here with fromUser false and are skipped, so they do not feed back
                // into the player.
                if (fromUser) {
                    mVoiceReadBinder.setAudioPos(progress);
                    current_time_text.setText(DateUtil.getStringDateTimeFromLong(progress,
                            "mm:ss"));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        Intent service = new Intent(this, VoiceReadService.class);
        // The service is started and also bound, so it keeps running after onDestroy unbinds it;
        // the binder arrives later in onServiceConnected.
        startService(service);
        bindService(service, mConnection2, Context.BIND_AUTO_CREATE);
        mIsBind2 = true;
        audio_title.setText(mVoiceReadEntity.getTitle());
        audio_origin.setText(mVoiceReadEntity.getOrigin());
        setImage();

        audio_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened from a different story, the click opens the current story's page found in
                // mNewsList and then closes this screen; if no loaded item matches, nothing
                // happens. If the current story is the one the screen was opened for, the click
                // just goes back to it.
                if (!mVoiceReadEntity.getStoryId().equals(mStoryId)) {
                    for (NewsEntity newsEntity : mNewsList) {
                        if (mVoiceReadEntity.getStoryId().equals(newsEntity.getStoryId())) {
                            CommonUtil.startDestActivity(aty, newsEntity);
                            onBackPressed();
                            return;
                        }
                    }
                } else {
                    onBackPressed();
                }
            }
        });
    }

    //生成数据库实体类
    private VoiceReadEntity makeVoiceReadEntity (NewsEntity newsEntity) {
        VoiceReadEntity voiceReadEntity = new VoiceReadEntity();
        voiceReadEntity.setChannelId(newsEntity.getChannelId());
        voiceReadEntity.setColumnId(newsEntity.getColumnId());
        voiceReadEntity.setStoryId(newsEntity.getStoryId());
        voiceReadEntity.setTitle(newsEntity.getTitle());
        voiceReadEntity.setOrigin(newsEntity.getOrigin());
        // The audio address comes from the map properties, and the timestamp records when the
        // entry was made.
        voiceReadEntity.setVoiceUrl((String) newsEntity.getMapProperties().get("voiceUrl"));
        voiceReadEntity.setPublishTime(newsEntity.getPublishTime());

        voiceReadEntity.setTimestamp(System.currentTimeMillis());
        List<ThumbnailEntity> thumbnailEntityList = newsEntity.getThumbnails();
        // The image is the first thumbnail whose type is 1; with no thumbnails, or none of type 1,
        // the image URL is an empty string.
        if (thumbnailEntityList != null && thumbnailEntityList.size() > 0) {
            String imageUrl = "";
            for (ThumbnailEntity thumbnailEntity : thumbnailEntityList) {
                if (thumbnailEntity.getType() == 1) {
                    imageUrl = thumbnailEntity.getThumbnailUrl();
                    break;
                }
            }
            voiceReadEntity.setImageUrl(imageUrl);
        } else {
            voiceReadEntity.setImageUrl("");
        }
        return voiceReadEntity;
    }

    private void setVoiceReadEntity(NewsEntity newsEntity) {
        // The first stored row for the storyId wins; without one, a fresh entity is built from the
        // news item.
        List<VoiceReadEntity> voiceReadEntityList = mVoiceReadDao.getVoiceReadData(newsEntity.getStoryId());
        if (voiceReadEntityList != null && voiceReadEntityList.size() > 0) {
            mVoiceReadEntity = voiceReadEntityList.get(0);
        } else {
            mVoiceReadEntity = makeVoiceReadEntity(newsEntity);
        }
    }

    //更换图片
    private void setImage() {
        // Skips the image load once the activity is finishing, so Glide is not started for a
        // closing screen.
        if (!isFinishing()) {
            Glide.with(this).load(mVoiceReadEntity.getImageUrl())
                    .placeholder(R.drawable.icondefault_1)
                    .error(R.drawable.icondefault_1).dontAnimate()
                    .into(audio_image);
        }
    }

    //初始化音频
    private void initAudio() {
        // Runs once the binder exists. Only for the same story are position, buffer and duration
        // read back from the binder; for a new story, resetAudio has already zeroed them.
        if (mIsSameStory) {
            current_time_text.setText(
                    DateUtil.getStringDateTimeFromLong(mVoiceReadBinder.getCurrentPlayingDuration(), "mm:ss"));

            // A known duration string sets the seek bar maximum directly; otherwise setDuration
            // fetches it from the audio URL.
            if (!TextUtils.isEmpty(mVoiceReadEntity.getVoiceDuration())) {
                String voiceDuration = mVoiceReadEntity.getVoiceDuration();
                total_time_text.setText(voiceDuration);
                playSeekBar.setMax(CommonUtil.getAudioDuration(voiceDuration));
            } else {
                setDuration(mVoiceReadEntity.getVoiceUrl());
            }

            playSeekBar.setProgress(mVoiceReadBinder.getCurrentPlayingDuration());
            playSeekBar.setSecondaryProgress(mVoiceReadBinder.getCurrentBufferDuration());
        }

        // The play icon follows the service's static playing flag, and the speed label maps types
        // 0 to 3; any other type leaves the label unchanged.
        if (VoiceReadService.isPlaying()) {
            audio_play_btn.setImageResource(R.drawable.icon_audio_pause);
        } else {
            audio_play_btn.setImageResource(R.drawable.icon_audio_play);
        }
        if (mVoiceReadBinder.getPlaySpeedType() == 0) {
            audio_speed_btn.setText("倍数");
        } else if (mVoiceReadBinder.getPlaySpeedType() == 1) {
            audio_speed_btn.setText("1.25x");
        } else if (mVoiceReadBinder.getPlaySpeedType() == 2) {
            audio_speed_btn.setText("1.5x");
        } else if (mVoiceReadBinder.getPlaySpeedType() == 3) {
            audio_speed_btn.setText("0.75x");
        }
    }

    //设置音频时长
    private void setDuration(String url) {
        // Runs asynchronously. On success the formatted duration sets the label and the seek bar
        // maximum, is passed to the binder, and is stored on the entity, which is what makes the
        // add button work. On failure nothing changes and the duration stays empty.
        AudioDurationUtils.getNetworkAudioDuration(url, new AudioDurationUtils.OnAudioDurationListener() {
            @Override
            public void onDurationSuccess(long duration) {
                String formatDuration = CommonUtil.formatDuration(duration);
                total_time_text.setText(formatDuration);
                playSeekBar.setMax(CommonUtil.getAudioDuration(formatDuration));
                if (mIsBind2) {
                    mVoiceReadBinder.setCurrentDuration((int) duration);
                }
                mVoiceReadEntity.setVoiceDuration(formatDuration);
            }

            @Override
            public void onDurationFailed(String msg) {

            }
        });
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.add_audio_list_layout:
                // The add button is ignored until the duration is known, so only stories with a
                // duration get saved.
                if (TextUtils.isEmpty(mVoiceReadEntity.getVoiceDuration())) {
                    return;
                }
                // Toggles membership: deleting removes the story from both the DAO and the queue,
                // and adding saves it and puts it at the head of the queue.
                if (mIsInList) {
                    //从数据库删除，从list中删除，更换ui
                    mIsInList = false;
                    deleteVoiceReadEntity(mVoiceReadEntity);
                    add_audio_list_iv.setImageResource(R.drawable.icon_audio_addlist);
                    add_audio_list_tv.setText("加列表");
                } else {
                    //添加到数据库，添加进list，更换ui
                    mIsInList = true;
                    addVoiceReadEntity(mVoiceReadEntity);
                    add_audio_list_iv.setImageResource(R.drawable.icon_audio_already_addlist);
                    add_audio_list_tv.setText("已加入");
                }
                mVoiceReadAdapter.notifyDataSetChanged();
                break;
            case R.id.audio_forward_btn:
                //往后30s
                mVoiceReadBinder.setAudioPos(mVoiceReadBinder.getCurrentPlayingDuration() + 30000);
                break;
            case R.id.audio_next_btn:
                //下一首
                playNext();
                break;
            case R.id.audio_play_btn:
                // Not bound yet: playSelected binds the service instead of playing, and initAudio
                // then runs on connection.
                if (!mIsBind2) {
                    playSelected(-1, -1, true);
                    return;
                }
                // Taps before the player is prepared do nothing. The broadcast sends type 1 to
                // pause a playing story and type 0 to resume, and the icon is changed right away
                // rather than waiting for setAudioStart or setAudioPause.
                if (VoiceReadService.isPrepared()) {
                    if (VoiceReadService.isPlaying()) {
                        Intent intent = new Intent("setAudioStatus2");
                        intent.putExtra("type", 1);
                        sendBroadcast(intent);
                        audio_play_btn.setImageResource(R.drawable.icon_audio_play);
                    } else {
                        Intent intent = new Intent("setAudioStatus2");
                        intent.putExtra("type", 0);
                        sendBroadcast(intent);
                        audio_play_btn.setImageResource(R.drawable.icon_audio_pause);
                    }
                }
                break;
            case R.id.audio_pre_btn:
                //上一首
                playPre();
                break;
            case R.id.audio_rewind_btn:
                //往前15s
                mVoiceReadBinder.setAudioPos(mVoiceReadBinder.getCurrentPlayingDuration() - 15000);
                break;

            case R.id.audio_speed_btn:
                //更改播放速度
                if (mVoiceReadBinder.getPlaySpeedType() == 0) {
                    mVoiceReadBinder.setPlaySpeedType(1);
                    mVoiceReadBinder.setPlayerSpeed(1.25f);
                    audio_speed_btn.setText("1.25x");
                } else if (mVoiceReadBinder.getPlaySpeedType() == 1) {
                    mVoiceReadBinder.setPlaySpeedType(2);
                    mVoiceReadBinder.setPlayerSpeed(1.5f);
                    audio_speed_btn.setText("1.5x");
                } else if (mVoiceReadBinder.getPlaySpeedType() == 2){
                    mVoiceReadBinder.setPlaySpeedType(3);
                    mVoiceReadBinder.setPlayerSpeed(0.75f);
                    audio_speed_btn.setText("0.75x");
                } else if (mVoiceReadBinder.getPlaySpeedType() == 3) {
                    mVoiceReadBinder.setPlaySpeedType(0);
                    mVoiceReadBinder.setPlayerSpeed(1.0f);
                    audio_speed_btn.setText("倍数");
                }
                break;

            case R.id.back_layout:
            case R.id.back_line:
                onBackPressed();
                break;
        }
    }

    /**
     * Puts the controls at the start of the current story. With no stored duration the seek bar
     * maximum is set to 0 and a fetch is started, so the bar stays inert until the duration
     * arrives.
     */
    private void resetAudio() {
        current_time_text.setText("00:00");
        if (!TextUtils.isEmpty(mVoiceReadEntity.getVoiceDuration())) {
            String voiceDuration = mVoiceReadEntity.getVoiceDuration();
            total_time_text.setText(voiceDuration);
            playSeekBar.setMax(CommonUtil.getAudioDuration(voiceDuration));
        } else {
            total_time_text.setText("");
            playSeekBar.setMax(0);
            setDuration(mVoiceReadEntity.getVoiceUrl());
        }
        playSeekBar.setProgress(0);
        playSeekBar.setSecondaryProgress(0);
        audio_play_btn.setImageResource(R.drawable.icon_audio_play);
    }

    //播放
    private void playSelected(int serviceIndex, int position, boolean isNewPlay) {
        // The UI is switched to mVoiceReadEntity before playing, so callers must select the new
        // entry first, as setVoicePlaying does.
        resetAudio();
        audio_title.setText(mVoiceReadEntity.getTitle());
        audio_origin.setText(mVoiceReadEntity.getOrigin());
        setImage();
        if (mIsBind2) {
            mVoiceReadBinder.play(serviceIndex, position, isNewPlay);
        } else {
            // In this branch play is not called; the service is only started and bound, and
            // initAudio fills the controls on connection.
            Intent service = new Intent(this, VoiceReadService.class);
            startService(service);
            bindService(service, mConnection2, Context.BIND_AUTO_CREATE);
            mIsBind2 = true;
        }
    }

    @Override
    protected void stopAudioService() {
        // Besides the base stop, the controls are returned to the start so they do not show a
        // stale position.
        super.stopAudioService();
        audio_play_btn.setImageResource(R.drawable.icon_audio_play);
        playSeekBar.setProgress(0);
        playSeekBar.setSecondaryProgress(0);
        current_time_text.setText("00:00");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service is unbound only if this screen bound it; because it was also started, it
        // keeps running.
        if (mIsBind2) {
            unbindService(mConnection2);
            mIsBind2 = false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides the screen out to the bottom, matching the slide-in animation used in initData.
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    public void setAudioStart() {
        audio_play_btn.setImageResource(R.drawable.icon_audio_pause);
    }

    @Override
    public void setAudioPause() {
        audio_play_btn.setImageResource(R.drawable.icon_audio_play);
    }

    //播放完成 自动播放列表中下一首
    @Override
    public void onAudioCompletion() {
        // Picks the entry after the current one, wrapping to 0. For example, with 3 entries and
        // the current at index 2, 2 + 1 is not below 3, so index 0 is picked. If the current story
        // is not in the queue, the loop reaches the last index and picks 0. Only the selection and
        // the UI change here; no play call is made.
        if (mVoiceReadList.size() > 0) {
            for (int i = 0; i < mVoiceReadList.size(); i ++) {
                if (mVoiceReadList.get(i).getStoryId().equals(mVoiceReadEntity.getStoryId())) {
                    if ((i + 1) < getVoiceReadList().size()) {
                        setVoicePlaying(i + 1, i + 1, true);
                    } else {
                        setVoicePlaying(0, 0, true);
                    }
                    break;
                }
                if (i == mVoiceReadList.size() - 1) {
                    setVoicePlaying(0, 0, true);
                }
            }
        }
        // This runs even with an empty queue, and then the same story is simply redrawn from the
        // start.
        resetAudio();
        audio_title.setText(mVoiceReadEntity.getTitle());
        audio_origin.setText(mVoiceReadEntity.getOrigin());
        setImage();
        mVoiceReadAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAudioUpdate(int currentPosition) {
        playSeekBar.setProgress(currentPosition);
        current_time_text.setText(DateUtil.getStringDateTimeFromLong(currentPosition, "mm:ss"));
    }

    @Override
    public void onAudioBufferingUpdate(int percent) {
        playSeekBar.setSecondaryProgress(percent);
    }


    //切换音频
    @Override
    public void onItemClick(int position) {
        // Taps on the current story, or on entries without an audio address, are ignored.
        if (!mVoiceReadEntity.getStoryId().equals(mVoiceReadList.get(position).getStoryId())) {
            if (!TextUtils.isEmpty(mVoiceReadList.get(position).getVoiceUrl())) {
                setVoicePlaying(position, position, true);
                mVoiceReadAdapter.notifyDataSetChanged();
                playSelected(position, position, true);
            }
        }
    }

    //上一首
    private void playPre() {
        // Moves to the previous entry, wrapping from index 0 to the last one; if the current story
        // is not in the queue, the last entry is chosen. With an empty queue nothing happens.
        if (mVoiceReadList.size() > 0) {
            for (int i = 0; i < mVoiceReadList.size(); i ++) {
                if (mVoiceReadList.get(i).getStoryId().equals(mVoiceReadEntity.getStoryId())) {
                    if (i > 0) {
                        setVoicePlaying(i - 1, i - 1, true);
                    } else {
                        setVoicePlaying(mVoiceReadList.size() - 1, mVoiceReadList.size() - 1, true);
                    }
                    break;
                }
                if (i == mVoiceReadList.size() - 1) {
                    setVoicePlaying(mVoiceReadList.size() - 1, mVoiceReadList.size() - 1, true);
                }
            }
            mVoiceReadAdapter.notifyDataSetChanged();
            playSelected(mCurrentPlayPosition, mCurrentPlayPosition, true);
        }
    }

    //下一首
    private void playNext() {
        // Moves to the next entry, wrapping from the last one to 0; if the current story is not in
        // the queue, 0 is chosen. With an empty queue nothing happens.
        if (mVoiceReadList.size() > 0) {
            for (int i = 0; i < mVoiceReadList.size(); i++) {
                if (mVoiceReadList.get(i).getStoryId().equals(mVoiceReadEntity.getStoryId())) {
                    if ((i + 1) < getVoiceReadList().size()) {
                        setVoicePlaying(i + 1, i + 1, true);
                    } else {
                        setVoicePlaying(0, 0, true);
                    }
                    break;
                }
                if (i == mVoiceReadList.size() - 1) {
                    setVoicePlaying(0, 0, true);
                }
            }
            mVoiceReadAdapter.notifyDataSetChanged();
            playSelected(mCurrentPlayPosition, mCurrentPlayPosition, true);
        }
    }

    // 标记正在播放的条目，没有音频地址的条目会跳到下一条
    private void setVoicePlaying(int voiceIndex, int index, boolean isFirst) {
        // voiceIndex is the candidate and index is where the search started; isFirst is true only
        // on the first call. Reaching index again after wrapping means no entry has an audio
        // address, so the search stops with nothing changed.
        if (voiceIndex == index && !isFirst) {
            return;
        }
        // For example, in a queue of 3 starting at 1, where entries 1 and 2 lack addresses:
        // (1,1,true) → (2,1,false) → (0,1,false) selects entry 0.
        if (!TextUtils.isEmpty(mVoiceReadList.get(voiceIndex).getVoiceUrl())) {
            for (int j = 0; j < mVoiceReadList.size(); j++) {
                if (j == voiceIndex) {
                    mVoiceReadList.get(j).setPlaying(true);
                    mVoiceReadEntity = mVoiceReadList.get(voiceIndex);
                } else {
                    mVoiceReadList.get(j).setPlaying(false);
                }
            }
            mCurrentPlayPosition = voiceIndex;
            // The scroll is posted so it runs after the list has laid out the changed rows.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.scrollToPosition(mCurrentPlayPosition);
                }
            });
            // The picked entry comes from the queue, so the add button shows the already-added
            // state.
            mIsInList = true;
            add_audio_list_iv.setImageResource(R.drawable.icon_audio_already_addlist);
            add_audio_list_tv.setText("已加入");
        } else {
            if ((voiceIndex + 1) < getVoiceReadList().size()) {
                setVoicePlaying(voiceIndex + 1, index, false);
            } else {
                setVoicePlaying(0, index, false);
            }
        }

    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object entry, int page, String iid,
                                     String recommendId) {
        if (status == NewsLogic.NewsLoadStatus.StatusLoadDigitalVoiceList ||
                status == NewsLogic.NewsLoadStatus.StatusLoadCommonVoiceList) {
            // Every loaded story goes into mNewsList, but only those with an audio address and a
            // storyId not already queued are appended, in the order they were loaded.
            List<NewsEntity> newsList = (List<NewsEntity>) entry;
            mNewsList.addAll(newsList);
            for (NewsEntity newsEntity : newsList) {
                boolean exit = false;
                for (int i = 0; i < mVoiceReadList.size(); i++) {
                    if (mVoiceReadList.get(i).getStoryId().equals(newsEntity.getStoryId())) {
                        exit = true;
                        break;
                    }
                }
                if (!exit && !TextUtils.isEmpty((String) newsEntity.getMapProperties().get("voiceUrl"))) {
                    mVoiceReadList.add(makeVoiceReadEntity(newsEntity));
                }
            }
            mVoiceReadAdapter.notifyDataSetChanged();
            // Shows the empty view when no entry could be queued; otherwise refreshList marks the
            // current story.
            if (mVoiceReadList.size() == 0) {
                empty_layout.setVisibility(View.VISIBLE);
            } else {
                refreshList();
            }
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int errorNo, String strMsg) {
        // Only a failed digital list load is handled here; for other statuses nothing changes.
        if (status == NewsLogic.NewsLoadStatus.StatusLoadDigitalVoiceList) {
            mVoiceReadAdapter.notifyDataSetChanged();
            if (mVoiceReadList.size() == 0) {
                empty_layout.setVisibility(View.VISIBLE);
            } else {
                refreshList();
            }
        }
    }

    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object entry, int errorNo, String strMsg,
                                     Map<String, Object> extra) {
        if (status == ServiceLogic.ServiceLogicStatus.StatusSubTopic) {
            List<NewsEntity> newsList = (List<NewsEntity>) entry;
            mNewsList.addAll(newsList);
            // count only counts entries actually appended, and the check after each item stops the
            // loop right after the tenth, so a single load adds at most 10 entries.
            int count = 0;
            for (NewsEntity newsEntity : newsList) {
                boolean exit = false;
                for (int i = 0; i < mVoiceReadList.size(); i++) {
                    if (mVoiceReadList.get(i).getStoryId().equals(newsEntity.getStoryId())) {
                        exit = true;
                        break;
                    }
                }
                if (!exit) {
                    if (!TextUtils.isEmpty((String)newsEntity.getMapProperties().get("voiceUrl"))) {
                        count ++;
                        mVoiceReadList.add(makeVoiceReadEntity(newsEntity));
                    }
                }
                if (count == 10) {
                    break;
                }
            }
            mVoiceReadAdapter.notifyDataSetChanged();
            if (mVoiceReadList.size() == 0) {
                empty_layout.setVisibility(View.VISIBLE);
            } else {
                refreshList();
            }
        }
    }

    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int errorNo, String strMsg) {
        // Only the StatusTopic failure is handled; for other statuses nothing changes.
        if (status == ServiceLogic.ServiceLogicStatus.StatusTopic) {
            mVoiceReadAdapter.notifyDataSetChanged();
            if (mVoiceReadList.size() == 0) {
                empty_layout.setVisibility(View.VISIBLE);
            } else {
                refreshList();
            }
        }
    }

    private void addDbList () {
        // Appends every stored row to the queue, flagging only the row that matches the current
        // story as playing.
        List<VoiceReadEntity> voiceReadEntityList = mVoiceReadDao.getVoiceReadList();
        if (voiceReadEntityList != null && voiceReadEntityList.size() > 0) {
            for (VoiceReadEntity voiceReadEntity : voiceReadEntityList) {
                if (voiceReadEntity.getStoryId().equals(mVoiceReadEntity.getStoryId())) {
                    voiceReadEntity.setPlaying(true);
                } else {
                    voiceReadEntity.setPlaying(false);
                }
                mVoiceReadList.add(voiceReadEntity);
            }
        }
    }

    private void refreshList() {
        // This local variable shadows the field, so the field keeps its value; it only chooses the
        // row to scroll to, and stays at 0 when the story is not found.
        int mCurrentPlayPosition = 0;
        for (int i = 0; i < mVoiceReadList.size(); i ++) {
            VoiceReadEntity voiceReadEntity = mVoiceReadList.get(i);
            // Only the first match is flagged; playing flags on other rows are not cleared, and
            // mIsInList is never set false here.
            if (voiceReadEntity.getStoryId().equals(mVoiceReadEntity.getStoryId())) {
                voiceReadEntity.setPlaying(true);
                mIsInList = true;
                mCurrentPlayPosition = i;
                break;
            }
        }
        final int finalCurrentPlayPosition = mCurrentPlayPosition;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(finalCurrentPlayPosition);
            }
        });
        if (mIsInList) {
            add_audio_list_iv.setImageResource(R.drawable.icon_audio_already_addlist);
            add_audio_list_tv.setText("已加入");
        } else {
            add_audio_list_iv.setImageResource(R.drawable.icon_audio_addlist);
            add_audio_list_tv.setText("加列表");
        }
    }
}
