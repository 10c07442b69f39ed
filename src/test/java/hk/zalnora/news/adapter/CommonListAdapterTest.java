/*
 * Checks that CommonListAdapter picks a row type and layout from each story's cover style.
 * firstStory drives NewsLogic against the test server and collects whatever the handler reports,
 * data or error message, into a list. It waits until that list is non-empty, then takes the first
 * story of the reply. The test builds the adapter from the first stories of three columns. For
 * each row it checks the view type, the root layout id and the title, and it checks that the video
 * row shows its image.
 */
package hk.zalnora.news.adapter;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import hk.zalnora.news.R;

import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.dto.NewsDtoCollection;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.server.ServerRule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonListAdapterTest {

    @Rule
    public ServerRule server = new ServerRule();

    /** The first story of a column, as NewsLogic loads the column's list from the server. */
    private static NewsEntity firstStory(Activity activity, String columnId) throws Exception {
        // Final so the anonymous handler can add to it. Each callback adds one entry, so the wait
        // ends on either success or error.
        final List<Object> reply = new ArrayList<>();
        NewsLogic logic = new NewsLogic(activity);
        logic.setmLogicHandler(new NewsLogic.NewsLogicHandler() {
            @Override
            public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int code, String msg, String other) {
                reply.add(data);
            }

            @Override
            public void onLoadDataError(NewsLogic.NewsLoadStatus status, int code, String msg) {
                reply.add(msg);
            }
        });
        ColumnEntity2 column = new ColumnEntity2();
        column.setUuid(columnId);
        // The reply arrives through the handler, not as a return value.
        logic.getNewsList2(column, "", 0, 10, "");
        until(() -> !reply.isEmpty());
        // If the error callback fired, the entry is a String, and this cast fails the test with a
        // ClassCastException.
        return ((NewsDtoCollection) reply.get(0)).getList().get(0);
    }

    @Test
    public void plainPictureAndVideoStoriesGetTheirRows() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<NewsEntity> stories = new ArrayList<>();
        stories.add(firstStory(activity, "col-yaowen"));
        stories.add(firstStory(activity, "col-photo"));
        stories.add(firstStory(activity, "col-video"));
        CommonListAdapter adapter = new CommonListAdapter(activity, stories);
        // Serves as the parent against which getView inflates each row.
        ListView list = new ListView(activity);

        // Cover style 2 (a plain story with a small picture), 3 (a gallery with three pictures) and 1 (a
        // video with its big picture) give rows 2, 3 and 1 with their own layouts.
        int[] types = {2, 3, 1};
        // Index i pairs with types[i]: style 2 gives item4, style 3 gives item3 and style 1 gives
        // item2.
        int[] layouts = {R.id.service_list_item4_layout, R.id.service_list_item3_layout, R.id.service_list_item2_layout};
        // Row i of the adapter is story i, so the type, layout and title at each index come from
        // the same column.
        for (int i = 0; i < 3; i++) {
            assertEquals(types[i], adapter.getItemViewType(i));
            View row = adapter.getView(i, null, list);
            assertEquals(layouts[i], row.getId());
            assertEquals(stories.get(i).getTitle(), text(row, R.id.service_list_item_title));
        }
        // Builds the video row anew and checks that its image view is visible.
        assertEquals(View.VISIBLE, adapter.getView(2, null, list).findViewById(R.id.service_list_item_image).getVisibility());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
