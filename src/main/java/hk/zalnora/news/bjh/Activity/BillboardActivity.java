/*
 * Hosts a three-tab leaderboard screen on the BJHActivity hooks and keeps the tab strip, the pager
 * and the share type in step. initView builds the pager and tabs, and the share icon opens
 * BillboardShareDialogFragment for the current type. Sharing itself runs on events:
 * initSubscription listens for HandleBillboardShareEvent on BJHEventBus and passes its url, image,
 * title, description and platform to CommonUtil.sharebjhSingleurl. umShareListener then reports
 * the outcome as a toast. clearView drops the pager and tab references, and both sync listeners
 * check for null, so late callbacks do nothing.
 */
package hk.zalnora.news.bjh.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Adapter.BillboardPagerAdapter;
import hk.zalnora.news.bjh.common.BJHEventBus;
import hk.zalnora.news.bjh.common.IgnoreThrowableAction1;
import hk.zalnora.news.bjh.common.activity.BJHActivity;
import hk.zalnora.news.bjh.common.utils.BJHOnClickListener;
import hk.zalnora.news.bjh.dialogfragment.BillboardShareDialogFragment;
import hk.zalnora.news.bjh.event.HandleBillboardShareEvent;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;

import rx.functions.Action1;

public class BillboardActivity extends BJHActivity {
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    /**
     * Parallel to TAB_TEXTS: index i gives the id and label of tab i, and the same index selects
     * pager page i, so both arrays must keep the same length and order.
     */
    private final int[] TAB_IDS = new int[]{R.id.tab_popularity_list_company, R.id.tab_popularity_list_personal, R.id.tab_hot_articles_list};
    private final String TAB_TEXTS[] = new String[]{"机构榜", "个人榜", "热文榜"};

    /**
     * Current page index passed to the share dialog; it starts at 0 to match the first page,
     * because onPageSelected does not fire for the initial page.
     */
    private int type;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initSubscription() {
        super.initSubscription();

        // Errors in the event stream go to IgnoreThrowableAction1 rather than the share action.
        addSubscription(bindActivity(BJHEventBus
                .createObservable(HandleBillboardShareEvent.class))
                .subscribe(new Action1<HandleBillboardShareEvent>() {
                    @Override
                    public void call(HandleBillboardShareEvent handleBillboardShareEvent) {
                        CommonUtil.sharebjhSingleurl(BillboardActivity.this, handleBillboardShareEvent.getShareUrl(),
                                handleBillboardShareEvent.getImgUrl(), handleBillboardShareEvent.getTitle(),
                                handleBillboardShareEvent.getDesc(), umShareListener, handleBillboardShareEvent.getShareType());
                    }
                }, new IgnoreThrowableAction1()));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ImageView imageViewAction = (ImageView) findViewById(R.id.image_view_action);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        imageViewAction.setVisibility(View.VISIBLE);

        imageViewAction.setOnClickListener(new BJHOnClickListener() {
            @Override
            protected void onClick(int viewId, View v) {
                // type is read at tap time, so the dialog matches the page shown when the icon is
                // pressed.
                BillboardShareDialogFragment.newInstance(type).show();
            }
        });

        initViewPager();
        initTabLayout();
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.billboard_activity_new;
    }

    private void initViewPager() {
        // With three tabs the limit is 2, so every page stays alive when moving between the outer
        // tabs.
        mViewPager.setOffscreenPageLimit(TAB_IDS.length - 1);
        addOnPageChangeListener();
        mViewPager.setAdapter(new BillboardPagerAdapter(getSupportFragmentManager()));
    }

    private void initTabLayout() {
        // Order matters: TabLayout selects the first tab as it is added, before any listener
        // exists. So initTabView sets each indicator from the tab's current state, and only then
        // is the listener attached to handle later changes.
        addTab();
        initTabView();
        addOnTabSelectedListener();
        updateTabSelect();
    }

    private void addOnPageChangeListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //当前最新页面的位置position
            @Override
            public void onPageSelected(int position) {

                // Pages 0 and 1 map to themselves and any later page maps to 2.
                if (position == 0) {
                    type = 0;
                } else if (position == 1) {
                    type = 1;
                } else {
                    type = 2;
                }
                //当前页面改变后，选中对应的tab
                if (mTabLayout != null) {
                    TabLayout.Tab tab = mTabLayout.getTabAt(position);
                    // The isSelected check breaks the page-to-tab-to-page loop, and selecting the
                    // tab calls setCurrentItem with the same index, which does not raise
                    // onPageSelected again.
                    if (tab != null && !tab.isSelected()) {
                        tab.select();
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void addTab() {
        for (int i = 0; i < TAB_IDS.length; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            // Each tab uses a custom view holding the label and the indicator image that
            // setTabTextStyle toggles.
            tab.setCustomView(R.layout.item_tab_billboard);
            View customView = tab.getCustomView();
            if (customView != null) {
                TextView textViewText = (TextView) customView.findViewById(R.id.text_view_text);
                textViewText.setText(TAB_TEXTS[i]);
            }
            mTabLayout.addTab(tab);
        }
    }

    private void addOnTabSelectedListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(tab.getPosition(), true);
                }
                setTabTextStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabTextStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private void updateTabSelect() {
        for (int i = 0; i < TAB_IDS.length; i++) {
            // Looks for the company-list tab; with the current order that is index 0, which
            // TabLayout has already selected, so this changes the selection only if TAB_IDS is
            // reordered.
            if (TAB_IDS[i] == R.id.tab_popularity_list_company) {
                TabLayout.Tab tab = mTabLayout.getTabAt(i);
                if (tab != null && !tab.isSelected()) {
                    tab.select();
                }
                break;
            }
        }
    }

    private void initTabView() {
        for (int i = 0; i < TAB_IDS.length; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                setTabTextStyle(tab, tab.isSelected());
            }
        }
    }

    /**
     * Only the indicator image changes: it is visible when bianhua is true and INVISIBLE
     * otherwise, so the tab keeps its size.
     */
    private void setTabTextStyle(TabLayout.Tab tab, Boolean bianhua) {
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                ImageView indicator = (ImageView) customView.findViewById(R.id.tab_indicator);
                if (bianhua) {
                    indicator.setVisibility(View.VISIBLE);
                } else {
                    indicator.setVisibility(View.INVISIBLE);
                }
            }
        }
    }


    /**
     * Built as a field initializer, so it exists before initSubscription can deliver a share
     * event; only success and error produce a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            showShortToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            showShortToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void clearView() {
        super.clearView();
        // Once these are null, the page and tab listeners skip their cross-updates.
        mViewPager = null;
        mTabLayout = null;
    }
}
