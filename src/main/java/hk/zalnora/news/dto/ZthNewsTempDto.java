/*
 * Carries an int code and one ZthNewsTempDtoCollection as data, read through getters only.
 */
package hk.zalnora.news.dto;

public class ZthNewsTempDto {
    private int code;
    private ZthNewsTempDtoCollection data;

    public int getCode() {
        return code;
    }

    public ZthNewsTempDtoCollection getData() {
        return data;
    }
}
