/*
 * Lists pushed news items, each bound by PushItemHolder. The row layout is picked from the global
 * Constant.mCurrentPattern: a story layout style of 1 gives service_list_item_r, and any other
 * value, or a missing pattern or story, gives service_list_item. A row tap sends its position to
 * the listener.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.Holder.BaseHolder;
import hk.zalnora.news.Holder.PushItemHolder;
import hk.zalnora.news.R;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.entity.NewsEntity;

import java.util.List;

/**
 * 推送新闻列表适配器
 * 
 */
public class PushListAdapter extends RecyclerView.Adapter<BaseHolder>{
	private Context mContext;
	private List<NewsEntity> mListEntity;

	private OnItemClickListener mListener = null;

	public void setListener(OnItemClickListener listener) {
		mListener = listener;
	}

	public PushListAdapter(Context context, List<NewsEntity> objects) {
		this.mContext = context;
		this.mListEntity = objects;
	}

	@Override
	public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;

        // The style is read when a holder is created, so holders made earlier keep their layout if
        // the pattern changes; with one view type they are reused across all rows.
        if(Constant.mCurrentPattern!=null&&Constant.mCurrentPattern.getStory()!=null&&Constant.mCurrentPattern.getStory().getLayoutStyle()==1){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_list_item_r, parent, false);

        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_list_item, parent, false);
        }

		BaseHolder holder = new PushItemHolder(mContext, view);
		return holder;
	}

	@Override
	public void onBindViewHolder(BaseHolder holder, final int position) {
		holder.setData(mContext, mListEntity, position);

		// A new listener is attached on each bind, capturing the position as of that bind.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When no listener has been set, taps are ignored.
				if (mListener != null) {
					mListener.onItemClick(position);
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
		void onItemClick(int position);
	}
}
