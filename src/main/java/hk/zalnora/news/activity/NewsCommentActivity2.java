/*
 * Shows the comments for one news item passed in the intent, lets the user write and submit a
 * comment, and plays a like animation. CommentLogic does the loading and submitting and reports
 * back through onLoadDataFinish and onLoadDataError. The list grows page by page as the user
 * scrolls to the end, with mCurrentRecrod holding how many comments are shown so far as the offset
 * for the next request. A successful submit sets isCommit so the reload that follows replaces the
 * list instead of appending to it. The unsent comment text is kept between dialog openings until a
 * submit succeeds, and a right fling anywhere closes the screen.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.ServiceCommentAdapter2;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.entity.Comment2;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.CommentLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.view.ServiceCommentDialog2;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;

/**
 * Acts as the callback target both for CommentLogic results and for the adapter's request to play
 * the like animation.
 */
public class NewsCommentActivity2 extends AppBaseActivity implements CommentLogic.CommentLogicHandler,ServiceCommentAdapter2.SetZanAnimHandler {

	private KJListView mStickyListView;
	@BindView(id = R.id.loading_Layout)
	private RelativeLayout loadingLayout; //加载
	@BindView(id = R.id.title, click = true)
	private TextView title;
	@BindView(id = R.id.comment_content, click = true)
	private EditText commentContent;
	@BindView(id = R.id.comment, click = true)
	private TextView commentBtn;
	@BindView(id = R.id.comment_count, click = true)
	private TextView commentCount;
	@BindView(id = R.id.comment_text, click = true)
	private TextView commentText;
	@BindView(id = R.id.load_fail, click = true)
	private RelativeLayout loadFail;
	@BindView(id = R.id.zan_image, click = true)
	private ImageView mZanImage;
	@BindView(id = R.id.btn_return, click = true)
	private ImageView mBtnReturn;
	@BindView(id = R.id.comment_layout, click = true)
	private LinearLayout mCommentLayout;

	private ArrayList<Comment2> mCommentList;

	/**
	 * Offset sent with each page request, stored as the decimal count of comments already in
	 * mCommentList; "0" means the next result starts a fresh list.
	 */
	private String mCurrentRecrod = "0";
    /**
     * Draft text handed back to the comment dialog so reopening it restores what was typed; null
     * once a submit succeeds.
     */
    private String mCommentDetail = null;
	private CommentLogic mCommentLogic; //评论逻辑类
	private ToastShow toast; // 提示框
    private GestureDetector mGesture;
	private ServiceCommentAdapter2 mCommentAdapter; // 评论adapter
	private Animation mZanAnimation; //赞动画

	private BroadcastReceiver mLoginReceiver = null; // 登录广播接收器

	/**
	 * Set when a submit succeeds, so the reload it triggers clears the list before adding results;
	 * reset as soon as that reload is applied.
	 */
	private boolean isCommit = false; //是否评论提交成功标识

	private Dialog progressDialog = null; //进度框

	private NewsEntity mNewsEntity; // 新闻实体

	/**
	 * Credentials sent with each list request; both stay empty strings when no user is logged in
	 * at start-up.
	 */
	private String mUserName = "";
	private String mPassword = "";

	@Override
	protected void setContent() {
		setContentView(R.layout.service_comment_layout2);
	}

	@Override
	protected void initData() {
		super.initData();
		toast = new ToastShow(this);
		mGesture = new GestureDetector(this, new GestureListener());
		// Every later step reads this entity, so the intent must carry it under this key or the
		// title line below fails.
		mNewsEntity = (NewsEntity) getIntent().getSerializableExtra("ServiceEntity");

		// 评论类
		mCommentLogic = new CommentLogic(this);
		// Must be set before any request, since all results come back only through this handler.
		mCommentLogic.setmLogicHandler(this);
		//赞动画初始化
		mZanAnimation = AnimationUtils.loadAnimation(NewsCommentActivity2.this, R.anim.zan_animation);
		// The like image is shown only while the animation runs and hidden again when it ends.
		mZanAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				mZanImage.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				mZanImage.setVisibility(View.GONE);
			}
		});

        //进度加载初始化
        progressDialog = new Dialog(aty, R.style.LodingDialog);
        progressDialog.setContentView(R.layout.loading_dialog);
        progressDialog.setCancelable(false);

		mStickyListView = (KJListView) findViewById(R.id.service_comment_list);
		mStickyListView.setPullRefreshEnable(false);
		mStickyListView.setPullLoadEnable(false);
		mStickyListView.setSelector(new ColorDrawable(0));
		// Loads the next page once scrolling stops with the last row visible. For example, with 8
		// items visible starting at position 0 out of 8 in total, onScroll marks the last row;
		// when the list then goes idle, 10 more are requested from offset mCurrentRecrod.
		mStickyListView.setOnScrollListener(new AbsListView.OnScrollListener(){
			boolean isLastRow = false;
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {//停止滚动时加入新内容到界面（取到底部）
				if (isLastRow && scrollState == SCROLL_STATE_IDLE) {
					// Cleared before the request so the same idle state cannot fire a second load.
					isLastRow = false;
					// 加载数据方法...
					mCommentLogic.getCommentList(mNewsEntity,mCurrentRecrod, 10,mUserName,mPassword);
				}
			}
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
								 int visibleItemCount, int totalItemCount) {
				// The totalItemCount check keeps an empty list from counting as scrolled to the
				// end.
				if ((firstVisibleItem + visibleItemCount == totalItemCount) && totalItemCount > 0) {
					isLastRow = true;
				} else {
					isLastRow = false;
				}
			}});
		mCommentList = new ArrayList<>();
		mCommentAdapter = new ServiceCommentAdapter2(this, mCommentList, Constant.HOT_COMMENT_NUM,mCommentLogic);
		mCommentAdapter.setmSetZanAnimHandler(this);
		mStickyListView.setAdapter(mCommentAdapter);

		// 加载提交按钮初始化
		commentBtn.setClickable(false);

		//加载newsEntity
		title.setText(mNewsEntity.getTitle());

		// Without a login the credentials stay empty and list requests are sent without them.
		if(UserLogic.isLogin(aty)){
			User mUser = UserLogic.getLoginUserInfo(aty);
			mUserName = mUser.getUserName();
			mPassword = mUser.getPassword();
		}

        Comment2 comment2 = new Comment2();
        comment2.setCommentID("1111");
        comment2.setCommentType(Comment2.COMMENT_TYPE_LAST);
        comment2.setContent("adsfdsfdf");
        comment2.setContentHtml("sdfdfdf");
        comment2.setTitle("aaaaaa");
        comment2.setZan(5);
        mCommentList.add(comment2);
        mCommentAdapter.notifyDataSetChanged();

		loadingLayout.setVisibility(View.GONE);
		loadFail.setVisibility(View.GONE);

	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.comment_content:  //评论框
				showCommentDialog();
				break;
			case R.id.btn_return:
				setResult(100);
				this.onBackPressed();
				break;
			case R.id.load_fail:  //加载失败按钮
				loadingLayout.setVisibility(View.VISIBLE);
				loadFail.setVisibility(View.GONE);
				mCommentLogic.getCommentList(mNewsEntity,mCurrentRecrod,10,mUserName,mPassword);				
				break;
		}
	}

    /**
     * Opens the comment dialog at full screen width with the saved draft. On dismiss, the text is
     * always kept as the new draft; only when the user chose to submit does it show the progress
     * dialog and send the comment under the logged-in user's account.
     */
    private void showCommentDialog(){
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        ServiceCommentDialog2 mCommentDialog = new ServiceCommentDialog2(
                NewsCommentActivity2.this, mCommentDetail);
        mCommentDialog.setCommentHandler(new CommentDialogHandler() {
            @Override
            public void onDialogDismissListener(boolean isCommit, String commentInfo) {
                mCommentDetail = commentInfo;
                Comment2 comment = new Comment2();
                comment.setNewsID(mNewsEntity.getStoryId());
                comment.setContent(commentInfo);
                if (isCommit) { // 如果点击提交
                    // 加载进度条
                    startProgressDialog();

                    User user = UserLogic.getLoginUserInfo(aty);
                    mCommentLogic.commitCommentInfo(comment, user);
				}

			}
		});
		mCommentDialog.show();
		// The width is applied after show() so that it is set on the dialog's live window.
		mCommentDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public <T> void onLoadDataFinish(CommentLogic.CommentLogicStatus status, Object storyInfo, int pageCount, String currentPage, String totalPage, int commentTotal) {
		switch (status) {
			case StatusLoadComment://加载评论列表
				if(loadingLayout.getVisibility() != View.GONE)
				{
					loadingLayout.setVisibility(View.GONE);
					loadFail.setVisibility(View.GONE);
				}

				// A first page or a reload after a submit replaces the list; any other result is
				// appended as the next page.
				if (StringUtils.equals(mCurrentRecrod,"0") || isCommit) {
					mCommentList.clear();
					isCommit = false;
				}
				List<Comment2> commentList = ((List<Comment2>) storyInfo);
				if (commentList != null && commentList.size() > 0) {
					mCommentList.addAll(commentList);
				}

			   // A zero total leaves the count views as they were, so an earlier count stays
			   // visible.
			   if(commentTotal != 0)
			   {
				   commentCount.setText(String.valueOf(commentTotal));
				   commentCount.setVisibility(View.VISIBLE);
				   commentText.setVisibility(View.VISIBLE);
			   }
				mCommentAdapter.notifyDataSetChanged();
				// The offset follows the list size, e.g. 10 shown makes the next request start at
				// "10", and another 10 make it "20".
				mCurrentRecrod = "" + mCommentList.size();

				if(pageCount!=0)
				{
					Toast.makeText(aty,currentPage, Toast.LENGTH_SHORT).show();
				}
				break;
			// After a submit the list is reloaded from offset "0", so with isCommit set the newest
			// comments replace the old page.
			case StatusCommitComment://评论提交
				// 停止进度条
				stopProgressDialog();

				// 更新标记
				isCommit = true;

				// 重新刷新评论界面
				mCommentLogic.getCommentList( mNewsEntity,"0", 10,mUserName,mPassword);

				// 提示评论结果
				if (pageCount == 0) { // 提交成功
					mCommentDetail = null;
					toast.toastShow(getResources().getString(R.string.comment_success));
				} else { // 提交失败
					toast.toastShow(currentPage);
				}

				break;
			default:
				break;
		}
	}

	@Override
	public void onLoadDataError(CommentLogic.CommentLogicStatus status, int errorCode, String errorStr) {
		switch (status) {
			// Errors from the like action are only reported as a toast.
			case StatusZanm:
				toast.toastShow(errorStr);
				break;
			case StatusLoadComment://加载评论列表异常
				if (StringUtils.equals(mCurrentRecrod,"")) {
					loadingLayout.setVisibility(View.GONE);
					loadFail.setVisibility(View.VISIBLE);
				}
				toast.toastShow(errorStr);
				break;
			// Any submit error closes the progress dialog and shows a generic network message
			// instead of errorStr.
			case StatusCommitComment:
				stopProgressDialog();
				toast.toastShow(this.getResources().getString( R.string.common_msg_network_fail));
				break;
			default:
				break;
		}
	}

	//赞动画
	@Override
	public void setZanAnim() {
		mZanImage.startAnimation(mZanAnimation);
	}

	@Override
	public void registerBroadcast() {
		super.registerBroadcast();
		IntentFilter filter = new IntentFilter(Constant.ACTION_LOGIN_SUCCESS);
		mLoginReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// The dialog is opened only when the delivering context is this activity.
				if(context instanceof NewsCommentActivity2)
				{
					showCommentDialog();
				}
			}
		};
		registerReceiver(mLoginReceiver, filter);
	}

	@Override
	public void unRegisterBroadcast() {
		// Guards against unregistering when registerBroadcast did not run.
		if (mLoginReceiver != null) {
			unregisterReceiver(mLoginReceiver);
		}
		super.unRegisterBroadcast();
	}

	private void startProgressDialog() {
        progressDialog.show();
	}

	private void stopProgressDialog() {
		progressDialog.dismiss();
	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {

	}

	/**
	 * Reuses a single Toast so a new message replaces the one on screen instead of queueing behind
	 * it.
	 */
	class ToastShow{
		private Context context;
		private Toast toast = null;
		public ToastShow(Context context){
			this.context = context;
		}
		public void toastShow(String text) {
			if(toast == null){
				toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
			}
			else
			{
				toast.setText(text);
			}
			toast.show();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Every touch goes to the gesture detector first and then is dispatched normally, so list
		// and buttons keep working while flings are watched.
		mGesture.onTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	/**
	 * Closes the screen on a right fling of more than 60dp that is more horizontal than vertical
	 * and faster than 200 px/s; returning false leaves the event unconsumed.
	 */
	class GestureListener extends GestureDetector.SimpleOnGestureListener {

		int min = CommonUtil.Dp2Px(aty, 60);

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2,
							   float velocityX, float velocityY) {

			// 右滑关闭本界面
			if (e2.getX() - e1.getX() > min
					&& Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY()
					- e2.getY()) && Math.abs(velocityX) > 200) {
				onBackPressed();
			}
			return false;
		}
	}

    /**
     * Dialog callback: isCommit tells whether the user chose to submit, and commentInfo is the
     * text at dismissal.
     */
    public interface CommentDialogHandler{
        void onDialogDismissListener(boolean isCommit, String commentInfo);
    }
}
