/*
 * Stores one category row for the local allCategory table: name, thumbnail, channel and column
 * ids, description, flags, subscriber count and a display position. Flags and counts are strings,
 * so callers compare text rather than booleans or numbers.
 */
package hk.zalnora.news.entity;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * Binds this class to the allCategory table of the afinal database.
 */
@Table(name = "allCategory")
public class AllCategoryEntity {
    private String category;
    private String categoryThumbnail1;
    private String channelId;
    private String columnId;
    private String description;
    /**
     * The disabled and subscribed states are text, not booleans; any parsing or comparison of
     * their values happens in callers.
     */
    private String isDisabled;
    private String isSubscribed;
    /**
     * The count is a string, so sorting or adding it needs a numeric parse first, which fails on
     * empty or non-numeric text.
     */
    private String subscribedCount;
    private String uuid;
    /**
     * The display order can be set but not read here; as an int it reads 0 when never set, so rows
     * that were never given an order all share position 0.
     */
    private int displayOrder;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryThumbnail1() {
        return categoryThumbnail1;
    }

    public void setCategoryThumbnail1(String categoryThumbnail1) {
        this.categoryThumbnail1 = categoryThumbnail1;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIsDisabled() {
        return isDisabled;
    }

    public void setIsDisabled(String isDisabled) {
        this.isDisabled = isDisabled;
    }

    public String getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(String isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public String getSubscribedCount() {
        return subscribedCount;
    }

    public void setSubscribedCount(String subscribedCount) {
        this.subscribedCount = subscribedCount;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }
}
