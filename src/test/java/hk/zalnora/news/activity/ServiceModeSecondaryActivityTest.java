/*
 * Opens the service category screen for the category id c-life and checks that it lists two
 * services in order. It then checks that tapping each service starts NewWebActivity with a
 * storyUrl. The address of the first (third-party) service is checked only up to the udid=
 * parameter, so whatever follows it may vary. The second (H5) service opens at its own address,
 * which is then fetched to check the page served there.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.laidOut;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.server.ServerRule;
import hk.zalnora.news.service.NewWebActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Service categories: a category's services listed; a third-party service opens at the address the server signs, an H5 one at its own. */
@RunWith(RobolectricTestRunner.class)
public class ServiceModeSecondaryActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void categoryListsItsServicesAndEachOpens() throws Exception {
        Activity screen = Robolectric.buildActivity(ServiceModeSecondaryActivity.class, new Intent().putExtra("serviceId", "c-life")).setup().get();
        RecyclerView services = screen.findViewById(R.id.right_recyclerview);
        // laidOut runs on each pass so the RecyclerView creates its child views, and a count of 2
        // means both services were bound.
        until(() -> laidOut(screen) != null && services.getChildCount() == 2);
        assertEquals("公积金查询", ((TextView) services.getChildAt(0).findViewById(R.id.title_tv)).getText().toString());
        assertEquals("社区医院", ((TextView) services.getChildAt(1).findViewById(R.id.title_tv)).getText().toString());

        services.getChildAt(0).performClick();
        // The first service does not start its page at once, so the test waits for a started
        // intent, and peek leaves that intent for the next line to take.
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent third = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewWebActivity.class.getName(), third.getComponent().getClassName());
        // The message argument prints the actual address if the prefix check fails.
        assertTrue(third.getStringExtra("storyUrl"), third.getStringExtra("storyUrl").startsWith("https://h5.example/service/fund?userId=&udid="));

        services.getChildAt(1).performClick();
        // The H5 service starts its page without a wait, so the intent is taken straight away.
        Intent h5 = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewWebActivity.class.getName(), h5.getComponent().getClassName());
        assertEquals("https://h5.example/service/clinic", h5.getStringExtra("storyUrl"));
        // Fetching the address checks that the server answers it with the service's own page, read
        // as UTF-8 text.
        try (InputStream page = new URL(h5.getStringExtra("storyUrl")).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<title>社区医院</title>"));
        }
    }
}
