/*
 * Shows the news feed from publishers the user follows, and when that feed is empty, a grid of
 * suggested publishers to follow. postrequest loads the first page of ten items and builds the
 * list adapter, and requestMore appends later pages to the same list using the shared page
 * counter. The suggestion grid is paged by count through requestSuggestUserList, and
 * attentionUsers sends the chosen publishers in a batch-follow request, stores them locally, then
 * reloads the feed. A BjhEventmsg event sets a flag so that onResume reloads, and a pair of flags
 * tracks ViewPager visibility once the view exists.
 */
package hk.zalnora.news.bjh.Fragment2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.bjh.Adapter2.BjhAttentionNewsListAdapter;
import hk.zalnora.news.bjh.Adapter2.BjhMyAttentionListSuggestPublishersAdapter;
import hk.zalnora.news.bjh.BjhPublishersDaoUtil;
import hk.zalnora.news.bjh.Entity.BjhAllDataBean;
import hk.zalnora.news.bjh.Entity.BjhEventmsg;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.bjh.Entity2.BjhPublishDate1;
import hk.zalnora.news.bjh.Entity2.BjhPublishDate2;
import hk.zalnora.news.bjh.Entity2.BjhPublishersNewsEntity;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;
import hk.zalnora.news.bjh.JumpToBjhUtil;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.aframe.utils.StringUtils;

/**
 * 关注页
 */
public class BjhAttentionNewsFragment extends Fragment {

    /**
     * Publishers shown in the suggestion grid, rebuilt on each suggestion response that has a
     * body; attentionUsers reads their choose flags and returns at once while this is still null.
     */
    private ArrayList<BjhUserDateBean> SuggestPublishers;
    private BjhAttentionNewsListAdapter adapter;
    private RecyclerView recycler;
    private BjhPublishersDaoUtil publishersDaoUtil;
    private SmartRefreshLayout smartrefresh;
    /**
     * Feed items bound to the adapter; postrequest replaces this list and requestMore appends to
     * it, and notifyDataSetChanged makes the appended items show.
     */
    private ArrayList<BjhNewsBean> newsEntities;
    /**
     * Zero-based feed page; postrequest resets it, requestMore advances it, and a failed
     * requestMore steps it back.
     */
    private int page;
    /**
     * Zero-based page of the six-item suggestion list to request next; it moves forward one after
     * each response, so each tap on the change row shows the next page, and a pull to refresh
     * resets it to 0.
     */
    private int count = 0;
    private LinearLayout ll_change;
    private Button bt_attention;
    private String uuid;
    private String username;
    private Context aty;
    private BjhNewsBean entity;
    private RecyclerView rcv;
    private PointDao mPointDao;
    private ArrayList<BjhUserDateBean> bjhUserDtosBeans;
    private ConstraintLayout rl_nodate;
    private Button bt_add;
    private TextView tv_more;

    protected Handler mHandler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        aty = getActivity();
        publishersDaoUtil = new BjhPublishersDaoUtil((FragmentActivity) aty);

        View view = inflater.inflate(R.layout.fragment_newslist, null);
        if (UserLogic.isLogin(aty)) {
            User user = UserLogic.getLoginUserInfo(aty);
            uuid = user.getUuid();
            username = user.getAccount();
        } else {
            //未登录时，显示uuid为设备号，显示username为“匿名用户”
            uuid = Settings.System.getString(aty.getContentResolver(), Settings.Secure.ANDROID_ID);
            username = "匿名用户";
        }
        mPointDao = new PointDao(aty);
        initview(view);
        postrequest();

        // setUserVisibleHint ignores calls until this is true, and onDestroyView clears it again.
        isViewCreated = true;
        if (getUserVisibleHint()) {//如果setUserVisibleHint()在rootView创建前调用，则在此补发
            setUserVisibleHint(true);
        }
        return view;
    }

    /**
     * 初始化布局
     */
    private void initview(View view) {
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        smartrefresh = (SmartRefreshLayout) view.findViewById(R.id.smartrefresh);
        // Load more stays off until postrequest receives a full page of ten items.
        smartrefresh.setEnableLoadMore(false);
        smartrefresh.setEnableRefresh(true);
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Also resets suggestion paging, so a refresh that finds an empty feed shows
                // suggestions from page 0.
                count = 0;
                postrequest();
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestMore();
            }
        });

        rl_nodate = (ConstraintLayout) view.findViewById(R.id.rl_nodate);
        rcv = (RecyclerView) view.findViewById(R.id.rcv);
        ll_change = (LinearLayout) view.findViewById(R.id.ll_change);
        ll_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fetches the next suggestion page, because the previous response already advanced
                // count.
                requestSuggestUserList();
            }
        });

        bt_attention = (Button) view.findViewById(R.id.bt_attention);
        bt_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attentionUsers();
            }
        });

        tv_more = (TextView) view.findViewById(R.id.tv_more);
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(aty, BjhHomeActivity.class);
                // BjhHomeActivity is launched with flag "1" here, while BjhDigitalFragment
                // launches the same activity with "2".
                intent.putExtra("flag","1");
                aty.startActivity(intent);
            }
        });


    }

    public static BjhAttentionNewsFragment newInstance() {
        return new BjhAttentionNewsFragment();
    }


    /**
     * 从关注API选取10条新闻
     */
    public void postrequest() {
        // Always restarts at page 0, so a refresh discards appended pages and binds a fresh
        // adapter.
        page = 0;
        String url = "https://mp.newsportal.example/mps-web/api/v1/private/channels/default/followed-publisher-contents/{page}/{size}"
                .replace("{page}", String.valueOf(page)).replace("{size}", "10");
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On failure only the spinner stops; the current list and panel visibility stay as
                // they were.
                smartrefresh.finishRefresh();
            }

            @Override
            public void onResponse(String response, int i) {
                smartrefresh.finishRefresh();
                if (!StringUtils.isEmpty(response)) {
                    Gson gson = new Gson();
                    {
                        BjhAllDataBean<BjhPublishersNewsEntity> fromJson = gson.fromJson(response, new TypeToken<BjhAllDataBean<BjhPublishersNewsEntity>>() {
                        }.getType());
                        // A null data block and an empty content list are handled the same way:
                        // the feed is hidden, the no-data panel is shown and suggestions are
                        // fetched.
                        if (fromJson.getData() != null) {
                            newsEntities = fromJson.getData().getContent();
                            if (newsEntities.size() > 0) {
                                rl_nodate.setVisibility(View.GONE);
                                adapter = new BjhAttentionNewsListAdapter(newsEntities, aty);
                                recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

                                recycler.setAdapter(adapter);
                                recycler.setVisibility(View.VISIBLE);
                                // The click handler reads newsEntities at tap time, so items that
                                // requestMore appends later can also be opened by position.
                                adapter.setOnitemclickerListener(new BjhAttentionNewsListAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        JumpToBjhUtil.StartBjhActivity(newsEntities.get(position), aty);
                                    }
                                });

                                // A short first page means no more items: for example, 7 results
                                // turn load more off, while exactly 10 turn it on, and requestMore
                                // will then ask for page 1.
                                if (newsEntities.size() < 10) {
                                    smartrefresh.setEnableLoadMore(false);
                                } else {
                                    smartrefresh.setEnableLoadMore(true);
                                }
                            } else {
                                recycler.setVisibility(View.GONE);
                                rl_nodate.setVisibility(View.VISIBLE);
                                requestSuggestUserList();
                            }
                        } else {
                            recycler.setVisibility(View.GONE);
                            rl_nodate.setVisibility(View.VISIBLE);
                            requestSuggestUserList();
                        }

                    }

                }

            }


        });
    }


    /**
     * 从关注API加载更多新闻
     */
    private void requestMore() {
        // Advanced before the request so the URL asks for the next page; for example, after the
        // first load page is 0, so this call asks for page 1.
        page++;
        String url1 = "https://mp.newsportal.example/mps-web/api/v1/private/channels/default/followed-publisher-contents/{page}/{size}"
                .replace("{page}", String.valueOf(page)).replace("{size}", "10");
        OkHttpUtils.get().url(url1).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Steps back so the next load-more asks for the same page again.
                page--;
                smartrefresh.finishLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                if (!StringUtils.isEmpty(response)) {
                    smartrefresh.finishLoadMore();
                    ArrayList<BjhNewsBean> moreList = null;
                    Gson gson = new Gson();
                    BjhAllDataBean<BjhPublishersNewsEntity> bjhPublishersNewsEntityBjhAllDataBean = gson.fromJson(response, new TypeToken<BjhAllDataBean<BjhPublishersNewsEntity>>() {
                    }.getType());
                    // Returning here skips the append; the spinner was already stopped above.
                    if (bjhPublishersNewsEntityBjhAllDataBean.getData() == null) {
                        return;
                    }
                    moreList = bjhPublishersNewsEntityBjhAllDataBean.getData().getContent();
                    if (moreList.size() > 0) {
                        for (int i = 0; i < moreList.size(); i++) {
                            newsEntities.add(moreList.get(i));
                        }
                        adapter.notifyDataSetChanged();
                        // A page of fewer than ten ends paging, while an empty page appends
                        // nothing and leaves load more enabled.
                        if (moreList.size() < 10) {
                            smartrefresh.setEnableLoadMore(false);
                        }
                    }
                }
                // Also reached for an empty response body, which skips the block above.
                smartrefresh.finishLoadMore();
            }
        });
    }

    private void requestSuggestUserList() {
        String url = "https://mp.newsportal.example/mps-web/pub/v1/channels/default/publisher-recommends/{page}/{size}.json"
                .replace("{page}", String.valueOf(count + "")).replace("{size}", "6");
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // Advances on every response, so the next call asks for the following page; for
                // example, the first call requests page 0 and leaves count at 1.
                count += 1;
                Gson gson = new Gson();
                if (!StringUtils.isEmpty(response)) {

                    BjhAllDataBean<BjhPublishDate2> bjhPublishDate1BjhAllDataBeans = gson.fromJson(response, new TypeToken<BjhAllDataBean<BjhPublishDate2>>() {
                    }.getType());

                    ArrayList<BjhPublishDate1> publishDate1ArrayList = bjhPublishDate1BjhAllDataBeans.getData().getContent();
                    SuggestPublishers = new ArrayList<>();
                    for (int i = 0; i < publishDate1ArrayList.size(); i++) {
                        // Each suggested publisher starts out chosen, so pressing the follow
                        // button without changes follows the whole page.
                        publishDate1ArrayList.get(i).getPublisher().setChoose(true);

                        SuggestPublishers.add(publishDate1ArrayList.get(i).getPublisher());
                    }
                    // Each response binds a new adapter and a new three-column grid, replacing the
                    // previous page.
                    BjhMyAttentionListSuggestPublishersAdapter myAttentuibListSuggestPublishersAdapter = new BjhMyAttentionListSuggestPublishersAdapter(SuggestPublishers, aty);
                    GridLayoutManager MyAttentuibListSuggestPublishersLayoutManager = new GridLayoutManager(aty, 3);
                    rcv.setLayoutManager(MyAttentuibListSuggestPublishersLayoutManager);
                    rcv.setAdapter(myAttentuibListSuggestPublishersAdapter);
                    // An empty page after page 0 means the list ran past its end: restart at page 0
                    // and fetch again.
                    if (SuggestPublishers.size() == 0 && count > 1) {
                        // For example, if page 2 comes back empty, count is 3 here, so it resets
                        // to 0 and the recursive call requests page 0; an empty page 0 leaves
                        // count at 1 and does not recurse, which ends the loop.
                        count = 0;
                        requestSuggestUserList();
                    }
                    myAttentuibListSuggestPublishersAdapter.setOnitemclickerListener(new BjhMyAttentionListSuggestPublishersAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent();
                            intent.setClass(aty, BjhPublisherDetailActivity.class);
                            Bundle bundle = new Bundle();

                            // Hands the tapped publisher bean to the detail screen under the key
                            // BjhUserDateBean.
                            bundle.putSerializable("BjhUserDateBean", (Serializable) SuggestPublishers.get(position));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                        @Override
                        public void onflagClick(int position) {
                            // The button starts grey and disabled, then turns red and clickable at
                            // the first publisher still chosen; with none chosen it stays
                            // disabled.
                            bt_attention.setBackgroundResource(R.drawable.round_button_gray);
                            bt_attention.setClickable(false);
                            for (int i = 0; i < SuggestPublishers.size(); i++) {
                                if (true == SuggestPublishers.get(i).isChoose()) {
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


    /**
     * Follows every chosen suggested publisher: stores each through publishersDaoUtil, keeps their
     * uuids comma-joined in the columnIdlist field, and posts them as JSON; when the reply message
     * is "success", the feed reloads.
     */
    private void attentionUsers() {
        if (SuggestPublishers == null) {
            return;
        }
        rl_nodate.setVisibility(View.GONE);
        // The field is reset here and rebuilt below; within this method the local list of the same
        // name hides it, so the field is reached only through this.
        this.columnIdlist = "";
        ArrayList<String> columnIdlist = new ArrayList<>();
        for (int i = 0; i < SuggestPublishers.size(); i++) {
            BjhUserDateBean bjhUser = SuggestPublishers.get(i);
            if (true == bjhUser.isChoose()) {
                columnIdlist.add(bjhUser.getUuid());
                publishersDaoUtil.addbjhUser(bjhUser);
            }


        }
        // Joins the uuids with commas, e.g. a, b, c becomes "a,b,c", the same form that
        // queryAttention builds from local storage.
        for (int i = 0; i < columnIdlist.size(); i++) {
            if (i == 0) {
                this.columnIdlist = columnIdlist.get(0);

            } else if (i > 0) {
                this.columnIdlist = this.columnIdlist + "," + columnIdlist.get(i);
            }
        }
        Gson gson = new Gson();
        // Serializes the local list, so the request body is a JSON array of strings, not the
        // joined field.
        String json = gson.toJson(columnIdlist);
        OkHttpUtils.postString().url("https://mp.newsportal.example/mps-web/api/v1/private/channels/default/follow-publishers/batch-follow")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("afassf", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Type mType = new TypeToken<BjhAllDataBean<String>>() {
                        }.getType();
                        Gson gson = new Gson();
                        BjhAllDataBean<String> successmessage = gson.fromJson(response, mType);
                        // Only a message of exactly "success" reloads the feed; any other reply
                        // leaves the view as it is, with the no-data panel already hidden.
                        if (("success").equals(successmessage.getMessage())) {
                            postrequest();
                        }
                    }
                });
    }

    /**
     * Set by haschange when a BjhEventmsg arrives; onResume uses it to reload once and then clears
     * it.
     */
    private boolean change_attention = false;

    @Override
    public void onResume() {
        super.onResume();
        if (change_attention) {
            postrequest();
            change_attention = false;
        }
        //注册订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Fragment2ButtonClicked(BjhEventmsg eventmsg) {


    }

    /**
     * Only sets the flag; the reload waits until onResume runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void haschange(BjhEventmsg eventmsg) {
        change_attention = true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Joins the uuids of locally stored followed publishers with commas and reloads the feed only
     * when the result differs from the list last sent by attentionUsers; e.g. stored "a,b" against
     * sent "a" calls postrequest.
     */
    public void queryAttention() {
        ArrayList<String> bjhUserlist = new ArrayList<>();
        bjhUserlist = (ArrayList<String>) publishersDaoUtil.selectBjhUserUuid();
        String uuid = "";
        for (int i = 0; i < bjhUserlist.size(); i++) {
            if (i == 0) {
                uuid = bjhUserlist.get(0);
            } else if (i > 0) {
                uuid = uuid + "," + bjhUserlist.get(i);
            }
        }
        if (!uuid.equals(columnIdlist)) {
            postrequest();
        }
    }

    /**
     * Comma-joined uuids from the latest attentionUsers call; empty before any call.
     */
    private String columnIdlist = "";

    //viewpager懒加载
    private boolean isViewCreated = false;
    /**
     * Last visibility state passed to dispatchHintState.
     */
    private boolean beforeVisibleState = false;

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen while marked visible records the fragment as hidden.
        if (getUserVisibleHint()) {
            dispatchHintState(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so hints that arrive before the next onCreateView are ignored; that method
        // replays a pending visible hint.
        isViewCreated = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isViewCreated) {
            return;
        }
        // Only changes from hidden to visible or back get through; a repeated true or false hint
        // is dropped here.
        if (!beforeVisibleState && isVisibleToUser) {
            dispatchHintState(true);
        } else if (beforeVisibleState && !isVisibleToUser) {
            dispatchHintState(false);
        }
    }

    /**
     * Records the new state; an equal value returns early, so the state changes only when it
     * flips.
     */
    private void dispatchHintState(boolean isVisibleToUser) {
        if (beforeVisibleState == isVisibleToUser) {
            return;
        }
        beforeVisibleState = isVisibleToUser;
    }
}
