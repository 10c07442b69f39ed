/*
 * Read-only view of one activity tied to a news item, with its state, start and end times, number,
 * picture, title and link, all kept as strings.
 */
package hk.zalnora.news.entity;

import java.io.Serializable;

public class ActionEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * There are no setters or constructors, so each of these fields stays null unless it is filled
     * by reflection or by Java deserialization.
     */
    private String activityState;
    private String endTime;
    private String newsId;
    private String newsPicUrl;
    private String newsTitle;
    private String newsUrl;
    private String number;
    private String startTime;

    public String getActivityState() {
        return activityState;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNewsPicUrl() {
        return newsPicUrl;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public String getNumber() {
        return number;
    }

    public String getStartTime() {
        return startTime;
    }
}
