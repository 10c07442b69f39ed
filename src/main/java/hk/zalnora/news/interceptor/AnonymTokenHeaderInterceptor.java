/*
 * Adds an Authorization Bearer header from the stored anonymous token to any request that has none
 * yet; an empty token leaves the request unchanged.
 */
package hk.zalnora.news.interceptor;

import android.text.TextUtils;

import com.zhy.http.okhttp.utils.SharedPreferencesHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * For a request that carries no user token, puts the anonymous token (UserLogic.getAnonymToken,
 * stored as "anonym_token") as "Authorization: Bearer ...".
 */
public class AnonymTokenHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A header already present, set by the caller or an earlier interceptor, is left as is.
        if (request.header("Authorization") == null) {
            String token;
            try {
                token = (String) SharedPreferencesHelper.getInstance().getSharedPreference("anonym_token", "");
            } catch (RuntimeException e) {
                token = "";
            }
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder().header("Authorization", "Bearer " + token).build();
            }
        }
        return chain.proceed(request);
    }
}
