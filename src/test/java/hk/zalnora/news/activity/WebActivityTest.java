/*
 * Checks the privacy page end to end. The intent AboutActivity starts on the privacy click is
 * replayed into a WebActivity, whose title must match the user_privacy string. The URL its web
 * view last loaded is then fetched with java.net.URL to check that the served page contains 隐私.
 */
package hk.zalnora.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.server.ServerRule;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web page screen, as 关于我们 opens the privacy policy: its title, and the server's page in the web view. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void privacyPolicyPageIsLoaded() throws Exception {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.about_privacy).performClick();
        // Robolectric does not launch a started activity, so the recorded intent is passed to a
        // new controller by hand.
        Activity web = Robolectric.buildActivity(WebActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        assertEquals(web.getString(R.string.user_privacy), ((TextView) web.findViewById(R.id.details_textview_title)).getText().toString());
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        // The shadow web view renders nothing, so the page is read from its URL directly.
        // try-with-resources closes the stream.
        try (InputStream page = new URL(url).openStream()) { // what the web view shows
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("隐私"));
        }
    }
}
