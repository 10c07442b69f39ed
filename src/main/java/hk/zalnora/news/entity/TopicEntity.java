/*
 * Row type for the afinal table topic: id, name, picture url, channel id, description and topic
 * url. Every field is a String, so topicId compares as text, not as a number: "10" sorts before
 * "9". channelId, topicDesc and topicUrl have setters but no getters here.
 */
package hk.zalnora.news.entity;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "topic")
public class TopicEntity {
    private String topicId;
    private String topicName;
    private String topicPicUrl;
    private String channelId;
    private String topicDesc;
    private String topicUrl;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getTopicPicUrl() {
        return topicPicUrl;
    }

    public void setTopicPicUrl(String topicPicUrl) {
        this.topicPicUrl = topicPicUrl;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setTopicDesc(String topicDesc) {
        this.topicDesc = topicDesc;
    }

    public void setTopicUrl(String topicUrl) {
        this.topicUrl = topicUrl;
    }
}
