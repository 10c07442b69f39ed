/*
 * Supplies a list view with one row per Comment from the list given at construction, inflating
 * list_item_user_comment. getView reuses a recycled row when one is offered and keeps its
 * TextViews in a ViewHolderNews stored as the view's tag. It then fills in the article title,
 * comment text, time and like count for that position. The list is held by reference, so changes
 * to it appear after the owner notifies the adapter.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.Comment;

import java.text.MessageFormat;
import java.util.List;

public class UserCommentAdapter extends BaseAdapter {

	public static final int LAYOUT_IMAGE_TEXT = 0;

	public static final int LAYOUT_LARGE_IMAGE = 1;

	private List<Comment> dataList;

	private int wordSize = 1;

	private LayoutInflater mInflater;

	private Context context;

	public UserCommentAdapter(Context context, List<Comment> commentList) {
		this.context = context;
		this.dataList = commentList;

		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return dataList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// The position doubles as the row id, so ids are not stable when items are added or
		// removed.
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolderNews viewHolder = null;
		// The tag set in this branch is what the else branch reads back, so both paths must use
		// the ViewHolderNews type.
		if (convertView == null) {
			viewHolder = new ViewHolderNews();
			convertView = mInflater.inflate(R.layout.list_item_user_comment,
					null);
			viewHolder.newsTitleText = (TextView) convertView
					.findViewById(R.id.item_news_title);
			viewHolder.commentText = (TextView) convertView
					.findViewById(R.id.item_comment_description);
			viewHolder.timeText = (TextView) convertView
					.findViewById(R.id.item_comment_time);
			viewHolder.zanCount = (TextView) convertView.findViewById(R.id.item_zan_count);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolderNews) convertView.getTag();
		}
		Comment comment = dataList.get(position);
		viewHolder.newsTitleText.setText(makeCommentTitle(comment
				.getDetailTitle()));

		viewHolder.commentText.setText(comment.getCommentDescription());
		viewHolder.timeText.setText(comment.getCommentTime());
		// Converting to text first matters, because TextView.setText given an int treats it as a
		// string resource id.
		viewHolder.zanCount.setText(String.valueOf(comment.getZanNum()));
		return convertView;
	}

	/**
	 * Wraps the article title in the "原文：[...]" label, so a title "Storm" becomes "原文：[Storm]".
	 */
	private String makeCommentTitle(String title) {
		return MessageFormat.format("原文：[{0}]", title);
	}

	/**
	 * Holds the row's views so findViewById runs only when a row is first inflated.
	 */
	class ViewHolderNews {
        private TextView newsTitleText;
		private TextView commentText;
		private TextView timeText;
		private TextView zanCount;
	}
}
