package hk.zalnora.news.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView2;

import hk.zalnora.news.R;
import hk.zalnora.news.server.ServerRule;

import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean()
                && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void touch(View view, long down, int action, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 50, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aPullReloadsTheServicesOnceAndFinishes() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceFragment fragment = new ServiceFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        LinearLayout sections = root.findViewById(R.id.service_detail_layout);
        PullToRefreshScrollView2 scroll = root.findViewById(R.id.service_scrollview);
        await(() -> sections.getChildCount() > 0);
        int count = sections.getChildCount();
        assertTrue(count > 0);

        // Pull the list down well past its header and let go.
        long down = SystemClock.uptimeMillis();
        touch(scroll, down, MotionEvent.ACTION_DOWN, 10);
        touch(scroll, down, MotionEvent.ACTION_MOVE, 60);
        touch(scroll, down, MotionEvent.ACTION_MOVE, 400);
        touch(scroll, down, MotionEvent.ACTION_UP, 400);
        assertTrue(scroll.isRefreshing());

        // The fragment's onRefresh emptied its sections and loaded them again; the reply ended the refresh.
        await(() -> !scroll.isRefreshing());
        assertFalse(scroll.isRefreshing());
        assertEquals(count, sections.getChildCount());
    }
}
