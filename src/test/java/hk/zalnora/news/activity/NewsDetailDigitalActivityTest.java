/*
 * A test of the digital paper: DigitalDetailQPGActivity loads its index page, and the test fetches
 * that same page over HTTP with OkHttp to find the link of one article by its text. Handing that
 * link to the WebView client must start NewsDetailDigitalActivity, which loads the story address
 * with its storyId and userID parameters. A "refreshData" broadcast then reloads the article only
 * when it names another screen, not this activity itself.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import hk.zalnora.news.R;
import hk.zalnora.news.server.ServerRule;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailDigitalActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void anArticleTappedOnThePaperOpensAndReloadsWhenASubscriptionChanges() throws Exception {
        Activity paper = Robolectric.buildActivity(DigitalDetailQPGActivity.class).setup().get();
        WebView index = paper.findViewById(R.id.digital_webview);
        // Runs the queued main-looper work so the index page load has happened before its address
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        String indexUrl = shadowOf(index).getLastLoadedUrl();
        assertEquals("http://epaper-a.example/daily/paperindex.htm", indexUrl);
        String link;
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(indexUrl).build()).execute()) {
            String html = page.body().string();
            // The link is the href of the anchor whose text starts with this headline.
            Matcher m = Pattern.compile("href=\"([^\"]*)\">日报：全市冬季供暖全面启动").matcher(html);
            assertTrue(html, m.find());
            link = m.group(1);
        }
        // The tap on the article, as the WebView hands it over.
        assertTrue(shadowOf(index).getWebViewClient().shouldOverrideUrlLoading(index, link));
        Intent opened = shadowOf(paper).getNextStartedActivity();
        assertEquals(NewsDetailDigitalActivity.class.getName(), opened.getComponent().getClassName());

        Activity article = Robolectric.buildActivity(NewsDetailDigitalActivity.class, opened).setup().get();
        WebView web = article.findViewById(R.id.service_webview);
        // Only a prefix is checked; whatever follows userID= is not compared.
        String expected = "https://www.news.example/content/d01.html?storyId=d01&userID=";
        until(() -> shadowOf(web).getLastLoadedUrl() != null && shadowOf(web).getLastLoadedUrl().startsWith(expected));

        // A subscription changed on another screen reloads the article; its own broadcast does not.
        web.loadUrl("about:blank");
        article.sendBroadcast(new Intent("refreshData").putExtra("type", 2).putExtra("name", "NewsDetailDigitalActivity"));
        // Idling delivers the broadcast before the address is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
        article.sendBroadcast(new Intent("refreshData").putExtra("type", 2).putExtra("name", "ColumnDetailActivity"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(expected));
    }
}
