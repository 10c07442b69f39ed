/*
 * Binds a BjhTopicPictureHolder to a row inflated into a plain activity, and watches the request
 * for GET /pics/cover3.png through a server route. For each fetch, the route handler records
 * whether the UI thread's stack at that moment holds a BjhTopicPictureHolder frame. The test waits
 * until the row's background view is sized to the picture's ratio. It then requires that no fetch
 * was seen inside the holder on the UI thread.
 */
package hk.zalnora.news.bjh.Holder;

import static hk.zalnora.news.activity.UserSteps.laidOut;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.Gson;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.server.NewsServer;
import hk.zalnora.news.server.ServerRule;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A topic's picture row: it takes its picture's ratio, the picture not fetched while the UI thread binds the row. */
@RunWith(RobolectricTestRunner.class)
public class BjhTopicPictureHolderTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theRowTakesItsPicturesRatioWithoutFetchingItOnTheUiThread() throws Exception {
        // The main looper's thread is captured up front because the handler inspects this thread's
        // stack rather than its own.
        Thread ui = Looper.getMainLooper().getThread();
        // A thread-safe list, because the handler may add entries from whichever thread serves the
        // request while the test reads.
        List<Boolean> fetchedWhileBinding = new CopyOnWriteArrayList<>();
        server.server().route("GET /pics/cover3.png", r -> { // a 64×36 picture
            // getStackTrace of another thread is a snapshot, so true means the UI thread was
            // inside the holder's code at the moment of the fetch.
            fetchedWhileBinding.add(Arrays.stream(ui.getStackTrace()).anyMatch(f -> f.getClassName().equals(BjhTopicPictureHolder.class.getName())));
            return NewsServer.seedBytes("pics/cover3.png");
        });
        Activity topic = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout list = new FrameLayout(topic);
        topic.setContentView(list);
        // Inflating against the parent without attaching gives the row FrameLayout params, which
        // the holder can resize. The row is then added by hand.
        View row = topic.getLayoutInflater().inflate(R.layout.bjh_topic_pic_holder_item, list, false);
        list.addView(row);
        new BjhTopicPictureHolder(row).setData(new Gson().fromJson("{\"content\":\"老城焕新颜\","
                + "\"thumbnails\":[{\"thumbnailUrl\":\"https://static.news.example/pics/cover3.png\"}]}", BJHNewsEntity.class), 0, topic);
        ViewGroup.LayoutParams size = row.findViewById(R.id.iv_background).getLayoutParams();
        until(() -> {
            laidOut(topic);
            // For a width of 640, the height must be 640 * 36 / 64 = 360. Integer division
            // truncates, so only a height rounded the same way passes.
            return size.width > 0 && size.height == size.width * 36 / 64;
        });
        // An empty list passes as well, because only a fetch seen inside the holder on the UI
        // thread fails the test.
        assertFalse(fetchedWhileBinding.contains(true));
    }
}
