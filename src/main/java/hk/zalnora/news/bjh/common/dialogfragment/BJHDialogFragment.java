/*
 * Base dialog fragment that ties RxJava subscriptions to its lifecycle, strips the dialog's title
 * and background, and asks FragmentUtils for a 300 ms enter and exit animation. The final onCreate
 * sets up the shared CompositeSubscription and destroy signal before calling initData and
 * initSubscription. onViewCreated keeps the inflated root view for findViewById and then calls
 * initView. onDestroy fires the destroy signal, cancels every stored subscription and then calls
 * clearData. Showing posts a ShowDialogFragmentEvent on the BJH event bus for a BaseActivity to
 * display.
 */
package hk.zalnora.news.bjh.common.dialogfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentActivity;

import hk.zalnora.news.bjh.common.BJHEventBus;
import hk.zalnora.news.bjh.common.activity.BaseActivity;
import hk.zalnora.news.bjh.common.event.ShowDialogFragmentEvent;
import hk.zalnora.news.bjh.common.utils.FragmentUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * <p>
 * 自动实现取消订阅等功能
 */

public abstract class BJHDialogFragment extends LoggingDialogFragment
{

    /**
     * Null before onCreate and after onDestroy. addSubscription relies on that to detect
     * destruction.
     */
    private CompositeSubscription compositeSubscription;
    private PublishSubject<Void> destroyPublishSubject;

    /**
     * Set in onViewCreated and cleared to null in clearView.
     */
    protected View view;

    private static final int DEFAULT_CHILD_ANIMATION_DURATION = 300;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Created before the hooks run, so initData and initSubscription can already bind and add
        // subscriptions.
        this.compositeSubscription = new CompositeSubscription();
        this.destroyPublishSubject = PublishSubject.create();

        initData(savedInstanceState);

        initSubscription();
    }

    protected void initData(Bundle bundle)
    {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        final Dialog dialog = getDialog();
        if (dialog != null)
        {
            // The title is removed before inflating. The transparent background leaves only the
            // layout's own background visible.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            final Window window = dialog.getWindow();
            if (window != null)
            {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        return inflater.inflate(getViewLayoutId(), container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;

        initView(savedInstanceState);
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract int getViewLayoutId();

    /**
     * Valid only between onViewCreated and onDestroyView, while view is non-null.
     */
    protected final <T extends View> T findViewById(@IdRes int id)
    {
        return view.findViewById(id);
    }

    protected void clearView()
    {
        view = null;
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        clearView();
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();

        // Firing the destroy signal first completes bindFragment streams before the composite is
        // unsubscribed. The null field then makes later addSubscription calls cancel at once.
        if (destroyPublishSubject != null)
        {
            destroyPublishSubject.onNext(null);
        }

        if (compositeSubscription != null)
        {
            compositeSubscription.unsubscribe();
            compositeSubscription = null;
        }

        clearData();
    }

    @CallSuper
    protected void initSubscription()
    {

    }

    protected void clearData()
    {

    }

    // 添加订阅
    public final void addSubscription(Subscription subscription)
    {
        // Null and already finished subscriptions are ignored. After onDestroy a live subscription
        // is cancelled instead of stored.
        if (this.compositeSubscription != null)
        {
            if (subscription != null && !subscription.isUnsubscribed())
            {
                this.compositeSubscription.add(subscription);
            }
        }
        else
        {
            if (subscription != null && !subscription.isUnsubscribed())
            {
                subscription.unsubscribe();
            }
        }
    }

    /**
     * Ends the stream when this fragment is destroyed and observes on the main thread. It needs
     * onCreate to have run.
     */
    public final <T> Observable<T> bindFragment(Observable<T> origin)
    {
        return origin
                .takeUntil(destroyPublishSubject)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final void showToast(final CharSequence text, final int duration)
    {
        // A toast appears only with a live host activity, a visible and user-visible fragment, and
        // non-empty text.
        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() &&
                isVisible() &&
                getUserVisibleHint() &&
                !TextUtils.isEmpty(text))
        {
            Toast.makeText(activity, text, duration).show();
        }
    }

    public final void showShortToast(final CharSequence text)
    {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public final void showLongToast(final CharSequence text)
    {
        showToast(text, Toast.LENGTH_LONG);
    }

    private void showImpl(Context context, String tag, boolean now)
    {
        // Page id is getPageId for a BaseActivity context and hashCode for another
        // FragmentActivity. The public show methods pass null, so they always post the event
        // without a page id.
        if (context instanceof FragmentActivity)
        {
            int pageId;
            if (context instanceof BaseActivity)
            {
                pageId = ((BaseActivity) context).getPageId();
            }
            else
            {
                pageId = context.hashCode();
            }

            BJHEventBus.post(new ShowDialogFragmentEvent(
                    pageId,
                    this,
                    tag,
                    now));
        }
        else
        {
            BJHEventBus.post(new ShowDialogFragmentEvent(
                    this,
                    tag,
                    now));
        }
    }

    /**
     * With now set to true, the receiving BaseActivity uses showNow, so the dialog is attached by
     * the time that event is handled.
     */
    public final void show(final String tag, final boolean now)
    {
        showImpl(null, tag, now);
    }

    public final void show()
    {
        showImpl(null, null, false);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim)
    {
        // Uses the FragmentUtils animation with a 300 ms duration when one is returned. A null
        // result falls back to the framework's default choice.
        final Animation transitionAnimation
                = FragmentUtils.createAnimation(this,
                enter,
                DEFAULT_CHILD_ANIMATION_DURATION);
        if (transitionAnimation != null)
        {
            return transitionAnimation;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    public final int getPageId()
    {
        return hashCode();
    }

    /**
     * Final, so subclass state goes through saveInstanceState, called after the framework has
     * saved its own.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        saveInstanceState(outState);
    }

    protected void saveInstanceState(Bundle bundle)
    {

    }
}
