package hk.zalnora.news.logic;

/**
 * The start-up ad: onLoadDataFinish gets the List<AdEntity> to show (the first one is used),
 * onLoadDataError a failed request.
 */
public class AdLogic {

    public interface AdLogicHandler {
        <T> void onLoadDataFinish(Object data, int code, String msg);

        void onLoadDataError(int code, String msg);
    }
}
