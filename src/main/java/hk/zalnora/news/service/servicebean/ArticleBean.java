/*
 * Carries one article's text fields (title, detail, picture, uuid, vote id, created and updated
 * times). Only getters expose them, and the class itself never assigns them.
 */
package hk.zalnora.news.service.servicebean;

public class ArticleBean {
    private String created;
    private String detail;
    private String picture;
    private String title;
    private String updated;
    private String uuid;
    private String voteId;

    public String getCreated() {
        return created;
    }

    public String getDetail() {
        return detail;
    }

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated() {
        return updated;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVoteId() {
        return voteId;
    }
}
