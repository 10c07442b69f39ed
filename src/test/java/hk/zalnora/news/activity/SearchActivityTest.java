/*
 * Tests the search screen's history tags and its search results. The first test seeds two history
 * rows with different times through SearchHistoryDao and expects the newer row first. It taps the
 * other tag and expects that tag to fill the keyword box, switch to the result layout and move to
 * the front. The second test checks the hot-word rows, types a keyword and fires the keyboard
 * search action. It then waits for a story from the server to appear in a list that has height.
 */
package hk.zalnora.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zhy.view.flowlayout.TagFlowLayout;

import hk.zalnora.news.R;
import hk.zalnora.news.dao.SearchHistoryDao;
import hk.zalnora.news.entity.SearchHistoryEntity;
import hk.zalnora.news.server.ServerRule;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * A JUnit rule, so each test starts with its own server.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Saves one history row with a title and an update time, which sets the tag order.
     */
    private static void saveHistory(SearchHistoryDao dao, String title, long time) {
        SearchHistoryEntity entity = new SearchHistoryEntity();
        entity.setTitle(title);
        entity.setUpdateTime(time);
        dao.addSearchHistoryData(entity);
    }

    @Test
    public void tappingAHistoryTagSearchesItAndMovesItFirst() {
        SearchHistoryDao dao = new SearchHistoryDao(RuntimeEnvironment.getApplication());
        // Time 1000 is older than 2000, so 中轴线 is expected first.
        saveHistory(dao, "冬季供暖", 1000L);
        saveHistory(dao, "中轴线", 2000L);

        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Idles so the history tags are added before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        TagFlowLayout tags = activity.findViewById(R.id.history_title_layout);
        assertEquals(2, tags.getChildCount());
        assertEquals("中轴线", ((TextView) tags.getChildAt(0)).getText().toString());
        // The MagicIndicator above the result pages shows its one "all" title.
        ArrayList<View> titles = new ArrayList<>();
        activity.findViewById(R.id.magic_indicator).findViewsWithText(titles, "全部", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view must carry the 全部 title.
        assertEquals(1, titles.size());

        // Child 1 is the older tag, 冬季供暖.
        tags.getChildAt(1).performClick();
        assertEquals("冬季供暖", ((TextView) activity.findViewById(R.id.search_keyword)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_result_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.history_hot_layout).getVisibility());
        // After the tap, the tapped tag is listed first.
        assertEquals("冬季供暖", ((TextView) tags.getChildAt(0)).getText().toString());
    }

    @Test
    public void searchedStoryShowsInTheResultList() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A height above zero means the history and hot area takes space before any search.
        assertTrue(UserSteps.laidOut(activity).findViewById(R.id.history_hot_layout).getHeight() > 0);
        // the hot words are rows one under another, not one row filling the list
        ViewGroup hot = activity.findViewById(R.id.hot_title_recyclerView);
        UserSteps.until(() -> UserSteps.laidOut(activity) != null && hot.getChildCount() > 1);
        // The second row's top at or below the first row's bottom means the rows are stacked, not
        // side by side.
        assertTrue(hot.getChildAt(1).getTop() >= hot.getChildAt(0).getBottom());

        UserSteps.type(activity, R.id.search_keyword, "冬");
        ((EditText) activity.findViewById(R.id.search_keyword)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        UserSteps.until(() -> UserSteps.shows(activity, "中小学冬季体育活动丰富多彩"));
        // The result list must have a height, not just hold the story.
        assertTrue(activity.findViewById(R.id.news_pager).findViewById(R.id.news_listview).getHeight() > 0);
    }
}
