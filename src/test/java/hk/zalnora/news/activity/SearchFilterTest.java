/*
 * Drives the search screen through two paths with the ServerRule in place. The first is a keyword
 * search narrowed by a story type that is picked on a picker screen opened from the filter dialog.
 * The second is an accurate search limited to titles through the settings screen. In each test the
 * child screen's result is handed back to the search activity by hand with receiveResult, because
 * Robolectric does not route results between activities built separately. The results helpers read
 * titles from the ListView inside a given page container.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.server.ServerRule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Searching with the filter panel (a story type picked on the picker screen narrows the results) and the accurate search (title only). */
@RunWith(RobolectricTestRunner.class)
public class SearchFilterTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void storyTypePickedNarrowsTheResults() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        UserSteps.type(search, R.id.search_keyword, "冬");
        ((android.widget.EditText) search.findViewById(R.id.search_keyword)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Both titles must be listed before filtering, so the later check that one is gone shows
        // the filter removed it rather than the search never finding it.
        until(() -> results(search).contains("中小学冬季体育活动丰富多彩") && results(search).contains("视频：冬日里的冰雪运动"));
        // select_tv opens the filter panel as a dialog, and getLatestDialog keeps a handle on it
        // so its views can be clicked and read after the picker returns.
        search.findViewById(R.id.select_tv).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        // Tapping the story type row starts the picker screen instead of changing the panel in
        // place.
        panel.findViewById(R.id.story_type_layout).performClick();

        // The same intent object builds the picker and serves again as the request in
        // receiveResult.
        Intent pick = shadowOf(search).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(SearchItemActivity.class, pick).setup().get();
        ArrayList<View> rows = new ArrayList<>();
        // The picker list must be laid out before findViewsWithText can see its rows, and the
        // match is a text view inside the row, so its parent is clicked as the row.
        UserSteps.laidOut(picker).findViewById(R.id.search_list).findViewsWithText(rows, "视频", View.FIND_VIEWS_WITH_TEXT);
        ((View) rows.get(0).getParent()).performClick();
        // Picking a row finishes the picker, so its result code and intent can be read.
        assertTrue(picker.isFinishing());
        shadowOf(search).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertEquals("视频", ((TextView) panel.findViewById(R.id.story_type)).getText().toString());
        // Confirming the panel reruns the search with the chosen type.
        panel.findViewById(R.id.ok_txt).performClick();
        // The video story must stay while the article goes, so a filter that ignores the type and
        // one that empties the list both fail.
        until(() -> results(search).contains("视频：冬日里的冰雪运动")
                && !results(search).contains("中小学冬季体育活动丰富多彩")); // an article with the word
    }

    @Test
    public void accurateSearchInTitlesFindsTheStory() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // accelerate_search_tv opens the accurate-search settings screen, whose result is fed back
        // the same way as the picker's.
        search.findViewById(R.id.accelerate_search_tv).performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        Activity settings = Robolectric.buildActivity(AccurateSearchSettingActivity.class, open).setup().get();
        settings.findViewById(R.id.title_type_tv).performClick(); // 标题
        settings.findViewById(R.id.ly_ok).performClick();
        // Delivers the settings result so the search that follows runs in the chosen scope.
        shadowOf(search).receiveResult(open, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());

        UserSteps.type(search, R.id.search_keyword, "供暖");
        ((android.widget.EditText) search.findViewById(R.id.search_keyword)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Results of this search are read from the news_list_layout container instead of the
        // default news_pager.
        until(() -> results(search, R.id.news_list_layout).contains("市政府召开常务会议部署冬季供暖工作"));
    }

    /**
     * Reads from news_pager, the container the plain keyword search fills.
     */
    private static List<String> results(Activity search) {
        return results(search, R.id.news_pager);
    }

    /** The titles in the result list of a results page of the search screen. */
    private static List<String> results(Activity search, int page) {
        List<String> titles = new ArrayList<>();
        // The list is looked up inside the given page container, so each page's own ListView is
        // read.
        ListView list = search.findViewById(page).findViewById(R.id.news_listview);
        // A list that is not there yet gives an empty result instead of failing, so a polling
        // check can go on while the screen loads.
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Only NewsEntity items are counted, and items of other types are skipped.
            if (item instanceof NewsEntity) titles.add(((NewsEntity) item).getTitle());
        }
        return titles;
    }
}
