/*
 * Stores one image of a news gallery in the local image table: its url, caption style,
 * description, news title and the ids of the owning news item and channel. Code can set the url,
 * the title and the two ids; the caption style and description are read-only.
 */
package hk.zalnora.news.entity;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * Binds the class to the image table of the afinal database.
 */
@Table(name = "image")
public class ImageEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String captionStyle;
    private String description;
    private String imageUrl;
    private String newsTitle;
    /**
     * channelId and newsId have setters only; they link each image row to its news item, but this
     * class gives no way to read them back.
     */
    private String channelId;
    private String newsId;
    private int setOrder;//图集内的顺序，ServiceDao按此列排序

    public String getCaptionStyle() {
        return captionStyle;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }
}
