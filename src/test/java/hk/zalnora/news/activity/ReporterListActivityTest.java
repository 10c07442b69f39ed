/*
 * Checks that the reporter index screen lists the server's reporters under letter headers and
 * opens a reporter's page on a tap. The test takes the RecyclerView from inside the index layout
 * and waits for six rows. It reads each row through row, which scrolls that row into view first. A
 * click on the last row must start the reporter page with that reporter's uuid.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReporterListActivityTest {

    /**
     * A JUnit rule, so the screen loads its reporters from a fresh server.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /** The text of the row at a position of the index list, scrolled into view. */
    private static String row(RecyclerView list, int position) {
        // Scrolls and idles first, because findViewHolderForAdapterPosition finds only rows that
        // are laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Header rows have tv_index and reporter rows have reporter_name, so the id depends on the
        // row kind; for example, position 0 gives L and position 1 gives 李记者.
        TextView text = row.findViewById(row.findViewById(R.id.tv_index) != null ? R.id.tv_index : R.id.reporter_name);
        return text.getText().toString();
    }

    @Test
    public void reportersAreListedUnderTheirLettersAndATapOpensTheReporter() throws Exception {
        ReporterListActivity activity = Robolectric.buildActivity(ReporterListActivity.class).setup().get();
        ViewGroup index = activity.findViewById(R.id.indexableLayout);
        RecyclerView list = null;
        // Keeps the last RecyclerView among the index layout's children as the list.
        for (int i = 0; i < index.getChildCount(); i++) {
            if (index.getChildAt(i) instanceof RecyclerView) list = (RecyclerView) index.getChildAt(i);
        }
        // The three reporters of the server, 李 (li), 王 (wang) and 张 (zhang), each under its letter.
        String[] rows = {"L", "李记者", "W", "王记者", "Z", "张记者"};
        // A final copy for the lambda, because list is reassigned inside the loop.
        RecyclerView shown = list;
        until(() -> shown.getAdapter().getItemCount() == rows.length);
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], row(list, i));
        }

        // Position 5 is the last reporter row; the check that follows expects its uuid to be r3.
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReporterCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r3", next.getStringExtra("uuid"));
    }
}
