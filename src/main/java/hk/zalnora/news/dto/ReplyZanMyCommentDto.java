/*
 * Holds a list of DataDTO entries, each with a likeMe list and a replyMe list. Both item types
 * share avatar, channel, content, time, item, nickname and title fields plus a like count and
 * flag. ReplyMeDTO adds a comment id and a second set of reply fields with their own count and
 * flag. Only the count and flag fields have setters, so they are the only values callers can
 * change after the object is built.
 */
package hk.zalnora.news.dto;

import java.util.List;

public class ReplyZanMyCommentDto {
    /**
     * A list of DataDTO rather than one object, so each entry carries its own pair of lists; null
     * until set.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * likeMe and replyMe are independent lists; either may be null or empty without the other
     * being so.
     */
    public static class DataDTO {
        private List<LikeMeDTO> likeMe;
        private List<ReplyMeDTO> replyMe;

        public List<LikeMeDTO> getLikeMe() {
            return likeMe;
        }

        public List<ReplyMeDTO> getReplyMe() {
            return replyMe;
        }

        public static class LikeMeDTO {
            private String avatar;
            private String channelId;
            private String content;
            /**
             * created is a String, not a number or date, so any time order depends on how the text
             * is formatted.
             */
            private String created;
            private String itemId;
            private int likeCount;
            /**
             * likedFlag is an int, not a boolean, so any int value can be stored.
             */
            private int likedFlag;
            private String nickname;
            private String originalId;
            /**
             * readed is an int as well, 0 when unset.
             */
            private int readed;
            private String replyNickname;
            private String storyId;
            private String title;
            private String uuid;

            public String getAvatar() {
                return avatar;
            }

            public String getChannelId() {
                return channelId;
            }

            public String getContent() {
                return content;
            }

            public String getCreated() {
                return created;
            }

            public String getItemId() {
                return itemId;
            }

            public int getLikeCount() {
                return likeCount;
            }

            /**
             * Replaces the count outright; there is no range check, so a negative value is kept as
             * given.
             */
            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public int getLikedFlag() {
                return likedFlag;
            }

            /**
             * Likewise stores whatever int it gets.
             */
            public void setLikedFlag(int likedFlag) {
                this.likedFlag = likedFlag;
            }

            public String getNickname() {
                return nickname;
            }

            public String getOriginalId() {
                return originalId;
            }

            public int getReaded() {
                return readed;
            }

            public String getReplyNickname() {
                return replyNickname;
            }

            public String getStoryId() {
                return storyId;
            }

            public String getTitle() {
                return title;
            }

            public String getUuid() {
                return uuid;
            }
        }

        /**
         * Has the same base fields as LikeMeDTO but no storyId, and adds commentId; the two
         * classes share no parent type, so a field added to one is not added to the other.
         */
        public static class ReplyMeDTO {
            private String avatar;
            private String channelId;
            private String commentId;
            private String content;
            private String created;
            private String itemId;
            private int likeCount;
            private int likedFlag;
            private String nickname;
            private String originalId;
            private int readed;
            /**
             * replyContent and replyCreated sit beside content and created, so each item holds two
             * texts and two times.
             */
            private String replyContent;
            private String replyCreated;
            /**
             * replyLikeCount and replyLikedFlag are a second count and flag, separate from
             * likeCount and likedFlag.
             */
            private int replyLikeCount;
            private int replyLikedFlag;
            private String replyNickname;
            private String title;
            private String uuid;

            public String getAvatar() {
                return avatar;
            }

            public String getChannelId() {
                return channelId;
            }

            public String getCommentId() {
                return commentId;
            }

            public String getContent() {
                return content;
            }

            public String getCreated() {
                return created;
            }

            public String getItemId() {
                return itemId;
            }

            public int getLikeCount() {
                return likeCount;
            }

            /**
             * As in LikeMeDTO, only the count and flag fields have setters here.
             */
            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public int getLikedFlag() {
                return likedFlag;
            }

            public void setLikedFlag(int likedFlag) {
                this.likedFlag = likedFlag;
            }

            public String getNickname() {
                return nickname;
            }

            public String getOriginalId() {
                return originalId;
            }

            public int getReaded() {
                return readed;
            }

            public String getReplyContent() {
                return replyContent;
            }

            public String getReplyCreated() {
                return replyCreated;
            }

            public int getReplyLikeCount() {
                return replyLikeCount;
            }

            /**
             * Writes the reply count only; likeCount is left as it was.
             */
            public void setReplyLikeCount(int replyLikeCount) {
                this.replyLikeCount = replyLikeCount;
            }

            public int getReplyLikedFlag() {
                return replyLikedFlag;
            }

            /**
             * Writes the reply flag alone, with no range check.
             */
            public void setReplyLikedFlag(int replyLikedFlag) {
                this.replyLikedFlag = replyLikedFlag;
            }

            public String getReplyNickname() {
                return replyNickname;
            }

            public String getTitle() {
                return title;
            }

            public String getUuid() {
                return uuid;
            }
        }
    }
}
