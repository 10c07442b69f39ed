/*
 * Shows a paged list of one publisher's stories, filtered by a type ("all", "article" or "video")
 * that picks the URL template. Before the view is created, the caller must supply the publisher
 * and the type through setData. onCreateView calls initview to wire the SmartRefreshLayout
 * listeners, then initdata picks the template and loads the first page. getlistdata resets page to
 * 0 and rebuilds the adapter from the new list. getmorelistdata moves to the next page and appends
 * to newslist, which the item click listener also reads. Load-more stays enabled only while the
 * latest page held at least 10 items.
 */
package hk.zalnora.news.bjh.Fragment2;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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
import hk.zalnora.news.bjh.Adapter2.BjhPublisherNewsListadapter;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhAllDataBean;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.bjh.Entity2.BjhPublishersNewsEntity;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;
import hk.zalnora.news.bjh.JumpToBjhUtil;
import hk.zalnora.news.bjh.Wiget.NormalItemDecoration;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.kymjs.aframe.utils.StringUtils;

@SuppressWarnings("All")
public class BjhPublisherNewsListFragment extends Fragment {

    /**
     * Rebuilt on each successful first-page load; getmorelistdata notifies it after appending.
     */
    private BjhPublisherNewsListadapter adapter;
    private Activity aty;
    private List<BJHNewsEntity> entityList;
    private BjhUserDateBean bjhUserDateBean;
    private String username;
    private String userid;
    private String type;
    private String url;
    private String lastStoryId;
    private String lastCount;
    /**
     * A zero-based page number that fills {page}. Refresh sets it to 0, and each load-more adds
     * one.
     */
    private int page = 0;
    private RecyclerView recycler;
    private SmartRefreshLayout smartrefresh;
    private NormalItemDecoration decoration;
    /**
     * Holds the first page and then the appended pages; item clicks index into it by position.
     */
    private ArrayList<BjhNewsBean> newslist;
    private String columnId;

    public BjhPublisherNewsListFragment() {
        super();
    }

    /**
     * Stores userid and type in the arguments Bundle under those key names.
     */
    public static BjhPublisherNewsListFragment newInstance(String userid, String type) {
        BjhPublisherNewsListFragment fragment = new BjhPublisherNewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userid", userid);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must be called before onCreateView, because initdata reads type and each request reads
     * bjhUserDateBean's uuid for {publisherId}.
     */
    public void setData(BjhUserDateBean bjhdata, String type) {
        this.bjhUserDateBean = bjhdata;
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bjh_news_list, container, false);
        // aty must be set before initdata, which uses it for the login check and the content
        // resolver.
        aty = getActivity();
        initview(view);
        initdata();
        return view;
    }

    private void initdata() {
        if (UserLogic.isLogin(aty)) {
            User user = UserLogic.getLoginUserInfo(aty);
            userid = user.getUuid();
            username = user.getAccount();
        } else {
            userid = Settings.System.getString(aty.getContentResolver(), Settings.System.ANDROID_ID);
            username = "匿名用户";
        }
        // Any other type value leaves url null.
        if ("all".equals(type)) {
            url = "https://mp.news.example/mps-web/pub/v1/channels/{channelId}/publishers/{publisherId}/stories-{page}.json";
        } else if ("article".equals(type)) {
            url = "https://mp.news.example/mps-web/pub/v1/channels/{channelId}/publishers/{publisherId}/stories/articles-{page}.json";
        } else if ("video".equals(type)) {
            url = "https://mp.news.example/mps-web/pub/v1/channels/{channelId}/publishers/{publisherId}/stories/videos-{page}.json";
        }
        // A null or empty type skips the first load; pull-to-refresh then finishes without a request.
        if (!StringUtils.isEmpty(type)) {
            getlistdata();
        }

    }

    private void initview(View view) {
        recycler = view.findViewById(R.id.recycler);
        //刷新
        smartrefresh = view.findViewById(R.id.smartrefresh);
        // Load-more stays off until a first page with 10 or more items arrives.
        smartrefresh.setEnableLoadMore(false);
        smartrefresh.setEnableRefresh(true);
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh restarts from page 0 and replaces the whole list.
                getlistdata();
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getmorelistdata();
            }
        });
    }

    private void getlistdata() {
        // The reset comes before the URL is built, so a refresh always asks for page 0, even after
        // several load-more calls.
        page = 0;
        if (url == null) {
            // Finishing the refresh here stops the spinner, since no request and so no callback
            // will follow.
            smartrefresh.finishRefresh();
            return;
        }
        // For example, type "video" with uuid "u1" gives
        // .../channels/default/publishers/u1/stories/videos-0.json.
        String requestUrl = url.replace("{channelId}", "default").replace("{publisherId}", bjhUserDateBean.getUuid()).replace("{page}", String.valueOf(page));
        OkHttpUtils.get()
                .url(requestUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(aty, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        // Disabling load-more stops next-page requests that would follow a failed
                        // first page.
                        smartrefresh.setEnableLoadMore(false);
                        smartrefresh.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The refresh is finished first, so the spinner stops even when the code
                        // is not "0" or the list is empty.
                        smartrefresh.finishRefresh();
                        Gson g = new Gson();
                        if (!StringUtils.isEmpty(response)) {
                            BjhAllDataBean<BjhPublishersNewsEntity> b=g.fromJson(response,new TypeToken<BjhAllDataBean<BjhPublishersNewsEntity>>(){}.getType());
                            if ("0".equals(b.getCode())){
                                BjhPublishersNewsEntity e = b.getData();
                                    //新闻列表
                                    ArrayList<BjhNewsBean> data = e.getContent();
                                    // An empty first page keeps the previous list, adapter and
                                    // decoration.
                                    if (data.size()>0){
                                        newslist = data;
                                        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        adapter = new BjhPublisherNewsListadapter(newslist, aty);
                                        recycler.setAdapter(adapter);
                                        // The old decoration is removed before a new one is added,
                                        // so spacing does not stack up over repeated refreshes.
                                        if (decoration != null) {
                                            recycler.removeItemDecoration(decoration);
                                        }
                                        decoration = new NormalItemDecoration();
                                        recycler.addItemDecoration(decoration);
                                        // With 10 items, load-more is enabled; with 7 items, it is
                                        // disabled, since a short page is treated as the last one.
                                        if (newslist.size()>=10){
                                            smartrefresh.setEnableLoadMore(true);
                                        } else {
                                            smartrefresh.setEnableLoadMore(false);
                                        }
                                        adapter.setOnitemclickerListener(new BjhPublisherNewsListadapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(int pos) {
                                                // pos indexes into newslist, which also holds any
                                                // pages appended later.
                                                JumpToBjhUtil.StartBjhActivity(newslist.get(pos),aty);
                                            }
                                        });
                                    }
                            }
                        }
                    }
                });
    }

    private void getmorelistdata() {
        // The page number goes up before the request, so the first load-more asks for page 1.
        page++;
        String requestUrl = url.replace("{channelId}", "default").replace("{publisherId}", bjhUserDateBean.getUuid()).replace("{page}", String.valueOf(page));
        OkHttpUtils.get()
                .url(requestUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(aty, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        smartrefresh.setEnableLoadMore(false);
                        // Finishing the load stops the footer animation after a failure.
                        smartrefresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        smartrefresh.finishLoadMore();
                        Gson g = new Gson();
                        if (!StringUtils.isEmpty(response)) {
                            BjhAllDataBean<BjhPublishersNewsEntity> b=g.fromJson(response,new TypeToken<BjhAllDataBean<BjhPublishersNewsEntity>>(){}.getType());
                            // On a non-"0" code the footer is already finished, and the load-more
                            // setting stays as it was.
                            if (!"0".equals(b.getCode())) {
                                return;
                            }
                            BjhPublishersNewsEntity e = b.getData();
                            //新闻列表
                            ArrayList<BjhNewsBean>newslist2 = e.getContent();
                            if (newslist2.size()>0){
                                // Each item of the new page is appended to newslist, and the
                                // adapter is notified so the rows update.
                                for (int i=0;i<newslist2.size();i++){
                                    newslist.add(newslist2.get(i));
                                    adapter.notifyDataSetChanged();
                                    smartrefresh.finishLoadMore();
                                    // Uses the size of the new page, not the total: a page of 4
                                    // items disables load-more, and a page of 10 leaves it
                                    // enabled.
                                    if (newslist2.size()<10){
                                        smartrefresh.setEnableLoadMore(false);
                                    }else {
                                        smartrefresh.setEnableLoadMore(true);
                                    }}
                            }

                        }
                    }
                });
    }

}
