/* Part of the stand-in server (see NewsServer): self-media (北京号) publishers, their stories, follows, matrix, popularity, digital paper and tip-offs (爆料). */
package hk.zalnora.news.server;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Builds the self-media side of the server from the bjh.json seed. The constructor turns each
 * seeded story into the shared story JSON, sorts the stories newest first and puts them into
 * Store.stories. Register then binds the mps-web, older-API, ranking, share-page, digital-paper
 * and tip-off routes, which read the seed maps. Follows are kept as the Store's subscription set
 * under "bjh". A story's heat is the Store's read count plus its like count for the story's
 * originalId. Tip-offs and their uploaded files are held only in this object's memory, and a
 * submission carrying an existing uuid replaces that tip.
 */
final class BjhApi {
    private static final String PUB = "/mps-web/pub/v1/channels/default";
    private static final String PRIV = "/mps-web/api/v1/private/channels/default";
    private static final String FOLLOW = "bjh";

    private final Store store;
    private final Map<String, Object> seed;
    private final String channelId;
    /** Publishers by uuid, in seed order. */
    private final Map<String, Map<String, Object>> publishers = new LinkedHashMap<>();
    /** The self-media story ids, newest first. */
    private final List<String> storyIds = new ArrayList<>();
    /** Tip-offs, newest first, and the files uploaded for them. */
    private final List<Map<String, Object>> tips = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    BjhApi(Store store) {
        this.store = store;
        seed = NewsServer.seed("bjh.json", Store.MAP);
        channelId = Json.str(seed.get("channelId"));
        for (Object o : Json.list(seed.get("publishers"))) publishers.put(Json.str(Json.obj(o).get("uuid")), Json.obj(o));
        List<Map<String, Object>> stories = new ArrayList<>();
        for (Object o : Json.list(seed.get("stories"))) stories.add(story(Json.obj(o)));
        stories.sort((a, b) -> Json.str(b.get("publishTime")).compareTo(Json.str(a.get("publishTime"))));
        for (Map<String, Object> s : stories) {
            store.stories.put((String) s.get("id"), s);
            storyIds.add((String) s.get("id"));
        }
        for (Object o : Json.list(seed.get("tips"))) tips.add(Json.obj(o));
        // 北京号首页的焦点图栏目（hidden：不在栏目列表里）
        store.columns.put(Json.str(Json.obj(seed.get("bannerColumn")).get("uuid")), Json.obj(seed.get("bannerColumn")));
    }

    void register(NewsServer s) {
        // ---- mps-web: publishers, their stories, follows
        s.route("GET " + PUB + "/publishers.json", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            Set<String> mine = follows(store.owner(r));
            for (String id : publishers.keySet()) {
                Map<String, Object> p = publisher(id, mine);
                p.put("followed", mine.contains(id) ? 1 : 0);
                p.put("avatarUrl", Json.obj(p.get("avatar")).get("url"));
                list.add(p);
            }
            return Json.ok(list);
        });
        s.route("GET " + PUB + "/publishers/matrix.json", this::matrix);
        s.route("GET " + PUB + "/publishers/columns", r -> {
            Map<String, Object> map = new LinkedHashMap<>();
            for (String column : Json.csv(r.param("columnIds"))) {
                Map<String, Object> p = byColumn(column);
                if (p != null) map.put(column, publisher((String) p.get("uuid"), follows(store.owner(r))));
            }
            return Json.map("mapBean", map);
        });
        s.route("GET " + PUB + "/publishers/{uuid}.json", r -> {
            if (!publishers.containsKey(r.param("uuid"))) return Json.fail(404, "北京号不存在");
            return Json.ok(publisher(r.param("uuid"), follows(store.owner(r))));
        });
        s.route("GET /mps-web/pub/v1/channels/{channelId}/publishers/{publisherId}/stories-{page}.json", r -> publisherStories(r, null));
        s.route("GET /mps-web/pub/v1/channels/{channelId}/publishers/{publisherId}/stories/articles-{page}.json", r -> publisherStories(r, false));
        s.route("GET /mps-web/pub/v1/channels/{channelId}/publishers/{publisherId}/stories/videos-{page}.json", r -> publisherStories(r, true));
        s.route("GET " + PUB + "/contents/pages/{page}/all-{size}-per-page.json",
                r -> Json.ok(Json.page(store.items(storyIds), r.intParam("page", 0), r.intParam("size", 10))));
        // 推荐：读得多的在前
        s.route("GET " + PUB + "/recommend-contents/{page}/{size}.json", r -> {
            List<Map<String, Object>> list = store.items(storyIds);
            list.sort((a, b) -> Long.compare(heat((String) b.get("id")), heat((String) a.get("id"))));
            return Json.ok(Json.map("storyList", Json.page(list, r.intParam("page", 0), r.intParam("size", 10))));
        });
        s.route("GET " + PUB + "/publisher-recommends/{page}/{size}.json", r -> {
            Set<String> mine = follows(store.owner(r));
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : publishers.keySet()) if (!mine.contains(id)) list.add(Json.map("publisher", publisher(id, mine)));
            return Json.ok(Json.springPage(list, r.intParam("page", 0), r.intParam("size", 6)));
        });
        s.route("GET " + PRIV + "/follow-publishers", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : new ArrayList<>(follows(store.owner(r)))) {
                Map<String, Object> p = publishers.get(id);
                if (p == null) continue;
                list.add(Json.map("publisherId", id, "publisherName", p.get("name"), "publisherAvatar", Json.obj(p.get("avatar")).get("url"),
                        "publisherIntroduction", Json.obj(p.get("profile")).get("introduction")));
            }
            return Json.ok(Json.springPage(list, r.intParam("page", 0), r.intParam("size", 100)));
        });
        s.route("POST " + PRIV + "/follow-publishers/batch-follow", r -> {
            int n = 0;
            for (Object id : NewsServer.GSON.fromJson(r.text().isBlank() ? "[]" : r.text(), List.class)) {
                if (publishers.containsKey(String.valueOf(id)) && follows(store.owner(r)).add(String.valueOf(id))) n++;
            }
            return Json.ok("已关注" + n + "个北京号");
        });
        s.route("POST " + PRIV + "/follow-publishers/{uuid}", r -> {
            if (!publishers.containsKey(r.param("uuid"))) return Json.fail(404, "北京号不存在");
            follows(store.owner(r)).add(r.param("uuid"));
            return Json.ok(Json.map("resultMessage", "关注成功"));
        });
        s.route("DELETE " + PRIV + "/follow-publishers/{uuid}", r -> {
            follows(store.owner(r)).remove(r.param("uuid"));
            return Json.ok(Json.map("resultMessage", "已取消关注"));
        });
        s.route("GET " + PRIV + "/followed-publisher-contents/{page}/{size}", r -> {
            Set<String> mine = follows(store.owner(r));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> story : store.items(storyIds)) {
                if (mine.contains(Json.obj(story.get("mpsPublisher")).get("uuid"))) list.add(story);
            }
            return Json.ok(Json.springPage(list, r.intParam("page", 0), r.intParam("size", 10)));
        });
        s.route("GET /mps-web/matrix/{uuid}.html", r -> {
            for (Object o : Json.list(seed.get("institutions"))) {
                Map<String, Object> inst = Json.obj(o);
                if (!r.param("uuid").equals(inst.get("uuid"))) continue;
                StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + inst.get("name") + "</title></head><body><h1>"
                        + inst.get("name") + "</h1><ul>");
                for (Object id : Json.list(inst.get("publishers"))) html.append("<li>").append(publishers.get(String.valueOf(id)).get("name")).append("</li>");
                return html.append("</ul></body></html>").toString();
            }
            return new NewsServer.Status(404, "<html><body>矩阵不存在</body></html>");
        });

        // ---- the older self-media API (bjhuser, bjhFollow, bjhStory, bjhChange, bjhSuperApp, bjhField)
        s.route("GET /api/bjhuser/detail/{uuid}", r -> publishers.containsKey(r.param("uuid"))
                ? Json.ok(user(r.param("uuid"), follows(store.owner(r)))) : Json.fail(404, "北京号不存在"));
        s.route("GET /api/neusoft/channelUUID/{channelUUID}", r -> {
            Map<String, Object> p = byColumn(r.param("channelUUID"));
            return p == null ? Json.fail(404, "北京号不存在") : Json.ok(user((String) p.get("uuid"), follows(store.owner(r))));
        });
        // 关注 / 取消关注（切换）；未登录时 userId 是设备号
        s.route("GET /api/bjhFollow/follow/{userId}/{username}/{bjhUserId}", r -> {
            String id = r.param("bjhUserId");
            if (!publishers.containsKey(id)) return Json.fail(404, "北京号不存在");
            Set<String> mine = follows(r.param("userId"));
            boolean followed = mine.add(id) || !mine.remove(id);
            return Json.ok(Json.map("followed", followed ? "1" : "0"));
        });
        s.route("/rest/site/api/{channelId}/bjhStory/{columnId}/{page}/list/c/{count}/ls/{lastStoryId}/lc/{lastCount}.json", this::bjhStory);
        s.route("GET /rest/site/api/{channelId}/story/{storyId}/content/check",
                r -> store.stories.containsKey(r.param("storyId")) ? Json.ok(true) : Json.fail(404, "稿件不存在或已下线"));
        s.route("GET /api/bjhChange/recommendUser/{num}", r -> Json.map("code", 0, "data", users(notFollowed(store.owner(r)), store.owner(r), r.intParam("num", 0))));
        s.route("POST /api/bjhChange/followUser", r -> {
            Set<String> mine = follows(r.param("userId", store.owner(r)));
            int n = 0;
            for (String id : r.param("uuids", "").split("[、,]")) if (publishers.containsKey(id.trim()) && mine.add(id.trim())) n++;
            return Json.ok(n);
        });
        s.route("GET /api/bjhChange/mineUser/{num}/{userId}",
                r -> Json.map("code", 0, "data", users(new ArrayList<>(follows(r.param("userId"))), r.param("userId"), r.intParam("num", 0))));
        s.route("GET /api/bjhSuperApp/recommend/{userId}", r -> Json.map("code", 0, "data", users(notFollowed(r.param("userId")), r.param("userId"), 0)));
        s.route("GET /api/bjhSuperApp/zoneBjhUserList/{zoneId}/{userId}", r -> Json.map("code", 0, "data", users(inZone(null, r.param("zoneId")), r.param("userId"), 0)));
        s.route("GET /api/bjhSuperApp/fieldBjhUserList/{fieldId}/{userId}", r -> Json.map("code", 0, "data", users(inZone(r.param("fieldId"), null), r.param("userId"), 0)));
        s.route("GET /api/bjhField/list/{userId}", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object o : Json.list(seed.get("fields"))) {
                Map<String, Object> f = Json.obj(o);
                List<Map<String, Object>> zones = new ArrayList<>();
                for (Object z : Json.list(f.get("zones"))) {
                    zones.add(Json.map("uuid", Json.obj(z).get("uuid"), "name", Json.obj(z).get("name"), "channelUUID", "", "avatar", "", "classify", f.get("uuid")));
                }
                list.add(Json.map("uuid", f.get("uuid"), "name", f.get("name"), "hasZone", zones.isEmpty() ? 0 : 1, "zoneDtos", zones,
                        "userDtos", users(inZone((String) f.get("uuid"), null), r.param("userId"), 0)));
            }
            return Json.map("code", 0, "data", list);
        });
        s.route("GET /api/bjhField/zoneBjhUsers/{fieldId}/{zoneId}/{userId}",
                r -> Json.map("code", 0, "data", users(inZone(r.param("fieldId"), r.param("zoneId")), r.param("userId"), 0)));
        s.route("GET /api/bjhField/fieldItem/{fieldId}/{userId}",
                r -> Json.map("code", 0, "data", List.of(Json.map("uuid", r.param("fieldId"), "userDtos", users(inZone(r.param("fieldId"), null), r.param("userId"), 0)))));

        // ---- 热度：北京号和稿件的热度是它们的阅读数加点赞数
        s.route("GET /dss/api/v1/article/statistics/bjh/hotTotal", r -> {
            Map<String, Object> p = byColumn(r.param("columnId", ""));
            long hot = 0;
            int count = 0;
            for (String id : storyIds) {
                if (p != null && p.get("uuid").equals(Json.obj(store.stories.get(id).get("mpsPublisher")).get("uuid"))) {
                    hot += heat(id);
                    count++;
                }
            }
            return Json.map("hotTotal", String.valueOf(hot), "bjhCount", String.valueOf(count));
        });
        s.route("GET /dss/rest/v1/heat-weeks/periods.json", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            LocalDate monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1);
            for (int i = 0; i < 2; i++) {
                LocalDate from = monday.minusWeeks(i);
                list.add(Json.map("period", String.valueOf(from.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR)), "beginDate", from.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                        "endDate", from.plusDays(7).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1));
            }
            return list;
        });
        s.route("GET /dss/rest/v1/heat-weeks/sort/{type}/startDate/{startDate}/endDate/{endDate}.json", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : publishers.keySet()) {
                // 榜单类型：1 个人号，2 机构号
                boolean personal = "personal".equals(Json.obj(publishers.get(id).get("profile")).get("credentialType"));
                if (personal != "1".equals(r.param("type"))) continue;
                long hot = 0;
                for (String storyId : storyIds) if (id.equals(Json.obj(store.stories.get(storyId).get("mpsPublisher")).get("uuid"))) hot += heat(storyId);
                list.add(Json.map("bjhInfo", publisher(id, follows(store.owner(r))), "columnId", publishers.get(id).get("cmsColumnId"), "heat", String.valueOf(hot)));
            }
            list.sort((a, b) -> Long.compare(Long.parseLong((String) b.get("heat")), Long.parseLong((String) a.get("heat"))));
            return list;
        });
        s.route("GET /dss/rest/v1/heat-article-days/sort.json", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> story : store.items(storyIds)) list.add(Json.map("heat", heat((String) story.get("id")), "storyInfo", story));
            list.sort((a, b) -> Long.compare((Long) b.get("heat"), (Long) a.get("heat")));
            return list;
        });

        // ---- 分享页：热文榜、北京号榜、北京号主页
        s.route("GET /hotarticles", r -> {
            List<Map<String, Object>> list = store.items(storyIds);
            list.sort((a, b) -> Long.compare(heat((String) b.get("id")), heat((String) a.get("id"))));
            return PagesApi.page("热文榜", PagesApi.links(list));
        });
        for (String path : new String[]{"/rank", "/prank"}) {
            s.route("GET " + path, r -> {
                List<String> ids = new ArrayList<>(publishers.keySet());
                ids.sort((a, b) -> Long.compare(Long.parseLong((String) user(b, Set.of()).get("influence")), Long.parseLong((String) user(a, Set.of()).get("influence"))));
                StringBuilder html = new StringBuilder("<ol>");
                for (String id : ids) html.append("<li>").append(publishers.get(id).get("name")).append(" 热度 ").append(user(id, Set.of()).get("influence")).append("</li>");
                return PagesApi.page("北京号榜", html.append("</ol>").toString());
            });
        }
        s.route("GET /master", r -> {
            Map<String, Object> p = byColumn(r.param("column_id", ""));
            if (p == null) return new NewsServer.Status(404, PagesApi.page("北京号不存在", ""));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> story : store.items(storyIds)) if (p.get("uuid").equals(Json.obj(story.get("mpsPublisher")).get("uuid"))) list.add(story);
            return PagesApi.page(Json.str(p.get("name")), "<p>" + Json.obj(p.get("profile")).get("introduction") + "</p>" + PagesApi.links(list));
        });
        // 报刊订阅
        s.route("GET /hk/subsc/subscribes", r -> {
            StringBuilder html = new StringBuilder("<ul>");
            for (Object o : Json.list(seed.get("papers"))) html.append("<li>").append(Json.obj(o).get("name")).append(" 全年订阅</li>");
            return PagesApi.page("报刊订阅", html.append("</ul>").toString());
        });

        // ---- 数字报
        s.route("GET /api/paper/list", r -> Json.ok(Json.list(seed.get("papers"))));
        s.route("GET /{edition}/paperindex.htm", r -> "<html><head><meta charset=\"utf-8\"><title>数字报</title></head><body><h1>"
                + r.param("edition") + " " + LocalDate.now() + "</h1><p>第01版 要闻</p>" + MediaApi.paperLinks(store, r.param("edition")) + "</body></html>");
        s.route("/{edition}/publish/Handler/APIOriginalPDFListForPhone.ashx", r -> {
            String date = r.param("date", LocalDate.now().toString());
            List<Map<String, Object>> pages = new ArrayList<>();
            String[] names = {"要闻", "城市"};
            for (int i = 0; i < names.length; i++) {
                String base = "https://paper.example/" + r.param("edition") + "/pages/" + date + "/" + (i + 1);
                pages.add(Json.map("PID", date + "-" + (i + 1), "OID", String.valueOf(i + 1), "PNAME", "第0" + (i + 1) + "版 " + names[i],
                        "ORIGINAL_PLATE_ORDER", String.valueOf(i + 1), "NAVIGATION_IMAGE_NAME", names[i], "imageNavigationPublishPath", base + ".png",
                        "imagePublishPath", base + ".png", "pdfPublishPath", base + ".pdf", "htmlPublishPath", base + ".html"));
            }
            return Json.map("columns", pages);
        });
        s.route("/{edition}/publish/Handler/apinewsInfo.ashx", r -> {
            Map<String, Object> story = store.stories.get(r.param("newsId", ""));
            if (story == null) return Json.map("news", List.of());
            return Json.map("news", List.of(Json.map("id", story.get("id"), "title", story.get("title"), "summary", story.get("summary"),
                    "picUrl", Json.obj(Json.list(story.get("coverImages")).isEmpty() ? null : Json.list(story.get("coverImages")).get(0)).get("url"),
                    "newsUrl", story.get("url"), "commentCount", store.comments.stream().filter(c -> story.get("id").equals(c.get("originId"))).count())));
        });
        s.route("GET /{edition}/pages/{date}/{page}.pdf", r -> pdf(r.param("edition") + " " + r.param("date") + " 第" + r.param("page") + "版"));
        s.route("GET /{edition}/pages/{date}/{page}.png", r -> NewsServer.seedBytes("pics/cover" + (1 + Math.abs(r.param("page").hashCode()) % 5) + ".png"));

        // ---- 北京号稿件的评论数
        s.route("GET /uis/api/v1/articles/{originalId}/comments/comment-count", r -> Json.ok(Json.map("count",
                store.comments.stream().filter(c -> r.param("originalId").equals(c.get("originId"))).count())));

        // ---- 爆料：话题、上传、提交、我的爆料、详情、删除
        s.route("GET /baoliao/api/topics", r -> Json.map("success", true, "topics", Json.list(seed.get("tipTopics"))));
        s.route("POST /baoliao/api/upload", r -> {
            Multipart form = new Multipart(r);
            if (form.files.isEmpty()) return Json.map("success", false, "message", "请选择要上传的文件");
            Multipart.Part part = form.files.get(0);
            String url = keep(part);
            return Json.map("success", true, "url", url, "type", part.type.startsWith("video") ? "1" : "0");
        });
        s.route("POST /baoliao/api/baoliao/add", this::addTip);
        // 报料表单（BaoLiaoMainActivity）：resources 是地址的 JSON 列表；带 uuid 时改那条
        s.route("POST /baoliao/api/baoliao/save", this::addTip);
        s.route("GET /baoliao/api/baoliao/list", r -> {
            String user = r.param("userId", "");
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> tip : tips) if (user.equals(tip.get("userId"))) mine.add(tip);
            int size = r.intParam("pageSize", 10);
            return Json.map("success", true, "total", mine.size(), "rows", Json.page(mine, r.intParam("startIndex", 0), size));
        });
        s.route("GET /baoliao/api/baoliao/get", r -> {
            for (Map<String, Object> tip : tips) if (tip.get("uuid").equals(r.param("uuid"))) return tip;
            return new NewsServer.Status(404, Json.map("success", false, "message", "爆料不存在"));
        });
        s.route("GET /baoliao/api/baoliao/delete", r -> {
            boolean removed = tips.removeIf(t -> t.get("uuid").equals(r.param("uuid")));
            return Json.map("success", removed, "message", removed ? "删除成功" : "爆料不存在");
        });
        s.route("GET /baoliao/api/files/{name}", r -> {
            byte[] bytes = files.get(r.param("name"));
            return bytes == null ? new NewsServer.Status(404, "no such file") : bytes;
        });
    }

    /** A tip-off: title, detail, phone, topic; its pictures either uploaded before (resources, JSON) or sent as file parts. */
    private Object addTip(NewsServer.Request r) {
        Multipart form = new Multipart(r);
        String title = form.field(r, "title").trim();
        String detail = form.field(r, "detail").trim();
        if (title.isEmpty() && detail.isEmpty()) return Json.map("success", false, "message", "请填写爆料内容");
        String phone = form.field(r, "phone").trim();
        if (!phone.isEmpty() && !phone.matches("1\\d{10}")) return Json.map("success", false, "message", "手机号格式不正确");
        List<Map<String, Object>> resources = new ArrayList<>();
        String sent = form.field(r, "resources");
        if (!sent.isBlank()) {
            for (Object o : NewsServer.GSON.fromJson(sent, List.class)) {
                Map<String, Object> res = o instanceof String ? Json.map("url", o, "type", ((String) o).toLowerCase().endsWith(".mp4") ? "1" : "0") : Json.obj(o);
                resources.add(Json.map("url", res.get("url"), "type", Json.str(res.getOrDefault("type", "0")), "coverUrl", res.get("url")));
            }
        }
        for (Multipart.Part part : form.files) {
            String url = keep(part);
            resources.add(Json.map("url", url, "type", part.type.startsWith("video") ? "1" : "0", "coverUrl", url));
        }
        long pictures = resources.stream().filter(x -> "0".equals(x.get("type"))).count();
        String edited = form.field(r, "uuid");
        String uuid = tips.stream().anyMatch(t -> t.get("uuid").equals(edited)) ? edited : store.newId("tip");
        Map<String, Object> tip = Json.map("uuid", uuid, "userId", form.field(r, "userId"), "title", title.isEmpty() ? detail : title, "detail", detail,
                "phone", phone, "topicId", form.field(r, "topicId"), "status", "0", "statusText", "待审核",
                "created", String.valueOf(System.currentTimeMillis()), "picCount", String.valueOf(pictures),
                "videoCount", String.valueOf(resources.size() - pictures), "videoStatus", "1",
                "cover", resources.isEmpty() ? null : resources.get(0), "resources", resources);
        tips.removeIf(t -> t.get("uuid").equals(uuid));
        tips.add(0, tip);
        return Json.map("success", true, "message", "提交成功", "uuid", uuid);
    }

    private String keep(Multipart.Part part) {
        String ext = part.fileName.contains(".") ? part.fileName.substring(part.fileName.lastIndexOf('.')) : part.type.contains("png") ? ".png" : ".jpg";
        String name = store.newId("f") + ext;
        files.put(name, part.bytes);
        return "https://api.example:8409/baoliao/api/files/" + name;
    }

    /**
     * The matrix: as a tree (view=tree, BjhJuZhenFragment lists the children of its first entry) one row per field with its
     * zones (each with its publishers) and the publishers in no zone; otherwise the institutions' pages.
     */
    private Object matrix(NewsServer.Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        if ("tree".equals(r.param("view"))) {
            Set<String> mine = follows(store.owner(r));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object o : Json.list(seed.get("fields"))) {
                Map<String, Object> f = Json.obj(o);
                List<Map<String, Object>> zones = new ArrayList<>();
                for (Object z : Json.list(f.get("zones"))) {
                    zones.add(Json.map("uuid", Json.obj(z).get("uuid"), "name", Json.obj(z).get("name"), "icon", "", "type", "field", "children", new ArrayList<>(),
                            "publishers", members(inZone((String) f.get("uuid"), (String) Json.obj(z).get("uuid")), mine)));
                }
                rows.add(Json.map("uuid", f.get("uuid"), "name", f.get("name"), "icon", "", "type", "field", "children", zones,
                        "publishers", members(inZone((String) f.get("uuid"), ""), mine)));
            }
            list.add(Json.map("uuid", "default", "name", "北京号矩阵", "icon", "", "type", "institution", "children", rows, "publishers", new ArrayList<>()));
            return Json.ok(list);
        }
        for (Object o : Json.list(seed.get("institutions"))) {
            Map<String, Object> inst = Json.obj(o);
            list.add(Json.map("name", inst.get("name"), "url", "https://mp.news.example/mps-web/matrix/" + inst.get("uuid") + ".html"));
        }
        return Json.ok(Json.map("matrix", list));
    }

    private List<Map<String, Object>> members(List<String> ids, Set<String> mine) {
        List<Map<String, Object>> members = new ArrayList<>();
        for (String id : ids) members.add(publisher(id, mine));
        return members;
    }

    /** A publisher's stories (all, articles or videos), ten a page, as {content, totalPages}. */
    private Object publisherStories(NewsServer.Request r, Boolean videos) {
        if (!publishers.containsKey(r.param("publisherId"))) return Json.fail(404, "北京号不存在");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> story : store.items(storyIds)) {
            if (!r.param("publisherId").equals(Json.obj(story.get("mpsPublisher")).get("uuid"))) continue;
            if (videos != null && videos != "VIDEO".equals(story.get("storyType"))) continue;
            list.add(story);
        }
        return Json.ok(Json.springPage(list, r.intParam("page", 0), 10));
    }

    /** The old story lists: page 0 one account (columnId = its channelUUID), 1 all, 2 followed (body = uuids), 3 suggested; after lastStoryId. */
    private Object bjhStory(NewsServer.Request r) {
        int page = r.intParam("page", 1);
        List<String> ids = new ArrayList<>();
        Map<String, Object> account = byColumn(r.param("columnId"));
        List<String> followed = Json.csv(r.text().trim());
        for (String id : storyIds) {
            String publisher = Json.str(Json.obj(store.stories.get(id).get("mpsPublisher")).get("uuid"));
            if (page == 0 && (account == null || !publisher.equals(account.get("uuid")))) continue;
            if (page == 2 && !followed.contains(publisher)) continue;
            ids.add(id);
        }
        if (page == 3) ids.sort((a, b) -> Long.compare(heat(b), heat(a)));
        int from = ids.indexOf(r.param("lastStoryId")) + 1;
        int count = r.intParam("count", 10);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : ids.subList(from, Math.min(ids.size(), from + count))) list.add(oldStory(id));
        List<Map<String, Object>> recommends = new ArrayList<>();
        if (from == 0 && page != 0) {
            for (Map<String, Object> u : users(notFollowed(store.owner(r)), store.owner(r), 3)) recommends.add(u);
        }
        return Json.map("code", "0", "data", Json.map("bjhList", list, "bjhRecommends", page == 2 ? recommends : new ArrayList<>()));
    }

    private Map<String, Object> oldStory(String id) {
        Map<String, Object> s = store.stories.get(id);
        String cover = Json.str(Json.obj(Json.list(s.get("coverImages")).get(0)).get("url"));
        String publisher = Json.str(Json.obj(s.get("mpsPublisher")).get("uuid"));
        boolean video = "VIDEO".equals(s.get("storyType"));
        Map<String, Object> story = Json.map("storyId", id, "title", s.get("title"), "highlightTitle", s.get("title"), "channelId", s.get("channelId"),
                "columnId", s.get("columnId"), "columnName", s.get("columnName"), "contentType", video ? 9 : 0,
                "publishTime", ContentApi.millis(s), "storyUrl", s.get("url"), "shareUrl", s.get("url"), "lastStoryId", id,
                "thumbnailStyle", ((Number) s.get("coverStyle")).intValue() == 9 ? 0 : 1,
                "thumbnails", ((Number) s.get("coverStyle")).intValue() == 9 ? List.of() : List.of(Json.map("thumbnailUrl", cover, "imageType", "jpg", "type", 1, "ratify", true)),
                "commentNum", store.comments.stream().filter(c -> id.equals(c.get("originId"))).count(), "hasStore", "0",
                "mapProperties", Json.map("originId", id, "bjhColumnId", s.get("columnId"), "bjhChannelId", channelId, "coverRatio", "16:9",
                        "bjhUser", user(publisher, Set.of())));
        if (video) story.put("storyResource", Json.map("info", Json.obj(Json.list(s.get("videos")).get(0)).get("url"), "length", 60, "disDuration", "01:00"));
        return story;
    }

    /** A seed story turned into the story JSON the lists and the detail read. */
    private Map<String, Object> story(Map<String, Object> b) {
        String id = Json.str(b.get("id"));
        Map<String, Object> p = publishers.get(Json.str(b.get("publisher")));
        String cover = "https://static.news.example/pics/" + b.get("cover");
        int style = ((Number) b.getOrDefault("coverStyle", 0)).intValue();
        Map<String, Object> image = Json.map("url", cover, "width", 64, "height", 36, "type", "16:9", "tags", List.of(style == 1 ? "big" : "plain"));
        Map<String, Object> s = Json.map("id", id, "uuid", id, "originalId", id, "channelId", channelId, "columnId", p.get("cmsColumnId"),
                "columnName", p.get("name"), "title", b.get("title"), "summary", b.get("summary"), "storyType", b.get("storyType"), "contentType", "0",
                "publishTime", b.get("publishTime"), "url", "https://www.news.example/content/" + id + ".html",
                "jsonUrl", "https://cth.news.example/content/" + id + ".json", "coverStyle", style, "coverImages", List.of(image),
                "covers", List.of(image, Json.map("url", cover, "width", 48, "height", 36, "type", "4:3", "tags", List.of("plain"))),
                "keywords", new ArrayList<>(), "properties", b.getOrDefault("properties", new LinkedHashMap<>()), "source", p.get("name"), "reporters", new ArrayList<>(),
                "storySource", p.get("name"), "original", true, "column", Json.map("name", p.get("name"), "alias", p.get("name"), "type", "1"),
                "mpsPublisher", Json.map("uuid", p.get("uuid"), "name", p.get("name"), "avatarUrl", Json.obj(p.get("avatar")).get("url")),
                "content", b.get("content"));
        if ("VIDEO".equals(b.get("storyType"))) {
            s.put("videos", List.of(Json.map("url", "https://vod.video.example/media/" + id + ".mp4", "duration", 60, "width", 1280, "height", 720)));
        }
        return s;
    }

    /** The publisher as the mps-web replies give it, with followed "1"/"0" for the asker. */
    private Map<String, Object> publisher(String id, Set<String> mine) {
        Map<String, Object> p = publishers.get(id);
        return Json.map("uuid", id, "name", p.get("name"), "avatar", p.get("avatar"), "profile", p.get("profile"), "cmsColumnId", p.get("cmsColumnId"),
                "followed", mine.contains(id) ? "1" : "0", "code", id, "email", "", "mobile", "");
    }

    /** The publisher as the older API gives it (BjhUserDtosBean). */
    private Map<String, Object> user(String id, Set<String> mine) {
        Map<String, Object> p = publishers.get(id);
        int fans = 0;
        for (Map<String, Set<String>> byType : store.subscriptions.values()) if (byType.getOrDefault(FOLLOW, Set.of()).contains(id)) fans++;
        long influence = 0;
        for (String storyId : storyIds) if (id.equals(Json.obj(store.stories.get(storyId).get("mpsPublisher")).get("uuid"))) influence += heat(storyId);
        return Json.map("uuid", id, "name", p.get("name"), "headUrl", Json.obj(p.get("avatar")).get("url"), "intro", Json.obj(p.get("profile")).get("introduction"),
                "channelUUID", p.get("cmsColumnId"), "followed", mine.contains(id) ? "1" : "0", "fansNum", String.valueOf(fans),
                "influence", String.valueOf(influence), "valid", "1");
    }

    private List<Map<String, Object>> users(List<String> ids, String owner, int max) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : ids) {
            if (max > 0 && list.size() >= max) break;
            if (publishers.containsKey(id)) list.add(user(id, follows(owner)));
        }
        return list;
    }

    private List<String> notFollowed(String owner) {
        List<String> ids = new ArrayList<>(publishers.keySet());
        ids.removeAll(follows(owner));
        return ids;
    }

    private List<String> inZone(String field, String zone) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> p : publishers.values()) {
            if ((field == null || field.equals(p.get("fieldId"))) && (zone == null || zone.equals(p.get("zoneId")))) ids.add((String) p.get("uuid"));
        }
        return ids;
    }

    private Map<String, Object> byColumn(String column) {
        for (Map<String, Object> p : publishers.values()) if (p.get("cmsColumnId").equals(column)) return p;
        return null;
    }

    private Set<String> follows(String owner) {
        return store.subscribed(owner, FOLLOW);
    }

    private long heat(String storyId) {
        Map<String, Object> s = store.stories.get(storyId);
        String original = s == null ? storyId : Json.str(s.get("originalId"));
        return store.count(store.reads, original) + store.count(store.likes, original);
    }

    /** A one-page PDF that shows a line of text. */
    private static byte[] pdf(String text) {
        String safe = text.replaceAll("[^\\x20-\\x7e]", "").replace("(", "").replace(")", "");
        String stream = "BT /F1 18 Tf 40 400 Td (" + safe + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 595] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
