/*
 * Covers following a reporter, the two subscription screens and the subscribed grid adapter, with
 * a reader logged in by setUp. The follow test toggles the button on reporter r2's page and checks
 * both subscription screens while following. It then unfollows and reopens the grid. Each step
 * waits on shown text through UserSteps.shows or on views found after laidOut. The
 * unknown-reporter test waits until its request is logged and OkHttp is idle, and the grid test
 * binds the adapter by hand on a bare activity.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.laidOut;
import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.MyReporterSubscribeListAdapter;
import hk.zalnora.news.entity.ReporterEntity;
import hk.zalnora.news.server.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A logged-in reader follows a reporter on the reporter's page, finds him under 我的订阅 记者 and his stories on the reporters' page, and unfollows him again; a reporter tapped in the subscribed grid opens his own page. */
@RunWith(RobolectricTestRunner.class)
public class ReporterSubscribeTest {
    /**
     * A JUnit rule, so the follow state starts fresh on each test's server.
     */
    @Rule
    public ServerRule server = new ServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
        UserSteps.logIn(app);
    }

    @Test
    public void followedReporterIsInMySubscriptionsUntilUnfollowed() throws Exception {
        Activity page = Robolectric.buildActivity(ReporterCenterActivity.class, new Intent().putExtra("uuid", "r2")).setup().get();
        // The reporter loaded (the button's word is the layout's until then)
        until(() -> shows(page, "李记者") && "+关注".equals(followButton(page).getText().toString()));
        followButton(page).performClick();
        // The button label is the only follow state this test reads.
        until(() -> "已关注".equals(followButton(page).getText().toString()));

        Activity mine = Robolectric.buildActivity(MyReporterSubscribeActivity.class).setup().get();
        until(() -> shows(mine, "李记者"));
        Activity subscriptions = Robolectric.buildActivity(ReporterSubscribeActivity.class).setup().get();
        // Waits for a story by the followed reporter, so the list has loaded before the next
        // check.
        until(() -> shows(subscriptions, "地铁新线开通运营 沿线居民出行更便捷")); // by 李记者
        // A story by an unfollowed reporter must be absent from the list.
        assertFalse(shows(subscriptions, "市政府召开常务会议部署冬季供暖工作")); // by 王记者

        followButton(page).performClick();
        until(() -> "+关注".equals(followButton(page).getText().toString()));
        Activity after = Robolectric.buildActivity(MyReporterSubscribeActivity.class).setup().get();
        until(() -> laidOut(after).findViewById(R.id.gridView) != null);
        GridView grid = laidOut(after).findViewById(R.id.gridView);
        // One item means the unfollowed reporter is gone from the grid.
        assertEquals(1, grid.getAdapter().getCount()); // only the add tile is left
    }

    @Test
    public void searchAndShareWaitForTheReportersInfo() throws Exception {
        // A reporter the server no longer knows: his page opens, his info never comes.
        int asked = server.server().requests().size();
        Activity page = Robolectric.buildActivity(ReporterCenterActivity.class, new Intent().putExtra("uuid", "r-gone")).setup().get();
        // Waits until the reporter request is logged and no OkHttp call is still running, so its
        // reply has come back.
        until(() -> server.server().requests().stream().skip(asked).anyMatch(r -> r.contains("/reporters/r-gone"))
                && OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Runs the reply's handlers on the main looper before the taps.
        shadowOf(Looper.getMainLooper()).idle();

        page.findViewById(R.id.search_icon).performClick();
        page.findViewById(R.id.layout_btn_share).performClick();
        // Neither tap may start an activity or show a dialog while the reporter's info is missing.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void reporterTappedInTheSubscribedGridOpensHisPage() throws Exception {
        // A bare activity is enough, since only the adapter and the intent it starts are under
        // test.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<ReporterEntity> reporters = new ArrayList<>();
        reporters.add(new Gson().fromJson("{\"uuid\":\"r1\",\"personName\":\"王记者\"}", ReporterEntity.class));
        reporters.add(new Gson().fromJson("{\"uuid\":\"r2\",\"personName\":\"李记者\"}", ReporterEntity.class));
        // An empty first list and two reporters parsed from JSON with uuid r1 and r2.
        MyReporterSubscribeListAdapter adapter = new MyReporterSubscribeListAdapter(screen, new ArrayList<>(), reporters);
        RecyclerView.ViewHolder grid = adapter.onCreateViewHolder(new FrameLayout(screen), 0);
        // Binding position 0 is what gives the holder its gridView.
        adapter.onBindViewHolder(grid, 0);
        GridView gridView = ((MyReporterSubscribeListAdapter.GridViewHolder) grid).gridView;
        // Clicks grid item 1 with a null view and id 1; the check expects r2's page.
        gridView.performItemClick(null, 1, 1);
        assertEquals("r2", shadowOf(screen).getNextStartedActivity().getStringExtra("uuid"));
    }

    /**
     * Looked up after laidOut, because the button is read after the page has loaded.
     */
    private static TextView followButton(Activity page) {
        return laidOut(page).findViewById(R.id.pay_attention);
    }
}
