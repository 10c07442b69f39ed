/*
 * Opens UserPushActivity against ServerRule and waits for a pushed story to show. It checks that
 * there are three rows and that the first shows its time, then taps the third row and checks which
 * story the started screen receives.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.laidOut;
import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 推送消息: the stories the server pushed, newest first; a tap opens the story. */
@RunWith(RobolectricTestRunner.class)
public class UserPushActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void pushedStoriesAreListedAndOpen() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        Activity pushes = Robolectric.buildActivity(UserPushActivity.class).setup().get();
        until(() -> shows(pushes, "市政府召开常务会议部署冬季供暖工作"));
        // laidOut makes the RecyclerView create row views, which getChildAt(0) and
        // findViewHolderForAdapterPosition(2) need.
        RecyclerView list = laidOut(pushes).findViewById(R.id.push_list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(list.getChildAt(0).findViewById(R.id.service_list_item_time).isShown()); // each row its time
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent story = shadowOf(pushes).getNextStartedActivity();
        // The tapped row's story travels as a Serializable NewsEntity under the ServiceEntity
        // extra, and its story id must be s01.
        assertEquals("s01", ((NewsEntity) story.getSerializableExtra("ServiceEntity")).getStoryId());
    }
}
