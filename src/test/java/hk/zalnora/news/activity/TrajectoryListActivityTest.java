/*
 * Posts a 2000-step count with the current time for the logged-in reader through UserLogic. It
 * then reopens TrajectoryListActivity until the uploaded walk shows its distance and duration.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;

import android.app.Activity;
import android.app.Application;

import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.server.ServerRule;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 运动轨迹: the day's walk the app uploaded is listed with its distance and time. */
@RunWith(RobolectricTestRunner.class)
public class TrajectoryListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void uploadedStepsAreListedAsTheDaysTrajectory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
        User reader = UserSteps.logIn(app);
        Map<String, Object> params = new HashMap<>(); // as the tab screen uploads the step counter
        params.put("customerId", reader.getUuid());
        params.put("stepCount", 2000);
        params.put("date", String.valueOf(System.currentTimeMillis()));
        new UserLogic().postStepCounter(params);

        // The outer until builds a new screen on every try, so a screen that loaded before the
        // upload was stored is replaced. The inner until waits for that screen's loading view to
        // hide before its texts are read.
        until(() -> {
            Activity list = Robolectric.buildActivity(TrajectoryListActivity.class).setup().get();
            until(() -> !list.findViewById(hk.zalnora.news.R.id.loading_Layout).isShown());
            return shows(list, "1.40km") && shows(list, "16分钟");
        });
    }
}
