/*
 * Drives each service-mode screen the way a reader would, against the local test server that the
 * ServerRule field runs, and checks what the screen loads or opens next. The list tests build a
 * list screen, wait for a known title, tap a row through tapRow and build the next screen from the
 * intent that the tap started. The web screen tests reach the page bridge registered as "appcall"
 * and the WebViewClient through the WebView's shadow, and call them as a page would. Every test
 * starts from UserSteps.appReady in setUp, and some tests re-route or reset the server before the
 * screen asks it again.
 */
package hk.zalnora.news.service;

import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.ImageShowActivity;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.entity.ImageEntity;
import hk.zalnora.news.server.ServerRule;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.kymjs.aframe.ui.widget.KJListView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** Service mode's own lists: industry news, the shop (备玩优品) and events, each opening its page. */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest {
    /**
     * Runs the test server for each test; route and reset on server.server() change its replies
     * within that test only.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void setUp() {
        // Runs before every test, so each screen starts from the same prepared application state.
        UserSteps.appReady(RuntimeEnvironment.getApplication());
    }

    @Test
    public void industryArticleOpensWithItsPage() throws Exception {
        Activity list = Robolectric.buildActivity(IndustryActivity.class).setup().get();
        until(() -> shows(list, "制造业企业加快转型升级"));
        // performItemClick positions count header views too, so 3 is the second article row.
        Intent article = tapRow(list, R.id.lv_industry, 3); // below the pull header and the latest article
        Activity detail = Robolectric.buildActivity(IndustryNewsDetailActivity.class, article).setup().get();
        ShadowWebView page = shadowOf((WebView) detail.findViewById(R.id.service_webview));
        // The article body arrives asynchronously, so the test polls until loadDataWithBaseURL has
        // been called with non-null data before reading it.
        until(() -> page.getLastLoadDataWithBaseURL() != null && page.getLastLoadDataWithBaseURL().data != null);
        assertEquals(true, page.getLastLoadDataWithBaseURL().data.contains("一批企业完成智能化改造。"));
    }

    @Test
    public void productPageLeadsToItsShop() throws Exception {
        Activity list = Robolectric.buildActivity(YouPinListActivity.class).setup().get();
        until(() -> shows(list, "城市文创帆布包"));
        Intent product = tapRow(list, R.id.lv_industry, 3);
        Activity detail = Robolectric.buildActivity(BeiWanYouPinActivity.class, product).setup().get();
        ShadowWebView page = shadowOf((WebView) detail.findViewById(R.id.service_webview));
        until(() -> page.getLastLoadDataWithBaseURL() != null && page.getLastLoadDataWithBaseURL().data != null);
        assertEquals(true, page.getLastLoadDataWithBaseURL().data.contains("印有城市地标图案。"));

        // The buy button starts the shop page as a new activity, which is built from the recorded
        // intent.
        detail.findViewById(R.id.bt_gotobuy).performClick();
        Intent shop = shadowOf(detail).getNextStartedActivity();
        Activity web = Robolectric.buildActivity(ServiceWebViewActivity.class, shop).setup().get();
        // The shop address is the API host's detail path ending in the product's id, pd2.
        assertEquals("https://api.daily.example:8404/serve/bwypapi/detail/pd2",
                shadowOf((WebView) web.findViewById(R.id.servicer_webview)).getLastLoadedUrl());
    }

    @Test
    public void eventOpensItsVotePage() throws Exception {
        Activity list = Robolectric.buildActivity(EventListActivity.class).setup().get();
        until(() -> shows(list, "冬季长跑报名"));
        // Position 2 is the second event, since the pull header takes position 0.
        Intent event = tapRow(list, R.id.lv_list, 2); // below the pull header
        Activity web = Robolectric.buildActivity(ServiceWebViewActivity.class, event).setup().get();
        assertEquals("https://vote.example:8403/voting/voteVoteH/e2",
                shadowOf((WebView) web.findViewById(R.id.servicer_webview)).getLastLoadedUrl());
    }

    @Test
    public void serviceColumnListsItsStories() throws Exception {
        // as a service of url type 1 opens it (ServiceModeSecondaryActivity)
        Activity column = Robolectric.buildActivity(IndustryNewsActivity.class,
                new Intent().putExtra("title", "本地资讯").putExtra("columnId", "col-local")).setup().get();
        // The column's stories come from the columnId extra, and the header shows the title extra
        // as given.
        until(() -> shows(column, "老旧小区改造今年完成三百个"));
        assertEquals("本地资讯", ((android.widget.TextView) column.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void loginServiceLoadsWithTheUserOnceLoggedIn() throws Exception {
        // as a service of url type 5 opens it
        Intent service = new Intent().putExtra("storyUrl", "https://h5.example/service/subway").putExtra("title", "地铁线路图")
                .putExtra("urlType", "5");
        Activity web = Robolectric.buildActivity(NewWebActivity.class, service).setup().get();
        // With no user logged in, a service of url type 5 starts the login screen first instead of
        // showing its page.
        assertEquals("hk.zalnora.news.activity.MyLoginActivity", shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        hk.zalnora.news.entity.User user = UserSteps.logIn(RuntimeEnvironment.getApplication());
        // Sending the "refreshData" broadcast with type 1 is the login screen's way of reporting a
        // login, and it makes the web screen reload.
        web.sendBroadcast(new Intent("refreshData").putExtra("type", 1)); // as the login screen tells of a login
        // The broadcast is handled on the main looper, so the looper must go idle before the
        // reload can be seen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After login the page URL gains userid and username query parameters, with the account
        // passed through Uri.encode so that any reserved characters stay escaped.
        assertEquals("https://h5.example/service/subway?userid=" + user.getUuid() + "&username=" + android.net.Uri.encode(user.getAccount()),
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void liveNoticesShowOnceARefreshBringsThem() throws Exception {
        // as the live channel's 直播预告 opens it, while the column has no notices yet
        server.server().route("GET /columns/69ae34f3e4b08072d0078bee/pages/0/stories.json",
                r -> Map.of("code", 0, "message", "success", "data", Map.of("storyList", List.of())));
        // The empty route is set before the screen is built, so the very first load gets an empty
        // story list.
        Activity notices = Robolectric.buildActivity(IndustryNewsActivity.class, new Intent().putExtra("title", "直播预告")
                .putExtra("columnId", "69ae34f3e4b08072d0078bee").putExtra("channelId", "5b165687a010550e5ddc0e6b")).setup().get();
        // load_fail is the view shown for an empty list, and it becomes visible once the empty
        // reply arrives.
        View empty = notices.findViewById(R.id.load_fail);
        until(() -> empty.getVisibility() == View.VISIBLE);
        // Resetting drops the empty-list route, so the next request for the column gets the
        // server's regular reply, which holds the notice.
        server.server().reset(); // a notice is published
        ((KJListView) notices.findViewById(R.id.news_listview)).startPullRefresh();
        until(() -> shows(notices, "直播：新年音乐会"));
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void servicePageSharesItsPictureThroughTheBridge() throws Exception {
        // as a service opens it: no "shared" flag, so the screen has no story of its own to share
        Activity web = Robolectric.buildActivity(NewWebActivity.class,
                new Intent().putExtra("storyUrl", "https://h5.example/service/subway").putExtra("title", "地铁线路图")).setup().get();
        // Storage and media permissions are granted up front, so the share goes straight to a send
        // intent instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        // The page bridge is the object registered on the WebView under "appcall", and the test
        // reaches it through the shadow.
        Object appcall = shadowOf((WebView) web.findViewById(R.id.webview)).getJavascriptInterface("appcall");
        Method shareH5Image = appcall.getClass().getMethod("shareH5Image", String.class);
        // setAccessible lets invoke work even if the bridge's own class isn't public.
        shareH5Image.setAccessible(true);
        // The argument is the JSON a page passes, holding a data: image and a share type.
        shareH5Image.invoke(appcall, "{\"image\":\"data:image/png;base64,iVBORw0KGgo=\",\"type\":\"4\"}"); // as the page shares to QQ
        assertEquals(Intent.ACTION_SEND, shadowOf(web).getNextStartedActivity().getAction());
    }

    @Test
    public void webScreenHandsTheTokenOnlyToItsOwnPages() throws Exception {
        // The token can only be non-empty when a user is logged in.
        UserSteps.logIn(RuntimeEnvironment.getApplication());
        // as the 邀请好友 entry opens it
        Activity web = Robolectric.buildActivity(NewWebActivity.class,
                new Intent().putExtra("storyUrl", "https://invite.example/invite").putExtra("title", "")).setup().get();
        WebView page = web.findViewById(R.id.webview);
        WebViewClient client = shadowOf(page).getWebViewClient();
        Object appcall = shadowOf(page).getJavascriptInterface("appcall");
        Method getToken = appcall.getClass().getMethod("getToken");
        getToken.setAccessible(true);
        // Whether getToken answers depends on the last page started, so each call comes after its
        // own onPageStarted.
        client.onPageStarted(page, "https://invite.example/invite", null);
        assertFalse(((String) getToken.invoke(appcall)).isEmpty()); // the invitation page asks for it
        client.onPageStarted(page, "https://www.example.org/", null); // a link on it followed to another site
        // Once a page on another host has started, the same bridge returns an empty string instead
        // of the token.
        assertEquals("", getToken.invoke(appcall));
    }

    @Test
    public void webScreenLinkThatNoAppOpensLeavesThePageOpen() {
        Activity web = Robolectric.buildActivity(NewWebActivity.class,
                new Intent().putExtra("storyUrl", "https://invite.example/invite").putExtra("title", "")).setup().get();
        WebView page = web.findViewById(R.id.webview);
        // With checkActivities on, startActivity throws ActivityNotFoundException when nothing
        // resolves the intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app on the phone takes the link's scheme
        // The override has to catch that failure, because the assertion below needs the screen
        // still open.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "someapp://open?id=1");
        assertFalse(web.isFinishing());
    }

    @Test
    public void eventPagesPictureOpensWhenTapped() throws Exception {
        // as the event list opens an event's vote page
        Activity web = Robolectric.buildActivity(ServiceWebViewActivity.class, new Intent()
                .putExtra("storyUrl", "https://vote.example:8403/voting/voteVoteH/e2").putExtra("title", "冬季长跑报名")).setup().get();
        Object appcall = shadowOf((WebView) web.findViewById(R.id.servicer_webview)).getJavascriptInterface("appcall");
        Method setImgSrc = appcall.getClass().getMethod("setImgSrc", String.class, int.class);
        setImgSrc.setAccessible(true);
        // The second argument is the index of the tapped picture within the page's pictures, here
        // the first.
        setImgSrc.invoke(appcall, "https://static.news.example/pics/cover1.png", 0); // as the page's picture is tapped
        Intent pictures = shadowOf(web).getNextStartedActivity();
        // The picture viewer receives the URL as the first ImageEntity of the "imgUrls" list
        // extra.
        assertEquals(ImageShowActivity.class.getName(), pictures.getComponent().getClassName());
        assertEquals("https://static.news.example/pics/cover1.png",
                ((List<ImageEntity>) pictures.getSerializableExtra("imgUrls")).get(0).getImageUrl());
    }

    /**
     * Taps a list row as the reader would, with a null view and id 0, and returns the intent the
     * tap started, or null if it started none.
     */
    private static Intent tapRow(Activity screen, int listId, int position) {
        ListView list = screen.findViewById(listId);
        list.performItemClick(null, position, 0);
        return shadowOf(screen).getNextStartedActivity();
    }
}
