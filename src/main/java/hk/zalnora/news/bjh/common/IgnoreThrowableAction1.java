/*
 * Handles an RxJava error callback by logging only the throwable's message at debug level, "null"
 * when absent.
 */
package hk.zalnora.news.bjh.common;

import android.util.Log;

import rx.functions.Action1;

public final class IgnoreThrowableAction1 implements Action1<Throwable> {

    private static final String TAG = "IgnoreThrowableAction1";

    @Override
    public void call(Throwable throwable) {
        Log.d(TAG, String.valueOf(throwable.getMessage()));
    }
}
