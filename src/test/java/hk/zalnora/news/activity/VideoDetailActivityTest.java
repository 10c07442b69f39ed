/*
 * Robolectric tests of the video detail screen for story s09. Each test builds the screen through
 * videoScreen, which registers the video's media source with the shadow player and starts the
 * activity with the story's ids as string extras. It then waits for two adapter items and lays the
 * list out so that its first row exists. The tests check the first row's player, its details link,
 * its like count and the share sheet of a stored video. Each test ends with the static
 * JCVideoPlayer.releaseAllVideos call.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.server.ServerRule;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {

    /**
     * Gives each test its server. The like test overrides the statistics route before the screen
     * opens.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The address the first row's player must hold. videoScreen registers it with the shadow media
     * player, which otherwise has no info for this source.
     */
    private static final String URL = "https://vod.video.example/media/s09.mp4";

    /** The video screen of s09, opened as a push or link opens it (the story's ids as plain extras), its two videos laid out. */
    private static RecyclerView videoScreen() throws Exception {
        // MediaInfo(95_000, 0) gives a 95,000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(95_000, 0));
        Intent intent = new Intent().putExtra("storyId", "s09").putExtra("channelId", "6a06cd19e4b05731cf1d1b70")
                .putExtra("columnId", "col-video").putExtra("contentType", "9");
        Activity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        RecyclerView videos = activity.findViewById(R.id.video_recyclerview);
        // The adapter is set once the column's videos arrive, so the wait covers both the adapter
        // and its two items: s09 and one more video.
        until(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 2);
        // Measuring and laying out by hand gives the list a 1080 by 1920 box, so getChildAt(0)
        // returns the first row in every test.
        videos.measure(0, 0);
        videos.layout(0, 0, 1080, 1920);
        // Runs the tasks posted to the main thread during layout before the row is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return videos;
    }

    @Test
    public void aVideoStoryFromALinkPlaysAndItsColumnsOtherVideosFollow() throws Exception {
        RecyclerView videos = videoScreen();
        JCVideoPlayer player = videos.getChildAt(0).findViewById(R.id.videoplayer);
        // url and currentState are read directly as fields of the library's player.
        assertEquals(URL, player.url);
        assertEquals(JCVideoPlayer.CURRENT_STATE_PLAYING, player.currentState);
        JCVideoPlayer.releaseAllVideos();
    }

    @Test
    public void detailsOnTheVideoScreenOpenTheStorysOwnPage() throws Exception {
        RecyclerView videos = videoScreen();
        videos.getChildAt(0).findViewById(R.id.detail_txt).performClick();
        // The list's context is the activity, so its shadow records the intent the click started.
        Intent opened = shadowOf((Activity) videos.getContext()).getNextStartedActivity();
        assertEquals(NewsDetailH5Activity.class.getName(), opened.getComponent().getClassName());
        // The story is passed on as a serialized NewsEntity under ServiceEntity, not as the plain
        // extras the screen was opened with.
        assertEquals("s09", ((NewsEntity) opened.getSerializableExtra("ServiceEntity")).getStoryId());
        JCVideoPlayer.releaseAllVideos();
    }

    @Test
    public void likingAVideoWithOverTenThousandLikesKeepsItsShortCount() throws Exception {
        // The reply reports 12345 likes with likeFlag 0, so the video starts out not yet liked.
        server.server().route("GET /uis/api/v1/articles/s09/statistics", r -> Map.of("code", 0, "message", "success",
                "data", Map.of("likeFlag", 0, "likesCnt", 12345, "commentsCnt", 3, "readCnt", 0)));
        RecyclerView videos = videoScreen();
        TextView likes = videos.getChildAt(0).findViewById(R.id.img_zan_txt);
        // A count of 12345 is shown shortened to 1.2万.
        until(() -> "1.2万".equals(likes.getText().toString()));
        videos.getChildAt(0).findViewById(R.id.img_zan_layout).performClick();
        // The text turning comment_red marks the like as handled. The count must still read 1.2万
        // afterwards.
        until(() -> likes.getCurrentTextColor() == likes.getResources().getColor(R.color.comment_red));
        assertEquals("1.2万", likes.getText().toString());
        JCVideoPlayer.releaseAllVideos();
    }

    @Test
    public void theShareSheetOfAStoredVideoOffersToTakeItOutAfterTheNextVideoWasChecked() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        NewsEntity s09 = new NewsEntity();
        s09.setStoryId("s09");
        s09.setChannelId("6a06cd19e4b05731cf1d1b70");
        // Stores s09 for the logged-in user before the screen opens, so the screen finds it among
        // the stored stories.
        new ServiceLogic(RuntimeEnvironment.getApplication()).commitStoreInfo(s09, UserSteps.logIn(RuntimeEnvironment.getApplication()));
        // settled is called after storing and again after opening, so each step's pending work
        // ends before the next step.
        UserSteps.settled();
        RecyclerView videos = videoScreen();
        UserSteps.settled();
        UserSteps.firstVideosShareSheetOffersToTakeItOutAfterTheNext(videos);
        JCVideoPlayer.releaseAllVideos();
    }
}
