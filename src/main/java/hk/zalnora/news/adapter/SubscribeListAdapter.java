/*
 * A RecyclerView adapter with a single row type that inflates subscribe_list_item and leaves all
 * binding to SubscribeItemHolder. The holder gets the whole list and the position because the
 * element type is unchecked. Taps on the row and on its subscribe_tv are reported through the
 * optional OnItemClickListener as a view id plus position.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.Holder.BaseHolder;
import hk.zalnora.news.Holder.SubscribeItemHolder;
import hk.zalnora.news.R;

import java.util.List;

public class SubscribeListAdapter extends RecyclerView.Adapter<BaseHolder> {
	private List<?> mListEntity;
	private Context mContext;
	/**
	 * Passed to every holder this adapter creates; only the three-argument constructor sets it.
	 */
	private boolean mIsGrid = false;
	private OnItemClickListener mListener = null;

	public SubscribeListAdapter(Context context, List<?> entityList) {
		mContext = context;
		mListEntity = entityList;
	}

	public SubscribeListAdapter(Context context, List<?> entityList, boolean grid) {
		mContext = context;
		mListEntity = entityList;
		mIsGrid = grid;
	}
	
	/**
	 * 设置点击回调
	 */
	public void setListener(OnItemClickListener listener) {
		mListener = listener;
	}
	
	@Override
	public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscribe_list_item, parent, false);
		// The holder gets the context given to the constructor, not the parent's.
		SubscribeItemHolder holder =  new SubscribeItemHolder(mContext, view, mIsGrid);
		return holder;
	}

	@Override
	public int getItemViewType(int position) {
		
		// Always 0, so every row uses the same holder type.
		return 0;
	}

	@Override
	public void onBindViewHolder(final BaseHolder holder, final int position) {
		holder.setData(mContext, mListEntity, position);
		// Both listeners are set again on every bind and capture the position at bind time.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// With no listener set, row taps are ignored.
				if (mListener != null)
					mListener.onItemClick(holder.itemView.getId(), position);
			}
		});
		// The subscribe button has its own listener and reports R.id.subscribe_tv. The caller can
		// tell it apart from a row tap, which reports the item view's own id.
		holder.itemView.findViewById(R.id.subscribe_tv).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (mListener != null)
					mListener.onItemClick(R.id.subscribe_tv, position);
			}
		});
	}

	/**
	 * 定义item点击回调接口
	 */
	public interface OnItemClickListener<T> {
		/**
		 * viewResId tells which view inside the row was tapped.
		 */
		public void onItemClick(int viewResId, int position);
	}

	@Override
	public int getItemCount() {
		return mListEntity.size();
	}

}
