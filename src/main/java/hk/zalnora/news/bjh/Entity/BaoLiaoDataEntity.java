/*
 * Request result with a success flag and a message, both read-only.
 */
package hk.zalnora.news.bjh.Entity;

public class BaoLiaoDataEntity {
    private String message;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
