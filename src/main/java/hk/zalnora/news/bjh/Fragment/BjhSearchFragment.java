/*
 * Runs a keyword search on two fronts: matching publishers are read from the local NewsDao and
 * shown in a horizontal strip, while matching articles are fetched from a paged search endpoint
 * and listed vertically. searchNewsList is the entry point; it stores the search and select types
 * and then calls requestNewsdata, which resets paging and rebuilds the article list.
 * Pull-to-refresh replays searchNewsList with the stored types, and load-more calls
 * requestMoredata, which appends the next page to newsEntities. pageNumber, newsEntities, adapter
 * and decoration are shared by both request paths, and keyword is set through setKeyword.
 */
package hk.zalnora.news.bjh.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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
import hk.zalnora.news.bjh.Adapter2.BjhJuZhenCircleAdapter;
import hk.zalnora.news.bjh.BjhNewsEntityChangeUtil;
import hk.zalnora.news.bjh.Entity.BjhAllDataBean;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.bjh.Entity2.BjhPublishersNewsEntity;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;
import hk.zalnora.news.bjh.JumpToBjhUtil;
import hk.zalnora.news.bjh.Wiget.NormalItemDecoration;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.BjhEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

public class BjhSearchFragment extends BaseFragment {

    private int mLen;
    private NormalItemDecoration decoration;
    private BjhAllNewsListAdapter adapter;
    /**
     * Page index sent with the next request: requestNewsdata sends 0 and sets it to 1 on a
     * response, and each requestMoredata response adds one, so the first load-more asks for page
     * 1.
     */
    private int pageNumber;
    /**
     * Search text read by searchNewsList and both requests; it is set only through setKeyword.
     */
    private String keyword;
    /**
     * Chooses the query parameter that carries keyword: 0 sends keyword, 1 sends content, 2 sends
     * titleAny; any other value sends no search text at all.
     */
    private  int selectType = 0;
    /**
     * Articles shown in rcv_news; replaced on each first page, appended to by load-more, and
     * indexed by item clicks.
     */
    private ArrayList<BjhNewsBean> newsEntities;
    private ArrayList<BjhNewsBean> addEntities;
    private SmartRefreshLayout smartrefresh;
    @BindView(id = R.id.rcv_news)
    private RecyclerView rcv_news;
    @BindView(id = R.id.rcv_hao)
    private RecyclerView rcv_hao;
    private int searchType;
    private String clientSign;

    public static BjhSearchFragment newInstance(String param1) {
        BjhSearchFragment fragment = new BjhSearchFragment();
        Bundle args = new Bundle();
        args.putString("keyword", param1);
        fragment.setArguments(args);
        return fragment;
    }

    public BjhSearchFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Runs initdate before initview so the refresh listeners are attached as soon as the view
     * exists; the lists stay empty until searchNewsList is called.
     */
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bjh_search, container, false);
        initdate();
        initview(view);
        return view;
    }

    public void setKeyword(String keyword){
        this.keyword = keyword;
    }

    /**
     * Load-more starts disabled and is switched on only by requestNewsdata once a full page of 10
     * arrives, so requestMoredata cannot run before a first page has filled newsEntities and
     * adapter.
     */
    private void initview(View view) {
      smartrefresh =  view.findViewById(R.id.smartrefresh);
        smartrefresh.setEnableLoadMore(false);
        smartrefresh.setEnableRefresh(true);
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                searchNewsList(searchType,selectType);
                requestNewsdata();
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestMoredata();
            }
        });
    }

    private void initdate() {

    }

    /**
     * Looks up local publishers whose records match keyword, converts each by its uuid into a
     * BjhUserDateBean, and shows them in rcv_hao as a horizontal list before starting the network
     * article search. A new adapter and layout manager are created on every call.
     */
    public void searchNewsList(int searchType,int selectType){
          this.searchType = searchType;
         this.selectType = selectType;
        NewsDao newsDao = new NewsDao(getActivity());
        List<BjhEntity> data = newsDao.searchBjhList(keyword);

        ArrayList<BjhUserDateBean> bjhdata = new ArrayList<>();
        for (int i = 0; i <data.size() ; i++) {
            BjhUserDateBean bjhPublisher = BjhNewsEntityChangeUtil.getBjhPublisher(data.get(i).getUuid(), getActivity());
            bjhdata.add(bjhPublisher);
        }
        BjhJuZhenCircleAdapter bjhJuZhenCircleAdapter = new BjhJuZhenCircleAdapter(bjhdata,getActivity());

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        rcv_hao.setLayoutManager(linearLayoutManager1);
        linearLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        rcv_hao.setAdapter(bjhJuZhenCircleAdapter);

        requestNewsdata();
    }
    private void requestNewsdata() {
        // Reset before the request so it always asks for page 0; the response then moves it to 1.
        pageNumber = 0;
        Map<String, String> params = new HashMap<>();
        //根据搜索栏内容 作为搜索关键字
        if (selectType ==0){
            params.put("keyword", keyword);
        }else if (selectType ==1){
            params.put("content", keyword);
        }else if (selectType ==2){
            params.put("titleAny", keyword);
        }

        params.put("page", String.valueOf(pageNumber));
        // The page size of 10 is the threshold used in the response: a first page with fewer than
        // 10 items turns load-more off.
        params.put("size", "10");
        params.put("channelId", "6a07d9dbe4b0b84cc6b78c22");
        OkHttpUtils.get()
                .params(params)
                .url("https://search.newsapp.example/cass/search")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("safa",e.toString());
                        smartrefresh.finishRefresh();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                       smartrefresh.finishRefresh();
                        pageNumber=1;
                        Gson gson = new Gson();
                        if (!StringUtils.isEmpty(response)) {
                            // Parses the body as a wrapper whose data holds a content list; an
                            // empty body skips all of this, leaving the old results and load-more
                            // state unchanged.
                            BjhAllDataBean<BjhPublishersNewsEntity> bjhdata = gson.fromJson(response, new TypeToken<BjhAllDataBean<BjhPublishersNewsEntity>>() {
                            }.getType());
                            BjhPublishersNewsEntity data = bjhdata.getData();

                            ArrayList<BjhNewsBean> newsArrayList = data.getContent();
                            // Old results are cleared before the new page is checked, so a search
                            // with no hits leaves an empty list instead of stale articles.
                            if (newsEntities != null){
                                newsEntities.clear();
                                if (adapter !=null){
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            // A missing content list shows the no-results toast and stops here; an
                            // empty list reaches the else branch below and shows the same toast.
                            if (newsArrayList == null) {
                                Toast.makeText(getActivity(),"未搜索到内容",Toast.LENGTH_SHORT).show();
                              return;
                            }

                            if (newsArrayList != null && newsArrayList.size() > 0) {
                                newsEntities = newsArrayList;
                                // Example: 7 items means there is no further page, so load-more is
                                // disabled; exactly 10 enables it, and the next pull asks for page
                                // 1.
                                if (newsEntities.size() < 10) {
                                    smartrefresh.setEnableLoadMore(false);
                                } else {
                                    smartrefresh.setEnableLoadMore(true);
                                }
                                // A fresh adapter and layout manager are attached for every first
                                // page, and the previous decoration is removed first so separators
                                // are not stacked up across searches.
                                adapter = new BjhAllNewsListAdapter(newsEntities, getActivity());
                                rcv_news.setLayoutManager(new LinearLayoutManager(getActivity()));
                                rcv_news.setAdapter(adapter);
                                if (decoration != null) {
                                    rcv_news.removeItemDecoration(decoration);
                                }

                                decoration = new NormalItemDecoration();
                                rcv_news.addItemDecoration(decoration);
                                adapter.setOnitemclickerListener(new BjhAllNewsListAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        // Reads the newsEntities field, so items appended by
                                        // load-more respond to clicks at their positions.
                                        JumpToBjhUtil.StartBjhActivity(newsEntities.get(position), getActivity());
                                    }
                                });
                            } else {
                                Toast.makeText(getActivity(),"未搜索到内容",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
    /**
     * Requests page pageNumber with the same parameters as requestNewsdata and appends the results
     * to newsEntities, relying on newsEntities and adapter from an earlier first page.
     */
    private void requestMoredata() {
        Map<String, String> params = new HashMap<>();
        //根据搜索栏内容 作为搜索关键字
        if (selectType ==0){
            params.put("keyword", keyword);
        }else if (selectType ==1){
            params.put("content", keyword);
        }else if (selectType ==2){
            params.put("titleAny", keyword);
        }
        params.put("page", String.valueOf(pageNumber));
        params.put("size", "10");
        params.put("channelId", "6a07d9dbe4b0b84cc6b78c22");
        OkHttpUtils.get()
                .params(params)
                .url("https://search.newsapp.example/cass/search")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        smartrefresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        smartrefresh.finishLoadMore();
                        // Incremented on any response before the body is checked, so an empty body
                        // still advances to the following page.
                        pageNumber=pageNumber+1;
                        Gson gson = new Gson();
                        if (!StringUtils.isEmpty(response)) {
                            BjhAllDataBean<BjhPublishersNewsEntity> bjhdata = gson.fromJson(response, new TypeToken<BjhAllDataBean<BjhPublishersNewsEntity>>() {
                            }.getType());
                            BjhPublishersNewsEntity data = bjhdata.getData();
                            addEntities = data.getContent();
                            // No content list ends paging: load-more is turned off and nothing is
                            // appended.
                            if (addEntities == null) {
                                smartrefresh.setEnableLoadMore(false);
                                return;
                            }
                            for (int i = 0; i <addEntities.size() ; i++) {
                                newsEntities.add(addEntities.get(i));
                            }

                            // a short page means there is nothing more to load
                            if (addEntities.size() <10){
                                smartrefresh.setEnableLoadMore(false);
                            }
                            // Redraws rcv_news after the append; with 10 new items added to 10,
                            // newsEntities holds 20 and load-more stays on.
                            adapter.notifyDataSetChanged();

                        }
                    }
                });
    }

}
