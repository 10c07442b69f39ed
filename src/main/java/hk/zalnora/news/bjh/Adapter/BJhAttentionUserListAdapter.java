/*
 * Shows news items in two row layouts chosen per item: a single-image layout when at least one
 * thumbnail has type 1, and a no-image layout otherwise. getItemViewType makes that choice, and
 * onCreateViewHolder hands the type to getHolder, which inflates the matching layout and holder
 * class. onBindViewHolder lets the holder's setData fill the row from the item, position and
 * context, then wires the row tap to the listener.
 */
package hk.zalnora.news.bjh.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Holder.BJHNoImageHolder;
import hk.zalnora.news.bjh.Holder.BjhBaseHolder;
import hk.zalnora.news.bjh.Holder.BjhUserDetailListItem;

import java.util.ArrayList;
import java.util.List;

public class BJhAttentionUserListAdapter extends RecyclerView.Adapter<BjhBaseHolder> {

    private List<BJHNewsEntity> entityList;
    private BJHNewsEntity entity;
    /**
     * TYPE_1 (value 1) marks image rows and TYPE_2 (value 0) marks rows without images.
     * getItemViewType and getHolder must agree on these values.
     */
    private int TYPE_1 = 1;
    private int TYPE_2 = 0;
    private ArrayList<String> imgurlList;
    private OnItemClickListener mListener = null;
    private Context context;

    public BJhAttentionUserListAdapter(List<BJHNewsEntity> entityList, Context context) {
        this.entityList = entityList;
        this.context = context;
    }

    public void setOnitemclickerListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public BjhBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getHolder(parent, viewType);
    }

    /**
     * Only the two values returned by getItemViewType reach here; any other type would leave the
     * holder null.
     */
    private BjhBaseHolder getHolder(ViewGroup parent, int viewType) {
        BjhBaseHolder bjhBaseHolder = null;
        if (viewType == TYPE_1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beijinghao_single_image_layout, parent, false);
            bjhBaseHolder = new BjhUserDetailListItem(view);
        }else if(viewType == TYPE_2){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beijinghao_no_image_layout, parent, false);
            bjhBaseHolder = new BJHNoImageHolder(view);
        }
        return bjhBaseHolder;
    }

    @Override
    public void onBindViewHolder(BjhBaseHolder holder, final int position) {
        // The holder subclass decides how the item fills its views.
        holder.setData(entityList.get(position), position, context);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener directly, so setOnitemclickerListener has to be called before
                // rows are tapped.
                mListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the urls of thumbnails whose type is 1. For example, thumbnail types [2, 1] give
        // one url and return TYPE_1, while [2] or an empty list return TYPE_2. The entity and
        // imgurlList fields are overwritten on each call.
        entity = entityList.get(position);
        imgurlList = new ArrayList<>();
        for (int j = 0; j < entity.getThumbnails().size(); j++) {
            if (entity.getThumbnails().get(j).getType() == 1) {
                imgurlList.add(entity.getThumbnails().get(j).getThumbnailUrl());
            }
        }
        if (imgurlList.size() > 0) {
            return TYPE_1;
        } else {
            return TYPE_2;
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int position);
    }
}
