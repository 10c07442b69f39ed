/*
 * Opens TabActivity against the server held by ServerRule and waits for the first headline, then
 * checks two things on the news tab. Tapping the 图片 title in the column strip brings that column's
 * gallery story into view. Tapping the search bar starts SearchActivity with the hot word the
 * ViewFlipper is showing as its hotword extra.
 */
package hk.zalnora.news.fragments;

import static hk.zalnora.news.activity.UserSteps.laidOut;
import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.SearchActivity;
import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.server.ServerRule;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The news tab: its column titles switch the story list, its search bar flips the server's hot words and searches the one shown. */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    private Activity tab;

    @Before
    public void setUp() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        until(() -> shows(tab, "市政府召开常务会议部署冬季供暖工作"));
    }

    @Test
    public void tappingAColumnTitleShowsThatColumnsStories() throws Exception {
        ArrayList<View> titles = new ArrayList<>();
        tab.findViewById(R.id.magic_indicator).findViewsWithText(titles, "图片", View.FIND_VIEWS_WITH_TEXT);
        // get(0) throws if no title reads 图片.
        titles.get(0).performClick();
        until(() -> has(tab.findViewById(R.id.news_pager), "图集：夜色中的新城"));
    }

    @Test
    public void searchBarSearchesTheHotWordShown() throws Exception {
        ViewFlipper flipper = tab.findViewById(R.id.viewFlipper);
        // The flipper is empty until the hot words arrive, so getCurrentView would give null
        // before this holds.
        until(() -> flipper.getChildCount() > 0);
        // The word is read before the tap, as the flipper may move on to another word afterwards.
        String shown = ((TextView) flipper.getCurrentView()).getText().toString();
        tab.findViewById(R.id.search_layout).performClick();
        Intent search = shadowOf(tab).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(shown, search.getStringExtra("hotword"));
    }

    private static boolean has(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Only root's context is used: the whole laid-out window of that activity is searched, so
        // the match need not lie inside root.
        laidOut((Activity) root.getContext()).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
