/*
 * Fetches one page of events through LogicHttp and reports it to the handler set with
 * setLogicHandler. record is turned into a page number by PageCursor.page, and the cursor handed
 * back for the next call is that number plus one.
 */
package hk.zalnora.news.logic;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.ActionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of events (活动). record is the page cursor: "" for the first page; the next cursor
 * comes back as the last argument of onLoadDataFinish.
 */
public class ActionLogic {

    private static final String URL_ACTIONS = "https://app.news.example/action/api/v1/actions";

    private Activity mContext;
    private ActionLogicHandler mLogicHandler;

    public enum ActionLogicStatus {GET_ACTION_LIST}

    public interface ActionLogicHandler {
        <T> void onLoadDataFinish(ActionLogicStatus status, List<T> list, int code, String msg, String record);

        void onLoadDataError(ActionLogicStatus status, int code, String msg);
    }

    public ActionLogic(Activity context) {
        this.mContext = context;
    }

    public void setLogicHandler(ActionLogicHandler handler) {
        this.mLogicHandler = handler;
    }

    public void getActionList(String record, int size) {
        final int page = PageCursor.page(record);
        LogicHttp.get(URL_ACTIONS, LogicHttp.params("page", String.valueOf(page), "size", String.valueOf(size)), new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                // Checked when the reply arrives, so with no handler the reply is dropped.
                if (mLogicHandler == null) {
                    return;
                }
                // Only a reply that reports ok is parsed; otherwise an empty list is passed on
                // together with the server's code and msg.
                List<ActionEntity> list = reply.ok() ? reply.<List<ActionEntity>>data(new TypeToken<List<ActionEntity>>() {}.getType()) : null;
                // The next cursor is always page + 1 as text, e.g. page 3 gives "4", even when the
                // list is empty or the reply not ok.
                mLogicHandler.onLoadDataFinish(ActionLogicStatus.GET_ACTION_LIST, list == null ? new ArrayList<ActionEntity>() : list,
                        reply.code, reply.msg, String.valueOf(page + 1));
            }

            @Override
            public void onFailure(Exception e) {
                if (mLogicHandler != null) {
                    // A failed request reports code -1 and the shared network-failure text.
                    mLogicHandler.onLoadDataError(ActionLogicStatus.GET_ACTION_LIST, -1, mContext.getString(R.string.common_msg_network_fail));
                }
            }
        });
    }
}
