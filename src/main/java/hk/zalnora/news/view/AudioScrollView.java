/*
 * A ScrollView that forwards its scroll-position changes and its over-scroll events to one
 * optional listener, each after the base class has handled it. A caller registers the listener
 * with setScrollViewListener; while the field is null, both callbacks are dropped.
 */
package hk.zalnora.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Title:AudioScrollView.java<br>
 * Description: 滚动条监听<br>
 */
public class AudioScrollView extends ScrollView {
	private ScrollViewListener scrollViewListener = null;

	public AudioScrollView(Context context) {
		super(context);
	}

	public AudioScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AudioScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollViewListener != null) {
			scrollViewListener.onScrollChanged(l, t, oldl, oldt);
		}

	}

	/** 监听滚动条滚动到上/下边界 */
	@Override
	protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX,
			boolean clampedY) {
		// The base class runs first, so the listener sees the position it has settled on. clampedX
		// and clampedY tell whether that position was held at a scroll boundary.
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
		if (scrollViewListener != null) {
			scrollViewListener.onOverScrolled(scrollX, scrollY, clampedX,
					clampedY);
		}
	}

	public interface ScrollViewListener {

		void onScrollChanged(int x, int y, int oldx, int oldy);

		void onOverScrolled(int scrollX, int scrollY, boolean clampedX,
				boolean clampedY);
	}

}
