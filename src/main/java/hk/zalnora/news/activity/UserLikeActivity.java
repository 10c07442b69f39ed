/*
 * Shows the signed-in user's favourite articles as a paged list with inline video. It also lets
 * the user remove a favourite. A refresh or load-more asks UserLogic for one page of favourite ids
 * and the total page count, which arrive in launchData under LOADDATAID. getNewsDetail then
 * fetches each article from NewsLogic one at a time, through onLoadDataFinish and onLoadDataError,
 * and passes the collected entities back into launchData under LOADDATA to be appended to
 * dataList. pageNum, totalPage, ids, loadPos and loadData hold that state between the asynchronous
 * callbacks, and deletePosition links a tapped or long-pressed row to the later removal.
 */
package hk.zalnora.news.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.devspark.appmsg.AppMsg;
import com.jaeger.library.StatusBarUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.CommonListAdapter;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dto.UserLikeDto2;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;
import org.kymjs.aframe.ui.widget.KJListViewFooter;
import org.kymjs.aframe.ui.widget.KJListViewHeader;

public class UserLikeActivity extends AppBaseActivity implements
		IListLaunch, CommonListAdapter.GetPosHandler, NewsLogic.NewsLogicHandler {

	private String TAG = UserLikeActivity.class.getName();
	private CommonListAdapter adapter;

	private UserLikeActivity self;
	@BindView(id = R.id.loading_Layout)
	private RelativeLayout loadingLayout;

	@BindView(id = R.id.like_listview)
	private KJListView listview;
	@BindView(click = true, id = R.id.load_fail)
	private RelativeLayout loadFail;
	@BindView(id = R.id.rv_null)
	private RelativeLayout rv_null;

	private UserLogic userLogic = null;
	private NewsLogic newsLogic = null;
	/**
	 * Index in dataList of the last row that was tapped or long-pressed; the removal paths in
	 * onActivityResult and CANCEL_STORE use it.
	 */
	private int deletePosition = -1;
	private Dialog progressDialog = null;

	private List<NewsEntity> dataList;

	/**
	 * Zero-based page last requested. It is reset by refrensh, advanced by loadMore and stepped
	 * back when a load-more fails.
	 */
	private int pageNum = 0;
	private int totalPage = 0;

	@BindView(id = R.id.backBtn, click = true)
	private ImageView backBtn;

	private GestureDetector mGesture;
	/**
	 * Time of the last accepted item click, used to ignore taps less than a second apart.
	 */
	private long mDoubleClickTime = 0;

	/**
	 * List position of the row whose video player last reported itself through getPos; scrolling
	 * and onStop use it.
	 */
	private int mVideoPos = 0;
	private boolean mIsPause = false;

	/**
	 * Index into ids of the article detail being fetched. loadData gathers the fetched entities
	 * until every id has been tried.
	 */
	private int loadPos = 0;
	private List<NewsEntity> loadData = new ArrayList<>();

	private BroadcastReceiver setStatusBarReceiver;

	@Override
	protected void setContent() {
		setContentView(R.layout.user_like_list);
		StatusBarUtil.setColorNoTranslucent(this,
				getResources().getColor(R.color.white));
		CommonUtil.setLightMode(this);
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		self = this;
		userLogic = new UserLogic();
		userLogic.setDelegate(self);
		newsLogic = new NewsLogic(this);
		newsLogic.setmLogicHandler(this);

		progressDialog = new Dialog(self, R.style.LodingDialog);
		progressDialog.setContentView(R.layout.loading_dialog);
		progressDialog.setCancelable(false);
		mGesture = new GestureDetector(this, new GestureListener());
	}

	@Override
	protected void initData() {
		super.initData();
		listview.setPullLoadEnable(false);
		// Pull-to-load is turned off during a refresh so load-more cannot run alongside it;
		// launchData turns it back on when more pages remain.
		listview.setKJListViewListener(new KJListView.KJListViewListener() {
			@Override
			public void onRefresh() {
				listview.setPullLoadEnable(false);
				self.refrensh();
			}

			@Override
			public void onLoadMore() {
				self.loadMore();
			}
		});

		dataList = new ArrayList<NewsEntity>();

		adapter = new CommonListAdapter(self, dataList);
		adapter.setGetPosHandler(this);

		listview.setAdapter(adapter);

		startLoad();

		listview.setOnItemClickListener(new DetailListItemClickListener());
		listview.setOnItemLongClickListener(new DetailListItemLongClickListener());
		listview.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView arg0, int arg1) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// Releases all videos once the playing row leaves the visible range, except while
				// the activity is paused or a second-floor player is showing. The offsets of one
				// allow for the list header row.
				if (mVideoPos < firstVisibleItem - 1 || mVideoPos >= firstVisibleItem
						+ visibleItemCount - 1) {
					if(visibleItemCount > 0 && !mIsPause){
						if(JCVideoPlayerManager.getSecondFloor() == null) {
							JCVideoPlayer.releaseAllVideos();
						}
					}
				}
			}
		});
	}

	@Override
	public void getPos(int position) {
		mVideoPos = position;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch goes to the gesture detector first, so a fling anywhere can close the
		// screen, and is still dispatched normally.
		mGesture.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onResume() {
		super.onResume();
		mIsPause = false;
	}
	@Override
	public void registerBroadcast() {
		super.registerBroadcast();
		IntentFilter filter = new IntentFilter();
		filter.addAction("setStatusBar");
		// Type 0 gives a black status bar with dark mode, and type 1 gives the top-background
		// colour with light mode. Any other type, or a missing extra (read as 0, so black), leaves
		// nothing else changed.
		setStatusBarReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent.getAction().equals("setStatusBar")) {

					if (intent.getIntExtra("type", 0) == 0) {
						StatusBarUtil.setColorNoTranslucent(UserLikeActivity.this,
								getResources().getColor(R.color.black));
						CommonUtil.setDarkMode(UserLikeActivity.this);
					} else if (intent.getIntExtra("type", 0) == 1) {
						StatusBarUtil.setColorNoTranslucent(UserLikeActivity.this,
								getResources().getColor(R.color.common_top_background_color));
						CommonUtil.setLightMode(UserLikeActivity.this);
					}
				}
			}
		};
		registerReceiver(setStatusBarReceiver, filter);
	}  @Override
	public void unRegisterBroadcast() {
		if (setStatusBarReceiver != null) {
			unregisterReceiver(setStatusBarReceiver);
		}
		super.unRegisterBroadcast();
	}

	class GestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {

			// A fling counts as a back swipe when it moves more than 60 px to the right, moves
			// further horizontally than vertically, and has a horizontal speed above 200. For
			// example, a move from x=10 to x=100 with a vertical drift of 20 qualifies.
			if (e2.getX() - e1.getX() > 60
					&& Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY()
							- e2.getY()) && Math.abs(velocityX) > 200) {
				onBackPressed();
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public <T> void onLoadDataFinish(
			NewsLogic.NewsLoadStatus loadStatus, Object data,
			int errorNO, String errorMessage, String extraMessage) {
		switch (loadStatus) {
			case StatusLoadDetail:
				NewsEntity entity = (NewsEntity) data;
				// Each fetched detail is kept in request order, and the next id is requested only
				// after this one returns, so the calls run one after another.
				loadData.add(entity);
				loadPos ++;
				getNewsDetail();
				break;

			case StatusLoadDetailList:
				List<NewsEntity> tempList = (List<NewsEntity>) data;
				// drop null entries; the index only advances past kept items
				for(int i = 0;i < tempList.size();){
					NewsEntity tempentity = tempList.get(i);
					if (tempentity == null){
						tempList.remove(tempentity);
					} else {
						i++;
					}
				}
				// Unlike the per-id path, the batch result goes straight to display without
				// passing through loadData.
				launchData(tempList, UserLogic.USER_LIKE_ACTION.LOADDATA, 0);
				break;

			default:
				break;
		}
	}

	@Override
	public void onLoadDataError(
			NewsLogic.NewsLoadStatus loadStatus,
			int errorNO, String errorMessage) {
		switch (loadStatus) {
			case StatusLoadDetail:
				// A failed detail is skipped rather than retried, so that article is simply
				// missing from the page.
				loadPos ++;
				getNewsDetail();
				break;

			case StatusLoadDetailList:
				launchData(null, UserLogic.USER_LIKE_ACTION.LOADDATA, 0);
				break;

			default:
				break;
		}
	}

	public void getNewsDetail(){
		// When every id has been tried, including the case where the page had no ids, the gathered
		// loadData is handed to launchData. An empty result shows the empty view.
		if(loadPos < ids.size()){
			newsLogic.getNewsDetail(ids.get(loadPos).getChannelId(), ids.get(loadPos).getItemId());
		}else{
			launchData(loadData, UserLogic.USER_LIKE_ACTION.LOADDATA, 0);
		}
	}

	/**
	 * Fetches all ids of the current page in one request as a comma-joined list; its answer
	 * arrives as StatusLoadDetailList.
	 */
	public void getNewsDetailList(){
		List<String> tempIds = new ArrayList<>();
		for (UserLikeDto2.DataDTO.ContentDTO idDTO : ids){
			tempIds.add(idDTO.getItemId());
		}

		newsLogic.getNewsDetailList("6a06cd19e4b05731cf1d1b70", TextUtils.join(",", tempIds));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result code of 1 from the article screen opened by an item click removes that
		// article's row from the list.
		if (requestCode == 0 && resultCode == 1) {
			dataList.remove(deletePosition);
			adapter.notifyDataSetChanged();
			if (dataList == null || dataList.size() == 0) {
				rv_null.setVisibility(View.VISIBLE);
			} else {
				rv_null.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.load_fail:
				loadingLayout.setVisibility(View.VISIBLE);
				loadFail.setVisibility(View.GONE);
				rv_null.setVisibility(View.GONE);
				this.refrensh();
				break;
			case R.id.backBtn:
				Log.d(getLocalClassName(), "backBtn click");
				onBackPressed();
			default:
				break;
		}
	}

	// 开始加载
	private void startLoad() {
		dataList.clear();
		adapter.notifyDataSetChanged();
		this.refrensh();
	}

	// 刷新
	private void refrensh() {
		// Both the KEY_PAGE_NUMBER and "page" parameters carry the same zero-based page number,
		// with 10 items per page.
		pageNum = 0;
		Map<String, String> params = new HashMap<String, String>();
		params.put(Constant.KEY_UDID, CommonUtil.getMachineId(self));
		UserLogic.getLoginUserInfo(aty);
		params.put(Constant.KEY_PAGE_NUMBER, pageNum + "");
		params.put(Constant.KEY_PAGE_SIZE, "10");
		params.put("channelId", "6a06cd19e4b05731cf1d1b70");
		params.put("page", String.valueOf(pageNum));
		userLogic.getUserLikeList(params, "https://interact.news.example/uis/api/v1/private/favorite-articles", this);
	}

	// 加载更多
	private void loadMore() {
		// The page number is advanced before the request; launchDataError steps it back if the
		// request fails.
		pageNum++;
		Map<String, String> params = new HashMap<String, String>();
		params.put(Constant.KEY_UDID, CommonUtil.getMachineId(self));
		UserLogic.getLoginUserInfo(aty);
		params.put(Constant.KEY_PAGE_NUMBER, pageNum + "");
		params.put(Constant.KEY_PAGE_SIZE, "10");
		params.put("channelId", "6a06cd19e4b05731cf1d1b70");
		params.put("page", String.valueOf(pageNum));
		userLogic.getUserLikeList(params, "https://interact.news.example/uis/api/v1/private/favorite-articles", this);
	}

	/*
	 * 设置选中状态
	 */

	private void setTabSelectStatus(FrameLayout fl, boolean status) {
		// Clears the list and, when selected, triggers a pull refresh that reloads from the first
		// page.
		fl.setSelected(status);

		dataList.clear();
		adapter.notifyDataSetChanged();
		if (status) {
			listview.startPullRefresh();
		}
	}

	@Override
	public void launchData(Object data, Object flag, Object datetime) {
		if (flag == UserLogic.USER_LIKE_ACTION.LOADDATA) {
			if (loadingLayout.getVisibility() != View.GONE) {
				loadingLayout.setVisibility(View.GONE);
				loadFail.setVisibility(View.GONE);
			}

			if (data == null) {
				Log.w(TAG, "result is empty.");
			} else {
				List<NewsEntity> _data = (List<NewsEntity>) data;
				if (_data != null && _data.size() > 0) {
					for (NewsEntity entity : _data) {
						// For content types 3, 9, 10 and 11, the thumbnail style is remapped
						// before display: 1 becomes 9, and 2 or 3 become 0.
						if (entity.getContentType() == 3
								|| entity.getContentType() == 10
								|| entity.getContentType() == 9
								|| entity.getContentType() == 11) {
							if (entity.getThumbnailStyle() == 1) {
								entity.setThumbnailStyle(9);
							} else if (entity.getThumbnailStyle() == 2 || entity.getThumbnailStyle() == 3) {
								entity.setThumbnailStyle(0);
							}
						}
					}
					dataList.addAll(_data);
				}
				adapter.notifyDataSetChanged();
			}
			listview.stopPullRefresh();
			listview.stopLoadMore();
			// Load-more stays on only while another page exists. With totalPage 3, pageNum 1 gives
			// 2 < 3 so it stays enabled, while pageNum 2 gives 3 >= 3 so it is disabled.
			if ((pageNum + 1) >= totalPage) {
				listview.setPullLoadEnable(false);
			} else {
				listview.setPullLoadEnable(true);
			}
			if (dataList == null || dataList.size() == 0) {
				rv_null.setVisibility(View.VISIBLE);
			} else {
				rv_null.setVisibility(View.GONE);
			}
		} else if (flag == UserLogic.USER_LIKE_ACTION.CANCEL_STORE) {
			// Removes the row chosen in the long-press dialog once the server confirms, then
			// closes the progress dialog opened there.
			this.stopProgressDialog();
			dataList.remove(deletePosition);
			adapter.notifyDataSetChanged();
			showMsg(self.getResources().getString(R.string.store_cancel));
			if (dataList == null || dataList.size() == 0) {
				rv_null.setVisibility(View.VISIBLE);
			} else {
				rv_null.setVisibility(View.GONE);
			}
		}else if (flag == UserLogic.USER_LIKE_ACTION.LOADDATAID) {
			// A first page replaces the list, while later pages append to it. The datetime
			// argument carries the total page count for this flag.
			loadData.clear();
			if(pageNum == 0){
				dataList.clear();
			}
			totalPage = (Integer) datetime;
			List<UserLikeDto2.DataDTO.ContentDTO> _data = (List<UserLikeDto2.DataDTO.ContentDTO>) data;
			if (ids == null){
				ids = new ArrayList<>();
			}
			ids.clear();
			ids.addAll(_data);
				// Restarts the one-by-one detail fetch from the first id of the new page.
				loadPos = 0;
			getNewsDetail();
		}
	}

	List<UserLikeDto2.DataDTO.ContentDTO> ids;

	@Override
	public void launchDataError(ErrorInfo errorInfo) {
		// The failing request is identified by the flag stored in the error's user info.
		if (UserLogic.USER_LIKE_ACTION.LOADDATA == errorInfo.getUserInfo().get(Constant.KEY_FLAG)) {
			// On the first page, the failure layout replaces the loading view. On later pages, the
			// page number is rolled back so the next load-more requests the same page again.
			if (pageNum == 0) {
				loadingLayout.setVisibility(View.GONE);
				loadFail.setVisibility(View.VISIBLE);
				rv_null.setVisibility(View.GONE);
			} else {
				pageNum--;
			}
			listview.stopPullRefresh();
			listview.stopLoadMore();
		}else if (UserLogic.USER_LIKE_ACTION.CANCEL_STORE == errorInfo.getUserInfo().get(Constant.KEY_FLAG)){
			this.stopProgressDialog();
		}
		// An error code of -1 shows the generic network-failure text, and any other code shows the
		// server's message.
		showMsg( (Integer.parseInt(String.valueOf(errorInfo.getErrorCode())) == -1)
		?
				self.getResources().getString(R.string.common_msg_network_fail)
				: String.valueOf(errorInfo.getErrorMsg()));
	}

	private void showMsg(String msg) {
		Log.w(TAG, msg);
		CommonUtil.showAppMsg(self, msg, AppMsg.STYLE_ALERT);
	}

	private void startProgressDialog() {
		progressDialog.show();
	}

	private void stopProgressDialog() {
		progressDialog.dismiss();
	}

	private class DetailListItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position,
				long id) {
			Object mView = arg1;

			// The header and footer rows of KJListView are not articles, so taps on them are
			// ignored.
			if (mView instanceof KJListViewHeader
					|| mView instanceof KJListViewFooter) {
				return;
			}

			if ((System.currentTimeMillis() - mDoubleClickTime) < 1000) {
				return;
			}

			mDoubleClickTime = System.currentTimeMillis();

			// Row 0 of the list is the pull header, so position - 1 gives the dataList index. For
			// example, tapping position 3 opens dataList.get(2).
			if (dataList.size() > 0 && position - 1 < dataList.size()) {
				deletePosition = position - 1;
				NewsEntity entity = dataList.get(position - 1);
				CommonUtil.startDestActivity(aty, entity);
			}
		}
	}

	private class DetailListItemLongClickListener implements
			AdapterView.OnItemLongClickListener {

		@Override
		public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int position,
									   long id) {
			Object mView = arg1;

			if (mView instanceof KJListViewHeader
					|| mView instanceof KJListViewFooter) {
				return true;
			}

			if (dataList.size() > 0 && position - 1 < dataList.size()) {
				deletePosition = position - 1;   //添加删除所选的position
				// The removal request is sent only after the user confirms in this dialog; the
				// negative button closes it without any request.
				AlertDialog dialog = new AlertDialog.Builder(self)
						.setTitle(R.string.dialog_title_cancel_favorite)
						.setMessage(R.string.dialog_msg_confirm_cancel_favorite)
						.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Map<String, String> params = new HashMap<String, String>();
								params.put(Constant.KEY_UDID, CommonUtil.getMachineId(self));
								User user = UserLogic.getLoginUserInfo(aty); //获取userId
								if (user != null) {
									params.put(Constant.KEY_USER_ID, user.getUuid());
									params.put("channelId", dataList.get(position - 1).getChannelId());//添加channelId
								}
									params.put("storyId", dataList.get(position-1).getStoryId());
								// One specific channel id is sent as the default channel id used
								// elsewhere in this class; every other channel id passes through
								// unchanged.
								String channelId =  "5b165687a010550e5ddc0e6b".equals(dataList.get(position - 1).getChannelId())?"6a06cd19e4b05731cf1d1b70":dataList.get(position - 1).getChannelId();

									// The progress dialog is not cancelable, so it stays until
									// launchData(CANCEL_STORE) or launchDataError dismisses it.
									startProgressDialog();
								params.put("channelId", channelId);
								// The article is identified to the server by its story id, sent
								// both as "storyId" and as "articleIds".
								params.put("articleIds", dataList.get(position-1).getStoryId());
									userLogic.cancelUserStore(UserLikeActivity.this, params, "https://interact.news.example/uis/api/v1/private/favorite-articles");

							}
						})
						.setNegativeButton(R.string.cancel, null).show();
				CommonUtil.setGrayMode(dialog);
			}
			return true;
		}
	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {
	}

	@Override
	public void onPause() {
		super.onPause();
		mIsPause = true;
	}

	/* 拦截back键
		* 用户点击back键时利用JCVideoPlayer.backPress()再判断一次是否有全屏的视频，如果有先退出全屏不退出Activity,如果没有全屏直接退出Activity。
		*/
	@Override
	public void onBackPressed() {
		if (JCVideoPlayer.backPress()) {
			return;
		}
		super.onBackPressed();
		// Videos are released only after the normal back handling has run, that is, when no
		// fullscreen player took the press.
		JCVideoPlayer.releaseAllVideos();
	}

	@Override
	public void onStop() {
		super.onStop();
		if (CrashApplication.mActivityNum > 0) {    //当点击返回键应用被退出时暂停视频
			// The row's playing flag is cleared and its pause flag set, so the adapter draws it as
			// paused, and the live player is paused as well.
			if (dataList != null && (mVideoPos < dataList.size()) && dataList.get(mVideoPos).isPlaying()) {
				dataList.get(mVideoPos).setPlaying(false);
				dataList.get(mVideoPos).setPause(true);
				adapter.notifyDataSetChanged();
				if (adapter.getPlayingVideoPlayer() != null) {
					adapter.getPlayingVideoPlayer().pauseVideo();
				}
			}
		}
	}
}
