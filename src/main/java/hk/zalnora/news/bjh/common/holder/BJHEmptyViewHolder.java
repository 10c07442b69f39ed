/*
 * Row holder that binds no data, built from a given view or by inflating the empty-item layout
 * against the parent without attaching it.
 */
package hk.zalnora.news.bjh.common.holder;

import android.view.View;
import android.view.ViewGroup;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.common.utils.LayoutInflaterUtils;

public final class BJHEmptyViewHolder extends BJHViewHolder{

    public BJHEmptyViewHolder(View itemView) {
        super(itemView);
    }

    public BJHEmptyViewHolder(ViewGroup parent) {
        super(LayoutInflaterUtils.inflate(R.layout.item_bjh_empty, parent));
    }
}
