/*
 * Registers a fake step-counter sensor before the tab screen is built, so the screen's listener
 * can attach to it. It then sends two cumulative readings, 5000 and 7000. The first is stored as
 * the current step number before the second is sent, so the second counts as 2000 steps walked.
 * The trajectory list is rebuilt on each check until it shows 1.40km and 16分钟.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import hk.zalnora.news.R;
import hk.zalnora.news.server.ServerRule;
import hk.zalnora.news.utils.PreferencesHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** A logged-in reader walks with the tab screen open; the day's steps reach the server and 运动轨迹 lists them. */
@RunWith(RobolectricTestRunner.class)
public class StepUploadTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theDaysWalkIsUploadedAndListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
        UserSteps.logIn(app);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        // The sensor is added before TabActivity is built, so the screen finds a step counter when
        // it registers.
        sensors.addSensor(counter);
        Robolectric.buildActivity(TabActivity.class).setup();

        // The phone's counter (steps since boot): the first reading is the day's start, 2000 steps later the walk.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{5000}).build());
        // Makes sure the first reading was recorded as the start before the second one is sent.
        until(() -> PreferencesHelper.getCurrentStepNum(app) == 5000);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{7000}).build());

        until(() -> {
            // A new list is built on every attempt, so each attempt loads what the server holds at
            // that moment.
            Activity list = Robolectric.buildActivity(TrajectoryListActivity.class).setup().get();
            // The nested wait lets the list finish loading before its text is read.
            until(() -> !list.findViewById(R.id.loading_Layout).isShown());
            // The 2000 steps are listed as 1.40km and 16分钟.
            return shows(list, "1.40km") && shows(list, "16分钟");
        });
    }
}
