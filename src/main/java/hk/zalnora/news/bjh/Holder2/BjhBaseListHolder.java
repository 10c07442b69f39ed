/*
 * Common base for home list row holders: each subclass finds its views in its constructor and
 * rebinds them from a BjhNewsBean in setData.
 */
package hk.zalnora.news.bjh.Holder2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.bjh.Entity2.BjhNewsBean;

/**
 * 主页列表holder基类
 */

public abstract class BjhBaseListHolder extends RecyclerView.ViewHolder{

    public BjhBaseListHolder(View itemView) {
        super(itemView);
    }

    public abstract void setData(BjhNewsBean entity, int position, Context aty);



}
