/*
 * Shows the detail screen for one category, found in the local NewsDao by the "uuid" intent extra.
 * The header shows its title, description, thumbnail and a subscribe button, and a pager below
 * holds three tabs built from that same category. initData creates the shared mCategoryList, hands
 * it to the pager adapter and the tab navigator, and then setData fills it, so the list must be
 * mutated in place and never replaced after that point. Subscribe toggles go through NewsLogic,
 * whose callbacks update the button, save through NewsDao and send "categorySubscribeStatus" and
 * "refreshData" broadcasts. Two receivers pick up login and subscription changes made elsewhere,
 * and the more button opens a share sheet.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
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

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.SubscribePagerAdapter;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.AllCategoryEntity;
import hk.zalnora.news.entity.SubscribeCategoryEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * Implements both logic handler interfaces so that the NewsLogic and CommentLogicNew instances
 * created in initData report their results and errors back to the overloaded onLoadDataFinish and
 * onLoadDataError methods below.
 */
public class ColumnDetailActivity extends AppBaseActivity implements NewsLogic.NewsLogicHandler, CommentLogicNew.CommentLogicHandler {

    private static String TAG = ColumnDetailActivity.class.getCanonicalName();
    @BindView(id = R.id.magic_indicator)
    private MagicIndicator magic_indicator;
    /**
     * Tab strip whose adapter reads mCategoryList on demand, so it must be told with
     * notifyDataSetChanged whenever that list changes or the titles go stale.
     */
    private CommonNavigator mCommonNavigator;
    @BindView(id = R.id.news_pager)
    private ViewPager newsPager;
    private SubscribePagerAdapter pagerAdapter;
    /**
     * The same list instance is given to the pager adapter in initData, so later changes must
     * clear and add rather than assign a new list, or the adapter and the navigator would stop
     * seeing them.
     */
    private List<SubscribeCategoryEntity> mCategoryList = new ArrayList<>();

    @BindView(click = true, id = R.id.img_back)
    private ImageView img_back;
    @BindView(click = true, id = R.id.img_manage_subscribe)
    private ImageView img_manage_subscribe;
    @BindView(click = true, id = R.id.img_more)
    private ImageView img_more;
    @BindView(click = true, id = R.id.search_icon)
    private ImageView search_icon;

    @BindView(id = R.id.img_iv)
    private ImageView img_iv;
    @BindView(id = R.id.title_tv)
    private TextView title_tv;
    @BindView(id = R.id.count_tv)
    private TextView count_tv;
    @BindView(click = true, id = R.id.subscribe_tv)
    private TextView subscribe_tv;
    @BindView(id = R.id.desc_tv)
    private TextView desc_tv;

    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFail;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;

    /**
     * Both receivers are created only in registerBroadcast and stay null until then, which is why
     * unRegisterBroadcast checks each one before unregistering it.
     */
    private BroadcastReceiver loginReceiver, subscribeStatusReceiver;

    private String mCategoryUuid;
    private NewsDao mNewsDao;
    private NewsLogic mNewsLogic;
    /**
     * Drives both the look of the subscribe button and whether subscribe and manage actions run or
     * send the user to the login screen instead.
     */
    private boolean mIsLogin;
    /**
     * Stays null when the local lookup in initData finds nothing, and the share, search and
     * receiver paths check for that before using it.
     */
    private AllCategoryEntity mCategoryEntity;
    private CommentLogicNew mCommentLogic;
    /**
     * The logged-in user's uuid, or the device's machine id when logged out; it is the id sent
     * with subscribe, unsubscribe and status requests.
     */
    private String mUid;

    @BindView(id = R.id.view_need_offset)
    private RelativeLayout view_need_offset;

    @Override
    protected void setContent() {
        setContentView(R.layout.column_main_layout);
        // Makes the status bar transparent over the header image while view_need_offset is shifted
        // to keep its content clear of the status bar.
        StatusBarUtil.setTransparentForImageView(this, view_need_offset);
    }

    @Override
    protected void initData() {
        super.initData();
        // aty is used as the Context for every later call in this class, so it has to be set
        // before anything else in initData uses it.
        aty = this;
        mNewsLogic = new NewsLogic(this);
        mNewsLogic.setmLogicHandler(this);

        mCommentLogic = new CommentLogicNew(this);
        mCommentLogic.setmLogicHandler(this);
        mNewsDao = new NewsDao(this);
        // Chooses the identity once at start-up; the login receiver later updates both fields if
        // the user logs in while this screen is open.
        if(UserLogic.isLogin(aty)){
            User user = UserLogic.getLoginUserInfo(aty);
            mUid = user.getUuid();
            mIsLogin = true;
        }
        else{
            mUid = CommonUtil.getMachineId(aty);
            mIsLogin = false;
        }

        mCategoryUuid = getIntent().getStringExtra("uuid");

        // A fresh list is created right before the adapter is built so that the adapter holds this
        // exact instance from then on.
        mCategoryList = new ArrayList<>();
        pagerAdapter = new SubscribePagerAdapter(aty, mCategoryList, getSupportFragmentManager());
        // Three tabs fit within a limit of five, so all of them stay alive and keep their state
        // while the user swipes between them.
        newsPager.setOffscreenPageLimit(5);
        newsPager.setAdapter(pagerAdapter);
        newsPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stops any video still playing in the tab being left, so audio does not carry
                // over when the page changes.
                JCVideoPlayer.releaseAllVideos();
            }
        });

        mCommonNavigator = new CommonNavigator(aty);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Reports zero tabs while the list is null, so the navigator can be built before
                // setData runs.
                return mCategoryList == null ? 0 : mCategoryList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setTextAppearance(aty, R.style.bold_text);
                // Normal and selected colours are the same, so the title text never changes colour
                // and only the line indicator marks the selected tab.
                simplePagerTitleView.setNormalColor(aty.getApplicationContext().getResources().getColor(R.color.black));
                simplePagerTitleView.setSelectedColor(aty.getApplicationContext().getResources().getColor(R.color.black));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setText(mCategoryList.get(index).getCategory());
                simplePagerTitleView.setPadding(CommonUtil.Dp2Px(aty, 20), 0, CommonUtil.Dp2Px(aty, 20), 0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        newsPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a fixed 20dp line under the selected title in the red column colour, with
                // a corner radius far larger than the line so its ends come out rounded.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(CommonUtil.Dp2Px(context, 20));
                indicator.setColors(aty.getApplicationContext().getResources().getColor(R.color.column_background_red));
                indicator.setRoundRadius(CommonUtil.Dp2Px(context, 100));
                return indicator;
            }
        });
        magic_indicator.setNavigator(mCommonNavigator);
        // Keeps the indicator in step with the pager while the user scrolls and when a page is
        // selected.
        ViewPagerHelper.bind(magic_indicator, newsPager);
        loadingLayout.setVisibility(View.GONE);
        loadFail.setVisibility(View.GONE);
        // Looks the category up locally by a fixed first argument together with the category uuid
        // from the intent, and uses only the first match.
        List<AllCategoryEntity> categoryEntities = mNewsDao.getCategory("6a06cd19e4b05731cf1d1b70", mCategoryUuid);
        if(categoryEntities != null && categoryEntities.size() > 0){
            mCategoryEntity = categoryEntities.get(0);
            setData();
        }
        else{
            // With no match the fail layout is shown and mCategoryEntity stays null, so tabs are
            // never built and the null-checked buttons do nothing.
            loadingLayout.setVisibility(View.GONE);
            loadFail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Needs mCategoryEntity to be non-null; initData calls this only after a successful lookup.
     */
    private void setData(){
        title_tv.setText(mCategoryEntity.getCategory());

        // An empty or null description hides the row instead of showing the prefix label with
        // nothing after it.
        if(TextUtils.isEmpty(mCategoryEntity.getDescription())) {
            desc_tv.setVisibility(View.GONE);
        }
        else{
            desc_tv.setText("简介：" + mCategoryEntity.getDescription());
            desc_tv.setVisibility(View.VISIBLE);
        }

        // The thumbnail is loaded only for a non-empty URL, and the default icon is used both
        // while it loads and if it fails.
        if (!TextUtils.isEmpty(mCategoryEntity.getCategoryThumbnail1())) {
            Glide.with(this).load(mCategoryEntity.getCategoryThumbnail1()).placeholder(
                    R.drawable.category_default_icon).error(R.drawable.category_default_icon).dontAnimate().into(
                    img_iv);
        }

        // The subscribed look needs both a login and a flag of exactly "1", so a logged-out user
        // always sees the subscribe look, whatever the stored flag says.
        if(mIsLogin && "1".equals(mCategoryEntity.getIsSubscribed())){
            subscribe_tv.setText(getString(R.string.subscribed));
            subscribe_tv.setBackgroundResource(R.drawable.round_button_red11);
            subscribe_tv.setTextColor(getResources().getColor(R.color.white));
        }
        else{
            subscribe_tv.setText(getString(R.string.subscribe));
            subscribe_tv.setBackgroundResource(R.drawable.round_button_red10);
            subscribe_tv.setTextColor(getResources().getColor(R.color.column_background_red));
        }
        // Three tabs for the same category, distinguished by show type
        mCategoryList.clear();
        // Clearing first keeps the list at exactly three entries even if setData runs again. All
        // three share the channel, column and uuid, while this first one keeps the default show
        // type and the next two set 1 and 2.
        SubscribeCategoryEntity entity4 = new SubscribeCategoryEntity();
        entity4.setChannelId(mCategoryEntity.getChannelId());
        entity4.setColumnId(mCategoryEntity.getColumnId());
        entity4.setUuid(mCategoryEntity.getUuid());
        entity4.setCategory(getString(R.string.tab_text_4));
        mCategoryList.add(entity4);

        SubscribeCategoryEntity entity5 = new SubscribeCategoryEntity();
        entity5.setChannelId(mCategoryEntity.getChannelId());
        entity5.setColumnId(mCategoryEntity.getColumnId());
        entity5.setUuid(mCategoryEntity.getUuid());
        entity5.setCategory(getString(R.string.tab_text_5));
        entity5.setShowType(1);
        mCategoryList.add(entity5);

        SubscribeCategoryEntity entity6 = new SubscribeCategoryEntity();
        entity6.setChannelId(mCategoryEntity.getChannelId());
        entity6.setColumnId(mCategoryEntity.getColumnId());
        entity6.setUuid(mCategoryEntity.getUuid());
        entity6.setCategory(getString(R.string.tab_text_6));
        entity6.setShowType(2);
        mCategoryList.add(entity6);
        // Both notifications are needed: the adapter rebuilds the pages, and the navigator calls
        // getCount and getTitleView again to rebuild the titles.
        pagerAdapter.notifyDataSetChanged();
        mCommonNavigator.notifyDataSetChanged();
        // Every time the screen opens with a category found, that category is recorded as recently
        // used.
        mNewsDao.saveRecentUsedCategory(mCategoryEntity);
    }

    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
        // Listens for "refreshData"; this activity itself sends that action with type 2 after a
        // toggle, which this receiver ignores.
        IntentFilter intentFilter = new IntentFilter("refreshData");
        loginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("refreshData")) {
                    int type = intent.getIntExtra("type", 0);
                    // Only type 1 is handled, and only when a login is now present, so the
                    // identity switches from the machine id to the user's uuid.
                    if (type == 1) {
                        if(UserLogic.isLogin(aty)){
                            User user = UserLogic.getLoginUserInfo(aty);
                            mUid = user.getUuid();
                            mIsLogin = true;

                            // Asks for the current subscribe status under the new user, using the
                            // same "2" argument as the subscribe calls. The answer comes back as
                            // StatusSubscribeCheck in onLoadDataFinish.
                            if(mCategoryEntity != null) mNewsLogic.getSubscribeStatus(mUid, mCategoryEntity.getUuid(), "2");
                        }
                    }
                }
            }
        };
        registerReceiver(loginReceiver, intentFilter);

        IntentFilter s2Filter = new IntentFilter();
        s2Filter.addAction("categorySubscribeStatus");
        subscribeStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent paramIntent) {
                String action = paramIntent.getAction();
                if (action.equals("categorySubscribeStatus")) {
                    String uuid = paramIntent.getStringExtra("uuid");
                    String isSubscribe = paramIntent.getStringExtra("isSubscribed");
                    // Returns early when the lookup failed, since there is no category to compare
                    // the broadcast against.
                    if(mCategoryEntity == null) return;
                    // Only a broadcast for this category's uuid changes the button. That includes
                    // the one this activity sends after its own toggle, which simply applies the
                    // same state again.
                    if(mCategoryEntity.getUuid().equals(uuid)){
                        // Any value other than exactly "1", including a missing extra, is treated
                        // as unsubscribed.
                        if ("1".equals(isSubscribe)) {
                            mCategoryEntity.setIsSubscribed("1");
                            subscribe_tv.setText(getString(R.string.subscribed));
                            subscribe_tv.setBackgroundResource(R.drawable.round_button_red11);
                            subscribe_tv.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            mCategoryEntity.setIsSubscribed("0");
                            subscribe_tv.setText(getString(R.string.subscribe));
                            subscribe_tv.setBackgroundResource(R.drawable.round_button_red10);
                            subscribe_tv.setTextColor(getResources().getColor(R.color.column_background_red));
                        }
                    }
                }
            }
        };
        registerReceiver(subscribeStatusReceiver, s2Filter);
    }

    @Override
    public void unRegisterBroadcast() {
        // Each receiver is unregistered only if it was created, and the superclass cleanup runs
        // after both.
        if (loginReceiver != null) {
            unregisterReceiver(loginReceiver);
        }
        if (subscribeStatusReceiver != null) {
            unregisterReceiver(subscribeStatusReceiver);
        }
        super.unRegisterBroadcast();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_manage_subscribe:
                // Managing subscriptions needs a login; a logged-out user is sent to the login
                // screen instead.
                if(mIsLogin){
                    ActivityUtils.skipActivity(aty, ManageSubscribeActivity.class);
                }
                else{
                    ActivityUtils.skipActivity(aty, MyLoginActivity.class);
                }

                break;
            case R.id.img_more:
                // Sharing needs the category's ids and name, so the click does nothing when the
                // lookup failed.
                if(mCategoryEntity == null) break;
                btnShareClick();
                break;
            case R.id.search_icon:
                if(mCategoryEntity == null) break;
                Intent searchIntent = new Intent(this, SearchOtherActivity.class);
                // Opens search limited to this category by passing type 0 together with its uuid
                // and its display name.
                searchIntent.putExtra("type", 0);
                searchIntent.putExtra("uuid", mCategoryEntity.getUuid());
                searchIntent.putExtra("name", mCategoryEntity.getCategory());
                ActivityUtils.skipActivity(aty, searchIntent);
                break;
            case R.id.subscribe_tv:
                if(mIsLogin){
                    // The current flag decides the direction of the toggle, and the UI only
                    // changes once NewsLogic reports StatusSubscribe or StatusUnsubscribe.
                    if("1".equals(mCategoryEntity.getIsSubscribed())){
                        mNewsLogic.unSubscribe(mUid, mCategoryEntity.getUuid(), "2");
                    }
                    else{
                        mNewsLogic.subscribe(mUid, mCategoryEntity.getUuid(), "2");
                    }
                }
                else{
                    ActivityUtils.skipActivity(aty, MyLoginActivity.class);
                }
                break;
        }
    }

    /**
     * Shows a fixed toast when a share succeeds or fails; cancel and start are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(aty, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(aty, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }

        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
        }
    };

    /**
     * These fields are assigned again every time the share dialog opens, so they always point at
     * the views of the dialog built most recently.
     */
    private LinearLayout linearLayoutWeixin, linearLayoutQQ, linearLayoutWeibo;
    private LinearLayout linearLayoutWeixinCircle, linearLatoutcopyUrl;

    private void btnShareClick() {

        // Builds a bottom sheet: the inflated content is stretched to the full screen width, and
        // the window is pinned to the bottom, raised 5 pixels and drawn at 80 percent opacity.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_list_item, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.y = 5;
        wlp.alpha = 0.8f;
        window.setAttributes(wlp);

        // Each share target calls CommonUtil.shareCategory with its own SHARE_MEDIA value and then
        // closes the dialog; the result is reported through umShareListener.
        linearLayoutQQ = bottomDialog.findViewById(R.id.qq_LinearLayout);
        linearLayoutQQ.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                CommonUtil.shareCategory(ColumnDetailActivity.this, mCategoryEntity, umShareListener, SHARE_MEDIA.QQ);
                bottomDialog.dismiss();
            }
        });

        linearLayoutWeixin = bottomDialog.findViewById(R.id.weixin_LinearLayout);
        linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                CommonUtil.shareCategory(ColumnDetailActivity.this, mCategoryEntity, umShareListener, SHARE_MEDIA.WEIXIN);
                bottomDialog.dismiss();
            }
        });

        linearLayoutWeixinCircle = bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
        linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                CommonUtil.shareCategory(ColumnDetailActivity.this, mCategoryEntity, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                bottomDialog.dismiss();
            }
        });

        linearLayoutWeibo = bottomDialog.findViewById(R.id.weibo_LinearLayout);
        linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                CommonUtil.shareCategory(ColumnDetailActivity.this, mCategoryEntity, umShareListener, SHARE_MEDIA.SINA);
                bottomDialog.dismiss();
            }
        });

        linearLatoutcopyUrl = bottomDialog.findViewById(R.id.copy_url_LinearLayout);
        linearLatoutcopyUrl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Fills the link template by replacing each placeholder with the entity's values.
                // For example, channel "c1", column "k2" and uuid "u3" give a query of
                // categoryId=u3&channelId=c1&columnId=k2.
                ClipData mClipData = ClipData.newPlainText("text", "https://static.news.example/static/category/?categoryId={categoryId}&channelId={channelId}&columnId={columnId}".replace("{channelId}", mCategoryEntity.getChannelId()).replace("{columnId}", mCategoryEntity.getColumnId()).replace("{categoryId}", mCategoryEntity.getUuid()));
                cm.setPrimaryClip(mClipData);
                bottomDialog.dismiss();
                Toast.makeText(ColumnDetailActivity.this, "已复制链接到剪贴板", Toast.LENGTH_SHORT).show();
            }
        });

        LinearLayout haibaoLinearLayout = bottomDialog.findViewById(R.id.haibao_LinearLayout);
        // The poster option in the shared layout is hidden on this screen.
        haibaoLinearLayout.setVisibility(View.GONE);
        bottomDialog.show();

        // Gray mode is applied to the dialog only after it has been shown.
        CommonUtil.setGrayMode(bottomDialog);
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object result, int total, String reason, String error) {
        switch (status) {
            case StatusSubscribeCheck:
                // For StatusSubscribeCheck the result is expected to be a Boolean, and it sets the
                // stored flag to "1" or "0".
                boolean isSubscribe = (Boolean) result;
                if (isSubscribe) {
                    mCategoryEntity.setIsSubscribed("1");
                    subscribe_tv.setText(getString(R.string.subscribed));
                    subscribe_tv.setBackgroundResource(R.drawable.round_button_red11);
                    subscribe_tv.setTextColor(getResources().getColor(R.color.white));
                } else {
                    mCategoryEntity.setIsSubscribed("0");
                    subscribe_tv.setText(getString(R.string.subscribe));
                    subscribe_tv.setBackgroundResource(R.drawable.round_button_red10);
                    subscribe_tv.setTextColor(getResources().getColor(R.color.column_background_red));
                }
                break;
            case StatusSubscribe:
            case StatusUnsubscribe:
                // Both toggle statuses share the follow-up steps below; the only difference is
                // whether the flag becomes "1" or "0".
                if(status == NewsLogic.NewsLoadStatus.StatusSubscribe){
                    mCategoryEntity.setIsSubscribed("1");
                    subscribe_tv.setText(getString(R.string.subscribed));
                    subscribe_tv.setBackgroundResource(R.drawable.round_button_red11);
                    subscribe_tv.setTextColor(getResources().getColor(R.color.white));
                }
                else{
                    mCategoryEntity.setIsSubscribed("0");
                    subscribe_tv.setText(getString(R.string.subscribe));
                    subscribe_tv.setBackgroundResource(R.drawable.round_button_red10);
                    subscribe_tv.setTextColor(getResources().getColor(R.color.column_background_red));
                }
                // Saves the updated entity and records it as recently subscribed. Both calls
                // happen for unsubscribe too.
                mNewsDao.saveCategory(mCategoryEntity);
                mNewsDao.saveRecentSubscribedCategory(mCategoryEntity);
                // Tells other screens about the change, and this activity's own
                // subscribeStatusReceiver also receives it.
                Intent intent2 = new Intent("categorySubscribeStatus");
                intent2.putExtra("uuid", mCategoryEntity.getUuid());
                intent2.putExtra("isSubscribed", mCategoryEntity.getIsSubscribed());
                sendBroadcast(intent2);

                // Updates the focus list with kind 3, using the category's name and thumbnail and
                // the new state as a boolean.
                CommonUtil.changeMyFocusList(aty, mUid, mCategoryEntity.getUuid(), 3, mCategoryEntity.getCategory(), mCategoryEntity.getCategoryThumbnail1(), "1".equals(mCategoryEntity.getIsSubscribed()));

                Intent intent = new Intent("refreshData");
                intent.putExtra("name", "ColumnDetailActivity");
                intent.putExtra("type", 2);
                intent.putExtra("uuid", mCategoryEntity.getUuid());
                // Integer.valueOf cannot fail here because the flag was set to "1" or "0" just
                // above, giving 1 or 0.
                intent.putExtra("isSubscribed", Integer.valueOf(mCategoryEntity.getIsSubscribed()));
                sendBroadcast(intent);
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int error, String reason) {
        // Any NewsLogic failure, including a failed toggle, only shows the reason as a toast, so
        // the button and stored flag stay as they were.
        Toast.makeText(this, reason, Toast.LENGTH_SHORT).show();
    }

    @Override
    public <T> void onLoadDataFinish(CommentLogicNew.CommentLogicStatus status, Object result, int total, String reason, int hotCount) {
        switch (status) {
            case StatusFunsCnt:
                if (total != 0) {
                    Toast.makeText(aty, reason, Toast.LENGTH_SHORT).show();
                } else {
                    List<Object> funcs = (List<Object>) result;

                }
                break;
        }
    }

    @Override
    public void onLoadDataError(CommentLogicNew.CommentLogicStatus status, int error, String reason) {
        // Comment logic errors only show their reason as a toast.
        Toast.makeText(this, reason, Toast.LENGTH_SHORT).show();
    }
}
