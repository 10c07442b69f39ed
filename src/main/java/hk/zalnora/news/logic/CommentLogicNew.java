/*
 * Builds each interaction or service request by filling the placeholders of a URL constant and
 * sends it through LogicHttp. Every callback ends in finish or networkError, which forward to the
 * one handler only if one is set. dtoReply and like can report a single reply under several
 * statuses, calling the handler once per status in the order given. Story-based calls take the
 * article's origin id from originId, which falls back to the story id. mContext is needed for the
 * device id, the logged-in user and the network-failure text.
 */
package hk.zalnora.news.logic;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import hk.zalnora.news.R;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.dto.CommentNewDto;
import hk.zalnora.news.dto.ReplyZanMyCommentDto;
import hk.zalnora.news.dto.ServiceCategoryDto;
import hk.zalnora.news.dto.ServiceDto;
import hk.zalnora.news.dto.ServiceZoneDto;
import hk.zalnora.news.dto.SupportDto;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Comments on stories (lists, hot comments, replies, posting, likes, the user's reply and like
 * notices), the browse record, and the service tab's lists. Every reply goes to
 * onLoadDataFinish(status, data, code, msg, page) with the server's code and message, whatever the
 * code (the screens check it); a failed request goes to onLoadDataError(status, -1, message).
 * The bjh article page reads the same comment replies under its own status names
 * (StatusLoadCommentList, StatusLoadHotCommentList, StatusLoadCommentShot,
 * StatusCommitCommentZan), so those replies are reported under both names.
 */
public class CommentLogicNew {

    /**
     * Base of the comment endpoints; the words in braces below are replaced with String.replace at
     * call time, with no URL encoding.
     */
    private static final String INTERACT_URL = "https://interact.news.example/uis/api/v1";
    private static final String URL_COMMENTS = INTERACT_URL + "/articles/{originalId}/comments";
    private static final String URL_HOT_COMMENTS = INTERACT_URL + "/articles/{originalId}/comments/hots";
    private static final String URL_REPLIES = INTERACT_URL + "/articles/{originalId}/comments/{commentId}/replies";
    private static final String URL_PARENT_COMMENTS = INTERACT_URL + "/comments/{commentId}/parents";
    private static final String URL_MY_COMMENTS = INTERACT_URL + "/private/comments";
    /**
     * The query string is part of the constant, so channelId is substituted straight into it.
     */
    private static final String URL_COMMIT_COMMENT = INTERACT_URL + "/private/{article_id}/comments?channelId={channelId}";
    private static final String URL_COMMENT_LIKE = INTERACT_URL + "/private/likes/comments/{commentId}";
    private static final String URL_REPLY_LIKE_ME = INTERACT_URL + "/private/comments/reply-like-me";
    private static final String URL_READ_REPLY_ME = INTERACT_URL + "/private/comments/reply-me/read";
    private static final String URL_READ_LIKE_ME = INTERACT_URL + "/private/comments/like-me/read";
    private static final String URL_BROWSE = INTERACT_URL + "/private/browse/addArticle?channelId={channelId}";
    // 服务平台
    private static final String SERVE_URL = "https://serve-api.example:8404/serve";
    private static final String URL_SERVICE_ZONES = SERVE_URL + "/zone/list";
    private static final String URL_SERVICE_CATEGORIES = SERVE_URL + "/category/list";
    private static final String URL_SERVICES = SERVE_URL + "/service/list";
    private static final String URL_THIRD_SERVICE = SERVE_URL + "/third/url";

    /**
     * Read for the device id, the logged-in user and error strings; it must stay set for the life
     * of this object.
     */
    private Context mContext;
    /**
     * The only receiver of results; while it is null, replies and errors are dropped silently.
     */
    private CommentLogicHandler mLogicHandler;

    public enum CommentLogicStatus {
        StatusLoadComment,
        StatusLoadCommentList,
        StatusHotComment,
        StatusLoadHotCommentList,
        StatusLoadCommentShot,
        StatusLoadParentComment,
        StatusLoadMyComment,
        StatusReply,
        StatusCommitComment,
        StatusSupportComment,
        StatusCommitCommentZan,
        StatusReplyZanMyComment,
        StatusReadReplyMyComment,
        StatusReadZanMyComment,
        StatusFunsCnt,
        StatusServiceZone,
        StatusServiceCategory,
        StatusServiceList,
        StatusThirdServiceUrl
    }

    /**
     * page echoes the requested page for paged lists and is 0 for everything else; data is null
     * for posts that report only success.
     */
    public interface CommentLogicHandler {
        <T> void onLoadDataFinish(CommentLogicStatus status, Object data, int code, String msg, int page);

        void onLoadDataError(CommentLogicStatus status, int code, String msg);
    }

    public CommentLogicNew(Context context) {
        this.mContext = context;
    }

    public void setmLogicHandler(CommentLogicHandler handler) {
        this.mLogicHandler = handler;
    }

    // ------------------------------------------------------------------ 评论列表

    /** A page of a story's comments (newest first). */
    public void getCommentList(String originId, String channelId, final int page, int size) {
        // originId must not be null: String.replace throws on a null replacement.
        String url = URL_COMMENTS.replace("{originalId}", originId);
        // Paging goes as page and size strings, with the device id under Constant.KEY_UDID.
        Map<String, String> params = LogicHttp.params("channelId", channelId, "page", String.valueOf(page), "size", String.valueOf(size),
                Constant.KEY_UDID, CommonUtil.getMachineId(mContext));
        // One reply goes to the handler twice, as StatusLoadComment and then
        // StatusLoadCommentList, with the same dto.
        LogicHttp.get(url, params, dtoReply(page, CommentLogicStatus.StatusLoadComment, CommentLogicStatus.StatusLoadCommentList));
    }

    public void getHotComment(String originId, String channelId) {
        String url = URL_HOT_COMMENTS.replace("{originalId}", originId);
        // Hot comments are not paged, so page is reported as 0.
        LogicHttp.get(url, LogicHttp.params("channelId", channelId, Constant.KEY_UDID, CommonUtil.getMachineId(mContext)),
                dtoReply(0, CommentLogicStatus.StatusHotComment, CommentLogicStatus.StatusLoadHotCommentList));
    }

    /** A page of the replies to one comment. */
    public void getReplyList(String originId, String channelId, String commentId, int page, int size) {
        String url = URL_REPLIES.replace("{originalId}", originId).replace("{commentId}", commentId);
        Map<String, String> params = LogicHttp.params("channelId", channelId, "page", String.valueOf(page), "size", String.valueOf(size),
                Constant.KEY_UDID, CommonUtil.getMachineId(mContext));
        // Replies to a comment are reported under StatusReply only.
        LogicHttp.get(url, params, dtoReply(page, CommentLogicStatus.StatusReply));
    }

    /** A comment with the comments it answers (to jump to a comment from a link). */
    public void getParentCommentList(String uid, String storyId, String commentId, String version) {
        String url = URL_PARENT_COMMENTS.replace("{commentId}", commentId);
        // version is passed through unchanged; the result is reported as StatusLoadParentComment
        // and again as StatusLoadCommentShot.
        LogicHttp.get(url, LogicHttp.params("userId", uid, "articleId", storyId, "version", version),
                dtoReply(0, CommentLogicStatus.StatusLoadParentComment, CommentLogicStatus.StatusLoadCommentShot));
    }

    /** A page of the logged-in user's comments. */
    public void getMyCommentList(int page, int size) {
        // Unlike the story lists, no channel or device id is sent here.
        LogicHttp.get(URL_MY_COMMENTS, LogicHttp.params("page", String.valueOf(page), "size", String.valueOf(size)),
                dtoReply(page, CommentLogicStatus.StatusLoadMyComment));
    }

    /**
     * The reply is parsed once into a CommentNewDto, whatever its code, and the same object goes
     * to every status; a failure likewise reaches every status as an error.
     */
    private LogicHttp.Callback dtoReply(final int page, final CommentLogicStatus... statuses) {
        return new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                CommentNewDto dto = reply.data(CommentNewDto.class);
                for (CommentLogicStatus status : statuses) {
                    finish(status, dto, reply.code, reply.msg, page);
                }
            }

            @Override
            public void onFailure(Exception e) {
                for (CommentLogicStatus status : statuses) {
                    networkError(status);
                }
            }
        };
    }

    // ------------------------------------------------------------------ 发表评论、回复

    /** Posts a comment on a story. */
    public void commitCommentInfo(NewsEntity entity, String content) {
        // A top-level comment uses the same path as a reply, with empty replyToId and parentId.
        commitComment(entity.getStoryId(), entity.getChannelId(), entity.getColumnId(), entity.getColumnName(), originId(entity),
                entity.getTitle(), String.valueOf(entity.getContentType()), "", "", content, CommentLogicStatus.StatusCommitComment);
    }

    /** Replies to a comment (replyToId) of the thread parentId. */
    public void commitReply(NewsEntity entity, String replyToId, String parentId, String content) {
        // Same body as commitCommentInfo except for the two reply ids.
        commitComment(entity.getStoryId(), entity.getChannelId(), entity.getColumnId(), entity.getColumnName(), originId(entity),
                entity.getTitle(), String.valueOf(entity.getContentType()), replyToId, parentId, content, CommentLogicStatus.StatusCommitComment);
    }

    /** Replies from the "my comments" list, where only ids are known. */
    public void commitMyCommentReply(String articleId, String channelId, String originId, String replyToId, String parentId, String content) {
        // Without a NewsEntity, columnId, columnName, title and contentType go out as empty
        // strings.
        commitComment(articleId, channelId, "", "", originId, "", "", replyToId, parentId, content, CommentLogicStatus.StatusCommitComment);
    }

    private void commitComment(String articleId, String channelId, String columnId, String columnName, String originId, String title,
                               String contentType, String replyToId, String parentId, String content, final CommentLogicStatus status) {
        // A null channelId becomes an empty query value; articleId has no such guard and must be
        // non-null.
        String url = URL_COMMIT_COMMENT.replace("{article_id}", articleId).replace("{channelId}", channelId == null ? "" : channelId);
        // These keys become the fields of the JSON body that postJson sends.
        Map<String, Object> body = new HashMap<>();
        body.put("columnId", columnId);
        body.put("columnName", columnName);
        body.put("content", content);
        body.put("platform", "Android");
        body.put("originalId", originId);
        body.put("title", title);
        body.put("contentType", contentType);
        body.put("replyId", replyToId);
        body.put("parentId", parentId);
        // userId is the uuid of the logged-in user and is added only then; otherwise the comment
        // carries just the device id.
        User user = UserLogic.getLoginUserInfo(mContext);
        if (user != null) {
            body.put("userId", user.getUuid());
        }
        body.put(Constant.KEY_UDID, CommonUtil.getMachineId(mContext));
        LogicHttp.postJson(url, body, new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                // Posting reports no data, only the server's code and message.
                finish(status, null, reply.code, reply.msg, 0);
            }

            @Override
            public void onFailure(Exception e) {
                networkError(status);
            }
        });
    }

    // ------------------------------------------------------------------ 评论点赞

    /** Likes a comment; data is the SupportDto (commentid, count). */
    public void commitSupport(NewsEntity entity, String commentId) {
        // Liking from a story reports under both StatusSupportComment and StatusCommitCommentZan.
        like(commentId, entity.getChannelId(), entity.getStoryId(), originId(entity),
                CommentLogicStatus.StatusSupportComment, CommentLogicStatus.StatusCommitCommentZan);
    }

    public void commitSupportByMyComment(String commentId, String channelId, String articleId, String originalId) {
        // From the user's own comment list only StatusSupportComment is reported.
        like(commentId, channelId, articleId, originalId, CommentLogicStatus.StatusSupportComment);
    }

    private void like(final String commentId, String channelId, String articleId, String originalId, final CommentLogicStatus... statuses) {
        // commentId fills the path; the other ids, the platform and the device id go in the JSON
        // body.
        String url = URL_COMMENT_LIKE.replace("{commentId}", commentId);
        Map<String, Object> body = new HashMap<>();
        body.put("channelId", channelId);
        body.put("articleId", articleId);
        body.put("originalId", originalId);
        body.put("platform", "Android");
        body.put(Constant.KEY_UDID, CommonUtil.getMachineId(mContext));
        LogicHttp.postJson(url, body, new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                // The SupportDto is parsed regardless of code and shared by every status.
                SupportDto dto = reply.data(SupportDto.class);
                for (CommentLogicStatus status : statuses) {
                    finish(status, dto, reply.code, reply.msg, 0);
                }
            }

            @Override
            public void onFailure(Exception e) {
                for (CommentLogicStatus status : statuses) {
                    networkError(status);
                }
            }
        });
    }

    // ------------------------------------------------------------------ 回复我的、赞我的

    /** Replies to and likes of the user's comments (with their read flags). */
    public void getReplyZanMyCommentList() {
        LogicHttp.get(URL_REPLY_LIKE_ME, null, new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                // This result comes from reply.all, not reply.data as in the other calls.
                finish(CommentLogicStatus.StatusReplyZanMyComment, reply.<ReplyZanMyCommentDto>all(ReplyZanMyCommentDto.class), reply.code, reply.msg, 0);
            }

            @Override
            public void onFailure(Exception e) {
                networkError(CommentLogicStatus.StatusReplyZanMyComment);
            }
        });
    }

    /** Marks replies (ids "a,b,c") as read. */
    public void getReadReplyMyCommentList(String ids) {
        // Posts the ids to the reply read endpoint; the handler gets only code and message.
        markRead(URL_READ_REPLY_ME, ids, CommentLogicStatus.StatusReadReplyMyComment);
    }

    /** Marks likes (ids "a,b,c") as read. */
    public void getReadZanMyCommentList(String ids) {
        // Same as for replies, but to the like read endpoint under StatusReadZanMyComment.
        markRead(URL_READ_LIKE_ME, ids, CommentLogicStatus.StatusReadZanMyComment);
    }

    private void markRead(String url, String ids, final CommentLogicStatus status) {
        // Sent as a form post with one ids value, e.g. "12,15,20" for three items.
        LogicHttp.post(url, LogicHttp.params("ids", ids), new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                finish(status, null, reply.code, reply.msg, 0);
            }

            @Override
            public void onFailure(Exception e) {
                networkError(status);
            }
        });
    }

    // ------------------------------------------------------------------ 浏览记录

    /** Records that the logged-in user opened a story (the history list reads these). */
    public void browseArticle(NewsEntity entity) {
        // Returns without a request or any callback for a guest, a null entity or an empty story
        // id.
        if (!UserLogic.isLogin(mContext) || entity == null || TextUtils.isEmpty(entity.getStoryId())) {
            return;
        }
        // A null channel id becomes an empty query value.
        String url = URL_BROWSE.replace("{channelId}", entity.getChannelId() == null ? "" : entity.getChannelId());
        Map<String, Object> body = new HashMap<>();
        body.put("columnId", entity.getColumnId());
        body.put("itemId", entity.getStoryId());
        body.put("originalId", originId(entity));
        // Both callbacks are empty: the handler never hears of this request, whether it succeeds
        // or fails.
        LogicHttp.postJson(url, body, new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    // ------------------------------------------------------------------ 服务

    public void getServiceZoneList() {
        // Each service list passes its element type to listReply, which parses the reply into a
        // List of that type.
        LogicHttp.get(URL_SERVICE_ZONES, null, listReply(CommentLogicStatus.StatusServiceZone,
                new TypeToken<List<ServiceZoneDto.DataDTO>>() {}.getType()));
    }

    public void getServiceCategoryList() {
        LogicHttp.get(URL_SERVICE_CATEGORIES, null, listReply(CommentLogicStatus.StatusServiceCategory,
                new TypeToken<List<ServiceCategoryDto.DataDTO>>() {}.getType()));
    }

    public void getServiceList() {
        LogicHttp.get(URL_SERVICES, null, listReply(CommentLogicStatus.StatusServiceList,
                new TypeToken<List<ServiceDto>>() {}.getType()));
    }

    /** The address to open for a third-party service (the server adds what the service needs). */
    public void getThirdServiceUrl(final String url) {
        // The target url and device id are sent as query parameters; userId is added below when
        // logged in.
        Map<String, String> params = LogicHttp.params("url", url, Constant.KEY_UDID, CommonUtil.getMachineId(mContext));
        User user = UserLogic.getLoginUserInfo(mContext);
        if (user != null) {
            params.put("userId", user.getUuid());
        }
        LogicHttp.get(URL_THIRD_SERVICE, params, new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                // A JSON primitive in data, such as a string address, becomes the target; null, an
                // object or an array falls back to the url asked about.
                String target = reply.data != null && reply.data.isJsonPrimitive() ? reply.data.getAsString() : url;
                finish(CommentLogicStatus.StatusThirdServiceUrl, target, reply.code, reply.msg, 0);
            }

            @Override
            public void onFailure(Exception e) {
                networkError(CommentLogicStatus.StatusThirdServiceUrl);
            }
        });
    }

    /**
     * A reply whose data parses to null is passed on as an empty ArrayList, so these statuses
     * never hand the handler null.
     */
    private LogicHttp.Callback listReply(final CommentLogicStatus status, final java.lang.reflect.Type type) {
        return new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                List<?> list = reply.data(type);
                finish(status, list == null ? new ArrayList<Object>() : list, reply.code, reply.msg, 0);
            }

            @Override
            public void onFailure(Exception e) {
                networkError(status);
            }
        };
    }

    // ------------------------------------------------------------------

    private static String originId(NewsEntity entity) {
        // The origin id comes from the entity's properties under "originId"; a missing map, key or
        // empty value falls back to the story id, e.g. an originId of "" gives getStoryId().
        Object originId = entity.getMapProperties() == null ? null : entity.getMapProperties().get("originId");
        return originId == null || TextUtils.isEmpty(originId.toString()) ? entity.getStoryId() : originId.toString();
    }

    /**
     * Delivers a result only when a handler is set; otherwise it is dropped.
     */
    private void finish(CommentLogicStatus status, Object data, int code, String msg, int page) {
        if (mLogicHandler != null) {
            mLogicHandler.onLoadDataFinish(status, data, code, msg, page);
        }
    }

    private void networkError(CommentLogicStatus status) {
        if (mLogicHandler != null) {
            // Errors always carry code -1 and the network-failure text from mContext's resources,
            // so mContext must be non-null.
            mLogicHandler.onLoadDataError(status, -1, mContext.getResources().getString(R.string.common_msg_network_fail));
        }
    }
}
