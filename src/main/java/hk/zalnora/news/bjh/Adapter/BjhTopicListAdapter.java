/*
 * Turns a list of news entities into rows, each with its own holder layout. getItemViewType picks
 * a view-type number from the entity's thumbnailStyle and from how many of its thumbnails have
 * type 1. The row at position 0 always gets the picture header type 100. onCreateViewHolder passes
 * that number to getHolder, which inflates the matching layout and wraps it in a holder.
 * onBindViewHolder then gives the entity, position and context to the holder's setData and wires
 * the row's click to the listener.
 */
package hk.zalnora.news.bjh.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Holder.BJHSpecialHolder;
import hk.zalnora.news.bjh.Holder.BJHSpecialNoImageHolder;
import hk.zalnora.news.bjh.Holder.BJHSpecialNormalHolder;
import hk.zalnora.news.bjh.Holder.BJHSpecialOneImageHolder;
import hk.zalnora.news.bjh.Holder.BJHSpecialThreeImageHolder;
import hk.zalnora.news.bjh.Holder.BJHSpecialTwoImageHolder;
import hk.zalnora.news.bjh.Holder.BJHSpecialVideoHolder;
import hk.zalnora.news.bjh.Holder.BjhBaseHolder;
import hk.zalnora.news.bjh.Holder.BjhTopicPictureHolder;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.utils.StringUtils;

/**
 * @Description:专题的类别item适配器
 */

public class BjhTopicListAdapter extends RecyclerView.Adapter<BjhBaseHolder>{

    /**
     * Held by reference, not copied, so getItemCount and binding read the caller's list as it is
     * now. Changes made outside need a notify call on the adapter.
     */
    private List<BJHNewsEntity> entityList;
    private String imgurl;
    private Context context;
    private BJHNewsEntity entity;

    /**
     * The row click handler calls this without a check, so it must be set through
     * setOnitemclickerListener before any row is tapped.
     */
    private OnItemClickListener mListener = null;

    /**
     * 手动添加点击事件
     */
    public void setOnitemclickerListener(OnItemClickListener listener){
        this.mListener = listener;
    }


    /**
     * Receives the adapter position that was captured when the row was bound.
     */
    public interface OnItemClickListener<T> {
        //点击事件
        void onItemClick(int position);
    }

    public BjhTopicListAdapter(List<BJHNewsEntity> entityList, Context context) {
        this.entityList = entityList;
        this.context = context;
    }

    public BjhTopicListAdapter(List<BJHNewsEntity> entityList, Context context, String imgUrl) {
        this.entityList = entityList;
        this.context = context;
    }


    @Override
    public BjhBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the number chosen by getItemViewType for this position.
        return getHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(BjhBaseHolder holder, final int position) {
        // The holder fills its own views; the adapter only chooses the holder class and supplies
        // the data.
        holder.setData(entityList.get(position),position,context);
        // The click reports the position captured at bind time, not a position looked up when the
        // tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    // 功能：不同的style采用不同的viewtype
    @Override
    public int getItemViewType(int position) {
        // Caches the item in the field `entity`, so it always holds the item whose type was asked
        // for last.
        Integer thumbnailStyle = (entity = entityList.get(position)).getThumbnailStyle();
        int viewType;

        // Only the size of this list steers the choice below. For example, thumbnails of types 1,
        // 1 and 2 give a size of 2.
        List<String> listimg = new ArrayList<>();
        for (int i = 0; i < entity.getThumbnails().size(); i++) {
            if (entity.getThumbnails().get(i).getType()==1) {
                listimg.add(entity.getThumbnails().get(i).getThumbnailUrl());
            }
        }

        //如果是第一项设置viewtype为100
        if(position==0){
            return 100;
        }

        // Styles 10, 6 and 11 pass through as view types, which getHolder builds with the
        // single-image layout.
        if (thumbnailStyle != null && thumbnailStyle == 10) {
            return 10;
        }

        // Style 0 uses the single-image type when at least one type-1 thumbnail exists, and the
        // no-image type 5 otherwise.
        if (thumbnailStyle != null && thumbnailStyle == 0) {
            if (listimg.size()>0) {
                return 0; //单图
            }
            return 5; //无图
        }
        if (thumbnailStyle != null && thumbnailStyle == 1) {
            if (listimg.size()>0) {
                return StringUtils.isEmpty(entity.getMapProperties().getTransverse()) ? 7 : 1;
            }
            return 5; //无图
        }
        // Style 2 with one or two images gives 0, and with none gives 5. Three or more match no
        // later check and fall through to the default at the end.
        if (thumbnailStyle != null && thumbnailStyle == 2) {
            if (listimg.size()==2){
                return 0;
            } else if (listimg.size()==1) {
                return 0;
            } else if (listimg.size()==0) {
                return 5;}
        }
        // Style 3 needs exactly three images for the multi-image type 3. For example, four images
        // match none of these branches and fall through to the default 0.
        if (thumbnailStyle != null && thumbnailStyle == 3) {
            if (listimg.size()==3) {
                return 3; //多图
            } else if (listimg.size()==2) {
                return 0; //单图
            } else if (listimg.size()==1) {
                return 0; //单图
            }
            else if (listimg.size()==0) {
                return 5; //无图
            }
        }
        if (thumbnailStyle != null && thumbnailStyle == 5) {
            return 5;
        }
        if (thumbnailStyle != null && thumbnailStyle == 6) {
            return 6;
        }
        if (thumbnailStyle != null && thumbnailStyle == 8) {
            return 8;
        }
        if (thumbnailStyle != null && thumbnailStyle == 11) {
            return 11;
        }
        // The base RecyclerView.Adapter returns 0 here. A null or unlisted style therefore gets
        // the single-image layout.
        viewType = super.getItemViewType(position);
        return viewType;
    }

    /**
     * At most one branch below matches, so exactly one local is set for a handled type. A type
     * outside the handled set leaves every local null, and the chain then returns null.
     */
    private BjhBaseHolder getHolder(ViewGroup parent, int viewtype){
        BJHSpecialHolder bjhSpecialHolder = null;
        BJHSpecialOneImageHolder bjhSpecialOneImageHolder = null;
        BJHSpecialNormalHolder bjhSpecialNormalHolder = null;
        BJHSpecialTwoImageHolder bjhSpecialTwoImageHolder = null;
        BJHSpecialThreeImageHolder bjhSpecialThreeImageHolder = null;
        BJHSpecialNoImageHolder  bjhSpecialNoImageHolder = null;
        BjhTopicPictureHolder bjhTopicPictureHolder = null;
        BJHSpecialVideoHolder bjhSpecialVideoHolder = null;
        if (viewtype == 7) {
            // Style 1 with an empty transverse value gives the big-image layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beijinghao_special_single_big_image_layout, parent, false);
            bjhSpecialOneImageHolder = new BJHSpecialOneImageHolder(view);
        }
        if (viewtype == 1) {
            // Style 1 with any other transverse value gives the special item layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bjh_special_item, parent, false);
            bjhSpecialHolder = new BJHSpecialHolder(view);
        }
        if (viewtype == 0 || viewtype == 6 || viewtype == 10 || viewtype == 11) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beijinghao_special_single_image_layout, parent, false);
            bjhSpecialNormalHolder = new BJHSpecialNormalHolder(view);
        }
        if (viewtype == 2){
            View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.beijinghao_special_two_image_layout, parent, false);
            bjhSpecialTwoImageHolder = new BJHSpecialTwoImageHolder(view);
        }
        if (viewtype == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beijinghao_special_three_image_layout, parent, false);
            bjhSpecialThreeImageHolder = new BJHSpecialThreeImageHolder(view);
        }
        if (viewtype == 5) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beijinghao_special_no_image_layout, parent, false);
            bjhSpecialNoImageHolder = new BJHSpecialNoImageHolder(view);
        }
        // Type 8 shares the big-image layout with type 7 but is bound by the video holder.
        if (viewtype == 8) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beijinghao_special_single_big_image_layout, parent, false);
            bjhSpecialVideoHolder = new BJHSpecialVideoHolder(view);
        }
        // The header type produced for position 0.
        if (viewtype == 100){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bjh_topic_pic_holder_item, parent, false);
            bjhTopicPictureHolder = new BjhTopicPictureHolder(view);
        }
        // Because only one local can be non-null, the order of this chain does not change which
        // holder is returned.
        return bjhSpecialHolder != null ? bjhSpecialHolder : bjhSpecialNormalHolder != null ? bjhSpecialNormalHolder : bjhSpecialTwoImageHolder != null ? bjhSpecialTwoImageHolder : bjhSpecialOneImageHolder != null ? bjhSpecialOneImageHolder : bjhSpecialThreeImageHolder != null ? bjhSpecialThreeImageHolder : bjhSpecialNoImageHolder != null ? bjhSpecialNoImageHolder : bjhSpecialVideoHolder != null ? bjhSpecialVideoHolder : bjhTopicPictureHolder;
    }
}
