/*
 * Drives the camera screen under Robolectric with an image count of three and checks how it ends:
 * files picked in the gallery are handed back as paths, and a capture with no camera finishes with
 * the failure code. Both tests start from open, and tap clicks the first view under the camera
 * view that carries the given text.
 */
package hk.zalnora.news.bjh.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;

import hk.zalnora.news.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaoLiaoCameraActivityTest {

    /**
     * The count is passed as the string extra "3", not an int, and setup runs create, start and
     * resume, so the screen is live before a test touches it.
     */
    private static BaoLiaoCameraActivity open() {
        return Robolectric.buildActivity(BaoLiaoCameraActivity.class,
                new Intent().putExtra("imagecount", "3")).setup().get();
    }

    private static void tap(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.findViewById(R.id.jcameraview).findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Only the first match is clicked; if no view under the camera view carries the text,
        // views stays empty and get(0) throws IndexOutOfBoundsException, failing the test.
        views.get(0).performClick();
    }

    @Test
    public void picturesPickedInTheGalleryAreHandedBack() {
        BaoLiaoCameraActivity activity = open();
        tap(activity, "相册");
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());

        ArrayList<String> picked = new ArrayList<>(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.mp4"));
        // The picker's reply holds both an image and a video path; the activity must forward the
        // list unchanged under "path" with result code 104 and finish.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", picked));
        assertTrue(activity.isFinishing());
        assertEquals(104, shadowOf(activity).getResultCode());
        assertEquals(picked, shadowOf(activity).getResultIntent().getStringArrayListExtra("path"));
    }

    @Test
    public void withNoCameraACaptureEndsWithTheCameraFailure() {
        BaoLiaoCameraActivity activity = open();
        // The capture button, between the tip and the two side buttons of the camera view.
        ((ViewGroup) activity.findViewById(R.id.jcameraview)).getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(103, shadowOf(activity).getResultCode());
    }
}
