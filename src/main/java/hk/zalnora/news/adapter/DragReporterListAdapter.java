/*
 * Adapts a list of any element type into drag_reporter_item rows, leaving all field binding to
 * DragReporterItemHolder.setData and only wiring each row's click to an optional
 * OnItemClickListener that receives the row position. DragNewsAdapter uses it for its reporter
 * grid.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.Holder.BaseHolder;
import hk.zalnora.news.Holder.DragReporterItemHolder;
import hk.zalnora.news.R;

import java.util.List;

/**
 * <p>
 * a example of custom adapter for RecycleView
 */

public class DragReporterListAdapter extends RecyclerView.Adapter<BaseHolder> {
    private List<?> mListEntity;
    private Context mContext;
    /**
     * Stays null until setListener is called; while it is null, clicks are ignored.
     */
    private OnItemClickListener mListener = null;// 点击监听


    /**
     * 自定义适配器构造方法,需要的话从外面传入所需数据
     *
     * @param context context
     * @param info    entity datas
     */
    public DragReporterListAdapter(Context context, List<?> info) {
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
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drag_reporter_item, parent, false);
        return new DragReporterItemHolder(mContext, view);
    }

    /**
     * 类似 BaseAdapter-->>getView() 方法中直接赋值
     */
    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        // The holder receives the whole list and this index and reads its own entry.
        holder.setData(mContext, mListEntity, position);
        // 设置item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position captured at bind time is reported, so after the list changes
                    // the caller must notify the adapter for clicks to map to the right entry.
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
        // One view type means any holder can be rebound to any row.
        return 0;
    }
}
