/*
 * Builds a response of a String code, a message and one NewsEntity through setters only; it has no
 * getters.
 */
package hk.zalnora.news.dto;

import hk.zalnora.news.entity.NewsEntity;

public class NewsDtoDetail {
    private String code;
    private NewsEntity data;
    private String msg;

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(NewsEntity data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
