/*
 * Shows the list of likes received on the user's comments and lets the user open the liked story
 * or like a reply back. initWidget creates CommentLogicNew and NewsLogic and registers this
 * activity as the handler for both. initData then wires the adapter to dataList, shows the avatar
 * and calls refresh(), which relies on mCommentLogicNew already existing. Results come back
 * through the two onLoadDataFinish/onLoadDataError overloads. Row taps reach onItemClick, which
 * either asks NewsLogic for story detail (answered in the NewsLogic callback, which opens the
 * story) or submits a like (answered under StatusSupportComment, which updates the row).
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.ZanMyCommentAdapter;
import hk.zalnora.news.dto.ReplyZanMyCommentDto;
import hk.zalnora.news.dto.SupportDto;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class ZanMyCommentActivity extends AppBaseActivity implements CommentLogicNew.CommentLogicHandler, ZanMyCommentAdapter.OnItemClickListener, NewsLogic.NewsLogicHandler {

    @BindView(id = R.id.zan_my_comment_list)
    private RecyclerView zan_my_comment_list;
    @BindView(id = R.id.tv_zan_num)
    private TextView tv_zan_num;
    @BindView(id = R.id.iv_head)
    private ImageView iv_head;
    @BindView(id = R.id.smartRefreshLayout)
    private SmartRefreshLayout smartRefreshLayout;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.rv_null)
    private RelativeLayout rv_null;
    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFail;
    @BindView(click = true, id = R.id.backBtn)
    private ImageView backBtn;

    private CommentLogicNew mCommentLogicNew;
    private NewsLogic mNewsLogic;
    /**
     * The adapter holds this same list, so rows and click positions index into it. It only grows:
     * rows are appended with addAll and nothing here clears it.
     */
    private List<ReplyZanMyCommentDto.DataDTO.LikeMeDTO> dataList;
    private ZanMyCommentAdapter adapter;
    /**
     * Set by onItemClick just before a detail request and read when that detail arrives. Type 0
     * sets it to "" so no comment is attached; type 2 sets it to the tapped item's id.
     */
    private String mCommentId;
    /**
     * The logged-in user's uuid, or the device's machine id for guests.
     */
    private String mUid;
    private BroadcastReceiver setStatusBarReceiver;
    private String TAG = ZanMyCommentActivity.class.getName();
    /**
     * Time of the last detail request. Type 0 and type 2 taps within 1000 ms of it are dropped, so
     * a quick double tap opens the story once. Like taps neither check nor update it.
     */
    private long mDoubleClickTime = 0;

    @Override
    protected void setContent() {
        setContentView(R.layout.zan_my_comment_list);
        // Starts with a white status bar paired with light mode; the setStatusBar broadcast below
        // can switch between this and the black/dark pairing.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mCommentLogicNew = new CommentLogicNew(this);
        mCommentLogicNew.setmLogicHandler(this);
        mNewsLogic = new NewsLogic(this);
        mNewsLogic.setmLogicHandler(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // With both gestures off, the two listeners stay inactive here; the list is loaded by the
        // direct refresh() call at the end of this method.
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
        dataList = new ArrayList<ReplyZanMyCommentDto.DataDTO.LikeMeDTO>();
        adapter = new ZanMyCommentAdapter(ZanMyCommentActivity.this, dataList);
        adapter.setListener(this);
        zan_my_comment_list.setLayoutManager(new LinearLayoutManager(this));
        zan_my_comment_list.setAdapter(adapter);
        if (UserLogic.isLogin(aty)) {
            User loginUserInfo = UserLogic.getLoginUserInfo(aty);
            mUid = loginUserInfo.getUuid();
            if (!TextUtils.isEmpty(loginUserInfo.getAvatar())) {
                // Two avatar forms are handled. A value starting with "http" is fetched by Glide
                // with memory and disk caching both off, so each load goes to the network. Any
                // other non-empty value is turned into a bitmap by CommonUtil.convertStringToIcon.
                if (loginUserInfo.getAvatar().startsWith("http")) {
                    Glide.with(aty).load(loginUserInfo.getAvatar()).placeholder(R.drawable.default_avatar).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().into(iv_head);
                } else {
                    iv_head.setImageBitmap(CommonUtil.convertStringToIcon(loginUserInfo.getAvatar()));
                }
            }
        } else {
            mUid = CommonUtil.getMachineId(aty);
        }
        refresh();
    }

    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
        // The "type" extra picks the bar: a missing extra defaults to 0, giving black plus dark
        // mode; 1 gives white plus light mode. Any other value leaves the bar unchanged.
        IntentFilter filter = new IntentFilter("setStatusBar");
        setStatusBarReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("setStatusBar")) {
                    int type = intent.getIntExtra("type", 0);
                    if (type == 0) {
                        StatusBarUtil.setColorNoTranslucent(ZanMyCommentActivity.this, getResources().getColor(R.color.black));
                        CommonUtil.setDarkMode(ZanMyCommentActivity.this);
                    } else if (type == 1) {
                        StatusBarUtil.setColorNoTranslucent(ZanMyCommentActivity.this, getResources().getColor(R.color.white));
                        CommonUtil.setLightMode(ZanMyCommentActivity.this);
                    }
                }
            }
        };
        registerReceiver(setStatusBarReceiver, filter);
    }

    @Override
    public void unRegisterBroadcast() {
        // Guards the case where registerBroadcast never ran, so there is no receiver to remove.
        if (setStatusBarReceiver != null) {
            unregisterReceiver(setStatusBarReceiver);
        }
        super.unRegisterBroadcast();
    }

    @Override
    public void onItemClick(int type, int position) {
        // Type 0 opens the story with no comment attached, type 1 likes the row's item, and type 2
        // opens the story carrying this item's id as the selected comment.
        if (type == 0) {
            if (System.currentTimeMillis() - mDoubleClickTime < 1000) return;
            mDoubleClickTime = System.currentTimeMillis();
            mCommentId = "";
            mNewsLogic.getNewsDetail(dataList.get(position).getChannelId(), dataList.get(position).getStoryId());
        } else if (type == 1) {
            // Only unliked rows (likedFlag 0) send a like. Taps on a row already flagged 1 do
            // nothing, and the row is flagged only once the server confirms.
            if (dataList.get(position).getLikedFlag() == 0) {
                mCommentLogicNew.commitSupportByMyComment(dataList.get(position).getItemId(), dataList.get(position).getChannelId(), dataList.get(position).getStoryId(), dataList.get(position).getOriginalId());
            }
        } else if (type == 2) {
            if (System.currentTimeMillis() - mDoubleClickTime < 1000) return;
            mDoubleClickTime = System.currentTimeMillis();
            mCommentId = dataList.get(position).getItemId();
            mNewsLogic.getNewsDetail(dataList.get(position).getChannelId(), dataList.get(position).getStoryId());
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.backBtn://返回
                onBackPressed();
                break;
            case R.id.load_fail:
                // Retry path: the loading view comes back and the failure view hides until the new
                // result or error arrives.
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                refresh();
                break;
        }
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    private void refresh() {
        mCommentLogicNew.getReplyZanMyCommentList();
    }

    private void loadMore() {

    }

    /**
     * Only StatusLoadDetail is acted on. A null entity is ignored. Otherwise a non-empty
     * mCommentId is put into the entity's properties as "selectedCommentId" before the story
     * screen starts.
     */
    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object Entity, int allcont, String tag, String msg) {
        switch (status) {
            case StatusLoadDetail: {
                NewsEntity entity = (NewsEntity) Entity;
                if (entity == null) {
                    return;
                }
                if (!TextUtils.isEmpty(mCommentId)) {
                    entity.getMapProperties().put("selectedCommentId", mCommentId);
                }
                CommonUtil.startDestActivity(aty, entity);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int allcont, String msg) {
        switch (status) {
            case StatusLoadDetail:
                Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * In both cases handled here, allcont 0 means success; any other value only toasts msg.
     */
    @Override
    public <T> void onLoadDataFinish(CommentLogicNew.CommentLogicStatus status, Object Entity, int allcont, String msg, int idx) {
        switch (status) {
            case StatusReplyZanMyComment:
                // Hides the loading and failure views the first time a list result arrives; on
                // later results they are already gone.
                if (loadingLayout.getVisibility() != View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                }
                if (allcont == 0) {
                    ReplyZanMyCommentDto data = (ReplyZanMyCommentDto) Entity;
                    // The likes are read from the second element of data (index 1), so the
                    // response needs at least two elements. With only one, nothing is added and
                    // the empty view shows if the list is still empty.
                    if (data.getData() != null && data.getData().size() > 1) {
                        dataList.addAll(data.getData().get(1).getLikeMe());
                        adapter.notifyDataSetChanged();
                        // Shows the number of likes in this response, not the running size of
                        // dataList.
                        tv_zan_num.setText("" + data.getData().get(1).getLikeMe().size());
                        // Joins the uuids of every row with readed == 0 into a comma list, then
                        // reports them as read. For example, unread rows a and b with read row c
                        // give "a,b". No request is sent when all rows are read.
                        String unReadIds = "";
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i).getReaded() == 0) {
                                if (!TextUtils.isEmpty(unReadIds)) {
                                    unReadIds += ",";
                                }
                                unReadIds += dataList.get(i).getUuid();
                            }
                        }
                        if (!TextUtils.isEmpty(unReadIds)) {
                            mCommentLogicNew.getReadZanMyCommentList(unReadIds);
                        }
                    }
                } else {
                    Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                }
                if (dataList.size() > 0) {
                    rv_null.setVisibility(View.GONE);
                } else {
                    rv_null.setVisibility(View.VISIBLE);
                }
                break;
            case StatusSupportComment:
                if (allcont == 0) {
                    SupportDto supportDto = (SupportDto) Entity;
                    if (supportDto != null) {
                        // Every row whose itemId equals the confirmed comment id gets its like
                        // count raised by 1 and its likedFlag set to 1, so its like button stops
                        // sending.
                        for (ReplyZanMyCommentDto.DataDTO.LikeMeDTO myReply : dataList) {
                            if (myReply.getItemId().equals(supportDto.getCommentid())) {
                                myReply.setLikeCount(myReply.getLikeCount() + 1);
                                myReply.setLikedFlag(1);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only a failed list load switches to the retryable failure view; like and mark-read failures
     * just toast. A successful mark-read falls to the default branch of onLoadDataFinish and
     * changes nothing on screen.
     */
    @Override
    public void onLoadDataError(CommentLogicNew.CommentLogicStatus status, int allcont, String msg) {
        switch (status) {
            case StatusReplyZanMyComment:
                loadingLayout.setVisibility(View.GONE);
                loadFail.setVisibility(View.VISIBLE);
                Toast.makeText(ZanMyCommentActivity.this, msg, Toast.LENGTH_SHORT).show();
                break;
            case StatusSupportComment:
                Toast.makeText(ZanMyCommentActivity.this, msg, Toast.LENGTH_SHORT).show();
                break;
            case StatusReadZanMyComment:
                Toast.makeText(ZanMyCommentActivity.this, msg, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
