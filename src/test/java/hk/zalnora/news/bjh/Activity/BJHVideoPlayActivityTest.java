/*
 * Robolectric tests of BJHVideoPlayActivity opened with only a storyId, each against the test
 * server, with the app made ready in setUp. Each test overrides routes to change the server's
 * replies. One makes the story's JSON fail, one holds the reply back while the user taps, and one
 * answers both like requests with code 1 and no data. Tests that leave requests in flight wait
 * until OkHttp's dispatcher has no running calls before they end.
 */
package hk.zalnora.news.bjh.Activity;

import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.server.NewsServer;
import hk.zalnora.news.server.ServerRule;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The 北京号 video screen (a list's video story, opened by its storyId): a story that fails to load, taps before it arrives, its like count. */
@RunWith(RobolectricTestRunner.class)
public class BJHVideoPlayActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The test application, set before each test.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
    }

    private static Activity open(String storyId) {
        return Robolectric.buildActivity(BJHVideoPlayActivity.class, new Intent().putExtra("storyId", storyId)).setup().get();
    }

    @Test
    public void aStoryThatFailedToLoadSaysSoAndCloses() throws Exception {
        // The story's JSON answers with status 500.
        server.server().route("GET /content/s09.json", r -> new NewsServer.Status(500, "down"));
        Activity video = open("s09");
        // After the failed load the screen closes itself and shows the network error toast.
        until(video::isFinishing);
        assertEquals(video.getString(R.string.bjh_network_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapsBeforeTheStoryHasArrivedOpenNothing() throws Exception {
        UserSteps.logIn(app);
        // The route blocks on this latch for up to ten seconds while the taps run, then answers
        // 500.
        CountDownLatch story = new CountDownLatch(1);
        server.server().route("GET /content/s09.json", r -> {
            story.await(10, TimeUnit.SECONDS); // the reply is still on its way while the user taps
            return new NewsServer.Status(500, "down");
        });
        try {
            Activity video = open("s09");
            // Comment, support, store, input and send are each tapped before any story has
            // arrived. None of them may start another screen.
            video.findViewById(R.id.img_comment).performClick();
            video.findViewById(R.id.rl_comment).performClick();
            video.findViewById(R.id.rl_support).performClick();
            video.findViewById(R.id.img_store).performClick();
            video.findViewById(R.id.ll_input2).performClick();
            ((TextView) video.findViewById(R.id.edit_comment)).setText("好");
            video.findViewById(R.id.btn_sent).performClick();
            assertNull(shadowOf(video).getNextStartedActivity());
        } finally {
            // Releasing the latch in finally lets the held reply go even when an assertion fails.
            story.countDown();
        }
        // Waits for the released call to finish, so it does not outlive the test.
        until(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    @Test
    public void aLikeCountReplyWithoutItsCountShowsTheLikeLabel() throws Exception {
        // Code 1 with only a message: a reply that carries no data field.
        Map<String, Object> noData = Map.of("code", "1", "message", "暂无数据");
        server.server().route("GET /uis/api/v1/articlelike/articles/s09/likesCount", r -> noData);
        server.server().route("GET /uis/api/v1/private/likes/checkoriginal/s09", r -> noData);
        Activity video = open("s09");
        // Waits until the title shows, both like requests have been made and no call is running,
        // so both replies have been handled.
        until(() -> shows(video, "视频：冬日里的冰雪运动") && server.server().requests().stream().anyMatch(r -> r.contains("/likesCount"))
                && server.server().requests().stream().anyMatch(r -> r.contains("/checkoriginal/"))
                && OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Runs what the replies posted to the main thread before the label is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("赞", ((TextView) video.findViewById(R.id.tv_likecnt)).getText().toString());
        // The support button stays enabled after the replies that carry no data.
        assertEquals(true, video.findViewById(R.id.rl_support).isEnabled());
    }
}
