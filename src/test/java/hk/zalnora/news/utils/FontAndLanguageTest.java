/*
 * Checks that the appearance settings reach the app's views: a font chosen through CommonUtil is
 * stored under "fontType" and set on text views along with a size taken from "wordSize", and a
 * language picked in the settings dialog changes the words that the restarted tab screen shows.
 * Both work through SettingsState, which CommonUtil and the settings screen read and write.
 */
package hk.zalnora.news.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.SettingActivity;
import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FontAndLanguageTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void chosenFontAndWordSizeReachTheTitles() {
        Context context = RuntimeEnvironment.getApplication();
        // setFont both loads the typeface that getTypeface returns and records the font file name
        // in the settings.
        CommonUtil.setFont(context, "FZBIAOYSK_BJRB.TTF");
        assertNotNull(CommonUtil.getTypeface());
        assertEquals("FZBIAOYSK_BJRB.TTF", SettingsState.getValueByKey(context, "fontType"));

        TextView big = new TextView(context);
        // wordSize is read when setFontSize runs, so each view is sized by the value set just
        // before it.
        SettingsState.setValueByKey(context, "wordSize", 0);
        CommonUtil.setFontSize(big);
        TextView small = new TextView(context);
        SettingsState.setValueByKey(context, "wordSize", 2);
        CommonUtil.setFontSize(small);
        assertSame(CommonUtil.getTypeface(), big.getTypeface());
        // Size step 0 gives larger text than step 2.
        assertTrue(big.getTextSize() > small.getTextSize());
    }

    @Test
    public void languageChosenInTheSettingsShowsTheAppsTextsInItsCharacters() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        // List index 1 is traditional Chinese, whose news tab reads 新聞.
        assertTrue(newsTabAfterChoosing(1, "新聞")); // 繁體中文
        // Switching back to index 0 checks that the choice can be undone and isn't fixed after the
        // first pick.
        assertTrue(newsTabAfterChoosing(0, "新闻")); // 简体中文
    }

    /** Picks the language in the settings' 语言 dialog; tells whether the tab screen it restarts shows the word on its news tab. */
    private static boolean newsTabAfterChoosing(int language, String word) {
        // A new settings screen is built for each choice, so the dialog and the started intent are
        // both this choice's.
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.language_switch).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().performItemClick(null, language, language);
        // Choosing a language restarts the tab screen, and the test builds it from the intent the
        // settings screen started.
        Activity tab = Robolectric.buildActivity(TabActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // Only the news tab's own views are searched, so a match elsewhere on the screen doesn't
        // count.
        tab.findViewById(R.id.tab_layout_news).findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
