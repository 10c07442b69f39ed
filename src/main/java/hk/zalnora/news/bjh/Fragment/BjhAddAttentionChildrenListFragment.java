/*
 * Shows the users of one zone inside a field as a vertical list loaded from the server. The caller
 * sets the zone and field ids through setDate before the view is created. onCreateView then
 * resolves the user id and sends a GET request, and the response builds a new adapter whose item
 * taps open the user detail screen. Each BjhEventmsg received while registered on the EventBus
 * repeats the same request, refreshing the list; registration starts in onResume and ends in
 * onDestroy.
 */
package hk.zalnora.news.bjh.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity.BjhUserDetaileActivity;
import hk.zalnora.news.bjh.Adapter.BjhUserDtosListAdapter;
import hk.zalnora.news.bjh.Base.BjhBaseRecyclerAdapter;
import hk.zalnora.news.bjh.Entity.BjhDateBean;
import hk.zalnora.news.bjh.Entity.BjhEventmsg;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.logic.UserLogic;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.aframe.utils.StringUtils;

public class BjhAddAttentionChildrenListFragment extends Fragment{
    /**
     * Set only through setDate; if this or fieldId is null or empty when a request is due, no
     * request is sent and the list stays empty.
     */
    private String zoneId;
    private String fieldId;
    /**
     * Cached by the first getUserid call and reused for every later request URL.
     */
    private String userid;
    private String username;
    private ArrayList<BjhUserDtosBean> bjhUserDtosBeans;
    private BjhUserDtosListAdapter bjhUserDtosListAdapter;
    private RecyclerView rv;
    private Activity aty;

    public BjhAddAttentionChildrenListFragment() {

    }

    /**
     * Must run before onCreateView, because initdata reads both ids at once; they live only in
     * fields, not in the arguments bundle.
     */
    public void setDate(String zoneId, String fieldId){
        this.zoneId = zoneId;
        this.fieldId = fieldId;
    }

    /**
     * Returns a fragment with an empty arguments bundle, so setDate is still needed before it is
     * shown.
     */
    public static BjhAddAttentionChildrenListFragment newInstance() {
        BjhAddAttentionChildrenListFragment fragment = new BjhAddAttentionChildrenListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bjh_add_attention_children_list, container, false);
        rv = (RecyclerView)view.findViewById(R.id.rv);
        initdata();
        return view;
    }

    private void initdata() {
        aty = getActivity();
        getUserid();
        requestRightListDate(zoneId, fieldId);
    }

    /**
     * Uses the logged-in user's uuid when there is a login, otherwise the device's ANDROID_ID; the
     * first answer is cached, so a later login or logout is not seen by this instance.
     */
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

    private void requestRightListDate(String zoneId, String filedId) {
        // Both ids must be non-empty; when either is missing the method returns without a request
        // or a change to the list.
        if (!StringUtils.isEmpty(zoneId) && !StringUtils.isEmpty(filedId)){
            userid = getUserid();
            // Placeholders are filled with field, zone and user ids in that order, e.g. field
            // "f1", zone "z2", user "u3" give a path ending in /f1/z2/u3.
            String url = "https://mp.news.example/api/bjhField/zoneBjhUsers/{fieldId}/{zoneId}/{userId}".replace("{fieldId}", filedId).replace("{zoneId}", zoneId).replace("{userId}", userid);
            OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    Gson gson = new Gson();
                    BjhDateBean bjhDateBean = gson.fromJson(response, BjhDateBean.class);
                    // A new list on every response; the click listener reads this field, so tapped
                    // positions index the list held by the newest adapter.
                    bjhUserDtosBeans = new ArrayList<>();
                    for (int i=0;i<bjhDateBean.getData().size();i++){
                           bjhUserDtosBeans.add(bjhDateBean.getData().get(i));
                    }
                    bjhUserDtosListAdapter = new BjhUserDtosListAdapter(bjhUserDtosBeans, getActivity());
                    // The layout manager and adapter are replaced on every response rather than
                    // notified of changes.
                    rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rv.setAdapter(bjhUserDtosListAdapter);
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
    private void jumpToUserDetail(BjhUserDtosBean bjhNewsBean) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), BjhUserDetaileActivity.class);
        Bundle bundle = new Bundle();
        // The bean travels as a Serializable extra under the key "BjhUserDtosBean".
        bundle.putSerializable("BjhUserDtosBean", bjhNewsBean);//序列化,要注意转化(Serializable)
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

    /**
     * 接收事件
     * @param eventmsg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Fragment2ButtonClicked(BjhEventmsg eventmsg) {
        // The event's content is ignored; any BjhEventmsg re-sends the request with the stored
        // ids, on the main thread.
        requestRightListDate(zoneId, fieldId);
    }
    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every resume and EventBus rejects a second registration of the same
        // subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only in onDestroy means events still trigger reloads while the fragment is
        // paused or stopped.
        EventBus.getDefault().unregister(this);
    }
}
