/*
 * Topic list with a success flag. Each nested Topic pairs a name with a uuid, and both are
 * read-only.
 */
package hk.zalnora.news.bjh.Entity;

import java.util.ArrayList;

public class BaoLiaoTopicEntity {
    private ArrayList<Topic> topics;
    private boolean success;

    public ArrayList<Topic> getTopics() {
        return topics;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class Topic {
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
