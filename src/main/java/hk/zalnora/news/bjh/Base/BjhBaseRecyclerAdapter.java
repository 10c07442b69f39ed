/*
 * Generic base for list adapters: RecyclerView's create and bind calls go to the subclass's
 * onCreate and onBind. Each bind looks up the item for the row and attaches a click handler that
 * reports that position and item.
 */
package hk.zalnora.news.bjh.Base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list: subclasses make the holder (onCreate) and fill it with the
 * item (onBind). A tap on a row goes to the OnItemClickListener with the position and the item.
 */
public abstract class BjhBaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<T> mDatas;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position, Object item);
    }

    public BjhBaseRecyclerAdapter(List<T> datas) {
        this.mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

    public abstract void onBind(RecyclerView.ViewHolder holder, int position, T item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Prefers the holder's adapter position and falls back to the bind argument when the
        // holder reports NO_POSITION.
        final int pos = holder.getAdapterPosition() == RecyclerView.NO_POSITION ? position : holder.getAdapterPosition();
        // The item is read at bind time, and the click handler reports this captured position and
        // item, not a fresh lookup.
        final T item = mDatas.get(pos);
        onBind(holder, pos, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(pos, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mDatas == null ? 0 : mDatas.size();
    }
}
