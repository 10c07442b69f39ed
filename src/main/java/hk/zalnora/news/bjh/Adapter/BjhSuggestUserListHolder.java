/*
 * Header holder that, on each bind, requests suggested users for the current reader from a
 * recommendation endpoint and fills a horizontal list with them. setData keeps the context, starts
 * the request and wires a see-all link; it does not use the bound entity or position. The request
 * runs asynchronously. Its success callback parses the JSON with Gson, builds a new horizontal
 * adapter and routes taps to either a user's detail screen or the add-attention screen. Failures
 * and empty responses leave the list as it was.
 */
package hk.zalnora.news.bjh.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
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
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhAttentinUserListBean;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.bjh.Holder.BjhBaseHolder;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;

public class BjhSuggestUserListHolder extends BjhBaseHolder {
    private RecyclerView rcv_hao;
    private TextView tv_toall;
    private Context aty;

    public BjhSuggestUserListHolder(View itemView) {
        super(itemView);
        rcv_hao = itemView.findViewById(R.id.rcv_hao);
        tv_toall = itemView.findViewById(R.id.tv_toall);
    }

    @Override
    public void setData(BJHNewsEntity bjhNewsEntity, int position, Context aty) {
        // aty must be set before the request starts, since requestMyAttentionUser reads it for the
        // login state and the device id.
        this.aty = aty;
        // Every bind sends a new request, and each answer replaces the inner list's adapter.
        requestMyAttentionUser();
        tv_toall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(aty, BjhHomeActivity.class);
                // The flag extra is passed as the string "1", not as a number.
                intent.putExtra("flag", "1");
                aty.startActivity(intent);


            }
        });


    }

    public void requestMyAttentionUser() {
        // The id is the logged-in user's uuid, or the device's Android id for readers who are not
        // logged in.
        String userID = "";
        if (UserLogic.isLogin(aty)) {
            User loginUserInfo = UserLogic.getLoginUserInfo(aty);
            userID = loginUserInfo.getUuid();
            loginUserInfo.getAccount();

        } else {
            userID = Settings.System.getString(aty.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        String url = "https://api.newsportal.example/api/bjhSuperApp/recommend/{userId}";

        // The reader id fills the {userId} placeholder in the path.
        url = url.replace("{userId}", userID);

        OkHttpUtils
                .get()
                .url(url)
                .addHeader("bjh_key", "YOUR_BJH_KEY")
                .addHeader("bjh_secret", "YOUR_BJH_SECRET")
                .build()
                .execute(new StringCallback() {
                    // Errors are ignored, so the list keeps whatever it showed before.
                    @Override
                    public void onError(Call call, Exception e, int id) {


                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // Only a non-empty body is parsed, and the parsed data list must be
                        // non-null for the loop below.
                        if (!StringUtils.isEmpty(response)) {
                            BjhAttentinUserListBean attendtionNewsBean = gson.fromJson(response, BjhAttentinUserListBean.class);
                            List<BjhUserDtosBean> data = attendtionNewsBean.getData();
                            // The cast relies on Gson building List fields as ArrayList, which it
                            // does by default.
                            final ArrayList<BjhUserDtosBean> bjhUserDtosBeans = (ArrayList<BjhUserDtosBean>) data;
                            // Collects the users whose followed value is the string "1"; the
                            // adapter below is given the full list.
                            ArrayList<BjhUserDtosBean> bjhUserDtosBeans1 = new ArrayList<>();
                            for (int i = 0; i < bjhUserDtosBeans.size(); i++) {
                               if("1".equals(bjhUserDtosBeans.get(i).getFollowed())){
                                   bjhUserDtosBeans1.add(bjhUserDtosBeans.get(i));
                                }
                            }

                            BjhSearchHorizontalAdapter bjhhaoAdapter = new BjhSearchHorizontalAdapter(bjhUserDtosBeans, aty,true);
                            LinearLayoutManager manager = new LinearLayoutManager(aty);
                            rcv_hao.setLayoutManager(manager);
                            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            rcv_hao.setAdapter(bjhhaoAdapter);
                            // The listener closes over bjhUserDtosBeans, so taps index the same
                            // list the adapter was given.
                            bjhhaoAdapter.setOnitemclickerListener(new BjhSearchHorizontalAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // A position equal to the list size, one past the last user,
                                    // opens the add-attention screen. Any smaller position opens
                                    // that user's detail screen, with the bean passed as a
                                    // Serializable extra.
                                    if(position!=bjhUserDtosBeans.size()){
                                        Intent intent = new Intent();
                                        intent.setClass(aty, BjhUserDetaileActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("BjhUserDtosBean", bjhUserDtosBeans.get(position));
                                        intent.putExtras(bundle);
                                        aty.startActivity(intent);
                                    }else{
                                        Intent intent = new Intent();
                                        intent.setClass(aty, BjhAddAttentionActivity.class);
                                        aty.startActivity(intent);
                                    }
                                }
                            });
                        }
                    }
                });


    }
}
