package hk.zalnora.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

/**
 * Description: 单行滚动文字（要闻标题）<br>
 * startScroll moves a title that is wider than the view to the left, over the set duration, until
 * its end shows; the end stays for the end delay, then the title starts again from its beginning.
 * A title that fits stands still.
 */
public class MarqueeTextView extends TextView {
	private final Scroller mScroller;
	/** Milliseconds one pass takes. */
	private int mRndDuration = 5000;
	/** Milliseconds the end of the title stays before the next pass. */
	private int mEndScrollDelay = 1000;
	/** startScroll came before the view had a width; the pass starts at layout. */
	private boolean mPending = false;
	private boolean mScrolling = false;

	private final Runnable mRestart = new Runnable() {
		@Override
		public void run() {
			scrollTo(0, 0);
			beginPass();
		}
	};

	public MarqueeTextView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setSingleLine(true);
		setEllipsize(null);
		setHorizontallyScrolling(true);
		mScroller = new Scroller(context, new LinearInterpolator());
	}

	public void setRndDuration(int duration) {
		mRndDuration = duration;
	}

	public void setEndScrollDelay(int delay) {
		mEndScrollDelay = delay;
	}

	/**
	 * (Re)starts from the beginning of the current text; a row bound again calls it for its new
	 * title.
	 */
	public void startScroll() {
		removeCallbacks(mRestart);
		mScroller.abortAnimation();
		mScrolling = false;
		scrollTo(0, 0);
		if (getWidth() > 0) {
			beginPass();
		} else {
			mPending = true;
		}
	}

	private void beginPass() {
		int visible = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
		int distance = (int) Math.ceil(getPaint().measureText(getText().toString())) - visible;
		if (distance <= 0) {
			return;
		}
		mScrolling = true;
		mScroller.startScroll(0, 0, distance, 0, mRndDuration);
		invalidate();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (mPending && getWidth() > 0) {
			mPending = false;
			beginPass();
		}
	}

	@Override
	public void computeScroll() {
		if (!mScrolling) {
			return;
		}
		if (mScroller.computeScrollOffset()) {
			scrollTo(mScroller.getCurrX(), 0);
			invalidate();
		}
		if (mScroller.isFinished()) {
			mScrolling = false;
			postDelayed(mRestart, mEndScrollDelay);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(mRestart);
		mScroller.abortAnimation();
		mScrolling = false;
		super.onDetachedFromWindow();
	}
}
