/*
 * Stores one followed-content block in the local myFoucsNews table: a title, an icon, a
 * subscription id, a show flag, a type and a display position, with lists of accounts, news items
 * and reporters. Every field except the display position has both a getter and a setter.
 */
package hk.zalnora.news.entity;

import java.util.List;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * Binds the class to the myFoucsNews table of the afinal database.
 */
@Table(name = "myFoucsNews")
public class MyFoucsNewsEntity {
    private List<BjhEntity> bjhList;
    private String iconUrl;
    /**
     * isShow is an int flag, not a boolean, and reads 0 when it was never set.
     */
    private int isShow;
    private List<NewsEntity> newsList;
    private List<ReporterEntity> reporterList;
    private String subscribeId;
    private String title;
    /**
     * The type is a plain int, and this class gives none of its values a meaning.
     */
    private int type;
    /**
     * The display position can be set but cannot be read through this class.
     */
    private int displayOrder;

    public List<BjhEntity> getBjhList() {
        return bjhList;
    }

    public void setBjhList(List<BjhEntity> bjhList) {
        this.bjhList = bjhList;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public List<NewsEntity> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsEntity> newsList) {
        this.newsList = newsList;
    }

    public List<ReporterEntity> getReporterList() {
        return reporterList;
    }

    public void setReporterList(List<ReporterEntity> reporterList) {
        this.reporterList = reporterList;
    }

    public String getSubscribeId() {
        return subscribeId;
    }

    public void setSubscribeId(String subscribeId) {
        this.subscribeId = subscribeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }
}
