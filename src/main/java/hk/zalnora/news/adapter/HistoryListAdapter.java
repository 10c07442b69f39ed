/*
 * Shows NewsEntity items through HistoryItemHolder, choosing one of two row layouts from the
 * global story layout style and pushing a selection-mode flag into each holder before it binds.
 * Row clicks go by position to the listener given to setListener.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.Holder.BaseHolder;
import hk.zalnora.news.Holder.HistoryItemHolder;
import hk.zalnora.news.R;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.entity.NewsEntity;

import java.util.List;

/**
 * <p>
 * a example of custom adapter for RecycleView
 */

public class HistoryListAdapter extends RecyclerView.Adapter<BaseHolder> {
    private List<NewsEntity> mListEntity;
    private Context mContext;
    private OnItemClickListener mListener = null;// 点击监听
    /**
     * setShowSelected only stores this, so visible rows change mode only after the caller rebinds
     * them, for example with notifyDataSetChanged.
     */
    private boolean mIsShowSelected = false;

    public void setShowSelected(boolean mIsShowSelected) {
        this.mIsShowSelected = mIsShowSelected;
    }
    /**
     * 自定义适配器构造方法,需要的话从外面传入所需数据
     *
     * @param context context
     * @param info    entity datas
     */
    public HistoryListAdapter(Context context, List<NewsEntity> info) {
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
        View view;
        // Layout style 1 selects the service_list_item_r rows; a null pattern, a null story or any
        // other style gives service_list_item. The check runs per created holder, so a style
        // change reaches only holders created afterwards.
        if (Constant.mCurrentPattern != null && Constant.mCurrentPattern.getStory() != null && Constant.mCurrentPattern.getStory().getLayoutStyle() == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_list_item_r, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_list_item, parent, false);
        }

        return new HistoryItemHolder(mContext, view);
    }

    /**
     * 类似 BaseAdapter-->>getView() 方法中直接赋值
     */
    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        ((HistoryItemHolder) holder).setShowSelected(mIsShowSelected);
        // The selection flag is set on the holder just before setData so the row draws in the
        // current mode; the cast holds because onCreateViewHolder creates only HistoryItemHolder.
        holder.setData(mContext, mListEntity, position);
        // 设置item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is called without a null check, so setListener must be called before
                // any row can be clicked.
                mListener.onItemClick(position);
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
