/*
 * Describes one media resource: its URL, its cover URL, a type string, an upload progress and an
 * upload-success flag. All fields are read-only, and the class is Serializable.
 */
package hk.zalnora.news.bjh.Entity;

import java.io.Serializable;

public class BaoLiaoImageBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String coverUrl;
    /**
     * An int that defaults to 0.
     */
    private int progress;
    private String type;
    private String url;
    private boolean uploadSuccessful;

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getProgress() {
        return progress;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isUploadSuccessful() {
        return uploadSuccessful;
    }
}
