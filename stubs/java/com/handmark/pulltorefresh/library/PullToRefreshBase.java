// Stand-in for Android-PullToRefresh's PullToRefreshBase (com.handmark.pulltorefresh.library),
// written for this app from its calls: a vertical layout with a hidden header above a refreshable
// view; pulling the view down from its top shows the header, and releasing past the header's
// height starts a refresh, reported to the OnRefreshListener until onRefreshComplete().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final String TEXT_PULL = "下拉刷新";
    private static final String TEXT_RELEASE = "松开刷新";
    private static final String TEXT_REFRESHING = "正在刷新...";

    private final T mRefreshableView;
    private final TextView mHeader;
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private OnRefreshListener<T> mOnRefreshListener;
    private boolean mRefreshing;
    private boolean mBeingDragged;
    private float mDownY;
    private int mPull;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        mHeader = new TextView(context);
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setText(TEXT_PULL);
        LayoutParams headerParams = new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight);
        headerParams.topMargin = -mHeaderHeight;
        super.addView(mHeader, -1, headerParams);
        mRefreshableView = createRefreshableView(context, attrs);
        super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Makes the view that scrolls and can be pulled. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    /** Ends the refresh and hides the header again. */
    public final void onRefreshComplete() {
        mRefreshing = false;
        mHeader.setText(TEXT_PULL);
        // This stub hides the header at once by resetting its margin, where Android-PullToRefresh
        // scrolls it back smoothly.
        setHeaderShown(0);
    }

    /** Children given in a layout go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            // In this stub, a refreshable view that is not a ViewGroup gets the child added to
            // this layout beside it, unlike Android-PullToRefresh, which throws
            // UnsupportedOperationException.
            super.addView(child, index, params);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mRefreshing && mRefreshableView.getScrollY() == 0
                        && event.getY() - mDownY > mTouchSlop) {
                    mBeingDragged = true;
                }
                break;
            default:
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return !mRefreshing;
            case MotionEvent.ACTION_MOVE:
                if (mRefreshing) {
                    return false;
                }
                mBeingDragged = true;
                mPull = Math.max(0, (int) ((event.getY() - mDownY) / 2));
                mHeader.setText(mPull >= mHeaderHeight ? TEXT_RELEASE : TEXT_PULL);
                setHeaderShown(Math.min(mPull, mHeaderHeight * 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mBeingDragged) {
                    mBeingDragged = false;
                    if (mPull >= mHeaderHeight && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else {
                        setHeaderShown(0);
                    }
                    mPull = 0;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void startRefresh() {
        mRefreshing = true;
        mHeader.setText(TEXT_REFRESHING);
        setHeaderShown(mHeaderHeight);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        }
    }

    /** Shows shown pixels of the header (0 hides it). */
    private void setHeaderShown(int shown) {
        LayoutParams lp = (LayoutParams) mHeader.getLayoutParams();
        lp.topMargin = shown - mHeaderHeight;
        mHeader.setLayoutParams(lp);
    }
}
