/*
 * Callback that receives either an old/new data pair as untyped Objects, or an ErrorInfo when
 * loading fails.
 */
package hk.zalnora.news.callback;

import hk.zalnora.news.commons.ErrorInfo;

public interface IDataLaunch {

    /**
     * 设置<br/>
     */
    void launchData(Object oOldData, Object oNewData);

    /**
     * launchDataError<br/>
     *
     * @param error
     */
    void launchDataError(ErrorInfo error);
}
