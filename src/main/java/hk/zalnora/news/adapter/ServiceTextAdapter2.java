/*
 * Lists third-level category entries (ChildrenDTO2) as plain text rows from the service_text_item2
 * layout. It has no selection styling, and a tap forwards the row's position to the listener set
 * with setListener.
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

public class ServiceTextAdapter2 extends RecyclerView.Adapter<ServiceTextAdapter2.TextViewHolder> {
    private Context mContext;
    private List<ServiceCategoryDto.DataDTO.ChildrenDTO.ChildrenDTO2> mListEntity;
    /**
     * Must be set before any row is tapped, because onClick calls it directly.
     */
    private OnItemClickListener mListener = null;

    public ServiceTextAdapter2(Context mContext, List<ServiceCategoryDto.DataDTO.ChildrenDTO.ChildrenDTO2> mListEntity) {
        this.mContext = mContext;
        this.mListEntity = mListEntity;
    }
    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so RecyclerView attaches the row
        // itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_text_item2, parent, false);
        TextViewHolder childTextViewHolder2 = new TextViewHolder(itemView);
        return childTextViewHolder2;
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, final int position) {
        ServiceCategoryDto.DataDTO.ChildrenDTO.ChildrenDTO2 dataDTO2 = mListEntity.get(position);

        holder.title_tv.setText(dataDTO2.getName());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the bind call that set this listener, so it points at
                // the entry that was shown when the row was last bound.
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

        public TextViewHolder(@NonNull View itemView2) {
            super(itemView2);
            title_tv = itemView2.findViewById(R.id.title_tv);
        }
    }

}
