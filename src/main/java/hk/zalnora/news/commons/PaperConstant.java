/*
 * Holds one sample newspaper page as a JSON string. The page-level fields are a name, a number, a
 * period, a picture URL and a timestamp in Unix seconds. The items array holds a single article
 * entry with its title, ids, category and several fields set to JSON null.
 */
package hk.zalnora.news.commons;

public class PaperConstant {
	
	/**
	 * Each item's points value lists four x,y corner pairs separated by semicolons, and every
	 * coordinate here lies between 0 and 1. Fields written as null are JSON nulls, not the text
	 * "null".
	 */
	public static final String jsonStr = "{\n" +
                "\"page_name\":\"要闻\",\n" +
                "\"page_num\":\"01\",\n" +
                "\"period_num\":\"2019-04-13\",\n" +
                "\"page_pic\":\"http://203.0.113.10/paper/MediaLibrary/20200311/0/2020031101.jpg\",\n" +
                "\"page_time\":1555270132,\n" +
                "\"items\":[\n" +
                "{\n" +
                "\"points\":\"0.012,0.2245;0.9848,0.2245;0.9848,0.70464135;0.012,0.70464135\",\n" +
                "\"title\":\"习近平电贺金正恩再次就任朝鲜国务委员会委员长\",\n" +
                "\"id\":4052556,\n" +
                "\"articleid\":3909557,\n" +
                "\"category_id\":\"115\",\n" +
                "\"authors\":[\n" +
                "],\n" +
                "\"news_timestamp\":1555084800,\n" +
                "\"news_datetime\":\"2019-04-13\",\n" +
                "\"comment_count\":0,\n" +
                "\"view_type\":\"paper_2\",\n" +
                "\"title_style\":null,\n" +
                "\"description\":null,\n" +
                "\"copyfrom\":null,\n" +
                "\"news_link\":null,\n" +
                "\"medias\":null,\n" +
                "\"content\":null\n" +
                "}\n" +
                "]\n" +
                "}";
}
