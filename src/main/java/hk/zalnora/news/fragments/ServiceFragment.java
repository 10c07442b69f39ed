/*
 * Shows a pull-to-refresh page of service categories, each drawn as a titled grid, in a layout
 * chosen by the stored "serviceTemplate" setting. initData reads that setting, wires the
 * listeners, optionally inserts a "recently used" header built from the local DAO, and requests
 * the list. Results arrive through onLoadDataFinish, which appends one view per category to
 * service_detail_layout and one entry to mServiceDtoList. In template 1 a horizontal strip of
 * category names follows the scroll position through curPosition and jumps the page when a name is
 * tapped; mHasHeader shifts every child index by one. A broadcast receiver either rebuilds the
 * whole page or only the header.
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.MyScrollView2;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView2;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.ServiceListAdapter;
import hk.zalnora.news.dao.ServiceDao;
import hk.zalnora.news.dto.ServiceDto;
import hk.zalnora.news.entity.ServiceDetailEntity;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SettingsState;
import hk.zalnora.news.view.SubColumnGridView;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.HorizontalListView;

/**
 * Description: 服务界面
 */
public class ServiceFragment extends BaseFragment implements
		CommentLogicNew.CommentLogicHandler {
	private static String TAG = "hk.zalnora.news.fragments.ServiceFragment";
	/**
	 * Registered in initWidget and unregistered in onDestroy; it is reset to null there so it is
	 * unregistered at most once.
	 */
	private RefreshDataReceiver mReceiver;
	@BindView(id = R.id.service_name_listview)
	private HorizontalListView mServiceNameListview;
	@BindView(id = R.id.service_scrollview)
	private PullToRefreshScrollView2 service_scrollview;
	@BindView(id = R.id.service_detail_layout)
	private LinearLayout service_detail_layout;
	@BindView(id = R.id.loading_Layout)
	private RelativeLayout loadingLayout;
	@BindView(id = R.id.load_fail, click = true)
	private RelativeLayout loadFail;
	private CommentLogicNew mCommentLogicNew;

	/**
	 * Holds the categories in the same order as their views in service_detail_layout, not counting
	 * the header. It is created in initData, so the refresh listener and the name adapters need
	 * initData to have run first.
	 */
	private List<ServiceDto> mServiceDtoList;
	private Activity aty;
	/**
	 * Index of the category highlighted in the name strips. The scroll listener, both tap handlers
	 * and getView all read or write it.
	 */
	private int curPosition = 0;
	private ServiceNameAdapter mServiceNameAdapter;
	/**
	 * True when child 0 of service_detail_layout is the recently-used header, so category i sits
	 * at child i + 1.
	 */
	private boolean mHasHeader = false;
	/**
	 * Pixel text size recorded by getView for getScrollX; it stays 0 until a name item has been
	 * drawn.
	 */
	private int textSize;
	private ServiceDao mServiceDao;
	/**
	 * A value of 1 selects the strip layout built by makeView2; any other value uses makeView.
	 */
	private int mServiceTemplate = 0;

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.service_layout, null);
	}

	@Override
	protected void initWidget(View parentView) {
		super.initWidget(parentView);
		aty = getActivity();

		mServiceDao = new ServiceDao(aty);

		mCommentLogicNew = new CommentLogicNew(aty);
		mCommentLogicNew.setmLogicHandler(this);

		mReceiver = new RefreshDataReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("serviceTemplate");
		filter.addAction("refreshServiceHeader");
		// The receiver is registered on the host activity, not on the fragment, which is why
		// onDestroy must unregister it.
		aty.registerReceiver(mReceiver, filter);
	}

	@Override
	protected void initData() {
		// The loading overlay stays up until onLoadDataFinish or onLoadDataError hides it.
		loadingLayout.setVisibility(View.VISIBLE);
		loadFail.setVisibility(View.GONE);

		mServiceTemplate = SettingsState.getIntValueByKeyDefault(aty, "serviceTemplate", 0);
		service_scrollview
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<MyScrollView2>() {

					@Override
					public void onRefresh(
							PullToRefreshBase<MyScrollView2> refreshView) {
						// Clearing the list and the views before refetching lets onLoadDataFinish
						// append fresh entries instead of duplicating them. The header is rebuilt
						// first so it lands at index 0.
						mServiceDtoList.clear();
						service_detail_layout.removeAllViews();
						if (mServiceTemplate == 1) {
							addHeaderView();
						}
						mCommentLogicNew.getServiceList();
					}
				});

		if (mServiceTemplate == 1) {
			service_scrollview.getRefreshableView().setOnScrollListener(new MyScrollView2.OnScrollListener() {

				@Override
				public void onScroll(int scrollY) {
					// Scans from the last child upward and stops at the first one whose top, minus
					// 30dp for category sections, has reached scrollY. That child is the section
					// now at the top of the page. Example: header present, child tops 0, 400 and
					// 900, 30dp = 90px, scrollY 880. At i = 2, 900 - 90 = 810 <= 880, so
					// curPosition becomes 1.
					for (int i = service_detail_layout.getChildCount() - 1; i >= 0; i--) {
						if ((mHasHeader && i > 1 && service_detail_layout
								.getChildAt(i).getTop()
								- CommonUtil.Dp2Px(aty, 30.0F) <= scrollY)
								|| (mHasHeader && (i <= 1) && service_detail_layout
										.getChildAt(i).getTop() <= scrollY)
								|| (!mHasHeader && i > 0 && service_detail_layout
										.getChildAt(i).getTop()
										- CommonUtil.Dp2Px(aty, 30.0F) <= scrollY)
								|| (!mHasHeader && i == 0 && service_detail_layout
										.getChildAt(i).getTop() <= scrollY)) {
							// The strip is hidden while the header is the top section. Without a
							// header, category 0 hides it only while the page is scrolled fully to
							// the top.
							if (mHasHeader && i == 0) {
								mServiceNameListview.setVisibility(View.GONE);
							} else if (!mHasHeader && i == 0 && scrollY <= 0) {
								mServiceNameListview.setVisibility(View.GONE);
							} else {
								mServiceNameListview.setVisibility(View.VISIBLE);
								if (mHasHeader) {
									// Subtracts one because the header takes child 0.
									curPosition = i - 1;
								} else {
									curPosition = i;
								}
								mServiceNameListview
										.scrollTo(getScrollX(curPosition));
								mServiceNameAdapter.notifyDataSetChanged();
							}
							break;
						}
					}
				}
			});
		} else {
			// Clears a tracking listener and hides a tab strip left over when the receiver re-runs
			// initData after a switch away from template 1.
			service_scrollview.getRefreshableView().setOnScrollListener(null);
			mServiceNameListview.setVisibility(View.GONE);
		}

		// A new list on each run. The adapters read the field, not a saved reference, so they see
		// this list.
		mServiceDtoList = new ArrayList<ServiceDto>();

		// The header is added before the request, and addView with index 0 keeps it first in any
		// case.
		if (mServiceTemplate == 1) {
			addHeaderView();
		}

		mCommentLogicNew.getServiceList();

		if (mServiceTemplate == 1) {
			// The strip starts empty because mServiceDtoList is only filled in onLoadDataFinish.
			// The notifyDataSetChanged call in the scroll listener refreshes it later.
			mServiceNameAdapter = new ServiceNameAdapter();
			mServiceNameListview.setAdapter(mServiceNameAdapter);
			// Hidden until the scroll listener decides a category section is at the top.
			mServiceNameListview.setVisibility(View.GONE);
			mServiceNameListview
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	
						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							// The child index is position + 1 when the header is present. Other
							// categories scroll to 30dp above their top, which meets the scroll
							// listener's 30dp threshold, so the same category is detected as
							// current. The first one scrolls to 10dp below its top, which still
							// satisfies that listener's plain top <= scrollY test.
							curPosition = position;
							if (mHasHeader) {
								if (curPosition == 0) {
									service_scrollview
											.getRefreshableView().scrollTo(
											service_scrollview.getScrollX(),
											service_detail_layout
													.getChildAt(curPosition + 1)
													.getTop()
													+ CommonUtil.Dp2Px(aty, 10.0F));
								} else {
									service_scrollview
											.getRefreshableView().scrollTo(
											service_scrollview.getScrollX(),
											service_detail_layout
													.getChildAt(curPosition + 1)
													.getTop()
													- CommonUtil.Dp2Px(aty, 30.0F));
								}
							} else {
								if (curPosition == 0) {
									service_scrollview
											.getRefreshableView().scrollTo(
											service_scrollview.getScrollX(),
											service_detail_layout
													.getChildAt(curPosition)
													.getTop()
													+ CommonUtil.Dp2Px(aty, 10.0F));
								} else {
									service_scrollview
											.getRefreshableView().scrollTo(
											service_scrollview.getScrollX(),
											service_detail_layout
													.getChildAt(curPosition)
													.getTop()
													- CommonUtil.Dp2Px(aty, 30.0F));
								}
							}
						}
					});
		}
	}

	/**
	 * Builds a category title above a grid of its detail items; used when the template is not 1.
	 */
	public View makeView(ServiceDto mServiceDto) {
		View convertView = View.inflate(aty,
				R.layout.service_list_layout, null);
		TextView important = (TextView) convertView
				.findViewById(R.id.service_name);
		SubColumnGridView gridView = (SubColumnGridView) convertView
				.findViewById(R.id.service_gridview);
		important.setText(mServiceDto.getServicetypename());
		ServiceListAdapter mServiceListAdapter = new ServiceListAdapter(aty,
				mServiceDto.getServicedetail());
		gridView.setAdapter(mServiceListAdapter);
		return convertView;
	}

	/**
	 * Builds the template-1 section view. isAddTag is true only for the first category, giving
	 * that section its own embedded name strip. This is a separate strip from
	 * mServiceNameListview, with its own adapter over the same mServiceDtoList and curPosition.
	 */
	public View makeView2(ServiceDto mServiceDto, boolean isAddTag) {
		View convertView = View.inflate(aty,
				R.layout.service_list_layout2, null);
		HorizontalListView serviceNameListview = (HorizontalListView) convertView
				.findViewById(R.id.service_name_listview);
		TextView important = (TextView) convertView
				.findViewById(R.id.service_name);
		SubColumnGridView gridView = (SubColumnGridView) convertView
				.findViewById(R.id.service_gridview);

		if (isAddTag) {
			serviceNameListview.setAdapter(new ServiceNameAdapter());
			serviceNameListview.setVisibility(View.VISIBLE);
			serviceNameListview
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							// The same tap-to-scroll logic as the floating strip's handler,
							// including the header offset.
							curPosition = position;
							if (mHasHeader) {
								if (curPosition == 0) {
									service_scrollview
											.getRefreshableView().scrollTo(
											service_scrollview.getScrollX(),
											service_detail_layout
													.getChildAt(curPosition + 1)
													.getTop()
													+ CommonUtil.Dp2Px(aty, 10.0F));
								} else {
									service_scrollview
											.getRefreshableView().scrollTo(
											service_scrollview.getScrollX(),
											service_detail_layout
													.getChildAt(curPosition + 1)
													.getTop()
													- CommonUtil.Dp2Px(aty, 30.0F));
								}
							} else {
								if (curPosition == 0) {
									service_scrollview
											.getRefreshableView().scrollTo(
											service_scrollview.getScrollX(),
											service_detail_layout
													.getChildAt(curPosition)
													.getTop()
													+ CommonUtil.Dp2Px(aty, 10.0F));
								} else {
									service_scrollview
											.getRefreshableView().scrollTo(
											service_scrollview.getScrollX(),
											service_detail_layout
													.getChildAt(curPosition)
													.getTop()
													- CommonUtil.Dp2Px(aty, 30.0F));
								}
							}
						}
					});
		} else {
			serviceNameListview.setVisibility(View.GONE);
		}

		important.setText(mServiceDto.getServicetypename());
		ServiceListAdapter mServiceListAdapter = new ServiceListAdapter(aty,
				mServiceDto.getServicedetail());
		gridView.setAdapter(mServiceListAdapter);
		return convertView;
	}

	/**
	 * Builds the recently-used section from the DAO at index 0. With null or empty data no view is
	 * added and mHasHeader becomes false, which removes the one-child offset used elsewhere.
	 */
	public void addHeaderView() {
		List<ServiceDetailEntity> mServiceDetailEntityList = mServiceDao
				.getServiceDatas();
		if (mServiceDetailEntityList == null
				|| mServiceDetailEntityList.size() == 0) {
			mHasHeader = false;
			return;
		}
		mHasHeader = true;
		View convertView = View.inflate(aty,
				R.layout.service_list_layout2, null);
		TextView important = (TextView) convertView
				.findViewById(R.id.service_name);
		SubColumnGridView gridView = (SubColumnGridView) convertView
				.findViewById(R.id.service_gridview);
		important.setText("最近使用");
		ServiceListAdapter mServiceListAdapter = new ServiceListAdapter(aty,
				mServiceDetailEntityList);
		gridView.setAdapter(mServiceListAdapter);
		service_detail_layout.addView(convertView, 0);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void widgetClick(View v) {
		super.widgetClick(v);
		// Retry shows the loader again and repeats the request. The failed load added no views, so
		// nothing needs clearing.
		if (v.getId() == R.id.load_fail) {// 重新加载
			loadingLayout.setVisibility(View.VISIBLE);
			loadFail.setVisibility(View.GONE);
			mCommentLogicNew.getServiceList();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mReceiver != null) {
			aty.unregisterReceiver(mReceiver);
			mReceiver = null;
		}
	}

	@Override
	public <T> void onLoadDataFinish(
			CommentLogicNew.CommentLogicStatus mCurStatus, Object data,
			int responseCode, String responseMsg, int source) {

        // Success hides both the loading and the failure overlays.
        loadingLayout.setVisibility(View.GONE);
        loadFail.setVisibility(View.GONE);

		// onRefreshComplete is posted to the view's message queue, so it runs after this callback
		// returns.
		service_scrollview.post(new Runnable() {

			@Override
			public void run() {
				service_scrollview.onRefreshComplete();
			}
		});

		// The data is cast unchecked to a list of ServiceDto. Null data leaves the page unchanged
		// apart from the hidden overlays.
		if (data != null) {
			List<ServiceDto> mServiceDtoList2 = (List<ServiceDto>) data;
			for (int j = 0; j < mServiceDtoList2.size(); j++) {
				if (mServiceTemplate == 1) {
					// Only the first category gets the embedded name strip.
					if (j == 0) {
						service_detail_layout
								.addView(makeView2(mServiceDtoList2.get(j), true));
					} else {
						service_detail_layout
								.addView(makeView2(mServiceDtoList2.get(j), false));
					}
				} else {
					service_detail_layout.addView(makeView(mServiceDtoList2
							.get(j)));
				}
			}
			// Entries are appended in the same order as the views, so list index j matches
			// category child j, plus one when a header is present.
			mServiceDtoList.addAll(mServiceDtoList2);
		}
	}

	@Override
	public void onLoadDataError(
			CommentLogicNew.CommentLogicStatus mCurStatus, int source,
			String responseMsg) {
        loadingLayout.setVisibility(View.GONE);
        loadFail.setVisibility(View.VISIBLE);

		service_scrollview.post(new Runnable() {

			@Override
			public void run() {
				service_scrollview.onRefreshComplete();
			}
		});
		// The failure message from the logic layer is shown as a short toast.
		Toast.makeText(aty, responseMsg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Shows one name per entry in mServiceDtoList and colours the entry at curPosition red and the
	 * rest gray.
	 */
	private class ServiceNameAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public ServiceNameAdapter() {
			mInflater = LayoutInflater.from(aty);
		}

		@Override
		public int getCount() {
			return mServiceDtoList.size();
		}

		@Override
		public Object getItem(int position) {
			return mServiceDtoList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.service_name_item,
						null);
				holder.service_name = (TextView) convertView
						.findViewById(R.id.service_name);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			if (position == curPosition) {
				holder.service_name.setTextColor(getResources().getColor(
						R.color.subtopic_font_red));
			} else {
				holder.service_name.setTextColor(getResources().getColor(
						R.color.subtopic_font_gray2));
			}
			// Records the pixel text size that getScrollX multiplies by.
			textSize = (int) holder.service_name.getTextSize();
			holder.service_name.setText(mServiceDtoList.get(position)
					.getServicetypename());
			return convertView;
		}

		private class ViewHolder {
			TextView service_name;
		}
	}

	class RefreshDataReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A template change clears every child and reruns initData. That re-reads the setting,
			// rebinds the listeners, rebuilds the header and refetches the list.
			if ("serviceTemplate".equals(intent.getAction())) {
				service_detail_layout.removeAllViews();
				initData();
			} else if ("refreshServiceHeader".equals(intent.getAction())) {
				// Only template 1 has a header. The old one is removed from index 0 before
				// addHeaderView rebuilds it and resets mHasHeader.
				if (mServiceTemplate == 1) {
					if (mHasHeader) {
						service_detail_layout.removeViewAt(0);
					}
					addHeaderView();
				}
			}
		}
	}

	/**
	 * Estimates the strip offset by summing (name length + 1) × textSize over the entries before
	 * curPosition - 1. Example: names of lengths 2, 4 and 3, textSize 40, curPosition 2: only
	 * entry 0 counts, giving (2 + 1) × 40 = 120. For curPosition 1 or less the result is 0.
	 */
	private int getScrollX(int curPosition) {
		if (curPosition <= 0) {
			return 0;
		}
		int length = 0;
		for (int i = 0; i < curPosition - 1; i++) {
			length += (mServiceDtoList.get(i).getServicetypename().length() + 1)
					* textSize;
		}
		return length;
	}
}
