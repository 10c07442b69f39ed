/*
 * RecyclerView adapter for the followed self-media accounts. Each row is inflated from
 * drag_bjh_item and filled by DragBjhItemHolder from the whole list plus its position. A tap on a
 * row forwards that position to the optional OnItemClickListener.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.Holder.BaseHolder;
import hk.zalnora.news.Holder.DragBjhItemHolder;
import hk.zalnora.news.R;

import java.util.List;

/**
 * 关注页中关注的自媒体号：头像与名称，点击回调位置
 */
public class DragBjhListAdapter extends RecyclerView.Adapter<BaseHolder> {
    private List<?> mListEntity;
    private Context mContext;
    private OnItemClickListener mListener = null;

    public DragBjhListAdapter(Context context, List<?> info) {
        mContext = context;
        mListEntity = info;
    }

    public void setListener(OnItemClickListener l) {
        mListener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drag_bjh_item, parent, false);
        // The holder receives the adapter's stored Context rather than the parent's.
        return new DragBjhItemHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        // The holder gets the untyped list and picks its own element by position.
        holder.setData(mContext, mListEntity, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reports the position captured when this row was last bound; with no listener
                    // set, taps are ignored.
                    mListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListEntity == null ? 0 : mListEntity.size();
    }
}
