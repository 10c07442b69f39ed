/*
 * Carries a smaller set of news-item properties: voteId, categorys, bjhColumnId, bjhChannelId and
 * hasRelation as Strings, needPush as an int, a BjhUserDtosBean, and a nested BjhStatisticsBean
 * whose own nested MsgBean holds a code and a desc. Each accessor gets or sets one field directly,
 * and nested objects are shared by reference rather than copied. Unlike BjhMapPropertiesBean, it
 * does not implement Serializable.
 */
package hk.zalnora.news.bjh.Entity;

public class BjhmapProperties {


    private String voteId;

    public String getCategorys() {
        return categorys;
    }

    public void setCategorys(String categorys) {
        this.categorys = categorys;
    }

    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    public int getNeedPush() {
        return needPush;
    }

    public void setNeedPush(int needPush) {
        this.needPush = needPush;
    }

    private String categorys;
    private int needPush;
    private String bjhColumnId;
    private BjhUserDtosBean bjhUser;
    private String bjhChannelId;
    private String hasRelation;

    public BjhStatisticsBean getBjhStatistics() {
        return bjhStatistics;
    }

    public void setBjhStatistics(BjhStatisticsBean bjhStatistics) {
        this.bjhStatistics = bjhStatistics;
    }

    private BjhStatisticsBean bjhStatistics;
    public String getBjhColumnId() {
        return bjhColumnId;
    }

    public void setBjhColumnId(String bjhColumnId) {
        this.bjhColumnId = bjhColumnId;
    }

    public BjhUserDtosBean getBjhUser() {
        return bjhUser;
    }

    public void setBjhUser(BjhUserDtosBean bjhUser) {
        this.bjhUser = bjhUser;
    }

    public String getHasRelation() {
        return hasRelation;
    }

    public void setHasRelation(String hasRelation) {
        this.hasRelation = hasRelation;
    }

    public String getBjhChannelId() {
        return bjhChannelId;
    }

    public void setBjhChannelId(String bjhChannelId) {
        this.bjhChannelId = bjhChannelId;
    }
    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }
    public static class BjhStatisticsBean {

        /**
         * likeFlag, likesCnt and commentsCnt are ints that default to 0 and are not range-checked,
         * so a negative value that is set is returned as is.
         */
        private int likeFlag;
        private String uid;
        private int likesCnt;
        /**
         * The double underscore is part of the name and carries through to getMsg__ and setMsg__.
         * Any reflection or bean-property mapping keyed on the name has to use msg__ exactly.
         */
        private MsgBean msg__;
        private int commentsCnt;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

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

        public MsgBean getMsg__() {
            return msg__;
        }

        public void setMsg__(MsgBean msg__) {
            this.msg__ = msg__;
        }

        public int getCommentsCnt() {
            return commentsCnt;
        }

        public void setCommentsCnt(int commentsCnt) {
            this.commentsCnt = commentsCnt;
        }

        /**
         * Pairs an int code, which reads 0 when unset, with a desc String, which reads null when
         * unset; nothing here interprets the code.
         */
        public static class MsgBean {

            private int code;
            private String desc;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }
}
