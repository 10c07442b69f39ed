/*
 * Shows a compact comment list, one row per comment, with the author's nickname, a floor number
 * and the comment text. Each inflated row keeps a holder in its tag, so recycled rows skip looking
 * up their views again.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.CommentEntity;

import java.util.List;

public class NewsCommentShotAdapter extends BaseAdapter {
	private Context mContext;
	private List<CommentEntity> mCommentList;
	private LayoutInflater mlLayoutInflater;
    
	public NewsCommentShotAdapter(Context context, List<CommentEntity> mList) {
		this.mContext = context;
		this.mCommentList = mList;
		this.mlLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mCommentList.size();
	}

	@Override
	public Object getItem(int position) {
		return mCommentList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is used as the id, so ids shift when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		final MyViewHolder holder;
		
		// Only a new row is inflated and has its child views looked up; recycled rows take the
		// holder from their tag.
		if(convertView == null) {
			 holder = new MyViewHolder();
			 convertView = mlLayoutInflater.inflate(R.layout.my_comment_item_shot, null);
			 holder.author_name = (TextView) convertView.findViewById(R.id.author_name);
			 holder.floor = (TextView) convertView.findViewById(R.id.floor);
			 holder.author_address = (TextView) convertView.findViewById(R.id.author_address);
			 holder.content = (TextView) convertView.findViewById(R.id.content);
			 convertView.setTag(holder);
		}else{
			 holder = (MyViewHolder)convertView.getTag();
		 }
		holder.author_name.setText(mCommentList.get(position).getUser().getNickname());
		// Floors count from 1, so position 0 shows 1.
		holder.floor.setText(String.valueOf(position + 1));
		holder.content.setText(mCommentList.get(position).getComment());
		return convertView;
	}
	
	
	public class MyViewHolder {
		private TextView author_name, floor, author_address, content;
	}
	
}
