/*
 * A publisher's id, name, avatar and introduction, all read-only.
 */
package hk.zalnora.news.bjh.Entity2;

public class BjhMyPublishDate {
    private String publisherAvatar;
    private String publisherId;
    private String publisherIntroduction;
    private String publisherName;

    public String getPublisherAvatar() {
        return publisherAvatar;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public String getPublisherIntroduction() {
        return publisherIntroduction;
    }

    public String getPublisherName() {
        return publisherName;
    }
}
