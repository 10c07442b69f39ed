/* Part of the stand-in server (see NewsServer): story search over the seed stories, and the hot words. */
package hk.zalnora.news.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class SearchApi {
    private final Store store;
    /** How often each word was searched: the hot words follow it. */
    private final Map<String, AtomicLong> searched = new ConcurrentHashMap<>();

    SearchApi(Store store) {
        this.store = store;
    }

    void register(NewsServer s) {
        s.route("/cass/search", this::search);
        s.route("/cass/search.json", this::search);
        s.route("GET /cass/hotwords", r -> {
            List<Map<String, Object>> words = new ArrayList<>();
            for (Object o : Json.list(store.app.get("hotwords"))) words.add(Json.obj(o));
            words.sort((a, b) -> Long.compare(store.count(searched, (String) b.get("word")), store.count(searched, (String) a.get("word"))));
            return Json.ok(words);
        });
    }

    private Object search(NewsServer.Request r) {
        Map<String, Object> ext = Json.obj(Json.body(r).get("ext"));
        // 精确搜索：titleMust 只搜标题、content 只搜正文、fullMust 全文
        String keyword = r.param("keyword", r.param("content", r.param("titleAny", r.param("titleMust", r.param("fullMust", "")))));
        if (!keyword.isEmpty()) searched.computeIfAbsent(keyword, k -> new AtomicLong()).incrementAndGet();
        List<String> words = new ArrayList<>();
        for (String w : keyword.trim().split("\\s+")) if (!w.isEmpty()) words.add(w);
        boolean and = "and".equalsIgnoreCase(r.param("andOr", "and"));
        int selectType = r.intParam("selectType", r.param("titleMust") != null ? 1 : r.param("content") != null ? 2 : 0);
        Set<String> idNot = new HashSet<>(Json.csv(r.param("idNot")));
        List<String> keywords = Json.csv(r.param("keywords"));
        List<String> reporterIds = Json.csv(r.param("reporterIds", r.param("creatorIds")));
        List<String> columnIds = Json.csv(r.param("columnId", r.param("columnIds", Json.str(ext.get("columnId.oeq")))));
        List<String> categoryIds = Json.csv(r.param("pElementIds"));
        String storyType = r.param("storyType", "");
        String topicId = r.param("topicId", "");
        String author = r.param("authorName", "");
        // 专家的文章（ext[experts.uuid.eq]）、某个北京号的稿件（ext 的 mpsPublisher.uuid.oeq）
        String expert = r.param("ext[experts.uuid.eq]", "");
        String publisher = Json.str(ext.get("mpsPublisher.uuid.oeq"));
        long from = time(r.param("startTime", r.param("publishedDateFrom"))), to = time(r.param("endTime", r.param("publishedDateTo")));
        if (to > 0 && r.param("endTime", "").isEmpty()) to += 24L * 3600 * 1000 - 1; // 截止日期含当天
        // 相关稿件：与标题为 recommend 的稿件有共同关键词
        String recommend = r.param("recommend", "");
        if (!recommend.isEmpty()) {
            for (Map<String, Object> story : store.stories.values()) {
                if (recommend.equals(story.get("title"))) {
                    for (Object k : Json.list(story.get("keywords"))) keywords.add(String.valueOf(k));
                    idNot.add((String) story.get("id"));
                }
            }
            if (keywords.isEmpty()) words.add(recommend);
        }
        boolean subscriptions = r.path.endsWith(".json") && (!columnIds.isEmpty() || !categoryIds.isEmpty() || !reporterIds.isEmpty());
        List<Map<String, Object>> found = new ArrayList<>();
        for (String id : store.stories.keySet()) {
            Map<String, Object> story = store.stories.get(id);
            if (idNot.contains(id)) continue;
            if (!words.isEmpty() && !matches(story, words, and, selectType)) continue;
            if (!storyType.isEmpty() && isType(storyType) && !storyType.equalsIgnoreCase(Json.str(story.get("storyType")))) continue;
            if (!keywords.isEmpty() && !intersects(Json.list(story.get("keywords")), keywords)) continue;
            if (!topicId.isEmpty() && !inSpecial(id, topicId)) continue;
            if (!author.isEmpty() && !reporterNames(story).contains(author)) continue;
            if (!expert.isEmpty() && Json.list(story.get("experts")).stream().noneMatch(e -> expert.equals(Json.obj(e).get("uuid")))) continue;
            if (!publisher.isEmpty() && !publisher.equals(Json.obj(story.get("mpsPublisher")).get("uuid"))) continue;
            long t = ContentApi.millis(story);
            if ((from > 0 && t < from) || (to > 0 && t > to)) continue;
            if (subscriptions) {
                // 我的订阅：订阅的栏目、分类、记者中任何一个发的稿件
                if (!(inColumns(story, columnIds) || inCategories(id, categoryIds) || intersects(reporterIds(story), reporterIds))) continue;
            } else {
                if (!columnIds.isEmpty() && !inColumns(story, columnIds)) continue;
                if (!reporterIds.isEmpty() && !intersects(reporterIds(story), reporterIds)) continue;
            }
            found.add(store.item(id));
        }
        int size = r.intParam("size", 10);
        return Json.ok(Json.springPage(found, r.intParam("page", 0), size));
    }

    private static boolean isType(String t) {
        return List.of("COMPO", "PHOTO", "GALLERY", "VIDEO", "AUDIO", "LIVE", "HREF", "STYLECARD").contains(t.toUpperCase());
    }

    /** selectType 1: title only, 2: body only, otherwise title, summary, body and keywords. */
    private static boolean matches(Map<String, Object> story, List<String> words, boolean and, int selectType) {
        String title = Json.str(story.get("title")) + " " + Json.str(story.get("summary"));
        String body = Json.str(story.get("content"));
        String text = selectType == 1 ? title : selectType == 2 ? body : title + " " + body + " " + story.get("keywords");
        boolean any = false, all = true;
        for (String w : words) {
            boolean hit = text.contains(w);
            any |= hit;
            all &= hit;
        }
        return and ? all : any;
    }

    private boolean inSpecial(String id, String topicId) {
        Map<String, Object> sp = store.specials.get(topicId);
        for (Map<String, Object> parent : store.specials.values()) {
            for (Object child : Json.list(parent.get("children"))) if (sp == null && topicId.equals(Json.obj(child).get("uuid"))) sp = Json.obj(child);
        }
        if (sp == null) return false;
        if (Json.list(sp.get("stories")).contains(id)) return true;
        for (Object child : Json.list(sp.get("children"))) if (Json.list(Json.obj(child).get("stories")).contains(id)) return true;
        return false;
    }

    private boolean inColumns(Map<String, Object> story, List<String> columnIds) {
        for (String c : columnIds) {
            Map<String, Object> column = store.columns.get(c);
            if (c.equals(story.get("columnId")) || (column != null && Json.list(column.get("stories")).contains(story.get("id")))) return true;
            if (inSpecial((String) story.get("id"), c)) return true; // 专题内搜索：专题及其子专题的 id 作栏目 id
        }
        return false;
    }

    private boolean inCategories(String id, List<String> categoryIds) {
        for (Map<String, Object> column : store.columns.values()) {
            for (Object o : Json.list(column.get("categories"))) {
                Map<String, Object> cat = Json.obj(o);
                if (categoryIds.contains(cat.get("uuid")) && Json.list(cat.get("stories")).contains(id)) return true;
            }
        }
        return false;
    }

    private static List<Object> reporterIds(Map<String, Object> story) {
        List<Object> ids = new ArrayList<>();
        for (Object o : Json.list(story.get("reporters"))) ids.add(Json.obj(o).get("uuid"));
        return ids;
    }

    private static List<Object> reporterNames(Map<String, Object> story) {
        List<Object> names = new ArrayList<>();
        for (Object o : Json.list(story.get("reporters"))) names.add(Json.obj(o).get("title"));
        return names;
    }

    private static boolean intersects(List<Object> a, List<String> b) {
        for (Object o : a) if (b.contains(String.valueOf(o))) return true;
        return false;
    }

    /** Milliseconds, or a "yyyy-MM-dd[ HH:mm:ss]" or "yyyyMMddHHmmss" time; 0 when absent. */
    private static long time(String s) {
        if (s == null || s.isBlank()) return 0;
        if (s.matches("\\d{14}")) s = s.replaceFirst("(\\d{4})(\\d\\d)(\\d\\d)(\\d\\d)(\\d\\d)(\\d\\d)", "$1-$2-$3 $4:$5:$6");
        else if (s.matches("\\d{10,}")) return Long.parseLong(s);
        String t = s.length() == 10 ? s + " 00:00:00" : s;
        return ContentApi.millis(Json.map("publishTime", t));
    }
}
