package hk.zalnora.news.service;

import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.server.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** Service mode's own lists: industry news, the shop (备玩优品) and events, each opening its page. */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void setUp() {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
    }

    @Test
    public void industryArticleOpensWithItsPage() throws Exception {
        Activity list = Robolectric.buildActivity(IndustryActivity.class).setup().get();
        until(() -> shows(list, "制造业企业加快转型升级"));
        Intent article = tapRow(list, R.id.lv_industry, 3); // below the pull header and the latest article
        Activity detail = Robolectric.buildActivity(IndustryNewsDetailActivity.class, article).setup().get();
        ShadowWebView page = shadowOf((WebView) detail.findViewById(R.id.service_webview));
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

        detail.findViewById(R.id.bt_gotobuy).performClick();
        Intent shop = shadowOf(detail).getNextStartedActivity();
        Activity web = Robolectric.buildActivity(ServiceWebViewActivity.class, shop).setup().get();
        assertEquals("https://api.daily.example:8404/serve/bwypapi/detail/pd2",
                shadowOf((WebView) web.findViewById(R.id.servicer_webview)).getLastLoadedUrl());
    }

    @Test
    public void eventOpensItsVotePage() throws Exception {
        Activity list = Robolectric.buildActivity(EventListActivity.class).setup().get();
        until(() -> shows(list, "冬季长跑报名"));
        Intent event = tapRow(list, R.id.lv_list, 2); // below the pull header
        Activity web = Robolectric.buildActivity(ServiceWebViewActivity.class, event).setup().get();
        assertEquals("https://vote.example:8403/voting/voteVoteH/e2",
                shadowOf((WebView) web.findViewById(R.id.servicer_webview)).getLastLoadedUrl());
    }

    private static Intent tapRow(Activity screen, int listId, int position) {
        ListView list = screen.findViewById(listId);
        list.performItemClick(null, position, 0);
        return shadowOf(screen).getNextStartedActivity();
    }
}
