// Stand-in for BaseRecyclerViewAdapterHelper 3.x's MultiItemEntity (com.chad.library), which no
// registry serves. Written for this app: an item that names its row type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
