/*
 * Feeds a news list whose first row is a publisher header, followed by one row per news bean laid
 * out by its cover style. getItemViewType returns TYPE_User for position 0 and otherwise maps the
 * bean's coverStyle to a view type. onCreateViewHolder passes that type to getHolder, which
 * inflates the matching layout and BjhBaseListHolder subclass. onBindViewHolder then hands the
 * bean, its list index and the Context to the holder's setData. Because the header occupies
 * adapter position 0, each news row sits one position after its list index, and taps report the
 * list index.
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

public class BjhNewsListAdapter extends RecyclerView.Adapter<BjhBaseListHolder> {
    // 作者部分，，，  小图，大图，三图
    private List<BjhNewsBean> entityList;
    private Context context;
    private int TYPE_LIST=0;
    private static int IMAGE_ONE=0;//一张图片
    private static int IMAGE_BIG=1;
    private static int IMAGE_TWO=2;
    private static int IMAGE_THREE=3;
    private ArrayList<ThumbnailEntity> imgentitys;
    /**
     * The header's view type; 122 lies outside the cover-style values 0 to 9, so it cannot collide
     * with a news type.
     */
    private int TYPE_User=122;
    private ArrayList<String> imgurlList;
    private BjhNewsBean entity;
    private static int IMAGE_ONLY_PIC = 5;//图片类型
    private static int JUST_IMAGE = 6;//图片类型
    private static int IMAGE_NO_IMAGE = 9;//没有图片，文字
    public interface OnItemClickListener<T> {
        void onItemClick(int position);
    }
    /**
     * Raw type that stays null until setOnitemclickerListener is called; every news row calls it
     * when tapped.
     */
    private OnItemClickListener mListener = null;


    public BjhNewsListAdapter(List<BjhNewsBean> entityList, Context context) {
        this.entityList = entityList;
        this.context = context;

    }
    public void setOnitemclickerListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public BjhBaseListHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return getHolder(viewGroup, viewType);
    }

    @Override
    public void  onBindViewHolder(BjhBaseListHolder holder, int i) {
        // Position 0 is the publisher header; news items are shifted by one
        if (i == 0) {
            // The header holder also receives the first news bean and index 0, and no click
            // listener is attached to it.
            holder.setData(entityList.get(0), i,context);
        }else {
            // Converts the adapter position to a list index; for example, adapter position 3 binds
            // entityList.get(2) and a tap reports 2.
            final int finalPosition = i-1;
            holder.setData(entityList.get(finalPosition), finalPosition,context);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(finalPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header row that comes before the news beans.
        return entityList.size()+1;
    }

    @Override
    public int getItemViewType(int position)
    {
        if(position==0){
            return TYPE_User;
        }
        // getHolder picks its header or news branch from the type; this field only records the
        // news item most recently typed.
        entity = entityList.get(position-1);

        // Each recognised style returns itself except JUST_IMAGE (6), which is folded into
        // IMAGE_ONLY_PIC (5) so both share one holder; every comparison sits behind the null
        // check, so a null coverStyle reaches the default below.
        Integer coverStyle = entity.getCoverStyle();
        if(null != coverStyle && coverStyle.equals(IMAGE_ONE)){
            return  IMAGE_ONE;
        }
        if(null != coverStyle && coverStyle.equals(IMAGE_BIG)){
            return  IMAGE_BIG;
        }
        if(null != coverStyle && coverStyle.equals(IMAGE_TWO)){
            return IMAGE_TWO;
        }
        if(null != coverStyle && coverStyle.equals(IMAGE_THREE)){
            return IMAGE_THREE;
        }
        if(null != coverStyle && coverStyle.equals(IMAGE_NO_IMAGE)){
            return IMAGE_NO_IMAGE;
        }
        if(null != coverStyle && coverStyle == IMAGE_ONLY_PIC){
            return IMAGE_ONLY_PIC;
        }
        if(null != coverStyle && coverStyle == JUST_IMAGE){
            return IMAGE_ONLY_PIC;
        }

        // RecyclerView.Adapter's default view type is 0, the same as IMAGE_ONE, so a null or
        // unrecognised coverStyle such as 4 gets the single-small-image layout.
        return super.getItemViewType(position-1);

    }

    /**
     * Maps a view type to a freshly inflated layout and holder, and every type getItemViewType can
     * return (122, 0, 1, 2, 3, 9 and 5) has a branch; inflating against the parent with
     * attachToRoot false takes layout params from the RecyclerView without adding the view.
     */
    private BjhBaseListHolder getHolder(ViewGroup viewGroup, int type) {

       if(type == TYPE_User){

            if(type == TYPE_User){
                View view = LayoutInflater.from(viewGroup.getContext()).inflate( R.layout.bjh_suggest_userlist, viewGroup,false);
                return new BjhPublishersCircleHolder(view);
            }
        }else{

            if (type == IMAGE_ONE) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.beijinghao_single_image_layout, viewGroup, false);
                return new BjhOneSmallHolder(view);
            } else if (type == IMAGE_BIG) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.beijinghao_single_big_image_layout, viewGroup, false);
                return new BjhBigOneHolder(view);
            } else if (type == IMAGE_TWO) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.beijinghao_two_image_layout, viewGroup, false);
                return new BjhTwoSmallHolder(view);
            } else if (type == IMAGE_THREE) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.beijinghao_three_image_layout, viewGroup, false);
                return new BjhThreeSmallHolder(view);
            } else if (type == IMAGE_NO_IMAGE) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.beijinghao_no_image_layout, viewGroup, false);
                return new BjhNoImageHolder(view);
            }else if (type == IMAGE_ONLY_PIC) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bjh_special_item, viewGroup, false);
                return new BjhSpecialBigHolder(view);
            }else if (type == JUST_IMAGE) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bjh_special_item, viewGroup, false);
                return new BjhSpecialBigHolder(view);
            }

        }
        // Reached only for a type with no branch above.
        return null;
    }





}
