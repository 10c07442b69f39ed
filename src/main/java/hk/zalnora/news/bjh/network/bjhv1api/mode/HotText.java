/*
 * Data holder for one entry of the hot-article list, pairing an integer heat value with its story
 * bean. The two fields stay 0 and null until set.
 */
package hk.zalnora.news.bjh.network.bjhv1api.mode;

import hk.zalnora.news.bjh.Entity2.BjhNewsBean;

public class HotText {

    private int heat;
    private BjhNewsBean storyInfo;

    public void setHeat(int heat) {
        this.heat = heat;
    }

    public void setStoryInfo(BjhNewsBean storyInfo) {
        this.storyInfo = storyInfo;
    }

    public int getHeat() {
        return heat;
    }

    public BjhNewsBean getStoryInfo() {
        return storyInfo;
    }


}
