/*
 * Adapter base that wraps each element of a DataListDataHelper's list in an ItemInfo with the
 * default view type. The constructor builds the rows once, and notifyDataSetChangedManual rebuilds
 * them from the helper's current list.
 */
package hk.zalnora.news.bjh.common.adapter;

import hk.zalnora.news.bjh.common.helper.DataListDataHelper;
import hk.zalnora.news.bjh.common.holder.BJHViewHolder;
import hk.zalnora.news.bjh.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class SingleDataListAdapter<T, VH extends BJHViewHolder>
        extends BJHListAdapter<SingleDataListAdapter.ItemInfo<T>, VH>
{

    private final DataListDataHelper<T> dataHelper;

    public SingleDataListAdapter(DataListDataHelper<T> dataHelper)
    {
        this.dataHelper = dataHelper;
        // Filled in the constructor, so getItemCount is correct before the first bind.
        updateItemInfoList();
    }

    @Override
    protected final void updateItemInfoList()
    {
        List<T> list = dataHelper.getDataList();
        if (ListUtils.isEmpty(list))
        {
            this.itemInfoList = Collections.emptyList();
        }
        else
        {
            this.itemInfoList = new ArrayList<>();
            for (final T actionItem : list)
            {
                // Null elements are skipped, so positions can differ from the source list. For
                // example, [a, null, b] gives two rows, with b at position 1.
                if (actionItem != null)
                {
                    this.itemInfoList.add(new ItemInfo<>(actionItem));
                }
            }
        }
    }

    public static final class ItemInfo<T> extends BJHListAdapter.ItemInfo
    {

        private final T data;

        public ItemInfo(T data)
        {
            this.data = data;
        }

        public T getData()
        {
            return data;
        }
    }
}
