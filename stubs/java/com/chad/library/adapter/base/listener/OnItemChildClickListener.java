// Stand-in for BaseRecyclerViewAdapterHelper 3.x's OnItemChildClickListener (com.chad.library),
// which no registry serves. Written for this app: told of a tap on one of the views registered
// with addChildClickViewIds, with the item's position in the adapter's data.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
