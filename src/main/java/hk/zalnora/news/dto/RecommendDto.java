/*
 * Wraps, in DataDTO, a type string and a content list of name and uuid pairs.
 */
package hk.zalnora.news.dto;

import java.util.List;

public class RecommendDto {

    public static class DataDTO {
        private List<ContentDTO> content;
        /**
         * type is a free string; nothing here limits its values.
         */
        private String type;

        public List<ContentDTO> getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        public static class ContentDTO {
            private String name;
            private String uuid;

            public String getName() {
                return name;
            }

            public String getUuid() {
                return uuid;
            }
        }
    }
}
