package hk.zalnora.news.entity;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * Topic name and uuid shaped for the indexablerv list: name is the index field, so setFieldIndexBy
 * overwrites the name returned by getName, and the pinyin hook keeps nothing.
 */
public class TopicTempEntity implements IndexableEntity {
    private String name;
    private String uuid;

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }


    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
    }
}
