/*
 * Row type for the afinal SQLite table originalMulu, holding one entry's imageUrl, title, ODATE,
 * PNAME, PNAMEID, NID, newURL and TIP.
 */
package hk.zalnora.news.entity;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "originalMulu")
public class OriginalMuluEntity {
    private String imageUrl;
    /**
     * Kept as text; nothing here parses or checks it.
     */
    private String ODATE;
    private String PNAME;
    private String PNAMEID;
    private String title;
    /**
     * Primitive int, so an unset NID reads as 0.
     */
    private int NID;
    private String newURL;
    private String TIP;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getODATE() {
        return ODATE;
    }

    public void setODATE(String ODATE) {
        this.ODATE = ODATE;
    }

    public String getPNAME() {
        return PNAME;
    }

    public void setPNAME(String PNAME) {
        this.PNAME = PNAME;
    }

    public String getPNAMEID() {
        return PNAMEID;
    }

    public void setPNAMEID(String PNAMEID) {
        this.PNAMEID = PNAMEID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNID(int NID) {
        this.NID = NID;
    }

    public void setNewURL(String newURL) {
        this.newURL = newURL;
    }

    public void setTIP(String TIP) {
        this.TIP = TIP;
    }
}
