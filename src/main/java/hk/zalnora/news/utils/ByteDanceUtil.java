/*
 * Builds analytics payloads for a news app in two groups. In the first group, each public method
 * fills a JSONObject with event properties, often with article fields from setByteDance_Common,
 * and hands it with an event name to onEventV3. In the second group, each method builds behavior
 * records through setByteDance_write_common (user, time, version, request and document ids) and
 * adds an spm position string of four segments joined by the separator. It wraps the records in a
 * JSONArray and passes the array's text, with the write endpoint, to a new ByteDanceLogic. Click,
 * exposure and play methods store the spm on the NewsEntity with setSpm, and the stay, operation
 * and video-end records read it back, so one of them should run first for the position to carry
 * over.
 */
package hk.zalnora.news.utils;

import android.content.Context;
import android.text.TextUtils;

import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.fragments.NewsFragment;
import hk.zalnora.news.logic.ByteDanceLogic;
import hk.zalnora.news.logic.UserLogic;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All members are static and the class holds no mutable state of its own. The state it relies on
 * lives in the NewsEntity objects passed in (their stored spm) and in static values read from
 * NewsFragment and CommonUtil.
 */
public class ByteDanceUtil {

    /**
     * Every behavior record built in the second half of the class goes to this one endpoint; its
     * query selects the write method and the incremental streaming stage.
     */
    private static final String BYTEDANCE_WRITE_URL = "https://api.byteair.volces.com/data/api/YOUR_PROJECT_ID/behavior?method=write&stage=incremental_sync_streaming";
    /**
     * First of the four spm segments; every spm built here, including the empty fallback, starts
     * with it.
     */
    private static final String BYTEDANCE_BUSINESS_NAME = "示例新闻";
    /**
     * Joins the four spm segments. The fallback spm is the business name followed by three
     * separators, which leaves column, module and position empty.
     */
    private static final String BYTEDANCE_SEPARATOR = "$##$";

    //列表页
    private static final String BYTEDANCE_LIST_NAME = "列表页";

    //banner
    private static final String BYTEDANCE_BANNER_NAME = "banner";

    /**
     * 登录注册页浏览埋点
     */
    public static void setByteDance_Register(String moduleSource) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        // JSONObject.put declares the checked JSONException, so every property block in this class
        // sits in a try. A failure is only printed, and the event still goes out with whatever
        // keys were added before it.
        try {
            //登录注册页面
            eventPropertiesMap.put("module_source", moduleSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("register_page_view", eventPropertiesMap);
    }

    /**
     * 注册结果埋点
     */
    public static void setByteDance_Register_Success(boolean isSuccess,String registerType,String userName,
                                                     String realName,String workName,String lostReason,String phoneNUm) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        // Under Android's org.json, putting a null value removes the key instead of storing JSON
        // null. So a null name, reason or mobile argument simply does not appear in the event.
        try {
            //注册是否成功
            eventPropertiesMap.put("is_success", isSuccess);
            //手机/邮箱
            eventPropertiesMap.put("registerType", registerType);
            //用户名
            eventPropertiesMap.put("user_name", userName);
            //真实姓名
            eventPropertiesMap.put("real_name", realName);
            //工作单位
            eventPropertiesMap.put("work_name", workName);
            //失败原因
            eventPropertiesMap.put("fail_reason", lostReason);
            //手机号
            eventPropertiesMap.put("mobile", phoneNUm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("register_success", eventPropertiesMap);
    }

    /**
     * 提交注册埋点
     */
    public static void setByteDance_Submit_Register(String registerType,String userName,
                                                    String realName,String workName,String phoneNum) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        try {
            //手机/邮箱
            eventPropertiesMap.put("registerType", registerType);
            //用户名
            eventPropertiesMap.put("user_name", userName);
            //真实姓名
            eventPropertiesMap.put("real_name", realName);
            //工作单位
            eventPropertiesMap.put("work_name", workName);
            //手机号
            eventPropertiesMap.put("mobile", phoneNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("submit_register", eventPropertiesMap);
    }

    /**
     * 获取验证码埋点
     */
   public static void setByteDance_Verification(String getScene) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        try {
            //获取场景
            eventPropertiesMap.put("get_scene", getScene);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("verification_get", eventPropertiesMap);
    }

    /**
     * 登录埋点
     */
    public static void setByteDance_Login(String loginType, boolean isSuccess, String loginReason) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        // is_success is stored as a JSON boolean, while fail_reason is dropped from the map when
        // the third argument is null, for example on a successful login that passes no reason.
        try {
            //登录类型
            eventPropertiesMap.put("login_type", loginType);
            //是否成功
            eventPropertiesMap.put("is_success", isSuccess);
            //失败原因
            eventPropertiesMap.put("fail_reason", loginReason);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("login", eventPropertiesMap);
    }

    /**
     * 搜索点击埋点
     */
    public static void setByteDance_Search_Click(String pageTitle) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        try {
            //当前所在页面
            eventPropertiesMap.put("page_title", pageTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("search_click", eventPropertiesMap);
    }

    /**
     * 点击热搜词埋点
     */
    public static void setByteDance_Search_Click_Hot(String hotWord) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        try {
            //热搜词
            eventPropertiesMap.put("hot_word", hotWord);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("search_click_hot", eventPropertiesMap);
    }

    /**
     * 搜索完成埋点
     */
    public static void setByteDance_Search_Done(String hotWord) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        try {
            //关键词
            eventPropertiesMap.put("key_word", hotWord);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("search_done", eventPropertiesMap);
    }


    /**
     * 搜索结果返回埋点
     */
    public static void setByteDance_Search_Return_Results(String hotWord,String searchType,int entranceStyle,int searchCount) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        try {
            //关键字
            eventPropertiesMap.put("key_word", hotWord);
            //搜索分类
            eventPropertiesMap.put("search_classify", searchType);
            //搜索框入口样式
            if(entranceStyle == 1){
                //文字热搜词
                eventPropertiesMap.put("is_hot", true);
                eventPropertiesMap.put("is_history", false);
            } else if(entranceStyle == 2){
                //历史搜索词
                eventPropertiesMap.put("is_hot", false);
                eventPropertiesMap.put("is_history", true);
            } else {
                // Any entranceStyle other than 1 or 2, such as 0 or 3, reports both flags as
                // false. Styles 1 and 2 each set exactly one flag, so the two flags are never both
                // true.
                eventPropertiesMap.put("is_hot", false);
                eventPropertiesMap.put("is_history", false);
            }
            //搜索到的结果数量
            eventPropertiesMap.put("search_num", searchCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("search_return_results", eventPropertiesMap);
    }

    /**
     * 点击搜索结果埋点
     */
    public static void setByteDance_Search_Click_Results(String clickType,String clickIndex,String clickName,String clickId) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        // rank_num is sent as the string given, not as a number, unlike search_num in the
        // search-results event, which is an int.
        try {
            //点击分类
            eventPropertiesMap.put("clcik_classify", clickType);
            //搜索体现名次
            eventPropertiesMap.put("rank_num", clickIndex);
            //被点击内容的案头
            eventPropertiesMap.put("content_name", clickName);
            //被点击对象的id
            eventPropertiesMap.put("content_id", clickId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("search_click_results", eventPropertiesMap);
    }

    /**
     * 更多搜索结果埋点
     */
    public static void setByteDance_Search_More_Results(String hotWord) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        try {
            //内容分类
            eventPropertiesMap.put("search_classify", hotWord);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("search_more_results", eventPropertiesMap);
    }

    /**
     * 提示页浏览埋点
     */
    public static void setByteDance_Tips_Page_View(String hotWord) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        try {
            //来源模块
            eventPropertiesMap.put("module_source", hotWord);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("tips_page_view", eventPropertiesMap);
    }

    /**
     * 顶部tab点击埋点
     */
    public static void setByteDance_News_Top_Tab(String device,String buttonName) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        try {
            //顶部tab模块
            eventPropertiesMap.put("button_name", device);
            //顶部tab的tab名
            eventPropertiesMap.put("page_title", buttonName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("news_top_tab", eventPropertiesMap);
    }

    /**
     * 轮播图点击埋点
     */
    public static void setByteDance_News_Click_Banner(String bannerName,String bannerId,String pageTitle,String rank) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        try {
            //轮播图名称
            eventPropertiesMap.put("banner_name", bannerName);
            //轮播图ID
            eventPropertiesMap.put("banner_id", bannerId);
            eventPropertiesMap.put("page_title", pageTitle);
            //位次
            eventPropertiesMap.put("rank_num", rank);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("news_click_banner", eventPropertiesMap);
    }


    /**
     * 按钮tab点击埋点
     */
    public static void setByteDance_Art_Button_Tab(String buttonName) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        try {
            //按钮名称
            eventPropertiesMap.put("button_name", buttonName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("art_button_tab", eventPropertiesMap);
    }



    /**
     * 稿件进入埋点
     */
    public static void setByteDance_Click_Enter(String config,String imageTitle,NewsEntity item) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        // setByteDance_Common runs before the try, so the article fields are added first. It
        // catches its own put errors, so a partly bad item still lets the entry-specific keys
        // below be added. A null item, however, throws out of it before any key is set.
        setByteDance_Common(eventPropertiesMap,item);
        // Each timestamp uses a new SimpleDateFormat in the device's default time zone, with
        // second precision. No formatter instance is shared between calls.
        try {
            //来源模块
            eventPropertiesMap.put("module_source", config);
            //进入时间
            eventPropertiesMap.put("enter_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            //位次
            eventPropertiesMap.put("rank_num", imageTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("press_click_enter", eventPropertiesMap);
    }


    /**
     * 稿件退出埋点
     */
    public static void setByteDance_Click_Exit(int leavaTime,int readDuration,NewsEntity item) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        setByteDance_Common(eventPropertiesMap,item);
        // The first int argument becomes read_duration after clamping: values below 0 or above
        // 86400 (the seconds in a day) are sent as 0, so 120 stays 120 while 90000 becomes 0. The
        // second int is sent as read_percent, except for content types 3 and 11, where that key is
        // left out.
        try {
            //离开时间
            eventPropertiesMap.put("exit_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            //阅读时长
            eventPropertiesMap.put("read_duration",(leavaTime<0 || leavaTime>86400) ? 0 : leavaTime );
            //阅读进度
            if(item.getContentType() != 3 && item.getContentType() != 11){
                eventPropertiesMap.put("read_percent", readDuration );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("press_click_exit", eventPropertiesMap);
    }

    /**
     * 阅读播放埋点
     */
    public static void setByteDance_Read_Play(boolean isReplay,NewsEntity item) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        setByteDance_Common(eventPropertiesMap,item);
        try {
            //是否重新播放
            eventPropertiesMap.put("is_renew", isReplay);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("read_play", eventPropertiesMap);
    }

    /**
     * 视频播放埋点
     */
    public static void setByteDance_Video_Play(boolean isAutoPlay,NewsEntity item) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        // play_time is the local wall-clock time of the call in the same text format, not a
        // duration.
        setByteDance_Common(eventPropertiesMap,item);
        try {
            //是否自动播放
            eventPropertiesMap.put("is_auto", isAutoPlay);
            //播放时间
            eventPropertiesMap.put("play_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("videobroadcast_play", eventPropertiesMap);
    }

    /**
     * 相关稿件跳转埋点
     */
    public static void setByteDance_Relation(NewsEntity item,String jump) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        // skip_name takes the jump label as given; the article fields describe the item argument.
        setByteDance_Common(eventPropertiesMap,item);
        try {
            //跳转名称
            eventPropertiesMap.put("skip_name", jump);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("press_click_skip", eventPropertiesMap);
    }



    /**
     * 评论埋点
     */
    public static void setByteDance_Comment(NewsEntity item) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        // The comment, like and favorite events carry only the shared article fields from
        // setByteDance_Common and differ only in event name.
        setByteDance_Common(eventPropertiesMap,item);
        //记录点击事件相关数据
        onEventV3("content_comment", eventPropertiesMap);
    }



    /**
     * 点赞埋点
     */
    public static void setByteDance_Like(NewsEntity item) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        setByteDance_Common(eventPropertiesMap,item);
        //记录点击事件相关数据
        onEventV3("content_like", eventPropertiesMap);
    }


    public static void setByteDance_Transmit(NewsEntity item) {
    }


    /**
     * 收藏埋点
     */
    public static void setByteDance_Favorite(NewsEntity item) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        setByteDance_Common(eventPropertiesMap,item);
        //记录点击事件相关数据
        onEventV3("content_favorite", eventPropertiesMap);
    }



    /**
     * 转发方式埋点
     */
    public static void setByteDance_TransmitType(NewsEntity item,String strType) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        setByteDance_Common(eventPropertiesMap,item);
        try {
            //转发方式
            eventPropertiesMap.put("forward_type", strType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("content_transmit_type", eventPropertiesMap);
    }

    /**
     * 关注记者埋点
     */
    public static void setByteDance_Journalist(String journalistName,String journalistId) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        try {
            //姓名
            eventPropertiesMap.put("journalist_name", journalistName);
            //id
            eventPropertiesMap.put("journalist_id", journalistId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("attention_journalist", eventPropertiesMap);
    }

    /**
     * Records which service entry was tapped. Unlike the article events, it carries no article
     * fields, only service_name.
     */
    public static void setByteDance_Service(String serviceName) {
        //创建JSON对象并添加键值对
        JSONObject eventPropertiesMap = new JSONObject();
        try {
            eventPropertiesMap.put("service_name", serviceName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //记录点击事件相关数据
        onEventV3("service_page_click", eventPropertiesMap);
    }


    /**
     * Copies article metadata from item into a caller's fresh map; callers add their own keys
     * afterwards. item must be non-null, because its content type is read here outside any try, so
     * a null item throws to the caller.
     */
    private static void setByteDance_Common(JSONObject object,NewsEntity item){
        //文稿属性
        String contentClassify;
        switch (item.getContentType()){
            case 1:
                //专题
                contentClassify = "专题稿";
                break;
            case 2:
                //图集
                contentClassify = "图集稿";
                break;
            case 4:
                //链接
                contentClassify = "链接稿";
                break;
            case 11:
                //图文直播
                contentClassify = "图文直播稿";
                break;
            case 13:
                //音频
                contentClassify = "音频稿";
                break;
            case 14:
                //短视频
                contentClassify = "短视频稿";
                break;
            default:
                // Types 3, 9 and 10 have no case of their own, so they land in default and are
                // labelled video. Any other unlisted value, such as 0 or 5, is labelled composite.
                if(item.getContentType() == 9 || item.getContentType() == 3 || item.getContentType() == 10) {
                    //视频
                    contentClassify = "视频稿";
                }else {
                    //复合稿
                    contentClassify = "复合稿";
                }
                break;
        }
        // All puts share one try, so an exception partway leaves every later key unset while
        // earlier ones stay. Examples are a null keyword string, a publish time that is not a
        // number, or a missing categorys property. Comma lists become JSON arrays: keywords
        // "a,b,c" give ["a","b","c"], and a string without commas gives a one-element array.
        // getPublishTime is parsed with Long.valueOf as epoch milliseconds, which
        // DateFormat.format(Object) accepts as a Number.
        try {
            //文稿ID
            object.put("content_id", item.getStoryId());
            //文稿名称
            object.put("content_name", item.getTitle());
            //文稿属性
            object.put("content_classify", contentClassify);
            //内容标签
            object.put("content_key", new JSONArray(Arrays.asList(item.getKeywords().split(","))));
            //栏目模块
            object.put("button_name", NewsFragment.COLUMNNAME);
            //发布时间
            object.put("publish_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Long.valueOf(item.getPublishTime())));
            //内容简介
            object.put("lead", item.getDescription());
            //内容产生属性
            if(item.getMapProperties() != null) {
                //所属栏目
                object.put("content_column", new JSONArray(Arrays.asList(((String) item.getMapProperties().get("categorys")).split(","))));
                //来源
                object.put("source", item.getMapProperties().get("origin"));
                //记者姓名
                object.put("journalist_name", item.getMapProperties().get("reporter"));
                //评论员姓名
                object.put("commentator_name",item.getMapProperties().get("commentator"));
                //作者姓名
                object.put("author_name",item.getMapProperties().get("author"));
                //实习记者姓名
                object.put("intern_journalist_name",item.getMapProperties().get("traineeReporter"));
                //实习生姓名
                object.put("intern_name",item.getMapProperties().get("trainee"));
                //特约记者姓名
                object.put("reporter_name",item.getMapProperties().get("correspondent"));
                //编辑姓名
                object.put("edit_name",item.getMapProperties().get("signeditor"));
                //新媒体编辑
                object.put("newmedia_edit_name",item.getMapProperties().get("newmedia_signeditor"));
                //美编姓名
                object.put("art_edit_name",item.getMapProperties().get("cartographer"));
                //校对姓名
                object.put("proofreaders_name",item.getMapProperties().get("proofreader"));
                //监制姓名
                object.put("supervisor_name",item.getMapProperties().get("producer"));
            }
        } catch (Exception e) {
            // Errors are only printed; the calling event method still sends its map with whatever
            // keys were set.
            e.printStackTrace();
        }
    }


    //==============================================字节跳动==============================================
    /**
     * 最新稿件列表曝光
     */
    public static void setByteDance_list_content(Context context,boolean isLunBo,int index,int currentIndex,String columnName,String query, String PDI, List<NewsEntity> itemArrayList) {
        // Builds one exposure record per eligible item and sends them all in a single request, so
        // one call covers a whole page of the list.
        JSONArray mySubArray = new JSONArray();
        for(int i=0 ; i<itemArrayList.size() ; i++){
            // Content types 8 and 99 produce no record, but i still advances. Later items'
            // positions therefore count the skipped slots: with currentIndex 10, the item at i 3
            // gets position 13 even if i 1 was skipped.
            if(itemArrayList.get(i).getContentType() == 8 || itemArrayList.get(i).getContentType() == 99) {
                continue;
            }
            JSONObject object = new JSONObject();
            setByteDance_write_common(context,"exposure",object,itemArrayList.get(i));
            try {
                // 位置信息 spm
                // 格式：业务名$##$栏目$##$模块$##$位置
                // 示例：业务名$##$要闻$##$列表页$##$1
                String spm;
                // Only the first item can be a banner, and only when isLunBo is set; it gets
                // position index. All other items use currentIndex plus i: with currentIndex 1 and
                // i 4, the spm ends in the list-page name, the separator and 5.
                if(isLunBo && i == 0) {
                    //模块：banner
                    //位置：轮播图的位序
                     spm = BYTEDANCE_BUSINESS_NAME + BYTEDANCE_SEPARATOR +
                             columnName + BYTEDANCE_SEPARATOR +
                             BYTEDANCE_BANNER_NAME + BYTEDANCE_SEPARATOR +
                             index;
                } else {
                    //模块：列表页
                    //位置：banner的位序+列表稿的位序
                     spm = BYTEDANCE_BUSINESS_NAME + BYTEDANCE_SEPARATOR +
                            columnName + BYTEDANCE_SEPARATOR +
                            BYTEDANCE_LIST_NAME + BYTEDANCE_SEPARATOR +
                            (currentIndex + i) ;
                }
                // Writing the spm back onto the item lets later stay, operation and video-end
                // records reuse this position.
                itemArrayList.get(i).setSpm(spm);
                object.put("spm", spm);
                //搜索词
                if(!TextUtils.isEmpty(query)){
                    // Reached only for a non-empty query. TextUtils.isEmpty treats null and an
                    // empty string alike, so plain list pages send neither query nor
                    // parent_doc_id.
                    object.put("query", query);
                }
                //父稿件ID
                if(!TextUtils.isEmpty(PDI)) {
                    object.put("parent_doc_id", PDI);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The record is appended even if a put above failed, carrying the keys set before the
            // failure.
            mySubArray.put(object);
        }
        // A new ByteDanceLogic is created on each call with the caller's context. The array goes
        // as JSON text, so a list in which every item was skipped is sent as "[]".
        ByteDanceLogic byteDanceLogic = new ByteDanceLogic(context);
        byteDanceLogic.postByteDance_request(BYTEDANCE_WRITE_URL,mySubArray.toString());
    }

    /**
     * 最新稿件列表曝光
     */
    public static void setByteDance_list_content(Context context, String columnName, String module, int location, NewsEntity item) {
        // Single-item exposure in which the caller chooses the module segment and position
        // directly; for example, module "banner" and location 2 give business name, column,
        // banner, 2, joined by separators. No query or parent id is added.
        JSONArray mySubArray = new JSONArray();
        JSONObject object = new JSONObject();
        setByteDance_write_common(context,"exposure",object,item);
        try {
            // 位置信息 spm
            // 格式：业务名$##$栏目$##$模块$##$位置
            String spm = BYTEDANCE_BUSINESS_NAME + BYTEDANCE_SEPARATOR +
                    columnName + BYTEDANCE_SEPARATOR +
                    module + BYTEDANCE_SEPARATOR +
                    location;
            item.setSpm(spm);
            object.put("spm", spm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mySubArray.put(object);
        ByteDanceLogic byteDanceLogic = new ByteDanceLogic(context);
        byteDanceLogic.postByteDance_request(BYTEDANCE_WRITE_URL,mySubArray.toString());
    }

    /**
     * 稿件点击
     */
    public static void setByteDance_click_content(Context context,boolean isLunBo,int rank, String columnName,String query, NewsEntity item) {
        // The module segment is the banner name when isLunBo is true and the list-page name
        // otherwise. rank is used as given, with no offset added, unlike the list exposure's
        // currentIndex plus i.
        JSONArray mySubArray = new JSONArray();
        JSONObject object = new JSONObject();
        setByteDance_write_common(context,"click",object,item);
        try {
            // 位置信息 spm
            // 格式：业务名$##$栏目$##$模块$##$位置
            String spm = BYTEDANCE_BUSINESS_NAME + BYTEDANCE_SEPARATOR +
                    columnName + BYTEDANCE_SEPARATOR +
                    (isLunBo ? BYTEDANCE_BANNER_NAME : BYTEDANCE_LIST_NAME) + BYTEDANCE_SEPARATOR +
                    rank;
            item.setSpm(spm);
            object.put("spm", spm);
            //搜索词
            if(!TextUtils.isEmpty(query)) {
                // Added only for a non-empty query, as in the list exposure.
                object.put("query", query);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mySubArray.put(object);
        ByteDanceLogic byteDanceLogic = new ByteDanceLogic(context);
        byteDanceLogic.postByteDance_request(BYTEDANCE_WRITE_URL,mySubArray.toString());
    }

    /**
     * 稿件点击
     */
    public static void setByteDance_click_content(Context context, String columnName, String module, int location, NewsEntity item) {
        // Builds the same spm as the module and location exposure overload, but records it as a
        // click.
        JSONArray mySubArray = new JSONArray();
        JSONObject object = new JSONObject();
        setByteDance_write_common(context,"click",object,item);
        try {
            // 位置信息 spm
            // 格式：业务名$##$栏目$##$模块$##$位置
            String spm = BYTEDANCE_BUSINESS_NAME + BYTEDANCE_SEPARATOR +
                    columnName + BYTEDANCE_SEPARATOR +
                    module + BYTEDANCE_SEPARATOR +
                    location;
            item.setSpm(spm);
            object.put("spm", spm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mySubArray.put(object);
        ByteDanceLogic byteDanceLogic = new ByteDanceLogic(context);
        byteDanceLogic.postByteDance_request(BYTEDANCE_WRITE_URL,mySubArray.toString());
    }

    /**
     * 稿件点击（相关推荐）
     * @param PDI 父稿件ID
     * @param location 位置
     */
    public static void setByteDance_click_content(Context context, String PDI, int location, NewsEntity item) {
        // Column and module are fixed literals for the related-recommendation list, so only
        // location varies. parent_doc_id is always put here, although a null PDI drops the key.
        JSONArray mySubArray = new JSONArray();
        JSONObject object = new JSONObject();
        setByteDance_write_common(context,"click",object,item);
        try {
            // 位置信息 spm
            // 格式：业务名$##$栏目$##$模块$##$位置
            String spm = BYTEDANCE_BUSINESS_NAME + BYTEDANCE_SEPARATOR +
                    "相关推荐" + BYTEDANCE_SEPARATOR +
                    "列表页"  + BYTEDANCE_SEPARATOR +
                    location;
            item.setSpm(spm);
            object.put("spm", spm);
            object.put("parent_doc_id", PDI);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mySubArray.put(object);
        ByteDanceLogic byteDanceLogic = new ByteDanceLogic(context);
        byteDanceLogic.postByteDance_request(BYTEDANCE_WRITE_URL,mySubArray.toString());
    }

    /**
     * 页面停留时长
     * 传递最近一次点击的spm及对应的停留时长
     */
    public static void setByteDance_exit_content(Context context, int readDuration, NewsEntity item) {
        // Reuses the spm stored on the item by an earlier click, exposure or play call; without
        // one it falls back to the business name and three empty segments.
        JSONArray mySubArray = new JSONArray();
        JSONObject object = new JSONObject();
        setByteDance_write_common(context,"stay",object,item);
        // stay_time uses the same 0 to 86400 second window as read_duration, so -5 and 100000 are
        // both sent as 0 while 300 is sent as is.
        try {
            // 位置信息 spm
            // 格式：业务名$##$栏目$##$模块$##$位置
            object.put("spm", TextUtils.isEmpty(item.getSpm()) ? BYTEDANCE_BUSINESS_NAME + BYTEDANCE_SEPARATOR + BYTEDANCE_SEPARATOR + BYTEDANCE_SEPARATOR : item.getSpm());
            //稿件停留时长.单位s
            object.put("stay_time",( readDuration < 0 || readDuration > 86400 ) ? 0 : readDuration );
        } catch (Exception e) {
            e.printStackTrace();
        }
        mySubArray.put(object);
        ByteDanceLogic byteDanceLogic = new ByteDanceLogic(context);
        byteDanceLogic.postByteDance_request(BYTEDANCE_WRITE_URL,mySubArray.toString());
    }


    /**
     * 稿件操作
     */
    public static void setByteDance_operation(Context context,String targetActivity,String authorId,NewsEntity item) {
        JSONArray mySubArray = new JSONArray();
        JSONObject object = new JSONObject();
        // targetActivity is passed straight through as bhv_type, so the caller chooses the action
        // name recorded.
        setByteDance_write_common(context,targetActivity,object,item);
        try {
            // 位置信息 spm
            object.put("spm", TextUtils.isEmpty(item.getSpm()) ? BYTEDANCE_BUSINESS_NAME + BYTEDANCE_SEPARATOR + BYTEDANCE_SEPARATOR + BYTEDANCE_SEPARATOR : item.getSpm());
            //作者ID
            if("follow".equals(targetActivity)){
                // author_id is added only when the action is exactly "follow"; every other action
                // sends just the common fields and spm.
                object.put("author_id", authorId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        mySubArray.put(object);
        ByteDanceLogic byteDanceLogic = new ByteDanceLogic(context);
        byteDanceLogic.postByteDance_request(BYTEDANCE_WRITE_URL,mySubArray.toString());
    }

    /**
     * 搜索
     */
    public static void setByteDance_query(Context context,String query,NewsEntity item) {
        // The spm here is always the empty fallback, whatever the item holds. item may be null,
        // because write_common checks it before reading the request id and skips doc_id for the
        // search type.
        JSONArray mySubArray = new JSONArray();
        JSONObject object = new JSONObject();
        setByteDance_write_common(context,"search",object,item);
        try {
            // 位置信息 spm
            object.put("spm",  BYTEDANCE_BUSINESS_NAME + BYTEDANCE_SEPARATOR + BYTEDANCE_SEPARATOR + BYTEDANCE_SEPARATOR);
            //用户输入的搜索词
            object.put("query", query);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mySubArray.put(object);
        ByteDanceLogic byteDanceLogic = new ByteDanceLogic(context);
        byteDanceLogic.postByteDance_request(BYTEDANCE_WRITE_URL,mySubArray.toString());
    }

    /**
     * 视频自动播放
     */
    public static void setByteDance_video_auto_play(Context context,String/*为空或者传文稿*/columnName,int rank,NewsEntity item) {
        JSONArray mySubArray = new JSONArray();
        JSONObject object = new JSONObject();
        setByteDance_write_common(context,"auto_play",object,item);
        try {
            // 位置信息 spm
            String spm = BYTEDANCE_BUSINESS_NAME + BYTEDANCE_SEPARATOR + BYTEDANCE_SEPARATOR + BYTEDANCE_SEPARATOR;
            // An empty columnName keeps the fallback spm. Otherwise the module is always the
            // list-page name with rank as the position, so rank 3 makes the spm end in the
            // separator and 3.
            if(!TextUtils.isEmpty(columnName)){
                spm = BYTEDANCE_BUSINESS_NAME + BYTEDANCE_SEPARATOR +
                        columnName + BYTEDANCE_SEPARATOR +
                        BYTEDANCE_LIST_NAME + BYTEDANCE_SEPARATOR +
                        rank;
            }
            // The spm is stored on the item in both cases, so the matching video-end record
            // reports where playback began.
            item.setSpm(spm);
            object.put("spm",spm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mySubArray.put(object);
        ByteDanceLogic byteDanceLogic = new ByteDanceLogic(context);
        byteDanceLogic.postByteDance_request(BYTEDANCE_WRITE_URL,mySubArray.toString());
    }

    /**
     * 视频手动播放
     */
    public static void setByteDance_video_play(Context context,String/*为空或者传文稿*/columnName,int rank,NewsEntity item) {
        JSONArray mySubArray = new JSONArray();
        JSONObject object = new JSONObject();
        // Follows the same spm rule as auto play; only bhv_type differs.
        setByteDance_write_common(context,"manual_play",object,item);
        try {
            // 位置信息 spm
            String spm = BYTEDANCE_BUSINESS_NAME + BYTEDANCE_SEPARATOR + BYTEDANCE_SEPARATOR + BYTEDANCE_SEPARATOR;
            if(!TextUtils.isEmpty(columnName)){
                spm = BYTEDANCE_BUSINESS_NAME + BYTEDANCE_SEPARATOR +
                        columnName + BYTEDANCE_SEPARATOR +
                        BYTEDANCE_LIST_NAME + BYTEDANCE_SEPARATOR +
                        rank;
            }
            item.setSpm(spm);
            object.put("spm",spm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mySubArray.put(object);
        ByteDanceLogic byteDanceLogic = new ByteDanceLogic(context);
        byteDanceLogic.postByteDance_request(BYTEDANCE_WRITE_URL,mySubArray.toString());
    }
    /**
     * 视频播放结束
     */
    public static void setByteDance_video_stop(Context context,NewsEntity item) {
        JSONArray mySubArray = new JSONArray();
        JSONObject object = new JSONObject();
        setByteDance_write_common(context,"video_over",object,item);
        try {
            // 位置信息 spm
            object.put("spm", TextUtils.isEmpty(item.getSpm()) ? BYTEDANCE_BUSINESS_NAME + BYTEDANCE_SEPARATOR + BYTEDANCE_SEPARATOR + BYTEDANCE_SEPARATOR : item.getSpm());
            //视频播放时长，为0时不上报
            int readDuration = CommonUtil.getReadDuration();
            // The play time comes from static state in CommonUtil at the moment of the call.
            // Returning inside the try skips both the append and the send, so a zero play time
            // produces no request at all.
            if(readDuration == 0){
                return;
            }
            object.put("video_play_time",readDuration);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mySubArray.put(object);
        ByteDanceLogic byteDanceLogic = new ByteDanceLogic(context);
        byteDanceLogic.postByteDance_request(BYTEDANCE_WRITE_URL,mySubArray.toString());
    }

    /**
     * 写入行为公共字段
     */
    private static void setByteDance_write_common(Context context,String bhv_type,JSONObject object, NewsEntity item){
        // Fills the fields every behavior record shares. user_id is the logged-in user's uuid, or
        // the device's machine id for a guest, so the same person is recorded under different ids
        // before and after login.
        String userId;
        boolean isLogined = UserLogic.isLogin(context);
        if(isLogined){
            userId = UserLogic.getLoginUserInfo(context).getUuid();
        }else {
            userId = CommonUtil.getMachineId(context);
        }
        // bhv_time is whole seconds since the epoch: 1700000000123 ms becomes 1700000000.
        try {
            //行为时间
            object.put("bhv_time", (int)(System.currentTimeMillis() / 1000));
            //行为类型
            object.put("bhv_type",bhv_type);
            //用户ID
            object.put("user_id", userId );
            //应用版本
            object.put("client_version", CommonUtil.getVerName(context));
            //设备类型
            object.put("os", "Android");
            //平台
            object.put("platform", "APP");

            // request_id and trans_data are sent only when the item carries a non-empty request
            // id, and scm then takes the other literal. A null item, or an empty request id, lands
            // in the else branch with scm "baseline".
            if(item != null && !TextUtils.isEmpty(item.getRequestId())){
                //请求ID
                object.put("request_id", item.getRequestId() );
                //请求透传参数
                object.put("trans_data", item.getTransData());
                //说明该稿件有扭转过
                object.put("scm", "bytedance");
            } else {
                //渠道SCM
                object.put("scm", "baseline");
            }
            //搜索刊没有稿件id
            if(!"search".equals(bhv_type)) {
                //文稿ID
                object.put("doc_id", item.getStoryId());
                //时长
                if(item.getContentType() == 9 || item.getContentType() == 14 || item.getContentType() == 10) {
                    // Only types 9, 14 and 10 report video_duration, and only when a resource is
                    // attached; every other type, including 3, leaves it out.
                    if(item.getStoryResource() != null) {
                        object.put("video_duration", item.getStoryResource().getLength());
                    }
                }
            }
        } catch (Exception e) {
            // Errors, including a null item for any type other than search, are printed, and the
            // record keeps the fields set before the failure.
            e.printStackTrace();
        }
    }

    //事件上报，当前不做处理
    private static void onEventV3(String eventName, JSONObject eventPropertiesMap) {
    }
}
