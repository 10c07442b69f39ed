package hk.zalnora.news.dxx.http;

/**
 * A study (dxx) request the server refused (401 logged in elsewhere, 500 server error); the message
 * is a small JSON text with the code and the reason to show.
 */
public class MyException extends IllegalStateException {

    public MyException(String message) {
        super(message);
    }
}
