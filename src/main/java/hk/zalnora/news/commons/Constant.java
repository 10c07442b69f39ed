/*
 * Static-only holder of shared names and app-wide state. The final fields are fixed keys, type
 * codes and action names that request and storage code look up. The non-final static fields are
 * plain shared variables: any code may write them, and every screen reads the last value set.
 */
package hk.zalnora.news.commons;

import hk.zalnora.news.dto.ConfigDto;
import hk.zalnora.news.entity.ColumnEntity2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Request parameter names, local list types, broadcast actions and the state the app keeps while it
 * runs (current channel and column, the theme patterns from the launch config).
 */
public class Constant {

    // 网络超时（秒）
    public static final int TIMEOUT = 30;

    // 请求参数名
    public static final String KEY_UDID = "udid";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_COOKIE = "cookie";
    public static final String KEY_STARTRECORD = "startRecord";
    public static final String KEY_LEN = "len";
    public static final String KEY_LIMIT = "limit";
    public static final String KEY_ZAN = "zan";
    public static final String KEY_TYEP = "type";
    public static final String KEY_PAGE_NUMBER = "page";
    public static final String KEY_PAGE_SIZE = "size";

    // ErrorInfo.getUserInfo() / 附加参数里的键
    public static final String KEY_FLAG = "flag";
    public static final String KEY_TOPIC_TITLE = "topicTitle";
    public static final String KEY_TOPIC_PIC_URL = "topicPicUrl";
    public static final String KEY_TOPIC_DESC = "topicDesc";

    // 本地新闻列表类型（数据库 newsType 列）
    public static final String TYPE_NEWS = "1";
    public static final String TYPE_HOTNEWS = "2";
    public static final String TYPE_TOPNEWS = "3";
    public static final String TYPE_SUBNEWS = "4";
    public static final String TYPE_TOPICNEWS = "5";
    public static final String TYPE_PUBLISHNEWS = "6";
    public static final String TYPE_LIVENOTICE = "7";
    public static final String TYPE_TRANSVERSENEWS = "8";

    // 允许评论
    public static final String TYPE_CAN_COMMENT = "1";

    // 热门评论条数
    public static final int HOT_COMMENT_NUM = 3;

    // 登录成功广播
    public static final String ACTION_LOGIN_SUCCESS = "hk.zalnora.news.action.LOGIN_SUCCESS";

    // 频道ID -> 稿件地址中能认出该频道的片段
    public static final Map<String, String> CHANNELID_VALUE_MAP = new LinkedHashMap<String, String>();

    static {
        // LinkedHashMap keeps insertion order, so iterating visits these three channels in the
        // order listed.
        CHANNELID_VALUE_MAP.put("6a06cd19e4b05731cf1d1b70", "news.example");
        CHANNELID_VALUE_MAP.put("5b165687a010550e5ddc0e6b", "newsagency.example");
        CHANNELID_VALUE_MAP.put("6a07d9dbe4b0b84cc6b78c22", "newsportal.example");
    }

    // 当前频道与栏目
    public static String CURRENT_CHANNEL_ID = "";
    public static String CURRENT_NEWS_COLUMN_ID = "";
    public static String CURRENT_BJH_COLUMN_ID = "";
    public static String CURRENT_LIVE_COLUMN_ID = "";

    // 全部栏目
    public static List<ColumnEntity2> mAllColumnList = new ArrayList<ColumnEntity2>();

    // 启动配置下发的模版样式
    public static List<ConfigDto.PatternsDTO> mPatterns;
    public static ConfigDto.PatternsDTO mCurrentPattern;
    public static ConfigDto.PatternsDTO mBjrbPattern;
    public static ConfigDto.PatternsDTO mBjwbPattern;
    public static ConfigDto.PatternsDTO mBjsbPattern;
    public static ConfigDto.PatternsDTO mMyPattern;
    public static ConfigDto.PatternsDTO mDefaultPattern;
    public static ConfigDto.PatternsDTO mDxxPattern;
    public static ConfigDto.PatternsDTO mServicePattern;
}
