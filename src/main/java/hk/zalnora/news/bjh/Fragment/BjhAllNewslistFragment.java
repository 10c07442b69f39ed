/*
 * Shows a pull-to-refresh list of stories that it fetches as JSON over HTTP and parses with Gson.
 * The first page loads the first time the fragment becomes visible, and further pages are appended
 * when the user loads more. setUserVisibleHint, onResume, onPause and onDestroy all feed
 * visibility into dispatchHintState, which loads data only when the state goes from hidden to
 * visible. initdata installs the list and adapter and stores the paging cursor. requestMoredata
 * relies on those, and load-more is only switched on inside a successful initdata.
 */
package hk.zalnora.news.bjh.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Adapter.BjhSuggestListAdapter;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhDate;
import hk.zalnora.news.bjh.JumpToBjhUtil;
import hk.zalnora.news.bjh.Wiget.NormalItemDecoration;
import hk.zalnora.news.logic.UserLogic;

import java.util.List;

import okhttp3.Call;

import org.kymjs.aframe.utils.StringUtils;

public class BjhAllNewslistFragment extends Fragment {


    /**
     * The fragment argument representing the section number for the
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    private RecyclerView recycler;
    private SmartRefreshLayout smartrefresh;
    private BjhSuggestListAdapter adapter;
    private List<BJHNewsEntity> entityList;
    /**
     * lastStoryId and lastCount form the cursor for the next page: initdata sets them and
     * requestMoredata moves them forward.
     */
    private String uuid,count,lastStoryId,lastCount;
    /**
     * isCreate stops visibility hints from acting before the views exist. beforeVisibleState holds
     * the last visibility that was dispatched, so repeated hints with the same value do nothing.
     */
    private boolean isCreate = false,beforeVisibleState = false;
    private Context aty;
    private View view;
    /**
     * Kept so that a refresh can remove the previous divider before adding a new one; otherwise
     * every refresh would stack one more divider.
     */
    private NormalItemDecoration decoration;//分隔线
    /**
     * Set by the first response from initdata; onResume uses it to retry only while no first page
     * has arrived.
     */
    private boolean hasRequestData = false;


    public BjhAllNewslistFragment() {
    }

    /**
     * Returns a new instance of this fragment with empty arguments.
     */
    public static BjhAllNewslistFragment newInstance() {
        BjhAllNewslistFragment fragment = new BjhAllNewslistFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getInt(ARG_SECTION_NUMBER);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view= inflater.inflate(R.layout.fragment_placeholder, container, false);
        aty=getActivity();

        // A logged-in user's uuid is used, otherwise the device's ANDROID_ID.
        if(UserLogic.isLogin(aty))
        {
            uuid= UserLogic.getLoginUserInfo(aty).getUuid();
        }
        else
        {
            uuid= Settings.System.getString(aty.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        recycler=(RecyclerView)view.findViewById(R.id.recycler);
        smartrefresh=(SmartRefreshLayout)view.findViewById(R.id.smartrefresh);
        // Load-more stays off until a first page comes back with at least ten items.
        smartrefresh.setEnableLoadMore(false);
        smartrefresh.setEnableRefresh(true);
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initdata();
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestMoredata();
            }
        });
        // isCreate must be set before the hint is replayed, or setUserVisibleHint would ignore it.
        // A pager can mark a page visible before its view is created, and this replay turns that
        // early hint into a load.
        isCreate=true;
        if(getUserVisibleHint())
        {
            setUserVisibleHint(true);//视图创建后若已可见，触发数据加载
        }
        return view;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        //初始化的时候，可见状态是默认false的，所以也要进行可见状态改变的监听
        super.setUserVisibleHint(isVisibleToUser);
        if(isCreate)
        {
            // Only a change between hidden and visible is dispatched; the same hint twice in a row
            // does nothing.
            if(!beforeVisibleState && isVisibleToUser)//可见
            {
                dispatchHintState(true);
            }else if(beforeVisibleState && !isVisibleToUser)//不在可见
            {
                dispatchHintState(false);
            }
        }

    }


    /**
     * 记录可见状态的变化，变为可见时加载数据
     * @param visible
     */
    private void dispatchHintState(boolean visible) {
        // This guard lets onPause and onDestroy both mark the fragment hidden without side
        // effects, and stops a second visible call from fetching again.
        if (this.beforeVisibleState == visible) {
            return;
        }
        this.beforeVisibleState = visible;
        if(visible)
        {
            initdata();
        }
    }

    private void initdata() {

        // Builds the first-page request: ten items, page 1, lastStoryId "blank" and lastCount 0,
        // because there is no cursor yet.
        String url = "https://mp.zalnora.hk/rest/site/api/{channelId}/bjhStory/{columnId}/{page}/list/c/{count}/ls/{lastStoryId}/lc/{lastCount}.json";
        url= url.replace("{channelId}", "bjrbbeijinghao").replace("{columnId}", "bjh").replace("{count}",
                "10").replace("{lastStoryId}", "blank").replace("{lastCount}", "0").replace("{page}", "1");
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Refreshing stops before the body is parsed, so the spinner also ends
                        // when the response is empty.
                        smartrefresh.finishRefresh();
                        hasRequestData = true;
                        Gson gson = new Gson();
                        if (!StringUtils.isEmpty(response)){
                            BjhDate date = gson.fromJson(response, BjhDate.class);
                            entityList = date.getData().getBjhList();
                            date.getData().getBjhRecommends();

                            // An empty page leaves any list and adapter already shown in place.
                            if(entityList.size()>0)
                            {
                                // For example, ten items give lastCount "10", take lastStoryId
                                // from item 9, and turn load-more on; a shorter first page leaves
                                // load-more off.
                                lastCount = String.valueOf(entityList.size());
                                lastStoryId = entityList.get(entityList.size() - 1).getLastStoryId();
                                if(entityList.size()>=10)
                                {
                                    smartrefresh.setEnableLoadMore(true);
                                }
                                adapter = new BjhSuggestListAdapter(entityList, aty);
                                recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                                recycler.setAdapter(adapter);
                                // A refresh builds a new adapter, so the old divider is removed
                                // first to keep exactly one.
                                if(decoration!=null)
                                {
                                    recycler.removeItemDecoration(decoration);
                                }
                                decoration=new NormalItemDecoration();
                                recycler.addItemDecoration(decoration);
                                adapter.setOnitemclickerListener(new BjhSuggestListAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        // entityList is read when the click happens, so items
                                        // appended later by requestMoredata can be opened too.
                                        JumpToBjhUtil.StartBjhActivity(entityList.get(position),aty);
                                    }
                                });
                            }

                        }

                    }
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        smartrefresh.finishRefresh();
                    }
                });

    }
    //加载更多，需要参数上次列表最后一条的lastStoryId和已加载的条数
    public void requestMoredata() {
        // Same request shape as initdata, but with the cursor from the previous page in place of
        // the first-page placeholders.
        String url = "https://mp.zalnora.hk/rest/site/api/{channelId}/bjhStory/{columnId}/{page}/list/c/{count}/ls/{lastStoryId}/lc/{lastCount}.json";
        url= url.replace("{channelId}", "bjrbbeijinghao").replace("{columnId}", "bjh").replace("{count}",
                "10").replace("{lastStoryId}", lastStoryId).replace("{lastCount}", lastCount).replace("{page}", "1");


        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        smartrefresh.finishLoadMore();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        if (!StringUtils.isEmpty(response)){

                            BjhDate date = gson.fromJson(response, BjhDate.class);
                            List<BJHNewsEntity> temDate = date.getData().getBjhList();
                            // An empty page keeps the old lastStoryId, so the next attempt asks
                            // for the same position again.
                            if(temDate.size()>0)
                            {
                                lastStoryId=temDate.get(temDate.size() - 1).getLastStoryId();
                            }
                            // Items are added to the same list the adapter holds, so
                            // notifyDataSetChanged is enough to show them. lastCount becomes the
                            // total loaded, for example 10 + 10 gives "20".
                            for (int i = 0; i < temDate.size(); i++) {
                                entityList.add(temDate.get(i));
                            }
                            lastCount= String.valueOf(entityList.size());
                            adapter.notifyDataSetChanged();
                        }
                        // Runs after any non-error response, empty ones included, so the load-more
                        // footer always closes.
                        smartrefresh.finishLoadMore();
                    }
                });

    }
    @Override
    public void onResume() {
        super.onResume();
        // Retries the first load on resume only while no response has arrived. Once data exists,
        // resuming does not fetch again.
        if(!hasRequestData && getUserVisibleHint())//尚未请求过数据且可见时再触发加载
        {
            setUserVisibleHint(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the state makes the pager's next visible hint count as a change, which reloads
        // the first page.
        if(getUserVisibleHint())
        {
            dispatchHintState(false);//标记为不可见
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks the fragment hidden so the recorded visibility does not stay set as visible after
        // the fragment is destroyed.
        if(getUserVisibleHint())
        {
            setUserVisibleHint(false);//标记为不可见
        }
    }

}
