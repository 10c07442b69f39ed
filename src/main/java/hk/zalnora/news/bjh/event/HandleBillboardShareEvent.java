/*
 * Immutable message object: the constructor stores the five values as given, without checks, and
 * the getters return them unchanged, so null arguments reach the receiver as null.
 */
package hk.zalnora.news.bjh.event;

import hk.zalnora.news.utils.SHARE_MEDIA;

/**
 * Asks the billboard screen to share: address, picture, title, text and the platform.
 */
public final class HandleBillboardShareEvent {
    private final String shareUrl;
    private final String imgUrl;
    private final String title;
    private final String desc;
    /**
     * Names the platform to share to; the other four fields carry the content.
     */
    private final SHARE_MEDIA shareType;

    public HandleBillboardShareEvent(String shareUrl, String imgUrl, String title, String desc, SHARE_MEDIA shareType) {
        this.shareUrl = shareUrl;
        this.imgUrl = imgUrl;
        this.title = title;
        this.desc = desc;
        this.shareType = shareType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public SHARE_MEDIA getShareType() {
        return shareType;
    }
}
