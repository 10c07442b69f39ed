/*
 * Base for fragments with a standard title bar. initView looks up the bar, the back view, the
 * title text and the action image, each through an overridable id getter so subclasses can use
 * other layouts. Each setter checks its target view before touching it, so a layout without that
 * view simply ignores the call. Back navigation goes through the activity's back press, while
 * popBackStack and backHome pop the support fragment manager directly and stop once state is
 * saved. clearView drops the cached views, so the setters do nothing until initView runs again.
 */
package hk.zalnora.news.bjh.common.fragment;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.common.utils.BJHOnClickListener;

public abstract class BJHFragment extends BaseFragment {

    /**
     * Typed as a plain View so any view can act as back. The image setters apply only when it is
     * an ImageView.
     */
    private View backView;
    protected View titleBarView;
    protected TextView titleTextView;
    protected ImageView imageViewAction;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each id comes from an overridable getter, and every setter below tolerates a null result
        // for its view.
        titleBarView = findViewById(getTitleBarViewId());
        backView = findViewById(getBackViewId());

        titleTextView = (TextView) findViewById(getTitleTextViewId());
        imageViewAction = (ImageView) findViewById(getImageViewActionId());
        // Wired after the lookup so the listener is attached to the back view just found.
        initBackView();
    }

    private void initBackView() {
        if (backView != null) {
            backView.setOnClickListener(new BJHOnClickListener(){

                @Override
                protected void onClick(int id, View v) {
                    BJHFragment.this.back();
                }
            });
        }
    }

    /**
     * Hands the decision to the activity's back press handling. It does nothing when the fragment
     * is detached.
     */
    public void back() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Pops up to count entries one at a time, clamping count to the stack size. For example,
     * asking for 5 with 3 entries pops 3. A zero or negative count does nothing.
     */
    public final void popBackStack(int count) {
        if (count > 0) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                int backStackEntryCount = fragmentManager.getBackStackEntryCount();
                if (count > backStackEntryCount) {
                    count = backStackEntryCount;
                }
                for (int i = 0; i < count; i++) {
                    // Popping after state is saved throws, so the loop stops early and leaves the
                    // remaining entries in place.
                    if (fragmentManager.isStateSaved()) {
                        break;
                    }
                    fragmentManager.popBackStackImmediate();
                }
            }
        }
    }

    /**
     * Clears the whole stack in one immediate pop. It is skipped entirely if state is already
     * saved.
     */
    protected final void backHome() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (!fragmentManager.isStateSaved()) {
                // Pops every entry, returning to the root of the back stack
                fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    protected final void setTitleBarBackgroundResource(int resid) {
        if (titleBarView != null) {
            titleBarView.setBackgroundResource(resid);
        }
    }

    protected final void setTitleBarBackgroundColor(int color) {
        if (titleBarView != null) {
            titleBarView.setBackgroundColor(color);
        }
    }

    protected final void setBackImageResource(int resid) {
        if (backView instanceof ImageView) {
            ((ImageView) backView).setImageResource(resid);
        }
    }

    protected final void setBackImageBitmap(Bitmap bitmap) {
        if (backView instanceof ImageView) {
            ((ImageView) backView).setImageBitmap(bitmap);
        }
    }

    protected final void setBackImageDrawable(Drawable drawable) {
        if (backView instanceof ImageView) {
            ((ImageView) backView).setImageDrawable(drawable);
        }
    }

    /**
     * Wraps the single color in a ColorStateList so every view state gets the same tint.
     */
    protected final void setBackImageTint(int color) {
        if (backView instanceof ImageView) {
            ((ImageView) backView).setImageTintList(ColorStateList.valueOf(color));
        }
    }

    protected final void setTitle(CharSequence title) {
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
    }

    protected final void setTitleColor(int color) {
        if (titleTextView != null) {
            titleTextView.setTextColor(color);
        }
    }

    protected final void setActionImageViewVisibility(int visibility) {
        if (imageViewAction != null) {
            imageViewAction.setVisibility(visibility);
        }
    }

    protected final void setActionImageViewResource(int resid) {
        if (imageViewAction != null) {
            imageViewAction.setImageResource(resid);
        }
    }

    /**
     * Sets visibility and image together. Both are skipped when there is no action view.
     */
    protected final void setShareActionImageViewResourceAndVisibility(int resid, int visibility) {
        if (imageViewAction != null) {
            imageViewAction.setVisibility(visibility);
            imageViewAction.setImageResource(resid);
        }
    }

    protected final void setShareActionImageViewResourceAndVisibility(int resid) {
        if (imageViewAction != null) {
            imageViewAction.setVisibility(View.VISIBLE);
            imageViewAction.setImageResource(resid);
        }
    }

    /**
     * Only sets GONE, so the view takes no layout space. Its image is left unchanged.
     */
    protected final void setShareActionImageViewResourceAndInVisible() {
        if (imageViewAction != null) {
            imageViewAction.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the action view with the default more icon.
     */
    protected final void setShareActionImageViewResourceAndVisibility() {
        if (imageViewAction != null) {
            imageViewAction.setVisibility(View.VISIBLE);
            imageViewAction.setImageResource(R.drawable.icon_more);
        }
    }

    /**
     * Since this passes the listener to setOnClickListener, BJHOnClickListener must itself be a
     * View.OnClickListener.
     */
    protected final void setShareActionImageViewOnClickListener(BJHOnClickListener listener) {
        if (imageViewAction != null) {
            imageViewAction.setOnClickListener(listener);
        }
    }

    protected final void setShareActionImageViewOnClickListener(View.OnClickListener listener) {
        if (imageViewAction != null) {
            imageViewAction.setOnClickListener(listener);
        }
    }

    /**
     * Runs the parent cleanup first, then drops the cached views so the fragment no longer holds
     * them.
     */
    @Override
    protected void clearView() {
        super.clearView();
        titleBarView = null;
        backView = null;
        titleTextView = null;
        imageViewAction = null;
    }

    /**
     * Override these id getters to match a layout whose title bar uses different ids.
     */
    protected int getBackViewId() {
        return R.id.image_view_back;
    }

    protected int getImageViewActionId() {
        return R.id.image_view_action;
    }

    protected int getTitleBarViewId() {
        return R.id.constraint_layout_title_bar;
    }

    protected int getTitleTextViewId() {
        return R.id.text_view_title;
    }

    /**
     * Returns true by default. Subclasses override it to change the answer.
     */
    protected boolean showBackHomeView() {
        return true;
    }
}
