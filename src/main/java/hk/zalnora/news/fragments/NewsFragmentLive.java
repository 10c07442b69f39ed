/*
 * Shows a live section as two fixed columns, each a page of a ViewPager, with a horizontal strip
 * of image tabs above it. initWidget builds the column list from two hard-coded entries. The pager
 * adapter and the strip adapter both read that list, so both are notified whenever it changes.
 * curPosition and mCurrentColumn track the selected page: a page change updates them, redraws the
 * strip and releases any playing video, while a tap on the strip only moves the pager. The load
 * callback and the column-editing result can replace the list, and three display methods switch
 * between the loading, content and failure layouts.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.SearchActivity;
import hk.zalnora.news.adapter.NewsPagerAdapter;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.HorizontalListView;

public class NewsFragmentLive extends BaseFragment implements NewsLogic.NewsLogicHandler {
	private Activity aty;
	private NewsLogic mLogic;
	private NewsPagerAdapter pagerAdapter;
	@BindView(click = true, id = R.id.search)
	private ImageView searchBtn;

	@BindView(id = R.id.news_pager)
	private ViewPager newsPager;
	@BindView(id = R.id.news_column_listview)
	private HorizontalListView mColumnListView;
	private ColumnListviewAdapter columnAdapter;
	@BindView(id = R.id.loading_Layout)
	private RelativeLayout loadingLayout;
	@BindView(click = true, id = R.id.load_fail)
	private RelativeLayout loadFail;
	/**
	 * After initWidget it is cleared and refilled in place rather than reassigned, so the object
	 * handed to NewsPagerAdapter stays the one this fragment edits.
	 */
	private List<ColumnEntity2> mColumnList = null;
	private String mChannelId;
	private ColumnEntity2 mCurrentColumn;

	/**
	 * Index of the selected page; the strip adapter compares each row position with it to pick red
	 * or black images.
	 */
	private int curPosition = 0;
	/**
	 * 频道宽度
	 */
	private int columnnWidth = 0;
	private int selectedSize = 17;
	private int unselectedSize = 16;
    private int textSize;
    private static String TAG = NewsFragmentLive.class.getName();
	/**
	 * 屏幕宽度
	 */
	private int mWindowWidth = 0;

	/**
	 * The channel id goes into the arguments bundle so initWidget can read it back, including
	 * after the system recreates the fragment.
	 */
	public static NewsFragmentLive newInstance(String channelId) {
		NewsFragmentLive fragment = new NewsFragmentLive();
		Bundle args = new Bundle();
		args.putString("channelId", channelId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected View inflaterView(LayoutInflater arg0, ViewGroup arg1, Bundle arg2) {
		return arg0.inflate(R.layout.news_main_layout_live, null);
	}

	@Override
	protected void initWidget(View parentView) {
		super.initWidget(parentView);
		aty = getActivity();
		// Relies on newInstance having set the arguments; otherwise getArguments() returns null.
		mChannelId = getArguments().getString("channelId");
		mWindowWidth = CommonUtil.getScreenWidth(aty);
		// A quarter of the screen per column slot, e.g. 270 px on a 1080 px screen.
		columnnWidth = mWindowWidth / 4;
		mLogic = new NewsLogic(aty);
		mLogic.setmLogicHandler(this);
		columnAdapter = new ColumnListviewAdapter();
		mColumnListView.setAdapter(columnAdapter);
		mColumnList = new ArrayList<>();

		// Both columns share one channel id and differ only by uuid, which the strip click handler
		// compares to detect a tap on the current tab.
		ColumnEntity2 newEntity = new ColumnEntity2();
		newEntity.setChannelId("5b165687a010550e5ddc0e6b");
		// 视频直播
		newEntity.setUuid("5bc47c888ba5a444ac53dc43");
		mColumnList.add(newEntity);
		newEntity = new ColumnEntity2();
		newEntity.setChannelId("5b165687a010550e5ddc0e6b");

		// 图集直播
		newEntity.setUuid("5d6cd816e4b06c510424cb1a");
		mColumnList.add(newEntity);

		// Starts on the first column, which the strip then draws in red.
		mCurrentColumn = mColumnList.get(0);
		curPosition = 0;
		pagerAdapter = new NewsPagerAdapter(aty, mColumnList, getFragmentManager());

		// Keeps up to 20 pages on each side alive, so with two columns neither page is destroyed
		// when switching.
		newsPager.setOffscreenPageLimit(20);
		newsPager.setAdapter(pagerAdapter);
		newsPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
			@Override
			public void onPageSelected(int position) {
				curPosition = position;
				columnAdapter.notifyDataSetChanged();
				mCurrentColumn = mColumnList.get(curPosition);
				// Stops video from the previous page so it does not keep playing off screen.
				JCVideoPlayer.releaseAllVideos();
			}
		});
		mColumnListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ColumnEntity2 mEntity = mColumnList.get(position);
				// A tap on the already selected tab does nothing; other taps only move the pager,
				// and onPageSelected then updates the selection state.
				if (mCurrentColumn.getUuid().equals(mEntity.getUuid())) {
					return;
				}
				newsPager.setCurrentItem(position,true);
			}
		});
		newsPager.setCurrentItem(curPosition);
		// The columns are local, so content is shown at once without a loading phase.
		dispalyLayoutSuccess();
	}

	/**
	 * Returns 0 for position 0 or below; otherwise it sums (name length + 1) * textSize over the
	 * columns before position - 1, e.g. position 3 with names of length 2 and 4 and textSize 10
	 * gives 30 + 50 = 80.
	 */
	private int getScrollX(int curPosition){
		if(curPosition<=0){
			return 0;
		}

		int scrollX=0;
        for(int i=0;i<curPosition-1;i++){
            scrollX+=(mColumnList.get(i).getName().length()+1)*textSize;
        }
        return scrollX;
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	// ==================以下为页面加载的显示逻辑==================
	/**
	 * 页面显示
	 */
	private void loadingLayout() {
		// Only the loading layout stays visible; tapping the failure view leads here.
		mColumnListView.setVisibility(View.GONE);
		newsPager.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
		loadFail.setVisibility(View.GONE);
	}

	/**
	 * 成功
	 */
	private void dispalyLayoutSuccess() {
		loadingLayout.setVisibility(View.GONE);
		mColumnListView.setVisibility(View.VISIBLE);
		newsPager.setVisibility(View.VISIBLE);
		loadFail.setVisibility(View.GONE);
	}

	/**
	 * 加载失败
	 */
	private void dispalyPaperListFail() {
		loadingLayout.setVisibility(View.GONE);
		mColumnListView.setVisibility(View.GONE);
		newsPager.setVisibility(View.GONE);
		loadFail.setVisibility(View.VISIBLE);
	}

	// ==================以下为加载数据的回调==================
	@SuppressWarnings("unchecked")
	@Override
	public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object results, int code, String msg, String cacheKey) {
		switch (status) {
		case StatusLoadColumn:
			// For this status, results must be a List of ColumnEntity2.
			List<ColumnEntity2> mTempList = (List<ColumnEntity2>) results;
			// 空数据判断
			if (mTempList != null && mTempList.size() > 0) {
				dispalyLayoutSuccess();
				mColumnList.clear();
				for (ColumnEntity2 col:mTempList) {
					// Only columns with recommend == 1 are kept; the success layout is already
					// shown even if none pass.
					if(col.getRecommend() == 1){
						mColumnList.add(col);
					}
				}

				// Fewer than five columns share the full width, e.g. 3 columns on 1080 px gives
				// 360 each; zero or five and more fall back to a quarter.
				if (mColumnList.size() < 5 && mColumnList.size() > 0) {
					columnnWidth = mWindowWidth / mColumnList.size();
				} else
					columnnWidth = mWindowWidth / 4;
				pagerAdapter.notifyDataSetChanged();
				columnAdapter.notifyDataSetChanged();
				if (mColumnList.size() > 0)
					mCurrentColumn = mColumnList.get(0);
			} else {
				// A null or empty result is treated as a failure and shows the network-failure
				// message.
				dispalyPaperListFail();
				String msg1 = aty.getResources().getString(R.string.common_msg_network_fail);
				Toast.makeText(aty, msg1, Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Draws the strip from mColumnList; each row is half the screen wide, so two columns fill the
	 * width.
	 */
	private class ColumnListviewAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public ColumnListviewAdapter() {
			super();
			mInflater = LayoutInflater.from(aty);
		}

		@Override
		public int getCount() {
			return mColumnList.size();
		}

		@Override
		public Object getItem(int position) {
			return mColumnList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.news_column_item_live, null);
				holder = new ViewHolder();
				holder.columnName = (ImageView) convertView.findViewById(R.id.news_column_imageview);
				holder.divider = (ImageView) convertView.findViewById(R.id.divide_line);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// The selected row gets the red underline and red icon, the others white and black;
			// position 0 shows the video icon, position 1 the picture icon, and other positions
			// keep whatever image the view already had.
			if (position == curPosition) {
				holder.divider.setBackground(getResources().getDrawable(R.drawable.bottom_line_red));

				if(position == 0){
					holder.columnName.setImageResource(R.drawable.video_live_red);
				}else{
					if(position == 1){
						holder.columnName.setImageResource(R.drawable.pic_live_red);
					}
				}

			} else {
				holder.divider.setBackground(getResources().getDrawable(R.drawable.bottom_line_white));
				if(position == 0){
					holder.columnName.setImageResource(R.drawable.video_live_black);
				}else{
					if(position == 1){
						holder.columnName.setImageResource(R.drawable.pic_live_black);
					}
				}
			}

			convertView.setLayoutParams(new ViewGroup.LayoutParams(mWindowWidth/2, ViewGroup.LayoutParams.WRAP_CONTENT));
			return convertView;
		}

		private class ViewHolder {
			ImageView columnName;
			TextView columnName2;
			TextView columnName3;
			ImageView divider;
		}
	}

	@Override
	public void onLoadDataError(NewsLogic.NewsLoadStatus status, int errType, String errMsg) {
		dispalyPaperListFail();
		// Any load error, whatever its status, shows the failure layout and the error text.
		Toast.makeText(aty, errMsg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.load_fail:
			// Only switches to the loading layout.
			loadingLayout();
			break;
		case R.id.search:
			Intent intent = new Intent(aty, SearchActivity.class);
			// Passes the channel id on and slides the new screen in from the right.
			intent.putExtra("channelId", mChannelId);
			startActivity(intent);
			aty.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		default:
			break;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 10 carries the edited column list under "columnList"; other codes go
		// straight to super.
		if (resultCode == 10) {
			List<ColumnEntity2> list = (List<ColumnEntity2>) data.getSerializableExtra("columnList");
			mColumnList.clear();
			mColumnList.addAll(list);
			pagerAdapter.notifyDataSetChanged();
			if (mColumnList.size() < 5 && mColumnList.size() > 0) {
				columnnWidth = mWindowWidth / mColumnList.size();
			} else
				columnnWidth = mWindowWidth / 4;

			// If the previously selected column is still present, matched by uuid, the pager,
			// strip scroll and highlight follow it to its new index and the method returns;
			// otherwise the first column is selected.
			for (int i=0;i<mColumnList.size();i++) {
				if (StringUtils.equals(mColumnList.get(i).getUuid(), mCurrentColumn.getUuid())) {
					curPosition = i;
					mColumnListView.scrollTo(getScrollX(i));
					newsPager.setCurrentItem(curPosition);
					columnAdapter.notifyDataSetChanged();
					return;
				}
			}
			curPosition = 0;
			newsPager.setCurrentItem(0);
			if (mColumnList.size() > 0)
				mCurrentColumn = mColumnList.get(0);
			columnAdapter.notifyDataSetChanged();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
