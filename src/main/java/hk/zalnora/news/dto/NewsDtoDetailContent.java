/*
 * Builds a response of a String code, a message and one NewsDetailEntity through setters only, in
 * the same shape as NewsDtoDetail.
 */
package hk.zalnora.news.dto;

import hk.zalnora.news.entity.NewsDetailEntity;

public class NewsDtoDetailContent {
    private String code;
    private NewsDetailEntity data;
    private String msg;

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(NewsDetailEntity data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
