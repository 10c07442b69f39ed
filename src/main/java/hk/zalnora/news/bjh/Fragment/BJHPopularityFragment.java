/*
 * Shows one popularity ranking, chosen by the "type" argument, in a swipe-refresh list. A full
 * refresh fetches the available week periods, then the ranking for the newest period, or for the
 * previous calendar week when there are no periods. After that, one request per ranked item
 * fetches its publisher details, and the list is redrawn as each reply arrives. Bus events open a
 * period menu, reload a chosen period, show the rules dialog or open a publisher page, and each is
 * filtered so only the fragment whose type or page id matches reacts. All loaded data lives in one
 * data helper that the adapter also reads.
 */
package hk.zalnora.news.bjh.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.bjh.Adapter.PopularityListAdapter;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean2;
import hk.zalnora.news.bjh.common.BJHEventBus;
import hk.zalnora.news.bjh.common.IgnoreThrowableAction1;
import hk.zalnora.news.bjh.common.ZipData2;
import hk.zalnora.news.bjh.common.activity.CatchThrowableAction1;
import hk.zalnora.news.bjh.common.fragment.BJHSwipeRefreshListFragment;
import hk.zalnora.news.bjh.common.utils.ModelUtil;
import hk.zalnora.news.bjh.datahelper.BillboardPopularityListDataHelper;
import hk.zalnora.news.bjh.dialogfragment.BillboardRuleDialogFragment;
import hk.zalnora.news.bjh.dialogfragment.BottomMenuDialogFragment;
import hk.zalnora.news.bjh.event.BottomMenuItemClickedEvent;
import hk.zalnora.news.bjh.event.ChangePopularityTimeSelectEvent;
import hk.zalnora.news.bjh.event.ClickHeadJumpEvent;
import hk.zalnora.news.bjh.event.OpenRuleDialogFragmentEvent;
import hk.zalnora.news.bjh.network.bjhv1api.BJHv1NetManager;
import hk.zalnora.news.bjh.network.bjhv1api.BJv1NetManager;
import hk.zalnora.news.bjh.network.bjhv1api.api.BJHV1Api;
import hk.zalnora.news.bjh.network.bjhv1api.mode.Periods;
import hk.zalnora.news.bjh.network.bjhv1api.mode.Popularity;
import hk.zalnora.news.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BJHPopularityFragment extends BJHSwipeRefreshListFragment<PopularityListAdapter> {
    /**
     * Shared with the adapter made in createRecyclerAdapter, so every write here is what the list
     * shows after the next notify.
     */
    private BillboardPopularityListDataHelper mDataHelper;
    /**
     * Set only by the two full loads: true on completion, false on error. While it is false,
     * onResume and onShow start a new refresh, so a failed load is retried each time the page
     * comes back. Per-item detail requests never change it.
     */
    private boolean refreshDataSuccessfully;
    /**
     * Sent with every popularity request and used to match three of the four bus events to this
     * fragment.
     */
    private String type;

    /**
     * Stores the type under "type", where initData reads it back.
     */
    public static BJHPopularityFragment newInstance(String type){
        BJHPopularityFragment fragment = new BJHPopularityFragment ();
        Bundle bundle = new Bundle ();
        bundle.putString ("type",type);
        fragment.setArguments (bundle);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setMode ("refresh");
        // The event filters, the popularity requests and the adapter all use this value.
        this.type = getArguments().getString ("type");
        mDataHelper = new BillboardPopularityListDataHelper ();
    }

    @Override
    protected void initSubscription() {
        // Reacts to head taps on a ranked item. Only events whose page id equals this fragment's
        // type and whose own type is "popularity" open the publisher page.
        addSubscription(bindFragment(BJHEventBus.createObservable(ClickHeadJumpEvent.class))
                .filter(new Func1<ClickHeadJumpEvent, Boolean>() {
                    @Override
                    public Boolean call(ClickHeadJumpEvent event) {
                        return TextUtils.equals(type,event.getPageId ());
                    }
                }).subscribe(new CatchThrowableAction1<ClickHeadJumpEvent>() {
            @Override
            public void catchThrowableCall(ClickHeadJumpEvent event) {
                if(event.type.equals ("popularity")){
                    jump2AttentionUserListDetailFromPopularity (event.position);
                }
            }
        }, new IgnoreThrowableAction1())
        );
        // Opens a bottom menu built from the loaded periods and tags it with this fragment's page
        // id, so the menu click that comes back can be matched by the next subscription.
        addSubscription(bindFragment(BJHEventBus.createObservable(ChangePopularityTimeSelectEvent.class))
                .filter(new Func1<ChangePopularityTimeSelectEvent, Boolean>() {
                    @Override
                    public Boolean call(ChangePopularityTimeSelectEvent event) {
                        return TextUtils.equals(type,event.getType ());
                    }
                }).subscribe(new CatchThrowableAction1<ChangePopularityTimeSelectEvent>() {
            @Override
            public void catchThrowableCall(ChangePopularityTimeSelectEvent event) {
                BottomMenuDialogFragment.newInstance(mDataHelper.getPeriods(), getPageId()).show();
            }
        }, new IgnoreThrowableAction1())
        );

        // Completes the menu round trip. The chosen item's title becomes the period label, and
        // only the ranking for that period is reloaded; the periods list is kept as it was.
        addSubscription(bindFragment (BJHEventBus.createObservable(BottomMenuItemClickedEvent.class))
                .filter(new Func1<BottomMenuItemClickedEvent, Boolean>() {
                    @Override
                    public Boolean call(BottomMenuItemClickedEvent event) {
                        return getPageId()==event.getEventFilter();
                    }
                }).subscribe(new CatchThrowableAction1<BottomMenuItemClickedEvent>() {
                    @Override
                    public void catchThrowableCall(BottomMenuItemClickedEvent event) {
                        mDataHelper.setWeekPeriodStr(event.getItemTitle());
                        retrievePopularity(event.getPeriod());
                    }
                },new IgnoreThrowableAction1())
        );

        // Shows the rules dialog for the rule type carried by the event.
        addSubscription(bindFragment(BJHEventBus.createObservable(OpenRuleDialogFragmentEvent.class))
                .filter(new Func1<OpenRuleDialogFragmentEvent, Boolean>() {
                    @Override
                    public Boolean call(OpenRuleDialogFragmentEvent event) {
                        return TextUtils.equals(type, event.getType());
                    }
                }).subscribe(new CatchThrowableAction1<OpenRuleDialogFragmentEvent>() {
            @Override
            public void catchThrowableCall(OpenRuleDialogFragmentEvent event) {
                BillboardRuleDialogFragment.newInstance (event.ruleType).show();

            }
        }, new IgnoreThrowableAction1())
        );




    }

    //跳转到关注用户详情界面
    private void jump2AttentionUserListDetailFromPopularity(int position){
        // The event position is one past the list index, so position 1 reads item 0. The item's
        // publisher info is converted to the bean type only to read its uuid.
        BjhUserDateBean bean = ModelUtil.convertTo (mDataHelper.getPopularityList ().get (position-1).getBjhInfo (), BjhUserDateBean.class);
        Intent intent = new Intent();
        intent.setClass(getContext(), BjhPublisherDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("uuid",bean.getUuid ());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A first visit, or any visit after a failed load, triggers a refresh. After a success,
        // returning to the page keeps the data already shown.
        if(!refreshDataSuccessfully){
            refresh();
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Applies the same retry rule when the base class reports the page as shown.
        if(!refreshDataSuccessfully){
            refresh();
        }
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        retrievePeriodsAndPopularity ();
    }

    /**
     * Reloads only the ranking for one chosen period; the periods list and the label are left as
     * the caller set them.
     */
    private void retrievePopularity(Periods period) {
        addSubscription(bindFragment(retrievePopularityObservable(period))
                .doOnNext(new Action1<List<Popularity>>() {
                    @Override
                    public void call(List<Popularity> popularities) {
                        setMode("refresh");
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // The flag is set on completion rather than on the first item, so a stream
                        // that fails midway leaves it false.
                        refreshDataSuccessfully = true;
                        setRefreshDataSuccessfully (true);
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        refreshDataSuccessfully = false;
                        setRefreshDataSuccessfully (false);
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs after both success and failure, so the refresh indicator always
                        // stops.
                        stopRefreshingAndLoadingMore ();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Popularity>>() {
                    @Override
                    public void call(List<Popularity> popularities) {
                        // Replaces the ranking, then starts one detail request per new item. The
                        // list is redrawn only by those replies, so an empty ranking starts no
                        // request and does not reach updateRecyclerView from here.
                        mDataHelper.setPopularity(popularities);
                        setBjhInfoBean ();
                    }
                }, new IgnoreThrowableAction1())
        );
    }

    /**
     * The full load used by refreshData, with the same hook order as retrievePopularity.
     */
    private void retrievePeriodsAndPopularity(){
        addSubscription(bindFragment(retrievePeriodsAndPopularityObservable())
                .doOnNext(new Action1<ZipData2<List<Periods>,List<Popularity>>>() {
                    @Override
                    public void call(ZipData2<List<Periods>,List<Popularity>> data) {
                        setMode("refresh");
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        refreshDataSuccessfully = true;
                        setRefreshDataSuccessfully (true);
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        refreshDataSuccessfully = false;
                        setRefreshDataSuccessfully (false);
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        stopRefreshingAndLoadingMore ();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ZipData2<List<Periods>,List<Popularity>>>() {
                    @Override
                    public void call(ZipData2<List<Periods>,List<Popularity>> data) {
                        // Periods are stored before the label, because the label is derived from
                        // them.
                        mDataHelper.setPeriods(data.getData1 ());
                        // After a full load the label always comes from the helper's last-week
                        // string, replacing any period chosen earlier from the menu.
                        mDataHelper.setWeekPeriodStr(mDataHelper.getLastWeekPeriodString());
                        mDataHelper.setPopularity(data.getData2 ());
                        setBjhInfoBean ();
                    }
                }, new IgnoreThrowableAction1())
        );
    }

    /**
     * Starts one request per ranked item, all in flight at once. With 20 items, that is 20
     * requests and up to 20 list redraws as the replies arrive.
     */
    private void setBjhInfoBean(){
        for (int i = 0; i < mDataHelper.getPopularityList().size(); i++) {
            retrieveBjhInfoBean(i);
        }
    }

    /**
     * The item at the position is captured now, and the reply writes into that same item when it
     * arrives.
     */
    private void retrieveBjhInfoBean(final int position){
        final Popularity item = mDataHelper.getPopularityList ().get(position);
        // Each detail request stops the refresh indicator and updates the base-class success state
        // when it ends. It does not touch refreshDataSuccessfully, so a failed detail lookup does
        // not cause a retry on resume.
        addSubscription(bindFragment(retrieveBjhInfoBeanObservable (item.getColumnId ()))
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        setRefreshDataSuccessfully (true);
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setRefreshDataSuccessfully (false);
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        stopRefreshingAndLoadingMore ();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BjhUserDateBean>() {
                    @Override
                    public void call(BjhUserDateBean bjhUserDateBean) {
                        // The head-tap handler later reads the info written here. The whole list
                        // is redrawn after each single reply.
                        item.setBjhInfo (bjhUserDateBean);
                        updateRecyclerView ();
                    }
                }, new IgnoreThrowableAction1())
        );
    }

    /**
     * Asks for one publisher's details by column id, then picks the entry keyed by that same id
     * out of the reply's map.
     */
    private Observable<BjhUserDateBean> retrieveBjhInfoBeanObservable(final String channelUUID){
        return BJHv1NetManager.getInstance ().baseUrl ("https://mp.portal.example/").create(BJHV1Api.class)
                .getBjhInfo(channelUUID)
                .subscribeOn(Schedulers.io())
                .map(new Func1<BjhUserDateBean2<BjhUserDateBean>, BjhUserDateBean>() {
                    @Override
                    public BjhUserDateBean call(BjhUserDateBean2<BjhUserDateBean> bjhUserDateBeanBjhUserDateBean2) {
                        return bjhUserDateBeanBjhUserDateBean2.getMapBean ().get (channelUUID);
                    }
                });
    }

    /**
     * Network work goes on the io scheduler here, so callers never request on the main thread.
     */
    private Observable<List<Periods>> retrieveWeekPeriodsObservable(){
        return BJv1NetManager.getInstance().create(BJHV1Api.class).getWeekPeriods()
                .subscribeOn(Schedulers.io());
    }

    /**
     * Reads the two dates from the map built by getLastWeek, under the keys "monday" and "sunday".
     */
    private Observable<List<Popularity>> retrievePopularityLastWeekObservable(Map<String, String> weekDay){
        return BJv1NetManager.getInstance().create(BJHV1Api.class).getPopularity(type, weekDay.get ("monday"), weekDay.get ("sunday"))
                .subscribeOn(Schedulers.io());
    }

    private Observable<List<Popularity>> retrievePopularityObservable(Periods period){
        // The period's begin and end values are formatted as yyyy-MM-dd, the same format
        // getLastWeek uses, so both ranking requests send dates the same way.
        String beginDate = DateUtil.getStringDateTimeFromLong(period.getBeginDate (), "yyyy-MM-dd");
        String endDate = DateUtil.getStringDateTimeFromLong(period.getEndDate (), "yyyy-MM-dd");
        return BJv1NetManager.getInstance().create(BJHV1Api.class).getPopularity(type, beginDate, endDate)
                .subscribeOn(Schedulers.io());
    }

    // Loads the periods first, then the popularity of the newest period (or of last week when there are none)
    private Observable<ZipData2<List<Periods>,List<Popularity>>> retrievePeriodsAndPopularityObservable(){
        return retrieveWeekPeriodsObservable()
                .flatMap(new Func1<List<Periods>, Observable<ZipData2<List<Periods>,List<Popularity>>>>() {
                    @Override
                    public Observable<ZipData2<List<Periods>,List<Popularity>>> call(
                            final List<Periods> periods) {
                        // A null or empty list falls back to the previous week. The fallback still
                        // pairs the ranking with that same null or empty periods value, which the
                        // subscriber then stores in the helper.
                        if(periods==null||periods.size ()<=0){
                            return retrievePopularityLastWeekObservable(getLastWeek ())
                                    .map(new Func1<List<Popularity>,ZipData2<List<Periods>,List<Popularity>>>() {
                                        @Override
                                        public ZipData2<List<Periods>,List<Popularity>> call(List<Popularity> popularities) {
                                            return new ZipData2<>(periods, popularities);
                                        }
                                    });
                        }

                        return retrievePopularityObservable(periods.get (0))
                                .map(new Func1<List<Popularity>,ZipData2<List<Periods>,List<Popularity>>>() {
                                    @Override
                                    public ZipData2<List<Periods>,List<Popularity>> call(List<Popularity> popularities) {
                                        return new ZipData2<>(periods, popularities);
                                    }
                                });
                    }
                });
    }

    private void updateRecyclerView(){
        // Notifies only once both the view and the adapter exist, but updates the empty-state view
        // in every case.
        if(recyclerView!=null&&recyclerAdapter!=null){
            recyclerAdapter.notifyDataSetChangedManual();
        }
        updateNoDataView ();
    }

    @Override
    protected PopularityListAdapter createRecyclerAdapter() {
        // The adapter reads the same data helper, so it sees every update made in this fragment.
        return new PopularityListAdapter(mDataHelper, type);
    }

    @Override
    protected void clearData() {
        super.clearData();
        // Empties the shared helper too, so the adapter is left with no old ranking.
        mDataHelper.clearData();
    }

    @Override
    protected void clearView() {
        super.clearView();
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_swipe_refresh_list;
    }

    // Monday and Sunday of the previous week, Sunday counted as the last day of a week
    public Map<String, String> getLastWeek() {
        Map<String, String> map = new HashMap ();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7. Subtracting one and mapping 0 to 7
        // renumbers the days Monday 1 to Sunday 7.
        int today = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (today == 0) {
            today = 7;
        }
        // Going back 6 + today days lands on last week's Monday. On a Wednesday (3) it goes back 9
        // days: two to this Monday and seven more to the Monday before.
        c.add(Calendar.DATE, -(6 + today));
        map.put("monday", format.format(c.getTime()));
        // Six single-day steps move from that Monday to the following Sunday.
        c.add(Calendar.DATE, 1);
        c.add(Calendar.DATE, 1);
        c.add(Calendar.DATE, 1);
        c.add(Calendar.DATE, 1);
        c.add(Calendar.DATE, 1);
        c.add(Calendar.DATE, 1);
        map.put("sunday", format.format(c.getTime()));
        return map;
    }
}
