/*
 * Stand-in for Firebase Cloud Messaging under Robolectric, the app's host here: push is a Google service
 * that can't be had, and without google-services values no FirebaseApp exists, so the served
 * FirebaseMessaging.getInstance() throws. Here it hands out an instance whose token request fails, which
 * TabActivity's listener already handles. Registered for every test and the start in robolectric.properties.
 */
package hk.zalnora.news.shadows;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {
    @Implementation
    protected static FirebaseMessaging getInstance() {
        return Shadow.newInstanceOf(FirebaseMessaging.class);
    }

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forException(new IOException("推送服务在此不可用 (FCM not available here)"));
    }
}
