/*
 * Generic envelope that Gson fills from a response carrying a numeric code, a message and a typed
 * data payload; JsonConvert treats this raw type specially.
 */
package hk.zalnora.news.dxx.http;

import android.text.TextUtils;

import java.io.Serializable;

public class LzyResponse<T> implements Serializable {
    private static final long serialVersionUID = 5213230387175987834L;

    public int code;
    public String message;
    private  long timestamp;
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

    /**
     * Falls back to a fixed generic error text when message is null or empty.
     */
    public String getMessage(){
        if(!TextUtils.isEmpty(message)){
            return message;
        }
        return "接口异常";
    }
}
