/*
 * Opens the billboard screen for one channel and walks its three tabs: the institution ranking,
 * the personal ranking, and the hot articles, one of which is tapped and must open the web view
 * screen. setUp makes the app ready and initialises the BJH network helper before each test. The
 * expected period title is rebuilt from today's date, so the check holds on any day of the week.
 */
package hk.zalnora.news.bjh.Activity;

import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.bjh.network.api.BJHAPINetManagerHelper;
import hk.zalnora.news.server.ServerRule;

import java.time.LocalDate;
import java.time.temporal.IsoFields;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 榜单: the week's institution and personal rankings and the hot articles, one opened. */
@RunWith(RobolectricTestRunner.class)
public class BillboardActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void setUp() {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        BJHAPINetManagerHelper.getInstance().initBJHNetManager(RuntimeEnvironment.getApplication()); // as the 北京号 tab does
    }

    @Test
    public void rankingsAndHotArticles() throws Exception {
        Activity board = Robolectric.buildActivity(BillboardActivity.class, new Intent().putExtra("channelId", "6a07d9dbe4b0b84cc6b78c22")).setup().get();
        until(() -> shows(board, "机构号每周人气榜") && shows(board, "东城发布"));
        // Monday of the current week: getDayOfWeek runs from 1 for Monday to 7 for Sunday, so on a
        // Wednesday (3) it goes back 2 days and on a Monday 0.
        LocalDate monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1);
        // The ISO week number of that Monday and the Monday-to-Sunday range, month and day each
        // zero-padded to two digits; the end is Monday plus 6 days, so it may fall in the next
        // month.
        String period = String.format("第%d期榜单（%02d.%02d-%02d.%02d）", monday.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR),
                monday.getMonthValue(), monday.getDayOfMonth(), monday.plusDays(6).getMonthValue(), monday.plusDays(6).getDayOfMonth());
        until(() -> shows(board, period));

        TabLayout tabs = board.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        until(() -> shows(board, "个人号每周人气榜") && shows(board, "胡同记录者"));

        tabs.getTabAt(2).select();
        until(() -> shows(board, "东城区启动胡同微更新"));
        ViewPager pages = board.findViewById(R.id.view_pager);
        // Selecting the third tab must also move the pager to page index 2.
        assertEquals(2, pages.getCurrentItem());
        // findViewById returns null until a hot article row exists, so the click waits for one.
        until(() -> board.findViewById(R.id.constraint_layout_hot_text_item) != null);
        board.findViewById(R.id.constraint_layout_hot_text_item).performClick();
        Intent opened = shadowOf(board).getNextStartedActivity();
        assertEquals(BjhWebViewActivity.class.getName(), opened.getComponent().getClassName());
    }
}
