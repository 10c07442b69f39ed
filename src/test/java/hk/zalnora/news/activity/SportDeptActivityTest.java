/*
 * Opens the company picker with the SportDeptActivity extra set to 1 and waits for its three
 * companies to load. It lays the RecyclerView out so the second row has a bound holder, then taps
 * that row. The screen must finish with RESULT_OK and the row's name as the nickname extra.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.SportDeptAdapter;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SportDeptActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void companyRowsAreBoundAndAPickedRowIsHandedBack() throws Exception {
        // As the sport sign-up opens it to pick only a name.
        SportDeptActivity activity = Robolectric.buildActivity(SportDeptActivity.class,
                new Intent().putExtra("SportDeptActivity", 1)).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycle);
        SportDeptAdapter adapter = (SportDeptAdapter) recycler.getAdapter();
        // The companies the screen asked the server for.
        until(() -> adapter.getItemCount() == 3);
        // Scrolling first and then measuring exactly at 480 by 800 puts position 1 in the layout,
        // so findViewHolderForAdapterPosition(1) is not null.
        recycler.scrollToPosition(1);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        // Idling runs any posted layout or binding work before the row is read.
        shadowOf(Looper.getMainLooper()).idle();

        View row = recycler.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("城市地铁公司", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // A row click hands the name back and closes the screen, which is checked through the
        // shadow's result.
        row.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("城市地铁公司", shadow.getResultIntent().getStringExtra("nickname"));
    }
}
