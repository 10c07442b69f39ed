/*
 * Fills a row with a horizontal strip of the publishers the current user follows. Each setData
 * stores the context and sends a GET request. The response is parsed into a BjhAllDataBean, each
 * followed publisher is mapped into a BjhUserDateBean marked as followed, and a new adapter with a
 * horizontal LinearLayoutManager is set on the RecyclerView. The "see all" text opens
 * BjhHomeActivity with flag "1". The entity and position arguments are not read.
 */
package hk.zalnora.news.bjh.Holder2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity.BjhHomeActivity;
import hk.zalnora.news.bjh.Adapter2.BjhCirclePublishersListHorizontalAdapter;
import hk.zalnora.news.bjh.Entity.BjhAllDataBean;
import hk.zalnora.news.bjh.Entity2.BjhMyPublishDate;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.bjh.Entity2.BjhPublishDate3;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;
import hk.zalnora.news.bjh.Entity2.BjhUserDateProfileBean;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 已关注用户列表圈子小头像
 */

public class BjhAttentionUserListCircleItemHolder extends BjhBaseListHolder {


    private RelativeLayout rl_to_bjh;
    private RelativeLayout rl_to_myattention;
    private RecyclerView rcv_hao;
    private TextView tv_toall;
    /**
     * Context from the latest setData; the asynchronous response reads it to build the adapter and
     * layout manager.
     */
    private Context aty;

    public BjhAttentionUserListCircleItemHolder(View itemView) {
        super(itemView);
        rcv_hao = itemView.findViewById(R.id.rcv_hao);
        tv_toall = itemView.findViewById(R.id.tv_toall);
        rl_to_bjh = itemView.findViewById(R.id.rl_to_bjh);
        rl_to_myattention = itemView.findViewById(R.id.rl_to_myattention);
    }

    @Override
    public void setData(BjhNewsBean entity, int position, Context aty) {
        // Must be assigned before the request starts, because the response callback reads this
        // field rather than the parameter.
        this.aty = aty;

        // A new request goes out on every bind, and each successful response replaces the adapter,
        // so the strip shows whichever response arrives last.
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
     * Adds no headers or parameters of its own; the request goes out exactly as built here.
     */
    public void requestMyAttentionUser() {
        OkHttpUtils.get()
                .url("https://mp.news.example/mps-web/api/v1/private/channels/default/follow-publishers")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(String response, int id) {

                        Gson gson = new Gson();
                        BjhAllDataBean<BjhPublishDate3> follow;
                        // Malformed JSON ends the callback silently, leaving whatever list the
                        // strip already showed.
                        try {
                            follow = gson.fromJson(response, new TypeToken<BjhAllDataBean<BjhPublishDate3>>() {
                            }.getType());
                        } catch (JsonSyntaxException e) {
                            return;
                        }
                        // A response without data or content also leaves the strip unchanged; an
                        // empty content list still replaces it with an empty adapter.
                        if (follow == null || follow.getData() == null || follow.getData().getContent() == null) {
                            return;
                        }

                        ArrayList<BjhMyPublishDate> content = follow.getData().getContent();

                        ArrayList<BjhUserDateBean> objects = new ArrayList<>();

                        // Each followed publisher becomes one bean with followed set to "1", its
                        // publisher id as uuid, and its avatar and name; the introduction fills
                        // both signature and introduction.
                        for(int i = 0;i < content.size();i++){
                            BjhUserDateBean mybjhUserDateBean = new BjhUserDateBean();
                            mybjhUserDateBean.setFollowed("1");
                            mybjhUserDateBean.setUuid(content.get(i).getPublisherId());
                            BjhUserDateBean.AvatarBean avatarBean = new BjhUserDateBean.AvatarBean();
                            avatarBean.setUrl(content.get(i).getPublisherAvatar());
                            mybjhUserDateBean.setAvatar(avatarBean);
                            mybjhUserDateBean.setName(content.get(i).getPublisherName());
                            BjhUserDateProfileBean bjhUserDateProfileBean = new BjhUserDateProfileBean();
                            bjhUserDateProfileBean.setSignature(content.get(i).getPublisherIntroduction());
                            bjhUserDateProfileBean.setIntroduction(content.get(i).getPublisherIntroduction());
                            mybjhUserDateBean.setProfile(bjhUserDateProfileBean);
                            objects.add(mybjhUserDateBean);
                        }


                        // The adapter and layout manager are rebuilt for each response instead of
                        // updating the existing adapter's data.
                        BjhCirclePublishersListHorizontalAdapter bjhCirclePublishersListHorizontalAdapter = new BjhCirclePublishersListHorizontalAdapter(objects,aty);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(aty);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        //给RecyclerView设置布局管理器
                        rcv_hao.setLayoutManager(linearLayoutManager);
                        rcv_hao.setAdapter(bjhCirclePublishersListHorizontalAdapter);



                    }



                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }


                });
    }
}
