/*
 * Builds, once, the OkHttp client for this API. It derives the client from the shared base client
 * and adds a connection pool and a header-adding interceptor. newBuilder leaves the base client's
 * own configuration unchanged, so its other users do not get these additions.
 */
package hk.zalnora.news.bjh.network.api;

import hk.zalnora.news.bjh.network.helper.OkHttpClientHelper;
import hk.zalnora.news.bjh.network.interceptor.RequestInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

public final class BJHAPIOkHttpClientHelper {
    private final OkHttpClient okHttpClient;
    /**
     * The pool keeps up to 5 idle connections and evicts each one after 5 idle minutes.
     */
    private static final int MAX_IDLE_CONNECTIONS = 5;

    private BJHAPIOkHttpClientHelper() {
        // Runs on the first getInstance call. The interceptor receives the header map object from
        // BJHAPIHeadersHelper, not a new map.
        okHttpClient = OkHttpClientHelper.getInstance()
                .getOkHttpClient()
                .newBuilder()
                .connectionPool(new ConnectionPool(MAX_IDLE_CONNECTIONS, 5, TimeUnit.MINUTES))
                .addInterceptor(new RequestInterceptor(BJHAPIHeadersHelper.getInstance().getHeaders()))
                .build();
    }

    public static BJHAPIOkHttpClientHelper getInstance() {
        return BJHAPIOkHttpClientHelper.InstanceHolder.INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    private static final class InstanceHolder {
        private static final BJHAPIOkHttpClientHelper INSTANCE = new BJHAPIOkHttpClientHelper();
    }
}
