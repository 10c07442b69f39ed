/*
 * Read-only list of BjhNewsBean stories under storyList.
 */
package hk.zalnora.news.bjh.Entity2;

import java.util.ArrayList;

public class BjhSuggestEntity {
    private ArrayList<BjhNewsBean> storyList;

    public ArrayList<BjhNewsBean> getStoryList() {
        return storyList;
    }
}
