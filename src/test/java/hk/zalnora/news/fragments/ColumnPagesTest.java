/*
 * Exercises the news tab of TabActivity against the server held by ServerRule. The bottom tabs
 * (live, news, topic) and the titles in the column strip switch the ViewPager, and each test reads
 * the page shown or the intent a tap starts. Helpers find views by their text: column taps a strip
 * title, and page returns the current column fragment's view after a layout pass. shows,
 * listShowing, rowShowing, row and has search the view tree or an adapter. The mobile-site tests
 * open the 北京号 column's 手机网 entry, take its WebView, and call its client and its JavaScript
 * interface directly.
 */
package hk.zalnora.news.fragments;

import static hk.zalnora.news.activity.UserSteps.laidOut;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.JianliActivity;
import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.activity.TopicActivity;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.dxx.activity.ActivityFullScreenDetails;
import hk.zalnora.news.server.ServerRule;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The news tab's columns that the code names by id: the bottom tabs that pick them, and the pages they get. */
@RunWith(RobolectricTestRunner.class)
public class ColumnPagesTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The tab screen and its column pager are set in setUp and used by current, column and page.
     */
    private Activity tab;
    private ViewPager pager;

    @Before
    public void setUp() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        // Waiting for the first headline makes every test start with the tab's first column
        // loaded.
        until(() -> shows(tab, "市政府召开常务会议部署冬季供暖工作"));
        pager = tab.findViewById(R.id.news_pager);
    }

    @Test
    public void theLiveNewsAndTopicTabsShowTheirColumns() throws Exception {
        tab.findViewById(R.id.tab_layout_live).performClick();
        // Both the pager's current title and a story of that column must show, so a title switch
        // that arrives without its content does not pass.
        until(() -> "直播".equals(current()) && shows(page(), "直播：冬季长跑比赛"));
        tab.findViewById(R.id.tab_layout_news).performClick();
        until(() -> "新闻".equals(current()) && shows(page(), "科技企业创新大会开幕"));
        tab.findViewById(R.id.tab_layout_topic).performClick();
        until(() -> "专题".equals(current()) && shows(page(), "专题：冬季运动"));
    }

    @Test
    public void aTopicsHotSearchCardLeadsToItsKeywordsStories() throws Exception {
        tab.findViewById(R.id.tab_layout_topic).performClick();
        until(() -> "专题".equals(current()));
        // tapRow returns the intent the row click started; open builds that screen as a real
        // activity.
        Activity topic = open(tapRow("专题：冬季运动"));
        // The topic lists its hot-search card with the keywords of its group (the rows are read off the list's adapter).
        AdapterView<?> stories = topic.findViewById(R.id.topic_listview);
        // row builds each adapter row anew, so the card is found even when it is off screen.
        until(() -> has(row(stories, "冬运热搜"), "冰雪"));
        row(stories, "冬运热搜").findViewById(R.id.list_more_tv).performClick();
        // The card's more link starts the keywords screen, which is built here from the started
        // intent.
        Activity keywords = open(shadowOf(topic).getNextStartedActivity());
        AdapterView<?> found = keywords.findViewById(R.id.news_listview);
        until(() -> row(found, "中小学冬季体育活动丰富多彩") != null && row(found, "视频：冬日里的冰雪运动") != null);
    }

    @Test
    public void audioAndPoliticsColumnsGetTheirOwnPages() throws Exception {
        column("音频");
        until(() -> shows(page(), "专辑：新闻早晚报") && shows(page(), "专辑：文化周末"));
        column("时政");
        until(() -> shows(page(), "市领导") && shows(page(), "王建国"));
        // The person_detail view on the 时政 page is expected to start JianliActivity.
        page().findViewById(R.id.person_detail).performClick();
        assertEquals(JianliActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPoliticsColumnWithoutEntriesShowsAnEmptyPage() throws Exception {
        // Makes the 时政 column's story list a success reply whose storyList is empty.
        server.server().route("GET /columns/5fea8ddcd34eeeb3037e3c88/pages/0/stories.json", r -> Map.of("code", 0, "message", "success",
                "data", Map.of("uuid", "5fea8ddcd34eeeb3037e3c88", "name", "时政", "storyList", List.of())));
        column("时政");
        ViewPager entries = page().findViewById(R.id.news_pager);
        // Waiting for the inner pager's adapter means a count of 0 shows there are no entries, not
        // a page that has not been built yet.
        until(() -> entries.getAdapter() != null);
        assertEquals(0, entries.getAdapter().getCount());
    }

    @Test
    public void studyColumnsOpenTheStudyPages() throws Exception {
        column("学习");
        // The card holds its articles, which the column's reply hands beside the rows.
        until(() -> shows(page(), "专家文章") && shows(page(), "专家谈：城市更新中的文化传承"));
        // The 专家解读 card above it shows its two articles' pictures.
        until(() -> shows(page(), "专家解读") && ((ViewGroup) rowShowing(page(), "专家解读").findViewById(R.id.list_rv)).getChildCount() == 2);
        rowShowing(page(), "专家文章").findViewById(R.id.list_more_tv).performClick();
        Intent articles = shadowOf(tab).getNextStartedActivity();
        assertEquals(ActivityFullScreenDetails.class.getName(), articles.getComponent().getClassName());
        assertEquals("ARTICLE_LIST", articles.getStringExtra("wind_type_param"));

        column("研学实践");
        until(() -> shows(page(), "视频：非遗手艺人的一天"));
        // relative_layout2 on the 研学实践 page is expected to open TopicActivity with the uuid
        // sp-practice.
        page().findViewById(R.id.relative_layout2).performClick();
        Intent practice = shadowOf(tab).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals("sp-practice", practice.getStringExtra("uuid"));
    }

    @Test
    public void theSelfMediaColumnListsTheMatrixColumns() throws Exception {
        column("北京号");
        until(() -> shows(page(), "矩阵") && shows(page(), "手机网") && shows(page(), "政务机构"));
    }

    @Test
    public void theMobileSiteSharesFromItsPageScript() throws Exception {
        WebView site = mobileSite();
        // onPageStarted is given the site's own URL, so the share is judged as coming from the
        // mobile site.
        shadowOf(site).getWebViewClient().onPageStarted(site, "https://wap.news.example", null);
        // Holds any throwable from the bridge thread, because an exception there would not fail
        // the test on its own.
        Throwable[] failed = new Throwable[1];
        // the page's share button calls the bridge, which runs on a thread of its own
        Thread bridge = new Thread(() -> {
            try {
                share(site);
            } catch (Throwable e) {
                failed[0] = e;
            }
        });
        bridge.start();
        // join waits for the share call to finish before the main looper runs the work that call
        // left behind.
        bridge.join();
        // Runs whatever the bridge posted to the main thread, such as showing the share dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(failed[0]);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anotherSiteOpenedFromTheMobileSiteGetsNoShareSheet() throws Exception {
        WebView site = mobileSite();
        // The latest dialog before the share; a share sheet would replace it as the latest.
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(site).getWebViewClient().onPageStarted(site, "https://www.example.org/", null); // a link on the site followed to another site
        share(site);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theMobileSiteShowsAgainWhenItLoadsAfterAnErrorReply() throws Exception {
        WebView site = mobileSite();
        // A 503 on a main-frame request is expected to hide the web view.
        shadowOf(site).getWebViewClient().onReceivedHttpError(site, mainFrame("https://wap.news.example"),
                new WebResourceResponse("text/html", "utf-8", 503, "Service Unavailable", null, null));
        assertEquals(View.GONE, site.getVisibility());
        ((MatrixDetailFragment) FragmentManager.findFragment(site)).loadUrl();
        // After loadUrl is called on the fragment that owns the web view (found with
        // FragmentManager.findFragment), the view must show again.
        assertEquals(View.VISIBLE, site.getVisibility());
    }

    /**
     * Builds a request for the given URL that reports itself as for the main frame, not a
     * redirect, without a gesture, with method GET and no headers, as onReceivedHttpError gets
     * when a page's own load fails.
     */
    private static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /** The 北京号 column's 手机网 page, picked by its title: the mobile site in the page's web view. */
    private WebView mobileSite() throws Exception {
        column("北京号");
        until(() -> shows(page(), "手机网"));
        ArrayList<View> titles = new ArrayList<>();
        page().findViewsWithText(titles, "手机网", View.FIND_VIEWS_WITH_TEXT);
        // get(0) takes the first view with the title and throws if none exists.
        titles.get(0).performClick();
        ViewPager columns = page().findViewById(R.id.news_pager);
        WebView[] site = new WebView[1];
        // The inner pager's current fragment is asked for on each try, since its view exists only
        // once the fragment is created; shown stays null until then.
        until(() -> {
            View shown = ((Fragment) columns.getAdapter().instantiateItem(columns, columns.getCurrentItem())).getView();
            site[0] = shown == null ? null : shown.findViewById(R.id.matrix_webview);
            return site[0] != null;
        });
        return site[0];
    }

    /** The page's script sharing the site, as its share button does. */
    private static void share(WebView site) throws Exception {
        // The object the page registered under the JavaScript name appcall.
        Object appcall = shadowOf(site).getJavascriptInterface("appcall");
        Method share = appcall.getClass().getMethod("externalOpenSharePage", String.class);
        // setAccessible lets the call through even when the bridge's class is not public, where
        // reflection would otherwise refuse with IllegalAccessException.
        share.setAccessible(true);
        // The JSON the page script passes: title, shareUrl and desc.
        share.invoke(appcall, "{\"title\":\"北京号手机网\",\"shareUrl\":\"https://wap.news.example\",\"desc\":\"手机网首页\"}");
    }

    private String current() {
        // String.valueOf turns a null title into "null", so comparisons against it fail instead of
        // throwing.
        return String.valueOf(pager.getAdapter().getPageTitle(pager.getCurrentItem()));
    }

    /** Taps the column's title in the strip, as the user picks a column. */
    private void column(String name) throws Exception {
        ArrayList<View> titles = new ArrayList<>();
        // Searching only inside the column strip keeps a story with the same text elsewhere from
        // being tapped; get(0) throws if no title matches.
        tab.findViewById(R.id.magic_indicator).findViewsWithText(titles, name, View.FIND_VIEWS_WITH_TEXT);
        titles.get(0).performClick();
        until(() -> name.equals(current()));
    }

    /** The page of the column shown, laid out. */
    private View page() {
        // Lays the tab out first so views added since the last pass are measured before being
        // searched.
        laidOut(tab);
        // instantiateItem is used to get the fragment at the current position; its getView is null
        // until that fragment has a view.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    private static Activity open(Intent intent) throws Exception {
        // Class.forName resolves the component's class name, and asSubclass fails at once if it is
        // not an Activity; passing the intent lets the screen read its extras.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The row of the list's adapter that has the text, or null. */
    private static View row(AdapterView<?> list, String text) {
        // A null adapter ends the loop at once, so the result is null.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh row view for each position,
            // whether on screen or not.
            View row = list.getAdapter().getView(i, null, list);
            if (has(row, text)) return row;
        }
        return null;
    }

    private static boolean has(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        // A null view counts as not having the text.
        if (view != null) view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The row (a list's child) that shows the text. */
    private static View rowShowing(View root, String text) {
        AdapterView<?> list = listShowing(root, text);
        // Only ViewGroup children count, and the first one showing the text is returned.
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i) instanceof ViewGroup && shows(list.getChildAt(i), text)) return list.getChildAt(i);
        return null;
    }

    /** Taps the row of the column's list that shows the text; returns the screen it opened. */
    private Intent tapRow(String text) throws Exception {
        until(() -> shows(page(), text));
        AdapterView<?> list = listShowing(page(), text);
        View row = rowShowing(page(), text);
        // getPositionForView gives the row's adapter position, headers included, which both
        // performItemClick and getItemIdAtPosition need.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        return shadowOf(tab).getNextStartedActivity();
    }

    private static AdapterView<?> listShowing(View view, String text) {
        // Depth first: the first AdapterView that is shown and shows the text wins, before its
        // children are checked.
        if (view instanceof AdapterView && view.isShown() && shows(view, text)) return (AdapterView<?>) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdapterView<?> found = listShowing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // A match counts only when isShown is true for it, meaning it and its ancestors are
        // visible and attached; hidden text is ignored.
        for (View v : found) if (v.isShown()) return true;
        return false;
    }

    private static boolean shows(Activity screen, String text) {
        return shows(laidOut(screen), text);
    }
}
