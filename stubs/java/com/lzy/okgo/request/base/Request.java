// Stand-in for OkGo 3.x's request base class (com.lzy.okgo), which no registry serves. The app's
// dxx.http.OKGOUtils chains tag/headers/params on a GET or POST and calls execute(callback). The
// call goes through OkGo's OkHttpClient (the one OKGOUtils sets); the reply is converted by the
// callback on the network thread and delivered on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Adds the headers; null adds none. */
    public R headers(HttpHeaders headers) {
        if (headers != null) {
            this.headers.putAll(headers.getHeaders());
        }
        return (R) this;
    }

    /** Adds the parameters; null adds none. */
    public R params(HttpParams params) {
        if (params != null) {
            this.params.putAll(params.getParams());
        }
        return (R) this;
    }

    /** The OkHttp request for the method: URL, headers, parameters and tag. */
    protected abstract okhttp3.Request.Builder createRequest();

    public void execute(AbsCallback<T> callback) {
        onMain(() -> callback.onStart(this));
        Call call;
        try {
            okhttp3.Request.Builder builder = createRequest().tag(tag);
            for (Map.Entry<String, String> h : headers.entrySet()) {
                builder.header(h.getKey(), h.getValue());
            }
            call = OkGo.getInstance().getOkHttpClient().newCall(builder.build());
        } catch (RuntimeException e) {
            deliver(callback, Response.error(e));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    deliver(callback, Response.error(e));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                try {
                    result = Response.success(callback.convertResponse(response));
                } catch (Throwable t) {
                    result = Response.error(t);
                } finally {
                    response.close();
                }
                if (!call.isCanceled()) {
                    deliver(callback, result);
                }
            }
        });
    }

    private static <T> void deliver(AbsCallback<T> callback, Response<T> response) {
        onMain(() -> {
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
