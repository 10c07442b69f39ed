/*
 * Shows the second-level categories (ChildrenDTO) as a vertical text menu. It reads each entry's
 * isSelected flag when binding: the selected row gets a white background, blue text and a visible
 * left marker, and other rows get a gray background, black text and no marker. The adapter never
 * changes the flag itself; it only forwards the tapped position to the listener.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.OnItemClickListener;
import hk.zalnora.news.dto.ServiceCategoryDto;

import java.util.List;

public class ServiceTextAdapter extends RecyclerView.Adapter<ServiceTextAdapter.TextViewHolder> {
    private Context mContext;
    private List<ServiceCategoryDto.DataDTO.ChildrenDTO> mListEntity;
    /**
     * Must be set with setListener before any row is tapped, because onClick calls it without a
     * check.
     */
    private OnItemClickListener mListener = null;

    public ServiceTextAdapter(Context mContext, List<ServiceCategoryDto.DataDTO.ChildrenDTO> mListEntity) {
        this.mContext = mContext;
        this.mListEntity = mListEntity;
    }
    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_text_item, parent, false);
        TextViewHolder childTextViewHolder = new TextViewHolder(itemView);
        return childTextViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, final int position) {
        // Both branches below set the background, the text color and the marker visibility, so a
        // recycled holder always drops the styling of the row it showed before.
        ServiceCategoryDto.DataDTO.ChildrenDTO dataDTO = mListEntity.get(position);

        //titleItem select
        if (dataDTO.isSelected()){
            holder.title_tv.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.title_tv.setTextColor(mContext.getResources().getColor(R.color.color_61ACFD));
            holder.left_line_iv.setVisibility(View.VISIBLE);
        } else {
            holder.title_tv.setBackgroundColor(mContext.getResources().getColor(R.color.light_light_light_gray));
            holder.title_tv.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.left_line_iv.setVisibility(View.GONE);
        }
        holder.title_tv.setText(dataDTO.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time; the listener decides what selection
                // means.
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
        public ImageView left_line_iv;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
            left_line_iv = itemView.findViewById(R.id.left_line_iv);
        }
    }

}
