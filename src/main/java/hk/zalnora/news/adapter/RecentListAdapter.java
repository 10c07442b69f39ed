/*
 * Lists items of any element type (List<?>), each bound by RecentItemHolder from the recent_item
 * layout. Every row uses the same view type, so holders are reused freely. A tap anywhere on a row
 * sends the position captured at bind time to the listener, if one is set.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.Holder.BaseHolder;
import hk.zalnora.news.Holder.RecentItemHolder;
import hk.zalnora.news.R;

import java.util.List;

/**
 * 最近列表适配器
 * 
 */
public class RecentListAdapter extends RecyclerView.Adapter<BaseHolder>{
	private Context mContext;
	private List<?> mListEntity;

	private OnItemClickListener mListener = null;

	public void setListener(OnItemClickListener listener) {
		mListener = listener;
	}

	public RecentListAdapter(Context context, List<?> objects) {
		this.mContext = context;
		this.mListEntity = objects;
	}

	@Override
	public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_item, parent, false);
		BaseHolder holder = new RecentItemHolder(mContext, view);
		return holder;
	}

	@Override
	public void onBindViewHolder(BaseHolder holder, final int position) {
		// RecentItemHolder receives the whole list and the position, and reads the element itself.
		holder.setData(mContext, mListEntity, position);

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			    if (mListener != null) {
                    mListener.onItemClick(position);
                }
			}
		});
	}

	@Override
	public int getItemCount() {
		// The list reference is held as given, so size changes show after the caller notifies the
		// adapter.
		return mListEntity.size();
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	public interface OnItemClickListener<T> {
		void onItemClick(int position);
	}
}
