/*
 * Tests of the three screens that list a reader's own comment, the replies to it and the likes on
 * it. setUp posts a comment on story s05 as the logged-in reader, reads its id back from the
 * story's comment list, switches to a second reader by phone login to reply to and like it, and
 * then logs the first reader back in. The comments helper turns CommentLogicNew's callback
 * interface into a blocking step by polling until the handler has stored an answer. Each test then
 * opens one screen and waits for the comment text before checking counts and the story the screen
 * opens.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.laidOut;
import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.dto.CommentNewDto;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.server.ServerRule;

import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reader's comment under 我的评论, another reader's reply under 回复我的 and his like under 赞我的. */
@RunWith(RobolectricTestRunner.class)
public class MyCommentsTest {
    @Rule
    public ServerRule server = new ServerRule();

    private Application app;
    /**
     * Kept from setUp so likesOfMyCommentAreCounted can compare it with the comment id the like
     * screen passes on.
     */
    private String commentId;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
        UserSteps.logIn(app);
        NewsEntity story = new NewsEntity();
        story.setStoryId("s05");
        story.setChannelId("6a06cd19e4b05731cf1d1b70");
        comments(logic -> logic.commitCommentInfo(story, "公园建得好"));
        // The id is taken from the first entry of the list fetched right after posting; both the
        // field and the local are set from it.
        String id = commentId = ((CommentNewDto) comments(logic -> logic.getCommentList("s05", story.getChannelId(), 0, 10)))
                .getComments().get(0).getCommentid();
        UserSteps.logInByPhone(app, "13900000001"); // another reader answers and likes it
        comments(logic -> logic.commitReply(story, id, id, "说得对"));
        comments(logic -> logic.commitSupport(story, id));
        // Logging back in makes the screens below show the first reader's comments and the replies
        // to them.
        UserSteps.logIn(app);
    }

    @Test
    public void myCommentsListTheStoryCommentedOn() throws Exception {
        Activity mine = Robolectric.buildActivity(UserCommentActivity.class).setup().get();
        until(() -> shows(mine, "公园建得好"));
        // The count of 1 is the second reader's like from setUp.
        assertEquals("1", ((TextView) laidOut(mine).findViewById(R.id.item_zan_count)).getText().toString());
        android.widget.ListView list = mine.findViewById(R.id.comment_listview);
        // A ListView child index is the position minus the first visible position; position 0 is
        // the pull header, so the comment row is position 1.
        android.view.View row = list.getChildAt(1 - list.getFirstVisiblePosition()); // below the pull header
        float y = row.getTop() + row.getHeight() / 2f;
        // A down and then an up, 50 ms apart, at the row's middle make the ListView see a tap the
        // way a finger would.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 100, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, 100, y, 0));
        // The opened story comes under the "ServiceEntity" extra.
        NewsEntity story = (NewsEntity) shadowOf(mine).getNextStartedActivity().getSerializableExtra("ServiceEntity");
        assertEquals("s05", story.getStoryId());
    }

    @Test
    public void repliesToMyCommentAreListed() throws Exception {
        Activity replies = Robolectric.buildActivity(ReplyMyCommentActivity.class).setup().get();
        until(() -> shows(replies, "说得对"));
        assertEquals("公园建得好", ((TextView) laidOut(replies).findViewById(R.id.tv_content)).getText().toString());
        laidOut(replies).findViewById(R.id.iv_reply_support).performClick(); // the reader likes the reply
        // The count becomes 1 once the reader's like of the reply has been answered.
        until(() -> "1".equals(((TextView) laidOut(replies).findViewById(R.id.tv_reply_support_num)).getText().toString()));
    }

    @Test
    public void likesOfMyCommentAreCounted() throws Exception {
        Activity likes = Robolectric.buildActivity(ZanMyCommentActivity.class).setup().get();
        until(() -> shows(likes, "公园建得好"));
        assertEquals("1", ((TextView) likes.findViewById(R.id.tv_zan_num)).getText().toString());
        laidOut(likes).findViewById(R.id.tv_content).performClick(); // opens the story at the liked comment
        // The story is opened asynchronously, so the started intent is peeked at until it appears
        // and only then taken.
        until(() -> shadowOf(likes).peekNextStartedActivity() != null);
        NewsEntity story = (NewsEntity) shadowOf(likes).getNextStartedActivity().getSerializableExtra("ServiceEntity");
        assertEquals("s05", story.getStoryId());
        // The like screen passes the liked comment's id in the story's map properties under
        // "selectedCommentId".
        assertEquals(commentId, story.getMapProperties().get("selectedCommentId"));
    }

    /** Runs one CommentLogicNew request and returns its data once answered. */
    private Object comments(Consumer<CommentLogicNew> request) throws Exception {
        // A one-element array lets the anonymous handler store the answer that this method then
        // returns.
        Object[] reply = new Object[1];
        CommentLogicNew logic = new CommentLogicNew(app);
        logic.setmLogicHandler(new CommentLogicNew.CommentLogicHandler() {
            @Override
            public <T> void onLoadDataFinish(CommentLogicNew.CommentLogicStatus status, Object data, int code, String msg, int page) {
                // When an answer carries no data its message is stored, so the wait on a non-null
                // value still ends.
                reply[0] = data == null ? msg : data;
            }

            @Override
            public void onLoadDataError(CommentLogicNew.CommentLogicStatus status, int code, String msg) {
                // An error answer fails the test with the server's message.
                throw new AssertionError(msg);
            }
        });
        request.accept(logic);
        until(() -> reply[0] != null);
        return reply[0];
    }
}
