package hk.zalnora.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Description: 嵌套在ScrollView或列表中的GridView，显示全部行，自身不滚动<br>
 */
public class GridViewNesting extends GridView {

	public GridViewNesting(Context context) {
		super(context);
	}

	public GridViewNesting(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GridViewNesting(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec holds. Measured AT_MOST that,
		// the grid adds up the heights of all its rows instead of showing one row inside a
		// scrolling parent.
		super.onMeasure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
