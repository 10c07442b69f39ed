/*
 * Runs a news search screen that switches between three panels: history and hot words, paged
 * ordinary results, and accurate-search results held by a fragment in news_list_layout. Queries
 * start from the keyword box, a hot word, a history tag, or the settings screen that returns
 * filters to onActivityResult. Each path first sets panel visibility, then calls searchNewsList or
 * accurateSearchNewsList. Those two read shared fields (keyword, searchType, selectType, andOr,
 * picked filter ids, and the channel/type/order codes) and hand them to fragments. History is kept
 * through SearchHistoryDao and mirrored into the list behind the tag adapter, while hot words
 * arrive later through launchData.
 */
package hk.zalnora.news.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaeger.library.StatusBarUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.HotTitleListAdapter;
import hk.zalnora.news.adapter.SearchPagerAdapter;
import hk.zalnora.news.bjh.DateAnalyse.DataAnalyseUtil;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dao.SearchHistoryDao;
import hk.zalnora.news.entity.HotwordsEntity;
import hk.zalnora.news.entity.SearchHistoryEntity;
import hk.zalnora.news.fragments.SearchFragment;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.view.CustomViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.apache.commons.lang.StringUtils;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * Implements IListLaunch because initData makes this activity the delegate of UserLogic, which
 * reports the hot-word request through launchData and launchDataError.
 */
public class SearchActivity extends AppBaseActivity implements IListLaunch {

    /**
     * Pages come from SearchPagerAdapter over mTitleList. searchNewsList sends page 0 to its news
     * fragment and every other page to its BJH fragment.
     */
    @BindView(id = R.id.news_pager)
    private CustomViewPager newsPager;

    /**
     * Container for mSearchFragment, the accurate-search result list, which changeFragment places
     * here.
     */
    @BindView(id = R.id.news_list_layout)
    private FrameLayout news_list_layout;

    @BindView(id = R.id.search_keyword)
    private EditText keywordText;

    /**
     * Fields marked click = true are matched by id in the widgetClick switch below.
     */
    @BindView(click = true, id = R.id.cancel_tv)
    private TextView cancel_tv;

    @BindView(click = true, id = R.id.delete_icon)
    private ImageView delete_icon;

    @BindView(click = true, id = R.id.iv_history_delete)
    private ImageView iv_history_delete;

    @BindView(id = R.id.history_layout)
    private RelativeLayout history_layout;

    @BindView(id = R.id.history_title_layout)
    private TagFlowLayout history_title_layout;

    @BindView(id = R.id.history_hot_layout)
    private LinearLayout history_hot_layout;

    @BindView(id = R.id.search_result_layout)
    private LinearLayout search_result_layout;

    @BindView(click = true, id = R.id.accelerate_search_tv)
    private TextView accelerate_search_tv;

    @BindView(click = true, id = R.id.and_tv)
    private TextView and_tv;

    @BindView(click = true, id = R.id.or_tv)
    private TextView or_tv;

    @BindView(click = true, id = R.id.select_iv)
    private ImageView select_iv;

    @BindView(click = true, id = R.id.select_tv)
    private TextView select_tv;

    @BindView(id = R.id.select_title_tv)
    private TextView select_title_tv;

    @BindView(id = R.id.hot_layout)
    private RelativeLayout hot_layout;

    @BindView(id = R.id.hot_title_gridView)
    private GridView hot_title_gridView;

    @BindView(id = R.id.hot_title_recyclerView)
    private RecyclerView hot_title_recyclerView;

    @BindView(id = R.id.magic_indicator)
    private MagicIndicator magic_indicator;

    /**
     * Every fragment swap in this screen lands in news_list_layout, whatever fragment is passed.
     */
    @Override
    protected void changeFragment(BaseFragment targetFragment) {
        changeFragment(R.id.news_list_layout, targetFragment);
    }

    /**
     * Starts with a white status bar in light mode; the setStatusBar broadcast can later switch it
     * to black/dark or back.
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.search_main_layout);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    /**
     * Last query sent to the paged results; searchNewsList rebuilds it from the box each time and
     * falls back to hint when the box is blank.
     */
    private String keyword = "";
    /**
     * Set from the "hotword" extra and forced to "" when absent, so it is never null. Cancel
     * restores it as the box hint, and it also serves as the fallback query.
     */
    private String hint = "";
    /**
     * Raw box text for accurate search; unlike keyword it is neither trimmed nor replaced by the
     * hint.
     */
    private String accurateKeyword = "";
    /**
     * Tab titles shared by the pager adapter and the navigator; initData puts a single entry in
     * it.
     */
    private List<String> mTitleList = null;
    private GestureDetector mGesture;
    private UserLogic userLogic = null;
    private HotTitleListAdapter mHotTitleListAdapter;
    private List<HotwordsEntity> mHotwordsList;
    private BroadcastReceiver setStatusBarReceiver;

    private TagAdapter mHistoryTitleAdapter;
    private List<SearchHistoryEntity> mSearchHistoryList;
    private SearchHistoryDao mSearchHistoryDao;
    /**
     * Widest a history tag may be: half of the screen width minus 50dp. On a 1080px screen at 3x
     * density that is (1080 - 150) / 2 = 465px.
     */
    private int mHistoryTitleMaxWidth = 0;
    /**
     * Page currently selected in newsPager; 0 routes searches to the news fragment, anything else
     * to the BJH fragment.
     */
    private int mCurrentPos = 0;
    private SearchPagerAdapter pagerAdapter;

    @Override
    protected void initData() {
        super.initData();
        // The detector is fed from dispatchTouchEvent so a rightward fling anywhere on the screen
        // can close it.
        mGesture = new GestureDetector(this, new GestureListener());
        userLogic = new UserLogic();
        // Results of userLogic.getHotwords, called in onResume, come back to launchData on this
        // activity.
        userLogic.setDelegate(this);
        mSearchHistoryDao = new SearchHistoryDao(this);
        // Computed once here because every tag view in the history adapter reads it as its max
        // width.
        mHistoryTitleMaxWidth = (CommonUtil.getScreenWidth(aty) - CommonUtil.Dp2Px(aty, 50)) / 2;

        hint = getIntent().getStringExtra("hotword");
        if (!TextUtils.isEmpty(hint)) {
            keywordText.setHint(hint);
        } else {
            hint = "";
        }
        // Created only once and never reassigned: the hot-title adapter below holds this same
        // list, and launchData refills it in place.
        if (mHotwordsList == null) {
            mHotwordsList = new ArrayList<>();
        }

        mTitleList = new ArrayList<>();
        mTitleList.add(getString(R.string.search_channel_all));

        mHotTitleListAdapter = new HotTitleListAdapter(this, mHotwordsList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); //设置为垂直布局，这也是默认的
        hot_title_recyclerView.setLayoutManager(linearLayoutManager);
        hot_title_recyclerView.setAdapter(mHotTitleListAdapter);
        // The hot word is written into the box by refreshHistoryData before searchNewsList reads
        // the box, so this order is required. searchType 1 marks a hot-word search, and the
        // analytics calls run after the search so they see the keyword it resolved.
        mHotTitleListAdapter.setListener(new HotTitleListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                HideSoftKeyboard();
                refreshHistoryData(mHotwordsList.get(position).getWord());
                history_hot_layout.setVisibility(View.GONE);
                search_result_layout.setVisibility(View.VISIBLE);
                accurate_search_result_layout.setVisibility(View.GONE);
                searchType = 1;
                searchNewsList();
                ByteDanceUtil.setByteDance_Search_Click_Hot(keyword);
                ByteDanceUtil.setByteDance_query(SearchActivity.this, keyword, null);
            }
        });
        // Handles the keyboard's search key. In accurate mode it shows the accurate panel and
        // records no history. Otherwise it searches first and then stores keyword, which may be
        // the hint fallback, in history. It returns true only for IME_ACTION_SEARCH so other
        // editor actions keep their default handling.
        keywordText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    HideSoftKeyboard();
                    if (mIsAccurateSearch) {
                        history_hot_layout.setVisibility(View.GONE);
                        search_result_layout.setVisibility(View.GONE);
                        accurate_search_result_layout.setVisibility(View.VISIBLE);
                        accurateSearchNewsList();
                    } else {
                        history_hot_layout.setVisibility(View.GONE);
                        search_result_layout.setVisibility(View.VISIBLE);
                        accurate_search_result_layout.setVisibility(View.GONE);
                        searchNewsList();
                        refreshHistoryData(keyword);
                        ByteDanceUtil.setByteDance_Search_Done(keyword);
                        ByteDanceUtil.setByteDance_query(SearchActivity.this, keyword, null);
                    }
                    return true;
                }
                return false;
            }
        });
        keywordText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The clear icon tracks the text: visible for one character or more, hidden when
            // empty.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    delete_icon.setVisibility(View.VISIBLE);
                } else {
                    delete_icon.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        pagerAdapter = new SearchPagerAdapter(this, mTitleList, getSupportFragmentManager());
        // Keeps up to five pages on each side alive, so switching tabs does not rebuild their
        // fragments.
        newsPager.setOffscreenPageLimit(5);
        newsPager.setAdapter(pagerAdapter);
        newsPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // A new page stops any playing video, updates mCurrentPos, and reruns the search so
            // the newly shown fragment gets the current query.
            @Override
            public void onPageSelected(int position) {
                JCVideoPlayer.releaseAllVideos();
                mCurrentPos = position;
                searchNewsList();
            }
        });
        // The tag adapter keeps this exact list; refreshHistoryData and the delete button clear
        // and refill it in place and then call notifyDataChanged.
        mSearchHistoryList = mSearchHistoryDao.getSearchHistoryDataList();
        mHistoryTitleAdapter = new TagAdapter<SearchHistoryEntity>(mSearchHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, final SearchHistoryEntity lable) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this)
                        .inflate(R.layout.search_history_title, history_title_layout, false);
                tv.setMaxWidth(mHistoryTitleMaxWidth);
                tv.setText(lable.getTitle());
                return tv;
            }
        };
        history_title_layout.setAdapter(mHistoryTitleAdapter);

        // A tag click refills the box and history through refreshHistoryData, switches to the
        // result panel, and searches with searchType 2, which marks a history search.
        history_title_layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                HideSoftKeyboard();
                refreshHistoryData(mSearchHistoryList.get(position).getTitle());
                history_hot_layout.setVisibility(View.GONE);
                search_result_layout.setVisibility(View.VISIBLE);
                accurate_search_result_layout.setVisibility(View.GONE);
                searchType = 2;
                searchNewsList();
                ByteDanceUtil.setByteDance_query(SearchActivity.this, keyword, null);

                return  true;
            }
        });

        mCommonNavigator = new CommonNavigator(aty);
        // Navigator tabs mirror mTitleList. A tab click only moves the pager, and the search then
        // runs from onPageSelected.
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against mTitleList being null, which gives zero tabs.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.column_background_red));
                colorTransitionPagerTitleView.setTextSize(17);
                colorTransitionPagerTitleView.setText(mTitleList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        newsPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20dp width rather than the title
                // width. The 100dp radius is larger than the line height, so its ends are fully
                // rounded.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(CommonUtil.Dp2Px(context, 20));
                indicator.setColors(getResources().getColor(R.color.column_background_red));
                indicator.setRoundRadius(CommonUtil.Dp2Px(context, 100));
                return indicator;
            }
        });
        magic_indicator.setNavigator(mCommonNavigator);

        // Keeps the indicator's position in step with the pager's scroll and selection.
        ViewPagerHelper.bind(magic_indicator, newsPager);

        // With no stored history, both the history header and the tag area stay hidden until
        // refreshHistoryData shows them.
        if (mSearchHistoryList == null || mSearchHistoryList.size() == 0) {
            history_layout.setVisibility(View.GONE);
            history_title_layout.setVisibility(View.GONE);
        }
        // Attaches the accurate-search fragment at startup, even though its panel stays hidden
        // until accurate mode is entered.
        changeFragment(mSearchFragment);
    }

    private CommonNavigator mCommonNavigator;
    @BindView(id = R.id.accurate_search_result_layout)
    private LinearLayout accurate_search_result_layout;
    @BindView(click = true, id = R.id.app_channel_tv)
    private TextView app_channel_tv;

    @BindView(click = true, id = R.id.all_channel_tv)
    private TextView all_channel_tv;

    @BindView(click = true, id = R.id.zth_channel_tv)
    private TextView zth_channel_tv;

    @BindView(click = true, id = R.id.all_type_tv)
    private TextView all_type_tv;

    @BindView(click = true, id = R.id.title_type_tv)
    private TextView title_type_tv;

    @BindView(click = true, id = R.id.content_type_tv)
    private TextView content_type_tv;

    @BindView(click = true, id = R.id.asc_order_tv)
    private TextView asc_order_tv;

    @BindView(click = true, id = R.id.desc_order_tv)
    private TextView desc_order_tv;

    @BindView(click = true, id = R.id.relation_order_tv)
    private TextView relation_order_tv;

    /**
     * Filters picked in the dialog through SearchItemActivity (request codes 1, 2 and 3); an empty
     * id means that filter is unset. Ids go to the search and names to the display.
     */
    private String story_type_id = "";
    private String story_type_name = "";
    private String column_id = "";
    private String column_id_name = "";
    private String topic_id = "";
    private String topic_name = "";
    private String editorName = "";
    private String authorName = "";
    /**
     * These dialog views are assigned only inside showDialog, so results for request codes 1 to 3
     * write into the dialog that showDialog built last.
     */
    private ImageView story_type_delete_iv;
    private ImageView column_delete_iv;
    private TextView column;
    private ImageView topic_delete_iv;
    private TextView topic;
    private TextView story_type;
    /**
     * Origin marker passed unchanged to the fragments: 1 after a hot-word click, 2 after a
     * history-tag click, otherwise left as it was.
     */
    private int searchType = 0;
    /**
     * Match scope from the dialog: 0 all, 2 title only, 1 content only, matching the strings
     * showDialog shows for each value.
     */
    private int selectType = 0;
    /**
     * Either "and" or "or", toggled by and_tv/or_tv and passed only to the page-0 fragment.
     */
    private String andOr = "and";
    private int mChannelType = -1; //全網：0 APP：1 智通號：2
    private int mTypeType = -1; //全文：0 標題：1 正文:2
    private int mOrderType = -1; //最早：0 最晚：1 相關：2
    private String mTimeFrom = ""; //開始時間
    private String mTimeTo = ""; //結束時間
    private boolean mIsAccurateSearch = false; //是否是精確查詢
    /**
     * Single fragment instance reused for every accurate search; onActivityResult clears its list
     * when new settings arrive.
     */
    private SearchFragment mSearchFragment = new SearchFragment();
    private DataAnalyseUtil dataAnalyseUtil = new DataAnalyseUtil();

    /**
     * Listens for "setStatusBar". Extra type 0, which is also the default when the extra is
     * missing, gives a black bar in dark mode. Type 1 gives the common background colour in light
     * mode, and other values change nothing.
     */
    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
        IntentFilter intentFilter = new IntentFilter("setStatusBar");
        setStatusBarReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("setStatusBar")) {
                    if(intent.getIntExtra("type",0)==0){
                        StatusBarUtil.setColorNoTranslucent(SearchActivity.this, getResources().getColor(R.color.black));
                        CommonUtil.setDarkMode(SearchActivity.this);
                    }else if(intent.getIntExtra("type",0)==1){
                        StatusBarUtil.setColorNoTranslucent(SearchActivity.this, getResources().getColor(R.color.common_background_color));
                        CommonUtil.setLightMode(SearchActivity.this);
                    }
                }
            }
        };
        registerReceiver(setStatusBarReceiver, intentFilter);
    }

    /**
     * Unregisters only if registerBroadcast created the receiver, and does so before the base
     * class runs its own cleanup.
     */
    @Override
    public void unRegisterBroadcast() {
        if (setStatusBarReceiver != null) {
            unregisterReceiver(setStatusBarReceiver);
        }
        super.unRegisterBroadcast();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.delete_icon:
                // Clearing the text also makes the TextWatcher hide the icon; the explicit GONE
                // covers it directly as well.
                keywordText.setText("");
                delete_icon.setVisibility(View.GONE);
                break;
            case R.id.btn_return:
            case R.id.cancel_tv:
                HideSoftKeyboard();
                // While the history panel is showing, back or cancel leaves the screen. Otherwise
                // it returns to that panel, leaves accurate mode, restores the original hint, and
                // stops video.
                if (history_hot_layout.getVisibility() == View.VISIBLE) {
                    onBackPressed();
                } else {
                    history_hot_layout.setVisibility(View.VISIBLE);
                    search_result_layout.setVisibility(View.GONE);
                    accurate_search_result_layout.setVisibility(View.GONE);
                    mIsAccurateSearch = false;
                    keywordText.setText("");
                    keywordText.setHint(hint);
                    delete_icon.setVisibility(View.GONE);
                    JCVideoPlayer.releaseAllVideos();
                }
                break;
            case R.id.accelerate_search_tv:
                // Request code 0 is what onActivityResult treats as new accurate-search settings.
                ActivityUtils.skipActivityForResult(this, AccurateSearchSettingActivity.class, 0);
                break;
            case R.id.and_tv:
                // Switching between "and" and "or" moves the highlight and reruns the ordinary
                // search at once.
                andOr = "and";
                and_tv.setBackgroundResource(R.drawable.round_button_white9);
                or_tv.setBackground(null);
                searchNewsList();
                break;
            case R.id.or_tv:
                andOr = "or";
                or_tv.setBackgroundResource(R.drawable.round_button_white9);
                and_tv.setBackground(null);
                searchNewsList();
                break;
            case R.id.select_tv:
            case R.id.select_iv:
                showDialog();
                break;

            case R.id.iv_history_delete:
                // Clears stored history and the in-memory list the tag adapter shows, then hides
                // the empty history section.
                mSearchHistoryDao.deleteAllData();
                mSearchHistoryList.clear();
                mHistoryTitleAdapter.notifyDataChanged();
                history_layout.setVisibility(View.GONE);
                history_title_layout.setVisibility(View.GONE);
                break;

            case R.id.app_channel_tv:
                // Each channel, type and order button below sets its code, underlines only itself
                // within its group, and reruns the accurate search right away.
                mChannelType = 1;
                all_channel_tv.setBackground(null);
                app_channel_tv.setBackgroundResource(R.drawable.text_underline);
                zth_channel_tv.setBackground(null);
                accurateSearchNewsList();
                break;
            case R.id.all_channel_tv:
                mChannelType = 0;
                all_channel_tv.setBackgroundResource(R.drawable.text_underline);
                app_channel_tv.setBackground(null);
                zth_channel_tv.setBackground(null);
                accurateSearchNewsList();
                break;
            case R.id.zth_channel_tv:
                mChannelType = 2;
                all_channel_tv.setBackground(null);
                app_channel_tv.setBackground(null);
                zth_channel_tv.setBackgroundResource(R.drawable.text_underline);
                accurateSearchNewsList();
                break;
            case R.id.all_type_tv:
                mTypeType = 0;
                all_type_tv.setBackgroundResource(R.drawable.text_underline);
                title_type_tv.setBackground(null);
                content_type_tv.setBackground(null);
                accurateSearchNewsList();
                break;
            case R.id.title_type_tv:
                mTypeType = 1;
                all_type_tv.setBackground(null);
                title_type_tv.setBackgroundResource(R.drawable.text_underline);
                content_type_tv.setBackground(null);
                accurateSearchNewsList();
                break;
            case R.id.content_type_tv:
                mTypeType = 2;
                all_type_tv.setBackground(null);
                title_type_tv.setBackground(null);
                content_type_tv.setBackgroundResource(R.drawable.text_underline);
                accurateSearchNewsList();
                break;
            case R.id.asc_order_tv:
                mOrderType = 0;
                asc_order_tv.setBackgroundResource(R.drawable.text_underline);
                desc_order_tv.setBackground(null);
                relation_order_tv.setBackground(null);
                accurateSearchNewsList();
                break;
            case R.id.desc_order_tv:
                mOrderType = 1;
                asc_order_tv.setBackground(null);
                desc_order_tv.setBackgroundResource(R.drawable.text_underline);
                relation_order_tv.setBackground(null);
                accurateSearchNewsList();
                break;
            case R.id.relation_order_tv:
                mOrderType = 2;
                asc_order_tv.setBackground(null);
                desc_order_tv.setBackground(null);
                relation_order_tv.setBackgroundResource(R.drawable.text_underline);
                accurateSearchNewsList();
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled or failed results. Request codes 0 to 3 match the
        // startActivityForResult calls in widgetClick and showDialog.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                history_hot_layout.setVisibility(View.GONE);
                search_result_layout.setVisibility(View.GONE);
                accurate_search_result_layout.setVisibility(View.VISIBLE);
                mIsAccurateSearch = true;
                // resetValue runs before the extras are read because it sets the codes back to -1
                // and empties the box; missing extras then stay -1. getStringExtra returns null
                // when a time is absent, which the isEmpty checks in accurateSearchNewsList treat
                // as unset.
                resetValue();
                mChannelType = data.getIntExtra("channelType", -1);
                mTypeType = data.getIntExtra("typeType", -1);
                mOrderType = data.getIntExtra("orderType", -1);
                mTimeFrom = data.getStringExtra("timeFrom");
                mTimeTo = data.getStringExtra("timeTo");
                setValue();
                // Old accurate results are removed; no new search runs until the user types a
                // keyword and presses search or a filter button.
                mSearchFragment.clearNewsList();
            } else if (requestCode == 1) {
                story_type_id = data.getStringExtra("itemId");
                story_type_name = data.getStringExtra("itemName");
                story_type.setText(story_type_name);
                story_type_delete_iv.setVisibility(View.VISIBLE);
            } else if (requestCode == 2) {
                column_id = data.getStringExtra("itemId");
                column_id_name = data.getStringExtra("itemName");
                column.setText(column_id_name);
                column_delete_iv.setVisibility(View.VISIBLE);
            } else if (requestCode == 3) {
                topic_id = data.getStringExtra("itemId");
                topic_name = data.getStringExtra("itemName");
                topic.setText(topic_name);
                topic_delete_iv.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Puts accurate search back to "no choice". With -1 codes, setValue underlines nothing and
     * accurateSearchNewsList adds no sort, field or channel.
     */
    private void resetValue() {
        mChannelType = -1;
        mTypeType = -1;
        mOrderType = -1;
        mTimeFrom = "";
        mTimeTo = "";
        all_channel_tv.setBackground(null);
        app_channel_tv.setBackground(null);
        zth_channel_tv.setBackground(null);
        all_type_tv.setBackground(null);
        title_type_tv.setBackground(null);
        content_type_tv.setBackground(null);
        asc_order_tv.setBackground(null);
        desc_order_tv.setBackground(null);
        relation_order_tv.setBackground(null);
        keywordText.setText("");
        keywordText.setHint(getString(R.string.search_hint_input_title));
        delete_icon.setVisibility(View.GONE);
    }

    /**
     * Mirrors the three codes onto their buttons. Only 0, 1 and 2 underline one button; -1 or any
     * other value leaves the group plain.
     */
    private void setValue() {
        if (mChannelType == 0) {
            all_channel_tv.setBackgroundResource(R.drawable.text_underline);
        } else if (mChannelType == 1) {
            app_channel_tv.setBackgroundResource(R.drawable.text_underline);
        } else if (mChannelType == 2) {
            zth_channel_tv.setBackgroundResource(R.drawable.text_underline);
        }
        if (mTypeType == 0) {
            all_type_tv.setBackgroundResource(R.drawable.text_underline);
        } else if (mTypeType == 1) {
            title_type_tv.setBackgroundResource(R.drawable.text_underline);
        } else if (mTypeType == 2) {
            content_type_tv.setBackgroundResource(R.drawable.text_underline);
        }
        if (mOrderType == 0) {
            asc_order_tv.setBackgroundResource(R.drawable.text_underline);
        } else if (mOrderType == 1) {
            desc_order_tv.setBackgroundResource(R.drawable.text_underline);
        } else if (mOrderType == 2) {
            relation_order_tv.setBackgroundResource(R.drawable.text_underline);
        }
    }

    private void showDialog() {
        // A new dialog is built on every call, and the story_type, column and topic fields are
        // pointed at its views. That is why picker results land in the dialog currently on screen.
        final Dialog dialog = new Dialog(aty, R.style.CommentDialog);
        View dialogView = View.inflate(aty, R.layout.search_select_menu, null);
        RelativeLayout all_layout = (RelativeLayout) dialogView.findViewById(R.id.all_layout);
        RelativeLayout only_title_layout = (RelativeLayout) dialogView.findViewById(R.id.only_title_layout);
        RelativeLayout only_detail_layout = (RelativeLayout) dialogView.findViewById(R.id.only_detail_layout);

        RelativeLayout story_type_layout = (RelativeLayout) dialogView.findViewById(R.id.story_type_layout);
        story_type = (TextView) dialogView.findViewById(R.id.story_type);
        story_type_delete_iv = (ImageView) dialogView.findViewById(R.id.story_type_delete_iv);

        RelativeLayout column_layout = (RelativeLayout) dialogView.findViewById(R.id.column_layout);
        column = (TextView) dialogView.findViewById(R.id.column);
        column_delete_iv = (ImageView) dialogView.findViewById(R.id.column_delete_iv);

        RelativeLayout topic_layout = (RelativeLayout) dialogView.findViewById(R.id.topic_layout);
        topic = (TextView) dialogView.findViewById(R.id.topic);
        topic_delete_iv = (ImageView) dialogView.findViewById(R.id.topic_delete_iv);

        final EditText editor = (EditText) dialogView.findViewById(R.id.editor);
        final EditText author = (EditText) dialogView.findViewById(R.id.author);
        TextView ok_txt = (TextView) dialogView.findViewById(R.id.ok_txt);
        final ImageView all_iv = (ImageView) dialogView.findViewById(R.id.all_iv);
        final ImageView only_title_iv = (ImageView) dialogView.findViewById(R.id.only_title_iv);
        final ImageView only_detail_iv = (ImageView) dialogView.findViewById(R.id.only_detail_iv);
        dialog.setContentView(dialogView);

        // Restores the saved scope. select_title_tv on the main screen and the check marks inside
        // the dialog both follow selectType.
        if (selectType == 0) {
            select_title_tv.setText(getString(R.string.search_filter_all));
            all_iv.setVisibility(View.VISIBLE);
            only_title_iv.setVisibility(View.GONE);
            only_detail_iv.setVisibility(View.GONE);
        } else if (selectType == 2) {
            select_title_tv.setText(getString(R.string.search_type_title));
            all_iv.setVisibility(View.GONE);
            only_title_iv.setVisibility(View.VISIBLE);
            only_detail_iv.setVisibility(View.GONE);
        } else if (selectType == 1) {
            select_title_tv.setText(getString(R.string.search_type_content));
            all_iv.setVisibility(View.GONE);
            only_title_iv.setVisibility(View.GONE);
            only_detail_iv.setVisibility(View.VISIBLE);
        }
        // Pre-fills editor, author and picked filters from the last confirmed values so reopening
        // shows them.
        if (!TextUtils.isEmpty(editorName)) {
            editor.setText(editorName);
        }
        if (!TextUtils.isEmpty(authorName)) {
            author.setText(authorName);
        }

        if (!TextUtils.isEmpty(story_type_name)) {
            story_type.setText(story_type_name);
            story_type_delete_iv.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(column_id_name)) {
            column.setText(column_id_name);
            column_delete_iv.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(topic_name)) {
            topic.setText(topic_name);
            topic_delete_iv.setVisibility(View.VISIBLE);
        }
        // Scope rows change selectType and the label immediately, but the search only runs when OK
        // is pressed.
        all_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectType = 0;
                select_title_tv.setText(getString(R.string.search_filter_all));
                all_iv.setVisibility(View.VISIBLE);
                only_title_iv.setVisibility(View.GONE);
                only_detail_iv.setVisibility(View.GONE);
            }
        });

        only_title_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectType = 2;
                select_title_tv.setText(getString(R.string.search_type_title));
                all_iv.setVisibility(View.GONE);
                only_title_iv.setVisibility(View.VISIBLE);
                only_detail_iv.setVisibility(View.GONE);

            }
        });
        only_detail_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectType = 1;
                select_title_tv.setText(getString(R.string.search_type_content));
                all_iv.setVisibility(View.GONE);
                only_title_iv.setVisibility(View.GONE);
                only_detail_iv.setVisibility(View.VISIBLE);

            }
        });

        // Picker rows pass type "1", "2" or "3", matching request codes 1, 2 and 3 handled in
        // onActivityResult.
        story_type_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                ActivityUtils.skipActivityForResult(SearchActivity.this, SearchItemActivity.class, 1, bundle);
            }
        });

        column_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                ActivityUtils.skipActivityForResult(SearchActivity.this, SearchItemActivity.class, 2, bundle);
            }
        });

        topic_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "3");
                ActivityUtils.skipActivityForResult(SearchActivity.this, SearchItemActivity.class, 3, bundle);
            }
        });

        // Delete icons clear both the id and the name, so the filter is dropped from the next
        // search and from the next dialog's pre-fill.
        story_type_delete_iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                story_type_id = "";
                story_type_name = "";
                story_type.setText("");
                story_type_delete_iv.setVisibility(View.GONE);
            }
        });

        column_delete_iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                column_id = "";
                column_id_name = "";
                column.setText("");
                column_delete_iv.setVisibility(View.GONE);
            }
        });

        topic_delete_iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                topic_id = "";
                topic_name = "";
                topic.setText("");
                topic_delete_iv.setVisibility(View.GONE);
            }
        });

        // Editor and author text is saved only here. Dismissing the dialog any other way discards
        // what was typed, while scope and picker changes are already stored.
        ok_txt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                editorName = editor.getText().toString();
                authorName = author.getText().toString();
                searchNewsList();
                dialog.dismiss();
            }
        });
        Window w = dialog.getWindow();
        w.setGravity(Gravity.TOP);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP);

        // Full width, wrap-content height, pinned 95dp below the top of the window through the y
        // offset.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.x = 0;
        lp.y = CommonUtil.Dp2Px(aty, 95);
        w.setAttributes(lp);

        dialog.show();
        // Called after show so the gray mode applies to a dialog that is already shown.
        CommonUtil.setGrayMode(dialog);
    }

    private void refreshHistoryData(String key) {
        // Empty keys are ignored, so a blank query never becomes a history entry.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        SearchHistoryEntity mTitleEntity = new SearchHistoryEntity();
        mTitleEntity.setTitle(key);
        // The current time is stored as the entry's update time. The list is then reloaded from
        // the DAO, so its order and contents follow what the DAO returns.
        mTitleEntity.setUpdateTime(System.currentTimeMillis());
        mSearchHistoryDao.addSearchHistoryData(mTitleEntity);
        mSearchHistoryList.clear();
        mSearchHistoryList.addAll(mSearchHistoryDao.getSearchHistoryDataList());
        mHistoryTitleAdapter.notifyDataChanged();
        // Writes the key into the box so a following searchNewsList reads it, and shows the
        // history section and clear icon.
        keywordText.setText(key);
        history_layout.setVisibility(View.VISIBLE);
        history_title_layout.setVisibility(View.VISIBLE);
        delete_icon.setVisibility(View.VISIBLE);
    }

    private void searchNewsList() {
        // Whitespace-only input falls back to hint but other input keeps its spaces. With hint
        // "X", a box of "  " searches "X" and " a " searches " a ". If both are empty, only the
        // warning toast appears.
        keyword = String.valueOf(keywordText.getText());
        if(TextUtils.isEmpty(keyword.trim())){
            keyword = hint;
        }
        if (StringUtils.isNotEmpty(keyword)) {
             // Page 0 gets the full filter set (andOr, picked ids, editor, author); other pages
             // get only searchType and selectType.
             if(mCurrentPos==0){
                 pagerAdapter.getmNewsFragment().setKeyword(keyword);
                 pagerAdapter.getmNewsFragment().searchNewsList(searchType, selectType, andOr, story_type_id, column_id, topic_id, editorName, authorName);
             }else{
                 pagerAdapter.getmBJHNewsFragment().setKeyword(keyword);
                 pagerAdapter.getmBJHNewsFragment().searchNewsList(searchType, selectType);
             }
            // Keeps the pager on mCurrentPos; when called from onPageSelected that page is already
            // current.
            newsPager.setCurrentItem(mCurrentPos);
            dataAnalyseUtil.searchArticial(aty, "首页搜索", keyword);
        } else {
            Toast.makeText(aty, getResources().getString(R.string.search_warn), Toast.LENGTH_SHORT).show();
        }
    }

    private void accurateSearchNewsList() {
        // No trim and no hint fallback here: whitespace counts as a keyword, but an empty box only
        // shows the warning.
        accurateKeyword = String.valueOf(keywordText.getText());
        if (StringUtils.isNotEmpty(accurateKeyword)) {

            mSearchFragment.setKeyword(accurateKeyword);
            // Search type 3 marks accurate searches for the fragment, apart from the 1 and 2 used
            // by ordinary searches.
            mSearchFragment.setSearchType(3);
            String sort = "";
            // Order codes pick a sort string: 0 earliest first and 1 latest first, each then by
            // score; 2 by score then latest. With -1 the string stays empty.
            if (mOrderType == 0) {
                sort = "sort=publishTime,asc&sort=_score,desc";
            } else if (mOrderType == 1) {
                sort = "sort=publishTime,desc&sort=_score,desc";
            } else if (mOrderType == 2) {
                sort = "sort=_score,desc&sort=publishTime,desc";
            }
            Map<String, String> queryMap = new HashMap<>();
            // matchPhrase is always "true". The type code chooses which key carries the keyword
            // (fullMust, titleMust or content), and with -1 none of them does.
            queryMap.put("matchPhrase", "true");
            if (mTypeType == 0) {
                queryMap.put("fullMust", accurateKeyword);
            } else if (mTypeType == 1) {
                queryMap.put("titleMust", accurateKeyword);
            } else if (mTypeType == 2) {
                queryMap.put("content", accurateKeyword);
            }
            // Date bounds are added only when set; null or empty values leave them out.
            if (!TextUtils.isEmpty(mTimeFrom)) {
                queryMap.put("publishedDateFrom", mTimeFrom);
            }
            if (!TextUtils.isEmpty(mTimeTo)) {
                queryMap.put("publishedDateTo", mTimeTo);
            }

            String channelIds = "";
            // Code 0 joins the two ids used by codes 1 and 2 with a comma. With -1 no channelId
            // entry is added.
            if (mChannelType == 0) {
                channelIds = "6a06cd19e4b05731cf1d1b70,6a07d9dbe4b0b84cc6b78c22";
            } else if (mChannelType == 1) {
                channelIds = "6a06cd19e4b05731cf1d1b70";
            } else if (mChannelType == 2) {
                channelIds = "6a07d9dbe4b0b84cc6b78c22";
            }
            if (!TextUtils.isEmpty(channelIds)) {
                queryMap.put("channelId", channelIds);
            }

            mSearchFragment.accurateSearchNewsList(sort, queryMap);
            dataAnalyseUtil.searchArticial(aty, "精确查询", accurateKeyword);
        } else {
            Toast.makeText(aty, getResources().getString(R.string.search_warn), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void launchData(Object data, Object action, Object mobile) {
        // Reacts only to the hot-word action; null data leaves the list unchanged. The list is
        // refilled in place because the adapter holds the same reference.
        if (action == UserLogic.SEARCH_HOTWORDS_ACTION.SEARCH_HOTWORDS) {
            if (data != null) {
                mHotwordsList.clear();
                mHotwordsList.addAll((List<HotwordsEntity>) data);
                mHotTitleListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Errors are ignored, so the hot list keeps whatever it last showed.
     */
    @Override
    public void launchDataError(ErrorInfo error) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hot words are requested on every resume, including returns from the settings and picker
        // screens.
        userLogic.getHotwords();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch hides the keyboard and feeds the fling detector first. Normal dispatch still
        // runs, so child views get every touch.
        HideSoftKeyboard();
        mGesture.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);

    }

    /**
     * Treats a fast rightward fling as back. min is 60dp, e.g. 180px at 3x density.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        int min = CommonUtil.Dp2Px(aty, 60);

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The finger must move right by more than min, more horizontally than vertically, at
            // over 200px/s. A move from x=100 to x=400 with 50px of vertical drift at 800px/s
            // qualifies. Returning false never consumes the event.
            if (e2.getX() - e1.getX() > min && Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY())
                    && Math.abs(velocityX) > 200) {
                onBackPressed();
            }
            return false;
        }
    }

    /*
     * 收起键盘
     */
    public void HideSoftKeyboard() {
        // Uses the focused view's window token; with no focused view or token, nothing is hidden.
        InputMethodManager imm = (InputMethodManager) aty.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View view = aty.getCurrentFocus();
            if (view != null) {
                IBinder windowToken = view.getWindowToken();
                if (windowToken != null) {
                    imm.hideSoftInputFromWindow(windowToken, 0);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Video is released after the base back handling so nothing keeps playing once this screen
        // is closing.
        super.onBackPressed();
        JCVideoPlayer.releaseAllVideos();
    }
}
