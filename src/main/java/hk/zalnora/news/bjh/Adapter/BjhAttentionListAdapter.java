/*
 * Shows followed articles, picking a layout for each article from its thumbnail style.
 * getItemViewType turns the style into a view type, and getHolder maps that type to a layout and
 * holder class. onBindViewHolder hands the entity to the holder's setData and wires a click that
 * reports the adapter position, which equals the list index here. The click listener must be set
 * before rows are tapped.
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
import hk.zalnora.news.bjh.Holder.BJHAttentionNormalHolder;
import hk.zalnora.news.bjh.Holder.BJHAttentionOneImageHolder;
import hk.zalnora.news.bjh.Holder.BJHAttentionThreeImageHolder;
import hk.zalnora.news.bjh.Holder.BJHAttentionTwoImageHolder;
import hk.zalnora.news.bjh.Holder.BJHAttentionVideoHolder;
import hk.zalnora.news.bjh.Holder.BjhAttentionNoImageHolder;
import hk.zalnora.news.bjh.Holder.BjhBaseHolder;

import java.util.List;

public class BjhAttentionListAdapter extends RecyclerView.Adapter<BjhBaseHolder> {
    private List<BJHNewsEntity> entityList;
    private Context context;
    private OnItemClickListener mListener = null;

    public BjhAttentionListAdapter(List<BJHNewsEntity> entityList, Context context) {
        this.entityList = entityList;
        this.context = context;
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
        holder.setData(entityList.get(position), position, context);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no header or footer, so the item count equals the list size.
        return entityList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Styles 0, 1, 2, 3, 5, 6 and 8 pass through as the view type. A null or any other style
        // falls to the base method, which returns 0. Example: style 4 or null is drawn like style
        // 0, with the single-image layout.
        Integer thumbnailStyle = entityList.get(position).getThumbnailStyle();

        if (thumbnailStyle != null && thumbnailStyle == 0) {
            return 0;
        } else if (thumbnailStyle != null && thumbnailStyle == 1) {
            return 1;
        } else if (thumbnailStyle != null && thumbnailStyle == 2) {
            return 2;
        } else if (thumbnailStyle != null && thumbnailStyle == 3) {
            return 3;
        } else if (thumbnailStyle != null && thumbnailStyle == 5) {
            return 5;
        } else if (thumbnailStyle != null && thumbnailStyle == 6) {
            return 6;
        } else if (thumbnailStyle != null && thumbnailStyle == 8) {  //8 跳视频
            return 8;
        }

        return super.getItemViewType(position);
    }

    private BjhBaseHolder getHolder(@NonNull ViewGroup parent, int viewType) {
        BjhBaseHolder holder = null;
        // The checks are separate ifs on distinct values, so at most one runs. A type not listed
        // would return null, but getItemViewType only produces listed types.
        if (viewType == 1) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.beijinghao_attention_single_big_image_layout, parent, false);
            holder = new BJHAttentionOneImageHolder(inflate);
        }
        // Types 0 and 6 share one layout and holder class.
        if (viewType == 0 || viewType == 6) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.beijinghao_attention_single_image_layout, parent, false);
            holder = new BJHAttentionNormalHolder(inflate);
        }
        if (viewType == 2) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.beijinghao_attention_two_image_layout, parent, false);
            holder = new BJHAttentionTwoImageHolder(inflate);
        }

        if (viewType == 3) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.beijinghao_attention_three_image_layout, parent, false);
            holder = new BJHAttentionThreeImageHolder(inflate);
        }
        if (viewType == 5) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.beijinghao_attention_no_image_layout, parent, false);
            holder = new BjhAttentionNoImageHolder(inflate);
        }
        // Type 8 reuses the big-image layout of type 1 but binds it through the video holder.
        if (viewType == 8) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.beijinghao_attention_single_big_image_layout, parent, false);
            holder = new BJHAttentionVideoHolder(inflate);
        }

        return holder;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position);
    }

}
