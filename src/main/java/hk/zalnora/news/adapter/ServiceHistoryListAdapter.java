/*
 * Lists service search history entries in a RecyclerView, one title per row, and passes taps on a
 * row or on its delete icon to an optional listener as the row's position. The listener decides
 * what a tap or delete does; the adapter only reports positions.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.Holder.BaseHolder;
import hk.zalnora.news.R;
import hk.zalnora.news.entity.SearchServiceHistoryEntity;

import java.util.List;

/**
 * 服务专区搜索历史适配器
 */
public class ServiceHistoryListAdapter extends RecyclerView.Adapter<BaseHolder> {

    private Context mContext;
    private List<SearchServiceHistoryEntity> mListEntity;
    private OnItemClickListener mListener = null;

    public ServiceHistoryListAdapter(Context context, List<SearchServiceHistoryEntity> listEntity) {
        this.mContext = context;
        this.mListEntity = listEntity;
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * All rows share one layout, so a single view type is returned.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_service_history_item, parent, false);
        return new ItemHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        // The holder pulls its own entity out of the list by position.
        holder.setData(mContext, mListEntity, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener has been set.
                if (mListener != null) {
                    // Reports the position captured when this row was bound, not one looked up at
                    // tap time.
                    mListener.onItemClick(position);
                }
            }
        });
        // The delete icon has its own click listener, so taps on it report onItemDelete instead of
        // onItemClick.
        holder.itemView.findViewById(R.id.delete_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemDelete(position);
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return mListEntity.size();
    }

    public class ItemHolder extends BaseHolder {
        private Context mContext;
        private TextView history_title;

        public ItemHolder(Context context, View view) {
            super(view);
            this.mContext = context;
            history_title = (TextView) view.findViewById(R.id.history_title);
        }

        @Override
        public <T> void setData(Context context, List<T> list, int position) {
            // The list must hold SearchServiceHistoryEntity items, or this cast throws.
            SearchServiceHistoryEntity EntityBean = (SearchServiceHistoryEntity) list.get(position);

            history_title.setText(EntityBean.getTitle());
        }
    }


    public interface OnItemClickListener<T> {
        void onItemClick(int position);

        /**
         * 删除
         *
         * @param position
         */
        void onItemDelete(int position);
    }
}
