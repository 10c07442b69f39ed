/*
 * Runs Weibo login through the Weibo SDK. The constructor registers the app with an AuthInfo built
 * from the class constants. startLogin starts SDK authorization and maps its three outcomes onto
 * one OnLoginListener. getUserInfo fetches the screen name, HD avatar and gender over HTTPS on a
 * background thread and answers on the main looper. ShareUtil reuses APP_KEY, REDIRECT_URL and
 * SCOPE for its Weibo shares.
 */
package hk.zalnora.news.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class WeiboLoginHelper {

    // 替换为你自己的 App Key
    public static final String APP_KEY = "YOUR_WEIBO_APP_KEY";
    public static final String APP_SECRET = "YOUR_WEIBO_APP_SECRET";
    // 微博开放平台配置的授权回调页地址
    public static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    // 授权范围
    public static final String SCOPE = "all";

    private final Activity mContext;
    /**
     * Created and registered once in the constructor, then used by startLogin and exposed through
     * getWBAPI.
     */
    private IWBAPI mWBAPI;
    private OnLoginListener mLoginListener;

    /**
     * Cancellation and failure both arrive as onError and can be told apart only by the message
     * text.
     */
    public interface OnLoginListener {
        void onSuccess(String uid, String accessToken);
        void onError(String msg);
    }

    public WeiboLoginHelper(Activity context) {
        this.mContext = context;
        // 1. 封装授权信息
        AuthInfo authInfo = new AuthInfo(context, APP_KEY, REDIRECT_URL, SCOPE);
        // 2. 创建 API 实例
        mWBAPI = WBAPIFactory.createWBAPI(context);
        // 3. 注册 App
        mWBAPI.registerApp(context, authInfo);
    }

    public IWBAPI getWBAPI() {
        return mWBAPI;
    }

    /**
     * 开始登录
     */
    public void startLogin(OnLoginListener listener) {
        // The callbacks read this field when they fire, so a later startLogin sends the results of
        // an earlier authorization to the newer listener.
        this.mLoginListener = listener;
        mWBAPI.authorize(mContext, new WbAuthListener() {
            // Only a token that passes isSessionValid reaches onSuccess; any other token is
            // reported through onError.
            @Override
            public void onComplete(Oauth2AccessToken token) {
                // 授权成功，Token 包含 access_token 和 uid
                if (token.isSessionValid()) {
                    String accessToken = token.getAccessToken();
                    String uid = token.getUid();
                    if (mLoginListener != null) {
                        mLoginListener.onSuccess(uid, accessToken);
                    }
                } else {
                    if (mLoginListener != null) {
                        mLoginListener.onError("授权成功但 Token 无效");
                    }
                }
            }

            @Override
            public void onError(UiError error) {
                if (mLoginListener != null) {
                    mLoginListener.onError("登录失败：" + error.errorMessage);
                }
            }

            @Override
            public void onCancel() {
                if (mLoginListener != null) {
                    mLoginListener.onError("用户取消登录");
                }
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(String accessToken, String uid, OnUserInfoListener listener) {
        // Network I/O is kept off the main thread; results and failures are posted to the main
        // looper.
        new Thread(() -> {
            try {
                // 1. 拼接微博 API 地址
                String urlStr = "https://api.weibo.com/2/users/show.json?" +
                        "access_token=" + accessToken +
                        "&uid=" + uid;

                // 2. 发起 HTTP 请求
                URL url = new URL(urlStr);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(10000);
                // Both 10-second timeouts throw into the catch below.
                conn.setReadTimeout(10000);

                StringBuilder response = new StringBuilder();
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(conn.getInputStream(), "UTF-8"))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                } finally {
                    // Disconnects whether reading succeeded or not.
                    conn.disconnect();
                }

                // 3. 解析 JSON
                JSONObject json = new JSONObject(response.toString());
                // optString and optInt tolerate missing fields, so a JSON body without them still
                // reaches onSuccess with empty strings and gender 0; only network failures, HTTP
                // error statuses or non-JSON bodies reach onError.
                String screenName = json.optString("screen_name");
                String avatarHd = json.optString("avatar_hd"); // 高清头像
                int gender = json.optInt("gender", 0);

                // 4. 切换到主线程回调
                new Handler(Looper.getMainLooper()).post(() -> {
                    listener.onSuccess(screenName, avatarHd, gender);
                });

            } catch (Exception e) {
                e.printStackTrace();
                new Handler(Looper.getMainLooper()).post(() -> {
                    listener.onError("拉取用户信息失败：" + e.getMessage());
                });
            }
        }).start();
    }

    // 定义回调接口
    public interface OnUserInfoListener {
        /**
         * Delivered on the main thread by getUserInfo, with screen_name, avatar_hd and gender in
         * that order.
         */
        void onSuccess(String nickname, String avatarUrl, int gender);
        void onError(String msg);
    }
}
