/*
 * Exercises TabActivity under Robolectric, with ServerRule serving its requests. The tests cover
 * the bottom tab bar in the default and service layouts, the left SlidingMenu that switches
 * layout, one layout's head colour, the update dialog's round trip through a download, the Curtain
 * guide, and how scanned and copied links reach the story screen. Most tests build the activity
 * and then call run(), which drains UI tasks for a fixed wall-clock time, including delayed ones.
 * UserSteps.until waits on a condition instead. Static flags such as TabActivity.isActive and
 * CrashApplication.mActivityNum are set by hand where a test needs the screen to act as on a fresh
 * launch or a return to the app.
 */
package hk.zalnora.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import hk.zalnora.news.R;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.server.ServerRule;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SettingsState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The tab screen's bottom bar, its left menu (SlidingMenu), its guide (Curtain), and the links it opens from 扫一扫 and the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class TabActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Advances in 50 ms rounds. Each round runs UI-thread tasks, including delayed ones, idles the
     * main looper, then sleeps so background HTTP threads can deliver. For example, run(300) makes
     * 6 rounds and run(1000) makes 20.
     */
    private static void run(int millis) throws InterruptedException {
        for (int t = 0; t < millis; t += 50) {
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The view the menu slides aside: the one holding the tab screen's content. */
    private static View slidingContent(TabActivity activity) {
        // Climbs from the content view until its grandparent is the SlidingMenu, then returns the
        // parent. That parent is the SlidingMenu's direct child, whose translationX the tests
        // read.
        View v = activity.findViewById(R.id.content);
        while (!(v.getParent().getParent() instanceof com.jeremyfeinstein.slidingmenu.lib.SlidingMenu)) v = (View) v.getParent();
        return (View) v.getParent();
    }

    /** Taps each tab the bar shows and checks that it shows a page; gives the tabs' ids. */
    private static List<String> tabsShowingAPage(TabActivity activity) throws Exception {
        android.view.ViewGroup bar = activity.findViewById(R.id.tab_layout);
        android.view.ViewGroup content = activity.findViewById(R.id.content);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            View tab = bar.getChildAt(i);
            // Hidden tabs are skipped. Only visible ones are tapped and named, in the bar's child
            // order, which the layout test compares with its list.
            if (!tab.isShown()) continue;
            shown.add(activity.getResources().getResourceEntryName(tab.getId()));
            tab.performClick();
            run(300);
            boolean page = false;
            // A tab passes if any child of the content container is shown after the tap and 300 ms
            // of running. Which page it is, is not checked.
            for (int j = 0; j < content.getChildCount(); j++) page |= content.getChildAt(j).isShown();
            assertTrue(shown.get(shown.size() - 1) + " shows no page", page);
        }
        return shown;
    }

    @Test
    public void eachTabTheDefaultBarShowsShowsAPage() throws Exception {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        run(1000);
        // More than one visible tab, each showing a page, is required of the default bar.
        assertTrue(tabsShowingAPage(activity).size() > 1);
    }

    @Test
    public void serviceLayoutBarShowsTheTabsOfItsPages() throws Exception {
        TabActivity activity = UserSteps.inLayout(R.id.service_tv); // 服务版
        run(1000);
        // The list must match in order and in size, so an extra visible tab or a reordered bar
        // fails.
        assertEquals(List.of("tab_layout_xinwen", "tab_layout_wenzheng", "tab_layout_personal"), tabsShowingAPage(activity));
    }

    @Test
    public void channelTypeEntryOpensTheLayoutMenuWhoseItemsCloseItOrSwitchLayout() throws Exception {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        run(2000);
        View menu = activity.findViewById(R.id.menu_layout);
        assertFalse(menu.isShown());

        // The news tab's 频道 entry: the menu shows and the screen slides right by its 150dp.
        activity.findViewById(R.id.channel_type_layout).performClick();
        run(500);
        assertTrue(menu.isShown());
        // The expected offset is 150dp converted to pixels for this device. The 0.5f tolerance
        // absorbs rounding of the float translation.
        assertEquals(CommonUtil.Dp2Px(activity, 150), slidingContent(activity).getTranslationX(), 0.5f);

        // The layout in use (基础版, the default 3) closes the menu.
        activity.findViewById(R.id.normal_tv).performClick();
        run(500);
        assertFalse(menu.isShown());
        assertEquals(0f, slidingContent(activity).getTranslationX(), 0f);

        // Another layout is stored and the tab screen starts anew with it.
        activity.showSlideMenu();
        run(500);
        activity.findViewById(R.id.bjrb_tv).performClick();
        // Tapping bjrb_tv must store 0 under newsType before the restart. The 3 passed here is
        // only the default read back when nothing is stored.
        assertEquals(0, SettingsState.getIntValueByKeyDefault(activity, "newsType", 3));
        // The restart is only recorded by Robolectric as a started intent. The test checks its
        // target class and that its enterType extra is 1.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(1, restart.getIntExtra("enterType", 0));
    }

    @Test
    public void myClientColumnStripHasItsLayoutsRedHead() throws Exception {
        TabActivity tab = UserSteps.inLayout(R.id.my_tv); // 我的客户端
        UserSteps.until(() -> Constant.mDefaultPattern != null); // the launch config came
        // the white column names read on the layout's head colour (they were white on white)
        assertEquals(Color.parseColor("#C8161D"), ((ColorDrawable) tab.findViewById(R.id.top_layout).getBackground()).getColor());
    }

    @Test
    public void updateDialogOffersItsButtonsAgainWhenTheDownloadedUpdateIsNotInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storing 105 as the installed version makes the server's 106 count as newer, so the
        // update dialog is offered.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("version_code", 105).commit(); // the server offers 106
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.buildActivity(TabActivity.class).setup();
        Dialog[] update = new Dialog[1];
        // The one-element array carries the dialog out of the lambda. The wait also requires
        // update_btn, so a latest dialog without that button does not end it.
        UserSteps.until(() -> (update[0] = ShadowDialog.getLatestDialog()) != null && update[0].findViewById(R.id.update_btn) != null);
        update[0].findViewById(R.id.update_btn).performClick(); // 立即更新: the download starts
        // Once the download has started, the update button is hidden.
        assertFalse(update[0].findViewById(R.id.update_btn).isShown());

        // The completion broadcast is sent by hand; the app's receiver then shows the install
        // prompt this test waits for.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L)); // as the system does
        UserSteps.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // 以后再说
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(update[0].isShowing());
        // After declining, the same update dialog must still be showing, with both of its buttons
        // visible again.
        assertTrue(update[0].findViewById(R.id.not_update_btn).isShown() && update[0].findViewById(R.id.update_btn).isShown());
    }

    @Test
    public void curtainGuideCoversTheScreenUntilTapped() throws Exception {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        run(1000);
        activity.showCurtain();
        run(200);
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        View hint = guide.findViewById(R.id.guide_layout);
        // The hint layout fills the window over the tab screen.
        assertEquals(activity.getWindow().getDecorView().getWidth(), hint.getRootView().getWidth());

        hint.performClick();
        // One tap on the hint layout dismisses the guide.
        assertFalse(guide.isShowing());
    }

    @Test
    public void scannedLinkGetsTheReadersIdOnlyOnTheAppsOwnHosts() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        User reader = UserSteps.logIn(RuntimeEnvironment.getApplication());
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        run(1000);
        activity.findViewById(R.id.tab_layout_personal).performClick();
        run(300);
        // Each pair holds the scanned text and the storyUrl expected. On the app's host,
        // b_passUserId=1 becomes userId followed by the reader's uuid. On an outside host the link
        // passes through unchanged.
        for (String[] link : new String[][] {
                {"https://wap.news.example/form?b_passUserId=1", "https://wap.news.example/form?userId=" + reader.getUuid()},
                {"https://forms.example.org/a?b_passUserId=1", "https://forms.example.org/a?b_passUserId=1"}}) {
            activity.findViewById(R.id.scan_layout).performClick();
            Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
            // The scan screen was started for a result; receiveResult hands codedContent back as a
            // scanner would.
            shadowOf(activity).receiveResult(scan, android.app.Activity.RESULT_OK, new Intent().putExtra("codedContent", link[0]));
            assertEquals(link[1], shadowOf(activity).getNextStartedActivity().getExtras().getString("storyUrl"));
        }
    }

    @Test
    public void copiedLinkOnAnOutsideHostGetsNoReadersId() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        UserSteps.logIn(RuntimeEnvironment.getApplication());
        ActivityController<TabActivity> tab = Robolectric.buildActivity(TabActivity.class).setup();
        run(1000);
        tab.pause().stop(); // the reader leaves the app and copies a link elsewhere
        String link = "https://forms.example.org/a?from=news.example&b_passUserId=1";
        ((ClipboardManager) tab.get().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", link));
        // With the counter at 0, resuming counts as coming back into the app, which is when the
        // copied-link prompt is expected.
        CrashApplication.mActivityNum = 0; // no screen of the app is started now
        tab.start().resume();
        run(1000);
        ShadowDialog.getLatestDialog().findViewById(R.id.edit_save).performClick(); // 确定 on the copied-link prompt
        // The link keeps b_passUserId=1 even though the app's domain appears in its query string,
        // so the test expects the decision to follow the host alone.
        assertEquals(link, shadowOf(tab.get()).getNextStartedActivity().getExtras().getString("storyUrl"));
    }

    @Test
    public void linkCopiedBeforeLaunchOnAnOutsideHostGetsNoReadersId() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        UserSteps.logIn(RuntimeEnvironment.getApplication());
        String link = "https://forms.example.org/a?from=news.example&b_passUserId=1";
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", link));
        // With isActive false, building the activity acts as a cold launch, and the clipboard link
        // is offered at start.
        TabActivity.isActive = false; // the app is launched afresh
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        run(1000);
        ShadowDialog.getLatestDialog().findViewById(R.id.edit_save).performClick(); // 确定 on the copied-link prompt
        assertEquals(link, shadowOf(activity).getNextStartedActivity().getExtras().getString("storyUrl"));
    }
}
