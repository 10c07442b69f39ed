/*
 * Bottom sheet that lists Periods items in a RecyclerView and closes when a matching item-click
 * event arrives. newInstance puts an int filter and the list, serialized to JSON with Gson, into
 * the arguments. initData parses the list back and sets it to null on any failure. initView hands
 * the list, wrapped in a DataListDataHelper, to BottomMenuAdapter along with the filter.
 * initSubscription listens on BJHEventBus for BottomMenuItemClickedEvent and dismisses the sheet
 * only when the event's filter equals this sheet's, so clicks tagged for another menu leave it
 * open.
 */
package hk.zalnora.news.bjh.dialogfragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Adapter.BottomMenuAdapter;
import hk.zalnora.news.bjh.common.BJHEventBus;
import hk.zalnora.news.bjh.common.IgnoreThrowableAction1;
import hk.zalnora.news.bjh.common.activity.CatchThrowableAction1;
import hk.zalnora.news.bjh.common.dialogfragment.BJHBaseDialogFragment;
import hk.zalnora.news.bjh.common.helper.DataListDataHelper;
import hk.zalnora.news.bjh.common.utils.BJHOnClickListener;
import hk.zalnora.news.bjh.event.BottomMenuItemClickedEvent;
import hk.zalnora.news.bjh.network.bjhv1api.mode.Periods;

import java.util.List;

import rx.functions.Func1;

public class BottomMenuDialogFragment extends BJHBaseDialogFragment {

    /**
     * This key is public, unlike the list key.
     */
    public static final String ARG_EVENT_FILTER = "source_page_id";
    private static final String ARG_MENU_ITEM_LIST = "menu_item_list";

    private RecyclerView menuRecyclerView;
    private TextView cancelTextView;

    private Integer eventFilter;
    private List<Periods> menuItemList;

    public static BottomMenuDialogFragment newInstance(List<Periods> menuItemList, int eventFilter) {
        BottomMenuDialogFragment dialogFragment = new BottomMenuDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_EVENT_FILTER, eventFilter);
        // Passing the list as JSON means Periods must round-trip through Gson. A null list becomes
        // the string "null", which fromJson turns back into null.
        arguments.putString(ARG_MENU_ITEM_LIST, new Gson().toJson(menuItemList));
        dialogFragment.setArguments(arguments);
        return dialogFragment;
    }

    @Override
    protected void initData(@Nullable Bundle bundle) {
        super.initData(bundle);
        // Reads 0 if the key is absent.
        eventFilter = getArguments().getInt(ARG_EVENT_FILTER);
        try {
            // The anonymous TypeToken subclass keeps the List<Periods> generic type. Without it
            // Gson would build generic maps instead of Periods objects.
            menuItemList = new Gson().fromJson(getArguments().getString(ARG_MENU_ITEM_LIST), new TypeToken<List<Periods>>() {
            }.getType());
        } catch (Exception e) {
            menuItemList = null;
        }
    }

    @Override // 初始订阅
    protected void initSubscription() {
        super.initSubscription();
        addSubscription(bindFragment(BJHEventBus.createObservable(BottomMenuItemClickedEvent.class))
                .filter(new Func1<BottomMenuItemClickedEvent, Boolean>() {
                    @Override
                    public Boolean call(BottomMenuItemClickedEvent bottomMenuItemClickedEvent) {
                        // This comparison is the only condition under which an event closes this
                        // sheet. For example, a sheet created with filter 3 ignores an event
                        // carrying 5.
                        return eventFilter == bottomMenuItemClickedEvent.getEventFilter();
                    }
                }).subscribe(new CatchThrowableAction1<BottomMenuItemClickedEvent>() {
                                 @Override
                                 public void catchThrowableCall(BottomMenuItemClickedEvent bottomMenuItemClickedEvent) {
                                     dismissAllowingStateLoss();
                                 }
                             }, new IgnoreThrowableAction1()
                ));
    }

    @Override
    protected void initView(@Nullable Bundle bundle) {
        menuRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        cancelTextView = (TextView) findViewById(R.id.text_view_cancel);

        // The adapter receives the same eventFilter value that the subscription compares against.
        menuRecyclerView.setAdapter(new BottomMenuAdapter(generateDataHelper(menuItemList), eventFilter));
        cancelTextView.setOnClickListener(new BJHOnClickListener() {
            @Override
            protected void onClick(int viewId, View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Wraps the list in a new DataListDataHelper for the adapter.
     */
    private DataListDataHelper<Periods> generateDataHelper(List<Periods> menuItemList) {
        DataListDataHelper<Periods> dataHelper = new DataListDataHelper<>();
        dataHelper.addDataList(menuItemList);
        return dataHelper;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.dialog_bottom_menu;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same bottom-sheet window setup as the share dialog: full width, content height, bottom
        // gravity, pop_bottom animation.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM); // 设置与底边对齐
        window.setWindowAnimations(R.style.pop_bottom); // 设置弹出动画
    }

    @Override
    protected void clearView() {
        // Drops both view references held in fields.
        super.clearView();
        menuRecyclerView = null;
        cancelTextView = null;
    }

}
