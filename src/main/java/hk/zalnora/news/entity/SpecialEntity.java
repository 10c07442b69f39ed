/*
 * Serializable record keyed by columnId, with a name, image url, columnResume text, comment and an
 * int disNum, each readable and writable. serialVersionUID stays at 1, so a change to the fields
 * keeps old serialized copies readable, with new fields at their defaults.
 */
package hk.zalnora.news.entity;

import java.io.Serializable;

public class SpecialEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String columnId;
    private String columnResume;
    private String comment;
    /**
     * Primitive int, so an absent value reads as 0.
     */
    private int disNum;
    private String imgUrl;
    private String name;

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getColumnResume() {
        return columnResume;
    }

    public void setColumnResume(String columnResume) {
        this.columnResume = columnResume;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getDisNum() {
        return disNum;
    }

    public void setDisNum(int disNum) {
        this.disNum = disNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
