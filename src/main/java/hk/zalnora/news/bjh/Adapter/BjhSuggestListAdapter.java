/*
 * Lists suggested news entities and picks a holder layout for each item from three things: its
 * thumbnail style, its content type and how many of its thumbnails have type 1. getItemViewType
 * maps the style to a base type and packs it, the content type and an image-count bucket into one
 * view type. It also leaves the item and its type-1 image URLs in the entity and imgurlList
 * fields. onCreateViewHolder unpacks the base type, and getHolder reads those fields again, so it
 * relies on getItemViewType having just run for the same item.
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
 * 猜你喜欢列表适配器
 */
public class BjhSuggestListAdapter extends RecyclerView.Adapter<BjhBaseHolder>{
    private List<BJHNewsEntity> entityList;
    private Context context;
    private ArrayList<ThumbnailEntity> imgentitys;
    /**
     * Scratch state written by getItemViewType and read by withLayout and getHolder. It always
     * describes whichever item was typed last.
     */
    private BJHNewsEntity entity;
    private ArrayList<String> imgurlList;
    private OnItemClickListener mListener = null;

    public BjhSuggestListAdapter(List<BJHNewsEntity> entityList, Context context) {
        this.entityList = entityList;
        this.context = context;
    }

    public void setOnitemclickerListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public BjhBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Dividing by 8 drops the three low bits (the content-type flag and the image bucket) and
        // leaves the base type; for example, 26 / 8 = 3.
        return getHolder(parent, viewType / 8);
    }

    @Override
    public void onBindViewHolder(BjhBaseHolder holder, final int position) {
        holder.setData(entityList.get(position), position, context);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time. mListener must be set before the
                // first tap.
                mListener.onItemClick(position);
            }
        });
        // Rebuilds imgentitys with the bound item's type-1 thumbnails, replacing the list from the
        // previous bind.
        imgentitys = new ArrayList<>();
        BJHNewsEntity entity = entityList.get(position);
        for (int j = 0; j < entity.getThumbnails().size(); j++) {
            if (entity.getThumbnails().get(j).getType() == 1) {
                imgentitys.add(entity.getThumbnails().get(j));
            }
        }
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    @Override
    public int getItemViewType(int position) {

        entity = entityList.get(position);
        // Styles map one to one to base types, except style 2, which shares base type 0. A null
        // style or any other style falls through to the adapter default.
        Integer Style = entity.getThumbnailStyle();
        imgurlList = new ArrayList<>();
        // Only thumbnails of type 1 count as images; their URLs drive both the image bucket and
        // the layout choice.
        for (int j = 0; j < entity.getThumbnails().size(); j++) {
            if (entity.getThumbnails().get(j).getType() == 1) {
                imgurlList.add(entity.getThumbnails().get(j).getThumbnailUrl());
            }
        }
        if (Style != null && Style == 10) {
            return withLayout(10);

        } else if (Style != null && Style == 0) {
            return withLayout(0);

        } else if (Style != null && Style == 1) {
            return withLayout(1);

        } else if (Style != null && Style == 2) {
            return withLayout(0);

        } else if (Style != null && Style == 3) {
            return withLayout(3);

        }else if (Style != null && Style == 5) {
            return withLayout(5);

        }else if (Style != null && Style == 6) {
            return withLayout(6);

        }else if (Style != null && Style == 8) {
            return withLayout(8);

        }

        // RecyclerView's default view type is 0, so unknown styles are laid out like style 0.
        return withLayout(super.getItemViewType(position));
    }

    private int withLayout(int type) {
        // The image bucket is 0 for no images, 2 for exactly three and 1 for any other count.
        int images = imgurlList.isEmpty() ? 0 : (imgurlList.size() == 3 ? 2 : 1);
        // The base type sits above three low bits, so items that differ in content type or image
        // bucket never share a recycled holder. For example, a post of style 3 with three images
        // gives 3*8+0+2 = 26, and a special topic of style 1 with one image gives 1*8+4+1 = 13.
        return type * 8 + (entity.getContentType() == 1 ? 4 : 0) + images;
    }

    private BjhBaseHolder getHolder(ViewGroup parent, int viewType) {
        // The content type is read from the entity field rather than from the view type, so that
        // field must still describe the item being created.
        BjhBaseHolder holder = null;

        //内容类型：0帖子 1专题
        if (entity.getContentType() == 1) {
            //专题
            if (viewType == 1) {
                // For special topics only base type 1 gets the topic layout; every other base type
                // falls back to the single-image or no-image layout by image count.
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
            // For posts the ifs below test disjoint base types, so at most one of them assigns the
            // holder.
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

                // Exactly three type-1 URLs give the three-image layout. None gives the no-image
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
            if (viewType == 8) {
                // Base type 8 uses the big-image layout with the video holder, whatever the image
                // count.
                View v = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.beijinghao_single_big_image_layout, parent, false);
                holder = new BJHVideoHolder(v);

            }

        }

        return holder;
    }




    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot rather than the item in it.
        return position;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position);
    }
}
