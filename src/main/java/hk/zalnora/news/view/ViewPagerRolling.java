/*
 * A ViewPager subclass that only passes context and XML attributes to ViewPager; paging is
 * unchanged.
 */
package hk.zalnora.news.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Description: 列表头部的轮播图ViewPager，由所在页面定时切换<br>
 */
public class ViewPagerRolling extends ViewPager {

	public ViewPagerRolling(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
