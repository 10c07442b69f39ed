/*
 * Holds one story item for a list: ids, column, title and content, publish time, share and story
 * URLs, thumbnails, images, a properties bean and two playback flags (pause, playing). It contains
 * only accessors and no logic. category, categorys, commentNum, highlightTitle, lastStoryId and
 * specialId have only getters, and description and images have only setters. Because it implements
 * Serializable, every non-null object held in a field must also be serializable, or writing the
 * item fails with NotSerializableException.
 */
package hk.zalnora.news.bjh.Entity;

import hk.zalnora.news.entity.NrcMStoryResource;
import hk.zalnora.news.entity.ThumbnailEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BJHNewsEntity implements Serializable {
    /**
     * A fixed value lets serialized instances still load after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    private String category;
    private String categorys;
    private String channelId;
    private String columnId;
    private String columnName;
    private int commentNum;
    private String content;
    private int contentType;
    private String hasStore;
    private String highlightTitle;
    private String lastStoryId;
    private BjhMapPropertiesBean mapProperties;
    /**
     * publishTime is a long here, while BjhNewsBean stores its publish time as a String.
     */
    private long publishTime;
    private String shareUrl;
    private String specialId;
    private String storyId;
    private NrcMStoryResource storyResource;
    private String storyUrl;
    private int thumbnailStyle;
    /**
     * The declared type is List, so whether it serializes depends on the list implementation
     * assigned at run time.
     */
    private List<ThumbnailEntity> thumbnails;
    private String title;
    /**
     * pause and playing are ordinary mutable fields stored beside the story data; they default to
     * false.
     */
    private boolean pause;
    private boolean playing;
    private String description;
    /**
     * No getter exists in this class, so the images set here are reachable only through the field
     * itself, for example by serialization.
     */
    private ArrayList<BjhImageEntity> images;

    public String getCategory() {
        return category;
    }

    public String getCategorys() {
        return categorys;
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

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getHasStore() {
        return hasStore;
    }

    public void setHasStore(String hasStore) {
        this.hasStore = hasStore;
    }

    public String getHighlightTitle() {
        return highlightTitle;
    }

    public String getLastStoryId() {
        return lastStoryId;
    }

    public BjhMapPropertiesBean getMapProperties() {
        return mapProperties;
    }

    public void setMapProperties(BjhMapPropertiesBean mapProperties) {
        this.mapProperties = mapProperties;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSpecialId() {
        return specialId;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public NrcMStoryResource getStoryResource() {
        return storyResource;
    }

    public void setStoryResource(NrcMStoryResource storyResource) {
        this.storyResource = storyResource;
    }

    public String getStoryUrl() {
        return storyUrl;
    }

    public void setStoryUrl(String storyUrl) {
        this.storyUrl = storyUrl;
    }

    public int getThumbnailStyle() {
        return thumbnailStyle;
    }

    public void setThumbnailStyle(int thumbnailStyle) {
        this.thumbnailStyle = thumbnailStyle;
    }

    public List<ThumbnailEntity> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<ThumbnailEntity> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /**
     * description has a setter but no getter in this class.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setImages(ArrayList<BjhImageEntity> images) {
        this.images = images;
    }
}
