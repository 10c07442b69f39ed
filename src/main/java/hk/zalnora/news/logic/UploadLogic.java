/*
 * Sends an event sign-up form. uploadInfo turns the UploadInfoEntity into JSON using a Gson that
 * skips Bitmap fields, and posts it as form fields together with the user name. Every server
 * reply, ok or not, goes to mDataHandler through launchData as a code/msg map. Only a transport
 * failure goes through launchDataError.
 */
package hk.zalnora.news.logic;

import android.content.Context;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.IDataLaunch;
import hk.zalnora.news.entity.UploadInfoEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Event sign-up (报名): sends the form (name, phone, email, remark, story id and the attached
 * files' names) and answers launchData(map, UPLOAD_TYPE.TYPE_CONTEXT) where the map holds the
 * reply's "code" and "msg".
 */
public class UploadLogic {

    private static final String URL_ENROLL = "https://app.news.example/action/api/v1/enrolls";

    /** Thumbnails ride in the entities for the screen; they are not sent. */
    private static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // Drops any field whose declared type is Bitmap or a subclass of it, so attached
            // thumbnails never appear in the "info" JSON.
            return android.graphics.Bitmap.class.isAssignableFrom(f.getDeclaredClass());
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return android.graphics.Bitmap.class.isAssignableFrom(clazz);
        }
    }).create();

    private Context mContext;
    private IDataLaunch mDataHandler;

    public enum UPLOAD_TYPE {TYPE_CONTEXT, TYPE_FILE}

    public UploadLogic(Context context) {
        this.mContext = context;
    }

    public void setmDataHandler(IDataLaunch handler) {
        this.mDataHandler = handler;
    }

    public void uploadInfo(UploadInfoEntity info, String userName, String password) {
        Map<String, String> params = new HashMap<>();
        // The whole entity is sent as a single form field that holds JSON.
        params.put("info", GSON.toJson(info));
        params.put("userName", userName);
        LogicHttp.post(URL_ENROLL, params, new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                Map<String, String> result = new HashMap<>();
                // No ok check is made here. The code is stored as its string form, so 0 becomes
                // "0", and the handler must read success from it.
                result.put("code", String.valueOf(reply.code));
                result.put("msg", reply.msg);
                if (mDataHandler != null) {
                    mDataHandler.launchData(result, UPLOAD_TYPE.TYPE_CONTEXT);
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (mDataHandler != null) {
                    // This is the only path that uses launchDataError, and it uses code -1.
                    mDataHandler.launchDataError(LogicHttp.errorInfo(-1, mContext.getString(R.string.common_msg_network_fail), UPLOAD_TYPE.TYPE_CONTEXT));
                }
            }
        });
    }
}
