/*
 * Logs the reader in, opens TopicOrderListActivity, and subscribes to one topic from the
 * letter-indexed list. It then checks that a new list shows that topic 已订阅 while another still
 * shows 订阅. Rows are found by their visible name, so every lookup lays the list out first.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.server.ServerRule;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 专题列表 (from 订阅管理): the server's topics by letter; subscribing to one shows it subscribed when the list is opened again. */
@RunWith(RobolectricTestRunner.class)
public class TopicOrderListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void subscribedTopicShowsSubscribedWhenReopened() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        UserSteps.logIn(RuntimeEnvironment.getApplication());
        Activity list = Robolectric.buildActivity(TopicOrderListActivity.class).setup().get();
        until(() -> shows(list, "城市更新进行时") && shows(list, "冬季运动"));
        subscribeButton(list, "冬季运动").performClick();
        until(() -> "已订阅".equals(subscribeButton(list, "冬季运动").getText().toString()));

        Activity again = Robolectric.buildActivity(TopicOrderListActivity.class).setup().get();
        until(() -> shows(again, "冬季运动"));
        assertEquals("已订阅", subscribeButton(again, "冬季运动").getText().toString());
        assertEquals("订阅", subscribeButton(again, "城市更新进行时").getText().toString());
    }

    /** The subscribe button beside a topic's name in the letter-sorted list. */
    private static TextView subscribeButton(Activity list, String topic) {
        ArrayList<View> names = new ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT collects views whose text contains the name,
        // ignoring case. The first match is used.
        UserSteps.laidOut(list).findViewById(R.id.indexableLayout).findViewsWithText(names, topic, View.FIND_VIEWS_WITH_TEXT);
        // The subscribe_tv is taken from the matched name's parent row. If nothing matches, get(0)
        // throws IndexOutOfBoundsException.
        return ((View) names.get(0).getParent()).findViewById(R.id.subscribe_tv);
    }
}
