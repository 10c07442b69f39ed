package hk.zalnora.news.logic;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.dto.NewsTempDtoCollection;
import hk.zalnora.news.entity.ColumnEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.utils.ConvertEntityUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * The request layer shared by the logic classes: sends a request through OkHttpUtils and hands the
 * reply, split into the {code, message, data} envelope the app's services answer with, to a
 * Callback. A failed request (no connection, HTTP error) goes to Callback.onFailure.
 */
public class LogicHttp {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final Gson GSON = new Gson();

    /** One reply of the server. */
    public static class Reply {
        public int code = -1;
        public String msg = "";
        public JsonElement data = JsonNull.INSTANCE;
        public JsonObject root;

        /** data parsed into the given type, null when the reply has none. */
        public <T> T data(Type type) {
            if (data == null || data.isJsonNull()) {
                return null;
            }
            return GSON.fromJson(data, type);
        }

        public <T> T data(Class<T> type) {
            if (data == null || data.isJsonNull()) {
                return null;
            }
            return GSON.fromJson(data, type);
        }

        /** The whole reply parsed into the given type. */
        public <T> T all(Type type) {
            return root == null ? null : GSON.<T>fromJson(root, type);
        }

        public boolean ok() {
            return code == 0;
        }
    }

    public interface Callback {
        void onReply(Reply reply);

        void onFailure(Exception e);
    }

    /**
     * The ErrorInfo the IListLaunch/IDataLaunch callers read: code, message, and the action under
     * Constant.KEY_FLAG in its user info.
     */
    public static hk.zalnora.news.commons.ErrorInfo errorInfo(int code, String msg, Object action) {
        Map<String, Object> userInfo = new HashMap<>();
        userInfo.put(hk.zalnora.news.commons.Constant.KEY_FLAG, action);
        hk.zalnora.news.commons.ErrorInfo info = new hk.zalnora.news.commons.ErrorInfo();
        info.setErrorCode(code);
        info.setErrorMsg(msg);
        info.setUserInfo(userInfo);
        return info;
    }

    /**
     * A field of a bean as Gson writes it (for beans that keep a value without a getter), or null.
     */
    public static JsonElement field(Object bean, String name) {
        if (bean == null) {
            return null;
        }
        JsonElement tree = GSON.toJsonTree(bean);
        return tree.isJsonObject() ? tree.getAsJsonObject().get(name) : null;
    }

    public static Gson gson() {
        return GSON;
    }

    public static Map<String, String> params(String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                map.put(kv[i], kv[i + 1]);
            }
        }
        return map;
    }

    /** What columnPage hands back: list is null when the request failed. */
    public interface PageHandler {
        void onPage(List<NewsEntity> list, int code, String msg, String record);
    }

    /**
     * A page of a column's stories; record is the page cursor ("" for the first page). Hands back the
     * stories, the reply's code and message and the next cursor, or on a failed request a null list,
     * -1 and the network-fail text.
     */
    public static void columnPage(final Context context, ColumnEntity column, String record, int size, final PageHandler handler) {
        final int page = PageCursor.page(record);
        get(NewsLogic.URL_COLUMN_STORIES.replace("{columnId}", column.getColumnId()).replace("{page}", String.valueOf(page)), params("size", String.valueOf(size)), new Callback() {
            @Override
            public void onReply(Reply reply) {
                NewsTempDtoCollection data = reply.ok() ? reply.<NewsTempDtoCollection>data(NewsTempDtoCollection.class) : null;
                handler.onPage(data == null ? new ArrayList<NewsEntity>() : ConvertEntityUtils.getListData(data.getStoryList()), reply.code, reply.msg, String.valueOf(page + 1));
            }

            @Override
            public void onFailure(Exception e) {
                handler.onPage(null, -1, context.getString(R.string.common_msg_network_fail), null);
            }
        });
    }

    public static void get(String url, Map<String, String> params, Callback cb) {
        OkHttpUtils.get().url(url).params(params == null ? new HashMap<String, String>() : params).build().execute(wrap(cb));
    }

    public static void post(String url, Map<String, String> params, Callback cb) {
        OkHttpUtils.post().url(url).params(params == null ? new HashMap<String, String>() : params).build().execute(wrap(cb));
    }

    public static void postJson(String url, Object body, Callback cb) {
        OkHttpUtils.postString().url(url).mediaType(JSON).content(GSON.toJson(body)).build().execute(wrap(cb));
    }

    public static void delete(String url, Callback cb) {
        OkHttpUtils.delete().url(url).build().execute(wrap(cb));
    }

    /**
     * Multipart upload: each file as a part named "file", the params as form parts. Goes through
     * the shared client, so the same interceptors apply. The callback runs on the main thread.
     */
    public static void postFiles(String url, Map<String, String> params, Map<String, File> files, final Callback cb) {
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        if (files != null) {
            for (Map.Entry<String, File> e : files.entrySet()) {
                builder.addFormDataPart("file", e.getValue().getName(),
                        okhttp3.RequestBody.create(MediaType.parse("image/png"), e.getValue()));
            }
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).post(builder.build()).build();
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final java.io.IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onFailure(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws java.io.IOException {
                final String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (final java.io.IOException e) {
                    onFailure(call, e);
                    return;
                }
                final boolean ok = response.isSuccessful();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            cb.onReply(parse(body));
                        } else {
                            cb.onFailure(new java.io.IOException("HTTP error"));
                        }
                    }
                });
            }
        });
    }

    private static StringCallback wrap(final Callback cb) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                cb.onFailure(e);
            }

            @Override
            public void onResponse(String response, int id) {
                cb.onReply(parse(response));
            }
        };
    }

    /**
     * Splits a reply body into code, message and data. The code may come as a number or a string
     * ("0"); the message as "message" or "msg". A body that is not a JSON object is kept whole as
     * data with code 0.
     */
    public static Reply parse(String body) {
        Reply reply = new Reply();
        if (TextUtils.isEmpty(body)) {
            return reply;
        }
        JsonElement el;
        try {
            el = JsonParser.parseString(body);
        } catch (Exception e) {
            reply.code = 0;
            reply.data = new com.google.gson.JsonPrimitive(body);
            return reply;
        }
        if (!el.isJsonObject()) {
            reply.code = 0;
            reply.data = el;
            return reply;
        }
        JsonObject obj = el.getAsJsonObject();
        reply.root = obj;
        if (obj.has("code") && !obj.get("code").isJsonNull()) {
            try {
                reply.code = Integer.parseInt(obj.get("code").getAsString().trim());
            } catch (NumberFormatException e) {
                reply.code = -1;
            }
        } else {
            reply.code = 0;
        }
        if (obj.has("message") && !obj.get("message").isJsonNull()) {
            reply.msg = obj.get("message").getAsString();
        } else if (obj.has("msg") && obj.get("msg").isJsonPrimitive()) {
            reply.msg = obj.get("msg").getAsString();
        }
        if (obj.has("data")) {
            reply.data = obj.get("data");
        }
        return reply;
    }
}
