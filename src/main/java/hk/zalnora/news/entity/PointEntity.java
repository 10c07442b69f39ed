/*
 * Describes one points task for a channel, mapped by afinal @Table to a SQLite table named point.
 * Each record holds a point value, a description, an icon URL, a type, a task count, a completed
 * count and enabled and completed flags. Every field except id has a plain accessor pair, and no
 * method computes one field from another.
 */
package hk.zalnora.news.entity;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "point")
public class PointEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id;
    private String channelId;
    private int point;
    private String descName;
    private int taskNum;
    /**
     * This boolean is read through getComplateTask rather than an is-prefixed getter, and both
     * accessors keep the field's spelling.
     */
    private boolean complateTask;
    /**
     * completeTaskNum and taskNum are separate counts. Nothing here caps one by the other, and
     * complateTask is set on its own rather than derived from them.
     */
    private int completeTaskNum;
    /**
     * enableTask is an int flag, unlike the boolean complateTask, and it is 0 until set.
     */
    private int enableTask;
    private String iconUrl;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getDescName() {
        return descName;
    }

    public void setDescName(String descName) {
        this.descName = descName;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public boolean getComplateTask() {
        return complateTask;
    }

    public void setComplateTask(boolean complateTask) {
        this.complateTask = complateTask;
    }

    public int getCompleteTaskNum() {
        return completeTaskNum;
    }

    public void setCompleteTaskNum(int completeTaskNum) {
        this.completeTaskNum = completeTaskNum;
    }

    public int getEnableTask() {
        return enableTask;
    }

    public void setEnableTask(int enableTask) {
        this.enableTask = enableTask;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
