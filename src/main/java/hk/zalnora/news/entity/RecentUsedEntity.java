/*
 * Row type for the afinal table recentUsed. Its fields match RecentSubscribedEntity one for one,
 * yet the rows go to a separate table, so an entry saved here does not appear in the
 * recentSubscribed list.
 */
package hk.zalnora.news.entity;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "recentUsed")
public class RecentUsedEntity {
    private String name;
    private String thumbnail;
    /**
     * Primitive int, so an unset type reads as 0.
     */
    private int type;
    private String uuid;
    /**
     * channelId and channelUUID are independent values; nothing copies one into the other.
     */
    private String channelId;
    private String channelUUID;
    private String columnId;
    private String description;
    /**
     * Both subscription values are strings: compare the flag as text and parse the count before
     * doing arithmetic with it.
     */
    private String isSubscribed;
    private String subscribedCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelUUID(String channelUUID) {
        this.channelUUID = channelUUID;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsSubscribed(String isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public void setSubscribedCount(String subscribedCount) {
        this.subscribedCount = subscribedCount;
    }
}
