/*
 * One user or publisher entry: avatar, column id, followed marker, name, profile and uuid, plus a
 * local choose flag. code, email and mobile can be set but not read back in this class. It carries
 * an afinal @Table mapping and is Serializable, with the nested AvatarBean also Serializable so
 * the avatar can be written along with it.
 */
package hk.zalnora.news.bjh.Entity2;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * The afinal annotation names the SQLite table "bjhUserDateBean" for this class.
 */
@Table(name = "bjhUserDateBean")
public class BjhUserDateBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private AvatarBean avatar;
    private String cmsColumnId;
    private String followed;
    private String name;
    /**
     * For the entry to serialize, a non-null profile must itself be serializable.
     */
    private BjhUserDateProfileBean profile;
    private String uuid;
    /**
     * A local selection flag that defaults to false.
     */
    private boolean choose;
    private String code;
    private String email;
    private String mobile;

    public AvatarBean getAvatar() {
        return avatar;
    }

    public void setAvatar(AvatarBean avatar) {
        this.avatar = avatar;
    }

    public String getCmsColumnId() {
        return cmsColumnId;
    }

    public void setCmsColumnId(String cmsColumnId) {
        this.cmsColumnId = cmsColumnId;
    }

    public String getFollowed() {
        return followed;
    }

    public void setFollowed(String followed) {
        this.followed = followed;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BjhUserDateProfileBean getProfile() {
        return profile;
    }

    public void setProfile(BjhUserDateProfileBean profile) {
        this.profile = profile;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    /**
     * code, email and mobile have setters only, so their values are reachable only through the
     * fields.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Holds only the avatar URL, with a getter and a setter.
     */
    public static class AvatarBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
