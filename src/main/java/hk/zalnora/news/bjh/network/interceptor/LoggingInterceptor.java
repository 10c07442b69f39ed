/*
 * Network interceptor that passes each request on through the chain unchanged and returns the
 * response exactly as received.
 */
package hk.zalnora.news.bjh.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络拦截器，目前仅透传请求.
 */
public final class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final Request request = chain.request();

        System.nanoTime();

        final Response response = chain.proceed(request);

        return response;
    }

}
