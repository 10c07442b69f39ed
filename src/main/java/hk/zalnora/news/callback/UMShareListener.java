/*
 * Callback for the stages of a share action: start, result, error with a Throwable, and cancel.
 * Each stage is tagged with its SHARE_MEDIA target.
 */
package hk.zalnora.news.callback;

import hk.zalnora.news.utils.SHARE_MEDIA;

public interface UMShareListener {

    public void onStart(SHARE_MEDIA share_media);


    public void onResult(SHARE_MEDIA share_media);


    public void onError(SHARE_MEDIA share_media, Throwable throwable);


    public void onCancel(SHARE_MEDIA share_media);
}
