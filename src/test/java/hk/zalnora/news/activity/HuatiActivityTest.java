/*
 * Tests a topic page (话题) opened by channel and story id, against the ServerRule server. The test
 * waits for the topic text, taps the like, checks the count went up by one, then opens the page
 * again and waits for the count the server gives back.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A discussion topic (话题) opened as the tab screen opens it from a link: its text, and a like the reopened page counts. */
@RunWith(RobolectricTestRunner.class)
public class HuatiActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void likedTopicCountsTheLikeWhenReopened() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        // Each open builds a new screen with the same extras.
        Activity topic = open();
        until(() -> shows(topic, "专题：城市更新进行时"));
        TextView likes = topic.findViewById(R.id.txt_zan);
        String before = likes.getText().toString();
        topic.findViewById(R.id.img_zan).performClick();
        // The like view is disabled once the like is recorded, so a second like is not possible.
        until(() -> !likes.isEnabled());
        // An empty count becomes 1; otherwise it goes up by one, so a count of 3 becomes 4.
        assertEquals(before.isEmpty() ? "1" : String.valueOf(Integer.parseInt(before) + 1), likes.getText().toString());

        Activity again = open();
        // The reopened page must read 1, so this test expects the topic to start with no likes on
        // the server.
        until(() -> "1".equals(((TextView) again.findViewById(R.id.txt_zan)).getText().toString()));
    }

    private static Activity open() {
        return Robolectric.buildActivity(HuatiActivity.class, new Intent()
                .putExtra("channelId", "6a06cd19e4b05731cf1d1b70").putExtra("storyId", "s13")).setup().get();
    }
}
