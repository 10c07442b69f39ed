/*
 * Base type for row holders in this package that bind their own item from a list.
 */
package hk.zalnora.news.Holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseHolder extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
    }

    /**
     * Subclasses cast data.get(position) to their own entity type.
     */
    public abstract <T> void setData(Context context, List<T> data, int position);
}
