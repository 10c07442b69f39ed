/*
 * Serializable description of one thumbnail: its url, an imageType string, an int type and a
 * ratify flag. imageType and type are separate, one text and one number, and nothing keeps them
 * consistent; ratify starts false and type starts 0.
 */
package hk.zalnora.news.entity;

import java.io.Serializable;

public class ThumbnailEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String imageType;
    private String thumbnailUrl;
    private int type;
    private boolean ratify;

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isRatify() {
        return ratify;
    }

    public void setRatify(boolean ratify) {
        this.ratify = ratify;
    }
}
