/*
 * Shows a horizontal strip of column names above a ViewPager with one page per column, and keeps
 * the two in step. Swiping the pager updates curPosition, scrolls the strip and redraws its
 * highlight. Tapping a strip item moves the pager, which then runs the same page-change path.
 * Columns come from PublishLogic; when it returns none, three built-in columns are used. The strip
 * adapter, the pager adapter and the listeners all share mColumnList.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.PublishPagerAdapter;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.entity.ColumnEntity;
import hk.zalnora.news.logic.PublishLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.HorizontalListView;

/**
 * 发稿
 */
public class PublishFragment extends BaseFragment {
	private static String TAG = PublishFragment.class.getName();

	@BindView(id = R.id.publish_column_listview)
	private HorizontalListView mColumnListView;
	@BindView(id = R.id.publish_pager)
	private ViewPager publishPager;
	
	private PublishLogic mLogic;
	private ColumnListviewAdapter columnAdapter;
	private PublishPagerAdapter publishAdapter;
	private List<ColumnEntity> mColumnList = null;
	/**
	 * Index of the selected page; the strip adapter highlights the item at this index.
	 */
	private int curPosition = 0;
	/**
	 * Fixed width of each strip item and the scroll step per page. On a 1080-pixel screen this is
	 * 360, so three items fill the screen.
	 */
	private int columnnWidth = 0;
	private ColumnEntity mCurrentColumn;

	private Activity aty;

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.publish_main_layout, null);
		return view;
	}

	@Override
	protected void initWidget(View parentView) {
		super.initWidget(parentView);
		aty = getActivity();
		mLogic =  new PublishLogic(aty);

		// Integer division: 1080/3 gives 360, and any remainder is dropped.
		columnnWidth  = CommonUtil.getScreenWidth(aty)/3;
		columnAdapter = new ColumnListviewAdapter();
		mColumnListView.setAdapter(columnAdapter);
		
		
		mColumnList = mLogic.getPublishColumn();
		// getColumnList adds three columns. It creates a new list when the logic returned null, or
		// appends to the empty list returned, so the list is never empty on the next line.
		if(mColumnList == null || mColumnList.size()==0){
			getColumnList();
		}
		// The first column is current at start, which matches the pager's initial page 0.
		mCurrentColumn = mColumnList.get(0);
		
		// The pager adapter is given the same list, so pager pages and strip items share indices.
		publishAdapter = new PublishPagerAdapter(aty, mColumnList, getFragmentManager());
		publishPager.setAdapter(publishAdapter);
		publishPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
			@Override
			public void onPageSelected(int position) {
				curPosition = position;
				// Scrolls the strip so the selected item sits at the left edge. For example, page
				// 2 with a width of 360 gives scrollTo(720).
				int x = curPosition*columnnWidth;
				mColumnListView.scrollTo(x);
				// Redraws the strip so getView moves the highlight to the new curPosition.
				columnAdapter.notifyDataSetChanged();
				mCurrentColumn = mColumnList.get(curPosition);
			}
			
		});
		
		mColumnListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ColumnEntity temp = mColumnList.get(position);
				ColumnEntity curColumn = mCurrentColumn;
				
				// Tapping the current column is ignored; columns are compared by id, not by
				// position.
				if(curColumn.getColumnId().equals(temp.getColumnId())){
					return;
				}
				// Only moves the pager; onPageSelected then updates curPosition, the strip and
				// mCurrentColumn.
				publishPager.setCurrentItem(position, true);
				
			}
			
		});
	}

	@Override
	protected void initData() {
		super.initData();
	}

	@Override
	public void onResume() {
		super.onResume();	
	}


	/**
	 * Fills mColumnList with three built-in columns, used when PublishLogic supplies none.
	 */
	private void getColumnList() {
		if (mColumnList == null) {
			mColumnList = new ArrayList<ColumnEntity>();
		}
		ColumnEntity column = null;

		column = new ColumnEntity();
		column.setColumnId("31");
		column.setColumnName("全省发布");
		column.setColumnType(Constant.TYPE_PUBLISHNEWS);
		column.setColumnStyle(1);
		mColumnList.add(column);
		
		column = new ColumnEntity();
		column.setColumnId("32");
		column.setColumnName("地级发布");
		column.setColumnType(Constant.TYPE_PUBLISHNEWS);
		column.setColumnStyle(2);
		mColumnList.add(column);
		
		column = new ColumnEntity();
		column.setColumnId("33");
		column.setColumnName("县级发布");
		column.setColumnType(Constant.TYPE_PUBLISHNEWS);
		column.setColumnStyle(2);
		mColumnList.add(column);	
	}
	
	/**
	 * 栏目选择适配器
	 */
	private class ColumnListviewAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		public ColumnListviewAdapter() {
			mInflater = LayoutInflater.from(aty);
		}

		/**
		 * Reads mColumnList directly, so the strip follows the same list and order as the pager.
		 */
		public int getCount() {
			return mColumnList.size();
		}

		public Object getItem(int position) {
			return mColumnList.get(position);
		}

		public long getItemId(int position) {
			// The item id is just the position, since columns have no numeric id here.
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// Inflates a row only when there is none to reuse; reused rows carry their ViewHolder
			// in the tag.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.news_column_item, null);
				// Each item gets the fixed columnnWidth, which keeps the position*columnnWidth
				// scroll in onPageSelected aligned with the items.
				convertView.setLayoutParams(new ViewGroup.LayoutParams(columnnWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
				holder = new ViewHolder();
				holder.columnName = (TextView) convertView.findViewById(R.id.news_column_textview);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Runs for new and reused rows alike, so a recycled row never keeps an old highlight.
			if(position == curPosition){
				convertView.setBackgroundResource(R.drawable.news_column_selected);
				holder.columnName.setTextColor(getResources().getColor(R.color.guiyang_red));
			}else{
				convertView.setBackgroundResource(R.drawable.news_column_no_selected);
				holder.columnName.setTextColor(getResources().getColor(R.color.guiyang_gray));
			}
			holder.columnName.setText(mColumnList.get(position).getColumnName());
			return convertView;
		}

		private class ViewHolder {
			TextView columnName;
		}
	}
	
}
