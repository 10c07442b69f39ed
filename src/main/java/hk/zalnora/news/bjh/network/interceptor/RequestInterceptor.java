/*
 * An OkHttp interceptor that copies each entry of a header map onto every outgoing request before
 * passing it down the chain.
 */
package hk.zalnora.news.bjh.network.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds fixed headers (client type, app key, user agent ...) to every request of the bjh API client.
 */
public final class RequestInterceptor implements Interceptor {

    private final Map<String, String> mHeaders;

    public RequestInterceptor(Map<String, String> headers) {
        // The map is kept by reference, so later changes to it show up in the following requests.
        this.mHeaders = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // A null map leaves the request unchanged, and entries with a null key or value are
        // skipped.
        if (mHeaders != null) {
            for (Map.Entry<String, String> header : mHeaders.entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    // header() replaces any value the request already has under that name.
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        return chain.proceed(builder.build());
    }
}
