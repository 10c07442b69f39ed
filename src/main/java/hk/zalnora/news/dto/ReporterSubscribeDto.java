/*
 * Carries an int code, one ReporterEntity and a message; only data has a setter, so the entity can
 * be swapped after the object is built.
 */
package hk.zalnora.news.dto;

import hk.zalnora.news.entity.ReporterEntity;

public class ReporterSubscribeDto {
    private int code;
    private ReporterEntity data;
    private String message;

    public int getCode() {
        return code;
    }

    public ReporterEntity getData() {
        return data;
    }

    public void setData(ReporterEntity data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }
}
