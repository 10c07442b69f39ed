/*
 * Builds a ranked hot-text list for a RecyclerView from a BillboardHotArticlesListDataHelper. The
 * helper's list is flattened into ItemInfo rows: one title row, then one row per HotText carrying
 * a 1-based rank. Row kinds reach RecyclerView as enum ordinals from getItemViewType and are
 * mapped back to the enum when holders are created and bound. Rows are rebuilt only in the
 * constructor and in notifyDataSetChangedManual, so callers must use that method after the
 * helper's data changes.
 */
package hk.zalnora.news.bjh.Adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Holder.BJHBillboardHotTextItemViewHolder;
import hk.zalnora.news.bjh.Holder.BJHBillboardHotTextTitleItemViewHolder;
import hk.zalnora.news.bjh.common.holder.BJHEmptyViewHolder;
import hk.zalnora.news.bjh.common.holder.BJHViewHolder;
import hk.zalnora.news.bjh.datahelper.BillboardHotArticlesListDataHelper;
import hk.zalnora.news.bjh.network.bjhv1api.mode.HotText;

import java.util.ArrayList;
import java.util.List;

public class HotArticlesAdapter extends RecyclerView.Adapter<BJHViewHolder> {

    private final BillboardHotArticlesListDataHelper mDataHelper;
    /**
     * Flattened rows read by getItemCount, getItemViewType and onBindViewHolder; the list is
     * cleared and refilled in place, never reassigned.
     */
    private final List<ItemInfo> itemInfoList;

    private enum ItemViewType {
        BILLBOARD_HOT_TITLE,
        BILLBOARD_HOT_TEXT;

        /**
         * Maps an int produced by ordinal() back to its constant; any value outside 0 to length-1
         * gives null, which callers treat as an unknown row, e.g. 1 gives BILLBOARD_HOT_TEXT and 2
         * gives null.
         */
        public static ItemViewType getItemViewType(int viewType) {
            ItemViewType[] values = values();
            if (viewType >= 0 && viewType < values.length) {
                return values[viewType];
            } else {
                return null;
            }
        }
    }

    public HotArticlesAdapter(BillboardHotArticlesListDataHelper dataHelper) {
        mDataHelper = dataHelper;
        this.itemInfoList = new ArrayList<>();
        updateItemInfoList();
    }

    /**
     * With three hot texts the rows become title, then texts ranked 1, 2 and 3; a null or empty
     * list leaves no rows at all, so not even the title shows.
     */
    private void updateItemInfoList() {
        itemInfoList.clear();

        if (mDataHelper.getHotTextList() != null) {
            List<HotText> textList = mDataHelper.getHotTextList();
            if (textList != null && textList.size() > 0) {
                itemInfoList.add(new ItemInfo(ItemViewType.BILLBOARD_HOT_TITLE));
            }


            if (textList != null && textList.size() > 0) {
                for (int i = 0; i < textList.size(); i++) {
                    itemInfoList
                            .add(
                                    new ItemInfo(ItemViewType.BILLBOARD_HOT_TEXT)
                                            .setHotTextDataBean(mDataHelper.getHotTextList().get(i))
                                            .setPosition(i + 1));
                }
            }
        }


    }

    @NonNull
    @Override
    public BJHViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Fallback holder, kept when the view type maps to no constant.
        BJHViewHolder holder = new BJHEmptyViewHolder(parent);

        ItemViewType type = ItemViewType.getItemViewType(viewType);
        if (type != null) {
            switch (type) {
                case BILLBOARD_HOT_TITLE:
                    holder = new BJHBillboardHotTextTitleItemViewHolder(
                            inflater.inflate(R.layout.item_hot_text_title_layout, parent, false)
                    );
                    break;
                case BILLBOARD_HOT_TEXT:
                    holder = new BJHBillboardHotTextItemViewHolder(
                            inflater.inflate(R.layout.item_billboard_hot_text_layout, parent, false)
                    );
                    break;
            }
        }

        return holder;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBindViewHolder(@NonNull BJHViewHolder holder, int position) {
        // Only text rows are bound here; the title row gets no data from the adapter.
        ItemViewType type = ItemViewType.getItemViewType(holder.getItemViewType());
        if (type != null) {
            ItemInfo itemInfo = itemInfoList.get(position);
            switch (type) {
                case BILLBOARD_HOT_TEXT:
                    ((BJHBillboardHotTextItemViewHolder)holder).updateView(itemInfo.hotTextDataBean, itemInfo.position);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemInfoList.get(position).itemViewType.ordinal();
    }

    /**
     * The rows are rebuilt before notifying because RecyclerView reads getItemCount and
     * getItemViewType after the notification and would otherwise see the old rows.
     */
    public void notifyDataSetChangedManual() {
        updateItemInfoList();
        notifyDataSetChanged();
    }


    /**
     * One flattened row: its kind and, for text rows only, the HotText and its rank; both stay
     * unset on the title row.
     */
    public static final class ItemInfo {
        private final ItemViewType itemViewType;
        private HotText hotTextDataBean;
        private int position;

        ItemInfo setPosition(int position) {
            this.position = position;
            return this;
        }

        ItemInfo setHotTextDataBean(HotText hotTextDataBean) {
            this.hotTextDataBean = hotTextDataBean;
            return this;
        }

        ItemInfo(ItemViewType itemViewType) {
            this.itemViewType = itemViewType;
        }
    }
}
