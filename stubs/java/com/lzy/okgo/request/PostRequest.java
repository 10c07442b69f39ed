// Stand-in for OkGo 3.x's PostRequest (com.lzy.okgo), which no registry serves. The app's
// dxx.http.OKGOUtils.postRequest uses it; the parameters go into a form body.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.FormBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder createRequest() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            form.add(p.getKey(), p.getValue());
        }
        return new okhttp3.Request.Builder().url(url).post(form.build());
    }
}
