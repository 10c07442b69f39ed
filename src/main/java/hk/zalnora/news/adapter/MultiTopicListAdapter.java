/*
 * Shows news entities in a RecyclerView with one row layout. Each row is filled by the holder's
 * own setData, and taps are reported by position to an optional listener.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.Holder.BaseHolder;
import hk.zalnora.news.Holder.MultiTopicItemHolder;
import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;

import java.util.List;

/**
 * 专题首页详情列表适配器
 */
public class MultiTopicListAdapter extends RecyclerView.Adapter<BaseHolder> {
    private Context mContext;
    private List<NewsEntity> mListEntity;

    /**
     * Stays null until setListener is called; while it is null, row taps are ignored.
     */
    private OnItemClickListener mListener = null;

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public MultiTopicListAdapter(Context context, List<NewsEntity> arrEntites) {
        this.mContext = context;
        this.mListEntity = arrEntites;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_topic_list_item, parent, false);
        return new MultiTopicItemHolder(mContext, mView);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        // The holder gets the whole list plus the index, so it picks its own entity and reads any
        // neighbours it needs.
        holder.setData(mContext, mListEntity, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reports the position captured when this row was last bound, not a freshly
                    // computed adapter position.
                    mListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.mListEntity.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is one view type, so every row shares one recycled holder pool and one layout.
        return 0;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position);
    }
}
