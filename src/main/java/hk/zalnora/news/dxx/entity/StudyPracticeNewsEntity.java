/*
 * Holds one titled group of news items with a cover image and an identifier, as a plain mutable
 * bean whose four fields are each read and written through a matching getter and setter, with no
 * checks on any value.
 */
package hk.zalnora.news.dxx.entity;

import hk.zalnora.news.entity.NewsEntity;

import java.util.List;

public class StudyPracticeNewsEntity {
    private String coverUrl;
    /**
     * The setter stores the list reference it is given, so later changes a caller makes through
     * that list show here, and null stays null.
     */
    private List<NewsEntity> newsList;
    private String specialId;
    private String title;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public List<NewsEntity> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsEntity> newsList) {
        this.newsList = newsList;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
