/*
 * Carries a String code, a message and one NewsTempEntity, read through getters; the message field
 * is named message, not msg.
 */
package hk.zalnora.news.dto;

import hk.zalnora.news.entity.NewsTempEntity;

public class NewsTempDtoDetail {
    private String code;
    private NewsTempEntity data;
    private String message;

    public String getCode() {
        return code;
    }

    public NewsTempEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
