/*
 * Row type for the afinal table serviceDetail describing one service: picture url, name, shared,
 * starLevel, url, url address name, url type id and uuid. Every field is a String, starLevel and
 * shared included, so callers parse them before treating them as numbers or flags.
 */
package hk.zalnora.news.entity;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "serviceDetail")
public class ServiceDetailEntity {
    private String pictureurl;
    private String servicename;
    private String shared;
    private String starLevel;
    private String url;
    private String urladdressname;
    private String urltypeid;
    private String uuid;

    public String getPictureurl() {
        return pictureurl;
    }

    public String getServicename() {
        return servicename;
    }

    public String getShared() {
        return shared;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public String getUrl() {
        return url;
    }

    public String getUrladdressname() {
        return urladdressname;
    }

    public String getUrltypeid() {
        return urltypeid;
    }

    public String getUuid() {
        return uuid;
    }
}
