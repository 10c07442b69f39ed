/*
 * Shows one submitted report, identified by the "uuid" Intent extra, by fetching it from the
 * server and filling the title, detail, phone and image grid. onCreate binds the views first and
 * only then starts the request, because the response callback writes straight into those views.
 * Once the report arrives, getTopics is started from that callback, so topicid is already set when
 * the topic list is matched. Tapping a grid image hands the whole image list and the tapped
 * position to BaoLiaoImagePagerActivity.
 */
package hk.zalnora.news.bjh.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Adapter.BaoliaoDetailImageListAdapter;
import hk.zalnora.news.bjh.Entity.BaoLiaoEventEntity;
import hk.zalnora.news.bjh.Entity.BaoLiaoImageBean;
import hk.zalnora.news.bjh.Entity.BaoLiaoTopicEntity;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.kymjs.aframe.utils.StringUtils;

public class BaoLiaoDetailActivity extends Activity {

    private ImageView bt_return;
    private TextView tv_topic,tv_detail,tv_title,tv_phone;
    private RecyclerView rv_imgelist;
    private String userid;
    private ArrayList<BaoLiaoImageBean> allimagelist;
    private ArrayList<BaoLiaoTopicEntity.Topic> topicArrayList;
    private String uuid;
    private String topicid;
    private BaoliaoDetailImageListAdapter adapter;
    private Context aty;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.setGrayMode(this);//设置灰色模式
        setContentView(R.layout.activity_bao_liao_detail);
        aty = this;
        initview();
        initdata();
    }

    private void initdata() {
        userid = UserLogic.getLoginUserInfo(aty).getUuid();
        allimagelist = new ArrayList<>();
        // The report id comes only from the launching Intent and is sent unchanged as the uuid
        // query parameter.
        uuid = getIntent().getStringExtra("uuid");
        requestBaoliaoDetail();

    }

    private void initview() {

        bt_return = findViewById(R.id.bt_return);
        tv_title = findViewById(R.id.tv_title);
        tv_detail = findViewById(R.id.tv_detail);
        tv_topic = findViewById(R.id.tv_topic);
        tv_phone = findViewById(R.id.tv_phone);
        rv_imgelist = findViewById(R.id.rv_imgelist);

        bt_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    private void requestBaoliaoDetail() {
        Map<String, String> params = new HashMap<>();

        params.put("uuid", uuid);

        OkHttpUtils
                .get()
                .params(params)
                .url("https://api.example:8409/" + "baoliao/api/baoliao/get")
                .build()
                .execute(new StringCallback() {
                    // A failed request leaves the views as laid out and never starts getTopics.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        BaoLiaoEventEntity baoLiaoEventEntity = gson.fromJson(response, BaoLiaoEventEntity.class);
                        // Each text view is overwritten only when the server value is non-empty,
                        // so a blank phone keeps the layout's text.
                        if (!StringUtils.isEmpty(baoLiaoEventEntity.getTitle())){
                            tv_title.setText(baoLiaoEventEntity.getTitle());
                        }
                        if (!StringUtils.isEmpty(baoLiaoEventEntity.getDetail())){
                            tv_detail.setText(baoLiaoEventEntity.getDetail());
                        }
                        if (!StringUtils.isEmpty(baoLiaoEventEntity.getPhone())){
                            tv_phone.setText(baoLiaoEventEntity.getPhone());
                        }

                        // This list replaces the empty one from initdata and is the same object
                        // later handed to the pager in showimage.
                        allimagelist = baoLiaoEventEntity.getResources();
                        adapter = new BaoliaoDetailImageListAdapter(aty,allimagelist);
                        // Three images per row.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(BaoLiaoDetailActivity.this, 3);
                        rv_imgelist.setLayoutManager(gridLayoutManager);
                        rv_imgelist.setAdapter(adapter);
                        adapter.setOnItemClickerListener(new BaoliaoDetailImageListAdapter.onItemClickerListener() {
                            @Override
                            public void onItemClick(int point) {
                                // The position is the adapter index, which showimage forwards as
                                // the pager's starting page.
                                showimage(point);
                            }
                        });

                        //topic
                        topicid = baoLiaoEventEntity.getTopicId();
                        // Started here, after topicid is assigned, so the match below has an id to
                        // compare.
                        getTopics();

                    }
                });
    }

    private void getTopics() {
        OkHttpUtils.get().url("https://api.example:8409/" + "baoliao/api/topics").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                BaoLiaoTopicEntity baoLiaoTopicEntity = gson.fromJson(response,BaoLiaoTopicEntity.class);
                // When the response reports failure, the topic view keeps its layout text.
                if (baoLiaoTopicEntity.isSuccess()){
                    topicArrayList = baoLiaoTopicEntity.getTopics();
                    for (int i = 0 ; i < topicArrayList.size() ; i ++){
                        // Every topic is checked without stopping, so if two topics shared the
                        // report's id the later one's name would be shown; a null topicid matches
                        // nothing.
                        if (topicid != null && topicid.equals(topicArrayList.get(i).getUuid())){
                            if (!StringUtils.isEmpty(topicArrayList.get(i).getName())){
                                tv_topic.setText(topicArrayList.get(i).getName());
                            }
                        }
                    }
                }

            }
        });
    }

    private void showimage(int point) {
        Intent intent = new Intent();
        intent.setClass(this,BaoLiaoImagePagerActivity.class);
        Bundle bundle = new Bundle();
        // The list travels as a Serializable extra, so BaoLiaoImageBean must stay serializable for
        // the Intent to be delivered.
        bundle.putSerializable("imglist",allimagelist);
        // Sent as a String because BaoLiaoImagePagerActivity parses it with Integer.parseInt;
        // tapping the third image sends "2".
        intent.putExtra("point",String.valueOf(point));
        intent.putExtra("showdownload","true");
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
