/*
 * Tests the category list's keyword search and the category page (栏目详情) against the ServerRule
 * server. setUp logs a reader in and saves two categories of the same channel and column, 交通
 * (cat-jt) and 民生 (cat-ms), through NewsDao, so the screens find them by uuid without fetching the
 * column list. The subscribe tests check what the server keeps through subscribedOnServer, which
 * asks through NewsLogic and waits on its handler. The focus test follows a subscription from the
 * category page to the 我的首页 page and to ManageMyFocusActivity, where hiding the block must be kept
 * across a fresh screen.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.tap;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import hk.zalnora.news.R;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.AllCategoryEntity;
import hk.zalnora.news.dto.ChannelTopicDto;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.server.NewsServer;
import hk.zalnora.news.server.ServerRule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The category list (a category found by keyword) and a category's page (栏目详情): its stories from the server, subscribing to it (kept by the server), and taking it off 我的关注 on the focus manager (the 我的首页 page drops its block). */
@RunWith(RobolectricTestRunner.class)
public class ColumnDetailActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    private Application app;
    /**
     * Kept from logIn for its uuid, which subscribedOnServer sends to the server.
     */
    private User reader;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
        reader = UserSteps.logIn(app);
        // the category as the column screens keep it once the reader has seen it
        AllCategoryEntity traffic = new AllCategoryEntity();
        // Both categories differ only in uuid and name, so a keyword search is the only thing that
        // tells them apart.
        traffic.setUuid("cat-jt");
        traffic.setCategory("交通");
        traffic.setChannelId("6a06cd19e4b05731cf1d1b70");
        traffic.setColumnId("col-local");
        traffic.setIsDisabled("0");
        // Saved before any screen opens, so the list and the category page read them from the
        // local store.
        new NewsDao(app).saveCategory(traffic);
        AllCategoryEntity living = new AllCategoryEntity();
        living.setUuid("cat-ms");
        living.setCategory("民生");
        living.setChannelId("6a06cd19e4b05731cf1d1b70");
        living.setColumnId("col-local");
        living.setIsDisabled("0");
        new NewsDao(app).saveCategory(living);
    }

    @Test
    public void categoryFoundByKeywordOnTheCategoryListOpensItsPage() throws Exception {
        Activity list = Robolectric.buildActivity(ColumnListActivity.class).setup().get();
        assertTrue(shows(list, "交通") && shows(list, "民生"));
        UserSteps.tap(list, R.id.top_search);
        UserSteps.type(list, R.id.search_keyword, "民");
        ((android.widget.EditText) list.findViewById(R.id.search_keyword)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // 交 does not contain 民, so only 民生 is left.
        assertFalse(shows(list, "交通"));
        ((androidx.recyclerview.widget.RecyclerView) UserSteps.laidOut(list).findViewById(R.id.column_list)).getChildAt(0).performClick();
        // Robolectric records the started intent instead of launching the screen, so the test
        // reads the target and extras from it.
        Intent page = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(ColumnDetailActivity.class.getName(), page.getComponent().getClassName());
        // The uuid extra is how the list tells the page which category to show.
        assertEquals("cat-ms", page.getStringExtra("uuid"));
    }

    @Test
    public void subscribingTheCategoryIsKeptByTheServer() throws Exception {
        Activity page = Robolectric.buildActivity(ColumnDetailActivity.class, new Intent().putExtra("uuid", "cat-jt")).setup().get();
        // Both story titles come from the server's stories for cat-jt.
        until(() -> shows(page, "交通部门发布春运出行提示") && shows(page, "地铁新线开通运营 沿线居民出行更便捷"));
        TextView subscribe = page.findViewById(R.id.subscribe_tv);
        assertEquals("订阅", subscribe.getText().toString());
        subscribe.performClick();
        // The label changes only after the server has answered the subscribe.
        until(() -> "已订阅".equals(subscribe.getText().toString()));

        // The server must keep exactly one subscription, cat-jt.
        assertEquals(List.of("cat-jt"), subscribedOnServer());
    }

    @Test
    public void subscribedCategoryCanBeTakenOffMyFocus() throws Exception {
        Activity page = Robolectric.buildActivity(ColumnDetailActivity.class, new Intent().putExtra("uuid", "cat-jt")).setup().get();
        // Waiting for 订阅 first makes the tap a subscribe and not a tap on a label not yet filled
        // in.
        until(() -> "订阅".equals(((TextView) page.findViewById(R.id.subscribe_tv)).getText().toString()));
        page.findViewById(R.id.subscribe_tv).performClick();
        until(() -> "已订阅".equals(((TextView) page.findViewById(R.id.subscribe_tv)).getText().toString()));
        Activity tab = UserSteps.inLayout(R.id.my_tv); // 我的客户端, its first page 我的首页
        // The subscribed category appears as a block on 我的首页.
        until(() -> shows(tab, "交通"));

        Activity manage = Robolectric.buildActivity(ManageMyFocusActivity.class).setup().get();
        assertEquals("交通", ((TextView) focusItem(manage).findViewById(R.id.title_tv)).getText().toString());
        // A subscribed category starts out shown, labelled 已展示.
        assertEquals("已展示", showLabel(manage));
        focusItem(manage).findViewById(R.id.subscribe_tv).performClick();
        // The label flips at once on the tap, with no wait for a server answer.
        assertEquals("展示", showLabel(manage));
        until(() -> !shows(tab, "交通")); // 我的首页 drops its block
        // A freshly built manager screen shows 展示 too, so hiding the block was kept.
        assertEquals("展示", showLabel(Robolectric.buildActivity(ManageMyFocusActivity.class).setup().get()));
    }

    @Test
    public void aFailedLoadOfTheCategorysStoriesShowsTheRetryPanel() throws Exception {
        // The route makes the category's stories block answer 500.
        server.server().route("GET /columns/cat-jt/blocks/stories.json", r -> new NewsServer.Status(500, "down"));
        Activity page = Robolectric.buildActivity(ColumnDetailActivity.class, new Intent().putExtra("uuid", "cat-jt")).setup().get();
        ViewPager pager = page.findViewById(R.id.news_pager);
        // The pager is checked once its adapter has all three pages.
        until(() -> pager.getAdapter().getCount() == 3);
        View all = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView(); // 全部, which loads the category's stories
        until(() -> all.findViewById(R.id.load_fail).getVisibility() == View.VISIBLE);
        // The loading layout is hidden while the retry panel shows, so they are not on screen
        // together.
        assertEquals(View.GONE, all.findViewById(R.id.loading_Layout).getVisibility());
    }

    @Test
    public void pageOfACategoryNotKeptHereShowsTheFailureThroughItsHeaderAndALogin() throws Exception {
        UserLogic.removeUserLoginStatus(app); // the reader has logged out
        // cat-unknown was never saved in setUp.
        Activity page = Robolectric.buildActivity(ColumnDetailActivity.class, new Intent().putExtra("uuid", "cat-unknown")).setup().get();
        // The failure shows straight after setup, with no wait.
        assertEquals(View.VISIBLE, page.findViewById(R.id.load_fail).getVisibility());
        tap(page, R.id.search_icon); // no category to search in, no share sheet for it
        tap(page, R.id.img_more);
        assertNull(shadowOf(page).getNextStartedActivity());
        // Neither tap started a screen nor opened a dialog.
        assertNull(ShadowDialog.getLatestDialog());

        tap(page, R.id.img_manage_subscribe); // 管理 while logged out: the login screen
        // The login screen is built from the intent the page started.
        MyLoginActivity login = Robolectric.buildActivity(MyLoginActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        UserSteps.logInOnScreen(login, "reader@news.example", "reader123");
        until(() -> UserLogic.isLogin(app) && login.isFinishing()); // its refresh broadcast reaches the page
        // The refresh after login still finds no such category, so the failure panel stays.
        assertEquals(View.VISIBLE, page.findViewById(R.id.load_fail).getVisibility());
    }

    /**
     * The first laid-out row of the manager's column list.
     */
    private static android.view.View focusItem(Activity manage) {
        return ((androidx.recyclerview.widget.RecyclerView) UserSteps.laidOut(manage).findViewById(R.id.column_list)).getChildAt(0);
    }

    /**
     * The text of the row's subscribe_tv, which the manager uses as its 展示/已展示 label.
     */
    private static String showLabel(Activity manage) {
        return ((TextView) focusItem(manage).findViewById(R.id.subscribe_tv)).getText().toString();
    }

    /** The categories the server keeps as the reader's, as the app asks for them. */
    private List<String> subscribedOnServer() throws Exception {
        // Gets the subscribed ids, then the marker done once the answer has been read.
        List<String> kept = new ArrayList<>();
        NewsLogic logic = new NewsLogic(app);
        // The handler is set before the request because the answer arrives only through it.
        logic.setmLogicHandler(new NewsLogic.NewsLogicHandler() {
            @Override
            public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int code, String msg, String other) {
                // Each element of the answer is a ChannelTopicDto.DataDTO whose subscribed id is
                // collected.
                for (Object o : (List<?>) data) kept.add(((ChannelTopicDto.DataDTO) o).getSubcribedId());
                kept.add("done");
            }

            @Override
            public void onLoadDataError(NewsLogic.NewsLoadStatus status, int code, String msg) {
            }
        });
        logic.getSubscribedList(reader.getUuid(), "2");
        // The marker is added after every id, so the wait ends with the full list and the marker
        // is then taken out.
        until(() -> kept.contains("done"));
        kept.remove("done");
        return kept;
    }
}
