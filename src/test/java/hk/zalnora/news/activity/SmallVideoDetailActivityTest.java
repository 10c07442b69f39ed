/*
 * Checks the short-video player page reached two ways: through the topic list's second video and
 * through the live column card's tile. Each way expects exactly two videos once the page has asked
 * for the topic's next page, so a page that appends videos it already holds fails the count.
 * videosAfterTheNextPage notes the server's request count before it builds the page, so only this
 * page's requests are matched. It also waits until no OkHttp call is running before it reads the
 * adapter. A third test first stores a video for the logged-in reader and then checks the share
 * sheet offered for it.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhy.http.okhttp.OkHttpUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A video topic's player page: the topic's videos (two) each once, after it asked for the next page. */
@RunWith(RobolectricTestRunner.class)
public class SmallVideoDetailActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Opens the player page as started, lets it ask for the topic's next page and gives the videos it then holds. */
    private int videosAfterTheNextPage(Intent started) throws Exception {
        // The count taken before building marks where this page's requests start, so requests made
        // by earlier screens cannot satisfy the wait.
        int asked = server.server().requests().size();
        Activity detail = Robolectric.buildActivity(SmallVideoDetailActivity.class, started).setup().get();
        // Both conditions are needed: the request alone may still be in flight, and zero running
        // calls alone may hold before the request has been sent.
        until(() -> server.server().requests().stream().skip(asked).anyMatch(r -> r.contains("/specials/sp-smallvideo/pages/"))
                && OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Idling runs the response callbacks posted to the main thread, so the adapter holds the
        // merged page when it is counted.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) detail.findViewById(R.id.smallvideo_recyclerview)).getAdapter().getItemCount();
    }

    @Test
    public void theNextPageAddsNoVideoTwice() throws Exception {
        // Media info for s10, the video this page opens at.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://vod.video.example/media/s10.mp4"), new ShadowMediaPlayer.MediaInfo(95_000, 0));
        NewsEntity topic = new NewsEntity();
        topic.setStoryId("sp-smallvideo");
        topic.setSpecialId("sp-smallvideo");
        topic.setChannelId("6a06cd19e4b05731cf1d1b70");
        Activity list = Robolectric.buildActivity(SmallVideoActivity.class, new Intent().putExtra("ServiceEntity", topic)).setup().get();
        TextView title = list.findViewById(R.id.title);
        until(() -> "冬日短视频".equals(title.getText().toString()));
        ListView rows = list.findViewById(R.id.news_listview);
        // video_image2 is the second video of the first row, the same tap the list test checks
        // gives pos 1.
        rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).findViewById(R.id.video_image2).performClick();

        // The player page opens at the last video and asks for the topic's next page.
        assertEquals(2, videosAfterTheNextPage(shadowOf(list).getNextStartedActivity()));
        JCVideoPlayer.releaseAllVideos();
    }

    @Test
    public void openedFromTheLiveColumnsCardItAsksForThePageAfterItsVideos() throws Exception {
        // This path opens at s09, so that clip's media info is registered instead.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://vod.video.example/media/s09.mp4"), new ShadowMediaPlayer.MediaInfo(95_000, 0));
        // The card hands its last story's id as the cursor, not a page number.
        View tile = (View) UserSteps.liveCardTile("视频：冬日里的冰雪运动").getParent().getParent();
        AdapterView<?> strip = (AdapterView<?>) tile.getParent();
        // performItemClick with position 0 and id 0 fires the strip's item listener as a tap on
        // the first tile would.
        strip.performItemClick(tile, 0, 0);
        // The started intent is recorded on the application rather than on an activity, so it is
        // read from the application's shadow.
        assertEquals(2, videosAfterTheNextPage(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        JCVideoPlayer.releaseAllVideos();
    }

    @Test
    public void theShareSheetOfAStoredVideoOffersToTakeItOutAfterTheNextVideoWasChecked() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://vod.video.example/media/s09.mp4"), new ShadowMediaPlayer.MediaInfo(95_000, 0));
        NewsEntity topic = new NewsEntity();
        topic.setStoryId("sp-smallvideo");
        topic.setSpecialId("sp-smallvideo");
        topic.setChannelId("6a06cd19e4b05731cf1d1b70");
        NewsEntity s09 = new NewsEntity();
        s09.setStoryId("s09");
        s09.setChannelId("6a06cd19e4b05731cf1d1b70");
        // s09 is stored for the logged-in reader before the list opens, so the player page finds
        // it already stored.
        new ServiceLogic(RuntimeEnvironment.getApplication()).commitStoreInfo(s09, UserSteps.logIn(RuntimeEnvironment.getApplication()));
        // settled lets the store request finish before any screen is built.
        UserSteps.settled();
        Activity list = Robolectric.buildActivity(SmallVideoActivity.class, new Intent().putExtra("ServiceEntity", topic)).setup().get();
        TextView title = list.findViewById(R.id.title);
        until(() -> "冬日短视频".equals(title.getText().toString()));
        ListView rows = list.findViewById(R.id.news_listview);
        // Taps the row's first video, so the player page opens at it.
        rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).findViewById(R.id.video_image).performClick();
        Activity detail = Robolectric.buildActivity(SmallVideoDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView videos = detail.findViewById(R.id.smallvideo_recyclerview);
        // The recycler is laid out by hand so its holders and players exist before the share sheet
        // is checked.
        videos.measure(0, 0);
        videos.layout(0, 0, 1080, 1920);
        UserSteps.settled();
        UserSteps.firstVideosShareSheetOffersToTakeItOutAfterTheNext(videos);
        JCVideoPlayer.releaseAllVideos();
    }
}
