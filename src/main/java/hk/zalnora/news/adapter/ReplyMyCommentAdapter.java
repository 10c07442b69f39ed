/*
 * Lists replies to the user's comments, each bound by ReplyMyCommentHolder. Each row has four
 * tappable child views, and each one reports an action code and the row position to a single
 * listener. Code 0 is the news link, 1 the reply support icon, 2 the support icon and 3 the
 * content text. The listener decides what each code does.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.Holder.BaseHolder;
import hk.zalnora.news.Holder.ReplyMyCommentHolder;
import hk.zalnora.news.R;
import hk.zalnora.news.dto.ReplyZanMyCommentDto;

import java.util.List;

/**
 * 回复我的评论列表适配器
 * 
 */
public class ReplyMyCommentAdapter extends RecyclerView.Adapter<BaseHolder>{
	private Context mContext;
	private List<ReplyZanMyCommentDto.DataDTO.ReplyMeDTO> mListEntity;

	private OnItemClickListener mListener = null;

	public void setListener(OnItemClickListener listener) {
		mListener = listener;
	}

	public ReplyMyCommentAdapter(Context context, List<ReplyZanMyCommentDto.DataDTO.ReplyMeDTO> objects) {
		this.mContext = context;
		this.mListEntity = objects;
	}

	@Override
	public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reply_my_comment_item, parent, false);
		BaseHolder holder = new ReplyMyCommentHolder(mContext, view);
		return holder;
	}

	@Override
	public void onBindViewHolder(BaseHolder holder, final int position) {
		// Binding happens before the listeners are attached, and all four ids must exist in
		// reply_my_comment_item, otherwise findViewById returns null and setting the listener
		// fails.
		holder.setData(mContext, mListEntity, position);

		// Listeners are replaced on each bind, so a recycled row always reports its current
		// position.
		holder.itemView.findViewById(R.id.rl_news_link).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener != null) {
					// Action 0 comes from the news link area.
					mListener.onItemClick(0, position);
				}
			}
		});

		holder.itemView.findViewById(R.id.iv_reply_support).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener != null) {
					// Action 1 comes from the reply's support icon.
					mListener.onItemClick(1, position);
				}
			}
		});

		holder.itemView.findViewById(R.id.iv_support).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener != null) {
					// Action 2 comes from the support icon.
					mListener.onItemClick(2, position);
				}
			}
		});

		holder.itemView.findViewById(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener != null) {
					// Action 3 comes from the comment text.
					mListener.onItemClick(3, position);
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return mListEntity.size();
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	public interface OnItemClickListener<T> {
		/**
		 * action is one of 0 to 3 as set in onBindViewHolder, and position is the adapter position
		 * at bind time.
		 */
		void onItemClick(int action, int position);
	}
}
