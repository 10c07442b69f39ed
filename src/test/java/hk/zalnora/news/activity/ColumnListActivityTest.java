/*
 * Tests the category list (分类) as TabActivity's start fills it, against the ServerRule server,
 * with a logged-in reader. Each test waits until NewsDao holds enabled categories for the channel
 * before it opens ColumnListActivity, which then lists 交通 and 民生. The first test follows a
 * subscription from the list to the category page and back; the second taps 订阅 on two rows and
 * searches before the server answers, then checks that both subscriptions reached the store and
 * both rows show them. row finds a laid-out row by its title.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The category list (分类) as the app's start fills it: a category subscribed there shows subscribed on its page, where 订阅 takes it back. */
@RunWith(RobolectricTestRunner.class)
public class ColumnListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void categoryKeptAtStartIsSubscribedFromTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
        UserSteps.logIn(app);
        // Starting the tab screen fetches the column list into NewsDao; the wait below holds until
        // it has arrived.
        Robolectric.buildActivity(TabActivity.class).setup();
        until(() -> !new NewsDao(app).getAllEnableCategory("6a06cd19e4b05731cf1d1b70").isEmpty()); // the start's column list answered

        Activity list = Robolectric.buildActivity(ColumnListActivity.class).setup().get();
        assertTrue(shows(list, "交通") && shows(list, "民生"));
        // Rows are found by title because their order is not fixed here.
        View traffic = row(list, "交通");
        traffic.findViewById(R.id.subscribe_tv).performClick();
        // The row's label changes only after the server has answered.
        until(() -> "已订阅".equals(((TextView) traffic.findViewById(R.id.subscribe_tv)).getText().toString()));

        // Tapping the row starts the category page; its recorded intent is used to build the page.
        traffic.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(ColumnDetailActivity.class, opened).setup().get();
        TextView subscribe = page.findViewById(R.id.subscribe_tv);
        // The page shows the subscription at once, with no wait.
        assertEquals("已订阅", subscribe.getText().toString());
        subscribe.performClick();
        // A second tap unsubscribes, and the label goes back to 订阅.
        until(() -> "订阅".equals(subscribe.getText().toString()));
    }

    @Test
    public void subscribesTappedInARowAndASearchBeforeTheRepliesLandOnTheirCategories() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
        UserSteps.logIn(app);
        Robolectric.buildActivity(TabActivity.class).setup();
        until(() -> !new NewsDao(app).getAllEnableCategory("6a06cd19e4b05731cf1d1b70").isEmpty());

        Activity list = Robolectric.buildActivity(ColumnListActivity.class).setup().get();
        // 订阅 on both, then a search that leaves only 交通, all before the server answers
        row(list, "交通").findViewById(R.id.subscribe_tv).performClick();
        row(list, "民生").findViewById(R.id.subscribe_tv).performClick();
        UserSteps.tap(list, R.id.top_search);
        UserSteps.type(list, R.id.search_keyword, "交");
        ((EditText) list.findViewById(R.id.search_keyword)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both subscriptions must reach the store even though the search replaced the rows before
        // the replies came.
        until(() -> new NewsDao(app).getAllSubscribedCategory("6a06cd19e4b05731cf1d1b70").size() == 2);

        UserSteps.tap(list, R.id.cancel_tv); // the whole list again, as kept
        assertEquals("已订阅", ((TextView) row(list, "交通").findViewById(R.id.subscribe_tv)).getText().toString());
        // Both rows in the full list must show the kept state, not just the one the search left.
        assertEquals("已订阅", ((TextView) row(list, "民生").findViewById(R.id.subscribe_tv)).getText().toString());
    }

    /**
     * Searches only the child views currently laid out, and fails with an AssertionError naming
     * the title when no row has it.
     */
    private static View row(Activity list, String title) {
        RecyclerView rows = UserSteps.laidOut(list).findViewById(R.id.column_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (title.equals(((TextView) rows.getChildAt(i).findViewById(R.id.title_tv)).getText().toString())) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + title);
    }
}
