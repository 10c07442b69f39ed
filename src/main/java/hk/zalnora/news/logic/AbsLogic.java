package hk.zalnora.news.logic;

import android.content.Context;
import android.text.TextUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the digital-paper logic classes, whose handlers answer with org.json objects. A GET
 * reply is handed to analyscJsonData and its result to loadDataFinished; a POST reply goes to
 * loadDataFinished as the raw JSONObject. status is 0 for a reply, -1 for a failed request or a
 * body that is not JSON (data null, msg the network-failure text).
 */
public abstract class AbsLogic {

    protected Context mContext;

    /** Turns a GET reply into the object loadDataFinished receives. */
    public abstract Object analyscJsonData(JSONObject jsonObject, String status) throws JSONException;

    public abstract void loadDataFinished(int requestWay, int status, Object o, String msg);

    public void getNetJsonData(String url, Map<String, String> params) {
        getNetJsonData(url, params, 0);
    }

    public void getNetJsonData(String url, Map<String, String> params, final int requestWay) {
        OkHttpUtils.get().url(url).params(params == null ? new HashMap<String, String>() : params).build()
                .execute(callback(requestWay, true));
    }

    public void postNetJsonData(String url, Map<String, String> params, final int requestWay) {
        OkHttpUtils.post().url(url).params(params == null ? new HashMap<String, String>() : params).build()
                .execute(callback(requestWay, false));
    }

    private StringCallback callback(final int requestWay, final boolean analyse) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadDataFinished(requestWay, -1, null, networkFail());
            }

            @Override
            public void onResponse(String response, int id) {
                if (TextUtils.isEmpty(response)) {
                    loadDataFinished(requestWay, -1, null, networkFail());
                    return;
                }
                try {
                    JSONObject json = new JSONObject(response);
                    String msg = json.optString("message", json.optString("msg", ""));
                    String code = json.optString("code", "0");
                    Object data = analyse ? analyscJsonData(json, code) : json;
                    loadDataFinished(requestWay, 0, data, msg);
                } catch (JSONException e) {
                    loadDataFinished(requestWay, -1, null, networkFail());
                }
            }
        };
    }

    private String networkFail() {
        return mContext == null ? "" : mContext.getResources().getString(R.string.common_msg_network_fail);
    }
}
