/*
 * Shows or hides the soft keyboard through the activity's input method service. Each method does
 * nothing when the activity, the service or the given view is null, so callers need no checks of
 * their own.
 */
package hk.zalnora.news.bjh.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    /**
     * 隐藏指定EditText的软件键盘
     *
     * @param activity Activity
     * @param editText EditText
     */
    public static void hideSoftInput(Activity activity, View editText) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && editText != null) {
                // Hiding needs only the window token of the given view, passed with no flags.
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    /**
     * 显示指定EditText的软件键盘
     *
     * @param activity Activity
     * @param editText EditText
     */
    public static void showSoftInput(Activity activity, View editText) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && editText != null) {
                // SHOW_FORCED asks for the keyboard even when the user has not explicitly
                // requested it.
                imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
            }
        }
    }

    /**
     * 隐藏当前焦点的软件键盘
     *
     * @param activity Activity
     */
    public static void hideSoftInput(Activity activity) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // isActive tells whether any view is active in the input method, so no hide request is
            // sent when none is.
            if (imm != null && imm.isActive()) {
                Window window = activity.getWindow();
                if (window != null) {
                    // Uses the decor view's token, so whichever view in the window has focus loses
                    // its keyboard without the caller naming that view.
                    imm.hideSoftInputFromWindow(window.getDecorView().getWindowToken(), 0);
                }
            }
        }
    }
}
