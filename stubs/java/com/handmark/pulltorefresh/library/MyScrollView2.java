// Stand-in for MyScrollView2, a class of this app's fork of Android-PullToRefresh
// (com.handmark.pulltorefresh.library), written from its calls: a ScrollView that reports its
// vertical scroll position to a listener.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.widget.ScrollView;

public class MyScrollView2 extends ScrollView {

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    private OnScrollListener mOnScrollListener;

    public MyScrollView2(Context context) {
        super(context);
    }

    /** null stops the reports. */
    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(t);
        }
    }
}
