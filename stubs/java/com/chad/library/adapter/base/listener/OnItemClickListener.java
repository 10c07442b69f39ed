// Stand-in for BaseRecyclerViewAdapterHelper 3.x's OnItemClickListener (com.chad.library), which
// no registry serves. Written for this app: told of a tap on a row, with the item's position in
// the adapter's data.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
