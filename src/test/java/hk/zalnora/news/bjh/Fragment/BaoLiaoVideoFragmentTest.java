/*
 * Hosts a BaoLiaoVideoFragment made by newInstance(url) in a bare FragmentActivity. It checks that
 * the fragment's JCVideoPlayerStandard holds that URL, starts in the normal state, and reaches the
 * playing state after a tap on its cover. ShadowMediaPlayer needs media info registered for the
 * data source before playback. Here that is a 60000 ms duration with no preparation delay.
 */
package hk.zalnora.news.bjh.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import hk.zalnora.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class BaoLiaoVideoFragmentTest {

    @Test
    public void tapOnTheCoverPlaysTheFragmentsVideo() {
        String url = "http://app.news.example/video/report.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, BaoLiaoVideoFragment.newInstance(url)).commitNow();
        JCVideoPlayerStandard player = activity.findViewById(R.id.videoplayer);
        assertEquals(url, player.url);
        assertEquals(JCVideoPlayer.CURRENT_STATE_NORMAL, player.currentState);

        player.thumbImageView.performClick();
        // Runs the tasks the tap posted to the main looper before the player's state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(JCVideoPlayer.CURRENT_STATE_PLAYING, player.currentState);
        // The static release stops the playing video so it does not outlive this test.
        JCVideoPlayer.releaseAllVideos();
    }
}
