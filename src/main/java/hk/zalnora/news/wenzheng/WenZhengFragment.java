/*
 * Loads the public question list from the server into a pull-to-refresh list with an "ask" header
 * row. Tapping a row opens its detail screen, and tapping a row's vote control sends an up-vote.
 * After a vote succeeds, or after the detail screen returns 101, the whole list is fetched again.
 * The questions list is shared with the adapter. The devoted set stores row indexes that the
 * fragment itself voted on, and it is cleared on every successful reload because those indexes
 * only match the list they were taken from.
 */
package hk.zalnora.news.wenzheng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;

/**
 * 问政：网友的问题列表（可点赞、看详情），列表头“我要提问”
 */
public class WenZhengFragment extends BaseFragment implements KJListView.KJListViewListener {

    /**
     * Request code for the detail screen. onActivityResult checks only the result code, not this
     * value.
     */
    private static final int REQUEST_DETAIL = 1;

    @BindView(id = R.id.lv_questionlist)
    private KJListView lv_questionlist;

    /**
     * The same instance is handed to the adapter, so it is cleared and refilled in place, never
     * replaced.
     */
    private final ArrayList<WenZhengQuestions.ListBean> questions = new ArrayList<WenZhengQuestions.ListBean>();
    /** 已点赞（本次会话）的问题行 */
    private final java.util.Set<Integer> devoted = new java.util.HashSet<Integer>();
    private QuestionlistAdatper adapter;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_wen_zheng, null);
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // The header takes list position 0, which is why item clicks subtract the header count
        // below.
        View head = LayoutInflater.from(getActivity()).inflate(R.layout.wenzhenglist_headview, null);
        head.findViewById(R.id.rl_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users go straight to the question form; others are sent to the login
                // screen first.
                ActivityUtils.skipActivity(getActivity(), UserLogic.isLogin(getActivity()) ? QuestionOneActivity.class : MyLoginActivity.class);
            }
        });
        lv_questionlist.addHeaderView(head);
        // The clicked view's tag is cast to Integer and taken as the question's index in the list.
        adapter = new QuestionlistAdatper(getActivity(), questions, new QuestionlistAdatper.OnListClickCallback() {
            @Override
            public void click(View v) {
                upVote((Integer) v.getTag());
            }
        });
        lv_questionlist.setAdapter(adapter);
        // The server list has no paging, so pull-up loading is switched off.
        lv_questionlist.setPullLoadEnable(false);
        lv_questionlist.setKJListViewListener(this);
        lv_questionlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Converts a list position to a data index. With one header, position 1 gives
                // index 0, and a tap on the header gives -1, which the range check skips.
                int index = position - lv_questionlist.getHeaderViewsCount();
                if (index >= 0 && index < questions.size()) {
                    openDetail(index);
                }
            }
        });
        // Initial load. Until the reply arrives, the list shows only the header.
        onRefresh();
    }

    private void openDetail(int index) {
        WenZhengQuestions.ListBean bean = questions.get(index);
        Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
        intent.putExtra("position", index);
        intent.putExtra("hasdevoted", bean.getHasDevoted());
        intent.putExtra("uuid", bean.getUuid());
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("field", bean.getFieldName());
        intent.putExtra("status", bean.getStatus());
        intent.putExtra("created", bean.getCreated());
        intent.putExtra("createdBy", bean.getUuid());
        intent.putExtra("detail", bean.getDetail());
        intent.putExtra("imageurl", bean.getTitleImg());
        intent.putExtra("name", bean.getName());
        intent.putExtra("anonymous", bean.getAnonymous());
        // The answer object may be missing, so the reply extras, including replyStatus, are only
        // added when it exists. The detail screen must handle their absence.
        if (bean.getAnswer() != null) {
            intent.putExtra("replyStatus", bean.getReplyStatus());
            intent.putExtra("createdBy2", bean.getAnswer().getCreatedBy());
            intent.putExtra("created2", bean.getAnswer().getCreated());
            intent.putExtra("content", bean.getAnswer().getContent());
            intent.putExtra("person", bean.getAnswer().getReplyPerson());
        }
        intent.putExtra("upVoteNumber", bean.getUpVoteNumber());
        startActivityForResult(intent, REQUEST_DETAIL);
    }

    /** 详情页点赞成功时以 101 交回行号 */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with code 101 and data reloads the whole list, whatever the request code.
        if (resultCode == 101 && data != null) {
            onRefresh();
        }
    }

    private void upVote(final int index) {
        // Skips an index past the list end, a question the server already marks as voted (1), or
        // one voted here since the last reload. Repeated taps therefore send one request at most.
        if (index >= questions.size() || questions.get(index).getHasDevoted() == 1 || devoted.contains(index)) {
            return;
        }
        Activity aty = getActivity();
        Map<String, String> params = new HashMap<String, String>();
        // Logged-in users vote with their account uuid; guests vote with the device IMEI.
        params.put("userId", UserLogic.isLogin(aty) ? UserLogic.getLoginUserInfo(aty).getUuid() : CommonUtil.getIMEI(aty));
        params.put("questionId", questions.get(index).getUuid());
        // Marked before the request is sent so a second tap during the call is ignored. The mark
        // is removed only on a network error.
        devoted.add(index);
        OkHttpUtils.get().params(params).url("https://ask.example:8400/wenzheng/question/upVote").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                devoted.remove(Integer.valueOf(index));
                Toast.makeText(getActivity(), "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // Only this exact response text counts as success and triggers a reload. Any other
                // reply leaves the index marked until the next reload clears it.
                if ("{\"success\":true}".equals(response)) {
                    onRefresh();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        Map<String, String> params = new HashMap<String, String>();
        // The request carries no parameters; each reload fetches the full list again.
        OkHttpUtils.get().url("https://questions.example:8400/wenzheng/question/list").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                lv_questionlist.stopPullRefresh();
            }

            @Override
            public void onResponse(String response, int id) {
                // Stopped on success and on error alike, so the pull-refresh spinner never hangs.
                lv_questionlist.stopPullRefresh();
                // An empty body is treated as no result and is not passed to Gson.
                WenZhengQuestions result = TextUtils.isEmpty(response) ? null : new Gson().fromJson(response, WenZhengQuestions.class);
                // When the reply has no list, the old rows and vote marks stay unchanged.
                if (result != null && result.getList() != null) {
                    questions.clear();
                    questions.addAll(result.getList());
                    // Row indexes from before the reload may now point to different questions, so
                    // all local vote marks are dropped.
                    devoted.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Pull-up loading is disabled, but if it fires anyway it is ended at once.
        lv_questionlist.stopLoadMore();
    }
}
