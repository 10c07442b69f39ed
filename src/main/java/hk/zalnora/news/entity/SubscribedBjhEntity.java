/*
 * Row type for the afinal table subscribedBjh: channelUUID, name, intro, head image url, uuid and
 * an int followed value. Nothing in the class assigns its fields, so each keeps its default unless
 * filled from outside.
 */
package hk.zalnora.news.entity;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "subscribedBjh")
public class SubscribedBjhEntity {
    private String channelUUID;
    private int followed;
    private String headUrl;
    private String intro;
    private String name;
    private String uuid;

    public String getChannelUUID() {
        return channelUUID;
    }

    public int getFollowed() {
        return followed;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }
}
