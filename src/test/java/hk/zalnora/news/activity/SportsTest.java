/*
 * Uploads 2000 steps for the logged-in user through UserLogic.postStepCounter and waits for the
 * delegate's success call. It then goes from the sports home to the screen its sport button starts
 * and waits for that screen to show the uploaded steps. A second test advances the count-down
 * screen's clock by four seconds and checks that it ends with an empty label and finishes.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.server.ServerRule;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 运动: the sports home leads to the sport page, which shows the steps the app uploaded; the count-down before a run. */
@RunWith(RobolectricTestRunner.class)
public class SportsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void sportPageShowsTheUploadedSteps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
        User user = UserSteps.logIn(app);
        // A one-element array lets the anonymous delegate set a flag the wait's lambda can read,
        // since captured locals must be effectively final.
        boolean[] uploaded = new boolean[1];
        UserLogic logic = new UserLogic();
        logic.setDelegate(new IListLaunch() {
            @Override
            public void launchData(Object data, Object action, Object extra) {
                uploaded[0] = true;
            }

            // An error leaves the flag unset, so the wait below does not pass.
            @Override
            public void launchDataError(ErrorInfo error) {
            }
        });
        Map<String, Object> params = new HashMap<>(); // as TabActivity uploads the step counter
        params.put("customerId", user.getUuid());
        params.put("stepCount", 2000);
        // The date is the current time in milliseconds, sent as a string.
        params.put("date", String.valueOf(System.currentTimeMillis()));
        logic.postStepCounter(params);
        until(() -> uploaded[0]);

        Activity home = Robolectric.buildActivity(SportHomeActivity.class).setup().get();
        home.findViewById(R.id.sport).performClick();
        // The started class is loaded by name and built, so the test follows whichever screen the
        // sport button opens.
        Class<?> next = Class.forName(shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Activity sport = Robolectric.buildActivity(next.asSubclass(Activity.class)).setup().get();
        until(() -> "2000步".equals(((TextView) sport.findViewById(R.id.steps_count)).getText().toString()));
        // The same 2000 steps appear as 1.40 in the count view.
        assertEquals("1.40", ((TextView) sport.findViewById(R.id.count)).getText().toString());
    }

    @Test
    public void countDownClosesItselfAfterGo() {
        // Robolectric plays the four scale animations at once: 3, 2, 1, GO, then the screen closes.
        Activity countDown = Robolectric.buildActivity(SportCountDownActivity.class).setup().get();
        // Four seconds of main-looper time runs the count-down to its end, after which the label
        // is empty and the screen is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("", ((TextView) countDown.findViewById(R.id.textView)).getText().toString());
        assertTrue(countDown.isFinishing());
    }
}
