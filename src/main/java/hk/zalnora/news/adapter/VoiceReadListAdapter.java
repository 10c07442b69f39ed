/*
 * Shows voice-reading entries in a RecyclerView. Each row inflates voice_reading_list_item into a
 * VoiceReadItemHolder, which gets the whole list and the position through setData and fills
 * itself. Each bind also attaches a click handler that passes the row's position to the listener
 * set through setListener.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.Holder.BaseHolder;
import hk.zalnora.news.Holder.VoiceReadItemHolder;
import hk.zalnora.news.R;
import hk.zalnora.news.entity.VoiceReadEntity;

import java.util.List;

public class VoiceReadListAdapter extends RecyclerView.Adapter<BaseHolder> {

    private Context mContext;
    private List<VoiceReadEntity> mListEntity;
    private OnItemClickListener mListener = null;

    public VoiceReadListAdapter(Context mContext, List<VoiceReadEntity> mListEntity) {
        this.mContext = mContext;
        this.mListEntity = mListEntity;
    }

    /**
     * define interface
     */
    public interface OnItemClickListener<T> {
        /**
         * Receives the adapter position captured when the row was last bound.
         */
        void onItemClick(int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.voice_reading_list_item, parent, false);
        return new VoiceReadItemHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, final int position) {
        // The holder gets the entire list plus the index, so choosing the right entry is left to
        // the holder.
        holder.setData(mContext, mListEntity, position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the value captured at bind time; it stays correct only while
                // every list change is followed by a rebind of the affected rows.
                mListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListEntity.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, so every row shares one layout and one holder class.
        return 0;
    }
}
