/*
 * Wraps an RxJava Action1 so that any Throwable thrown by the subclass's catchThrowableCall is
 * caught and discarded instead of reaching the stream.
 */
package hk.zalnora.news.bjh.common.activity;

import rx.functions.Action1;

/**
 * <p>
 * 捕捉回调中的 Throwable
 */

public abstract class CatchThrowableAction1<T> implements Action1<T>
{
    private static final String TAG = "CatchThrowableAction1";

    @Override
    public void call(T t)
    {
        try
        {
            catchThrowableCall(t);
        }
        catch (Throwable throwable)
        {
            // 忽略回调中抛出的异常
        }
    }

    public abstract void catchThrowableCall(T t);
}
