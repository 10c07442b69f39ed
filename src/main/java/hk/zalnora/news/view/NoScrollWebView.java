package hk.zalnora.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Description: 放在ScrollView/ViewPager中的WebView：页面加载完后按内容高度显示，由外层滚动<br>
 */
public class NoScrollWebView extends WebView {
	/** While true the view is as tall as its page; callers turn it off before a reload. */
	private boolean mMeasure = false;

	public NoScrollWebView(Context context) {
		super(context);
	}

	public NoScrollWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * true once the page has finished loading: the view then measures to the whole page height.
	 * false while a page (re)loads: it keeps the size its parent gives.
	 */
	public void setMeasure(boolean measure) {
		mMeasure = measure;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (mMeasure) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
