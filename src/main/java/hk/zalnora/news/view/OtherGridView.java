/*
 * Subclass of GridViewNesting with only the XML-inflation constructor; it adds nothing of its own.
 */
package hk.zalnora.news.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Description: 频道管理中“其它频道”的网格，显示全部行<br>
 */
public class OtherGridView extends GridViewNesting {

	public OtherGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
