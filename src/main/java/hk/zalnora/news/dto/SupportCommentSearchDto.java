/*
 * Holds counters for likes, comments and reads, a likeFlag int and a message object, each behind a
 * plain getter and setter. The int fields read 0 until set.
 */
package hk.zalnora.news.dto;

import hk.zalnora.news.entity.CommentMsgEntity;

public class SupportCommentSearchDto {
    /**
     * An int flag, not a boolean. The setter takes any int value.
     */
    private int likeFlag;
    private int likesCnt;
    private int commentsCnt;
    private int readCnt;
    /**
     * Same name and type as the msg__ field in CommentNewDto. The two share a reference only if a
     * caller sets the same instance on both.
     */
    private CommentMsgEntity msg__;

    public int getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public int getLikesCnt() {
        return likesCnt;
    }

    public void setLikesCnt(int likesCnt) {
        this.likesCnt = likesCnt;
    }

    public int getCommentsCnt() {
        return commentsCnt;
    }

    public void setCommentsCnt(int commentsCnt) {
        this.commentsCnt = commentsCnt;
    }

    public int getReadCnt() {
        return readCnt;
    }

    public void setReadCnt(int readCnt) {
        this.readCnt = readCnt;
    }

    public CommentMsgEntity getMsg__() {
        return msg__;
    }

    public void setMsg__(CommentMsgEntity msg__) {
        this.msg__ = msg__;
    }
}
