/*
 * Checks that StudyPagerFragment created with a null column shows the toast 缺少参数，关闭当前窗口! ("missing
 * parameter, closing the current window") and finishes the activity hosting it, at the moment the
 * fragment is attached to a bare FragmentActivity.
 */
package hk.zalnora.news.dxx.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.R;

import androidx.fragment.app.FragmentActivity;

import hk.zalnora.news.commons.CrashApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Study (都学习): a study list page given no column. */
@RunWith(RobolectricTestRunner.class)
public class StudyPagerFragmentTest {

    @Test
    public void aPageWithoutAColumnSaysSoAndClosesItsWindow() {
        CrashApplication.getInstance().initSDK(); // as once the privacy terms are agreed to
        FragmentActivity window = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // R here is android.R, so the fragment goes into the activity's own content frame;
        // commitNow runs the transaction at once, so the toast and the finish are checked without
        // any looper step.
        window.getSupportFragmentManager().beginTransaction().add(R.id.content, StudyPagerFragment.newInstance(null)).commitNow();

        assertEquals("缺少参数，关闭当前窗口!", ShadowToast.getTextOfLatestToast());
        assertTrue(window.isFinishing());
    }
}
