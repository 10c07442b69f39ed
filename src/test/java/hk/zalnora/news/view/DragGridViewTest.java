package hk.zalnora.news.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// The manifest's CrashApplication does not compile yet (pom.xml's exclude list).
@Config(application = Application.class)
public class DragGridViewTest {

    /** The user's columns as the column manager keeps them; exchange moves one. */
    private static class ColumnAdapter extends ArrayAdapter<String> implements DragGridView.ExchangeAdapter {
        final List<String> columns;

        ColumnAdapter(Activity activity, List<String> columns) {
            super(activity, android.R.layout.simple_list_item_1, columns);
            this.columns = columns;
        }

        @Override
        public void exchange(int dragPosition, int dropPosition) {
            columns.add(dropPosition, columns.remove(dragPosition));
            notifyDataSetChanged();
        }
    }

    @Test
    public void longPressDragMovesColumnPastFixedOnes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> columns = new ArrayList<>(Arrays.asList("要闻", "北京", "财经", "体育", "科技"));
        DragGridView2 grid = new DragGridView2(activity);
        grid.setNumColumns(4);
        ColumnAdapter adapter = new ColumnAdapter(activity, columns);
        grid.setAdapter(adapter);
        grid.setmStaticNumber(1);
        LinearLayout root = new LinearLayout(activity);
        root.addView(grid, new LinearLayout.LayoutParams(400, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();

        // 体育 is picked up and carried over 北京, then over the fixed 要闻, which it may not pass.
        View sport = grid.getChildAt(3);
        long t = SystemClock.uptimeMillis();
        touch(grid, t, MotionEvent.ACTION_DOWN, sport);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100));
        touch(grid, t, MotionEvent.ACTION_MOVE, grid.getChildAt(1));
        touch(grid, t, MotionEvent.ACTION_MOVE, grid.getChildAt(0));
        touch(grid, t, MotionEvent.ACTION_UP, grid.getChildAt(0));

        assertEquals(Arrays.asList("要闻", "体育", "北京", "财经", "科技"), columns);
    }

    private static void touch(DragGridView grid, long downTime, int action, View over) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
                (over.getLeft() + over.getRight()) / 2f, (over.getTop() + over.getBottom()) / 2f, 0);
        grid.dispatchTouchEvent(event);
        event.recycle();
    }
}
