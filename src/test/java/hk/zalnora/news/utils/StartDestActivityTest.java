/*
 * Checks CommonUtil.startDestActivity's routing: each story content type opens its own detail
 * screen with the story under "ServiceEntity", and a link story opens the web screen with its
 * share URL.
 */
package hk.zalnora.news.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import hk.zalnora.news.entity.NewsEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartDestActivityTest {

    @Test
    public void eachStoryTypeOpensItsScreenWithTheStory() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each row pairs a content type with its screen's class name relative to the app package,
        // so a new type needs only one more row.
        Object[][] cases = {
                {0, "activity.NewsDetailH5Activity"}, {1, "activity.TopicActivity"},
                {2, "activity.ImagePagerActivity"}, {9, "activity.VideoDetailActivity"},
                {11, "activity.NewsDetailLiveActivity"}, {13, "activity.AudioDetailActivity"},
                {14, "activity.SmallVideoDetailActivity"}};
        // Every type is started from the same activity, and each started intent is taken off the
        // queue before the next case runs.
        for (Object[] c : cases) {
            NewsEntity story = new NewsEntity();
            story.setContentType((Integer) c[0]);
            CommonUtil.startDestActivity(activity, story);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals("hk.zalnora.news." + c[1], started.getComponent().getClassName());
            // assertSame requires the extra to be the very story object that was passed, not an
            // equal copy.
            assertSame(story, started.getSerializableExtra("ServiceEntity"));
        }

        NewsEntity link = new NewsEntity();
        // Type 4 goes to the web screen, which loads the story's share URL as "storyUrl".
        link.setContentType(4);
        link.setShareUrl("https://news.example/page.html");
        CommonUtil.startDestActivity(activity, link);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("hk.zalnora.news.service.NewWebActivity", web.getComponent().getClassName());
        assertEquals("https://news.example/page.html", web.getStringExtra("storyUrl"));
    }
}
