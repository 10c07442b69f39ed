/*
 * Read-only list of BjhMyPublishDate entries under content.
 */
package hk.zalnora.news.bjh.Entity2;

import java.util.ArrayList;

public class BjhPublishDate3 {
    private ArrayList<BjhMyPublishDate> content;

    public ArrayList<BjhMyPublishDate> getContent() {
        return content;
    }
}
