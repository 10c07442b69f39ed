/*
 * Robolectric tests of screens built around a WebView. The shadow web view runs no page script, so
 * the tests call the web view client and the JavaScript bridge registered as appcall directly.
 * Bridge methods are looked up by reflection on the object the shadow returns and made accessible
 * before they are invoked. storyPage opens story s03 and waits for its first load, and the token,
 * title and link tests share it. Tests that need a user call appReady and then logIn before the
 * screen is built.
 */
package hk.zalnora.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.server.ServerRule;

import java.lang.reflect.Method;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screens around a web page: 关于 with its agreements, the offer form for the user, the slider check, the story page's login token. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aboutShowsTheVersionAndOpensItsAgreement() {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The label reads V1.0.0, the same version that ends the agreement's address checked
        // below.
        assertEquals("V1.0.0", ((TextView) about.findViewById(R.id.version_name)).getText().toString());
        about.findViewById(R.id.about_privacy).performClick();
        // The click only records the intent, so its target and storyUrl extra are checked without
        // building the web screen.
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://static.news.example/nams-res/resource/text/html/6a06cd19e4b05731cf1d1b70/privacyAgreement/1.0.0.html",
                page.getStringExtra("storyUrl"));
    }

    @Test
    public void offerFormIsTheLoggedInUsers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
        User user = UserSteps.logIn(app);
        Activity offer = Robolectric.buildActivity(OfferActivity.class).setup().get();
        // The form's address carries the logged-in user's uuid as the userId query value.
        assertEquals("https://www.news.example/hk/widget/price/view/input?userId=" + user.getUuid(),
                shadowOf((WebView) offer.findViewById(R.id.offer_webView)).getLastLoadedUrl());
    }

    @Test
    public void passedSliderHandsBackItsNonce() throws Exception {
        Activity slider = Robolectric.buildActivity(SliderVerifyActivity.class).setup().get();
        WebView page = slider.findViewById(R.id.webview);
        // The slider check is a bundled asset page, not a server page.
        assertEquals("file:///android_asset/slider-verify.html", shadowOf(page).getLastLoadedUrl());
        // appcall is the name under which the activity exposed its bridge object to the page.
        Object appcall = shadowOf(page).getJavascriptInterface("appcall");
        // setAccessible lets the reflective call go through even when the bridge's class itself is
        // not public.
        Method getNonceStr = appcall.getClass().getMethod("getNonceStr", String.class);
        getNonceStr.setAccessible(true);
        getNonceStr.invoke(appcall, "n-123"); // as the page's sliderSuccess handler calls it
        // A nonce ends the check. The screen finishes with RESULT_OK and hands the nonce back
        // under nonceStr.
        assertTrue(slider.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(slider).getResultCode());
        assertEquals("n-123", shadowOf(slider).getResultIntent().getStringExtra("nonceStr"));
    }

    @Test
    public void storyPageHandsTheTokenOnlyToTheAppsOwnPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
        UserSteps.logIn(app);
        WebView page = storyPage().findViewById(R.id.service_webview);
        WebViewClient client = shadowOf(page).getWebViewClient();
        Object appcall = shadowOf(page).getJavascriptInterface("appcall");
        Method getToken = appcall.getClass().getMethod("getToken");
        getToken.setAccessible(true);
        // onPageStarted is called directly with the story's own loaded URL. The bridge's answer
        // depends on the page started last.
        client.onPageStarted(page, shadowOf(page).getLastLoadedUrl(), null);
        assertFalse(((String) getToken.invoke(appcall)).isEmpty()); // the story's own page asks for it
        client.onPageStarted(page, "https://www.example.org/", null); // a link in the story followed to another site
        // After another site's page has started, getToken returns an empty string instead of the
        // token.
        assertEquals("", getToken.invoke(appcall));
    }

    @Test
    public void aStoryPageWithoutATitleAsksForItsHeadlineOnTheMainThread() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        WebView page = storyPage().findViewById(R.id.service_webview);
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://www.news.example/content/s03.html"); // it asks the page for its title
        // Remembers the load made by onPageFinished, so any load from the bridge's thread would
        // show as a change.
        String loaded = shadowOf(page).getLastLoadedUrl();
        Object appcall = shadowOf(page).getJavascriptInterface("appcall");
        Method getTitle = appcall.getClass().getMethod("getTitle", String.class);
        getTitle.setAccessible(true);
        // the page's script reports an empty title through the bridge, which runs on a thread of its own
        Thread bridge = new Thread(() -> {
            try {
                // Method.invoke throws checked exceptions, which a Runnable cannot, so any failure
                // is rethrown unchecked.
                getTitle.invoke(appcall, "");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        bridge.start();
        // join ensures the bridge call has returned before the web view is checked.
        bridge.join();
        assertEquals(loaded, shadowOf(page).getLastLoadedUrl()); // the web view is not touched from the bridge's thread
        // The load the bridge posted only runs when the main looper is idled. It then asks the
        // page for its headline through getTitle2.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("javascript:window.appcall.getTitle2("));
    }

    @Test
    public void aStoryLinkThatNoAppOpensLeavesTheStoryOpen() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        Activity screen = storyPage();
        WebView page = screen.findViewById(R.id.service_webview);
        // checkActivities(true) makes starting an activity fail when no activity matches the
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app on the phone takes the link's scheme
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "someapp://open?id=1");
        // The call returned without an exception reaching the test, and the story screen is still
        // open.
        assertFalse(screen.isFinishing());
    }

    /** The story s03 opened as the news lists open it, its page loading. */
    private static Activity storyPage() throws Exception {
        NewsEntity story = new NewsEntity(); // as the news lists hand it on
        story.setStoryId("s03");
        story.setChannelId("6a06cd19e4b05731cf1d1b70");
        story.setColumnId("col-yaowen");
        story.setShareUrl("https://www.news.example/content/s03.html");
        Activity screen = Robolectric.buildActivity(NewsDetailH5Activity.class, new Intent().putExtra("ServiceEntity", story)).setup().get();
        WebView page = screen.findViewById(R.id.service_webview);
        // The page loads asynchronously, so callers get the screen only once the web view has been
        // given its first URL.
        UserSteps.until(() -> shadowOf(page).getLastLoadedUrl() != null);
        return screen;
    }
}
