/*
 * Serializable afinal row (table subscribeCategory) for one category: its name, channel and column
 * ids, uuid, an int subscription value, an order and a show type. isSubscribed is an int stored
 * with the row while showSubscribed is a separate boolean, and no method links the two.
 */
package hk.zalnora.news.entity;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "subscribeCategory")
public class SubscribeCategoryEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String category;
    private String channelId;
    private String columnId;
    /**
     * An int, unlike the String isSubscribed of ReporterEntity, so callers compare numbers here;
     * it reads 0 when unset.
     */
    private int isSubscribed;
    private String uuid;
    private boolean showSubscribed;
    /**
     * orderId and showType are ints that read 0 until set, so unset rows all tie at 0 when sorted
     * by order.
     */
    private int orderId;
    private int showType;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public int getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(int isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isShowSubscribed() {
        return showSubscribed;
    }

    public void setShowSubscribed(boolean showSubscribed) {
        this.showSubscribed = showSubscribed;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
