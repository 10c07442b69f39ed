/*
 * Holds, under data, a content list whose entries each give a channelId, a storyId and an updated
 * value, all strings.
 */
package hk.zalnora.news.dto;

import java.util.List;

public class UserPushDto {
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
            /**
             * Same shape as the UserHistoryDto entries except that storyId takes the place of
             * itemId; the two classes share no type.
             */
            private String storyId;
            private String updated;

            public String getChannelId() {
                return channelId;
            }

            public String getStoryId() {
                return storyId;
            }

            public String getUpdated() {
                return updated;
            }
        }
    }
}
