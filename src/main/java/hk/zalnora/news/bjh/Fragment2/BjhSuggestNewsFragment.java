/*
 * Shows a pull-to-refresh list of recommended stories, fetched from a JSON endpoint ten at a time.
 * onCreateView works out an identifier, sets up the refresh layout and calls initdata. initdata
 * requests page 0, parses the reply with Gson into BjhAllDataBean<BjhSuggestEntity> and builds a
 * new adapter over newslist. Pulling up calls requestMoredata, which requests the next page and
 * appends it to that same list. Load-more is switched on only when the last page came back full.
 * The flags isViewCreated and beforeVisibleState track whether the page is shown to the user;
 * setUserVisibleHint, onResume and onPause drive them.
 */
package hk.zalnora.news.bjh.Fragment2;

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
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Adapter2.BjhNewsListAdapter;
import hk.zalnora.news.bjh.BjhPublishersDaoUtil;
import hk.zalnora.news.bjh.Entity.BjhAllDataBean;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.bjh.Entity2.BjhSuggestEntity;
import hk.zalnora.news.bjh.Fragment.BjhHomeFragment;
import hk.zalnora.news.bjh.JumpToBjhUtil;
import hk.zalnora.news.bjh.Wiget.NormalItemDecoration;
import hk.zalnora.news.logic.UserLogic;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.aframe.utils.StringUtils;

public class BjhSuggestNewsFragment extends Fragment {
    private static final String ARG_SECTION_NUMBER = "section_number";
    private View view;
    private Context aty;
    private SmartRefreshLayout smartrefresh;
    private RecyclerView recycler;
    private NormalItemDecoration decoration;
    /**
     * The logged-in user's uuid when signed in; otherwise the device's ANDROID_ID string. Set in
     * onCreateView.
     */
    private String uuid;
    /**
     * Backing list shared with the adapter. initdata replaces it with the first page,
     * requestMoredata appends to it in place, and item clicks index into it.
     */
    private ArrayList<BjhNewsBean> newslist;

    private BjhNewsListAdapter listadapter;
    /**
     * Zero-based page index placed in the request path. initdata resets it to 0 and each load-more
     * raises it by one before requesting, so the second page asked for is page 1.
     */
    private int page;
    private String count;
    private String lastCount;
    private String lastStoryId;
    private Map<String,String> adMap;

    /**
     * True between onCreateView and onDestroyView. setUserVisibleHint ignores calls while it is
     * false, because the views do not exist yet.
     */
    private boolean isViewCreated = false;
    /**
     * Last visibility value passed through dispatchHintState, so a repeated hint with the same
     * value changes nothing.
     */
    private boolean beforeVisibleState = false;
    private BjhPublishersDaoUtil publishersDaoUtil;
    /**
     * Set once the first-page request returns a response. Until then, onResume re-sends the
     * visible hint.
     */
    private boolean hasRequestDate = false;
    public BjhSuggestNewsFragment(){
    }

    /**
     * Attaches an empty arguments Bundle, so getArguments() is non-null in onCreate.
     */
    public static BjhSuggestNewsFragment newInstance(){
        BjhSuggestNewsFragment fragment = new BjhSuggestNewsFragment();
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
    /**
     * 将布局文件填充。
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_placeholder, container, false);
        aty = getActivity();

        if(UserLogic.isLogin(aty)){
            uuid = UserLogic.getLoginUserInfo(aty).getUuid();
        }else{
            uuid = Settings.System.getString(aty.getContentResolver(), Settings.Secure.ANDROID_ID);;
        }
        publishersDaoUtil = new BjhPublishersDaoUtil(aty);
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        smartrefresh = (SmartRefreshLayout) view.findViewById(R.id.smartrefresh);
        //禁用加载更多
        smartrefresh.setEnableLoadMore(false);
        smartrefresh.setEnableRefresh(true);

        // The first page is requested as soon as the views exist; the refresh listener below
        // repeats the same call.
        initdata();
        //刷新事件
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initdata();
            }
        });
        //上拉加载
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestMoredata();
            }
        });

        // The flag is set only after the views are wired. The hint re-sent below then lets
        // setUserVisibleHint run the first dispatch it skipped while the flag was false.
        isViewCreated = true;
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }

        return view;
    }

    /**
     * 初始化数据
     */
    private void initdata() {
        // A refresh always restarts at page 0, so a later load-more continues from page 1.
        page = 0;
        String newsinfosapi = "https://mp.news.example/mps-web/pub/v1/channels/default/recommend-contents/{page}/{size}.json";
        // The placeholders are filled by string replace; page 0 and size 10 give a path ending in
        // /0/10.json.
        newsinfosapi = newsinfosapi.replace("{page}", String.valueOf(page));
        newsinfosapi = newsinfosapi.replace("{size}","10");
        OkHttpUtils.get()
                .url(newsinfosapi)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //关闭刷新动画
                        smartrefresh.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //关闭刷新动画
                        smartrefresh.finishRefresh();
                        // Set on any response, even an empty body, so onResume stops re-sending
                        // the hint after the first reply.
                        hasRequestDate = true;
                        Gson gson = new Gson();
                        // An empty body leaves the current list and adapter untouched; only the
                        // refresh spinner has been stopped.
                        if (!StringUtils.isEmpty(response)) {
                            BjhAllDataBean<BjhSuggestEntity> mbean = gson.fromJson(response, new TypeToken<BjhAllDataBean<BjhSuggestEntity>>() {}.getType());
                            BjhSuggestEntity bjhSuggestEntity = mbean.getData();
                            newslist = bjhSuggestEntity.getStoryList();
                            // An empty story list also keeps the previous adapter and items on
                            // screen, while newslist already points at the empty list.
                            if(newslist.size()>0){
                                //设置新闻列表适配器
                                listadapter = new BjhNewsListAdapter(newslist, aty);
                                listadapter.setHasStableIds(true);
                                recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                                recycler.setAdapter(listadapter);
                                // The previous decoration is removed first so that repeated
                                // refreshes do not stack item spacing.
                                if (decoration != null){
                                    recycler.removeItemDecoration(decoration);
                                }
                                decoration = new NormalItemDecoration();
                                recycler.addItemDecoration(decoration);
                                // The listener reads the newslist field at click time, so
                                // positions of items appended later also resolve to the right
                                // story.
                                listadapter.setOnitemclickerListener(new BjhNewsListAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        JumpToBjhUtil.StartBjhActivity(newslist.get(position), aty);
                                    }
                                });
                                // A full page of 10 means more may follow. A shorter page, say 7
                                // items, turns load-more off.
                                if(newslist.size()>=10){
                                    smartrefresh.setEnableLoadMore(true);
                                }else{
                                    smartrefresh.setEnableLoadMore(false);
                                }

                                // The parent is cast to BjhHomeFragment and asked to reload its
                                // banner, but only after a non-empty first page. When there is no
                                // parent fragment, this step is skipped.
                                BjhHomeFragment parentFragment = (BjhHomeFragment)getParentFragment();
                                if(parentFragment!=null){
                                    parentFragment.getbannerlist();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 加载更多数据
     */
    public void requestMoredata() {
        // The page index advances before the request is sent; right after a refresh this asks for
        // page 1.
        page = page + 1;
        String newsinfosapi = "https://mp.news.example/mps-web/pub/v1/channels/default/recommend-contents/{page}/{size}.json";
        newsinfosapi = newsinfosapi.replace("{page}", String.valueOf(page));
        newsinfosapi = newsinfosapi.replace("{size}","10");
        OkHttpUtils.get()
                .url(newsinfosapi)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        smartrefresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        if (!StringUtils.isEmpty(response)) {
                            BjhAllDataBean<BjhSuggestEntity> mbean = gson.fromJson(response, new TypeToken<BjhAllDataBean<BjhSuggestEntity>>() {}.getType());
                            BjhSuggestEntity bjhSuggestEntity = mbean.getData();
                            ArrayList<BjhNewsBean> morelist = bjhSuggestEntity.getStoryList();
                            // Appending in place keeps the adapter and the click listener in step,
                            // since both read this same list.
                            for(int i=0;i<morelist.size();i++){
                                newslist.add(morelist.get(i));
                            }
                            // Same rule as the first page: fewer than 10 new items ends paging.
                            if(morelist.size()>=10){
                                smartrefresh.setEnableLoadMore(true);
                            }else{
                                smartrefresh.setEnableLoadMore(false);
                            }

                            //刷新新闻列表
                            listadapter.notifyDataSetChanged();
                        }
                        // The load-more spinner is stopped on every response, including an empty
                        // body.
                        smartrefresh.finishLoadMore();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is guarded because onResume runs each time the fragment returns to the
        // foreground.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Until the first page has answered, each resume re-sends a visible hint so the visibility
        // flags are brought up to date.
        if(!hasRequestDate && getUserVisibleHint()){
            setUserVisibleHint(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing while visible records the page as hidden, so the next visible hint counts as a
        // change.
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
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
    }

    /**
     * 是否显示在用户面前
     * 注意：getUserVisibleHint默认返回true
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isViewCreated) return;
        // Only false-to-true and true-to-false changes are forwarded; a repeat of the current
        // state falls through.
        if (!beforeVisibleState && isVisibleToUser) {
            dispatchHintState(true);
        } else if (beforeVisibleState && !isVisibleToUser) {
            dispatchHintState(false);
        }
    }

    /**
     * 可见状态变化
     */
    private void dispatchHintState(boolean isOpen) {
        // Keeps beforeVisibleState equal to the last dispatched value; does nothing when the value
        // is unchanged.
        if (beforeVisibleState == isOpen) {
            return;
        } else {
            beforeVisibleState = isOpen;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PersonEvent(AdMessage event) {
    }

    class AdMessage{

    }

}
