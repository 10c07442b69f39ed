/*
 * RecyclerView adapter that lists search items by name and reports a tapped row's position to an
 * optional listener set through setListener.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.OnItemClickListener;
import hk.zalnora.news.entity.SearchItemEntity;

import java.util.List;

public class SearchItemListAdapter extends RecyclerView.Adapter<SearchItemListAdapter.ViewHolder> {

    /**
     * Stays null until setListener is called; taps are ignored until then.
     */
    private OnItemClickListener mListener = null;
    private Context mContext;
    private List<SearchItemEntity> mListEntity;

    public SearchItemListAdapter(Context context, List<SearchItemEntity> SearchItemEntityList) {

        mContext = context;
        mListEntity = SearchItemEntityList;
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params,
        // and RecyclerView attaches the view itself.
        ViewHolder vh = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SearchItemEntity newlistEntity = mListEntity.get(position);

        holder.item_name_iv.setText(newlistEntity.getItemName());

        // A new listener is set on every bind, replacing the one left on a recycled holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is the one from this binding, an index into the list given to
                    // the constructor.
                    mListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so the caller's later changes show after it notifies the
        // adapter.
        return mListEntity.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        public TextView item_name_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            item_name_iv = (TextView) itemView.findViewById(R.id.item_name_iv);
        }
    }
}
