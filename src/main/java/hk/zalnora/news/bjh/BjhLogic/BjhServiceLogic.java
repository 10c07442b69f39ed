/*
 * A follow or unfollow goes out as a POST or DELETE through LogicHttp to one URL keyed by the
 * publisher's uuid. Both requests share one callback builder, which turns the reply into handler
 * calls tagged with the operation's status. A request made before setmLogicHandler still
 * completes, but its outcome is dropped.
 */
package hk.zalnora.news.bjh.BjhLogic;

import android.content.Context;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;
import hk.zalnora.news.logic.LogicHttp;

/**
 * Follows and unfollows a self-media publisher (北京号). A reply with code 0 goes to
 * onLoadDataFinish(status, publisher, code, message, publisher uuid); another code or a failed
 * request to onLoadDataError.
 */
public class BjhServiceLogic {

    /**
     * "{uuid}" is replaced with the publisher's uuid; the same address serves both operations, and
     * only the HTTP method differs.
     */
    private static final String URL_FOLLOW = "https://mp.news.example/mps-web/api/v1/private/channels/default/follow-publishers/{uuid}";

    private Context mContext;
    private ServiceLogicHandler mLogicHandler;

    public enum ServiceLogicStatus {StatusAttentionPublishers, StatusUnAttentionPublishers}

    public interface ServiceLogicHandler {
        <T> void onLoadDataFinish(ServiceLogicStatus status, Object data, String code, String msg, String uuid);

        void onLoadDataError(ServiceLogicStatus status, int code, String msg);
    }

    public BjhServiceLogic(Context context) {
        this.mContext = context;
    }

    public void setmLogicHandler(ServiceLogicHandler handler) {
        this.mLogicHandler = handler;
    }

    public void subscribeBjh(BjhUserDateBean publisher) {
        // The follow POST is sent with a null body.
        LogicHttp.post(URL_FOLLOW.replace("{uuid}", publisher.getUuid()), null, reply(ServiceLogicStatus.StatusAttentionPublishers, publisher));
    }

    public void unsubscribeBjh(BjhUserDateBean publisher) {
        LogicHttp.delete(URL_FOLLOW.replace("{uuid}", publisher.getUuid()), reply(ServiceLogicStatus.StatusUnAttentionPublishers, publisher));
    }

    /**
     * The status and publisher are captured, so each reply is reported with the operation that
     * produced it.
     */
    private LogicHttp.Callback reply(final ServiceLogicStatus status, final BjhUserDateBean publisher) {
        return new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                if (mLogicHandler == null) {
                    return;
                }
                if (reply.ok()) {
                    // The success code is passed on as a string, with the publisher object as data
                    // and its uuid as the last argument.
                    mLogicHandler.onLoadDataFinish(status, publisher, String.valueOf(reply.code), reply.msg, publisher.getUuid());
                } else {
                    mLogicHandler.onLoadDataError(status, reply.code, reply.msg);
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (mLogicHandler != null) {
                    // Transport failures are reported with code -1 and the app's network-failure
                    // string in place of a server message.
                    mLogicHandler.onLoadDataError(status, -1, mContext.getString(R.string.common_msg_network_fail));
                }
            }
        };
    }
}
