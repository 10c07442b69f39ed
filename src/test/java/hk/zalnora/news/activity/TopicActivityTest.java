package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import hk.zalnora.news.R;
import hk.zalnora.news.server.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A topic (专题) page: its description, sub-topics and stories from the server, and the search inside the topic. */
@RunWith(RobolectricTestRunner.class)
public class TopicActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    private Activity topic;

    @Before
    public void setUp() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        topic = Robolectric.buildActivity(TopicActivity.class, new Intent()
                .putExtra("channelId", "6a06cd19e4b05731cf1d1b70").putExtra("uuid", "sp1")).setup().get();
        until(() -> shows(topic, "老旧小区改造今年完成三百个"));
    }

    @Test
    public void topicShowsItsDescriptionAndSubTopics() throws Exception {
        until(() -> shows(topic, "老城焕新颜") && shows(topic, "城市公园"));
    }

    @Test
    public void searchInsideTheTopicFindsItsStoriesOnly() throws Exception {
        topic.findViewById(R.id.search_icon).performClick();
        Activity search = Robolectric.buildActivity(SearchOtherActivity.class, shadowOf(topic).getNextStartedActivity()).setup().get();
        EditText keyword = search.findViewById(R.id.search_keyword);
        keyword.setText("城市");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> shows(search, "本市新增三处城市公园"));
        assertFalse(shows(search, "专题：城市更新进行时")); // has the word, but is outside the topic
    }
}
