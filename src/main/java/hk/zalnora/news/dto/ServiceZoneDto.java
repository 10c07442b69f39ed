/*
 * Models zones: each DataDTO has a code, a name, a count and child entries. Each child has an
 * icon, name, service id, url, url type, shared flag and a list of NewsEntity items.
 */
package hk.zalnora.news.dto;

import hk.zalnora.news.entity.NewsEntity;

import java.util.List;

public class ServiceZoneDto {

    public static class DataDTO {
        private List<ChildrenDTO> children;
        private String code;
        /**
         * count is stored, not computed from children, so it can differ from the size of that
         * list.
         */
        private int count;
        private String name;

        public List<ChildrenDTO> getChildren() {
            return children;
        }

        public String getCode() {
            return code;
        }

        public int getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public static class ChildrenDTO {
            private String icon;
            private String name;
            private List<NewsEntity> newsList;
            private String serviceId;
            private String url;
            private String urlType;
            private boolean shared;

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public List<NewsEntity> getNewsList() {
                return newsList;
            }

            /**
             * The only setter in this file; it swaps in a new news list for one child, so a
             * child's news can be filled after the rest of the object.
             */
            public void setNewsList(List<NewsEntity> newsList) {
                this.newsList = newsList;
            }

            public String getServiceId() {
                return serviceId;
            }

            public String getUrl() {
                return url;
            }

            public String getUrlType() {
                return urlType;
            }

            public boolean isShared() {
                return shared;
            }
        }
    }
}
