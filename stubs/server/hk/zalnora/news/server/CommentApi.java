/* Part of the stand-in server (see NewsServer): comments on stories — lists, hot, replies, posting, likes, the user's own, replies and likes to the user. */
package hk.zalnora.news.server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class CommentApi {
    private static final String I = "/uis/api/v1";

    private final Store store;
    /** Who liked which comment (owner + comment id). */
    private final Set<String> liked = ConcurrentHashMap.newKeySet();
    /** Likes of comments, as notices for the comment's author: {uuid, commentId, owner, nickname, avatar, created, readed}. */
    private final List<Map<String, Object>> likeNotices = new CopyOnWriteArrayList<>();
    private final Set<String> readReplies = ConcurrentHashMap.newKeySet();

    CommentApi(Store store) {
        this.store = store;
    }

    void register(NewsServer s) {
        s.route("GET " + I + "/articles/{originalId}/comments", r -> {
            String owner = store.owner(r);
            List<Map<String, Object>> top = new ArrayList<>();
            for (Map<String, Object> c : newestFirst()) {
                if (r.param("originalId").equals(c.get("originId")) && Json.str(c.get("parentId")).isEmpty()) top.add(view(c, owner, true));
            }
            return Json.ok(dto(Json.page(top, r.intParam("page", 0), r.intParam("size", 10)), null, r.param("originalId"), top.size()));
        });
        s.route("GET " + I + "/articles/{originalId}/comments/hots", r -> {
            String owner = store.owner(r);
            List<Map<String, Object>> hot = new ArrayList<>();
            for (Map<String, Object> c : store.comments) {
                if (r.param("originalId").equals(c.get("originId")) && likes(c) > 0) hot.add(c);
            }
            hot.sort(Comparator.comparingLong(c -> -likes(c)));
            List<Map<String, Object>> views = new ArrayList<>();
            for (Map<String, Object> c : Json.page(hot, 0, 3)) views.add(view(c, owner, false));
            Map<String, Object> dto = dto(new ArrayList<>(), null, r.param("originalId"), hot.size());
            dto.put("hots", views);
            return Json.ok(dto);
        });
        s.route("GET " + I + "/articles/{originalId}/comments/{commentId}/replies", r -> {
            Map<String, Object> parent = find(r.param("commentId"));
            if (parent == null) return Json.fail(404, "评论不存在或已删除");
            String owner = store.owner(r);
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Map<String, Object> c : newestFirst()) if (parent.get("commentid").equals(c.get("parentId"))) replies.add(view(c, owner, false));
            // Only the replies: the reply screens put the comment itself first.
            return Json.ok(dto(Json.page(replies, r.intParam("page", 0), r.intParam("size", 10)), null, r.param("originalId"), replies.size()));
        });
        s.route("GET " + I + "/comments/{commentId}/parents", r -> {
            Map<String, Object> c = find(r.param("commentId"));
            if (c == null) return Json.fail(404, "评论不存在或已删除");
            String owner = store.owner(r);
            List<Map<String, Object>> parents = new ArrayList<>();
            for (Map<String, Object> p = find(Json.str(c.get("replyId"))); p != null; p = find(Json.str(p.get("replyId")))) parents.add(view(p, owner, false));
            Map<String, Object> view = view(c, owner, false);
            view.put("parents", parents);
            return Json.ok(dto(List.of(view), view, Json.str(c.get("originId")), 1));
        });
        s.route("GET " + I + "/private/comments", r -> {
            Map<String, Object> user = store.user(r);
            if (user == null) return Json.fail(401, "请先登录");
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> c : newestFirst()) if (user.get("uuid").equals(c.get("userId"))) mine.add(view(c, (String) user.get("uuid"), false));
            return Json.ok(dto(Json.page(mine, r.intParam("page", 0), r.intParam("size", 10)), null, "", mine.size()));
        });
        s.route("POST " + I + "/private/{articleId}/comments", this::post);
        s.route("POST " + I + "/private/likes/comments/{commentId}", r -> {
            Map<String, Object> c = find(r.param("commentId"));
            if (c == null) return Json.fail(404, "评论不存在或已删除");
            String owner = store.owner(r);
            if (!liked.add(owner + "/" + c.get("commentid"))) return Json.fail(1, "您已经点过赞了");
            Map<String, Object> user = store.user(r);
            likeNotices.add(Json.map("uuid", store.newId("like"), "commentId", c.get("commentid"), "owner", owner,
                    "nickname", user == null ? "网友" : user.get("name"), "avatar", user == null ? "" : user.get("avatar"),
                    "created", LocalDateTime.now().format(InteractApi.TIME), "readed", 0));
            return Json.ok(Json.map("commentid", c.get("commentid"), "likesCnt", likes(c)));
        });
        s.route("GET " + I + "/private/comments/reply-like-me", r -> {
            Map<String, Object> user = store.user(r);
            if (user == null) return Json.fail(401, "请先登录");
            return Json.map("code", 0, "message", "success", "data", List.of(Json.map("replyMe", repliesTo(user)), Json.map("likeMe", likesOf(user))));
        });
        s.route("POST " + I + "/private/comments/reply-me/read", r -> {
            readReplies.addAll(Json.csv(r.param("ids")));
            return Json.ok(null);
        });
        s.route("POST " + I + "/private/comments/like-me/read", r -> {
            List<String> ids = Json.csv(r.param("ids"));
            for (Map<String, Object> n : likeNotices) if (ids.contains(n.get("uuid"))) n.put("readed", 1);
            return Json.ok(null);
        });
        // 我的评论（旧接口）
        s.route("GET " + I + "/private/my-comments", r -> {
            Map<String, Object> user = store.user(r);
            if (user == null) return Json.fail(401, "请先登录");
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> c : newestFirst()) {
                if (!user.get("uuid").equals(c.get("userId"))) continue;
                Map<String, Object> story = store.stories.get(Json.str(c.get("articleid")));
                mine.add(Json.map("columnId", c.get("columnId"), "commentDescription", c.get("comment"), "commentTime", time(c),
                        "contentType", 0, "detailId", c.get("articleid"), "detailTitle", c.get("title"), "detailType", "1",
                        "newsUrl", story == null ? "" : story.get("url"), "zanNum", likes(c)));
            }
            int start = r.intParam("startRecord", 0), len = r.intParam("len", 10);
            return Json.ok(mine.subList(Math.min(start, mine.size()), Math.min(start + len, mine.size())));
        });
        // 旧评论组件：列表、发表、点赞
        s.route("/widget/comment/jsonList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : newestFirst()) {
                if (!r.param("newsID", "").equals(c.get("articleid"))) continue;
                list.add(Json.map("commentID", c.get("commentid"), "commentType", 0, "content", c.get("comment"), "contentHtml", c.get("comment"),
                        "created", time(c), "createdBy", Json.obj(c.get("user")).get("nickname"), "newsID", c.get("articleid"),
                        "zan", likes(c), "title", c.get("title")));
            }
            int offset = r.intParam("offset", 0), limit = r.intParam("limit", 10);
            return Json.map("code", 0, "msg", "success", "count", list.size(),
                    "data", list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size())));
        });
        s.route("/widget/comment/commit", r -> {
            if ("1".equals(r.param("zan"))) {
                Map<String, Object> c = find(r.param("parentID", ""));
                if (c == null) return Json.map("code", 1, "msg", "评论不存在或已删除");
                if (!liked.add(store.owner(r) + "/" + c.get("commentid"))) return Json.map("code", 1, "msg", "您已经点过赞了");
                return Json.map("code", 0, "msg", "点赞成功", "count", likes(c));
            }
            Map<String, Object> story = store.stories.get(r.param("newsID", ""));
            if (story == null) return Json.map("code", 1, "msg", "稿件不存在或已下线");
            if (r.param("detail", "").isBlank()) return Json.map("code", 1, "msg", "评论内容不能为空");
            add(story, r.param("detail"), "", "", null, r.param("authorName", "网友"));
            return Json.map("code", 0, "msg", "评论成功");
        });
    }

    private Object post(NewsServer.Request r) {
        Map<String, Object> user = store.user(r);
        if (user == null) return Json.fail(401, "请先登录");
        String content = r.param("content", "").trim();
        if (content.isEmpty()) return Json.fail(1, "评论内容不能为空");
        if (content.length() > 500) return Json.fail(1, "评论不能超过500字");
        Map<String, Object> story = store.stories.get(r.param("articleId"));
        if (story == null) return Json.fail(404, "稿件不存在或已下线");
        String replyId = r.param("replyId", "");
        if (!replyId.isEmpty() && find(replyId) == null) return Json.fail(404, "回复的评论不存在或已删除");
        String parentId = r.param("parentId", replyId);
        return Json.ok(view(add(story, content, replyId, parentId, user, null), (String) user.get("uuid"), false));
    }

    private Map<String, Object> add(Map<String, Object> story, String content, String replyId, String parentId, Map<String, Object> user, String author) {
        Map<String, Object> c = Json.map("commentid", store.newId("c"), "articleid", story.get("id"), "originId", story.get("originalId"),
                "channelId", story.get("channelId"), "columnId", story.get("columnId"), "title", story.get("title"), "comment", content,
                "createtime", String.valueOf(System.currentTimeMillis()), "replyId", replyId, "parentId", parentId,
                "userId", user == null ? "" : user.get("uuid"),
                "user", Json.map("nickname", user == null ? author : user.get("name"), "headPortraitUrl", user == null ? "" : user.get("avatar")));
        store.comments.add(c);
        return c;
    }

    /** A comment's time as text (kept in millis, as the comment lists parse it). */
    private static String time(Map<String, Object> c) {
        return java.time.Instant.ofEpochMilli(Long.parseLong(Json.str(c.get("createtime")))).atZone(java.time.ZoneId.systemDefault())
                .toLocalDateTime().format(InteractApi.TIME);
    }

    private List<Map<String, Object>> newestFirst() {
        List<Map<String, Object>> list = new ArrayList<>(store.comments);
        java.util.Collections.reverse(list);
        return list;
    }

    private Map<String, Object> find(String id) {
        for (Map<String, Object> c : store.comments) if (id != null && id.equals(c.get("commentid"))) return c;
        return null;
    }

    private long likes(Map<String, Object> c) {
        long n = 0;
        for (String key : liked) if (key.endsWith("/" + c.get("commentid"))) n++;
        return n;
    }

    /** A comment as the app reads it (CommentEntity); top-level ones carry their first replies. */
    private Map<String, Object> view(Map<String, Object> c, String owner, boolean withReplies) {
        Map<String, Object> v = new LinkedHashMap<>();
        for (String key : new String[]{"commentid", "articleid", "originId", "channelId", "title", "comment", "createtime", "user"}) v.put(key, c.get(key));
        List<Map<String, Object>> replies = new ArrayList<>();
        for (Map<String, Object> other : store.comments) if (c.get("commentid").equals(other.get("parentId"))) replies.add(other);
        v.put("parentids", c.get("parentId"));
        v.put("likesCnt", likes(c));
        v.put("likesFlag", liked.contains(owner + "/" + c.get("commentid")) ? 1 : 0);
        v.put("replyCount", replies.size());
        v.put("status", 1);
        v.put("auditFlag", 1);
        v.put("isTop", 0);
        v.put("type", 0);
        if (withReplies) {
            List<Map<String, Object>> children = new ArrayList<>();
            for (Map<String, Object> reply : Json.page(replies, 0, 2)) children.add(view(reply, owner, false));
            v.put("childrenComments", children);
        }
        return v;
    }

    private Map<String, Object> dto(List<Map<String, Object>> comments, Map<String, Object> comment, String articleId, int totals) {
        return Json.map("comments", comments, "hots", new ArrayList<>(), "articleid", articleId, "commentFlag", "1", "comment", comment, "totals", totals);
    }

    /** Replies others wrote to the user's comments. */
    private List<Map<String, Object>> repliesTo(Map<String, Object> user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> reply : newestFirst()) {
            Map<String, Object> mine = find(Json.str(reply.get("replyId")));
            if (mine == null || !user.get("uuid").equals(mine.get("userId")) || user.get("uuid").equals(reply.get("userId"))) continue;
            list.add(Json.map("uuid", reply.get("commentid"), "commentId", mine.get("commentid"), "itemId", reply.get("articleid"),
                    "channelId", reply.get("channelId"), "originalId", reply.get("originId"), "title", reply.get("title"),
                    "nickname", Json.obj(reply.get("user")).get("nickname"), "avatar", Json.obj(reply.get("user")).get("headPortraitUrl"),
                    "content", reply.get("comment"), "created", reply.get("createtime"), "likeCount", likes(reply),
                    "likedFlag", liked.contains(user.get("uuid") + "/" + reply.get("commentid")) ? 1 : 0,
                    "replyContent", mine.get("comment"), "replyCreated", mine.get("createtime"), "replyNickname", user.get("name"),
                    "replyLikeCount", likes(mine), "replyLikedFlag", 0, "readed", readReplies.contains(reply.get("commentid")) ? 1 : 0));
        }
        return list;
    }

    /** Likes others gave the user's comments (itemId: the liked comment, as ZanMyCommentActivity likes and opens it). */
    private List<Map<String, Object>> likesOf(Map<String, Object> user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> n : likeNotices) {
            Map<String, Object> mine = find(Json.str(n.get("commentId")));
            if (mine == null || !user.get("uuid").equals(mine.get("userId")) || user.get("uuid").equals(n.get("owner"))) continue;
            list.add(0, Json.map("uuid", n.get("uuid"), "itemId", mine.get("commentid"), "storyId", mine.get("articleid"),
                    "channelId", mine.get("channelId"), "originalId", mine.get("originId"), "title", mine.get("title"),
                    "nickname", n.get("nickname"), "avatar", n.get("avatar"), "content", mine.get("comment"), "created", n.get("created"),
                    "likeCount", likes(mine), "likedFlag", 0, "replyNickname", user.get("name"), "readed", n.get("readed")));
        }
        return list;
    }
}
