/*
 * Fills a list row that shows a horizontal strip of recommended publishers plus three shortcut
 * entries. setData keeps the Context in a field, starts an asynchronous GET for the recommendation
 * list and sets the click targets of the three shortcuts. The strip itself is built later, in the
 * response callback, from the parsed JSON. The bean and position passed to setData are not read,
 * so each bind of this row sends a fresh request and builds a new adapter when the answer arrives.
 */
package hk.zalnora.news.bjh.Holder2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity.BjhHomeActivity;
import hk.zalnora.news.bjh.Activity.BjhWebViewActivity;
import hk.zalnora.news.bjh.Activity2.BjhMyPublishersListActivity;
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.bjh.Adapter.BjhSuggestHorizontalAdapter;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhAllDataBean;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.bjh.Entity2.BjhPublishDate1;
import hk.zalnora.news.bjh.Entity2.BjhPublishDate2;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Call;

import org.kymjs.aframe.utils.StringUtils;

public class BjhPublishersCircleHolder extends BjhBaseListHolder {
    private RecyclerView rcv_hao;
    /**
     * Kept so the response callback, which runs after setData returns, can build the adapter and
     * start activities.
     */
    private Context aty;
    private RelativeLayout rl_to_bjh,rl_to_myattention;
    private TextView tv_toall;

    public BjhPublishersCircleHolder(View itemView) {
        super(itemView);
        rcv_hao = (RecyclerView)itemView.findViewById(R.id.rcv_hao);
        tv_toall = (TextView)itemView.findViewById(R.id.tv_toall);
        rl_to_bjh = (RelativeLayout)itemView.findViewById(R.id.rl_to_bjh);
        rl_to_myattention = (RelativeLayout)itemView.findViewById(R.id.rl_to_myattention);
    }

    @Override
    public void setData(BjhNewsBean bean, int position, Context aty) {
        this.aty = aty;
        requestSuggestUserList();
        // Opens the home screen with the extra "flag" set to "1".
        tv_toall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(aty, BjhHomeActivity.class);
                intent.putExtra("flag","1");
                aty.startActivity(intent);
            }
        });
        rl_to_bjh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent();
                BJHNewsEntity entity = new BJHNewsEntity();

                // Opens the web view for a fixed story, passing its id under the key "storyId".
                Intent intent = new Intent(aty, BjhWebViewActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("storyId", "s64263ad9e4b03a6b6eddb692");
                intent.putExtras(bundle1);
                aty.startActivity(intent);
            }
        });
        rl_to_myattention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the publishers list with "name" set to "mine".
                Intent intent = new Intent();
                intent.putExtra("name","mine");
                intent.setClass(aty, BjhMyPublishersListActivity.class);
                aty.startActivity(intent);
            }
        });
    }

    /**
     * The template's {page} and {size} are replaced with 0 and 6, so the request asks for page 0
     * holding six recommended publishers.
     */
    private void requestSuggestUserList(){
        String suggestUserUrl = "https://mp.newsportal.example/mps-web/pub/v1/channels/default/publisher-recommends/{page}/{size}.json"
                .replace("{page}", "0").replace("{size}", "6");
        OkHttpUtils.get().url(suggestUserUrl).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                if(!StringUtils.isEmpty(response)){
                    //获取data泛型
                    Type type = new TypeToken<BjhAllDataBean<BjhPublishDate2>>() {
                    }.getType();
                    BjhAllDataBean<BjhPublishDate2> dataBean = gson.fromJson(response, type);
                    BjhPublishDate2 bjhPublishDate2 = dataBean.getData();
                    // A response without data or content leaves the strip unchanged.
                    if(bjhPublishDate2 == null || bjhPublishDate2.getContent() == null){
                        return;
                    }
                    ArrayList<BjhPublishDate1> publisherInfo = bjhPublishDate2.getContent();
                    //获取发布者
                    final ArrayList SuggestPublishers = new ArrayList<>();
                    // Each entry's publisher is marked chosen before it is collected. The adapter
                    // therefore gets the same objects in server order, and a list of six entries
                    // yields six items.
                    for(int i=0;i< publisherInfo.size();i++){
                        publisherInfo.get(i).getPublisher().setChoose(true);
                        SuggestPublishers.add(publisherInfo.get(i).getPublisher());
                    }
                    // The adapter and layout manager are created anew on every response and
                    // replace the previous ones on the RecyclerView.
                    BjhSuggestHorizontalAdapter bjhSuggestHorizontalAdapter = new BjhSuggestHorizontalAdapter(SuggestPublishers, aty);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(aty);
                    rcv_hao.setLayoutManager(linearLayoutManager);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rcv_hao.setAdapter(bjhSuggestHorizontalAdapter);
                    bjhSuggestHorizontalAdapter.setOnitemclickerListener(new BjhSuggestHorizontalAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent();
                            intent.setClass(aty, BjhPublisherDetailActivity.class);
                            Bundle bundle = new Bundle();
                            // The publisher object itself is sent under "BjhUserDateBean", unlike
                            // the small-image row, which sends only a uuid. The cast requires the
                            // publisher type to be Serializable.
                            bundle.putSerializable("BjhUserDateBean", (Serializable) SuggestPublishers.get(position));
                            intent.putExtras(bundle);
                            aty.startActivity(intent);
                        }
                    });
                }
            }
        });
    }
}
