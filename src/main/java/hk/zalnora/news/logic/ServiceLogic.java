/*
 * Fetches topic pages, topic details, the topic list, gallery pictures and favourite status, and
 * posts new favourites. Each public method fills a {placeholder} in a URL constant, sends the
 * request through LogicHttp and passes a Reply subclass tagged with a ServiceLogicStatus. Reply
 * sends non-ok replies and transport failures to onLoadDataError, and ok replies to onData, which
 * parses the reply and calls finish. Both Reply and finish read mLogicHandler only when the answer
 * arrives, so a handler set after the call still gets it, and with none set the result is dropped.
 * topicExtra and putMaps build the extra map that the topic screens read.
 */
package hk.zalnora.news.logic;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import hk.zalnora.news.R;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.dto.NewsTempDtoCollection;
import hk.zalnora.news.entity.ImageEntity;
import hk.zalnora.news.entity.KeywordEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.NewsTempEntity;
import hk.zalnora.news.entity.SpecialEntity;
import hk.zalnora.news.entity.TopicEntity;
import hk.zalnora.news.entity.TopicTempEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.ConvertEntityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Topics (specials) and their stories, story galleries, and favourites. Replies go to
 * onLoadDataFinish(status, data, code, msg, extra): extra carries what the topic screens read
 * (Constant.KEY_STARTRECORD, KEY_TOPIC_TITLE, KEY_TOPIC_PIC_URL, KEY_TOPIC_DESC, "shareUrl",
 * "sharePicUrl", "alias", "topicId", "transverseMap", "keywordMap", "subSpecials",
 * "subSpecialsStories"). For StatusCheckStore the code is 1 when the story is among the user's
 * favourites and 0 when not. A failed request, or a reply with another code, goes to
 * onLoadDataError(status, code, msg).
 */
public class ServiceLogic {

    /**
     * This is the specials base. The three URLs below add .json or a {specialId}/{page} template,
     * and the methods fill it with String.replace.
     */
    private static final String SPECIAL_URL = "https://content.news.example/specials";
    private static final String URL_SPECIALS = SPECIAL_URL + ".json";
    private static final String URL_SPECIAL = SPECIAL_URL + "/{specialId}.json";
    private static final String URL_SPECIAL_STORIES = SPECIAL_URL + "/{specialId}/pages/{page}/stories.json";
    private static final String URL_IMAGES = "https://cth.news.example/content/{storyId}/images.json";
    /**
     * {article_id} becomes the story id. checkStoreInfo reads this address and commitStoreInfo
     * posts to it.
     */
    private static final String URL_FAVORITE = "https://interact.news.example/uis/api/v1/private/favorite-articles/{article_id}";

    private Context mContext;
    private ServiceLogicHandler mLogicHandler;

    /**
     * Tags each request so one handler can tell the replies apart. Reply carries the tag to both
     * the finish path and the error path.
     */
    public enum ServiceLogicStatus {
        StatusTopic,
        StatusSubTopic,
        StatusTopicDetail,
        StatusTopicList,
        StatusImage,
        StatusCheckStore,
        StatusCommitStore
    }

    public interface ServiceLogicHandler {
        <T> void onLoadDataFinish(ServiceLogicStatus status, Object data, int code, String msg, Map<String, Object> extra);

        void onLoadDataError(ServiceLogicStatus status, int code, String msg);
    }

    public ServiceLogic(Context context) {
        this.mContext = context;
    }

    public void setmLogicHandler(ServiceLogicHandler handler) {
        this.mLogicHandler = handler;
    }

    // ------------------------------------------------------------------ 专题

    /**
     * A page of a topic. With sub-topics (children) all their stories come at once, in extra
     * "subSpecials" (List<SpecialEntity>) and "subSpecialsStories" (column id -> stories).
     */
    public void getTopicInfo(final TopicEntity topic, String record, int startIndex, int size) {
        // record is the next page as the last reply handed it back (KEY_STARTRECORD); a caller
        // holding no page number there (the audio player and the small-video card hand their last
        // story's id) asks for the page after the startIndex stories it holds.
        final int page = !TextUtils.isEmpty(record) && TextUtils.isDigitsOnly(record) ? PageCursor.page(record) : size > 0 ? (startIndex + size - 1) / size : 0;
        // With a digits-only record the page is that number, so "3" gives 3. Otherwise the page is
        // the ceiling of startIndex/size: startIndex 20 and size 10 give 29/10 = 2, startIndex 0
        // gives 0, and size 0 gives 0. A digit string too long for an int falls back to page 0
        // through PageCursor.
        String url = URL_SPECIAL_STORIES.replace("{specialId}", topic.getTopicId()).replace("{page}", String.valueOf(page));
        // The page goes in the path and size goes as a query param.
        LogicHttp.get(url, LogicHttp.params("size", String.valueOf(size)), new Reply(ServiceLogicStatus.StatusTopic) {
            @Override
            void onData(LogicHttp.Reply reply) {
                NewsTempDtoCollection data = reply.data(NewsTempDtoCollection.class);
                Map<String, Object> extra = topicExtra(reply.data, topic.getTopicId());
                // The next cursor is always page + 1. It does not depend on how many stories came
                // back.
                extra.put(Constant.KEY_STARTRECORD, String.valueOf(page + 1));
                List<SpecialEntity> subSpecials = new ArrayList<>();
                Map<String, Object> subStories = new HashMap<>();
                List<NewsEntity> list = new ArrayList<>();
                // When there is no parsable data the reply still succeeds, with an empty list and
                // empty sub-topic collections. In that case extra gets no transverseMap or
                // keywordMap keys.
                if (data != null) {
                    list = ConvertEntityUtils.getListData(data.getStoryList());
                    putMaps(extra, data.getStoryList());
                    if (data.getChildren() != null) {
                        // Each child becomes a SpecialEntity under its uuid. Its stories are
                        // stored under that same uuid only when the child has a story list, so a
                        // child can appear in subSpecials with no entry in subSpecialsStories.
                        for (NewsTempDtoCollection child : data.getChildren()) {
                            SpecialEntity special = new SpecialEntity();
                            special.setColumnId(child.getUuid());
                            special.setName(child.getName());
                            special.setImgUrl(child.getIconUrl());
                            special.setComment(child.getComment());
                            special.setColumnResume(child.getColumnResume());
                            subSpecials.add(special);
                            if (child.getStoryList() != null) {
                                subStories.put(child.getUuid(), ConvertEntityUtils.getListData(child.getStoryList()));
                            }
                        }
                    }
                }
                extra.put("subSpecials", subSpecials);
                extra.put("subSpecialsStories", subStories);
                // The code is 0 on every ok reply, and the data is a List<NewsEntity>.
                finish(status, list, 0, reply.msg, extra);
            }
        });
    }

    /** A topic's description and its sub-topics (children). */
    public void getTopicDetail(final String topicId) {
        String url = URL_SPECIAL.replace("{specialId}", topicId);
        LogicHttp.get(url, null, new Reply(ServiceLogicStatus.StatusTopicDetail) {
            @Override
            void onData(LogicHttp.Reply reply) {
                // The parsed collection goes on unconverted with code 0, and extra is read from
                // the same raw JSON.
                NewsTempDtoCollection data = reply.data(NewsTempDtoCollection.class);
                finish(status, data, 0, reply.msg, topicExtra(reply.data, topicId));
            }
        });
    }

    /** The first stories of a sub-topic. */
    public void getSubTopicInfo(String topicId) {
        getSubTopicInfo2(topicId, "10");
    }

    /** The first count stories of a sub-topic. */
    public void getSubTopicInfo2(final String topicId, String count) {
        // This is always page 0, so it returns the first count stories. count is sent as the size
        // param exactly as given.
        String url = URL_SPECIAL_STORIES.replace("{specialId}", topicId).replace("{page}", "0");
        LogicHttp.get(url, LogicHttp.params("size", count), new Reply(ServiceLogicStatus.StatusSubTopic) {
            @Override
            void onData(LogicHttp.Reply reply) {
                NewsTempDtoCollection data = reply.data(NewsTempDtoCollection.class);
                Map<String, Object> extra = topicExtra(reply.data, topicId);
                List<NewsTempEntity> stories = data == null ? null : data.getStoryList();
                // Unlike getTopicInfo, extra gets transverseMap and keywordMap here even when the
                // reply has no data.
                putMaps(extra, stories);
                finish(status, ConvertEntityUtils.getListData(stories), 0, reply.msg, extra);
            }
        });
    }

    public void getTopicList() {
        LogicHttp.get(URL_SPECIALS, null, new Reply(ServiceLogicStatus.StatusTopicList) {
            @Override
            void onData(LogicHttp.Reply reply) {
                // The data is parsed as a list through a TypeToken. A null parse becomes an empty
                // list, so the handler always receives a list.
                List<TopicTempEntity> list = reply.data(new TypeToken<List<TopicTempEntity>>() {}.getType());
                finish(status, list == null ? new ArrayList<TopicTempEntity>() : list, 0, reply.msg, new HashMap<String, Object>());
            }
        });
    }

    /**
     * Reads the topic's display fields from the raw reply data. When the data is absent or not a
     * JSON object, an empty object is used, so every text key maps to "" instead of being missing.
     * topicId comes from the caller, not from the reply.
     */
    private Map<String, Object> topicExtra(JsonElement data, String topicId) {
        Map<String, Object> extra = new HashMap<>();
        JsonObject obj = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        extra.put("topicId", topicId);
        extra.put(Constant.KEY_TOPIC_TITLE, text(obj, "name"));
        extra.put(Constant.KEY_TOPIC_PIC_URL, text(obj, "iconUrl"));
        extra.put(Constant.KEY_TOPIC_DESC, text(obj, "comment"));
        extra.put("shareUrl", text(obj, "shareUrl"));
        extra.put("sharePicUrl", text(obj, "sharePicUrl"));
        extra.put("alias", text(obj, "alias"));
        return extra;
    }

    /**
     * Fills two fresh maps from the stories through ConvertEntityUtils and stores them under
     * "transverseMap" and "keywordMap", replacing any earlier entries under those keys.
     */
    private static void putMaps(Map<String, Object> extra, List<NewsTempEntity> stories) {
        HashMap<String, List<NewsEntity>> transverseMap = new HashMap<>();
        HashMap<String, List<KeywordEntity>> keywordMap = new HashMap<>();
        ConvertEntityUtils.setTransverseSpecialMap(transverseMap, keywordMap, stories);
        extra.put("transverseMap", transverseMap);
        extra.put("keywordMap", keywordMap);
    }

    private static String text(JsonObject obj, String name) {
        // A missing field or a non-primitive value (object, array or JSON null) gives "". A number
        // comes back as its string form, so 12 becomes "12".
        return obj.has(name) && obj.get(name).isJsonPrimitive() ? obj.get(name).getAsString() : "";
    }

    // ------------------------------------------------------------------ 图集

    /** The pictures of a gallery story. */
    public void getImageInfo(final ImageEntity image) {
        // The story id is read from the image's newsId field through LogicHttp.field. An absent or
        // JSON null value gives "", which leaves an empty segment in the URL.
        JsonElement newsId = LogicHttp.field(image, "newsId");
        final String storyId = newsId == null || newsId.isJsonNull() ? "" : newsId.getAsString();
        String url = URL_IMAGES.replace("{storyId}", storyId);
        LogicHttp.get(url, null, new Reply(ServiceLogicStatus.StatusImage) {
            @Override
            void onData(LogicHttp.Reply reply) {
                List<ImageEntity> list = reply.data(new TypeToken<List<ImageEntity>>() {}.getType());
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Every returned picture is given the requested story's id and the passed image's
                // title, overwriting whatever the reply held for those fields.
                for (ImageEntity entity : list) {
                    entity.setNewsId(storyId);
                    entity.setNewsTitle(image.getNewsTitle());
                }
                finish(status, list, 0, reply.msg, new HashMap<String, Object>());
            }
        });
    }

    // ------------------------------------------------------------------ 收藏

    /** Whether the story is a favourite of the user: code 1 yes, 0 no. */
    public void checkStoreInfo(NewsEntity entity, User user) {
        String url = URL_FAVORITE.replace("{article_id}", entity.getStoryId());
        // When there is no user, userId is sent as an empty string.
        LogicHttp.get(url, LogicHttp.params("channelId", entity.getChannelId(), "userId", user == null ? "" : user.getUuid()),
                new Reply(ServiceLogicStatus.StatusCheckStore) {
                    @Override
                    void onData(LogicHttp.Reply reply) {
                        // Only a JSON boolean true, or a string primitive that Gson parses as true
                        // (case-insensitively), counts as stored. An object, null, or a number
                        // such as 1 gives false. The same flag becomes the code, 1 or 0.
                        boolean stored = reply.data != null && reply.data.isJsonPrimitive() && reply.data.getAsBoolean();
                        finish(status, stored, stored ? 1 : 0, reply.msg, new HashMap<String, Object>());
                    }
                });
    }

    /** Adds the story to the user's favourites. */
    public void commitStoreInfo(NewsEntity entity, User user) {
        // channelId is added to the path as a query string, with null becoming "". Every other
        // field travels in the JSON body.
        String url = URL_FAVORITE.replace("{article_id}", entity.getStoryId()) + "?channelId=" + (entity.getChannelId() == null ? "" : entity.getChannelId());
        Map<String, Object> body = new HashMap<>();
        body.put("columnId", entity.getColumnId());
        Object originId = entity.getMapProperties() == null ? null : entity.getMapProperties().get("originId");
        // originalId falls back to the story id when the originId map property is missing or its
        // string form is empty.
        body.put("originalId", originId == null || TextUtils.isEmpty(originId.toString()) ? entity.getStoryId() : originId.toString());
        body.put("platform", "Android");
        // When no user is given, userId is left out of the body entirely. The device id is always
        // included.
        if (user != null) {
            body.put("userId", user.getUuid());
        }
        body.put(Constant.KEY_UDID, CommonUtil.getMachineId(mContext));
        LogicHttp.postJson(url, body, new Reply(ServiceLogicStatus.StatusCommitStore) {
            @Override
            void onData(LogicHttp.Reply reply) {
                // An ok reply carries no data, so the handler gets null with code 0.
                finish(status, null, 0, reply.msg, new HashMap<String, Object>());
            }
        });
    }

    // ------------------------------------------------------------------

    private void finish(ServiceLogicStatus status, Object data, int code, String msg, Map<String, Object> extra) {
        if (mLogicHandler != null) {
            mLogicHandler.onLoadDataFinish(status, data, code, msg, extra);
        }
    }

    /**
     * Binds a request to its status. Subclasses only implement onData, which runs for ok replies
     * only.
     */
    private abstract class Reply implements LogicHttp.Callback {
        final ServiceLogicStatus status;

        Reply(ServiceLogicStatus status) {
            this.status = status;
        }

        abstract void onData(LogicHttp.Reply reply);

        @Override
        public void onReply(LogicHttp.Reply reply) {
            // What counts as ok is decided by LogicHttp. Any other reply sends its own code and
            // message to the error callback.
            if (reply.ok()) {
                onData(reply);
            } else if (mLogicHandler != null) {
                mLogicHandler.onLoadDataError(status, reply.code, reply.msg);
            }
        }

        @Override
        public void onFailure(Exception e) {
            if (mLogicHandler != null) {
                // A transport failure has no server code, so the error uses -1 and the shared
                // network-failure string. mContext must still be usable when the failure arrives.
                mLogicHandler.onLoadDataError(status, -1, mContext.getResources().getString(R.string.common_msg_network_fail));
            }
        }
    }
}
