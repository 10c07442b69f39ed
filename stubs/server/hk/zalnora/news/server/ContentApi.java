/* Part of the stand-in server (see NewsServer): columns, story lists, blocks, story details, topics, pictures. */
package hk.zalnora.news.server;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ContentApi {
    private final Store store;

    ContentApi(Store store) {
        this.store = store;
    }

    void register(NewsServer s) {
        s.route("GET /channels.json", r -> Json.ok(Json.list(store.app.get("channels"))));
        s.route("GET /channels/{channelId}/columns.json", r -> Json.ok(columnList()));
        s.route("GET /columns/{columnId}/pages/{page}/stories.json", this::columnPage);
        s.route("GET /columns/{columnId}/blocks/stories.json", this::blocks);
        s.route("GET /columns/{columnId}/children/blocks/stories.json", this::childrenBlocks);
        s.route("GET /columns/{columnId}/tops.json", r -> {
            Map<String, Object> c = store.columns.get(r.param("columnId"));
            return c == null ? noColumn() : Json.ok(Json.page(store.items(Json.list(c.get("tops"))), 0, r.intParam("size", 3)));
        });
        s.route("GET /columns/{columnId}/subcolumns.json", r -> {
            Map<String, Object> c = store.columns.get(r.param("columnId"));
            if (c == null) return noColumn();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object child : Json.list(c.get("children"))) {
                List<Map<String, Object>> first = columnStories(String.valueOf(child));
                if (!first.isEmpty()) list.add(first.get(0));
            }
            return Json.ok(Json.page(list, 0, r.intParam("size", 3)));
        });
        s.route("GET /columns/{columnId}/new-count.json", r -> {
            String digits = r.param("since", "0").replaceAll("\\D", "");
            long since = digits.isEmpty() ? 0 : Long.parseLong(digits);
            int n = 0;
            for (Map<String, Object> story : columnStories(r.param("columnId"))) if (millis(story) > since) n++;
            return Json.ok(n);
        });
        s.route("GET /channels/{channelId}/columns/{columnId}/categories.json", r -> {
            Map<String, Object> c = store.columns.get(r.param("columnId"));
            if (c == null) return noColumn();
            java.util.Set<String> mine = store.subscribed(store.owner(r), "2");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object o : Json.list(c.get("categories"))) {
                Map<String, Object> cat = Json.obj(o);
                list.add(Json.map("uuid", cat.get("uuid"), "category", cat.get("category"), "columnId", c.get("uuid"),
                        "channelId", r.param("channelId"), "isSubscribed", mine.contains(cat.get("uuid")) ? 1 : 0));
            }
            return Json.ok(list);
        });
        // 推荐：读得多、赞得多的在前，读过的不再推荐
        s.route("GET /channels/{channelId}/recommends/{scene}.json", r -> {
            List<Map<String, Object>> list = store.items(store.stories.keySet());
            list.sort(Comparator.comparingLong((Map<String, Object> m) -> -(store.count(store.reads, (String) m.get("id"))
                    + store.count(store.likes, (String) m.get("id")))));
            return Json.ok(Json.page(list, 0, 10));
        });
        s.route("GET /content/{storyId}.json", r -> {
            Map<String, Object> story = store.stories.get(r.param("storyId"));
            if (story == null) return Json.fail(404, "稿件不存在或已下线");
            if ("HREF".equals(story.get("storyType")) && story.get("linkTargetId") == null) { // a link to a special opens in the app
                return Json.map("code", 1001, "message", "稿件已转为外链", "data", story.get("linkUrl"));
            }
            Map<String, Object> full = new LinkedHashMap<>(story);
            full.put("editorRecommends", related(story));
            return Json.ok(full);
        });
        s.route("GET /contents.json", r -> Json.ok(store.items(Json.csv(r.param("ids")))));
        // 一篇稿件的关键词，或一组热搜词（app.json 的 keywordGroups，热搜卡片的项）
        s.route("GET /keywords/{uuid}.json", r -> {
            String uuid = r.param("uuid");
            Map<String, Object> story = store.stories.get(uuid);
            Map<String, Object> group = null;
            for (Object o : Json.list(store.app.get("keywordGroups"))) if (uuid.equals(Json.obj(o).get("uuid"))) group = Json.obj(o);
            List<Object> words = story != null ? Json.list(story.get("keywords")) : group != null ? Json.list(group.get("keywords")) : List.of(uuid);
            List<Map<String, Object>> keywords = new ArrayList<>();
            for (Object w : words) keywords.add(Json.map("uuid", w, "name", w, "keywords", null));
            return Json.ok(Json.map("uuid", uuid, "name", story != null ? story.get("title") : group != null ? group.get("name") : uuid, "keywords", keywords));
        });
        s.route("GET /content/{storyId}/images.json", r -> {
            Map<String, Object> story = store.stories.get(r.param("storyId"));
            if (story == null) return Json.fail(404, "稿件不存在或已下线");
            List<Object> captions = Json.list(story.get("captions"));
            List<Map<String, Object>> list = new ArrayList<>();
            List<Object> images = Json.list(story.get("images"));
            for (int i = 0; i < images.size(); i++) {
                list.add(Json.map("imageUrl", Json.obj(images.get(i)).get("url"), "description",
                        i < captions.size() ? captions.get(i) : story.get("title"), "captionStyle", "0", "setOrder", i));
            }
            return Json.ok(list);
        });
        // 稿件网页（分享地址、网页详情）
        s.route("GET /content/{storyId}.html", r -> {
            Map<String, Object> story = store.stories.get(r.param("storyId"));
            if (story == null) return new NewsServer.Status(404, "<html><body>稿件不存在</body></html>");
            return "<html><head><meta charset=\"utf-8\"><title>" + story.get("title") + "</title></head><body><h1>"
                    + story.get("title") + "</h1><div class=\"content\">" + story.get("content") + "</div></body></html>";
        });
        s.route("GET /pics/{name}", r -> NewsServer.seedBytes("pics/" + r.param("name")));
        // 专题网页、关于我们、隐私政策、用户协议
        s.route("GET /special/{name}.html", r -> {
            for (Map<String, Object> sp : store.specials.values()) {
                if (!Json.str(sp.get("shareUrl")).endsWith("/special/" + r.param("name") + ".html")) continue;
                StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + sp.get("name") + "</title></head><body><h1>"
                        + sp.get("name") + "</h1><p>" + sp.get("comment") + "</p><ul>");
                for (Map<String, Object> story : store.items(Json.list(sp.get("stories")))) {
                    html.append("<li><a href=\"").append(story.get("url")).append("\">").append(story.get("title")).append("</a></li>");
                }
                return html.append("</ul></body></html>").toString();
            }
            return new NewsServer.Status(404, "<html><body>专题不存在</body></html>");
        });
        s.route("GET /{page}.html", r -> {
            List<Object> page = Json.list(Json.obj(store.app.get("pages")).get(r.param("page")));
            if (page.isEmpty()) return new NewsServer.Status(404, "<html><body>页面不存在</body></html>");
            return "<html><head><meta charset=\"utf-8\"><title>" + page.get(0) + "</title></head><body><h1>" + page.get(0) + "</h1><p>"
                    + page.get(1) + "</p></body></html>";
        });
        // 专题
        s.route("GET /specials.json", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> sp : store.specials.values()) list.add(Json.map("uuid", sp.get("uuid"), "name", sp.get("name")));
            return Json.ok(list);
        });
        s.route("GET /specials/{specialId}.json", r -> {
            Map<String, Object> sp = special(r.param("specialId"));
            return sp == null ? Json.fail(404, "专题不存在") : Json.ok(specialPage(sp, -1, 0));
        });
        s.route("GET /specials/{specialId}/pages/{page}/stories.json", r -> {
            Map<String, Object> sp = special(r.param("specialId"));
            return sp == null ? Json.fail(404, "专题不存在") : Json.ok(specialPage(sp, r.intParam("page", 0), r.intParam("size", 10)));
        });
    }

    /** The tab columns: every column but the hidden ones, children as column objects. */
    private List<Map<String, Object>> columnList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : store.columns.values()) {
            if (!Boolean.TRUE.equals(c.get("hidden"))) list.add(column(c, true));
        }
        return list;
    }

    private Map<String, Object> column(Map<String, Object> c, boolean withChildren) {
        List<Map<String, Object>> children = new ArrayList<>();
        if (withChildren) {
            for (Object id : Json.list(c.get("children"))) {
                Map<String, Object> child = store.columns.get(String.valueOf(id));
                if (child != null) children.add(column(child, false));
            }
        }
        // the column's categories (分类), shown on the app unless hidden; their fans: the seeded ones and who subscribed here
        List<Map<String, Object>> categories = new ArrayList<>();
        for (Object o : Json.list(c.get("categories"))) {
            Map<String, Object> cat = Json.obj(o);
            int fans = ((Number) cat.getOrDefault("subscribedCount", 0)).intValue();
            for (Map<String, java.util.Set<String>> byType : store.subscriptions.values()) {
                if (byType.getOrDefault("2", java.util.Set.of()).contains(cat.get("uuid"))) fans++;
            }
            categories.add(Json.map("uuid", cat.get("uuid"), "name", cat.get("category"), "comment", Json.str(cat.get("comment")),
                    "coverImage", Json.str(cat.get("coverImage")), "showOnApp", Boolean.TRUE.equals(cat.get("hidden")) ? "0" : "1",
                    "subscribedCount", fans));
        }
        return Json.map("uuid", c.get("uuid"), "name", c.get("name"), "alias", "", "comment", Json.str(c.get("comment")),
                "position", ((Number) c.getOrDefault("position", 0)).intValue(), "iconUrl", Json.str(c.get("iconUrl")),
                "unshared", false, "edition", 0, "linkUrl", "", "containerType", 0, "children", children, "categories", categories);
    }

    /** The stories of a column, or of a category of one. */
    private List<Map<String, Object>> columnStories(String id) {
        Map<String, Object> c = store.columns.get(id);
        if (c != null) return store.items(Json.list(c.get("stories")));
        Map<String, Object> cat = category(id);
        return cat == null ? new ArrayList<>() : store.items(Json.list(cat.get("stories")));
    }

    private Map<String, Object> category(String id) {
        for (Map<String, Object> c : store.columns.values()) {
            for (Object o : Json.list(c.get("categories"))) {
                if (id.equals(Json.obj(o).get("uuid"))) return Json.obj(o);
            }
        }
        return null;
    }

    Object columnPage(NewsServer.Request r) {
        String id = r.param("columnId");
        Map<String, Object> c = store.columns.get(id);
        Map<String, Object> cat = c == null ? category(id) : null;
        if (c == null && cat == null) return noColumn();
        List<String> exclude = Json.csv(r.param("excludeIds"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> story : columnStories(id)) {
            if (exclude.contains(story.get("id"))) continue;
            if ("notice".equals(r.param("liveStatus")) && !"0".equals(Json.obj(story.get("live")).get("status"))) continue;
            all.add(story);
        }
        return Json.ok(Json.map("uuid", id, "name", c != null ? c.get("name") : cat.get("category"),
                "storyList", Json.page(all, r.intParam("page", 0), r.intParam("size", 10)), "blocks", new ArrayList<>()));
    }

    private Object blocks(NewsServer.Request r) {
        String id = r.param("columnId");
        Map<String, Object> c = store.columns.get(id);
        List<Map<String, Object>> blocks = new ArrayList<>();
        if (c != null) {
            for (Object o : Json.list(c.get("blocks"))) {
                Map<String, Object> b = Json.obj(o);
                blocks.add(Json.map("orderTag", ((Number) b.get("orderTag")).intValue(), "storyList", store.items(Json.list(b.get("stories")))));
            }
        } else {
            Map<String, Object> cat = category(id);
            if (cat == null) return noColumn();
            blocks.add(Json.map("orderTag", 1, "storyList", store.items(Json.list(cat.get("stories")))));
        }
        return Json.ok(Json.map("uuid", id, "name", c != null ? c.get("name") : "", "storyList", new ArrayList<>(), "blocks", blocks));
    }

    private Object childrenBlocks(NewsServer.Request r) {
        Map<String, Object> c = store.columns.get(r.param("columnId"));
        if (c == null) return noColumn();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object childId : Json.list(c.get("children"))) {
            Map<String, Object> child = store.columns.get(String.valueOf(childId));
            if (child == null) continue;
            list.add(Json.map("uuid", child.get("uuid"), "name", child.get("name"),
                    "blocks", List.of(Json.map("orderTag", 1, "storyList", Json.page(columnStories((String) child.get("uuid")), 0, 3)))));
        }
        return Json.ok(list);
    }

    /** Other stories sharing a keyword with this one. */
    private List<Map<String, Object>> related(Map<String, Object> story) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Object> words = Json.list(story.get("keywords"));
        for (Map<String, Object> other : store.stories.values()) {
            if (other == story) continue;
            for (Object w : Json.list(other.get("keywords"))) {
                if (words.contains(w)) {
                    list.add(store.item((String) other.get("id")));
                    break;
                }
            }
        }
        return Json.page(list, 0, 3);
    }

    private Map<String, Object> special(String id) {
        Map<String, Object> sp = store.specials.get(id);
        if (sp != null) return sp;
        for (Map<String, Object> parent : store.specials.values()) {
            for (Object o : Json.list(parent.get("children"))) if (id.equals(Json.obj(o).get("uuid"))) return Json.obj(o);
        }
        return null;
    }

    /** A topic with its description and sub-topics; page -1 gives no stories. */
    private Map<String, Object> specialPage(Map<String, Object> sp, int page, int size) {
        List<Map<String, Object>> children = new ArrayList<>();
        for (Object o : Json.list(sp.get("children"))) {
            Map<String, Object> child = Json.obj(o);
            List<Map<String, Object>> stories = store.items(Json.list(child.get("stories")));
            children.add(Json.map("uuid", child.get("uuid"), "name", child.get("name"), "iconUrl", Json.str(child.get("iconUrl")),
                    "comment", Json.str(child.get("comment")), "columnResume", Json.str(child.get("columnResume")), "displayCount", stories.size(),
                    "storyList", page < 0 ? new ArrayList<>() : stories));
        }
        return Json.map("uuid", sp.get("uuid"), "name", sp.get("name"), "iconUrl", Json.str(sp.get("iconUrl")),
                "coverImageUrl", Json.str(sp.get("iconUrl")), "comment", Json.str(sp.get("comment")), "shareUrl", Json.str(sp.get("shareUrl")), "sharePicUrl", Json.str(sp.get("sharePicUrl")),
                "alias", Json.str(sp.get("alias")), "appShowTitle", true, "unshared", false,
                "storyList", page < 0 ? new ArrayList<>() : Json.page(store.items(Json.list(sp.get("stories"))), page, size), "children", children);
    }

    static long millis(Map<String, Object> story) {
        try {
            return LocalDateTime.parse(Json.str(story.get("publishTime")), InteractApi.TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static Map<String, Object> noColumn() {
        return Json.fail(404, "栏目不存在");
    }
}
