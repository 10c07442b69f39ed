/*
 * Carries an int code, a list of ReporterEntity items and a msg string, all read through getters
 * only.
 */
package hk.zalnora.news.dto;

import hk.zalnora.news.entity.ReporterEntity;

import java.util.List;

public class ReporterDto {
    private int code;
    private List<ReporterEntity> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<ReporterEntity> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
