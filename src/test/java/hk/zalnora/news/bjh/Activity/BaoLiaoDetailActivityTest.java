/*
 * Follows a tip from the user's tip list to its detail screen and on to the full-screen picture
 * pager, and checks that a failed pull-to-refresh of that list stops and shows the network-error
 * toast. Both tests make the app ready, store a logged-in user that has only a uuid, and open
 * MyBaoLiaoListActivity against the server held by the rule. Each next screen is built from the
 * intent the previous one started, so every step checks both where a tap leads and what the opened
 * screen shows.
 */
package hk.zalnora.news.bjh.Activity;

import static hk.zalnora.news.activity.UserSteps.laidOut;
import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.server.NewsServer;
import hk.zalnora.news.server.ServerRule;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 我的爆料 → a tip's detail (title, text, phone, topic) → its picture full screen; a failed refresh of 我的爆料. */
@RunWith(RobolectricTestRunner.class)
public class BaoLiaoDetailActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void myTipOpensWithItsTopicAndPicture() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        // Gson fills only the uuid; the test expects the list for this user to hold exactly one
        // row.
        UserLogic.saveUserLoginStatus(RuntimeEnvironment.getApplication(), new Gson().fromJson("{\"uuid\":\"u-neighbour\"}", User.class));
        Activity mine = Robolectric.buildActivity(MyBaoLiaoListActivity.class).setup().get();
        RecyclerView rows = mine.findViewById(R.id.recycler);
        until(() -> rows.getAdapter() != null && laidOut(mine) != null && rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        Intent opened = shadowOf(mine).getNextStartedActivity();
        assertEquals(BaoLiaoDetailActivity.class.getName(), opened.getComponent().getClassName());

        Activity tip = Robolectric.buildActivity(BaoLiaoDetailActivity.class, opened).setup().get();
        until(() -> shows(tip, "小区门口路灯不亮") && shows(tip, "东四十条小区门口的路灯坏了一周") && shows(tip, "13700000000") && shows(tip, "社区生活"));
        RecyclerView pictures = tip.findViewById(R.id.rv_imgelist);
        assertEquals(1, pictures.getAdapter().getItemCount());
        // Instead of laying the picture grid out, a holder for position 0 is created and bound by
        // hand, which gives a tile carrying the click handler the adapter sets.
        RecyclerView.ViewHolder tile = pictures.getAdapter().createViewHolder(pictures, 0);
        pictures.getAdapter().bindViewHolder(tile, 0);
        tile.itemView.performClick();
        opened = shadowOf(tip).getNextStartedActivity();
        assertEquals(BaoLiaoImagePagerActivity.class.getName(), opened.getComponent().getClassName());
        Activity pager = Robolectric.buildActivity(BaoLiaoImagePagerActivity.class, opened).setup().get();
        // One picture opened at the first position gives the counter 1/1.
        assertEquals("1/1", ((android.widget.TextView) pager.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void aFailedRefreshOfMyTipsStopsAndSaysSo() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        UserLogic.saveUserLoginStatus(RuntimeEnvironment.getApplication(), new Gson().fromJson("{\"uuid\":\"u-neighbour\"}", User.class));
        Activity mine = Robolectric.buildActivity(MyBaoLiaoListActivity.class).setup().get();
        RecyclerView rows = mine.findViewById(R.id.recycler);
        // Waits for the first load to show its one row and for no OkHttp call to be running, so
        // that load cannot answer after the failing route is installed.
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1
                && OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Runs the callbacks the finished call posted to the main looper before the route changes.
        shadowOf(Looper.getMainLooper()).idle();
        // From here every list request gets a 500 reply.
        server.server().route("GET /baoliao/api/baoliao/list", r -> new NewsServer.Status(500, "down"));
        SmartRefreshLayout refresh = mine.findViewById(R.id.smartrefresh);
        // autoRefresh(0) starts a refresh at once; the assert requires that it actually started.
        assertTrue(refresh.autoRefresh(0));
        // Idles the main looper in 50 ms steps with 10 ms real sleeps so the background call can
        // answer, for at most 10 s; the loop ends once the state is None, and the assert below
        // fails if it never got there.
        for (long end = System.currentTimeMillis() + 10_000; refresh.getState() != RefreshState.None && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
