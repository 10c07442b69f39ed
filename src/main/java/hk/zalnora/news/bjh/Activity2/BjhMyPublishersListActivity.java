/*
 * Lists the publishers the user follows, fetched ten per page from a follow-publishers endpoint
 * using a zero-based page counter. Each returned publisher becomes a BjhUserDateBean marked as
 * followed. The bean is written through BjhPublishersDaoUtil and shown by
 * BjhPublishersListAdapter, and tapping a row opens the publisher detail screen with that bean.
 * getMinePublishers resets the page and rebuilds the list, while requestmorePublishers appends the
 * next page to userDateBeans. onResume reloads the first page each time the screen is shown,
 * including right after onCreate.
 */
package hk.zalnora.news.bjh.Activity2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.bjh.Activity.BjhUserDetaileActivity;
import hk.zalnora.news.bjh.Adapter.BjhUserDtosListAdapter;
import hk.zalnora.news.bjh.Adapter2.BjhPublishersListAdapter;
import hk.zalnora.news.bjh.Base.BjhBaseRecyclerAdapter;
import hk.zalnora.news.bjh.BjhPublishersDaoUtil;
import hk.zalnora.news.bjh.Entity.BjhAllDataBean;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.bjh.Entity2.BjhInstitutionsEntity;
import hk.zalnora.news.bjh.Entity2.BjhMyPublishDate;
import hk.zalnora.news.bjh.Entity2.BjhPublishDate3;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;
import hk.zalnora.news.bjh.Entity2.BjhUserDateProfileBean;
import hk.zalnora.news.utils.CommonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.kymjs.aframe.ui.fragment.BaseFragment;

public class BjhMyPublishersListActivity extends AppBaseActivity implements View.OnClickListener {

    private Activity aty;
    private ImageView iv_back;
    private TextView tv_title;
    private RecyclerView rv_list;
    private String name;
    private SmartRefreshLayout smartrefresh;
    /**
     * Zero-based page number sent as "page": a refresh resets it to 0 and each load-more advances
     * it by one.
     */
    private int page;
    private BjhPublishersDaoUtil publishersDaoutil;
    private ArrayList<BjhUserDateBean> userlist;
    private ArrayList<BjhUserDtosBean> bjhUserDtosBeans;
    private BjhUserDtosListAdapter bjhUserDtosListAdapter;
    private String url;
    private BjhPublishersListAdapter adapter;
    /**
     * Rows on screen: a refresh builds a new list and load-more grows it in place. The click
     * listener reads it by position at click time.
     */
    private ArrayList<BjhUserDateBean> userDateBeans;
    private BjhInstitutionsEntity bjhInstitutionsEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bjh_my_publishers_list);
        //主题设置
        CommonUtil.setGrayMode(this);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.webview_top_background_color));
        CommonUtil.setLightMode(this); //黑色
        // initview must run before initdata, because initdata writes to tv_title and its first
        // request finishes smartrefresh, and both views are found in initview.
        initview();
        initdata();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void initview() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        iv_back.setOnClickListener(this);
        smartrefresh = (SmartRefreshLayout) findViewById(R.id.smartrefresh);
        // Load-more starts off; only a refresh that returns a full page of ten turns it on.
        smartrefresh.setEnableLoadMore(false);
        smartrefresh.setEnableRefresh(true);
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMinePublishers();
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestmorePublishers();
            }
        });
    }

    private void initdata() {
        aty = this;
        Intent intent = getIntent();
        // aty must be set before getMinePublishers runs, since its callbacks build the adapter and
        // start activities from it.
        publishersDaoutil = new BjhPublishersDaoUtil(aty);
        name = intent.getStringExtra("name");
        tv_title.setText(getString(R.string.apply_my_following));
        getMinePublishers();
    }

    private void getMinePublishers() {

        // Resetting to 0 means the next load-more asks for page 1.
        page = 0;
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", "10");
        OkHttpUtils.get().params(params).url("https://publisher.example/mps-web/api/v1/private/channels/default/follow-publishers").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed refresh only stops the indicator; the current list and page number stay
                // as they were.
                smartrefresh.finishRefresh();
            }

            @Override
            public void onResponse(String response, int id) {
                // The indicator is stopped before parsing, so it ends even when the body carries
                // no data.
                smartrefresh.finishRefresh();

                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic argument BjhPublishDate3,
                // which Gson needs because Java erases it from a plain class literal.
                BjhAllDataBean<BjhPublishDate3> bodyBean = gson.fromJson(response,
                        new TypeToken<BjhAllDataBean<BjhPublishDate3>>() {
                        }.getType());

                // With no data object the method returns before touching the list or the load-more
                // setting.
                if (bodyBean.getData() == null) return;
                ArrayList<BjhMyPublishDate> date = bodyBean.getData().getContent();

                // A fresh list replaces the old one, so pages loaded earlier are dropped on every
                // refresh.
                userDateBeans = new ArrayList<>();
                for (int i = 0; i < date.size(); i++) {

                    BjhUserDateBean dateBean = new BjhUserDateBean();
                    // Every publisher from this response is marked followed with "1", and its
                    // publisher id becomes the bean's uuid.
                    dateBean.setFollowed("1");
                    dateBean.setUuid(date.get(i).getPublisherId());

                    BjhUserDateBean.AvatarBean avatarBean = new BjhUserDateBean.AvatarBean();
                    avatarBean.setUrl(date.get(i).getPublisherAvatar());
                    dateBean.setAvatar(avatarBean);

                    dateBean.setName(date.get(i).getPublisherName());

                    BjhUserDateProfileBean profileBean = new BjhUserDateProfileBean();

                    // On the first page only the signature is filled from the publisher
                    // introduction; requestmorePublishers also fills the profile's introduction.
                    profileBean.setSignature(date.get(i).getPublisherIntroduction());
                    dateBean.setProfile(profileBean);

                    // Each publisher is written through the DAO helper before it is added to the
                    // displayed list.
                    publishersDaoutil.addbjhUser(dateBean);
                    userDateBeans.add(dateBean);
                }

                if (date.size() == 10) {
                    smartrefresh.setEnableLoadMore(true);
                } else {
                    smartrefresh.setEnableLoadMore(false);
                }

                // A new adapter and layout manager are attached on every refresh that returns
                // data.
                adapter = new BjhPublishersListAdapter(userDateBeans, aty);
                rv_list.setLayoutManager(new LinearLayoutManager(aty));
                rv_list.setAdapter(adapter);
                adapter.setOnItemClickListener(new BjhBaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, Object data) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // Passes the row's bean as a Serializable extra under "BjhUserDateBean",
                        // read by position from the current userDateBeans.
                        bundle.putSerializable("BjhUserDateBean", (Serializable) userDateBeans.get(position));
                        intent.putExtras(bundle);
                        intent.setClass(aty, BjhPublisherDetailActivity.class);
                        aty.startActivity(intent);
                    }
                });
                // This later check sets the final state: ten or more rows enable load-more and
                // fewer disable it. For example, 10 rows turn it on and 7 turn it off.
                if (date.size() < 10) {
                    smartrefresh.setEnableLoadMore(false);
                } else {
                    smartrefresh.setEnableLoadMore(true);
                }
            }

        });
    }

    public void requestmorePublishers() {
        // Advanced before sending; the error path steps it back so the same page is requested
        // again.
        page++;
        Map<String, String> params = new HashMap<>();

        params.put("page", String.valueOf(page));
        params.put("size", "10");
        OkHttpUtils.get().params(params).url("https://publisher.example/mps-web/api/v1/private/channels/default/follow-publishers").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Stops the indicator and steps the page number back so the same page is requested again.
                page--;
                smartrefresh.finishLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                // Stops the load-more indicator first, so it ends even if the body has no data.
                smartrefresh.finishLoadMore();

                Gson gson = new Gson();
                BjhAllDataBean<BjhPublishDate3> bodyBean = gson.fromJson(response,
                        new TypeToken<BjhAllDataBean<BjhPublishDate3>>() {
                        }.getType());
                if (bodyBean.getData() == null) return;
                ArrayList<BjhMyPublishDate> date = bodyBean.getData().getContent();
                // An empty page changes nothing: the page number stays advanced and load-more
                // keeps its last setting.
                if (date.size() > 0) {
                    for (int i = 0; i < date.size(); i++) {
                        BjhUserDateBean dateBean = new BjhUserDateBean();
                        dateBean.setFollowed("1");
                        dateBean.setUuid(date.get(i).getPublisherId());
                        BjhUserDateBean.AvatarBean avatarBean = new BjhUserDateBean.AvatarBean();
                        avatarBean.setUrl(date.get(i).getPublisherAvatar());
                        dateBean.setAvatar(avatarBean);
                        dateBean.setName(date.get(i).getPublisherName());
                        BjhUserDateProfileBean profileBean = new BjhUserDateProfileBean();
                        profileBean.setSignature(date.get(i).getPublisherIntroduction());
                        profileBean.setIntroduction(date.get(i).getPublisherIntroduction());
                        dateBean.setProfile(profileBean);
                        // Appends to the same list the click listener reads, so newly loaded rows
                        // open the matching publisher by position.
                        userDateBeans.add(dateBean);
                        publishersDaoutil.addbjhUser(dateBean);//保存至数据库
                    }
                    adapter.notifyDataSetChanged();
                    // A short page, for example 4 rows, ends paging; a full page of 10 keeps it
                    // on.
                    if (date.size() < 10) {
                        smartrefresh.setEnableLoadMore(false);
                    } else {
                        smartrefresh.setEnableLoadMore(true);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page whenever the screen returns, rebuilding the list and adapter.
        getMinePublishers();
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    protected void setContent() {

    }

    /**
     * Opens BjhUserDetaileActivity with the given bean passed as a Serializable extra under
     * "BjhUserDtosBean".
     */
    private void jumpToUserDetail(BjhUserDtosBean data) {
        Intent intent = new Intent();
        intent.setClass(aty, BjhUserDetaileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BjhUserDtosBean", (Serializable) data);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
