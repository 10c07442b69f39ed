/*
 * Runs the start-up calls. checkConfig and checkVersion share one callback built by reply. That
 * callback parses an ok reply into the action's DTO, saves three customise switches from a config
 * into SettingsState, and then passes either the object or an error info to mDelegate. The device,
 * statistics and start-type posts use ignore, so their outcome never reaches any caller.
 */
package hk.zalnora.news.logic;

import android.content.Context;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.IDataLaunch;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.dto.ConfigDto;
import hk.zalnora.news.dto.VersionResDto;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SettingsState;

import java.util.Map;

/**
 * Start-up requests: the remote launch configuration (theme patterns, global settings), the
 * newest app version, the device registration for pushes and the start statistics. The config
 * and the version go to the IDataLaunch given to setDelegate as launchData(data, action).
 */
public class SplashLogic {

    private static final String APP_URL = "https://app.news.example";
    private static final String URL_CONFIG = APP_URL + "/config/api/v1/app-config";
    private static final String URL_VERSION = APP_URL + "/config/api/v1/versions/android/latest";
    private static final String URL_DEVICE = APP_URL + "/push/api/v1/device-info/{action}";
    private static final String URL_STATISTICS = APP_URL + "/statistics/api/v1/devices";
    private static final String URL_H5_STATISTICS = APP_URL + "/statistics/api/v1/h5";
    private static final String URL_START_TYPE = APP_URL + "/statistics/api/v1/start-type";

    /**
     * Read when a reply arrives. Without a delegate the config switches are still saved, but the
     * results are dropped.
     */
    private IDataLaunch mDelegate;

    public enum FLASH_LOGIC_ACTION {CHECK_VERSION, CHECK_CONFIG}

    public SplashLogic() {
    }

    public void setDelegate(IDataLaunch delegate) {
        this.mDelegate = delegate;
    }

    public void checkConfig(final Context context) {
        LogicHttp.get(URL_CONFIG, LogicHttp.params(Constant.KEY_UDID, CommonUtil.getMachineId(context), "platform", "android"),
                reply(context, FLASH_LOGIC_ACTION.CHECK_CONFIG, ConfigDto.class));
    }

    public void checkVersion(final Context context) {
        LogicHttp.get(URL_VERSION, LogicHttp.params(Constant.KEY_UDID, CommonUtil.getMachineId(context)),
                reply(context, FLASH_LOGIC_ACTION.CHECK_VERSION, VersionResDto.class));
    }

    /**
     * type decides how the reply data is parsed, and action tells the delegate which request
     * answered.
     */
    private LogicHttp.Callback reply(final Context context, final FLASH_LOGIC_ACTION action, final Class<?> type) {
        return new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                // A non-ok reply skips parsing, so data stays null and the error branch runs with
                // the reply's code and message. An ok reply whose data parses to null takes the
                // same branch.
                Object data = reply.ok() ? reply.data(type) : null;
                // The switches are saved before the delegate check, so they are kept even with no
                // delegate. A config without gobal or customize makes no SettingsState call, which
                // leaves any stored values untouched.
                if (data instanceof ConfigDto && ((ConfigDto) data).getGobal() != null && ((ConfigDto) data).getGobal().getCustomize() != null) {
                    // the switches the screens read: points tasks and mall, the scan entry
                    ConfigDto.GobalDTO.CustomizeDTO customize = ((ConfigDto) data).getGobal().getCustomize();
                    SettingsState.setValueByKey(context, "integral_task", customize.getIntegralTask());
                    SettingsState.setValueByKey(context, "integral_mall", customize.getIntegralMall());
                    SettingsState.setValueByKey(context, "scan", customize.getScan());
                }
                if (mDelegate == null) {
                    return;
                }
                if (data != null) {
                    mDelegate.launchData(data, action);
                } else {
                    mDelegate.launchDataError(LogicHttp.errorInfo(reply.code, reply.msg, action));
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (mDelegate != null) {
                    // Transport failures report code -1 with the shared network-failure text.
                    mDelegate.launchDataError(LogicHttp.errorInfo(-1, context.getString(R.string.common_msg_network_fail), action));
                }
            }
        };
    }

    /** Registers ("update") or drops ("del") the device for pushes, with the user id or "". */
    public void updateDeviceId(Context context, String action, String id) {
        // action goes straight into the path, for example "update" or "del".
        String url = URL_DEVICE.replace("{action}", action);
        // id may be "" when there is no user. The platform is always "android".
        LogicHttp.post(url, LogicHttp.params("deviceId", CommonUtil.getMachineId(context), "userId", id, "platform", "android"), ignore());
    }

    public void postStatistics(Map<String, String> params) {
        LogicHttp.post(URL_STATISTICS, params, ignore());
    }

    public void postH5Statistics(Map<String, String> params) {
        LogicHttp.post(URL_H5_STATISTICS, params, ignore());
    }

    public void postStartType(Map<String, Object> params) {
        // Unlike the two form posts above, this one sends params as a JSON body.
        LogicHttp.postJson(URL_START_TYPE, params, ignore());
    }

    /**
     * Builds a new no-op callback on each call, so the reply and any failure are both discarded.
     */
    private static LogicHttp.Callback ignore() {
        return new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
            }

            @Override
            public void onFailure(Exception e) {
            }
        };
    }
}
