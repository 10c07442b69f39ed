/*
 * Process-wide helper that points OkGo at the OkHttpClient owned by OkHttpUtils, then issues GET
 * and POST requests with the caller's headers, params, tag and JsonCallback. The singleton is
 * created on the first getInstence call, which runs OkGo's init, so every request made through
 * this class follows that setup. The client's cache is captured at the same time for
 * deleCacheImage.
 */
package hk.zalnora.news.dxx.http;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.zhy.http.okhttp.OkHttpUtils;

import hk.zalnora.news.commons.CrashApplication;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class OKGOUtils {

    public static final String RES_HTTP = "http://";
    private static final String RES_HTTPS = "https://";
    public static final String RES_SDCARD = "file://";

    public static final String RES_DRAWABLE = "drawable://";

    private static OKGOUtils okgoUtils;
    private boolean mult;

    private static Context mContext;

    /**
     * Stores the latest context on each call, but the instance and the OkGo setup use the
     * application from CrashApplication instead.
     */
    public static OKGOUtils getInstence(Context context) {
        mContext = context;
        if (okgoUtils == null) {
            okgoUtils = new OKGOUtils();
        }
        return okgoUtils;
    }

    private OKGOUtils() {
        init(CrashApplication.getInstance());
    }

    private void init(Application application) {
        initOkGo(application);
    }


    private Cache cache;

    //删除缓存
    public void deleCacheImage() {
        try {
            // cache stays null when the shared client was built without one, in which case nothing
            // is deleted; an IOException during deletion is only printed.
            if (cache != null) {
                cache.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private void initOkGo(Application application) {
        // OkGo and OkHttpUtils then share one OkHttpClient, and with it its cache.
        OkGo.getInstance().init(application) //必须调用初始化
                .setOkHttpClient(OkHttpUtils.getInstance().getOkHttpClient());
        cache = OkHttpUtils.getInstance().getOkHttpClient().cache();
    }


    private HttpHeaders initCommonHttpHeader() {
        HttpHeaders headers = new HttpHeaders();
        headers.put("acceptType", "json");
        return headers;
    }

    private HttpParams initCommonHttpParams() {
        HttpParams httpParams = new HttpParams();
        return httpParams;
    }

    public void setMult(boolean mult) {
        this.mult = mult;
    }


    /**
     * GET请求
     *
     * @param requestUrl 请求的URL地址
     * @param tag        标识
     * @param headers    请求头
     * @param params     参数
     * @param callback   消息回调
     */
    public <T> void getRequest(String requestUrl, Object tag, HttpHeaders headers, HttpParams params, JsonCallback<T> callback) {
        // execute(callback) starts the call asynchronously, and the callback receives the
        // converted T or the error.
        GetRequest<T> getRequest = OkGo.<T>get(requestUrl).tag(tag);
        getRequest.headers(headers).params(params).execute(callback);
    }


    /**
     * POST请求
     *
     * @param requestUrl 请求的URL地址
     * @param tag        标识
     * @param headers    请求头
     * @param params     参数
     * @param callback   消息回调
     */
    public <T> void postRequest(String requestUrl, Object tag, HttpHeaders headers, HttpParams params, JsonCallback<T> callback) {
        PostRequest<T> postRequest = OkGo.<T>post(requestUrl).tag(tag);
        postRequest.headers(headers).params(params).execute(callback);
    }


    OkHttpClient.Builder builder;

    /**
     * 根据TAG取消请求
     */
    public void cancleRequestTag(String tag) {
        // Matches the tag object given when the request was built; HttpManager passes its
        // description strings as tags, so the same string cancels those requests.
        OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), tag);
    }

    /**
     * 取消所有的请求
     */
    public void cancelAllRequestTag() {
        OkGo.cancelAll(OkGo.getInstance().getOkHttpClient());
    }

}
