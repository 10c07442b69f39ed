/*
 * Wraps the reporter web endpoints. Each public method starts one asynchronous HTTP call through
 * OkHttpUtils and parses the JSON body with Gson, into a ReporterDto for lists or a
 * ReporterSubscribeDto for one reporter. The result goes back through the registered
 * ReporterLogicHandler, tagged with a LoadStatus value. A response code of 0 counts as success,
 * but other codes are still forwarded with the server message. On success, the reporter list call
 * and the subscribe and unsubscribe calls also write through ReporterDao, so the local cache
 * follows the server. Call setReporterLogicHandler before starting a request, since every method
 * except getReporterList calls the handler without checking it.
 */
package hk.zalnora.news.logic;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.dao.ReporterDao;
import hk.zalnora.news.dto.ReporterDto;
import hk.zalnora.news.dto.ReporterSubscribeDto;
import hk.zalnora.news.entity.ReporterEntity;
import hk.zalnora.news.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class ReporterLogic {
    /**
     * Callbacks read this field when they fire, not when the request starts, so a handler set or
     * replaced while a request is in flight still gets that request's result.
     */
    private ReporterLogicHandler mHandler;
    private Context mContext;
    /**
     * Local reporter cache built from mContext; only getReporterList, addReporterSubscribe and
     * delReporterSubscribe write to it.
     */
    private ReporterDao mReporterDao;

    /**
     * Tags each callback with the request that produced it, so one handler can tell the seven
     * calls apart.
     */
    public enum LoadStatus {
        StatusLoadReporterList,
        StatusReporterSubscribeGet,
        StatusReporterSubscribeAdd,
        StatusReporterSubscribeDel,
        StatusReporterSubscribeList,
        StatusReporterInfo,
        StatusAllReporterInfo
    }

    /**
     * Transport failures go to onReporterLoadDataError with code -1, and parsed list replies go to
     * onReporterLoadDataFinish. Single-object replies go to onReporterObjectFinish. Every call in
     * this class passes an empty string as extra.
     */
    public interface ReporterLogicHandler{
        void onReporterLoadDataError(LoadStatus status, int code, String msg);
        <T> void onReporterLoadDataFinish(LoadStatus status, List<T> list, int code, String msg, String extra);
        void onReporterObjectFinish(LoadStatus status, Object object, int code, String msg, String extra);
    }

    /**
     * The context supplies string resources and toasts and builds the DAO, so it must stay usable
     * for as long as requests can still complete.
     */
    public ReporterLogic(Context context) {
        this.mContext = context;
        this.mReporterDao = new ReporterDao(this.mContext);
    }

    public void setReporterLogicHandler(ReporterLogicHandler handler) {
        this.mHandler = handler;
    }

    /**
     * Fetches the reporter list and caches it on success. Only here is the handler null-checked,
     * so this works before a handler is set and the cache is still updated.
     */
    public void getReporterList() {
        HashMap<String, String> params = new HashMap<>();
        // The params map is empty, so the request carries no query parameters.
        OkHttpUtils.get().url("https://app.news.example/reporter/api/v1/reporters").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (ReporterLogic.this.mHandler != null) {
                    // The code is always -1 and the message is the localized network-failure text;
                    // the exception itself is not passed on.
                    ReporterLogic.this.mHandler.onReporterLoadDataError(LoadStatus.StatusLoadReporterList, -1, ReporterLogic.this.mContext.getResources().getString(R.string.common_msg_network_fail));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                List<ReporterEntity> list = new ArrayList<>();
                ReporterDto responseDto;
                Gson gson = new Gson();
                // An empty or null body is not parsed; a freshly constructed ReporterDto stands
                // in, so code and msg come from that object.
                if (!TextUtils.isEmpty(response)) {
                    responseDto = gson.fromJson(response, new TypeToken<ReporterDto>() {}.getType());
                } else {
                    responseDto = new ReporterDto();
                }

                int code = responseDto.getCode();
                String msg = responseDto.getMsg();
                // Only code 0 replaces the empty list. For any other code the handler gets an
                // empty list plus the server code and msg, and nothing is cached.
                if (code == 0) {
                    list = responseDto.getData();
                    // The cache is written before the handler is called, so a handler that reads
                    // the DAO in its callback sees the new list.
                    ReporterLogic.this.mReporterDao.saveReporterList(list);
                }
                if (ReporterLogic.this.mHandler != null) {
                    ReporterLogic.this.mHandler.onReporterLoadDataFinish(LoadStatus.StatusLoadReporterList, list, code, msg, "");
                }
            }
        });
    }

    /**
     * Same parsing as getReporterList, but against the full reporter JSON endpoint and tagged
     * StatusAllReporterInfo. The result is not cached.
     */
    public void getAllReporterList() {
        HashMap<String, String> params = new HashMap<>();
        OkHttpUtils.get().url("https://app.news.example/reporter/rest/v1/reporters.json").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ReporterLogic.this.mHandler.onReporterLoadDataError(LoadStatus.StatusAllReporterInfo, -1, ReporterLogic.this.mContext.getResources().getString(R.string.common_msg_network_fail));
            }

            @Override
            public void onResponse(String response, int id) {
                int code;
                String msg;
                List<ReporterEntity> list = new ArrayList<>();
                ReporterDto responseDto;
                Gson gson = new Gson();
                if (!TextUtils.isEmpty(response)) {
                    responseDto = gson.fromJson(response, new TypeToken<ReporterDto>() {}.getType());
                } else {
                    responseDto = new ReporterDto();
                }
                code = responseDto.getCode();
                msg = responseDto.getMsg();
                if (code == 0) {
                    list = responseDto.getData();
                }
                ReporterLogic.this.mHandler.onReporterLoadDataFinish(LoadStatus.StatusAllReporterInfo, list, code, msg, "");
            }
        });
    }

    /**
     * Lists the reporters the user subscribes to, using the same parsing as the other list calls
     * and writing nothing to the cache.
     */
    public void getReporterSubscribeList() {
        HashMap<String, String> params = new HashMap<>();
        OkHttpUtils.get().url("https://app.news.example/reporter/api/v1/subscribe-reporters").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ReporterLogic.this.mHandler.onReporterLoadDataError(LoadStatus.StatusReporterSubscribeList, -1, ReporterLogic.this.mContext.getResources().getString(R.string.common_msg_network_fail));
            }

            @Override
            public void onResponse(String response, int id) {
                int code;
                String msg;
                List<ReporterEntity> list = new ArrayList<>();
                ReporterDto responseDto;
                Gson gson = new Gson();
                if (!TextUtils.isEmpty(response)) {
                    responseDto = gson.fromJson(response, new TypeToken<ReporterDto>() {}.getType());
                } else {
                    responseDto = new ReporterDto();
                }
                code = responseDto.getCode();
                msg = responseDto.getMsg();
                if (code == 0) {
                    list = responseDto.getData();
                }
                ReporterLogic.this.mHandler.onReporterLoadDataFinish(LoadStatus.StatusReporterSubscribeList, list, code, msg, "");
            }
        });
    }

    /**
     * Loads one reporter. The id replaces the {uuid} placeholder as-is, so an id of r7 gives a
     * path ending in /reporters/r7.
     */
    public void getReporterInfo(String reporterId) {
        HashMap<String, String> params = new HashMap<>();
        String url = "https://app.news.example/reporter/api/v1/reporters/{uuid}".replace("{uuid}", reporterId);

        OkHttpUtils.get().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ReporterLogic.this.mHandler.onReporterLoadDataError(LoadStatus.StatusReporterInfo, -1, ReporterLogic.this.mContext.getResources().getString(R.string.common_msg_network_fail));
            }

            @Override
            public void onResponse(String response, int id) {
                ReporterSubscribeDto responseDto;
                Gson gson = new Gson();
                if (!TextUtils.isEmpty(response)) {
                    responseDto = gson.fromJson(response, new TypeToken<ReporterSubscribeDto>() {}.getType());
                } else {
                    responseDto = new ReporterSubscribeDto();
                }

                int code = responseDto.getCode();
                String msg = responseDto.getMessage();

                // getData is forwarded whatever the code, so the handler must check code before
                // trusting the object.
                ReporterLogic.this.mHandler.onReporterObjectFinish(LoadStatus.StatusReporterInfo, responseDto.getData(), code, msg, "");
            }
        });
    }

    /**
     * Reads the subscription state for one reporter and leaves the cache untouched; the reply is
     * tagged StatusReporterSubscribeGet.
     */
    public void getReporterSubscribe(String reporterId) {
        String url = "https://app.news.example/reporter/api/v1/subscribe-reporters/{reporterId}".replace("{reporterId}", reporterId);

        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ReporterLogic.this.mHandler.onReporterLoadDataError(LoadStatus.StatusReporterSubscribeGet, -1, ReporterLogic.this.mContext.getResources().getString(R.string.common_msg_network_fail));
            }

            @Override
            public void onResponse(String response, int id) {
                ReporterSubscribeDto responseDto;
                Gson gson = new Gson();
                if (!TextUtils.isEmpty(response)) {
                    responseDto = gson.fromJson(response, new TypeToken<ReporterSubscribeDto>() {}.getType());
                } else {
                    responseDto = new ReporterSubscribeDto();
                }

                int code = responseDto.getCode();
                String msg = responseDto.getMessage();

                ReporterLogic.this.mHandler.onReporterObjectFinish(LoadStatus.StatusReporterSubscribeGet, responseDto.getData(), code, msg, "");
            }
        });
    }

    /**
     * Subscribes with a POST to the same path that getReporterSubscribe reads and
     * delReporterSubscribe deletes; only the HTTP verb selects the action.
     */
    public void addReporterSubscribe(String reporterId) {
        String url = "https://app.news.example/reporter/api/v1/subscribe-reporters/{reporterId}".replace("{reporterId}", reporterId);

        OkHttpUtils.post().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ReporterLogic.this.mHandler.onReporterLoadDataError(LoadStatus.StatusReporterSubscribeAdd, -1, ReporterLogic.this.mContext.getResources().getString(R.string.common_msg_network_fail));
            }

            @Override
            public void onResponse(String response, int id) {
                ReporterSubscribeDto responseDto;
                Gson gson = new Gson();
                if (!TextUtils.isEmpty(response)) {
                    responseDto = gson.fromJson(response, new TypeToken<ReporterSubscribeDto>() {}.getType());
                } else {
                    responseDto = new ReporterSubscribeDto();
                }

                int code = responseDto.getCode();
                String msg = responseDto.getMessage();
                if(code == 0){
                    // Mark the locally cached reporter as subscribed
                    if(responseDto.getData() != null){
                        // The lookup uses the reporter id returned by the server, not the
                        // reporterId argument. Only the first matching entity is updated, and
                        // nothing is written if the reporter is not cached.
                        List<ReporterEntity> entities = ReporterLogic.this.mReporterDao.getReporter(responseDto.getData().getReporterId());
                        if(entities != null && entities.size() > 0){
                            entities.get(0).setSubscribed(true);
                            ReporterLogic.this.mReporterDao.saveReporter(entities.get(0));
                        }
                    }
                    // The success toast shows on code 0 even when the server returned no data and
                    // the cache was left unchanged.
                    ToastUtils.showTextToast(ReporterLogic.this.mContext, ReporterLogic.this.mContext.getString(R.string.msg_focus_success));

                }
                ReporterLogic.this.mHandler.onReporterObjectFinish(LoadStatus.StatusReporterSubscribeAdd, responseDto.getData(), code, msg, "");
            }
        });
    }

    /**
     * reporterId is final because the anonymous callback reads it after this method has returned.
     */
    public void delReporterSubscribe(final String reporterId) {
        HashMap<String, String> params = new HashMap<>();
        String url = "https://app.news.example/reporter/api/v1/subscribe-reporters/{reporterId}".replace("{reporterId}", reporterId);
        // Sends a DELETE to the shared subscription path, with no parameters.
        OkHttpUtils.delete().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ReporterLogic.this.mHandler.onReporterLoadDataError(LoadStatus.StatusReporterSubscribeDel, -1, ReporterLogic.this.mContext.getResources().getString(R.string.common_msg_network_fail));
            }

            @Override
            public void onResponse(String response, int id) {
                ReporterSubscribeDto responseDto;
                Gson gson = new Gson();
                if (!TextUtils.isEmpty(response)) {
                    responseDto = gson.fromJson(response, new TypeToken<ReporterSubscribeDto>() {}.getType());
                } else {
                    responseDto = new ReporterSubscribeDto();
                }

                int code = responseDto.getCode();
                String msg = responseDto.getMessage();

                // Ensure the handler always receives the affected reporter id
                if(responseDto.getData() == null){
                    // The substitute entity carries only the id; its other fields stay as a new
                    // ReporterEntity sets them.
                    ReporterEntity entity = new ReporterEntity();
                    entity.setReporterId(reporterId);
                    // This runs before the code check, so even a failed unsubscribe reports which
                    // reporter it concerned.
                    responseDto.setData(entity);
                }
                if(code == 0){
                    // Unlike addReporterSubscribe, the lookup uses the argument, so the cached
                    // flag is cleared even when the server reply has no data.
                    List<ReporterEntity> entities = ReporterLogic.this.mReporterDao.getReporter(reporterId);
                    if(entities != null && entities.size() > 0){
                        entities.get(0).setSubscribed(false);
                        ReporterLogic.this.mReporterDao.saveReporter(entities.get(0));
                    }
                    ToastUtils.showTextToast(ReporterLogic.this.mContext, ReporterLogic.this.mContext.getString(R.string.msg_cancel_focus_success));
                }
                // The handler gets the server's or the substituted entity. Whether it succeeded
                // depends only on code, because the data is never null here.
                ReporterLogic.this.mHandler.onReporterObjectFinish(LoadStatus.StatusReporterSubscribeDel, responseDto.getData(), code, msg, "");
            }
        });
    }
}
