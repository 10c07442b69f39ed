/*
 * Reply envelope with a code and a DataBean that carries two separate lists of BJHNewsEntity,
 * bjhList and bjhRecommends.
 */
package hk.zalnora.news.bjh.Entity;

import java.util.List;

public class BjhDate {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Either list is null, not empty, when it was never set.
         */
        private List<BJHNewsEntity> bjhList;
        private List<BJHNewsEntity> bjhRecommends;

        public List<BJHNewsEntity> getBjhList() {
            return bjhList;
        }

        public List<BJHNewsEntity> getBjhRecommends() {
            return bjhRecommends;
        }
    }
}
