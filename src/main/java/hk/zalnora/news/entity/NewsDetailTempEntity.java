/*
 * Read-only shape of an article detail as received: the body, title, url, voice link, source and
 * original flag, the column both as ids and as a nested object, a keyword list, credit lists for
 * authors, editors, reporters, contributors, correspondents and experts, two related-article lists
 * and special blocks. No field has a setter or constructor, so values come only from
 * reflection-based filling, and each list or nested object stays null unless that filling supplied
 * it.
 */
package hk.zalnora.news.entity;

import java.util.List;

public class NewsDetailTempEntity {
    private List<AuthorsDTO> authors;
    /**
     * The column appears twice, as columnId and columnName here and again inside ColumnDTO;
     * nothing keeps the two copies equal.
     */
    private ColumnDTO column;
    private String columnId;
    private String columnName;
    private String content;
    /**
     * Contributors, correspondents, experts and reporters all reuse ReportersDTO with name, title
     * and uuid, while authors and editors use types that hold only a name.
     */
    private List<ReportersDTO> contributors;
    private List<ReportersDTO> correspondents;
    /**
     * Related articles use NewsTempEntity rather than the NewsEntity of NewsDetailEntity, so a
     * mapper has to convert each item.
     */
    private List<NewsTempEntity> editorRecommends;
    private List<EditorsDTO> editors;
    private List<ReportersDTO> experts;
    private String id;
    /**
     * A list of strings, which may be null or empty when no keywords were supplied.
     */
    private List<String> keywords;
    private List<NewsTempEntity> notRecommends;
    private List<ReportersDTO> reporters;
    private List<SpecialDrainBlockDTO> specialDrainBlock;
    private String storySource;
    private String title;
    private String url;
    private String voiceUrl;
    /**
     * A primitive flag that reads false when it was never filled.
     */
    private boolean original;

    public List<AuthorsDTO> getAuthors() {
        return authors;
    }

    public ColumnDTO getColumn() {
        return column;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getContent() {
        return content;
    }

    public List<ReportersDTO> getContributors() {
        return contributors;
    }

    public List<ReportersDTO> getCorrespondents() {
        return correspondents;
    }

    public List<NewsTempEntity> getEditorRecommends() {
        return editorRecommends;
    }

    public List<EditorsDTO> getEditors() {
        return editors;
    }

    public List<ReportersDTO> getExperts() {
        return experts;
    }

    public String getId() {
        return id;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public List<NewsTempEntity> getNotRecommends() {
        return notRecommends;
    }

    public List<ReportersDTO> getReporters() {
        return reporters;
    }

    public List<SpecialDrainBlockDTO> getSpecialDrainBlock() {
        return specialDrainBlock;
    }

    public String getStorySource() {
        return storySource;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public boolean isOriginal() {
        return original;
    }

    public static class AuthorsDTO {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Column block with an alias, a cover image, a name and a type kept as a string.
     */
    public static class ColumnDTO {
        private String alias;
        private String coverImageUrl;
        private String name;
        private String type;

        public String getAlias() {
            return alias;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }

    public static class EditorsDTO {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class ReportersDTO {
        private String name;
        private String title;
        private String uuid;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getUuid() {
            return uuid;
        }
    }

    /**
     * A linked block with its own cover, name, url and uuid, read-only like the rest of this type.
     */
    public static class SpecialDrainBlockDTO {
        private String coverImageUrl;
        private String name;
        private String url;
        private String uuid;

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getUuid() {
            return uuid;
        }
    }
}
