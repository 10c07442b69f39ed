/*
 * Checks that a Twitter sign-in, tried after ticking the agreement box, ends in a failure toast
 * whose text says the service is unavailable, and that the login screen stays open.
 */
package hk.zalnora.news.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import hk.zalnora.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyLoginActivityTest {

    @Test
    public void twitterSignInEndsInItsFailureToast() {
        MyLoginActivity activity = Robolectric.buildActivity(MyLoginActivity.class).setup().get();
        activity.findViewById(R.id.select_status).performClick(); // ticks the agreement
        activity.findViewById(R.id.imageView_twitter).performClick();
        // Runs the work queued on the main looper so the toast has been shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        String toast = ShadowToast.getTextOfLatestToast();
        // The toast is checked by its fixed prefix plus a reason that contains 不可用, not by its
        // whole text.
        assertTrue(toast, toast.startsWith("Twitter 登录失败: "));
        assertTrue(toast, toast.contains("不可用"));
        assertFalse(activity.isFinishing());
    }
}
