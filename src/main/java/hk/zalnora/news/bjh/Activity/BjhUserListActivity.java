/*
 * Lists authors for one of three sources, chosen by the "type" intent extra: a zone, a field, or
 * the current user's follows ("mine"). initdata builds the request URL by filling in the
 * placeholders with intent values and a user id (login uuid, else ANDROID_ID). The response JSON
 * is parsed with Gson into a new adapter on the RecyclerView. A tapped row opens
 * BjhUserDetaileActivity with that author. onResume repeats the request for the same type, so the
 * list is rebuilt each time the screen comes to the front.
 */
package hk.zalnora.news.bjh.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.bjh.Adapter.BjhUserDtosListAdapter;
import hk.zalnora.news.bjh.Base.BjhBaseRecyclerAdapter;
import hk.zalnora.news.bjh.Entity.BjhAttentinUserListBean;
import hk.zalnora.news.bjh.Entity.BjhDateBean;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;

import okhttp3.Call;

import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

/**
 * 北京号作者列表
 */
public class BjhUserListActivity extends AppBaseActivity implements View.OnClickListener {

    /**
     * Assigned in initdata to this activity; the adapters, layout managers and detail intent all
     * use it.
     */
    private Activity aty;
    private ImageView iv_back;
    private TextView tv_title;
    private RecyclerView rv_list;
    private BjhUserDtosListAdapter bjhUserDtosListAdapter;
    /**
     * type picks the endpoint; zoneid, fieldid and name come from the intent, and userid from the
     * login state.
     */
    private String userid, type, zoneid,fieldid,name;
    /**
     * Built once in initdata and reused by onResume, so later refreshes hit the same endpoint.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bjh_user_list);
        CommonUtil.setGrayMode(this);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.webview_top_background_color));
        CommonUtil.setLightMode(this);
        initview();
        initdata();
    }

    private void initview() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        rv_list = findViewById(R.id.rv_list);

        iv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initdata() {
        aty = this;
        if (UserLogic.isLogin(this)) {
            userid = UserLogic.getLoginUserInfo(aty).getUuid();
        } else {
            // Without a login the device's ANDROID_ID stands in as the user id in the URL.
            userid = Settings.System.getString(aty.getContentResolver(), Settings.System.ANDROID_ID);
        }
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        zoneid = intent.getStringExtra("zoneid");
        fieldid = intent.getStringExtra("fieldid");
        name = intent.getStringExtra("name");

        // The "type" extra must be present, because equals is called on it. A value other than the
        // three handled ones leaves url null and makes no request, here or in onResume.
        if (type.equals("zone")) {
            url = "https://api.newsapp.example/api/bjhSuperApp/zoneBjhUserList/{zoneId}/{userId}";
            url = url.replace("{zoneId}", zoneid)
                    .replace("{userId}", userid);
            if (!StringUtils.isEmpty(name)) {
                tv_title.setText(name);
            }
            getUserList(url);
        } else if (type.equals("field")) {
            url = "https://api.newsapp.example/api/bjhSuperApp/fieldBjhUserList/{fieldId}/{userId}";
            url = url.replace("{fieldId}", fieldid).replace("{userId}", userid);
            if (!StringUtils.isEmpty(name)) {
                tv_title.setText(name);
            }
            getUserList(url);
        } else if (type.equals("mine")) {//北京号，我的关注
            url = "https://api.newsapp.example/api/bjhChange/mineUser/{num}/{userId}";
            // The "mine" endpoint takes a count segment, filled with "0".
            url = url.replace("{userId}", userid).replace("{num}", "0");
            getMyUser();
            tv_title.setText(getString(R.string.apply_my_following));
        }
    }

    /**
     * Fetches the follow list from url without the extra headers getUserList sends. An empty body
     * is skipped and errors are ignored, so the old list stays on screen. Each response replaces
     * the adapter and layout manager.
     */
    private void getMyUser() {
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        BjhAttentinUserListBean bjhAttentinUserListBean = null;
                        if (!org.apache.commons.lang.StringUtils.isEmpty(response)) {
                            bjhAttentinUserListBean = gson.fromJson(response, BjhAttentinUserListBean.class);
                            // The cast works with Gson, which by default builds a List field as an
                            // ArrayList. The click handler reads this local list, not the field.
                            final ArrayList<BjhUserDtosBean> bjhUserDtosBeans = (ArrayList<BjhUserDtosBean>) bjhAttentinUserListBean.getData();
                            bjhUserDtosListAdapter = new BjhUserDtosListAdapter(bjhUserDtosBeans, aty);
                            rv_list.setLayoutManager(new LinearLayoutManager(aty));
                            rv_list.setAdapter(bjhUserDtosListAdapter);

                            bjhUserDtosListAdapter.setOnItemClickListener(new BjhBaseRecyclerAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position, Object item) {
                                    jumpToUserDetail(bjhUserDtosBeans.get(position));
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Sends two header values along with the GET. A null bean or null data returns early and keeps
     * the current list; otherwise the rows are copied into a fresh field list that backs both the
     * adapter and the click handler.
     */
    private void getUserList(String url) {
        OkHttpUtils.get().addHeader("bjh_key","YOUR_BJH_KEY").addHeader("bjh_secret", "YOUR_BJH_SECRET").url(url).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        BjhDateBean bjhDateBean = gson.fromJson(response, BjhDateBean.class);
                        if (bjhDateBean == null || bjhDateBean.getData() == null) {
                            return;
                        }
                        bjhUserDtosBeans = new ArrayList<>();
                        for (int i = 0; i < bjhDateBean.getData().size(); i++) {
                            bjhUserDtosBeans.add(bjhDateBean.getData().get(i));
                        }
                        bjhUserDtosListAdapter = new BjhUserDtosListAdapter(bjhUserDtosBeans, aty);
                        rv_list.setLayoutManager(new LinearLayoutManager(aty));
                        rv_list.setAdapter(bjhUserDtosListAdapter);

                        bjhUserDtosListAdapter.setOnItemClickListener(new BjhBaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, Object item) {
                                // Reads the field, which is replaced on each response together
                                // with the adapter, so positions line up with the rows on screen.
                                jumpToUserDetail(bjhUserDtosBeans.get(position));
                            }
                        });
                    }
                });
    }

    private ArrayList<BjhUserDtosBean> bjhUserDtosBeans;

    /**
     * onResume runs after onCreate too, so the first showing sends the request from initdata and
     * again from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (type.equals("zone")) {
            getUserList(url);
        } else if (type.equals("field")) {
            getUserList(url);
        } else if (type.equals("mine")) {
            getMyUser();
        }
    }

    /**
     * Passes the whole bean as a Serializable under "BjhUserDtosBean"; the detail screen must read
     * that key.
     */
    private void jumpToUserDetail(BjhUserDtosBean bean) {
        Intent intent = new Intent();
        intent.setClass(aty, BjhUserDetaileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BjhUserDtosBean", bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {
    }

    /**
     * Left empty because onCreate sets the layout itself.
     */
    @Override
    protected void setContent() {
    }
}
