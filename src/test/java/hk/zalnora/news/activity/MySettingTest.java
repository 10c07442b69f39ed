/*
 * Independent Robolectric tests of the settings screen, each building a fresh MySettingActivity.
 * The nickname, scan and update tests first prepare the app through UserSteps, and the first two
 * of them also log in. The cache test writes real files into the activity's internal and external
 * cache directories, confirms the clear dialog and idles the main looper before checking that the
 * files are gone. The scan helper plays the scanner's part by handing a result back to the screen,
 * then reads the address the screen passes to the page it opens.
 */
package hk.zalnora.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.server.ServerRule;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** 我的设置: the logged-in reader is shown by nickname; clearing the cache empties the cached pictures and shows 0B; checking for an update offers a newer version; a scanned link gets the reader's id only on the app's own hosts. */
@RunWith(RobolectricTestRunner.class)
public class MySettingTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void loggedInReaderIsShownByNickname() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        UserSteps.logIn(RuntimeEnvironment.getApplication());
        Activity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        // The nickname comes from the reader logged in above.
        assertEquals("读者小王", ((TextView) settings.findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        // Set before the activity is built, so the screen sees mounted storage from its start.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // as on a phone
        Activity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        File picture = new File(settings.getExternalCacheDir(), "img/cover.png");
        picture.getParentFile().mkdirs();
        // A 4096-byte file in a subfolder of the external cache and a 100-byte file in the
        // internal cache; both must be removed.
        Files.write(picture.toPath(), new byte[4096]);
        File cached = new File(settings.getCacheDir(), "page.json");
        Files.write(cached.toPath(), new byte[100]);

        settings.findViewById(R.id.user_clean).performClick();
        // The clear button asks first; the latest dialog is that confirmation.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Two seconds of main-looper time let the queued clearing and the size label update run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertFalse(picture.exists());
        assertFalse(cached.exists());
        assertEquals("0B", ((TextView) settings.findViewById(R.id.clean_size)).getText().toString());
    }

    @Test
    public void scannedLinkGetsTheReadersIdOnlyOnTheAppsOwnHosts() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        User reader = UserSteps.logIn(RuntimeEnvironment.getApplication());
        Activity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        // On the app's own host the b_passUserId=1 parameter gives way to userId with the reader's
        // uuid; on another host the link is passed on unchanged.
        assertEquals("https://wap.news.example/form?userId=" + reader.getUuid(), scanned(settings, "https://wap.news.example/form?b_passUserId=1"));
        assertEquals("https://forms.example.org/a?b_passUserId=1", scanned(settings, "https://forms.example.org/a?b_passUserId=1"));
    }

    @Test
    public void checkingForAnUpdateOffersTheServersNewerVersion() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        // the phone runs version 105; the server's latest is 106
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("version_code", 105).commit();
        Activity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();

        settings.findViewById(R.id.setting_update).performClick();
        // The check goes to the server and answers later, so the test polls for a dialog that is
        // showing.
        UserSteps.until(() -> ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing());
        // The dialog's message is the release note the server sent with the newer version.
        assertEquals("修复已知问题", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
    }

    /** Scans a code with 扫一扫 and gives the address of the page it opens. */
    private static String scanned(Activity settings, String code) {
        settings.findViewById(R.id.user_scan).performClick();
        // The scanner is started for a result; that same intent is answered with RESULT_OK and the
        // scanned text under "codedContent".
        Intent scan = shadowOf(settings).getNextStartedActivityForResult().intent;
        shadowOf(settings).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        // The address is read from the "storyUrl" extra of the activity the screen starts next.
        return shadowOf(settings).getNextStartedActivity().getExtras().getString("storyUrl");
    }
}
