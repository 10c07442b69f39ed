/* Part of the stand-in server (see NewsServer): likes and counts, subscriptions, favourites, browse history, shares, live bookings. */
package hk.zalnora.news.server;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class InteractApi {
    private static final String I = "/uis/api/v1";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;
    /** Who liked which story (owner + originalId). */
    private final Set<String> liked = ConcurrentHashMap.newKeySet();
    /** Per owner, newest first: {itemId, channelId, columnId, originalId, updated}. */
    private final Map<String, List<Map<String, Object>>> favourites = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> history = new ConcurrentHashMap<>();
    private final Map<String, Object> columnOrders = new ConcurrentHashMap<>();
    private final Map<String, Long> shares = new ConcurrentHashMap<>();

    InteractApi(Store store) {
        this.store = store;
    }

    void register(NewsServer s) {
        s.route("GET " + I + "/articles/{originalId}/statistics", r -> {
            String id = r.param("originalId");
            return Json.ok(Json.map("likeFlag", liked.contains(store.owner(r) + "/" + id) ? 1 : 0, "likesCnt", store.count(store.likes, id),
                    "commentsCnt", store.comments.stream().filter(c -> id.equals(c.get("originId"))).count(),
                    "readCnt", store.count(store.reads, id), "msg__", null));
        });
        s.route("POST " + I + "/private/likes/articles/{articleId}", r -> {
            String id = r.param("originalId", r.param("articleId"));
            Map<String, Object> story = store.stories.get(r.param("articleId"));
            if (story == null) return Json.fail(404, "稿件不存在或已下线");
            int count = Math.max(1, r.intParam("count", 1));
            if ("LIVE".equals(story.get("storyType"))) return Json.ok(store.add(store.likes, id, count));
            if (!liked.add(store.owner(r) + "/" + id)) return Json.fail(1, "您已经点过赞了");
            return Json.ok(store.add(store.likes, id, 1));
        });
        s.route("GET " + I + "/articlelike/articles/{originalId}/likesCount", r -> Json.ok(String.valueOf(store.count(store.likes, r.param("originalId")))));
        s.route("GET " + I + "/private/likes/checkoriginal/{originalId}", r -> Json.ok(liked.contains(store.owner(r) + "/" + r.param("originalId")) ? "1" : "0"));
        // 订阅：1 栏目 2 分类 3 专题 6 直播预约 7 专家
        s.route("POST " + I + "/private/subscribes", r -> {
            String id = r.param("subscribedId", "");
            if (id.isEmpty()) return Json.fail(1, "订阅对象不能为空");
            store.subscribed(store.owner(r), r.param("type", "1")).add(id);
            return Json.ok(null);
        });
        s.route("DELETE " + I + "/private/subscribes/{type}/{id}", r -> {
            store.subscribed(store.owner(r), r.param("type")).remove(r.param("id"));
            return Json.ok(null);
        });
        s.route("GET " + I + "/private/subscribes/{type}", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : new ArrayList<>(store.subscribed(store.owner(r), r.param("type")))) {
                list.add(Json.map("subcribedId", id, "name", name(id), "subscribed", true));
            }
            return Json.ok(list);
        });
        s.route("GET " + I + "/private/subscribes/{type}/{id}", r -> Json.ok(store.subscribed(store.owner(r), r.param("type")).contains(r.param("id"))));
        s.route("GET " + I + "/subscribe-recommends/{type}", r -> {
            String type = r.param("type");
            List<Map<String, Object>> content = new ArrayList<>();
            if ("1".equals(type)) {
                for (Map<String, Object> c : store.columns.values()) {
                    for (Object o : Json.list(c.get("categories"))) content.add(Json.map("uuid", Json.obj(o).get("uuid"), "name", Json.obj(o).get("category")));
                }
            } else if ("2".equals(type)) {
                for (Map<String, Object> sp : store.specials.values()) content.add(Json.map("uuid", sp.get("uuid"), "name", sp.get("name"), "iconUrl", sp.get("iconUrl")));
            } else if ("3".equals(type)) {
                for (Map<String, Object> rep : store.reporters) content.add(Json.map("uuid", rep.get("uuid"), "name", rep.get("name"), "iconUrl", rep.get("avatarUrl")));
            } else if ("4".equals(type)) { // 北京号 publishers
                Map<String, Object> bjh = NewsServer.seed("bjh.json", Store.MAP);
                for (Object o : Json.list(bjh.get("publishers"))) content.add(Json.map("uuid", Json.obj(o).get("uuid"), "name", Json.obj(o).get("name")));
            }
            return Json.ok(Json.map("type", type, "content", content));
        });
        // “关注”：订阅的记者（1）、分类（3）、栏目（2）
        s.route("GET " + I + "/private/my-focus", r -> {
            String owner = store.owner(r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : store.subscribed(owner, "reporter")) list.add(focus(id, 1, list.size()));
            for (String id : store.subscribed(owner, "2")) list.add(focus(id, 3, list.size()));
            for (String id : store.subscribed(owner, "1")) list.add(focus(id, 2, list.size()));
            return Json.ok(list);
        });
        s.route("POST " + I + "/live-orders", r -> {
            Map<String, Object> story = store.stories.get(r.param("storyId", ""));
            if (story == null || !"LIVE".equals(story.get("storyType"))) return Json.fail(404, "直播不存在");
            String owner = r.param("userId", "").isEmpty() ? "udid:" + r.param("deviceId", "") : r.param("userId");
            if (!store.subscribed(owner, "6").add((String) story.get("id"))) return Json.fail(1, "您已预约过该直播");
            return Json.ok(null);
        });
        s.route("POST " + I + "/private/column-order", r -> {
            columnOrders.put(store.owner(r) + "/" + r.param("channelId", "") + "/" + r.param("newsType", ""), r.param("columns", "[]"));
            return Json.ok(null);
        });
        // 收藏
        s.route("GET " + I + "/private/favorite-articles/{articleId}", r -> Json.ok(indexOf(list(favourites, store.owner(r)), r.param("articleId")) >= 0));
        s.route("POST " + I + "/private/favorite-articles/{articleId}", r -> {
            if (store.user(r) == null) return Json.fail(401, "请先登录");
            Map<String, Object> story = store.stories.get(r.param("articleId"));
            if (story == null) return Json.fail(404, "稿件不存在或已下线");
            remember(list(favourites, store.owner(r)), story, r);
            return Json.ok(null);
        });
        s.route("DELETE " + I + "/private/favorite-articles", r -> {
            List<String> ids = Json.csv(r.param("articleIds"));
            list(favourites, store.owner(r)).removeIf(e -> ids.contains(e.get("itemId")));
            return Json.ok(null);
        });
        s.route("GET " + I + "/private/favorite-articles", r -> Json.ok(Json.springPage(list(favourites, store.owner(r)), r.intParam("page", 0), r.intParam("size", 10))));
        // 浏览记录
        s.route("POST " + I + "/private/browse/addArticle", r -> {
            Map<String, Object> story = store.stories.get(r.param("itemId", ""));
            if (story == null) return Json.fail(404, "稿件不存在或已下线");
            remember(list(history, store.owner(r)), story, r);
            return Json.ok(null);
        });
        s.route("GET " + I + "/private/browse", r -> Json.ok(Json.springPage(list(history, store.owner(r)), r.intParam("page", 0), r.intParam("size", 10))));
        s.route("POST " + I + "/private/browse/removeArticle", r -> {
            List<Map<String, Object>> mine = list(history, store.owner(r));
            if ("1".equals(r.param("isAll"))) {
                mine.clear();
            } else {
                List<String> ids = Json.csv(r.param("articleIds"));
                mine.removeIf(e -> ids.contains(e.get("itemId")));
            }
            return Json.ok(null);
        });
        s.route("POST " + I + "/private/shares/articles/{articleId}", r -> Json.ok(shares.merge(r.param("articleId"), 1L, Long::sum)));
    }

    private static List<Map<String, Object>> list(Map<String, List<Map<String, Object>>> byOwner, String owner) {
        return byOwner.computeIfAbsent(owner, k -> new CopyOnWriteArrayList<>());
    }

    private static int indexOf(List<Map<String, Object>> list, String id) {
        for (int i = 0; i < list.size(); i++) if (id.equals(list.get(i).get("itemId"))) return i;
        return -1;
    }

    /** Puts the story first in the list (once). */
    private static void remember(List<Map<String, Object>> list, Map<String, Object> story, NewsServer.Request r) {
        String id = (String) story.get("id");
        list.removeIf(e -> id.equals(e.get("itemId")));
        list.add(0, Json.map("itemId", id, "channelId", story.get("channelId"), "columnId", story.get("columnId"),
                "originalId", story.get("originalId"), "title", story.get("title"), "updated", LocalDateTime.now().format(TIME)));
    }

    private Map<String, Object> focus(String id, int type, int order) {
        String icon = "";
        for (Map<String, Object> rep : store.reporters) if (id.equals(rep.get("uuid"))) icon = Json.str(rep.get("avatarUrl"));
        Map<String, Object> column = store.columns.get(id);
        if (column != null) icon = Json.str(column.get("iconUrl"));
        return Json.map("subscribeId", id, "type", type, "title", name(id), "iconUrl", icon, "isShow", 1, "displayOrder", order);
    }

    /** The name of a column, category, topic, reporter or story. */
    String name(String id) {
        if (store.columns.containsKey(id)) return Json.str(store.columns.get(id).get("name"));
        for (Map<String, Object> c : store.columns.values()) {
            for (Object o : Json.list(c.get("categories"))) if (id.equals(Json.obj(o).get("uuid"))) return Json.str(Json.obj(o).get("category"));
        }
        if (store.specials.containsKey(id)) return Json.str(store.specials.get(id).get("name"));
        for (Map<String, Object> rep : store.reporters) if (id.equals(rep.get("uuid"))) return Json.str(rep.get("name"));
        if (store.stories.containsKey(id)) return Json.str(store.stories.get(id).get("title"));
        return id;
    }
}
