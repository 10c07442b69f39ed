/*
 * Converts between dp and pixels and reports the screen size, using display metrics captured by
 * init.
 */
package hk.zalnora.news.bjh.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtil {

    /**
     * Used until init runs with a non-null context, and the screen sizes stay 0 until then.
     */
    private static float scale = 2.0f;

    private static int screenWidth;
    private static int screenHeight;

    /**
     * 在你的Activity的OnCreate方法中使用此方法即可
     */
    public static void init(Context context) {
        if (context != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            scale = dm.density;
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        }
    }

    public static int dip2px(float dpValue) {
        // Adds 0.5 before truncating to round to the nearest pixel: 10 dp at density 3.0 gives
        // 30.5, which casts to 30.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(float pxValue) {
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }


}
