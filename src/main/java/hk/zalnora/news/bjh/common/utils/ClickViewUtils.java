/*
 * Click throttle with static state shared by every caller. The first call passes, and each later
 * call passes only when more than half a second has passed since the last call that passed.
 */
package hk.zalnora.news.bjh.common.utils;

public final class ClickViewUtils {

    private static boolean isFirstTime = true;

    private static long lastClickableNanoTime;

    private static final long DELAY_NANOSECOND = 500000000L; // 1000000000 * 0.5

    public static boolean isClickable() {
        final long nowNaoTime = System.nanoTime();
        boolean result;
        if (isFirstTime) {
            isFirstTime = false;
            result = true;
        } else {
            // A rejected click does not restart the window: after a pass at 0 s, calls at 0.3 s
            // and 0.6 s return false and then true.
            result = nowNaoTime - lastClickableNanoTime > DELAY_NANOSECOND;
        }
        if (result) {
            lastClickableNanoTime = nowNaoTime;
        }
        return result;
    }

}
