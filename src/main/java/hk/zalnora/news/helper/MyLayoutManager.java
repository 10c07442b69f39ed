/*
 * Makes a linear list move one page at a time by attaching a PagerSnapHelper, and reports paging
 * events to the OnViewPagerListener if one is set. The child attach listener registered in
 * onAttachedToWindow reports the first laid-out page and each page that leaves the screen.
 * scrollVerticallyBy and scrollHorizontallyBy record the last scroll delta in mDrift so a released
 * page can be told apart as left forwards or backwards. onScrollStateChanged reports the snapped
 * page once scrolling stops.
 */
package hk.zalnora.news.helper;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.callback.OnViewPagerListener;

/**
 * A list that moves one full page (one video) at a time, like a pager, and tells the listener when
 * the first page is laid out, when a page leaves the screen and which page has settled.
 */
public class MyLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mListener;
    /** Direction of the last scroll: >= 0 towards the next page. */
    private int mDrift;

    public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper is attached here and not removed on detach; only the child listener is.
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // True whenever the attached child is the only one, as on the first layout.
        if (mListener != null && getChildCount() == 1) {
            mListener.onInitComplete();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (mListener != null) {
            // mDrift >= 0 means the last scroll went towards later items, or that there was no
            // scroll yet.
            mListener.onPageRelease(mDrift >= 0, getPosition(view));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mListener != null) {
            View view = mSnapHelper.findSnapView(this);
            if (view != null) {
                int position = getPosition(view);
                // The second argument flags the last item: with 5 items, settling on position 4
                // passes true.
                mListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Saved before scrolling so a page detached during this scroll sees its direction;
        // positive dy moves towards later items.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
