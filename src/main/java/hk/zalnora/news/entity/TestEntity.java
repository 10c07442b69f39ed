/*
 * Holds a message string, a code string and one DataBean, which in turn groups many string fields,
 * a list of ThumbnailsBean and a MapPropertiesBean. MapPropertiesBean carries flags, counts,
 * loosely typed Object fields and lists of PersonsBean name and uuid pairs. Apart from
 * PersonsBean, the classes declare only private fields with no accessors or constructors, so no
 * code in this file reads or writes those fields. Every field starts at its Java default (null, 0
 * or 0L) until something assigns it.
 */
package hk.zalnora.news.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 数据实体
 *
 */

public class TestEntity implements Serializable {
    private String msg;
    private String code;
    private DataBean data;
    /**
     * Static nested, so a DataBean can be created on its own without an enclosing TestEntity
     * instance.
     */
    public static class DataBean implements Serializable{

        /**
         * Not static, so each instance is bound to an enclosing DataBean and must be created as
         * dataBean.new PersonsBean(); its getters and setters store and return name and uuid
         * unchanged, with no checks.
         */
        public class PersonsBean {

            private String name;
            private String uuid;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }
        }
        /**
         * All these values, including counts, times and flags, are kept as strings; nothing in
         * this class parses or validates them.
         */
        private String title;
        private String description;
        private String content;
        private String contentType;
        /**
         * The wildcard element type means entries can only be read as Object, and nothing but null
         * can be added through this reference.
         */
        private List<?> contentJson;
        private String category;
        private String thumbnailStyle;
        private String author;
        private String origin;
        private String publishTime;
        private String storyUrl;
        private String canComment;
        private String storyId;
        private String columnId;
        private String shareUrl;
        private String voteId;
        private String commentNum;
        private MapPropertiesBean mapProperties;

        /**
         * Each element is a ThumbnailsBean holding type, url, proportion and thumbnailUrl strings;
         * the list is null until assigned.
         */
        private List<ThumbnailsBean> thumbnails;


        public static class ThumbnailsBean implements Serializable {

            private String type;
            private String url;
            private String proportion;
            private String thumbnailUrl;
        }

        /**
         * Field types are mixed: several are plain Object, so their shape is not fixed here, a few
         * are int or long, and the rest are strings.
         */
        public static class MapPropertiesBean implements Serializable {

            private Object traineeReporter;
            private String grayFlag;
            private long ttsUpdated;
            private Object enrollId;
            private String dianzanSelect;
            private String categorys;
            private Object commentator;
            private int thumbnailCnt;
            private String producer;
            private String proofreader;
            private Object trainee;
            private Object reporter;
            private Object newmedia_signeditor;
            private String signeditor;
            private int watermark;
            private Object correspondent;

            private String morningOrEvening;
            private String originId;
            private String bjhChannelId;

            private String originalCreation;
            private String categoryColumnId;
            private String categoryId;
            private String baoliaoFlag;
            private String bjhColumnId;
            private String voteId;

            private String coverRatio1;
            private Object cartographer;
            private String coverRatio;
            private String coverLargeRatio;
            private Object storyGroupId;
            private String ttsFlag;
            private String posterFlag;
            private int hasRelation;
            private int needPush;
            private String subColumnFlag;

            /**
             * Every one of these lists uses PersonsBean as its element type, so each entry is a
             * name and uuid pair.
             */
            private List<PersonsBean> cartographer_persons;

            private List<PersonsBean> producer_persons;

            private List<PersonsBean> signeditor_persons;

            private List<PersonsBean> imgsInfo;

            private List<PersonsBean> proofreader_persons;

            private List<PersonsBean> trainee_persons;

            private List<PersonsBean> traineeReporter_persons;


            private List<PersonsBean> morningOrEveningScrollTitles;


            private List<PersonsBean> reporter_persons;

            private List<PersonsBean> signature_persons;

            private List<PersonsBean> commentator_persons;


            private List<PersonsBean> correspondent_persons;


            private List<PersonsBean> newmedia_signeditor_persons;


            /**
             * Static nested like its siblings below, so it needs no enclosing instance; it holds a
             * name and uuid but has no accessors.
             */
            public static class SignaturePersonsBean implements Serializable {

                private String name;
                private String uuid;
            }

            /**
             * Holds photographer, id and url as private strings with no accessors.
             */
            public static class ImgsInfoBean implements Serializable {

                private String photographer;
                private String id;
                private String url;
            }

            public static class SigneditorPersonsBean implements Serializable {

                private String name;
                private String uuid;
            }

            public static class ProducerPersonsBean implements Serializable {

                private String name;
                private String uuid;
            }

            public static class ProofreaderPersonsBean implements Serializable {

                private String name;
                private String uuid;
            }
        }
    }
}
