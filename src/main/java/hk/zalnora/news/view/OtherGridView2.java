/*
 * Subclass of GridViewNesting with only the XML-inflation constructor; it adds nothing of its own.
 */
package hk.zalnora.news.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Description: 管理订阅页面中“其它栏目”的网格，显示全部行<br>
 */
public class OtherGridView2 extends GridViewNesting {

	public OtherGridView2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
