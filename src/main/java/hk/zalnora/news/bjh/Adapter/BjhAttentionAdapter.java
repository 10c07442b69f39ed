/*
 * Lists followed content under one extra header row. Position 0 uses the user-list layout and
 * every later position uses the article-row layout. So getItemCount is the entity count plus one,
 * and onBindViewHolder shifts later positions back by one when reading the list. Only article rows
 * get a click handler, which reports the list index to the listener set through
 * setOnitemclickerListener.
 */
package hk.zalnora.news.bjh.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Holder.BJhAttentionUserListHolder;
import hk.zalnora.news.bjh.Holder.BjhAttentionLIstHolder;
import hk.zalnora.news.bjh.Holder.BjhBaseHolder;

import java.util.List;

public class BjhAttentionAdapter extends RecyclerView.Adapter<BjhBaseHolder> {
    private List<BJHNewsEntity> entityList;
    private Context aty;
    private LayoutInflater inflater;
    private OnItemClickListener mListener = null;
    /**
     * These are instance fields, not constants; getHolder compares viewType against them to pick
     * the holder class.
     */
    private int TYPE_LIST = 0;
    private int TYPE_NORMAL=1;

    public BjhAttentionAdapter(Context aty, List<BJHNewsEntity> entityList) {
        this.aty = aty;
        this.entityList = entityList;
        this.inflater = LayoutInflater.from(aty);
    }

    public void setOnitemclickerListener(OnItemClickListener onitemclickerListener) {
        this.mListener = onitemclickerListener;
    }

    @Override
    public BjhBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return getHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BjhBaseHolder holder, final int position) {
        // The header is bound with the first entity, so the list must hold at least one entity or
        // get(0) throws.
        if (position == 0) {
            holder.setData(entityList.get(position), position, aty);
        } else {
            // Example: adapter position 3 reads entity 2 and reports 2 on click.
            holder.setData(entityList.get(position-1), position, aty);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClick(position-1);
                }
            });


        }


    }

    private BjhBaseHolder getHolder(@NonNull ViewGroup parent, int viewType) {

        BjhBaseHolder holder = null;
        if (viewType == TYPE_LIST) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.bjh_attention_list_item, parent, false);
            holder = new BjhAttentionLIstHolder(inflate);
        } else if (viewType == TYPE_NORMAL) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.bjh_attention_userlist, parent, false);
            holder = new BJhAttentionUserListHolder(inflate);
        }

        // Returns null for any view type other than the two fields above.
        return holder;
    }

    @Override
    public int getItemCount() {
        return entityList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return TYPE_NORMAL;
        } else {
            return TYPE_LIST;
        }

    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position);
    }

}
