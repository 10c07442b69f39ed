/*
 * Shows a pull-to-refresh, pageable list of industry articles below a header that features the
 * single latest article. Tapping a row or the header opens IndustryNewsDetailActivity with that
 * article's fields. initWidget builds the header, which also starts the latest-article request,
 * and initData loads page 1 through requestNewsList. requestNextNewsList appends further pages to
 * alllist, which it shares with IndustryListAdapter, and does nothing until a first page exists.
 * Pull-to-refresh reloads both the list and the header article.
 */
package hk.zalnora.news.service;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.service.ServiceAdapter.IndustryListAdapter;
import hk.zalnora.news.service.servicebean.ArticleBean;
import hk.zalnora.news.service.servicebean.ArticleList;
import hk.zalnora.news.service.servicebean.LastOneNewsBean;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;

public class IndustryActivity extends AppBaseActivity {

    /**
     * Page number sent to the server: 1 after each refresh, pre-incremented for load-more and
     * decremented again if that request fails.
     */
    private int curPage = 1;
    private KJListView lv_industry;
    @BindView(id = R.id.img_back,click = true)
    private ImageView img_back;
    @BindView(id = R.id.loading_Layout,click = false)
    private RelativeLayout loading_Layout;
    @BindView(id = R.id.load_fail,click = true)
    private RelativeLayout load_fail;
    private View headerView;
    private RelativeLayout rl_top;
    private ImageView img_top;
    private TextView tv_top;
    private String voteId;
    private LinearLayout ll_news_question;
    /**
     * Holds the page most recently received by load-more.
     */
    private ArrayList<ArticleBean> beanlist=new ArrayList<>();
    /**
     * Stays null until a first non-empty page arrives. After that it is the adapter's backing
     * list: replaced on refresh, appended to on load-more.
     */
    private ArrayList<ArticleBean> alllist;
    private IndustryListAdapter adapter;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_industry);

    }

    @Override
    protected void initData() {
        super.initData();
        requestNewsList();

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        lv_industry =  findViewById(R.id.lv_industry);
        lv_industry.setPullRefreshEnable(true);
        lv_industry.setPullLoadEnable(true);
        lv_industry.setKJListViewListener(new LoadListListener());
        // Must run before addHeaderView because it assigns headerView; it also starts the
        // latest-article request.
        initHeaderView();
        // The header is added as not selectable, so taps on it reach the header's own click
        // listener and not onItemClick.
        lv_industry.addHeaderView(headerView,null,false);

        lv_industry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list is disabled for 500 ms so a quick repeat tap does not start the detail
                // screen twice.
                lv_industry.setEnabled(false);
                lv_industry.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lv_industry.setEnabled(true);
                    }
                },500);
                Intent in = new Intent();
                // skip the pull-refresh header and the top-news header
                int i = position - 2;
                in.putExtra("storyUrl",alllist.get(i).getDetail());
                in.putExtra("storyId",alllist.get(i).getUuid());
                in.putExtra("title",alllist.get(i).getTitle());
                in.putExtra("picture",alllist.get(i).getPicture());
                in.putExtra("voteId",alllist.get(i).getVoteId());
                in.setClass(IndustryActivity.this,IndustryNewsDetailActivity.class);
                startActivity(in);
            }
        });

    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()){
            // img_back and load_fail are bound with click=true, which is how their taps arrive
            // here.
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.load_fail:
                requestNewsList();
                break;
        }
    }

    private void initHeaderView() {
        headerView = LayoutInflater.from(this).inflate(R.layout.industry_headview, null);
        rl_top=headerView.findViewById(R.id.rl_top);
        img_top=headerView.findViewById(R.id.img_top);
        tv_top=headerView.findViewById(R.id.tv_top);
        // The header image is sized to 16:9 of the screen width. A 1080 px wide screen gives
        // 1080*9/16 = 607 px, because integer division drops the .5.
        int screenWidth = CommonUtil.getScreenWidth(this);
        int height=screenWidth*9/16;
        RelativeLayout.LayoutParams imgParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,height);
        img_top.setLayoutParams(imgParams);
        requestLastOneNews();

    }

    /**
     * Both pulls are turned back on before the request, so load-more turned off by an earlier
     * short page works again after a refresh.
     */
    private void requestNewsList() {
        curPage = 1;
        lv_industry.setPullRefreshEnable(true);
        lv_industry.setPullLoadEnable(true);
        Map<String, String> params = new HashMap<>();
        params.put("curPage", "1");
        params.put("pageSize", "10");


        OkHttpUtils.get()
                .url("https://serve-api.example:8404/serve/article/list")
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        load_fail.setVisibility(View.VISIBLE);
                        loading_Layout.setVisibility(View.GONE);
                        lv_industry.stopPullRefresh();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson=new Gson();
                        load_fail.setVisibility(View.GONE);
                        loading_Layout.setVisibility(View.GONE);
                        ArticleList articleList = gson.fromJson(response, ArticleList.class);
                        // A missing or empty list leaves the current alllist and adapter in place;
                        // only the refresh indicator is stopped.
                        if( articleList!=null&&articleList.getArticleList()!=null&&articleList.getArticleList().size()!=0){
                            alllist = new ArrayList<ArticleBean>();
                            // A page of fewer than 10 is treated as the last one.
                            if(articleList.getArticleList().size()<10){
                                lv_industry.setPullLoadEnable(false);
                            }
                            for (int i = 0; i < articleList.getArticleList().size(); i++) {
                                alllist.add(articleList.getArticleList().get(i));
                            }
                            // A new adapter is built over the new alllist; requestNextNewsList
                            // later appends to this list and notifies this adapter.
                            adapter=new IndustryListAdapter(alllist,IndustryActivity.this);
                            lv_industry.setAdapter(adapter);
                        }
                        // Runs for every parsed response, so the refresh indicator always stops.
                        lv_industry.stopPullRefresh();
                    }

                });

    }
    private void requestNextNewsList() {
        if (alllist == null) {
            // No first page yet to add to: refreshing loads it.
            lv_industry.stopLoadMore();
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Pre-increment: after page 1, this request sends curPage=2.
        params.put("curPage", String.valueOf(++curPage));
        params.put("pageSize", "10");


        OkHttpUtils.get()
                .url("https://serve-api.example:8404/serve/article/list")
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                       load_fail.setVisibility(View.VISIBLE);
                       loading_Layout.setVisibility(View.GONE);
                       // Rolls back the increment so the next load-more repeats the failed page.
                       curPage--;
                       lv_industry.stopLoadMore();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson=new Gson();
                        load_fail.setVisibility(View.GONE);
                        loading_Layout.setVisibility(View.GONE);
                        ArticleList articleList = gson.fromJson(response, ArticleList.class);
                        if(articleList!=null&&articleList.getArticleList()!=null&&articleList.getArticleList().size()!=0){
                            beanlist = articleList.getArticleList();
                            if( beanlist.size()<10)lv_industry.setPullLoadEnable(false);
                            for (int i = 0; i < beanlist.size(); i++) {
                                alllist.add(beanlist.get(i));
                            }
                            // The adapter holds alllist, so it picks up the appended entries.
                            adapter.notifyDataSetChanged();

                        }
                        lv_industry.stopLoadMore();
                    }

                });

    }

    /**
     * Fetches the latest article for the header. Failures are ignored, and the header keeps
     * whatever it showed before.
     */
    private void requestLastOneNews() {
        OkHttpUtils.get().url("https://serve-api.example:8404/serve/article/latestOne").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                LastOneNewsBean lastOneNewsBean = gson.fromJson(response, LastOneNewsBean.class);
                // On success the title, picture and click target are filled in and rl_top is
                // shown; when the success flag is false, rl_top is hidden.
                if(lastOneNewsBean.isSuccess()){
                    final ArticleBean newsBean = lastOneNewsBean.getArticle();
                    tv_top.setText(newsBean.getTitle());
                    rl_top.setVisibility(View.VISIBLE);
                    Glide.with(IndustryActivity.this).load(newsBean.getPicture()).placeholder(R.drawable.detail_btn_background).into(img_top);
                    // Each successful response replaces the header listener, so the header always
                    // opens the article fetched most recently. newsBean is final so the listener
                    // can capture it.
                    headerView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("storyUrl",newsBean.getDetail());
                            intent.putExtra("storyId",newsBean.getUuid());
                            intent.putExtra("title",newsBean.getTitle());
                            intent.putExtra("picture",newsBean.getPicture());
                            intent.putExtra("voteId",newsBean.getVoteId());
                            intent.setClass(IndustryActivity.this,IndustryNewsDetailActivity.class);
                            startActivity(intent);
                        }
                    });
                }else {
                    rl_top.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Empty override; no fragments are switched here.
     */
    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }
    /**
     * Pull-to-refresh reloads both the first page and the header article; load-more delegates to
     * requestNextNewsList.
     */
    private class LoadListListener implements KJListView.KJListViewListener {

        @Override
        public void onRefresh() {
            requestNewsList();
            requestLastOneNews();
        }

        @Override
        public void onLoadMore() {
            requestNextNewsList();
        }
    }


}
