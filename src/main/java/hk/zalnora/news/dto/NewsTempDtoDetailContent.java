/*
 * Carries a String code, a message and one NewsDetailTempEntity, read-only here, in the same shape
 * as NewsTempDtoDetail.
 */
package hk.zalnora.news.dto;

import hk.zalnora.news.entity.NewsDetailTempEntity;

public class NewsTempDtoDetailContent {
    private String code;
    private NewsDetailTempEntity data;
    private String message;

    public String getCode() {
        return code;
    }

    public NewsDetailTempEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
