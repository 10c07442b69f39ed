/*
 * Shows a pageable product list under a banner header, fetched as JSON from a list endpoint ten
 * items per page. initData triggers requestNewsList, which resets to page 1, replaces the adapter
 * and either fills the list or, on an empty result, shows a separate banner as the empty view.
 * Pull-to-refresh calls requestNewsList again, and load-more calls requestNextNewsList, which
 * appends the next page to alllist and notifies the adapter. alllist and adapter are therefore
 * shared by both requests, and paging only works after a first successful load has set them. A
 * page shorter than ten items turns load-more off, and tapping a row opens the detail activity
 * with that item's fields.
 */
package hk.zalnora.news.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.service.ServiceAdapter.ProductListAdapter;
import hk.zalnora.news.service.servicebean.ProductNewsBean;
import hk.zalnora.news.service.servicebean.ProductNewsList;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;

public class YouPinListActivity extends AppBaseActivity {


    @BindView(id = R.id.loading_Layout, click = false)
    private RelativeLayout loading_Layout;
    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout load_fail;
    @BindView(id = R.id.img_back,click = true)
    private ImageView img_back;
    private KJListView lv_industry;
    /**
     * Number of the last page requested; the first load sets it to 1 and each load-more raises it
     * before asking.
     */
    private int curPage = 1;
    private ArrayList<ProductNewsBean> beanlist = new ArrayList<>();
    private ProductListAdapter adapter;
    private View headerView;
    private TextView tv_top;
    private ImageView img_top;
    private ImageView img_top2;
    private RelativeLayout rl_top;
    /**
     * Every item shown so far; it is the same list object the adapter holds, so appending to it
     * and notifying the adapter grows the screen.
     */
    private ArrayList<ProductNewsBean> alllist;
    private LinearLayout ll_news_question;
    @Override
    protected void setContent() {
        setContentView(R.layout.activity_you_pin_list);
    }
    @Override
    protected void initData() {
        super.initData();
        requestNewsList();
    }
    @Override
    protected void initWidget() {
        super.initWidget();
        lv_industry = (KJListView) findViewById(R.id.lv_industry);
        lv_industry.setPullRefreshEnable(true);
        lv_industry.setPullLoadEnable(true);
        // Pull-down and pull-up gestures are routed to the first-page and next-page requests.
        lv_industry.setKJListViewListener(new LoadListListener());
        initHeaderView();
        lv_industry.addHeaderView(headerView);
        lv_industry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Disabling the list for 500 ms keeps a quick double tap from opening the detail
                // screen twice.
                lv_industry.setEnabled(false);
                lv_industry.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lv_industry.setEnabled(true);
                    }
                }, 500);
                Intent intent = new Intent();
                intent.setClass(YouPinListActivity.this,BeiWanYouPinActivity.class);
                Bundle bundle = new Bundle();
                // List positions include the rows placed before the data, including the header
                // added above, so two is subtracted; a tap on position 2 reads item 0.
                bundle.putString("storyUrl", alllist.get(position-2).getDetail());
                bundle.putString("title", alllist.get(position-2).getTitle());
                bundle.putString("storyId", alllist.get(position-2).getUuid());
                bundle.putString("picture", alllist.get(position-2).getPicture());
                bundle.putString("detailurl", alllist.get(position-2).getDetailurl());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
    //初始化头视图
    private void initHeaderView() {
        headerView = LayoutInflater.from(this).inflate(R.layout.industry_headview, null);
        rl_top = (RelativeLayout) headerView.findViewById(R.id.rl_top);
        img_top = (ImageView) headerView.findViewById(R.id.img_top);
        // This view is looked up in the activity layout, not in the header, because it is the
        // banner shown when the list is empty.
        img_top2 = (ImageView) findViewById(R.id.img_top2);
        tv_top = (TextView) headerView.findViewById(R.id.tv_top);
        tv_top.setVisibility(View.GONE);

        // The banner is sized to a 16:9 ratio of the screen width; with a 1080 width, 1080*9/16
        // gives 607 after integer division, and -1 makes it span the full width.
        int heght = CommonUtil.getScreenWidth(this)*9/16;
        img_top.setLayoutParams(new RelativeLayout.LayoutParams(-1, heght));
        img_top.setBackgroundResource(R.drawable.beiwanad);

        img_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qqWebView("https://weidian.com/?userid=100000001");
            }
        });
    }
    /**
     * 请求新闻列表
     */
    private void requestNewsList() {
        // A refresh always starts over from page 1 and re-enables both gestures, which a short
        // earlier page may have turned off.
        curPage = 1;
        lv_industry.setPullRefreshEnable(true);
        lv_industry.setPullLoadEnable(true);
        Map<String, String> map = new HashMap<String, String>();
        map.put("curPage", "1");
        map.put("pageSize", "10");
        OkHttpUtils.get()
                .url("https://api.daily.example:8404/serve/bwypapi/list")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed first load shows the retry layout, whose click calls this
                        // method again through widgetClick.
                        load_fail.setVisibility(View.VISIBLE);
                        loading_Layout.setVisibility(View.GONE);
                        lv_industry.stopPullRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        load_fail.setVisibility(View.GONE);
                        loading_Layout.setVisibility(View.GONE);
                        ProductNewsList article = gson.fromJson(response,ProductNewsList.class);
                        // An empty first page hands the empty view to the second banner, which
                        // gets the same 16:9 sizing and link as the header.
                        if (article.getArticleList() == null || article.getArticleList().size() == 0) {
                            lv_industry.stopPullRefresh();
                            RelativeLayout rl_top2 = (RelativeLayout) findViewById(R.id.rl_top2);
                            lv_industry.setEmptyView(rl_top2);
                            img_top2.setVisibility(View.VISIBLE);
                            int heght = CommonUtil.getScreenWidth(YouPinListActivity.this)*9/16;
                            img_top2.setLayoutParams(new RelativeLayout.LayoutParams(-1, heght));
                            img_top2.setBackgroundResource(R.drawable.beiwanad);
                            img_top2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    qqWebView("https://weidian.com/?userid=100000001");
                                }
                            });
                        }else {
                            // The adapter is rebuilt around the fresh list, so a refresh drops all
                            // previously appended pages.
                            alllist = (ArrayList<ProductNewsBean>) article.getArticleList();
                            // Fewer than ten items means this is the last page, so load-more is
                            // switched off.
                            if (alllist.size() < 10) {
                                lv_industry.setPullLoadEnable(false);
                            }
                            adapter = new ProductListAdapter(alllist, YouPinListActivity.this);
                            lv_industry.setAdapter(adapter);
                            lv_industry.stopPullRefresh();
                            img_top2.setVisibility(View.GONE);
                        }

                    }
                });
    }
    private void requestNextNewsList() {
        Map<String, String> map = new HashMap<String, String>();
        // The pre-increment asks for the page after the last one; after the first load that is
        // page 2.
        map.put("curPage", ++curPage + "");
        map.put("pageSize", "10");
        OkHttpUtils.get()
                .url("https://api.daily.example:8404/serve/bwypapi/list")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        load_fail.setVisibility(View.VISIBLE);
                        loading_Layout.setVisibility(View.GONE);
                        // Rolling the counter back lets the next load-more ask for the same page
                        // again instead of skipping it.
                        curPage--;
                        lv_industry.stopLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        load_fail.setVisibility(View.GONE);
                        loading_Layout.setVisibility(View.GONE);
                        ProductNewsList article = gson.fromJson(response,ProductNewsList.class);
                        // An empty or missing page just ends the load-more spinner and leaves the
                        // current list and curPage as they are.
                        if (article == null || article.getArticleList() == null || article.getArticleList().size() == 0) {
                            lv_industry.stopLoadMore();
                            return;
                        } else {
                            beanlist = (ArrayList<ProductNewsBean>) article.getArticleList();
                            if (beanlist.size() < 10) {
                                lv_industry.setPullLoadEnable(false);
                            }
                            // The new page is appended to the list shared with the adapter, and
                            // notifyDataSetChanged then redraws it.
                            for (int i = 0; i < beanlist.size(); i++) {
                                alllist.add(beanlist.get(i));
                            }
                            adapter.notifyDataSetChanged();
                            lv_industry.stopLoadMore();
                        }
                    }
                });
    }
    /**
     * Opens the given address in ServiceWebViewActivity as its storyUrl and plays a
     * slide-in-from-right transition.
     */
    private void qqWebView(String imgUrl) {
        Intent intent = new Intent(aty, ServiceWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("storyUrl", imgUrl);
        intent.putExtras(bundle);
        startActivity(intent);
        aty.overridePendingTransition(R.anim.in_from_right,
                R.anim.out_to_left);
    }


    /**
     * The retry layout and back button are registered for clicks through their BindView
     * annotations and handled here.
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.load_fail:
                requestNewsList();
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }
    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    /**
     * Connects the list's refresh and load-more gestures to the two request methods.
     */
    private class LoadListListener implements KJListView.KJListViewListener {
        @Override
        public void onRefresh() {
            requestNewsList();
        }

        @Override
        public void onLoadMore() {
            requestNextNewsList();
        }
    }
}
