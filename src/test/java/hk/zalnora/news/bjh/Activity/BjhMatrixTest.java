/*
 * Exercises the 北京号 matrix opened with flag "1": a zone cell opens its publisher list, a followed
 * publisher shows up in 我的关注, and failures and a rotation of a publisher's page are handled.
 * matrix opens the screen and holds until fields, a zone and a publisher cell are shown, and cell
 * then finds a cell by its label and returns its rl_head view for clicking. Each opened screen is
 * built from the intent the previous one started. Tests that follow call UserSteps.logIn first,
 * while the failure tests route the publisher's JSON to a 500 reply.
 */
package hk.zalnora.news.bjh.Activity;

import static hk.zalnora.news.activity.UserSteps.laidOut;
import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.bjh.Activity2.BjhMyPublishersListActivity;
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.bjh.Activity2.BjhPublishersListActivity;
import hk.zalnora.news.server.NewsServer;
import hk.zalnora.news.server.ServerRule;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The 北京号 matrix (BjhHomeActivity flag 1, the 关注 tab's 更多): fields, a zone's publishers, a publisher followed from it (or that failed to load), 我的关注, a publisher's page turned. */
@RunWith(RobolectricTestRunner.class)
public class BjhMatrixTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Set in setUp before each test and used by the tests that log in.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
    }

    private static Activity matrix() throws Exception {
        Activity matrix = Robolectric.buildActivity(BjhHomeActivity.class, new Intent().putExtra("flag", "1")).setup().get();
        // All three labels must be present before a cell can be looked up by name.
        until(() -> shows(matrix, "政务") && shows(matrix, "东城区") && shows(matrix, "城市博物馆"));
        return matrix;
    }

    @Test
    public void aZoneListsItsPublishers() throws Exception {
        Activity matrix = matrix();
        cell(matrix, "东城区").performClick();
        Intent opened = shadowOf(matrix).getNextStartedActivity();
        assertEquals(BjhPublishersListActivity.class.getName(), opened.getComponent().getClassName());
        Activity zone = Robolectric.buildActivity(BjhPublishersListActivity.class, opened).setup().get();
        until(() -> shows(zone, "东城发布"));
    }

    @Test
    public void aPublisherFollowedFromTheMatrixIsInMyFollowing() throws Exception {
        UserSteps.logIn(app);
        Activity matrix = matrix();
        cell(matrix, "城市博物馆").performClick();
        Intent opened = shadowOf(matrix).getNextStartedActivity();
        Activity publisher = Robolectric.buildActivity(BjhPublisherDetailActivity.class, opened).setup().get();
        TextView follow = publisher.findViewById(R.id.tv_attention);
        // The button must read follow before the tap, so the later followed text comes from the
        // tap itself.
        until(() -> shows(publisher, "城市博物馆") && publisher.getString(R.string.follow).equals(follow.getText().toString()));
        publisher.findViewById(R.id.rl_attention).performClick();
        until(() -> publisher.getString(R.string.followed).equals(follow.getText().toString()));

        matrix.findViewById(R.id.rl_to_myattention).performClick();
        opened = shadowOf(matrix).getNextStartedActivity();
        assertEquals(BjhMyPublishersListActivity.class.getName(), opened.getComponent().getClassName());
        Activity mine = Robolectric.buildActivity(BjhMyPublishersListActivity.class, opened).setup().get();
        until(() -> shows(mine, "城市博物馆"));
    }

    @Test
    public void aFollowTapOnAPublisherThatFailedToLoadChangesNothing() throws Exception {
        // Only the publisher's detail request fails with 500; the matrix itself loads normally.
        server.server().route("GET /mps-web/pub/v1/channels/default/publishers/p-museum.json", r -> new NewsServer.Status(500, "down"));
        Activity matrix = matrix();
        cell(matrix, "城市博物馆").performClick();
        Activity publisher = Robolectric.buildActivity(BjhPublisherDetailActivity.class, shadowOf(matrix).getNextStartedActivity()).setup().get();
        // Waits for the failed request to be made and to finish, then idles the main looper so its
        // error handling has run before the tap.
        until(() -> server.server().requests().stream().anyMatch(r -> r.endsWith("/publishers/p-museum.json"))
                && OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        publisher.findViewById(R.id.rl_attention).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The label still reads follow, so the tap changed nothing.
        assertEquals(publisher.getString(R.string.follow), ((TextView) publisher.findViewById(R.id.tv_attention)).getText().toString());
    }

    @Test
    public void aPublisherThatFailedToLoadSaysSoAndCloses() throws Exception {
        server.server().route("GET /mps-web/pub/v1/channels/default/publishers/p-museum.json", r -> new NewsServer.Status(500, "down"));
        // Opened directly with the uuid extra; after the failed load the screen must toast the
        // network error and finish.
        Activity publisher = Robolectric.buildActivity(BjhPublisherDetailActivity.class, new Intent().putExtra("uuid", "p-museum")).setup().get();
        until(publisher::isFinishing);
        assertEquals(publisher.getString(R.string.bjh_network_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myFollowingHoldsTheTappedButtonUntilItsReply() throws Exception {
        UserSteps.logIn(app);
        // Follows two publishers in turn, each waiting for its label to read followed, so the
        // following list holds both.
        for (String[] uuidAndName : new String[][]{{"p-museum", "城市博物馆"}, {"p-hutong", "胡同记录者"}}) { // as a matrix cell opens them
            Activity publisher = Robolectric.buildActivity(BjhPublisherDetailActivity.class, new Intent().putExtra("uuid", uuidAndName[0])).setup().get();
            TextView follow = publisher.findViewById(R.id.tv_attention);
            until(() -> shows(publisher, uuidAndName[1]) && publisher.getString(R.string.follow).equals(follow.getText().toString()));
            publisher.findViewById(R.id.rl_attention).performClick();
            until(() -> publisher.getString(R.string.followed).equals(follow.getText().toString()));
        }
        Activity mine = Robolectric.buildActivity(BjhMyPublishersListActivity.class, new Intent().putExtra("name", "mine")).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv_list);
        until(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0 && list.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle(); // the list is loaded on create and again on resume
        laidOut(mine);
        // One child row per followed publisher, read after laidOut(mine).
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0).findViewById(R.id.rl_attention);
        View second = list.getChildAt(1).findViewById(R.id.rl_attention);

        first.performClick(); // unfollow the first; its reply is still on its way
        // Only the tapped row's button is disabled while its request is pending; the other row
        // stays clickable.
        assertFalse(first.isClickable());
        assertTrue(second.isClickable());
    }

    @Test
    public void aPublishersPageTurnedStillFinishesAPull() throws Exception {
        Activity matrix = matrix();
        cell(matrix, "城市博物馆").performClick();
        ActivityController<BjhPublisherDetailActivity> page = Robolectric.buildActivity(BjhPublisherDetailActivity.class,
                shadowOf(matrix).getNextStartedActivity()).setup();
        until(() -> shows(page.get(), "城市博物馆推出冬季特展"));
        page.recreate(); // the phone turned: the story lists come back without their publisher and type
        until(() -> ((ViewPager) page.get().findViewById(R.id.viewpager)).getAdapter() != null);
        SmartRefreshLayout refresh = page.get().findViewById(R.id.smartrefresh);
        // Starts a refresh at once on the recreated page; the assert requires that it actually
        // started.
        assertTrue(refresh.autoRefresh(0));
        // Idles the main looper in 50 ms steps with 10 ms real sleeps for at most 10 s; the pull
        // must end in None even after the recreate.
        for (long end = System.currentTimeMillis() + 10_000; refresh.getState() != RefreshState.None && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(RefreshState.None, refresh.getState());
    }

    /** The tappable head of the matrix cell named so. */
    private static View cell(Activity matrix, String name) {
        // Searches the laid-out activity depth-first for the exact label; the label's parent is
        // the cell, and its rl_head is returned. A label that is not found gives null and a
        // NullPointerException here.
        TextView label = find(laidOut(matrix), name);
        return ((View) label.getParent()).findViewById(R.id.rl_head);
    }

    /**
     * Depth-first with children in index order, returning the first TextView whose text equals the
     * given text exactly, or null when none matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
