package hk.zalnora.news.logic;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.AdEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The start-up ad: onLoadDataFinish gets the List<AdEntity> to show (the first one is used),
 * onLoadDataError a failed request.
 */
public class AdLogic {

    private static final String URL_ADS = "https://app.news.example/config/api/v1/launch-ads";

    private Context mContext;
    private AdLogicHandler mLogicHandler;

    public interface AdLogicHandler {
        <T> void onLoadDataFinish(Object data, int code, String msg);

        void onLoadDataError(int code, String msg);
    }

    public AdLogic(Context context) {
        this.mContext = context;
    }

    public void setmLogicHandler(AdLogicHandler handler) {
        this.mLogicHandler = handler;
    }

    public void getAdList() {
        LogicHttp.get(URL_ADS, null, new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                if (mLogicHandler == null) {
                    return;
                }
                if (reply.ok()) {
                    List<AdEntity> list = reply.data(new TypeToken<List<AdEntity>>() {}.getType());
                    mLogicHandler.onLoadDataFinish(list == null ? new ArrayList<AdEntity>() : list, reply.code, reply.msg);
                } else {
                    mLogicHandler.onLoadDataError(reply.code, reply.msg);
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (mLogicHandler != null) {
                    mLogicHandler.onLoadDataError(-1, mContext.getString(R.string.common_msg_network_fail));
                }
            }
        });
    }
}
