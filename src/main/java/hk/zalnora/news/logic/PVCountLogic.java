/*
 * Posts the story URL and this device's machine id, under Constant.KEY_UDID, to the statistics
 * endpoint through LogicHttp.post; the reply and any failure are both dropped, so a lost count is
 * neither retried nor reported.
 */
package hk.zalnora.news.logic;

import android.content.Context;

import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.utils.CommonUtil;

/**
 * Counts one page view of a story for this device. Nothing comes back to the caller.
 */
public class PVCountLogic {

    private static final String URL_PV = "https://app.news.example/statistics/api/v1/pv";

    private Context mContext;

    public PVCountLogic(Context context) {
        this.mContext = context;
    }

    public void getUdid(String storyUrl) {
        // LogicHttp.params drops a pair whose value is null, so a null storyUrl or machine id
        // sends the request without that field.
        LogicHttp.post(URL_PV, LogicHttp.params("url", storyUrl, Constant.KEY_UDID, CommonUtil.getMachineId(mContext)),
                new LogicHttp.Callback() {
                    @Override
                    public void onReply(LogicHttp.Reply reply) {
                    }

                    @Override
                    public void onFailure(Exception e) {
                    }
                });
    }
}
