/*
 * Drives the study section's expert page through Robolectric against the server held by
 * ServerRule. Each test calls initSDK, then opens ActivityFullScreenDetails with the intent
 * StudyWindowUtils builds for an expert whose uuid is ex1, and reads that screen's views. The
 * first test checks the profile, the single article row, and that the follow tap changes the label
 * and still shows after the page is reopened. The second makes the expert list answer an error
 * code. The third fires refresh and load-more back to back. A login is saved only in the test that
 * follows the expert.
 */
package hk.zalnora.news.dxx.fragments;

import static hk.zalnora.news.activity.UserSteps.laidOut;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import hk.zalnora.news.R;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.dxx.activity.ActivityFullScreenDetails;
import hk.zalnora.news.dxx.model.ExpertModel;
import hk.zalnora.news.dxx.utils.StudyWindowUtils;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.server.ServerRule;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Study (都学习): an expert's page with the expert's profile and its articles drawn on screen; following the expert is kept. */
@RunWith(RobolectricTestRunner.class)
public class StudyArticleDefaultFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void expertPageShowsTheExpertAndArticlesAndFollows() throws Exception {
        CrashApplication.getInstance().initSDK(); // as once the privacy terms are agreed to
        // Saves a user with only a uuid as the logged-in user, so the follow tap has a user to act
        // for; Gson leaves every other field of User at its default.
        UserLogic.saveUserLoginStatus(CrashApplication.getInstance(), new Gson().fromJson("{\"uuid\":\"u-student\"}", User.class));
        ExpertModel expert = new ExpertModel();
        expert.setUuid("ex1");
        // setup() takes the activity through create, start and resume, so the page's first
        // requests go out before the waits below.
        Activity page = Robolectric.buildActivity(ActivityFullScreenDetails.class, StudyWindowUtils.getITEM().getArticleDefaultWin(expert)).setup().get();

        TextView name = page.findViewById(R.id.user_name_center6_tv);
        until(() -> "陈教授".equals(name.getText().toString()));
        // Read without waiting: once the name has arrived, the description is expected to be set
        // as well.
        assertEquals("城市规划专家", ((TextView) page.findViewById(R.id.context_tv)).getText().toString());
        // the title fits: the word 展开 is hidden with its icon
        ArrayList<View> expand = new ArrayList<>();
        // The list is cleared before each search because findViewsWithText adds to it; the
        // condition holds once no view in the whole window carries the text 展开.
        until(() -> { expand.clear(); page.getWindow().getDecorView().findViewsWithText(expand, "展开", View.FIND_VIEWS_WITH_TEXT); return expand.isEmpty(); });
        RecyclerView articles = page.findViewById(R.id.recycle_view);
        until(() -> articles.getAdapter().getItemCount() == 1);
        // Lays the window out so the RecyclerView measures and binds its rows; only then can
        // getChildAt(0) below return a row.
        laidOut(page);
        laidOut(page); // the rows the first layout added
        Rect onScreen = new Rect();
        // getGlobalVisibleRect returns false when no part of the row lies inside the window, and a
        // non-zero height rules out a row laid out with nothing to draw.
        assertTrue("the article row is drawn", articles.getChildAt(0) != null && articles.getChildAt(0).getGlobalVisibleRect(onScreen) && onScreen.height() > 0);

        TextView follow = page.findViewById(R.id.subscribe_tv);
        // The label must read 关注 (not followed) before the tap, so the change to 已关注 afterwards
        // can only come from the click.
        until(() -> "关注".equals(follow.getText().toString()));
        follow.performClick();
        until(() -> "已关注".equals(follow.getText().toString()));
        // kept: the page opened again shows it followed
        Activity again = Robolectric.buildActivity(ActivityFullScreenDetails.class, StudyWindowUtils.getITEM().getArticleDefaultWin(expert)).setup().get();
        // The second activity is built from a fresh intent and shares no view state with the
        // first, so 已关注 here has to come from what the follow tap stored.
        until(() -> "已关注".equals(((TextView) again.findViewById(R.id.subscribe_tv)).getText().toString()));
    }

    @Test
    public void anExpertListAnsweringAnErrorLeavesThePageWithItsArticles() throws Exception {
        CrashApplication.getInstance().initSDK();
        // Only the expert list's route answers code 1; the article route is left alone, which is
        // why one row is still expected below.
        server.server().route("GET /mdms-res/expert/json/expert.json", r -> Map.of("code", 1, "message", "系统维护中"));
        ExpertModel expert = new ExpertModel();
        expert.setUuid("ex1");
        Activity page = Robolectric.buildActivity(ActivityFullScreenDetails.class, StudyWindowUtils.getITEM().getArticleDefaultWin(expert)).setup().get();

        RecyclerView articles = page.findViewById(R.id.recycle_view);
        // Both must hold at the same moment: the error toast shown for the failed expert list, and
        // the one article still in the adapter.
        until(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()) && articles.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aPullUpBeforeTheRefreshsReplyListsTheArticleOnce() throws Exception {
        CrashApplication.getInstance().initSDK();
        ExpertModel expert = new ExpertModel();
        expert.setUuid("ex1");
        Activity page = Robolectric.buildActivity(ActivityFullScreenDetails.class, StudyWindowUtils.getITEM().getArticleDefaultWin(expert)).setup().get();
        RecyclerView articles = page.findViewById(R.id.recycle_view);
        // The first load has to finish before the pulls, so the single row is already in place and
        // any second copy could only come from them.
        until(() -> articles.getAdapter().getItemCount() == 1);

        // the reader pulls down, then pulls up before the refresh's reply came
        SmartRefreshLayout pull = page.findViewById(R.id.sr_layout);
        ((OnRefreshListener) listener(pull, "mRefreshListener")).onRefresh(pull);
        ((OnLoadMoreListener) listener(pull, "mLoadMoreListener")).onLoadMore(pull);
        // Waits until OkHttp has no call in flight, meaning both the refresh and the load-more
        // requests have been answered.
        until(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // OkGo delivers its callbacks on the main thread, so idling the main looper runs any still
        // queued before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        // One row means the load-more reply did not add the article again on top of the refresh.
        assertEquals(1, articles.getAdapter().getItemCount());
    }

    /**
     * Reads a private listener field of SmartRefreshLayout by reflection, so the test can call the
     * same listener a pull gesture would without faking the gesture; getDeclaredField throws
     * NoSuchFieldException if the name is not declared on SmartRefreshLayout itself.
     */
    private static Object listener(SmartRefreshLayout layout, String name) throws Exception {
        Field field = SmartRefreshLayout.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(layout);
    }
}
