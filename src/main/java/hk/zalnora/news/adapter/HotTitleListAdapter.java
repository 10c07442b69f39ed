/*
 * Binds hot search words into search_hot_item2 rows, with HotTitleItemHolder doing the field
 * binding and each row's click forwarded by position to an optional listener.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.Holder.BaseHolder;
import hk.zalnora.news.Holder.HotTitleItemHolder;
import hk.zalnora.news.R;
import hk.zalnora.news.entity.HotwordsEntity;

import java.util.List;

/**
 * <p>
 * a example of custom adapter for RecycleView
 */

public class HotTitleListAdapter extends RecyclerView.Adapter<BaseHolder> {
    private List<HotwordsEntity> mListEntity;
    private Context mContext;
    /**
     * Null until setListener is called; a null listener means clicks do nothing.
     */
    private OnItemClickListener mListener = null;// 点击监听


    /**
     * 自定义适配器构造方法,需要的话从外面传入所需数据
     *
     * @param context context
     * @param info    entity datas
     */
    public HotTitleListAdapter(Context context, List<HotwordsEntity> info) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_hot_item2, parent, false);
        return new HotTitleItemHolder(mContext, view);
    }

    /**
     * 类似 BaseAdapter-->>getView() 方法中直接赋值
     */
    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        // The holder reads its own entry from the whole list by this index.
        holder.setData(mContext, mListEntity, position);
        // 设置item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reports the bind-time position, so the caller must notify the adapter after
                    // changing the list for positions to stay in step.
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
        // All rows share one view type, so any holder can be rebound to any position.
        return 0;
    }
}
