/*
 * Nests a ContentDTO with channelId and itemId inside an empty DataDTO; neither outer class has
 * fields of its own.
 */
package hk.zalnora.news.dto;

public class UserLikeDto2 {

    public static class DataDTO {

        public static class ContentDTO {
            private String channelId;
            private String itemId;

            public String getChannelId() {
                return channelId;
            }

            public String getItemId() {
                return itemId;
            }
        }
    }
}
