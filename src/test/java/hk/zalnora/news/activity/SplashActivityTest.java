/*
 * Sends VIEW intents carrying link URIs to the splash screen through openedFromSplash and checks
 * which activity is started, and with what. A story link reaches the H5 detail screen, whose page
 * names the story. A topic link reaches TopicActivity with the topic id as uuid. An expert link
 * reaches the full-screen details page showing the expert's name. In the expert case the tab
 * screen is built first, and the test waits for a non-empty stored expert list before it opens the
 * link.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.openedFromSplash;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.dxx.activity.ActivityFullScreenDetails;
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

    @Test
    public void storyLinkOpensTheStoryAndTopicLinkTheTopic() throws Exception {
        // The query carries story, channel and column ids plus a content type, and with
        // contentType=0 the link ends on the H5 detail screen.
        Intent story = openedFromSplash(link("bjrbschemes://news?storyId=s02&channelId=6a06cd19e4b05731cf1d1b70&columnId=col-yaowen&contentType=0"));
        assertEquals(NewsDetailH5Activity.class.getName(), story.getComponent().getClassName());
        String page = UserSteps.storyPage(story);
        // The message argument shows the whole page if the story path is missing from it.
        assertTrue(page, page.contains("/s02"));

        Intent topic = openedFromSplash(link("bjrbschemes://news?topicId=sp1"));
        assertEquals(TopicActivity.class.getName(), topic.getComponent().getClassName());
        // The topic id from the query is handed on as the uuid extra.
        assertEquals("sp1", topic.getStringExtra("uuid"));
    }

    @Test
    public void expertLinkOpensTheExpertsPage() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(TabActivity.class).setup(); // the app started before the link
        until(() -> !new NewsDao(RuntimeEnvironment.getApplication()).getAllExpert().isEmpty()); // its expert list answered

        Intent expert = openedFromSplash(link("bjrbschemes://study?expertId=ex2"));
        assertEquals(ActivityFullScreenDetails.class.getName(), expert.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(ActivityFullScreenDetails.class, expert).setup().get();
        // The name appears only after the page loads, so the test waits for it.
        until(() -> "刘研究员".equals(((TextView) page.findViewById(R.id.user_name_center6_tv)).getText().toString()));
    }

    private static Intent link(String link) {
        // Builds the intent the system sends for a tapped link: ACTION_VIEW with the parsed URI.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }
}
