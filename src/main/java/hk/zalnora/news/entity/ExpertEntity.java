/*
 * Stores one expert in the local expert table. The avatar, degree, name, profile, title and uuid
 * are read-only from code, while the display position and subscription state can only be set.
 */
package hk.zalnora.news.entity;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * Binds the class to the expert table of the afinal database.
 */
@Table(name = "expert")
public class ExpertEntity {
    private String avatar;
    private String degree;
    private String name;
    private String profile;
    private String title;
    private String uuid;
    private int displayOrder;
    private String isSubscribed;

    public String getAvatar() {
        return avatar;
    }

    public String getDegree() {
        return degree;
    }

    public String getName() {
        return name;
    }

    public String getProfile() {
        return profile;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setIsSubscribed(String isSubscribed) {
        this.isSubscribed = isSubscribed;
    }
}
