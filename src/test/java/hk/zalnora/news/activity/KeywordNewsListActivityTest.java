package hk.zalnora.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.KeywordEntity;
import hk.zalnora.news.fragments.KeywordNewsListFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeywordNewsListActivityTest {
    @Test
    public void hooksRunInOrderAndTheBackTapGoesThroughWidgetClick() {
        // Not made visible: this is about the screen's hooks, not about laying out the rows.
        Intent intent = new Intent().putExtra("title", "冬奥会").putExtra("ServiceEntity", new ArrayList<KeywordEntity>());
        KeywordNewsListActivity activity = Robolectric.buildActivity(KeywordNewsListActivity.class, intent).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idle();

        // setContent set the layout and its @BindView fields were bound before initData wrote the
        // title and put the list fragment in; the fragment's own views were bound before its
        // initWidget gave the list its adapter.
        assertEquals("冬奥会", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        KeywordNewsListFragment list = (KeywordNewsListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(((ListView) list.getView().findViewById(R.id.news_listview)).getAdapter() != null);

        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
