/*
 * Feeds a RecyclerView with a header row followed by news rows. Adapter position 0 is the header,
 * and every later position p shows entityList item p-1, so getItemCount, getItemViewType and
 * onBindViewHolder all apply the same one-row shift. getItemViewType turns each bean's cover style
 * into a view type, and onCreateViewHolder passes that type to getHolder, which inflates the
 * matching layout and BjhBaseListHolder subclass. Taps on news rows report the list index, not the
 * adapter position, to the listener set through setOnitemclickerListener.
 */
package hk.zalnora.news.bjh.Adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.bjh.Holder2.BjhBaseListHolder;
import hk.zalnora.news.bjh.Holder2.BjhBigOneHolder;
import hk.zalnora.news.bjh.Holder2.BjhNoImageHolder;
import hk.zalnora.news.bjh.Holder2.BjhOneSmallHolder;
import hk.zalnora.news.bjh.Holder2.BjhPublishersCircleHolder;
import hk.zalnora.news.bjh.Holder2.BjhSpecialBigHolder;
import hk.zalnora.news.bjh.Holder2.BjhThreeSmallHolder;
import hk.zalnora.news.bjh.Holder2.BjhTwoSmallHolder;
import hk.zalnora.news.entity.ThumbnailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器
 */

public class BjhAllNewsListAdapter extends RecyclerView.Adapter<BjhBaseListHolder> {
    private ArrayList<ThumbnailEntity> imgentitys;
    private Context context;
    private BjhNewsBean entity;
    /**
     * Cover-style codes read from BjhNewsBean.getCoverStyle double as view types; the header type
     * 122 lies outside them, so the two never collide.
     */
    private static int IMAGE_NO_IMAGE = 9;
    private static int IMAGE_ONE = 0;
    private static int IMAGE_BIG = 1;
    private static int IMAGE_TWO = 2;
    private static int IMAGE_THREE = 3;
    private static int IMAGE_ONLY_PIC = 5;
    private static int JUST_IMAGE = 6;
    private int TYPE_LIST = 0;
    private int TYPE_User = 122;
    private List<BjhNewsBean> entityList;
    private ArrayList<String> imgurlList;


    private OnItemClickListener mListener = null;
    /**
     * Receives the index into entityList of the tapped news row, already shifted back by one from
     * the adapter position.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int position);
    }
    public void setOnitemclickerListener(OnItemClickListener listener){
        this.mListener = listener;
    }

    public BjhAllNewsListAdapter(List<BjhNewsBean> entityList, Context context) {
        this.entityList = entityList;
        this.context = context;
    }
    @Override
    public BjhBaseListHolder onCreateViewHolder( ViewGroup viewGroup, int viewType) {
        return getHolder(viewGroup, viewType);
    }
    @Override
    public void onBindViewHolder(BjhBaseListHolder holder, final int position) {
        // The header row is handed the first news bean and position 0, and gets no click listener.
        if(position == 0){
            holder.setData(entityList.get(0),position,context);
        }else {
            // Row 3, for example, binds entityList.get(2) and reports 2 when tapped.
            final int finalPosition = position - 1;
            holder.setData(entityList.get(finalPosition),finalPosition,context);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mListener is read at tap time, so setOnitemclickerListener must have been
                    // called before any news row is tapped.
                    mListener.onItemClick(finalPosition);
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        // An empty list yields no rows, not even the header; otherwise one extra row is added for
        // the header, so 10 beans give 11 rows.
        return entityList.isEmpty() ? 0 : entityList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_User;
        }
        int Newsposition = position - 1;
        // getHolder picks its header or news branch from viewType; this field only records the
        // news item most recently typed.
        entity = entityList.get(Newsposition);
        Integer coverStyle = entity.getCoverStyle();
        if (coverStyle != null && coverStyle == IMAGE_ONE) {
            return IMAGE_ONE;
        }
        if (coverStyle != null && coverStyle == IMAGE_BIG) {
            return IMAGE_BIG;
        }
        if (coverStyle != null && coverStyle == IMAGE_TWO) {
            return IMAGE_TWO;
        } if (coverStyle != null && coverStyle == IMAGE_THREE) {
            return IMAGE_THREE;
        }if (coverStyle != null && coverStyle == IMAGE_NO_IMAGE) {
            return IMAGE_NO_IMAGE;
        }if (coverStyle != null && coverStyle == IMAGE_ONLY_PIC) {
            return IMAGE_ONLY_PIC;
        }if (coverStyle != null && coverStyle == JUST_IMAGE) {
            return IMAGE_ONLY_PIC;
        }
        else {
            // The base adapter returns 0 here, so a null or unrecognised cover style such as 4
            // falls back to the IMAGE_ONE single-image layout.
            return super.getItemViewType(Newsposition);
        }
    }

    /**
     * TYPE_User inflates the header layout and the cover-style types inflate news layouts.
     * Any other type returns null.
     */
    private BjhBaseListHolder getHolder(ViewGroup viewGroup, int viewType) {
        if(viewType == TYPE_User)
        {
            if (viewType == TYPE_User) {
                // attachToRoot is false because RecyclerView attaches the view itself; viewGroup
                // still supplies the layout parameters.
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bjh_suggest_userlist,viewGroup,false);
                return new BjhPublishersCircleHolder(v);
            }
        }else
        {
            // Each news type has its own layout, except that IMAGE_ONLY_PIC and JUST_IMAGE both
            // inflate bjh_special_item with BjhSpecialBigHolder.
            if (viewType == IMAGE_ONE) {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.beijinghao_single_image_layout,viewGroup,false);
                return new BjhOneSmallHolder(v);
            } else if (viewType == IMAGE_BIG) {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.beijinghao_single_big_image_layout, viewGroup, false);
                return new BjhBigOneHolder(v);
            } else if (viewType == IMAGE_TWO) {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.beijinghao_two_image_layout, viewGroup, false);
                return new BjhTwoSmallHolder(v);
            } else if (viewType == IMAGE_THREE) {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.beijinghao_three_image_layout, viewGroup, false);
                return new BjhThreeSmallHolder(v);
            }else if (viewType == IMAGE_NO_IMAGE) {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.beijinghao_no_image_layout, viewGroup, false);
                return new BjhNoImageHolder(v);
            }else if (viewType == IMAGE_ONLY_PIC) {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bjh_special_item, viewGroup, false);
                return new BjhSpecialBigHolder(v);
            }else if (viewType == JUST_IMAGE) {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bjh_special_item, viewGroup, false);
                return new BjhSpecialBigHolder(v);
            }
        }
        return null;
    }
}
