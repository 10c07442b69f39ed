package hk.zalnora.news.bjh.common;

import android.util.Log;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 跨Activity/Fragment事件传递实现
 */
public final class BJHEventBus {

    /**
     * Every post goes to all current subscribers; events posted before a subscription are not
     * replayed to it.
     */
    private final Subject<Object, Object> subject;

    private BJHEventBus() {
        // SerializedSubject makes the bus thread safe
        subject = new SerializedSubject<>(PublishSubject.create());
    }

    private static BJHEventBus getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 发布对象
     *
     * @param event need post object
     */
    public static <T extends Object> void post(T event) {
        // Posts from several threads are handed to the subject one at a time.
        synchronized (BJHEventBus.class) {
            getInstance().subject.onNext(event);
        }
    }

    /**
     * 被监听的对象
     *
     * @param eventType type
     * @param <T>       T
     * @return Observable<T>
     */
    public static <T> Observable<T> createObservable(Class<T> eventType) {
        // ofType passes instances of eventType and of its subclasses; handlers run on the main
        // thread.
        return getInstance()
                .subject
                .ofType(eventType)
                // If the downstream's (MainThread) speed is slower,
                // it will push all the messages to the cache first,
                // and then push such messages to the next observer,
                // then you will get messages.onNext method subsequently.
                // If the downstream's handling capacity can not keep up with the upstream speed
                // too long, and messages pile up, you will get the MissingBackpressureException.
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 订阅事件
     *
     * @param eventType type
     * @param action1   Action1 object
     * @param <T>       T
     * @return Subscription
     */
    public static <T> Subscription subscribe(Class<T> eventType, Action1<? super T> action1) {
        final Action1<? super T> handler = action1;
        return createObservable(eventType)
                .subscribe(new Action1<T>() {
                    // A handler exception is logged and the subscription keeps receiving events.
                    @Override
                    public void call(T event) {
                        try {
                            handler.call(event);
                        } catch (RuntimeException e) {
                            Log.e("BJHEventBus", "Event handler failed", e);
                        }
                    }
                }, new Action1<Throwable>() {
                    // An error ends the subscription and is logged instead of being thrown.
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("BJHEventBus", "Event subscription terminated", throwable);
                    }
                });
    }

    /**
     * The bus is created on first use of this holder, and class initialisation runs that creation
     * once.
     */
    private static final class InstanceHolder {

        private static final BJHEventBus INSTANCE = new BJHEventBus();
    }
}
