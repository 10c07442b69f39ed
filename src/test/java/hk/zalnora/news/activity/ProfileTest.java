/*
 * Exercises the profile screen with a reader whom setUp has logged in. The nickname test follows
 * the intent the profile screen asks a result from, saves on the edit screen, then pauses and
 * resumes the profile. The avatar test bypasses the system gallery and crop. It writes a seed
 * image to the screen's crop target and calls onPhotoCropped directly, then checks that the stored
 * avatar URL serves the same bytes.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.tap;
import static hk.zalnora.news.activity.UserSteps.type;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.server.NewsServer;
import hk.zalnora.news.server.ServerRule;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A logged-in reader changes the nickname and the avatar from the profile screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * A JUnit rule, so each test runs against its own server.
     */
    @Rule
    public ServerRule server = new ServerRule();

    private Application app;

    /**
     * Makes the app ready and logs in before every test, since both screens need a logged-in
     * reader.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
        UserSteps.logIn(app);
    }

    @Test
    public void newNicknameShowsOnTheProfile() throws Exception {
        ActivityController<MyDetailActivity> profile = Robolectric.buildActivity(MyDetailActivity.class).setup();
        tap(profile.get(), R.id.user_nickname);
        // The intent the nickname tap asked a result from, used to build the edit screen as the
        // app would.
        Intent asked = shadowOf(profile.get()).getNextStartedActivityForResult().intent;
        ActivityController<SettingNickNameActivity> edit = Robolectric.buildActivity(SettingNickNameActivity.class, asked).setup();
        type(edit.get(), R.id.input_nickname, "晨读者");
        tap(edit.get(), R.id.saveBtn);
        // The edit screen finishes itself once the save is done.
        until(edit.get()::isFinishing);
        profile.pause().resume(); // back on the profile
        TextView nickname = profile.get().findViewById(R.id.nickname);
        // Polls because the new name reaches the view only after the resume has reloaded it.
        until(() -> "晨读者".equals(nickname.getText().toString()));
    }

    @Test
    public void croppedAvatarIsUploadedAndShown() throws Exception {
        ActivityController<MyDetailActivity> profile = Robolectric.buildActivity(MyDetailActivity.class).setup();
        tap(profile.get(), R.id.user_avatar); // the avatar row (its menu's gallery pick and crop are the system's)
        // The crop target that the avatar tap prepared; the seed image is written to the file that
        // this URI names.
        Uri cropped = profile.get().getCropParams().uri;
        byte[] picture = NewsServer.seedBytes("pics/cover1.png");
        Files.write(new File(cropped.getPath()).toPath(), picture);
        // Reports the crop as done, which starts the upload.
        profile.get().onPhotoCropped(cropped);
        // The stored avatar URL switches to an /avatars/ path once the upload reply has been
        // saved.
        until(() -> UserLogic.getLoginUserInfo(app).getAvatar().contains("/avatars/"));
        try (InputStream in = new URL(UserLogic.getLoginUserInfo(app).getAvatar()).openStream()) {
            // The served avatar must match the written picture byte for byte.
            assertArrayEquals(picture, in.readAllBytes());
        }
    }
}
