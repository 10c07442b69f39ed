/*
 * Opens the home screen with flag "2", the paper reader, and checks three things against the
 * rule's server. There is one tab per paper and the first paper's page is loaded into the web
 * view. The frame layout holds a single child. Destroying the screen while the paper list is still
 * held back by the server does not crash.
 */
package hk.zalnora.news.bjh.Activity;

import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zhy.http.okhttp.OkHttpUtils;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.server.ServerRule;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** 读报 (BjhHomeActivity flag 2, the 北京号 tab's 数字报 button): a tab per paper, the first paper's page loaded. */
@RunWith(RobolectricTestRunner.class)
public class BjhHomeActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void papersAreTabsAndTheFirstIsShown() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        Activity papers = Robolectric.buildActivity(BjhHomeActivity.class, new Intent().putExtra("flag", "2")).setup().get();
        until(() -> shows(papers, "读报") && shows(papers, "日报") && shows(papers, "晚报"));
        WebView page = papers.findViewById(R.id.digital_webview);
        until(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The first paper's URL is the one the web view loaded.
        assertEquals("https://epaper-a.example/daily/paperindex.htm", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void thePapersAreShownOnce() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        Activity papers = Robolectric.buildActivity(BjhHomeActivity.class, new Intent().putExtra("flag", "2")).setup().get();
        until(() -> shows(papers, "日报"));
        // A second child here would mean the content was added to the frame twice.
        assertEquals(1, ((ViewGroup) papers.findViewById(R.id.framelayout)).getChildCount());
    }

    @Test
    public void leavingBeforeThePapersArriveIsNoCrash() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        CountDownLatch left = new CountDownLatch(1);
        // The route blocks the reply on the latch for up to 10 s, so the list cannot arrive before
        // the activity is destroyed.
        server.server().route("GET /api/paper/list", r -> {
            left.await(10, TimeUnit.SECONDS);
            return Map.of("code", 0, "data", List.of(Map.of("name", "日报", "url", "https://epaper-a.example/daily/paperindex.htm")));
        });
        ActivityController<BjhHomeActivity> papers = Robolectric.buildActivity(BjhHomeActivity.class, new Intent().putExtra("flag", "2")).setup();
        papers.pause().stop().destroy(); // the reader goes back while the list is on its way
        // Releasing the latch only after destroy makes the reply land on an activity that is
        // already gone.
        left.countDown();
        // The test passes if the request was made, no OkHttp call is still running, and idling the
        // main looper runs whatever the reply posted without throwing.
        until(() -> server.server().requests().stream().anyMatch(r -> r.endsWith("/api/paper/list"))
                && OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
