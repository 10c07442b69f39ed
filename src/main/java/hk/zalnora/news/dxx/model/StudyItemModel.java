/*
 * A list entry for a multi-type adapter whose view type is fixed at construction and read through
 * getItemType. An entry may carry a news entity, or a nested list of entries of the same type, so
 * one entry can hold child entries.
 */
package hk.zalnora.news.dxx.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import hk.zalnora.news.entity.NewsEntity;

import java.util.List;

public class StudyItemModel implements MultiItemEntity {
    private int itemType;
    private NewsEntity mNewsEntity;

    /**
     * Child entries of this same type; stays null until setAsCardList is called.
     */
    private List<StudyItemModel> asCardList;

    /**
     * The item type has no setter, so an entry keeps the view type it was built with.
     */
    public StudyItemModel(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public NewsEntity getNewsEntity() {
        return mNewsEntity;
    }

    public void setNewsEntity(NewsEntity newsEntity) {
        mNewsEntity = newsEntity;
    }

    public List<StudyItemModel> getAsCardList() {
        return asCardList;
    }

    public void setAsCardList(List<StudyItemModel> asCardList) {
        this.asCardList = asCardList;
    }
}
