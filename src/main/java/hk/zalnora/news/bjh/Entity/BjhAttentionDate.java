/*
 * Wraps a read-only list of BjhAttentionEntity groups under data.
 */
package hk.zalnora.news.bjh.Entity;

import java.util.ArrayList;

public class BjhAttentionDate {
    private ArrayList<BjhAttentionEntity> data;

    public ArrayList<BjhAttentionEntity> getData() {
        return data;
    }
}
