package hk.zalnora.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Description: 放在ScrollView中的ViewPager2，高度随当前页内容变化<br>
 * ViewPager2 is final, so this layout holds one and passes the pager calls on to it. Inside a
 * scrolling parent (height unspecified) it is as tall as the page at the position last given to
 * updateHeight, so the parent scrolls through the whole page.
 */
public class ViewPagerForScrollView extends FrameLayout {
	private final ViewPager2 mViewPager;
	private int mHeightPosition = 0;
	/** Set while no page is laid out yet and the height is a stand-in. */
	private boolean mNoPageYet = false;

	public ViewPagerForScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ViewPagerForScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mViewPager = new ViewPager2(context);
		addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setAdapter(RecyclerView.Adapter<?> adapter) {
		mViewPager.setAdapter(adapter);
	}

	public void setOffscreenPageLimit(int limit) {
		mViewPager.setOffscreenPageLimit(limit);
	}

	public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
		mViewPager.registerOnPageChangeCallback(callback);
	}

	public void setCurrentItem(int item) {
		mViewPager.setCurrentItem(item);
	}

	public int getCurrentItem() {
		return mViewPager.getCurrentItem();
	}

	/**
	 * Fits the height to the page at position, e.g. the page just selected.
	 */
	public void updateHeight(int position) {
		mHeightPosition = position;
		requestLayout();
	}

	/** ViewPager2 keeps its pages in a RecyclerView, its only child. */
	private View findPage(int position) {
		RecyclerView pages = (RecyclerView) mViewPager.getChildAt(0);
		RecyclerView.LayoutManager layoutManager = pages.getLayoutManager();
		return layoutManager == null ? null : layoutManager.findViewByPosition(position);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
			View page = findPage(mHeightPosition);
			int height;
			if (page != null) {
				page.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
						MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
				height = page.getMeasuredHeight();
				mNoPageYet = false;
			} else {
				// A pager of height 0 lays out no page, so it gets one screen until a page exists.
				height = getResources().getDisplayMetrics().heightPixels;
				mNoPageYet = true;
			}
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (mNoPageYet && findPage(mHeightPosition) != null) {
			// Measured once more, now with the page's own height.
			mNoPageYet = false;
			post(new Runnable() {
				@Override
				public void run() {
					requestLayout();
				}
			});
		}
	}
}
