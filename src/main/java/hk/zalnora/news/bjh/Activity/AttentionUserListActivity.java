/*
 * Shows one followed account's profile: a header with avatar, name, intro and a follow toggle,
 * above a pull-to-refresh list of that account's stories, plus a bottom share sheet. onCreate runs
 * initview to wire views and refresh listeners, then initdata to resolve the viewer's id and the
 * account's columnId. getuserDetail then fetches the profile and, on success, calls refreshdata to
 * load the first page. loadmoredata appends later pages using the lastStoryId and lastCount cursor
 * that each load stores. The profile object, bjhUserDtosBean, is shared by every request and is
 * replaced by the server's copy once the profile arrives.
 */
package hk.zalnora.news.bjh.Activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.bjh.Adapter.BJhAttentionUserListAdapter;
import hk.zalnora.news.bjh.BjhFollowUtil;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhAllDataBean;
import hk.zalnora.news.bjh.Entity.BjhDate;
import hk.zalnora.news.bjh.Entity.BjhEventmsg;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.bjh.JumpToBjhUtil;
import hk.zalnora.news.bjh.UserDaoUtil;
import hk.zalnora.news.bjh.Wiget.NormalItemDecoration;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

/**
 * 用户详情页面 列表
 */
public class AttentionUserListActivity extends AppBaseActivity implements View.OnClickListener {
    /**
     * The activity itself, kept as a Context so anonymous callbacks and Glide can reach it without
     * qualifying this.
     */
    private Context aty;
    private TextView tv_introduce;
    private TextView tv_name;
    private RelativeLayout rl_attention;
    private TextView tv_attention;
    /**
     * Viewer id sent with follow requests: the logged-in user's uuid, or the device ANDROID_ID for
     * anonymous viewers.
     */
    private String userid;
    private String username;
    /**
     * Profile of the account shown; first taken from the intent, then replaced by the server
     * response in getuserDetail, and its followed flag ("1" or "0") drives the follow label.
     */
    private BjhUserDtosBean bjhUserDtosBean;
    private CircleImageView civ;
    private RecyclerView rcv;
    /**
     * Account channel id; used as the detail fallback key, the share link parameter, the local
     * follow lookup key and the POST body of list requests.
     */
    private String columnId;
    /**
     * Same list instance the adapter displays; loadmoredata appends to it in place.
     */
    private List<BJHNewsEntity> entityList;
    private BJhAttentionUserListAdapter adapter;
    private SmartRefreshLayout smartrefresh;
    /**
     * Paging cursor for the next load-more call: total items loaded so far, as a string.
     */
    private String lastCount;
    /**
     * Paging cursor for the next load-more call, taken from a story entity of the previous page.
     */
    private String lastStoryId;
    private PointDao mPointDao;
    private ImageView img_share;
    private String ShareUrl;
    private LinearLayout qrcode_LinearLayout;
    private LinearLayout linearLayoutQQ;
    private LinearLayout linearLayoutWeixin;
    private LinearLayout linearLayoutWeixinCircle;
    private LinearLayout linearLayoutWeibo;
    private LinearLayout linearLayoutShoucang;
    private ImageView mBtnStore;
    private LinearLayout linearLatoutcopyUrl;
    private LinearLayout Linearlayout_textsize;
    private LinearLayout linearLayout_like;


    private UserDaoUtil userDaoUtil;
    /**
     * Kept so a refresh can remove the old decoration before adding a new one.
     */
    private NormalItemDecoration decoration;
    private ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gray mode is applied to the activity here and again to the share dialog in show().
        CommonUtil.setGrayMode(this);
        setContentView(R.layout.activity_attention_user_list);
        aty = this;
        userDaoUtil = new UserDaoUtil(this);
        // initview must run first: initdata attaches a listener to rl_attention and the detail
        // callback writes into views found here.
        initview();
        initdata();
    }

    private void initview() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);

        img_share = (ImageView) findViewById(R.id.img_share);
        img_share.setOnClickListener(this);

        tv_introduce = findViewById(R.id.tv_introduce);
        tv_name = findViewById(R.id.tv_name);
        rl_attention = findViewById(R.id.rl_attention);
        tv_attention = findViewById(R.id.tv_attention);
        civ = findViewById(R.id.civ);
        rcv = findViewById(R.id.rcv);
        smartrefresh = findViewById(R.id.smartrefresh);
        // Load more stays off until a refresh returns a full page of 10 items.
        smartrefresh.setEnableLoadMore(false);
        smartrefresh.setEnableRefresh(true);
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshdata();
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadmoredata();
            }
        });
    }

    private void initdata() {
        if (UserLogic.isLogin(aty)) {
            User user = UserLogic.getLoginUserInfo(aty);
            userid = user.getUuid();
            username = user.getAccount();
        } else {
            // Anonymous viewers are identified by the device's ANDROID_ID, with a fixed anonymous
            // display name.
            userid = Settings.System.getString(aty.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            username = "匿名用户";
        }

        Intent intent = getIntent();
        bjhUserDtosBean = (BjhUserDtosBean) intent.getSerializableExtra("BjhUserDtosBean");
        if (null != bjhUserDtosBean) {
            columnId = bjhUserDtosBean.getChannelUUID();
        }

        // Falls back to the "columnId" extra when no bean was passed or its channel UUID is empty.
        if (StringUtils.isEmpty(columnId)) {
            columnId = (String) intent.getSerializableExtra("columnId");
        }
        // May finish the activity when neither a bean nor a columnId is available; ShareUrl is
        // still assigned on the next line in that case.
        getuserDetail();
        // The share link carries columnId, so it points at whichever channel id was resolved
        // above.
        ShareUrl = "https://share.news.example/master?column_id=" + columnId;
        mPointDao = new PointDao(aty);
        rl_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attention();
            }
        });
    }

    private void getuserDetail() {

        String url = "https://mp.news.example/api/bjhuser/detail/{uuid}";
        String finalUrl = url;
        // The bean's uuid wins over columnId as the detail key; with neither, the screen shows an
        // error toast and closes.
        if (bjhUserDtosBean != null) {
            finalUrl = url.replace("{uuid}", bjhUserDtosBean.getUuid());
        } else if (!StringUtils.isEmpty(columnId)) {
            finalUrl = url.replace("{uuid}", columnId);
        } else {
            Toast.makeText(this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        OkHttpUtils
                .get()
                .url(finalUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the log line and a toast happen on failure, so the header stays
                        // blank and no list is loaded.
                        Log.i("asjflksajflajf", e.toString());
                        Toast.makeText(aty, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Gson gson = new Gson();
                        if (!StringUtils.isEmpty(response)) {

                            BjhAllDataBean bjhAllDataBean = gson.fromJson(response, new TypeToken<BjhAllDataBean<BjhUserDtosBean>>() {
                            }.getType());
                            // Replaces the intent-supplied bean, so later follow and list requests
                            // use the server's uuid and channel UUID.
                            bjhUserDtosBean = (BjhUserDtosBean) bjhAllDataBean.getData();
                            List<String> userIds = userDaoUtil.selectBjhUserUuid();
                            // Follow state comes from local storage, not the server: the account
                            // counts as followed only if the stored uuid list contains columnId,
                            // and the server's flag is overwritten.
                            if (userIds.contains(columnId)) {
                                bjhUserDtosBean.setFollowed("1");
                            } else {
                                bjhUserDtosBean.setFollowed("0");
                            }

                            Glide.with(aty).load(bjhUserDtosBean.getHeadUrl()).into(civ);
                            // Empty name or intro leaves the layout's default text in place.
                            if (!StringUtils.isEmpty(bjhUserDtosBean.getName()))
                                tv_name.setText(bjhUserDtosBean.getName());
                            if (!StringUtils.isEmpty(bjhUserDtosBean.getIntro()))
                                tv_introduce.setText(bjhUserDtosBean.getIntro());

                            if ("1".equals(bjhUserDtosBean.getFollowed())) {
                                tv_attention.setText("已关注");

                            } else {
                                tv_attention.setText("关注");
                            }
                            // The first list load is chained here so refreshdata runs with a
                            // non-null bean; a pull-to-refresh before this point just stops the
                            // spinner.
                            refreshdata();
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_share:
                show();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void show() {

        // Builds the bottom share sheet afresh on each tap; each call creates a new Dialog and new
        // listeners.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bjh_share_item_bottem_2, null);
        bottomDialog.setContentView(contentView);
        // The inflated view's params are stretched to the full screen width so the sheet spans the
        // bottom edge.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();

        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        //底部
        Window window = bottomDialog.getWindow();

        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Raises the window 5 pixels above the bottom edge and makes it 80% opaque.
        lp.y = 5;
        lp.alpha = 0.8f;
        window.setAttributes(lp);

        qrcode_LinearLayout = bottomDialog.findViewById(R.id.qrcode_LinearLayout);
        // The QR code, store, text size and like entries are hidden; this sheet offers only the
        // four share targets and copy link.
        qrcode_LinearLayout.setVisibility(View.GONE);

        //QQ分享
        linearLayoutQQ = bottomDialog.findViewById(R.id.qq_LinearLayout);
        linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names that already contain "北京号发布" are shared unchanged. Any other name gets
                // "北京号" appended, so "Foo" is shared as "Foo北京号". Every target shares
                // nothing when the name is empty.
                if (bjhUserDtosBean != null && !StringUtils.isEmpty(bjhUserDtosBean.getName())) {
                    if ((bjhUserDtosBean.getName()).contains("北京号发布")) {
                        CommonUtil.sharebjhSingleurl(AttentionUserListActivity.this, ShareUrl,
                                bjhUserDtosBean.getHeadUrl(), bjhUserDtosBean.getName(),bjhUserDtosBean.getIntro(),
                                umShareListener, SHARE_MEDIA.QQ);
                    } else {
                        CommonUtil.sharebjhSingleurl(AttentionUserListActivity.this, ShareUrl, bjhUserDtosBean.getHeadUrl(),
                                bjhUserDtosBean.getName() + "北京号",bjhUserDtosBean.getIntro(), umShareListener,
                                SHARE_MEDIA.QQ);
                    }
                }
            }
        });

        //微信分享
        linearLayoutWeixin = (LinearLayout) bottomDialog.findViewById(R.id.weixin_LinearLayout);
        linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //微信分享
                if (bjhUserDtosBean == null || StringUtils.isEmpty(bjhUserDtosBean.getName())) return;
                if ((bjhUserDtosBean.getName()).contains("北京号发布")) {
                    CommonUtil.sharebjhSingleurl(AttentionUserListActivity.this, ShareUrl,
                            bjhUserDtosBean.getHeadUrl(), bjhUserDtosBean.getName(),bjhUserDtosBean.getIntro(),
                            umShareListener, SHARE_MEDIA.WEIXIN);
                } else {
                    CommonUtil.sharebjhSingleurl(AttentionUserListActivity.this, ShareUrl, bjhUserDtosBean.getHeadUrl(),
                            bjhUserDtosBean.getName() + "北京号",bjhUserDtosBean.getIntro(), umShareListener,
                            SHARE_MEDIA.WEIXIN);
                }
            }
        });

        //微信圈分享
        linearLayoutWeixinCircle = (LinearLayout) bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
        linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //微信圈分享
                if (bjhUserDtosBean == null || StringUtils.isEmpty(bjhUserDtosBean.getName())) return;
                if ((bjhUserDtosBean.getName()).contains("北京号发布")) {
                    CommonUtil.sharebjhSingleurl(AttentionUserListActivity.this, ShareUrl,
                            bjhUserDtosBean.getHeadUrl(), bjhUserDtosBean.getName(),bjhUserDtosBean.getIntro(),
                            umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    CommonUtil.sharebjhSingleurl(AttentionUserListActivity.this, ShareUrl, bjhUserDtosBean.getHeadUrl(),
                            bjhUserDtosBean.getName() + "北京号",bjhUserDtosBean.getIntro(), umShareListener,
                            SHARE_MEDIA.WEIXIN_CIRCLE);
                }
            }
        });

        //微博分享
        linearLayoutWeibo = (LinearLayout) bottomDialog.findViewById(R.id.weibo_LinearLayout);
        linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //微博分享
                if (bjhUserDtosBean == null || StringUtils.isEmpty(bjhUserDtosBean.getName())) return;
                if ((bjhUserDtosBean.getName()).contains("北京号发布")) {
                    CommonUtil.sharebjhSingleurl(AttentionUserListActivity.this, ShareUrl,
                            bjhUserDtosBean.getHeadUrl(), bjhUserDtosBean.getName(),bjhUserDtosBean.getIntro(),
                            umShareListener, SHARE_MEDIA.SINA);
                } else {
                    CommonUtil.sharebjhSingleurl(AttentionUserListActivity.this, ShareUrl, bjhUserDtosBean.getHeadUrl(),
                            bjhUserDtosBean.getName() + "北京号",bjhUserDtosBean.getIntro(), umShareListener,
                            SHARE_MEDIA.SINA);
                }
            }
        });

        //收藏
        linearLayoutShoucang = bottomDialog.findViewById(R.id.Linearlayout_store);
        linearLayoutShoucang.setVisibility(View.GONE);

        mBtnStore = bottomDialog.findViewById(R.id.btn_store);
        mBtnStore.setVisibility(View.GONE);

        //复制链接
        linearLatoutcopyUrl = bottomDialog.findViewById(R.id.Linearlayout_copylink);
        linearLatoutcopyUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the raw share link, no name or intro, under the clip label "text".
                ClipData clip = ClipData.newPlainText("text", ShareUrl);
                cmb.setPrimaryClip(clip);
                // Copy link closes the sheet; the share targets leave it open.
                bottomDialog.dismiss();
                Toast.makeText(AttentionUserListActivity.this, "已复制链接到剪贴板", Toast.LENGTH_SHORT).show();
            }
        });

        Linearlayout_textsize = bottomDialog.findViewById(R.id.Linearlayout_textsize);
        Linearlayout_textsize.setVisibility(View.GONE);

        linearLayout_like = bottomDialog.findViewById(R.id.linearLayout_like);
        linearLayout_like.setVisibility(View.GONE);

        bottomDialog.show();
        // Gray mode is applied after show(), once the dialog window exists.
        CommonUtil.setGrayMode(bottomDialog);
    }

    /**
     * Reports share outcome with toasts on success and on error; start and cancel are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(AttentionUserListActivity.this, "分享成功", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(AttentionUserListActivity.this, "分享失败", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Sends one follow request and, on success, flips the local follow state; the same URL is used
     * whether the account is currently followed or not.
     */
    public void attention() {
        // Does nothing until a profile is available, so taps before any bean exists are ignored.
        if (bjhUserDtosBean == null) return;
        String url = "https://mp.news.example/api/bjhFollow/follow/{userId}/{username}/{bjhUserId}";
        // Placeholders are filled with the raw userid, username and account uuid strings as they
        // stand.
        url = url.replace("{userId}", userid)
                .replace("{username}", username)
                .replace("{bjhUserId}", bjhUserDtosBean.getUuid());

        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        BjhDate bjhDate = gson.fromJson(response, BjhDate.class);
                        // Only code "0" changes anything; any other code, and any network error
                        // (onError is empty), leave the label and flag as they were.
                        if (bjhDate.getCode().equals("0")) {
                            rl_attention.setClickable(true);
                            // The toggle runs 500 ms after the response, not at once.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    tv_attention.setVisibility(View.VISIBLE);
                                    // The branch is chosen from the current flag: "1" becomes "0"
                                    // and the account is deleted from local storage; otherwise it
                                    // becomes "1" and is stored, which getuserDetail later reads
                                    // to restore the label.
                                    if (bjhUserDtosBean.getFollowed().equals("1")) {
                                        tv_attention.setText("关注");
                                        bjhUserDtosBean.setFollowed("0");
                                        userDaoUtil.deletebjhUser(bjhUserDtosBean);
                                        BjhFollowUtil.followMineUser(bjhUserDtosBean, aty);
                                    } else {
                                        tv_attention.setText("已关注");
                                        bjhUserDtosBean.setFollowed("1");
                                        userDaoUtil.addbjhUser(bjhUserDtosBean);
                                        // Point type 11 is recorded with the account uuid only on
                                        // follow, not on unfollow.
                                        mPointDao.modifyPoint2(11, bjhUserDtosBean.getUuid());  //关注
                                        BjhFollowUtil.followMineUser(bjhUserDtosBean, aty);
                                    }
                                    // Broadcasts an empty BjhEventmsg after either toggle so
                                    // EventBus subscribers can react to the change.
                                    EventBus.getDefault().post(new BjhEventmsg());
                                }
                            }, 500);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Loads the first page again from scratch, resets the paging cursor and rebuilds the adapter.
     */
    public void refreshdata() {
        if (bjhUserDtosBean == null) {
            smartrefresh.finishRefresh();
            return;
        }
        String url = "https://mp.news.example/rest/site/api/{channelId}/bjhStory/{columnId}/0/list/c/{count}/ls/{lastStoryId}/lc/{lastCount}.json";
        // First-page request: fixed channel segment, the bean's channel UUID, page size 10,
        // lastStoryId "blank" and lastCount "10".
        url = url.replace("{channelId}", "bjrbbeijinghao")
                .replace("{columnId}", bjhUserDtosBean.getChannelUUID())
                .replace("{count}", "10")
                .replace("{lastStoryId}", "blank")
                .replace("{lastCount}", "10")
                .replace("{uid}", userid);
        // Sent as a POST whose body is the columnId string.
        OkHttpUtils
                .postString()
                .url(url)
                .content(columnId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Duration 0 is Toast.LENGTH_SHORT; after a failure load more is switched
                        // off until the next successful refresh.
                        Toast.makeText(aty, "网络异常，请稍后再试", 0).show();
                        smartrefresh.setEnableLoadMore(false);
                        smartrefresh.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        if (!StringUtils.isEmpty(response)) {
                            BjhDate bjhDate = gson.fromJson(response, BjhDate.class);
                            // A successful response must contain a data object; a null bjhList is
                            // treated like an empty response.
                            entityList = bjhDate.getData().getBjhList();
                            if (entityList != null) {
                                // A new adapter and layout manager replace the old ones each
                                // refresh instead of updating the old list.
                                adapter = new BJhAttentionUserListAdapter(entityList, aty);
                                rcv.setLayoutManager(new LinearLayoutManager(aty));
                                rcv.setAdapter(adapter);
                                // Removing the previous decoration first keeps refreshes from
                                // stacking decorations on the RecyclerView.
                                if (decoration != null)
                                    rcv.removeItemDecoration(decoration);
                                decoration = new NormalItemDecoration();
                                rcv.addItemDecoration(decoration);
                                smartrefresh.finishRefresh();
                                if (entityList.size() > 0) {
                                    // Cursor after refresh: lastCount is the page size and
                                    // lastStoryId comes from the first item, e.g. 10 items give
                                    // lastCount "10".
                                    lastCount = String.valueOf(entityList.size());
                                    lastStoryId = entityList.get(0).getLastStoryId();
                                }

                                // A short page means no more data: 7 items turn load more off, a
                                // full 10 turn it on.
                                if (entityList.size() < 10)
                                    smartrefresh.setEnableLoadMore(false);
                                else
                                    smartrefresh.setEnableLoadMore(true);
                                // Clicks are resolved against entityList at click time, so items
                                // appended by load more open correctly too.
                                adapter.setOnitemclickerListener(new BJhAttentionUserListAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        JumpToBjhUtil.StartBjhActivity(entityList.get(position), AttentionUserListActivity.this);
                                    }
                                });

                            }else{
                                smartrefresh.setEnableLoadMore(false);
                                smartrefresh.finishRefresh();
                            }
                        }else{
                            smartrefresh.setEnableLoadMore(false);
                            smartrefresh.finishRefresh();
                        }

                    }
                });


    }

    /**
     * Appends the next page using the cursor left by the previous load. It relies on refreshdata
     * having set bjhUserDtosBean, entityList and adapter; load more is only enabled after such a
     * refresh.
     */
    public void loadmoredata() {
        String url = "https://mp.news.example/rest/site/api/{channelId}/bjhStory/{columnId}/0/list/c/{count}/ls/{lastStoryId}/lc/{lastCount}.json";
        // The cursor goes into the path, e.g. after a 10-item first page the request carries
        // lastCount "10".
        url = url.replace("{channelId}", "bjrbbeijinghao")
                .replace("{columnId}", bjhUserDtosBean.getChannelUUID())
                .replace("{count}", "10")
                .replace("{lastStoryId}", lastStoryId)
                .replace("{lastCount}", lastCount)
                .replace("{uid}", userid);
        OkHttpUtils
                .postString()
                .url(url)
                .content(columnId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        if (!StringUtils.isEmpty(response)) {
                            BjhDate bjhDate = gson.fromJson(response, BjhDate.class);
                            List<BJHNewsEntity> list = bjhDate.getData().getBjhList();
                            // A null page list is treated as empty, which then turns load more off
                            // below.
                            if (list == null)
                                list = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                // Appends into the list the adapter already holds, so
                                // notifyDataSetChanged shows the new rows.
                                entityList.add(list.get(i));
                            }
                            // lastCount is the running total, e.g. 10 loaded plus a new page of 10
                            // gives "20".
                            lastCount = String.valueOf(entityList.size());
                            if (list.size() > 0)
                                lastStoryId = list.get(list.size() - 1).getLastStoryId();
                            adapter.notifyDataSetChanged();
                            smartrefresh.finishLoadMore();
                            // The size check uses the new page, not the total: a page of 4 ends
                            // paging even if 20 items are already shown.
                            if (list.size() < 10)
                                smartrefresh.setEnableLoadMore(false);
                            else
                                smartrefresh.setEnableLoadMore(true);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(aty, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        // On failure the load-more setting is left as it was, so the user can pull
                        // up again to retry.
                        smartrefresh.finishLoadMore();
                    }
                });
    }

    /**
     * Left empty; this screen has no fragments to switch.
     */
    @Override
    protected void changeFragment(BaseFragment to) {

    }

    /**
     * Left empty; the layout is set directly in onCreate.
     */
    @Override
    protected void setContent() {

    }
}
