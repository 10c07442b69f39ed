package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A column opened on its own page (as 订阅管理 opens a channel): its title and its stories from the server. */
@RunWith(RobolectricTestRunner.class)
public class TopicListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void columnPageListsTheColumnsStories() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        Activity page = Robolectric.buildActivity(TopicListActivity.class, new Intent()
                .putExtra("uuid", "col-photo").putExtra("title", "图片")).setup().get();
        until(() -> shows(page, "图片") && shows(page, "图集：夜色中的新城"));
        assertFalse(shows(page, "市政府召开常务会议部署冬季供暖工作")); // of another column
    }
}
