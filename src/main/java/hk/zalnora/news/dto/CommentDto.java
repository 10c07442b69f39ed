/*
 * Carries a code, a count, a list of Comment2 items and a message, read through getters only;
 * count is stored apart from data, so the two can disagree.
 */
package hk.zalnora.news.dto;

import hk.zalnora.news.entity.Comment2;

import java.util.List;

public class CommentDto {
    private int code;
    private int count;
    private List<Comment2> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<Comment2> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
