/*
 * Collects the description, link, thumbnail and title for sharing; it has setters and no getters,
 * so nothing in this class exposes what was set.
 */
package hk.zalnora.news.dxx.model;

public class ShareModel {
    private String description;
    private String shareUrl;
    private String thumb;
    private String title;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
