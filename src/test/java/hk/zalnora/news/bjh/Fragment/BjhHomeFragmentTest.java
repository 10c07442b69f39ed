/*
 * Hosts BjhHomeFragment in a bare FragmentActivity and reaches its tab pages through the home
 * fragment's child fragment manager, because those pages are nested fragments. setUp readies the
 * app for every test, and the attention tests also log in first. The first test checks the
 * all-stories list, binds row 1 by hand and follows its tap to BjhWebViewActivity. The other two
 * switch the pager to page 1 and tap the follow button. One taps after the suggested publishers
 * have loaded. The other taps in the gap before they load, found by stepping the main looper one
 * task at a time.
 */
package hk.zalnora.news.bjh.Fragment;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.bjh.Activity.BjhWebViewActivity;
import hk.zalnora.news.bjh.Fragment2.BjhAllNewsFragment;
import hk.zalnora.news.bjh.Fragment2.BjhAttentionNewsFragment;
import hk.zalnora.news.server.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The 北京号 tab: its banner and all stories, a story opened, and the 关注 tab following the suggested publishers. */
@RunWith(RobolectricTestRunner.class)
public class BjhHomeFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Kept from setUp so the attention tests can log this same application in.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
    }

    private FragmentActivity tab() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and builds its view synchronously, so callers can look
        // up views as soon as tab() returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BjhHomeFragment()).commitNow();
        return activity;
    }

    @Test
    public void bannerAndAllStoriesAreShownAndAStoryOpens() throws Exception {
        FragmentActivity activity = tab();
        // child returns null until the all-stories page exists and has a view, so this waits for
        // the page itself before reading its list.
        until(() -> child(activity, BjhAllNewsFragment.class) != null);
        RecyclerView stories = child(activity, BjhAllNewsFragment.class).getView().findViewById(R.id.recycler);
        until(() -> stories.getAdapter() != null && stories.getAdapter().getItemCount() == 6); // the publishers' row and five stories
        // Creating and binding the row by hand gives row 1 a view whether or not the RecyclerView
        // has laid it out.
        RecyclerView.Adapter adapter = stories.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(stories, adapter.getItemViewType(1)); // row 1: the newest story
        adapter.bindViewHolder(row, 1);
        assertEquals("东城区启动胡同微更新", ((TextView) row.itemView.findViewById(R.id.tv_item_title)).getText().toString());
        ViewPager banner = activity.findViewById(R.id.viewpager);
        // The banner only has to get an adapter with at least one page.
        until(() -> banner.getAdapter() != null && banner.getAdapter().getCount() > 0);

        row.itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BjhWebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The story id reaches the web screen as the storyId extra, the same key
        // BjhWebViewActivityTest passes by hand.
        assertEquals("b01", opened.getSerializableExtra("storyId"));
    }

    @Test
    public void attentionTabFollowsTheSuggestedPublishersAndListsTheirStories() throws Exception {
        UserSteps.logIn(app);
        FragmentActivity activity = tab();
        ViewPager tabs = activity.findViewById(R.id.view_pager);
        // Page 1 of view_pager holds the attention page.
        tabs.setCurrentItem(1);
        // The rcv list gets an adapter once the suggestions are handled, so the follow tap below
        // acts on loaded suggestions.
        until(() -> attention(activity) != null && ((RecyclerView) attention(activity).getView().findViewById(R.id.rcv)).getAdapter() != null);
        attention(activity).getView().findViewById(R.id.bt_attention).performClick();
        RecyclerView followed = attention(activity).getView().findViewById(R.id.recycler);
        until(() -> followed.getAdapter() != null && followed.getAdapter().getItemCount() == 6); // the publishers' row and all five stories
        // rl_nodate is the empty panel, and it must be gone once followed stories are listed.
        assertEquals(View.GONE, attention(activity).getView().findViewById(R.id.rl_nodate).getVisibility());
    }

    @Test
    public void attentionFollowTappedBeforeTheSuggestionsArriveKeepsTheEmptyPanel() throws Exception {
        UserSteps.logIn(app);
        FragmentActivity activity = tab();
        ViewPager tabs = activity.findViewById(R.id.view_pager);
        tabs.setCurrentItem(1);
        // One main-looper task at a time: the tap comes right after the empty list's reply, before the suggestions' reply.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Each pass runs one main-looper task, or sleeps 10 ms when none is queued. The loop stops
        // as soon as the attention page shows its empty panel, or after ten seconds. Stopping
        // right at that task is what places the tap after the empty list's reply and before the
        // suggestions' reply.
        for (long end = System.currentTimeMillis() + 10_000; (attention(activity) == null
                || attention(activity).getView().findViewById(R.id.rl_nodate).getVisibility() != View.VISIBLE) && System.currentTimeMillis() < end; ) {
            if (main.isIdle()) Thread.sleep(10); else main.runOneTask();
        }
        // A null rcv adapter confirms the suggestions' reply has not been handled yet.
        assertNull(((RecyclerView) attention(activity).getView().findViewById(R.id.rcv)).getAdapter());
        attention(activity).getView().findViewById(R.id.bt_attention).performClick();
        // With no suggestions to follow, the tap must leave the empty panel showing.
        assertEquals(View.VISIBLE, attention(activity).getView().findViewById(R.id.rl_nodate).getVisibility());
    }

    private static Fragment attention(FragmentActivity activity) {
        return child(activity, BjhAttentionNewsFragment.class);
    }

    /** The tab page of that class, once its view is made. */
    private static Fragment child(FragmentActivity activity, Class<? extends Fragment> page) {
        // get(0) is the first fragment in the activity, the BjhHomeFragment added by tab(), and
        // its child manager holds the tab pages. Pages without a view are skipped, so callers can
        // wait on a null result.
        for (Fragment f : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) return f;
        }
        return null;
    }
}
