/*
 * Holds one digital newspaper entry, mapped by afinal @Table to a SQLite table named digitalPaper,
 * with two image paths, a date, a name and a plate order. Unlike the other entities in this
 * package it does not implement Serializable, so Java serialization of an instance fails with
 * NotSerializableException.
 */
package hk.zalnora.news.entity;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "digitalPaper")
public class DigitalResEntity {
    private int id;
    private String imagePublishPath;//电子报首页大图
    private String imageNavigationPublishPath;//电子报
    private String date;
    private String name;
    /**
     * The plate order is an int here, while OriginalEntity keeps its plate order as a String.
     */
    private int originalPlateOrder;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImagePublishPath() {
        return imagePublishPath;
    }

    public void setImagePublishPath(String imagePublishPath) {
        this.imagePublishPath = imagePublishPath;
    }

    public String getImageNavigationPublishPath() {
        return imageNavigationPublishPath;
    }

    public void setImageNavigationPublishPath(String imageNavigationPublishPath) {
        this.imageNavigationPublishPath = imageNavigationPublishPath;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOriginalPlateOrder() {
        return originalPlateOrder;
    }

    public void setOriginalPlateOrder(int originalPlateOrder) {
        this.originalPlateOrder = originalPlateOrder;
    }
}
