/*
 * Base RecyclerView adapter whose rows are a list of ItemInfo objects that the subclass rebuilds
 * in updateItemInfoList. Item count and view type are both read from that list, and each ItemInfo
 * picks its own view type, which is 0 unless overridden.
 */
package hk.zalnora.news.bjh.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.bjh.common.holder.BJHViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * <p>
 * 通用的 {@link RecyclerView.Adapter}，提供一个 ItemInfo 的抽象类，以及 notifyDataSetChanged 时的更新列表方法。
 */

public abstract class BJHListAdapter<I extends BJHListAdapter.ItemInfo, V extends BJHViewHolder>
        extends RecyclerView.Adapter<V>
{

    /**
     * Starts as an immutable empty list, so counting works before the first rebuild.
     */
    protected List<I> itemInfoList = Collections.emptyList();

    protected BJHListAdapter()
    {

    }

    protected abstract void updateItemInfoList();

    /**
     * Rebuilds the rows before notifying, so RecyclerView reads the new list. Calling
     * notifyDataSetChanged alone would redisplay the stale ItemInfo list.
     */
    public final void notifyDataSetChangedManual()
    {
        updateItemInfoList();
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount()
    {
        return itemInfoList.size();
    }

    @Override
    public final int getItemViewType(int position)
    {
        return itemInfoList.get(position).getViewType();
    }

    public final I getItemInfo(int position)
    {
        return itemInfoList.get(position);
    }

    public static abstract class ItemInfo
    {

        private static final int DEFAULT_VIEW_TYPE = 0;

        public int getViewType()
        {
            return DEFAULT_VIEW_TYPE;
        }
    }
}
