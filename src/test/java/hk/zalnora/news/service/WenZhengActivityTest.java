/*
 * Checks the 投诉建议 list with a logged-in reader: the screen shows a known question, and tapping its
 * praise icon raises the shown count from 0 to 1.
 */
package hk.zalnora.news.service;

import static hk.zalnora.news.activity.UserSteps.laidOut;
import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;

import android.app.Activity;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 投诉建议: the public questions listed; a logged-in reader's upvote counts. */
@RunWith(RobolectricTestRunner.class)
public class WenZhengActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void upvotedQuestionCountsTheVote() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        // The login comes before the screen is built, so the screen starts with a user, which the
        // counted upvote needs.
        UserSteps.logIn(RuntimeEnvironment.getApplication());
        Activity questions = Robolectric.buildActivity(WenZhengActivity.class).setup().get();
        until(() -> shows(questions, "小区门口路灯不亮"));
        // The count is awaited at 0 first, so the later 1 can only come from this tap.
        until(() -> "0".equals(praise(questions).getText().toString()));
        laidOut(questions).findViewById(R.id.img_praise).performClick();
        // The count updates after the server replies, so the test polls instead of checking right
        // after the click.
        until(() -> "1".equals(praise(questions).getText().toString()));
    }

    private static TextView praise(Activity questions) {
        return laidOut(questions).findViewById(R.id.tv_praise);
    }
}
