/*
 * Opens the audio detail screen the way a link would, with only ids in its extras, and waits for
 * the story's title. It then starts AudioService from the intent the screen sent. Finally it
 * checks that the service's MediaPlayer is playing the story's audio URL. ShadowMediaPlayer needs
 * media info registered for that URL before the player prepares it, and the service must be made
 * bindable before the screen binds to it.
 */
package hk.zalnora.news.service;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AudioDetailActivity;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AudioServiceTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void anAudioStoryOpenedFromALinkPlaysItsAudio() throws Exception {
        String url = "https://vod.video.example/media/a02.mp3";
        // The shadow player reports 240_000 ms as the duration; the 0 is the preparation delay, so
        // preparing completes at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(240_000, 0));
        // The service the player screen starts and binds, made here so Robolectric hands its binder to the screen.
        ServiceController<AudioService> service = UserSteps.bindable(AudioService.class);

        // As a push or link opens an audio story: its ids as plain extras.
        Intent intent = new Intent().putExtra("storyId", "a02").putExtra("channelId", "6a06cd19e4b05731cf1d1b70")
                .putExtra("columnId", "5f45cb15e4b0473e6cac9d2b").putExtra("contentType", "13");
        Activity screen = Robolectric.buildActivity(AudioDetailActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.audio_title);
        until(() -> "音频：周末文化指南".equals(title.getText().toString()));

        // Robolectric records the screen's start request without running the service, so the test
        // runs the start command itself.
        Intent started = shadowOf(screen).getNextStartedService();
        assertEquals(AudioService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1): no flags, start id 1.
        service.withIntent(started).startCommand(0, 1);
        // Idling the main looper lets the player's queued preparation and start run.
        shadowOf(Looper.getMainLooper()).idle();
        // The binder returned for the same intent exposes the service's player.
        MediaPlayer player = ((AudioService.AudioBinder) service.get().onBind(started)).getAudio();
        assertEquals(DataSource.toDataSource(url), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        // Destroys the service once the checks are done.
        service.destroy();
    }
}
