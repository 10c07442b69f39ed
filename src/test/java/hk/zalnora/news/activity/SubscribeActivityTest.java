/*
 * Drives a column's category page under Robolectric, with ServerRule answering its requests. It
 * logs the reader in, waits for a known story so the page has loaded, taps the subscribe button
 * and waits for its text to change. It then builds a second page from open() with the same extras
 * and expects the subscribed state again. Nothing from the first page is carried over, so the
 * second page can only show 已订阅 if the first tap was stored.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A column's categories page (opened on one category): its stories, and subscribing to it, which the page shows again when reopened. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void subscribedCategoryShowsSubscribedWhenReopened() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        UserSteps.logIn(RuntimeEnvironment.getApplication());
        Activity page = open();
        until(() -> shows(page, "老旧小区改造今年完成三百个")); // a story of 民生
        assertEquals("+订阅", button(page).getText().toString());
        button(page).performClick();
        // until idles the main looper for up to 10 s, so the answer to the tap has time to arrive
        // before the text is checked.
        until(() -> "已订阅".equals(button(page).getText().toString()));

        Activity again = open();
        until(() -> "已订阅".equals(button(again).getText().toString()));
    }

    private static Activity open() {
        return Robolectric.buildActivity(SubscribeActivity.class, new Intent().putExtra("channelId", "6a06cd19e4b05731cf1d1b70")
                .putExtra("columnId", "col-local").putExtra("uuid", "cat-ms")).setup().get();
    }

    private static TextView button(Activity page) {
        return page.findViewById(R.id.subscribeBtn);
    }
}
