// Stand-in for OkGo 3.x's HttpHeaders (com.lzy.okgo), which no registry serves. The app's
// dxx.http.HttpManager and OKGOUtils fill one per request with put(name, value).
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {

    private final Map<String, String> headers = new LinkedHashMap<>();

    /** Sets the header, replacing an earlier value of the same name. */
    public void put(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
