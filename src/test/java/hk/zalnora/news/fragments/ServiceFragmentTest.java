/*
 * Hosts a ServiceFragment in a bare Robolectric FragmentActivity and waits for its sections to
 * load. It then sends synthetic touch events to drive a pull-to-refresh gesture. The test checks
 * that the refresh starts, ends, and leaves the same number of sections. The touch helper and the
 * test share only the views looked up from the fragment's root.
 */
package hk.zalnora.news.fragments;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView2;

import hk.zalnora.news.R;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Builds one MotionEvent at x 50 with the gesture's shared down time and the current event
     * time, dispatches it, then recycles it; after recycle the event goes back to the framework's
     * pool and must not be touched again.
     */
    private static void touch(View view, long down, int action, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 50, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aPullReloadsTheServicesOnceAndFinishes() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceFragment fragment = new ServiceFragment();
        // commitNow runs the transaction synchronously, so the fragment's view exists when getView
        // is read just below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        LinearLayout sections = root.findViewById(R.id.service_detail_layout);
        PullToRefreshScrollView2 scroll = root.findViewById(R.id.service_scrollview);
        // The count taken once the first load has filled the sections is the baseline the refresh
        // must reproduce.
        until(() -> sections.getChildCount() > 0);
        int count = sections.getChildCount();

        // Pull the list down well past its header and let go.
        long down = SystemClock.uptimeMillis();
        // A down at y 10, a small move to 60, a long move to 400, then an up at 400: a drag of 390
        // pixels downward in two steps, released where it ended.
        touch(scroll, down, MotionEvent.ACTION_DOWN, 10);
        touch(scroll, down, MotionEvent.ACTION_MOVE, 60);
        touch(scroll, down, MotionEvent.ACTION_MOVE, 400);
        touch(scroll, down, MotionEvent.ACTION_UP, 400);
        // Right after the release, the view is already refreshing, before any reply has come back.
        assertTrue(scroll.isRefreshing());

        // The fragment's onRefresh emptied its sections and loaded them again; the reply ended the refresh.
        until(() -> !scroll.isRefreshing());
        // Equal counts show the reload replaced the sections rather than appending a second copy.
        assertEquals(count, sections.getChildCount());
    }
}
