// Stand-in for BaseRecyclerViewAdapterHelper 3.x's BaseItemProvider (com.chad.library), which no
// registry serves. Written for this app: the row of one item type in a BaseProviderMultiAdapter,
// with its type, its layout and how it is filled.
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {
    private Context context;

    /** The item type this provider draws. */
    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder holder, T item);

    public Context getContext() {
        return context;
    }

    /** Set by the adapter once it knows its context. */
    public void setContext(Context context) {
        this.context = context;
    }
}
