/*
 * Holds one page of an original print edition, mapped by afinal @Table to a SQLite table named
 * original. Each record keeps front-page image paths, a remote and a local PDF path, an HTML path,
 * and page metadata such as plate order, date, page id, paper id, page name and tip text. Every
 * member is a plain accessor pair, and no method derives one field from another. The upper-case
 * fields keep their exact spelling in their accessor names, such as getODATE and setPID.
 */
package hk.zalnora.news.entity;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "original")
public class OriginalEntity implements Serializable {
    /**
     * This is a fixed serialVersionUID, so changing it makes instances serialized earlier fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5045903277965082092L;

    private int id;
    private String imagePublishPath;//原报首页大图
    private String imageNavigationPublishPath;//原报首页小图
    /**
     * The local PDF path sits beside the remote pdfPublishPath, and neither setter touches the
     * other field.
     */
    private String localPdfPublishPath;//PDF下载地址

    /**
     * The plate order is a String here, while DigitalResEntity keeps it as an int; compared as
     * text, "10" sorts before "9".
     */
    private String ORIGINAL_PLATE_ORDER;//原报版顺
    /**
     * The date is kept as text, so this class does no date parsing or checking.
     */
    private String ODATE;//原报版本日期
    private String PID;//原报版面id
    private String OID;//原报id
    private String PNAME;//原报版面名称

    private String pdfPublishPath;//PDF地址
    private String htmlPublishPath;
    private String NAVIGATION_IMAGE_NAME;
    private String TIP;//内容

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageNavigationPublishPath() {
        return imageNavigationPublishPath;
    }

    public void setImageNavigationPublishPath(String imageNavigationPublishPath) {
        this.imageNavigationPublishPath = imageNavigationPublishPath;
    }

    public String getImagePublishPath() {
        return imagePublishPath;
    }

    public void setImagePublishPath(String imagePublishPath) {
        this.imagePublishPath = imagePublishPath;
    }

    public String getLocalPdfPublishPath() {
        return localPdfPublishPath;
    }

    public void setLocalPdfPublishPath(String localPdfPublishPath) {
        this.localPdfPublishPath = localPdfPublishPath;
    }

    public String getPdfPublishPath() {
        return pdfPublishPath;
    }

    public void setPdfPublishPath(String pdfPublishPath) {
        this.pdfPublishPath = pdfPublishPath;
    }

    public String getHtmlPublishPath() {
        return htmlPublishPath;
    }

    public void setHtmlPublishPath(String htmlPublishPath) {
        this.htmlPublishPath = htmlPublishPath;
    }

    public String getORIGINAL_PLATE_ORDER() {
        return ORIGINAL_PLATE_ORDER;
    }

    public void setORIGINAL_PLATE_ORDER(String ORIGINAL_PLATE_ORDER) {
        this.ORIGINAL_PLATE_ORDER = ORIGINAL_PLATE_ORDER;
    }

    public String getODATE() {
        return ODATE;
    }

    public void setODATE(String ODATE) {
        this.ODATE = ODATE;
    }

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getOID() {
        return OID;
    }

    public void setOID(String OID) {
        this.OID = OID;
    }

    public String getPNAME() {
        return PNAME;
    }

    public void setPNAME(String PNAME) {
        this.PNAME = PNAME;
    }

    public String getNAVIGATION_IMAGE_NAME() {
        return NAVIGATION_IMAGE_NAME;
    }

    public void setNAVIGATION_IMAGE_NAME(String NAVIGATION_IMAGE_NAME) {
        this.NAVIGATION_IMAGE_NAME = NAVIGATION_IMAGE_NAME;
    }

    public String getTIP() {
        return TIP;
    }

    public void setTIP(String TIP) {
        this.TIP = TIP;
    }
}
