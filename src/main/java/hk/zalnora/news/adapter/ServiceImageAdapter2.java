/*
 * Renders a service zone's children as Glide-loaded icons in the service_image_item2 layout,
 * showing a default drawable until each image loads, and hands a tapped row's position to an
 * OnItemClickListener. It holds only the list and the listener.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.OnItemClickListener;
import hk.zalnora.news.dto.ServiceZoneDto;

import java.util.List;

/**
 * 服务首页图片分类适配器
 */

public class ServiceImageAdapter2 extends RecyclerView.Adapter<ServiceImageAdapter2.ImageViewHolder> {

    private Context mContext;
    private List<ServiceZoneDto.DataDTO.ChildrenDTO> mListEntity;

    /**
     * Null until setListener is called, and the click handler uses it unchecked, so set it before
     * items can be tapped.
     */
    private OnItemClickListener mListener = null;

    public ServiceImageAdapter2(Context context, List<ServiceZoneDto.DataDTO.ChildrenDTO> listEntity) {
        this.mContext = context;
        this.mListEntity = listEntity;
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_image_item2, parent, false);
        return new ImageViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {
        // Entries come from the constructor's list by position; the adapter never copies or
        // changes it.
        final ServiceZoneDto.DataDTO.ChildrenDTO entity = mListEntity.get(position);
        Glide.with(mContext).load(entity.getIcon())
                .placeholder(R.drawable.icondefault_1x).dontAnimate().into(holder.image_iv);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was fixed when the row was bound.
                mListener.onItemClick(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return mListEntity.size();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image_iv;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image_iv = (ImageView) itemView.findViewById(R.id.image_iv);
        }
    }
}
