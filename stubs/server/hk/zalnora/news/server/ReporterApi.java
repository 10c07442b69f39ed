/* Part of the stand-in server (see NewsServer): reporters and the subscriptions to them. */
package hk.zalnora.news.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ReporterApi {
    private static final String R = "/reporter/api/v1";
    private final Store store;

    ReporterApi(Store store) {
        this.store = store;
    }

    void register(NewsServer s) {
        s.route("GET " + R + "/reporters", r -> all(r));
        s.route("GET /reporter/rest/v1/reporters.json", r -> all(r));
        s.route("GET " + R + "/subscribe-reporters", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : new ArrayList<>(store.subscribed(store.owner(r), "reporter"))) {
                Map<String, Object> rep = reporter(id, store.owner(r));
                if (rep != null) list.add(rep);
            }
            return Json.map("code", 0, "msg", "success", "data", list);
        });
        s.route("GET " + R + "/reporters/{uuid}", r -> one(reporter(r.param("uuid"), store.owner(r)), "success"));
        s.route("GET " + R + "/subscribe-reporters/{reporterId}", r -> {
            Map<String, Object> rep = reporter(r.param("reporterId"), store.owner(r));
            if (rep == null) return one(null, "记者不存在");
            return Json.map("code", 0, "message", "success", "data", Boolean.TRUE.equals(rep.get("subscribed")) ? rep : null);
        });
        s.route("POST " + R + "/subscribe-reporters/{reporterId}", r -> {
            if (reporter(r.param("reporterId"), "") == null) return one(null, "记者不存在");
            store.subscribed(store.owner(r), "reporter").add(r.param("reporterId"));
            return one(reporter(r.param("reporterId"), store.owner(r)), "订阅成功");
        });
        s.route("DELETE " + R + "/subscribe-reporters/{reporterId}", r -> {
            if (reporter(r.param("reporterId"), "") == null) return one(null, "记者不存在");
            store.subscribed(store.owner(r), "reporter").remove(r.param("reporterId"));
            return one(reporter(r.param("reporterId"), store.owner(r)), "已取消订阅");
        });
    }

    private Object all(NewsServer.Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> rep : store.reporters) list.add(reporter((String) rep.get("uuid"), store.owner(r)));
        return Json.map("code", 0, "msg", "success", "data", list);
    }

    private static Object one(Map<String, Object> rep, String message) {
        return rep == null ? Json.map("code", 404, "message", message, "data", null) : Json.map("code", 0, "message", message, "data", rep);
    }

    /** A reporter with the counts of stories, subscribers, likes and reads, and whether owner subscribed. */
    private Map<String, Object> reporter(String id, String owner) {
        for (Map<String, Object> seed : store.reporters) {
            if (!seed.get("uuid").equals(id)) continue;
            Map<String, Object> rep = new LinkedHashMap<>(seed);
            int stories = 0;
            long likes = 0, reads = 0;
            for (Map<String, Object> story : store.stories.values()) {
                for (Object o : Json.list(story.get("reporters"))) {
                    if (id.equals(Json.obj(o).get("uuid"))) {
                        stories++;
                        likes += store.count(store.likes, (String) story.get("originalId"));
                        reads += store.count(store.reads, (String) story.get("originalId"));
                    }
                }
            }
            int subscribers = 0;
            for (Map<String, java.util.Set<String>> byType : store.subscriptions.values()) {
                if (byType.getOrDefault("reporter", java.util.Set.of()).contains(id)) subscribers++;
            }
            boolean mine = store.subscribed(owner, "reporter").contains(id);
            rep.put("publishedStoryAmount", stories);
            rep.put("storyCount", stories);
            rep.put("subscribedAmount", subscribers);
            rep.put("subscribedCount", subscribers);
            rep.put("storyLikeCount", likes);
            rep.put("storyBrowseCount", reads);
            rep.put("subscribed", mine);
            rep.put("isSubscribed", mine ? "1" : "0");
            return rep;
        }
        return null;
    }
}
