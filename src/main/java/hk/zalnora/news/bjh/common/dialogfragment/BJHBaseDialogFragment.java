/*
 * Base dialog fragment that ties RxJava subscriptions to its lifecycle and sizes its window from a
 * style and width fraction read from the arguments Bundle. The final onCreate creates the shared
 * CompositeSubscription and destroy signal, then calls initData and initSubscription. onCreateView
 * strips the title and window background and inflates getViewLayoutId, and onViewCreated stores
 * the root view before initView runs. onStart applies the window size each time the dialog starts.
 * Showing goes through the BJH event bus: a BaseActivity picks up the posted
 * ShowDialogFragmentEvent and displays the dialog.
 */
package hk.zalnora.news.bjh.common.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.IntDef;
import androidx.fragment.app.FragmentActivity;

import hk.zalnora.news.bjh.common.BJHEventBus;
import hk.zalnora.news.bjh.common.activity.BaseActivity;
import hk.zalnora.news.bjh.common.event.ShowDialogFragmentEvent;
import hk.zalnora.news.bjh.common.utils.DensityUtil;
import hk.zalnora.news.utils.CommonUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * <p>
 * 通用 DialogFragment，通过传入 Bundle 进行页面生产
 */

public abstract class BJHBaseDialogFragment extends LoggingDialogFragment
{

    /**
     * Collects subscriptions from addSubscription. It is null before onCreate and after onDestroy.
     */
    private CompositeSubscription compositeSubscription;
    private PublishSubject<Void> destroyPublishSubject;

    /**
     * Root view stored in onViewCreated. clearView sets it back to null after onDestroyView.
     */
    protected View view;

    private static final int DEFAULT_CHILD_ANIMATION_DURATION = 300;
    private static final String PARAM_DIALOG_STYLE = "param_dialog_style";
    private static final String PARAM_DIALOG_WIDTH_PERCENT = "param_dialog_width_percent";

    @IntDef({DialogStyle.FULL_SCREEN_WITH_MARGIN, DialogStyle.FULL_SCREEN})
    @Retention(RetentionPolicy.SOURCE)
    private @interface DialogStyleDef
    {

    }

    /**
     * Stays -1 unless the arguments supply a style. -1 matches neither DialogStyle case, so
     * onStart then leaves the window size as it is.
     */
    private @DialogStyleDef
    int dialogStyle;

    private static final Float DIALOG_WIDTH_PERCENT_DEFAULT = 0.75F;
    private float dialogWidthPercent;

    /**
     * FULL_SCREEN_WITH_MARGIN sets only the width, from dialogWidthPercent. FULL_SCREEN stretches
     * both width and height to match the parent.
     */
    public final class DialogStyle
    {
        public static final int FULL_SCREEN_WITH_MARGIN = 0;
        public static final int FULL_SCREEN = 1;
    }

    public BJHBaseDialogFragment()
    {
        dialogStyle = -1; // 默认值为 -1
        dialogWidthPercent = DIALOG_WIDTH_PERCENT_DEFAULT;
    }

    /**
     * Uses the default width fraction of 0.75.
     */
    public void setDialogStyle(final Bundle bundle, @DialogStyleDef final int dialogStyle)
    {
        setDialogStyle(bundle, dialogStyle, DIALOG_WIDTH_PERCENT_DEFAULT);
    }

    /**
     * Writes only into the given Bundle, not into this instance's fields. The values take effect
     * only when that Bundle is the fragment's arguments at onCreate time, where initData reads
     * them.
     */
    public void setDialogStyle(final Bundle bundle,
                               @DialogStyleDef final int dialogStyle,
                               final float dialogWidthPercent)
    {
        bundle.putInt(PARAM_DIALOG_STYLE, dialogStyle);
        bundle.putFloat(PARAM_DIALOG_WIDTH_PERCENT, dialogWidthPercent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        this.compositeSubscription = new CompositeSubscription();
        this.destroyPublishSubject = PublishSubject.create();

        initData(savedInstanceState);

        initSubscription();
    }

    /**
     * Runs from onCreate before initSubscription. Without arguments the constructor defaults stay
     * in place, and an override that skips super loses the style settings.
     */
    protected void initData(Bundle bundle)
    {
        final Bundle arguments = getArguments();

        if (arguments != null)
        {
            dialogStyle = arguments.getInt(PARAM_DIALOG_STYLE, -1);
            dialogWidthPercent = arguments.getFloat(PARAM_DIALOG_WIDTH_PERCENT, 300f);
        }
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
            // The title feature is removed before the layout is inflated. The transparent window
            // background leaves only the layout's own background visible.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            final Window window = dialog.getWindow();
            if (window != null)
            {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }

        CommonUtil.setGrayMode(dialog);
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
     * Valid only between onViewCreated and onDestroyView. Outside that window view is null.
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
        // clearView resets the stored root view, so overrides should call super to keep that.
        clearView();
    }

    @Override
    public void onStart()
    {
        super.onStart();

        final Dialog dialog = getDialog();
        if (dialog != null)
        {
            final Window window = dialog.getWindow();

            if (window != null)
            {
                final WindowManager.LayoutParams attrs = window.getAttributes();

                // Example: with FULL_SCREEN_WITH_MARGIN, a screen width of 1080 and the default
                // 0.75, the width becomes (int) 810.0 = 810. The height keeps whatever value the
                // window already had.
                switch (dialogStyle)
                {
                    case DialogStyle.FULL_SCREEN_WITH_MARGIN:
                        attrs.width = (int) (DensityUtil.getScreenWidth() * dialogWidthPercent);
                        break;

                    case DialogStyle.FULL_SCREEN:
                        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        attrs.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        break;
                }
                // Runs on every start, so the size is set again each time the dialog starts.
                window.setAttributes(attrs);
            }
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();

        // The destroy signal fires first and ends bindFragment streams through takeUntil. Then all
        // stored subscriptions are cancelled, and the null field makes later addSubscription calls
        // cancel their argument at once.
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

    /**
     * Called once from onCreate after initData, so the arguments are already parsed. Overrides
     * must call super.
     */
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
        // is unsubscribed instead of stored.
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
     * Ends the stream at onDestroy and moves delivery to the main thread. Use it only from
     * onCreate onward.
     */
    public final <T> Observable<T> bindFragment(Observable<T> origin)
    {
        return origin
                .takeUntil(destroyPublishSubject)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final void showToast(final CharSequence text, final int duration)
    {
        // The toast is shown only while the host activity is not finishing, this fragment is
        // visible with the user-visible hint set, and the text is non-empty.
        final FragmentActivity activity = getActivity();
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

    /* package */ void showImpl(Context context, String tag, boolean now)
    {
        // A FragmentActivity context tags the event with a page id: getPageId for a BaseActivity,
        // hashCode otherwise. Both show overloads pass null, so they always post the event through
        // the constructor without a page id.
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

    public final void show()
    {
        showImpl(null, null, false);
    }

    public final void show(final String tag)
    {
        showImpl(null, tag, false);
    }

    /**
     * The page id is this fragment's hashCode, the same scheme BaseActivity uses.
     */
    public final int getPageId()
    {
        return hashCode();
    }

    /**
     * Final, so subclasses add their state through saveInstanceState, which runs after the
     * framework has written its own.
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
