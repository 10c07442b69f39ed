/*
 * Builds the app's requests to the story list, expert list, expert search and device-subscription
 * endpoints, and hands each to the shared OKGOUtils instance, which runs it and reports through
 * the given JsonCallback. Every method takes its headers from getServiceHeader(null). The three
 * subscription methods also turn their map into request params through getServiceParams. The
 * description string passed as tag is what cancellation by tag later matches.
 */
package hk.zalnora.news.dxx.http;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.util.Map;

import okhttp3.HttpUrl;

/**
 * http请求管理类
 */

public class HttpManager {

  /**
   * Created lazily on the first getInstance call; the constructor is private, so callers must go
   * through getInstance.
   */
  private static HttpManager httpManager = null;

  private String TAG = "HttpManager";

  private HttpManager() {

  }

  public static HttpManager getInstance() {
    if (httpManager == null) {
      httpManager = new HttpManager();
    }
    return httpManager;
  }


  public <T> void getStudyList(Context context, String columnId, String pageNo, JsonCallback<T> callback) {
    String url = "https://www.news-agency.example/hk/columns/{columnId}/pages/{pageNo}/stories.json";
    // The placeholders are replaced as plain text, so columnId "12" and pageNo "3" give
    // .../columns/12/pages/3/stories.json; String.replace does no URL encoding.
    url = url.replace("{columnId}", columnId).replace("{pageNo}", pageNo);
    OKGOUtils.getInstence(context).getRequest(url, "请求列表", getServiceHeader(null), null, callback);
  }

  //获取专家列表
  public <T> void getStudyArticleList(Context context, JsonCallback<T> callback) {
    String url = "https://static.news-agency.example/mdms-res/expert/json/expert.json";
    OKGOUtils.getInstence(context).getRequest(url, "获取都学习专家列表", getServiceHeader(null), null, callback);
  }

  //获取专家文章
  public <T> void getStudyArticleNewByUserId(Context context, String uuid, String size, String pageNum, JsonCallback<T> callback) {
    String url = "https://search.news-agency.example/cass/search";
    // Query parameters go through OkHttp's builder, which encodes the bracketed key and the uuid.
    // size and page are added only when non-empty, so null or "" leaves them out entirely.
    HttpUrl.Builder httpBuilder = HttpUrl.parse(url).newBuilder();
    httpBuilder.addQueryParameter("ext[experts.uuid.eq]", uuid);
    if (!TextUtils.isEmpty(size)) {
      httpBuilder.addQueryParameter("size", size);
    }
    if (!TextUtils.isEmpty(pageNum)) {
      httpBuilder.addQueryParameter("page", pageNum);
    }
    OKGOUtils.getInstence(context).getRequest(httpBuilder.build().toString(), "获取都学习专家列表文章", getServiceHeader(null), null, callback);
  }

  //订阅功能
  public <T> void subscribe(Context context, Map<String, String> map, JsonCallback<T> callback) {
    String url = "https://interact.news-agency.example/uis/api/v1/device/subscribe";
    OKGOUtils.getInstence(context).postRequest(url, "订阅功能", getServiceHeader(null), getServiceParams(map), callback);
  }

  //取消订阅功能
  public <T> void cancelSubscribe(Context context, Map<String, String> map, JsonCallback<T> callback) {
    String url = "https://interact.news-agency.example/uis/api/v1/device/cancel-sub";
    OKGOUtils.getInstence(context).getRequest(url, "取消订阅功能", getServiceHeader(null), getServiceParams(map), callback);
  }

  //获取订阅状态
  public <T> void subscribeStatus(Context context, Map<String, String> map, JsonCallback<T> callback) {
    String url = "https://interact.news-agency.example/uis/api/v1/device/check-subscribe";
    OKGOUtils.getInstence(context).getRequest(url, "获取订阅状态", getServiceHeader(null), getServiceParams(map), callback);
  }

  /**
   * Starts from a fixed client-type header set to app and copies any caller entries onto it; null
   * gives that default header alone.
   */
  public HttpHeaders getServiceHeader(Map<String, String> header) {
    HttpHeaders headers = new HttpHeaders();
    headers.put("client-type", "app");
    if (null != header) {
      for (String key : header.keySet()) {
        headers.put(key, header.get(key));
      }
    }
    return headers;
  }

  /**
   * A null map returns null rather than an empty HttpParams. A non-null map, even an empty one,
   * gives a fresh HttpParams with every entry copied.
   */
  public HttpParams getServiceParams(Map<String, String> params) {
    if (null != params) {
      HttpParams httpParams = new HttpParams();
      for (String key : params.keySet()) {
        httpParams.put(key, params.get(key));
      }
      return httpParams;
    }
    return null;
  }

}
