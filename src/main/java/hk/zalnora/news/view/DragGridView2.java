package hk.zalnora.news.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Description: 管理订阅页面中“我的栏目”的拖动排序网格；前几个固定栏目不能拖动<br>
 */
public class DragGridView2 extends DragGridView {

	public DragGridView2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @param staticNumber how many columns at the front are fixed
	 */
	public void setmStaticNumber(int staticNumber) {
		mStaticNumber = staticNumber;
	}
}
