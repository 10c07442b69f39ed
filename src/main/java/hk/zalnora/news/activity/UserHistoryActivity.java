/*
 * Shows the device's reading history as a paged list, loads more pages while scrolling, and lets
 * the user delete either all entries or only selected ones. A refresh or load-more request through
 * UserLogic first returns one page of history item ids (LOADDATAID). The article details for those
 * ids are then fetched through NewsLogic, gathered in loadData and appended to dataList as a
 * LOADDATA step. pageNum, ids, loadPos and loadData are shared across these asynchronous
 * callbacks, so a new page is only requested while mIsRequesting is false. Edit mode collects
 * story ids in mDeleteIds, and a confirmed delete comes back as DELETEDATA, which updates the
 * list.
 */
package hk.zalnora.news.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devspark.appmsg.AppMsg;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.HistoryListAdapter;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dto.UserHistoryDto;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * Receives three kinds of callback: IListLaunch results from UserLogic, row clicks from
 * HistoryListAdapter, and detail results from NewsLogic.
 */
public class UserHistoryActivity extends AppBaseActivity implements IListLaunch,HistoryListAdapter.OnItemClickListener, NewsLogic.NewsLogicHandler {

    @BindView(id = R.id.smartRefreshLayout)
    private SmartRefreshLayout smartRefreshLayout;

    @BindView(id = R.id.history_list)
    private RecyclerView history_list;

    @BindView(id = R.id.rv_null)
    private RelativeLayout rv_null;

    @BindView(id = R.id.history_readtime)
    private TextView history_readtime;

    @BindView(id = R.id.loading_Layout, click = false)
    private RelativeLayout loadingLayout;

    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;

    @BindView(id = R.id.backBtn, click = true)
    private ImageView backBtn;
    @BindView(id = R.id.editBtn, click = true)
    private TextView editBtn;

    private HistoryListAdapter adapter;
    private String TAG = UserHistoryActivity.class.getName();
    private UserHistoryActivity self;

    /**
     * Index into ids of the next article whose detail is fetched; it is reset to 0 for each new
     * page of ids.
     */
    private int loadPos = 0;
    /**
     * Details collected for the current page of ids; cleared when a new page of ids arrives, and
     * handed to launchData as a whole once every id has been tried.
     */
    private List<NewsEntity> loadData = new ArrayList<>();
    /**
     * Zero-based page index sent as "page"; 0 marks a refresh, and a failed load-more steps it
     * back so the same page is asked for again.
     */
    private int pageNum = 0;
    /**
     * Rows behind the adapter; HistoryListAdapter gets this same list object, so it is changed in
     * place and each change is followed by notifyDataSetChanged.
     */
    private List<NewsEntity> dataList;
    private UserLogic userLogic=null;
    private NewsLogic newsLogic=null;
    private Dialog progressDialog = null;

    /**
     * Time the last article was opened, used to ignore a second tap within 1000 ms.
     */
    private long mDoubleClickTime=0;

    /**
     * True while the list is in edit mode, where taps select rows instead of opening them.
     */
    private boolean mIsShowSelected = false;

    /**
     * Story ids of the selected rows, kept in step with each entity's selected flag.
     */
    private List<String> mDeleteIds = new ArrayList<>();

    /**
     * Bottom bar holding the two delete buttons, shown only in edit mode.
     */
    private PopupWindow mBottomLayout;
    private TextView delete_all;
    private TextView delete_selected;

    /**
     * 0 deletes the whole history and 1 deletes only the ids in mDeleteIds; a bottom bar button
     * sets it before the confirm dialog reads it.
     */
    private int mDeleteType = 0;

    /**
     * Set when a page request starts and cleared when its result or error is handled, so scrolling
     * near the end does not start a second request for the same data.
     */
    private boolean mIsRequesting = false;


    @Override
    protected void setContent() {
        setContentView(R.layout.user_history_list);
        // Starts with a white status bar in light mode, the same look as type 1 of the
        // setStatusBar broadcast.
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        self=this;
        userLogic=new UserLogic();
        userLogic.setDelegate(self);
        newsLogic=new NewsLogic(this);
        newsLogic.setmLogicHandler(this);
        // Blocking progress dialog; it cannot be cancelled, so it stays up until a result or error
        // handler calls stopProgressDialog.
        progressDialog = new Dialog(self, R.style.LodingDialog);
        progressDialog.setContentView(R.layout.loading_dialog);
        progressDialog.setCancelable(false);
    }

    @Override
    protected void initData() {
        super.initData();

        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refrensh();
            }
        });

        // Paging is driven by the scroll listener below
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });

        // The bottom bar must exist before any edit click, because widgetClick and onItemClick use
        // mBottomLayout and delete_selected.
        initBottomLayout();
        dataList = new ArrayList<>();
        adapter = new HistoryListAdapter(this,dataList);
        adapter.setListener(this);
        history_list.setLayoutManager(new LinearLayoutManager(this));
        history_list.setAdapter(adapter);

        history_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstVisibleItem = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // Once the list is scrolled away from its top, the floating label shows the read
                // time of the first visible row; back at the top it is hidden.
                if(recyclerView.computeVerticalScrollOffset() > 0){
                    history_readtime.setVisibility(View.VISIBLE);
                    history_readtime.setText(dataList.get(firstVisibleItem).getUpdated());
                } else {
                    history_readtime.setVisibility(View.GONE);
                }

                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();

                // Loads the next page when the last visible row is among the final four. With 10
                // rows, position 6 triggers it because 6 >= 10 - 4. It is skipped while a request
                // runs or after paging was turned off.
                if (lastVisibleItem >= dataList.size() - 4 && !mIsRequesting && smartRefreshLayout.isEnableLoadMore()) {
                    loadMore();
                }

            }
        });

        // The first page is requested as soon as the views are set up.
        refrensh();
    }

    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
        IntentFilter filter = new IntentFilter("setStatusBar");
        // A type 0 extra switches to a black status bar in dark mode, type 1 back to white in
        // light mode; any other type is ignored.
        setStatusBarReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals("setStatusBar")){
                    if(intent.getIntExtra("type",0) == 0){
                        StatusBarUtil.setColorNoTranslucent(UserHistoryActivity.this,getResources().getColor(R.color.black));
                        CommonUtil.setDarkMode(UserHistoryActivity.this);

                    } else if(intent.getIntExtra("type",0) == 1){
                        StatusBarUtil.setColorNoTranslucent(UserHistoryActivity.this,getResources().getColor(R.color.white));
                        CommonUtil.setLightMode(UserHistoryActivity.this);

                    }
                }
            }
        };
        registerReceiver(setStatusBarReceiver,filter);
    }

    @Override
    public void unRegisterBroadcast() {
        // The null check covers the case where registerBroadcast never created the receiver.
        if(setStatusBarReceiver != null){
            unregisterReceiver(setStatusBarReceiver);
        }
        super.unRegisterBroadcast();

    }

    @Override
    public void onItemClick(int position) {
        // In edit mode a tap toggles the row's selection and keeps mDeleteIds in step with it.
        if(mIsShowSelected){
            NewsEntity entity = dataList.get(position);
            if(entity.isSelected()){
                entity.setSelected(false);
                // The loop breaks right after remove, so the for-each iterator is never advanced
                // over the changed list.
                for (String id : mDeleteIds){
                    if(id.equals(entity.getStoryId())){
                        mDeleteIds.remove(id);
                        break;
                    }
                }

            }else {
                entity.setSelected(true);
                mDeleteIds.add(entity.getStoryId());
            }
            // With nothing selected the delete button is grey and disabled; otherwise it shows the
            // count, so three selected rows give the delete_with_count text with 3.
            if(mDeleteIds.size() == 0){
                delete_selected.setText(getString(R.string.delete));
                delete_selected.setTextColor(getResources().getColor(R.color.gray));
                delete_selected.setEnabled(false);

            }else {
                delete_selected.setText(getString(R.string.delete_with_count,mDeleteIds.size()));
                delete_selected.setTextColor(getResources().getColor(R.color.app_color));
                delete_selected.setEnabled(true);
            }
            adapter.notifyDataSetChanged();


        }else {

            // Outside edit mode, a tap less than 1000 ms after the last opened article is ignored,
            // so a double tap does not open it twice.
            if (System.currentTimeMillis() - mDoubleClickTime < 1000) {
                return;
            }
            mDoubleClickTime=System.currentTimeMillis();

            NewsEntity data=dataList.get(position);
            CommonUtil.startDestActivity(aty, data);

        }
    }

    /**
     * 组件点击响应事件
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.backBtn: {
                onBackPressed();
            }
                break;

            case R.id.editBtn: {
                // Leaving edit mode hides the bottom bar and allows pull-to-refresh again.
                if(mIsShowSelected){
                    mIsShowSelected = false;
                    adapter.setShowSelected(false);
                    editBtn.setText(getString(R.string.edit));
                    mBottomLayout.dismiss();
                    smartRefreshLayout.setEnableRefresh(true);


                }else {
                    // Edit mode starts from an empty selection: every row flag and mDeleteIds are
                    // cleared. Pull-to-refresh is disabled so the rows do not change under the
                    // selection.
                    mIsShowSelected = true;
                    adapter.setShowSelected(true);
                    for (NewsEntity entity : dataList){
                        entity.setSelected(false);

                    }
                    mDeleteIds.clear();


                    editBtn.setText(getString(R.string.cancel));
                    delete_selected.setText(getString(R.string.delete));
                    delete_selected.setTextColor(getResources().getColor(R.color.gray));
                    delete_selected.setEnabled(false);
                    mBottomLayout.showAtLocation((View) findViewById(R.id.root_view), Gravity.BOTTOM, 0, 0);
                    smartRefreshLayout.setEnableRefresh(false);

                }
                adapter.notifyDataSetChanged();




            }
            break;
            // Retry after a failed first load shows the loading view again and restarts from page
            // 0.
            case R.id.load_fail: {
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                refrensh();
            }
            break;

        }
    }

    /**
     * Requests page 0 of this device's history, 10 items per page, for the fixed channel; the
     * reply comes back to launchData as LOADDATAID.
     */
    private void refrensh() {
        mIsRequesting = true;
        pageNum = 0;
        Map<String, String> map=new HashMap<>();
        map.put(Constant.KEY_UDID, CommonUtil.getMachineId(self));
        map.put("channelId","6a06cd19e4b05731cf1d1b70");
        map.put("page",""+pageNum);
        map.put("size","10");
        userLogic.getUserHistoryList(map, "https://interact.news.example/uis/api/v1/private/browse", this);
    }

    /**
     * pageNum is raised before the request, so after pages 0 and 1 it asks for page 2;
     * launchDataError steps it back if that request fails.
     */
    private void loadMore() {
        mIsRequesting = true;
        pageNum++;
        Map<String, String> map=new HashMap<>();
        map.put(Constant.KEY_UDID, CommonUtil.getMachineId(self));
        map.put("channelId","6a06cd19e4b05731cf1d1b70");
        map.put("page",""+pageNum);
        map.put("size","10");
        userLogic.getUserHistoryList(map, "https://interact.news.example/uis/api/v1/private/browse", this);
    }

    // Loads the details one by one; when all are loaded the collected list is shown
    public void getNewsDetail() {
        // Each call asks for the detail at loadPos. The success and error callbacks advance
        // loadPos and call back here, so the page is fetched in order. With 3 ids, the fourth call
        // finds loadPos at 3 and hands loadData to launchData.
        if (loadPos < ids.size()) {
            newsLogic.getNewsDetail(ids.get(loadPos).getChannelId(), ids.get(loadPos).getItemId());
        } else {
            launchData(loadData, UserLogic.USER_HISTORY_ACTION.LOADDATA,0);
        }
    }

    /**
     * Batch path: joins the page's item ids with commas into one request, whose result returns
     * through StatusLoadDetailList.
     */
    public void getNewsDetailList() {
        // This local list of plain item ids shadows the field, which is read as this.ids.
        List<String> ids = new ArrayList<>();
        for (UserHistoryDto.DataDTO.ContentDTO dto : this.ids){
            ids.add(dto.getItemId());

        }

        newsLogic.getNewsDetailList("6a06cd19e4b05731cf1d1b70",TextUtils.join(",",ids));
    }

    private BroadcastReceiver setStatusBarReceiver;

    /**
     * Content items of the current page in the order received; loadPos indexes into it, and the
     * detail callbacks read each item's update time from it.
     */
    List<UserHistoryDto.DataDTO.ContentDTO> ids;

    @Override
    public void launchData(Object data, Object action,Object flag) {

        // LOADDATA carries the finished details of one page; they are appended to the rows, and an
        // empty page turns paging off.
        if(action == UserLogic.USER_HISTORY_ACTION.LOADDATA){
            stopProgressDialog();
            if (loadingLayout.getVisibility() != View.GONE) {
                loadingLayout.setVisibility(View.GONE);
                loadFail.setVisibility(View.GONE);

            }
            // A null result, as passed after a failed batch detail load, adds nothing, but the
            // request is still ended below.
            if(data==null) {
                Log.w(TAG, "result is empty.");
            } else {
                List<NewsEntity> list= (List<NewsEntity>) data;
                if (list != null && list.size() > 0){
                    rv_null.setVisibility(View.GONE);
                    dataList.addAll(list);
                }

                adapter.notifyDataSetChanged();
                // An empty page means no more history, so load-more stays off until a later
                // LOADDATAID reply turns it back on.
                if (list.size() == 0) {
                    smartRefreshLayout.setEnableLoadMore(false);
                }

                if (dataList.size() > 0){
                    editBtn.setEnabled(true);
                    editBtn.setTextColor(getResources().getColor(R.color.color_333333));

                }else {
                    editBtn.setEnabled(false);
                    editBtn.setTextColor(getResources().getColor(R.color.gray));

                }
            }

            // Both finish calls plus clearing mIsRequesting close whichever refresh or load-more
            // was running.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            mIsRequesting = false;

        } else if (action == UserLogic.USER_HISTORY_ACTION.LOADDATAID) {

            // The list is cleared here, when the first page of ids arrives, not when the refresh
            // starts. Old rows stay visible until then.
            if(pageNum == 0){
                dataList.clear();
                adapter.notifyDataSetChanged();
            }

            loadData.clear();
            // flag carries an int that is compared with pageNum; once pageNum reaches it, no
            // further page is requested. With flag 2, pageNum 2 disables load-more while pageNum 1
            // keeps it on.
            int type= (int) flag;
            if (pageNum >= type) {
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                smartRefreshLayout.setEnableLoadMore(true);
            }

            UserHistoryDto historyDto = (UserHistoryDto) data;

            if(ids == null){
                ids = new ArrayList<>();
            }
            ids.clear();

            // Resetting to 0 before getNewsDetail makes the detail loop walk this page's ids from
            // the first one.
            loadPos = 0;
            if (historyDto != null && historyDto.getData() != null && historyDto.getData().getContent() != null && historyDto.getData().getContent().size() > 0) {

                ids.addAll(historyDto.getData().getContent());

                getNewsDetail();

            } else {
                // An empty page of ids with no rows left shows the empty view; if rows are
                // present, the request simply ends.
                if(dataList.size() == 0){
                    stopProgressDialog();
                    if (loadingLayout.getVisibility() != View.GONE) {
                        loadingLayout.setVisibility(View.GONE);
                        loadFail.setVisibility(View.GONE);

                    }

                    rv_null.setVisibility(View.VISIBLE);
                    editBtn.setEnabled(false);
                    editBtn.setTextColor(getResources().getColor(R.color.gray));
                }


                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                mIsRequesting = false;
            }
        } else if (action == UserLogic.USER_HISTORY_ACTION.DELETEDATA){
            // A delete reply always leaves edit mode, in the same way as the cancel path in
            // widgetClick.
            mIsShowSelected = false;
            adapter.setShowSelected(false);
            editBtn.setText(getString(R.string.edit));
            mBottomLayout.dismiss();
            smartRefreshLayout.setEnableRefresh(true);

            // Deleting everything clears the rows and shows the empty view without asking the
            // server again.
            if(mDeleteType == 0){
                dataList.clear();
                stopProgressDialog();
                adapter.notifyDataSetChanged();
                rv_null.setVisibility(View.VISIBLE);
                editBtn.setEnabled(false);
                editBtn.setTextColor(getResources().getColor(R.color.gray));
            }else {
                // Each deleted id removes its first matching row; the inner break stops the
                // for-each over dataList once that list has changed.
                for (String id : mDeleteIds){
                    for (NewsEntity entity : dataList){
                        if(id.equals(entity.getStoryId())){
                            dataList.remove(entity);
                            break;
                        }
                    }
                }

                // If the deletion emptied the loaded rows, a refresh fetches page 0 again, and the
                // progress dialog stays up until that load ends.
                if(dataList.size() == 0){
                    refrensh();
                }else {
                    stopProgressDialog();
                    adapter.notifyDataSetChanged();
                }
            }

        }

    }

    @Override
    public void launchDataError(ErrorInfo errorInfo) {
        stopProgressDialog();
        // Only errors whose user info carries the LOADDATA flag reset paging. A failed first page
        // shows the retry view, and a failed later page steps pageNum back so the next scroll asks
        // for it again.
        if(UserLogic.USER_HISTORY_ACTION.LOADDATA==errorInfo.getUserInfo().get(Constant.KEY_FLAG)){
            if (pageNum == 0){
                loadingLayout.setVisibility(View.GONE);
                loadFail.setVisibility(View.VISIBLE);
            } else {
                pageNum--;
            }
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            mIsRequesting = false;

        }

        // Error code -1 is shown as the common network-failure text; any other code shows the
        // error message it carries.
        showMsg(Integer.parseInt(String.valueOf(errorInfo.getErrorCode()))==-1?self.getResources().getString(R.string.common_msg_network_fail):String.valueOf(errorInfo.getErrorMsg()));

    }

    private void showMsg(String msg) {
        Log.w(TAG, msg);
        CommonUtil.showAppMsg(self, msg, AppMsg.STYLE_ALERT);
    }

    private void startProgressDialog() {
        progressDialog.show();
    }

    private void stopProgressDialog() {
        progressDialog.dismiss();

    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus action, Object data, int pageNum, String positionID, String callID) {
        switch (action) {
            // Stores one detail, with its read time formatted from the matching ids entry, and
            // then moves on to the next id.
            case StatusLoadDetail: {
                NewsEntity news = (NewsEntity) data;

                news.setUpdated(DateUtil.getTimeFormatText2(ids.get(loadPos).getUpdated()));

                loadData.add(news);
                loadPos++;
                getNewsDetail();
            }
            break;
            case StatusLoadDetailList: {
                List<NewsEntity> newsList = (List<NewsEntity>) data;

                // i advances only past non-null entries. Removing a null shifts the next entry
                // into slot i, so that entry is checked next. remove(null) drops the first null,
                // which is the one at i because all earlier entries are non-null.
                int i = 0;
                while (i<newsList.size()){
                    NewsEntity entity = newsList.get(i);
                    if(entity != null){
                        // The read time is found by comparing story ids with the page's ids, not
                        // by position.
                        for (UserHistoryDto.DataDTO.ContentDTO dto : ids){
                            if(entity.getStoryId().equals(dto.getItemId())){
                                entity.setUpdated(DateUtil.getTimeFormatText2(dto.getUpdated()));

                                break;
                            }
                        }
                        i++;

                    }else {
                        newsList.remove(entity);
                    }
                }

                launchData(newsList, UserLogic.USER_HISTORY_ACTION.LOADDATA,0);
            }
            break;
            default:{

            }
            break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus action, int errorCode, String errorMsg) {
        switch (action) {
            // A failed detail is skipped by moving loadPos on, so one bad article does not stop
            // the rest of the page.
            case StatusLoadDetail: {
                loadPos++;
                getNewsDetail();
            }
            break;
            case StatusLoadDetailList: {
                // A failed batch passes null, which ends the request without adding rows.
                launchData(null, UserLogic.USER_HISTORY_ACTION.LOADDATA,0);
            }
            break;
            default:{

            }
            break;
        }

    }

    /**
     * 初始化底部栏
     */
    private void initBottomLayout(){
        // The bar is built once and reused; the text and state of delete_selected are reset each
        // time edit mode starts.
        mBottomLayout = new PopupWindow();
        View bottomView = LayoutInflater.from(this).inflate(R.layout.history_delete_item, null);
        mBottomLayout.setContentView(bottomView);
        mBottomLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mBottomLayout.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        delete_all = bottomView.findViewById(R.id.delete_all);
        delete_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is set before the dialog opens, because both the dialog message and the
                // request read it.
                mDeleteType = 0;

                showDeleteDialog();



            }
        });
        delete_selected = bottomView.findViewById(R.id.delete_selected);
        delete_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeleteType = 1;
                showDeleteDialog();
            }
        });
    }

    private void showDeleteDialog(){

        // For a selected delete the message includes the count, so 2 selected ids give
        // confirm_delete_selected with 2.
        String message = mDeleteType == 0 ? getString(R.string.confirm_delete_all) : getString(R.string.confirm_delete_selected,mDeleteIds.size());
        AlertDialog.Builder builder = new AlertDialog.Builder(aty);
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.delete_history_dialog,null,false);
        builder.setView(view);
        builder.setCancelable(false);
        TextView tv_message = view.findViewById(R.id.message);
        TextView tv_yes = view.findViewById(R.id.yes);
        TextView tv_no = view.findViewById(R.id.no);
        tv_message.setText(message);
        AlertDialog dialog = builder.show();

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The progress dialog stays up until the DELETEDATA reply or an error handler
                // dismisses it.
                startProgressDialog();
                Map<String, String> map = new HashMap<>();
                map.put(Constant.KEY_UDID, CommonUtil.getMachineId(UserHistoryActivity.this.self));
                map.put("channelId", "6a06cd19e4b05731cf1d1b70");
                // isAll "1" deletes the whole history; otherwise the selected story ids are sent
                // comma-joined with isAll "0".
                if (mDeleteType == 0) {
                    map.put("isAll", "1");

                } else {
                    map.put("articleIds", TextUtils.join(",", mDeleteIds));
                    map.put("isAll", "0");
                }
                userLogic.deleteUserHistoryList(map, "https://interact.news.example/uis/api/v1/private/browse/removeArticle", UserHistoryActivity.this);
            }
        });

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        CommonUtil.setGrayMode(dialog);
    }

    @Override
    protected void changeFragment(BaseFragment fragment) {
    }
}
