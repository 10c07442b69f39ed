/*
 * Gson target for the question list reply: a list of question beans, each holding an optional
 * answer. All fields are read-only through getters. Fields missing from the JSON keep Java
 * defaults: null for objects, 0 for numbers.
 */
package hk.zalnora.news.wenzheng;

import java.util.List;

/**
 * 问政问题列表（list），每条带回复（answer）
 */
public class WenZhengQuestions {
    /**
     * Null when the reply has no "list" field; WenZhengFragment then keeps its old rows.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String uuid;
        private String title;
        private String detail;
        private String name;
        private String anonymous;
        private String fieldName;
        private String titleImg;
        /**
         * MyQuestionAdapter treats only "1" as replied.
         */
        private String replyStatus;
        /**
         * Kept as a string, unlike the numeric vote count.
         */
        private String commentNumber;
        private int status;
        /**
         * WenZhengFragment treats 1 as already voted and blocks a new vote.
         */
        private int hasDevoted;
        private int upVoteNumber;
        private long time;
        private long created;
        /**
         * Null when there is no reply; WenZhengFragment checks for this before reading it.
         */
        private Answer answer;

        public String getUuid() {
            return uuid;
        }

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }

        public String getName() {
            return name;
        }

        public String getAnonymous() {
            return anonymous;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getTitleImg() {
            return titleImg;
        }

        public String getReplyStatus() {
            return replyStatus;
        }

        public String getCommentNumber() {
            return commentNumber;
        }

        public int getStatus() {
            return status;
        }

        public int getHasDevoted() {
            return hasDevoted;
        }

        public int getUpVoteNumber() {
            return upVoteNumber;
        }

        public long getTime() {
            return time;
        }

        public long getCreated() {
            return created;
        }

        public Answer getAnswer() {
            return answer;
        }
    }

    /**
     * The reply to a question. Its fields are passed to the detail screen as intent extras.
     */
    public static class Answer {
        private String content;
        private String createdBy;
        private String replyPerson;
        private long created;

        public String getContent() {
            return content;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getReplyPerson() {
            return replyPerson;
        }

        public long getCreated() {
            return created;
        }
    }
}
