// Stand-in for KJFrame (org.kymjs.aframe), written for this app: no registry serves the library.
package org.kymjs.aframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView with pull-to-refresh and load-more. Its first header (position 0) is a
 * {@link KJListViewHeader}: pulling it down past its height and releasing calls
 * {@link KJListViewListener#onRefresh()}. While load-more is enabled a {@link KJListViewFooter}
 * ends the list: scrolling to it, or tapping it, calls {@link KJListViewListener#onLoadMore()}.
 * The caller ends each with stopPullRefresh() / stopLoadMore().
 */
public class KJListView extends ListView {
    public interface KJListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final float PULL_RATIO = 1.8f;

    private final KJListViewHeader header;
    private final KJListViewFooter footer;
    private KJListViewListener listener;
    private OnScrollListener userScrollListener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = false;
    private boolean refreshing = false;
    private boolean loading = false;
    private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;
    private float lastY = -1;

    public KJListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public KJListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        header = new KJListViewHeader(context);
        addHeaderView(header, null, false);
        footer = new KJListViewFooter(context);
        footer.setContentVisible(false);
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(footer, null, false);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                scrollState = state;
                if (userScrollListener != null) {
                    userScrollListener.onScrollStateChanged(view, state);
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (scrollState != SCROLL_STATE_IDLE && first + visible >= total
                        && total > getHeaderViewsCount() + getFooterViewsCount()) {
                    startLoadMore();
                }
                if (userScrollListener != null) {
                    userScrollListener.onScroll(view, first, visible, total);
                }
            }
        });
    }

    public void setKJListViewListener(KJListViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        userScrollListener = l;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        if (!enable && !refreshing) {
            header.setVisibleHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        if (!enable) {
            loading = false;
            footer.setState(KJListViewFooter.LoadMoreState.STATE_NORMAL);
        }
        footer.setContentVisible(enable);
    }

    /** Shows the refreshing header and calls onRefresh, as a pull would. */
    public void startPullRefresh() {
        refreshing = true;
        header.setState(KJListViewHeader.RefreshState.STATE_REFRESHING);
        header.setVisibleHeight(header.contentHeight);
        setSelection(0);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public void stopPullRefresh() {
        refreshing = false;
        header.setState(KJListViewHeader.RefreshState.STATE_NORMAL);
        header.setVisibleHeight(0);
    }

    public void stopLoadMore() {
        loading = false;
        footer.setState(KJListViewFooter.LoadMoreState.STATE_NORMAL);
    }

    private void startLoadMore() {
        if (!pullLoadEnable || loading || refreshing) {
            return;
        }
        loading = true;
        footer.setState(KJListViewFooter.LoadMoreState.STATE_LOADING);
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0) {
                    lastY = ev.getRawY();
                }
                float dy = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0
                        && (header.getVisibleHeight() > 0 || dy > 0)) {
                    if (header.getVisibleHeight() == 0) {
                        // A pull starts: the list, which sees none of its moves, drops the touch, or the release taps a row.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    int height = header.getVisibleHeight() + (int) (dy / PULL_RATIO);
                    header.setVisibleHeight(height);
                    header.setState(height > header.contentHeight
                            ? KJListViewHeader.RefreshState.STATE_READY
                            : KJListViewHeader.RefreshState.STATE_NORMAL);
                    setSelection(0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (!refreshing && header.getVisibleHeight() > 0) {
                    if (pullRefreshEnable && header.getVisibleHeight() > header.contentHeight) {
                        startPullRefresh();
                    } else {
                        // The header snaps shut at once in this stub, here and in stopPullRefresh,
                        // unlike the library's list, which scrolls the header back to zero height
                        // with an animation.
                        header.setVisibleHeight(0);
                        header.setState(KJListViewHeader.RefreshState.STATE_NORMAL);
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
