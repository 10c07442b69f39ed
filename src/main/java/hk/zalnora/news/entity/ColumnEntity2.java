/*
 * Describes a column inside a channel as a tree node that can hold a list of child columns of the
 * same type, mapped by afinal @Table to a SQLite table named column2. Besides ids and names it
 * keeps a display position, an order, flags for sharing, subscription, recommendation and fixed
 * placement, a thumbnail, a link and a container type. Every member is a plain accessor pair, so
 * an instance is filled one field at a time. FavouriteColumnEntity in this package groups a list
 * of these nodes.
 */
package hk.zalnora.news.entity;

import java.io.Serializable;
import java.util.List;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "column2")
public class ColumnEntity2 implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id;
    private String channelId;
    private String columnId;
    private String columnName;
    /**
     * This is a public boxed Integer, unlike the other numeric fields, so it starts null and
     * unboxing getOrderId's result without a check throws NullPointerException.
     */
    public Integer orderId;
    /**
     * The update time is kept as a String, so no date parsing or checking happens in this class.
     */
    private String lastUpdateTime;
    private int position;
    private int share;
    private int edition;
    private String columnThumbnail1;
    /**
     * newsType, subscribed and showType are set to 0 explicitly, which is the same value the other
     * int fields get by default.
     */
    private int newsType = 0;
    private int subscribed = 0;
    private int recommend;
    private int fixed;
    private int showType = 0;
    private String comment;
    private String name;
    private String uuid;
    private String linkUrl;
    private int containerType;
    /**
     * Holds the child nodes that make this a tree; it is null until setChildren is called. The
     * setter stores the caller's list reference, so later changes to that list show through
     * getChildren.
     */
    private List<ColumnEntity2> children;
    /**
     * This is per-node view state that starts false, and it is changed only through
     * setShowChildren.
     */
    private boolean isShowChildren = false;


    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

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

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getFixed() {
        return fixed;
    }

    public void setFixed(int fixed) {
        this.fixed = fixed;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public int getShare() {
        return share;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public int getEdition() {
        return edition;
    }

    public void setEdition(int edition) {
        this.edition = edition;
    }

    public String getColumnThumbnail1() {
        return columnThumbnail1;
    }

    public void setColumnThumbnail1(String columnThumbnail1) {
        this.columnThumbnail1 = columnThumbnail1;
    }

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public int getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(int subscribed) {
        this.subscribed = subscribed;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getContainerType() {
        return containerType;
    }

    public void setContainerType(int containerType) {
        this.containerType = containerType;
    }

    public List<ColumnEntity2> getChildren() {
        return children;
    }

    public void setChildren(List<ColumnEntity2> children) {
        this.children = children;
    }

    public boolean isShowChildren() {
        return isShowChildren;
    }

    /**
     * The parameter name differs from the field, so the assignment reaches isShowChildren without
     * needing this.
     */
    public void setShowChildren(boolean showChildren) {
        isShowChildren = showChildren;
    }
}
