/*
 * Row type for the afinal table subscribedTopic with a topic's name, uuid and an int followed
 * value, which reads 0 before setFollowed is called.
 */
package hk.zalnora.news.entity;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "subscribedTopic")
public class SubscribedTopicEntity {
    private int followed;
    private String name;
    private String uuid;

    public int getFollowed() {
        return followed;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
