/*
 * Singleton that keeps its own Retrofit. The stored instance is copied from the one passed to init
 * and rebuilt with a new URL by baseUrl. headers derives a one-off Retrofit whose OkHttp client
 * adds the given headers to each request, without touching the stored instance. create and headers
 * dereference the stored Retrofit, so init must run first or they throw NullPointerException.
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

public final class BJHv1NetManager {
    private Retrofit retrofit;

    private BJHv1NetManager() {

    }

    public static BJHv1NetManager getInstance() {
        return BJHv1NetManager.InstanceHolder.INSTANCE;
    }

    public void init(Retrofit retrofit) {
        if (retrofit != null) {
            // newBuilder().build() makes a separate Retrofit, so later baseUrl calls replace only
            // this copy. A null argument leaves the current state untouched.
            this.retrofit = retrofit.newBuilder().build();
        }
    }

    /**
     * Returns the stored Retrofit after the change, or null if init has not run with a non-null
     * Retrofit.
     */
    public Retrofit baseUrl(String url) {
        if (retrofit != null) {
            this.retrofit = retrofit.newBuilder().baseUrl(url).build();
        }

        return retrofit;
    }

    /**
     * With an OkHttp-backed Retrofit, this returns a new Retrofit whose client runs the existing
     * interceptors and then one that adds the map's entries. With any other call factory, the
     * stored Retrofit comes back with no headers added.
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
        private static final BJHv1NetManager INSTANCE = new BJHv1NetManager();
    }

    private static final class RequestInterceptor implements Interceptor {
        /**
         * Keeps the caller's map itself, so later changes to that map affect subsequent requests.
         */
        private final Map<String, String> headers;

        public RequestInterceptor(Map<String, String> headers) {
            this.headers = headers;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // header() replaces any value already set for the same name. Because this interceptor
            // is added last, its entries override those set by the client's earlier interceptors.
            Request.Builder builder = chain.request().newBuilder();
            if (headers != null) {
                Set<String> keys = headers.keySet();
                for (String headerKey : keys) {
                    // Empty keys are skipped, and so are null values just below.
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
