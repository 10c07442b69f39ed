/*
 * Carries one news item for lists, search results and detail views, mapped by afinal @Table to a
 * SQLite table named news. It holds ids, titles, URLs, counters, images, reporters and ad fields,
 * along with UI state such as selection, playback and load-more flags. Loosely typed extra values
 * live in mapProperties. getTitleForList and getCategorys read that map to produce a display title
 * and a category string. clone gives a shallow copy that shares lists, the map and nested objects
 * with the original.
 */
package hk.zalnora.news.entity;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "news")
public class NewsEntity implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;
    private int id;
    private String storyId;
    private String columnId;
    private String title;
    /**
     * htmlTitle wins over title in getTitleForList when it is non-empty, and whichever is picked
     * is parsed as HTML there.
     */
    private String htmlTitle;
    private String primersTitle;
    private String subTitle;
    private String description;
    private String storyUrl;
    private String shareUrl;
    private String jsonUrl;
    private String newsType;
    private String pictures; //图片
    /**
     * The pictures string and the thumbnails list are stored independently, and no method here
     * keeps them in step.
     */
    private List<ThumbnailEntity> thumbnails;//图片
    private String picturesType;
    private String specialId;
    private long publishTime;
    private int thumbnailStyle;
    private int contentType;
    private String nextRecord;
    private String startRecord;
    private int category;
    private int canComment;
    private int commentNum;
    /**
     * This flag is stored as an int rather than a boolean, so callers compare it against a number.
     */
    private int isDigitalNews; // 是否是电子报
    private String voteId; //投票ID
    private int imageCount;
    private String channelId; // 频道ID
    private int zanNum;
    private int likeFlag;
    private String keywords;
    private String columnName;
    private String spm; // spm编码，eg: app.news.0
    private String origin; // 字段来源，eg: search
    private String updated;
    private List<ReporterEntity> reporterEntityList;//记者信息
    /**
     * mShow defaults to true, while every other boolean flag defaults to false; its accessors keep
     * the odd names ismShow and setmShow.
     */
    private boolean mShow = true;//是否展示头像
    private String highlightTitle;//搜索关键字高亮
    private String requestId; // 日志服务id
    private String transData;// 日志trans透传参数
    private boolean isSelected = false;
    private boolean isShowColumnName = false;
    private boolean isShowLoadMore = false;//搜索：加载更多的触发
    /**
     * This nested list of NewsEntity items is shared by reference between a clone and its source.
     */
    private List<NewsEntity> subColumnList;//搜索：第二列表

    /**
     * Stays null until getMapProperties or setMapProperties runs. getTitleForList and getCategorys
     * read the field directly and treat null as empty, so they never create the map.
     */
    private Map<String, Object> mapProperties;

    private NrcMStoryResource storyResource;

    private String lastStoryId;


    /**
     * adID, purpose, adPos and status are plain strings with accessors only, and no method in this
     * class reads them.
     */
    private String adID;
    private String purpose;
    private String adPos;
    private String status;
    private String subTopicName;


    /**
     * Makes a shallow copy through Object.clone. Primitive fields are copied by value, while
     * strings, lists, mapProperties, storyResource and the other object fields point at the same
     * instances as the original. Because the class implements Cloneable, super.clone does not
     * throw CloneNotSupportedException, so the null return from the catch branch is not reached.
     */
    @Override
    public Object clone() {
        NewsEntity newsEntity = null;
        try {
            newsEntity = (NewsEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return newsEntity;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Picks the list title in priority order: a non-empty String under listHeadline in
     * mapProperties, then htmlTitle, then title, then the empty string. The choice is returned
     * parsed by Html.fromHtml. For example, with no listHeadline, htmlTitle "<b>A</b>" and title
     * "A", the result is the text A with a bold span. A listHeadline value that is not a String
     * throws ClassCastException at the cast.
     */
    public Spanned getTitleForList() {
        if (mapProperties != null && !TextUtils.isEmpty((String) mapProperties.get("listHeadline"))) {
            return Html.fromHtml((String) mapProperties.get("listHeadline"));
        }
        // Starts as the empty string, so Html.fromHtml gets a non-null argument when both
        // htmlTitle and title are null or empty.
        String titleStr = "";
        if (!TextUtils.isEmpty(htmlTitle)) {
            titleStr = htmlTitle;
        } else if (!TextUtils.isEmpty(title)) {
            titleStr = title;
        }
        return Html.fromHtml(titleStr);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrimersTitle() {
        return this.primersTitle;
    }

    public void setPrimersTitle(String primersTitle) {
        this.primersTitle = primersTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getHtmlTitle() {
        return htmlTitle;
    }

    public void setHtmlTitle(String htmlTitle) {
        this.htmlTitle = htmlTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStoryUrl() {
        return storyUrl;
    }

    public void setStoryUrl(String storyUrl) {
        this.storyUrl = storyUrl;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public String getNewsType() {
        return newsType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public int getThumbnailStyle() {
        return thumbnailStyle;
    }

    public void setThumbnailStyle(int thumbnailStyle) {
        this.thumbnailStyle = thumbnailStyle;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getCanComment() {
        return canComment;
    }

    public void setCanComment(int canComment) {
        this.canComment = canComment;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getStartRecord() {
        return startRecord;
    }

    public void setStartRecord(String startRecord) {
        this.startRecord = startRecord;
    }

    public String getNextRecord() {
        return nextRecord;
    }

    public void setNextRecord(String nextRecord) {
        this.nextRecord = nextRecord;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public List<ThumbnailEntity> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<ThumbnailEntity> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public String getPicturesType() {
        return picturesType;
    }

    public void setPicturesType(String picturesType) {
        this.picturesType = picturesType;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public int getIsDigitalNews() {
        return isDigitalNews;
    }

    public void setIsDigitalNews(int isDigitalNews) {
        this.isDigitalNews = isDigitalNews;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Creates and keeps an empty HashMap on first use, even after setMapProperties(null), so this
     * getter never returns null and callers can put values straight away.
     */
    public Map<String, Object> getMapProperties() {
        if (mapProperties == null) {
            mapProperties = new HashMap<>();
        }
        return mapProperties;
    }

    public void setMapProperties(Map<String, Object> mapProperties) {
        this.mapProperties = mapProperties;
    }

    public List<NewsEntity> getSubColumnList() {
        return subColumnList;
    }

    public void setSubColumnList(List<NewsEntity> subColumnList) {
        this.subColumnList = subColumnList;
    }

    public NrcMStoryResource getStoryResource() {
        return storyResource;
    }

    public void setStoryResource(NrcMStoryResource storyResource) {
        this.storyResource = storyResource;
    }

    public String getLastStoryId() {
        return lastStoryId;
    }

    public void setLastStoryId(String lastStoryId) {
        this.lastStoryId = lastStoryId;
    }


    /**
     * Returns the categorys entry of mapProperties as text. The result is an empty string when the
     * map is null, the key is absent or the stored value is null. Otherwise it is String.valueOf
     * of the value, so an Integer 12 gives "12" and a List gives its toString form, such as "[a,
     * b]".
     */
    public String getCategorys() {
        if (this.mapProperties != null && this.mapProperties.containsKey("categorys")) {
            if (this.mapProperties.get("categorys") == null) {
                return "";
            }
            return String.valueOf(this.mapProperties.get("categorys"));
        }
        return "";
    }


    /**
     * These playback flags both start false and are set independently, so nothing here stops
     * isPlaying and isPause from being true at the same time.
     */
    private boolean isPlaying = false;
    private boolean isPause = false;

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public boolean isPause() {
        return isPause;
    }

    public void setPause(boolean isPause) {
        this.isPause = isPause;
    }

    public String getAdID() {
        return adID;
    }

    public void setAdID(String adID) {
        this.adID = adID;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getAdPos() {
        return adPos;
    }

    public void setAdPos(String adPos) {
        this.adPos = adPos;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubTopicName() {
        return subTopicName;
    }

    public void setSubTopicName(String subTopicName) {
        this.subTopicName = subTopicName;
    }

    public int getZanNum() {
        return zanNum;
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getSpm() {
        return spm;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public List<ReporterEntity> getReporterEntityList() {
        return reporterEntityList;
    }

    public void setReporterEntityList(List<ReporterEntity> reporterEntityList) {
        this.reporterEntityList = reporterEntityList;
    }

    public boolean ismShow() {
        return mShow;
    }

    public void setmShow(boolean mShow) {
        this.mShow = mShow;
    }

    public String getHighlightTitle() {
        return highlightTitle;
    }

    public void setHighlightTitle(String highlightTitle) {
        this.highlightTitle = highlightTitle;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getTransData() {
        return transData;
    }

    public void setTransData(String transData) {
        this.transData = transData;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isShowColumnName() {
        return isShowColumnName;
    }

    public void setShowColumnName(boolean showColumnName) {
        isShowColumnName = showColumnName;
    }

    public boolean isShowLoadMore() {
        return isShowLoadMore;
    }

    public void setShowLoadMore(boolean showLoadMore) {
        isShowLoadMore = showLoadMore;
    }
}
