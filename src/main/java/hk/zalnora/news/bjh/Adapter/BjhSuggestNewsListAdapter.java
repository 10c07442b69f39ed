/*
 * Shows a header row followed by suggested news entities, so adapter position n shows list item
 * n-1. The header has a fixed view type. Every other row gets a view type that packs its
 * style-derived base type with its image count and content type, and getHolder recovers the base
 * type with a remainder. getItemViewType leaves the typed item and its type-1 image URLs in fields
 * that getHolder reads, so holder creation depends on that call having just run for the same row.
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
import hk.zalnora.news.bjh.Holder.BJHNormalHolder;
import hk.zalnora.news.bjh.Holder.BJHSpecialHolder;
import hk.zalnora.news.bjh.Holder.BJHThreeImageHolder;
import hk.zalnora.news.bjh.Holder.BJHVideoHolder;
import hk.zalnora.news.bjh.Holder.BjhBaseHolder;
import hk.zalnora.news.entity.ThumbnailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 猜你喜欢新闻列表适配器
 */
public class BjhSuggestNewsListAdapter extends RecyclerView.Adapter<BjhBaseHolder>{
    private List<BJHNewsEntity> entityList;
    private Context context;
    private ArrayList<ThumbnailEntity> imgentitys;
    /**
     * entity and imgurlList hold the item last typed by getItemViewType; getHolder reads them.
     */
    private BJHNewsEntity entity;
    /**
     * TYPE_User marks the header. No packed row type can equal 122, since base types stay within 0
     * to 10 and the other parts are multiples of 100.
     */
    private int TYPE_LIST = 0, TYPE_User = 122;
    private ArrayList<String> imgurlList;
    private OnItemClickListener mListener = null;
    public BjhSuggestNewsListAdapter(List<BJHNewsEntity> entityList, Context context) {
        this.entityList = entityList;
        this.context = context;
    }

    public void setOnitemclickerListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public BjhBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is passed on whole; getHolder itself separates out the header and strips
        // the packed parts.
        return getHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BjhBaseHolder holder, final int position) {


        // The header is given the first list entity, so the list must hold at least one item
        // whenever the header is bound. No tap listener is attached to the header here.
        if (position == 0) {
            holder.setData(entityList.get(0), position, context);
        } else {
            // Rows after the header map to list index position - 1, and the listener receives that
            // index, not the adapter position.
            final int finalPosition = position-1;
            holder.setData(entityList.get(finalPosition), finalPosition, context);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mListener must be set before the first tap on a news row.
                    mListener.onItemClick(finalPosition);
                }
            });
            // Rebuilds imgentitys with the row's type-1 thumbnails, replacing the list from the
            // previous bind.
            imgentitys=new ArrayList<>();
            BJHNewsEntity entity = entityList.get(finalPosition);
            for(int j=0;j<entity.getThumbnails().size();j++){
                if(entity.getThumbnails().get(j).getType()==1){
                    imgentitys.add(entity.getThumbnails().get(j));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header, so an empty list still reports one row.
        return entityList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_User;
        } else {
            // Subtracting the header row gives the list index. The style is then mapped to a base
            // type, with style 2 sharing base type 0.
            int posStart=position-1;
            entity = entityList.get(posStart);
        Integer Style = entity.getThumbnailStyle();
        imgurlList=new ArrayList<>();
        // Only type-1 thumbnails count; their number goes into the view type and steers the
        // layout.
        for(int j=0;j<entity.getThumbnails().size();j++){
            if(entity.getThumbnails().get(j).getType()==1){
                imgurlList.add(entity.getThumbnails().get(j).getThumbnailUrl());
            }
        }
        if (Style != null && Style == 10) {
            return keyed(10);

        } else if (Style != null && Style == 0) {
            return keyed(0);

        } else if (Style != null && Style == 1) {
            return keyed(1);

        } else if (Style != null && Style == 2) {
            return keyed(0);

        } else if (Style != null && Style == 3) {
            return keyed(3);

        }else if (Style != null && Style == 5) {
            return keyed(5);

        }else if (Style != null && Style == 6) {
            return keyed(6);

        }else if (Style != null && Style == 8) {
            return keyed(8);

        }

        // A null style or any other style gets RecyclerView's default view type 0, whatever index
        // is passed.
        return keyed(super.getItemViewType(posStart));
        }
    }

    /**
     * For example, a post of style 3 with three images gives 3 + 300 + 0 = 303, and a special
     * topic of style 1 with seven images gives 1 + 400 + 1000 = 1401.
     */
    private int keyed(int type) {
        // Image count (capped at 4) and content type also choose the layout, so they are part of the view type.
        return type + 100 * Math.min(imgurlList.size(), 4) + (entity.getContentType() == 1 ? 1000 : 0);
    }

    private BjhBaseHolder getHolder(ViewGroup parent, int viewType) {
        BjhBaseHolder holder = null;
        // The header layout is built for the header view type. Every other path reads entity and
        // imgurlList as left by the latest getItemViewType call.
        if (viewType == TYPE_User) {
            if (viewType == TYPE_User) {
                View v = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.bjh_suggest_userlist, parent, false);
                holder = new hk.zalnora.news.bjh.Holder.BjhSuggestUserListHolder(v);

            }

        } else {
            // Base types are below 100 and the other parts are multiples of 100, so the remainder
            // restores the base type: 1401 % 100 = 1.
            viewType = viewType % 100;
            //内容类型：0帖子 1专题
            if (entity.getContentType() == 1) {
                //专题
                if (viewType == 1) {
                    // Special topics get the topic layout only for base type 1; other base types
                    // pick the single-image or no-image layout by image count.
                    View v = LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.bjh_special_item, parent, false);
                    holder = new BJHSpecialHolder(v);
                } else {

                //北京号单图
                if (imgurlList.size() > 0) {

                    View v = LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.beijinghao_single_image_layout, parent, false);
                    holder = new BJHNormalHolder(v);


                } else {
                    //大图无图
                    View v = LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.beijinghao_no_image_layout, parent, false);
                    holder = new BJHNoImageHolder(v);

                }
                }

            } else {
                // For posts the following ifs test disjoint base types, so at most one of them
                // assigns the holder.
                if (viewType == 1) {
                    if (imgurlList.size() > 0) {

                        View v = LayoutInflater.from(parent.getContext()).
                                inflate(R.layout.beijinghao_single_image_layout, parent, false);
                        holder = new BJHNormalHolder(v);

                    } else {
                        //大图无图
                        View v = LayoutInflater.from(parent.getContext()).
                                inflate(R.layout.beijinghao_no_image_layout, parent, false);
                        holder = new BJHNoImageHolder(v);

                    }

                }

            //北京号单图; styles 6 and 10 have no layout of their own and use this one
            if (viewType == 0 || viewType == 6 || viewType == 10) {
                if (imgurlList.size() > 0) {

                    View v = LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.beijinghao_single_image_layout, parent, false);
                    holder = new BJHNormalHolder(v);

                } else {
                    //大图无图
                    View v = LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.beijinghao_no_image_layout, parent, false);
                    holder = new BJHNoImageHolder(v);

                }

            }

            //北京号版权图
            if (viewType == 2) {

                View v = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.beijinghao_single_image_layout, parent, false);
                holder = new BJHNormalHolder(v);

            }
            //北京号三图
            if (viewType == 3) {

                // Exactly three images give the three-image layout. None gives the no-image
                // layout, and any other count gives the single-image layout.
                if (3 == (imgurlList.size())) {

                    View v = LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.beijinghao_three_image_layout, parent, false);
                    holder = new BJHThreeImageHolder(v);


                } else if (imgurlList.size() == 0) {
                    //大图无图
                    View v = LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.beijinghao_no_image_layout, parent, false);
                    holder = new BJHNoImageHolder(v);

                } else {

                    View v = LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.beijinghao_single_image_layout, parent, false);
                    holder = new BJHNormalHolder(v);

                }
            }
            if (viewType == 5) {
                //大图无图
                View v = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.beijinghao_no_image_layout, parent, false);
                holder = new BJHNoImageHolder(v);

            }
            // Base type 8 always uses the big-image layout with the video holder.
            if (viewType == 8) {
                View v = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.beijinghao_single_big_image_layout, parent, false);
                holder = new BJHVideoHolder(v);

            }

        }
        }
        return holder;
    }




    public interface OnItemClickListener<T> {
        void onItemClick(int position);
    }
}
