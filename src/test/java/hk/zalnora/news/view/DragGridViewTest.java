package hk.zalnora.news.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.ChannelActivity;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.logic.NewsLogic;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DragGridViewTest {

    private static ColumnEntity2 column(String name, int fixed) {
        ColumnEntity2 c = new ColumnEntity2();
        c.setUuid(name);
        c.setName(name);
        c.setRecommend(1);
        c.setFixed(fixed);
        return c;
    }

    @Test
    public void draggingAColumnChangesTheOrderTheManagerHandsBack() {
        Intent intent = new Intent().putExtra("channelId", "6a07d9dbe4b0b84cc6b78c22");
        ChannelActivity activity = Robolectric.buildActivity(ChannelActivity.class, intent).setup().get();
        List<ColumnEntity2> columns = new ArrayList<>();
        columns.add(column("推荐", 1));
        columns.add(column("北京", 0));
        columns.add(column("体育", 0));
        columns.add(column("财经", 0));
        activity.onLoadDataFinish(NewsLogic.NewsLoadStatus.StatusAllColumn, columns, 0, "", "");
        shadowOf(Looper.getMainLooper()).idle();
        DragGridView grid = activity.findViewById(R.id.userGridView);

        // 财经 is picked up and carried over 北京, then over the fixed 推荐, which it may not pass.
        long t = SystemClock.uptimeMillis();
        touch(grid, t, MotionEvent.ACTION_DOWN, grid.getChildAt(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100));
        touch(grid, t, MotionEvent.ACTION_MOVE, grid.getChildAt(1));
        touch(grid, t, MotionEvent.ACTION_MOVE, grid.getChildAt(0));
        touch(grid, t, MotionEvent.ACTION_UP, grid.getChildAt(0));

        activity.onBackPressed();
        assertEquals(10, shadowOf(activity).getResultCode());
        List<ColumnEntity2> saved = (List<ColumnEntity2>) shadowOf(activity).getResultIntent().getSerializableExtra("columnList");
        List<String> names = new ArrayList<>();
        for (ColumnEntity2 c : saved) {
            names.add(c.getName());
        }
        assertEquals(List.of("推荐", "财经", "北京", "体育"), names);
    }

    private static void touch(DragGridView grid, long downTime, int action, View over) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
                (over.getLeft() + over.getRight()) / 2f, (over.getTop() + over.getBottom()) / 2f, 0);
        grid.dispatchTouchEvent(event);
        event.recycle();
    }
}
