/*
 * Collects the result of a download: key word, message, path, status and url, all strings.
 */
package hk.zalnora.news.dto;

/**
 * It has setters and no getters, so its own methods only write these values.
 */
public class DownloadResultDto {
    private String keyWord;
    private String msg;
    private String path;
    private String status;
    private String url;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
