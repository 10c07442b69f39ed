/*
 * Opens a special list in the 北京号 channel and checks that its title and stories appear, including
 * a story whose cover has no tags. It also checks that the header image is sized from the cover's
 * aspect ratio. The third test routes the cover image through a handler that records, for each
 * fetch, whether the UI thread's stack was inside BjhSpecialImageHolder at that moment, and then
 * requires that no fetch happened while binding.
 */
package hk.zalnora.news.bjh.Activity;

import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.bjh.Holder2.BjhSpecialImageHolder;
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
import org.robolectric.RuntimeEnvironment;

/** A special opened in the 北京号 channel (as TabActivity opens a special link of that channel): its name and stories. */
@RunWith(RobolectricTestRunner.class)
public class BjhSpecialListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void specialShowsItsNameAndStories() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        Activity special = Robolectric.buildActivity(BjhSpecialListActivity.class,
                new Intent().putExtra("channelId", "6a07d9dbe4b0b84cc6b78c22").putExtra("specialId", "sp1")).setup().get();
        until(() -> shows(special, "城市更新进行时") && shows(special, "老旧小区改造今年完成三百个"));
    }

    @Test
    public void storyWhoseCoverHasNoTagsIsListed() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        // the album's story is a wide-cover row whose cover carries no tags
        Activity special = Robolectric.buildActivity(BjhSpecialListActivity.class,
                new Intent().putExtra("channelId", "6a07d9dbe4b0b84cc6b78c22").putExtra("specialId", "sp-audio-culture")).setup().get();
        until(() -> shows(special, "文化周末") && shows(special, "音频：周末文化指南"));
    }

    @Test
    public void theHeaderTakesItsCoversRatioWithoutFetchingItOnTheUiThread() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        Thread ui = Looper.getMainLooper().getThread();
        List<Boolean> fetchedWhileBinding = new CopyOnWriteArrayList<>();
        // Every cover request is recorded: the UI thread's stack is sampled from the server's
        // thread when the request arrives, so a true entry means the holder was running on the UI
        // thread during the fetch.
        server.server().route("GET /pics/cover3.png", r -> { // the special's 64×36 cover
            fetchedWhileBinding.add(Arrays.stream(ui.getStackTrace()).anyMatch(f -> f.getClassName().equals(BjhSpecialImageHolder.class.getName())));
            return NewsServer.seedBytes("pics/cover3.png");
        });
        Activity special = Robolectric.buildActivity(BjhSpecialListActivity.class,
                new Intent().putExtra("channelId", "6a07d9dbe4b0b84cc6b78c22").putExtra("specialId", "sp1")).setup().get();
        RecyclerView list = special.findViewById(R.id.rv_list);
        until(() -> {
            UserSteps.laidOut(special);
            // The header's image view sits in the list's first row; until a row exists the
            // condition stays false.
            View header = list.getChildCount() > 0 ? list.getChildAt(0).findViewById(R.id.iv_background) : null;
            ViewGroup.LayoutParams size = header == null ? null : header.getLayoutParams();
            // Height must equal width × 36 / 64 in integer arithmetic; a width of 1080, for
            // example, needs 1080 × 36 / 64 = 607, the fraction dropped.
            return size != null && size.width > 0 && size.height == size.width * 36 / 64;
        });
        // No cover request may have seen the holder on the UI thread's stack.
        assertFalse(fetchedWhileBinding.contains(true));
    }
}
