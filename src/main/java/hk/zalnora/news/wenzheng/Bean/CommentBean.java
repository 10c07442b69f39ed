/*
 * Holds one response's two comment lists, hot comments and newest comments, each with only a
 * getter.
 */
package hk.zalnora.news.wenzheng.Bean;

import java.util.List;

public class CommentBean {
    private List<HotCommentBean> hotComment;
    private List<NewCommentBean> newComment;

    public List<HotCommentBean> getHotComment() {
        return hotComment;
    }

    public List<NewCommentBean> getNewComment() {
        return newComment;
    }
}
