/*
 * Robolectric tests of the subscription-management screen and the column grids reached from the
 * tab screen, each run with a ServerRule and a logged-in reader whose local database already holds
 * one category. Every check waits with until() for asynchronous loads and then reads the first row
 * of a RecyclerView, or the cells of a GridView. The category tests open ManageSubscribeActivity
 * directly. The column test goes through moveColumn, which opens the manage screen from the tab
 * screen's own intent, taps a grid cell and returns, so the tab screen can be checked afterwards.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.laidOut;
import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.AllCategoryEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.server.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * On 订阅管理 a logged-in reader subscribes to a recommended category (the screen opened again shows it subscribed) and is
 * recommended 北京号 publishers; in the 我的客户端 layout adds a column to the tab screen and takes it off again.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageSubscribeTest {
    /**
     * Public so JUnit applies it around every test in the class.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app is prepared before the login, and both happen before the category row is saved.
        UserSteps.appReady(app);
        UserSteps.logIn(app);
        // the category as the column screens keep it once the reader has seen it
        AllCategoryEntity traffic = new AllCategoryEntity();
        traffic.setUuid("cat-jt");
        traffic.setCategory("交通");
        // The same channel id is passed to getAllColumnList and getCategory in
        // categoryRowShowsItsFans.
        traffic.setChannelId("6a06cd19e4b05731cf1d1b70");
        traffic.setIsDisabled("0");
        // Saved before any activity is built, so each manage screen finds this category among the
        // rows it shows.
        new NewsDao(app).saveCategory(traffic);
    }

    @Test
    public void subscribedCategoryStaysSubscribed() throws Exception {
        // setup() takes the activity through create, start and resume to a visible window before
        // the test reads its views.
        Activity manage = Robolectric.buildActivity(ManageSubscribeActivity.class).setup().get();
        // firstCategory gives null while the list has no children, so this waits for the
        // asynchronous load to put in a first row.
        until(() -> firstCategory(manage) != null);
        assertEquals("交通", ((TextView) firstCategory(manage).findViewById(R.id.title_tv)).getText().toString());
        // Subscribing is checked through the label on the same row, which must turn to 已订阅.
        firstCategory(manage).findViewById(R.id.subscribe_tv).performClick();
        until(() -> "已订阅".equals(subscribeLabel(manage)));

        // A fresh screen shows that the subscribed state survives the first screen's views and
        // does not come only from them.
        Activity again = Robolectric.buildActivity(ManageSubscribeActivity.class).setup().get();
        // The && keeps subscribeLabel from reading a row that is still null.
        until(() -> firstCategory(again) != null && "已订阅".equals(subscribeLabel(again)));
        assertEquals("交通", ((TextView) firstCategory(again).findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void categoryRowShowsItsFans() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new NewsLogic(app).getAllColumnList("6a06cd19e4b05731cf1d1b70"); // as the tab screen does at start
        // Waiting for the stored "cat-ms" row makes sure the fetch has finished before the screen
        // reads the database.
        until(() -> !new NewsDao(app).getCategory("6a06cd19e4b05731cf1d1b70", "cat-ms").isEmpty());
        Activity manage = Robolectric.buildActivity(ManageSubscribeActivity.class).setup().get();
        until(() -> firstCategory(manage) != null);
        // The description reads "粉丝 " followed by the fan count the fetch stored.
        assertEquals("粉丝 1280", ((TextView) firstCategory(manage).findViewById(R.id.desc_tv)).getText().toString());
    }

    @Test
    public void recommendedPublisherIsListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new NewsLogic(app).getBjhList(); // as the login does
        // The screen is only built once the publisher is stored, so its list is not read empty.
        until(() -> !new NewsDao(app).getBjh("p-dongcheng").isEmpty());
        Activity manage = Robolectric.buildActivity(ManageSubscribeActivity.class).setup().get();
        until(() -> first(manage, R.id.bjh_list) != null);
        assertEquals("东城发布", ((TextView) first(manage, R.id.bjh_list).findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void columnAddedAndTakenOffInMyClientShowsOnTheTabScreen() throws Exception {
        Activity tab = UserSteps.inLayout(R.id.my_tv); // 我的客户端
        until(() -> shows(tab, "我的首页"));
        // 图片 starts off the tab screen, so its later appearance can only come from the move.
        assertFalse(shows(tab, "图片"));

        // Tapping 图片 in the other-columns grid puts it on the tab screen; tapping it in the user
        // grid takes it off, and 我的首页 must still show afterwards.
        moveColumn(tab, R.id.otherGridView, "图片");
        until(() -> shows(tab, "图片"));
        moveColumn(tab, R.id.userGridView, "图片");
        until(() -> !shows(tab, "图片") && shows(tab, "我的首页"));

        laidOut(tab).findViewById(R.id.manage_my_focus_layout).performClick(); // on the 我的首页 page
        // The button is checked only by the class name of the activity it starts.
        assertEquals(ManageMyFocusActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens 订阅管理 from the tab screen's column bar, edits, taps the column in the grid and goes back. */
    private static void moveColumn(Activity tab, int gridId, String name) throws Exception {
        laidOut(tab).findViewById(R.id.channel_more).performClick();
        // The tab screen's own intent is reused so the manage screen gets whatever extras the tab
        // screen passes.
        Intent manageIntent = shadowOf(tab).getNextStartedActivity();
        Activity manage = Robolectric.buildActivity(ManageSubscribeActivity.class, manageIntent).setup().get();
        // Editing is switched on before the grid is tapped, as a reader would do.
        manage.findViewById(R.id.edit_text).performClick();
        GridView grid = manage.findViewById(gridId);
        // laidOut is used while waiting; the cell index is then read straight from the decor view
        // once the cell is known to be there.
        until(() -> item(laidOut(manage), gridId, name) >= 0);
        int pos = item(manage.getWindow().getDecorView(), gridId, name);
        // pos is a child index and is passed as both position and id, which match while the grid
        // shows from its first cell.
        grid.performItemClick(grid.getChildAt(pos), pos, pos);
        until(() -> {
            // Each check advances the main looper by 100 ms, so the move animation can finish and
            // the cell can leave this grid.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the move's animation
            return item(laidOut(manage), gridId, name) < 0;
        });
        // Going back lets the tab screen pick up the change; the caller waits for it.
        manage.findViewById(R.id.btn_return).performClick();
    }

    /**
     * Gives the child index of the first shown cell whose text_item reads name, or -1. Hidden
     * cells are skipped, so a cell hidden during the move does not count.
     */
    private static int item(android.view.View root, int gridId, String name) {
        GridView grid = root.findViewById(gridId);
        for (int i = 0; i < grid.getChildCount(); i++) {
            android.view.View child = grid.getChildAt(i);
            if (child.isShown() && name.equals(((TextView) child.findViewById(R.id.text_item)).getText().toString())) return i;
        }
        return -1;
    }

    private static android.view.View firstCategory(Activity screen) {
        return first(screen, R.id.column_list);
    }

    /**
     * Null while the list has no children, which the until() conditions treat as not loaded yet.
     */
    private static android.view.View first(Activity screen, int listId) {
        RecyclerView list = laidOut(screen).findViewById(listId);
        return list.getChildCount() == 0 ? null : list.getChildAt(0);
    }

    /**
     * Expects a first row to exist; every caller has already checked firstCategory, or checks it
     * with a short-circuit.
     */
    private static String subscribeLabel(Activity screen) {
        return ((TextView) firstCategory(screen).findViewById(R.id.subscribe_tv)).getText().toString();
    }
}
