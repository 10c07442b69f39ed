/*
 * Drives the register screen in both of its modes against the server. With no type extra it
 * registers a new account, and with type 1 it resets a password. Each flow types the captcha read
 * through captchaShown and asks for a mail code. It waits for the sent toast before reading the
 * code from UserApi.mailbox, so the code is there when it is read. The new account is then logged
 * in on the login screen, and the reset password through UserSteps.logIn.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.captchaShown;
import static hk.zalnora.news.activity.UserSteps.tap;
import static hk.zalnora.news.activity.UserSteps.type;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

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
import org.robolectric.shadows.ShadowToast;

/** Registering with the mailed code on the register screen, then logging in on the login screen; the reset form. */
@RunWith(RobolectricTestRunner.class)
public class RegisterFlowTest {
    /**
     * A JUnit rule, so each test gets a fresh server and mailbox.
     */
    @Rule
    public ServerRule server = new ServerRule();

    private Application app;

    /**
     * Only makes the app ready, because both flows start logged out.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
    }

    @Test
    public void registeredUserLogsInOnTheLoginScreen() throws Exception {
        MyRegisterActivity register = Robolectric.buildActivity(MyRegisterActivity.class).setup().get();
        type(register, R.id.input_phone, "newreader@news.example");
        // The image code must match the one shown, or the code request is refused.
        type(register, R.id.input_image_verification_code, captchaShown(register));
        tap(register, R.id.send_verification_code);
        // The toast confirms that the server accepted the request; only then is the mail code
        // read.
        until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the code the server mailed to this address.
        type(register, R.id.input_verification_code, UserApi.mailbox("newreader@news.example"));
        type(register, R.id.input_user, "newreader");
        type(register, R.id.input_nickname, "新读者");
        type(register, R.id.input_password, "secret123");
        type(register, R.id.input_password_again, "secret123");
        tap(register, R.id.register_Btn);
        // The register screen finishes itself after a successful registration.
        until(register::isFinishing);

        MyLoginActivity login = Robolectric.buildActivity(MyLoginActivity.class).setup().get();
        tap(login, R.id.select_status); // ticks the agreement
        tap(login, R.id.phone_login_type); // to the password form
        type(login, R.id.input_phone, "newreader@news.example");
        type(login, R.id.input_password, "secret123");
        type(login, R.id.input_image_verification_code, captchaShown(login));
        tap(login, R.id.loginBtn);
        // Polls because the login reply arrives asynchronously.
        until(() -> UserLogic.isLogin(app));
        // The stored name is the nickname given at registration, which shows that the new account
        // logged in.
        assertEquals("新读者", UserLogic.getLoginUserInfo(app).getName());
    }

    @Test
    public void forgottenPasswordIsResetWithTheMailedCode() throws Exception {
        // The type extra 1 opens the same screen as the password reset form.
        MyRegisterActivity reset = Robolectric.buildActivity(MyRegisterActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        type(reset, R.id.input_phone, "reader@news.example");
        type(reset, R.id.input_image_verification_code, captchaShown(reset));
        tap(reset, R.id.send_verification_code);
        until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(reset, R.id.input_verification_code, UserApi.mailbox("reader@news.example"));
        type(reset, R.id.input_password, "newpass456");
        type(reset, R.id.input_password_again, "newpass456");
        tap(reset, R.id.register_Btn);
        // This toast marks a successful reset.
        until(() -> "密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("读者小王", UserSteps.logIn(app, "reader@news.example", "newpass456").getName()); // the new password logs in
    }
}
