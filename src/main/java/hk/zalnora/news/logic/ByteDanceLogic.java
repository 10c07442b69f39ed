/*
 * Posts behaviour records as a JSON body to the given URL and only logs the outcome; callers get
 * no result back.
 */
package hk.zalnora.news.logic;

import android.content.Context;
import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Sends behaviour records (a JSON array) to the analytics service; the reply is only logged.
 */
public class ByteDanceLogic {

    private static final String TAG = ByteDanceLogic.class.getSimpleName();

    private Context mContext;

    public ByteDanceLogic(Context context) {
        this.mContext = context;
    }

    public void postByteDance_request(String url, String jsonArray) {
        // The string is sent as given with a JSON content type; nothing here checks that it holds
        // a valid array.
        OkHttpUtils.postString().url(url).mediaType(MediaType.parse("application/json; charset=utf-8")).content(jsonArray).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failure is logged and dropped, with no retry.
                Log.w(TAG, "上报失败: " + e);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "上报结果: " + response);
            }
        });
    }
}
