// Stand-in for KJFrame (org.kymjs.aframe), written for this app: no registry serves the library.
package org.kymjs.aframe.ui;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Keeps the open BaseActivity screens so the app can close all of them at once. */
public final class KJActivityManager {
    private static final KJActivityManager INSTANCE = new KJActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    private KJActivityManager() {
    }

    public static KJActivityManager create() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Exits the app: finishes every open screen, newest first. */
    public void AppExit(Context context) {
        List<Activity> open = new ArrayList<>(activities);
        for (int i = open.size() - 1; i >= 0; i--) {
            if (!open.get(i).isFinishing()) {
                open.get(i).finish();
            }
        }
        activities.clear();
    }
}
