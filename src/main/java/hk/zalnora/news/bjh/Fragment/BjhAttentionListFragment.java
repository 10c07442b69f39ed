/*
 * Shows a feed of stories from the accounts the reader follows, or, when that feed is empty, a
 * grid of suggested accounts that can be followed in one tap. The followed uuids are read from the
 * local store and joined into columnIdlist, which is posted as the body of the feed request.
 * Pull-to-refresh repeats that first-page request, while load-more reuses columnIdlist with the
 * lastStoryId and lastCount cursor kept from earlier responses. Following suggested accounts saves
 * them locally, posts them to the server and, on success, reloads the feed. On resume and on each
 * BjhEventmsg, the stored uuids are joined again and compared with columnIdlist, and the feed
 * reloads only when the two differ.
 */
package hk.zalnora.news.bjh.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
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
import hk.zalnora.news.bjh.Activity.BjhHomeActivity;
import hk.zalnora.news.bjh.Activity.BjhUserDetaileActivity;
import hk.zalnora.news.bjh.Adapter.BjhAttentionAdapter;
import hk.zalnora.news.bjh.Adapter.BjhAttentionSuggestUserAdapter;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhAllDataBean;
import hk.zalnora.news.bjh.Entity.BjhAttentinUserListBean;
import hk.zalnora.news.bjh.Entity.BjhDate;
import hk.zalnora.news.bjh.Entity.BjhEventmsg;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.bjh.JumpToBjhUtil;
import hk.zalnora.news.bjh.UserDaoUtil;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.aframe.utils.StringUtils;

public class BjhAttentionListFragment extends Fragment {
    private BJHNewsEntity entity;
    private BjhAttentionAdapter adapter;
    private Context aty;
    private RecyclerView recycler;
    /**
     * The list the feed adapter displays; requestMore appends to this same instance and then
     * notifies the adapter, so it must not be replaced between a refresh and a load-more.
     */
    private ArrayList<BJHNewsEntity> newsEntities;
    protected Handler mHandler = new Handler();
    private SmartRefreshLayout smartrefresh;
    /**
     * Paging cursor for load-more, taken from the first story of the most recent batch; null until
     * a first page arrives, which makes requestMore return early.
     */
    private String lastStoryId;
    private RecyclerView rcv;                    //没有关注推荐用户接口
    private ConstraintLayout rl_nodate;
    private String uuid,username;
    /**
     * Comma-joined uuids sent in the last feed request, and the baseline queryAttention compares
     * the local store against; an empty string means no account is followed.
     */
    private String columnIdlist="";
    private UserDaoUtil userDaoUtil;
    private PointDao mPointDao;
    private TextView tv_more;
    private Button  bt_attention;
    private LinearLayout  ll_change;
    /**
     * Batch number for suggested accounts; it starts at 1 and is increased after each suggestion
     * response, so each tap on ll_change asks for the next batch.
     */
    private int count = 1;
    /**
     * Running total of stories loaded so far, sent as the lc segment of the next load-more URL.
     */
    private String lastCount;
    /**
     * Latest suggested accounts, shared by the suggestion adapter's callbacks and attentionUsers;
     * null until the first suggestion response arrives.
     */
    private ArrayList<BjhUserDtosBean> bjhUserDtosBeans;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = null;
        // The host activity is captured first because the local store, the login check and the
        // point store all need it.
        aty = getActivity();
        userDaoUtil = new UserDaoUtil(aty);
        view = inflater.inflate(R.layout.fragment_newslist, null);
        //获取会员信息
        if(UserLogic.isLogin(aty)){             //已登录
            User loginUserInfo = UserLogic.getLoginUserInfo(aty);
            uuid = loginUserInfo.getUuid();
            username = loginUserInfo.getAccount();
        }else{                                  //未登录
            // Readers who are not logged in are identified by the device's ANDROID_ID, and that
            // value is later sent as userId when they follow accounts.
            uuid = Settings.System.getString(aty.getContentResolver(), Settings.System.ANDROID_ID);
            username = "匿名用户";
        }
        mPointDao=new PointDao(aty);
        initview(view);
        // The feed is requested as soon as the view exists; onResume may request it again if the
        // stored follows no longer match columnIdlist.
        postrequest();
        // The flag is set before the hint is applied again, so a fragment marked visible before
        // its view existed still records the invisible-to-visible change.
        isViewCreated = true;
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
        return view;
    }

    private void initview(View view) {
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        smartrefresh = (SmartRefreshLayout) view.findViewById(R.id.smartrefresh);
        // Load-more starts enabled and is then switched on or off by each response according to
        // the size of the returned batch.
        smartrefresh.setEnableLoadMore(true);
        smartrefresh.setEnableRefresh(true);
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                postrequest();
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestMore();
            }
        });

        rl_nodate = (ConstraintLayout)view.findViewById(R.id.rl_nodate);     //没有关注的时候显示
        rcv = (RecyclerView)view.findViewById(R.id.rcv);
        ll_change = (LinearLayout) view.findViewById(R.id.ll_change);
        ll_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestSuggestUserList();
            }
        });
        bt_attention = (Button)view.findViewById(R.id.bt_attention);
        bt_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attentionUsers();
            }
        });

        tv_more = (TextView)view.findViewById(R.id.tv_more);
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(aty,BjhHomeActivity.class);
                intent.putExtra("flag","1");
                aty.startActivity(intent);
            }
        });
    }

    public static BjhAttentionListFragment newInstance() {
        BjhAttentionListFragment fragment = new BjhAttentionListFragment();

        return fragment;
    }

    public void postrequest(){
        //首先获取本地已关注的用户uuid集合请求关注页列表
        ArrayList<String> bjhUuidlist = new ArrayList<>();
        bjhUuidlist = (ArrayList<String>) userDaoUtil.selectBjhUserUuid();
        // columnIdlist is rebuilt from scratch so unfollowed accounts drop out; for a store
        // holding a, b and c it becomes "a,b,c", and for an empty store the body is "".
        columnIdlist = "";
        for (int i = 0; i < bjhUuidlist.size(); i++) {
            if (0 == i) {
                columnIdlist = bjhUuidlist.get(0);
            } else if (i > 0) {
                columnIdlist += ("," + bjhUuidlist.get(i));
            }
        }
        String url = "https://mp.news.example/rest/site/api/{channelId}/bjhStory/{columnId}/{page}/list/c/{count}/ls/{lastStoryId}/lc/{lastCount}.json";
        // The first page has no cursor yet, so lastStoryId is "blank" and count and lastCount are
        // both fixed at 10; the page segment is "2" for both the first page and load-more.
        String requesturl = url.replace("{channelId}","bjrbbeijinghao").replace("{columnId}","bjh")
                .replace("{count}","10").replace("{lastStoryId}","blank")
                .replace("{lastCount}","10").replace("{page}","2");
        OkHttpUtils.postString().url(requesturl).content(columnIdlist).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Passing false ends the refresh animation as a failed refresh.
                smartrefresh.finishRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson json = new Gson();
                if (!StringUtils.isEmpty(response)) {
                    BjhDate bjhDate = json.fromJson(response,BjhDate.class);
                    newsEntities = (ArrayList<BJHNewsEntity>) bjhDate.getData().getBjhList();
                    bjhDate.getData().getBjhRecommends();
                    if(newsEntities !=null && newsEntities.size()>0){
                        // Each successful refresh builds a new adapter over the new list, so later
                        // load-more notifications go to this adapter.
                        adapter = new BjhAttentionAdapter(aty, newsEntities);
                        recycler.setLayoutManager(new LinearLayoutManager(getActivity())); // 代表列表项是垂直方向排列的
                        recycler.setAdapter(adapter);
                        if(newsEntities.size()>0){
                            // The cursor is reset from this page: a page of 10 stories gives
                            // lastCount "10", and lastStoryId comes from its first story.
                            lastCount = String.valueOf(newsEntities.size());
                            lastStoryId = newsEntities.get(0).getLastStoryId();
                            rl_nodate.setVisibility(View.GONE);
                            recycler.setVisibility(View.VISIBLE);
                        }else{
                            rl_nodate.setVisibility(View.VISIBLE);
                            recycler.setVisibility(View.GONE);
                            requestSuggestUserList();       //关注的请求接口没有返回数据时请求接口推荐用户
                        }
                        // A page shorter than 10 means nothing more to load; for example, 7
                        // stories turn load-more off, while exactly 10 leave it on.
                        if(newsEntities.size()<10){
                            smartrefresh.setEnableLoadMore(false); // 取消激活 上拉加载 功能
                        }else{
                            smartrefresh.setEnableLoadMore(true); // 激活 上拉加载 功能
                        }
                        adapter.setOnitemclickerListener(new BjhAttentionAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // The story is read from newsEntities when the click happens, so
                                // stories appended by load-more can also be opened.
                                BJHNewsEntity entity = newsEntities.get(position);
                                JumpToBjhUtil.StartBjhActivity(entity, aty);      //跳转上北京详情
                            }
                        });

                    }else {
                        // A missing or empty list shows the empty-state panel and fills it with
                        // suggested accounts.
                        requestSuggestUserList();       //关注的请求接口没有返回数据时请求接口推荐用户
                        rl_nodate.setVisibility(View.VISIBLE);
                        recycler.setVisibility(View.GONE);
                        smartrefresh.setEnableLoadMore(false);
                    }
                } else {
                    // An empty response body leaves the current list on screen and only stops
                    // paging.
                    smartrefresh.setEnableLoadMore(false);
                }
                // Both non-error outcomes end the refresh animation here.
                smartrefresh.finishRefresh();
            }
        });
    }
    //recycler的信息流上拉加载
    private void requestMore() {
        // Load-more is skipped until a first page has set the cursor, and the loading animation is
        // still ended so it does not spin forever.
        if (lastStoryId == null || lastCount == null) {
            smartrefresh.finishLoadMore();
            return;
        }
        String url = "https://mp.news.example/rest/site/api/{channelId}/bjhStory/{columnId}/{page}/list/c/{count}/ls/{lastStoryId}/lc/{lastCount}.json";
        // The saved cursor replaces the placeholders; for example, after two full pages the URL
        // carries lc "20" and the lastStoryId of the second page's first story.
        String requesturl = url.replace("{channelId}","bjrbbeijinghao").replace("{columnId}","bjh")
                .replace("{count}","10").replace("{lastStoryId}", lastStoryId)
                .replace("{lastCount}",lastCount).replace("{page}","2");
        OkHttpUtils.postString().url(requesturl).content(columnIdlist).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                smartrefresh.finishLoadMore(false);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson json = new Gson();
                if (!StringUtils.isEmpty(response)) {
                    ArrayList<BJHNewsEntity> newsEntityList = new ArrayList<BJHNewsEntity>();
                    BjhDate bjhDate = json.fromJson(response,BjhDate.class);
                    newsEntityList = (ArrayList<BJHNewsEntity>) bjhDate.getData().getBjhList();
                    if (newsEntityList.size()>0){
                        for (int i = 0;i<newsEntityList.size();i++){
                            newsEntities.add(newsEntityList.get(i));
                        }
                        adapter.notifyDataSetChanged();
                        // The next cursor comes from the first story of the new batch, the same
                        // rule postrequest uses.
                        lastStoryId = newsEntityList.get(0).getLastStoryId();         //更新本地记录的lastStoryId
                    }
                    // lastCount holds the total, not the size of the batch: 10 stories already
                    // loaded plus 10 new ones give "20".
                    lastCount = String.valueOf(newsEntities.size());          //更新本地记录的新闻条数,用于下次刷新或者加载时上送
                    // A short batch turns load-more off; a full batch of 10 leaves it as it was.
                    if (newsEntityList.size()<10){
                        smartrefresh.setEnableLoadMore(false); // 取消激活 上拉加载 功能
                    }
                }
                smartrefresh.finishLoadMore();
            }
        });
    }

    /*
     * 推荐用户接口
     * */
    private void requestSuggestUserList() {
        //下面参数按需传入
        String url = "https://mp.news.example/api/bjhChange/recommendUser/{num}";
        // The batch number fills the {num} segment, so the first request asks for batch 1.
        String requesturl = url.replace("{num}",String.valueOf(count));
        OkHttpUtils.get().url(requesturl).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson json = new Gson();
                // count is raised on every successful response, even one with an empty body, so
                // the next tap asks for a new batch.
                count ++;
                if (!StringUtils.isEmpty(response)) {
                    BjhAttentinUserListBean bjhAttentionUserListBean = json.fromJson(response, BjhAttentinUserListBean.class);
                    bjhUserDtosBeans = (ArrayList<BjhUserDtosBean>) bjhAttentionUserListBean.getData();
                    for (int i = 0 ; i<bjhUserDtosBeans.size();i++){
                        // Every suggestion starts selected, so pressing the follow button straight
                        // away follows all of them.
                        bjhUserDtosBeans.get(i).setChoose(true);          //所有标定的已关注默认是true
                    }
                    BjhAttentionSuggestUserAdapter bjhAttentionSuggestUserAdapter = new BjhAttentionSuggestUserAdapter(bjhUserDtosBeans,aty);
                    // Suggestions are laid out three per row.
                    GridLayoutManager gridManager = new GridLayoutManager(aty, 3);
                    rcv.setLayoutManager(gridManager);
                    rcv.setAdapter(bjhAttentionSuggestUserAdapter);
                    bjhAttentionSuggestUserAdapter.setOnitemclickerListener(new BjhAttentionSuggestUserAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {                                        //跳转上北京用户详情页
                            Intent intent = new Intent();
                            intent.setClass(aty,BjhUserDetaileActivity.class);
                            Bundle bundle = new Bundle();
                            // position indexes bjhUserDtosBeans, the same list handed to the
                            // adapter, so the detail page gets the tapped account.
                            bundle.putSerializable("BjhUserDtosBean", (Serializable) bjhUserDtosBeans.get(position));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                        @Override
                        public void onflagClick(int position) {
                            // The follow button is first greyed and disabled, then made red and
                            // clickable at the first account still selected; if none is selected
                            // it stays disabled.
                            bt_attention.setBackgroundResource(R.drawable.round_button_gray);
                            bt_attention.setClickable(false);
                            for (int i = 0;i<bjhUserDtosBeans.size();i++){
                                if (true == bjhUserDtosBeans.get(i).isChoose()){
                                    bt_attention.setClickable(true);
                                    bt_attention.setBackgroundResource(R.drawable.round_button_red3);
                                    return;
                                }
                            }
                        }
                    });
                }

            }
        });
    }

    /*
     * 加关注接口
     * 选中的推荐用户加入本地关注列表
     * */
    private void attentionUsers() {
        // Nothing can be followed before a suggestion response has filled the list.
        if (bjhUserDtosBeans == null) {
            return;
        }
        rl_nodate.setVisibility(View.GONE);
        // columnIdlist is reused here as the uuids parameter, joined with "、"; on success
        // postrequest rebuilds it from the local store with commas.
        columnIdlist ="";
        ArrayList<String> bjhUserlist = new ArrayList<>();
        for (int i = 0;i<bjhUserDtosBeans.size();i++){
            BjhUserDtosBean bjhUserDtosBean = bjhUserDtosBeans.get(i);
            if (bjhUserDtosBean.isChoose()==true){
                bjhUserlist.add(bjhUserDtosBean.getUuid());
                // Each chosen account is written to the local store before the server call, so it
                // is saved locally whether or not that call succeeds.
                userDaoUtil.addbjhUser(bjhUserDtosBean);
            }
        }
        for (int i = 0; i < bjhUserlist.size(); i++) {
            if (0 == i) {
                columnIdlist = bjhUserlist.get(0);
            } else if (i > 0) {
                columnIdlist += ("、" + bjhUserlist.get(i));
            }
        }

        String url = "https://mp.news.example/api/bjhChange/followUser";
        Map<String, String> params = new HashMap<>();
        params.put("userId", uuid);
        params.put("userName", username);
        params.put("uuids", columnIdlist);
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                //添加失败
            }

            @Override
            public void onResponse(String response, int id) {
                Gson json = new Gson();
                BjhAllDataBean<Integer> integerBjhAllDataBean = json.fromJson(response,
                        new TypeToken<BjhAllDataBean<Integer>>() {
                        }.getType());
                // Only a response whose data equals 1 counts as success and triggers a reload of
                // the feed.
                if (integerBjhAllDataBean != null && integerBjhAllDataBean.getData() != null
                        && 1 == integerBjhAllDataBean.getData()){
                    postrequest();
                    // The point entry is keyed by the first account in the suggestion list,
                    // whether or not that account was selected.
                    mPointDao.modifyPoint2(11, bjhUserDtosBeans.get(0).getUuid());
                }
                //添加成功

            }
        });


    }
    @Override
    public void onResume() {
        super.onResume();   //oncreated-onstart-resume
        // Each resume checks whether the followed accounts changed, for example after following
        // someone on another screen.
        queryAttention();
        //注册订阅者
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消订阅者的注册
        EventBus.getDefault().unregister(this);
    }

    public void  queryAttention(){                   //根据本地保存的关注人判断是否需要再次请求关注用户列表接口
        ArrayList<String> bjhUuidlist2 = new ArrayList<>();
        bjhUuidlist2 = (ArrayList<String>) userDaoUtil.selectBjhUserUuid();
        String UserUuid="";
        for (int i = 0; i < bjhUuidlist2.size(); i++) {
            if (0 == i) {
                UserUuid = bjhUuidlist2.get(0);
            } else if (i > 0) {
                UserUuid += ("," + bjhUuidlist2.get(i));
            }
        }
        // A mismatch means the follows changed since the last feed request: a store holding a, b
        // and c against columnIdlist "a,b" reloads the feed, while identical strings skip the
        // request.
        if (!UserUuid.equals(columnIdlist)){        //判断上次列表最后一次更新的用户id与本地数据库的id是否一致,不一致重新拉列表
            postrequest();
        }
    }
    //使用 EventBus 传递事件

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Fragment2ButtonClicked(BjhEventmsg event) {
        // Another screen posts BjhEventmsg after follows change; delivery on the main thread lets
        // queryAttention touch views directly.
        queryAttention();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pausing while visible records the fragment as hidden, so the next visible hint counts as
        // a new change.
        if (getUserVisibleHint()) {
            dispatchHintState(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is gone, hint changes are ignored until onCreateView sets the flag again.
        isViewCreated = false;
    }

    /**
     * [Hint 相关代码] 当前界面可见性改变
     *
     * @param isVisibleToUser true可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Changes are acted on only when they flip the recorded state, and only after the view
        // exists.
        if (isViewCreated) {
            if (!beforeVisibleState && isVisibleToUser) { // invisible -> visible
                dispatchHintState(true);
            } else if(beforeVisibleState && !isVisibleToUser) { // visible -> invisible
                dispatchHintState(false);
            }
        }
    }

    /**
     * [Hint 相关代码] fragment可见性改变的状态分发
     *
     * @param visible true可见
     */
    private void dispatchHintState(boolean visible) {
        // Repeating the current state does nothing; otherwise only the new state is recorded.
        if (beforeVisibleState == visible) {
            return;
        }

        //上次状态更新
        beforeVisibleState = visible;
    }

    /**
     * [Hint 相关代码] fragment是否处于可见状态
     */
    private boolean beforeVisibleState = false;

    /**
     * [Hint 相关代码] 视图是否已被创建
     */
    private boolean isViewCreated = false;
}
