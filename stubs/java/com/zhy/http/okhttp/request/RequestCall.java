// Stand-in for okhttputils (com.zhy.http.okhttp, 2.x API), written for this app over okhttp 3.14.9: no registry serves the library.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

/** A built request, sent by execute(callback). */
public class RequestCall {
    private final OkHttpRequestBuilder<?> builder;
    private final int id;

    public RequestCall(OkHttpRequestBuilder<?> builder, int id) {
        this.builder = builder;
        this.id = id;
    }

    /** Sends the request; the callback gets the reply on the main thread. */
    public void execute(StringCallback callback) {
        OkHttpUtils.getInstance().execute(builder, id, callback);
    }
}
