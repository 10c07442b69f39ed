package hk.zalnora.news.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.server.ServerRule;

import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioBestListActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void anAlbumOfTheAudioColumnListsItsAudiosAndATapOpensThePlayerOnIt() throws Exception {
        Activity list = Robolectric.buildActivity(AudioListActivity.class,
                new Intent().putExtra("columnId", "5f45cb15e4b0473e6cac9d2b")).setup().get();
        ListView albums = list.findViewById(R.id.best_listview);
        await(() -> albums.getAdapter().getCount() == 2);
        albums.performItemClick(null, 0, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();

        Activity album = Robolectric.buildActivity(AudioBestListActivity.class, opened).setup().get();
        ListView rows = album.findViewById(R.id.news_listview);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 2);
        assertEquals("新闻早晚报", ((TextView) album.findViewById(R.id.news_title)).getText().toString());
        assertEquals("音频：晚间新闻回顾", ((NewsEntity) rows.getAdapter().getItem(0)).getTitle());
        assertEquals("音频：早间新闻播报", ((NewsEntity) rows.getAdapter().getItem(1)).getTitle());

        rows.performItemClick(null, 1, 1);
        Intent player = shadowOf(album).getNextStartedActivity();
        assertEquals(AudioDetailActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("pos", -1));
        assertEquals("s11", AudioDetailActivity.getNewsList().get(1).getStoryId());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
