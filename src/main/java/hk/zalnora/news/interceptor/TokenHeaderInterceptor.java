/*
 * Adds the stored user token as a Bearer Authorization header while it has not expired and the
 * request carries no such header; otherwise the request passes through unchanged.
 */
package hk.zalnora.news.interceptor;

import android.text.TextUtils;

import com.zhy.http.okhttp.utils.SharedPreferencesHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the logged-in user's access token (stored by TokenUtils as "token") on every request as
 * "Authorization: Bearer ...", while it is still valid ("effective").
 */
public class TokenHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = storedToken();
        if (!TextUtils.isEmpty(token) && request.header("Authorization") == null) {
            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
        }
        return chain.proceed(request);
    }

    private static String storedToken() {
        try {
            String token = (String) SharedPreferencesHelper.getInstance().getSharedPreference("token", "");
            long effective = (long) SharedPreferencesHelper.getInstance().getSharedPreference("effective", 0L);
            // effective is an expiry in epoch milliseconds: with a missing value (0) or a time
            // already reached, no token is sent.
            return System.currentTimeMillis() < effective ? token : "";
        } catch (RuntimeException e) {
            return "";
        }
    }
}
