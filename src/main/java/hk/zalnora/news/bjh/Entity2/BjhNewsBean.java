/*
 * Holds one story from the publisher side: ids, title, summary, content, source, links, a
 * publisher, cover data in three separate fields, images, videos, voice URL and a properties bean.
 * Only comment, contentType and coverImageUrl can be set. editorRecommends holds more stories of
 * the same type, so a story can nest further stories. The nested classes are plain read-only
 * holders for cover images, images, publisher and properties.
 */
package hk.zalnora.news.bjh.Entity2;

import hk.zalnora.news.entity.NewsTempEntity;

import java.util.List;

public class BjhNewsBean {
    private String channelId;
    private String columnId;
    private String columnName;
    private String comment;
    private String content;
    private int contentType;
    private String coverImageUrl;
    /**
     * coverImages and covers are two separate lists of the same element type, and neither one is
     * derived from the other.
     */
    private List<CoverImagesEntity> coverImages;
    private int coverStyle;
    private List<CoverImagesEntity> covers;
    /**
     * The elements are the same type as this class, so recommended stories can carry their own
     * recommendations.
     */
    private List<BjhNewsBean> editorRecommends;
    private String id;
    private List<ImagesBean> images;
    private String jsonUrl;
    private String linkTargetId;
    private String linkUrl;
    private MpsPublisherBean mpsPublisher;
    private String originalId;
    private PropertiesBean properties;
    /**
     * A String here, while BJHNewsEntity keeps its publish time as a long.
     */
    private String publishTime;
    private String source;
    private String storyType;
    private String summary;
    private String title;
    private String url;
    /**
     * The element type is taken from NewsTempEntity.
     */
    private List<NewsTempEntity.VideosDTO> videos;
    private String voiceUrl;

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

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public List<CoverImagesEntity> getCoverImages() {
        return coverImages;
    }

    public int getCoverStyle() {
        return coverStyle;
    }

    public List<CoverImagesEntity> getCovers() {
        return covers;
    }

    public List<BjhNewsBean> getEditorRecommends() {
        return editorRecommends;
    }

    public String getId() {
        return id;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public String getLinkTargetId() {
        return linkTargetId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public MpsPublisherBean getMpsPublisher() {
        return mpsPublisher;
    }

    public String getOriginalId() {
        return originalId;
    }

    public PropertiesBean getProperties() {
        return properties;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getSource() {
        return source;
    }

    public String getStoryType() {
        return storyType;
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

    public List<NewsTempEntity.VideosDTO> getVideos() {
        return videos;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    /**
     * height and width are ints, so a missing size reads as 0.
     */
    public static class CoverImagesEntity {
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
     * Image sizes are ints here, not the Strings used in BjhImageEntity.
     */
    public static class ImagesBean {
        private String comment;
        private int height;
        private String url;
        private int width;

        public String getComment() {
            return comment;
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

    /**
     * Publisher reference holding an avatar URL, a name and a uuid.
     */
    public static class MpsPublisherBean {
        private String avatarUrl;
        private String name;
        private String uuid;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getName() {
            return name;
        }

        public String getUuid() {
            return uuid;
        }
    }

    /**
     * The prefixes follow the field types: the s_ and fulltext_ fields are Strings and the b_
     * fields are booleans, which default to false when unset.
     */
    public static class PropertiesBean {
        private String fulltext_highLight_title;
        private String s_dianzanType;
        private String s_relation;
        private boolean b_posterFlag;
        private boolean b_ttsFlag;

        public String getFulltext_highLight_title() {
            return fulltext_highLight_title;
        }

        public String getS_dianzanType() {
            return s_dianzanType;
        }

        public String getS_relation() {
            return s_relation;
        }

        public boolean isB_posterFlag() {
            return b_posterFlag;
        }

        public boolean isB_ttsFlag() {
            return b_ttsFlag;
        }
    }
}
