package hk.zalnora.news.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Requests to the points service (积分, paths under /jf/) carry "client-type: app" like the app's
 * other service calls.
 */
public class JFUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.url().encodedPath().contains("/jf/") && request.header("client-type") == null) {
            request = request.newBuilder().header("client-type", "app").build();
        }
        return chain.proceed(request);
    }
}
