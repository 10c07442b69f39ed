/*
 * Adapter for the user's column grid in a DragGridView: it renders each ColumnEntity2 name,
 * reorders items when the grid reports a drag, and appends or removes items on request. The first
 * mStaticNumber positions are fixed: they are drawn gray and never move. The isVisible flag and
 * remove_position hide an item's text during add or remove animations. Every mutation sets
 * isListChanged, and callers can read that flag and the list through getColumnLst.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.view.DragGridView;

import java.util.List;

// 上：用户栏目，可拖动排序；前 mStaticNumber 个为固定栏目
public class DragAdapter2 extends BaseAdapter implements DragGridView.ExchangeAdapter {
	private boolean isVisible = true;
	private boolean isListChanged = false;
	/** 要删除的position */
	private int remove_position = -1;
	private int mStaticNumber = 0;
	private Context context;
	private List<ColumnEntity2> columnList;

	public DragAdapter2(Context context, List<ColumnEntity2> columnList) {
		this.context = context;
		this.columnList = columnList;
	}

	public int getCount() {
		return columnList == null ? 0 : columnList.size();
	}

	public ColumnEntity2 getItem(int position) {
		if (columnList != null && columnList.size() != 0) {
			return columnList.get(position);
		}
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so a new item view is inflated on every call.
		View view = LayoutInflater.from(context).inflate(R.layout.channel_item2, null);
		TextView item_text = (TextView) view.findViewById(R.id.text_item);
		item_text.setText(getItem(position).getName());
		// 固定栏目灰色显示
		item_text.setTextColor(context.getResources().getColor(position < mStaticNumber ? R.color.gray : R.color.black));
		// 新加入的最后一项在动画结束前不显示，待删除的一项也不显示
		if ((!isVisible && position == columnList.size() - 1) || remove_position == position) {
			item_text.setText("");
		}
		return view;
	}

	@Override
	public void exchange(int dragPosition, int dropPosition) {
		// Moves that start or end inside the fixed block are ignored; with mStaticNumber 2,
		// dragging from 3 to 1 does nothing.
		if (dragPosition == dropPosition || dragPosition < mStaticNumber || dropPosition < mStaticNumber) {
			return;
		}
		// Remove-then-insert shifts the items in between; [A,B,C,D] with drag 1 and drop 3 becomes
		// [A,C,D] and then [A,C,D,B].
		columnList.add(dropPosition, columnList.remove(dragPosition));
		isListChanged = true;
		notifyDataSetChanged();
	}

	// 获取频道列表
	public List<ColumnEntity2> getColumnLst() {
		return columnList;
	}

	// 添加频道
	public void addItem(ColumnEntity2 channel) {
		columnList.add(channel);
		isListChanged = true;
		notifyDataSetChanged();
	}

	public void setRemove(int position) {
		remove_position = position;
		notifyDataSetChanged();
	}

	// 删除setRemove标记的频道
	public void remove() {
		// Requires a prior setRemove; the marked index is cleared to -1 afterwards.
		columnList.remove(remove_position);
		remove_position = -1;
		isListChanged = true;
		notifyDataSetChanged();
	}

	/**
	 * Once set, the flag stays true for the life of this adapter.
	 */
	public boolean isListChanged() {
		return isListChanged;
	}

	public void setVisible(boolean visible) {
		isVisible = visible;
	}

	public void setmStaticNumber(int staticNumber) {
		mStaticNumber = staticNumber;
	}
}
