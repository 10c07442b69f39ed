/*
 * Holds one Popularity, one HotText and an expand flag, each set and read directly.
 */
package hk.zalnora.news.bjh.datahelper;

import hk.zalnora.news.bjh.network.bjhv1api.mode.HotText;
import hk.zalnora.news.bjh.network.bjhv1api.mode.Popularity;

public final class BillboardDetailDataHelper {

    private Popularity popularity;

    private HotText hotText;

    private boolean isExpand;

    public Popularity getPopularity() {
        return popularity;
    }

    public void setPopularity(Popularity popularity) {
        this.popularity = popularity;
    }

    public HotText getHotText() {
        return hotText;
    }

    public void setHotText(HotText hotText) {
        this.hotText = hotText;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Resets only the expand flag; popularity and hotText keep their values.
     */
    public void clearData() {
        isExpand = false;
    }


}
