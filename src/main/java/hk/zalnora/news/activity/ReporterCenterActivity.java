/*
 * Shows one reporter's profile: a header with avatar, name, position, counts and a follow button,
 * above a paged list of that reporter's news. initData reads the "uuid" extra, registers this
 * activity as handler for a NewsLogic and a ReporterLogic, then asks for the reporter info and
 * news page 0. Results come back through onLoadDataFinish and onReporterObjectFinish, which fill
 * mNewsList and the header. Swipe refresh, the failure retry and load-more all go through mPageNo,
 * and mIsRefresh decides whether a result replaces or extends the list. A scroll listener
 * estimates scroll distance to fade the title bar, and releases videos once the item at mVideoPos,
 * which the adapter reports through getPos, leaves the screen.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.CommonListAdapter;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ReporterEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ReporterLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.view.KJListViewExt;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;
import org.kymjs.aframe.ui.widget.KJListViewFooter;
import org.kymjs.aframe.ui.widget.KJListViewHeader;

public class ReporterCenterActivity extends AppBaseActivity implements
        NewsLogic.NewsLogicHandler, CommonListAdapter.GetPosHandler, ReporterLogic.ReporterLogicHandler {

    @BindView(id = R.id.news_listview)
    private KJListViewExt news_listview;
    private CommonListAdapter listAdapter;
    private NewsLogic mLogic;
    /**
     * Backing list handed to the adapter. News item i shows at list position i + 2, after the
     * list's own header and the profile header.
     */
    private List<NewsEntity> mNewsList = null;
    /**
     * When true, the next news result clears mNewsList before adding. It starts true, so the first
     * page replaces the empty list.
     */
    private boolean mIsRefresh = true;
    /**
     * Zero-based page index sent with each news request. Load-more raises it, and a failed
     * load-more lowers it again.
     */
    private int mPageNo = 0;

    @BindView(id = R.id.swipe_refresh_layout)
    private SwipeRefreshLayout swipe_refresh_layout;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFail;

    /**
     * Time of the last accepted item click. Clicks within 1000 ms of it are ignored.
     */
    private long mDoubleClickTime = 0;
    private boolean mPullLoading = false;
    /**
     * Adapter position of the video item, as last reported through getPos.
     */
    private int mVideoPos = 0;
    /**
     * True between onPause and onResume. While it is set, the scroll listener does not release
     * videos.
     */
    private boolean mIsPause = false;
    /**
     * Logged-in user's uuid, or the machine id when no one is logged in. It is passed to
     * changeMyFocusList when the follow state changes.
     */
    private String mUid;

    @BindView(click = true, id = R.id.img_back)
    private ImageView img_back;
    @BindView(click = true, id = R.id.layout_btn_share)
    private ImageView layout_btn_share;
    @BindView(click = true, id = R.id.search_icon)
    private ImageView search_icon;
    private ReporterEntity mReporterEntity;
    private ReporterLogic reporterLogic;
    private TextView pay_attention;
    /**
     * Reporter id taken from the "uuid" intent extra. It is used for every request, for search and
     * for sharing.
     */
    private String uuid;
    private View viewHeader;
    private CircleImageView reporter_icon;
    private TextView reporter_name;
    private TextView reporter_position,story_num,funs_num,read_num,zan_num;
    @BindView(id = R.id.view_need_offset)
    private RelativeLayout view_need_offset;

    /**
     * Only a finished or failed share gives feedback, as a toast. Start and cancel do nothing.
     */
    private UMShareListener umShareListener=new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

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
    };

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_reporter_center);
        // Makes the status bar transparent over the header image, offsetting view_need_offset so
        // the title bar sits below the status bar.
        StatusBarUtil.setTransparentForImageView(this,view_need_offset);
    }

    @Override
    protected void initWidget() {
        super.initWidget();

    }

    @Override
    protected void initData() {
        super.initData();
        uuid = getIntent().getStringExtra("uuid");
        mLogic = new NewsLogic(this);
        mLogic.setmLogicHandler(this);

        reporterLogic = new ReporterLogic(this);
        reporterLogic.setReporterLogicHandler(this);

        news_listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Maps a list position to the height and top its first view had when it was last the
            // first visible row. getScrollY reads this map.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The visible window is shifted by 2 to match the item-click offset. With
                // firstVisibleItem 5 and 4 visible rows, positions 3 to 6 count as on screen, so
                // mVideoPos 7 would be released.
                if (!(mVideoPos >= firstVisibleItem - 2 && mVideoPos < firstVisibleItem + visibleItemCount - 2)) {
                    // Nothing is released while no rows are visible, while the activity is paused,
                    // or while JCVideoPlayerManager reports a second-floor player.
                    if (visibleItemCount > 0 && !mIsPause && JCVideoPlayerManager.getSecondFloor() == null) {
                        JCVideoPlayer.releaseAllVideos();
                    }
                }

                mCurrentfirstVisibleItem = firstVisibleItem;
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    // append replaces any earlier record at this position, so the stored values
                    // follow the latest layout.
                    recordSp.append(firstVisibleItem, itemRecord);
                    // The title bar fades across the first 200 dp of scrolling, converted here to
                    // pixels.
                    int dp=CommonUtil.Dp2Px(ReporterCenterActivity.this,200);
                    int h = getScrollY();//滚动距离
                    //此时透明度为0
                    if (h <= 0) {
                        topAlphaChange(0, 1f);//改变标题栏透明度
                        StatusBarUtil.setDarkMode(ReporterCenterActivity.this);
                    }
                    //渐变区域--此时透明度 0-1
                    else if (h > 0 && h <= dp) {
                        view_need_offset.setBackgroundColor(ReporterCenterActivity.this.getResources().getColor(R.color.white));
                        topAlphaChange(h, dp);//改变标题栏透明度
                        StatusBarUtil.setLightMode(ReporterCenterActivity.this);
                    }
                    //此时透明度为1
                    else {
                        view_need_offset.setBackgroundColor(ReporterCenterActivity.this.getResources().getColor(R.color.white));
                        topAlphaChange(1, 1f);//改变标题栏透明度
                    }
                }
            }

            /**
             * 获取Scroll的Y距离
             * 一个ListView第一个Item完全滑出屏幕高度，如果没有记录，则listView.getScrollY()一直为0
             */
            private int getScrollY() {
                // Adds the recorded heights of all rows above the first visible one, minus that
                // row's top. Example: heights 300 and 150 and a top of -40 give 490. Rows never
                // recorded count as 0.
                int index = 0, h = 0;
                for (index = 0; index < mCurrentfirstVisibleItem; index++) {
                    ItemRecod recod = (ItemRecod) recordSp.get(index);
                    if (null == recod) {
                        continue;
                    }
                    h += recod.height;
                }
                ItemRecod itemRecord = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if (null == itemRecord) {
                    itemRecord = new ItemRecod();
                }
                return h - itemRecord.top;
            }

            // Height and top of a row's view, measured while it was the first visible child.
            class ItemRecod {
                int height = 0;
                int top = 0;
            }
        });

        mNewsList = new ArrayList<>();
        // The adapter shares mNewsList, so changes made here show after notifyDataSetChanged.
        listAdapter = new CommonListAdapter(aty, mNewsList);
        listAdapter.setGetPosHandler(this);
        news_listview.setOnItemClickListener(new DetailListItemClickListener());
        news_listview.setKJListViewListener(new NewsLoadDataListener());
        // Pulling down is handled by the SwipeRefreshLayout instead. Load-more stays off until a
        // page returns at least 10 items.
        news_listview.setPullRefreshEnable(false);
        news_listview.setPullLoadEnable(false);
        news_listview.setAdapter(listAdapter);
        if (UserLogic.isLogin(aty)) {
            mUid = UserLogic.getLoginUserInfo(aty).getUuid();
        } else {
            mUid = CommonUtil.getMachineId(aty);
        }

        // Swipe refresh reloads both the header info and page 0, and marks the news result as a
        // replacement.
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsRefresh = true;
                mPageNo = 0;
                reporterLogic.getReporterInfo(uuid);
                mLogic.getReporterNewsList(new String[]{uuid}, mPageNo);
            }
        });

        initHeaderView();

        reporterLogic.getReporterInfo(uuid);
        mLogic.getReporterNewsList(new String[]{uuid}, mPageNo);
    }

    @Override
    public void getPos(int pos) {
        // Called by the adapter to record which position holds the active video. The scroll
        // listener and onStop use it.
        mVideoPos = pos;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only acts when CrashApplication.mActivityNum is positive. The size check keeps a stale
        // mVideoPos from indexing past the list.
        if (CrashApplication.mActivityNum > 0) {
            if (mNewsList != null && mVideoPos < mNewsList.size() && mNewsList.get(mVideoPos).isPlaying()) {
                mNewsList.get(mVideoPos).setPlaying(false);
                // Marks the item as paused rather than stopped, and asks the adapter's current
                // player to pause.
                mNewsList.get(mVideoPos).setPause(true);
                listAdapter.notifyDataSetChanged();
                if (listAdapter.getPlayingVideoPlayer() != null) {
                    listAdapter.getPlayingVideoPlayer().pauseVideo();
                }
            }
        }
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object result, int code, String message, String extra) {
        switch (status) {
            case StatusReporterNewsList:
                // The loading overlay is hidden on the first result only. Later results skip this.
                if (loadingLayout.getVisibility() != View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                }
                if (mIsRefresh) {
                    mNewsList.clear();
                }
                // A null result is treated as an empty page, so the list is cleared on refresh and
                // load-more is turned off.
                List<NewsEntity> list = result == null ? new ArrayList<NewsEntity>() : (List<NewsEntity>) result;
                for (NewsEntity newsEntity : list) {
                    // Rewrites thumbnail styles before display. Content types 3, 9, 10 and 11 map
                    // style 1 to 9, and styles 2 and 3 to 0. Type 1 maps "transverse" values "1",
                    // "2" and "3" to 11, 13 and 14. Any other case keeps its style.
                    if (newsEntity.getContentType() == 3 || newsEntity.getContentType() == 10
                            || newsEntity.getContentType() == 9 || newsEntity.getContentType() == 11) {
                        if (newsEntity.getThumbnailStyle() == 1) {
                            newsEntity.setThumbnailStyle(9);
                        } else if (newsEntity.getThumbnailStyle() == 2 || newsEntity.getThumbnailStyle() == 3) {
                            newsEntity.setThumbnailStyle(0);
                        }
                    } else if (newsEntity.getContentType() == 1) {
                        if (newsEntity.getMapProperties() != null && "1".equals(newsEntity.getMapProperties().get("transverse"))) {
                            newsEntity.setThumbnailStyle(11);
                        } else if (newsEntity.getMapProperties() != null && "2".equals(newsEntity.getMapProperties().get("transverse"))) {
                            newsEntity.setThumbnailStyle(13);
                        } else if (newsEntity.getMapProperties() != null && "3".equals(newsEntity.getMapProperties().get("transverse"))) {
                            newsEntity.setThumbnailStyle(14);
                        }
                    }
                }
                mNewsList.addAll(list);
                listAdapter.notifyDataSetChanged();
                mPullLoading = false;
                news_listview.stopLoadMore();
                swipe_refresh_layout.setRefreshing(false);
                // A short page means the last page. For example, 7 items turn load-more off, while
                // 10 or more keep it on.
                if (list.size() < 10) {
                    news_listview.setPullLoadEnable(false);
                } else {
                    news_listview.setPullLoadEnable(true);
                }
                // A non-zero code still shows the returned items, and adds its message as a toast.
                if (code != 0) {
                    Toast.makeText(aty, message, Toast.LENGTH_SHORT).show();
                }
                break;
            default:

                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int code, String message) {
        switch (status) {
            case StatusReporterNewsList:
                // A failed refresh shows the retry layout. A failed load-more lowers mPageNo, so
                // the next load-more asks for the same page again.
                if (mIsRefresh) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.VISIBLE);
                } else if (mPageNo > 0) {
                    mPageNo--;
                }
                swipe_refresh_layout.setRefreshing(false);
                news_listview.stopLoadMore();
                Toast.makeText(aty, message, Toast.LENGTH_SHORT).show();
                break;
            // Reporter-related failures arriving here only show their message.
            case StatusReporterInfo:
            case StatusReporterSubscribeAdd:
            case StatusReporterSubscribeDel:
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void initHeaderView() {
        // Inflated against the list for its layout params, but not attached. addHeaderView
        // attaches it below.
        viewHeader = LayoutInflater.from(this).inflate(R.layout.reporter_center_header, news_listview, false);
        reporter_icon = viewHeader.findViewById(R.id.reporter_icon);
        reporter_name = viewHeader.findViewById(R.id.reporter_name);
        reporter_position = viewHeader.findViewById(R.id.reporter_position);
        story_num = viewHeader.findViewById(R.id.story_num);
        funs_num = viewHeader.findViewById(R.id.funs_num);
        read_num = viewHeader.findViewById(R.id.read_num);
        zan_num = viewHeader.findViewById(R.id.zan_num);
        pay_attention = viewHeader.findViewById(R.id.pay_attention);
        pay_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the reporter info has loaded. It sends delete or add
                // depending on the current subscription. The ByteDance event fires only on add,
                // before the server answers.
                if (mReporterEntity != null) {
                    if (mReporterEntity.isSubscribed()) {
                        reporterLogic.delReporterSubscribe(mReporterEntity.getUuid());
                    } else {
                        reporterLogic.addReporterSubscribe(mReporterEntity.getUuid());
                        //字节跳动统计
                        ByteDanceUtil.setByteDance_Journalist(mReporterEntity.getName(),mReporterEntity.getUuid());
                    }
                }
            }
        });
        // Added as non-selectable, so item clicks on it do nothing.
        news_listview.addHeaderView(viewHeader, null, false);
    }

    @Override
    protected void changeFragment(BaseFragment baseFragment) {

    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {

            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.layout_btn_share:
                // Sharing needs the loaded reporter for avatar, category and name.
                if (mReporterEntity != null) {
                    showShareDialog();
                }
                break;

            case R.id.load_fail:
                // Retry shows the loading overlay again and re-requests the header info and page
                // 0.
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                mPageNo = 0;
                reporterLogic.getReporterInfo(uuid);
                mLogic.getReporterNewsList(new String[]{uuid}, mPageNo);
                break;

            case R.id.search_icon:
                // Search needs the reporter's name, so it waits until the info has loaded.
                if (mReporterEntity == null) {
                    break;
                }
                Intent intent = new Intent(this, SearchOtherActivity.class);
                // Passes type 1 along with the reporter's uuid and name to SearchOtherActivity.
                intent.putExtra("type",1);
                intent.putExtra("uuid",uuid);
                intent.putExtra("name",mReporterEntity.getName());
                ActivityUtils.skipActivity(aty,intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsPause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsPause = true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public <T> void onReporterLoadDataFinish(ReporterLogic.LoadStatus status, List<T> result, int code, String message, String extra) {

    }

    @Override
    public void onReporterObjectFinish(ReporterLogic.LoadStatus status, Object result, int code, String message, String extra) {
        switch (status) {
            case StatusReporterInfo:
                // A null result leaves the header as it was.
                if (result != null) {
                    mReporterEntity = (ReporterEntity) result;
                    setReporterData();
                }
                break;

            case StatusReporterSubscribeAdd:
                // Only a zero code updates the state. The entity, the button text, a
                // "reporterSubscribeStatus" broadcast carrying the entity and the local focus list
                // are all updated together.
                if (code == 0) {
                    mReporterEntity.setIsSubscribed("1");
                    pay_attention.setText("已关注");

                    Intent intent = new Intent("reporterSubscribeStatus");
                    intent.putExtra("reporter", mReporterEntity);
                    sendBroadcast(intent);

                    CommonUtil.changeMyFocusList(this, mUid, mReporterEntity.getUuid(), 1,
                            mReporterEntity.getName(), mReporterEntity.getAvatarUrl(), true);
                }
                break;

            case StatusReporterSubscribeDel:
                // Mirrors the add case, setting "0" and removing the reporter from the focus list
                // with false.
                if (code == 0) {
                    mReporterEntity.setIsSubscribed("0");
                    pay_attention.setText("+关注");

                    Intent intent = new Intent("reporterSubscribeStatus");
                    intent.putExtra("reporter", mReporterEntity);
                    sendBroadcast(intent);

                    CommonUtil.changeMyFocusList(this, mUid, mReporterEntity.getUuid(), 1,
                            mReporterEntity.getName(), mReporterEntity.getAvatarUrl(), false);
                }
                break;
        }
    }

    @Override
    public void onReporterLoadDataError(ReporterLogic.LoadStatus status, int code, String message) {
        // Every reporter error is shown as a toast, whatever its status.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private class DetailListItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long i) {
            // Header and footer rows are skipped, and repeated clicks within one second are
            // dropped.
            if (!(view instanceof KJListViewHeader || view instanceof KJListViewFooter)) {
                if (System.currentTimeMillis() - mDoubleClickTime < 1000) {
                    return;
                }
                mDoubleClickTime = System.currentTimeMillis();
                // Maps a list position to a list index by removing the two header rows. For
                // example, position 2 opens mNewsList.get(0).
                int p = position - 2;
                CommonUtil.startDestActivity(ReporterCenterActivity.this, mNewsList.get(p));
            }
        }

    }

    private class NewsLoadDataListener implements KJListView.KJListViewListener {

        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadMore() {
            // Appends the next page. Because mIsRefresh is cleared, the result is added to
            // mNewsList instead of replacing it.
            mIsRefresh = false;
            mPageNo++;
            mLogic.getReporterNewsList(new String[]{uuid}, mPageNo);
        }
    }

    private void topAlphaChange(int h, float dp) {
        // The alpha is the ratio h / dp scaled to 0–255 and truncated. For example, h = 150 and dp
        // = 600 give 63, and h = 1 with dp = 1 gives 255.
        int toAlpha = (int) (Math.abs(h) / Math.abs(dp) * 255);
        Drawable drawable = view_need_offset.getBackground();
        drawable.setAlpha(toAlpha);
    }

    private void setReporterData() {
        // Shows the placeholder until the avatar loads, with no fade-in.
        Glide.with(this).load(mReporterEntity.getAvatarUrl()).placeholder(R.drawable.reporter_avatar_icon).dontAnimate().into(reporter_icon);
        reporter_name.setText(mReporterEntity.getName());
        // An empty category leaves the position text as the layout set it.
        if (!TextUtils.isEmpty(mReporterEntity.getCategoryName())) {
            reporter_position.setText(mReporterEntity.getCategoryName());
        }
        story_num.setText(formatNum(mReporterEntity.getPublishedStoryAmount()));
        funs_num.setText(formatNum(mReporterEntity.getSubscribedAmount()));
        read_num.setText(formatNum(mReporterEntity.getStoryBrowseCount()));
        zan_num.setText(formatNum(mReporterEntity.getStoryLikeCount()));
        if (mReporterEntity.isSubscribed()) {
            pay_attention.setText("已关注");
        } else {
            pay_attention.setText("+关注");
        }
    }

    /**
     * Numbers below 10000 are shown as they are. Larger ones are divided by 10000 and shown with
     * one decimal and the 万 suffix. For example, 9999 gives "9999", and 12345 gives "1.2万".
     */
    private String formatNum(int num) {
        String s = "" + num;
        if (num>=10000){
            double a=num/10000.0;
            s=String.format("%.1f万", a);
        }
        return s;
    }

    private void showShareDialog() {
        // Builds a full-width bottom dialog lifted 5 px, with 0.8 window alpha. Each of the four
        // buttons shares the reporter to one platform and then closes the dialog.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_list_item2, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView
                .getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.y = 5;
        attributes.alpha = 0.8f;
        window.setAttributes(attributes);

        LinearLayout qq_LinearLayout=bottomDialog.findViewById(R.id.qq_LinearLayout);
        qq_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareReporter(aty,uuid,mReporterEntity
                        .getAvatarUrl(),mReporterEntity.getCategoryName(),
                        mReporterEntity.getName(),umShareListener, SHARE_MEDIA.QQ);
                bottomDialog.dismiss();
            }
        });

        LinearLayout weixin_LinearLayout=bottomDialog.findViewById(R.id.weixin_LinearLayout);
        weixin_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareReporter(aty,uuid,mReporterEntity
                        .getAvatarUrl(),mReporterEntity.getCategoryName(),
                        mReporterEntity.getName(),umShareListener, SHARE_MEDIA.WEIXIN);
                bottomDialog.dismiss();
            }
        });

        LinearLayout circle_LinearLayout=bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
        circle_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareReporter(aty, uuid,
                        mReporterEntity.getAvatarUrl(), mReporterEntity.getCategoryName(),
                        mReporterEntity.getName(),umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                bottomDialog.dismiss();
            }
        });

        LinearLayout weibo_LinearLayout=bottomDialog.findViewById(R.id.weibo_LinearLayout);
        weibo_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareReporter(aty, uuid,
                        mReporterEntity.getAvatarUrl(), mReporterEntity.getCategoryName(),
                        mReporterEntity.getName(),umShareListener, SHARE_MEDIA.SINA);
                bottomDialog.dismiss();
            }
        });
        bottomDialog.show();
        // Gray mode is applied after show, once the dialog window exists.
        CommonUtil.setGrayMode(bottomDialog);

    }


}
