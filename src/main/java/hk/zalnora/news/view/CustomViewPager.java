/*
 * A ViewPager that leaves swipes to HorizontalListView and ViewFlipper children instead of turning
 * pages. It also feeds every touch event it sees to an optional GestureDetector before normal
 * handling. isHorizontalMoving reports whether the latest canScroll check reached such a child.
 */
package hk.zalnora.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import org.kymjs.aframe.ui.widget.HorizontalListView;

public class CustomViewPager extends ViewPager {
    private GestureDetector mGesture = null;
    private Context mContext;
    private boolean isHorizontalMoving = false;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

    }

    public CustomViewPager(Context context) {
        super(context);
        mContext = context;

    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Returning true tells the pager that the child can scroll by dx, so the pager does not
        // take the drag. The flag is set here and cleared on every other path.
        if (v instanceof HorizontalListView || v instanceof ViewFlipper) {
            //横向滚动的子控件返回true,不拦截,让子控件处理
            isHorizontalMoving = true;
            return true;

        }
        isHorizontalMoving = false;
        return super.canScroll(v, checkV, dx, x, y);
    }




    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (null != mGesture) {
            mGesture.onTouchEvent(ev);

        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (null != mGesture) {
            mGesture.onTouchEvent(ev);
        }

        return super.onTouchEvent(ev);
    }

    public void setGesture(GestureDetector gesture) {
        this.mGesture = gesture;
    }

    public boolean isHorizontalMoving(){
        return isHorizontalMoving;
    }

}
