package hk.zalnora.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Description: 可限制最大高度的RelativeLayout，用于列表项中可展开/收起的区域<br>
 */
public class RelativeLayoutNesting extends RelativeLayout {
	/** Integer.MAX_VALUE >> 2 (536870911), the value callers pass to lift the cap, is the default. */
	private int mMaxHeight = Integer.MAX_VALUE >> 2;

	public RelativeLayoutNesting(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Takes effect at the next layout; callers follow it with requestLayout().
	 */
	public void setMaxHeight(int maxHeight) {
		mMaxHeight = maxHeight;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int mode = MeasureSpec.getMode(heightMeasureSpec);
		// Content taller than the cap is clipped to it. A parent limit below the cap is kept.
		if (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightMeasureSpec) > mMaxHeight) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
