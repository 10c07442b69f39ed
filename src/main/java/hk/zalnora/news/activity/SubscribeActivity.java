/*
 * Shows a horizontal strip of subscription categories above a paged view with one page per
 * category, plus a button that subscribes to or unsubscribes from the current category. initData
 * builds both adapters over one shared list, registers a "refreshData" receiver and asks NewsLogic
 * for the categories. Results arrive in onLoadDataFinish or onLoadDataError, which refill the
 * shared list, pick the starting page from the "uuid" extra and switch between the loading, failed
 * and success layouts. Page changes, strip clicks and the button all work through
 * mCurrentSubscribeCategoryEntity and setSubscribeBtn. Subscription changes go out as
 * "refreshData" type 2 broadcasts tagged with this activity's name, so its own receiver ignores
 * them, while type 1 broadcasts reload the list for the logged-in user.
 */
package hk.zalnora.news.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.jaeger.library.StatusBarUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.SubscribePagerAdapter;
import hk.zalnora.news.entity.SubscribeCategoryEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.fragments.MySubscribePagerFragment;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.HorizontalListView;
import org.kymjs.aframe.utils.DensityUtils;

/**
 * NewsLogic calls back into onLoadDataFinish and onLoadDataError once initData has passed this
 * activity to setmLogicHandler.
 */
public class SubscribeActivity extends AppBaseActivity implements NewsLogic.NewsLogicHandler {
	private static String TAG = "hk.zalnora.news.activity.SubscribeActivity";

	@BindView(id = R.id.subscribe_column_listview)
	private HorizontalListView subscribe_column_listview;

	@BindView(id = R.id.subscribe_pager)
	private CustomViewPager subscribe_pager;

	@BindView(id = R.id.loading_Layout)
	private RelativeLayout loadingLayout;
	@BindView(id = R.id.load_fail, click = true)
	private RelativeLayout loadFail;

	@BindView(id = R.id.subscribeBtn, click = true)
	private TextView subscribeBtn;

	@BindView(id = R.id.backBtn,click = true)
	private ImageView backBtn;

	private SubscribePagerAdapter pagerAdapter;
	private ColumnListviewAdapter columnAdapter;
	/**
	 * Index of the selected category, shared by the page listener, the strip highlight in getView
	 * and getScrollX; it is reset to 0 on every category load.
	 */
	private int curPosition = 0;

	/**
	 * The same list object goes to SubscribePagerAdapter and is read by ColumnListviewAdapter;
	 * after initData it is only cleared and refilled in place, never reassigned.
	 */
	private List<SubscribeCategoryEntity> mSubscribeCategoryList = null;
	/**
	 * Null until the first non-empty category load; setSubscribeBtn and the subscribe click
	 * dereference it without a check.
	 */
	private SubscribeCategoryEntity mCurrentSubscribeCategoryEntity;
	private String mUid;

	private String mChannelId;
	private String mColumnId;
	/**
	 * Uuid of the category to open first; an empty string when the extra is absent, so no category
	 * matches and page 0 is shown.
	 */
	private String mUuid;
	/**
	 * 18sp converted to pixels, used as an estimated per-character width for strip item widths and
	 * scroll offsets.
	 */
	private int textSize;
	// 获取逻辑处理类
	private NewsLogic mLogic;
	private RefreshDataReceiver mReceiver;
	private BroadcastReceiver setStatusBarReceiver;
	@Override
	protected void setContent() {
		// 绑定模板
		setContentView(R.layout.subscribe_layout);
		StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));// 设置白色背景
		CommonUtil.setLightMode(this);//状态栏图标黑色
	}

	@Override
	protected void initWidget() {
		super.initWidget();
	}

	@Override
	protected void initData() {
		super.initData();

		mLogic = new NewsLogic(this);
		mLogic.setmLogicHandler(this);
		//如果已经登录，获取登录信息
		if (UserLogic.isLogin(this)) {
			mUid = UserLogic.getLoginUserInfo(this).getUuid();
		}else {
			// Without a login, a machine id stands in as the user identifier so the category
			// request still carries one.
			mUid = CommonUtil.getMachineId(aty);
		}
		textSize = DensityUtils.sp2px(this, 18);
		mSubscribeCategoryList = new ArrayList<>();
		columnAdapter = new ColumnListviewAdapter();
		subscribe_column_listview.setAdapter(columnAdapter);

		pagerAdapter = new SubscribePagerAdapter(this, mSubscribeCategoryList,getSupportFragmentManager());
		// Keeps up to 20 pages on each side of the current page alive instead of recreating them
		// while swiping.
		subscribe_pager.setOffscreenPageLimit(20);
		subscribe_pager.setAdapter(pagerAdapter);
		subscribe_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				curPosition = position;
				// Moves the strip to the estimated x offset of the newly selected tab, and the
				// adapter refresh repaints the highlight.
				subscribe_column_listview.scrollTo(getScrollX(curPosition));
				columnAdapter.notifyDataSetChanged();
				mCurrentSubscribeCategoryEntity = mSubscribeCategoryList.get(curPosition);
				setSubscribeBtn();
				// Stops any video still playing on the page that was just left.
				JCVideoPlayer.releaseAllVideos();
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
		});

		subscribe_column_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				SubscribeCategoryEntity entity = mSubscribeCategoryList.get(pos);
				// Ignores taps on the tab that is already current; tabs only exist after a load
				// has set the current entity.
				if (mCurrentSubscribeCategoryEntity.getUuid().equals(entity.getUuid())){
					return;
				}
				// Scrolls the pager with animation; onPageSelected then updates the position,
				// current entity and button.
				subscribe_pager.setCurrentItem(pos, true);
			}
		});

		mReceiver = new RefreshDataReceiver();
		// 注册receiver
		IntentFilter filter = new IntentFilter();
		filter.addAction("refreshData");
		// Registered here and unregistered in onDestroy.
		registerReceiver( mReceiver, filter);
		loadingLayout();
		mChannelId = getIntent().getStringExtra("channelId");
		// Missing extras become empty strings; mUuid must not be null because onLoadDataFinish
		// calls mUuid.equals on it.
		mColumnId = getIntent().getStringExtra("columnId") == null?"":getIntent().getStringExtra("columnId");
		mUuid = getIntent().getStringExtra("uuid") != null?getIntent().getStringExtra("uuid"):"";
		//根据id获取订阅栏目列表
		mLogic.getSubscribeCategoryList(mChannelId,mColumnId,mUid);
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	@Override
	public void registerBroadcast() {
		// The base class registers its own broadcasts first, then this adds the "setStatusBar"
		// receiver.
		super.registerBroadcast();
		//重写父类方法，添加setStatusBar的action,用来接收广播(注册方式）
		IntentFilter filter = new IntentFilter("setStatusBar");
		setStatusBarReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				//过滤错误的广播
				if (intent.getAction().equals("setStatusBar")){

					//黑色
					if (intent.getIntExtra("type",0) == 0){
						// Type 0, which is also the result when the extra is missing, gives a
						// black bar with white icons.
						StatusBarUtil.setColorNoTranslucent(SubscribeActivity.this, getResources().getColor(R.color.black));//设置黑色背景
						CommonUtil.setDarkMode(SubscribeActivity.this);//状态栏图标白色
					}
					//白色
					else if (intent.getIntExtra("type",0) == 1){
						// Type 1 gives a white bar with black icons; any other type leaves the
						// status bar unchanged.
						StatusBarUtil.setColorNoTranslucent(SubscribeActivity.this, getResources().getColor(R.color.white));//设置白色背景
						CommonUtil.setLightMode(SubscribeActivity.this);//状态栏图标黑色

					}
				}
			}
		};
		registerReceiver(setStatusBarReceiver,filter);
	}

	@Override
	public void unRegisterBroadcast() {
		// Skips unregistering when the receiver was never created.
		if (setStatusBarReceiver != null){
			unregisterReceiver(setStatusBarReceiver);
		}
		super.unRegisterBroadcast();
	}

	@Override
	public void onBackPressed() {
		// When the video player handles the back press itself, the activity stays open.
		if (JCVideoPlayer.backPress()) {
			return;
		}
		super.onBackPressed();
	}

	/**
	 * Left empty; this activity does not swap fragments through the base class.
	 */
	@Override
	protected void changeFragment(BaseFragment targetFragment) {

	}

	/**
	 * Adds the estimated widths of items 0 to index-2. Example: textSize 54px, categories of 4 and
	 * 6 characters, index 2: the loop runs only for i=0, giving (4+1)*54 = 270. An index of 0 or
	 * less returns 0.
	 */
	private int getScrollX(int index) {
		int scroll = 0;
		if (index <= 0) {
			return 0;
		}
		for (int i = 0; i < index-1; i++) {
			SubscribeCategoryEntity entity = mSubscribeCategoryList.get(i);
			scroll += (entity.getCategory().length() + 1) * textSize;
		}
		return scroll;
	}

	/**
	 * 栏目listview的Adapter
	 */
	private class ColumnListviewAdapter extends BaseAdapter {

		private LayoutInflater mInflater;

		public ColumnListviewAdapter() {
			mInflater = LayoutInflater.from(aty);
		}

		@Override
		public int getCount() {
			// The count follows the shared list, so an empty or failed load shows no tabs.
			return mSubscribeCategoryList.size();
		}

		@Override
		public Object getItem(int position) {
			return mSubscribeCategoryList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				// Inflated with no parent; the layout params are set explicitly further down.
				convertView = mInflater.inflate(R.layout.concern_column_item, null);

				holder = new ViewHolder();
				holder.columnName = (TextView) convertView.findViewById(R.id.concern_column_textview);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			if (position == curPosition) {
				holder.columnName.setTextColor(getResources().getColor(R.color.subscribe_item_blue_bg));
			}else {
				holder.columnName.setTextColor(getResources().getColor(R.color.black));
			}
			holder.columnName.setText(mSubscribeCategoryList.get(position).getCategory());
			// Width is (characters + 1) * textSize, the same formula as getScrollX; a 4-character
			// name at 54px is 270px wide.
			ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
					(mSubscribeCategoryList.get(position).getCategory().length()+1)*textSize, ViewGroup.LayoutParams.WRAP_CONTENT);
			convertView.setLayoutParams(param);
			return convertView;
		}

		private class ViewHolder {
			TextView columnName;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mReceiver != null) {
			unregisterReceiver(mReceiver);
			mReceiver = null;
		}
	}
	/**
	 * 自定义广播接收器
	 *
	 */
	class RefreshDataReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("refreshData")) {
				//type=1：重新获取登录用户并刷新列表
				if(intent.getIntExtra("type", 0) == 1) {
					// Re-reads the logged-in user's uuid, then reloads using the current
					// category's channel and column ids, but only if a category has been loaded.
					User user = UserLogic.getLoginUserInfo(aty);
					mUid = user.getUuid();
					if (mCurrentSubscribeCategoryEntity != null) {
						loadingLayout();
						mLogic.getSubscribeCategoryList(mCurrentSubscribeCategoryEntity.getChannelId(),mCurrentSubscribeCategoryEntity.getColumnId(),mUid);
					}
				}else if (intent.getIntExtra("type", 0) == 2){
					//订阅状态重置
					//忽略本页面自己发送的广播
					String name = intent.getStringExtra("name");
					// The state is applied to the current category only when its uuid matches the
					// intent's "uuid" extra.
					if (!"SubscribeActivity".equals(name)){
						if (mCurrentSubscribeCategoryEntity != null && mCurrentSubscribeCategoryEntity.getUuid().equals(intent.getStringExtra("uuid"))){
							// Updates the entity in place so the button shows a subscription
							// change made on another screen.
							mCurrentSubscribeCategoryEntity.setIsSubscribed(intent.getIntExtra("isSubscribed",0));
							setSubscribeBtn();
						}
					}
				}
			}
		}
	}
	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.load_fail:
			loadingLayout();
			// Retries with the ids originally passed in the intent.
			mLogic.getSubscribeCategoryList(mChannelId,mColumnId,mUid);
			break;

		case R.id.subscribeBtn:
			if (!UserLogic.isLogin(SubscribeActivity.this)){
				// A subscription needs a login, so the user is sent to the login screen instead.
				ActivityUtils.skipActivity(this, MyLoginActivity.class);
			}else{
				// The current subscription state chooses the action: 1 unsubscribes, any other
				// value subscribes.
				if (mCurrentSubscribeCategoryEntity.getIsSubscribed() == 1){
					//已经订阅,取消订阅
					mLogic.unSubscribe(mUid,mCurrentSubscribeCategoryEntity.getUuid(),"2");
				}else {
					//未订阅，进行订阅
					mLogic.subscribe(mUid,mCurrentSubscribeCategoryEntity.getUuid(),"2");
				}
			}
			break;

		case R.id.backBtn:
			onBackPressed();
			break;
		default:
			break;
		}
	}
	@Override
	public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus type, Object result, int count, String result_msg, String cache) {
		switch (type) {
		case StatusSubscribeCategory:
			// The list is emptied and the position reset before the result is checked, so a failed
			// load leaves an empty strip.
			mSubscribeCategoryList.clear();
			curPosition = 0;
			if (result != null && ((List<SubscribeCategoryEntity>) result).size() > 0) {
				mSubscribeCategoryList.addAll((List<SubscribeCategoryEntity>) result);

				// The first category whose uuid equals mUuid becomes the starting page; with no
				// match the position stays 0.
				for (int i = 0;i < mSubscribeCategoryList.size();i++){
					if (mUuid.equals(mSubscribeCategoryList.get(i).getUuid())){
						curPosition = i;
						break;
					}
				}
				columnAdapter.notifyDataSetChanged();
				// Both adapters are notified before setCurrentItem so the pager already knows the
				// new page count.
				pagerAdapter.notifyDataSetChanged();//刷新页面
				mCurrentSubscribeCategoryEntity = mSubscribeCategoryList.get(curPosition);
				setSubscribeBtn();
				// Jumps to the starting page without animation.
				subscribe_pager.setCurrentItem(curPosition,false);

				//显示成功的布局
				dispalyLayoutSuccess();

			}else{
				columnAdapter.notifyDataSetChanged();
				pagerAdapter.notifyDataSetChanged();
				//显示失败的布局
				dispalyPaperListFail();
			}
			break;
		case StatusSubscribe:
			// A count of 0 counts as success; any other count changes nothing. The static
			// MySubscribePagerFragment.refreshDataFlag is also set.
			if (count == 0){
				MySubscribePagerFragment.refreshDataFlag = true;
				mCurrentSubscribeCategoryEntity.setIsSubscribed(1);

				setSubscribeBtn();
				//发送广播
				Intent intent = new Intent("refreshData");
				// The name tag makes this activity's own receiver skip the broadcast, while other
				// receivers apply the uuid and the new state.
				intent.putExtra("name","SubscribeActivity");
				intent.putExtra("type", 2);
				intent.putExtra("uuid", mCurrentSubscribeCategoryEntity.getUuid());
				intent.putExtra("isSubscribed",1);
				sendBroadcast(intent);
			}
			break;
		case StatusUnsubscribe:
			if (count == 0) {
				MySubscribePagerFragment.refreshDataFlag = true;
				mCurrentSubscribeCategoryEntity.setIsSubscribed(0);

				setSubscribeBtn();
				//发送广播
				Intent intent = new Intent("refreshData");
				intent.putExtra("name","SubscribeActivity");
				intent.putExtra("type", 2);
				intent.putExtra("uuid", mCurrentSubscribeCategoryEntity.getUuid());
				intent.putExtra("isSubscribed",0);
				sendBroadcast(intent);
			}
			break;
			default:
				break;
		}
	}

	/**
	 * Requires mCurrentSubscribeCategoryEntity to be non-null: subscribed shows the done text in
	 * gray and black, otherwise the undo text in blue.
	 */
	private void setSubscribeBtn() {
		if (mCurrentSubscribeCategoryEntity.getIsSubscribed() == 1){
			subscribeBtn.setText(getResources().getString(R.string.subscribe_done));
			subscribeBtn.setBackgroundResource(R.drawable.round_button_gray_transparent2);
			subscribeBtn.setTextColor(getResources().getColor(R.color.black));
		}else {
			subscribeBtn.setText(getResources().getString(R.string.subscribe_undo));
			subscribeBtn.setBackgroundResource(R.drawable.round_button_blue_transparent2);
			subscribeBtn.setTextColor(getResources().getColor(R.color.subscribe_item_blue_bg));
		}
	}

	@Override
	public void onLoadDataError(NewsLogic.NewsLoadStatus type, int count, String result) {
		switch (type) {
		// There is no break here, so a failed category load also falls through and shows the error
		// toast.
		case StatusSubscribeCategory:
			//显示失败的布局
			dispalyPaperListFail();
		case StatusSubscribe:
		case StatusUnsubscribe:
			Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
			break;
			default:
				break;
		}
	}
	/**
	 * 加载中布局
	 *
	 */
	private void loadingLayout() {
		loadingLayout.setVisibility(View.VISIBLE);
		loadFail.setVisibility(View.GONE);
		// The subscribe button stays hidden until a load succeeds, because there may be no current
		// category yet.
		subscribeBtn.setVisibility(View.GONE);
	}

	/**
	 * 页面加载成功的布局
	 *
	 */
	private void dispalyLayoutSuccess() {
		loadingLayout.setVisibility(View.GONE);
		loadFail.setVisibility(View.GONE);
		// Only the success layout shows the subscribe button.
		subscribeBtn.setVisibility(View.VISIBLE);
	}

	/**
	 * 页面加载失败的布局
	 *
	 */
	private void dispalyPaperListFail() {
		loadingLayout.setVisibility(View.GONE);
		loadFail.setVisibility(View.VISIBLE);
		subscribeBtn.setVisibility(View.GONE);
	}
}
