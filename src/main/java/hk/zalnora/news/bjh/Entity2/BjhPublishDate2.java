/*
 * Read-only list of BjhPublishDate1 wrappers under content.
 */
package hk.zalnora.news.bjh.Entity2;

import java.util.ArrayList;

public class BjhPublishDate2 {
    private ArrayList<BjhPublishDate1> content;

    public ArrayList<BjhPublishDate1> getContent() {
        return content;
    }
}
