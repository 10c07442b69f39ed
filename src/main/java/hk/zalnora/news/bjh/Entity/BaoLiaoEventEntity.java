/*
 * Holds one submitted item read-only: title, detail, phone, topic id, uuid, creation time, status
 * with display text, a cover and a list of media resources. picCount, videoCount and videoStatus
 * are Strings, so callers must parse the counts before doing arithmetic with them.
 */
package hk.zalnora.news.bjh.Entity;

import java.util.ArrayList;

public class BaoLiaoEventEntity {
    /**
     * The cover and each entry in resources share the same type, BaoLiaoImageBean.
     */
    private BaoLiaoImageBean cover;
    private String created;
    private String detail;
    private String phone;
    /**
     * This is a String, not a number, and is null when no value was set.
     */
    private String picCount;
    private ArrayList<BaoLiaoImageBean> resources;
    private String status;
    private String statusText;
    private String title;
    private String topicId;
    private String uuid;
    private String videoCount;
    private String videoStatus;

    public BaoLiaoImageBean getCover() {
        return cover;
    }

    public String getCreated() {
        return created;
    }

    public String getDetail() {
        return detail;
    }

    public String getPhone() {
        return phone;
    }

    public String getPicCount() {
        return picCount;
    }

    public ArrayList<BaoLiaoImageBean> getResources() {
        return resources;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getVideoStatus() {
        return videoStatus;
    }
}
