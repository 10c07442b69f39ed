/*
 * RecyclerView adapter that shows a list of NewsEntity items in apply_bjh_item rows using
 * ApplyBjhItemHolder. It passes the holder the whole list plus the row position and lets the
 * holder pick its item. It forwards row taps to an optional listener by position.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.Holder.ApplyBjhItemHolder;
import hk.zalnora.news.Holder.BaseHolder;
import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;

import java.util.List;

public class ApplyBjhListAdapter extends RecyclerView.Adapter<BaseHolder> {
    private Context mContext;
    private List<NewsEntity> mListEntity;
    /**
     * Optional; while it is null, row taps are ignored.
     */
    private OnItemClickListener mListener = null;

    public ApplyBjhListAdapter(Context context, List<NewsEntity> listEntity) {
        mContext = context;
        mListEntity = listEntity;
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.apply_bjh_item, parent, false);
        return new ApplyBjhItemHolder(mContext, rootView);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // The holder receives the full list and the index rather than a single item.
        holder.setData(mContext, mListEntity, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Reports the position captured when the row was bound.
                    mListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so there is a single view type.
        return 0;
    }

    @Override
    public int getItemCount() {
        return mListEntity.size();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position);
    }
}
