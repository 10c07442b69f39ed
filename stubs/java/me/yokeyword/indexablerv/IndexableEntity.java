// Stand-in for indexablerv's IndexableEntity (me.yokeyword.indexablerv), which no registry serves.
// Written for this app: an item of an index list names the text it is sorted and indexed by, and
// is given that text's pinyin spelling.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
