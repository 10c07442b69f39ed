/*
 * Singleton that mirrors BJHv1NetManager. It copies the Retrofit given to init and rebuilds it for
 * a new URL in baseUrl. headers returns a derived Retrofit that adds fixed headers to each request
 * and leaves the stored one unchanged. Calling create or headers before a successful init throws
 * NullPointerException.
 */
package hk.zalnora.news.bjh.network.bjhv1api;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public final class BJv1NetManager {
    private Retrofit retrofit;

    private BJv1NetManager() {

    }

    public static BJv1NetManager getInstance() {
        return BJv1NetManager.InstanceHolder.INSTANCE;
    }

    /**
     * Copies the given Retrofit, so baseUrl changes never reach the caller's instance. null is
     * ignored.
     */
    public void init(Retrofit retrofit) {
        if (retrofit != null) {
            this.retrofit = retrofit.newBuilder().build();
        }
    }

    /**
     * Unlike the BJH manager's version, this returns nothing. When init has not stored a Retrofit,
     * it silently does nothing.
     */
    public void baseUrl(String url) {
        if (retrofit != null) {
            this.retrofit = retrofit.newBuilder().baseUrl(url).build();
        }
    }

    /**
     * Only an OkHttpClient call factory gets the extra interceptor. Any other factory returns the
     * stored Retrofit unchanged, so the headers are dropped without notice.
     */
    public Retrofit headers(Map<String, String> headers) {
        Call.Factory callFactory = retrofit.callFactory();
        if (callFactory instanceof OkHttpClient) {
            OkHttpClient okHttpClient = ((OkHttpClient) callFactory).newBuilder()
                    .addInterceptor(new RequestInterceptor(headers))
                    .build();
            return retrofit.newBuilder().client(okHttpClient).build();
        }

        return retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    private static final class InstanceHolder {
        private static final BJv1NetManager INSTANCE = new BJv1NetManager();
    }

    private static final class RequestInterceptor implements Interceptor {
        /**
         * This is the caller's map reference, read on each request rather than copied at
         * construction.
         */
        private final Map<String, String> headers;

        public RequestInterceptor(Map<String, String> headers) {
            this.headers = headers;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Entries are applied with header(), which overwrites same-named headers from
            // interceptors that ran earlier. An empty key or a null value is skipped.
            Request.Builder builder = chain.request().newBuilder();
            if (headers != null) {
                Set<String> keys = headers.keySet();
                for (String headerKey : keys) {
                    if (TextUtils.isEmpty(headerKey)) {
                        continue;
                    }
                    String headerValue = headers.get(headerKey);
                    if (headerValue != null) {
                        builder.header(headerKey, headerValue);
                    }
                }
            }
           return chain.proceed(builder.build());
        }
    }
}
