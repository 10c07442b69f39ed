/*
 * Shows one special topic as a news list. The special id, plus an optional address for one
 * article, come from the launching Intent. Story pages are fetched over HTTP and shown in a
 * RecyclerView inside a SmartRefreshLayout, with pull-to-refresh and load-more sharing the page
 * counter and newslist. When the article address is given, the fetched article becomes newsEntity,
 * which drives the share dialog and the favourite state. Checking and adding a favourite go
 * through ServiceLogic and come back in onLoadDataFinish; removing one sends a DELETE directly. A
 * login broadcast receiver is registered in onResume and unregistered in onStop so the cached user
 * can be refreshed.
 */
package hk.zalnora.news.bjh.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.bjh.Activity2.BjhPublisherNewsSearchActivity;
import hk.zalnora.news.bjh.Adapter2.BjhSpecialNewsListAdapter;
import hk.zalnora.news.bjh.BjhNewsEntityChangeUtil;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhAllDataBean;
import hk.zalnora.news.bjh.Entity.BjhSpecialEntity;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.bjh.Entity2.BjhSpecialNewsBean;
import hk.zalnora.news.bjh.JumpToBjhUtil;
import hk.zalnora.news.bjh.UserDaoUtil;
import hk.zalnora.news.bjh.Wiget.NormalItemDecoration;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

/**
 * @Description:专题新闻列表页
 */

public class BjhSpecialListActivity extends AppBaseActivity implements View.OnClickListener,ServiceLogic.ServiceLogicHandler {

    /**
     * Hosts pull-to-refresh and load-more; every network callback must call finishRefresh or
     * finishLoadMore, or the loading indicator keeps spinning.
     */
    private SmartRefreshLayout smartrefresh;
    /**
     * Taken from the Intent extra "specialId", put into every page URL and passed on to the search
     * screen; it must be non-null, because String.replace rejects a null replacement.
     */
    private String specialId;
    /**
     * Set only when getBjhNewsEntity gets a response whose code does not contain "404"; until
     * then, taps on the share button do nothing.
     */
    private BJHNewsEntity newsEntity;
    /**
     * Zero-based index of the last page requested: reset to 0 by requestList, raised before each
     * load-more request and lowered again if that request fails.
     */
    private int page;
    private RecyclerView recycler;
    private String name;
    private String imgurl;
    private TextView tv_title;
    private ImageView img_more;
    private ImageView btn_return;
    private BjhSpecialNewsListAdapter adapter;
    /**
     * Rebuilt by each refresh with a made-up header item at index 0 and the stories after it;
     * load-more appends to it, and item-click positions index it directly.
     */
    private ArrayList<BjhNewsBean> newslist;
    ImageView img_like;
    private int likeflag;
    /**
     * Optional address of a single article; when it is empty, the share button is hidden and
     * newsEntity stays null.
     */
    private String jsonUrl;
    /**
     * Kept so that each refresh can remove the previous divider decoration before adding a new
     * one; otherwise dividers would pile up on every pull-to-refresh.
     */
    private NormalItemDecoration decoration;
    private ImageView mBtnStore;
    private LinearLayout linearLayout_like;
    private LinearLayout Linearlayout_textsize;
    private Activity aty;
    private User user;
    /**
     * Local copy of whether the article is a favourite; it sets the store icon when the dialog
     * opens and is updated by onLoadDataFinish and by deleteStore's response.
     */
    private boolean hasStore;
    /**
     * Machine id from CommonUtil.getMachineId, sent as the "IMEI" header on the favourite-delete
     * and share-report requests.
     */
    private String IMEI;
    private BjhNewsBean newsBean;
    private BjhSpecialEntity bjhSpecialEntity;
    private ImageView iv_search2;
    private String storyId;
    /**
     * Created once in initdata before the first list request; checkHasStore and registStore call
     * into it, and it reports back to this activity as its handler.
     */
    private ServiceLogic mServiceLogic = null;

    /**
     * Left empty; the layout is set directly in onCreate instead.
     */
    @Override
    protected void setContent() {
    }


    @Override
    protected void changeFragment(BaseFragment fragment) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gray mode is applied before the content view is set, and again to the share dialog after
        // it is shown.
        CommonUtil.setGrayMode(this);
        setContentView(R.layout.activity_bjh_special_list);
        // 沉浸式状态栏修改背景颜色
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.webview_top_background_color));
        // 状态栏图标改成深色
        CommonUtil.setLightMode(this);
        aty = this;
        // The filter and receiver are built here so that onResume, which runs after onCreate, can
        // register them.
        filter = new IntentFilter(Constant.ACTION_LOGIN_SUCCESS);
        mLoginReceiver = new LoginReceiver();
        // 查询用户是否登录。如果登录，获取用户信息
        if (UserLogic.isLogin(this)) {
            // The user must be read before initdata runs, because checkHasStore later passes this
            // field to ServiceLogic.
            user = UserLogic.getLoginUserInfo(this);
            hasLogin = true;
        } else {
            hasLogin = false;
        }
        // initview must come first: initdata may hide img_more, and the callbacks of requestList
        // use smartrefresh, tv_title and recycler.
        initview();
        initdata();


    }

    /**
     * findviewbyid
     */

    private void initview() {
        btn_return = (ImageView) findViewById(R.id.btn_return);
        btn_return.setOnClickListener(this);
        img_more = (ImageView) findViewById(R.id.img_more);
        tv_title = (TextView) findViewById(R.id.tv_title);
        recycler = (RecyclerView) findViewById(R.id.rv_list);
        smartrefresh = (SmartRefreshLayout) findViewById(R.id.smartrefresh);
        smartrefresh.setEnableRefresh(true);
        // A pull-to-refresh starts over from page 0 and rebuilds the whole list, header included.
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestList();

            }
        });

        // Load-more appends the next page; requestmoreList stops at once if no refresh has built
        // an adapter yet.
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestmoreList();
            }
        });
        img_more.setOnClickListener(this);
        iv_search2 = (ImageView) findViewById(R.id.iv_search2);
        iv_search2.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id for the back, share and search buttons, which are the views that
        // initview registers with this listener.
        switch (view.getId()) {
            case R.id.btn_return:
                finish();
                break;
            case R.id.img_more:
                //分享
                if (newsEntity != null) {
                    // After a "404" response the button is also made unclickable, so the dialog
                    // only opens for a loaded article.
                    show2(newsEntity);
                }
                break;
            case R.id.iv_search2:
                //搜索
                Intent intent = new Intent();
                intent.setClass(this, BjhPublisherNewsSearchActivity.class);
                Bundle bundle = new Bundle();
                // The special id goes as a Serializable extra under "specialId", so the search
                // screen can limit its search to this topic.
                bundle.putSerializable("specialId",specialId);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }


    }

    /**
     * 对于数据的初始化
     */
    private void initdata() {
        // The machine id must be set before any favourite or share request, because those requests
        // send it as a header.
        IMEI = CommonUtil.getMachineId(aty);
        Intent intent = getIntent();
        specialId = intent.getStringExtra("specialId");
        jsonUrl = intent.getStringExtra("jsonUrl");
        // Only an Intent with a non-empty "jsonUrl" loads an article to share; without one, the
        // share button is hidden for the life of the screen.
        if (!StringUtils.isEmpty(jsonUrl)) {
            getBjhNewsEntity();
        } else {
            img_more.setVisibility(View.GONE);
        }
        // Guards against creating a second ServiceLogic, so only one handler gets the favourite
        // callbacks.
        if (mServiceLogic == null) {
            mServiceLogic = new ServiceLogic(this);
            // 监听回调
            mServiceLogic.setmLogicHandler(this);
        }
        // The first page loads right away; the article fetch above runs at the same time, and its
        // result does not affect the list.
        requestList();
    }

    /**
     * 获取一条数据
     */
    private void getBjhNewsEntity() {
        // Fetches the single article with a "client-type: app" header; a network error is ignored,
        // which leaves newsEntity null and the share tap inactive.
        OkHttpUtils
                .get()
                .addHeader("client-type", "app")
                .url(jsonUrl)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                    @Override
                    public void onResponse(String response, int id) {
                        //处理返回数据
                        if (!StringUtils.isEmpty(response)) {
                            Gson gson = new Gson();
                            BjhAllDataBean<BjhNewsBean> datas = gson.fromJson(response,
                                    new TypeToken<BjhAllDataBean<BjhNewsBean>>() {
                                    }.getType());
                            // The code is checked with a substring test, so any code containing
                            // "404" counts as a missing article and makes the share button
                            // unclickable.
                            String types = datas.getCode();
                            if (!types.contains("404")) {
                                newsBean = datas.getData();
                                // Converts the bean to the share entity and then starts the
                                // favourite check, whose answer arrives later in onLoadDataFinish.
                                BJHNewsEntity newsEntity1 = BjhNewsEntityChangeUtil.getNewsEntity(newsBean);
                                newsEntity = newsEntity1;
                                checkHasStore(BjhSpecialListActivity.this, newsEntity);
                            } else {
                                img_more.setClickable(false);
                            }

                        }


                    }
                });
    }


    /**
     * 分享Dialog布局
     */
    private LinearLayout linearLayoutShoucang;
    private LinearLayout linearLayoutQQ;
    private LinearLayout linearLayoutWeixin;
    private LinearLayout linearLayoutWeibo;
    private LinearLayout linearLayoutWeixinCircle;

    private LinearLayout linearLatoutcopyUrl;
    private boolean hasLogin;
    private LoginReceiver mLoginReceiver;
    private IntentFilter filter;

    /**
     * Each time the dialog opens, a share report is posted first. A new bottom dialog is then
     * built at full screen width with 0.8 alpha, and each share target is wired to the same
     * entity.
     */
    private void show2(BJHNewsEntity newsEntity) {
        shareArticle(newsEntity);
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bjh_share_item_bottem_2, null);
        dialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // The content view is stretched to the display width in pixels, so the sheet fills the
        // width of the dialog window.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        // With bottom gravity, y is the offset from the bottom edge, so the sheet sits 5 pixels
        // above it.
        wl.y = 5;
        wl.alpha = 0.8f;
        dialog.getWindow().setAttributes(wl);
        qrcode_LinearLayout = (LinearLayout) dialog.findViewById(R.id.qrcode_LinearLayout);
        qrcode_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(aty, BjhHaiBaoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity", newsEntity);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The poster entry shows only when posterFlag is exactly "1"; an empty flag or any other
        // value hides it.
        if (!StringUtils.isEmpty(newsEntity.getMapProperties().getPosterFlag())){
            if ("1".equals(newsEntity.getMapProperties().getPosterFlag())){
                qrcode_LinearLayout.setVisibility(View.VISIBLE);
            }else {
                qrcode_LinearLayout.setVisibility(View.GONE);
            }
        }else {
            qrcode_LinearLayout.setVisibility(View.GONE);
        }
        linearLayoutQQ = (LinearLayout) dialog.findViewById(R.id.qq_LinearLayout);
        linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every platform row calls CommonUtil.sharebjhSingle with the same entity, an
                // empty string and umShareListener; only the SHARE_MEDIA value differs.
                CommonUtil.sharebjhSingle(BjhSpecialListActivity.this,newsEntity,"",umShareListener,SHARE_MEDIA.QQ);

            }
        });
        linearLayoutWeixin = (LinearLayout) dialog.findViewById(R.id.weixin_LinearLayout);
        linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.sharebjhSingle(BjhSpecialListActivity.this,newsEntity,"",umShareListener,SHARE_MEDIA.WEIXIN);

            }
        });

        linearLayoutWeixinCircle = (LinearLayout) dialog.findViewById(R.id.weixin_circle_LinearLayout);
        linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.sharebjhSingle(BjhSpecialListActivity.this,newsEntity,"",umShareListener,SHARE_MEDIA.WEIXIN_CIRCLE);

            }
        });
        linearLayoutWeibo = (LinearLayout) dialog.findViewById(R.id.weibo_LinearLayout);
        linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.sharebjhSingle(BjhSpecialListActivity.this,newsEntity,"",umShareListener,SHARE_MEDIA.SINA);

            }
        });
        linearLayoutShoucang = (LinearLayout) dialog.findViewById(R.id.Linearlayout_store);
        mBtnStore = (ImageView) dialog.findViewById(R.id.btn_store);
        // The icon shows hasStore as it stands when the dialog opens; it does not change if a
        // check finishes while the dialog is showing.
        if (hasStore) {
            mBtnStore.setImageResource(R.drawable.bjh_dialog_store_icon);

        } else {
            mBtnStore.setImageResource(R.drawable.bjh_dialog_unstore_icon);
        }
        linearLayoutShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon flips before the request finishes; a failed delete puts the filled icon
                // back, and logged-out users are sent to the login screen instead.
                if (UserLogic.isLogin(aty)) {
                    if (hasStore) {
                        mBtnStore.setImageResource(R.drawable.bjh_dialog_unstore_icon);
                        deleteStore(BjhSpecialListActivity.this, newsEntity);
                    } else {
                        mBtnStore.setImageResource(R.drawable.bjh_dialog_store_icon);
                        registStore(BjhSpecialListActivity.this, newsEntity);
                    }
                } else {
                    ActivityUtils.skipActivity(BjhSpecialListActivity.this, MyLoginActivity.class);
                }
            }
        });
        linearLatoutcopyUrl = (LinearLayout) dialog.findViewById(R.id.Linearlayout_copylink);
        linearLatoutcopyUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 将文本内容放到系统剪贴板里。
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the article's share URL as plain text, then closes the dialog and
                // confirms with a toast.
                cm.setPrimaryClip(ClipData.newPlainText("text", newsEntity.getShareUrl()));
                dialog.dismiss();
                Toast.makeText(BjhSpecialListActivity.this, "已复制链接到剪贴板", Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
        // Gray mode is applied to the dialog only after show, once its window has been created.
        CommonUtil.setGrayMode(dialog);
    }

    /**
     * Shows a toast on success or failure; cancel and start are ignored without any feedback.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(BjhSpecialListActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(BjhSpecialListActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };
    private LinearLayout qrcode_LinearLayout;


    /**
     * Fetches page 0 with size=10. On a response it stops the refresh indicator, builds newslist
     * from a header plus the stories, sets the title, and puts in a new adapter, layout manager
     * and decoration.
     */
    private void requestList() {
        page = 0;
        String url = "https://content.news.example/specials/{specialId}/pages/{page}/stories.json"
                .replace("{specialId}", specialId)
                .replace("{page}", String.valueOf(page));
        OkHttpUtils
                .get()
                .addHeader("client-type", "app")
                .addParams("size", "10")
                .url(url)

                .build()

                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On error only the indicator stops; the list already on screen stays as
                        // it is.
                        smartrefresh.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();

                        smartrefresh.finishRefresh();
                        // The list is replaced before the response is checked, so an empty
                        // response leaves newslist empty while the adapter keeps its earlier data.
                        newslist = new ArrayList<>();
                        if (!StringUtils.isEmpty(response)) {
                            BjhSpecialNewsBean data = (BjhSpecialNewsBean) ((BjhAllDataBean) gson.fromJson(response, new TypeToken<BjhAllDataBean<BjhSpecialNewsBean>>() {
                            }.getType())).getData();
                            ArrayList<BjhNewsBean> storyList = data.getStoryList();
                            // Load-more is allowed only if page 0 had stories; an empty first page
                            // turns it off.
                            if (storyList.size() > 0) {
                                smartrefresh.setEnableLoadMore(true);
                            } else {
                                smartrefresh.setEnableLoadMore(false);
                            }
                            name = data.getName();
                            if (!StringUtils.isEmpty(name)) {
                                tv_title.setText(name);
                            }
                            imgurl = data.getCoverImageUrl();
                            // 专题头部条目
                            BjhNewsBean bjhNewsBean = new BjhNewsBean();
                            bjhNewsBean.setComment(data.getComment());
                            bjhNewsBean.setCoverImageUrl(imgurl);
                            bjhNewsBean.setContentType(100);
                            newslist.add(bjhNewsBean);
                            for (int i = 0; i < storyList.size(); i++) {
                                newslist.add(storyList.get(i));
                            }
                            // A new adapter is created on each refresh, so any click listener must
                            // be attached again below.
                            adapter = new BjhSpecialNewsListAdapter(newslist, aty);
                            recycler.setLayoutManager(new ScrollLinearLayoutManager(aty));
                            recycler.setAdapter(adapter);
                            // Removes the decoration added by the previous refresh, so exactly one
                            // divider decoration stays on the RecyclerView.
                            if (decoration != null) {
                                recycler.removeItemDecoration(decoration);
                            }
                            decoration = new NormalItemDecoration();
                            recycler.addItemDecoration(decoration);

                            adapter.setOnitemclickerListener(new BjhSpecialNewsListAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {

                                    // The position indexes newslist directly, so position 0 is the
                                    // header item and a story at position n is storyList entry n-1
                                    // of page 0.
                                    JumpToBjhUtil.StartBjhActivity(newslist.get(position), BjhSpecialListActivity.this);
                                }
                            });
                        }

                    }
                });
    }

    /**
     * Needs an adapter from a successful refresh; without one it stops the indicator and returns
     * without changing page.
     */
    private void requestmoreList() {
        if (adapter == null) {
            smartrefresh.finishLoadMore();
            return;
        }
        // For example, after a refresh page is 0, so the first load-more asks for page 1; if it
        // fails, page goes back to 0 and the retry asks for page 1 again.
        page = page + 1;
        String url = "https://content.news.example/specials/{specialId}/pages/{page}/stories.json"
                .replace("{specialId}", specialId)
                .replace("{page}", String.valueOf(page));
        OkHttpUtils
                .get()
                .addHeader("client-type", "app")
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        smartrefresh.finishLoadMore();
                        if (!StringUtils.isEmpty(response)) {
                            ArrayList<BjhNewsBean> storyList = ((BjhSpecialNewsBean) ((BjhAllDataBean) gson.fromJson(response, new TypeToken<BjhAllDataBean<BjhSpecialNewsBean>>() {
                            }.getType())).getData()).getStoryList();
                            // An empty page turns off further load-more, while page stays at the
                            // index that came back empty.
                            if (storyList.size() > 0) {
                                smartrefresh.setEnableLoadMore(true);
                            } else {
                                smartrefresh.setEnableLoadMore(false);
                            }
                            for (int i = 0; i < storyList.size(); i++) {
                                newslist.add(storyList.get(i));
                            }

                            // The new stories are added to the end of newslist and the whole
                            // adapter is refreshed.
                            adapter.notifyDataSetChanged();

                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Undoes the increment so a retry asks for the same page again.
                        page = page - 1;
                        smartrefresh.finishLoadMore();
                    }
                });
    }

    /**
     * @param context      上下文
     * @param bjhNewsEntity 新闻对象
     * @return 返回BJHNewsEntity数据结构，其中里面包含是否已经添加到收藏列表里面
     */
    public BJHNewsEntity checkHasStore(Context context, BJHNewsEntity bjhNewsEntity) {
        // Queries only when the entity's store flag is empty and a user is logged in. The entity
        // goes through Gson into a NewsEntity, and the answer comes back later in
        // onLoadDataFinish; the argument itself is returned at once, before that answer arrives.
        BJHNewsEntity entity = bjhNewsEntity;
        if (StringUtils.isEmpty(entity.getHasStore()) && UserLogic.isLogin(aty)) {
            // 将自己的model 转为client的model
            Gson gson = new Gson();
            NewsEntity entitya = gson.fromJson(gson.toJson(entity), NewsEntity.class);
            // Uses the user field set in onCreate or by LoginReceiver, not a fresh read.
            mServiceLogic.checkStoreInfo(entitya, user);
        }
        return entity;
    }


    /**
     * 删除收藏
     *
     * @param context
     * @param newsEntity
     */
    public BJHNewsEntity deleteStore(Context context, BJHNewsEntity newsEntity) {
        // When logged in, sends a DELETE for this channel and story id with the IMEI header; when
        // logged out, no request is sent and the entity is returned unchanged.
        BJHNewsEntity entity = newsEntity;
        if (UserLogic.isLogin(aty)) {
            UserLogic.getLoginUserInfo(aty);

            String url = "https://interact.news.example/uis/api/v1/private/favorite-articles?channelId={channelId}&articleIds={articleIds}"
                    .replace("{channelId}", newsEntity.getChannelId())
                    .replace("{articleIds}", newsEntity.getStoryId());
            // The DELETE carries an empty body with the JSON content type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
            OkHttpUtils
                    .delete()
                    .url(url)
                    .addHeader("IMEI", IMEI)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Puts back the filled icon that the click handler cleared, since the
                            // favourite was not removed.
                            mBtnStore.setImageResource(R.drawable.bjh_dialog_store_icon);
                            Toast.makeText(aty, "取消收藏失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            //处理返回数据
                            if (!StringUtils.isEmpty(response)) {
                                Gson gson = new Gson();
                                BjhAllDataBean<BJHNewsEntity> datas = gson.fromJson(response,
                                        new TypeToken<BjhAllDataBean<BJHNewsEntity>>() {
                                        }.getType());
                                // Any non-empty response counts as success: both hasStore and the
                                // entity flag are set to not stored.
                                hasStore = false;
                                newsEntity.setHasStore("0");
                                Toast.makeText(aty, "取消收藏成功", Toast.LENGTH_SHORT).show();


                            }


                        }
                    });

        }
        return entity;

    }

    /**
     * 添加收藏
     *
     * @param context
     * @param bjhNewsEntity
     */
    public void registStore(Context context, BJHNewsEntity bjhNewsEntity) {
        // When logged in, the entity goes through Gson into a NewsEntity and is committed via
        // ServiceLogic; success comes back as StatusCommitStore in onLoadDataFinish. When logged
        // out, it opens the login screen.
        if (UserLogic.isLogin(context)) {
            User user = UserLogic.getLoginUserInfo(context);
            // 将自己的model 转为client的model
            Gson gson = new Gson();
            NewsEntity entitya = gson.fromJson(gson.toJson(bjhNewsEntity), NewsEntity.class);
            mServiceLogic.commitStoreInfo(entitya, user);
        } else {
            ActivityUtils.skipActivity(this, MyLoginActivity.class);
        }
    }


    /**
     * StatusCommitStore marks the article as stored. For StatusCheckStore, resultCode 1 means
     * stored and any other code means not stored; every other status is ignored.
     */
    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object datas, int resultCode, String message, Map<String, Object> extraDatas) {
        switch (status) {
            case StatusCommitStore: //提交收藏
                newsEntity.setHasStore("1");
                hasStore = true;
                Toast.makeText(aty, "收藏成功", Toast.LENGTH_SHORT).show();
                break;
            case StatusCheckStore:
                if (1 == resultCode) {
                    //如果已经添加到收藏列表
                    hasStore = true;
                    newsEntity.setHasStore("1");
                } else {
                    hasStore = false;
                    newsEntity.setHasStore("0");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Errors are ignored, so after a failed commit the icon stays flipped and hasStore stays
     * false.
     */
    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int errorCode, String message) {
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onStop sets the receiver to null, so a new one is built here before it is registered on
        // each resume.
        if (mLoginReceiver == null) {
            mLoginReceiver = new LoginReceiver();
        }
        registerReceiver(mLoginReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters and clears the receiver, so the next onResume creates and registers a new
        // instance.
        if (mLoginReceiver != null) {
            unregisterReceiver(mLoginReceiver);
            mLoginReceiver = null;
        }
    }

    /**
     * On a login-success broadcast, marks the screen as logged in, calls deleteAllDate on a new
     * UserDaoUtil, and reloads the user that later favourite checks and commits use.
     */
    class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            hasLogin = true;
            UserDaoUtil mUserDaoUtil = new UserDaoUtil(aty);
            mUserDaoUtil.deleteAllDate();
            // 获取登录用户信息
            user = UserLogic.getLoginUserInfo(aty);
        }
    }

    /**
     * 分享点击操作
     */
    public void shareArticle(BJHNewsEntity newsEntity) {

        // Builds a JSON body with the story, column and origin ids and platform "Android", then
        // POSTs it to the share endpoint for this story and channel. The result is only logged.
        Map map = new HashMap();

        map.put("itemId", newsEntity.getStoryId());
        map.put("columnId", newsEntity.getColumnId());
        map.put("originalId", newsEntity.getMapProperties().getOriginId());
        map.put("platform", "Android");

        JSONObject jsonObject = new JSONObject(map);
        String url = "https://interact.news.example/uis/api/v1/private/shares/articles/{article_id}?channelId={channelId}"
                .replace("{article_id}", newsEntity.getStoryId())
                .replace("{channelId}", newsEntity.getChannelId());
        OkHttpUtils
                .postString()
                .url(url)
                .mediaType(MediaType.parse("application/json;charset=UTF-8"))
                .addHeader("IMEI", IMEI)
                .content(jsonObject.toString())
                .build()

                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("BJhwebviewactivityasfa", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.i("BJhwebviewactivityasfa", response);
                    }
                });
    }

    /**
     * A LinearLayoutManager whose vertical scrolling can be switched off; scrolling is enabled by
     * default.
     */
    public class ScrollLinearLayoutManager extends LinearLayoutManager {
        private boolean isScrollEnable = true;

        public ScrollLinearLayoutManager(Context context) {
            super(context);
        }

        public ScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public ScrollLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * Scrolls only when the flag is set and the base manager allows vertical scrolling.
         */
        @Override
        public boolean canScrollVertically() {
            //重写该方法，根据是否允许滚动来设置垂直滚动的开或关
            return isScrollEnable && super.canScrollVertically();
        }

        /**
         * 设置是否允许滚动
         *
         * @param isScrollEnable 是否允许滚动
         */
        public void setScrollEnable(boolean isScrollEnable) {
            // Takes effect the next time the RecyclerView asks canScrollVertically.
            this.isScrollEnable = isScrollEnable;
        }
    }

}
