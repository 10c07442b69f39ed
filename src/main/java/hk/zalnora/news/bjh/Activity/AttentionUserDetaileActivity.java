/*
 * Shows the profile of one account passed in the intent as a BjhUserDtosBean: avatar, name,
 * influence, fan count, a tab pager built from the same bean, and a follow button in each of two
 * headers that swap as the app bar scrolls. initdata must run before initview, because the view
 * setup reads the bean and the user id. The follow state is read from the local cache through
 * UserDaoUtil in initview and again in onResume. A tap sends a GET request; when it returns code
 * "0", the flag flips, the cache changes, BjhFollowUtil is called and a BjhEventmsg is posted. A
 * "setStatusBar" broadcast switches the status bar style until onDestroy unregisters the receiver.
 */
package hk.zalnora.news.bjh.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.bjh.Adapter.BjhUseDetailPagerAdapter;
import hk.zalnora.news.bjh.BjhFollowUtil;
import hk.zalnora.news.bjh.Entity.BjhDate;
import hk.zalnora.news.bjh.Entity.BjhEventmsg;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.bjh.UserDaoUtil;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

/**
 * 关注的用户详情界面
 */
public class AttentionUserDetaileActivity extends AppBaseActivity{

    /**
     * The activity itself, kept as a Context for Glide, the DAO, the login checks and the toasts.
     */
    private Context aty;
    /**
     * Two avatar views, one in each header, both loaded from the same head URL.
     */
    private CircleImageView iv_head,iv_head1;
    private TextView tv_attent_count,tv_unit,tv_unit2,tv_influence,tv_attention,tv_attention2;
    private ProgressBar pb_attention,pb_attention2;
    private ImageView iv_back,iv_back2;
    private TabLayout tabs;
    private ViewPager view_pager;
    /**
     * banner's measured height sets the collapse point; rl1 and rl2 are the two headers, and only
     * one is visible at a time.
     */
    private RelativeLayout banner,rl_attention,rl_attention2,rl1,rl2;
    /**
     * Cached banner height in pixels; 0 means it has not been measured yet.
     */
    private int height;
    /**
     * The account shown here, read from the intent extra; its followed flag ("1" or "0") is
     * rewritten by initview, onResume and attention.
     */
    private BjhUserDtosBean bjhUserDtosBean;

    /**
     * Filled by initdata and put into the follow request URL.
     */
    private String userid,username;
    /**
     * Built with the one-argument constructor, so it always reads and writes the cache file named
     * from "newbjh.db", whatever the login state.
     */
    private UserDaoUtil userDaoUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.setGrayMode(this);
        setContentView(R.layout.activity_attention_user_detaile);
        aty=this;
        // Created before initview, which queries the cache right away.
        userDaoUtil = new UserDaoUtil(aty);
        //注册广播接收器
        IntentFilter filter=new IntentFilter("setStatusBar");
        //动态注册广播
        registerReceiver(setStatusBarReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals("setStatusBar")){
                    // A missing "type" extra reads as 0, so it gives the black bar with dark mode;
                    // values other than 0 and 1 change nothing.
                    if(intent.getIntExtra("type",0)==0){
                        StatusBarUtil.setColorNoTranslucent(AttentionUserDetaileActivity.this, getResources().getColor(R.color.black));
                        CommonUtil.setDarkMode(AttentionUserDetaileActivity.this);
                    }
                    else  if(intent.getIntExtra("type",0)==1){
                        StatusBarUtil.setColorNoTranslucent(AttentionUserDetaileActivity.this, getResources().getColor(R.color.white));
                        CommonUtil.setLightMode(AttentionUserDetaileActivity.this);
                    }
                }
            }
        }, filter);

        // initview dereferences bjhUserDtosBean, so the intent must carry that extra.
        initdata();
        initview();

    }

    /**
     * 初始化数据
     */
    private void initdata(){
        //接收传入的用户信息
        bjhUserDtosBean= (BjhUserDtosBean) getIntent().getSerializableExtra("BjhUserDtosBean");
        // A logged-in user is identified by uuid and account name.
        if(UserLogic.isLogin(aty)){
            User user = UserLogic.getLoginUserInfo(aty);
            userid=user.getUuid();
            username=user.getAccount();
        }else {
            // When not logged in, the device ANDROID_ID stands in as the user id and the name is a
            // fixed anonymous label; both still go into the follow URL.
            userid = Settings.System.getString(aty.getContentResolver(),
                    Settings.System.ANDROID_ID);
            username="匿名用户";
        }
    }

    /**
     * 初始化视图
     */
    private void initview() {
        //实例化tab的父容器
         tabs=(TabLayout) findViewById(R.id.tabs);
        view_pager= (ViewPager) findViewById(R.id.view_pager);
        //显示ViewPager的适配器
        BjhUseDetailPagerAdapter bjhAdapter=new BjhUseDetailPagerAdapter(getSupportFragmentManager(),bjhUserDtosBean);
        view_pager.setAdapter(bjhAdapter);
        tabs.setupWithViewPager(view_pager);
        //影响力
        tv_influence= (TextView) findViewById(R.id.tv_influence);
        // An empty or missing influence is shown as "0" instead of an empty suffix.
        if(!StringUtils.isEmpty(bjhUserDtosBean.getInfluence())){
            tv_influence.setText("影响力："+bjhUserDtosBean.getInfluence());
        }else{
            tv_influence.setText("影响力："+"0");
        }
        //关注人数
        tv_attent_count= (TextView) findViewById(R.id.tv_attent_count);
        // Same fallback for the fan count: an empty value shows "0人".
        if(!StringUtils.isEmpty(bjhUserDtosBean.getFansNum())){
            tv_attent_count.setText("关注："+bjhUserDtosBean.getFansNum()+"人");
        }else{
            tv_attent_count.setText("关注："+"0"+"人");
        }
        iv_head1= (CircleImageView) findViewById(R.id.iv_head1);
        //给头像和名称赋值
        iv_head= (CircleImageView) findViewById(R.id.iv_head);
        Glide.with(aty).load(bjhUserDtosBean.getHeadUrl()).into(iv_head);
        Glide.with(aty).load(bjhUserDtosBean.getHeadUrl()).into(iv_head1);
        tv_unit= (TextView) findViewById(R.id.tv_unit);
        tv_unit2= (TextView) findViewById(R.id.tv_unit2);
        tv_unit.setText(bjhUserDtosBean.getName());
        tv_unit2.setText(bjhUserDtosBean.getName());

        iv_back= (ImageView) findViewById(R.id.iv_back);
        iv_back2= (ImageView) findViewById(R.id.iv_back2);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        iv_back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rl1= (RelativeLayout) findViewById(R.id.rl1);
        rl2= (RelativeLayout) findViewById(R.id.rl2);
        banner= (RelativeLayout) findViewById(R.id.banner);
        AppBarLayout appbar= (AppBarLayout) findViewById(R.id.app_bar);
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

                // The banner has no size yet in onCreate, so it is measured on the first offset
                // callback and kept.
                if(height==0){
                    height = banner.getMeasuredHeight();
                }
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                // i runs from 0 when expanded down to minus the scroll range. With height 600: i =
                // -300 gives 300, so rl1 shows with a red bar and dark mode; i = -600 or -599
                // gives 0 or 1, so rl2 shows with a white bar and light mode. The 1 px margin
                // absorbs rounding near the collapsed position.
                if(Math.abs(height+i)>1){
                    rl1.setVisibility(View.VISIBLE);
                    rl2.setVisibility(View.GONE);
                    AttentionUserDetaileActivity.this.getWindow().setStatusBarColor(AttentionUserDetaileActivity.this.getResources().getColor(R.color.red));
                    CommonUtil.setDarkMode(AttentionUserDetaileActivity.this);
                }else{
                    rl2.setVisibility(View.VISIBLE);
                    rl1.setVisibility(View.GONE);
                    AttentionUserDetaileActivity.this.getWindow().setStatusBarColor(AttentionUserDetaileActivity.this.getResources().getColor(android.R.color.white));
                    CommonUtil.setLightMode(AttentionUserDetaileActivity.this);

                }
            }
        });

      //关注
        rl_attention= (RelativeLayout) findViewById(R.id.rl_attention);
        tv_attention= (TextView) findViewById(R.id.tv_attention);
        pb_attention= (ProgressBar) findViewById(R.id.pb_attention);
        rl_attention2= (RelativeLayout) findViewById(R.id.rl_attention2);
        tv_attention2= (TextView) findViewById(R.id.tv_attention2);
        pb_attention2= (ProgressBar) findViewById(R.id.pb_attention2);
        List<String> uuidList = new ArrayList<>();
        //查询本地保存的关注数据
        uuidList = userDaoUtil.selectBjhUserUuid();
        // Reset to "0" first, so a match in the loop below is the only way the flag becomes "1".
        bjhUserDtosBean.setFollowed("0");
        for(int i = 0; i<uuidList.size(); i++){
            // This check runs only inside the loop, so an empty channelUUID closes the screen only
            // when the cache holds at least one entry.
            if (StringUtils.isEmpty(bjhUserDtosBean.getChannelUUID()))
            {
                finish();
                break;
            }
            // An exact string match against each cached channelUUID; the first match ends the
            // loop.
            if(bjhUserDtosBean.getChannelUUID().equals(uuidList.get(i))){
                bjhUserDtosBean.setFollowed("1");
                break;
            }
        }
        // The constant is on the left because the flag may have been left as set by the caller if
        // finish() ran.
        if("1".equals(bjhUserDtosBean.getFollowed())){
            tv_attention.setText("已关注");
            tv_attention2.setText("已关注");
        }else{
            tv_attention.setText("关注");
            tv_attention2.setText("关注");
        }
        // Both headers' buttons share attention(), so the state and labels stay in step whichever
        // header is showing.
        rl_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attention();
            }
        });
        rl_attention2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attention();
            }
        });
    }


    @Override
    protected void onResume() {
        // This also runs right after onCreate, and again when the user returns to the screen, so a
        // follow change made elsewhere is picked up from the cache.
        super.onResume();
        List<String> uuidList = new ArrayList<>();
        //查询本地保存的关注数据
        uuidList = userDaoUtil.selectBjhUserUuid();
        // The labels and the followed flag that attention() toggles on both follow the cache here.
        if(uuidList.contains(bjhUserDtosBean.getChannelUUID())){
            bjhUserDtosBean.setFollowed("1");
            tv_attention.setText("已关注");
            tv_attention2.setText("已关注");
        }else{
            bjhUserDtosBean.setFollowed("0");
            tv_attention.setText("关注");
            tv_attention2.setText("关注");
        }
    }

    /**
     * Empty: the layout is set in onCreate and the fragments come from the pager adapter.
     */
    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }
    @Override
    protected void setContent() {

    }

    /*
     * 关注按钮
     */
    public void attention(){
        // Both buttons are disabled and show spinners until the request completes, which blocks
        // repeated requests while one is in flight.
        tv_attention.setVisibility(View.GONE);
        pb_attention.setVisibility(View.VISIBLE);
        tv_attention2.setVisibility(View.GONE);
        pb_attention2.setVisibility(View.VISIBLE);
        rl_attention.setClickable(false);
        rl_attention2.setClickable(false);
        //对应的关注接口
        String url = "https://mp.portal.example/api/bjhFollow/follow/{userId}/{username}/{bjhUserId}"
                .replace("{userId}", userid)
                .replace("{username}", username)
                .replace("{bjhUserId}", bjhUserDtosBean.getUuid());
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request leaves the flag, labels and cache unchanged and only
                        // restores the buttons.
                        restoreAttentionButtons();
                        Toast.makeText(aty, "关注失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // The body is parsed as BjhDate and only its code field is read.
                        BjhDate bjhDate = gson.fromJson(response, BjhDate.class);
                        String code = bjhDate.getCode();
                        // Only code "0" applies the change; other codes re-enable the buttons at once.
                        if (code.equals("0")) {
                            // Clicks are enabled again at once, while the spinners stay up through
                            // the 2000 ms delay below.
                            rl_attention.setClickable(true);
                            rl_attention2.setClickable(true);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    pb_attention.setVisibility(View.INVISIBLE);
                                    tv_attention.setVisibility(View.VISIBLE);
                                    pb_attention2.setVisibility(View.INVISIBLE);
                                    tv_attention2.setVisibility(View.VISIBLE);
                                    // Followed ("1") becomes unfollowed: the cache row is deleted.
                                    // Otherwise a row is added. In both cases BjhFollowUtil
                                    // receives the bean with its new flag.
                                    if(bjhUserDtosBean.getFollowed().equals("1")){
                                        tv_attention.setText("关注");
                                        tv_attention2.setText("关注");
                                        bjhUserDtosBean.setFollowed("0");
                                        userDaoUtil.deletebjhUser(bjhUserDtosBean);
                                        BjhFollowUtil.followMineUser(bjhUserDtosBean,aty);
                                    }else {
                                        tv_attention.setText("已关注");
                                        tv_attention2.setText("已关注");
                                        bjhUserDtosBean.setFollowed("1");
                                        userDaoUtil.addbjhUser(bjhUserDtosBean);
                                        BjhFollowUtil.followMineUser(bjhUserDtosBean,aty);
                                    }
                                    //通知关注状态已变化
                                    EventBus.getDefault().post(new BjhEventmsg());
                                }
                            }, 2000);
                        } else {
                            restoreAttentionButtons();
                            Toast.makeText(aty, "关注失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Used after an error or a non-"0" code; it leaves the labels and the followed flag as they
     * were, since nothing changed.
     */
    private void restoreAttentionButtons(){
        pb_attention.setVisibility(View.INVISIBLE);
        tv_attention.setVisibility(View.VISIBLE);
        pb_attention2.setVisibility(View.INVISIBLE);
        tv_attention2.setVisibility(View.VISIBLE);
        rl_attention.setClickable(true);
        rl_attention2.setClickable(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    //注销广播接收器
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset keep a second onDestroy from unregistering twice.
        if(setStatusBarReceiver!=null){
            unregisterReceiver(setStatusBarReceiver);
            setStatusBarReceiver=null;
        }

    }
    private BroadcastReceiver setStatusBarReceiver;
}
