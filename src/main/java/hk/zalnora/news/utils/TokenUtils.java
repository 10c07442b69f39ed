/*
 * Saves a login token to shared preferences and decodes its JWT payload. getToken stores the
 * access token, the refresh token and an absolute expiry time, converts the payload segment with
 * getBase64Str and parses it with Gson into TokenDao. isEffective compares that stored expiry with
 * the current time.
 */
package hk.zalnora.news.utils;

import android.util.Base64;

import com.aliyun.vod.common.utils.StringUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.utils.SharedPreferencesHelper;

import hk.zalnora.news.dao.TokenDao;
import hk.zalnora.news.entity.TokenEntity;

public class TokenUtils {

    /**
     * Returns null and stores nothing when the entity or its access token is missing.
     */
    public static TokenDao getToken(TokenEntity tokenEntity) {
        TokenDao tokenDao = null;
        if (tokenEntity != null && !StringUtils.isEmpty(tokenEntity.getAccess_token())) {

            SharedPreferencesHelper.getInstance().put("token", tokenEntity.getAccess_token());
            SharedPreferencesHelper.getInstance().put("refresh_token", tokenEntity.getRefresh_token());
            // expires_in is read as seconds: 7200 puts the expiry 7,200,000 ms ahead.
            long effective = System.currentTimeMillis() + tokenEntity.getExpires_in() * 1000;
            SharedPreferencesHelper.getInstance().put("effective", effective);

            // 解码 JWT 的 payload 部分
            byte[] data = Base64.decode(getBase64Str(tokenEntity.getAccess_token().split("\\.")[1]), Base64.DEFAULT);
            String text = new String(data);

            Gson gson = new Gson();
            tokenDao = gson.fromJson(text, TokenDao.class);
        }

        return tokenDao;
    }

    public static boolean isEffective() {
        // Defaults to 0 when nothing is stored, so it returns false before any login.
        long effective = (long) SharedPreferencesHelper.getInstance().getSharedPreference("effective", 0L);
        return System.currentTimeMillis() < effective;
    }

    public static String getBase64Str(String str) {
        str = str.replace("-", "+");
        str = str.replace("_", "/");
        // Restores base64url padding: a length remainder of 2 gets "==" and 3 gets "=", so a
        // 22-character segment becomes 24.
        if (str.length() % 4 == 2) {
            str += "==";
        } else if (str.length() % 4 == 3) {
            str += "=";
        }
        return str;
    }

}
