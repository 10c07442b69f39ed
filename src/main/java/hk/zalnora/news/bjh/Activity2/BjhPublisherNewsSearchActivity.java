/*
 * Searches the news of one publisher or one column by keyword and lists the hits in a
 * pull-to-refresh list, ten per page. The keyboard search action and pull-down refresh both call
 * getlistdata, which restarts at page 0 and rebuilds the adapter; pull-up load-more calls
 * getmorelistdata, which moves to the next page and appends to the same newslist. Both requests
 * share the fields titleAny, page, params/params2, newslist and adapter, and both need initdate to
 * have set url and read the publisher or column filter from the intent. Load-more starts off and
 * is switched on only when a page comes back with at least ten items.
 */
package hk.zalnora.news.bjh.Activity2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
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
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.bjh.Adapter.BjhUserDeatilPagerAdapter;
import hk.zalnora.news.bjh.Adapter2.BjhPublisherNewsListadapter;
import hk.zalnora.news.bjh.Entity.BjhAllDataBean;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.bjh.Entity2.BjhPublishersNewsEntity;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;
import hk.zalnora.news.bjh.JumpToBjhUtil;
import hk.zalnora.news.bjh.Wiget.NormalItemDecoration;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONObject;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

public class BjhPublisherNewsSearchActivity extends AppBaseActivity implements View.OnClickListener {
    private Activity aty;
    private RecyclerView recycler;
    private SmartRefreshLayout smartrefresh;
    private EditText search_keyword;
    private TextView cancel_tv;
    /**
     * Last keyword submitted from the keyboard; refresh and load-more reuse it, so pulling down
     * before any search sends an empty keyword.
     */
    private String titleAny = "";
    /**
     * Zero-based page index put into the {page} placeholder: getlistdata resets it to 0 and
     * getmorelistdata increments it before each request.
     */
    private int page = 0;
    /**
     * params is the JSON request body and params2 is the filter map nested in it under "ext"; as
     * fields they keep their keys between calls, and each call writes the same keys again.
     */
    Map<String, Object> params = new HashMap<>();
    Map<String, String> params2 = new HashMap<>();
    Map<String, String> params3 = new HashMap<>();
    private String url;
    private BjhPublisherNewsListadapter adapter;
    /**
     * Rows the adapter shows and the click handler indexes: replaced by a search with hits,
     * appended to by load-more.
     */
    private ArrayList<BjhNewsBean> newslist;
    private NormalItemDecoration decoration;
    private BjhUserDateBean bjhUserDateBean;
    private BjhUserDeatilPagerAdapter viewpageradapter;
    private String specialId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bjh_publisher_news_search);
        CommonUtil.setGrayMode(this);
        aty=this;
        // initview only wires listeners, which fire on user action, so initdate still sets url and
        // the filters before any request can run.
        initview();
        initdate();
    }

    private void initview() {
        search_keyword=findViewById(R.id.search_keyword);
        cancel_tv=findViewById(R.id.cancel_tv);

        search_keyword.setOnClickListener(this);
        cancel_tv.setOnClickListener(this);
        //软键盘回车搜索键
        search_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled and consumed with true; other actions
                // return false so the editor's default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    HideSoftKeyboard();
                    // titleAny is stored before the empty check, so an empty submission sends
                    // nothing but still makes later refreshes use the empty keyword.
                    titleAny= String.valueOf(search_keyword.getText());
                    if(!StringUtils.isEmpty(titleAny)){
                        getlistdata(titleAny);
                    }
                    return true;
                }
                return false;
            }
        });

        recycler=findViewById(R.id.recycler);
        smartrefresh=findViewById(R.id.smartrefresh);

        // Load-more stays off until a page returns at least ten items.
        smartrefresh.setEnableLoadMore(false);//是否开启上拉加载功能->false关闭
        smartrefresh.setEnableRefresh(true);//是否开启下拉刷新功能
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh repeats the search from page 0 with the last submitted keyword.
                getlistdata(titleAny);

            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getmorelistdata(titleAny);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                // Keyboard is hidden before leaving so it does not stay open over the previous
                // screen.
                HideSoftKeyboard();
                onBackPressed();
                break;
            default:
                break;
        };
    }

    private void initdate() {
        Intent intent=getIntent();
        // A publisher extra selects filtering by that publisher's uuid; specialId is only used as
        // the column filter when this extra is absent.
        bjhUserDateBean= (BjhUserDateBean) intent.getSerializableExtra("BjhUserDateBean");
        specialId=intent.getStringExtra("specialId");

        // The {page} placeholder is filled per request; size=10 is the page size the ten-item
        // checks below compare against.
        url="https://search.portal.example/cass/search.json?channelId=6a07d9dbe4b0b84cc6b78c22&page={page}&size=10";

    }

    private void getlistdata(String titleAny) {
        // The publisher filter takes precedence: with both extras present only the uuid goes into
        // ext, though "duplication" off is still added because specialId is set.
        if(bjhUserDateBean!=null){
            params2.put("mpsPublisher.uuid.oeq",bjhUserDateBean.getUuid());
        }else if(!StringUtils.isEmpty(specialId)){
            params2.put("columnId.oeq",specialId);
            params2.put("columnIds.oeq",specialId);
        }
        params.put("ext",params2);
        params.put("titleAny",titleAny);
        if(!StringUtils.isEmpty(specialId)){
            params.put("duplication","off");
        }


        // Logs the request body as JSON.
        Log.d("adsafasfa", JSONObject.wrap(params).toString());

        // A new search always asks for page 0, so the first load-more after it asks for page 1,
        // then 2, and so on.
        page=0;
        String newurl=url.replace("{page}",String.valueOf(page));
        OkHttpUtils.postString()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url(newurl)
                .content(JSONObject.wrap(params).toString() )
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call arg0, Exception arg1, int arg2) {
                        Toast.makeText(aty, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        // On failure the refresh spinner is stopped and paging turned off.
                        smartrefresh.setEnableLoadMore(false);
                        smartrefresh.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        smartrefresh.finishRefresh();
                        Gson gson = new Gson();
                        // An empty body changes nothing; the refresh spinner was already stopped
                        // above.
                        if(!StringUtils.isEmpty(response)){
                            BjhAllDataBean<BjhPublishersNewsEntity> alldata = gson.fromJson(response, new TypeToken<BjhAllDataBean<BjhPublishersNewsEntity>>() {}.getType());
                            // Only code "0" counts as success; any other code leaves the current
                            // list as it is.
                            if("0".equals(alldata.getCode())){

                                ArrayList<BjhNewsBean> found=alldata.getData().getContent();

                                // A search with no hits keeps the previous results on screen, and
                                // taps keep reading them.
                                if(found.size()>0){
                                    newslist=found;
                                    // Each search with hits installs a fresh layout manager and
                                    // adapter over the new list instead of updating the old one.
                                    recycler.setLayoutManager(new LinearLayoutManager(aty));
                                    adapter=new BjhPublisherNewsListadapter(newslist,aty);
                                    recycler.setAdapter(adapter);
                                    // The previous decoration is removed first, otherwise every
                                    // search would stack one more divider decoration.
                                    if(decoration!=null){
                                        recycler.removeItemDecoration(decoration);
                                    }
                                    decoration=new NormalItemDecoration();
                                    recycler.addItemDecoration(decoration);

                                    // A full page of 10 means more may follow. Fewer than 10
                                    // is the last page, so load-more is turned off.
                                    smartrefresh.setEnableLoadMore(newslist.size()>=10);

                                    adapter.setOnitemclickerListener(new BjhPublisherNewsListadapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position) {
                                            // Reads newslist when tapped, so rows appended by
                                            // load-more later are also reachable.
                                            JumpToBjhUtil.StartBjhActivity(newslist.get(position),aty);
                                        }
                                    });

                                }else{
                                    // Nothing more to load for a keyword without hits.
                                    smartrefresh.setEnableLoadMore(false);
                                }
                            }
                        }
                    }
                });



    }

    private void getmorelistdata(String titleAny) {
        if(bjhUserDateBean!=null){
            params2.put("mpsPublisher.uuid.oeq",bjhUserDateBean.getUuid());
        }else if(!StringUtils.isEmpty(specialId)){
            params2.put("columnId.oeq",specialId);
            params2.put("columnIds.oeq",specialId);
        }
        params.put("ext",params2);
        params.put("titleAny",titleAny);
        if(!StringUtils.isEmpty(specialId)){
            params.put("duplication","off");
        }
        // Incremented before the request: after a search on page 0, the first load-more fetches
        // page 1.
        page++;
        String newurl=url.replace("{page}",String.valueOf(page));
        OkHttpUtils.postString()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url(newurl)
                .content(JSONObject.wrap(params).toString() )
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call arg0, Exception arg1, int arg2) {
                        Toast.makeText(aty, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        // A failed load-more turns paging off until a later search brings back a
                        // full page.
                        smartrefresh.setEnableLoadMore(false);
                        smartrefresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        smartrefresh.finishRefresh();
                        Gson gson = new Gson();
                        if(!StringUtils.isEmpty(response)){
                            BjhAllDataBean<BjhPublishersNewsEntity> alldata = gson.fromJson(response, new TypeToken<BjhAllDataBean<BjhPublishersNewsEntity>>() {}.getType());
                            ArrayList<BjhNewsBean> _morelist=new ArrayList<>();
                            _morelist=alldata.getData().getContent();

                            // Each item of the batch is appended; the enable check uses this
                            // batch's size, so a batch of 10 keeps load-more on and a batch of 7
                            // turns it off.
                            if(_morelist.size()>0){
                                    for(int i=0;i<_morelist.size();i++){
                                        newslist.add(_morelist.get(i));
                                        adapter.notifyDataSetChanged();
                                        smartrefresh.finishLoadMore();
                                        if (_morelist.size() < 10){
                                            smartrefresh.setEnableLoadMore(false);
                                        }else {
                                            smartrefresh.setEnableLoadMore(true);
                                        }

                                }
                            }else{
                                // An empty page ends paging for this keyword.
                                smartrefresh.finishLoadMore();
                                smartrefresh.setEnableLoadMore(false);
                            }
                        }
                    }
                });


    }

    /**
     * Hides the soft keyboard from whichever view has focus; with no focused view or no window
     * token it does nothing.
     */
    public void HideSoftKeyboard() {
        InputMethodManager manager = ((InputMethodManager) aty.getSystemService(Activity.INPUT_METHOD_SERVICE));
        if (manager != null) {
            View currentFocus = aty.getCurrentFocus();
            if (currentFocus != null && currentFocus.getWindowToken() != null) {
                manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    /**
     * Empty implementation of a base-class hook; this screen swaps no fragments.
     */
    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    /**
     * Empty; the layout is set in onCreate instead.
     */
    @Override
    protected void setContent() {

    }
}
