/*
 * A test that runs the story comment page twice: once for the story and once as the reply page of
 * one of its comments. write taps the write button, types and sends through UserSteps; count
 * tallies CommentEntity items in the list's adapter by text. After the reader comments, the
 * comment's reply button opens the reply page, where an answer is written; that page must list the
 * comment once, at the top, with the answer also in the list.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.CommentEntity;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A story's comments: a reader comments, opens the reply page of the comment and answers it there. */
@RunWith(RobolectricTestRunner.class)
public class NewsCommentActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theReplyPageListsTheCommentOnceAndItsReplyBelow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
        UserSteps.logIn(app);
        Activity page = Robolectric.buildActivity(NewsCommentActivity.class,
                new Intent().putExtra("ServiceEntity", UserSteps.listedStory("s01"))).setup().get();
        write(page, "供暖提前了");
        ListView list = page.findViewById(R.id.lv_comment);
        // Waiting for exactly one copy also shows the comment was not listed twice.
        until(() -> count(list, "供暖提前了") == 1);

        // The row's 回复 opens the comment's reply page.
        int row = list.getHeaderViewsCount();
        while (!"供暖提前了".equals(((CommentEntity) list.getAdapter().getItem(row)).getComment())) row++;
        // getView with no view to reuse builds a fresh row for that position, whose reply button
        // starts the reply page.
        list.getAdapter().getView(row, null, list).findViewById(R.id.tv_reply).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        // The reply page is the same activity, built from the intent the row started.
        Activity replies = Robolectric.buildActivity(NewsCommentActivity.class, opened).setup().get();
        write(replies, "同感");
        ListView thread = replies.findViewById(R.id.lv_comment);
        until(() -> count(thread, "同感") == 1);

        // The first item after the headers must be the replied-to comment, and the count checks it
        // appears only once.
        assertEquals("供暖提前了", ((CommentEntity) thread.getAdapter().getItem(thread.getHeaderViewsCount())).getComment());
        assertEquals(1, count(thread, "供暖提前了"));
    }

    private static void write(Activity page, String text) throws Exception {
        UserSteps.tap(page, R.id.tv_write);
        UserSteps.type(page, R.id.edit_comment, text);
        UserSteps.tap(page, R.id.btn_sent);
    }

    private static int count(ListView list, String text) {
        ListAdapter adapter = list.getAdapter();
        int n = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof CommentEntity && text.equals(((CommentEntity) item).getComment())) n++;
        }
        return n;
    }
}
