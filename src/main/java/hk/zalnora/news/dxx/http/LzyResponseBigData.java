/*
 * Response envelope like LzyResponse, but with message typed as Object so Gson can fill it from a
 * string, number or nested object, and with no timestamp field.
 */
package hk.zalnora.news.dxx.http;

import java.io.Serializable;

public class LzyResponseBigData<T> implements Serializable {
    private static final long serialVersionUID = 5213230387175987834L;

    public int code;
    public Object message;
    public T data;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LzyResponse{");
        sb.append("\n\tcode=").append(code);
        sb.append("\n\tdata=").append(data);
        sb.append("\n}");
        return sb.toString();
    }
}
