/*
 * One user entry: name, uuid, head image URL, intro, fan count, influence, followed and valid
 * markers, and a channel uuid. Besides the selection flag, only channelUUID and followed can be
 * changed after creation. The class is Serializable and carries an afinal @Table mapping.
 */
package hk.zalnora.news.bjh.Entity;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * The afinal annotation names the SQLite table "bjhUserDtosBean" for this class.
 */
@Table(name = "bjhUserDtosBean")
public class BjhUserDtosBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String channelUUID;
    /**
     * Counts and markers such as fansNum, followed and valid are Strings, so they must be compared
     * or parsed as text.
     */
    private String fansNum;
    private String followed;
    private String headUrl;
    private String influence;
    private String intro;
    private String name;
    private String uuid;
    private String valid;
    /**
     * A local selection flag that defaults to false and is changed only through setChoose.
     */
    private boolean choose;

    public String getChannelUUID() {
        return channelUUID;
    }

    public void setChannelUUID(String channelUUID) {
        this.channelUUID = channelUUID;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getFollowed() {
        return followed;
    }

    public void setFollowed(String followed) {
        this.followed = followed;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getInfluence() {
        return influence;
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

    public String getValid() {
        return valid;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
