/*
 * Shows the comment list of one article, or the user's own comments when the article has no
 * storyId, or the replies under one comment when a parent comment is passed in. initData reads the
 * intent extras and asks CommentLogicNew for the first page. Results come back through
 * onLoadDataFinish, which appends them to mCommentList, the list the adapter also holds, and turns
 * paging on or off. Clicks from the adapter go through onClickCommentListener to reply, like, open
 * a reply thread in a new instance of this activity, build a screenshot to share, or load an
 * article through NewsLogic. widgetClick and sendComment post new comments, and onFocusChange
 * switches between the comment bar and the input box.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.NewsCommentNewAdapter;
import hk.zalnora.news.adapter.NewsCommentShotAdapter;
import hk.zalnora.news.bjh.DateAnalyse.DataAnalyseUtil;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.dto.CommentNewDto;
import hk.zalnora.news.dto.SupportDto;
import hk.zalnora.news.entity.CommentEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.wenzheng.View.NoTouchLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;
import org.kymjs.aframe.utils.StringUtils;

/**
 * 新评论对话框
 */

public class NewsCommentActivity extends AppBaseActivity implements NewsCommentNewAdapter.ClickCommentHandler, CommentLogicNew.CommentLogicHandler, NewsLogic.NewsLogicHandler {

    /**
     * Contract for a listener told when the comment dialog closes: whether the list should be
     * refreshed, and the reply count as a string.
     */
    public interface CommentDialogHandler {
        void onDialogDismissListener(boolean isPopulateRefesh, String replyCount);
    }

    @BindView(id = R.id.my_comment)
    private TextView my_comment;
    @BindView(id = R.id.img_back, click = true)
    private ImageView img_back;
    @BindView(id = R.id.tv_write, click = true)
    private TextView tv_write;
    @BindView(id = R.id.rl_input)
    private RelativeLayout rl_input;
    @BindView(id = R.id.edit_comment)
    private EditText edit_comment;
    @BindView(id = R.id.btn_sent, click = true)
    private Button btn_sent;
    @BindView(id = R.id.btn_cancle, click = true)
    private Button btn_cancle;
    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;
    @BindView(id = R.id.lv_comment)
    private KJListView lv_comment;
    @BindView(id = R.id.img_nocomment)
    private ImageView img_nocomment;

    // 截屏布局部分
    @BindView(id = R.id.comment_shot_ly)
    private ScrollView comment_shot_ly;
    @BindView(id = R.id.content_shot)
    private TextView content_shot;
    @BindView(id = R.id.img_qrcode)
    private ImageView img_qrcode;
    @BindView(id = R.id.title_shot)
    private TextView title_shot;
    @BindView(id = R.id.author_name)
    private TextView author_name;
    @BindView(id = R.id.lv_comment_shot)
    private ListView lv_comment_shot;

    @BindView(id = R.id.author_address)
    private TextView author_address;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.zan_image)
    private ImageView mZanImage;
    private Animation mZanAnimation;

    private NewsEntity mNewsEntity;
    private NewsCommentNewAdapter mCommentAdapter;
    /**
     * Backing list shared with mCommentAdapter. Load callbacks append to it, hot comments are put
     * at its front, and onRefresh clears it. In a reply thread the parent comment is kept at index
     * 0.
     */
    private List<CommentEntity> mCommentList = new ArrayList<>();
    private NewsCommentShotAdapter mCommentShotAdapter;
    private List<CommentEntity> mCommentShotList = new ArrayList<>();
    /**
     * Zero-based page index sent with every list request. onLoadMore raises it before asking, and
     * a failed load lowers it again, but never below 0.
     */
    private int mPageNo = 0;
    private CommentLogicNew mCommentLogicNew;
    /**
     * Text of the comment being sent. widgetClick stores it before it calls sendComment, which
     * reads it.
     */
    private String content;
    /**
     * Id of the comment whose replies are shown when the article has a storyId; it comes from the
     * "selectcommentid" extra. When it is empty the adapter is built in mode 0, otherwise in mode
     * 1.
     */
    private String mSelectCommentId;
    /**
     * Comment a new post replies to. A null value means a top-level comment, or a reply to the
     * parent comment in a reply thread; tapping tv_write sets it back to null.
     */
    private CommentEntity mSelectedComment;
    /**
     * Snapshot of the last adapter click. makeCommentShot uses the list and mPos, and the
     * article-detail callback reads mType.
     */
    private List<CommentEntity> mCommentEntityList;
    private int mPos;
    private int mType;
    /**
     * Screenshot file in the external cache directory; every share overwrites it.
     */
    private String mCommentShotPath;
    /**
     * Login uuid, or the machine id for guests. It is appended as "&app=" to the share URL coded
     * into the QR image.
     */
    private String mUid;
    private String mVersion;
    private NoTouchLinearLayout edit_vg_lyt; //软键盘主要是同这个view layout一起做作用,
    /**
     * Root comment of a reply thread, from the "commentEntity" extra. When it is non-null, sending
     * and paging use the reply APIs on this comment.
     */
    private CommentEntity mParentComment;

    /**
     * Time of the last thread open or detail result, in ms. A click or detail result that comes
     * less than 1000 ms after it is dropped.
     */
    private long mDoubleClickTime = 0L;
    private NewsLogic mNewsLogic = null;

    /**
     * Sets the layout and colours the status bar with the top-bar colour before any view is bound.
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.activity_my_news_comment);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.common_top_background_color));
        CommonUtil.setLightMode(NewsCommentActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the extras, picks the list mode and starts the first load. A missing "ServiceEntity"
     * extra becomes an empty NewsEntity, so the later getStoryId() checks run on an object and not
     * on null.
     */
    @Override
    protected void initData() {
        super.initData();
        mNewsEntity = (NewsEntity) getIntent().getSerializableExtra("ServiceEntity");
        if (mNewsEntity == null) {
            mNewsEntity = new NewsEntity();
        }
        // The input box opens only when "showIME" is true; it defaults to false. onFocusChange
        // runs its work 100 ms later, after the views are laid out.
        if (getIntent().getBooleanExtra("showIME", false)) {
            onFocusChange(true);
        } else {
            onFocusChange(false);
        }

        // "showCommentBar" defaults to true. onFocusChange checks it again when the input closes,
        // so a hidden bar stays hidden.
        if (getIntent().getBooleanExtra("showCommentBar", true)) {
            rl_input.setVisibility(View.VISIBLE);
        } else {
            rl_input.setVisibility(View.GONE);
        }
        mSelectCommentId = getIntent().getStringExtra("selectcommentid");
        mSelectedComment = (CommentEntity) getIntent().getSerializableExtra("selectedCommentEntity");
        //   评论具体对象
        mParentComment = (CommentEntity) getIntent().getSerializableExtra("commentEntity");
        // Every screenshot uses this one fixed file name, so each new screenshot replaces the
        // last.
        mCommentShotPath = getExternalCacheDir() + "/comment_shot.jpg";
        //加载评论页面
        mCommentLogicNew = new CommentLogicNew(NewsCommentActivity.this);
        mCommentLogicNew.setmLogicHandler(NewsCommentActivity.this);
        mNewsLogic = new NewsLogic(this);
        mNewsLogic.setmLogicHandler(this);
        //获取用户身份
        if (UserLogic.isLogin(aty)) {
            // A logged-in user is known by account uuid, a guest by machine id. The value only
            // ends up in the share QR code.
            mUid = UserLogic.getLoginUserInfo(aty).getUuid();
        } else {
            mUid = CommonUtil.getMachineId(aty);
        }
        //获取APK版本
        PackageManager manager = aty.getPackageManager();
        // If the package lookup fails, the version falls back to "1.0".
        try {
            PackageInfo info = manager.getPackageInfo(aty.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            mVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            mVersion = "1.0";
        }
        // With no storyId the screen lists the user's own comments, and the adapter gets type 2;
        // with a storyId it gets 0.
        int type = 0;
        if (TextUtils.isEmpty(mNewsEntity.getStoryId())) {
            type = 2;
        }
        // The third adapter argument is 0 for an article's comment list and 1 for a reply thread
        // opened with a selected comment id.
        if (TextUtils.isEmpty(mSelectCommentId)) {
            mCommentAdapter = new NewsCommentNewAdapter(this, mCommentList, 0, type); //默认是0
        } else {
            mCommentAdapter = new NewsCommentNewAdapter(this, mCommentList, 1, type); //可以更具状态显示不同的底部样式
        }
        // Registers this activity for the adapter's click callbacks. Without it,
        // onClickCommentListener is never called.
        mCommentAdapter.setmHandler(this); // NewsCommentActivity 实现了ClickCommentHaandler 接口。此句作用监听adapter里面的赞、评论、重定向、拷贝、截屏操作
        lv_comment.setKJListViewListener(new LoadCommentListListener());
        lv_comment.setPullRefreshEnable(true);
        lv_comment.setAdapter(mCommentAdapter);

        // The my_comment header shows only in the user's own comment list, which has no storyId.
        if (TextUtils.isEmpty(mNewsEntity.getStoryId())) {
            my_comment.setVisibility(View.VISIBLE);
        } else {
            my_comment.setVisibility(View.GONE);
        }

        // The parent goes in before any page arrives, so replies are appended below it.
        if (mParentComment != null) {
            mCommentList.add(mParentComment);
        }
        // An article with a storyId but no "originId" property can't be queried. The screen shows
        // the empty image and turns off both pull gestures, so onRefresh and onLoadMore can't fire
        // for it. getCommentList makes the same check.
        if (mNewsEntity.getMapProperties().get("originId") == null && !TextUtils.isEmpty(mNewsEntity.getStoryId())) {
            loadingLayout.setVisibility(View.GONE);
            loadFail.setVisibility(View.GONE);
            img_nocomment.setVisibility(View.VISIBLE);
            lv_comment.setPullRefreshEnable(false);
            lv_comment.setPullLoadEnable(false);
            lv_comment.stopPullRefresh();
            lv_comment.stopLoadMore();
        } else {
            getCommentList();
        }
    }

    /**
     * listview的高度根据item计算
     */
    private void setListViewHeightByItem() {
        // Needs mCommentShotAdapter to be set; makeCommentShot sets it just before calling this.
        if (lv_comment_shot == null) {
            return;
        }
        int totalHeight = 0;
        // Width is capped at the display width. A height spec of 0 means UNSPECIFIED, so each row
        // measures at its natural height. For example, three rows of 120 px give the list a height
        // of 360 px, so the snapshot of comment_shot_ly shows every row and not only a scrolled
        // window.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(getWindowManager().getDefaultDisplay().getWidth(), View.MeasureSpec.AT_MOST);
        for (int i = 0; i < mCommentShotAdapter.getCount(); i++) {
            View listItem = mCommentShotAdapter.getView(i, null, lv_comment_shot);
            listItem.measure(widthMeasureSpec, 0);// 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();// 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = lv_comment_shot.getLayoutParams();
        params.height = totalHeight;
        lv_comment_shot.setLayoutParams(params);
    }

    /**
     * Routes adapter clicks by type. 0 opens the input for an approved comment, 1 likes it, 2
     * opens its reply thread, 3 builds the screenshot menu, and 4 asks NewsLogic for the comment's
     * article. The detail result arrives in the NewsLoadStatus callback, and since mType is then 4
     * it opens the article there. The selection is stored first, so every later step sees the
     * clicked comment.
     */
    @Override
    public void onClickCommentListener(final List<CommentEntity> commentEntityList, int pos, int type) {
        //type = 0 评论
        //type = 1 赞
        //type = 2 重定向
        //type = 3 截图
        mSelectedComment = commentEntityList.get(pos);
        mCommentEntityList = commentEntityList;
        mPos = pos;
        mType = type;
        if (type == 0) {
            // Replying is allowed only when auditFlag is 1. mSelectedComment is already set, so
            // the send that follows replies to this comment.
            if (commentEntityList.get(pos).getAuditFlag() == 1) {
                onFocusChange(true);
            }
        } else if (type == 1) {
            // In the user's own comment list the like goes to the my-comment API with the
            // comment's own channel, article and origin ids. In an article it goes to the article
            // API, and DataAnalyseUtil records it.
            if (TextUtils.isEmpty(mNewsEntity.getStoryId())) {
                mCommentLogicNew.commitSupportByMyComment(mSelectedComment.getCommentid(), mSelectedComment.getChannelId(), mSelectedComment.getArticleid(), mSelectedComment.getOriginId());
            } else {
                mCommentLogicNew.commitSupport(mNewsEntity, mSelectedComment.getCommentid());
                new DataAnalyseUtil().supportComment(aty, mNewsEntity);
            }
        } else if (type == 2) {
            // A second tap within 1000 ms of the last one is ignored, so one double tap can't open
            // two threads. The article-detail callback uses the same timestamp.
            if (System.currentTimeMillis() - mDoubleClickTime < 1000) {
                return;
            }
            mDoubleClickTime = System.currentTimeMillis();
            // Opens a new instance of this screen with the clicked comment as its parent. showIME
            // is true, so the input opens there at once.
            Intent intent = new Intent(aty, NewsCommentActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ServiceEntity", mNewsEntity); //评论所属的文章entity
            bundle.putBoolean("showIME", true); //显示键盘
            bundle.putString("selectcommentid", mSelectedComment.getCommentid());
            bundle.putInt("commentnum", mSelectedComment.getReplyCount());
            bundle.putSerializable("commentEntity", mSelectedComment); //目前这个评论的内容父评论
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (type == 3) {
            makeCommentShot();
        } else if (type == 4) {
            //跳向目标页面
            mNewsLogic.getNewsDetail(commentEntityList.get(pos).getChannelId(), mSelectedComment.getArticleid());
        }
    }

    /**
     * Fills the hidden screenshot layout with the article title, author nickname and comment text,
     * then opens the action menu. The bitmap itself is only captured when Share is tapped in that
     * menu.
     */
    private void makeCommentShot() {
        title_shot.setText(mNewsEntity.getTitle());
        author_name.setText(mSelectedComment.getUser().getNickname());
        content_shot.setText(mSelectedComment.getComment());
        // A comment with parentids also shows its chain of earlier comments in the screenshot.
        if (!TextUtils.isEmpty(mSelectedComment.getParentids())) {
            lv_comment_shot.setVisibility(View.VISIBLE);
            if (mSelectedComment.getParents() != null) {
                mCommentShotAdapter = new NewsCommentShotAdapter(aty, mSelectedComment.getParents());
            } else {
                // If the entity has no parent list, the items above the clicked one in the clicked
                // list are used instead. For example, mPos 3 copies items 0, 1 and 2, and mPos 0
                // gives an empty chain.
                List<CommentEntity> commentShotList = new ArrayList<>();
                for (int i = 0; i < mPos; i++) {
                    commentShotList.add(mCommentEntityList.get(i));
                }
                mCommentShotAdapter = new NewsCommentShotAdapter(aty, commentShotList);
            }
            lv_comment_shot.setAdapter(mCommentShotAdapter);
            // Runs after setAdapter, because the height is measured from that adapter's rows.
            setListViewHeightByItem();
        } else {
            lv_comment_shot.setVisibility(View.GONE);
        }
        showCommentMenu(); // 弹出评论操作菜单
    }

    /**
     * Builds a centred dialog 150 dp narrower than the screen, with Reply, Copy, Share and Cancel.
     * Reply keeps mSelectedComment, so the next send replies to the comment that was pressed.
     */
    private void showCommentMenu() {
        final Dialog commentDialog = new android.app.Dialog(this, R.style.CommentDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.comment_menu, null);
        commentDialog.setContentView(view);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.width = getResources().getDisplayMetrics().widthPixels - CommonUtil.Dp2Px(this, 150f);
        view.setLayoutParams(lp);
        Window dialogWindow = commentDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        LinearLayout commentReplyLL = (LinearLayout) commentDialog.findViewById(R.id.comment_reply_ly);
        commentReplyLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFocusChange(true);
                commentDialog.dismiss();
            }
        });

        LinearLayout commentCopy = (LinearLayout) commentDialog.findViewById(R.id.comment_copy_ly);
        commentCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 将评论内容复制到剪贴板
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies only the comment text, as a plain-text clip, to the system clipboard.
                ClipData mClipData = ClipData.newPlainText("simple text", mSelectedComment.getComment());
                clipboard.setPrimaryClip(mClipData);

                commentDialog.dismiss();
            }
        });

        LinearLayout commentShareLL = (LinearLayout) commentDialog.findViewById(R.id.comment_share_ly);
        commentShareLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The QR image is set before the snapshot so it appears in the saved picture. The
                // file is written before showShareDialog, and every share button reads that file.
                img_qrcode.setImageBitmap(CommonUtil.createQRImage(mNewsEntity.getShareUrl() + "&app=" + mUid, 240, 240));
                CommonUtil.saveBitmap(mCommentShotPath, CommonUtil.getScrollViewBitmap(comment_shot_ly));

                commentDialog.dismiss();
                showShareDialog();
            }
        });

        LinearLayout commentCancel = (LinearLayout) commentDialog.findViewById(R.id.comment_cancel_ly);
        commentCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentDialog.dismiss();
            }
        });
        //仅 auditFlag 为 1 的评论显示回复和分享
        if (mSelectedComment.getAuditFlag() == 1) {
            commentReplyLL.setVisibility(View.VISIBLE);
            commentShareLL.setVisibility(View.VISIBLE);
        } else {
            commentReplyLL.setVisibility(View.GONE);
            commentShareLL.setVisibility(View.GONE);
        }

        // setGrayMode is applied after show().
        commentDialog.show();
        CommonUtil.setGrayMode(commentDialog);
    }

    /**
     * Bottom sheet at full screen width, 5 px above the bottom edge and 80% opaque. All four
     * targets share the same screenshot file and umShareListener. A tap does not close the sheet.
     */
    private void showShareDialog() {
        final android.app.Dialog shareDialog = new android.app.Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.share_list_item2, null);
        shareDialog.setContentView(view);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(lp);

        Window dialogWindow = shareDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.y = 5;
        params.alpha = 0.8f;
        dialogWindow.setAttributes(params);

        LinearLayout qq_Linear = (LinearLayout) shareDialog.findViewById(R.id.qq_LinearLayout);
        qq_Linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.shareComment(aty, mCommentShotPath, umShareListener, SHARE_MEDIA.QQ);
            }
        });

        LinearLayout weixin_Linear = (LinearLayout) shareDialog.findViewById(R.id.weixin_LinearLayout);
        weixin_Linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.shareComment(aty, mCommentShotPath, umShareListener, SHARE_MEDIA.WEIXIN);
            }
        });

        LinearLayout weixin_circle_Linear = (LinearLayout) shareDialog.findViewById(R.id.weixin_circle_LinearLayout);
        weixin_circle_Linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.shareComment(aty, mCommentShotPath, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

        LinearLayout weibo_Linear = (LinearLayout) shareDialog.findViewById(R.id.weibo_LinearLayout);
        weibo_Linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.shareComment(aty, mCommentShotPath, umShareListener, SHARE_MEDIA.SINA);
            }
        });

        shareDialog.show();
        CommonUtil.setGrayMode(shareDialog);
    }

    /**
     * 分享回调方法
     */
    private UMShareListener umShareListener = new UMShareListener() {
        // A toast on success or failure; cancel and start do nothing.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(aty, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(aty, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
    };

    /**
     * 控制键盘显示控制等显示
     */
    @Override
    public void widgetClick(View v) {
        // tv_write clears mSelectedComment first, so what is written goes to the article, or to
        // the parent in a reply thread. It does not reply to a comment clicked earlier.
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_write:
                mSelectedComment = null;
                onFocusChange(true);
                break;

            case R.id.btn_sent:

                content = edit_comment.getText().toString();
                // Whitespace-only text is rejected with a toast, and the input stays open.
                if (content.trim().isEmpty()) {
                    Toast.makeText(NewsCommentActivity.this, getString(R.string.comment_input_content), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The text is sent before the box is cleared; sendComment reads the field and not
                // the EditText.
                sendComment();
                onFocusChange(false);
                edit_comment.setText("");
                break;
            case R.id.btn_cancle:
                onFocusChange(false);
                edit_comment.setText("");
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.load_fail:
                // Retries with the current mPageNo.
                getCommentList();
                break;

        }
    }

    /**
     * Empty: this screen switches no fragments.
     */
    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    // 软键盘显示必须--------------start
    @Override
    protected void initWidget() {
        // When edit_vg_lyt reports a resize, the input closes and the comment bar comes back.
        super.initWidget();

        //评论弹出窗口的resizeView
        edit_vg_lyt = (NoTouchLinearLayout) findViewById(R.id.edit_vg_lyt);
        edit_vg_lyt.setOnResizeListener(new NoTouchLinearLayout.OnResizeListener() {

            @Override
            public void OnResize() {
                onFocusChange(false);
            }
        });
    }

    // 软键盘显示必须--------------end

    private class LoadCommentListListener implements KJListView.KJListViewListener {

        /**
         * Goes back to page 0 and clears the list. A reply thread then gets its parent back at the
         * top before the reload, so the parent is not lost on refresh.
         */
        @Override
        public void onRefresh() {
            mPageNo = 0;
            mCommentList.clear();

            if (mParentComment != null) {
                mCommentList.add(mParentComment);
            }

            getCommentList();
        }

        @Override
        public void onLoadMore() {
            // The page number is raised before the request, so mPageNo always holds the last page
            // asked for. Without a storyId, the user's own comment list, or the replies to one of
            // them, is paged instead.
            mPageNo++;
            // With a storyId and a parent, later pages take their origin and comment ids from
            // mParentComment. getCommentList takes them from the article's originId and
            // mSelectCommentId for the first page.
            if (!StringUtils.isEmpty(mNewsEntity.getStoryId())) {
                if (mParentComment == null) {
                    // Page size 10 matches the check in onLoadDataFinish that keeps pull-load on
                    // only for pages of 10 or more.
                    mCommentLogicNew.getCommentList(mNewsEntity.getMapProperties().get("originId").toString(), mNewsEntity.getChannelId(), mPageNo, 10);
                } else {
                    mCommentLogicNew.getReplyList(mParentComment.getOriginId(), mParentComment.getChannelId(), mParentComment.getCommentid(), mPageNo, 10);
                }
            } else if (mParentComment == null) {
                mCommentLogicNew.getMyCommentList(mPageNo, 10);
            } else {
                mCommentLogicNew.getReplyList(mParentComment.getOriginId(), mParentComment.getChannelId(), mParentComment.getCommentid(), mPageNo, 10);
            }
        }
    }

    /**
     * Picks the request from two facts: is there a parent comment, and does the article have a
     * storyId. Without a parent it loads the user's comments or the article's comments; with a
     * parent it loads the replies. The guard at the top skips articles that have a storyId but no
     * originId.
     */
    private void getCommentList() {
        if (mNewsEntity.getMapProperties().get("originId") == null && !TextUtils.isEmpty(mNewsEntity.getStoryId())) {
            return;
        }

        if (mParentComment == null) {
            if (TextUtils.isEmpty(mNewsEntity.getStoryId())) {
                mCommentLogicNew.getMyCommentList(mPageNo, 10);
            } else {
                // Hot and latest comments are asked for together. Hot comments are inserted at
                // index 0 and latest ones appended, so the hot block stays on top whichever answer
                // comes first.
                mCommentLogicNew.getHotComment(mNewsEntity.getMapProperties().get("originId").toString(), mNewsEntity.getChannelId());
                mCommentLogicNew.getCommentList(mNewsEntity.getMapProperties().get("originId").toString(), mNewsEntity.getChannelId(), mPageNo, 10);
            }
        } else {
            if (TextUtils.isEmpty(mNewsEntity.getStoryId())) {
                mCommentLogicNew.getReplyList(mParentComment.getOriginId(), mParentComment.getChannelId(), mParentComment.getCommentid(), mPageNo, 10);
            } else {
                mCommentLogicNew.getReplyList(mNewsEntity.getMapProperties().get("originId").toString(), mNewsEntity.getChannelId(), mSelectCommentId, mPageNo, 10);
            }
        }
    }

    /* -------------------评论部分 ---------------------------*/
    private void sendComment() {
        // The API is chosen from the parent, the selection and the storyId. For example, in a
        // thread of the user's own comment with nothing selected, the parent id is passed twice.
        // With a selection, the selection's id comes first and the parent's second.
        if (mParentComment != null) {
            //如果是自己的评论的回复，那么调用自己评论对应的API
            if (TextUtils.isEmpty(mNewsEntity.getStoryId())) {
                if (mSelectedComment != null) {
                    mCommentLogicNew.commitMyCommentReply(mParentComment.getArticleid(), mParentComment.getChannelId(), mParentComment.getOriginId(), mSelectedComment.getCommentid(), mParentComment.getCommentid(), content);
                } else {
                    mCommentLogicNew.commitMyCommentReply(mParentComment.getArticleid(), mParentComment.getChannelId(), mParentComment.getOriginId(), mParentComment.getCommentid(), mParentComment.getCommentid(), content);
                }
            } else {
                //如果是别人的评论的回复，那么调用其他评论对应的API。
                if (mSelectedComment != null) {
                    mCommentLogicNew.commitReply(mNewsEntity, mSelectedComment.getCommentid(), mParentComment.getCommentid(), content);
                } else {
                    mCommentLogicNew.commitReply(mNewsEntity, mParentComment.getCommentid(), mParentComment.getCommentid(), content);
                }
            }
        } else {
            //如果是自己的评论，那么调用自己评论对应的回复API
            if (mSelectedComment != null) {
                // Without a parent, a selected comment is passed as both ids. With no selection,
                // commitCommentInfo posts a new top-level comment on the article.
                if (TextUtils.isEmpty(mNewsEntity.getStoryId())) {
                    mCommentLogicNew.commitMyCommentReply(mSelectedComment.getArticleid(), mSelectedComment.getChannelId(), mSelectedComment.getOriginId(), mSelectedComment.getCommentid(), mSelectedComment.getCommentid(), content);
                } else {
                    mCommentLogicNew.commitReply(mNewsEntity, mSelectedComment.getCommentid(), mSelectedComment.getCommentid(), content);
                }
            } else {
                mCommentLogicNew.commitCommentInfo(mNewsEntity, content);
            }
        }
    }


    /**
     * All view and keyboard work runs 100 ms later through a Handler. Opening focuses the
     * EditText, toggles the soft keyboard, shows the input layout and hides the bar. Closing hides
     * the keyboard and the input layout, and shows the bar again only if "showCommentBar" allowed
     * it.
     */
    private void onFocusChange(final boolean hasFocus) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) edit_comment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (hasFocus) {
                    edit_comment.requestFocus();
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    edit_vg_lyt.setVisibility(View.VISIBLE);
                    rl_input.setVisibility(View.GONE);
                    moveFloatingViewHigh();
                } else {
                    imm.hideSoftInputFromWindow(edit_comment.getWindowToken(), 0);
                    edit_vg_lyt.setVisibility(View.GONE);
                    if (getIntent().getBooleanExtra("showCommentBar", true)) {
                        rl_input.setVisibility(View.VISIBLE);
                    } else {
                        rl_input.setVisibility(View.GONE);
                    }
                    moveFloatingViewLow();
                }
            }
        }, 100);
    }

    /**
     * Touches go to the window's views first; onTouchEvent only gets the ones no view used.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Tells whether a touch falls outside an EditText, using a box around it that is padded
     * unevenly. For an EditText at (100, 800) of size 500x60, the box runs from x 50 to 650 and
     * from y 750 to 1110, so a touch at (300, 1000) gives false. A null view or a view that is not
     * an EditText gives false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0] - 50;
            int top = leftTop[1] - 50;
            int bottom = top + v.getHeight() + 300;
            int right = left + v.getWidth() + 120;
            // The bounds are strict, so a touch exactly on an edge counts as outside.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Handles every CommentLogicNew result. Loads append to mCommentList and refresh the adapter.
     * A page of 10 or more comments turns pull-load on. A nonzero errorCode steps mPageNo back, so
     * the next load-more asks for the same page again. Posting a comment ends in a refresh, and a
     * like updates the count in place.
     */
    @Override
    public <T> void onLoadDataFinish(CommentLogicNew.CommentLogicStatus status, Object data, int errorCode, String errorMessage, int iTag) {

        switch (status) {
            case StatusLoadComment:
                // The latest-comments page is handled while holding this activity's lock.
                synchronized (this) {
                    if (loadingLayout.getVisibility() != View.GONE) {
                        loadingLayout.setVisibility(View.GONE);
                        loadFail.setVisibility(View.GONE);
                    }
                    if (errorCode == 0) {
                        CommentNewDto commentNewDto = (CommentNewDto) data;
                        if (commentNewDto != null) {
                            if (commentNewDto.getComments() != null && commentNewDto.getComments().size() > 0) {
                                // Only the first comment of page 0 gets type 1, so the "latest
                                // comments" heading appears once.
                                if (mPageNo == 0) {
                                    commentNewDto.getComments().get(0).setType(1);//设置显示的主题文字为"最新评论"
                                }
                                mCommentList.addAll(commentNewDto.getComments());
                            }
                            mCommentAdapter.notifyDataSetChanged();
                            if (commentNewDto.getComments() != null && commentNewDto.getComments().size() >= 10) {
                                lv_comment.setPullLoadEnable(true);
                            } else {
                                lv_comment.setPullLoadEnable(false);
                            }
                        }
                        lv_comment.stopPullRefresh();
                        lv_comment.stopLoadMore();
                    } else {
                        if (mPageNo > 0) {
                            mPageNo--;
                        }
                        lv_comment.stopPullRefresh();
                        lv_comment.stopLoadMore();
                        Toast.makeText(aty, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    // The empty image follows the whole list and not this page. In a reply thread
                    // the parent is always in the list, so the image stays hidden.
                    if (mCommentList.size() > 0) {
                        img_nocomment.setVisibility(View.GONE);
                    } else {
                        img_nocomment.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Hot comments go to the front of the list, and on page 0 the first one is marked with
            // type 2 for the "hot comments" heading. A failed hot load does nothing.
            case StatusHotComment:

                if (errorCode == 0) {
                    CommentNewDto commentNewDto = (CommentNewDto) data;

                    if (commentNewDto != null) {
                        if (mPageNo == 0 && commentNewDto.getHots().size() > 0) {
                            commentNewDto.getHots().get(0).setType(2);//设置显示的主题文字为"热门评论"
                        }
                        mCommentList.addAll(0, commentNewDto.getHots());
                        mCommentAdapter.notifyDataSetChanged();
                    }
                }
                break;

            // The same as the latest-comments case, but with no heading marker.
            case StatusLoadMyComment:

                if (loadingLayout.getVisibility() != View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                }
                if (errorCode == 0) {
                    CommentNewDto commentNewDto = (CommentNewDto) data;
                    if (commentNewDto != null) {
                        if (commentNewDto.getComments() != null && commentNewDto.getComments().size() > 0) {
                            mCommentList.addAll(commentNewDto.getComments());
                        }
                        mCommentAdapter.notifyDataSetChanged();
                        if (commentNewDto.getComments() != null && commentNewDto.getComments().size() >= 10) {
                            lv_comment.setPullLoadEnable(true);
                        } else {
                            lv_comment.setPullLoadEnable(false);
                        }
                    }
                    lv_comment.stopPullRefresh();
                    lv_comment.stopLoadMore();
                } else {
                    if (mPageNo > 0) {
                        mPageNo--;
                    }
                    lv_comment.stopPullRefresh();
                    lv_comment.stopLoadMore();
                    Toast.makeText(aty, errorMessage, Toast.LENGTH_SHORT).show();
                }
                if (mCommentList.size() > 0) {
                    img_nocomment.setVisibility(View.GONE);
                } else {
                    img_nocomment.setVisibility(View.VISIBLE);
                }

                break;

            // After a post is accepted the list jumps to the top and starts a pull refresh. The
            // toast says the comment awaits review, then the point is recorded and the ByteDance
            // events are sent with this article.
            case StatusCommitComment:

                if (errorCode == 0) {
                    lv_comment.setSelection(0);
                    lv_comment.startPullRefresh();
                    Toast.makeText(aty, getString(R.string.comment_shenhe), Toast.LENGTH_SHORT).show();
                    PointDao dao = new PointDao(this);
                    dao.modifyPoint2(9, mNewsEntity.getStoryId()); //9 是评论
                    //发送评论统计
                    ByteDanceUtil.setByteDance_Comment(mNewsEntity);
                    ByteDanceUtil.setByteDance_operation(NewsCommentActivity.this, "comment", "", mNewsEntity);
                } else {
                    Toast.makeText(aty, errorMessage, Toast.LENGTH_SHORT).show();
                }
                break;

            // Every list entry with the liked id is updated, and so is every parent nested inside
            // an entry. Count 4 becomes 5, and the flag rises by one. One comment that shows both
            // at the top level and as another entry's parent is updated in both places.
            case StatusSupportComment:

                if (errorCode == 0) {
                    SupportDto supportDto = (SupportDto) data;
                    if (supportDto != null) {
                        for (CommentEntity commentEntity : mCommentList) {
                            if (commentEntity.getCommentid().equals(supportDto.getCommentid())) {
                                commentEntity.setLikesCnt(commentEntity.getLikesCnt() + 1);
                                commentEntity.setLikesFlag(commentEntity.getLikesFlag() + 1);
                            }
                            if (commentEntity.getParents() != null && commentEntity.getParents().size() > 0) {
                                for (CommentEntity parentEntity : commentEntity.getParents()) {
                                    if (parentEntity.getCommentid().equals(supportDto.getCommentid())) {
                                        parentEntity.setLikesCnt(parentEntity.getLikesCnt() + 1);
                                        parentEntity.setLikesFlag(parentEntity.getLikesFlag() + 1);
                                    }
                                }
                            }

                        }
                        mCommentAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(aty, errorMessage, Toast.LENGTH_SHORT).show();
                }
                break;

            // Appends the returned replies, plus the child comments of the first returned item if
            // it has any. Unlike the other list cases, the empty image is not updated here.
            case StatusReply:

                if (loadingLayout.getVisibility() != View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                }
                if (errorCode == 0) {
                    CommentNewDto commentDto = (CommentNewDto) data;
                    if (commentDto != null) {
                        if (commentDto.getComments() != null && commentDto.getComments().size() > 0) {
                            mCommentList.addAll(commentDto.getComments());
                            //如果父评论留言子评论，那么显示父评论的子评论列表
                            if (commentDto.getComments().get(0).getChildrenComments() != null && commentDto.getComments().get(0).getChildrenComments().size() > 0) {
                                mCommentList.addAll(commentDto.getComments().get(0).getChildrenComments());
                            }
                        }

                        mCommentAdapter.notifyDataSetChanged();
                        if (commentDto.getComments() != null && commentDto.getComments().size() >= 10) {
                            lv_comment.setPullLoadEnable(true);
                        } else {
                            lv_comment.setPullLoadEnable(false);
                        }
                    }
                    lv_comment.stopPullRefresh();
                    lv_comment.stopLoadMore();
                } else {
                    if (mPageNo > 0) {
                        mPageNo--;
                    }
                    lv_comment.stopPullRefresh();
                    lv_comment.stopLoadMore();
                    Toast.makeText(aty, errorMessage, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onLoadDataError(CommentLogicNew.CommentLogicStatus status, int errorCode, String errorMessage) {
        // Only these statuses react; an error for any other status is ignored here.
        switch (status) {
            case StatusLoadMyComment:
            case StatusReply:
            case StatusLoadComment:
                // Failed list loads end the loading state and show loadFail; tapping it calls
                // getCommentList again.
                loadingLayout.setVisibility(View.GONE);
                lv_comment.stopPullRefresh();
                lv_comment.stopLoadMore();
                loadFail.setVisibility(View.VISIBLE);
                Toast.makeText(NewsCommentActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                break;
            case StatusCommitComment:

                Toast.makeText(NewsCommentActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                break;
            case StatusSupportComment:
                Toast.makeText(NewsCommentActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Handles the article requested by a type-4 click. If mType is 0, the title and URL are copied
     * into mNewsEntity and a screenshot is built; any other type opens the article. A result less
     * than 1000 ms after the last accepted result or thread open is dropped, and so is a null
     * result.
     */
    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int errorCode, String errorMessage, String iTag) {
        switch (status) {
            case StatusLoadDetail:
                if (System.currentTimeMillis() - mDoubleClickTime < 1000) {
                    return;
                }
                mDoubleClickTime = System.currentTimeMillis();
                NewsEntity news = (NewsEntity) data;
                if (news == null) {
                    return;
                }
                if (mType == 0) {
                    mNewsEntity.setStoryUrl(news.getStoryUrl());
                    mNewsEntity.setTitle(news.getTitle());
                    makeCommentShot();
                } else {
                    CommonUtil.startDestActivity(aty, news);
                }
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int errorCode, String errorMessage) {
        // Any NewsLogic error is shown only as a toast.
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
