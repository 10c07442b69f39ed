/*
 * Registers ErrorCallback and LoadingCallback with LoadSir, with loading as the default, then
 * registers a TextView that sits inside a FrameLayout. The test steps the service through loading,
 * error and success. LoadSir puts its own frame in the target's place, so frame child 0 is the
 * target and child 1 is the callback page shown.
 */
package hk.zalnora.news.dxx.callback;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadSirCallbacksTest {

    @Test
    public void loadingPageSwallowsTapsAndErrorPageAsksForReload() {
        // As CrashApplication.initSDK registers the app's pages.
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new LoadingCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        TextView list = new TextView(activity);
        screen.addView(list);
        activity.setContentView(screen);
        List<View> reloads = new ArrayList<>();

        // reloads::add is the reload listener, and each call adds the view passed in, so the
        // list's size counts reload requests.
        LoadService service = LoadSir.getDefault().register(list, reloads::add);
        FrameLayout frame = (FrameLayout) screen.getChildAt(0);
        // While a callback page shows, the target stays in the frame but is made invisible.
        assertEquals(View.INVISIBLE, list.getVisibility());
        frame.getChildAt(1).performClick();          // the loading page
        // The loading page takes the tap without asking for a reload.
        assertEquals(0, reloads.size());

        service.showCallback(ErrorCallback.class);
        frame.getChildAt(1).performClick();          // the error page
        assertEquals(1, reloads.size());

        service.showSuccess();
        assertEquals(View.VISIBLE, list.getVisibility());
        // showSuccess removes the callback page, leaving only the target in the frame.
        assertEquals(1, frame.getChildCount());
    }
}
