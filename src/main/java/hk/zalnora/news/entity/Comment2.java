/*
 * Holds one comment for a list, with text, author, time, news id, a count, HTML content and a
 * title; its type field pairs with the two constants declared below.
 */
package hk.zalnora.news.entity;

public class Comment2 {
    private String commentID;
    /**
     * A boxed Integer, so it is null when unset; unboxing it into an int, or comparing it with ==
     * against one of the int constants, throws NullPointerException in that case.
     */
    private Integer commentType;
    private String content;
    /**
     * created and createdBy have getters only and stay null unless they are set by reflection.
     */
    private String created;
    private String createdBy;
    private String newsID;
    private int zan;
    /**
     * contentHtml and title can be set but cannot be read back through this class.
     */
    private String contentHtml;
    private String title;
    public static final int COMMENT_TYPE_NULL = 0;//无评论时的占位项
    public static final int COMMENT_TYPE_LAST = 1;//普通评论

    public String getCommentID() {
        return commentID;
    }

    public void setCommentID(String commentID) {
        this.commentID = commentID;
    }

    public Integer getCommentType() {
        return commentType;
    }

    public void setCommentType(Integer commentType) {
        this.commentType = commentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated() {
        return created;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getNewsID() {
        return newsID;
    }

    public void setNewsID(String newsID) {
        this.newsID = newsID;
    }

    public int getZan() {
        return zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    public void setContentHtml(String contentHtml) {
        this.contentHtml = contentHtml;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
