/*
 * Subclass of GridViewNesting with only the XML-inflation constructor; it adds nothing of its own.
 */
package hk.zalnora.news.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Description: 子栏目网格，嵌在列表头部，显示全部行<br>
 */
public class SubColumnGridView extends GridViewNesting {

	public SubColumnGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
