/*
 * Click listener that drops clicks arriving too soon after the last accepted one, then passes the
 * view's id and the view to subclasses.
 */
package hk.zalnora.news.bjh.common.utils;

import android.view.View;

public abstract class BJHOnClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        if (!ClickViewUtils.isClickable()) return;
        onClick(v.getId(), v);
    }

    protected abstract void onClick(int id, View v);

}
