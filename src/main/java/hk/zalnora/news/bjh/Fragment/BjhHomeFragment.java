/*
 * Hosts a home screen with a tabbed section pager and an auto-rotating news banner above it.
 * initData sets up the network helper and fetches a JSON story feed. The stories in the block
 * whose order tag is 2 are converted to news entities, and setBinnar builds the banner adapter,
 * its dot indicators and a Timer that advances the banner through a Handler. initWidget and
 * onActivityCreated wire the section pager, whose page listener passes over pages 3 and 4 in some
 * directions. widgetClick opens other screens or a bottom share dialog, and onDestroy stops the
 * banner timer.
 */
package hk.zalnora.news.bjh.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.SearchActivity;
import hk.zalnora.news.adapter.HotNewsPagerAdapter;
import hk.zalnora.news.bjh.Activity.BillboardActivity;
import hk.zalnora.news.bjh.Activity.BjhHomeActivity;
import hk.zalnora.news.bjh.Adapter.BjhHomeViewpagerAdapter;
import hk.zalnora.news.bjh.Adapter.SectionsPagerAdapter;
import hk.zalnora.news.bjh.BjhNewsEntityChangeUtil;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.bjh.network.api.BJHAPINetManagerHelper;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.dto.ZthNewsTempDto;
import hk.zalnora.news.dto.ZthNewsTempDtoCollection;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.view.ViewPagerRolling;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

public class BjhHomeFragment extends BaseFragment {
    private String Tag = BjhHomeFragment.class.getName();
    @BindView(id = R.id.view_pager)
    private ViewPager viewPager;
    @BindView(id = R.id.tabs)
    private TabLayout tabs;
    @BindView(id = R.id.news_image_switcher)
    private ViewPagerRolling mImageSwitcher;



    @BindView(id = R.id.app_bar)
    private AppBarLayout app_bar;
    @BindView(id = R.id.hot_news_bg)
    private RelativeLayout hotNewsBg;
    @BindView(id = R.id.play_image)
    private ImageView playImage;
    @BindView(id = R.id.hot_news_tittle)
    private TextView hotNewsTittle;
    @BindView(id = R.id.hot_news_image)
    private ImageView hotNewsImage;
    private SectionsPagerAdapter sectionsPagerAdapter;
    private HotNewsPagerAdapter hotNewsPagerAdapter;

    private int currentPosition = -1;
    /**
     * Reference index that setBinnar's banner page listener uses to map pager positions back to
     * list indexes. Position 500 counts as item 0, and lower positions count backwards from the
     * end of the list.
     */
    private int mStartIndex = 500;
    /**
     * Saved in onSaveInstanceState and restored in onCreate, so it survives recreation of the
     * fragment.
     */
    private boolean isfistvisible = true;

    private Activity aty;

    @BindView(id = R.id.rll)
    private RelativeLayout rll;

    @BindView(click = true, id = R.id.bt_crunchies)
    private Button bt_crunchies;
    @BindView(click = true, id = R.id.bt_digitaldetail)
    private Button bt_digitaldetail;
    @BindView(click = true, id = R.id.rl_search)
    private RelativeLayout rl_search;
    @BindView(click = false, id = R.id.iv_icon)
    private ImageView iv_icon;
    @BindView(click = true, id = R.id.iv_share)
    private ImageView iv_share;

    /**
     * Source map for makeADentity. It must be non-null before that method runs, since every entry
     * is read from it without a check.
     */
    private Map<String, Object> focusMapAdData = null;
    private BJHNewsEntity adentity = null;
    @BindView(click = true, id = R.id.viewpager)
    private ViewPager viewpager_banner;
    /**
     * Dot indicator views, one per banner title and in the same order. They are rebuilt on each
     * setBinnar call and read by setImageBackground.
     */
    private ImageView[] tips;
    @BindView(id = R.id.view_group)
    private LinearLayout linearLayout;
    private ArrayList<String> bannertitlelist;
    private ArrayList<String> bannerimgurllist;
    @BindView(id = R.id.collapsing_toolbar)
    private CollapsingToolbarLayout collapsing_toolbar;
    /**
     * Set to 1 once the banner timer has started. Later setBinnar calls therefore keep the first
     * timer, and the handler it posts to, instead of starting another.
     */
    private int timetag=0;
    private Timer bannerTimer;
    private static final int TIMER = 999;

    private View view;
    public static BjhHomeFragment bjhHomeFragment;
    /**
     * Returns bjhHomeFragment when it is set, otherwise a new fragment. The new fragment is not
     * stored in the field here.
     */
    public static synchronized BjhHomeFragment getInstance() {
        if (bjhHomeFragment == null) {
            return new BjhHomeFragment();
        }
        return  bjhHomeFragment;

    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("bjhhome","inflaterView");
        // The inflated view is cached. On a later call it is first detached from its old parent,
        // because Android throws if a view that already has a parent is added to another one.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }

        view = inflater.inflate(R.layout.fragment_bjh_home, null);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        // The network helper is set up before the first request goes out.
        BJHAPINetManagerHelper.getInstance().initBJHNetManager(getContext());//初始化网络请求
        getbannerlist();
    }

    /**
     * The same link is sent by all four share rows and put on the clipboard by the copy-link row.
     */
    private String ShareUrl="https://mobile.share.example/#/pages/bjh/index ";
    private String desc = "传递北京最强音";



    /**
     * Fetches the story feed asynchronously. newsdatelist is filled inside the callback and passed
     * to setBinnar only when at least one story was converted. onError does nothing, so a failed
     * request leaves the banner as it was.
     */
    public void getbannerlist(){
        ArrayList<BJHNewsEntity> newsdatelist = new ArrayList<>();
        OkHttpUtils.get().addHeader("client-type","app").url("https://cth.news.example/columns/6a1e95bee4b0b84cc6b78d29/blocks/stories.json").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }
            @Override
            public void onResponse(String response, int id) {
                ZthNewsTempDto zthNewsTempDto = null;
                ZthNewsTempDtoCollection zthNewsTempDtoCollection;
                List<BjhNewsBean> mList = new ArrayList<>();
                Gson gson = new Gson();
                if (!StringUtils.isEmpty(response)) {
                    if (!TextUtils.isEmpty(response)) {
                        zthNewsTempDto = gson.fromJson(response, new TypeToken<ZthNewsTempDto>() {
                        }.getType());
                    } else {
                        zthNewsTempDto = new ZthNewsTempDto();
                    }
                    // Only code 0 counts as success; any other code skips the banner update.
                    if (zthNewsTempDto.getCode() == 0) {
                        zthNewsTempDtoCollection = zthNewsTempDto.getData();
                        if (zthNewsTempDtoCollection != null && zthNewsTempDtoCollection.getBlocks() != null && zthNewsTempDtoCollection.getBlocks().size() > 0) {
                            List<ZthNewsTempDtoCollection.BlocksDTO> blocksDTOList = zthNewsTempDtoCollection.getBlocks();
                            // Only the first block with order tag 2 contributes stories, because
                            // the loop stops there and later blocks with that tag are ignored. If
                            // no block matches, mList stays empty and setBinnar is not called.
                            for (ZthNewsTempDtoCollection.BlocksDTO blocksDTO : blocksDTOList) {
                                if (blocksDTO.getOrderTag()==2){
                                    mList.addAll(blocksDTO.getStoryList());
                                    break;
                                }
                            }


                            for (int i=0;i<mList.size();i++){
                                BJHNewsEntity bjhNewsEntity= BjhNewsEntityChangeUtil.getNewsEntity(mList.get(i));
                                newsdatelist.add(bjhNewsEntity);
                            }
                         if (newsdatelist.size()>0){
                             setBinnar(newsdatelist);
                         }
                        }
                    }
                }
            }
        });
    }
    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        aty = getActivity();
       // A null outline provider gives the app bar no outline, which removes its elevation shadow.
       // The collapsing toolbar keeps a shadow cast from its bounds.
       app_bar.setOutlineProvider(null);
        collapsing_toolbar.setOutlineProvider(ViewOutlineProvider.BOUNDS);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Pages 3 and 4 act as pass-through pages. Arriving at 3 from a lower page jumps on to
            // 5, arriving at 4 from a higher page jumps back to 2, and arriving at 4 from a lower
            // page jumps to 5. For example, with curPosition 2, a swipe to 3 posts
            // setCurrentItem(5); curPosition becomes 3 at once and 5 when the posted run fires.
            @Override
            public void onPageSelected(int position) {
                if (position == 3) {
                    if (curPosition < position) {
                        // The jump is posted rather than made directly, so it runs after the
                        // current selection callback has returned.
                        viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.setCurrentItem(5, true);
                                curPosition = 5;
                            }
                        }, 0);
                    }
                } else if (position == 4) {

                    if (position < curPosition) {
                        viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                viewPager.setCurrentItem(2, true);
                                curPosition = 2;
                            }
                        }, 0);
                    } else if (position > curPosition) {
                        viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                viewPager.setCurrentItem(5, true);
                                curPosition = 5;
                            }
                        }, 0);

                    }
                }
                // Records the page just selected. A posted runnable later overwrites it with its
                // own target.
                curPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // All three tab callbacks do nothing. Tabs and pages stay linked through
        // setupWithViewPager in onActivityCreated.
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab arg0) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab arg0) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab arg0) {

            }
        });

    }

    private  static boolean flag = true;

    /**
     * Selecting page 3 passes through the page listener set in initWidget. From a page below 3 the
     * pager then moves on to page 5, while from a higher page it stays on 3.
     */
    public void jumptoJuzhen() {

        viewPager.setCurrentItem(3);
    }

    private int curPosition = 0;
    /**
     * Builds the banner from the converted stories. bannertitlelist and bannerimgurllist stay
     * index-aligned with bjhnewslist, because an empty title or missing thumbnail adds an empty
     * string instead of being skipped. The only shown caller passes a non-empty list, which the
     * page listener's modulo needs.
     */
    public void setBinnar(ArrayList<BJHNewsEntity> bjhnewslist){
        bannerimgurllist = new ArrayList<>();
        bannertitlelist = new ArrayList<>();
        for (int i = 0; i < bjhnewslist.size(); i++) {
            String title = bjhnewslist.get(i).getTitle();
            if (!StringUtils.isEmpty(title)) {
                bannertitlelist.add(title);
            } else {
                bannertitlelist.add("");
            }
            if (bjhnewslist.get(i).getThumbnails().size() > 0) {
                String img_url = bjhnewslist.get(i).getThumbnails().get(0).getThumbnailUrl();


                bannerimgurllist.add(img_url);

            } else {
                bannerimgurllist.add("");
            }
        }
        // Worked example: a 1080 px screen at density 3 gives (1080 - 90) * 9 / 16 = 556 px, with
        // the integer division dropping the fraction.
        int w = (CommonUtil.getScreenWidth(aty) - CommonUtil.Dp2Px(aty, 30)) * 9 / 16;//左右共留出30dp，按16:9计算高度
        CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, w);
        viewpager_banner.setLayoutParams(layoutParams);

        // The banner size is applied even when the fragment is detached. The adapter, dots and
        // timer need a host, because getChildFragmentManager and getActivity are used next.
        if (!isAdded()) {
            return;
        }

        BjhHomeViewpagerAdapter activitylistviewpagerAdapter = new BjhHomeViewpagerAdapter(getChildFragmentManager(), getActivity(), bjhnewslist);
        viewpager_banner.setAdapter(activitylistviewpagerAdapter);
        tips = new ImageView[bannertitlelist.size()];
        // The container is looked up again from the cached root view, and its old dots are
        // removed, so repeated calls do not stack indicators.
        linearLayout = (LinearLayout) view.findViewById(R.id.view_group);
        linearLayout.setMinimumHeight(20);
        linearLayout.removeAllViews();
        for (int i = 0; i < bannertitlelist.size(); i++) {
            ImageView imageView = new ImageView(aty);
            tips[i] = imageView;
            // Each dot is 6 dp square with a 6 dp left margin.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(CommonUtil.Dp2Px(aty, 6),
                    CommonUtil.Dp2Px(aty, 6)));
            //设置间距
            lp.leftMargin = CommonUtil.Dp2Px(aty, 6);
            imageView.setBackgroundResource(R.drawable.page_indicator_unfocused);
            //为该指示器设置layoutParams
            linearLayout.addView(imageView, lp);
        }
        //设置背景图片
        setImageBackground(0);
        //为Viewpager设置监听器，这样当滑动Viewpager的时候也会变换指示器
        viewpager_banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //当滑动状态改变时调用
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            //当当前页面被滑动时调用
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            //当新的页面被选中时调用
            @Override
            public void onPageSelected(int position) {

                // Maps a pager position to a list index around mStartIndex. With four items,
                // position 503 gives (503 - 500) % 4 = 3. Position 498 gives (500 - 498) % 4 = 2,
                // then 4 - 2 = 2. Positions 500 and 496 both give 0.
                if (position >= mStartIndex) {
                    position = (position - mStartIndex) % bannertitlelist.size();
                } else {
                    position = (mStartIndex - position) % bannertitlelist.size();
                    if (position == 0) {
                        position = 0;
                    } else {
                        position = bannertitlelist.size() - position;
                    }

                }
                //设置当前位置图片背景
                setImageBackground(position);
            }
        });

        // 创建Handler来更新自动更新的图片内容

        final Handler handler = new Handler() {
            // The Handler binds to the looper of the thread that runs setBinnar. On message 1 it
            // moves the banner forward one page, and the banner's page listener then updates the
            // dots.
            @Override
            public void handleMessage(Message msg) {

                if (msg.what == 1) {
                    int index = viewpager_banner.getCurrentItem() + 1;
                    viewpager_banner.setCurrentItem(index);
                }
                super.handleMessage(msg);

            }
        };

        // The Timer runs on its own thread, so its task only sends a message and leaves the page
        // change to the Handler. The first tick fires at once and the timer keeps running until
        // onDestroy cancels it.
        if (timetag == 0) {
            //定时器，当到时间时自动更新
            bannerTimer = new Timer();
            bannerTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }

                //每5000ms自动切换一次
            }, 0, 5000);
            timetag = 1;
        }
    }




    /**
     * Marks only the dot at selectItems as focused. An index outside 0 to tips.length - 1 leaves
     * every dot unfocused.
     */
    private void setImageBackground(int selectItems) {
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                tips[i].setBackgroundResource(R.drawable.page_indicator_focused);//当前页面的指示器设为选中
            } else {
                tips[i].setBackgroundResource(R.drawable.page_indicator_unfocused);//其他页面的指示器设为未选中
            }
        }
    }














    /**
     * Builds an ad entry from focusMapAdData with one thumbnail of type 2 and content type 8,
     * using the target URL as both the story URL and the share URL. The entry is inserted only
     * when a position is given. A non-numeric position makes Integer.parseInt throw, and a
     * position above the list size makes add throw.
     */
    private void makeADentity(List<BJHNewsEntity> newsList) {
        String title = (String) focusMapAdData.get("title");
        String img_url = (String) focusMapAdData.get("img_url");
        String aim_url = (String) focusMapAdData.get("aim_url");
        String position = (String) focusMapAdData.get("position");
        String status = (String) focusMapAdData.get("status");
        String adID = (String) focusMapAdData.get("adID");
        String purpose = (String) focusMapAdData.get("purpose");

        ThumbnailEntity thumbnailEntity = new ThumbnailEntity();
        thumbnailEntity.setType(2);
        thumbnailEntity.setThumbnailUrl(img_url);

        List<ThumbnailEntity> thumbnaillist = new ArrayList<>();
        thumbnaillist.add(thumbnailEntity);

        adentity = new BJHNewsEntity();
        adentity.setTitle(title);
        adentity.setThumbnails(thumbnaillist);
        adentity.setContentType(8);
        adentity.setStoryUrl(aim_url);
        adentity.setShareUrl(aim_url);

        if (position != null) {
            newsList.add(Integer.parseInt(position), adentity);

        }
    }
    private ImageView mBtnStore;
    @Override
    protected void widgetClick(View v) {
        super.widgetClick(v);
        // Dispatches by view id. The first and third cases open a screen with a fixed channel id
        // and a slide-in transition. The second opens BjhHomeActivity with flag 2, and the share
        // icon opens the share dialog.
        switch (v.getId()) {
            case R.id.bt_crunchies:
                Intent intent0 = new Intent(aty, BillboardActivity.class);
                intent0.putExtra("channelId", "6a07d9dbe4b0b84cc6b78c22");
                startActivity(intent0);
                aty.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.bt_digitaldetail:
                Intent intent1 = new Intent();
                intent1.setClass(aty, BjhHomeActivity.class);
                intent1.putExtra("flag", "2");
                aty.startActivity(intent1);
                break;
            case R.id.rl_search:
                Intent intent = new Intent(aty, SearchActivity.class);
                intent.putExtra("channelId", "6a07d9dbe4b0b84cc6b78c22");
                startActivity(intent);
                aty.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

                break;
            case R.id.iv_share:
                show();
                break;
        }
    }

    private LinearLayout linearLayoutQQ;

    private LinearLayout linearLayoutWeixin;

    private LinearLayout linearLayoutWeixinCircle;

    private LinearLayout linearLayoutWeibo;

    private LinearLayout linearLayoutShoucang;

    private LinearLayout linearLatoutcopyUrl;

    private LinearLayout qrcode_LinearLayout;

    private LinearLayout Linearlayout_textsize;

    private LinearLayout linearLayout_like;
    /**
     * Shows a bottom dialog stretched to the screen width, offset 5 px from the bottom and drawn
     * at 80% opacity. The QR code, store, text size and like rows are hidden. The four share rows
     * send the same URL, title and description to different platforms without closing the dialog,
     * and only the copy-link row dismisses it.
     */
    private void show() {
        final Dialog bottomDialog = new Dialog(aty, R.style.BottomDialog);
        View contentView = LayoutInflater.from(aty).inflate(R.layout.bjh_share_item_bottem_2, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels ;
        contentView.setLayoutParams(layoutParams);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.y = 5;
        params.alpha = 0.8f;
        window.setAttributes(params);

        qrcode_LinearLayout = bottomDialog.findViewById(R.id.qrcode_LinearLayout);
        qrcode_LinearLayout.setVisibility(View.GONE);
        linearLayoutQQ = bottomDialog.findViewById(R.id.qq_LinearLayout);
        linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.sharebjhSingleurl(aty, ShareUrl, null, "北京号", desc, umShareListener, SHARE_MEDIA.QQ);
            }
        });
        linearLayoutWeixin = bottomDialog.findViewById(R.id.weixin_LinearLayout);
        linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.sharebjhSingleurl(aty, ShareUrl, null, "北京号", desc, umShareListener, SHARE_MEDIA.WEIXIN);
            }
        });

        linearLayoutWeixinCircle = bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
        linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.sharebjhSingleurl(aty, ShareUrl, null, "北京号", desc, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

        linearLayoutWeibo = bottomDialog.findViewById(R.id.weibo_LinearLayout);
        linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.sharebjhSingleurl(aty, ShareUrl, null, "北京号", desc, umShareListener, SHARE_MEDIA.SINA);
            }
        });
        linearLayoutShoucang =bottomDialog.findViewById(R.id.Linearlayout_store);
        linearLayoutShoucang.setVisibility(View.GONE);
        mBtnStore = (ImageView) bottomDialog.findViewById(R.id.btn_store);
        mBtnStore.setVisibility(View.GONE);
        linearLatoutcopyUrl = (LinearLayout) bottomDialog.findViewById(R.id.Linearlayout_copylink);
        linearLatoutcopyUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) aty.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("text", ShareUrl));
                bottomDialog.dismiss();
                Toast.makeText(aty, "已复制链接到剪贴板", Toast.LENGTH_SHORT).show();
            }
        });

        Linearlayout_textsize = bottomDialog.findViewById(R.id.Linearlayout_textsize);
        Linearlayout_textsize.setVisibility(View.GONE);
        linearLayout_like = bottomDialog.findViewById(R.id.linearLayout_like);
        linearLayout_like.setVisibility(View.GONE);

        bottomDialog.show();
        CommonUtil.setGrayMode(bottomDialog);
    }


    /**
     * Gives feedback on share results: a toast on success or failure. Start and cancel do nothing.
     */
    private  UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(aty,"分享成功", Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(aty,"分享失败", Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the flag written in onSaveInstanceState. On a fresh start it keeps its default
        // of true.
        if (savedInstanceState != null) {
            isfistvisible = savedInstanceState.getBoolean("isfistvisible");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isfistvisible", isfistvisible);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i("bjhhome","onActivityCreated");
        // The section pager's adapter uses the child fragment manager, so its page fragments
        // belong to this fragment.
        sectionsPagerAdapter = new SectionsPagerAdapter(getContext(), getChildFragmentManager());
        viewPager.setAdapter(sectionsPagerAdapter);
        tabs.setSelectedTabIndicatorHeight(4);
        tabs.setupWithViewPager(viewPager);
        // Keeps up to five pages on each side of the current one alive. This includes the pages
        // between 2 and 5 that the page listener jumps across.
        viewPager.setOffscreenPageLimit(5);

    }
    /**
     * Hides the tabbed section pager, not the image banner.
     */
    public void makebannerGone(){
        viewPager.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the timer thread, so it no longer posts to the handler once the
        // fragment is gone. Clearing the field makes a second onDestroy skip this step.
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }
        super.onDestroy();
    }
}
