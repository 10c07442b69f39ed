/*
 * Drives the story, collect-list and history screens under Robolectric against the ServerRule
 * server, with the reader logged in before each test. Each test opens a story screen with a
 * NewsEntity from story(), polls with UserSteps.until until the server's answer shows, then opens
 * the list screen to check it. historyKept asks the server for the history itself through
 * UserLogic, so the history test opens its screen only once the read has been stored there.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.laidOut;
import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.tap;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dto.UserHistoryDto;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.LogicHttp;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.server.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A logged-in reader collects a story on its screen, finds it in 我的收藏 and un-collects it there; a story read is in the reading history. */
@RunWith(RobolectricTestRunner.class)
public class CollectAndHistoryTest {
    @Rule
    public ServerRule server = new ServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        // Every screen the tests build runs in this Robolectric application, so readiness and the
        // login set up here apply to all of them.
        app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
        UserSteps.logIn(app);
    }

    @Test
    public void collectedStoryIsInTheCollectList() throws Exception {
        // The story screen reads its story from the ServiceEntity extra; the collect list is later
        // expected to show this story under 本市新增三处城市公园.
        Activity story = Robolectric.buildActivity(NewsDetailActivity.class, new Intent().putExtra("ServiceEntity", story("s05"))).setup().get();
        tap(story, R.id.imageView2);
        // The toast is the sign that the server answered the collect, so the collect list is built
        // only afterwards and loads with the story already kept.
        until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        Activity collected = Robolectric.buildActivity(UserLikeActivity.class).setup().get();
        until(() -> shows(collected, "本市新增三处城市公园"));

        ListView list = laidOut(collected).findViewById(R.id.like_listview); // a long press un-collects it
        // The listener is called directly rather than through a touch, with the child at index 1
        // and position 1 so both point at the same row.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog must take the row off the screen that is already open.
        until(() -> !shows(collected, "本市新增三处城市公园"));
        Activity reopened = Robolectric.buildActivity(UserLikeActivity.class).setup().get();
        // A freshly built screen must show rv_null, so the removal holds on the server and not
        // only in the list that was open.
        until(() -> reopened.findViewById(R.id.rv_null).getVisibility() == View.VISIBLE);
    }

    @Test
    public void readStoryIsInTheHistory() throws Exception {
        // Only building the H5 story screen records the read; nothing is tapped.
        Robolectric.buildActivity(NewsDetailH5Activity.class, new Intent().putExtra("ServiceEntity", story("s02"))).setup();
        until(() -> historyKept() > 0); // the read is on its way to the server
        Activity history = Robolectric.buildActivity(UserHistoryActivity.class).setup().get();
        until(() -> shows(history, "地铁新线开通运营 沿线居民出行更便捷"));
        // Child 0 of the laid-out history list is its first row.
        View row = ((RecyclerView) laidOut(history).findViewById(R.id.history_list)).getChildAt(0);
        // The story read in this test is grouped under 今天 and its row shows a time.
        assertTrue(shows(history, "今天") && row.findViewById(R.id.service_list_item_time).isShown());
        tap(history, R.id.editBtn); // 编辑 ticks each row
        // After 编辑 the selection tick of a row is shown.
        assertTrue(laidOut(history).findViewById(R.id.service_list_item_select).isShown());
    }

    /** How many stories the server keeps in the reader's history (asked as the history screen asks). */
    private static int historyKept() throws Exception {
        // -1 means no answer yet; the array lets the anonymous listener write the count.
        int[] kept = {-1};
        // Page 0 with size 10, so a count above 10 cannot be seen.
        new UserLogic().getUserHistoryList(LogicHttp.params("page", "0", "size", "10"), "https://interact.news.example/uis/api/v1/private/browse",
                new IListLaunch() {
                    @Override
                    public void launchData(Object data, Object action, Object extra) {
                        // The count is the size of the content list of the first page.
                        kept[0] = ((UserHistoryDto) data).getData().getContent().size();
                    }

                    @Override
                    public void launchDataError(ErrorInfo error) {
                    }
                });
        // An error leaves the count at -1, so the wait carries on as if nothing had come back.
        until(() -> kept[0] >= 0);
        return kept[0];
    }

    /** A story as the news lists hand it to its screen. */
    private static NewsEntity story(String id) {
        NewsEntity story = new NewsEntity();
        story.setStoryId(id);
        story.setChannelId("6a06cd19e4b05731cf1d1b70");
        story.setColumnId("col-yaowen");
        // originId in the property map carries the same id as the story id.
        story.getMapProperties().put("originId", id);
        return story;
    }
}
