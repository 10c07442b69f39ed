/*
 * Read-only holder of a period label with begin and end values; having only getters, a new
 * instance reports 0, 0 and null until its fields are filled from outside.
 */
package hk.zalnora.news.bjh.network.bjhv1api.mode;

public class Periods {
    private long beginDate;
    private long endDate;
    private String period;

    public long getBeginDate() {
        return beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getPeriod() {
        return period;
    }
}
