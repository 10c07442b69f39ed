/*
 * Shows the current user's submitted questions as a list and opens a detail screen when one is
 * tapped. The base activity drives the steps: setContent inflates the layout and colours the
 * status bar, initWidget binds the views and the back button, and initData sends a single GET
 * request. When a user is logged in, their uuid is sent as myUserId. The response is parsed with
 * Gson into beanlist, which backs the adapter and is also what the click handler reads by
 * position. The request callbacks switch between the loading, failure and empty-state layouts.
 */
package hk.zalnora.news.wenzheng;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.wenzheng.WenZhengAdapter.MyQuestionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.kymjs.aframe.ui.fragment.BaseFragment;

public class MyQuestionsListActivity extends AppBaseActivity {
    private ListView lv_questionlist;
    private ImageView btn_return;
    /**
     * Every item from the response is added here. The adapter and the click handler both index
     * into this same list, so a tapped position maps to the item shown at that row.
     */
    private ArrayList<WenZhengQuestions.ListBean> beanlist = new ArrayList<WenZhengQuestions.ListBean>();
    private MyQuestionAdapter adapter;
    private RelativeLayout loading_Layout, load_fail,rv_null;
    /**
     * Set only when a user is logged in. Otherwise the request goes out without myUserId.
     */
    private String userid;

    public MyQuestionsListActivity() {
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_my_questions_list);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.common_top_background_color));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // These lookups need the layout from setContent to be inflated first; otherwise
        // findViewById returns null and the listener call below fails.
        lv_questionlist = (ListView)findViewById(R.id.lv_questionlist);
        btn_return = (ImageView)findViewById(R.id.btn_return);
        loading_Layout = (RelativeLayout)findViewById(R.id.loading_Layout);
        load_fail = (RelativeLayout)findViewById(R.id.load_fail);
        rv_null = (RelativeLayout)findViewById(R.id.rv_null);
        btn_return.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        String url="https://questions.example:8400/wenzheng/question/list";
        Map<String, String> params=new HashMap<String, String>();
        // Without a login the params map stays empty, so the same URL is requested with no user
        // filter.
        if (UserLogic.isLogin(aty)) {
            userid = UserLogic.getLoginUserInfo(aty).getUuid();
            params.put("myUserId",userid);
        }
        // Both callbacks hide the loading layout; onError and an empty body show the failure layout.
        OkHttpUtils.get().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                load_fail.setVisibility(View.VISIBLE);
                loading_Layout.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                load_fail.setVisibility(View.GONE);
                loading_Layout.setVisibility(View.GONE);
                WenZhengQuestions flist = new Gson().fromJson(response, WenZhengQuestions.class);
                if (flist == null) {
                    load_fail.setVisibility(View.VISIBLE);
                    return;
                }
                List<WenZhengQuestions.ListBean> list = flist.getList();
                // An empty list shows the empty-state layout and attaches no adapter or click
                // listener, so the list view stays blank.
                if (list.size() == 0){
                    rv_null.setVisibility(View.VISIBLE);
                }else {
                    // Items are appended to beanlist, not swapped in. Since initData issues one
                    // request, the list ends up holding exactly this response.
                    for (int i = 0; i < list.size(); i++) {
                        beanlist.add(list.get(i));
                    }
                    adapter = new MyQuestionAdapter(MyQuestionsListActivity.this, beanlist);
                    lv_questionlist.setAdapter(adapter);
                    lv_questionlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // block repeated taps for a short moment
                            lv_questionlist.setEnabled(false);
                            // After 500 ms the list is enabled again, so a later tap can open a
                            // screen.
                            lv_questionlist.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    lv_questionlist.setEnabled(true);
                                }
                            }, 500);
                            Intent intent = new Intent();
                            // Each field of the tapped item is copied into an extra keyed by name.
                            // QuestionDetailActivity reads these keys, so renaming one here breaks
                            // that screen.
                            intent.putExtra("uuid", beanlist.get(position).getUuid());
                            intent.putExtra("title", beanlist.get(position).getTitle());
                            intent.putExtra("field", beanlist.get(position).getFieldName());
                            intent.putExtra("status", beanlist.get(position).getStatus());
                            intent.putExtra("created", beanlist.get(position).getCreated());
                            intent.putExtra("createdBy", beanlist.get(position).getUuid());
                            intent.putExtra("detail", beanlist.get(position).getDetail());
                            intent.putExtra("imageurl", beanlist.get(position).getTitleImg());
                            intent.putExtra("name", beanlist.get(position).getName());
                            intent.putExtra("anonymous", beanlist.get(position).getAnonymous());
                            WenZhengQuestions.Answer answer = beanlist.get(position).getAnswer();
                            // The answer-related extras, including replyStatus, are only added
                            // when the item has an answer. For unanswered questions the detail
                            // screen finds them absent.
                            if (answer != null) {
                                intent.putExtra("replyStatus", beanlist.get(position).getReplyStatus());
                                intent.putExtra("createdBy2", answer.getCreatedBy());
                                intent.putExtra("created2", answer.getCreated());
                                intent.putExtra("content", answer.getContent());
                                intent.putExtra("person", answer.getReplyPerson());
                            }
                            intent.putExtra("upVoteNumber", beanlist.get(position).getUpVoteNumber());
                            intent.setClass(MyQuestionsListActivity.this, QuestionDetailActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    /**
     * Required by the base class. It does nothing here.
     */
    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

}
