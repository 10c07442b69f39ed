/*
 * Retrofit service that POSTs to a URL given on each call, which replaces the base URL. It sends
 * sign, timestamp and deviceType headers and a map body encoded by the client's converter. The
 * response is returned as a raw ResponseBody Call, so the caller must parse it.
 */
package hk.zalnora.news.commons;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * 请求新闻列表
     * @param url
     * @param sign
     * @param timestamp
     * @param deviceType
     * @param parametersMap
     * @return
     */
    @POST
    Call<ResponseBody> postMySubscribeNewsList(@Url String url, @Header("sign") String sign,
                                               @Header("timestamp") String timestamp, @Header("deviceType") String deviceType,
                                               @Body Map<String, Object> parametersMap);
}
