/*
 * Common base for the bjh RecyclerView holders: each subclass binds one BJHNewsEntity into its row
 * through setData, given the item position and a Context.
 */
package hk.zalnora.news.bjh.Holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.bjh.Entity.BJHNewsEntity;

public abstract class BjhBaseHolder extends RecyclerView.ViewHolder {

    public BjhBaseHolder(View view) {
        super(view);
    }


    public abstract void setData(BJHNewsEntity entity, int position, Context aty);
}
