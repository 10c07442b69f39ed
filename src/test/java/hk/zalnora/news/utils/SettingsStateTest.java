package hk.zalnora.news.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// The manifest's CrashApplication does not compile yet (pom.xml's exclude list).
@Config(application = Application.class)
public class SettingsStateTest {
    @Test
    public void settingsSurviveInTheAppPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsState.setStateByKey(context, "push", true);
        SettingsState.setValueByKey(context, "fontSize", 2);
        assertTrue(SettingsState.getStateByKey(context, "push"));
        assertEquals(2, SettingsState.getIntValueByKey(context, "fontSize"));
        assertEquals("dflt", SettingsState.getValueByKeyDefault(context, "missing", "dflt"));
    }
}
