// Stand-in for SlidingMenu (com.jeremyfeinstein.slidingmenu.lib), which no registry serves.
// Written for this app: the tab screen's left menu. Attached to an activity it takes the place of
// the activity's content, keeps the menu behind it at the left, and toggle() slides the content
// right by the menu's width to show the menu, or back. A swipe to the right that starts near the
// left edge opens it; a tap on the shifted content closes it.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    /** The menu is at the left. */
    public static final int LEFT = 0;
    /** Opening by swipe starts only at the left margin of the content. */
    public static final int TOUCHMODE_MARGIN = 0;
    /** Only the activity's content (below any action bar) slides. */
    public static final int SLIDING_CONTENT = 1;

    private final FrameLayout mBehind;
    private final FrameLayout mAbove;
    private final int mMargin;
    private final int mTouchSlop;
    private int mBehindWidth;
    private int mTouchModeAbove = TOUCHMODE_MARGIN;
    private boolean mShowing;
    private float mDownX;
    private float mDownY;
    private boolean mSwipeCandidate;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMargin = (int) (24 * context.getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mBehind = new FrameLayout(context);
        mBehind.setVisibility(INVISIBLE);
        mAbove = new FrameLayout(context);
        addView(mBehind, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mAbove, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Only LEFT is used: the menu sits at the left. */
    public void setMode(int mode) {
    }

    public void setTouchModeAbove(int mode) {
        mTouchModeAbove = mode;
    }

    public void setBehindWidth(int width) {
        mBehindWidth = width;
        mBehind.setLayoutParams(new LayoutParams(width, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(View menu) {
        mBehind.removeAllViews();
        if (menu.getParent() instanceof ViewGroup) {
            ((ViewGroup) menu.getParent()).removeView(menu);
        }
        mBehind.addView(menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Moves the activity's content views into this view and puts it in their place. */
    public void attachToActivity(Activity activity, int slideStyle, boolean actionbarOverlay) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            content.removeViewAt(0);
            mAbove.addView(child, new LayoutParams(lp == null ? LayoutParams.MATCH_PARENT : lp.width,
                    lp == null ? LayoutParams.MATCH_PARENT : lp.height));
        }
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the menu if it is hidden, hides it if it is shown. */
    public void toggle() {
        if (mShowing) {
            showContent();
        } else {
            showMenu();
        }
    }

    private void showMenu() {
        mShowing = true;
        mBehind.setVisibility(VISIBLE);
        mAbove.animate().translationX(mBehindWidth).setDuration(200).start();
    }

    private void showContent() {
        mShowing = false;
        mAbove.animate().translationX(0).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (!mShowing) {
                    mBehind.setVisibility(INVISIBLE);
                }
            }
        }).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // While open, a touch on the shifted content closes the menu.
                if (mShowing && mDownX >= mBehindWidth) {
                    return true;
                }
                mSwipeCandidate = !mShowing
                        && (mTouchModeAbove != TOUCHMODE_MARGIN || mDownX <= mMargin);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mSwipeCandidate && ev.getX() - mDownX > mTouchSlop
                        && Math.abs(ev.getX() - mDownX) > Math.abs(ev.getY() - mDownY)) {
                    mSwipeCandidate = false;
                    showMenu();
                    return true;
                }
                return false;
            default:
                mSwipeCandidate = false;
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mShowing) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && ev.getX() >= mBehindWidth) {
            showContent();
        }
        return true;
    }
}
