/*
 * A Robolectric test of BindPhoneActivity for a reader logged in through doLoginBind with source
 * 2. The flow types the phone number, then the screen's image code, and only after the 验证码已发送
 * toast the SMS code from UserApi.mailbox. It then checks that the login saved on the device
 * carries the new mobile, and that logging in by that phone returns the uuid of the account that
 * was bound.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.captchaShown;
import static hk.zalnora.news.activity.UserSteps.tap;
import static hk.zalnora.news.activity.UserSteps.type;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.LogicHttp;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.server.ServerRule;
import hk.zalnora.news.server.UserApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A reader who logged in by WeChat binds a phone number with its SMS code, and can then log in by that number. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void boundPhoneLogsIntoTheSameAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
        // The returned user's uuid is what the phone login at the end must give back.
        User wechat = UserSteps.logIn(app, logic -> logic.doLoginBind(LogicHttp.params("source", "2", "uuid", "wx-reader", "nickname", "微信读者")));

        Activity bind = Robolectric.buildActivity(BindPhoneActivity.class, new Intent().putExtra("type", 0)).setup().get();
        type(bind, R.id.input_phone, "13900000009");
        type(bind, R.id.input_image_verification_code, captchaShown(bind));
        tap(bind, R.id.send_verification_code);
        until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The SMS code is the one UserApi.mailbox holds for this number, read only after the
        // request was answered.
        type(bind, R.id.input_verification_code, UserApi.mailbox("13900000009"));
        tap(bind, R.id.bind_phone);
        until(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The mobile is read from the login UserLogic keeps on the device, so the bind must have
        // updated that copy too, not only the server.
        assertEquals("13900000009", UserLogic.getLoginUserInfo(app).getMobile());
        assertEquals(wechat.getUuid(), UserSteps.logInByPhone(app, "13900000009").getUuid());
    }
}
