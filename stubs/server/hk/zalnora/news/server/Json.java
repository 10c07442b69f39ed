/* Part of the stand-in server (see NewsServer): the reply envelopes and small JSON helpers. */
package hk.zalnora.news.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
    private Json() {
    }

    /** {code: 0, message, data}: the envelope the logic classes read. */
    static Map<String, Object> ok(Object data) {
        return map("code", 0, "message", "success", "data", data);
    }

    /** A refusal: a code other than 0 and the message the app shows. */
    static Map<String, Object> fail(int code, String message) {
        return map("code", code, "message", message, "data", null);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(String.valueOf(kv[i]), kv[i + 1]);
        return m;
    }

    /** Entries page*size .. page*size+size-1 (pages from 0). */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, page) * Math.max(1, size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(1, size))));
    }

    /** A Spring-style page: {content, totalPages, totalElements, number, size}. */
    static Map<String, Object> springPage(List<?> all, int page, int size) {
        int pages = (all.size() + Math.max(1, size) - 1) / Math.max(1, size);
        return map("content", page(all, page, size), "totalPages", pages, "totalElements", all.size(), "number", page, "size", size);
    }

    /** A JSON object body as a map (empty for other bodies). */
    static Map<String, Object> body(NewsServer.Request r) {
        String text = r.text().trim();
        if (!text.startsWith("{")) return new LinkedHashMap<>();
        return NewsServer.GSON.fromJson(text, Store.MAP);
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    static List<String> csv(String s) {
        List<String> out = new ArrayList<>();
        if (s == null) return out;
        for (String part : s.split(",")) if (!part.isBlank()) out.add(part.trim());
        return out;
    }
}
