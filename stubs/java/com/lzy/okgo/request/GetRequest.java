// Stand-in for OkGo 3.x's GetRequest (com.lzy.okgo), which no registry serves. The app's
// dxx.http.OKGOUtils.getRequest uses it; the parameters go into the URL's query.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder createRequest() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        HttpUrl.Builder httpUrl = parsed.newBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            httpUrl.addQueryParameter(p.getKey(), p.getValue());
        }
        return new okhttp3.Request.Builder().url(httpUrl.build()).get();
    }
}
