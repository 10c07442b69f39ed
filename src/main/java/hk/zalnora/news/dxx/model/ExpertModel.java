/*
 * Describes one expert by avatar, name, profile, title, uuid and degree as a Serializable bean;
 * each field starts null until a caller sets it.
 */
package hk.zalnora.news.dxx.model;

import java.io.Serializable;

public class ExpertModel implements Serializable {
    /**
     * Fixed version number for Java serialization; changing it stops previously serialized
     * instances from reading back.
     */
    private static final long serialVersionUID = 1L;
    private String avatar;
    private String name;
    private String profile;
    private String title;
    private String uuid;
    /**
     * Degree can be set but has no getter, so code outside this class cannot read it back through
     * this type.
     */
    private String degree;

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

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }
}
