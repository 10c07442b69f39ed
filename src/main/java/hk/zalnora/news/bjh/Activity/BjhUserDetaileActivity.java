/*
 * Shows one channel account's profile, with head image, name, intro, follow button and counts,
 * above three swipeable tabs of its content. onCreate binds the views, then initdata works out
 * which channel to load and who the viewer is, and then getuserDetail fetches the profile. When
 * that response arrives, the shared bjhUserDtosBean is replaced, the stats request is started, the
 * tab fragments are built and ShareUrl is set. The follow button and the share dialog act on that
 * same bean. onResume and the follow toggle both keep its followed flag in step with the local
 * follow list.
 */
package hk.zalnora.news.bjh.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.bjh.Adapter.BjhUserDeatilPagerAdapter;
import hk.zalnora.news.bjh.BjhFollowUtil;
import hk.zalnora.news.bjh.Entity.BjhAllDataBean;
import hk.zalnora.news.bjh.Entity.BjhDate;
import hk.zalnora.news.bjh.Entity.BjhEventmsg;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.bjh.Fragment.BjhNewsListFragment;
import hk.zalnora.news.bjh.UserDaoUtil;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;

import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

/**
 * 北京号用户信息页，上方展示用户信息，下方左右滑动分别是全部、文章、视频列表
 */
public class  BjhUserDetaileActivity extends AppBaseActivity implements View.OnClickListener {
    /**
     * The activity itself, kept as a Context for the DAOs, Glide and the network callbacks.
     */
    private Activity aty;
    private ImageView iv_back;
    private ImageView iv_share;
    private CircleImageView civ_head;
    private RelativeLayout rl_attention;
    private TextView tv_attention;
    private TextView tv_name;
    private TextView tv_intro;
    private TextView tv_produce;
    private TextView tv_influence;
    private TabLayout tbl;
    private ViewPager viewpager;
    /**
     * These share-dialog views are found again inside each new dialog every time show() runs, so
     * they only point at the most recently opened dialog.
     */
    private LinearLayout linearLayoutQQ;
    private LinearLayout linearLayoutWeixin;
    private LinearLayout linearLayoutWeixinCircle;
    private LinearLayout linearLayoutWeibo;
    private LinearLayout linearLatoutcopyUrl;
    private LinearLayout Linearlayout_textsize;//字体
    private LinearLayout linearLayout_like;//猜你喜欢
    private LinearLayout qrcode_LinearLayout;
    private ArrayList<Fragment> fragmentlist;
    private LinearLayout linearLayoutShoucang;//收藏
    private ImageView mBtnStore;//查看收藏或收藏
    private NewsDao mNewsDao ;
    private ProgressBar pb_attention;
    private UserDaoUtil userDaoUtil;
    /**
     * Starts as the intent extra (or null) and is then replaced by the server's copy in
     * getuserDetail; its followed flag is the string "1" or "0" and is what attention() toggles.
     */
    private BjhUserDtosBean bjhUserDtosBean;
    private PointDao mPointDao;
    /**
     * Viewer identity used as path segments of the follow URL: the logged-in uuid and account, or
     * otherwise the device's ANDROID_ID and an anonymous label.
     */
    private String userid;
    private String username;
    /**
     * Key for the detail URL, the stats URL and the membership test against the locally stored
     * follow list.
     */
    private String channelUUID;//栏目id
    /**
     * Built in getTotleAndCount from channelUUID.
     */
    private String TotleAndCounturl;//获取参与文章总数和热度总数的地址


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The gray-mode and light-mode styling is applied right after the layout is set, before
        // any view is looked up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bjh_user_detaile);
        CommonUtil.setGrayMode(this);
        CommonUtil.setLightMode(this);
        aty = this;
        // The DAOs are created before initdata so that the detail callback and onResume can use
        // them.
        userDaoUtil = new UserDaoUtil(aty);
        mPointDao = new PointDao(aty);
        mNewsDao = new NewsDao(aty);
        // initview must run first, because initdata starts the request whose callback writes into
        // these views.
        initview();
        initdata();
    }

    private void initview() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        civ_head = (CircleImageView) findViewById(R.id.civ_head);
        rl_attention = (RelativeLayout) findViewById(R.id.rl_attention);
        tv_attention = (TextView) findViewById(R.id.tv_attention);
        pb_attention = (ProgressBar) findViewById(R.id.pb_attention);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_intro = (TextView) findViewById(R.id.tv_intro);
        tv_produce = (TextView) findViewById(R.id.tv_produce);
        tv_influence = (TextView) findViewById(R.id.tv_influence);
        tbl = (TabLayout) findViewById(R.id.tbl);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        iv_back.setOnClickListener(this);
        iv_share = (ImageView) findViewById(R.id.iv_share);
        iv_share.setOnClickListener(this);
        // The back, share and follow controls all route to onClick below; no other view uses this
        // listener.
        rl_attention.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id: back closes the screen, share opens the bottom dialog, and the
        // follow area toggles the follow state.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                show();
                break;
            case R.id.rl_attention:
                attention();
                break;
        }
    }

    private void initdata() {
        Intent intent = getIntent();
        //传递过来用户栏目ChannelUUID
        bjhUserDtosBean = (BjhUserDtosBean) intent.getSerializableExtra("BjhUserDtosBean");
        // A whole bean extra takes priority and supplies channelUUID. Only when it is missing is
        // the id read from a plain "channelUUID" extra.
        if(bjhUserDtosBean != null){
            channelUUID = bjhUserDtosBean.getChannelUUID();
        }else  if (StringUtils.isEmpty(channelUUID)) {
            channelUUID = (String) intent.getSerializableExtra("channelUUID");
        }
        // The viewer id chosen here becomes part of the follow URL, so a logged-out user follows
        // under the device id.
        if (UserLogic.isLogin(aty)) {
            User user = UserLogic.getLoginUserInfo(aty);
            userid = user.getUuid();
            username = user.getAccount();
        } else {
            // ANDROID_ID serves as a per-device identifier for anonymous viewers.
            userid = Settings.System.getString(aty.getContentResolver(), Settings.System.ANDROID_ID);
            username = "匿名用户";
        }
        // The profile request can start now that the channel id and viewer identity are both
        // known.
        getuserDetail();
    }

    private void getuserDetail() {
        String url;
        // The id is chosen by priority: the bean's channelUUID first, then the channelUUID field.
        // For example, id "abc" gives .../channelUUID/abc. With neither, a toast is shown and the
        // request still goes out with the placeholder left in the path.
        if (bjhUserDtosBean != null) {
            url = "https://mp.newsapp.example/api/neusoft/channelUUID/{channelUUID}"
                    .replace("{channelUUID}", bjhUserDtosBean.getChannelUUID());
        } else if(!StringUtils.isEmpty(channelUUID)){
            url = "https://mp.newsapp.example/api/neusoft/channelUUID/{channelUUID}"
                    .replace("{channelUUID}", channelUUID);
        }else {
                Toast.makeText(aty, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                url = "https://mp.newsapp.example/api/neusoft/channelUUID/{channelUUID}";
        }
        //获取北京号用户信息
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    // Failures are ignored silently. The header stays blank, the tabs are never
                    // built and ShareUrl stays null.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();

                        // An empty body skips all the work below, so nothing on the page is filled
                        // in.
                        if (!StringUtils.isEmpty(response)) {
                            // A TypeToken is needed so Gson can build the generic wrapper with
                            // BjhUserDtosBean as its data type.
                            BjhAllDataBean bjhAllDataBean = gson.fromJson(response, new TypeToken<BjhAllDataBean<BjhUserDtosBean>>() {
                            }
                                    .getType());

                            // From here on, follow, share and the tabs use the server's bean
                            // rather than the one passed in the intent.
                            bjhUserDtosBean = (BjhUserDtosBean) bjhAllDataBean.getData();
                            // The followed flag comes from the local follow list, not from the
                            // server, so the button matches what this device has stored.
                            if (userDaoUtil.selectBjhUserUuid().contains(channelUUID)) {
                                bjhUserDtosBean.setFollowed("1");
                            } else {
                                bjhUserDtosBean.setFollowed("0");
                            }

                            // Glide loads the head image asynchronously into the round image view.
                            Glide.with(aty).load(bjhUserDtosBean.getHeadUrl()).into(civ_head);
                            // Name and intro are set only when non-empty, so missing values leave
                            // whatever the layout shows.
                            if (!StringUtils.isEmpty(bjhUserDtosBean.getName())) {
                                tv_name.setText(bjhUserDtosBean.getName());
                            }
                            if (!StringUtils.isEmpty(bjhUserDtosBean.getIntro())) {
                                tv_intro.setText("简介:" + bjhUserDtosBean.getIntro());
                            }

                            // The button label is derived from the flag that was just set: "1"
                            // shows the followed label and anything else shows the follow label.
                            if ("1".equals(bjhUserDtosBean.getFollowed())) {
                                tv_attention.setText("已关注");
                            } else {
                                tv_attention.setText("关注");
                            }

                            //获取文章和热度总数
                            getTotleAndCount();
                            // Fragments are created only after the server bean arrives, so every
                            // tab receives the same, complete bean.
                            initfragment(bjhUserDtosBean);
                            // The anonymous subclass serves pages straight from fragmentlist; the
                            // page count is always the three tabs built by initfragment.
                            BjhUserDeatilPagerAdapter bjhUserDeatilpageradapter = new BjhUserDeatilPagerAdapter(getSupportFragmentManager(), aty, fragmentlist) {
                                @Override
                                public Fragment getItem(int position) {
                                    return fragmentlist.get(position);
                                }

                                @Override
                                public int getCount() {
                                    return fragmentlist.size();
                                }
                            };

                            viewpager.setAdapter(bjhUserDeatilpageradapter);
                            // The TabLayout takes its tabs and titles from the adapter, so this
                            // call must come after setAdapter.
                            tbl.setupWithViewPager(viewpager);

                            //分享的地址
                            ShareUrl = "https://mobile.sharepage.example/#/pages/bjh/special?info=1&channelId="
                                    + bjhUserDtosBean.getChannelUUID() + "&uuid=" + bjhUserDtosBean.getUuid();
                            //保存当前北京号用户栏目为最近浏览栏目
                            mNewsDao.saveRecentUsedBjh(bjhUserDtosBean);
                        }
                    }
                });
    }


    /**
     * Fetches two statistics for the channel and writes them into the header as plain text.
     */
    private void getTotleAndCount() {
        TotleAndCounturl = "https://app.newsapp.example/dss/api/v1/article/statistics/bjh/hotTotal?columnId={columnId}"
                .replace("{columnId}",channelUUID);
        OkHttpUtils.get()
                .url(TotleAndCounturl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // Both values are kept as strings and shown as received: bjhCount goes in
                        // the produce field and hotTotal in the influence field.
                        HotAndCount totle = gson.fromJson(response, HotAndCount.class);
                        String hotTotal = totle.getHotTotal();
                        String bjhCount = totle.getBjhCount();
                        tv_produce.setText(bjhCount);
                        tv_influence.setText(hotTotal);
                    }
                });

    }

    /**
     * 初始化三个标签页的视图列表
     */
    private void initfragment(BjhUserDtosBean bjhUserDtosBean) {
        // The list is rebuilt on each call. Its order (all, article, video) fixes tab positions 0,
        // 1 and 2.
        fragmentlist = new ArrayList<Fragment>();
        BjhNewsListFragment newsListFragment1 = new BjhNewsListFragment();
        newsListFragment1.setData(bjhUserDtosBean, "all");
        fragmentlist.add(newsListFragment1);

        BjhNewsListFragment newsListFragment2 = new BjhNewsListFragment();
        newsListFragment2.setData(bjhUserDtosBean, "article");
        fragmentlist.add(newsListFragment2);

        BjhNewsListFragment newsListFragment3 = new BjhNewsListFragment();
        newsListFragment3.setData(bjhUserDtosBean, "video");
        fragmentlist.add(newsListFragment3);
    }

    /**
     * No-op implementations required by the base activity; this screen does not swap fragments
     * through them.
     */
    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    protected void setContent() {

    }

    /**
     * Toggles follow state. It does nothing until a bean exists, then calls one endpoint with the
     * viewer id, viewer name and the account's uuid.
     */
    public void attention() {
        if (bjhUserDtosBean == null) {
            return;
        }

        // The same URL is sent for both follow and unfollow. Which way the state moves is decided
        // only from the local followed flag after success.
        String url = "https://mp.newsapp.example/api/bjhFollow/follow/{userId}/{username}/{bjhUserId}"
                .replace("{userId}", userid)
                .replace("{username}", username)
                .replace("{bjhUserId}", bjhUserDtosBean.getUuid());
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        BjhDate bjhdate = gson.fromJson(response, BjhDate.class);
                        // Only code "0" counts as success. Any other code leaves the label, the
                        // flag and the local list unchanged.
                        if (bjhdate.getCode().equals("0")) {
                            // Re-enables the follow area once the server has answered.
                            rl_attention.setClickable(true);
                            // The local update runs 500 ms later on the main thread, and the flag
                            // is read only at that moment, not when the request was sent.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    tv_attention.setVisibility(View.VISIBLE);
                                    // For example, with followed "1" the label goes back to
                                    // follow, the flag becomes "0" and the account is deleted from
                                    // the local list; the other branch does the reverse and adds
                                    // it.
                                    if (bjhUserDtosBean.getFollowed().equals("1")) {
                                        tv_attention.setText("关注");
                                        bjhUserDtosBean.setFollowed("0");
                                        userDaoUtil.deletebjhUser(bjhUserDtosBean);
                                        //取消关注北京号
                                        BjhFollowUtil.followMineUser(bjhUserDtosBean,aty);
                                    } else {
                                        tv_attention.setText("已关注");
                                        bjhUserDtosBean.setFollowed("1");
                                        userDaoUtil.addbjhUser(bjhUserDtosBean);//保存数据库
                                        //关注北京号
                                        mPointDao.modifyPoint2(11,bjhUserDtosBean.getUuid());
                                        // followMineUser is called in both branches with the
                                        // already-updated bean, so it sees the new flag.
                                        BjhFollowUtil.followMineUser(bjhUserDtosBean,aty);
                                    }
                                    //关注状态有改变，通知刷新
                                    EventBus.getDefault().post(new BjhEventmsg());
                                }
                            }, 500);
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        // Because onResume also runs right after onCreate, bjhUserDtosBean may still be the intent
        // copy, or null, at this point.
        super.onResume();
        ArrayList<String> strings = new ArrayList<>();
        // The button text and followed flag are synced again from the local follow list on every
        // resume, so a follow change made on another screen shows on return. This also runs right
        // after onCreate, before the detail response arrives.
        if (userDaoUtil.selectBjhUserUuid().contains(channelUUID)) {
            // Only the label and flag are touched here; the local list is the source of truth and
            // is not written.
            tv_attention.setText("已关注");
            if (bjhUserDtosBean != null) {
                bjhUserDtosBean.setFollowed("1");
            }
        } else {
            tv_attention.setText("关注");
            if (bjhUserDtosBean != null) {
                bjhUserDtosBean.setFollowed("0");
            }
        }

    }

    /**
     * 分享dialog
     */
    private void show() {
        // Sharing needs a bean. The dialog is then made full-screen width, placed at the bottom
        // with y = 5, set to alpha 0.8, and its QR-code entry is hidden.
        if (bjhUserDtosBean == null) {
            return;
        }
        //2. 创建底部Dialog
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        //3. 获得布局
        //view是bottomDialog的视图
        View view = LayoutInflater.from(this).inflate(R.layout.bjh_share_item_bottem_2, null);
        //4. 设置内容视图
        //设置Content前设定
        bottomDialog.setContentView(view);
        //获取LayoutParams
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        //获得root的宽
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        //布局设置给view
        view.setLayoutParams(layoutParams);
        //5. 获得dialog所在的window，设置dialog所在的位置
        Window window = bottomDialog.getWindow();
        //设置从底部显示
        window.setGravity(Gravity.BOTTOM);
        //获取LayoutParams
        WindowManager.LayoutParams layoutParams1 = window.getAttributes();
        //获得底部margin
        layoutParams1.y = 5;
        //设置透明度
        layoutParams1.alpha = 0.8f;
        //设置生效
        window.setAttributes(layoutParams1);
        //二维码
        qrcode_LinearLayout = (LinearLayout) bottomDialog.findViewById(R.id.qrcode_LinearLayout);
        //二维码入口不显示
        qrcode_LinearLayout.setVisibility(View.GONE);


        // Each share row sends ShareUrl together with the head image, title and intro through
        // CommonUtil, with results reported to umShareListener.
        linearLayoutQQ = (LinearLayout) bottomDialog.findViewById(R.id.qq_LinearLayout);
        linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each share entry checks for an empty name. With no name, tapping it shares
                // nothing and shows no message.
                if (StringUtils.isEmpty(bjhUserDtosBean.getName())) {
                    return;
                }
                // A name that already contains the publisher marker is used as the title
                // unchanged. Any other name gets the channel suffix appended, so "X" becomes
                // "X北京号".
                if (bjhUserDtosBean.getName().contains("北京号发布")) {
                    CommonUtil.sharebjhSingleurl(BjhUserDetaileActivity.this, ShareUrl,
                            bjhUserDtosBean.getHeadUrl(),
                            bjhUserDtosBean.getName(),
                            bjhUserDtosBean.getIntro(),
                            umShareListener,
                            SHARE_MEDIA.QQ);
                } else {

                    // Same call as above, with the suffixed title.
                    CommonUtil.sharebjhSingleurl(BjhUserDetaileActivity.this, ShareUrl,
                            bjhUserDtosBean.getHeadUrl(),
                            bjhUserDtosBean.getName() + "北京号",
                            bjhUserDtosBean.getIntro(),
                            umShareListener,
                            SHARE_MEDIA.QQ);
                }
            }
        });

        // Same rules as the QQ row, sent to WeChat chat.
        linearLayoutWeixin = (LinearLayout) bottomDialog.findViewById(R.id.weixin_LinearLayout);
        linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(bjhUserDtosBean.getName())) {
                    return;
                }
                if (bjhUserDtosBean.getName().contains("北京号发布")) {

                    CommonUtil.sharebjhSingleurl(BjhUserDetaileActivity.this, ShareUrl,
                            bjhUserDtosBean.getHeadUrl(),
                            bjhUserDtosBean.getName(),
                            bjhUserDtosBean.getIntro(),
                            umShareListener,
                            SHARE_MEDIA.WEIXIN);
                } else {
                    CommonUtil.sharebjhSingleurl(BjhUserDetaileActivity.this, ShareUrl,
                            bjhUserDtosBean.getHeadUrl(),
                            bjhUserDtosBean.getName() + "北京号",
                            bjhUserDtosBean.getIntro(),
                            umShareListener,
                            SHARE_MEDIA.WEIXIN);
                }
            }
        });

        // Same rules, sent to WeChat Moments.
        linearLayoutWeixinCircle = (LinearLayout) bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
        linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(bjhUserDtosBean.getName())) {
                    return;
                }
                if (bjhUserDtosBean.getName().contains("北京号发布")) {
                    CommonUtil.sharebjhSingleurl(BjhUserDetaileActivity.this, ShareUrl,
                            bjhUserDtosBean.getHeadUrl(),
                            bjhUserDtosBean.getName(),
                            bjhUserDtosBean.getIntro(),
                            umShareListener,
                            SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {

                    CommonUtil.sharebjhSingleurl(BjhUserDetaileActivity.this, ShareUrl,
                            bjhUserDtosBean.getHeadUrl(),
                            bjhUserDtosBean.getName() + "北京号",
                            bjhUserDtosBean.getIntro(),
                            umShareListener,
                            SHARE_MEDIA.WEIXIN_CIRCLE);
                }
            }
        });

        // Same rules, sent to Sina Weibo.
        linearLayoutWeibo = (LinearLayout) bottomDialog.findViewById(R.id.weibo_LinearLayout);
        linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(bjhUserDtosBean.getName())) {
                    return;
                }
                if (bjhUserDtosBean.getName().contains("北京号发布")) {
                    CommonUtil.sharebjhSingleurl(BjhUserDetaileActivity.this, ShareUrl,
                            bjhUserDtosBean.getHeadUrl(),
                            bjhUserDtosBean.getName(),
                            bjhUserDtosBean.getIntro(),
                            umShareListener,
                            SHARE_MEDIA.SINA);
                } else {
                    CommonUtil.sharebjhSingleurl(BjhUserDetaileActivity.this, ShareUrl,
                            bjhUserDtosBean.getHeadUrl(),
                            bjhUserDtosBean.getName() + "北京号",
                            bjhUserDtosBean.getIntro(),
                            umShareListener,
                            SHARE_MEDIA.SINA);
                }
            }
        });

        // The store entry and its button are hidden because this profile screen has nothing to
        // store.
        linearLayoutShoucang = (LinearLayout) bottomDialog.findViewById(R.id.Linearlayout_store);
        linearLayoutShoucang.setVisibility(View.GONE);
        mBtnStore = (ImageView) bottomDialog.findViewById(R.id.btn_store);
        mBtnStore.setVisibility(View.GONE);
        linearLayoutShoucang.setVisibility(View.GONE);

        linearLatoutcopyUrl = (LinearLayout) bottomDialog.findViewById(R.id.Linearlayout_copylink);
        linearLatoutcopyUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies ShareUrl as plain text, closes the dialog and confirms with a toast. It
                // does not check the name the way the share rows do.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("text", ShareUrl));

                bottomDialog.dismiss();
                Toast.makeText(BjhUserDetaileActivity.this, "已复制链接到剪贴板", Toast.LENGTH_SHORT).show();
            }
        });

        //字体大小，详情页这两个都不显示
        Linearlayout_textsize = (LinearLayout) bottomDialog.findViewById(R.id.Linearlayout_textsize);
        Linearlayout_textsize.setVisibility(View.GONE);
        linearLayout_like = (LinearLayout) bottomDialog.findViewById(R.id.linearLayout_like);
        linearLayout_like.setVisibility(View.GONE);

        //设置完才show
        bottomDialog.show();
        // Gray mode is applied to the dialog after show(), once its window exists.
        CommonUtil.setGrayMode(bottomDialog);
    }

    /**
     * Shared by all four share rows. It shows a toast on success or failure and does nothing on
     * start or cancel.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(BjhUserDetaileActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(BjhUserDetaileActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * 文章热度
     */
    class HotAndCount implements Serializable {
        /**
         * 热度总数
         */
        private String hotTotal;
        /**
         * 文章总数
         */
        private String bjhCount;

        /**
         * Gson fills hotTotal and bjhCount by field name from the stats response.
         */
        public String getHotTotal() {
            return hotTotal;
        }

        public void setHotTotal(String hotTotal) {
            this.hotTotal = hotTotal;
        }

        public String getBjhCount() {
            return bjhCount;
        }

        public void setBjhCount(String bjhCount) {
            this.bjhCount = bjhCount;
        }

    }
    /**
     * Null until the detail response sets it to the mobile share page with the channel id and the
     * account uuid as query parameters.
     */
    private String ShareUrl;//分享的地址
}
