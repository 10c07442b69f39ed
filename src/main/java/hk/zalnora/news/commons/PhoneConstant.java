/*
 * Gathers the client's request constants. There are two absolute server base URLs, two pages
 * bundled in the app's assets, a home page URL, a terminal query parameter and relative handler
 * paths meant to follow a server base. It also holds a few tags and keys: a bundle key name, a
 * news type number and two short tip strings whose names match the two server URL constants.
 */
package hk.zalnora.news.commons;

public class PhoneConstant {
	
	//服务器地址
	public static final String SERVER_URL_BJWB = "https://api.news.example/evening/publish/Handler";// 晚报服务器地址
	public static final String SERVER_URL_BJRB = "https://api.news.example/daily/publish/Handler";// 日报服务器地址
	public static final String LOAD_ERROR_HTML = "file:///android_asset/error.html";
	public static final String FILE_ABOUT_US = "file:///android_asset/about.html";
	public static final String REQ_HOME_PAGE ="http://www.news.example/";

	/**
	 * A complete name=value pair, so it can be joined into a query string with & as it stands.
	 */
	public static final String TERMINAL_TYPE = "terminalType=Iphone";
	
	//请求路径
	public static final String REQ_CATEGORY_LIST = "/APIPhoneColumnList.ashx";
	/**
	 * Each path begins with a slash, so it is appended straight after a server base URL with no
	 * separator added.
	 */
	public static final String REQ_NEWS_LIST = "/APIPhoneNewsInformationList.ashx";
	public static final String REQ_NEWS_INFO = "/apinewsInfo.ashx";
	public static final String REQ_SEARCH_TYPE = "/APIPhoneNewsSearchType.ashx";
	public static final String REQ_SEARCH_NEWS = "/APIPhoneNewsSearch.ashx";
	public static final String REQ_SPECIAL_LIST = "/APIPhoneSpecialDetail.ashx";
	public static final String REQ_UPLOAD_COMMENT = "/APIPhoneInsertComment.ashx";
	public static final String REQ_COMMENT_LIST = "/APIPhoneCommentList.ashx";
	public static final String REQ_SHUZIBAO_LIST = "/APIOriginalPDFListForPhone.ashx";
	public static final String REQ_SEARCH_LIST = "/APIPhoneFullSearchNewsList.ashx";
	public static final String REQ_VERSION_URL = "/APIAndroidPhoneVersion.ashx";
	/**
	 * Unlike its neighbours this is a full external URL, so it must not be prefixed with a server
	 * base.
	 */
	public static final String REQ_WEIBO = "http://weibo.com/u/1000000000";
	public static final String REQ_ARTICLE_POST = "/APIPhoneArticlePost.ashx";
	public static final String REQ_COMMIT_HELP = "/APIphonefeedbackInsert.ashx";
	public static final String REQ_LIST_HELP = "/APIphonefeedbackList.ashx";

	public static final String REQ_LOG_UPLOAD = "/APIPhoneErrorLog.ashx";
	
	//请求参数
	public static String KEY_STARTRECORD = "startRecord";
	
	public static final String BUNDLE_VALUE_NEWS = "NewsEntity";
	public static final int NEWS_TYPE_NEWS = 1;
	public static final String BJWB_TIP = "bjwb";
	public static final String BJRB_TIP = "bjrb";
	

}
