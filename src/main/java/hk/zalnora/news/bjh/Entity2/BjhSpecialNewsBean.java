/*
 * A named group of stories with a comment, a cover image URL and a story list, all read-only.
 */
package hk.zalnora.news.bjh.Entity2;

import java.util.ArrayList;

public class BjhSpecialNewsBean {
    private String comment;
    private String coverImageUrl;
    private String name;
    private ArrayList<BjhNewsBean> storyList;

    public String getComment() {
        return comment;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getName() {
        return name;
    }

    public ArrayList<BjhNewsBean> getStoryList() {
        return storyList;
    }
}
