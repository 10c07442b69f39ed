/*
 * Same shape as SearchHistoryEntity, a title plus a long updateTime, but mapped to its own afinal
 * table, searchServiceHistory.
 */
package hk.zalnora.news.entity;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "searchServiceHistory")
public class SearchServiceHistoryEntity {
    private String title;
    private long updateTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
