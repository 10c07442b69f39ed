/*
 * Describes one download request: a file type, a key word, a tip and a url.
 */
package hk.zalnora.news.dto;

public class DownloadReqDto {
    private FileType fileType;
    /**
     * keyWord has a getter but no setter, unlike the other three fields.
     */
    private String keyWord;
    private String tip;
    private String url;

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * valueOf needs the exact constant name, such as "CAPTUR".
     */
    public static enum FileType {
        PDF, CAPTUR, ICON
    }
}
