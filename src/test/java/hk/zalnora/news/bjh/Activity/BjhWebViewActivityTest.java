/*
 * Drives BjhWebViewActivity with a storyId extra while the server rule is active, and checks what
 * reaches its WebView and its share menu. Each test readies the app through UserSteps, builds the
 * activity with Robolectric, and waits until the WebView's shadow records a loadDataWithBaseURL
 * call. The first test reads the recorded HTML. The second taps the share button and follows the
 * poster entry in the newest dialog to the started BjhHaiBaoActivity intent. It then builds that
 * activity from the same intent.
 */
package hk.zalnora.news.bjh.Activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** A 北京号 story opened from a list (JumpToBjhUtil: storyId): its page with title, text and author; its poster (海报) from the share menu. */
@RunWith(RobolectricTestRunner.class)
public class BjhWebViewActivityTest {
    /**
     * JUnit applies the rule around each test method, and each method gets a new test instance, so
     * every test has its own ServerRule.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void storyPageShowsTheStoryAndItsPublisher() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        Activity story = Robolectric.buildActivity(BjhWebViewActivity.class, new Intent().putExtra("storyId", "b01")).setup().get();
        WebView page = story.findViewById(R.id.webView);
        // The page is filled through loadDataWithBaseURL, so the shadow's last such call is the
        // signal to wait on. While it is null, no story HTML has reached the WebView.
        until(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        ShadowWebView.LoadDataWithBaseURL shown = shadowOf(page).getLastLoadDataWithBaseURL();
        // data is the whole HTML string given to the WebView. The title, a body sentence and the
        // publisher name must each appear in it.
        assertTrue(shown.data.contains("东城区启动胡同微更新"));
        assertTrue(shown.data.contains("东城区今年将完成二十条胡同的环境整治。"));
        assertTrue(shown.data.contains("东城发布"));
    }

    @Test
    public void posterOfTheStoryIsMadeFromTheShareMenu() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        Activity story = Robolectric.buildActivity(BjhWebViewActivity.class, new Intent().putExtra("storyId", "b01")).setup().get();
        WebView page = story.findViewById(R.id.webView);
        // The share tap comes only after the page is filled, so the menu is opened on a loaded
        // story.
        until(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        story.findViewById(R.id.img_share).performClick();
        // getLatestDialog returns the most recently shown dialog, which here is the share menu
        // opened by the tap.
        View poster = ShadowDialog.getLatestDialog().findViewById(R.id.qrcode_LinearLayout);
        assertEquals(View.VISIBLE, poster.getVisibility()); // the story allows a poster
        poster.performClick();
        // Robolectric records the started intent without launching the activity, so the poster
        // screen is built by hand from that intent.
        Intent opened = shadowOf(story).getNextStartedActivity();
        assertEquals(BjhHaiBaoActivity.class.getName(), opened.getComponent().getClassName());
        Activity haibao = Robolectric.buildActivity(BjhHaiBaoActivity.class, opened).setup().get();
        assertEquals("东城区启动胡同微更新", ((TextView) haibao.findViewById(R.id.haibao_title)).getText().toString());
        assertNotNull(((ImageView) haibao.findViewById(R.id.qr_code)).getDrawable()); // the story's link as a QR code
    }
}
