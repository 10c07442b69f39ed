/*
 * Describes one media resource: duration and total size as text, an int length, info text, and
 * pixel height and width. serialVersionUID is fixed at 1, so adding a field keeps older serialized
 * copies readable, with the new field left at its default.
 */
package hk.zalnora.news.entity;

import java.io.Serializable;

public class NrcMStoryResource implements Serializable {
    private static final long serialVersionUID = 1L;
    private String disDuration;
    private String info;
    private int length;
    private String totalsize;
    private int height;
    private int width;

    public String getDisDuration() {
        return disDuration;
    }

    public void setDisDuration(String disDuration) {
        this.disDuration = disDuration;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getTotalsize() {
        return totalsize;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
