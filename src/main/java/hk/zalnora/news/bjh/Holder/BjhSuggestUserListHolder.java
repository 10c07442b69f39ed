/*
 * Binds a row that shows a horizontal strip of recommended bjh users plus three entry points. Each
 * setData call stores the context and starts an asynchronous GET for recommendations, keyed by the
 * user's uuid or the device's Android ID. It also sets click handlers that open the bjh home page,
 * a fixed story in the web view and the user's own attention list. When the response arrives, the
 * callback parses it with Gson and builds a new adapter and horizontal layout manager on rcv_hao.
 * Item clicks then open either a user's detail page or the add-attention page.
 */
package hk.zalnora.news.bjh.Holder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity.BjhAddAttentionActivity;
import hk.zalnora.news.bjh.Activity.BjhHomeActivity;
import hk.zalnora.news.bjh.Activity.BjhUserDetaileActivity;
import hk.zalnora.news.bjh.Activity.BjhUserListActivity;
import hk.zalnora.news.bjh.Activity.BjhWebViewActivity;
import hk.zalnora.news.bjh.Adapter.BjhSearchHorizontalAdapter;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhAttentinUserListBean;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;

public class BjhSuggestUserListHolder extends BjhBaseHolder {

    /**
     * Set by setData and read by requestMyAttentionUser and its callback, so setData has to run
     * before any request.
     */
    private Context aty;
    private RecyclerView rcv_hao;
    private TextView tv_toall;
    private RelativeLayout rl_to_bjh;
    private RelativeLayout rl_to_myattention;


    public BjhSuggestUserListHolder(@NonNull View itemView) {
        super(itemView);
        rcv_hao = itemView.findViewById(R.id.rcv_hao);
        tv_toall = itemView.findViewById(R.id.tv_toall);
        rl_to_bjh = itemView.findViewById(R.id.rl_to_bjh);
        rl_to_myattention = itemView.findViewById(R.id.rl_to_myattention);
    }

    @Override
    public void setData(BJHNewsEntity entity, int position, Context aty) {
        // Must be stored before requestMyAttentionUser, which reads the field rather than the
        // parameter.
        this.aty=aty;
        requestMyAttentionUser();
        // Opens the bjh home screen with the string extra "flag" set to "1".
        tv_toall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent();
                intent1.setClass(aty,BjhHomeActivity.class);
                intent1.putExtra("flag", "1");
                aty.startActivity(intent1);

            }
        });

        rl_to_bjh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent();
                // The target story is fixed: an entity carrying only hard-coded story, column and
                // channel ids is passed as a Serializable under "ServiceEntity", and its story id
                // is passed again under "storyId".
                BJHNewsEntity data = new BJHNewsEntity();
                data.setStoryId("AP64263b9ce4b0e0511d888658");
                data.setColumnId("5dcd1462e4b0ab28c8368650");
                data.setChannelId("6a06cd19e4b05731cf1d1b70");
                Intent intent = new Intent(aty, BjhWebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity", data);
                bundle.putString("storyId", data.getStoryId());
                intent.putExtras(bundle);

                aty.startActivity(intent);

            }
        });
        rl_to_myattention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent();
                // The "type" extra "mine" is what BjhUserListActivity receives to show the current
                // user's own list.
                intent1.putExtra("type","mine");
                intent1.setClass(aty, BjhUserListActivity.class);
                aty.startActivity(intent1);
            }
        });
    }
    public void requestMyAttentionUser(){
        String uidValue;
        String userid;

        // A logged-in user is keyed by account uuid; otherwise the Android ID read from the
        // settings provider is used.
        if (UserLogic.isLogin(aty)) {
            User loginUserInfo = UserLogic.getLoginUserInfo(aty);
            uidValue = loginUserInfo.getUuid();
            userid = loginUserInfo.getAccount();
        } else {
            uidValue = Settings.System.getString(aty.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }

        // The id fills the {userId} path placeholder, and the request carries bjh_key and
        // bjh_secret headers. The callback runs later, possibly after the row has been rebound.
        String url = "https://api.portal.example/api/bjhSuperApp/recommend/{userId}".replace("{userId}", uidValue);
        OkHttpUtils.get().url(url)
                .addHeader("bjh_key", "YOUR_BJH_KEY")
                .addHeader("bjh_secret", "YOUR_BJH_SECRET")
                .build()
                .execute(new StringCallback() {
                    // A failed request changes nothing, so rcv_hao keeps whatever it showed
                    // before.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();

                        // An empty body skips everything. A non-empty one is parsed into
                        // BjhAttentinUserListBean, whose data list holds the recommended users.
                        if (!StringUtils.isEmpty(response)) {
                            BjhAttentinUserListBean user = gson.fromJson(response, BjhAttentinUserListBean.class);
                            List<BjhUserDtosBean> bjhUserDtosBeans = user.getData();
                            List<BjhUserDtosBean> bjhUserDtosBeans1=new ArrayList<>();
                            for (int i = 0; i < bjhUserDtosBeans.size(); i++) {
                                if("1".equals(bjhUserDtosBeans.get(i).getFollowed())){
                                    bjhUserDtosBeans1.add(bjhUserDtosBeans.get(i));
                                }
                            }

                            // The adapter gets the full parsed list. The ArrayList cast holds
                            // because Gson builds List fields as ArrayList by default.
                            BjhSearchHorizontalAdapter bjhSearchHorizontalAdapter = new BjhSearchHorizontalAdapter((ArrayList<BjhUserDtosBean>) bjhUserDtosBeans, aty, true);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(aty);
                            rcv_hao.setLayoutManager(linearLayoutManager);
                            // A new horizontal LinearLayoutManager and adapter are installed on
                            // every response, replacing any earlier ones on this recycled row.
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            rcv_hao.setAdapter(bjhSearchHorizontalAdapter);
                            bjhSearchHorizontalAdapter.setOnitemclickerListener(new BjhSearchHorizontalAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int postion) {
                                    // The position after the last user is the "add attention" entry
                                    if (postion == bjhUserDtosBeans.size()) {
                                        Intent intent = new Intent();
                                        intent.setClass(aty, BjhAddAttentionActivity.class);
                                        aty.startActivity(intent);

                                    } else {
                                        // Any other position indexes into the same list. For
                                        // example, with three users, positions 0 to 2 open the
                                        // detail page with that user as a Serializable extra, and
                                        // position 3 opens the add-attention screen.
                                        Intent intent = new Intent();
                                        intent.setClass(aty, BjhUserDetaileActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("BjhUserDtosBean", (Serializable) bjhUserDtosBeans.get(postion));
                                        intent.putExtras(bundle);
                                        aty.startActivity(intent);

                                    }


                                }
                            });
                        }
                    }
                });
    }

}
