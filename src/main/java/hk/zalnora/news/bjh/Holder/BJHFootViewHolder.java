/*
 * Footer row of the news list. It keeps a reference to its ContentLoadingProgressBar, and its
 * setData ignores all arguments, so binding it changes nothing.
 */
package hk.zalnora.news.bjh.Holder;

import android.content.Context;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;

public class BJHFootViewHolder extends BjhBaseHolder {
    private ContentLoadingProgressBar pb_progress;

    public BJHFootViewHolder(View inflate) {
        super(inflate);
        pb_progress = (ContentLoadingProgressBar) inflate.findViewById(R.id.pb_progress);
    }

    @Override
    public void setData(BJHNewsEntity aBean, int pos, Context aty) {

    }
}
