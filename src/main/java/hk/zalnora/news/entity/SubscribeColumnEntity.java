/*
 * Serializable afinal row (table subscribeColumn) tying a uuid to a channelId, with an int orderId
 * that reads 0 until setOrderId is called.
 */
package hk.zalnora.news.entity;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "subscribeColumn")
public class SubscribeColumnEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String channelId;
    private String uuid;
    private int orderId;

    public String getChannelId() {
        return channelId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
