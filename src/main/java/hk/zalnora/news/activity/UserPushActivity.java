/*
 * Shows the current user's pushed news as a paged list, with pull-to-refresh and paging that
 * starts while scrolling. Each page request goes through UserLogic and comes back to launchData as
 * LOADDATAID, with a total page count. That page's entries are then fetched through NewsLogic,
 * whose replies arrive in onLoadDataFinish or onLoadDataError. The gathered NewsEntity list is fed
 * back into launchData as LOADDATA to update the adapter. pageNum, ids, loadPos, loadData and
 * mIsRequesting are shared across these callbacks, so only one page load may run at a time.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import hk.zalnora.news.adapter.PushListAdapter;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dto.UserPushDto;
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

public class UserPushActivity extends AppBaseActivity implements IListLaunch, PushListAdapter.OnItemClickListener, NewsLogic.NewsLogicHandler {
    private String TAG = UserPushActivity.class.getName();
    private UserPushActivity self;
    @BindView(id = R.id.push_list)
    private RecyclerView push_list;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.rv_null)
    private RelativeLayout rv_null;
    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFail;
    @BindView(id = R.id.smartRefreshLayout)
    private SmartRefreshLayout smartRefreshLayout;
    @BindView(click = true, id = R.id.backBtn)
    private ImageView backBtn;
    private PushListAdapter adapter;
    @BindView(id = R.id.history_readtime)
    private TextView history_readtime;
    /**
     * Backing list handed to the adapter; each page is appended to it, and it is cleared only when
     * page 0 arrives.
     */
    private List<NewsEntity> dataList;
    /**
     * Index into ids of the push entry whose detail is being fetched; onLoadDataFinish reads ids
     * at this index, so it must not move until that reply arrives.
     */
    private int loadPos = 0;
    /**
     * Details gathered for the current page; cleared at each LOADDATAID before fetching starts.
     */
    private List<NewsEntity> loadData = new ArrayList<>();
    /**
     * Zero-based page sent to the server; reset by a refresh, raised by loadMore and lowered again
     * when a later page fails.
     */
    private int pageNum = 0; //的第几页
    private UserLogic userLogic = null;
    private NewsLogic newsLogic = null;
    private Dialog progressDialog = null;
    /**
     * User id sent with each request: the login UUID when signed in, otherwise the device's
     * machine id.
     */
    private String mUid;
    /**
     * Time of the last accepted item click, used to drop taps within one second of it.
     */
    private long mDoubleClickTime = 0;
    /**
     * Set when a page request starts. Cleared only when LOADDATA finishes, when a page has no
     * entries, or on a LOADDATA error. It keeps scrolling or a pull from starting a second page
     * request mid-load.
     */
    private boolean mIsRequesting = false;
    /**
     * Kept so unRegisterBroadcast can unregister the same instance; null until registerBroadcast
     * runs.
     */
    private BroadcastReceiver setStatusBarReceiver;

    @Override
    protected void setContent() {
        setContentView(R.layout.user_push_list);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    /**
     * Both logic objects are given this activity as callback: UserLogic replies through launchData
     * and launchDataError, NewsLogic through onLoadDataFinish and onLoadDataError.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        self = this;
        userLogic = new UserLogic();
        userLogic.setDelegate(self);
        newsLogic = new NewsLogic(this);
        newsLogic.setmLogicHandler(this);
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
                // A pull during a running load just closes the spinner, so page state is not reset
                // mid-load.
                if (mIsRequesting) {
                    refreshLayout.finishRefresh();
                    return;
                }
                refrensh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {


            }
        });
        dataList = new ArrayList<>();
        adapter = new PushListAdapter(UserPushActivity.this,dataList);
        adapter.setListener(this);
        push_list.setLayoutManager(new LinearLayoutManager(UserPushActivity.this));
        push_list.setAdapter(adapter);
        if (UserLogic.isLogin(aty)) {
            mUid = UserLogic.getLoginUserInfo(aty).getUuid();
        }else {
            mUid = CommonUtil.getMachineId(aty);
        }
        push_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position =  ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // The offset is above zero once the list has moved off its top; then the header
                // shows the updated time of the first visible row, for example the second row's
                // time after scrolling past the first.
                int ih = recyclerView.computeVerticalScrollOffset();
                if(ih > 0){
                    // 滑动过了第一项
                    history_readtime.setVisibility(View.VISIBLE);
                    history_readtime.setText(dataList.get(position).getUpdated());

                }else{
                    history_readtime.setVisibility(View.GONE);
                }
                // Prefetch when the last visible row is among the final four: with 10 rows, a last
                // visible index of 6 or more starts loadMore, unless a request is running or
                // paging has been turned off.
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() >= dataList.size() - 4 && !mIsRequesting) {
                    if (smartRefreshLayout.isEnableLoadMore()){
                        loadMore();
                    }
                }
            }
        });
        // First load when the screen opens.
        refrensh();
    }

    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
        IntentFilter actionFilter = new IntentFilter("setStatusBar");
        setStatusBarReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Extra type 0, also the default when absent, gives a black bar with dark mode,
                // and 1 gives a white bar with light mode; other values change nothing.
                if (intent.getAction().equals("setStatusBar")){
                    if (intent.getIntExtra("type", 0) ==0){
                        StatusBarUtil.setColorNoTranslucent(UserPushActivity.this, getResources().getColor(R.color.black));
                        CommonUtil.setDarkMode(UserPushActivity.this);
                    }else if (intent.getIntExtra("type", 0) ==1){
                        StatusBarUtil.setColorNoTranslucent(UserPushActivity.this, getResources().getColor(R.color.white));
                        CommonUtil.setLightMode(UserPushActivity.this);
                    }
                }
            }
        };
        registerReceiver(setStatusBarReceiver, actionFilter);
    }


    @Override
    public void unRegisterBroadcast() {
        if (setStatusBarReceiver != null){
            unregisterReceiver(setStatusBarReceiver);
        }
        super.unRegisterBroadcast();
    }

    @Override
    public void onItemClick(int position) {
        // Taps less than 1000 ms after the last accepted one are ignored, so a double tap opens
        // the item once.
        long timeD = System.currentTimeMillis() - mDoubleClickTime;
        if (timeD < 1000) {
            return;
        } else {
            mDoubleClickTime = System.currentTimeMillis();
            NewsEntity data = dataList.get(position);
            CommonUtil.startDestActivity(aty,data);
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.load_fail:
                // Retry from the failure view shows the spinner again and reloads page 0.
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                refrensh();
                break;
        }

    }


    /**
     * Starts over at page 0 with page size 10; the page reply arrives in launchData as LOADDATAID.
     * mIsRequesting is set first so scroll and pull cannot start another request.
     */
    private void refrensh(){
        mIsRequesting = true;
        pageNum = 0;//的第几页
        Map<String,String> params = new HashMap<>();
        params.put("userId", mUid);
        params.put("page", pageNum+"");
        params.put("size", "10");
        userLogic.getUserPushList(params,"https://app.news.example/push/api/v1/push-info/list",this);
    }
    /**
     * Asks for the next page; pageNum is raised before the request and lowered in launchDataError
     * if it fails, so the next try asks for the same page.
     */
    private void loadMore(){
        mIsRequesting = true;
        pageNum++;
        Map<String,String> params = new HashMap<>();
        params.put("userId", mUid);
        params.put("page", pageNum+"");
        params.put("size", "10");
        userLogic.getUserPushList(params,"https://app.news.example/push/api/v1/push-info/list",this);
    }

    /**
     * Push entries of the page being loaded, replaced at each LOADDATAID.
     */
    List<UserPushDto.DataDTO.ContentDTO> ids;
    /**
     * Fetches details one at a time in list order: each call asks NewsLogic for the entry at
     * loadPos, and the reply handlers advance loadPos and call back here. Entries missing a
     * channel or story id are skipped at once. When loadPos passes the end, for instance after 10
     * entries with 2 skipped, the 8 gathered details go to launchData as LOADDATA.
     */
    public void getNewsDetail(){
        if(loadPos < ids.size()){
            if (TextUtils.isEmpty(ids.get(loadPos).getChannelId()) || TextUtils.isEmpty(ids.get(loadPos).getStoryId())) {
                loadPos++;
                getNewsDetail();
            } else {
                newsLogic.getNewsDetail(ids.get(loadPos).getChannelId(), ids.get(loadPos).getStoryId());
            }
        }else{
            launchData(loadData, UserLogic.USER_PUSH_ACTION.LOADDATA,0);
        }
    }
    /**
     * Batch path: asks NewsLogic for every story on the page in one call, with the ids joined by
     * commas, e.g. "a,b,c"; the reply comes in as StatusLoadDetailList.
     */
    public void getNewsDetailList(){
        List<String> storyIds = new ArrayList<>();
        for (UserPushDto.DataDTO.ContentDTO contentDTO : ids) {
            storyIds.add(contentDTO.getStoryId());
        }
        newsLogic.getNewsDetailList("6a06cd19e4b05731cf1d1b70",TextUtils.join(",",storyIds));
    }

    /**
     * Handles both stages of a page load, told apart by extra: LOADDATAID carries the push page
     * with its total page count in extra2, and LOADDATA carries the finished NewsEntity list.
     */
    @Override
    public void launchData(Object result, Object extra,Object extra2) {
        if (UserLogic.USER_PUSH_ACTION.LOADDATA == extra) {
            if (loadingLayout.getVisibility()!= View.GONE){
                loadingLayout.setVisibility(View.GONE);
                loadFail.setVisibility(View.GONE);
            }
            // A null result, as sent when the batch detail request fails, leaves the list
            // unchanged but still ends the request below.
            if (result == null) {
                Log.w(TAG, "result is empty.");
            } else {
                // Page 0 replaces the list; later pages append.
                if (pageNum==0){
                    //刷新
                    dataList.clear();
                }
                List<NewsEntity> listData = (List<NewsEntity>)result;
                if (listData!=null&&listData.size() > 0) {
                    rv_null.setVisibility(View.GONE);
                    // addAll copies the entries, so clearing loadData at the next LOADDATAID
                    // leaves the shown rows alone.
                    dataList.addAll(listData);
                }
                adapter.notifyDataSetChanged();
                if (listData.size() == 0){
                    // 说明没有数据
                    smartRefreshLayout.setEnableLoadMore(false );
                }

            }
            // Both spinners are closed, whichever one started the load, and the busy flag is
            // released for the next page.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            mIsRequesting = false;
        } else if (UserLogic.USER_PUSH_ACTION.LOADDATAID == extra) {
            loadData.clear();
            int totalPages = (int)extra2;
            // Paging stays on while pageNum is below totalPages: with 3 pages, replies for pages 0
            // to 2 keep it on and the reply for page 3 turns it off.
            if (pageNum>=totalPages){
                smartRefreshLayout.setEnableLoadMore(false );
            }else{
                smartRefreshLayout.setEnableLoadMore(true);
            }
            UserPushDto userPushDto = (UserPushDto) result;
            if(ids == null){
                ids = new ArrayList<>();
            }
            ids.clear();
            // Restart the detail walk from the first entry of this page.
            loadPos = 0;

            if (userPushDto!=null&&userPushDto.getData()!=null&&userPushDto.getData().getContent()!=null&&userPushDto.getData().getContent().size()>0){
                ids.addAll(userPushDto.getData().getContent());
                // 获取app新闻内容
                getNewsDetail();
            } else {
                // An empty page shows the empty view only when nothing is listed yet; on a later
                // page the rows already shown stay.
                if (dataList.size()==0) {
                    if (loadingLayout.getVisibility() != View.GONE) {
                        loadingLayout.setVisibility(View.GONE);
                        loadFail.setVisibility(View.GONE);
                    }
                    rv_null.setVisibility(View.VISIBLE);
                }

                // No detail fetch follows, so the request ends here.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                mIsRequesting = false;
            }

        }
    }

    @Override
    public void launchDataError(ErrorInfo info) {
        // Only a failed LOADDATA resets paging state; other flags just get the message below.
        if (UserLogic.USER_PUSH_ACTION.LOADDATA == info.getUserInfo().get(Constant.KEY_FLAG)) {
            // A failed first page swaps the spinner for the retry view; a failed later page rolls
            // pageNum back so the next scroll asks for it again.
            if (pageNum==0){
                loadingLayout.setVisibility(View.GONE);
                loadFail.setVisibility(View.VISIBLE);
            } else {
                pageNum--;
            }
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            mIsRequesting = false;
        }

        // Error code -1 shows the generic network failure text; any other code shows the error
        // message it came with.
        showMsg((Integer.parseInt(String.valueOf(info.getErrorCode())) == -1) ? self
                .getResources().getString(R.string.common_msg_network_fail)
                : String.valueOf(info.getErrorMsg()));
    }





    /**
     * Logs the text as well as showing it as an alert banner.
     */
    private void showMsg(String s) {
        Log.w(TAG, s);
        CommonUtil.showAppMsg(self, s, AppMsg.STYLE_ALERT);
    }

    private void startProgressDialog() {

        progressDialog.show();
    }

    private void stopProgressDialog() {

        progressDialog.dismiss();
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object obj, int currentPage, String flagAction, String error) {
        switch (status) {

            case StatusLoadDetail:
                NewsEntity entity = (NewsEntity) obj;
                // The push entry's own update time, formatted, replaces the story's; this depends
                // on loadPos still pointing at the entry that was requested.
                entity.setUpdated(DateUtil.getTimeFormatText2(ids.get(loadPos).getUpdated()));
                loadData.add(entity);
                loadPos++;
                getNewsDetail();
                break;
            case StatusLoadDetailList:
                List<NewsEntity> list = (List<NewsEntity>) obj;
                int i = 0;
                while (i < list.size()) {
                    NewsEntity newsEntity = list.get(i);
                    if (newsEntity == null) {
                        // 移除后下一项移到当前位置,不递增下标
                        list.remove(newsEntity);
                    }else{
                        // Each story gets the update time of the first push entry with the same
                        // story id; a story with no match keeps its own.
                        for (UserPushDto.DataDTO.ContentDTO contentDTO : ids) {
                            if (newsEntity.getStoryId().equals(contentDTO.getStoryId())){
                                newsEntity.setUpdated(DateUtil.getTimeFormatText2(contentDTO.getUpdated()));
                                break;
                            }
                        }
                        i++;
                    }

                }
                launchData(list, UserLogic.USER_PUSH_ACTION.LOADDATA,0);
                break;
        }


    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int errorCode, String flagAction) {
        switch (status) {
            case StatusLoadDetail:
                // 出现错误,仍旧继续加载下面的新闻内容
                loadPos++;
                getNewsDetail();
                break;
            case StatusLoadDetailList:
                // A failed batch ends the load with a null result, which closes the spinners and
                // clears the busy flag.
                launchData(null, UserLogic.USER_PUSH_ACTION.LOADDATA,0);
                break;
        }

    }

}
