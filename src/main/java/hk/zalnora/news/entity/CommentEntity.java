/*
 * Represents one comment in a thread: its text, time, article and channel, moderation and status
 * codes, like count and flag, reply count and author, plus nested replies and parent comments of
 * the same type. Only the like count, like flag and type can be changed from code; every other
 * field is read-only, and the nested lists and user are serialized along with the comment.
 */
package hk.zalnora.news.entity;

import java.io.Serializable;
import java.util.List;

public class CommentEntity implements Serializable {
    /**
     * Serialization version for this class; the nested UserDTO declares its own, and both must
     * stay fixed for serialized instances to read back.
     */
    private static final long serialVersionUID = 1L;
    private String articleid;
    private int auditFlag;
    private String channelId;
    /**
     * Replies nest as CommentEntity, so a thread forms a tree; recursion over it should treat null
     * or empty lists as leaves.
     */
    private List<CommentEntity> childrenComments;
    private String comment;
    private String commentid;
    private String createtime;
    private int isTop;
    private int likesCnt;
    /**
     * setLikesFlag and setLikesCnt are separate calls, and nothing here keeps the flag and the
     * count consistent when only one of them changes.
     */
    private int likesFlag;
    private String originId;
    /**
     * The parent ids arrive as one string, while parents holds the parent comments themselves;
     * nothing in this class ties the two together.
     */
    private String parentids;
    private List<CommentEntity> parents;
    private int replyCount;
    private int status;
    private String title;
    private int type;
    private UserDTO user;

    public String getArticleid() {
        return articleid;
    }

    public int getAuditFlag() {
        return auditFlag;
    }

    public String getChannelId() {
        return channelId;
    }

    public List<CommentEntity> getChildrenComments() {
        return childrenComments;
    }

    public String getComment() {
        return comment;
    }

    public String getCommentid() {
        return commentid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getIsTop() {
        return isTop;
    }

    public int getLikesCnt() {
        return likesCnt;
    }

    public void setLikesCnt(int likesCnt) {
        this.likesCnt = likesCnt;
    }

    public int getLikesFlag() {
        return likesFlag;
    }

    public void setLikesFlag(int likesFlag) {
        this.likesFlag = likesFlag;
    }

    public String getOriginId() {
        return originId;
    }

    public String getParentids() {
        return parentids;
    }

    public List<CommentEntity> getParents() {
        return parents;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UserDTO getUser() {
        return user;
    }

    /**
     * Author details, read-only and Serializable, so a comment can be serialized together with its
     * user.
     */
    public static class UserDTO implements Serializable {
        private static final long serialVersionUID = 1L;
        private String headPortraitUrl;
        private String nickname;

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
