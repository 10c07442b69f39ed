/*
 * Robolectric tests that drive the account screens of a reader who is already logged in. They
 * cover logging out from settings, changing the password and then logging in with the new one, and
 * cancelling the account either from the notice page's dialog or after an SMS code check. setUp
 * runs UserSteps.appReady and then UserSteps.logIn on the shared Application before each test, so
 * every test starts logged in. Success is judged by toast text read through ShadowToast and by
 * UserLogic.isLogin afterwards.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.captchaShown;
import static hk.zalnora.news.activity.UserSteps.tap;
import static hk.zalnora.news.activity.UserSteps.type;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;

import hk.zalnora.news.R;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.server.ServerRule;
import hk.zalnora.news.server.UserApi;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A logged-in reader logs out, changes the password, and cancels the account (by the notice page or by phone code). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public ServerRule server = new ServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        // Every test reads or clears the login status that the two calls below leave in UserLogic
        // for this Application, and appReady has to run before logIn.
        app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
        UserSteps.logIn(app);
    }

    @Test
    public void logoutOnTheSettingsScreen() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The login state is checked right after the tap with no wait, so the click itself must
        // clear it in UserLogic.
        tap(settings, R.id.btn_logout);
        assertFalse(UserLogic.isLogin(app));
    }

    @Test
    public void changedPasswordLogsIn() throws Exception {
        Activity screen = Robolectric.buildActivity(SettingPasswordActivity.class).setup().get();
        type(screen, R.id.input_oldpassword, "reader123");
        type(screen, R.id.input_newpassword, "changed789");
        type(screen, R.id.input_newpassword_confirm, "changed789");
        tap(screen, R.id.saveBtn);
        // The new password is tried only once the success toast has shown.
        until(() -> "更改密码成功".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh login with the changed password that returns the same display name shows the
        // existing account took the new password.
        assertEquals("读者小王", UserSteps.logIn(app, "reader@news.example", "changed789").getName());
    }

    @Test
    public void accountCancelledFromTheNoticePage() throws Exception {
        Activity notice = Robolectric.buildActivity(LogoutNoticeActivity.class).setup().get();
        tap(notice, R.id.next_btn);
        // The confirm button sits in a dialog rather than in the activity's views, so it is found
        // through ShadowDialog.getLatestDialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.logout_btn).performClick();
        until(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserLogic.isLogin(app));
    }

    @Test
    public void accountCancelledWithThePhoneCode() throws Exception {
        Activity check = Robolectric.buildActivity(CheckPhoneActivity.class).setup().get();
        type(check, R.id.input_phone, "13800000000");
        // The image code from captchaShown(check) has to be typed before the SMS code is
        // requested.
        type(check, R.id.input_image_verification_code, captchaShown(check));
        tap(check, R.id.send_verification_code);
        until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // UserApi.mailbox supplies the SMS code for this number, and it is read only after the
        // 验证码已发送 toast, once the request has been answered.
        type(check, R.id.input_verification_code, UserApi.mailbox("13800000000"));
        tap(check, R.id.logout_Btn);
        // It is the same confirm dialog as on the notice page.
        ShadowDialog.getLatestDialog().findViewById(R.id.logout_btn).performClick();
        until(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserLogic.isLogin(app));
    }
}
