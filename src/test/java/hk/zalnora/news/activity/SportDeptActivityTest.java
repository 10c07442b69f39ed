package hk.zalnora.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.SportDeptAdapter;
import hk.zalnora.news.dto.CompanyDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SportDeptActivityTest {

    @Test
    public void companyRowsAreBoundAndAPickedRowIsHandedBack() {
        // As the sport sign-up opens it to pick only a name.
        SportDeptActivity activity = Robolectric.buildActivity(SportDeptActivity.class,
                new Intent().putExtra("SportDeptActivity", 1)).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycle);
        SportDeptAdapter adapter = (SportDeptAdapter) recycler.getAdapter();
        // The companies as the company list would bring them, into the list the adapter shares with the screen.
        Gson gson = new Gson();
        adapter.getData().add(gson.fromJson("{\"name\":\"北京日报社\"}", CompanyDto.class));
        adapter.getData().add(gson.fromJson("{\"name\":\"北京青年报社\"}", CompanyDto.class));
        adapter.notifyDataSetChanged();
        recycler.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();

        View row = recycler.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("北京青年报社", ((TextView) row.findViewById(R.id.name)).getText().toString());
        row.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("北京青年报社", shadow.getResultIntent().getStringExtra("nickname"));
    }
}
