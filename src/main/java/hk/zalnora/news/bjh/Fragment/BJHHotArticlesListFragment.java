/*
 * Shows a swipe-to-refresh list of hot articles fetched from the BJH v1 API and reacts to clicks
 * raised on an event bus. A refresh starts when the fragment is shown or resumed while visible. It
 * reaches refreshData, which requests the list on the IO scheduler and stores the result in
 * mDataHelper. The adapter reads from that same helper, so the fragment only has to notify it
 * after replacing the list. An empty result starts a second request. Bus events open a publisher
 * detail screen for a tapped hot text item or a rule dialog for articles.
 */
package hk.zalnora.news.bjh.Fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.bjh.Adapter.HotArticlesAdapter;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.common.BJHEventBus;
import hk.zalnora.news.bjh.common.IgnoreThrowableAction1;
import hk.zalnora.news.bjh.common.activity.CatchThrowableAction1;
import hk.zalnora.news.bjh.common.fragment.BJHSwipeRefreshListFragment;
import hk.zalnora.news.bjh.datahelper.BillboardHotArticlesListDataHelper;
import hk.zalnora.news.bjh.dialogfragment.BillboardRuleDialogFragment;
import hk.zalnora.news.bjh.event.ClickHeadJumpEvent;
import hk.zalnora.news.bjh.event.OpenRuleDialogFragmentEvent;
import hk.zalnora.news.bjh.network.bjhv1api.BJv1NetManager;
import hk.zalnora.news.bjh.network.bjhv1api.api.BJHV1Api;
import hk.zalnora.news.bjh.network.bjhv1api.mode.HotText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BJHHotArticlesListFragment extends BJHSwipeRefreshListFragment<HotArticlesAdapter> {

    /**
     * Holds the hot text list. The adapter and both fetch callbacks read and replace it, so it
     * must be created in initData before the adapter is built.
     */
    private BillboardHotArticlesListDataHelper mDataHelper;

    /**
     * Builds the fragment with no arguments bundle, so its state comes only from initData and
     * later fetches.
     */
    public static BJHHotArticlesListFragment newInstance() {
        BJHHotArticlesListFragment fragment = new BJHHotArticlesListFragment();

        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Sets the mode to "refresh" before the data helper exists; retrieveHotText sets the same
        // mode again on each response.
        setMode("refresh");

        mDataHelper = new BillboardHotArticlesListDataHelper();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Applies only to a LinearLayoutManager. The row at layout position 1 gets a negative top
        // offset equal to the hot_text_item_top dimension, which pulls it up over the row above.
        // Every other row keeps a zero offset.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                    if (parent.getChildLayoutPosition(view) == 1) {
                        outRect.top = -view.getResources().getDimensionPixelSize(R.dimen.hot_text_item_top);
                    } else {
                        outRect.top = 0;
                    }
                }
            }
        });

        // Acts only when scrolling settles into SCROLL_STATE_IDLE, where it reads the visible
        // range. The cast assumes the list uses a LinearLayoutManager.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    Gson gson = new Gson();
                    String result = gson.toJson(mDataHelper.getHotTextList());
                    List<BJHNewsEntity> hotTextList = gson.fromJson(result, new TypeToken<List<BJHNewsEntity>>() {
                    }.getType());
                }
            }
        });

    }

    @Override
    protected void initSubscription() {
        // Handles head clicks only when the event type is "hotText", so events of other types
        // posted on the same bus are ignored here. Exceptions thrown inside the handler and errors
        // from the stream go to the supplied throwable actions.
        addSubscription(bindFragment(BJHEventBus.createObservable(ClickHeadJumpEvent.class)).
                subscribe(new CatchThrowableAction1<ClickHeadJumpEvent>() {
                              @Override
                              public void catchThrowableCall(ClickHeadJumpEvent clickHeadJumpEvent) {
                                  if (clickHeadJumpEvent.type.equals("hotText")) {
                                      jump2AttentionUserListDetailFromHotText(clickHeadJumpEvent.position);
                                  }
                              }
                          }
                        , new IgnoreThrowableAction1()));

        // The filter lets through only events whose ruleType is RULE_TYPE_ARTICLE, so rule
        // requests of other kinds never open this dialog.
        addSubscription(bindFragment(BJHEventBus.createObservable(OpenRuleDialogFragmentEvent.class)).
                filter(new Func1<OpenRuleDialogFragmentEvent, Boolean>() {
                    @Override
                    public Boolean call(OpenRuleDialogFragmentEvent openRuleDialogFragmentEvent) {
                        return OpenRuleDialogFragmentEvent.RULE_TYPE_ARTICLE == openRuleDialogFragmentEvent.ruleType;
                    }
                }).
                subscribe(new CatchThrowableAction1<OpenRuleDialogFragmentEvent>() {
                              @Override
                              public void catchThrowableCall(OpenRuleDialogFragmentEvent openRuleDialogFragmentEvent) {
                                  BillboardRuleDialogFragment.newInstance(openRuleDialogFragmentEvent.ruleType).show();
                              }
                          }
                        , new IgnoreThrowableAction1()));

    }

    /**
     * The event position is one ahead of the list index: position 3 reads the item at index 2.
     * Items with no story info are skipped without navigation. Otherwise the publisher's uuid is
     * passed to BjhPublisherDetailActivity under the "uuid" key.
     */
    private void jump2AttentionUserListDetailFromHotText(int position) {
        if (mDataHelper.getHotTextList().get(position - 1).getStoryInfo() == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(getContext(), BjhPublisherDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("uuid",
                mDataHelper.getHotTextList().get(position - 1).getStoryInfo().getMpsPublisher().getUuid());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Calls refresh() from a zero-delay Rx timer instead of inline, so the refresh runs on the
     * timer's emission after this call returns.
     */
    protected void refreshAutomatically() {
        addSubscription(bindFragment(Observable.timer(0, TimeUnit.MILLISECONDS)).
                subscribe(new Action1<Long>() {
                              @Override
                              public void call(Long aLong) {
                                  refresh();
                              }
                          }
                        , new IgnoreThrowableAction1()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on resume only if the fragment is visible. A hidden fragment waits for onShow
        // instead.
        if (isVisible()) {
            refreshAutomatically();
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        refreshAutomatically();
    }

    @Override
    protected void refreshData() {
        // Starts the fetch with yesterday's date string from getLastDay.
        retrieveHotText(getLastDay());
    }

    private void retrieveHotText(final String date) {

        // The doOn operators sit before observeOn, so they run on the emitting thread before
        // values move to the main thread. Completion marks the refresh successful and an error
        // marks it failed. After either outcome, doAfterTerminate stops the refresh and load-more
        // indicators.
        addSubscription(bindFragment(retrieveHotTextObservable(date)).
                doOnNext(new Action1<List<HotText>>() {
                    @Override
                    public void call(List<HotText> hotTextList) {
                        setMode("refresh");
                    }
                }).
                doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        setRefreshDataSuccessfully(true);
                    }
                }).
                doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setRefreshDataSuccessfully(false);
                    }
                }).
                doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        stopRefreshingAndLoadingMore();
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<List<HotText>>() {
                              @Override
                              public void call(List<HotText> hotTextList) {
                                  // Replaces the helper's list, then checks it. If it is empty, a
                                  // second request starts through
                                  // retrieveHotTextOfTheDayBeforeYesterday with the date two days
                                  // back. The view is updated immediately in both cases.
                                  mDataHelper.setHotTextList(hotTextList);

                                  if (mDataHelper.getHotTextList().size() <= 0) {
                                      retrieveHotTextOfTheDayBeforeYesterday(getTheDayBeforeYesterday());
                                  }

                                  updateRecyclerView();

                                  Gson gson = new Gson();
                                  String result = gson.toJson(mDataHelper.getHotTextList());
                                  List<BJHNewsEntity> hotTextList1 = gson.fromJson(result, new TypeToken<List<BJHNewsEntity>>() {
                                  }.getType());
                              }
                          }
                        , new IgnoreThrowableAction1()));
    }

    /**
     * Uses the same success, failure and indicator handling as retrieveHotText but does not reset
     * the mode. Its result replaces the helper's list, so it also overwrites the empty one that
     * triggered it.
     */
    private void retrieveHotTextOfTheDayBeforeYesterday(final String date) {

        addSubscription(bindFragment(retrieveHotTextObservable(date)).
                doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        setRefreshDataSuccessfully(true);
                    }
                }).
                doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setRefreshDataSuccessfully(false);
                    }
                }).
                doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        stopRefreshingAndLoadingMore();
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<List<HotText>>() {
                              @Override
                              public void call(List<HotText> hotTextList) {
                                  mDataHelper.setHotTextList(hotTextList);

                                  updateRecyclerView();
                              }
                          }
                        , new IgnoreThrowableAction1()));
    }

    private Observable<List<HotText>> retrieveHotTextObservable(final String date) {
        // Builds the request from the shared BJv1NetManager instance and subscribes on the IO
        // scheduler, so the network call runs off the caller's thread.
        return BJv1NetManager.getInstance().create(BJHV1Api.class).getHotText().
                subscribeOn(Schedulers.io());
    }

    private void updateRecyclerView() {

        // The adapter is notified only when both the list view and the adapter exist. The no-data
        // view is updated either way.
        if (recyclerView != null && recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChangedManual();
        }

        updateNoDataView();
    }

    @Override
    protected HotArticlesAdapter createRecyclerAdapter() {
        // The adapter is given the same helper the fetch callbacks write to, which is how new data
        // reaches the list.
        return new HotArticlesAdapter(mDataHelper);
    }

    @Override
    protected void clearData() {
        // Clears the base fragment's data first, then empties the helper so the adapter sees no
        // items.
        super.clearData();

        mDataHelper.clearData();
    }

    @Override
    protected void clearView() {
        super.clearView();
    }

    private String getLastDay() //得到前一天的時間
    {
        // Calendar.add rolls across month and year boundaries, so on the first of a month this
        // gives the last day of the previous month. The "yyyy-MM-dd" formatter uses the default
        // time zone.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -1);
        Date date = c.getTime();
        String lastDay = new SimpleDateFormat("yyyy-MM-dd").format(date);
        return lastDay;
    }

    private String getTheDayBeforeYesterday() {
        // Same as getLastDay but steps back two days. On the second of a month it gives the last
        // day of the previous month.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -2);
        Date date = c.getTime();
        String theDayBeforeYesterday = new SimpleDateFormat("yyyy-MM-dd").format(date);
        return theDayBeforeYesterday;
    }

    @Override
    protected int getViewLayoutId() {
        // Uses the generic swipe-to-refresh list layout.
        return R.layout.fragment_swipe_refresh_list;
    }
}
