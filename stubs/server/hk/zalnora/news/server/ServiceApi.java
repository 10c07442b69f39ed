/* Part of the stand-in server (see NewsServer): service mode (serve/*: zones, categories, third-party addresses, events, industry news, shop), public questions (wenzheng) and their comments (comment/commentapi). */
package hk.zalnora.news.server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class ServiceApi {
    private static final String SERVE = "/serve";
    private static final String Q = "/wenzheng/question";
    private static final String C = "/comment/commentapi";

    private final Store store;
    private final Map<String, Object> seed;
    /** Questions, newest first; who up-voted which; the pictures sent with them. */
    private final List<Map<String, Object>> questions = new CopyOnWriteArrayList<>();
    private final Set<String> votes = ConcurrentHashMap.newKeySet();
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    /** Comments of news and questions (newsid), oldest first; who liked which comment. */
    private final List<Map<String, Object>> comments = new CopyOnWriteArrayList<>();
    private final Set<String> commentLikes = ConcurrentHashMap.newKeySet();

    ServiceApi(Store store) {
        this.store = store;
        seed = NewsServer.seed("service.json", Store.MAP);
        for (Object o : Json.list(seed.get("questions"))) questions.add(new LinkedHashMap<>(Json.obj(o)));
    }

    void register(NewsServer s) {
        // ---- 服务
        s.route("GET " + SERVE + "/zone/list", r -> {
            List<Map<String, Object>> zones = new ArrayList<>();
            for (Object o : Json.list(seed.get("zones"))) {
                Map<String, Object> zone = new LinkedHashMap<>(Json.obj(o));
                zone.put("count", Json.list(zone.get("children")).size());
                zones.add(zone);
            }
            return Json.ok(zones);
        });
        // 服务分类；keyword 时只留名字含它的服务
        s.route("GET " + SERVE + "/category/list", r -> {
            String keyword = r.param("keyword", "");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object o : Json.list(seed.get("categories"))) {
                Map<String, Object> top = Json.obj(o);
                List<Map<String, Object>> groups = new ArrayList<>();
                for (Object g : Json.list(top.get("children"))) {
                    List<Object> items = new ArrayList<>();
                    for (Object item : Json.list(Json.obj(g).get("children"))) {
                        if (Json.str(Json.obj(item).get("name")).contains(keyword)) items.add(item);
                    }
                    if (!items.isEmpty()) groups.add(Json.map("uuid", Json.obj(g).get("uuid"), "name", Json.obj(g).get("name"), "children", items));
                }
                if (!groups.isEmpty()) list.add(Json.map("name", top.get("name"), "children", groups));
            }
            return Json.ok(list);
        });
        s.route("GET " + SERVE + "/service/list", r -> Json.ok(Json.list(seed.get("services"))));
        // 第三方服务地址：带上用户和设备
        s.route("GET " + SERVE + "/third/url", r -> {
            String url = r.param("url", "");
            if (!url.startsWith("http")) return Json.fail(1, "服务地址无效");
            return Json.ok(url + (url.contains("?") ? "&" : "?") + "userId=" + enc(r.param("userId", "")) + "&udid=" + enc(r.param("udid", ""))
                    + "&ts=" + System.currentTimeMillis());
        });
        // 服务的 H5 页：种子里服务的地址（https://h5.example/service/...）
        s.route("GET /service/{name}", r -> {
            List<Object> items = new ArrayList<>();
            for (Object z : Json.list(seed.get("zones"))) items.addAll(Json.list(Json.obj(z).get("children")));
            for (Object top : Json.list(seed.get("categories"))) for (Object g : Json.list(Json.obj(top).get("children"))) items.addAll(Json.list(Json.obj(g).get("children")));
            for (Object item : items) {
                if (Json.str(Json.obj(item).get("url")).endsWith("/service/" + r.param("name"))) return page(Json.str(Json.obj(item).get("name")), "欢迎使用" + Json.obj(item).get("name"));
            }
            return new NewsServer.Status(404, page("服务不存在", ""));
        });
        s.route("GET " + SERVE + "/icon/newlist", r -> Json.map("success", true, "newlist", Json.list(seed.get("programs"))));
        s.route("GET " + SERVE + "/event/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object o : Json.list(seed.get("events"))) {
                Map<String, Object> e = new LinkedHashMap<>(Json.obj(o));
                String page = "https://vote.example:8403/voting/voteVoteH/" + e.get("voteId");
                e.put("detailUrl", page);
                e.put("shareUrl", page);
                e.put("updated", e.get("created"));
                list.add(e);
            }
            return Json.map("success", true, "list", curPage(r, list));
        });
        s.route("GET " + SERVE + "/event/detail/{id}", r -> page("活动详情", r.param("id")));
        NewsServer.Handler vote = r -> {
            for (Object o : Json.list(seed.get("events"))) if (r.param("id").equals(Json.obj(o).get("voteId"))) return page(Json.str(Json.obj(o).get("title")), "欢迎参与");
            return new NewsServer.Status(404, page("活动不存在", ""));
        };
        s.route("GET /voting/voteVoteH/{id}", vote);
        // as the detail screens load it for a voter: account (or device) and name
        s.route("GET /voting/voteVoteH/{id}/{voter}/{name}", vote);
        s.route("GET " + SERVE + "/article/list", r -> Json.map("success", true, "articleList", curPage(r, articles("articles"))));
        s.route("GET " + SERVE + "/article/latestOne", r -> {
            List<Map<String, Object>> list = articles("articles");
            return Json.map("success", !list.isEmpty(), "article", list.isEmpty() ? null : list.get(0));
        });
        // 行业资讯、商品的详情页（列表的 detail 是它的地址）
        s.route("GET " + SERVE + "/article/detail/{uuid}", r -> detailPage(r.param("uuid"), "文章不存在", "articles", "products"));
        s.route("GET " + SERVE + "/bwypapi/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : articles("products")) {
                p.put("detailurl", "https://api.daily.example:8404/serve/bwypapi/detail/" + p.get("uuid"));
                list.add(p);
            }
            return Json.map("success", true, "articleList", curPage(r, list));
        });
        s.route("GET " + SERVE + "/bwypapi/detail/{uuid}", r -> detailPage(r.param("uuid"), "商品不存在", "products"));

        // ---- 问政
        s.route("GET /wenzheng/location/street", r -> {
            String code = r.param("code", "");
            for (Object o : Json.list(seed.get("districts"))) {
                Map<String, Object> d = Json.obj(o);
                if (!code.isEmpty() && !code.startsWith(Json.str(d.get("code")))) continue;
                List<Map<String, Object>> streets = new ArrayList<>();
                for (Object st : Json.list(d.get("streets"))) streets.add(Json.map("name", Json.obj(st).get("name"), "code", Json.obj(st).get("code")));
                streets.add(Json.map("name", "不确定", "code", d.get("code")));
                return Json.map("district", d.get("district"), "street", streets.get(0), "list", streets);
            }
            Map<String, Object> unknown = Json.map("name", "不确定", "code", "");
            return Json.map("district", "不确定", "street", unknown, "list", List.of(unknown));
        });
        s.route("GET " + Q + "/fields", r -> Json.map("success", true, "fields", Json.list(seed.get("fields"))));
        s.route("GET " + Q + "/classes", r -> Json.map("success", true, "classes", Json.list(seed.get("classes"))));
        s.route("POST " + Q + "/addQuestion", this::addQuestion);
        // 我的问政：myUserId 时只列这位用户的
        s.route("GET " + Q + "/list", r -> {
            String me = r.param("myUserId", "");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> q : questions) {
                if (me.isEmpty() || me.equals(q.get("userId"))) list.add(question(q, me));
            }
            return Json.map("success", true, "list", list);
        });
        s.route("GET " + Q + "/upVote", r -> {
            String id = r.param("questionId", "");
            if (find(id) == null || !votes.add(r.param("userId", "") + "/" + id)) return "{\"success\":false}";
            return "{\"success\":true}";
        });
        s.route("GET " + Q + "/detail/{uuid}", r -> {
            Map<String, Object> q = find(r.param("uuid"));
            if (q == null) return new NewsServer.Status(404, page("问题不存在", ""));
            Map<String, Object> answer = Json.obj(q.get("answer"));
            return page(Json.str(q.get("title")), q.get("detail") + (answer.isEmpty() ? "" : "</p><p>回复（" + answer.get("createdBy") + "）：" + answer.get("content")));
        });
        s.route("GET " + Q + "/pictures/{name}", r -> {
            byte[] bytes = pictures.get(r.param("name"));
            return bytes == null ? new NewsServer.Status(404, "no such picture") : bytes;
        });
        s.route("GET " + Q + "/guodu", r -> page("我要问政", "请在客户端中提问"));
        s.route("GET /wenzheng/news/detailShared/{newsId}", r -> {
            Map<String, Object> story = store.stories.get(r.param("newsId"));
            return story == null ? new NewsServer.Status(404, page("稿件不存在", "")) : page(Json.str(story.get("title")), Json.str(story.get("content")));
        });

        // ---- 问政和稿件的评论
        s.route(C + "/commentlist", r -> {
            String news = r.param("newsid", "");
            String user = r.param("userid", "");
            List<Map<String, Object>> all = new ArrayList<>();
            for (int i = comments.size() - 1; i >= 0; i--) if (news.equals(comments.get(i).get("newsid"))) all.add(view(comments.get(i), user));
            int page = Math.max(1, r.intParam("curPage", 1));
            List<Map<String, Object>> hot = new ArrayList<>();
            if (page == 1) {
                for (Map<String, Object> c : all) if ((Integer) c.get("supports") > 0) hot.add(c);
                hot.sort((a, b) -> (Integer) b.get("supports") - (Integer) a.get("supports"));
                hot = Json.page(hot, 0, 3);
            }
            return Json.map("hotComment", hot, "newComment", Json.page(all, page - 1, r.intParam("pageSize", 10)));
        });
        s.route(C + "/great", r -> {
            String id = r.param("cmtid", "");
            String who = r.param("userid", "").isEmpty() ? r.param("deviceid", "") : r.param("userid");
            if (!commentLikes.add(who + "/" + id)) return "{\"msg\":\"已经点赞\",\"success\":\"0\"}";
            return "{\"msg\":\"点赞成功\",\"success\":\"1\"}";
        });
        s.route(C + "/addcomment", r -> {
            String news = r.param("newsid", "");
            String content = r.param("content", "").trim();
            String user = r.param("userid", "");
            for (Map<String, Object> c : comments) {
                if (news.equals(c.get("newsid")) && user.equals(c.get("userid")) && content.equals(c.get("content"))) {
                    return "{\"msg\":\"已经添加过评论\",\"success\":\"0\"}";
                }
            }
            if (news.isEmpty() || content.isEmpty()) return "{\"msg\":\"评论内容不能为空\",\"success\":\"0\"}";
            comments.add(Json.map("cmtid", store.newId("wc"), "newsid", news, "title", r.param("title", ""), "userid", user,
                    "username", r.param("username", "").isEmpty() ? "网友" : r.param("username"), "imgurl", r.param("imgurl", ""),
                    "content", content, "commenttype", r.param("commenttype", ""), "created", InteractApi.TIME.format(LocalDateTime.now())));
            return "{\"msg\":\"添加评论成功\",\"success\":\"1\"}";
        });
        s.route(C + "/commentnum", r -> String.valueOf(count(r.param("newsid", ""))));
    }

    /** A question with its picture: title, detail, field, class, name, phone, street, address; the pictures are file parts. */
    private Object addQuestion(NewsServer.Request r) {
        Multipart form = new Multipart(r);
        String title = form.field(r, "title").trim();
        String detail = form.field(r, "detail").trim();
        if (title.isEmpty() || detail.isEmpty()) return Json.map("success", false, "message", "请填写标题和内容");
        List<String> urls = new ArrayList<>();
        for (Multipart.Part part : form.files) {
            String name = store.newId("qp") + (part.type.contains("png") ? ".png" : ".jpg");
            pictures.put(name, part.bytes);
            urls.add("https://service.example:8400" + Q + "/pictures/" + name);
        }
        String uuid = store.newId("q");
        String name = form.field(r, "name").trim();
        questions.add(0, Json.map("uuid", uuid, "userId", form.field(r, "userId"), "name", name.isEmpty() ? "匿名" : name, "title", title,
                "detail", detail, "field", form.field(r, "field"), "classification", form.field(r, "classification"), "phone", form.field(r, "phone"),
                "locationId", form.field(r, "locationId"), "address", form.field(r, "address"), "pictures", urls,
                "created", InteractApi.TIME.format(LocalDateTime.now()), "replyStatus", "0", "answer", null));
        return Json.map("success", true, "message", "提交成功", "uuid", uuid);
    }

    /** A question as the lists read it (WenZhengQuestions.ListBean). */
    private Map<String, Object> question(Map<String, Object> q, String me) {
        String id = (String) q.get("uuid");
        long time = ContentApi.millis(Json.map("publishTime", q.get("created")));
        int up = 0;
        for (String v : votes) if (v.endsWith("/" + id)) up++;
        String fieldName = "";
        for (Object f : Json.list(seed.get("fields"))) if (Json.obj(f).get("uuid").equals(q.get("field"))) fieldName = Json.str(Json.obj(f).get("name"));
        List<Object> pics = Json.list(q.get("pictures"));
        return Json.map("uuid", id, "title", q.get("title"), "detail", q.get("detail"), "name", q.get("name"), "anonymous", Json.str(q.get("name")).equals("匿名") ? "0" : "1",
                "time", time, "created", time, "replyStatus", q.get("replyStatus"), "status", q.getOrDefault("status", 1), "fieldName", fieldName,
                "upVoteNumber", up, "commentNumber", String.valueOf(count(id)), "hasDevoted", votes.contains(me + "/" + id) ? 1 : 0,
                "titleImg", pics.isEmpty() ? "" : pics.get(0), "answer", q.get("answer") == null ? null : answer(Json.obj(q.get("answer"))));
    }

    private static Map<String, Object> answer(Map<String, Object> a) {
        return Json.map("content", a.get("content"), "created", ContentApi.millis(Json.map("publishTime", a.get("created"))),
                "createdBy", a.get("createdBy"), "replyPerson", a.get("replyPerson"));
    }

    private Map<String, Object> find(String id) {
        for (Map<String, Object> q : questions) if (q.get("uuid").equals(id)) return q;
        return null;
    }

    private Map<String, Object> view(Map<String, Object> c, String user) {
        String id = (String) c.get("cmtid");
        int supports = 0;
        for (String like : commentLikes) if (like.endsWith("/" + id)) supports++;
        Map<String, Object> v = new LinkedHashMap<>(c);
        v.put("supports", supports);
        v.put("support", commentLikes.contains(user + "/" + id));
        v.put("headimg", c.get("imgurl"));
        v.put("time", c.get("created"));
        v.put("address", "");
        return v;
    }

    private long count(String news) {
        return comments.stream().filter(c -> news.equals(c.get("newsid"))).count();
    }

    /** The page of the seed item (in the given lists) with this uuid, or a 404 page saying it is missing. */
    private Object detailPage(String uuid, String missing, String... keys) {
        for (String key : keys) {
            for (Object o : Json.list(seed.get(key))) {
                Map<String, Object> a = Json.obj(o);
                if (uuid.equals(a.get("uuid"))) return page(Json.str(a.get("title")), Json.str(a.get("detail")));
            }
        }
        return new NewsServer.Status(404, page(missing, ""));
    }

    private List<Map<String, Object>> articles(String key) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object o : Json.list(seed.get(key))) {
            Map<String, Object> a = new LinkedHashMap<>(Json.obj(o));
            a.put("updated", a.get("created"));
            a.put("detail", "https://serve-api.example:8404" + SERVE + "/article/detail/" + a.get("uuid"));
            list.add(a);
        }
        return list;
    }

    /** Page curPage (from 1) of pageSize (10). */
    private static <T> List<T> curPage(NewsServer.Request r, List<T> all) {
        return Json.page(all, Math.max(1, r.intParam("curPage", 1)) - 1, r.intParam("pageSize", 10));
    }

    private static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + body + "</p></body></html>";
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
