/*
 * Holds, under data, a content list whose entries each give a channelId, an itemId and an updated
 * value, all strings.
 */
package hk.zalnora.news.dto;

import java.util.List;

public class UserHistoryDto {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<ContentDTO> content;

        public List<ContentDTO> getContent() {
            return content;
        }

        public static class ContentDTO {
            private String channelId;
            private String itemId;
            /**
             * updated is a String, so any time order depends on its text format.
             */
            private String updated;

            public String getChannelId() {
                return channelId;
            }

            public String getItemId() {
                return itemId;
            }

            public String getUpdated() {
                return updated;
            }
        }
    }
}
