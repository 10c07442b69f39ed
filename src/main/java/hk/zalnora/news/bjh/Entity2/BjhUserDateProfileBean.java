/*
 * Serializable profile record with setters for five text fields, of which only the signature can
 * be read back through a getter.
 */
package hk.zalnora.news.bjh.Entity2;

import java.io.Serializable;

public class BjhUserDateProfileBean implements Serializable {
    /**
     * Fixed at 1 so a serialized copy stays readable as the class changes; changing it makes
     * earlier serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String signature;
    private String coverUrl;
    private String credentialType;
    private String introduction;
    private String uuid;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCredentialType(String credentialType) {
        this.credentialType = credentialType;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
