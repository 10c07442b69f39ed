/*
 * Shows the logged-in user's own submitted reports in a pull-to-refresh list, fetched in pages of
 * ten from a report service. getMyBaoliao goes back to the first page and rebuilds the adapter.
 * getMoreBaoliao appends the next page to the shared entityList and turns load-more on or off by
 * comparing the list size with the server's total. The startIndex field ties the two together: it
 * is reset to zero on refresh, advanced by one per load-more and stepped back when that request
 * fails. onResume reloads the first page every time the screen comes to the front.
 */
package hk.zalnora.news.bjh.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import hk.zalnora.news.bjh.Adapter.BaoLiaoMineListAdapter;
import hk.zalnora.news.bjh.Entity.BaoLiaoEventEntity;
import hk.zalnora.news.bjh.Entity.BaoLiaoListentity;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.kymjs.aframe.ui.ActivityUtils;

public class MyBaoLiaoListActivity extends Activity implements View.OnClickListener {
    private Context aty;
    private RecyclerView recycler;
    private SmartRefreshLayout smartrefresh;
    private RelativeLayout rv_null;
    private ImageView btn_return;
    private BaoLiaoMineListAdapter adapter;
    private String userid;
    private Button bt_gotubaoliao;
    /**
     * Rows currently shown: replaced outright on refresh and grown in place on load-more. The item
     * click listener reads this field at click time, so a click always indexes into whichever list
     * is current.
     */
    private ArrayList<BaoLiaoEventEntity> entityList;
    private int startIndex = 0;//拉取数据起始序号

    private TextView tv_edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.setGrayMode(this);
        setContentView(R.layout.activity_my_bao_liao_list);
        aty = this;
        // initdata reads the user id again, so the value read here is overwritten before any
        // request is built.
        userid = UserLogic.getLoginUserInfo(this).getUuid();
        // initview must run first because initdata configures smartrefresh, which stays null until
        // findViewById fills it.
        initview();
        initdata();
    }

    private void initdata() {
        userid = UserLogic.getLoginUserInfo(aty).getUuid();
        entityList = new ArrayList<>();
        // Load-more starts off and is enabled only by a successful first-page response whose total
        // is at least one page.
        smartrefresh.setEnableLoadMore(false);
        smartrefresh.setEnableRefresh(true);
        // Sends the first-page request; onResume also calls getMyBaoliao right after onCreate, so
        // the first show sends two requests.
        getMyBaoliao();
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMyBaoliao();
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMoreBaoliao();
            }
        });
    }

    private void initview() {
        btn_return = findViewById(R.id.btn_return);
        btn_return.setOnClickListener(this);
        tv_edit = findViewById(R.id.tv_edit);
        tv_edit.setOnClickListener(this);
        rv_null = findViewById(R.id.rv_null);
        rv_null.setOnClickListener(this);
        smartrefresh = (SmartRefreshLayout) findViewById(R.id.smartrefresh);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        bt_gotubaoliao = findViewById(R.id.bt_gotubaoliao);
        bt_gotubaoliao.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_return) {
            finish();
        } else if (id == R.id.tv_edit) {
            GoToBaoliao();
        } else if (id == R.id.bt_gotubaoliao) {
            GoToBaoliao();
        }
    }

    public void GoToBaoliao() {
        ActivityUtils.skipActivity((Activity) aty, BaoLiaoMainActivity.class);
    }

    private void getMyBaoliao() {
        // Resetting here keeps getMoreBaoliao in step, so after a refresh the next load-more sends
        // startIndex 1.
        startIndex = 0;

        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "10");
        params.put("startIndex", String.valueOf(startIndex));
        params.put("userId", userid);
        OkHttpUtils.get().params(params).url("https://reports.example:8409/baoliao/api/baoliao/list").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(aty, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                // Passing false ends the pull indicator as a failed refresh; the list on screen
                // stays as it was.
                smartrefresh.finishRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                BaoLiaoListentity listentity = new Gson().fromJson(response, BaoLiaoListentity.class);
                if (listentity.isSuccess()) {
                    // Replaces the list reference outright, so pages appended earlier are dropped
                    // and the item listener below reads the new rows.
                    entityList = listentity.getRows();
                    if (entityList.size() > 0) {
                        rv_null.setVisibility(View.GONE);
                        // A new adapter and layout manager are attached on every non-empty refresh
                        // rather than updating the old adapter.
                        adapter = new BaoLiaoMineListAdapter(aty, entityList);
                        recycler.setLayoutManager(new LinearLayoutManager(aty));
                        recycler.setAdapter(adapter);
                        // Load-more stays off when the server total is below one page: a total of
                        // 7 disables it, while a total of 10 or 25 enables it.
                        if (10 > listentity.getTotal()) {
                            smartrefresh.setEnableLoadMore(false);
                        } else {
                            smartrefresh.setEnableLoadMore(true);
                        }
                        adapter.setOnItemClickerListener(new BaoLiaoMineListAdapter.onItemClickerListener() {
                            @Override
                            public void onItemClick(int index) {
                                // Only rows whose video status is "1" open the detail screen,
                                // keyed by the row's uuid; any other status shows a
                                // please-try-later toast.
                                if ("1".equals(entityList.get(index).getVideoStatus())) {
                                    Intent e = new Intent();
                                    e.setClass(MyBaoLiaoListActivity.this, BaoLiaoDetailActivity.class);
                                    e.putExtra("uuid", entityList.get(index).getUuid());
                                    startActivity(e);
                                } else {
                                    Toast.makeText(aty, "正在处理中，请稍后再试", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });

                    } else {
                        // With an empty first page only the empty-state view is made visible; the
                        // adapter is left untouched.
                        rv_null.setVisibility(View.VISIBLE);
                    }
                }
                // Runs for both successful and unsuccessful replies, so the indicator stops once
                // any reply has been handled.
                smartrefresh.finishRefresh();
            }
        });
    }

    private void getMoreBaoliao() {

        // Advanced before the request is sent; both failure paths undo it so that a retry asks for
        // the same index.
        startIndex++;

        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "10");
        params.put("startIndex", String.valueOf(startIndex));
        params.put("userId", userid);
        OkHttpUtils.get().params(params).url("https://reports.example:8409/baoliao/api/baoliao/list").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                startIndex--;
                smartrefresh.finishLoadMore(false);
            }

            @Override
            public void onResponse(String response, int id) {
                BaoLiaoListentity listentity = new Gson().fromJson(response, BaoLiaoListentity.class);
                if (listentity.isSuccess()) {
                    ArrayList<BaoLiaoEventEntity> moreRows = listentity.getRows();
                    // Appends in place to the list the item listener reads, then redraws through
                    // the existing adapter. That adapter is set by the non-empty refresh that
                    // enabled load-more.
                    for (int i = 0; i < moreRows.size(); i++) {
                        entityList.add(moreRows.get(i));
                    }
                    adapter.notifyDataSetChanged();
                    // Paging stops once a page comes back empty or the rows held reach the total.
                    // For example, with a total of 25 the list goes 10, then 20 (still on), then
                    // 25 (off).
                    if (moreRows.size() == 0 || entityList.size() >= listentity.getTotal()) {
                        smartrefresh.setEnableLoadMore(false);
                    } else {
                        smartrefresh.setEnableLoadMore(true);
                    }
                    smartrefresh.finishLoadMore();
                } else {
                    startIndex--;
                    smartrefresh.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page whenever the screen returns to the front, for example after
        // coming back from the detail or submission screen.
        getMyBaoliao();
    }
}
