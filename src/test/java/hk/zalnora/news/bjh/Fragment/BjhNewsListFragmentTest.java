/*
 * Hosts a BjhNewsListFragment for one channel in a bare FragmentActivity through listed(), and
 * waits with its own await helper, which advances the main looper clock. The first test finds the
 * row whose views carry a video title, taps it and builds BJHVideoPlayActivity from the started
 * intent. The second test starts a refresh on the SmartRefreshLayout and counts the adapter's
 * onChanged calls. It checks that the reload happened once, the layout went back to its idle
 * state, and the item count did not change.
 */
package hk.zalnora.news.bjh.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.bjh.Activity.BJHVideoPlayActivity;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.server.ServerRule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BjhNewsListFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    /** Runs the main looper until done, or ten seconds pass. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each pass advances the main looper's clock by 50 ms and runs what falls due, then sleeps
        // 10 ms so other threads can post replies. The deadline is wall-clock time, so a condition
        // that never holds ends the loop after ten seconds without failing, and the assertion
        // after it fails instead.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean()
                && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** 东城发布's whole list, shown in a screen. */
    private static BjhNewsListFragment listed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BjhUserDtosBean publisher = new BjhUserDtosBean();
        publisher.setChannelUUID("bjh-col-dongcheng");
        BjhNewsListFragment fragment = new BjhNewsListFragment();
        // setData is called before the commit, while the fragment has no view yet, with the
        // channel UUID as the publisher's only field set.
        fragment.setData(publisher, "all");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void aVideoTappedInTheListPlaysThatStory() throws Exception {
        BjhNewsListFragment fragment = listed();
        FragmentActivity activity = fragment.requireActivity();
        RecyclerView stories = fragment.getView().findViewById(R.id.recycler);
        await(() -> UserSteps.shows(activity, "视频：东城冬季清雪演练"));
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the title, ignoring case.
        // Every laid-out row that matches is clicked, and the first started intent is read below.
        for (int i = 0; i < stories.getChildCount(); i++) {
            ArrayList<View> title = new ArrayList<>();
            stories.getChildAt(i).findViewsWithText(title, "视频：东城冬季清雪演练", View.FIND_VIEWS_WITH_TEXT);
            if (!title.isEmpty()) {
                stories.getChildAt(i).performClick();
            }
        }
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BJHVideoPlayActivity.class.getName(), opened.getComponent().getClassName());
        Activity video = Robolectric.buildActivity(BJHVideoPlayActivity.class, opened).setup().get();
        TextView shownTitle = video.findViewById(R.id.tv_title);
        // The title is waited on, not read at once, because it may be set after setup returns.
        await(() -> shownTitle.getText().toString().equals("视频：东城冬季清雪演练"));
        assertEquals("视频：东城冬季清雪演练", shownTitle.getText().toString());
    }

    @Test
    public void aPullReachesTheFragmentsOnRefreshAndFinishes() throws Exception {
        BjhNewsListFragment fragment = listed();
        RecyclerView.Adapter<?> stories = ((RecyclerView) fragment.getView().findViewById(R.id.recycler)).getAdapter();
        // Waiting for the first load to fill the adapter makes count the size of one complete
        // reply.
        await(() -> stories.getItemCount() > 0);
        int count = stories.getItemCount();
        assertTrue(count > 0);

        // A one-element array lets the anonymous observer change a count the test reads, which a
        // captured local int could not allow.
        int[] reloads = {0};
        // Registered after the first load, so only changes from the refresh are counted. onChanged
        // fires on notifyDataSetChanged, not on range notifications.
        stories.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloads[0]++;
            }
        });

        SmartRefreshLayout refresh = fragment.getView().findViewById(R.id.smartrefresh);
        // autoRefresh(0) starts a refresh with no delay and returns true only if it could start
        // one.
        assertTrue(refresh.autoRefresh(0));
        // The pull reached the fragment's onRefresh: its reload's reply refilled the list and finished the refresh.
        await(() -> reloads[0] > 0 && refresh.getState() == RefreshState.None);
        // Exactly one onChanged means the reload reply was applied once.
        assertEquals(1, reloads[0]);
        assertEquals(RefreshState.None, refresh.getState());
        // An equal count shows the reload replaced the rows instead of adding to them.
        assertEquals(count, stories.getItemCount());
    }
}
