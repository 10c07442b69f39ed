/*
 * Wraps one nested DataDTO; the outer class has no members of its own.
 */
package hk.zalnora.news.dto;

public class ChannelTopicDto {

    /**
     * Unlike most classes here, every field has a setter, so callers can change name, subcribedId
     * and subscribed after the object is built; subscribed starts false.
     */
    public static class DataDTO {
        private String name;
        private String subcribedId;
        private boolean subscribed;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubcribedId() {
            return subcribedId;
        }

        public void setSubcribedId(String subcribedId) {
            this.subcribedId = subcribedId;
        }

        public boolean isSubscribed() {
            return subscribed;
        }

        public void setSubscribed(boolean subscribed) {
            this.subscribed = subscribed;
        }
    }
}
