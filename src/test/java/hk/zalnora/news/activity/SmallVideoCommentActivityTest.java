/*
 * Opens the comment page for the listed story s10 as a logged-in reader. It writes a comment
 * through the page's write, type and send controls, then waits until the page shows the comment's
 * text.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A short video's comment page: a logged-in reader writes a comment and finds it listed. */
@RunWith(RobolectricTestRunner.class)
public class SmallVideoCommentActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void writtenCommentIsListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
        // Logging in comes before the page is built, since the page is opened for a reader who is
        // already logged in.
        UserSteps.logIn(app);
        // The story handed over is the one the server lists as s10.
        NewsEntity video = UserSteps.listedStory("s10");
        // as the short-video card's comment icon opens it
        Activity page = Robolectric.buildActivity(SmallVideoCommentActivity.class,
                new Intent().putExtra("ServiceEntity", video).putExtra("showIME", false)).setup().get();
        UserSteps.tap(page, R.id.tv_write);
        UserSteps.type(page, R.id.edit_comment, "手艺真好");
        UserSteps.tap(page, R.id.btn_sent);
        // Seeing the text on the page shows the comment was sent and then listed.
        until(() -> shows(page, "手艺真好"));
    }
}
