/*
 * Holds one bundle of news lists: four separate List<BJHNewsEntity> fields (bjhFocusTurns,
 * bjhList, bjhRecommendTurns and bjhRecommends) plus a lastReuestTime string. Each getter returns
 * the stored reference and each setter replaces it, so a caller that edits a returned list edits
 * the one held here.
 */
package hk.zalnora.news.bjh.Entity;

import java.io.Serializable;
import java.util.List;

public class BjhDateEntity implements Serializable {

    private List<BJHNewsEntity> bjhFocusTurns;
    private List<BJHNewsEntity> bjhList;
    private List<BJHNewsEntity> bjhRecommendTurns;
    /**
     * Kept as a String, so no parsing or format check happens here; whatever text is set is
     * returned unchanged.
     */
    private String lastReuestTime;
    private List<BJHNewsEntity> bjhRecommends;
    public List<BJHNewsEntity> getBjhRecommendTurns() {
        return bjhRecommendTurns;
    }

    public void setBjhRecommendTurns(List<BJHNewsEntity> bjhRecommendTurns) {
        this.bjhRecommendTurns = bjhRecommendTurns;
    }

    public String getLastReuestTime() {
        return lastReuestTime;
    }

    public void setLastReuestTime(String lastReuestTime) {
        this.lastReuestTime = lastReuestTime;
    }

    public List<BJHNewsEntity> getBjhRecommends() {
        return bjhRecommends;
    }

    public void setBjhRecommends(List<BJHNewsEntity> bjhRecommends) {
        this.bjhRecommends = bjhRecommends;
    }

    public List<BJHNewsEntity> getBjhFocusTurns() {
        return bjhFocusTurns;
    }

    public void setBjhFocusTurns(List<BJHNewsEntity> bjhFocusTurns) {
        this.bjhFocusTurns = bjhFocusTurns;
    }

    public List<BJHNewsEntity> getBjhList() {
        return bjhList;
    }

    public void setBjhList(List<BJHNewsEntity> bjhList) {
        this.bjhList = bjhList;
    }
}
