/*
 * Groups a special-topic record: name, comment, imgUrl and columnId strings, a list of
 * BJHNewsEntity in appStoryDSList, a list of SubSpecials and one SubSpecialsStories object. Every
 * accessor directly gets or sets one field, with no copying or checks.
 */
package hk.zalnora.news.bjh.Entity;

import java.io.Serializable;
import java.util.List;

public class BjhSpecialEntity implements Serializable {


    private String comment;
    private String imgUrl;
    private String name;
    private String columnId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public List<BJHNewsEntity> getAppStoryDSList() {
        return appStoryDSList;
    }

    public void setAppStoryDSList(List<BJHNewsEntity> appStoryDSList) {
        this.appStoryDSList = appStoryDSList;
    }

    public List<SubSpecials> getSubSpecials() {
        return subSpecials;
    }

    public void setSubSpecials(List<SubSpecials> subSpecials) {
        this.subSpecials = subSpecials;
    }

    private List<BJHNewsEntity> appStoryDSList;
    private List<SubSpecials> subSpecials;

    public SubSpecialsStories getSubSpecialsStories() {
        return subSpecialsStories;
    }

    public void setSubSpecialsStories(SubSpecialsStories subSpecialsStories) {
        this.subSpecialsStories = subSpecialsStories;
    }

    private SubSpecialsStories subSpecialsStories;

    /**
     * Private, empty inner classes: code outside BjhSpecialEntity cannot name them, so outside
     * callers can pass only null or a value already obtained from a getter. Because they are
     * non-static, each instance also holds a reference to an enclosing BjhSpecialEntity.
     */
    private class SubSpecials {
    }

    private class SubSpecialsStories {
    }
}
