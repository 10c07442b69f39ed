/*
 * Shows a topic page: a header image with title and description, a horizontal strip of related
 * articles, an embedded web page, a comment list and a bottom bar for liking, commenting and
 * sharing. initData runs in two passes. The first pass works out which story to show and asks the
 * server whether it exists, or fetches its detail for push-style extras. The matching callback
 * clears mIsFirstIn and calls initData again, and that pass builds the views and starts the topic,
 * store, like-count and comment requests. Results come back through three
 * onLoadDataFinish/onLoadDataError overloads, one per logic object, switched on their status
 * enums. All of them read and update shared fields such as mTopicEntity, mStoredFlag, mTopicList
 * and mCommentList.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.CommonListAdapter;
import hk.zalnora.news.adapter.NewsCommentNewAdapter;
import hk.zalnora.news.adapter.NewsCommentShotAdapter;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.dto.CommentNewDto;
import hk.zalnora.news.dto.SupportCommentSearchDto;
import hk.zalnora.news.dto.SupportDto;
import hk.zalnora.news.entity.CommentEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.entity.TopicEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.view.AudioScrollView;
import hk.zalnora.news.view.ListViewNesting;
import hk.zalnora.news.view.NoScrollWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.HorizontalListView;
import org.kymjs.aframe.utils.DensityUtils;

/**
 * Acts as the callback target for NewsLogic, ServiceLogic and CommentLogicNew, for UserLogic
 * through IListLaunch, and for the comment adapter's click handler. Each async result therefore
 * lands in one of the overridden methods below, on whichever status the request was made with.
 */
public class HuatiActivity extends AppBaseActivity implements
        NewsLogic.NewsLogicHandler, IListLaunch,
        ServiceLogic.ServiceLogicHandler,CommentLogicNew.CommentLogicHandler,
        NewsCommentNewAdapter.ClickCommentHandler {

    @BindView(id = R.id.huati_bg_layout)
    private RelativeLayout huati_bg_layout;
    @BindView(id = R.id.huati_desc_layout)
    private RelativeLayout huati_desc_layout;
    @BindView(id = R.id.huati_bg)
    private ImageView huati_bg;
    @BindView(id = R.id.huati_title)
    private TextView huati_title;
    @BindView(id = R.id.huati_desc)
    private TextView huati_desc;

    @BindView(click = true, id = R.id.img_more)
    private ImageView img_more;
    @BindView(click = true, id = R.id.img_back)
    private ImageView img_back;
    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFail;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.news_horizontal_listview)
    private HorizontalListView news_horizontal_listview;
    /**
     * Backing list for topicAdapter, created in the second initData pass. StatusTopic fills it
     * with at most 10 entries per response, and TopListItemClickListener indexes it by row
     * position.
     */
    private List<NewsEntity> mTopicList = null;
    private CommonListAdapter topicAdapter;
    private TopicEntity mCurrentTopic;
    /**
     * True only when the entity was assembled from loose push extras. StatusLoadDetail re-enters
     * initData only while this is true, so detail results for other entry paths are ignored.
     */
    private Boolean mTuisongFlag = false;
    private UserLogic mUserLogic = null;

    /**
     * Rows of the share dialog; they are reassigned every time btnShareClick inflates a new
     * dialog.
     */
    private LinearLayout linearLayoutQQ;
    private LinearLayout linearLayoutWeixin;
    private LinearLayout linearLayoutWeixinCircle;
    private LinearLayout linearLayoutWeibo;
    private LinearLayout linearLayoutShoucang;
    private LinearLayout linearLatoutcopyUrl;
    private LinearLayout haibao_LinearLayout;

    @BindView(id = R.id.view_need_offset)
    private RelativeLayout view_need_offset;

    /**
     * Bottom-bar views found in initView rather than bound. They stay null until the second
     * initData pass, so anything touching img_zan or txt_zan, such as the like callbacks, depends
     * on that pass having run.
     */
    private LinearLayout comment_bottom_layout;
    private RelativeLayout comment_layout;
    private LinearLayout ll_input;
    private LinearLayout ll_comment_count;
    private TextView tv_pinglunnum;//评论数字
    private ImageView img_share;//分享
    private TextView tv_writeinput;//撰写评论框
    private ImageView img_voiceinput;//语音录入
    private ImageView imageView2;//图片选择
    private ImageView img_zan;
    private ImageView img_comment;
    private TextView txt_zan;
    private TextView txt_comment;
    /**
     * Collection icon inside the most recently opened share dialog, assigned only in
     * btnShareClick. launchData and StatusCommitStore change its image, and both are reached only
     * from that dialog's collection row.
     */
    private ImageView mBtnStore;

    /**
     * Selects which initData pass runs. While true, only the existence check is made.
     * StatusNewsExist (success or error) and the push detail load set it false before calling
     * initData again.
     */
    private boolean mIsFirstIn = true;

    @BindView(id = R.id.img_nocomment)
    private ImageView img_nocomment;
    @BindView(id = R.id.title_shot)
    private TextView title_shot;
    @BindView(id = R.id.author_name)
    private TextView author_name;
    @BindView(id = R.id.author_address)
    private TextView author_address;
    @BindView(id = R.id.content_shot)
    private TextView content_shot;
    @BindView(id = R.id.comment_shot_ly)
    private ScrollView comment_shot_ly;
    @BindView(id = R.id.lv_comment_shot)
    private ListView lv_comment_shot;
    @BindView(id = R.id.lv_comment)
    private ListViewNesting lv_comment;
    @BindView(id = R.id.my_comment)
    private TextView my_comment;
    @BindView(id = R.id.img_qrcode)
    private ImageView img_qrcode;
    @BindView(id = R.id.talk_text)
    private TextView talk_text;
    @BindView(id = R.id.story_scrollview)
    private AudioScrollView story_scrollview;
    @BindView(id = R.id.vote_view)
    private NoScrollWebView vote_view ;

    @BindView(id = R.id.news_list_layout)
    private LinearLayout news_list_layout;
    @BindView(click = true, id = R.id.all_txt)
    private TextView all_txt;


    /**
     * Adapter for lv_comment; it is created over mCommentList, so adding to that list and calling
     * notifyDataSetChanged is how new comments appear.
     */
    private NewsCommentNewAdapter mCommentAdapter;
    private NewsCommentShotAdapter mCommentShotAdapter;
    /**
     * mCommentEntityList, mSelectedComment and mPos are set together in onClickCommentListener and
     * read by makeCommentShot and the comment menu.
     */
    private List<CommentEntity> mCommentEntityList;
    private CommentEntity mSelectedComment;
    private int mPos;
    /**
     * Created in the second initData pass; the store and error callbacks that call toastShow
     * expect it to exist.
     */
    private ToastShow toast;
    /**
     * File path for the rendered comment snapshot image, written by the comment menu's share row
     * and read by showShareDialog.
     */
    private String mCommentShotPath;
    /**
     * "1" for a logged-in user, "0" otherwise.
     */
    private String mLogin;
    /**
     * User uuid when logged in, otherwise the machine id. It is injected as deviceId into linkUrl
     * and appended as app= to the QR share URL.
     */
    private String mUid;
    /**
     * Version name from the package manager, or "1.0" if the package lookup fails.
     */
    private String mVersion;
    private Animation mZanAnimation;
    @BindView(id = R.id.zan_image)
    private ImageView mZanImage;
    /**
     * Drawables for the like button before and after liking, chosen in initData from the
     * dianzanSelect property.
     */
    private int mZanImageBeforeResId;
    private int mZanImageAfterResId;
    /**
     * Shared debounce time for the all_txt click and the comment-reply click. A click of either
     * kind within 1000 ms of the last accepted one is ignored.
     */
    private long mDoubleClickTime = 0;

    private NewsLogic mLogic;
    /**
     * Paging cursor passed to getTopicInfo. It starts as "" and is only ever reset to "" here, by
     * the load_fail retry.
     */
    private String mCurrentRecord = "";
    private ServiceLogic mServiceLogic;
    private NewsEntity mTopicEntity;
    private CommentLogicNew mCommentLogicNew;
    /**
     * List shown by mCommentAdapter. Hot comments are inserted at the front and regular comments
     * appended at the end, so its order is the order in which responses arrive.
     */
    private List<CommentEntity> mCommentList = new ArrayList<CommentEntity>();
    /**
     * Whether the story is in the user's collection. StatusCheckStore sets it from the server,
     * StatusCommitStore sets it true and launchData sets it false; btnStoreClick uses it to choose
     * between adding and removing.
     */
    private Boolean mStoredFlag = false;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_huati);
        // Makes the status bar transparent over the header image and applies the status-bar offset
        // to view_need_offset, the top bar whose background fades in on scroll.
        StatusBarUtil.setTransparentForImageView(this, view_need_offset);
    }

    @Override
    protected void initWidget() {
        super.initWidget();

    }

    @Override
    protected void initData() {
        super.initData();
        // initData runs at least twice, so the NewsLogic is created and bound only once; every
        // later pass reuses the same instance and handler.
        if(mLogic==null){
            mLogic=new NewsLogic(this);
            mLogic.setmLogicHandler(this);
        }
        // First source is a full serialized entity under "ServiceEntity". The null check keeps an
        // entity that a callback has already put in place before calling initData again.
        if(mTopicEntity == null)
            mTopicEntity = (NewsEntity) getIntent().getSerializableExtra("ServiceEntity");
        // Second source is just a channelId plus storyId. A minimal entity is built from them and
        // treated as a normal, non-push entry.
        if(mTopicEntity == null && getIntent().hasExtra("channelId") && getIntent().hasExtra("storyId")){
            mTopicEntity = new NewsEntity();
            mTopicEntity.setChannelId(getIntent().getStringExtra("channelId"));
            mTopicEntity.setStoryId(getIntent().getStringExtra("storyId"));
        }
        // Third source is loose push extras. The entity is filled field by field and its detail is
        // fetched. If the intent has no extras at all, no request is made and the page is never
        // built.
        if(mTopicEntity == null){
            mTuisongFlag = true;
            mTopicEntity = new NewsEntity();
            Bundle bundle = getIntent().getExtras();
            if (bundle != null){
                mTopicEntity.setStoryId(bundle.getString("storyId"));
                mTopicEntity.setTitle(bundle.getString("title"));
                mTopicEntity.setDescription(bundle.getString("description"));
                mTopicEntity.setStoryUrl(bundle.getString("storyUrl"));
                mTopicEntity.setShareUrl(bundle.getString("shareUrl"));
                mTopicEntity.setSpecialId(bundle.getString("specialId"));
                mTopicEntity.setChannelId(bundle.getString("channelId"));
                ArrayList<ThumbnailEntity> thumbnails = new ArrayList<ThumbnailEntity>();
                ThumbnailEntity thumbnail = new ThumbnailEntity();
                // The single "thumbnails" extra becomes a one-element thumbnail list.
                thumbnail.setThumbnailUrl(bundle.getString("thumbnails"));
                thumbnails.add(thumbnail);
                mTopicEntity.setThumbnails(thumbnails);
                mTopicEntity.setColumnId(bundle.getString("columnId"));
                // contentType must be a decimal string; if it is missing or not numeric,
                // Integer.valueOf throws.
                mTopicEntity.setContentType(Integer.valueOf(bundle.getString("contentType")));
                // Answered in onLoadDataFinish as StatusLoadDetail. That callback either opens a
                // web page or stores the returned entity and calls initData again.
                mLogic.getNewsDetail(mTopicEntity.getChannelId(), mTopicEntity.getStoryId());
            }
        }else {
            mTuisongFlag = false;
            if (mIsFirstIn){
                // The first pass only checks existence. StatusNewsExist then opens a web page, or
                // calls initData again with the returned entity. On error, mTopicEntity is cleared
                // and initData re-reads the intent with mIsFirstIn already false.
                mLogic.isNewsExist(mTopicEntity.getChannelId(),mTopicEntity.getStoryId());
            }
            else{
                // The more button is shown unless the property map's allowShare is exactly "0".
                // This line and later ones expect getMapProperties() to be non-null.
                if (!"0".equals(mTopicEntity.getMapProperties().get("allowShare")))
                    img_more.setVisibility(View.VISIBLE);
                toast = new ToastShow(this);
                //1.初始化view
                initView();

                mServiceLogic = new ServiceLogic(this);
                mServiceLogic.setmLogicHandler(this);

                mUserLogic = new UserLogic();
                mUserLogic.setDelegate(this);

                mCommentLogicNew = new CommentLogicNew(this);
                mCommentLogicNew.setmLogicHandler(this);

                // Despite its name, tmpWidth ends up as the strip's height. It is the thumbnail
                // height, 2/3 of 5/9 of the screen width minus 30dp, computed with integer
                // division left to right, plus 8dp, two 16sp lines, 2dp, 8sp and 15sp. For
                // example, on a 1080px screen at scale 3: (1080-90)*5/9*2/3 = 366, titleHeight =
                // 96+6+24 = 126, total = 366+24+126+45 = 561.
                int tmpWidth = (CommonUtil.getScreenWidth(aty) - CommonUtil.Dp2Px(aty, 30)) * 5 / 9 * 2 / 3;
                int titleHeight = DensityUtils.sp2px(aty,16) * 2 + CommonUtil.Dp2Px(aty,2) + DensityUtils.sp2px(aty,8);
                tmpWidth += CommonUtil.Dp2Px(aty, 8) + titleHeight+DensityUtils.sp2px(aty,15);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tmpWidth);
                news_horizontal_listview.setLayoutParams(params);
                mTopicList = new ArrayList<NewsEntity>();
                news_horizontal_listview.setOnItemClickListener(new TopListItemClickListener());
                mCommentShotPath = getExternalCacheDir() + "/comment_shot.jpg";

                // The adapter wraps mTopicList itself, so entries appended in StatusTopic show up
                // after notifyDataSetChanged.
                topicAdapter = new CommonListAdapter(aty, mTopicList);
                topicAdapter.setmIsTransverse(true);
                topicAdapter.setmTransverseType("1");
                news_horizontal_listview.setAdapter(topicAdapter);

                if (UserLogic.isLogin(aty)) {
                    User user = UserLogic.getLoginUserInfo(aty);
                    mLogin = "1";
                    mUid = user.getUuid();
                }else {
                    mLogin = "0";
                    mUid = CommonUtil.getMachineId(aty);
                }

                PackageManager pm = aty.getPackageManager();
                try {
                    // Only versionName is read. The NameNotFoundException branch gives the fixed
                    // "1.0".
                    PackageInfo packageInfo = pm.getPackageInfo(aty.getPackageName(), 16384);
                    mVersion = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    mVersion = "1.0";
                }

                mZanAnimation = AnimationUtils.loadAnimation(this, R.anim.zan_animation);

                // When present in the property map, specialChannelId and specialId override the
                // entity's own channel and special ids. This has to happen before mCurrentTopic
                // copies them just below.
                if(mTopicEntity.getMapProperties().get("specialChannelId") != null){
                    mTopicEntity.setChannelId((String) mTopicEntity.getMapProperties().get("specialChannelId"));
                }
                if(mTopicEntity.getMapProperties().get("specialId") != null){
                    mTopicEntity.setSpecialId((String) mTopicEntity.getMapProperties().get("specialId"));
                }

                //2.加载专题内容
                mCurrentTopic = new TopicEntity();
                mCurrentTopic.setTopicId(mTopicEntity.getSpecialId());
                mCurrentTopic.setTopicUrl(mTopicEntity.getShareUrl());
                mCurrentTopic.setChannelId(mTopicEntity.getChannelId());

                // Logged-in users first get a store check. StatusCheckStore, and also its error
                // path, then call getTopicInfo, so the topic loads either way. Anonymous users
                // load the first page of 10 straight away.
                if(UserLogic.isLogin(aty)){
                    User user = UserLogic.getLoginUserInfo(aty);
                    mServiceLogic.checkStoreInfo(mTopicEntity, user);
                }else{
                    //3.加载文章内容
                    mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, 0, 10);
                }
                // dianzanSelect chooses the icon pair: "2", "3" and "4" get their own drawables,
                // and anything else, including null, uses the default pair. "9" also hides the
                // like icon and its count.
                if(mTopicEntity.getMapProperties() != null){
                    String dianzanSelect = (String) mTopicEntity.getMapProperties().get("dianzanSelect");
                    if ("2".equals(dianzanSelect)){//蜡烛
                        mZanImageBeforeResId = R.drawable.support_live_candle_before;
                        mZanImageAfterResId = R.drawable.support_live_candle_after;
                    }else if ("3".equals(dianzanSelect)){//祝福
                        mZanImageBeforeResId = R.drawable.support_live_bless_before;
                        mZanImageAfterResId = R.drawable.support_live_bless_after;
                    }else if ("4".equals(dianzanSelect)){//手指
                        mZanImageBeforeResId = R.drawable.support_finger_before;
                        mZanImageAfterResId = R.drawable.support_finger_after;
                    }else {//点赞
                        mZanImageBeforeResId = R.drawable.support_before;
                        mZanImageAfterResId = R.drawable.support_after;
                        if ("9".equals(dianzanSelect)) {//点赞隐藏
                            img_zan.setVisibility(View.GONE);
                            txt_zan.setVisibility(View.GONE);
                        }
                    }
                    img_zan.setImageResource(mZanImageBeforeResId);
                }

                // Fetches the like, comment and reader counts plus this user's like flag; the
                // result is handled as StatusNewsSupportCommentSearch.
                mLogic.newsSupportCommentSearch(mTopicEntity);

                //顶部固定高度200，透明程度0-255
                story_scrollview.setScrollViewListener(new AudioScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(int l, int t, int oldl, int oldt) {
                        int UI_STATUS_DESTHEIGHT = CommonUtil.Dp2Px(HuatiActivity.this, 200);
                        if (oldt < t && t <= UI_STATUS_DESTHEIGHT) {
                            // The background is reset to white before each alpha change, because
                            // topAlphaChange changes the alpha of whatever background drawable is
                            // currently set.
                            view_need_offset.setBackgroundColor(getResources().getColor(R.color.white));
                            topAlphaChange(t, UI_STATUS_DESTHEIGHT);
                        } else if (oldt < t && t > UI_STATUS_DESTHEIGHT) {
                            // Passing (1, 1) gives 1/1*255 = 255, which makes the bar fully
                            // opaque.
                            topAlphaChange(1, 1);
                            StatusBarUtil.setLightMode(HuatiActivity.this);
                        } else if (oldt > t && t <= UI_STATUS_DESTHEIGHT) {
                            view_need_offset.setBackgroundColor(getResources().getColor(R.color.white));
                            topAlphaChange(t, UI_STATUS_DESTHEIGHT);
                            StatusBarUtil.setDarkMode(HuatiActivity.this);
                        }
                    }
                    @Override
                    public void onOverScrolled(int l, int t, boolean clampedX, boolean clampedY) {

                    }
                });
                // The WebView must be configured before loadUrl so the settings and clients apply
                // to the first load.
                setupWebView();
                String linkUrl = (String) mTopicEntity.getMapProperties().get("linkUrl");
                if(!TextUtils.isEmpty(linkUrl)){

                    // Every "deviceId=" in the URL gets mUid inserted after it. For example
                    // "…&deviceId=" becomes "…&deviceId=" followed by mUid. Without such a
                    // parameter, "&deviceId=" plus mUid is appended with &, not ?.
                    if(linkUrl.contains("deviceId=")){
                        linkUrl = linkUrl.replace("deviceId=","deviceId=" + mUid);
                    }else{
                        linkUrl = linkUrl+ "&deviceId=" + mUid;
                    }
                    vote_view.loadUrl(linkUrl);
                }
                mCommentAdapter = new NewsCommentNewAdapter(this, mCommentList, 0, 0);
                mCommentAdapter.setmHandler(this);
                lv_comment.setAdapter(mCommentAdapter);
                // Comments are keyed by originId. Without it, neither the comment list nor the
                // browse report is requested, and the comment list stays empty.
                if(mTopicEntity.getMapProperties().get("originId") != null)
                    mCommentLogicNew.getCommentList(mTopicEntity.getMapProperties().get("originId").toString(), mTopicEntity.getChannelId(), 0, 10);

                if(mTopicEntity.getMapProperties().get("originId") != null)
                    mCommentLogicNew.browseArticle(mTopicEntity);
            }
        }


    }

    /**
     * Configures vote_view for the embedded web page. JavaScript and DOM storage are on, file
     * access from the page is off, and only main-frame HTTP errors change what is shown.
     */
    private  void setupWebView() {
        vote_view.setBackgroundColor(getResources().getColor(R.color.white)); // 设置背景色
        WebSettings localWebSettings = vote_view.getSettings();//获取浏览器配置
        localWebSettings.setLoadWithOverviewMode(true);//页面自适应屏幕
        localWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存模式

        localWebSettings.setJavaScriptEnabled(true); // 打开js支持
        localWebSettings.setPluginState(WebSettings.PluginState.ON); // 打开Flash支持

        localWebSettings.setBlockNetworkImage(false); // 设置是否阻塞网络图片
        localWebSettings.setAllowFileAccess(false); // 不允许访问文件数据
        localWebSettings.setAllowFileAccessFromFileURLs(false);
        localWebSettings.setAllowUniversalAccessFromFileURLs(false);
        localWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        localWebSettings.setDomStorageEnabled(true);
        localWebSettings.setSavePassword(true);
        localWebSettings.setSaveFormData(true);
        localWebSettings.setUseWideViewPort(true);

        vote_view.setWebChromeClient(new WebChromeClient());

        // 覆写其他的事件
        vote_view.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            // HTTP错误，比如404或者500等
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // A failing main document hides the whole WebView so no error page shows inside
                // the topic. A failing subresource, such as an image, leaves the view as it is.
                if (request.isForMainFrame() == true) {
                    view.setVisibility(View.GONE);
                    super.onReceivedHttpError(view, request, errorResponse);
                }else super.onReceivedHttpError(view, request, errorResponse);
            }

            // 证书校验失败时不加载页面
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
    }

    /**
     * Looks up the bottom-bar views inside comment_layout and registers this activity as their
     * click listener, so their clicks arrive in widgetClick by id.
     */
    private void initView() {
        comment_bottom_layout = (LinearLayout) findViewById(R.id.comment_bottom_layout);
        comment_layout = (RelativeLayout) findViewById(R.id.comment_layout);
        ll_input = (LinearLayout) comment_layout.findViewById(R.id.ll_input);
        ll_comment_count = (LinearLayout) comment_layout.findViewById(R.id.ll_comment_count);
        tv_pinglunnum = (TextView) comment_layout.findViewById(R.id.tv_pinglunnum);
        img_share = (ImageView) comment_layout.findViewById(R.id.img_share);
        tv_writeinput = (TextView) comment_layout.findViewById(R.id.tv_writeinput);
        img_voiceinput = (ImageView) comment_layout.findViewById(R.id.img_voiceinput);
        imageView2 = (ImageView) comment_layout.findViewById(R.id.imageView2);
        img_zan = (ImageView) comment_layout.findViewById(R.id.img_zan);
        img_comment = (ImageView) comment_layout.findViewById(R.id.img_comment);
        txt_zan = (TextView) comment_layout.findViewById(R.id.txt_zan);
        txt_comment = (TextView) comment_layout.findViewById(R.id.txt_comment);

        ll_comment_count.setOnClickListener(this);
        tv_writeinput.setOnClickListener(this);
        img_voiceinput.setOnClickListener(this);
        img_share.setOnClickListener(this);
        txt_zan.setOnClickListener(this);
        img_zan.setOnClickListener(this);
        img_comment.setOnClickListener(this);
    }
    /**
     * 滑动改变标题的透明度
     *
     * @param scrollY
     * @param AlphaHeight
     */
    private void topAlphaChange(int scrollY, float AlphaHeight) {
        // AlphaHeight is a float, so the division is floating point and only the final product is
        // truncated. For example, at density 3 the threshold is 600px, so scrollY 150 gives
        // 150/600*255 = 63.75, which becomes alpha 63.
        int alpha = (int) (Math.abs(scrollY) / Math.abs(AlphaHeight) * 255);
         view_need_offset.getBackground().setAlpha(alpha);
    }
    @Override
    public void launchData(Object result, Object obj, Object obj2) {

        toast.toastShow(getResources().getString(R.string.store_cancel));
        mBtnStore.setImageResource(R.drawable.icon_collection);
        mStoredFlag = false;

    }

    @Override
    public void launchDataError(ErrorInfo error) {

        // Failure of that cancel request; the stored flag and icon stay as they were.
        toast.toastShow(error.getErrorMsg());

    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int dataSource, String errorMsg, String offset) {
        switch (status) {
            // dataSource 1001 means data is a URL string. The story is opened in NewWebActivity
            // and this screen is closed. Otherwise data is the entity, and initData is called
            // again to build the page. A null entity leaves the page unbuilt.
            case StatusNewsExist:{
                mIsFirstIn = false;
                if (dataSource == 1001)
                {
                    Intent intent = new Intent(this, NewWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("storyUrl", (String)data);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    onBackPressed();
                }else {
                    mTopicEntity = (NewsEntity) data;
                    if (mTopicEntity != null)
                        initData();
                }

                break;
            }
            // Only reached from the push path. A 1001 URL result closes this screen only while
            // mIsFirstIn is still true. A normal result clears mIsFirstIn and calls initData,
            // which goes straight to building the page and skips the existence check.
            case StatusLoadDetail:{
                if (dataSource == 1001)
                {
                    Intent intent = new Intent(this, NewWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("storyUrl", (String)data);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    if(mIsFirstIn)
                        onBackPressed();
                }else {
                    if (mTuisongFlag) {
                        mIsFirstIn = false;
                        mTopicEntity = (NewsEntity) data;
                        if (mTopicEntity != null)
                            initData();
                    }
                }
                break;
            }
            case StatusNewsSupport:
                // dataSource 0 means the like was accepted. Both like views are disabled so the
                // same story cannot be liked twice from this screen.
                if (dataSource == 0){
                    img_zan.setImageResource(mZanImageAfterResId);
                    img_zan.startAnimation(mZanAnimation);
                    img_zan.setEnabled(false);
                    txt_zan.setEnabled(false);
                    //点赞人数加一
                    if(TextUtils.isEmpty(txt_zan.getText().toString())){
                        txt_zan.setText("1");
                    }else if(!TextUtils.isDigitsOnly(txt_zan.getText())){
                        // An abbreviated count is left as shown.
                    }else if(Integer.valueOf(txt_zan.getText().toString()) + 1 > 9999){
                        txt_zan.setText(String.format("%.1f万",(Integer.valueOf(txt_zan.getText().toString()) + 1) / 10000.00));
                    }else{
                        txt_zan.setText(String.valueOf(Integer.valueOf(txt_zan.getText().toString()) + 1));
                    }
                    txt_zan.setTextColor(getResources().getColor(R.color.comment_red));
                }else{

                    Toast.makeText(aty, errorMsg, Toast.LENGTH_SHORT).show();

                }
                break;

            // Fills the bottom bar from the server counts. Counts above 9999 are shown in units of
            // 万 to one decimal, so 12345 becomes "1.2万".
            case StatusNewsSupportCommentSearch:
                if (dataSource == 0){
                    SupportCommentSearchDto dto = (SupportCommentSearchDto) data;
                    if(dto != null){
                        //点赞数
                        if(dto.getLikesCnt() > 9999){
                            txt_zan.setText(String.format("%.1f万",(dto.getLikesCnt() / 10000.00)));
                        }else{
                            txt_zan.setText(String.valueOf(dto.getLikesCnt()));
                            // A zero like count shows empty text, which the like success path then
                            // turns into "1".
                            if(dto.getLikesCnt() == 0)
                                txt_zan.setText("");
                        }
                        //评论数
                        if(dto.getCommentsCnt() > 9999){
                            txt_comment.setText(String.format("%.1f万",(dto.getCommentsCnt() / 10000.00)));
                        }else{
                            txt_comment.setText(String.valueOf(dto.getCommentsCnt()));
                            // A zero comment count is made INVISIBLE, which hides the number but
                            // keeps its space in the bar.
                            if(dto.getCommentsCnt() == 0)
                                txt_comment.setVisibility(View.INVISIBLE);
                        }
                        //是否已点赞（>0：已点赞，其他：未点赞）
                        if(dto.getLikeFlag() > 0){
                            img_zan.setImageResource(mZanImageAfterResId);
                            img_zan.setEnabled(false);
                            txt_zan.setEnabled(false);
                            txt_zan.setTextColor(getResources().getColor(R.color.comment_red));
                        }else{
                            img_zan.setImageResource(mZanImageBeforeResId);
                        }
                        //参与人数
                        if(dto.getReadCnt() > 0){
                            talk_text.setText(dto.getReadCnt() + "人参与讨论");
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int dataSource, String errorMsg) {
        switch (status) {
            case StatusNewsExist:
                mIsFirstIn = false;
                mTopicEntity = null;
                initData();
                break;
        }
    }
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_more:
                btnShareClick();
                break;
            case R.id.img_zan:
            case R.id.txt_zan:
                // The result arrives as StatusNewsSupport. The two ByteDanceUtil calls are made
                // immediately, before the server has answered.
                mLogic.commitNewsSupport(mTopicEntity);
                //ByteDance 点赞
                ByteDanceUtil.setByteDance_Like(mTopicEntity);
                //ByteDance 埋点
                ByteDanceUtil.setByteDance_operation(this, "praise", "", mTopicEntity);
                break;


            // Retry after a topic load failure restarts from the first page with an empty cursor.
            // Before the second initData pass mCurrentTopic is null, and the tap only swaps the
            // loading and failure views.
            case R.id.load_fail:
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                //加载文章内容
                if (mCurrentTopic != null){
                    mCurrentRecord = "";
                    mServiceLogic.getTopicInfo(mCurrentTopic, "", 0, 10);
                }
                break;
            // tv_writeinput and img_comment open the same comment screen. They differ only in
            // showIME, true here so the keyboard opens for writing.
            case R.id.tv_writeinput:
                Intent intent = new Intent(this, NewsCommentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity", mTopicEntity);
                bundle.putBoolean("showIME", true);
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.img_comment:
                Intent it = new Intent(this, NewsCommentActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("ServiceEntity", mTopicEntity);
                bundle1.putBoolean("showIME", false);
                it.putExtras(bundle1);
                startActivity(it);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            // Same allowShare gate as the more button, but a blocked share shows a message instead
            // of hiding the control.
            case R.id.img_share:
                if (!"0".equals(mTopicEntity.getMapProperties().get("allowShare")))
                    btnShareClick();
                else{
                    toast.toastShow(getString(R.string.msg_cannot_share));
                }
                break;
            case R.id.all_txt:
                if (System.currentTimeMillis() - mDoubleClickTime < 1000) {
                    return;
                }
                mDoubleClickTime = System.currentTimeMillis();
                Intent intent1 = new Intent(aty, AudioMoreListActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("ServiceEntity", mTopicEntity);
                intent1.putExtras(bundle2);
                intent1.putExtra("isTopicList", true);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Builds a new bottom share dialog on each call, full screen width, lifted 5px from the bottom
     * and drawn at 0.8 window alpha. Every row dismisses the dialog after its action.
     */
    private void btnShareClick(){

        final Dialog bottomDialog = new Dialog(HuatiActivity.this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(HuatiActivity.this).inflate(R.layout.share_list_item, null);

        bottomDialog.setContentView(contentView);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 5;
        lp.alpha=0.8f;
        dialogWindow.setAttributes(lp);

        linearLayoutQQ = (LinearLayout) bottomDialog.findViewById(R.id.qq_LinearLayout);
        linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.shareSingle(HuatiActivity.this, mTopicEntity, "",umShareListener,SHARE_MEDIA.QQ);
                bottomDialog.dismiss();
            }
        });
        linearLayoutWeixin = (LinearLayout) bottomDialog.findViewById(R.id.weixin_LinearLayout);
        linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.shareSingle(HuatiActivity.this, mTopicEntity, "", umShareListener, SHARE_MEDIA.WEIXIN);
                bottomDialog.dismiss();
            }
        });
        linearLayoutWeixinCircle = (LinearLayout) bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
        linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.shareSingle(HuatiActivity.this, mTopicEntity, "",umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                bottomDialog.dismiss();
            }
        });
        linearLayoutWeibo = (LinearLayout) bottomDialog.findViewById(R.id.weibo_LinearLayout);
        linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.shareSingle(HuatiActivity.this, mTopicEntity, "",umShareListener,SHARE_MEDIA.SINA);
                bottomDialog.dismiss();
            }
        });
        // The collection icon is set from mStoredFlag when the dialog opens, and mBtnStore keeps a
        // reference to it so store callbacks can switch it later.
        linearLayoutShoucang = (LinearLayout) bottomDialog.findViewById(R.id.shoucang_LinearLayout);
        mBtnStore = (ImageView) bottomDialog.findViewById(R.id.shoucang_image);
        if(mStoredFlag){
            mBtnStore.setImageResource(R.drawable.icon_collection_selected);
        }else{
            mBtnStore.setImageResource(R.drawable.icon_collection);
        }
        linearLayoutShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnStoreClick();
                bottomDialog.dismiss();
            }
        });
        linearLatoutcopyUrl = (LinearLayout) bottomDialog.findViewById(R.id.copy_url_LinearLayout);
        linearLatoutcopyUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("text", mTopicEntity.getShareUrl());
                cm.setPrimaryClip(mClipData);
                bottomDialog.dismiss();
                toast.toastShow("已复制链接到剪贴板");
                ByteDanceUtil.setByteDance_TransmitType(mTopicEntity,"复制链接");

            }
        });
        haibao_LinearLayout = (LinearLayout) bottomDialog.findViewById(R.id.haibao_LinearLayout);
        haibao_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent haibao_intent = new Intent(aty, HaibaoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity", mTopicEntity);
                haibao_intent.putExtras(bundle);
                startActivity(haibao_intent);
                bottomDialog.dismiss();
            }
        });
        // The poster row is shown only when the property map exists and posterFlag is exactly "1".
        if (mTopicEntity.getMapProperties()!=null&&"1".equals(mTopicEntity.getMapProperties().get("posterFlag"))){
            haibao_LinearLayout.setVisibility(View.VISIBLE);
        }else {
            haibao_LinearLayout.setVisibility(View.GONE);
        }

        bottomDialog.show();

        CommonUtil.setGrayMode(bottomDialog);

        //ByteDance 数据统计 --转发
        ByteDanceUtil.setByteDance_Transmit(mTopicEntity);



    }

    /**
     * Toggles the collection for logged-in users. Removal goes through UserLogic and answers in
     * launchData or launchDataError. Adding goes through ServiceLogic and answers as
     * StatusCommitStore. Users who are not logged in are sent to the login screen instead.
     */
    private void btnStoreClick(){
        if(UserLogic.isLogin(aty)){
            User user = UserLogic.getLoginUserInfo(aty);
            if (mStoredFlag){
                // The article id sent for removal is the story id, alongside the device udid and
                // channel.
                Map<String, String> map = new HashMap<>();
                map.put(Constant.KEY_UDID, CommonUtil.getMachineId(this));
                map.put("storyId", mTopicEntity.getStoryId());
                map.put("channelId", mTopicEntity.getChannelId());
                map.put("articleIds", mTopicEntity.getStoryId());

                mUserLogic.cancelUserStore(this, map, "https://interact.example/uis/api/v1/private/favorite-articles");
            }
            else
                mServiceLogic.commitStoreInfo(mTopicEntity, user);

        }else{
            //未登录，跳转至登录界面
            ActivityUtils.skipActivity(aty, MyLoginActivity.class);
        }
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Keeps one Toast and swaps its text, so quick successive messages replace each other instead
     * of queueing.
     */
    class ToastShow {
        private Toast toast = null;
        private Context context;

        public ToastShow(Context context) {
            this.context = context;

        }

        public void toastShow(String msg) {
            if (toast == null) {
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            } else {
                toast.setText(msg);
            }
            toast.show();
        }

    }

    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object data, int dataSource, String errorMsg, Map<String, Object> extra) {
        switch (status){
            // Topic articles are appended, not replaced, and at most 10 per response are taken,
            // each forced to thumbnail style 1. A nonzero dataSource still shows errorMsg after
            // the data has been applied.
            case StatusTopic: {
                if (loadingLayout.getVisibility() != View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                }

                // extra must contain the picture, title and description keys; setTopicInfo calls
                // toString on each of them.
                setTopicInfo(extra);
                List<NewsEntity> entityList = (List<NewsEntity>) data;
                if (entityList != null && entityList.size() > 0) {
                    int temp = 0;
                    for(NewsEntity entity : entityList)
                    {
                        entity.setThumbnailStyle(1);
                        mTopicList.add(entity);
                        temp++;
                        if (temp == 10)
                            break;
                    }
                    topicAdapter.notifyDataSetChanged();
                }
                // The article strip's section is shown only while mTopicList has entries.
                if (mTopicList.size() > 0)
                    news_list_layout.setVisibility(View.VISIBLE);
                else
                    news_list_layout.setVisibility(View.GONE);
                if(dataSource != 0)
                    Toast.makeText(aty, errorMsg, Toast.LENGTH_SHORT).show();
                break;
            }
            // dataSource 0 means not collected and any other value means collected. Either way the
            // topic load follows, so the store check runs before the topic request.
            case StatusCheckStore:{
                // 0:未收藏，其他:已收藏
                if(dataSource == 0){
                    mStoredFlag = false;
                }else{
                    mStoredFlag = true;
                }
                //加载文章
                mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, 0, 10);
                break;
            }
            case StatusCommitStore:{

                toast.toastShow(getResources().getString(R.string.store_success));
                mBtnStore.setImageResource(R.drawable.icon_collection_selected);
                mStoredFlag = true;

                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int dataSource, String errorMsg) {
        switch (status){
            // Shows the failure view; tapping it goes back through widgetClick's load_fail retry.
            case StatusTopic:{
                loadingLayout.setVisibility(View.GONE);
                loadFail.setVisibility(View.VISIBLE);
                toast.toastShow(errorMsg);
                break;
            }
            // A failed store check still loads the topic, and mStoredFlag keeps its previous
            // value.
            case StatusCheckStore: {
                mServiceLogic.getTopicInfo(mCurrentTopic, mCurrentRecord, 0, 10);
                break;
            }
            case StatusCommitStore:{
                toast.toastShow(errorMsg);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Loads the header picture through Glide with a placeholder and no fade. The title shown is
     * the entity's own title. An empty description hides the description block.
     */
    private void setTopicInfo(Map<String, Object> extra){
        String pic_url = extra.get(Constant.KEY_TOPIC_PIC_URL).toString();
        String title = extra.get(Constant.KEY_TOPIC_TITLE).toString();
        String desc = extra.get(Constant.KEY_TOPIC_DESC).toString();
        Glide.with(aty)
                .load(pic_url)
                .placeholder(R.drawable.icondefault_1x)
                .dontAnimate()
                .into(huati_bg);
        huati_title.setText(mTopicEntity.getTitle());
        if(TextUtils.isEmpty(desc)){
            huati_desc_layout.setVisibility(View.GONE);
        }else{
            huati_desc.setText(desc);
        }

    }

    @Override
    public <T> void onLoadDataFinish(CommentLogicNew.CommentLogicStatus status, Object data, int dataSource, String errorMsg, int extra) {
        switch (status) {
            // Hot and regular comment responses share this handling. Hot comments go to the front
            // of mCommentList and regular ones to the end, and the first item of each group is
            // tagged with type 2 (hot) or 1 (regular).
            case StatusHotComment:
            case StatusLoadComment: {
                if (dataSource == 0) {
                    CommentNewDto data1 = (CommentNewDto) data;

                    if (data1 != null) {
                        if (data1.getHots() != null && data1.getHots().size() > 0) {
                            data1.getHots().get(0).setType(2);
                            mCommentList.addAll(0,data1.getHots());
                        }
                        if (data1.getComments() != null && data1.getComments().size() > 0) {
                            //达到分页条件，强制加载热门评论
                            if(data1.getComments().size() >= 10){
                                mCommentLogicNew.getHotComment(mTopicEntity.getMapProperties().get("originId").toString(), mTopicEntity.getChannelId());
                            }
                            data1.getComments().get(0).setType(1);
                            mCommentList.addAll(data1.getComments());

                            //滑动到指定评论
                            int startY = 0;
                            int j = 0;
                            for(CommentEntity item : data1.getComments()){
                                if(mTopicEntity.getMapProperties().get("selectedCommentId") != null && !TextUtils.isEmpty((String)mTopicEntity.getMapProperties().get("selectedCommentId")) && item.getCommentid().equals((String)mTopicEntity.getMapProperties().get("selectedCommentId")))
                                    startY = j;
                                j ++;
                            }
                            // Scrolls so that roughly the selected comment and the ones after it
                            // remain below, treating each as 120dp. For example, 10 comments with
                            // the match at index 4 gives left = 9, so at density 3 the target is
                            // content height minus 3240px. The post runs 300 ms later, after the
                            // notifyDataSetChanged below.
                            int left = j - startY + 3;
                            if(mTopicEntity.getMapProperties().get("selectedCommentId") != null && !TextUtils.isEmpty((String)mTopicEntity.getMapProperties().get("selectedCommentId"))) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        story_scrollview.scrollTo(0, story_scrollview.getChildAt(0).getHeight() - left * CommonUtil.Dp2Px(aty, 120));
                                    }
                                }, 300);
                            }

                        }

                        mCommentAdapter.notifyDataSetChanged();
                    }

                } else {
                    Toast.makeText(aty, errorMsg, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // A comment like is counted on every matching entry, whether top-level or nested in
            // parents. So a comment that appears both in the hot group and in the regular list is
            // incremented in both places.
            case StatusSupportComment:
                if (dataSource == 0){
                    SupportDto dto = (SupportDto) data;
                    if(dto != null){
                        for(CommentEntity item : mCommentList){
                            if(item.getCommentid().equals(dto.getCommentid())){
                                item.setLikesCnt(item.getLikesCnt() + 1); // 点赞数量+1
                                item.setLikesFlag(item.getLikesFlag() + 1);
                            }
                            if(item.getParents() != null && item.getParents().size() > 0){
                                for(CommentEntity pitem : item.getParents()){
                                    if(pitem.getCommentid().equals(dto.getCommentid())){
                                        pitem.setLikesCnt(pitem.getLikesCnt() + 1); // 点赞数量+1
                                        pitem.setLikesFlag(pitem.getLikesFlag() + 1);
                                    }
                                }
                            }

                        }

                        mCommentAdapter.notifyDataSetChanged();
                    }
                }else{
                    Toast.makeText(aty, errorMsg, Toast.LENGTH_SHORT).show();

                }
                break;
        }
    }

    @Override
    public void onLoadDataError(CommentLogicNew.CommentLogicStatus status, int dataSource, String errorMsg) {
        switch (status) {
            case StatusHotComment:
            case StatusLoadComment:
                Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
                break;
            case StatusCommitComment:
                Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
                break;
            case StatusSupportComment:
                Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onClickCommentListener(List<CommentEntity> entity, int pos, int type) {
        mSelectedComment = entity.get(pos);
        mCommentEntityList = entity;
        mPos = pos;
        if (type == 2) {
            if (System.currentTimeMillis() - mDoubleClickTime < 1000) {
                return;
            }
            mDoubleClickTime = System.currentTimeMillis();
            Intent intent = new Intent(aty, NewsCommentActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ServiceEntity", mTopicEntity);
            bundle.putBoolean("showIME", true);
            bundle.putSerializable("selectedCommentEntity", mSelectedComment);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (type == 1)
            mCommentLogicNew.commitSupport(mTopicEntity, mSelectedComment.getCommentid());
    }
    //用户点击评论收录的方法
    private void makeCommentShot(){

        title_shot.setText(mTopicEntity.getTitle());
        author_name.setText(mSelectedComment.getUser().getNickname());
        content_shot.setText(mSelectedComment.getComment());

        if(!TextUtils.isEmpty(mSelectedComment.getParentids())){
            lv_comment_shot.setVisibility(View.VISIBLE);
            if(mSelectedComment.getParents() != null){
                mCommentShotAdapter = new NewsCommentShotAdapter(aty, mSelectedComment.getParents());

            }else            {
                List<CommentEntity> entityList = new ArrayList<>();
                for (int i = 0; i < mPos; i++) {
                    entityList.add(mCommentEntityList.get(i));
                }
                mCommentShotAdapter = new NewsCommentShotAdapter(aty, entityList);
            }

            lv_comment_shot.setAdapter(mCommentShotAdapter);
            setListViewHeightByItem();
        }else
            lv_comment_shot.setVisibility(View.GONE);

        showCommentMenu();
    }

    /**
     * Sizes lv_comment_shot so it shows every row without scrolling inside the snapshot. Each row
     * is measured at most screen width with an unspecified height, and the list height is set to
     * their sum; divider heights are not added.
     */
    private void setListViewHeightByItem() {
        if (lv_comment_shot == null)
            return;
        int width = getWindowManager().getDefaultDisplay().getWidth();
        width = View.MeasureSpec.makeMeasureSpec(
                width, View.MeasureSpec.AT_MOST);

        int totalHeight = 0;
        for (int i = 0; i < mCommentShotAdapter.getCount(); i++) {
            View listItem = mCommentShotAdapter.getView(i, null, lv_comment_shot);
            listItem.measure(width, 0);
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = lv_comment_shot.getLayoutParams();
        params.height = totalHeight
        ;
        lv_comment_shot.setLayoutParams(params);
    }

    /**
     * Centered menu, the screen width minus 150dp, for the selected comment. Reply and share are
     * shown only when auditFlag is 1; copy and cancel are always available.
     */
    private void showCommentMenu(){
        final Dialog commentDialog = new Dialog(this, R.style.CommentDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.comment_menu, null);
        commentDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - CommonUtil.Dp2Px(this, 150);
        contentView.setLayoutParams(layoutParams);
        Window dialogWindow = commentDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        LinearLayout reply_ly = (LinearLayout) commentDialog.findViewById(R.id.comment_reply_ly);
        reply_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(aty, NewsCommentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity", mTopicEntity);
                bundle.putBoolean("showIME", true);
                // The reply screen receives the comment id and its parent ids so the new comment
                // attaches under it.
                bundle.putString("commentid", mSelectedComment.getCommentid());
                bundle.putString("parentids", mSelectedComment.getParentids());
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                commentDialog.dismiss();
            }
        });
        LinearLayout copy_ly = (LinearLayout) commentDialog.findViewById(R.id.comment_copy_ly);
        copy_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("simple text", mSelectedComment.getComment());
                cm.setPrimaryClip(clipData);
                commentDialog.dismiss();
            }
        });
        LinearLayout share_ly = (LinearLayout) commentDialog.findViewById(R.id.comment_share_ly);
        share_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR image is set before the capture so it appears in the saved snapshot.
                // showShareDialog then shares that saved file.
                img_qrcode.setImageBitmap(CommonUtil.createQRImage(mTopicEntity.getShareUrl() + "&app=" + mUid, 240, 240));
                CommonUtil.saveBitmap(mCommentShotPath,
                        CommonUtil.getScrollViewBitmap(comment_shot_ly));
                commentDialog.dismiss();
                showShareDialog();

            }
        });
        LinearLayout cancel_ly = (LinearLayout) commentDialog.findViewById(R.id.comment_cancel_ly);
        cancel_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentDialog.dismiss();
            }
        });

        if(mSelectedComment.getAuditFlag() == 1){
            //评论通过审核
            reply_ly.setVisibility(View.VISIBLE);
            share_ly.setVisibility(View.VISIBLE);
        }else{
            //未通过审核
            reply_ly.setVisibility(View.GONE);
            share_ly.setVisibility(View.GONE);
        }
        commentDialog.show();
        CommonUtil.setGrayMode(commentDialog);
    }
    /**
     * Same bottom-dialog setup as btnShareClick, but each row shares the saved comment snapshot
     * file instead of the story link.
     */
    private void showShareDialog(){
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_list_item2, null);

        bottomDialog.setContentView(contentView);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 5;
        lp.alpha=0.8f;
        dialogWindow.setAttributes(lp);

        ((LinearLayout) bottomDialog.findViewById(R.id.qq_LinearLayout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                CommonUtil.shareComment(aty, mCommentShotPath, umShareListener, SHARE_MEDIA.QQ);
                bottomDialog.dismiss();
            }
        });
        ((LinearLayout) bottomDialog.findViewById(R.id.weixin_LinearLayout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                CommonUtil.shareComment(aty, mCommentShotPath, umShareListener, SHARE_MEDIA.WEIXIN);
                bottomDialog.dismiss();
            }
        });
        ((LinearLayout) bottomDialog.findViewById(R.id.weixin_circle_LinearLayout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                CommonUtil.shareComment(aty, mCommentShotPath, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                bottomDialog.dismiss();
            }
        });
        ((LinearLayout) bottomDialog.findViewById(R.id.weibo_LinearLayout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                CommonUtil.shareComment(aty, mCommentShotPath, umShareListener, SHARE_MEDIA.SINA);
                bottomDialog.dismiss();
            }
        });
        bottomDialog.show();

        CommonUtil.setGrayMode(bottomDialog);
    }
    /**
     * Shared by both share dialogs. A finished share calls PointDao.modifyPoint2 with 6 and the
     * story id, and a failed share shows a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            PointDao pointDao = new PointDao(HuatiActivity.this);
            pointDao.modifyPoint2(6, mTopicEntity.getStoryId());

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            toast.toastShow("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
    private class TopListItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position maps straight into mTopicList, because topicAdapter displays that same
            // list.
            CommonUtil.startDestActivity(HuatiActivity.this, mTopicList.get(position));
        }
    }
}
