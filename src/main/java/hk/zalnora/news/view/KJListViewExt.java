/*
 * Subclass of KJListView whose only constructor passes context and XML attributes to its parent;
 * it adds no behaviour.
 */
package hk.zalnora.news.view;

import android.content.Context;
import android.util.AttributeSet;

import org.kymjs.aframe.ui.widget.KJListView;

/**
 * Description: 下拉刷新、上拉加载的新闻列表<br>
 */
public class KJListViewExt extends KJListView {

	public KJListViewExt(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
