/*
 * Lists one publisher's news beans with no header row, so each adapter position equals its list
 * index. getItemViewType maps each bean's coverStyle to a view type. onCreateViewHolder sends that
 * type through getHolder to one of the publisher-detail holder classes. onBindViewHolder passes
 * the bean, its index and the Context to the holder's setData and reports taps to the listener.
 * The type mapping follows the feed adapter in this package, but picture-only items use the big
 * single-image layout instead of a special item.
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
import hk.zalnora.news.bjh.Holder2.BjhPublishDetailHolder.BjhPublishBigOneHolder;
import hk.zalnora.news.bjh.Holder2.BjhPublishDetailHolder.BjhPublishNoImageHolder;
import hk.zalnora.news.bjh.Holder2.BjhPublishDetailHolder.BjhPublishOneSmallHolder;
import hk.zalnora.news.bjh.Holder2.BjhPublishDetailHolder.BjhPublishThreeHolder;
import hk.zalnora.news.bjh.Holder2.BjhPublishDetailHolder.BjhPublishTwoHolder;
import hk.zalnora.news.entity.ThumbnailEntity;

import java.util.ArrayList;
import java.util.List;

public class BjhPublisherNewsListadapter extends RecyclerView.Adapter<BjhBaseListHolder> {
    private List<BjhNewsBean> entityList;
    private Context context;
    private int TYPE_LIST=0;
    private static int IMAGE_ONE=0;//一张图片
    private static int IMAGE_BIG=1;
    private static int IMAGE_TWO=2;
    private static int IMAGE_THREE=3;
    private ArrayList<ThumbnailEntity> imgentitys;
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
     * Stays null until setOnitemclickerListener is called; each bound row calls it with its index
     * when tapped.
     */
    private OnItemClickListener mListener = null;


    public BjhPublisherNewsListadapter(List<BjhNewsBean> entityList, Context context) {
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
            // No header offset applies, so adapter position 2 binds entityList.get(2) and a tap
            // reports 2; the listener is replaced on every bind, so a recycled row reports its
            // current index.
            final int finalPosition = i;
            holder.setData(entityList.get(finalPosition), finalPosition,context);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(finalPosition);
                }
            });

    }

    @Override
    public int getItemCount() {
        // Exactly one row for each bean.
        return entityList.size();
    }

    @Override
    public int getItemViewType(int position)
    {

        // The field only remembers the bean typed most recently; the returned type comes from the
        // local coverStyle.
        entity = entityList.get(position);

        // Styles 0 to 3 and 9 map to themselves, and JUST_IMAGE (6) is folded into IMAGE_ONLY_PIC
        // (5); each check sits behind the null test.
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
        // The adapter's default view type is 0, equal to IMAGE_ONE, so a null or unrecognised
        // coverStyle gets the single-small-image holder.
        return super.getItemViewType(position);

    }

    /**
     * Every type getItemViewType can return (0, 1, 2, 3, 5 and 9) gets a holder here; any other
     * value leaves holder null.
     */
    private BjhBaseListHolder getHolder(ViewGroup viewGroup, int type) {
        BjhBaseListHolder holder = null;

            if (type == IMAGE_ONE) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.beijinghao_single_image_layout, viewGroup, false);
                holder = new BjhPublishOneSmallHolder(view);
            } else if (type == IMAGE_BIG) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.beijinghao_single_big_image_layout, viewGroup, false);
                holder = new BjhPublishBigOneHolder(view);
            } else if (type == IMAGE_TWO) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.beijinghao_two_image_layout, viewGroup, false);
                holder = new BjhPublishTwoHolder(view);
            } else if (type == IMAGE_THREE) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.beijinghao_three_image_layout, viewGroup, false);
                holder = new BjhPublishThreeHolder(view);
            } else if (type == IMAGE_NO_IMAGE) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.beijinghao_no_image_layout, viewGroup, false);
                holder = new BjhPublishNoImageHolder(view);
            }else if (type == IMAGE_ONLY_PIC) {
                // Picture-only items reuse the big single-image layout and holder, so cover styles
                // 1, 5 and 6 all render the same way.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.beijinghao_single_big_image_layout, viewGroup, false);
                holder = new BjhPublishBigOneHolder(view);
            }

       return holder;
    }





}
