/*
 * Pairs an expert with a news entity so that one entry can sit in an indexable list. The index key
 * is the expert's name, both when it is read and when it is written back. An expert model must be
 * set before any index method is called.
 */
package hk.zalnora.news.dxx.model;

import hk.zalnora.news.entity.NewsEntity;

import me.yokeyword.indexablerv.IndexableEntity;

public class StudyAritcleItemModel implements IndexableEntity {
    private ExpertModel mExpertModel;
    private NewsEntity mNewsEntity;

    public NewsEntity getNewsEntity() {
        return mNewsEntity;
    }

    public void setNewsEntity(NewsEntity newsEntity) {
        mNewsEntity = newsEntity;
    }

    public ExpertModel getExpertModel() {
        return mExpertModel;
    }

    public void setExpertModel(ExpertModel expertModel) {
        mExpertModel = expertModel;


    }

    @Override
    public String getFieldIndexBy() {
        // The index key is read straight from the expert's name, so entries with the same name
        // share one key.
        return mExpertModel.getName();
    }

    @Override
    public void setFieldIndexBy(String indexByField) {
        // Writing the index key renames the held expert model.
        mExpertModel.setName(indexByField);

    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {

    }
}
