/*
 * One zone entry with an avatar, a channel uuid, a classify value, a name and a uuid, all
 * read-only. selected is the one mutable field; it defaults to false and is changed through
 * setSelected.
 */
package hk.zalnora.news.bjh.Entity;

public class BjhZoneDtos {
    private String avatar;
    private String channelUUID;
    private String classify;
    private String name;
    private String uuid;
    private boolean selected;

    public String getAvatar() {
        return avatar;
    }

    public String getChannelUUID() {
        return channelUUID;
    }

    public String getClassify() {
        return classify;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
