package hk.zalnora.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.view.DragGridView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The column manager: a column picked or dragged (DragGridView) changes the list it hands back; 管理 is broadcast. */
@RunWith(RobolectricTestRunner.class)
public class ChannelActivityTest {

    @Test
    public void pickingAColumnHandsTheNewListBackAndManageIsBroadcast() {
        ChannelActivity activity = open(column("推荐", 1, 1), column("北京", 1, 0), column("体育", 0, 0));
        GridView user = activity.findViewById(R.id.userGridView);
        GridView other = activity.findViewById(R.id.otherGridView);
        assertEquals(2, user.getAdapter().getCount());
        assertEquals(1, other.getAdapter().getCount());

        other.performItemClick(null, 0, 0);
        assertEquals(3, user.getAdapter().getCount());
        assertEquals(0, other.getAdapter().getCount());

        activity.findViewById(R.id.manage_text).performClick();
        assertEquals("完成", ((TextView) activity.findViewById(R.id.manage_text)).getText().toString());
        Intent broadcast = shadowOf((Application) activity.getApplicationContext()).getBroadcastIntents().get(0);
        assertEquals("refreshData", broadcast.getAction());
        assertTrue(broadcast.getBooleanExtra("manageFlag", false));

        assertEquals(List.of("推荐", "北京", "体育"), handedBack(activity));
    }

    @Test
    public void draggingAColumnChangesTheOrderTheManagerHandsBack() {
        ChannelActivity activity = open(column("推荐", 1, 1), column("北京", 1, 0), column("体育", 1, 0), column("财经", 1, 0));
        DragGridView grid = UserSteps.laidOut(activity).findViewById(R.id.userGridView);

        // 财经 is picked up and carried over 北京, then over the fixed 推荐, which it may not pass.
        long t = SystemClock.uptimeMillis();
        touch(grid, t, MotionEvent.ACTION_DOWN, grid.getChildAt(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100));
        touch(grid, t, MotionEvent.ACTION_MOVE, grid.getChildAt(1));
        touch(grid, t, MotionEvent.ACTION_MOVE, grid.getChildAt(0));
        touch(grid, t, MotionEvent.ACTION_UP, grid.getChildAt(0));

        assertEquals(List.of("推荐", "财经", "北京", "体育"), handedBack(activity));
    }

    private static ColumnEntity2 column(String name, int recommend, int fixed) {
        ColumnEntity2 c = new ColumnEntity2();
        c.setUuid(name);
        c.setName(name);
        c.setRecommend(recommend);
        c.setFixed(fixed);
        return c;
    }

    /** As QuquhuiFragment opens it (the channel under "channelId"), given the channel's columns as NewsLogic.getAllColumnList hands them over. */
    private static ChannelActivity open(ColumnEntity2... columns) {
        Intent intent = new Intent().putExtra("channelId", "6a07d9dbe4b0b84cc6b78c22");
        ChannelActivity activity = Robolectric.buildActivity(ChannelActivity.class, intent).setup().get();
        // The screen asks for the channel's columns itself, and the stand-in server an earlier test class started may
        // answer (with none for this channel). That answer is let in first: landing during a test's later idling, it
        // replaced the columns given here.
        java.util.concurrent.locks.LockSupport.parkNanos(500_000_000L);
        shadowOf(Looper.getMainLooper()).idle();
        activity.onLoadDataFinish(NewsLogic.NewsLoadStatus.StatusAllColumn, new ArrayList<>(List.of(columns)), 0, "", "");
        return activity;
    }

    /** The names of the columns handed back (result 10) when the user leaves with back. */
    @SuppressWarnings("unchecked")
    private static List<String> handedBack(ChannelActivity activity) {
        activity.onBackPressed();
        assertEquals(10, shadowOf(activity).getResultCode());
        List<String> names = new ArrayList<>();
        for (ColumnEntity2 c : (List<ColumnEntity2>) shadowOf(activity).getResultIntent().getSerializableExtra("columnList")) {
            names.add(c.getName());
        }
        return names;
    }

    private static void touch(DragGridView grid, long downTime, int action, View over) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
                (over.getLeft() + over.getRight()) / 2f, (over.getTop() + over.getBottom()) / 2f, 0);
        grid.dispatchTouchEvent(event);
        event.recycle();
    }
}
