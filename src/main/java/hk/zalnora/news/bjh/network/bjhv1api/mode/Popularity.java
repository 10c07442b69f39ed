/*
 * Holds an account's info bean, a column id and a heat value kept as text; only the info bean can
 * be replaced after creation.
 */
package hk.zalnora.news.bjh.network.bjhv1api.mode;

import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;

public class Popularity {
    private BjhUserDateBean bjhInfo;
    private String columnId;
    private String heat;

    public BjhUserDateBean getBjhInfo() {
        return bjhInfo;
    }

    public void setBjhInfo(BjhUserDateBean bjhInfo) {
        this.bjhInfo = bjhInfo;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getHeat() {
        return heat;
    }
}
