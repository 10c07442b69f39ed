package hk.zalnora.news.commons;

import java.util.Map;

public class ErrorInfo {
    private int errorCode;
    private String errorMsg;
    private Map<String, Object> userInfo;

    public ErrorInfo(int errorCode, String errorMsg, Map<String, Object> userInfo) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.userInfo = userInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Map<String, Object> getUserInfo() {
        return userInfo;
    }
}
