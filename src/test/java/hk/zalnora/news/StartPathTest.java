/*
 * Runs the app from MainActivity through the consent dialog to TabActivity using StartApp's launch
 * and looper helpers. It then checks that column titles and a story headline are among the visible
 * texts.
 */
package hk.zalnora.news;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import hk.zalnora.news.activity.MainActivity;
import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.server.ServerRule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** The start path: the consent accepted by its button, the tab screen, the columns and stories from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class StartPathTest {
    /**
     * Supplies the server the app talks to during this test.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void consentThenTabScreenWithStories() throws Exception {
        // StartApp.started is static and shared between tests, so leftover controllers must be
        // cleared first.
        StartApp.started.clear();
        StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // One looper pass so the start screen can show its consent dialog before the button is
        // clicked.
        StartApp.run(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        // Fails with an AssertionError if TabActivity does not come to the top within the attempt
        // limit.
        Activity tab = StartApp.runUntil(TabActivity.class);
        List<String> texts = StartApp.texts(tab.getWindow().getDecorView(), new ArrayList<>());
        // The texts list is passed as the failure message, so a failed check shows everything that
        // was visible.
        assertTrue(texts.toString(), texts.contains("要闻") && texts.contains("图片"));
        // The first column (要闻) lists its stories from the server.
        assertTrue(texts.toString(), texts.contains("市政府召开常务会议部署冬季供暖工作"));
    }
}
