/*
 * Tests the DLNA casting screen under Robolectric, with no server. Each test registers the binder
 * of a freshly set up AndroidUpnpServiceImpl for the service's component, so bindService on that
 * component hands it to the screen. The first test searches, finds no device and checks the toast
 * on play; the second runs the screen through to destroy and counts unbound connections.
 */
package hk.zalnora.news.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import hk.zalnora.news.R;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The casting screen binds the UPnP service, finds no TV here and says so when play is tapped. */
@RunWith(RobolectricTestRunner.class)
public class DLNACastActivityTest {

    @Test
    public void findsNoRendererAndSaysNoneIsConnected() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric hands a bound connection only the binder registered for the service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AndroidUpnpServiceImpl.class),
                Robolectric.setupService(AndroidUpnpServiceImpl.class).onBind(null));
        // The screen is given a video address to cast in the videoUrl extra.
        Intent intent = new Intent(app, DLNACastActivity.class).putExtra("videoUrl", "http://video.example/a.mp4");
        DLNACastActivity activity = Robolectric.buildActivity(DLNACastActivity.class, intent).setup().get();
        // Idling runs the tasks queued on the main looper, where the bind callback is delivered.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.search_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no network devices the search leaves the list empty.
        assertEquals(0, ((ListView) activity.findViewById(R.id.device_list_view)).getCount());

        activity.findViewById(R.id.btn_play_pause).performClick();
        // Play with no connected device only shows this toast.
        assertEquals("未连接投屏设备", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheScreenUnbindsTheService() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AndroidUpnpServiceImpl.class),
                Robolectric.setupService(AndroidUpnpServiceImpl.class).onBind(null));
        Intent intent = new Intent(app, DLNACastActivity.class).putExtra("videoUrl", "http://video.example/a.mp4");
        // The lifecycle is run through to destroy, where the screen gives up its binding.
        Robolectric.buildActivity(DLNACastActivity.class, intent).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one connection must have been unbound.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }
}
