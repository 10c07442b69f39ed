// Stand-in for okhttputils (com.zhy.http.okhttp, 2.x API), written for this app over okhttp 3.14.9: no registry serves the library.
package com.zhy.http.okhttp.builder;

import okhttp3.Request;
import okhttp3.RequestBody;

/** A request with another method (DELETE) and an optional body. */
public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> {
    private final String method;
    private RequestBody requestBody;

    public OtherRequestBuilder(String method) {
        this.method = method;
    }

    public OtherRequestBuilder requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    @Override
    protected Request finish(Request.Builder builder) {
        return builder.method(method, requestBody).build();
    }
}
