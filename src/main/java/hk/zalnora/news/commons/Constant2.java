/*
 * Holds the portal server base URL, a news-list URL template, two fixed id strings, and the story
 * type code strings, one per kind of story.
 */
package hk.zalnora.news.commons;

public class Constant2 {
    public static final String SERVER_URL =  "https://portal.example";
    /**
     * The string keeps the literal {column_id} and {page_no} placeholders, and nothing in this
     * class substitutes them.
     */
    public static final String  REQ_NEWS_LIST_URL = SERVER_URL + "/columns/{column_id}/pages/{page_no}/stories.json";
    public static final String CHANNELID_VALUE = "618b89dac2dcf2ec933e3b08";
    public static final String TEST_COLUMNID_VALUE = "618cc36bc2dcf2ec933e3b11";


    public static final String STORY_TYPE_STYLECARD = "STYLECARD"; //样式卡
    public static final String STORY_TYPE_PHOTO = "PHOTO"; //图片稿件
    public static final String STORY_TYPE_VIDEO = "VIDEO"; //视频稿件
    public static final String STORY_TYPE_AUDIO = "AUDIO"; //音频稿件
    public static final String STORY_TYPE_COMPO = "COMPO"; //组合稿件
    public static final String STORY_TYPE_GALLERY = "GALLERY"; //稿件包
    public static final String STORY_TYPE_HREF = "HREF"; //外链稿件
}
