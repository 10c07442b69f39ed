/*
 * Stores one comment record in the local comment table: the text, the time, the commented item's
 * id, title, type and link, its column, a content type and a count. Code can read every field but
 * change none of them.
 */
package hk.zalnora.news.entity;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * Binds the class to the comment table of the afinal database.
 */
@Table(name = "comment")
public class Comment {
    private String columnId;
    private String commentDescription;
    private String commentTime;
    private int contentType;
    private String detailId;
    private String detailTitle;
    private String detailType;
    private String newsUrl;
    /**
     * An int that reads 0 when it was never filled.
     */
    private int zanNum;

    public String getColumnId() {
        return columnId;
    }

    public String getCommentDescription() {
        return commentDescription;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public int getContentType() {
        return contentType;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public String getDetailType() {
        return detailType;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public int getZanNum() {
        return zanNum;
    }
}
