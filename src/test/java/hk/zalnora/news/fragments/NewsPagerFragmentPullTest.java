/*
 * Simulates a finger dragging the news story list down from the middle of its first story and
 * lifting, on TabActivity backed by the server in ServerRule. The test notes how many requests the
 * server has had, sends the touch events to the shown KJListView, and runs the delayed UI tasks.
 * It then expects a new request for a column's first page of stories, and no started intent that
 * names a screen.
 */
package hk.zalnora.news.fragments;

import static hk.zalnora.news.activity.UserSteps.laidOut;
import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.kymjs.aframe.ui.widget.KJListView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The news tab's story list: a finger pulling it down from a story and letting go refreshes the list and opens no story. */
@RunWith(RobolectricTestRunner.class)
public class NewsPagerFragmentPullTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aPullFromAStoryOnlyRefreshes() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        Activity tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        until(() -> shows(tab, "市政府召开常务会议部署冬季供暖工作"));
        // The first shown KJListView in the laid-out window, found depth first by shownList.
        KJListView list = shownList(laidOut(tab));
        // Skipping the header views makes this the first story row.
        View story = list.getChildAt(list.getHeaderViewsCount());
        // x and y are in the list's coordinates: the story's horizontal middle, and its top plus
        // half its height.
        float x = story.getWidth() / 2f, y = story.getTop() + story.getHeight() / 2f;
        // Requests made before the pull are skipped below, so only one sent after it counts.
        int asked = server.server().requests().size();

        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 20 ms apart, each 60 px lower than the last, end 600 px below the start at
            // 200 ms.
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, y + i * 60, 0));
        }
        // The lift comes 40 ms after the last move, at the same 600 px.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 240, MotionEvent.ACTION_UP, x, y + 600, 0));
        // Delayed UI tasks run too, so any click or long-press timer the touch started fires now
        // and its effect would be seen below.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();

        until(() -> server.server().requests().stream().skip(asked).anyMatch(r -> r.contains("/pages/0/stories.json")));
        // Drains every started intent; each one is expected to have no component.
        for (Intent started; (started = shadowOf(tab).getNextStartedActivity()) != null; ) {
            assertNull("a story was opened", started.getComponent()); // (the permission request the tab screen makes may come)
        }
    }

    private static KJListView shownList(View view) {
        if (view instanceof KJListView && view.isShown()) return (KJListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                KJListView found = shownList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
