/*
 * A RecyclerView adapter that lists ChildrenDTO2 category entries by name as search results. Each
 * row is filled by ItemHolder.setData through the BaseHolder type, and a tap reports its position
 * to an optional OnItemClickListener set with setListener. There is only one view type.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.Holder.BaseHolder;
import hk.zalnora.news.R;
import hk.zalnora.news.callback.OnItemClickListener;
import hk.zalnora.news.dto.ServiceCategoryDto;

import java.util.List;

public class ServiceResultListAdapter extends RecyclerView.Adapter<BaseHolder> {
    private Context mContext;
    private List<ServiceCategoryDto.DataDTO.ChildrenDTO.ChildrenDTO2> mListEntity;
    /**
     * Stays null until setListener is called; until then taps are ignored by the null check in
     * onClick.
     */
    private OnItemClickListener mListener = null;

    public ServiceResultListAdapter(Context mContext, List<ServiceCategoryDto.DataDTO.ChildrenDTO.ChildrenDTO2> mListEntity) {
        this.mContext = mContext;
        this.mListEntity = mListEntity;
    }
    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params are
        // applied while RecyclerView does the attaching.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_service_result_item, parent, false);
        ItemHolder itemHolder = new ItemHolder(mContext, itemView);
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, final int position) {
        // The holder gets the whole list plus the position and picks the entry out itself.
        holder.setData(mContext, mListEntity, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // The position is the one captured when this row was bound, not one read at
                    // click time.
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
        // Every row uses view type 0, so all rows share the one ItemHolder layout.
        return 0;
    }

    public class ItemHolder extends BaseHolder {
        private Context mContext;
        private TextView result_title;
        public ItemHolder(Context context, View itemView) {
            super(itemView);
            this.mContext = context;
            this.result_title = itemView.findViewById(R.id.result_title);
        }

        @Override
        public <T> void setData(Context context, List<T> listEntity, int position) {
            // An unchecked cast: the list passed in must hold ChildrenDTO2 entries, or this throws
            // ClassCastException.
            ServiceCategoryDto.DataDTO.ChildrenDTO.ChildrenDTO2 data = (ServiceCategoryDto.DataDTO.ChildrenDTO.ChildrenDTO2) listEntity.get(position);
            result_title.setText(data.getName());
        }
    }
}
