/* Part of the stand-in server (see NewsServer): the seed data and the state the endpoints share. */
package hk.zalnora.news.server;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

final class Store {
    static final Type LIST = new TypeToken<List<Map<String, Object>>>() {}.getType();
    static final Type MAP = new TypeToken<Map<String, Object>>() {}.getType();
    static final String MAIN_CHANNEL = "6a06cd19e4b05731cf1d1b70";

    /** Stories by id, in seed order (newest first). */
    final Map<String, Map<String, Object>> stories = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> columns = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> specials = new LinkedHashMap<>();
    final List<Map<String, Object>> reporters;
    final Map<String, Object> app;

    /** Users by uuid; their passwords and the tokens handed out. */
    final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    final Map<String, String> passwords = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> refreshTokens = new ConcurrentHashMap<>();

    /** Per story: likes, reads (page views), comments. */
    final Map<String, AtomicLong> likes = new ConcurrentHashMap<>();
    final Map<String, AtomicLong> reads = new ConcurrentHashMap<>();
    final List<Map<String, Object>> comments = new CopyOnWriteArrayList<>();
    /** Recorded statistics events: "kind" plus what was sent. */
    final List<Map<String, Object>> statistics = new CopyOnWriteArrayList<>();

    /** What each owner (user uuid, or "udid:" + device) subscribed, by type (1 column, 2 category, 3 topic, 6 live, 7 expert). */
    final Map<String, Map<String, java.util.Set<String>>> subscriptions = new ConcurrentHashMap<>();

    private final AtomicLong ids = new AtomicLong(1000);

    Store() {
        for (Map<String, Object> s : NewsServer.<List<Map<String, Object>>>seed("stories.json", LIST)) stories.put((String) s.get("id"), s);
        for (Map<String, Object> c : NewsServer.<List<Map<String, Object>>>seed("columns.json", LIST)) columns.put((String) c.get("uuid"), c);
        for (Map<String, Object> s : NewsServer.<List<Map<String, Object>>>seed("specials.json", LIST)) specials.put((String) s.get("uuid"), s);
        reporters = NewsServer.seed("reporters.json", LIST);
        app = NewsServer.seed("app.json", MAP);
    }

    String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    /** A story as the lists show it (without its body). */
    Map<String, Object> item(String id) {
        Map<String, Object> s = stories.get(id);
        if (s == null) return null;
        Map<String, Object> copy = new LinkedHashMap<>(s);
        copy.remove("content");
        copy.remove("captions");
        return copy;
    }

    List<Map<String, Object>> items(Collection<?> ids) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (ids == null) return list;
        for (Object id : ids) {
            Map<String, Object> s = item(String.valueOf(id));
            if (s != null) list.add(s);
        }
        return list;
    }

    /** The user a request comes from: its bearer token, else the userId / uuid it names; null when none. */
    Map<String, Object> user(NewsServer.Request r) {
        String auth = r.headers.getOrDefault("authorization", "");
        if (auth.startsWith("Bearer ")) {
            String uuid = tokens.get(auth.substring(7).trim());
            if (uuid != null) return users.get(uuid);
        }
        for (String key : new String[]{"userId", "uuid", "customerId"}) {
            String uuid = r.param(key);
            if (uuid != null && users.containsKey(uuid)) return users.get(uuid);
        }
        return null;
    }

    /** A signed-looking access token whose payload holds the claims the app decodes (TokenDao). */
    Map<String, Object> issueToken(String uuid, String userName) {
        long exp = System.currentTimeMillis() / 1000 + 7 * 24 * 3600;
        String payload = NewsServer.GSON.toJson(Json.map("user_name", userName, "uuid", uuid, "client_id", "app", "exp", exp,
                "jti", newId("t"), "scope", List.of("app"), "authorities", List.of(uuid == null ? "ROLE_ANONYMOUS" : "ROLE_USER")));
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String token = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + "." + b64.encodeToString(newId("s").getBytes(StandardCharsets.UTF_8));
        String refresh = newId("refresh-");
        if (uuid != null) {
            tokens.put(token, uuid);
            refreshTokens.put(refresh, uuid);
        }
        return Json.map("access_token", token, "refresh_token", refresh, "expires_in", 7 * 24 * 3600);
    }

    /** Who a request speaks for: the user's uuid, else the device id ("udid:..."). */
    String owner(NewsServer.Request r) {
        Map<String, Object> user = user(r);
        if (user != null) return (String) user.get("uuid");
        if (!r.param("userId", "").isEmpty()) return r.param("userId");
        String udid = r.param("udid", r.param("deviceId", r.headers.getOrDefault("imei", "")));
        return udid.isEmpty() ? "anonymous" : "udid:" + udid;
    }

    java.util.Set<String> subscribed(String owner, String type) {
        return subscriptions.computeIfAbsent(owner, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(type, k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>()));
    }

    long count(Map<String, AtomicLong> counter, String id) {
        AtomicLong n = counter.get(id);
        return n == null ? 0 : n.get();
    }

    long add(Map<String, AtomicLong> counter, String id, long by) {
        return counter.computeIfAbsent(id, k -> new AtomicLong()).addAndGet(by);
    }
}
