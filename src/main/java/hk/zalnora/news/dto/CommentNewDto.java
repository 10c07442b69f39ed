/*
 * Carries one article's comment data: a main comment list, a separate hots list, a single comment,
 * a message object, a flag string and a total count. Each of these sits behind a plain getter and
 * setter.
 */
package hk.zalnora.news.dto;

import hk.zalnora.news.entity.CommentEntity;
import hk.zalnora.news.entity.CommentMsgEntity;

import java.util.List;

public class CommentNewDto {
    private List<CommentEntity> comments;
    private List<CommentEntity> hots;
    private String articleid;
    /**
     * The trailing underscores are part of the name, so the accessors are getMsg__ and setMsg__.
     * It stays null until set.
     */
    private CommentMsgEntity msg__;
    private String commentFlag;
    private CommentEntity comment;
    /**
     * An int that reads 0 until setTotals runs. It is not derived from the size of comments or
     * hots.
     */
    private int totals;

    public List<CommentEntity> getComments() {
        return comments;
    }

    public void setComments(List<CommentEntity> comments) {
        this.comments = comments;
    }

    public List<CommentEntity> getHots() {
        return hots;
    }

    public void setHots(List<CommentEntity> hots) {
        this.hots = hots;
    }

    public String getArticleid() {
        return articleid;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    public CommentMsgEntity getMsg__() {
        return msg__;
    }

    public void setMsg__(CommentMsgEntity msg__) {
        this.msg__ = msg__;
    }

    public String getCommentFlag() {
        return commentFlag;
    }

    public void setCommentFlag(String commentFlag) {
        this.commentFlag = commentFlag;
    }

    public CommentEntity getComment() {
        return comment;
    }

    public void setComment(CommentEntity comment) {
        this.comment = comment;
    }

    public int getTotals() {
        return totals;
    }

    public void setTotals(int totals) {
        this.totals = totals;
    }
}
