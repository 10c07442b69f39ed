/*
 * A Robolectric test that opens AudioMoreListActivity from AudioListActivity's all_txt view once
 * the recommended list holds its two audios. It checks the title and the first two audios of the
 * full list, then checks that tapping the second one starts AudioDetailActivity at position 1.
 * Adapter positions are offset by getHeaderViewsCount because the list's adapter also counts its
 * header rows.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioMoreListActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void allOfTheRecommendedAlbumIsListedAndATapOpensThePlayerOnIt() throws Exception {
        Activity list = Robolectric.buildActivity(AudioListActivity.class,
                new Intent().putExtra("columnId", "5f45cb15e4b0473e6cac9d2b")).setup().get();
        ListView recommends = list.findViewById(R.id.recommend_listview);
        until(() -> recommends.getAdapter().getCount() == 2);
        list.findViewById(R.id.all_txt).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();

        Activity more = Robolectric.buildActivity(AudioMoreListActivity.class, opened).setup().get();
        ListView rows = more.findViewById(R.id.topic_listview);
        // The adapter's count includes header and footer rows, hence the wait for more than three
        // rows rather than two.
        until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 3);
        assertEquals("推荐列表", ((TextView) more.findViewById(R.id.topic_title)).getText().toString());
        int first = rows.getHeaderViewsCount();
        assertEquals("音频：晚间新闻回顾", ((NewsEntity) rows.getAdapter().getItem(first)).getTitle());
        assertEquals("音频：早间新闻播报", ((NewsEntity) rows.getAdapter().getItem(first + 1)).getTitle());

        // The click position includes the headers, while the Intent's pos is 1, the audio's place
        // among the audios themselves.
        rows.performItemClick(null, first + 1, 0);
        Intent player = shadowOf(more).getNextStartedActivity();
        assertEquals(AudioDetailActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("pos", -1));
        assertEquals("s11", AudioDetailActivity.getNewsList().get(1).getStoryId());
    }
}
