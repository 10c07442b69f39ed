package hk.zalnora.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hk.zalnora.news.activity.MainActivity;
import hk.zalnora.news.activity.SplashActivity;
import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.server.NewsServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: `mvn -B -q test -Dtest=StartApp` runs the app as its launcher starts it (application and launcher
 * from src/main/AndroidManifest.xml) with the stand-in server, accepts the privacy consent by its button and
 * waits for the tab screen. With `-Dstart.link=bjrbschemes://...` a link is then opened as the system does,
 * through SplashActivity's VIEW filter, up to the story's screen. Prints the texts on screen and writes a PNG
 * of it to target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    @Test
    public void start() throws Exception {
        NewsServer.start().reset();
        String link = System.getProperty("start.link", "");
        launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        run(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        Activity shown = runUntil(TabActivity.class);
        if (!link.isEmpty()) {
            // A link tapped later: the system starts SplashActivity through its VIEW filter.
            launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
            shown = runUntil(null);
        }
        System.out.println("== " + shown.getClass().getName());
        for (View root : windowRoots()) {
            // The activity's window and the dialogs it shows carry the activity's token.
            if (((android.view.WindowManager.LayoutParams) root.getLayoutParams()).token == shown.getWindow().getAttributes().token) printTexts(root);
        }
        View root = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/" + (link.isEmpty() ? "start" : "start-link") + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    /** Runs the main looper, with the replies OkHttp delivers from its own threads, for the given time. */
    static void run(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Runs the looper, doing what the system does for the app: each activity it starts is created and resumed
     * (the one before it paused, or destroyed when it finished), until one of the given class (for null: any
     * after the launch screens) is on top; then lets it settle.
     */
    static Activity runUntil(Class<?> wanted) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            run(100);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) launch(next);
            Activity now = top() == null ? null : top().get();
            if (now != null && next == null && (wanted == null
                    ? !(now instanceof MainActivity || now instanceof SplashActivity || now instanceof TabActivity) : wanted.isInstance(now))) {
                run(3000);
                return top().get();
            }
        }
        throw new AssertionError("still on " + top().get());
    }

    /** Starts an activity as the system does: the one on top is paused (destroyed if it finished), the new one resumed. */
    static void launch(Intent intent) {
        for (ActivityController<?> c : started) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
            else if (c == top()) c.pause().stop();
        }
        started.removeIf(c -> c.get().isDestroyed());
        started.add(Robolectric.buildActivity(activityClass(intent), intent).setup());
    }

    static final List<ActivityController<?>> started = new ArrayList<>();

    static ActivityController<?> top() {
        return started.isEmpty() ? null : started.get(started.size() - 1);
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The root views of every window on screen (the activity's and its dialogs'). */
    @SuppressWarnings("unchecked")
    static List<View> windowRoots() {
        Object global = ReflectionHelpers.callStaticMethod(android.view.WindowManagerGlobal.class, "getInstance");
        return new ArrayList<>((List<View>) ReflectionHelpers.getField(global, "mViews"));
    }

    static void printTexts(View v) {
        for (String t : texts(v, new ArrayList<>())) System.out.println(t);
    }

    /** The text of every TextView under v that is visible on screen, in tree order. */
    static List<String> texts(View v, List<String> into) {
        if (v.getVisibility() != View.VISIBLE) return into;
        if (v instanceof TextView && v.getGlobalVisibleRect(new android.graphics.Rect())) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) into.add(t.toString().trim().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), into);
        }
        return into;
    }
}
