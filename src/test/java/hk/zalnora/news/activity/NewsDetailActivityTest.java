package hk.zalnora.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsDetailActivityTest {

    /** The screen, or the test is skipped while pom.xml's exclude list still leaves it out of the build. */
    static Class<? extends Activity> screen(String name) {
        try {
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException(e);
            return null;
        }
    }

    @Test
    public void showsTheStoryItsListPassed() {
        // As ReportListFragment, LinksFragment and the others open it: the story under "ServiceEntity".
        NewsEntity news = new NewsEntity();
        news.setStoryId("s1");
        news.setTitle("城市副中心新添三座公园");
        news.setOrigin("新闻客户端");
        news.setPublishTime(1700000000000L);
        news.setCommentNum(12);
        news.setStoryUrl("http://app.news.example/story/s1.html");
        Bundle bundle = new Bundle();
        bundle.putSerializable("ServiceEntity", news);
        Intent intent = new Intent().putExtras(bundle);

        Activity activity = Robolectric.buildActivity(screen("hk.zalnora.news.activity.NewsDetailActivity"), intent).setup().get();

        assertEquals("城市副中心新添三座公园", ((TextView) activity.findViewById(R.id.story_title)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.story_time)).getText().toString().startsWith("新闻客户端"));
        assertEquals("12", ((TextView) activity.findViewById(R.id.tv_pinglunnum)).getText().toString());
    }
}
