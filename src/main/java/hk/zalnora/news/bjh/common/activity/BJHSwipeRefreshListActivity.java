/*
 * Base activity for a pull-to-refresh RecyclerView list. A single busy flag and the outcome of the
 * last refresh decide whether to show the list, a "no data" hint or a tappable error hint.
 * refresh(), and loadMore() when scrolling stops at the bottom, check the mode, set the flag
 * through startRefreshingOrLoadingMore and then call refreshData or loadMoreData for subclasses to
 * override. Those overrides end the request with stopRefreshingAndLoadingMore, which clears the
 * flag and recomputes the hints from whatever setRefreshDataSuccessfully last stored. Hint
 * visibility changes fade over 500 ms, and each view's running animator is kept in its tag.
 */
package hk.zalnora.news.bjh.common.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.common.utils.BJHOnClickListener;

public abstract class BJHSwipeRefreshListActivity<A extends RecyclerView.Adapter> extends BJHActivity {

    private static final String DEFAULT_NO_DATA_HINT = "暂无数据";
    private static final String DEFAULT_NO_DATA_ERROR_HINT = "获取数据失败！点击重试";
    /**
     * Holds one of the Mode constants. initData and clearData reset it to BOTH. refresh and
     * loadMore return early when it excludes them.
     */
    private String mode;
    protected SwipeRefreshLayout swipeRefreshLayout;
    private View view_loading_hint;
    protected RecyclerView recyclerView;
    protected A recyclerAdapter;
    private TextView text_view_no_data_hint;
    private View custom_view_no_data_hint;
    private TextView text_view_no_data_error_hint;
    private View custom_view_no_data_error_hint;
    /**
     * Tri-state. While null, neither hint shows. Once set, true shows the empty hint and false the
     * error hint, but only when the adapter has no items.
     */
    private Boolean refreshDataSuccessfully;
    /**
     * One busy flag shared by refresh and load-more. While it is true, refresh and loadMore return
     * at once, so only one request runs at a time.
     */
    protected boolean isRefreshingOrLoadingMore;

    public static final class Mode {
        private Mode() {
            throw new IllegalStateException("Constant class");
        }

        public static final String LOAD_MORE = "load_more";
        public static final String REFRESH = "refresh";
        public static final String BOTH = "both";
    }

    public static final class InstanceState {
        private InstanceState() {
            throw new IllegalStateException("Constant class");
        }

        public static final String REFRESH_DATA_SUCCESSFULLY_FOR_LAST_TIME = "refresh-data-successfully-for-last-time";
        public static final String DATA_HELPER = "data-helper";
        public static final String HAVE_RACKED_APP_VIEW_SCREEN = "have-tracked-app-view-screen";
        public static final String MODE = "mode";
        public static final String PAGER_HELPER = "pager-helper";
    }

    // 每页条数
    public static final int DEFAULT_OFFSET = 0;
    /**
     * Paging defaults: pages count from 1, offsets from 0, and a limit equals one page of 20
     * items.
     */
    public static final int DEFAULT_PAGE = 1;
    public static final int DEFAULT_PER_PAGE = 20;
    public static final int DEFAULT_LIMIT = DEFAULT_PER_PAGE;

    protected final void setMode(String mode) {
        this.mode = mode;
    }

    protected final String getMode() {
        return mode;
    }

    protected final void setRefreshDataSuccessfully(boolean refreshDataSuccessfully) {
        this.refreshDataSuccessfully = refreshDataSuccessfully;
    }

    /**
     * Boxed so that null can mean "no outcome yet". Unboxing it while null throws.
     */
    protected final Boolean isRefreshDataSuccessfully() {
        return refreshDataSuccessfully;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setMode(Mode.BOTH);
        refreshDataSuccessfully = null;
        isRefreshingOrLoadingMore = false;
    }

    protected String getNoDataHint() {
        return DEFAULT_NO_DATA_HINT;
    }

    protected String getNoDataErrorHint() {
        return DEFAULT_NO_DATA_ERROR_HINT;
    }

    protected abstract A createRecyclerAdapter();

    public A getRecyclerAdapter() {
        return recyclerAdapter;
    }

    // 子类可选重写该方法，以设置不同的布局
    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_swipe_refresh_list;
    }

    protected int getSwipeRefreshLayoutViewId() {
        return R.id.swipe_refresh_layout;
    }

    protected int getLoadingLayoutId() {
        return -1;
    }

    protected int getRecyclerViewId() {
        return R.id.recycler_view;
    }

    protected int getNoDataHintTextViewId() {
        return R.id.text_view_no_data_hint;
    }

    protected int getNoDataHintErrorTextViewId() {
        return R.id.text_view_no_data_error_hint;
    }

    /**
     * -1 is View.NO_ID, for which findViewById returns null. So by default there is no custom hint
     * view, and the TextView hints are used.
     */
    protected int getNoDataHintCustomViewId() {
        return -1;
    }

    protected int getNoDataHintErrorCustomViewId() {
        return -1;
    }

    /**
     * Supplies the animate flag for the no-argument refresh(). During a swipe the spinner is
     * already showing, so this only matters for refreshes started in code.
     */
    protected boolean isAnimateManually() {
        return false;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Must come first: BJHActivity.initView sets the content view, so the lookups below find
        // views in getViewLayoutId's layout.
        super.initView(savedInstanceState);

        swipeRefreshLayout = findViewById(getSwipeRefreshLayoutViewId());
        recyclerView = findViewById(getRecyclerViewId());
        text_view_no_data_hint = findViewById(getNoDataHintTextViewId());
        text_view_no_data_error_hint = findViewById(getNoDataHintErrorTextViewId());
        custom_view_no_data_hint = findViewById(getNoDataHintCustomViewId());
        custom_view_no_data_error_hint = findViewById(getNoDataHintErrorCustomViewId());

        // Tapping the title bar jumps the list back to its first item.
        if (titleBarView != null) {
            titleBarView.setOnClickListener(new BJHOnClickListener() {
                @Override
                protected void onClick(@IdRes int layoutId, View view) {
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                }
            });
        }

        // The swipe layout and the recycler view are used without null checks, so the layout must
        // contain both ids.
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        initSwipeRefreshLayout();

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is created once and kept, so it can be re-attached below and its item count
        // read by updateNoDataView.
        recyclerAdapter = createRecyclerAdapter();
        recyclerView.setAdapter(recyclerAdapter);

        initRecyclerView();
        // Detaching the list from its window clears its adapter. Re-attaching restores the same
        // kept instance, but only if no other adapter was set meanwhile.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if (view instanceof RecyclerView) {
                    RecyclerView childRecyclerView = (RecyclerView) view;
                    if (childRecyclerView.getAdapter() == null) {
                        childRecyclerView.setAdapter(recyclerAdapter);
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                if (view instanceof RecyclerView) {
                    ((RecyclerView) view).setAdapter(null);
                }
            }
        });
        initLoadingView();
        initNoDataView();
        // Runs last so that the hints start hidden while no refresh outcome is known.
        updateNoDataView();
    }

    protected void initSwipeRefreshLayout() {
        // A swipe calls refresh(). When the mode excludes refreshing, refresh() turns the
        // gesture's spinner off again.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    protected void initRecyclerView() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Load-more fires only once scrolling has stopped and the list cannot scroll
                // further down (direction 1) but can scroll up (-1). The second check stops a list
                // shorter than the screen, which scrolls neither way, from loading more by itself.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (Mode.BOTH.equals(getMode()) || Mode.LOAD_MORE.equals(getMode()))) {
                    // 已滑到底部且列表可向上滚动时加载更多
                    if (!recyclerView.canScrollVertically(1) && recyclerView.canScrollVertically(-1)) {
                        loadMore();
                    }
                }
            }
        });
    }

    protected final void setRecyclerViewBackgroundResource(int resId) {
        if (recyclerView != null) {
            recyclerView.setBackgroundResource(resId);
        }
    }

    protected final void setRecyclerViewBackgroundColor(int color) {
        if (recyclerView != null) {
            recyclerView.setBackgroundColor(color);
        }
    }

    private void initLoadingView() {
    }

    private void updateLoadingView() {
    }

    /**
     * All hint views start hidden, and the text hints get their strings here. Tapping either error
     * hint retries with the spinner shown.
     */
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
            custom_view_no_data_error_hint.setOnClickListener(new BJHOnClickListener() {
                @Override
                protected void onClick(@IdRes int layoutId, View view) {
                    refresh(true);
                }
            });
        }
        if (text_view_no_data_error_hint != null) {
            text_view_no_data_error_hint.setVisibility(View.GONE);
            text_view_no_data_error_hint.setText(getNoDataErrorHint());
            text_view_no_data_error_hint.setOnClickListener(new BJHOnClickListener() {
                @Override
                protected void onClick(@IdRes int layoutId, View view) {
                    refresh(true);
                }
            });
        }
    }

    /**
     * Fades a view between shown and hidden over 500 ms. The view's tag is taken over to store the
     * animator, replacing any tag set elsewhere. Cancelling a running fade-out applies its pending
     * visibility at once. For example, hide, then show before the fade ends: the cancel sets GONE
     * and alpha 1, and the show then fades in from 0.
     */
    private void setVisibility(final View view, final int visibility) {
        Object tag = view.getTag();
        if (tag instanceof ObjectAnimator) {
            ObjectAnimator objectAnimator = (ObjectAnimator) tag;
            if (objectAnimator.isRunning()) {
                objectAnimator.cancel();
            }
        }
        // During fade-out the view stays VISIBLE and gets its new state only at the end. Alpha is
        // restored to 1, so the view is ready for the next fade-in.
        if (view.getVisibility() == View.VISIBLE && visibility != View.VISIBLE) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f).setDuration(500);
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(visibility);
                    view.setAlpha(1.0f);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    onAnimationEnd(animation);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            objectAnimator.start();
            view.setTag(objectAnimator);
        } else if (view.getVisibility() != View.VISIBLE && visibility == View.VISIBLE) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f).setDuration(500);
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setAlpha(1.0f);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    view.setAlpha(1.0f);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            objectAnimator.start();
            view.setTag(objectAnimator);
        } else {
            // No change between shown and hidden (e.g. GONE to INVISIBLE, or VISIBLE to VISIBLE):
            // the value is set directly and the stale animator tag is dropped.
            view.setVisibility(visibility);
            view.setTag(null);
        }
    }

    // 更新"暂无数据"布局
    protected void updateNoDataHintView(int visibility) {
        // A custom hint view takes precedence over the TextView. The text is re-read on each call,
        // so an overriding getNoDataHint takes effect.
        if (custom_view_no_data_hint != null) {
            setVisibility(custom_view_no_data_hint, visibility);
        } else if (text_view_no_data_hint != null) {
            setVisibility(text_view_no_data_hint, visibility);
            text_view_no_data_hint.setText(getNoDataHint());
        }
    }

    // 更新"数据加载错误"布局
    protected void updateNoDataErrorHintView(int visibility) {
        if (custom_view_no_data_error_hint != null) {
            setVisibility(custom_view_no_data_error_hint, visibility);
        } else if (text_view_no_data_error_hint != null) {
            setVisibility(text_view_no_data_error_hint, visibility);
            text_view_no_data_error_hint.setText(getNoDataErrorHint());
        }
    }

    // 处理显示“暂无数据”还是“数据加载失败”布局的显示
    protected void updateNoDataView() {
        // Checks in order. A running request hides both hints. Next, an unknown outcome, a missing
        // adapter or any items hide both. Only an empty list picks a hint by outcome. E.g. success
        // with 0 items shows the empty hint, failure with 0 items shows the error hint, and
        // failure with 5 items shows neither.
        if (isRefreshingOrLoadingMore) {
            updateNoDataHintView(View.GONE);
            updateNoDataErrorHintView(View.GONE);
            return;
        }

        if (refreshDataSuccessfully == null || recyclerAdapter == null || recyclerAdapter.getItemCount() > 0) {
            updateNoDataHintView(View.GONE);
            updateNoDataErrorHintView(View.GONE);
            return;
        }

        if (refreshDataSuccessfully) {
            updateNoDataHintView(View.VISIBLE);
            updateNoDataErrorHintView(View.GONE);
        } else {
            updateNoDataHintView(View.GONE);
            updateNoDataErrorHintView(View.VISIBLE);
        }
    }

    @Override
    protected void clearView() {
        super.clearView();
        // Stops a visible spinner before the reference is dropped.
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
        // Restores the same state that initData sets.
        isRefreshingOrLoadingMore = false;
        refreshDataSuccessfully = null;
        setMode(Mode.BOTH);
    }

    protected final void startRefreshingOrLoadingMore(boolean animate) {
        // The flag is set before updateNoDataView, so both hints stay hidden for the whole
        // request. animate starts the spinner only if it isn't already running, as it is after a
        // swipe.
        isRefreshingOrLoadingMore = true;
        updateNoDataView();
        updateLoadingView();

        if (animate && swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    protected final void startRefreshingOrLoadingMore() {
        startRefreshingOrLoadingMore(true);
    }

    protected final void stopRefreshingAndLoadingMore(boolean soon) {
        // The flag clears at once, so a new request may start during the delay. With soon false
        // and a spinner showing, the spinner stays another 850 ms before it is hidden and the
        // hints are recomputed. Otherwise both happen immediately.
        isRefreshingOrLoadingMore = false;

        updateLoadingView();

        if (!soon && swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Re-checks because a new request may have begun in the 850 ms, in which case
                    // the spinner keeps running. clearView may also have nulled the field
                    // meanwhile.
                    if (swipeRefreshLayout != null && !isRefreshingOrLoadingMore) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    updateNoDataView();
                }
            }, 850);
        } else {
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            updateNoDataView();
        }
    }

    protected final void stopRefreshingAndLoadingMore() {
        stopRefreshingAndLoadingMore(false);
    }

    public final void refresh(boolean animate) {
        // When the mode excludes refreshing, a spinner left by the swipe gesture is turned off,
        // unless a load-more is running. The call is then ignored.
        if (!Mode.BOTH.equals(mode) && !Mode.REFRESH.equals(mode)) {
            if (swipeRefreshLayout != null && !isRefreshingOrLoadingMore && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            return;
        }

        // Ignored while any request runs, so a swipe during load-more starts no second fetch.
        if (isRefreshingOrLoadingMore) {
            return;
        }

        startRefreshingOrLoadingMore(animate);
        refreshData();
    }

    public final void refresh() {
        refresh(isAnimateManually());
    }

    /**
     * Follows the same checks as refresh(), but always shows the spinner, and a disabled mode
     * returns without touching the spinner.
     */
    protected final void loadMore() {
        if (!Mode.BOTH.equals(mode) && !Mode.LOAD_MORE.equals(mode)) {
            return;
        }

        if (isRefreshingOrLoadingMore) {
            return;
        }

        startRefreshingOrLoadingMore(true);
        loadMoreData();
    }

    /**
     * The default fetches nothing and ends the request at once. An override must eventually call
     * stopRefreshingAndLoadingMore. Otherwise the busy flag stays set and every later refresh and
     * loadMore is ignored.
     */
    protected void refreshData() {
        stopRefreshingAndLoadingMore();
    }

    /**
     * The same contract as refreshData, applied to fetching the next page.
     */
    protected void loadMoreData() {
        stopRefreshingAndLoadingMore();
    }
}
