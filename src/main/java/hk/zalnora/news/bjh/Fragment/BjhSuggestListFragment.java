/*
 * Shows a paged list of recommended stories fetched from a templated JSON endpoint, with
 * pull-to-refresh reloading the first page and load-more continuing from a cursor. initdata builds
 * the first request with placeholder cursor values, fills entityList and adapter, and records
 * lastStoryId and lastCount; requestMoredata sends these to fetch the next batch and appends it to
 * the same list. When the first response carries recommendations, the parent BjhHomeFragment is
 * asked to load its banner. Visibility is tracked through setUserVisibleHint, onResume and
 * onPause, and an EventBus subscription inserts placeholder ad rows into entityList.
 */
package hk.zalnora.news.bjh.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import hk.zalnora.news.bjh.Adapter.BjhSuggestNewsListAdapter;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhDate;
import hk.zalnora.news.bjh.JumpToBjhUtil;
import hk.zalnora.news.bjh.Wiget.NormalItemDecoration;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.logic.UserLogic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.aframe.utils.StringUtils;

public class BjhSuggestListFragment extends Fragment {

    private static final String ARG_SECTION_NUMBER = "section_number";
    private RecyclerView recycler;
    private NormalItemDecoration decoration;
    private BjhSuggestNewsListAdapter adapter;
    private List<BJHNewsEntity> entityList;
    private String count;
    /**
     * Cursor for load-more: the getLastStoryId of the last item received, first set by initdata.
     */
    private String lastStoryId;
    /**
     * Total size of entityList as text, sent with the next load-more: 10 after a full first page,
     * 20 after one more batch of 10.
     */
    private String lastCount;
    private SmartRefreshLayout smartrefresh;
    private View view;
    /**
     * Its values are read as one-based positions for ad rows in PersonEvent.
     */
    private Map<String, String> adMap;
    private String uuid;
    private Context aty;
    /**
     * Set at the end of onCreateView and cleared in onDestroyView, so visibility changes are only
     * acted on while a view exists.
     */
    private boolean isViewCreated=false;
    private boolean beforeVisibleState = false;
    /**
     * Set on the first response from initdata; until then onResume replays the visibility hint.
     */
    private boolean hasRequestDate=false;

    public BjhSuggestListFragment() {
        // Required empty public constructor
    }

    public static BjhSuggestListFragment newInstance() {
        BjhSuggestListFragment fragment = new BjhSuggestListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getInt(ARG_SECTION_NUMBER);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_placeholder, container, false);
        aty = getActivity();
        // The id is the logged-in user's uuid, or the device's ANDROID_ID when no user is logged
        // in.
        if (UserLogic.isLogin(aty)) {
            uuid = UserLogic.getLoginUserInfo(aty).getUuid();
        } else {
            uuid = Settings.System.getString(aty.getContentResolver(), Settings.System.ANDROID_ID);
        }
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        smartrefresh = (SmartRefreshLayout) view.findViewById(R.id.smartrefresh);
        // Load-more stays off until initdata receives a full page, which also ensures lastStoryId
        // and lastCount are set before requestMoredata builds its URL.
        smartrefresh.setEnableLoadMore(false);
        smartrefresh.setEnableRefresh(true);
        initdata();
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initdata();
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestMoredata();
            }
        });
        // The flag is set last and the hint replayed because setUserVisibleHint may have arrived
        // before the view existed, when it was ignored.
        isViewCreated = true;
        if (getUserVisibleHint()){
            setUserVisibleHint(true);
        }
        return view;
    }

    private void initdata() {
        // Placeholders are filled by plain text substitution; the first page uses cursor blank
        // with count 0, and page stays 3 in both requests.
        String url1 = "https://mp.newsapp.example/rest/site/api/{channelId}/bjhStory/{columnId}/{page}/list/c/{count}/ls/{lastStoryId}/lc/{lastCount}.json";
        String url = url1.replace("{channelId}", "bjrbbeijinghao")
                .replace("{columnId}", "bjh")
                .replace("{count}", "10")
                .replace("{lastStoryId}", "blank")
                .replace("{lastCount}", "0")
                .replace("{page}", "3");

        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(String response, int id) {
                        smartrefresh.finishRefresh();
                        hasRequestDate=true;
                        Gson gson = new Gson();
                        if (!StringUtils.isEmpty(response)) {
                            BjhDate bjhdata = gson.fromJson(response, BjhDate.class);
                            entityList = (ArrayList<BJHNewsEntity>) bjhdata.getData().getBjhList();
                            List<BJHNewsEntity> bjhRecommends = bjhdata.getData().getBjhRecommends();

                            //----------------------------首页最 上层的头图部分--------------------------
                            BjhHomeFragment parentFragment = (BjhHomeFragment) getParentFragment();

                            // The banner is reloaded only when this response carries
                            // recommendations and the fragment sits inside a parent; the list
                            // itself does not show them.
                            if (bjhRecommends.size() > 0 && parentFragment != null) {
                               parentFragment.getbannerlist();
                            }

                            if (entityList.size() > 0) {

                                lastCount = String.valueOf(entityList.size());
                                lastStoryId = entityList.get(entityList.size() - 1).getLastStoryId();
                                // Example: 10 items enable load-more with lastCount 10; fewer than
                                // 10 do not switch it on.
                                if (entityList.size() >= 10) {
                                    smartrefresh.setEnableLoadMore(true);
                                }
                                // A new adapter with stable ids is attached each time, and the old
                                // decoration is removed before a new one is added so dividers do
                                // not pile up across refreshes.
                                adapter = new BjhSuggestNewsListAdapter(entityList,aty);
                                adapter.setHasStableIds(true);
                                recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                                recycler.setAdapter(adapter);
                                if (decoration != null) {
                                    recycler.removeItemDecoration(decoration);
                                }
                                decoration = new NormalItemDecoration();
                                recycler.addItemDecoration(decoration);
                                adapter.setOnitemclickerListener(new BjhSuggestNewsListAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        // Clicks read entityList, so rows appended by load-more
                                        // open the matching story.
                                        JumpToBjhUtil.StartBjhActivity(entityList.get(position), aty);
                                    }
                                });

                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        smartrefresh.finishRefresh(false);
                    }
                });

    }

    /**
     * 刷新最底部
     */
    public void requestMoredata() {
        // Same template as initdata but with the cursor from the previous response; String.replace
        // throws NullPointerException if lastStoryId or lastCount is still null, which the
        // load-more gating keeps from happening.
        String url1 = "https://mp.newsapp.example/rest/site/api/{channelId}/bjhStory/{columnId}/{page}/list/c/{count}/ls/{lastStoryId}/lc/{lastCount}.json";
        String url = url1.replace("{channelId}", "bjrbbeijinghao")
                .replace("{columnId}", "bjh")
                .replace("{count}", "10")
                .replace("{lastStoryId}", lastStoryId)
                .replace("{lastCount}", lastCount)
                .replace("{page}", "3");
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        smartrefresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        if (!StringUtils.isEmpty(response)) {
                            BjhDate bjhdata = gson.fromJson(response, BjhDate.class);
                            List<BJHNewsEntity> bjhList1 = (ArrayList<BJHNewsEntity>) bjhdata.getData().getBjhList();
                            // The cursor advances only when the batch is non-empty; an empty batch
                            // keeps the old lastStoryId.
                            if (bjhList1.size() > 0) {
                                lastStoryId = bjhList1.get(bjhList1.size() - 1).getLastStoryId();
                            }
                            for (int i = 0; i < bjhList1.size(); i++) {
                                entityList.add(bjhList1.get(i));
                            }
                            // lastCount is the whole list size, not the batch size: 10 plus a
                            // batch of 10 sends 20 next time.
                            lastCount = String.valueOf(entityList.size());
                            adapter.notifyDataSetChanged();
                        }
                        // Reached after parsing for any response, including an empty body, so the
                        // footer finishes.
                        smartrefresh.finishLoadMore();
                    }
                });
    }

    /**
     * Runs on the main thread when an AdMessage is posted. adMap's values are sorted as strings,
     * and for each one a placeholder entity with one empty thumbnail and thumbnail style 10 is
     * inserted at index value minus one. Example: values 2 and 5 insert at index 1 and then 4, the
     * second counted after the first insert. Sorting is textual, so 10 comes before 3. Nothing
     * happens when adMap is null, and no rows go in while entityList is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PersonEvent(AdMessage message) {
        if (adMap != null) {
            int size = adMap.size();
            String[] st = new String[size];
            adMap.values().toArray(st);
            Arrays.sort(st);
            for (int i = 0; i < st.length; i++) {
                String integer = st[i];
                ThumbnailEntity entity = new ThumbnailEntity();
                List<ThumbnailEntity> entities = new ArrayList<>();
                entities.add(entity);
                BJHNewsEntity nsEntity = new BJHNewsEntity();
                nsEntity.setThumbnails(entities);
                nsEntity.setThumbnailStyle(10);
                if (entityList.size() > 0) {
                    entityList.add(Integer.valueOf(integer) - 1, nsEntity);
                }
            }
            adapter.notifyDataSetChanged();
        }

    }
//广告缓存
    class AdMessage {

    }
    @Override
    public void onResume() {
        super.onResume();
        // Registering here, guarded by isRegistered, keeps repeated resumes to one subscription;
        // it is released only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // If the first request has not yet answered and the fragment is visible, the hint is
        // replayed to record visibility again.
        if (!hasRequestDate&&getUserVisibleHint()){
            setUserVisibleHint(true);
        }

    }
    @Override
    public void onPause() {
        super.onPause();
        // Marks the fragment hidden while paused without changing the hint itself.
        if (getUserVisibleHint()){
            dispatchHintState(false);
        }
    }
    @Override
    public void onStop() {
        super.onStop();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewCreated){
            if (!beforeVisibleState && isVisibleToUser){
                dispatchHintState(true);
            }else if (beforeVisibleState && !isVisibleToUser){
                dispatchHintState(false);
            }
        }

    }
    /**
     * Records the new visibility in beforeVisibleState and ignores a call that repeats the current
     * state.
     */
    private void dispatchHintState(boolean visibleState){

        if (beforeVisibleState==visibleState){
            return;
        }
        beforeVisibleState=visibleState;

    }
}
