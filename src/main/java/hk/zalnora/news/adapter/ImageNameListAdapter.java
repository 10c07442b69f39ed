/*
 * Binds a list of any element type into image_name_item rows through ImageNameItemHolder, handing
 * each holder the current keyword before it binds, and reports row clicks by position to an
 * optional listener.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.Holder.BaseHolder;
import hk.zalnora.news.Holder.ImageNameItemHolder;
import hk.zalnora.news.R;

import java.util.List;

/**
 * <p>
 * a example of custom adapter for RecycleView
 */

public class ImageNameListAdapter extends RecyclerView.Adapter<BaseHolder> {
    private List<?> mListEntity;
    private Context mContext;
    private OnItemClickListener mListener = null;// 点击监听

    /**
     * Only stores the keyword; rows already on screen pick it up the next time they are bound, so
     * the caller must notify the adapter after changing it.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Null until setKeyword is called; passed unchanged to every holder on bind.
     */
    private String keyword;

    /**
     * 自定义适配器构造方法,需要的话从外面传入所需数据
     *
     * @param context context
     * @param info    entity datas
     */
    public ImageNameListAdapter(Context context, List<?> info) {
        mContext = context;
        mListEntity = info;
    }

    /*
     自定义click listenter
    */
    public void setListener(OnItemClickListener l) {
        mListener = l;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position);
    }


    /**
     * 创建ViewHolder 模仿BaseAdapter-->>getView()
     */
    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载布局 由于getView中返回的是View，而这里也需要返回Holder的子类，所以先获取ItemView
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_name_item, parent, false);
        return new ImageNameItemHolder(mContext, view);
    }

    /**
     * 类似 BaseAdapter-->>getView() 方法中直接赋值
     */
    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        ((ImageNameItemHolder) holder).setKeyword(keyword);
        // The keyword goes to the holder before setData so the row binds with the current keyword;
        // the cast holds because onCreateViewHolder creates only ImageNameItemHolder.
        holder.setData(mContext, mListEntity, position);
        // 设置item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reports the position captured when the row was bound.
                    mListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mListEntity.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
