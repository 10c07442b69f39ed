/*
 * Callback for paged list results: the data, its start index and its page size, all untyped, or an
 * ErrorInfo on failure.
 */
package hk.zalnora.news.callback;

import hk.zalnora.news.commons.ErrorInfo;

public interface IListLaunch {
    /**
     * 设置<br/>
     */
    void launchData(Object oData, Object oStartIndex, Object oPageSize);

    /**
     * launchDataError<br/>
     *
     * @param error
     */
    void launchDataError(ErrorInfo error);
}
