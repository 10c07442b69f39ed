/*
 * Row type for the afinal table readRecord: one read news item, with its id, type, content and
 * time of reading, all as strings.
 */
package hk.zalnora.news.entity;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "readRecord")
public class ReadRecordEntity {
    private String newsContent;
    private String newsId;
    private String newsType;
    /**
     * Kept as text, so ordering records by it depends on the format the caller writes, not on this
     * class.
     */
    private String readTime;

    public String getNewsContent() {
        return newsContent;
    }

    public void setNewsContent(String newsContent) {
        this.newsContent = newsContent;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }
}
