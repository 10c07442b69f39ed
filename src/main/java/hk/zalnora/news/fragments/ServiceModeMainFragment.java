/*
 * Builds the service-mode home page inside a TabActivity: a row of top buttons, service blocks
 * built from a server-supplied zone list, a search bar that rotates hot words, and a header that
 * appears once the page is scrolled down. Startup asks CommentLogicNew for the zone list, and the
 * response splits off the entry coded "top" and rebuilds every block through loadData. The news
 * and policy blocks then fire one NewsLogic request per child, and each reply is matched back to
 * its child by url and redraws only that block. Taps on any service item go through
 * startDestActivity, which branches on the item's urlType. Some branches open screens directly,
 * while others first make a network request whose response opens the screen.
 */
package hk.zalnora.news.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.activity.MySettingActivity;
import hk.zalnora.news.activity.SearchActivity;
import hk.zalnora.news.activity.SearchServiceColumnActivity;
import hk.zalnora.news.activity.ServiceModeSecondaryActivity;
import hk.zalnora.news.activity.SportHomeActivity;
import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.adapter.NewsBannerAdapter;
import hk.zalnora.news.adapter.ServiceImageAdapter;
import hk.zalnora.news.adapter.ServiceImageAdapter2;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.callback.OnItemClickListener;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dto.NewsDtoCollection;
import hk.zalnora.news.dto.ServiceZoneDto;
import hk.zalnora.news.entity.HotwordsEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.IndustryNewsActivity;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SettingsState;
import hk.zalnora.news.view.ScrollViewNesting;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * Receives callbacks from three sources: NewsLogic (block news and article detail), UserLogic
 * through IListLaunch (hot words), and CommentLogicNew (zone list and third-party service url).
 * All of them feed the fields below.
 */
public class ServiceModeMainFragment extends BaseFragment implements NewsLogic.NewsLogicHandler, IListLaunch, CommentLogicNew.CommentLogicHandler {

    @BindView(id = R.id.channel_glide_btn)
    private ImageView channelBtn;

    @BindView(click = true, id = R.id.channel_type_layout)
    private RelativeLayout channel_type_layout;

    @BindView(click = true, id = R.id.ar_scan)
    private ImageView ar_scan;

    @BindView(id = R.id.down_btn)
    private ImageView down_btn;

    @BindView(id = R.id.viewFlipper)
    private ViewFlipper viewFlipper;

    @BindView(click = true, id = R.id.search_layout)
    private RelativeLayout search_layout;

    @BindView(click = true, id = R.id.my_icon)
    private ImageView my_icon;

    @BindView(id = R.id.swipe_refresh_layout)
    private SwipeRefreshLayout swipe_refresh_layout;

    @BindView(id = R.id.story_scrollview)
    private ScrollViewNesting story_scrollview;

    @BindView(id = R.id.top_bg)
    private ImageView top_bg;

    @BindView(id = R.id.top_bg2)
    private ImageView top_bg2;

    @BindView(id = R.id.view_need_offset)
    private RelativeLayout view_need_offset;

    @BindView(id = R.id.service_block_layout)
    private LinearLayout service_block_layout;

    @BindView(id = R.id.top_btn_layout)
    private LinearLayout top_btn_layout;

    @BindView(id = R.id.top_btn_layout2)
    private LinearLayout top_btn_layout2;

    /**
     * Host activity, cast in initWidget, so this fragment must be attached to a TabActivity or
     * that cast throws.
     */
    private TabActivity aty;
    private List<HotwordsEntity> mHotwordsList;
    private NewsLogic mNewsLogic;
    private CommentLogicNew mCommentLogicNew;

    /**
     * Every zone except the first one coded "top"; each reload clears and refills it in the
     * StatusServiceZone callback.
     */
    private List<ServiceZoneDto.DataDTO> mServiceZoneList;
    private ServiceZoneDto.DataDTO mServiceZoneTop;

    /**
     * These three fields carry a type-6 item's title, share flag and icon from startDestActivity
     * to the StatusThirdServiceUrl response, which opens the web page with them.
     */
    private String mThirdServiceTitle;
    private String mThirdServiceShared;
    private String mThirdServiceIconUrl;

    /**
     * The flag comes from the fragment arguments; while it is false, onFling ignores every swipe.
     */
    private GestureDetector mGesture = null;
    private boolean mIsGestureUsed = false;

    private UserLogic mUserLogic;

    /**
     * Stores the swipe flag in the arguments bundle so it survives fragment re-creation;
     * initWidget reads it back under the same key.
     */
    public static ServiceModeMainFragment newInstance(boolean mIsGestureUsed) {
        ServiceModeMainFragment fragment = new ServiceModeMainFragment();
        Bundle args = new Bundle();
        args.putBoolean("isGestureUsed", mIsGestureUsed);
        fragment.setArguments(args);
        return fragment;
    }

    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.service_mode_main_layout, null);
    }

    /**
     * Wires each logic object to this fragment before initData sends the first request, so no
     * response can arrive without a handler.
     */
    protected void initWidget(View parentView) {
        super.initWidget(parentView);

        // aty must be assigned before the GestureDetector is built, because the GestureListener
        // field initializer converts its distance with aty.
        aty = (TabActivity) getActivity();
        // Read with a default of false, so a fragment created without newInstance never reacts to
        // swipes.
        mIsGestureUsed = getArguments().getBoolean("isGestureUsed", false);
        mGesture = new GestureDetector(aty, new GestureListener());

        mNewsLogic = new NewsLogic(aty);
        mNewsLogic.setmLogicHandler(this);

        mUserLogic = new UserLogic();
        mUserLogic.setDelegate(this);

        mCommentLogicNew = new CommentLogicNew(aty);
        mCommentLogicNew.setmLogicHandler(this);

        mServiceZoneList = new ArrayList<ServiceZoneDto.DataDTO>();
    }

    /**
     * Sets up the status bar and the scroll, refresh and touch listeners, then requests the zone
     * list, whose reply builds the page.
     */
    protected void initData() {
        super.initData();

        StatusBarUtil.setTransparentForImageView(aty, null);//全透明状态栏暗字效果
        // LAYOUT_FULLSCREEN lets the content draw under the status bar, and LIGHT_STATUS_BAR
        // switches its icons to dark so they stay readable on a light header.
        aty.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Shows or hides the header background and the first top-button row when the scroll
        // crosses 50dp. Moves that stay on one side of the line leave the header as it is.
        story_scrollview.setScrollViewListener(new ScrollViewNesting.ScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {

                // 50dp is converted to pixels on each scroll event, so the threshold follows
                // screen density; at density 3 it is 150px.
                int needHeight = CommonUtil.Dp2Px(aty, 50.0F);
                // Downward scroll from 120px to 160px at that density takes the second branch and
                // shows the header; upward scroll from 160px to 140px takes the last branch and
                // hides it.
                if (oldy < y && y <= needHeight) {
                } else if (oldy < y && y > needHeight) {
                    top_bg.setVisibility(View.VISIBLE);
                    top_btn_layout.setVisibility(View.VISIBLE);
                } else if (oldy > y && y > needHeight) {
                } else if (oldy > y && y <= needHeight) {
                    top_bg.setVisibility(View.GONE);
                    top_btn_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
            }
        });

        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // Hides the spinner at once rather than waiting for the reply; the fresh zone list
                // then rebuilds the page through onLoadDataFinish.
                swipe_refresh_layout.setRefreshing(false);

                mCommentLogicNew.getServiceZoneList();
            }
        });

        //允许左滑切换焦点事件
        story_scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the detector reports the event as handled, such as a recognised fling, the
                // listener consumes it and the scroll view does not get that event.
                return mGesture.onTouchEvent(event);
            }
        });

        // This first request is the only thing that fills the page; until the StatusServiceZone
        // reply arrives, the block layouts stay empty.
        mCommentLogicNew.getServiceZoneList();
    }

    /**
     * Rebuilds every dynamic section from mServiceZoneTop and mServiceZoneList; it is called again
     * on each zone-list reply.
     */
    private void loadData() {
        // Clearing all three containers first keeps a refresh from stacking a second copy of every
        // block under the first.
        top_btn_layout.removeAllViews();
        top_btn_layout2.removeAllViews();
        service_block_layout.removeAllViews();//先清空

        ServiceZoneDto.DataDTO dataDTO;

        if (null != mServiceZoneTop) {
            setTopBlockData(mServiceZoneTop);
        }

        if (null != mServiceZoneList && mServiceZoneList.size() > 0) {
            for (int i = 0; i < mServiceZoneList.size(); i++) {
                dataDTO = mServiceZoneList.get(i);
                // Zones with no children are skipped, and zones whose code matches none of the
                // three branches are not drawn at all.
                if (null != dataDTO.getChildren() && dataDTO.getChildren().size() > 0) {
                    if ("fuwuzixun".equals(dataDTO.getCode())) {//服务资讯
                        setBlockData(dataDTO);
                    } else if ("tesefuwu".equals(dataDTO.getCode())) {//特色服务
                        setBlockData2(dataDTO);
                    } else if ("zhengcezhuanqu".equals(dataDTO.getCode())) {//政策专区
                        // i is the index in mServiceZoneList. The response handlers find the
                        // block's view in service_block_layout by its tag.
                        setBlockData3(i, dataDTO);
                    }
                }
            }
        }
    }

    /**
     * Adds one button per child, limited by the child count, the zone's getCount and a hard cap of
     * four. Identical copies go into both rows, with a separator between neighbours but none after
     * the last.
     */
    private void setTopBlockData(ServiceZoneDto.DataDTO mServiceZoneTop) {
        ServiceZoneDto.DataDTO.ChildrenDTO childrenDTO;

        // Example with six children and getCount 6: the loop adds buttons while count goes 1, 2,
        // 3, adding a separator after each. At count 4 it breaks, leaving four buttons and three
        // separators. With two children it adds two buttons and one separator.
        int count = 0;

        //两个界面间切换
        loop:
        //最多4个
        for (int j = 0; j < mServiceZoneTop.getChildren().size() && j < mServiceZoneTop.getCount() && j < 4; j++) {
            childrenDTO = mServiceZoneTop.getChildren().get(j);
            // makeTopBlockView is called once per row because one View can only have one parent;
            // both rows get their own instance.
            top_btn_layout.addView(makeTopBlockView(childrenDTO));
            top_btn_layout2.addView(makeTopBlockView(childrenDTO));

            count++;
            //不是最后一条
            if (count < mServiceZoneTop.getChildren().size() && count < mServiceZoneTop.getCount() && count < 4) {
                //最后到4条不出现分隔线
                top_btn_layout.addView(makeTopBlockLine());
                top_btn_layout2.addView(makeTopBlockLine());
            } else {
                // Leaves the loop straight after the last button, so no trailing separator is
                // added.
                break loop;
            }
        }
    }

    //顶部按钮块
    private View makeTopBlockView(ServiceZoneDto.DataDTO.ChildrenDTO mData) {
        // Inflated without a parent, so the layout params set below are the only ones the view
        // gets.
        View view = LayoutInflater.from(aty).inflate(R.layout.service_mode_top_layout, null);
        ImageView iv = (ImageView) view.findViewById(R.id.image_iv);
        TextView tv = (TextView) view.findViewById(R.id.text_iv);

        // Loads through the application context so the request does not depend on this fragment's
        // lifecycle.
        Glide.with(CrashApplication.getInstance()).load(mData.getIcon()).dontAnimate().into(iv);
        tv.setText(mData.getName());
        // Weight 1 gives every button an equal share of its row's space.
        LinearLayout.LayoutParams rparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rparams.weight = 1;
        view.setLayoutParams(rparams);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDestActivity(mData);
            }
        });

        return view;
    }

    /**
     * Creates a 0.5dp-wide white separator as tall as the row, pushed 10dp down from the top.
     */
    private View makeTopBlockLine() {
        LinearLayout linear = new LinearLayout(aty);
        linear.setBackgroundColor(aty.getResources().getColor(R.color.white));
        LinearLayout.LayoutParams rparams = new LinearLayout.LayoutParams(CommonUtil.Dp2Px(aty, 0.5f), ViewGroup.LayoutParams.MATCH_PARENT);
        rparams.topMargin = CommonUtil.Dp2Px(aty, 10.0F);
        linear.setLayoutParams(rparams);

        return linear;
    }

    //服务资讯
    private void setBlockData(ServiceZoneDto.DataDTO mData) {
        // Builds the "fuwuzixun" block with an empty news area; banners are added later by
        // setBlockNewsData as each child's news arrives.
        View view = LayoutInflater.from(aty).inflate(R.layout.service_mode_block_layout, null);
        // The zone object is the view's tag, and the response handlers find this block again with
        // findViewWithTag(mData).
        view.setTag(mData);
        TextView service_info_name_tv = (TextView) view.findViewById(R.id.service_info_name_tv);
        TextView service_info_more_tv = (TextView) view.findViewById(R.id.service_info_more_tv);

        service_info_name_tv.setText(mData.getName());
        service_info_more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "more" link always opens the first child's column, whichever child the user
                // was looking at.
                Intent it = new Intent(aty, SearchServiceColumnActivity.class);
                it.putExtra("uuid", mData.getChildren().get(0).getUrl());
                it.putExtra("name", mData.getChildren().get(0).getName());
                ActivityUtils.skipActivity(aty, it);
            }
        });

        service_block_layout.addView(view);

        // One request per child, up to getCount, all under the same channel id. Each reply calls
        // onLoadDataFinish separately and redraws the whole block.
        for (int i = 0; i < mData.getChildren().size() && i < mData.getCount(); i++) {
            mNewsLogic.getBlockNewsList("6a06cd19e4b05731cf1d1b70", mData.getChildren().get(i).getUrl());
        }
    }

    /**
     * pos is the block's index in mServiceZoneList. The block's view is found in
     * service_block_layout by its tag.
     */
    private void setBlockNewsData(int pos, ServiceZoneDto.DataDTO mData) {
        // Looks up the view built by setBlockData via the zone tag; pos is not used here.
        View view = service_block_layout.findViewWithTag(mData);
        LinearLayout service_info_layout = (LinearLayout) view.findViewById(R.id.service_info_layout);
        // Cleared before refilling because this runs once per child reply. Without it, each reply
        // would add another copy of the banners already shown.
        service_info_layout.removeAllViews();

        // Adds one banner per child whose news list has arrived and is non-empty. Children still
        // waiting, or with no news, get no banner yet.
        for (ServiceZoneDto.DataDTO.ChildrenDTO child : mData.getChildren()) {
            if (null != child.getNewsList() && child.getNewsList().size() > 0) {
                Banner banner = new Banner(aty);
                // The banner is stopped while it is configured and started only after its adapter,
                // loop and indicator are all set.
                banner.stop();
                banner.setAdapter(new NewsBannerAdapter(child.getNewsList()));
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        CommonUtil.startDestActivity(aty, (NewsEntity) data);
                    }
                });
                banner.isAutoLoop(true);
                // Auto-loop advances every 2000 ms.
                banner.setLoopTime(2000);
                banner.setBannerGalleryEffect(8, 7, 1.0f);
                banner.setIndicator(new CircleIndicator(aty));
                banner.setIndicatorWidth(CommonUtil.Dp2Px(aty, 5.0F), CommonUtil.Dp2Px(aty, 5.0F));
                banner.setIndicatorHeight(CommonUtil.Dp2Px(aty, 5.0F));
                banner.setIndicatorNormalColor(Color.parseColor("#CDCDCD"));
                banner.setIndicatorSelectedColor(aty.getResources().getColor(R.color.light_blue));

                banner.start();

                service_info_layout.addView(banner);
            }
        }
    }

    //特色服务
    private void setBlockData2(ServiceZoneDto.DataDTO mData) {
        // Builds the "tesefuwu" block, a two-column grid of service items; unlike the other two
        // blocks it needs no news request.
        View view = LayoutInflater.from(aty).inflate(R.layout.service_mode_block_layout2, null);

        RecyclerView rv = (RecyclerView) view.findViewById(R.id.recycler_view);
        TextView service_info_name_tv = (TextView) view.findViewById(R.id.feature_service_name_tv);
        TextView service_info_more_tv = (TextView) view.findViewById(R.id.feature_service_more_tv);

        service_info_name_tv.setText(mData.getName());
        service_info_more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(aty, ServiceModeSecondaryActivity.class);
                ActivityUtils.skipActivity(aty, it);
            }
        });

        // Keeps the first getCount children, so the grid positions and dataList indexes match one
        // to one.
        List<ServiceZoneDto.DataDTO.ChildrenDTO> dataList = new ArrayList<>();
        for (int i = 0; i < mData.getChildren().size() && i < mData.getCount(); i++) {
            dataList.add(mData.getChildren().get(i));
        }
        ServiceImageAdapter mServiceImageAdapter = new ServiceImageAdapter(aty, dataList);

        rv.setLayoutManager(new GridLayoutManager(aty, 2));
        rv.setAdapter(mServiceImageAdapter);
        mServiceImageAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes dataList, the same list given to the adapter, so the clicked cell
                // maps to its child item.
                startDestActivity(dataList.get(pos));
            }
        });

        service_block_layout.addView(view);
    }

    //政策专区
    private void setBlockData3(int pos, ServiceZoneDto.DataDTO mData) {
        // Builds the "zhengcezhuanqu" block: at most two child tabs in a grid, and a news list
        // that shows the tapped tab's articles.
        View view = LayoutInflater.from(aty).inflate(R.layout.service_mode_block_layout3, null);
        view.setTag(mData);

        TextView service_policy_name_tv = (TextView) view.findViewById(R.id.service_policy_name_tv);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.recycler_view);

        service_policy_name_tv.setText(mData.getName());

        // Keeps at most the first two children, and fewer if getCount is smaller. With five
        // children and getCount 3, dataList holds children 0 and 1.
        List<ServiceZoneDto.DataDTO.ChildrenDTO> dataList = new ArrayList<>();
        for (int i = 0; i < mData.getChildren().size() && i < mData.getCount(); i++) {
            if (i < 2) {//保留两条
                dataList.add(mData.getChildren().get(i));
            }
        }

        ServiceImageAdapter2 mServiceImageAdapter = new ServiceImageAdapter2(aty, dataList);
        rv.setLayoutManager(new GridLayoutManager(aty, 2));
        rv.setAdapter(mServiceImageAdapter);
        mServiceImageAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position is the tapped cell; since dataList is a prefix of getChildren, it is
                // also that child's index in getChildren.
                setBlockNewsData3(pos, position, mData);
            }
        });

        service_block_layout.addView(view);

        // Requests news only for the children kept above; the break stops the loop once i reaches
        // 2.
        for (int i = 0; i < mData.getChildren().size() && i < mData.getCount(); i++) {
            if (i < 2) {//保留两条
                mNewsLogic.getBlockNewsList("6a06cd19e4b05731cf1d1b70", mData.getChildren().get(i).getUrl());
            } else {
                 break;
            }
        }
    }

    private void setBlockNewsData3(int pos, int position, ServiceZoneDto.DataDTO mData) {
        // Redraws the policy news list for one child, found through the block's tag; pos is not
        // used here.
        View view = service_block_layout.findViewWithTag(mData);
        LinearLayout service_policy_news_list_ly = (LinearLayout) view.findViewById(R.id.service_policy_news_list_ly);
        service_policy_news_list_ly.removeAllViews();

        // position must be a valid index into getChildren; the callers pass 0 or a cell index
        // taken from the two kept children.
        List<NewsEntity> mNewsList = mData.getChildren().get(position).getNewsList();
        // The list is emptied first, so a child with no news yet leaves the area blank, with no
        // "more" row.
        if (null != mNewsList && mNewsList.size() > 0) {
            for (int i = 0; i < mNewsList.size(); i++) {
                NewsEntity iNewsEntity = mNewsList.get(i);

                View view1 = LayoutInflater.from(aty).inflate(R.layout.service_policy_news_list_item, null);
                RelativeLayout service_policy_news_list_item_layout = (RelativeLayout) view1.findViewById(R.id.service_policy_news_list_item_layout);
                TextView title_tv = (TextView) view1.findViewById(R.id.title_tv);

                title_tv.setText(iNewsEntity.getTitleForList());
                service_policy_news_list_item_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtil.startDestActivity(aty, iNewsEntity);
                    }
                });

                service_policy_news_list_ly.addView(view1);
            }

            // The "more" row goes after the articles and opens the column of the child being
            // shown, identified by that child's url.
            View view2 = LayoutInflater.from(aty).inflate(R.layout.service_policy_news_list_more, null);
            TextView more_tv = (TextView) view2.findViewById(R.id.more_tv);
            more_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(aty, SearchServiceColumnActivity.class);
                    it.putExtra("uuid", mData.getChildren().get(position).getUrl());
                    it.putExtra("name", mData.getChildren().get(position).getName());
                    ActivityUtils.skipActivity(aty, it);
                }
            });

            service_policy_news_list_ly.addView(view2);
        }
    }

    /**
     * Updates the header from stored settings: the scan icon's visibility, white or dark icons,
     * the background image, and then the host's bottom bar.
     */
    public void setPatternStyle() {
        // The scan icon shows only when the stored "scan" value is 1; a missing value defaults to
        // 0 and hides it.
        if (SettingsState.getIntValueByKeyDefault(aty, "scan", 0) == 1) {
            ar_scan.setVisibility(View.VISIBLE);
        } else {
            ar_scan.setVisibility(View.GONE);
        }

        // White icons are used only when the pattern's head exists and getIsDarkBackground()
        // returns 1; a null pattern or head falls back to the dark icons.
        if (null != Constant.mServicePattern && null != Constant.mServicePattern.getHead() && 1 == Constant.mServicePattern.getHead().getIsDarkBackground()) {
            channelBtn.setImageResource(R.drawable.nav_service_white);
            down_btn.setImageResource(R.drawable.down_white);
            ar_scan.setImageResource(R.drawable.navigation_ar_icon_white);
        } else {
            channelBtn.setImageResource(R.drawable.nav_service);
            down_btn.setImageResource(R.drawable.down);
            ar_scan.setImageResource(R.drawable.navigation_ar_icon);
        }

        //更换背景
        if ( null != Constant.mServicePattern && null != Constant.mServicePattern.getHead() && !TextUtils.isEmpty(Constant.mServicePattern.getHead().getBackgroundImg())) {
            // The same image goes into both top_bg views. When the url is empty, both keep
            // whatever they showed before.
            Glide.with(CrashApplication.getInstance()).load(Constant.mServicePattern.getHead().getBackgroundImg()).dontAnimate().into(top_bg);
            Glide.with(CrashApplication.getInstance()).load(Constant.mServicePattern.getHead().getBackgroundImg()).dontAnimate().into(top_bg2);
        }
        // Runs even when no pattern is set, passing Constant.mCurrentPattern unchanged.
        aty.setBottomBarStyle(Constant.mCurrentPattern);//更新样式
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests hot words on every resume; the result comes back through launchData and
        // restarts the flipper with the new words.
        mUserLogic.getHotwords();//获取搜索热词
    }

    /**
     * Dispatches taps on the views bound with click = true; any other id does nothing here.
     */
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.search_layout: {
                Intent intent = new Intent(aty, SearchActivity.class);
                intent.putExtra("channelId", "6a06cd19e4b05731cf1d1b70");
                // The hot-word extras are added only when the list exists and is non-empty;
                // otherwise SearchActivity gets just the channel id.
                if (null != mHotwordsList && mHotwordsList.size() > 0) {
                    // The flipper holds one TextView per hot word in list order, so the index of
                    // the shown child is also the index of the word on screen.
                    intent.putExtra("hotword", mHotwordsList.get(viewFlipper.getDisplayedChild()).getWord());
                    intent.putExtra("hotwordsList", (Serializable) mHotwordsList);
                }
                ActivityUtils.skipActivity(aty, intent);
            }
            break;
            case R.id.channel_type_layout: {
                aty.showSlideMenu();
            }
            break;
            case R.id.ar_scan: {
                // Opens a fixed assistant page in the in-app web view, with an empty title and
                // urlType "5".
                Intent intent = new Intent(aty, NewWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("storyUrl", "https://assistant.example/aiassistant/#/");
                bundle.putString("urlType", "5");
                intent.putExtras(bundle);
                aty.startActivity(intent);
            }
            break;
            case R.id.my_icon: {
                Intent it = new Intent(aty, MySettingActivity.class);
                ActivityUtils.skipActivity(aty, it);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Refills the flipper with one single-line, end-ellipsized TextView per hot word;
     * mHotwordsList must be non-null, which launchData ensures.
     */
    private void setSearchData() {
        viewFlipper.stopFlipping();
        // Stops and clears the flipper first, so an old child index cannot outlive its word and
        // earlier words are not kept.
        viewFlipper.removeAllViews();

        for (int i = 0; i < mHotwordsList.size(); i++) {
            TextView titleTv = new TextView(aty);
            titleTv.setText(mHotwordsList.get(i).getWord());
            titleTv.setTextColor(getResources().getColor(R.color.text_gray));
            titleTv.setMaxLines(1);
            titleTv.setEllipsize(TextUtils.TruncateAt.END);

            viewFlipper.addView(titleTv);
        }

        // Flipping starts only when there is at least one word; with an empty list the flipper
        // stays empty and stopped.
        if (mHotwordsList.size() > 0) {
            viewFlipper.setInAnimation(aty, R.anim.new_in);
            viewFlipper.setOutAnimation(aty, R.anim.new_out);
            viewFlipper.startFlipping();

            viewFlipper.setFlipInterval(4000);
        }
    }

    /**
     * Handles only the hot-words action with non-null data; any other action, or null data, leaves
     * the current words in place.
     */
    public void launchData(Object data, Object action, Object uuid) {
        if (action == UserLogic.SEARCH_HOTWORDS_ACTION.SEARCH_HOTWORDS && null != data) {
            mHotwordsList = (List<HotwordsEntity>) data;
            setSearchData();
        }
    }

    /**
     * Nothing is done on failure, so the flipper keeps the last words it had.
     */
    public void launchDataError(ErrorInfo errorInfo) {

    }

    @Override
    public void onLoadDataError(CommentLogicNew.CommentLogicStatus commentLogicStatus, int errorCode, String errorMsg) {

    }

    /**
     * Handles two NewsLogic results: block news, which is matched to its child by url, and article
     * detail, which opens the article.
     */
    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus newsLoadStatus, Object data, int pages, String msg, String extraObject) {
        switch (newsLoadStatus) {
            case StatusLoadBlockList: {
                ServiceZoneDto.DataDTO dataDTO;

                // Scans every zone, not only the block that made the request, so a url shared by
                // children of several blocks updates all of them.
                for (int i = 0; i < mServiceZoneList.size(); i++) {
                    dataDTO = mServiceZoneList.get(i);
                    if (null != dataDTO.getChildren() && dataDTO.getChildren().size() > 0) {
                        for (ServiceZoneDto.DataDTO.ChildrenDTO child : dataDTO.getChildren()) {
                            // extraObject is compared with each child url; a match stores the
                            // reply's recommended articles as that child's news list.
                            if (extraObject.equals(child.getUrl())) {
                                NewsDtoCollection newsData = (NewsDtoCollection) data;
                                child.setNewsList(newsData.getRecommends());

                                // Only the news and policy blocks are redrawn. The policy block
                                // always shows its first child (position 0), whichever child's
                                // reply just arrived.
                                if ("fuwuzixun".equals(dataDTO.getCode())) {//服务资讯
                                    setBlockNewsData(i, dataDTO);
                                } else if ("zhengcezhuanqu".equals(dataDTO.getCode())) {//政策专区
                                    setBlockNewsData3(i, 0, dataDTO);
                                }
                            }
                        }
                    }
                }
            }
            break;
            case StatusLoadDetail: {
                // When pages is 1001, data is treated as a url String and opened in the web view.
                // Any other value treats data as a NewsEntity.
                if (pages == 1001) {
                    Intent intent = new Intent(aty, NewWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("storyUrl", (String) data);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // A null entity is ignored, so nothing opens.
                    NewsEntity iNewsEntity = (NewsEntity) data;
                    if (null == iNewsEntity) {
                        return;
                    }
                    CommonUtil.startDestActivity(aty, iNewsEntity);
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Handles two CommentLogicNew results: the zone list, which rebuilds the page, and a
     * third-party service url, which opens the web view.
     */
    @Override
    public <T> void onLoadDataFinish(CommentLogicNew.CommentLogicStatus commentLogicStatus, Object data, int pages, String msg, int totalCount) {
        if (commentLogicStatus == CommentLogicNew.CommentLogicStatus.StatusServiceZone) {
            // A null payload keeps the current top zone and list, so a failed reload leaves the
            // page as it was.
            if (null != data) {
                // Reset before refilling so zones from the previous load cannot remain.
                mServiceZoneTop = null;
                mServiceZoneList.clear();

                List<ServiceZoneDto.DataDTO> list = (List<ServiceZoneDto.DataDTO>) data;

                if (null != list && list.size() > 0) {
                    for (ServiceZoneDto.DataDTO dataDTO : list) {
                        // Only the first zone coded "top" becomes the top row. A later "top" zone
                        // goes into the list, where loadData matches no branch for it and draws
                        // nothing.
                        if (null == mServiceZoneTop && "top".equals(dataDTO.getCode())) {
                            mServiceZoneTop = dataDTO;
                        } else {
                            mServiceZoneList.add(dataDTO);
                        }
                    }
                }

                // Called after every non-null reply, so an empty list clears all the dynamic
                // sections.
                loadData();
            }
        } else if (commentLogicStatus == CommentLogicNew.CommentLogicStatus.StatusThirdServiceUrl) {
            // pages 0 opens the returned url with the title, share flag and icon saved when the
            // item was tapped; any other value shows msg as a toast.
            if (pages == 0) {
                Intent intent = new Intent(aty, NewWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", mThirdServiceTitle);
                bundle.putString("storyUrl", (String) data);
                bundle.putString("shared", mThirdServiceShared);
                bundle.putString("iconUrl", mThirdServiceIconUrl);
                intent.putExtras(bundle);
                aty.startActivity(intent);
            } else {
                Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the target of a service item according to its urlType. An empty type opens the
     * secondary service screen with the item's serviceId.
     */
    private void startDestActivity(ServiceZoneDto.DataDTO.ChildrenDTO childrenDTO) {
        //urlType 0:链接 1:栏目 2/3/4:小程序 5:APP内开H5 6:第三方服务链接 其他:其他链接
        if (TextUtils.isEmpty(childrenDTO.getUrlType())) {
            // Passes only the serviceId; ServiceModeSecondaryActivity is expected to load that
            // service's items itself.
            Intent it = new Intent(aty, ServiceModeSecondaryActivity.class);
            it.putExtra("serviceId", childrenDTO.getServiceId());
            ActivityUtils.skipActivity(aty, it);
        } else {
            if ("0".equals(childrenDTO.getUrlType())) {
                // For type "0", one exact url goes to the sports screen, or to login when no user
                // is logged in; every other url goes through startLinkDetail.
                if ("http://sport.example".equals(childrenDTO.getUrl())) {//体育
                    if (UserLogic.isLogin(aty)) {
                        Intent intent = new Intent(aty, SportHomeActivity.class);
                        aty.startActivity(intent);
                    } else {
                        Intent intent = new Intent(aty, MyLoginActivity.class);
                        aty.startActivity(intent);
                    }
                } else {
                    startLinkDetail(childrenDTO);
                }
            } else if ("1".equals(childrenDTO.getUrlType())) {
                // Type "1" treats the url as a column id and opens the industry news list titled
                // with the item name.
                Intent intent = new Intent();
                intent.setClass(aty, IndustryNewsActivity.class);
                intent.putExtra("title", childrenDTO.getName());
                intent.putExtra("columnId", childrenDTO.getUrl());
                aty.startActivity(intent);
            } else if ("2".equals(childrenDTO.getUrlType())) {
                // Types 2, 3 and 4 share one call that differs only by the numeric argument; the
                // url is passed unchanged.
                CommonUtil.startSmallProgram(aty, 43, childrenDTO.getUrl());
            } else if ("3".equals(childrenDTO.getUrlType())) {
                CommonUtil.startSmallProgram(aty, 41, childrenDTO.getUrl());
            } else if ("4".equals(childrenDTO.getUrlType())) {
                CommonUtil.startSmallProgram(aty, 42, childrenDTO.getUrl());
            } else if ("5".equals(childrenDTO.getUrlType())) {
                Intent intent = new Intent(aty, NewWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", childrenDTO.getName());
                bundle.putString("storyUrl", childrenDTO.getUrl());
                // The boolean is turned into "true" or "false" because the bundle carries it as a
                // String.
                bundle.putString("shared", childrenDTO.isShared() + "");
                bundle.putString("iconUrl", childrenDTO.getIcon());
                bundle.putString("urlType", "5");
                intent.putExtras(bundle);
                aty.startActivity(intent);
            } else if ("6".equals(childrenDTO.getUrlType())) {
                // These values are stored before the request because the screen is opened later by
                // the StatusThirdServiceUrl reply, which has no access to this item.
                mThirdServiceTitle = childrenDTO.getName();
                mThirdServiceShared = childrenDTO.isShared() + "";
                mThirdServiceIconUrl = childrenDTO.getIcon();
                mCommentLogicNew.getThirdServiceUrl(childrenDTO.getUrl());
            } else {
                // Any urlType not handled above, even a non-empty one, is treated like a plain
                // link.
                startLinkDetail(childrenDTO);
            }
        }
    }

    /**
     * Recognised detail urls are turned into a detail request whose reply arrives as
     * StatusLoadDetail. Any other url opens in the web view unless CommonUtil.isStartLinkDetail
     * returns true.
     */
    private void startLinkDetail(ServiceZoneDto.DataDTO.ChildrenDTO childrenDTO) {
        if (CommonUtil.isCommonDetail(childrenDTO.getUrl())) {//新版
            // The query string is removed before splitting on "/", so parameters cannot leak into
            // the id.
            String[] tempArray = childrenDTO.getUrl().split("\\?");
            String[] tempArray2 = tempArray[0].split("/");
            if (null != tempArray2 && tempArray2.length >= 5) {
                // Only the text before the first dot is kept, so "123.html" becomes "123".
                String contentId = tempArray2[4];
                if (contentId.contains(".")) {
                    contentId = contentId.split("\\.")[0];
                }

                mNewsLogic.getNewsDetail2(tempArray2[2], contentId);
            }
        } else if (CommonUtil.isOldCommonDetail(childrenDTO.getUrl())) {//旧版
            // Same parsing as above, but the old layout needs seven segments and reads segments 3
            // and 6.
            String[] tempArray = childrenDTO.getUrl().split("\\?");
            String[] tempArray2 = tempArray[0].split("/");
            if (null != tempArray2 && tempArray2.length >= 7) {
                String contentId = tempArray2[6];
                if (contentId.contains(".")) {
                    contentId = contentId.split("\\.")[0];
                }

                mNewsLogic.getNewsDetail(tempArray2[3], contentId);
            }
        } else {
            // When CommonUtil.isStartLinkDetail returns false, the url opens in the web view with
            // the item's title, share flag and icon.
            if (!CommonUtil.isStartLinkDetail(aty, childrenDTO.getUrl())) {
                Intent intent = new Intent(aty, NewWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", childrenDTO.getName());
                bundle.putString("storyUrl", childrenDTO.getUrl());
                bundle.putString("shared", childrenDTO.isShared() + "");
                bundle.putString("iconUrl", childrenDTO.getIcon());
                intent.putExtras(bundle);
                aty.startActivity(intent);
            }
        }
    }

    /**
     * Nothing is done on failure, so blocks keep their last banners or list, and a failed detail
     * lookup opens nothing.
     */
    public void onLoadDataError(NewsLogic.NewsLoadStatus newsLoadStatus, int errorCode, String errorMsg) {

    }

    /**
     * Turns a fast, mostly horizontal fling over the scroll view into a pattern switch, but only
     * while mIsGestureUsed is true.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        final int SWIPE_MIN_DISTANCE = 60;
        final int SWIPE_THRESHOLD_VELOCITY = 200;
        /**
         * The 60dp minimum distance is converted once, when the listener is built; at density 3 it
         * is 180px.
         */
        int min = CommonUtil.Dp2Px(aty, SWIPE_MIN_DISTANCE);

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The check is skipped when either event is null, since the start event of a fling can
            // be missing.
            if (null != e1 && null != e2 && mIsGestureUsed) {
                // A leftward fling needs more than the minimum distance, horizontal travel over
                // 5.67 times the vertical, and over 200 px/s horizontally. 300px across and 50px
                // down passes, since 50 × 5.67 is 283.5.
                if ((e1.getX() - e2.getX()) > min && Math.abs(e1.getX() - e2.getX()) > Math.abs((e1.getY() - e2.getY())) * 5.67 && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    // A leftward swipe passes 2 and a rightward swipe passes 4; returning true
                    // marks the fling as consumed.
                    CommonUtil.setNewsPattern(2, aty);
                    return true;
                } else if ((e2.getX() - e1.getX()) > min && Math.abs(e1.getX() - e2.getX()) > Math.abs((e1.getY() - e2.getY())) * 5.67 && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    CommonUtil.setNewsPattern(4, aty);
                    return true;
                }
            }

            // Flings that fail a test, or any fling while swipes are disabled, fall through here,
            // and the scroll view gets the event.
            return false;
        }
    }
}
