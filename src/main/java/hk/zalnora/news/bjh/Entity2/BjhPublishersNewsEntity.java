/*
 * Read-only list of BjhNewsBean stories under content.
 */
package hk.zalnora.news.bjh.Entity2;

import java.util.ArrayList;

public class BjhPublishersNewsEntity {
    private ArrayList<BjhNewsBean> content;

    public ArrayList<BjhNewsBean> getContent() {
        return content;
    }
}
