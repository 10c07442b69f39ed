/*
 * Stores one account profile in the local bjh table, combining flat fields (avatarUrl,
 * introduction, signature, name, uuid) with nested avatar and profile objects that hold
 * overlapping data. Only some fields have setters, so code can overwrite the flat copies while the
 * nested objects and the code, email and mobile fields stay as loaded.
 */
package hk.zalnora.news.entity;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * Binds the class to the bjh table of the afinal database.
 */
@Table(name = "bjh")
public class BjhEntity {
    /**
     * A nested avatar with its own url, separate from avatarUrl. The two are never synced here, so
     * a reader that picks one must cope with the other being null or different.
     */
    private AvatarBean avatar;
    private String avatarUrl;
    private String cmsColumnId;
    private String code;
    private String email;
    /**
     * The follow state is an int that reads 0 until it is changed through setFollowed; this class
     * gives no other value a fixed meaning.
     */
    private int followed;
    private String introduction;
    private String mobile;
    private String name;
    /**
     * A nested profile that carries its own introduction, signature and uuid beside the top-level
     * fields of the same names; nothing here keeps the two sets equal.
     */
    private ProfileBean profile;
    private String signature;
    private String uuid;

    public AvatarBean getAvatar() {
        return avatar;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCmsColumnId() {
        return cmsColumnId;
    }

    public void setCmsColumnId(String cmsColumnId) {
        this.cmsColumnId = cmsColumnId;
    }

    public String getCode() {
        return code;
    }

    public String getEmail() {
        return email;
    }

    public int getFollowed() {
        return followed;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ProfileBean getProfile() {
        return profile;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Holds only an image url, which code can read but not change.
     */
    public static class AvatarBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * Read-only profile block; with no setters or constructors, its fields can be set only by
     * reflection.
     */
    public static class ProfileBean {
        private String coverUrl;
        private String credentialType;
        private String introduction;
        private String signature;
        private String uuid;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getCredentialType() {
            return credentialType;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getSignature() {
            return signature;
        }

        public String getUuid() {
            return uuid;
        }
    }
}
