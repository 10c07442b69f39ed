/*
 * Covers two service search screens. The column search lists a column's stories and replaces them
 * with the stories that match a typed keyword. The service search history is kept across new
 * instances of the history screen. The history test depends on its order of steps: a search in the
 * first instance stores the keyword, a second instance lists it, tapping the row searches again,
 * and the delete icon removes it. A third, fresh instance then no longer shows the keyword.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.laidOut;
import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.server.ServerRule;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Searching a service column's stories; the service search history kept, searched again and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ServiceSearchTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void columnSearchListsTheColumnsMatchingStories() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        // as the service home's "more" of a zone opens it
        Activity search = Robolectric.buildActivity(SearchServiceColumnActivity.class,
                new Intent().putExtra("uuid", "col-local").putExtra("name", "本地资讯")).setup().get();
        // The column's own story is listed before the search, so its later disappearance can only
        // come from the search.
        until(() -> shows(search, "老旧小区改造今年完成三百个"));
        UserSteps.type(search, R.id.search_keyword, "公园");
        search.findViewById(R.id.search_btn).performClick();
        // Waiting first for the old story to leave and then for the new one to appear keeps the
        // test from passing on a list that still holds the unfiltered stories.
        until(() -> !shows(search, "老旧小区改造今年完成三百个"));
        until(() -> shows(search, "本市新增三处城市公园"));
    }

    @Test
    public void searchedServiceIsKeptInTheHistoryUntilDeleted() throws Exception {
        // An empty list is passed as the serviceList extra, and the same list is reused for the
        // second instance.
        ArrayList<Object> services = new ArrayList<>();
        Activity first = Robolectric.buildActivity(SearchServiceHistoryActivity.class,
                new Intent().putExtra("serviceList", services)).setup().get();
        EditText keyword = first.findViewById(R.id.search_keyword);
        keyword.setText("公交");
        // The editor's search action starts the result screen and also records the keyword that
        // the next instance shows.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent result = shadowOf(first).getNextStartedActivity();
        assertEquals(SearchServiceResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("公交", result.getStringExtra("keywords"));

        // This is a new instance, so the keyword can only come from history that outlives the
        // first activity.
        Activity again = Robolectric.buildActivity(SearchServiceHistoryActivity.class,
                new Intent().putExtra("serviceList", services)).setup().get();
        assertEquals(true, shows(again, "公交"));
        // laidOut makes the recycler create its rows so that the holder at position 0 exists.
        RecyclerView history = laidOut(again).findViewById(R.id.search_history_recyclerView);
        history.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("公交", shadowOf(again).getNextStartedActivity().getStringExtra("keywords"));
        // Layout runs again before the holder at position 0 is read a second time for its delete
        // icon.
        laidOut(again);
        history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_iv).performClick();
        // Deleting the only entry hides the whole history section.
        assertEquals(View.GONE, again.findViewById(R.id.search_history_layout).getVisibility());
        // A fresh instance built without extras checks that the deletion lasts beyond the screen
        // that made it.
        assertFalse(shows(Robolectric.buildActivity(SearchServiceHistoryActivity.class).setup().get(), "公交"));
    }
}
