/*
 * Runs WeChat OAuth login through the WeChat SDK and its HTTPS endpoints. The constructor
 * registers the app, and startLogin saves the listener and launches WeChat with an auth request.
 * getAccessToken takes the authorization code and exchanges it for an access token and openid,
 * which getUserInfo then uses to fetch nickname, avatar URL and sex. Both network methods run on
 * background threads and answer on the main looper. getAccessToken reports to the listener saved
 * by startLogin, so startLogin must run first on the same instance.
 */
package hk.zalnora.news.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class WechatLoginHelper {

    // 替换为您在微信开放平台申请的 AppID 和 AppSecret
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    private final Context mContext;
    private final IWXAPI mWxApi;
    /**
     * Set by startLogin and read later by getAccessToken's callbacks and by getListener; null
     * until startLogin runs.
     */
    private OnLoginListener mListener;

    public WechatLoginHelper(Context context) {
        this.mContext = context;
        // 初始化微信 API
        mWxApi = WXAPIFactory.createWXAPI(context, APP_ID, true);
        // Registration must happen before sendReq in startLogin; it runs once per helper instance.
        mWxApi.registerApp(APP_ID);
    }

    /**
     * 启动微信登录
     */
    public void startLogin(OnLoginListener listener) {
        // Saved before the install check, so it is kept even when WeChat is missing.
        this.mListener = listener;

        // 1. 检查是否安装微信
        if (!mWxApi.isWXAppInstalled()) {
            // This error is delivered synchronously on the caller's thread, unlike the network
            // callbacks.
            listener.onError("请先安装微信");
            return;
        }

        // 2. 构造请求
        SendAuth.Req req = new SendAuth.Req();
        // scope: snsapi_userinfo (获取用户详细信息) 或 snsapi_base (仅获取openId)
        req.scope = "snsapi_userinfo";
        // state: 用于防止 CSRF，建议随机生成，这里简单使用时间戳
        req.state = "wechat_login_state_" + System.currentTimeMillis();

        // 3. 发送请求 (调起微信 App)
        mWxApi.sendReq(req);
    }

    /**
     * 根据 code 获取 access_token 和 openid
     */
    public void getAccessToken(String code) {
        // Android forbids network I/O on the main thread, so the GET runs on a new thread and
        // every outcome is posted back to the main looper.
        new Thread(() -> {
            try {
                // 拼接 URL
                String urlStr = "https://api.weixin.qq.com/sns/oauth2/access_token?" +
                        "appid=" + APP_ID +
                        "&secret=" + APP_SECRET +
                        "&code=" + code +
                        "&grant_type=authorization_code";

                URL url = new URL(urlStr);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                // A timeout throws and lands in the catch below as a network error.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);

                StringBuilder response = new StringBuilder();
                // getInputStream throws for HTTP error statuses, which also end in the catch;
                // lines are joined without separators, which JSON parsing tolerates.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                } finally {
                    // Runs whether reading succeeded or failed.
                    connection.disconnect();
                }

                // 解析 JSON
                JSONObject jsonObject = new JSONObject(response.toString());

                // 判断是否有 access_token
                String accessToken = jsonObject.optString("access_token");
                // optString returns an empty string for absent keys, so unionId may be passed on
                // as empty.
                String openId = jsonObject.optString("openid");
                String unionId = jsonObject.optString("unionid"); // 如果需要 UnionID

                // Success needs both the token and the openid; a body missing either gets the
                // generic failure message.
                if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(openId)) {
                    // 成功
                    new Handler(Looper.getMainLooper()).post(() -> {
                        mListener.onSuccess(openId, unionId, accessToken);
                    });
                } else {
                    // 失败
                    String errorMsg = "获取登录信息失败";
                    new Handler(Looper.getMainLooper()).post(() -> {
                        mListener.onError(errorMsg);
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
                // e.getMessage() may be null, which appears as "null" in the message.
                new Handler(Looper.getMainLooper()).post(() -> {
                    mListener.onError("网络请求异常：" + e.getMessage());
                });
            }
        }).start();
    }

    /**
     * 根据 access_token 和 openid 获取用户详细信息
     */
    public void getUserInfo(String accessToken, String openId, OnUserInfoListener listener) {
        // Reports through the listener passed here rather than mListener, so it does not depend on
        // startLogin.
        new Thread(() -> {
            try {
                // 微信官方接口：获取用户基本信息
                String urlStr = "https://api.weixin.qq.com/sns/userinfo?" +
                        "access_token=" + accessToken +
                        "&openid=" + openId;

                URL url = new URL(urlStr);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);

                // 读取返回数据
                StringBuilder response = new StringBuilder();
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                } finally {
                    connection.disconnect();
                }

                // 解析 JSON
                JSONObject jsonObject = new JSONObject(response.toString());

                // 检查微信返回的错误码
                int errCode = jsonObject.optInt("errcode", 0);
                // A missing errcode counts as 0, meaning success; a non-zero one is thrown so it
                // reaches listener.onError with errmsg through the catch.
                if (errCode != 0) {
                    throw new Exception("拉取用户信息失败：" + jsonObject.optString("errmsg"));
                }

                // 提取关键信息
                String nickname = jsonObject.optString("nickname");      // 昵称
                String headImgUrl = jsonObject.optString("headimgurl");  // 头像URL
                int sex = jsonObject.optInt("sex", 0);                   // 性别

                // 回调到主线程
                new Handler(Looper.getMainLooper()).post(() -> {
                    listener.onSuccess(nickname, headImgUrl, sex);
                });

            } catch (Exception e) {
                e.printStackTrace();
                new Handler(Looper.getMainLooper()).post(() -> {
                    listener.onError(e.getMessage());
                });
            }
        }).start();
    }

    // 定义回调接口
    public interface OnLoginListener {
        /**
         * Called on the main thread; unionId may be empty.
         */
        void onSuccess(String openId, String unionId, String accessToken);
        void onError(String msg);
    }
    // 定义用户信息回调接口
    public interface OnUserInfoListener {
        /**
         * Called on the main thread; sex is 0 when the response lacks it.
         */
        void onSuccess(String nickname, String headImgUrl, int sex);
        void onError(String msg);
    }

    /**
     * Returns the listener saved by the most recent startLogin, or null.
     */
    public OnLoginListener getListener() {
        return mListener;
    }
}
