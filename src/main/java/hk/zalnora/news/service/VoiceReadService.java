/*
 * Plays a list of spoken news audio items in a background service, controlled by a bound client
 * through AudioBinder and by "setAudioStatus2" broadcasts. onStartCommand takes the current item
 * from VoiceReadActivity and calls play, which skips entries with an empty voice URL before
 * playAudio resets the MediaPlayer and prepares it asynchronously. The prepared callback starts
 * playback and applies the stored speed, and the completion callback moves to the next list item,
 * wrapping to the start. A polling thread posts the position once a second to a handler that
 * forwards it to the listener. State changes go out as "setFloatingViewStatus2" broadcasts whose
 * type field names the state.
 */
package hk.zalnora.news.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import hk.zalnora.news.activity.VoiceReadActivity;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.dao.VoiceReadDao;
import hk.zalnora.news.entity.VoiceReadEntity;
import hk.zalnora.news.utils.CommonUtil;

import java.io.IOException;

public class VoiceReadService extends Service{

    /**
     * Started at the end of onCreate and interrupted in onDestroy.
     */
    private Thread thread;
    private VoiceReadDao mVoiceReadDao;
    /**
     * The item being played; set by onStartCommand or play, and read by playAudio and by the
     * completion callback to find its list position.
     */
    private VoiceReadEntity mVoiceReadEntity;
    private AudioManager mAudioManager;
    private AudioListener mListener;
    private AudioBinder mBinder = new AudioBinder();
    /**
     * Set to null in onDestroy while holding the service's lock, the same lock AudioThread holds
     * while it reads the player.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * These are static so other classes can read the state without binding. onDestroy clears
     * isRunning and interrupts AudioThread, which ends it.
     */
    private static volatile boolean isRunning = false;
    private static boolean isPlaying = false;
    private static boolean isPrepared = false;

    /**
     * Only used to turn a buffering percentage into a buffered duration.
     */
    private int mCurrentDuration = 0; // 总时长
    private int mCurrentPlayingDuration = 0; // 播放时长
    /**
     * Reset to 0 by playAudio for each new item, so setAudioPos refuses seeks until buffering is
     * reported again.
     */
    private int mCurrentBufferDuration = 0; // 缓冲时长

    /**
     * Codes mapped by initSpeed: 0 is 1.0x, 1 is 1.25x, 2 is 1.5x, 3 is 0.75x; any other value
     * leaves the speed unchanged.
     */
    private int mPlaySpeedType = 0; // 默认是1.0倍播放速率
    private BroadcastReceiver mReceiver; //自定义广播接收器

    //使用Handler处理Thread传递的信息
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // AudioThread passes the player position in msg.what, so the position is stored and
            // forwarded as is.
            mCurrentPlayingDuration = msg.what;
            if(mListener != null){
                mListener.onAudioUpdate(mCurrentPlayingDuration);
            }
        }
    };

    /**
     * Only one listener is held; setAudioBinderListener replaces any earlier one, and every
     * callback is skipped while it is null.
     */
    public interface AudioListener{
        void setAudioStart();
        void setAudioPause();
        void onAudioUpdate(int duration);
        void onAudioCompletion();
        void onAudioBufferingUpdate(int duration);
    }

    public static boolean isRunning(){
        return isRunning;
    }

    public static boolean isPlaying(){
        return isPlaying;
    }

    public static boolean isPrepared(){
        return isPrepared;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be true before the thread starts, since AudioThread's loop exits as soon as it
        // reads false.
        isRunning = true;
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mVoiceReadDao = new VoiceReadDao(this);
        // Playback only begins here, once the prepareAsync started in playAudio finishes; the
        // chosen speed is applied again for each newly prepared item.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer.start();
                isPrepared = true;
                isPlaying = true;
                initSpeed();
                if(mListener != null){
                    mListener.setAudioStart();
                }
                // Type 2 is also sent on manual start and pause; types used here are 0 destroyed,
                // 1 created, 2 play state changed, 3 new item requested, 4 load failed.
                Intent intent = new Intent("setFloatingViewStatus2");
                intent.putExtra("type", 2);
                sendBroadcast(intent);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // With no activity open and mCallType 0, it flips to 1 and posts the elapsed
                // active time; setAudioStart and play do the opposite flip, so start and stop
                // reports alternate.
                if(CrashApplication.mActivityNum == 0 && CrashApplication.mCallType == 0){
                    CrashApplication.mCallType = 1;
                    CommonUtil.postStatisticsDuration(CrashApplication.getInstance(), 1, CrashApplication.mActiveCurrentTime - CrashApplication.mActiveStartTime);
                }
                // 顺序播放: 播放列表中的下一条, 找不到当前条目时从头开始
                if(VoiceReadActivity.getVoiceReadList().size() > 0){
                    // Example with three items: finishing index 0 plays index 1, and finishing
                    // index 2 finds 3 is not less than 3 and plays index 0.
                    boolean found = false;
                    for (int i=0; i < VoiceReadActivity.getVoiceReadList().size(); i++){
                        if(VoiceReadActivity.getVoiceReadList().get(i).getStoryId().equals(mVoiceReadEntity.getStoryId())){
                            if(i+1 < VoiceReadActivity.getVoiceReadList().size()){
                                // Passing the same value as index and oldIndex with isFirst true
                                // makes play's guard load the entry at that index.
                                mBinder.play(i+1, i+1, true);
                            }else{
                                mBinder.play(0, 0, true);
                            }
                            found = true;
                            break;
                        }
                    }
                    if(!found){
                        mBinder.play(0, 0, true);
                    }
                }else{
                    // 单曲循环: 直接从头开始播放
                    mBinder.play(-1, -1, true);
                }
                if(mListener != null){
                    mListener.onAudioCompletion();
                }
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                // Multiplies before dividing so integer division keeps precision: a duration of
                // 300000 at 40 percent gives 120000.
                mCurrentBufferDuration = mCurrentDuration * percent / 100;
                if(mListener != null) {
                    mListener.onAudioBufferingUpdate(mCurrentBufferDuration);
                }
            }
        });
        // Lets other components start (type 0) or pause (type 1) playback without binding.
        mReceiver = new AudioReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("setAudioStatus2");
        registerReceiver(mReceiver, filter);
        // Type 1 tells listeners the service is up before anything is prepared.
        Intent intent = new Intent("setFloatingViewStatus2");
        intent.putExtra("type", 1);
        sendBroadcast(intent);
        thread = new Thread(new AudioThread());
        thread.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent != null){
            // Only reloads when nothing is loaded or the activity's item has a different story id;
            // a repeat start for the same story leaves playback alone. A null intent skips this
            // but still requests focus.
            if(mVoiceReadEntity == null || (mVoiceReadEntity != null && !mVoiceReadEntity.getStoryId().equals(VoiceReadActivity.getVoiceReadEntity().getStoryId()))){
                mVoiceReadEntity = VoiceReadActivity.getVoiceReadEntity();
                mBinder.play(-1, -1, true);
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
        // isPlaying is cleared too, so static readers see playback stopped once the service is
        // gone.
        isRunning = false;
        isPlaying = false;
        thread.interrupt();
        if(mReceiver != null){
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        // Holding the same lock as AudioThread keeps it from calling the player after release.
        synchronized (this){
            if(mediaPlayer != null){
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        Intent intent = new Intent("setFloatingViewStatus2");
        intent.putExtra("type", 0);
        sendBroadcast(intent);
    }
    //当焦点改变的时候的回调
    AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                // Both permanent and transient loss pause playback; focus gain is not handled, so
                // playback does not resume by itself. The "setAudioStatus2" type 1 broadcast also
                // reaches this service's own receiver, which calls setAudioPause again.
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    mBinder.setAudioPause();
                    Intent intent = new Intent("setAudioStatus2");
                    intent.putExtra("type", 1);
                    sendBroadcast(intent);
                    break;
            }
        }
    };

    public class AudioBinder extends Binder{
        public void setAudioBinderListener(AudioListener listener){
            mListener = listener;
        }
        /**
         * Seeks only inside the buffered range: with 120000 buffered, 90000 seeks and 150000 is
         * ignored silently.
         */
        public void setAudioPos(int pos){
            if(mCurrentBufferDuration > pos){
                mediaPlayer.seekTo(pos);
            }
        }
        /**
         * Hands out the player itself; after onDestroy this returns null.
         */
        public MediaPlayer getAudio(){
            return mediaPlayer;
        }
        /**
         * Resumes the already prepared player without preparing it again, and requests audio focus
         * again in case it was lost.
         */
        public void setAudioStart(){
            if(CrashApplication.mActivityNum == 0 && CrashApplication.mCallType == 1){
                CrashApplication.mCallType = 0;
                CrashApplication.mActiveStartTime = CrashApplication.mActiveCurrentTime;
                CommonUtil.postStatisticsDuration(CrashApplication.getInstance(), 0, 0);
            }
            isPlaying = true;
            mediaPlayer.start();
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            if(mListener != null){
                mListener.setAudioStart();
            }
            Intent intent = new Intent("setFloatingViewStatus2");
            intent.putExtra("type", 2);
            sendBroadcast(intent);
        }
        public void setAudioPause(){
            if(CrashApplication.mActivityNum == 0 && CrashApplication.mCallType == 0){
                CrashApplication.mCallType = 1;
                CommonUtil.postStatisticsDuration(CrashApplication.getInstance(), 1, CrashApplication.mActiveCurrentTime - CrashApplication.mActiveStartTime);
            }
            isPlaying = false;
            mediaPlayer.pause();
            if(mListener != null){
                mListener.setAudioPause();
            }
            Intent intent = new Intent("setFloatingViewStatus2");
            intent.putExtra("type", 2);
            sendBroadcast(intent);
        }
        /**
         * Synchronized on the binder. Skipping an entry recurses with isFirst false and oldIndex
         * kept, so if the skipping comes back to oldIndex the guard fails and the current entity
         * is replayed. Example: two entries with empty URLs, play(0,0,true) calls play(1,0,false),
         * then play(0,0,false), which skips the lookup and replays mVoiceReadEntity.
         */
        public synchronized void play(int index, int oldIndex, boolean isFirst){
            if(index != -1 && (index != oldIndex || isFirst)){
                VoiceReadEntity entity = VoiceReadActivity.getVoiceReadList().get(index);
                if(TextUtils.isEmpty(entity.getVoiceUrl())){
                    // 播放的时候过滤掉非法的文件
                    if(index+1 < VoiceReadActivity.getVoiceReadList().size()){
                        play(index+1, oldIndex, false);
                    }else{
                        play(0, oldIndex, false);
                    }
                    return;
                }else{
                    // 把满足条件的文件转成当前文件进行播放
                    mVoiceReadEntity = entity;
                }
            }
            if(CrashApplication.mActivityNum == 0 && CrashApplication.mCallType == 1){
                CrashApplication.mCallType = 0;
                CrashApplication.mActiveStartTime = CrashApplication.mActiveCurrentTime;
                CommonUtil.postStatisticsDuration(CrashApplication.getInstance(), 0, 0);
            }
            playAudio();
            Intent intent = new Intent("setFloatingViewStatus2");
            // Type 3 is sent as soon as preparation starts, before onPrepared fires.
            intent.putExtra("type", 3);
            sendBroadcast(intent);
        }

        /**
         * Changes the speed of the player as it is now; the stored speed type is not updated.
         */
        public void setPlayerSpeed(float speed) {
            if(mediaPlayer != null){
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                params.setSpeed(speed);
                mediaPlayer.setPlaybackParams(params);
            }
        }

        /**
         * Only stores the code; initSpeed applies it when the next item is prepared, unless the
         * caller also calls setPlayerSpeed.
         */
        public void setPlaySpeedType(int type){
            mPlaySpeedType = type;
        }

        public int getPlaySpeedType(){
            return mPlaySpeedType;
        }

        public int getCurrentPlayingDuration(){
            return mCurrentPlayingDuration;
        }

        /**
         * These setters let the bound client overwrite the tracked position and buffer values
         * directly.
         */
        public void setCurrentPlayingDuration(int duration){
            mCurrentPlayingDuration = duration;
        }

        public int getCurrentBufferDuration(){
            return mCurrentBufferDuration;
        }

        public void setCurrentBufferDuration(int duration){
            mCurrentBufferDuration = duration;
        }

        public void setCurrentDuration(int duration){
            mCurrentDuration = duration;
        }
    }

    /**
     * If the entity has no duration string, the previous mCurrentDuration is kept and used for
     * buffering math.
     */
    private void playAudio(){
        if(!TextUtils.isEmpty(mVoiceReadEntity.getVoiceDuration())){
            mCurrentDuration = CommonUtil.getAudioDuration(mVoiceReadEntity.getVoiceDuration());
        }
        mCurrentBufferDuration = 0;
        if(!TextUtils.isEmpty(mVoiceReadEntity.getVoiceUrl())){
            try{
                // Cleared before reset so static readers see an unprepared player until onPrepared
                // sets it again.
                isPrepared = false;
                mediaPlayer.reset();
                mediaPlayer.setDataSource(mVoiceReadEntity.getVoiceUrl());
                // Returns at once; playback starts from the prepared callback registered in
                // onCreate.
                mediaPlayer.prepareAsync();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }catch (IOException e){
                e.printStackTrace();
                Intent intent = new Intent("setFloatingViewStatus2");
                intent.putExtra("type", 4);
                sendBroadcast(intent);
            }
        }else{
            Intent intent = new Intent("setFloatingViewStatus2");
            intent.putExtra("type", 4);
            sendBroadcast(intent);
        }
    }

    /**
     * Types other than 0 and 1 are ignored; a missing type extra defaults to 0 and starts
     * playback.
     */
    class AudioReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("setAudioStatus2")){
                int type = intent.getIntExtra("type", 0);
                if(type == 0){
                    mBinder.setAudioStart();
                }else if(type == 1){
                    mBinder.setAudioPause();
                }
            }
        }
    }
    private void initSpeed() {
        if(mBinder.getPlaySpeedType() == 0){
            mBinder.setPlayerSpeed(1.0f);
        }else if(mBinder.getPlaySpeedType() == 1){
            mBinder.setPlayerSpeed(1.25f);
        }else if(mBinder.getPlaySpeedType() == 2){
            mBinder.setPlayerSpeed(1.5f);
        }else if(mBinder.getPlaySpeedType() == 3){
            mBinder.setPlayerSpeed(0.75f);
        }
    }
    private class AudioThread implements Runnable{
        @Override
        public void run() {
            while (isRunning){
                // Same lock as onDestroy, so mediaPlayer cannot be released between the null check
                // and the calls below.
                synchronized (VoiceReadService.this){
                    if(mediaPlayer != null){
                        if(isPlaying){
                            if(mediaPlayer.isPlaying()){
                                // A position is sent only when the service flag and the player
                                // both say it is playing.
                                handler.sendEmptyMessage(mediaPlayer.getCurrentPosition());
                            }
                        }
                    }
                }
                // 每秒检查一次, 暂停时也不空转
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }
}
