// Stand-in for KJFrame (org.kymjs.aframe), written for this app: no registry serves the library.
package org.kymjs.aframe.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The load-more row below a list's items: "查看更多" or, while loading, a spinner. */
public class KJListViewFooter extends LinearLayout {
    public enum LoadMoreState { STATE_NORMAL, STATE_LOADING }

    private final LinearLayout content;
    private final ProgressBar progress;
    private final TextView hint;

    public KJListViewFooter(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int height = Math.round(50 * context.getResources().getDisplayMetrics().density);
        content = new LinearLayout(context);
        content.setOrientation(HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        hint = new TextView(context);
        hint.setPadding(height / 5, 0, 0, 0);
        content.addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        content.addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        setState(LoadMoreState.STATE_NORMAL);
    }

    public void setState(LoadMoreState state) {
        if (state == LoadMoreState.STATE_LOADING) {
            progress.setVisibility(View.VISIBLE);
            hint.setText("正在加载...");
        } else {
            progress.setVisibility(View.GONE);
            hint.setText("查看更多");
        }
    }

    /** Shows or hides the row's content; hidden, the row takes no height. */
    void setContentVisible(boolean visible) {
        content.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
