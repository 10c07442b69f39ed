/*
 * Callback reporting a finished load with status, column id, untyped data and an extra string.
 */
package hk.zalnora.news.callback;

public interface IOriginalHandler {
    void onLoadDataFinish(int status, int columnid, Object data, String extra);
}
