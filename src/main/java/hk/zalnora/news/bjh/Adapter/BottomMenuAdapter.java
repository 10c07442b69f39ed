/*
 * Renders Periods items from a DataListDataHelper as bottom menu rows. Each row inflates
 * item_bottom_menu into a BottomMenuViewHolder that carries the event filter.
 */
package hk.zalnora.news.bjh.Adapter;

import android.view.ViewGroup;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Holder.BottomMenuViewHolder;
import hk.zalnora.news.bjh.common.adapter.SingleDataListAdapter;
import hk.zalnora.news.bjh.common.helper.DataListDataHelper;
import hk.zalnora.news.bjh.common.utils.LayoutInflaterUtils;
import hk.zalnora.news.bjh.network.bjhv1api.mode.Periods;

public class BottomMenuAdapter extends SingleDataListAdapter<Periods, BottomMenuViewHolder>{

    /**
     * Passed unchanged to every holder. Because it is an Integer, it may be null.
     */
    private Integer eventFilter;

    public BottomMenuAdapter(DataListDataHelper<Periods> helper,Integer eventIdFilter) {
        super(helper);
        this.eventFilter=eventIdFilter;
    }

    @Override
    public BottomMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BottomMenuViewHolder(LayoutInflaterUtils.inflate(R.layout.item_bottom_menu, parent),eventFilter);
    }
    @Override
    public void onBindViewHolder(BottomMenuViewHolder holder, int position) {
        // The second argument is true only for the final row. For example, with three items only
        // position 2 gets true.
        holder.updateView(itemInfoList.get(position).getData(),position == itemInfoList.size()-1);
    }
}
