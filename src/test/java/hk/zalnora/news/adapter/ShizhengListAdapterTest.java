/*
 * Loads the people of topic sp3 through ServiceLogic.getTopicInfo, then feeds the reply's extra
 * map into ShizhengListAdapter. subSpecials becomes the row list and subSpecialsStories the
 * stories by key. The test checks the first row, clicks its detail view and replays the recorded
 * intent into JianliActivity to check the résumé's title and body.
 */
package hk.zalnora.news.adapter;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.JianliActivity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.SpecialEntity;
import hk.zalnora.news.entity.TopicEntity;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.server.ServerRule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShizhengListAdapterTest {

    @Rule
    public ServerRule server = new ServerRule();

    /** A person of a 时政 topic, as getTopicInfo loads it, shows name and position; 履历 opens the résumé. */
    @Test
    @SuppressWarnings("unchecked")
    public void aPersonsRowOpensTheirResume() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The handler keeps only the extra map. The error callback adds nothing to it.
        final List<Map<String, Object>> reply = new ArrayList<>();
        ServiceLogic logic = new ServiceLogic(host);
        logic.setmLogicHandler(new ServiceLogic.ServiceLogicHandler() {
            @Override
            public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object data, int code, String msg, Map<String, Object> extra) {
                reply.add(extra);
            }

            @Override
            public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int code, String msg) {
            }
        });
        TopicEntity topic = new TopicEntity();
        topic.setTopicId("sp3");
        // The reply comes through the handler once the request completes.
        logic.getTopicInfo(topic, "", 0, 10);
        until(() -> !reply.isEmpty());

        // These are unchecked casts, hence the suppression on the method. A map of another shape
        // shows up as a ClassCastException when the adapter reads an element.
        ShizhengListAdapter adapter = new ShizhengListAdapter(host, (List<SpecialEntity>) reply.get(0).get("subSpecials"),
                (Map<String, List<NewsEntity>>) reply.get(0).get("subSpecialsStories"));
        // With no view to recycle, getView inflates a new row under a plain FrameLayout parent.
        View row = adapter.getView(0, null, new FrameLayout(host));
        assertEquals("王建国", ((TextView) row.findViewById(R.id.person_name)).getText().toString());
        assertEquals("市长", ((TextView) row.findViewById(R.id.person_position)).getText().toString());
        row.findViewById(R.id.person_detail).performClick();

        Intent opened = shadowOf(host).getNextStartedActivity();
        // The click only records the intent, so the résumé screen is built from it by hand.
        Activity jianli = Robolectric.buildActivity(JianliActivity.class, opened).setup().get();
        assertEquals("王建国同志履历", ((TextView) jianli.findViewById(R.id.lvli)).getText().toString());
        // The résumé's paragraphs are separated by blank lines.
        assertEquals("1968年生，工学博士。\n\n2016年起任市发展改革委主任。\n\n2021年起任市长。",
                ((TextView) jianli.findViewById(R.id.lvli_detail)).getText().toString());
    }
}
