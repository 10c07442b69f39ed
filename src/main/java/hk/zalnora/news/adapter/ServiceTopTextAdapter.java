/*
 * Shows the top-level categories (DataDTO) as a row of text tabs. The entry whose isSelected flag
 * is set gets white text and every other entry gets the lighter tint; the flag is only read here.
 * A tap forwards the tab's position to the listener set with setListener.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.OnItemClickListener;
import hk.zalnora.news.dto.ServiceCategoryDto;

import java.util.List;

public class ServiceTopTextAdapter extends RecyclerView.Adapter<ServiceTopTextAdapter.TextViewHolder> {
    private Context mContext;
    private List<ServiceCategoryDto.DataDTO> mListEntity;
    /**
     * Must be set before any tab is tapped, because onClick calls it without a null check.
     */
    private OnItemClickListener mListener = null;

    public ServiceTopTextAdapter(Context mContext, List<ServiceCategoryDto.DataDTO> mListEntity) {
        this.mContext = mContext;
        this.mListEntity = mListEntity;
    }
    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_top_text_item, parent, false);
        TextViewHolder textViewHolder = new TextViewHolder(itemView);
        return textViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, final int position) {
        // Only the text color depends on selection: white when selected, otherwise color_BCEFF8.
        // It is set in both cases so a recycled holder never keeps the color of a previous tab.
        ServiceCategoryDto.DataDTO dataDTO = mListEntity.get(position);

        //titleItem select
        if (dataDTO.isSelected()){
            holder.title_tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.title_tv.setTextColor(mContext.getResources().getColor(R.color.color_BCEFF8));
        }
        holder.title_tv.setText(dataDTO.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the position captured when this tab was bound.
                mListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListEntity.size();
    }

    class TextViewHolder extends RecyclerView.ViewHolder{
        public TextView title_tv;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
        }
    }

}
