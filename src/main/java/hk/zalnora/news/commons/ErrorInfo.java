package hk.zalnora.news.commons;

import java.util.Map;

/**
 * A failed request as the logic classes hand it to a screen: the code (-1 when the network
 * failed), the message to show, and userInfo, whose Constant.KEY_FLAG entry names the action that failed.
 */
public class ErrorInfo {
    private int errorCode;
    private String errorMsg;
    private Map<String, Object> userInfo;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Map<String, Object> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Map<String, Object> userInfo) {
        this.userInfo = userInfo;
    }
}
