/*
 * Base activity that sets the content view from getViewLayoutId and looks up four optional views:
 * title bar, back button, title text and action image. Each is found by an overridable id getter,
 * so a subclass layout can use other ids. A view the layout lacks stays null, and every setter
 * here then does nothing. The back view is wired to back(). clearView drops all four references,
 * after which the setters do nothing.
 */
package hk.zalnora.news.bjh.common.activity;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.common.utils.BJHOnClickListener;

public abstract class BJHActivity extends BaseActivity {

    protected View titleBarView;
    protected View backView;
    public TextView titleTextView;
    protected ImageView imageViewAction;

    /**
     * The id getters are read once in initView. Overriding one redirects that lookup, and an id
     * missing from the layout leaves the field null.
     */
    protected int getTitleBarViewId() {
        return R.id.constraint_layout_title_bar;
    }

    protected int getBackViewId() {
        return R.id.image_view_back;
    }

    protected int getTitleTextViewId() {
        return R.id.text_view_title;
    }

    protected int getImageViewActionId() {
        return R.id.image_view_action;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        setContentView(getViewLayoutId());
        titleBarView = findViewById(getTitleBarViewId());
        backView = findViewById(getBackViewId());
        titleTextView = findViewById(getTitleTextViewId());
        imageViewAction = findViewById(getImageViewActionId());
        initBackView();
    }

    /**
     * A click on the back view goes through back(), so a subclass overriding back() changes this
     * button too. The default is onBackPressed.
     */
    private void initBackView() {
        if (backView != null) {
            backView.setOnClickListener(new BJHOnClickListener() {
                @Override
                protected void onClick(int id, View view) {
                    BJHActivity.this.back();
                }
            });
        }
    }

    public void back() {
        onBackPressed();
    }

    protected final void setTitleBarBackgroundResource(int resId) {
        if (titleBarView != null) {
            titleBarView.setBackgroundResource(resId);
        }
    }

    protected final void setTitleBarBackgroundColor(@ColorInt int color) {
        if (titleBarView != null) {
            titleBarView.setBackgroundColor(color);
        }
    }

    /**
     * The back-image setters act only when the back view is an ImageView. A null back view, or any
     * other view type, is ignored.
     */
    protected final void setBackImageResource(int resId) {
        if (backView instanceof ImageView) {
            ((ImageView) backView).setImageResource(resId);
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
     * Wraps the one color in a ColorStateList, so every view state gets the same tint.
     */
    @TargetApi(VERSION_CODES.LOLLIPOP)
    protected final void setBackImageTint(@ColorInt int color) {
        if (backView instanceof ImageView) {
            ((ImageView) backView).setImageTintList(ColorStateList.valueOf(color));
        }
    }

    /**
     * Writes the text into the layout's own title TextView and does not call super, so the
     * activity's framework title is left unchanged.
     */
    @Override
    public final void setTitle(CharSequence title) {
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
    }

    /**
     * Unlike the other helpers there is no null check. The id must exist in the content view,
     * since findViewById otherwise returns null and this call throws.
     */
    public void setOnClickListener(@IdRes int layoutId, View.OnClickListener listener) {
        findViewById(layoutId).setOnClickListener(listener);
    }

    protected final void setActionImageViewVisibility(int visibility) {
        if (imageViewAction != null) {
            imageViewAction.setVisibility(visibility);
        }
    }

    protected final void setActionImageViewResource(@DrawableRes int resId) {
        if (imageViewAction != null) {
            imageViewAction.setImageResource(resId);
        }
    }

    /**
     * After the references are nulled, the guarded setters above do nothing.
     */
    @Override
    protected void clearView() {
        super.clearView();
        titleBarView = null;
        backView = null;
        titleTextView = null;
        imageViewAction = null;
    }
}
