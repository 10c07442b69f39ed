/*
 * Bundles one news column's content: its id and name, a main list, and separate NewsEntity lists
 * for recommends, sticks, sub-columns, headlines, important news, big heads, two ad slots, topic
 * news and live notices. It also holds a String-keyed map of NewsEntity lists and one of
 * KeywordEntity lists. Each field goes through a plain getter and setter that store and return the
 * same reference, so no list is copied or validated on the way in or out.
 */
package hk.zalnora.news.dto;

import hk.zalnora.news.entity.KeywordEntity;
import hk.zalnora.news.entity.NewsEntity;

import java.util.List;
import java.util.Map;

public class NewsDtoCollection {

    /**
     * Every list and map field starts null, so a caller must set or null-check each one before
     * iterating it.
     */
    private List<NewsEntity> list;
    private List<NewsEntity> recommends;
    private List<NewsEntity> sticks;
    /**
     * Typed as NewsEntity rather than a column type, so sub-columns travel in the same entity as
     * articles.
     */
    private List<NewsEntity> subColumns;
    private String columnId;
    private String columnName;
    private List<NewsEntity> headlines;//头条
    private List<NewsEntity> importantNews;//要闻
    private List<NewsEntity> bigHeads;//大头图
    private List<NewsEntity> ad1s;//广告1
    private List<NewsEntity> ad2s;//广告2


    private List<NewsEntity> topicListNews;//新闻中的专题新闻

    private List<NewsEntity> liveNotices;//直播消息
    /**
     * Unlike the other numeric fields, this starts at 10000 instead of 0. An object whose setter
     * is never called therefore does not carry the value 1 described beside it.
     */
    private int transverseDispCount = 10000;//横向的列表，1的时候，只显示前一张图

    /**
     * A long that reads 0 until set. The name is used as written in getLastReuestTime and
     * setLastReuestTime, and no time unit is fixed in this class.
     */
    private long lastReuestTime;


    //专题头
    private Map<String, List<NewsEntity>> transverseSpecialData;
    /**
     * Keys are Strings and values are KeywordEntity lists. Like transverseSpecialData above, the
     * map is null until set and its keys are not checked here.
     */
    private Map<String,List<KeywordEntity>> keywordData;


    public List<NewsEntity> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<NewsEntity> recommends) {
        this.recommends = recommends;
    }

    public List<NewsEntity> getSticks() {
        return sticks;
    }

    public void setSticks(List<NewsEntity> sticks) {
        this.sticks = sticks;
    }

    public List<NewsEntity> getSubColumns() {
        return subColumns;
    }

    public void setSubColumns(List<NewsEntity> subColumns) {
        this.subColumns = subColumns;
    }

    public List<NewsEntity> getList() {
        return list;
    }

    public void setList(List<NewsEntity> list) {
        this.list = list;
    }

    public long getLastReuestTime() {
        return lastReuestTime;
    }

    public void setLastReuestTime(long lastReuestTime) {
        this.lastReuestTime = lastReuestTime;
    }

    public Map<String, List<NewsEntity>> getTransverseSpecialData() {
        return transverseSpecialData;
    }

    public void setTransverseSpecialData(Map<String, List<NewsEntity>> transverseSpecialData) {
        this.transverseSpecialData = transverseSpecialData;
    }

    public Map<String, List<KeywordEntity>> getKeywordData() {
        return keywordData;
    }

    public void setKeywordData(Map<String, List<KeywordEntity>> keywordData) {
        this.keywordData = keywordData;
    }

    public int getTransverseDispCount() {
        return transverseDispCount;
    }

    public void setTransverseDispCount(int transverseDispCount) {
        this.transverseDispCount = transverseDispCount;
    }

    public List<NewsEntity> getLiveNotices() {
        return liveNotices;
    }

    public void setLiveNotices(List<NewsEntity> liveNotices) {
        this.liveNotices = liveNotices;
    }

    public List<NewsEntity> getHeadlines() {
        return headlines;
    }

    public void setHeadlines(List<NewsEntity> headlines) {
        this.headlines = headlines;
    }

    public List<NewsEntity> getImportantNews() {
        return importantNews;
    }

    public void setImportantNews(List<NewsEntity> importantNews) {
        this.importantNews = importantNews;
    }

    public List<NewsEntity> getBigHeads() {
        return bigHeads;
    }

    public void setBigHeads(List<NewsEntity> bigHeads) {
        this.bigHeads = bigHeads;
    }

    public List<NewsEntity> getAd1s() {
        return ad1s;
    }

    public void setAd1s(List<NewsEntity> ad1s) {
        this.ad1s = ad1s;
    }

    public List<NewsEntity> getAd2s() {
        return ad2s;
    }

    public void setAd2s(List<NewsEntity> ad2s) {
        this.ad2s = ad2s;
    }

    public List<NewsEntity> getTopicListNews() {
        return topicListNews;
    }

    public void setTopicListNews(List<NewsEntity> topicListNews) {
        this.topicListNews = topicListNews;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }
}
