/*
 * A ScrollView that leaves mostly sideways drags to its children and forwards scroll and
 * over-scroll events to one optional listener. onInterceptTouchEvent stores the touch-down point,
 * then compares each move's horizontal and vertical distance from it. Only a move that is not
 * mostly sideways reaches ScrollView's own interception.
 */
package hk.zalnora.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Description: 内部嵌套横向滑动控件的ScrollView：只拦截竖向滑动，并可监听滚动<br>
 */
public class ScrollViewNesting extends ScrollView {
	private ScrollViewListener scrollViewListener = null;
	private float mDownX;
	private float mDownY;

	public ScrollViewNesting(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// The down point is the origin for every later move of the same gesture and is
				// replaced on each new touch.
				mDownX = ev.getX();
				mDownY = ev.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				// A mostly sideways drag stays with the child (banner, horizontal list).
				if (Math.abs(ev.getX() - mDownX) > Math.abs(ev.getY() - mDownY)) {
					// Example: a move 30 px across and 10 px down returns false, so the child
					// keeps it; equal distances fall through to ScrollView.
					return false;
				}
				break;
			default:
				break;
		}
		// ScrollView still sees the down event and every non-sideways move, so it can start a
		// vertical drag.
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		if (scrollViewListener != null) {
			scrollViewListener.onScrollChanged(x, y, oldx, oldy);
		}
	}

	/** 监听滚动到上/下边界 */
	@Override
	protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
		if (scrollViewListener != null) {
			scrollViewListener.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
		}
	}

	public interface ScrollViewListener {

		void onScrollChanged(int x, int y, int oldx, int oldy);

		void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY);
	}
}
