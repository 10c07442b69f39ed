/*
 * Shows the comment thread of one news item, or the replies under one comment, and lets the user
 * post, like, copy and share comments. initData reads the intent extras and picks top-level or
 * reply mode from whether a parent comment was passed, then getCommentList asks CommentLogicNew
 * for a page of ten. Results come back through the onLoadDataFinish and onLoadDataError callbacks,
 * which fill mCommentList for the adapter. The last clicked comment, its list and position, and
 * the click type are kept in fields so that the later menu, share and send steps can use them.
 * Sharing builds a card view and saves it as an image file before the share dialog sends that
 * file.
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
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.NewsCommentNewAdapter;
import hk.zalnora.news.adapter.NewsCommentShotAdapter;
import hk.zalnora.news.callback.UMShareListener;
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

/**
 * One class is the activity, the adapter's click handler and the callback target for both logic
 * objects, so every network result for this screen ends up in one of the onLoadData methods below.
 */
public class SmallVideoCommentActivity extends AppBaseActivity implements NewsCommentNewAdapter.ClickCommentHandler, CommentLogicNew.CommentLogicHandler, NewsLogic.NewsLogicHandler {
    @BindView(id = R.id.back_layout, click = true)
    private LinearLayout back_layout;
    @BindView(id = R.id.img_back, click = true)
    private ImageView img_back;
    @BindView(id = R.id.img_qrcode)
    private ImageView img_qrcode;
    @BindView(id = R.id.rl_input)
    private RelativeLayout rl_input;
    @BindView(id = R.id.btn_sent, click = true)
    private Button btn_sent;
    @BindView(id = R.id.btn_cancle, click = true)
    private Button btn_cancle;
    @BindView(id = R.id.comment_num)
    private TextView comment_num;
    @BindView(id = R.id.lv_comment_shot)
    private ListView lv_comment_shot;
    @BindView(id = R.id.lv_comment)
    private KJListView lv_comment;
    @BindView(id = R.id.edit_comment)
    private EditText edit_comment;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;
    @BindView(id = R.id.tv_write, click = true)
    private TextView tv_write;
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
    private CommentLogicNew mCommentLogicNew;
    private NewsLogic mNewsLogic;
    /**
     * Passed to the adapter in initData, so the adapter reads this same list. Every change must be
     * followed by notifyDataSetChanged. In reply mode, index 0 holds the parent comment.
     */
    private List<CommentEntity> mCommentList = new ArrayList<CommentEntity>();
    private List<CommentEntity> mCommentShotList = new ArrayList<CommentEntity>();
    private NewsCommentNewAdapter mCommentAdapter;
    private NoTouchLinearLayout edit_vg_lyt;
    /**
     * Page index sent with each request. It starts at 0, onRefresh resets it, onLoadMore raises
     * it, and onCommentListFailed lowers it again after a failed later page.
     */
    private int mPageNo = 0;
    private NewsEntity mNewsEntity;
    private int mCommentNum;
    private String mSelectCommentId;
    private String content;
    /**
     * Fixed file in the external cache dir. Every share overwrites it, and each share option in
     * showShareDialog reads it back.
     */
    private String mCommentShotPath;
    private String mUid;
    private String mVersion;
    private CommentEntity mParentComment;
    /**
     * Static, so it is shared by every instance. The screen that opens a nested reply screen sets
     * it to true, and the new screen sets it back to false in initData. The opener's onPause runs
     * before the new screen's initData, so it still sees true and skips the pause broadcast.
     */
    public static boolean mIsOpen;
    /**
     * Set by onBackPressed so that the next onPause skips the pause broadcast once, then is
     * cleared there.
     */
    private boolean mIsClose = false;
    /**
     * Time of the last accepted action, used as a one-second debounce. Opening replies (click type
     * 2) and the news-detail callback share it, so either one can block the other for a second.
     */
    private long mDoubleClickTime = 0;
    /**
     * The comment that replies and the menu act on. tv_write sets it to null so the next send
     * posts at the top level of the current mode.
     */
    private CommentEntity mSelectedComment;
    private List<CommentEntity> mCommentEntityList;
    /**
     * Index of the clicked row in mCommentEntityList. When a comment has no parent list of its
     * own, makeCommentShot uses the rows before this index as its parents.
     */
    private int mPos;
    /**
     * Click type of the last row click. The detail callback reads it to decide between building
     * the share card and opening the article.
     */
    private int mType;
    private NewsCommentShotAdapter mCommentShotAdapter;
    private Animation mZanAnimation;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_smallvideo_comment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();

        Window window = getWindow();
        // Stretches the window to full width and height; the window style itself is set outside
        // this class.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mIsOpen = false;
        // Every later step reads the news entity, so when the extra is missing an empty entity is
        // used instead of null.
        mNewsEntity = (NewsEntity) getIntent().getSerializableExtra("ServiceEntity");
        if (mNewsEntity == null) {
            mNewsEntity = new NewsEntity();
        }
        // The "showIME" extra decides whether the input panel opens on start. Both branches go
        // through the delayed onFocusChange, so the panel state is applied after the layout
        // exists.
        if (getIntent().getBooleanExtra("showIME", false)) {
            onFocusChange(true);
        } else {
            onFocusChange(false);
        }
        // The "showCommentBar" extra, true by default, decides whether the bottom write bar is
        // shown. onFocusChange reads the same extra again each time it closes the input panel.
        if (getIntent().getBooleanExtra("showCommentBar", true)) {
            rl_input.setVisibility(View.VISIBLE);
        } else {
            rl_input.setVisibility(View.GONE);
        }
        mCommentNum = getIntent().getIntExtra("commentnum", 0);
        mSelectCommentId = getIntent().getStringExtra("selectcommentid");
        mParentComment = (CommentEntity) getIntent().getSerializableExtra("commentEntity");
        // Creating both logic objects and registering this activity as their handler must happen
        // before getCommentList at the end, because results are delivered only to the registered
        // handler.
        mCommentShotPath = getExternalCacheDir() + "/comment_shot" + ".jpg";
        mCommentLogicNew = new CommentLogicNew(this);
        mCommentLogicNew.setmLogicHandler(this);
        mNewsLogic = new NewsLogic(this);
        mNewsLogic.setmLogicHandler(this);
        // The share QR link carries this id: the user's uuid when logged in, otherwise the machine
        // id from CommonUtil.
        if (UserLogic.isLogin(aty)) {
            mUid = UserLogic.getLoginUserInfo(aty).getUuid();
        } else {
            mUid = CommonUtil.getMachineId(aty);
        }
        PackageManager packageManager = aty.getPackageManager();
        PackageInfo packInfo = null;
        try {
            // If the own-package lookup throws NameNotFoundException, the version falls back to
            // "1.0".
            packInfo = packageManager.getPackageInfo(aty.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            mVersion = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            mVersion = "1.0";
        }

        // adapter mode: 0 for top-level comments, 1 for replies to a comment
        if (mParentComment == null) {
            mCommentAdapter = new NewsCommentNewAdapter(this, mCommentList, 0, 1);
        } else {
            mCommentAdapter = new NewsCommentNewAdapter(this, mCommentList, 1, 1);
        }
        mCommentAdapter.setmHandler(this);
        lv_comment.setKJListViewListener(new LoadCommentListListener());
        lv_comment.setPullRefreshEnable(true);
        lv_comment.setAdapter(mCommentAdapter);
        // In reply mode the header switches to the reply label and the parent comment becomes the
        // first row, ahead of any replies that load later.
        if (mParentComment == null) {
            comment_num.setText("全部评论");
        } else {
            comment_num.setText("全部回复");
            mCommentList.add(mParentComment);
        }

        // With no "originId" property there is nothing to request: the loading and fail views are
        // hidden and both pull gestures are turned off. getCommentList then returns without
        // sending a request.
        if(mNewsEntity.getMapProperties().get("originId")==null) {
            loadingLayout.setVisibility(View.GONE);
            loadFail.setVisibility(View.GONE);
            lv_comment.setPullRefreshEnable(false);
            lv_comment.setPullLoadEnable(false);
            lv_comment.stopPullRefresh();
            lv_comment.stopLoadMore();
        }
        getCommentList();
    }

    /**
     * Gives the parent-comment list in the share card a fixed height equal to the sum of its rows,
     * so every row shows without the list scrolling. It uses mCommentShotAdapter, so
     * makeCommentShot sets the adapter before calling this.
     */
    private void setListViewHeightByItem() {
        if (lv_comment_shot == null) {
            return;
        }
        int totalHeight = 0;
        // Each row is measured with at most the display width and an unspecified height (spec 0),
        // so rows that wrap get their full height.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(getWindowManager().getDefaultDisplay().getWidth(), View.MeasureSpec.AT_MOST);
        for (int i = 0; i < mCommentShotAdapter.getCount(); i++) {
            View listItem = mCommentShotAdapter.getView(i, null, lv_comment_shot);
            listItem.measure(desiredWidth, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = lv_comment_shot.getLayoutParams();
        // For example, three rows measured at 120, 90 and 150 px give the list a height of 360 px.
        params.height = totalHeight;
        lv_comment_shot.setLayoutParams(params);
    }

    @Override
    public void onClickCommentListener(List<CommentEntity> list, int position, int type) {
        // The list, position and type are kept in fields because the menu, the send step and the
        // news-detail callback all run later and read them.
        mSelectedComment = list.get(position);
        mCommentEntityList = list;
        mPos = position;
        mType = type;
        // click types: 0 write, 1 like, 2 open replies, 3 share
        if (type == 0) {
            // Type 0 opens the input only for comments whose audit flag is 1, and mSelectedComment
            // stays set, so the send becomes a reply to this comment.
            if (mSelectedComment.getAuditFlag() == 1) {
                onFocusChange(true);
            }
        } else if (type == 1) {
            // Both branches send the same like request. The updated count comes back through
            // StatusSupportComment.
            if(TextUtils.isEmpty(mNewsEntity.getStoryId())) {
                mCommentLogicNew.commitSupport(mNewsEntity, mSelectedComment.getCommentid());
            } else {
                mCommentLogicNew.commitSupport(mNewsEntity, mSelectedComment.getCommentid());
            }
        } else if (type == 2) {
            // A second tap within 1000 ms of the last accepted one is ignored, so a double tap
            // does not open two reply screens.
            if ((System.currentTimeMillis() - mDoubleClickTime) < 1000) {
                return;
            }
            mDoubleClickTime = System.currentTimeMillis();
            mIsOpen = true;
            // Opens a new instance of this screen in reply mode. The clicked comment becomes its
            // parent comment, its reply count becomes "commentnum", and the input stays closed.
            // mIsOpen was set just before so this screen's onPause does not broadcast a pause.
            Intent intent = new Intent(aty, SmallVideoCommentActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ServiceEntity", mNewsEntity);
            bundle.putBoolean("showIME", false);
            bundle.putString("selectcommentid", mSelectedComment.getCommentid());
            bundle.putInt("commentnum", mSelectedComment.getReplyCount());
            bundle.putSerializable("commentEntity", mSelectedComment);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (type == 3) {
            // With no story id, the news detail is loaded first. The detail callback fills the
            // title and story URL, then builds the card because mType is 3. With a story id, the
            // card is built at once.
            if(TextUtils.isEmpty(mNewsEntity.getStoryId())) {
                mNewsLogic.getNewsDetail(mSelectedComment.getChannelId(), mSelectedComment.getArticleid());
            } else {
                makeCommentShot();
            }
        }
    }

    /**
     * Fills the hidden share card with the news title, the author's nickname and the comment text,
     * adds a list of parent comments when there are any, and then opens the comment menu.
     */
    private void makeCommentShot() {
        title_shot.setText(mNewsEntity.getTitle());
        author_name.setText(mSelectedComment.getUser().getNickname());
        content_shot.setText(mSelectedComment.getComment());
        // A non-empty parent-id string means this is a reply, so the card also shows the comments
        // it answers.
        if (!TextUtils.isEmpty(mSelectedComment.getParentids())) {
            lv_comment_shot.setVisibility(View.VISIBLE);
            // The comment's own parents list is used when present. Otherwise the rows before the
            // clicked one are used; for example, position 3 takes rows 0, 1 and 2.
            if (mSelectedComment.getParents() != null) {
                mCommentShotAdapter = new NewsCommentShotAdapter(aty, mSelectedComment.getParents());
            } else {
                List<CommentEntity> parents = new ArrayList<CommentEntity>();
                for (int i = 0; i < mPos; i++) {
                    parents.add(mCommentEntityList.get(i));
                }
                mCommentShotAdapter = new NewsCommentShotAdapter(aty, parents);
            }
            lv_comment_shot.setAdapter(mCommentShotAdapter);
            // Has to follow setAdapter, because the height is measured from mCommentShotAdapter's
            // rows.
            setListViewHeightByItem();
        } else {
            lv_comment_shot.setVisibility(View.GONE);
        }
        // The menu opens whether or not parent rows were added, and its share action captures
        // whatever the card holds at that moment.
        showCommentMenu();
    }

    /**
     * Centered menu for the selected comment with reply, copy, share and cancel. Each action
     * dismisses the dialog itself.
     */
    private void showCommentMenu() {
        final Dialog commentDialog = new Dialog(this, R.style.CommentDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.comment_menu, null);
        commentDialog.setContentView(view);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The dialog width is the screen width in pixels minus CommonUtil.Dp2Px(this, 150.0f).
        lp.width = dm.widthPixels - CommonUtil.Dp2Px(this, 150.0f);
        view.setLayoutParams(lp);

        Window window = commentDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        LinearLayout comment_reply_ly = (LinearLayout) commentDialog.findViewById(R.id.comment_reply_ly);
        comment_reply_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFocusChange(true);
                commentDialog.dismiss();
            }
        });
        LinearLayout comment_copy_ly = (LinearLayout) commentDialog.findViewById(R.id.comment_copy_ly);
        comment_copy_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the comment text on the system clipboard as plain text under the label
                // "simple text".
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("simple text", mSelectedComment.getComment()));
                commentDialog.dismiss();
            }
        });
        LinearLayout comment_share_ly = (LinearLayout) commentDialog.findViewById(R.id.comment_share_ly);
        comment_share_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR code encodes the news share URL with "&app=" and mUid appended, at 240 by
                // 240, and is placed in img_qrcode before the card is captured on the next line.
                Bitmap qr_image = CommonUtil.createQRImage(mNewsEntity.getShareUrl() + "&app=" + mUid, 240, 240);
                img_qrcode.setImageBitmap(qr_image);
                // The scroll view is rendered to a bitmap and written to mCommentShotPath. The
                // file must exist before showShareDialog, because each share option only passes
                // that path.
                Bitmap bitmap = CommonUtil.getScrollViewBitmap(comment_shot_ly);
                CommonUtil.saveBitmap(mCommentShotPath, bitmap);
                commentDialog.dismiss();
                showShareDialog();
            }
        });
        LinearLayout comment_cancel_ly = (LinearLayout) commentDialog.findViewById(R.id.comment_cancel_ly);
        comment_cancel_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentDialog.dismiss();
            }
        });
        // Reply and share are shown only for comments whose audit flag is 1. Copy and cancel are
        // always available.
        if (mSelectedComment.getAuditFlag() == 1) {
            comment_reply_ly.setVisibility(View.VISIBLE);
            comment_share_ly.setVisibility(View.VISIBLE);
        } else {
            comment_reply_ly.setVisibility(View.GONE);
            comment_share_ly.setVisibility(View.GONE);
        }
        commentDialog.show();
        // Gray mode is applied after show(), once the dialog window exists.
        CommonUtil.setGrayMode(commentDialog);
    }

    /**
     * Bottom sheet with four share targets. Each one passes the saved card image at
     * mCommentShotPath, with umShareListener, to CommonUtil.shareComment, then closes the sheet.
     */
    private void showShareDialog() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.share_list_item2, null);
        bottomDialog.setContentView(view);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        lp.width = dm.widthPixels;
        view.setLayoutParams(lp);

        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp2 = window.getAttributes();
        // Lifts the sheet 5 px off the bottom edge and sets the window alpha to 0.8.
        lp2.y = 5;
        lp2.alpha = 0.8f;
        window.setAttributes(lp2);
        LinearLayout layout_qq = (LinearLayout) bottomDialog.findViewById(R.id.qq_LinearLayout);
        layout_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareComment(aty, mCommentShotPath, umShareListener, SHARE_MEDIA.QQ);
                bottomDialog.dismiss();
            }
        });

        LinearLayout layout_weixin = (LinearLayout) bottomDialog.findViewById(R.id.weixin_LinearLayout);
        layout_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareComment(aty, mCommentShotPath, umShareListener, SHARE_MEDIA.WEIXIN);
                bottomDialog.dismiss();
            }
        });

        LinearLayout layout_weixin_circle = (LinearLayout) bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
        layout_weixin_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareComment(aty, mCommentShotPath, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                bottomDialog.dismiss();
            }
        });

        LinearLayout layout_weibo = (LinearLayout) bottomDialog.findViewById(R.id.weibo_LinearLayout);
        layout_weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareComment(aty, mCommentShotPath, umShareListener, SHARE_MEDIA.SINA);
                bottomDialog.dismiss();
            }
        });
        bottomDialog.show();
        CommonUtil.setGrayMode(bottomDialog);
    }

    /**
     * Result callbacks for sharing: a toast on success and on error, nothing on cancel or start.
     */
    private UMShareListener umShareListener = new UMShareListener() {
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

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // Handles the views bound with click = true. back_layout and img_back both go through
        // onBackPressed, so the close flag and exit animation apply to them as well.
        switch (v.getId()) {
            case R.id.back_layout:
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.load_fail:
                getCommentList();
                break;
            // Clearing mSelectedComment makes sendComment post a new top-level comment, or in
            // reply mode a reply to the parent comment.
            case R.id.tv_write:
                mSelectedComment = null;
                onFocusChange(true);
                break;
            case R.id.btn_sent:
                content = edit_comment.getText().toString();
                // Empty text shows a hint and returns early, so the input panel stays open with
                // nothing sent.
                if (content.isEmpty()) {
                    Toast.makeText(SmallVideoCommentActivity.this, getString(R.string.comment_input_content), Toast.LENGTH_SHORT).show();
                    return;
                }
                // sendComment reads the content field set just above, so it must run before the
                // text box is cleared.
                sendComment();
                onFocusChange(false);
                edit_comment.setText("");
                break;
            case R.id.btn_cancle:
                onFocusChange(false);
                edit_comment.setText("");
                break;
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The input panel is a NoTouchLinearLayout. Each resize it reports closes the input
        // through onFocusChange(false).
        edit_vg_lyt = (NoTouchLinearLayout) findViewById(R.id.edit_vg_lyt);
        edit_vg_lyt.setOnResizeListener(new NoTouchLinearLayout.OnResizeListener() {

            @Override
            public void OnResize() {
                onFocusChange(false);
            }
        });
    }

    // A failed first page shows the fail view. A failed later page only rolls mPageNo back, so
    // the next pull asks for the same page again.
    private void onCommentListFailed() {
        loadingLayout.setVisibility(View.GONE);
        lv_comment.stopPullRefresh();
        lv_comment.stopLoadMore();
        // For example, if loading page 2 fails, mPageNo goes back to 1 so the next load-more asks
        // for page 2 again. A failure on page 0 leaves the counter alone and shows the fail view
        // instead.
        if (mPageNo > 0) {
            mPageNo--;
        } else {
            loadFail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests page mPageNo with a page size of 10, keyed by the "originId" property and the
     * channel id. Top-level mode asks for comments; reply mode asks for replies under the parent
     * comment's id.
     */
    private void getCommentList() {
        // Without "originId" no request is sent, so no callback comes back and the list stays as
        // it is.
        if(mNewsEntity.getMapProperties().get("originId")==null) {
            return;
        }
        if (mParentComment == null) {
            mCommentLogicNew.getCommentList(mNewsEntity.getMapProperties().get("originId").toString(), mNewsEntity.getChannelId(), mPageNo, 10);
        } else {
            mCommentLogicNew.getReplyList(mNewsEntity.getMapProperties().get("originId").toString(), mNewsEntity.getChannelId(), mParentComment.getCommentid(), mPageNo, 10);
        }
    }

    /**
     * Chooses the request from the mode and the selection. Reply mode with a selection posts
     * (selected id, parent id); reply mode without one posts (parent id, parent id). Top-level
     * mode with a selection posts (selected id, selected id); with none it posts a new comment.
     */
    private void sendComment() {
        if (mParentComment != null) {
            if (mSelectedComment != null) {
                mCommentLogicNew.commitReply(mNewsEntity, mSelectedComment.getCommentid(), mParentComment.getCommentid(), content);
            } else {
                mCommentLogicNew.commitReply(mNewsEntity, mParentComment.getCommentid(), mParentComment.getCommentid(), content);
            }
        } else {
            if (mSelectedComment != null) {
                mCommentLogicNew.commitReply(mNewsEntity, mSelectedComment.getCommentid(), mSelectedComment.getCommentid(), content);
            } else {
                mCommentLogicNew.commitCommentInfo(mNewsEntity, content);
            }
        }
    }

    /**
     * The panel change runs 100 ms later through a Handler, so it applies after the current layout
     * and touch handling have finished. Opening focuses the text box, toggles the keyboard, shows
     * the edit panel and hides the bar. Closing hides the keyboard and the panel.
     */
    private void onFocusChange(final boolean hasFocus) {
        final boolean isFocus = hasFocus;
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) edit_comment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (isFocus) {
                    edit_comment.requestFocus();
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    edit_vg_lyt.setVisibility(View.VISIBLE);
                    rl_input.setVisibility(View.GONE);
                } else {
                    imm.hideSoftInputFromWindow(edit_comment.getWindowToken(), 0);
                    edit_vg_lyt.setVisibility(View.GONE);
                    // When the panel closes, the write bar comes back only if the "showCommentBar"
                    // extra allows it, matching the choice made in initData.
                    if (getIntent().getBooleanExtra("showCommentBar", true)) {
                        rl_input.setVisibility(View.VISIBLE);
                    } else {
                        rl_input.setVisibility(View.GONE);
                    }
                }
            }
        }, 100);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches go to the window first. onTouchEvent gets a touch only when no view in the
        // window used it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    /**
     * Reports whether a touch falls outside an enlarged box around an EditText. It returns false
     * for null or for views that are not EditTexts.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            // The box reaches 50 px left of and above the field. Its bottom is 300 px and its
            // right edge 120 px beyond the field's size, measured from those shifted edges.
            int left = leftTop[0] - 50;
            int top = leftTop[1] - 50;
            int bottom = top + v.getHeight() + 300;
            int right = left + v.getWidth() + 120;
            // For example, a 400 by 80 field at (100, 200) gives the box x 50 to 570 and y 150 to
            // 530. A touch at (560, 500) returns false; a touch at (600, 100) returns true.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public <T> void onLoadDataFinish(CommentLogicNew.CommentLogicStatus status, Object data, int errCode, String errMsg, int vscode) {
        switch (status) {
            case StatusLoadComment: {
                // The first result of any kind hides both the loading view and the fail view.
                if (loadingLayout.getVisibility() != View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                }
                if (errCode == 0) {
                    final CommentNewDto commentDto = (CommentNewDto) data;
                    if (commentDto != null) {
                        // Pages are appended. onRefresh clears the list before page 0, so a
                        // refresh does not duplicate rows.
                        if (commentDto.getComments() != null && commentDto.getComments().size() > 0) {
                            mCommentList.addAll(commentDto.getComments());
                        }
                        mCommentAdapter.notifyDataSetChanged();
                        // A page with fewer than 10 comments is taken as the last page and turns
                        // off load-more. For example, 7 results turn it off, while 10 leave it on.
                        if (commentDto.getComments() == null || commentDto.getComments().size() < 10) {
                            lv_comment.setPullLoadEnable(false);
                        } else {
                            lv_comment.setPullLoadEnable(true);
                        }
                    }
                    lv_comment.stopPullRefresh();
                    lv_comment.stopLoadMore();
                } else {
                    onCommentListFailed();
                    Toast.makeText(aty, errMsg, Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case StatusReply: {
                if (loadingLayout.getVisibility() != View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    loadFail.setVisibility(View.GONE);
                }
                if (errCode == 0) {
                    final CommentNewDto commentDto = (CommentNewDto) data;
                    if (commentDto != null) {
                        if (commentDto.getComments() != null && commentDto.getComments().size() > 0) {
                            mCommentList.addAll(commentDto.getComments());
                            // The children of the first returned comment are appended after the
                            // page. For example, one comment with four children adds five rows,
                            // and since the page has 1 item (fewer than 10), load-more is turned
                            // off.
                            if (commentDto.getComments().get(0).getChildrenComments() != null && commentDto.getComments().get(0).getChildrenComments().size() > 0) {
                                mCommentList.addAll(commentDto.getComments().get(0).getChildrenComments());
                            }
                        }
                        mCommentAdapter.notifyDataSetChanged();
                        if (commentDto.getComments() == null || commentDto.getComments().size() < 10) {
                            lv_comment.setPullLoadEnable(false);
                        } else {
                            lv_comment.setPullLoadEnable(true);
                        }
                    }
                    lv_comment.stopPullRefresh();
                    lv_comment.stopLoadMore();
                } else {
                    onCommentListFailed();
                    Toast.makeText(aty, errMsg, Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case StatusCommitComment: {
                if (errCode == 0) {
                    // After a successful post the list jumps to the top and starts a pull refresh.
                    // The toast uses the comment_shenhe string.
                    lv_comment.setSelection(0);
                    lv_comment.startPullRefresh();
                    Toast.makeText(aty, getString(R.string.comment_shenhe), Toast.LENGTH_SHORT).show();

                    // Two reporting calls receive the news entity and a "comment" operation after
                    // each successful post.
                    ByteDanceUtil.setByteDance_Comment(mNewsEntity);
                    ByteDanceUtil.setByteDance_operation(this, "comment", "", mNewsEntity);

                } else {
                    Toast.makeText(aty, errMsg, Toast.LENGTH_SHORT).show();
                }
            }
            break;
            // Applies a successful like on the client without reloading the list.
            case StatusSupportComment: {
                if (errCode == 0) {
                    SupportDto support = (SupportDto) data;
                    if (support != null) {
                        for (CommentEntity comment : mCommentList) {
                            // Every row whose id matches gets its like count and like flag raised
                            // by one; for example, a count of 5 and a flag of 0 become 6 and 1.
                            if (comment.getCommentid().equals(support.getCommentid())) {
                                comment.setLikesCnt(comment.getLikesCnt() + 1);
                                comment.setLikesFlag(comment.getLikesFlag() + 1);
                            }
                            // The same comment can also sit in another row's parents list, so
                            // those copies are raised as well to keep the shown counts the same.
                            if (comment.getParents() != null && comment.getParents().size() > 0) {
                                for (CommentEntity parent : comment.getParents()) {
                                    if (parent.getCommentid().equals(support.getCommentid())) {
                                        parent.setLikesCnt(parent.getLikesCnt() + 1);
                                        parent.setLikesFlag(parent.getLikesFlag() + 1);
                                    }
                                }
                            }
                        }
                        mCommentAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(aty, errMsg, Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    @Override
    public void onLoadDataError(CommentLogicNew.CommentLogicStatus status, int errCode, String errMsg) {

        switch (status) {
            case StatusLoadComment:
            case StatusReply: {
                // A failed first page shows the fail view. Tapping it reloads with the current mPageNo.
                onCommentListFailed();
                Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
            }
            break;
            case StatusCommitComment: {
                Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
            }
            break;
            // A failed like only shows the message; no counts change.
            case StatusSupportComment: {
                Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int errCode, String errMsg, String vscode) {
        switch (status) {
            case StatusLoadDetail: {
                // Shares the one-second debounce with opening replies, so a detail result that
                // arrives within a second of the last accepted action is dropped.
                if ((System.currentTimeMillis() - mDoubleClickTime) < 1000) {
                    return;
                }
                mDoubleClickTime = System.currentTimeMillis();
                NewsEntity News = (NewsEntity) data;
                // A null detail is ignored with no message.
                if(News==null) {
                    return;
                }
                // mType is the click type that triggered the detail load. Type 3 copies the title
                // and story URL and builds the comment card; any other type opens the article
                // instead.
                if(mType==3) {
                    mNewsEntity.setStoryUrl(News.getStoryUrl());
                    mNewsEntity.setTitle(News.getTitle());
                    makeCommentShot();
                } else {
                    CommonUtil.startDestActivity(aty, News);
                }
            }
        }
    }

    /**
     * Any failure of a news-detail request only shows its message; the card is not built and
     * nothing opens.
     */
    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int errCode, String errMsg) {
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Pull handlers for the comment list. Both go through getCommentList, so both do nothing when
     * "originId" is missing.
     */
    private class LoadCommentListListener implements KJListView.KJListViewListener {

        @Override
        public void onRefresh() {
            mPageNo = 0;
            mCommentList.clear();
            // The parent comment is added back after clearing, so it stays the first row in reply
            // mode.
            if (mParentComment != null) {
                mCommentList.add(mParentComment);
            }
            getCommentList();
        }

        @Override
        public void onLoadMore() {
            // The page number is raised before the request; if the request fails,
            // onCommentListFailed lowers it again.
            mPageNo++;
            getCommentList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The "pauseVideo" broadcast goes out only when the screen is being paused for some reason
        // other than a back press or opening a nested reply screen.
        if (mIsClose) {
            mIsClose = false;
        } else if (!mIsOpen) {
            Intent intent = new Intent("pauseVideo");
            sendBroadcast(intent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed only asks the activity to finish; onPause comes later, so it still
        // sees this flag and skips the pause broadcast.
        mIsClose = true;
        // Called after the finish request so the bottom_in and bottom_out animations apply to this
        // exit.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }


    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    /**
     * Callback type that takes a VIP flag and the comment text when a comment dialog is dismissed.
     */
    public interface CommentDialogHandler {
        void onDialogDismissListener(boolean isVip, String comment);
    }
}
