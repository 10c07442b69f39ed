/*
 * Shows an audio column screen: it loads the column's news through NewsLogic, then uses the first
 * "recommends" item to fetch a topic's audio list through ServiceLogic, shows up to five of those
 * entries and a filtered "best" list, and adds a header image and today's month and day. Both
 * logic objects call back into this activity through their handler interfaces. Because the topic
 * fetch is chained after the news fetch, the loading view is cleared only when the topic result
 * arrives or when there are no recommends. Playback state is shared through static members of
 * AudioDetailActivity and AudioService. The "setAudioStatus" broadcast keeps the play button and
 * the recommend adapter in step with the player.
 */
package hk.zalnora.news.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.CommonListAdapter;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.dto.NewsDtoCollection;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.TopicEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.service.AudioService;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.view.AudioScrollView;
import hk.zalnora.news.view.ListViewNesting;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * Acts as the callback target for both NewsLogic and ServiceLogic, so each of the two
 * onLoadDataFinish/onLoadDataError pairs handles one stage of the chained load.
 */
public class AudioListActivity extends AppBaseActivity implements NewsLogic.NewsLogicHandler, ServiceLogic.ServiceLogicHandler {

    @BindView(id = R.id.audio_bg_layout)
    private RelativeLayout audio_bg_layout;
    @BindView(id = R.id.audio_bg)
    private ImageView audio_bg;
    /**
     * Top bar area whose background alpha follows the scroll position; it is also the view handed
     * to StatusBarUtil so content is offset below the transparent status bar.
     */
    @BindView(id = R.id.view_need_offset)
    private RelativeLayout view_need_offset;
    @BindView(click = true, id = R.id.img_back)
    private ImageView img_back;
    @BindView(id = R.id.month_txt)
    private TextView month_txt;
    @BindView(id = R.id.day_txt)
    private TextView day_txt;
    @BindView(click = true, id = R.id.audio_play)
    private ImageView audio_play;

    @BindView(id = R.id.story_scrollview)
    private AudioScrollView story_scrollview;
    @BindView(id = R.id.recommend_listview)
    private ListViewNesting recommend_listview;
    @BindView(id = R.id.best_listview)
    private ListViewNesting best_listview;
    @BindView(click = true, id = R.id.all_txt)
    private TextView all_txt;

    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFail;
    @BindView(id = R.id.swipe_refresh_layout)
    private SwipeRefreshLayout swipe_refresh_layout;

    private NewsLogic mLogic;
    private ServiceLogic mServiceLogic;
    /**
     * Full topic audio list, handed to AudioDetailActivity as the playback queue, while
     * mShowRecommendList holds only the first five entries for display.
     */
    private List<NewsEntity> mRecommendList = null;
    private List<NewsEntity> mShowRecommendList = null;
    private List<NewsEntity> mBestList = null;
    private CommonListAdapter recommendAdapter;
    private CommonListAdapter bestAdapter;
    /**
     * First item of the last "recommends" result, passed to AudioMoreListActivity; it stays null
     * until a load returns at least one recommend.
     */
    private NewsEntity mRecommendEntity = null;
    /**
     * Time of the last accepted tap, shared by the "all" link and both list listeners, so a tap on
     * any of them blocks the others for one second.
     */
    private long mDoubleClickTime = 0L;

    private BroadcastReceiver mReceiver;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_audio_list);
        // Must run after setContentView so that view_need_offset is already bound when the status
        // bar is made transparent over it.
        StatusBarUtil.setTransparentForImageView(this, view_need_offset);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void initData() {
        super.initData();

        showLoadingLayout();

        // The receiver is registered before any playback action so the play button and adapter
        // react to every "setAudioStatus" broadcast, including ones this activity sends itself.
        mReceiver = new AudioReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("setAudioStatus");
        registerReceiver(mReceiver, filter);

        mConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Keeps the binder once the bind started from the play button completes; unbinding
                // happens in onDestroy only when mIsBind was set.
                mAudioBinder = (AudioService.AudioBinder) service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };

        story_scrollview.setScrollViewListener(new AudioScrollView.ScrollViewListener() {
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // Fade distance is 200dp converted to pixels. For example, if this gives 600 px,
                // scrolling to y = 300 sets the alpha to 300 / 600 * 255 = 127.
                int toobar_hight = CommonUtil.Dp2Px(AudioListActivity.this, 200);
                //向上滑动
                if (oldy < y && y <= toobar_hight) {
                    view_need_offset.setBackgroundColor(getResources().getColor(R.color.white));
                    //滑动的比例由toolbar_hight控制
                    topAlphaChange(y, toobar_hight);
                }
                //滑动完成后
                else if (oldy < y && y > toobar_hight) {
                    // Past the fade distance the bar is fully opaque, because 1 / 1.0 * 255 = 255,
                    // and the light status bar and the normal back icon are set.
                    topAlphaChange(1, 1.0f);
                    img_back.setImageResource(R.drawable.btn_back);
                    StatusBarUtil.setLightMode(AudioListActivity.this);
                }
                //向下滑动
                else if (oldy > y && y <= toobar_hight) {
                    view_need_offset.setBackgroundColor(getResources().getColor(R.color.white));
                    topAlphaChange(y, toobar_hight);
                    img_back.setImageResource(R.drawable.btn_back_black);
                    StatusBarUtil.setDarkMode(AudioListActivity.this);
                }
            }

            @Override
            public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
            }
        });

        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A refresh repeats the initial request, the same column id from the intent with
                // the same fixed channel id and page 0 of size 50, so results replace the lists
                // rather than add to them.
                ColumnEntity2 entity = new ColumnEntity2();
                entity.setUuid(AudioListActivity.this.getIntent().getStringExtra("columnId"));
                entity.setChannelId("6a06cd19e4b05731cf1d1b70");
                mLogic.getNewsList2(entity, "", 0, 50, "");
            }
        });

        // Shows the stop icon at start only when the service is playing and audio type 0 is set,
        // which is the type this screen assigns when it hands its own list to the player.
        if (AudioService.isRunning() && AudioService.isPlaying() && AudioDetailActivity.getAudioType() == 0) {
            audio_play.setImageResource(R.drawable.audio_stop);
        }

        Calendar ca = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added. For March, 2 + 1 = 3 is shown as "03".
        int mMonth = ca.get(Calendar.MONTH) + 1;
        int mDay = ca.get(Calendar.DATE);
        //显示当前日期
        month_txt.setText(String.format("%02d", mMonth));
        day_txt.setText(String.format("%02d", mDay));

        mLogic = new NewsLogic(this);
        mLogic.setmLogicHandler(this);
        mServiceLogic = new ServiceLogic(this);
        mServiceLogic.setmLogicHandler(this);

        mRecommendList = new ArrayList<NewsEntity>();
        mShowRecommendList = new ArrayList<NewsEntity>();
        mBestList = new ArrayList<NewsEntity>();
        // The adapters wrap these list objects directly, so later updates must clear and refill
        // them in place and then call notifyDataSetChanged, not replace them.
        recommendAdapter = new CommonListAdapter(aty, mShowRecommendList);
        bestAdapter = new CommonListAdapter(aty, mBestList);
        bestAdapter.setIsPlayingAudio(true);
        recommend_listview.setAdapter(recommendAdapter);
        best_listview.setAdapter(bestAdapter);

        recommend_listview.setOnItemClickListener(new RecommendListItemClickListener());
        best_listview.setOnItemClickListener(new BestListItemClickListener());

        // Initial load. The callback chain continues in onLoadDataFinish for NewsLogic and then in
        // the ServiceLogic variant.
        ColumnEntity2 entity = new ColumnEntity2();
        entity.setUuid(getIntent().getStringExtra("columnId"));
        entity.setChannelId("6a06cd19e4b05731cf1d1b70");
        mLogic.getNewsList2(entity, "", 0, 50, "");
    }

    //设置半透明度
    private void topAlphaChange(int x, float cha) {
        // Scales x against cha into a 0–255 alpha. Callers keep x at or below cha, so the result
        // stays in range.
        float abs = Math.abs(x);
        float abs1 = Math.abs(cha);
        int rate = (int) (abs / abs1 * 255);
        //滑动比例
        view_need_offset.getBackground().setAlpha(rate);//设置半透明度
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.audio_play:
                // If the service is playing or paused with this screen's list (type 0), only a
                // broadcast is sent: type 1 when playing and type 0 when paused. Otherwise this
                // list becomes the queue from position 0 and the service is started.
                if (AudioService.isRunning()) {
                    if (AudioService.isPlaying()) {
                        if (AudioDetailActivity.getAudioType() == 0) {
                            Intent broadcast = new Intent("setAudioStatus");
                            broadcast.putExtra("type", 1);
                            sendBroadcast(broadcast);
                        } else {
                            AudioDetailActivity.setNewsList(mRecommendList);
                            AudioDetailActivity.setCurrentPos(0);
                            AudioDetailActivity.setPreAudioType(AudioDetailActivity.getAudioType());
                            AudioDetailActivity.setAudioType(0);

                            Intent intent = new Intent(this, AudioService.class);
                            intent.putExtra("pos", 0);
                            startService(intent);
                        }
                    } else {
                        if (AudioDetailActivity.getAudioType() == 0) {
                            Intent broadcast = new Intent("setAudioStatus");
                            broadcast.putExtra("type", 0);
                            sendBroadcast(broadcast);
                        } else {
                            AudioDetailActivity.setNewsList(mRecommendList);
                            AudioDetailActivity.setCurrentPos(0);
                            AudioDetailActivity.setPreAudioType(AudioDetailActivity.getAudioType());
                            AudioDetailActivity.setAudioType(0);

                            Intent intent = new Intent(this, AudioService.class);
                            intent.putExtra("pos", 0);
                            startService(intent);
                        }
                    }
                } else {
                    // When the service is not running, it is also bound so mAudioBinder gets set,
                    // and mIsBind records that onDestroy must unbind.
                    AudioDetailActivity.setNewsList(mRecommendList);
                    AudioDetailActivity.setCurrentPos(0);
                    AudioDetailActivity.setPreAudioType(AudioDetailActivity.getAudioType());
                    AudioDetailActivity.setAudioType(0);

                    Intent intent = new Intent(this, AudioService.class);
                    intent.putExtra("pos", 0);
                    startService(intent);
                    bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
                    mIsBind = true;
                }
                break;
            case R.id.all_txt:
                // A second tap within 1000 ms of any accepted tap is ignored.
                if (System.currentTimeMillis() - mDoubleClickTime < 1000L) {
                    return;
                }
                mDoubleClickTime = System.currentTimeMillis();

                {
                    Intent intent = new Intent(aty, AudioMoreListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ServiceEntity", mRecommendEntity);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.load_fail:
                showLoadingLayout();
                // The retry view shows the loading view again and repeats the same request as the
                // initial load.
                ColumnEntity2 entity = new ColumnEntity2();
                entity.setUuid(getIntent().getStringExtra("columnId"));
                entity.setChannelId("6a06cd19e4b05731cf1d1b70");
                mLogic.getNewsList2(entity, "", 0, 50, "");
                break;
            default:
                break;
        }
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }

        // Only unbinds when the play button actually bound the service; unbinding a connection
        // that was never bound would throw.
        if (mIsBind) {
            unbindService(mConnection);
            mIsBind = false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Updates the play icon and the recommend adapter from the "type" extra. Types 1 and 3 always
     * show the play icon. Types 0 and 2 show the stop icon only while audio type 0 is set, and
     * type 2 also passes the playing position and isPlaying flag to the adapter.
     */
    class AudioReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("setAudioStatus")) {
                // The missing-extra default is 0, so a broadcast without "type" is handled as type
                // 0.
                if (intent.getIntExtra("type", 0) == 0) {
                    if (AudioDetailActivity.getAudioType() == 0) {
                        audio_play.setImageResource(R.drawable.audio_stop);
                        recommendAdapter.setIsPlayingAudio(true);
                        recommendAdapter.notifyDataSetChanged();
                    } else {
                        audio_play.setImageResource(R.drawable.audio_play);
                        recommendAdapter.setIsPlayingAudio(false);
                        recommendAdapter.notifyDataSetChanged();
                    }
                } else if (intent.getIntExtra("type", 0) == 1) {
                    audio_play.setImageResource(R.drawable.audio_play);
                    recommendAdapter.setIsPlayingAudio(false);
                    recommendAdapter.notifyDataSetChanged();
                } else if (intent.getIntExtra("type", 0) == 2) {
                    if (AudioDetailActivity.getAudioType() == 0) {
                        audio_play.setImageResource(R.drawable.audio_stop);
                        recommendAdapter.setPlayingAudioPos(intent.getIntExtra("pos", -1));
                        recommendAdapter.setIsPlayingAudio(intent.getBooleanExtra("isPlaying", false));
                        recommendAdapter.notifyDataSetChanged();
                    } else {
                        audio_play.setImageResource(R.drawable.audio_play);
                        recommendAdapter.setIsPlayingAudio(false);
                        recommendAdapter.notifyDataSetChanged();
                    }
                } else if (intent.getIntExtra("type", 0) == 3) {
                    audio_play.setImageResource(R.drawable.audio_play);
                    recommendAdapter.setIsPlayingAudio(false);
                    recommendAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object t, int errcode, String errmsg, String columnname) {
        switch (status) {
            case StatusLoadList: {
                List<NewsEntity> datalist;

                NewsDtoCollection collection = (NewsDtoCollection) t;
                // A non-empty recommends list triggers the topic fetch for the first item's
                // special id and channel. The loading view stays up until that second callback.
                datalist = collection.getRecommends();
                if (datalist != null && datalist.size() > 0) {
                    mRecommendEntity = datalist.get(0);
                    TopicEntity entity = new TopicEntity();
                    entity.setTopicId(datalist.get(0).getSpecialId());
                    entity.setChannelId(datalist.get(0).getChannelId());
                    mServiceLogic.getTopicInfo(entity, "", 0, 10);
                } else {
                    // With no recommends there is no topic fetch, so the header, play button and
                    // "all" link are cleared here and the loading and refresh states end.
                    setTopImage("");
                    audio_play.setVisibility(View.INVISIBLE);
                    all_txt.setVisibility(View.GONE);

                    if (loadingLayout.getVisibility() != View.GONE) {
                        hideLoadingLayout(0);
                    }
                    swipe_refresh_layout.setRefreshing(false);
                }
                // The best list is rebuilt from the main list on every load, keeping only entries
                // with content type 1, each forced to thumbnail style 0. A null list gives an
                // empty best list.
                datalist = collection.getList();
                if (datalist == null) {
                    datalist = new ArrayList<NewsEntity>();
                }
                mBestList.clear();
                for (NewsEntity entity : datalist) {
                    if (entity.getContentType() == 1) {
                        entity.setThumbnailStyle(0);
                        mBestList.add(entity);
                    }
                }
                bestAdapter.notifyDataSetChanged();

                // The data is still shown when errcode is nonzero, and the message is shown as a
                // toast as well.
                if (errcode != 0)
                    Toast.makeText(aty, errmsg, Toast.LENGTH_SHORT).show();
            }
            break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int errcode, String errmsg) {
        switch (status) {
            case StatusLoadList: {
                // Passing 1 shows the retry view, so a failed news load can be retried by tapping
                // it.
                hideLoadingLayout(1);
                swipe_refresh_layout.setRefreshing(false);
                Toast.makeText(aty, errmsg, Toast.LENGTH_SHORT).show();
            }
            break;
        }
    }

    private ImageView mBusyIndicator = null;

    private void showLoadingLayout() {
        mBusyIndicator = null;
        // The spinner view is taken from a freshly inflated layout and removed from its inflated
        // parent first, because a view can have only one parent and addView would fail otherwise.
        RelativeLayout hintView = (RelativeLayout) LayoutInflater.from(aty).inflate(R.layout.loading_progressbar, null);

        mBusyIndicator = (ImageView) hintView.findViewById(R.id.load_progressBar);
        hintView.removeView(mBusyIndicator);

        loadingLayout.addView(mBusyIndicator);
        loadingLayout.setVisibility(View.VISIBLE);
        loadFail.setVisibility(View.GONE);

        // The spinner image is loaded as an animated GIF into the detached view.
        Glide.with(aty).load(R.drawable.launcher).asGif().into(mBusyIndicator);
    }

    /**
     * Removes the spinner if present. failtype 0 hides the retry view; any other value shows it.
     */
    private void hideLoadingLayout(int failtype) {
        if (mBusyIndicator != null) {
            loadingLayout.removeView(mBusyIndicator);
            mBusyIndicator = null;
        }
        loadingLayout.setVisibility(View.GONE);
        if (failtype == 0) {
            loadFail.setVisibility(View.GONE);
        } else {
            loadFail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object t, int errcode, String errmsg, Map<String, Object> map) {
        switch (status) {
            case StatusTopic: {
                List<NewsEntity> datalist;

                // Ends the loading and refresh states started by the news request, since this is
                // the last step of the chain.
                if (loadingLayout.getVisibility() != View.GONE) {
                    hideLoadingLayout(0);
                }
                swipe_refresh_layout.setRefreshing(false);
                setTopImage(map.get(Constant.KEY_TOPIC_PIC_URL).toString());

                mShowRecommendList.clear();
                datalist = (List<NewsEntity>) t;
                if (datalist != null && datalist.size() > 0) {
                    // Only the first five topic entries are displayed (thumbnail style 16), while
                    // mRecommendList keeps the whole list so playback can go past the fifth item.
                    int index = 0;
                    for (NewsEntity entity : datalist) {
                        entity.setThumbnailStyle(16);
                        mShowRecommendList.add(entity);
                        index++;
                        if (index == 5) {
                            break;
                        }
                    }

                    mRecommendList.clear();
                    mRecommendList.addAll(datalist);

                    // Marks the adapter as playing only if the service is playing this screen's
                    // list, and always passes the current position from AudioDetailActivity.
                    if (AudioService.isRunning() && AudioService.isPlaying() && AudioDetailActivity.getAudioType() == 0) {
                        recommendAdapter.setIsPlayingAudio(true);
                    } else {
                        recommendAdapter.setIsPlayingAudio(false);
                    }
                    recommendAdapter.setPlayingAudioPos(AudioDetailActivity.getCurrentPos());
                    recommendAdapter.notifyDataSetChanged();
                }
                
                // The play button and "all" link appear only when at least one entry is displayed,
                // which also means mRecommendEntity is set before "all" can be tapped.
                if (mShowRecommendList.size() > 0) {
                    audio_play.setVisibility(View.VISIBLE);
                    all_txt.setVisibility(View.VISIBLE);
                } else {
                    audio_play.setVisibility(View.INVISIBLE);
                    all_txt.setVisibility(View.GONE);
                }

                if (errcode != 0)
                    Toast.makeText(aty, errmsg, Toast.LENGTH_SHORT).show();
            }
            break;
        }
    }

    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int errcode, String errmsg) {
        switch (status) {
            case StatusTopic: {
                // A failed topic fetch passes 0, so no retry view is shown; the header is reset
                // and the play controls are hidden.
                setTopImage("");
                audio_play.setVisibility(View.INVISIBLE);
                all_txt.setVisibility(View.GONE);

                hideLoadingLayout(0);
                swipe_refresh_layout.setRefreshing(false);
                Toast.makeText(aty, errmsg, Toast.LENGTH_SHORT).show();
            }
            break;
        }
    }

    private class RecommendListItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (System.currentTimeMillis() - mDoubleClickTime < 1000L) {
                return;
            }
            mDoubleClickTime = System.currentTimeMillis();

            // Tapping an entry makes the full recommend list the queue at the tapped position and
            // opens the detail screen. The position indexes the full list, which matches because
            // the displayed five are its first five entries.
            AudioDetailActivity.setNewsList(mRecommendList);
            AudioDetailActivity.setCurrentPos(position);
            AudioDetailActivity.setPreAudioType(AudioDetailActivity.getAudioType());
            AudioDetailActivity.setAudioType(0);
            Intent intent = new Intent(aty, AudioDetailActivity.class);
            intent.putExtra("pos", position);
            startActivity(intent);
        }
    }

    private class BestListItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (System.currentTimeMillis() - mDoubleClickTime < 1000L) {
                return;
            }
            mDoubleClickTime = System.currentTimeMillis();

            {
                Intent intent = new Intent(aty, AudioBestListActivity.class);
                Bundle bundle = new Bundle();
                // The tapped best-list entry is passed as a Serializable extra to
                // AudioBestListActivity.
                bundle.putSerializable("ServiceEntity", mBestList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    private void setTopImage(String imageurl) {
        int width = CommonUtil.getScreenWidth(aty);
        // The header uses a 20:9 width-to-height ratio of the screen width. For example, 1080 px
        // wide gives 1080 * 9 / 20 = 486 px high.
        int height = width * 9 / 20;
        audio_bg.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        audio_bg_layout.setLayoutParams(new LinearLayout.LayoutParams(width, height));

        // The placeholder is shown while loading, and dontAnimate skips the crossfade. An empty
        // URL leaves the header showing the placeholder.
        Glide.with(aty)
                .load(imageurl)
                .placeholder(R.drawable.icondefault_1x)
                .dontAnimate()
                .into(audio_bg);
    }
}
