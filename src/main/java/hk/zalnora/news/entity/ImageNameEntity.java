/*
 * Holds a display name, avatar, uuid and an int type for one entry, as a plain mutable bean; the
 * type reads 0 when never set, and this class gives none of its values a fixed meaning.
 */
package hk.zalnora.news.entity;

public class ImageNameEntity {
    private String avatar;
    private String name;
    private int type;
    private String uuid;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}
