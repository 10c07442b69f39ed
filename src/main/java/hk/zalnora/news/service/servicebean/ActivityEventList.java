/*
 * Holds a success flag and a list of entries, each with a title, a title image, detail and share
 * links, a type, created and updated times and a vote id. Only getters are declared, so nothing in
 * these classes assigns the fields.
 */
package hk.zalnora.news.service.servicebean;

import java.util.ArrayList;

public class ActivityEventList {
    /**
     * Stays null unless something outside this class sets it, so check it before iterating.
     */
    private ArrayList<ListBean> list;
    private boolean success;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ListBean {
        private String created;
        private String detailUrl;
        private String shareUrl;
        private String title;
        private String titleImg;
        private String type;
        private String updated;
        private String voteId;

        public String getCreated() {
            return created;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleImg() {
            return titleImg;
        }

        public String getType() {
            return type;
        }

        public String getUpdated() {
            return updated;
        }

        public String getVoteId() {
            return voteId;
        }
    }
}
