// Stand-in for KJFrame (org.kymjs.aframe), written for this app: no registry serves the library.
package org.kymjs.aframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A {@link HorizontalListView} that reports drags: {@link #mIsMove} turns true once a touch on any
 * such list has moved past the touch slop and stays so until the next touch starts, so buttons in
 * the items can ignore taps that were really drags.
 */
public class HorizontalListView2 extends HorizontalListView {
    public static boolean mIsMove = false;

    private final int touchSlop;
    private float downX;
    private float downY;

    public HorizontalListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            mIsMove = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop) {
            mIsMove = true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
