package hk.zalnora.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Description: 嵌套在ScrollView或列表项中的ListView，显示全部条目，自身不滚动<br>
 */
public class ListViewNesting extends ListView {

	public ListViewNesting(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measured AT_MOST the largest MeasureSpec size, the list adds up all its rows, headers
		// and footers.
		super.onMeasure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
