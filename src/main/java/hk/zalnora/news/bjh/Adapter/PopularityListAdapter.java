/*
 * Builds a popularity billboard for a RecyclerView from a BillboardPopularityListDataHelper. The
 * helper's list is flattened into rows: one head row holding the whole list and the week period
 * string, then one row per entry from the fourth onward with its 1-based rank. Rows reach
 * RecyclerView as enum ordinals and are mapped back to the enum when holders are created and
 * bound. The type string given at construction goes unchanged to every holder's updateView, and
 * rows are rebuilt only in the constructor and notifyDataSetChangedManual.
 */
package hk.zalnora.news.bjh.Adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Holder.BJHBillboardHeadViewHolder;
import hk.zalnora.news.bjh.Holder.BJHBillboardPopularityItemViewHolder;
import hk.zalnora.news.bjh.common.holder.BJHEmptyViewHolder;
import hk.zalnora.news.bjh.common.holder.BJHViewHolder;
import hk.zalnora.news.bjh.datahelper.BillboardPopularityListDataHelper;
import hk.zalnora.news.bjh.network.bjhv1api.mode.Popularity;

import java.util.ArrayList;
import java.util.List;

public class PopularityListAdapter extends RecyclerView.Adapter<BJHViewHolder> {

    private final BillboardPopularityListDataHelper mDataHelper;
    /**
     * Passed through to both holder kinds on every bind; the adapter itself never branches on it.
     */
    private final String type;
    private final List<ItemInfo> itemInfoList;

    private enum ItemViewType {
        BILLBOARD_HEAD,
        BILLBOARD_POPULARITY;

        /**
         * Maps an ordinal back to its constant; 0 gives BILLBOARD_HEAD, 1 gives
         * BILLBOARD_POPULARITY and anything else gives null.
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

    public PopularityListAdapter(BillboardPopularityListDataHelper dataHelper, String type) {
        mDataHelper = dataHelper;
        this.type = type;
        this.itemInfoList = new ArrayList<>();
        updateItemInfoList();
    }

    /**
     * Example: with five entries the rows are the head, then the entries at indexes 3 and 4 ranked
     * 4 and 5; with one to three entries only the head exists, and a null or empty list leaves no
     * rows.
     */
    private void updateItemInfoList() {
        itemInfoList.clear();

        if (mDataHelper.getPopularityList() != null) {
            List<Popularity> listPopularity = mDataHelper.getPopularityList();
            if (listPopularity != null && listPopularity.size() > 0) {
                // The head row receives the full list, not a three-entry slice, so the head holder
                // picks its own entries from it.
                itemInfoList.add(new ItemInfo(ItemViewType.BILLBOARD_HEAD)
                        .setPopularity(mDataHelper.getPopularityList())
                        .setLastWeekPeriodString(mDataHelper.getWeekPeriodStr()));
            }
        }

        if (mDataHelper.getPopularityList() != null) {
            List<Popularity> popularityList = mDataHelper.getPopularityList();
            if (mDataHelper.getPopularityList() != null) {
                if (popularityList != null && popularityList.size() > 0) {
                    // The first three entries are shown in the head item
                    for (int i = 3; i < popularityList.size(); i++) {
                        // Rank is index plus one, so ranks after the head start at 4 and stay in
                        // list order.
                        itemInfoList
                                .add(
                                        new ItemInfo(ItemViewType.BILLBOARD_POPULARITY)
                                                .setPopularityDataBean(mDataHelper.getPopularityList().get(i))
                                                .setPosition(i + 1));
                    }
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
                case BILLBOARD_HEAD:
                    holder = new BJHBillboardHeadViewHolder(
                            inflater.inflate(R.layout.item_billboard_head_layout, parent, false)
                    );
                    break;
                case BILLBOARD_POPULARITY:
                    holder = new BJHBillboardPopularityItemViewHolder(
                            inflater.inflate(R.layout.item_billboard_popularity_layout, parent, false)
                    );
                    break;
            }
        }

        return holder;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBindViewHolder(@NonNull BJHViewHolder holder, int position) {
        ItemViewType type = ItemViewType.getItemViewType(holder.getItemViewType());
        if (type != null) {
            // The casts below hold because each holder was created in onCreateViewHolder for this
            // same view type.
            ItemInfo itemInfo = itemInfoList.get(position);
            switch (type) {
                case BILLBOARD_HEAD:
                    ((BJHBillboardHeadViewHolder)holder).updateView(itemInfo.popularity, itemInfo.lastWeekPeriodString, this.type);
                    break;
                case BILLBOARD_POPULARITY:
                    ((BJHBillboardPopularityItemViewHolder)holder).updateView(itemInfo.popularityDataBean, itemInfo.position, this.type);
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
     * One flattened row: the head uses popularity and lastWeekPeriodString, a popularity row uses
     * popularityDataBean and position, and the unused fields stay null or zero.
     */
    public static final class ItemInfo {
        private final ItemViewType itemViewType;
        private List<Popularity> popularity;
        private Popularity popularityDataBean;
        private String lastWeekPeriodString;
        private int position;

        ItemInfo setPosition(int position) {
            this.position = position;
            return this;
        }

        ItemInfo setPopularity(List<Popularity> popularity) {
            this.popularity = popularity;
            return this;
        }

        ItemInfo setPopularityDataBean(Popularity popularityDataBean) {
            this.popularityDataBean = popularityDataBean;
            return this;
        }

        ItemInfo setLastWeekPeriodString(String lastWeekPeriodString) {
            this.lastWeekPeriodString = lastWeekPeriodString;
            return this;
        }

        ItemInfo(ItemViewType itemViewType) {
            this.itemViewType = itemViewType;
        }
    }
}
