/*
 * Fills a list row that shows the accounts the current user follows as a horizontal strip, with a
 * link to BjhHomeActivity. setData stores the Context in a field and then calls
 * requestMyAttentionUser, which reads that field to build the request, so the store must come
 * first. Each non-empty response is parsed with Gson and filtered to followed accounts. The result
 * is handed to a new adapter, whose item clicks open either an account's detail page or the
 * add-follow screen.
 */
package hk.zalnora.news.bjh.Holder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity.BjhAddAttentionActivity;
import hk.zalnora.news.bjh.Activity.BjhHomeActivity;
import hk.zalnora.news.bjh.Activity.BjhUserDetaileActivity;
import hk.zalnora.news.bjh.Adapter.BjhSearchHorizontalAdapter;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhAttentinUserListBean;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;

import java.util.ArrayList;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;

public class BJhAttentionUserListHolder extends BjhBaseHolder {

    private RecyclerView rcv_hao;
    private TextView tv_toall;
    /**
     * Set by setData and read by requestMyAttentionUser and its callbacks; it is null until the
     * first bind.
     */
    private Context aty;
    private RelativeLayout rl_to_bjh;
    private RelativeLayout rl_to_myattention;

    public BJhAttentionUserListHolder(View convertView) {
        super(convertView);
        rcv_hao=(RecyclerView) convertView.findViewById(R.id.rcv_hao);
        tv_toall=(TextView) convertView.findViewById(R.id.tv_toall);

        rl_to_bjh = (RelativeLayout) convertView.findViewById(R.id.rl_to_bjh);
        rl_to_myattention = (RelativeLayout) convertView.findViewById(R.id.rl_to_myattention);


    }

    @Override
    public void setData(BJHNewsEntity aDate, int postion, final Context aty) {//传递数据
        this.aty=aty;

        requestMyAttentionUser();

        tv_toall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(aty, BjhHomeActivity.class);
                intent.putExtra("flag","1");
                aty.startActivity(intent);
            }
        });

    }

    /**
     * Builds the request URL by filling its two placeholders: {userId} becomes the logged-in
     * user's uuid, or the device ANDROID_ID from Settings for a guest, and {num} is always "0".
     * The GET request carries the bjh_key and bjh_secret headers, and the body is delivered to the
     * StringCallback.
     */
    public void requestMyAttentionUser() {
        String	urls="https://mp.newsapp.example/api/bjhChange/mineUser/{num}/{userId}";
        String  userId;

        if (UserLogic.isLogin(aty)) {
                User user = UserLogic.getLoginUserInfo(aty);
                 userId = user.getUuid();
                String account = user.getAccount();

        } else {
            userId = Settings.System.getString(aty.getContentResolver(), Settings.System.ANDROID_ID);
        }
        String userIdurl=urls.replace("{userId}",userId);
        String	url=userIdurl.replace("{num}","0");
        OkHttpUtils
                .get()
                .url(url)
                .addHeader("bjh_key","YOUR_BJH_KEY")
                .addHeader("bjh_secret","YOUR_BJH_SECRET")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // An empty body leaves the strip unchanged. Otherwise the JSON is mapped
                        // to BjhAttentinUserListBean and its data is cast to ArrayList, which
                        // relies on Gson's default ArrayList for List fields.
                        if(!StringUtils.isEmpty(response)){
                            BjhAttentinUserListBean  bjhAttentinUserListBean= gson.fromJson(response, BjhAttentinUserListBean.class);
                            ArrayList<BjhUserDtosBean> bjhUserDtosBeans = (ArrayList<BjhUserDtosBean>) bjhAttentinUserListBean.getData();
                                ArrayList<BjhUserDtosBean> BjhAttentionsBeans = new ArrayList();
                                for(int j=0;j<bjhUserDtosBeans.size();j++){
                                    // Only accounts whose followed field equals the string "1" are
                                    // kept; a null followed value is skipped because equals is
                                    // called on the literal.
                                    if("1".equals(bjhUserDtosBeans.get(j).getFollowed())){
                                        BjhAttentionsBeans.add(bjhUserDtosBeans.get(j));
                                    }
                                }

                                // The adapter gets only the followed accounts from the server's list.
                                BjhSearchHorizontalAdapter adapter = new BjhSearchHorizontalAdapter(BjhAttentionsBeans,aty,true);
                                // A new layout manager and adapter are created on every response,
                                // so a rebind discards the previous adapter and its click
                                // listener.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(aty);
                                rcv_hao.setLayoutManager(layoutManager);
                                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                rcv_hao.setAdapter(adapter);
                                adapter.setOnitemclickerListener(new BjhSearchHorizontalAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int index) {
                                        // An index equal to the list size, one past the last
                                        // followed account, opens BjhAddAttentionActivity, and a
                                        // smaller index opens that account's detail page. Example:
                                        // with three followed accounts, index 3 opens the add
                                        // screen and index 1 opens the second account.
                                        if(index==BjhAttentionsBeans.size()){
                                            Intent intent = new Intent();
                                            intent.setClass(aty, BjhAddAttentionActivity.class);
                                            aty.startActivity(intent);
                                        }else{
                                            Intent intent = new Intent();
                                            intent.setClass(aty, BjhUserDetaileActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("BjhUserDtosBean",BjhAttentionsBeans.get(index));
                                            intent.putExtras(bundle);
                                            aty.startActivity(intent);
                                        }

                                    }
                                });
                        }
                    }
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

}
