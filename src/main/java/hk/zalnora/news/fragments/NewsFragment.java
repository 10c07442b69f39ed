/*
 * A fragment that shows one channel's news columns as ViewPager pages, with a tappable title strip
 * above them. initWidget reads the channelId argument and stored settings, builds three adapters
 * over the shared mColumnList, registers three broadcast receivers, then asks NewsLogic for the
 * columns. onLoadDataFinish fills the list and picks the starting page. The page-change listener
 * keeps curPosition, mCurrentColumn and the static COLUMNNAME/COLUMNID in step with the visible
 * page, and the strip, receivers and dialogs read that state. One fixed channel id swaps the
 * MagicIndicator strip for a HorizontalListView and hides the top bar.
 */
package hk.zalnora.news.fragments;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jaeger.library.StatusBarUtil;
import com.qw.curtain.lib.Curtain;
import com.qw.curtain.lib.IGuide;
import com.qw.curtain.lib.OnViewInTopClickListener;
import com.qw.curtain.lib.Padding;
import com.qw.curtain.lib.shape.RoundShape;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.DigitalDetailQPGActivity;
import hk.zalnora.news.activity.ManageMyFocusActivity;
import hk.zalnora.news.activity.ManageSubscribeActivity;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.activity.MySettingActivity;
import hk.zalnora.news.activity.SearchActivity;
import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.adapter.NewsPagerAdapter;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.HotwordsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.utils.SettingsState;
import hk.zalnora.news.view.CustomTextView;
import hk.zalnora.news.view.CustomViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.HorizontalListView;

/**
 * Receives column-list and subscription results from NewsLogic through NewsLogicHandler, and
 * hot-word results from UserLogic through IListLaunch; both logic objects are wired to this
 * instance in initWidget.
 */
public class NewsFragment extends BaseFragment implements NewsLogic.NewsLogicHandler, IListLaunch {
    private static String TAG = "hk.zalnora.news.fragments.NewsFragment";
    /**
     * Strip of column names shown only for the one channel id tested in initWidget; every other
     * channel hides it and shows magic_indicator instead.
     */
    @BindView(id = R.id.news_column_listview)
    private HorizontalListView mColumnListView;
    /**
     * Holds one page per entry of mColumnList, supplied by NewsPagerAdapter; its selected index
     * drives curPosition and mCurrentColumn through the page-change listener.
     */
    @BindView(id = R.id.news_pager)
    private CustomViewPager newsPager;
    /**
     * Title strip for the normal channels; ViewPagerHelper.bind in initWidget forwards pager
     * scrolls and selections to it so the underline follows swipes.
     */
    @BindView(id = R.id.magic_indicator)
    private MagicIndicator magic_indicator;
    /**
     * Visible while the column request is pending; dispalyLayoutSuccess or dispalyPaperListFail
     * hides it when the result arrives.
     */
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    private NewsLogic mLogic;
    private NewsDao mNewsDao;
    @BindView(id = R.id.bg_layout)
    private RelativeLayout bg_layout;
    /**
     * Cycles through the hot words in the search box; widgetClick uses its displayed child index
     * to pick the word passed to the search page.
     */
    @BindView(id = R.id.viewFlipper)
    private ViewFlipper viewFlipper;
    @BindView(id = R.id.view_need_offset)
    private RelativeLayout view_need_offset;
    /**
     * Fields marked click = true send their taps to widgetClick, which dispatches on the view id.
     */
    @BindView(id = R.id.ar_scan, click = true)
    private ImageView ar_scan;
    @BindView(id = R.id.my_icon, click = true)
    private ImageView my_icon;
    @BindView(id = R.id.jianyin_view)
    private ImageView jianyin_view;
    @BindView(id = R.id.top_layout)
    private RelativeLayout top_layout;
    @BindView(id = R.id.channel_glide_btn, click = true)
    private ImageView channelBtn;
    @BindView(id = R.id.channel_more, click = true)
    private ImageView channel_more;
    @BindView(id = R.id.digital_btn, click = true)
    private ImageView digital_btn;
    @BindView(id = R.id.search_layout, click = true)
    private RelativeLayout search_layout;
    @BindView(id = R.id.channel_type_layout, click = true)
    private RelativeLayout channel_type_layout;
    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;
    @BindView(id = R.id.owner_relativeLayout)
    private RelativeLayout owner_relativeLayout;
    @BindView(id = R.id.owner_relativeLayout2)
    private RelativeLayout owner_relativeLayout2;
    @BindView(id = R.id.top_bg_layout)
    private LinearLayout top_bg_layout;
    /**
     * Host activity, cast to TabActivity in initWidget; the cast throws ClassCastException if the
     * fragment is placed in any other activity.
     */
    private TabActivity aty;
    /**
     * The one list read by pagerAdapter, columnAdapter and the navigator adapter; it is cleared
     * and refilled in place, never replaced, so all three keep seeing the same object after
     * notifyDataSetChanged.
     */
    private List<ColumnEntity2> mColumnList = null;
    /**
     * Null until the first hot-word result arrives in launchData; widgetClick checks for null
     * before reading it.
     */
    private List<HotwordsEntity> mHotwordsList;
    /**
     * Index of the last real page selected; the column strip highlights this row and getScrollX
     * derives the strip offset from it.
     */
    private int curPosition = 0;
    /**
     * Column on the visible page, assigned on page selection, on first load, in setShortCutColumn
     * and in onActivityResult; the title click handler, item click handler and dialogs compare
     * against its uuid.
     */
    private ColumnEntity2 mCurrentColumn;
    /**
     * Width left for the column strip after reserving 160 dp, shared among strip items when there
     * are only one or two columns.
     */
    private int mWindowWidth = 0;
    /**
     * The columnStyle setting as a string; setColumnStyle branches on "1" to "4", and the
     * refreshStyle broadcast replaces it.
     */
    private String mBgStyle;
    private ColumnListviewAdapter columnAdapter;
    private NewsPagerAdapter pagerAdapter;
    private RefreshStyleReceiver mReceiver;
    private PointTaskReceiver mPointTaskReceiver;
    private RefreshColumnReceiver mRefreshColumnReceiver;
    /**
     * Public static fields, shared by every instance of this class, holding the name and uuid of
     * the current column; whichever instance last changed page sets them.
     */
    public static String COLUMNNAME = "";
    public static String COLUMNID = "";
    private CommonNavigator mCommonNavigator;
    // 频道类型
    private String mChannelId;
    private UserLogic userLogic = null;
    /**
     * Column whose title was last tapped; subscribe, share and desktop-shortcut actions all act on
     * it, and subscription results write its subscribed flag back through NewsDao.
     */
    private ColumnEntity2 mShortCutColumn;
    /**
     * When non-empty at the time the column list arrives, onLoadDataFinish opens this column
     * instead of the default first page.
     */
    private String mShortCutColumnId = "";
    /**
     * Arrow state of the selected title: true means the arrow points down and no column dialog is
     * open; a tap on the selected title flips it and dialog dismissal sets it back to true.
     */
    private boolean mIsDown = true;
    /**
     * Point at the views of the most recently opened showDialog, so subscribe and unsubscribe
     * results in onLoadDataFinish can relabel that dialog.
     */
    private TextView column_subscribe_tv;
    private ImageView column_subscribe_iv;
    /**
     * The newsType setting (default 3), forced to -1 for the special channel; sent with every
     * column request and NewsDao query and given to the pager adapter.
     */
    private int mNewsType = 0;
    /**
     * Pixel text size of a column title, refreshed in each getView call and used by getScrollX as
     * a per-character width.
     */
    private int textSize;
    /**
     * Built in initWidget and handed to newsPager so the pager can feed touch events to
     * GestureListener.
     */
    private GestureDetector mGesture = null;

    /**
     * Only read when a column-list result arrives, so it must be set before that result to change
     * the starting page.
     */
    public void setShortCutColumnId(String shortCutColumnId) {
        this.mShortCutColumnId = shortCutColumnId;
    }

    /**
     * Stores channelId in the argument bundle; initWidget reads it back with getArguments, so an
     * instance made with the plain constructor has no bundle to read.
     */
    public static NewsFragment newInstance(String channelId) {
        NewsFragment instance = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Inflated with a null parent, so the layout's root is not attached here and its XML layout
     * params are not resolved against a container.
     */
    @Override
    protected View inflaterView(LayoutInflater arg0, ViewGroup arg1,
                                Bundle arg2) {
        return arg0.inflate(R.layout.news_main_layout, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // Everything below depends on aty, so this assignment must stay first after the super
        // call.
        aty = (TabActivity) getActivity();
        // 长按、单击、滑动
        mGesture = new GestureDetector(aty, new GestureListener());
        newsPager.setGesture(mGesture);
        Bundle bundle = getArguments();
        mChannelId = bundle.getString("channelId");
        // For example, if Dp2Px gives 480 px for 160 dp on a 1080 px wide screen, the strip width
        // is 1080 - 480 = 600 px.
        mWindowWidth = CommonUtil.getScreenWidth(aty) - CommonUtil.Dp2Px(aty,160);
        // Defaults apply when the settings were never stored: style "3" selects the pattern-driven
        // look and news type 3 is sent to the server.
        mBgStyle = SettingsState.getValueByKeyDefault(aty, "columnStyle", "3");
        mNewsType = SettingsState.getIntValueByKeyDefault(aty, "newsType", 3);
        // NewsLogic answers through onLoadDataFinish and onLoadDataError, and UserLogic through
        // launchData; both handlers must be set before any request is made below.
        mLogic = new NewsLogic(aty);
        mLogic.setmLogicHandler(this);
        userLogic = new UserLogic();
        userLogic.setDelegate(this);
        mNewsDao = new NewsDao(aty);


        // Every channel except this fixed id gets the MagicIndicator strip and gray-mode filters;
        // the fixed id uses the list strip, news type -1 and no offset view.
        if (!"5b165687a010550e5ddc0e6b".equals(mChannelId)) {
            magic_indicator.setVisibility(View.VISIBLE);
            mColumnListView.setVisibility(View.GONE);
            setGrayMode();
        } else {
            mNewsType = -1;
            magic_indicator.setVisibility(View.GONE);
            mColumnListView.setVisibility(View.VISIBLE);
            view_need_offset.setVisibility(View.GONE);
        }

        // Adapters are built over the empty list before any data arrives, so the pager and both
        // strips show zero items until onLoadDataFinish fills it.
        mColumnList = new ArrayList<ColumnEntity2>();
        columnAdapter = new ColumnListviewAdapter();
        mColumnListView.setAdapter(columnAdapter);
        pagerAdapter = new NewsPagerAdapter(aty, mColumnList, getChildFragmentManager());
        // The news type is handed over before the adapter is attached, so the first pages it
        // builds already use it.
        pagerAdapter.setNewsType(mNewsType);
        // Keeps up to 20 pages on each side of the current one alive, so moving between columns
        // rarely recreates page fragments, at the cost of holding them in memory.
        newsPager.setOffscreenPageLimit(20);
        newsPager.setAdapter(pagerAdapter);
        newsPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public void onPageSelected(int position) {
                // This column id works as a link, not a page: selecting it opens
                // DigitalDetailQPGActivity and, one second later, moves the pager off it. Moving
                // forward (curPosition < position) goes to position + 1 if that exists, else back
                // to position - 1; moving backward goes to position - 1 if it is not negative.
                // Example with five columns: link at index 2 reached from 1 goes on to 3; link at
                // index 4 reached from 3 returns to 3.
                if ("5b21d940e4b02439500383f4".equals(mColumnList.get(position).getUuid())) {
                    ByteDanceUtil.setByteDance_News_Top_Tab(mColumnList.get(position).getName(), "新闻");
                    ActivityUtils.skipActivity(aty, DigitalDetailQPGActivity.class);
                    if (curPosition < position) {
                        if (position + 1 < mColumnList.size()) {
                            newsPager.postDelayed(new Runnable() {
                                public void run() {
                                    newsPager.setCurrentItem(position + 1, true);
                                }
                            }, 1000);
                        } else {
                            newsPager.postDelayed(new Runnable() {
                                public void run() {
                                    newsPager.setCurrentItem(position - 1, true);
                                }
                            }, 1000);
                        }
                    } else {
                        if (position - 1 >= 0) {
                            newsPager.postDelayed(new Runnable() {
                                public void run() {
                                    newsPager.setCurrentItem(position - 1, true);
                                }
                            }, 1000);
                        }
                    }

                    // Returning here leaves curPosition and mCurrentColumn on the page before the
                    // link, so the strip never highlights the link column.
                    return;
                }
                curPosition = position;
                // Scrolls the list strip toward the new column, then redraws it so the selected
                // style moves to curPosition.
                mColumnListView.scrollTo(getScrollX(curPosition));
                columnAdapter.notifyDataSetChanged();
                mCurrentColumn = mColumnList.get(curPosition);
                // The static current-column fields are left untouched for the special channel, so
                // they keep the value from the normal channel fragment.
                if (!"5b165687a010550e5ddc0e6b".equals(mChannelId)) {
                    COLUMNNAME = mCurrentColumn.getName();
                    COLUMNID = mCurrentColumn.getUuid();
                }
                // Stops every video player and broadcasts pauseMedia so media playing on the page
                // just left stops; the refreshImportantNews broadcast then goes out on each real
                // page change.
                JCVideoPlayer.releaseAllVideos();
                aty.sendBroadcast(new Intent("pauseMedia"));
                Intent intent = new Intent("refreshImportantNews");
                aty.sendBroadcast(intent);
                ByteDanceUtil.setByteDance_News_Top_Tab(mCurrentColumn.getName(), "新闻");
            }

        });
        // Tapping the already selected column does nothing; tapping the link column opens its
        // activity without moving the pager; any other tap animates to that page.
        mColumnListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ColumnEntity2 entity = mColumnList.get(position);
                if (mCurrentColumn.getUuid().equals(entity.getUuid())) {
                    return;
                }
                if ("5b21d940e4b02439500383f4".equals(entity.getUuid())) {
                    ActivityUtils.skipActivity(aty, DigitalDetailQPGActivity.class);
                    return;
                }
                newsPager.setCurrentItem(position, true);
            }
        });


        // The navigator builds one CustomTextView per column and a line indicator; it is rebuilt
        // each time mCommonNavigator.notifyDataSetChanged runs, which picks up new colors and list
        // contents.
        mCommonNavigator = new CommonNavigator(aty);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guarded for null, though mColumnList is assigned before this adapter is created,
                // so it normally returns the list size.
                return mColumnList == null ? 0 : mColumnList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {


                // Title colors follow the current pattern: on a dark header, types 4 and 5 use one
                // unselected color and other types another, with white when selected; otherwise
                // both states are white.
                final CustomTextView titleView = new CustomTextView(context);
                // The share flag is passed to the title view; the click handler below only opens
                // the column dialog when the current column's share flag is 1.
                titleView.setShare(mColumnList.get(index).getShare());
                if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getHead() != null && Constant.mCurrentPattern.getHead().getIsDarkBackground() == 1) {
                    if (mNewsType == 4 || mNewsType == 5) {
                        titleView.setNormalColor(aty.getApplicationContext().getResources().getColor(R.color.color_cfcfcf));
                    } else {
                        titleView.setNormalColor(aty.getApplicationContext().getResources().getColor(R.color.color_feb9be));
                    }
                    titleView.setSelectedColor(aty.getApplicationContext().getResources().getColor(R.color.white));
                } else {
                    titleView.setNormalColor(aty.getApplicationContext().getResources().getColor(R.color.white));
                    titleView.setSelectedColor(aty.getApplicationContext().getResources().getColor(R.color.white));
                }
                titleView.setTextSize(17);
                titleView.setText(mColumnList.get(index).getName());
                titleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Tapping an unselected title only changes page. Tapping the selected
                        // title whose share flag is 1 toggles: the first tap turns the arrow up
                        // and opens showDialog2 for my_subscribe_id or showDialog for any other
                        // column, the next tap only turns the arrow down. Dismissing either dialog
                        // also turns it down.
                        mShortCutColumn = mColumnList.get(index);
                        if (mCurrentColumn.getUuid().equals(mColumnList.get(index).getUuid()) && mCurrentColumn.getShare() == 1) {
                            if (mIsDown) {
                                if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getHead() != null && Constant.mCurrentPattern.getHead().getIsDarkBackground() == 1) {
                                    titleView.setTextViewImg(R.drawable.icon_column_arrow_up_white);
                                } else {
                                    titleView.setTextViewImg(R.drawable.icon_column_arrow_up_white);
                                }
                                mIsDown = false;
                                if ("my_subscribe_id".equals(mShortCutColumn.getUuid())) {
                                    showDialog2(titleView);
                                } else {
                                    showDialog(titleView);
                                }
                            } else {
                                if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getHead() != null && Constant.mCurrentPattern.getHead().getIsDarkBackground() == 1) {
                                    titleView.setTextViewImg(R.drawable.icon_column_arrow_down_white);
                                } else {
                                    titleView.setTextViewImg(R.drawable.icon_column_arrow_down_white);
                                }
                                mIsDown = true;
                            }
                        } else {
                            // Changing column resets mIsDown so the first tap on the newly
                            // selected title opens its dialog.
                            newsPager.setCurrentItem(index);
                            mIsDown = true;
                        }
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed 20 dp line under the selected title with a 100 dp corner radius; it is
                // black for style "2" outside the special channel and one fixed color in every
                // other case.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(CommonUtil.Dp2Px(context,20));
                if ("2".equals(mBgStyle) && !"5b165687a010550e5ddc0e6b".equals(mChannelId)) {
                    indicator.setColors(aty.getApplicationContext().getResources().getColor(R.color.black));
                } else {
                    if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getHead() != null && Constant.mCurrentPattern.getHead().getIsDarkBackground() == 1) {
                        indicator.setColors(aty.getApplicationContext().getResources().getColor(R.color.color_fce68f));
                    } else {
                        indicator.setColors(aty.getApplicationContext().getResources().getColor(R.color.color_fce68f));
                    }
                }
                indicator.setRoundRadius(CommonUtil.Dp2Px(context,100));
                return indicator;
            }
        });
        magic_indicator.setNavigator(mCommonNavigator);
        // Binding after setNavigator lets the indicator follow both swipes and programmatic
        // setCurrentItem calls.
        ViewPagerHelper.bind(magic_indicator, newsPager);


        // All three receivers are registered on the activity each time the view is built and are
        // unregistered in onDestroyView; adding a receiver here needs a matching unregister there.
        mReceiver = new RefreshStyleReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("refreshStyle");
        aty.registerReceiver(mReceiver, filter);

        mPointTaskReceiver = new PointTaskReceiver();
        IntentFilter pointFilter = new IntentFilter();
        pointFilter.addAction("pointTask");
        aty.registerReceiver(mPointTaskReceiver, pointFilter);

        mRefreshColumnReceiver = new RefreshColumnReceiver();
        IntentFilter refreshFilter = new IntentFilter();
        refreshFilter.addAction("refreshColumn");
        aty.registerReceiver(mRefreshColumnReceiver, refreshFilter);

        // Must run after columnAdapter and mCommonNavigator exist, because it calls
        // notifyDataSetChanged on both.
        setColumnStyle();

        // Shows the spinner first; the answer arrives in onLoadDataFinish, or onLoadDataError when
        // the request fails.
        loadingLayout();
        mLogic.getNewsColumnList2(mChannelId, mNewsType);
    }

    /**
     * Highlights channel_type_layout with a 15 dp rounded cut-out and padding over a guide overlay
     * that back press cannot close; tapping guide_layout dismisses it and hands over to the
     * activity's own showCurtain.
     */
    private void showCurtain() {
        new Curtain(this).withShape(channel_type_layout, new RoundShape(CommonUtil.Dp2Px(aty,15)))
                .withPadding(channel_type_layout, Padding.only(CommonUtil.Dp2Px(aty,15), 0, CommonUtil.Dp2Px(aty,2)))
                .setCancelBackPressed(false)
                .setTopView(R.layout.view_guide_1)
                .addOnTopViewClickListener(R.id.guide_layout, new OnViewInTopClickListener<IGuide>() {
                    @Override
                    public void onClick(View view, IGuide guide) {
                        guide.dismissGuide();
                        aty.showCurtain();
                    }
                })
                .show();
    }

    /**
     * Rebuilds the flipper from mHotwordsList: stops it, removes the old views, then adds one
     * single-line, end-ellipsized TextView per word in list order, so child index i shows word i.
     * With an empty list it stays empty and stopped.
     */
    private void setSearchData() {
        viewFlipper.stopFlipping();
        viewFlipper.removeAllViews();
        for (int i = 0; i < mHotwordsList.size(); i++) {
            TextView txtView = new TextView(aty);
            txtView.setText(mHotwordsList.get(i).getWord());
            txtView.setTextColor(getResources().getColor(R.color.text_gray));
            txtView.setMaxLines(1);
            txtView.setEllipsize(TextUtils.TruncateAt.END);
            viewFlipper.addView(txtView);

        }
        // Animations and flipping start only when there is at least one word; words then change
        // every 4000 ms.
        if (mHotwordsList.size() > 0) {
            viewFlipper.setInAnimation(aty, R.anim.new_in);
            viewFlipper.setOutAnimation(aty, R.anim.new_out);
            viewFlipper.startFlipping();
            viewFlipper.setFlipInterval(4000);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void launchData(Object data, Object whichData, Object arg3) {
        if (whichData == UserLogic.SEARCH_HOTWORDS_ACTION.SEARCH_HOTWORDS) {
            if (data != null) {
                mHotwordsList = (List<HotwordsEntity>) data;
                setSearchData();
            }
        }
    }

    /**
     * Selects the column whose uuid equals columnId. A match at index 0 also sets mCurrentColumn
     * and the static fields directly, because ViewPager does not call onPageSelected when it is
     * already on the requested page. An empty list selects nothing.
     */
    private void setShortCutColumn(String columnId) {
        for (int i = 0; i < mColumnList.size(); i++) {
            if (columnId.equals(mColumnList.get(i).getUuid())) {
                if (i == 0) {
                    mCurrentColumn = mColumnList.get(0);
                    COLUMNNAME = mCurrentColumn.getName();
                    COLUMNID = mCurrentColumn.getUuid();
                }
                newsPager.setCurrentItem(i);
                break;
            }
            // Reached only when the last index did not match, since a match breaks first. Example:
            // ids [recommend_id, a, b] with columnId x finish at index 2 unmatched and select
            // index 1; without recommend_id first, index 0 is selected and recorded.
            if (i == mColumnList.size() - 1) {
                if ("recommend_id".equals(mColumnList.get(0).getUuid())) {
                    newsPager.setCurrentItem(1);
                } else {
                    mCurrentColumn = mColumnList.get(0);
                    COLUMNNAME = mCurrentColumn.getName();
                    COLUMNID = mCurrentColumn.getUuid();
                    newsPager.setCurrentItem(0);
                }
            }
        }
    }

    /**
     * Styles "1" to "4" apply only outside the special channel; any other value, including a null
     * style, falls to the last branch. Style "3" uses setPatternStyle once Constant.mPatterns is
     * loaded and a plain white top bar before that.
     */
    private void setColumnStyle() {
        if ("1".equals(mBgStyle) && !"5b165687a010550e5ddc0e6b".equals(mChannelId)) {
            bg_layout.setBackgroundColor(getResources().getColor(R.color.white));
            channelBtn.setImageResource(R.drawable.channel_icon_white);
            jianyin_view.setVisibility(View.GONE);
            top_layout.setBackgroundColor(getResources().getColor(R.color.column_background_red));
            my_icon.setColorFilter(null);
        } else if ("2".equals(mBgStyle) && !"5b165687a010550e5ddc0e6b".equals(mChannelId)) {
            bg_layout.setBackgroundColor(getResources().getColor(R.color.white));
            channelBtn.setImageResource(R.drawable.channel_icon_white);
            jianyin_view.setVisibility(View.GONE);
            top_layout.setBackgroundColor(getResources().getColor(R.color.tab_background_color));
            // A saturation of 0 removes all color, so my_icon is drawn in grayscale under style
            // "2"; every other branch clears the filter.
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
            my_icon.setColorFilter(filter);
        } else if ("3".equals(mBgStyle) && !"5b165687a010550e5ddc0e6b".equals(mChannelId)) {
            if (Constant.mPatterns == null) {
                bg_layout.setBackgroundColor(getResources().getColor(R.color.white));
                channelBtn.setImageResource(R.drawable.channel_icon);
                jianyin_view.setVisibility(View.GONE);
                top_layout.setBackgroundColor(getResources().getColor(R.color.white));
                my_icon.setColorFilter(null);
            } else {
                setPatternStyle();
            }
        } else if ("4".equals(mBgStyle) && !"5b165687a010550e5ddc0e6b".equals(mChannelId)) {
            bg_layout.setBackgroundColor(getResources().getColor(R.color.white));
            channelBtn.setImageResource(R.drawable.channel_icon);
            jianyin_view.setVisibility(View.GONE);
            // Style "4" shrinks the top bar to 70 dp, drops the bottom margins of my_icon and the
            // search box and uses an image as its background.
            top_layout.getLayoutParams().height = CommonUtil.Dp2Px(aty,70);
            ((RelativeLayout.LayoutParams) my_icon.getLayoutParams()).bottomMargin = CommonUtil.Dp2Px(aty,0);
            ((RelativeLayout.LayoutParams) search_layout.getLayoutParams()).bottomMargin = CommonUtil.Dp2Px(aty,0);
            top_layout.setBackgroundResource(R.drawable.first_page_top_image);
            my_icon.setColorFilter(null);
        } else {
            bg_layout.setBackgroundColor(getResources().getColor(R.color.white));
            channelBtn.setImageResource(R.drawable.channel_icon);
            jianyin_view.setVisibility(View.GONE);
            top_layout.setBackgroundColor(getResources().getColor(R.color.tab_background_color));
            my_icon.setColorFilter(null);
        }
        // Both strips are redrawn because the title colors and the indicator color depend on
        // mBgStyle.
        columnAdapter.notifyDataSetChanged();
        mCommonNavigator.notifyDataSetChanged();
        // Runs after every style branch, so for the special channel it always overrides them: no
        // channel_more button, channelBtn disabled, the top bar hidden and the background set to
        // the tab color.
        if ("5b165687a010550e5ddc0e6b".equals(mChannelId)) {
            channel_more.setVisibility(View.GONE);
            channelBtn.setEnabled(false);
            owner_relativeLayout.setVisibility(View.VISIBLE);
            owner_relativeLayout2.setVisibility(View.INVISIBLE);
            top_layout.setVisibility(View.GONE);
            bg_layout.setBackgroundColor(getResources().getColor(R.color.tab_background_color));
        }
    }

    /**
     * Only acts for style "3" outside the special channel. Icons are white when the current
     * pattern has a dark header; types 0 and 1 also swap digital_btn. The header background then
     * comes from the pattern: an image URL is preferred over a color, and without either the
     * header is plain white.
     */
    public void setPatternStyle() {
        if ( "3".equals(mBgStyle) && !"5b165687a010550e5ddc0e6b".equals(mChannelId)) {
            if (mNewsType == 0) {
                if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getHead() != null && Constant.mCurrentPattern.getHead().getIsDarkBackground() == 1) {
                    ar_scan.setImageResource(R.drawable.navigation_ar_icon_white);
                    digital_btn.setImageResource(R.drawable.navigation_digital_icon_white);
                    channel_more.setImageResource(R.drawable.channel_more_white);
                } else {
                    ar_scan.setImageResource(R.drawable.navigation_ar_icon);
                    digital_btn.setImageResource(R.drawable.navigation_digital_icon);
                    channel_more.setImageResource(R.drawable.channel_more);
                }
            } else if (mNewsType == 1) {
                if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getHead() != null && Constant.mCurrentPattern.getHead().getIsDarkBackground() == 1) {
                    ar_scan.setImageResource(R.drawable.navigation_ar_icon_white);
                    digital_btn.setImageResource(R.drawable.navigation_digital_icon_white);
                    channel_more.setImageResource(R.drawable.channel_more_white);
                } else {
                    ar_scan.setImageResource(R.drawable.navigation_ar_icon);
                    digital_btn.setImageResource(R.drawable.navigation_digital_icon);
                    channel_more.setImageResource(R.drawable.channel_more);
                }
            } else if (mNewsType == 2) {
                if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getHead() != null && Constant.mCurrentPattern.getHead().getIsDarkBackground() == 1) {
                    ar_scan.setImageResource(R.drawable.navigation_ar_icon_white);
                    channel_more.setImageResource(R.drawable.channel_more_white);
                } else {
                    ar_scan.setImageResource(R.drawable.navigation_ar_icon);
                    channel_more.setImageResource(R.drawable.channel_more);
                }
            } else if (mNewsType == 4) {
                if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getHead() != null && Constant.mCurrentPattern.getHead().getIsDarkBackground() == 1) {
                    ar_scan.setImageResource(R.drawable.navigation_ar_icon_white);
                    channel_more.setImageResource(R.drawable.channel_more_white);
                } else {
                    ar_scan.setImageResource(R.drawable.navigation_ar_icon);
                    channel_more.setImageResource(R.drawable.channel_more);
                }
            } else if (mNewsType == 5) {
                if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getHead() != null && Constant.mCurrentPattern.getHead().getIsDarkBackground() == 1) {
                    ar_scan.setImageResource(R.drawable.navigation_ar_icon_white);
                    channel_more.setImageResource(R.drawable.channel_more_white);
                } else {
                    ar_scan.setImageResource(R.drawable.navigation_ar_icon);
                    channel_more.setImageResource(R.drawable.channel_more);
                }
            } else {
                if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getHead() != null && Constant.mCurrentPattern.getHead().getIsDarkBackground() == 1) {
                    ar_scan.setImageResource(R.drawable.navigation_ar_icon_white);
                    channel_more.setImageResource(R.drawable.channel_more_white);
                } else {
                    ar_scan.setImageResource(R.drawable.navigation_ar_icon);
                    channel_more.setImageResource(R.drawable.channel_more);
                }
            }

            // Both start empty; at most one is filled, and the image URL wins when the pattern
            // head has both.
            String color = "";
            String imgUrl = "";
            if (Constant.mCurrentPattern != null) {
                if (Constant.mCurrentPattern.getHead() != null && !TextUtils.isEmpty(Constant.mCurrentPattern.getHead().getBackgroundImg())) {
                    imgUrl = Constant.mCurrentPattern.getHead().getBackgroundImg();
                } else if (Constant.mCurrentPattern.getHead() != null && !TextUtils.isEmpty(Constant.mCurrentPattern.getHead().getBackgroundColor())) {
                    color = Constant.mCurrentPattern.getHead().getBackgroundColor();
                }
            }

            if (!TextUtils.isEmpty(imgUrl)) {
                // With an image or a color, the status bar becomes transparent, content is drawn
                // under it with dark status icons, the offset view is shown and the header grows
                // to 110 dp.
                StatusBarUtil.setTransparentForImageView(aty, null);
                aty.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                view_need_offset.setVisibility(View.VISIBLE);
                top_bg_layout.getLayoutParams().height = CommonUtil.Dp2Px(aty,110);
                // Glide loads the image asynchronously; the top and page backgrounds turn
                // transparent only in this callback, once the bitmap has arrived, and a failed
                // load changes nothing here.
                Glide.with(aty).load(imgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        BitmapDrawable drawable = new BitmapDrawable(null, bitmap);
                        top_layout.setBackgroundColor(getResources().getColor(R.color.transparent));
                        bg_layout.setBackgroundColor(getResources().getColor(R.color.transparent));
                        top_bg_layout.setBackground(drawable);
                    }
                });
            } else if (!TextUtils.isEmpty(color)) {
                // #AARRGGBB -> #RRGGBBAA 顺序调整
                if (color.length() == 9) {
                    color = color.substring(0, 1) + color.substring(7, 9) + color.substring(1, 7);
                }
                StatusBarUtil.setTransparentForImageView(aty, null);
                aty.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                view_need_offset.setVisibility(View.VISIBLE);
                top_bg_layout.getLayoutParams().height = CommonUtil.Dp2Px(aty,110);
                top_bg_layout.setBackground(null);
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, so
                // the pattern color must be a valid color string.
                top_bg_layout.setBackgroundColor(Color.parseColor(color));
                top_layout.setBackgroundColor(Color.parseColor(color));
                bg_layout.setBackgroundColor(Color.WHITE);
            } else {
                // With neither image nor color, the status bar is solid white in light mode, the
                // offset view is hidden and the header is 80 dp.
                StatusBarUtil.setColorNoTranslucent(aty, getResources().getColor(R.color.white));
                CommonUtil.setLightMode(aty);
                view_need_offset.setVisibility(View.GONE);
                top_bg_layout.getLayoutParams().height = CommonUtil.Dp2Px(aty,80);
                top_bg_layout.setBackground(null);
                top_bg_layout.setBackgroundColor(Color.WHITE);
                top_layout.setBackgroundColor(Color.WHITE);
                bg_layout.setBackgroundColor(Color.WHITE);
            }
            // Redraws the titles so their colors follow the new dark-header flag, then gives the
            // same pattern to the activity for its bottom bar.
            mCommonNavigator.notifyDataSetChanged();
            aty.setBottomBarStyle(Constant.mCurrentPattern);
        }
    }

    /**
     * Backs the list strip used by the special channel; rows follow mColumnList and the row at
     * curPosition gets the selected style.
     */
    private class ColumnListviewAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public ColumnListviewAdapter() {
            mInflater = LayoutInflater.from(aty);
        }

        @Override
        public int getCount() {
            return mColumnList.size();
        }

        @Override
        public Object getItem(int position) {
            return mColumnList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Standard view-holder reuse: a new row is inflated and its views looked up once,
            // later calls read them back from the tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.news_column_item, null);
                holder = new ViewHolder();
                holder.columnName = (TextView) convertView
                        .findViewById(R.id.news_column_textview);
                holder.qishi = (ImageView) convertView.findViewById(R.id.news_column_imageview);
                holder.divider = (ImageView) convertView.findViewById(R.id.divide_line);
                holder.divider2 = (ImageView) convertView.findViewById(R.id.divide_line2);
                holder.columnName.getPaint().setFakeBoldText(true);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The selected row gets a selected text style and a visible divider2; for one fixed
            // channel id the divider background also depends on mBgStyle. Unselected rows hide
            // divider2.
            if (position == curPosition) {
                if ("1".equals(mBgStyle) && "6a06cd19e4b05731cf1d1b70".equals(mChannelId)) {
                    holder.columnName.setTextAppearance(aty,
                            R.style.columnTitle_selected_black2);
                    holder.divider2.setBackground(aty.getResources().getDrawable(R.drawable.round_button_red6));
                } else if ("2".equals(mBgStyle) && "6a06cd19e4b05731cf1d1b70".equals(mChannelId)) {
                    holder.columnName.setTextAppearance(aty,
                            R.style.columnTitle_selected_black2);
                    holder.divider2.setBackground(aty.getResources().getDrawable(R.drawable.round_button_black));
                } else if ("6a06cd19e4b05731cf1d1b70".equals(mChannelId)){
                    holder.columnName.setTextAppearance(aty,
                            R.style.columnTitle_selected_black2);
                    holder.divider2.setBackground(aty.getResources().getDrawable(R.drawable.round_button_red6));
                } else {
                    holder.columnName.setTextAppearance(aty,
                            R.style.columnTitle3_selected);
                }
                holder.divider2.setVisibility(View.VISIBLE);
            } else {
                if ("1".equals(mBgStyle) && "6a06cd19e4b05731cf1d1b70".equals(mChannelId)) {
                    holder.columnName.setTextAppearance(aty,
                            R.style.columnTitle_gray);
                } else if ("2".equals(mBgStyle) && "6a06cd19e4b05731cf1d1b70".equals(mChannelId)) {
                    holder.columnName.setTextAppearance(aty,
                            R.style.columnTitle_gray);
                } else if ("6a06cd19e4b05731cf1d1b70".equals(mChannelId)){
                    holder.columnName.setTextAppearance(aty,
                            R.style.columnTitle_gray);
                } else {
                    holder.columnName.setTextAppearance(aty,
                            R.style.columnTitle3);
                }
                holder.divider2.setVisibility(View.GONE);
            }
            holder.columnName.setText(mColumnList.get(position).getName());
            // Reads the size the text appearance just applied; the last row drawn sets the value
            // getScrollX uses.
            textSize = (int) holder.columnName.getTextSize();
            // For the special channel, one column fills mWindowWidth and two columns get half
            // each, e.g. 600 px gives 300 px per item; with three or more the widths are left
            // alone and owner_relativeLayout2 is hidden.
            if ("5b165687a010550e5ddc0e6b".equals(mChannelId)) {
                if (mColumnList.size() == 1) {
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(mWindowWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                    convertView.setLayoutParams(lp);
                } else if (mColumnList.size() == 2) {
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(mWindowWidth / 2, ViewGroup.LayoutParams.MATCH_PARENT);
                    convertView.setLayoutParams(lp);
                } else {
                    owner_relativeLayout2.setVisibility(View.GONE);
                }
                holder.divider.setVisibility(View.GONE);
                holder.divider2.setVisibility(View.GONE);
            }

            // The qishi image is always hidden here, though its drawable is still chosen by style
            // and channel.
            holder.columnName.setVisibility(View.VISIBLE);
            holder.qishi.setVisibility(View.GONE);
            if ("1".equals(mBgStyle) && "6a06cd19e4b05731cf1d1b70".equals(mChannelId)) {
                holder.qishi.setImageResource(R.drawable.qishi_border_white);
            } else {
                holder.qishi.setImageResource(R.drawable.qishi);
            }

            return convertView;
        }

        private class ViewHolder {
            TextView columnName;
            TextView columnName2;
            TextView columnName3;
            ImageView divider;
            ImageView divider2;
            ImageView qishi;
        }

    }

    /**
     * Does nothing before the pager is bound; an empty uuid selects the first page, otherwise the
     * first column with that uuid, and an unknown uuid leaves the page unchanged.
     */
    public void changeColumn(String columnUUID) {
        if (newsPager == null) {
            return;
        }
        if ("".equals(columnUUID)) {
            newsPager.setCurrentItem(0);
            return;
        } else {
            for (int i = 0; i < mColumnList.size(); i++) {
                if (columnUUID.equals(mColumnList.get(i).getUuid())) {
                    newsPager.setCurrentItem(i);
                    break;
                }
            }
        }
    }

    /**
     * Applies gray-mode filters to the header and to the whole fragment view; clearGrayMode
     * removes both.
     */
    public void setGrayMode() {
        CommonUtil.setGrayMode_Hot(top_bg_layout);
        CommonUtil.setGrayMode_News(getSelfView());
    }

    public void clearGrayMode() {
        CommonUtil.clearGrayMode(top_bg_layout);
        CommonUtil.clearGrayMode(getSelfView());
    }

    /**
     * Detector callbacks for the pager; onFling returns false, so the detector reports flings as
     * not handled.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {

        int min = CommonUtil.Dp2Px(aty,60);    //左右滑动距离


        //滑动
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    /**
     * Estimates the strip offset by summing (name length + 1) * textSize over indexes 0 to
     * curPosition - 2. Example: textSize 40 and names "AB", "CDE", "F" with curPosition 2 loop
     * only over index 0, giving (2 + 1) * 40 = 120. Positions 0 and below return 0.
     */
    private int getScrollX(int curPosition) {
        int offset = 0;
        if (curPosition <= 0) {
            return 0;
        }
        for (int i = 0; i < curPosition - 1; i++) {
            offset = offset + (mColumnList.get(i).getName().length() + 1) * textSize;
        }
        return offset;
    }

    /**
     * Only the channel that shows the search flipper requests hot words, again on every resume, so
     * the flipper is refreshed each time the fragment returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        if ("6a06cd19e4b05731cf1d1b70".equals(mChannelId)) {
            userLogic.getHotwords();
        }

    }

    /**
     * Unregisters each receiver once and nulls it, so a second call skips them; this must happen
     * before super.onDestroyView while aty is still reachable.
     */
    @Override
    public void onDestroyView() {
        if (mReceiver != null) {
            aty.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        if (mPointTaskReceiver != null) {
            aty.unregisterReceiver(mPointTaskReceiver);
            mPointTaskReceiver = null;
        }
        if (mRefreshColumnReceiver != null) {
            aty.unregisterReceiver(mRefreshColumnReceiver);
            mRefreshColumnReceiver = null;
        }
        super.onDestroyView();
    }

    /**
     * Shows the spinner and hides the retry panel before a column request.
     */
    private void loadingLayout() {
        loadingLayout.setVisibility(View.VISIBLE);
        loadFail.setVisibility(View.GONE);
    }

    /**
     * Hides both the spinner and the retry panel once columns have loaded.
     */
    private void dispalyLayoutSuccess() {
        loadingLayout.setVisibility(View.GONE);
        loadFail.setVisibility(View.GONE);
    }

    /**
     * Shows the retry panel, whose tap widgetClick turns into a new request.
     */
    private void dispalyPaperListFail() {
        loadingLayout.setVisibility(View.GONE);
        loadFail.setVisibility(View.VISIBLE);
    }

    /**
     * Both column actions share one branch: StatusLoadColumn takes the list from the result,
     * StatusSubscribedChannelList reads the stored subscribed list for mNewsType. An empty or null
     * list shows the retry panel and a network-failure toast. Subscribe results relabel the open
     * dialog and store the new flag.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus action, Object resultObj,
                                     int flag, String errorCode, String message) {
        switch (action) {
            case StatusLoadColumn:
            case StatusSubscribedChannelList: {
                List<ColumnEntity2> result = null;
                if (action == NewsLogic.NewsLoadStatus.StatusLoadColumn) {
                    result = (List<ColumnEntity2>) resultObj;
                } else {
                    result = mNewsDao.getSubscribedColumnListByNewsType(mNewsType);
                }
                if (result != null && result.size() > 0) {
                    dispalyLayoutSuccess();
                    // Refills the shared list in place and notifies all three adapters before
                    // choosing a page, so the pager has the new count when setCurrentItem runs.
                    mColumnList.clear();
                    mColumnList.addAll(result);
                    pagerAdapter.notifyDataSetChanged();
                    columnAdapter.notifyDataSetChanged();
                    mCommonNavigator.notifyDataSetChanged();
                    if (!TextUtils.isEmpty(mShortCutColumnId)) {
                        setShortCutColumn(mShortCutColumnId);
                    } else if (mColumnList.size() > 0) {
                        // Starts on index 1 when the first column is recommend_id, leaving
                        // mCurrentColumn to the page listener; otherwise index 0 is recorded by
                        // hand because selecting the page already shown does not call the
                        // listener.
                        if ("recommend_id".equals(mColumnList.get(0).getUuid())) {
                            newsPager.setCurrentItem(1);
                        } else {
                            mCurrentColumn = mColumnList.get(0);

                            if (!"5b165687a010550e5ddc0e6b".equals(mChannelId)) {
                                COLUMNNAME = mCurrentColumn.getName();
                                COLUMNID = mCurrentColumn.getUuid();
                            }
                            newsPager.setCurrentItem(0);
                        }
                    }
                } else {
                    dispalyPaperListFail();
                    String response = aty.getResources().getString(R.string.common_msg_network_fail);
                    Toast.makeText(aty, response, Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            }
            case StatusChannelSubscribe: {
                // Updates the views of the latest showDialog and saves the flag through NewsDao,
                // so the next showDialog reads the new state from storage.
                column_subscribe_iv.setVisibility(View.GONE);
                column_subscribe_tv.setText("已订阅");
                mShortCutColumn.setSubscribed(1);
                mNewsDao.saveColumn(mShortCutColumn, mNewsType);
                break;
            }
            case StatusChannelUnsubscribe: {
                column_subscribe_iv.setVisibility(View.VISIBLE);
                column_subscribe_tv.setText("订阅");
                mShortCutColumn.setSubscribed(0);
                mNewsDao.saveColumn(mShortCutColumn, mNewsType);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Shows the error text for every failed action except the subscribed channel list, which fails
     * silently.
     */
    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus action, int errorNo,
                                String strMsg) {
        if (action != NewsLogic.NewsLoadStatus.StatusSubscribedChannelList) {
            Toast.makeText(aty, strMsg,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.channel_glide_btn :
            case R.id.channel_more: {
                // Managing channels needs a login; without one the login screen opens instead. The
                // dragType extra is 1 for every news type except 2.
                if (UserLogic.isLogin(aty)) {
                    intent = new Intent(aty, ManageSubscribeActivity.class);
                    if (mNewsType != 2) {
                        intent.putExtra("dragType", 1);
                    }
                    ActivityUtils.skipActivity(aty, intent);
                } else {
                    ActivityUtils.skipActivity(aty, MyLoginActivity.class);
                }
                break;
            }
            case R.id.channel_type_layout: {
                aty.showSlideMenu();
                break;
            }
            case R.id.digital_btn: {
                ByteDanceUtil.setByteDance_News_Top_Tab("看报", "新闻");
                ActivityUtils.skipActivity(aty, DigitalDetailQPGActivity.class);
                break;
            }
            case R.id.load_fail: {
                // Retry repeats the same column request initWidget made.
                loadingLayout();
                mLogic.getNewsColumnList2(mChannelId, mNewsType);
                break;
            }
            case R.id.my_icon: {
                startActivity(new Intent(aty, MySettingActivity.class));
                aty.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            }

            case R.id.search_layout: {
                intent = new Intent(aty, SearchActivity.class);
                intent.putExtra("channelId", mChannelId);
                // The word sent is the one the flipper shows right now, since its child order
                // matches the list order set in setSearchData; the whole list is sent as well.
                if (mHotwordsList != null && mHotwordsList.size() > 0) {
                    intent.putExtra("hotword", mHotwordsList.get(viewFlipper.getDisplayedChild()).getWord());
                    intent.putExtra("hotwordsList", (Serializable) mHotwordsList);
                }
                startActivity(intent);
                aty.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                ByteDanceUtil.setByteDance_Search_Click("新闻");
                break;
            }
            case R.id.ar_scan: {
                // Opens a web page in NewWebActivity with an empty title and urlType "5".
                intent = new Intent(aty, NewWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("storyUrl", "https://h5.example/aiassistant/#/");
                bundle.putString("urlType", "5");
                intent.putExtras(bundle);
                aty.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (UserLogic.isLogin(aty)) {
                SettingsState.setValueByKey(aty, "newsType", 2);
                CommonUtil.setFont(aty, SettingsState.getValueByKeyDefault(aty, "fontType_my", "FZBIAOYSK_BJRB.TTF"));
                CommonUtil.restartTabActivity(aty, 1);
            }
        } else if (resultCode == 10) {
            List<ColumnEntity2> columnList = (List<ColumnEntity2>) data.getSerializableExtra("columnList");
            int needPage = data.getIntExtra("pos", -1);
            // A returned list replaces the shared list; pos -1 keeps the current column by uuid,
            // any other pos selects that index and records it. The new order is then saved to the
            // server.
            if (columnList != null) {
                mColumnList.clear();
                mColumnList.addAll(columnList);
                pagerAdapter.notifyDataSetChanged();
                if (needPage == -1) {
                    // The loop has no break, so with duplicate uuids the last match decides
                    // curPosition.
                    for (int i = 0; i < mColumnList.size(); i++) {
                        if (StringUtils.equals(mColumnList.get(i).getUuid(), mCurrentColumn.getUuid())) {
                            curPosition = i;
                            mColumnListView.scrollTo(getScrollX(curPosition));
                            columnAdapter.notifyDataSetChanged();
                            mCommonNavigator.notifyDataSetChanged();
                            newsPager.setCurrentItem(curPosition);
                        }
                    }
                } else {
                    curPosition = needPage;
                    mCurrentColumn = mColumnList.get(curPosition);
                    mColumnListView.scrollTo(getScrollX(curPosition));
                    columnAdapter.notifyDataSetChanged();
                    mCommonNavigator.notifyDataSetChanged();

                    COLUMNNAME = mCurrentColumn.getName();
                    COLUMNID = mCurrentColumn.getUuid();
                    newsPager.setCurrentItem(curPosition);
                }

                // Builds an array such as
                // [{"columnId":"a","columnName":"A"},{"columnId":"b","columnName":"B"}] in the new
                // list order, which saveColumnOrder sends with the channel id and news type.
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < mColumnList.size(); i++) {
                    ColumnEntity2 columnEntity = mColumnList.get(i);
                    JSONObject json = new JSONObject();
                    try {
                        json.put("columnId", columnEntity.getUuid());
                        json.put("columnName", columnEntity.getName());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(json);
                }
                mLogic.saveColumnOrder(mChannelId, jsonArray.toString(), mNewsType);

            } else {
            	// Without a returned list only the position is applied, against the existing list.
            	if (needPage != -1) {
                    curPosition = needPage;
                    mCurrentColumn = mColumnList.get(curPosition);
                    mColumnListView.scrollTo(getScrollX(curPosition));
                    columnAdapter.notifyDataSetChanged();
                    mCommonNavigator.notifyDataSetChanged();

                    COLUMNNAME = mCurrentColumn.getName();
                    COLUMNID = mCurrentColumn.getUuid();
                    newsPager.setCurrentItem(curPosition);
                }

            }

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows a short toast on share success or failure; start and cancel are ignored. Duration 0 is
     * Toast.LENGTH_SHORT.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(aty, "分享成功", 0).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(aty, "分享失败", 0).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Opens a 60 dp tall, full-width panel anchored 80 dp below the top with subscribe, share and
     * desktop-shortcut actions for mShortCutColumn. The subscribe label shows done only for a
     * logged-in user whose stored copy of the column has subscribed 1; every other case shows undo
     * and resets the column's flag to 0.
     */
    private void showDialog(final CustomTextView view) {
        final Dialog dialog = new Dialog(aty,
                R.style.CommentDialog);
        View mView_Dialog = View.inflate(aty, R.layout.column_share_dialog,
                null);
        LinearLayout column_subscribe_btn = (LinearLayout) mView_Dialog.findViewById(R.id.column_subscribe_btn);
        column_subscribe_iv = (ImageView) mView_Dialog.findViewById(R.id.column_subscribe_iv);
        column_subscribe_tv = (TextView) mView_Dialog.findViewById(R.id.column_subscribe_tv);
        LinearLayout column_share_btn = (LinearLayout) mView_Dialog.findViewById(R.id.column_share_btn);
        LinearLayout column_desktop_btn = (LinearLayout) mView_Dialog
                .findViewById(R.id.column_desktop_btn);

        dialog.setContentView(mView_Dialog);
        if (UserLogic.isLogin(aty)) {
            List<ColumnEntity2> localColumns = mNewsDao.getColumnByNewsTypeAndUuid(mNewsType, mShortCutColumn.getUuid());
            if (localColumns != null && localColumns.size() > 0) {
                if (localColumns.get(0).getSubscribed() == 1) {
                    column_subscribe_iv.setVisibility(View.GONE);
                    column_subscribe_tv.setText(aty.getResources().getString(R.string.subscribe_done));
                    mShortCutColumn.setSubscribed(1);
                } else {
                    column_subscribe_iv.setVisibility(View.VISIBLE);
                    column_subscribe_tv.setText(aty.getResources().getString(R.string.subscribe_undo));
                    mShortCutColumn.setSubscribed(0);
                }
            } else {
                column_subscribe_iv.setVisibility(View.VISIBLE);
                column_subscribe_tv.setText(aty.getResources().getString(R.string.subscribe_undo));
                mShortCutColumn.setSubscribed(0);
            }
        } else {
            column_subscribe_iv.setVisibility(View.VISIBLE);
            column_subscribe_tv.setText(aty.getResources().getString(R.string.subscribe_undo));
            mShortCutColumn.setSubscribed(0);
        }



        // Toggles the subscription through NewsLogic and keeps the dialog open, so
        // onLoadDataFinish can relabel it; without a login it opens the login screen and closes
        // the dialog.
        column_subscribe_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserLogic.isLogin(aty)) {
                    User user = UserLogic.getLoginUserInfo(aty);
                    if (mShortCutColumn.getSubscribed() == 1) {
                        mLogic.unSubscribe(user.getUuid(), mShortCutColumn.getUuid(), "1");
                    } else {
                        mLogic.subscribe(user.getUuid(), mShortCutColumn.getUuid(), "1");
                    }
                } else {
                    ActivityUtils.skipActivity(aty,
                            MyLoginActivity.class);
                    dialog.dismiss();
                }
            }
        });

        column_share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showShareDialog();
            }
        });

        column_desktop_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Creates a launcher shortcut keyed by "columnId" with the column uuid, thumbnail
                // and name.
                CommonUtil.createShortCut(aty, "columnId", mShortCutColumn.getUuid(), mShortCutColumn.getColumnThumbnail1(), mShortCutColumn.getName());
            }
        });

        // However the dialog closes, the title arrow points down again and mIsDown returns to
        // true, so the next tap reopens it.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface arg0) {
                if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getHead() != null && Constant.mCurrentPattern.getHead().getIsDarkBackground() == 1) {
                    view.setTextViewImg(R.drawable.icon_column_arrow_down_white);
                } else {
                    view.setTextViewImg(R.drawable.icon_column_arrow_down_white);
                }
                mIsDown = true;
            }
        });


        Window window = dialog.getWindow();
        // With TOP gravity, p.y is the distance from the top edge; setLayout after setAttributes
        // replaces the height with 60 dp.
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        p.x = 0 ;
        p.y = CommonUtil.Dp2Px(aty ,80) ;
        window.setAttributes(p);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, CommonUtil.Dp2Px(aty, 60));
        dialog.show();

        // Gray-mode filters are applied after show; the extra hot variant only when the current
        // column has this fixed id.
        CommonUtil.setGrayMode(dialog);
        if ("5b16573ae4b02a9fe2d558f9".equals(mCurrentColumn.getUuid())) {
            CommonUtil.setGrayMode_Hot(dialog);
        }
        CommonUtil.setGrayMode_News(dialog);
        CommonUtil.setGrayMode_AllTab(dialog);
    }

    /**
     * Same window geometry and arrow reset as showDialog, with a single entry that opens
     * ManageMyFocusActivity and closes the dialog.
     */
    private void showDialog2(final CustomTextView view) {
        final Dialog dialog = new Dialog(aty,
                R.style.CommentDialog);
        View mView_Dialog = View.inflate(aty, R.layout.manage_my_focus_dialog,
                null);
        LinearLayout column_subscribe_btn = (LinearLayout) mView_Dialog.findViewById(R.id.manage_my_focus_layout);

        dialog.setContentView(mView_Dialog);

        column_subscribe_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.skipActivity(aty,
                        ManageMyFocusActivity.class);
                dialog.dismiss();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface arg0) {
                if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getHead() != null && Constant.mCurrentPattern.getHead().getIsDarkBackground() == 1) {
                    view.setTextViewImg(R.drawable.icon_column_arrow_down_white);
                } else {
                    view.setTextViewImg(R.drawable.icon_column_arrow_down_white);
                }
                mIsDown = true;
            }
        });


        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        p.x = 0 ;
        p.y = CommonUtil.Dp2Px(aty ,80) ;
        window.setAttributes(p);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, CommonUtil.Dp2Px(aty, 60));
        dialog.show();

        CommonUtil.setGrayMode(dialog);
        if ("5b16573ae4b02a9fe2d558f9".equals(mCurrentColumn.getUuid())) {
            CommonUtil.setGrayMode_Hot(dialog);
        }
        CommonUtil.setGrayMode_News(dialog);
        CommonUtil.setGrayMode_AllTab(dialog);
    }

    /**
     * Bottom dialog as wide as the screen, lifted 5 px and drawn at 80% opacity; each of its four
     * share buttons shares mShortCutColumn through CommonUtil.shareColumn with umShareListener,
     * then closes.
     */
    private void showShareDialog() {
        final Dialog bottomDialog = new Dialog(aty, R.style.BottomDialog);
        View shareContentView = LayoutInflater.from(aty).inflate(R.layout.share_list_item2, null);
        bottomDialog.setContentView(shareContentView);
        // The content view's layout params are read after setContentView, which attaches the view
        // to the dialog window.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) shareContentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        shareContentView.setLayoutParams(params);

        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.y = 5;
        lp.alpha = 0.8f;
        window.setAttributes(lp);

        // QQ ：分享新闻
        LinearLayout qq = (LinearLayout) bottomDialog.findViewById(R.id.qq_LinearLayout);
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareColumn(aty, mShortCutColumn, umShareListener, SHARE_MEDIA.QQ);
                bottomDialog.dismiss();
            }
        });

        // 微信：分享新闻
        LinearLayout weixin = (LinearLayout) bottomDialog.findViewById(R.id.weixin_LinearLayout);
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareColumn(aty, mShortCutColumn, umShareListener, SHARE_MEDIA.WEIXIN);
                bottomDialog.dismiss();
            }
        });

        // 朋友圈
        LinearLayout weixin_circle = (LinearLayout) bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
        weixin_circle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CommonUtil.shareColumn(aty, mShortCutColumn, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                bottomDialog.dismiss();
            }
        });

        LinearLayout weibo = (LinearLayout) bottomDialog.findViewById(R.id.weibo_LinearLayout);
        weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareColumn(aty, mShortCutColumn, umShareListener, SHARE_MEDIA.SINA);
                bottomDialog.dismiss();
            }
        });
        bottomDialog.show();
        CommonUtil.setGrayMode(bottomDialog);
        if ("5b16573ae4b02a9fe2d558f9".equals(mCurrentColumn.getUuid())) {
            CommonUtil.setGrayMode_Hot(bottomDialog);
        }
        CommonUtil.setGrayMode_News(bottomDialog);
        CommonUtil.setGrayMode_AllTab(bottomDialog);
    }

    /**
     * Replaces mBgStyle with the style extra and reapplies the header look; a missing extra gives
     * null, which setColumnStyle treats as the default style.
     */
    class RefreshStyleReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("refreshStyle")) {
                mBgStyle = intent.getStringExtra("style");
                setColumnStyle();
            }
        }
    }

    /**
     * Checks the video, audio and news extras in that order; the first true one moves the pager to
     * its fixed column id if that column exists, otherwise nothing happens.
     */
    class PointTaskReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("pointTask")) {
                if (intent.getBooleanExtra("video", false)) {
                    for (int i = 0; i < mColumnList.size(); i++) {
                        if ("69ae34f3e4b08072d0078bee".equals(mColumnList.get(i).getUuid())) {
                            newsPager.setCurrentItem(i);
                            return;
                        }
                    }
                } else if (intent.getBooleanExtra("audio", false)) {
                    for (int i = 0; i < mColumnList.size(); i++) {
                        if ("5f45cb15e4b0473e6cac9d2b".equals(mColumnList.get(i).getUuid())) {
                            newsPager.setCurrentItem(i);
                            return;
                        }
                    }
                } else if (intent.getBooleanExtra("news", false)) {
                    for (int i = 0; i < mColumnList.size(); i++) {
                        if ("5b16573ae4b02a9fe2d558f9".equals(mColumnList.get(i).getUuid())) {
                            newsPager.setCurrentItem(i);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignored for the special channel. A columnId extra selects that column; a newsType extra of 2
     * reloads the stored subscribed list for type 2 and shows its first column, and other newsType
     * values do nothing; with neither, all stored columns for mNewsType are reloaded and uuid or
     * the default column is selected.
     */
    class RefreshColumnReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("refreshColumn") && !"5b165687a010550e5ddc0e6b".equals(mChannelId)) {
                if (intent.hasExtra("columnId")) {
                    setShortCutColumn(intent.getStringExtra("columnId"));
                } else if (intent.hasExtra("newsType")) {
                    if (intent.getIntExtra("newsType", 0) == 2) {
                        mColumnList.clear();
                        mColumnList.addAll(mNewsDao.getSubscribedColumnListByNewsType(2));
                        pagerAdapter.notifyDataSetChanged();
                        columnAdapter.notifyDataSetChanged();
                        mCommonNavigator.notifyDataSetChanged();
                        if (mColumnList.size() > 0) {
                            mCurrentColumn = mColumnList.get(0);
                            COLUMNNAME = mCurrentColumn.getName();
                            COLUMNID = mCurrentColumn.getUuid();
                            newsPager.setCurrentItem(0);
                        }
                    }
                } else {
                    mColumnList.clear();
                    mColumnList.addAll(mNewsDao.getAllColumnListByNewsType(mNewsType));
                    pagerAdapter.notifyDataSetChanged();
                    columnAdapter.notifyDataSetChanged();
                    mCommonNavigator.notifyDataSetChanged();
                    if (intent.hasExtra("uuid")) {
                        setShortCutColumn(intent.getStringExtra("uuid"));
                    } else if (mColumnList.size() > 0) {
                        if ("recommend_id".equals(mColumnList.get(0).getUuid())) {
                            newsPager.setCurrentItem(1);
                        } else {
                            mCurrentColumn = mColumnList.get(0);
                            COLUMNNAME = mCurrentColumn.getName();
                            COLUMNID = mCurrentColumn.getUuid();
                            newsPager.setCurrentItem(0);
                        }
                    }
                }
            }

        }
    }

    /**
     * Errors from UserLogic are ignored, so a failed hot-word request leaves the flipper as it
     * was.
     */
    @Override
    public void launchDataError(ErrorInfo error) {

    }


}
