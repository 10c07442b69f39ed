/*
 * Opens TopicActivity on topic sp1 with ServerRule serving its data. The tests check the topic's
 * description and sub-topics, the search it hands to SearchOtherActivity, the list position when
 * the shizheng extra is set, and that 订阅 while logged out leads to login without collecting the
 * topic. setUp builds the shared page and waits for a known story, so each test starts with the
 * topic loaded. The shizheng test builds a page of its own.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.laidOut;
import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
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
        // shows lays the window out at 1080x1920 before searching, so list rows exist as views
        // that can match.
        until(() -> shows(topic, "老旧小区改造今年完成三百个"));
    }

    @Test
    public void topicShowsItsDescriptionAndSubTopics() throws Exception {
        until(() -> shows(topic, "老城焕新颜") && shows(topic, "城市公园"));
    }

    @Test
    public void searchInsideTheTopicFindsItsStoriesOnly() throws Exception {
        topic.findViewById(R.id.search_icon).performClick();
        // The search screen is built from the intent the icon started, so it gets whatever extras
        // TopicActivity put on it.
        Activity search = Robolectric.buildActivity(SearchOtherActivity.class, shadowOf(topic).getNextStartedActivity()).setup().get();
        EditText keyword = search.findViewById(R.id.search_keyword);
        keyword.setText("城市");
        // IME_ACTION_SEARCH passed to onEditorAction acts as the keyboard's search key.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> shows(search, "本市新增三处城市公园"));
        assertFalse(shows(search, "专题：城市更新进行时")); // has the word, but is outside the topic
    }

    @Test
    public void aTopicOpenedFromTheShizhengListScrollsOnToItsLaterSubTopic() throws Exception {
        Activity shizheng = Robolectric.buildActivity(TopicActivity.class, new Intent()
                .putExtra("channelId", "6a06cd19e4b05731cf1d1b70").putExtra("uuid", "sp1").putExtra("shizheng", true)).setup().get();
        until(() -> shows(shizheng, "本市新增三处城市公园")); // the stories of both sub-topics
        ListView stories = shizheng.findViewById(R.id.topic_listview); // a phone held sideways shows one story at a time
        stories.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        stories.layout(0, 0, 1080, 300);
        stories.scrollListBy(200); // the reader scrolls on to 城市公园's story
        // After the 200 px scroll, the first visible position must equal the header count. That
        // means the headers have scrolled off and the first story row is at the top.
        assertEquals(stories.getHeaderViewsCount(), stories.getFirstVisiblePosition());
    }

    @Test
    public void loggingInFromTheSubscribeButtonDoesNotCollectTheTopic() throws Exception {
        // The page is laid out first so the subscribe view has a size when it is clicked.
        laidOut(topic).findViewById(R.id.subscribe_tv).performClick(); // 订阅 while logged out opens the login screen
        Intent login = shadowOf(topic).getNextStartedActivity();
        assertEquals(MyLoginActivity.class.getName(), login.getComponent().getClassName());
        User reader = UserSteps.logIn(RuntimeEnvironment.getApplication());
        MyLoginActivity screen = Robolectric.buildActivity(MyLoginActivity.class, login).setup().get();
        screen.launchData(reader, UserLogic.USER_LOGIC_ACTION.LOGIN, null); // as UserLogic answers the login

        Activity collected = Robolectric.buildActivity(UserLikeActivity.class).setup().get();
        // The collections screen must come to show rv_null, which this test takes as proof that
        // logging in did not collect the topic.
        until(() -> collected.findViewById(R.id.rv_null).getVisibility() == View.VISIBLE);
    }
}
