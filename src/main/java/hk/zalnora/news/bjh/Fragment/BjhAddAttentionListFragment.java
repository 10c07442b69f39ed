/*
 * Shows the users a person can follow within one field, either as a flat list or, when the field
 * has zones, as tabs that each host a BjhAddAttentionChildrenListFragment for one zone. The caller
 * passes a BjhAttentionEntity through setDate before onCreateView. initdate reads the zone flag,
 * the user list and the zones from it and picks which container is visible. When a BjhEventmsg
 * arrives, the fragment reloads from the server: from the per-zone endpoint when the entity
 * reports zones, from the field-item endpoint otherwise. Tapping a user opens the detail screen
 * with that user's bean.
 */
package hk.zalnora.news.bjh.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity.BjhUserDetaileActivity;
import hk.zalnora.news.bjh.Adapter.AddAttentionUserPagerAdapter;
import hk.zalnora.news.bjh.Adapter.BjhUserDtosListAdapter;
import hk.zalnora.news.bjh.Base.BjhBaseRecyclerAdapter;
import hk.zalnora.news.bjh.Entity.BjhAttentionEntity;
import hk.zalnora.news.bjh.Entity.BjhDateBean;
import hk.zalnora.news.bjh.Entity.BjhEventmsg;
import hk.zalnora.news.bjh.Entity.BjhTestBean;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.bjh.Entity.BjhZoneDtos;
import hk.zalnora.news.logic.UserLogic;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.aframe.utils.StringUtils;

public class BjhAddAttentionListFragment extends Fragment {
    private RecyclerView rl_right;
    private LinearLayout ll_content,ll_tabcontent;
    private TabLayout tb;
    private ViewPager view_pager;
    private String userid;
    private String username;
    private BjhUserDtosListAdapter bjhUserDtosListAdapter;
    /**
     * Only the value 1 selects the tabbed layout; any other value takes the flat-list branch.
     */
    private int hasZone;//0为不存在分区,1为存在分区
    /**
     * Starts empty and is replaced by the entity's user list in initdate; the zone request later
     * clears and refills whatever list this holds.
     */
    private ArrayList<BjhUserDtosBean> bjhUserDtosBeans = new ArrayList<>();
    /**
     * Filled only by requestRightdateWithoutZone and read by that request's click listener.
     */
    ArrayList<BjhUserDtosBean> userslist;
    /**
     * Read by the event handler, whose zone request runs only when this and its uuid are non-null.
     */
    private BjhZoneDtos bjhZoneDtos1;
    private ArrayList<BjhZoneDtos> bjhZoneDtos;
    private Activity aty;
    private AddAttentionUserPagerAdapter pagerAdapter;
    /**
     * Source of every value initdate uses; when it is null, initdate builds nothing.
     */
    private BjhAttentionEntity entity;

    /**
     * Must run before onCreateView, because initdate reads the entity once while the view is
     * built.
     */
    public void setDate(BjhAttentionEntity entity){
        this.entity = entity;
    }

    public BjhAddAttentionListFragment() {

    }

    public static BjhAddAttentionListFragment newInstance() {
        BjhAddAttentionListFragment fragment = new BjhAddAttentionListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bjh_add_attention_list, container, false);
        initview(view);
        initdate();
        return view;
    }

    private void initview(View view) {
        rl_right = (RecyclerView)view.findViewById(R.id.rl_right);
        ll_content = (LinearLayout)view.findViewById(R.id.ll_content);
        ll_tabcontent = (LinearLayout)view.findViewById(R.id.ll_tabcontent);
        tb = (TabLayout) view.findViewById(R.id.tb);
        view_pager = (ViewPager) view.findViewById(R.id.view_pager);

    }
    public String getUserid() {
        if (userid != null) {
            return userid;
        }
        if (UserLogic.isLogin(getActivity())) {
            userid = UserLogic.getLoginUserInfo(getActivity()).getUuid();
        } else {

            userid = Settings.System.getString(getActivity().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        }
        return userid;

    }

    private void initdate() {
        aty = getActivity();
        getUserid();
        // With no entity, both containers keep the visibility set in the layout and no adapter is
        // attached.
        if (entity != null){
            hasZone = entity.getHasZone();
            // The casts require the entity to hold ArrayList instances; other List types fail here
            // with ClassCastException.
            bjhUserDtosBeans = (ArrayList<BjhUserDtosBean>)entity.getUserDtos();
            bjhZoneDtos = (ArrayList<BjhZoneDtos>) entity.getZoneDtos();
            // The first zone is marked selected only when the entity has at least one zone.
            if (entity.getZoneDtos() != null && entity.getZoneDtos().size() > 0) {
                bjhZoneDtos.get(0).setSelected(true);
            }
            if (hasZone == 1){//如果存在分区
                ll_tabcontent.setVisibility(View.VISIBLE);
                rl_right.setVisibility(View.GONE);
                ArrayList<Fragment> list = new ArrayList<>();
                // Titles and child fragments are built in the same order, so tab i shows zone i's
                // name over the list for zone i.
                String titles[] = new String[bjhZoneDtos.size()];
                for (int i = 0;i<bjhZoneDtos.size();i++){
                    BjhAddAttentionChildrenListFragment fragment = new BjhAddAttentionChildrenListFragment();
                    // Zone uuid first and the entity's uuid second, matching the child's
                    // setDate(zoneId, fieldId) order.
                    fragment.setDate(bjhZoneDtos.get(i).getUuid(), entity.getUuid());
                    list.add(fragment);
                    titles[i] = bjhZoneDtos.get(i).getName();
                }
                // Passing false means later data changes in the pager adapter do not rebuild the
                // tabs.
                tb.setupWithViewPager(view_pager,false);
                // The child fragment manager makes the zone pages children of this fragment, so
                // they follow its lifecycle.
                pagerAdapter = new AddAttentionUserPagerAdapter(getChildFragmentManager(), aty, list,titles);
                view_pager.setAdapter(pagerAdapter);
            }else {//如果不存在分区
                rl_right.setVisibility(View.VISIBLE);
                ll_tabcontent.setVisibility(View.GONE);
            }
            // The entity's users are bound even in the zone case, where this RecyclerView is
            // hidden; an empty list leaves it without an adapter.
            if (bjhUserDtosBeans.size() > 0){
                bjhUserDtosListAdapter = new BjhUserDtosListAdapter(bjhUserDtosBeans, getActivity());
                rl_right.setLayoutManager(new LinearLayoutManager(getActivity()));
                rl_right.setAdapter(bjhUserDtosListAdapter);
                bjhUserDtosListAdapter.setOnItemClickListener(new BjhBaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, Object item) {
                        jumpToUserDetail(bjhUserDtosBeans.get(position));
                    }
                });
            }

        }

    }

    /**
     * Same endpoint and id checks as the child fragment's request, but the results go into this
     * fragment's flat list.
     */
    private void requestRightListDate(String zoneId, String filedId) {//有分区
        if (!StringUtils.isEmpty(zoneId) && !StringUtils.isEmpty(filedId)){
            userid = getUserid();
            String url = "https://mp.news.example/api/bjhField/zoneBjhUsers/{fieldId}/{zoneId}/{userId}".replace("{fieldId}", filedId).replace("{zoneId}", zoneId).replace("{userId}", userid);
            OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    Gson gson = new Gson();
                    BjhDateBean bjhDateBean = gson.fromJson(response, BjhDateBean.class);
                    // Old item views are dropped before a new layout manager and adapter are
                    // attached.
                    rl_right.removeAllViews();
                    // Cleared and refilled in place, so the listener at the click below reads the
                    // same list object the new adapter shows.
                    bjhUserDtosBeans.clear();
                    for (int i=0;i<bjhDateBean.getData().size();i++){
                        bjhUserDtosBeans.add(bjhDateBean.getData().get(i));
                    }
                    bjhUserDtosListAdapter = new BjhUserDtosListAdapter(bjhUserDtosBeans, getActivity());
                    rl_right.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rl_right.setAdapter(bjhUserDtosListAdapter);
                    bjhUserDtosListAdapter.setOnItemClickListener(new BjhBaseRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, Object item) {
                            jumpToUserDetail(bjhUserDtosBeans.get(position));
                        }
                    });
                }
            });
        }
    }

    /**
     * Unlike the zone request, the field id is not checked for emptiness; the path is field id
     * then user id, e.g. "f1" and "u3" end in /f1/u3.
     */
    public void requestRightdateWithoutZone(String filedId) {//无分区
        String url = "https://mp.news.example/api/bjhField/fieldItem/{fieldId}/{userId}".replace("{fieldId}", filedId).replace("{userId}", getUserid());
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                BjhTestBean bjhTestBean = gson.fromJson(response, BjhTestBean.class);
                // Only the users of the first element of the response's data list are shown.
                userslist = (ArrayList<BjhUserDtosBean>) bjhTestBean.getData().get(0).getUserDtos();
                rl_right.removeAllViews();
                bjhUserDtosListAdapter = new BjhUserDtosListAdapter(userslist, getActivity());
                rl_right.setLayoutManager(new LinearLayoutManager(getActivity()));
                rl_right.setAdapter(bjhUserDtosListAdapter);
                bjhUserDtosListAdapter.setOnItemClickListener(new BjhBaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, Object item) {
                        // Positions index userslist, the list handed to this adapter by the same
                        // response.
                        jumpToUserDetail(userslist.get(position));
                    }
                });
            }
        });
    }

    private void jumpToUserDetail(BjhUserDtosBean bjhUserDtosBean) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), BjhUserDetaileActivity.class);
        Bundle bundle = new Bundle();
        // The tapped bean is put in the Intent as a Serializable extra under the key
        // "BjhUserDtosBean".
        bundle.putSerializable("BjhUserDtosBean", bjhUserDtosBean);//序列化,要注意转化(Serializable)
        intent.putExtras(bundle);
        this.startActivity(intent);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Guards against the exception EventBus throws when the same subscriber registers twice,
        // since onResume runs on every resume.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because unregistering waits until onDestroy, events keep arriving while the fragment is
        // paused.
        EventBus.getDefault().unregister(this);
    }
    /**
     * 接收事件
     * @param eventmsg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Fragment2ButtonClicked(BjhEventmsg eventmsg) {
        // The zone flag is read from the entity each time rather than from the field set in
        // initdate.
        if (entity.getHasZone() == 1){
            if (bjhZoneDtos1 != null && bjhZoneDtos1.getUuid() != null){
                requestRightListDate(bjhZoneDtos1.getUuid(), entity.getUuid());
            }
        }else {
            // Without zones, the reload uses the entity's uuid as the field id.
            requestRightdateWithoutZone(entity.getUuid());
        }


    }
}
