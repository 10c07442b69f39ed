// Stand-in for OkGo 3.x's HttpParams (com.lzy.okgo), which no registry serves. The app's
// dxx.http.HttpManager fills one from a map; a GET sends them in the query, a POST as a form body.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {

    private final Map<String, String> params = new LinkedHashMap<>();

    /** Sets the parameter, replacing an earlier value of the same name. */
    public void put(String key, String value) {
        if (key != null) {
            params.put(key, value == null ? "" : value);
        }
    }

    public Map<String, String> getParams() {
        return params;
    }
}
