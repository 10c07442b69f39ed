/*
 * Singleton that holds two header maps: a mutable one filled by initHeaders and head, and a fixed
 * basic set built in the constructor. Both are LinkedHashMaps, so entries keep their insertion
 * order. getHeaders hands out the map itself rather than a copy, so later head calls change what
 * every holder of that reference sees.
 */
package hk.zalnora.news.bjh.network.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BJHAPIHeadersHelper {
    private final Map<String, String> headers;
    private final Map<String, String> BASIC_HEADERS;

    /**
     * Header names for callers of head. The private constructor throws, which blocks
     * instantiation.
     */
    public class Key {
        public static final String AUTHORIZATION = "Authorization";
        public static final String USER_ID = "uid";
        public static final String X_CITY = "X-CITY";

        private Key() {
            throw new IllegalStateException("Constant class");
        }
    }

    private BJHAPIHeadersHelper() {
        headers = new LinkedHashMap<>();
        BASIC_HEADERS = new LinkedHashMap<>();
        BASIC_HEADERS.put("app_key", "YOUR_APP_KEY");
        BASIC_HEADERS.put("app_secret", "YOUR_APP_SECRET");
        BASIC_HEADERS.put("User-Agent", "sample daily JSB");
    }

    /**
     * The JVM creates the instance when InstanceHolder is first loaded, that is, on the first call
     * here.
     */
    public static BJHAPIHeadersHelper getInstance() {
        return BJHAPIHeadersHelper.InstanceHolder.INSTANCE;
    }

    /**
     * context is not read. Calling this again only overwrites the same four entries.
     */
    public void initHeaders(Context context) {
        headers.put("client-type", "app");
        headers.put("app_key", "YOUR_APP_KEY");
        headers.put("app_secret", "YOUR_APP_SECRET");
        headers.put("User-Agent", "sample daily JSB");
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * An empty or null key or a null value is ignored. A key that is already present has its value
     * replaced.
     */
    public void head(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (value == null) {
            return;
        }
        headers.put(key, value);
    }

    public Map<String, String> getBasicHeaders() {
        return BASIC_HEADERS;
    }

    private static final class InstanceHolder {
        private static final BJHAPIHeadersHelper INSTANCE = new BJHAPIHeadersHelper();
    }
}
