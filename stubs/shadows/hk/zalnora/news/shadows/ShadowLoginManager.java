/*
 * Stand-in for Facebook Login under Robolectric, the app's host here: a sign-in service that can't be had
 * (the SDK needs a Facebook app id, which this app has none of). A login attempt fails through the
 * FacebookCallback the screen registered, which MyLoginActivity already handles. Registered for every test
 * and the start in robolectric.properties.
 */
package hk.zalnora.news.shadows;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

@Implements(LoginManager.class)
public class ShadowLoginManager {
    private static FacebookCallback<LoginResult> callback;

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected static LoginManager getInstance() {
        return Shadow.newInstanceOf(LoginManager.class);
    }

    @Implementation
    protected void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> loginCallback) {
        callback = loginCallback;
    }

    @Implementation
    protected void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (callback != null) {
            callback.onError(new FacebookException("Facebook 登录在此不可用 (sign-in not available here)"));
        }
    }

    @Resetter
    public static void reset() {
        callback = null;
    }
}
