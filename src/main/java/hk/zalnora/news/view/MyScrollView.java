/*
 * A ScrollView that reports each scroll offset change to one optional listener, passing itself,
 * the new offsets and the old ones.
 */
package hk.zalnora.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Description: 可监听滚动位置的ScrollView<br>
 */
public class MyScrollView extends ScrollView {
	private ScrollViewListener scrollViewListener = null;

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		// ScrollView has already handled the change; with no listener set, or null set, nothing
		// more happens.
		if (scrollViewListener != null) {
			scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
		}
	}

	public interface ScrollViewListener {

		void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy);
	}
}
