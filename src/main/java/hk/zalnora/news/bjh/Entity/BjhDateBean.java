/*
 * Wraps a read-only list of BjhUserDtosBean entries under data.
 */
package hk.zalnora.news.bjh.Entity;

import java.util.List;

public class BjhDateBean {
    private List<BjhUserDtosBean> data;

    public List<BjhUserDtosBean> getData() {
        return data;
    }
}
