/*
 * Covers both ways a push leads into a story. In the background, the message's data reaches the
 * launcher, so the first test starts MainActivity with those extras and checks that it forwards
 * them to TabActivity. When the service receives the message itself, it posts a notification. The
 * second test reads that notification back, follows its content intent through
 * UserSteps.openedFromSplash to the story screen, and checks the page it loads.
 */
package hk.zalnora.news.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import hk.zalnora.news.activity.MainActivity;
import hk.zalnora.news.activity.NewsDetailH5Activity;
import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.server.ServerRule;
import hk.zalnora.news.utils.SettingsState;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message: its notification shows, and tapping it opens the story the message names. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void pushTappedInTheBackgroundReachesTheTabScreenWithItsStory() {
        // the system shows it and starts the launcher with the message's data
        Application app = RuntimeEnvironment.getApplication();
        // The privacy flag is stored before MainActivity is set up, so the setup already sees it.
        SettingsState.setStateByKey(app, "privacy", true);
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).setClass(app, MainActivity.class)
                .putExtra("storyId", "s01").putExtra("channelId", "6a06cd19e4b05731cf1d1b70")).setup();
        // Two seconds of main-looper time let any delayed step before the next screen is started
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The application's shadow records activity starts from any context, so the launcher's
        // forwarding shows up there.
        Intent tab = shadowOf(app).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals("s01", tab.getStringExtra("storyId"));
    }

    @Test
    public void tapOnThePushOpensItsStory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A data bundle as RemoteMessage reads it: the notification's fields under their own keys,
        // and the story and channel ids as plain data.
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "要闻推送");
        message.putString("gcm.n.body", "市政府召开常务会议部署冬季供暖工作");
        message.putString("storyId", "s01");
        message.putString("channelId", "6a06cd19e4b05731cf1d1b70");
        // setupService creates the service and runs onCreate; the message is then handed to it
        // directly.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));

        // The notification is looked up under id 1001; any other id would yield null and fail the
        // next line.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1001);
        assertEquals("要闻推送", shadowOf(shown).getContentTitle());
        // the tap, as the system starts it: SplashActivity, TabActivity with the message's data, then the story
        Intent story = UserSteps.openedFromSplash(shadowOf(shown.contentIntent).getSavedIntent());
        assertEquals(NewsDetailH5Activity.class.getName(), story.getComponent().getClassName());
        String page = UserSteps.storyPage(story);
        // On failure the assertion message is the page itself, which must contain /s01.
        assertTrue(page, page.contains("/s01"));
    }
}
