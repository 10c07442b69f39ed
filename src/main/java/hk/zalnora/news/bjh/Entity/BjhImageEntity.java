/*
 * One image entry with a comment, a URL, a width and a height. All four can be set, but only the
 * comment and the URL can be read back. It is Serializable, which lets BJHNewsEntity carry it in
 * its images list.
 */
package hk.zalnora.news.bjh.Entity;

import java.io.Serializable;

public class BjhImageEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String comment;
    /**
     * Width and height are Strings here, unlike the int sizes in BjhNewsBean.ImagesBean.
     */
    private String height;
    private String url;
    private String width;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getComment() {
        return comment;
    }

    public String getUrl() {
        return url;
    }
}
