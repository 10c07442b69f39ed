/*
 * Generic holder of a string-keyed map of T values, which can be read through its getter but not
 * set.
 */
package hk.zalnora.news.bjh.Entity2;

import java.util.Map;

public class BjhUserDateBean2<T> {
    private Map<String, T> mapBean;

    public Map<String, T> getMapBean() {
        return mapBean;
    }
}
