package hk.zalnora.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Description: 数字报版面区域，上下滑动翻版<br>
 * A fling up asks for the next page and a fling down for the previous one. The listener hears
 * OnViewChange with the new index when it lies within 0..totalScreen-1 and ViewBorderCheck with
 * the out-of-range index (-1 or totalScreen) otherwise. The listener moves the group on with
 * setmCurScreen.
 */
public class DigitalViewGroup extends FrameLayout {
	private int mCurScreen = 0;
	private int mTotalScreen = 0;
	private OnViewChangeListener mOnViewChangeListener;
	private final GestureDetector mGesture;
	private final float mMinDistance;

	public DigitalViewGroup(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DigitalViewGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mMinDistance = 60 * getResources().getDisplayMetrics().density;
		mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				if (e1 == null) {
					return false;
				}
				float dy = e2.getY() - e1.getY();
				if (Math.abs(dy) < mMinDistance || Math.abs(dy) < Math.abs(e2.getX() - e1.getX())) {
					return false;
				}
				flipTo(dy < 0 ? mCurScreen + 1 : mCurScreen - 1);
				return true;
			}
		});
	}

	private void flipTo(int screen) {
		if (mOnViewChangeListener == null) {
			return;
		}
		if (screen < 0 || screen >= mTotalScreen) {
			mOnViewChangeListener.ViewBorderCheck(screen);
		} else {
			mOnViewChangeListener.OnViewChange(screen);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The detector sees every event, also those a page's own view consumes.
		mGesture.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Taking the stream keeps the rest of a fling coming when no child takes it.
		return true;
	}

	public void setmCurScreen(int curScreen) {
		mCurScreen = curScreen;
	}

	public void setTotalScreen(int totalScreen) {
		mTotalScreen = totalScreen;
	}

	public void setOnViewChangeListener(OnViewChangeListener listener) {
		mOnViewChangeListener = listener;
	}

	public interface OnViewChangeListener {
		void OnViewChange(int view);

		void ViewBorderCheck(int view);
	}
}
