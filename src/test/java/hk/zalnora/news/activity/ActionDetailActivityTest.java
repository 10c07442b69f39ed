/*
 * Robolectric tests of the events list and its sign-up flow. The events() helper hosts an
 * ActionListFragment in a bare FragmentActivity and returns its ListView once more than two rows
 * are present; the tests use it both to open an event and, after signing up, to load the list
 * again from scratch. The first test saves a login directly through UserLogic, then follows list,
 * detail and EnrollActivity, checking that the form is prefilled and that the people count goes
 * from 0人 to 1人. The second starts without a login, so the sign-up button opens MyLoginActivity,
 * and a login result handed to that screen must lead on to the form for event act1.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import hk.zalnora.news.R;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.fragments.ActionListFragment;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Events (活动): the list, an open event's detail with its sign-up button, the sign-up form, and the count of those signed up. */
@RunWith(RobolectricTestRunner.class)
public class ActionDetailActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void signUpForAnOpenEventIsCounted() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication()); // as once the privacy terms are agreed to
        // The account value saved here is the one the sign-up form is later checked to prefill as
        // the name.
        UserLogic.saveUserLoginStatus(RuntimeEnvironment.getApplication(),
                new Gson().fromJson("{\"uuid\":\"u-runner\",\"account\":\"李明\",\"userName\":\"liming\"}", User.class));
        ListView events = events();
        // row 0 is the list's pull-refresh header
        View open = events.getAdapter().getView(1, null, events);
        assertEquals("冬季长跑报名", ((TextView) open.findViewById(R.id.action_list_item_title)).getText().toString());
        assertEquals("0人", ((TextView) open.findViewById(R.id.action_list_item_text_people)).getText().toString());
        // Row 2 is a second event whose sign-up button is hidden, unlike the open event in row 1.
        assertEquals(View.GONE, events.getAdapter().getView(2, null, events).findViewById(R.id.action_list_item_btn_enroll).getVisibility());

        // Robolectric only records the activity start that the click causes, so the started Intent
        // is read back and built by hand.
        events.performItemClick(open, 1, 1);
        Activity detail = Robolectric.buildActivity(ActionDetailActivity.class, shadowOf((Activity) events.getContext()).getNextStartedActivity()).setup().get();
        View enroll = detail.findViewById(R.id.EnrollBtn);
        assertEquals(View.VISIBLE, enroll.getVisibility());
        enroll.performClick();
        // The detail screen's button likewise only records the start of the form, which is then
        // built from that Intent.
        Activity form = Robolectric.buildActivity(EnrollActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("李明", ((EditText) form.findViewById(R.id.editText_name)).getText().toString());
        ((EditText) form.findViewById(R.id.editText_telephone)).setText("13700000000");
        ((EditText) form.findViewById(R.id.editText_email)).setText("liming@news.example");
        form.findViewById(R.id.btn_submit).performClick();
        until(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));

        // The list is built anew rather than refreshed, so 1人 comes from a fresh load after the
        // sign-up.
        ListView again = events();
        assertEquals("1人", ((TextView) again.getAdapter().getView(1, null, again).findViewById(R.id.action_list_item_text_people)).getText().toString());
    }

    @Test
    public void signUpAfterLoggingInGoesOnToTheForm() throws Exception {
        // Unlike the first test, no login is saved and appReady is not called; the
        // CrashApplication instance's initSDK is called instead.
        CrashApplication.getInstance().initSDK();
        Robolectric.buildActivity(TabActivity.class).setup(); // the tab screen underneath
        ListView events = events();
        events.performItemClick(events.getAdapter().getView(1, null, events), 1, 1);
        Activity detail = Robolectric.buildActivity(ActionDetailActivity.class, shadowOf((Activity) events.getContext()).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.EnrollBtn).performClick();
        // With nobody logged in, the sign-up button starts MyLoginActivity rather than the form.
        Intent login = shadowOf(detail).getNextStartedActivity();
        assertEquals(MyLoginActivity.class.getName(), login.getComponent().getClassName());

        MyLoginActivity screen = Robolectric.buildActivity(MyLoginActivity.class, login).setup().get();
        // as UserLogic answers a login the server accepted
        screen.launchData(new Gson().fromJson("{\"uuid\":\"u-runner\",\"account\":\"李明\"}", User.class), UserLogic.USER_LOGIC_ACTION.LOGIN, null);
        // A one-element array lets the lambda keep the matching Intent, because captured locals
        // must be effectively final.
        Intent[] form = new Intent[1];
        until(() -> {
            // The form's Intent is looked for among every start the Application recorded, and each
            // polled Intent for another activity is taken off the queue and skipped.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && EnrollActivity.class.getName().equals(next.getComponent().getClassName())) form[0] = next;
            return form[0] != null;
        });
        // The form must carry the event's id under newsid, which is act1 for the event in row 1.
        assertEquals("act1", form[0].getStringExtra("newsid"));
    }

    /**
     * Each call builds a new host and fragment, so the rows come from a new load; more than two
     * rows means the header plus at least two events.
     */
    private static ListView events() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its list can be looked up on the very
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ActionListFragment()).commitNow();
        ListView list = host.findViewById(R.id.news_listview);
        until(() -> list.getAdapter().getCount() > 2);
        return list;
    }
}
