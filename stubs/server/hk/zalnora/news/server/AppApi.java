/* Part of the stand-in server (see NewsServer): app config and version, push devices and list, statistics and page views, points, tasks and sign-in, suggestions. */
package hk.zalnora.news.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class AppApi {
    private static final String JF = "/jf/api/v1";

    private final Store store;
    private final Map<String, Integer> points = new ConcurrentHashMap<>();
    /** Per owner: the days signed in; the tasks done ("day/type/storyId"). */
    private final Map<String, Set<LocalDate>> signins = new ConcurrentHashMap<>();
    private final Set<String> tasksDone = ConcurrentHashMap.newKeySet();
    /** Devices registered for pushes, with the user logged in on them ("" for none). */
    private final Map<String, String> devices = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> suggestions = new CopyOnWriteArrayList<>();

    AppApi(Store store) {
        this.store = store;
    }

    void register(NewsServer s) {
        s.route("GET /config/api/v1/app-config", r -> Json.ok(store.app.get("config")));
        s.route("GET /config/api/v1/versions/android/latest", r -> Json.ok(store.app.get("version")));
        s.route("GET /push/api/v1/push-info/list", r -> {
            List<Map<String, Object>> pushes = new ArrayList<>();
            for (Object o : Json.list(store.app.get("pushes"))) {
                Map<String, Object> p = Json.obj(o);
                Map<String, Object> story = store.stories.get(Json.str(p.get("storyId")));
                if (story != null) pushes.add(Json.map("storyId", story.get("id"), "channelId", story.get("channelId"), "title", story.get("title"), "updated", p.get("updated")));
            }
            return Json.ok(Json.springPage(pushes, r.intParam("page", 0), r.intParam("size", 10)));
        });
        // 推送设备：update 登记设备（及登录的用户），del 注销
        s.route("POST /push/api/v1/device-info/{action}", r -> {
            String device = r.param("deviceId", "");
            if (device.isEmpty()) return Json.fail(1, "设备号不能为空");
            if ("del".equals(r.param("action"))) devices.remove(device);
            else devices.put(device, r.param("userId", ""));
            return Json.ok(null);
        });
        // 统计：记下收到的每一条；页面浏览（pv）按稿件计数
        s.route("POST /statistics/api/v1/{kind}", r -> {
            Map<String, Object> event = Json.map("kind", r.param("kind"));
            event.putAll(r.params);
            store.statistics.add(event);
            if ("pv".equals(r.param("kind"))) {
                String url = r.param("url", "");
                for (Map<String, Object> story : store.stories.values()) {
                    if (!url.isEmpty() && (url.equals(story.get("url")) || url.equals(story.get("jsonUrl")) || url.equals(story.get("id")))) {
                        store.add(store.reads, (String) story.get("originalId"), 1);
                    }
                }
            }
            return Json.ok(null);
        });
        // 积分任务
        s.route("GET " + JF + "/tasks", r -> {
            String owner = store.owner(r);
            List<Map<String, Object>> tasks = new ArrayList<>();
            for (Object o : Json.list(store.app.get("tasks"))) {
                Map<String, Object> task = new java.util.LinkedHashMap<>(Json.obj(o));
                int type = ((Number) task.get("type")).intValue();
                int done = type == 1 ? (signedToday(owner) ? 1 : 0) : doneToday(owner, type);
                task.put("completeTaskNum", done);
                task.put("complateTask", done >= ((Number) task.get("taskNum")).intValue());
                task.put("channelId", Store.MAIN_CHANNEL);
                tasks.add(task);
            }
            return Json.map("code", 0, "message", "success", "data", tasks);
        });
        s.route("GET " + JF + "/private/points", r -> {
            if (store.user(r) == null) return Json.fail(401, "请先登录");
            return Json.ok(Json.map("point", points.getOrDefault(store.owner(r), 0), "ponintAdd", false));
        });
        s.route("POST " + JF + "/private/points", r -> {
            if (store.user(r) == null) return Json.fail(401, "请先登录");
            String owner = store.owner(r);
            int type = r.intParam("type", 0);
            Map<String, Object> task = task(type);
            if (task == null) return Json.fail(1, "没有这个积分任务");
            boolean add = doneToday(owner, type) < ((Number) task.get("taskNum")).intValue()
                    && tasksDone.add(owner + "/" + LocalDate.now() + "/" + type + "/" + r.param("storyId", store.newId("")));
            if (add) points.merge(owner, ((Number) task.get("point")).intValue(), Integer::sum);
            return Json.ok(Json.map("point", points.getOrDefault(owner, 0), "ponintAdd", add));
        });
        s.route("GET " + JF + "/private/signin/check", r -> {
            if (store.user(r) == null) return Json.fail(401, "请先登录");
            return Json.ok(signedToday(store.owner(r)) ? 1 : 0);
        });
        s.route("POST " + JF + "/private/signin", r -> {
            if (store.user(r) == null) return Json.fail(401, "请先登录");
            String owner = store.owner(r);
            if (!signins.computeIfAbsent(owner, k -> ConcurrentHashMap.newKeySet()).add(LocalDate.now())) return Json.fail(1, "今天已经签到过了");
            List<Object> table = Json.list(store.app.get("signinPoints"));
            int earned = ((Number) table.get(Math.min(continuous(owner), table.size()) - 1)).intValue();
            points.merge(owner, earned, Integer::sum);
            return Json.ok(earned);
        });
        s.route("GET " + JF + "/private/signin/list", r -> {
            if (store.user(r) == null) return Json.fail(401, "请先登录");
            List<Map<String, Object>> days = new ArrayList<>();
            for (Object p : Json.list(store.app.get("signinPoints"))) days.add(Json.map("point", String.valueOf(((Number) p).intValue())));
            return Json.map("code", 0, "message", "success", "data", Json.map("continuous", continuous(store.owner(r)), "days", days));
        });
        s.route("POST /feedback/api/v1/suggestions", r -> {
            String content = r.param("content", "").trim();
            if (content.isEmpty()) return Json.fail(1, "请填写您的意见或建议");
            if (content.length() > 500) return Json.fail(1, "内容不能超过500字");
            suggestions.add(Json.map("owner", store.owner(r), "type", r.param("type", ""), "content", content, "contact", r.param("contact", "")));
            return Json.ok(null);
        });
    }

    private Map<String, Object> task(int type) {
        for (Object o : Json.list(store.app.get("tasks"))) if (((Number) Json.obj(o).get("type")).intValue() == type) return Json.obj(o);
        return null;
    }

    private int doneToday(String owner, int type) {
        String prefix = owner + "/" + LocalDate.now() + "/" + type + "/";
        int n = 0;
        for (String key : tasksDone) if (key.startsWith(prefix)) n++;
        return n;
    }

    private boolean signedToday(String owner) {
        return signins.getOrDefault(owner, Set.of()).contains(LocalDate.now());
    }

    /** Days signed in a row up to today (or yesterday). */
    private int continuous(String owner) {
        Set<LocalDate> days = signins.getOrDefault(owner, Set.of());
        LocalDate day = days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (days.contains(day)) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }
}
