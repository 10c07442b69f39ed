/*
 * A Robolectric test that loads AudioListActivity for the audio column and checks its recommended
 * and album lists. It then taps play and builds by hand the AudioService whose start the activity
 * requested, since Robolectric records that start but does not run it. Before each URL reaches the
 * player, ShadowMediaPlayer.addMediaInfo registers it so the shadow player has a length for it.
 * After the notification for the first audio is checked, broadcasts to NotificationControl and
 * setAudioStatus switch to the next audio and then pause, and the service is destroyed at the end.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.server.ServerRule;
import hk.zalnora.news.service.AudioService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AudioListActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void listsTheAudioColumnAndItsPlayButtonPlaysTheRecommendedAlbumWithNotificationControls() throws Exception {
        Activity activity = Robolectric.buildActivity(AudioListActivity.class,
                new Intent().putExtra("columnId", "5f45cb15e4b0473e6cac9d2b")).setup().get();
        ListView recommends = activity.findViewById(R.id.recommend_listview);
        ListView albums = activity.findViewById(R.id.best_listview);
        until(() -> recommends.getAdapter().getCount() == 2);
        assertEquals("音频：晚间新闻回顾", ((NewsEntity) recommends.getAdapter().getItem(0)).getTitle());
        assertEquals("音频：早间新闻播报", ((NewsEntity) recommends.getAdapter().getItem(1)).getTitle());
        // The album list is filled by the same load as the recommended one, so it is checked
        // straight away without a wait of its own.
        assertEquals(2, albums.getAdapter().getCount());
        assertEquals("专辑：新闻早晚报", ((NewsEntity) albums.getAdapter().getItem(0)).getTitle());

        String url = "https://vod.video.example/media/a01.mp3";
        // MediaInfo(180000, 0) declares a 180-second source that prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(180000, 0));
        activity.findViewById(R.id.audio_play).performClick();
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(AudioService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) delivers the recorded Intent with no flags and start id 1.
        ServiceController<AudioService> service = Robolectric.buildService(AudioService.class, started).create().startCommand(0, 1);
        // The MediaPlayer is reached through the binder that onBind returns, and it is the one the
        // assertions below inspect.
        MediaPlayer player = ((AudioService.AudioBinder) service.get().onBind(started)).getAudio();
        // Idling the main looper runs the posted prepare and start steps before the player is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource(url), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertTrue(AudioService.isPlaying());
        // Posted once Glide has the album picture.
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        until(() -> shadowOf(notifications).getNotification(AudioService.NotificationAudiID) != null);
        Notification shown = shadowOf(notifications).getNotification(AudioService.NotificationAudiID);
        // The notification's RemoteViews are inflated against the activity so that its title view
        // can be read.
        View content = shown.contentView.apply(activity, null);
        assertEquals("音频：晚间新闻回顾", ((TextView) content.findViewById(R.id.notification_title)).getText().toString());

        // The notification's buttons: next, then pause.
        String next = "https://vod.video.example/media/s11.mp3";
        // The next source is registered before the broadcast so that the switch to it can prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(next), new ShadowMediaPlayer.MediaInfo(300000, 0));
        // NotificationControl with type 2 is the next button; the same player object must then
        // hold the new source and be playing.
        activity.sendBroadcast(new Intent("NotificationControl").putExtra("type", 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource(next), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        // Pause uses a different action, setAudioStatus with type 1, and both the player and
        // AudioService's static flag must read stopped afterwards.
        activity.sendBroadcast(new Intent("setAudioStatus").putExtra("type", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());
        assertFalse(AudioService.isPlaying());
        service.destroy();
    }
}
