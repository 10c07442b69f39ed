// Stand-in for KJFrame (org.kymjs.aframe), written for this app: no registry serves the library.
package org.kymjs.aframe.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens screens. The caller stays open: callers that want to leave call finish() themselves
 * after skipActivity (MainActivity, AdActivity), and the tab screen's fragments open detail and
 * login screens through it.
 */
public final class ActivityUtils {
    public static void skipActivity(Activity from, Class<?> to) {
        from.startActivity(new Intent(from, to));
    }

    public static void skipActivity(Activity from, Class<?> to, Bundle extras) {
        Intent intent = new Intent(from, to);
        intent.putExtras(extras);
        from.startActivity(intent);
    }

    public static void skipActivity(Activity from, Intent intent) {
        from.startActivity(intent);
    }

    public static void skipActivityForResult(Activity from, Class<?> to, int requestCode) {
        from.startActivityForResult(new Intent(from, to), requestCode);
    }

    public static void skipActivityForResult(Activity from, Class<?> to, int requestCode, Bundle extras) {
        Intent intent = new Intent(from, to);
        intent.putExtras(extras);
        from.startActivityForResult(intent, requestCode);
    }
}
