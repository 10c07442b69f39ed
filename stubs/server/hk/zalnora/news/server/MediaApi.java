/* Part of the stand-in server (see NewsServer): study (dxx) lists, experts and device subscriptions, the audio column, live pages, sports, events (actions) and enrolment. */
package hk.zalnora.news.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class MediaApi {
    private static final String SPORT = "/sport/api/v1";
    /** A step is counted as this many metres. */
    private static final double STEP_METRES = 0.7;

    private final Store store;
    private final Map<String, Object> seed;
    private final ContentApi content;
    /** Per customer and day (yyyy-MM-dd): the step count sent last. */
    private final Map<String, Integer> steps = new ConcurrentHashMap<>();
    /** Enrolments per action (newsId). */
    private final List<Map<String, Object>> enrolments = new CopyOnWriteArrayList<>();

    MediaApi(Store store) {
        this.store = store;
        seed = NewsServer.seed("media.json", Store.MAP);
        content = new ContentApi(store);
        for (Object o : Json.list(seed.get("stories"))) {
            Map<String, Object> s = story(Json.obj(o));
            store.stories.put((String) s.get("id"), s);
        }
        for (Object o : Json.list(seed.get("columns"))) {
            Map<String, Object> c = new LinkedHashMap<>(Json.obj(o));
            c.put("position", 90);
            store.columns.put((String) c.get("uuid"), c);
        }
        // 音频专辑、短视频、研学（专题）
        for (Object o : Json.list(seed.get("specials"))) store.specials.put(Json.str(Json.obj(o).get("uuid")), Json.obj(o));
        // 卡片（STYLECARD）的项：稿件；itemType special 时是专题和它的稿件；写成对象的项（热搜词组）照原样
        for (Object o : Json.list(seed.get("stories"))) {
            Map<String, Object> card = Json.obj(Json.obj(o).get("styleCard"));
            if (card.isEmpty()) continue;
            Map<String, Object> styleCard = new LinkedHashMap<>(card);
            List<Object> items = new ArrayList<>();
            for (Object item : Json.list(card.get("items"))) {
                Map<String, Object> sp = "special".equals(card.get("itemType")) ? store.specials.get(String.valueOf(item)) : null;
                if (item instanceof Map) items.add(item);
                else if (sp != null) items.add(Json.map("uuid", sp.get("uuid"), "name", sp.get("name"), "iconUrl", sp.get("iconUrl"),
                        "comment", sp.get("comment"), "storyList", store.items(Json.list(sp.get("stories")))));
                else items.addAll(store.items(List.of(item)));
            }
            styleCard.put("items", items);
            store.stories.get(Json.str(Json.obj(o).get("id"))).put("styleCard", styleCard);
        }
    }

    void register(NewsServer s) {
        // 音频栏目首页带推荐区块（orderTag 2），音频页用它取推荐专辑
        for (Object o : Json.list(seed.get("columns"))) {
            Map<String, Object> c = Json.obj(o);
            if (Json.list(c.get("blocks")).isEmpty()) continue;
            s.route("GET /columns/" + c.get("uuid") + "/pages/0/stories.json", r -> {
                r.params.put("columnId", Json.str(c.get("uuid")));
                r.params.put("page", "0");
                @SuppressWarnings("unchecked")
                Map<String, Object> reply = (Map<String, Object>) content.columnPage(r);
                List<Map<String, Object>> blocks = new ArrayList<>();
                for (Object b : Json.list(c.get("blocks"))) {
                    blocks.add(Json.map("orderTag", ((Number) Json.obj(b).get("orderTag")).intValue(), "storyList", store.items(Json.list(Json.obj(b).get("stories")))));
                }
                Json.obj(reply.get("data")).put("blocks", blocks);
                return reply;
            });
        }
        // ---- 学习
        s.route("GET /hk/columns/{columnId}/pages/{page}/stories.json", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> reply = (Map<String, Object>) content.columnPage(r);
            reply.put("timestamp", System.currentTimeMillis());
            return reply;
        });
        s.route("GET /mdms-res/expert/json/expert.json", r -> Json.map("code", 0, "message", "success", "timestamp", System.currentTimeMillis(),
                "data", Json.list(seed.get("experts"))));
        // 设备订阅专家（type 7）：订阅、取消、查询
        s.route("/uis/api/v1/device/subscribe", r -> {
            String id = r.param("subscribeId", "");
            if (id.isEmpty()) return Json.fail(1, "订阅对象不能为空");
            store.subscribed(device(r), r.param("type", "7")).add(id);
            return Json.ok(Json.map("subscribeId", id, "type", r.param("type", "7")));
        });
        s.route("/uis/api/v1/device/cancel-sub", r -> {
            boolean removed = store.subscribed(device(r), r.param("type", "7")).remove(r.param("subscribeId", ""));
            return Json.ok(removed);
        });
        s.route("/uis/api/v1/device/check-subscribe", r -> Json.ok(store.subscribed(device(r), r.param("type", "7")).contains(r.param("subscribeId", ""))));

        // 专家页面
        s.route("GET /static/expert-static/experts.html", r -> {
            StringBuilder html = new StringBuilder("<ul>");
            for (Object o : Json.list(seed.get("experts"))) {
                Map<String, Object> e = Json.obj(o);
                html.append("<li><a href=\"/static/expert-static?expertId=").append(e.get("uuid")).append("\">").append(e.get("name"))
                        .append("</a> ").append(e.get("title")).append("</li>");
            }
            return PagesApi.page("专家", html.append("</ul>").toString());
        });
        s.route("GET /static/expert-static", r -> {
            for (Object o : Json.list(seed.get("experts"))) {
                Map<String, Object> e = Json.obj(o);
                if (!e.get("uuid").equals(r.param("expertId"))) continue;
                List<Map<String, Object>> articles = new ArrayList<>();
                for (Map<String, Object> story : store.stories.values()) {
                    if (Json.list(story.get("experts")).stream().anyMatch(x -> e.get("uuid").equals(Json.obj(x).get("uuid")))) articles.add(store.item((String) story.get("id")));
                }
                return PagesApi.page(Json.str(e.get("name")), "<p>" + e.get("profile") + "</p>" + PagesApi.links(articles));
            }
            return new NewsServer.Status(404, PagesApi.page("专家不存在", ""));
        });

        // ---- 直播页面
        s.route("GET /live/contents/{page}.html", r -> {
            String id = r.param("page").replaceAll("_(standalone|asc)$", "");
            Map<String, Object> story = store.stories.get(id);
            if (story == null) return new NewsServer.Status(404, "<html><body>直播不存在</body></html>");
            // 直播贴：默认新的在前，_asc 旧的在前
            List<Object> posts = new ArrayList<>(Json.list(Json.obj(seed.get("livePosts")).get(id)));
            if (!r.param("page").endsWith("_asc")) java.util.Collections.reverse(posts);
            StringBuilder html = new StringBuilder("<ul class=\"live-posts\">");
            for (Object o : posts) html.append("<li><span>").append(Json.obj(o).get("time")).append("</span> ").append(Json.obj(o).get("text")).append("</li>");
            return "<html><head><meta charset=\"utf-8\"><title>" + story.get("title") + "</title></head><body><h1>" + story.get("title")
                    + "</h1><p>点赞 " + store.count(store.likes, Json.str(story.get("originalId"))) + "</p>" + html + "</ul></body></html>";
        });
        s.route("GET /static/live/live-comment.html", r -> {
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>互动</title></head><body><ul>");
            for (Map<String, Object> c : store.comments) {
                if (r.param("originalId", r.param("storyId", "")).equals(c.get("originId"))) html.append("<li>").append(c.get("comment")).append("</li>");
            }
            return html.append("</ul></body></html>").toString();
        });

        // ---- 运动
        s.route("POST " + SPORT + "/steps", r -> {
            String customer = r.param("customerId", "");
            if (customer.isEmpty()) return Json.fail(1, "请先登录");
            steps.put(customer + "/" + day(r.param("date", "")), Math.max(0, r.intParam("stepCount", 0)));
            return Json.ok(null);
        });
        s.route("GET " + SPORT + "/customers/{customerId}/count", r -> {
            String customer = r.param("customerId");
            String today = r.param("date", LocalDate.now().toString());
            int total = 0;
            for (Map.Entry<String, Integer> e : steps.entrySet()) if (e.getKey().startsWith(customer + "/")) total += e.getValue();
            return Json.ok(Json.map("customerId", customer, "todayStepCount", steps.getOrDefault(customer + "/" + today, 0),
                    "totalDistance", Math.round(total * STEP_METRES) / 1000.0));
        });
        s.route("GET " + SPORT + "/customers/{customerId}/trajectories", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, Integer> e : steps.entrySet()) {
                if (!e.getKey().startsWith(r.param("customerId") + "/")) continue;
                LocalDate d = LocalDate.parse(e.getKey().substring(e.getKey().indexOf('/') + 1));
                double km = Math.round(e.getValue() * STEP_METRES) / 1000.0;
                list.add(Json.map("created", d.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(), "distance", km,
                        "duration", e.getValue() / 2, "averageSpeed", e.getValue() == 0 ? 0 : km / (e.getValue() / 2.0 / 3600),
                        "startLocation", "", "endLocation", ""));
            }
            list.sort((a, b) -> Long.compare((Long) b.get("created"), (Long) a.get("created")));
            return Json.ok(list);
        });
        s.route("GET " + SPORT + "/companies", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object name : Json.list(seed.get("companies"))) list.add(Json.map("name", name));
            return Json.ok(list);
        });
        s.route("GET /aos/view/v1/emission-reductions/charts", r -> {
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>减排排行</title></head><body><ol>");
            Map<String, Integer> byCustomer = new LinkedHashMap<>();
            for (Map.Entry<String, Integer> e : steps.entrySet()) byCustomer.merge(e.getKey().substring(0, e.getKey().indexOf('/')), e.getValue(), Integer::sum);
            byCustomer.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
                Map<String, Object> user = store.users.get(e.getKey());
                html.append("<li>").append(user == null ? e.getKey() : user.get("name")).append(" ").append(e.getValue()).append("步</li>");
            });
            return html.append("</ol></body></html>").toString();
        });

        // ---- 活动与报名
        s.route("GET /action/api/v1/actions", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            LocalDateTime now = LocalDateTime.now();
            for (Object o : Json.list(seed.get("actions"))) {
                Map<String, Object> a = new LinkedHashMap<>(Json.obj(o));
                boolean open = now.isBefore(LocalDateTime.parse(Json.str(a.get("endTime")), InteractApi.TIME));
                a.put("activityState", open ? "0" : "1"); // ActionListAdapter: "0" 报名中, "1" 已结束
                a.put("newsUrl", "https://activity.news.example/actions/" + a.get("newsId") + ".html");
                a.put("number", String.valueOf(enrolments.stream().filter(e -> a.get("newsId").equals(e.get("newsid"))).count()));
                list.add(a);
            }
            return Json.ok(Json.page(list, r.intParam("page", 0), r.intParam("size", 10)));
        });
        s.route("GET /actions/{newsId}.html", r -> {
            for (Object o : Json.list(seed.get("actions"))) {
                Map<String, Object> a = Json.obj(o);
                if (r.param("newsId").equals(a.get("newsId"))) {
                    return "<html><head><meta charset=\"utf-8\"><title>" + a.get("newsTitle") + "</title></head><body><h1>" + a.get("newsTitle")
                            + "</h1><p>" + a.get("startTime") + " 至 " + a.get("endTime") + "</p></body></html>";
                }
            }
            return new NewsServer.Status(404, "<html><body>活动不存在</body></html>");
        });
        s.route("POST /action/api/v1/enrolls", r -> {
            Map<String, Object> info = Json.obj(NewsServer.GSON.fromJson(r.param("info", "{}"), Store.MAP));
            String action = Json.str(info.get("newsid"));
            Map<String, Object> found = null;
            for (Object o : Json.list(seed.get("actions"))) if (action.equals(Json.obj(o).get("newsId"))) found = Json.obj(o);
            if (found == null) return Json.fail(404, "活动不存在");
            if (!LocalDateTime.now().isBefore(LocalDateTime.parse(Json.str(found.get("endTime")), InteractApi.TIME))) return Json.fail(1, "活动已结束");
            if (Json.str(info.get("name")).isBlank() || !Json.str(info.get("telephone")).matches("1\\d{10}")) return Json.fail(1, "请填写姓名和正确的手机号");
            for (Map<String, Object> e : enrolments) {
                if (action.equals(e.get("newsid")) && info.get("telephone").equals(e.get("telephone"))) return Json.fail(1, "该手机号已报名");
            }
            info.put("userName", r.param("userName", ""));
            enrolments.add(info);
            return Json.ok(null);
        });
    }

    private String device(NewsServer.Request r) {
        String user = r.param("userId", "");
        return user.isEmpty() ? "udid:" + r.param("deviceId", "") : user;
    }

    /** The day of a date sent as milliseconds or as yyyy-MM-dd; today when none. */
    private static String day(String date) {
        if (date.matches("\\d{10,}")) {
            return java.time.Instant.ofEpochMilli(Long.parseLong(date)).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString();
        }
        return date.matches("\\d{4}-\\d{2}-\\d{2}.*") ? date.substring(0, 10) : LocalDate.now().toString();
    }

    /** The articles of a digital paper's edition, linked as its index page links them ("url?digital:channelId:storyId"). */
    static String paperLinks(Store store, String edition) {
        StringBuilder html = new StringBuilder("<ul>");
        for (Map<String, Object> story : store.stories.values()) {
            if (!edition.equals(story.get("edition"))) continue;
            html.append("<li><a href=\"").append(story.get("url")).append("?digital:").append(story.get("channelId")).append(":").append(story.get("id"))
                    .append("\">").append(story.get("title")).append("</a></li>");
        }
        return html.append("</ul>").toString();
    }

    private static Map<String, Object> story(Map<String, Object> m) {
        String id = Json.str(m.get("id"));
        String cover = "https://static.news.example/pics/" + m.get("cover");
        Map<String, Object> image = Json.map("url", cover, "width", 64, "height", 36, "type", "16:9", "tags", new ArrayList<>());
        Map<String, Object> s = Json.map("id", id, "uuid", id, "originalId", id, "channelId", m.getOrDefault("channelId", Store.MAIN_CHANNEL), "columnId", m.get("columnId"),
                "columnName", m.get("columnName"), "title", m.get("title"), "summary", m.get("title") + "。", "storyType", m.get("storyType"),
                "contentType", "0", "publishTime", m.get("publishTime"), "url", "https://www.news.example/content/" + id + ".html",
                "jsonUrl", "https://cth.news.example/content/" + id + ".json", "coverStyle", 1, "coverImages", List.of(image), "covers", List.of(image),
                "keywords", new ArrayList<>(), "properties", m.getOrDefault("properties", new LinkedHashMap<>()), "source", "本报", "reporters", new ArrayList<>(),
                "storySource", "本报", "original", true, "column", Json.map("name", m.get("columnName"), "alias", m.get("columnName"), "type", "1"),
                "experts", m.getOrDefault("experts", new ArrayList<>()), "content", "<p>" + m.get("title") + "</p>");
        if (m.containsKey("edition")) s.put("edition", m.get("edition"));
        if (m.containsKey("live")) {
            s.put("live", m.get("live"));
            s.put("posterImage", Json.map("url", cover, "width", 64, "height", 36));
        }
        if ("HREF".equals(m.get("storyType"))) {
            s.put("contentType", "2");
            s.put("linkTargetId", m.get("special"));
            s.put("linkUrl", "https://www.news.example/special/" + m.get("special") + ".html");
            s.put("linkJsonUrl", "https://content.news.example/specials/" + m.get("special") + ".json");
        }
        if ("AUDIO".equals(m.get("storyType"))) {
            String url = "https://vod.video.example/media/" + id + ".mp3";
            s.put("audios", List.of(Json.map("url", url, "duration", m.get("duration"), "width", 0, "height", 0)));
            s.put("voiceUrl", url);
        }
        return s;
    }
}
