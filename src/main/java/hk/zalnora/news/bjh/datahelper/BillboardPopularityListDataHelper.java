/*
 * Holds popularity ranking data with its list of periods and builds a Chinese heading for the
 * first period. Both lists may be null, either before they are set or after clearData.
 */
package hk.zalnora.news.bjh.datahelper;

import hk.zalnora.news.bjh.network.bjhv1api.mode.Periods;
import hk.zalnora.news.bjh.network.bjhv1api.mode.Popularity;
import hk.zalnora.news.utils.DateUtil;

import java.util.List;

public final class BillboardPopularityListDataHelper {

    /**
     * Starts empty rather than null, and clearData does not reset it.
     */
    private String weekPeriodStr = "";

    private List<Periods> periods;

    private List<Popularity> popularityList;

    public String getWeekPeriodStr() {
        return weekPeriodStr;
    }

    public void setWeekPeriodStr(String weekPeriodStr) {
        this.weekPeriodStr = weekPeriodStr;
    }

    public List<Periods> getPeriods() {
        return periods;
    }

    public void setPeriods(List<Periods> periods) {
        this.periods = periods;
    }

    public String getLastWeekPeriodString() {
        if (periods == null || periods.isEmpty()) {
            return "";
        }
        // Only the first period is used; a null first entry yields an empty heading.
        Periods period = periods.get(0);
        if (period == null) {
            return "";
        }
        // Joins 第, the period number, 期榜单（, the begin and end dates as MM.dd separated by a dash,
        // and ）; substring(5) drops the yyyy- prefix and replace turns MM-dd into MM.dd.
        StringBuffer result = new StringBuffer("第").append(period.getPeriod())
                .append("期榜单（")
                .append(DateUtil.getStringDateTimeFromLong(period.getBeginDate(), "yyyy-MM-dd").substring(5).replace("-", "."))
                .append("-")
                .append(DateUtil.getStringDateTimeFromLong(period.getEndDate(), "yyyy-MM-dd").substring(5).replace("-", "."))
                .append("）");
        return result.toString();
    }

    public List<Popularity> getPopularityList() {
        return popularityList;
    }

    public void setPopularity(List<Popularity> popularityList) {
        this.popularityList = popularityList;
    }

    public void clearData() {
        // weekPeriodStr is kept.
        periods = null;
        popularityList = null;
    }
}
