/*
 * Runs news audio playback as a bound and started Android service, playing items from a list that
 * AudioDetailActivity supplies. onStartCommand chooses the item, AudioBinder.play records it and
 * starts an asynchronous prepare, and the MediaPlayer callbacks start playback, report buffering
 * and choose what plays next. A background thread sends the play position to a main-thread Handler
 * about once a second, and that Handler forwards it to the single registered AudioListener. The
 * service keeps a custom notification and a floating view in step through broadcasts, and it takes
 * commands back from the notification buttons through its own receiver. It reports a start event
 * and an exit event for each item, and it records listening-time statistics while no activity is
 * counted.
 */
package hk.zalnora.news.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AudioDetailActivity;
import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.entity.TopicEntity;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.GlideCircleTransform;

import java.io.IOException;
import java.util.List;

public class AudioService extends Service {
    /**
     * The one binder instance, returned by every onBind and also used inside the service, so
     * external callers and internal callbacks share one state.
     */
    private AudioBinder mBinder = new AudioBinder();
    private Thread thread;
    /**
     * Static so other components can read the running and playing state through isRunning() and
     * isPlaying() without binding.
     */
    private static boolean isRunning;
    private static boolean isPlaying;
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private List<NewsEntity> mNewsList = null;
    private NewsEntity mPlayingNewsEntity = null;
    private AudioListener mListener;
    private BroadcastReceiver mReceiver;

    /**
     * Fixed id, so each notify replaces the same notification, and onDestroy cancels that id.
     */
    public static int NotificationAudiID = 9999;
    private RemoteViews remoteViews;
    private NotificationManager notificationManager;

    /**
     * Index into mNewsList of the current item; it is also used to build the notification title
     * and the next-button icon.
     */
    private int mCurrentPos = 0;
    /**
     * Expected length of the current item, taken from its resource metadata in playAudio and used
     * to turn buffering percent into a duration.
     */
    private int mCurrentDuration = 0;
    private int mCurrentPlayingDuration = 0;
    private int mCurrentBufferDuration = 0;
    /**
     * Completion mode: 0 repeats the same item, 1 wraps to the first item after the last, 2
     * (default) stops after the last.
     */
    private int mPlayListType = 2;
    /**
     * Index into the speed table in initSpeed; the default 2 maps to 1.0x.
     */
    private int mPlaySpeedType = 2;
    /**
     * A value of 1 stops playback when the current item completes instead of advancing.
     */
    private int mPlayTimerType = 0;
    private CountDownTimer mCountDownTimer;
    /**
     * Time left on the sleep timer, kept when the timer is cancelled on pause so that a later
     * start can rebuild it; 0 means no timer.
     */
    private long mLeftMillis = 0;
    private AudioManager mAudioManager;
    public static TopicEntity TopicEntity;

    /**
     * True between the start event and the exit event for mByteDanceEntity, so each started item
     * gets exactly one exit report.
     */
    private boolean isStartByteDancePoint = false;
    private NewsEntity mByteDanceEntity;

    /**
     * Handles the notification buttons and external play/pause requests. setAudioStatus type 0
     * starts and type 1 pauses; NotificationControl type 2 moves to the next item and type 3 asks
     * the floating view to stop.
     */
    class AudioReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("setAudioStatus")) {
                if (intent.getIntExtra("type", 0) == 0) {
                    mBinder.setAudioStart();
                } else if (intent.getIntExtra("type", 0) == 1) {
                    mBinder.setAudioPause();
                }
            } else if (intent.getAction().equals("NotificationControl")) {
                if (intent.getIntExtra("type", 0) == 2) {
                    // Moves forward only when a next item exists; on the last item it shows a
                    // toast instead of wrapping.
                    if (mCurrentPos < mNewsList.size() - 1) {
                        // Updates the detail screen's position before play so the screen and the
                        // service agree on the index.
                        AudioDetailActivity.setCurrentPos(mCurrentPos + 1);
                        mBinder.play(mCurrentPos + 1);
                        Intent intentOne = new Intent("DetailPlayNext");
                        sendBroadcast(intentOne);
                    } else {
                        Toast.makeText(getApplicationContext(), "已播放到最后", Toast.LENGTH_LONG).show();
                    }
                } else if (intent.getIntExtra("type", 0) == 3) {
                    // Close does not stop the player here; it only sends the floating view a type
                    // 4 broadcast.
                    Intent floatingIntent = new Intent("setFloatingViewStatus");
                    floatingIntent.putExtra("type", 4);
                    sendBroadcast(floatingIntent);
                }
            }
        }
    }

    /**
     * Created on the thread that creates the service, so listener callbacks run there rather than
     * on the polling thread; msg.what carries the position from MediaPlayer.getCurrentPosition.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mCurrentPlayingDuration = msg.what;
            if (mListener != null)
                mListener.onAudioUpdate(mCurrentPlayingDuration);
        }
    };

    // Reports the playback position about once a second while the service runs
    private class AudioThread implements Runnable {
        public void run() {
            // onDestroy clears isRunning and interrupts this thread, which ends the loop.
            while (isRunning && !Thread.currentThread().isInterrupted()) {
                // Takes the service monitor that onDestroy also holds while it releases the
                // player, so the player is not read while it is being released or after it is set
                // to null.
                synchronized (AudioService.this) {
                    if (mediaPlayer != null && isPlaying && mediaPlayer.isPlaying()) {
                        handler.sendEmptyMessage(mediaPlayer.getCurrentPosition());
                    }
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }

    public class AudioBinder extends Binder {
        public void setAudioBinderListener(AudioListener listener) {
            mListener = listener;
        }

        /**
         * Seeks only inside the buffered range. With 80000 buffered, a seek to 90000 is ignored;
         * until the first buffering update after playAudio resets the value to 0, every seek is
         * ignored.
         */
        public void setAudioPos(int pos) {
            if (mCurrentBufferDuration > pos)
                mediaPlayer.seekTo(pos);
        }

        public MediaPlayer getAudio() {
            return mediaPlayer;
        }

        /**
         * While no activity is counted (mActivityNum 0), a call type of 1 is switched to 0, the
         * start time is reset, and a start record is posted; the pause path does the reverse, so
         * each transition is reported once.
         */
        public void setAudioStart() {
            if (CrashApplication.mActivityNum == 0) {
                if (CrashApplication.mCallType == 1) {
                    CrashApplication.mCallType = 0;
                    CrashApplication.mActiveStartTime = CrashApplication.mActiveCurrentTime;
                    CommonUtil.postStatisticsDuration(CrashApplication.getInstance(), 0, 0);
                }
            }
            isPlaying = true;
            // The player must already be prepared; the first start of each item comes from
            // onPrepared, not from here.
            mediaPlayer.start();
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            // Rebuilds the sleep timer from the time saved at pause. For example, a 10-minute
            // timer paused after 4 minutes resumes counting from 360000.
            if (mCountDownTimer == null && mLeftMillis != 0)
                mBinder.initCountDownTimer(mLeftMillis);
            if (mListener != null)
                mListener.setAudioStart();
            Intent intent = new Intent("setFloatingViewStatus");
            intent.putExtra("type", 2);
            sendBroadcast(intent);
            initNotificationAlbum();
        }

        /**
         * Pausing cancels the timer but keeps mLeftMillis, which is how setAudioStart can resume
         * the countdown.
         */
        public void setAudioPause() {
            if (CrashApplication.mActivityNum == 0) {
                if (CrashApplication.mCallType == 0) {
                    CrashApplication.mCallType = 1;
                    CommonUtil.postStatisticsDuration(CrashApplication.getInstance(), 1, CrashApplication.mActiveCurrentTime - CrashApplication.mActiveStartTime);
                }
            }
            isPlaying = false;
            mediaPlayer.pause();
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
            if (mListener != null)
                mListener.setAudioPause();
            Intent intent = new Intent("setFloatingViewStatus");
            intent.putExtra("type", 2);
            sendBroadcast(intent);
            // Rebuilds the notification so the play button's icon and its broadcast type match the
            // new state.
            initNotificationAlbum();
        }

        /**
         * Starts a new item. The exit event for the previous item must be sent before
         * mByteDanceEntity is replaced, because setByteDance_Click_Exit reads that entity and the
         * player's current position.
         */
        public synchronized void play(int pos) {
            if (CrashApplication.mActivityNum == 0) {
                if (CrashApplication.mCallType == 1) {
                    CrashApplication.mCallType = 0;
                    CrashApplication.mActiveStartTime = CrashApplication.mActiveCurrentTime;
                    CommonUtil.postStatisticsDuration(CrashApplication.getInstance(), 0, 0);
                }
            }

            if (isStartByteDancePoint) {
                isStartByteDancePoint = false;
                setByteDance_Click_Exit();
            }

            // Throws if mNewsList is unset or pos is out of range; callers pass indexes checked
            // against the list size, except onStartCommand, which uses the intent value.
            mPlayingNewsEntity = mNewsList.get(pos);
            mByteDanceEntity = mPlayingNewsEntity;
            isStartByteDancePoint = true;
            ByteDanceUtil.setByteDance_Video_Play(true, mByteDanceEntity);

            mCurrentPos = pos;
            // playAudio only starts an asynchronous prepare, so isPlaying is broadcast as true
            // here before audio is actually playing.
            playAudio();

            Intent floatingIntent = new Intent("setFloatingViewStatus");
            floatingIntent.putExtra("type", 3);
            sendBroadcast(floatingIntent);

            Intent intentTwo = new Intent("setAudioStatus");
            intentTwo.putExtra("type", 2);
            intentTwo.putExtra("isPlaying", true);
            intentTwo.putExtra("pos", pos);
            sendBroadcast(intentTwo);
        }

        /**
         * Changing PlaybackParams on a player that is paused can start playback, so this is called
         * from onPrepared by way of initSpeed, just after start.
         */
        public void setPlayerSpeed(float speed) {
            if (mediaPlayer != null) {
                PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                playbackParams.setSpeed(speed);
                mediaPlayer.setPlaybackParams(playbackParams);
            }
        }

        /**
         * Always records millis as the remaining time, but a countdown runs only while playing; if
         * paused, setAudioStart or onPrepared starts it later from mLeftMillis.
         */
        public void initCountDownTimer(long millis) {
            mLeftMillis = millis;
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
            if (isPlaying) {
                mCountDownTimer = new CountDownTimer(millis, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (mListener != null)
                            mListener.setCountDownTime(millisUntilFinished);
                        // Keeps the remaining time current each second so a pause can save it.
                        mLeftMillis = millisUntilFinished;
                    }

                    @Override
                    public void onFinish() {
                        // On expiry the player is not paused here; the floating view is told with
                        // type 4.
                        mLeftMillis = 0;
                        Intent floatingIntent = new Intent("setFloatingViewStatus");
                        floatingIntent.putExtra("type", 4);
                        sendBroadcast(floatingIntent);
                    }
                };
                mCountDownTimer.start();
            }
        }

        /**
         * Unlike pause, this clears mLeftMillis, so no later start brings the timer back.
         */
        public void shutdownTimer() {
            mLeftMillis = 0;
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
        }

        public long getLeftMillis() {
            return mLeftMillis;
        }

        public void setPlayListType(int playListType) {
            mPlayListType = playListType;
        }

        public int getPlayListType() {
            return mPlayListType;
        }

        public void setPlaySpeedType(int playSpeedType) {
            mPlaySpeedType = playSpeedType;
        }

        public int getPlaySpeedType() {
            return mPlaySpeedType;
        }

        public void setPlayTimerType(int playTimerType) {
            mPlayTimerType = playTimerType;
        }

        public int getPlayTimerType() {
            return mPlayTimerType;
        }

        public int getCurrentPos() {
            return mCurrentPos;
        }

        public int getCurrentPlayingDuration() {
            return mCurrentPlayingDuration;
        }

        public int getCurrentBufferDuration() {
            return mCurrentBufferDuration;
        }
    }

    public static boolean isRunning() {
        return isRunning;
    }

    public static boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Registers the player callbacks before any play call, since play can come from onStartCommand
     * right after onCreate.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        isRunning = true;
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Reached only after prepareAsync succeeds, so this is where each new item
                // actually begins playing, with the chosen speed applied immediately after.
                mediaPlayer.start();
                isPlaying = true;
                initSpeed();
                if (mListener != null)
                    mListener.setAudioStart();
                if (mCountDownTimer == null && mLeftMillis != 0)
                    mBinder.initCountDownTimer(mLeftMillis);
                Intent intent = new Intent("setFloatingViewStatus");
                intent.putExtra("type", 2);
                sendBroadcast(intent);
                initNotificationAlbum();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion counts as a pause for the statistics: the same call type toggle and
                // duration post as setAudioPause.
                if (CrashApplication.mActivityNum == 0) {
                    if (CrashApplication.mCallType == 0) {
                        CrashApplication.mCallType = 1;
                        CommonUtil.postStatisticsDuration(CrashApplication.getInstance(), 1, CrashApplication.mActiveCurrentTime - CrashApplication.mActiveStartTime);
                    }
                }
                // The timer type takes priority: with type 1, the list mode is ignored and nothing
                // further plays.
                if (mPlayTimerType == 1) {
                    Intent floatingIntent = new Intent("setFloatingViewStatus");
                    floatingIntent.putExtra("type", 4);
                    sendBroadcast(floatingIntent);
                } else {
                    if (mPlayListType == 0) {
                        // Mode 0 replays the same index, which sends an exit event and a new start
                        // event for the same item.
                        mBinder.play(mCurrentPos);
                    } else if (mPlayListType == 1) {
                        if (mCurrentPos < mNewsList.size() - 1) {
                            mBinder.play(mCurrentPos + 1);
                        } else {
                            mBinder.play(0);
                        }
                    } else if (mPlayListType == 2) {
                        // Mode 2 (the default) ends with a type 4 floating broadcast after the
                        // last item, where mode 1 would wrap to index 0.
                        if (mCurrentPos < mNewsList.size() - 1) {
                            mBinder.play(mCurrentPos + 1);
                        } else {
                            Intent floatingIntent = new Intent("setFloatingViewStatus");
                            floatingIntent.putExtra("type", 4);
                            sendBroadcast(floatingIntent);
                        }
                    }
                }
                if (mListener != null)
                    mListener.onAudioCompletion();
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                // Multiplies before dividing to keep precision: a duration of 200000 at 40 percent
                // gives 200000*40/100 = 80000.
                mCurrentBufferDuration = mCurrentDuration * percent / 100;
                if (mListener != null)
                    mListener.onAudioBufferingUpdate(mCurrentBufferDuration);
            }
        });

        mReceiver = new AudioReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("setAudioStatus");
        filter.addAction("NotificationControl");
        registerReceiver(mReceiver, filter);

        // Type 1 tells the floating view the service has started; onDestroy sends type 0 at the
        // end.
        Intent floatingIntent = new Intent("setFloatingViewStatus");
        floatingIntent.putExtra("type", 1);
        sendBroadcast(floatingIntent);

        thread = new Thread(new AudioThread());
        thread.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only intents carrying "pos" change the track; others just take audio focus again.
        if (intent != null && intent.hasExtra("pos")) {
            // The list is read again on every start command, so a new list from the detail screen
            // replaces the old one even when the same story keeps playing.
            mNewsList = AudioDetailActivity.getNewsList();
            int pos = intent.getIntExtra("pos", 0);
            // If the requested item is the story already playing, playback continues and only the
            // index moves. The status is broadcast again only when the detail screen's audio type
            // has changed.
            if (mPlayingNewsEntity != null && mPlayingNewsEntity.getStoryId().equals(mNewsList.get(pos).getStoryId())) {
                mCurrentPos = pos;
                if (AudioDetailActivity.getAudioType() != AudioDetailActivity.getPreAudioType()) {
                    Intent intentTwo = new Intent("setAudioStatus");
                    intentTwo.putExtra("type", 2);
                    intentTwo.putExtra("isPlaying", isPlaying);
                    intentTwo.putExtra("pos", pos);
                    sendBroadcast(intentTwo);
                }
            } else {
                mBinder.play(pos);
            }
        }
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Flags are cleared before the interrupt so the polling loop ends on either check.
        isRunning = false;
        isPlaying = false;
        thread.interrupt();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        mLeftMillis = 0;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);

        // The exit event reads the player position, so it must run before release, and it runs
        // inside the same lock the polling thread uses.
        synchronized (this) {
            if (mediaPlayer != null) {
                if (isStartByteDancePoint) {
                    isStartByteDancePoint = false;
                    setByteDance_Click_Exit();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        // remoteViews is set only when a notification was built, so the cancel is skipped if none
        // was ever shown.
        if (remoteViews != null && notificationManager != null) {
            notificationManager.cancel(NotificationAudiID);
        }
        Intent intent = new Intent("setAudioStatus");
        intent.putExtra("type", 3);
        sendBroadcast(intent);
        Intent floatingIntent = new Intent("setFloatingViewStatus");
        floatingIntent.putExtra("type", 0);
        sendBroadcast(floatingIntent);
    }

    private void setByteDance_Click_Exit() {
        int percent = 0;
        if (mByteDanceEntity.getStoryResource().getLength() > 0) {
            // Position in whole seconds times 100, divided by the resource length. For example,
            // 90500 ms gives 90, and 90*100/300 = 30. The guard keeps a zero length from dividing
            // by zero.
            percent = mediaPlayer.getCurrentPosition() / 1000 * 100 / mByteDanceEntity.getStoryResource().getLength();
        }
        ByteDanceUtil.setByteDance_Click_Exit(mediaPlayer.getCurrentPosition() / 1000, percent, mByteDanceEntity);
    }

    private void playAudio() {
        // The buffer reset makes setAudioPos refuse seeks until buffering for the new source is
        // reported.
        mCurrentDuration = CommonUtil.getAudioDuration(mNewsList.get(mCurrentPos).getStoryResource().getDisDuration());
        mCurrentBufferDuration = 0;

        // Content type 13 plays the URL held in the story resource's info; other types need a
        // voiceUrl property and ttsFlag equal to "1". Anything else sends the type 4 floating
        // broadcast without touching the player.
        if (mNewsList.get(mCurrentPos).getContentType() == 13 && !TextUtils.isEmpty(mNewsList.get(mCurrentPos).getStoryResource().getInfo())) {
            try {
                // reset returns the player to its idle state, which setDataSource needs after any
                // earlier item.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(mNewsList.get(mCurrentPos).getStoryResource().getInfo());
                mediaPlayer.prepareAsync();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            } catch (IOException e) {
                e.printStackTrace();
                Intent floatingIntent = new Intent("setFloatingViewStatus");
                floatingIntent.putExtra("type", 4);
                sendBroadcast(floatingIntent);
            }
        } else if (mNewsList.get(mCurrentPos).getContentType() != 13 &&
                !TextUtils.isEmpty((String) mNewsList.get(mCurrentPos).getMapProperties().get("voiceUrl")) &&
                "1".equals(mNewsList.get(mCurrentPos).getMapProperties().get("ttsFlag"))) {
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource((String) mNewsList.get(mCurrentPos).getMapProperties().get("voiceUrl"));
                mediaPlayer.prepareAsync();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            } catch (IOException e) {
                e.printStackTrace();
                Intent floatingIntent = new Intent("setFloatingViewStatus");
                floatingIntent.putExtra("type", 4);
                sendBroadcast(floatingIntent);
            }
        } else {
            Intent floatingIntent = new Intent("setFloatingViewStatus");
            floatingIntent.putExtra("type", 4);
            sendBroadcast(floatingIntent);
        }
    }

    /**
     * Transient and permanent focus loss are handled the same way: pause and broadcast
     * setAudioStatus type 1. Focus gain is not handled, so playback does not resume by itself.
     */
    AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS:
                    mBinder.setAudioPause();
                    Intent intent = new Intent("setAudioStatus");
                    intent.putExtra("type", 1);
                    sendBroadcast(intent);
                    break;
            }
        }
    };

    /**
     * Uses the first thumbnail of type 2 as artwork, or a default drawable if there is none. Glide
     * loads it as a 150x150 circle, and the notification is built only in the ready callback, so
     * it updates asynchronously.
     */
    private void initNotificationAlbum() {
        String albumUrl = "";
        for (ThumbnailEntity entity : mNewsList.get(mCurrentPos).getThumbnails()) {
            if (entity.getType() == 2) {
                albumUrl = entity.getThumbnailUrl();
                break;
            }
        }
        Glide.with(this).load(albumUrl.isEmpty() ? R.drawable.icondefault_3 : albumUrl).asBitmap().centerCrop().override(150, 150).
                transform(new GlideCircleTransform(this, 0, getResources().getColor(R.color.transparent))).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                initNotification(resource);
            }
        });
    }

    /**
     * The RemoteViews is created once and changed in place on each rebuild.
     */
    private void initNotification(Bitmap bitmap) {
        if (remoteViews == null)
            remoteViews = new RemoteViews((this).getPackageName(), R.layout.notification_audio_layout);

        remoteViews.setImageViewBitmap(R.id.notification_album, bitmap);
        remoteViews.setTextViewText(R.id.notification_title, mNewsList.get(mCurrentPos).getTitle());
        // On the last item the next button shows a gray icon, matching the receiver, which will
        // not advance from there.
        remoteViews.setImageViewResource(R.id.notification_next, mCurrentPos == mNewsList.size() - 1 ? R.drawable.notification_next_gray : R.drawable.notification_next);
        remoteViews.setImageViewResource(R.id.notification_play, isPlaying ? R.drawable.notification_pause : R.drawable.notification_play);

        Intent naIntent = new Intent(this, TabActivity.class);
        PendingIntent naPendingIntent = PendingIntent.getActivity(this, 0, naIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.notification_container, naPendingIntent);

        Intent plIntent = new Intent();
        plIntent.setAction("setAudioStatus");
        // The play button sends the opposite of the current state: 1 (pause) while playing, 0
        // (start) while paused.
        plIntent.putExtra("type", isPlaying ? 1 : 0);
        // Request codes 1, 2 and 3 keep the three broadcasts apart. The next and close intents
        // differ only in extras, which PendingIntent matching ignores, so with the same code
        // FLAG_UPDATE_CURRENT would merge them.
        PendingIntent plPendingIntent = PendingIntent.getBroadcast(this, 1, plIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.notification_play, plPendingIntent);

        Intent nextIntent = new Intent();
        nextIntent.setAction("NotificationControl");
        nextIntent.putExtra("type", 2);
        PendingIntent nextPendingIntent = PendingIntent.getBroadcast(this, 2, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.notification_next, nextPendingIntent);

        Intent closeIntent = new Intent();
        closeIntent.setAction("NotificationControl");
        closeIntent.putExtra("type", 3);
        PendingIntent closePendingIntent = PendingIntent.getBroadcast(this, 3, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.notification_close, closePendingIntent);

        Notification notification = new NotificationCompat.Builder(this, "AudioService")
                .setSmallIcon(R.drawable.app_icon)
                .setTicker("开启通知播放器")
                .setOngoing(true)
                .setSound(null)
                .setVibrate(null)
                .setDefaults(8)
                .setContent(remoteViews)
                .setCustomBigContentView(remoteViews)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .build();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android O a notification needs its channel to exist before notify; the channel id
        // matches the builder's "AudioService".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("AudioService", "音频播放（示例资讯）", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(NotificationAudiID, notification);
    }

    /**
     * Maps speed types 0 to 6 onto 0.5x, 0.75x, 1.0x, 1.25x, 1.5x, 1.75x and 2x; any other value
     * leaves the speed unchanged.
     */
    private void initSpeed() {
        if (mBinder.getPlaySpeedType() == 0) {
            mBinder.setPlayerSpeed(0.5f);
        } else if (mBinder.getPlaySpeedType() == 1) {
            mBinder.setPlayerSpeed(0.75f);
        } else if (mBinder.getPlaySpeedType() == 2) {
            mBinder.setPlayerSpeed(1.0f);
        } else if (mBinder.getPlaySpeedType() == 3) {
            mBinder.setPlayerSpeed(1.25f);
        } else if (mBinder.getPlaySpeedType() == 4) {
            mBinder.setPlayerSpeed(1.5f);
        } else if (mBinder.getPlaySpeedType() == 5) {
            mBinder.setPlayerSpeed(1.75f);
        } else if (mBinder.getPlaySpeedType() == 6) {
            mBinder.setPlayerSpeed(2f);
        }
    }

    /**
     * Callbacks for the single bound client, which replaces any earlier one. Positions and buffer
     * values use the same units as the player and mCurrentDuration, and setCountDownTime receives
     * the remaining timer millis each second.
     */
    public interface AudioListener {
        void setAudioStart();

        void setAudioPause();

        void onAudioUpdate(int currentDuration);

        void onAudioBufferingUpdate(int currentBufferDuration);

        void setCountDownTime(long millis);

        void onAudioCompletion();
    }
}
