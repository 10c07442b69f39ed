/*
 * Holds a single result message string, read-only.
 */
package hk.zalnora.news.bjh.Entity;

public class BjhCommentEntity {
    private String resultMessage;

    public String getResultMessage() {
        return resultMessage;
    }
}
