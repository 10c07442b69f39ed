/*
 * Tests of the text story screen, opened as the story lists open it, with the story under
 * "ServiceEntity". The first test checks the title and origin line, clears the loading layout by
 * calling the WebView client's page-finished callback directly, then likes the story and waits for
 * the count. The second opens the share panel and checks the send intent that its qq row starts.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A text story's screen: the story its list passed, a like counted, and sharing through the share panel. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void showsTheStoryItsListPassedAndCountsALike() throws Exception {
        NewsEntity news = story("s01", "市政府召开常务会议部署冬季供暖工作");
        news.setOrigin("本报");
        news.setPublishTime(1765846740000L);
        Activity activity = open(news);
        assertEquals("市政府召开常务会议部署冬季供暖工作", ((TextView) activity.findViewById(R.id.story_title)).getText().toString());
        // Only the year and month are checked after the origin and its two spaces, since the day
        // shown from this time depends on the time zone.
        assertTrue(((TextView) activity.findViewById(R.id.story_time)).getText().toString().startsWith("本报  2025-12-"));
        // Its page loaded, the loading picture goes.
        WebView page = activity.findViewById(R.id.service_webview);
        // The test itself reports the page as finished to the screen's WebViewClient.
        shadowOf(page).getWebViewClient().onPageFinished(page, news.getStoryUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.loading_Layout).getVisibility());

        TextView likes = activity.findViewById(R.id.txt_zan);
        activity.findViewById(R.id.img_zan).performClick();
        until(() -> "1".equals(likes.getText().toString()));
        // After one like the like button is disabled, so the count stays at 1.
        assertFalse(activity.findViewById(R.id.img_zan).isEnabled());
    }

    @Test
    public void sharePanelSendsTheStory() {
        Activity detail = open(story("s03", "老旧小区改造今年完成三百个"));
        detail.findViewById(R.id.img_share).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        panel.findViewById(R.id.qq_LinearLayout).performClick();
        Intent send = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mobileqq", send.getPackage());
        // The shared text is the title, a space and the story's address.
        assertEquals("老旧小区改造今年完成三百个 https://www.news.example/content/s03.html", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static NewsEntity story(String id, String title) {
        NewsEntity news = new NewsEntity();
        news.setStoryId(id);
        news.setChannelId("6a06cd19e4b05731cf1d1b70");
        news.setTitle(title);
        // The address is built from the id, so the share test can predict it.
        news.setStoryUrl("https://www.news.example/content/" + id + ".html");
        return news;
    }

    /** As ReportListFragment, LinksFragment and the others open it: the story under "ServiceEntity". */
    private static Activity open(NewsEntity news) {
        return Robolectric.buildActivity(NewsDetailActivity.class, new Intent().putExtra("ServiceEntity", news)).setup().get();
    }
}
