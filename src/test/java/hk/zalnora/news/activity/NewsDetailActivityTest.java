package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.server.ServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    @Test
    public void showsTheStoryItsListPassedAndCountsALike() throws Exception {
        // As ReportListFragment, LinksFragment and the others open it: the story under "ServiceEntity".
        NewsEntity news = new NewsEntity();
        news.setStoryId("s01");
        news.setChannelId("6a06cd19e4b05731cf1d1b70");
        news.setTitle("市政府召开常务会议部署冬季供暖工作");
        news.setOrigin("本报");
        news.setPublishTime(1765846740000L);
        news.setStoryUrl("https://www.news.example/content/s01.html");
        Bundle bundle = new Bundle();
        bundle.putSerializable("ServiceEntity", news);

        Activity activity = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent().putExtras(bundle)).setup().get();
        assertEquals("市政府召开常务会议部署冬季供暖工作", ((TextView) activity.findViewById(R.id.story_title)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.story_time)).getText().toString().startsWith("本报  2025-12-"));

        TextView likes = activity.findViewById(R.id.txt_zan);
        activity.findViewById(R.id.img_zan).performClick();
        until(() -> "1".equals(likes.getText().toString()));
        assertFalse(activity.findViewById(R.id.img_zan).isEnabled());
    }
}
