/*
 * Loads one channel's story list into a RecyclerView under a SmartRefreshLayout. Refresh fetches
 * the first page and builds a new adapter over it, while load-more fetches the next page and
 * appends it to the same list. Both requests POST the channel UUID to a URL built from one
 * template. Each non-empty page stores its size and its first entry's lastStoryId as a cursor,
 * which the next load-more puts into its URL. Load-more is switched on only by a page of at least
 * 10 items, so its listener first fires after a refresh has set entityList, adapter and uuid.
 * Tapping an item opens a screen chosen by content type.
 */
package hk.zalnora.news.bjh.Fragment;

import android.content.Context;
import android.content.Intent;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity.BJHImagePagerActivity;
import hk.zalnora.news.bjh.Activity.BJHVideoPlayActivity;
import hk.zalnora.news.bjh.Activity.BjhWebViewActivity;
import hk.zalnora.news.bjh.Adapter.BjhSuggestListAdapter;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhDate;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.logic.UserLogic;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.kymjs.aframe.utils.StringUtils;

public class BjhUserDtoNewsListFragment extends Fragment {
    private RecyclerView recycler;
    private BjhUserDtosBean bjhUserDtosBean;
    private String columnId;
    private String ChannelUUID;
    /**
     * Host activity, captured in onCreateView before the first refresh; it is the context for the
     * login lookup, toasts, the adapter and the intents.
     */
    private Context aty;
    private SmartRefreshLayout smartrefresh;
    private BjhSuggestListAdapter adapter;
    /**
     * Shared by both requests: refresh replaces it with the new page, load-more appends to it, and
     * item clicks index into it by adapter position.
     */
    private List<BJHNewsEntity> entityList;
    /**
     * Set by every refresh that has a bean, to the logged-in user's UUID or else the device's
     * ANDROID_ID; load-more reuses the last value.
     */
    private String uuid;

    /**
     * Builds a separate fragment whose arguments hold only this instance's ChannelUUID under
     * "channelUUID". No bean is passed, so its onCreateView finds no "BjhUserDtosBean" argument,
     * and its refresh returns at once unless setData is called on it.
     */
    public BjhUserDtoNewsListFragment newInstance() {
        BjhUserDtoNewsListFragment fragment = new BjhUserDtoNewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelUUID", ChannelUUID);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must run before the fragment is added. refreshdata is called in onCreateView and uses the
     * bean's channel UUID both in the URL and, through columnId, as the POST body. The bean is kept
     * in the arguments too, so a fragment the system recreates loads the same list.
     */
    public void setData(BjhUserDtosBean bjhUserDtosBean) {
        this.bjhUserDtosBean = bjhUserDtosBean;
        this.columnId = bjhUserDtosBean.getChannelUUID();
        // A new Bundle replaces any arguments set before, including the one newInstance created.
        Bundle bundle = new Bundle();
        bundle.putSerializable("BjhUserDtosBean", bjhUserDtosBean);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bjh_user_dto_news_list, container, false);
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        smartrefresh = (SmartRefreshLayout) view.findViewById(R.id.smartrefresh);
        // Load-more starts off; only a response with a full page turns it on.
        smartrefresh.setEnableLoadMore(false);
        smartrefresh.setEnableRefresh(true);
        aty = getActivity();
        if (bjhUserDtosBean == null && getArguments() != null && getArguments().getSerializable("BjhUserDtosBean") != null) {
            // Recreated by the system: the bean comes back from the arguments setData left.
            bjhUserDtosBean = (BjhUserDtosBean) getArguments().getSerializable("BjhUserDtosBean");
            columnId = bjhUserDtosBean.getChannelUUID();
        }
        // The first page loads as soon as the view is made, without a pull gesture.
        refreshdata();
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshdata();
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadmoredata();
            }
        });
        return view;
    }

    public void refreshdata() {
        // Without a bean there is no channel to query; finishing the refresh stops the indicator
        // of a pull that triggered this call.
        if (bjhUserDtosBean == null) {
            smartrefresh.finishRefresh();
            return;
        }
        if (UserLogic.isLogin(aty)) {
            uuid = UserLogic.getLoginUserInfo(aty).getUuid();
        } else {
            uuid = Settings.System.getString(aty.getContentResolver(), Settings.System.ANDROID_ID);
        }
        // First page: count is fixed at 10, lastStoryId is the literal "blank" and lastCount is
        // 10. For a channel UUID abc, the path ends in
        // bjhStory/abc/0/list/c/10/ls/blank/lc/10.json.
        String url = "https://mp.portal.example/rest/site/api/{channelId}/bjhStory/{columnId}/0/list/c/{count}/ls/{lastStoryId}/lc/{lastCount}.json";
        url = url.replace("{channelId}", "bjrbbeijinghao");
        url = url.replace("{columnId}", bjhUserDtosBean.getChannelUUID());
        url = url.replace("{count}", "10");
        url = url.replace("{lastStoryId}", "blank");
        url = url.replace("{lastCount}", "10");
        url = url.replace("{uid}", uuid);
        OkHttpUtils.postString()
                .url(url)
                .content(columnId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed refresh keeps whatever list is already shown; it only stops the
                        // indicator and turns load-more off.
                        Toast.makeText(aty, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        smartrefresh.finishRefresh();
                        smartrefresh.setEnableLoadMore(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Gson gson = new Gson();
                        if (!StringUtils.isEmpty(response)) {
                            BjhDate bjhDate = gson.fromJson(response, BjhDate.class);
                            // Refresh replaces entityList and builds a new adapter over it, so any
                            // pages appended by earlier load-mores are dropped from view.
                            entityList = (ArrayList<BJHNewsEntity>) bjhDate.getData().getBjhList();
                            if (entityList != null) {
                                adapter = new BjhSuggestListAdapter(entityList, aty);
                                recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                                recycler.setAdapter(adapter);
                                smartrefresh.finishRefresh();
                                // The page size and the first entry's lastStoryId become the
                                // cursor; for example, a 10-item page sets lastCount to "10". An
                                // empty page leaves the previous cursor as it was.
                                if (entityList.size() > 0) {
                                    lastCount = String.valueOf(entityList.size());
                                    lastStoryId = entityList.get(0).getLastStoryId();
                                }
                                // A page of fewer than 10 items is treated as the last one, so
                                // load-more is disabled; 10 or more enables it.
                                if (entityList.size() < 10) {
                                    smartrefresh.setEnableLoadMore(false);
                                } else {
                                    smartrefresh.setEnableLoadMore(true);
                                }
                                // Each new adapter gets its own click listener, bound to the
                                // entityList current at that time.
                                adapter.setOnitemclickerListener(new BjhSuggestListAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        // contentType picks the screen: 2 opens the image pager, 9
                                        // and 11 open the video player, and anything else opens
                                        // the web view. The entity is passed under the key
                                        // "ServiceEntity", and its story id under "storyId", which
                                        // the player and the web view load the story by.
                                        BJHNewsEntity ServiceEntity = entityList.get(position);
                                        int contentType = ServiceEntity.getContentType();
                                        Intent intent = new Intent();
                                        switch (contentType) {
                                            case 2:
                                                intent = new Intent(aty, BJHImagePagerActivity.class);
                                                break;
                                            case 9:
                                                intent = new Intent(aty, BJHVideoPlayActivity.class);
                                                break;
                                            case 11:
                                                intent = new Intent(aty, BJHVideoPlayActivity.class);
                                                break;
                                            default:
                                                intent = new Intent(aty, BjhWebViewActivity.class);
                                                break;
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("ServiceEntity", ServiceEntity);
                                        bundle.putString("storyId", ServiceEntity.getStoryId());
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                // A body with no story list keeps the old adapter and turns
                                // load-more off, as a failure does.
                                smartrefresh.finishRefresh();
                                smartrefresh.setEnableLoadMore(false);
                            }
                        } else {
                            smartrefresh.finishRefresh();
                            smartrefresh.setEnableLoadMore(false);
                        }
                    }
                });

    }

    /**
     * Paging cursor, written by every non-empty page from either request and read only by
     * loadmoredata.
     */
    private String lastStoryId;
    private String lastCount;

    /**
     * Fetches the page after the stored cursor, reusing the bean, uuid, entityList and adapter
     * that a full refresh set up.
     */
    public void loadmoredata() {
        String url = "https://mp.portal.example/rest/site/api/{channelId}/bjhStory/{columnId}/0/list/c/{count}/ls/{lastStoryId}/lc/{lastCount}.json";
        url = url.replace("{channelId}", "bjrbbeijinghao");
        url = url.replace("{columnId}", bjhUserDtosBean.getChannelUUID());
        url = url.replace("{count}", "10");
        // Unlike refresh, the cursor goes into the URL: after a full first page the path ends in
        // ls/<that page's first lastStoryId>/lc/10.json.
        url = url.replace("{lastStoryId}", lastStoryId);
        url = url.replace("{lastCount}", lastCount);
        url = url.replace("{uid}", uuid);
        OkHttpUtils.postString()
                .url(url)
                .content(columnId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the indicator stops; load-more stays enabled, so the next pull up
                        // retries the same page.
                        smartrefresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        if (!StringUtils.isEmpty(response)) {
                            BjhDate bjhDate = gson.fromJson(response, BjhDate.class);
                            ArrayList<BJHNewsEntity> subList = (ArrayList<BJHNewsEntity>) bjhDate.getData().getBjhList();
                            // A response with no story list ends paging.
                            if (subList == null) {
                                smartrefresh.finishLoadMore();
                                smartrefresh.setEnableLoadMore(false);
                                return;
                            }

                            // New items are appended to the list the adapter already holds, so
                            // notifyDataSetChanged below shows them without a new adapter.
                            for (int i = 0; i < subList.size(); i++) {
                                entityList.add(subList.get(i));
                            }
                            // Advances the cursor; for example, a 4-item page sets lastCount to
                            // "4", and the size check below then disables load-more.
                            if (subList.size() > 0) {
                                lastCount = String.valueOf(subList.size());
                                lastStoryId = subList.get(0).getLastStoryId();
                            }
                            adapter.notifyDataSetChanged();
                            smartrefresh.finishLoadMore();
                            if (subList.size() < 10) {
                                smartrefresh.setEnableLoadMore(false);
                            } else {
                                smartrefresh.setEnableLoadMore(true);
                            }

                        } else {
                            // An empty body leaves both the cursor and the load-more setting
                            // unchanged, so the next pull up asks for the same page again.
                            smartrefresh.finishLoadMore();
                        }
                    }
                });

    }


}
