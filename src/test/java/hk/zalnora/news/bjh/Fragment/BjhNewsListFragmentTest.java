package hk.zalnora.news.bjh.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.server.ServerRule;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BjhNewsListFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    /** Runs the main looper until the n-th toast is up, or ten seconds pass. */
    private static void awaitToasts(int n) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000;
                ShadowToast.shownToastCount() < n && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void aPullReachesTheFragmentsOnRefreshAndFinishes() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BjhUserDtosBean publisher = new BjhUserDtosBean();
        publisher.setChannelUUID("bjh-unknown");
        BjhNewsListFragment fragment = new BjhNewsListFragment();
        fragment.setData(publisher, "all");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The first load: the server has no list for this publisher, so the fragment says so.
        awaitToasts(1);
        assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast());

        SmartRefreshLayout refresh = fragment.getView().findViewById(R.id.smartrefresh);
        assertTrue(refresh.autoRefresh(0));
        awaitToasts(2);
        // The pull went through the app's onRefresh to a second request, whose end finished the refresh.
        assertEquals(2, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(refresh.isRefreshing());
        assertEquals(RefreshState.None, refresh.getState());
    }
}
