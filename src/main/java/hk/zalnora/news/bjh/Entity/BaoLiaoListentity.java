/*
 * One page of submitted items: rows, a total and a success flag. total is its own field and is not
 * taken from rows.size().
 */
package hk.zalnora.news.bjh.Entity;

import java.util.ArrayList;

public class BaoLiaoListentity {
    private ArrayList<BaoLiaoEventEntity> rows;
    private int total;
    private boolean success;

    public ArrayList<BaoLiaoEventEntity> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSuccess() {
        return success;
    }
}
