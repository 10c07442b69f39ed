/*
 * Wraps a broadcast receiver for volume changes. Construct it, set a listener, then pair
 * registerReceiver with unregisterReceiver. Between the two calls, each music-stream volume
 * broadcast makes it read the current music volume from AudioManager and pass that value to the
 * listener.
 */
package hk.zalnora.news.bjh.Wiget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Watches the media volume (the system's VOLUME_CHANGED_ACTION for the music stream) and tells
 * its listener the new volume, so the video screen can switch its sound icon.
 */
public class VolumeChangeObserver {

    public static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    public static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    public interface VolumeChangeListener {
        void onVolumeChanged(int currentVolume);
    }

    private final Context mContext;
    private final AudioManager mAudioManager;
    private VolumeChangeListener mListener;
    private BroadcastReceiver mReceiver;

    public VolumeChangeObserver(Context context) {
        mContext = context;
        // The AudioManager comes from the application context, while the receiver is registered on
        // the context given here.
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public int getCurrentMusicVolume() {
        return mAudioManager == null ? 0 : mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public void setVolumeChangeListener(VolumeChangeListener listener) {
        mListener = listener;
    }

    public void registerReceiver() {
        // Calling register twice keeps a single receiver.
        if (mReceiver != null) {
            return;
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts for other streams, or with no stream extra (read as -1), are ignored.
                // The listener is read at delivery time, so it may be set after registering.
                if (VOLUME_CHANGED_ACTION.equals(intent.getAction())
                        && intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC
                        && mListener != null) {
                    mListener.onVolumeChanged(getCurrentMusicVolume());
                }
            }
        };
        mContext.registerReceiver(mReceiver, new IntentFilter(VOLUME_CHANGED_ACTION));
    }

    public void unregisterReceiver() {
        if (mReceiver != null) {
            try {
                // Unregistering a receiver the context does not hold throws
                // IllegalArgumentException, which is ignored; the field is cleared either way, so
                // registerReceiver can attach a fresh receiver later.
                mContext.unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            mReceiver = null;
        }
    }
}
