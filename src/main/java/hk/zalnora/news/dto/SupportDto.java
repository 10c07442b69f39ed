/*
 * Holds a single commentid string, read through its getter.
 */
package hk.zalnora.news.dto;

public class SupportDto {
    private String commentid;

    public String getCommentid() {
        return commentid;
    }
}
