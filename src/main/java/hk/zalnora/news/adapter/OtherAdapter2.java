/*
 * Backs a view of channels in which each row shows a ColumnEntity2's name in gray text, without an
 * add/delete icon. It blanks rows the same way as its sibling adapter: setRemove marks a position
 * to show empty, remove() deletes that entry, and when isVisible is false the last row shows
 * empty.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.ColumnEntity2;

import java.util.List;

// 下
public class OtherAdapter2 extends BaseAdapter {
	boolean isVisible = true;
	public List<ColumnEntity2> columnList;
	/** 要删除的position */
	public int remove_position = -1;
	private Context context;

	private TextView item_text;
	private TextView item_text2;
	private TextView item_text3;
	private ImageView icon_add_del;
	private ImageView divider;


	public OtherAdapter2(Context context, List<ColumnEntity2> columnList) {
		this.context = context;
		this.columnList = columnList;
	}

	public int getCount() {
		if (columnList != null) {
			return columnList.size();
		} else {
			return 0;
		}
	}

	public ColumnEntity2 getItem(int position) {
		// An empty list yields null; an index past the end of a non-empty list throws.
		if (columnList != null && columnList.size() != 0) {
			return columnList.get(position);
		}
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// A fresh row is inflated on every call from channel_item2, and convertView is not used.
		View view = LayoutInflater.from(context).inflate(R.layout.channel_item2, null);
		item_text = (TextView) view.findViewById(R.id.text_item);

		ColumnEntity2 channel = getItem(position);
		item_text.setText(channel.getName());
		item_text.setTextColor(context.getResources().getColor(R.color.gray));

		// For example, with 3 channels and isVisible false, only position 2 is blanked.
		if (!isVisible && (position == -1 + columnList.size())) {
			item_text.setText("");
		}
		// The default of -1 matches no row, so nothing is blanked until setRemove is called.
		if (remove_position == position) {
			item_text.setText("");
		}
		return view;
	}

	// 获取频道列表
	public List<ColumnEntity2> getColumnLst() {
		return columnList;
	}

	// 添加频道列表
	public void addItem(ColumnEntity2 channel) {
		columnList.add(channel);
		notifyDataSetChanged();
	}

	public void setRemove(int position) {
		remove_position = position;
		notifyDataSetChanged();
	}

	/**
	 * remove_position must hold a valid index from setRemove; afterwards it goes back to -1 so no
	 * row stays blanked.
	 */
	public void remove() {
		columnList.remove(remove_position);
		remove_position = -1;
		notifyDataSetChanged();
	}

	public void setListDate(List<ColumnEntity2> list) {
		// Only the reference is swapped; no change notification is sent.
		columnList = list;
	}

	public boolean isVisible() {
		return isVisible;
	}

	public void setVisible(boolean visible) {
		isVisible = visible;
	}
}
