/*
 * Builds requests to the content, search, interaction and publisher services, sends them through
 * LogicHttp, and turns each reply into entities or DTOs for one NewsLogicHandler. Most requests
 * answer through the inner Reply class, which passes a code-0 reply to an onData body and sends
 * every other code, or a failed request, to the error path. The detail, like, subscribe and
 * live-order requests read the code themselves. Many replies are also written through NewsDao, so
 * screens that read the database see the last fetched columns, categories, experts, follows and
 * publishers. finish and error drop any result that arrives while no handler is set.
 */
package hk.zalnora.news.logic;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import hk.zalnora.news.R;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.dto.ChannelTopicDto;
import hk.zalnora.news.dto.MatrixDto;
import hk.zalnora.news.dto.NewsDtoCollection;
import hk.zalnora.news.dto.NewsTempDtoCollection;
import hk.zalnora.news.dto.NewsTempDtoDetailContent;
import hk.zalnora.news.dto.RecommendDto;
import hk.zalnora.news.dto.SearchTempDto;
import hk.zalnora.news.dto.SupportCommentSearchDto;
import hk.zalnora.news.entity.AllCategoryEntity;
import hk.zalnora.news.entity.AllCategoryTempEntity;
import hk.zalnora.news.entity.BjhEntity;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.ColumnTempEntity;
import hk.zalnora.news.entity.ExpertEntity;
import hk.zalnora.news.entity.KeywordEntity;
import hk.zalnora.news.entity.MyFoucsNewsEntity;
import hk.zalnora.news.entity.NewsDetailEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.NewsTempEntity;
import hk.zalnora.news.entity.ReadRecordEntity;
import hk.zalnora.news.entity.SubscribeCategoryEntity;
import hk.zalnora.news.entity.SubscribedBjhEntity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.ConvertEntityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * News lists, story details, columns and subscriptions. Every request answers through the handler
 * given to setmLogicHandler: onLoadDataFinish(status, data, code, message, other) on a reply with
 * code 0, onLoadDataError(status, code, message) on a failed request (code -1) or a reply with
 * another code. A story the server moved elsewhere comes back with code 1001 and the web address as
 * data, which the screens open in a web view.
 */
public class NewsLogic {

    // 内容服务
    private static final String CONTENT_URL = "https://cth.news.example";
    /**
     * The placeholders in these addresses are filled with String.replace, so an id goes into the
     * path exactly as given, without encoding. getNewsColumnList2 and getAllColumnList both use
     * this address; the second adds all=1.
     */
    private static final String URL_COLUMNS = CONTENT_URL + "/channels/{channelId}/columns.json";
    /**
     * Package-private because LogicHttp.columnPage builds its page requests from it too. In this
     * class {page} is startIndex / size or a page count from the caller, so the first page is 0.
     */
    static final String URL_COLUMN_STORIES = CONTENT_URL + "/columns/{columnId}/pages/{page}/stories.json";
    /**
     * requestBlocks uses this address unless its columnId is already a whole address.
     * getCategoryNewsList fills {columnId} with a category uuid.
     */
    private static final String URL_COLUMN_BLOCKS = CONTENT_URL + "/columns/{columnId}/blocks/stories.json";
    /**
     * The reply data is a list of collections, one per sub-column, which getToutiaoNewsList
     * converts in one call.
     */
    private static final String URL_CHILDREN_BLOCKS = CONTENT_URL + "/columns/{columnId}/children/blocks/stories.json";
    /**
     * Used by getTopNewsList2, whose reply data is a plain array of stories.
     */
    private static final String URL_COLUMN_TOPS = CONTENT_URL + "/columns/{columnId}/tops.json";
    private static final String URL_COLUMN_SUBCOLUMNS = CONTENT_URL + "/columns/{columnId}/subcolumns.json";
    private static final String URL_COLUMN_NEW_COUNT = CONTENT_URL + "/columns/{columnId}/new-count.json";
    private static final String URL_CATEGORIES = CONTENT_URL + "/channels/{channelId}/columns/{columnId}/categories.json";
    /**
     * requestDetail asks this address for one story; the reply may carry code 1001 with an address
     * as data instead of the story.
     */
    private static final String URL_CONTENT = CONTENT_URL + "/content/{storyId}.json";
    /**
     * The ids go in the query string as one comma-joined value, and the reply is read as a plain
     * story array.
     */
    private static final String URL_CONTENTS = CONTENT_URL + "/contents.json";
    private static final String URL_KEYWORD = CONTENT_URL + "/keywords/{uuid}.json";
    /**
     * {scene} is passed through from getRecommendNewsList unchanged.
     */
    private static final String URL_RECOMMEND = CONTENT_URL + "/channels/{channelId}/recommends/{scene}.json";
    // 搜索服务
    private static final String URL_SEARCH = "https://search.newsapp.example/cass/search";
    // 互动服务
    private static final String INTERACT_URL = "https://interact.news.example/uis/api/v1";
    /**
     * {originalId} comes from originalId(), which falls back to the story id when the entity
     * carries no originId.
     */
    private static final String URL_STATISTICS = INTERACT_URL + "/articles/{originalId}/statistics";
    /**
     * The path takes the story id, while the JSON body carries originalId(), so a republished
     * story has two different ids in one request.
     */
    private static final String URL_LIKE = INTERACT_URL + "/private/likes/articles/{article_id}";
    /**
     * A POST here adds a subscription. Removal and the status check use URL_SUBSCRIBE with the
     * type and id in the path.
     */
    private static final String URL_SUBSCRIBES = INTERACT_URL + "/private/subscribes";
    /**
     * The same address serves getSubscribeStatus (GET) and unSubscribe (DELETE, with userId
     * appended by hand).
     */
    private static final String URL_SUBSCRIBE = INTERACT_URL + "/private/subscribes/{type}/{id}";
    /**
     * Listed by type; getSubscribedList maps the type to the status the handler receives.
     */
    private static final String URL_SUBSCRIBE_LIST = INTERACT_URL + "/private/subscribes/{type}";
    /**
     * {type} is the caller's string; getRecommendList hands it back as other.
     */
    private static final String URL_SUBSCRIBE_RECOMMENDS = INTERACT_URL + "/subscribe-recommends/{type}";
    /**
     * Takes userId as a query parameter; the reply is stored locally before the handler is called.
     */
    private static final String URL_MY_FOCUS = INTERACT_URL + "/private/my-focus";
    private static final String URL_LIVE_ORDER = INTERACT_URL + "/live-orders";
    /**
     * saveColumnOrder posts here and ignores both the reply and any failure.
     */
    private static final String URL_COLUMN_ORDER = INTERACT_URL + "/private/column-order";
    // 专家列表（都学习，HttpManager.getStudyArticleList 的同一地址）
    private static final String URL_EXPERTS = "https://static.news-agency.example/mdms-res/expert/json/expert.json";
    // 北京号
    private static final String URL_BJH_MATRIX = "https://mp.news.example/mps-web/pub/v1/channels/default/publishers/matrix.json";
    /**
     * The full publisher list; getBjhList stores it, then for a logged-in user chains into the
     * follow list.
     */
    private static final String URL_BJH_PUBLISHERS = "https://mp.news.example/mps-web/pub/v1/channels/default/publishers.json";
    /**
     * Read without a user parameter; the reply wraps the publishers in data.content.
     */
    private static final String URL_BJH_FOLLOWS = "https://mp.news.example/mps-web/api/v1/private/channels/default/follow-publishers";
    /**
     * {uuid} is the publisher's uuid. A POST follows and a DELETE unfollows; both are handled by
     * bjhReply.
     */
    private static final String URL_BJH_FOLLOW = "https://mp.news.example/mps-web/api/v1/private/channels/default/follow-publishers/{uuid}";
    /**
     * getBjhNewsList always fills channelId with "default" and page with "0", so only the first
     * page is ever requested.
     */
    private static final String URL_BJH_STORIES = "https://mp.news.example/mps-web/pub/v1/channels/{channelId}/publishers/{publisherId}/stories-{page}.json";

    /**
     * The channel whose categories getAllColumnList stores, and the channelId every search uses
     * when the caller gives none.
     */
    private static final String MAIN_CHANNEL_ID = "6a06cd19e4b05731cf1d1b70";

    /**
     * Kept for login checks, the machine id and the network-failure text used by networkError.
     */
    private Context mContext;
    /**
     * Read each time a result is delivered, so a handler set after a request was sent still gets
     * its answer.
     */
    private NewsLogicHandler mLogicHandler;
    /**
     * Created once in the constructor and shared by all the storing steps.
     */
    private NewsDao mNewsDao;
    /**
     * While true, every story of a requestCollection page is tagged liveNotice=1. The flag stays
     * set until setmIsLiveNotice(false) is called.
     */
    private boolean mIsLiveNotice = false;

    /**
     * One value per kind of result. Several requests share a value (StatusSearchNews, for example,
     * covers search, topic lists, subscription searches and publisher stories), so handlers use
     * the other string to tell them apart.
     */
    public enum NewsLoadStatus {
        StatusLoadList,
        StatusLoadHotList,
        StatusLoadTopList,
        StatusLoadSubColumnList,
        StatusLoadBlockList,
        StatusLoadToutiaoList,
        StatusLoadRecommendList,
        StatusLoadHideRecommendList,
        StatusLoadLiveList,
        StatusLoadLiveNoticeList,
        StatusLoadVideoList,
        StatusLoadCategoryList,
        StatusLoadSubscribeList,
        StatusLoadMySubscribeList,
        StatusLoadCommonVoiceList,
        StatusLoadDigitalVoiceList,
        StatusLoadColumn,
        StatusLoadDetail,
        StatusLoadDetailContent,
        StatusLoadDetailList,
        StatusNewsExist,
        StatusNewsSupport,
        StatusNewsSupportCommentSearch,
        StatusNewNewsNum,
        StatusSearchNews,
        StatusSearchKeywordNews,
        StatusKeywordList,
        StatusRelationNews,
        StatusReporterNewsList,
        StatusReporterInfo,
        StatusReporterSubscribeAdd,
        StatusReporterSubscribeDel,
        StatusAllColumn,
        StatusAllExpert,
        StatusSubscribe,
        StatusUnsubscribe,
        StatusChannelSubscribe,
        StatusChannelUnsubscribe,
        StatusTopicSubscribe,
        StatusTopicUnsubscribe,
        StatusSubscribeCheck,
        StatusSubscribeCategory,
        StatusSubscribedChannelList,
        StatusSubscribedTopicList,
        StatusRecommendList,
        StatusBjhSubscribeList,
        StatusSubscribeBjh,
        StatusUnSubscribeBjh,
        StatusMatrixColumn,
        StatusMyFocusGetList,
        StatusLiveOrder,
        StatusLiveOrderCancel,
        StatusLiveOrderInfo
    }

    /**
     * Receives every result of this class; data's runtime type depends on the status, e.g.
     * NewsDtoCollection for StatusLoadList and a List of NewsEntity for StatusLoadLiveList.
     */
    public interface NewsLogicHandler {
        <T> void onLoadDataFinish(NewsLoadStatus status, Object data, int code, String msg, String other);

        /**
         * code is -1 with the network-fail text for a failed request; otherwise it is the server's
         * own code and message.
         */
        void onLoadDataError(NewsLoadStatus status, int code, String msg);
    }

    /**
     * The DAO is built from the same context, so one NewsLogic reads and writes one database.
     */
    public NewsLogic(Context context) {
        this.mContext = context;
        this.mNewsDao = new NewsDao(context);
    }

    /**
     * Replaces any earlier handler; results of requests still pending go to the new one.
     */
    public void setmLogicHandler(NewsLogicHandler handler) {
        this.mLogicHandler = handler;
    }

    /**
     * Affects later requestCollection results only, since the flag is read when the reply arrives.
     */
    public void setmIsLiveNotice(boolean isLiveNotice) {
        this.mIsLiveNotice = isLiveNotice;
    }

    // ------------------------------------------------------------------ 栏目

    /** The column list of a channel, kept in the local database under newsType. */
    public void getNewsColumnList2(String channelId, final int newsType) {
        // The address is the same as getAllColumnList's, but without the all parameter.
        String url = URL_COLUMNS.replace("{channelId}", channelId);
        // Column list replies arrive as StatusLoadColumn only when the code is 0; anything else
        // goes to onLoadDataError.
        LogicHttp.get(url, null, new Reply(NewsLoadStatus.StatusLoadColumn) {
            @Override
            void onData(LogicHttp.Reply reply) {
                // A null or JSON-null data gives a null list here, which is passed on to the
                // converter as it is.
                List<ColumnTempEntity> temp = reply.data(new TypeToken<List<ColumnTempEntity>>() {}.getType());
                List<ColumnEntity2> columns = ConvertEntityUtils.getColumnEntityList(temp);
                // The position in the reply becomes orderId, so the first column gets 0. Every
                // column is stored as subscribed under newsType before the handler runs.
                for (int i = 0; i < columns.size(); i++) {
                    ColumnEntity2 column = columns.get(i);
                    column.setNewsType(newsType);
                    column.setOrderId(i);
                    column.setSubscribed(1);
                    mNewsDao.saveColumn(column, newsType);
                }
                // The handler gets the columns before the follow-up below starts, so screens see
                // the server order first.
                finish(status, columns, 0, reply.msg, "");
                // 我的客户端: the user's own columns follow (StatusSubscribedChannelList)
                if (newsType == 2 && UserLogic.isLogin(mContext)) {
                    // The subscribed-column list for newsType 2 reads the rows just saved above
                    // and then rewrites them, so it must run after the loop; its result arrives
                    // separately as StatusSubscribedChannelList.
                    getSubscribedList(UserLogic.getLoginUserInfo(mContext).getUuid(), "1");
                }
            }
        });
    }

    /**
     * Every column of the channel, kept in Constant.mAllColumnList; for the main channel the
     * categories each column holds are kept in the database too (ColumnListActivity lists them).
     */
    public void getAllColumnList(final String channelId) {
        // all=1 asks for every column, not only the channel's default set.
        String url = URL_COLUMNS.replace("{channelId}", channelId);
        // Same column address as getNewsColumnList2, but the result also replaces
        // Constant.mAllColumnList.
        LogicHttp.get(url, LogicHttp.params("all", "1"), new Reply(NewsLoadStatus.StatusAllColumn) {
            @Override
            void onData(LogicHttp.Reply reply) {
                // The same data is read twice, once as columns and once as category groups,
                // because each view takes different fields from one array.
                List<ColumnTempEntity> temp = reply.data(new TypeToken<List<ColumnTempEntity>>() {}.getType());
                List<AllCategoryTempEntity> groups = reply.data(new TypeToken<List<AllCategoryTempEntity>>() {}.getType());
                // Only the main channel's categories are replaced in the database; for other
                // channels the stored categories stay as they were.
                if (MAIN_CHANNEL_ID.equals(channelId) && groups != null) {
                    mNewsDao.deleteAllCategory(MAIN_CHANNEL_ID);
                    mNewsDao.saveAllCategory(groups);
                }
                List<ColumnEntity2> columns = ConvertEntityUtils.getColumnEntityList(temp);
                // The shared list is cleared and refilled in place, so anything holding a
                // reference to it sees the new columns.
                Constant.mAllColumnList.clear();
                Constant.mAllColumnList.addAll(columns);
                finish(status, columns, 0, reply.msg, "");
            }
        });
    }

    /** The experts (都学习), kept in the database (the expertId link opens one by its uuid). */
    public void getChannelList() {
        // The expert file is usually a bare array; LogicHttp.parse keeps a non-object body whole
        // as data with code 0, so it still reaches onData.
        LogicHttp.get(URL_EXPERTS, null, new Reply(NewsLoadStatus.StatusAllExpert) {
            @Override
            void onData(LogicHttp.Reply reply) {
                List<ExpertEntity> list = reply.data(new TypeToken<List<ExpertEntity>>() {}.getType());
                // The stored experts are deleted only when the reply parsed into a list, so a
                // reply without data keeps the old ones; the handler still gets the null list.
                if (list != null) {
                    mNewsDao.deleteAllExpert();
                    mNewsDao.saveExpertList(list);
                }
                finish(status, list, 0, reply.msg, "");
            }
        });
    }

    /**
     * Builds the fixed recommend column locally. Its uuid "recommend_id" is the id
     * getHideRecommendNewsList asks the block address for.
     */
    public ColumnEntity2 makeRecommendEntity(String channelId) {
        ColumnEntity2 entity = new ColumnEntity2();
        entity.setUuid("recommend_id");
        entity.setName("推荐");
        entity.setChannelId(channelId);
        entity.setFixed(1);
        entity.setShare(1);
        entity.setChildren(new ArrayList<ColumnEntity2>());
        return entity;
    }

    /**
     * Reads the stored columns of one newsType through the DAO, as written by the requests above.
     */
    public List<ColumnEntity2> getUserALLColumn(int newsType) {
        return mNewsDao.getAllColumnListByNewsType(newsType);
    }

    /**
     * Writes the user's column list through the DAO with no request.
     */
    public void saveUserColumn2(List<ColumnEntity2> list) {
        mNewsDao.saveUserColumn2(list);
    }

    /**
     * Removes every stored column of the newsType, local only.
     */
    public void deleteColumnByNewsType(int newsType) {
        mNewsDao.deleteColumnByNewsType(newsType);
    }

    /**
     * Removes one stored column by newsType and uuid, local only.
     */
    public void deleteColumnByNewsTypeAndUuid(int newsType, String uuid) {
        mNewsDao.deleteColumnByNewsTypeAndUuid(newsType, uuid);
    }

    /**
     * Keeps the order the user dragged the columns into: locally (orderId) and, for a logged-in
     * user, on the server. columnJson is [{"columnId":..,"columnName":..},...].
     */
    public void saveColumnOrder(String channelId, String columnJson, int newsType) {
        // A JSON error stops the local loop where it occurred, but the server post below still
        // runs with the same text.
        try {
            org.json.JSONArray array = new org.json.JSONArray(columnJson);
            for (int i = 0; i < array.length(); i++) {
                // optString gives "" for an element without columnId, so the lookup just finds
                // nothing.
                String uuid = array.getJSONObject(i).optString("columnId");
                List<ColumnEntity2> list = mNewsDao.getColumnByNewsTypeAndUuid(newsType, uuid);
                if (list != null && list.size() > 0) {
                    // The array index becomes orderId, e.g. the third element gets 2. A column not
                    // stored locally is skipped but still uses up its index.
                    list.get(0).setOrderId(i);
                    mNewsDao.saveColumn(list.get(0), newsType);
                }
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        // Only a logged-in user's order goes to the server; the handler is never called for this
        // request.
        if (UserLogic.isLogin(mContext)) {
            // LogicHttp.params drops pairs whose value is null, so a null channelId simply leaves
            // that field out.
            Map<String, String> params = LogicHttp.params("channelId", channelId, "newsType", String.valueOf(newsType),
                    "userId", UserLogic.getLoginUserInfo(mContext).getUuid(), "columns", columnJson);
            LogicHttp.post(URL_COLUMN_ORDER, params, new LogicHttp.Callback() {
                @Override
                public void onReply(LogicHttp.Reply reply) {
                }

                @Override
                public void onFailure(Exception e) {
                }
            });
        }
    }

    // ------------------------------------------------------------------ 新闻列表

    /** One page of a column; other is "0" (the slot of the list the screen fills). */
    public void getNewsList2(ColumnEntity2 column, String record, int startIndex, int size, String excludeStoryIds) {
        // A zero size falls back to page 0 to avoid dividing by zero; e.g. startIndex 20 with size
        // 10 gives page 2. record is not sent.
        int page = size > 0 ? startIndex / size : 0;
        requestCollection(NewsLoadStatus.StatusLoadList, column.getUuid(), page, size, excludeStoryIds, "0");
    }

    /** One page of a column; startIndex is the number of rows shown, other the slot index. */
    public void getCommonNewsList(String channelId, String columnId, String record, int startIndex, int index) {
        // Pages are always 10 stories; integer division puts startIndex 25 on page 2. index is
        // handed back as other.
        requestCollection(NewsLoadStatus.StatusLoadList, columnId, startIndex / 10, 10, "", String.valueOf(index));
    }

    /**
     * Shared by the paged column lists; data reaches the handler as a NewsDtoCollection.
     */
    private void requestCollection(NewsLoadStatus loadStatus, String columnId, int page, int size, String exclude, final String other) {
        String url = URL_COLUMN_STORIES.replace("{columnId}", columnId).replace("{page}", String.valueOf(page));
        // An empty or null exclude list still goes through params; only a null value is dropped.
        LogicHttp.get(url, LogicHttp.params("size", String.valueOf(size), "excludeIds", exclude), new Reply(loadStatus) {
            @Override
            void onData(LogicHttp.Reply reply) {
                // The converter is given the parsed collection, which is null when the reply has
                // no data.
                NewsDtoCollection collection = ConvertEntityUtils.getCollectionData(reply.<NewsTempDtoCollection>data(NewsTempDtoCollection.class));
                // The list is never null for the handler: an empty page gives an empty list.
                if (collection.getList() == null) {
                    collection.setList(new ArrayList<NewsEntity>());
                }
                // Tags are written into each story's own map, so the stories carry the flag
                // wherever they are shown.
                if (mIsLiveNotice) {
                    for (NewsEntity entity : collection.getList()) {
                        entity.getMapProperties().put("liveNotice", "1");
                    }
                }
                finish(status, collection, 0, reply.msg, other);
            }
        });
    }

    /** Stories of a column page, as a plain list. */
    private void requestStoryList(NewsLoadStatus loadStatus, String columnId, int page, int size, final String other) {
        // The same address as requestCollection, but without excludeIds, and the handler gets a
        // bare list.
        String url = URL_COLUMN_STORIES.replace("{columnId}", columnId).replace("{page}", String.valueOf(page));
        LogicHttp.get(url, LogicHttp.params("size", String.valueOf(size)), new Reply(loadStatus) {
            @Override
            void onData(LogicHttp.Reply reply) {
                NewsTempDtoCollection data = reply.data(NewsTempDtoCollection.class);
                // A reply without data is converted from a null story list.
                List<NewsEntity> list = ConvertEntityUtils.getListData(data == null ? null : data.getStoryList());
                finish(status, list, 0, reply.msg, other);
            }
        });
    }

    /**
     * Pages of 10 by startIndex / 10. The result arrives as StatusSearchNews with the slot index
     * as other.
     */
    public void getTopicNewsList(String channelId, String columnId, String record, int startIndex, int index) {
        requestStoryList(NewsLoadStatus.StatusSearchNews, columnId, startIndex / 10, 10, String.valueOf(index));
    }

    /**
     * other is the next page number, e.g. page 0 gives "1".
     */
    public void getLiveNewsList(String columnId, int page, int size) {
        requestStoryList(NewsLoadStatus.StatusLoadLiveList, columnId, page, size, String.valueOf(page + 1));
    }

    /**
     * Like requestStoryList, but liveStatus=notice limits the page to booked live stories, and
     * other is "".
     */
    public void getLiveNoticeNewsList(String columnId, int page, int size) {
        String url = URL_COLUMN_STORIES.replace("{columnId}", columnId).replace("{page}", String.valueOf(page));
        LogicHttp.get(url, LogicHttp.params("size", String.valueOf(size), "liveStatus", "notice"), new Reply(NewsLoadStatus.StatusLoadLiveNoticeList) {
            @Override
            void onData(LogicHttp.Reply reply) {
                NewsTempDtoCollection data = reply.data(NewsTempDtoCollection.class);
                finish(status, ConvertEntityUtils.getListData(data == null ? null : data.getStoryList()), 0, reply.msg, "");
            }
        });
    }

    /**
     * Same paging as getLiveNewsList, reported as StatusLoadVideoList.
     */
    public void getVideoList(String columnId, int page, int size) {
        requestStoryList(NewsLoadStatus.StatusLoadVideoList, columnId, page, size, String.valueOf(page + 1));
    }

    /**
     * One request of up to 50 stories from page 0, with no further paging.
     */
    public void getCommonVoiceList(String columnId) {
        requestStoryList(NewsLoadStatus.StatusLoadCommonVoiceList, columnId, 0, 50, "");
    }

    /** Stories of a category (SubscribePagerFragment). */
    public void getCategoryNewsList(String columnId, String uuid) {
        // The path takes the category uuid, while the column id goes as parentId in the query.
        String url = URL_COLUMN_BLOCKS.replace("{columnId}", uuid);
        LogicHttp.get(url, LogicHttp.params("parentId", columnId), new Reply(NewsLoadStatus.StatusLoadCategoryList) {
            @Override
            void onData(LogicHttp.Reply reply) {
                // The category converter is used here, not getCollectionData; the handler gets
                // only its list, or an empty one.
                NewsDtoCollection collection = ConvertEntityUtils.getCategoryCollectionData(reply.<NewsTempDtoCollection>data(NewsTempDtoCollection.class));
                List<NewsEntity> list = collection.getList() == null ? new ArrayList<NewsEntity>() : collection.getList();
                finish(status, list, 0, reply.msg, "");
            }
        });
    }

    /**
     * Ten stories per page; a null excludeIds is left out of the query by LogicHttp.params.
     */
    public void getSubscribeNewsList(SubscribeCategoryEntity category, int page, String excludeIds) {
        String url = URL_COLUMN_STORIES.replace("{columnId}", category.getUuid()).replace("{page}", String.valueOf(page));
        LogicHttp.get(url, LogicHttp.params("size", "10", "excludeIds", excludeIds), new Reply(NewsLoadStatus.StatusLoadSubscribeList) {
            @Override
            void onData(LogicHttp.Reply reply) {
                NewsTempDtoCollection data = reply.data(NewsTempDtoCollection.class);
                finish(status, ConvertEntityUtils.getListData(data == null ? null : data.getStoryList()), 0, reply.msg, "");
            }
        });
    }

    /** The header blocks of a column (big heads, recommends, important news, ads). */
    public void getBlockNewsList(String channelId, String columnId) {
        // channelId is not sent; only the column's blocks are requested.
        requestBlocks(columnId, NewsLoadStatus.StatusLoadBlockList);
    }

    /**
     * Takes the same path as getBlockNewsList.
     */
    public void getBlockNewsListNew(String channelId, String columnId) {
        requestBlocks(columnId, NewsLoadStatus.StatusLoadBlockList);
    }

    /**
     * Uses the fixed recommend id from makeRecommendEntity in place of a real column.
     */
    public void getHideRecommendNewsList() {
        requestBlocks("recommend_id", NewsLoadStatus.StatusLoadHideRecommendList);
    }

    /**
     * other is the columnId given, which the service tab matches its blocks by. A columnId that is
     * a whole address (the service tab's block urls) is requested as it is.
     */
    private void requestBlocks(final String columnId, NewsLoadStatus loadStatus) {
        // An id that begins with "http" (so "https" too) is taken as the whole address; any other
        // id fills the block address.
        String url = columnId.startsWith("http") ? columnId : URL_COLUMN_BLOCKS.replace("{columnId}", columnId);
        LogicHttp.get(url, null, new Reply(loadStatus) {
            @Override
            void onData(LogicHttp.Reply reply) {
                NewsTempDtoCollection data = reply.data(NewsTempDtoCollection.class);
                NewsDtoCollection collection = ConvertEntityUtils.getCollectionData(data);
                // Only data that parsed and has blocks is searched for pinned stories; otherwise
                // sticks stay as the converter left them.
                if (data != null && data.getBlocks() != null) {
                    // 置顶稿件（orderTag 5）
                    for (NewsTempDtoCollection.BlocksDTO block : data.getBlocks()) {
                        // If several blocks carry orderTag 5, each replaces the sticks of the one
                        // before, so the last one wins.
                        if (block.getOrderTag() == 5) {
                            collection.setSticks(ConvertEntityUtils.getListData(block.getStoryList()));
                        }
                    }
                }
                // As in requestCollection, the handler never sees a null list.
                if (collection.getList() == null) {
                    collection.setList(new ArrayList<NewsEntity>());
                }
                // other is the columnId or address given, so a screen with several block requests
                // can match the result to its row.
                finish(status, collection, 0, reply.msg, columnId);
            }
        });
    }

    /** The headline column: one collection per sub-column. */
    public void getToutiaoNewsList(String channelId, String columnId, String record, int startIndex) {
        // record and startIndex are not sent; the whole headline set comes in one reply.
        String url = URL_CHILDREN_BLOCKS.replace("{columnId}", columnId);
        LogicHttp.get(url, null, new Reply(NewsLoadStatus.StatusLoadToutiaoList) {
            @Override
            void onData(LogicHttp.Reply reply) {
                List<NewsTempDtoCollection> data = reply.data(new TypeToken<List<NewsTempDtoCollection>>() {}.getType());
                // other is always "0", the only slot this list fills.
                finish(status, ConvertEntityUtils.getToutiaoCollectionData(data), 0, reply.msg, "0");
            }
        });
    }

    /** Pinned stories of a column. */
    public void getTopNewsList2(ColumnEntity2 column, String record, int size) {
        // size is the only parameter; record is not sent.
        requestStories(URL_COLUMN_TOPS.replace("{columnId}", column.getUuid()), LogicHttp.params("size", String.valueOf(size)), NewsLoadStatus.StatusLoadTopList, "");
    }

    /** Stories of the sub-columns shown as one row. */
    public void getSubColumnNewsList2(ColumnEntity2 column, String record, int size) {
        // Same form as getTopNewsList2 on the subcolumns address.
        requestStories(URL_COLUMN_SUBCOLUMNS.replace("{columnId}", column.getUuid()), LogicHttp.params("size", String.valueOf(size)), NewsLoadStatus.StatusLoadSubColumnList, "");
    }

    /** Personal recommendations. */
    public void getRecommendNewsList(String channelId, String columnId, String scene, String uid) {
        String url = URL_RECOMMEND.replace("{channelId}", channelId).replace("{scene}", scene);
        // A null columnId or uid is left out by LogicHttp.params; the machine id is always sent
        // under Constant.KEY_UDID.
        requestStories(url, LogicHttp.params("columnId", columnId, "userId", uid, Constant.KEY_UDID, CommonUtil.getMachineId(mContext)), NewsLoadStatus.StatusLoadRecommendList, "");
    }

    /** A reply whose data is a list of stories. */
    private void requestStories(String url, Map<String, String> params, NewsLoadStatus loadStatus, final String other) {
        // Used where the reply data is itself an array of stories.
        LogicHttp.get(url, params, new Reply(loadStatus) {
            @Override
            void onData(LogicHttp.Reply reply) {
                // storyList returns an empty list for missing or non-array data, so the handler
                // always gets a list.
                finish(status, storyList(reply.data), 0, reply.msg, other);
            }
        });
    }

    /** Count of stories published after lastUpdateTime. */
    public void getNewNewsNum(String channelId, String columnId, String lastUpdateTime) {
        // since is the caller's lastUpdateTime as it is; channelId goes in the query, not the
        // path.
        String url = URL_COLUMN_NEW_COUNT.replace("{columnId}", columnId);
        LogicHttp.get(url, LogicHttp.params("channelId", channelId, "since", lastUpdateTime), new Reply(NewsLoadStatus.StatusNewNewsNum) {
            @Override
            void onData(LogicHttp.Reply reply) {
                Integer num = 0;
                // Only a primitive data counts; an object, an array or missing data reports 0 new
                // stories.
                if (reply.data != null && reply.data.isJsonPrimitive()) {
                    num = reply.data.getAsInt();
                }
                finish(status, num, 0, reply.msg, "");
            }
        });
    }

    // ------------------------------------------------------------------ 搜索

    public void getSearchNewsList(String keyword, int page, int size, String channelId) {
        // other is the next page, e.g. page 0 gives "1". Null filters are dropped by
        // LogicHttp.params.
        search(NewsLoadStatus.StatusSearchNews, LogicHttp.params("keyword", keyword, "page", String.valueOf(page),
                "size", String.valueOf(size), "channelId", channelId), String.valueOf(page + 1));
    }

    /**
     * Each null filter is left out of the query; the main channel is always searched, whatever
     * channel the screen is in.
     */
    public void getSearchNewsListNew(String keyword, int page, int size, int selectType, String andOr, String storyTypeId,
                                     String columnId, String topicId, String editorName, String authorName) {
        Map<String, String> params = LogicHttp.params("keyword", keyword, "page", String.valueOf(page), "size", String.valueOf(size),
                "selectType", String.valueOf(selectType), "andOr", andOr, "storyType", storyTypeId, "columnId", columnId,
                "topicId", topicId, "editorName", editorName, "authorName", authorName, "channelId", MAIN_CHANNEL_ID);
        search(NewsLoadStatus.StatusSearchNews, params, String.valueOf(page + 1));
    }

    /** query is the sort and page part of the address ("sort=..&page=0&size=10"); params carry the keyword (titleMust, fullMust or content) and filters. */
    public void postAccurateSearchNewsList(String query, Map<String, String> params) {
        // Copied so that adding channelId does not change the caller's map.
        Map<String, String> all = new HashMap<>(params);
        // A channelId the caller gave is kept; only a missing one falls back to the main channel.
        if (!all.containsKey("channelId")) {
            all.put("channelId", MAIN_CHANNEL_ID);
        }
        // query is appended after "?" as it is, so it must already be in query-string form; other
        // is "".
        LogicHttp.post(URL_SEARCH + "?" + query, all, searchReply(NewsLoadStatus.StatusSearchNews, ""));
    }

    /** Stories tagged with any of the keywords; other is the id the results are kept under. */
    public void postKeywordNewsList(String id, List<KeywordEntity> keywords, int page, int size) {
        // Names are joined with commas, e.g. keywords "a" and "b" give "a,b"; a null list sends an
        // empty keywords value.
        StringBuilder sb = new StringBuilder();
        if (keywords != null) {
            for (KeywordEntity keyword : keywords) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(keyword.getName());
            }
        }
        // idNot keeps the story the keywords came from out of its own results.
        Map<String, String> params = LogicHttp.params("keywords", sb.toString(), "idNot", id, "page", String.valueOf(page), "size", String.valueOf(size));
        // The id is also other, so the results can be matched to the story that asked for them.
        LogicHttp.post(URL_SEARCH, params, searchReply(NewsLoadStatus.StatusSearchKeywordNews, id));
    }

    /** Stories related to a story, by its title. */
    public void getRelationNewsList(String url, String id, String title, String originUrl) {
        // Only the title, the excluded id and size 10 are sent; other is "".
        search(NewsLoadStatus.StatusRelationNews, LogicHttp.params("recommend", title, "idNot", id, "size", "10"), "");
    }

    /**
     * Ids are joined with commas, e.g. {"a","b"} gives "a,b". other is the next page number.
     */
    public void getReporterNewsList(String[] reporterIds, int page) {
        search(NewsLoadStatus.StatusReporterNewsList, LogicHttp.params("reporterIds", TextUtils.join(",", reporterIds),
                "page", String.valueOf(page), "size", "10"), String.valueOf(page + 1));
    }

    /**
     * The same parameters as getReporterNewsList, sent as a form POST instead of a query.
     */
    public void postReporterNewsList(String[] reporterIds, int page) {
        LogicHttp.post(URL_SEARCH, LogicHttp.params("reporterIds", TextUtils.join(",", reporterIds), "page", String.valueOf(page), "size", "10"),
                searchReply(NewsLoadStatus.StatusReporterNewsList, String.valueOf(page + 1)));
    }

    /** The paper's voice stories between two times. */
    public void getDigitalVoiceList(String channelId, String startTime, String endTime) {
        // One request of up to 100 audio stories; other is "".
        search(NewsLoadStatus.StatusLoadDigitalVoiceList, LogicHttp.params("channelId", channelId, "startTime", startTime,
                "endTime", endTime, "storyType", "AUDIO", "size", "100"), "");
    }

    /** Stories of the user's subscribed columns, topics, publishers and sources. */
    private void postMySubscribeNewsList(int page, int size, String columnIds, String pElementIds, String creatorIds,
                                         String sourceIds, String keyword, String other) {
        // The body goes as JSON, so page and size are sent as numbers, not strings.
        Map<String, Object> body = new HashMap<>();
        body.put("page", page);
        body.put("size", size);
        body.put("columnIds", columnIds);
        body.put("pElementIds", pElementIds);
        body.put("creatorIds", creatorIds);
        body.put("sourceIds", sourceIds);
        body.put("keyword", keyword);
        body.put("channelId", MAIN_CHANNEL_ID);
        // Posted to the search address with ".json" added, as JSON rather than form fields.
        LogicHttp.postJson(URL_SEARCH + ".json", body, searchReply(NewsLoadStatus.StatusSearchNews, other));
    }

    /**
     * The first stories of one followed item of the "关注" list (type 1 reporter, 3 category,
     * otherwise a column); other is its subscribe id.
     */
    public void postMySubscribeNewsList(int type, String subscribeId) {
        // The id fills one slot by type: type 1 gives creatorIds, type 3 pElementIds, any other
        // type columnIds. E.g. type 3 "x" sends columnIds "", pElementIds "x", creatorIds "".
        // other is the subscribe id.
        postMySubscribeNewsList(0, 10, type == 1 || type == 3 ? "" : subscribeId, type == 3 ? subscribeId : "",
                type == 1 ? subscribeId : "", "", "", subscribeId);
    }

    /**
     * The public paged form, where other is the next page, e.g. page 2 gives "3".
     */
    public void postMySubscribeNewsList(int page, int size, String columnIds, String pElementIds, String creatorIds,
                                        String sourceIds, String keyword) {
        postMySubscribeNewsList(page, size, columnIds, pElementIds, creatorIds, sourceIds, keyword, String.valueOf(page + 1));
    }

    /**
     * All GET searches go through here with the same reply handling.
     */
    private void search(NewsLoadStatus loadStatus, Map<String, String> params, String other) {
        LogicHttp.get(URL_SEARCH, params, searchReply(loadStatus, other));
    }

    /**
     * Shared by every search variant; the result is always a list, empty when data or its content
     * is missing.
     */
    private LogicHttp.Callback searchReply(NewsLoadStatus loadStatus, final String other) {
        return new Reply(loadStatus) {
            @Override
            void onData(LogicHttp.Reply reply) {
                // Search replies put the stories in data.content, not directly in data.
                SearchTempDto data = reply.data(SearchTempDto.class);
                List<NewsEntity> list = new ArrayList<>();
                if (data != null && data.getContent() != null) {
                    list = ConvertEntityUtils.getListData(data.getContent());
                }
                finish(status, list, 0, reply.msg, other);
            }
        };
    }

    /** The keywords of one keyword group; other is "id,uuid". */
    public void getKeywordList(final String id, final String uuid) {
        // other joins id and uuid with a comma, e.g. "5,abc", so the caller can split it back.
        String url = URL_KEYWORD.replace("{uuid}", uuid);
        // The reply must have code 0; otherwise the error path gets it and no entity is made.
        LogicHttp.get(url, null, new Reply(NewsLoadStatus.StatusKeywordList) {
            @Override
            void onData(LogicHttp.Reply reply) {
                KeywordEntity entity = reply.data(KeywordEntity.class);
                // A reply without data gives an empty KeywordEntity, so the handler never gets
                // null here.
                if (entity == null) {
                    entity = new KeywordEntity();
                }
                finish(status, entity, 0, reply.msg, id + "," + uuid);
            }
        });
    }

    // ------------------------------------------------------------------ 详情

    public void getNewsDetail(String storyId) {
        // The four detail entry points all go through requestDetail; this one sends an empty
        // channelId.
        requestDetail(NewsLoadStatus.StatusLoadDetail, "", storyId);
    }

    public void getNewsDetail(String channelId, String storyId) {
        // Same request with the channel given.
        requestDetail(NewsLoadStatus.StatusLoadDetail, channelId, storyId);
    }

    /** Story from the path segments of a shared link. */
    public void getNewsDetail2(String channelId, String storyId) {
        // Same request with the channelId and storyId taken from a shared link.
        requestDetail(NewsLoadStatus.StatusLoadDetail, channelId, storyId);
    }

    public void getBjhNewsDetail(String channelId, String storyId) {
        // A publisher story uses the same content address as any other story.
        requestDetail(NewsLoadStatus.StatusLoadDetail, channelId, storyId);
    }

    /** Whether the story still exists; the story itself when it does. */
    public void isNewsExist(String channelId, String storyId) {
        // The reply is handled exactly as a detail, but reported as StatusNewsExist.
        requestDetail(NewsLoadStatus.StatusNewsExist, channelId, storyId);
    }

    /**
     * Uses its own callback, not Reply, because code 1001 must reach the handler as a result, not
     * as an error.
     */
    private void requestDetail(NewsLoadStatus loadStatus, String channelId, final String storyId) {
        // The story id goes into the path unencoded; channelId is a query parameter.
        String url = URL_CONTENT.replace("{storyId}", storyId);
        LogicHttp.get(url, LogicHttp.params("channelId", channelId), new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                // 1001 is taken only when data is a primitive; a 1001 with an object or no data
                // fails ok() and goes to the error path below.
                if (reply.code == 1001 && reply.data != null && reply.data.isJsonPrimitive()) {
                    // 稿件已转为外链，打开网页
                    finish(loadStatus, reply.data.getAsString(), 1001, reply.msg, storyId);
                } else if (reply.ok()) {
                    NewsTempEntity temp = reply.data(NewsTempEntity.class);
                    // A code-0 reply without data still calls finish, with a null entity.
                    NewsEntity entity = temp == null ? null : ConvertEntityUtils.getNewsData(temp);
                    // other is the requested story id, so a screen can match the reply to the
                    // story it asked for.
                    finish(loadStatus, entity, 0, reply.msg, storyId);
                } else {
                    error(loadStatus, reply.code, reply.msg);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failed request is reported as code -1 with the network-fail text.
                networkError(loadStatus);
            }
        });
    }

    /** The body of a story, from its jsonUrl. */
    public void getNewsDetailContent(String jsonUrl) {
        // jsonUrl is a whole address taken from the story, so no placeholder is filled.
        LogicHttp.get(jsonUrl, null, new Reply(NewsLoadStatus.StatusLoadDetailContent) {
            @Override
            void onData(LogicHttp.Reply reply) {
                // The whole reply object is parsed, not only data, because the detail type mirrors
                // the full envelope; all() gives null when the body is not a JSON object.
                NewsTempDtoDetailContent temp = reply.all(NewsTempDtoDetailContent.class);
                // The converted detail is the "data" of the NewsDtoDetailContent that ConvertEntityUtils builds.
                JsonElement detail = LogicHttp.field(ConvertEntityUtils.getDetailContent(temp), "data");
                // When the converted object has no data field, field returns null and Gson's
                // fromJson gives null for it.
                finish(status, LogicHttp.gson().fromJson(detail, NewsDetailEntity.class), 0, reply.msg, "");
            }
        });
    }

    /** Stories by id ("id1,id2,..."), in that order. */
    public void getNewsDetailList(String channelId, String ids) {
        // The reply is a plain story array, so requestStories reads it; other is "".
        requestStories(URL_CONTENTS, LogicHttp.params("channelId", channelId, "ids", ids), NewsLoadStatus.StatusLoadDetailList, "");
    }

    // ------------------------------------------------------------------ 点赞、计数

    /** Like flag and like/comment/read counts of a story. */
    public void newsSupportCommentSearch(NewsEntity entity) {
        // The counts are looked up by originalId(), but the query also carries the story's own
        // articleId and channelId.
        String url = URL_STATISTICS.replace("{originalId}", originalId(entity));
        LogicHttp.get(url, LogicHttp.params("channelId", entity.getChannelId(), "articleId", entity.getStoryId(),
                Constant.KEY_UDID, CommonUtil.getMachineId(mContext)), new Reply(NewsLoadStatus.StatusNewsSupportCommentSearch) {
            @Override
            void onData(LogicHttp.Reply reply) {
                SupportCommentSearchDto dto = reply.data(SupportCommentSearchDto.class);
                // A reply without data gives an empty dto, so the handler never gets null.
                finish(status, dto == null ? new SupportCommentSearchDto() : dto, 0, reply.msg, "");
            }
        });
    }

    /**
     * A single like counts as 1.
     */
    public void commitNewsSupport(NewsEntity entity) {
        commitLike(entity, 1);
    }

    /** Live "hearts": count likes at once; data is the story's like count after it. */
    public void commitNewsSupportLive(NewsEntity entity, int count) {
        // count is sent as it is, e.g. 5 hearts post count 5 in one request.
        commitLike(entity, count);
    }

    /**
     * Both like forms post one JSON body; only count differs.
     */
    private void commitLike(NewsEntity entity, int count) {
        String url = URL_LIKE.replace("{article_id}", entity.getStoryId());
        Map<String, Object> body = new HashMap<>();
        body.put("channelId", entity.getChannelId());
        body.put("columnId", entity.getColumnId());
        // originalId(), not the story id in the path, lets copies of one story share a like count.
        body.put("originalId", originalId(entity));
        body.put("platform", "Android");
        body.put("count", count);
        body.put(Constant.KEY_UDID, CommonUtil.getMachineId(mContext));
        LogicHttp.postJson(url, body, new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                // 点赞结果由各界面按 code 判断（已点赞等）
                Integer likes = 0;
                // A non-primitive or missing data is reported as 0 likes.
                if (reply.data != null && reply.data.isJsonPrimitive()) {
                    likes = reply.data.getAsInt();
                }
                // Every reply code goes to finish, never to error, so a non-zero code arrives with
                // the like count as data.
                finish(NewsLoadStatus.StatusNewsSupport, likes, reply.code, reply.msg, "");
            }

            @Override
            public void onFailure(Exception e) {
                // Only a failed request reaches onLoadDataError for likes.
                networkError(NewsLoadStatus.StatusNewsSupport);
            }
        });
    }

    /**
     * Falls back to the story id when the entity has no map, no originId, or an empty one; e.g.
     * originId "" gives getStoryId().
     */
    private static String originalId(NewsEntity entity) {
        Object originId = entity.getMapProperties() == null ? null : entity.getMapProperties().get("originId");
        // toString lets a non-string originId, such as a number, still be used.
        return originId == null || TextUtils.isEmpty(originId.toString()) ? entity.getStoryId() : originId.toString();
    }

    // ------------------------------------------------------------------ 订阅

    /**
     * Subscribes: type 1 column (StatusChannelSubscribe), 2 category (StatusSubscribe), 3 topic
     * (StatusTopicSubscribe), 6 live booking (StatusLiveOrder); other is the id.
     */
    public void subscribe(String uid, final String id, final String type) {
        // Any type other than "1", "3" or "6" maps to StatusSubscribe, e.g. "2" or "7".
        final NewsLoadStatus loadStatus = "1".equals(type) ? NewsLoadStatus.StatusChannelSubscribe
                : "3".equals(type) ? NewsLoadStatus.StatusTopicSubscribe
                : "6".equals(type) ? NewsLoadStatus.StatusLiveOrder : NewsLoadStatus.StatusSubscribe;
        // A null uid is left out of the form by LogicHttp.params; the machine id is always sent.
        Map<String, String> params = LogicHttp.params("userId", uid, "subscribedId", id, "type", type,
                Constant.KEY_UDID, CommonUtil.getMachineId(mContext));
        // The subscribed id is handed back both as data and as other.
        LogicHttp.post(URL_SUBSCRIBES, params, subscribeReply(loadStatus, id));
    }

    public void unSubscribe(String uid, final String id, String type) {
        // Mirrors subscribe's mapping; any other type maps to StatusUnsubscribe.
        final NewsLoadStatus loadStatus = "1".equals(type) ? NewsLoadStatus.StatusChannelUnsubscribe
                : "3".equals(type) ? NewsLoadStatus.StatusTopicUnsubscribe
                : "6".equals(type) ? NewsLoadStatus.StatusLiveOrderCancel : NewsLoadStatus.StatusUnsubscribe;
        String url = URL_SUBSCRIBE.replace("{type}", type).replace("{id}", id);
        // userId is appended to the address as it is, without encoding, since a DELETE here
        // carries no form.
        LogicHttp.delete(url + "?userId=" + uid, subscribeReply(loadStatus, id));
    }

    /**
     * Shared by subscribe and unSubscribe; both report the id as data and as other.
     */
    private LogicHttp.Callback subscribeReply(final NewsLoadStatus loadStatus, final String id) {
        return new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                // Live bookings reach finish whatever the code, so the screen reads reply.code to
                // see whether the booking held; other types need code 0.
                if (reply.ok() || loadStatus == NewsLoadStatus.StatusLiveOrder || loadStatus == NewsLoadStatus.StatusLiveOrderCancel) {
                    finish(loadStatus, id, reply.code, reply.msg, id);
                } else {
                    error(loadStatus, reply.code, reply.msg);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failed request gives code -1 under the same status as the reply would have.
                networkError(loadStatus);
            }
        };
    }

    /** Whether the user subscribed id; data is a Boolean, other the id. */
    public void getSubscribeStatus(String uid, final String id, String type) {
        // Checks the same address that unSubscribe deletes, with a GET.
        String url = URL_SUBSCRIBE.replace("{type}", type).replace("{id}", id);
        LogicHttp.get(url, LogicHttp.params("userId", uid), new Reply(NewsLoadStatus.StatusSubscribeCheck) {
            @Override
            void onData(LogicHttp.Reply reply) {
                // Only a primitive that Gson reads as true gives true, i.e. a JSON true or the
                // string "true"; missing or other data gives false.
                Boolean subscribed = reply.data != null && reply.data.isJsonPrimitive() && reply.data.getAsBoolean();
                // other is the id asked about, so several checks can run at once.
                finish(status, subscribed, 0, reply.msg, id);
            }
        });
    }

    /**
     * What the user subscribed, by type: 1 columns (kept in the database,
     * StatusSubscribedChannelList), 2 categories (kept in the database, StatusSubscribeCategory),
     * 3 topics and 7 experts (StatusSubscribedTopicList), 6 live bookings (StatusLiveOrderInfo).
     * data is the list of ChannelTopicDto.DataDTO the server returns.
     */
    public void getSubscribedList(String uid, final String type) {
        // Any type other than "1", "2" or "6" maps to StatusSubscribedTopicList, e.g. "3" or "7".
        final NewsLoadStatus loadStatus = "1".equals(type) ? NewsLoadStatus.StatusSubscribedChannelList
                : "2".equals(type) ? NewsLoadStatus.StatusSubscribeCategory
                : "6".equals(type) ? NewsLoadStatus.StatusLiveOrderInfo : NewsLoadStatus.StatusSubscribedTopicList;
        String url = URL_SUBSCRIBE_LIST.replace("{type}", type);
        LogicHttp.get(url, LogicHttp.params("userId", uid), new Reply(loadStatus) {
            @Override
            void onData(LogicHttp.Reply reply) {
                // A reply without data gives an empty list, so the type branches below always have
                // a list to walk.
                List<ChannelTopicDto.DataDTO> list = reply.data(new TypeToken<List<ChannelTopicDto.DataDTO>>() {}.getType());
                if (list == null) {
                    list = new ArrayList<>();
                }
                if ("1".equals(type)) {
                    // 我的客户端 (newsType 2) keeps its columns as ManageSubscribeActivity.saveChannel
                    // does: the two fixed columns, the subscribed ones, then the channel's others.
                    List<ColumnEntity2> columns = new ArrayList<>();
                    // The subscribed ids are collected so that the second pass can leave them out
                    // of others.
                    List<String> ids = new ArrayList<>();
                    for (ChannelTopicDto.DataDTO dto : list) {
                        ids.add(dto.getSubcribedId());
                        // Only subscriptions that already have a stored newsType 2 row become
                        // columns; others are not added.
                        List<ColumnEntity2> found = mNewsDao.getColumnByNewsTypeAndUuid(2, dto.getSubcribedId());
                        if (found != null && found.size() > 0) {
                            columns.add(found.get(0));
                        }
                    }
                    List<ColumnEntity2> others = new ArrayList<>();
                    // Columns whose uuid begins with my_subscribe_id are kept out of others, as
                    // are the subscribed ones, so neither is written twice after the delete.
                    // String.valueOf makes a null uuid "null" instead of throwing.
                    for (ColumnEntity2 column : mNewsDao.getAllColumnListByNewsType(2)) {
                        if (!ids.contains(column.getUuid()) && !String.valueOf(column.getUuid()).startsWith("my_subscribe_id")) {
                            others.add(column);
                        }
                    }
                    // The delete must come after both reads above, which take their rows from the
                    // table being cleared.
                    mNewsDao.deleteColumnByNewsType(2);
                    mNewsDao.saveMySubscribeColumn();
                    mNewsDao.saveMySubscribeColumn2();
                    mNewsDao.saveSubscribedColumnList(columns);
                    // columns.size() is passed as the starting position, so the other columns are
                    // placed after the subscribed ones.
                    mNewsDao.saveUnSubscribedColumnList(others, columns.size());
                    // For type 1 the handler gets the stored columns, not the DTO list, and the
                    // return skips the subscribed flags set below.
                    finish(status, columns, 0, reply.msg, type);
                    return;
                } else if ("2".equals(type)) {
                    // Only categories already stored for the main channel are flagged; a
                    // subscribed id without a local row is skipped.
                    for (ChannelTopicDto.DataDTO dto : list) {
                        List<AllCategoryEntity> found = mNewsDao.getCategory(MAIN_CHANNEL_ID, dto.getSubcribedId());
                        if (found != null && found.size() > 0) {
                            found.get(0).setIsSubscribed("1");
                            mNewsDao.saveCategory(found.get(0));
                        }
                    }
                }
                // Every returned item is marked subscribed, since the list holds only what the
                // user subscribed.
                for (ChannelTopicDto.DataDTO dto : list) {
                    dto.setSubscribed(true);
                }
                // other is the type string, so one handler can tell the lists apart.
                finish(status, list, 0, reply.msg, type);
            }
        });
    }

    /** The categories of a column with the user's subscription flags, kept in the database. */
    public void getSubscribeCategoryList(String channelId, final String columnId, String uid) {
        // The categories are read for this user so that the reply carries their subscription
        // flags.
        String url = URL_CATEGORIES.replace("{channelId}", channelId).replace("{columnId}", columnId);
        LogicHttp.get(url, LogicHttp.params("userId", uid), new Reply(NewsLoadStatus.StatusSubscribeCategory) {
            @Override
            void onData(LogicHttp.Reply reply) {
                List<SubscribeCategoryEntity> list = reply.data(new TypeToken<List<SubscribeCategoryEntity>>() {}.getType());
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Saved even when empty, before the handler is called.
                mNewsDao.saveSubscribeCategory(list);
                // other is the column id the categories belong to.
                finish(status, list, 0, reply.msg, columnId);
            }
        });
    }

    /** What to recommend subscribing: type 1 categories, 2 topics, 3 reporters, 4 bjh. */
    public void getRecommendList(final String type) {
        // The type fills the path as given; other hands it back.
        String url = URL_SUBSCRIBE_RECOMMENDS.replace("{type}", type);
        LogicHttp.get(url, null, new Reply(NewsLoadStatus.StatusRecommendList) {
            @Override
            void onData(LogicHttp.Reply reply) {
                // data is read as one object, not a list; a missing data gives null.
                finish(status, reply.<RecommendDto.DataDTO>data(RecommendDto.DataDTO.class), 0, reply.msg, type);
            }
        });
    }

    /** The user's "关注" list, kept in the database. */
    public void getMyFocusGetList(String uid) {
        // Only a code-0 reply is stored; an error leaves the stored list as it was.
        LogicHttp.get(URL_MY_FOCUS, LogicHttp.params("userId", uid), new Reply(NewsLoadStatus.StatusMyFocusGetList) {
            @Override
            void onData(LogicHttp.Reply reply) {
                List<MyFoucsNewsEntity> list = reply.data(new TypeToken<List<MyFoucsNewsEntity>>() {}.getType());
                if (list == null) {
                    list = new ArrayList<>();
                }
                // The list is saved, then read back, so the handler gets the stored form, not the
                // parsed one.
                mNewsDao.saveMyFocusList(list);
                finish(status, mNewsDao.getMyFocusList(), 0, reply.msg, "");
            }
        });
    }

    /** Refreshes the stored "关注" list after login. */
    public void getMyFocusShowNum() {
        // Does nothing for a user who is not logged in; no handler call follows.
        if (UserLogic.isLogin(mContext)) {
            getMyFocusGetList(UserLogic.getLoginUserInfo(mContext).getUuid());
        }
    }

    /** Books a reminder for a live story. */
    public void postLiveOrderOpen(final String storyId, String machineId, String uid) {
        // A null uid or machine id is left out of the form by LogicHttp.params.
        LogicHttp.post(URL_LIVE_ORDER, LogicHttp.params("storyId", storyId, "deviceId", machineId, "userId", uid),
                new LogicHttp.Callback() {
                    @Override
                    public void onReply(LogicHttp.Reply reply) {
                        // Every reply code goes to finish with the story id as data and other; the
                        // screen reads the code.
                        finish(NewsLoadStatus.StatusLiveOrder, storyId, reply.code, reply.msg, storyId);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // A failed request reports -1 under StatusLiveOrder.
                        networkError(NewsLoadStatus.StatusLiveOrder);
                    }
                });
    }

    // ------------------------------------------------------------------ 北京号

    /** All publishers, kept in the database. */
    public void getBjhList() {
        // Parsed and stored only on a code-0 reply.
        LogicHttp.get(URL_BJH_PUBLISHERS, null, new Reply(NewsLoadStatus.StatusBjhSubscribeList) {
            @Override
            void onData(LogicHttp.Reply reply) {
                List<BjhEntity> list = reply.data(new TypeToken<List<BjhEntity>>() {}.getType());
                // The stored publishers are replaced only when the data parsed to a list.
                if (list != null) {
                    mNewsDao.saveBjhList(list);
                }
                // For a logged-in user this request reports nothing itself: the follow-list
                // request answers under the same status with the followed list, after it has set
                // the stored followed flags.
                if (UserLogic.isLogin(mContext)) {
                    getBjhSubscribeList();
                } else {
                    finish(status, list, 0, reply.msg, "");
                }
            }
        });
    }

    /** The publishers the user follows, kept in the database. */
    public void getBjhSubscribeList() {
        // Relies on the shared HTTP client to identify the user, since no userId is sent.
        LogicHttp.get(URL_BJH_FOLLOWS, null, new Reply(NewsLoadStatus.StatusBjhSubscribeList) {
            @Override
            void onData(LogicHttp.Reply reply) {
                // data.content: [{publisherId, publisherName, publisherAvatar, publisherIntroduction}]
                List<SubscribedBjhEntity> list = new ArrayList<>();
                // Data other than an object whose content is an array gives an empty follow list,
                // which still passes through the steps below.
                if (reply.data != null && reply.data.isJsonObject() && reply.data.getAsJsonObject().has("content")
                        && reply.data.getAsJsonObject().get("content").isJsonArray()) {
                    for (JsonElement el : reply.data.getAsJsonObject().getAsJsonArray("content")) {
                        JsonObject publisher = el.getAsJsonObject();
                        JsonObject bjh = new JsonObject();
                        // The reply's publisher fields are renamed to the entity's field names,
                        // then Gson builds the entity. A missing field is stored as JSON null and
                        // leaves that entity field unset.
                        bjh.add("uuid", publisher.get("publisherId"));
                        bjh.add("name", publisher.get("publisherName"));
                        bjh.add("headUrl", publisher.get("publisherAvatar"));
                        bjh.add("intro", publisher.get("publisherIntroduction"));
                        // Every entry here is a follow, so followed is set to 1.
                        bjh.addProperty("followed", 1);
                        list.add(LogicHttp.gson().fromJson(bjh, SubscribedBjhEntity.class));
                    }
                }
                // Saved before the loop below, which reads the full publisher list.
                mNewsDao.saveSubscribedBjhList(list);
                List<BjhEntity> all = mNewsDao.getBjhList();
                if (all != null) {
                    for (BjhEntity bjh : all) {
                        boolean followed = false;
                        for (SubscribedBjhEntity s : list) {
                            // A stored publisher with a null uuid is never matched and so is
                            // marked not followed.
                            if (bjh.getUuid() != null && bjh.getUuid().equals(s.getUuid())) {
                                followed = true;
                            }
                        }
                        // A row is written only when its flag changes, e.g. stored 1 but missing
                        // from the list gives 0.
                        if ((bjh.getFollowed() == 1) != followed) {
                            bjh.setFollowed(followed ? 1 : 0);
                            mNewsDao.saveBjh(bjh);
                        }
                    }
                }
                // The handler gets the followed list, not the full publisher list.
                finish(status, list, 0, reply.msg, "");
            }
        });
    }

    /**
     * LogicHttp.post replaces the null params with an empty map.
     */
    public void subscribeBjh(final BjhEntity entity) {
        String url = URL_BJH_FOLLOW.replace("{uuid}", entity.getUuid());
        LogicHttp.post(url, null, bjhReply(NewsLoadStatus.StatusSubscribeBjh, entity, 1));
    }

    /**
     * Unfollows with a DELETE on the same address.
     */
    public void unSubscribeBjh(final BjhEntity entity) {
        String url = URL_BJH_FOLLOW.replace("{uuid}", entity.getUuid());
        LogicHttp.delete(url, bjhReply(NewsLoadStatus.StatusUnSubscribeBjh, entity, 0));
    }

    /**
     * On code 0 the caller's own entity gets the new flag and is saved, so the screen's object and
     * the database agree; a failed reply leaves both unchanged.
     */
    private LogicHttp.Callback bjhReply(NewsLoadStatus loadStatus, final BjhEntity entity, final int followed) {
        return new Reply(loadStatus) {
            @Override
            void onData(LogicHttp.Reply reply) {
                entity.setFollowed(followed);
                mNewsDao.saveBjh(entity);
                // other is the publisher uuid.
                finish(status, entity, 0, reply.msg, entity.getUuid());
            }
        };
    }

    /** Stories of a followed publisher; other is the publisher id. */
    public void getBjhNewsList(final String publisherId) {
        // Only page 0 of the default channel is requested.
        String url = URL_BJH_STORIES.replace("{channelId}", "default").replace("{publisherId}", publisherId).replace("{page}", "0");
        LogicHttp.get(url, null, new Reply(NewsLoadStatus.StatusSearchNews) {
            @Override
            void onData(LogicHttp.Reply reply) {
                // data may be the story array itself or an object wrapping it in content; both are
                // unwrapped to the array.
                JsonElement content = reply.data;
                if (content != null && content.isJsonObject() && content.getAsJsonObject().has("content")) {
                    content = content.getAsJsonObject().get("content");
                }
                // Reported as StatusSearchNews with the publisher id as other to tell it from
                // search results.
                finish(status, storyList(content), 0, reply.msg, publisherId);
            }
        });
    }

    /** The media-matrix column. */
    public void getMatrixColumn() {
        // data is read as one MatrixDto.DataDTO; a missing data gives null.
        LogicHttp.get(URL_BJH_MATRIX, null, new Reply(NewsLoadStatus.StatusMatrixColumn) {
            @Override
            void onData(LogicHttp.Reply reply) {
                finish(status, reply.<MatrixDto.DataDTO>data(MatrixDto.DataDTO.class), 0, reply.msg, "");
            }
        });
    }

    // ------------------------------------------------------------------ 阅读记录（本地）

    public void saveReadRecord(NewsEntity entity) {
        // Local only; no request is sent.
        mNewsDao.addReadRecord(entity);
    }

    /**
     * True when the DAO returns at least one record; a null or empty result gives false.
     */
    public boolean getReadRecord(NewsEntity entity) {
        List<ReadRecordEntity> list = mNewsDao.getReadRecord(entity);
        return list != null && list.size() > 0;
    }

    /**
     * Returns the DAO's result as it is, which may be null.
     */
    public List<ReadRecordEntity> getReadRecordList(NewsEntity entity) {
        return mNewsDao.getReadRecord(entity);
    }

    /**
     * Local only; content replaces the stored content of that news id.
     */
    public void updateReadRecord(String newsId, String content) {
        mNewsDao.updateReadRecord(newsId, content);
    }

    // ------------------------------------------------------------------

    private List<NewsEntity> storyList(JsonElement data) {
        // Missing, JSON-null or non-array data gives an empty list, never null.
        if (data == null || !data.isJsonArray()) {
            return new ArrayList<>();
        }
        // Parsed as raw temp entities first, then converted to NewsEntity.
        List<NewsTempEntity> temp = LogicHttp.gson().fromJson(data, new TypeToken<List<NewsTempEntity>>() {}.getType());
        return ConvertEntityUtils.getListData(temp);
    }

    /**
     * All results pass here; with no handler set the result is dropped.
     */
    private void finish(NewsLoadStatus status, Object data, int code, String msg, String other) {
        if (mLogicHandler != null) {
            mLogicHandler.onLoadDataFinish(status, data, code, msg, other);
        }
    }

    /**
     * All errors pass here; with no handler set the error is dropped.
     */
    private void error(NewsLoadStatus status, int code, String msg) {
        if (mLogicHandler != null) {
            mLogicHandler.onLoadDataError(status, code, msg);
        }
    }

    /**
     * Failed requests always report code -1 with the shared network-fail text.
     */
    private void networkError(NewsLoadStatus status) {
        error(status, -1, mContext.getResources().getString(R.string.common_msg_network_fail));
    }

    /** Sends a reply with code 0 to onData and anything else to the handler's error callback. */
    private abstract class Reply implements LogicHttp.Callback {
        /**
         * Final so that onData bodies can pass the same status to finish.
         */
        final NewsLoadStatus status;

        Reply(NewsLoadStatus status) {
            this.status = status;
        }

        /**
         * Called only for code 0. The inner class reaches the outer finish and the DAO, so it must
         * be created on a NewsLogic.
         */
        abstract void onData(LogicHttp.Reply reply);

        @Override
        public void onReply(LogicHttp.Reply reply) {
            // ok() is code 0; a reply with no code field at all is read as 0 and counts as a
            // success.
            if (reply.ok()) {
                onData(reply);
            } else {
                // Every other code, including -1 for a code that is not a number, goes to
                // onLoadDataError with the server's message.
                error(status, reply.code, reply.msg);
            }
        }

        @Override
        public void onFailure(Exception e) {
            // A failed request never reaches onData.
            networkError(status);
        }
    }
}
