/*
 * Holds a list of HotText entries that is set as a whole and dropped to null by clearData, so
 * getHotTextList may return null.
 */
package hk.zalnora.news.bjh.datahelper;

import hk.zalnora.news.bjh.network.bjhv1api.mode.HotText;

import java.util.List;

public final class BillboardHotArticlesListDataHelper {


    private List<HotText> hotTextList;


    public List<HotText> getHotTextList() {
        return hotTextList;
    }

    public void setHotTextList(List<HotText> hotTextList) {
        this.hotTextList = hotTextList;
    }

    public void clearData() {
        hotTextList = null;
    }
}
