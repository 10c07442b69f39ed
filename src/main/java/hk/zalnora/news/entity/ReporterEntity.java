/*
 * Reporter record that is at once an afinal row (table reporter), Serializable, and an
 * IndexableEntity for the indexablerv list. The index text is name: getFieldIndexBy reads it,
 * setFieldIndexBy overwrites it, and the pinyin hook keeps nothing. Subscription state lives in
 * two fields, the String isSubscribed and the boolean subscribed, which setIsSubscribed keeps in
 * step. Identity for equals and hashCode is uuid alone.
 */
package hk.zalnora.news.entity;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;
import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "reporter")
public class ReporterEntity implements Serializable, IndexableEntity {
    private static final long serialVersionUID = 1L;
    private String avatar;
    private String avatarUrl;
    private String categoryName;
    private String isSubscribed;
    private String name;
    private String personId;
    private String personName;
    /**
     * publishedStoryAmount and subscribedAmount are separate from storyCount and subscribedCount
     * below; the setters for the latter never touch the former.
     */
    private int publishedStoryAmount;
    private String reporterId;
    private int storyBrowseCount;
    private int storyLikeCount;
    private int subscribedAmount;
    private String uuid;
    private boolean subscribed;
    private int displayOrder;
    private int storyCount;
    private int subscribedCount;

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getIsSubscribed() {
        return isSubscribed;
    }

    /** ReporterCenterActivity marks a (un)subscribe with "1"/"0" here; isSubscribed(), which its button and the screens it tells read, follows it. */
    public void setIsSubscribed(String isSubscribed) {
        this.isSubscribed = isSubscribed;
        // Only the exact text "1" counts: "0", null, " 1" or "true" all give false. setSubscribed
        // changes only the boolean, so after it getIsSubscribed can disagree with isSubscribed.
        this.subscribed = "1".equals(isSubscribed);
    }

    public String getName() {
        return name;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public int getPublishedStoryAmount() {
        return publishedStoryAmount;
    }

    public String getReporterId() {
        return reporterId;
    }

    public void setReporterId(String reporterId) {
        this.reporterId = reporterId;
    }

    public int getStoryBrowseCount() {
        return storyBrowseCount;
    }

    public int getStoryLikeCount() {
        return storyLikeCount;
    }

    public int getSubscribedAmount() {
        return subscribedAmount;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setStoryCount(int storyCount) {
        this.storyCount = storyCount;
    }

    public void setSubscribedCount(int subscribedCount) {
        this.subscribedCount = subscribedCount;
    }


    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Writes straight into name, so any call here changes what getName and getFieldIndexBy
        // return.
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
    }

    /** The same reporter (by uuid): ReporterSubscribeActivity picks the subscribed ones out of the full list this way. */
    @Override
    public boolean equals(Object o) {
        // An entity whose uuid is null matches no object, so a lookup such as List.contains will
        // not find it.
        return o instanceof ReporterEntity && uuid != null && uuid.equals(((ReporterEntity) o).uuid);
    }

    @Override
    public int hashCode() {
        // Uses only uuid, like equals, so two entries with the same uuid but different names hash
        // alike; a null uuid gives 0.
        return uuid == null ? 0 : uuid.hashCode();
    }
}
