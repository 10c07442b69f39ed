/*
 * Data-less envelope used for LzyResponse<Void>; toLzyResponse copies code and message into a new
 * LzyResponse and leaves data and timestamp at their defaults.
 */
package hk.zalnora.news.dxx.http;

import java.io.Serializable;

public class SimpleResponse implements Serializable {
    private static final long serialVersionUID = -1477609349345966116L;

    public int code;
    public String message;

    public LzyResponse toLzyResponse() {
        LzyResponse lzyResponse = new LzyResponse();
        lzyResponse.code = code;
        lzyResponse.message = message;
        return lzyResponse;
    }
}
