/*
 * Wraps a read-only list of BjhAttentionEntity groups under data.
 */
package hk.zalnora.news.bjh.Entity;

import java.util.List;

public class BjhTestBean {
    private List<BjhAttentionEntity> data;

    public List<BjhAttentionEntity> getData() {
        return data;
    }
}
