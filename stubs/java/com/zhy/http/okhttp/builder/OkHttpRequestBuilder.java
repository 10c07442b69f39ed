// Stand-in for okhttputils (com.zhy.http.okhttp, 2.x API), written for this app over okhttp 3.14.9: no registry serves the library.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/** What every request builder has: the URL and the headers. */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    private final List<String[]> headers = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String name, String value) {
        headers.add(new String[]{name, value});
        return (T) this;
    }

    public RequestCall build() {
        return new RequestCall(this, 0);
    }

    /** The okhttp request; throws when the URL, a header or a parameter is not valid. */
    public Request createRequest() {
        Request.Builder builder = new Request.Builder().url(requestUrl());
        for (String[] header : headers) {
            builder.addHeader(header[0], header[1]);
        }
        return finish(builder);
    }

    protected String requestUrl() {
        return url;
    }

    /** Sets the method and body. */
    protected abstract Request finish(Request.Builder builder);
}
