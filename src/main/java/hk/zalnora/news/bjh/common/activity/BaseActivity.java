/*
 * Base screen that ties RxJava subscriptions to the activity lifecycle, tints the status bar and
 * shows dialog fragments posted on the BJH event bus. The final onCreate first builds the shared
 * CompositeSubscription and the destroy signal. It then runs the initData, initSubscription and
 * initView hooks in that order, so every hook can already bind and add subscriptions. Streams
 * wrapped by bindActivity end when onDestroy fires the destroy signal, and anything added to the
 * composite is unsubscribed there too. Bus events carry a target page id, which is matched against
 * getPageId.
 */
package hk.zalnora.news.bjh.common.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.common.BJHEventBus;
import hk.zalnora.news.bjh.common.IgnoreThrowableAction1;
import hk.zalnora.news.bjh.common.event.ShowDialogFragmentEvent;
import hk.zalnora.news.bjh.common.event.ShowFragmentEvent;
import hk.zalnora.news.utils.CommonUtil;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * <p>
 * 所以页面父类，提供绑定生命周期及适配状态栏功能
 */

public abstract class BaseActivity extends AppCompatActivity
{

    /**
     * Holds every subscription added through addSubscription. It is null before onCreate and after
     * onDestroy, and addSubscription treats null as meaning the activity is already destroyed.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * Emits once, in onDestroy. bindActivity uses it as the takeUntil trigger.
     */
    private PublishSubject<Void> destroyPublishSubject;

    /**
     * Final, so subclasses customise creation only through the init hooks and the setup order
     * stays fixed.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The status bar gets the web view top background color, without translucency.
        StatusBarUtil.setColorNoTranslucent(
                this, getResources().getColor(R.color.webview_top_background_color));

        CommonUtil.setGrayMode(this);
        CommonUtil.setLightMode(this);

        // Both are created before any hook runs, because initSubscription calls bindActivity and
        // addSubscription, and both of those read these fields.
        this.compositeSubscription = new CompositeSubscription();
        this.destroyPublishSubject = PublishSubject.create();

        initData(savedInstanceState);

        initSubscription();

        initView(savedInstanceState);
    }

    /**
     * Overrides must call super, otherwise this screen stops showing the dialog fragments posted
     * for it.
     */
    @CallSuper
    protected void initSubscription()
    {
        // 监听发往本页面的 ShowFragmentEvent 事件
        addSubscription(bindActivity(BJHEventBus.createObservable(ShowFragmentEvent.class))
                .filter(new Func1<ShowFragmentEvent, Boolean>()
                {
                    @Override
                    public Boolean call(ShowFragmentEvent showFragmentEvent)
                    {
                        final int targetFragmentActivityPageId
                                = showFragmentEvent.getTargetFragmentActivityPageId();
                        // An event targeted at page id 0 is accepted by every BaseActivity. Any
                        // other id is accepted only by the activity whose getPageId returns that
                        // value.
                        return targetFragmentActivityPageId == 0
                                || targetFragmentActivityPageId == getPageId();
                    }
                })
                .subscribe(new CatchThrowableAction1<ShowFragmentEvent>()
                {
                    @Override
                    public void catchThrowableCall(ShowFragmentEvent showFragmentEvent)
                    {

                    }
                }, new IgnoreThrowableAction1()));

        // 监听 ShowDialogFragmentEvent 事件，以便显示这些 DialogFragment
        addSubscription(bindActivity(BJHEventBus.createObservable(ShowDialogFragmentEvent.class))
                .filter(new Func1<ShowDialogFragmentEvent, Boolean>()
                {
                    @Override
                    public Boolean call(ShowDialogFragmentEvent showDialogFragmentEvent)
                    {
                        final int targetFragmentActivityPageId
                                = showDialogFragmentEvent.getTargetFragmentActivityPageId();
                        // Same targeting rule as for ShowFragmentEvent above.
                        return targetFragmentActivityPageId == 0
                                || targetFragmentActivityPageId == getPageId();
                    }
                })
                .subscribe(new CatchThrowableAction1<ShowDialogFragmentEvent>()
                {
                    @Override
                    public void catchThrowableCall(ShowDialogFragmentEvent showDialogFragmentEvent)
                    {
                        final FragmentManager supportFragmentManager = getSupportFragmentManager();
                        // After onSaveInstanceState the fragment manager rejects a normal commit,
                        // so in that state the dialog is dropped instead of shown.
                        if (supportFragmentManager.isStateSaved()) return;
                        final DialogFragment dialogFragment = showDialogFragmentEvent.getDialogFragment();
                        final String tag = showDialogFragmentEvent.getTag();

                        // showNow commits the dialog's transaction synchronously, so the dialog is
                        // attached when the call returns. show only schedules the commit.
                        if (showDialogFragmentEvent.isNow())
                        {
                            dialogFragment.showNow(supportFragmentManager, tag);
                        }
                        else
                        {
                            dialogFragment.show(supportFragmentManager, tag);
                        }
                    }
                }, new IgnoreThrowableAction1()));
    }

    /**
     * Swaps the fragment displayed in a container: it hides whatever is currently there and shows
     * or adds the new fragment, all in one transaction. Passing the fragment that is already in
     * the container does nothing.
     */
    private void addFragmentImpl(int[] animation,
                                 int containerViewId,
                                 Fragment fragment,
                                 String targetFragmentTag,
                                 boolean addToBackStack,
                                 String backStackName,
                                 boolean allowStateLoss)
    {
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment lastFragment = findFragmentByContainerId(containerViewId);
        if (fragment != lastFragment)
        {
            final FragmentTransaction fragmentTransaction
                    = supportFragmentManager
                    .beginTransaction();

            // The array is used only when it has at least four resource ids, read as enter, exit,
            // pop-enter and pop-exit. A shorter array means no custom animation.
            if (animation != null && animation.length >= 4)
            {
                fragmentTransaction.setCustomAnimations(animation[0],
                        animation[1],
                        animation[2],
                        animation[3]);
            }

            if (lastFragment != null)
            {
                fragmentTransaction.hide(lastFragment);
            }
            // A fragment that is already added is only unhidden, so its state and views are reused
            // and it is not added a second time.
            if (fragment.isAdded())
            {
                fragmentTransaction.show(fragment);
            }
            else
            {
                fragmentTransaction
                        .add(containerViewId,
                                fragment,
                                targetFragmentTag);
            }

            if (addToBackStack)
            {
                fragmentTransaction.addToBackStack(backStackName);
            }

            // Once state is saved a plain commit would throw, so that case uses the
            // allowing-state-loss variants even when allowStateLoss is false.
            if (allowStateLoss || supportFragmentManager.isStateSaved())
            {
                // A transaction added to the back stack cannot use commitNow. Back-stack entries
                // are therefore committed asynchronously, and all other transactions
                // synchronously.
                if (addToBackStack)
                {
                    fragmentTransaction.commitAllowingStateLoss();
                }
                else
                {
                    fragmentTransaction.commitNowAllowingStateLoss();
                }
            }
            else
            {
                if (addToBackStack)
                {
                    fragmentTransaction.commit();
                }
                else
                {
                    fragmentTransaction.commitNow();
                }
            }
        }
    }

    /**
     * Returns the fragment the manager finds for that container id, or null when the container
     * holds none.
     */
    private Fragment findFragmentByContainerId(int containerViewId)
    {
        return getSupportFragmentManager().findFragmentById(containerViewId);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // The destroy signal fires first, so every bindActivity stream completes through takeUntil
        // before the composite is torn down.
        if (destroyPublishSubject != null)
        {
            destroyPublishSubject.onNext(null);
        }

        if (compositeSubscription != null)
        {
            compositeSubscription.unsubscribe();
            // Nulling the field makes any later addSubscription call unsubscribe its argument
            // immediately instead of keeping it alive past destruction.
            compositeSubscription = null;
        }
        clearView();
        clearData();
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract int getViewLayoutId();

    protected void clearView()
    {

    }

    protected void clearData()
    {

    }

    protected void initData(final Bundle bundle)
    {

    }

    // 添加订阅
    public final void addSubscription(Subscription subscription)
    {
        // Null and already unsubscribed subscriptions are ignored. After onDestroy the composite
        // is null, so a live subscription is cancelled on the spot instead of stored.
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

    public final void showShortToast(CharSequence text)
    {
        // Nothing is shown once the activity is finishing.
        if (!isFinishing())
        {
            Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stops the stream when this activity is destroyed and delivers items on the main thread. It
     * needs destroyPublishSubject, so call it only from onCreate onward.
     */
    public final <T> Observable<T> bindActivity(Observable<T> origin)
    {
        return origin
                .takeUntil(destroyPublishSubject)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The page id is this object's hashCode. Dialog fragments put the same value into
     * ShowDialogFragmentEvent to aim a dialog at this screen.
     */
    public final int getPageId()
    {
        return hashCode();
    }

    /**
     * Final and adds nothing, so subclasses cannot write their own saved state here.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }
}
