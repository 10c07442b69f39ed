/*
 * Fills a gap of Robolectric, the app's host here: its ShadowMediaPlayer has no playback parameters, so
 * MediaPlayer.getPlaybackParams() gives null there, where a device gives the player's parameters (speed 1.0
 * at first). AudioService sets the speed of every item it prepares. This keeps the parameters the player is
 * given and hands them back; all else is Robolectric's ShadowMediaPlayer. Registered for every test and the
 * start in robolectric.properties.
 */
package hk.zalnora.news.shadows;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

@Implements(MediaPlayer.class)
public class ShadowPlaybackMediaPlayer extends ShadowMediaPlayer {
    private PlaybackParams params = new PlaybackParams().setSpeed(1f);

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return params;
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        this.params = params;
    }
}
