/*
 * Tests of NewsCommentActivity2, opened with a story under the "ServiceEntity" extra. A comment is
 * typed into the dialog the comment box opens and committed; the screen posts it and reloads its
 * list. The list is checked through its adapter's Comment2 items, not through its views. The
 * second test swaps the server's comment-list route for one that leaves out the data array, to
 * check that the reloaded list then holds only the no-comments row.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.Comment2;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NewsCommentActivity2Test {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Reads the adapter rather than child views, so rows off screen count too; items that are not
     * Comment2 are skipped.
     */
    private static boolean listed(ListView list, String text) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof Comment2 && text.equals(((Comment2) item).getContent())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theCommentDialogsTextIsPostedByTheScreenAndListed() throws Exception {
        NewsEntity news = new NewsEntity();
        news.setStoryId("s01");
        news.setChannelId("6a06cd19e4b05731cf1d1b70");
        news.setTitle("市政府召开常务会议部署冬季供暖工作");
        NewsCommentActivity2 activity = Robolectric.buildActivity(NewsCommentActivity2.class,
                new Intent().putExtra("ServiceEntity", news)).setup().get();

        activity.findViewById(R.id.comment_content).performClick();
        // The click on the comment box shows this dialog; it is taken as the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.comment_editText)).setText("供暖提前了，点赞");
        dialog.findViewById(R.id.comment_commit).performClick();

        // The screen posts the dialog's text and, once the server took it, reloads its list with it.
        ListView list = activity.findViewById(R.id.service_comment_list);
        // Posting and reloading are asynchronous, so the list is polled until the text is there.
        until(() -> listed(list, "供暖提前了，点赞"));
        // The dialog closes once the comment is posted.
        assertFalse(dialog.isShowing());

        // The reader opens the comment box again: the text he posted is not in it a second time.
        activity.findViewById(R.id.comment_content).performClick();
        // The reopened dialog's box is empty rather than holding the posted text.
        assertEquals("", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.comment_editText)).getText().toString());
    }

    @Test
    public void aListReplyWithoutDataShowsTheNoCommentsRow() throws Exception {
        // A server that leaves out an empty page's data array.
        server.server().route("/widget/comment/jsonList", r -> Map.of("code", 0, "msg", "success", "count", 0));
        NewsEntity news = new NewsEntity();
        news.setStoryId("s01");
        news.setTitle("市政府召开常务会议部署冬季供暖工作");
        NewsCommentActivity2 activity = Robolectric.buildActivity(NewsCommentActivity2.class,
                new Intent().putExtra("ServiceEntity", news)).setup().get();

        activity.findViewById(R.id.comment_content).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.comment_editText)).setText("供暖提前了");
        dialog.findViewById(R.id.comment_commit).performClick();

        // The list reloaded after the post holds only the no-comments row.
        ListView list = activity.findViewById(R.id.service_comment_list);
        until(() -> {
            List<Comment2> rows = new ArrayList<>();
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (list.getAdapter().getItem(i) instanceof Comment2) {
                    rows.add((Comment2) list.getAdapter().getItem(i));
                }
            }
            // Passes only when exactly one Comment2 item is left and it is the COMMENT_TYPE_NULL
            // row.
            return rows.size() == 1 && rows.get(0).getCommentType() == Comment2.COMMENT_TYPE_NULL;
        });
    }
}
