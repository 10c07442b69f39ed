/*
 * Shows one column's categories as a grid and lets the user subscribe or unsubscribe each one. The
 * column comes in through the fragment arguments. initWidget picks a user id, asks NewsLogic for
 * the category list and registers a "refreshData" receiver. NewsLogic replies through
 * onLoadDataFinish and onLoadDataError, which fill mSubscribeCategoryList; the adapter reads that
 * list and the receiver changes it. A tap on an item's icon remembers the entity in
 * mSubscribeCategoryEntity and sends one request at a time; the reply callback then flips that
 * entity's state.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.SubscribeCategoryEntity;
import hk.zalnora.news.entity.SubscribeColumnEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.view.SubColumnGridView;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class ColumnDetailPagerFragment extends BaseFragment implements
		NewsLogic.NewsLogicHandler {
	private static String TAG = "hk.zalnora.news.fragments.ColumnDetailPagerFragment";
	@BindView(id = R.id.grid_column)
	private SubColumnGridView grid_column;
	@BindView(id = R.id.loading_Layout)
	private RelativeLayout loadingLayout;
	@BindView(id = R.id.load_fail, click = true)
	private RelativeLayout loadFail;

	private Activity aty;
	private NewsLogic mLogic;
	private ColumnGridViewAdapter mAdapter;
	private ImageView mBusyIndicator = null;
	private boolean mHasLoadedOnce = false;
	private boolean isVisibleToUser = false; // fragment is visible or not
	private RefreshDataReceiver mReceiver;
	private String mUid;
	/**
	 * Shared by the adapter and the receiver. It is only cleared and refilled, never replaced, so
	 * the adapter always sees the current contents.
	 */
	private List<SubscribeCategoryEntity> mSubscribeCategoryList = new ArrayList<SubscribeCategoryEntity>();
	private SubscribeColumnEntity mSubscribeColumnEntity;
	/**
	 * The entity whose subscribe or unsubscribe request is in flight. The click handler sets it
	 * and the StatusSubscribe and StatusUnsubscribe callbacks read it.
	 */
	private SubscribeCategoryEntity mSubscribeCategoryEntity;
	/**
	 * Stays true from a tap until a result or an error comes back. A second tap in that time is
	 * ignored, so mSubscribeCategoryEntity cannot be overwritten before the first reply arrives.
	 */
	private boolean isSubscribing = false;

	/**
	 * initWidget reads the entity back from the "column" key; a null entity means no list is ever
	 * requested.
	 */
	public static ColumnDetailPagerFragment newInstance(
			SubscribeColumnEntity entity) {

		ColumnDetailPagerFragment fragment = new ColumnDetailPagerFragment();
		Bundle data = new Bundle();
		data.putSerializable("column", entity);
		fragment.setArguments(data);

		return fragment;
	}

	@Override
	protected void initWidget(View parentView) {
		super.initWidget(parentView);
		aty = getActivity();
		mLogic = new NewsLogic(aty);
		mLogic.setmLogicHandler(this);

		// mUid is the logged-in user's uuid, or the machine id when no one is logged in. The list
		// query and every subscription request use it.
		if (UserLogic.isLogin(aty)) {
			User user = UserLogic.getLoginUserInfo(aty);
			mUid = user.getUuid();
		} else {
			// 取手机信息
			mUid = CommonUtil.getMachineId(aty);
		}
		mSubscribeColumnEntity = (SubscribeColumnEntity) getArguments()
				.getSerializable("column");
		if (mSubscribeColumnEntity != null) {
			mLogic.getSubscribeCategoryList(mSubscribeColumnEntity.getChannelId(),
					mSubscribeColumnEntity.getUuid(), mUid);
		}

		// The null check keeps a second initWidget call from registering the receiver twice.
		// onDestroy unregisters it and sets it back to null.
		if (mReceiver == null) {
			mReceiver = new RefreshDataReceiver();
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("refreshData");
			aty.registerReceiver(mReceiver, intentFilter);
		}
	}

	@Override
	public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object object,
			int resultCount, String message, String code) {
		switch (status) {
		case StatusSubscribeCategory:
			// The loading view is hidden, and the fail view with it, only while the loading view
			// is showing. Later results leave both alone.
			if (loadingLayout.getVisibility() != View.GONE) {
				hideLoadingLayout();
				loadFail.setVisibility(View.GONE);
			}
			// A null result leaves the list empty, so the grid shows no items.
			mSubscribeCategoryList.clear();
			if (object != null) {
				mSubscribeCategoryList.addAll((List<SubscribeCategoryEntity>)object);
			}
			// The adapter reads mSubscribeCategoryList directly, so once the grid has it a
			// notify is enough.
			if (mAdapter == null) {
				mAdapter = new ColumnGridViewAdapter();
			}
			// The first result attaches the adapter to the grid; later results only notify it.
			if (grid_column.getAdapter() != mAdapter) {
				grid_column.setAdapter(mAdapter);
			} else {
				mAdapter.notifyDataSetChanged();
			}

			break;
		case StatusSubscribe:
			isSubscribing = false;
			// A resultCount of 0 counts as success. The remembered entity is marked subscribed,
			// the static refresh flag on MySubscribePagerFragment is set, and the grid redraws.
			// Any other count changes nothing apart from clearing the guard.
			if (resultCount == 0) {
				MySubscribePagerFragment.refreshDataFlag = true;
				mSubscribeCategoryEntity.setIsSubscribed(1);
				mAdapter.notifyDataSetChanged();
			}

			break;
		case StatusUnsubscribe:
			isSubscribing = false;
			// Same as the subscribe case, but it marks the remembered entity unsubscribed.
			if (resultCount == 0) {
				MySubscribePagerFragment.refreshDataFlag = true;
				mSubscribeCategoryEntity.setIsSubscribed(0);
				mAdapter.notifyDataSetChanged();
			}
			
			break;
		default:
			break;
		}
	}

	@Override
	public void onLoadDataError(NewsLogic.NewsLoadStatus status, int errorNo, String strMsg) {
		// Subscribe and unsubscribe errors are shown with the message from the request; a failed
		// category list shows the retry view.
		switch (status) {
		case StatusSubscribeCategory:
			hideLoadingLayout();
			loadFail.setVisibility(View.VISIBLE);
			break;
		case StatusSubscribe:
		case StatusUnsubscribe:
			// The guard is cleared on error too, so the user can tap again after the toast.
			isSubscribing = false;
			Toast.makeText(aty, strMsg, Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		// Retry tap: shows the loading view, hides the fail view and sends the list request again.
		if (v.getId() == R.id.load_fail) {
			showLoadingLayout();
			loadFail.setVisibility(View.GONE);
			if (mSubscribeColumnEntity != null) {
				mLogic.getSubscribeCategoryList(
						mSubscribeColumnEntity.getChannelId(),
						mSubscribeColumnEntity.getUuid(), mUid);
			}
		}
	}

	@Override
	protected View inflaterView(LayoutInflater arg0, ViewGroup arg1,
			Bundle arg2) {
		return arg0.inflate(R.layout.column_page_layout, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregisters on the activity captured in initWidget, the same one it was registered on.
		if (mReceiver != null) {
			aty.unregisterReceiver(mReceiver);
			mReceiver = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	/**
	 * Items come from mSubscribeCategoryList by position, and the item id is just that position.
	 */
	private class ColumnGridViewAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public ColumnGridViewAdapter() {
			super();
			mInflater = LayoutInflater.from(aty);
		}

		@Override
		public int getCount() {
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
			// Rows are recycled. A new view stores its child views in a ViewHolder tag, and a
			// reused view reads them back from it.
			if (convertView == null) {
				convertView = mInflater
						.inflate(R.layout.column_concern_item, null);
				holder = new ViewHolder();
				holder.columnName = (TextView) convertView
						.findViewById(R.id.column_concern_textview);
				holder.subscribe_add_view = (ImageView) convertView
						.findViewById(R.id.subscribe_add_view);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final SubscribeCategoryEntity entity = mSubscribeCategoryList
					.get(position);
			holder.columnName.setText(entity.getCategory());
			
			// showSubscribed, which the receiver's type 0 sets, controls whether the add or remove
			// icon shows.
			if (entity.isShowSubscribed()) {
				holder.subscribe_add_view.setVisibility(View.VISIBLE);
			} else {
				holder.subscribe_add_view.setVisibility(View.GONE);
			}

			// Only an isSubscribed of 1 gives the remove icon in blue; 0 or any other value gives
			// the add icon in gray.
			if (entity.getIsSubscribed() == 1) {
				holder.subscribe_add_view
						.setImageResource(R.drawable.subscribe_del_icon);
				holder.columnName
						.setBackgroundResource(R.drawable.round_button_blue_transparent2);
				holder.columnName.setTextColor(aty.getResources().getColor(
						R.color.subscribe_item_blue_bg));
			} else {
				holder.subscribe_add_view
						.setImageResource(R.drawable.subscribe_add_icon);
				holder.columnName
						.setBackgroundResource(R.drawable.round_button_gray_transparent2);
				holder.columnName.setTextColor(aty.getResources().getColor(
						R.color.default_text));
			}

			// The listener is set again on every getView because a recycled row may now show a
			// different entity. It captures this row's final entity.
			holder.subscribe_add_view
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (!isSubscribing) {
								isSubscribing = true;
								
								mSubscribeCategoryEntity = entity;

								// The request is picked by the current state: a subscribed entity
								// gets unSubscribe, anything else gets subscribe.
								if (entity.getIsSubscribed() == 1) {
									mLogic.unSubscribe(mUid, entity.getUuid(), "2");
								} else {
									mLogic.subscribe(mUid, entity.getUuid(), "2");
								}
							}
						}
					});

			return convertView;
		}

		private class ViewHolder {
			TextView columnName;
			ImageView subscribe_add_view;
		}
	}
	
	class RefreshDataReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// The "type" extra picks the action and defaults to 0 when missing. Type 0 sets each
			// item's showSubscribed from "manageFlag", which defaults to false.
			if (intent.getAction().equals("refreshData")) {
				if (intent.getIntExtra("type", 0) == 0) {
					for (SubscribeCategoryEntity entity : mSubscribeCategoryList) {
						if (intent.getBooleanExtra("manageFlag", false)) {
							entity.setShowSubscribed(true);
						} else {
							entity.setShowSubscribed(false);
						}
					}

					if (mAdapter != null) {
						mAdapter.notifyDataSetChanged();
					}
				} else if (intent.getIntExtra("type", 0) == 1) {
					// Type 1 reads the logged-in user again, swaps in their uuid and reloads the
					// list for it.
					User user = UserLogic.getLoginUserInfo(aty);
					mUid = user.getUuid();
					if (mSubscribeColumnEntity != null) {
						mLogic.getSubscribeCategoryList(
								mSubscribeColumnEntity.getChannelId(),
								mSubscribeColumnEntity.getUuid(), mUid);
					}
				} else if (intent.getIntExtra("type", 0) == 2) {
					// Type 2 sets the subscription state of the first item whose uuid matches; without
					// "uuid" no item matches.
					for (SubscribeCategoryEntity entity : mSubscribeCategoryList) {
						if (intent.getStringExtra("uuid") != null && intent.getStringExtra("uuid").equals(entity.getUuid())) {
							entity.setIsSubscribed(intent.getIntExtra("isSubscribed", 0));
							
							break;
						}
					}

					if (mAdapter != null) {
						mAdapter.notifyDataSetChanged();
					}
				}
			}
		}

	}

	/**
	 * Inflates the progress layout and detaches its ImageView, because a view that still has a
	 * parent cannot be added to another. It then adds the view to loadingLayout and plays the
	 * animated drawable into it with Glide.
	 */
	private void showLoadingLayout() {
		mBusyIndicator = null;
		RelativeLayout indicator = (RelativeLayout) LayoutInflater.from(aty)
				.inflate(R.layout.loading_progressbar, null);
		mBusyIndicator = (ImageView) indicator.findViewById(R.id.load_progressBar);
		indicator.removeView(mBusyIndicator);
		loadingLayout.addView(mBusyIndicator);
		loadingLayout.setVisibility(View.VISIBLE);
		Glide.with(aty).load(R.drawable.launcher).asGif().into(mBusyIndicator);
	}

	/**
	 * Removing the indicator means the next showLoadingLayout adds a fresh one instead of stacking
	 * a second.
	 */
	private void hideLoadingLayout() {
		if (mBusyIndicator != null) {
			loadingLayout.removeView(mBusyIndicator);
			mBusyIndicator = null;
		}
		loadingLayout.setVisibility(View.GONE);
	}
}
