/*
 * Tests the message screen built with unread counts for replies and likes. It checks the badges
 * after setup and that a tap on the replies row hides its badge and starts ReplyMyCommentActivity.
 */
package hk.zalnora.news.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import hk.zalnora.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    @Test
    public void unreadCountsShowAndATapOpensTheReplies() {
        // 120 likes is above 99, so that badge reads 99+; no push count is given, so the push
        // badge stays hidden.
        Intent intent = new Intent().putExtra("replyUnreadNum", 5).putExtra("zanUnreadNum", 120);
        Activity activity = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();

        // initData wrote the unread counts into the @BindView fields.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reply_my_num_layout).getVisibility());
        assertEquals("5", ((TextView) activity.findViewById(R.id.reply_my_num_tv)).getText().toString());
        assertEquals("99+", ((TextView) activity.findViewById(R.id.gain_zan_num_tv)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.push_list_num_layout).getVisibility());

        // reply_my_layout is click = true: the tap goes through widgetClick to the replies screen.
        activity.findViewById(R.id.reply_my_layout).performClick();
        // The tap hides the reply badge before the next screen is checked.
        assertEquals(View.GONE, activity.findViewById(R.id.reply_my_num_layout).getVisibility());
        assertEquals(ReplyMyCommentActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
