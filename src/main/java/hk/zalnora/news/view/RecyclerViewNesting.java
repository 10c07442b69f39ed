package hk.zalnora.news.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: 嵌套在列表项中的RecyclerView，显示全部条目，滑动交给外层列表<br>
 */
public class RecyclerViewNesting extends RecyclerView {

	public RecyclerViewNesting(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RecyclerViewNesting(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setNestedScrollingEnabled(false);
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		// The layout manager lays out every item when it may grow up to the largest MeasureSpec
		// size, so the row is as tall as its whole list.
		super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
