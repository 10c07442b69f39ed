/*
 * Wraps the user-centre, points, sport and feedback endpoints. Each public method sends its
 * request through LogicHttp with a callback from a small set of builders (codeReply,
 * resultCodeReply, intReply, objectReply, wholeReply, listReply, loginReply), which decide what
 * becomes data and extra. All of these builders end in launch or fail. Those two pick the
 * IListLaunch passed to the call when there is one, and otherwise mDelegate, and drop the result
 * when both are null. Login state lives outside the object: one User row in the local database
 * plus token strings in SharedPreferencesHelper, which the static methods handle.
 */
package hk.zalnora.news.logic;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.utils.SharedPreferencesHelper;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.dto.BindAccountDto;
import hk.zalnora.news.dto.CompanyDto;
import hk.zalnora.news.dto.ExamineStatusDto;
import hk.zalnora.news.dto.PointTaskListDto;
import hk.zalnora.news.dto.SigninListDto;
import hk.zalnora.news.dto.SportCountDto;
import hk.zalnora.news.dto.ThirdDto;
import hk.zalnora.news.dto.TrajectoryDto;
import hk.zalnora.news.dto.UserHistoryDto;
import hk.zalnora.news.dto.UserLikeDto2;
import hk.zalnora.news.dto.UserPointDto;
import hk.zalnora.news.dto.UserPushDto;
import hk.zalnora.news.entity.Comment;
import hk.zalnora.news.entity.HotwordsEntity;
import hk.zalnora.news.entity.TokenEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.TokenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user centre: login and registration, the stored login, profile, phone and third-party
 * binding, points and sign-in, the user's likes, history, pushes and comments, steps. Results go to
 * the IListLaunch given to setDelegate (or passed in) as launchData(data, action, extra), where
 * action is one of the nested *_ACTION constants; failures as launchDataError(ErrorInfo) whose
 * getUserInfo().get(Constant.KEY_FLAG) is the action.
 */
public class UserLogic {

    private static final String UCENTER_URL = "https://ucenter.news.example/ucs/api/v1";
    private static final String URL_LOGIN = UCENTER_URL + "/user-token/login";
    private static final String URL_LOGIN_SLIDER = UCENTER_URL + "/user-token/login-slider";
    private static final String URL_LOGIN_THIRD = UCENTER_URL + "/user-token/login-third";
    private static final String URL_LOGIN_ONEKEY = UCENTER_URL + "/user-token/login-onekey";
    private static final String URL_REFRESH_TOKEN = UCENTER_URL + "/user-token/refresh";
    private static final String URL_ANONYM_TOKEN = UCENTER_URL + "/user-token/anonym";
    private static final String URL_REGISTER = UCENTER_URL + "/user/register";
    private static final String URL_FIND_PASSWORD = UCENTER_URL + "/user/forget-password";
    private static final String URL_LOGOUT = UCENTER_URL + "/user/cancleAccount";
    private static final String URL_USER = UCENTER_URL + "/private/user";
    private static final String URL_USER_AVATAR = UCENTER_URL + "/private/user/avatar";
    private static final String URL_PASSWORD = UCENTER_URL + "/private/user/password";
    private static final String URL_SET_PASSWORD = UCENTER_URL + "/private/user/set-password";
    private static final String URL_EXAMINE_STATUS = UCENTER_URL + "/private/user/examine-status";
    private static final String URL_BIND_PHONE = UCENTER_URL + "/private/user/bind-mobile";
    private static final String URL_CHANGE_PHONE = UCENTER_URL + "/private/user/change-mobile";
    private static final String URL_BIND_PHONE_CAPTCHA = UCENTER_URL + "/user-token/bind-mobile";
    private static final String URL_MERGE = UCENTER_URL + "/private/user/merge-account";
    private static final String URL_UNBIND_THIRD = UCENTER_URL + "/private/user/unbind-third";
    private static final String URL_INVITE = UCENTER_URL + "/private/user/invitation-code";
    // 积分
    private static final String POINT_URL = "https://app.news.example/jf/api/v1";
    private static final String URL_POINT_TASKS = POINT_URL + "/tasks";
    private static final String URL_POINT = POINT_URL + "/private/points";
    private static final String URL_SIGNIN = POINT_URL + "/private/signin";
    private static final String URL_SIGNIN_CHECK = POINT_URL + "/private/signin/check";
    private static final String URL_SIGNIN_LIST = POINT_URL + "/private/signin/list";
    // 其他
    private static final String URL_HOTWORDS = "https://search.newsapp.example/cass/hotwords";
    private static final String URL_USER_COMMENTS = "https://interact.news.example/uis/api/v1/private/my-comments";
    private static final String URL_SUGGEST = "https://app.news.example/feedback/api/v1/suggestions";
    private static final String URL_APP_START = "https://app.news.example/statistics/api/v1/app-start";
    private static final String SPORT_URL = "https://app.news.example/sport/api/v1";
    private static final String URL_STEPS = SPORT_URL + "/steps";
    /**
     * {customerId} is filled per call. getTodayStep sends a date param to this address and
     * getSportCount sends none.
     */
    private static final String URL_SPORT_COUNT = SPORT_URL + "/customers/{customerId}/count";
    private static final String URL_TRAJECTORIES = SPORT_URL + "/customers/{customerId}/trajectories";
    private static final String URL_COMPANIES = SPORT_URL + "/companies";

    /**
     * The default target for results. Calls that take their own IListLaunch send to that one
     * instead.
     */
    private IListLaunch mDelegate;

    public enum USER_LOGIC_ACTION {LOGIN, LOGOUT, GET_USER_INFO}

    public enum USER_REGISTER_ACTION {REGISTER}

    public enum USER_FIND_PASSWORD_ACTION {FIND_PASSWORD}

    public enum USER_SEND_VERIFICATIONCODE_ACTION {SEND_VERIFICATIONCODE}

    public enum MODIFY_ACTION {MODIFY_USERINFO, MODIFY_PASSWORD, SET_PASSWORD}

    public enum USER_PHONE_THIRD_BIND_ACTION {BIND_PHONE, CHANGE_PHONE, SEND_VERIFICATIONCODE_BIND_PHONE, THIRD_BIND, THIRD_LIST, THIRD_UNBIND, ACCOUNT_MERGE}

    public enum USER_POINT_TASK_ACTION {POINT_TASK_LIST, POINT, MODIFY_POINT, CHECK_SIGNIN, DAILY_SIGNIN, CONTINUOUS_SIGNIN_LIST}

    /**
     * Several of these enums reuse the names LOADDATA and LOADDATAID, so a listener has to check
     * the enum type as well as the name.
     */
    public enum USER_LIKE_ACTION {LOADDATA, LOADDATAID, CANCEL_STORE}

    public enum USER_HISTORY_ACTION {LOADDATA, LOADDATAID, DELETEDATA}

    public enum USER_PUSH_ACTION {LOADDATA, LOADDATAID}

    public enum USER_COMMENT_ACTION {LOADDATA}

    public enum USER_EXAMINE_STATUS_ACTION {EXAMINE_STATUS}

    public enum SEARCH_HOTWORDS_ACTION {SEARCH_HOTWORDS}

    public enum SUGGEST_ACTION {SUGGEST}

    public enum INVITECODE_ACTION {INVITECODE}

    public enum STEP_COUNTER_ACTION {STEP_COUNTER, STEP_SEARCH}

    public UserLogic() {
    }

    public void setDelegate(IListLaunch delegate) {
        this.mDelegate = delegate;
    }

    // ------------------------------------------------------------------ 登录状态（本地）

    /** The logged-in user, or null: the one row of the local User table (the logouts empty it). */
    public static User getLoginUserInfo(Context context) {
        // A null context returns null without touching the database.
        if (context == null) {
            return null;
        }
        // Queries the database on every call, and isLogin therefore does the same.
        List<User> users = CommonUtil.getLocalDb(context).findAll(User.class);
        // Only the first row is read. saveUserLoginStatus clears the table before saving, so
        // writes through it leave at most one row.
        return users.isEmpty() ? null : users.get(0);
    }

    public static boolean isLogin(Context context) {
        return getLoginUserInfo(context) != null;
    }

    public static void saveUserLoginStatus(Context context, User user) {
        // Because the table is cleared first, a null user removes the stored login but leaves the
        // tokens alone, unlike removeUserLoginStatus.
        CommonUtil.getLocalDb(context).deleteAll(User.class);
        if (user != null) {
            CommonUtil.getLocalDb(context).save(user);
        }
    }

    /** Forgets the user and the user's tokens. */
    public static void removeUserLoginStatus(Context context) {
        CommonUtil.getLocalDb(context).deleteAll(User.class);
        // The tokens are blanked and "effective" is reset to 0L rather than removed, so later
        // reads get "" and 0L.
        SharedPreferencesHelper.getInstance().put("token", "");
        SharedPreferencesHelper.getInstance().put("refresh_token", "");
        SharedPreferencesHelper.getInstance().put("effective", 0L);
    }

    // ------------------------------------------------------------------ 登录、注册

    /** Password or code login ("authType" in the params tells which). */
    public void doLogin(Map<String, String> params, int type) {
        // All four logins share loginReply and answer as USER_LOGIC_ACTION.LOGIN, so the action
        // alone does not tell a listener which login replied.
        LogicHttp.post(URL_LOGIN, params, loginReply(USER_LOGIC_ACTION.LOGIN));
    }

    /** Login after the slider check. */
    public void doLoginSlider(Map<String, String> params) {
        LogicHttp.post(URL_LOGIN_SLIDER, params, loginReply(USER_LOGIC_ACTION.LOGIN));
    }

    /** Login with a third-party account (WeChat, Weibo, ...). */
    public void doLoginBind(Map<String, String> params) {
        LogicHttp.post(URL_LOGIN_THIRD, params, loginReply(USER_LOGIC_ACTION.LOGIN));
    }

    public void doLoginOneKey(String mobile) {
        // One-key login sends only the mobile number.
        LogicHttp.post(URL_LOGIN_ONEKEY, LogicHttp.params("mobile", mobile), loginReply(USER_LOGIC_ACTION.LOGIN));
    }

    /**
     * A login reply is {user, token}: the token is stored through TokenUtils and the user goes to
     * the delegate (null when the server refused).
     */
    private LogicHttp.Callback loginReply(final Object action) {
        return new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                // A refused login goes to launchDataError. The delegate receives a null user only
                // when an ok reply has no object data.
                if (!reply.ok()) {
                    fail(action, reply.code, reply.msg);
                    return;
                }
                User user = null;
                if (reply.data != null && reply.data.isJsonObject()) {
                    JsonObject data = reply.data.getAsJsonObject();
                    if (data.has("token")) {
                        // The token call runs before the user is parsed and before the delegate is
                        // told.
                        TokenUtils.getToken(LogicHttp.gson().fromJson(data.get("token"), TokenEntity.class));
                    }
                    // Accepts both reply shapes: {user, token} yields the user object, and a flat
                    // user object is parsed as it is.
                    user = LogicHttp.gson().fromJson(data.has("user") ? data.get("user") : data, User.class);
                }
                launch(user, action, reply.msg);
            }

            @Override
            public void onFailure(Exception e) {
                // A null msg makes fail use the network-failure text.
                fail(action, -1, null);
            }
        };
    }

    public void doRegister(Map<String, String> params) {
        // On success the data is the parsed User. The login state is not saved by this method.
        LogicHttp.post(URL_REGISTER, params, objectReply(USER_REGISTER_ACTION.REGISTER, User.class));
    }

    public void doFindPassword(Map<String, String> params) {
        // Success carries null data, with the message as extra.
        LogicHttp.post(URL_FIND_PASSWORD, params, codeReply(USER_FIND_PASSWORD_ACTION.FIND_PASSWORD));
    }

    /** Sends a verification code; the callers pass the address (email, register, cancellation). */
    public void postSendVerificationCode(String url, Map<String, String> params) {
        // url comes from the caller, so one action covers every kind of code. The listener must
        // already know which request it sent.
        LogicHttp.post(url, params, codeReply(USER_SEND_VERIFICATIONCODE_ACTION.SEND_VERIFICATIONCODE));
    }

    /** Account cancellation: data is the reply code (0 done, 7 refused), extra the message. */
    public void doLogout(Map<String, String> params) {
        // Every server reply, ok or not, reaches launchData with its code. Only a transport
        // failure calls launchDataError.
        LogicHttp.post(URL_LOGOUT, params, resultCodeReply(USER_LOGIC_ACTION.LOGOUT));
    }

    public void refreshToken() {
        // The stored refresh token is "" when none is kept. The returned token goes to TokenUtils
        // only on an ok reply whose data is an object, and failures are silent.
        String refreshToken = (String) SharedPreferencesHelper.getInstance().getSharedPreference("refresh_token", "");
        LogicHttp.post(URL_REFRESH_TOKEN, LogicHttp.params("refresh_token", refreshToken, "grant_type", "refresh_token"),
                new LogicHttp.Callback() {
                    @Override
                    public void onReply(LogicHttp.Reply reply) {
                        if (reply.ok() && reply.data != null && reply.data.isJsonObject()) {
                            TokenUtils.getToken(LogicHttp.gson().fromJson(reply.data, TokenEntity.class));
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                    }
                });
    }

    /** The token for requests made before any login, kept as "anonym_token". */
    public void getAnonymToken(Context context) {
        // Keyed by this device's machine id. Failures, non-ok replies and a blank access token all
        // leave the stored "anonym_token" unchanged.
        LogicHttp.post(URL_ANONYM_TOKEN, LogicHttp.params(Constant.KEY_UDID, CommonUtil.getMachineId(context)),
                new LogicHttp.Callback() {
                    @Override
                    public void onReply(LogicHttp.Reply reply) {
                        if (reply.ok() && reply.data != null && reply.data.isJsonObject()) {
                            TokenEntity token = LogicHttp.gson().fromJson(reply.data, TokenEntity.class);
                            if (token != null && !TextUtils.isEmpty(token.getAccess_token())) {
                                SharedPreferencesHelper.getInstance().put("anonym_token", token.getAccess_token());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                    }
                });
    }

    // ------------------------------------------------------------------ 资料

    /**
     * Reloads the user's profile; the screens that ask (profile, settings) take it like a login:
     * USER_LOGIC_ACTION.LOGIN with the User.
     */
    public void getCustomerDetail(String platform, String thirdId) {
        LogicHttp.get(URL_USER, LogicHttp.params("platform", platform, "thirdId", thirdId),
                objectReply(USER_LOGIC_ACTION.LOGIN, User.class));
    }

    public void doModifyUserInfo(Map<String, String> params) {
        // Profile edits post form params to the same address that getCustomerDetail reads with
        // GET.
        LogicHttp.post(URL_USER, params, objectReply(MODIFY_ACTION.MODIFY_USERINFO, User.class));
    }

    /** Uploads the new avatar (multipart). */
    public void doModifyUserAvatar(Map<String, File> files) {
        // Only the files map is sent, with no form fields. The reply answers as MODIFY_USERINFO,
        // the same action as a profile edit.
        LogicHttp.postFiles(URL_USER_AVATAR, null, files, objectReply(MODIFY_ACTION.MODIFY_USERINFO, User.class));
    }

    public void doModifyPassword(Map<String, String> params) {
        LogicHttp.post(URL_PASSWORD, params, codeReply(MODIFY_ACTION.MODIFY_PASSWORD));
    }

    public void doSetPassword(Map<String, String> params) {
        LogicHttp.post(URL_SET_PASSWORD, params, codeReply(MODIFY_ACTION.SET_PASSWORD));
    }

    /** Whether the new nickname and avatar passed review. */
    public void getExamineStatus() {
        // The data is parsed straight into the nested DataDTO, not into the whole reply.
        LogicHttp.get(URL_EXAMINE_STATUS, null, objectReply(USER_EXAMINE_STATUS_ACTION.EXAMINE_STATUS, ExamineStatusDto.DataDTO.class));
    }

    public void doInviteCode(Map<String, String> params) {
        LogicHttp.post(URL_INVITE, params, codeReply(INVITECODE_ACTION.INVITECODE));
    }

    // ------------------------------------------------------------------ 手机、第三方绑定

    public void bindPhone(Map<String, String> params) {
        // Parsed with reply.all into BindAccountDto, unlike the objectReply calls, which use
        // reply.data.
        LogicHttp.post(URL_BIND_PHONE, params, wholeReply(USER_PHONE_THIRD_BIND_ACTION.BIND_PHONE, BindAccountDto.class));
    }

    /** data is the reply code. */
    public void changePhone(Map<String, String> params) {
        // Like doLogout, any server reply lands in launchData with its code, and the message is
        // the extra.
        LogicHttp.post(URL_CHANGE_PHONE, params, resultCodeReply(USER_PHONE_THIRD_BIND_ACTION.CHANGE_PHONE));
    }

    public void sendVerificationCodeBindPhone(Map<String, String> params) {
        LogicHttp.post(URL_BIND_PHONE_CAPTCHA, params, codeReply(USER_PHONE_THIRD_BIND_ACTION.SEND_VERIFICATIONCODE_BIND_PHONE));
    }

    /** Merges a third-party account into this one; data is the reply code, extra the type. */
    public void mergeAccount(Map<String, String> params, final int type) {
        LogicHttp.post(URL_MERGE, params, new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                // Every server reply reaches launchData, with the reply code as data and the
                // caller's type echoed back as extra.
                launch(reply.code, USER_PHONE_THIRD_BIND_ACTION.ACCOUNT_MERGE, type);
            }

            @Override
            public void onFailure(Exception e) {
                fail(USER_PHONE_THIRD_BIND_ACTION.ACCOUNT_MERGE, -1, null);
            }
        });
    }

    /** data is the reply code. */
    public void unbindThird(Map<String, String> params) {
        LogicHttp.post(URL_UNBIND_THIRD, params, resultCodeReply(USER_PHONE_THIRD_BIND_ACTION.THIRD_UNBIND));
    }

    // ------------------------------------------------------------------ 积分、签到

    /** The point tasks; they are also kept locally (PointDao), where the screens that earn points look them up. */
    public void getPointTaskList(final Context context) {
        LogicHttp.get(URL_POINT_TASKS, LogicHttp.params(Constant.KEY_UDID, CommonUtil.getMachineId(context)), new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                // The reply is parsed only when it is ok.
                PointTaskListDto tasks = reply.ok() ? reply.<PointTaskListDto>all(PointTaskListDto.class) : null;
                if (tasks != null && tasks.getData() != null) {
                    PointDao points = new PointDao(context);
                    // The local tasks are replaced only when the reply has data, so a failed or
                    // empty reply leaves the stored set as it was.
                    points.deleteAllPointTask();
                    points.savePointTask(tasks.getData());
                }
                // The listener is then told through a wholeReply built on the spot, which repeats
                // the ok check and parses the reply again.
                wholeReply(USER_POINT_TASK_ACTION.POINT_TASK_LIST, PointTaskListDto.class).onReply(reply);
            }

            @Override
            public void onFailure(Exception e) {
                fail(USER_POINT_TASK_ACTION.POINT_TASK_LIST, -1, null);
            }
        });
    }

    public void getPoint() {
        // POINT reads from this address with GET, and modifyPoint posts to the same address.
        LogicHttp.get(URL_POINT, null, wholeReply(USER_POINT_TASK_ACTION.POINT, UserPointDto.class));
    }

    /** Earns the points of a task (read, share, comment ...); extra is the task type. */
    public void modifyPoint(Context context, final int type, String storyId) {
        // type is sent as a param and also comes back as extra, so the listener can match the
        // answer to the task it reported.
        Map<String, String> params = LogicHttp.params("type", String.valueOf(type), "storyId", storyId,
                Constant.KEY_UDID, CommonUtil.getMachineId(context));
        LogicHttp.post(URL_POINT, params, new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                if (reply.ok()) {
                    launch(reply.all(UserPointDto.class), USER_POINT_TASK_ACTION.MODIFY_POINT, type);
                } else {
                    fail(USER_POINT_TASK_ACTION.MODIFY_POINT, reply.code, reply.msg);
                }
            }

            @Override
            public void onFailure(Exception e) {
                fail(USER_POINT_TASK_ACTION.MODIFY_POINT, -1, null);
            }
        });
    }

    /** data is 0 when the user has not signed in today. */
    public void checkSignin() {
        // intReply turns missing, non-primitive or non-numeric data into 0, so such a reply reads
        // as not signed in.
        LogicHttp.get(URL_SIGNIN_CHECK, null, intReply(USER_POINT_TASK_ACTION.CHECK_SIGNIN));
    }

    /** data is the reply code, extra the points earned. */
    public void dailySignin() {
        LogicHttp.post(URL_SIGNIN, null, new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                // Points come from the data when it is a primitive, and are 0 otherwise. Every
                // server reply reaches launchData, so the caller must check the code.
                int points = reply.data != null && reply.data.isJsonPrimitive() ? reply.data.getAsInt() : 0;
                launch(reply.code, USER_POINT_TASK_ACTION.DAILY_SIGNIN, points);
            }

            @Override
            public void onFailure(Exception e) {
                fail(USER_POINT_TASK_ACTION.DAILY_SIGNIN, -1, null);
            }
        });
    }

    public void getSigninList() {
        LogicHttp.get(URL_SIGNIN_LIST, null, wholeReply(USER_POINT_TASK_ACTION.CONTINUOUS_SIGNIN_LIST, SigninListDto.class));
    }

    // ------------------------------------------------------------------ 收藏、历史、推送、评论

    /** Removes favourites: params carry channelId and articleIds. */
    public void cancelUserStore(Context context, Map<String, String> params, String url) {
        // Only the channelId and articleIds entries are sent, moved into the query string, where
        // withQuery URL-encodes their values.
        LogicHttp.delete(withQuery(url, LogicHttp.params("channelId", params.get("channelId"), "articleIds", params.get("articleIds"))),
                codeReply(USER_LIKE_ACTION.CANCEL_STORE));
    }

    /** A page of favourites: data the entries (ContentDTO), extra the number of pages. */
    public void getUserLikeList(Map<String, String> params, String url, final IListLaunch launch) {
        // Errors are reported as LOADDATA and a success as LOADDATAID, so a listener must accept
        // both for this request.
        LogicHttp.get(url, params, new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                if (!reply.ok()) {
                    fail(launch, USER_LIKE_ACTION.LOADDATA, reply.code, reply.msg);
                    return;
                }
                List<UserLikeDto2.DataDTO.ContentDTO> content = new ArrayList<>();
                int totalPages = 0;
                if (reply.data != null && reply.data.isJsonObject()) {
                    JsonObject data = reply.data.getAsJsonObject();
                    if (data.has("content")) {
                        // Only the content array is parsed. Without a content key the list stays
                        // empty.
                        content = LogicHttp.gson().fromJson(data.get("content"), new TypeToken<List<UserLikeDto2.DataDTO.ContentDTO>>() {}.getType());
                    }
                    // A missing or non-numeric totalPages gives 0.
                    totalPages = intOf(data.get("totalPages"));
                }
                // extra here is totalPages itself, not the last page index that pageReply sends.
                launch(launch, content, USER_LIKE_ACTION.LOADDATAID, totalPages);
            }

            @Override
            public void onFailure(Exception e) {
                fail(launch, USER_LIKE_ACTION.LOADDATA, -1, null);
            }
        });
    }

    /** A page of browse history: data the UserHistoryDto, extra the last page index. */
    public void getUserHistoryList(Map<String, String> params, String url, IListLaunch launch) {
        pageReply(url, params, launch, USER_HISTORY_ACTION.LOADDATA, USER_HISTORY_ACTION.LOADDATAID, UserHistoryDto.class);
    }

    /** A page of received pushes: data the UserPushDto, extra the last page index. */
    public void getUserPushList(Map<String, String> params, String url, IListLaunch launch) {
        pageReply(url, params, launch, USER_PUSH_ACTION.LOADDATA, USER_PUSH_ACTION.LOADDATAID, UserPushDto.class);
    }

    /**
     * Shared by history and pushes. type picks the DTO parsed from the whole reply, and
     * errorAction and action differ as they do for favourites.
     */
    private void pageReply(String url, Map<String, String> params, final IListLaunch launch, final Object errorAction,
                           final Object action, final Class<?> type) {
        LogicHttp.get(url, params, new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                if (!reply.ok()) {
                    fail(launch, errorAction, reply.code, reply.msg);
                    return;
                }
                int totalPages = 0;
                if (reply.data != null && reply.data.isJsonObject()) {
                    totalPages = intOf(reply.data.getAsJsonObject().get("totalPages"));
                }
                // extra is the last page index, clamped at 0. totalPages 5 gives 4, and 0 or a
                // missing value gives 0.
                launch(launch, reply.all(type), action, Math.max(totalPages - 1, 0));
            }

            @Override
            public void onFailure(Exception e) {
                fail(launch, errorAction, -1, null);
            }
        });
    }

    /** Removes history entries (params: channelId, isAll, articleIds). */
    public void deleteUserHistoryList(Map<String, String> params, String url, final IListLaunch launch) {
        // channelId goes in the query and also stays in the JSON body, which carries every param.
        LogicHttp.postJson(withQuery(url, LogicHttp.params("channelId", params.get("channelId"))), params, new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                if (reply.ok()) {
                    // A success has no data, and the extra is the server message.
                    launch(launch, null, USER_HISTORY_ACTION.DELETEDATA, reply.msg);
                } else {
                    fail(launch, USER_HISTORY_ACTION.DELETEDATA, reply.code, reply.msg);
                }
            }

            @Override
            public void onFailure(Exception e) {
                fail(launch, USER_HISTORY_ACTION.DELETEDATA, -1, null);
            }
        });
    }

    /** The user's own comments. */
    public void getUserCommentList(Map<String, Object> params) {
        Map<String, String> query = new HashMap<>();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Values go through String.valueOf, so a null value is sent as the text "null".
            query.put(e.getKey(), String.valueOf(e.getValue()));
        }
        // startRecord is parsed once, before the request. A blank or non-numeric value gives 0.
        final int start = PageCursor.page(query.get("startRecord"));
        LogicHttp.get(URL_USER_COMMENTS, query, new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                if (reply.ok()) {
                    List<Comment> list = reply.data(new TypeToken<List<Comment>>() {}.getType());
                    // With startRecord 20 and 10 comments back, extra is 30. An empty page leaves
                    // it at 20.
                    list = list == null ? new ArrayList<Comment>() : list;
                    // The screen reads the extra as the start record of its next page.
                    launch(list, USER_COMMENT_ACTION.LOADDATA, start + list.size());
                } else {
                    fail(USER_COMMENT_ACTION.LOADDATA, reply.code, reply.msg);
                }
            }

            @Override
            public void onFailure(Exception e) {
                fail(USER_COMMENT_ACTION.LOADDATA, -1, null);
            }
        });
    }

    // ------------------------------------------------------------------ 其他

    public void getHotwords() {
        // A null parse becomes an empty list, and the result goes to mDelegate.
        LogicHttp.get(URL_HOTWORDS, null, listReply(SEARCH_HOTWORDS_ACTION.SEARCH_HOTWORDS, new TypeToken<List<HotwordsEntity>>() {}.getType()));
    }

    public void postSuggest(Context context, Map<String, String> params) {
        LogicHttp.post(URL_SUGGEST, params, codeReply(SUGGEST_ACTION.SUGGEST));
    }

    /** Reports a start from another app (deep link). Nothing comes back. */
    public void postOtherAppStart(Map<String, Object> params) {
        LogicHttp.postJson(URL_APP_START, params, new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /** Reloads the bjh publishers the user follows into the local database. */
    public void requestMyAttentionUser(Context context) {
        // Hands the work to a new NewsLogic, so nothing reaches this object's delegate.
        new NewsLogic(context).getBjhSubscribeList();
    }

    public void postStepCounter(Map<String, Object> params) {
        // params are sent as a JSON body, and a success carries only the message.
        LogicHttp.postJson(URL_STEPS, params, codeReply(STEP_COUNTER_ACTION.STEP_COUNTER));
    }

    /** Today's steps on the server. */
    public void getTodayStep(String customerId, String date) {
        // customerId fills the path and date goes as a query param.
        LogicHttp.get(URL_SPORT_COUNT.replace("{customerId}", customerId), LogicHttp.params("date", date),
                objectReply(STEP_COUNTER_ACTION.STEP_SEARCH, SportCountDto.class));
    }

    public void getSportCount(String customerId, final IListLaunch launch) {
        // Same address as getTodayStep but with no date, and the data is parsed into
        // SportCountDto.
        LogicHttp.get(URL_SPORT_COUNT.replace("{customerId}", customerId), null, new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                if (reply.ok()) {
                    // Both outcomes use a null action, and a success also has null extra, so the
                    // passed launch gets no action to tell this reply apart.
                    launch(launch, reply.data(SportCountDto.class), null, null);
                } else {
                    fail(launch, null, reply.code, reply.msg);
                }
            }

            @Override
            public void onFailure(Exception e) {
                fail(launch, null, -1, null);
            }
        });
    }

    public void getTrajectoryList(String customerId, IListLaunch launch) {
        // Results go to the passed launch when it is non-null, and otherwise to mDelegate, with a
        // null action either way.
        LogicHttp.get(URL_TRAJECTORIES.replace("{customerId}", customerId), null,
                listReply(launch, null, new TypeToken<List<TrajectoryDto>>() {}.getType()));
    }

    public void getCompanyAll(IListLaunch launch) {
        LogicHttp.get(URL_COMPANIES, null, listReply(launch, null, new TypeToken<List<CompanyDto>>() {}.getType()));
    }

    // ------------------------------------------------------------------

    /** Reply carrying only a code: data is null, extra the message. */
    private LogicHttp.Callback codeReply(final Object action) {
        return new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                if (reply.ok()) {
                    launch(null, action, reply.msg);
                } else {
                    fail(action, reply.code, reply.msg);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // For a transport failure msg is null, so fail uses the network-failure text.
                fail(action, -1, null);
            }
        };
    }

    /** data is the reply code (Integer) whatever it is, extra the message. */
    private LogicHttp.Callback resultCodeReply(final Object action) {
        return new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                // No ok check is made, so every server reply lands in launchData.
                launch(reply.code, action, reply.msg);
            }

            @Override
            public void onFailure(Exception e) {
                fail(action, -1, null);
            }
        };
    }

    /** data is the reply's data as an Integer. */
    private LogicHttp.Callback intReply(final Object action) {
        return new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                if (reply.ok()) {
                    launch(intOf(reply.data), action, reply.msg);
                } else {
                    fail(action, reply.code, reply.msg);
                }
            }

            @Override
            public void onFailure(Exception e) {
                fail(action, -1, null);
            }
        };
    }

    /** data is the reply's data parsed into type. */
    private LogicHttp.Callback objectReply(final Object action, final Class<?> type) {
        return new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                if (reply.ok()) {
                    // A null parse reaches the listener as null data, not as an error.
                    launch(reply.data(type), action, reply.msg);
                } else {
                    fail(action, reply.code, reply.msg);
                }
            }

            @Override
            public void onFailure(Exception e) {
                fail(action, -1, null);
            }
        };
    }

    /** data is the whole reply ({code, message, data}) parsed into type. */
    private LogicHttp.Callback wholeReply(final Object action, final Class<?> type) {
        return new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                if (reply.ok()) {
                    launch(reply.all(type), action, reply.msg);
                } else {
                    fail(action, reply.code, reply.msg);
                }
            }

            @Override
            public void onFailure(Exception e) {
                fail(action, -1, null);
            }
        };
    }

    private LogicHttp.Callback listReply(Object action, java.lang.reflect.Type type) {
        // Sends to mDelegate, because a null launch makes launch and fail fall back to it.
        return listReply(null, action, type);
    }

    /** data is the reply's data list (never null). */
    private LogicHttp.Callback listReply(final IListLaunch launch, final Object action, final java.lang.reflect.Type type) {
        return new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                if (reply.ok()) {
                    List<?> list = reply.data(type);
                    launch(launch, list == null ? new ArrayList<Object>() : list, action, reply.msg);
                } else {
                    fail(launch, action, reply.code, reply.msg);
                }
            }

            @Override
            public void onFailure(Exception e) {
                fail(launch, action, -1, null);
            }
        };
    }

    private void launch(Object data, Object action, Object extra) {
        launch(null, data, action, extra);
    }

    private void launch(IListLaunch launch, Object data, Object action, Object extra) {
        // An explicit launch wins over mDelegate. With neither one set, the result is dropped.
        IListLaunch target = launch != null ? launch : mDelegate;
        if (target != null) {
            target.launchData(data, action, extra);
        }
    }

    private void fail(Object action, int code, String msg) {
        fail(null, action, code, msg);
    }

    /** msg null means the request itself failed: the shared network-failure text is used. */
    private void fail(IListLaunch launch, Object action, int code, String msg) {
        // Picks the target the same way launch does, and with neither one set the error is
        // dropped.
        IListLaunch target = launch != null ? launch : mDelegate;
        if (target == null) {
            return;
        }
        if (msg == null) {
            // The screens that listen are mostly activities; others get the same text.
            msg = target instanceof Context ? ((Context) target).getString(R.string.common_msg_network_fail) : "网络异常，请稍后再试";
        }
        target.launchDataError(LogicHttp.errorInfo(code, msg, action));
    }

    private static int intOf(JsonElement el) {
        // Null, objects, arrays and JSON null give 0. A numeric string primitive such as "7" gives
        // 7, and a non-numeric one gives 0 through the catch.
        if (el == null || !el.isJsonPrimitive()) {
            return 0;
        }
        try {
            return el.getAsInt();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String withQuery(String url, Map<String, String> query) {
        StringBuilder sb = new StringBuilder(url);
        // The first pair starts with "?" unless the URL already has a query, and later pairs join
        // with "&". A URL ending in "?a=1" plus channelId x gives "?a=1&channelId=x". Keys are
        // appended as given, and only values are encoded.
        boolean first = !url.contains("?");
        for (Map.Entry<String, String> e : query.entrySet()) {
            sb.append(first ? "?" : "&").append(e.getKey()).append("=").append(android.net.Uri.encode(e.getValue()));
            first = false;
        }
        return sb.toString();
    }
}
