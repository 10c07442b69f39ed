package hk.zalnora.news.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Description: 可拖动排序的栏目网格（显示全部行）<br>
 * A long press on an item picks it up: the item's place is left blank and a copy of it follows the
 * finger. Each time the finger comes over another item, the adapter is told to move the picked
 * item there (ExchangeAdapter.exchange) and, once it has, the blank follows it. Letting go drops
 * it. The first mStaticNumber items are fixed: they cannot be picked up, and nothing moves onto
 * their places.
 */
public class DragGridView extends GridViewNesting {

	/** The adapter of a drag grid: it moves its items when the user drags them. */
	public interface ExchangeAdapter {
		/**
		 * Moves the item at dragPosition to dropPosition (the items between shift by one place),
		 * remembers that the list changed and refreshes the grid.
		 */
		void exchange(int dragPosition, int dropPosition);
	}

	/** Items before this position stay where they are. */
	protected int mStaticNumber = 0;
	private int mDragPosition = INVALID_POSITION;
	private Bitmap mDragBitmap;
	private View mHiddenView;
	private float mTouchX;
	private float mTouchY;
	private float mOffsetX;
	private float mOffsetY;

	public DragGridView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.gridViewStyle);
	}

	public DragGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				return startDrag(position, view);
			}
		});
	}

	private boolean startDrag(int position, View view) {
		if (position < mStaticNumber || !(getAdapter() instanceof ExchangeAdapter)
				|| view.getWidth() == 0 || view.getHeight() == 0) {
			return false;
		}
		mDragBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(mDragBitmap));
		mOffsetX = mTouchX - view.getLeft();
		mOffsetY = mTouchY - view.getTop();
		mDragPosition = position;
		hideDragged();
		// The scrolling parent must not take the drag for a scroll.
		if (getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		invalidate();
		return true;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		mTouchX = ev.getX();
		mTouchY = ev.getY();
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return mDragPosition != INVALID_POSITION || super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mDragPosition == INVALID_POSITION) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				int position = pointToPosition((int) ev.getX(), (int) ev.getY());
				if (position != INVALID_POSITION && position >= mStaticNumber && position != mDragPosition) {
					ListAdapter adapter = getAdapter();
					Object dragged = adapter.getItem(mDragPosition);
					((ExchangeAdapter) adapter).exchange(mDragPosition, position);
					// An adapter may refuse a move (onto a place it keeps fixed); the blank then
					// stays where the item still is.
					if (adapter.getItem(position) == dragged) {
						mDragPosition = position;
					}
				}
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				stopDrag();
				break;
			default:
				break;
		}
		return true;
	}

	private void stopDrag() {
		mDragPosition = INVALID_POSITION;
		hideDragged();
		if (mDragBitmap != null) {
			mDragBitmap.recycle();
			mDragBitmap = null;
		}
		invalidate();
	}

	/** Shows the view that was left blank and blanks the one now at the dragged position. */
	private void hideDragged() {
		if (mHiddenView != null) {
			mHiddenView.setVisibility(VISIBLE);
			mHiddenView = null;
		}
		if (mDragPosition != INVALID_POSITION) {
			mHiddenView = getChildAt(mDragPosition - getFirstVisiblePosition());
			if (mHiddenView != null) {
				mHiddenView.setVisibility(INVISIBLE);
			}
		}
	}

	@Override
	protected void layoutChildren() {
		super.layoutChildren();
		// After the adapter moved an item, the views are bound anew.
		hideDragged();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (mDragBitmap != null) {
			canvas.drawBitmap(mDragBitmap, mTouchX - mOffsetX, mTouchY - mOffsetY, null);
		}
	}
}
