package hk.zalnora.news.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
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
