/*
 * Robolectric tests of the start-up ad screen. Each test builds AdActivity and then calls
 * onLoadDataFinish directly with a single AdEntity parsed by Gson, so the ad on screen is the one
 * given here. The first test runs the main looper's clock forward six seconds and expects
 * TabActivity to be the next started activity. The second taps the ad image, builds the
 * AdDetailActivity that tap started, and checks how its WebViewClient handles a custom-scheme link
 * that no installed app can open.
 */
package hk.zalnora.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.google.gson.Gson;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.AdEntity;
import hk.zalnora.news.server.ServerRule;

import java.time.Duration;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start-up ad: shown with its picture, then the tab screen once its countdown ends; a tap opens its page. */
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void shownAdMovesOnToTheTabsWhenItsCountdownEnds() {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        AdEntity entity = new Gson().fromJson("{\"title\":\"冬季供暖服务指南\",\"description\":\"供暖热线24小时服务\","
                + "\"picUrl\":\"https://static.news.example/pics/cover2.png\",\"newsUrl\":\"https://www.news.example/content/s01.html\"}", AdEntity.class);
        ad.onLoadDataFinish(Collections.singletonList(entity), 0, "");

        // The six seconds pass on the paused main looper's clock, so the countdown's posted steps
        // run without the test sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(TabActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLinkOnTheAdPageThatNoInstalledAppOpensLeavesThePageOpen() {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        AdEntity entity = new Gson().fromJson("{\"title\":\"冬季供暖服务指南\",\"picUrl\":\"https://static.news.example/pics/cover2.png\","
                + "\"newsUrl\":\"https://www.news.example/content/s01.html\"}", AdEntity.class);
        ad.onLoadDataFinish(Collections.singletonList(entity), 0, "");
        ad.findViewById(R.id.ad_image).performClick();
        // The tap only records the start of the detail page, so the page is built from the Intent
        // read back from the ad screen.
        AdDetailActivity page = Robolectric.buildActivity(AdDetailActivity.class, shadowOf(ad).getNextStartedActivity()).setup().get();

        // as on a phone without the app the link names
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        WebView web = page.findViewById(R.id.service_webview);
        // A true result means the client took the URL over instead of letting the WebView load it,
        // and the page must still be open afterwards.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://dl/business/?t=heating"));
        assertFalse(page.isFinishing());
    }
}
