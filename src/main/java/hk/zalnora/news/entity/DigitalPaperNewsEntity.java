/*
 * Holds one newspaper story for a list: id, link, picture, summary, title and a comment count, as
 * a plain mutable bean with no checks on any value.
 */
package hk.zalnora.news.entity;

public class DigitalPaperNewsEntity {
    private String newsId;
    private String newsUrl;
    private String picUrl;
    private String summary;
    private String title;
    /**
     * The comment count can be set but has no getter here; as an int it reads 0 until set, so an
     * unset count looks the same as a real zero.
     */
    private int commentCount;

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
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

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
