/*
 * Menu row for one ranking period. The title is built from the period number and its begin and end
 * dates. Clicking the row posts a BottomMenuItemClickedEvent on BJHEventBus carrying the holder's
 * eventFilter, the title text and the period.
 */
package hk.zalnora.news.bjh.Holder;

import android.view.View;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.common.BJHEventBus;
import hk.zalnora.news.bjh.common.holder.BJHViewHolder;
import hk.zalnora.news.bjh.common.utils.BJHOnClickListener;
import hk.zalnora.news.bjh.event.BottomMenuItemClickedEvent;
import hk.zalnora.news.bjh.network.bjhv1api.mode.Periods;
import hk.zalnora.news.utils.DateUtil;

public class BottomMenuViewHolder extends BJHViewHolder {

    /**
     * Fixed at construction and copied into every event this row posts.
     */
    private Integer eventFilter;
    private TextView menuTitle;

    private View splitLine;

    /**
    * 功能 适配 过滤 事件
    */
    public BottomMenuViewHolder(View view, Integer eventFilter) {
        super(view);
        this.eventFilter = eventFilter;
        menuTitle = view.findViewById(R.id.text_view_title);
        splitLine = view.findViewById(R.id.view_split_line);
    }

    public void updateView(final Periods period, boolean hideSplitLine) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("第");
        stringBuffer.append(period.getPeriod());
        stringBuffer.append("期");
        stringBuffer.append("榜单");
        stringBuffer.append("（");
        String lastDate = DateUtil.getStringDateTimeFromLong(period.getBeginDate(), "yyyy-MM-dd");
        // A yyyy-MM-dd string loses its first five characters (the year and dash), and the
        // remaining MM-dd becomes MM.dd.
        stringBuffer.append(lastDate.substring(5).replace("-", "."));
        stringBuffer.append("-");
        String lastDate2 = DateUtil.getStringDateTimeFromLong(period.getEndDate(), "yyyy-MM-dd");
        stringBuffer.append(lastDate2.substring(5).replace("-", "."));
        stringBuffer.append("）");
        menuTitle.setText(stringBuffer.toString());

        // INVISIBLE keeps the line's space, so rows keep the same height whether or not the line
        // is drawn.
        if (hideSplitLine) {
            splitLine.setVisibility(View.INVISIBLE);
        } else {
            splitLine.setVisibility(View.VISIBLE);
        }

        // The buffer is complete before the listener is set, so the click posts the same text the
        // row shows. Rebinding replaces the listener with one that captures the new period.
        itemView.setOnClickListener(new BJHOnClickListener() {
            @Override
            protected void onClick(int position, View view) {
                BJHEventBus.post(new BottomMenuItemClickedEvent(eventFilter, stringBuffer.toString(), period));
            }
        });
    }
}
