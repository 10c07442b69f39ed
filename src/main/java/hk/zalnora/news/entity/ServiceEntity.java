/*
 * Holds one service entry with a title, a URL and an image resource id, mapped by afinal @Table to
 * a SQLite table named service and serializable as a whole.
 */
package hk.zalnora.news.entity;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "service")
public class ServiceEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String serviceTitle;
    private String serviceUrl;
    /**
     * Stores an int resource id rather than an image path or URL, and it stays 0 until
     * setServiceImageResID is called.
     */
    private int serviceImageResID;

    public int getServiceImageResID() {
        return serviceImageResID;
    }

    public void setServiceImageResID(int serviceImageResID) {
        this.serviceImageResID = serviceImageResID;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public String getServiceTitle() {
        return serviceTitle;
    }

    public void setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
    }
}
