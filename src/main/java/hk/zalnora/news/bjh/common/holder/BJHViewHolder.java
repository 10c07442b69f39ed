/*
 * Base RecyclerView row holder that lets subclasses look up child views of the row, with the
 * result type inferred.
 */
package hk.zalnora.news.bjh.common.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BJHViewHolder extends RecyclerView.ViewHolder {

    public BJHViewHolder(View itemView) {
        super(itemView);
    }

    protected final <T extends View> T findViewById(final int id) {
        return itemView.findViewById(id);
    }

}
