/*
 * Drives the app from the news tab into the service layout and checks where the service home's
 * blocks, top buttons, featured list and column cards lead. setUp logs in, switches layout through
 * the channel-type menu and opens the tab screen from the intent that switch starts. Each test
 * then clicks views and reads the next started activity from Robolectric's shadow. Where the
 * target screen itself must be inspected, the test opens it with open. topButton finds views by
 * text and row finds them by story title. The last test reroutes the zone list on the server
 * before opening a fresh home.
 */
package hk.zalnora.news.fragments;

import static hk.zalnora.news.activity.UserSteps.laidOut;
import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.SearchServiceColumnActivity;
import hk.zalnora.news.activity.SearchServiceHistoryActivity;
import hk.zalnora.news.activity.ServiceModeSecondaryActivity;
import hk.zalnora.news.activity.SmallVideoActivity;
import hk.zalnora.news.activity.SportHomeActivity;
import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.server.NewsServer;
import hk.zalnora.news.server.ServerRule;
import hk.zalnora.news.service.IndustryNewsActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The service layout's home (服务版, picked in the left menu): its zones' blocks, and where their rows lead. */
@RunWith(RobolectricTestRunner.class)
public class ServiceModeMainFragmentTest {
    /**
     * Holds the server that the screens' requests reach; the last test replaces its zone-list
     * route.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The tab screen in the service layout that setUp opens; every test starts from it.
     */
    private Activity tab;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
        UserSteps.logIn(app);
        Activity news = Robolectric.buildActivity(TabActivity.class).setup().get();
        news.findViewById(R.id.channel_type_layout).performClick();
        // Runs the UI thread's queued and delayed tasks, so the menu opened by the click is ready
        // before its service entry is clicked.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        news.findViewById(R.id.service_tv).performClick();
        tab = open(shadowOf(news).getNextStartedActivity()); // the tab screen anew, in the service layout
        LinearLayout blocks = tab.findViewById(R.id.service_block_layout);
        // Three blocks plus the story title show that the zones and the recommended stories have
        // both loaded; the tests read those views without waiting again.
        until(() -> blocks.getChildCount() == 3 && shows(tab, "政策解读：冬季供暖补贴怎么领"));
    }

    @Test
    public void theBlocksLeadToSportsSearchAndTheServiceColumns() throws Exception {
        // 服务资讯 shows its column's recommended stories; its 更多 searches in that column.
        LinearLayout info = tab.findViewById(R.id.service_info_layout);
        until(() -> info.getChildCount() == 1);
        tab.findViewById(R.id.service_info_more_tv).performClick();
        Intent columnSearch = shadowOf(tab).getNextStartedActivity();
        assertEquals(SearchServiceColumnActivity.class.getName(), columnSearch.getComponent().getClassName());
        // The search screen receives the column through the uuid extra.
        assertEquals("col-svc-news", columnSearch.getStringExtra("uuid"));

        // A top button without an address opens its service category, whose 运动健身 leads to the sports pages.
        topButton("运动健身").performClick();
        // The category screen is built from the intent so that its own views can be clicked and
        // checked.
        Activity services = open(shadowOf(tab).getNextStartedActivity());
        assertEquals(ServiceModeSecondaryActivity.class, services.getClass());
        RecyclerView right = services.findViewById(R.id.right_recyclerview);
        // Waits until the right-hand list holds a single entry showing 运动健身 before clicking it.
        until(() -> laidOut(services) != null && right.getChildCount() == 1 && shows(services, "运动健身"));
        right.getChildAt(0).performClick();
        assertEquals(SportHomeActivity.class.getName(), shadowOf(services).getNextStartedActivity().getComponent().getClassName());
        // The category screen's search bar opens the search history screen.
        services.findViewById(R.id.search_layout).performClick();
        assertEquals(SearchServiceHistoryActivity.class.getName(), shadowOf(services).getNextStartedActivity().getComponent().getClassName());

        // 特色服务's 全民健身 leads there too.
        RecyclerView featured = tab.findViewById(R.id.recycler_view);
        featured.getChildAt(0).performClick();
        assertEquals(SportHomeActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aColumnLinkOpensTheColumnWhoseSmallVideoCardLeadsToItsVideos() throws Exception {
        topButton("城市视听").performClick();
        Activity column = open(shadowOf(tab).getNextStartedActivity());
        assertEquals(IndustryNewsActivity.class, column.getClass());
        AdapterView<?> list = column.findViewById(R.id.news_listview);
        // Waits for both the small-video card row and the live story row, so the list's load has
        // reached the card.
        until(() -> row(list, "冬日短视频") != null && row(list, "直播：冬季长跑比赛") != null);
        // The card's strip: its topic's videos, then 查看更多.
        AdapterView<?> strip = row(list, "冬日短视频").findViewById(R.id.news_horizontal_listview);
        assertEquals(3, strip.getAdapter().getCount());
        // With three items in the strip, position 2 is the last one, the 查看更多 entry.
        strip.performItemClick(null, 2, 0);
        Intent more = shadowOf(column).getNextStartedActivity();
        assertEquals(SmallVideoActivity.class.getName(), more.getComponent().getClassName());
        Activity videos = open(more);
        // The videos screen shows the topic name as its title, carried by the intent the card
        // started.
        until(() -> "冬日短视频".equals(((TextView) videos.findViewById(R.id.title)).getText().toString()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aZoneWithoutServicesAheadOfTheBlocksLeavesTheirStoriesInThem() throws Exception {
        // The server's zones, with one that has no services yet listed after the top buttons.
        List<Map<String, Object>> zones = new ArrayList<>();
        // NewsServer.seed reads the service.json seed. Each zone is copied into a mutable
        // LinkedHashMap, which keeps its key order, and given a count equal to its children's
        // size, so the rerouted reply carries counts that match its lists.
        for (Object o : (List<?>) NewsServer.<Map<String, Object>>seed("service.json", Map.class).get("zones")) {
            Map<String, Object> zone = new LinkedHashMap<>((Map<String, Object>) o);
            zone.put("count", ((List<?>) zone.get("children")).size());
            zones.add(zone);
        }
        // Inserted at index 1, right after the first zone, with count 0 and no children: an empty
        // zone placed ahead of the blocks.
        zones.add(1, Map.of("code", "bianmin", "name", "便民服务", "count", 0, "children", List.of()));
        // Replaces the zone-list reply with the edited list inside the code, message and data
        // envelope.
        server.server().route("GET /serve/zone/list", r -> Map.of("code", 0, "message", "success", "data", zones));

        // Opens the home again with the service entry, so it requests the zones after the route
        // was replaced; setUp's screen had already loaded the original ones.
        Activity home = UserSteps.inLayout(R.id.service_tv);
        // The null check comes first because the info block may not be built yet. One info row
        // plus the story title show that the empty zone did not push the blocks' stories out.
        until(() -> home.findViewById(R.id.service_info_layout) != null && ((LinearLayout) home.findViewById(R.id.service_info_layout)).getChildCount() == 1
                && shows(home, "政策解读：冬季供暖补贴怎么领"));
    }

    /** The service home's top button with that name. */
    private View topButton(String name) {
        // Searches each top button's subtree for a view with that text, and returns the button
        // child itself rather than the text view found inside it.
        ViewGroup buttons = tab.findViewById(R.id.top_btn_layout2);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            buttons.getChildAt(i).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return buttons.getChildAt(i);
        }
        throw new AssertionError("no top button " + name);
    }

    /** The row of the list's adapter whose story has the title, or null. */
    private static View row(AdapterView<?> list, String title) {
        // The adapter null check sits in the loop condition, so an unset adapter yields null
        // instead of throwing while until polls this method.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Asks the adapter for a fresh row view for the matching position, so the row's child
            // views can be searched.
            if (item instanceof NewsEntity && title.equals(((NewsEntity) item).getTitle())) return list.getAdapter().getView(i, null, list);
        }
        return null;
    }

    private static Activity open(Intent intent) throws Exception {
        // Builds and sets up the activity class the intent names, handing it the intent so its
        // extras are read as on a real start; a class that is not an Activity fails the asSubclass
        // cast.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }
}
