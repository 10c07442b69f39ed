package hk.zalnora.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import hk.zalnora.news.R;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Links (bjrbschemes://) opened as the system does, through SplashActivity's VIEW filter, end on what they name. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storyLinkOpensTheStoryAndTopicLinkTheTopic() throws Exception {
        Intent story = open("bjrbschemes://news?storyId=s02&channelId=6a06cd19e4b05731cf1d1b70&columnId=col-yaowen&contentType=0");
        assertEquals(NewsDetailH5Activity.class.getName(), story.getComponent().getClassName());
        WebView page = Robolectric.buildActivity(NewsDetailH5Activity.class, story).setup().get().findViewById(R.id.service_webview);
        // the page loads once the server confirms the story is there
        for (int i = 0; i < 1000 && shadowOf(page).getLastLoadedUrl() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("/s02"));

        Intent topic = open("bjrbschemes://news?topicId=sp1");
        assertEquals(TopicActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("sp1", topic.getStringExtra("uuid"));
    }

    /** The screen the link leads to, after SplashActivity and TabActivity. */
    private Intent open(String link) throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        Intent tab = shadowOf(app).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), tab.getComponent().getClassName());
        Robolectric.buildActivity(TabActivity.class, tab).setup();
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().startsWith("hk.")) return next;
        }
        throw new AssertionError("nothing opened for " + link);
    }
}
