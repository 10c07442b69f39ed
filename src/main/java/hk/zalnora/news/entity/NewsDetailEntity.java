/*
 * Holds the detail of one article: the body, title, column id, name, type and cover, keywords,
 * source and original flag, voice and JSON links, free-form properties and two lists of related
 * articles. Only the body can be read back here; every other field is write-only, so the object is
 * a target to fill rather than a source of values.
 */
package hk.zalnora.news.entity;

import java.util.List;
import java.util.Map;

public class NewsDetailEntity {
    private String content;
    private String columnId;
    private String columnName;
    private String columnTrafficCover;
    private String columnType;
    /**
     * Related articles are NewsEntity here, while NewsDetailTempEntity holds them as
     * NewsTempEntity, so moving data across needs each item converted.
     */
    private List<NewsEntity> editorRecommends;
    private String id;
    private String jsonUrl;
    /**
     * Keywords are kept as one string, while NewsDetailTempEntity carries them as a list of
     * strings, so copying between the two needs a join.
     */
    private String keywords;
    /**
     * Free-form properties keyed by name with untyped values; the setter keeps the map reference
     * it is given, so later changes a caller makes to that map show here.
     */
    private Map<String,Object> mapProperties;
    private List<NewsEntity> notRecommends;
    private String origin;
    private boolean original;
    /**
     * A primitive flag that is false until it is set.
     */
    private String title;
    private String voiceUrl;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setColumnTrafficCover(String columnTrafficCover) {
        this.columnTrafficCover = columnTrafficCover;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }

    public void setEditorRecommends(List<NewsEntity> editorRecommends) {
        this.editorRecommends = editorRecommends;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setMapProperties(Map<String,Object> mapProperties) {
        this.mapProperties = mapProperties;
    }

    public void setNotRecommends(List<NewsEntity> notRecommends) {
        this.notRecommends = notRecommends;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
}
