package hk.zalnora.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.logic.NewsLogic;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ChannelActivityTest {

    private static ColumnEntity2 column(String uuid, String name, int recommend, int fixed) {
        ColumnEntity2 c = new ColumnEntity2();
        c.setUuid(uuid);
        c.setName(name);
        c.setRecommend(recommend);
        c.setFixed(fixed);
        return c;
    }

    @Test
    public void pickingAColumnHandsTheNewListBackAndManageIsBroadcast() {
        // As QuquhuiFragment opens it: the channel under "channelId".
        Intent intent = new Intent().putExtra("channelId", "6a07d9dbe4b0b84cc6b78c22");
        Activity activity = Robolectric.buildActivity(ChannelActivity.class, intent).setup().get();
        List<ColumnEntity2> columns = new ArrayList<>();
        columns.add(column("c1", "推荐", 1, 1));
        columns.add(column("c2", "北京", 1, 0));
        columns.add(column("c3", "体育", 0, 0));
        // The columns of the channel, as NewsLogic.getAllColumnList hands them over.
        ((NewsLogic.NewsLogicHandler) activity).onLoadDataFinish(NewsLogic.NewsLoadStatus.StatusAllColumn, columns, 0, "", "");

        GridView user = activity.findViewById(R.id.userGridView);
        GridView other = activity.findViewById(R.id.otherGridView);
        assertEquals(2, user.getAdapter().getCount());
        assertEquals(1, other.getAdapter().getCount());

        other.performItemClick(null, 0, 0);
        assertEquals(3, user.getAdapter().getCount());
        assertEquals(0, other.getAdapter().getCount());

        activity.findViewById(R.id.manage_text).performClick();
        assertEquals("完成", ((TextView) activity.findViewById(R.id.manage_text)).getText().toString());
        Intent broadcast = shadowOf((Application) activity.getApplicationContext()).getBroadcastIntents().get(0);
        assertEquals("refreshData", broadcast.getAction());
        assertTrue(broadcast.getBooleanExtra("manageFlag", false));

        activity.onBackPressed();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(10, shadow.getResultCode());
        List<ColumnEntity2> result = (List<ColumnEntity2>) shadow.getResultIntent().getSerializableExtra("columnList");
        assertEquals("体育", result.get(2).getName());
    }
}
