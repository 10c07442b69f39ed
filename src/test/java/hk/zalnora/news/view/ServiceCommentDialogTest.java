/*
 * Checks ServiceCommentDialog: it opens holding the draft text it was given, and its commit button
 * closes it and hands the typed text to the CommentDialogHandler with the commit flag set.
 */
package hk.zalnora.news.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.NewsCommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceCommentDialogTest {
    /**
     * Set only by the handler, so their values show what the dialog reported once it closed.
     */
    private boolean mCommit;
    private String mText;

    @Test
    public void commitHandsTypedTextToCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The second argument is the draft shown in the input when the dialog opens.
        ServiceCommentDialog dialog = new ServiceCommentDialog(activity, "草稿");
        dialog.setCommentHandler(new NewsCommentActivity.CommentDialogHandler() {
            @Override
            public void onDialogDismissListener(boolean isCommit, String text) {
                mCommit = isCommit;
                mText = text;
            }
        });
        dialog.show();
        EditText input = dialog.findViewById(R.id.comment_editText);
        assertEquals("草稿", input.getText().toString());

        input.setText("说得好");
        dialog.findViewById(R.id.comment_commit).performClick();
        // The dismissal and the callback run on the main looper, so it must go idle before they
        // can be checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(mCommit);
        assertEquals("说得好", mText);
    }
}
