package hk.zalnora.news.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.zhy.http.okhttp.utils.SharedPreferencesHelper;

import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.LogicHttp;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.server.UserApi;
import hk.zalnora.news.utils.LanguageConfig;
import hk.zalnora.news.utils.SettingsState;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Steps the tests share: the app as after the privacy consent, reading the captcha, logging in, opening a link, waiting. */
public final class UserSteps {
    private UserSteps() {
    }

    /** The app's preferences and its HTTP client with the token header, as once the privacy terms are agreed to. */
    public static void appReady(Context app) {
        SharedPreferencesHelper.init(app, "preferences_data.xml");
        CrashApplication.getInstance().initSDK();
        // The reader has chosen 简体中文 (the default is 繁體中文): the tests read the app's texts in simplified characters.
        SettingsState.setValueByKey(app, "wordType", 0);
        LanguageConfig.applyLanguage(app);
    }

    /** Waits for the captcha image the screen loads into the view, then reads its digits (as the user does off it). */
    public static String captchaShown(android.app.Activity screen) throws Exception {
        android.widget.ImageView image = screen.findViewById(hk.zalnora.news.R.id.refresh_image_verification_code);
        until(() -> image.getDrawable() != null);
        return UserApi.captcha();
    }

    /** Loads the captcha image as the screens do and reads its digits off it. */
    public static String captcha() throws Exception {
        try (InputStream in = new URL("https://ucenter.news.example/ucs/api/v1/captchas").openStream()) {
            in.readAllBytes();
        }
        return UserApi.captcha();
    }

    /** Logs the seed reader in through UserLogic and keeps the login as the login screen does. */
    public static User logIn(Context app) throws Exception {
        return logIn(app, "reader@news.example", "reader123");
    }

    /** Logs in with a password through UserLogic and keeps the login as the login screen does; fails the test when refused. */
    public static User logIn(Context app, String account, String password) throws Exception {
        Map<String, String> params = LogicHttp.params("username", account, "password", password, "captcha", captcha());
        return logIn(app, logic -> logic.doLogin(params, 1));
    }

    /** Logs in by phone number (one-key login, a new account for a new number). */
    public static User logInByPhone(Context app, String mobile) throws Exception {
        return logIn(app, logic -> logic.doLoginOneKey(mobile));
    }

    /** Logs in by the given UserLogic request (any of its logins) and keeps the login. */
    public static User logIn(Context app, java.util.function.Consumer<UserLogic> request) throws Exception {
        User[] user = new User[1];
        UserLogic logic = new UserLogic();
        logic.setDelegate(new IListLaunch() {
            @Override
            public void launchData(Object data, Object action, Object extra) {
                user[0] = (User) data;
            }

            @Override
            public void launchDataError(ErrorInfo error) {
            }
        });
        request.accept(logic);
        until(() -> user[0] != null);
        UserLogic.saveUserLoginStatus(app, user[0]);
        return user[0];
    }

    /** Taps a view as the user can: only while it is enabled. */
    public static void tap(android.app.Activity screen, int id) {
        android.view.View view = screen.findViewById(id);
        assertTrue("disabled: " + screen.getResources().getResourceEntryName(id), view.isEnabled());
        view.performClick();
    }

    /** Types text into a field. */
    public static void type(android.app.Activity screen, int id, String text) {
        ((android.widget.EditText) screen.findViewById(id)).setText(text);
    }

    /** Logs in on the login screen as the reader does: the agreement ticked, the password form, the captcha it shows. */
    public static void logInOnScreen(android.app.Activity login, String account, String password) throws Exception {
        tap(login, hk.zalnora.news.R.id.select_status); // ticks the agreement
        tap(login, hk.zalnora.news.R.id.phone_login_type); // to the password form
        type(login, hk.zalnora.news.R.id.input_phone, account);
        type(login, hk.zalnora.news.R.id.input_password, password);
        type(login, hk.zalnora.news.R.id.input_image_verification_code, captchaShown(login));
        tap(login, hk.zalnora.news.R.id.loginBtn);
    }

    /** Whether a text view on the screen (laid out at phone size) shows the text. */
    public static boolean shows(android.app.Activity screen, String text) {
        return shows(laidOut(screen), text);
    }

    /** The screen's views laid out at phone size (list headers and rows become its children). */
    public static android.view.View laidOut(android.app.Activity screen) {
        android.view.View root = screen.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view.isShown();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The app's screen started once SplashActivity and then TabActivity have handled the intent (a link, a tapped push). */
    public static Intent openedFromSplash(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        Intent tab = shadowOf(app).getNextStartedActivity();
        assertTrue(String.valueOf(tab), TabActivity.class.getName().equals(tab.getComponent().getClassName()));
        Robolectric.buildActivity(TabActivity.class, tab).setup();
        Intent[] next = new Intent[1];
        until(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null && started.getComponent().getClassName().startsWith("hk.")) next[0] = started;
            return next[0] != null;
        });
        return next[0];
    }

    /** The address the H5 story screen opened by the intent loads (once the server confirms the story). */
    public static String storyPage(Intent story) throws Exception {
        WebView page = Robolectric.buildActivity(NewsDetailH5Activity.class, story).setup().get()
                .findViewById(hk.zalnora.news.R.id.service_webview);
        until(() -> shadowOf(page).getLastLoadedUrl() != null);
        return shadowOf(page).getLastLoadedUrl();
    }

    /** Creates the service and has Robolectric hand its binder to the screens that bind it, as a device would. */
    public static <S extends Service> ServiceController<S> bindable(Class<S> type) {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<S> service = Robolectric.buildService(type).create();
        Intent bind = new Intent(app, type);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, type), service.get().onBind(bind));
        return service;
    }

    /** The main channel's story as the server lists it (with the origin id its comments hang on). */
    @SuppressWarnings("unchecked")
    public static NewsEntity listedStory(String id) throws Exception {
        Object[] list = new Object[1];
        NewsLogic logic = new NewsLogic(RuntimeEnvironment.getApplication());
        logic.setmLogicHandler(new NewsLogic.NewsLogicHandler() {
            @Override
            public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int code, String msg, String other) {
                list[0] = data;
            }

            @Override
            public void onLoadDataError(NewsLogic.NewsLoadStatus status, int code, String msg) {
            }
        });
        logic.getNewsDetailList("6a06cd19e4b05731cf1d1b70", id);
        until(() -> list[0] != null);
        return ((java.util.List<NewsEntity>) list[0]).get(0);
    }

    /** Picks a layout in the tab screen's left menu (我的客户端, 服务版…): the tab screen starts anew with it. */
    public static TabActivity inLayout(int menuItem) {
        TabActivity start = Robolectric.buildActivity(TabActivity.class).setup().get();
        start.showSlideMenu();
        start.findViewById(menuItem).performClick();
        return Robolectric.buildActivity(TabActivity.class, org.robolectric.Shadows.shadowOf(start).getNextStartedActivity()).setup().get();
    }

    /** The tile title of the 直播 column's small-video card on the tab screen, laid out as the card shows it. */
    public static android.widget.TextView liveCardTile(String title) throws Exception {
        appReady(RuntimeEnvironment.getApplication());
        android.app.Activity tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        until(() -> shows(tab, "市政府召开常务会议部署冬季供暖工作"));
        tab.findViewById(hk.zalnora.news.R.id.tab_layout_live).performClick();
        until(() -> shows(tab, title));
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        laidOut(tab).findViewsWithText(found, title, android.view.View.FIND_VIEWS_WITH_TEXT);
        return (android.widget.TextView) found.stream().filter(v -> v.getId() == hk.zalnora.news.R.id.title_txt).findFirst().get();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("condition not met in time", condition.call());
    }

    /**
     * In a video list whose first video is stored: the next video comes into view and is checked
     * after it, and the first video's share sheet still shows it stored; its star takes it out.
     */
    public static void firstVideosShareSheetOffersToTakeItOutAfterTheNext(androidx.recyclerview.widget.RecyclerView videos) throws Exception {
        videos.scrollBy(0, 100);
        settled();
        org.junit.Assert.assertEquals(2, videos.getChildCount());
        videos.getChildAt(0).findViewById(hk.zalnora.news.R.id.img_share_layout).performClick();
        until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ImageView star = sheet.findViewById(hk.zalnora.news.R.id.shoucang_image);
        org.junit.Assert.assertEquals(hk.zalnora.news.R.drawable.icon_collection_selected, shadowOf(star.getDrawable()).getCreatedFromResId());
        sheet.findViewById(hk.zalnora.news.R.id.shoucang_LinearLayout).performClick();
        until(() -> "取消收藏成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** Runs the main looper until the app has no request open and starts none. */
    public static void settled() throws Exception {
        do {
            until(() -> com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0);
    }
}
