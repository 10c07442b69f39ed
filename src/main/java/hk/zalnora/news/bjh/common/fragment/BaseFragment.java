/*
 * Template base fragment whose final lifecycle callbacks call overridable hooks in a fixed order.
 * onCreate runs initData and then initSubscription, onViewCreated runs initView, onDestroyView
 * runs clearView and onDestroy runs clearData. RxJava subscriptions are collected in one composite
 * and unsubscribed on destroy. bindFragment ends streams when destroy fires and delivers them on
 * the main thread. It also shows toasts only while visible, posts show events, supplies transition
 * animations and hides the keyboard on hide and pause.
 */
package hk.zalnora.news.bjh.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.common.BJHEventBus;
import hk.zalnora.news.bjh.common.activity.BaseActivity;
import hk.zalnora.news.bjh.common.event.ShowFragmentEvent;
import hk.zalnora.news.bjh.common.utils.FragmentUtils;
import hk.zalnora.news.bjh.common.utils.KeyboardUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment extends LoggingFragment {
    public static final int DEFAULT_DELAY_DURATION = 0;
    public static final int DEFAULT_ANIMATION_DURATION = 300;
    public static final int DEFAULT_CHILD_ANIMATION_DURATION = 300;

    /**
     * Order is enter, exit, pop enter, pop exit, matching the argument order of
     * FragmentTransaction.setCustomAnimations; getCustomAnimations returns this same array
     * instance.
     */
    private static final int[] CUSTOM_ANIMATIONS = new int[]{R.anim.slide_enter, R.anim.slide_hide, R.anim.slide_pop_show, R.anim.slide_pop_exit};

    private CompositeSubscription compositeSubscription;
    /**
     * Emits once in onDestroy so that every stream passed through bindFragment completes through
     * takeUntil.
     */
    private PublishSubject<Void> destroyPublishSubject;

    protected View view;

    @CallSuper
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The composite and the subject are created before initData, so the hooks can already add
        // subscriptions and bind observables.
        compositeSubscription = new CompositeSubscription();
        destroyPublishSubject = PublishSubject.create();
        initData(savedInstanceState);

        initSubscription();
    }

    @CallSuper
    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getViewLayoutId(), container, false);
    }

    @CallSuper
    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The root is stored before initView so findViewById works inside it; it stays null before
        // this and after clearView.
        this.view = view;
        initView(savedInstanceState);
    }

    /**
     * Only valid between onViewCreated and clearView; outside that range view is null and this
     * throws NullPointerException.
     */
    public final <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    protected void clearView() {
        view = null;
    }

    @CallSuper
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Subclasses that override clearView call super so the root view reference is released as
        // well.
        clearView();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (destroyPublishSubject != null) {
            // Emitted before the composite is unsubscribed, so bound streams end through takeUntil
            // as well as through unsubscribe.
            destroyPublishSubject.onNext(null);
        }
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
            // A null composite marks the fragment as destroyed; addSubscription then unsubscribes
            // new subscriptions at once instead of storing them.
            compositeSubscription = null;
        }

        clearData();
    }

    public final void addSubscription(Subscription subscription) {
        if (compositeSubscription != null) {
            // Null or already-ended subscriptions are ignored in both branches.
            if (subscription != null && !subscription.isUnsubscribed()) {
                compositeSubscription.add(subscription);
            }
        } else {
            // Already destroyed: release the subscription right away
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    public final <T> Observable<T> bindFragment(Observable<T> observable) {
        return observable.takeUntil(destroyPublishSubject).observeOn(AndroidSchedulers.mainThread());
    }

    public final void showToast(CharSequence message, int duration) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity.isFinishing()) {
                return;
            }
            // A toast appears only when the fragment is on screen and marked visible to the user;
            // an empty or null message is dropped.
            if (isVisible() && getUserVisibleHint()) {
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(activity, message, duration).show();
                }
            }
        }
    }

    public final void showShortToast(CharSequence message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public final void showLongToast(CharSequence message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    /**
     * The page id comes from BaseActivity.getPageId, or from the activity's hashCode for other
     * activities. Any other context posts the event without an id.
     */
    private void showImpl(Context context) {
        if (context instanceof FragmentActivity) {
            int pageId;
            if (context instanceof BaseActivity) {
                pageId = ((BaseActivity) context).getPageId();
            } else {
                pageId = context.hashCode();
            }
            BJHEventBus.post(new ShowFragmentEvent(pageId, BaseFragment.this));
        } else {
            BJHEventBus.post(new ShowFragmentEvent(BaseFragment.this));
        }
    }

    public final void show() {
        // When detached, getActivity() is null and takes the no-page-id branch.
        showImpl(getActivity());
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The helper's animation is used when it returns one; null falls back to the default from
        // the superclass.
        Animation animation = FragmentUtils.createAnimation(this, enter, DEFAULT_ANIMATION_DURATION);

        if (animation != null) {
            return animation;
        }

        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    public int[] getCustomAnimations() {
        return CUSTOM_ANIMATIONS;
    }

    public final int getPageId() {
        return hashCode();
    }

    protected void saveInstanceState(Bundle savedInstanceState) {

    }

    @CallSuper
    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The hook runs after the superclass has saved its own state into the bundle.
        saveInstanceState(savedInstanceState);
    }

    @CallSuper
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Called only when the fragment is hidden or shown within its container, not on every
        // pause or resume.
        if (hidden) {
            onHide();
        } else {
            onShow();
        }
    }

    protected void onShow() {
        log("onShow");
    }

    protected void onHide() {
        log("onHide");
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();

        // The soft keyboard is hidden on every pause as well as in onHide.
        KeyboardUtils.hideSoftInput(getActivity());
    }

    protected void clearData() {
    }

    protected void initSubscription() {
    }

    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    protected abstract void initView(@Nullable Bundle savedInstanceState);

    protected abstract int getViewLayoutId();
}
