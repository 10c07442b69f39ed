// Stand-in for BaseRecyclerViewAdapterHelper 3.x's LoadMoreModule (com.chad.library), which no
// registry serves. Written for this app: its adapters declare it, and paging is done by the
// screens' refresh layouts, so it adds nothing.
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
