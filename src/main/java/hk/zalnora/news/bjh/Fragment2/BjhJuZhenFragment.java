/*
 * Loads a tree of publishers from the matrix endpoint and shows the children of its first
 * top-level entry in a RecyclerView. It also offers two header rows: one opens the user's
 * followed-publishers list and one opens a web view for a fixed story. onCreateView calls initview
 * to wire the clicks, then initdate resolves the user identity, creates the service logic with
 * this fragment as handler, and sends an asynchronous GET. The response callback fills rv_list.
 * aty is set in onAttach and set again in initdate; the click handler starts activities from it.
 */
package hk.zalnora.news.bjh.Fragment2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity.BjhWebViewActivity;
import hk.zalnora.news.bjh.Activity2.BjhMyPublishersListActivity;
import hk.zalnora.news.bjh.Adapter2.BjhJuZhenFirstAdapter;
import hk.zalnora.news.bjh.BjhLogic.BjhServiceLogic;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhAllDataBean;
import hk.zalnora.news.bjh.Entity2.BjhInstitutionsEntity;
import hk.zalnora.news.bjh.Wiget.NormalItemDecoration;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.kymjs.aframe.utils.StringUtils;

//矩阵列表fragment
public class BjhJuZhenFragment extends Fragment implements View.OnClickListener, BjhServiceLogic.ServiceLogicHandler {

    /**
     * Host activity, which the click handler uses to start activities; onAttach fills it before
     * onCreateView runs.
     */
    private Activity aty;
    private RecyclerView rv_list;
    private RelativeLayout rl_to_myattention, rl_to_bjh;
    /**
     * Set in initdate: the logged-in user's uuid and account, or else the device ANDROID_ID and
     * the anonymous label.
     */
    private String userid, username;
    private NormalItemDecoration decoration;

    /**
     * Takes no arguments and sets no Bundle, so everything shown comes from the network request.
     */
    public static BjhJuZhenFragment newInstance() {
        BjhJuZhenFragment fragment = new BjhJuZhenFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bjh_matrix, container, false);
        // initview must run first, because the response callback writes to rv_list.
        initview(view);
        initdate();
        return view;
    }

    private void initview(View view) {
        rv_list = view.findViewById(R.id.rv_list);
        rl_to_myattention = view.findViewById(R.id.rl_to_myattention);
        rl_to_myattention.setOnClickListener(this);
        rl_to_bjh = view.findViewById(R.id.rl_to_bjh);
        rl_to_bjh.setOnClickListener(this);
    }

    private void initdate() {
        // Both identity branches always set userid and username, so neither stays null after this
        // block.
        if (UserLogic.isLogin(getActivity())) {
            User user = UserLogic.getLoginUserInfo(getActivity());
            userid = user.getUuid();
            username = user.getAccount();
        } else {
            userid = Settings.System.getString(getActivity().getContentResolver(), Settings.System.ANDROID_ID);
            username = "匿名用户";
        }
        aty = getActivity();
        // The null check keeps the first BjhServiceLogic when the view is created again for the
        // same fragment instance.
        if (logic == null) {
            logic = new BjhServiceLogic(aty);
            logic.setmLogicHandler(this);
        }
        // Sent as query parameters on the GET request.
        Map<String, String> params = new HashMap<>();
        params.put("channelId", "default");
        params.put("view", "tree");
        OkHttpUtils
                .get()
                .params(params)
                .url("https://mp.news.example/mps-web/pub/v1/channels/default/publishers/matrix.json")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson g = new Gson();
                        if (!StringUtils.isEmpty(response)) {
                            // The anonymous TypeToken subclass keeps the generic type, so Gson
                            // builds BjhInstitutionsEntity objects instead of plain maps.
                            BjhAllDataBean<ArrayList<BjhInstitutionsEntity>> b=g.fromJson(response,new TypeToken<BjhAllDataBean<ArrayList<BjhInstitutionsEntity>>>(){}.getType());
                            // The code is compared as a string, and "0".equals stays false when
                            // the code is null.
                            if ("0".equals(b.getCode())){
                                // Only the first top-level entry is used: for data
                                // [A{children:[x,y]}, B], rows x and y are shown and B is dropped.
                                BjhInstitutionsEntity e = b.getData().get(0);
                                // The reply can arrive after the fragment is detached; with no
                                // activity, no adapter is built.
                                if (getActivity()!=null){
                                    BjhJuZhenFirstAdapter adapter = new BjhJuZhenFirstAdapter(e.getChildren(),getActivity());
                                    rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    rv_list.setAdapter(adapter);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_to_myattention:
                Intent intent = new Intent();
                // The "name" extra set to "mine" selects which list BjhMyPublishersListActivity
                // shows.
                intent.putExtra("name", "mine");
                intent.setClass(aty, BjhMyPublishersListActivity.class);
                aty.startActivity(intent);
                break;
            case R.id.rl_to_bjh:
                // An empty BJHNewsEntity goes under "ServiceEntity" and a fixed id goes under
                // "storyId", both packed in one Bundle.
                BJHNewsEntity entity = new BJHNewsEntity();
                Intent intent1 = new Intent(aty, BjhWebViewActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("ServiceEntity", entity);
                b.putSerializable("storyId", "s64263ad9e4b03a6b6eddb692");
                intent1.putExtras(b);
                aty.startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host is an Activity.
        aty = (Activity) context;
    }

    private BjhServiceLogic logic = null;

    /**
     * The ServiceLogicHandler callbacks have empty bodies, so results from logic cause no change
     * here.
     */
    @Override
    public <T> void onLoadDataFinish(BjhServiceLogic.ServiceLogicStatus status, Object res, String cmd, String callKey, String paramsKey) {

    }

    @Override
    public void onLoadDataError(BjhServiceLogic.ServiceLogicStatus status, int errorCode, String errorMsg) {
    }


}
