/*
 * Feeds a RecyclerView with one header row followed by one row per news bean. getItemViewType
 * gives position 0 TYPE_NORMAL and every other position TYPE_LIST, and getHolder turns those into
 * the user-list header or the attention news holder. The count is always the list size plus one,
 * so a bean at index k shows at position k+1, and a tap on it reports k to the listener set
 * through setOnitemclickerListener.
 */
package hk.zalnora.news.bjh.Adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.bjh.Holder2.BJhAttentionNewsHolder;
import hk.zalnora.news.bjh.Holder2.BjhAttentionUserListCircleItemHolder;
import hk.zalnora.news.bjh.Holder2.BjhBaseListHolder;

import java.util.List;

public class BjhAttentionNewsListAdapter extends RecyclerView.Adapter<BjhBaseListHolder> {
    private LayoutInflater inflater;
    private List<BjhNewsBean> entityList;
    private Context aty;
    private int TYPE_LIST = 0;
    private int TYPE_NORMAL = 1;

    public BjhAttentionNewsListAdapter(List<BjhNewsBean> entityList, Context aty){
        this.aty = aty;
        this.entityList = entityList;
        inflater = LayoutInflater.from(aty);

    }

    @Override
    public BjhBaseListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return getHolder(viewGroup,i);
    }
    private OnItemClickListener mListener = null;

    public interface OnItemClickListener<T> {
        void onItemClick(int position);
    }

    public void setOnitemclickerListener(OnItemClickListener listener) {

        this.mListener = listener;

    }
    @Override
    public void onBindViewHolder(@NonNull BjhBaseListHolder holder, int i) {
        // The header is bound with the first bean and position 0, and has no click listener.
        if (i == 0){
            holder.setData(entityList.get(0),i,aty);

        }else {
            // The holder receives the adapter position, not the list index: row 3 shows
            // entityList.get(2) with position 3, while a tap reports 2.
            holder.setData(entityList.get(i-1), i, aty);
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // mListener is read when tapped, so a listener must be set before any news row
                    // is tapped.
                    mListener.onItemClick(i-1);

                }
            });
        }
    }
    private BjhBaseListHolder getHolder(ViewGroup viewGroup, int viewType) {
        BjhBaseListHolder holder = null;
            // News rows get TYPE_LIST, which is 0; any other type, in practice TYPE_NORMAL for
            // position 0, inflates the header layout.
            if (viewType == TYPE_LIST) {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.bjh_attention_list_item, viewGroup, false);
                holder = new BJhAttentionNewsHolder(v);
            }else {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.bjh_attention_userlist, viewGroup, false);
                holder = new BjhAttentionUserListCircleItemHolder(v);
            }


            return holder;

        }
    @Override
    public int getItemCount() {
        return entityList.size()+1;
    }
    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return TYPE_NORMAL;
        }else {
            return TYPE_LIST ;
        }

    }

}
