/*
 * Runs the points, invite and feedback screens against the ServerRule server under Robolectric.
 * setUp makes the app ready before each test. The points tests then log in and either watch the
 * points screen's sign-in dialog and task list, or call the logic classes directly in the order
 * the screens do. That order is the config check, the login, the task list fetch, and then
 * PointDao.modifyPoint2 after a comment. Results are polled with UserSteps.until, and network
 * state is watched through the OkHttpUtils client's dispatcher and the server's request log.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.tap;
import static hk.zalnora.news.activity.UserSteps.type;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhy.http.okhttp.OkHttpUtils;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.dto.UserPointDto;
import hk.zalnora.news.logic.SplashLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.server.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A logged-in reader's points page signs in and lists the tasks; a comment earns its task points; an invite code is entered; feedback is sent. */
@RunWith(RobolectricTestRunner.class)
public class PointsAndFeedbackTest {
    /**
     * A JUnit rule, so each test gets its own server; its recorded requests are read through
     * server().requests().
     */
    @Rule
    public ServerRule server = new ServerRule();

    private Application app;

    /**
     * Only makes the app ready; each test logs in, or not, as its screen needs.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
    }

    @Test
    public void pointsPageSignsInAndListsTheTasks() throws Exception {
        UserSteps.logIn(app);
        Activity points = Robolectric.buildActivity(PointTaskActivity.class).setup().get();
        // The latest dialog must exist and contain signin_point, so the wait does not end on some
        // other dialog.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.signin_point) != null);
        assertEquals("+5积分", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.signin_point)).getText().toString());
        RecyclerView tasks = points.findViewById(R.id.task_list);
        until(() -> tasks.getAdapter().getItemCount() == 5); // the points header and the four daily tasks
        String[] names = {"每日签到", "阅读新闻", "分享新闻", "发表评论"};
        for (int i = 0; i < names.length; i++) {
            // Position i + 1 skips the header at 0, so each task row is laid out before shows
            // looks for its name.
            tasks.scrollToPosition(i + 1);
            assertTrue(names[i], shows(points, names[i]));
        }
    }

    @Test
    public void commentEarnsItsTaskPoints() throws Exception {
        new SplashLogic().checkConfig(app); // as the tab screen does at start: the points tasks are switched on
        UserSteps.logIn(app);
        new UserLogic().getPointTaskList(app); // as the login screen does after a login
        // Waits until task 9 is stored in the local point table, which the next step updates.
        until(() -> new PointDao(app).getPointTask(9) != null);
        new PointDao(app).modifyPoint2(9, "s05"); // as the comment screen does after a comment is posted
        // One-element array so the anonymous callback can hand back the point total; -1 means no
        // reply yet.
        int[] points = {-1};
        UserLogic logic = new UserLogic();
        logic.setDelegate(new IListLaunch() {
            @Override
            public void launchData(Object data, Object action, Object extra) {
                points[0] = ((UserPointDto) data).getData().getPoint();
            }

            @Override
            public void launchDataError(ErrorInfo error) {
            }
        });
        // Calls getPoint again on each round and ends once the server reports 2 points.
        until(() -> {
            logic.getPoint();
            return points[0] == 2; // 发表评论 +2
        });
    }

    @Test
    public void aLogoutBeforeTheCommentsPointsReplyDoesNotCrash() throws Exception {
        new SplashLogic().checkConfig(app);
        UserSteps.logIn(app);
        new UserLogic().getPointTaskList(app);
        until(() -> new PointDao(app).getPointTask(9) != null);
        new PointDao(app).modifyPoint2(9, "s05");
        // the reader logs out once the server has the request, before its reply is handled
        for (long end = System.currentTimeMillis() + 10_000; server.server().requests().stream().noneMatch(r -> r.startsWith("POST") && r.endsWith("/private/points"))
                && System.currentTimeMillis() < end; Thread.sleep(10)) {
        }
        // Logs out while that call may still be in flight.
        UserLogic.removeUserLoginStatus(app);
        // Waits until the OkHttpUtils client has no running calls, then idles the main looper so
        // the reply handlers run after the logout; the test passes if nothing throws.
        until(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void inviteCodeOfAnotherReaderIsKept() throws Exception {
        // The first reader's own invite code, taken from the returned user.
        String code = UserSteps.logIn(app).getInviteCode();
        // Switches to a second reader, who will enter the first reader's code.
        UserSteps.logInByPhone(app, "13900000001");
        Activity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        type(invite, R.id.edit_invitecode, code);
        tap(invite, R.id.img_invitecode_ok);
        // The has_invitecode layout becomes visible once the code has been accepted.
        until(() -> invite.findViewById(R.id.has_invitecode_layout).getVisibility() == View.VISIBLE);
        // Logs the second reader in again and reads the inviter code from the returned user.
        assertEquals(code, UserSteps.logInByPhone(app, "13900000001").getInviteCodeBy()); // the server kept it
    }

    @Test
    public void feedbackIsSent() throws Exception {
        // Feedback needs no login; success is seen only through the toast text.
        Activity suggest = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        type(suggest, R.id.bug_content, "夜间模式下字太暗");
        type(suggest, R.id.contact_content, "13900000002");
        tap(suggest, R.id.commitBtn);
        until(() -> "提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
    }
}
