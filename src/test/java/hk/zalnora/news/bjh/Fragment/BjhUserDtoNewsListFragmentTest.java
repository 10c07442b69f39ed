/*
 * Hosts BjhUserDtoNewsListFragment for one channel and checks it after a configuration change and
 * when a video row is tapped. setUp readies the app and logs in before each test. listed() returns
 * the Robolectric ActivityController, not just the activity, so the first test can recreate the
 * screen. It also waits for the video title, so both tests start from a filled list.
 */
package hk.zalnora.news.bjh.Fragment;

import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.bjh.Activity.BJHVideoPlayActivity;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.server.ServerRule;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A publisher's story list (东城发布's channel): after the phone turns, and a video story tapped in it. */
@RunWith(RobolectricTestRunner.class)
public class BjhUserDtoNewsListFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        UserSteps.logIn(RuntimeEnvironment.getApplication()); // the list asks with the reader's id
    }

    /** The publisher's list in a screen, with its stories shown. */
    private static ActivityController<FragmentActivity> listed() throws Exception {
        // The controller is kept because recreate needs it, and its get() returns whichever
        // activity is current.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        BjhUserDtosBean publisher = new BjhUserDtosBean();
        publisher.setChannelUUID("bjh-col-dongcheng");
        BjhUserDtoNewsListFragment list = new BjhUserDtoNewsListFragment();
        list.setData(publisher);
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        until(() -> shows(screen.get(), "视频：东城冬季清雪演练"));
        return screen;
    }

    @Test
    public void aListTurnedWithThePhoneShowsItsStoriesAgain() throws Exception {
        ActivityController<FragmentActivity> screen = listed();
        // recreate destroys the activity and builds a new one from saved state, as a rotation
        // does. The fragment manager brings the fragment back without this test's setData call, so
        // the list has to come from what the fragment itself kept.
        screen.recreate();
        // screen.get() now returns the new activity, so the wait reads the recreated screen.
        until(() -> shows(screen.get(), "视频：东城冬季清雪演练"));
    }

    @Test
    public void aVideoTappedInTheListPlaysThatStory() throws Exception {
        FragmentActivity screen = listed().get();
        RecyclerView stories = screen.findViewById(R.id.recycler);
        // Every laid-out row that contains the title is clicked, and the check below reads the
        // first intent started.
        for (int i = 0; i < stories.getChildCount(); i++) {
            ArrayList<View> title = new ArrayList<>();
            stories.getChildAt(i).findViewsWithText(title, "视频：东城冬季清雪演练", View.FIND_VIEWS_WITH_TEXT);
            if (!title.isEmpty()) {
                stories.getChildAt(i).performClick();
            }
        }
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(BJHVideoPlayActivity.class.getName(), opened.getComponent().getClassName());
        // Building the play screen from the started intent hands it the extras the tap put there.
        Activity video = Robolectric.buildActivity(BJHVideoPlayActivity.class, opened).setup().get();
        until(() -> ((android.widget.TextView) video.findViewById(R.id.tv_title)).getText().toString().equals("视频：东城冬季清雪演练"));
    }
}
