// Stand-in for KJFrame (org.kymjs.aframe), written for this app: no registry serves the library.
package org.kymjs.aframe.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The pull-to-refresh row KJListView puts above its items (list position 0). Its visible height
 * follows the finger; past {@link #contentHeight} a release refreshes.
 */
public class KJListViewHeader extends LinearLayout {
    enum RefreshState { STATE_NORMAL, STATE_READY, STATE_REFRESHING }

    final int contentHeight;
    private final LinearLayout container;
    private final ProgressBar progress;
    private final TextView hint;

    public KJListViewHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        contentHeight = Math.round(60 * context.getResources().getDisplayMetrics().density);
        container = new LinearLayout(context);
        container.setOrientation(HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        hint = new TextView(context);
        hint.setPadding(contentHeight / 6, 0, 0, 0);
        container.addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        container.addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        setState(RefreshState.STATE_NORMAL);
    }

    void setState(RefreshState state) {
        progress.setVisibility(state == RefreshState.STATE_REFRESHING ? View.VISIBLE : View.GONE);
        if (state == RefreshState.STATE_READY) {
            hint.setText("松开刷新数据");
        } else if (state == RefreshState.STATE_REFRESHING) {
            hint.setText("正在刷新...");
        } else {
            hint.setText("下拉刷新");
        }
    }

    void setVisibleHeight(int height) {
        LayoutParams lp = (LayoutParams) container.getLayoutParams();
        lp.height = Math.max(0, height);
        container.setLayoutParams(lp);
    }

    int getVisibleHeight() {
        return container.getLayoutParams().height;
    }
}
