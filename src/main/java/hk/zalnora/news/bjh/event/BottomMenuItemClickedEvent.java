/*
 * Carries the details of a bottom-menu click: a filter code, a title and a Periods value. All
 * three are set once in the constructor and are only read back through getters.
 */
package hk.zalnora.news.bjh.event;

import hk.zalnora.news.bjh.network.bjhv1api.mode.Periods;

public class BottomMenuItemClickedEvent {

    /**
     * This is a boxed Integer, so it may hold null.
     */
    private Integer eventFilter;
    private String itemTitle;
    private Periods period;

    public BottomMenuItemClickedEvent(Integer eventFilter, String itemTitle, Periods period) {
        this.eventFilter = eventFilter;
        this.itemTitle = itemTitle;
        this.period = period;
    }

    public Periods getPeriod() {
        return period;
    }

    public Integer getEventFilter() {
        return eventFilter;
    }

    public String getItemTitle() {
        return itemTitle;
    }
}
