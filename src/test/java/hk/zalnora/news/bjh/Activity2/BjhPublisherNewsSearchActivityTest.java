/*
 * Exercises BjhPublisherNewsSearchActivity by typing a keyword into its search box and firing the
 * IME search action, the path a keyboard's search key takes. The first test starts the activity
 * with a publisher bean and checks that the list holds only that publisher's matching story. The
 * other two tests start it with no extra and run two searches in a row. They check what the second
 * reply does to the rows and to the load-more state left by the first.
 */
package hk.zalnora.news.bjh.Activity2;

import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Searching a publisher's stories from its page (BjhPublisherDetailActivity's search): only its matching stories; a second search after a full page. */
@RunWith(RobolectricTestRunner.class)
public class BjhPublisherNewsSearchActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void searchFindsThePublishersMatchingStories() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        // Gson fills only uuid and name, so every other field of the bean keeps its default value.
        BjhUserDateBean museum = new Gson().fromJson("{\"uuid\":\"p-museum\",\"name\":\"城市博物馆\"}", BjhUserDateBean.class);
        Activity search = Robolectric.buildActivity(BjhPublisherNewsSearchActivity.class, new Intent().putExtra("BjhUserDateBean", museum)).setup().get();
        EditText keyword = search.findViewById(R.id.search_keyword);
        keyword.setText("城市");
        // onEditorAction with IME_ACTION_SEARCH calls the box's editor-action listener directly,
        // so the search starts without any key event.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> shows(search, "城市博物馆推出冬季特展"));
        RecyclerView found = search.findViewById(R.id.recycler);
        assertEquals(1, found.getAdapter().getItemCount()); // not the other 城市 stories (本市新增三处城市公园)
    }

    /** Searches for the keyword from the keyboard, as the reader does, and waits for its reply. */
    private static void search(Activity search, String keyword) throws Exception {
        EditText box = search.findViewById(R.id.search_keyword);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait assumes the search goes through the shared OkHttpUtils client, so no running
        // calls means its reply has come back. Idling the main looper then runs any callback the
        // reply posted to the UI thread before the caller asserts.
        until(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aSearchWithFewerHitsAfterAFullPageHasNoMoreToLoad() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        // No intent extra is given here, unlike the first test, so no publisher bean reaches the
        // activity.
        Activity search = Robolectric.buildActivity(BjhPublisherNewsSearchActivity.class).setup().get();
        RecyclerView found = search.findViewById(R.id.recycler);
        SmartRefreshLayout refresh = search.findViewById(R.id.smartrefresh);
        // The first search is a broad keyword that fills the list with ten rows.
        search(search, "记者");
        assertEquals(10, found.getAdapter().getItemCount()); // a full first page
        search(search, "冰雪");
        until(() -> shows(search, "视频：冬日里的冰雪运动"));
        // The count drops from ten to fewer than ten, so the second reply replaced the rows
        // instead of adding to them.
        assertTrue(found.getAdapter().getItemCount() < 10);
        assertFalse(refresh.autoLoadMore()); // the pull-up is off: the short page was the last
    }

    @Test
    public void aResultStillShownAfterASearchWithoutHitsOpensWhenTapped() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        Activity search = Robolectric.buildActivity(BjhPublisherNewsSearchActivity.class).setup().get();
        RecyclerView found = search.findViewById(R.id.recycler);
        search(search, "冰雪");
        until(() -> shows(search, "视频：冬日里的冰雪运动"));
        // A keyword chosen to have no hits, sent after a search that filled the list.
        search(search, "没有这样的稿件");
        assertTrue(shows(search, "视频：冬日里的冰雪运动")); // no hits: the results before stay
        // getChildAt(0) is the first row on screen. Its tap must still start an activity, which
        // shows the row still has a story behind it after the empty reply.
        found.getChildAt(0).performClick();
        assertTrue(shadowOf(search).getNextStartedActivity() != null);
    }
}
