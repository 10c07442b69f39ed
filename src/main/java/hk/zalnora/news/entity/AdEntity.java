/*
 * Holds one advertisement's description, link, picture, poster id and title, and is Serializable.
 */
package hk.zalnora.news.entity;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * Maps the class to the table named ad for the afinal SQLite layer.
 */
@Table(name = "ad")
public class AdEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Description, picUrl and posterId have getters only; newsUrl and title are the only fields
     * code can change after loading.
     */
    private String description;
    private String newsUrl;
    private String picUrl;
    private String posterId;
    private String title;
    private String adId;//广告ID，AdDao按此列查找posterId

    public String getDescription() {
        return description;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPosterId() {
        return posterId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
