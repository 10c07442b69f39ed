package hk.zalnora.news.utils;

/**
 * The places a story can be shared to.
 */
public enum SHARE_MEDIA {
    QQ,
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA
}
