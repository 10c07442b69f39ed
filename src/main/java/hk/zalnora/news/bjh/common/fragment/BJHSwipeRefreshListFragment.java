/*
 * Base class for list screens that combines pull-to-refresh on a SwipeRefreshLayout with load-more
 * when a RecyclerView is scrolled to its bottom. Subclasses supply the adapter and override
 * refreshData and loadMoreData. Each override ends its work by calling
 * stopRefreshingAndLoadingMore. One flag, isRefreshingOrLoadingMore, keeps loads from overlapping,
 * and mode decides which kinds of load are allowed. The empty and error hint views fade in or out
 * based on that flag, the refreshDataSuccessfully result and the adapter's item count. initData
 * sets defaults and initView wires the views; clearView drops view references and clearData resets
 * state.
 */
package hk.zalnora.news.bjh.common.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.common.utils.BJHOnClickListener;

/**
 * A is the adapter type built once per view by createRecyclerAdapter and exposed through
 * getRecyclerAdapter.
 */
public abstract class BJHSwipeRefreshListFragment<A extends RecyclerView.Adapter> extends BJHFragment {
    /**
     * Paging defaults offered to subclasses; DEFAULT_LIMIT mirrors DEFAULT_PER_PAGE, so both are
     * 20.
     */
    public static final int DEFAULT_OFFSET = 0;
    public static final int DEFAULT_PAGE = 1;
    public static final int DEFAULT_PER_PAGE = 20;
    public static final int DEFAULT_LIMIT = DEFAULT_PER_PAGE;

    /**
     * Fallback texts returned by getNoDataHint and getNoDataErrorHint; subclasses change them by
     * overriding those methods.
     */
    private static final String DEFAULT_NO_DATA_HINT = "暂无数据";
    private static final String DEFAULT_NO_DATA_ERROR_HINT = "获取数据失败！点击重试";

    /**
     * For each hint, a custom view, when found, takes precedence over the matching text view when
     * visibility is updated.
     */
    private View custom_view_no_data_hint;
    private TextView text_view_no_data_hint;

    private View custom_view_no_data_error_hint;
    private TextView text_view_no_data_error_hint;

    protected SwipeRefreshLayout swipeRefreshLayout;
    private View view_loading_hint;
    protected RecyclerView recyclerView;
    protected A recyclerAdapter;
    /**
     * True from startRefreshingOrLoadingMore until stopRefreshingAndLoadingMore; while set,
     * refresh and loadMore return early and both hints stay hidden.
     */
    protected boolean isRefreshingOrLoadingMore;

    /**
     * Holds one of the Mode strings; it is compared with equals, so a null or unknown value allows
     * neither refresh nor load more.
     */
    private String mode;

    protected final void setMode(String mode) {
        this.mode = mode;
    }

    protected final String getMode() {
        return mode;
    }

    /**
     * Boxed so it can be null, meaning no refresh result yet; updateNoDataView shows no hint while
     * it is null.
     */
    private Boolean refreshDataSuccessfully;

    protected final void setRefreshDataSuccessfully(boolean refreshDataSuccessfully) {
        this.refreshDataSuccessfully = refreshDataSuccessfully;
    }

    /**
     * May return null, so unboxing the result without a check throws NullPointerException.
     */
    protected final Boolean isRefreshDataSuccessfully() {
        return refreshDataSuccessfully;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // These defaults are set again on every onCreate and restored in clearData.
        setMode(Mode.BOTH);
        refreshDataSuccessfully = null;
        isRefreshingOrLoadingMore = false;
    }

    @Override
    protected void initSubscription() {
        super.initSubscription();
    }

    protected String getNoDataHint() {
        return DEFAULT_NO_DATA_HINT;
    }

    protected String getNoDataErrorHint() {
        return DEFAULT_NO_DATA_ERROR_HINT;
    }

    public A getRecyclerAdapter() {
        return recyclerAdapter;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        swipeRefreshLayout = findViewById(getSwipeRefreshLayoutViewId());

        recyclerView = findViewById(getRecyclerViewId());

        // The custom hint ids default to -1 (View.NO_ID), for which findViewById returns null, so
        // the text views are used unless a subclass returns real ids.
        text_view_no_data_hint = findViewById(getNoDataHintTextViewId());
        text_view_no_data_error_hint = findViewById(getNoDataHintErrorTextViewId());

        custom_view_no_data_hint = findViewById(getNoDataHintCustomViewId());
        custom_view_no_data_error_hint = findViewById(getNoDataHintErrorCustomViewId());

        // titleBarView comes from the parent class; tapping it jumps the list back to its first
        // item.
        if (titleBarView != null) {
            titleBarView.setOnClickListener(new BJHOnClickListener() {
                @Override
                protected void onClick(int whichButton, View view) {
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                }
            });
        }

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A pull calls refresh() without the indicator flag, because the layout is already showing
        // its own spinner for the gesture.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A new adapter is created each time the view is built, replacing any one left over from
        // an earlier view.
        recyclerAdapter = createRecyclerAdapter();

        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                // Load more once scrolling stops at the bottom of a list that can scroll
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if ((Mode.BOTH.equals(mode) || Mode.LOAD_MORE.equals(mode))) {
                        if (!recyclerView.canScrollVertically(1)) {
                            // A list short enough to fit on screen cannot scroll up either, so it
                            // never triggers load more and only refreshes by pulling.
                            if (recyclerView.canScrollVertically(-1)) {
                                loadMore();
                            }
                        }
                    }
                }
            }
        });
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Detaching the RecyclerView removes its adapter, so the adapter no longer stays
                // attached to the detached view.
                if (v instanceof RecyclerView) {
                    ((RecyclerView) v).setAdapter(null);
                }
            }
        });
        // All hints are first hidden and given their texts, then updateNoDataView applies the
        // current state, for example a stored failed result when the view is rebuilt.
        initNoDataView();

        updateNoDataView();
    }

    protected final void setRecyclerViewBackgroundResource(@DrawableRes int resid) {
        if (recyclerView != null) {
            recyclerView.setBackgroundResource(resid);
        }
    }

    protected final void setRecyclerViewBackgroundColor(@ColorInt int color) {
        if (recyclerView != null) {
            recyclerView.setBackgroundColor(color);
        }
    }

    private void initNoDataView() {
        if (custom_view_no_data_hint != null) {
            custom_view_no_data_hint.setVisibility(View.GONE);
        }

        if (text_view_no_data_hint != null) {
            text_view_no_data_hint.setVisibility(View.GONE);
            text_view_no_data_hint.setText(getNoDataHint());
        }

        if (custom_view_no_data_error_hint != null) {
            custom_view_no_data_error_hint.setVisibility(View.GONE);
            // Tapping the error hint retries the refresh with the spinner shown explicitly, since
            // no pull gesture started it.
            custom_view_no_data_error_hint.setOnClickListener(new BJHOnClickListener() {
                @Override
                protected void onClick(int whichButton, View view) {
                    refresh(true);
                }
            });
        }

        if (text_view_no_data_error_hint != null) {
            text_view_no_data_error_hint.setVisibility(View.GONE);
            text_view_no_data_error_hint.setText(getNoDataErrorHint());
            text_view_no_data_error_hint.setOnClickListener(new BJHOnClickListener() {
                @Override
                protected void onClick(int whichButton, View view) {
                    refresh(true);
                }
            });
        }
    }

    /**
     * Fades a view between visible and not visible over 500 ms, using the view's tag to hold the
     * running animator. Example: a fade-out is cancelled when a show arrives; cancel runs
     * onAnimationEnd, which applies GONE and restores alpha to 1. The view is then not visible, so
     * the fade-in branch runs from 0 to 1.
     */
    private void setVisibility(final View view, final int visibility) {
        // The view's tag is taken over to hold the animator, so it must not carry other data for
        // these hint views.
        Object tag = view.getTag();

        if (tag instanceof ObjectAnimator) {
            ObjectAnimator animator = (ObjectAnimator) tag;
            if (animator.isRunning()) {
                animator.cancel();
            }
        }

        // Hiding keeps the view shown while alpha drops, and only applies the target visibility at
        // the end.
        if (view.getVisibility() == View.VISIBLE && visibility != View.VISIBLE) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).setDuration(500);

            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    view.setVisibility(visibility);
                    view.setAlpha(1f);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    onAnimationEnd(animator);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

            animator.start();
            view.setTag(animator);
        } else if (view.getVisibility() != View.VISIBLE && visibility == View.VISIBLE) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(500);

            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    view.setVisibility(visibility);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    view.setAlpha(1f);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    view.setAlpha(1f);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

            animator.start();
            view.setTag(animator);
        } else {
            // No change between shown and not shown, such as GONE to INVISIBLE, is applied at once
            // without animation.
            view.setVisibility(visibility);
            view.setTag(null);
        }
    }

    /**
     * Only one view per hint is animated: the custom view if present, otherwise the text view.
     */
    private void updateNoDataHintView(int visibility) {
        if (custom_view_no_data_hint != null) {
            setVisibility(custom_view_no_data_hint, visibility);
        } else if (text_view_no_data_hint != null) {
            setVisibility(text_view_no_data_hint, visibility);
        }
    }

    private void updateNoDataErrorHintView(int visibility) {
        if (custom_view_no_data_error_hint != null) {
            setVisibility(custom_view_no_data_error_hint, visibility);
        } else if (text_view_no_data_error_hint != null) {
            setVisibility(text_view_no_data_error_hint, visibility);
        }
    }

    private void updateLoadingView() {
    }

    /**
     * While loading, both hints are hidden. After a finished refresh with an empty adapter, the
     * result picks the hint: true shows the empty hint, false the error hint. Example: result
     * false and item count 0 shows the error hint. A non-empty list never shows a hint, even after
     * a failed refresh.
     */
    public void updateNoDataView() {
        if (isRefreshingOrLoadingMore) {
            updateNoDataHintView(View.GONE);
            updateNoDataErrorHintView(View.GONE);
        } else if (refreshDataSuccessfully != null && recyclerAdapter != null && recyclerAdapter.getItemCount() <= 0) {
            if (refreshDataSuccessfully) {
                updateNoDataHintView(View.VISIBLE);
                updateNoDataErrorHintView(View.GONE);
            } else {
                updateNoDataHintView(View.GONE);
                updateNoDataErrorHintView(View.VISIBLE);
            }
        } else {
            updateNoDataHintView(View.GONE);
            updateNoDataErrorHintView(View.GONE);
        }
    }

    @Override
    protected void clearView() {
        super.clearView();

        // The spinner is stopped before the reference is dropped; the delayed runnable in
        // stopRefreshingAndLoadingMore checks for null because it may run after this.
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            swipeRefreshLayout = null;
        }

        view_loading_hint = null;

        recyclerView = null;
        recyclerAdapter = null;

        text_view_no_data_hint = null;
        text_view_no_data_error_hint = null;

        custom_view_no_data_hint = null;
        custom_view_no_data_error_hint = null;
    }

    @Override
    protected void clearData() {
        super.clearData();
        // Clearing the flag here keeps a fragment from being left blocked if it was destroyed in
        // the middle of a load.
        isRefreshingOrLoadingMore = false;

        refreshDataSuccessfully = null;
        setMode(Mode.BOTH);
    }

    /**
     * The flag is set before the hints are updated, so updateNoDataView hides both of them. The
     * spinner is turned on only when isRefreshing is true and it is not already showing.
     */
    protected final void startRefreshingOrLoadingMore(boolean isRefreshing) {
        isRefreshingOrLoadingMore = true;

        updateNoDataView();
        updateLoadingView();

        if (isRefreshing && swipeRefreshLayout != null) {
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
            }
        }
    }

    protected final void startRefreshingOrLoadingMore() {
        startRefreshingOrLoadingMore(true);
    }

    /**
     * If the spinner is showing, it is kept for another 850 ms. The runnable re-checks the flag,
     * so a load started within that delay keeps the spinner running. The hints are updated only
     * after that delay; without a spinner they are updated at once.
     */
    protected final void stopRefreshingAndLoadingMore(boolean appendData) {
        isRefreshingOrLoadingMore = false;
        updateLoadingView();

        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (swipeRefreshLayout != null) {
                        if (!isRefreshingOrLoadingMore) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    updateNoDataView();
                }
            }, 850);
        } else {
            updateNoDataView();
        }
    }

    protected final void stopRefreshingAndLoadingMore() {
        stopRefreshingAndLoadingMore(false);
    }

    public final void refresh(boolean refreshingIndicator) {
        // Ignored when the mode excludes refresh (a pull's spinner is stopped) or a load is
        // already running. refreshData is called after the flag is set, so a synchronous finish
        // clears it again.
        if (Mode.BOTH.equals(mode) || Mode.REFRESH.equals(mode)) {
            if (isRefreshingOrLoadingMore) {
                return;
            }

            startRefreshingOrLoadingMore(refreshingIndicator);
            refreshData();
        } else if (swipeRefreshLayout != null && !isRefreshingOrLoadingMore && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public final void refresh() {
        refresh(false);
    }

    /**
     * Load more always requests the spinner, so the user sees progress at the bottom of the list.
     */
    protected final void loadMore() {
        if (Mode.BOTH.equals(mode) || Mode.LOAD_MORE.equals(mode)) {
            if (isRefreshingOrLoadingMore) {
                return;
            }
            startRefreshingOrLoadingMore(true);
            loadMoreData();
        }
    }

    /**
     * The default finishes at once. Overrides must eventually call stopRefreshingAndLoadingMore,
     * or the flag stays true and every later refresh and loadMore returns early.
     */
    protected void refreshData() {
        stopRefreshingAndLoadingMore();
    }

    protected void loadMoreData() {
        stopRefreshingAndLoadingMore();
    }

    protected abstract A createRecyclerAdapter();

    protected int getSwipeRefreshLayoutViewId() {
        return R.id.swipe_refresh_layout;
    }

    /**
     * -1 means no view is looked up.
     */
    protected int getLoadingLayoutId() {
        return -1;
    }

    protected int getNoDataHintTextViewId() {
        return R.id.text_view_no_data_hint;
    }

    protected int getNoDataHintErrorTextViewId() {
        return R.id.text_view_no_data_error_hint;
    }

    protected int getNoDataHintCustomViewId() {
        return -1;
    }

    protected int getNoDataHintErrorCustomViewId() {
        return -1;
    }

    protected int getRecyclerViewId() {
        return R.id.recycler_view;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_swipe_refresh_list;
    }

    /**
     * String values so a mode can be stored in a Bundle; compared with equals wherever they are
     * read.
     */
    protected static final class Mode {
        public static final String BOTH = "both";
        public static final String REFRESH = "refresh";
        public static final String LOAD_MORE = "load_more";

        private Mode() {
            throw new IllegalStateException("Constant class");
        }
    }

    /**
     * Bundle keys for subclasses to use when saving and restoring their list state.
     */
    public static final class InstanceState {
        public static final String HAVE_RACKED_APP_VIEW_SCREEN = "have-tracked-app-view-screen";
        public static final String REFRESH_DATA_SUCCESSFULLY_FOR_LAST_TIME = "refresh-data-successfully-for-last-time";
        public static final String PAGER_HELPER = "pager-helper";
        public static final String DATA_HELPER = "data-helper";
        public static final String MODE = "mode";

        private InstanceState() {
            throw new IllegalStateException("Constant class");
        }
    }
}
