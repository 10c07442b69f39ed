/*
 * Holds one news item as a tree of read-only values: the top-level object carries text, ids, links
 * and media lists, and the nested static classes describe images, link targets, live streams, a
 * publisher, people, a style card and clips. Nothing in the class assigns a field, so each keeps
 * its Java default (null, 0 or false) unless filled from outside by reflection. Items nest through
 * storyList, LinkTargetDTO.storyList and StyleCardDTO.items, so walking a feed means recursing
 * through those three lists. Getters of lists, maps and nested objects hand back the stored
 * reference, so a caller that changes one changes this item.
 */
package hk.zalnora.news.entity;

import hk.zalnora.news.dxx.model.ExpertModel;

import java.util.List;
import java.util.Map;

public class NewsTempEntity {
    /**
     * Audio clips reuse VideosDTO, so each carries duration, width and height besides url; the
     * size fields stay 0 unless the data fills them.
     */
    private List<VideosDTO> audios;
    private String channelId;
    private String columnId;
    private String columnName;
    private String comment;
    private String contentType;
    /**
     * Shares ReportersDTO (title plus uuid) with reporters, but the two lists are kept apart and
     * neither is built from the other.
     */
    private List<ReportersDTO> contributors;
    /**
     * One of several image sources: this url, the coverImages, covers and images lists,
     * posterImage, imgUrl and iconUrl are all independent, so code wanting a cover must choose
     * which to check and in what order.
     */
    private String coverImageUrl;
    private List<CoverImagesDTO> coverImages;
    /**
     * Primitive int: a missing value reads as 0 and cannot be told from an explicit 0.
     */
    private int coverStyle;
    private List<CoverImagesDTO> covers;
    private String dataType;
    private List<ExpertModel> experts;
    private String ext;
    private String highlightTitle;
    private String htmlTitle;
    private String iconUrl;
    private String id;
    /**
     * Stored as given, not counted from images, so it can differ from images.size() and may be
     * nonzero while images is null.
     */
    private int imageCount;
    private List<CoverImagesDTO> images;
    private String imgUrl;
    private String jsonUrl;
    private List<String> keywords;
    private String leadinLine;
    private String linkJsonUrl;
    /**
     * linkTargetId and linkUrl sit beside this object and are not synced with its uuid or linkUrl,
     * so the two can disagree.
     */
    private LinkTargetDTO linkTarget;
    private String linkTargetId;
    private String linkUrl;
    private LiveDTO live;
    private MpsPublisherDTO mpsPublisher;
    private String name;
    private String originalId;
    private CoverImagesDTO posterImage;
    /**
     * Open key/value bag with Object values: check the runtime type before casting, or the cast
     * throws ClassCastException.
     */
    private Map<String, Object> properties;
    private String publishTime;
    private List<ReportersDTO> reporters;
    private String source;
    private String specialId;
    /**
     * Child items of this same type, each of which may hold its own storyList, so depth is set
     * only by the data; null when absent, so check before iterating.
     */
    private List<NewsTempEntity> storyList;
    private String storyType;
    private StyleCardDTO styleCard;
    private String subtitle;
    private String summary;
    private String title;
    private String url;
    private String uuid;
    private List<VideosDTO> videos;
    private String voiceUrl;

    public List<VideosDTO> getAudios() {
        return audios;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getComment() {
        return comment;
    }

    public String getContentType() {
        return contentType;
    }

    public List<ReportersDTO> getContributors() {
        return contributors;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public List<CoverImagesDTO> getCoverImages() {
        return coverImages;
    }

    public int getCoverStyle() {
        return coverStyle;
    }

    public List<CoverImagesDTO> getCovers() {
        return covers;
    }

    public String getDataType() {
        return dataType;
    }

    public List<ExpertModel> getExperts() {
        return experts;
    }

    public String getExt() {
        return ext;
    }

    public String getHighlightTitle() {
        return highlightTitle;
    }

    public String getHtmlTitle() {
        return htmlTitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public int getImageCount() {
        return imageCount;
    }

    public List<CoverImagesDTO> getImages() {
        return images;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public String getLeadinLine() {
        return leadinLine;
    }

    public String getLinkJsonUrl() {
        return linkJsonUrl;
    }

    public LinkTargetDTO getLinkTarget() {
        return linkTarget;
    }

    public String getLinkTargetId() {
        return linkTargetId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public LiveDTO getLive() {
        return live;
    }

    public MpsPublisherDTO getMpsPublisher() {
        return mpsPublisher;
    }

    public String getName() {
        return name;
    }

    public String getOriginalId() {
        return originalId;
    }

    public CoverImagesDTO getPosterImage() {
        return posterImage;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public List<ReportersDTO> getReporters() {
        return reporters;
    }

    public String getSource() {
        return source;
    }

    public String getSpecialId() {
        return specialId;
    }

    public List<NewsTempEntity> getStoryList() {
        return storyList;
    }

    public String getStoryType() {
        return storyType;
    }

    public StyleCardDTO getStyleCard() {
        return styleCard;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public List<VideosDTO> getVideos() {
        return videos;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    /**
     * One image with pixel size and free-form tags. width and height read 0 when missing, so a
     * ratio such as height / width must guard against 0: with ints it throws ArithmeticException.
     */
    public static class CoverImagesDTO {
        private int height;
        private List<String> tags;
        private String type;
        private String url;
        private int width;

        public int getHeight() {
            return height;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }
    }

    /**
     * Target of a link: name, alias, url, a startTime kept as text, an int contentShowType, and
     * its own storyList, which makes a link target another branch of the item tree.
     */
    public static class LinkTargetDTO {
        private String alias;
        private int contentShowType;
        private String linkUrl;
        private String name;
        private String startTime;
        private List<NewsTempEntity> storyList;
        private String uuid;

        public String getAlias() {
            return alias;
        }

        public int getContentShowType() {
            return contentShowType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getName() {
            return name;
        }

        public String getStartTime() {
            return startTime;
        }

        public List<NewsTempEntity> getStoryList() {
            return storyList;
        }

        public String getUuid() {
            return uuid;
        }
    }

    /**
     * Every field is a String, status and startTime included; nothing maps them to states or
     * times, so callers compare raw text. liveUrl and replayUrl are separate and either may be
     * null.
     */
    public static class LiveDTO {
        private String liveMode;
        private String liveUrl;
        private String posterMode;
        private String replayUrl;
        private String startTime;
        private String status;

        public String getLiveMode() {
            return liveMode;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public String getPosterMode() {
            return posterMode;
        }

        public String getReplayUrl() {
            return replayUrl;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStatus() {
            return status;
        }
    }

    public static class MpsPublisherDTO {
        private String name;
        private String uuid;

        public String getName() {
            return name;
        }

        public String getUuid() {
            return uuid;
        }
    }

    /**
     * Person entry used by both the reporters and contributors lists: title is the text carried,
     * uuid the identity.
     */
    public static class ReportersDTO {
        private String title;
        private String uuid;

        public String getTitle() {
            return title;
        }

        public String getUuid() {
            return uuid;
        }
    }

    /**
     * Layout settings for a group of nested items. showTitle and showDetailLink are primitive
     * booleans, so they read false when absent; items holds further NewsTempEntity objects that
     * can nest in turn.
     */
    public static class StyleCardDTO {
        private String detailLinkJsonUrl;
        private String displayType;
        private String icon;
        private String itemType;
        private List<NewsTempEntity> items;
        private boolean showDetailLink;
        private boolean showTitle;

        public String getDetailLinkJsonUrl() {
            return detailLinkJsonUrl;
        }

        public String getDisplayType() {
            return displayType;
        }

        public String getIcon() {
            return icon;
        }

        public String getItemType() {
            return itemType;
        }

        public List<NewsTempEntity> getItems() {
            return items;
        }

        public boolean isShowDetailLink() {
            return showDetailLink;
        }

        public boolean isShowTitle() {
            return showTitle;
        }
    }

    /**
     * Shared by the videos and audios lists; duration, width and height are ints that read 0 when
     * missing, and this class fixes no unit for duration.
     */
    public static class VideosDTO {
        private int duration;
        private int height;
        private String url;
        private int width;

        public int getDuration() {
            return duration;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }
    }
}
