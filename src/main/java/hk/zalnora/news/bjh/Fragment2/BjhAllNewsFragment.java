/*
 * Shows a paged news list in a pull-to-refresh recycler, loading the first page when the fragment
 * is first shown and appending later pages on load-more. onCreateView resolves the uuid, wires the
 * refresh and load-more listeners, marks the views as created and replays a visible state set
 * before creation. setUserVisibleHint, onResume, onPause and onDestroy all feed visibility changes
 * into dispatchHintState, which loads page 0 only on a hidden-to-shown change. initdata and
 * requestMoredata share newslist, adapter and page: the first replaces the list, the second
 * appends to it.
 */
package hk.zalnora.news.bjh.Fragment2;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Adapter2.BjhAllNewsListAdapter;
import hk.zalnora.news.bjh.Entity.BjhAllDataBean;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.bjh.Fragment.BjhHomeFragment;
import hk.zalnora.news.bjh.JumpToBjhUtil;
import hk.zalnora.news.bjh.Wiget.NormalItemDecoration;
import hk.zalnora.news.logic.UserLogic;

import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Call;

import org.kymjs.aframe.utils.StringUtils;

public class BjhAllNewsFragment extends Fragment {
    private static final String ARG_SECTION_NUMBER = "section_number";
    private View view;
    private Context aty;
    private RecyclerView recycler;
    private NormalItemDecoration decoration;
    private BjhAllNewsListAdapter adapter;
    private ArrayList<BjhNewsBean> newslist;
    /**
     * Set to the logged-in user's uuid, or to the device's ANDROID_ID when nobody is logged in.
     */
    private String uuid;
    /**
     * Index of the last page successfully loaded: reset to 0 by initdata and advanced only after a
     * load-more response arrives.
     */
    private int page;
    private String lastStoryId;

    public static BjhAllNewsFragment newInstance() {
        BjhAllNewsFragment fragment = new BjhAllNewsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getInt(ARG_SECTION_NUMBER);
        }
    }

    private SmartRefreshLayout smartrefresh;
    private String count;
    private String lastCount;

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_placeholder, container, false);
        aty=getActivity();
        if (UserLogic.isLogin(aty)){
            uuid= UserLogic.getLoginUserInfo(aty).getUuid();
        }else {
            uuid= Settings.System.getString(aty.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        }

        recycler = view.findViewById(R.id.recycler);
        smartrefresh = view.findViewById(R.id.smartrefresh);
        //默认禁止加载更多
        smartrefresh.setEnableLoadMore(false);
        smartrefresh.setEnableRefresh(true);
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh reloads page 0 and also asks the parent to reload its banner;
                // the cast fails if the parent is not a BjhHomeFragment.
                initdata();
             ((BjhHomeFragment)getParentFragment()).getbannerlist();
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestMoredata();

            }
        });

        // Set only after the views exist, so a visibility hint arriving before onCreateView
        // changes nothing here and is replayed just below.
        isCreate = true;
        // 可能页面进入的时候就是显示状态
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }


        return view;
    }

    private boolean isCreate = false;
    /**
     * Last visibility passed to dispatchHintState; compared against each new hint so only real
     * changes act.
     */
    private boolean beforeVisibleState = false;

    /**
     * Becomes true on the first response from initdata, even an empty one, and stops onResume from
     * replaying the visible state.
     */
    private boolean hasRequestData = false;
    /**
     * 可能在 onCreateView 之前就被调用，所以需要判断 onCreateView 是否执行了
     * @param isVisibleToUser 是否对用户可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isCreate) {
            // Only a change counts: hidden to visible loads data, visible to hidden just records
            // the state.
            if (!beforeVisibleState && isVisibleToUser) {//木有展示过&可见
                dispatchHintState(true);
            } else if (beforeVisibleState && !isVisibleToUser) {
                dispatchHintState(false);
            }
        }
    }

    private void dispatchHintState(boolean show) {
        // onPause calls this directly, so the guard also stops repeated calls with the same value;
        // for example true twice in a row loads only once.
        if (beforeVisibleState == show) {
            return;
        }
        beforeVisibleState = show;
        if (show) {//当前对用户可见
             // Each hidden-to-shown change reloads from page 0. Because onPause records hidden, a
             // later true hint from tab switching counts as a new showing.
             initdata();
        }
    }


    private void initdata() {
        page=0;
        // With page 0 and size 10 the template asks for the first ten items; requestMoredata fills
        // in the same template.
        String urls = "https://mp.zalnora.hk/mps-web/pub/v1/channels/default/contents/pages/{page}/all-{size}-per-page.json".
                replace("{page}",String.valueOf(page)).replace("{size}","10");
        OkHttpUtils.get()//
                .url(urls)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Stops the refresh spinner on failure and keeps whatever list is already
                        // shown.
                        smartrefresh.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        smartrefresh.finishRefresh();
                        hasRequestData = true;
                        Gson gson = new Gson();
                        if (!StringUtils.isEmpty(response)) {
                            Type type = new TypeToken<BjhAllDataBean<ArrayList<BjhNewsBean>>>() {
                            }.getType();
                            BjhAllDataBean<ArrayList<BjhNewsBean>> dataBean = gson.fromJson(response, type);
                            ArrayList<BjhNewsBean> data = dataBean.getData();
                            // A null or empty data list leaves the previous list and adapter in
                            // place.
                            if (data!=null&&data.size() > 0) {
                                newslist = data;
                                // This only ever enables load-more; a later short page does not
                                // turn it off again.
                                if (newslist.size()>=10){
                                    smartrefresh.setEnableLoadMore(true);
                                }
                                // A new adapter is built on each refresh, so items appended by
                                // earlier load-mores are dropped.
                                adapter=new BjhAllNewsListAdapter(newslist, aty);
                                recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                                recycler.setAdapter(adapter);
                                // The old decoration is removed first so repeated refreshes do not
                                // stack spacing.
                                if (decoration != null) {
                                    recycler.removeItemDecoration(decoration);
                                }
                                decoration = new NormalItemDecoration();
                                recycler.addItemDecoration(decoration);
                                adapter.setOnitemclickerListener(new BjhAllNewsListAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        // The listener reads newslist at click time, so items
                                        // appended later are clickable too.
                                        JumpToBjhUtil.StartBjhActivity(newslist.get(position),aty);
                                    }
                                });
                            }

                        }
                    }
                });

    }

    public void requestMoredata(){
        // nextPage is computed without touching page, so a failed request retries the same page:
        // with page 0, load-more asks for page 1, and on error page stays 0, so the next attempt
        // asks for page 1 again.
        final int nextPage = page + 1;
        String urls = "https://mp.zalnora.hk/mps-web/pub/v1/channels/default/contents/pages/{page}/all-{size}-per-page.json".
                replace("{page}",String.valueOf(nextPage)).replace("{size}","10");
        OkHttpUtils.get()//
                .url(urls)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        smartrefresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        if (!StringUtils.isEmpty(response)) {
                            Type type = new TypeToken<BjhAllDataBean<ArrayList<BjhNewsBean>>>() {
                            }.getType();
                            BjhAllDataBean<ArrayList<BjhNewsBean>> dataBean = gson.fromJson(response, type);
                            ArrayList<BjhNewsBean> list= dataBean.getData();
                            // A null data list appends nothing, but page still advances below.
                            for (int i = 0; list != null && i <list.size() ; i++) {
                                newslist.add(list.get(i));
                            }
                            // Items were added to newslist, the list given to the adapter in
                            // initdata, so a full redraw shows them.
                            adapter.notifyDataSetChanged();
                            page = nextPage;
                            smartrefresh.finishLoadMore();
                        }
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Replays the visible state only until the first response, covering a fragment that was
        // already visible when created or resumed.
        if (!hasRequestData && getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records the page as hidden, so returning later through setUserVisibleHint(true) counts
        // as a new showing and reloads page 0.
        if (getUserVisibleHint()) {
            dispatchHintState(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes a final hidden hint so beforeVisibleState ends as false.
        if (getUserVisibleHint()) {
            setUserVisibleHint(false);
        }
    }
}
