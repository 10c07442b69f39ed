/*
 * Shows the list of replies to the user's comments, lets the user like a reply or the comment it
 * answered, and opens the news article when an entry or its comment is tapped. initWidget creates
 * a CommentLogicNew and a NewsLogic and hands both this activity as their handler. initData builds
 * the adapter over dataList and calls refresh. Results come back through the two
 * onLoadDataFinish/onLoadDataError overloads, keyed by status. A loaded list marks its unread
 * entries read, a like result bumps counters in dataList, and a detail result launches the
 * article. A broadcast receiver switches the status bar between dark and light.
 */
package hk.zalnora.news.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.ReplyMyCommentAdapter;
import hk.zalnora.news.dto.ReplyZanMyCommentDto;
import hk.zalnora.news.dto.SupportDto;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class ReplyMyCommentActivity extends AppBaseActivity implements CommentLogicNew.CommentLogicHandler, ReplyMyCommentAdapter.OnItemClickListener, NewsLogic.NewsLogicHandler {
    private String TAG = ReplyMyCommentActivity.class.getName();
    @BindView(id = R.id.smartRefreshLayout)
    private SmartRefreshLayout smartRefreshLayout;
    @BindView(id = R.id.reply_my_comment_list)
    private RecyclerView reply_my_comment_list;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFail;
    @BindView(id = R.id.rv_null)
    private RelativeLayout rv_null;
    private CommentLogicNew mCommentLogicNew;
    private String mUid;
    private NewsLogic mNewsLogic;

    @BindView(click = true, id = R.id.backBtn)
    private ImageView backBtn;

    /**
     * Entries are appended in place and the adapter is notified after each change, so the adapter
     * and this activity keep working on the same list.
     */
    private List<ReplyZanMyCommentDto.DataDTO.ReplyMeDTO> dataList;
    private ReplyMyCommentAdapter adapter;
    /**
     * Time of the last accepted open click; a later open click within 1000 ms of it is ignored, so
     * a fast second tap does not request the same detail twice.
     */
    private long mDoubleClickTime = 0;
    /**
     * Set just before each detail request: empty for a tap on the entry, the comment id for a tap
     * on the comment. It is read when the detail arrives, so a newer click overwrites the value
     * used by an earlier pending request.
     */
    private String mCommentId;

    @Override
    protected void setContent() {
        setContentView(R.layout.reply_my_comment_list);
        // White status bar with light-mode icons, the same pair the receiver restores for type 1.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        // Each logic object reports back through the matching onLoadDataFinish/onLoadDataError
        // overload of this activity.
        mCommentLogicNew = new CommentLogicNew(this);
        mCommentLogicNew.setmLogicHandler(this);
        mNewsLogic = new NewsLogic(this);
        mNewsLogic.setmLogicHandler(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Both pull-to-refresh and load-more are switched off, so the listeners below do nothing
        // unless re-enabled; loadMore is empty in any case.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        dataList = new ArrayList<>();
        adapter = new ReplyMyCommentAdapter(this, dataList);
        adapter.setListener(this);
        reply_my_comment_list.setLayoutManager(new LinearLayoutManager(this));
        reply_my_comment_list.setAdapter(adapter);
        // Logged-in users are identified by their uuid, others by the machine id.
        if (UserLogic.isLogin(aty)) {
            mUid = UserLogic.getLoginUserInfo(aty).getUuid();
        } else {
            mUid = CommonUtil.getMachineId(aty);
        }
        // First load; the loading layout is hidden when the first result or error arrives.
        refresh();
    }

    private BroadcastReceiver setStatusBarReceiver;

    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
        IntentFilter intentFilter = new IntentFilter("setStatusBar");
        setStatusBarReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Because getIntExtra defaults to 0, a broadcast without a type gives the black,
                // dark-mode bar; types other than 0 and 1 change nothing.
                if (intent.getAction().equals("setStatusBar")) {
                    if (intent.getIntExtra("type", 0) == 0) {
                        StatusBarUtil.setColorNoTranslucent(ReplyMyCommentActivity.this, getResources().getColor(R.color.black));
                        CommonUtil.setDarkMode(ReplyMyCommentActivity.this);
                    } else if (intent.getIntExtra("type", 0) == 1) {
                        StatusBarUtil.setColorNoTranslucent(ReplyMyCommentActivity.this, getResources().getColor(R.color.white));
                        CommonUtil.setLightMode(ReplyMyCommentActivity.this);
                    }
                }
            }
        };
        registerReceiver(setStatusBarReceiver, intentFilter);
    }

    @Override
    public void unRegisterBroadcast() {
        // The null check covers the case where registerBroadcast never created the receiver.
        if (setStatusBarReceiver != null) {
            unregisterReceiver(setStatusBarReceiver);
        }
        super.unRegisterBroadcast();
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    public void onItemClick(int type, int position) {
        // Adapter codes: 0 opens the entry's article, 1 likes the reply, 2 likes the replied
        // comment, 3 opens the article at the comment.
        if (type == 0) {
            //click Item
            if (System.currentTimeMillis() - mDoubleClickTime < 1000) {
                return;
            }
            mDoubleClickTime = System.currentTimeMillis();
            mCommentId = "";
            mNewsLogic.getNewsDetail(dataList.get(position).getChannelId(), dataList.get(position).getItemId());
        } else if (type == 1) {
            //like the reply
            if (dataList.get(position).getLikedFlag() == 0) {
                mCommentLogicNew.commitSupportByMyComment(dataList.get(position).getUuid(), dataList.get(position).getChannelId(), dataList.get(position).getItemId(), dataList.get(position).getOriginalId());
            }

        } else if (type == 2) {
            //like the replied comment
            if (dataList.get(position).getReplyLikedFlag() == 0) {
                mCommentLogicNew.commitSupportByMyComment(dataList.get(position).getCommentId(), dataList.get(position).getChannelId(), dataList.get(position).getItemId(), dataList.get(position).getOriginalId());
            }
        } else if (type == 3) {
            //click comment
            if (System.currentTimeMillis() - mDoubleClickTime < 1000) {
                return;
            }
            mDoubleClickTime = System.currentTimeMillis();
            mCommentId = dataList.get(position).getCommentId();
            mNewsLogic.getNewsDetail(dataList.get(position).getChannelId(), dataList.get(position).getItemId());
        }


    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.load_fail:
                // Retry from the failure view: show loading again and repeat the list request.
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                refresh();
                break;
            case R.id.backBtn:
                onBackPressed();
                break;
        }
    }

    private void refresh() {
        // There is no paging; the result is appended to dataList by onLoadDataFinish.
        mCommentLogicNew.getReplyZanMyCommentList();
    }

    private void loadMore() {

    }

    @Override
    public <T> void onLoadDataFinish(CommentLogicNew.CommentLogicStatus status, Object object, int more, String msg, int currentPage) {
        switch (status) {
            case StatusReplyZanMyComment:
                // Any finished list request, successful or not, removes the loading and failure
                // views.
                if (loadingLayout.getVisibility() != View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                }
                // more == 0 marks success for this callback; otherwise msg is shown as a toast.
                if (more == 0) {
                    ReplyZanMyCommentDto replyZanMyCommentDto = (ReplyZanMyCommentDto) object;
                    if (replyZanMyCommentDto.getData() != null && replyZanMyCommentDto.getData().size() > 0) {
                        // Only the first DataDTO's replyMe entries are used.
                        dataList.addAll(replyZanMyCommentDto.getData().get(0).getReplyMe());
                        adapter.notifyDataSetChanged();
                        // comma-separated ids of the unread replies
                        String replyMyCommentIdStr = "";
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i).getReaded() == 0) {
                                if (!TextUtils.isEmpty(replyMyCommentIdStr)) {
                                    replyMyCommentIdStr = replyMyCommentIdStr + ",";
                                }
                                replyMyCommentIdStr = replyMyCommentIdStr + dataList.get(i).getUuid();
                            }
                        }
                        // The read request goes out only when something was unread. Only its error
                        // (StatusReadReplyMyComment) is handled here.
                        if (!TextUtils.isEmpty(replyMyCommentIdStr)) {
                            mCommentLogicNew.getReadReplyMyCommentList(replyMyCommentIdStr);
                        }
                    }
                } else {
                    Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                }
                // The empty view follows the list size after both success and error messages.
                if (dataList.size() > 0) {
                    rv_null.setVisibility(View.GONE);
                } else {
                    rv_null.setVisibility(View.VISIBLE);
                }
                break;
            case StatusSupportComment:
                if (more == 0) {
                    SupportDto supportDto = (SupportDto) object;
                    if (supportDto != null) {
                        for (ReplyZanMyCommentDto.DataDTO.ReplyMeDTO dto : dataList) {
                            // The returned id is checked against both commentId (a type 2 like)
                            // and uuid (a type 1 like) of every entry. So one response can update
                            // several rows that answer the same comment, each by +1 with its flag
                            // set to 1.
                            if (dto.getCommentId().equals(supportDto.getCommentid())) {
                                //调用点赞评论
                                dto.setReplyLikeCount(dto.getReplyLikeCount() + 1);
                                dto.setReplyLikedFlag(1);
                            }
                            if (dto.getUuid().equals(supportDto.getCommentid())) {
                                //调用点赞回复
                                dto.setLikeCount(dto.getLikeCount() + 1);
                                dto.setLikedFlag(1);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onLoadDataError(CommentLogicNew.CommentLogicStatus status, int more, String msg) {
        switch (status) {
            case StatusReplyZanMyComment:
                // The failure layout is clickable and leads back to widgetClick's retry.
                loadingLayout.setVisibility(View.GONE);
                loadFail.setVisibility(View.VISIBLE);
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                break;
            // Read-marking and like errors only show a toast. A failed like leaves the flag at 0
            // so it can be tried again.
            case StatusReadReplyMyComment:
            case StatusSupportComment:
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object object, int more, String msg, String other) {
        switch (status) {
            case StatusLoadDetail:
                NewsEntity newsEntity = (NewsEntity) object;
                // A missing entity ends the click silently; nothing is opened.
                if (newsEntity == null) {
                    return;
                }
                // The tapped comment id travels to the article screen in the entity's map under
                // "selectedCommentId"; taps on the entry itself leave it out.
                if (!TextUtils.isEmpty(mCommentId)) {
                    newsEntity.getMapProperties().put("selectedCommentId", mCommentId);
                }
                CommonUtil.startDestActivity(aty, newsEntity);
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int more, String msg) {
        switch (status) {
            case StatusLoadDetail:
                // On failure mCommentId keeps its value until the next open click replaces it.
                Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
