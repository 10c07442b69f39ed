// Stand-in for PullToRefreshScrollView2, a class of this app's fork of Android-PullToRefresh
// (com.handmark.pulltorefresh.library), written from its calls: a MyScrollView2 that can be pulled
// down to refresh.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

public class PullToRefreshScrollView2 extends PullToRefreshBase<MyScrollView2> {

    public PullToRefreshScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected MyScrollView2 createRefreshableView(Context context, AttributeSet attrs) {
        return new MyScrollView2(context);
    }
}
